package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.RMISocketFactory;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * This class is used for RMI to create server socket with or without SSL based on the protocol
 * The client and server programs passed in property of java.rmi.server.RMIClientSocketFactory and
 * java.rmi.server.RMIServerSocketFactory
 * 
 */
public class MultiServerSocketFactory implements RMIServerSocketFactory, Serializable {
	private static RMISocketFactory defaultFactory = RMISocketFactory.getDefaultSocketFactory();

	private String protocol;
	/**
	 * Constructor
	 */
	public MultiServerSocketFactory(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * create server socket based on the protocol to differentiate SSL or no SSL
	 */
	public ServerSocket createServerSocket(int port) throws IOException{

		// Matching on "SSL" follows the same rule as the client factory. Client and server have to
		// be built with the same protocol string, or the handshake fails.
		if(protocol.equals("SSL")) {// SSL
			SSLServerSocketFactory ssf = null;
			SSLServerSocket ss = null;

			try {

				// loading client public key file into key store will ensure that the server can trust client
				KeyStore clientKeyStore = KeyStore.getInstance("JKS");
				clientKeyStore.load(new FileInputStream(new StringBuffer("..").append(CMUtil.getFileSeparator()).append("lib").append(CMUtil.getFileSeparator()).append("client.public").toString()),
					"<PUBLIC_KEYSTORE_PASSWORD>".toCharArray());

				// only the holder of the server private key file can create a server socket 
				KeyStore serverKeystore = KeyStore.getInstance("JKS");
				serverKeystore.load(new FileInputStream(new StringBuffer("..").append(CMUtil.getFileSeparator()).append("lib").append(CMUtil.getFileSeparator()).append("server.private").toString()),
					"<SERVER_KEYSTORE_PASSWORD>".toCharArray());

				// setup TrustManager
				TrustManagerFactory tmf = TrustManagerFactory.getInstance("IbmX509");
				tmf.init(clientKeyStore);

				// setup KeyManager
				KeyManagerFactory kmf = KeyManagerFactory.getInstance("IbmX509");
				kmf.init(serverKeystore, "<SERVER_KEYSTORE_PASSWORD>".toCharArray());

				// setup and initialize SSL Context
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

				// create socket factory and socket for registry
				ssf = sslContext.getServerSocketFactory();
				ss = (SSLServerSocket)ssf.createServerSocket(port);

				// Request client authentication
				ss.setNeedClientAuth(true);
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException(e.getMessage(), e);
			}
			return ss;
		} else  { //NO SSL
			return defaultFactory.createServerSocket(port);
		}

	}

}
