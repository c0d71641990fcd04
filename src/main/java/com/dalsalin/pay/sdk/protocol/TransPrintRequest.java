/*
 * A print request that can carry a signature bitmap, a transaction id, a settlement summary and a
 * transaction summary. It converts to and from JSON and releases the bitmap when the object is
 * finalized.
 */
package com.dalsalin.pay.sdk.protocol;

import android.graphics.Bitmap;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

//这里处理打印 输入电子签名和需要打印的内容
public class TransPrintRequest extends  BaseRequest{
    public static final int ESIGNATURE_WIDTH = 237; //电子签名宽度
    public static final int ESIGNATURE_HEIGHT = 79;  //电子签名高度
    /**
     * Typed as Parcelable so it can hold a Bitmap, which implements that interface; only the
     * Bitmap case is released in finalize.
     */
    public Parcelable bitmapData;
    public String transId; //交易流水号
    public SettleActionResult settleActionResult; //结算摘要
    public TransActionResult transActionResult; //交易摘要

    /**
     * A no-argument constructor lets fastjson create instances in parse.
     */
    public TransPrintRequest()
    {

    }

    public SettleActionResult getSettleActionResult() {
        return settleActionResult;
    }

    public void setSettleActionResult(SettleActionResult settleActionResult) {
        this.settleActionResult = settleActionResult;
    }

    public TransActionResult getTransActionResult() {
        return transActionResult;
    }

    public void setTransActionResult(TransActionResult transActionResult) {
        this.transActionResult = transActionResult;
    }

    /**
     * A null bitmap leaves bitmapData null, so finalize then does nothing.
     */
    public TransPrintRequest(Bitmap bitmap)
    {
        if(bitmap==null)return;
        bitmapData = bitmap;
    }

    public static TransPrintRequest parse(String content)
    {
        if(content==null)return  null;
        return JSON.parseObject(content,TransPrintRequest.class);
    }
    public static String parse(TransPrintRequest result)
    {
        return JSON.toJSONString(result);
    }


    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * Recycles the bitmap once this request is collected, so any other holder of the same Bitmap
     * must not draw it afterwards; the isRecycled check avoids recycling it twice.
     */
    @Override
    protected void finalize() throws Throwable {
        if(bitmapData!=null&&bitmapData instanceof Bitmap)
        {
            Bitmap bitmap = (Bitmap) bitmapData;
            if(!bitmap.isRecycled())
                bitmap.recycle();
        }
        super.finalize();
    }
}
