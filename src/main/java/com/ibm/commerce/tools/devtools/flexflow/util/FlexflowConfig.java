/*
 * Static holder of the Flexflow paths and flags, written through one setter per value. Every value
 * is shared by the whole process, and a later call overwrites the earlier one.
 */
package com.ibm.commerce.tools.devtools.flexflow.util;

/**
 * The Flexflow settings of the server: the paths of the DTDs, the flow files, the notebook, the
 * repository, the resource configuration, the SCF file and the UI files, set once from the flow
 * registry when the collaborative servlet starts.
 */
public class FlexflowConfig {

	/**
	 * All fields start null and hold whatever the last setter call passed, including null.
	 */
	private static String dtdPath;
	private static String fsfPath;
	private static String notebookFile;
	private static String notebookRelativeFile;
	private static String repositoryPath;
	private static String resourceConfigFile;
	private static String scfFile;
	private static String uiPath;
	private static String styleUIPath;
	/**
	 * Kept as text, not a boolean: the setter stores the string exactly as passed, with no
	 * parsing.
	 */
	private static String applyPermanently;

	public static void setDTDPath(String path) {
		dtdPath = path;
	}

	public static void setFSFPath(String path) {
		fsfPath = path;
	}

	public static void setNotebookFile(String file) {
		notebookFile = file;
	}

	/**
	 * Set separately from the notebook file, so nothing here keeps the two values consistent.
	 */
	public static void setNotebookRelativeFile(String file) {
		notebookRelativeFile = file;
	}

	public static void setRepositoryPath(String path) {
		repositoryPath = path;
	}

	public static void setResourceConfigFile(String file) {
		resourceConfigFile = file;
	}

	public static void setSCFFile(String file) {
		scfFile = file;
	}

	public static void setUIPath(String path) {
		uiPath = path;
	}

	public static void setStyleUIPath(String path) {
		styleUIPath = path;
	}

	public static void setApplyPermanently(String value) {
		applyPermanently = value;
	}
}
