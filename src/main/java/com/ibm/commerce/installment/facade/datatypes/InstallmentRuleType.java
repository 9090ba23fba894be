/*
 * An installment rule: identifier, description, status, priority, start, end and last update
 * times, catalog group, catalog entry and payment method associations, conditions, installment
 * options and user data.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface InstallmentRuleType {

	InstallmentRuleIdentifierType getInstallmentRuleIdentifier();
	
	void setInstallmentRuleIdentifier(
			InstallmentRuleIdentifierType installmentRuleIdentifier);
	
	String getDescription();

	void setDescription(String description);

	Object getStatus();

	void setStatus(Object status);

	/**
	 * Unsettable double: isSetPriority tells an explicit 0.0 from a priority never given.
	 */
	double getPriority();

	void setPriority(double priority);
	
	void unsetPriority();

	boolean isSetPriority();

	Object getStartDateTime();

	void setStartDateTime(Object startDateTime);

	Object getEndDateTime();

	void setEndDateTime(Object endDateTime);
	
	Object getLastUpdateDateTime();
	
	void setLastUpdateDateTime(Object lastUpdateDateTime);

	/**
	 * The list properties have no setters; their contents change only through the returned lists.
	 */
	List getCatalogGroupAssociation();

	List getCatalogEntryAssociation();
	
	List getPaymentMethodAssociation();

	List getCondition();

	List getInstallmentOption();

	UserDataType getUserData();

	void setUserData(UserDataType userData);

}
