package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * @generated
 */
public interface GiftListDescriptionType {

    public String getName();

    public void setName(String value);

    public String getDescription();

    public void setDescription(String value);

    public String getGuestMessage();

    public void setGuestMessage(String value);

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
