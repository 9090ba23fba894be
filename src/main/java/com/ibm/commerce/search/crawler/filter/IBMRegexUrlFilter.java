package com.ibm.commerce.search.crawler.filter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.droids.api.URLFilter;
import org.apache.droids.helper.Loggable;
import org.apache.droids.net.RegexRule;

/**
 * This class allows a regular expression to filter URLs. It reads a file,
 * validates the format of the file and adds the regular expressions found in
 * the filter file into a list of rules. Given a URL, the URL filter will
 * find the first matching rule, and decide to accept the URL or not.
 * 
 * @see RegexRule
 * 
 */
public class IBMRegexUrlFilter extends Loggable implements URLFilter {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * A list of rules.
	 */
	private final List<Rule> rules = new ArrayList<Rule>();

	/**
	 * Adds a new rule into filter.
	 * 
	 * @param sign
	 *            true if accept
	 * @param regex
	 *            rule to filter URI
	 */
	public void addRule(final boolean sign, final String regex) {
		// Null patterns are rejected at once instead of failing later at compile time.
		if (regex == null) {
			throw new IllegalArgumentException();
		}
		Rule rule = createRule(sign, regex);
		this.rules.add(rule);
	}

	/**
	 * @return the URL if the first matching rule accepts it, otherwise null
	 */
	@Override
	public String filter(final String url) {
		// Rules are ordered and the first full match decides; a URL matched by no rule is
		// rejected.
		synchronized (this.rules) {
			for (Rule rule : this.rules) {
				if (rule.match(url)) {
					return rule.accept() ? url : null;
				}
			}
			return null;
		}
	}

	/**
	 * Reads the filter file and configures all the rules referenced in
	 * file.
	 * 
	 * @param file
	 *            the URL filter file
	 * @throws IOException
	 *             if an IO read error occurs
	 */
	public void setTextFile(String file) throws IOException {
		// A null or empty path leaves the rules unchanged.
		if ((file == null) || (file.length() <= 0)) {
			return;
		}
		log.debug("file " + file);
		// File rules are appended after any rules added earlier, so those earlier rules take
		// precedence.
		this.rules.addAll(readRulesFile(new FileReader(file)));
	}

	/**
	 * Reads the filter file and configures all the rules referenced in
	 * file.
	 * 
	 * @param reader
	 *            the filter file
	 */
	private List<Rule> readRulesFile(final Reader reader) throws IOException {
		BufferedReader in = new BufferedReader(reader);
		List<Rule> localRules = new ArrayList<Rule>();
		String line = null;
		while ((line = in.readLine()) != null) {

			// Empty lines are skipped before charAt(0), which would fail on them.
			if (line.length() == 0) {
				continue;
			}
			char first = line.charAt(0);
			boolean sign = false;
			/* flag to detect if a comment is found */
			boolean continueSign = false;
			// Any line not starting with '+', '-', space or '#' aborts the whole file with an
			// IOException, and no rules from it are added.
			switch (first) {
			case '+':
				sign = true;
				break;
			case '-':
				sign = false;
				break;
			case ' ':
			case '\n':
			case '#': // skip blank & comment lines
				continueSign = true;
				break;
			default:
				throw new IOException("Invalid first character: " + line);
			}

			/*
			 * no more processing is needed in case a comment line is found
			 */
			if (continueSign) {
				continue;
			}

			// The rest of the line after the sign is the pattern, so a space after the sign
			// becomes part of it.
			String regex = line.substring(1);
			if (log.isTraceEnabled()) {
				log.trace("Adding rule [" + regex + "]");
			}
			Rule rule = createRule(sign, regex);
			localRules.add(rule);
		}
		return localRules;
	}

	/**
	 * Create a rule from the regular expression for each filter line.
	 */
	private static Rule createRule(final boolean sign, final String regex) {
		return new Rule(sign, regex);
	}

	/**
	 * This class represents a rule in the URL filter file.
	 * 
	 */
	private static class Rule extends RegexRule {

		/**
		 * The underlying pattern matching the regex
		 */
		private Pattern pattern;

		/**
		 * Constructs rules from a expression like '+regex'
		 * 
		 * @param sign
		 *            true means accept, otherwise no
		 * @param regex
		 *            regex to match on URL
		 */
		Rule(final boolean sign, final String regex) {
			super(sign);
			pattern = Pattern.compile(regex);
		}

		/**
		 * Checks whether the whole URL matches the regex.
		 */
		protected boolean match(final String url) {
			// matches() requires the whole URL to match; a pattern that fits only part of the URL
			// does not apply.
			return pattern.matcher(url).matches();
		}

		@Override
		protected boolean accept() {
			return super.accept();
		}
	}// end of Rule

}
