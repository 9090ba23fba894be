/*
 * Opens the connection to the payment server as an SSL socket made by the JVM's default SSL socket
 * factory, either directly or on top of a plain socket routed through a SOCKS proxy. The
 * constructors only pass their settings to PaymentServerClient. connect then reads them from the
 * inherited fields hostName, tcpPort, socksHostName and socksPort. The server's certificate is
 * checked against hostName before the socket is returned.
 */
package com.ibm.etill.framework.clientapi;

import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A client of the payment server that talks to it over SSL, through the SOCKS server when one is
 * named. The SSL settings (key and trust stores) are those of the JVM.
 */
public class PaymentServerSSLClient extends PaymentServerClient {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   public PaymentServerSSLClient() {
   }

   public PaymentServerSSLClient(String DTDPath, String hostName, int port) {
      super(DTDPath, hostName, port);
   }

   public PaymentServerSSLClient(String DTDPath, String hostName, int port, String socksHostName, int socksPort) {
      super(DTDPath, hostName, port, socksHostName, socksPort);
   }

   public PaymentServerSSLClient(String DTDPath, String hostName, int port, String socksHostName, int socksPort,
                                 Hashtable httpHeaderFields) {
      super(DTDPath, hostName, port, socksHostName, socksPort, httpHeaderFields);
   }

   public PaymentServerSSLClient(String DTDPath, String hostName, int port, Hashtable httpHeaderFields) {
      super(DTDPath, hostName, port, httpHeaderFields);
   }

   /**
    * Opens an SSL connection to the payment server; the handshake is done here, so SSL failures
    * show up on connect.
    */
   protected Socket connect() throws IOException {
      // The default factory takes its key and trust stores from the JVM's system properties, so no
      // certificate setup happens in this class.
      SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
      SSLSocket result;
      if (socksHostName != null) {
         // With SOCKS, the plain TCP socket is first connected to the payment server through the
         // proxy, and SSL is then layered on that open connection.
         Socket tcpSocket = new SocksCapableClientSocket(hostName, tcpPort, socksHostName, socksPort);
         // hostName and tcpPort are passed again so the SSL layer checks the certificate against
         // the payment server, not the SOCKS host; true means closing the SSL socket also closes
         // tcpSocket.
         result = (SSLSocket) factory.createSocket(tcpSocket, hostName, tcpPort, true);
      } else {
         result = (SSLSocket) factory.createSocket(hostName, tcpPort);
      }
      SSLParameters sslParams = result.getSSLParameters();
      // "HTTPS" makes the handshake check that the server certificate matches hostName, not only
      // that the JVM trusts it.
      sslParams.setEndpointIdentificationAlgorithm("HTTPS");
      result.setSSLParameters(sslParams);
      // This must come after setSSLParameters, so the host-name check applies to this handshake.
      result.startHandshake();
      return result;
   }
}
