/*
 * Renders an HTML page whose hidden form posts the locale to the cassettes view of the payment
 * server UI and submits itself by script as the page loads. Locale and user come from the
 * CommandContext request attribute, and the not-available text comes from the
 * adminconsole.AdminConsoleNLS bundle. When QueryPMBean reports the server as not operational, a
 * script shows that text in an alert and sends the top frame back. When the server is not
 * external, a hidden field is filled from the user's authentication cookie. The submit script is
 * written after those optional blocks on every path that completes.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.optools.order.beans.QueryPMBean;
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

public class _PMCassettes extends HttpJspBase {


static final String fHeader = "";

        					  

  /**
   * Static flag shared by every instance of this class; it is set once the init hook has run.
   */
  private static boolean _jspx_inited = false;
  /**
   * Hook run once before the first request; it has nothing to do.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    String  _jspx_html = null;
    JspWriter _jspx_optr = null;
    Stack _jspx_eval = new Stack();
    try {
      // The flag is checked a second time under the lock so that concurrent first requests call
      // _jspx_init only once.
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
      // Arguments are no error page, no session, an 8192-character buffer and auto-flush;
      // buffering lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_html = null;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n\r\n");
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = " \r\n";
      out.write(_jspx_html);
      _jspx_html = " \r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = " \r\n";
      out.write(_jspx_html);
      _jspx_html = " \r\n";
      out.write(_jspx_html);
      _jspx_html = " \r\n";
      out.write(_jspx_html);
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
            // Replaces the ISO-8859-1 type set at the start with UTF-8, which works only while
            // nothing has been committed.
            response.setContentType("text/html;charset=UTF-8");
      _jspx_html = "\r\n\r\n";
      out.write(_jspx_html);
      
				/* Pragma no-cache */
				response.setHeader("Pragma", "No-cache");
			
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      
				/* Always expired */
				response.setDateHeader("Expires", 0);
			
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      
				/* Cache-Control, HTTP/1.1 */
				response.setHeader("Cache-Control", "no-cache");
			
      _jspx_html = "\r\n\r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
 
		// The web prefix locates the shared centre.css stylesheet linked in the head.
		String webPrefix = UIUtil.getWebPrefix(request);
	
      _jspx_html = "\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n";
      out.write(_jspx_html);
      // The header constant is printed into the head ahead of the stylesheet link.
      out.print(fHeader);
      _jspx_html = "\r\n<LINK rel=stylesheet href=\"";
      out.write(_jspx_html);
      out.print(webPrefix);
      _jspx_html = "tools/common/centre.css\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<BASE HREF=\"";
      out.write(_jspx_html);
      // BASE HREF resolves the page's relative URLs against the payment server URL.
      out.print(QueryPMBean.getPaymentManagerURL());
      _jspx_html = "\">\r\n</HEAD>\r\n\r\n<BODY>\r\n<!-- This parameter is optional but sometimes give me problem; Could you CTS to avoid page cache -->\r\n<!-- BUTTON type=submit>OK</BUTTON> -->\r\n\r\n";
      out.write(_jspx_html);
 
  // A missing CommandContext attribute makes getLocale throw, which sends the request to the catch
  // block.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  Locale  commandLocale = commandContext.getLocale();  
  
  // Get language & res bundle. 
  Hashtable    pm_nls             = null;
  pm_nls             = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", commandLocale);
  // The form action is the payment web path followed by /PaymentServerUI/Cassettes.
  String       PMAppPath          = QueryPMBean.getPaymentManagerWebPath() + "/PaymentServerUI/Cassettes";

  // The text is escaped for JavaScript because it goes inside a single-quoted alert string; it is
  // looked up even when the server is up.
  String strCancelButton    = UIUtil.toJavaScript((String)pm_nls.get("PMSystemNotAvailable"));
  

  // The user id names the authentication cookie read by the script below; if it is null, the
  // length call further down throws.
  Long sessionId = commandContext.getUserId();
  
      _jspx_html = "\r\n\r\n<FORM name=PaymentManager action=\"";
      out.write(_jspx_html);
      out.print(PMAppPath);
      _jspx_html = "\" method=\"post\">\r\n<INPUT type=hidden name=\"lang\" value=\"";
      out.write(_jspx_html);
      out.print(commandLocale.toString());
      _jspx_html = "\">\r\n\r\n";
      out.write(_jspx_html);
 // For a server that is not operational, the page alerts and leaves, going through top.goBack when
 // the enclosing frame defines it, or else replacing the location with AdminConHome under the web
 // app path so this page does not stay in history.
 if (!QueryPMBean.isPMOperational()) { 
      _jspx_html = "\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    alert ('";
      out.write(_jspx_html);
      out.print( strCancelButton );
      _jspx_html = "');\r\n\r\n    // go back to home page\r\n    //top.setContentRemoteAccess(false);\r\n    if (top.goBack) \r\n    {\r\n      top.goBack();\r\n    }\r\n    else\r\n    {\r\n      document.location.replace(top.getWebappPath() + \"AdminConHome\");\r\n    }\r\n</SCRIPT>\r\n\r\n";
      out.write(_jspx_html);
 } 
// The hidden field and the script that fills it are emitted together, so the script always finds
// the field it writes to.
if(!QueryPMBean.getUseExternalPM()) { 
      _jspx_html = "\r\n    <INPUT type=\"hidden\" name=\"f_pmauthobject\" value=\"\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    //note:  Retrieve WCS SESSION Cookie\r\n    //       WCS Administrator must enable cookie.\r\n      var adminCookie = document.cookie;\r\n\r\n      var log_pos = adminCookie.indexOf(\"WC_AUTHENTICATION_";
      out.write(_jspx_html);
      out.print(sessionId);
      // 19 is the prefix WC_AUTHENTICATION_ plus the equals sign; for user 42 the cookie name is
      // 21 characters long, and log_start = log_pos + 19 + 2 lands on the first value character.
      _jspx_html = "=\");\r\n      var authobj = \"\";\r\n  \r\n      if(log_pos!=-1) {\r\n\t  var log_start = log_pos + 19 + ";
      out.write(_jspx_html);
      out.print(sessionId.toString().length());
      // The value ends at the next semicolon or at the end of the string and is unescaped into the
      // field; with no such cookie the field stays empty.
      _jspx_html = ";\r\n\t  var log_end = adminCookie.indexOf(\";\", log_start);\r\n\t  if(log_end==-1) log_end=adminCookie.length;\r\n\t  authobj = adminCookie.substring(log_start,log_end);\r\n      }\r\n    document.PaymentManager.f_pmauthobject.value=unescape(authobj);\r\n</SCRIPT>\r\n\r\n";
      out.write(_jspx_html);
 } 
      // This is written whatever the branches above decided, so the submit script appears even
      // after the not-available alert.
      _jspx_html = "\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    document.PaymentManager.submit();\r\n</SCRIPT>\r\n\r\n</FORM>\r\n</body>\r\n</html>\r\n";
      out.write(_jspx_html);
    } catch (Throwable t) {
      // Partial output is cleared before error handling so it does not precede the error response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // When the failure occurs before pageContext is assigned, this handler is not reached.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while (!_jspx_eval.empty()) ((Tag)_jspx_eval.pop()).release();
      // The page context is released on every path, including failures.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
