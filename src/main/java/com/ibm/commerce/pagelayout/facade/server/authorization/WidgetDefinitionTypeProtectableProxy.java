/*
 * Authorization proxy for a WidgetDefinitionType noun, which the security framework uses to test
 * relationships and to find the member that owns a widget definition. Relationship checks pass to
 * the superclass unchanged. Ownership follows the store named in the definition's external
 * identifier, or the helper's store id when the identifier gives none. That store is then mapped
 * to its owning member, ending with the inherited owner if no store owner is found.
 */
package com.ibm.commerce.pagelayout.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.util.logging.Logger;

public class WidgetDefinitionTypeProtectableProxy extends AbstractProtectableProxy
{
	public final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = WidgetDefinitionTypeProtectableProxy.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(WidgetDefinitionTypeProtectableProxy.class);
	
	public boolean fulfills(Long member, java.lang.String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return super.fulfills(member, relationship);
	}

	public Long getOwner() throws Exception
	{
		final String METHODNAME = "getOwner()";        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Long owner = null;
		Integer storeId = null;

		//
		// First, we try to find the store from the external identifier of the widget definition,
		// then the owning member of that store.
		//
		WidgetDefinitionType widgetDefinition = (WidgetDefinitionType) getObject();
		
		// The short-circuit null checks down the identifier chain let a definition without a store
		// identifier fall through to the helper.
		if (widgetDefinition != null  
				&& widgetDefinition.getWidgetDefinitionIdentifier() != null
				&& widgetDefinition.getWidgetDefinitionIdentifier().getExternalIdentifier() != null
				&& widgetDefinition.getWidgetDefinitionIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
			String storeIdStr = widgetDefinition.getWidgetDefinitionIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
			// A null or empty id leaves storeId null, and "10101" parses to 10101; non-numeric
			// text throws NumberFormatException out of getOwner.
			if (storeIdStr != null && !storeIdStr.isEmpty()) {
				storeId = Integer.valueOf(storeIdStr);
			}
		}

		//
		// If we were unable to get the store id from the identifier, try looking it up from other places
		// 
		if (storeId == null) {
			storeId = PageLayoutComponentHelper.getStoreId();
		}
		
		if (storeId != null) {
			owner = PageLayoutComponentHelper.getOwnerIdForStore(storeId);
		}
		
		// Reached when neither source gives a store or the store has no recorded owner.
		if (owner == null) {
			owner = super.getOwner();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return owner;
	}
}
