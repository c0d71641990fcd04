/*
 * Prints a list of PrintData entries on the device printer. It builds a Printer.Progress whose
 * doPrint walks the list in order and, by each entry's type, emits text, separator lines, line
 * feeds, QR codes or images, all at 1x1 ASCII scale. Calling start() on the progress runs the job.
 * If the service crashes, or if start() throws RequestException, the device service is rebound
 * through MagCardReaderUtil. When the job finishes, code 0 unbinds the service and any other code
 * shows a toast with a message from getErrorDescription.
 */
package com.tordetra.palmeshopcarefree.util.liandi.print;

import android.content.Context;
import android.widget.Toast;

import com.tordetra.palmeshopcarefree.entity.PrintData;
import com.tordetra.palmeshopcarefree.util.liandi.MagCardReaderUtil;
import com.landicorp.android.eptapi.device.Printer;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.QrCode;

import java.util.List;

public class LianDiPrintUtil {

    /**
     * Rebinds the device service through MagCardReaderUtil. It is used both from the progress
     * crash callback and when starting the job throws.
     */
    public static void onDeviceServiceCrash(Context context) {
        MagCardReaderUtil.bindDeviceService(context);
    }
    /***
     * 打印
     */
    public static void print(final List<PrintData> print, final Context context) {

        // The callbacks capture print and context from the arguments. doPrint reads the caller's
        // list directly, entry by entry, when the job runs.
        Printer.Progress progress = new Printer.Progress(){
            @Override
            public void doPrint(Printer printer) throws Exception {
                // The format is set once before the loop, so every entry prints at the same 1x1
                // ASCII scale.
                Printer.Format _formatBig = new Printer.Format();
                _formatBig.setAscScale(Printer.Format.ASC_SC1x1);
                printer.setFormat(_formatBig);
                for (int i = 0; i < print.size(); i++) {
                    if(i != 0 || i != print.size()-1 || i != print.size()-2){
                        // A type value with no matching case, such as 1, falls through the switch,
                        // and that entry prints nothing.
                        switch (print.get(i).getType()) {
                            case 0: // text
                                // A text entry whose align value is none of the three listed
                                // prints nothing.
                                switch (print.get(i).getAlign()) {
                                    case 40961: // left
                                        printer.printText(print.get(i).getText() + "\n");
                                        break;
                                    case 40976: // center
                                        printer.printText(Printer.Alignment.CENTER, print.get(i).getText() + "\n");
                                        break;
                                    case 41216: // right
                                        printer.printText(Printer.Alignment.RIGHT, print.get(i).getText() + "\n");
                                        break;
                                }
                                break;
                            case 2: // separator line
                                printer.printText("------------------------------\n");
                                break;
                            case 3: // line feed
                                printer.feedLine(1);
                                break;
                            case 4: // QR code
                                // The entry's text becomes the QR content, printed centred.
                                printer.printQrCode(Printer.Alignment.CENTER, new QrCode(print.get(i).getText(), 2), 230);
                                break;
                            case 5: // bitmap
                                printer.printImage(0,print.get(i).getBitmap());
                                break;

                        }
                    }
                }
            }

            @Override
            public void onCrash() {
                onDeviceServiceCrash(context);
            }

            @Override
            public void onFinish(int code) {
                // The service is unbound only on success; on any error code it stays bound and the
                // user sees the toast.
                if (code == 0) {
                    MagCardReaderUtil.unbindDeviceService();
                } else {
                    Toast.makeText(context, getErrorDescription(code), Toast.LENGTH_LONG).show();
                }
            }

            // maps printer status codes to messages
            public String getErrorDescription(int code) {
                // Codes 230 and 245 to 252, except 251, share one retry message. Any unlisted code
                // appends its number to a generic message, so 999 yields 未知错误(999).
                switch (code) {
                    case 224:
                        return "打印头抬起!";
                    case 225:
                        return "低压保护!";
                    case 227:
                        return "";
                    case 238:
                        return "卡纸!";
                    case 240:
                        return "缺纸!";
                    case 242:
                        return "硬件错误!";
                    case 243:
                        return "打印头过热!";
                    case 244:
                        return "纸张将要用尽!";
                    case 251:
                        return "打印机芯故障!";
                    case 230:
                    case 245:
                    case 246:
                    case 247:
                    case 248:
                    case 252:
                        return "错误，请重试！";
                    default:
                        return "未知错误(" + code + ")";
                }
            }


        };
        // If start() throws RequestException, the stack trace is printed and the service is
        // rebound, the same handling as onCrash.
        try {
            progress.start();
        } catch (RequestException e1) {
            e1.printStackTrace();
            onDeviceServiceCrash(context);
        }
    }

}
