package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is called by data loader framework to transform the business object, nested business object contents to target persistable data access objects the target data access objects,
 * if applicable, are created.
 * The target data access objects are populated from the content in the source partial page layout.
 **/

public class WidgetSlotsMediator extends AbstractPageLayoutMediator{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = WidgetSlotsMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(WidgetSlotsMediator.class);

	/**
	 * Constructor
	 */
	public WidgetSlotsMediator() {
		super();
	}

    /**
     * Mediates/transforms the partial page layout into persistable data access object for PLWIDGETSLOT table.
     * @param businessObjectDO The source partial page layout.
     * @param delete Whether the widget slots are to be deleted.
     * @exception DataLoadException in case of any error condition encountered during mediation.
     */
    protected void transform(Object businessObjectDO, boolean delete) throws DataLoadException{
        final String METHODNAME = "transform";

	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{DataLoadHelper.printDataObject((DataObject)businessObjectDO), Boolean.valueOf(delete)});

	    //Get the LayoutType from PartialPageLayout
	    LayoutType layout = (LayoutType)businessObjectDO;

	    //Set layout in superclass.
	    setLayout(layout);
	    
        LayoutIdentifierType layoutIdentifierType = layout.getLayoutIdentifier();
        
        if(layoutIdentifierType != null && (layoutIdentifierType.getUniqueID() != null || 
        		(layoutIdentifierType.getExternalIdentifier()!= null && 
        				layoutIdentifierType.getExternalIdentifier().getName() != null))){

            //Process layout identifier in super class to verify and resolve the Layout Name, ID and Store ID
            processLayoutIdentifier(layout.getLayoutIdentifier());
        	
            if (getLayoutID() == null) {
            	String layoutID = getPagelayoutIDByNameAndStoreIDFromPagelayout(getLayoutName(), getStoreID());
            	if (layoutID == null) {
                    throw new PageLayoutDataLoadApplicationException("_APP_LAYOUT_DOES_NOT_EXIST", new String[]{layout.getLayoutIdentifier().getExternalIdentifier().getName()}, CLASSNAME, METHODNAME);
            	}
            	setLayoutID(layoutID);
            	// The resolved ID is written back onto the business object so that later steps and
            	// the lock see a layout with a unique ID, even when only the external name was
            	// given.
            	getLayout().getLayoutIdentifier().setUniqueID(getLayoutID());
            }
 
            Integer layoutStoreID = getStoreentIDForPagelayout(getLayoutID());

            // A layout owned by another store is rejected; a null owner store skips the check, so
            // such a layout is accepted for any store.
            if (layoutStoreID != null && !getStoreID().equals(layoutStoreID)) {
                //Store not see the layout
                throw new PageLayoutDataLoadApplicationException("_APP_LAYOUT_NOT_VALID",
                		new String[]{getLayoutName(), getLayoutID(), resolveStoreIdentifier(String.valueOf(layoutStoreID))}, CLASSNAME, METHODNAME);
			}
            

            //get the widget list in the partial layout
            List<WidgetType> widgetList = layout.getWidget();
      
            if(widgetList == null) {
                throw new DataLoadApplicationException(
                		"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[]{"Widget", "LayoutType", "Widget"}, CLASSNAME, METHODNAME);
            }

            processWidget(widgetList);

            // processWidget is expected to have set the layout widget ID; if it is still null, no
            // widget in the list matched the layout, and there would be no parent row for the
            // slots.
            if (getLayoutWidgetID() == null) {
                throw new PageLayoutDataLoadApplicationException("_APP_WIDGET_WITH_LAYOUT_DOES_NOT_EXIST", new String[]{getLayoutWidgetAdminName(), getLayoutName()}, CLASSNAME, METHODNAME);
            }
            
            // Each entry is a String array in the positional order read by populatePLWIDGETSLOT:
            // definition name, definition unique ID, admin name, unique ID, slot identifier,
            // internal slot ID, slot type, properties, sequence.
            ArrayList<String[]> childWidgetsArray = processChildWidget(widgetList, getStoreID());
     	
         	for (int i=0 ; i<childWidgetsArray.size(); i++) {
        		String[] childWidget = childWidgetsArray.get(i);
        		// Every child gets the same parent widget ID and admin name, so all slots in one
        		// partial layout hang off a single parent widget.
        		populatePLWIDGETSLOT(childWidget, getLayoutWidgetID(), getLayoutWidgetAdminName(), delete);
        	}

         	//we must add store identifier from request if store is not set for layout external identifier
        	LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType.getExternalIdentifier();
        	if (layoutExternalIdentifierType != null) {
        		StoreIdentifierType storeIdentifierType = layoutExternalIdentifierType.getStoreIdentifier();
        		// A missing store identifier is filled in from the request's store ID, so the
        		// external identifier always names a store once this block finishes.
        		if (storeIdentifierType == null) {
        			storeIdentifierType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        			storeIdentifierType.setUniqueID(getStoreID().toString());
        			layoutExternalIdentifierType.setStoreIdentifier(storeIdentifierType);
        		} else if (storeIdentifierType.getUniqueID() == null) {
        			storeIdentifierType.setUniqueID(String.valueOf(getStoreID()));
        		}
        	}
        	// The unique ID is set again here, after the external identifier has been completed,
        	// so the business object always carries the resolved layout ID before it is locked.
        	getLayout().getLayoutIdentifier().setUniqueID(getLayoutID());
  

            // The lock is taken only after all slot rows have been built; any validation exception
            // above leaves the object unlocked.
            lock(businessObjectDO);
            
            //Initialize the variable so that it not used in the next iteration
            //to process the new layout.
            setLayoutWidgetID(null);
            // The parent widget ID and admin name live in the superclass and persist across calls,
            // so they are cleared here so that the next layout cannot reuse this layout's parent
            // widget.
            setLayoutWidgetAdminName(null);
        } else {

            //Layout identifier is not present and if alternate key is present or not.
            if(layoutIdentifierType == null) {
                // Reached when there is neither a unique ID nor an external name; a missing
                // identifier is reported first.
                throw new DataLoadApplicationException(
                		"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[]{"LayoutIdentifier", "LayoutType", "LayoutIdentifier"}, CLASSNAME, METHODNAME);
            } else {
                LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType.getExternalIdentifier();
            	// An external identifier whose name is null or only whitespace counts as missing.
            	if (layoutExternalIdentifierType != null && (layoutExternalIdentifierType.getName() == null || layoutExternalIdentifierType.getName().trim().length() == 0)) {
                    throw new DataLoadApplicationException(
                    		"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[]{"LayoutIdentifier", "LayoutType", "LayoutIdentifier/ExternalIdentifier/Name"}, CLASSNAME, METHODNAME);
            	}
                // The unique ID check runs second, so when both keys are blank the external name
                // is the one reported.
                if (layoutIdentifierType.getUniqueID() == null || layoutIdentifierType.getUniqueID().trim().length() == 0) {
                	throw new DataLoadApplicationException(
                			"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[]{"LayoutIdentifier", "LayoutType", "LayoutIdentifier/UniqueID"}, CLASSNAME, METHODNAME);
                }
            }
        }
    	
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
    }
    

	/**
	 * Creates a data object for PLWIDGETSLOT table with updateable fields set.
	 * 
     * @param childWidget children widget parameters values collected from partial page layout widget nested elements.
     * @param parentWidgetID unique ID of the parent widget
     * @param parentWidgetAdminName admin name of the parent widget
	 * @param delete whether the slot is to be deleted
     * @return mediated data object for the PLWIDGETSLOT table.
     * @throws DataLoadException in case of any error condition encountered during mediation.
	 */
	protected TableDataObject populatePLWIDGETSLOT(String[] childWidget, 
			String parentWidgetID, String parentWidgetAdminName, boolean delete) throws DataLoadException{
	    final String METHODNAME = "populatePLWIDGETSLOT";
	    
	    // The array must hold at least nine entries in the order built by processChildWidget; a
	    // shorter array throws ArrayIndexOutOfBoundsException here.
	    String childWidgetDefName = childWidget[0];
		String childWidgetDefUniqueID = childWidget[1];
		String childWidgetAdminName = childWidget[2];
		String childWidgetUniqueID = childWidget[3];
	    String childWidgetSlotIdentifier = childWidget[4];
	    String childWidgetInternalSlotId = childWidget[5];
	    String childWidgetSlotType = childWidget[6];
	    String childWidgetProperties = childWidget[7];
	    String childWidgetSequence = childWidget[8];
	    

	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	    	StringBuffer msg = new StringBuffer();
	    	msg.append(new StringBuilder("childWidgetDefName=").append(childWidgetDefName).toString());
	    	msg.append(new StringBuilder("; childWidgetDefUniqueID=").append(childWidgetDefUniqueID).toString());
	    	msg.append(new StringBuilder("; childWidgetAdminName=").append(childWidgetAdminName).toString());
	    	msg.append(new StringBuilder("; childWidgetUniqueID=").append(childWidgetUniqueID).toString());
	    	msg.append(new StringBuilder("; childWidgetSlotIdentifier=").append(childWidgetSlotIdentifier).toString());
	    	msg.append(new StringBuilder("; childWidgetInternalSlotId=").append(childWidgetInternalSlotId).toString());
	    	msg.append(new StringBuilder("; childWidgetSlotType=").append(childWidgetSlotType).toString());
	    	msg.append(new StringBuilder("; childWidgetProperties=").append(childWidgetProperties).toString());
	    	msg.append(new StringBuilder("; childWidgetSequence=").append(childWidgetSequence).toString());
	    	msg.append(new StringBuilder("; parentWidgetID=").append(parentWidgetID).toString());
	    	msg.append(new StringBuilder("; parentWidgetAdminName=").append(parentWidgetAdminName).toString());

	    	LOGGER.entering(CLASSNAME, METHODNAME, msg);
	    }
	    
	    //required relation check
	    if (childWidgetSlotIdentifier == null) {
	    	throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", 
	    			new String[]{"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/Slot/SlotIdentifier/Name"}, CLASSNAME, METHODNAME);
	    }
	    
	    //slot properties are required
	    if (childWidgetProperties == null || childWidgetProperties.length() == 0) {
	    	throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", 
	    			new String[]{"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/Slot/PositionProperty[0]/Name"}, CLASSNAME, METHODNAME);
	    }
	    
	    //required relation check
	    if (childWidgetInternalSlotId == null) {
	    	throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", 
	    			new String[]{"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/Slot/InternalSlotId"}, CLASSNAME, METHODNAME);
	    }

