/*
 * Renders the input panel for a country-level geographic report. The command context stored on the
 * request supplies the locale, language and store, and the locale selects a table of localized
 * labels that fills the page text. The page's embedded script keeps a reportInputData object and a
 * reportResultPage object in the parent frame. When the panel is saved, savePanelData writes the
 * output view, the XML names, a report name built from the chosen period, and the period label
 * into those objects. It then stores them through parent.put and top.saveModel. Any failure while
 * rendering clears buffered output and goes to the page context's exception handler.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

public class _biGeographicCountryReportInputView extends HttpJspBase {
	static final String fHeader = "";

	/**
	 * Static flag shared by every instance, set to true once _jspx_init has run; it is read before
	 * locking so that later requests skip the synchronized block.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Its body is empty, so the first request does no setup beyond setting the flag.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Writes the whole page in one pass: page context setup, response headers, label lookup, then
	 * the HTML and script text in document order.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		_biGeographicCountryReportInputView _jsp_this = this;
		Stack _jsp_tagStack = new Stack();
		try {
			// Checked again inside the lock so that two concurrent first requests cannot both run
			// _jspx_init.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			// This content type is replaced by the UTF-8 one set further down, while the output is
			// still held in the buffer.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are no error page URL, no session, an 8192-character buffer and auto-flush
			// on, so the page never creates or joins an HTTP session.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out
					.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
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
			out.write("\r\n\r\n");
			/////////////////////////////////////////////////////////
			//								       //
			//  Get the to NLS translations for page labels and    //
			//  messages.							       //
			//								       //
			/////////////////////////////////////////////////////////
			Locale cmdLocale   = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
			// Labels are read with Hashtable.get, so a key missing from the bundle yields null,
			// which out.print writes as the text "null". If the lookup itself returns null, the
			// first get throws and the catch block handles it.
			Hashtable nlsBI       = (Hashtable)ResourceDirectory.lookup("bi.biNLS", cmdLocale);
			
			out
					.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n   ");
			out.print("");
			out.write("\r\n\r\n   <title>");
			// The same "geographicCountry" label serves as both the window title and the h1
			// heading below.
			out.print(nlsBI.get("geographicCountry"));
			out
					.write("</title>\r\n   <link rel=\"stylesheet\" type=\"text/css\" href=\"");
			// The stylesheet path depends on the locale, so each language can get its own styling.
			out.print(UIUtil.getCSSFile(cmdLocale));
			out
					.write("\" />\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n   ");
			out
					.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			// Reads the same request attribute as cmdLocale's context, this time to get the
			// language and store IDs written into the script.
			com.ibm.commerce.command.CommandContext myCommandContext = (com.ibm.commerce.command.CommandContext) request
					.getAttribute("CommandContext");
			// The script reuses objects already held by the parent frame and creates them only
			// when missing. LanguageID and StoreEnt_ID are seeded only for a new reportInputData,
			// so values set on earlier panels are kept.
			out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
			// A null language or store ID throws here, and the catch block then discards the
			// partial page.
			out.print(myCommandContext.getLanguageId().toString());
			out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
			out.print(myCommandContext.getStoreId().toString());
			// The setter functions each write one property; setReportFrameworkParameter can add
			// any key, which savePanelData uses for XMLFile and Time.
			out
					.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
			// savePanelData adds the selected option's value to the report name: choosing the
			// "Monthly" option gives "biGeographicCountryReportMonthly". The Time parameter
			// instead takes the option's visible localized text. validatePanelData accepts every
			// input, and initializeValues only tells the parent that the content frame has loaded.
			out
					.write("\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biGeographicCountryReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biGeographicCountryReport\");\r\n         setReportFrameworkReportName(\"biGeographicCountryReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
			out.print(nlsBI.get("geographicCountry"));
			out.write("</h1>\r\n\t");
			out.print(nlsBI.get("geographicCountryDescription"));
			// The option values Yesterday, Weekly, Monthly, Quarterly and Yearly are fixed and
			// become report name suffixes, while the shown labels come from the bundle.
			out
					.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
			out.print(nlsBI.get("yesterdayTitle"));
			out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
			out.print(nlsBI.get("thisWeekTitle"));
			out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
			out.print(nlsBI.get("thisMonthTitle"));
			out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
			out.print(nlsBI.get("thisQuarterTitle"));
			out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
			out.print(nlsBI.get("thisYearTitle"));
			out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
		} catch (Throwable t) {
			// A buffer size of zero means the writer is unbuffered and there is nothing to clear.
			if (out != null && out.getBufferSize() != 0) {
				out.clearBuffer();
			}
			// pageContext is still null if the failure happened before it was obtained; then the
			// error is neither reported nor rethrown, and the method simply returns.
			if (pageContext != null)
				pageContext.handlePageException(t);

			return;
		} finally {
			// Releases any tag handlers left on the stack in last-in, first-out order, even after
			// an exception.
			while (!_jsp_tagStack.empty())
				((Tag) _jsp_tagStack.pop())
						.release();
			// Returns the page context to the factory only if the factory was obtained; a failure
			// before that point leaves nothing to release.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
