package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 *
 * A representation of the model object '<em><b>Price List Type</b></em>'.
 * 
 */
public interface PriceListType
{
  /**
   * Returns the value of the '<em><b>Price List Identifier</b></em>' containment reference.
   * 
   */
  PriceListIdentifierType getPriceListIdentifier();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceListType#getPriceListIdentifier <em>Price List Identifier</em>}' containment reference.
   * 
   */
  void setPriceListIdentifier(PriceListIdentifierType value);

  /**
   * Returns the value of the '<em><b>Description</b></em>' containment reference.
   * 
   */
  DescriptionType getDescription();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceListType#getDescription <em>Description</em>}' containment reference.
   * @see com.ibm.commerce.price.facade.datatypes.PriceListType#getDescription
   * 
   */
  void setDescription(DescriptionType value);

  /**
   * Returns the value of the '<em><b>Price Entry</b></em>' containment reference list.
   * The list contents are of type {@link com.ibm.commerce.price.facade.datatypes.PriceEntryType}.
   * 
   */
  List getPriceEntry();

  /**
   * Returns the value of the '<em><b>User Data</b></em>' containment reference.
   * 
   */
  UserDataType getUserData();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceListType#getUserData <em>User Data</em>}' containment reference.
   * @see com.ibm.commerce.price.facade.datatypes.PriceListType#getUserData
   * 
   */
  void setUserData(UserDataType value);

  /**
   * Returns the value of the '<em><b>Precedence</b></em>' attribute.
   * 
   */
  double getPrecedence();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceListType#getPrecedence <em>Precedence</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceListType#getPrecedence
   * 
   */
  void setPrecedence(double value);

  /**
   * Unsets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceListType#getPrecedence <em>Precedence</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceListType#getPrecedence
   * 
   */
  void unsetPrecedence();

  /**
   * Returns whether the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceListType#getPrecedence <em>Precedence</em>}' attribute is set.
   * @see com.ibm.commerce.price.facade.datatypes.PriceListType#getPrecedence
   * 
   */
  boolean isSetPrecedence();

  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * 
   */
  Object getType_();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceListType#getType_ <em>Type</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceListUsageEnumerationType
   * @see com.ibm.commerce.price.facade.datatypes.PriceListType#getType_
   * 
   */
  void setType(Object value);

} // PriceListType
