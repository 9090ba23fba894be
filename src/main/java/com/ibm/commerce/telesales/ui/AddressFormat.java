/*
 * Holds the address line list that AddressFormatDescriptor.getAddressFormat supplies, and hands it
 * back through the IAddressFormat getter.
 */
package com.ibm.commerce.telesales.ui;

import java.util.List;

/**
 * Address format delegate
 */
public class AddressFormat implements IAddressFormat {
	/**
	 * Copy right information.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";
    
    /**
     * Stays null until the setter runs; the setter keeps the reference it is given rather than a
     * copy.
     */
    private List addressLineList = null;
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.telesales.ui.IAddressFormat#getAddressLineList()
     */
    public List getAddressLineList() {
        return this.addressLineList;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.telesales.ui.IAddressFormat#setAddresLineList(List)
     */
    public void setAddresLineList(List list) {
        this.addressLineList = list;
    }
}
