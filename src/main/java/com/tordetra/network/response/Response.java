/*
 * Holds the server envelope: Code, Result, Message, Success and InnerMessage. Success defaults to
 * true. getResult prefers Result and falls back to the lowercase result field.
 */
package com.tordetra.network.response;

/**
 * Retrofit 统一返回类处理  即返回数据
 */

public class Response<T>   {

	private int Code;
	private T Result;

	private String Message;
	private boolean Success = true;
	private String InnerMessage;

	public int getCode() {
	    return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

	public T getResult() {
		// If Result is null and result holds a value, getResult returns that value. If both are
		// set, Result wins.
		return Result == null ?  result: Result ;
	}

	public void setResult(T result) {
		Result = result;
	}

	/**
	 * The body is empty, so calling this method never sets the lowercase result field.
	 */
	public void setResultA(T result) {
	}




	private T result;

	public T getResultA() {
		return result ;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}


	public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

	public String getInnerMessage() {
		return InnerMessage;
	}

	public void setInnerMessage(String innerMessage) {
		InnerMessage = innerMessage;
	}
}
