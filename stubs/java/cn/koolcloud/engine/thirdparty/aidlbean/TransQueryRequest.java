// Stand-in for the KoolCloud (酷云) transaction query bean, which no registry serves:
// XdlOrderStatusQuery hands it to the service as it is.
package cn.koolcloud.engine.thirdparty.aidlbean;

public class TransQueryRequest {
}
