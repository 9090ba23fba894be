/*
 * Represents one DISCCODE row, a discount code tied to a merchant refno, as a ReferencedRecord
 * whose columns come from DiscountCodeHome. The refno key goes to the base constructor. The code
 * text, merchant refno, description and dcofield1 are registered with addAttributes and exposed
 * through typed getters and setters.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class DiscountCode extends ReferencedRecord {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  /**
   * create attributes and add them to the collection.
   */
  public DiscountCode() {
    // Refno is handed to the base class and so is absent from the addAttributes list below.
    super(DiscountCodeHome.refno);
    addAttributes(new Attribute[] {
      discountCode,
      merchantRefno,
      description,
      dcofield1
    });
  }

  public final String getDiscountCode() {
    return (String) discountCode.getValue();
  }
  public final void setDiscountCode(String value) {
    discountCode.setValue(value);
  }
  private Attribute discountCode  = new Attribute (DiscountCodeHome.discountCode);

  /**
   * Maps to DCOMENBR, the column DiscountCodeHome.findByMerchant matches on.
   */
  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }
  private Attribute merchantRefno  = new Attribute (DiscountCodeHome.merchantRefno);

  public final String getDescription() {
    return (String) description.getValue();
  }
  public final void setDescription(String value) {
    description.setValue(value);
  }
  private Attribute description  = new Attribute (DiscountCodeHome.description);

  public final String getDcofield1() {
    return (String) dcofield1.getValue();
  }
  public final void setDcofield1(String value) {
    dcofield1.setValue(value);
  }
  private Attribute dcofield1  = new Attribute (DiscountCodeHome.dcofield1);
  
}
