package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for Marketing Content "Attachment Description".
 * 
 */
public class MarketingContentAttachmentDescriptionMediator extends MarketingContentMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingContentAttachmentDescriptionMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingContentAttachmentDescriptionMediator.class);

    /**
     * Default constructor.
     */
    public MarketingContentAttachmentDescriptionMediator() {
        super();
    }

    /**
     * Loads only the ATCHRELDSC descriptions for an attachment relation that already exists. This
     * is unlike the attachment mediator, which creates the ATCHREL row itself.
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

        final AttachmentReferenceType attachment = contentNoun.getAttachment();
        // Get the ATCHREL_ID for the ATCHREL table row for the content attachment.
        final String attachmentRelationId = getAttachmentRelationId(attachment, contentId);

        // The descriptions are skipped when the noun has no attachment or no ATCHREL_ID is found
        // for it and the content ID.
        if (attachment != null && attachmentRelationId != null) {
            // Get the AttachmentReferenceDescription for the Content.
            final List<AttachmentDescriptionType> relationDescriptionList = attachment.getAttachmentReferenceDescription();
            populateATCHRELDSC(relationDescriptionList, attachmentRelationId);
        }

        // Only try to lock the noun if any physical objects were created
        if (getPhysicalObjects() != null && getPhysicalObjects().size() > 0) {
            // The noun is stamped and locked only when at least one row was produced. A noun that
            // loaded nothing is left without a unique ID or lock.
            setUniqueId(contentNoun, contentId);
            lock(contentNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
