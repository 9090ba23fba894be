package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Define the structure of a Acknowledge Attachment DataAreaType
 */

public interface AcknowledgeAttachmentDataAreaType {

    /**
     * Acknowledge part of this data area, paired with the returned attachments.
     */
    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    /**
     * Live list with no setter; callers add or remove attachments on the returned list itself.
     */
    List getAttachment();

}
