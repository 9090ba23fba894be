package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMISocketFactory;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * This class is used for RMI to create client socket with or without SSL based on the protocol
 * The client and server programs passed in property of java.rmi.server.RMIClientSocketFactory and
 * java.rmi.server.RMIServerSocketFactory
 * 
 */
public class MultiClientSocketFactory implements RMIClientSocketFactory, Serializable {
	private static RMISocketFactory defaultFactory = RMISocketFactory.getDefaultSocketFactory();

	private String protocol;
	/*
	 * Constructor
	 */
	public MultiClientSocketFactory(String protocol) {
		this.protocol = protocol;
	}

	/*
	 * create client socket based on the protocol to differentiate SSL or no SSL
	 */
	public Socket createSocket(String host, int port) throws IOException {

		// Comparing protocol to "SSL" is case-sensitive; any other value, including "ssl", gives a
		// plain socket. A null protocol throws here.
		if(protocol.equals("SSL")) {
			SSLSocketFactory sf = null;
			SSLSocket ss = null;

			try {
				// only the holder of the client private key file can create a client socket 
				KeyStore clientKeyStore = KeyStore.getInstance("JKS");
				clientKeyStore.load(new FileInputStream(new StringBuffer("..").append(CMUtil.getFileSeparator()).append("lib").append(CMUtil.getFileSeparator()).append("client.private").toString()),
					"<CLIENT_KEYSTORE_PASSWORD>".toCharArray());

				// loading server public key file into key store will ensure that the client can trust server
				KeyStore serverKeystore = KeyStore.getInstance("JKS");
				serverKeystore.load(new FileInputStream(new StringBuffer("..").append(CMUtil.getFileSeparator()).append("lib").append(CMUtil.getFileSeparator()).append("server.public").toString()),
					"<PUBLIC_KEYSTORE_PASSWORD>".toCharArray());

				// setup TrustManager
				TrustManagerFactory tmf = TrustManagerFactory.getInstance("IbmX509");
				tmf.init(serverKeystore);

				// setup KeyManager
				KeyManagerFactory kmf = KeyManagerFactory.getInstance("IbmX509");
				kmf.init(clientKeyStore, "<CLIENT_KEYSTORE_PASSWORD>".toCharArray());

				// setup and initialize SSL Context
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

				// create socket factory and socket for RMI
				sf = sslContext.getSocketFactory();
				ss = (SSLSocket)sf.createSocket(host, port);

			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			} catch (Exception e) {
				e.printStackTrace();
				IOException ioe = new IOException(e.toString());
				ioe.initCause(e);
				throw ioe;
			}

			return ss;
		} else  { //NO SSL
			return defaultFactory.createSocket(host, port);
		}
	}
}
