/*
 * Builds a page that posts a form to the Payment Manager's Trace UI path and submits it from an
 * inline script. Here the locale travels as a lang query parameter on the action URL rather than
 * as a form field. Locale and user id come from the CommandContext request attribute, and URLs and
 * switches come from QueryPMBean. An outage alert with navigation back, and an
 * authentication-cookie copy for an internal Payment Manager, are each written only under their
 * own test. The submit script and the closing tags are written at the end in every case.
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

public class _PMTrace extends HttpJspBase {
    static final String fHeader = "";
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    try {

      // The flag is static, so it is shared by all instances. The second check stops a thread that
      // waited for the lock from running the init hook again.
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
      // Arguments: no error page, no session, an 8192-character buffer, autoflush on. The buffer
      // holds the early output, so the headers below can still be set.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
 	out = pageContext.getOut();


      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write(" \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers ask browsers and proxies not to cache the page, so the form is rebuilt from
 // the current cookie and user each time.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 String webPrefix = UIUtil.getWebPrefix(request); 
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(webPrefix);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<BASE HREF=\"");
      // This base makes relative URLs in the page resolve against the Payment Manager URL.
      out.print(QueryPMBean.getPaymentManagerURL());
      out.write("\">\r\n</HEAD>\r\n\r\n<BODY>\r\n\r\n<!-- This parameter is optional but sometimes give me problem; Could you CTS to avoid page cache -->\r\n<!-- BUTTON type=submit>OK</BUTTON> -->\r\n\r\n");

    // Requires the CommandContext request attribute. Without it, getLocale fails on null and
    // control goes to the catch block.
    CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    Locale locale = commandContext.getLocale();
    // Admin console strings; only PMSystemNotAvailable is read from them below.
    Hashtable resourceBundle = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);

 	String formAction = "";
	
	StringBuffer fa = new StringBuffer();
	fa.append(QueryPMBean.getPaymentManagerWebPath());
    // The action carries the locale in its query string. For example, web path /pm with locale
    // en_US gives /pm/PaymentServerUI/Trace?lang=en_US. That is why this form has no lang hidden
    // field.
    fa.append("/PaymentServerUI/Trace?lang=");
    formAction = fa.append(locale.toString()).toString();
    Long userId = commandContext.getUserId();

      out.write("\r\n\r\n<FORM name=PaymentManager action=\"");
      out.print(formAction);
      out.write("\" method=\"post\">\r\n\r\n");

    // On an outage, the message is passed through UIUtil.toJavaScript before it is placed between
    // the quotes of the alert call.
    if ( !QueryPMBean.isPMOperational())  
    {
	    String alertMsg = (String)resourceBundle.get("PMSystemNotAvailable");
	    alertMsg = UIUtil.toJavaScript(alertMsg);

      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    alert ('");
      out.print(alertMsg);
      // If the top frame has goBack, that is used. Otherwise location.replace loads AdminConHome
      // under the webapp path without adding a history entry.
      out.write("');\r\n\r\n    // go back to home page\r\n    //top.setContentRemoteAccess(false);\r\n    if (top.goBack) \r\n    {\r\n      top.goBack();\r\n    }\r\n    else\r\n    {\r\n      document.location.replace(top.getWebappPath() + \"AdminConHome\");\r\n    }\r\n</SCRIPT>\r\n\r\n");

    }
    
 
    // The hidden f_pmauthobject field and its filling script appear only for an internal Payment
    // Manager. Both are inside the form, which is not closed until the final write.
    if (!QueryPMBean.getUseExternalPM())
    { 

      out.write("\r\n    <INPUT type=\"hidden\" name=\"f_pmauthobject\" value=\"\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    //note:  Retrieve WCS SESSION Cookie\r\n    //       WCS Administrator must enable cookie.\r\n      var adminCookie = document.cookie;\r\n\r\n      var log_pos = adminCookie.indexOf(\"WC_AUTHENTICATION_");
      out.print(userId);
      // The offset 19 covers WC_AUTHENTICATION_ and the equals sign, and the id's digit count is
      // added to it. For example, user 7 gives log_start = log_pos + 20, and a missing cookie
      // leaves authobj empty.
      out.write("=\");\r\n      var authobj = \"\";\r\n  \r\n      if(log_pos!=-1) {\r\n\t  var log_start = log_pos + 19 + ");
      out.print(userId.toString().length());
      out.write(";\r\n\t  var log_end = adminCookie.indexOf(\";\", log_start);\r\n\t  if(log_end==-1) log_end=adminCookie.length;\r\n\t  authobj = adminCookie.substring(log_start,log_end);\r\n      }\r\n    document.PaymentManager.f_pmauthobject.value=unescape(authobj);\r\n</SCRIPT>\r\n\r\n");

    }

      // Written on every path, including after the outage alert above, and placed after the form
      // fields so document.PaymentManager already exists when submit runs.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    document.PaymentManager.submit();\r\n</SCRIPT>\r\n\r\n</FORM>\r\n</body>\r\n</html>\r\n");
      return;
    } catch (Throwable t) {
      // Clears any buffered partial page before handlePageException runs.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      Stack s = new Stack();
      while (!s.empty()) ((Tag)s.pop()).release();
      // Returns the page context to the factory after both normal and exceptional exit.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
