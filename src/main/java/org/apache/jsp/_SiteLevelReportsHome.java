/*
 * Renders the site-level reports menu as an HTML page. It takes the locale from the CommandContext
 * request attribute and looks up the reportStrings table for that locale. It prints a title and
 * three rows, each a link to a report's dialog view followed by that report's description. The
 * stylesheet link comes from UIUtil for the same locale, and a small script exposes the page's
 * help key. Response headers ask clients not to cache the page, and any failure clears the buffer
 * and goes to the page-exception handler.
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet form of the menu page; the container calls _jspService for each request.
 */
public class _SiteLevelReportsHome extends HttpJspBase {

    static final String fHeader = "";
    /**
     * Set to true once _jspx_init has run; being static, it is shared by every instance.
     */
    private static boolean _jspx_inited = false;

    /**
     * Runs once before the first request is serviced and has no work to do here.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the whole menu page in one pass; the only dynamic parts are the localized strings and
     * the stylesheet path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
	Stack breadcrumbs = new Stack();

        try {
            // The flag is checked again inside the lock so that concurrent first requests run
            // _jspx_init only once.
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
            // Page context with no error page URL, no session, an 8192-character buffer and
            // auto-flush enabled.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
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
            // Declares UTF-8 so that localized report strings in any language can be written.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            // getHelp returns a fixed help key for the page; the key itself is not localized.
            out.write("\r\n<SCRIPT>\r\n\tfunction getHelp()\r\n\t{\r\n\t\treturn \"MC.reporting.SiteLevelReportsHomeView.Help\";\r\n\t}\r\n</SCRIPT>\r\n\r\n");

// CommandContext must be present as a request attribute; its locale drives both the strings table
// and the stylesheet.
Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
// Every visible label is read from this table by key; a missing key makes Hashtable.get return
// null, which print writes as the text null.
java.util.Hashtable reportStrings = (java.util.Hashtable)ResourceDirectory.lookup("reporting.reportStrings", locale);

      out.write("\r\n\r\n<html>\r\n<head>\r\n<title>");
      // The same title key supplies both the window title and the bold heading in the first table
      // row.
      out.print(reportStrings.get("SiteLevelReportsTitle"));
      out.write("</title>\r\n<link REL=stylesheet HREF=\"");
      // The stylesheet path is chosen per locale, so the look can differ by language.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" TYPE=\"text/css\">\r\n<meta NAME=\"GENERATOR\" CONTENT=\"IBM WebSphere Studio\">\r\n</head>\r\n<body CLASS=\"entry\" BGCOLOR=\"FFFFFF\">\r\n<table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" HEIGHT=\"100%\" WIDTH=\"100%\">\r\n    <tr>\r\n        <td>\r\n        <table CELLPADDING=\"1\" CELLSPACING=\"0\" BORDER=\"0\" WIDTH=\"100%\" HEIGHT=\"1%\">\r\n            <tr>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td NOWRAP CLASS=\"entry_text\"><b>");
      out.print(reportStrings.get("SiteLevelReportsTitle"));
      // First row: the link opens the dialog for the store performance evaluation report, and its
      // name and description come from reportStrings.
      out.write("</b>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp; </td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td NOWRAP CLASS=\"entry_text\" VALIGN=\"top\"><a HREF=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.StorePerformanceEvaluationReportDialog\">");
      out.print(reportStrings.get("StorePerformanceReportName"));
      out.write("</a></td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_text\">");
      out.print(reportStrings.get("StorePerformanceReportDescription"));
      // Second row: a link to the site overview report dialog, with the same spacer cells between
      // the name and the description.
      out.write("</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td NOWRAP CLASS=\"entry_text\" VALIGN=\"top\"><a HREF=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.SiteOverviewReportDialog\">");
      out.print(reportStrings.get("SiteOverviewReportName"));
      out.write("</a></td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_text\">");
      out.print(reportStrings.get("SiteOverviewReportDescription"));
      // Third row: a link to the region report dialog; its label uses the
      // StoreReportsRegionAllStoresReportTitle key rather than a ReportName key.
      out.write("</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n            <tr>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td NOWRAP CLASS=\"entry_text\" VALIGN=\"top\"><a HREF=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.RegionAllStoresReportDialog\">");
      out.print(reportStrings.get("StoreReportsRegionAllStoresReportTitle"));
      out.write("</a></td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_text\">");
      out.print(reportStrings.get("RegionAllStoresReportDescription"));
      // Closes the menu table and draws a 14-pixel colored bar, aligned to the bottom of the
      // full-height outer table.
      out.write("</td>\r\n            </tr>\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td CLASS=\"entry_space\">&nbsp;&nbsp;&nbsp;</td>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n        </table>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td VALIGN=\"bottom\"><br>\r\n        <table CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" WIDTH=\"100%\" HEIGHT=\"14\" BGCOLOR=\"32428A\">\r\n            <tr>\r\n                <td>&nbsp;</td>\r\n            </tr>\r\n        </table>\r\n        </td>\r\n    </tr>\r\n</table>\r\n</body>\r\n</html>\r\n\r\n");
        } catch (Throwable t) {
            // Drops any buffered HTML, so the exception handler's output is not mixed with a
            // partial page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tags left on the stack, then returns the page context to the factory,
            // even after an exception.
            while(!breadcrumbs.empty()) {
		Tag t2 = (Tag)breadcrumbs.pop();
		t2.release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
