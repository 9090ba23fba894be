/*
 * Holds one merchant's row of tax settings: six numeric rates paired with six tax names, three
 * custom fields, and the merchant number that keys the row. Each value lives in an Attribute built
 * from the matching static AttributeInfo in MerchantTaxHome. The typed getters and setters do
 * nothing but read or write those attributes. MerchantTaxHome.createRecord calls the
 * package-private constructor and attaches the record to its database session, and
 * MerchantTaxHome.find returns such a record for a merchant number.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * A record of the MERCHANTTAX table, which contains
 * tax rate information for a merchant.
 */
public
class
MerchantTax
extends
    ForeignKeyRecord
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1999";
    // Foreign Keys
    public final int getRefno() {
        // The merchant number is held in an attribute that MerchantTaxHome declares as
        // Types.INTEGER with java.lang.Integer values, and intValue unwraps it to a primitive int.
        return refno.intValue();
    }
    public final void setRefno(int refno) {
          this.refno.setInt(refno);
    }
    /**
     * This is the only attribute the constructor names as the foreign key, so it is the column
     * that ties the row to its merchant.
     */
    private Attribute refno;

    // Other attributes
    public final Double getCustomField1() {
        // The cast expects the attribute to hold a Double, which matches the Double class given to
        // customField1 in MerchantTaxHome; any other stored type makes this line throw
        // ClassCastException.
        return (Double)customField1.getValue();
    }
    public final void setCustomField1(Double customField1) {
          this.customField1.setValue(customField1);
    }
    private Attribute customField1;

    public final Double getCustomField2() {
        return (Double)customField2.getValue();
    }
    public final void setCustomField2(Double customField2) {
          this.customField2.setValue(customField2);
    }
    private Attribute customField2;

    public final String getCustomField3() {
        return (String)customField3.getValue();
    }
    public final void setCustomField3(String customField3) {
          this.customField3.setValue(customField3);
    }
    private Attribute customField3;

    /**
     * Rates and names come in numbered pairs. rateN is a Double stored in column MTTAXRATEn, and
     * taxN is the String in the matching MTTAXNAMEn column.
     */
    public final Double getRate1() {
        return (Double)rate1.getValue();
    }
    public final void setRate1(Double rate1) {
          this.rate1.setValue(rate1);
    }
    private Attribute rate1;

    public final Double getRate2() {
        return (Double)rate2.getValue();
    }
    public final void setRate2(Double rate2) {
          this.rate2.setValue(rate2);
    }
    private Attribute rate2;

    public final Double getRate3() {
        return (Double)rate3.getValue();
    }
    public final void setRate3(Double rate3) {
          this.rate3.setValue(rate3);
    }
    private Attribute rate3;

    public final Double getRate4() {
        return (Double)rate4.getValue();
    }
    public final void setRate4(Double rate4) {
          this.rate4.setValue(rate4);
    }
    private Attribute rate4;

    public final Double getRate5() {
        return (Double)rate5.getValue();
    }
    public final void setRate5(Double rate5) {
          this.rate5.setValue(rate5);
    }
    private Attribute rate5;

    public final Double getRate6() {
        return (Double)rate6.getValue();
    }
    public final void setRate6(Double rate6) {
          this.rate6.setValue(rate6);
    }
    private Attribute rate6;

    public final String getTax1() {
        return (String)tax1.getValue();
    }
    public final void setTax1(String tax1) {
          this.tax1.setValue(tax1);
    }
    private Attribute tax1;

    public final String getTax2() {
        return (String)tax2.getValue();
    }
    public final void setTax2(String tax2) {
          this.tax2.setValue(tax2);
    }
    private Attribute tax2;

    public final String getTax3() {
        return (String)tax3.getValue();
    }
    public final void setTax3(String tax3) {
          this.tax3.setValue(tax3);
    }
    private Attribute tax3;

    public final String getTax4() {
        return (String)tax4.getValue();
    }
    public final void setTax4(String tax4) {
          this.tax4.setValue(tax4);
    }
    private Attribute tax4;

    public final String getTax5() {
        return (String)tax5.getValue();
    }
    public final void setTax5(String tax5) {
          this.tax5.setValue(tax5);
    }
    private Attribute tax5;

    public final String getTax6() {
        return (String)tax6.getValue();
    }
    public final void setTax6(String tax6) {
          this.tax6.setValue(tax6);
    }
    private Attribute tax6;

    /**
     * Every field must be created here before addAttributes registers it and before any accessor
     * runs, because each getter and setter dereferences its Attribute directly.
     */
    MerchantTax() {
	super();
	refno = new Attribute(MerchantTaxHome.refno);
	rate1 = new Attribute(MerchantTaxHome.rate1);
	tax1 = new Attribute(MerchantTaxHome.tax1);
	rate2 = new Attribute(MerchantTaxHome.rate2);
	tax2 = new Attribute(MerchantTaxHome.tax2);
	rate3 = new Attribute(MerchantTaxHome.rate3);
	tax3 = new Attribute(MerchantTaxHome.tax3);
	rate4 = new Attribute(MerchantTaxHome.rate4);
	tax4 = new Attribute(MerchantTaxHome.tax4);
	rate5 = new Attribute(MerchantTaxHome.rate5);
	tax5 = new Attribute(MerchantTaxHome.tax5);
	rate6 = new Attribute(MerchantTaxHome.rate6);
	tax6 = new Attribute(MerchantTaxHome.tax6);
	customField1 = new Attribute(MerchantTaxHome.customField1);
  	customField2 = new Attribute(MerchantTaxHome.customField2);
	customField3 = new Attribute(MerchantTaxHome.customField3);
	// Registers all sixteen attributes with the base record: refno, six rates, six names and three
	// custom fields.
	addAttributes(new Attribute[] {
	  refno,
	  rate1,
	  tax1,
	  rate2,
	  tax2,
	  rate3,
	  tax3,
	  rate4,
	  tax4,
	  rate5,
	  tax5,
	  rate6,
	  tax6,
	  customField1,
  	  customField2,
	  customField3 });
	// refno alone forms the foreign key, which matches the single-column index that
	// MerchantTaxHome.find searches on.
	setForeignKey(new Attribute [] {
	  refno });
    }
}
