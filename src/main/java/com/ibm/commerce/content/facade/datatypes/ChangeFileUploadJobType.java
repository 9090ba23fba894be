package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a ChangeFileUploadJob -
 * based on OAGIS standards
 */

public interface ChangeFileUploadJobType extends BusinessObjectDocumentType {


    /**
     * The data area holds the change verb and the file upload jobs it applies to.
     */
    ChangeFileUploadJobDataAreaType getDataArea();

    void setDataArea(ChangeFileUploadJobDataAreaType changeFileUploadJobDataAreaType);


}
