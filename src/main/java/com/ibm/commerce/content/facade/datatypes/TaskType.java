/*
 * Aggregates a task: its identifier, description and member list, five dates typed as Object, user
 * data, and status and usage strings.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.TaskIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface TaskType {
    TaskIdentifierType getTaskIdentifier();

    void setTaskIdentifier( TaskIdentifierType value );

    TaskDescriptionType getTaskDescription();

    void setTaskDescription( TaskDescriptionType value );

    TaskMembersType getTaskMembers();

    void setTaskMembers( TaskMembersType value );

    /**
     * Due, completion, commit, promotion and approval dates are untyped Object values, so callers
     * cast them on read.
     */
    Object getDueDate();

    void setDueDate( Object value );

    Object getCompletionDate();

    void setCompletionDate( Object value );

    Object getCommitDate();

    void setCommitDate( Object value );

    Object getPromotionDate();

    void setPromotionDate( Object value );

    Object getApprovalDate();

    void setApprovalDate( Object value );

    UserDataType getUserData();

    void setUserData( UserDataType value );

    String getStatus();

    void setStatus( String value );

    String getUsage();

    void setUsage( String value );

}
