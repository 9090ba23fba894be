package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for Marketing ElementNVP.
 * 
 */
public class MarketingElementNVPMediator extends MarketingActivityMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingElementNVPMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingElementNVPMediator.class);

    /**
     * Default constructor.
     */
    public MarketingElementNVPMediator() {
        super();
    }

    /**
     * Loads only the DMELEMENTNVP name-value rows for the elements of an existing activity.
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

        // Populate the DMELEMENTNVP table objects that exist for the activities
        List<CampaignElementType> elementList = activityNoun.getCampaignElement();
        // Population is skipped when the element list is null or empty.
        if (elementList != null && elementList.size() > 0) {
            populateDMELEMENTNVP(activityId, elementList);
        }

        // Only try to lock the noun if any physical objects were created
        if (getPhysicalObjects() != null && getPhysicalObjects().size() > 0) {
            // The unique ID and lock are applied only when some physical object was created.
            setUniqueId(activityNoun, activityId);
            lock(activityNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
