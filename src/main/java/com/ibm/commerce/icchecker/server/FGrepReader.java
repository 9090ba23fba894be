/*
 * Adds a pattern overload of readLine that skips lines until one contains a fixed string, leaving
 * the reader just after that line.
 */
package com.ibm.commerce.icchecker.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A buffered reader that reads forward to the next line holding a fixed string, as fgrep does.
 */
public class FGrepReader extends BufferedReader {

	/**
	 * @param in the reader to read lines from
	 */
	public FGrepReader(Reader in) {
		super(in);
	}

	/**
	 * Reads lines until one contains the pattern.
	 * @param pattern the fixed string to look for
	 * @return the first line from the current position that contains the pattern, or null at the
	 *         end of the input
	 * @throws IOException if the input cannot be read
	 */
	public String readLine(String pattern) throws IOException {
		String line;
		while ((line = readLine()) != null) {
			// This is a case-sensitive substring test: an empty pattern matches the first line
			// read, and skipped lines are consumed for good.
			if (line.indexOf(pattern) >= 0) {
				return line;
			}
		}
		return null;
	}
}
