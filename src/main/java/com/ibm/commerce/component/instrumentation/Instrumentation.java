/*
 * Declares the two callbacks an instrumentation provides: start measuring efficiency, then report
 * those measurements through a logger and clear what was recorded.
 */
package com.ibm.commerce.component.instrumentation;

import com.ibm.commerce.cache.OperationMetric;

import java.util.logging.Level;
import java.util.logging.Logger;

public interface Instrumentation {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	
	public void startEfficiencyMeasurement();
	public void reportEfficiencyAndClearRegistry(Logger logger, Level level, Level logIndividual, Level level3, OperationMetric aMetric);
}
