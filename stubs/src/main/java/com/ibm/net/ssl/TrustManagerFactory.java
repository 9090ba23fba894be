// Stand-in for the vendor SSL TrustManagerFactory: hands on to javax.net.ssl.TrustManagerFactory ("IbmX509" is the JDK's default).
package com.ibm.net.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

public class TrustManagerFactory {

	private final javax.net.ssl.TrustManagerFactory factory;

	private TrustManagerFactory(javax.net.ssl.TrustManagerFactory factory) {
		this.factory = factory;
	}

	public static TrustManagerFactory getInstance(String algorithm) throws NoSuchAlgorithmException {
		// The real factory provides IbmX509 itself; here that name is mapped to the JDK's default
		// algorithm, and any other name goes to the JDK as it is.
		return new TrustManagerFactory(javax.net.ssl.TrustManagerFactory.getInstance(
				"IbmX509".equalsIgnoreCase(algorithm) ? javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm() : algorithm));
	}

	public void init(KeyStore keyStore) throws KeyStoreException {
		factory.init(keyStore);
	}

	public TrustManager[] getTrustManagers() {
		javax.net.ssl.TrustManager[] managers = factory.getTrustManagers();
		TrustManager[] result = new TrustManager[managers.length];
		for (int i = 0; i < managers.length; i++) {
			result[i] = new Wrapped(managers[i]);
		}
		return result;
	}

	/** A JDK trust manager under this package's type. */
	static final class Wrapped implements TrustManager {
		final javax.net.ssl.TrustManager manager;

		Wrapped(javax.net.ssl.TrustManager manager) {
			this.manager = manager;
		}
	}
}
