/*
 * Launches payment operations in a separate payment app through implicit activity intents, and
 * lets callers listen for merchant configuration broadcasts. Each request-carrying method runs the
 * same steps in order. It requires the caller's own package to hold that operation's permission
 * and confirms some activity resolves the action. It then fills in the request's kvs map and
 * appId, puts an operation tag and the serialized request into extras, and starts the activity for
 * a result with its own request code. Methods return 0 once the activity is started and -1 when
 * nothing resolves or starting fails, but permission and appId failures throw SecurityException
 * instead. The only shared state is the one static receiver kept so it can be unregistered.
 */
package com.dalsalin.pay.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dalsalin.pay.sdk.config.MerchantConfig;
import com.dalsalin.pay.sdk.protocol.BaseRequest;
import com.dalsalin.pay.sdk.protocol.PreAuthCompleteRequest;
import com.dalsalin.pay.sdk.protocol.PreAuthCompleteVoidRequest;
import com.dalsalin.pay.sdk.protocol.PreAuthRequest;
import com.dalsalin.pay.sdk.protocol.PreAuthVoidRequest;
import com.dalsalin.pay.sdk.protocol.RefundRequest;
import com.dalsalin.pay.sdk.protocol.SaleRequest;
import com.dalsalin.pay.sdk.protocol.SaleVoidRequest;
import com.dalsalin.pay.sdk.protocol.TransPrintRequest;
import com.dalsalin.pay.sdk.protocol.TransQueryRequest;

import java.util.HashMap;

public class PayClient {
    public static final String TAG = "cpos-" + PayClient.class.getSimpleName();

    /**
     * Holds the receiver from the latest registerMerchantInfoListener call so
     * unreisgerMerchantInfoListener can remove it; there is a single slot, so a second
     * registration replaces the stored reference.
     */
    private static BroadcastReceiver merchantConfigBr;

