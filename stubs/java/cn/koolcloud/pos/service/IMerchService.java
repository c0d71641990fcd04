// Stand-in for the KoolCloud (收银通) merchant service AIDL, which no registry serves: the calls
// PayUtil makes. asInterface answers only a binder that carries a local IMerchService (a Stub, which
// attaches itself as a generated AIDL Stub does); the app is not on this machine, so only a test binds one.
package cn.koolcloud.pos.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMerchService extends IInterface {
    String DESCRIPTOR = "cn.koolcloud.pos.service.IMerchService";

    List<PaymentInfo> getPaymentInfos() throws RemoteException;

    abstract class Stub extends android.os.Binder implements IMerchService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMerchService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMerchService ? (IMerchService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
