/*
 * Immutable holder of one category row built by SSCategoryListDataBean: both values are set once
 * in the constructor, and there are no setters.
 */
package com.ibm.commerce.pa.tools.searchspace.containers;

/**
 * A category that a search space can be created for: its ID and name.
 */
public class SSCategoryListContainer implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Long categoryId;
	private String categoryName;

	public SSCategoryListContainer(Long categoryId, String categoryName) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}
}
