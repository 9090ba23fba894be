package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a AcknowledgeTask -
 * based on OAGIS standards
 */

public interface AcknowledgeTaskType extends BusinessObjectDocumentType{


    /**
     * The data area holds the acknowledge element and the acknowledged tasks.
     */
    AcknowledgeTaskDataAreaType getDataArea();
    void setDataArea(AcknowledgeTaskDataAreaType value);


}
