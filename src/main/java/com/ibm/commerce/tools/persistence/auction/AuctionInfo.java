/*
 * Holds one auction row as an in-memory record. Each private field is an Attribute built from the
 * matching AttributeInfo definition in AuctionInfoHome. The constructor passes the home's refno
 * definition to ReferencedRecord as the key and registers every other Attribute with the base
 * class. Typed getters and setters wrap each Attribute, casting the stored Object back to the Java
 * type the home declares for that column. AuctionInfoHome.createRecord builds instances through
 * the package-private constructor and attaches the home's database session.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

// AUCTINFO (referenced)

public class AuctionInfo extends ReferencedRecord {
	static final String copyRight =
	  "(C) Copyright Example Corporation 1998";

	/**
	 * Package-private, so instances come from code in this package, such as
	 * AuctionInfoHome.createRecord. The key definition goes to the superclass and is not repeated
	 * in the attribute array below.
	 */
	AuctionInfo() {
		super(AuctionInfoHome.refno);
		// Java runs the field initializers below after super returns and before this statement, so
		// every Attribute in the array already exists here even though the fields are declared
		// later in the class. A new attribute needs both a field and an entry in this array; a
		// field left out of the array is never passed to addAttributes.
		addAttributes(new Attribute[] {
		  productRefno, merchantRefno, 
		  type, status, quantity,
		  reservedPrice, currency, 
		  ruleType, startTime, endTime, 
		  currentClosingTime, duration, 
		  deposit, ruleMacro, productMacro, 
		  bidRuleRefno, ruleDescription,
		  bestBid, startPrice, currentQuantity, currentPrice, 
		  updateTime, 
		  highBid, pricingMethod, historyNo, version, versionDescription,
		  customField1, customField2, customField3, customField4, 
		  customField5, customField6
		});
	}

	/**
	 * Unlike the other numeric accessors, these use the Attribute's int methods and a primitive
	 * int, so this getter can never return null; every other getter returns the object from
	 * getValue, which may be null.
	 */
	public final int getProductRefno() { return productRefno.intValue(); }
	public final void setProductRefno(int value) { productRefno.setInt(value); }
	private Attribute productRefno = new Attribute(AuctionInfoHome.productRefno);

	/**
	 * Each getter casts getValue to the class named in the matching AuctionInfoHome definition,
	 * Integer here; a value of any other type held by the Attribute makes the cast throw
	 * ClassCastException.
	 */
	public final Integer getMerchantRefno() { return (Integer)merchantRefno.getValue(); }
	public final void setMerchantRefno(Integer value) { merchantRefno.setValue(value); }
	private Attribute merchantRefno = new Attribute(AuctionInfoHome.merchantRefno);

	/**
	 * CHAR and VARCHAR columns are defined in AuctionInfoHome without a Java class, and their
	 * accessors treat the value as String.
	 */
	public final String getType() { return (String)type.getValue(); }
	public final void setType(String value) { type.setValue(value); }
	private Attribute type = new Attribute(AuctionInfoHome.type);                    

	public final String getStatus() { return (String)status.getValue(); }
	public final void setStatus(String value) { status.setValue(value); }
	private Attribute status = new Attribute(AuctionInfoHome.status);                    

	/**
	 * Quantities and prices are BigDecimal, matching NUMERIC definitions that all pass
	 * BigDecimal.class and 2 in AuctionInfoHome.
	 */
	public final BigDecimal getQuantity() { return (BigDecimal)quantity.getValue(); }
	public final void setQuantity(BigDecimal value) { quantity.setValue(value); }
	private Attribute quantity = new Attribute(AuctionInfoHome.quantity);

	public final BigDecimal getReservedPrice() { return (BigDecimal)reservedPrice.getValue(); }
	public final void setReservedPrice(BigDecimal value) { reservedPrice.setValue(value); }
	private Attribute reservedPrice = new Attribute(AuctionInfoHome.reservedPrice);

	public final String getCurrency() { return (String)currency.getValue(); }
	public final void setCurrency(String value) { currency.setValue(value); }
	private Attribute currency = new Attribute(AuctionInfoHome.currency);                    

	/**
	 * The column is SMALLINT in AuctionInfoHome, but its definition names Integer.class, so this
	 * accessor uses Integer rather than Short.
	 */
	public final Integer getRuleType() { return (Integer)ruleType.getValue(); }
	public final void setRuleType(Integer value) { ruleType.setValue(value); }
	private Attribute ruleType = new Attribute(AuctionInfoHome.ruleType);

	/**
	 * Time values use java.sql.Timestamp to match the TIMESTAMP definitions, and the setter's
	 * parameter type keeps other date classes out.
	 */
	public final Timestamp getStartTime() { return (Timestamp)startTime.getValue(); }
	public final void setStartTime(Timestamp value) { startTime.setValue(value); }
	private Attribute startTime = new Attribute(AuctionInfoHome.startTime);

	public final Timestamp getEndTime() { return (Timestamp)endTime.getValue(); }
	public final void setEndTime(Timestamp value) { endTime.setValue(value); }
	private Attribute endTime = new Attribute(AuctionInfoHome.endTime);

	public final Timestamp getCurrentClosingTime() { return (Timestamp)currentClosingTime.getValue(); }
	public final void setCurrentClosingTime(Timestamp value) { currentClosingTime.setValue(value); }
	private Attribute currentClosingTime = new Attribute(AuctionInfoHome.currentClosingTime);

	/**
	 * The duration definition is TIMESTAMP with Timestamp.class, so the value is stored and
	 * returned as a Timestamp and any conversion to another form is left to callers.
	 */
	public final Timestamp getDuration() { return (Timestamp)duration.getValue(); }
	public final void setDuration(Timestamp value) { duration.setValue(value); }
	private Attribute duration = new Attribute(AuctionInfoHome.duration);

	public final BigDecimal getDeposit() { return (BigDecimal)deposit.getValue(); }
	public final void setDeposit(BigDecimal value) { deposit.setValue(value); }
	private Attribute deposit = new Attribute(AuctionInfoHome.deposit);

	public final String getRuleMacro() { return (String)ruleMacro.getValue(); }
	public final void setRuleMacro(String value) { ruleMacro.setValue(value); }
	private Attribute ruleMacro = new Attribute(AuctionInfoHome.ruleMacro);                    

	public final String getProductMacro() { return (String)productMacro.getValue(); }
	public final void setProductMacro(String value) { productMacro.setValue(value); }
	private Attribute productMacro = new Attribute(AuctionInfoHome.productMacro);                    

	public final Integer getBidRuleRefno() { return (Integer)bidRuleRefno.getValue(); }
	public final void setBidRuleRefno(Integer value) { bidRuleRefno.setValue(value); }
	private Attribute bidRuleRefno = new Attribute(AuctionInfoHome.bidRuleRefno);

	public final String getRuleDescription() { return (String)ruleDescription.getValue(); }
	public final void setRuleDescription(String value) { ruleDescription.setValue(value); }
	private Attribute ruleDescription = new Attribute(AuctionInfoHome.ruleDescription);                    

	/**
	 * bestBid is a CHAR column, so the value is text read as String, not a number; highBid below
	 * works the same way.
	 */
	public final String getBestBid() { return (String)bestBid.getValue(); }
	public final void setBestBid(String value) { bestBid.setValue(value); }
	private Attribute bestBid = new Attribute(AuctionInfoHome.bestBid);                    

	public final BigDecimal getStartPrice() { return (BigDecimal)startPrice.getValue(); }
	public final void setStartPrice(BigDecimal value) { startPrice.setValue(value); }
	private Attribute startPrice = new Attribute(AuctionInfoHome.startPrice);

	public final BigDecimal getCurrentQuantity() { return (BigDecimal)currentQuantity.getValue(); }
	public final void setCurrentQuantity(BigDecimal value) { currentQuantity.setValue(value); }
	private Attribute currentQuantity = new Attribute(AuctionInfoHome.currentQuantity);

	public final BigDecimal getCurrentPrice() { return (BigDecimal)currentPrice.getValue(); }
	public final void setCurrentPrice(BigDecimal value) { currentPrice.setValue(value); }
	private Attribute currentPrice = new Attribute(AuctionInfoHome.currentPrice);

	public final Timestamp getUpdateTime() { return (Timestamp)updateTime.getValue(); }
	public final void setUpdateTime(Timestamp value) { updateTime.setValue(value); }
	private Attribute updateTime = new Attribute(AuctionInfoHome.updateTime);

	public final String getHighBid() { return (String)highBid.getValue(); }
	public final void setHighBid(String value) { highBid.setValue(value); }
	private Attribute highBid = new Attribute(AuctionInfoHome.highBid);                    

	public final String getPricingMethod() { return (String)pricingMethod.getValue(); }
	public final void setPricingMethod(String value) { pricingMethod.setValue(value); }
	private Attribute pricingMethod = new Attribute(AuctionInfoHome.pricingMethod);

	public final Integer getHistoryNo() { return (Integer)historyNo.getValue(); }
	public final void setHistoryNo(Integer value) { historyNo.setValue(value); }
	private Attribute historyNo = new Attribute(AuctionInfoHome.historyNo);

	public final Integer getVersion() { return (Integer)version.getValue(); }
	public final void setVersion(Integer value) { version.setValue(value); }
	private Attribute version = new Attribute(AuctionInfoHome.version);

	/**
	 * The definition is INTEGER with Integer.class, so this value is a number, read through the
	 * same Integer cast as version.
	 */
	public final Integer getVersionDescription() { return (Integer)versionDescription.getValue(); }
	public final void setVersionDescription(Integer value) { versionDescription.setValue(value); }
	private Attribute versionDescription = new Attribute(AuctionInfoHome.versionDescription);

	/**
	 * The six custom fields come in typed pairs, each matching its AuctionInfoHome definition: 1
	 * and 2 are Integer, 3 and 4 are BigDecimal, and 5 and 6 are String.
	 */
	public final Integer getCustomField1() { return (Integer)customField1.getValue(); }
	public final void setCustomField1(Integer value) { customField1.setValue(value); }
	private Attribute customField1 = new Attribute(AuctionInfoHome.customField1);

	public final Integer getCustomField2() { return (Integer)customField2.getValue(); }
	public final void setCustomField2(Integer value) { customField2.setValue(value); }
	private Attribute customField2 = new Attribute(AuctionInfoHome.customField2);

	public final BigDecimal getCustomField3() { return (BigDecimal)customField3.getValue(); }
	public final void setCustomField3(BigDecimal value) { customField3.setValue(value); }
	private Attribute customField3 = new Attribute(AuctionInfoHome.customField3);

	public final BigDecimal getCustomField4() { return (BigDecimal)customField4.getValue(); }
	public final void setCustomField4(BigDecimal value) { customField4.setValue(value); }
	private Attribute customField4 = new Attribute(AuctionInfoHome.customField4);

	public final String getCustomField5() { return (String)customField5.getValue(); }
	public final void setCustomField5(String value) { customField5.setValue(value); }
	private Attribute customField5 = new Attribute(AuctionInfoHome.customField5);                    

	/**
	 * Like every field here, this Attribute is created per instance, so two AuctionInfo records
	 * never share an Attribute object.
	 */
	public final String getCustomField6() { return (String)customField6.getValue(); }
	public final void setCustomField6(String value) { customField6.setValue(value); }
	private Attribute customField6 = new Attribute(AuctionInfoHome.customField6);                    

}
