/*
 * Declares a business object document whose data area holds the show verb and the associations
 * being shown.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowSearchTermAssociationType extends BusinessObjectDocumentType {
    ShowSearchTermAssociationDataAreaType getDataArea();

    void setDataArea(ShowSearchTermAssociationDataAreaType value);

}
