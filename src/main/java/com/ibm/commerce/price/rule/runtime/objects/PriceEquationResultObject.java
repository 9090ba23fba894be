package com.ibm.commerce.price.rule.runtime.objects;

import java.math.BigDecimal;

/**
 * Result object that is populated from evaluating a price equation tree
 * 
 * 
 */
public class PriceEquationResultObject {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Null until set by the constructor or setValue; nothing here checks the value or its scale.
   */
  private BigDecimal value = null;

  private String type = null;

  /**
   * Stays null unless setEffectivePriceListId is called, so callers must treat null as no price
   * list.
   */
  private Long effectivePriceListId = null; // Effective PriceListId to be returned from evaluating

  // price equation

  /**
   * Returns effective PriceListId from evaluating price equations
   * 
   * @return effective PriceLIstId
   */
  public Long getEffectivePriceListId() {
    return this.effectivePriceListId;
  }

  /**
   * Set effective PriceListId
   * 
   * @param effectivePriceListId Effective PricListId
   */
  public void setEffectivePriceListId(final Long effectivePriceListId) {
    this.effectivePriceListId = effectivePriceListId;
  }


  /**
   * Both arguments are stored as given, nulls included.
   */
  public PriceEquationResultObject(BigDecimal inValue, String inType) {
    this.value = inValue;
    this.type = inType;
  }


  public BigDecimal getValue() {
    return value;
  }

  public void setValue(BigDecimal inValue) {
    value = inValue;
  }

  public String getType() {
    return type;
  }

  public void setType(String inType) {
    type = inType;
  }
}
