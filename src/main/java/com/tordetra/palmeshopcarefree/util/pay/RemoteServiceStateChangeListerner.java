package com.tordetra.palmeshopcarefree.util.pay;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * get notification when remote service connect or disconnect.
 */
public interface RemoteServiceStateChangeListerner {
    void onServiceConnected(ComponentName name, IBinder service);

    void onServiceDisconnected(ComponentName name);
}
