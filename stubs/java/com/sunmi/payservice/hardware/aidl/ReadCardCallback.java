// Stand-in for the Sunmi (商米) pay service card callback AIDL, which no registry serves.
package com.sunmi.payservice.hardware.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.sunmi.payservice.hardware.aidl.bean.PayCardInfo;

public interface ReadCardCallback extends IInterface {
    void onCardDetected(PayCardInfo payCardInfo) throws RemoteException;

    void onError(int errorCode, String errorInfo) throws RemoteException;

    void onStartCheckCard() throws RemoteException;

    abstract class Stub extends android.os.Binder implements ReadCardCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
