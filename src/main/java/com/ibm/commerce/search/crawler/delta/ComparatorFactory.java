package com.ibm.commerce.search.crawler.delta;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.droids.helper.factories.GenericFactory;

/**
 * An instance of this class creates file comparator based on the extension of
 * the given file.
 * 
 */
public class ComparatorFactory extends GenericFactory<FileComparator> {

	/**
	 * A regular expression to extract the file extension.
	 */
	private Pattern p = Pattern.compile("\\.[^\\.]+$");

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @return true if two files are identical other wise false.
	 */
	public boolean compareFile(final String file1, final String file2) {
		// Two files are compared only when both names carry the same non-empty extension; that
		// extension picks the comparator.
		log.debug("Compare files " + file1 + " with " + file2);
		String extension1 = extractFileExtension(file1);
		String extension2 = extractFileExtension(file2);
		if ((extension1 == null) || (extension2 == null)
				|| (extension1.length() <= 0) || (extension2.length() <= 0)
				|| (extension1.compareTo(extension2) != 0)) {
			log.debug("Can not extract extension from giving files");
			return false;
		} else {
			// Extensions with no registered comparator make the files count as different.
			FileComparator comparator = this.getMap()
					.get(extension1);
			if (comparator != null) {
				log.debug("Found comparator for extension: " + extension1);
				return comparator.compare(file1, file2);
			} else {
				log.debug("No comparator for extension: " + extension1);
				return false;
			}
		}
	}

	/**
	 * Returns the text after the last dot without the dot, e.g. "page.html" gives "html". Returns
	 * null when the name has no dot or ends with one.
	 */
	private String extractFileExtension(final String input) {
		String result = null;
		Matcher m = p.matcher(input);
		if (m.find()) {
			result = m.group();
			result = result.substring(1);
		}
		return result;
	}
}
