/*
 * Renders an HTML error page for a failed request. _jspService sets up a page context with a
 * session and takes a ServletErrorReport bean from the request scope, creating a default one if
 * none is there. It writes the report's error code, message, target servlet name, stack trace and
 * root cause into a table. Every text field goes through escapeHtml before it is written, while
 * the numeric code is printed as is. An exception inside the report section is only printed to
 * standard error, so the closing HTML tag is still sent.
 */
package org.apache.jsp;

import java.beans.Beans;

import javax.servlet.jsp.tagext.Tag;

public class _error extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{


  public _error( )
  {
  }

  /**
   * Static, so every instance of the page class shares it; _jspService sets it once _jspx_init has
   * run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
  {
  }

  // Encodes a value as HTML text
  private static String escapeHtml(Object value)
  {
    // Replaces the five HTML-special characters with entities and copies every other character
    // unchanged, so a value cannot open a tag or end a quoted attribute; for example a<b & "c"
    // becomes a&lt;b &amp; &quot;c&quot;. String.valueOf turns a null into the text null.
    String s = String.valueOf(value);
    // The initial capacity is the input length; the buffer grows when entities make the output
    // longer.
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
		throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    java.lang.Object exception = null;
	java.util.Stack _jsp_tagstack = new java.util.Stack ();


    								// Print out some general HTML.

    try {
      // The unsynchronized test skips the lock once init has run, and the second test inside the
      // lock stops two first requests from both running _jspx_init.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Asks for a session (true), an 8192-byte output buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n\r\n<HTML>\r\n\r\n");

	try {

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

					// Retrieve a error report.

		int errorCode;
		java.lang.String errorMessage;
		java.lang.String targetServletName;
		java.lang.Throwable rootCause;
		com.ibm.websphere.servlet.error.ServletErrorReport errorReport = null;

		
      // ******* begin useBean declarations ********

      //  useBean: ErrorReport Class: com.ibm.websphere.servlet.error.ServletErrorReport
      //  keyValues -- Scope:2  id:ErrorReport

      synchronized (request) {
        // Scope 2 is PageContext.REQUEST_SCOPE, so the report is read from the request attributes;
        // the lock on the request keeps this lookup and the store below from interleaving with
        // another thread using the same request.
        errorReport = (com.ibm.websphere.servlet.error.ServletErrorReport) pageContext.getAttribute("ErrorReport", 2);
        if (errorReport == null) {
          try {
            // With no report supplied, a default bean is built and then stored so later lookups in
            // this request find it. A missing class becomes an InstantiationException, which the
            // catch around this section prints, leaving a page with only its opening and closing
            // HTML.
            errorReport = (com.ibm.websphere.servlet.error.ServletErrorReport) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.websphere.servlet.error.ServletErrorReport");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.websphere.servlet.error.ServletErrorReport", exc);
          }
          pageContext.setAttribute("ErrorReport", errorReport, 2);
        }
      }

      // ******* End useBean declarations ***********
      out.write("\r\n\r\n");

		errorCode = errorReport.getErrorCode();
		errorMessage = errorReport.getMessage();
		// The report is cast to ServletException to reach getRootCause; a null root cause is shown
		// as N/A below.
		rootCause = ((javax.servlet.ServletException) errorReport).getRootCause();
		targetServletName = errorReport.getTargetServletName();
		
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n<HEAD><TITLE>Error ");
      out.print(errorCode);
      out.write("</TITLE></HEAD>\r\n<BODY>\r\n\r\n<FONT size=\"+1\">An error has occurred:</FONT>\r\n<TABLE border=\"2\" bordercolor=\"#98d3ec\">\r\n	<TR bgcolor=\"#98d3ec\">\r\n		<TH><FONT size=\"+1\">Error Code</FONT></TH>\r\n		<TH><FONT size=\"+1\">Message</FONT></TH>\r\n		<TH><FONT size=\"+1\">Target Servlet Name</FONT></TH>\r\n	</TR>\r\n	<TR>\r\n		<TD><CENTER>");
      out.print(errorCode);
      out.write("</CENTER></TD>\r\n		<TD><CENTER>");
      out.print(escapeHtml(errorMessage));
      out.write("</CENTER></TD>\r\n		<TD><CENTER>");
      out.print(escapeHtml(targetServletName));
      out.write("</CENTER></TD>\r\n	</TR>\r\n</TABLE>\r\n\r\n<HR>\r\n\r\n<B>Stack Trace:</B><BR>\r\n");
      out.print(escapeHtml(errorReport.getStackTrace()));
      out.write("\r\n\r\n<HR>\r\n\r\n<B>Root Cause: </B>");
      out.print(rootCause == null ? "N/A" : escapeHtml(rootCause.toString()));
      out.write("\r\n\r\n</BODY>\r\n\r\n");

	} catch (Exception e) { e.printStackTrace(); }
      out.write("\r\n\r\n</HTML>\r\n");
    } catch (java.lang.Throwable t) {
      // Partial output is thrown away before handlePageException takes over, so the error handling
      // output is not mixed with half of this page.
      if ( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if ( pageContext != null )
        pageContext.handlePageException(t);
    } finally {
	while (!_jsp_tagstack.empty())
		((Tag) _jsp_tagstack.pop()).release();

      // Runs in finally so the page context goes back to the factory even when rendering fails.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
