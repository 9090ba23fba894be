/*
 * Adds one unit of a product to the shopper's order and then shows the order item list. The
 * product comes from product.refno, or from a SKU lookup for the merchant when product.refno is
 * absent. OrderItemUpdate is called over http on the configured host. Its url parameter points at
 * OrderItemList on the same host over https.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the merchant.refno and product.refno (or product.SKU)
 *  parameters and redirects it to the order item update.
 */
public class ShoppingCartProxy
  extends ServletProxy
  {
    static final String copyRight = "(C) Copyright IBM Corporation 1999";
    /**
     * Parameter names expected by OrderItemUpdate for the merchant and product numbers.
     */
    private static final String INTERNAL_MERCHANT_NUMBER = "merchant_rn";
    private static final String INTERNAL_PRODUCT_NUMBER = "product_rn";
    public void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
    {
      Session session = new Session();
      session.setRequest(request);
      String merchantNumber = session.getParameter(MERCHANT_NUMBER);
      String productNumber = session.getParameter(PRODUCT_NUMBER);

      // A missing product.refno falls back to getProductRefno. That method yields 0 for a missing
      // SKU or merchant, a non-numeric merchant, no match or a query error, and the 0 is sent as
      // product_rn=0.
      if (productNumber == null) {
        // look up the product number in the database
        // based on the SKU(PRNBR)
        productNumber = java.lang.Integer.toString(
            getProductRefno(merchantNumber, session.getParameter(SKU)));
      }

      String hostname = getHostname();
      String path = "/cgi-bin/ncommerce3/OrderItemUpdate";
      // The quantity is fixed at 1. Merchant 5 and product 42 give
      // "?quantity=1&merchant_rn=5&product_rn=42".
      String queryString = new StringBuffer("?")
        .append("quantity=1")
        .append("&")
        .append(INTERNAL_MERCHANT_NUMBER)
        .append("=")
        .append(merchantNumber)
        .append("&")
        .append(INTERNAL_PRODUCT_NUMBER)
        .append("=")
        .append(productNumber)
        .toString();
      // The follow-up URL is appended without encoding and ends in a bare "?", with no query of
      // its own.
      String queryString2 = new StringBuffer("&url=https://")
        .append(hostname)
        .append("/cgi-bin/ncommerce3/OrderItemList?")
        .toString();
      String url = "http://" + hostname + path + queryString + queryString2;
      debug(url);
      response.sendRedirect(url);
    }
  }
