/*
 * Declares a business object document whose data area holds the process verb and the associations
 * to process.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessSearchTermAssociationType extends BusinessObjectDocumentType {
    ProcessSearchTermAssociationDataAreaType getDataArea();

    void setDataArea(ProcessSearchTermAssociationDataAreaType value);

}
