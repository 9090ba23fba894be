package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.FormulaType;

import java.util.List;

/**
 *
 * A representation of the model object '<em><b>Price Equation Type</b></em>'.
 * 
 */
public interface PriceEquationType extends FormulaType
{
  /**
   * Returns the value of the '<em><b>Price Equation Entry</b></em>' containment reference list.
   * The list contents are of type {@link com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType}.
   * 
   */
  List getPriceEquationEntry();

} // PriceEquationType
