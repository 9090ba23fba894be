/*
 * Marks one or more orders as ready to proceed after payment and renders a result page. The
 * comma-separated orderId parameter is split, and each order gets its own status-change command: B
 * if the order is backordered and the store uses ATP, otherwise C. The first exception stops the
 * loop and switches the page to the localized failure message. Orders already changed before that
 * point keep their new status. The HTML title, heading and message come from the order.orderLabels
 * table for the request locale.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.fulfillment.commands.InventoryManagementHelper;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _OrderPaymentProceed extends HttpJspBase {

  static final String fHeader = "";

  /**
   * Shared by every request to this class; it only ensures _jspx_init runs once.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
        throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_tagHelperStack = new Stack();

    try {
      // The flag is tested again inside the lock so that two concurrent first requests don't both
      // run _jspx_init.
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
      // No session is bound, and output is buffered in 8192 bytes with autoflush, so headers can
      // still be set below until the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set above; only short literal text has been buffered so far,
      // so the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache"); // HTTP 1.0
      out.write("\r\n");
      response.setDateHeader ("Expires", 0); // Prevents caching at the proxy server
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Sits outside the inner try, so a missing CommandContext attribute fails in the outer catch
// through handlePageException rather than showing the failure message.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
Locale        jLocale     = cmdContext.getLocale();
Integer       jStoreId    = cmdContext.getStoreId();
Hashtable     orderNLS    = (Hashtable) ResourceDirectory.lookup("order.orderLabels", jLocale);
String        resultMsg;

// Comma-separated list of order ids to process
String        strOrderId  = new JSPHelper(request).getParameter("orderId");
String        strOrderIds = "";

try
{
    // For example "101,102" yields two ids, and the loop runs twice with one command each.
    String[] aOrderIds    = Util.tokenize(strOrderId,",");
    int      i = 0;

    for (i = 0; i < aOrderIds.length; i++)
    {
        String change_to = "";

        OrderDataBean obj_order = new OrderDataBean();
        obj_order.setOrderId(aOrderIds[i]);
        // Each order bean is activated separately against the current request before the backorder
        // test reads it.
        DataBeanManager.activate(obj_order, request);

        // backordered orders in a store using ATP go to status B, all others to C
        StoreDataBean store = new StoreDataBean();
        // The store bean is rebuilt and activated on every pass even though jStoreId never changes
        // inside the loop.
        store.setStoreId(jStoreId.toString());
        DataBeanManager.activate(store, request);

        // Both tests must hold for B; a backordered order in a store without ATP, or any order in
        // an ATP store that is not backordered, gets C.
        if (InventoryManagementHelper.IsBackorder(obj_order) && InventoryManagementHelper.IsUsingATP(store))
            change_to = "B";
        else
            change_to = "C";

        // set the order status
        Vector     v_orderid = new Vector();
        v_orderid.addElement(aOrderIds[i]);
        // A fresh command per order carries a one-element id vector, so a failure names a single
        // order and leaves earlier orders committed.
        CSROrderStatusChangeCmd cmd    = (CSROrderStatusChangeCmd)CommandFactory.createCommand("com.ibm.commerce.tools.optools.order.commands.CSROrderStatusChangeCmd", jStoreId);
        cmd.setNewStatus(change_to);
        cmd.setOrderIds(v_orderid);
        cmd.setCommandContext(cmdContext);
        cmd.execute();

    }

    // We'll only get here if we didn't catch an exception on the command execution
    resultMsg = (String)orderNLS.get("orderPaymentProceedSuccess");
}
catch(Exception e)
{
    // Any exception from tokenizing, activation or a command ends up here; the exception is
    // dropped and only the localized failure text reaches the page.
    resultMsg = (String)orderNLS.get("orderPaymentProceedFailed");
}

out.write("\r\n\r\n<HTML>\r\n<HEAD> \r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print(UIUtil.toHTML((String)orderNLS.get("orderPaymentProceedTitle")));
out.write("</TITLE>\r\n</HEAD>\r\n<BODY class=\"content\">\r\n\r\n<H1>");
out.print(UIUtil.toHTML((String)orderNLS.get("orderPaymentProceedTitle")));
out.write("</H1>\r\n\r\n<P><BR>");
// The result text is HTML-escaped like the title, so characters in the localized strings cannot
// break the markup.
out.print(UIUtil.toHTML(resultMsg));
out.write("<BR><BR>\r\n\r\n</body>\r\n</html>\r\n");
} catch (Throwable t) {
  // Discards buffered output before the page-level error handler renders its own response.
  if (out != null && out.getBufferSize() != 0) out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
} finally {
  while (!_jspx_tagHelperStack.empty()) {
    ((Tag)_jspx_tagHelperStack.pop()).release();
  }
  // Returns the page context to the factory on every path, including errors.
  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
