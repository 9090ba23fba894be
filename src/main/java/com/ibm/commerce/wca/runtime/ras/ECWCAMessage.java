/*
 * Turns a message key and its parameters into text. The two known keys have built-in English
 * patterns, and any other key serves as its own pattern. The result is always formatted with
 * MessageFormat, so {n} places in an unknown key are filled too.
 */
package com.ibm.commerce.wca.runtime.ras;

import java.text.MessageFormat;

/**
 * The message keys of the analyzer's tasks, with their texts; {n} places take the
 * parameters given with the key.
 */
public class ECWCAMessage {

	/** a task's performExecute ended with a positive return code: {0} the code */
	public static final String _ERR_WCA_WCATASK_FAIL_WITH_RETURN_CODE = "_ERR_WCA_WCATASK_FAIL_WITH_RETURN_CODE";
	/** a statement on the meta data database failed: {0} the statement */
	public static final String _ERR_WCA_SQL_EXCEPTION_WITH_STATEMENT = "_ERR_WCA_SQL_EXCEPTION_WITH_STATEMENT";

	private ECWCAMessage() {
	}

	/** the text of the key with the parameters in its places */
	public static String getMessage(String key, Object[] params) {
		String text;
		if (_ERR_WCA_WCATASK_FAIL_WITH_RETURN_CODE.equals(key)) {
			text = "The task failed with return code {0}.";
		} else if (_ERR_WCA_SQL_EXCEPTION_WITH_STATEMENT.equals(key)) {
			text = "The SQL statement \"{0}\" failed.";
		} else {
			text = key;
		}
		// Quotes are doubled so apostrophes print literally. A null params array is treated as
		// empty, which leaves {0} unfilled: "The task failed with return code {0}." prints as
		// written.
		return new MessageFormat(text.replace("'", "''")).format(params == null ? new Object[0] : params);
	}
}
