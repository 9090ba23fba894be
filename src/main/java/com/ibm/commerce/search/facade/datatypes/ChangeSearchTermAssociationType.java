/*
 * Declares a business object document whose data area holds the change verb and the associations
 * it applies to.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeSearchTermAssociationType extends BusinessObjectDocumentType {
    ChangeSearchTermAssociationDataAreaType getDataArea();

    void setDataArea(ChangeSearchTermAssociationDataAreaType value);

}
