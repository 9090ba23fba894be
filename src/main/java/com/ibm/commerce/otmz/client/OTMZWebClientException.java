/*
 * Carries an HTTP status code alongside a message or cause. Constructors without a code leave it
 * at -100, which the client and getFallback treat as having no usable HTTP reply.
 */
package com.ibm.commerce.otmz.client;

public class OTMZWebClientException extends Exception {
	private static final long serialVersionUID = 1L;
	private int httpStatusCode = -100;
	
	public OTMZWebClientException(String msg, int httpStatusCode) {
		super(msg);
		this.httpStatusCode = httpStatusCode;
	}
	
	public OTMZWebClientException(Throwable t, int httpStatusCode){
		super(t);
		this.httpStatusCode = httpStatusCode;
	}

	public OTMZWebClientException(String msg) {
		super(msg);
	}
	
	public OTMZWebClientException(Throwable t){
		super(t);
	}
	
	public int getHttpStatusCode(){
		return this.httpStatusCode;
	}
}
