package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 *
 * A representation of the model object '<em><b>Price Rule Type</b></em>'.
 * 
 */
public interface PriceRuleType
{
  /**
   * Returns the value of the '<em><b>Price Rule Identifier</b></em>' containment reference.
   * 
   */
  PriceRuleIdentifierType getPriceRuleIdentifier();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getPriceRuleIdentifier <em>Price Rule Identifier</em>}' containment reference.
   * 
   */
  void setPriceRuleIdentifier(PriceRuleIdentifierType value);

  /**
   * Returns the value of the '<em><b>Price Rule Element</b></em>' containment reference list.
   * The list contents are of type {@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementType}.
   * 
   */
  List getPriceRuleElement();

  /**
   * Returns the value of the '<em><b>Description</b></em>' attribute.
   * 
   */
  String getDescription();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getDescription <em>Description</em>}' attribute.
   * 
   */
  void setDescription(String value);

  /**
   * Returns the value of the '<em><b>Version</b></em>' attribute.
   * 
   */
  float getVersion();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getVersion <em>Version</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#getVersion
   * 
   */
  void setVersion(float value);

  /**
   * Unsets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getVersion <em>Version</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#getVersion
   * 
   */
  void unsetVersion();

  /**
   * Returns whether the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getVersion <em>Version</em>}' attribute is set.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#getVersion
   * 
   */
  boolean isSetVersion();

  /**
   * Returns the value of the '<em><b>State</b></em>' attribute.
   * 
   */
  Object getState();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getState <em>State</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleStateEnumerationType
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#getState
   * 
   */
  void setState(Object value);

  /**
   * Returns the value of the '<em><b>Created Time</b></em>' attribute.
   * 
   */
  Object getCreatedTime();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getCreatedTime <em>Created Time</em>}' attribute.
   * 
   */
  void setCreatedTime(Object value);

  /**
   * Returns the value of the '<em><b>Last Update Time</b></em>' attribute.
   * 
   */
  Object getLastUpdateTime();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getLastUpdateTime <em>Last Update Time</em>}' attribute.
   * 
   */
  void setLastUpdateTime(Object value);

  /**
   * Returns the value of the '<em><b>Dependent</b></em>' attribute.
   * 
   */
  boolean isDependent();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#isDependent <em>Dependent</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#isDependent
   * 
   */
  void setDependent(boolean value);

  /**
   * Unsets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#isDependent <em>Dependent</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#isDependent
   * 
   */
  void unsetDependent();

  /**
   * Returns whether the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#isDependent <em>Dependent</em>}' attribute is set.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#isDependent
   * 
   */
  boolean isSetDependent();

  /**
   * Returns the value of the '<em><b>User Data</b></em>' containment reference.
   * 
   */
  UserDataType getUserData();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getUserData <em>User Data</em>}' containment reference.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#getUserData
   * 
   */
  void setUserData(UserDataType value);

  /**
   * Returns the value of the '<em><b>Format</b></em>' attribute.
   * 
   */
  Object getFormat();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleType#getFormat <em>Format</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleTypeEnumerationType
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleType#getFormat
   * 
   */
  void setFormat(Object value);

} // PriceRuleType
