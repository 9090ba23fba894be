/*
 * Authorization proxy for page design objects that adds no rules of its own: fulfills and getOwner
 * return the inherited AbstractProtectableProxy answers unchanged, wrapped only in entry and exit
 * trace logging, so relationship checks and ownership come entirely from the superclass.
 */
package com.ibm.commerce.pagelayout.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.util.logging.Logger;

public class PageDesignTypeProtectableProxy extends AbstractProtectableProxy
{
	private static final String COPYRIGHT = 
	  "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = PageDesignTypeProtectableProxy.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PageDesignTypeProtectableProxy.class);
	
	public boolean fulfills(Long member, java.lang.String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return super.fulfills(member, relationship);
	}

	public Long getOwner() throws Exception
	{
		final String METHODNAME = "getOwner()";        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Ownership comes from the superclass alone, with no store lookup, unlike the page and
		// layout proxies.
		return super.getOwner();
	}
}
