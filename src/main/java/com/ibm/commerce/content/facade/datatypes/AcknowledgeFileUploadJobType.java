package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a AcknowledgeFileUploadJob -
 * based on OAGIS standards
 */

public interface AcknowledgeFileUploadJobType extends BusinessObjectDocumentType{


    /**
     * The data area holds the acknowledge element and the acknowledged file upload jobs.
     */
    AcknowledgeFileUploadJobDataAreaType getDataArea();
    void setDataArea(AcknowledgeFileUploadJobDataAreaType value);


}
