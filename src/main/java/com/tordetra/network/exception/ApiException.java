package com.tordetra.network.exception;

/**
 * 业务错误：Response 的 Success 为 false 时，BaseObserver 用它把 Code、Message 和 Result 交给 onFailure。
 */
public class ApiException extends Exception {

    private int code;
    private String displayMessage;
    private String reulst;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * result 是服务端 Result 的文字（toString），例如轮询支付时的流水号。
     */
    public ApiException(int code, String message, String displayMessage, String result) {
        super(message);
        this.code = code;
        this.displayMessage = displayMessage;
        this.reulst = result;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getReulst() {
        return reulst;
    }
}
