/*
 * Carries four service URL strings, ServiceUrl through ServiceUrl4, each behind its own getter and
 * setter. Nothing here checks or combines them, and any that is unset reads as null.
 */
package com.tordetra.palmeshopcarefree.entity;

/**
 * 返回地址
 */
public class ResultData {

    /**
     * The four fields are independent; setting one never fills another.
     */
    private String ServiceUrl;
    private String ServiceUrl2;
    private String ServiceUrl3;
    private String ServiceUrl4;

    public String getServiceUrl() {
        return ServiceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        ServiceUrl = serviceUrl;
    }

    public String getServiceUrl2() {
        return ServiceUrl2;
    }

    public void setServiceUrl2(String serviceUrl2) {
        ServiceUrl2 = serviceUrl2;
    }

    public String getServiceUrl3() {
        return ServiceUrl3;
    }

    public void setServiceUrl3(String serviceUrl3) {
        ServiceUrl3 = serviceUrl3;
    }

    public String getServiceUrl4() {
        return ServiceUrl4;
    }

    public void setServiceUrl4(String serviceUrl4) {
        ServiceUrl4 = serviceUrl4;
    }
}
