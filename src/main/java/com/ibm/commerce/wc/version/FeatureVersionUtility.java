/*
 * Builds a map from feature name to level by scanning the EAR's version folder for component files
 * that match this runtime and release. It then answers enabled-at-level questions by comparing
 * dotted levels number by number. The map is built once, cached in the singleton and never
 * refreshed.
 */
package com.ibm.commerce.wc.version;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

/**
 * Tells which features are enabled in the enterprise application, and at which level. An enabled
 * feature has a component file &lt;feature&gt;.&lt;toolkit|server&gt;.&lt;version&gt;&lt;release&gt;.component,
 * for example foundation.server.70.component, in the EAR's properties/version folder; its
 * &lt;version&gt; element gives the feature's level, for example 7.0.3.0.
 */
public class FeatureVersionUtility {

	private static final String COMPONENT_SUFFIX = ".component";

	private static final FeatureVersionUtility INSTANCE = new FeatureVersionUtility();

	/** Feature name -> its level, read once. */
	private Map features = null;

	protected FeatureVersionUtility() {
	}

	/**
	 * @return the utility
	 */
	public static FeatureVersionUtility singleton() {
		return INSTANCE;
	}

	/**
	 * @param featureName the feature, for example foundation
	 * @param version the level, for example 7.0.6.0
	 * @return whether the feature is enabled at that level or a higher one
	 * @throws WCAppManagementException when the version of the application cannot be read
	 */
	public boolean isFeatureEnabled(String featureName, String version) throws WCAppManagementException {
		return isFeatureEnabled(featureName, version, true);
	}

	/**
	 * @param featureName the feature, for example foundation
	 * @param version the level, for example 7.0.6.0
	 * @param orHigher whether a higher level counts too
	 * @return whether the feature is enabled at that level (or a higher one)
	 * @throws WCAppManagementException when the version of the application cannot be read
	 */
	public boolean isFeatureEnabled(String featureName, String version, boolean orHigher)
			throws WCAppManagementException {
		// An absent feature is disabled at every level, whatever orHigher says.
		String installed = (String) getAllEnabledFeatures().get(featureName);
		if (installed == null) {
			return false;
		}
		int c = compare(installed, version);
		return orHigher ? c >= 0 : c == 0;
	}

	/**
	 * @return feature name -> level of every enabled feature
	 * @throws WCAppManagementException when the version of the application cannot be read
	 */
	public synchronized Map getAllEnabledFeatures() throws WCAppManagementException {
		if (features == null) {
			CommerceEARVersionInfo info = new CommerceEARVersionInfo();
			// For a server install of version 7, release 0, the suffix is .server.70.component.
			String suffix = "." + (info.isToolKit() ? "toolkit" : "server") + "." + info.getVersion() + info.getRelease()
					+ COMPONENT_SUFFIX;
			Map found = new HashMap();
			File[] files = new File(info.getVersionDirectory()).listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				String name = files[i].getName();
				// The length check skips a file named exactly like the suffix; a component file
				// without a version element is recorded at level 0.
				if (name.endsWith(suffix) && name.length() > suffix.length()) {
					String level = CommerceEARVersionInfo.readVersion(files[i]);
					found.put(name.substring(0, name.length() - suffix.length()), level == null ? "0" : level);
				}
			}
			// Wrapped as unmodifiable because the same map is returned to every caller.
			features = Collections.unmodifiableMap(found);
		}
		return features;
	}

	/**
	 * @return a negative number, zero or a positive number as the dotted version a is lower than,
	 *         equal to or higher than b
	 */
	private static int compare(String a, String b) {
		int[] x = CommerceEARVersionInfo.levels(a);
		int[] y = CommerceEARVersionInfo.levels(b);
		// The shorter list is padded with zeros, so 7.0.3 equals 7.0.3.0.
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? x[i] : 0;
			int q = i < y.length ? y[i] : 0;
			if (p != q) {
				return p < q ? -1 : 1;
			}
		}
		return 0;
	}
}
