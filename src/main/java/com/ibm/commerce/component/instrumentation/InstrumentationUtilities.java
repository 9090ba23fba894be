/*
 * Forwards static calls to one instrumentation registered at run time and does nothing until one
 * is registered. Callers start a measurement and later report it, and both calls go to whichever
 * instance is registered at that moment.
 */
package com.ibm.commerce.component.instrumentation;

import com.ibm.commerce.cache.OperationMetric;

import java.util.logging.Level;
import java.util.logging.Logger;

public class InstrumentationUtilities {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	
	/**
	 * Null means no provider is registered, and registering null turns later calls into no-ops.
	 */
	private static Instrumentation INSTRUMENTATION = null;
	
	public static void registerInstrumentation(Instrumentation anInstrumentation){
		INSTRUMENTATION = anInstrumentation;
	}
	
	public static void startEfficiencyMeasurement() {
		// Read once into a local so that the null check and the call see the same instance.
		Instrumentation instrumentation = INSTRUMENTATION;
		if(instrumentation != null){
			instrumentation.startEfficiencyMeasurement();
		}
	}

	public static void reportEfficiencyAndClearRegistry(Logger logger, Level printAggregateRequestEfficiencyLevel,
			Level printIndividualRequestEfficiencyLevel, Level printAllRequestReadTreeLevel, OperationMetric aTimer) {
		Instrumentation instrumentation = INSTRUMENTATION;
		if(instrumentation != null){
			instrumentation.reportEfficiencyAndClearRegistry(logger, printAggregateRequestEfficiencyLevel, printIndividualRequestEfficiencyLevel, printAllRequestReadTreeLevel, aTimer);
		}
	}

}
