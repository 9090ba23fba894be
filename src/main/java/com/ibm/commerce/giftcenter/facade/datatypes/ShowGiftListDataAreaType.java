package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * @generated
 */
public interface ShowGiftListDataAreaType {

    public ShowType getShow();

    public void setShow(ShowType value);

    public List getGiftList();
}
