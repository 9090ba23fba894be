/*
 * Groups a fulfillment center's identifier, description and user data, all as foundation types,
 * with a plain get/set pair for each.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface FulfillmentCenterType {
	FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier();

	/**
	 * The identifier type comes from the foundation package, not this one.
	 */
	void setFulfillmentCenterIdentifier(
			FulfillmentCenterIdentifierType value);

	DescriptionType getDescription();

	void setDescription(DescriptionType value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

}
