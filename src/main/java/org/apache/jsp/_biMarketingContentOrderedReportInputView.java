/*
 * Serves an HTML input panel for a report in which the user picks one of four time periods.
 * `_jspService` reads the locale, language and store from the `CommandContext` request attribute.
 * It uses them to look up a localized string table and a stylesheet, then writes the page as a
 * series of text chunks. The emitted script keeps the report request in two objects held by the
 * parent frame. On save, `savePanelData` fills them from the selected period and stores them back
 * through `parent.put` and `top.saveModel`.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biMarketingContentOrderedReportInputView extends HttpJspBase {

     static final String fHeader = "";  


  
    /**
     * Static, so it is shared by every instance of the class; the service method flips it once the
     * empty `_jspx_init` has run.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }

    /**
     * Each request runs once through this method: set up the page context, send headers, write the
     * page, and release resources in `finally` even when writing fails.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	JspWriter out = null;
	Object page = this;
	// Nothing in this method pushes onto this stack, so the loop in `finally` usually finds it
	// empty.
	Stack _jspx_TagStack_null = new Stack();


	try {
	    // The first test skips locking once init has run; the second, inside the lock, keeps a
	    // thread that waited on the lock from running init again.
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
	    // The arguments give no error page URL, no session, an 8192-byte (8 KB) output buffer and
	    // auto-flush, so output goes to the client whenever 8 KB has been buffered.
	    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    out = pageContext.getOut();
          out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
		
		// This call replaces the ISO-8859-1 type set earlier, so the response is declared UTF-8.
		response.setContentType("text/html;charset=UTF-8");
		

out.write("\r\n\r\n");
 
		//Prevent page cache
	    response.setHeader("Pragma", "No-cache");
	    out.write("\r\n");
	    response.setDateHeader("Expires", 0);
	    out.write("\r\n");
	    response.setHeader("Cache-Control", "no-cache");
	
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// If the `CommandContext` attribute is missing, this cast-and-call throws `NullPointerException`;
// the catch block passes it to `handlePageException`.
Locale jLocale = ((com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext")).getLocale();

// The table maps message keys to localized text. A key missing from it yields null, which
// `out.print` writes as the text "null".
Hashtable biNLS = (Hashtable)ResourceDirectory.lookup("bi.biNLS", jLocale);

out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Sample Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// The same request attribute is read again here; its language and store IDs seed the script below.
com.ibm.commerce.command.CommandContext tempCmdCntxt = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
// The emitted script reuses any `reportResultPage` and `reportInputData` the parent frame already
// holds. Only when no input data exists does it build a new object seeded with this request's
// language and store IDs, so values from an earlier visit are kept.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
out.print(tempCmdCntxt.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print(tempCmdCntxt.getStoreId().toString());
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework");

out.write(" language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportX");

// `setReportFrameworkParameter` stores any name as a property of `reportInputData`, so a name
// matching a built-in field such as `reportName` overwrites it.
out.write("ML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n<link rel=stylesheet href=\"");
// The stylesheet URL is chosen by the same locale used for the string table.
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n   ");

   // Prints an empty string and adds nothing to the output.
   out.print("");
   

out.write("\r\n\r\n   <title>");
out.print(biNLS.get("marketingContentOrdered"));
// `initializeValues` only tells the parent frame that the content frame has loaded, and only if
// the parent defines `setContentFrameLoaded`.
out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   ");

// The report name is the fixed prefix plus the selected option's value. For example, choosing the
// "Weekly" option gives `biMarketingContentOrderedReportWeekly`. The `Time` parameter takes the
// option's displayed text, which is the localized title, not its value.
out.write("   function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biMarketingContentOrderedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biMarketingContentOrderedReport\");\r\n         setReportFrameworkReportName(\"biMarketingContentOrderedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n      ");

// Saving the framework objects to the parent before `top.saveModel(parent.model)` runs lets the
// model save include the report settings. `validatePanelData` accepts every selection because the
// select always has an option chosen.
out.write("   saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
out.print(biNLS.get("marketingContentOrdered"));
out.write("</h1>\r\n\t");
out.print(biNLS.get("marketingContentOrderedDescription"));
// The four option values (Yesterday, Weekly, Monthly, Yearly) become report-name suffixes in
// `savePanelData`. Adding a period needs a matching report definition under that suffixed name.
out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
out.print(biNLS.get("yesterdayTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
out.print(biNLS.get("thisWeekTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
out.print(biNLS.get("thisMonthTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
out.print(biNLS.get("thisYearTitle"));
out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
	} catch( Throwable t ) {
	    // Clearing the buffer discards the part of the page not yet flushed, so error output does
	    // not follow a half-written panel. Anything already flushed cannot be taken back.
	    if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
	    // If the page context was never created, the throwable goes no further than this block.
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    // Each tag left on the stack is popped and released, whatever the outcome of the request.
	    while( ! _jspx_TagStack_null.empty() ) {
		Tag t = (Tag)_jspx_TagStack_null.pop();
		t.release();
	    }
	    // Returns the page context to the factory. The null check covers a failure before
	    // `getDefaultFactory` returned.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
