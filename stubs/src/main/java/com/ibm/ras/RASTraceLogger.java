// Stand-in for the RAS toolkit's trace logger: a named trace logger.
package com.ibm.ras;

public class RASTraceLogger {

	private final String name;

	public RASTraceLogger(String name) {
		this.name = name;
	}
}
