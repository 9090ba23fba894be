// Stand-in for the installer toolkit's AS/400 platform: the one AS/400 system object an install works with, the local system by default.
package com.ibm.wizard.platform.as400;

import com.ibm.as400.access.AS400;

public final class as400ObjectCoordinator {

	private static AS400 as400;

	private as400ObjectCoordinator() {
	}

	public static synchronized AS400 getAS400Object() {
		if (as400 == null) {
			as400 = new AS400();
		}
		return as400;
	}
}
