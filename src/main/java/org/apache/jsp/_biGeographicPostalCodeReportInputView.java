/*
 * Renders the HTML input panel for a postal-code geographic report, in the chosen locale, and
 * stores the user's report choices in objects held by the parent frame. Each request runs through
 * _jspService, which sets no-cache headers, reads the locale and IDs from the request's
 * CommandContext attribute, and writes a page whose script holds those choices. The only state
 * shared across requests is the _jspx_inited flag, which makes _jspx_init run once before the
 * first page is written. When the panel is saved, the selected period picks the report name, for
 * example value "Weekly" gives "biGeographicPostalCodeReportWeekly".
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
 * A servlet page class; the container calls _jspService once per request, and all page output is
 * written there.
 */
public class _biGeographicPostalCodeReportInputView extends HttpJspBase {

/**
 * Printed inside the head element right after its opening tag, without escaping.
 */
static final String fHeader = "";

  /**
   * Static, so it is shared by every instance; once true, later requests skip the synchronized
   * block below.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called at most once per class load, before the first request writes any output; it does no
   * work here.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Any tag handlers pushed here are popped and released in the finally block, in reverse order
    // of pushing.
    Stack JspTagObjectStack = new Stack();


    try {
        // Double-checked test: the outer check avoids locking on most requests, and the inner one
        // stops two threads that raced past the first check from both running _jspx_init.
        if (!_jspx_inited) {
            synchronized (this) {
                if (!_jspx_inited) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        // This type is replaced by the UTF-8 one further down; the replacement takes effect
        // because the response is still uncommitted at that point.
        response.setContentType("text/html;charset=ISO-8859-1");
        // No error page URL, no session, an 8192-byte buffer and auto-flush; the buffer keeps the
        // early writes from committing the response before the headers below are set.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", false, 8192, true);
        // The results of these two calls are discarded.
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // UTF-8 lets the localized labels from the bundle be encoded whatever the locale; the
      // earlier writes are still only in the buffer, so this header is not too late.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
  

	/** ------------------------------------
	 * Initialise. 
	 */
	Locale lLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// If the CommandContext request attribute is missing, the cast-and-call just above throws a
	// NullPointerException, which the catch block hands to the page context.
	Hashtable lBiResourceBundle = (Hashtable)ResourceDirectory.lookup("bi.biNLS", lLocale); 

	
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n   ");
      out.print(fHeader);
      out.write("\r\n\r\n   <title>");
      // Hashtable.get returns null for a missing key, and printing a null Object writes the text
      // "null" into the page.
      out.print(lBiResourceBundle.get("geographicPostalCode"));
      out.write("</title>\r\n   <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      // The stylesheet is chosen per locale, so the same page can load a different CSS file for
      // each language.
      out.print( UIUtil.getCSSFile(lLocale));
      out.write("\" />\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n   ");
      // Writes a fixed HTML comment block and document type line before the reporting script.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	/** ---------------------------------------------------
	 *  These are used for initializing the reporting 
	 *  framework 
	 */
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

	
      // Reuses reportResultPage and reportInputData from the parent frame when they exist, so
      // values set by an earlier panel survive; only a new reportInputData is seeded with the
      // language and store IDs.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // toString is called directly, so a null language or store ID throws here and the request
      // goes to the catch block.
      out.print(commandContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(commandContext.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      // savePanelData builds the report name from the option value but stores the "Time" parameter
      // from the option text, so the name stays a fixed English token while the parameter holds
      // the localized label; it then saves through the parent frame and top.saveModel, and
      // validatePanelData always returns true.
      out.write("\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biGeographicPostalCodeReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biGeographicPostalCodeReport\");\r\n         setReportFrameworkReportName(\"biGeographicPostalCodeReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
      out.print(lBiResourceBundle.get("geographicPostalCode"));
      out.write("</h1>\r\n\t");
      out.print(lBiResourceBundle.get("geographicPostalCodeDescription"));
      // Option values are fixed tokens joined onto the report name in savePanelData; only the
      // visible labels come from the bundle.
      out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      out.print(lBiResourceBundle.get("yesterdayTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
      out.print(lBiResourceBundle.get("thisWeekTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
      out.print(lBiResourceBundle.get("thisMonthTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
      out.print(lBiResourceBundle.get("thisQuarterTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
      out.print(lBiResourceBundle.get("thisYearTitle"));
      out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
    } catch( Throwable t ) {
      // Buffered output not yet sent is discarded, so a half-written panel does not appear before
      // the error output.
      if( out != null && out.getBufferSize() != 0 ) {
        out.clearBuffer();
      }
      if( pageContext != null ) {
        // Without a page context there is nowhere to route the error, and the throwable is
        // dropped.
        pageContext.handlePageException( t );
        }
      } finally {
      // Runs on success and on failure, so tag handlers are released even when writing the page
      // throws.
      while (!JspTagObjectStack.empty()){
        ((Tag)JspTagObjectStack.pop()).release();
      }
      // Returns the page context to the factory; the null check covers a failure before the
      // factory was obtained.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
