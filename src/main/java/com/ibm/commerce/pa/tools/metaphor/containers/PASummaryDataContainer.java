/*
 * Serializable holder that PASummaryDataBean fills, one per feature row, and that the summary page
 * reads through its getters.
 */
package com.ibm.commerce.pa.tools.metaphor.containers;

/**
 * A feature of a category's search space in the product advisor summary: its code and description, and the resource
 * keys (metaphorExist, metaphorDoesNotExist) of whether the product explorer and the product comparison show it.
 */
public class PASummaryDataContainer implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String featureDisplayColumnName;
	/**
	 * Never null when set by PASummaryDataBean, which turns a null description into an empty
	 * string.
	 */
	private String featureDescription;
	/**
	 * Holds a resource key, not a boolean: PASummaryDataBean sets metaphorExist when the product
	 * explorer's PAMETAFEAT count is above zero, otherwise metaphorDoesNotExist.
	 */
	private String hasProductExploration;
	/**
	 * Takes the same keys from the product comparison count; the property keeps the spelling
	 * hasProductComparision in its getter and setter names.
	 */
	private String hasProductComparision;

	public String getFeatureDisplayColumnName() {
		return featureDisplayColumnName;
	}

	public void setFeatureDisplayColumnName(String featureDisplayColumnName) {
		this.featureDisplayColumnName = featureDisplayColumnName;
	}

	public String getFeatureDescription() {
		return featureDescription;
	}

	public void setFeatureDescription(String featureDescription) {
		this.featureDescription = featureDescription;
	}

	public String getHasProductExploration() {
		return hasProductExploration;
	}

	public void setHasProductExploration(String hasProductExploration) {
		this.hasProductExploration = hasProductExploration;
	}

	public String getHasProductComparision() {
		return hasProductComparision;
	}

	public void setHasProductComparision(String hasProductComparision) {
		this.hasProductComparision = hasProductComparision;
	}
}
