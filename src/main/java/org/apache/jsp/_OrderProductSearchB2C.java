/*
 * Renders a page for finding products to add to an order, using the B2C dialog settings. It reads
 * the locale from the request's CommandContext, loads that locale's string table, reads the
 * customerId parameter and writes an HTML form for product name, SKU and maximum matches. All
 * output goes through the page context's buffered JspWriter during one _jspService call, and the
 * finally block releases the page context. The embedded script checks the fields in the browser
 * and hands them to the enclosing frames, which post the search to DialogView.
 */
package org.apache.jsp;

import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _OrderProductSearchB2C extends HttpJspBase {

    public _OrderProductSearchB2C( ) {
    }

    /**
     * Static, so one-time initialisation is tracked per class rather than per servlet instance;
     * _jspService reads it without a lock, then checks it again while holding one.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    static final String fHeader = "";
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
   throws java.io.IOException, ServletException
   {
      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      JspWriter out = null;
      Object page = this;
      Stack _jspxTagObjects = new Stack();


      try {
         // Double-checked so that concurrent first requests run _jspx_init once, while later
         // requests skip the synchronized block entirely.
         if ( _jspx_inited == false ) {
            synchronized( this ) {
               if ( _jspx_inited == false ) {
                  _jspx_init();
                  _jspx_inited = true;
               }
            }
         }
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType( "text/html;charset=ISO-8859-1");
         // Arguments: no error page URL, no session, an 8192-character output buffer, and
         // auto-flush when that buffer fills.
         pageContext = _jspxFactory.getPageContext(this, request, response,
         			"", false, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         out = pageContext.getOut();


out.write("\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write(" \r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Declares UTF-8 in place of the ISO-8859-1 value set before the page context was obtained.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// Together with the zero Expires date and the Cache-Control header, asks browsers and proxies not
// to reuse a cached copy, so each visit fetches a fresh form.
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- Get the resource bundle with all the NLS strings and find OrdeDataBean with order_rn -->\r\n");

	String orderMgmtBundleName = "order.orderMgmtNLS";
    	// The request must carry a CommandContext attribute; if it is absent, getLocale throws a
    	// NullPointerException, which the catch block passes to the page context.
    	com.ibm.commerce.command.CommandContext JSPCC = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
    	java.util.Locale orderMgmtLocale = JSPCC.getLocale();  

	// Localized strings keyed by names such as addProductTitle; every label and alert on the page
	// is read from this table.
	java.util.Hashtable omNLS = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup(orderMgmtBundleName, orderMgmtLocale);
	JSPHelper jspHelper = new JSPHelper(request);
	String customerId = jspHelper.getParameter("customerId");
	
	
out.write("\r\n\r\n<HTML>\r\n  <head>\r\n    <LINK REL=stylesheet HREF=\"");
out.print( UIUtil.getCSSFile(orderMgmtLocale));
out.write("\" TYPE=\"text/css\"> \r\n    <TITLE>");
out.print( omNLS.get("addProductTitle") );
out.write("</TITLE>\r\n  </head>\r\n");
out.write("  <BODY CLASS=content ONLOAD=\"initializeState();\">\r\n  <H1>");
out.print( omNLS.get("addProductTitle") );
out.write("</H1>\r\n");
out.write("  <P>");
out.print( omNLS.get("findProductInst") );
// In the browser, isNumber accepts only the digits 0 to 9: "25" passes, "2a" fails, and an empty
// string passes because the loop never runs. openDynamicList alerts unless a product name or SKU
// is given, then rejects a maximum that is not all digits or is exactly "0", so "00" is still
// accepted.
out.write("    \r\n      <script src=\"/wcs/javascript/tools/common/ConvertToXML.js\"></script>\r\n      <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n      <script>\r\n      function isNumber(word) \r\n      {\r\n      \tvar numbers=\"0123456789\";\r\n\tfor (var i=0; i < word.length; i++)\r\n\t{\r\n\t\tif (numbers.indexOf(word.charAt(i)) == -1) \r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n      }\r\n\t\r\n      function initializeState() {\r\n         parent.setContentFrameLoaded(true);\r\n      }\r\n      \r\n      function findAllProducts()\r\n      {\r\n        document.itemsSearch.searchCriteria.value = 0;\r\n        document.itemsSearch.searchString.value   = \"\";\r\n        document.itemsSearch.submit();\r\n      }\r\n      function openDynamicList()\r\n      {\r\n      \tvar productName = document.itemsSearch.searchProductName.value;\r\n      \tvar skuNumber\t= document.itemsSearch.searchSKUNumber.value;\r\n      \tvar searchMaxMatches = document.itemsSearch.searchMaxMatches.value;\r\n      \t\r\n      \tif ((productName == null || productName.length == 0) && (skuNumber == null || skuNumber.length == 0)) {\r\n      \t\talertDialog(\"");
// The alert text sits inside a double-quoted script string, which is why it goes through
// UIUtil.toJavaScript; the next alert does the same inside single quotes.
out.print( UIUtil.toJavaScript((String)omNLS.get("productSearchNoCriteria")) );
out.write("\");\r\n\t} else {\r\n\t\tif ( !isNumber(searchMaxMatches) || searchMaxMatches == \"0\") {\r\n\t\t\talertDialog ('");
out.print( UIUtil.toJavaScript((String)omNLS.get("addProductPageInvalidMaxMatches")) );
// The search request names the B2C dialog definition, action file and command that DialogView
// receives.
out.write("');\r\n\t\t} else {\r\n\t\r\n\t\t\tvar searchResultURL \t\t= \"/webapp/wcs/tools/servlet/DialogView\"\r\n\t\t\tvar URLParam = new Object();\r\n\t\t\tURLParam.XMLFile\t\t=\"order.orderProductListDialogB2C\";\r\n\t\t\tURLParam.ActionXMLFile \t\t=\"order.orderProductListB2C\";\r\n\t\t\tURLParam.cmd\t\t\t=\"OrderProductInterimB2C\";\r\n\t\t\tURLParam.customerId\t\t= \"");
// A non-null customerId goes through UIUtil.toJavaScript before landing in the quoted string; a
// null one is printed by JspWriter as the text null.
out.print( customerId == null ? customerId : UIUtil.toJavaScript(customerId) );
// The parameters are saved in the top frame under OrderProductSearchURLParam before submitForm
// posts them, and refreshBCT runs last.
out.write("\";\r\n\t\t\tURLParam.searchProductName\t= productName;\r\n\t\t\tURLParam.searchSKUNumber\t= skuNumber;\r\n\t\t\tURLParam.searchMaxMatches \t= searchMaxMatches;\r\n\t\r\n\t\t\ttop.saveData(URLParam,\"OrderProductSearchURLParam\");\r\n\t\t\ttop.mccmain.submitForm(searchResultURL,URLParam);\r\n      \t\t\ttop.refreshBCT();\r\n      \t\t}\r\n\t}\r\n\t}\r\n\r\n\tfunction replaceField(source, pattern, replacement) {\r\n    \t    returnString = \"\";\r\n\r\n    \t    index1 = source.indexOf(pattern);\r\n    \t    index2 = index1 + pattern.length;\r\n\t\r\n\t    returnString += source.substring(0, index1) + replacement + source.substring(index2);\r\n\t\r\n    \t    return returnString;\r\n\t}\t\r\n\r\n    </script>\r\n    <form name=\"itemsSearch\"\r\n          method=post\r\n          action=\"openDynamicList()\"\r\n          target=\"ItemsSearch\">\r\n      <table>\r\n        \r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            ");
out.print( omNLS.get("searchForProductName"));
out.write("<br>\r\n            <input type=\"text\" maxlength=64 name=\"searchProductName\">\r\n          </td>\r\n          \r\n        </tr>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            ");
out.print( omNLS.get("searchForSKUNumber"));
out.write("<br>\r\n            <input type=\"text\" maxlength=64 name=\"searchSKUNumber\">\r\n         \r\n          </td>\r\n        </tr>\r\n        \r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            ");
// This label lands in HTML rather than script, so it goes through UIUtil.toHTML instead.
out.print( UIUtil.toHTML((String)omNLS.get("addProductPageSearchMaxMatches")));
// Defaults to 100 matches, and the six-character limit caps typed values at 999999; the CTS field
// records the browser's clock in milliseconds at the moment the form is written.
out.write("<br>\r\n            <input type=\"text\" maxlength=6 name=\"searchMaxMatches\" value=\"100\" >\r\n          </td>\r\n        </tr>        \r\n        \r\n        </table> \r\n        \r\n      <!--input type=\"hidden\" name=\"DISPLAY\" value=\"CTorder_mgmt.order_plcmt.SelectItemsMiddle\" -->\r\n      <input type=\"hidden\" name=\"itemsSelected\" value=\"false\">\r\n      <script>\r\n        var now = new Date();\r\n        document.writeln(\"<input type=hidden name='CTS' value = '\" + now.getTime() + \"'>\");\r\n      </script>\r\n    </form>\r\n  </body>\r\n  </html>\r\n\r\n");
}catch (Throwable t){
      // Discards buffered page output so a partial form is not sent ahead of the error handling.
      if (out != null && out.getBufferSize() != 0)
         out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
   } finally {
      // Releases any tag handlers pushed during the request, newest first; this page pushes none,
      // so the stack is empty here.
      while (!_jspxTagObjects.empty()) {
         ((Tag) _jspxTagObjects.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
   }
}
}
