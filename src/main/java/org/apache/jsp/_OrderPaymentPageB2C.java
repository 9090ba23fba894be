/*
 * Builds the payment panel for one or two orders, given by the firstOrderId and secondOrderId
 * request parameters. The service method takes the locale from the CommandContext request
 * attribute and reads the locale's order text table. It loads an OrderDataBean for each non-empty
 * order id and notes whether that order has any items. From those flags it picks a two-order or
 * one-order URL for the top frame, which points at the OrderPaymentSelection servlet. The script
 * it writes shares the "order" object held by the parent frame, saving the lower frame's payment
 * fields into it and checking them before the panel is left.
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

/**
 * Servlet page that keeps no per-request state in fields; everything for a request lives in locals
 * of _jspService, so one instance can serve many requests at once.
 */
public class _OrderPaymentPageB2C extends HttpJspBase 
{

    public _OrderPaymentPageB2C( )
    {
    }

    /**
     * Static flag set once _jspx_init has returned, so later requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so the first-request guard in _jspService only sets the flag.
     */
    public final void _jspx_init() throws JspException
    {
}
   //This string is not used in B2C.
   static final String fHeader = "";

  /**
   * Writes the whole response in one pass: headers, the head with its script, then a two-frame
   * frameset whose top frame URL depends on which orders have items.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // Any tag objects pushed here are popped and released in the finally block, whether or not the
    // request fails.
    Stack _jspx_iTagStack = new Stack(); // for storing instantiated tag extension objects

    try {
      // Checked once without a lock and again inside synchronized(this), so only one thread runs
      // _jspx_init while the others wait and then skip it.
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
      // No error page URL, no session, an 8192-byte buffer and auto-flush; the buffer lets the
      // catch block throw away partial output before the exception is handled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
     			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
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
  out.write("\r\n\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n");

// content type and no-cache headers
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

//This is the general page of the order payment flow, used for when you want to edit the payment information
//for ONE or TWO orders, given by the firstOrderId and secondOrderId parameters.

// The order object will look like this:

//order = {firstOrder: {payment: {25:note, 3:ads, 99:dfsd, paymentTCId:3}, id : 2345},
	//secondOrder: {payment : {a:b, c:s, e: d, paymentTCId:6}, id : 43454} }

OrderDataBean orderDB = new OrderDataBean();
OrderDataBean secondOrderDB = new OrderDataBean();

JSPHelper helper = null;
CommandContext cmdContext = null;


Locale jLocale = null;
// The CommandContext attribute must be present; if it is missing, the cast value is null,
// getLocale throws, and the catch block hands the exception to the page context.
jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
// Locale-specific text table; each label below is fetched by key and cast to String before
// escaping.
Hashtable orderProperties2 = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);

///////////////////////////////////////////////////////////////////////////////////////////////
//1. Path to the command context
///////////////////////////////////////////////////////////////////////////////////////////////
String store_id = null;
String localeName = null;
cmdContext = (CommandContext)request.getAttribute("CommandContext");
store_id = cmdContext.getStoreId().toString();
// localeName goes unescaped into the selection frame URL as its locale parameter.
localeName = cmdContext.getLocale().toString();


///////////////////////////////////////////////////////////////////////////////////////////////
//2. Get parameters from the request
///////////////////////////////////////////////////////////////////////////////////////////////
helper = new JSPHelper(request);
// Either id may be null or empty; the checks below treat both the same as "no order".
String firstOrderId = helper.getParameter("firstOrderId");
String secondOrderId = helper.getParameter("secondOrderId");

boolean hasFirstOrderItems = false;		//stores if we found any OrderItems on order1
boolean hasSecondOrderItems = false;	//stores if we found any OrderItems on order2
  	

// Activation loads the bean for the id set just before it; hasFirstOrderItems becomes true only if
// the loaded order has at least one OrderItem bean.
if (firstOrderId != null && !firstOrderId.equals("")) {
   orderDB.setOrderId(firstOrderId);
   DataBeanManager.activate(orderDB, request);
   if ( orderDB.getOrderItemDataBeans().length != 0 ) 
      //there are orderItems
      hasFirstOrderItems = true;	     
}	 
// Same loading and item check for the second order, done independently, so either order may be
// loaded without the other.
if (secondOrderId != null && !secondOrderId.equals("")) {
   secondOrderDB.setOrderId(secondOrderId);
   DataBeanManager.activate(secondOrderDB, request);
   if ( secondOrderDB.getOrderItemDataBeans().length != 0 ) 
      //there are orderItems
      hasSecondOrderItems = true;	     
} 

// Two-order mode needs items on both; for example, 2 items on the first order and 0 on the second
// gives false, and the single-order branch for firstOrderId is used.
boolean displayMultiOrderPanel = false;
if (hasFirstOrderItems && hasSecondOrderItems)
   displayMultiOrderPanel = true;	


// Text placed in HTML goes through toHTML, while text placed inside script string literals below
// goes through toJavaScript.
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   <TITLE>");
out.print( UIUtil.toHTML((String)orderProperties2.get("paymentOptionTitle") ));
out.write("</TITLE>\r\n   <link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
// checkForErrors splits the parent's error parameter on "_": one token, such as "emptyEntries",
// shows the one-order message, and two tokens, such as "nothingSelected_43454", show the two-order
// message.
out.write("\" type=\"text/css\">\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/ConvertToXML.js\"></script>\r\n   <script>\r\n   \r\n   \tvar order = parent.get(\"order\");\r\n   \t\r\n      ////////////////////////////////////////////////////////\r\n      // Initialize the state of this page                  //\r\n      ////////////////////////////////////////////////////////\r\n      function initializeState() \r\n      {\r\n      \t\r\n         checkForErrors();\r\n         parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n      function checkForErrors() {         \r\n         if ( defined(parent.getErrorParams()) ) {\r\n            errorCode = parent.getErrorParams();\r\n            errorTokens = errorCode.split(\"_\");\r\n            \r\n            if (errorTokens.length == 1) {\r\n               if (errorTokens[0] == \"emptyEntries\") {\r\n                  alertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("paymentErrorMsg") ));
out.write("\");\r\n               } else if (errorTokens[0] == \"nothingSelected\") {\r\n                  alertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("selectPaymentType") ));
out.write("\");\r\n               }\r\n            }\r\n\r\n            if (errorTokens.length == 2) {\r\n               if (errorTokens[0] == \"emptyEntries\") {\r\n                  message = \"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("paymentErrorMsg2Orders") ));
// %1 in the two-order message is replaced with the second token; for "emptyEntries_43454" the
// alert names order 43454.
out.write("\".replace(/%1/, errorTokens[1]);\r\n                  alertDialog(message);\r\n               } else if (errorTokens[0] == \"nothingSelected\") {\r\n                  message = \"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("selectPaymentType2Orders") ));
// checkPayment returns "emptyEntries" if any field other than paymentTCId is empty, and
// "nothingSelected" if the payment is undefined or has no fields. savePanelData picks the order
// entry named by displayPaymentFor and copies every field of the lower frame's form f1. Non-empty
// paymentProfile values then replace only keys already in that payment, and a non-empty PO number
// is added. billingAddressId is moved from the payment onto the order itself before the payment is
// stored.
out.write("\".replace(/%1/, errorTokens[1]);\r\n                  alertDialog(message);\r\n               }\r\n            }            \r\n         }\r\n      }\r\n  \r\n  \r\n      function checkPayment(payment) {\r\n         var returnCode = \"fine\";\r\n    \r\n         if ( defined(payment) && payment.length != 0 ) {\r\n            paymentNotSelected = \"true\";\r\n            for (var i in payment) {\r\n               paymentNotSelected = \"false\";\r\n    \t       if ( (payment[i] == \"\") && (i != \"paymentTCId\") ) {\r\n    \t          returnCode = \"emptyEntries\";\r\n    \t          break;\r\n    \t       }\r\n            }\r\n            if (paymentNotSelected == \"true\") {\r\n               returnCode = \"nothingSelected\";\r\n            }\r\n         } else {\r\n            returnCode = \"nothingSelected\";\r\n         }\r\n         \r\n         return returnCode;\r\n      }\r\n      \r\n      //function that removes the specific field name from the object.\r\n      //returns the new object without the field.\r\n      function removeFromObj(fieldName, anObj) {\r\n         var newObj = new Object();\r\n         for (var i in anObj) {\r\n            if (i != fieldName) {\r\n               newObj[i] = anObj[i];\r\n            }\r\n         }\r\n         return newObj;\r\n      }\r\n      \r\n      //used to save the data in the panel to the model in both Notebook and Wizard\r\n      function savePanelData() {\r\n         var order = parent.get(\"order\");         \r\n         var orderToChange = order[OrderPaymentSelection.document.form1.displayPaymentFor.value];\r\n         var payment = new Object();\r\n         \r\n         // save all payment fields that are in the snipplet\r\n         if ( defined(OrderPaymentResult.document.f1) ) {\r\n            var paymentResultsForm = OrderPaymentResult.document.f1;\r\n            var numberOfElements = paymentResultsForm.elements.length;\r\n           \r\n            var selectedIndex;\r\n         \r\n            for (var i=0;i<numberOfElements;i++) {\r\n               if ( paymentResultsForm.elements[i].type == \"select-one\" ) {\r\n                  selectedIndex = paymentResultsForm.elements[i].selectedIndex;\r\n                  payment[paymentResultsForm.elements[i].name] = paymentResultsForm.elements[i].options[selectedIndex].value;\r\n               } else {\r\n                  payment[paymentResultsForm.elements[i].name] = paymentResultsForm.elements[i].value;\r\n               }\r\n            }\r\n         }\r\n         \r\n         var paymentProfile = parent.get(\"paymentProfile\");\r\n         if (defined(paymentProfile)) {\r\n            for (var i in paymentProfile) {\r\n               if (defined(payment[i]) && paymentProfile[i] != \"\")\r\n                  payment[i] = paymentProfile[i];\r\n            }\r\n         }\r\n         \r\n         \r\n         // save the PurchaseOrderNumber (Optional field) if it is not empty\r\n         // 1. assumption that there is only one element in form\r\n         if ( defined(this.OrderPaymentPONumber) && defined(this.OrderPaymentPONumber.document.f1) ) {\r\n            var paymentPONumberForm = OrderPaymentPONumber.document.f1;\r\n            if ( paymentPONumberForm.elements[0].value != \"\" ) {\r\n               payment[paymentPONumberForm.elements[0].name] = paymentPONumberForm.elements[0].value;\r\n            }\r\n         }\r\n         \r\n         //save billing address id if defined in the payment object\r\n         if (defined(payment[\"billingAddressId\"])) {\r\n            updateEntry(orderToChange, \"billingAddressId\", payment[\"billingAddressId\"]);\r\n            payment = removeFromObj(\"billingAddressId\", payment);\r\n         }\r\n         \r\n         // save the payment object into the \"model\"\r\n         updateEntry(orderToChange, \"payment\", payment);\r\n      }\r\n\r\n     \r\n      function validatePanelData() {\r\n         var order = parent.get(\"order\");\r\n         var orderWithProblems = \"\";\r\n         var paymentProblems = \"fine\";\r\n         \r\n         if ( defined(order[\"firstOrder\"]) ) {\r\n            var firstOrder = order[\"firstOrder\"];\r\n         }\r\n         \r\n         if ( defined(order[\"secondOrder\"]) ) {\r\n            var secondOrder = order[\"secondOrder\"];\r\n         }\r\n         \r\n         if ( defined(firstOrder) && (firstOrder.hasItems != \"false\") ) {\r\n            var paymentProblems = checkPayment(firstOrder[\"payment\"]);\r\n            if ( defined(secondOrder) && (secondOrder.hasItems != \"false\") )\r\n               orderWithProblems = firstOrder[\"id\"];\r\n         }\r\n\r\n         if ( paymentProblems == \"fine\" && defined(secondOrder) && (secondOrder.hasItems != \"false\") ) {\r\n            var paymentProblems = checkPayment(secondOrder[\"payment\"]);\r\n            if ( defined(firstOrder) && (firstOrder.hasItems != \"false\") )\r\n               orderWithProblems = secondOrder[\"id\"];            \r\n         }\r\n         \r\n         if ( (paymentProblems == \"emptyEntries\") && (orderWithProblems == \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            alertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("paymentErrorMsg") ));
// validatePanelData checks the second order only if the first came back "fine". orderWithProblems
// holds an order id only when both orders exist and have items, which picks the one-order or the
// two-order alert below.
out.write("\");\r\n            return false;\r\n         }\r\n         if ( (paymentProblems == \"emptyEntries\") && (orderWithProblems != \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            message = \"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("paymentErrorMsg2Orders") ));
// The two-order alert names the failing order; for example, an empty field on order 2345, when
// both orders have items, puts 2345 in place of %1.
out.write("\".replace(/%1/, orderWithProblems);\r\n            alertDialog(message);\r\n            return false;\r\n         }\r\n         if ( (paymentProblems == \"nothingSelected\") && (orderWithProblems == \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            alertDialog(\"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("selectPaymentType") ));
out.write("\");\r\n            return false;\r\n         }\r\n         if ( (paymentProblems == \"nothingSelected\") && (orderWithProblems != \"\") ) {\r\n            //gotoPanel(\"selectPaymentOptionTab\");\r\n            message = \"");
out.print( UIUtil.toJavaScript((String)orderProperties2.get("selectPaymentType2Orders") ));
// Each failed check returns false so the caller can stop leaving the panel; visibleList only
// changes select elements in frames whose documents have finished loading, and the frameset splits
// the window into two equal rows.
out.write("\".replace(/%1/, orderWithProblems);\r\n            alertDialog(message);\r\n            return false;\r\n         }\r\n                  \r\n         return true;\r\n      }\r\n\r\n      function visibleList(s)\r\n      {\r\n         if (!this.OrderPaymentSelection || this.OrderPaymentSelection.document.readyState != \"complete\")\r\n            return;\r\n   \r\n         if (this.OrderPaymentSelection.document.forms[0])\r\n            for (var i = 0; i < this.OrderPaymentSelection.document.forms[0].elements.length; i++) {\r\n                  if (this.OrderPaymentSelection.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n                     this.OrderPaymentSelection.document.forms[0].elements[i].style.visibility = s;\r\n                  }\r\n            }\r\n\r\n         if (!this.OrderPaymentResult || this.OrderPaymentResult.document.readyState != \"complete\")\r\n            return;\r\n   \r\n         if (this.OrderPaymentResult.document.forms[0])\r\n            for (var i = 0; i < this.OrderPaymentResult.document.forms[0].elements.length; i++) {\r\n                  if (this.OrderPaymentResult.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n                     this.OrderPaymentResult.document.forms[0].elements[i].style.visibility = s;\r\n                  }\r\n            }\r\n\r\n      }\r\n\r\n      </script>\r\n</HEAD>\r\n\r\n<FRAMESET ROWS=\"*, *\" BORDER=0>\r\n  <FRAME NAME=\"OrderPaymentSelection\" TITLE=\"");
out.print( UIUtil.toHTML((String)orderProperties2.get("selectPaymentOptionTab_title") ));
out.write("\"\r\n");


//Both orders have items, so payment is selected for two orders.
if (displayMultiOrderPanel) {
    // Both orders have items: multiOrder=true and displayPaymentFor=firstOrder open the selection
    // frame on the first order, and both ids are passed HTML-escaped because they sit inside the
    // SRC attribute.
    out.write("\r\n    SRC=\"/webapp/wcs/tools/servlet/OrderPaymentSelection?locale=");
    out.print(localeName);
    out.write("&multiOrder=true&displayPaymentFor=firstOrder&");
    out.print("firstOrderId");
    out.write("=");
    out.print(UIUtil.toHTML(firstOrderId));
    out.write("&");
    out.print("secondOrderId");
    out.write("=");
    out.print(UIUtil.toHTML(secondOrderId));
    out.write("\"\r\n");
}
else if (hasFirstOrderItems) {
    // Only the first order has items, so only firstOrderId is passed and multiOrder is false.
    out.write("\r\n    SRC=\"/webapp/wcs/tools/servlet/OrderPaymentSelection?locale=");
    out.print(localeName);
    out.write("&multiOrder=false&");
    out.print("firstOrderId");
    out.write("=");
    out.print(UIUtil.toHTML(firstOrderId));
    out.write("\"\r\n");
}
else {
    // Reached when only the second order has items, and also when neither order has items; in both
    // cases only secondOrderId is passed.
    out.write("\r\n    SRC=\"/webapp/wcs/tools/servlet/OrderPaymentSelection?locale=");
    out.print(localeName);
    out.write("&multiOrder=false&");
    out.print("secondOrderId");
    out.write("=");
    out.print(UIUtil.toHTML(secondOrderId));
    out.write("\"\r\n");
}
// The lower frame starts on a blank page; savePanelData reads its form f1 only if that form is
// defined, so saving before a payment form loads stores an empty payment.
out.write("\r\n    FRAMEBORDER=\"0\"\r\n    BORDER=\"0\"\r\n    NORESIZE\r\n    SCROLLING=\"auto\"\r\n    MARGINWIDTH=15\r\n    MARGINHEIGHT=15>\r\n  <FRAME NAME=\"OrderPaymentResult\"\r\n    SRC=\"/wcs/tools/common/blank.html\"\r\n    TITLE=\"");
out.print( UIUtil.toHTML((String)orderProperties2.get("paymentSelectMethod") ));
out.write("\"\r\n    FRAMEBORDER=\"0\" \r\n    BORDER=\"0\" \r\n    NORESIZE \r\n    SCROLLING=\"auto\" \r\n    MARGINWIDTH=15 \r\n    MARGINHEIGHT=0>\r\n  </FRAMESET>\r\n</HTML>\r\n\r\n\r\n\r\n");
     } catch (Throwable t) {
		// Buffered output is discarded first, so whatever the page context writes for the error is
		// not appended to a half-written frameset.
		if (out != null && out.getBufferSize() != 0)
		  out.clearBuffer();
		// pageContext is still null if the failure came before getPageContext returned, and in
		// that case this handler is not called.
		if (pageContext != null) pageContext.handlePageException(t);
     }
     finally {
       // Release any instantiated tags
       while (!_jspx_iTagStack.empty())
	 ((Tag) _jspx_iTagStack.pop()).release();
   	   // The page context goes back to the factory after every request, whether it succeeded or
   	   // failed, as long as the factory was obtained.
   	   if (_jspxFactory != null)
	     _jspxFactory.releasePageContext(pageContext);}
   }}
