/*
 * Wraps a raw, setter-less list of task group comments plus user data.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface TaskGroupCommentsType {
    List getTaskGroupComment();

    UserDataType getUserData();

    void setUserData( UserDataType value );

}
