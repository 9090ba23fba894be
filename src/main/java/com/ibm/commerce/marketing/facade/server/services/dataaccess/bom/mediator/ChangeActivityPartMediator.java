/*
 * Carries change requests for a marketing activity onto its stored Dmactivity row and checks them
 * first. findPhysicalEntity loads that row from the parent physical data container by the
 * activity's numeric unique ID. validateChange and update both call it, so both see the same row.
 * validateChange gathers every rule breach into one error list: active state, stale version, an
 * email already sent, name, description and date rules. update copies each field that the noun
 * supplies onto the row. It maps external format strings to internal short ids, raises the version
 * when the flow XML changes and stamps the last-update fields. The create, delete and the other
 * hooks only trace and return fixed values.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeActivityPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {
    private  static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/** Class Name for logging purposes */
    @SuppressWarnings("hiding")
	private static final String CLASSNAME = ChangeActivityPartMediator.class.getName();

    /** Logger for tracing and debugging */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeActivityPartMediator.class);
	
    /**
     * Only traces entry and exit, so a create request routed to this mediator writes nothing.
     */
    public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
        final String METHODNAME = "create";
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return;
    }

	/**
	 * Applies only the fields the noun carries. A null field leaves the stored column as it is, so
	 * a partial noun changes just those columns.
	 */
	@Override
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "update";
		
		// Trace method entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}
		
		// The noun must be an ActivityType, or this cast throws ClassCastException.
		ActivityType activity = (ActivityType)aNoun;
		// Uses the same lookup as validateChange. With no parent container the lookup returns
		// null, and the setter calls below depend on a row being returned.
		Dmactivity updateActivity = (Dmactivity)findPhysicalEntity(aNoun, aNounPart);
		
		// The external format is mapped under the "ActivityFormat" key. An unmapped value leaves
		// the type unchanged. A mapped value is parsed with new Short, so a non-numeric internal
		// value throws NumberFormatException.
		if (activity.getFormat() != null){
			Object activityFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").getInternalValue("ActivityFormat", activity.getFormat());
			if (activityFormat != null){
				updateActivity.setDmacttype_id(new Short(activityFormat.toString()));
			}
		}
		
		// Three cases: null keeps the column, an empty string clears it to null, and any other
		// value is mapped under "ActivityTemplateFormat". An unmapped value also keeps the column.
		if (activity.getTemplateFormat() != null){
			if (activity.getTemplateFormat().equals("")){
				updateActivity.setDmtemplatetype_id(null);
			} else {
				Object templateFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").getInternalValue("ActivityTemplateFormat", activity.getTemplateFormat());
				if (templateFormat != null){
					updateActivity.setDmtemplatetype_id(new Short(templateFormat.toString()));
				}
			}
		}
		
		// Same three-way rule as the template format, using the "ActivityExperimentFormat" mapping
		// key.
		if (activity.getExperimentFormat() != null){
			if (activity.getExperimentFormat().equals("")){
				updateActivity.setDmexptype_id(null);
			} else {
				Object experimentFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").getInternalValue("ActivityExperimentFormat", activity.getExperimentFormat());
				if (experimentFormat != null){
					updateActivity.setDmexptype_id(new Short(experimentFormat.toString()));
				}
			}
		}
		
		// An empty unique ID detaches the activity from its campaign. Any other ID is parsed as an
		// Integer, e.g. "10001" becomes 10001, and a non-numeric ID throws NumberFormatException.
		if (activity.getCampaignIdentifier() != null && activity.getCampaignIdentifier().getUniqueID() != null){
			if(activity.getCampaignIdentifier().getUniqueID().equals("")){
				updateActivity.setDmcampaign_id(null);
			}else{
				updateActivity.setDmcampaign_id(new Integer(activity.getCampaignIdentifier().getUniqueID()));
			}
		}
		

		if (activity.getDescription() != null){
			updateActivity.setDescription(activity.getDescription());
		}
		// isSetEndDate is tested instead of a null check. Any explicitly set end date is written
		// through the conversion; an unset one leaves the column unchanged.
		if (activity.isSetEndDate()){
			updateActivity.setEnddate(SDODataTypeHelper.getXMLDateTime(activity.getEndDate()));
		}
		// The stored XML must be read before the setter below overwrites it. The version rises
		// only when both texts exist and differ, e.g. version 3 with new XML becomes 4. A row with
		// no stored XML takes the new XML without a version change.
		String existingXml = updateActivity.getFlowxml();
		if (existingXml != null && activity.getRuntimeXMLDefinition() != null
		&& !existingXml.equals(activity.getRuntimeXMLDefinition())) {
			//If xmlText != existingXml, then increment version number in database
			int nextVersion = updateActivity.getVersion() + 1;
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "update version to " + nextVersion);
			updateActivity.setVersion(nextVersion);
		}
		if (activity.getRuntimeXMLDefinition() != null){
			updateActivity.setFlowxml(activity.getRuntimeXMLDefinition());
		}

		// The last-update time and the updater are stamped on every update, even when no other
		// field changed.
		updateActivity.setLastupdate(MarketingMetadata.getCurrentTime());
		updateActivity.setLastupdatedby(MarketingMetadata.getContextParameters().toString());
		// getActivityIdentifier() is dereferenced without a null check; findPhysicalEntity already
		// needs it non-null to find the row.
		if (activity.getActivityIdentifier().getExternalIdentifier() != null
				&& activity.getActivityIdentifier().getExternalIdentifier().getName() != null){
			updateActivity.setName(activity.getActivityIdentifier().getExternalIdentifier().getName());
		}
		// Priority, repeatable, UI displayable and managing tool are narrowed with shortValue, so
		// values outside the short range wrap around.
		if (activity.getPriority() != null){
			updateActivity.setPriority(activity.getPriority().shortValue());
		}
		if (activity.getRepeatable() != null){
			updateActivity.setRepeatable(activity.getRepeatable().shortValue());
		}
		if (activity.isSetStartDate()){
            updateActivity.setStartdate(SDODataTypeHelper.getXMLDateTime(activity.getStartDate()));
		}
		if (activity.getMarketingSpotBehavior() != null){
			updateActivity.setBehavior(new Short(activity.getMarketingSpotBehavior()));
		}

		if (activity.getUIDisplayable() != null){
			updateActivity.setUidisplayable(activity.getUIDisplayable().shortValue());
		}
		
		if (activity.getManagingTool() != null){
			updateActivity.setManagingtool(activity.getManagingTool().shortValue());
		}

		// User data goes last, after all scalar columns are set.
		updateNameValuePairType(activity, updateActivity);

		// Trace method exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

    /**
     * Only traces, so a delete routed here removes no row.
     */
    public void delete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "delete";
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * The single path "/" makes this mediator handle the whole activity noun as one part.
     */
    private static final String[] XPATH = { "/" };

    public String[] getNounPartXPaths() {
        return XPATH;
    }

    /**
     * Returns null: this mediator builds no container of its own and works on rows from the parent
     * container, as findPhysicalEntity does.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) {
        final String METHODNAME = "initializePhysicalDataContainer";
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }
    
    /*
     * Resolve by ExternalIdentifier
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
        final String METHODNAME = "resolveByExternalIdentifier";
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return false;
    }

    /*
     * No create validation necessary.
     */
    public List validateCreate(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        final String METHODNAME = "validateCreate";
        List validationErrors = null;
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return validationErrors;
    }

    /*
     * Validates a change to an existing activity: state, version, email
     * processing, name, description and dates.
     * 
     * @param aNoun the activity noun
     * @param aNounPart the noun part of aNoun
     * @return the list of validation errors
     */
    public List validateChange(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        final String METHODNAME = "validateChange";
        boolean isTrace = LoggingHelper.isTraceEnabled(LOGGER);
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        List validationErrors = new ArrayList(0);
        ApplicationError validateError;
        
        Dmactivity existingActivity = (Dmactivity) findPhysicalEntity(aNoun, aNounPart);
        if (existingActivity != null) {
	        //check if activity is inactive
	        if (existingActivity.getState() == 1) {
	        	validateError = new ApplicationError((short) 0,
	        			"_APP_ACTIVITY_ACTIVITY_MUST_BE_INACTIVE_TO_CHANGE", new Object[] { aNoun},LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
	        }
	
	        //check that version number field has not been changed
	        if (!ActivityPersistenceManager.checkIfActivityIsCurrentVersion(existingActivity)) {
	        	validateError = new ApplicationError((short) 0,
	        			"_APP_ACTIVITY_VERSION_CANNOT_BE_CHANGED", new Object[] { aNoun},LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
	        }
	        
	        //can't update an email activity after it gets sent out
			if ("2".equals(Short.toString(existingActivity.getDmacttype_id()))) {
				boolean processed = ActivityPersistenceManager.getActivityProcessed(Integer.toString(existingActivity.getDmactivity_id()));
				if (processed) {
					if (isTrace) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "email already sent, so do not change");
					}
					validateError = new ApplicationError((short) 0,
							"_APP_ACTIVITY_EMAIL_ACTIVITY_ALREADY_SENT", null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
	        
			ActivityType activity = (ActivityType)aNoun;
			
			//if changing the name, check if new name already exists
	        if (activity.getActivityIdentifier() != null && activity.getActivityIdentifier().getExternalIdentifier() != null 
	        		&& activity.getActivityIdentifier().getExternalIdentifier().getName() != null
	        		&& !activity.getActivityIdentifier().getExternalIdentifier().getName().equals(existingActivity.getName())){
	        	String activityName = activity.getActivityIdentifier().getExternalIdentifier().getName();
	        	if (activityName != null && activityName.length() != 0){
		        	if (isTrace) {
			            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "validate activity name: " + activityName);
			        }
		        	
		        	//check that activity name is not too long
                    if (MarketingMetadata.invalidStringLength(activityName, MarketingMetadata.STRING_LENGTH_64)) {
                        validateError = new ApplicationError((short) 0,
                        		"_APP_ACTIVITY_ACTIVITY_NAME_TOO_LONG", null, LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    } else {
                    	//check if activity already exists with newly given name
                    	Dmactivity sameNamedActivity = (Dmactivity) ActivityPersistenceManager.checkForExistingActivity(activityName);
                    	if (sameNamedActivity != null) {
                    		validateError = new ApplicationError((short) 0,
									"_APP_ACTIVITY_ACTIVITY_NAME_ALREADY_EXISTS", new Object[] { activityName }, LOGGER.getResourceBundleName());
        					validationErrors.add(validateError);
                    	}
                    }
	        	} else {
	        		// A present but empty name gets its own error instead of the length or
	        		// duplicate checks.
	        		validateError = new ApplicationError((short) 0,
		        			"_APP_ACTIVITY_ACTIVITY_NAME_EMPTY", null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
	        	}
	        }
	        
	        //check that description is not too long
            if (MarketingMetadata.invalidStringLength(activity.getDescription(), MarketingMetadata.STRING_LENGTH_254)) {
                validateError = new ApplicationError((short) 0,
                		"_APP_ACTIVITY_ACTIVITY_DESCRIPTION_TOO_LONG", null, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
	          
	      //if changing the dates, check that dates are valid
	        Date startDate = null;
	        Date endDate = null;
			//check valid time
	        if (activity.getStartDate() != null) {
	            startDate = SDODataTypeHelper.getXMLDateTime(activity.getStartDate());
	            // The conversion returns null for non-empty text that cannot be read as a date,
	            // which marks the date invalid. An empty string passes as no date.
	            if (startDate == null && activity.getStartDate().toString().length() > 0){
	            	validateError = new ApplicationError((short) 0,
	                		"_APP_CAMPAIGN_INVALID_START_DATE", null, LOGGER.getResourceBundleName());
	                validationErrors.add(validateError);
	            }
	        }else{
		        if (activity.isSetStartDate()){
		            startDate = null;
			    } else {
			    	startDate = existingActivity.getStartdate();
			    }
	        }
	        
	        // Same resolution as the start date, using the end-date error key when conversion
	        // fails.
	        if (activity.getEndDate() != null) {
	        	endDate = SDODataTypeHelper.getXMLDateTime(activity.getEndDate());
	        	if (endDate == null && activity.getEndDate().toString().length() > 0){
	        		validateError = new ApplicationError((short) 0,
	                		"_APP_CAMPAIGN_INVALID_END_DATE", null, LOGGER.getResourceBundleName());
	                validationErrors.add(validateError);
	        	}
	        }else{
			    if (activity.isSetEndDate()){
			    	endDate = null;
			    } else {
			    	endDate = existingActivity.getEnddate();
			    }
		    }
	        
			//check end date time After start date
	        if (startDate != null && endDate != null && startDate.after(endDate)) {
	        	validateError = new ApplicationError((short) 0,
	        			"_APP_CAMPAIGN_END_DATE_AFTER_START_DATE", null, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }	        

        }
        // Trace method exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    public List validateDelete(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        final String METHODNAME = "validateDelete";
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }

    /**
     * The lookup key is the activity identifier's unique ID, parsed with Integer.valueOf. A
     * non-numeric ID throws NumberFormatException, and with no parent container the result is
     * null.
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart)
            throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity";
        Dmactivity aRootPhysicalEntity = null;

        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        PhysicalDataContainer pdc = this.getParentPhysicalDataContainer();
        if (pdc != null) {
            ActivityType activity = (ActivityType) aNoun;
            Integer activityId = Integer.valueOf(activity.getActivityIdentifier().getUniqueID());

            // Trace the id lookup used to get the root entity.
            if (LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Find activity: " + activityId);

            // The persistence manager reads the row through the parent container, so update
            // changes the same entity that the container holds.
            aRootPhysicalEntity = ActivityPersistenceManager.getActivity(pdc, activityId);
        }

        // Trace method exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return aRootPhysicalEntity;
    }
    
 
    /*
     * Updates NameValuePairType data
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";
        
        // Trace method entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
        }        

        if (((ActivityType)aNoun).getUserData() != null){
        	updateNameValuePairType(((ActivityType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity );
        }
        
        // Trace method exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return;
        
    }
}
