/*
 * Runs after the return items are added, as the URL the list page posts along with its XML. It
 * reads the "returnId" parameter and writes an empty-bodied page whose onload script marks the
 * content frame as loaded. That script then stores returnId and the customerId kept in
 * parent.parent into wizard model 1, and calls top.goBack. It is the reverse of the list page's
 * executeOnLoad, which copies the same two values out of the model.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

public class _ReturnItemListRedirect extends HttpJspBase {


	static final String fHeader = "";

	
	/**
	 * Static flag so _jspx_init runs once for this class, guarded by the double check below.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Stack _jspx_tagStack = new Stack();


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
			// No error page URL, no session, an 8192-byte buffer and autoflush, the same settings
			// as the list page.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
        // Replaces the ISO-8859-1 type set earlier with UTF-8 before anything is sent.
        response.setContentType("text/html;charset=UTF-8");
		
	//set up to suppress client caching of dynamic pages.
	
		out.write("\r\n\r\n");
 response.setHeader("Pragma","No-cache"); 
		out.write("\r\n");
 response.setDateHeader("Expires",0); 
		out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
		out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
 
	
	
	com.ibm.commerce.server.JSPHelper jspHelper = new com.ibm.commerce.server.JSPHelper(request);
   

    String returnId = jspHelper.getParameter("returnId");

    // Null becomes "", so the script always receives a string literal.
    if ( returnId == null ) {
        returnId = "";
    }
	
	
		out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<SCRIPT>\r\n\r\nfunction initialize() {    \r\n\tparent.parent.setContentFrameLoaded(true);\r\n\t\r\n\t// set the return id in the wizard model\r\n        var returnWizardModel = top.getModel(1);\r\n        returnWizardModel.returnId = \"");
        // toJavaScript escapes the id for use inside the double-quoted script string.
        out.print(UIUtil.toJavaScript(returnId));
		out.write("\";\r\n        \r\n        //set the customer id in the wizard model\r\n        var customerId = parent.parent.get(\"customerId\");\r\n        returnWizardModel.customerId = customerId;\r\n        \r\n\ttop.goBack();\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initialize();\">\r\n</BODY>\r\n\r\n</HTML>\r\n");
		} catch( Throwable t ) {
			// Discards buffered output before the page context handles the exception.
			if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		}
		finally {
			while( !_jspx_tagStack.empty() )((javax.servlet.jsp.tagext.Tag)_jspx_tagStack.pop()).release();
			// Returns the page context to the factory whether or not the page was written.
			if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
