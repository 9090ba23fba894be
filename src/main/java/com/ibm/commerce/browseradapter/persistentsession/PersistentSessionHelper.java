/*
 * Reads the personalization-id switch for persistent sessions from the session management
 * configuration, through static members only.
 */
package com.ibm.commerce.browseradapter.persistentsession;

import com.ibm.commerce.component.util.WCSessionManagementConfiguration;

/**
 * Settings of the persistent sessions of the browser adapter, as the session management
 * configuration holds them.
 */
public class PersistentSessionHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private PersistentSessionHelper() {
	}

	/**
	 * Whether users get a personalization id (a second id of the user, kept in the persistent
	 * cookie, that marketing and the audit context use instead of the member id): the
	 * "persIdEnabled" setting of the session management configuration, off when it is not set.
	 * @return true if personalization ids are enabled
	 */
	public static boolean isPersonalizationIDEnabled() {
		Object value = WCSessionManagementConfiguration.getObject(WCSessionManagementConfiguration.PERSONALIZATIONID_ENABLED);
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		// A non-Boolean value is true only when its trimmed text is "true" in any case. For
		// example, " TRUE " gives true, while null, "yes" and "1" give false.
		return value != null && Boolean.valueOf(value.toString().trim()).booleanValue();
	}
}
