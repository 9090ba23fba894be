/*
 * Loads attachment description rows. For each incoming attachment noun, the attachment id is
 * resolved through the inherited store-aware lookup, and the noun's description list is passed
 * with that id to populateATCHTGTDSC. When that produces physical objects, the noun is given the
 * resolved id and locked.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.List;
import java.util.logging.Logger;

public class AttachmentDescriptionMediator extends AttachmentMediator {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    private static final String CLASSNAME = AttachmentDescriptionMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(AttachmentDescriptionMediator.class);

    @Override
    protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject,
                    Boolean.valueOf(deleteFlag) });
        }

        // The data object must be an AttachmentType, otherwise the cast fails.
        AttachmentType attachmentNoun = (AttachmentType) dataObject;
        setNoun(attachmentNoun);

        // Throws when no ATCHTGT row matches in the store or its content-related stores, so
        // descriptions are never populated for an unknown attachment.
        String attachmentId = getAttachmentId(attachmentNoun.getAttachmentIdentifier());

        List attachmentDescriptionList = attachmentNoun.getAttachmentDescription();
        populateATCHTGTDSC(attachmentDescriptionList, attachmentId);

        // With no physical objects, the noun gets no unique id and is not locked.
        if (getPhysicalObjects() != null && getPhysicalObjects().size() > 0) {
            setUniqueId(attachmentNoun, attachmentId);
            lock(attachmentNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
