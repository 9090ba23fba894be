/*
 * Redirects a request to the product display page for one merchant's product. The product number
 * comes from product.refno, or from a lookup of product.SKU in the product table when
 * product.refno is absent. It is sent with the merchant number and PAGE=CATALOG to ProductDisplay
 * on the configured host.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.request_management.Session;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  handles a request with the product.refno (or product.SKU) and merchant.refno
 *  parameters and redirects it to the product display.
 */
public class ProductDisplayProxy
  extends ServletProxy
  {
    /**
     * Name under which ProductDisplay receives the merchant number.
     */
    private static final String INTERNAL_MERCHANT_NUMBER = "prmenbr";

    /**
     * Name under which ProductDisplay receives the product number.
     */
    private static final String INTERNAL_PRODUCT_NUMBER = "prrfnbr";

    static final String copyRight = "(C) Copyright IBM Corporation 1999";

    public void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
    {
      Session session = new Session();
      session.setRequest(request);

      String merchantNumber = session.getParameter(MERCHANT_NUMBER);
      String productNumber = session.getParameter(PRODUCT_NUMBER);

      // Only a missing product.refno triggers the lookup. A failed or empty lookup yields 0, which
      // is passed on as prrfnbr=0.
      if (productNumber == null) {
        // look up the product number in the database
        // based on the SKU(PRNBR)
        productNumber = java.lang.Integer.toString(
            getProductRefno(merchantNumber, session.getParameter(SKU)));
      }

      String hostname = getHostname();
      String path = "/cgi-bin/ncommerce3/ProductDisplay";
      // PAGE=CATALOG is fixed. Example: merchant 5, product 42 gives
      // "?PAGE=CATALOG&prmenbr=5&prrfnbr=42".
      String queryString = new StringBuffer("?").append("PAGE=CATALOG").append("&")
          .append(INTERNAL_MERCHANT_NUMBER).append("=").
          append(merchantNumber).append("&")
          .append(INTERNAL_PRODUCT_NUMBER).append("=").
          append(productNumber).toString();

      String url = new StringBuffer("http://").append(hostname).append(path).append(queryString).toString();

      debug(url);
      response.sendRedirect(url);
    }
  }
