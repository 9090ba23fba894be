/*
 * Renders a payment-entry form for the order tools. Every request parameter is copied into a
 * client-side aProfile object, and six known parameters are also kept on the server. A buy page
 * under /tools/order/buyPages/ is picked from buyPageInfo and included inside the form. Hidden
 * fields and a script then pre-fill the form from the parent frame's order payment object or from
 * aProfile, masking card numbers down to their last four characters. The folder check on the buy
 * page name must pass before anything is included. A failing check throws into the shared error
 * handler, which discards the partly written page.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _OrderPaymentResult extends HttpJspBase {

  static final String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init()
        throws JspException {
  }

  /**
   * Backslashes become slashes, and the path-only URI is normalized so "." and ".." segments
   * collapse before the prefix test. For example, "/tools/order/buyPages/visa.jsp" stays unchanged
   * and passes. "/tools/order/buyPages/../x.jsp" becomes "/tools/order/x.jsp" and fails. A path
   * that can't form a URI also yields false.
   */
  private static boolean isInsideFolder(String path, String folder) {
    try {
      String normalized = new URI(null, null, path.replace('\\', '/'), null).normalize().getPath();
      return normalized != null && normalized.startsWith(folder);
    } catch (URISyntaxException e) {
      return false;
    }
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_tagHelperStack = new Stack();

    try {
      // The flag is tested again inside the lock so that two concurrent first requests don't both
      // run _jspx_init.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No session is bound, and output is buffered in 8192 bytes with autoflush, so headers can
      // still be set below until the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set above while the buffered response is still uncommitted.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache"); // HTTP 1.0
      out.write("\r\n");
      response.setDateHeader ("Expires", 0); // Prevents caching at the proxy server
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale  jLocale = commandContext.getLocale();
	// Names the entry of the parent frame's order object that the script at the end edits.
	String paymentFor = new JSPHelper(request).getParameter("displayPaymentFor");
	// Passed to the included buy page through the resourceBundle request attribute; orderProp
	// supplies this page's own labels.
	Hashtable paymentProp = (Hashtable) ResourceDirectory.lookup("order.paymentBuyPagesNLS",jLocale);
	Hashtable orderProp = (Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS",jLocale);
	

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   <TITLE>");
      out.print(UIUtil.toHTML((String)orderProp.get("cardholderInformation")));
      out.write("</TITLE>\r\n   <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      // Opens the script block that aProfile is written into; it stays open through the parameter
      // loop and the mask function.
      out.write("\" type=\"text/css\">\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n</HEAD>\r\n\r\n<BODY class=\"content\">\r\n<FORM name=\"f1\">\r\n<SCRIPT>\r\nvar aProfile = new Object();\r\n");

   String aBuyPageName = "";
   String aBuyPageDescription = "";
   
   Enumeration e_params = request.getParameterNames();
   
    String buyPageInfo = "";
    String cardBrand = "";
    String policyId = "";
    String paymentTCId = "";
    String description = "";
    String billingAddressId = "";
    
   // copy every request parameter into the client-side profile object
   while (e_params.hasMoreElements())
   {
      String tname   = (String)e_params.nextElement();
      // For a parameter sent several times, getParameter returns only its first value.
      String tvalue  = request.getParameter(tname);
      // Each name appears once in the enumeration, so each of these six variables is set at most
      // once and stays empty when its parameter is absent.
      if (tname.equals("buyPageInfo")) {
        buyPageInfo = tvalue;
      } else if (tname.equals("cardBrand")) {
        cardBrand = tvalue;
      } else if (tname.equals("policyId")) {
        policyId = tvalue;
      } else if (tname.equals("paymentTCId")) {
        paymentTCId = tvalue;
      } else if (tname.equals("description")) {
        description = tvalue;
      } else if (tname.equals("billingAddressId")) {
        billingAddressId = tvalue;
      }      
      
      // Every parameter, including ones not captured above, becomes aProfile["name"] = "value".
      // Both sides are escaped for a JavaScript string literal.
      out.write("\r\naProfile[\"");
      out.print(UIUtil.toJavaScript(tname));
      out.write("\"] = \"");
      out.print(UIUtil.toJavaScript(tvalue));
      out.write("\";\r\n");
   }
   
   // With buyPageInfo "visa" this is "/tools/order/buyPages/visa.jsp". An absent buyPageInfo gives
   // "/tools/order/buyPages/.jsp", which still passes the folder check.
   String buyPageName = "/tools/order/buyPages/" + buyPageInfo + ".jsp";
   if (!isInsideFolder(buyPageName, "/tools/order/buyPages/")) {
      // The outer catch clears the buffered aProfile script and hands this exception to the page
      // error handler.
      throw new ServletException("Invalid buy page: " + buyPageInfo);
   }
   
      // The client-side mask drops dashes and spaces before the last four characters and stars the
      // rest. For example, "1234-5678" gives "****" plus "5678", which is "****5678". Text of four
      // characters or fewer is returned unchanged.
      out.write("\r\n\r\n\r\n// function to masked any text.\r\n// Takes two parameters: aText, and number of unmasked characters at the end\r\nfunction mask(aText, numberUnmasked)\r\n{\r\n   var maskedText = \"\";\r\n   \r\n   if ( (aText != \"\") && (aText.length > 4) )\r\n   {\r\n      for (var k=0; k<aText.length-4; k++)\r\n         if ( (aText.charAt(k) != \"-\") && (aText.charAt(k) != \" \") )\r\n            maskedText += \"*\";\r\n\r\n      maskedText += aText.substring(aText.length-4, aText.length);\r\n   }\r\n   else\r\n      maskedText = aText;\r\n   \r\n   return maskedText;\r\n}\r\n\r\n\r\n</SCRIPT>\r\n\r\n");

   // Both attributes are set before the include so they are on the request the buy page receives;
   // cardType is set only when cardBrand is non-empty.
   if (!cardBrand.equals("")) {
      request.setAttribute("cardType", cardBrand);
   }
   request.setAttribute("resourceBundle", paymentProp);

      out.write("\r\n");
      // The final true flushes the buffer before the include. After that, an error can no longer
      // withdraw what was already sent, because clearBuffer only affects unsent output.
      JspRuntimeLibrary.include(request, response, buyPageName, out, true);
      // stop rendering if the included page forwarded the request
      if ("true".equals(request.getAttribute("javax.servlet.forward.seen"))) return;
      // These hidden fields sit after the buy page's fields but inside form f1, so the pre-fill
      // script can also reach them by name.
      out.write("\r\n\r\n<INPUT TYPE=hidden NAME=\"policyId\" VALUE=\"");
      out.print(UIUtil.toHTML(policyId));
      out.write("\">\r\n<INPUT TYPE=hidden NAME=\"paymentTCId\" VALUE=\"");
      out.print(UIUtil.toHTML(paymentTCId));
      out.write("\">\r\n<INPUT TYPE=hidden NAME=\"description\" VALUE=\"");
      out.print(UIUtil.toHTML(description));
      out.write("\">\r\n");
   // The billing address field is written only when the parameter was sent non-empty.
   if (!billingAddressId.equals("")) {
      out.write("\r\n      <INPUT TYPE=hidden NAME=\"billingAddressId\" VALUE=\"");
      out.print(UIUtil.toHTML(billingAddressId));
      out.write("\">\r\n");
   }
      // If the stored payment has the same policyId as aProfile, each payment key takes the
      // non-empty aProfile value first, then the payment's own value, otherwise "". Without a
      // match, the fields are filled from aProfile alone. Select lists choose the option whose
      // value matches, and cardNumber is always masked.
      out.write("\r\n\r\n</FORM>\r\n\r\n<script>\r\n   \r\n   var order = parent.parent.get(\"order\");\r\n   var orderToChange = order[\"");
      out.print(paymentFor == null ? paymentFor : UIUtil.toJavaScript(paymentFor));
      out.write("\"];\r\n   var payment = orderToChange[\"payment\"];\r\n   \r\n   // pre-fill information\r\n   //\r\n   // 1. pre-fill with a combination of PaymentTC chosen and payment object\r\n   // 2. pre-fill with current PaymentTC chosen \r\n   //    if payment policy Id != passed payment profile policy Id\r\n   //\r\n   if ( (defined(payment)) && (payment.policyId == aProfile.policyId) ) {\r\n      for (var i in payment)\r\n      {\r\n         if ( (defined(aProfile[i])) && (aProfile[i] != \"\") )\r\n         {           \r\n            if ( i == \"cardNumber\" )\r\n            {\r\n               // mask the entire number except for last four digits\r\n               var displayCardNumber = mask(aProfile[i], 4);\r\n               useValue = displayCardNumber;\r\n            }\r\n            else\r\n            {\r\n               useValue = aProfile[i];\r\n            }\r\n         }\r\n         else if ( payment[i] != \"\" )\r\n         {\r\n            useValue = payment[i];\r\n         }\r\n         else\r\n         {\r\n            useValue = \"\";\r\n         }\r\n         \r\n         if ( defined(document.f1.elements[i]) )\r\n         {\r\n            if ( document.f1.elements[i].type == \"select-one\" )\r\n            {\r\n               for (var j=0; j<document.f1.elements[i].length; j++)\r\n               {\r\n                  if (document.f1.elements[i].options[j].value == useValue)\r\n                  {\r\n                     document.f1.elements[i].options[j].selected = true;\r\n                     break;\r\n                  }\r\n               }\r\n            }\r\n            else\r\n            {\r\n               document.f1.elements[i].value = useValue;\r\n            }\r\n         }\r\n      }\r\n   }\r\n   else\r\n   {\r\n      for (var i in aProfile)\r\n      {\r\n         if ( defined(document.f1.elements[i]) )\r\n         {\r\n            if ( document.f1.elements[i].type == \"select-one\" )\r\n            {\r\n               for (var j=0; j<document.f1.elements[i].length; j++)\r\n               {\r\n                  if (document.f1.elements[i].options[j].value == aProfile[i])\r\n                  {\r\n                     document.f1.elements[i].options[j].selected = true;\r\n                     break;\r\n                  }\r\n               }\r\n            }\r\n            else\r\n            {\r\n               if ( i == \"cardNumber\" )\r\n               {\r\n                  // mask the entire number except for last four digits\r\n                  var displayCardNumber = mask(aProfile[i], 4);\r\n                  document.f1.elements[i].value = displayCardNumber;\r\n               }\r\n               else\r\n               {\r\n                  document.f1.elements[i].value = aProfile[i];\r\n               }\r\n            }\r\n         }\r\n      }\r\n   }\r\n\r\n   \r\n   // function to disable input fields in the payment snip files\r\n   // if the payment TC defines the particular payment entry.\r\n   // Otherwise, it lets the user modify the input fields.\r\n   function snipJSPOnChange(anObjName)\r\n   {\r\n      for (var i in aProfile)\r\n      {\r\n         if ( (i == anObjName) && (aProfile[i] != \"\") )\r\n         {\r\n            alertDialog(\"");
      // Inside snipJSPOnChange, a field that aProfile already sets non-empty triggers this alert
      // and is reset to the aProfile value, so the user can't override it.
      out.print(UIUtil.toJavaScript((String)orderProp.get("fieldCannotBeModified")));
      out.write("\");\r\n            if ( document.f1.elements[anObjName].type == \"select-one\" )\r\n            {\r\n               for (var j=0; j<document.f1.elements[anObjName].length; j++)\r\n               {\r\n                  if (document.f1.elements[anObjName].options[j].value == aProfile[anObjName])\r\n                  {\r\n                     document.f1.elements[anObjName].options[j].selected = true;\r\n                     break;\r\n                  }\r\n               }\r\n            }\r\n            else\r\n            {\r\n               if ( i == \"cardNumber\" )\r\n               {\r\n                  // mask the entire number except for last four digits\r\n                  var displayCardNumber = mask(aProfile[anObjName], 4);\r\n                  document.f1.elements[anObjName].value = displayCardNumber;\r\n               }\r\n               else\r\n               {\r\n                  document.f1.elements[anObjName].value = aProfile[anObjName];\r\n               }\r\n            }\r\n            break;\r\n         }\r\n      }\r\n   }\r\n   \r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
} catch (Throwable t) {
  // Discards buffered output before the page-level error handler renders its own response.
  if (out != null && out.getBufferSize() != 0) out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
} finally {
  // Runs even after the early return when the included page forwarded, so the page context is
  // always released.
  while (!_jspx_tagHelperStack.empty()) {
    ((Tag)_jspx_tagHelperStack.pop()).release();
  }
  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
