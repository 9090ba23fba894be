package com.ibm.commerce.telesales.ui.impl.viewers;

/**
 * Identifies support for reversible sorts
 * 
 */
public interface IReversible {
	/**
	 * Reverse state is read back after being set, to pick the header arrow.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns whether this sorter is in reverse
	 * @return whether it is reversed
	 */
	public boolean isReverse();

    /**
     * Set whether this sorter is in reverse
     * @param reversed whether it is reversed
     */
    public void setReverse (boolean reversed);

}
