/*
 * Loads a marketing content noun's attachment. transform saves the noun with setNoun and resolves
 * its content ID. It builds the attachment relation row through populateATCHREL, then reads that
 * row's ATCHREL_ID to build the attachment descriptions with populateATCHRELDSC. The noun receives
 * the content ID as its unique ID, and is locked, only when the inherited physical-object list is
 * non-empty.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator class for Marketing Content "Attachment".
 * 
 */
public class MarketingContentAttachmentMediator extends MarketingContentMediator {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = MarketingContentAttachmentMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingContentAttachmentMediator.class);

    /**
     * Column read from the relation row so that the description rows can be tied to that row's ID.
     */
    private static final String COLUMN_ATCHREL_ID = "ATCHREL_ID";

    /**
     * Default constructor.
     */
    public MarketingContentAttachmentMediator() {
        super();
    }

    @Override
    protected void transform(final Object dataObject, final boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject, Boolean.valueOf(deleteFlag) });
        }

        // A data object of any other type fails here with a ClassCastException before any row is
        // built.
        final MarketingContentType contentNoun = (MarketingContentType) dataObject;

        // Save the noun.
        setNoun(contentNoun);

        // Get the content ID from the noun.
        final String contentId = getContentId(contentNoun);

        final AttachmentReferenceType attachment = contentNoun.getAttachment();
        // The relation row must be built before the descriptions, because its ATCHREL_ID is the
        // key they are populated with. A null return skips the description step entirely.
        final TableDataObject attachmenRelationTDO = populateATCHREL(attachment, contentId);

        if (attachment != null && attachmenRelationTDO != null) {
            final String attachmentRelationId = attachmenRelationTDO.getColumnValue(COLUMN_ATCHREL_ID);

            // Populate the AttachmentReferenceDescription for the Content.
            final List<AttachmentDescriptionType> relationDescriptionList = attachment.getAttachmentReferenceDescription();
            populateATCHRELDSC(relationDescriptionList, attachmentRelationId);
        }

        // Only try to lock the noun if any physical objects were created
        if (getPhysicalObjects() != null && getPhysicalObjects().size() > 0) {
            // When the physical-object list is null or empty, this is skipped. The noun's
            // identifier is then left unchanged and no lock is taken.
            setUniqueId(contentNoun, contentId);
            lock(contentNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
