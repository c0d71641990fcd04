// Stand-in for cn.jpush.android.api.JPushMessage of the JPush SDK (not served): the result of an
// alias or tag operation that the SDK hands to JPushMessageReceiver (error code 0 is success).
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;
    private String alias;
    private int sequence;

    public JPushMessage(int sequence, String alias, int errorCode) {
        this.sequence = sequence;
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }
}
