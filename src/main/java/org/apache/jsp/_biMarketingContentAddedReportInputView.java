/*
 * Serves an HTML input panel from which a user picks a reporting period for a marketing report.
 * `_jspService` gets the locale from the request's `CommandContext` attribute and loads a
 * localized string table from it. It then writes the page, whose embedded JavaScript reads and
 * writes report settings objects kept by the parent frame. When the panel is saved, the chosen
 * period becomes a suffix of the report name, and its visible text becomes a `Time` parameter.
 * Errors clear any buffered output and go to the page context, and the `finally` block always
 * hands the page context back to the factory.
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

public class _biMarketingContentAddedReportInputView extends HttpJspBase {


    /**
     * Printed into the page head right after the stylesheet link; it is the same for every
     * request.
     */
    static final String fHeader = "";

	/**
	 * Static, so one flag is shared by all instances of this class; it is set only after
	 * `_jspx_init` has returned.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Called at most once per flag reset, on the first request, before the flag is set; its body
	 * does no work.
	 */
	public final void _jspx_init() throws JspException {
	}


	
  /**
   * Builds the whole response in one pass: it sets up the page context and writer, sets the
   * headers, looks up the locale and strings, and writes the markup and script. Any throwable
   * raised on the way is caught below, so this method reports failures through the page context
   * rather than directly.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    // Tag handlers pushed here are released in the `finally` block, last pushed first, whether or
    // not the page succeeded.
    Stack _JspxTagToRelease = new Stack();

    try {
       // Checked once outside the lock and again inside it, so concurrent first requests run
       // `_jspx_init` only once, and later requests skip the lock.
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
      // Arguments: no error page URL, no HTTP session, an 8192-character output buffer and
      // auto-flush on.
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
	// Replaces the ISO-8859-1 content type set earlier, so the response declares UTF-8.
	response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
		// Prevent caching of this page
		response.setHeader("Pragma","No-cache");
out.write("\r\n");
		// A date value of 0 milliseconds is the epoch, so the page is treated as already expired.
		response.setDateHeader("Expires",0);
out.write("\r\n");
		response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	// The request must carry a `CommandContext` attribute; if it is absent, the cast yields null
	// and `getLocale` throws, which lands in the catch block below.
	Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// Every visible text on the page comes from this table; a missing key makes `get` return null,
	// which `out.print` writes as the text "null".
	Hashtable nls = (Hashtable) ResourceDirectory.lookup("bi.biNLS", jLocale);
	
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

    // Same request attribute as above, kept as `cc` for the language and store IDs written into
    // the script.
    CommandContext cc = (CommandContext) request.getAttribute("CommandContext");
	
// The script reuses the parent frame's stored objects when they exist, so settings from an earlier
// visit survive; only a missing `reportInputData` is created fresh, seeded with the two IDs
// printed next.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Printed between double quotes, so the ID becomes a JavaScript string literal; a null ID
      // would throw here.
      out.print( cc.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( cc.getStoreId().toString() );
      // The setter functions only change the local objects; nothing reaches the parent until
      // `saveReportFramework` puts both objects back.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n<link rel=stylesheet href=\"");
      // The stylesheet path depends on the request locale.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n   ");
      out.print( fHeader );
out.write("\r\n\r\n   <title>");
      out.print( nls.get("marketingContentAdded") );
// `savePanelData` sets the output view, XML file, report XML and report name. It then adds `Time`,
// saves the framework objects, and only after that calls `top.saveModel`. The report name appends
// the selected option's value, so choosing Weekly gives biMarketingContentAddedReportWeekly.
// `Time` instead gets the option's localized visible text. `validatePanelData` accepts every
// input, and `initializeValues` tells the parent the frame has loaded only when the parent defines
// that function.
out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biMarketingContentAddedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biMarketingContentAddedReport\");\r\n         setReportFrameworkReportName(\"biMarketingContentAddedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
      out.print( nls.get("marketingContentAdded") );
out.write("</h1>\r\n\t");
      out.print( nls.get("marketingContentAddedDescription") );
// The id "time" must match the id read through `document.all.time` in `savePanelData`, or saving
// fails.
out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      out.print( nls.get("yesterdayTitle") );
// Each option value doubles as the report name suffix, so it must match a report defined in the
// report XML.
out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
      out.print( nls.get("thisWeekTitle") );
out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
      out.print( nls.get("thisMonthTitle") );
out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
      out.print( nls.get("thisYearTitle") );
out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
    } catch( Throwable t ) {
       // Clears only when a buffer exists, so already-buffered partial HTML is dropped before the
       // error is handled.
       if( out != null && out.getBufferSize() != 0 )
          out.clearBuffer();
       if( pageContext != null ) pageContext.handlePageException( t );
    }
    finally {
       // Pops in reverse order of pushing, so inner tags are released before outer ones.
       while( !_JspxTagToRelease.empty() )
          ((Tag) _JspxTagToRelease.pop()).release();
       // The factory is null only if the failure happened before it was obtained, so the check
       // keeps the `finally` block from throwing.
       if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
