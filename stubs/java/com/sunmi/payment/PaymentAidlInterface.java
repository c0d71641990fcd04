// Stand-in for the Sunmi (商米) payment app AIDL, which no registry serves: the call PaymentService
// makes. asInterface answers only a binder that carries a local PaymentAidlInterface (a Stub, which
// attaches itself as a generated AIDL Stub does); the payment app is not on this machine, so only a
// test binds one.
package com.sunmi.payment;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PaymentAidlInterface extends IInterface {
    String DESCRIPTOR = "com.sunmi.payment.PaymentAidlInterface";

    void call(String jsonRequest) throws RemoteException;

    abstract class Stub extends android.os.Binder implements PaymentAidlInterface {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PaymentAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof PaymentAidlInterface ? (PaymentAidlInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
