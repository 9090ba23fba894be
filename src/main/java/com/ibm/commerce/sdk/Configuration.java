package com.ibm.commerce.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The user's console settings (the locale of its messages, ...), loaded once from
 * config.properties on the class path; a system property of the same name overrides a setting.
 * The locale, when not set, is the system's.
 */
public final class Configuration {

	private static volatile Configuration singleton = null;

	private static final String internalConfigLocation = "config.properties";

	private final Properties properties = new Properties();

	private Configuration() {
		InputStream in = Configuration.class.getClassLoader().getResourceAsStream(internalConfigLocation);
		if (in != null) {
			try {
				properties.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + internalConfigLocation, e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
					// nothing more to read
				}
			}
		}
	}

	public static Configuration getInstance() {
		if (singleton == null) {
			synchronized (Configuration.class) {
				if (singleton == null) {
					singleton = new Configuration();
				}
			}
		}
		return singleton;
	}

	/** The setting of the key, or null when it is not set. */
	public String getConfiguration(String key) {
		String value = System.getProperty(key, properties.getProperty(key));
		if (value == null && "locale".equals(key)) {
			value = java.util.Locale.getDefault().toString();
		}
		return value;
	}
}
