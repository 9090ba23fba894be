package com.ibm.commerce.price.facade.datatypes;

/**
 *
 * A representation of the model object '<em><b>Price Equation Entry Identifier Type</b></em>'.
 * 
 */
public interface PriceEquationEntryIdentifierType
{
  /**
   * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
   * 
   */
  String getUniqueID();

  /**
   * Sets the value of the '{@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType#getUniqueID <em>Unique ID</em>}' attribute.
   * 
   */
  void setUniqueID(String value);

} // PriceEquationEntryIdentifierType
