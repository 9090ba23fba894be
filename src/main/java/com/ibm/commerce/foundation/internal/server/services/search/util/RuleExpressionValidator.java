/*
 * Checks a JSON array of ranking expressions: validate walks the array, passing each object to
 * validateExpression for its three field checks and to isDuplicateMetric, which records names in a
 * map created fresh for each validate call. Every failed check goes through throwException, which
 * always raises ECApplicationException, so validation stops at the first problem found. JSON
 * lookup errors are caught and turned into the same exception type with a missing- or
 * bad-parameter message. Callers get the shared instance from getInstance, which creates it
 * lazily.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.apache.commons.json.JSONArray;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.commons.lang3.StringUtils;

/**
 * The Rule Expression Validator.
 * 
 *         Instance of this class of validates the input parameter
 *         'expressions'. The expressions is an array which contains several
 *         sub expressions, every sub expression must contain metricName,
 *         metricWeight and sortPreference.
 */
public final class RuleExpressionValidator {
	private static final Logger LOGGER = LoggingHelper.getLogger(RuleExpressionValidator.class);
	private static final String CLASSNAME = RuleExpressionValidator.class.getName();
	/**
	 * Set once by getInstance under the class lock and returned on every later call.
	 */
	private static RuleExpressionValidator theInstance;

	/**
	 * Input is lowercased before the lookup, so "HIGH" and "Low" pass, but " high" fails because
	 * the value is not trimmed.
	 */
	private static final List<String> SORT_PREF_ALLOWED_VALUES = Arrays.asList("high", "low");

	/**
	 * Used with matches(), so the whole value must fit: a letter or underscore, then letters,
	 * digits or underscores; "_price2" passes, "2price" and "sales-rank" fail.
	 */
	private static final String STR_FILELD_NAME_REGULAR_EXPRESSION = "^[A-Za-z_]{1}[A-Za-z0-9_]*";

	private static final Pattern FILED_NAME_PATTERN = Pattern.compile(STR_FILELD_NAME_REGULAR_EXPRESSION);

	/**
	 * The constructor.
	 */
	private RuleExpressionValidator() {

	}

