package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * <b>Overview:</b> This class models the entity Currency.
 * This object can be used to access the attributes of the entity as well
 * as build queries based on its attributes.  
 * 
 */

public class Currency extends UniqueRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1999";

	// This constructor is package visible.
	// Objects of this class must be created using the createRecord() method of a home object.
	Currency() {
		// The attribute fields are declared at the end of the class. Instance field declarations
		// without initializers do not reset the values assigned here.
		setccurr = new Attribute(CurrencyHome.setccurr);
		setccode = new Attribute(CurrencyHome.setccode);
		setcexp = new Attribute(CurrencyHome.setcexp);
		setcnote = new Attribute(CurrencyHome.setcnote);
		addAttributes(new Attribute[] { setccurr, setccode, setcexp, setcnote });
		// Only the alphabetic code is the unique key, so two currencies that share a numeric code
		// are not told apart by the key.
		setUniqueKey(new Attribute[] { setccurr });
	}

	public final String getAlphaCode() {
		return (String) setccurr.getValue();
	}

	public final void setAlphaCode(String v) {
		setccurr.setValue(v);
	}

	public final Integer getNumericCode() {
		return (Integer) setccode.getValue();
	}

	public final void setNumericCode(Integer i) {
		setccode.setValue(i);
	}

	/**
	 * Unlike CurrFCache this returns an Integer, so a missing exponent comes back as null.
	 */
	public final Integer getDecimalPlaces() {
		return (Integer) setcexp.getValue();
	}

	public final void setDecimalPlaces(Integer i) {
		setcexp.setValue(i);
	}

	public final String getDescription() {
		return (String) setcnote.getValue();
	}

	public final void setDescription(String str) {
		setcnote.setValue(str);
	}

	private Attribute setccurr;

	private Attribute setccode;

	private Attribute setcexp;

	private Attribute setcnote;
}
