/*
 * Authorization proxy that adds only trace logging. fulfills and getOwner both return the
 * superclass result unchanged, so no store lookup takes part in ownership here.
 */
package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class ContentSpotDataTypeProtectableProxy extends AbstractProtectableProxy implements
		Protectable {
	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name
	 */
	private static final String CLASSNAME = ContentSpotDataTypeProtectableProxy.class.getName();
	/**
	 * The logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ContentSpotDataTypeProtectableProxy.class);

	public boolean fulfills(final Long member, final String relationship) throws RemoteException, Exception {
		final String METHODNAME = "fulfills(Long, String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))    
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		
		return super.fulfills(member, relationship);
	}

	public Long getOwner() throws Exception, RemoteException {
		final String METHODNAME = "getOwner()";
		

		// Entry and exit are traced together before delegating, so the exit line appears even if
		// the superclass call then throws.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))    
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		
		// Unlike the email template, campaign and content proxies, this one does not derive
		// ownership from a store on the protected object.
		return super.getOwner();
	}
}
