/*
 * One comment on a task group: its text and language, who posted it and when, plus user data; the
 * post date is typed only as Object, so readers must cast it.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface TaskGroupCommentType {
    String getComment();

    void setComment( String value );

    TaskGroupCommentsPostedByType getPostedBy();

    void setPostedBy( TaskGroupCommentsPostedByType value );

    Object getPostDate();

    void setPostDate( Object value );

    UserDataType getUserData();

    void setUserData( UserDataType value );

    String getLanguage();

    void setLanguage( String value );

}
