package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * @generated
 */
public interface GiftListType {

    public GiftListIdentifierType getGiftListIdentifier();

    public void setGiftListIdentifier(GiftListIdentifierType value);

    public GiftListDescriptionType getDescription();

    public void setDescription(GiftListDescriptionType value);

    public GiftListEventInformationType getEventInformation();

    public void setEventInformation(GiftListEventInformationType value);

    public GiftListRegistrantType getRegistrant();

    public void setRegistrant(GiftListRegistrantType value);

    public List getCoRegistrant();

    public GiftListAccessSpecifierType getAccessSpecifier();

    public void setAccessSpecifier(GiftListAccessSpecifierType value);

    public List getItem();

    public List getAnnouncement();

    public boolean isRegistry();

    public void setRegistry(boolean value);

    public void unsetRegistry();

    public boolean isSetRegistry();

    public boolean isOptForEmail();

    public void setOptForEmail(boolean value);

    public void unsetOptForEmail();

    public boolean isSetOptForEmail();

    public String getState();

    public void setState(String value);

    public String getLocation();

    public void setLocation(String value);

    public Object getCreatedTime();

    public void setCreatedTime(Object value);

    public Object getLastUpdate();

    public void setLastUpdate(Object value);

    public List getPurchaseRecord();

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
