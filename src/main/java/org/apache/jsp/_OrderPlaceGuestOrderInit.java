/*
 * Creates a guest customer for the current store, then emits a small HTML page whose onload script
 * sends the tools frame to the B2C order-creation wizard for that customer. _jspService reads the
 * CommandContext, which must already be a request attribute, and uses its store, language and
 * locale. It builds and executes CSRGuestCustomerAddCmd with them and prints the returned customer
 * id into the wizard URL. The localized page title comes from the order label bundle for the same
 * locale. Any failure clears buffered output and goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.tools.optools.order.commands.CSRGuestCustomerAddCmd;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

public class _OrderPlaceGuestOrderInit extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


    static final String fHeader = "";

  /**
   * Set once per class by the double-checked block in _jspService; the init hook it guards has an
   * empty body.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    Throwable exception = null;

    String		customerId;

    
  Stack tagStack = new Stack();

    try {
      // Checked outside and again inside the lock, so concurrent first requests run the init hook
      // only once.
      if (_jspx_inited == false) {
          synchronized (this) {
              if (_jspx_inited == false) {
                  _jspx_init();
                  _jspx_inited = true;
              }
          }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No session is requested (false). Output is buffered in 8192 characters and flushed
      // automatically when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<HTML>\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write(" \r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
      // Declares the page as UTF-8 in place of the ISO-8859-1 content type set before the page
      // context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n");
 // The attribute must be present; if it is missing, the next line throws NullPointerException,
 // which the catch block hands to the page context.
 CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	Integer langId = cmdContext.getLanguageId();
	Locale locale = cmdContext.getLocale ();
	Integer storeId = cmdContext.getStoreId();

	Hashtable	labels	= (Hashtable) ResourceDirectory.lookup("order.orderLabels", locale);

          // The command is created for the current store and given the request's context and
          // language. It must be executed before getCustomerId returns the new customer's id.
          CSRGuestCustomerAddCmd	cmd	= (CSRGuestCustomerAddCmd) CommandFactory.createCommand ("com.ibm.commerce.tools.optools.order.commands.CSRGuestCustomerAddCmd", storeId);
               cmd.setCommandContext(cmdContext);
		     cmd.setLangId(langId);
		     cmd.execute();
                customerId	= cmd.getCustomerId();	

      out.write("\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT>\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction getRedirectURL() {\r\n\treturn \"/webapp/wcs/tools/servlet/WizardView?XMLFile=order.createOrderB2C&locale=en_US&customerId=\"+\"");
      // The id is written between the quotes of the JavaScript string that forms the wizard URL.
      out.print(customerId);
      out.write("\";\r\n}\r\n\r\nfunction executeNextPage() {\r\n\ttop.setContent(\"");
      // If the bundle has no newGuest entry, print writes the text null as the frame title.
      out.print(labels.get("newGuest"));
      out.write("\",getRedirectURL(),false);\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"executeNextPage();\">\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards partial page output so exception handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0) 
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag)tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
