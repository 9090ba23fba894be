package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.FlowElementType;

/**
 *
 * A representation of the model object '<em><b>Price Rule Element Type</b></em>'.
 * 
 */
public interface PriceRuleElementType extends FlowElementType
{
  /**
   * Returns the value of the '<em><b>Element Template Identifier</b></em>' containment reference.
   * 
   */
  PriceRuleElementTemplateIdentifierType getElementTemplateIdentifier();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceRuleElementType#getElementTemplateIdentifier <em>Element Template Identifier</em>}' containment reference.
   * 
   */
  void setElementTemplateIdentifier(PriceRuleElementTemplateIdentifierType value);

} // PriceRuleElementType
