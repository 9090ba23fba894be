/*
 * Loads language-specific attachment asset data. For each incoming attachment noun, the attachment
 * id is resolved through the inherited store-aware lookup, and the asset list is passed with that
 * id to populateATCHASTLG. When that produces physical objects, the noun receives the resolved id
 * and is locked.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

public class AttachmentAssetLanguageMediator extends AttachmentMediator {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    private static final String CLASSNAME = AttachmentAssetLanguageMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(AttachmentAssetLanguageMediator.class);

    @Override
    protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        // Unlike the sibling mediators, entry is traced only at entry-exit level, and the noun is
        // printed through DataLoadHelper.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    DataLoadHelper.printDataObject((DataObject) dataObject),
                    Boolean.valueOf(deleteFlag) });
        }

        // The data object must be an AttachmentType, otherwise the cast fails.
        AttachmentType attachmentNoun = (AttachmentType) dataObject;
        setNoun(attachmentNoun);

        // Throws when no ATCHTGT row matches in the store or its content-related stores, so
        // nothing is populated for an unknown attachment.
        String attachmentId = getAttachmentId(attachmentNoun.getAttachmentIdentifier());

        populateATCHASTLG(attachmentNoun.getAttachmentAsset(), attachmentId);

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
