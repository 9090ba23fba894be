/*
 * Adds one unit of a product to the shopper's order and then sends the shopper to the bill-to
 * page. The product comes either from product.refno or, when that is absent, from a database
 * lookup of product.SKU for the merchant. OrderItemUpdate is called over http. Its url parameter
 * names the follow-up OrderDisplay page on the same host over https.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the merchant.refno and product.refno (or product.SKU)
 *  parameters and redirects it to the order item update.
 */
public class OrderProxy
  extends ServletProxy
  {
    /**
     * Parameter names expected by OrderItemUpdate for the merchant and product numbers.
     */
    private static final String INTERNAL_MERCHANT_NUMBER = "merchant_rn";
    private static final String INTERNAL_PRODUCT_NUMBER = "product_rn";

    static final String copyRight = "(C) Copyright IBM Corporation 1999";

    public void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
      {
        Session session = new Session();
        session.setRequest(request);
        String merchantNumber = session.getParameter(MERCHANT_NUMBER);
        String productNumber = session.getParameter(PRODUCT_NUMBER);

        // An explicit product number wins. getProductRefno returns 0 when the merchant number or
        // SKU is missing, the merchant is not numeric, no row matches or the query fails, so such
        // requests are sent on with product_rn=0.
        if (productNumber == null) {
          // look up the product number in the database
          // based on the SKU(PRNBR)
          productNumber = java.lang.Integer.toString(
              getProductRefno(merchantNumber, session.getParameter(SKU)));
        }

        String hostname = getHostname();
        String path = "/cgi-bin/ncommerce3/OrderItemUpdate";
        // The quantity is fixed at 1. Example: merchant 5, product 42 gives
        // "?quantity=1&merchant_rn=5&product_rn=42".
        String queryString = 
          new StringBuffer("?").append("quantity=1").append("&")
          .append(INTERNAL_MERCHANT_NUMBER).append("=").
          append(merchantNumber).append("&")
          .append(INTERNAL_PRODUCT_NUMBER).append("=").
          append(productNumber).toString();

        // Only the follow-up query is encoded, becoming "status%3DP%26PAGE%3DBILLTO". Its = and &
        // therefore belong to the url value and are not read as extra OrderItemUpdate parameters.
        String queryString2 =
          new StringBuffer("&url=https://").append(hostname).append("/cgi-bin/ncommerce3/OrderDisplay?").
            append(URLEncoder.encode("status=P&PAGE=BILLTO")).toString();

        String url =
          new StringBuffer("http://").append(hostname).append(path).append(queryString).
            append(queryString2).toString();
        debug(url);
        response.sendRedirect(url);
      }
  }
