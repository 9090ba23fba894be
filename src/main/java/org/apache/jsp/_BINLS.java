/*
 * Serves a page that writes one fixed license and doctype comment block, requires a CommandContext
 * on the request, and looks up the BI resource table for its locale, reporting a missing table as
 * text in the page. Unlike the pages that end by switching to UTF-8, this one keeps the ISO-8859-1
 * content type for the whole response. _jspService runs the one-time init hook, writes through a
 * buffered PageContext, and releases that context in finally whether the body returns, completes
 * or throws.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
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

public class _BINLS extends HttpJspBase {

  /**
   * Static, so the init state is shared by all instances of this page class.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_iFactory = new Stack();


    try {
      // Double check: the unlocked test keeps later requests lock-free, and the locked test stops
      // two racing threads on this instance from both running the init.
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
      // Empty error-page URL, session required, 8192-character buffer, auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");



    // Without a CommandContext attribute the method returns early, leaving only the header block
    // in the response and a message on standard output.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
     
	if (cmdContext == null)
	{
		System.out.println("commandContext is null");
		return;
	}

	// The locale for the lookup comes from the command context, so callers with different locales
	// get different tables.
	Hashtable nlsBI = (Hashtable)ResourceDirectory.lookup("bi.biNLS",cmdContext.getLocale());

	// A null table is reported inside the page; nothing in this page reads the table afterwards.
	if(nlsBI == null){
		out.println("!!!! BI resouces bundle is null");
	}
	
    
    

out.write("\r\n\r\n\r\n");
} catch (Throwable t) {
	// Unbuffered writers report size 0 and have nothing to discard; buffered ones drop the partial
	// page.
	if (out != null && out.getBufferSize() != 0)
	  out.clearBuffer();
	// When the failure happened before a page context existed, the throwable is swallowed here.
	if (pageContext != null) pageContext.handlePageException(t);
} finally {
	  // Releases leftover tag handlers, then returns the page context to the factory, on every
	  // exit from the try block.
	  while (!_jspx_iFactory.empty()) {
	      ((Tag) _jspx_iFactory.pop()).release();
	  }
	  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
