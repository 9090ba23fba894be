package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;

/**
 *
 * A representation of the model object '<em><b>Price Rule Element Template External Identifier Type</b></em>'.
 * 
 */
public interface PriceRuleElementTemplateExternalIdentifierType
{
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * 
   */
  String getName();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType#getName <em>Name</em>}' attribute.
   * 
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Price Rule Element Template Group</b></em>' attribute.
   * 
   */
  Object getPriceRuleElementTemplateGroup();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType#getPriceRuleElementTemplateGroup <em>Price Rule Element Template Group</em>}' attribute.
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateGroupEnumerationType
   * @see com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType#getPriceRuleElementTemplateGroup
   * 
   */
  void setPriceRuleElementTemplateGroup(Object value);

  /**
   * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
   * 
   */
  StoreIdentifierType getStoreIdentifier();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
   * 
   */
  void setStoreIdentifier(StoreIdentifierType value);

} // PriceRuleElementTemplateExternalIdentifierType
