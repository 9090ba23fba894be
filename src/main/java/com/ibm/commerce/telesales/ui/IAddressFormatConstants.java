/*
 * Attribute names that AddressFormatFactory reads from each addressLine element and also uses as
 * the keys of the per-line maps it builds, plus a few fixed display values.
 */
package com.ibm.commerce.telesales.ui;

/**
 * Constants for address format information
 */
public interface IAddressFormatConstants {
	/**
	 * Copy right information.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";
	
	public static final String ATTR_LABEL = "label";
	public static final String ATTR_DIS_TYP = "displayType";
	public static final String ATTR_TOOLTIP = "tooltip";
	/**
	 * Same string as the id attribute of the addressFormat element itself.
	 */
	public static final String ATTR_ADDRESSLINE_ID = "id";
	public static final String ATTR_ADDRESSLINE_REQD = "required";
	public static final String ATTR_ADDRESSLINE_READONLY = "readOnlyDisplay";
	public static final String TEXT = "Text";
	public static final String COMBO = "Combo";
	public static final String WIDGET = "addressWidget";
	public static final String TRUE = "true";

}
