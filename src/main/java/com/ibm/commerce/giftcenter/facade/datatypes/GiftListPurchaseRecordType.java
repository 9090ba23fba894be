package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * @generated
 */
public interface GiftListPurchaseRecordType {

    public PurchaseRecordIdentifierType getPurchaseRecordIdentifier();

    public void setPurchaseRecordIdentifier(PurchaseRecordIdentifierType value);

    public Object getPurchaseDate();

    public void setPurchaseDate(Object value);

    public String getLocation();

    public void setLocation(String value);

    public Object getDateCreated();

    public void setDateCreated(Object value);

    public Object getLastUpdate();

    public void setLastUpdate(Object value);

    public ContactInfoType getPurchaserAddress();

    public void setPurchaserAddress(ContactInfoType value);

    public String getStatus();

    public void setStatus(String value);

    public String getRegistrantMemo();

    public void setRegistrantMemo(String value);

    public String getMessageForRegistrant();

    public void setMessageForRegistrant(String value);

    public PurchasedItemDetailsType getPurchasedItemDetails();

    public void setPurchasedItemDetails(PurchasedItemDetailsType value);

    public boolean isNoteSent();

    public void setNoteSent(boolean value);

    public void unsetNoteSent();

    public boolean isSetNoteSent();

    public UserDataType getUserData();

    public void setUserData(UserDataType value);

    public String getGiftListItemID();

    public void setGiftListItemID(String value);
}
