/*
 * SortingAttribute subclass that adds no behavior of its own. The list beans append a sorting
 * attribute's toSortingString output to their SQL, so its columns must use each query's table
 * aliases.
 */
package com.ibm.commerce.accesscontrol.policyeditor.util;

import com.ibm.commerce.base.util.SortingAttribute;

/**
 * The sort order of the lists of the access control policy editor (policies, action groups,
 * actions, resources, member groups, ...): columns of the access control tables, under the alias
 * of the table set.
 */
public class PolicySortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	public PolicySortingAttribute() {
		super();
	}
}
