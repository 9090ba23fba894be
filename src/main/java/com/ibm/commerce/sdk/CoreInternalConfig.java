/*
 * Loads internal.properties from the class path once, on the first getInstance call, and answers
 * settings from it, with a system property of the same key taking precedence over the file.
 */
package com.ibm.commerce.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The console's internal settings (where npm keeps its global modules, the names of the SDK
 * modules, ...), loaded once from internal.properties on the class path; a system property of
 * the same name overrides a setting.
 */
public final class CoreInternalConfig {

	/**
	 * Volatile so that the double-checked read in getInstance sees a fully constructed instance
	 * when another thread created it.
	 */
	private static volatile CoreInternalConfig singleton = null;

	private static final String internalConfigLocation = "internal.properties";

	private final Properties properties = new Properties();

	private CoreInternalConfig() {
		InputStream in = CoreInternalConfig.class.getClassLoader().getResourceAsStream(internalConfigLocation);
		// A missing resource leaves the properties empty, so every key then resolves from system
		// properties alone.
		if (in != null) {
			try {
				properties.load(in);
			} catch (IOException e) {
				// Leaves getInstance with singleton still null, so the next call tries to load the
				// file again.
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

	public static CoreInternalConfig getInstance() {
		if (singleton == null) {
			synchronized (CoreInternalConfig.class) {
				if (singleton == null) {
					singleton = new CoreInternalConfig();
				}
			}
		}
		return singleton;
	}

	/** The setting of the key, or null when it is not set. */
	public String getConfiguration(String key) {
		return System.getProperty(key, properties.getProperty(key));
	}
}
