/*
 * Produces a script-only page that passes a report's inputs and result view to the tools frame
 * set. It reads the command context and the "reportInputData" and "reportResultPage" request
 * attributes, builds the servlet path of the result view, and joins the input names into a
 * comma-separated list. The page sets no-cache headers and writes a JavaScript parameters object
 * holding that list plus one entry per input. Its script then hands the label, path and parameters
 * to top.setContent when the top frame defines it, and otherwise replaces the parent frame's
 * location.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ReportRedirect extends HttpJspBase {


    /**
     * Printed into HEAD just before the script block; nothing else reads it.
     */
    static final String fHeader = "";

  public _ReportRedirect( ) {
  }

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_iStack = new Stack();

  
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
      // The session argument is false, so this page neither creates nor joins a session.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n -----------------------------------------------------------------------------\r\n ReportRedirect.jsp\r\n ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// This header and the two that follow tell browsers and proxies not to cache the redirect; Expires
// is sent as date 0.
response.setHeader("Pragma","No-cache");
      out.write("\r\n");
response.setDateHeader("Expires",0);
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n");

CommandContext  cmdContext  = (CommandContext)request.getAttribute("CommandContext");
// There is no null check: a missing CommandContext attribute makes this call throw, and the catch
// block passes that to handlePageException.
Locale          locale      = cmdContext.getLocale();
Hashtable       reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportingString", locale);
TypedProperty   requestProperties  = (TypedProperty)request.getAttribute("RequestProperties");
Hashtable reportInputData = null;
Hashtable reportResultPage = null;
reportInputData  = (Hashtable)request.getAttribute("reportInputData");
reportResultPage = (Hashtable)request.getAttribute("reportResultPage");

String viewName = "";
String viewPath = "";

// Without a result page, viewPath keeps its initial value, and that value is what the script
// receives.
if( reportResultPage != null ){
    viewName = (String)reportResultPage.get("view");
    // For example, a "view" entry of "Foo" gives "/webapp/wcs/tools/servlet/Foo".
    viewPath  = new StringBuffer().append("/webapp/wcs/tools/servlet/").append(viewName).toString();
}

// comma-separated list of the input parameter names
Enumeration enumer = null;
String key = "";
String keyList = "";
if ( reportInputData != null ) {
    enumer = reportInputData.keys();
     while (enumer.hasMoreElements()) {
          key = (String) enumer.nextElement();
          // A comma follows a key only when more keys remain: keys a, b, c give "a,b,c", and an
          // empty table gives no text. The order is the Hashtable's enumeration order.
          if ( enumer.hasMoreElements() ) keyList+=key+",";
          else keyList+=key;
     }
}


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"Cache-Control\" CONTENT=\"no-cache\">\r\n<META HTTP-EQUIV=expires CONTENT=\"fri,31 Dec 1990 10:00:00 GMT\">\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
out.print(fHeader);
      out.write("\r\n<SCRIPT>\r\n\r\nvar parameters = new Object();\r\nparameters.keyList = \"");
      // Escaped because it is written inside a JavaScript string literal.
      out.print(UIUtil.toJavaScript(keyList));
      out.write("\" ;\r\n");


if ( reportInputData != null ) {
     // The same unchanged table is enumerated again, so one parameters[key] = value line is
     // written per key listed in keyList.
     enumer = reportInputData.keys();
     while (enumer.hasMoreElements()) {
          key = (String) enumer.nextElement();
         
     out.write("\r\nparameters[\"");
      out.print(UIUtil.toJavaScript(key));
      out.write("\"] = \"");
      // Both the key and its value are escaped for a JavaScript string literal.
      out.print(UIUtil.toJavaScript(reportInputData.get(key)));
      out.write("\"\r\n");

     }
}
 
      // location.replace swaps in the view without leaving this redirect page in the frame's
      // history.
      out.write("\r\n\r\nif (top.setContent)\r\n   top.setContent(\"");
      out.print(reportStrings.get("report"));
      out.write("\", \"");
      out.print(viewPath);
      out.write("\", true,parameters);\r\nelse\r\n  parent.location.replace(\"");
      out.print(viewPath);
      out.write("\");\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY CLASS=\"content\">\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // On failure, the buffered output is discarded before error handling; the finally block then
      // returns the page context on every path.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iStack.empty())
        ((Tag) _jspx_iStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
