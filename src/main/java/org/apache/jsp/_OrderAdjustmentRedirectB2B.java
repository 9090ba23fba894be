/*
 * Builds the order-adjustment page as a two-frame HTML frameset: a small title frame and a content
 * frame whose URL carries the order ids from the request. It reads firstOrderId and secondOrderId
 * from the request properties, records in two flags whether each read succeeded, and loads an
 * OrderDataBean for the first id, or the second when the first is empty. The bean supplies only
 * the currency, which is written into client-side validation script together with the language id
 * and localized messages. The two flags then decide which ids are appended to the content frame
 * URL.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _OrderAdjustmentRedirectB2B extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
    
{
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  static final String fHeader = "";
    /**
     * Shared by all requests; it is tested again inside the synchronized block so two first
     * requests arriving together run _jspx_init only once.
     */
    private static boolean _jspx_inited = false;

    // URL-encodes a request value before it is placed into a frame URL; null stays null
    private static String urlEncode(String value) throws UnsupportedEncodingException {
      // Encoding keeps characters such as '&', '=' or spaces in an id from breaking the frame
      // query string; for example "A 1" becomes "A+1".
      return value == null ? null : URLEncoder.encode(value, "UTF-8");
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    Object exception = null;
    JspWriter out = null;
    _OrderAdjustmentRedirectB2B jsp = this;
    Object config = null;
    Stack stack = new Stack();
    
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
      // The arguments request no session, an 8192-byte output buffer and automatic flushing when
      // that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");


  // The CommandContext request attribute must be present; if it is missing, the next line throws
  // and the catch block at the end handles the error.
  CommandContext m_cmdContext = (CommandContext)request.getAttribute("CommandContext");
  Locale m_jLocale = m_cmdContext.getLocale();
  // Every localized title and message written below is looked up in this table for the request
  // locale.
  Hashtable m_jNLSHashtable = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", m_jLocale);
  String langId = m_cmdContext.getLanguageId().toString();
  // Both order ids come from this property set, not directly from request parameters.
  TypedProperty requestProperties = (TypedProperty)request.getAttribute("RequestProperties");
  OrderDataBean orderBean = new OrderDataBean();
  String firstOrderId = null;
  // Each flag stays true only if reading its id succeeded; they later choose which ids go into the
  // content frame URL.
  boolean parameter1 = true;
  String secondOrderId = null;
  boolean parameter2 = true;
  // Any exception from the read, such as a missing property, leaves the flag false and the id as
  // an empty string.
  try {
     firstOrderId = requestProperties.getString("firstOrderId");
  } catch( Exception ex ) {
     parameter1 = false;
     firstOrderId = "";
  }
  try {
     secondOrderId = requestProperties.getString("secondOrderId");
  } catch( Exception ex ) {
     parameter2 = false;
     secondOrderId = "";
  }
  // The first id wins when it is non-empty. For example, firstOrderId "" and secondOrderId "1001"
  // load order 1001, while "500" and "1001" load order 500.
  if ((firstOrderId == null) || firstOrderId.equals("")) {
	// The two branches differ only in the id given to the bean; in each, the security-check
	// setting and the id are set before activate, which fills the bean from the request.
	orderBean.setSecurityCheck(false);
  	orderBean.setOrderId(secondOrderId);
  	DataBeanManager.activate(orderBean, request);
  }
  else {	
	orderBean.setSecurityCheck(false);
  	orderBean.setOrderId(firstOrderId);
  	DataBeanManager.activate(orderBean, request);
  }
  ((CommandContext)request.getAttribute("CommandContext")).getLocale().toString();

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n  <TITLE>");
      out.print( m_jNLSHashtable.get("wizardConfirmTitle") );
      out.write("</TITLE>\r\n  <link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(m_jLocale));
      out.write("\" type=\"text/css\">\r\n    \r\n  <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n  <script src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></script>\r\n  <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n  <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n  <SCRIPT>\r\n         \r\n          \r\n     var dirtyBit = false;\r\n     var langId = ");
      // The language id is emitted without quotes, so the script receives it as a numeric literal.
      out.print( UIUtil.toJavaScript(langId) );
      out.write(";\r\n     \r\n     var order = parent.get(\"order\");\r\n     if (!defined(order)) {\r\n     \t order = new Object();\r\n     \t parent.put(\"order\", order);\r\n      }\r\n     \r\n     updateEntry(order, \"dirtyBit\", \"false\");\r\n     \r\n      \r\n     var currency = \"");
      // The order's currency is embedded so the client-side validators can parse and check amounts
      // in that currency.
      out.print( UIUtil.toJavaScript(orderBean.getCurrency()) );
      // The validator marks the panel dirty, reads the named field from the content frame's
      // itemSummary form, and returns null after an alert when the text is not valid currency or
      // is negative; zero passes and is returned as a number.
      out.write("\"; \r\n     \r\n     \r\n     function initializeState() {\r\n        parent.setContentFrameLoaded(true);\r\n     }\r\n\r\n     function setDirtyBit(flag)\r\n     {\r\n        dirtyBit = flag;\r\n     }\r\n\r\n     function getDirtyBit()\r\n     {\r\n        return(dirtyBit);\r\n     }\r\n     \r\n      //****************************************************************************\r\n      //* Validate the currency that was just entered into a text box in the items\r\n      //* table.\r\n      //*\r\n      //* fieldName - The name of the text field being validated.\r\n      //*\r\n      //* Returns a primative numeric value or \"null\" if the number is invalid\r\n      //****************************************************************************~/\r\n      function validateTotalAdjustment(fieldName)\r\n      {\r\n        setDirtyBit(true);\r\n        var itemSummaryForm = orderAdjustmentContent.document.itemSummary;\r\n        var num = itemSummaryForm[fieldName].value;\r\n            \r\n        if(!parent.isValidCurrency(num, currency, langId))\r\n        {\r\n          var str = \"");
      out.print( UIUtil.toJavaScript((String) m_jNLSHashtable.get("invalidDiscountTotalMsg")) );
      out.write("\";\r\n          alertDialog(str);\r\n          return(null);\r\n        }\r\n        \r\n        var number = parent.currencyToNumber(num, currency, langId);\r\n    \r\n        if(number < 0)\r\n        {\r\n          var str = \"");
      out.print( UIUtil.toJavaScript((String) m_jNLSHashtable.get("discountTotalMustBePosMsg")) );
      // This works like the total-adjustment check but uses the shipping-charge messages and
      // places the message directly in the alert call.
      out.write("\";\r\n          alertDialog(str);\r\n          return(null);\r\n        }\r\n    \r\n        return(number);\r\n    \r\n      }// END validateTotalAdjustment\r\n\r\n\r\n      //****************************************************************************\r\n      //* Validate the shipping charge that was just entered into a text box in the\r\n      //* items table.\r\n      //*\r\n      //* fieldName - The name of the text field being validated.\r\n      //*\r\n      //* Returns a primative numeric value or \"null\" if the number is invalid\r\n      //****************************************************************************~/\r\n      function validateShippingCharge(fieldName)\r\n      {\r\n        setDirtyBit(true);\r\n        var itemSummaryForm = orderAdjustmentContent.document.itemSummary;\r\n        var num = itemSummaryForm[fieldName].value;\r\n    \r\n        if(!parent.isValidCurrency(num, currency, langId))\r\n        {\r\n          alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) m_jNLSHashtable.get("invalidShippingChargeMsg")) );
      out.write("\");\r\n          return(null);\r\n        }\r\n        \r\n        var number = parent.currencyToNumber(num, currency, langId);\r\n    \r\n        if(number < 0)\r\n        {\r\n          alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) m_jNLSHashtable.get("shippingChargeMustBePosMsg")) );
      // savePanelData stores the content frame's saveEntries result in isCorrect, and
      // validatePanelData only reports that value, so a save must happen first for validation to
      // reflect the entries.
      out.write("\");\r\n          return(null);\r\n        }\r\n    \r\n        return(number);\r\n    \r\n      }// END validateShippingCharge\r\n\r\n\r\n      var isCorrect = true;\r\n      \r\n      //**********************************************************************\r\n      //* Save all entries into the model.\r\n      //*\r\n      //* return true, if successfull; false, otherwise.\r\n      //*********************************************************************~/\r\n      function savePanelData()\r\n      {\r\n         isCorrect = orderAdjustmentContent.saveEntries();\r\n      }// END savePanelData()\r\n      \r\n      function validatePanelData()\r\n      {\r\n         if (!isCorrect)\r\n            return false;\r\n            \r\n         return true;\r\n      }  \r\n  </SCRIPT>\r\n</HEAD>\r\n<FRAMESET ROWS=\"10%, *\" BORDER=0>\r\n  <FRAME NAME=\"orderAdjustmentTitle\"\r\n    SRC=\"OrderAdjustmentTitle\"\r\n    TITLE=\"");
      out.print( m_jNLSHashtable.get("title") );
      out.write("\"\r\n    FRAMEBORDER=\"0\"\r\n    BORDER=\"0\"\r\n    NORESIZE\r\n    SCROLLING=\"no\"\r\n    MARGINWIDTH=15\r\n    MARGINHEIGHT=15>\r\n  <FRAME NAME=\"orderAdjustmentContent\" TITLE=\"");
      out.print( m_jNLSHashtable.get("AdjustmentPage") );
      out.write("\"\r\n    ");
      // Both ids present gives firstOrderId=...&secondOrderId=...; only the first gives
      // firstOrderId alone. In every other case, including when neither read succeeded,
      // secondOrderId is sent, then with an empty value.
      if (parameter1 && parameter2) {
      out.write("\r\n    \tSRC=\"OrderAdjustmentContentB2B?");
      out.print( "firstOrderId" );
      out.write("=");
      // The id is written through urlEncode so its characters survive inside the SRC attribute's
      // query string.
      out.print( urlEncode(firstOrderId) );
      out.write("&");
      out.print( "secondOrderId" );
      out.write("=");
      out.print( urlEncode(secondOrderId) );
      out.write("\"\r\n    ");
      } else if (parameter1) {
      out.write("\r\n    \tSRC=\"OrderAdjustmentContentB2B?");
      out.print( "firstOrderId" );
      out.write("=");
      out.print( urlEncode(firstOrderId) );
      out.write("\"\r\n    ");
      } else {
      out.write("\r\n    \tSRC=\"OrderAdjustmentContentB2B?");
      out.print( "secondOrderId" );
      out.write("=");
      out.print( urlEncode(secondOrderId) );
      out.write("\"\r\n    ");
      }
      // The frameset's rows give the title frame 10% of the height and the content frame the rest.
      out.write("\r\n    FRAMEBORDER=\"0\" \r\n    BORDER=\"0\" \r\n    NORESIZE \r\n    SCROLLING=\"auto\" \r\n    MARGINWIDTH=15 \r\n    MARGINHEIGHT=0>\r\n  \r\n</HTML>\r\n\r\n\r\n");
    }
    
    catch (Throwable t3) {
      // Any partial HTML still in the buffer is discarded before the page context renders the
      // error, so the response does not mix page and error output; an unbuffered writer has
      // nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t3);
    }
    finally {
      while(!stack.empty()) ((javax.servlet.jsp.tagext.Tag)stack.pop()).release();
      // This runs on both success and failure, returning the page context to the factory; it is
      // skipped only when the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
    }
