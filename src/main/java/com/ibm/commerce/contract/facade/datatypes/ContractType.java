/*
 * Exposes a contract as four replaceable parts: its identifier, a short and a long description of
 * the same DescriptionType, and user data, each through a getter and setter.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface ContractType {

	ContractIdentifierType getContractIdentifier();
	void setContractIdentifier(ContractIdentifierType contractIdentifier);
	
	DescriptionType getShortDescription();
	void setShortDescription(DescriptionType shortDescription);
	
	DescriptionType getLongDescription();
	void setLongDescription(DescriptionType longDescription);
	
	UserDataType getUserData();
	void setUserData(UserDataType userData);
}
