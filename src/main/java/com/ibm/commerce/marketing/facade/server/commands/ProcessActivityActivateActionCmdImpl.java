/*
 * Activates a marketing activity in two phases that must run in order. validate loads the activity
 * and rejects it if it is an email activity already processed, is not the current version, or
 * would exceed a configured active-activity limit. It then migrates the flow XML, validates every
 * flow element remotely and collects all errors into one exception. validate leaves the loaded
 * activity, its element data and a combined marketing spot behavior in instance fields, and
 * performExecute passes them in an "ActivityAction" trigger. When the trigger is accepted the
 * activity is locked through change control, its state is set, and outside a content context the
 * static invalidate clears cached marketing spot entries tied to the activity; otherwise the state
 * is set to the other value.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.DCInvalidationTaskCmd;
import com.ibm.commerce.datatype.DCInvalidationTaskCmdImpl;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.logging.FoundationUserMessageKeys;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.engine.RemoteCall;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityElementData;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.logging.MarketingApplicationException;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.ActivityTrigger;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command to process "activate" action on an activity.
 * 
 */
public class ProcessActivityActivateActionCmdImpl
extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl
implements ProcessActivityActionCmd
{    
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	private static final String CLASSNAME = ProcessActivityActivateActionCmdImpl.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessActivityActivateActionCmdImpl.class);
    
    /**
     * Property names that setMaximumLimits reads from the "MarketingRuntime" grouping of the
     * marketing component configuration.
     */
    private static final String CONFIG_MAX_WEB_ACTIVITIES = "maxNumberOfActiveWebActivities";
    private static final String CONFIG_MAX_WEB_ACTIVITIES_EXPERIMENTS = "maxNumberOfActiveWebActivitiesWithExperiments";
    private static final String CONFIG_MAX_DIALOG_ACTIVITIES = "maxNumberOfActiveDialogActivities";

    /**
     * Running behavior value that validate builds from each element's validation output and the
     * repeatable flag, starting at "0"; performExecute sends it as DM_marketingSpotBehavior, so it
     * is only meaningful after validate has run on this instance.
     */
    private String marketingSpotBehavior = null;
    /**
     * Full element data loaded by validate and reloaded after the element loop when any element
     * needs it; passed to the trigger as DM_ACTIVITY_ELEMENT_DATA.
     */
    private ActivityElementData activityElementData = null;
    /**
     * Persisted activity that validate finds by the noun's unique ID; its flow XML is cleared
     * there, and the object is passed to the trigger as DM_ACTIVITY_DATA.
     */
    private Activity activityPhysicalObject = null;
    
    /**
     * Each limit stays -1 unless setMaximumLimits parses a value; -1 or any lower value disables
     * that check in validate, because the checks require a value above -1.
     */
    protected int maxNumberOfActiveWebActivities = -1;
    protected int maxNumberOfActiveWebActivitiesWithExperiments = -1;
    protected int maxNumberOfActiveDialogActivities = -1;

    /**
     * Called for each element in validate's loop; a true result forces one reload of the full
     * element data after the loop, in addition to any element whose validation produced new
     * parameters. Subclasses can override it to add templates.
     */
    protected boolean elementRequiresReloadActivityElementFullData(FlowElement element) {
    	final String METHODNAME = "elementRequiresReloadActivityElementFullData";
        boolean reloadActivityElementFullData = false;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, element);

        // For the following elements, the full activity element data (including the NVPs) has to be
        // reloaded after validation, before the activity is activated.
        String templateName = element.getElementTemplateName();
        // Template names are compared exactly and case-sensitively; a null template name yields
        // false because equals is called on the literal.
        if ("viewSearchEMarketingSpot".equals(templateName) || "customerCheckInStoreTrigger".equals(templateName)) {
        	reloadActivityElementFullData = true;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, reloadActivityElementFullData);
        return reloadActivityElementFullData;
    }

    /**
     * Checks run in a fixed order, and the first four fail fast with their own message key.
     * Element validation errors and the lock check are instead accumulated, so a single
     * _APP_ACTIVITY_ACTIVITY_NOT_ACTIVATED exception carries all of them. The flow XML is migrated
     * and cleared before the elements are loaded and validated.
     */
    public void validate() throws AbstractApplicationException {
        final String METHODNAME = "validate";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        @SuppressWarnings("unchecked")
        ActivityType activity = (ActivityType) getNoun();
        // The unique ID must parse as a decimal integer; otherwise Integer.valueOf throws
        // NumberFormatException before any check runs.
        Integer activityId = Integer.valueOf(activity.getActivityIdentifier().getUniqueID());
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityId: " + activityId);
        
        // Kept in a field because performExecute reuses this same object rather than loading it
        // again.
        activityPhysicalObject = ActivityPersistenceManager.findActivityById(activityId);
        
        // Don't allow activation if it's an Email activity, and it has already been sent.
		if ("2".equals(activityPhysicalObject.getActivityType().toString())) {
    		// Only consulted for activity type "2"; a processed activity of that type is rejected
    		// before the version and limit checks.
    		boolean processed = ActivityPersistenceManager.getActivityProcessed(activityId.toString());
    		if(processed) {
    			if (traceEnabled)
    				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "email already sent, so do not activate");
				MarketingApplicationException maex = new MarketingApplicationException("_APP_ACTIVITY_EMAIL_ACTIVITY_ALREADY_SENT", null, CLASSNAME, METHODNAME);
				LOGGER.throwing(CLASSNAME, METHODNAME, maex);
				throw maex;
    		} 
        }
		
		// Don't allow activation if it's not the current version of the activity.
		if (!ActivityPersistenceManager.checkIfActivityIsCurrentVersion(ActivityPersistenceManager.getActivity(ActivityPersistenceManager.getActivityContainer(activityId), activityId))) {
			// Reached when the activity fetched from its container for this ID is not the current
			// version, so such an activity is never activated.
			MarketingApplicationException maex = new MarketingApplicationException("_APP_ACTIVITY_VERSION_CANNOT_BE_ACTIVATED", null, CLASSNAME, METHODNAME);
			LOGGER.throwing(CLASSNAME, METHODNAME, maex);
			throw maex;
		}
		
        // Check maximum limits
        setMaximumLimits();

        // Counts the activities in the container queried with type "0", value 1 and flag false,
        // and rejects activation when the count already reaches the limit. For example, with a
        // limit of 5 and 5 listed, 5 >= 5 throws, while 4 listed lets activation proceed.
        if (maxNumberOfActiveWebActivities > -1 && activityPhysicalObject.getActivityType() != null && activityPhysicalObject.getActivityType().toString().compareTo("0") == 0) {
            PhysicalDataContainer pdc = ActivityPersistenceManager.getActivityContainer(Short.valueOf("0"), Short.valueOf((short) 1), false);
            List activeWebActivities = pdc.getPhysicalObjects();
            if (traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Existing active web activities: " + activeWebActivities.size());
            if (activeWebActivities.size() >= maxNumberOfActiveWebActivities) {
				MarketingApplicationException maex = new MarketingApplicationException("_APP_ACTIVITY_ALLOWED_ACTIVE_WEB_ACTIVITIES_EXCEEDED", new Object[]{Integer.valueOf(maxNumberOfActiveWebActivities)}, CLASSNAME, METHODNAME);
				LOGGER.throwing(CLASSNAME, METHODNAME, maex);
				throw maex;
            }
        }
        // Applies only to type "0" activities whose experiment type equals
        // MarketingUtil.ACTIVITY_EXPERIMENT, in addition to the plain web limit above, so such an
        // activity must pass both; the container query differs only in its flag being true.
        if (maxNumberOfActiveWebActivitiesWithExperiments > -1 && activityPhysicalObject.getActivityType() != null && activityPhysicalObject.getActivityType().toString().compareTo("0") == 0 && activityPhysicalObject.getExperimentType() != null && activityPhysicalObject.getExperimentType().compareTo(MarketingUtil.ACTIVITY_EXPERIMENT) == 0) {
            PhysicalDataContainer pdc = ActivityPersistenceManager.getActivityContainer(Short.valueOf("0"), Short.valueOf((short) 1), true);
            List activeWebActivities = pdc.getPhysicalObjects();
            if (traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Existing active web activities with experiments: " + activeWebActivities.size());
            if (activeWebActivities.size() >= maxNumberOfActiveWebActivitiesWithExperiments) {
				MarketingApplicationException maex = new MarketingApplicationException("_APP_ACTIVITY_ALLOWED_ACTIVE_WEB_ACTIVITIES_WITH_EXPERIMENTS_EXCEEDED", new Object[]{Integer.valueOf(maxNumberOfActiveWebActivitiesWithExperiments)}, CLASSNAME, METHODNAME);
				LOGGER.throwing(CLASSNAME, METHODNAME, maex);
				throw maex;
            }
        }
        // Same count-against-limit rule for type "1" activities, using a container queried with
        // type "1"; a limit of 0 rejects every activation of this type.
        if (maxNumberOfActiveDialogActivities > -1 && activityPhysicalObject.getActivityType() != null && activityPhysicalObject.getActivityType().toString().compareTo("1") == 0) {
        	PhysicalDataContainer pdc = ActivityPersistenceManager.getActivityContainer(Short.valueOf("1"), Short.valueOf((short) 1), false);
            List activeDialogActivities = pdc.getPhysicalObjects();
            if (traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Existing active dialog activities: " + activeDialogActivities.size());
            if (activeDialogActivities.size() >= maxNumberOfActiveDialogActivities) {
				MarketingApplicationException maex = new MarketingApplicationException("_APP_ACTIVITY_ALLOWED_ACTIVE_DIALOG_ACTIVITIES_EXCEEDED", new Object[]{Integer.valueOf(maxNumberOfActiveDialogActivities)}, CLASSNAME, METHODNAME);
				LOGGER.throwing(CLASSNAME, METHODNAME, maex);
				throw maex;
            }
        }
        // Migrate from the activity flow XML
        MarketingEngine.singleton().migrateFromActivityFlowXml(activityPhysicalObject.getId(), activityPhysicalObject.getFlowXml());
        // Clear the flow XML
        activityPhysicalObject.setFlowXml(null);

        List exceptionList;
        // Loaded after the flow XML migration, so the elements reflect the migrated flow.
        activityElementData = ElementPersistenceManager.loadActivityElementsFullData(activityPhysicalObject);
        Map<Integer, FlowElement> elementIdToFlowElementMap = activityElementData.getElementIdToFlowElementMap();
        Iterator<FlowElement> flowElementIterator = elementIdToFlowElementMap.values().iterator();
        // Reset on every validate call, so a reused command does not carry over behavior or errors
        // from an earlier run.
        marketingSpotBehavior = "0";
        exceptionList = new ArrayList(0);
        boolean reloadActivityElementFullData = false;
        while (flowElementIterator.hasNext()) {
            FlowElement element = flowElementIterator.next();
            // Validate and extract parameters
            StringBuffer msb = new StringBuffer();
            StringBuffer newElementParameters = new StringBuffer();
            // Each call fills msb with the element's behavior setting and newElementParameters
            // with any parameters produced, and returns that element's errors, which may be null
            // or empty.
            List elementExceptionList = RemoteCall.callCampaignElementValidation(element, activityPhysicalObject, msb, newElementParameters);
            // Define a boolean for whether we need to reload the activity element full data, based on missing information that needs to be used during activation
            if (newElementParameters.length() > 0 || elementRequiresReloadActivityElementFullData(element))
                reloadActivityElementFullData = true;
            if (traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "msb: " + msb);
            if (traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "reloadActivityElementFullData: " + reloadActivityElementFullData);
            // Folds this element's setting into the value accumulated so far, in the iteration
            // order of the map's values.
            marketingSpotBehavior = TriggerHandler.getBehaviorSetting(msb.toString(), marketingSpotBehavior);
            // Accumulate errors
            if (elementExceptionList != null && elementExceptionList.size() > 0)
                exceptionList.addAll(elementExceptionList);
        }

        // If we need to reload a bunch of activity element data, e.g. NVPS that may have been updated during validation, reload the activity element full data.
        if (reloadActivityElementFullData)
            activityElementData = ElementPersistenceManager.loadActivityElementsFullData(activityPhysicalObject);

        // When repeatable is 0, adjust the marketing spot behavior.
        Short repeatable = activityPhysicalObject.getRepeatable();
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "repeatable: " + repeatable);
        // A repeatable value of 0 folds "1" into the behavior after all elements are processed; a
        // null repeatable leaves the behavior unchanged.
        if (repeatable != null && repeatable.shortValue() == 0)
            marketingSpotBehavior = TriggerHandler.getBehaviorSetting("1", marketingSpotBehavior);
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "marketingSpotBehavior: " + marketingSpotBehavior);
        
        // Check whether we can lock the activity for the activation.
        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = getChangeControlBusinessObjectMediator();
        // canModify is given the noun as both arguments; a refusal is added as an error rather
        // than thrown, so it is reported together with the element errors.
        if (changeControlBusinessObjectMediator != null && !changeControlBusinessObjectMediator.canModify(getNoun(), getNoun())) {
			ApplicationError applicationError = new ApplicationError((short) 0
					, "APP.CWXFR0110I"
					, null
					, LoggingHelper.getLogger(FoundationUserMessageKeys.class).getResourceBundleName()
					);
			exceptionList.add(applicationError);
        }
        
        // The exception carries all collected errors, so callers see every failing element at once
        // rather than only the first.
        if (exceptionList != null && exceptionList.size() > 0) {
			MarketingApplicationException maex = new MarketingApplicationException("_APP_ACTIVITY_ACTIVITY_NOT_ACTIVATED", new Object[0], LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, null);
			maex.addApplicationError(exceptionList);
            LOGGER.throwing(CLASSNAME, METHODNAME, maex);
            throw maex;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

	/**
	 * Resets all three limits to -1 before reading, so a property that is absent or not an integer
	 * disables its check instead of keeping a value from an earlier call. For example, "10" sets
	 * the limit to 10, while "ten" raises NumberFormatException, is only traced, and leaves -1.
	 */
	protected void setMaximumLimits() {
		final String METHODNAME = "setMaximumLimits";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        maxNumberOfActiveWebActivities = -1;
        maxNumberOfActiveWebActivitiesWithExperiments = -1;
        maxNumberOfActiveDialogActivities = -1;
        ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing");
        String configMaxWebActivities = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", CONFIG_MAX_WEB_ACTIVITIES);
        String configMaxWebActivitiesWithExperiments = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", CONFIG_MAX_WEB_ACTIVITIES_EXPERIMENTS);
        String configMaxDialogActivities = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", CONFIG_MAX_DIALOG_ACTIVITIES);
        // Each property is parsed independently, so one malformed value does not affect the other
        // two.
        if (configMaxWebActivities != null) {
            try {
                maxNumberOfActiveWebActivities = Integer.parseInt(configMaxWebActivities);
            } catch (NumberFormatException nfe) {
                if (traceEnabled)
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Error parsing " + CONFIG_MAX_WEB_ACTIVITIES + " in wc-admin-component.xml. Defaulting to -1.");
            }
        }
        if (configMaxWebActivitiesWithExperiments != null) {
            try {
                maxNumberOfActiveWebActivitiesWithExperiments = Integer.parseInt(configMaxWebActivitiesWithExperiments);
            } catch (NumberFormatException nfe) {
                if (traceEnabled)
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Error parsing " + CONFIG_MAX_WEB_ACTIVITIES_EXPERIMENTS + " in wc-admin-component.xml. Defaulting to -1.");
            }
        }
        if (configMaxDialogActivities != null) {
            try {
                maxNumberOfActiveDialogActivities = Integer.parseInt(configMaxDialogActivities);
            } catch (NumberFormatException nfe) {
                if (traceEnabled)
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Error parsing " + CONFIG_MAX_DIALOG_ACTIVITIES + " in wc-admin-component.xml. Defaulting to -1.");
            }
        }
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "maxNumberOfActiveWebActivities: " + maxNumberOfActiveWebActivities);
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "maxNumberOfActiveWebActivitiesWithExperiments: " + maxNumberOfActiveWebActivitiesWithExperiments);
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "maxNumberOfActiveDialogActivities: " + maxNumberOfActiveDialogActivities);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
	}

    /**
     * Static so it can be called with only an activity ID. It looks up the activity's elements of
     * type "1" that have an "emsId" NVP, treats each NVP value of those elements as a marketing
     * spot ID, and invalidates that spot's cached entries by id and name in the dynamic cache and
     * through table-based EMSPOT invalidation. Throws NumberFormatException if the ID is not an
     * integer.
     */
    @SuppressWarnings("unchecked")
	public static void invalidate(String activityId) throws Exception {
        final String METHODNAME = "invalidate";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, activityId);
        
        // May be null; then the id and name invalidations are skipped, but the table-based
        // invalidation below still runs for each NVP.
        DistributedMap cache = DynamicCacheAccessor.getDistributedMap();
        
        Integer activityIdValue = Integer.valueOf(activityId);
        List eMarketingSpotTriggerElement = ElementPersistenceManager.findElementsByActivityIdNvpNameAndElementType(activityIdValue, "emsId", "1");
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "eMarketingSpotTriggerElement: " + eMarketingSpotTriggerElement);
        if ( (null!=eMarketingSpotTriggerElement) && (eMarketingSpotTriggerElement.size()>0) ) {
        	Dmelement spotElement;
        	List nvps;
        	Dmelementnvp nvp;
        	Object emsId;
        	String strEmsId;
        	Emspot emspot;
        	for (int i=0; i<eMarketingSpotTriggerElement.size(); i++) {
        		spotElement = (Dmelement) eMarketingSpotTriggerElement.get(i);
        		nvps = spotElement.getDmelementnvpForDmelement();
        		// Elements with no NVPs have nothing to invalidate and are skipped.
        		if ( (null==nvps) || nvps.size()<1 ) {
        			// no nvps associated to element, continue on to the next marketing spot trigger
        			continue;
        		}
        		
        		DCInvalidationTaskCmd dcInvalidator = DCInvalidationTaskCmdImpl.instance();
    			for (int j=0; j<nvps.size(); j++) {
	        		nvp = (Dmelementnvp) nvps.get(j);
	        		// Take the raw NVP value and convert it to a String.
	        		emsId = nvp.getValue();
	        		// A null NVP value stays null rather than becoming the string "null", so the
	        		// spot lookup receives null and the map below gets no ID entry.
	        		strEmsId = (null==emsId) ? null : String.valueOf(emsId);
					emspot = ActivityPersistenceManager.findMarketingSpotById(strEmsId);
					// Example: an NVP value 10001 for a spot named HomeBanner issues the
					// invalidations "emsId:10001" and "emsName:HomeBanner"; the name key is issued
					// only when the spot was found.
					if (null!=cache) {
		        		// invalidate both the emsId and the emsName, if we have both
	        			StringBuilder invId = new StringBuilder("emsId:").append(strEmsId);
	        			if (traceEnabled)
	        				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "NEED TO INVALIDATE="+invId.toString());
	        			dcInvalidator.issueInvalidation(cache, invId.toString(), false);
	        			if (null!=emspot) {
		        			StringBuilder invName = new StringBuilder("emsName:").append(emspot.getName());
		        			if (traceEnabled)
		        				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "NEED TO INVALIDATE="+invName.toString());
		        			dcInvalidator.issueInvalidation(cache, invName.toString(), false);
	        			}
					} // invalidate DynamicCache
					
	                // Table-based invalidation for EMSPOT, using the parameter values from the element NVPs
					HashMap mapEMSIdValues = new HashMap(4);
					// The map holds only the keys known for this spot; when neither the id nor the
					// spot is found, it is passed empty.
					if ( null!=strEmsId) {
						mapEMSIdValues.put(CacheRule.EMSPOT_KEY_COLUMN_EMSPOT_ID_1, strEmsId);					
					}
					if ( null != emspot) {
						mapEMSIdValues.put(CacheRule.EMSPOT_COLUMN_NAME_2, emspot.getName());
					}
					CacheRule.generateAndIssueInvalidationsForTable(
							CacheRule.EMSPOT_TABLE, mapEMSIdValues, 7);
					
        		} // for NVP in Element
        	} // for Spot Element in List of Spots
        	
        } // if SpotElements exist
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Must run after validate on the same instance, because it reads marketingSpotBehavior,
     * activityElementData and activityPhysicalObject, which validate sets; if validate did not
     * run, those values are null.
     */
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        
        @SuppressWarnings("unchecked")
		ActivityType activity = (ActivityType)getNoun();
        String activityId = activity.getActivityIdentifier().getUniqueID();
        if (traceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityId: " + activityId);

        // Setup the data needed to raise the trigger (and fire off the actions to process the activity)
        // Contains: activity ID to activate, action, marketing spot behavior, and the activity element and activity data
        Map nameValuePairs = new HashMap(7);
        // The element data and activity objects loaded in validate are passed into the trigger as
        // they are, alongside the ID, the action name and the behavior.
        nameValuePairs.put("activityId", activityId);
        nameValuePairs.put("action", "Activate");
        nameValuePairs.put("DM_marketingSpotBehavior", marketingSpotBehavior);
        nameValuePairs.put("DM_ACTIVITY_ELEMENT_DATA", activityElementData);
        nameValuePairs.put("DM_ACTIVITY_DATA", activityPhysicalObject);
        
        ActivityTrigger activityEvent = new ActivityTrigger(getActionExpression(), "ActivityAction", nameValuePairs);
        // The trigger's boolean result decides the outcome: true locks the activity and sets state
        // 1, while false sets state 0 with no lock or cache invalidation.
        if (TriggerHandler.singleton().raiseTrigger(activityEvent)) {
            // Lock the activity with the change control.
            ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = getChangeControlBusinessObjectMediator();
            if (changeControlBusinessObjectMediator != null) {
                // Lock value 1 is passed with the noun as both arguments, matching the canModify
                // check made in validate.
                changeControlBusinessObjectMediator.lock(getNoun(), getNoun(), (short) 1);
            }
            // The internal state value is converted to its external form through the
            // "MarketingStateFormat" value mapping before it is set on the noun.
            activity.setState(ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("MarketingStateFormat", String.valueOf(1)));
            
            // Invalidate the cache entries of the marketing spots
            if (!MarketingMetadata.isContentContext()) {
            	// Skipped in a content context; any exception from invalidation propagates out of
            	// performExecute after the lock and state were already applied.
            	invalidate(activityId);
            }
        } else {
            activity.setState(ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("MarketingStateFormat", String.valueOf(0)));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
}
