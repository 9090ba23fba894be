/*
 * Declares a business object document whose data area holds the get verb and the associations it
 * refers to.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetSearchTermAssociationType extends BusinessObjectDocumentType {
    GetSearchTermAssociationDataAreaType getDataArea();

    void setDataArea(GetSearchTermAssociationDataAreaType value);

}
