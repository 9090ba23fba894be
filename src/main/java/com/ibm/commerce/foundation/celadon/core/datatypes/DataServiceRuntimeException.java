/*
 * Unchecked exception that carries an exception info object alongside its message and cause, and
 * lets that object be read or replaced later.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

public class DataServiceRuntimeException
extends RuntimeException
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public DataServiceRuntimeException(String message, Throwable cause, DataServiceExceptionInfoType exception_info)
	{
	  super(message, cause);
	  this.exception_info = exception_info;
	}
	
	/**
	 * This initializer runs after super returns but before the constructor body, so the
	 * constructor's assignment overwrites the null.
	 */
	protected DataServiceExceptionInfoType exception_info = null;
	
	public DataServiceExceptionInfoType getDataServiceExceptionInfo() { return exception_info; } 
	  public void setDataServiceExceptionInfo(DataServiceExceptionInfoType exception_info) { this.exception_info = exception_info; }
	}
