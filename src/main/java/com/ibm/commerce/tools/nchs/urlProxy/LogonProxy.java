/*
 * Redirects a request to the logon form over https. It passes the merchant number as merchant_rn
 * and the merchant's home URL, URL-encoded, as the url parameter. Both values come from the
 * request through a Session.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the merchant.refno and merchant.homeURL parameters
 *  and redirects it to the logon form.
 */
public class LogonProxy
  extends ServletProxy
  {
    static final String copyRight = "(C) Copyright IBM Corporation 1999";
    /**
     * Name under which LogonForm receives the merchant number from merchant.refno.
     */
    private static final String INTERNAL_MERCHANT_NUMBER = "merchant_rn";
    public void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
    {
      Session session = new Session();

      session.setRequest(request);
      String merchantNumber = session.getParameter(MERCHANT_NUMBER);

      String url = session.getParameter(MERCHANT_HOME_URL);

      String hostname = getHostname();

      String path = "/cgi-bin/ncommerce3/LogonForm";
      // First query part holds the merchant number. Example: merchant 5 gives "merchant_rn=5".
      String queryString = INTERNAL_MERCHANT_NUMBER + "=" 
        + merchantNumber;
      // The home URL is encoded so its separators stay inside the url value and do not start new
      // parameters of LogonForm.
      String queryString2 = "&url=" +
          URLEncoder.encode(url);

      url = new StringBuffer("https://").append(hostname).append(path).append("?")
        .append(queryString).append(queryString2).toString();

      debug(url);
      response.sendRedirect(url);
    }
  }
