/*
 * Authorization proxy for a PageType noun, which the security framework uses to check
 * relationships and to find the member that owns the wrapped page. fulfills defers wholly to the
 * superclass. getOwner works out a store id, first from the page's external identifier and
 * otherwise from PageLayoutComponentHelper. It then maps that store to its owning member and falls
 * back to the inherited owner when either step gives nothing.
 */
package com.ibm.commerce.pagelayout.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.util.logging.Logger;

public class PageTypeProtectableProxy extends AbstractProtectableProxy {
	private static final String COPYRIGHT = 
	  "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = PageTypeProtectableProxy.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PageTypeProtectableProxy.class);
	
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
		// First, we try to find the store from the external identifier of the page,
		// then the owning member of that store.
		//
		PageType page = (PageType) getObject();
		
		// Each level of the identifier is null-checked, so a page with a partial identifier
		// reaches the helper lookup rather than failing.
		if (page != null  
				&& page.getPageIdentifier() != null
				&& page.getPageIdentifier().getExternalIdentifier() != null
				&& page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
			String storeIdStr = page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
			// An id of "10101" yields store 10101; a null or empty id goes to the helper lookup,
			// and non-numeric text throws NumberFormatException to the caller.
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
		
		// Reached when neither source gives a store or the store has no owner.
		if (owner == null) {
			owner = super.getOwner();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, owner);
		}

		return owner;
	}
}
