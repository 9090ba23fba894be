package com.ibm.commerce.foundation.internal.server.services.search.util;

/**
 * Javabean holding a metric expression: a metric name, its weight and
 * a sort preference.
 */
public class MetricExpression {

	private String metricName;
	/**
	 * Held as a boxed Float, so it can be null when no weight is set; unboxing it without a check
	 * would throw.
	 */
	private Float metricWeight;
	private String sortPreference;
	
	
	public MetricExpression() {
		
	}

	
	/**
	 * No field is checked; any of them may be null, and the default constructor leaves all three
	 * null.
	 */
	public MetricExpression(String metricName, Float metricWeight, String sortPreference) {
		this.metricName = metricName;
		this.metricWeight = metricWeight;
		this.sortPreference = sortPreference;
	}


	/**
	 * @return the metricName
	 */
	public String getMetricName() {
		return metricName;
	}


	/**
	 * @param metricName the metricName to set
	 */
	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}


	/**
	 * @return the metricWeight
	 */
	public Float getMetricWeight() {
		return metricWeight;
	}


	/**
	 * @param metricWeight the metricWeight to set
	 */
	public void setMetricWeight(Float metricWeight) {
		this.metricWeight = metricWeight;
	}


	/**
	 * @return the sortPreference
	 */
	public String getSortPreference() {
		return sortPreference;
	}


	/**
	 * @param sortPreference the sortPreference to set
	 */
	public void setSortPreference(String sortPreference) {
		this.sortPreference = sortPreference;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Used for logging and debugging; null fields print as the word "null".
		return "MetricExpression [metricName=" + metricName + ", metricWeight="
				+ metricWeight + ", sortPreference=" + sortPreference + "]";
	}
	
	
}
