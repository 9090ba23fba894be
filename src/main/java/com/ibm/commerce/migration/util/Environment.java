/*
 * Tree of property sets: getRoot builds the root from a copy of the system properties,
 * getEnvironment creates and caches children read from files, and getProperty climbs to the parent
 * for missing keys. The two-argument getProperty expands ${...} references through the same
 * lookup. Each environment is created once and shared, so values put into it are seen by every
 * later user.
 */
package com.ibm.commerce.migration.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The settings of the migration tools, as a tree of named environments. The root holds the
 * system properties; an environment NAME below it holds the properties of NAME.properties in the
 * migration's properties folder (the system property migration.properties.dir, else the current
 * folder) and the values put into it. A property not set in an environment is looked up in its
 * parent. A value may refer to other properties as ${name}, which is replaced when the property is
 * read with resolve set.
 */
public class Environment {

	/** The system property that names the folder of the environments' property files. */
	public static final String PROPERTIES_DIR_PROPERTY = "migration.properties.dir";

	/**
	 * Created by the first getRoot; system properties set after that are not seen, since they were
	 * copied then.
	 */
	private static Environment root = null;

	private final String name;

	private final Environment parent;

	private final Properties properties = new Properties();

	/**
	 * Children by name, so each properties file is read at most once per parent.
	 */
	private final Map children = new HashMap();

	private Environment(String name, Environment parent) {
		this.name = name;
		this.parent = parent;
	}

	/** @return the root environment, one per program */
	public static synchronized Environment getRoot() {
		if (root == null) {
			root = new Environment("", null);
			// putAll copies the system properties as they are at this moment.
			root.properties.putAll(System.getProperties());
		}
		return root;
	}

	/**
	 * @return the environment of that name below this one, read from NAME.properties the first time
	 *         it is asked for
	 */
	public synchronized Environment getEnvironment(String envName) {
		Environment env = (Environment) children.get(envName);
		if (env == null) {
			env = new Environment(envName, this);
			// A missing or unreadable file still gives an environment, an empty one, whose lookups
			// all fall through to the parent.
			File file = getPropertiesFile(envName);
			if (file.isFile()) {
				try {
					InputStream in = new FileInputStream(file);
					try {
						env.properties.load(in);
					} finally {
						// Closed in finally so that a failed load does not leave the file open.
						in.close();
					}
				} catch (IOException e) {
					Logger.instance().writeError("The properties of " + file + " can not be read: " + e);
				}
			}
			// Cached even when reading failed, so the file is not tried again.
			children.put(envName, env);
		}
		return env;
	}

	/** @return the file NAME.properties in the migration's properties folder */
	public static File getPropertiesFile(String envName) {
		// Without the system property the folder is the current directory; for example environment
		// "db" reads ./db.properties.
		return new File(System.getProperty(PROPERTIES_DIR_PROPERTY, "."), envName + ".properties");
	}

	/** @return the name of this environment ("" for the root) */
	public String getName() {
		return name;
	}

	/** @return the value of the property here or in a parent, or null */
	public String getProperty(String key) {
		String value = properties.getProperty(key);
		// For example, a child without "DatabaseType" returns the root's system property of that
		// name when it is set.
		if (value == null && parent != null) {
			value = parent.getProperty(key);
		}
		return value;
	}

	/**
	 * @return the value of the property, its ${name} references replaced by their values when
	 *         resolve is set (a reference to no property stays as it is)
	 */
	public String getProperty(String key, boolean resolve) {
		String value = getProperty(key);
		if (!resolve || value == null) {
			return value;
		}
		StringBuffer result = new StringBuffer();
		int from = 0;
		int start;
		// Each "${" up to the next "}" is a reference; with a=x and b="${a}/${c}", resolving b
		// gives "x/${c}" when c is not set.
		while ((start = value.indexOf("${", from)) >= 0) {
			int end = value.indexOf('}', start);
			if (end < 0) {
				// An unclosed "${" ends the scan, and the rest is appended unchanged below.
				break;
			}
			String reference = value.substring(start + 2, end);
			// A property that refers to itself is left unexpanded, so it does not recurse into
			// itself.
			String replacement = reference.equals(key) ? null : getProperty(reference, true);
			result.append(value.substring(from, start)).append(replacement == null ? value.substring(start, end + 1) : replacement);
			from = end + 1;
		}
		// Appends the text after the last reference, or the whole value when it has none.
		return result.append(value.substring(from)).toString();
	}

	/** Sets the property in this environment. */
	public void putProperty(String key, String value) {
		// Sets the value only at this level: parents and siblings do not see it, children do
		// through their lookup.
		properties.setProperty(key, value);
	}

	/** @return the properties set in this environment itself */
	public Properties getProperties() {
		// The live Properties of this level alone, without the parents' values.
		return properties;
	}
}
