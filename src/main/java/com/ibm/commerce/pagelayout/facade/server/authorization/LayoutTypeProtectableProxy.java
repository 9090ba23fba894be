/*
 * Authorization proxy for a LayoutType noun, which the security framework queries for
 * relationships, the owning member and grouping attribute values of the wrapped layout. fulfills
 * takes the inherited answer and adds a creator check against the layout's static-location owner.
 * getOwner finds a store from the layout's identifier or from PageLayoutComponentHelper, maps that
 * store to its owning member, and falls back to the inherited owner. getGroupingAttributeValue
 * exposes the layout's managing tool and template flag for grouping.
 */
package com.ibm.commerce.pagelayout.facade.server.authorization;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.util.logging.Logger;

public class LayoutTypeProtectableProxy extends AbstractProtectableProxy implements Groupable
{
	private static final String COPYRIGHT = 
	  "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = LayoutTypeProtectableProxy.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(LayoutTypeProtectableProxy.class);
	
	public boolean fulfills(Long member, java.lang.String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The inherited answer is kept, so the creator check below can only turn false into true
		// and never withdraws an inherited grant.
		boolean fulfills = super.fulfills(member, relationship);
		
		// If the member is the owner of the object
		if ("creator".equals(relationship)) {
			LayoutType layout = (LayoutType) getObject();
			String ownerID = (layout.getStaticLocation() != null) ? layout.getStaticLocation().getOwnerID() : null;
			// The member id is compared as text, so member 123 matches an ownerID of "123"; a
			// layout with no static location gives a null ownerID and never matches here.
			if (member.toString().equals(ownerID)) {
				fulfills = true;
			}
		}
		
		return fulfills;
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
		// First, we try to find the store from the external identifier of the layout,
		// then the owning member of that store.
		//
		LayoutType layout = (LayoutType) getObject();
		
		// Each link of the identifier chain is null-checked, so a partly populated layout skips to
		// the helper lookup instead of failing.
		if (layout != null  
				&& layout.getLayoutIdentifier() != null
				&& layout.getLayoutIdentifier().getExternalIdentifier() != null
				&& layout.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
			String storeIdStr = layout.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
			// A null or empty unique id leaves storeId null, and "10101" becomes 10101;
			// non-numeric text makes Integer.valueOf throw NumberFormatException out of this
			// method.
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
		
		// Reached when no store was found or the store has no recorded owner, so the inherited
		// owner is used.
		if (owner == null) {
			owner = super.getOwner();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, owner);
		}

		return owner;
	}
	
	public Object getGroupingAttributeValue(String attributeName, GroupingContext context) throws Exception 
	{
        final String METHODNAME = "getGroupingAttributeValue";
        
        //
        // Log the method entry and parameters
        //
        if(com.ibm.commerce.cache.LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attributeName, context });
        }
        
        String attributeValue = null;
        LayoutType layout = (LayoutType) getObject();
        // Only the ManagingTool and template attribute names are answered; any other name returns
        // null.
        if ("ManagingTool".equals(attributeName)) {
        	attributeValue = layout.getManagingTool();
        } else if ("template".equals(attributeName)) {
        	// An unset template flag reports "false" whatever isTemplate returns, so this
        	// attribute is always "true" or "false".
        	attributeValue = Boolean.toString(layout.isSetTemplate() && layout.isTemplate());
        }

        //
        // Log the method exit
        //
        LOGGER.exiting(CLASSNAME, METHODNAME, attributeValue);
        
		return attributeValue;
    }

	
}
