/*
 * Holds one row of the AUCPROFILE table, which describes an auction setup: pricing, currency,
 * quantities, prices, timing and product details. Each private Attribute wraps the matching
 * descriptor in AuctionProfileHome, which gives it its column and value type. The constructor
 * registers all eighteen attributes and makes name the unique key. Instances are built by
 * AuctionProfileHome.createRecord, which attaches the session.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class AuctionProfile extends UniqueRecord
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	/**
	 * Field initializers have already run when this body starts, so every attribute passed here is
	 * non-null.
	 */
	AuctionProfile() {
		addAttributes(new Attribute[] {
			name,
			bidRuleRefno,
			merchantRefno,
			pricingMethod,
			currency,
			quantity,
			reservedPrice,
			ruleMacro,
			productMacro,
			startTime,
			endTime,
			duration,
			deposit,
			productDescription,
			currentQuantity,
			currentPrice,
			startDay,
			endDay
		});	
		// Name alone identifies a profile, matching the key that AuctionProfileHome sets on the
		// same PRNAME column.
		setUniqueKey(new Attribute[] {
			name
		});	
	}

	public final String getName() {
		return (String) name.getValue();
	}

	public final void setName(String s) {
		name.setValue(s);
	}

	private Attribute name = new Attribute(AuctionProfileHome.name);
	

	/**
	 * Unlike the other getters, this one goes through intValue and setInt and works with a
	 * primitive int rather than an Integer object.
	 */
	public final int getBidRuleRefno() {
		return bidRuleRefno.intValue();
	}

	public final void setBidRuleRefno(int i) {
		bidRuleRefno.setInt(i);
	}
	
	private Attribute bidRuleRefno = new Attribute(AuctionProfileHome.bidRuleRefno); 
	

	/**
	 * The descriptor declares java.lang.Integer, so the stored value is cast back to Integer.
	 */
	public final Integer getMerchantRefno() {
		return (Integer) merchantRefno.getValue();
	}
	
	public final void setMerchantRefno(Integer i) {
		merchantRefno.setValue(i);
	}
	
	private Attribute merchantRefno = new Attribute(AuctionProfileHome.merchantRefno);
	

	public final String getPricingMethod() {
		return (String) pricingMethod.getValue();
	}

	public final void setPricingMethod(String s) {
		pricingMethod.setValue(s);
	}

	private Attribute pricingMethod = new Attribute(AuctionProfileHome.pricingMethod);
	

	public final String getCurrency() {
		return (String) currency.getValue();
	}
	
	public final void setCurrency(String s) {
		currency.setValue(s);
	}

	private Attribute currency = new Attribute(AuctionProfileHome.currency);


	/**
	 * Quantities are BigDecimal, not int, to match the NUMERIC column descriptor.
	 */
	public final BigDecimal getQuantity() {
		return (BigDecimal) quantity.getValue();
	}

	public final void setQuantity(BigDecimal d) {
		quantity.setValue(d);
	}

	private Attribute quantity = new Attribute(AuctionProfileHome.quantity);
	
	
	/**
	 * Read from the PRMINBID column, as AuctionProfileHome maps it.
	 */
	public final BigDecimal getReservedPrice() {
		return (BigDecimal) reservedPrice.getValue();
	}

	public final void setReservedPrice(BigDecimal d) {
		reservedPrice.setValue(d);
	}

	private Attribute reservedPrice = new Attribute(AuctionProfileHome.reservedPrice);
	

	/**
	 * A CHAR column, so values come back as String.
	 */
	public final String getRuleMacro() {
		return (String) ruleMacro.getValue();
	}

	public final void setRuleMacro(String s) {
		ruleMacro.setValue(s);
	}

	private Attribute ruleMacro = new Attribute(AuctionProfileHome.ruleMacro);


	public final String getProductMacro() {
		return (String) productMacro.getValue();
	}

	public final void setProductMacro(String s) {
		productMacro.setValue(s);
	}

	private Attribute productMacro = new Attribute(AuctionProfileHome.productMacro);


	public final Timestamp getStartTime() {
		return (Timestamp) startTime.getValue();
	}
	
	public final void setStartTime(Timestamp t) {
		startTime.setValue(t);
	}
	
	private Attribute startTime = new Attribute(AuctionProfileHome.startTime);


	public final Timestamp getEndTime() {
		return (Timestamp) endTime.getValue();
	}

	public final void setEndTime(Timestamp t) {
		endTime.setValue(t);
	}
	
	private Attribute endTime = new Attribute(AuctionProfileHome.endTime);
	

	/**
	 * Duration is stored and returned as a Timestamp, as its descriptor declares a TIMESTAMP
	 * column.
	 */
	public final Timestamp getDuration() {
		return (Timestamp) duration.getValue();
	}

	public final void setDuration(Timestamp t) {
		duration.setValue(t);
	}

	private Attribute duration = new Attribute(AuctionProfileHome.duration);
	

	public final BigDecimal getDeposit() {
		return (BigDecimal) deposit.getValue();
	}

	public final void setDeposit(BigDecimal d) {
		deposit.setValue(d);
	}

	private Attribute deposit = new Attribute(AuctionProfileHome.deposit);
	

	public final String getProductDescription() {
		return (String) productDescription.getValue();
	}

	public final void setProductDescription(String s) {
		productDescription.setValue(s);
	}

	private Attribute productDescription = new Attribute(AuctionProfileHome.productDescription);


	/**
	 * Kept next to the fixed quantity above, in its own column, PRCURQUANT.
	 */
	public final BigDecimal getCurrentQuantity() {
		return (BigDecimal) currentQuantity.getValue();
	}

	public final void setCurrentQuantity(BigDecimal d) {
		currentQuantity.setValue(d);
	}

	private Attribute currentQuantity = new Attribute(AuctionProfileHome.currentQuantity);
	

	/**
	 * Kept next to the reserved price, in its own column, PRCURPRICE.
	 */
	public final BigDecimal getCurrentPrice() {
		return (BigDecimal) currentPrice.getValue();
	}

	public final void setCurrentPrice(BigDecimal d) {
		currentPrice.setValue(d);
	}

	private Attribute currentPrice = new Attribute(AuctionProfileHome.currentPrice);
	

	/**
	 * Start and end days are Integer values, separate from the Timestamp start and end times.
	 */
	public final Integer getStartDay() {
		return (Integer) startDay.getValue();
	}

	public final void setStartDay(Integer i) {
		startDay.setValue(i);
	}

	private Attribute startDay = new Attribute(AuctionProfileHome.startDay);
	

	public final Integer getEndDay() {
		return (Integer) endDay.getValue();
	}

	public final void setEndDay(Integer i) {
		endDay.setValue(i);
	}

	/**
	 * The last attribute registered by the constructor; a new attribute needs both a field here
	 * and an entry in that list.
	 */
	private Attribute endDay = new Attribute(AuctionProfileHome.endDay);
	

}
