// Stand-in for the vendor IBMJSSEProvider: a security provider that adds no services (the JDK's own providers serve).
package com.ibm.jsse;

import java.security.Provider;

public class IBMJSSEProvider extends Provider {

	private static final long serialVersionUID = 1L;

	public IBMJSSEProvider() {
		// Registers no services, unlike the vendor's JSSE provider.
		super("IBMJSSE", "1.0", "IBMJSSE stand-in: no services of its own");
	}
}
