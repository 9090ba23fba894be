/*
 * Builds a page that holds a POST form aimed at a Payment Manager UI path taken from the
 * ProcOption request parameter, and makes the browser submit that form as soon as the page loads.
 * The CommandContext request attribute supplies the locale, user id and store id, and QueryPMBean
 * supplies the target URLs and two switches. When the Payment Manager is not external, an inline
 * script copies the user's authentication cookie into a hidden field before the form is sent. When
 * the Payment Manager is not operational, a localized notice is written in place of the
 * auto-submit script.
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

public class _PMProcessing extends HttpJspBase {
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

      // Double-checked test on a static flag. The outer check skips the lock on later requests.
      // The inner check stops a thread that waited on the lock from running the init hook a second
      // time.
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
      // The arguments mean: no error page URL, no HTTP session, an 8192-character buffer, and
      // autoflush on. The buffered output lets the headers set further down still be added,
      // because the page has not yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
 	out = pageContext.getOut();


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // Together these three headers tell browsers and proxies not to cache the page, so each visit
 // rebuilds the form from the current cookie, user and store.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


  		// The CommandContext request attribute is required. If it is absent, the cast gives null
  		// and getLocale throws, and the catch block passes the exception to handlePageException.
  		CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
  		Locale locale = commandContext.getLocale();
  		Hashtable orderResourceBundle = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", locale);
		Long userId = commandContext.getUserId();

      out.write("\r\n\r\n<HTML>\r\n<HEAD> \r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n<BASE HREF=\"");
      out.print(QueryPMBean.getPaymentManagerURL());
      out.write("\">\r\n</HEAD>\r\n<BODY class=\"content\">\r\n");

	String formAction = "";
	
	StringBuffer fa = new StringBuffer();
	// The action is built as web path + /PaymentServerUI/ + ProcOption. For example, web path /pm
	// with option Orders gives /pm/PaymentServerUI/Orders. If the parameter is missing,
	// getParameter returns null and StringBuffer appends the text null.
	fa.append(QueryPMBean.getPaymentManagerWebPath());
  	fa.append("/PaymentServerUI/");
  	fa.append(request.getParameter("ProcOption"));
  	formAction = fa.toString();

      out.write("\r\n\r\n<FORM name=PaymentManager action=\"");
      out.print(UIUtil.toHTML(formAction.toString()));
      out.write("\" method=POST>\r\n\r\n<!-- INPUT type=hidden name=refresh value=1 -->\r\n");
 // The hidden field is written under the same test as the cookie script below, so the script never
 // refers to a field that is not there.
 if (!QueryPMBean.getUseExternalPM()) { 
      out.write("\r\n<INPUT type=hidden name=\"f_pmauthobject\" value=\"\">\r\n");
 } 
      out.write("\r\n\r\n<INPUT type=hidden name=\"lang\" value=\"");
      out.print(locale.toString());
      out.write("\">\r\n<INPUT type=hidden name=\"merchant\" value=\"");
      out.print(commandContext.getStoreId());
      out.write("\">\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n");


  if (!QueryPMBean.getUseExternalPM())  {
  

      out.write("\r\n  var adminCookie = document.cookie;\r\n\r\n  //note:  Retrieve WCS SESSION Cookie\r\n  //       WCS Administrator must enable cookie.\r\n\r\n  var log_pos = adminCookie.indexOf(\"WC_AUTHENTICATION_");
      out.print(userId);
      // 19 is the length of WC_AUTHENTICATION_ plus the equals sign. Adding the digit count of the
      // id skips the whole cookie name. For example, user 1000 gives log_start = log_pos + 23. A
      // null user id makes toString throw, which ends in the catch block.
      out.write("=\");\r\n  var authobj = \"\";\r\n  \r\n  if(log_pos!=-1) {\r\n\tvar log_start = log_pos + 19 + ");
      out.print(userId.toString().length());
      // The value runs to the next semicolon, or to the end of the string when this is the last
      // cookie. If the cookie is absent, authobj stays empty.
      out.write(";\r\n\tvar log_end = adminCookie.indexOf(\";\", log_start);\r\n\tif(log_end==-1) log_end=adminCookie.length;\r\n\tauthobj = adminCookie.substring(log_start,log_end);\r\n  }\r\n\r\n  document.PaymentManager.f_pmauthobject.value=unescape(authobj);\r\n");

  }

      out.write("\r\n</SCRIPT>\r\n\r\n");

 
// Only one of the two outputs is written: the localized notice, or the script that submits the
// form.
if ( !QueryPMBean.isPMOperational() )	{

      out.write("\r\n      ");
      out.print( UIUtil.toHTML((String)orderResourceBundle.get("WPMNotAvailable")));
      out.write("\r\n");
 	} else { 
      // The form is already written above this script, so document.PaymentManager exists when the
      // inline script runs.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n   document.PaymentManager.submit();\r\n</SCRIPT>\r\n\r\n");
 	} 
      out.write("\r\n\r\n\r\n</body>\r\n</html>\r\n");
      return;
    } catch (Throwable t) {
      // Drops any partial page still in the buffer so the error handling does not follow
      // half-written HTML.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      Stack s = new Stack();
      while (!s.empty()) ((Tag)s.pop()).release();
      // Runs on every path, whether after the normal return or after an exception, and hands the
      // page context back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
