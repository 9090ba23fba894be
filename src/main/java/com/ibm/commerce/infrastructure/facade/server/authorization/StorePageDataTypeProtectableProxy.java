/*
 * Lets store page data nouns take part in access control through the inherited protectable-proxy
 * logic alone. Both overrides delegate straight to the superclass, wrapped only in entry and exit
 * trace logging.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.util.logging.Logger;

public class StorePageDataTypeProtectableProxy extends AbstractProtectableProxy
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	private static final String CLASSNAME = StorePageDataTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(StorePageDataTypeProtectableProxy.class);

	/* (non-Javadoc)
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#fulfills(java.lang.Long, java.lang.String)
	 */
	@Override
	public boolean fulfills(Long member, String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";

		// Entry and exit are logged back to back, before the inherited check runs, so no result is
		// traced.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)");

			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");
		}

		return super.fulfills(member, relationship);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.security.AbstractProtectableProxy#getOwner()
	 */
	@Override
	public Long getOwner() throws Exception {
		final String METHODNAME = "getOwner()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getOwner()");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getOwner()");
		}

		// The owner comes entirely from the superclass; nothing on the noun is consulted.
		return super.getOwner();
	}

}
