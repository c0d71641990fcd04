// Stand-in for the KoolCloud (酷云) third-party service AIDL, which no registry serves: the query
// XdlOrderStatusQuery makes. asInterface answers only a binder that carries a local service.
package cn.koolcloud.engine.thirdparty.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.koolcloud.engine.thirdparty.aidlbean.TransQueryRequest;

public interface IKuYunThirdPartyService extends IInterface {
    String DESCRIPTOR = "cn.koolcloud.engine.thirdparty.aidl.IKuYunThirdPartyService";

    /** Answers the transaction as a JSON string. */
    String transQuery(TransQueryRequest request) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IKuYunThirdPartyService {
        public static IKuYunThirdPartyService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IKuYunThirdPartyService ? (IKuYunThirdPartyService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
