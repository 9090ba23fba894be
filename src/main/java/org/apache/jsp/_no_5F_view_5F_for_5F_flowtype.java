/*
 * Renders a short localized HTML page saying that no view is defined for a flow, followed by the
 * flow id taken from the ID request parameter. It reads the locale from the request's
 * CommandContext attribute and uses it to load the approvals message table and the stylesheet.
 * Exceptions from building the page go to ExceptionHandler. Any other throwable falls to the page
 * context's error handling, and the finally block releases tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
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

public class _no_5F_view_5F_for_5F_flowtype extends HttpJspBase
{


  public _no_5F_view_5F_for_5F_flowtype( ) {
  }
  /**
   * Shared by all instances; true once _jspx_init has run.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException
  {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletConfig config = null;
    Object contentPage = null;
    Throwable exception = null;
    JspWriter out = null;
    Object page = this;
    Stack tagStack = new Stack();
    try {
      // Double-checked test so that only the first request takes the lock and runs _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Template whitespace between directives, written one character at a time; it adds only
      // blank lines to the output.
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");

// generate a view for a flowtype with no defined view; the flow id is passed in

try
{

// Stays null when the request has no CommandContext attribute, and then null is passed as the
// locale to both lookups below.
Locale l = null;
CommandContext cmdcxt = (CommandContext) request.getAttribute("CommandContext");
if (cmdcxt != null)
   l = cmdcxt.getLocale();
// Supplies the noViewTitle and noViewDefined texts used below.
Hashtable messages = (Hashtable) ResourceDirectory.lookup("approvals.approvalsNLS",l);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");

String stylesheet = UIUtil.getCSSFile(l);

      out.print(stylesheet);
      out.write("\" type=\"text/css\">\r\n\r\n");

// Null when the request has no ID parameter.
String flowId = request.getParameter("ID");

      out.write("\r\n\r\n<TITLE>");
      out.print( UIUtil.toHTML((String)messages.get("noViewTitle")) );
      // The body's onload tells the parent frame that the content frame has loaded.
      out.write("</TITLE>\r\n           \r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"parent.setContentFrameLoaded(true);\" class=\"content\">\r\n<P>");
      out.print( UIUtil.toHTML((String)messages.get("noViewDefined")) );
      out.write(' ');
      // A null id is printed as the text null by JspWriter.print; a present id is HTML-escaped
      // first.
      out.print(flowId == null ? flowId : UIUtil.toHTML(flowId));
      out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n");

}
catch ( Exception e)
{
    // Handles exceptions raised while building the page, including a failed message or stylesheet
    // lookup.
    ExceptionHandler.displayJspException(request, response, e);
}

      out.write("\r\n");
    } catch (Throwable t) {
      // Drops buffered output before the page context reports the throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      Object elem;
      while(!tagStack.empty()) {
        elem = tagStack.pop();
        ((Tag)elem).release();
      }
      // Returns the page context to the factory on every path once the factory was obtained.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
}
