/*
 * Static checks of a request name and its parameters against the lists and regular expressions
 * held in WcsApp's static fields, which are read again on every call. prohibitedCharactersExist
 * and isProhibitedAttribute only test a string. The handle methods act on the result: they either
 * rewrite a parameter's values in the request properties with HTML entities, or fill the response
 * properties through reject, which points the request at the error view. Nothing is cached here,
 * so changes to the WcsApp collections take effect on the next call.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * Cross-site scripting protection of the storefront's requests (XSiteScriptingProtection): a
 * request is rejected, and shown the prohibited character error view, when its name or the value
 * of one of its parameters holds a prohibited character (WcsApp.prohibitedCharacters, or a match of
 * WcsApp.prohibitedCharacterRegExps), or when it has a prohibited parameter
 * (WcsApp.prohibitedAttributes, WcsApp.prohibitedAttributeRegExps). The parameters a command
 * accepts encoded (WcsApp.cmdAttrsAcceptingEncodedChars: the command mapped to its parameter
 * names) have their prohibited characters replaced by HTML entities (WcsApp.htmlSpecChars) instead.
 */
public class CrossSiteScriptingHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = CrossSiteScriptingHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CrossSiteScriptingHelper.class);

	/** The view of a request rejected for prohibited characters or parameters. */
	public static final String PROHIBITED_CHARACTER_ERROR_VIEW = "ProhibitedCharacterErrorView";

	private CrossSiteScriptingHelper() {
	}

	/**
	 * @param value the request name or a parameter value
	 * @return whether the value holds a prohibited character
	 */
	public static boolean prohibitedCharactersExist(String value) {
		if (value == null) {
			return false;
		}
		if (WcsApp.prohibitedCharacters != null) {
			for (Iterator it = WcsApp.prohibitedCharacters.iterator(); it.hasNext();) {
				Object character = it.next();
				// Entries are matched as plain substrings, not as patterns. Null and empty entries
				// are skipped, because every string contains the empty string and would otherwise
				// always be rejected.
				if (character != null && character.toString().length() > 0 && value.contains(character.toString())) {
					return true;
				}
			}
		}
		// The regular expressions run only when no listed character is found, and a match anywhere
		// in the value counts.
		return matchesAny(value, WcsApp.prohibitedCharacterRegExps);
	}

	/**
	 * @param name a parameter name
	 * @return whether the parameter is prohibited
	 */
	public static boolean isProhibitedAttribute(String name) {
		if (name == null) {
			return false;
		}
		if (WcsApp.prohibitedAttributes != null) {
			for (Iterator it = WcsApp.prohibitedAttributes.iterator(); it.hasNext();) {
				Object attribute = it.next();
				// Names are compared whole and ignoring case, so "Script" matches a listed
				// "script" but "myscript" does not; partial matches are left to the regular
				// expressions below.
				if (attribute != null && name.equalsIgnoreCase(attribute.toString())) {
					return true;
				}
			}
		}
		return matchesAny(name, WcsApp.prohibitedAttributeRegExps);
	}

	/**
	 * Rejects a request whose name holds a prohibited character.
	 * @return the response properties of the prohibited character error view
	 */
	public static TypedProperty handleXSSForRequestName(String requestName, StoreSessionContext sessionContext,
			TypedProperty requestProperties, TypedProperty responseProperties) {
		// requestProperties is not used; the request name itself goes into the message parameters.
		return reject(ECMessage._ERR_REJCTED_REQUEST_PROHIB_CHARS, requestName, sessionContext, responseProperties);
	}

	/**
	 * Rejects a request that has a prohibited parameter.
	 * @return the response properties of the prohibited character error view
	 */
	public static TypedProperty handleXSSForAttributeName(String attributeName, StoreSessionContext sessionContext,
			TypedProperty requestProperties, TypedProperty responseProperties, HttpServletRequest request) {
		// Neither requestProperties nor request is used; the parameter name goes into the message
		// parameters.
		return reject(ECMessage._ERR_REJCTED_REQUEST_PROHIB_ATTRS, attributeName, sessionContext, responseProperties);
	}

	/**
	 * Checks the values of a parameter: a value with a prohibited character is encoded when the
	 * request's command accepts the parameter encoded, and rejects the request otherwise.
	 * @return the response properties given, or those of the prohibited character error view
	 */
	public static TypedProperty handleXSSForAllAttributeValues(String attributeName, String requestName,
			StoreSessionContext sessionContext, TypedProperty requestProperties, TypedProperty responseProperties,
			HttpServletRequest request) {
		Object value = requestProperties.get(attributeName);
		if (value == null) {
			return responseProperties;
		}
		// Worked out once per parameter, since all its values go to the same command.
		boolean encode = acceptsEncodedCharacters(requestName, attributeName);
		if (value instanceof String[]) {
			String[] values = (String[]) value;
			String[] encoded = new String[values.length];
			// Values are checked in order, and the first prohibited value that may not be encoded
			// rejects the request at once. requestProperties is then left unchanged, because the
			// new array is put back only after the loop.
			for (int i = 0; i < values.length; i++) {
				if (prohibitedCharactersExist(values[i])) {
					if (!encode) {
						return reject(ECMessage._ERR_REJCTED_REQUEST_PROHIB_CHARS, attributeName, sessionContext,
								responseProperties);
					}
					encoded[i] = encode(values[i]);
				} else {
					encoded[i] = values[i];
				}
			}
			// The copied array replaces the original even when no value changed.
			requestProperties.put(attributeName, encoded);
		} else if (prohibitedCharactersExist(value.toString())) {
			if (!encode) {
				return reject(ECMessage._ERR_REJCTED_REQUEST_PROHIB_CHARS, attributeName, sessionContext,
						responseProperties);
			}
			requestProperties.put(attributeName, encode(value.toString()));
		}
		return responseProperties;
	}

	private static TypedProperty reject(ECMessage message, String parameter, StoreSessionContext sessionContext,
			TypedProperty responseProperties) {
		final String METHODNAME = "reject";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message.getMessageKey() + " "
					+ parameter);
		}
		// The caller's response properties are extended in place when given, so entries already
		// there stay unless the error properties or the view name overwrite them. A new
		// TypedProperty is used only when none is given.
		TypedProperty result = responseProperties == null ? new TypedProperty() : responseProperties;
		ECApplicationException e = new ECApplicationException(message, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(parameter));
		result.putAll(e.getErrorProperties());
		result.put("viewTaskName", PROHIBITED_CHARACTER_ERROR_VIEW);
		if (sessionContext != null) {
			// The session context, when present, is switched to the error view's name too, so it
			// agrees with the returned viewTaskName.
			sessionContext.setRequestName(PROHIBITED_CHARACTER_ERROR_VIEW);
		}
		return result;
	}

	private static boolean acceptsEncodedCharacters(String requestName, String attributeName) {
		Map commands = WcsApp.cmdAttrsAcceptingEncodedChars;
		// The map is keyed by the exact request name. Its value may be a collection of parameter
		// names or a single name, compared ignoring case. For a command mapped to ["comment"], the
		// parameter "Comment" may be encoded, and any other parameter is rejected when it holds a
		// prohibited character.
		Object attributes = (commands == null || requestName == null) ? null : commands.get(requestName);
		if (attributes instanceof Collection) {
			for (Iterator it = ((Collection) attributes).iterator(); it.hasNext();) {
				Object attribute = it.next();
				if (attribute != null && attribute.toString().equalsIgnoreCase(attributeName)) {
					return true;
				}
			}
			return false;
		}
		return attributes != null && attributes.toString().equalsIgnoreCase(attributeName);
	}

	/** Replaces the HTML special characters of the value by their entities. */
	private static String encode(String value) {
		// Without an entity map the value is returned as it came.
		Map entities = WcsApp.htmlSpecChars;
		if (entities == null) {
			return value;
		}
		// Each char is looked up as a one-character string, so the map keys must be single
		// characters. With "<" mapped to "&lt;", "a<b" becomes "a&lt;b", and characters not in the
		// map are copied unchanged.
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			String character = String.valueOf(value.charAt(i));
			Object entity = entities.get(character);
			sb.append(entity == null ? character : entity.toString());
		}
		return sb.toString();
	}

	private static boolean matchesAny(String value, Collection regExps) {
		if (regExps != null) {
			for (Iterator it = regExps.iterator(); it.hasNext();) {
				Object regExp = it.next();
				if (regExp != null) {
					// Entries may be compiled Pattern objects, used as they are, or strings
					// compiled on each call; an invalid expression throws PatternSyntaxException.
					// find counts a match anywhere in the value, not only a whole-value match.
					Pattern pattern = (regExp instanceof Pattern) ? (Pattern) regExp : Pattern.compile(regExp.toString());
					if (pattern.matcher(value).find()) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
