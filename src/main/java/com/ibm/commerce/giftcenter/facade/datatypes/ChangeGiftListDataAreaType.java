package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * @generated
 */
public interface ChangeGiftListDataAreaType {

    public ChangeType getChange();

    public void setChange(ChangeType value);

    public List getGiftList();
}
