// Stand-in for the workbench's internal assertion helper (Eclipse 2.x/3.0): hands on to the runtime's Assert.
package org.eclipse.ui.internal.misc;

public final class Assert {

	private Assert() {
	}

	public static void isNotNull(Object object) {
		org.eclipse.core.runtime.Assert.isNotNull(object);
	}
}
