/*
 * Authorization and grouping proxy for widget extended data held inside a layout's SDO tree.
 * Several answers come from the enclosing layout, which getLayout finds by walking the data
 * object's containers. fulfills treats that layout's static-location owner as the creator, and
 * getGroupingAttributeValue reports its managing tool and template flag. getOwner uses the
 * layout's store when the extended data names none, then resolves store to owning member and
 * finally to the inherited owner.
 */
package com.ibm.commerce.pagelayout.facade.server.authorization;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.security.AbstractProtectableProxy;

import commonj.sdo.DataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WidgetExtendedDataTypeProtectableProxy extends AbstractProtectableProxy implements Groupable {
    private static final String COPYRIGHT = 
      "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASSNAME = WidgetExtendedDataTypeProtectableProxy.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(WidgetExtendedDataTypeProtectableProxy.class);

    public boolean fulfills(Long member, java.lang.String relationship) throws Exception {
        final String METHODNAME = "fulfills(Long, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // The inherited result stands, so a creator match can only add a grant.
        boolean fulfills = super.fulfills(member, relationship);
        
        // If the member is the owner of the object
        if ("creator".equals(relationship)) {
            LayoutType layout = getLayout();
            // With no enclosing layout or no static location, ownerID is null and the member, for
            // example 123 compared as "123", cannot match.
            String ownerID = (layout != null && layout.getStaticLocation() != null) ? layout.getStaticLocation().getOwnerID() : null;
            if (member.toString().equals(ownerID)) {
                fulfills = true;
            }
        }

        return fulfills;
    }

    public Long getOwner() throws Exception {
        final String METHODNAME = "getOwner";
        LOGGER.entering(CLASSNAME, METHODNAME);
        
        Integer storeId = null;
        
        Object object = getObject();
        // An object that is not an ExtendedDataType leaves storeId null, so the inherited owner is
        // returned.
        if (object instanceof ExtendedDataType) {
            String strStoreId = null;
            ExtendedDataType nounPart = (ExtendedDataType)object;
        	// The extended data's own store identifier takes precedence over the enclosing
        	// layout's.
        	if (nounPart.getStoreIdentifier() != null) {
            	strStoreId = nounPart.getStoreIdentifier().getUniqueID();        		        		
        	} else {
                LayoutType layout = getLayout();
                if (layout != null 
                        && layout.getLayoutIdentifier() != null
                        && layout.getLayoutIdentifier().getExternalIdentifier() != null
                        && layout.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
                    strStoreId = layout.getLayoutIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
                }
            }

            // An empty id is not filtered here, so "" reaches parseInt and fails like any
            // non-numeric text.
            if (strStoreId != null) {
                try {
                    // A bad id such as "abc" is logged at FINE and leaves storeId null, which
                    // gives the inherited owner; unlike the other proxies there is no helper store
                    // lookup.
                    storeId = Integer.parseInt(strStoreId);
                } catch (NumberFormatException ex) { 
                    // just log the exception and keep going
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));

                }
            }
        }

        //
        // Look up the owner of the store; fall back to the default owner if none is found.
        // 
        
        Long owner = null;
        if (storeId != null) {
            owner = PageLayoutComponentHelper.getOwnerIdForStore(storeId);
        }
        
        if (owner == null) {
            owner = super.getOwner();
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, owner);
        return owner;        
    }
    
    public Object getGroupingAttributeValue(String attributeName, GroupingContext context) throws Exception 
    {
        final String METHODNAME = "getGroupingAttributeValue";
        
        //
        // Log the method entry and parameters
        //
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attributeName, context });
        }
        
        String attributeValue = null;
        LayoutType layout = getLayout();
        // Without an enclosing layout every attribute name yields null; otherwise only
        // ManagingTool and template are answered.
        if (layout != null) {
            if ("ManagingTool".equals(attributeName)) {
                attributeValue = layout.getManagingTool();
            } else if ("template".equals(attributeName)) {
                // An unset template flag reports "false" whatever isTemplate returns.
                attributeValue = Boolean.toString(layout.isSetTemplate() && layout.isTemplate());
            }
        }
        
        //
        // Log the method exit
        //
        LOGGER.exiting(CLASSNAME, METHODNAME, attributeValue);
        
        return attributeValue;
    }
    
    // Walks up the SDO containers of the extended data to find the enclosing layout.
    private LayoutType getLayout(){
        LayoutType layout = null;

        Object object = getObject();
        if(object instanceof ExtendedDataType) {
            ExtendedDataType nounPart = (ExtendedDataType)object;
            // Containers are walked outward, so the nearest enclosing LayoutType is returned;
            // reaching the root without finding one gives null.
            for (DataObject parent = ((DataObject)nounPart).getContainer(); parent != null; parent = parent.getContainer()) {
                if(parent instanceof LayoutType) {
                    layout = (LayoutType)parent;
                    break;
                }
            }
        }
        
        return layout;
    } 
}
