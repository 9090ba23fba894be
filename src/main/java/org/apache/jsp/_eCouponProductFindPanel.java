/*
 * Renders a localized HTML search panel where a store tools user enters a SKU, a name or a short
 * description, each with a match type, to find products for an eCoupon. The _jspService method
 * needs a CommandContext request attribute, which gives the locale and store id, and it uses the
 * locale to look up the panel's text table. Values from an earlier search are written into an
 * onload script so the form comes back filled in. In the browser, findProducts checks that at
 * least one field is filled and then asks the top frame to load a product search list with the
 * entered values.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspException;

public class _eCouponProductFindPanel extends HttpJspBase {
    
    
  /**
   * Static, so one-time setup is done once for the class rather than once per instance; it is read
   * before the lock and read again after it in _jspService.
   */
  private static boolean _jspx_inited = false;
  
  /**
   * Has no body, so marking the page as set up is all that the one-time step does.
   */
  public final void _jspx_init() throws JspException {
  }
  
  static final String fHeader="";

  // Escapes a request value for use inside a JavaScript string literal; UIUtil.toJavaScript makes null an empty string.
  private static String toJavaScriptOrNull(String value) {
    return UIUtil.toJavaScript(value);
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;



    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no error page URL, no HTTP session, an 8192-character output buffer and
      // automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Inc.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--==========================================================================\r\nLicensed Materials - Property of Acme Inc.\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  Acme Inc.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Inc.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// These three headers ask browsers and proxies not to cache the panel, so earlier search values in
// the prefill script are not replayed from a cache.
response.setHeader("Pragma","No-cache");
      out.write("\r\n");
// A date value of 0 is the epoch, so the page is already expired when it arrives.
response.setDateHeader("Expires",0);
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

	
	// If no CommandContext is present, the method returns with only the header comments written
	// and no form; the finally block still releases the page context.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	if (cmdContext == null)
		return;
	String langId = cmdContext.getLanguageId().toString();
	Integer storeId = cmdContext.getStoreId();
	Locale locale = cmdContext.getLocale();
	// The text table maps message keys to localized strings; each nls.get result is printed as it
	// is, so a missing key appears as the text "null" in the page.
	Hashtable nls = (Hashtable)ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", locale);

  // Emitted inside HEAD to repeat the no-cache rule as META tags and to link the locale's
  // stylesheet from UIUtil.getCSSFile.
  String pageHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>" +
							"<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(locale) + "'" + "type='text/css'>";

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print(pageHeader);
      out.write("\r\n\r\n<TITLE>");
      out.print(nls.get("eCouponProductFind"));
      // Each field's request value is escaped before it goes inside a JavaScript string literal,
      // so quotes or backslashes typed in an earlier search cannot end the string.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData() {\r\n   // prefill the find input box if the user entered\r\n   // something on the previous screen.\r\n\tdocument.productSearchForm.srSku.value = \"");
      out.print(toJavaScriptOrNull(request.getParameter("srSku")));
      out.write("\";\r\n\tdocument.productSearchForm.srName.value = \"");
      out.print(toJavaScriptOrNull(request.getParameter("srName")));
      out.write("\";\r\n\tdocument.productSearchForm.srShort.value = \"");
      out.print(toJavaScriptOrNull(request.getParameter("srShort")));
      // For a match type, the value is written twice: once to test for an empty string and once as
      // the options key. For example, srSkuType=1 gives if ("1" != "") and then
      // options["1"].selected = true, which picks the second option, "exact phrase". An empty
      // value skips the block and leaves the first option selected.
      out.write("\";\r\n\tif (\"");
      out.print(toJavaScriptOrNull(request.getParameter("srSkuType")));
      out.write("\" != \"\") {\r\n\t\tdocument.productSearchForm.srSkuType.options[\"");
      out.print(toJavaScriptOrNull(request.getParameter("srSkuType")));
      out.write("\"].selected = true;\r\n\t}\r\n\tif (\"");
      out.print(toJavaScriptOrNull(request.getParameter("srNameType")));
      out.write("\" != \"\") {\r\n\t\tdocument.productSearchForm.srNameType.options[\"");
      out.print(toJavaScriptOrNull(request.getParameter("srNameType")));
      out.write("\"].selected = true;\r\n\t}\r\n\tif (\"");
      out.print(toJavaScriptOrNull(request.getParameter("srShortType")));
      out.write("\" != \"\") {\r\n\t\tdocument.productSearchForm.srShortType.options[\"");
      out.print(toJavaScriptOrNull(request.getParameter("srShortType")));
      // loadPanelData checks that parent.setContentFrameLoaded exists before calling it, so the
      // panel still loads in a frame without that function.
      out.write("\"].selected = true;\r\n\t}\r\n\tdocument.productSearchForm.srSku.focus();\r\n\r\n   if (parent.setContentFrameLoaded) {\r\n      parent.setContentFrameLoaded(true);\r\n   }\r\n}\r\n\r\nfunction validateSearchSKU(s1, s2, s3) {\r\n   if (isEmpty(s1) && isEmpty(s2) && isEmpty(s3)) {\r\n      alertDialog(\"");
      // The empty-search alert text is escaped for JavaScript because it sits inside a string
      // literal passed to alertDialog.
      out.print(UIUtil.toJavaScript((String)nls.get("eCouponProductSearchEmpty")));
      // findProducts sends the three search strings and their match types to the
      // NewDynamicListView servlet, with store_rn taken from the command context's store id. The
      // request goes through top.setContent only when validateSearchSKU accepts the input, meaning
      // at least one field is not empty.
      out.write("\");\r\n      return false;\r\n   }\r\n   return true;\r\n}\r\n\r\nfunction findProducts() {\r\n  // get the search strings from the fields\r\n  //alertDialog(\" inside find products\");\r\n  var skuSearchString   = document.productSearchForm.srSku.value;\r\n  var nameSearchString  = document.productSearchForm.srName.value;\r\n  var shortSearchString = document.productSearchForm.srShort.value;\r\n\r\n  var skuSearchStringType   = document.productSearchForm.srSkuType.value;\r\n  var nameSearchStringType  = document.productSearchForm.srNameType.value;\r\n  var shortSearchStringType = document.productSearchForm.srShortType.value;\r\n\r\n  // create the base url\r\n  if (validateSearchSKU(skuSearchString, nameSearchString, shortSearchString)) {\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView\";\r\n\t\tvar urlparm = new Object();\r\n\t\turlparm.ActionXMLFile = \"eCoupon.eCouponProductSearch\";\r\n\t\turlparm.cmd = \"eCouponProductSearchView\";\r\n\t\turlparm.store_rn = \"");
      out.print(cmdContext.getStoreId().toString());
      out.write("\";\r\n\t\turlparm.srLocation = \"2\";\r\n\t\turlparm.srSku = skuSearchString;\r\n\t\turlparm.srName = nameSearchString;\r\n\t\turlparm.srShort = shortSearchString;\r\n\t\turlparm.srSkuType = skuSearchStringType;\r\n\t\turlparm.srNameType = nameSearchStringType;\r\n\t\turlparm.srShortType = shortSearchStringType;\r\n\t\ttop.setContent(\"");
      // The list title is printed without JavaScript escaping, unlike the alert text above, so it
      // goes into the string literal exactly as stored in the text table.
      out.print(nls.get("eCouponProductSearchBrowserTitle"));
      // goBackToRefererURL ignores any stored return URL and always calls top.goBack.
      out.write("\", url, false, urlparm);\r\n  }\r\n  //alertDialog(\"done with findProducts\");\r\n}\r\n\r\nfunction goBackToRefererURL() {\r\n  // get the return URL\r\n//  var goBackURL = top.getData(\"finderReturnURL\");\r\n\r\n//  if (goBackURL != null) {\r\n//      parent.location.replace(goBackURL);\r\n//  }\r\n//  else {\r\n      // if we don't have a URL, send an alert\r\n      // alertDialog(\"Referer URL not specified- Throwing back to Product Add\");\r\n//      parent.location.replace(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponProductAdd\");\r\n//  }\r\n\r\n\ttop.goBack();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<FORM NAME=\"productSearchForm\">\r\n\r\n  <H1>");
      out.print(nls.get("eCouponProductFindPrompt"));
      out.write("</H1>\r\n\r\n  <P>");
      out.print(nls.get("eCouponProductFindDescription"));
      out.write("\r\n  <TABLE border=0 cellpadding=0 cellspacing=0>\r\n     <TR>\r\n       <TD width=\"75\" align=\"left\" nowrap>&nbsp;</TD>\r\n       <TD width=\"210\" align=\"left\">&nbsp;</TD>\r\n     </TR>\r\n\r\n     <TR valign=\"bottom\">\r\n       <TD></TD>\r\n       <TD width=\"210\" align=\"left\" nowrap>\r\n          ");
      out.print(nls.get("eCouponProductFindSkuSearchString"));
      out.write("<BR>\r\n          <INPUT type=text name=srSku size=20 maxlength=64>\r\n       </TD>\r\n\t<TD>\r\n\t  <SELECT NAME=\"srSkuType\">\r\n\t    <OPTION VALUE=\"");
      // In each SELECT, value 0 is labeled "matches containing" and value 1 "exact phrase".
      // findProducts sends this number as the field's match type.
      out.print(0);
      out.write("\">");
      out.print(nls.get("eCouponProductFindMatchesContaining"));
      out.write("</OPTION>\r\n\t    <OPTION VALUE=\"");
      out.print(1);
      out.write("\">");
      out.print(nls.get("eCouponProductFindExactPhrase"));
      out.write("</OPTION>\r\n\t  </SELECT>\r\n\t</TD>\r\n     </TR>\r\n\r\n     <TR><TD colspan=4>&nbsp;</TD></TR>\r\n\r\n     <TR valign=\"bottom\">\r\n       <TD></TD>\r\n       <TD width=\"210\" align=\"left\" nowrap>\r\n          ");
      out.print(nls.get("eCouponProductFindName"));
      out.write("<BR>\r\n          <INPUT type=text name=srName size=20 maxlength=64>\r\n       </TD>\r\n\t<TD>\r\n\t  <SELECT NAME=\"srNameType\">\r\n\t    <OPTION VALUE=\"");
      out.print(0);
      out.write("\">");
      out.print(nls.get("eCouponProductFindMatchesContaining"));
      out.write("</OPTION>\r\n\t    <OPTION VALUE=\"");
      out.print(1);
      out.write("\">");
      out.print(nls.get("eCouponProductFindExactPhrase"));
      out.write("</OPTION>\r\n\t  </SELECT>\r\n\t</TD>\r\n     </TR>\r\n\r\n     <TR><TD colspan=4>&nbsp;</TD></TR>\r\n\r\n     <TR valign=\"bottom\">\r\n       <TD></TD>\r\n       <TD width=\"210\" align=\"left\" nowrap>\r\n          ");
      out.print(nls.get("eCouponProductFindShortDesc"));
      out.write("<BR>\r\n          <INPUT type=text name=srShort size=20 maxlength=64>\r\n       </TD>\r\n\t<TD>\r\n\t  <SELECT NAME=\"srShortType\">\r\n\t    <OPTION VALUE=\"");
      out.print(0);
      out.write("\">");
      out.print(nls.get("eCouponProductFindMatchesContaining"));
      out.write("</OPTION>\r\n\t    <OPTION VALUE=\"");
      out.print(1);
      out.write("\">");
      out.print(nls.get("eCouponProductFindExactPhrase"));
      // This closing script calls parent.setContentFrameLoaded during page parsing with no check
      // that it exists, before onload runs loadPanelData.
      out.write("</OPTION>\r\n\t  </SELECT>\r\n\t</TD>\r\n     </TR>\r\n  </TABLE>\r\n\r\n</FORM>\r\n<script>\r\nparent.setContentFrameLoaded(true);\r\n</script>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Only output still in the buffer is discarded; anything already flushed under autoflush
      // stays sent, and the buffer is cleared only when the writer has one.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The exception goes to the page context for handling; if the page context was never
      // created, the exception is swallowed here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on error and on the early return for a missing CommandContext, so the
      // page context from the factory is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
