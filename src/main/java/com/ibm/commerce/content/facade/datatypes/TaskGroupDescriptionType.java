/*
 * Holds a task group's name and description text plus user data, each with a getter and a setter.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface TaskGroupDescriptionType {
    String getName();

    void setName( String value );

    String getDescription();

    void setDescription( String value );

    UserDataType getUserData();

    void setUserData( UserDataType value );

}
