/*
 * Answers questions about the host and reads the configuration's own property files. The folder is
 * fixed from the wca.cfgdir system property when an instance is made. Every read of
 * wcacfg.properties reloads the file from disk, so edits take effect without a restart.
 * getOracleCmd2 builds a script path in the same folder, with the extension chosen by isWindows.
 */
package com.ibm.commerce.wca.config.cutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * The system the configuration runs on: the platform, the locale, the debug switch
 * (-Dwca.debug=true), and the configuration's own settings files in the analyzer's
 * configuration folder (-Dwca.cfgdir, else "cfg" under the current folder): wcacfg.properties
 * holds the commands of the steps (cmd.*) and the source folders (SOURCE.folder).
 */
public class WCASysProp {
	/** the commerce server platforms and their numbers that the connection scripts take */
	private static final String[][] WCS_OS = { { "Windows", "1" }, { "AIX", "2" }, { "Solaris", "3" },
		{ "Linux", "4" }, { "OS/400", "5" } };

	/**
	 * The default "cfg" is relative, so it resolves against the process's current folder.
	 */
	private final String _cfgDir = System.getProperty("wca.cfgdir", "cfg");

	/**
	 * Returns the shared array itself, so a caller that writes into it changes it for every
	 * caller.
	 */
	public static String[][] getWcsOs() {
		return WCS_OS;
	}

	public static int getWcsOsNo() {
		return WCS_OS.length;
	}

	public boolean isDebug() {
		// Boolean.getBoolean is true only when the system property wca.debug equals true, ignoring
		// case.
		return Boolean.getBoolean("wca.debug");
	}

	public boolean isWindows() {
		// Matches on a lower-cased prefix of os.name, so "Windows 10" counts as Windows.
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}

	public String getLocLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public String getCountry() {
		return Locale.getDefault().getCountry();
	}

	/** the settings file of the configuration folder; empty when it is missing */
	public Properties getWCAPref(String fileName) {
		Properties p = new Properties();
		File f = new File(_cfgDir, fileName);
		// A missing path or a folder gives an empty set, just like an unreadable file.
		if (f.isFile()) {
			try {
				InputStream in = new FileInputStream(f);
				try {
					p.load(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				// an unreadable file counts as empty
			}
		}
		return p;
	}

	/** an entry of wcacfg.properties */
	public String getWCAcfgPref(String key, String defaultValue) {
		// Loads the whole file on each call; a missing file or a missing key returns the default.
		return getWCAPref("wcacfg.properties").getProperty(key, defaultValue);
	}

	/** the script of a step's command in the configuration folder (".bat" on Windows, ".sh" else) */
	public String getOracleCmd2(String cmd) {
		return new File(_cfgDir, cmd + (isWindows() ? ".bat" : ".sh")).getPath();
	}
}
