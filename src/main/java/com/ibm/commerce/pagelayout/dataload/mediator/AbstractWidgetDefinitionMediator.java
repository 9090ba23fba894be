package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 *  This abstract class represents a mediator that  maps the attributes of the related widget definition containers, to the table data objects of the
 * widget definition Mediator.  
 *  
 */
public abstract class AbstractWidgetDefinitionMediator extends AbstractBasePageLayoutMediator {

    // Module Info
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Logging is attributed to AbstractPageLayoutMediator, not this class, so trace output from
     * here carries that class name.
     */
    private static final String CLASSNAME = AbstractPageLayoutMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractPageLayoutMediator.class);

    // Properties
    private com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType iWidgetDefinition = null; // Business
                                                                                                       // object
                                                                                                       // associated
                                                                                                       // with this
                                                                                                       // mediator
    private String iWidgetDefinitionID = null;
    private String iWidgetDefinitionIdentifier = null;

    /**
     * Method clears uniqueID of WidgetDefinition if it has been resolved during this transaction to ensure it does not
     * hold stale / incorrect value if WidgetDefinition is used in other relationships
     *
     */
    protected void clearUniqueID( ) {
        final String METHODNAME = "clearUniqueID";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Only a unique ID that was resolved on this mediator is cleared, and the business object
        // is modified in place, so other relationships that reuse it resolve it again.
        // iWidgetDefinition must be set whenever iWidgetDefinitionID is non-null, or this
        // dereference fails.
        if ((iWidgetDefinitionID != null) && (iWidgetDefinition.getWidgetDefinitionIdentifier() != null)) {
            iWidgetDefinition.getWidgetDefinitionIdentifier().setUniqueID(null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return the widget definition business object attached to this mediator
     */
    public WidgetDefinitionType getWidgetDefinition() {
        return iWidgetDefinition;
    }

    /**
     * @param widgetDefinition the widget definition business object to attach to this mediator
     */
    public void setWidgetDefinition(WidgetDefinitionType widgetDefinition) {
        this.iWidgetDefinition = widgetDefinition;
    }

    /**
     * @see com.ibm.commerce.foundation.dataload.datamediators.AbstractDataMediator#reset()
     */
    @Override
    protected void reset() {
        // Only the resolved ID and identifier are cleared between rows; the attached widget
        // definition object is kept.
        super.reset();
        setWidgetDefinitionID(null);
        setWidgetDefinitionIdentifier(null);
    }

    /**
     * Method finds WidgetDefinition identifier data in WidgetDefinition Identifier component. It also sets the
     * resolved widget definition id, identifier and store id mediator properties. It throws exceptions if
     * WidgetDefinition identifier is found empty.
     *
     * @param widgetDefinitionIdentifierType
     *
     * @exception DataLoadException
     */
    protected void processWidgetDefinitionIdentifier(
                                                    WidgetDefinitionIdentifierType widgetDefinitionIdentifierType )
                    throws DataLoadException {
        final String METHODNAME = "processWidgetDefinitionIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, widgetDefinitionIdentifierType);
        }

        // widgetDefinitionIdentifierType is the container element of the WidgetDefinitionType  and their
        // identifier data is mandatory for
        // the existance of the  WidgetDefinitionType data .
        if (widgetDefinitionIdentifierType == null) {
            throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
                            "WidgetDefinitionIdentifier",
                            "WidgetDefinitionType",
                            "WidgetDefinitionIdentifier" }, CLASSNAME, METHODNAME);
        }

        String uniqueId = widgetDefinitionIdentifierType.getUniqueID();

        // Runs before the emptiness check, so a non-numeric UniqueID fails with a type error even
        // when an Identifier is also given.
        validateColumnValueType(Types.BIGINT, //
                        uniqueId, //
                        "UniqueID", //
                        "WidgetDefinitionIdentifier/ExternalIdentifier/UniqueID");
        // Stored as given, possibly null or blank; the check below only requires that either this
        // or the Identifier is non-blank.
        setWidgetDefinitionID(uniqueId);

        // The external identifier may be absent, in which case the identifier is treated as missing
        // and the check below decides whether the UniqueID alone is enough.
        WidgetDefinitionExternalIdentifierType widgetDefExternalIdentifierType = widgetDefinitionIdentifierType.getExternalIdentifier();

        String identifier = (widgetDefExternalIdentifierType == null) ? null : widgetDefExternalIdentifierType.getIdentifier();

        // Whitespace-only values count as missing; one of UniqueID or Identifier is enough.
        if (((uniqueId == null) || (uniqueId.trim().length() == 0)) && ((identifier == null) || (identifier.trim().length() == 0))) {
            throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
                            "WidgetDefinitionIdentifier",
                            "WidgetDefinitionType",
                            "WidgetDefinitionIdentifier/ExternalIdentifier/Identifier" }, CLASSNAME, METHODNAME);
        }

        setWidgetDefinitionIdentifier(identifier);

        // Store ID comes from the external identifier's store element, not from the loader context
        // directly.
        setStoreID(resolveStoreIDByStoreIdentifierType((widgetDefExternalIdentifierType == null) ? null : widgetDefExternalIdentifierType.getStoreIdentifier()));

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            StringBuffer msg = new StringBuffer("Resolved WIDGET DEFINITION identifiers:");
            msg.append("getWidgetDefinitionID()=" + getWidgetDefinitionID());
            msg.append("; getWidgetDefinitionIdentifier()=" + getWidgetDefinitionIdentifier());
            msg.append("; getStoreID()=" + getStoreID());

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Method resolves the PLWIDGETDEF_ID value of the widget definition from its identifier and store.
     *
     * @param identifier
     * @param storeID - storeent_id value to use in the query .
     *
     * @return String value
     *
     * @exception DataLoadException
     */
    protected String resolveWidgetDefinitionUniqueID(
                                                    String identifier,
                                                    String storeID )
                    throws DataLoadException {
        String METHODNAME = "resolveWidgetDefinitionUniqueID";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                            identifier,
                            storeID });
        }

        String resolvedID = null;

        // Resolution is by the IDENTIFIER and STOREENT_ID pair, so the same identifier in two
        // stores resolves to different PLWIDGETDEF_ID values.
        Map map = new HashMap(2);
        map.put("IDENTIFIER", identifier);
        map.put("STOREENT_ID", storeID);
        resolvedID = resolveId("PLWIDGETDEF", map, false);

        // The exit record is gated by general trace, unlike the entry record, which uses the
        // entry/exit check.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resolvedID);
        }

        return resolvedID;

    }

    /**
     * Method populates PLWIDGETDEFDESC
     *
     * @param plwidgetDescriptionList
     *
     * @return List
     *
     * @exception DataLoadException
     */
    protected List populatePLWIDGETDEFDESC(
												List plwidgetDescriptionList)
                    throws DataLoadException {
        String METHODNAME = "populatePLWIDGETDEFDESC";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, plwidgetDescriptionList);
        }

        List plwidgetDescriptionDOs = null;
        TableDataObject plwidgetDescriptionDO = null;

        // A null input list returns null rather than an empty list, and entries that produce no
        // data object are dropped, so the result can be shorter than the input.
        if (plwidgetDescriptionList != null) {
            int n = plwidgetDescriptionList.size();
            plwidgetDescriptionDOs = new ArrayList(n);
            for (int i = 0; i < n; i++) {
            	plwidgetDescriptionDO = populatePLWIDGETDEFDESC((WidgetDescriptionType)plwidgetDescriptionList.get(i));
                if (plwidgetDescriptionDO != null) plwidgetDescriptionDOs.add(plwidgetDescriptionDO);
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, plwidgetDescriptionDOs);
        }

        return plwidgetDescriptionDOs;

    }

    /**
     * Converts one <i>Description</i> entry into a PLWIDGETDEFDESC table data object.
     *
     * @param widgetDescriptonType - the description, display name and language to create/change/delete.
     *
     * @return TableDataObject populated PLWIDGETDEFDESC table data object, or null if nothing is specified
     *
     * @exception DataLoadException - if an error occurs in processing the object.
     */
    protected TableDataObject populatePLWIDGETDEFDESC(
            WidgetDescriptionType widgetDescriptonType) throws DataLoadException {
        String METHODNAME = "populatePLWIDGETDEFDESC";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, widgetDescriptonType);
        }

        TableDataObject plwidgetdefDescDO = null;

        // A missing language falls back to the context language; a non-numeric one fails in
        // integerValueOf before the description fields are checked.
        Integer langId = (widgetDescriptonType.getLanguage() == null) ? getContextLanguageID() :integerValueOf(widgetDescriptonType.getLanguage(), "Language");

        // Both fields absent means nothing to load for this language, so null is returned instead
        // of an error.
        if (widgetDescriptonType.getDescription() == null && widgetDescriptonType.getDisplayName() == null) {
        	
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
            	StringBuffer msg = new StringBuffer("No description & displayName specified");
            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
            }
        } 
        else if(widgetDescriptonType.getDescription() == null || widgetDescriptonType.getDisplayName() == null) {

            // Description and display name must come together; the error path always names index 0
            // whatever entry failed, and points at the field that is null.
            throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", 
            		new String[] { "Description",
                    "WidgetDefinitionType",
                    (widgetDescriptonType.getDescription() == null) ? "Description[0]/Description" : "Description[0]/DisplayName"}, 
            		CLASSNAME, METHODNAME);
        }
        else {
        	// Both fields are already known non-null here, so only a null langId can still skip
        	// creating the row.
        	if ((langId != null) && (widgetDescriptonType.getDescription() != null) && (widgetDescriptonType.getDisplayName() != null)) {
            
        		plwidgetdefDescDO = createTableDataObject("PLWIDGETDEFDESC");
        		plwidgetdefDescDO.addColumnData("LANGUAGE_ID", langId);
        		// Uses the ID resolved for the parent widget definition, so
        		// processWidgetDefinitionIdentifier or resolution must run first or the key column
        		// is null.
        		plwidgetdefDescDO.addColumnData("PLWIDGETDEF_ID", getWidgetDefinitionID());        
        		// A delete still needs both description fields, but only the key columns are kept
        		// and the row is marked with operation mode D.
        		if (!isDelete()) {
        			plwidgetdefDescDO.addColumnData("DESCRIPTION", widgetDescriptonType.getDescription());
        			plwidgetdefDescDO.addColumnData("DISPLAYNAME", widgetDescriptonType.getDisplayName());        
        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
        				StringBuffer msg = new StringBuffer("Table PLWIDGETDEFDESC");
        				msg.append("PLWIDGETDEF_ID=" + plwidgetdefDescDO.getColumnValue("PLWIDGETDEF_ID") + "; ");
        				msg.append("LANGUAGE_ID=" + plwidgetdefDescDO.getColumnValue("LANGUAGE_ID") + "; ");
        				msg.append("DESCRIPTION=" + plwidgetdefDescDO.getColumnValue("DESCRIPTION") + "; ");
        				msg.append("DISPLAYNAME=" + plwidgetdefDescDO.getColumnValue("DISPLAYNAME") + "; ");
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
        			}
        		} 
        		else {
        			plwidgetdefDescDO.setOpMode('D');
        		}
        	       }
        	}


 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return plwidgetdefDescDO;
    }

    /**
     * @return String PLWIDGETDEF_ID value of WidgetDefinition mediated by WidgetDefinitionMediator instance
     */
    public String getWidgetDefinitionID() {
        return iWidgetDefinitionID;
    }

    /**
     * @param widgetDefinitionID PLWIDGETDEF_ID value of WidgetDefinition mediated by WidgetDefinitionMediator instance
     */
    public void setWidgetDefinitionID(String widgetDefinitionID) {
        this.iWidgetDefinitionID = widgetDefinitionID;
    }

    /**
     * @return String IDENTIFIER value of WidgetDefinition mediated by WidgetDefinitionMediator instance
     */
    public String getWidgetDefinitionIdentifier() {
        return iWidgetDefinitionIdentifier;
    }

    /**
     * @param widgetDefinitionIdentifier IDENTIFIER value of WidgetDefinition mediated by WidgetDefinitionMediator
     *        instance
     */
    public void setWidgetDefinitionIdentifier(String widgetDefinitionIdentifier) {
        this.iWidgetDefinitionIdentifier = widgetDefinitionIdentifier;
    }

}
