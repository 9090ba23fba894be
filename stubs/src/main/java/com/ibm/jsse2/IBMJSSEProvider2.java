// Stand-in for the vendor JDK's JSSE provider: offers the protocol name SSL_TLSv2 (which the index build's processor asks for) over this JDK's TLS.
package com.ibm.jsse2;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * A JSSE provider whose SSLContext "SSL_TLSv2" is the JDK's "TLS" context. Registered by the
 * security properties file that -Djava.security.properties names (security/ssl-tlsv2.security).
 */
public final class IBMJSSEProvider2 extends Provider {

	private static final long serialVersionUID = 1L;

	public IBMJSSEProvider2() {
		super("IBMJSSE2", "1.0", "SSL_TLSv2 over the JDK's TLS");
		// Only this one SSLContext is registered; the vendor's JSSE2 provider also supplies its
		// other SSL contexts and its key and trust manager factories, which here must come from
		// the JDK's own providers.
		put("SSLContext.SSL_TLSv2", TLSContext.class.getName());
	}

	/** The SSL_TLSv2 context: every call goes to a TLS context of the JDK's providers. */
	public static final class TLSContext extends SSLContextSpi {

		private final SSLContext iContext;

		public TLSContext() throws NoSuchAlgorithmException {
			iContext = SSLContext.getInstance("TLS");
		}

		@Override
		protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom sr) throws KeyManagementException {
			iContext.init(km, tm, sr);
		}

		@Override
		protected SSLSocketFactory engineGetSocketFactory() {
			return iContext.getSocketFactory();
		}

		@Override
		protected SSLServerSocketFactory engineGetServerSocketFactory() {
			return iContext.getServerSocketFactory();
		}

		@Override
		protected SSLEngine engineCreateSSLEngine() {
			return iContext.createSSLEngine();
		}

		@Override
		protected SSLEngine engineCreateSSLEngine(String host, int port) {
			return iContext.createSSLEngine(host, port);
		}

		@Override
		protected SSLSessionContext engineGetServerSessionContext() {
			return iContext.getServerSessionContext();
		}

		@Override
		protected SSLSessionContext engineGetClientSessionContext() {
			return iContext.getClientSessionContext();
		}
	}
}
