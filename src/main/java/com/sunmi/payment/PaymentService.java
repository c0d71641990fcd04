/*
 * Holds one process-wide connection to a bound payment service and forwards JSON request strings
 * to it. init binds using the singleton's ServiceConnection, whose callbacks set or clear iBinder.
 * callPayment can only succeed after onServiceConnected has run, which happens asynchronously
 * after bindService returns. release unbinds through the context that init saved.
 */
package com.sunmi.payment;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class PaymentService {

    private Context context;
    /**
     * Null until the system delivers the binder, and set back to null when the connection is lost.
     */
    private PaymentAidlInterface iBinder;


    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iBinder = PaymentAidlInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            iBinder = null;
        }
    };

    private PaymentService(){}

    public boolean init(Application context) {
        if (context == null) return false;
        this.context = context;
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.payment");
        intent.setAction("sunmi.payment.action.entry.aidl");
        // Returns bindService's result, which only says whether binding was started; iBinder is
        // still null at this point.
        return this.context.bindService(intent, PaymentServiceHolder.mInstance.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static PaymentService getInstance() {
        return PaymentServiceHolder.mInstance;
    }

    private static class PaymentServiceHolder {
        private static PaymentService mInstance = new PaymentService();
    }

    public boolean callPayment(String jsonRequest) {
        // Returns false without calling when the request is null or no binder is connected yet; a
        // RemoteException also yields false.
        if (jsonRequest == null || iBinder == null) return false;
        try {
            iBinder.call(jsonRequest);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void release() {
        if (context != null) {
            context.unbindService(serviceConnection);
        }
        // Clearing the context makes a second release call do nothing.
        context = null;
    }
}
