package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * @generated
 */
public interface ShowGiftListType extends
        BusinessObjectDocumentType {

    public ShowGiftListDataAreaType getDataArea();

    public void setDataArea(ShowGiftListDataAreaType value);

}
