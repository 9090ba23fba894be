/*
 * A plain TCP client socket that reaches the payment server through a SOCKS proxy when a SOCKS
 * host is given, and directly when it is not; PaymentServerSSLClient layers SSL over it.
 */
package com.ibm.etill.framework.clientapi;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

/**
 * A client socket to the payment server that goes through a SOCKS server when one is named.
 */
public class SocksCapableClientSocket extends Socket {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   /**
    * Connects to the host and port directly.
    */
   public SocksCapableClientSocket(String hostName, int port) throws IOException {
      super(hostName, port);
   }

   /**
    * Connects to the host and port through the SOCKS server; with no SOCKS host, directly.
    */
   public SocksCapableClientSocket(String hostName, int port, String socksHostName, int socksPort)
     throws IOException {
      // The Socket(Proxy) constructor only creates an unconnected socket; Proxy.NO_PROXY makes the
      // following connect go straight to the host.
      super(socksHostName == null ? Proxy.NO_PROXY
                                  : new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(socksHostName, socksPort)));
      // connect without a timeout blocks until the connection is made or fails; a failure leaves
      // the constructor as an IOException.
      connect(new InetSocketAddress(hostName, port));
   }
}
