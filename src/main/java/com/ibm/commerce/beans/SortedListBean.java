package com.ibm.commerce.beans;

import com.ibm.commerce.base.util.SortingAttribute;

/**
 * A list bean whose list is read in the order of a sorting attribute set before it is activated.
 */
public interface SortedListBean {

	/**
	 * @param sortAtt the order to read the list in
	 */
	void setSortAtt(SortingAttribute sortAtt);
}
