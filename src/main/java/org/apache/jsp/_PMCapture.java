/*
 * Renders an HTML page with a hidden form that posts to the order search of the payment server UI.
 * The form carries the requested order number, the store id and the locale, and a script submits
 * it as soon as the page loads when QueryPMBean reports the server operational; otherwise a
 * localized not-available message is shown instead. Locale, store and user come from the
 * CommandContext request attribute, and texts come from the order.orderMgmtNLS bundle. When the
 * payment server is not external, the browser first fills an extra hidden field from an
 * authentication cookie named after the user id.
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

public class _PMCapture extends HttpJspBase {


static final String fHeader = "";

        					  

  /**
   * Static flag shared by every instance of this class; it becomes true once the init hook has
   * run.
   */
  private static boolean _jspx_inited = false;
  /**
   * Hook run once before the first request is served; it has no work to do here.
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
      // Double-checked guard: the flag is tested again under the lock so that two first requests
      // racing in cannot both run _jspx_init.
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
      // Arguments are no error page, no HTTP session, an 8192-character buffer and auto-flush when
      // the buffer fills; the buffer is what lets the catch block throw away partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_html = null;

      out.write("\r\n\r\n");
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = "\r\n";
      out.write(_jspx_html);
      _jspx_html = " \r\n";
      out.write(_jspx_html);
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
            // Overrides the ISO-8859-1 type set earlier so the page is declared as UTF-8; this
            // only takes effect while the response is still uncommitted.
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
 
  // The request must carry a CommandContext attribute; if it is absent, getLocale throws and
  // control goes to the catch block.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  Locale  		commandLocale = commandContext.getLocale();
// Get language & res bundle.
  Hashtable	order_nls		= null;
  // The lookup result is cast to Hashtable, and its WPMNotAvailable entry supplies the message
  // shown when the server is down.
  order_nls = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", commandLocale);
  // This user id names the authentication cookie that the script below reads.
  Long sessionId = commandContext.getUserId();
  
      _jspx_html = "\r\n\r\n<HTML>\r\n<HEAD> \r\n<link rel=stylesheet href=\"";
      out.write(_jspx_html);
      out.print(UIUtil.getCSSFile(commandLocale));
      _jspx_html = "\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n";
      out.write(_jspx_html);
      _jspx_html = "<BASE HREF=\"";
      out.write(_jspx_html);
      // BASE HREF makes the relative URLs in this page resolve against the payment server URL
      // rather than this page's own location.
      out.print(QueryPMBean.getPaymentManagerURL());
      _jspx_html = "\">\r\n</HEAD>\r\n<BODY class=\"content\">\r\n<FORM name=\"PaymentManager\" action=\"";
      out.write(_jspx_html);
      out.print(QueryPMBean.getPaymentManagerWebPath());
      _jspx_html = "/PaymentServerUI/OrderSearch\" method=\"post\">\r\n<INPUT type=hidden name=\"showResults\" value=\"1\">\r\n<INPUT type=hidden name=\"f_orderNumber\" value=\"";
      out.write(_jspx_html);
      // the order id comes from the request and is escaped before it goes into the attribute
      String orderId = request.getParameter("orderId");
      // If orderId is missing, JspWriter.print writes the text null into the field value.
      out.print(orderId == null ? null : UIUtil.toHTML(orderId));
      _jspx_html = "\">\r\n<INPUT type=hidden name=\"f_merchantNumber\" value=\"";
      out.write(_jspx_html);
      // The store id is sent as the merchant number.
      out.print(commandContext.getStoreId());
      _jspx_html = "\">\r\n<INPUT type=hidden name=\"lang\" value=\"";
      out.write(_jspx_html);
      out.print(commandLocale.toString());
      _jspx_html = "\">\r\n\r\n<!--INPUT type=hidden name=refresh value=1-->\r\n";
      out.write(_jspx_html);
 // The field is emitted only for an internal server, and the script further down uses the same
 // test, so the script never targets a field that is not there.
 if(!QueryPMBean.getUseExternalPM()) { 
      _jspx_html = "\r\n<INPUT type=hidden name=\"f_pmauthobject\" value=\"\">\r\n";
      out.write(_jspx_html);
 } 
      _jspx_html = "\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers-->\r\n";
      out.write(_jspx_html);
if(!QueryPMBean.getUseExternalPM()) { 
      _jspx_html = "\r\n  var adminCookie = document.cookie;\r\n\r\n  //note:  Retrieve WCS SESSION Cookie\r\n  //       WCS Administrator must enable cookie.\r\n\r\n  var log_pos = adminCookie.indexOf(\"WC_AUTHENTICATION_";
      out.write(_jspx_html);
      out.print(sessionId);
      // 19 is the length of the WC_AUTHENTICATION_ prefix plus the equals sign, so log_start
      // points just past the cookie name; for user 1000 the name WC_AUTHENTICATION_1000= is 23
      // characters long, and log_start = log_pos + 19 + 4.
      _jspx_html = "=\");\r\n  var authobj = \"\";\r\n  \r\n  if(log_pos!=-1) {\r\n\tvar log_start = log_pos + 19 + ";
      out.write(_jspx_html);
      // If the user id is null, toString throws here and the page goes to exception handling.
      out.print(sessionId.toString().length());
      // The value runs to the next semicolon or to the end of the cookie string and is unescaped
      // before it goes into the field; with no matching cookie the field stays empty.
      _jspx_html = ";\r\n\tvar log_end = adminCookie.indexOf(\";\", log_start);\r\n\tif(log_end==-1) log_end=adminCookie.length;\r\n\tauthobj = adminCookie.substring(log_start,log_end);\r\n  }\r\n\r\n  document.PaymentManager.f_pmauthobject.value=unescape(authobj);\r\n";
      out.write(_jspx_html);
 } 
      _jspx_html = "\r\n</SCRIPT>\r\n\r\n";
      out.write(_jspx_html);
 // Only one outcome is written: the escaped message, or a script that submits the form straight
 // away.
 if (!QueryPMBean.isPMOperational()) { 
      _jspx_html = "\r\n      ";
      out.write(_jspx_html);
      out.print( UIUtil.toHTML((String)order_nls.get("WPMNotAvailable")) );
      _jspx_html = "\r\n";
      out.write(_jspx_html);
 } else { 
      _jspx_html = "\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  document.PaymentManager.submit();\r\n</SCRIPT>\r\n";
      out.write(_jspx_html);
 } 
      _jspx_html = "\r\n\r\n</body>\r\n</html>\r\n";
      out.write(_jspx_html);
    } catch (Throwable t) {
      // Buffered output is dropped so the error handling does not follow a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while (!_jspx_eval.empty()) ((Tag)_jspx_eval.pop()).release();
      // The page context is returned to the factory on every path, including failures.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
