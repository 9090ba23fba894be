package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 *
 * A representation of the model object '<em><b>Price Equation Entry Type</b></em>'.
 * 
 */
public interface PriceEquationEntryType
{
  /**
   * Returns the value of the '<em><b>Price Equation Entry Identifier</b></em>' containment reference.
   * 
   */
  PriceEquationEntryIdentifierType getPriceEquationEntryIdentifier();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getPriceEquationEntryIdentifier <em>Price Equation Entry Identifier</em>}' containment reference.
   * @see com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getPriceEquationEntryIdentifier
   * 
   */
  void setPriceEquationEntryIdentifier(PriceEquationEntryIdentifierType value);

  /**
   * Returns the value of the '<em><b>Price Equation Entry Format</b></em>' attribute.
   * 
   */
  Object getPriceEquationEntryFormat();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getPriceEquationEntryFormat <em>Price Equation Entry Format</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceEquationEntryFormatEnumerationType
   * @see com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getPriceEquationEntryFormat
   * 
   */
  void setPriceEquationEntryFormat(Object value);

  /**
   * Returns the value of the '<em><b>Price Equation Entry Sequence</b></em>' attribute.
   * 
   */
  String getPriceEquationEntrySequence();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getPriceEquationEntrySequence <em>Price Equation Entry Sequence</em>}' attribute.
   * 
   */
  void setPriceEquationEntrySequence(String value);

  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * 
   */
  String getValue();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getValue <em>Value</em>}' attribute.
   * 
   */
  void setValue(String value);

  /**
   * Returns the value of the '<em><b>User Data</b></em>' containment reference.
   * 
   */
  UserDataType getUserData();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getUserData <em>User Data</em>}' containment reference.
   * @see com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType#getUserData
   * 
   */
  void setUserData(UserDataType value);

} // PriceEquationEntryType
