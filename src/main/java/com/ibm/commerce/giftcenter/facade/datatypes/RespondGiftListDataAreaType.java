package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * @generated
 */
public interface RespondGiftListDataAreaType {

    public RespondType getRespond();

    public void setRespond(RespondType value);

    public List getGiftList();
}
