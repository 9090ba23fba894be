/*
 * Resolves the owner of a default-catalog noun for access control checks. getOwner reads the store
 * identifier from the wrapped DefaultCatalogType, turns it into an owner ID through
 * CatalogComponentHelper, and uses the inherited owner only when the noun names no store. fulfills
 * adds only trace logging around the inherited relationship check.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultCatalogTypeProtectableProxy extends AbstractProtectableProxy implements Protectable
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	private static final String CLASSNAME = DefaultCatalogTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(DefaultCatalogTypeProtectableProxy.class);

	@Override
	public boolean fulfills(Long member, String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";

		// Entry and exit are both logged before the inherited call runs, so the trace shows
		// neither the arguments nor the result.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)");

			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");
		}

		return super.fulfills(member, relationship);
	}

	@Override
	public Long getOwner() throws Exception {
		final String METHODNAME = "getOwner()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getOwner()");
		}

		Long oOwner = null;

		String storeId = null;

		// The wrapped object must be a DefaultCatalogType; any other type fails this cast.
		DefaultCatalogType defaultCatalog = (DefaultCatalogType)getObject();
		if (defaultCatalog.getStoreIdentifier() != null) {
			storeId = defaultCatalog.getStoreIdentifier().getUniqueID();
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("storeId=").append(storeId).toString());
		}

		if (storeId != null) {
			// The store ID must be a decimal integer string or new Integer throws
			// NumberFormatException. Long.valueOf also throws on a null or non-numeric owner
			// string, so the fallback below is reached only when no store ID is present.
			String ownerId = CatalogComponentHelper.getOwnerIdForStore(new Integer(storeId));
			oOwner = Long.valueOf(ownerId);
		}

		if (oOwner == null) {
			oOwner = super.getOwner();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getOwner()", oOwner);
		}
		return oOwner;
	}
}
