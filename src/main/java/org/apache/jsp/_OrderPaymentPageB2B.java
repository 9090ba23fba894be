/*
 * Builds the payment step of an order frameset for one or two orders. It reads the command context
 * and two order id parameters, loads each order and counts it as usable only if it has items, then
 * writes an HTML page. The page holds client-side script that checks and saves payment data into
 * the parent window's "order" model, and a three-row frameset. The first frame's URL carries the
 * locale, a multiOrder flag and whichever order ids survived, so the payment selection page knows
 * whether it serves one order or two.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.server.JSPHelper;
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

public class _OrderPaymentPageB2B extends HttpJspBase {


   static final String fHeader = "";


    /**
     * Static, so one-time page setup is done once per loaded class, not once per instance or
     * request.
     */
    private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Holds tag handlers for this request; the finally block pops and releases any left here, so
    // the stack must be local to each call.
    Stack _jspx_tagstack = new Stack();    

    try {
      // The check is repeated inside the lock so that two first requests arriving together do not
      // both run the setup before the flag is set.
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
      // The arguments ask for no session, an 8192-character output buffer that flushes itself when
      // full, and no error page URL.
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with the Expires date of 0 and the Cache-Control header below, this asks browsers
      // and proxies not to keep a copy, so each visit rebuilds the frameset from current order
      // data.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      Locale  cmdContextLocale    = null;
      Hashtable list = null;
      // The command context must already be a request attribute; if it is absent, the getLocale
      // call throws and control jumps to the catch block at the end.
      CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

      cmdContextLocale = cmdContext.getLocale();
      // Every visible label and alert text on the page is looked up by key in this locale-specific
      // table, for example "paymentOptionTitle" and "selectPaymentType".
      list= (Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS", cmdContextLocale);

      CommandContext cc = (CommandContext)request.getAttribute("CommandContext");
      cc.getStoreId().toString();
      // The locale's text form, such as "en_US", is passed on in the first frame's URL as the
      // locale parameter.
      String langId = cc.getLocale().toString();

      JSPHelper jspHelper = new JSPHelper(request);
      String firstOrderId = jspHelper.getParameter("firstOrderId");
      String secondOrderId = jspHelper.getParameter("secondOrderId");
      OrderDataBean firstOrder = new OrderDataBean();
      OrderDataBean secondOrder = new OrderDataBean();
      
      //an order is valid only if it has items
      boolean valid1st = false;
      boolean valid2nd = false;
      // A missing parameter and an empty one are treated alike: the bean is not activated and the
      // order stays not valid.
      if ( (firstOrderId != null) && !(firstOrderId.equals("")) ) {
         firstOrder.setOrderId(firstOrderId);
         // Activation fills the bean for the id just set, using the request; the item array read
         // next comes from that data.
         DataBeanManager.activate (firstOrder, request);
         if ( (firstOrder.getOrderItemDataBeans()).length != 0 ) {
            valid1st = true;
         }
      }

      if ( (secondOrderId != null) && !(secondOrderId.equals("")) ) {
         secondOrder.setOrderId(secondOrderId);
         DataBeanManager.activate (secondOrder, request);
         if ( (secondOrder.getOrderItemDataBeans()).length != 0 ) {
            valid2nd = true;
         }
      }
      
      // Only true when both orders have items; an example trace is given where the first frame's
      // URL is built.
      boolean multiOrder    = false;
      
      if ( (valid1st == true) && (valid2nd == true) ) {
         multiOrder = true;
      }
      
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   <TITLE>");
      // Titles go through toHTML for HTML text, while the alert texts below go through
      // toJavaScript because they land inside JavaScript string literals.
      out.print(UIUtil.toHTML((String)list.get("paymentOptionTitle")));
      out.write("</TITLE>\r\n   <link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(cmdContextLocale) );
      // The script works on the parent window's model. checkForErrors splits the parent's error
      // parameter on "_"; with two tokens it puts the second token, an order id, in place of %1 in
      // the message. checkPayment returns "nothingSelected" when the payment is undefined or has
      // no fields, and "emptyEntries" when any field other than paymentTCId is empty. For example,
      // {cardNumber:"", paymentTCId:""} gives "emptyEntries", while {paymentTCId:""} alone gives
      // "fine". savePanelData copies every field of the result frame's form f1 into a payment
      // object, then lets non-empty paymentProfile values replace fields already present. It adds
      // a non-empty PO number and moves billingAddressId out of the payment onto the order entry.
      out.write("\" type=\"text/css\">\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/ConvertToXML.js\"></script>\r\n   <script>\r\n   \r\n      var order = parent.get(\"order\");\r\n      \r\n      ////////////////////////////////////////////////////////\r\n      // Initialize the state of this page                  //\r\n      ////////////////////////////////////////////////////////\r\n      function initializeState() \r\n      {\r\n      \t\r\n         checkForErrors();\r\n         parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n      function checkForErrors() {         \r\n         if ( defined(parent.getErrorParams()) ) {\r\n            errorCode = parent.getErrorParams();\r\n            errorTokens = errorCode.split(\"_\");\r\n            \r\n            if (errorTokens.length == 1) {\r\n               if (errorTokens[0] = \"emptyEntries\") {\r\n                  alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)list.get("paymentErrorMsg")));
      out.write("\");\r\n               } else if (errorTokens[0] = \"nothingSelected\") {\r\n                  alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)list.get("selectPaymentType")));
      out.write("\");\r\n               }\r\n            }\r\n\r\n            if (errorTokens.length == 2) {\r\n               if (errorTokens[0] = \"emptyEntries\") {\r\n                  message = \"");
      out.print(UIUtil.toJavaScript((String)list.get("paymentErrorMsg2Orders")));
      out.write("\".replace(/%1/, errorTokens[1]);\r\n                  alertDialog(message);\r\n               } else if (errorTokens[0] = \"nothingSelected\") {\r\n                  message = \"");
      out.print(UIUtil.toJavaScript((String)list.get("selectPaymentType2Orders")));
      // validatePanelData checks the first order's payment and looks at the second only when the
      // first came back "fine". It records an order id in orderWithProblems only when both orders
      // have items. So a single order gets the plain messages, and two orders get the "2Orders"
      // messages with %1 replaced by the failing order's id; any problem returns false.
      out.write("\".replace(/%1/, errorTokens[1]);\r\n                  alertDialog(message);\r\n               }\r\n            }            \r\n         }\r\n      }\r\n  \r\n  \r\n      function checkPayment(payment) {\r\n         var returnCode = \"fine\";\r\n    \r\n         if ( defined(payment) && payment.length != 0 ) {\r\n            paymentNotSelected = \"true\";\r\n            for (var i in payment) {\r\n               paymentNotSelected = \"false\";\r\n    \t       if ( (payment[i] == \"\") && (i != \"paymentTCId\") ) {\r\n    \t          returnCode = \"emptyEntries\";\r\n    \t          break;\r\n    \t       }\r\n            }\r\n            if (paymentNotSelected == \"true\") {\r\n               returnCode = \"nothingSelected\";\r\n            }\r\n         } else {\r\n            returnCode = \"nothingSelected\";\r\n         }\r\n         \r\n         return returnCode;\r\n      }\r\n      \r\n      //function that removes the specific field name from the object.\r\n      //returns the new object without the field.\r\n      function removeFromObj(fieldName, anObj) {\r\n         var newObj = new Object();\r\n         for (var i in anObj) {\r\n            if (i != fieldName) {\r\n               newObj[i] = anObj[i];\r\n            }\r\n         }\r\n         return newObj;\r\n      }\r\n      \r\n      //used to save the data in the panel to the model in both Notebook and Wizard\r\n      function savePanelData() {\r\n         var order = parent.get(\"order\");         \r\n         var orderToChange = order[OrderPaymentSelection.document.form1.displayPaymentFor.value];\r\n         var payment = new Object();\r\n         \r\n         // save all payment fields that are in the snipplet\r\n         if ( defined(OrderPaymentResult.document.f1) ) {\r\n            var paymentResultsForm = OrderPaymentResult.document.f1;\r\n            var numberOfElements = paymentResultsForm.elements.length;\r\n           \r\n            var selectedIndex;\r\n         \r\n            for (var i=0;i<numberOfElements;i++) {\r\n               if ( paymentResultsForm.elements[i].type == \"select-one\" ) {\r\n                  selectedIndex = paymentResultsForm.elements[i].selectedIndex;\r\n                  payment[paymentResultsForm.elements[i].name] = paymentResultsForm.elements[i].options[selectedIndex].value;\r\n               } else {\r\n                  payment[paymentResultsForm.elements[i].name] = paymentResultsForm.elements[i].value;\r\n               }\r\n            }\r\n         }\r\n         \r\n         var paymentProfile = parent.get(\"paymentProfile\");\r\n         if (defined(paymentProfile)) {\r\n            for (var i in paymentProfile) {\r\n               if (defined(payment[i]) && paymentProfile[i] != \"\")\r\n                  payment[i] = paymentProfile[i];\r\n            }\r\n         }\r\n         \r\n         \r\n         // save the PurchaseOrderNumber (Optional field) if it is not empty\r\n         // 1. assumption that there is only one element in form\r\n         if ( defined(this.OrderPaymentPONumber) && defined(this.OrderPaymentPONumber.document.f1) ) {\r\n            var paymentPONumberForm = OrderPaymentPONumber.document.f1;\r\n            if ( paymentPONumberForm.elements[0].value != \"\" ) {\r\n               payment[paymentPONumberForm.elements[0].name] = paymentPONumberForm.elements[0].value;\r\n            }\r\n         }\r\n         \r\n         //save billing address id if defined in the payment object\r\n         if (defined(payment[\"billingAddressId\"])) {\r\n            updateEntry(orderToChange, \"billingAddressId\", payment[\"billingAddressId\"]);\r\n            payment = removeFromObj(\"billingAddressId\", payment);\r\n         }\r\n         \r\n         // save the payment object into the \"model\"\r\n         updateEntry(orderToChange, \"payment\", payment);\r\n      }\r\n\r\n      \r\n      function validatePanelData() {\r\n         var order = parent.get(\"order\");\r\n         var orderWithProblems = \"\";\r\n         var paymentProblems = \"fine\";\r\n         \r\n         if ( defined(order[\"firstOrder\"]) ) {\r\n            var firstOrder = order[\"firstOrder\"];\r\n         }\r\n         \r\n         if ( defined(order[\"secondOrder\"]) ) {\r\n            var secondOrder = order[\"secondOrder\"];\r\n         }\r\n         \r\n         if ( defined(firstOrder) && (firstOrder.hasItems != \"false\") ) {\r\n            var paymentProblems = checkPayment(firstOrder[\"payment\"]);\r\n            if ( defined(secondOrder) && (secondOrder.hasItems != \"false\") )\r\n               orderWithProblems = firstOrder[\"id\"];\r\n         }\r\n\r\n         if ( paymentProblems == \"fine\" && defined(secondOrder) && (secondOrder.hasItems != \"false\") ) {\r\n            var paymentProblems = checkPayment(secondOrder[\"payment\"]);\r\n            if ( defined(firstOrder) && (firstOrder.hasItems != \"false\") )\r\n               orderWithProblems = secondOrder[\"id\"];            \r\n         }\r\n         \r\n         if ( (paymentProblems == \"emptyEntries\") && (orderWithProblems == \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)list.get("paymentErrorMsg")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if ( (paymentProblems == \"emptyEntries\") && (orderWithProblems != \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            message = \"");
      out.print(UIUtil.toJavaScript((String)list.get("paymentErrorMsg2Orders")));
      out.write("\".replace(/%1/, orderWithProblems);\r\n            alertDialog(message);\r\n            return false;\r\n         }\r\n         if ( (paymentProblems == \"nothingSelected\") && (orderWithProblems == \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)list.get("selectPaymentType")));
      out.write("\");\r\n            return false;\r\n         }\r\n         if ( (paymentProblems == \"nothingSelected\") && (orderWithProblems != \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            message = \"");
      out.print(UIUtil.toJavaScript((String)list.get("selectPaymentType2Orders")));
      // visibleList sets the style visibility of every select element in the first form of the
      // selection frame and of the result frame. It returns early if a frame is missing or its
      // document is not yet complete. The frame names written next must match the names this
      // script uses.
      out.write("\".replace(/%1/, orderWithProblems);\r\n            alertDialog(message);\r\n            return false;\r\n         }\r\n                  \r\n         return true;\r\n      }\r\n\r\n      function visibleList(s)\r\n      {\r\n         if (!this.OrderPaymentSelection || this.OrderPaymentSelection.document.readyState != \"complete\")\r\n            return;\r\n   \r\n         if (this.OrderPaymentSelection.document.forms[0])\r\n            for (var i = 0; i < this.OrderPaymentSelection.document.forms[0].elements.length; i++) {\r\n                  if (this.OrderPaymentSelection.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n                     this.OrderPaymentSelection.document.forms[0].elements[i].style.visibility = s;\r\n                  }\r\n            }\r\n\r\n         if (!this.OrderPaymentResult || this.OrderPaymentResult.document.readyState != \"complete\")\r\n            return;\r\n   \r\n         if (this.OrderPaymentResult.document.forms[0])\r\n            for (var i = 0; i < this.OrderPaymentResult.document.forms[0].elements.length; i++) {\r\n                  if (this.OrderPaymentResult.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n                     this.OrderPaymentResult.document.forms[0].elements[i].style.visibility = s;\r\n                  }\r\n            }\r\n\r\n      }\r\n\r\n      </script>\r\n</HEAD>\r\n\r\n<FRAMESET ROWS=\"*,*,*\" BORDER=0>\r\n  <FRAME NAME=\"OrderPaymentSelection\" TITLE=\"");
      out.print(UIUtil.toHTML((String)list.get("selectPaymentOptionTab_title")));
      out.write("\"\r\n");
      // Example: firstOrderId=101 with two items and secondOrderId empty gives valid1st true and
      // valid2nd false. multiOrder stays false, so the middle branch writes
      // "...?locale=en_US&multiOrder=false&firstOrderId=101". With both orders holding items, the
      // first branch sends both ids and displayPaymentFor=firstOrder.
      if ( multiOrder == true ) {
      out.write("\r\n    SRC=\"/webapp/wcs/tools/servlet/OrderPaymentSelection?locale=");
      out.print( langId );
      out.write("&multiOrder=true&displayPaymentFor=firstOrder&");
      out.print( "firstOrderId" );
      out.write("=");
      // The ids come straight from request parameters and are placed inside an attribute value, so
      // they are passed through toHTML before output.
      out.print( UIUtil.toHTML(firstOrderId) );
      out.write("&");
      out.print( "secondOrderId" );
      out.write("=");
      out.print( UIUtil.toHTML(secondOrderId) );
      out.write("\"\r\n");
      } else if ( valid1st == true){
      out.write("\r\n    SRC=\"/webapp/wcs/tools/servlet/OrderPaymentSelection?locale=");
      out.print( langId );
      out.write("&multiOrder=false&");
      out.print( "firstOrderId" );
      out.write("=");
      out.print( UIUtil.toHTML(firstOrderId) );
      out.write("\"\r\n");
      } else {
      out.write("\r\n    SRC=\"/webapp/wcs/tools/servlet/OrderPaymentSelection?locale=");
      out.print( langId );
      out.write("&multiOrder=false&");
      out.print( "secondOrderId" );
      out.write("=");
      out.print( UIUtil.toHTML(secondOrderId) );
      out.write("\"\r\n");
      }
      // The result and PO number frames start on a blank page; savePanelData reads them only if a
      // form f1 has since been defined in them, and checks this before reading.
      out.write("\r\n    FRAMEBORDER=\"0\"\r\n    BORDER=\"0\"\r\n    NORESIZE\r\n    SCROLLING=\"auto\"\r\n    MARGINWIDTH=15\r\n    MARGINHEIGHT=15>\r\n  <FRAME NAME=\"OrderPaymentResult\"\r\n    SRC=\"/wcs/tools/common/blank.html\"\r\n    TITLE=\"");
      out.print(UIUtil.toHTML((String)list.get("paymentSelectMethod")));
      out.write("\"\r\n    FRAMEBORDER=\"0\" \r\n    BORDER=\"0\" \r\n    NORESIZE \r\n    SCROLLING=\"auto\" \r\n    MARGINWIDTH=15 \r\n    MARGINHEIGHT=0>\r\n  <FRAME NAME=\"OrderPaymentPONumber\"\r\n    SRC=\"/wcs/tools/common/blank.html\"\r\n    TITLE=\"");
      out.print(UIUtil.toHTML((String)list.get("paymentPONumberTitle")));
      out.write("\"\r\n    FRAMEBORDER=\"0\" \r\n    BORDER=\"0\" \r\n    NORESIZE \r\n    SCROLLING=\"auto\" \r\n    MARGINWIDTH=15 \r\n    MARGINHEIGHT=0>\r\n  </FRAMESET>\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Any output still in the buffer is dropped so the error handling that follows does not
      // append to a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so tag handlers and the page context go back to the
      // factory after every request.
      while (!_jspx_tagstack.empty())
        ((Tag)_jspx_tagstack.pop()).release();
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
