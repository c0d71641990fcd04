// Stand-in for the Landi (联迪) printer, which no registry serves: the calls LianDiPrintUtil
// makes. There is no printer on this machine: Progress.start is refused with a RequestException
// and doPrint never runs.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.utils.QrCode;

public class Printer {

    public enum Alignment {
        LEFT, CENTER, RIGHT
    }

    public static class Format {
        public static final int ASC_SC1x1 = 0x11;
        private int ascScale = ASC_SC1x1;

        public void setAscScale(int ascScale) {
            this.ascScale = ascScale;
        }
    }

    private Format format = new Format();

    public void setFormat(Format format) {
        this.format = format;
    }

    public void printText(String text) throws RequestException {
        printText(Alignment.LEFT, text);
    }

    public void printText(Alignment alignment, String text) throws RequestException {
        throw new RequestException("联迪打印机不可用");
    }

    public void feedLine(int lines) throws RequestException {
        throw new RequestException("联迪打印机不可用");
    }

    public void printQrCode(Alignment alignment, QrCode qrCode, int height) throws RequestException {
        throw new RequestException("联迪打印机不可用");
    }

    /** Prints the BMP file at imagePath (BitmapConvertor writes one). */
    public void printImage(int offset, String imagePath) throws RequestException {
        throw new RequestException("联迪打印机不可用");
    }

    public abstract static class Progress {
        public abstract void doPrint(Printer printer) throws Exception;

        public abstract void onCrash();

        public abstract void onFinish(int code);

        public void start() throws RequestException {
            throw new RequestException("联迪打印机不可用");
        }
    }
}
