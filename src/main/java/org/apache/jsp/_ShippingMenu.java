/*
 * Renders the shipping tool's start page. It first writes two license comments and doctypes, then
 * repeats the setup of _ShippingCommon: command context, locale resource table and style header.
 * It then writes a head with the localized title and stylesheets, and three JavaScript functions
 * that each load a list view by calling top.setContent with a view URL and a localized title. A
 * body table follows with a heading, a description and three links, each beside an explanatory
 * paragraph. Each link calls one of those functions: zones, shipping modes or calculation codes.
 * Every visible text is fetched from rbTable by key.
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

public class _ShippingMenu extends HttpJspBase
{

    /**
     * Empty init hook, called at most once through the static initialized flag.
     */
    public final void _jspx_init()
        throws JspException
    {
    }

    /**
     * Shared by all instances. After the first request finishes initialization, later requests
     * skip the lock entirely.
     */
    private static boolean initialized = false;

    /**
    * <p>The service method for the JSP -- this method is called
    *    by the servlet's service method.</p>
    * <p>Creates the implicit scripting objects and writes the JSP
    *    to the response stream.</p>
    */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        final _ShippingMenu _jsp_this = this;

        // implicit objects from _jsp_this for convenience
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page = _jsp_this;

        // additional objects
        Throwable pageException = null;
        Object exception = null;
        JspFactory __jspf = null;
        Stack tagStack = new Stack();
        try {
            // Double check around the lock, so _jspx_init runs only once when the first requests
            // arrive together.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        _jspx_init();
                        initialized = true;
                    }
                }
            }

            __jspf = JspFactory.getDefaultFactory();

            // ServletResponse.setContentType()
            response.setContentType("text/html;charset=ISO-8859-1");

            // Opens an 8192-byte buffered, autoflushing writer on a session-bound page context
            // with no error page URL.
            pageContext = __jspf.getPageContext(_jsp_this, request, response, "", true, 8192, true);

            // Initialize implicit objects
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

            // HTML
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n\r\n");

            // HTML
            out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // HTML
            out.write("\r\n");

            // ServletResponse.setContentType()
            response.setContentType("text/html;charset=UTF-8");

            // HTML
            out.write("  \r\n \r\n");

                // Every texted and styled value in the page depends on this request attribute.
                com.ibm.commerce.command.CommandContext commandContext =
                    (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
                
                // When the attribute is absent, only the license blocks and this message are sent;
                // the finally block still releases the page context.
                if (commandContext == null)
                {
                    out.println ("CommandContext is null"); 
                    return;
                }
                
                String langId = commandContext.getLanguageId().toString();
                Integer storeId = commandContext.getStoreId();
                Locale jLocale = commandContext.getLocale();                
                Long userId = commandContext.getUserId();

                String bundleName = "shipping.shippingRB";
                // Loads the locale's shipping texts. Every key printed below, such as
                // shipMenuTitle or zonesMenu, is looked up in this table.
                java.util.Hashtable rbTable = (Hashtable)ResourceDirectory.lookup(bundleName, jLocale);
                
                // Processing continues after this message even when no bundle was found.
                if(rbTable == null) {
                    out.println("Shipping resources bundle is null");
                }

                // Built from a no-cache meta tag and the locale's stylesheet link, then printed
                // into the second head below.
                String CommonStyle = "<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";

                String nodeName = "shipping.";

            // HTML
            out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");

            // HTML
            out.write("\r\n\r\n");

                // Reads the same request attribute again. It is non-null here, because the null
                // case already returned.
                CommandContext jspCommandContext =  (CommandContext)request.getAttribute("CommandContext");

            // HTML
            out.write("\r\n<html>\r\n<head>\r\n");

                // Inserts the no-cache meta tag and stylesheet link built earlier.
                out.print(CommonStyle);

            // HTML
            out.write("\r\n<title>");

                // The title is printed as the bundle stores it. Hashtable.get returns null for a
                // missing key, and JspWriter.print writes that as the text null.
                out.print(rbTable.get("shipMenuTitle"));

            // HTML
            out.write("</title>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n<LINK rel=stylesheet href=\"");

                // Adds a second link to the same locale CSS file, this time declaring type
                // text/css.
                out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(jspCommandContext.getLocale()));

            // HTML
            out.write("\" type=\"text/css\">\r\n</head>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction changeZones() {\r\n\tvar url = \"ZonesView?ActionXMLFile=shipping.ZonesList&cmd=ZonesListView\";\r\n\ttop.setContent(\"");

                // Each title lands inside a double-quoted JavaScript string passed to setContent,
                // so toJavaScript escapes it. The String cast means a non-string value in the
                // table throws ClassCastException, which the catch block handles.
                out.print(UIUtil.toJavaScript((String)rbTable.get("ZonesList")));

            // HTML
            out.write("\", url, true);\r\n}\r\n\r\nfunction changeModes() {\r\n\tvar url = \"ShipModesView?ActionXMLFile=shipping.ShipModesList&cmd=ShipModesListView\";\r\n\ttop.setContent(\"");

                out.print(UIUtil.toJavaScript((String)rbTable.get("shipModesListTitle")));

            // HTML
            out.write("\", url, true);\r\n}\r\n\r\nfunction changeCodes() {\r\n\tvar url = \"CalcCodesView?ActionXMLFile=shipping.CalcCodesList&cmd=CalcCodesListView\";\r\n\ttop.setContent(\"");

                out.print(UIUtil.toJavaScript((String)rbTable.get("calcCodesListTitle")));

            // HTML
            out.write("\", url, true);\r\n}\r\n</SCRIPT>\r\n\r\n<body class=\"entry\" BGCOLOR=\"FFFFFF\">\r\n<table BORDER=\"0\" >\r\n\r\n    <tr>\r\n    <td class=\"entry_text\" VALIGN=\"TOP\" width=\"20\"></td>\r\n    <td class=\"h1\">");

                // The heading and description go into table cells as HTML text, so toHTML escapes
                // them.
                out.print(UIUtil.toHTML((String)rbTable.get("shipping")));

            // HTML
            out.write("</td>\r\n    </tr>\r\n\r\n    <tr>\r\n    <td class=\"entry_text\" VALIGN=\"TOP\" width=\"20\"></td>\r\n    <td class=\"entry_text\">");

                out.print(UIUtil.toHTML((String)rbTable.get("shippingDesc")));

            // HTML
            out.write("</td>\r\n    </tr>\r\n</TABLE>\r\n<TABLE BORDER=\"0\">\r\n     \r\n      <tr><td><br></td></tr>\r\n      <tr>\r\n      <td class=\"entry_text\" VALIGN=\"TOP\" width=\"20\"></td>\r\n      <td valign=\"TOP\" nowrap><a href=\"javascript:changeZones()\">");

                // Link labels and their paragraphs are printed without escaping, so any markup
                // stored in the bundle renders as HTML.
                out.print(rbTable.get("zonesMenu"));

            // HTML
            out.write("</a>:</td>\r\n      <td class=\"entry_text\" VALIGN=\"TOP\" width=\"10\"></td>\r\n      <td>");

                out.print(rbTable.get("paragraph1"));

            // HTML
            out.write("</td>\r\n      </tr>\r\n      <tr><td><br></td></tr>\r\n      <tr>\r\n      <td class=\"entry_text\" VALIGN=\"TOP\" width=\"20\"></td>\r\n      <td valign=\"TOP\" nowrap><a href=\"javascript:changeModes()\">");

                out.print(rbTable.get("modesMenu"));

            // HTML
            out.write("</a>:</td>\r\n      <td class=\"entry_text\" VALIGN=\"TOP\" width=\"10\"></td>\r\n      <td>");

                out.print(rbTable.get("paragraph2"));

            // HTML
            out.write("</td>\r\n      </tr>\r\n      <tr><td><br></td></tr>\r\n      <tr>\r\n      <td class=\"entry_text\" VALIGN=\"TOP\" width=\"20\"></td>\r\n      <td valign=\"TOP\" nowrap><a href=\"javascript:changeCodes()\">");

                out.print(rbTable.get("categoryMenu"));

            // HTML
            out.write("</a>:</td>\r\n      <td class=\"entry_text\" VALIGN=\"TOP\" width=\"10\"></td>\r\n      <td>");

                out.print(rbTable.get("paragraph3"));

            // HTML
            out.write("</td>\r\n      </tr>\r\n  \r\n</table>\r\n</body>\r\n</html>\r\n\r\n\r\n\r\n");

        } catch (Throwable t) {
            // Drops partial page output before handing the throwable on.
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            // The page context performs error handling only if it was created; otherwise the
            // throwable is not passed on.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!tagStack.empty()) ((Tag)tagStack.pop()).release();
            // Always returns the page context to the factory, after both normal output and the
            // early return.
            if (__jspf != null) __jspf.releasePageContext(pageContext);
        }
    }

}
