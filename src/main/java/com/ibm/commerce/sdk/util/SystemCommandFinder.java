/*
 * Tells the operating system from the os.name system property and resolves executables by scanning
 * the directories of the PATH environment variable.
 */
package com.ibm.commerce.sdk.util;

import java.io.File;
import java.util.Locale;

/**
 * Finds the system's commands that the console commands run, and tells which system this is.
 */
public final class SystemCommandFinder {

	private SystemCommandFinder() {
	}

	/** True on macOS. */
	public static boolean isMacOS() {
		// An absent os.name counts as "" and so matches neither system; Locale.ENGLISH keeps the
		// lowercasing independent of the default locale.
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac");
	}

	/** True on Windows. */
	public static boolean isWindows() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows");
	}

	/** The rake command: its full path when it is found on the PATH, else the bare name. */
	public static String findRake() {
		return find(isWindows() ? "rake.bat" : "rake");
	}

	/** The full path of an executable on the PATH, or the name itself when it is not found. */
	public static String find(String name) {
		String path = System.getenv("PATH");
		if (path != null) {
			// Directories are tried in PATH order, and the first regular, executable file of
			// exactly that name wins; no extension is added, so findRake itself passes rake.bat on
			// Windows.
			String[] dirs = path.split(File.pathSeparator);
			for (int i = 0; i < dirs.length; i++) {
				File candidate = new File(dirs[i], name);
				if (candidate.isFile() && candidate.canExecute()) {
					return candidate.getAbsolutePath();
				}
			}
		}
		// With no PATH or no match the bare name is returned, leaving the lookup to whatever later
		// runs it.
		return name;
	}
}
