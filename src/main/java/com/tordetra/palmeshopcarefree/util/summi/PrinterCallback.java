/*
 * Declares a callback that receives a printer result string and returns a stored result.
 */
package com.tordetra.palmeshopcarefree.util.summi;

public interface PrinterCallback {

    //打印机回调
    public void onReturnString(String result);

    public String getResult();

}
