/*
 * Renders an HTML error page for the current request from the error details that DataBeanManager
 * activates into an ErrorDataBean. Labels and headings come from a resource bundle, while every
 * bean value passes through escapeHtml before it is printed. The first table shows the exception
 * type, message key, user and system messages and originating command. A second name/value table
 * follows only when the bean carries exception data. Exceptions in the bean section are logged to
 * standard output and the closing tags are still written; any other Throwable is handed to the
 * page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.JSPResourceBundle;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GenericApplicationError extends HttpJspBase {
  /**
   * Static flag shared by all instances, so _jspx_init runs once per loaded class rather than once
   * per instance.
   */
  private static    boolean _jspx_inited = false;
  /**
   * Empty init hook; _jspService calls it once, guarded by _jspx_inited.
   */
  public final  		      void    _jspx_init() throws JspException {
  }
  /**
   * Every value taken from the error bean or its exception data goes through here before output,
   * so request-derived text cannot inject markup. A null value becomes the text "null"; for
   * example, a<b becomes a&lt;b.
   */
  private static String escapeHtml(Object value) {
    String s = String.valueOf(value);
    // The capacity is only the starting size; the buffer grows when a character expands to an
    // entity such as &amp;.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
  public     void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    Stack tagHandlerClassStack = new Stack();

    try {
      // The flag is checked again inside the lock so that two threads entering together do not
      // both run _jspx_init.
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
      // Arguments are the servlet, request, response, an empty error page URL, session required,
      // an 8192-character buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--  \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//* The sample contained herein is provided to you \"AS IS\".\r\n//*\r\n//* It is furnished by IBM as a simple example and has not been thoroughly tested\r\n//* under all conditions.  IBM, therefore, cannot guarantee its reliability, \r\n//* serviceability or functionality.  \r\n//*\r\n//* This sample may include the names of individuals, companies, brands and products \r\n//* in order to illustrate concepts as completely as possible.  All of these names\r\n//* are fictitious and any similarity to the names and addresses used by actual persons \r\n//* or business enterprises is entirely coincidental.\r\n//*--------------------------------------------------------------------------------------\r\n//*\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// The bundle supplies every label and heading printed below; if no bundle named
	// GenericApplicationError is found, an empty JSPResourceBundle is used so the page still
	// renders.
	ResourceBundle rb = null;
	try { 
		rb = new JSPResourceBundle(java.util.ResourceBundle.getBundle("GenericApplicationError"));
	} catch ( MissingResourceException ex ) { // fall back to an empty bundle
		rb = new JSPResourceBundle();
	}

	
      out.write("\r\n\r\n");
      // Replaces the ISO-8859-1 content type set at the start of the method, so the page is sent
      // as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      // Together with the next two headers this asks browsers and proxies not to cache the error
      // page, since each response describes one request's error.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0); // Prevents caching at the proxy
      						// Server.
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML//EN\">\r\n<HTML>\r\n<head>\r\n\t<title>\r\n\t\t");
      out.print(rb.getString("title"));
      out.write("\r\n\t</title>\r\n</head>\r\n<BODY>\r\n");

// Everything from bean activation to the end of the exception-data table sits in this try, so a
// failure here leaves whatever was already written and then skips to the closing BODY and HTML
// tags.
try{
	// populate the error bean from the current request
	ErrorDataBean edb = new ErrorDataBean();
	// Fills the bean from the request; all the values printed in the tables below depend on this
	// call.
	DataBeanManager.activate(edb, request);
	System.out.println("ErrorDataBean:\n" + edb.toString() + "\n");

      out.write("\r\n<H1>\r\n\t");
      out.print(rb.getString("head1"));
      out.write("\r\n</H1>\r\n\r\n<BR>\r\n\r\n<TABLE border=2 ROWS=2 COLS=4 bordercolor=\"#98d3ec\">\r\n\t<TR bgcolor=\"#98d3ec\">\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print(rb.getString("table_col1"));
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print(rb.getString("table_col2"));
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print(rb.getString("table_col3"));
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print(rb.getString("table_col4"));
      out.write("</FONT>\r\n\t\t</TH>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD><CENTER>");
      out.print( escapeHtml(edb.getExceptionType()) );
      out.write("</CENTER></TD>\r\n\t\t<TD><CENTER>");
      out.print( escapeHtml(edb.getMessageKey()) );
      out.write("</CENTER></TD>\r\n\t\t<TD>\r\n\t\t\t<TABLE border=\"0\">\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TH VALIGN=TOP>");
      out.print(rb.getString("userHeader"));
      out.write("</TH>\r\n\t\t\t\t\t<TD>");
      out.print( escapeHtml(edb.getMessage()) );
      out.write("</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TH VALIGN=TOP>");
      out.print(rb.getString("systemHeader"));
      out.write("</TH>\r\n\t\t\t\t\t<TD>");
      out.print( escapeHtml(edb.getSystemMessage()) );
      out.write("</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t\t<TD><CENTER>");
      out.print( escapeHtml(edb.getOriginatingCommand()) );
      out.write("</CENTER></TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n<br>\r\n<br>\r\n<HR>\r\n\r\n");

	// When this is null no second table is written, and only the rule above it appears.
	TypedProperty exData = edb.getExceptionData();

	// if exData is null, show nothing, otherwise show all entries
	if (exData != null) {
		Enumeration keys = exData.keys();

      out.write("\r\n<CENTER>\r\n<TABLE border=2 bordercolor=\"#98d3ec\">\r\n\t<TR bgcolor=\"#98d3ec\">\r\n\t\t\t<TH colspan=\"2\">\r\n\t\t\t\t<FONT SIZE=+1>");
      out.print(rb.getString("exceptionDataHeader"));
      out.write("</FONT>\r\n\t\t\t</TH>\r\n\t</TR>\r\n\t<TR bgcolor=\"#98d3ec\">\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print(rb.getString("nameHeader"));
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print(rb.getString("valueHeader"));
      out.write("</FONT>\r\n\t\t</TH>\r\n\t</TR>\r\n");

		// loop over all keys and print them out
		String key;
		while (keys.hasMoreElements()) {
			// Keys are cast to String, so a non-String key throws ClassCastException, which the
			// inner catch logs, ending the table early.
			key = (String) keys.nextElement();

      out.write("\r\n\t<TR>\r\n\t\t<TD><CENTER>");
      out.print( escapeHtml(key) );
      out.write("</CENTER></TD>\r\n\t\t<TD><CENTER>");
            // An empty string is passed as the default value for the key.
            out.print( escapeHtml(exData.getString(key, "")) );
      out.write("</CENTER></TD>\r\n\t</TR>\r\n");

		}

      out.write("\r\n</TABLE>\r\n</CENTER>\r\n");

	} 

      out.write("\r\n\r\n");

}catch(Exception e){
	// The exception is only logged to the console and not rendered, so the user sees the partial
	// page followed by the closing tags.
	System.out.println("Exception..");
	e.printStackTrace();
}


      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

    } catch (Throwable t) {
      // Discards buffered, partly written output before the page context handles the error, so the
      // two do not mix in one response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the page context was never obtained, the Throwable is not passed on and the response is
      // left as it is.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      //Close any open tags left from the page
      while (!tagHandlerClassStack.empty()) {
        ((Tag)tagHandlerClassStack.pop()).release();
      }
      // Runs after success or failure and returns the page context to the factory; it is skipped
      // only when the factory was never fetched.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
