/*
 * Holds one row of the DISCCALC table as a record whose ten columns are Attribute objects built
 * from the AttributeInfo definitions in DiscountCalculationHome. Typed getters and setters read
 * and write these attributes. The constructor registers all ten with the base record so the home's
 * find and remove calls can map them to columns. DiscountCalculationHome.createRecord builds these
 * records and binds its DB session to them.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class DiscountCalculation extends  PersistentRecord {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  /**
   * create attributes and add them to the collection.
   */
  public DiscountCalculation() {
    // The attribute fields are declared below the constructor, but Java runs field initializers
    // before the constructor body, so none of them is null when handed over here.
    addAttributes(new Attribute[] {
      discountCodeRefno,
      merchantRefno,
      shopperGroup,
      scaleRefno,
      quantityType,
      effectiveDate,
      expiryDate,
      customfield1,
      customfield2,
      currency
    });
  }

  public final int getDiscountCodeRefno() {
    return discountCodeRefno.intValue();
  }
  public final void setDiscountCodeRefno(int value) {
    discountCodeRefno.setInt(value);
  }
  /**
   * Each field wraps the same-named static AttributeInfo of the home, which supplies its column,
   * here DCCDCONBR.
   */
  private Attribute discountCodeRefno  = new Attribute (DiscountCalculationHome.discountCodeRefno);

  public final int getMerchantRefno() {
    return merchantRefno.intValue();
  }
  public final void setMerchantRefno(int value) {
    merchantRefno.setInt(value);
  }
  private Attribute merchantRefno  = new Attribute (DiscountCalculationHome.merchantRefno);

  public final int getShopperGroup() {
    return shopperGroup.intValue();
  }
  public final void setShopperGroup(int value) {
    shopperGroup.setInt(value);
  }
  private Attribute shopperGroup  = new Attribute (DiscountCalculationHome.shopperGroup);

  public final int getScaleRefno() {
    return scaleRefno.intValue();
  }
  public final void setScaleRefno(int value) {
    scaleRefno.setInt(value);
  }
  private Attribute scaleRefno  = new Attribute (DiscountCalculationHome.scaleRefno);

  /**
   * The casts in these getters follow the value classes given in DiscountCalculationHome:
   * Timestamp for the two dates, BigDecimal for customfield1, and String for the CHAR columns,
   * which declare no class.
   */
  public final String getQuantityType() {
    return (String) quantityType.getValue();
  }
  public final void setQuantityType(String value) {
    quantityType.setValue(value);
  }
  private Attribute quantityType  = new Attribute (DiscountCalculationHome.quantityType);

  public final java.sql.Timestamp getEffectiveDate() {
    return (java.sql.Timestamp) effectiveDate.getValue();
  }
  public final void setEffectiveDate(java.sql.Timestamp value) {
    effectiveDate.setValue(value);
  }
  private Attribute effectiveDate  = new Attribute (DiscountCalculationHome.effectiveDate);

  public final java.sql.Timestamp getExpiryDate() {
    return (java.sql.Timestamp) expiryDate.getValue();
  }
  public final void setExpiryDate(java.sql.Timestamp value) {
    expiryDate.setValue(value);
  }
  private Attribute expiryDate  = new Attribute (DiscountCalculationHome.expiryDate);

  public final java.math.BigDecimal getCustomfield1() {
    return (java.math.BigDecimal) customfield1.getValue();
  }
  public final void setCustomfield1(java.math.BigDecimal value) {
    customfield1.setValue(value);
  }
  private Attribute customfield1  = new Attribute (DiscountCalculationHome.customfield1);

  public final String getCustomfield2() {
    return (String) customfield2.getValue();
  }
  public final void setCustomfield2(String value) {
    customfield2.setValue(value);
  }
  private Attribute customfield2  = new Attribute (DiscountCalculationHome.customfield2);

  public final String getCurrency() {
    return (String) currency.getValue();
  }
  public final void setCurrency(String value) {
    currency.setValue(value);
  }
  /**
   * Maps to DCCSCLCURR, a CHAR column read back as a String.
   */
  private Attribute currency  = new Attribute (DiscountCalculationHome.currency);

  /**
   * True if the discount applies to all shopper groups (shopper group 0).
   */
  public final boolean isAppliedToAllGroups() {
    // Shopper group 0 marks a discount for every group: a stored 0 returns true, while a value
    // such as 5 returns false.
    if( getShopperGroup() == 0) {
      return true;
    }
    return false;
  }
  
}
