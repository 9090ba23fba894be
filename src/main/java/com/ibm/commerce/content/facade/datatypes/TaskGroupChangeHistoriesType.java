/*
 * Wraps a raw list of task group change history entries, with no setter, plus user data.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface TaskGroupChangeHistoriesType {
    List getTaskGroupChangeHistory();

    UserDataType getUserData();

    void setUserData( UserDataType value );

}
