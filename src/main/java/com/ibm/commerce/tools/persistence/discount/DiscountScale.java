/*
 * One row of the SCALE table, a discount scale with a code, merchant refno and description, held
 * as a ReferencedRecord with its columns defined in DiscountScaleHome. The refno key goes to the
 * base constructor. Scale code, merchant refno, description and customfield1 are registered with
 * addAttributes and read or written through typed getters and setters.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class DiscountScale extends  ReferencedRecord {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  /**
   * create attributes and add them to the collection.
   */
  public DiscountScale() {
    // Refno is handled by the base class and so is absent from the addAttributes list below.
    super(DiscountScaleHome.refno);
    addAttributes(new Attribute[] {
      scaleCode,
      merchantRefno,
      description,
      customfield1
    });
  }

  public final String getScaleCode() {
    return (String) scaleCode.getValue();
  }
  public final void setScaleCode(String value) {
    scaleCode.setValue(value);
  }
  /**
   * Maps to the SCLCODE CHAR column, read back as a String.
   */
  private Attribute scaleCode  = new Attribute (DiscountScaleHome.scaleCode);

  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }
  private Attribute merchantRefno  = new Attribute (DiscountScaleHome.merchantRefno);

  public final String getDescription() {
    return (String) description.getValue();
  }
  public final void setDescription(String value) {
    description.setValue(value);
  }
  private Attribute description  = new Attribute (DiscountScaleHome.description);

  public final String getCustomfield1() {
    return (String) customfield1.getValue();
  }
  public final void setCustomfield1(String value) {
    customfield1.setValue(value);
  }
  private Attribute customfield1  = new Attribute (DiscountScaleHome.customfield1);
  
}
