package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for default content of Marketing Spot, i.e. DMEMSPOTDEF.
 * 
 */
public class MarketingSpotDefaultContentMediator extends MarketingSpotMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingSpotDefaultContentMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingSpotDefaultContentMediator.class);

    /**
     * Default constructor.
     */
    public MarketingSpotDefaultContentMediator() {
        super();
    }

    /**
     * Loads the DMEMSPOTDEF default content for an existing marketing spot. Unlike the content and
     * activity mediators, the unique ID is set unconditionally and the noun is never locked here.
     */
    @Override
    protected void transform(final Object dataObject, final boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject, Boolean.valueOf(deleteFlag) });
        }

        final MarketingSpotType espotNoun = (MarketingSpotType) dataObject;

        // Save the noun and resolve the ID of the marketing spot.
        setNoun(espotNoun);
        String espotId = resolveEspotId(espotNoun);

        // Once the espot is resolved, setUniqueId.
        setUniqueId(espotNoun, espotId);

        // Populate the DMEMSPOTDEF rows for the default content of the espot.
        List<DefaultContentType> defaultContentList = espotNoun.getDefaultContent();
        // The default content list is passed on without a null or empty check.
        populateDMEMSPOTDEF(espotId, defaultContentList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
