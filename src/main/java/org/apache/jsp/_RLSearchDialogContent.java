/*
 * Serves a page that sends the browser on to the search criteria view. Before that, _jspService
 * runs a one-time init, gets a page context and writer, turns off caching, and returns early if
 * the request has no CommandContext attribute. Otherwise it reads store, language and locale from
 * that context, checks the rule-based promotion component's configuration and version, looks up a
 * localized resource table and builds a style header string. The script it writes reads the parent
 * frame's URL, keeps this page's URL on the parent and replaces its own location with
 * RLSearchDialogCriteriaView.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _RLSearchDialogContent extends HttpJspBase {
  static final String fHeader = "";
  /**
   * Static, so it is shared by all instances; once set, later requests skip _jspx_init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  @SuppressWarnings("unchecked")
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_depTrackDirectives = new Stack();
try {

// The outer test avoids taking the lock on every request. The inner test makes sure two requests
// arriving before the flag is set do not both run _jspx_init.
if (!_jspx_inited) {
  synchronized (this) {
    if (!_jspx_inited) {
      _jspx_init();
      _jspx_inited = true;
    }
  }
}
      _jspxFactory = JspFactory.getDefaultFactory();
      ((ServletResponse)response).setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, no session, an 8192-character buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                      "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      // The content type is set again below to UTF-8. This can still change the headers because
      // the text written so far is well under the 8192-character buffer.
      out.write("\r\n");
      ((ServletResponse)response).setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

// Browser caching of the page needs to be disabled for dynamic data

response.setHeader("Pragma","No-cache");
      out.write("\r\n");
// Expires at time zero marks the page as already expired.
response.setDateHeader("Expires",0);
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Without a CommandContext the method returns here. Only the buffered comment text is sent, and
// the finally block still releases the page context.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
if (commandContext == null) { return;}

String languageId = commandContext.getLanguageId().toString();
Integer sIdInt = commandContext.getStoreId();
Locale locale = commandContext.getLocale();
 
// Check whether the Rule-Based Discount Component is enabled and at version 1.1 or later
boolean rlDiscountEnabled = true;
String rlVersion =  null;
// A null configuration means the component is off: a warning goes to standard output and the flag
// is false. Otherwise the version is compared as a string, so "1.2".compareTo("1.1") is positive
// and passes, while "1.0" gives a negative result and fails.
RLPromotionComponentConfiguration rlConfig = RLPromotionComponentConfiguration.retrieveFromWcs();

if (rlConfig == null) {
    Exception ex = new Exception("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
    System.out.println(ex.getMessage());
    rlDiscountEnabled = false;
} else {
    rlVersion = rlConfig.getVersion();
    rlDiscountEnabled = (rlVersion.compareTo("1.1") >= 0);
}

Hashtable ntb =(Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", locale);

// Two no-cache meta tags plus a stylesheet link whose file depends on the locale.
StringBuffer pageStyle= new StringBuffer();
pageStyle.append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>");
pageStyle.append("<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>");
pageStyle.append("<LINK rel='stylesheet' href='");
pageStyle.append(UIUtil.getCSSFile(locale));
pageStyle.append("' type='text/css'>");

      out.write("\r\n");
      // location.replace swaps the current history entry, so going back skips this page. The
      // parent's ActionXMLFile parameter is passed on as XMLFile.
      out.write("\r\n<html>\r\n<head>\r\n<script src=\"/wcs/javascript/tools/common/URLParser.js\"></script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/epromotion/RLSearchDialog.js\"></SCRIPT>\r\n<script>\r\nvar urlObj = new URLParser(parent.document.URL);\r\nvar xmlFile = urlObj.getParameterValue(\"ActionXMLFile\");\r\nvar servletPath = urlObj.getRequestPath();\r\nvar searchCriteriaURL = servletPath + \"/RLSearchDialogCriteriaView\";\r\nparent.searchDialogContentURL = document.URL;\r\ndocument.location.replace(searchCriteriaURL + \"?XMLFile=\" + xmlFile);\r\n\r\n</script>\r\n</head>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Buffered output is dropped before the page context handles the error, so partial markup is
      // not sent along with the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers pushed on the stack, then returns the page context to its
      // factory, on both normal and error paths.
      while (!_jspx_depTrackDirectives.empty()) {
        ((Tag)_jspx_depTrackDirectives.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
