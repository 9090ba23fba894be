package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a AcknowledgeTaskGroup -
 * based on OAGIS standards
 */

public interface AcknowledgeTaskGroupType extends BusinessObjectDocumentType{


    /**
     * The data area holds the acknowledge element and the acknowledged task groups.
     */
    AcknowledgeTaskGroupDataAreaType getDataArea();
    void setDataArea(AcknowledgeTaskGroupDataAreaType value);


}
