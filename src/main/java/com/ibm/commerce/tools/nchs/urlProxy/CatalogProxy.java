/*
 * Redirects a catalog request to the category display command. service reads the merchant and
 * catalog numbers from the request through a Session and renames them to the command's own
 * parameter names. It then builds an http URL on the configured host and sends the browser there.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the catalog.refno and merchant.refno parameters
 *  and redirects it to the category display.
 */
public class CatalogProxy
  extends ServletProxy
  {
    /**
     * Name under which CategoryDisplay receives the merchant number taken from merchant.refno.
     */
    private static final String INTERNAL_MERCHANT_NUMBER = "cgmenbr";

    /**
     * Name under which CategoryDisplay receives the catalog number taken from catalog.refno.
     */
    private static final String INTERNAL_CATEGORY_NUMBER = "cgrfnbr";

    static final String copyRight = "(C) Copyright IBM Corporation 1999";

    public void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
    {
      Session session = new Session();
      session.setRequest(request);

      String merchantNumber = session.getParameter(MERCHANT_NUMBER);
      String categoryNumber = session.getParameter(CATEGORY_NUMBER);

      String hostname = getHostname();
      String path = "/cgi-bin/ncommerce3/CategoryDisplay?";
      // With merchant.refno=5 and catalog.refno=12 this yields "cgmenbr=5&cgrfnbr=12".
      // StringBuffer appends a null value as the text "null".
      String queryString = 
          new StringBuffer(INTERNAL_MERCHANT_NUMBER).append("=")
          .append(merchantNumber) .append("&")
          .append(INTERNAL_CATEGORY_NUMBER).append("=").
          append(categoryNumber).toString();

      String url = 
          new StringBuffer("http://").append(hostname).append(path).
          append(queryString).toString();

      // debug prints only while the base class DEBUG flag is true; the redirect follows either
      // way.
      debug(url);
      response.sendRedirect(url);
    }
  }
