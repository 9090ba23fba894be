/*
 * Renders an HTML panel in which a user picks account countries for a segment and a match mode for
 * them. Each request reads the caller's locale from the CommandContext request attribute, then
 * loads localized strings and the country list through a data bean, and writes the page in one
 * pass. The country list is emitted as a JavaScript array. Client-side functions in the page split
 * that array between a selected list and an available list using a segmentDetails object held by
 * the parent frame, and write the choices back to that object on save. The finally block releases
 * the page context whether rendering succeeds or fails.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.segmentation.SegmentCountriesDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.jsp.tagext.Tag;

public class _AccountCountriesPanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
	/**
	 * Shared by all instances of the class; it is set once the empty _jspx_init has run, and
	 * _jspService checks it under the instance lock.
	 */
	static private boolean _jspx_inited = false;

	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	/**
	 * Handles each request: sets up the page context and writer, writes the panel's HTML and
	 * script, and passes any throwable to the page's exception handling.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;
		Object page = this;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		// Holds tag handlers for the finally block to release; it starts empty on every request.
		java.util.Stack _jspx_resourceInjectionStack = new java.util.Stack();


		try {
			// The unlocked check skips the lock once init has run. The inner check stops a second
			// thread that passed the outer check at the same moment from running init again.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Requests a session and an 8192-character buffer with autoflush, so output stays
			// buffered until the buffer fills or the page ends. This lets the catch block discard
			// a partly written page.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");

out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// Replaces the ISO-8859-1 content type set at the start with UTF-8; the text written so far is
// still held in the buffer.
response.setContentType("text/html;charset=UTF-8");


    // Throws a NullPointerException if the request has no CommandContext attribute, and the catch
    // block below then handles it.
    Locale locale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
    // Holds the localized strings for every title, prompt and button label on the page, keyed by
    // names such as accountCountriesPanelTitle.
    Hashtable segmentationNLS = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);
    SegmentCountriesDataBean segmentCountriesDataBean = new SegmentCountriesDataBean();
    // The bean is activated against this request before getCountries is read.
    DataBeanManager.activate(segmentCountriesDataBean, request);
    SegmentCountriesDataBean.Country[] countries = segmentCountriesDataBean.getCountries();

out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<STYLE type='text/css'>\r\n.selectWidth {width: 320px;}\r\n</STYLE>\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(locale));
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print(segmentationNLS.get("accountCountriesPanelTitle"));
out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nvar allCountries = new Array();\r\n\r\n");
// Emits one allCountries entry per country, holding its display name and abbreviation. For
// example, two countries give allCountries[0] and allCountries[1], each with countryName and
// countryAbbr. With a null array the script gets an empty allCountries, and both lists stay empty.
if (countries != null)
      for (int i = 0; i < countries.length; i++)
       {

out.write("\r\nallCountries[");
out.print(i);
out.write("] = new Object();\r\nallCountries[");
out.print(i);
out.write("].countryName = \"");
out.print(countries[i].getName());
out.write("\";\r\nallCountries[");
out.print(i);
out.write("].countryAbbr = \"");
out.print(countries[i].getAbbr());
out.write("\";\r\n");

       }

// disableDivisions disables both lists and gives both move buttons the disabled class when the
// doNotUse radio is chosen; any other choice enables them. The with block lets field names such as
// accountCountriesOp be used bare, so the names printed here must match the NAME attributes
// written in the form below.
out.write("\r\n\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
out.print("accountCountriesOp");
out.write(");\r\n    disableItem(");
out.print("accountCountries");
out.write(", radioValue == \"");
out.print("doNotUse");
out.write("\");\r\n    disableItem(availableAccountCountries, radioValue == \"");
out.print("doNotUse");
out.write("\");\r\n    if (radioValue == \"");
out.print("doNotUse");
// loadPanelData runs on body load. It reads segmentDetails from the parent frame, restores the
// radio choice, and splits allCountries by abbreviation. For example, allCountries US, CA, FR with
// saved values [CA] puts CA in the selected list and US, FR in the available list, keeping array
// order. Without a segmentDetails object the lists stay empty, but the buttons are still
// initialized, and the parent is told the frame has loaded in either case.
out.write("\")\r\n     {\r\n      removeFromSloshBucketButton.className = 'disabled';\r\n      addToSloshBucketButton.className = 'disabled';\r\n     }\r\n    else\r\n     {\r\n      removeFromSloshBucketButton.className = 'enabled';\r\n      addToSloshBucketButton.className = 'enabled';\r\n     }\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
out.print("segmentDetails");
out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
out.print("accountCountriesOp");
out.write(", o.");
out.print("accountCountriesOp");
out.write(");\r\n        var values = o.");
out.print("accountCountries");
out.write(";\r\n        var currentSelected = 0;\r\n        var currentAvailable = 0;\r\n        for (var i = 0; i < allCountries.length; i++)\r\n         {\r\n          var found = false;\r\n          for (var j = 0; j < values.length; j++)\r\n           {\r\n            if (allCountries[i].countryAbbr == values[j])\r\n             {\r\n              ");
out.print("accountCountries");
out.write(".options[currentSelected] = new Option(allCountries[i].countryName, allCountries[i].countryAbbr);\r\n              currentSelected++;\r\n              found = true;\r\n              break;\r\n             }\r\n           }\r\n          if (!found)\r\n           {\r\n            availableAccountCountries.options[currentAvailable] = new Option(allCountries[i].countryName, allCountries[i].countryAbbr);\r\n            currentAvailable++;\r\n           }\r\n         }\r\n       }\r\n      initializeSloshBuckets(");
out.print("accountCountries");
out.write(",\r\n                             removeFromSloshBucketButton,\r\n                             availableAccountCountries,\r\n                             addToSloshBucketButton);\r\n     }\r\n    disableDivisions();\r\n    ");
out.print("accountCountriesOp");
// savePanelData writes the radio value and the value of every option in the selected list back to
// the parent's segmentDetails object. It saves every option, not only the highlighted ones, and
// the property names match the field names.
out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
out.print("segmentDetails");
out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
out.print("accountCountriesOp");
out.write(" = getRadioValue(");
out.print("accountCountriesOp");
out.write(");\r\n        var values = new Array();\r\n        for (var i = 0; i < ");
out.print("accountCountries");
out.write(".length; i++)\r\n         {\r\n          values[i] = ");
out.print("accountCountries");
out.write(".options[i].value;\r\n         }\r\n        o.");
out.print("accountCountries");
// The add and remove functions move highlighted options between the two lists and refresh the
// button states. They do nothing while doNotUse is chosen, which matches the disabled state set by
// disableDivisions.
out.write(" = values;\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\nfunction addToSelectedAccountCountries()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
out.print("accountCountriesOp");
out.write(");\r\n    if (radioValue != \"");
out.print("doNotUse");
out.write("\")\r\n     {\r\n      move(availableAccountCountries, ");
out.print("accountCountries");
out.write(");\r\n      updateSloshBuckets(");
out.print("accountCountries");
out.write(",\r\n                         addToSloshBucketButton,\r\n                         availableAccountCountries,\r\n                         removeFromSloshBucketButton);\r\n     }\r\n   }\r\n }\r\n\r\nfunction removeFromSelectedAccountCountries()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
out.print("accountCountriesOp");
out.write(");\r\n    if (radioValue != \"");
out.print("doNotUse");
out.write("\")\r\n     {\r\n      move(");
out.print("accountCountries");
out.write(", availableAccountCountries);\r\n      updateSloshBuckets(");
out.print("accountCountries");
out.write(",\r\n                         removeFromSloshBucketButton,\r\n                         availableAccountCountries,\r\n                         addToSloshBucketButton);\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
out.print(segmentationNLS.get("accountCountriesPanelTitle"));
out.write("</H1>\r\n\r\n<P>");
out.print(segmentationNLS.get("accountCountriesPanelPrompt"));
// The four radios share the accountCountriesOp name. Their values doNotUse, oneOf, allOf and
// notOneOf are what savePanelData stores, and doNotUse is checked by default until loadPanelData
// restores a saved value.
out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print("accountCountriesOp");
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print("doNotUse");
out.write("\" ONCLICK=\"disableDivisions()\" CHECKED>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(segmentationNLS.get("doNotUseAccountCountries"));
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print("accountCountriesOp");
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print("oneOf");
out.write("\" ONCLICK=\"disableDivisions()\">\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(segmentationNLS.get("accountCountriesOneOf"));
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print("accountCountriesOp");
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print("allOf");
out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(segmentationNLS.get("accountCountriesAllOf"));
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print("accountCountriesOp");
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print("notOneOf");
out.write("\" ONCLICK=\"disableDivisions()\">\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(segmentationNLS.get("accountCountriesNotOneOf"));
out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n<TABLE border=0>\r\n <TR>\r\n  <TD width=160></TD>\r\n  <TD width=70></TD>\r\n  <TD width=10></TD>\r\n  <TD width=160></TD>\r\n </TR>\r\n\r\n <TR>\r\n  <TD valign='top'>\r\n    ");
out.print(segmentationNLS.get("selectedAccountCountriesPrompt"));
// The selected list is written with no options; loadPanelData fills it. The tab order runs
// selected list, remove button, available list, then add button.
out.write("<BR>\r\n    <SELECT NAME=\"");
out.print("accountCountries");
out.write("\"\r\n            TABINDEX=\"1\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"5\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.segmentForm.removeFromSloshBucketButton, document.segmentForm.availableAccountCountries, document.segmentForm.addToSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n  <TD>\r\n    <BR>\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"4\"\r\n           NAME=\"addToSloshBucketButton\"\r\n           VALUE=\"  ");
out.print(segmentationNLS.get("accountCountriesAddButton"));
out.write("  \"\r\n           ONCLICK=\"addToSelectedAccountCountries()\">\r\n    <BR>\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"2\"\r\n           NAME=\"removeFromSloshBucketButton\"\r\n           VALUE=\"  ");
out.print(segmentationNLS.get("accountCountriesRemoveButton"));
out.write("  \"\r\n           ONCLICK=\"removeFromSelectedAccountCountries()\">\r\n  </TD>\r\n  <TD width=20></TD>\r\n  <TD valign='top'>\r\n    ");
out.print(segmentationNLS.get("availableAccountCountriesPrompt"));
out.write("<BR>\r\n    <SELECT NAME=\"availableAccountCountries\"\r\n            TABINDEX=\"3\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"5\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.segmentForm.addToSloshBucketButton, document.segmentForm.");
out.print("accountCountries");
out.write(", document.segmentForm.removeFromSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Discards the buffered, partly written HTML so the error output is not sent after
			// half a page.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// Skipped when the failure came before the page context was obtained.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Pops and releases each tag handler left on the stack, then hands the page context
			// back to the factory; this runs both on success and after an error.
			while (!_jspx_resourceInjectionStack.empty()) {
				((Tag) _jspx_resourceInjectionStack.pop()).release();
			}
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
