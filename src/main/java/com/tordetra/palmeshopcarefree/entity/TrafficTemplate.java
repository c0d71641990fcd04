/*
 * Describes one request template as plain fields: where and how to send a request, what shape the
 * reply takes, how success is recognised, and the template text for each kind of record. Most
 * settings, including the token and authorisation switches, are free strings that nothing here
 * checks against the values listed in the field comments. A selection flag sits beside the data,
 * and every field, the flag included, takes part in Java serialization.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.io.Serializable;

/**
 * 交易模板
 *
 */
public class TrafficTemplate implements Serializable {


    /**
     * Fixed serialization id so serialized copies still read back after compatible class changes;
     * altering it invalidates them.
     */
    private static final long serialVersionUID = -1262431504848559653L;

    /**
     * 模板id
     */
    private int TemplateId;

    /**
     * 模板名称
     */
    private String TemplateName;

    /**
     * 版本
     */
    private int Version;

    /**
     * 图片
     */
    private String Image;

    /**
     * 官网
     */
    private String CompanyUrl;

    /**
     * 请求地址
     */
    private String Url;
    /**
     * 请求方式（Get; Post; Put; Delete）
     */
    private String Method;
    /**
     * 请求数据类型（JSON、String、List<T>）
     */
    private String ContentType;
    /**
     * 请求参数
     */
    private String Params;

    /**
     * 请求返回类型（JSON、String、StringGrid、DoubleGrid、JsonArray、ResultModel）
     */
    private String Result;

    /**
     * 成功标志 (1、IsSuccess；2、ResultCode；3、Success)
     */
    private String Success;

    /**
     * 零件交易
     */
    private String PartsTemplate;
    /**
     * 服务交易
     */
    private String ServiceTemplate;
    /**
     * 其他交易
     */
    private String OtherTemplate;

    /**
     * 是否需要Token
     */
    private String AreNeedToken;

    /**
     * 是否需要鉴权（http、https）
     */
    private String AreNeedAuthorization;
    /**
     * 网络参数
     */
    private String Parameter;
    /**
     * 请求类型（WebRequest. HttpClient）
     */
    private String Scheme;

    /**
     * 类型（0士林 1交通）
     */
    private int Type;

    /**
     * 是否选中
     */
    private boolean isSelect;

    /**
     * Accessor pair named isSelect/setSelect for the boolean field, false on a new object. The
     * field is not transient, so the selection state travels with serialized copies.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(int templateId) {
        TemplateId = templateId;
    }

    /**
     * Version is an int, 0 when never set; nothing here compares versions.
     */
    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String templateName) {
        TemplateName = templateName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getCompanyUrl() {
        return CompanyUrl;
    }

    public void setCompanyUrl(String companyUrl) {
        CompanyUrl = companyUrl;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * Returns the method string as stored, with its case and spelling unchanged, so callers
     * comparing it against the listed methods must handle any differences themselves.
     */
    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    /**
     * Returns the string naming which success marker to look for; it is not checked against the
     * three listed options.
     */
    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }

    public String getPartsTemplate() {
        return PartsTemplate;
    }

    public void setPartsTemplate(String partsTemplate) {
        PartsTemplate = partsTemplate;
    }

    public String getServiceTemplate() {
        return ServiceTemplate;
    }

    public void setServiceTemplate(String serviceTemplate) {
        ServiceTemplate = serviceTemplate;
    }

    public String getOtherTemplate() {
        return OtherTemplate;
    }

    public void setOtherTemplate(String otherTemplate) {
        OtherTemplate = otherTemplate;
    }

    /**
     * A string, not a boolean, so callers decide what text counts as needing a token.
     */
    public String getAreNeedToken() {
        return AreNeedToken;
    }

    public void setAreNeedToken(String areNeedToken) {
        AreNeedToken = areNeedToken;
    }

    public String getAreNeedAuthorization() {
        return AreNeedAuthorization;
    }

    public void setAreNeedAuthorization(String areNeedAuthorization) {
        AreNeedAuthorization = areNeedAuthorization;
    }

    public String getScheme() {
        return Scheme;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    /**
     * Returns the int type; an object never given one holds 0, which under the field's listed
     * values falls in the first category.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