    /**
     * The request code 0x1001 is handed back to the caller's onActivityResult, which lets a sale
     * result be told apart from the other operations, each of which uses its own code.
     */
    public static int sale(Activity srcActivity, SaleRequest request) {

        checkPermission(srcActivity, "com.dalsalin.pay.permission.SALE");

        Intent intent = new Intent("com.dalsalin.pay.action.SALE");

        // Resolution is checked before checkKvs and checkAppId, so a -1 here leaves the caller's
        // request unmodified.
        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        // These checks run outside the try, so their SecurityException reaches the caller rather
        // than turning into -1.
        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);
        // The tag value names the operation, and the serialized payload is stored under an extra
        // key equal to that same value.
        intent.putExtra("request-cpos","sale");
        // Serialization runs before the try in this method, so an exception from parse propagates
        // instead of returning -1.
        intent.putExtra("sale", SaleRequest.parse(request));
        try {
            srcActivity.startActivityForResult(intent, 0x1001);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    public static int preAuth(Activity srcActivity, PreAuthRequest request) {

        checkPermission(srcActivity, "com.dalsalin.pay.permission.PREAUTH");

        Intent intent = new Intent("com.dalsalin.pay.action.PREAUTH");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);

        intent.putExtra("request-cpos","preauth");
        intent.putExtra("preauth", PreAuthRequest.parse(request));

        try {
            srcActivity.startActivityForResult(intent, 0x1006);
            return 0;
        }catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Result code 0x1008; unlike the other methods, kvs is created here before the shared checks
     * run.
     */
    public static int preAuthComplete(Activity srcActivity, PreAuthCompleteRequest request) {

        checkPermission(srcActivity, "com.dalsalin.pay.permission.PREAUTHCOMPLETE");

        Intent intent = new Intent("com.dalsalin.pay.action.PREAUTHCOMPLETE");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        if (request.getKvs() == null) {
            request.setKvs(new HashMap<>());
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);

        intent.putExtra("request-cpos","preauthcomplete");
        intent.putExtra("preauthcomplete", PreAuthCompleteRequest.parse(request));
        try {
            srcActivity.startActivityForResult(intent, 0x1008);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Result code 0x1002; the steps match sale except where serialization happens.
     */
    public static int saleVoid(Activity srcActivity, SaleVoidRequest request) {
        checkPermission(srcActivity, "com.dalsalin.pay.permission.SALEVOID");

        Intent intent = new Intent("com.dalsalin.pay.action.SALEVOID");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);

        intent.putExtra("request-cpos","salevoid");

        // For the void operations, serialization sits inside the try, so a failure in parse
        // returns -1 rather than throwing.
        try {
            intent.putExtra("salevoid", SaleVoidRequest.parse(request));
            srcActivity.startActivityForResult(intent, 0x1002);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    public static int preAuthVoid(Activity srcActivity, PreAuthVoidRequest request) {
        checkPermission(srcActivity, "com.dalsalin.pay.permission.PREAUTHVOID");

        Intent intent = new Intent("com.dalsalin.pay.action.PREAUTHVOID");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);

        intent.putExtra("request-cpos","preauthvoid");

        try {
            intent.putExtra("preauthvoid", PreAuthVoidRequest.parse(request));
            srcActivity.startActivityForResult(intent, 0x1007);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    public static int preAuthCompleteVoid(Activity srcActivity, PreAuthCompleteVoidRequest request) {
        checkPermission(srcActivity, "com.dalsalin.pay.permission.PREAUTHCOMPLETEVOID");

        Intent intent = new Intent("com.dalsalin.pay.action.PREAUTHCOMPLETEVOID");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);
        intent.putExtra("request-cpos","preauthcompletevoid");

        try {
            intent.putExtra("preauthcompletevoid", PreAuthCompleteVoidRequest.parse(request));
            srcActivity.startActivityForResult(intent, 0x1009);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Result code 0x1003; same step order as sale.
     */
    public static int refund(Activity srcActivity, RefundRequest request) {

        checkPermission(srcActivity, "com.dalsalin.pay.permission.REFUND");

        Intent intent = new Intent("com.dalsalin.pay.action.REFUND");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);

        intent.putExtra("request-cpos","refund");
        intent.putExtra("refund", RefundRequest.parse(request));
        try {
            srcActivity.startActivityForResult(intent, 0x1003);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Result code 0x1004; same step order as sale.
     */
    public static int transQuery(Activity srcActivity, TransQueryRequest request) {

        checkPermission(srcActivity, "com.dalsalin.pay.permission.TRANSQUERY");

        Intent intent = new Intent("com.dalsalin.pay.action.TRANSQUERY");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);

        intent.putExtra("request-cpos","transquery");
        intent.putExtra("transquery", TransQueryRequest.parse(request));
        try {
            srcActivity.startActivityForResult(intent, 0x1004);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Result code 0x1005; same step order as sale.
     */
    public static int transPrint(Activity srcActivity, TransPrintRequest request) {

        checkPermission(srcActivity, "com.dalsalin.pay.permission.TRANSPRINT");

        Intent intent = new Intent("com.dalsalin.pay.action.TRANSPRINT");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        checkKvs(request, srcActivity);
        checkAppId(request, srcActivity);

        intent.putExtra("request-cpos","transprint");
        intent.putExtra("transprint", TransPrintRequest.parse(request));
        try {
            srcActivity.startActivityForResult(intent, 0x1005);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Carries no request, so there is no kvs or appId handling; the result comes back under
     * request code 0x1100.
     */
    public static int getMerchantInfo(Activity srcActivity) {
        checkPermission(srcActivity, "com.dalsalin.pay.permission.GETMERCHANTINFO");

        Intent intent = new Intent("com.dalsalin.pay.action.GETMERCHANTINFO");

        if (resolveIntent(intent, srcActivity) != 0) {
            Log.e(TAG, "Cannot resolve intent:" + intent.toString());
            return -1;
        }

        try {
            srcActivity.startActivityForResult(intent, 0x1100);
            return 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns 0 when the package manager finds an activity matching the implicit intent and -1
     * when it finds none.
     */
    private static int resolveIntent(Intent intent, Context context) {
        ComponentName target = intent.resolveActivity(context.getPackageManager());
        if (target == null) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Fills a missing appId with the caller's package name. For example, a null appId from package
     * p becomes p, while an appId naming any other package throws SecurityException.
     */
    private static void checkAppId(BaseRequest request, Activity srcActivity) {
        String appId = request.getAppId();

        if (appId == null || appId.length() == 0) {
            appId = srcActivity.getPackageName();
            request.setAppId(appId);
        } else {
            // a given appId must be the caller's own package name
            String realName = srcActivity.getPackageName();
            if (!realName.equals(appId)) {
                throw new SecurityException("appId is not yourself");
            }
        }
    }

    /**
     * Makes sure kvs exists, then fills APPName from the application label when it is missing or
     * empty. It also checks "getpan": when that key is absent nothing more happens, "1" requires
     * the GETPAN permission, and any other value such as "0" is removed so it never reaches the
     * payment app.
     */
    private static void checkKvs(BaseRequest request, Context context) {
        HashMap<String, String> kvs = request.getKvs();
        if (kvs == null) {
            kvs = new HashMap<String, String>();
            request.setKvs(kvs);
        }

        String value = kvs.get("APPName");
        if (value == null || value.length() == 0) {
            ApplicationInfo appIfo = context.getApplicationInfo();
            PackageManager pkg = context.getPackageManager();
            // The label the package manager returns is cast to String before it is stored in kvs.
            String applicationName = (String) pkg.getApplicationLabel(appIfo);
            kvs.put("APPName", applicationName);
        }

        value = kvs.get("getpan");
        if (value == null) {
            return;
        }

        if (value.equals("1")) {
            checkPermission(context, "com.dalsalin.pay.permission.GETPAN");
        } else {
            kvs.remove("getpan");
        }
    }

    /**
     * Registers br for GETMERCHANTINFO broadcasts and accepts them only from senders holding
     * SENDMERCHANTINFO. A null handler makes onReceive run on the main thread. registerReceiver
     * returns the latest matching sticky broadcast, so a configuration already sent is parsed and
     * returned at once. Otherwise the method returns null and updates arrive only through br.
     */
    public static MerchantConfig registerMerchantInfoListener(Context context, BroadcastReceiver br) {
        checkPermission(context, "com.dalsalin.pay.permission.GETMERCHANTINFO");

        IntentFilter filter = new IntentFilter("com.dalsalin.pay.action.GETMERCHANTINFO");
        // Stored before registering so the matching unregister call can find it later.
        merchantConfigBr = br;
        Intent info = context.registerReceiver(br, filter, "com.dalsalin.pay.permission.SENDMERCHANTINFO", null);

        if (info != null && info.hasExtra("merchantconfig")) {
            return MerchantConfig.parse(info.getStringExtra("merchantconfig"));
        }
        return null;
    }

    /**
     * Removes only the stored receiver and then clears the slot, so calling this again, or calling
     * it before any registration, does nothing.
     */
    public static void unreisgerMerchantInfoListener(Context context) {
        if (merchantConfigBr != null) {
            context.unregisterReceiver(PayClient.merchantConfigBr);
            PayClient.merchantConfigBr = null;
        }
    }

    /**
     * Checks the caller's own package, so the app's manifest must request each of these
     * permissions. A denial throws SecurityException, which the public methods do not catch.
     */
    private static void checkPermission(Context context, String permission) {
        final PackageManager pkm = context.getPackageManager();
        int grant = pkm.checkPermission(permission, context.getPackageName());
        if (grant == PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            throw new SecurityException("no permission of " + permission + " is granted");
        }
    }



}
