/*
 * Protectable proxy for external rule nouns that derives nothing from the wrapped object. The
 * access check and the owner both come from AbstractProtectableProxy, with entry and exit tracing
 * added around each.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * Proxy for External Rule Type which implements Protectable.
 *
 */
 
 public class ExternalRuleTypeProtectableProxy extends  AbstractProtectableProxy implements  Protectable 
 {
 
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ExternalRuleTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ExternalRuleTypeProtectableProxy.class);
 	
	/**
	 * Default constructor 
	 */
	public ExternalRuleTypeProtectableProxy() 
	{
		super();
	}
	 
	/**
	 * Parameters are passed through as given, and the trace does not record them.
	 */
	@Override	
	public boolean fulfills(Long ownerId, String accessMethodId) throws RemoteException, Exception 
	{
		final String METHODNAME = "fulfills(Long, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)");			
			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");	
		}
		return super.fulfills(ownerId, accessMethodId);
	}
 	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	@Override
	public Long getOwner() throws Exception, RemoteException 
	{
		// Every external rule gets the owner the superclass resolves. The exit trace is written
		// before that call, so it does not record the result.
		final String METHODNAME = "getOwner()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "getOwner()");		
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "getOwner()");
		}
		return super.getOwner();
	}
}
