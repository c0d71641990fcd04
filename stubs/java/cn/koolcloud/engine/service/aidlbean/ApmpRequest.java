// Stand-in for the KoolCloud (N900) print request bean, which no registry serves: a page of
// print data as JSON.
package cn.koolcloud.engine.service.aidlbean;

import org.json.JSONObject;

public class ApmpRequest {
    private final JSONObject request;

    public ApmpRequest(JSONObject request) {
        this.request = request;
    }

    public JSONObject getRequest() {
        return request;
    }
}
