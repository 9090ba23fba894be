/*
 * Declares get/set pairs for an email's subject, body, open-rate recording value, last
 * modification and user data. Last modification is a plain Object, so readers must check its
 * runtime type before casting.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;

public interface MarketingEmailContentType {
	Object getLastModification();
	void setLastModification(Object value);

	BigInteger getRecordEmailOpenRate();
	void setRecordEmailOpenRate(BigInteger value);

	String getSubject();
	void setSubject(String value);

	String getBody();
	void setBody(String value);

	UserDataType getUserData();
	void setUserData(UserDataType value);

}
