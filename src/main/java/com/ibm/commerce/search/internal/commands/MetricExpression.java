/*
 * Holds one sequencing metric term, made of a metric name, a Float weight and a sort preference,
 * set through the full constructor or the setters. The no-argument constructor leaves all three
 * null, and toString lists them for logging.
 */
package com.ibm.commerce.search.internal.commands;

public class MetricExpression {

	private String metricName;
	/**
	 * A boxed Float, so an unset weight is null rather than zero.
	 */
	private Float metricWeight;
	private String sortPreference;

	public MetricExpression() {

	}

	public MetricExpression(final String metricName, final Float metricWeight, final String sortPreference) {
		super();
		this.metricName = metricName;
		this.metricWeight = metricWeight;
		this.sortPreference = sortPreference;
	}

	public String getMetricName() {
		return metricName;
	}

	public void setMetricName(final String metricName) {
		this.metricName = metricName;
	}

	public Float getMetricWeight() {
		return metricWeight;
	}

	public void setMetricWeight(final Float metricWeight) {
		this.metricWeight = metricWeight;
	}

	public String getSortPreference() {
		return sortPreference;
	}

	public void setSortPreference(final String sortPreference) {
		this.sortPreference = sortPreference;
	}

	@Override
	public String toString() {
		return "MetricExpression [metricName=" + metricName + ", metricWeight=" + metricWeight + ", sortPreference=" + sortPreference + "]";
	}

}
