/*
 * Renders the page shown once an order cancel finishes; all of its behaviour is script that runs
 * in the browser. It takes the locale from the request's CommandContext to choose the stylesheet
 * and to read the localized title from the order management message table. If the
 * cancelFinishMessage request property is set, the page shows it in an alert. It then clears the
 * banner frame's waitForCancel flag and calls top.goBack(). Browsers are told not to cache the
 * page, and any failure goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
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

public class _OrderRollBackRedirect extends HttpJspBase {

    static final String fHeader = "";
    
    private static boolean _jspx_inited = false;
    /**
     * Has an empty body; _jspService calls it once before the first request served by this
     * instance.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Object caTag = null;
        Stack _jspx_stack = new Stack();
        
        try {
            // The flag is checked again inside synchronized(this), so two requests arriving
            // together on this instance cannot both run _jspx_init.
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
            // Arguments are no error page URL, no session, an 8192-byte output buffer and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write(" \r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");
            // These three headers together stop browsers and proxies from keeping a copy, so each
            // visit runs the server code again instead of showing a stored page.
            response.setHeader("Pragma","No-cache");            
            out.write("\r\n");
            response.setDateHeader("Expires",0); // Date in the past
            out.write("\r\n");
            response.setHeader("Cache-Control","no-cache");

            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            // Getting the command context
            CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext"); 
            // CommandContext must be present, because a missing one makes getLocale throw
            // NullPointerException, which the outer catch passes to handlePageException.
            TypedProperty requestProperties = (TypedProperty)request.getAttribute("RequestProperties");
            Locale jLocale = commandContext.getLocale();
            // Localized order management messages for the request locale, read by key, such as
            // orderRollBackHandlingTitle below.
            Hashtable rawOrderNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);
        
            out.write("\r\n<HTML>\r\n   <HEAD>\r\n   <link rel=stylesheet href=\"");
            out.print( UIUtil.getCSSFile(jLocale) );
            out.write("\" type=\"text/css\"> \r\n\r\n   <TITLE>");
            out.print(rawOrderNLS.get("orderRollBackHandlingTitle"));
            out.write("</TITLE>\r\n   \r\n   </HEAD>\r\n\r\n   <BODY class=\"content\">\r\n    <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n    \r\n   \t<script language=\"javascript\">\r\n   \t\r\n\tvar responseMsg;\r\n \t");
            String cancelFinishMessage = "";
            
            // Any failure in getString is swallowed and leaves the message empty, so the page
            // still goes back. This includes an absent property or a null requestProperties.
            try { 
            	cancelFinishMessage = requestProperties.getString("cancelFinishMessage");
            } catch (Exception e) {
            }
        	// Only a non-empty message produces the alert. The text goes through toJavaScript so
        	// quotes in it cannot end the JavaScript string literal.
        	if (null != cancelFinishMessage && !cancelFinishMessage.equals("")) {   
        	
            out.write("\r\n\t\tresponseMsg = \"");
            out.print(UIUtil.toJavaScript(cancelFinishMessage));
            out.write("\";  \t      \r\n\t       \talertDialog(responseMsg);\r\n   \t      \t\t\t\t\t\r\n\t\r\n \r\n     \t");
        }

            // Emitted on every successful request. The banner frame's waitForCancel flag is
            // cleared, when that frame exists, before top.goBack() leaves this page.
            out.write("\r\n\r\n\tif (top.mccbanner)\r\n\t\ttop.mccbanner.waitForCancel = false;\r\n\t\r\n   \ttop.goBack();   \r\n   </script>\r\n   </BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
        } catch (Throwable e) {
              // Drops whatever the buffer holds, so a half-written page is not sent ahead of the
              // exception handling.
              if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
              if (pageContext != null) pageContext.handlePageException(e);
        } finally {
            // Runs on success and failure alike. It releases any tag handlers left on the stack,
            // then returns the page context to the factory if one was obtained.
            while(!_jspx_stack.empty())
            ((Tag)_jspx_stack.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }   
}
