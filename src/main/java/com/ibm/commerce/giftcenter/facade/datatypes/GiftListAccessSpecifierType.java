package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * @generated
 */
public interface GiftListAccessSpecifierType {

    public String getAccessSpecifier();

    public void setAccessSpecifier(String value);

    public String getManageAccessPassword();

    public void setManageAccessPassword(String value);

    public String getGuestAccessPassword();

    public void setGuestAccessPassword(String value);

    public String getGuestAccessKey();

    public void setGuestAccessKey(String value);

    public String getRegistryAccessKey();

    public void setRegistryAccessKey(String value);

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
