/*
 * Renders the page that hosts the panes. It writes a comment block, a doctype and a head with an
 * event-broadcasting script, then lets a ToolsUIPaneBean write the frameset. The bean is kept in
 * request scope, so every page run within the same request shares one instance, created on first
 * use and given the current request before it renders.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.common.ui.ToolsUIPaneBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _paneMain extends HttpJspBase {

    private static boolean _jspx_inited = false;

    final public void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        Stack _jspx_IncludeStack = new Stack(); 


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
            // needsSession is true here, unlike the pane pages, so an HTTP session is available
            // while the bean runs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	out.write("\r\n\r\n");

	ToolsUIPaneBean my_PaneBean = null;
	
	// The pane bean is shared for the duration of the request
	synchronized (request)
	{
		if ((my_PaneBean = (ToolsUIPaneBean)pageContext.getAttribute("PaneBean",PageContext.REQUEST_SCOPE)) == null)
		{
			try
			{
				// A ClassNotFoundException is rethrown as java.lang.InstantiationException,
				// keeping only its message, and any other failure is wrapped in a
				// ServletException. Both reach the outer catch.
				my_PaneBean = (ToolsUIPaneBean)Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.ToolsUIPaneBean");
			}
			catch (ClassNotFoundException e)
			{
				throw new InstantiationException(e.getMessage());
			}
			catch (Exception e)
			{
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.ToolsUIPaneBean", e);
			}
			pageContext.setAttribute("PaneBean", my_PaneBean, PageContext.REQUEST_SCOPE); 
		} 
	}

	out.write("\r\n\r\n");
	// This runs on every pass, even when the bean was reused, so the bean always holds this
	// request before getFrameset.
	my_PaneBean.setRequest(request);

	out.write("\r\n<HTML>\r\n<HEAD>\r\n\r\n<script>\r\n\r\nfunction eventBroadcast(func) {\r\n\tvar x = document.frames.length;\r\n\talert(\"Passing \" + func + \" to \" + x + \" frames\");\r\n\tfor (var z=0; z<x; z++) {\r\n\t\talret(dfd);\r\n\t\tif(eval(\"top.defined(document.frames[\" + z + \"].\" + func + \")\")) {\r\n\t\t\talert(\"document.frames[\" + z + \"].\" + func + \")\");\r\n\t\t\teval(\"document.frames[\" + z + \"].\" + func + \")\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</script>\r\n\r\n</HEAD>\r\n\r\n");
	
	// Whatever the bean writes lands between the closing HEAD tag and the closing HTML tag.
	my_PaneBean.getFrameset(out, null);

	out.write("\r\n\r\n</HTML>\r\n");

    } catch (Throwable t) {
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
       while (!_jspx_IncludeStack.empty())
           ((Tag) _jspx_IncludeStack.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
