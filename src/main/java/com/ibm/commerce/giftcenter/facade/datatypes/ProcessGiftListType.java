package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * @generated
 */
public interface ProcessGiftListType extends
        BusinessObjectDocumentType {

    public ProcessGiftListDataAreaType getDataArea();

    public void setDataArea(ProcessGiftListDataAreaType value);

}
