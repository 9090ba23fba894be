package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * @generated
 */
public interface ChangeGiftListType extends
        BusinessObjectDocumentType {

    public ChangeGiftListDataAreaType getDataArea();

    public void setDataArea(ChangeGiftListDataAreaType value);

}
