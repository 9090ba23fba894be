// Stand-in for the vendor SSLContext: hands on to javax.net.ssl.SSLContext.
package com.ibm.net.ssl;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLSocketFactory;

public class SSLContext {

	private final javax.net.ssl.SSLContext context;

	private SSLContext(javax.net.ssl.SSLContext context) {
		this.context = context;
	}

	public static SSLContext getInstance(String protocol) throws NoSuchAlgorithmException {
		return new SSLContext(javax.net.ssl.SSLContext.getInstance(protocol));
	}

	public void init(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random) throws KeyManagementException {
		context.init(unwrap(keyManagers), unwrap(trustManagers), random);
	}

	public SSLSocketFactory getSocketFactory() {
		return context.getSocketFactory();
	}

	private static javax.net.ssl.KeyManager[] unwrap(KeyManager[] managers) {
		if (managers == null) {
			return null;
		}
		javax.net.ssl.KeyManager[] result = new javax.net.ssl.KeyManager[managers.length];
		for (int i = 0; i < managers.length; i++) {
			result[i] = managers[i] instanceof KeyManagerFactory.Wrapped ? ((KeyManagerFactory.Wrapped) managers[i]).manager : managers[i];
		}
		return result;
	}

	private static javax.net.ssl.TrustManager[] unwrap(TrustManager[] managers) {
		if (managers == null) {
			return null;
		}
		javax.net.ssl.TrustManager[] result = new javax.net.ssl.TrustManager[managers.length];
		for (int i = 0; i < managers.length; i++) {
			result[i] = managers[i] instanceof TrustManagerFactory.Wrapped ? ((TrustManagerFactory.Wrapped) managers[i]).manager : managers[i];
		}
		return result;
	}
}
