// Stand-in for the KoolCloud (N900) print callback AIDL, which no registry serves: the member
// OrderManagementDetailAcitivity implements.
package cn.koolcloud.engine.service.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.koolcloud.engine.service.aidlbean.IMessage;

public interface IPrintCallback extends IInterface {
    void handleMessage(IMessage message) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IPrintCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
