/*
 * Describes one configuration entry: its identifier, a list of attributes, a description, user
 * data and a position for display. The attribute list has no setter, so the returned list is the
 * only way to change it through this interface.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;
import java.util.List;

public interface ConfigurationType {
	ConfigurationIdentifierType getConfigurationIdentifier();

	void setConfigurationIdentifier(ConfigurationIdentifierType value);

	List getConfigurationAttribute();

	DescriptionType getDescription();

	void setDescription(DescriptionType value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	/**
	 * Unlike the primitive double sequence on folder items, this is an unbounded BigInteger
	 * object.
	 */
	BigInteger getDisplaySequence();

	void setDisplaySequence(BigInteger value);

}
