/*
 * Locates the first product file in the EAR's version folder, reads the last single-line version
 * element from it, and splits the dotted text into integer levels, keeping the first two as
 * version and release. Both helpers are static and package-visible so FeatureVersionUtility reads
 * component files and compares levels the same way. All values are fixed at construction; only the
 * toolkit flag is read fresh on each call.
 */
package com.ibm.commerce.wc.version;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import com.ibm.commerce.tools.util.EARUpdateUtil;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

/**
 * The version of the commerce enterprise application, read from the product file (BE.product,
 * PRO.product or EXPRESS.product) in the properties/version folder of the EAR.
 */
public class CommerceEARVersionInfo {

	/** The folder of the EAR that holds the product and component files. */
	public static final String VERSION_DIR = "properties" + File.separator + "version";

	/** The product files, in the order they are looked for. */
	private static final String[] PRODUCT_FILES = { "BE.product", "PRO.product", "EXPRESS.product" };

	private static final String EXPRESS_PRODUCT_FILE = "EXPRESS.product";

	/** The system property that is <code>true</code> in the development toolkit. */
	private static final String TOOLKIT = "toolkit";

	private final String versionDir;
	private final boolean express;
	private final String fullVersion;
	private final int version;
	private final int release;

	/**
	 * Reads the product file of the running enterprise application.
	 *
	 * @throws WCAppManagementException when no product file can be read
	 */
	public CommerceEARVersionInfo() throws WCAppManagementException {
		// The folder name is appended directly to the EAR directory path, with no separator added
		// here.
		versionDir = new EARUpdateUtil().getEarDirectoryPath() + VERSION_DIR;
		File product = null;
		// Stops at the first existing file, so with both BE.product and EXPRESS.product present
		// BE.product is used and the edition is not Express.
		for (int i = 0; i < PRODUCT_FILES.length && product == null; i++) {
			File f = new File(versionDir, PRODUCT_FILES[i]);
			if (f.isFile()) {
				product = f;
			}
		}
		if (product == null) {
			throw new WCAppManagementException("No product file in " + versionDir + ".");
		}
		// Express is decided by which file was found, not by its content.
		express = EXPRESS_PRODUCT_FILE.equals(product.getName());
		fullVersion = readVersion(product);
		if (fullVersion == null) {
			throw new WCAppManagementException("The product file " + product + " has no version.");
		}
		int[] levels = levels(fullVersion);
		// Missing levels default to 0: "7" gives version 7 and release 0, and an empty level list
		// gives 0 and 0.
		version = levels.length > 0 ? levels[0] : 0;
		release = levels.length > 1 ? levels[1] : 0;
	}

	/**
	 * @return the folder of the EAR that holds the product and component files
	 */
	public String getVersionDirectory() {
		return versionDir;
	}

	/**
	 * @return the version, for example 7 of 7.0.0.1
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * @return the release, for example 0 of 7.0.0.1
	 */
	public int getRelease() {
		return release;
	}

	/**
	 * @return the whole version, for example 7.0.0.1
	 */
	public String getFullVersion() {
		return fullVersion;
	}

	/**
	 * @return whether the Express edition is installed
	 */
	public boolean isExpress() {
		return express;
	}

	/**
	 * @return whether the application runs in the development toolkit
	 */
	public boolean isToolKit() {
		return Boolean.valueOf(System.getProperty(TOOLKIT)).booleanValue();
	}

	/**
	 * @return the text of the last &lt;version&gt; element of a product or component file, or
	 *         <code>null</code> when it has none
	 * @throws WCAppManagementException when the file cannot be read
	 */
	static String readVersion(File file) throws WCAppManagementException {
		String value = null;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			try {
				// Every line is scanned and a later match overwrites an earlier one; an element
				// split over several lines is never matched.
				for (String line; (line = in.readLine()) != null;) {
					int start = line.indexOf("<version>");
					int end = line.indexOf("</version>");
					if (start >= 0 && end > start) {
						value = line.substring(start + "<version>".length(), end).trim();
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new WCAppManagementException("The file " + file + " cannot be read.", e);
		}
		return value;
	}

	/**
	 * @return the numbers of a dotted version, for example {7, 0, 3, 0} of 7.0.3.0; a part that is
	 *         not a number counts 0
	 */
	static int[] levels(String dotted) {
		// StringTokenizer skips empty parts, so 7..1 gives {7, 1}, and 7.x.2 gives {7, 0, 2}
		// because x fails to parse.
		StringTokenizer st = new StringTokenizer(dotted, ".");
		int[] levels = new int[st.countTokens()];
		for (int i = 0; i < levels.length; i++) {
			try {
				levels[i] = Integer.parseInt(st.nextToken().trim());
			} catch (NumberFormatException e) {
				levels[i] = 0;
			}
		}
		return levels;
	}
}
