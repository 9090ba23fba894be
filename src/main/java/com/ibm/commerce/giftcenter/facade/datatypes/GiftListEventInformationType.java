package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * @generated
 */
public interface GiftListEventInformationType {

    public String getEvent();

    public void setEvent(String value);

    public ContactInfoType getPreEventAddress();

    public void setPreEventAddress(ContactInfoType value);

    public ContactInfoType getPostEventAddress();

    public void setPostEventAddress(ContactInfoType value);

    public Object getEventDate();

    public void setEventDate(Object value);

    public boolean isGiftCardAccepted();

    public void setGiftCardAccepted(boolean value);

    public void unsetGiftCardAccepted();

    public boolean isSetGiftCardAccepted();

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
