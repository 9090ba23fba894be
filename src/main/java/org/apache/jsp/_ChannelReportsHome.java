/*
 * Renders the channel reports home page as HTML. It reads the locale from the request's
 * CommandContext attribute, loads the localized reporting strings for that locale, and writes a
 * page with a bold title and two report entries. Each entry is a link into the DialogView servlet
 * plus a localized description. No session is joined. Any throwable is routed through the page
 * context, and the finally block hands the page context back to the factory whenever one was
 * obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Main channel report home page.
 */
public class _ChannelReportsHome extends HttpJspBase {
	static final String	fHeader = "";
	

  public _ChannelReportsHome( ) {
  }

  /**
   * Static, so it is shared by every instance of this page. Together with the synchronized recheck
   * in _jspService, it lets _jspx_init run before the flag is first set.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the response in order: page context and writer first, then the content type and
   * no-cache headers, then the locale and strings, then the markup. Each out.print inserts a
   * stylesheet path or a localized string between fixed HTML chunks.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspxTagObjects = new Stack();


    try {
        // The unsynchronized test skips locking once init has run. The second test inside the lock
        // stops a thread that waited on the lock from running init again.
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
        // The arguments give no error page URL and false for needsSession, so no session is joined
        // here. They also set an 8192-character buffer with autoFlush on.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", false, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        out = pageContext.getOut();
        _jspx_out = out;

out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// The content type is set again with UTF-8 after the comment block is written. This works only
// while the response is uncommitted, which the 8192-character buffer allows for this much output.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
	response.setHeader("Pragma", "No-cache");
out.write("\r\n");
	response.setDateHeader("Expires", 0);
out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n<SCRIPT>\r\n\tfunction getHelp()\r\n\t{\r\n\t\treturn \"MC.reporting.ChannelReportsHomeView.Help\";\r\n\t}\r\n</SCRIPT>\r\n\r\n");

	// If the CommandContext request attribute is absent, getLocale is called on null and throws
	// NullPointerException. The catch block then hands that exception to the page context.
	Locale cmdContextLocale    = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
Hashtable      		 resourceBundle        = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContextLocale);

out.write("\r\n\r\n<html>\r\n<head>\r\n<title></title>\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(cmdContextLocale));
out.write("\" type=\"text/css\">\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n<body class=\"entry\" BGCOLOR=\"FFFFFF\">\r\n<table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" HEIGHT=\"100%\" WIDTH=\"100%\">\r\n  <tr> \r\n    <td> \r\n      <table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" WIDTH=\"100%\" HEIGHT=\"1%\">\r\n        <tr> \r\n          <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n          <td class=\"entry_text\"><B>");
// Hashtable.get returns null for a key missing from the bundle, and the writer prints that as the
// text "null".
out.print(resourceBundle.get("ChannelReportsTitle"));
// Each report link passes XMLFile to DialogView to name the dialog definition to open. The two
// links differ only in that value.
out.write("</B>\r\n        </tr>\r\n        <tr> \r\n          <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n        </tr>\r\n        <tr> \r\n          <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n          <td class=\"entry_text\"> <a href=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.MarketPlaceUsageByAllResellerStoresReportDialog\">");
out.print(resourceBundle.get("ChannelReportsMarketPlaceUsageReportTitle"));
out.write("</a></td>\r\n          <td class=\"entry_text\">");
out.print(resourceBundle.get("ChannelReportsMarketPlaceUsageReportDescription"));
out.write("</td>\r\n        </tr>\r\n        <tr> \r\n          <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n        </tr>\r\n        <tr> \r\n          <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n          <td class=\"entry_text\" > <a href=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.StorePerformanceReportDialog\">");
out.print(resourceBundle.get("ChannelReportsStorePerformanceReportTitle"));
out.write("</a></td>\r\n          <td class=\"entry_text\">");
out.print(resourceBundle.get("ChannelReportsStorePerformanceReportDescription"));
out.write("</td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n  <tr> \r\n    <td valign=\"bottom\"><br>\r\n      <table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" WIDTH=\"100%\" HEIGHT=\"14\" BGCOLOR=\"32428A\">\r\n        <tr> \r\n          <td>&nbsp;</td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n</body>\r\n</html>\r\n\r\n");

      } catch( Throwable t ) {
        // Discards whatever page text is still buffered, so a half-written page is not sent ahead
        // of the error handling. A buffer size of 0 means unbuffered output, where there is
        // nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Pops and releases any tag handlers left on the stack before the page context is returned
        // to the factory.
        while (!_jspxTagObjects.empty())
          ((Tag) _jspxTagObjects.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
