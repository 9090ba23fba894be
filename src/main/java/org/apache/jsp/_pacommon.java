/*
 * Serves a page that writes only a comment block and an HTML 4.0 doctype, marks the response as
 * uncacheable, and stores a stylesheet LINK tag for the request's locale in the static fHeader.
 * The locale comes from the CommandContext request attribute. The two private helpers turn bundle
 * entries or objects into JavaScript or HTML text, and fall back to an empty string on failure.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _pacommon extends HttpJspBase {

	/**
	 * Static, so every request through any instance overwrites this one value; when building the
	 * tag fails, the value left by the last successful request stays.
	 */
	static String fHeader = "";
	
 /**
  * Look up the named string in the given resource bundle and convert it
  * into a JavaScript String.
  */

 private String getNLString(Hashtable rb, String name)
 {
   // A null rb, a non-String value that makes the cast throw, or any failure in the conversion is
   // swallowed, and this empty default is returned, so callers never see an exception.
   String ns = "";

   try
   {
  	  ns = UIUtil.toJavaScript((String) rb.get(name));
   }
   catch(Exception e)
   {
  	  e.toString();
   }

   return ns;
 }

 /**
  * Convert the given object, which must be a String, into an
  * HTML-escaped string.
  */
  private String toHTML(Object msg)
  {
	String s = "";
	try
	{                                             
		s = UIUtil.toHTML((String)msg);
	}
	catch(Exception e)
	{
		e.toString();
	}
	return s;   
  }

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
            // Per the JspFactory signature the arguments are the servlet, request, response, an
            // empty error page URL, no session, an 8192-character buffer and autoflush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Incorporated. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");
	out.write("\r\n");


    response.setContentType("text/html;charset=UTF-8");

	out.write("\r\n\r\n");
	response.setHeader("Pragma", "No-cache");
	out.write("\r\n");
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");
	 
	try{
	
	// If the request has no "CommandContext" attribute, cmdContext.getLocale() below throws
	// NullPointerException, which the inner catch only prints, leaving fHeader unchanged.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	fHeader = "<LINK rel='stylesheet' href='"+UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";

	Hashtable resources = (Hashtable)ResourceDirectory.lookup("productAdvisor.productAdvisorRB", cmdContext.getLocale());

	}catch (Exception e){
		
      e.printStackTrace();
	}

    } catch (Throwable t) {
        // On any failure the unflushed output is discarded before the page context handles the
        // error, so a partial page is not sent ahead of the error output.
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
