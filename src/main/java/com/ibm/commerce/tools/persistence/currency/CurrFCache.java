/*
 * Holds one CURRFCACHE row for a merchant and currency, keeping each column in an Attribute built
 * from the matching CurrFCacheHome metadata. Getters and setters convert between the Attribute
 * values and Java types: string columns are cast, integer columns go through intValue and setInt,
 * and the rounder goes through doubleValue and setDouble. Records are created by
 * CurrFCacheHome.createRecord, which also attaches its database session.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * <b>Overview:</b> This class models the entity CurrFCache.
 * This object can be used to access the attributes of the entity as well
 * as build queries based on its attributes.  
 * 
 */

public class CurrFCache extends PersistentRecord {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	private Attribute merchantRefno, ISOCode, decimalPlaces, normalizer,
			rounder, symbol, displayCode, prefix, postfix, supported,
			description;

	// This constructor is package visible.
	// Objects of this class must be created using the createRecord() method of a home object.
	CurrFCache() {
		// Each Attribute takes its column name and type from the static AttributeInfo of the same
		// name in CurrFCacheHome, and all instances share that metadata.
		merchantRefno = new Attribute(CurrFCacheHome.merchantRefno);
		ISOCode = new Attribute(CurrFCacheHome.ISOCode);
		decimalPlaces = new Attribute(CurrFCacheHome.decimalPlaces);
		normalizer = new Attribute(CurrFCacheHome.normalizer);
		rounder = new Attribute(CurrFCacheHome.rounder);
		symbol = new Attribute(CurrFCacheHome.symbol);
		displayCode = new Attribute(CurrFCacheHome.displayCode);
		prefix = new Attribute(CurrFCacheHome.prefix);
		postfix = new Attribute(CurrFCacheHome.postfix);
		supported = new Attribute(CurrFCacheHome.supported);
		description = new Attribute(CurrFCacheHome.description);
		// Registers every attribute with the base record; an attribute built above but left out
		// here would not be among those the base record receives.
		addAttributes(new Attribute[] { merchantRefno, ISOCode, decimalPlaces,
				normalizer, rounder, symbol, displayCode, prefix, postfix,
				supported, description });
	}

	/**
	 * Returns a primitive int, while CurrCVList exposes the same MERCHANT_RN column as an Integer.
	 */
	public final int getMerchantRefno() {
		return merchantRefno.intValue();
	}

	public final void setMerchantRefno(int i) {
		merchantRefno.setInt(i);
	}

	public final String getISOCode() {
		return (String) ISOCode.getValue();
	}

	public final void setISOCode(String str) {
		ISOCode.setValue(str);
	}

	/**
	 * Backed by a NUMERIC column mapped to Integer.
	 */
	public final int getDecimalPlaces() {
		return decimalPlaces.intValue();
	}

	public final void setDecimalPlaces(int i) {
		decimalPlaces.setInt(i);
	}

	public final int getNormalizer() {
		return normalizer.intValue();
	}

	public final void setNormalizer(int i) {
		normalizer.setInt(i);
	}

	/**
	 * The column is declared with BigDecimal as its Java class, but this getter and setRounder
	 * work in double.
	 */
	public final double getRounder() {
		return rounder.doubleValue();
	}

	public final void setRounder(double f) {
		rounder.setDouble(f);
	}

	public final String getSymbol() {
		return (String) symbol.getValue();
	}

	public final void setSymbol(String str) {
		symbol.setValue(str);
	}

	public final String getDisplayCode() {
		return (String) displayCode.getValue();
	}

	public final void setDisplayCode(String str) {
		displayCode.setValue(str);
	}

	public final String getPrefix() {
		return (String) prefix.getValue();
	}

	public final void setPrefix(String str) {
		prefix.setValue(str);
	}

	public final String getPostfix() {
		return (String) postfix.getValue();
	}

	public final void setPostfix(String str) {
		postfix.setValue(str);
	}

	public final String getSupported() {
		return (String) supported.getValue();
	}

	public final void setSupported(String str) {
		supported.setValue(str);
	}

	public final String getDescription() {
		return (String) description.getValue();
	}

	public final void setDescription(String str) {
		description.setValue(str);
	}
}