	/**
	 * Checks metricName, metricWeight and sortPreference in that order and throws on the first
	 * failure; a key absent from the object makes getString throw JSONException, which is reported
	 * as missing on "expressions".
	 */
	private void validateExpression(JSONObject expression) throws ECApplicationException {
		final String METHODNAME = "validate(JSONArray expressions)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME, new Object[]{expression});
		}
		Map<String, Object> inputParamMap = new HashMap<String, Object>();
		try {
			// elements metricname, metricweight and sortpreference should not be null.
			String metricNameValue = expression.getString("metricName");
			// Both tests together amount to a blank check, so null, "" and "   " all take the
			// missing-parameter branch.
			if (!StringUtils.isNotEmpty(metricNameValue) || !StringUtils.isNotBlank(metricNameValue)) {
				String errorMessage = "element metricName null or empty";
				// throwException's ECApplicationException is not a JSONException, so it passes the
				// catch below and leaves the method directly.
				throwException("metricName", metricNameValue, errorMessage, ECMessage._ERR_MISSING_PARMS);
			} else {
				// metricName should be a valid Solr field name.
				if (isNotValidSolrFieldName(metricNameValue)) {
					String errorMessage = "the value of metricName is not valid";
					throwException("metricName", metricNameValue, errorMessage, ECMessage._ERR_BAD_PARMS);
				}
			}
			String metricWeightValue = expression.getString("metricWeight");
			if (!StringUtils.isNotEmpty(metricWeightValue) || !StringUtils.isNotBlank(metricWeightValue)) {
				String errorMessage = "element metricWeight null or empty";
				throwException("metricWeight", metricWeightValue, errorMessage, ECMessage._ERR_MISSING_PARMS);
			} else {
				// Any value Double.parseDouble accepts and that is not below zero passes: "0" and
				// "2.5" are valid, "-1" fails the range test and "abc" fails parsing.
				if (isNotValidMetricWeight(metricWeightValue)) {
					String errorMessage = "invalid metricWeight value";
					throwException("metricWeight", metricWeightValue, errorMessage, ECMessage._ERR_BAD_PARMS);
				}
			}
			String sortPrefValue = expression.getString("sortPreference");
			if (!StringUtils.isNotEmpty(sortPrefValue) || !StringUtils.isNotBlank(sortPrefValue)) {
				String errorMessage = "element sortPreference null or empty";
				throwException("sortPreference", sortPrefValue, errorMessage, ECMessage._ERR_MISSING_PARMS);
			} else {
				// Lowercased only for the comparison; the error still reports the value as sent.
				if (isNotValidSortPref(sortPrefValue.toLowerCase())) {
					String errorMessage = "invalid sortPreference value ";
					throwException("sortPreference", sortPrefValue, errorMessage, ECMessage._ERR_BAD_PARMS);
				}
			}
		} catch (JSONException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, " invalid json input for expressions  = " + e.getMessage() + ".");
			String errorMessage = "An expression mising one or more element";
			// The whole expression object is put in the error, since the failing key is not known
			// here.
			throwException("expressions", expression.toString(), errorMessage, ECMessage._ERR_MISSING_PARMS);
		}
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validate the parameter expression.
	 *
	 * @param expressions
	 * @throws ECApplicationException
	 */
	public void validate(JSONArray expressions) throws ECApplicationException {
		final String METHODNAME = "validate(JSONArray expressions)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME, new Object[]{expressions});
		}
		// validate expressions
		Map<String, Boolean> metricExpressions = new HashMap<String, Boolean>();
		Map<String, Object> inputParamMap = new HashMap<String, Object>();
		// A null or empty array is accepted without any check.
		if (expressions != null && !expressions.isEmpty()) {
			try {
				for (int i = 0; i< expressions.size(); i++){
					// An element that is not a JSON object makes getJSONObject throw, which is
					// reported below as bad "expressions" with the full array.
					JSONObject expression = expressions.getJSONObject(i);
					// validate expression
					validateExpression(expression);
					// metricName should not be duplicated.
					if (isDuplicateMetric(metricExpressions, expression)) {
						String errorMessage = "duplicate metricName in the expressions";
						throwException("metricName", expression.getString("metricName"), errorMessage, ECMessage._ERR_BAD_PARMS);
					}
				}
			} catch (JSONException e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, " invalid json input for expressions  = " + e.getMessage() + ".");
				String errorMessage = "invalid expressions";
				throwException("expressions", expressions.toString(), errorMessage, ECMessage._ERR_BAD_PARMS);
			}
		}
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates the weight.
	 * 
	 * @param weight
	 * @return true, if not valid.
	 */
	private boolean isNotValidMetricWeight(String weight) {
		final String METHODNAME = "isNotValidMetricWeight(String weight)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME, new Object[]{weight});
		}
		boolean bInvalidWeight = false;
		try {
			// Parse failures are caught below and count as invalid rather than propagating.
			double metricWeight = Double.parseDouble(weight);
			if (metricWeight < 0) {
				bInvalidWeight = true;
			}
		} catch (NumberFormatException e) {
			bInvalidWeight = true;
		}
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME, new Object[]{Boolean.valueOf(bInvalidWeight)});
		}
		return bInvalidWeight;
	}

	private boolean isNotValidSortPref(String sortPref) {
		final String METHODNAME = "isNotValidSortPref(String sortPref)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME, new Object[]{sortPref});
		}

		// The initial true is always replaced by the list lookup on the next statement.
		boolean bInvalidPref = true;

		/* Valid Sort Pref Value is either high or low */
		bInvalidPref = !SORT_PREF_ALLOWED_VALUES.contains(sortPref);

		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME, new Object[]{Boolean.valueOf(bInvalidPref)});
		}

		return bInvalidPref;
	}

	/**
	 * Validates the metricName is associated with a valid Solr Field. .
	 * 
	 * @param metricName
	 * @return true if not valid.
	 */
	private boolean isNotValidSolrFieldName(String metricName) {
		final String METHODNAME = "isNotValidSolrFieldName(String metricName)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME, new Object[]{metricName});
		}

		// Test the FIELD Name with Pattern, return false if match.
		boolean bNotValidFieldName = !FILED_NAME_PATTERN.matcher(metricName).matches();

		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME, new Object[]{Boolean.valueOf(bNotValidFieldName)});
		}

		return bNotValidFieldName;
	}

	/**
	 * Whether the metricName has been appeared before.
	 * 
	 * @param metricExpressions
	 * @param expression
	 * @return true if metricName is duplicated.
	 * @throws JSONException
	 */
	private boolean isDuplicateMetric(Map<String, Boolean> metricExpressions, JSONObject expression) throws JSONException {
		final String METHODNAME = "isDuplicateMetric(Map<String, Boolean> metricExpressions, JSONObject expression)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME, new Object[]{metricExpressions, expression});
		}
		boolean bDuplicate = false;
		// The first occurrence of a name is stored and returns false; a later one returns true, so
		// in "price", "rank", "price" only the third entry is flagged.
		String metricName = expression.getString("metricName");
		if (metricExpressions.containsKey(metricName)) {
			bDuplicate = true;
		} else {
			metricExpressions.put(metricName, Boolean.TRUE);
		}
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME, new Object[]{Boolean.valueOf(bDuplicate)});
		}
		return bDuplicate;
	}

	/**
	 * Throw an ECApplicationException corresponding to invalid field.
	 * 
	 * @param fieldName
	 * @param fieldValue
	 * @param errorMessage
	 * @param ecMessage
	 * @throws ECApplicationException
	 */
	private void throwException(String fieldName, String fieldValue, String errorMessage, ECMessage ecMessage) throws ECApplicationException {
		String METHODNAME = "throwException(Map inputParamMap, String metricName,String errorMessage, String field, ECMessage ecMessage)";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME, new Object[]{fieldName, fieldValue, errorMessage, errorMessage, ecMessage});
		}
		// errorFields maps the message to a one-entry map of field name to value, while the
		// exception parameters carry only the field name.
		Map<String, Object> inputParamMap = new HashMap<String, Object>();
		inputParamMap.put(fieldName, fieldValue);
		TypedProperty errorFields = new TypedProperty();
		errorFields.put(errorMessage, inputParamMap);
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME);
		}
		// Reached on every call, so code after a throwException call in the callers never runs on
		// that path.
		throw new ECApplicationException(ecMessage, CLASSNAME, METHODNAME, new Object[]{fieldName}, errorFields);
	}

	/**
	 * Returns an instance of the RuleExpressionValidator class.
	 *
	 * @return instance of the RuleExpressionValidator class
	 */
	public static RuleExpressionValidator getInstance() {
		// The unlocked check skips the lock once the instance exists; the second check inside the
		// lock stops two threads that both saw null from each creating an instance.
		if (theInstance == null) {
			synchronized (RuleExpressionValidator.class) {
				if (theInstance == null) {
					theInstance = new RuleExpressionValidator();
				}
			}
		}
		return theInstance;
	}
}
