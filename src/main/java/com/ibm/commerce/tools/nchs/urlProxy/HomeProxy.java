/*
 * Redirects a request to a store's index page. The merchant number is looked up in the merchant
 * table through getStoreDirectory, and the stored directory is placed between the configured host
 * and index.html.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the merchant.refno parameter
 *  and redirects it to the store's index page.
 */
public class HomeProxy
  extends ServletProxy
  {
    static final String copyRight = "(C) Copyright IBM Corporation 1999";
    public void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
    {
      Session session = new Session();

      session.setRequest(request);
      String merchantNumber = session.getParameter(MERCHANT_NUMBER);
      // Returns the trimmed metbase value. It returns "" for a missing or non-numeric merchant
      // number, for no matching row, or for a database error.
      String path = getStoreDirectory(merchantNumber);

      String hostname = getHostname();
      String url = new StringBuffer("http://").append(hostname)
          .append(path).append("index.html").toString();

      debug(url);
      response.sendRedirect(url);
    }
  }
