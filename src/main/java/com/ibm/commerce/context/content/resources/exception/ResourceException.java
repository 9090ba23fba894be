package com.ibm.commerce.context.content.resources.exception;

/**
 * Checked base type for resource failures; subclasses carry extra context such as the locked key.
 */
public class ResourceException extends Exception {

	private static final String COPYRIGHT =
		"(c) Copyright Sample Vendor 1996,2008";
	
	/**
	 * Creates an instance of the resource exception without a detail message.
	 */
	public ResourceException(){
		super();
	}

	/**
	 * Creates an instance of the resource exception with the specified detail message.
	 * @param msg -- the detail message
	 */
	public ResourceException(String msg){
		super(msg);
	}

	/**
	 * Creates an instance of the resource exception with the specified detail message
	 * and a detailed cause exception
	 * @param msg -- the detail message
	 * @param _cause - the exception that is the cause of this exception.
	 */
	public ResourceException(String msg, Throwable _cause){
		super(msg, _cause);
	}
	/**
	 * Creates an instance of the resource exception with a detailed cause exception
	 * @param _cause - the exception that is the cause of this exception.
	 */
	public ResourceException(Throwable _cause){
		super(_cause);
	}

}
