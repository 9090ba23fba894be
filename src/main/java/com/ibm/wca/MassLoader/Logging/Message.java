/*
 * Builds a message's text from a resource bundle and logs it as the object is constructed, so
 * subclasses only choose the level. Bundle lookups that fail fall back to the key. getText and
 * toString return the same text afterwards.
 */
package com.ibm.wca.MassLoader.Logging;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A message of the mass loader: its text is the message key's entry in the resource bundle,
 * formatted with the arguments (the key itself when the bundle or the entry is missing). The
 * message is written to the logger of the class that makes it when it is constructed.
 */
public abstract class Message {

	private final String text;

	protected Message(Class source, String methodName, String messageKey, String bundleName, Object[] args,
			Level level) {
		String pattern = messageKey;
		try {
			// A missing bundle or entry raises MissingResourceException, which leaves the key as
			// the pattern.
			pattern = ResourceBundle.getBundle(bundleName).getString(messageKey);
		} catch (MissingResourceException e) {
			// the key stands for its text
		}
		// Without arguments the pattern is used as it is, so its quotes and braces are not read by
		// MessageFormat; with the argument "x", "Read {0}" becomes "Read x".
		text = (args == null || args.length == 0) ? pattern : MessageFormat.format(pattern, args);
		// A null source logs under Message's own logger name.
		Logger logger = Logger.getLogger(source == null ? Message.class.getName() : source.getName());
		if (logger.isLoggable(level)) {
			logger.logp(level, source == null ? null : source.getName(), methodName, text);
		}
	}

	/** @return the text of the message */
	public String getText() {
		return text;
	}

	public String toString() {
		return text;
	}
}
