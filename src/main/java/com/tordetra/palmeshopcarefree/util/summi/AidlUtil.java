/*
 * Keeps one process-wide binding to the built-in printer service and turns receipt items into
 * calls on it. connectPrinterService must run first; the binding completes later and fills
 * woyouService, which initPrinter and printReceipts check before any use. printReceipts walks the
 * list in order and sets the alignment for each item, so no item inherits the setting of an
 * earlier one. It ends the receipt with extra feeds.
 */
package com.tordetra.palmeshopcarefree.util.summi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import com.tordetra.palmeshopcarefree.entity.PrintData;
import com.tordetra.palmeshopcarefree.util.ToastUtil;

import java.util.List;

import woyou.aidlservice.jiuiv5.IWoyouService;

/**
 * 商米内置打印机: binds the printer service once (connectPrinterService) and prints PrintData
 * lists the way LianDiPrintUtil does: type 0 text (align 0xA001 left, 0xA010 centre, 0xA100
 * right), 1 and 5 a Base64 bitmap, 2 a dashed line, 3 a line feed, 4 a QR code of the text.
 */
public class AidlUtil {
    private static final String SERVICE_PACKAGE = "woyou.aidlservice.jiuiv5";
    private static final String SERVICE_ACTION = "woyou.aidlservice.jiuiv5.IWoyouService";

    /**
     * The instance is created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AidlUtil mAidlUtil = new AidlUtil();
    /**
     * This is null until the service connects and null again after it disconnects; every print
     * path checks it.
     */
    private IWoyouService woyouService;

    private AidlUtil() {
    }

    public static AidlUtil getInstance() {
        return mAidlUtil;
    }

    private ServiceConnection connService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the raw binder in the typed proxy that forwards calls to the service process.
            woyouService = IWoyouService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            woyouService = null;
        }
    };

    /**
     * 连接打印服务
     */
    public void connectPrinterService(Context context) {
        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(SERVICE_ACTION);
        // Binding through the application context ties the connection to the process rather than
        // to the calling screen. The connection arrives later on the main thread, so a print made
        // right after this call may still find no service.
        context.getApplicationContext().bindService(intent, connService, Context.BIND_AUTO_CREATE);
    }

    /**
     * 初始化打印机
     */
    public void initPrinter() {
        if (woyouService == null) {
            ToastUtil.show("打印暂不可以用!");
            return;
        }
        try {
            // A remote failure is logged and not passed on to the caller.
            woyouService.printerInit(null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印小票
     */
    public void printReceipts(List<PrintData> printDataList) {
        // Without a connected service the receipt is dropped with no message, unlike in
        // initPrinter.
        if (woyouService == null) {
            return;
        }
        try {
            for (PrintData printData : printDataList) {
                switch (printData.getType()) {
                    case 0:
                        // Any align value other than the two listed, 0xA001 included, falls
                        // through to left.
                        switch (printData.getAlign()) {
                            case 0xA010:
                                woyouService.setAlignment(1, null);
                                break;
                            case 0xA100:
                                woyouService.setAlignment(2, null);
                                break;
                            default:
                                woyouService.setAlignment(0, null);
                                break;
                        }
                        // A newline is appended so each text item ends its own line.
                        woyouService.printText(printData.getText() + "\n", null);
                        break;
                    case 1:
                    case 5:
                        // The image arrives as Base64 text; a null string, or bytes that do not
                        // decode to a bitmap, skip the item silently.
                        if (printData.getBitmap() != null) {
                            byte[] bytes = Base64.decode(printData.getBitmap(), Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            if (bitmap != null) {
                                woyouService.setAlignment(1, null);
                                woyouService.printBitmap(bitmap, null);
                                woyouService.lineWrap(1, null);
                            }
                        }
                        break;
                    case 2:
                        woyouService.setAlignment(0, null);
                        // Prints a fixed run of dashes, always left aligned.
                        woyouService.printText("------------------------------\n", null);
                        break;
                    case 3:
                        woyouService.lineWrap(1, null);
                        break;
                    case 4:
                        woyouService.setAlignment(1, null);
                        woyouService.printQRCode(printData.getText(), 8, 3, null);
                        woyouService.lineWrap(1, null);
                        break;
                }
            }
            // Three blank lines end the receipt.
            woyouService.lineWrap(3, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
