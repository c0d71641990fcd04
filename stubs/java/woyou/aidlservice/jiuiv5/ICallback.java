// Stand-in for the AIDL callback of the Sunmi built-in printer service (woyou.aidlservice.jiuiv5),
// which no registry serves: the members AidlUtil uses.
package woyou.aidlservice.jiuiv5;

import android.os.RemoteException;

public interface ICallback {
    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;
}
