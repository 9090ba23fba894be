/*
 * Maps an exception raised for a link of type T to a TaskExceptionResult.
 */
package com.ibm.commerce.search.crawler.handler;

import org.apache.droids.api.TaskExceptionResult;

public interface IBMTaskExceptionHandler<T> {
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	TaskExceptionResult handleException(Exception exception, T link);
}
