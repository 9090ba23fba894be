/*
 * Declares a business object document whose data area holds the respond verb and the associations
 * in the response.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondSearchTermAssociationType extends BusinessObjectDocumentType {
    RespondSearchTermAssociationDataAreaType getDataArea();

    void setDataArea(RespondSearchTermAssociationDataAreaType value);

}
