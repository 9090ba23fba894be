/*
 * Exposes a business account as two replaceable parts, its identifier and its user data, each read
 * and replaced through a getter and setter.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.BusinessAccountIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface BusinessAccountType {

	BusinessAccountIdentifierType getBusinessAccountIdentifier();
	void setBusinessAccountIdentifier(BusinessAccountIdentifierType businessAccountIdentifier);
	
	UserDataType getUserData();
	void setUserData(UserDataType userData);
}
