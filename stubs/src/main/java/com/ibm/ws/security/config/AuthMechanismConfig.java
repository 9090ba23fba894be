// Stand-in for the application server's AuthMechanismConfig: the named settings of an authentication mechanism (its key set group, its token timeout, ...).
package com.ibm.ws.security.config;

import java.util.HashMap;
import java.util.Map;

public class AuthMechanismConfig {

	private final Map settings;

	public AuthMechanismConfig(Map settings) {
		this.settings = new HashMap(settings);
	}

	public String getString(String name) {
		Object value = settings.get(name);
		return value == null ? null : value.toString();
	}

	/** The setting as a number, or null when it is not set. */
	public Long getLong(String name) {
		Object value = settings.get(name);
		if (value == null) {
			return null;
		}
		return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(value.toString().trim());
	}
}
