package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for Marketing Content "Image Map".
 * 
 */
public class MarketingContentImageMapMediator extends MarketingContentMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingContentImageMapMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingContentImageMapMediator.class);

    /**
     * Default constructor.
     */
    public MarketingContentImageMapMediator() {
        super();
    }

    /**
     * Loads only the COLLIMGMAPAREA rows for existing content, keyed by the content ID resolved
     * from the noun.
     */
    @Override
    protected void transform(final Object dataObject, final boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject, Boolean.valueOf(deleteFlag) });
        }

        final MarketingContentType contentNoun = (MarketingContentType) dataObject;

        // Save the noun.
        setNoun(contentNoun);

        // Get the content ID from the noun.
        final String contentId = getContentId(contentNoun);

        // Get the Image Maps to be put into the COLLIMGMAPAREA table
        final List imageMapList = contentNoun.getMarketingContentImageMap();
        // The image map list is passed on without a null or empty check.
        populateCOLLIMGMAPAREA(imageMapList, contentId);

        // Only try to lock the noun if any physical objects were created
        if (getPhysicalObjects() != null && getPhysicalObjects().size() > 0) {
            // The unique ID is set and the noun locked only when at least one physical object
            // exists.
            setUniqueId(contentNoun, contentId);
            lock(contentNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
