package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * Define the structure of a Acknowledge FileUploadJob DataAreaType
 */

public interface AcknowledgeFileUploadJobDataAreaType {

    /**
     * Acknowledge part of this data area, paired with the returned file upload jobs.
     */
    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    /**
     * Live list with no setter; file upload jobs are added through the returned list.
     */
    List getFileUploadJob();

}
