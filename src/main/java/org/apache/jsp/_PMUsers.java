/*
 * Renders an HTML page that automatically posts a form to the Payment Manager Users servlet, so
 * that an administration user is forwarded to it. The response is built in a fixed order: caching
 * headers, a head whose stylesheet and base URL come from UIUtil and QueryPMBean, then the form.
 * The locale and user id are read from the CommandContext request attribute. If Payment Manager is
 * not operational, a script alerts a localized message and navigates back. When an external
 * Payment Manager is not in use, a script copies the user's authentication cookie into a hidden
 * field before the form is submitted.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.optools.order.beans.QueryPMBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _PMUsers extends HttpJspBase {


//*******************************************************
//
//  _PMUsers.jsp
//
//		- This JSP is used to retrieve WCS CommandContext and 
//		  display the window to redirect to Payment Manager logon page.
//
//*******************************************************
 static final String fHeader = "";
/**
 * Static, so the one-time init runs once for the class, not once per instance.
 */
private static boolean _jspx_inited = false;
public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
}
  public _PMUsers( ) {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    java.util.Stack _jspx_prtStk = new java.util.Stack();


    try {
      // Double-checked flag: the unsynchronized test skips locking after the first request, and
      // the inner test keeps two concurrent first requests from both running _jspx_init.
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
      // No error page URL, no HTTP session, an 8192-byte output buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");

       out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write(" \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the response charset to UTF-8, replacing the ISO-8859-1 content type set at the
      // start.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

      // keep the page out of browser and proxy caches
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // An Expires date of 0 is the epoch, so the page counts as already expired.
      response.setDateHeader("Expires", 0L);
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
      // Relative URLs on the page resolve against the Payment Manager URL instead of this page's
      // location.
      out.print(QueryPMBean.getPaymentManagerURL());
      out.write("\">\r\n</HEAD>\r\n\r\n<BODY>\r\n\r\n<!-- This parameter is optional but sometimes give me problem; Could you CTS to avoid page cache -->\r\n<!-- BUTTON type=submit>OK</BUTTON> -->\r\n\r\n");

// The caller must put a CommandContext in the request; if it is missing, getLocale throws, and the
// catch block below passes that to the page context.
CommandContext cmdEnv = (CommandContext)request.getAttribute("CommandContext");
 
Locale theLocale = cmdEnv.getLocale();

// Localized message table for the context locale; it supplies the PMSystemNotAvailable text.
java.util.Hashtable AdminConsoleNLS = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", theLocale);

// Link "Out of Process" UI 
  String pmWebPath = QueryPMBean.getPaymentManagerWebPath();
  String myPMLoginServlet = pmWebPath + "/PaymentServerUI/Users";

Long userId = cmdEnv.getUserId();

    

      out.write("\r\n\r\n<FORM name=PaymentManager action=\"");
      out.print(myPMLoginServlet);
      out.write("\" method=\"post\">\r\n<INPUT type=hidden name=\"lang\" value=\"");
      // The locale string (for example en_US) is posted as the lang field.
      out.print(theLocale.toString());
      out.write("\">\r\n\r\n");

    String theMessage = null;
    // The alert script is written in addition to the rest of the page, not instead of it; the form
    // and its submit script still follow.
    if( !QueryPMBean.isPMOperational() )
    {
      theMessage = UIUtil.toJavaScript((String)AdminConsoleNLS.get("PMSystemNotAvailable"));	
    
      out.write("\r\n\r\n%>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    alert ('");
      out.print(theMessage);
      out.write("');\r\n\r\n    // go back to home page\r\n    //top.setContentRemoteAccess(false);\r\n    if (top.goBack) \r\n    {\r\n      top.goBack();\r\n    }\r\n    else\r\n    {\r\n      document.location.replace(top.getWebappPath() + \"AdminConHome\");\r\n    }\r\n</SCRIPT>\r\n\r\n");

    }
  
    // pass the user's authentication cookie on to Payment Manager
    if( !QueryPMBean.getUseExternalPM() )
    {
    // Sent empty from the server; the script written below fills it in the browser.
    String pmauthobject = "";
    
      out.write("\r\n    <INPUT type=\"hidden\" name=\"f_pmauthobject\" value=\"");
      out.print(pmauthobject);
      out.write("\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    //note:  Retrieve WCS SESSION Cookie\r\n    //       WCS Administrator must enable cookie.\r\n      var adminCookie = document.cookie;\r\n\r\n      var log_pos = adminCookie.indexOf(\"WC_AUTHENTICATION_");
      out.print(userId);
      // The value starts right after the cookie name and '=': the 18-character prefix plus '='
      // gives 19, plus the user id's length. For user id 1001 the start is log_pos + 23.
      out.write("=\");\r\n      var authobj = \"\";\r\n  \r\n      if(log_pos!=-1) {\r\n\t  var log_start = log_pos + 19 + ");
      out.print(userId.toString().length());
      out.write(";\r\n\t  var log_end = adminCookie.indexOf(\";\", log_start);\r\n\t  if(log_end==-1) log_end=adminCookie.length;\r\n\t  authobj = adminCookie.substring(log_start,log_end);\r\n      }\r\n    \r\n    document.PaymentManager.f_pmauthobject.value=unescape(authobj);\r\n</SCRIPT>\r\n\r\n");

    }

    
      // Submitting on load posts the lang field, and f_pmauthobject when present, to the Users
      // servlet without any user action.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    document.PaymentManager.submit();\r\n</SCRIPT>\r\n\r\n</FORM>\r\n</body>\r\n</html>\r\n");
    } catch( Throwable exc ) {
      // Discards partly written page output so the exception handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(exc);
    } finally {
	// Runs even after an exception, releasing any tag handlers on the stack and returning the page
	// context to the factory.
	while( !_jspx_prtStk.empty() )
	    ((Tag)(_jspx_prtStk.pop())).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
