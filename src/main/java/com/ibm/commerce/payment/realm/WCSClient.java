package com.ibm.commerce.payment.realm;

import com.ibm.etill.framework.clientapi.HttpResponseHeader;
import com.ibm.etill.framework.clientapi.PaymentServerAuthorizationException;
import com.ibm.etill.framework.clientapi.PaymentServerClient;
import com.ibm.etill.framework.clientapi.PaymentServerClientException;
import com.ibm.etill.framework.clientapi.PaymentServerCommunicationException;
import com.ibm.etill.framework.clientapi.PaymentServerResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Hashtable;

class WCSClient extends PaymentServerClient {


// Constructors 
    public WCSClient () {
    }


    public WCSClient(String DTDPath, String hostName, int tcpPort) {
        super(DTDPath, hostName, tcpPort);
    }


    public WCSClient(String DTDPath, String hostName, int tcpPort, String socksHostName, int socksPort) {
        super(DTDPath, hostName, tcpPort, socksHostName, socksPort);
    }

    public WCSClient(String DTDPath, String hostName, int tcpPort, String socksHostName, int socksPort, Hashtable httpHeaderFields) {
        super(DTDPath, hostName, tcpPort, socksHostName, socksPort, httpHeaderFields);
    }

    public WCSClient(String DTDPath, String hostName, int tcpPort, Hashtable httpHeaderFields) {
        super(DTDPath, hostName, tcpPort, httpHeaderFields);
    }


// Utility methods

    private void checkSocket(Socket s) throws IOException {
        // Probes a kept-alive socket without blocking: a 1 ms read that times out proves the
        // connection is open and idle. Any other IOException reaches the caller, which takes it as
        // "reconnect".
        int currentTimeout = s.getSoTimeout();

        try {
            s.setSoTimeout(1);
            // A read that returns, with a byte or with -1 at end of stream, means the peer sent
            // data or closed, so the socket is treated as unusable. Any byte read this way is
            // consumed.
            s.getInputStream().read(); // will throw a SocketTimeoutException if it is OK 
                                       // to go ahead and use the socket
            throw new IOException();
        } catch (InterruptedIOException ioe) 

         // a timeout means the socket is still usable
        {
        } finally {
             // back the timeout back to what it was before even in an exceptional case
             s.setSoTimeout(currentTimeout);
        }
    }


    /**
     * Returns a socket to use for the next request: the given one if it passes the probe,
     * otherwise a new one from connect(). A null argument always leads to connect().
     */
    private Socket connectIfNecessary(Socket aSocket)
    throws IOException {
        Socket s = aSocket;

        if (s == null) {                              // no socket handy

             s = connect();                           // so connect
        }

        try {
            // A freshly connected socket is probed as well. If the probe fails, exactly one
            // reconnect is tried, and its socket is returned without probing it again.
            checkSocket(s);                           // check the socket
        } catch (IOException ioe) {                   // but it isn't happy
            try {
                s = connect();                        // so connect (the socket parameter
                                                      // may have been null)
            } catch (IOException ioe2) {              // and it's not happy
                // The original cause is reduced to its message, with a suffix marking the failure
                // as happening during connect.
                throw new IOException(ioe2.getMessage() + " : connection establishment");
                                                      // so throw (s may or may not
                                                      // have been set to a non-null value) 
            }
        }

        return s;                                     // then both would be happy
    }


    public String getLastResponseBody() {

        // Null before the first successful call and after any call that failed or had an empty
        // body.
        if (lastHttpResponseBody == null) {
            return "";
        }

        try {
            // Decodes the raw body bytes as UTF-8.
            return new String(lastHttpResponseBody, "UTF8");
        } catch (UnsupportedEncodingException uee) {
            throw new IllegalArgumentException("Unsupported Encoding");
        }
    }


    /**
     * A public method for getting the last HTTP Response Header.
     *
     * @return a HttpResponseHeader object.
     */
    public HttpResponseHeader getLastResponseHeader() {

        return lastHttpResponseHeader;
    }


// issueCommand() performs a Request/Response transaction with the server

