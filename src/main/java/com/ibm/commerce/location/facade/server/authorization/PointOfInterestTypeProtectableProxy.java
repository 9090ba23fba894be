/*
 * Security proxy for point-of-interest objects that adds entry and exit tracing around the
 * inherited ownership checks and otherwise defers entirely to AbstractProtectableProxy.
 */
package com.ibm.commerce.location.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class PointOfInterestTypeProtectableProxy extends
		AbstractProtectableProxy {
	
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = PointOfInterestTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PointOfInterestTypeProtectableProxy.class);
	
	/**
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#fulfills(Long, String)
	 */
	public boolean fulfills(Long member, String relationship)
	throws RemoteException, Exception {		
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Exit is traced before the superclass call, so the trace records neither the result nor
		// any exception thrown by super.fulfills.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return super.fulfills(member, relationship);
	}  
	
	/**
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	public Long getOwner()
	throws Exception, RemoteException {
		final String METHODNAME = "getOwner()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Same order as in fulfills: the owner returned by the superclass never appears in the
		// exit trace.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return super.getOwner();
	}
}
