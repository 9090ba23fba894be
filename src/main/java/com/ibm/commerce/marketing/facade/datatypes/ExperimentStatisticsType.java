/*
 * Declares experiment statistics: a participant count held as a String and a raw, getter-only list
 * of per-element statistics.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import java.util.List;

public interface ExperimentStatisticsType {
	String getCustomersParticipated();

	void setCustomersParticipated(String value);

	List getTestElementStatistics();
}
