/*
 * Answers preview token questions against the token table and copies a token's context data into
 * an activity's stored business context. Every public check looks the token up afresh through
 * findToken, so each check costs its own query. None of the methods throws: database errors are
 * logged and read as a missing token or as no data. processPreviewToken upserts each token pair
 * into the activity's context rows, and invalidatePreviewToken ends a token by setting its expiry
 * to now. The class offers only static methods and cannot be instantiated.
 */
package com.ibm.commerce.content.preview.helper;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

/**
 * Checks and applies preview tokens: a token lets a store be previewed without signing in, for a
 * time, optionally with a password, with the preview context data it was issued with (the
 * workspace, the preview time and the like). A token is a row of PREVIEWTOKEN: TOKEN, STORE_ID,
 * PASSWORD (null for none), EXPIRETIME (null for none) and CONTEXTDATA, the context data as
 * "name=value" pairs joined by "&amp;". Applying a token writes its context data to the business
 * context of an activity (CTXDATA). Preview through the REST services is enabled by the
 * "servicePreviewEnabled" property of the "Preview" group of the foundation component's
 * configuration.
 */
public final class PreviewTokenHelper {

	private static final String CLASSNAME = PreviewTokenHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PreviewTokenHelper.class);

	/**
	 * The column order fixes the row indices the checks read: 0 is the store, 1 the password, 2
	 * the expiry and 3 the context data.
	 */
	private static final String SELECT_TOKEN = "SELECT STORE_ID, PASSWORD, EXPIRETIME, CONTEXTDATA FROM PREVIEWTOKEN WHERE TOKEN = ?";

	/**
	 * Ending a token moves its expiry to the given time instead of deleting the row.
	 */
	private static final String EXPIRE_TOKEN = "UPDATE PREVIEWTOKEN SET EXPIRETIME = ? WHERE TOKEN = ?";

	private static final String SELECT_CONTEXT_DATA = "SELECT NAME, SERVALUE FROM CTXDATA WHERE ACTIVITY_ID = ?";

	/**
	 * Used together with the insert below to upsert one context value: the update runs first, and
	 * the insert runs only when no row matched.
	 */
	private static final String UPDATE_CONTEXT_DATA = "UPDATE CTXDATA SET SERVALUE = ? WHERE NAME = ? AND ACTIVITY_ID = ?";

	private static final String INSERT_CONTEXT_DATA = "INSERT INTO CTXDATA (NAME, ACTIVITY_ID, SERVALUE, OPTCOUNTER) VALUES (?, ?, ?, 0)";

	private static final String COMPONENT_ID = "com.ibm.commerce.foundation";

	private static final String CONFIG_GROUP = "Preview";

	private static final String CONFIG_SERVICE_PREVIEW_ENABLED = "servicePreviewEnabled";

	private PreviewTokenHelper() {
	}

	/** The row of a token (store, password, expiry, context data), or null when there is none. */
	private static Vector findToken(String token) {
		// A null or empty token skips the query. A read failure is logged and also gives null, so
		// the validity, store and password checks answer false.
		if (token == null || token.length() == 0) {
			return null;
		}
		try {
			Vector rows = new ServerJDBCHelperBean().executeParameterizedQuery(SELECT_TOKEN, new Object[] { token });
			// When several rows match, only the first one is used.
			return rows == null || rows.isEmpty() ? null : (Vector) rows.get(0);
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "findToken", "cannot read preview token", e);
			return null;
		}
	}

	/** Whether the token exists and has not expired. */
	public static boolean isPreviewTokenValid(String token) {
		Vector row = findToken(token);
		if (row == null) {
			return false;
		}
		Timestamp expiry = (Timestamp) row.get(2);
		// A null expiry means the token never expires. Otherwise the expiry must lie strictly in
		// the future, so a token ended by invalidatePreviewToken fails from that instant on.
		return expiry == null || expiry.getTime() > System.currentTimeMillis();
	}

	/** Whether the token was issued for the store. */
	public static boolean isStoreValid(String token, Integer storeId) {
		Vector row = findToken(token);
		// The stored store id is compared as trimmed text. Store 10 matches a stored "10 ", but a
		// null store id or a null stored value never matches.
		return row != null && row.get(0) != null && storeId != null && storeId.toString().equals(row.get(0).toString().trim());
	}

	/** Whether the password is the token's, or the token has none. */
	public static boolean isPasswordValid(String token, String password) {
		Vector row = findToken(token);
		if (row == null) {
			return false;
		}
		Object stored = row.get(1);
		// A token without a password accepts any password, null included. Otherwise the comparison
		// is exact and case sensitive, and a null password fails.
		return stored == null || stored.toString().equals(password);
	}

	/** The context data the token was issued with, by name. */
	public static Map<String, String> getTokenContextData(String token) {
		Map<String, String> data = new HashMap<String, String>();
		Vector row = findToken(token);
		Object pairs = row == null ? null : row.get(3);
		if (pairs != null) {
			// For example, "ws=5&lang=-1&bad&=x" gives ws→5 and lang→-1. Pairs without "=" or with
			// an empty name are dropped, and only the first "=" splits, so "a=b=c" gives a→"b=c".
			// A later duplicate name overwrites an earlier one, and no decoding is done.
			String[] items = pairs.toString().split("&");
			for (int i = 0; i < items.length; i++) {
				int eq = items[i].indexOf('=');
				if (eq > 0) {
					data.put(items[i].substring(0, eq), items[i].substring(eq + 1));
				}
			}
		}
		return data;
	}

	/** The business context data of an activity (CTXDATA), by name. */
	public static Map<String, String> getContextData(ActivityToken activityToken) {
		Map<String, String> data = new HashMap<String, String>();
		// Without an activity the result is an empty map. A read failure is logged, and whatever
		// was read before it is returned.
		if (activityToken == null || activityToken.getActivityGUID() == null) {
			return data;
		}
		try {
			Vector rows = new ServerJDBCHelperBean().executeParameterizedQuery(SELECT_CONTEXT_DATA,
				new Object[] { activityToken.getActivityGUID().getGUID() });
			for (int i = 0; rows != null && i < rows.size(); i++) {
				Vector row = (Vector) rows.get(i);
				// Names are trimmed, and a null value is kept as a null entry under its name.
				data.put(row.get(0).toString().trim(), row.get(1) == null ? null : row.get(1).toString());
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "getContextData", "cannot read context data", e);
		}
		return data;
	}

	/** Whether the context data holds every value of the token's context data. */
	public static boolean isContextDataValid(String token, Map<String, String> contextData) {
		Map<String, String> tokenData = getTokenContextData(token);
		for (Iterator<Map.Entry<String, String>> it = tokenData.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String> entry = it.next();
			// An unknown token, or one with no context data, passes for any context data.
			// Otherwise each token value must equal the context's value exactly, and a null
			// context map fails.
			if (contextData == null || !entry.getValue().equals(contextData.get(entry.getKey()))) {
				return false;
			}
		}
		return true;
	}

	/** Writes the token's context data into the business context of the activity. */
	public static void processPreviewToken(String token, ActivityToken activityToken) {
		final String METHODNAME = "processPreviewToken";
		// Without an activity nothing is written.
		if (activityToken == null || activityToken.getActivityGUID() == null) {
			return;
		}
		Long activityId = activityToken.getActivityGUID().getGUID();
		try {
			ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
			Map<String, String> tokenData = getTokenContextData(token);
			for (Iterator<Map.Entry<String, String>> it = tokenData.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, String> entry = it.next();
				// Each value is updated in place and inserted only when no row exists for that
				// name and activity. A failure is logged and stops the values not yet written.
				if (jdbc.executeParameterizedUpdate(UPDATE_CONTEXT_DATA, new Serializable[] { entry.getValue(), entry.getKey(), activityId }) == 0) {
					jdbc.executeParameterizedUpdate(INSERT_CONTEXT_DATA, new Serializable[] { entry.getKey(), activityId, entry.getValue() });
				}
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "cannot apply preview token", e);
		}
	}

	/** Ends the token now. */
	public static void invalidatePreviewToken(String token) {
		try {
			// An unknown token updates no row, and that is not reported.
			new ServerJDBCHelperBean().executeParameterizedUpdate(EXPIRE_TOKEN,
				new Serializable[] { new Timestamp(System.currentTimeMillis()), token });
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "invalidatePreviewToken", "cannot end preview token", e);
		}
	}

	/** Whether preview through the REST services is enabled. */
	public static boolean isServicePreviewEnabled() {
		try {
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(COMPONENT_ID);
			// Only the text "true", in any letter case, enables it. A missing configuration, a
			// missing property or any error gives false.
			return config != null && Boolean.parseBoolean(config.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUP, CONFIG_SERVICE_PREVIEW_ENABLED));
		} catch (Exception e) {
			return false;
		}
	}

	/** Same as isServicePreviewEnabled. */
	public static boolean isServicesPreviewEnabled() {
		return isServicePreviewEnabled();
	}
}
