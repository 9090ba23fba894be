/*
 * Pairs one page of found returns with the count of all returns found; only the return search in
 * this package builds it.
 */
package com.ibm.commerce.tools.optools.returns.beans;

import java.util.List;

/**
 * A page of the returns that a return search found: the returns of the page (RMAAccessBeans) and the
 * number of all returns found.
 */
public class CSRReturnList {

	private List subset;
	private int totalSize;

	CSRReturnList(List subset, int totalSize) {
		this.subset = subset;
		this.totalSize = totalSize;
	}

	public List getSubset() {
		return subset;
	}

	public int getTotalSize() {
		return totalSize;
	}
}
