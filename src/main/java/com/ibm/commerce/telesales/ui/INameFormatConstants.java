/*
 * Name line counterparts of the address format constants; every value matches its address
 * counterpart except WIDGET, which is nameWidget rather than addressWidget.
 */
package com.ibm.commerce.telesales.ui;

/**
 * Constants for name format information
 */
public interface INameFormatConstants {
	/**
	 * Copy right information.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";
	
	public static final String ATTR_LABEL = "label";
	public static final String ATTR_DIS_TYP = "displayType";
	public static final String ATTR_TOOLTIP = "tooltip";
	public static final String ATTR_NAMELINE_ID = "id";
	public static final String ATTR_NAMELINE_REQD = "required";
	public static final String ATTR_NAMELINE_READONLY = "readOnlyDisplay";
	public static final String TEXT = "Text";
	public static final String COMBO = "Combo";
	public static final String WIDGET = "nameWidget";
	public static final String TRUE = "true";

}
