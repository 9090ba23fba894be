/*
 * Carries one language of an answer's constraint to the guided sell pages; it only holds values,
 * with no checks or conversions, and apart from featureId its IDs are kept as text.
 */
package com.ibm.commerce.pa.tools.guidedsell.containers;

/**
 * One language of a constraint that an answer puts on the search space (PACONSTR): the feature (its ID, search space
 * column and name in that language), the operator and its name, and the value as shown and as stored.
 */
public class GuidedSellConstraintData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Integer featureId;
	/**
	 * The feature's column in the search space, distinct from featureName, which is the feature's
	 * name in languageId.
	 */
	private String featureColumn;
	private String featureName;
	/**
	 * operator is the stored operator and operatorName the name shown for it; neither is derived
	 * from the other here.
	 */
	private String operator;
	private String operatorName;
	private String languageId;
	/**
	 * featureValue is the value as shown and unformattedFeatureValue the value as stored; each is
	 * set on its own, so whoever fills one must keep the other in step.
	 */
	private String featureValue;
	private String unformattedFeatureValue;

	public Integer getFeatureId() {
		return featureId;
	}

	public void setFeatureId(Integer featureId) {
		this.featureId = featureId;
	}

	public String getFeatureColumn() {
		return featureColumn;
	}

	public void setFeatureColumn(String featureColumn) {
		this.featureColumn = featureColumn;
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getLanguageId() {
		return languageId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public String getFeatureValue() {
		return featureValue;
	}

	public void setFeatureValue(String featureValue) {
		this.featureValue = featureValue;
	}

	public String getUnformattedFeatureValue() {
		return unformattedFeatureValue;
	}

	public void setUnformattedFeatureValue(String unformattedFeatureValue) {
		this.unformattedFeatureValue = unformattedFeatureValue;
	}
}
