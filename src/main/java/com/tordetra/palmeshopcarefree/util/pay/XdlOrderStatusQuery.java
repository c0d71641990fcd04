/*
 * Runs an order-status query against a remote service off the main thread and reports the outcome
 * through AidlRequestCallBack. getInstance keeps one shared object and replaces the stored service
 * on every call. orderStatusQuery hands the current service to a new AsyncTask, which parses the
 * transQuery reply as JSON. A RemoteException or JSONException is wrapped into a marker object, so
 * that onPostExecute sends it to onException instead of onTaskFinish.
 */
package com.tordetra.palmeshopcarefree.util.pay;

import android.os.AsyncTask;
import android.os.RemoteException;

import cn.koolcloud.engine.thirdparty.aidl.IKuYunThirdPartyService;
import cn.koolcloud.engine.thirdparty.aidlbean.TransQueryRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class XdlOrderStatusQuery {
    private static IKuYunThirdPartyService mYunService = null;
    private static XdlOrderStatusQuery mRequestManager = null;

    private XdlOrderStatusQuery(IKuYunThirdPartyService yunService) {
        mYunService = yunService;
    }

    /**
     * After the first call no new object is made and only the service is swapped, so a query uses
     * whichever service was passed most recently.
     */
    public static XdlOrderStatusQuery getInstance(IKuYunThirdPartyService yunService) {
        if (null == mRequestManager) {
            mRequestManager = new XdlOrderStatusQuery(yunService);
        } else {
            mYunService = yunService;
        }
        return mRequestManager;
    }

    public void orderStatusQuery(TransQueryRequest transRequest, AidlRequestCallBack callback) {
        // The task takes the service reference when it is created, so a later getInstance call
        // does not change a query that is already queued.
        AidlRequestTask task = new AidlRequestTask(mYunService, callback);
        task.execute(transRequest);
    }

    private class AidlRequestTask extends AsyncTask<Object, Boolean, JSONObject> {
        private IKuYunThirdPartyService mYunService = null;
        private AidlRequestCallBack mCallBack = null;

        public AidlRequestTask(IKuYunThirdPartyService yunService, AidlRequestCallBack callback) {
            mYunService = yunService;
            mCallBack = callback;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCallBack) {
                mCallBack.onTaskStart();
            }
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(Object... params) {
            JSONObject rspJson = new JSONObject();
            // A task cancelled before it starts returns an empty object; AsyncTask then calls
            // onCancelled rather than onPostExecute.
            if (this.isCancelled()) {
                return rspJson;
            }
            try {
                String strRsp = mYunService.transQuery((TransQueryRequest)params[0]);
                rspJson = new JSONObject(strRsp);
            } catch (RemoteException e) {
                rspJson = createExceptionRsp(e);
            } catch (JSONException e) {
                rspJson = createExceptionRsp(e);
            }
            return rspJson;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            if (null != mCallBack) {
                // Exception replies carry exceptionFlag plus the Exception object itself rather
                // than its text, and opt returns that object unchanged, so it can be cast back.
                if (result.has("exceptionFlag")) {
                    mCallBack.onException((Exception) result.opt("exception"));
                } else {
                    mCallBack.onTaskFinish(result);
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (null != mCallBack) {
                mCallBack.onTaskCancelled();
            }
        }
    }

    private JSONObject createExceptionRsp(Exception e) {
        JSONObject rspJson = new JSONObject();
        try {
            rspJson.put("exceptionFlag", "true");
            rspJson.put("exception", e);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return rspJson;
    }

    public interface AidlRequestCallBack {
        public void onTaskStart();
        public void onTaskFinish(JSONObject json_rsp);
        public void onTaskCancelled();
        public void onException(Exception e);
    }
}
