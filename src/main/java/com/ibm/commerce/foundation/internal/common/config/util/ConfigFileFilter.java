/*
 * Decides which file names are configuration files. matches tests a name against the files added
 * by name, the prefix with its optional suffix, and the list of suffixes, and accept turns that
 * result into the answer according to the exclude flag. The directory is never looked at; only the
 * name counts.
 */
package com.ibm.commerce.foundation.internal.common.config.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Selects configuration files by name: the names that start with a prefix (and, when given, end
 * with a suffix), the names that end with one of a set of suffixes, and names added one by one.
 * With the exclude flag set, the names added one by one are left out of the names that the prefix
 * selects (all the files of a kind but some), and without a prefix the filter accepts the names
 * that it does not match.
 */
public class ConfigFileFilter implements FilenameFilter {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String istrPrefix = null;

	private String istrSuffix = null;

	private String[] iSuffixes = null;

	private List<String> iFiles = new ArrayList<String>();

	private boolean ibExclude = false;

	/**
	 * @param astrPrefix
	 *            the start of the accepted names; a whole file name accepts that file
	 */
	public ConfigFileFilter(String astrPrefix) {
		istrPrefix = astrPrefix;
	}

	/**
	 * @param astrPrefix
	 *            the start of the accepted names
	 * @param astrSuffix
	 *            the end of the accepted names, for example ".xml"
	 */
	public ConfigFileFilter(String astrPrefix, String astrSuffix) {
		istrPrefix = astrPrefix;
		istrSuffix = astrSuffix;
	}

	/**
	 * @param aSuffixes
	 *            the accepted ends of names, for example ".reloadconfig"
	 */
	public ConfigFileFilter(String[] aSuffixes) {
		iSuffixes = aSuffixes;
	}

	/**
	 * Accepts the given file name as well.
	 * 
	 * @param astrFileName
	 *            the name of the file
	 */
	public void addFile(String astrFileName) {
		iFiles.add(astrFileName);
	}

	/**
	 * @param abExclude
	 *            true to leave out the names added (with a prefix) or the names matched (without one)
	 */
	public void setExcludeFlag(boolean abExclude) {
		ibExclude = abExclude;
	}

	/**
	 * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
	 */
	public boolean accept(File aDir, String astrName) {
		if (ibExclude && istrPrefix != null) {
			// With a prefix set, exclusion drops only the added names. For example, with prefix
			// wc- and wc-a.xml added, wc-a.xml is refused and wc-b.xml is accepted.
			return !iFiles.contains(astrName) && matches(astrName);
		}
		// Without exclusion, a name is accepted when it matches. Without a prefix, exclusion
		// inverts the match: with suffix .reloadconfig, x.reloadconfig is refused and a.xml is
		// accepted.
		return matches(astrName) != ibExclude;
	}

	private boolean matches(String astrName) {
		if (iFiles.contains(astrName)) {
			return true;
		}
		// The single suffix is tested only together with the prefix, and is never checked when no
		// prefix is set.
		if (istrPrefix != null && astrName.startsWith(istrPrefix)
				&& (istrSuffix == null || astrName.endsWith(istrSuffix))) {
			return true;
		}
		if (iSuffixes != null) {
			for (int i = 0; i < iSuffixes.length; i++) {
				if (astrName.endsWith(iSuffixes[i])) {
					return true;
				}
			}
		}
		return false;
	}
}
