/*
 * Emits an HTML page whose onload script forwards the order wizard to the B2C order items list,
 * passing the customer id and the ids of up to two orders held in the wizard model. _jspService
 * gets the locale from the CommandContext request attribute to pick the stylesheet. It reads an
 * optional customerId request parameter, replaces null with an empty string and escapes it before
 * printing it into the script. In the browser, the script finds or creates the order model in the
 * parent frame. It then posts the model XML and target URL to the parent's preCommand, or, when
 * that is empty, replaces the location with the URL.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

public class _OrderPlaceOrderInitB2C extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


  /**
   * Set once per class by the double-checked block in _jspService; the init hook it guards has an
   * empty body.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  // Escapes a value for use inside a double-quoted JavaScript string literal.
  private static String escapeJavaScript(String value) {
    // Null is returned unchanged; the caller in _jspService substitutes an empty string first, so
    // the page never prints null here.
    if (value == null) return null;
    // Backslashes are doubled first so the backslashes added by later replacements are not doubled
    // again; for example a"b<c becomes a\"b\x3Cc. Writing < as \x3C keeps a value containing
    // </SCRIPT> from closing the script block, and CR and LF become escapes because a raw line
    // break would end the string literal.
    return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'")
        .replace("<", "\\x3C").replace("\r", "\\r").replace("\n", "\\n");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    Throwable exception = null;

	Locale locale;
	String customerIdParameter;
	Integer		languageId;

    
  Stack tagStack = new Stack();

    try {
      // Checked outside and again inside the lock, so concurrent first requests run the init hook
      // only once.
      if (_jspx_inited == false) {
          synchronized (this) {
              if (_jspx_inited == false) {
                  _jspx_init();
                  _jspx_inited = true;
              }
          }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // This page asks for a session (true), with an 8192-character buffer that is flushed
      // automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      out.write("<HTML>\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write(" \r\n\r\n");
 // The attribute must be present; if it is missing, the next line throws NullPointerException,
 // which the catch block hands to the page context.
 CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	locale = cmdContext.getLocale();
	languageId = cmdContext.getLanguageId();	

	customerIdParameter = new JSPHelper(request).getParameter("customerId");

      out.write("\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT>\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\n\r\nvar order = parent.get(\"order\");\r\nvar preCommand = parent.get(\"preCommand\");\r\n\r\nif (!defined(order)) {\r\n\torder = new Object();\r\n\tparent.put(\"order\", order);\r\n}\r\n\r\n\r\n\r\nfunction getCustomerId() {\r\n\tvar customerId = \"");
      // An empty value makes getCustomerId in the script fall back to order["customerId"], or an
      // empty string if the model has none.
      out.print(escapeJavaScript(customerIdParameter == null ? "" : customerIdParameter));
      // getCustomerId stores whichever id it chose back into the model. getRedirectURL targets the
      // B2C items page and adds firstOrder.id and secondOrder.id, each empty when missing.
      // executeNextPage submits formToSubmit to a non-empty preCommand; otherwise location.replace
      // loads the URL without adding this page to history.
      out.write("\";\r\n\tif (customerId == \"\") {\r\n\t\tcustomerId = order[\"customerId\"];\r\n\t\tif (!defined(customerId))\r\n\t\t\tcustomerId = \"\";\r\n\t}\r\n\tupdateEntry(order, \"customerId\", customerId);\r\n\treturn customerId;\r\n}\r\n\r\n\r\n// Only retrieve the first order id\r\nfunction get1stOrderId() {\r\n       var firstOrder = order[\"firstOrder\"];\r\n       if (!defined(firstOrder)) {\r\n              return \"\";\r\n       }\r\n       var orderId = firstOrder[\"id\"];\r\n       if (!defined(orderId)) {\r\n              return \"\";\r\n       }\r\n       return orderId;\r\n}\r\n\r\n// Only retrieve the second order id\r\nfunction get2ndOrderId() {\r\n       var secondOrder = order[\"secondOrder\"];\r\n       if (!defined(secondOrder)) {\r\n              return \"\";\r\n       }\r\n       var orderId = secondOrder[\"id\"];\r\n       if (!defined(orderId)) {\r\n              return \"\";\r\n       }\r\n       return orderId;\r\n}\r\n\r\nfunction getXML() {\r\n\treturn parent.modelToXML(\"XML\");\r\n}\r\n\r\n\r\nfunction getRedirectURL() {\r\n\treturn \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=order.orderItemsPageB2C&cmd=OrderItemsPageB2C&firstOrderId=\"+get1stOrderId()+\"&secondOrderId=\"+get2ndOrderId()+\"&customerId=\"+getCustomerId();\r\n}\r\n\r\nfunction executeNextPage() {\r\n\tvar order = parent.get(\"order\");\r\n\tif (!defined(order)) {\r\n\t\talertDialog(\"Fatal error! Wizard data model is corrupted.\");\r\n\t} else {\r\n\t\tif ( preCommand != null && preCommand != \"\") {\r\n\t\t\tdocument.formToSubmit.action=preCommand;\r\n\t\t\tdocument.formToSubmit.URL.value = getRedirectURL();\r\n\t\t\tdocument.formToSubmit.XML.value = getXML();\r\n\t\t\tdocument.formToSubmit.submit();\r\n\t\t} else {\r\n\t\t\tthis.location.replace(getRedirectURL());\r\n\t\t}\r\n\t}\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"executeNextPage();\">\r\n<FORM NAME=\"formToSubmit\" ACTION=\"\" method=\"post\">\r\n\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards partial page output so exception handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0) 
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag)tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
