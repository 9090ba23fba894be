/*
 * Wraps a raw, setter-less list of task members plus user data.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface TaskMembersType {
    List getTaskMember();

    UserDataType getUserData();

    void setUserData( UserDataType value );

}
