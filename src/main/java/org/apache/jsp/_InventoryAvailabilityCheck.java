/*
 * Produces an XML inventory request document from one request parameter. _jspService reads
 * "ProductInventoryInfoVector", and ConvertToVectorOfTypedProperty turns its bracketed text into a
 * vector of TypedProperty maps, one per comma-separated block. Each map becomes a
 * ProductInventoryInfo element that contains only the fields present in it. Text values pass
 * through escapeXml before they are written. An Exception raised while parsing or writing becomes
 * a plain-text line in the response, while other throwables go to the page context's error
 * handling.
 */
package org.apache.jsp;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.jasper.runtime.JspException;

public class _InventoryAvailabilityCheck extends HttpJspBase {


  
    // Converts the string form of a list of "key=value" lines enclosed in [ ] into a Vector of TypedProperty for product line
    public Vector  ConvertToVectorOfTypedProperty(String productlineXMLString)
    {
      // Keeps only the text between the first '[' and the last ']'. For example,
      // "[orderId=5\npartNumber=AB 1,orderId=6]" becomes "orderId=5\npartNumber=AB 1,orderId=6". A
      // null argument, or one without a later ']', throws, and the caller's Exception handler
      // catches it.
      String XML_productlineusXMLStringrXMLString = productlineXMLString.substring(productlineXMLString.indexOf('[') + 1, productlineXMLString.lastIndexOf(']'));
      StringTokenizer st =
          new StringTokenizer(XML_productlineusXMLStringrXMLString, ",");

      Vector productlineVector = new Vector();
      int total = st.countTokens();
      String tmpInput=null;
      String key=null;
      for (int i=0; i < total; i++) {
          // Splitting on commas gives one map per block and splitting on newlines gives one entry
          // per line, so the example above yields two maps.
          Hashtable hashtable = new TypedProperty();
          String token = st.nextToken();
          StringTokenizer subSt = new StringTokenizer(token, "\n");
          int subTotal = subSt.countTokens();
          for (int j = 0; j < subTotal; j++) {
             key=null;
          String subToken = subSt.nextToken();
          int equalIndex = subToken.indexOf("=");
          key =null;
            // Lines without '=' or starting with '=' are skipped. The key is the first
            // whitespace-separated word before '=', so " orderId = 5" gives the key "orderId".
            if(equalIndex > 0)
              {
              StringTokenizer strip = new StringTokenizer(subToken.substring(0, equalIndex));
                  key = strip.nextToken();
              String value=null;
            StringTokenizer rawValue = new StringTokenizer(subToken.substring(equalIndex+1));

            // Value words are rejoined with single spaces, so "= AB   12 " stores "AB 12". An
            // empty value is stored as "", and a repeated key replaces the earlier value.
            while(rawValue.hasMoreElements()) {
              if(value!=null)
                value = value.concat(" ").concat(rawValue.nextToken());
              else
                value = rawValue.nextToken();
            }
            if(value==null)
              value="";
            hashtable.put(key,value);
          }
          }
          productlineVector.addElement(hashtable);
      }
      return productlineVector;
  }

    // Escapes the XML special characters in a text value
    private static String escapeXml(String text)
    {
      // Only &, < and > are replaced, which is enough for values placed as element text. For
      // example, "A&B<1>" becomes "A&amp;B&lt;1&gt;".
      StringBuffer escaped = new StringBuffer();
      for (int i = 0; i < text.length(); i++) {
        char c = text.charAt(i);
        if (c == '&')
          escaped.append("&amp;");
        else if (c == '<')
          escaped.append("&lt;");
        else if (c == '>')
          escaped.append("&gt;");
        else
          escaped.append(c);
      }
      return escaped.toString();
    }

private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

  javax.servlet.jsp.JspFactory    _jspxFactory  = null;
  javax.servlet.jsp.PageContext       pageContext    = null;
  javax.servlet.http.HttpSession     session     = null;
  javax.servlet.ServletContext    application    = null;
  javax.servlet.ServletConfig     config     = null;
  javax.servlet.jsp.JspWriter       out       = null;
  Object          page     = this;
  String          _value      = null;
  java.util.Stack _jspx_resourceStack = new java.util.Stack();


