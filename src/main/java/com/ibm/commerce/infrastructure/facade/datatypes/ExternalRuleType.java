package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * External rule, given by a rule name and a purpose string plus optional user data.
 */
public interface ExternalRuleType {
	String getRuleName();

	void setRuleName(String value);

	String getPurpose();

	void setPurpose(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

}
