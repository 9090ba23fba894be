/*
 * Writes an HTML fragment holding a labelled, initially empty text input named accountNumber. The
 * label is read from a Hashtable stored under the request attribute resourceBundle, so the
 * including page must set that attribute first, and it is HTML-escaped before output. Each change
 * to the field calls snipJSPOnChange with the field name, a script function the surrounding page
 * has to provide.
 */
package org.apache.jsp;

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

public class _SimpleCreditLine extends HttpJspBase {

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

   // use Stack to remember nested custom tags
   Stack _jspx_nestTags = new Stack();


    try {
      // Double-checked flag, so _jspx_init runs at most once even when first requests arrive
      // together.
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
// The table is taken from the request on every call instead of being loaded here, so its language
// follows whatever the caller stored.
Hashtable resourceBundle = (Hashtable)request.getAttribute("resourceBundle");
      out.write("\r\n\r\n<TABLE>\r\n     <TR><TD>");
      out.print( UIUtil.toHTML((String)resourceBundle.get("accountNumber")));
      out.write("</TD></TR>\r\n\r\n     <TR>\r\n     <TD>\r\n          <INPUT TYPE=text SIZE=30 MAXLENGTH=256 NAME=\"accountNumber\" VALUE=\"\" onchange=\"snipJSPOnChange(this.name)\" >\r\n     </TD>\r\n     </TR>\r\n</TABLE>");
    } catch (Throwable t) {
      // Clears partial output before the error is handed to handlePageException.
      if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
    while (!_jspx_nestTags.empty()) {
      ((Tag) _jspx_nestTags.pop()).release();
    }
      // Returns the page context to the factory whether or not an exception occurred.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
