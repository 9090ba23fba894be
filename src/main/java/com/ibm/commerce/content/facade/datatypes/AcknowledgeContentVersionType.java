package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a AcknowledgeContentVersion -
 * based on OAGIS standards
 */
public interface AcknowledgeContentVersionType extends BusinessObjectDocumentType {

    /**
     * The data area holds the acknowledge element and the acknowledged content versions.
     */
    AcknowledgeContentVersionDataAreaType getDataArea();
    void setDataArea(AcknowledgeContentVersionDataAreaType value);

}
