package com.ibm.commerce.store.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * Implements PhysicalStoreType access control implementation
 *
 */
public class PhysicalStoreTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {
	/**
	 * PhysicalStore types get the same access rules as the superclass, because both methods only
	 * add entry and exit tracing around the inherited behaviour.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private static final String CLASSNAME = PhysicalStoreTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PhysicalStoreTypeProtectableProxy.class);
	/**
	 * Constructor
	 */
	public PhysicalStoreTypeProtectableProxy()
	{
	}
	
	/**
	 * Determine if the current identity fulfills the privilege
	 * 
	 * @param protectableId protectable Id that has a relation to the input privilegeId
 	 * @param privilegeId relation privilege Id
 	 * 
 	 * @return if the current user fulfills the privilegeId relation
 	 */
	@Override
	public boolean fulfills(Long protectableId, String privilegeId) throws RemoteException,  Exception
	{
		// The exit trace comes before the superclass call, so an exception thrown by the inherited
		// check still follows a logged exit.
		final String METHODNAME = "fulfills(Long, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		

		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The superclass decides the privilege check; the returned boolean is not altered here.
		return super.fulfills(protectableId, privilegeId);
		
	}




	/**
	 * Gets the single owner that fulfills the privilege relationship
	 *
	 * @return Long registryObjectId
	 */
	@Override
	public Long getOwner() throws Exception, RemoteException
	{
		// The exit is logged before delegation, so a failing owner lookup still appears as a
		// completed call in the trace.
		final String METHODNAME = "getOwner()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The owner id comes straight from the superclass, with no PhysicalStore-specific lookup.
		return super.getOwner();
	}
	
}
