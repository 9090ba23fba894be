/*
 * Declares a business context that holds string name-value pairs, readable as a map, by key or by
 * iterating names.
 */
package com.ibm.commerce.marketing.dialog.context;

import com.ibm.commerce.context.base.Context;

import java.util.Iterator;
import java.util.Map;

public interface  MarketingContext
    extends Context
{
	 public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	 /**
	  * Name under which this context type is identified.
	  */
	 public static final String CONTEXT_NAME = "com.ibm.commerce.marketing.dialog.context.MarketingContext";
	 
	 /** 
	 * return a map  
	 * 
	 */
	 public Map getNameValuePairs();
	 
	 
	 public void setNameValuePair(String key, String value);
	 
	 /**
	 * return value for a given key name
	 * 
	 */
	 public String getValue(String key);
	 
	 public Iterator getNames();

}
