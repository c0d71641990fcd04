// Stand-in for cn.jpush.android.service.JCommonService of the JPush SDK (not served): the service
// an app extends so the SDK's connection runs in its process. There is no push connection here,
// so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
