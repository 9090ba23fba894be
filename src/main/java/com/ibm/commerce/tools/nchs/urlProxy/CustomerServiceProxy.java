/*
 * Redirects a request to the customer service report. The merchant number read through a Session
 * becomes a path segment of an ExecMacro URL on the configured host.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the merchant.refno parameter
 *  and redirects it to the customer service report.
 */
public class CustomerServiceProxy
  extends ServletProxy
  {
    static final String copyRight = "(C) Copyright IBM Corporation 1999";
    public void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
      {
        Session session = new Session();

        session.setRequest(request);
        String merchantNumber = session.getParameter(MERCHANT_NUMBER);

        String hostname = getHostname();
        String path = "/cgi-bin/ncommerce3/ExecMacro/";
        String queryString = merchantNumber + "/cservice.d2w/report";

        String url = "http://" + hostname + path + queryString;

        debug(url);
        response.sendRedirect(url);
      }
  }
