/*
 * Formats each log record as its thread ID and a space, followed by the text that SimpleFormatter
 * produces for the same record.
 */
package com.ibm.commerce.foundation.dataimport.logging;

import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

public class DataImportLogFormatter extends SimpleFormatter {

	private final static String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2008";

	 public String format(LogRecord record) {
		 StringBuilder sb = new StringBuilder();
		 sb.append(record.getThreadID()).append(" ");
		 String logText = super.format(record);
		 sb.append(logText);
		 return sb.toString();
	     }

}
