package com.ibm.commerce.search.crawler.delta;

import com.ibm.commerce.search.crawler.manifest.CSV;
import com.ibm.commerce.search.crawler.manifest.CSVMediator;

/**
 * An instance of this class is responsible for reading in the manifest.txt of
 * the two configuration directories, and doing the comparison to generate the
 * delta manifest.txt file.
 * 
 */
public class ManifestComparator extends CSVMediator {

	/**
	 * An file comparator factory instance.
	 */
	private final ComparatorFactory cf;

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructor.
	 * 
	 * @param comparatorFactory
	 *            an comparator factory instance to generate file comparator
	 */
	public ManifestComparator(final ComparatorFactory comparatorFactory) {
		this.cf = comparatorFactory;
	}

	/**
	 * generates the delta manifest file from two configuration directories.
	 * 
	 * @param dir1
	 *            directory for the new configuration.
	 * @param dir2
	 *            directory for the older configuration.
	 * @return false if there are updated or deleted pages, otherwise true
	 */
	public boolean compare(final String dir1, final String dir2) {
		// Stays true only if no page was updated or deleted.
		boolean returnValue = true;
		CSV m1 = readCSV(dir1 + System.getProperty("file.separator")
				+ "manifest.txt");
		CSV m2 = readCSV(dir2 + System.getProperty("file.separator")
				+ "manifest.txt");

		CSV resultManifest = new CSV();
		if ((m1 != null) && (m2 != null)) {
			while (m1.hasNext()) {
				String[] temp1 = m1.next();

				// Rows already marked "D" in the new manifest are left out of the delta.
				if (temp1[5].compareTo("D") != 0) {
					/*
					 * this is not a deleted page; mark it as added until a
					 * matching page is found in the old configuration
					 */
					m2.reset();
					temp1[5] = "A";
					while (m2.hasNext()) {
						String[] temp2 = m2.next();
						// Deleted rows in the old manifest are dropped so they can neither match
						// nor be reported as deleted again.
						if (temp2[5].compareTo("D") == 0) {
							m2.remove(temp2);
							continue;
						}
						/*
						 * there are pages in both manifests sharing the same
						 * url
						 */
						if (temp1[1].compareTo(temp2[1]) == 0) {

							/*
							 * compare the file
							 */
							boolean flag = cf
									.compareFile(dir1
											+ System
													.getProperty("file.separator")
											+ temp1[2], dir2
											+ System
													.getProperty("file.separator")
											+ temp2[2]);
							if (flag) {
								/*
								 * the two page are same
								 */
								temp1[5] = "S";
							} else {
								/*
								 * the two pages are not same, and there are
								 * some updates for the page
								 */
								temp1[5] = "U";
								returnValue = false;
							}
							// Removing the matched old row means whatever stays in m2 afterwards
							// had no counterpart in the new manifest.
							m2.remove(temp2);

							break;
						}
					}

					resultManifest.addLine(temp1);
				}
			}
			/*
			 * the pages left in m2 do not appear in m1, they are deleted
			 * pages
			 */
			m2.reset();
			m1.reset();
			// Reads field 6 of the first new row as the version stamped on deleted entries; this
			// assumes m1 has at least one row.
			String[] versions = m1.next();
			String m1Version = versions[6];
			while (m2.hasNext()) {
				String[] entry = m2.next();
				log.debug("left: " + entry[5] + " URL: " + entry[1]);
				if (entry[5].compareTo("D") != 0) {
					/*
					 * this line needs to be added
					 */
					entry[2] = "";
					entry[5] = "D";
					entry[6] = m1Version;
					resultManifest.addLine(entry);
					returnValue = false;
				}
			}

			/*
			 * overwrite the manifest of the new configuration with the delta
			 */
			writeCSV(resultManifest, dir1
					+ System.getProperty("file.separator") + "manifest.txt",
					false);
			return returnValue;
		} else {
			if (m1 == null) {
				log.error("Cant not read manifest file from directory: " + dir1);
			}
			if (m2 == null) {
				log.error("Cant not read manifest file from directory: " + dir2);
			}
		}
		return false;
	}
}
