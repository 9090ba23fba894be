package com.ibm.commerce.marketing.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

/**
 * <p>Protectable proxy for marketing spot data resources. Both the
 * <code>fulfills(Long, String)</code> check and the owner lookup are left to
 * <code>AbstractProtectableProxy</code>.
 * </p>
 */
public class MarketingSpotDataTypeProtectableProxy extends AbstractProtectableProxy implements Protectable
{
	/*
	 * Copyright Property
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = MarketingSpotDataTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingSpotDataTypeProtectableProxy.class);

	@Override
	public boolean fulfills(Long member,
			                           String relationship)
			                    throws java.rmi.RemoteException, java.lang.Exception {
		final String METHODNAME = "fulfills(Long, String)"; //$NON-NLS-1$
		// Entry and exit are logged together before delegating, so the trace does not show the
		// time spent in the superclass check or any exception it throws.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
		// Authorization is decided entirely by AbstractProtectableProxy; this override only adds
		// entry and exit trace around the call.
		return(super.fulfills(member, relationship));
	}

	/**
	 *
	 * Retrieves the ID of the <code>MarketingSpotDataTypeProtectableProxy</code>'s owner as a <code>Long</code> object.
	 *
	 * @return Long The <code>MarketingSpotDataTypeProtectableProxy</code>'s <code>owner</code> attribute as <code>Long</code>
	 * @exception Exception Thrown if the owner lookup fails
	 * @exception RemoteException Thrown if a communications error occurs
	 */
	@Override
	public Long getOwner()
			                   throws Exception, RemoteException
    {
		final String METHODNAME = "getOwner()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	    }

  		// The owner comes unchanged from AbstractProtectableProxy; any exception from that lookup
  		// propagates to the caller.
  		return(super.getOwner());
	}
}
