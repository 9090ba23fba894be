/*
 * Renders a localized HTML input panel for a city-level geographic report. The single service
 * method writes a fixed page in order: no-cache headers, a title and stylesheet chosen by the
 * request's locale, and a client script that seeds report objects shared through the parent frame
 * with the store and language IDs. It ends with a form whose time-period select decides which
 * report name is saved when the panel is submitted. Every request needs the "CommandContext"
 * request attribute. A failure discards buffered output and goes to the page context's exception
 * handler.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * The servlet container calls _jspService once per request. The only state kept between requests
 * is the static init flag.
 */
public class _biGeographicCityReportInputView extends HttpJspBase {

	static final String fHeader = "";
	/**
	 * Static, so one flag covers every instance of this class. It is set only after _jspx_init has
	 * returned, inside the synchronized block in _jspService.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * The body is empty, so the once-only guard in _jspService does nothing here but flip the
	 * flag.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	/**
	 * Header calls in this method only take effect while the page output is still held in the
	 * writer's buffer. Reordering them after a large write could make them silently ignored.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		/* local variables */
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		// Nothing in this method pushes onto this stack, so the release loop in the finally block
		// runs zero times for this page.
		Stack _jspx_BodyTags = new Stack();

		/* end local variables */
		try {
			// The flag is checked again after taking the lock. Two requests that both see false
			// before locking therefore still call _jspx_init only once, and later requests skip
			// the lock entirely.
			if (_jspx_inited == false) {
				synchronized (this) {
					if (_jspx_inited == false) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}

			// If this call throws, _jspxFactory stays null and the finally block skips releasing a
			// page context that was never made.
			_jspxFactory = JspFactory.getDefaultFactory();

			/* intialize the page information */
			response.setContentType("text/html;charset=ISO-8859-1");

			/* create page context wrapper */
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			// The page context was asked for an 8192-byte buffer with autoflush on. Everything
			// written is held until that size is reached, which is what lets the content type and
			// cache headers below still change the response.
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			// Static HTML comment block sent ahead of the document type declaration. It has no
			// effect on the rendered page.
			out.write("<!--\r\n" + "//********************************************************************\r\n" + "//*-------------------------------------------------------------------\r\n" + "//* Licensed Materials - Property of IBM\r\n" + "//*\r\n" + "//* 5724-A18\r\n" + "//*\r\n" + "//* (c) Copyright IBM Corp. 2000, 2002\r\n" + "//*\r\n" + "//* US Government Users Restricted Rights - Use, duplication or\r\n" + "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" + "//*\r\n" + "//*--------------------------------------------------------------------->\r\n" + "\r\n");
			out.write("\r\n");
			out.write("\r\n");
			/* Change page of content */
			response.setContentType("text/html;charset=UTF-8");
			// The charset was switched to UTF-8 just above, after some output was already written.
			// This works only because those earlier writes are still unsent in the buffer.
			out.write("\r\n\r\n");

			// Not Caches
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");

			//GET THE LOCALE FROM THE ENVIRONMENT DATA
			Locale jLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
			//LOAD THE TABLES FROM THE RESOURCE DIRECTORY
			java.util.Hashtable rdTable = (java.util.Hashtable) ResourceDirectory.lookup("bi.biNLS", jLocale);
			// rdTable holds the localized strings looked up for "bi.biNLS" and the request's
			// locale. Each later rdTable.get(...) is printed through print(Object), so a missing
			// key shows up as the text "null" on the page.
			out.write("\r\n" + "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" + "<html>\r\n" + "<head>\r\n" + "   ");
			// Printing an empty string writes nothing.
			out.print("");
			out.write("\r\n\r\n" + "   <title>");
			out.print(rdTable.get("geographicCity"));
			out.write("</title>\r\n" + "   <link rel=\"stylesheet\" type=\"text/css\" href=\"");
			// The stylesheet link is picked per locale by UIUtil.getCSSFile.
			out.print(UIUtil.getCSSFile(jLocale));
			out.write("\" />\r\n" + "   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n" + "   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n" + "   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n" + "   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n" + "   ");
			out.write("<!-- ========================================================================\r\n" + "  Licensed Materials - Property of IBM\r\n" + "   \r\n" + "  5724-A18\r\n" + "   \r\n" + "  (c) Copyright IBM Corp. 2001, 2002\r\n" + "   \r\n" + "  US Government Users Restricted Rights - Use, duplication or\r\n" + "  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" + "   -------------------------------------------------------------------\r\n" + "   \r\n" + " ===========================================================================-->\r\n" + "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" + "\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");

			// This is the same request attribute read for the locale above. A missing attribute,
			// or a null language or store ID, throws here and ends in the catch block.
			CommandContext m_commandContext = (CommandContext) request.getAttribute("CommandContext");
			java.lang.String langId = m_commandContext.getLanguageId().toString();
			java.lang.String storeId = m_commandContext.getStoreId().toString();
			// The script reads reportResultPage and reportInputData from the parent frame and
			// creates them when absent. LanguageID and StoreEnt_ID are seeded from the server-side
			// IDs only in the freshly created case, so values already held by the parent are kept.
			out.write("\r\n\r\n" + "<SCRIPT>\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n" + "   var reportInputData = parent.get(\"reportInputData\",null);\r\n" + "   if ( reportResultPage == null) reportResultPage = new Object();\r\n" + "   if ( reportInputData  == null) {\r\n" + "      reportInputData  = new Object();\r\n" + "      reportInputData.LanguageID  = \"");
			out.print(langId);
			out.write("\";\r\n" + "      reportInputData.StoreEnt_ID = \"");
			out.print(storeId);
			// Each setter only changes the local objects. The parent frame sees the changes only
			// after saveReportFramework writes both objects back with parent.put.
			out.write("\";\r\n" + "   }\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // save the reporting framework reportResultPage and reportInputData\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   function saveReportFramework() \r\n" + "   {\r\n" + "      parent.put(\"reportResultPage\",reportResultPage);\r\n" + "      parent.put(\"reportInputData\",reportInputData);\r\n" + "   }\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // set the reporting framework output view\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   function setReportFrameworkOutputView(viewname) \r\n" + "   {\r\n" + "      reportResultPage.view = viewname;\r\n" + "   }\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // set the reporting framework language ID\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   function setReportFrameworkLanguageID(languageID) \r\n" + "   {\r\n" + "      reportInputData.LanguageID = languageID;\r\n" + "   }\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // set the reporting framework Store entity ID\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   function setReportFrameworkStoreentID(storeentID) \r\n" + "   {\r\n" + "      reportInputData.StoreEnt_ID = storeentID;\r\n" + "   }\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // set the reporting framework source XML file\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   function setReportFrameworkReportXML(XML) \r\n" + "   {\r\n" + "      reportInputData.reportXML = XML;\r\n" + "   }\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // set the reporting framework report name (looked up in the ReportXML)\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   function setReportFrameworkReportName(name) \r\n" + "   {\r\n" + "      reportInputData.reportName = name;\r\n" + "   }\r\n" + "\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   // add a name,value pair to the report input data\r\n" + "   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "   function setReportFrameworkParameter(name,value) \r\n" + "   {\r\n" + "      reportInputData[name] = value;\r\n" + "   }\r\n" + "   \r\n" + "</SCRIPT>\r\n" + "\r\n");
			// savePanelData sets the output view, the output dialog and the report XML, then
			// builds the report name from the selected option's value: choosing "Monthly" gives
			// "biGeographicCityReportMonthly". The Time parameter instead takes the option's
			// visible localized text. The order matters because saveReportFramework and
			// top.saveModel must run after all setters. validatePanelData accepts every input.
			// initializeValues tells the parent the frame has loaded, if the parent defines that
			// hook.
			out.write("\r\n" + "   <script>\r\n" + "\r\n" + "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "      // Call the initialize routines for the various elements of the page\r\n" + "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "      function initializeValues()\r\n" + "      {\r\n" + "         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n" + "         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n" + "      }\r\n" + "\r\n" + "\r\n" + "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "      // Call the save routines for the various elements of the page\r\n" + "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "      function savePanelData()\r\n" + "      {\r\n" + "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "         // Specify the report framework particulars\r\n" + "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "         setReportFrameworkOutputView(\"DialogView\");\r\n" + "         setReportFrameworkParameter(\"XMLFile\",\"bi.biGeographicCityReportOutputDialog\");\r\n" + "         setReportFrameworkReportXML(\"bi.biGeographicCityReport\");\r\n" + "         setReportFrameworkReportName(\"biGeographicCityReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n" + "\r\n" + "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "         // Specify the report specific parameters and save\r\n" + "         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n" + "         saveReportFramework();\r\n" + "         top.saveModel(parent.model);\r\n" + "         return true;\r\n" + "      }\r\n" + "\r\n" + "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "      // Call the validate routines for the various elements of the page\r\n" + "      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" + "      function validatePanelData()\r\n" + "      {\r\n" + "         return true;\r\n" + "      }\r\n" + "\r\n" + "</script>\r\n" + "</head>\r\n" + "\r\n" + "<body onload=\"initializeValues()\" class=\"content\">\r\n" + "\r\n" + "\t<h1>");
			out.print(rdTable.get("geographicCity"));
			out.write("</h1>\r\n" + "\t");
			out.print(rdTable.get("geographicCityDescription"));
			// The option values are fixed words that become part of the report name in
			// savePanelData. Only their labels come from rdTable, so changing a value changes
			// which report is requested.
			out.write("\r\n" + "\t<p>\r\n" + "\r\n" + "\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n" + "\t<form>\r\n" + "\t\t<select id=\"time\">\r\n" + "\t\t\t\t<option value=\"Yesterday\">");
			out.print(rdTable.get("yesterdayTitle"));
			out.write("</option>\r\n" + "\t\t\t\t<option value=\"Weekly\">");
			out.print(rdTable.get("thisWeekTitle"));
			out.write("</option>\r\n" + "\t\t\t\t<option value=\"Monthly\">");
			out.print(rdTable.get("thisMonthTitle"));
			out.write("</option>\r\n" + "\t\t\t\t<option value=\"Quarterly\">");
			out.print(rdTable.get("thisQuarterTitle"));
			out.write("</option>\r\n" + "\t\t\t\t<option value=\"Yearly\">");
			out.print(rdTable.get("thisYearTitle"));
			out.write("</option>\r\n" + "\t\t</select>\r\n" + "\t</form>\r\n" + "\t</div>\r\n" + "\r\n" + "</body>\r\n" + "</html>\r\n");
		} catch (Throwable t) {
			// Output still in the buffer is dropped so a half-written page is not sent before the
			// error handling. An unbuffered writer reports size 0 and has nothing to clear.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// pageContext is still null when the failure happened before it was created. In that
			// case the handler call is skipped.
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			{
				// Releases any tag handlers still on the stack, on both the normal and the failing
				// path.
				while (!_jspx_BodyTags.empty()) {
					Tag _jspx_tag = (Tag) _jspx_BodyTags.pop();
					_jspx_tag.release();
				}
			}

			// Returns the page context to the factory that made it, on success or failure. The
			// null check covers a failure before the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
