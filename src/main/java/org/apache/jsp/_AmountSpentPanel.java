/*
 * Renders the HTML panel where a user picks how a customer segment's amount-spent criterion
 * applies: not used, zero, greater than, less than, or a range. For each request, the service
 * method reads the locale and language id from the request's command context. It loads localized
 * strings and the default currency, then writes the page, putting the currency and language id
 * into the page's client-side scripts. On load those scripts copy values from the parent frame's
 * shared "segmentDetails" object into the form and format them as currency; on save they turn the
 * entries back into numbers and write them into the same object. Failures clear the buffered
 * output and go to the page-exception handler, and the finally block releases tags and the page
 * context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.segmentation.SegmentDefaultCurrencyDataBean;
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

public class _AmountSpentPanel extends HttpJspBase {


	/**
	 * Static, so one flag covers all instances; it is set only after _jspx_init returns, which
	 * means a failing init is retried on the next request.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * The body is empty, so the first request only sets the flag.
	 */
	public final void _jspx_init() throws JspException {
	}

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

    // Jasper-added variable
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Any tag handlers pushed onto this stack are released in the finally block, even when the
    // page fails.
    Stack _jspx_tags = new Stack();

    // end of Jasper-added variable


    try {
		// Double-checked test: the outer check skips the lock once init has run, and the inner
		// check stops two concurrent first requests from both running init.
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
      // No error page URL, a session, an 8192-byte buffer and autoflush; page output collects in
      // that buffer before it reaches the client.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // Replaces the ISO-8859-1 content type set at the start of the method, so the page is
      // declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
 
  // The request must carry this attribute; if it is absent, getLocale throws, and the catch block
  // passes the exception to the page-exception handler.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  Locale locale = commandContext.getLocale();
  // If a key is missing from this table, print outputs the text "null" in its place.
  Hashtable resources = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);
  SegmentDefaultCurrencyDataBean bean = new SegmentDefaultCurrencyDataBean();
  // The bean is activated against the request before its default currency is read below.
  DataBeanManager.activate(bean,request);
  // The currency code is written into every formatting and parsing call in the script and next to
  // each amount field.
  String defaultCurrency = bean.getDefaultCurrency();
  Integer languageId = commandContext.getLanguageId();



      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( resources.get("amountSpentPanelTitle"));
      // showDivisions shows the single-value block for doNotUse, zero, greaterThan and lessThan,
      // and the range block only for range; choosing zero also loads 0 into the field and disables
      // it, and doNotUse disables it as well.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction showDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print("amountSpentOp");
      out.write(");\r\n    showDivision(document.all.amountSpentValueDiv, (radioValue == \"");
      out.print("doNotUse");
      out.write("\" ||\r\n                                                    radioValue == \"");
      out.print("zero");
      out.write("\" ||\r\n                                                    radioValue == \"");
      out.print("greaterThan");
      out.write("\" ||\r\n                                                    radioValue == \"");
      out.print("lessThan");
      out.write("\"));\r\n\r\n    showDivision(document.all.amountSpentRangeDiv, radioValue == \"");
      out.print("range");
      out.write("\");\r\n\r\n    if (radioValue == \"");
      out.print("zero");
      out.write("\")\r\n     {\r\n      loadValue(");
      out.print("amountSpentValue");
      out.write(", 0);\r\n     }\r\n\r\n    disableItem(");
      out.print("amountSpentValue");
      out.write(", (radioValue == \"");
      out.print("doNotUse");
      out.write("\" ||\r\n                                                                   radioValue == \"");
      out.print("zero");
      // loadCurrencyValue caps values above maxCurrencyValue, shows non-numeric text unchanged,
      // and blanks the field when formatting gives "NaN"; for example, a stored "abc" is shown
      // again as "abc", so invalid input survives a reload.
      out.write("\"));\r\n   }\r\n }\r\n\r\nfunction loadCurrencyValue(entryField, value)\r\n {\r\n\r\n  var currencyValue = parent.numberToCurrency(value, \"");
      out.print( defaultCurrency );
      out.write("\", ");
      out.print( languageId );
      out.write(");\r\n\r\n  if (value > maxCurrencyValue)\r\n   {\r\n    entryField.value = parent.numberToCurrency(maxCurrencyValue, \"");
      out.print( defaultCurrency );
      out.write("\", ");
      out.print( languageId );
      // loadPanelData tells the parent the content has loaded, restores the radio and the three
      // amounts from segmentDetails, and then calls showDivisions so the visible block matches the
      // restored radio.
      out.write(");\r\n   }\r\n  else if (isNaN(value))\r\n   {\r\n    entryField.value = value;\r\n   }\r\n  else if (currencyValue === \"NaN\")\r\n   {\r\n    entryField.value = \"\";\r\n   }\r\n  else\r\n   {\r\n    entryField.value = currencyValue;\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print("amountSpentOp");
      out.write(", o.");
      out.print("amountSpentOp");
      out.write(");\r\n        loadCurrencyValue(");
      out.print("amountSpentValue");
      out.write(", o.");
      out.print("amountSpentValue");
      out.write(");\r\n        loadCurrencyValue(");
      out.print("amountSpentValue1");
      out.write(", o.");
      out.print("amountSpentValue1");
      out.write(");\r\n        loadCurrencyValue(");
      out.print("amountSpentValue2");
      out.write(", o.");
      out.print("amountSpentValue2");
      out.write(");\r\n       }\r\n     }\r\n    showDivisions();\r\n");
/* Display the invalid value alert if necessary. */
      out.write("    if (parent.get && parent.get(\"");
      // The three invalid flags are checked in order (value, value1, value2), and only the first
      // one set raises an alert; each flag is removed when shown, so its alert appears once, and
      // with no flag set the first radio gets focus.
      out.print("invalidAmountSpentValue");
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print("invalidAmountSpentValue");
      out.write("\");\r\n      alertDialog(\"");
      // The message is escaped for use inside a double-quoted script string.
      out.print(  UIUtil.toJavaScript((String)resources.get("invalidAmount")) );
      out.write("\");\r\n      ");
      out.print("amountSpentValue");
      out.write(".select();\r\n      ");
      out.print("amountSpentValue");
      out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
      out.print("invalidAmountSpentValue1");
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print("invalidAmountSpentValue1");
      out.write("\");\r\n      alertDialog(\"");
      out.print(  UIUtil.toJavaScript((String)resources.get("invalidAmount")) );
      out.write("\");\r\n      ");
      out.print("amountSpentValue1");
      out.write(".select();\r\n      ");
      out.print("amountSpentValue1");
      out.write(".focus();\r\n     }\r\n    else if (parent.get && parent.get(\"");
      out.print("invalidAmountSpentValue2");
      out.write("\", false))\r\n     {\r\n      parent.remove(\"");
      out.print("invalidAmountSpentValue2");
      out.write("\");\r\n      alertDialog(\"");
      out.print(  UIUtil.toJavaScript((String)resources.get("invalidAmount")) );
      out.write("\");\r\n      ");
      out.print("amountSpentValue2");
      out.write(".select();\r\n      ");
      out.print("amountSpentValue2");
      out.write(".focus();\r\n     }\r\n    else\r\n     {\r\n      ");
      out.print("amountSpentOp");
      // getCurrencyValue keeps the raw text when it is already a plain number or cannot be parsed,
      // and otherwise returns the parsed number; "12" stays the string "12", "abc" stays "abc",
      // and formatted text that currencyToNumber reads as 1200 returns 1200.
      out.write("[0].focus();\r\n     }\r\n   }\r\n }\r\n\r\nfunction getCurrencyValue(entryField)\r\n {\r\n  var value = parent.currencyToNumber(entryField.value, \"");
      out.print( defaultCurrency );
      out.write("\", ");
      out.print( languageId );
      // savePanelData writes the radio value and all three amounts into segmentDetails, whichever
      // option is selected.
      out.write(");\r\n  if (!isNaN(entryField.value) || isNaN(value)) {\r\n    return entryField.value;\r\n  }\r\n  return value;\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print("amountSpentOp");
      out.write(" = getRadioValue(");
      out.print("amountSpentOp");
      out.write(");\r\n        o.");
      out.print("amountSpentValue");
      out.write(" = getCurrencyValue(");
      out.print("amountSpentValue");
      out.write(");\r\n        o.");
      out.print("amountSpentValue1");
      out.write(" = getCurrencyValue(");
      out.print("amountSpentValue1");
      out.write(");\r\n        o.");
      out.print("amountSpentValue2");
      out.write(" = getCurrencyValue(");
      out.print("amountSpentValue2");
      // The body's onload handler runs loadPanelData, so the form is filled only after the whole
      // page has been parsed.
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print( resources.get("amountSpentPanelTitle"));
      out.write("</H1>\r\n\r\n<P>");
      out.print( resources.get("amountSpentPanelPrompt"));
      // The form's action is "javascript:", so values reach the parent through savePanelData
      // rather than through a form post.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("amountSpentOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("doNotUse");
      // doNotUse starts checked; loadPanelData then restores any saved choice.
      out.write("\" ONCLICK=\"showDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("doNotUseAmountSpent"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("amountSpentOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("zero");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("amountSpentZero"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("amountSpentOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("greaterThan");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("amountSpentGreaterThan"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("amountSpentOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("lessThan");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("amountSpentLessThan"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("amountSpentOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("range");
      out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("amountSpentRange"));
      // Both blocks start hidden, and showDivisions reveals the one that matches the selected
      // radio.
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n<BR>\r\n\r\n<DIV id=\"amountSpentValueDiv\" style=\"display: none\">\r\n<P>");
      out.print( resources.get("amountSpentValuePrompt"));
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print("amountSpentValue");
      out.write("\" SIZE=\"8\">\r\n");
      out.print( defaultCurrency );
      out.write("\r\n</DIV>\r\n\r\n<DIV id=\"amountSpentRangeDiv\" style=\"display: none\">\r\n<P>");
      out.print( resources.get("amountSpentValue1Prompt"));
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print("amountSpentValue1");
      out.write("\" SIZE=\"8\">\r\n");
      out.print( defaultCurrency );
      out.write("\r\n<BR>\r\n");
      out.print( resources.get("amountSpentValue2Prompt"));
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print("amountSpentValue2");
      out.write("\" SIZE=\"8\">\r\n");
      out.print( defaultCurrency );
      out.write("\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
}
			catch (Throwable t) {
				// Discards the partly written page so that the error output is not appended to it.
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				if (pageContext != null) {
					// pageContext is null when the failure came before it was obtained, and then
					// the exception is dropped and the method returns.
					pageContext.handlePageException(t);
				}
				return;
			}
		finally {
		while (!_jspx_tags.empty()) {
			((Tag)_jspx_tags.pop()).release();
		}
      // Returns the page context to the factory; the null check covers a failure before the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
	}

}
