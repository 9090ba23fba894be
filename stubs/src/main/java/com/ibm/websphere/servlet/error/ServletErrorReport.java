// Stand-in for the application server's ServletErrorReport: the error a servlet ended with, as the error page shows it: status code, message, root cause and the servlet's name.
package com.ibm.websphere.servlet.error;

import javax.servlet.ServletException;

public class ServletErrorReport extends ServletException {

	private static final long serialVersionUID = 1L;

	private int errorCode = 500;
	private String targetServletName;

	public ServletErrorReport() {
		super();
	}

	public ServletErrorReport(String message, Throwable rootCause) {
		super(message, rootCause);
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getTargetServletName() {
		return targetServletName;
	}

	public void setTargetServletName(String targetServletName) {
		this.targetServletName = targetServletName;
	}
}
