package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a ChangeContentVersion -
 * based on OAGIS standards
 */
public interface ChangeContentVersionType extends BusinessObjectDocumentType {

    /**
     * The data area holds the change verb and the content versions it applies to.
     */
    ChangeContentVersionDataAreaType getDataArea();

    void setDataArea(ChangeContentVersionDataAreaType value);

}
