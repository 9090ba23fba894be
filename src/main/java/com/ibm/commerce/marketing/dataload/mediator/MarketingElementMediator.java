package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for Marketing Element.
 * 
 */
public class MarketingElementMediator extends MarketingActivityMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingElementMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingElementMediator.class);

    /**
     * Default constructor.
     */
    public MarketingElementMediator() {
        super();
    }

    /**
     * Loads only the DMELEMENT rows of an existing activity. The activity ID is resolved from the
     * noun, not created.
     */
    @Override
    protected void transform(final Object dataObject, final boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject, Boolean.valueOf(deleteFlag) });
        }

        // Cast the dataObject to the right type
        final ActivityType activityNoun = (ActivityType) dataObject;

        // Save the noun
        setNoun(activityNoun);

        // Get the activityId for this activity
        final String activityId = getActivityId(activityNoun);

        // Populate the DMELEMENT table objects that exist for the activities
        List<CampaignElementType> elementList = activityNoun.getCampaignElement();
        // A null or empty element list skips population entirely, so no rows and no lock result.
        if (elementList != null && elementList.size() > 0) {
            populateDMELEMENT(activityId, elementList);
        }

        // Only try to lock the noun if any physical objects were created
        if (getPhysicalObjects() != null && getPhysicalObjects().size() > 0) {
            // Locking is tied to rows having been produced, so an activity with no elements is
            // never stamped or locked.
            setUniqueId(activityNoun, activityId);
            lock(activityNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
