/*
 * Serves a page that writes two fixed comment blocks (a license notice and an HTML 4.0 doctype),
 * requires a CommandContext on the request, looks up the BI resource table for that context's
 * locale, and then switches the declared content type to UTF-8. _jspService does all the work for
 * each request. It lazily runs the class-wide init hook and obtains a buffered PageContext whose
 * writer receives all output. A failure anywhere in the body clears the buffered text and is
 * passed to the page context's error handling. The finally block hands the context back to the
 * factory on every exit path.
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

public class _BICommon extends HttpJspBase {

  /**
   * Class-wide flag shared by every instance; once it is true, later requests skip the init block
   * entirely.
   */
  private static boolean _jspx_inited = false;
  /**
   * Called from _jspService while _jspx_inited is still false; its body does nothing.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_iFactory = new Stack();


    try {
      // Checked first without the lock so that requests after initialization never synchronize,
      // then checked again inside the lock so two threads that both saw false do not both run the
      // init on this instance.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // The initial charset is ISO-8859-1; near the end of the body the same response is given
      // UTF-8 instead.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are an empty error-page URL, session required, an 8192-character buffer and
      // auto-flush on; the buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<!--\r\n");
out.write("\r\n-->\r\n");
out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");



    // The CommandContext must already be a request attribute; without it the page stops after the
    // header blocks, logging to standard output rather than to the page, and finally still
    // releases the page context.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
     
	if (cmdContext == null)
	{
		System.out.println("commandContext is null");
		return;
	}

	// The table is looked up under bi.biNLS for the caller's locale; a null result is reported as
	// a line of text in the page itself, and the request carries on.
	Hashtable nlsBI = (Hashtable)ResourceDirectory.lookup("bi.biNLS",cmdContext.getLocale());

	if(nlsBI == null){
		out.println("!!!! BI resouces bundle is null");
	}
	
    
    

out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n");

   // Set after the header text was written; that text is still held in the page buffer at this
   // point.
   response.setContentType("text/html;charset=UTF-8");

out.write("\r\n");
} catch (Throwable t) {
	// A buffer size of 0 means unbuffered output with nothing held to clear; otherwise the partial
	// page is dropped before the error is handled.
	if (out != null && out.getBufferSize() != 0)
	  out.clearBuffer();
	// If pageContext was never obtained, the throwable is not rethrown and the request ends with
	// whatever had been sent.
	if (pageContext != null) pageContext.handlePageException(t);
} finally {
	  // Runs after a normal end, an early return or an exception alike: it releases any tag
	  // handlers left on the stack, then returns the page context to the factory.
	  while (!_jspx_iFactory.empty()) {
	      ((Tag) _jspx_iFactory.pop()).release();
	  }
	  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
