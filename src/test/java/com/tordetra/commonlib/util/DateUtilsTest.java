/*
 * Pins down DateUtils' hour difference, strict date order and reformatting of server times with
 * fixed dates, so the results do not depend on the clock; only one test reads the current time.
 */
package com.tordetra.commonlib.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date rules that auto-login and the date range checks rest on. */
public class DateUtilsTest {

    @Test
    public void differenceHourCountsWholeHoursFromStartToEnd() {
        // SplashActivity logs in by itself while the last login is less than 161 hours ago.
        assertEquals(160, DateUtils.differenceHour("2024-03-01 08:00:00", "2024-03-08 00:59:59"));
        // 2024-03-01 08:00 to 2024-03-08 08:00 is 168 hours, so 01:00 that day is exactly 161; one
        // second earlier the part hour is dropped, giving 160.
        assertEquals(161, DateUtils.differenceHour("2024-03-01 08:00:00", "2024-03-08 01:00:00"));
        // An end before the start gives a negative count rather than an absolute one.
        assertEquals(-2, DateUtils.differenceHour("2024-03-01 08:00:00", "2024-03-01 06:00:00"));
    }

    @Test
    public void differenceHourOfTheSavedLoginTimeAndNow() {
        String loginData = DateUtils.getCurrentTime();
        // The two readings are moments apart, so less than one whole hour lies between them.
        assertEquals(0, DateUtils.differenceHour(loginData, DateUtils.getCurrentTime()));
    }

    @Test
    public void isDateIsTrueWhenTheFirstDateIsLater() {
        assertTrue(DateUtils.isDate("2024-03-02", "2024-03-01", DateUtils.YYYYMMDD));
        // Equal dates do not count as later: the comparison is strict.
        assertFalse(DateUtils.isDate("2024-03-01", "2024-03-01", DateUtils.YYYYMMDD));
        assertFalse(DateUtils.isDate("2024-03-01", "2024-03-02", DateUtils.YYYYMMDD));
    }

    @Test
    public void serverTimesAreFormatted() {
        // The server's time with a T before the hour is cut down to its date.
        assertEquals("2024-03-01", DateUtils.getDateTYYYYMMDD("2024-03-01T08:30:00"));
        // The seconds and milliseconds are dropped by the minutes pattern.
        assertEquals("2024-03-01 08:30", DateUtils.getDate("2024-03-01T08:30:00.123", DateUtils.YYYYMMDDHHMM));
        // Six days from 31 March roll over into April.
        assertEquals("2024-04-06", DateUtils.addDay(6, "2024-03-31"));
    }
}
