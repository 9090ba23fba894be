package com.ibm.commerce.component.objects;

import com.ibm.commerce.component.objimpl.WebAdapterServiceLocalBase;

/** 
 * Base business logic for the WebAdapterService Business Object.  This
 * is the local interface for the WebAdapterService bean.
 */

public interface WebAdapterServiceLocal extends WebAdapterServiceLocalBase
{
  	/**
  	 * Adds no methods of its own; all operations come from WebAdapterServiceLocalBase.
  	 */
  	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
