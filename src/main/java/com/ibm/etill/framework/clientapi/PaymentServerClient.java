/*
 * Sends one XDM command at a time to the payment servlet and turns the answer into a
 * PaymentServerResponse. init records the server, an optional SOCKS server and default header
 * fields. issueCommand merges headers, builds a PaymentServerRequest, writes it on the socket that
 * connect opens on demand, reads the response header and body, checks the status and converts the
 * XML into a TXDocument through parse, toElement and appendChildren. The socket is shared state:
 * it is reused across calls and dropped on Connection: Close, a short body or any I/O error, and
 * issueCommand is synchronized so requests and responses on it never interleave.
 */
package com.ibm.etill.framework.clientapi;

import com.ibm.etill.xml.parser.DTD;
import com.ibm.etill.xml.parser.Parent;
import com.ibm.etill.xml.parser.TXDocument;
import com.ibm.etill.xml.parser.TXElement;
import com.ibm.etill.xml.parser.TXText;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * A client of the payment server: issues XDM commands (an HTTP POST of the command and its
 * keyword-value pairs to the payment servlet) over a kept-alive TCP/IP connection, and reads the
 * XML answer into a PaymentServerResponse.
 */
public class PaymentServerClient implements PaymentCommandConstants {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   /** the path of the payment servlet on the payment server's host */
   public static final String PAYMENT_SERVLET_PATH = "/PaymentServlet";

   /** the path of the DTD of the XDM responses, sent with each request */
   protected String dtdPath;
   /** the host name of the payment server */
   protected String hostName;
   /** the TCP/IP port of the payment server */
   protected int tcpPort;
   /** the host name of the SOCKS server, or null to connect directly */
   protected String socksHostName;
   /** the TCP/IP port of the SOCKS server */
   protected int socksPort;
   /** arbitrary key-value pairs sent in the header of every request */
   protected Hashtable httpHeaderFields = new Hashtable();
   /** the connection, kept between requests while the server keeps it open */
   protected Socket socket;
   /** the last request sent, for debugging and tracing */
   protected String lastRequest;
   /** the XML of the last response, for debugging and tracing */
   protected String lastXML;

   /**
    * Constructs an uninitialized client; init() names the payment server.
    */
   public PaymentServerClient() {
   }

   /**
    * Each constructor only forwards to the matching init, so the same client can later be pointed
    * at another server by calling init again.
    */
   public PaymentServerClient(String DTDPath, String hostName, int tcpPort) {
      init(DTDPath, hostName, tcpPort);
   }

   public PaymentServerClient(String DTDPath, String hostName, int tcpPort, String socksHostName, int socksPort) {
      init(DTDPath, hostName, tcpPort, socksHostName, socksPort);
   }

   public PaymentServerClient(String DTDPath, String hostName, int tcpPort, String socksHostName, int socksPort,
                              Hashtable httpHeaderFields) {
      init(DTDPath, hostName, tcpPort, socksHostName, socksPort, httpHeaderFields);
   }

   public PaymentServerClient(String DTDPath, String hostName, int tcpPort, Hashtable httpHeaderFields) {
      init(DTDPath, hostName, tcpPort, httpHeaderFields);
   }

   /**
    * The shorter init forms pass a null SOCKS host, which connect treats as a direct connection,
    * and null headers, which become an empty table.
    */
   public void init(String DTDPath, String hostName, int tcpPort) {
      init(DTDPath, hostName, tcpPort, null, 0, null);
   }

   public void init(String DTDPath, String hostName, int tcpPort, String socksHostName, int socksPort) {
      init(DTDPath, hostName, tcpPort, socksHostName, socksPort, null);
   }

   public void init(String DTDPath, String hostName, int tcpPort, Hashtable httpHeaderFields) {
      init(DTDPath, hostName, tcpPort, null, 0, httpHeaderFields);
   }

   /**
    * Names the payment server (and the SOCKS server to reach it through, when socksHostName is not
    * null). An open connection to an earlier server is dropped.
    */
   public void init(String DTDPath, String hostName, int tcpPort, String socksHostName, int socksPort,
                    Hashtable httpHeaderFields) {
      // Closing first keeps a socket to the old server from being reused for the new one. A
      // failure while closing is ignored, since the socket is dropped either way.
      if (socket != null) {
         try {
            close();
         } catch (IOException e) {
            socket = null;
         }
      }
      this.dtdPath = DTDPath;
      this.hostName = hostName;
      this.tcpPort = tcpPort;
      this.socksHostName = socksHostName;
      this.socksPort = socksPort;
      // The given table is kept, not copied, so later changes by the caller show up in every
      // request.
      this.httpHeaderFields = (httpHeaderFields == null) ? new Hashtable() : httpHeaderFields;
   }

