package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * @generated
 */
public interface AcknowledgeGiftListType extends
        BusinessObjectDocumentType {

    public AcknowledgeGiftListDataAreaType getDataArea();

    public void setDataArea(AcknowledgeGiftListDataAreaType value);

}
