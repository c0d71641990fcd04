package com.tordetra.network.response;

/**
 * Non-generic form with a String Result; unlike Response, Success here defaults to false.
 */
public class Result  {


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
