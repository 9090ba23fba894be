/*
 * Static helpers for the marketing runtime: string codecs for value lists and trigger parameters,
 * single-row JDBC lookups, matching of user behavior rules, and attachment size checks. The codecs
 * work in pairs that must stay in step: maskSeparatorCharacters with parseList, and
 * getTriggerParametersString or createTriggerParametersString with getTriggerParametersMap. Each
 * database helper takes its own connection from BaseJDBCHelper's data source and closes it in
 * finally blocks. Most of them trace a failure and return null, an empty result or what they have
 * collected so far. getMatches takes a rule through matchNVPs and addParentCategories, all writing
 * into one result map, and the attachment checks go from an attachment or reference through its
 * assets to CMFILE sizes and the configured limits.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.ras.ECMessage;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Helpers shared by the marketing runtime, the activity elements and the dialog triggers.
 * <ul>
 * <li>Lists of values, such as the ids an element parameter names, are kept as one string with
 * the values separated by commas (or pipes); a separator inside a value is masked with a
 * backslash.</li>
 * <li>Trigger parameters travel as one string of name=value pairs joined by "&amp;", as the
 * marketing metadata builds them, and are read as a map of names to values.</li>
 * </ul>
 */
public class MarketingUtil {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Passed as the source class to every logp, entering and exiting call, so trace records name
	 * this class.
	 */
	private static final String CLASSNAME = MarketingUtil.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingUtil.class);

	/** The separators between the values of a list. */
	private static final String LIST_SEPARATORS = ",|";

	/** Masks a separator inside a value. */
	private static final char MASK_CHARACTER = '\\';

	/**
	 * Also the regular expression given to String.split; "&" has no special meaning there, so it
	 * splits literally.
	 */
	private static final String TRIGGER_PARAMETER_SEPARATOR = "&";
	/**
	 * Only the first "=" of a pair separates the name from the value, so a value may itself
	 * contain "=".
	 */
	private static final String TRIGGER_NAME_VALUE_SEPARATOR = "=";
	/**
	 * Charset for URL encoding and decoding of trigger parameter names and values.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * Reads one named parameter of an element; only the first row found is used.
	 */
	private static final String SQL_FIND_ELEMENT_NVP =
		"SELECT VALUE FROM DMELEMENTNVP WHERE DMELEMENT_ID = ? AND NAME = ?";

	/**
	 * Removes every behavior row of the shopper in one store; rows of other stores are kept.
	 */
	private static final String SQL_DELETE_USER_BEHAVIOR =
		"DELETE FROM DMUSERBHVR WHERE PERSONALIZATIONID = ? AND STOREENT_ID = ?";

	/** Trigger parameter of the command the shopper ran. */
	private static final String TRIGGER_PARAMETER_COMMAND = "DM_ReqCmd";

	/** Trigger parameter of the page the shopper came from. */
	private static final String TRIGGER_PARAMETER_REFERRAL_URL = "DM_RefUrl";

	/**
	 * Name of a marketing content, used as the text added to preview reports.
	 */
	private static final String SQL_FIND_CONTENT_NAME =
		"SELECT NAME FROM COLLATERAL WHERE COLLATERAL_ID = ?";

	/** Element type (DMELEMENTTYPE_ID) of triggers. */
	public static final Integer TYPE_TRIGGER_INTEGER = Integer.valueOf(1);

	/** Element type of targets. */
	public static final Integer TYPE_TARGET_INTEGER = Integer.valueOf(2);

	/** Element type of branches. */
	public static final Integer TYPE_BRANCH_INTEGER = Integer.valueOf(4);

	/** Element template (DMELETEMPLATE_ID) of branches. */
	public static final Integer TYPE_BRANCH_TEMPLATE = Integer.valueOf(4);

	/** Element template of the paths of a branch. */
	public static final Integer TYPE_PATH_TEMPLATE = Integer.valueOf(5);

	/** Experiment type (DMEXPTYPE_ID) of an activity that runs an experiment. */
	public static final Short ACTIVITY_EXPERIMENT = Short.valueOf((short) 1);

	/**
	 * Only static members are used, so instances are never created.
	 */
	private MarketingUtil() {
	}

	/**
	 * Splits a list of values separated by commas or pipes. A separator or a backslash after a
	 * backslash is part of the value. An empty string gives an empty list.
	 *
	 * @param list the values in one string
	 * @return a Vector of the values as Strings
	 */
	public static List parseList(String list) {
		// The list is a Vector, which parseStringArray copies into an array.
		Vector result = new Vector();
		// The list must not be null (parseStringArray checks that first). An empty string gives no
		// values, while a lone separator such as "," gives two empty values.
		if (list.length() == 0) {
			return result;
		}
		StringBuffer value = new StringBuffer();
		for (int i = 0; i < list.length(); i++) {
			char c = list.charAt(i);
			// A backslash makes the next character literal, even a separator or another backslash.
			// A backslash as the last character has nothing after it and is kept as an ordinary
			// character. Example: a\,b|c gives "a,b" and "c".
			if (c == MASK_CHARACTER && i + 1 < list.length()) {
				value.append(list.charAt(++i));
			} else if (LIST_SEPARATORS.indexOf(c) >= 0) {
				// Adjacent separators give empty values, e.g. a,,b gives "a", "" and "b".
				result.add(value.toString());
				value.setLength(0);
			} else {
				value.append(c);
			}
		}
		// The last value is added after the loop, so a trailing separator leaves a final empty
		// value.
		result.add(value.toString());
		return result;
	}

	/**
	 * Splits a list of values as parseList does and returns them as an array. Null gives an
	 * empty array.
	 */
	public static String[] parseStringArray(String list) {
		if (list == null) {
			return new String[0];
		}
		List values = parseList(list);
		return (String[]) values.toArray(new String[values.size()]);
	}

	/**
	 * Masks the list separators (and the mask character itself) inside a value, so that the
	 * value can be put into a list and read back whole by parseList.
	 */
	public static String maskSeparatorCharacters(String value) {
		if (value == null) {
			return null;
		}
		// The eight extra characters leave room for a few masks before the buffer has to grow.
		StringBuffer masked = new StringBuffer(value.length() + 8);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// The backslash is masked too, so parseList does not read a literal backslash as a
			// mask: a,b becomes a\,b and a\b becomes a\\b, and both read back whole.
			if (c == MASK_CHARACTER || LIST_SEPARATORS.indexOf(c) >= 0) {
				masked.append(MASK_CHARACTER);
			}
			masked.append(c);
		}
		return masked.toString();
	}

	/**
	 * Reads a trigger parameter string, name=value pairs joined by "&amp;", into a map. A pair
	 * without "=" gives an empty value; a later pair replaces an earlier one of the same name.
	 *
	 * @param triggerParameters the parameter string, may be null
	 * @param decode whether names and values are URL encoded (UTF-8) and are decoded
	 * @return the map of names to values, never null
	 */
	public static Map getTriggerParametersMap(String triggerParameters, boolean decode) {
		Map result = new HashMap();
		if (triggerParameters == null) {
			return result;
		}
		// split drops trailing empty strings. The empty pieces that "&&" leaves in the middle are
		// skipped just below.
		String[] pairs = triggerParameters.split(TRIGGER_PARAMETER_SEPARATOR);
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].length() == 0) {
				continue;
			}
			// With no "=" the whole pair is the name and the value is empty, e.g. a=1&b&c=x=y
			// gives a=1, b="" and c="x=y".
			int index = pairs[i].indexOf(TRIGGER_NAME_VALUE_SEPARATOR);
			String name = index < 0 ? pairs[i] : pairs[i].substring(0, index);
			String value = index < 0 ? "" : pairs[i].substring(index + 1);
			// Decoding after splitting lets an encoded %26 or %3D come back as "&" or "=" inside a
			// name or value without splitting the pair.
			if (decode) {
				name = decode(name);
				value = decode(value);
			}
			// A repeated name keeps its last value, e.g. a=1&a=2 gives a=2.
			result.put(name, value);
		}
		return result;
	}

	/**
	 * Writes a map of trigger parameters back into a string of name=value pairs joined by
	 * "&amp;".
	 *
	 * @param triggerParameters the map of names to values, may be null
	 * @param encode whether names and values are URL encoded (UTF-8)
	 */
	public static String getTriggerParametersString(Map triggerParameters, boolean encode) {
		StringBuffer result = new StringBuffer();
		if (triggerParameters == null) {
			return result.toString();
		}
		// Pairs come out in the map's iteration order, so the order is not fixed unless the map
		// keeps one.
		for (Iterator it = triggerParameters.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// String.valueOf turns a null key into the text "null" instead of throwing.
			String name = String.valueOf(entry.getKey());
			String value = entry.getValue() == null ? "" : entry.getValue().toString();
			// The separator goes only between pairs, so the string has no leading or trailing "&".
			if (result.length() > 0) {
				result.append(TRIGGER_PARAMETER_SEPARATOR);
			}
			// Without encoding, a name or value that holds "&" or "=" does not read back as the
			// same pair in getTriggerParametersMap.
			result.append(encode ? encode(name) : name);
			result.append(TRIGGER_NAME_VALUE_SEPARATOR);
			result.append(encode ? encode(value) : value);
		}
		return result.toString();
	}

	/**
	 * Returns the value of the named trigger parameter as a string, or null when the map does
	 * not hold it.
	 */
	public static String getDataFromTriggerParameters(Map triggerParameters, String name) {
		if (triggerParameters == null) {
			return null;
		}
		// Values of any type are accepted and turned into text with toString.
		Object value = triggerParameters.get(name);
		return value == null ? null : value.toString();
	}

	/**
	 * Writes each trigger parameter to the trace.
	 */
	public static void traceTriggerParameters(Map triggerParameters) {
		final String METHOD_NAME = "traceTriggerParameters";
		// Returns before the entries are walked, so no strings are built while trace is off.
		if (!LoggingHelper.isTraceEnabled(LOGGER)) {
			return;
		}
		if (triggerParameters == null) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   triggerParameters: null");
			return;
		}
		for (Iterator it = triggerParameters.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   triggerParameter: " + entry.getKey() + "=" + entry.getValue());
		}
	}

	/**
	 * Writes each parameter of a trigger parameter string to the trace.
	 */
	public static void traceTriggerParameters(String triggerParameters) {
		if (!LoggingHelper.isTraceEnabled(LOGGER)) {
			return;
		}
		// The string is read without decoding, so encoded values are traced as they arrived.
		traceTriggerParameters(getTriggerParametersMap(triggerParameters, false));
	}

	/**
	 * Returns the time the string gives, in the JDBC timestamp form yyyy-mm-dd hh:mm:ss[.f...]
	 * or as a date yyyy-mm-dd (start of the day). Null gives the current time.
	 */
	public static Timestamp getTimeFromString(String time) {
		if (time == null) {
			return new Timestamp(System.currentTimeMillis());
		}
		String trimmed = time.trim();
		// Text of at most ten characters is taken as a yyyy-mm-dd date and given midnight, and
		// anything longer must be in full timestamp form. Timestamp.valueOf throws
		// IllegalArgumentException on any other text, and that exception is not caught here.
		if (trimmed.length() <= 10) {
			trimmed = trimmed + " 00:00:00";
		}
		return Timestamp.valueOf(trimmed);
	}

	/**
	 * Parses an XML string into a document. A string that is not well-formed XML is traced
	 * and gives null.
	 */
	public static Document getDocument(String xml) {
		final String METHOD_NAME = "getDocument";
		try {
			// A new factory with default settings is made on every call; none is kept between
			// calls.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e + " xml=" + xml);
			}
			return null;
		}
	}

	/**
	 * Returns a new command context, for running commands from the marketing runtime where no
	 * request gives one. The caller sets the store and the user.
	 */
	public static CommandContext createCommandContext() {
		return new CommandContextImpl();
	}

	/**
	 * Returns the value of the named parameter of an activity element, as stored in
	 * DMELEMENTNVP, or null when the element has no such parameter or it cannot be read.
	 *
	 * @param elementId the element id
	 * @param name the parameter name
	 */
	public static String findElementNVPByElementIdAndName(String elementId, String name) {
		final String METHOD_NAME = "findElementNVPByElementIdAndName";
		String value = null;
		try {
			// Each call opens its own connection and closes it in the finally block below; nothing
			// is reused between calls.
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_FIND_ELEMENT_NVP);
				try {
					// The element id must be integer text. A NumberFormatException is caught below
					// like any other failure, and the method returns null.
					statement.setInt(1, Integer.parseInt(elementId));
					statement.setString(2, name);
					ResultSet resultSet = statement.executeQuery();
					// Only the first row is read if the element holds the name more than once.
					if (resultSet.next()) {
						value = resultSet.getString(1);
					}
					resultSet.close();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		}
		return value;
	}

	/** The expression that finds a marketing content by its unique id (the id goes between). */
	private static final String GET_CONTENT_XPATH_BEGIN = "/MarketingContent[MarketingContentIdentifier[(UniqueID=";
	/**
	 * Closes the predicate that GET_CONTENT_XPATH_BEGIN opens around the id.
	 */
	private static final String GET_CONTENT_XPATH_END = ")]]";
	/**
	 * Access profile added to the selection criteria sent to the marketing facade.
	 */
	private static final String GET_CONTENT_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * Reads a marketing content through the marketing facade.
	 *
	 * @param marketingContentId the unique id of the content
	 * @return the content, or null when there is none or it cannot be read
	 */
	public static MarketingContentType getMarketingContent(String marketingContentId) {
		final String METHOD_NAME = "getMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, marketingContentId);
		}
		List found = null;
		try {
			// The id goes into the expression as given, e.g. id 123 gives
			// /MarketingContent[MarketingContentIdentifier[(UniqueID=123)]].
			SelectionCriteriaHelper sc = new SelectionCriteriaHelper(
					GET_CONTENT_XPATH_BEGIN + marketingContentId + GET_CONTENT_XPATH_END);
			sc.addAccessProfile(GET_CONTENT_ACCESS_PROFILE);
			MarketingFacadeClient client = new MarketingFacadeClient(null,
					new LocalComponentInvocationIdentityCallbackHandlerImpl());
			// Only MarketingContentException is caught below; runtime exceptions from the facade
			// reach the caller.
			found = client.getMarketingContent("_wcf:XPath", sc.toString());
		} catch (MarketingContentException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		// Only the first content is used; a null or empty result gives null.
		MarketingContentType content = (found == null || found.isEmpty()) ? null : (MarketingContentType) found.get(0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, content);
		}
		return content;
	}

	/**
	 * Adds the name of a marketing content to a line of a preview report, as "|name".
	 *
	 * @param content the content, or null to add nothing
	 * @param report the report line
	 */
	public static void addPreviewReportContentInformation(MarketingContentType content, StringBuffer report) {
		// Each step of the chain is checked, so a content with no identifier or no external
		// identifier adds nothing instead of throwing.
		if (content != null && content.getMarketingContentIdentifier() != null
				&& content.getMarketingContentIdentifier().getExternalIdentifier() != null) {
			report.append("|").append(content.getMarketingContentIdentifier().getExternalIdentifier().getName());
		}
	}

	/**
	 * Adds the name of the marketing content of a spot's data to a line of a preview report.
	 *
	 * @param content the data, or null to add nothing
	 * @param report the report line
	 */
	public static void addPreviewReportContentInformation(MarketingSpotActivityMarketingContentDataType content,
			StringBuffer report) {
		if (content != null) {
			// Unwraps the content of the spot's data and uses the same "|name" form as the
			// overload above.
			addPreviewReportContentInformation(content.getMarketingContent(), report);
		}
	}

	/**
	 * Adds the name of a marketing content (COLLATERAL row) to a line of a preview report; nothing
	 * when it cannot be read.
	 *
	 * @param contentId the id of the content
	 * @param report the report line
	 */
	public static void addPreviewReportContentInformation(String contentId, StringBuffer report) {
		final String METHOD_NAME = "addPreviewReportContentInformation";
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_FIND_CONTENT_NAME);
				try {
					// The content id must be integer text; otherwise the exception is traced and
					// the report is left unchanged.
					statement.setInt(1, Integer.parseInt(contentId));
					ResultSet resultSet = statement.executeQuery();
					// The name is appended only when a COLLATERAL row exists for the id.
					if (resultSet.next()) {
						report.append("|").append(resultSet.getString(1));
					}
					resultSet.close();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		}
	}

	/**
	 * Builds the trigger parameters of a request: the parameters of its query string (or, when none
	 * is given, of the URL after its "?"), the command as DM_ReqCmd, the referring page as
	 * DM_RefUrl, then the custom information, which is already in name=value&amp;... form.
	 *
	 * @param urlString the URL of the request, or null
	 * @param pathInfo the command, or null
	 * @param queryString the query string of the request, URL-encoded, or null
	 * @param referralURL the referring page, or null
	 * @param customInformation more parameters, or null
	 * @return the trigger parameters in one string
	 */
	public static String createTriggerParametersString(String urlString, String pathInfo, String queryString,
			String referralURL, String customInformation) {
		String query = queryString;
		// The URL's query part is used only when queryString is null. An empty queryString still
		// wins and adds nothing.
		if (query == null && urlString != null && urlString.indexOf('?') >= 0) {
			query = urlString.substring(urlString.indexOf('?') + 1);
		}
		StringBuffer parameters = new StringBuffer();
		// The query string and the custom information are appended as they are, since they are
		// already encoded. Only pathInfo and the referral URL are encoded here, so their own "&"
		// and "=" cannot split the string.
		appendTriggerParameters(parameters, query);
		if (pathInfo != null) {
			appendTriggerParameters(parameters, TRIGGER_PARAMETER_COMMAND + TRIGGER_NAME_VALUE_SEPARATOR + encode(pathInfo));
		}
		if (referralURL != null) {
			appendTriggerParameters(parameters, TRIGGER_PARAMETER_REFERRAL_URL + TRIGGER_NAME_VALUE_SEPARATOR + encode(referralURL));
		}
		appendTriggerParameters(parameters, customInformation);
		// Example: urlString shop?a=1, pathInfo Cmd, queryString and referralURL null, and
		// customInformation k=v give a=1&DM_ReqCmd=Cmd&k=v.
		return parameters.toString();
	}

	/**
	 * Puts "&" only between non-empty pieces, so a null or empty piece leaves no stray separator.
	 */
	private static void appendTriggerParameters(StringBuffer parameters, String more) {
		if (more != null && more.length() > 0) {
			if (parameters.length() > 0) {
				parameters.append(TRIGGER_PARAMETER_SEPARATOR);
			}
			parameters.append(more);
		}
	}

	/**
	 * Deletes the behavior data (DMUSERBHVR) recorded for a shopper in a store.
	 *
	 * @param personalizationId the personalization id of the shopper
	 * @param storeId the store
	 */
	public static void deleteUserBehaviorData(String personalizationId, String storeId) throws ECException {
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_DELETE_USER_BEHAVIOR);
				try {
					statement.setString(1, personalizationId);
					// The store id must be integer text; a NumberFormatException is not caught
					// here and reaches the caller as it is.
					statement.setInt(2, Integer.parseInt(storeId));
					statement.executeUpdate();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (SQLException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, "deleteUserBehaviorData", e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, "deleteUserBehaviorData", e);
		}
	}

	/** The parent categories of a catalog entry. */
	private static final String SQL_PARENT_CATEGORIES_OF_PRODUCT =
		"SELECT CATGROUP_ID FROM CATGPENREL WHERE CATENTRY_ID = ?";

	/** The parent categories of a category. */
	private static final String SQL_PARENT_CATEGORIES_OF_CATEGORY =
		"SELECT CATGROUP_ID_PARENT FROM CATGRPREL WHERE CATGROUP_ID_CHILD = ?";

	/** The key under which a matched parent category is returned. */
	private static final String PARENT_CATEGORY = "parentCategory";

	/**
	 * Matches a user behavior rule against a request: its name value pairs against the trigger
	 * parameters, its referral URL and referral name value pairs against the referral URL, and its
	 * parent categories against the parents of the request's productId and categoryId. A part is
	 * checked only when its input is given (non-null).
	 *
	 * @param ubr the rule
	 * @param triggerParameters the request's parameters, or null
	 * @param referralURL the referral URL, or null
	 * @param parentCategoriesOfProduct the parent categories of the request's product; filled here
	 *        when empty, so one list serves every rule of the request; null to skip the check
	 * @param parentCategoriesOfCategory the same for the request's category
	 * @return the names matched, each with the value recorded for it (empty when the rule has
	 *         nothing to record), or null when the rule does not match
	 */
	public static Map getMatches(UserBehaviorRule ubr, Map triggerParameters, String referralURL,
			List parentCategoriesOfProduct, List parentCategoriesOfCategory) {
		final String METHOD_NAME = "getMatches";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, ubr);
		}
		// Every stage records its matches in this one map, and the map is replaced by null at the
		// end if any stage fails.
		Map result = new HashMap();
		boolean match = true;
		// Without trigger parameters the rule's own name value pairs are not checked, and the
		// match stays true.
		if (triggerParameters != null) {
			match = matchNVPs(ubr, ubr.getNVPs(), ubr.getNvpComparisons(), triggerParameters, triggerParameters,
					referralURL, result);
		}
		// The referral stage runs only when a referral URL is given, whether or not trigger
		// parameters are.
		if (match && referralURL != null) {
			// A rule with no referral URL skips the URL comparison but still has its referral name
			// value pairs checked.
			if (ubr.getReferralURL() != null && ubr.getReferralURL().length() > 0) {
				List ruleValues = new java.util.ArrayList(1);
				ruleValues.add(ubr.getReferralURL());
				// checkMatch takes a list of rule values, so the single URL is wrapped in one; a
				// null result means no match.
				match = ubr.checkMatch(ruleValues, ubr.getReferralOperator(), referralURL, triggerParameters,
						referralURL) != null;
			}
			if (match) {
				int query = referralURL.indexOf('?');
				// Referral parameters come from the part after "?" and are URL-decoded. A URL
				// without "?" gives an empty map, so each referral name value pair is checked
				// against a null value.
				Map referralParameters = getTriggerParametersMap(query < 0 ? null : referralURL.substring(query + 1), true);
				// Referral matches go into the same result map, so a referral pair with the same
				// name as a trigger pair replaces its recorded value.
				match = matchNVPs(ubr, ubr.getReferralNVPs(), ubr.getReferalNvpComparisons(), referralParameters,
						triggerParameters, referralURL, result);
			}
		}
		List ruleCategories = ubr.getParentCategories();
		// The category check needs trigger parameters, categories on the rule and both caller
		// lists; a null list skips the check.
		if (match && triggerParameters != null && ruleCategories != null && ruleCategories.size() > 0
				&& parentCategoriesOfProduct != null && parentCategoriesOfCategory != null) {
			// The lists serve as a cache for one request and are filled only while empty, so when
			// a lookup finds no parents it runs again for the next rule.
			if (parentCategoriesOfProduct.isEmpty()) {
				addParentCategories(SQL_PARENT_CATEGORIES_OF_PRODUCT,
						getDataFromTriggerParameters(triggerParameters, "productId"), parentCategoriesOfProduct);
			}
			if (parentCategoriesOfCategory.isEmpty()) {
				addParentCategories(SQL_PARENT_CATEGORIES_OF_CATEGORY,
						getDataFromTriggerParameters(triggerParameters, "categoryId"), parentCategoriesOfCategory);
			}
			String matched = null;
			// The first rule category found among either set of parents is taken. Comparison is by
			// text, e.g. rule categories [10, 20] with product parents ["20"] match 20.
			for (int i = 0; i < ruleCategories.size() && matched == null; i++) {
				String category = ruleCategories.get(i).toString();
				if (parentCategoriesOfProduct.contains(category) || parentCategoriesOfCategory.contains(category)) {
					matched = category;
				}
			}
			// In not-equal mode the rule matches only when none of its categories is a parent.
			// MATCH_ANY_VALUE is recorded because no single category matched.
			if (ubr.getCheckParentCategoriesNotEqual()) {
				match = matched == null;
				matched = UserBehaviorRule.MATCH_ANY_VALUE;
			} else {
				match = matched != null;
			}
			// The matched category is recorded under parentCategory only when shouldRecord accepts
			// MARKETING_PARENTCATEGORY_DONOTRECORD.
			if (match && ubr.shouldRecord(UserBehaviorRule.MARKETING_PARENTCATEGORY_DONOTRECORD)) {
				result.put(PARENT_CATEGORY, matched);
			}
		}
		if (!match) {
			result = null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}
		return result;
	}

	/**
	 * Checks each of the rule's name value pairs against the parameters; false at the first that
	 * does not match. The matches that are recorded go into the result: the rule value that
	 * matched, or the parameter's own value where the rule takes any value.
	 */
	private static boolean matchNVPs(UserBehaviorRule ubr, Map nvps, Map comparisons, Map parameters,
			Map triggerParameters, String referralURL, Map result) {
		// A rule with no pairs of this kind matches trivially.
		if (nvps == null) {
			return true;
		}
		for (Iterator it = nvps.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String name = (String) entry.getKey();
			// The value is null when the parameter is absent, and checkMatch decides what a null
			// value means.
			String value = getDataFromTriggerParameters(parameters, name);
			// A per-name comparison takes precedence over the rule's default comparison type.
			String comparison = comparisons == null ? null : (String) comparisons.get(name);
			if (comparison == null) {
				comparison = ubr.getComparisonType();
			}
			String matched = ubr.checkMatch((List) entry.getValue(), comparison, value, triggerParameters, referralURL);
			if (matched == null) {
				return false;
			}
			if (ubr.shouldRecord(name)) {
				// When the rule value that matched is MATCH_ANY_VALUE, the parameter's actual
				// value is recorded instead. If that value is null, the marker itself is kept.
				result.put(name, UserBehaviorRule.MATCH_ANY_VALUE.equals(matched) && value != null ? value : matched);
			}
		}
		return true;
	}

	/** Adds the ids the query gives for the id (none when the id is null or not a number). */
	private static void addParentCategories(String sql, String id, List parentCategories) {
		// A null or empty id runs no query and leaves the list as it was.
		if (id == null || id.length() == 0) {
			return;
		}
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(sql);
				try {
					// The id is trimmed and parsed as a long. Text that is not a number is logged
					// at FINE, and the list keeps whatever it held.
					statement.setLong(1, Long.parseLong(id.trim()));
					ResultSet rs = statement.executeQuery();
					while (rs.next()) {
						// Every parent found is appended, and the values are read as strings so
						// getMatches can compare them as text.
						parentCategories.add(rs.getString(1));
					}
					rs.close();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (NumberFormatException e) {
			LOGGER.logp(Level.FINE, CLASSNAME, "addParentCategories", "Not an id: " + id);
		} catch (SQLException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "addParentCategories", "exception:", e);
		} catch (NamingException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "addParentCategories", "exception:", e);
		}
	}

	/**
	 * URLDecoder turns "+" into a space and %xx sequences into UTF-8 characters. A malformed
	 * escape such as a lone "%" throws IllegalArgumentException, and the raw text is returned
	 * instead.
	 */
	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, ENCODING);
		} catch (UnsupportedEncodingException e) {
			return text;
		} catch (IllegalArgumentException e) {
			return text;
		}
	}

	/**
	 * URLEncoder.encode declares UnsupportedEncodingException, but with UTF-8, which every Java
	 * platform must support, it is not thrown.
	 */
	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, ENCODING);
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	/**
	 * Name under which ComponentConfigurationRegistry holds the marketing configuration.
	 */
	private static final String MARKETING_COMPONENT_NAME = "com.ibm.commerce.marketing";

	/** The configuration group of the marketing attachment file size limits. */
	private static final String MARKETING_ATTACHMENT_LIMIT_CONFIG_GROUP = "MarketingAttachmentFileSizeLimitGroup";

	/** The limit for attachments whose mime type has no limit of its own. */
	private static final String MARKETING_CONFIG_DEFAULT_LIMIT_NAME = "maxDefaultAttachmentFileSize";

	/** The prefix of the limit of one mime type: mimeTypeLimit_ and the mime type. */
	private static final String MARKETING_CONFIG_MIME_TYPE_LIMIT_PREFIX = "mimeTypeLimit_";

	/**
	 * Size of a managed file looked up by the full path that getContentManagedFileSize builds.
	 */
	private static final String SQL_FIND_MANAGED_FILE_SIZE =
		"SELECT FILESIZE FROM CMFILE WHERE CMFILEPATH = ?";

	/**
	 * Assets of an attachment with their mime type and store directory. The outer join keeps an
	 * asset whose store has no STORE row, and its directory is then null.
	 */
	private static final String SQL_FIND_ATTACHMENT_ASSETS =
		"SELECT ATCHAST.ATCHASTPATH, ATCHAST.MIMETYPE, STORE.DIRECTORY FROM ATCHAST LEFT OUTER JOIN STORE ON STORE.STORE_ID = ATCHAST.STOREENT_ID WHERE ATCHAST.ATCHTGT_ID = ?";

	/**
	 * Maps an attachment reference to the attachment it points to.
	 */
	private static final String SQL_FIND_ATTACHMENT_TARGET_OF_REFERENCE =
		"SELECT ATCHTGT_ID FROM ATCHREL WHERE ATCHREL_ID = ?";

	/**
	 * Override flag of a marketing content; a value of 1 turns the size checks off.
	 */
	private static final String SQL_FIND_CONTENT_OVERRIDE_LIMIT =
		"SELECT OVRMKTLIMIT FROM COLLATERAL WHERE COLLATERAL_ID = ?";

	/**
	 * The size of a managed file: the FILESIZE of its CMFILE row, whose path is the store's
	 * directory and the asset path ("/directory/assetPath"); an http: or https: asset path is
	 * looked up as it is.
	 *
	 * @param rootDirectory the directory of the store the asset belongs to
	 * @param assetPath the path of the attachment asset
	 * @return the size in bytes, or null when the asset is not a managed file
	 */
	public static BigInteger getContentManagedFileSize(String rootDirectory, String assetPath) {
		final String METHOD_NAME = "getContentManagedFileSize";
		if (assetPath == null) {
			return null;
		}
		String filePath = assetPath;
		// Example: root directory store1 and asset images/a.jpg give /store1/images/a.jpg; a null
		// root gives //images/a.jpg.
		if (!assetPath.startsWith("http:") && !assetPath.startsWith("https:")) {
			filePath = "/" + (rootDirectory == null ? "" : rootDirectory) + "/" + assetPath;
		}
		BigInteger size = null;
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_FIND_MANAGED_FILE_SIZE);
				try {
					statement.setString(1, filePath);
					ResultSet resultSet = statement.executeQuery();
					if (resultSet.next()) {
						// wasNull keeps a NULL FILESIZE from being read as a size of 0.
						long fileSize = resultSet.getLong(1);
						if (!resultSet.wasNull()) {
							size = BigInteger.valueOf(fileSize);
						}
					}
					resultSet.close();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		}
		return size;
	}

	/**
	 * The marketing attachment size limit of a mime type, from the marketing configuration group
	 * MarketingAttachmentFileSizeLimitGroup: the value of mimeTypeLimit_&lt;mimeType&gt; or, when
	 * the mime type has none, of maxDefaultAttachmentFileSize.
	 *
	 * @param mimeType the mime type of the attachment
	 * @return the limit in bytes, or null when none is configured; a negative limit means none
	 */
	public static BigInteger getMarketingAttachmentFileSizeLimit(String mimeType) {
		// Without a marketing configuration no limit applies, and callers then treat every size as
		// allowed.
		ComponentConfiguration mktConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration(MARKETING_COMPONENT_NAME);
		if (mktConfig == null) {
			return null;
		}
		List limits = mktConfig.getValueByConfigGroupingName(MARKETING_ATTACHMENT_LIMIT_CONFIG_GROUP);
		if (limits == null || limits.size() == 0) {
			return null;
		}
		// Only the first map of the group is read.
		Map limitMap = (Map) limits.get(0);
		String limit = null;
		if (mimeType != null) {
			// The mime type key is looked up with its exact case, e.g. image/jpeg looks for
			// mimeTypeLimit_image/jpeg.
			limit = (String) limitMap.get(MARKETING_CONFIG_MIME_TYPE_LIMIT_PREFIX + mimeType);
		}
		if (limit == null) {
			// The default key is matched without regard to case, so the entries are scanned
			// instead of read with get.
			Iterator entries = limitMap.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry entry = (Map.Entry) entries.next();
				if (MARKETING_CONFIG_DEFAULT_LIMIT_NAME.equalsIgnoreCase((String) entry.getKey())) {
					limit = (String) entry.getValue();
					break;
				}
			}
		}
		// The limit is trimmed before parsing. A configured value that is not a number throws
		// NumberFormatException to the caller.
		return limit == null ? null : new BigInteger(limit.trim());
	}

	/**
	 * Whether an attachment is larger than the marketing limit of its mime type.
	 *
	 * @param size the size of the attachment in bytes, or null when unknown
	 * @param mimeType the mime type of the attachment
	 * @return true when a limit of zero or more is configured and the size is above it
	 */
	public static boolean isAttachmentLargerThanMarketingLimit(BigInteger size, String mimeType) {
		if (size == null) {
			return false;
		}
		BigInteger limit = getMarketingAttachmentFileSizeLimit(mimeType);
		// A negative limit turns the check off, and a size equal to the limit passes. Example:
		// with limit 1000, size 1000 gives false and 1001 gives true; with limit -1 every size
		// gives false.
		return limit != null && limit.signum() >= 0 && size.compareTo(limit) > 0;
	}

	/**
	 * Checks the assets of an attachment against the marketing attachment size limits, unless the
	 * marketing content overrides the limits (its OVRMKTLIMIT is 1).
	 *
	 * @param attachmentTargetId the attachment (ATCHTGT_ID)
	 * @param collateralId the marketing content (COLLATERAL_ID), or null
	 * @return an error for each asset that is too large; empty when none is
	 */
	public static List validateAttachmentFileSize(String attachmentTargetId, String collateralId) {
		final String METHOD_NAME = "validateAttachmentFileSize";
		// A null or blank content id skips the override lookup and goes straight to the asset
		// checks.
		if (collateralId != null && collateralId.trim().length() > 0) {
			try {
				Connection connection = BaseJDBCHelper.getDataSource().getConnection();
				try {
					PreparedStatement statement = connection.prepareStatement(SQL_FIND_CONTENT_OVERRIDE_LIMIT);
					try {
						statement.setLong(1, Long.parseLong(collateralId.trim()));
						ResultSet resultSet = statement.executeQuery();
						// Only a row whose OVRMKTLIMIT is 1 overrides the limits; a missing row or
						// any other value keeps the checks.
						boolean overrides = resultSet.next() && resultSet.getShort(1) == 1;
						resultSet.close();
						if (overrides) {
							// Returning here still runs both finally blocks, which close the
							// statement and the connection.
							return new Vector();
						}
					} finally {
						statement.close();
					}
				} finally {
					connection.close();
				}
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
				}
			}
		}
		return validateAttachmentFileSize(attachmentTargetId, true);
	}

	/**
	 * Checks the assets of an attachment against the marketing attachment size limits.
	 *
	 * @param attachmentId the attachment (ATCHTGT_ID) or, when isAttachmentTargetId is false, the
	 *            attachment reference (ATCHREL_ID) whose attachment is checked
	 * @param isAttachmentTargetId whether attachmentId is the attachment itself
	 * @return an error (_ERR_ASSOCIATED_ASSET_TOO_LARGE_FOR_CONTENT, with the asset path, its size
	 *         and the limit) for each asset that is too large; empty when none is
	 */
	public static List validateAttachmentFileSize(String attachmentId, boolean isAttachmentTargetId) {
		final String METHOD_NAME = "validateAttachmentFileSize";
		List errors = new Vector();
		// A null or blank id gives no errors and runs no query.
		if (attachmentId == null || attachmentId.trim().length() == 0) {
			return errors;
		}
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				// The id is parsed before anything else, for a reference too, so non-numeric text
				// ends in the catch below with an empty list.
				Long targetId = Long.valueOf(attachmentId.trim());
				if (!isAttachmentTargetId) {
					// Cleared so that a reference with no ATCHREL row leaves the target id null
					// and no asset is checked.
					targetId = null;
					PreparedStatement statement = connection.prepareStatement(SQL_FIND_ATTACHMENT_TARGET_OF_REFERENCE);
					try {
						statement.setLong(1, Long.parseLong(attachmentId.trim()));
						ResultSet resultSet = statement.executeQuery();
						if (resultSet.next()) {
							targetId = Long.valueOf(resultSet.getLong(1));
						}
						resultSet.close();
					} finally {
						statement.close();
					}
				}
				if (targetId != null) {
					PreparedStatement statement = connection.prepareStatement(SQL_FIND_ATTACHMENT_ASSETS);
					try {
						statement.setLong(1, targetId.longValue());
						ResultSet resultSet = statement.executeQuery();
						while (resultSet.next()) {
							String assetPath = resultSet.getString(1);
							String mimeType = resultSet.getString(2);
							// Each asset's size is looked up on a connection of its own while this
							// one stays open. An asset with no CMFILE row gets a null size, which
							// never counts as too large.
							BigInteger size = getContentManagedFileSize(resultSet.getString(3), assetPath);
							if (isAttachmentLargerThanMarketingLimit(size, mimeType)) {
								// The limit is looked up again for the message, whose arguments
								// are the asset path, its size and the limit.
								errors.add(new ApplicationError((short) 0,
										"_ERR_ASSOCIATED_ASSET_TOO_LARGE_FOR_CONTENT",
										new Object[] { assetPath, size, getMarketingAttachmentFileSizeLimit(mimeType) },
										LOGGER.getResourceBundleName()));
							}
						}
						resultSet.close();
					} finally {
						statement.close();
					}
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		}
		return errors;
	}
}
