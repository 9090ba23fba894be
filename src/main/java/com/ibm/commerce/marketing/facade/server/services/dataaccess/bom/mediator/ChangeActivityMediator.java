/*
 * Maps an activity noun onto a Dmactivity physical row, plus an optional Dmexpfamily row, and
 * checks create, change and delete requests for that noun. initializePhysicalDataContainer
 * batch-loads the existing rows for a list of nouns and sets each noun's store identifier.
 * findPhysicalEntity, create and delete then work through the container returned by the inherited
 * getPhysicalDataContainer. create takes a fresh primary key, writes it back to the noun, and
 * turns external format names into internal ids through the value mapping service. delete first
 * stamps the marketing spots named by the activity's trigger listeners, then removes the row
 * either from the mediator's container or from a freshly loaded one after trying to deactivate the
 * activity.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.client.ActivityException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.objects.ElementNVP;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This Change Activity Mediator copies an Activity noun into its physical objects
 * and is responsible for supporting create, change and delete operations.
 */
public class ChangeActivityMediator extends AbstractChangeBusinessObjectMediatorImpl
{

    /** The copyright statement */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$

    /** The name of this class */
    private final static String CLASSNAME = ChangeActivityMediator.class.getName();

    /** The logger for this facility. */
    private final static Logger LOGGER = LoggingHelper.getLogger(ChangeActivityMediator.class);

    /** Web Activity that is the default if nothing if set or if an invalid value is set */
    private static final short WEB_ACTIVITY = Short.parseShort("0");

