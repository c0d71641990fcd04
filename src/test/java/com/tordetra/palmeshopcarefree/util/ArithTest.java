package com.tordetra.palmeshopcarefree.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Amounts are computed in decimal and rounded half up (withdraw fee, discount, subtotal). */
public class ArithTest {

    @Test
    public void withdrawFeeAndCreditedAmount() {
        // 100 at rate 0.006: fee 0.6, credited 99.4 (WithdrawActivity)
        String fee = Arith.roundString(Arith.mul(100, 0.006));
        assertEquals("0.6", fee);
        assertEquals("99.4", Arith.roundString(Arith.sub(100, Double.parseDouble(fee))));
    }

    @Test
    public void decimalResultsAndHalfUpRounding() {
        assertEquals(0.3, Arith.add(0.1, 0.2), 0);
        assertEquals(2.68, Arith.round(2.675, 2), 0);
        assertEquals(0.75, Arith.div(150, 200, 4), 0);
        assertEquals(0.3333, Arith.div(1, 3, 4), 0);
        assertEquals("2", Arith.roundString(2.0));
    }
}
