/*
 * Gathers static helpers that other business context service code calls. They create a guest user
 * through the user access bean and turn a language ID, plain or taken from an activity's initial
 * data, into a locale. They also write an activity token as text with its signature, and mark an
 * activity's business context version context as changed. The class keeps no state of its own; the
 * last helper reads the activity's context through the ActivityCache singleton. A failed guest
 * creation becomes a null result rather than an exception, and a locale lookup falls back to the
 * JVM default locale whenever it finds nothing.
 */
package com.ibm.commerce.component.contextservice.util;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.bcsversion.BusinessContextVersionContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.LanguageRegistry;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Helper methods of the business context service: guest users, the locale of an activity, the
 * serialized form of an activity token and the version of the business context of an activity.
 */
public final class BusinessContextServiceHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = BusinessContextServiceHelper.class.getName();

	/** The name of the language ID in the initial data of an activity. */
	private static final String LANGUAGE_ID = "langId";

	private static final String SEPARATOR = ":";

	/**
	 * Private so that the class, which holds only static methods, is never instantiated.
	 */
	private BusinessContextServiceHelper() {
	}

	/**
	 * Creates a guest user, a user whose registration type is "G".
	 *
	 * @return the ID of the new user, null when the user cannot be created
	 */
	public static Long createGuestUser() {
		final String strMethodName = "createGuestUser()";
		final boolean traceEnabled = ECTrace.traceEnabled(52L);
		if (traceEnabled) {
			ECTrace.entry(52L, CLASS_NAME, strMethodName);
		}
		Long nUserId = null;
		try {
			// Only the registration type is put in the table, so every other property of the new
			// user is left to what the UserAccessBean constructor does with it; the constructed
			// bean's user ID is read back as the result.
			Hashtable properties = new Hashtable();
			properties.put("registerType", "G");
			UserAccessBean abUser = new UserAccessBean(properties);
			nUserId = abUser.getUserIdInEJBType();
		} catch (Exception e) {
			// the caller takes a null user ID as a failure of the guest creation
			if (traceEnabled) {
				ECTrace.trace(52L, CLASS_NAME, strMethodName, "Guest user not created: " + e);
			}
		}
		if (traceEnabled) {
			ECTrace.exit(52L, CLASS_NAME, strMethodName, nUserId);
		}
		return nUserId;
	}

	/**
	 * @param anLanguageId
	 *            the language ID, may be null
	 * @return the locale of the language, the default locale when the language ID is null or
	 *         unknown
	 */
	public static Locale getLocaleForLanguageId(Integer anLanguageId) {
		Locale locale = null;
		if (anLanguageId != null) {
			locale = LanguageRegistry.singleton().getLocale(anLanguageId.intValue());
		}
		// A language ID the registry cannot map yields null here, which falls back to the default
		// locale exactly as a null ID does.
		return (locale == null) ? Locale.getDefault() : locale;
	}

	/**
	 * @param aActivityData
	 *            the initial data of an activity, may be null
	 * @return the locale of the language ID ("langId") of the data, the default locale when the
	 *         data has no valid language ID
	 */
	public static Locale getLocaleFromActivityData(ActivityData aActivityData) {
		Integer nLanguageId = null;
		if (aActivityData != null) {
			Object value = aActivityData.get(LANGUAGE_ID);
			// A value can arrive as a string array, as request parameters do; only its first
			// element counts, and an empty array counts as no language ID.
			if (value instanceof String[]) {
				value = (((String[]) value).length > 0) ? ((String[]) value)[0] : null;
			}
			// Example: a Long 3 becomes Integer 3, and the string " -1 " is trimmed and parsed to
			// -1; text such as "en" fails to parse, leaves the ID null and so gives the default
			// locale.
			if (value instanceof Number) {
				nLanguageId = Integer.valueOf(((Number) value).intValue());
			} else if (value != null) {
				try {
					nLanguageId = Integer.valueOf(value.toString().trim());
				} catch (NumberFormatException e) {
					nLanguageId = null;
				}
			}
		}
		return getLocaleForLanguageId(nLanguageId);
	}

	/**
	 * @param aToken
	 *            the activity token
	 * @return the token followed by a colon and its signature, the form that
	 *         {@link ActivityToken#ActivityToken(String)} reads
	 */
	public static String getSerializedActivityToken(ActivityToken aToken) {
		// Example: a token whose toString is "A" and whose signature is "S" gives "A:S"; a null
		// token throws NullPointerException.
		return new StringBuffer(aToken.toString()).append(SEPARATOR).append(aToken.getSignature()).toString();
	}

	/**
	 * Sets the last update time of the business context version context of the activity to the
	 * current time, when the activity has that context in memory, so that the business context
	 * of the activity counts as changed.
	 *
	 * @param aToken
	 *            the activity token
	 */
	public static void updateBCSVersionCtx(ActivityToken aToken) {
		final String strMethodName = "updateBCSVersionCtx(ActivityToken)";
		final boolean traceEnabled = ECTrace.traceEnabled(52L);
		if (traceEnabled) {
			Object[] params = { aToken };
			ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
		}
		// When the activity has no context under this name, or one of another type, the instanceof
		// check below makes the method change nothing.
		ContextSPI context = ActivityCache.getInstance().getContextSPIForActivity(aToken,
				BusinessContextVersionContext.CONTEXT_NAME);
		if (context instanceof BusinessContextVersionContext) {
			((BusinessContextVersionContext) context).setLastUpdateTime(Long.valueOf(System.currentTimeMillis()));
		}
		if (traceEnabled) {
			ECTrace.exit(52L, CLASS_NAME, strMethodName);
		}
	}
}
