/*
 * An immutable row of the product advisor statistics: a category ID and name, a metaphor name and
 * a usage count, all set once through the constructor. The count is offered both as display text
 * and as an Integer.
 */
package com.ibm.commerce.pa.stats;

/**
 * How many times shoppers used a shopping metaphor of the product advisor in a category: the
 * category's ID and name, the metaphor's name and the count.
 */
public class ProductAdvisorStatisticsBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String catGroupId;
	private String catGroupName;
	private String metaphorName;
	/**
	 * The summed count of the category and metaphor pair; the list bean passes 0 when the sum is
	 * null.
	 */
	private int paCount;

	public ProductAdvisorStatisticsBean(String catGroupId, String catGroupName, String metaphorName, int paCount) {
		this.catGroupId = catGroupId;
		this.catGroupName = catGroupName;
		this.metaphorName = metaphorName;
		this.paCount = paCount;
	}

	public String getCatGroupId() {
		return catGroupId;
	}

	public String getCatGroupName() {
		return catGroupName;
	}

	public String getMetaphorName() {
		return metaphorName;
	}

	public String getPaCount() {
		return String.valueOf(paCount);
	}

	public Integer getPaCountAsInteger() {
		return Integer.valueOf(paCount);
	}
}
