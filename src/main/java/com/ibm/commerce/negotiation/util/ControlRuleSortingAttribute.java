/*
 * Adds nothing to SortingAttribute; its type only marks a sort order for control rule lists.
 */
package com.ibm.commerce.negotiation.util;

/**
 * The sort order of a list of control rules: columns of the control rule table
 * (RULENAME, ...), each ascending or descending.
 */
public class ControlRuleSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	public ControlRuleSortingAttribute() {
		super();
	}
}
