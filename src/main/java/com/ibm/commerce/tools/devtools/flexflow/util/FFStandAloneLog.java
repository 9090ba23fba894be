/*
 * Concrete FFLog that adds nothing to the base class.
 */
package com.ibm.commerce.tools.devtools.flexflow.util;

/**
 * The Flexflow log used when Flexflow runs on its own, outside the tools framework's trace.
 */
public class FFStandAloneLog extends FFLog {

	public FFStandAloneLog() {
		super();
	}
}
