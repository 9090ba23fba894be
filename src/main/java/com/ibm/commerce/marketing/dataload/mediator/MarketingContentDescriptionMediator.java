/*
 * Loads the descriptions of a marketing content noun. transform saves the noun and resolves its
 * content ID. It then passes the noun's MarketingContentDescription list, together with that ID,
 * to populateCOLLDESC. The content ID is set as the noun's unique ID, and the noun is locked, only
 * if the inherited physical-object list holds at least one entry.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for Marketing Content "Description".
 * 
 */
public class MarketingContentDescriptionMediator extends MarketingContentMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingContentDescriptionMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingContentDescriptionMediator.class);

    /**
     * Default constructor.
     */
    public MarketingContentDescriptionMediator() {
        super();
    }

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

        // Get the MarketingContentDescription for the Content.
        final List contentDescriptionList = contentNoun.getMarketingContentDescription();
        // The content ID is resolved before this call because the description rows are populated
        // against it. The list is handed over here without any null or empty check.
        populateCOLLDESC(contentDescriptionList, contentId);

        // Only try to lock the noun if any physical objects were created
        if (getPhysicalObjects() != null && getPhysicalObjects().size() > 0) {
            // With a null or empty physical-object list, for example when no description rows were
            // built, the identifier stays untouched and no lock is taken.
            setUniqueId(contentNoun, contentId);
            lock(contentNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
