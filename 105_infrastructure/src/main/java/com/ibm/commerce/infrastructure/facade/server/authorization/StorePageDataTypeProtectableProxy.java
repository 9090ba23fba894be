/*
 * Protectable proxy for store page data that adds only entry and exit tracing: both the access
 * check and the owner lookup are answered by AbstractProtectableProxy unchanged.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class StorePageDataTypeProtectableProxy extends AbstractProtectableProxy 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = StorePageDataTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(StorePageDataTypeProtectableProxy.class);

	/**
	 * Delegates unchanged, and the parameters are not traced.
	 */
	@Override
	public boolean fulfills(Long ownerId, String accessMethodId)
		throws RemoteException, Exception {
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)");			
			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");
		}
		return super.fulfills(ownerId, accessMethodId);
	}
	/**
	 * No owner is derived from the wrapped object, so every store page data noun gets the owner
	 * the superclass resolves.
	 */
	@Override
	public Long getOwner() throws Exception, RemoteException {
		final String METHODNAME = "getOwner()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getOwner()");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getOwner()");
		}
		return super.getOwner();

	}
}
