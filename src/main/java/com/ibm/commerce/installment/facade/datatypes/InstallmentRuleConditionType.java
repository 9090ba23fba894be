/*
 * One condition of an installment rule: its identifier, a condition type string and user data.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface InstallmentRuleConditionType {

	InstallmentRuleConditionIdentifierType getInstallmentRuleConditionIdentifier();

	void setInstallmentRuleConditionIdentifier(
			InstallmentRuleConditionIdentifierType installmentRuleConditionIdentifier);

	/**
	 * A plain string, so any condition type value is accepted at this level.
	 */
	String getConditionType();

	void setConditionType(String conditionType);

	UserDataType getUserData();

	void setUserData(UserDataType userData);

}
