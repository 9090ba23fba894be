// Stand-in for the vendor SSL KeyManagerFactory: hands on to javax.net.ssl.KeyManagerFactory ("IbmX509" is the JDK's default).
package com.ibm.net.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

public class KeyManagerFactory {

	private final javax.net.ssl.KeyManagerFactory factory;

	private KeyManagerFactory(javax.net.ssl.KeyManagerFactory factory) {
		this.factory = factory;
	}

	public static KeyManagerFactory getInstance(String algorithm) throws NoSuchAlgorithmException {
		// The real factory provides IbmX509 itself; here that name is mapped to the JDK's default
		// algorithm, and any other name goes to the JDK as it is.
		return new KeyManagerFactory(javax.net.ssl.KeyManagerFactory.getInstance(
				"IbmX509".equalsIgnoreCase(algorithm) ? javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm() : algorithm));
	}

	public void init(KeyStore keyStore, char[] password) throws GeneralSecurityException {
		factory.init(keyStore, password);
	}

	public KeyManager[] getKeyManagers() {
		javax.net.ssl.KeyManager[] managers = factory.getKeyManagers();
		KeyManager[] result = new KeyManager[managers.length];
		for (int i = 0; i < managers.length; i++) {
			result[i] = new Wrapped(managers[i]);
		}
		return result;
	}

	/** A JDK key manager under this package's type. */
	static final class Wrapped implements KeyManager {
		final javax.net.ssl.KeyManager manager;

		Wrapped(javax.net.ssl.KeyManager manager) {
			this.manager = manager;
		}
	}
}
