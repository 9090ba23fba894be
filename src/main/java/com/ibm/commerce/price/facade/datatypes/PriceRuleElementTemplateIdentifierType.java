package com.ibm.commerce.price.facade.datatypes;

/**
 *
 * A representation of the model object '<em><b>Price Rule Element Template Identifier Type</b></em>'.
 * 
 */
public interface PriceRuleElementTemplateIdentifierType
{
  /**
   * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
   * 
   */
  String getUniqueID();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType#getUniqueID <em>Unique ID</em>}' attribute.
   * 
   */
  void setUniqueID(String value);

  /**
   * Returns the value of the '<em><b>External Identifier</b></em>' containment reference.
   * 
   */
  PriceRuleElementTemplateExternalIdentifierType getExternalIdentifier();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType#getExternalIdentifier <em>External Identifier</em>}' containment reference.
   * 
   */
  void setExternalIdentifier(PriceRuleElementTemplateExternalIdentifierType value);

} // PriceRuleElementTemplateIdentifierType
