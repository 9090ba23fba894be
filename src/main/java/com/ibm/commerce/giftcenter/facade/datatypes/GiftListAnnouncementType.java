package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * @generated
 */
public interface GiftListAnnouncementType {

    public String getGiftListAnnouncementID();

    public void setGiftListAnnouncementID(String value);

    public Object getSentDate();

    public void setSentDate(Object value);

    public EmailAddressType getSenderEmailAddress();

    public void setSenderEmailAddress(EmailAddressType value);

    public String getMessage();

    public void setMessage(String value);

    public String getSenderName();

    public void setSenderName(String value);

    public List getEmailRecipient();

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
