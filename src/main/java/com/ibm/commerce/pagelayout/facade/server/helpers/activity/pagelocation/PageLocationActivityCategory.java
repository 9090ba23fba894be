package com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * <code>PageLocationActivityCategory</code> is a representation of the targeted category data for the category specific
 * layout contract.
 */
public final class PageLocationActivityCategory {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = PageLocationActivityCategory.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PageLocationActivityCategory.class);
	
	// Properties
	private String categoryId;
	/**
	 * Defaults to false until set, whereas PageLocationActivity.getTargetCategory defaults to true
	 * when no type variable is present.
	 */
	private boolean propagateToSubCategories;

	/**
	 * Get the category id.
	 */
	public final String getCategoryId() {
		return categoryId;
	}

	/**
	 * Set the category id.
	 */
	public final void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Get the propagateToSubCategories value.
	 */
	public final boolean isPropagateToSubCategories() {
		return propagateToSubCategories;
	}

	/**
	 * Set the propagateToSubCategories value, indicates whether the campaign contract
	 * is applicable to the selected category and all sub categories or the selected
	 * category.
	 */
	public final void setPropagateToSubCategories(boolean propagateToSubCategories) {
		this.propagateToSubCategories = propagateToSubCategories;
	}
}
