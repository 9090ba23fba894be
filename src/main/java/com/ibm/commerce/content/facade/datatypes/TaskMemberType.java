/*
 * Identifies one task member by person identifier and by logon ID, set independently, with user
 * data attached.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface TaskMemberType {
    PersonIdentifierType getMember();

    void setMember( PersonIdentifierType value );

    String getLogonID();

    void setLogonID( String value );

    UserDataType getUserData();

    void setUserData( UserDataType value );

}
