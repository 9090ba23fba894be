/*
 * Error page that writes the fixed text "ERROR" in place of any details. It reads the exception
 * stored under the standard servlet error attribute, and it uses the usual page context setup,
 * failure handling and cleanup.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

public class _ComposerError
 extends HttpJspBase
{


  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // Holds the exception the container stored for this error page; it is null when the page is
    // requested directly.
    Throwable e = (Throwable) request.getAttribute("javax.servlet.jsp.jspException");

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_uninitTags_11 = new Stack();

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
			// Unlike the component panel, this page context is created with a session (second flag
			// true), and getSession below fetches it.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("ERROR\r\n");
      out.write("\r\n");

    } catch (Throwable t) {
      // Any failure clears the buffered "ERROR" text before the exception is handed to the page
      // exception handler.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs whether rendering succeeded or failed, so the page context is always returned to the
      // factory.
      while(!_jspx_uninitTags_11.empty())
        ((Tag)_jspx_uninitTags_11.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
