/*
 * Reads the properties file at the given class-path location each time an instance is built and
 * answers settings from it, with a system property of the same key winning over the file.
 */
package com.ibm.commerce.sdk.tealeaf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings loaded from a properties file on the class path (the location given); a system
 * property of the same name overrides a setting.
 */
public final class InternalConfiguration {

	private final Properties properties = new Properties();

	public InternalConfiguration(String internalConfigLocation) {
		InputStream in = InternalConfiguration.class.getClassLoader().getResourceAsStream(internalConfigLocation);
		// When no resource exists at the location the properties stay empty and only system
		// properties answer; an unreadable file throws IllegalStateException from the constructor.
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

	/** The setting of the key, or null when it is not set. */
	public String getConfiguration(String key) {
		return System.getProperty(key, properties.getProperty(key));
	}
}
