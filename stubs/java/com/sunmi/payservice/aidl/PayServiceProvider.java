// Stand-in for the Sunmi (商米) pay service AIDL, which no registry serves: the calls
// SunmiPayService makes. asInterface answers only a binder that carries a local provider (the pay
// service is not on this machine, so none is ever bound).
package com.sunmi.payservice.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.sunmi.payservice.hardware.aidl.HardwareOpt;

public interface PayServiceProvider extends IInterface {
    String DESCRIPTOR = "com.sunmi.payservice.aidl.PayServiceProvider";

    /** 0 when the service is usable. */
    int getServiceStatus() throws RemoteException;

    HardwareOpt getHardwareOpt() throws RemoteException;

    abstract class Stub extends android.os.Binder implements PayServiceProvider {
        public static PayServiceProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof PayServiceProvider ? (PayServiceProvider) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
