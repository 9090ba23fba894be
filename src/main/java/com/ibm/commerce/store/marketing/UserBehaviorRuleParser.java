/*
 * Turns the JSON form of a user behavior rule into a UserBehaviorRule, copying the ids, commands,
 * optional settings and parameter values. toInteger and toStrings absorb the loose typing of the
 * JSON. Any runtime failure during conversion is logged as a warning and reported as null, so
 * callers need only a null check.
 */
package com.ibm.commerce.store.marketing;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the JSON form of a user behavior rule, as the marketing server's behavior rules service
 * answers it (the attributes of the rule's XML by their names):
 * <pre>
 * {"elementId": 10051, "activityId": 10001, "command": ["ProductDisplay"], "action": "record",
 *  "comparison": "=", "caseSensitive": false, "maxSize": 1, "parameters": {"productId": ["10012", "10013"]}}
 * </pre>
 * "command" and the values of a parameter may also be single strings.
 */
public class UserBehaviorRuleParser {

	private static final String COPYRIGHT = "(c) Copyright Sample Software Inc. 1996,2008";

	private static final String CLASSNAME = UserBehaviorRuleParser.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(UserBehaviorRuleParser.class);

	private UserBehaviorRuleParser() {
	}

	/**
	 * @param ruleObject the JSON form of the rule
	 * @return the rule, or null when the object is not a rule: it names no command to watch, or a
	 *         value has the wrong type
	 */
	public static UserBehaviorRule parseUserBehaviorRule(JSONObject ruleObject) {
		final String METHODNAME = "parseUserBehaviorRule(JSONObject)";
		if (ruleObject == null) {
			return null;
		}
		try {
			UserBehaviorRule rule = new UserBehaviorRule();
			rule.setElementId(toInteger(ruleObject.get("elementId")));
			rule.setActivityId(toInteger(ruleObject.get("activityId")));
			// A rule must name at least one command; a missing, null or empty command list rejects
			// the whole object.
			rule.getCommands().addAll(toStrings(ruleObject.get("command")));
			if (rule.getCommands().isEmpty()) {
				return null;
			}
			// Absent optional fields leave the rule's own defaults; present ones are taken by
			// their string form.
			if (ruleObject.get("action") != null) {
				rule.setAction(ruleObject.get("action").toString());
			}
			if (ruleObject.get("comparison") != null) {
				rule.setComparison(ruleObject.get("comparison").toString());
			}
			if (ruleObject.get("caseSensitive") != null) {
				rule.setCaseSensitive(Boolean.parseBoolean(ruleObject.get("caseSensitive").toString()));
			}
			Integer maxSize = toInteger(ruleObject.get("maxSize"));
			if (maxSize != null) {
				rule.setMaxSize(maxSize.intValue());
			}
			Object parameters = ruleObject.get("parameters");
			// A parameters value that is not a JSON object is ignored. Otherwise each name maps to
			// its values as a list, which may be empty.
			if (parameters instanceof JSONObject) {
				for (Iterator it = ((JSONObject) parameters).keySet().iterator(); it.hasNext();) {
					String name = (String) it.next();
					rule.getParameters().put(name, toStrings(((JSONObject) parameters).get(name)));
				}
			}
			return rule;
		} catch (RuntimeException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Not a user behavior rule: " + ruleObject, e);
			return null;
		}
	}

	private static Integer toInteger(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Number) {
			// Numbers are truncated to int, so 10.7 gives 10.
			return Integer.valueOf(((Number) value).intValue());
		}
		// Other values are parsed from their trimmed string, so " 42 " gives 42.
		return Integer.valueOf(value.toString().trim());
	}

	private static List<String> toStrings(Object value) {
		List<String> strings = new ArrayList<String>();
		// Null array elements are dropped, a single value gives a one-element list, and null gives
		// an empty list.
		if (value instanceof JSONArray) {
			for (Iterator it = ((JSONArray) value).iterator(); it.hasNext();) {
				Object one = it.next();
				if (one != null) {
					strings.add(one.toString());
				}
			}
		} else if (value != null) {
			strings.add(value.toString());
		}
		return strings;
	}
}
