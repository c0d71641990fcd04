// Stand-in for the KoolCloud (N900) print service AIDL, which no registry serves: the calls
// OrderManagementDetailAcitivity makes. asInterface answers only a binder that carries a local
// IPrinterService (none exists off the device).
package cn.koolcloud.engine.service.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.koolcloud.engine.service.aidlbean.ApmpRequest;

public interface IPrinterService extends IInterface {
    String DESCRIPTOR = "cn.koolcloud.engine.service.aidl.IPrinterService";

    void registerPrintCallback(IPrintCallback callback) throws RemoteException;

    void unRegisterPrintCallback() throws RemoteException;

    void printPage(ApmpRequest request) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IPrinterService {
        public static IPrinterService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPrinterService ? (IPrinterService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
