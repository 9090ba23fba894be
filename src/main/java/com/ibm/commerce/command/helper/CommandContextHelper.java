/*
 * Static helpers that read a command context; only the query-string builder is provided, and it
 * delegates the encoding to TypedProperty.
 */
package com.ibm.commerce.command.helper;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Helpers that read a command context.
 */
public class CommandContextHelper {

	/**
	 * Private so the class is used only through its static methods.
	 */
	private CommandContextHelper() {
	}

	/**
	 * The request of a command context as a query string: its resolved request properties (the
	 * URL's parameters, or those of the scheduled job), names and values URL-encoded in UTF-8,
	 * joined by '&amp;'.
	 *
	 * @param commandContext the command context
	 * @return the query string, or null when the context has no request properties
	 */
	public static String getResolvedEncodedQueryString(CommandContext commandContext) {
		// Null-safe at both levels: a null context or null request properties yields null, never
		// an empty string.
		TypedProperty requestProperties = commandContext == null ? null : commandContext.getRequestProperties();
		return requestProperties == null ? null : requestProperties.getEncodedQueryString();
	}
}
