package com.ibm.commerce.telesales.ui.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.widgets.Text;

/**
 * Accepts text only when the whole string matches the given regular expression; the value kept is
 * the matched text itself.
 */
public final class DateDecorator extends TextDecorator {

	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";

	private Pattern pattern_;

	/**
	 * DateDecorator
	 * 
	 * @param text
	 *            Text
	 * @param pattern
	 *            String
	 */
	public DateDecorator(Text text, String pattern) {
		super(text);
		// The pattern is compiled once here, so a malformed expression fails at construction with
		// PatternSyntaxException.
		pattern_ = Pattern.compile(pattern);
	}

	/**
	 * getPattern
	 * 
	 * @return Pattern
	 */
	protected Pattern getPattern() {
		return pattern_;
	}

	/**
	 * getValue
	 * 
	 * @param matcher
	 *            Matcher
	 * @return Object
	 */
	protected Object getValue(Matcher matcher) {
		
			// group() is the whole match, which equals the input because matches() was used, so
			// the text is never rewritten.
			return matcher.group();
		
	}
}
