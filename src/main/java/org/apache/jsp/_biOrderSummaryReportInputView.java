/*
 * Renders the order summary report's input panel as an HTML page whose labels, title and
 * stylesheet follow the locale of the request's CommandContext. The embedded script reuses, or
 * creates, the report framework's result-page and input-data objects held by the parent frame, and
 * seeds the input data with the caller's language and store ids. When the panel is saved, the
 * script fills in the output view, the report XML, the report name and the Time parameter from the
 * chosen period, then writes both objects back to the parent. Errors clear the buffered output and
 * go to the page context, and the page context is always released in the finally block.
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

/**
 * Input view of the biOrderSummaryReport report for the WC Reporting
 * Framework.
 */
public class _biOrderSummaryReportInputView extends HttpJspBase {
	
	static final String fHeader = "";

	/**
	 * Set once, by the first request that finds it false, so that _jspx_init runs before the first
	 * page is served.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	/**
	 * Each call builds its own page context and writer, so nothing but the init flag is shared
	 * between concurrent requests.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = this;
		JspWriter out = null;
		Object exception = null;

		// Tags still held here when the method ends are released in the finally block.
		Stack fTagStack = new Stack();

		try {
			// The second check inside the lock stops a thread that waited on the lock from running
			// _jspx_init again after another thread has already done it.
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
			// Asks for no error page URL, no session, an 8192-character buffer and auto-flush, so
			// output reaches the client only once the buffer fills or the page ends.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"", false, 8192, true);

			// The returned objects are not kept; only the writer from the next call is used.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			out
					.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Made after the template text above has gone into the buffer, so the page declares
			// UTF-8 for the localized resource strings printed later.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");

	// This header, together with the two that follow, stops browsers and proxies from caching the
	// panel, so each visit asks the server again for fresh locale and store values.
	response.setHeader("Pragma","No-cache");

			out.write("\r\n");

	// A date header of 0 is the epoch, which marks the response as already expired.
	response.setDateHeader("Expires",0);

			out.write("\r\n");

	response.setHeader("Cache-Control","no-cache");

			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");

	// If the request carries no CommandContext attribute, the next line throws a
	// NullPointerException, which the catch block hands to handlePageException.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext"); 
	Locale locale =  commandContext.getLocale();
	// Every label, the title and the description below are read from this table by key. A missing
	// key prints as the text "null", because print writes String.valueOf of the value it is given.
	Hashtable resources = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
			out
					.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");

			// The script keeps any objects the parent frame already holds, so input from an
			// earlier visit survives. Only a fresh reportInputData receives the language and store
			// ids written in by the next prints.
			out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
			out.print(commandContext.getLanguageId().toString());
			out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
			out.print(commandContext.getStoreId().toString());
			// Each setter only changes the page's copies of the two objects. Nothing reaches the
			// parent until saveReportFramework puts them back.
			out
					.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
			out.write("\r\n<link rel=stylesheet href=\"");
			// The stylesheet link depends on the same locale as the resource table.
			out.print(UIUtil.getCSSFile(locale));
			out.write("\" type=\"text/css\">\r\n   ");
			out.print("");
			out.write("\r\n\r\n   <TITLE>");
			out.print(resources.get("orderSummary"));
			// The report name adds the selected option's value as a suffix, so choosing YearMonth
			// gives biOrderSummaryReportYearMonth. The Time parameter takes the option's visible,
			// localized text instead. savePanelData saves the framework objects before calling
			// top.saveModel, and validatePanelData accepts every input.
			out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biOrderSummaryReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biOrderSummaryReport\");\r\n         setReportFrameworkReportName(\"biOrderSummaryReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
			out.print(resources.get("orderSummary"));
			out.write("</H1>\r\n   ");
			out.print(resources.get("orderSummaryDescription"));
			// Option values are fixed and form the report-name suffix used by savePanelData, so
			// they must match report names in bi.biOrderSummaryReport. Only the labels are
			// localized.
			out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      <form>\r\n      \t<select id=\"time\">\r\n      \t\t<option value=\"YearDay\">");
			out.print(resources.get("yearDayTitle"));
			out.write("</option>\r\n      \t\t<option value=\"YearWeek\">");
			out.print(resources.get("yearWeekTitle"));
			out.write("</option>\r\n      \t\t<option value=\"YearMonth\">");
			out.print(resources.get("yearMonthTitle"));
			out.write("</option>\r\n      \t\t<option value=\"YearQuarter\">");
			out.print(resources.get("yearQuarterTitle"));
			out.write("</option>\r\n      \t\t<option value=\"Yearly\">");
			out.print(resources.get("yearlyTitle"));
			out.write("</option>\r\n      \t</select>\r\n      </form>\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Discarding buffered output keeps a half-written page from going out ahead of the
			// error handling. If the failure came before getOut, there is nothing to clear.
			if (out != null && out.getBufferSize() != 0) {
				out.clearBuffer();
			}
			// If getPageContext itself failed, there is no page context to report the error to.
			if (pageContext != null) {
				pageContext.handlePageException(t);
			}
		} finally {
			// Runs on both success and failure, so no tag handler keeps its state past this
			// request.
			while (!fTagStack.empty()) {
				((Tag) fTagStack.pop()).release();
			}
			// Returns the page context to the factory. It is skipped only when the failure came
			// before the factory was obtained.
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(pageContext);
			}
		}
	}
}
