/*
 * Turns a layout business object from a data load into rows for the page-layout tables. It fills
 * PAGELAYOUT and PLTEMPLATEREL, updates the schedule of linked DMACTIVITY rows, and, when a new
 * layout is built from a template, copies the template's PLWIDGET, PLWIDGETSLOT and PLWIDGETNVP
 * rows. transform is the entry point: it resolves the layout ID and name, checks the
 * default-layout rules, calls populatePAGELAYOUT, then handles the template and finally locks the
 * noun. State is shared through the inherited mediator: the current layout, its ID, name, store,
 * owner, delete mode, the list of physical objects and a map of default layouts keyed by group and
 * device class. populatePAGELAYOUT must run before template handling, because it may create the
 * layout ID that the template rows point at.
 */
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
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;

import commonj.sdo.DataObject;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This is the mediator for LayoutType business object.
 */
public class LayoutMediator extends AbstractPageLayoutMediator {
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Passed as the source class to every logger entry, exit and trace call, and as the class
     * argument of every exception thrown here.
     */
    private final static String CLASSNAME = LayoutMediator.class.getName();
    /**
     * Every trace message is guarded by an isTraceEnabled or isEntryExitTraceEnabled check on this
     * logger, so the message strings are only built when that level is on.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(LayoutMediator.class);
    
    /**
     * Platform line separator, used to split the two-part "template ... to layout ..." trace
     * messages onto two lines.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    
    /**
     * This is the transform method that takes the layout business object and transforms 
     * the object into the relevant database tables/rows/columns.
     * 
     * @param layoutNoun Layout business object.
     * @param deleteFlag Boolean flag to indicate delete. 
     * 
     * @throws DataLoadException
     */
    protected void transform(Object layoutNoun, boolean deleteFlag) throws DataLoadException {
        
        // Passed with CLASSNAME into each exception raised below, so errors name this method as
        // their source.
        final String METHODNAME = "transform";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	// The noun is cast to the SDO DataObject only to print it, so the trace shows the
        	// whole incoming object before any field is filled in.
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{DataLoadHelper.printDataObject((DataObject) layoutNoun), deleteFlag});
        }
        // A noun that is not a LayoutType fails here with a ClassCastException before any state is
        // set.
        LayoutType layout = (LayoutType) layoutNoun;
        // Stores the noun in the inherited state, where the helpers called below read it back
        // through getters instead of taking it as a parameter.
        setLayout(layout);
        
        /************************************************
         * Layout Identifier Processing
         ************************************************/
        LayoutIdentifierType layoutIdentifierType = layout.getLayoutIdentifier();
        
        // Becomes true only when a lookup by ID or by name finds no existing layout; later it
        // decides whether the template's widgets are copied into the new layout.
        boolean newLayout = false;
        
        // A usable identifier needs either a UniqueID or an external identifier with a name;
        // anything less goes to the else branch, where every path throws.
        if(layoutIdentifierType != null && (layoutIdentifierType.getUniqueID() != null || 
                (layoutIdentifierType.getExternalIdentifier() != null && layoutIdentifierType.getExternalIdentifier().getName() != null)))
        {
            /************************************************
             * Process layout identifier information.
             ************************************************/
            processLayoutIdentifier(layout.getLayoutIdentifier());
            
            // Verify the default layout settings for the whole unit.
            if (layout.isDefault()){
                // Only a default layout needs a group; a non-default layout may carry a null
                // group, which is still passed to setLayoutGroup below.
                if(layout.getLayoutGroup() == null){
                    // For default page layout, the page layout type (i.e. group) is required.
                    throw new PageLayoutDataLoadApplicationException("_APP_MISSING_LAYOUTGROUP_FOR_DEFAULT_LAYOUT",
                            new String[] {getLayoutName()}, CLASSNAME, METHODNAME);
                }
                
                // The group is checked against existing page layout types, so a default layout
                // cannot name a type that is not defined.
                if(!doesPagelayoutTypeExist(layout.getLayoutGroup())){
                    // The page layout type (i.e. group) should be a valid type.
                    throw new PageLayoutDataLoadApplicationException("_APP_LAYOUTGROUP_DOES_NOT_EXIST",
                            new String[] {layout.getLayoutGroup()}, CLASSNAME, METHODNAME);
                }
            }
            
            // Stored for both default and non-default layouts, so later steps see the group as
            // given, including null.
            setLayoutGroup(layout.getLayoutGroup());
            
            // Set up mapping of default pagelayoutID to default pagelayout name
            buildDefaultLayoutsFromPagelayout(getStoreID());

            // Determine whether the layout already exists.
            if(getLayoutID() != null){
                
                // An ID that maps to no name means no layout with that ID exists yet, so the load
                // treats it as a create.
                String layoutName = getNameForPagelayout(getLayoutID());
                
                if(layoutName == null){
                    // Layout does not exist...will create below.
                    newLayout = true;
                }
            }
            else if(getLayoutName() != null) {
                
                // Lookup by name within the current store. A null result leaves the layout ID
                // null, and populatePAGELAYOUT then creates the row and assigns the new ID.
                String layoutID = getPagelayoutIDByNameAndStoreIDFromPagelayout(getLayoutName(), getStoreID(), false);
                setLayoutID(layoutID);
                
                // Example: name "HomeLayout" with no match in the store gives layoutID null, so
                // newLayout becomes true and a template, if one is given, has its widgets copied.
                if(layoutID == null){
                    newLayout = true;
                }
            }
            
            // Process the PageLayout pojo.
            populatePAGELAYOUT(layout);
            
            // Process template layout if a template is specified.
            if (!layout.isTemplate() &&
            		getLayoutID() != null && !isDelete()){ // Must have a valid layout by now and doing an add or update (not delete).
                
                LayoutIdentifierType templateIdentifierType = layout.getTemplateIdentifier();
                
                // Same sufficiency rule as for the layout identifier: a UniqueID, or an external
                // identifier with a name.
                if(templateIdentifierType != null && (templateIdentifierType.getUniqueID() != null || 
                        (templateIdentifierType.getExternalIdentifier() != null && templateIdentifierType.getExternalIdentifier().getName() != null)))
                {
                    // Verify template exists and is of the correct managing tool type.
                    String templateID = null;
                    String templateName = null;
                    
                    // A UniqueID wins over the external name when both are present. The name is
                    // then looked up from the ID, and it may come back null if no such layout
                    // exists.
                    if(templateIdentifierType.getUniqueID() != null) {
                        
                        templateID = templateIdentifierType.getUniqueID();
                        templateName = getNameForPagelayout(templateID);
                    }
                    else {
                        // templateIdentifier.getExternalIdentifier().getName() != null
                        
                        templateName = templateIdentifierType.getExternalIdentifier().getName();
                        
                        // Name lookup uses the layout's own store, so a template is found by name
                        // only if it sits in that store.
                        templateID = getPagelayoutIDByNameAndStoreIDFromPagelayout(templateName, getStoreID());
                    }
                    
                    // When no template ID can be resolved, nothing below runs for the template and
                    // no PLTEMPLATEREL row is written.
                    if(templateID != null){
                        // isValidTemplate returns true or throws, so in practice this guard only
                        // lets valid templates through.
                        if(isValidTemplate(templateID, templateName, layout.getManagingTool())){
                            
                            // Checked even when the template was found by name in this store,
                            // because a template given by UniqueID may belong to another store.
                            if (!isLayoutIDValidForStore(templateID, getStoreID())){
                                // The template is not a valid template for this layout's store.
                                throw new PageLayoutDataLoadApplicationException("_APP_LAYOUT_NOT_A_VALID_TEMPLATE",
                                        new String[] {templateName, templateID, getStoreID().toString()}, CLASSNAME, METHODNAME);
                            }
                            else {
                                // Widgets are copied only when the layout is being created; an
                                // existing layout keeps its widgets, and only its template link is
                                // written below.
                                if(newLayout){
                                
                                    // A new layout is being created, copy template details. 
                                    copyTemplateWidgetInfo(templateName, templateID);
                                }
                                
                                // Set template layout details 
                                populatePLTEMPLATEREL(templateID);
                            }
                        }
                    }
                }
                else {
                    // templateIdentifier is missing or insufficient. 
                    if (templateIdentifierType == null){
                    
                        // Only reached when the identifier object is missing entirely; the
                        // "LayoutType" and path arguments tell the message where the property is
                        // missing.
                        throw new DataLoadApplicationException(
                                "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", //$NON-NLS-1$
                                new String[] {"TemplateIdentifier", "LayoutType","TemplateIdentifier"},  //$NON-NLS-1$//$NON-NLS-2$
                                CLASSNAME, METHODNAME);	    	
                    }
                    else {
                        // templateIdentifier is not null...consider externalIdentifier and uniqueID.
                        LayoutExternalIdentifierType templateExternalIdentifierType = templateIdentifierType.getExternalIdentifier();
                        
                        // Reaching this branch with a non-null identifier means UniqueID is null
                        // and the external identifier or its name is null. So one of the two
                        // throws below always fires.
                        if(templateExternalIdentifierType != null){
                            // With the external identifier present, a missing name is reported
                            // first; the trim check also treats a blank name as missing.
                            if(templateExternalIdentifierType.getName() == null || 
                                    templateExternalIdentifierType.getName().trim().length() == 0){
                                
                                throw new DataLoadApplicationException(
                                        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", //$NON-NLS-1$
                                        new String[] {"TemplateIdentifier", "LayoutType","TemplateIdentifier/ExternalIdentifier/Name"},  //$NON-NLS-1$//$NON-NLS-2$
                                        CLASSNAME, METHODNAME);	  
                            }
                        }
                        // When there is no external identifier at all, the UniqueID is the only
                        // remaining way to identify the template, and it is null here, so this
                        // error is raised.
                        if(templateIdentifierType.getUniqueID() == null || 
                                templateIdentifierType.getUniqueID().trim().length() == 0){
                            throw new DataLoadApplicationException(
                                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", //$NON-NLS-1$
                                    new String[] {"TemplateIdentifier", "LayoutType","TemplateIdentifier/UniqueID"},  //$NON-NLS-1$//$NON-NLS-2$
                                    CLASSNAME, METHODNAME);	  
                        }
                    }
                }
            }
            
            // Keep the current store id as part of the layoutIdentifierType object
            // so that it can be inferred in later operations.
            LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType.getExternalIdentifier();
            
            // The external identifier should be present but in any case just in case its not...
            if(layoutExternalIdentifierType != null){
                // The store ID is written back into the noun so that later work on the same object
                // can infer the store without a lookup.
                StoreIdentifierType storeIdentifierType = layoutExternalIdentifierType.getStoreIdentifier();
                // A missing store identifier is created from the factory and filled in; an
                // existing one is only completed when its UniqueID is empty, so a store the caller
                // supplied is kept.
                if(storeIdentifierType == null){
                    storeIdentifierType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
                    storeIdentifierType.setUniqueID(getStoreID().toString());
                    layoutExternalIdentifierType.setStoreIdentifier(storeIdentifierType);
                }
                else {
                    if(storeIdentifierType.getUniqueID() == null){
                        storeIdentifierType.setUniqueID(String.valueOf(getStoreID()));
                    }
                }
            }
            
            // Since layoutID could have been created implicitly, update the layout
            // identifier object so that the lock is taken on the right entity.
            layoutIdentifierType.setUniqueID(getLayoutID());            
            // Locking comes last, after all rows are prepared and the identifier is complete.
            lock(layoutNoun);
        }
        else {
            // No LayoutIdentifier provided or insufficient.
            // Either missing Unique ID or else need to have external identifier name present.
            
            if (layoutIdentifierType == null){
                // Essential information can't be inferred.
                throw new DataLoadApplicationException(
                        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", //$NON-NLS-1$
                        new String[] {"LayoutIdentifier", "LayoutType","LayoutIdentifier"},  //$NON-NLS-1$//$NON-NLS-2$
                        CLASSNAME, METHODNAME);	
            }
            else {
                // layoutIdentifier is not null...consider externalIdentifier and uniqueID.
                LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType.getExternalIdentifier();
                
                // Reaching here with a non-null identifier means its UniqueID is null and the
                // external identifier or its name is null, so one of the throws below always
                // fires.
                if(layoutExternalIdentifierType != null){
                    if(layoutExternalIdentifierType.getName() == null || 
                            layoutExternalIdentifierType.getName().trim().length() == 0){
                        
                        throw new DataLoadApplicationException(
                                "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", //$NON-NLS-1$
                                new String[] {"LayoutIdentifier", "LayoutType","LayoutIdentifier/ExternalIdentifier/Name"},  //$NON-NLS-1$//$NON-NLS-2$
                                CLASSNAME, METHODNAME);	  
                    }
                }
                // Covers the case with no external identifier at all: the UniqueID is then the
                // only identifier and it is missing.
                if(layoutIdentifierType.getUniqueID() == null || 
                        layoutIdentifierType.getUniqueID().trim().length() == 0){
                throw new DataLoadApplicationException(
                        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", //$NON-NLS-1$
                        new String[] {"LayoutIdentifier", "LayoutType","LayoutIdentifier/UniqueID"},  //$NON-NLS-1$//$NON-NLS-2$
                        CLASSNAME, METHODNAME);	  
                }
            }            
        }
        
        // The exit trace is only reached when no exception was thrown above.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    /**
     * Process the <code>PageLayout</code> business object.
     * Create an TableDataObject instance and initialize with data from the business object.
     * 
     * @param layoutNoun  Layout business object.
     * @return The PAGELAYOUT TableDataObject instance.
     * 
     * @throws {@link DataLoadException}.
     */
    protected TableDataObject populatePAGELAYOUT(LayoutType layoutNoun) throws DataLoadException {
        
        // Used in exception context and trace output for the checks below.
        final String METHODNAME = "populatePAGELAYOUT";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{DataLoadHelper.printDataObject((DataObject) layoutNoun)});
        }
        
        // Stays null until a row is either found by primary key or created by unique index; the
        // method returns whichever object results.
        TableDataObject pagelayoutDO = null;
        
        // Uses the ID from transform, either resolved by name or taken from the identifier.
        if (getLayoutID() != null) {
            
            // Validate the unique id as a BIGINT value.
            validateColumnValueType(Types.BIGINT, getLayoutID(), "LayoutIdentifier/UniqueID", null);
            
            // The map holds the one primary-key column, sized for a single entry.
            Map primaryKeyValueMap = new HashMap(1);
            primaryKeyValueMap.put("PAGELAYOUT_ID", getLayoutID());
            pagelayoutDO = TableDataObject.findByPrimaryKey("PAGELAYOUT", primaryKeyValueMap);
            
            // Found rows are queued as physical objects with op mode U for add or update and D for
            // delete. The columns set further down only apply when not deleting.
            if (pagelayoutDO != null) {
                
                // A layout given only by ID takes its name from the stored row, so later messages
                // and the default-layout map have a name to use.
                if(getLayoutName() == null){
                    // Take the layout name from the existing row.
                    setLayoutName((String) pagelayoutDO.getColumnValue("NAME"));
                }                
                
                getPhysicalObjects().add(pagelayoutDO);
                if (!isDelete()) {
                    pagelayoutDO.setOpMode('U');	
                } else {
                    pagelayoutDO.setOpMode('D');	
                }
            } 
            else if(getLayoutName() == null){
                // An unknown ID with no name cannot be created, because the name is needed for the
                // NAME and MEMBER_ID unique index below.
                throw new PageLayoutDataLoadApplicationException("_APP_INVALID_PAGELAYOUT_UNIQUE_ID",
                        new String[] {getLayoutID()}, CLASSNAME, METHODNAME);
            }
        }
        
        
        // Reached when no ID was given, or when the ID was not found but a name exists. Example:
        // ID "555" unknown with name "Promo" gives a new row keyed by NAME "Promo" and the owner,
        // with PAGELAYOUT_ID forced to "555".
        if(pagelayoutDO == null) {
        	
            Map uniqueIndexValueMap = new HashMap(2);
            uniqueIndexValueMap.put("NAME", getLayoutName());
            uniqueIndexValueMap.put("MEMBER_ID", getOwnerID());
            
            // Create pagelayout object given above unique index value.
            pagelayoutDO = createBaseTableDataObjectWithUniqueIndex("PAGELAYOUT", uniqueIndexValueMap);
            
            // A caller-supplied ID is kept as the new row's key; otherwise the ID carried by the
            // created object is read back and stored, so transform and the template helpers use
            // that ID.
            if (getLayoutID() != null) {
                // This means that the layout unique ID was also provided.
                pagelayoutDO.addColumnData("PAGELAYOUT_ID", getLayoutID());
            } else {
                // This is a new layout...with new layout ID.
                setLayoutID((String)pagelayoutDO.getColumnValue("PAGELAYOUT_ID"));
            } 
        }
        
        // Column population is skipped for deletes; the delete only needs the row found by primary
        // key.
        if (!isDelete() && pagelayoutDO != null) {
        	
        	// A layout may not switch between template and non-template.
            if (pagelayoutDO.getColumnValue("ISTEMPLATE") != null) {
                // Only an existing row has ISTEMPLATE set at this point, so this check never
                // blocks a brand-new layout.
                boolean isTemplate = this.resolveBoolean(pagelayoutDO.getColumnValue("ISTEMPLATE"));
                if (isTemplate != layoutNoun.isTemplate()) {
                    // Two error codes tell the cases apart. A stored template cannot become a
                    // plain layout, and a stored plain layout cannot become a template.
                    if (isTemplate) {// changed from template
                    	throw new PageLayoutDataLoadApplicationException("_APP_CANNOT_MODIFY_TEMPLATE_TYPE",
                    			new String[] {getLayoutName()}, CLASSNAME, METHODNAME);
                    } else {// changed to template
                    	throw new PageLayoutDataLoadApplicationException("_APP_CANNOT_MODIFY_LAYOUT_TYPE",
                    			new String[] {getLayoutName()}, CLASSNAME, METHODNAME);                        
                    }
                }
            }  
            
            // Do device class / managing tool verification
        	if(validateDeviceAndMangingTool(layoutNoun)){
        		
        		String pageLayoutTypeID_UC = null;
        		String deviceType_UC = null;
        		
            	// When reached from transform, neither value can be null. A null device class
            	// fails validation above, and transform rejects a default layout without a group.
            	if(layoutNoun.isDefault()){
            		
            		pageLayoutTypeID_UC = layoutNoun.getLayoutGroup().toUpperCase();
            		deviceType_UC = layoutNoun.getDeviceClass().toUpperCase();
            		
	        		if(layoutNoun.isDefault()){
	                    
	        		    // The key is upper-cased group plus "_" plus upper-cased device class, so
	        		    // group "HomePage" with device "Web" gives "HOMEPAGE_WEB", and matching
	        		    // ignores case.
	        		    StringBuffer defaultLayoutMapKey = new StringBuffer(pageLayoutTypeID_UC);
	        		    defaultLayoutMapKey.append("_" + deviceType_UC);
	        		    
	        			// The map holds both the defaults known before this load and any added
	        			// earlier in the same run by the registration step at the end of this
	        			// method.
	        			if(getDefaultLayoutMap().containsKey(defaultLayoutMapKey.toString())) {
	        			    
	        				// There is already a default layout for the given page layout type id (i.e. group) and device class.
	        				
	        			    Map defaultLayoutMap = 
	        			    	(Map) getDefaultLayoutMap().get(defaultLayoutMapKey.toString());
	        			    	
	        			    // If the existing default layout is a different one, it is a duplicate.
		        			if(defaultLayoutMap != null && (!pagelayoutDO.getColumnValue("PAGELAYOUT_ID").equals(defaultLayoutMap.get("PAGELAYOUT_ID")) ||
					    			!pagelayoutDO.getColumnValue("NAME").equals(defaultLayoutMap.get("NAME")))) {
					            	
		        				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					                
					                StringBuffer msg = new StringBuffer("defaultLayoutMapKey=");
					                msg.append(defaultLayoutMapKey.toString() + defaultLayoutMap);
					                msg.append(LINE_SEPARATOR);
					                msg.append("DEVICETYPE=" + layoutNoun.getDeviceClass() + ";");
					                msg.append("PAGELAYOUT_ID=" + pagelayoutDO.getColumnValue("PAGELAYOUT_ID") + ";");
					                msg.append("PAGELAYOUTTYPE_ID=" + layoutNoun.getLayoutGroup() + ";");
					                msg.append("NAME=" + pagelayoutDO.getColumnValue("NAME"));
					                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					            }
		        				// Please do not add another default pagelayout for same pagelayouttype and devicetype.
		        				throw new PageLayoutDataLoadApplicationException("_APP_CANNOT_ADD_DUPLICATE_LAYOUT",
		        				        new String[] {layoutNoun.getLayoutGroup(), layoutNoun.getDeviceClass()}, CLASSNAME, METHODNAME);
		        				
		        			}
	        			}
	        		}
        		}
        		
	        		
	            // The store, name and flags are written on every add or update, so an update
	            // overwrites these columns with the noun's values.
	            pagelayoutDO.addColumnData("STOREENT_ID", getStoreID());
	            
	            // PAGELAYOUTTYPE_ID is only written for default layouts; for others it is left as
	            // already held in the row, null for a new row.
	            if(layoutNoun.isDefault()){
	                // If it isn't a default layout, leave group/type null.
	                pagelayoutDO.addColumnData("PAGELAYOUTTYPE_ID", layoutNoun.getLayoutGroup());
	            }
	            
	            pagelayoutDO.addColumnData("NAME", getLayoutName());
	            pagelayoutDO.addColumnData("DESCRIPTION", layoutNoun.getAdminDescription());
	            pagelayoutDO.addColumnData("DEVICETYPE", layoutNoun.getDeviceClass());
	            // resolveLayoutState maps the state string to 0, 1 or 2; see that method for the
	            // cases.
	            pagelayoutDO.addColumnData("STATE", resolveLayoutState(layoutNoun.getState()));
	            pagelayoutDO.addColumnData("ISTEMPLATE", resolveBoolean(layoutNoun.isTemplate()));
	            pagelayoutDO.addColumnData("ISDEFAULT", resolveBoolean(layoutNoun.isDefault()));
	            pagelayoutDO.addColumnData("MANAGINGTOOL", resolveManagingTool(layoutNoun.getManagingTool()));
	            
	            // The following is additional verification. If the layout is a template, we 
	            // can't be a default layout or have a template identifier.
	            
	            if(layoutNoun.isTemplate()){
	                
	                // A template name is read only when both a template identifier and an
	                // external identifier are present.
	                String templateName = null;
	                // Both levels are checked for null so that a template without a template
	                // identifier is not treated as an error.
	                if(layoutNoun.getTemplateIdentifier() != null && layoutNoun.getTemplateIdentifier().getExternalIdentifier() != null){
	                    templateName = layoutNoun.getTemplateIdentifier().getExternalIdentifier().getName();
	                }
	                
	                if(templateName != null){
	                    // A template can't specify another template.
	                    throw new PageLayoutDataLoadApplicationException("_APP_CANNOT_SPECIFY_TEMPLATE_IDENTIFIER_FOR_TEMPLATE",
		                        new String[] {getLayoutName(), templateName}, CLASSNAME, METHODNAME);
	                }
	                
	                // A template that is also marked default is refused here, after its columns
	                // were set; the thrown exception stops the load of this noun.
	                if(layoutNoun.isDefault()){
	                    // A template can't be a default layout.
	                    throw new PageLayoutDataLoadApplicationException("_APP_CANNOT_SPECIFY_TEMPLATE_AND_DEFAULTLAYOUT",
		                        new String[] {getLayoutName()}, CLASSNAME, METHODNAME);
	                }
	            }
	            
	            // Set PAGELAYOUT.PRIORITY/STARTDATE/ENDDATE
	            // if schedule info is found in LayoutType.PageLocation.schedule vo.
	            List<PageLocationType> pageLocationList = layoutNoun.getPageLocation();
	            
	            // Only the first page location is read for schedule data; any further locations
	            // are ignored here.
	            if(pageLocationList != null && pageLocationList.size() > 0){

	                // We are only worried about default page location for the layout.
	                PageLocationType pageLocation = pageLocationList.get(0);
	                
	                if(pageLocation != null){
	                    LayoutScheduleType layoutScheduleType = pageLocation.getSchedule();
	                    
	                    if(layoutScheduleType != null){
	                        
	                        if(layoutScheduleType.getPriority() != null){
	                            // The value is stored first so that validateColumnValueType and
	                            // the range check below both read it from the row object.
	                            pagelayoutDO.addColumnData("PRIORITY", layoutScheduleType.getPriority());
	                            
	                            validateColumnValueType(Types.SMALLINT, pagelayoutDO.getColumnValue("PRIORITY"), "PageLocation[0]/schedule/Priority", null);
	                            
	                            // Priority must be non-negative.
		                        if(pagelayoutDO.getColumnValue("PRIORITY") != null){
		                            
		                            // Parsed as an int after the SMALLINT type check; example:
		                            // "-1" parses to -1 and fails, "0" and "5" pass.
		                            int priority = Integer.valueOf((String)pagelayoutDO.getColumnValue("PRIORITY")).intValue();
		                            
		                            if(priority < 0){
		                                // Value of priority is invalid. Just give back original layout name!
	    		    	                throw new PageLayoutDataLoadApplicationException("_APP_SPECIFIED_PRIORITY_INVALID",
	    		    			                new String[] {(String) pagelayoutDO.getColumnValue("PRIORITY"), getLayoutName()}, CLASSNAME, METHODNAME);
		                            }
		                        }
	                        }                
	                        
	                        if(layoutScheduleType.getStartDate() != null ||
	                                layoutScheduleType.getEndDate() != null){
	                            
	                            // Start and end dates are only allowed on plain, non-default
	                            // layouts. A default or template carrying either date is refused.
	                            if(layoutNoun.isDefault() || layoutNoun.isTemplate()){
	                                throw new PageLayoutDataLoadApplicationException("_APP_SPECIFIED_SCHEDULE_INFO_INVALID",
			                                new String[] {getLayoutName()}, CLASSNAME, METHODNAME);
	                            }
	                            else {
		                            if(layoutScheduleType.getStartDate() != null){
		    	                        // The raw value is stored, read back and passed through
		    	                        // formatTimestampString, and the result is stored in the
		    	                        // same column. Later reads therefore see the formatted
		    	                        // string.
		    	                        pagelayoutDO.addColumnData("STARTDATE", layoutScheduleType.getStartDate());
		    	                        pagelayoutDO.addColumnData("STARTDATE", formatTimestampString((String)pagelayoutDO.getColumnValue("STARTDATE"), "StartDate", "PageLocation[0]/schedule/StartDate"));
		    		            	}
		    		            	
		    		            	if(layoutScheduleType.getEndDate() != null){
		    	                        pagelayoutDO.addColumnData("ENDDATE", layoutScheduleType.getEndDate());
		    	                        pagelayoutDO.addColumnData("ENDDATE", formatTimestampString((String)pagelayoutDO.getColumnValue("ENDDATE"), "EndDate", "PageLocation[0]/schedule/EndDate"));
		    		            	}
		                            
		                            // The order check only runs when both dates are set; a single
		                            // date is stored without comparison.
		                            if(pagelayoutDO.getColumnValue("STARTDATE") != null && pagelayoutDO.getColumnValue("ENDDATE") != null){
		    		            	
		    		            	    // Timestamp.valueOf accepts only the JDBC escape form
		    		            	    // yyyy-mm-dd hh:mm:ss[.f...] and throws
		    		            	    // IllegalArgumentException otherwise, so the formatted
		    		            	    // strings must be in that form.
		    		            	    Timestamp startDate = Timestamp.valueOf((String)pagelayoutDO.getColumnValue("STARTDATE"));
		    		            	    Timestamp endDate = Timestamp.valueOf((String)pagelayoutDO.getColumnValue("ENDDATE"));
		    		                
		    		            	    // before() is strict, so an end equal to the start is
		    		            	    // accepted; only an end earlier than the start is refused.
		    		            	    if(endDate.before(startDate)){
		    		    	                // EndDate : One should be after startDate but appears to be before
		    	                            throw new PageLayoutDataLoadApplicationException("_APP_ENDDATE_MUST_BE_AFTER_STARTDATE",
		    	            			            new String[] {getLayoutName()}, CLASSNAME, METHODNAME);
		    		            	    }
		    		                }            
		    		            
		                            // Update schedule info for activities mapped to this layout via DMELEMENTNVP.
		                            List<String> dmActivityIDList = getDmactivityIDsByPagelayoutIDFromDmelementNVP(getLayoutID());
		                
		                            if(LoggingHelper.isTraceEnabled(LOGGER)) {
		                                StringBuffer msg = new StringBuffer("Update web activity ID schedule info ");
		                                msg.append("dmActivityIDList=" + dmActivityIDList);
		                                msg.append(" for layoutID =" + getLayoutID());
		                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
		                            }
		                
		                            // A null list means no activities to update; each ID that has
		                            // no DMACTIVITY row is skipped.
		                            if (dmActivityIDList != null) {
		                                TableDataObject dmActivityDO = null;
		                                for (int i = 0; i < dmActivityIDList.size(); i++) {
		                                    
		                                	Map primaryKeyValueMap = new HashMap(1);
		                                    primaryKeyValueMap.put("DMACTIVITY_ID", dmActivityIDList.get(i));
		                                    dmActivityDO = TableDataObject.findByPrimaryKey("DMACTIVITY", primaryKeyValueMap);
		                                    
		                                	if (dmActivityDO != null) {
		                                        // Start date, end date and priority are copied as
		                                        // held on the layout row, including nulls, so the
		                                        // activity matches the layout's schedule.
		                                        dmActivityDO.addColumnData("STARTDATE", pagelayoutDO.getColumnValue("STARTDATE"));
		                                        dmActivityDO.addColumnData("ENDDATE", pagelayoutDO.getColumnValue("ENDDATE"));
		                                        dmActivityDO.addColumnData("PRIORITY", pagelayoutDO.getColumnValue("PRIORITY"));
		                                        // The updated activity row is queued with the other
		                                        // physical objects of this load; no op mode is set
		                                        // on it here.
		                                        getPhysicalObjects().add(dmActivityDO);
		                                    }
		                                }
		                            }                            
	                			}
	                        }
	                    }
	                }
	            }
	            
	            // If this layout is a default, we map it for future references to its element.
		    	if (layoutNoun.isDefault() && pageLayoutTypeID_UC != null && deviceType_UC != null){
		    		
		    	    StringBuffer defaultLayoutMapKey = new StringBuffer(pageLayoutTypeID_UC);
        		    defaultLayoutMapKey.append("_" + deviceType_UC);
                    
		        	// Reuses the existing entry for the key if there is one, so reloading the same
		        	// default overwrites its values instead of adding a second entry.
		        	Map defaultLayoutMap = (Map) getDefaultLayoutMap().get(defaultLayoutMapKey.toString());
		        	
		        	if (defaultLayoutMap == null) {
		        		defaultLayoutMap = new HashMap();
		        		getDefaultLayoutMap().put(defaultLayoutMapKey.toString(), defaultLayoutMap);
		            }
		        	
		        	// Records the ID and name that the duplicate check compares, plus the device
		        	// class and group as given.
		        	defaultLayoutMap.put("PAGELAYOUT_ID", getLayoutID());
                	defaultLayoutMap.put("NAME", getLayoutName());
                    defaultLayoutMap.put("DEVICETYPE", layoutNoun.getDeviceClass());
                    defaultLayoutMap.put("PAGELAYOUTTYPE_ID", layoutNoun.getLayoutGroup());
		    	}
		    	
		    	// Dumps the final column values of the row, including creation and update dates
		    	// set elsewhere.
		    	if(LoggingHelper.isTraceEnabled(LOGGER)){
		                StringBuffer msg = new StringBuffer("Table PAGELAYOUT ");
		                msg.append("PAGELAYOUT_ID=" + pagelayoutDO.getColumnValue("PAGELAYOUT_ID") + "; ");
		                msg.append("NAME=" + pagelayoutDO.getColumnValue("NAME") + "; ");
		                msg.append("MEMBER_ID=" + pagelayoutDO.getColumnValue("MEMBER_ID") + "; ");
		                msg.append("STOREENT_ID=" + pagelayoutDO.getColumnValue("STOREENT_ID") + "; ");
		                msg.append("PAGELAYOUTTYPE_ID=" + pagelayoutDO.getColumnValue("PAGELAYOUTTYPE_ID") + "; ");
		                msg.append("DEVICETYPE=" + pagelayoutDO.getColumnValue("DEVICETYPE") + "; ");
		                msg.append("DESCRIPTION=" + pagelayoutDO.getColumnValue("DESCRIPTION") + "; ");
		                msg.append("STATE=" + pagelayoutDO.getColumnValue("STATE") + "; ");
		                msg.append("ISTEMPLATE=" + pagelayoutDO.getColumnValue("ISTEMPLATE") + "; ");
		                msg.append("ISDEFAULT=" + pagelayoutDO.getColumnValue("ISDEFAULT") + "; ");
		                msg.append("CREATEDATE=" + pagelayoutDO.getColumnValue("CREATEDATE") + "; ");
		                msg.append("LASTUPDATE=" + pagelayoutDO.getColumnValue("LASTUPDATE"));
		                msg.append("PRIORITY=" + pagelayoutDO.getColumnValue("PRIORITY"));
		                msg.append("STARTDATE=" + pagelayoutDO.getColumnValue("STARTDATE"));
		                msg.append("ENDDATE=" + pagelayoutDO.getColumnValue("ENDDATE"));
		                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
		            }
	        	}
        	}
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // Returns the found or created row object, or null only if neither step produced one.
        return pagelayoutDO;
    }
    
    /*************************************************
     * PLTEMPLATEREL Row Population
     ************************************************/
    protected TableDataObject populatePLTEMPLATEREL(String templateID) throws DataLoadException {
        
        // Called from transform only for adds and updates of non-template layouts that have a
        // resolved template.
        final String METHODNAME = "populatePLTEMPLATEREL";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "templateID=" + templateID);
        }

        TableDataObject plTemplaterelDO = null;
        
    	// PAGELAYOUT_ID is the primary key, so a layout has at most one template link row, and a
    	// reload replaces its TEMPLATE_ID.
    	Map primaryKeyValueMap = new HashMap(1);
    	primaryKeyValueMap.put("PAGELAYOUT_ID", getLayoutID());
        // The object is built from the current layout ID, which transform makes sure is set before
        // calling this method.
        plTemplaterelDO = createTableDataObjectWithPrimary("PLTEMPLATEREL", primaryKeyValueMap);        
    	
    	// On delete only the keyed object is returned, with no TEMPLATE_ID set.
    	if(!isDelete()) {
    	
        	// Populate TEMPLATE_ID column value.
    		plTemplaterelDO.addColumnData("TEMPLATE_ID", templateID);
    		
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuffer msg = new StringBuffer("Table PLTEMPLATEREL ");
                msg.append("PAGELAYOUT_ID=" + (String) plTemplaterelDO.getColumnValue("PAGELAYOUT_ID") + "; ");
                msg.append("TEMPLATE_ID=" + (String) plTemplaterelDO.getColumnValue("TEMPLATE_ID"));
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
            }
    	}
    	
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // The caller in transform ignores this return value.
        return plTemplaterelDO;
    }
    
    /**
     * Copy widget related information from a template layout.
     * 
     * @param templateName The name of the template layout.
     * @param templateID The ID of the template layout.
     * 
     * @return The layout layout widget TableDataObject instance.
     * 
     * @throws {@link DataLoadException}
     */
    protected TableDataObject copyTemplateWidgetInfo(String templateName, String templateID) throws DataLoadException {
        
        // Runs only for a newly created layout, after populatePAGELAYOUT has set its ID, because
        // every copied widget is keyed by that ID.
        final String METHODNAME = "copyTemplateWidgetInfo";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "templateID=" + templateID);
        }

        // The template's widget IDs. Their order matters below, because a child widget is linked
        // to the most recent top-level widget seen before it.
        List<String> plWidgetIDList = getPlwidgetIDsByPagelayoutIDFromPlwidget(templateID);
        
        if(LoggingHelper.isTraceEnabled(LOGGER)) {
            StringBuffer msg1 = new StringBuffer("Copy widget information for ");
	        msg1.append("getLayoutName()=" + getLayoutName() );
	        msg1.append("; getLayoutID()=" + getLayoutID() );
	        msg1.append(" from templateID=" + templateID);
	        msg1.append("; # widgets=" + plWidgetIDList.size());
	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg1.toString());
        }
        
        // These locals are reused across loop passes and overwritten for each widget found.
        String template_plwidgetDefID = null;
        String template_adminName = null;
        String template_slotID = null;
        String template_field1 = null;
        String template_field2 = null;
        String template_field3 = null;
        
        TableDataObject template_plwidgetDO = null;
        // The key maps are cleared and refilled on each pass instead of being allocated per
        // widget.
        Map primaryKeyData = new HashMap(1);
        
        TableDataObject layout_plwidgetDO = null;
        Map uniqueIndexValueMap = new HashMap(2);
        
        // Holds the new ID of the last top-level widget copied. Children met before any top-level
        // widget get a null parent.
        String parentWidgetID = null;
        
        for(int i=0; i < plWidgetIDList.size(); i++){
            
            // For each widget found for the template, copy its contents and add it to layout.
            primaryKeyData.clear();
            primaryKeyData.put("PLWIDGET_ID", (String)plWidgetIDList.get(i));
            
            // IDs with no PLWIDGET row are skipped without error.
            template_plwidgetDO = TableDataObject.findByPrimaryKey("PLWIDGET", primaryKeyData);            
            
            if(template_plwidgetDO != null){
                template_adminName = (String) template_plwidgetDO.getColumnValue("ADMINNAME");
                template_plwidgetDefID = (String) template_plwidgetDO.getColumnValue("PLWIDGETDEF_ID");
                template_slotID = (String) template_plwidgetDO.getColumnValue("SLOTID");
                template_field1 = (String) template_plwidgetDO.getColumnValue("FIELD1");
                template_field2 = (String) template_plwidgetDO.getColumnValue("FIELD2");
                template_field3 = (String) template_plwidgetDO.getColumnValue("FIELD3");
                
                // Add the widget to the layout.
                uniqueIndexValueMap.clear();
                // The copy is keyed by the new layout's ID and the template widget's admin name,
                // so widget admin names must be unique within a template.
                uniqueIndexValueMap.put("PAGELAYOUT_ID", getLayoutID());
                uniqueIndexValueMap.put("ADMINNAME", template_adminName);
                
                // Columns outside the unique index are copied verbatim from the template widget on
                // the next lines.
                layout_plwidgetDO = createTableDataObjectWithUniqueIndex("PLWIDGET", uniqueIndexValueMap);
                
                // Set values for non-unique index columns as well.                
                layout_plwidgetDO.addColumnData("PLWIDGETDEF_ID", template_plwidgetDefID);
                layout_plwidgetDO.addColumnData("SLOTID", template_slotID);
                layout_plwidgetDO.addColumnData("FIELD1", template_field1);
                layout_plwidgetDO.addColumnData("FIELD2", template_field2);
                layout_plwidgetDO.addColumnData("FIELD3", template_field3);
                
                if(LoggingHelper.isTraceEnabled(LOGGER)) {
                    StringBuffer msg2 = new StringBuffer("Copy template widget information: ");
                    msg2.append("template_plwidgetID=" + (String)plWidgetIDList.get(i));
		            msg2.append("; template_pagelayoutID=" + templateID);
		            msg2.append("; template_plwidgetDefID=" + template_plwidgetDefID);
		            msg2.append("; template_adminName=" + template_adminName);
		            msg2.append("; template_slotID=" + template_slotID);
		            msg2.append("; template_field1=" + template_field1);
		            msg2.append("; template_field2=" + template_field2);
		            msg2.append("; template_field3=" + template_field3);
		            msg2.append(LINE_SEPARATOR);
		            msg2.append("to\t layout_plwidgetID=" + (String)layout_plwidgetDO.getColumnValue("PLWIDGET_ID"));
		            msg2.append("; layout_pagelayoutID=" + (String)layout_plwidgetDO.getColumnValue("PAGELAYOUT_ID"));
		            msg2.append("; layout_plwidgetDefID=" + (String)layout_plwidgetDO.getColumnValue("PLWIDGETDEF_ID"));
		            msg2.append("; layout_adminName=" + (String)layout_plwidgetDO.getColumnValue("ADMINNAME"));
		            msg2.append("; layout_slotID=" + (String)layout_plwidgetDO.getColumnValue("SLOTID"));
		            msg2.append("; layout_field1=" + (String)layout_plwidgetDO.getColumnValue("FIELD1"));
		            msg2.append("; layout_field2=" + (String)layout_plwidgetDO.getColumnValue("FIELD2"));
		            msg2.append("; layout_field3=" + (String)layout_plwidgetDO.getColumnValue("FIELD3"));
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg2.toString());
                }
                
                // Copy NVP info (if any) for this layout:widget.
                copyTemplateNVPInfo(template_adminName, templateID, (String)layout_plwidgetDO.getColumnValue("PLWIDGET_ID"));
                
                // A template widget without a slot ID is the top-level widget holding the slots.                
                if(template_slotID == null){
                    
                    // Copy slot information for this layout:widget.
                    copyTemplateSlotInfo(templateName, templateID, (String)layout_plwidgetDO.getColumnValue("PLWIDGET_ID"));
                    
                    // Copy widget:widget relation info for this layout:widget.
                    populatePLWIDGETREL(null, (String)layout_plwidgetDO.getColumnValue("PLWIDGET_ID"));
                    
                    // Update parent widget ID to this widget ID so that its siblings can set up
                    // this layout:widget as its parent as well.
                    parentWidgetID = (String)layout_plwidgetDO.getColumnValue("PLWIDGET_ID");
                    
                }
                else {
                    // Nope...it is a child of another widget.
                    
                    // Get sequence number of given widget as a child of its parent widget.
                    String sequence = String.valueOf(getSequenceFromPlwidgetrelByPlwidgetChildID((String)template_plwidgetDO.getColumnValue("PLWIDGET_ID")));                    
                    
                    // Populate the layout:widget to layout:parent widget info for this layout widget (in the child position).
                    populatePLWIDGETREL(parentWidgetID, (String)layout_plwidgetDO.getColumnValue("PLWIDGET_ID"), sequence);
                }
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // Returns only the last widget copied, or null when the template has no widgets or none of
        // its IDs were found.
        return layout_plwidgetDO;
    }
    
    /**
     * Copy slot related information from a template layout given the id of a layout widget.
     * 
     * @param templateName The name of the layout template.
     * @param templateID The ID of the layout template.
     * @param layoutWidgetID The ID of the layout widget that this slot info refers to.
     * 
     * @return The layout slot TableDataObject instance.
     * 
     * @throws {@link DataLoadException}
     */
    protected TableDataObject copyTemplateSlotInfo(String templateName, String templateID, String layoutWidgetID) throws DataLoadException {
        
        // Called once per top-level widget copied from the template.
        final String METHODNAME = "copyTemplateSlotInfo";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "templateID=" + templateID + "; layoutWidgetID=" + layoutWidgetID);
        }

        // All slots of the template layout are fetched by layout ID, not by widget, so every slot
        // is attached to the given layout widget.
        List<String> plWidgetSlotIDList = getPlwidgetslotIDsByPagelayoutIDFromPlwidgetslot(templateID);        

        if(LoggingHelper.isTraceEnabled(LOGGER)) {
	        StringBuffer msg1 = new StringBuffer("Copy slot information for ");
	        msg1.append("getLayoutName()=" + getLayoutName() );
	        msg1.append("; getLayoutID()=" + getLayoutID() );
	        msg1.append(" from templateID=" + templateID);
	        msg1.append("; # slots=" + plWidgetSlotIDList.size());
	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg1.toString());
        }
                
	    String template_adminName = null;
	    String template_slotID = null;
	    String template_slotType = null;
	    String template_properties = null;
	    
	    TableDataObject template_plwidgetslotDO = null;
        // Key maps are reused across loop passes and cleared before each use.
        Map primaryKeyData = new HashMap(1);
        
        TableDataObject layout_plwidgetslotDO = null;
        Map uniqueIndexValueMap = new HashMap(2);
        
	    // An empty slot list is an error, because a template's top-level widget must hold at least
	    // one slot.
	    if (plWidgetSlotIDList.size() > 0) {
	        
	        for (int i = 0; i < plWidgetSlotIDList.size(); i++) {
	            
	            // For each widget slot info found for the template layout, copy its contents and add it to layout.
	            primaryKeyData.clear();
	            primaryKeyData.put("PLWIDGETSLOT_ID", (String)plWidgetSlotIDList.get(i));
	            // Slot IDs with no PLWIDGETSLOT row are skipped without error.
	            template_plwidgetslotDO = TableDataObject.findByPrimaryKey("PLWIDGETSLOT", primaryKeyData);
	            
	            if(template_plwidgetslotDO != null){
	            	template_adminName = (String) template_plwidgetslotDO.getColumnValue("ADMINNAME");
		            template_slotID = (String) template_plwidgetslotDO.getColumnValue("SLOTID");
		            template_slotType = (String) template_plwidgetslotDO.getColumnValue("SLOTTYPE");
		            template_properties = (String) template_plwidgetslotDO.getColumnValue("PROPERTIES");
		            
		            // Add the slot to the layout.
	                uniqueIndexValueMap.clear();
	                // Each copied slot is keyed by the new layout ID and the template slot's admin
	                // name.
	                uniqueIndexValueMap.put("PAGELAYOUT_ID", getLayoutID());
	                uniqueIndexValueMap.put("ADMINNAME", template_adminName);
	                
	                layout_plwidgetslotDO =  createTableDataObjectWithUniqueIndex("PLWIDGETSLOT", uniqueIndexValueMap);
	                
	                // Set values for non-unique index columns as well.
	                layout_plwidgetslotDO.addColumnData("PLWIDGET_ID", layoutWidgetID);
	                layout_plwidgetslotDO.addColumnData("SLOTID", template_slotID);
	                layout_plwidgetslotDO.addColumnData("SLOTTYPE", template_slotType);
	                layout_plwidgetslotDO.addColumnData("PROPERTIES", template_properties);
	                
	                if(LoggingHelper.isTraceEnabled(LOGGER)) {
	                    StringBuffer msg2 = new StringBuffer("Copy template slot information: ");
	                    msg2.append("template_plwidgetslotID=" + (String) template_plwidgetslotDO.getColumnValue("PLWIDGETSLOT_ID"));
	                    msg2.append("; template_pagelayoutID=" + templateID);
			            msg2.append("; template_plwidgetID=" + (String) template_plwidgetslotDO.getColumnValue("PLWIDGET_ID"));
			            msg2.append("; template_adminName=" + template_adminName);
			            msg2.append("; template_slotID=" + template_slotID);
			            msg2.append("; template_slotType=" + template_slotType);
			            msg2.append("; template_properties=" + template_properties);
			            msg2.append(LINE_SEPARATOR);
			            msg2.append("to\t layout_plwidgetslotID=" + (String)layout_plwidgetslotDO.getColumnValue("PLWIDGETSLOT_ID"));
			            msg2.append("; layout_pagelayoutID=" + (String)layout_plwidgetslotDO.getColumnValue("PAGELAYOUT_ID"));
			            msg2.append("; layout_plwidgetID=" + (String)layout_plwidgetslotDO.getColumnValue("PLWIDGET_ID"));
			            msg2.append("; layout_adminName=" + (String)layout_plwidgetslotDO.getColumnValue("ADMINNAME"));
			            msg2.append("; layout_slotID=" + (String)layout_plwidgetslotDO.getColumnValue("SLOTID"));
			            msg2.append("; layout_slotType=" + (String)layout_plwidgetslotDO.getColumnValue("SLOTTYPE"));
			            msg2.append("; layout_properties=" + (String)layout_plwidgetslotDO.getColumnValue("PROPERTIES"));
			            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg2.toString());
	                }
	            }	            
	        }
	    }
	    else {
	        // Can't have a widget in a template without a slot!
	        throw new PageLayoutDataLoadApplicationException("_APP_MISSING_SLOT_INFO",
                    new String[] {templateName, templateID}, CLASSNAME, METHODNAME);
	    }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	    
	    // Returns only the last slot copied; the caller ignores it.
	    return layout_plwidgetslotDO;        
    }
    
    /*************************************************
     * PLWIDGETNVP Row Population
     ************************************************/
    /**
     * Retrieve NVP information for the given layout id and widgetAdminName 
     * and populate.
     */
    protected TableDataObject copyTemplateNVPInfo(String templateWidgetAdminName, String templateID, String plWidgetID) throws DataLoadException {
        
        // Used for the exception context and trace output of this method.
        final String METHODNAME = "copyTemplateNVPInfo";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Pairs are found by the template widget's admin name within the template layout.
        List<String> plWidgetNVPList = getPlwidgetnvpIDsByAdminNameAndPagelayoutIDFromPlwidgetnvp(templateWidgetAdminName, templateID);
        
        if(LoggingHelper.isTraceEnabled(LOGGER)) {
	        StringBuffer msg1 = new StringBuffer("Copy NVP information for ");
	        msg1.append("getLayoutName()=" + getLayoutName() );
	        msg1.append("; getLayoutID()=" + getLayoutID() );
	        msg1.append(" from templateID=" + templateID);
	        msg1.append(" for widget=" + templateWidgetAdminName);
	        // The trace reports the pair count before any pair is copied.
	        msg1.append("; # nvp=" + plWidgetNVPList.size());
	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg1.toString());
        }
	    String template_plwidgetID = null;
	    String template_name = null;
	    String template_value = null;
	    String template_properties = null;
	    String template_sequence = null;
	    
	    TableDataObject template_plwidgetNVPDO = null;
        Map primaryKeyData = new HashMap(1);
        
        TableDataObject layout_plwidgetNVPDO = null;
        // Sized for the three unique-index columns PLWIDGET_ID, NAME and VALUE.
        Map uniqueIndexValueMap = new HashMap(3);
        
	    // An empty list copies nothing and leaves the return value null.
	    for (int i = 0; i < plWidgetNVPList.size(); i++) {
	        
	        // For each widget NVP info found for the layout template, copy its contents and add it to layout.
	        primaryKeyData.clear();
	        primaryKeyData.put("PLWIDGETNVP_ID", (String)plWidgetNVPList.get(i));
	        template_plwidgetNVPDO = TableDataObject.findByPrimaryKey("PLWIDGETNVP", primaryKeyData);
	        
            // IDs with no PLWIDGETNVP row are skipped.
            if(template_plwidgetNVPDO != null){
                
                template_plwidgetID = (String) template_plwidgetNVPDO.getColumnValue("PLWIDGET_ID");
	            template_name = (String) template_plwidgetNVPDO.getColumnValue("NAME");
	            template_value = (String) template_plwidgetNVPDO.getColumnValue("VALUE");
	            template_properties = (String) template_plwidgetNVPDO.getColumnValue("PROPERTIES");
	            template_sequence = (String) template_plwidgetNVPDO.getColumnValue("SEQUENCE");
	        
	            // The map is not cleared between passes, but all three keys are replaced each
	            // time, so no stale value carries over.
	            uniqueIndexValueMap.put("PLWIDGET_ID", plWidgetID);
                uniqueIndexValueMap.put("NAME", template_name);
                uniqueIndexValueMap.put("VALUE", template_value);
                
                // The unique index includes VALUE, so pairs with the same name and different
                // values become separate rows under the new widget.
                layout_plwidgetNVPDO = createTableDataObjectWithUniqueIndex("PLWIDGETNVP", uniqueIndexValueMap);
	            
                // Set values for non-unique index columns as well.
                layout_plwidgetNVPDO.addColumnData("PROPERTIES", template_properties);
                layout_plwidgetNVPDO.addColumnData("SEQUENCE", template_sequence);

	            if(LoggingHelper.isTraceEnabled(LOGGER)) {
	                StringBuffer msg2 = new StringBuffer("Copy template NVP information: ");
	                msg2.append("template_plwidgetnvpID=" + (String) template_plwidgetNVPDO.getColumnValue("PLWIDGETNVP_ID"));
	                msg2.append("; template_plwidgetID=" + template_plwidgetID);
		            msg2.append("; template_name=" + template_name);
		            msg2.append("; template_value=" + template_value);
		            msg2.append("; template_properties=" + template_properties);
		            msg2.append("; template_sequence=" + template_sequence);
		            msg2.append(LINE_SEPARATOR);
		            msg2.append("to\t layout_plwidgetnvpID=" + (String)layout_plwidgetNVPDO.getColumnValue("PLWIDGETNVP_ID"));
		            msg2.append("; layout_plwidgetID=" + (String)layout_plwidgetNVPDO.getColumnValue("PLWIDGET_ID"));
		            msg2.append("; template_name=" + (String)layout_plwidgetNVPDO.getColumnValue("NAME"));
		            msg2.append("; template_value=" + (String)layout_plwidgetNVPDO.getColumnValue("VALUE"));
		            msg2.append("; template_properties=" + (String)layout_plwidgetNVPDO.getColumnValue("PROPERTIES"));
		            msg2.append("; template_sequence=" + (String)layout_plwidgetNVPDO.getColumnValue("SEQUENCE"));
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg2.toString());
	            }
            }
	    }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	    
	    // Returns only the last pair copied; the caller ignores it.
	    return layout_plwidgetNVPDO;
    }
    
    /**
     * Given a state string, return a short value.
     * 
     * @param state State string to be processed.
     * @return Short value representation of state string.
     * 
     * @throws {@link DataLoadException}
     */
    protected Short resolveLayoutState(String state) throws DataLoadException{
        final String METHODNAME = "validateDeviceAndMangingTool";
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, state);
        }
        
        Short stateValue = null;
        // null and "1" both map to 1, "0" to 0, and "2" to 2; any other string, for example "3",
        // leaves the value null.
        if (state != null && !state.equals("1")) {
            if (state.equals("0")) {// disable
                stateValue = 0;
            } else if (state.equals("2")) {// archive
                stateValue = 2;
            }
        } else {// enable
            stateValue = 1;
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, "stateValue=" + stateValue);
        }
        
        // The result is written to PAGELAYOUT.STATE by populatePAGELAYOUT.
        return stateValue;
    }
    
    /**
     * Check if the layout device class and managing tool is valid etc.
     * 
     * @param layoutNoun The Layout business object.
     * @return boolean value to indicate validity of layout.
     * 
     * @throws {@link DataLoadException}
     */
	private boolean validateDeviceAndMangingTool(LayoutType layoutNoun) throws DataLoadException {
		// Never changes from true: each failed check below throws instead of returning false.
		boolean valid = true;

    	final String METHODNAME = "validateDeviceAndMangingTool";
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	
    	// The device class is checked first, so when both values are bad the device class error is
    	// the one reported.
    	if(!validateDeviceClass(layoutNoun.getDeviceClass())){
			
			throw new PageLayoutDataLoadApplicationException("_APP_INVALID_DEVICE_CLASS",
				new String[] {layoutNoun.getDeviceClass()}, CLASSNAME, METHODNAME);
		}
    	else if(!validateManagingToolStr(layoutNoun.getManagingTool())){
		    throw new PageLayoutDataLoadApplicationException("_APP_INVALID_MANAGINGTOOL",
				    new String[] {layoutNoun.getManagingTool()}, CLASSNAME, METHODNAME);	    	
    	}
		
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "valid=" + valid);
        }
    	
		// Always true when the method returns normally.
		return valid;
	}
	
	/**
	 * Validate the device class.
	 */
	private boolean validateDeviceClass(String inDeviceClass) throws DataLoadException {
	    
	    // Stays false unless a match is found, so a null device class is always invalid.
	    boolean valid = false;
	    
		final String METHODNAME = "validateDeviceClass";
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, inDeviceClass);
        }
		
		if (inDeviceClass != null) {
		    
		    // The device classes configured for the layout's store decide which values are
		    // accepted.
		    List<String> deviceClassList = getDeviceClassesFromStoreconfByStoreId(getStoreID());
		    
            if(LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuffer msg1 = new StringBuffer("List of device class defined in STORECONF table ");
                msg1.append("deviceClassList=" + deviceClassList );
                msg1.append(" for store =" + getStoreID());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg1.toString());
            }
            
            // Special case: if no device classes are configured for the store,
            // accept the built-in device classes Any, Web and Mobile.
		    if(deviceClassList == null){
		        // Matching ignores case, so "web" and "WEB" are both accepted.
		        if(inDeviceClass.equalsIgnoreCase("Any") ||
	                    inDeviceClass.equalsIgnoreCase("Web") ||
		    	        inDeviceClass.equalsIgnoreCase("Mobile")) {
		    	    
		    		valid = true;
		    	}
		    }
		    else {
		        // The loop stops at the first case-insensitive match; example: list
		        // ["Web","Tablet"] with input "tablet" matches on the second entry.
		        for(int i=0; i < deviceClassList.size() && !valid; i++){
		            String deviceClass = deviceClassList.get(i);
		            if(inDeviceClass.equalsIgnoreCase(deviceClass)){
		                valid = true;
		            }
		        }
		    }
		}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "valid=" + valid);
        }
		
		return valid;
	}
	
	/**
	 * Validate the managing tool string.
	 */
	private boolean validateManagingToolStr(String inManagingToolStr) throws DataLoadException {
	    
    	final String METHODNAME = "validateManagingToolStr";
    	
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, inManagingToolStr);
        }
    	
        // Starts false, so a non-null string that matches neither tool name is rejected.
        boolean valid = false;
	    
		if(inManagingToolStr != null){
			// Surrounding spaces are trimmed, but the comparison below is case-sensitive, so a
			// value with different letter case is rejected.
			inManagingToolStr = inManagingToolStr.trim();
			// Only these two exact tool names are accepted; an empty or blank string trims to ""
			// and fails.
			if(inManagingToolStr.equals("IBM_MANAGEMENT_CENTER_TOOL")
					|| inManagingToolStr.equals("IBM_COMMERCE_INSIGHTS_TOOL")){
				valid = true;
			}
		}
		else {
			// No managing tool given; this is accepted.
			valid = true;
		}
		
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "valid=" + valid);
        }
		
		// True for null or one of the two names, false otherwise; the caller then throws.
		return valid;
	}
	
	/**
	 * Check if the given layout is a valid template.
	 * 
	 * @param inTemplateID Template ID.
	 * @param inTemplateName Template name.
	 * @param inManagingToolStr Managing Tool string.
	 * 
	 * @return boolean value to indicate validity of template.
	 * 
	 * @throws {@link DataLoadException}
	 */
	private boolean isValidTemplate(String inTemplateID, String inTemplateName, String inManagingToolStr) throws DataLoadException {
	    
	    // Used for the exception context and trace output of this method.
	    final String METHODNAME = "isValidTemplate";
	    
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{inTemplateID, inTemplateName, inManagingToolStr});
		}
		
		// Never set to false: each failed check throws, so a normal return always gives true.
		boolean valid = true;
		
		// The template flag is checked before the managing tool, so a layout that is not a
		// template reports only that error.
		if(!isTemplateLayout(inTemplateID)){
		    
		    // The layout corresponding to given ID isn't marked a template.
		    throw new PageLayoutDataLoadApplicationException("_APP_LAYOUT_NOT_A_TEMPLATE",
                    new String[] {inTemplateName}, CLASSNAME, METHODNAME);
		}
		else if(!isValidManagingToolTemplate(inTemplateID, resolveManagingTool(inManagingToolStr))){
			
		    // Template's managing tool is not the one specified.
		    throw new PageLayoutDataLoadApplicationException("_APP_INVALID_MANAGINGTOOL_TEMPLATE",
                    new String[] {inTemplateName, inManagingToolStr}, CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "valid=" + valid);
		}
		
		return valid;
	}	

}
