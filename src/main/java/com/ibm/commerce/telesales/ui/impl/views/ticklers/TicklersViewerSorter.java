package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.ui.impl.viewers.IReversible;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Base class for the tickler sorters.
 * The classes extending it compare a particular field and use
 * the direction of this sorter.
 * 
 */

public abstract class TicklersViewerSorter extends ViewerSorter implements IReversible{

    /** Copyright */
    public static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor Ltd. 2000,2006";
    private boolean reverse_ = false;

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.viewers.IReversible#isReverse()
	 */
	public boolean isReverse() {
		return reverse_;
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.viewers.IReversible#setReverse(boolean)
	 */
	public void setReverse(boolean reverse) {
		this.reverse_ = reverse;
	}
	
	/**
	 * Returns the direction for the sorter
	 * 
	 * @return int 1 if the direction is positive(not reverse), -1 otherwise
	 */
	public int getDirection(){
		// Subclasses multiply their comparison result by this, so reverse order only flips the
		// sign of each compare.
		return (isReverse() ? -1 : 1);
	}
}
