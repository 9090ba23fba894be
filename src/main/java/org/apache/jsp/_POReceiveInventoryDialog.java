/*
 * Renders the dialog page for receiving inventory against a purchase order. It reads the locale,
 * language, store and its supported currencies from the request's command context, plus item and
 * vendor values from request parameters. It then writes an HTML form whose embedded script checks
 * quantity, unit cost, date and comments and stores the entered values in the parent frame through
 * parent.put. Script functions rely on each other in order: currArray must run before
 * loadDiscCurr, and validatePanelData is expected to pass before savePanelData reads the fields.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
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
 * Servlet for the page; all output and request handling happen in _jspService, and the only shared
 * state is the static init flag.
 */
public class _POReceiveInventoryDialog extends HttpJspBase
{ static final String fHeader = "";
 /**
  * Static, so the one-time init runs once per class load rather than per request.
  */
 static private boolean _jspx_inited = false;
 /**
  * Init hook with an empty body; it is called once under the lock in _jspService.
  */
 public final void _jspx_init()
  throws JspException
  {
  }
 /**
  * Builds the whole page into the page context writer. Any Throwable is passed to the page
  * context's exception handling, and the context is always released in the finally block.
  */
 public void _jspService(HttpServletRequest request, HttpServletResponse  response)
    throws IOException, ServletException {



        // Declared before the try so the catch and finally blocks can test them for null when a
        // failure happens before they are assigned.
        JspFactory factory = null;
        PageContext _jspx_page_context = null;
        Object session = null;
    	javax.servlet.ServletConfig config = null;
        Object application = null;
        JspWriter out = null;
        Object page = this;
        java.util.Stack _jspx_tagstack = new Stack();
        try {       

    // Double-checked locking. The outer test skips the lock once init has run, and the inner test
    // stops a second thread that waited on the lock from running init again.
    if (_jspx_inited == false) {
      synchronized (this) {
        if (_jspx_inited == false) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
        factory = JspFactory.getDefaultFactory();
        response.setContentType( "text/html;charset=ISO-8859-1");
        // Arguments are no error page, no session, an 8192-byte buffer and autoflush on. The
        // buffer is what lets the catch block discard partial output.
        _jspx_page_context = factory.getPageContext( this, request, response, "",false, 8192, true);
        application = _jspx_page_context.getServletContext();
        config = _jspx_page_context.getServletConfig();
        out = _jspx_page_context.getOut();
 out.write("\t\t\t\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n \r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
                    // Replaces the ISO-8859-1 type set above, so the page is sent as UTF-8 for
                    // localized text.
                    response.setContentType("text/html;charset=UTF-8");

 out.write("\r\n\r\n");
				  // These three headers keep browsers and proxies from serving a cached copy, so
				  // the form always opens empty.
				  response.setHeader ("Pragma", "No-cache");  
				  out.write("\r\n");
				  response.setDateHeader ("Expires", 0); 
				 out.write("\r\n");
				  response.setHeader ("Cache-Control", "no-cache");  
				  out.write("\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n\r\n");
 
	response.setContentType("text/html;charset=UTF-8");

	//Gets the command context and other values
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
        // The locale picks both the resource bundle and the stylesheet, while languageId is passed
        // into every client-side number and currency conversion.
        Locale         jLocale        = commandContext.getLocale();
        // Every user-visible label and alert text below is looked up in this table by key.
        Hashtable      nls            = (Hashtable) ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);
        String languageId = commandContext.getLanguageId().toString();

	//Gets the storeId
        Integer storeIdChk = commandContext.getStoreId();
        String storeId = storeIdChk.toString();
	    // The store found here decides which currencies appear in the Currency drop-down.
	    StoreAccessBean currentStore = WcsApp.storeRegistry.find(storeIdChk); 
	    String[] supportedCurrencies = CurrencyManager.getInstance().getSupportedCurrencies(currentStore);
        
    	//Get the required values
       	String uOM = request.getParameter("uOM");
    	String vendorId = request.getParameter("vendorId");
       	String ffmcenterId = request.getParameter("ffmcenterId");
       	String raDetailId = request.getParameter("raDetailId");
       	String itemSpcId = request.getParameter("itemSpcId");
       	String received = request.getParameter("received");
       	// Escaped and wrapped in single quotes so it lands in the script as a string literal. For
       	// example, received=5 becomes '5'. When absent it stays null and prints as the bare word
       	// null, so strToInteger receives a script null.
       	received = received == null ? null : "'" + UIUtil.toJavaScript(received) + "'";

 out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
 out.print(UIUtil.getCSSFile(jLocale));
 // totalCost runs when the unit cost field loses focus. 2147483647 is the largest 32-bit signed
 // integer and is the cap for the entered quantity.
 out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\n\r\n\r\nfunction trimQuantity(){\r\ndocument.receiveForm.QTYRECEIVING.value=trim(document.receiveForm.QTYRECEIVING.value);\r\n\r\n}\r\n\r\n\r\nfunction totalCost()\r\n{\r\n\r\nvar quantity = trim(document.receiveForm.QTYRECEIVING.value);\r\nvar newQuantity = quantity;\r\nvar cost=trim(document.receiveForm.UNITCOST.value);\r\n\r\nif (quantity > 2147483647){ // Validate the largest value\r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("QuantityLimit")));
 // The already-received amount and the new quantity are converted with the user's language, so the
 // sum below is numeric rather than string concatenation.
 out.write("');\r\n  document.receiveForm.QTYRECEIVING.select();\r\n  document.receiveForm.QTYRECEIVING.focus();\r\n  return false;\r\n}\r\n\r\nvar received = parent.strToInteger(");
 out.print(received);
 out.write(",  \"");
 out.print(languageId);
 out.write("\");\r\n\r\nquantity = parent.strToInteger(quantity,  \"");
 out.print(languageId);
 // Rejects a receipt that would push the running total over the 32-bit cap. For example, received
 // 2147483000 plus 1000 gives 2147484000, which is over the limit, so the alert is shown.
 out.write("\");\r\nvar maximum = 0;\r\nmaximum = quantity + received;\r\n\r\nif (maximum > 2147483647){ \r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("QuantityLimitation")));
 // A quantity must be a positive whole number. Zero is rejected explicitly as well.
 out.write("');\r\n  document.receiveForm.QTYRECEIVING.select();\r\n  document.receiveForm.QTYRECEIVING.focus();\r\n  return false;\r\n}\r\n\r\n\r\nif ( !isValidPositiveInteger(newQuantity)|newQuantity==0){ // Validate positive quantity\r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidQuantity")));
 // Cost is compared before currency parsing, so this catches a negative value or more than eleven
 // integer digits as typed.
 out.write("');\r\n  document.receiveForm.QTYRECEIVING.select();\r\n  document.receiveForm.QTYRECEIVING.focus();\r\n  return false;\r\n}\r\n\r\n\r\nif (cost < 0|cost>99999999999){ // Validate Unit Cost\r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidUnitCost")));
 out.write("');\r\n  document.receiveForm.UNITCOST.select();\r\n  document.receiveForm.UNITCOST.focus();\r\n  return false;\r\n}\r\n\r\n\r\nif ( !parent.isValidCurrency(cost, document.receiveForm.Currency.value, \"");
 out.print(languageId);
 out.write("\")){ //Validate applicable Currency\r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidUnitCost")));
 // Locale currency text is turned into a plain number before it is multiplied.
 out.write("');\r\n  document.receiveForm.UNITCOST.select();\r\n  document.receiveForm.UNITCOST.focus();\r\n  return false;\r\n}\r\n\r\n\r\nvar convertedCost = parent.currencyToNumber(cost, document.receiveForm.Currency.value, \"");
 out.print(languageId);
 // The total is rounded to two places and then formatted back to currency. For example, 3 units at
 // 2.50 give 7.5, which is shown as the formatted 7.50.
 out.write("\");\r\n\r\n\r\nvar total;\r\ntotal = newQuantity * convertedCost;\r\ntotal = round(total,2);\r\ntotal = parent.numberToCurrency(total, document.receiveForm.Currency.value, \"");
 out.print(languageId);
 // If formatting produced NaN, the total is blanked and both inputs are cleared so the user starts
 // over.
 out.write("\");\r\ndocument.all.RECEIVINGCOST.innerHTML=total;\r\n\r\n\r\nif (document.all.RECEIVINGCOST.innerHTML == \"NaN\"){\r\n\r\ndocument.all.RECEIVINGCOST.innerHTML=\"\";\r\n\r\n\r\n      alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidTotalCost")));
 // savePanelData copies the form into the parent's model. Unit cost is stored as a plain number,
 // not the formatted text.
 out.write("');\r\n      document.receiveForm.QTYRECEIVING.value = \"\";\r\n      document.receiveForm.UNITCOST.value = \"\";\r\n      document.receiveForm.QTYRECEIVING.focus();\r\n     \r\n }\r\n  \r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\nvar currency = document.receiveForm.Currency.value;\r\nvar qtyReceived = document.receiveForm.QTYRECEIVING.value;\r\nvar receivingCost = document.all.RECEIVINGCOST.innerText;\r\nvar unitCost = parent.currencyToNumber(document.receiveForm.UNITCOST.value, document.receiveForm.Currency.value, \"");
 out.print(languageId);
 out.write("\");\r\nvar rctComments = document.receiveForm.RCTCOMMENTS.value;\r\nvar qtyComments = document.receiveForm.QTYCOMMENTS.value;\r\nvar vendorId = '");
 // Vendor and fulfillment center ids come from request parameters and are escaped for the quoted
 // script literal.
 out.print(vendorId == null ? null : UIUtil.toJavaScript(vendorId));
 out.write("';\r\nvar storeId = '");
 out.print(storeId);
 out.write("';\r\nvar languageId = '");
 out.print(languageId);
 out.write("';\r\nvar ffmcenterId = '");
 out.print(ffmcenterId == null ? null : UIUtil.toJavaScript(ffmcenterId));
 // The receipt date is assembled as YEAR-MONTH-DAY with a zero time, from the three date fields.
 out.write("';\r\nvar receiptDate = document.receiveForm.YEAR1.value + '-' + document.receiveForm.MONTH1.value + '-' + document.receiveForm.DAY1.value + ' 00:00:00.000'; \r\n\r\n\r\nparent.put(\"qtyReceived\",qtyReceived);\r\nparent.put(\"cost\",unitCost);\r\n\r\nparent.put(\"comment2\",qtyComments);\r\nparent.put(\"vendorId\",vendorId);\r\nparent.put(\"storeId\",storeId);\r\nparent.put(\"languageId\",languageId);\r\nparent.put(\"ffmcenterId\",ffmcenterId);\r\nparent.put(\"comment1\",rctComments);\r\nparent.put(\"receiptDate\",receiptDate);\r\nparent.put(\"currency\",currency);\r\n}\r\n\r\nfunction currArray()\r\n{\r\n\r\n\tvar currArray = new Array();\r\n\t");

	// Emits one script assignment per store currency. Two supported currencies produce
	// currArray[0] and currArray[1], in the order the currency manager returned them.
	for (int i=0; i<supportedCurrencies.length; i++) { 

 out.write("\r\n\t\tcurrArray[");
 out.print( i );
 out.write("] = \"");
 out.print( supportedCurrencies[i] );
 out.write("\";\r\n\t\t");

	}

 // The array is stored on the parent under storeCurrArray, which loadDiscCurr reads back to fill
 // the Currency options. setupDate points the calendar at the three date fields. validatePanelData
 // trims both inputs in place before checking them.
 out.write("\r\n\r\n\r\n\tparent.put(\"storeCurrArray\", currArray);\r\n}\r\n\r\nfunction loadDiscCurr()\r\n{\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\r\n\tfor(var a=0; a<storeCurrs.length; a++)\r\n\t{\r\n\t\tdocument.receiveForm.Currency.options[a] = new Option(storeCurrs[a], storeCurrs[a], false, false);\r\n\t}\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.receiveForm.YEAR1;\r\n  window.monthField = document.receiveForm.MONTH1;\r\n  window.dayField = document.receiveForm.DAY1;\r\n}\r\n\r\n\r\nfunction validatePanelData(){\r\n\r\ndocument.receiveForm.QTYRECEIVING.value = trim(document.receiveForm.QTYRECEIVING.value);\r\ndocument.receiveForm.UNITCOST.value=trim(document.receiveForm.UNITCOST.value);\r\n\r\nvar quantity = trim(document.receiveForm.QTYRECEIVING.value);\r\nvar newQuantity = quantity;\r\nvar cost=trim(document.receiveForm.UNITCOST.value);\r\n \r\nvar received = parent.strToInteger(");
 out.print(received);
 out.write(",  \"");
 out.print(languageId);
 out.write("\");\r\n\r\nquantity = parent.strToInteger(quantity,  \"");
 out.print(languageId);
 // Repeats the running-total cap from totalCost, because the user may submit without leaving the
 // unit cost field.
 out.write("\");\r\nvar maximum = 0;\r\nmaximum = quantity + received;\r\n\r\nif (maximum > 2147483647){ \r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("QuantityLimitation")));
 // Unlike totalCost, a bad quantity here also clears the field.
 out.write("');\r\n  document.receiveForm.QTYRECEIVING.select();\r\n  document.receiveForm.QTYRECEIVING.focus();\r\n  return false;\r\n}\r\n\r\n  if ( !isValidPositiveInteger(newQuantity)|newQuantity==0){ // Validate positive quantity\r\n    alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidQuantity")));
 // Currency format is checked before the sign of the cost in this path.
 out.write("');\r\n    document.receiveForm.QTYRECEIVING.value = \"\";\r\n    document.receiveForm.QTYRECEIVING.select();\r\n    document.receiveForm.QTYRECEIVING.focus();\r\n    return false;\r\n}\r\n\r\nif ( !parent.isValidCurrency(cost, document.receiveForm.Currency.value, \"");
 out.print(languageId);
 out.write("\")){ //Validate applicable Currency\r\n   \r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidUnitCost")));
 out.write("');\r\n  document.receiveForm.UNITCOST.select();\r\n  document.receiveForm.UNITCOST.focus();\r\n  return false;\r\n}\r\n\r\n\r\nif (cost < 0){ // Validate Unit Cost\r\n   \r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidUnitCost")));
 // Once both number checks pass, the date and comment checks follow. validatePanelData returns
 // true only when no check failed.
 out.write("');\r\n  document.receiveForm.UNITCOST.select();\r\n  document.receiveForm.UNITCOST.focus();\r\n  return false;\r\n}\r\n\r\nif (quantity > 2147483647){ // Validate the largest value\r\n  alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("quantityOrderedExceed")));
 out.write("');\r\n  document.receiveForm.QTYRECEIVING.select();\r\n  document.receiveForm.QTYRECEIVING.focus();\r\n  return false;\r\n}\r\n\r\n\r\n\r\n\r\n//OTHER VALIDATIONS\r\n\r\n  if (!validDate(document.receiveForm.YEAR1.value , document.receiveForm.MONTH1.value, document.receiveForm.DAY1.value)){\r\n      alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidDate")));
 out.write("');\r\n      document.receiveForm.YEAR1.select();\r\n      document.receiveForm.YEAR1.focus();\r\n      return false;\r\n    }\r\n  \r\n  if ( !isValidPositiveInteger(document.receiveForm.YEAR1.value)) {\r\n        alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("invalidDate")));
 // Each comment field is limited to 254 bytes of UTF-8, not 254 characters, so multibyte text
 // reaches the limit sooner.
 out.write("');\r\n        document.receiveForm.YEAR1.select();\r\n        document.receiveForm.YEAR1.focus();\r\n        return false;\r\n  }\r\n  \r\n  \r\n    var rctcomments = document.receiveForm.RCTCOMMENTS.value;\r\n    if ( !isValidUTF8length( rctcomments, 254 )) \r\n    {\r\n     alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("commentExceedMaxLength")));
 out.write("');\r\n     document.receiveForm.RCTCOMMENTS.select();\r\n     document.receiveForm.RCTCOMMENTS.focus();\r\n     return false;\r\n    }\r\n  \r\n    var qtycomments = document.receiveForm.QTYCOMMENTS.value;\r\n    if ( !isValidUTF8length( qtycomments, 254 )) \r\n    {\r\n      alertDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("commentExceedMaxLength")));
 // Cancel leaves the dialog only after the user confirms the localized prompt.
 out.write("');\r\n      document.receiveForm.QTYCOMMENTS.select();\r\n      document.receiveForm.QTYCOMMENTS.focus();\r\n      return false;\r\n    }\r\n  \r\n return true;  \r\n}\r\n\r\nfunction cancel () {\r\n  var answer = confirmDialog('");
 out.print(UIUtil.toJavaScript((String)nls.get("standardCancelConfirmation")));
 // loadPanelData runs on body load. It must call currArray before loadDiscCurr, since loadDiscCurr
 // reads the array that currArray stores. It then tells the parent the frame has loaded, if the
 // parent supports that. Any click on the document hides the calendar frame.
 out.write("');\r\n  if (answer) top.goBack();\r\n  \r\n}\r\n\r\nfunction loadPanelData()\r\n  \r\n {\r\n  \r\n\r\n  currArray();\r\n  loadDiscCurr();\r\n  \r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData();\" class=\"content\">\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/tools/common/Calendar.jsp\"></IFRAME>\r\n\r\n<H1>");
 out.print(UIUtil.toHTML((String)nls.get("receivingInventoryFor")));
 out.write("</H1>\r\n<FORM NAME=\"receiveForm\" >\r\n");
 out.print(UIUtil.toHTML((String)nls.get("dateRequired")));
 out.write("\r\n<TABLE>\r\n         <TR>\r\n           <TD>");
 out.print(UIUtil.toHTML((String)nls.get("year")));
 out.write("</TD>\r\n           <TD>&nbsp;</TD>\r\n           <TD>");
 out.print(UIUtil.toHTML((String)nls.get("month")));
 out.write("</TD>\r\n           <TD>&nbsp;</TD>\r\n           <TD>");
 out.print(UIUtil.toHTML((String)nls.get("day")));
 // The calendar link calls setupDate first, so the popup knows which fields receive the chosen
 // date.
 out.write("</TD>\r\n         </TR>\r\n         <TR>\r\n           <TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR1 SIZE=4 maxlength=4></TD>\r\n           <TD></TD><TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH1 SIZE=2 maxlength=2></TD>\r\n           <TD></TD><TD><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY1 SIZE=2 maxlength=2></TD>\r\n           <TD>&nbsp;</TD>\r\n           <TD><A HREF=\"javascript:setupDate();showCalendar(document.receiveForm.calImg)\">\r\n             <IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" ALT=\"");
 out.print( nls.get("chooseDate") );
 out.write("\" BORDER=0 id=calImg></A></TD>   \r\n         </TR>\r\n</TABLE>\r\n\r\n\r\n");
 out.print(UIUtil.toHTML((String)nls.get("currency")));
 out.write("  \r\n<BR>\r\n<SELECT NAME=\"Currency\"></SELECT>\r\n<P>\r\n");
 out.print(UIUtil.toHTML((String)nls.get("unitOfMeasure")));
 out.write("  <i>");
 // The unit of measure is shown for reference only and is not sent back through savePanelData.
 out.print( uOM == null ? null : UIUtil.toHTML(uOM) );
 out.write("</i> \r\n<P>\r\n");
 out.print(UIUtil.toHTML((String)nls.get("receivingQty")));
 // Trimming on blur keeps the spaces a user types from failing the integer check.
 out.write("\r\n<BR>\r\n<INPUT TYPE = TEXT VALUE = \"\" NAME=QTYRECEIVING SIZE=10  maxlength=10 onBlur=\"trimQuantity()\"/>\r\n<P>\r\n\r\n");
 out.print(UIUtil.toHTML((String)nls.get("unitCost")));
 // Leaving this field recomputes the total shown in the RECEIVINGCOST span below.
 out.write("\r\n<BR>\r\n<INPUT TYPE = TEXT VALUE = \"\" NAME=UNITCOST SIZE=15 maxlength=13 onBlur=\"totalCost()\"/>\r\n<P>\r\n\r\n");
 out.print(UIUtil.toHTML((String)nls.get("receivingQtyCost")));
 // This span is filled only by totalCost, and savePanelData reads its text.
 out.write(" <i><SPAN id=RECEIVINGCOST></SPAN></i>\r\n<P>\r\n\r\n");
 out.print(UIUtil.toHTML((String)nls.get("Comment1")));
 // The two text areas map to comment1 and comment2 in the parent model.
 out.write("\r\n<BR>\r\n<TEXTAREA NAME= RCTCOMMENTS ROWS=\"2\" COLS=\"50\">\r\n</TEXTAREA>\r\n</BR>\r\n\r\n");
 out.print(UIUtil.toHTML((String)nls.get("Comment2")));
 out.write("\r\n</BR>\r\n<TEXTAREA NAME= QTYCOMMENTS ROWS=\"2\" COLS=\"50\">\r\n</TEXTAREA>\r\n</BR>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch( Throwable t ) {
	    // Discards buffered page output so the error handling does not follow a half-written page.
	    if (out != null && out.getBufferSize() != 0 )
    		out.clearBuffer();
	if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        } finally {
	    // Releases any tag handlers still on the stack, then returns the page context to the
	    // factory, even when the page failed.
	    while (!_jspx_tagstack.empty())
		((Tag) _jspx_tagstack.pop()).release();
	    if( factory != null )
		factory.releasePageContext( _jspx_page_context );
        }
    }
}
