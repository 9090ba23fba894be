package com.ibm.commerce.store.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * Implements GeoNodeType access control implementation
 *
 */
public class GeoNodeTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {
	/**
	 * Every call delegates to the superclass, so access decisions for GeoNode types are made
	 * entirely by AbstractProtectableProxy.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private static final String CLASSNAME = GeoNodeTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(GeoNodeTypeProtectableProxy.class);
	/**
	 * Constructor
	 */
	public GeoNodeTypeProtectableProxy()
	{
		//default constructor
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
		// The exit trace is written before the superclass is called, so the trace shows an exit
		// even when the delegated check throws.
		final String METHODNAME = "fulfills(Long, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The result is passed through unchanged; this class adds only tracing.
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
		// As in fulfills, the exit is traced before delegation, so a trace line does not prove the
		// owner lookup succeeded.
		final String METHODNAME = "getOwner()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The owner is whatever the superclass resolves; no GeoNode-specific owner is computed
		// here.
		return super.getOwner();
	} 
}
