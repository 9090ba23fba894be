/*
 * Logon credential made of a logon ID and password string, a SecurityHintType and user data, each
 * with a plain getter and setter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface CredentialType {

    String getLogonID();

    void setLogonID(String value);

    String getPassword();

    void setPassword(String value);

    SecurityHintType getSecurityHint();

    void setSecurityHint(SecurityHintType value);

    UserDataType getUserData();

    void setUserData(UserDataType value);

}
