/*
 * Resolves the owner of a default catalog noun from the store named in the noun. getOwner reads
 * the store unique ID, asks CatalogComponentHelper for that store's owner ID as a string and
 * converts it to a Long. Only when the noun carries no store ID does it use the superclass owner.
 * fulfills adds tracing and delegates unchanged.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  {@link Protectable} proxy for DefaultCatalogType.
 *  
 */
public class DefaultCatalogTypeProtectableProxy extends
		AbstractProtectableProxy implements Protectable 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = DefaultCatalogTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(DefaultCatalogTypeProtectableProxy.class);
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#fulfills(java.lang.Long, java.lang.String)
	 */
	@Override
	public boolean fulfills(Long ownerId, String accessMethodId)
			throws RemoteException, Exception 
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
		final String METHODNAME = "getOwner()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "getOwner()");		
		}
		Long oOwner = null;
		String storeId = null;
		// A held object that is not a DefaultCatalogType throws ClassCastException, and a null one
		// throws NullPointerException on the next line.
		DefaultCatalogType defaultCatalog = (DefaultCatalogType)getObject();
		if (defaultCatalog.getStoreIdentifier() != null)
		{
			storeId = defaultCatalog.getStoreIdentifier().getUniqueID();
		}
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId=" + storeId);
		}
		if (storeId != null)
		{
			// Both conversions are strict. A store ID such as "abc" makes the Integer constructor
			// throw, and an owner ID string that is not a decimal long makes Long.valueOf throw
			// NumberFormatException, so neither case reaches the fallback below.
			String ownerId = CatalogComponentHelper.getOwnerIdForStore(new Integer(storeId));
			oOwner = Long.valueOf(ownerId);
		}
		// Reached with a null owner only when the noun had no store identifier or no unique ID.
		if (oOwner == null)
		{
			oOwner = super.getOwner();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "getOwner()", oOwner);
		}
		return oOwner;
	}

}
