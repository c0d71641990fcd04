package com.tordetra.network.response;

/**
 * Form with a String Result; unlike Response, Success here defaults to false.
 * T is only named by callers' type witnesses (MarketingFragment's applySchedulers calls); most
 * callers use the raw Result.
 */
public class Result<T>  {


	private String Result;
	private boolean Success;
	private int Code;
	private String Message;
	private String InnerMessage;

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}

	public boolean isSuccess() {
		return Success;
	}

	public void setSuccess(boolean success) {
		Success = success;
	}

	public int getCode() {
		return Code;
	}

	public void setCode(int code) {
		Code = code;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public String getInnerMessage() {
		return InnerMessage;
	}

	public void setInnerMessage(String innerMessage) {
		InnerMessage = innerMessage;
	}
}
