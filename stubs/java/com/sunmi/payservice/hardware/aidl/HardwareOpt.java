// Stand-in for the Sunmi (商米) pay service card hardware AIDL, which no registry serves: the calls
// CardReadUtil makes. Only a bound pay service hands one out.
package com.sunmi.payservice.hardware.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface HardwareOpt extends IInterface {
    /** cardType is a bit mask: 1 magnetic stripe, 8 contactless; timeout in seconds. */
    void checkCard(int cardType, ReadCardCallback callback, int timeout) throws RemoteException;

    void cancelCheckCard() throws RemoteException;

    /** Answers 0 on success. */
    int mifareAuth(int keyType, int block, byte[] key) throws RemoteException;

    /** Answers 0 on success; the block's bytes go into data. */
    int mifareReadBlock(int block, byte[] data) throws RemoteException;

    /** Answers 0 on success. */
    int mifareWriteBlock(int block, byte[] data) throws RemoteException;
}
