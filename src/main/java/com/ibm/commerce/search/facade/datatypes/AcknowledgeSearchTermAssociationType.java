/*
 * Declares a business object document whose data area holds the acknowledge verb and its search
 * term associations, read and replaced through one accessor pair.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeSearchTermAssociationType extends BusinessObjectDocumentType {
    AcknowledgeSearchTermAssociationDataAreaType getDataArea();

    void setDataArea(AcknowledgeSearchTermAssociationDataAreaType value);

}
