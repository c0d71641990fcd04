// Stand-in for the KoolCloud (收银通) secure service AIDL, which no registry serves: PayUtil only
// binds it. asInterface answers only a binder that carries a local ISecureService (a Stub, which
// attaches itself as a generated AIDL Stub does).
package cn.koolcloud.pos.service;

import android.os.IBinder;
import android.os.IInterface;

public interface ISecureService extends IInterface {
    String DESCRIPTOR = "cn.koolcloud.pos.service.ISecureService";

    abstract class Stub extends android.os.Binder implements ISecureService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISecureService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISecureService ? (ISecureService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
