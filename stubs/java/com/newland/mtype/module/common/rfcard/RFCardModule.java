// Stand-in for the Newland (新大陆) contactless card module, which no registry serves: the calls
// XDLRFCardReaderUtil makes. Only a connected N900 hands one out.
package com.newland.mtype.module.common.rfcard;

import com.newland.mtype.Module;

import java.util.concurrent.TimeUnit;

public interface RFCardModule extends Module {
    RFResult powerOn(RFCardType[] cardTypes, long timeout, TimeUnit timeUnit);

    void authenticateByExtendKey(RFKeyMode keyMode, byte[] snr, int block, byte[] key);

    byte[] readDataBlock(int block);

    void writeDataBlock(int block, byte[] data);

    void powerOff(int timeout);
}