   /**
    * Puts the locale in the Accept-Language field of the header fields, e.g. en-US for en_US.
    */
   public static void addLocaleToHttpHeader(Hashtable httpHeaderFields, Locale locale) {
      String language = locale.getLanguage();
      // An empty country leaves only the language, so Locale.FRENCH gives fr. Any earlier
      // Accept-Language in the table is replaced.
      if (locale.getCountry().length() > 0) {
         language = language + "-" + locale.getCountry();
      }
      httpHeaderFields.put("Accept-Language", language);
   }

   /**
    * Opens a TCP/IP connection to the payment server, through the SOCKS server when one is named.
    */
   protected Socket connect() throws IOException {
      // A null SOCKS host means a direct socket, and the SOCKS port is then ignored.
      if (socksHostName != null) {
         return new SocksCapableClientSocket(hostName, tcpPort, socksHostName, socksPort);
      }
      return new Socket(hostName, tcpPort);
   }

   /**
    * Closes the connection to the payment server; the next command opens a new one.
    */
   public void close() throws IOException {
      // The field is cleared before closing, so even if close throws, the next command opens a new
      // connection.
      Socket s = socket;
      socket = null;
      if (s != null) {
         s.close();
      }
   }

   public PaymentServerResponse issueCommand(String command, Hashtable keywordValuePairs)
     throws PaymentServerClientException, PaymentServerCommunicationException, PaymentServerAuthorizationException {
      return issueCommand(command, keywordValuePairs, null, null, null);
   }

   public PaymentServerResponse issueCommand(String command, Hashtable keywordValuePairs, String userid, String password)
     throws PaymentServerClientException, PaymentServerCommunicationException, PaymentServerAuthorizationException {
      return issueCommand(command, keywordValuePairs, null, userid, password);
   }

   /**
    * Issues the command and reads the payment server's answer.
    *
    * @param command  the XDM command, e.g. ACCEPTPAYMENT or QUERYORDERS
    * @param keywordValuePairs  the parameters of the command
    * @param httpHeaders  header fields for this request only, or null
    * @param userid  the user for basic authentication, or null
    * @param password  the user's password
    * @return the response
    * @exception PaymentServerAuthorizationException  when the server refuses the user (HTTP 401)
    * @exception PaymentServerCommunicationException  when the server cannot be reached or answers
    *            with another status than 200
    * @exception PaymentServerClientException  when the request cannot be built or the answer is
    *            not an XML document
    */
   public synchronized PaymentServerResponse issueCommand(String command, Hashtable keywordValuePairs,
                                                          Hashtable httpHeaders, String userid, String password)
     throws PaymentServerClientException, PaymentServerCommunicationException, PaymentServerAuthorizationException {

      // These are cleared first so that a failed call leaves no trace from the previous one.
      lastRequest = null;
      lastXML = null;

      // A null command is rejected before any connection is made, since Hashtable cannot store it
      // as the OPERATION value.
      if (command == null) {
         throw new PaymentServerClientException();
      }

      try {
         // Copies the default fields so that per-call headers override them for this request only
         // and never stay in httpHeaderFields.
         Hashtable headers = new Hashtable(httpHeaderFields);
         if (httpHeaders != null) {
            headers.putAll(httpHeaders);
         }
         // The destination string is host:port and is sent as the Host field.
         PaymentServerRequest request = new PaymentServerRequest(hostName + ":" + tcpPort, PAYMENT_SERVLET_PATH,
               command, keywordValuePairs, userid, password, dtdPath, headers);
         lastRequest = new String(request.getBytes(), "UTF8");

         // The connection opens lazily on first use and after any earlier drop, then stays open
         // across calls.
         if (socket == null) {
            socket = connect();
         }
         socket.getOutputStream().write(request.getBytes());
         socket.getOutputStream().flush();

         // The header must be read first because it gives the body size; the body array is then
         // filled from the same stream.
         HttpResponseHeader header = new HttpResponseHeader(socket.getInputStream());
         byte[] body = new byte[header.getBodySize()];
         int read = 0;
         // read may return fewer bytes than asked, so this loops until the array is full or the
         // stream ends. For a 1000-byte body, reads of 600 and 400 end the loop at read 1000.
         while (read < body.length) {
            int rc = socket.getInputStream().read(body, read, body.length - read);
            if (rc == -1) {
               break;
            }
            read += rc;
         }

         // A close requested by the server is honored after the body is consumed, and the next
         // command reconnects.
         String connection = (String) header.getHeaderFields().get("CONNECTION");
         if (connection != null && connection.equalsIgnoreCase("Close")) {
            close();
         }

         // A short body leaves the stream out of step, so the connection is closed. The
         // IOException is caught below and turned into a PaymentServerCommunicationException.
         if (read != body.length) {
            close();
            throw new IOException("Response invalid:  body truncated");
         }
         // The status checks come after the full body is read, so a kept-alive connection is
         // positioned at the next response even when this call fails.
         if (header.getStatusCode().equals("401")) {
            throw new PaymentServerAuthorizationException(header.getReasonPhrase());
         }
         if (!header.getStatusCode().equals("200")) {
            throw new PaymentServerCommunicationException(header.getStatusCode());
         }

         // An empty 200 body is not parsed: the response is built on null and lastXML stays null.
         if (body.length == 0) {
            return new PaymentServerResponse(null);
         }
         lastXML = new String(body, "UTF8");
         // Parse failures throw PaymentServerClientException, which is unchecked and passes
         // through the catch clauses below.
         return new PaymentServerResponse(parse(body));
      } catch (UnsupportedEncodingException e) {
         // This clause comes before the IOException clause because UnsupportedEncodingException is
         // a subclass of it. Here it means the UTF8 charset name is unknown, not a network fault.
         throw new PaymentServerClientException(e.toString());
      } catch (IOException e) {
         // A broken connection is not used again.
         socket = null;
         // The original exception is kept as the cause.
         throw new PaymentServerCommunicationException(e);
      }
   }

