package com.ibm.commerce.store.marketing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user behavior rule of a marketing activity as the store holds it: the trigger or target
 * element that it belongs to, the commands (URLs) of the store whose requests it watches ("*" for
 * any), what it does with a matching request ("record" the behavior, "send" the trigger), and the
 * request parameters it compares with their values and comparison (=, !=, contain, start, end,
 * &gt;, &lt;, any, ...).
 */
public class UserBehaviorRule implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String COPYRIGHT = "(c) Copyright Sample Software Inc. 1996,2008";

	private Integer elementId = null;

	private Integer activityId = null;

	private List<String> commands = new ArrayList<String>(1);

	private String action = null;

	private String comparison = "=";

	private boolean caseSensitive = true;

	private int maxSize = 1;

	private Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();

	public Integer getElementId() {
		return elementId;
	}

	public void setElementId(Integer elementId) {
		this.elementId = elementId;
	}

	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	/** @return the commands whose requests the rule watches */
	public List<String> getCommands() {
		return commands;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/** @return the comparison of the parameter values */
	public String getComparison() {
		return comparison;
	}

	public void setComparison(String comparison) {
		this.comparison = comparison;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	/** @return how many behaviors of the rule are kept for a user */
	public int getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	/** @return the request parameters the rule compares, with the values it compares them to */
	public Map<String, List<String>> getParameters() {
		return parameters;
	}

	@Override
	public String toString() {
		return "elementId: " + elementId + "  activityId: " + activityId + "  commands=" + commands + "  action=" + action
				+ "  comparison=" + comparison + "  caseSensitive=" + caseSensitive + "  maxSize=" + maxSize
				+ "  parameters=" + parameters;
	}
}
