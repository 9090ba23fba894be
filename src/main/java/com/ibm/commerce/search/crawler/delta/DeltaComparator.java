package com.ibm.commerce.search.crawler.delta;

import com.ibm.commerce.search.crawler.manifest.CSV;
import com.ibm.commerce.search.crawler.manifest.CSVMediator;

/**
 * An instance of this class finds two counters need to use to generate the
 * delta manifest. It resolves directories and calls a <code>ManifestComparator</code>
 * instance to generate the new manifest.
 * 
 */
public class DeltaComparator extends CSVMediator {

	/**
	 * The file comparator factory.
	 */
	private ComparatorFactory cf;

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @return the cf
	 */
	public ComparatorFactory getCf() {
		return cf;
	}

	/**
	 * @param cf
	 *            the cf to set
	 */
	public void setCf(final ComparatorFactory cf) {
		this.cf = cf;
	}

	/**
	 * Starts to process the delta between two counters.
	 * 
	 * @param dir
	 *            the counter directory
	 * @param oldVersion
	 *            the string supplied from the command line
	 * 
	 * @return true if the two counters have no changed pages, otherwise false
	 */
	public boolean startProcessDelta(final String dir, final String oldVersion) {

		// Null arguments make the method return false and log an error; it does not throw.
		if ((dir == null) || (oldVersion == null)) {
			log.error("Counter directory or version number supplied is null");
			return false;
		}

		// An unparsable version string gives null here and the method stops before any manifest is
		// read.
		Version version = Version.resolveVersion(oldVersion);
		if (version == null) {
			log.error("Version string: " + oldVersion
					+ " is not in correct format");
			return false;
		}

		/*
		 * first read the manifest file which resides in the counter directory
		 * to find the correct counters to use
		 */
		CSV counterManifest = readCSV(dir
				+ System.getProperty("file.separator") + "manifest.txt");
		/*
		 * when calling resolveCounterDirectoies method, the first element in
		 * the returned String[] is the new counter version; the second element
		 * is the counter to use by giving the oldVersion string
		 */
		String[] dirs = resolveCounterDirectoies(counterManifest, version);

		if (dirs != null) {
			// The newest counter is passed first and becomes the directory whose manifest is
			// overwritten with the delta.
			ManifestComparator mc = new ManifestComparator(cf);
			return mc.compare(dirs[0], dirs[1]);
		}

		return false;
	}

	/**
	 * resolves the two directories that need to be compared
	 * 
	 * @param manifest
	 *            the manifest.txt file under the counter directory
	 * @param version
	 *            the version number passed in from the command line
	 * 
	 * @return the two directories that need to be compared to generate the
	 *         delta manifest.txt file
	 */
	private String[] resolveCounterDirectoies(final CSV manifest,
			final Version version) {
		// A missing manifest falls through to the "can not find" log and null.
		if (manifest != null) {

			String[] results = new String[2];

			/*
			 * get the last entry of the manifest, which is the new counter
			 */
			String[] last = manifest.getLast();
			// Field 3 of a manifest row holds the version string and field 1 the counter
			// directory.
			Version lastVersion = Version.resolveVersion(last[3]);
			/*
			 * make sure the version of the new counter is greater than old
			 * version
			 */
			if ((lastVersion != null)
					&& (lastVersion.getCounter() > version.getCounter())) {
				/*
				 * the new counter directory
				 */
				results[0] = last[1];
				/*
				 * now find the old counter directory
				 */
				manifest.reset();
				while (manifest.hasNext()) {
					String[] curr = manifest.next();
					// The match ignores case, and the first matching row wins.
					if (curr[3].equalsIgnoreCase(version.toString())) {
						results[1] = curr[1];
						log.info("Find counter directory " + results[1]
								+ " with version: " + version.toString());
						return results;
					}
				}
			}
		}
		log.info("Can not find counter directory with version: "
				+ version.toString());
		return null;
	}
}
