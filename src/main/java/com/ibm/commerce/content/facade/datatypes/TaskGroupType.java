/*
 * Aggregates a task group: its identifier and description, the comment, change history and
 * approver containers, four milestone dates typed as Object, a status string and two optional
 * flags.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.TaskGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface TaskGroupType {
    TaskGroupIdentifierType getTaskGroupIdentifier();

    void setTaskGroupIdentifier( TaskGroupIdentifierType value );

    TaskGroupDescriptionType getTaskGroupDescription();

    void setTaskGroupDescription( TaskGroupDescriptionType value );

    TaskGroupCommentsType getTaskGroupComments();

    void setTaskGroupComments( TaskGroupCommentsType value );

    TaskGroupChangeHistoriesType getTaskGroupChangeHistories();

    void setTaskGroupChangeHistories( TaskGroupChangeHistoriesType value );

    TaskGroupApproversType getTaskGroupApprovers();

    void setTaskGroupApprovers( TaskGroupApproversType value );

    /**
     * The approval, due, commit and promotion dates are untyped Object values, so callers must
     * cast them on read and nothing here checks what is stored.
     */
    Object getApprovalDate();

    void setApprovalDate( Object value );

    Object getDueDate();

    void setDueDate( Object value );

    Object getCommitDate();

    void setCommitDate( Object value );

    Object getPromotionDate();

    void setPromotionDate( Object value );

    UserDataType getUserData();

    void setUserData( UserDataType value );

    /**
     * Quick publish and recurring are primitive booleans paired with unset and isSet methods;
     * isSet tells whether a false result was actually set or simply absent.
     */
    boolean isQuickPublish();

    void setQuickPublish( boolean value );

    void unsetQuickPublish();

    boolean isSetQuickPublish();

    boolean isRecurring();

    void setRecurring( boolean value );

    void unsetRecurring();

    boolean isSetRecurring();

    String getStatus();

    void setStatus( String value );

}
