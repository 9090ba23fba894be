/*
 * Serializable value holder for one entry of a price equation, keeping the owning equation's id,
 * its own id, a type, an ordering number and a string value; every field starts as null and the
 * accessors store and return references without checks or conversion.
 */
package com.ibm.commerce.price.rule.runtime.objects;

import java.io.Serializable;

/**
 * This class stores the PriceEquationEntry. It contains the same structure as PriceEquationEntry table
 * 
 * 
 */
public class PriceEquationEntryObject implements Serializable {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Fixed serialization version; changing it makes previously serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = -4465416555113304548L;

  private String priceEquationId = null;

  private String priceEquationEntryId = null;

  private String priceEquationEntryType = null;

  /**
   * Boxed so an entry with no sequence stays null; callers that unbox it must check for null
   * first.
   */
  private Double entrySequence = null;
  
  private String value = null;

  public PriceEquationEntryObject() {
    super();
  }

  public String getPriceEquationId() {
    return priceEquationId;
  }

  public void setPriceEquationId(String newPriceEquationId) {
    priceEquationId = newPriceEquationId;
  }

  public String getPriceEquationEntryId() {
    return priceEquationEntryId;
  }

  public void setPriceEquationEntryId(String newPriceEquationEntryId) {
    priceEquationEntryId = newPriceEquationEntryId;
  }

  public String getPriceEquationEntryType() {
    return priceEquationEntryType;
  }

  public void setPriceEquationEntryType(String newPriceEquationEntryType) {
    priceEquationEntryType = newPriceEquationEntryType;
  }

  public Double getEntrySequence() {
    return entrySequence;
  }

  public void setEntrySequence(Double newEntrySequence) {
    entrySequence = newEntrySequence;
  }
  
  public String getValue() {
    return value;
  }
  
  public void setValue(String newValue) {
    this.value = newValue;
  }

}
