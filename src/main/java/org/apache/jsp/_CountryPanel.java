/*
 * Serves an HTML panel where a user chooses which countries a customer segment covers. On each
 * request _jspService takes the locale from the request's CommandContext attribute. It loads
 * localized segmentation strings and the country list from SegmentCountriesDataBean. The countries
 * become a JavaScript array allCountries, and the strings label three radio buttons, two
 * multi-select lists and add/remove buttons. The emitted script trades data with the parent frame:
 * loadPanelData copies the stored countryOp choice and selected country codes from the parent's
 * "segmentDetails" object into the form, and savePanelData writes them back.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.segmentation.SegmentCountriesDataBean;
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

public class _CountryPanel extends HttpJspBase {
  public _CountryPanel( ) {
  }

  /**
   * Records whether _jspx_init has run; being static, it is shared by every instance of this
   * class.
   */
  private static boolean _jspx_inited = false;

  /**
   * The body is empty, so the first-request initialization only sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole page in one pass: it reads the locale, strings and countries first, then
   * writes markup and script that embed them, with the country data placed before the functions
   * that read it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _tagStack = new Stack();


    try {
      // The flag is tested once without the lock and again inside it, so requests after
      // initialization never enter the synchronized block.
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
      // Arguments give no error page URL, a session, an 8192-byte buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      // The results of these three calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


      // Writes a fixed HTML comment header and blank lines ahead of the page content.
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


	response.setContentType("text/html;charset=UTF-8");
	Locale jLocale = null;
	// Requires the request to carry a CommandContext attribute; if it is absent this line throws
	// NullPointerException, which the catch below hands to handlePageException.
	jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// Maps resource keys such as countryPanelTitle and countryAddButton to localized text used for
	// every visible label.
	Hashtable rbTable = (Hashtable)ResourceDirectory.lookup("segmentation.resources", jLocale);
	int i;
	SegmentCountriesDataBean SCDB = new SegmentCountriesDataBean();
	// The bean must be activated against the request before getCountries is called, since
	// activation is what fills it.
	DataBeanManager.activate(SCDB, request);
	SegmentCountriesDataBean.Country[] allCountries = SCDB.getCountries();

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<STYLE type='text/css'>\r\n.selectWidth {width: 320px;}\r\n</STYLE>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( rbTable.get("countryPanelTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nvar allCountries = new Array();\r\n\r\n");

// When the bean returns null the script array stays empty, so both lists load with no options.
if (allCountries != null) {
    for(i = 0; i < allCountries.length; i++) {

      // For i = 0 and a country with name N and abbreviation A, this emits allCountries[0] = new
      // Object(); allCountries[0].countryName = "N"; allCountries[0].countryAbbr = "A";.
      out.write("\r\nallCountries[");
      out.print( i );
      out.write("] = new Object();\r\nallCountries[");
      out.print( i );
      out.write("].countryName = \"");
      out.print( allCountries[i].getName() );
      out.write("\";\r\nallCountries[");
      out.print( i );
      out.write("].countryAbbr = \"");
      out.print( allCountries[i].getAbbr() );
      out.write("\";\r\n");

    }
}

      // disableDivisions disables both lists and marks both move buttons with class 'disabled'
      // while the doNotUse radio is chosen, and re-enables them for the other choices.
      out.write("\r\n\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print( "countryOp" );
      out.write(");\r\n    disableItem(");
      out.print( "countries" );
      out.write(", radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    disableItem(availableCountries, radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    if (radioValue == \"");
      out.print( "doNotUse" );
      // loadPanelData walks allCountries and puts each one whose abbreviation appears in the saved
      // o.countries into the countries list, the rest into availableCountries, both kept in
      // allCountries order. With abbreviations [A, B, C] and saved values [C, A], countries shows
      // A then C and availableCountries shows B.
      out.write("\")\r\n     {\r\n      removeFromSloshBucketButton.className = 'disabled';\r\n      addToSloshBucketButton.className = 'disabled';\r\n     }\r\n    else\r\n     {\r\n      removeFromSloshBucketButton.className = 'enabled';\r\n      addToSloshBucketButton.className = 'enabled';\r\n     }\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "countryOp" );
      out.write(", o.");
      out.print( "countryOp" );
      out.write(");\r\n        var values = o.");
      out.print( "countries" );
      out.write(";\r\n        var currentSelected = 0;\r\n        var currentAvailable = 0;\r\n        for (var i = 0; i < allCountries.length; i++)\r\n         {\r\n          var found = false;\r\n          for (var j = 0; j < values.length; j++)\r\n           {\r\n            if (allCountries[i].countryAbbr == values[j])\r\n             {\r\n              ");
      out.print( "countries" );
      out.write(".options[currentSelected] = new Option(allCountries[i].countryName, allCountries[i].countryAbbr);\r\n              currentSelected++;\r\n              found = true;\r\n              break;\r\n             }\r\n           }\r\n          if (!found)\r\n           {\r\n            availableCountries.options[currentAvailable] = new Option(allCountries[i].countryName, allCountries[i].countryAbbr);\r\n            currentAvailable++;\r\n           }\r\n         }\r\n       }\r\n      initializeSloshBuckets(");
      out.print( "countries" );
      // disableDivisions runs after the radio is restored so the lists match the loaded choice;
      // focus then goes to the first radio, and setContentFrameLoaded tells the parent the panel
      // is ready.
      out.write(",\r\n                             removeFromSloshBucketButton,\r\n                             availableCountries,\r\n                             addToSloshBucketButton);\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print( "countryOp" );
      // savePanelData stores the radio value and the option values of the countries list, which
      // are country abbreviations in list order, onto the parent's segmentDetails object; it
      // writes nothing if parent.get is missing or returns null.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "countryOp" );
      out.write(" = getRadioValue(");
      out.print( "countryOp" );
      out.write(");\r\n        var values = new Array();\r\n        for (var i = 0; i < ");
      out.print( "countries" );
      out.write(".length; i++)\r\n         {\r\n          values[i] = ");
      out.print( "countries" );
      out.write(".options[i].value;\r\n         }\r\n        o.");
      out.print( "countries" );
      // Both move functions act only when the radio is not doNotUse, since the buttons are
      // disabled only by class name and would otherwise still fire; updateSloshBuckets then
      // refreshes button states for the changed lists.
      out.write(" = values;\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\nfunction addToSelectedCountries()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print( "countryOp" );
      out.write(");\r\n    if (radioValue != \"");
      out.print( "doNotUse" );
      out.write("\")\r\n     {\r\n      move(availableCountries, ");
      out.print( "countries" );
      out.write(");\r\n      updateSloshBuckets(");
      out.print( "countries" );
      out.write(",\r\n                         addToSloshBucketButton,\r\n                         availableCountries,\r\n                         removeFromSloshBucketButton);\r\n     }\r\n   }\r\n }\r\n\r\nfunction removeFromSelectedCountries()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print( "countryOp" );
      out.write(");\r\n    if (radioValue != \"");
      out.print( "doNotUse" );
      out.write("\")\r\n     {\r\n      move(");
      out.print( "countries" );
      out.write(", availableCountries);\r\n      updateSloshBuckets(");
      out.print( "countries" );
      // loadPanelData runs when the body loads, so the form reflects the stored segment before the
      // user interacts.
      out.write(",\r\n                         removeFromSloshBucketButton,\r\n                         availableCountries,\r\n                         addToSloshBucketButton);\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print( rbTable.get("countryPanelTitle") );
      out.write("</H1>\r\n\r\n<P>");
      out.print( rbTable.get("countryPanelPrompt") );
      // The javascript: action keeps the form from being posted; its data leaves only through
      // savePanelData.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "countryOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse" );
      // doNotUse starts CHECKED, so the lists start disabled until loadPanelData restores a stored
      // choice.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( rbTable.get("doNotUseCountry") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "countryOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "oneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\">\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( rbTable.get("countryOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "countryOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "notOneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\">\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( rbTable.get("countryNotOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n<TABLE border=0>\r\n <TR>\r\n  <TD width=160></TD>\r\n  <TD width=70></TD>\r\n  <TD width=10></TD>\r\n  <TD width=160></TD>\r\n </TR>\r\n\r\n <TR>\r\n  <TD valign='top'>\r\n    ");
      out.print( rbTable.get("selectedCountriesPrompt") );
      out.write("<BR>\r\n    <SELECT NAME=\"");
      out.print( "countries" );
      // Each list's onChange passes its own related button first, so selecting in a list updates
      // the button that moves items out of it.
      out.write("\"\r\n            TABINDEX=\"1\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"5\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.segmentForm.removeFromSloshBucketButton, document.segmentForm.availableCountries, document.segmentForm.addToSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n  <TD>\r\n    <BR>\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"4\"\r\n           NAME=\"addToSloshBucketButton\"\r\n           VALUE=\"  ");
      out.print( rbTable.get("countryAddButton") );
      out.write("  \"\r\n           ONCLICK=\"addToSelectedCountries()\">\r\n    <BR>\r\n    <INPUT TYPE=\"button\"\r\n           TABINDEX=\"2\"\r\n           NAME=\"removeFromSloshBucketButton\"\r\n           VALUE=\"  ");
      out.print( rbTable.get("countryRemoveButton") );
      out.write("  \"\r\n           ONCLICK=\"removeFromSelectedCountries()\">\r\n  </TD>\r\n  <TD width=20></TD>\r\n  <TD valign='top'>\r\n    ");
      out.print( rbTable.get("availableCountriesPrompt") );
      out.write("<BR>\r\n    <SELECT NAME=\"availableCountries\"\r\n            TABINDEX=\"3\"\r\n            CLASS=\"selectWidth\"\r\n            SIZE=\"5\"\r\n            MULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.segmentForm.addToSloshBucketButton, document.segmentForm.");
      out.print( "countries" );
      out.write(", document.segmentForm.removeFromSloshBucketButton);\">\r\n    </SELECT>\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Unflushed partial output is cleared so the error handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_tagStack.empty()) {
        Tag tagToRelease = (Tag) _tagStack.pop();
        tagToRelease.release();
      }
      // Runs in finally so the page context is released on success and on error alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