   /**
    * Reads the XML of a response into the payment server's DOM: elements with their attributes,
    * and the texts that are not only white space. The DTD named in the document is not read.
    */
   private TXDocument parse(byte[] xml) throws PaymentServerClientException {
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         // Validation is off and external entities resolve to an empty input, so the response
         // parses even when the DTD it names cannot be fetched.
         factory.setNamespaceAware(false);
         factory.setValidating(false);
         DocumentBuilder builder = factory.newDocumentBuilder();
         builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
         org.w3c.dom.Document document = builder.parse(new ByteArrayInputStream(xml));

         TXDocument result = new TXDocument();
         // Only the doctype's name and system id are carried over into the DTD node, not its
         // declarations.
         if (document.getDoctype() != null) {
            result.appendChild(new DTD(document.getDoctype().getName(), document.getDoctype().getSystemId()));
         }
         if (document.getDocumentElement() != null) {
            result.appendChild(toElement(document.getDocumentElement()));
         }
         return result;
      } catch (Exception e) {
         // Every parser or conversion failure, including malformed XML, becomes a
         // PaymentServerClientException carrying the parser's message.
         throw new PaymentServerClientException("Response invalid:  " + e.getMessage());
      }
   }

   /**
    * Copies one element with all its attributes by name and value, then recurses into its children
    * through appendChildren.
    */
   private static TXElement toElement(org.w3c.dom.Element element) {
      TXElement result = new TXElement(element.getTagName());
      org.w3c.dom.NamedNodeMap attributes = element.getAttributes();
      for (int i = 0; i < attributes.getLength(); i++) {
         result.setAttribute(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
      }
      appendChildren(result, element.getChildNodes());
      return result;
   }

   private static void appendChildren(Parent parent, org.w3c.dom.NodeList children) {
      for (int i = 0; i < children.getLength(); i++) {
         org.w3c.dom.Node child = children.item(i);
         // Only elements, text and CDATA are copied. Comments and processing instructions are
         // dropped, and CDATA becomes plain text.
         if (child.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
            parent.appendChild(toElement((org.w3c.dom.Element) child));
         } else if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE
                    || child.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) {
            // Trimming only decides whether a text is kept. A kept text keeps its surrounding
            // spaces, while indentation between elements is dropped.
            if (child.getNodeValue().trim().length() > 0) {
               parent.appendChild(new TXText(child.getNodeValue()));
            }
         }
      }
   }
}
