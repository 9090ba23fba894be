package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * @generated
 */
public interface GetGiftListType extends
        BusinessObjectDocumentType {

    public GetGiftListDataAreaType getDataArea();

    public void setDataArea(GetGiftListDataAreaType value);

}
