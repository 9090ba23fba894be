package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * @generated
 */
public interface GetGiftListDataAreaType {

    public GetType getGet();

    public void setGet(GetType value);

    public List getGiftList();
}
