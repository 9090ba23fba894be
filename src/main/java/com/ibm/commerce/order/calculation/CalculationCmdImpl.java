/*
 * Stores the three calculation inputs as plain fields and clears them in reset, so a reused
 * command carries nothing over from its last run.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.command.TaskCommandImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of the calculation framework's task commands: holds the currency, the calculation usage
 * and the custom properties that the calculation passes from one method to the next.
 */
public class CalculationCmdImpl extends TaskCommandImpl implements CalculationCmd {

	private String iCurrency;

	private Integer iUsageId;

	/**
	 * Starts as an empty map, so the getter answers null only after a caller sets null.
	 */
	private Map iCustomProperties = new HashMap();

	public CalculationCmdImpl() {
		super();
	}

	public String getCurrency() {
		return iCurrency;
	}

	public void setCurrency(String currency) {
		iCurrency = currency;
	}

	public Integer getUsageId() {
		return iUsageId;
	}

	public void setUsageId(Integer usageId) {
		iUsageId = usageId;
	}

	/**
	 * @return the custom properties, passed on to the methods this command runs
	 */
	public Map getCustomProperties() {
		// The live map, not a copy: a change made through it is seen by every later user of this
		// command.
		return iCustomProperties;
	}

	public void setCustomProperties(Map customProperties) {
		iCustomProperties = customProperties;
	}

	public void reset() {
		super.reset();
		iCurrency = null;
		iUsageId = null;
		// A new map rather than clear(), so a map a caller passed in through setCustomProperties
		// is left as it was.
		iCustomProperties = new HashMap();
	}
}
