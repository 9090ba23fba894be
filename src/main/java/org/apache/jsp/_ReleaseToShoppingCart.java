/*
 * Renders the release-to-shopping-cart dialog page. The page lets the user send selected order
 * items to an existing pending order, to a new named order, or to one order per source order. It
 * reads the comma-separated request parameters orderIds, orderItemIds, ffmcIds and FFMStores and
 * embeds them, escaped, in the page script. It fills the existing-order list from the user's
 * pending orders in the first store of FFMStores. The client-side release() function validates the
 * chosen option and posts all values to AssignToSpecifiedFulfillmentCenter, with
 * ReleaseToShoppingCartErrorView named as the error view.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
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

public class _ReleaseToShoppingCart extends HttpJspBase
{


static final String fHeader = "";


    public _ReleaseToShoppingCart( )
    {
    }


  /**
   * Static flag checked before and after taking a lock on this instance, so _jspx_init is not
   * rerun once a request has set the flag.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  // Escapes a value written into a JavaScript string literal
  private static String jsValue(String value)
  {
    // A null input yields null, and out.print then writes the text null inside the script string.
    return value == null ? null : UIUtil.toJavaScript(value);
  }

  // Escapes a value written into HTML markup
  private static String htmlValue(String value)
  {
    return value == null ? null : UIUtil.toHTML(value);
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack _jspx_tagStack = new Stack();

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
      // Creates the page context with no session, an 8192-character buffer and autoflush, so
      // output stays buffered until it fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n" +
					"//*-------------------------------------------------------------------\r\n" +
					"//* Licensed Materials - Property of IBM\r\n" +
					"//*\r\n" +
					"//* 5724-A18\r\n" +
					"//*\r\n" +
					"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
					"//*\r\n" +
					"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
					"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
					"//*\r\n" +
					"//*--------------------------------------------------------------------->\r\n" +
					"\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set above; this still takes effect because the little output
      // written so far sits in the buffer and no header has been sent yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// These three headers stop the browser from caching the page; Expires 0 is the epoch, so the
	// content counts as already expired.
	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
   response.setDateHeader("Expires",0);
      out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");



  // The CommandContext request attribute must be present; if it is null the next line throws, and
  // the catch below hands the error to the page's exception handler.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  Locale locale = cmdContext.getLocale();
  Long userId = cmdContext.getUserId();
  Hashtable	nls					= (Hashtable)ResourceDirectory.lookup("inventory.releaseOrderItemsNLS", locale);
  JSPHelper jspHelper = new JSPHelper(request);
  String orderIds = jspHelper.getParameter("orderIds");
  String orderItemIds = jspHelper.getParameter("orderItemIds");
  String ffmcIds = jspHelper.getParameter("ffmcIds");
  String ffmStores = jspHelper.getParameter("FFMStores");
  // Only ffmStore[0] is used below, as both a Long and an Integer store id, so the first FFMStores
  // entry must parse as a number or the page fails through the catch block.
  String[] ffmStore = Util.tokenize(ffmStores, ",");

  
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" TYPE=\"text/css\"> \r\n\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartTitle")));
      out.write("</TITLE>\r\n\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT>\r\nvar orderItemIds = \"");
      out.print( jsValue(orderItemIds) );
      out.write("\";\r\nvar ffmcIds = \"");
      out.print( jsValue(ffmcIds) );
      out.write("\";\r\nvar orderIds = \"");
      out.print( jsValue(orderIds) );
      // The script splits the three lists and pairs orderItemId[i] with ffmcId[i] by index, so
      // orderItemIds and ffmcIds must list the same count in the same order. For example, "10,11"
      // and "5,6" become orderItemId_1=10, ffmcenterId_1=5, orderItemId_2=11, ffmcenterId_2=6; the
      // numbering starts at 1.
      out.write("\";\r\n\r\nvar orderItemId = orderItemIds.split(\",\");\r\nvar ffmcId = ffmcIds.split(\",\");\r\nvar orderId = orderIds.split(\",\");\r\n\r\nfunction initialize() {\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction release() {\r\n\t// create parameters for the command\r\n\tvar URLParam = new Object();\r\n\tURLParam[\"");
      out.print( "allocate");
      out.write("\"] = \"1\";\r\n\tURLParam[\"");
      out.print( "release");
      out.write("\"] = \"1\";\r\n\tURLParam.orderItemIds = \"");
      out.print( jsValue(orderItemIds) );
      out.write("\";\r\n\tURLParam.ffmcIds = \"");
      out.print( jsValue(ffmcIds) );
      out.write("\";\r\n\tURLParam.FFMStores = \"");
      out.print( jsValue(ffmStores) );
      out.write("\";\r\n\tURLParam.orderIds = \"");
      out.print( jsValue(orderIds) );
      out.write("\";\t\r\n\t\r\n\tfor (var i=0; i<orderItemId.length; i++) {\r\n\t\tURLParam[\"");
      out.print( "orderItemId");
      // Option 1 needs a real selection rather than the "none" placeholder and sends it as
      // fulfillmentOrderId. Option 2 needs a non-empty name and sends it as fulfillmentOrderName.
      // Option 3 adds neither value.
      out.write("\" + \"_\" + (i+1)] = orderItemId[i];\r\n\t\tURLParam[\"ffmcenterId\" + \"_\" + (i+1)] = ffmcId[i];\r\n\t}\r\n\r\n\tvar checkedOption;\r\n\t\r\n\tfor (i=0; i<document.releaseToShoppingCartForm.releaseOption.length; i++) {\r\n\t\tif (document.releaseToShoppingCartForm.releaseOption[i].checked) {\r\n\t\t\tcheckedOption = i;\r\n\t\t}\r\n\t}\r\n\t\r\n\tvar releaseOption = document.releaseToShoppingCartForm.releaseOption[checkedOption].value;\r\n\t\r\n\tif (releaseOption == \"1\") {\r\n\t\t// shopCartNumber is mandatory\r\n\t\tif (document.releaseToShoppingCartForm.shopCartNumber.options[document.releaseToShoppingCartForm.shopCartNumber.selectedIndex].value == \"none\") {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("ReleaseToShoppingCartNothingSelected")));
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t} else {\r\n\t\t\tURLParam[\"");
      out.print( "fulfillmentOrderId");
      out.write("\"] = document.releaseToShoppingCartForm.shopCartNumber.options[document.releaseToShoppingCartForm.shopCartNumber.selectedIndex].value;\r\n\t\t}\t\t\r\n\t} else if (releaseOption == \"2\") {\r\n\t\t// shopCartName is mandatory\r\n\t\tif (document.releaseToShoppingCartForm.shopCartName.value == \"\") {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("ReleaseToShoppingCartNoName")));
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t} else {\r\n\t\t\tURLParam[\"");
      out.print( "fulfillmentOrderName");
      out.write("\"] = document.releaseToShoppingCartForm.shopCartName.value;\r\n\t\t}\r\n\t}\r\n\r\n\tvar returnURL = \"ReleaseToShoppingCartRedirect\";\r\n\tURLParam.URL = returnURL;\r\n\tURLParam[\"");
      out.print( "errorViewName");
      // Each order id becomes a repeated query parameter, so orderIds "7,8" yields
      // AssignToSpecifiedFulfillmentCenter?orderId=7&orderId=8, while the other values travel in
      // URLParam.
      out.write("\"] = \"ReleaseToShoppingCartErrorView\";\r\n\r\n\tvar url = \"/webapp/wcs/tools/servlet/AssignToSpecifiedFulfillmentCenter?\";\r\n\tfor(k=0; k<orderId.length; k++) {\r\n\t\tif (k==0) {\r\n\t\t\turl = url + \"");
      out.print( "orderId");
      out.write("=\" + orderId[k];\r\n\t\t} else {\r\n\t\t\turl = url + \"&");
      out.print( "orderId");
      out.write("=\" + orderId[k];\r\n\t\t}\r\n\t}\t\r\n\t\r\n\ttop.mccmain.submitForm(url,URLParam);\r\n      \t//top.refreshBCT();\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initialize();\" class=\"content\">\r\n  <H1>");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartTitle")));
      out.write("</H1>\r\n  <P>");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartDescription")));
      out.write("  \r\n\r\n  <form name=\"releaseToShoppingCartForm\">\r\n\r\n  <table border=0 cellpadding=0 cellspacing=0>\r\n  <P>\r\n  <tr>\r\n    <td valign=\"bottom\" align=\"left\">\r\n    <input type=\"radio\" name=\"releaseOption\" value=\"1\" checked >");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartExisting")));
      out.write("\r\n    </td>\r\n  </tr>\r\n  <tr><td>&nbsp;</td></tr>\r\n  \r\n  <tr>\r\n    <td valign=\"bottom\" align=\"left\">\r\n    &nbsp;&nbsp;&nbsp;\r\n    <select name=\"shopCartNumber\" >\r\n        <option  value=\"none\">");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartSelectOne")));
      out.write("</option>\r\n");

    // Two lookups for the same user and store are made: en lists all pending orders shown as
    // options, and myOrders lists the current ones, whose ids are gathered into inGoingOrder so
    // the loop can label them.
    OrderAccessBean order = new OrderAccessBean();
    String sOrderId = "";
    String displayName = "";
    Enumeration en = order.findPendingOrders(userId, new Long(ffmStore[0]));
    Enumeration myOrders = order.findCurrentPendingOrdersByMemberAndStore(userId, new Integer(ffmStore[0]));
    Vector inGoingOrder = new Vector();
    while (myOrders.hasMoreElements()) {
		OrderAccessBean inGoing = (OrderAccessBean)myOrders.nextElement();
    	inGoingOrder.addElement(inGoing.getOrderId());
    }	
    while (en.hasMoreElements()) {
	  order = (OrderAccessBean)en.nextElement();
	  sOrderId = order.getOrderId();
      // The option label is chosen in order. A non-empty description is used as is. Without one,
      // the localized current-shopcart text is used when the id is among the current orders,
      // otherwise the raw id. For example, order 7 with no description that appears in
      // inGoingOrder shows the current-shopcart text, while order 8 without description shows "8".
      if (order.getDescription() == null || order.getDescription().equals(""))
      {
        boolean inGoing = false;
        String displayname = "";
        // Linear scan of the current-order ids for each pending order; there is no early exit, so
        // a match anywhere sets inGoing.
        for (int i=0; i<inGoingOrder.size(); i++)
        	if (((String)inGoingOrder.elementAt(i)).equals(sOrderId))
        		inGoing = true;
        if (inGoing) {
        	displayName = (String)nls.get("ReleaseToShoppingCartCurrentShopcart");
        } else {
        	displayName = sOrderId;
        }
      }
      else
      {
        displayName = order.getDescription();
      }

      out.write("\r\n\t<option  value=\"");
      // Both the id and the label are HTML-escaped, since descriptions are free text.
      out.print( htmlValue(sOrderId) );
      out.write("\">");
      out.print( htmlValue(displayName) );
      out.write("</option>\r\n");

    }

      out.write("\r\n    </td>\r\n  </tr>\r\n\r\n  <P>\r\n  <tr><td>&nbsp;</td></tr>\r\n  <tr><td>&nbsp;</td></tr>\r\n  <tr>\r\n    <td valign=\"bottom\" align=\"left\">\r\n    <input type=\"radio\" name=\"releaseOption\" value=\"2\" >");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartNew")));
      out.write("\r\n    </td>\r\n  </tr>\r\n  <tr><td>&nbsp;</td></tr>\r\n  <tr colspan=2>\r\n    <td valign=\"bottom\" align=\"left\">\r\n    &nbsp;&nbsp;&nbsp;\r\n    ");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartNewName")));
      // Option 3 has no input field of its own; release() sends only the common parameters for it.
      out.write("\r\n    &nbsp;\r\n    <input type=\"text\" name=\"shopCartName\" value=\"\" size=64 maxlength=254 >\r\n    </td>\r\n  </tr>\r\n  \r\n  <P>\r\n  <tr><td>&nbsp;</td></tr>\r\n  <tr><td>&nbsp;</td></tr>\r\n  <tr>\r\n    <td valign=\"bottom\" align=\"left\">\r\n    <input type=\"radio\" name=\"releaseOption\" value=\"3\" >");
      out.print(UIUtil.toHTML((String)nls.get("ReleaseToShoppingCartOnePerOrder")));
      out.write("\r\n    </td>\r\n  </tr>\r\n  </table>\r\n  </form>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t)
		{
      // Discards any buffered, unsent page output so the exception handler's response is not mixed
      // with a half-written page.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      if (_jspxFactory != null) {
        // Returns the page context to the factory on every path; this is skipped only if the
        // factory was never obtained.
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
}
