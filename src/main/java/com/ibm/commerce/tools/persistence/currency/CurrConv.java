package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;

/**
 * <b>Overview:</b> This class models the entity CurrConv.
 * This object can be used to access the attributes of the entity as well
 * as build queries based on its attributes.  
 * 
 */
public class CurrConv extends ReferencedRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	private Attribute merchantRefno, fromCurrency, toCurrency, conversionRate,
			operation, bidirectional, updateable;

	// This constructor is package visible.
	// Objects of this class must be created using the createRecord() method of a home object.
	CurrConv() {
		super(CurrConvHome.refno);
		merchantRefno = new Attribute(CurrConvHome.merchantRefno);
		fromCurrency = new Attribute(CurrConvHome.fromCurrency);
		toCurrency = new Attribute(CurrConvHome.toCurrency);
		conversionRate = new Attribute(CurrConvHome.conversionRate);
		operation = new Attribute(CurrConvHome.operation);
		bidirectional = new Attribute(CurrConvHome.bidirectional);
		updateable = new Attribute(CurrConvHome.updateable);
		addAttributes(new Attribute[] { merchantRefno, fromCurrency,
				toCurrency, conversionRate, operation, bidirectional,
				updateable });
	}

	public final Integer getMerchantRefno() {
		return (Integer) merchantRefno.getValue();
	}

	/**
	 * This takes an Integer, so passing null makes the rate a default that no merchant owns.
	 */
	public final void setMerchantRefno(Integer i) {
		merchantRefno.setValue(i);
	}

	public final String getFromCurrency() {
		return (String) fromCurrency.getValue();
	}

	public final void setFromCurrency(String str) {
		fromCurrency.setValue(str);
	}

	public final String getToCurrency() {
		return (String) toCurrency.getValue();
	}

	public final void setToCurrency(String str) {
		toCurrency.setValue(str);
	}

	/**
	 * The rate is returned exactly as stored. Whether it multiplies or divides an amount depends
	 * on the operation column.
	 */
	public final BigDecimal getConversionRate() {
		return (BigDecimal) conversionRate.getValue();
	}

	public final void setConversionRate(BigDecimal f) {
		conversionRate.setValue(f);
	}

	public final String getOperation() {
		return (String) operation.getValue();
	}

	public final void setOperation(String str) {
		operation.setValue(str);
	}

	/**
	 * This is returned as a raw character column. findDefaultBidirectional matches only the value
	 * 'Y'.
	 */
	public final String getBidirectional() {
		return (String) bidirectional.getValue();
	}

	public final void setBidirectional(String str) {
		bidirectional.setValue(str);
	}

	public final String getUpdateable() {
		return (String) updateable.getValue();
	}

	public final void setUpdateable(String str) {
		updateable.setValue(str);
	}
}
