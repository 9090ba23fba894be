/*
 * Records one change to a task group: its identifiers, the task description, the member who made
 * it and the changed time as a plain string, plus an object code, action, source and extended
 * data.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface TaskGroupChangeHistoryType {
    String getHistoryUniqueId();

    void setHistoryUniqueId( String value );

    ChangeHistoryExternalIdentifierType getChangeHistoryExternalIdentifier();

    void setChangeHistoryExternalIdentifier( ChangeHistoryExternalIdentifierType value );

    TaskDescriptionType getTaskDescriptionType();

    void setTaskDescriptionType( TaskDescriptionType value );

    TaskMemberType getChangedBy();

    void setChangedBy( TaskMemberType value );

    String getChangedTime();

    void setChangedTime( String value );

    String getObjectCode();

    void setObjectCode( String value );

    ActionType getAction();

    void setAction( ActionType value );

    /**
     * Action and source each carry unset and isSet methods, so an absent value can be told apart
     * from one that was explicitly set.
     */
    void unsetAction();

    boolean isSetAction();

    short getSource();

    void setSource( short value );

    /**
     * Source is a primitive short, so getSource always yields a number; check isSetSource before
     * trusting it.
     */
    void unsetSource();

    boolean isSetSource();

    ChangeHistoryExtendedDataListType getChangeHistoryExtendedDataList();

    void setChangeHistoryExtendedDataList( ChangeHistoryExtendedDataListType value );

    UserDataType getUserData();

    void setUserData( UserDataType value );

}
