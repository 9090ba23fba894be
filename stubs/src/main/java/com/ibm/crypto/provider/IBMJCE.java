// Stand-in for the vendor JCE provider: a security provider that adds no services (the JDK's own providers serve).
package com.ibm.crypto.provider;

import java.security.Provider;

public class IBMJCE extends Provider {

	private static final long serialVersionUID = 1L;

	public IBMJCE() {
		super("IBMJCE", "1.0", "IBMJCE stand-in: no services of its own");
	}
}
