/*
 * A servlet that turns a posted buy form into an ACCEPTPAYMENT command for a payment server and
 * then redirects the browser to a success or failure path on this host. init resolves the local
 * host name and creates one PaymentServerClient that every later request shares. doPost keeps only
 * single-valued, non-empty form parameters, copies the recognised ones into the command along with
 * a generated order number, and issues the command. When os.arch is "390", the user id and
 * password come from the request's Basic Authorization header instead of the servlet's defaults.
 * The redirect target is checked against the local host name before it is sent.
 */
package com.ibm.etill.visanetcassette.samples;

import com.ibm.etill.framework.clientapi.Base64utils;
import com.ibm.etill.framework.clientapi.PaymentCommandConstants;
import com.ibm.etill.framework.clientapi.PaymentServerAuthorizationException;
import com.ibm.etill.framework.clientapi.PaymentServerClient;
import com.ibm.etill.framework.clientapi.PaymentServerClientException;
import com.ibm.etill.framework.clientapi.PaymentServerCommunicationException;
import com.ibm.etill.framework.clientapi.PaymentServerResponse;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class VisaNetSampleBuyPage extends HttpServlet implements PaymentCommandConstants
{

  private static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  " +
	            "All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  " +
	            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * This is the default target host; init replaces it with the local host name when the lookup
     * succeeds. The port and the null dtdPath are passed unchanged to the client.
     */
    String paymentServerHost = "localhost";
    int    paymentServerPort = 80;
    String dtdPath = null;
    /**
     * These default credentials are used for every command unless a 390 request supplies Basic
     * credentials.
     */
    String userid = "admin";
    String password = "admin";
    /**
     * This charset decodes the Authorization header when the request has no Accept-Charset header.
     */
    private static String ISO8859_1 = "ISO8859_1";

    /**
     * The same "$"-prefixed names are read from the form and used as keys in the command
     * parameters.
     */
    private final static String KEY_FAILUREURL = "$FAILUREURL";
    private final static String KEY_SUCCESSURL = "$SUCCESSURL";
    private final static String KEY_PAN = "$PAN";
    private final static String KEY_ACCOUNTNUMBER = "$ACCOUNTNUMBER";
    private final static String KEY_EXPIRY = "$EXPIRY";
    private final static String KEY_CARDHOLDER = "$CARDHOLDERNAME";
    private final static String KEY_STREET = "$AVS.STREETADDRESS";
    private final static String KEY_ZIPCODE = "$AVS.POSTALCODE";
    private final static String KEY_NUMPAYMENTS = "$NUMBEROFPAYMENTS";

    /**
     * The client is created once in init and shared by all requests to this servlet instance.
     */
    PaymentServerClient server = null;


    public void init(ServletConfig cfg) throws ServletException
    {
      super.init(cfg);
      try
      {
        // UnknownHostException is an IOException, so a failed lookup keeps "localhost".
        InetAddress iA = InetAddress.getLocalHost();
        paymentServerHost = iA.getHostName();
      }
      catch(IOException e)
      {
        log("Can not get hostname, use default host");
      }
      log("Host name to be used: " + paymentServerHost);
      server = new PaymentServerClient(dtdPath,paymentServerHost,paymentServerPort);
    }

    public void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, IOException
    {
      // Convert Request parameters into a hash table
      Hashtable servletParameters = new Hashtable();
      Enumeration keys = httpRequest.getParameterNames();
      while (keys.hasMoreElements())
      {
        String key = (String)keys.nextElement();
        String[] values = httpRequest.getParameterValues(key);
        // Any parameter with several values aborts the whole request. Empty values are dropped so
        // that they read as absent below.
        if (values.length > 1) // Only support single value string
          throw new ServletException();
        String value = values[0];
        if (!value.equals(""))
          servletParameters.put(key,values[0]);
      }

      // get request values from request stream
      String merchantNumber  = (String)servletParameters.get("MERCHANTNUMBER");
      String amount          = (String)servletParameters.get("AMOUNT");
      String currency        = (String)servletParameters.get("CURRENCY");
      String PAN             = (String)servletParameters.get(KEY_PAN);
      String accountNumber   = (String)servletParameters.get(KEY_ACCOUNTNUMBER);
      String expiryMonth     = (String)servletParameters.get("EXPIRYMONTH");
      String expiryYear      = (String)servletParameters.get("EXPIRYYEAR");
      // The expiry is the year followed by the month, so "2003" and "07" give "200307". A missing
      // part adds "", so expiry is never null and is always forwarded.
      String expiry = (expiryYear != null ?  expiryYear : "")
			      + (expiryMonth != null ? expiryMonth : "");
      String cardholder      = (String)servletParameters.get(KEY_CARDHOLDER);
      String street          = (String)servletParameters.get(KEY_STREET);
      String zipCode         = (String)servletParameters.get(KEY_ZIPCODE);
      String orderURL        = (String)servletParameters.get("ORDERURL");
      String successURL   = (String)servletParameters.get(KEY_SUCCESSURL);
      String failureURL   = (String)servletParameters.get(KEY_FAILUREURL);
      String numPayments     = (String)servletParameters.get(KEY_NUMPAYMENTS);

      // build request object
      Hashtable parameters = new Hashtable();
      String command = "ACCEPTPAYMENT";
      parameters.put("PAYMENTTYPE", "VisaNet");
      // The order number is the low 28 bits of the current millisecond time, so it is a
      // non-negative int. For example, 0x123456789 masks to 0x3456789, which is 54880137. Numbers
      // repeat every 2^28 ms.
      String orderNumber = Integer.toString((int)(System.currentTimeMillis() & 0xfffffffl));
      parameters.put("ORDERNUMBER", orderNumber);
      // Only fields that were present and non-empty in the form are forwarded.
      if (merchantNumber != null)
        parameters.put("MERCHANTNUMBER", merchantNumber);
      if (amount != null)
        parameters.put("AMOUNT", amount);
      if (currency != null)
        parameters.put("CURRENCY", currency);
      if (PAN != null)
          parameters.put(KEY_PAN, PAN);
      if (accountNumber != null)
        parameters.put(KEY_ACCOUNTNUMBER, accountNumber);
      if (expiry != null)
          parameters.put(KEY_EXPIRY,expiry);
      if (cardholder != null)
          parameters.put(KEY_CARDHOLDER, cardholder);
      if (street != null)
        parameters.put(KEY_STREET, street);
      if (zipCode != null)
        parameters.put(KEY_ZIPCODE, zipCode);
      if (orderURL != null)
        parameters.put("ORDERURL", orderURL);
      if (numPayments != null)
        parameters.put(KEY_NUMPAYMENTS, numPayments);

      // Issue the request to Payment Server and get the response
      boolean success = false;
      PaymentServerResponse response = null;
      String requestUserid = userid;
      String requestPassword = password;
      try
      {
        // Only for 390 we need user id and password. We need to decode them here
        if (System.getProperty("os.arch").equals("390"))
        {
          String encoding = ISO8859_1;

          // The first comma-separated entry of Accept-Charset becomes the charset name, so
          // "ISO-8859-1,utf-8" yields "ISO-8859-1".
          String acceptCharset = httpRequest.getHeader("Accept-Charset");
          if (acceptCharset != null)
          {
            StringTokenizer encodings = new StringTokenizer(acceptCharset, ",");
            if (encodings.hasMoreTokens())
              encoding = encodings.nextToken();
          }

          String auth = httpRequest.getHeader("Authorization");

          // The prefix check ignores case, and substring(6) drops the six characters of "Basic ".
          if ((null != auth) && (auth.toUpperCase().startsWith("BASIC ")) )
          {
            // Get encoded user and password, comes after "BASIC "
            String userpassEncoded = auth.substring(6);

            // Decode it, using any base64 decoder
            byte[] decodedBytes = Base64utils.base64decode(userpassEncoded.getBytes(encoding));
            String decoded = new String(decodedBytes, encoding);

            // Now the decoded string is in the form "user:password"
            int pos = decoded.indexOf(':');

            if (pos == -1)
              throw new PaymentServerClientException("Strange authorization: " + decoded);
            else
            {
              // These are local to this request, so credentials decoded for one
              // request are not used for any other request.
              requestUserid = decoded.substring(0, pos);
              // A trailing colon, as in "user:", gives an empty password.
              requestPassword = (pos == decoded.length() - 1 ? "" : decoded.substring(pos + 1));
            }
          }
        }
        response = server.issueCommand(command, parameters, requestUserid, requestPassword);
        // Success needs both return codes to be zero. Any caught client exception leaves success
        // false, so the failure path is used.
        success = (response.getPrimaryRC() == 0) && (response.getSecondaryRC() == 0);
      }
      catch (PaymentServerAuthorizationException e)
      {
        log("SampleStore: "+e.toString());
      }
      catch (PaymentServerCommunicationException e)
      {
        log("SampleStore: "+e.toString());
      }
      catch (PaymentServerClientException e)
      {
        log("SampleStore: "+e.toString());
      }
      // Redirect to outgoing URL
      String localHostName = InetAddress.getLocalHost().getHostName();
      String absoluteURL = httpRequest.getScheme() + "://" + localHostName;

      String targetURL;
      if (success == true)
        targetURL = absoluteURL + successURL;
      else
        targetURL = absoluteURL + failureURL;

      // A path that changes the host part, or a URL that cannot be parsed, gets a 400 response
      // instead of a redirect.
      if (!isOnHost(targetURL, localHostName))
      {
        httpResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
        return;
      }
      httpResponse.sendRedirect(targetURL);
   }

    private static boolean isOnHost(String url, String hostName)
    {
      try
      {
        // The host names are compared without regard to case.
        return hostName.equalsIgnoreCase(new URL(url).getHost());
      }
      catch (MalformedURLException e)
      {
        return false;
      }
    }
}
