/*
 * Holds one SHIPPING row as a record whose fields are Attribute wrappers over the static
 * AttributeInfo descriptors in ShippingInfoHome. The constructor passes the reference key
 * descriptor to ReferencedRecord, wraps the thirteen other descriptors and registers them with
 * addAttributes, and the typed getters and setters then read and write those wrappers. The
 * constructor is package-private, so records are built inside this package, as
 * ShippingInfoHome.createRecord does before giving each one the home's DB session.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

public class ShippingInfo extends ReferencedRecord {
    static final String copyRight =
      "(C) Copyright Example Vendor 1999";

    /**
     * Each field wraps the descriptor of the same name in ShippingInfoHome; refno has no field
     * here because the constructor hands it to the superclass.
     */
    private Attribute MShipModeRefno;
    private Attribute productShipCodeRefno;
    private Attribute merchantRefno;
    private Attribute jurisdiction;
    private Attribute country;
    private Attribute startAmount;
    private Attribute endAmount;
    private Attribute charge;
    private Attribute rate;
    private Attribute effectiveDate;
    private Attribute expiryDate;
    private Attribute customField1;
    private Attribute customField2;

ShippingInfo() {
    // ShippingInfoHome.refno is static, so the super call can use it before any of the instance
    // attributes below exist.
    super(ShippingInfoHome.refno);
    MShipModeRefno = new Attribute (ShippingInfoHome.MShipModeRefno);
    productShipCodeRefno = new Attribute (ShippingInfoHome.productShipCodeRefno);
    merchantRefno = new Attribute (ShippingInfoHome.merchantRefno);
    jurisdiction = new Attribute (ShippingInfoHome.jurisdiction);
    country = new Attribute (ShippingInfoHome.country);
    startAmount = new Attribute (ShippingInfoHome.startAmount);
    endAmount = new Attribute (ShippingInfoHome.endAmount);
    charge = new Attribute (ShippingInfoHome.charge);
    rate = new Attribute (ShippingInfoHome.rate);
    effectiveDate = new Attribute (ShippingInfoHome.effectiveDate);
    expiryDate = new Attribute (ShippingInfoHome.expiryDate);
    customField1 = new Attribute (ShippingInfoHome.customField1);
    customField2 = new Attribute (ShippingInfoHome.customField2);
    // Every wrapper created above appears here once, in the order the descriptors are declared in
    // ShippingInfoHome, with refno the only one absent.
    addAttributes( new Attribute[] {
                                     MShipModeRefno,            
                                     productShipCodeRefno,                                  
                                     merchantRefno,             
                                     jurisdiction,              
                                     country,                   
                                     startAmount,               
                                     endAmount,                 
                                     charge,
                                     rate,
                                     effectiveDate,
                                     expiryDate,
                                     customField1,
                                     customField2
                                   }
                 );
   }
/**
 * Each object getter casts getValue to the Java class its descriptor declares, here BigDecimal for
 * the NUMERIC SPCHRGE column; a stored value of another type makes the cast throw
 * ClassCastException.
 */
public final BigDecimal getCharge() {
	return (BigDecimal)charge.getValue();
}
public final String getCountry() {
	return (String)country.getValue();
}
public final String getCustomField1() {
	return (String)customField1.getValue();
}
/**
 * customField2 is the NUMERIC SPFIELD2 column read as BigDecimal, unlike customField1, which is
 * the VARCHAR SPFIELD1 read as String.
 */
public final BigDecimal getCustomField2() {
	return (BigDecimal)customField2.getValue();
}
/**
 * Both dates come from TIMESTAMP columns, SPDEFFS here and SPDEFFF for the expiry date, and are
 * returned as java.sql.Timestamp.
 */
public final java.sql.Timestamp getEffectiveDate() {
	return (java.sql.Timestamp)effectiveDate.getValue();
}
public final BigDecimal getEndAmount() {
	return (BigDecimal)endAmount.getValue();
}
public final java.sql.Timestamp getExpiryDate() {
	return (java.sql.Timestamp)expiryDate.getValue();
}
public final String getJurisdiction() {
	return (String)jurisdiction.getValue();
}
/**
 * merchantRefno is the only reference number read through intValue as a primitive int; the others
 * return the Integer object from getValue.
 */
public final int getMerchantRefno() {
	return merchantRefno.intValue();
}
public final Integer getMShipModeRefno() {
	return (Integer)MShipModeRefno.getValue();
}
public final Integer getProductShipCodeRefno() {
	return (Integer)productShipCodeRefno.getValue();
}
public final BigDecimal getRate() {
	return (BigDecimal)rate.getValue();
}
public final BigDecimal getStartAmount() {
	return (BigDecimal)startAmount.getValue();
}
/**
 * Setters store the given object with setValue and check nothing, so no rule here keeps
 * startAmount below endAmount or effectiveDate before expiryDate.
 */
public final void setCharge(BigDecimal charge) {
	this.charge.setValue(charge);
}
public final void setCountry(String country) {
	this.country.setValue(country);
}
public final void setCustomField1(String customField1) {
	this.customField1.setValue(customField1);
}
public final void setCustomField2(BigDecimal customField2) {
	this.customField2.setValue(customField2);
}
public final void setEffectiveDate(java.sql.Timestamp effectiveDate) {
	this.effectiveDate.setValue(effectiveDate);
}
public final void setEndAmount(BigDecimal endAmount) {
	this.endAmount.setValue(endAmount);
}
public final void setExpiryDate(java.sql.Timestamp expiryDate) {
	this.expiryDate.setValue(expiryDate);
}
public final void setJurisdiction(String jurisdiction) {
	this.jurisdiction.setValue(jurisdiction);
}
/**
 * Written through setInt, matching the primitive int that getMerchantRefno reads back.
 */
public final void setMerchantRefno(int merchantRefno) {
	this.merchantRefno.setInt(merchantRefno);
}
/**
 * Takes an Integer, as setProductShipCodeRefno does, so the wrapper the getter returns can be
 * passed straight back.
 */
public final void setMShipModeRefno(Integer MShipModeRefno) {
	this.MShipModeRefno.setValue(MShipModeRefno);
}
public final void setProductShipCodeRefno(Integer productShipCodeRefno) {
	this.productShipCodeRefno.setValue(productShipCodeRefno);
}
public final void setRate(BigDecimal rate) {
	this.rate.setValue(rate);
}
public final void setStartAmount(BigDecimal startAmount) {
	this.startAmount.setValue(startAmount);
}
}
