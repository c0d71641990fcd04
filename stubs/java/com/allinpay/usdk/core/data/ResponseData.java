// Stand-in for the Allinpay uSDK response, which no registry serves: named values the uSDK app
// returns in the "RESPONSE" extra (e.g. REJCODE_CN, the reason a payment was refused).
package com.allinpay.usdk.core.data;

import java.io.Serializable;
import java.util.HashMap;

public class ResponseData implements Serializable {
    private final HashMap<String, String> values = new HashMap<>();

    public void putValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
