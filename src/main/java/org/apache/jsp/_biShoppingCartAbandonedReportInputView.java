/*
 * Renders the input panel of the abandoned shopping cart report as an HTML page for a parent frame
 * in a reporting framework, using the request's command context for locale, language and store.
 * _jspService sets no-cache headers, then reads the CommandContext request attribute and looks up
 * localized strings. It then writes the page: a script block and a form with a time-period list.
 * The script shares two objects, reportInputData and reportResultPage, with the parent frame
 * through parent.get and parent.put, so their values persist between panel loads. When the
 * framework calls savePanelData, the chosen period is turned into a report name and parameters.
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

public class _biShoppingCartAbandonedReportInputView extends HttpJspBase {

  /**
   * Printed into the page head after the stylesheet link.
   */
  static final String fHeader = "";
	
	/**
	 * Class-wide flag, so _jspx_init runs at most once for all requests, not once per request.
	 */
	private static boolean _jspx_inited;
	
	/**
	 * Empty one-time setup hook, guarded by _jspx_inited and the lock in _jspService.
	 */
	public final void _jspx_init() throws JspException {
	}
	
	/**
	 * Handles each request. Errors thrown anywhere in the body go to the catch block, and the
	 * finally block always returns the page context to the factory.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
	
	
	        JspFactory _jspxFactory = null;
	        PageContext pageContext = null;
	        JspWriter out = null;
	        Object page = this;
	        // Tag handlers pushed here would be released in the finally block.
	        Stack tags = new Stack();
	
	
	
	        try {
	            // Double-checked test: the unsynchronized check skips the lock once setup is done,
	            // and the second check inside the lock stops two threads that both saw false from
	            // running setup twice.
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
	            // No error page URL, no session, an 8192-character buffer and autoflush on. The
	            // buffer is what lets the catch block discard partial output.
	            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
	
	            pageContext.getServletContext();
	            pageContext.getServletConfig();
	            out = pageContext.getOut();
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
	// By the servlet rules, a later content type can only change the charset if the response
	// writer has not yet been obtained and nothing is committed.
	response.setContentType("text/html;charset=UTF-8");
	
out.write("\r\n\r\n");

	// The three headers together stop browsers and proxies from reusing a cached copy. Expires at
	// 0 is the epoch, so the page is already stale. This keeps the panel tied to the current
	// command context.
	response.setHeader("Pragma","No-cache");
out.write("\r\n");
	response.setDateHeader("Expires", 0);
out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");
	
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");






// If the attribute is missing, getLocale throws a NullPointerException, which the catch block
// hands to handlePageException.
CommandContext sContext = (CommandContext)request.getAttribute("CommandContext");
Locale jLocale 			= sContext.getLocale(); 
// Localized string table for the page's locale. Every visible label below is read from it by key.
Hashtable strtab = (Hashtable)ResourceDirectory.lookup("bi.biNLS", jLocale);

out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");






// Fetches the same request attribute as sContext, so both names refer to one object.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");


// The parent's saved objects are reused when present, so earlier choices survive a reload.
// Defaults are built only on first use, seeding LanguageID and StoreEnt_ID from the server-side
// context. The setter functions only change these in-page objects; nothing reaches the parent
// until saveReportFramework calls parent.put.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
out.print(cmdContext.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print(cmdContext.getStoreId().toString());
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n<link rel=stylesheet href=\"");
 // The stylesheet is chosen by locale, so the page's styling can vary by language.
 out.print(UIUtil.getCSSFile(jLocale)); 
out.write("\" type=\"text/css\">\r\n   ");
 out.print(fHeader); 
out.write("\r\n\r\n   <title>");
// Hashtable.get gives null for a missing key, and print writes that as the text "null" rather than
// failing.
out.print(strtab.get("shoppingCartAbandoned"));
// In savePanelData, the report name is the fixed prefix plus the selected option's value, so
// picking "Weekly" gives biShoppingCartAbandonedReportWeekly. The Time parameter gets the option's
// localized text, not its value. The data is saved to the parent before top.saveModel, so the
// model that is saved already holds the new input. validatePanelData accepts every input, because
// a list with a preset choice cannot be left empty.
out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biShoppingCartAbandonedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biShoppingCartAbandonedReport\");\r\n         setReportFrameworkReportName(\"biShoppingCartAbandonedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n   <h1>");
out.print(strtab.get("shoppingCartAbandoned"));
out.write("</h1>\r\n   ");
out.print(strtab.get("shoppingCartAbandonedDescription"));
// Option values must match the suffixes of the report names defined in the report XML. The first
// option, Yesterday, is selected when the page loads.
out.write("\r\n   <p>\r\n\r\n   <div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n      <form>\r\n      \t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
out.print(strtab.get("yesterdayTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
out.print(strtab.get("thisWeekTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
out.print(strtab.get("thisMonthTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
out.print(strtab.get("thisQuarterTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
out.print(strtab.get("thisYearTitle"));
out.write("</option>\r\n      \t</select>\r\n      </form>\r\n   </div>\r\n\r\n</body>\r\n</html>\r\n");
	        } catch( Throwable t ) {
	            // Discards buffered HTML that has not yet been flushed, so the error output does
	            // not follow a half-written page. Output already flushed by autoflush cannot be
	            // recalled.
	            if( out != null && out.getBufferSize() != 0 ) 
	                out.clearBuffer();
	            // Passes the throwable to the page context's error handling.
	            if( pageContext != null )  pageContext.handlePageException( t );
	            } finally {		
	            	
	            while( !tags.empty() ) ((Tag)tags.pop()).release();
	            // Runs on success and on failure, so each page context taken from the factory is
	            // handed back.
	            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
	        }
			
		}
}
