/*
 * Contract for holding an address format's line list, implemented by AddressFormat and returned by
 * AddressFormatFactory.
 */
package com.ibm.commerce.telesales.ui;

import java.util.List;

/**
 * Address format contract
 */
public interface IAddressFormat {
	/**
	 * Copy right information.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";
    public List getAddressLineList();
    public void setAddresLineList(List list);
}
