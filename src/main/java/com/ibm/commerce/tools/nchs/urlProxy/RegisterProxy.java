/*
 * Redirects a request to the registration form over https. The merchant number read through a
 * Session is passed on under the name merchant_rn.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the merchant.refno parameter
 *  and redirects it to the register form.
 */
public class RegisterProxy
  extends ServletProxy
  {
    static final String copyRight = "(C) Copyright IBM Corporation 1999";
    /**
     * Name under which RegisterForm receives the merchant number from merchant.refno.
     */
    private static final String INTERNAL_MERCHANT_NUMBER = "merchant_rn";
    public void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
    {
      Session session = new Session();

      session.setRequest(request);
      String merchantNumber = session.getParameter(MERCHANT_NUMBER);

      String hostname = getHostname();

      String path = "/cgi-bin/ncommerce3/RegisterForm?";
      String queryString = INTERNAL_MERCHANT_NUMBER + "=" + merchantNumber;

      String url = new StringBuffer("https://").append(hostname)
          .append(path).append(queryString).toString();

      debug(url);
      response.sendRedirect(url);
    }
  }
