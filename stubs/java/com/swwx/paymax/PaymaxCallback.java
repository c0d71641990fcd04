// Stand-in for the Paymax SDK callback, which no registry serves.
package com.swwx.paymax;

public interface PaymaxCallback {
    void onPayFinished(PayResult result);
}
