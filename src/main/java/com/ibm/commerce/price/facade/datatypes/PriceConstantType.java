package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PriceConstantIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * The PriceConstant is an entity representing a constant value used within an Equation entity or used by a Start or End entity.
 */
public interface PriceConstantType {
	/**
	 * Used to identify a PriceConstant.
	 */
	public PriceConstantIdentifierType getPriceConstantIdentifier();

	/**
	 * Used to identify a PriceConstant.
	 */
	public void setPriceConstantIdentifier(PriceConstantIdentifierType newPriceConstantIdentifier);

	/**
	 * The Description element contains the string description of the price constant.
	 */
	public String getDescription();

	/**
	 * The Description element contains the string description of the price constant.
	 */
	public void setDescription(String newDescription);

	/**
	 * The information about the type of value that this constant holds. Can be Number, MonetryAmount or Percent. If the format is Number, then the value returned is a Number. If the format is MonetaryAmount, then the value returned is a MonetaryValue contained in the Values component. If the format is percent, then the value returned is a number between 0 and 100.
	 * @return an Object with a standardized class depending on the type:
	 * <ul>
	 * <li>Enumeration</li>
	 * <li>PriceConstantTypeEnumerationType as String</li>
	 * </ul>
	 */
	public Object getFormat();

	/**
	 * The information about the type of value that this constant holds. Can be Number, MonetryAmount or Percent. If the format is Number, then the value returned is a Number. If the format is MonetaryAmount, then the value returned is a MonetaryValue contained in the Values component. If the format is percent, then the value returned is a number between 0 and 100.
	 * <p>The Object parameter should have a standardized class depending on the type:</p>
	 * <ul>
	 * <li>Enumeration</li>
	 * <li>PriceConstantTypeEnumerationType as String</li>
	 * </ul>
	 */
	public void setFormat(Object newFormat);

	/**
	 * The value property of the PriceConstant.
	 */
	public PriceConstantValueType getValues();

	/**
	 * The value property of the PriceConstant.
	 */
	public void setValues(PriceConstantValueType newValues);

	/**
	 * The information about when this price constant was created.
	 * @return an Object with a standardized class depending on the type:
	 * <ul>
	 * <li>datetime</li>
	 * </ul>
	 */
	public Object getCreatedTime();

	/**
	 * The information about when this price constant was created.
	 * <p>The Object parameter should have a standardized class depending on the type:</p>
	 * <ul>
	 * <li>datetime</li>
	 * </ul>
	 */
	public void setCreatedTime(Object newCreatedTime);

	/**
	 * The information about the last time this price constant was updated.
	 * @return an Object with a standardized class depending on the type:
	 * <ul>
	 * <li>datetime</li>
	 * </ul>
	 */
	public Object getLastUpdateTime();

	/**
	 * The information about the last time this price constant was updated.
	 * <p>The Object parameter should have a standardized class depending on the type:</p>
	 * <ul>
	 * <li>datetime</li>
	 * </ul>
	 */
	public void setLastUpdateTime(Object newLastUpdateTime);

	/**
	 * An extensible set of user data name and value information.
	 */
	public UserDataType getUserData();

	/**
	 * An extensible set of user data name and value information.
	 */
	public void setUserData(UserDataType newUserData);

} // end PriceConstantType