    public synchronized PaymentServerResponse issueCommand(String command, Hashtable keywordValuePairs)
      throws
        PaymentServerClientException,
        PaymentServerCommunicationException,
        PaymentServerAuthorizationException {

        String methodCall = "issueCommand(): ";


        PaymentServerResponse response = null; // never built; null is returned


        try {

            // Cleared first, so a call that fails leaves no request or response from an earlier
            // call behind.
            super.lastRequest = null;
            super.lastXML = null;
            lastHttpResponseHeader = null;
            lastHttpResponseBody = null;

            if (command == null)
                throw new PaymentServerClientException();

            String tmphostName = super.hostName + ":" + super.tcpPort;
            WCSRequest request =
              new WCSRequest(
                tmphostName,
                command,
                keywordValuePairs,
                null,   // basicAuthUserid
                null,   // basicAuthPassword
                super.dtdPath,
                super.httpHeaderFields
              );

            // set last request for debugging/tracing
            super.lastRequest = new String(request.getBytes(), "UTF8");
            
            // get a connection.  if the old socket is no longer valid ( or
            // if we've never had one in the first place) obtain a new one
            super.socket = connectIfNecessary(super.socket);
            // now that we have an open socket (according to java)
            // and we believe that socket is still valid (i.e. it
            // is not for example a no-longer-active socket from
            // a multiplexing server) it's time to issue a request

            super.socket.getOutputStream().write(request.getBytes());

            super.socket.getOutputStream().flush();
            // how about we get the socket inputstream

            HttpResponseHeader httpResponseHeader = new HttpResponseHeader(super.socket.getInputStream());

            if (httpResponseHeader.getStatusCode().equals("401"))
                throw new PaymentServerAuthorizationException("");
            // a redirect header was sent
            else if (httpResponseHeader.getStatusCode().equals("302")) {
                // print the location header
                System.out.println(
                  "issueCommand(): Redirect Header: "
                    + httpResponseHeader.getHeaderFields().get("LOCATION"));
            } else if (httpResponseHeader.getStatusCode().equals("403")) {
                System.out.println("issueCommand(): HTTP Status code: "
                  + httpResponseHeader.getStatusCode()
                  + " "
                  + httpResponseHeader.getReasonPhrase());
            } else if (!httpResponseHeader.getStatusCode().equals("200"))
                throw new PaymentServerCommunicationException(httpResponseHeader.getStatusCode());

            // perhaps the response body has something in it?

            byte[] responseBody = (byte[]) null;

            if (httpResponseHeader.getBodySize() > 0) {
                int bytesReadTotal = 0;

                responseBody = new byte[httpResponseHeader.getBodySize()];

                // read() may return fewer bytes than asked, so the loop continues until the
                // declared body size is filled. A return of -1 ends it early, and the check below
                // turns that into a truncation error.
                while (bytesReadTotal < httpResponseHeader.getBodySize()) {
                    // read it and answer how much
                    int rc =
                      super.socket.getInputStream().read(
                        responseBody,
                        bytesReadTotal,
                        httpResponseHeader.getBodySize() - bytesReadTotal);

                    if (rc == -1)
                        break;

                    bytesReadTotal += rc;
                }

                if (bytesReadTotal != httpResponseHeader.getBodySize())
                    throw new IOException("Response invalid:  body truncated");

            }

            // does the server want the connection to be closed?
            boolean connectionCloseRequested = false;

            String connectionField = (String) httpResponseHeader.getHeaderFields().get("CONNECTION");

            // The socket is closed after the body has been fully read. The next call's probe then
            // fails, and a new connection is made.
            if (connectionField != null && connectionField.equalsIgnoreCase("Close"))
                connectionCloseRequested = true;

            if (connectionCloseRequested == true)
                close();

            // set class field values as appropriate

            lastHttpResponseHeader = httpResponseHeader;
            // Stays null when the header declares a body size of 0, so getLastResponseBody()
            // returns "".
            lastHttpResponseBody = responseBody;



            return response;






        } catch (UnsupportedEncodingException uee) {
            // Raised when the UTF8 decoding of the request for lastRequest is not supported.
            throw new PaymentServerClientException();
        } catch (IOException ioe) {
            // Every I/O failure, including connect and truncation, reaches the caller as a
            // communication exception carrying the cause.
            throw new PaymentServerCommunicationException(ioe);
        }
    }




    // instance variables


    // Constants
    private static final String  COPYRIGHT        = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    // the http response header parsed from the most recent response
    protected HttpResponseHeader lastHttpResponseHeader;
   

    // the http response body that we keep around for possible use
    // as the most recent returned by the server
    protected byte[] lastHttpResponseBody;


}
