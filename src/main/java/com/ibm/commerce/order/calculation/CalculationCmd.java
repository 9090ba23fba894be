/*
 * Declares the inputs every calculation task command takes (currency, usage and custom
 * properties), which the base implementation stores and clears on reset. The name constant is the
 * interface's fully qualified class name.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.command.CacheableECCommand;
import com.ibm.commerce.command.TaskCommand;

import java.util.Map;

/**
 * A task command of the calculation framework: one step of a calculation usage (a calculation
 * method, CALMETHOD.TASKNAME), run for a currency and a calculation usage (CALUSAGE_ID), with the
 * custom properties that the calling calculation passes on. Its results may be served from the
 * command cache.
 */
public interface CalculationCmd extends TaskCommand, CacheableECCommand {

	String NAME = CalculationCmd.class.getName();

	void setCurrency(String currency);

	void setUsageId(Integer usageId);

	void setCustomProperties(Map customProperties);
}
