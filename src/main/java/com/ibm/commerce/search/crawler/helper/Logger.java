package com.ibm.commerce.search.crawler.helper;

import org.apache.commons.logging.Log;
import org.apache.droids.helper.Loggable;

/**
 * This class extends Loggable class to expose its log
 */
public class Logger extends Loggable{

	public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
	
	/**
	 * Exposes the protected log of Loggable to classes that only hold a Logger instance.
	 */
	public Log getLogger(){
		return this.log;
	}
}
