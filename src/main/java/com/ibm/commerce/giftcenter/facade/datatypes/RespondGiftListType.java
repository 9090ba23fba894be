package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * @generated
 */
public interface RespondGiftListType extends
        BusinessObjectDocumentType {

    public RespondGiftListDataAreaType getDataArea();

    public void setDataArea(RespondGiftListDataAreaType value);

}
