/*
 * Opens the kit details dialog for the return item selected in the parent list. It reads the
 * locale from the request's CommandContext, looks up the localized returns strings and writes a
 * page whose inline script runs as soon as the browser parses it. The script converts
 * parent.getChecked() to a string and passes it as the returnItemId parameter of a DialogView URL
 * for returns.returnItemKitDetailsDialog. It calls top.setContent with that URL and the
 * reasonForReturnDialogTitle string as the title.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ReturnItemKitDetailsRedirect extends HttpJspBase {
   static final String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

JspFactory factory = null;
PageContext pageContext = null;
JspWriter out = null;

final Stack _jspx_tagstack = new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }

      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The content type switches to UTF-8 before any body markup is written; only whitespace has
      // been buffered so far.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 // This read has no inner try, so a missing CommandContext raises a NullPointerException that
 // reaches the outer catch and handlePageException.
 CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
  Locale locale = 	commandContext.getLocale();
  Hashtable rmaNLS = (Hashtable) ResourceDirectory.lookup("returns.ReturnsNLS",locale);      
      out.write("\r\n\r\n<HTML>\r\n   <HEAD>\r\n   <link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\"> \r\n   <TITLE></TITLE>\r\n   \r\n   </HEAD>\r\n\r\n   <BODY class=\"content\">\r\n   \t\r\n   \t<SCRIPT>\r\n\t    \tvar checkedReturnItemId = parent.getChecked().toString();\r\n\t        top.setContent(\"");
      // toJavaScript escapes the title for use inside the double-quoted script string literal,
      // unlike the toHTML used for markup.
      out.print( UIUtil.toJavaScript((String)rmaNLS.get("reasonForReturnDialogTitle")) );
      // The selected id is appended to the query string as it is, and the final true is passed on
      // to top.setContent.
      out.write("\", \r\n\t                       \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnItemKitDetailsDialog&returnItemId=\"+checkedReturnItemId, true);\r\n   \t</SCRIPT>\r\n      \t\r\n   </BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The buffered page, if any, is cleared before the exception is handed on.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
