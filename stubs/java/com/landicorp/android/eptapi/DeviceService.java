// Stand-in for the Landi (联迪) device service, which no registry serves: the calls
// MagCardReaderUtil makes. The terminal's device service is not on this machine, so login is
// refused with a RequestException and nothing is logged in.
package com.landicorp.android.eptapi;

import android.content.Context;

import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;

public class DeviceService {
    private static boolean logined = false;

    public static void login(Context context) throws RequestException, ServiceOccupiedException,
            ReloginException, UnsupportMultiProcess {
        logined = false;
        throw new RequestException("联迪设备服务不可用");
    }

    public static void logout() {
        logined = false;
    }
}
