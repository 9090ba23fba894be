package com.ibm.commerce.payment.realm;

import com.ibm.etill.framework.clientapi.PaymentServerClient;
import com.ibm.etill.framework.clientapi.SocksCapableClientSocket;
import com.ibm.jsse.JSSEProvider;
import com.ibm.net.ssl.KeyManager;
import com.ibm.net.ssl.KeyManagerFactory;
import com.ibm.net.ssl.SSLContext;
import com.ibm.net.ssl.TrustManager;
import com.ibm.net.ssl.TrustManagerFactory;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Hashtable;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class WCSClientSSL extends WCSClient {

    private SSLContext sslContext;
    private SSLSocketFactory socketFactory;
    private boolean JSSEInitialized;


    static {
        // Registers the JSSE provider once, when the class loads, before any instance looks up
        // "IbmX509" or "SSL".
        initialize();
    }

    /**
     * Constructs an uninitialized WCSClientSSL object.
     */
    public WCSClientSSL() {

    }


    /**
     * Constructs a WCSClientSSL object which is associated with
     * particular host and port.
     *
     * @param DTDPath path of the DTD.
     * @param hostName host name of the payment server.
     * @param port TCP/IP port of the payment server.
     */
    public WCSClientSSL(String DTDPath, String hostName, int port) {

        // Constructors go through init() rather than super(...), so the overriding init can reset
        // the SSL state.
        init(DTDPath, hostName, port);
    }


    /**
     * Constructs a WCSClientSSL object which is associated with
     * particular host, port, socks host and socks port.
     *
     * @param DTDPath path of the DTD.
     * @param hostName host name of the payment server.
     * @param port TCP/IP port of the payment server.
     * @param socksHostName host name of the socks server.
     * @param socksPort TCP/IP port of the socks server.
     */
    public WCSClientSSL(String DTDPath, String hostName, int port, String socksHostName, int socksPort) {

        init(DTDPath, hostName, port, socksHostName, socksPort);
    }


    /**
     * Constructs a WCSClientSSL object which is associated with
     * particular host, port, socks host, socks port, and a Hashtable of
     * arbitrary key-value pairs destined for the http request header.
     *
     * @param DTDPath path of the DTD.
     * @param hostName host name of the payment server.
     * @param port TCP/IP port of the payment server.
     * @param socksHostName host name of the socks server.
     * @param socksPort TCP/IP port of the socks server.
     * @param httpHeaderFields Hashtable of arbitrary key-value pairs destined for the http request header.
     */
    public WCSClientSSL(String DTDPath, String hostName, int port, String socksHostName, int socksPort,
             Hashtable httpHeaderFields) {

        init(DTDPath, hostName, port, socksHostName, socksPort, httpHeaderFields);
    }


    /**
     * Constructs a WCSClientSSL object which is associated with
     * particular host, port, and a Hashtable of arbitrary key-value pairs
     * destined for the http request header.
     *
     * @param DTDPath path of the DTD.
     * @param hostName host name of the payment server.
     * @param port TCP/IP port of the payment server.
     * @param httpHeaderFields Hashtable of arbitrary key-value pairs destined for the http request header.
     */
    public WCSClientSSL(String DTDPath, String hostName, int port, Hashtable httpHeaderFields) {

        init(DTDPath, hostName, port, httpHeaderFields);

    }


    /**
     * Opens an SSL TCP/IP socket connection to the Payment Server.
     * @see PaymentServerClient#connect
     */
    protected Socket connect()
      throws
        IOException {

        SSLSocket result = null;

        // get key manager factory
        // init with keystore
        SecureRandom random = new SecureRandom();
        KeyStore ks = null;
        char[] pw = null;

        try {

            // The SSL context and socket factory are built once per object and reused for every
            // reconnect. init() clears the flag, so a reconfigured object builds them again.
            if (JSSEInitialized == false) {
                KeyManagerFactory kmFactory = KeyManagerFactory.getInstance("IbmX509");
                KeyManager[] km = null;

                try {
                    // The keystore and password are null. Any failure is swallowed and leaves km
                    // null, and the context is then initialized without key managers.
                    kmFactory.init(ks, pw);
                    km = kmFactory.getKeyManagers();
                } catch (Exception x) {}

                TrustManagerFactory tmFactory = TrustManagerFactory.getInstance("IbmX509");
                tmFactory.init(ks);
                TrustManager[] tm = tmFactory.getTrustManagers();

                sslContext = SSLContext.getInstance("SSL");
                sslContext.init(km, tm, random);
                socketFactory = sslContext.getSocketFactory();

                JSSEInitialized = true;
            }

            if (super.socksHostName != null) {
                Socket tcpSocket =
                  new SocksCapableClientSocket(
                    super.hostName,
                    super.tcpPort,
                    super.socksHostName,
                    super.socksPort);
                // With a SOCKS host, TLS is layered over an already tunneled TCP socket. true
                // closes that underlying socket when the SSL socket is closed.
                result =
                  (SSLSocket) socketFactory.createSocket(tcpSocket, super.hostName, super.tcpPort, true);
            } else {
                result = (SSLSocket) socketFactory.createSocket(super.hostName, super.tcpPort);
            }

            // Forces the handshake at connect time, so TLS failures show up here and not on the
            // first write in issueCommand.
            result.startHandshake();
            return result;
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("PaymentServerSSLClient: " + e.toString());
        } catch (KeyManagementException e) {
            throw new IOException("PaymentServerSSLClient: " + e.toString());
        } catch (KeyStoreException e) {
            throw new IOException("PaymentServerSSLClient: " + e.toString());
        } catch (IOException e) {
            throw new IOException("startHandshake: " + e.getLocalizedMessage());
        }
    }


    /**
     * @see PaymentServerClient#init(String, String, int, String, int, Hashtable)
     */
    public void init(String DTDPath, String hostName, int port, String socksHostName, int socksPort,
             Hashtable httpHeaderFields) {

        super.init(DTDPath, hostName, port, socksHostName, socksPort, httpHeaderFields);



        // Set after super.init, so a new host or port never reuses a socket factory built for an
        // earlier configuration.
        JSSEInitialized = false;
    }


    private static void initialize() {
        Security.addProvider(new JSSEProvider());
    }

}