    /**
     * Builds a new Dmactivity row in the mediator's container from the noun and writes the
     * generated ID back into the noun's unique ID, so later steps and the caller see the new key.
     * Optional noun fields that are absent (template, experiment, campaign, priority, repeatable,
     * behavior, family) leave their columns unset; only the activity type falls back to a default.
     * The noun must carry an activity identifier with an external identifier and a store
     * identifier whose unique ID is numeric, since these are read without null checks and parsed
     * with Integer.valueOf.
     */
    public void create(Object aNoun) throws AbstractApplicationException
    {
        final String METHODNAME = "create"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        // Get handle to ActivityType instance
        ActivityType activity = (ActivityType) aNoun;

        // Get handle to physical data container
        PhysicalDataContainer pdc = getPhysicalDataContainer();

        // Create a new Dmactivity
        Dmactivity newActivity = (Dmactivity)pdc.createPhysicalObject(null, Dmactivity.class);

        // Get the next available identifier from the database
        Long activityId = pdc.getNextPrimaryKey(Dmactivity.class);
        // The key comes back as a Long but the column is an int, so intValue() keeps only the low
        // 32 bits. The same Long is formatted into the noun, so a key of 10001 becomes the unique
        // ID "10001".
        newActivity.setDmactivity_id(activityId.intValue());
        // Set the activityId on the noun
        activity.getActivityIdentifier().setUniqueID(String.valueOf(activityId));

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "new activityId= " + activityId); //$NON-NLS-1$
        }

        // Set activity format
        Object activityFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").
        getInternalValue("ActivityFormat", activity.getFormat());
        // A null result is treated as an unmapped or absent format and selects the default below.
        // A mapped value is turned to text and parsed as a short, so a mapping that is not a short
        // integer string throws NumberFormatException.
        if (activityFormat != null)
        {
            newActivity.setDmacttype_id(Short.valueOf(activityFormat.toString()));
        }
        // In none of the types set or if the type was invalid then we need to set a default
        else
        {
            // WEB_ACTIVITY holds 0, so the row always gets a type id even when the noun's format
            // is missing or unknown.
            newActivity.setDmacttype_id(WEB_ACTIVITY);
        }

        // Get the template format
        if (activity.getTemplateFormat() != null && !activity.getTemplateFormat().equals(""))
        {
            Object templateFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").
            getInternalValue("ActivityTemplateFormat", activity.getTemplateFormat());
            // Unlike the activity format, an unmapped template format leaves the template type
            // column unset instead of falling back to a default.
            if (templateFormat != null)
            {
                newActivity.setDmtemplatetype_id(Short.valueOf(templateFormat.toString()));
            }
        }

        // Get the experiment format
        if (activity.getExperimentFormat() != null && !activity.getExperimentFormat().equals(""))
        {
            Object experimentFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").
            getInternalValue("ActivityExperimentFormat", activity.getExperimentFormat());
            // Same rule as the template format: an unmapped experiment format leaves the
            // experiment type column unset.
            if (experimentFormat != null)
            {
                newActivity.setDmexptype_id(Short.valueOf(experimentFormat.toString()));
            }
        }

        // Get the campaignId and set it in the Activity
        if (activity.getCampaignIdentifier() != null)
        {
            // A null or empty campaign ID leaves the row without a campaign. A non-numeric one
            // throws NumberFormatException from Integer.valueOf and aborts the create.
            if (activity.getCampaignIdentifier().getUniqueID() != null
                    && !activity.getCampaignIdentifier().getUniqueID().equals(""))
            {
                newActivity.setDmcampaign_id(Integer.valueOf(activity.getCampaignIdentifier().getUniqueID()));
            }
        }

        // Set the created time
        newActivity.setCreated(MarketingMetadata.getCurrentTime());

        // Set the description
        newActivity.setDescription(activity.getDescription());

        // Set the activity creation end date
        newActivity.setEnddate(SDODataTypeHelper.getXMLDateTime(activity.getEndDate()));

        // Set the runtime XML definition or ActivityTree XML
        newActivity.setFlowxml(activity.getRuntimeXMLDefinition());

        // Set the updated time
        newActivity.setLastupdate(MarketingMetadata.getCurrentTime());

        // Set the last updated by
        newActivity.setLastupdatedby(MarketingMetadata.getContextParameters().toString());

        // Set the activity name
        newActivity.setName(activity.getActivityIdentifier().getExternalIdentifier().getName());

        // Set the priority if defined
        if (activity.getPriority() != null)
        {
            // shortValue() narrows without a range check, so a value outside -32768..32767 wraps;
            // for example 40000 is stored as -25536.
            newActivity.setPriority(activity.getPriority().shortValue());
        }

        // Set the repeatable flag if defined
        if (activity.getRepeatable() != null)
        {
            // Narrowed the same way as priority, so only values that fit a short are stored
            // unchanged.
            newActivity.setRepeatable(activity.getRepeatable().shortValue());
        }

        // Set the activity creation start date
        newActivity.setStartdate(SDODataTypeHelper.getXMLDateTime(activity.getStartDate()));

        // Set the owning storeId
        newActivity.setStoreent_id(Integer.valueOf(activity.getActivityIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID()));

        // Set the Version
        newActivity.setVersion(1);

        // Set the marketing spot behavior
        if (activity.getMarketingSpotBehavior() != null)
        {
            // The behavior arrives as text and is parsed with Short.valueOf, so a non-numeric
            // value throws NumberFormatException here.
            newActivity.setBehavior(Short.valueOf(activity.getMarketingSpotBehavior()));
        }

        // Check if we have a experiment activity and if so create the experimentFamily instance
        if (activity.getFamilyIdentifier() != null)
        {
            // The family link is written only when both the family ID and the activity sequence
            // are non-empty. With either one missing, the activity row is still created, just
            // without a Dmexpfamily row.
            if (activity.getFamilyIdentifier().getUniqueID() != null
                    && !activity.getFamilyIdentifier().getUniqueID().equals(""))
            {
                if (activity.getActivitySequence() != null && !activity.getActivitySequence().equals(""))
                {
                    // Create the relationship to the experimentFamily
                    Dmexpfamily experimentFamily = (Dmexpfamily)pdc.createPhysicalObject(null, Dmexpfamily.class);
                    // Links the family row through the same int key that was set on the activity
                    // row, so both rows refer to the same activity.
                    experimentFamily.setDmactivity_id(activityId.intValue());
                    experimentFamily.setFamily_id(Integer.parseInt(activity.getFamilyIdentifier().getUniqueID()));
                    // Both the family ID and the sequence are parsed here, so non-numeric text, or
                    // a sequence outside the short range, throws NumberFormatException.
                    experimentFamily.setSeq(Short.parseShort(activity.getActivitySequence()));
                }

            }
        }

        // Set the visibility of this activity within the Marketing UI
        if(activity.getUIDisplayable() != null)
        {
            // Narrowed with shortValue() like priority; when the noun gives no value the column is
            // left unset.
            newActivity.setUidisplayable(activity.getUIDisplayable().shortValue());
        }

        if(activity.getManagingTool() != null)
        {
            newActivity.setManagingtool(activity.getManagingTool().shortValue());
        }

        // User data is copied last, after every column has been set on the new row. The helper
        // does nothing when the noun has no user data.
        updateNameValuePairType(activity, newActivity);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public void change(Object aNoun) throws AbstractApplicationException
    {
        final String METHODNAME = "change"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Removes the activity row only when the noun lists no campaign elements. A noun with one or
     * more campaign elements is left untouched, and no error is raised. Before the removal, each
     * marketing spot named by this activity's trigger listeners gets its last-update time and user
     * refreshed and saved on its own.
     */
    public void delete(Object aNoun) throws AbstractApplicationException
    {
        final String METHODNAME = "delete"; //$NON-NLS-1$

        // The trace flag is read once and reused by the FINE log calls inside the nested loops
        // below.
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        // Get handle to ActivityType instance
        ActivityType activity = (ActivityType) aNoun;
        if (activity.getCampaignElement().size() == 0)
        {
            // The unique ID must be numeric; otherwise Integer.valueOf throws
            // NumberFormatException before anything is changed.
            Integer activityId = Integer.valueOf(activity.getActivityIdentifier().getUniqueID());

            if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityId: " + activityId);

            // Get existing activity from the database
            Dmactivity existingActivity = (Dmactivity)findPhysicalEntity(aNoun);

            // Check for trigger listener instances for this activity. The most common
            // situation is where a web activity is waiting for a click to fire it.

            TriggerListen[] triggerListenerList = TriggerHandlerPersistenceManager.findTriggerListenByActivityId(activityId);

            // A null array from the finder is treated as having no listeners, so the spot updates
            // are skipped.
            if (triggerListenerList != null)
            {
                for (int i = 0; i < triggerListenerList.length; i++)
                {
                    TriggerListen triggerListener = triggerListenerList[i];

                    if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Found trigger listener" + triggerListener.getElementId());

                    ElementNVP[] nvpList = triggerListener.getNVPs();

                    // A listener without name-value pairs contributes no spots. Only pairs named
                    // emsId are read as spot lists; all other pairs are ignored.
                    if (nvpList != null)
                    {
                        for (int j = 0; j < nvpList.length; j++)
                        {
                            ElementNVP nvp = nvpList[j];
                            // If NVP of type EMSPOT list then need to update each spot,
                            if ("emsId".equals(nvp.getName()))
                            {
                                // Parse storage format to list
                                List spotIdList = MarketingUtil.parseList(nvp.getValue());
                                // Each parsed entry is converted through toString and
                                // Integer.valueOf outside the try block. A non-numeric entry
                                // therefore throws NumberFormatException and aborts the whole
                                // delete, not just this spot.
                                for (int sId = 0; sId < spotIdList.size(); sId++)
                                {

                                    // A one-element list is built for each spot, so each spot is
                                    // loaded into its own container and saved on its own. A
                                    // failure on one spot does not stop the others.
                                    List serviceSpotIdList = new ArrayList(1);
                                    Integer spotId = Integer.valueOf(spotIdList.get(sId).toString());

                                    if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "spotId: " + spotId);

                                    serviceSpotIdList.add(spotId.toString());
                                    try
                                    {
                                        // Loads the spot through a separate container that uses a
                                        // named access profile, independent of the mediator's own
                                        // container.
                                        PhysicalDataContainer pdc = ActivityPersistenceManager.getMarketingSpotContainer(serviceSpotIdList, "IBM_Admin_Details");
                                        Emspot existingSpot = ActivityPersistenceManager.getMarketingSpot(pdc, spotId);
                                        existingSpot.setLastupdate(MarketingMetadata.getCurrentTime());
                                        existingSpot.setLastupdatedby(MarketingMetadata.getContextParameters().toString());
                                        // Saving here writes the spot update right away, before
                                        // the activity row is removed below.
                                        pdc.save();
                                    }
                                    catch (Exception e)
                                    {
                                        // A failed spot update is only logged
                                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "exception:", e);
                                    }

                                }


                            }
                        }
                    }

                }
            }

            // The removal path depends on the row's state and type id: a state of 1 with a type id
            // other than 2 goes through deactivation and a reload, while any other state, or type
            // id 2, is removed directly. For example, state 1 with type 0 takes the reload path,
            // and state 1 with type 2 does not.
            PhysicalDataContainer reloadPdc;
            // If the Activity is active then de-activate it first and delete it
            // from a freshly loaded container
            if (existingActivity.getState() == Short.valueOf("1").shortValue()
                    && !"2".equals(String.valueOf(existingActivity.getDmacttype_id())))
            {
                // De-activate active Activity.
                try
                {
                    // Only ActivityException is caught around this call; any other exception from
                    // the client propagates out of delete and the row is not removed.
                    new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl()).deactivateActivity(activityId.toString());
                }
                // Ignore any de-activate exception and continue with the delete
                catch (ActivityException e)
                {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to de-activate activity before deleting it.", e); //$NON-NLS-1$
                }

                // A new container is loaded for this one activity, and the row is read again from
                // it, replacing the instance found earlier. The removal therefore applies to the
                // row as stored after the deactivation attempt.
                reloadPdc = ActivityPersistenceManager.getActivityContainer(activityId);
                // Put particular activity from DB into the activity instance
                existingActivity = ActivityPersistenceManager.getActivity(reloadPdc, activityId);
                reloadPdc.removePhysicalObject(existingActivity);
                // This container is separate from the mediator's, so its save is issued here
                // explicitly.
                reloadPdc.save();

            }
            else
            {
                // The row found earlier is removed from the mediator's own container; no save is
                // issued in this method for this path.
                getPhysicalDataContainer().removePhysicalObject(existingActivity);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
    }

    /**
     * Looks up the activity row in the mediator's container by the noun's unique ID parsed as an
     * Integer. It returns null when there is no container or the noun has no unique ID. For an ID
     * that is present, ActivityPersistenceManager.getActivity decides what comes back. An
     * empty-string ID is not screened here and reaches Integer.valueOf, which throws
     * NumberFormatException. delete, validateChange and validateDelete all depend on this lookup.
     */
    public Object findPhysicalEntity(Object aNoun) throws DataMediatorException
    {
        final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        Dmactivity aRootPhysicalEntity = null;
        PhysicalDataContainer pdc = getPhysicalDataContainer();

        // With no container, the lookup is skipped and null is returned, which the validators
        // report as not found.
        if (pdc != null)
        {
            ActivityType activity = (ActivityType) aNoun;

            if (activity.getActivityIdentifier().getUniqueID() != null)
            {
                Integer activityId = Integer.valueOf(activity.getActivityIdentifier().getUniqueID());
                if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Find activity: " + activityId);
                // Put particular activity from DB into the activity instance
                aRootPhysicalEntity = ActivityPersistenceManager.getActivity(pdc, activityId);
            }
            // Without a unique ID null is returned and the caller decides how processing continues
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return aRootPhysicalEntity;
    }

    /**
     * Passes the noun's user data fields to the inherited three-argument overload, which fills the
     * given physical entity. A noun without user data is left as is.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException
    {
        final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
        }

        if (((ActivityType)aNoun).getUserData() != null)
        {
            // Create the NVPType
            updateNameValuePairType(((ActivityType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Makes two passes over the nouns. The first collects the non-blank unique IDs, so every
     * existing activity is loaded in one call with the update access profile. The second sets each
     * noun's store identifier, taking it from the stored row when one is found, or else from the
     * requester's store in MarketingMetadata. For example, nouns with IDs "12", "   " and null
     * give a load list of just "12". When no noun has a usable ID, an empty container is returned
     * and no store identifiers are set.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException
    {
        final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
        }

        PhysicalDataContainer pdc = null;
        // Create a list of all ActivityIdentifiers so we can load all activities
        // in one single load process
        List activityIdList = new ArrayList(aListNoun.size());
        Iterator activityNounIterator = aListNoun.iterator();

        while (activityNounIterator.hasNext())
        {
            ActivityType activityType = (ActivityType) activityNounIterator.next();

            if (activityType.getActivityIdentifier() != null)
            {
                String uniqueID = activityType.getActivityIdentifier().getUniqueID();

                // trim() makes whitespace-only IDs count as blank, so they are neither loaded nor
                // parsed later.
                if (uniqueID != null && uniqueID.trim().length() > 0)
                {
                    activityIdList.add(uniqueID);
                }
            }
        }

        // Store identifiers are only filled in on this branch; the empty-container branch leaves
        // every noun as it came.
        if (activityIdList.size() > 0)
        {
            // Load a container with each of the activities
            pdc = ActivityPersistenceManager.getActivityContainer(activityIdList, getUpdateAccessProfile());

            // Loop through and set the storeId on each activity
            activityNounIterator = aListNoun.iterator();

            while (activityNounIterator.hasNext())
            {
                ActivityType activity = (ActivityType) activityNounIterator.next();

                if (activity.getActivityIdentifier() != null)
                {
                    // As in the first pass, a noun with a null or blank unique ID is not looked
                    // up in the database.
                    String uniqueID = activity.getActivityIdentifier().getUniqueID();
                    // Only IDs that passed the blank test are parsed. A non-numeric one throws
                    // NumberFormatException here, which is not a DataMediatorException.
                    Integer activityId = (uniqueID != null && uniqueID.trim().length() > 0) ? Integer.valueOf(uniqueID) : null;

                    // The storeID to pass over to the identifier
                    String storeID = null;

                    // If we have a container then lets see if the activity exists in the database,
                    // if so then we can get the storeEntityId from the database
                    if (pdc != null && activityId != null)
                    {
                        // Get existing activity from the database
                        Dmactivity activityFromDatabase = ActivityPersistenceManager.getActivity(pdc, activityId);

                        // A new activity, or an ID with no stored row, leaves storeID null, so the
                        // requester's store is used below.
                        if (activityFromDatabase != null)
                        {
                            // The int store column becomes the noun's string store ID; for example
                            // 10101 becomes "10101".
                            storeID = String.valueOf(activityFromDatabase.getStoreent_id());

                            if (LoggingHelper.isTraceEnabled(LOGGER))
                            {
                                LOGGER.logp(Level.FINE,
                                            CLASSNAME,
                                            METHODNAME,
                                            "storeId from db=" + storeID); //$NON-NLS-1$
                            }
                        }
                    }
                    // Could not resolve activityID against an existing activity so use the requester store id

                    if (storeID == null)
                    {
                        storeID = MarketingMetadata.getStoreId().toString();
                    }

                    // Missing external and store identifier objects are created so the assignment
                    // at the end always has a target.
                    if (activity.getActivityIdentifier().getExternalIdentifier() == null)
                    {
                        // Create an ActivityExternalIdentifierType
                        ActivityExternalIdentifierType activityExternalIdentifier = getCommerceFoundationFactory().createActivityExternalIdentifierType();
                        activity.getActivityIdentifier().setExternalIdentifier(activityExternalIdentifier);
                    }
                    if (activity.getActivityIdentifier().getExternalIdentifier().getStoreIdentifier() == null)
                    {
                        // Create a StoreIdentifierType
                        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
                        activity.getActivityIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
                    }
                    // Set unconditionally, so any store ID the caller already placed on the noun
                    // is overwritten by the stored or requester value.
                    activity.getActivityIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(storeID);
                }
            }
        }
        else
        {
            // Create an empty physical data container
            pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return pdc;
    }

    /**
     * Acts only when the noun has no unique ID (null or empty). Unlike
     * initializePhysicalDataContainer, a whitespace-only ID counts as present here. In that case
     * it looks up an existing activity by external name and, on a match, writes that activity's ID
     * into the noun and returns true. It returns false when the noun already has an ID, has no
     * external identifier or name, or no activity has that name.
     */
    protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException
    {
        final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        boolean resolved = false;

        ActivityType activity = (ActivityType) aNoun;
        // See if we need to resolve the object
        String uniqueId = activity.getActivityIdentifier().getUniqueID();
        if (uniqueId == null || uniqueId.length() == 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "need to resolve noun"); //$NON-NLS-1$
            }

            if (activity.getActivityIdentifier().getExternalIdentifier() != null)
            {
                if (activity.getActivityIdentifier().getExternalIdentifier().getName() != null)
                {
                    // The lookup returns a plain Object, which is cast to Dmactivity below to read
                    // its key.
                    Object activityObject = ActivityPersistenceManager.checkForExistingActivity(activity.getActivityIdentifier().
                                                                                                getExternalIdentifier().getName());
                    // If an activity with this name already exists then use its unique ID
                    if (activityObject != null)
                    {
                        // The int key is written as decimal text, so 10001 becomes "10001". This
                        // changes the noun in place, so later calls such as findPhysicalEntity see
                        // the resolved ID.
                        activity.getActivityIdentifier().setUniqueID(Integer.toString(((Dmactivity)activityObject).getDmactivity_id()));
                        resolved = true;
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE,
                                        CLASSNAME,
                                        METHODNAME,
                                        "sucessfully resolved noun"); //$NON-NLS-1$
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return resolved;

    }

    /**
     * Collects every error it finds instead of stopping at the first, so one call can report, for
     * example, a name that is too long together with an end date before the start date. The name
     * checks are chained: missing or empty, then too long, then already used. The name lookup in
     * the database only runs for a name that passed the length check. The description length, each
     * date's format and the date order are checked independently of the name. An empty list means
     * the noun passed.
     */
    public List validateCreate(Object aNoun) throws DataMediatorException
    {
        final String METHODNAME = "validateCreate"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        List validationErrors = new ArrayList(0);

        // Get handle to ActivityType instance
        ActivityType activity = (ActivityType) aNoun;

        // Check the name of the Activity instance
        if (activity.getActivityIdentifier() == null || activity.getActivityIdentifier().getExternalIdentifier() == null
                || activity.getActivityIdentifier().getExternalIdentifier().getName() == null)

        {
            // A missing identifier, external identifier or name gives the same empty-name error as
            // an empty string does.
            ApplicationError validateError = new ApplicationError((short) 0,
                                                                  "_APP_ACTIVITY_ACTIVITY_NAME_EMPTY",
                                                                  null,
                                                                  LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        else
        {
            // Validate the name of the Activity instance
            String activityName = activity.getActivityIdentifier().getExternalIdentifier().getName();

            // An empty name reports the same key as a missing one, so callers cannot tell the two
            // cases apart.
            if (activityName == null || activityName.length() == 0)
            {
                ApplicationError validateError = new ApplicationError((short) 0,
                                                                      "_APP_ACTIVITY_ACTIVITY_NAME_EMPTY",
                                                                      null,
                                                                      LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
            else
            {

                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "validate activity name: " + activityName);
                }

                // Check the length of the Activity name
                if (MarketingMetadata.invalidStringLength(activityName, MarketingMetadata.STRING_LENGTH_64))
                {

                    // MarketingMetadata.invalidStringLength applies the STRING_LENGTH_64 limit. A
                    // name that fails it is never looked up as a duplicate.
                    ApplicationError validateError = new ApplicationError((short) 0,
                                                                          "_APP_ACTIVITY_ACTIVITY_NAME_TOO_LONG",
                                                                          null,
                                                                          LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
                else
                {
                    // Check if the activity already exists if this is a create operation
                    Object activityObject = ActivityPersistenceManager.
                            checkForExistingActivity(activityName);
                    if (activityObject != null)
                    {

                        // Unlike the other errors, the duplicate-name error carries the offending
                        // name as its message argument.
                        ApplicationError validateError = new ApplicationError((short) 0,
                                                                              "_APP_ACTIVITY_ACTIVITY_NAME_ALREADY_EXISTS",
                                                                              new Object[] {
                                                                                                activityName
                        },
                                                                              LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
        }

        // Check the length of the Activity description
        if (MarketingMetadata.invalidStringLength(activity.getDescription(), MarketingMetadata.STRING_LENGTH_254))
        {

            // The description check runs whatever happened to the name, so it can add a second
            // error to the same list.
            ApplicationError validateError = new ApplicationError((short) 0,
                                                                  "_APP_ACTIVITY_ACTIVITY_DESCRIPTION_TOO_LONG",
                                                                  null,
                                                                  LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        Date startDate = null;

        if (activity.getStartDate() != null)
        {
            startDate = SDODataTypeHelper.getXMLDateTime(activity.getStartDate());

            // A value that cannot be converted counts as invalid only when its text form is
            // non-empty. An empty value adds no error and leaves startDate null, which also skips
            // the order check below.
            if (startDate == null && activity.getStartDate().toString().length() > 0)
            {

                ApplicationError validateError = new ApplicationError((short) 0,
                                                                      "_APP_CAMPAIGN_INVALID_START_DATE",
                                                                      null,
                                                                      LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }

        Date endDate = null;

        if (activity.getEndDate() != null)
        {
            endDate = SDODataTypeHelper.getXMLDateTime(activity.getEndDate());

            // Same rule as the start date: only a non-empty value that cannot be converted is
            // reported.
            if (endDate == null && activity.getEndDate().toString().length() > 0)
            {

                ApplicationError validateError = new ApplicationError((short) 0,
                                                                      "_APP_CAMPAIGN_INVALID_END_DATE",
                                                                      null,
                                                                      LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }

        // The order is checked only when both dates converted. after() is strict, so equal start
        // and end dates pass, and a start one day after the end adds this error.
        if (startDate != null && endDate != null && startDate.after(endDate))
        {
            ApplicationError validateError = new ApplicationError((short) 0,
                                                                  "_APP_CAMPAIGN_END_DATE_AFTER_START_DATE",
                                                                  null,
                                                                  LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * Checks only that a stored row exists for the noun. A noun without a unique ID gets null from
     * findPhysicalEntity and therefore the not-found error. The noun itself is passed as the
     * message argument.
     */
    public List validateChange(Object aNoun) throws DataMediatorException
    {
        final String METHODNAME = "validateChange"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }
        List validationErrors = new ArrayList(0);

        // Validate that the activity exists
        Dmactivity existingActivity = (Dmactivity)findPhysicalEntity(aNoun);

        // If not found then add a validation error
        if (existingActivity == null)
        {
            ApplicationError validateError = new ApplicationError((short) 0,
                                                                  "_APP_ACTIVITY_ACTIVITY_NOT_FOUND",
                                                                  new Object[] {
                                                                                    aNoun
                },
                                                                  LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * Uses the same existence check as validateChange. It does not look at campaign elements, so a
     * noun that passes can still be left in place by delete when it lists campaign elements.
     */
    public List validateDelete(Object aNoun) throws DataMediatorException
    {
        final String METHODNAME = "validateDelete"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }
        List validationErrors = new ArrayList(0);

        if (findPhysicalEntity(aNoun) == null)

        {
            ApplicationError validateError = new ApplicationError((short) 0,
                                                                  "_APP_ACTIVITY_ACTIVITY_NOT_FOUND",
                                                                  new Object[] {
                                                                                    aNoun
                },
                                                                  LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * Returns the shared factory instance that initializePhysicalDataContainer uses to create
     * missing identifier objects. Because the method is protected, a subclass can override it to
     * supply another factory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        return CommerceFoundationFactory.eINSTANCE;
    }

}
