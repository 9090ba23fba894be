/*
 * Plain serializable holder passed between data beans and pages. Every property is read and
 * written through its getter and setter without checks, so the values are only as consistent as
 * the code that sets them.
 */
package com.ibm.commerce.pa.tools.metaphor.containers;

/**
 * A feature of a category's search space (PAFEATURE) as a product explorer or product comparison metaphor uses it
 * (PAMETAFEAT): its name, search space column, code and description; whether the metaphor shows it, its position and
 * sort order (0 ascending, 1 descending), whether it links to the product page, and the product explorer's widget.
 */
public class MetaphorFeatureDataContainer implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setFeatureId is called, unlike the int and boolean fields, which start at 0 and
	 * false.
	 */
	private Integer featureId;
	private String featureName;
	private String featureColumnName;
	private String featureDisplayColumnName;
	private String description;
	/**
	 * 0 until set, so a feature whose position was never set sorts with the first.
	 */
	private int orderSequence;
	/**
	 * 0 until set, which is the ascending value.
	 */
	private int sortOrder;
	/**
	 * The two display flags are independent, so one feature can be shown by both metaphors, by
	 * either, or by neither.
	 */
	private boolean peDisplayable;
	private boolean pcDisplayable;
	private boolean productLink;
	/**
	 * Null until set.
	 */
	private String widgetClassName;

	public Integer getFeatureId() {
		return featureId;
	}

	public void setFeatureId(Integer featureId) {
		this.featureId = featureId;
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public String getFeatureColumnName() {
		return featureColumnName;
	}

	public void setFeatureColumnName(String featureColumnName) {
		this.featureColumnName = featureColumnName;
	}

	public String getFeatureDisplayColumnName() {
		return featureDisplayColumnName;
	}

	public void setFeatureDisplayColumnName(String featureDisplayColumnName) {
		this.featureDisplayColumnName = featureDisplayColumnName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getOrderSequence() {
		return orderSequence;
	}

	public void setOrderSequence(int orderSequence) {
		this.orderSequence = orderSequence;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public boolean isPEDisplayable() {
		return peDisplayable;
	}

	public void setPEDisplayable(boolean peDisplayable) {
		this.peDisplayable = peDisplayable;
	}

	public boolean isPCDisplayable() {
		return pcDisplayable;
	}

	public void setPCDisplayable(boolean pcDisplayable) {
		this.pcDisplayable = pcDisplayable;
	}

	public boolean isProductLink() {
		return productLink;
	}

	public void setProductLink(boolean productLink) {
		this.productLink = productLink;
	}

	public String getWidgetClassName() {
		return widgetClassName;
	}

	public void setWidgetClassName(String widgetClassName) {
		this.widgetClassName = widgetClassName;
	}
}
