/*
 * Loads the default titles of a marketing spot. transform saves the noun, resolves the spot ID
 * with resolveEspotId and sets it as the noun's unique ID. It then hands the noun's
 * DefaultMarketingSpotTitle list, with that ID, to populateDMEMSPOTCOLLDEF. The unique ID is set
 * before any rows are populated and without checking whether rows result, and this method takes no
 * lock on the noun.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for default title of Marketing Spot, i.e. DMEMSPOTCOLLDEF.
 * 
 */
public class MarketingSpotDefaultTitleMediator extends MarketingSpotMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingSpotDefaultTitleMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingSpotDefaultTitleMediator.class);

    /**
     * Default constructor.
     */
    public MarketingSpotDefaultTitleMediator() {
        super();
    }

    @Override
    protected void transform(final Object dataObject, final boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject, Boolean.valueOf(deleteFlag) });
        }

        final MarketingSpotType espotNoun = (MarketingSpotType) dataObject;

        // Save the noun and resolve the ID of the marketing spot.
        setNoun(espotNoun);
        // The spot ID is resolved first because it serves both as the noun's unique ID and as the
        // key passed for the title rows.
        String espotId = resolveEspotId(espotNoun);

        // Once the espot is resolved, setUniqueId.
        setUniqueId(espotNoun, espotId);

        List<DefaultMarketingSpotTitleType> defaultTitleList = espotNoun.getDefaultMarketingSpotTitle();
        // The title list goes through without a null or empty check here.
        populateDMEMSPOTCOLLDEF(espotId, defaultTitleList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
