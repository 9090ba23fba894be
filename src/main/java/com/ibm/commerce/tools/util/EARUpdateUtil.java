/*
 * Works out the EAR directory from, in order: WcsApp.earFilePath, the code source of this class,
 * or the working directory. The path it returns always ends with the platform separator.
 * getTempDirectoryPath names its per-EAR folder after the last part of that path, under the JVM
 * temporary directory.
 */
package com.ibm.commerce.tools.util;

import java.io.File;
import java.net.URL;
import java.security.CodeSource;

import com.ibm.commerce.component.server.WcsApp;

/**
 * Locates the directories of the running enterprise application: the expanded EAR directory and
 * the temporary directory where files bound for the EAR are laid out by module before an update.
 */
public class EARUpdateUtil {

	private static final String SEP = File.separator;

	/** The folder of the EAR that holds the shared jars. */
	private static final String LIB = "lib";

	/**
	 * @return the directory of the expanded enterprise application, ending with a separator: the
	 *         server's EAR path when it is known, otherwise the directory that holds the jar of this
	 *         class, or the parent of the EAR's lib folder when the jar lies there.
	 */
	public String getEarDirectoryPath() {
		// The working directory is the fallback when neither the server path nor a code source
		// location is known.
		File dir = new File(System.getProperty("user.dir"));
		CodeSource source = EARUpdateUtil.class.getProtectionDomain().getCodeSource();
		if (WcsApp.earFilePath != null) {
			dir = new File(WcsApp.earFilePath);
		} else if (source != null && source.getLocation() != null) {
			URL location = source.getLocation();
			// URL file paths encode a space as %20. Only that escape is decoded before the path is
			// used as a file name.
			File file = new File(location.getFile().replaceAll("%20", " "));
			dir = file.isDirectory() ? file : file.getParentFile();
			// Example: a jar at Stores.ear/lib/tools.jar gives the directory Stores.ear.
			if (dir != null && LIB.equals(dir.getName()) && dir.getParentFile() != null) {
				dir = dir.getParentFile();
			}
		}
		String path = dir.getAbsolutePath();
		return path.endsWith(SEP) ? path : path + SEP;
	}

	/**
	 * @return the temporary directory where the files bound for the EAR are laid out as
	 *         &lt;module&gt;/&lt;path in the module&gt;, ending with a separator. It is made when
	 *         missing.
	 */
	public String getTempDirectoryPath() {
		String ear = getEarDirectoryPath();
		String earName = new File(ear).getName();
		String tmp = System.getProperty("java.io.tmpdir");
		// Example: an EAR directory ending in Stores.ear gives the folder EARUpdate/Stores.ear
		// under the temporary directory. The EAR path's trailing separator does not change what
		// getName returns.
		File dir = new File(tmp, "EARUpdate" + SEP + earName);
		dir.mkdirs();
		return dir.getAbsolutePath() + SEP;
	}
}