        TableDataObject plwidgetslotDO=null;
        
        // The unique index is PAGELAYOUT_ID plus ADMINNAME, so a repeated slot identifier within
        // one layout resolves to the same row and updates it instead of inserting a second one.
        Map uniqueIndexValueMap = new HashMap(2);
        uniqueIndexValueMap.put("PAGELAYOUT_ID", getLayoutID());
        uniqueIndexValueMap.put("ADMINNAME", childWidgetSlotIdentifier);
        plwidgetslotDO = createTableDataObjectWithUniqueIndex("PLWIDGETSLOT", uniqueIndexValueMap);
	    
	    // For a delete, only the unique index is needed to locate the row, so no column data is
	    // added; the returned object still identifies the row to remove.
	    if (!delete) {
		    // The parent widget ID is not part of the unique index, so reloading a slot under
		    // another parent widget moves the existing row.
		    plwidgetslotDO.addColumnData("PLWIDGET_ID", parentWidgetID);
		    // PAGELAYOUT_ID and ADMINNAME are set again as column data besides the unique index,
		    // so an insert writes them to the new row.
		    plwidgetslotDO.addColumnData("PAGELAYOUT_ID", getLayoutID());
		    plwidgetslotDO.addColumnData("ADMINNAME", childWidgetSlotIdentifier);
		    plwidgetslotDO.addColumnData("SLOTID", childWidgetInternalSlotId);
		    plwidgetslotDO.addColumnData("SLOTTYPE", childWidgetSlotType);
		    plwidgetslotDO.addColumnData("PROPERTIES", childWidgetProperties);
	
		    if(LoggingHelper.isTraceEnabled(LOGGER))
		    {
			    	
			    StringBuffer msg = new StringBuffer("PLWIDGETSLOT: ");
			    
			   	msg.append(new StringBuilder("; OpMode()=").append(plwidgetslotDO.getOpMode()).toString());
			   	// PLWIDGETSLOT_ID is never set in this method; the trace shows whatever the table
			   	// data object already holds for it.
			   	msg.append(new StringBuilder("; PLWIDGETSLOT_ID=").append(plwidgetslotDO.getColumnValue("PLWIDGETSLOT_ID")).toString());
			    msg.append(new StringBuilder("; PAGELAYOUT_ID=").append(plwidgetslotDO.getColumnValue("PAGELAYOUT_ID")).toString());
			    msg.append(new StringBuilder("; PLWIDGET_ID=").append(plwidgetslotDO.getColumnValue("PLWIDGET_ID")).toString());
			    msg.append(new StringBuilder("; ADMINNAME=").append(plwidgetslotDO.getColumnValue("ADMINNAME")).toString());
			    msg.append(new StringBuilder("; SLOTID=").append(plwidgetslotDO.getColumnValue("SLOTID")).toString());
			    msg.append(new StringBuilder("; SLOTTYPE=").append(plwidgetslotDO.getColumnValue("SLOTTYPE")).toString());
			    msg.append(new StringBuilder("; PROPERTIES=").append(plwidgetslotDO.getColumnValue("PROPERTIES")).toString());
	
			    
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
	
		    }
	    }
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    	LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	    
	    return plwidgetslotDO;
	}
}