  try {
    if (_jspx_inited == false) {
      synchronized (this) {
        if (_jspx_inited == false) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    _jspxFactory  = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Declaring UTF-8 here matches the encoding named in the XML declaration written below.
    response.setContentType("text/html;charset=UTF-8");
    pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
    application  = pageContext.getServletContext();
    config  = pageContext.getServletConfig();
    session = pageContext.getSession();
    out     = pageContext.getOut();
  
    try {

          JSPHelper helper = new JSPHelper(request);
          String XMLParamsForInventoryValue=null;
      XMLParamsForInventoryValue = helper.getParameter("ProductInventoryInfoVector");
      Vector productInventoryInfoVector = ConvertToVectorOfTypedProperty(XMLParamsForInventoryValue);


          TypedProperty productInventoryInfoData = new TypedProperty();
          String orderIdValue = null;
          String orderItemIdValue = null;
          String partNumberValue = null;
          String quantityValue = null;
          String requestedDateValue = null;
          String storeIdValue = null;
          String fulfillmentCenterIdValue = null;


     // One indentation step is five spaces, and nesting depth is shown by repeating it.
     String tabSpace="     ";

    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    out.println("<!DOCTYPE Request_WCS_BE_ProductInventory SYSTEM \"Request_WCS_BE_ProductInventory_10.dtd\">");
    out.println("<Request_WCS_BE_ProductInventory version=\"1.0\">");

    out.println(tabSpace + "<ControlArea>");
    out.println(tabSpace + tabSpace + "<Verb value=\"Request\"> </Verb>");
    out.println(tabSpace + tabSpace + "<Noun value=\"WCS_BE_ProductInventory\"> </Noun>");
    out.println(tabSpace + "</ControlArea>");

    out.println(tabSpace + "<DataArea>");


    // Every parsed map yields one element, even a map with no recognized keys.
    for ( int pindex = 0; pindex < productInventoryInfoVector.size(); pindex++)
    {

        productInventoryInfoData= (TypedProperty)productInventoryInfoVector.get(pindex);

        out.println(tabSpace + tabSpace + "<ProductInventoryInfo>");

        // Check and print the orderId
        Long orderId = productInventoryInfoData.getLong("orderId", -1);
        // -1 is the default for a missing key, so a stored value of -1 is left out exactly as a
        // missing one is. Numeric values are written with toString and need no escaping.
        if ( orderId.longValue() != -1 )
        {
          out.println(tabSpace + tabSpace + tabSpace + "<WCOrderId>" + orderId.toString() + "</WCOrderId>");
        }

        // Check and print the orderItemId
        Long orderItemId = productInventoryInfoData.getLong("orderItemId", -1);
        if ( orderItemId.longValue() != -1 )
        {
          out.println(tabSpace + tabSpace + tabSpace + "<WCOrderItemId>" + orderItemId.toString() + "</WCOrderItemId>");
        }

        // Check and print the partNumber
        String partNumber = productInventoryInfoData.getString("partNumber", null);
        // The string fields use null as the "absent" marker and are escaped because they can carry
        // arbitrary text.
        if ( partNumber!= null )
        {
          out.println(tabSpace + tabSpace + tabSpace + "<ProductSKU>" + escapeXml(partNumber) + "</ProductSKU>");
        }

        // Check and print the quantity
        Integer quantity = productInventoryInfoData.getInteger("quantity", -1);
        if ( quantity.intValue() != -1 )
        {
          out.println(tabSpace + tabSpace + tabSpace + "<RequestedQuantity>" + quantity.toString() + "</RequestedQuantity>");
        }

        // Check and print the reqDate
        String reqDate = productInventoryInfoData.getString("reqDate", null);
        if ( reqDate!= null )
        {
          out.println(tabSpace + tabSpace + tabSpace + "<RequestedDate>" + escapeXml(reqDate) + "</RequestedDate>");
        }

        // Check and print the storeId
        Integer storeId = productInventoryInfoData.getInteger("storeId", -1);
        if ( storeId.intValue() != -1 )
        {
           out.println(tabSpace + tabSpace + tabSpace + "<StoreID>" + storeId.toString() + "</StoreID>");
        }

        // Check and print the fulfillementCenterId
        Integer fulfillmentCenterId = productInventoryInfoData.getInteger("fulfillmentCenterId", -1);
        if ( fulfillmentCenterId.intValue() != -1 )
        {
           out.println(tabSpace + tabSpace + tabSpace + "<FulfillmentCenterID>" + fulfillmentCenterId.toString() + "</FulfillmentCenterID>");
        }

        out.println(tabSpace + tabSpace + "</ProductInventoryInfo>");
    }

    out.println(tabSpace + "</DataArea>");

    out.println("</Request_WCS_BE_ProductInventory>");

   }


   catch (Exception e) {
    // The exception text is appended after whatever XML was already written, leaving the document
    // incomplete, yet the page still ends normally.
    out.println("Exception => " + e);
   }
  
      out.write("\r\n");
  
  } catch (Throwable t) {
    // On a throwable that escaped the inner handler, the buffered output is discarded before
    // handlePageException takes over.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on every path: it releases any leftover tag handlers and returns the page context to
    // the factory.
    while(!_jspx_resourceStack.empty()) {
      ((javax.servlet.jsp.tagext.Tag)_jspx_resourceStack.pop()).release();
    }
   if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
