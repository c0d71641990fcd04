// Stand-in for the KoolCloud (N900) print result message, which no registry serves: the result
// code the callback reads (0 = printed).
package cn.koolcloud.engine.service.aidlbean;

public class IMessage {
    public int what;
}
