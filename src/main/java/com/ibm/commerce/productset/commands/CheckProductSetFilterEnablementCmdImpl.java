/*
 * The setters store the caller's arrays as given, without copying them. performExecute folds the
 * arrays into one flag, and isFilterDisabled returns that flag. A null array, a null Vector and an
 * empty Vector all count as naming no product set.
 */
package com.ibm.commerce.productset.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;

import java.util.Vector;

/**
 * The product set filter is disabled when none of the given per-agreement lists (browsable
 * inclusion, inclusion, exclusion) holds a product set.
 */
public class CheckProductSetFilterEnablementCmdImpl extends TaskCommandImpl implements CheckProductSetFilterEnablementCmd {

	private static final String CLASSNAME = CheckProductSetFilterEnablementCmdImpl.class.getName();

	private Vector[] browsableInclusionProductSetIds;
	private Vector[] inclusionProductSetIds;
	private Vector[] exclusionProductSetIds;
	/**
	 * Starts true, so isFilterDisabled reports a disabled filter if it is read before
	 * performExecute runs.
	 */
	private boolean filterDisabled = true;

	public void performExecute() throws ECException {
		ECTrace.entry(1L, CLASSNAME, "performExecute");
		super.performExecute();
		// Evaluation stops at the first array that holds an id. For example, null and {null, []}
		// count as empty, but {[], [10001]} does not, so the filter stays enabled.
		filterDisabled = isEmpty(browsableInclusionProductSetIds) && isEmpty(inclusionProductSetIds)
				&& isEmpty(exclusionProductSetIds);
		ECTrace.exit(1L, CLASSNAME, "performExecute");
	}

	private static boolean isEmpty(Vector[] productSetIds) {
		// The null check in the loop condition makes a null array return true without indexing it.
		for (int i = 0; productSetIds != null && i < productSetIds.length; i++) {
			if (productSetIds[i] != null && !productSetIds[i].isEmpty()) {
				return false;
			}
		}
		return true;
	}

	public void setBrowsableInclusionProductSetIds(Vector[] browsableInclusionProductSetIds) {
		this.browsableInclusionProductSetIds = browsableInclusionProductSetIds;
	}

	public void setInclusionProductSetIds(Vector[] inclusionProductSetIds) {
		this.inclusionProductSetIds = inclusionProductSetIds;
	}

	public void setExclusionProductSetIds(Vector[] exclusionProductSetIds) {
		this.exclusionProductSetIds = exclusionProductSetIds;
	}

	public boolean isFilterDisabled() {
		return filterDisabled;
	}
}
