/*
 * Holds one page of search rows together with the count of rows the whole search matched, so a
 * list can show a page and still know the full size. The two values are set independently, and
 * nothing checks that they agree.
 */
package com.ibm.commerce.tools.optools.common.helpers;

import java.util.Vector;

/**
 * One page of a search's results for the operations tools' dynamic lists: the rows of the page and the number of
 * rows the search found in all.
 */
public class DynamicListData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Integer totalSize;

	private Vector subset;

	/** The number of rows the search found in all. */
	public Integer getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(Integer totalSize) {
		this.totalSize = totalSize;
	}

	/** The rows of the page. */
	public Vector getSubset() {
		return subset;
	}

	public void setSubset(Vector subset) {
		this.subset = subset;
	}
}
