// Stand-in for the JSSE2 HostnameVerifierIgnore: a host name verifier that accepts every host.
package com.ibm.jsse2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class HostnameVerifierIgnore implements HostnameVerifier {

	public boolean verify(String hostname, SSLSession session) {
		return true;
	}
}
