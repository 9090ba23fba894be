/*
 * Turns a request parameter map, whose values are String arrays, into an OAGIS selection-criteria
 * expression for a gift list search. formatExpression calls formatExpressionForSearch, which gets
 * an XPath from getSearchXPath and wraps it in a SelectionCriteriaHelper, adding the access
 * profile, data language ids and a similar-search name-value pair. getSearchXPath builds one
 * clause for each non-blank search parameter, in a fixed order, and joins them with " and ". It
 * then picks one of three templates, depending on whether an event date is given and whether other
 * clauses exist. The class keeps no instance state; it uses only constant templates.
 */
package com.ibm.commerce.giftcenter.internal.client.taglib.util;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.taglib.util.SearchExpressionBuilder;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Logger;

public class GiftListSearchExpressionBuilder extends
		SearchExpressionBuilder {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = GiftListSearchExpressionBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GiftListSearchExpressionBuilder.class);

	// request parameter names
	private static final String EXTERNAL_ID_PARAM = "externalId";
	private static final String STATE_PARAM = "state";
	private static final String COUNTRY_PARAM = "country";
	private static final String EVENT_DATE_PARAM = "eventDate";
	private static final String FIRST_NAME_PARAM = "firstName";
	private static final String LAST_NAME_PARAM = "lastName";
	private static final String IS_REGISTRY_PARAM = "isRegistry";
	/**
	 * The access profile and data language ids go to the selection criteria helper, not into the
	 * XPath.
	 */
	private static final String ACCESS_PROFILE = "accessProfile";
	private static final String DATA_LANG_IDS = "dataLanguageIds";
	private static final String EMAIL_PARAM = "email";
	/**
	 * The similar flag also goes to the helper, as a name-value pair, not into the XPath.
	 */
	private static final String SIMILAR_PARAM = "similar";

	// value to replace in search xpath expression
	private static final String VALUE_TO_REPLACE = "__value";
	/**
	 * Each clause template holds a quoted '__value' placeholder that is replaced with the escaped
	 * parameter value; the name clauses use starts-with for prefix matching, and the others test
	 * exact equality.
	 */
	private static final String SEARCH_ON_EXTERNALID = "GiftListIdentifier/GiftListExternalIdentifier/ExternalIdentifier='__value'";
	private static final String SEARCH_ON_LAST_NAME = "starts-with(Registrant/RegistrantAddress/ContactName/LastName, '__value')";
	private static final String SEARCH_ON_FIRST_NAME = "starts-with(Registrant/RegistrantAddress/ContactName/FirstName, '__value')";
	private static final String SEARCH_ON_EMAIL = "Registrant/RegistrantAddress/EmailAddress1='__value'";
	private static final String SEARCH_ON_STATE = "Registrant/RegistrantAddress/Address/State='__value'";
	private static final String SEARCH_ON_COUNTRY = "Registrant/RegistrantAddress/Address/Country='__value'";
	private static final String SEARCH_ON_REGISTY = "Registry='__value'";
	private static final String AND_CLAUSE = " and ";

	/**
	 * Placeholder in the GiftList templates where the joined search clauses are inserted.
	 */
	private static final String SEARCH_EXPN_TO_REPLACE = "__searchExpn";

	private static final String EVENT_DATE_TO_REPLACE = "__eventDate";

	// search xpath templates
	private static final String SEARCH_XPATH1 = "/GiftList[search(__searchExpn)]";
	/**
	 * Combines an exact event-date match with the joined search clauses, for example
	 * /GiftList[EventInformation[EventDate='2020-01-01'] and search(...)].
	 */
	private static final String SEARCH_XPATH2 = "/GiftList[EventInformation[EventDate='__eventDate'] and search(__searchExpn)]";
	/**
	 * Used when the event date is the only criterion, so no search() call appears.
	 */
	private static final String SEARCH_XPATH3 = "/GiftList[EventInformation[EventDate='__eventDate']]";

	public GiftListSearchExpressionBuilder() {
		super();
	}

	/**
	 * 	Configures the xpath expression based on the request parameters
	 */
	public ExpressionType formatExpression(Map parameterMap) throws Exception {
		final String METHODNAME = "formatExpression";

		if (LoggingHelper.isTraceEnabled(LOGGER) &&
				LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parameterMap});
		}

		// Exceptions thrown while building the XPath or the criteria are not caught here and reach
		// the caller.
		ExpressionType expnType = formatExpressionForSearch(parameterMap);

		if (LoggingHelper.isTraceEnabled(LOGGER) &&
				LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expnType.getValue());
		}
		return expnType;
	}

	/**
	 * 	Generates the xpath expression based on the request parameters
	 */
	private String getSearchXPath(Map parameterMap) throws Exception {
		final String METHODNAME = "getSearchXPath";
		String searchXPath;

		if (LoggingHelper.isTraceEnabled(LOGGER) &&
				LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parameterMap});
		}

		// Prepare the search expression.
		StringBuffer expn = new StringBuffer();
		String value;
		// Records whether a clause has already been appended, so " and " goes only between
		// clauses. For example, lastName=Smith plus country=US yields
		// "starts-with(Registrant/RegistrantAddress/ContactName/LastName, 'Smith') and
		// Registrant/RegistrantAddress/Address/Country='US'".
		boolean addAndClause = false;

		// A present key whose value is empty or only whitespace adds no clause; a non-blank value
		// is not trimmed, so spaces around it stay inside the literal.
		if (parameterMap.containsKey(EXTERNAL_ID_PARAM)) {
			value = getParamFromMap(parameterMap, EXTERNAL_ID_PARAM);
			if (value != null && value.trim().length() > 0) {
				expn.append(SEARCH_ON_EXTERNALID.replace(VALUE_TO_REPLACE,escapeLiteral(value)));
				addAndClause = true;
			}
		}
		if (parameterMap.containsKey(LAST_NAME_PARAM)) {
			value = getParamFromMap(parameterMap, LAST_NAME_PARAM);
			if (value != null && value.trim().length() > 0) {
				if (addAndClause) {
					expn.append(AND_CLAUSE);
				}
				expn.append(SEARCH_ON_LAST_NAME.replace(VALUE_TO_REPLACE,escapeLiteral(value)));
				addAndClause = true;
			}
		}
		if (parameterMap.containsKey(FIRST_NAME_PARAM)) {
			value = getParamFromMap(parameterMap, FIRST_NAME_PARAM);
			if (value != null && value.trim().length() > 0) {
				if (addAndClause) {
					expn.append(AND_CLAUSE);
				}
				expn.append(SEARCH_ON_FIRST_NAME.replace(VALUE_TO_REPLACE,escapeLiteral(value)));
				addAndClause = true;
			}
		}
		if (parameterMap.containsKey(EMAIL_PARAM)) {
			value = getParamFromMap(parameterMap, EMAIL_PARAM);
			if (value != null && value.trim().length() > 0) {
				if (addAndClause) {
					expn.append(AND_CLAUSE);
				}
				expn.append(SEARCH_ON_EMAIL.replace(VALUE_TO_REPLACE,escapeLiteral(value)));
				addAndClause = true;
			}
		}
		if (parameterMap.containsKey(STATE_PARAM)) {
			value = getParamFromMap(parameterMap, STATE_PARAM);
			if (value != null && value.trim().length() > 0) {
				if (addAndClause) {
					expn.append(AND_CLAUSE);
				}
				expn.append(SEARCH_ON_STATE.replace(VALUE_TO_REPLACE,escapeLiteral(value)));
				addAndClause = true;
			}
		}
		if (parameterMap.containsKey(COUNTRY_PARAM)) {
			value = getParamFromMap(parameterMap, COUNTRY_PARAM);
			if (value != null && value.trim().length() > 0) {
				if (addAndClause) {
					expn.append(AND_CLAUSE);
				}
				expn.append(SEARCH_ON_COUNTRY.replace(VALUE_TO_REPLACE,escapeLiteral(value)));
				addAndClause = true;
			}
		}
		if (parameterMap.containsKey(IS_REGISTRY_PARAM)) {
			value = getParamFromMap(parameterMap, IS_REGISTRY_PARAM);
			if (value != null && value.trim().length() > 0) {
				if (addAndClause) {
					expn.append(AND_CLAUSE);
				}
				// The registry clause is the last one appended, so addAndClause is not set again
				// afterwards.
				expn.append(SEARCH_ON_REGISTY.replace(VALUE_TO_REPLACE,escapeLiteral(value)));
			}
		}

		// The event date never enters the search() expression; it is placed in the
		// EventInformation predicate of the chosen template.
		String eventDate = null;

		if (parameterMap.containsKey(EVENT_DATE_PARAM)) {
			value = getParamFromMap(parameterMap, EVENT_DATE_PARAM);
			if (value != null && value.trim().length() > 0) {
				eventDate = escapeLiteral(value);
			}
		}

		// Chooses the template: the date with clauses uses SEARCH_XPATH2, the date alone uses
		// SEARCH_XPATH3, and clauses alone use SEARCH_XPATH1. With no usable parameters at all,
		// the third branch yields "/GiftList[search()]".
		if (eventDate != null) {
			if (expn.length() > 0) { // both event date and other search params present
				searchXPath = SEARCH_XPATH2.replace(SEARCH_EXPN_TO_REPLACE,expn.toString()).
						replace(EVENT_DATE_TO_REPLACE,eventDate);
			} else { // only event date present
				searchXPath = SEARCH_XPATH3.replace(EVENT_DATE_TO_REPLACE,eventDate);
			}
		} else { // only other search params present
			searchXPath = SEARCH_XPATH1.replace(SEARCH_EXPN_TO_REPLACE,expn.toString());
		}

		if (LoggingHelper.isTraceEnabled(LOGGER) &&
				LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchXPath);
		}

		return searchXPath;
	}

	/**
	 * 	Configures the xpath expression based on the request parameters and creates the selection criteria
	 */
	private ExpressionType formatExpressionForSearch(Map parameterMap) throws Exception {
		final String METHODNAME = "formatExpressionForSearch";

		if (LoggingHelper.isTraceEnabled(LOGGER) &&
				LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parameterMap});
		}

		// Prepare the search expression.
		String searchXPath = getSearchXPath(parameterMap);

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(searchXPath);

		// The access profile and data language ids are applied only when their parameters are
		// present.
		String accessProfile = getParamFromMap(parameterMap, ACCESS_PROFILE);

		if (accessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(accessProfile);
		}

		// Set the Data Language Ids for the search criteria.
		String dataLanguageIds = getParamFromMap(parameterMap, DATA_LANG_IDS);
		if (dataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(dataLanguageIds);
		}

		// pass the similar search flag as a name-value pair
		String similarSearch = getParamFromMap(parameterMap, SIMILAR_PARAM);
		RelationalExpression similarSearchCP = new RelationalExpression("_gft.similar", similarSearch, "=");
		selectionCriteriaHelper.addNameValuePair(similarSearchCP);

		if (LoggingHelper.isTraceEnabled(LOGGER) &&
				LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The exit trace logs the helper's XPath, while the method returns the helper's full
			// selection-criteria expression.
			LOGGER.exiting(CLASSNAME, METHODNAME, selectionCriteriaHelper.getXPath());
		}

		return selectionCriteriaHelper.getSelectionCriteriaExpression();

	}

	/**
	 * 	Doubles single quotes so the value stays within a quoted xpath string literal
	 */
	private static String escapeLiteral(String value) {
		// Doubles each single quote so the value cannot close the quoted literal early. For
		// example, O'Brien becomes O''Brien, and the lastName clause then reads starts-with(...,
		// 'O''Brien').
		return value.replace("'", "''");
	}

	/**
	 * 	Get the value of the requested parameter value from the Parameter Map
	 */
	private String getParamFromMap(Map parameterMap, String paramName){
		String paramVal = null;

		// Each map value is cast to String[], and only its first element is used. A value of
		// another type throws ClassCastException, an empty array throws
		// ArrayIndexOutOfBoundsException, and a missing key returns null.
		String[] paramValArr = (String[]) parameterMap.get(paramName);
		if (paramValArr != null) {
			paramVal = paramValArr[0];
		}

		return paramVal;
	}

}
