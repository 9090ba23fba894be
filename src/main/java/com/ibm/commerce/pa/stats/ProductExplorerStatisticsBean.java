/*
 * An immutable row of the product explorer statistics: a category ID and name, a feature name and
 * how often it was used, all set once through the constructor. The count is offered both as
 * display text and as an Integer.
 */
package com.ibm.commerce.pa.stats;

/**
 * How many times shoppers used a feature of the product explorer in a category: the category's ID and
 * name, the feature's name and the count.
 */
public class ProductExplorerStatisticsBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String catGroupId;
	private String catGroupName;
	private String featureName;
	/**
	 * The summed count of the category and feature pair; the list bean passes 0 when the sum is
	 * null.
	 */
	private int peCount;

	public ProductExplorerStatisticsBean(String catGroupId, String catGroupName, String featureName, int peCount) {
		this.catGroupId = catGroupId;
		this.catGroupName = catGroupName;
		this.featureName = featureName;
		this.peCount = peCount;
	}

	public String getCatGroupId() {
		return catGroupId;
	}

	public String getCatGroupName() {
		return catGroupName;
	}

	public String getFeatureName() {
		return featureName;
	}

	public String getPeCount() {
		return String.valueOf(peCount);
	}

	public Integer getPeCountAsInteger() {
		return Integer.valueOf(peCount);
	}
}
