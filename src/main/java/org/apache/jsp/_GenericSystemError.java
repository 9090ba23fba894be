/*
 * Renders an HTML error page for the error held in the request. Labels come from the
 * "GenericSystemError" resource bundle. The page fills an ErrorDataBean through
 * DataBeanManager.activate and writes a table of its exception type, message key, user and system
 * messages and originating command, then an optional name/value table of exception data and the
 * stack trace. Every value taken from the bean or its exception data passes through htmlEscape,
 * while bundle labels are printed as they are. An Exception in the bean section is logged and the
 * page still closes, while any other Throwable clears the buffer and goes to
 * pageContext.handlePageException.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.JSPResourceBundle;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GenericSystemError extends HttpJspBase {


  
  /**
   * Static flag set after _jspx_init has run once; _jspService reads it before and inside its
   * synchronized block.
   */
  private static boolean _jspx_inited = false;
  /**
   * Has no work to do; _jspService calls it at most once before setting _jspx_inited.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Replaces the five HTML-significant characters with entities. For example, a<b & "c" becomes
   * a&lt;b &amp; &quot;c&quot;. A null value becomes the text "null" through String.valueOf.
   */
  private static String htmlEscape(Object value) {
    String s = String.valueOf(value);
    // The capacity is only the unescaped length; each entity adds characters, and StringBuffer
    // grows as needed.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {


    // These start as null so the catch and finally blocks can tell which objects were created
    // before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    Stack _jspx_tagstack = new Stack(); 

    try {
      // Checked twice so that, once the flag is set, later requests skip the lock, and two first
      // requests cannot both run the initializer.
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
      // The arguments ask for no error page URL (""), a session, an 8192-byte output buffer and
      // auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      // The notice is written inside an HTML comment, so browsers do not display it.
      out.write("<!--  \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//* The sample contained herein is provided to you \"AS IS\".\r\n//*\r\n//* It is furnished by IBM as a simple example and has not been thoroughly tested\r\n//* under all conditions.  IBM, therefore, cannot guarantee its reliability, \r\n//* serviceability or functionality.  \r\n//*\r\n//* This sample may include the names of individuals, companies, brands and products \r\n//* in order to illustrate concepts as completely as possible.  All of these names\r\n//* are fictitious and any similarity to the names and addresses used by actual persons \r\n//* or business enterprises is entirely coincidental.\r\n//*--------------------------------------------------------------------------------------\r\n//*\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	ResourceBundle rb = null;

	try {
		// If the bundle cannot be found, the catch falls back to an empty JSPResourceBundle, so rb
		// is never null when the labels below are read.
		rb = new JSPResourceBundle(ResourceBundle.getBundle("GenericSystemError"));
	} catch (MissingResourceException mre) {
		rb = new JSPResourceBundle();
	}

      out.write("\r\n\r\n");

	// Caching is turned off by three headers; an Expires value of 0 is a time already in the past.
	response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
	response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
	response.setDateHeader("Expires", 0);
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML//EN\">\r\n<HTML>\r\n<head>\r\n\t<title>\r\n\t\t");
      // Labels are printed unescaped, so bundle text may contain markup.
      out.print( rb.getString("title") );
      out.write("\r\n\t</title>\r\n</head>\r\n<BODY>\r\n");

try {

	ErrorDataBean edb = new ErrorDataBean();
	
	// The bean must be activated with the request before any getter below is read.
	DataBeanManager.activate(edb, request);
	System.out.println("ErrorDataBean:\n"+edb.toString()+"\n");

      out.write("\r\n<H1>\r\n\t");
      out.print( rb.getString("head1") );
      out.write("\r\n</H1>\r\n\r\n<BR>\r\n\r\n<TABLE border=2 ROWS=2 COLS=4 bordercolor=\"#98d3ec\">\r\n\t<TR bgcolor=\"#98d3ec\">\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print( rb.getString("table_col1") );
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print( rb.getString("table_col2") );
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print( rb.getString("table_col3") );
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print( rb.getString("table_col4") );
      out.write("</FONT>\r\n\t\t</TH>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD><CENTER>");
      // The four cells follow the order of the table_col1 to table_col4 headers.
      out.print( htmlEscape(edb.getExceptionType()) );
      out.write("</CENTER></TD>\r\n\t\t<TD><CENTER>");
      out.print( htmlEscape(edb.getMessageKey()) );
      out.write("</CENTER></TD>\r\n\t\t<TD>\r\n\t\t\t<TABLE border=\"0\">\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TH VALIGN=TOP>");
      out.print( rb.getString("userHeader") );
      out.write("</TH>\r\n\t\t\t\t\t<TD>");
      out.print( htmlEscape(edb.getMessage()) );
      out.write("</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TH VALIGN=TOP>");
      out.print( rb.getString("systemHeader") );
      out.write("</TH>\r\n\t\t\t\t\t<TD>");
      out.print( htmlEscape(edb.getSystemMessage()) );
      out.write("</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t\t<TD><CENTER>");
      out.print( htmlEscape(edb.getOriginatingCommand()) );
      out.write("</CENTER></TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n<br>\r\n<br>\r\n<HR>\r\n\r\n");

	TypedProperty exceptionData = edb.getExceptionData();
	// A null exceptionData skips the whole name/value table.
	if (exceptionData != null) {
		// If exceptionData is not a Hashtable, the cast throws before any table markup is written.
		// The catch below then also skips the stack trace.
		Enumeration ep = ((Hashtable) exceptionData).keys();	// exceptionData as Hashtable
		
      out.write("\r\n<CENTER>\r\n<TABLE border=2 bordercolor=\"#98d3ec\">\r\n\t<TR bgcolor=\"#98d3ec\">\r\n\t\t\t<TH colspan=\"2\">\r\n\t\t\t\t<FONT SIZE=+1>");
      out.print( rb.getString("exceptionDataHeader") );
      out.write("</FONT>\r\n\t\t\t</TH>\r\n\t</TR>\r\n\t<TR bgcolor=\"#98d3ec\">\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print( rb.getString("nameHeader") );
      out.write("</FONT>\r\n\t\t</TH>\r\n\t\t<TH>\r\n\t\t\t<FONT SIZE=+1>");
      out.print( rb.getString("valueHeader") );
      out.write("</FONT>\r\n\t\t</TH>\r\n\t</TR>\r\n");

		// Rows come out in Hashtable key order, which does not follow insertion order.
		while (ep.hasMoreElements()) {
			// A key that is not a String throws ClassCastException here, which leaves the table
			// unclosed and skips the stack trace.
			String sName = (String)ep.nextElement();
			
      out.write("\r\n\t<TR>\r\n\t\t<TD><CENTER>");
      out.print( htmlEscape(sName) );
      out.write("</CENTER></TD>\r\n\t\t<TD><CENTER>");
      // A name with no string value prints as an empty cell.
      out.print( htmlEscape(exceptionData.getString(sName, "")) );
      out.write("</CENTER></TD>\r\n\t</TR>\r\n");

		} // end while

      out.write("\r\n</TABLE>\r\n</CENTER>\r\n");

	} // end if

      out.write("\r\n\r\n<br>\r\n<br>\r\n<HR>\r\n<PRE>\r\n");
      // Escaping keeps any angle brackets in the trace as literal text inside PRE.
      out.print( htmlEscape(edb.getStackTrace()) );
      out.write("<br> \r\n</PRE>\r\n");


} // end try
catch (Exception e) {
	// The error is only logged to standard output; the page still writes its closing BODY and HTML
	// tags, so the client sees whatever tables were completed.
	System.out.println(" Got exception..");
	e.printStackTrace();
}

      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Only buffered output can be discarded; this keeps half-written markup from reaching the
      // client before handlePageException runs.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Each tag left on the stack is released, even after a failure.
      while (!_jspx_tagstack.empty()) {
	((Tag)_jspx_tagstack.pop()).release();
      }
      // Checked for null because a failure before getDefaultFactory returned leaves no factory to
      // release the context to.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
