/*
 * Describes one content version: identifier, name, comment, user, creation time, user data and two
 * activity flags.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface ContentVersionType {
	ContentVersionIdentifierType getContentVersionIdentifier();
	void setContentVersionIdentifier(ContentVersionIdentifierType value);
	String getVersionName();
	void setVersionName(String value);
	String getComment();
	void setComment(String value);
	PersonIdentifierType getUser();
	void setUser(PersonIdentifierType value);
	/**
	 * Primitive booleans cannot be null, so each unset/isSet pair is how a caller tells "not
	 * given" apart from false.
	 */
	boolean isActiveInProductionServer();
	void setActiveInProductionServer(boolean value);
	void unsetActiveInProductionServer();
	boolean isSetActiveInProductionServer();
	boolean isActiveInCurrentSession();
	void setActiveInCurrentSession(boolean value);
	void unsetActiveInCurrentSession();
	boolean isSetActiveInCurrentSession();
	/**
	 * Creation time is typed only as Object, so a reader must check its runtime type before using
	 * it.
	 */
	Object getCreateTime();
	void setCreateTime(Object value);
	UserDataType getUserData();
	void setUserData(UserDataType value);
}
