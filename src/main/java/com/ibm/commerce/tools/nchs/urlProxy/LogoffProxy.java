/*
 * Sends a request to the logoff command. The merchant's home URL from the request is carried along
 * as the command's url parameter, URL-encoded, on the configured host.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the merchant.homeURL parameter
 *  and redirects it to the logoff command.
 */
public class LogoffProxy
  extends ServletProxy
  {
    static final String copyRight = "(C) Copyright IBM Corporation 1999";
    public void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
    {
      Session session = new Session();

      session.setRequest(request);
      session.getParameter(MERCHANT_NUMBER);

      // The home URL is reused as the return target after logoff. The local variable is later
      // overwritten with the redirect URL.
      String url = session.getParameter(MERCHANT_HOME_URL);

      String hostname = getHostname();

      String path = "/cgi-bin/ncommerce3/Logoff?";
      String queryString = "&url=" +
          URLEncoder.encode(url);

      url = new StringBuffer("http://").append(hostname).append(path).
        append(queryString).toString();

      debug(url);
      response.sendRedirect(url);
    }
  }
