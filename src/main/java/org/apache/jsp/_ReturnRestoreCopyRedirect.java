/*
 * Sends a small no-cache HTML page whose onload handler calls top.goBack(2) and takes the
 * top-level frame back two steps; it reads nothing from the request. The Throwable handler and the
 * finally block follow the same cleanup path as the other redirect page.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ReturnRestoreCopyRedirect extends HttpJspBase {
    static final String fHeader = "";
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
}
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_tags = new Stack();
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
        // The buffer is 8192 characters with auto-flush, no session is requested and no error page
        // URL is given.
        pageContext = _jspxFactory.getPageContext(this, request, response,
                                        "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        _jspx_out = pageContext.getOut();
        _jspx_out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"); 
        _jspx_out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");
        // The later UTF-8 content type is set before any header that depends on it and stays with
        // the page.
        response.setContentType("text/html;charset=UTF-8");
        _jspx_out.write("\r\n\r\n");
        // The three headers together keep browsers and proxies from caching the page, so each
        // return to it runs initialize again.
        response.setHeader("Pragma", "No-cache");
        _jspx_out.write("\r\n");
        response.setDateHeader("Expires",0);
        _jspx_out.write("\r\n");
        response.setHeader("Cache-Control","no-cache");
        _jspx_out.write("\r\n\r\n");
        _jspx_out.write("\r\n");
        // The whole response is fixed text, so only the goBack(2) call in initialize controls
        // where the browser goes.
        _jspx_out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT>\r\nfunction initialize() {    \r\n\ttop.goBack(2);\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initialize();\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch( Throwable t) {
    // Output still in the buffer is cleared before pageContext.handlePageException writes the
    // error response.
    if( (_jspx_out != null) && (_jspx_out.getBufferSize() != 0)) _jspx_out.clearBuffer(); 
    if(pageContext != null)pageContext.handlePageException(t);
        } finally {
           while( !_jspx_tags.empty() )
              ((Tag)_jspx_tags.pop()).release();
          // Runs in finally, so the page context is released on both normal and error exits.
          if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
        return;
    }
}
