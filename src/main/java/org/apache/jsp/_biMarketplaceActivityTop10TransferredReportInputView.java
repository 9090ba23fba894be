/*
 * Renders the HTML input panel for a top-10 transferred marketplace activity report, with labels
 * localized to the caller's locale. The panel lets the user pick a time period and, on save,
 * records report settings in objects kept by the parent frame. A request arrives at _jspService,
 * which runs the one-time init hook and sets up a page context and writer. It then reads the
 * CommandContext request attribute for locale, language and store, and writes markup, script and
 * option labels in page order. Errors go to the page context's handler, and the finally block
 * always returns the page context to the factory.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _biMarketplaceActivityTop10TransferredReportInputView extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

	static final String fHeader = "";

	/**
	 * Shared by every instance of this class; it is set to true once _jspx_init has run so that
	 * later requests skip the locked block.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * An empty hook that _jspService calls exactly once, before the first request is rendered.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}
	
	
	public _biMarketplaceActivityTop10TransferredReportInputView () {
	}

	/**
	 * Renders one request from top to bottom into the buffered writer. Any Throwable, including a
	 * ClassCastException or NullPointerException when the CommandContext attribute is absent, ends
	 * up in the catch block, so a partly written page is not sent on its own.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		Stack _jspx_iaputs = new Stack();

		JspWriter out=null;
		Object page = this;

		try {
			// The flag is checked again inside the lock so that two threads arriving together
			// cannot both run the init hook.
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
			// The arguments ask for no error page URL, no session (so session stays null), an
			// 8192-character buffer and auto-flush, so output is held in memory until the buffer
			// fills or the request ends.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// This replaces the ISO-8859-1 type set earlier, which is possible only while the
			// response is uncommitted. The markup written so far is far below the 8192-character
			// buffer, so it is still held rather than sent.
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
			java.util.Locale jLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale ();
			// Every visible label below is looked up by key in this table; a missing key makes
			// Hashtable.get return null, which JspWriter.print writes as the text "null".
			Hashtable RPTLabelNLS = (Hashtable)ResourceDirectory.lookup("bi.biNLS", jLocale);
			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
			out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
			// The script reuses reportResultPage and reportInputData from the parent frame if they
			// exist, so settings survive while the user moves between panels. Only when no input
			// data exists yet is it seeded with the language and store IDs printed next.
			out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
			// toString is called directly, so a null language or store ID ends rendering through
			// the catch block.
			out.print(cmdContext.getLanguageId().toString());
			out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
			out.print(cmdContext.getStoreId().toString());
			out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
			out.write("\r\n<link rel=stylesheet href=\"");
			// The stylesheet path depends on the locale, which lets each locale get its own CSS
			// file.
			out.print(UIUtil.getCSSFile(jLocale));
			out.write("\" type=\"text/css\">\r\n   ");
			out.print("");
			out.write("\r\n\r\n   <title>");
			out.print(RPTLabelNLS.get("marketplaceActivityTop10Transferred"));
			// savePanelData builds the report name from the value of the selected option and the
			// Time parameter from its visible text. With "This Week" selected, the name becomes
			// biMarketplaceActivityTop10TransferredReportThisWeek, and Time holds the localized
			// label. The objects are then stored in the parent, and the model is saved through the
			// top frame.
			out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biMarketplaceActivityTop10TransferredReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biMarketplaceActivityTop10TransferredReport\");\r\n         setReportFrameworkReportName(\"biMarketplaceActivityTop10TransferredReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
			out.print(RPTLabelNLS.get("marketplaceActivityTop10Transferred"));
			out.write("</h1>\r\n\t");
			out.print(RPTLabelNLS.get("marketplaceActivityTop10TransferredDescription"));
			// The option values below are the suffixes savePanelData appends to the report name.
			// The browser selects the first option, Yesterday, when nothing else is chosen.
			out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
			out.print(RPTLabelNLS.get("yesterdayTitle"));
			out.write("</option>\r\n\t\t\t\t<option value=\"ThisWeek\">");
			out.print(RPTLabelNLS.get("thisWeekTitle"));
			out.write("</option>\r\n\t\t\t\t<option value=\"ThisMonth\">");
			out.print(RPTLabelNLS.get("thisMonthTitle"));
			out.write("</option>\r\n\t\t\t\t<option value=\"ThisYear\">");
			out.print(RPTLabelNLS.get("thisYearTitle"));
			out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
		} catch (Throwable t) {
			// Unsent buffered output is discarded so the error handling does not add to a
			// half-rendered page; with a zero-size buffer there is nothing held to clear.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// If the page context was never created, for example because the factory call failed,
			// the error is dropped here, since there is no context to handle it.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases, most recently pushed first, every tag handler still on the stack, so
			// handlers are freed even when rendering stopped part way.
			while(!_jspx_iaputs.empty()) {
				Tag tag = (Tag)_jspx_iaputs.pop();
				tag.release();
			}
			// Runs on success and on failure, so the page context goes back to the factory after
			// each request; the null check covers a failure before the factory was obtained.
			if (_jspxFactory != null)
			_jspxFactory.releasePageContext(pageContext);
		}
	}
}
