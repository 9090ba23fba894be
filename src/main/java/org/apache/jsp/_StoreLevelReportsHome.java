/*
 * Renders the store-level reports menu, a page of three links to report dialogs whose titles and
 * descriptions come from the locale's reporting string table. Each link carries the HostedStoreId
 * request parameter. _jspService obtains the page context, turns off caching, reads the locale
 * from the CommandContext request attribute, looks up the table and writes the whole page in one
 * pass. A getHelp script on the page returns this view's help key. The static _jspx_inited flag is
 * the only state kept between requests.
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * All request data lives in local variables of _jspService, so concurrent requests share only the
 * static init flag.
 */
public class _StoreLevelReportsHome extends HttpJspBase {


    static final String fHeader = "";

  /**
   * Static, so one flag covers every instance; it is set once the first request has run
   * _jspx_init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspxTagStack = new Stack();
    try {
        // The second check inside the lock keeps concurrent first requests on one instance from
        // both running _jspx_init.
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
        // The page context is created without a session and with an 8192-byte auto-flushing
        // buffer, and it supplies the writer used below.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);

        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();

      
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
      // This overrides the ISO-8859-1 type set earlier; it still applies because the buffered
      // output has not been committed yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");


    // Together with the Expires and Cache-Control headers below, this asks browsers and proxies
    // not to cache the menu.
    response.setHeader("Pragma", "No-cache");
    
      out.write("\r\n");


    response.setDateHeader("Expires", 0);

    
      out.write("\r\n");


    response.setHeader("Cache-Control", "no-cache");

  
	
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n<SCRIPT>\r\n\tfunction getHelp()\r\n\t{\r\n\t\treturn \"MC.reporting.StoreLevelReportsHomeView.Help\";\r\n\t}\r\n</SCRIPT>\r\n\r\n");


	// get the command context
	CommandContext cmdContext = 
		(CommandContext)request.getAttribute("CommandContext");
	// When the request has no HostedStoreId, hostedStoreIdHtml stays null and every link ends in
	// HostedStoreId=null, since JspWriter.print writes a null string as that text.
	String hostedStoreId = request.getParameter("HostedStoreId");
	// escaped for use inside the HTML attribute values below
	String hostedStoreIdHtml = hostedStoreId == null ? null : UIUtil.toHTML(hostedStoreId);

	// get locale from command context
	Locale jLocale = cmdContext.getLocale();
	// The locale read from the command context picks both this string table and the stylesheet
	// linked below.
	Hashtable strNLS = 
		(Hashtable)ResourceDirectory.lookup("reporting.reportStrings", jLocale);
	
      out.write("\r\n\r\n<html>\r\n<head>\r\n<title></title>\r\n<link rel=stylesheet href=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n<body class=\"entry\" BGCOLOR=\"FFFFFF\">\r\n<table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" HEIGHT=\"100%\" WIDTH=\"100%\">\r\n    <tr>\r\n        <td>\r\n        <table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" WIDTH=\"100%\" HEIGHT=\"1%\">\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td class=\"entry_text\"><B>");
      // A key missing from strNLS prints as the text null, because print writes a null object that
      // way.
      out.print(strNLS.get("StoreLevelReportsTitle"));
      out.write("</B>\r\n                <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td NOWRAP class=\"entry_text\"><a href=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.StorefrontUsageReportDialog&HostedStoreId=");
      // The same escaped value is reused in all three links, so each report dialog receives the
      // identical store id.
      out.print(hostedStoreIdHtml);
      out.write("\">");
      out.print(strNLS.get("StoreReportsStorefrontUsageReportTitle"));
      out.write("</a></td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td class=\"entry_text\">");
      out.print(strNLS.get("StorefrontUsageShortDescription"));
      out.write("</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td NOWRAP class=\"entry_text\"><a href=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.CPOrderStatusReportDialog&HostedStoreId=");
      out.print(hostedStoreIdHtml);
      out.write("\">");
      out.print(strNLS.get("StoreReportsOrderStatusReportTitle"));
      out.write("</a></td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td class=\"entry_text\">");
      out.print(strNLS.get("StoreReportsOrderStatusReportDescription"));
      out.write("</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td class=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td NOWRAP class=\"entry_text\"><a href=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.CPOrderItemStatusReportDialog&HostedStoreId=");
      out.print(hostedStoreIdHtml);
      out.write("\">");
      out.print(strNLS.get("StoreReportsOrderItemStatusReportTitle"));
      out.write("</a></td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td class=\"entry_text\">");
      out.print(strNLS.get("StoreReportsOrderItemStatusReportDescription"));
      out.write("</td>\r\n            </tr>\r\n        </table>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td valign=\"bottom\"><br>\r\n        <table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" WIDTH=\"100%\" HEIGHT=\"14\" BGCOLOR=\"32428A\">\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n        </table>\r\n        </td>\r\n    </tr>\r\n</table>\r\n</body>\r\n</html>\r\n\r\n");
    } catch (Throwable t) {
      // Drops whatever is still buffered so that handlePageException starts from an empty page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, so a page context that was obtained always goes back to the factory.
      while (!_jspxTagStack.empty())
        ((Tag) _jspxTagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
