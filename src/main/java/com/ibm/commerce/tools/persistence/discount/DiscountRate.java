/*
 * Holds one row of the RATE table: a rate, a method and an ending amount tied to a discount scale
 * refno, plus three custom fields. Seven Attribute fields, each built from the matching
 * AttributeInfo in DiscountRateHome, are registered with the base record in the constructor. Typed
 * getters and setters read and write them. DiscountRateHome builds these records and finds or
 * removes them by scale refno.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;

public class DiscountRate extends  PersistentRecord {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  /**
   * create attributes and add them to the collection.
   */
  public DiscountRate() {
    // Field initializers run before this body, so every attribute passed here is already built
    // even though the declarations follow the constructor.
    addAttributes(new Attribute[] {
      discountScaleRefno,
      endingAmount,
      rate,
      method,
      customfield1,
      customfield2,
      customfield3
    });
  }

  /**
   * Maps to RATSCLNBR, the column DiscountRateHome's find and remove methods match on.
   */
  public final int getDiscountScaleRefno() {
    return discountScaleRefno.intValue();
  }
  public final void setDiscountScaleRefno(int value) {
    discountScaleRefno.setInt(value);
  }
  private Attribute discountScaleRefno  = new Attribute (DiscountRateHome.discountScaleRefno);

  /**
   * The BigDecimal casts follow the classes declared for these NUMERIC columns in
   * DiscountRateHome; method and customfield3 are CHAR and read as String.
   */
  public final BigDecimal getEndingAmount() {
    return (BigDecimal) endingAmount.getValue();
  }
  public final void setEndingAmount(BigDecimal value) {
    endingAmount.setValue(value);
  }
  private Attribute endingAmount  = new Attribute (DiscountRateHome.endingAmount);

  public final BigDecimal getRate() {
    return (BigDecimal) rate.getValue();
  }
  public final void setRate(BigDecimal value) {
    rate.setValue(value);
  }
  private Attribute rate  = new Attribute (DiscountRateHome.rate);

  public final String getMethod() {
    return (String) method.getValue();
  }
  public final void setMethod(String value) {
    method.setValue(value);
  }
  private Attribute method  = new Attribute (DiscountRateHome.method);

  public final BigDecimal getCustomfield1() {
    return (BigDecimal) customfield1.getValue();
  }
  public final void setCustomfield1(BigDecimal value) {
    customfield1.setValue(value);
  }
  private Attribute customfield1  = new Attribute (DiscountRateHome.customfield1);
  
  public final BigDecimal getCustomfield2() {
    return (BigDecimal) customfield2.getValue();
  }
  public final void setCustomfield2(BigDecimal value) {
    customfield2.setValue(value);
  }
  private Attribute customfield2  = new Attribute (DiscountRateHome.customfield2);
  
  public final String getCustomfield3() {
    return (String) customfield3.getValue();
  }
  public final void setCustomfield3(String value) {
    customfield3.setValue(value);
  }
  private Attribute customfield3  = new Attribute (DiscountRateHome.customfield3);
  
}
