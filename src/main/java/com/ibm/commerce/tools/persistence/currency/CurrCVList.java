package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * <b>Overview:</b> This class models the entity CurrCVList.
 * This object can be used to access the attributes of the entity as well
 * as build queries based on its attributes.  
 * 
 */

public class CurrCVList extends PersistentRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	private Attribute merchantRefno, sequenceNo, currencyCode,
			currencyValueCode;

	// This constructor is package visible.
	// Objects of this class must be created using the createRecord() method of a home object.
	CurrCVList() {
		merchantRefno = new Attribute(CurrCVListHome.merchantRefno);
		sequenceNo = new Attribute(CurrCVListHome.sequenceNo);
		currencyCode = new Attribute(CurrCVListHome.currencyCode);
		currencyValueCode = new Attribute(CurrCVListHome.currencyValueCode);
		addAttributes(new Attribute[] { merchantRefno, sequenceNo, currencyCode,
				currencyValueCode });
	}

	public final String getCurrencyCode() {
		return (String) currencyCode.getValue();
	}

	public final String getCurrencyValueCode() {
		return (String) currencyValueCode.getValue();
	}

	/**
	 * This returns null when the merchant column is null, which is how the default rows found by
	 * findDefaults look.
	 */
	public final Integer getMerchantRefno() {
		return (Integer) merchantRefno.getValue();
	}

	/**
	 * This returns a primitive int, so a null sequence comes back as whatever intValue yields for
	 * null rather than as null.
	 */
	public final int getSequenceNo() {
		return sequenceNo.intValue();
	}

	public final void setCurrencyCode(String str) {
		currencyCode.setValue(str);
	}

	public final void setCurrencyValueCode(String str) {
		currencyValueCode.setValue(str);
	}

	/**
	 * The setter takes only a primitive int, so a record cannot be given a null merchant through
	 * it, though default rows do have one.
	 */
	public final void setMerchantRefno(int i) {
		merchantRefno.setInt(i);
	}

	public final void setSequenceNo(int i) {
		sequenceNo.setInt(i);
	}
}
