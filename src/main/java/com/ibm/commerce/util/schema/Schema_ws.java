/*
 * Runs Schema.execute from main and swallows every exception, so the caller learns of a failure
 * only through the error log that execute writes.
 */
package com.ibm.commerce.util.schema;

/**
 * The schema tool as the configuration manager runs it in-process: main never ends the JVM and
 * throws nothing; a failure shows only as the error log file (-errlog), which the caller checks.
 */
public class Schema_ws extends Schema {

	public Schema_ws() {
	}

	public static void main(String[] args) {
		try {
			new Schema_ws().execute(args);
		} catch (Exception e) {
			// execute has written the failure to the error log.
		}
	}
}
