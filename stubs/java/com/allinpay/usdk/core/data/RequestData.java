// Stand-in for the Allinpay uSDK request, which no registry serves: named values sent to the
// uSDK app in the intent's "REQUEST" extra.
package com.allinpay.usdk.core.data;

import java.io.Serializable;
import java.util.HashMap;

public class RequestData implements Serializable {
    private final HashMap<String, String> values = new HashMap<>();

    public void putValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
