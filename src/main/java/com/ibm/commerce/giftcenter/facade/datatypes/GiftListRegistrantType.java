package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * @generated
 */
public interface GiftListRegistrantType {

    public String getRegistrantID();

    public void setRegistrantID(String value);

    public ContactInfoType getRegistrantAddress();

    public void setRegistrantAddress(ContactInfoType value);

    public String getRelation();

    public void setRelation(String value);

    public PersonIdentifierType getPersonIdentifier();

    public void setPersonIdentifier(PersonIdentifierType value);

    public UserDataType getUserData();

    public void setUserData(UserDataType value);
}
