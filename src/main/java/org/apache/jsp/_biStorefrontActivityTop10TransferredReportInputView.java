/*
 * Renders the input page for the storefront "top 10 transferred" report. Each request reads the
 * request's CommandContext for the locale, language ID and store ID, loads a localized string
 * table, and writes the HTML page. The page's script keeps report input data in objects held by
 * the parent frame. When the panel is saved, the script sets the report name and time parameter
 * from the chosen period and stores both objects back through parent.put. Server-side, _jspService
 * runs a one-time init step, gets a page context, writes the page, and on any failure clears the
 * buffer and hands the error to the page context.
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

public class _biStorefrontActivityTop10TransferredReportInputView extends HttpJspBase {


    static final String fHeader = "";


  public _biStorefrontActivityTop10TransferredReportInputView( ) {
  }

  /**
   * Static flag set after the first request runs _jspx_init, so later requests skip the
   * synchronized block entirely.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles every request by writing the whole page in order. Any Throwable is routed to the page
   * context's exception handling, and the finally block always returns the page context to the
   * factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;

    Stack _jspx_tagHandlerPoolList = new Stack();
    try {
      // Checked again inside the lock so that two requests arriving together run _jspx_init only
      // once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This content type is later replaced by UTF-8. The replacement still takes effect because
      // everything written up to that point sits in the 8192-byte page buffer and has not been
      // committed.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no error page URL, request no session (false), and set an 8192-byte
      // buffer with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
        		"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      
out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	///////////////////////////////////////////////////////////////////////////////
	// Common standard parameters
	///////////////////////////////////////////////////////////////////////////////
	Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();

	// This string table supplies the title, heading, description and the four period labels. A key
	// missing from it prints as "null", because JspWriter.print(Object) writes String.valueOf of
	// the value.
	Hashtable reportsNLS 		= (Hashtable)ResourceDirectory.lookup("bi.biNLS", 	locale);


	out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
	// The same request attribute that supplied the locale. If it is absent, the cast yields null
	// and the first method call throws NullPointerException, which the catch block passes to
	// handlePageException.
	CommandContext ctx = ((CommandContext)request.getAttribute("CommandContext"));

      // The script reuses the parent frame's reportResultPage and reportInputData when they exist.
      // Only a newly created reportInputData is seeded with the language and store IDs, so
      // existing data keeps the IDs it already holds.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print( ctx.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( ctx.getStoreId().toString() );
		
      // The setter functions only change the two objects in this frame. Nothing reaches the parent
      // until saveReportFramework puts both objects back.
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");

	//
	// begin output
	//
	String cssFileName = UIUtil.getCSSFile(locale);
      // The stylesheet file is chosen from the locale by UIUtil.getCSSFile.
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(cssFileName);
      out.write("\" type=\"text/css\">\r\n   ");

	out.print(fHeader);
      out.write("\r\n\r\n   <title>");
      out.print( 	reportsNLS.get("storefrontActivityTop10Transferred") );
      // savePanelData appends the selected option's value to the report name. For example,
      // choosing the Weekly option gives "biStorefrontActivityTop10TransferredReportWeekly", while
      // the Time parameter receives that option's localized text. The function then saves the
      // framework objects and calls top.saveModel(parent.model). validatePanelData always accepts.
      // initializeValues reports the frame as loaded only when the parent defines
      // setContentFrameLoaded.
      out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biStorefrontActivityTop10TransferredReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biStorefrontActivityTop10TransferredReport\");\r\n         setReportFrameworkReportName(\"biStorefrontActivityTop10TransferredReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n");

      out.write("\t<h1>");
      out.print( reportsNLS.get("storefrontActivityTop10Transferred") );
      out.write("</h1>\r\n\t");
      out.print( reportsNLS.get("storefrontActivityTop10TransferredDescription") );
      // The option values Yesterday, Weekly, Monthly and Yearly become report name suffixes. Only
      // the text shown to the user comes from the string table.
      out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      out.print(reportsNLS.get("yesterdayTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
      out.print(reportsNLS.get("thisWeekTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
      out.print(reportsNLS.get("thisMonthTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
      out.print(reportsNLS.get("thisYearTitle"));
      out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards whatever output is still buffered so the error handling does not follow a partial
      // page. Output that autoflush has already sent cannot be withdrawn.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases every Tag left on the stack before the page context is returned.
      while (!_jspx_tagHandlerPoolList.empty()) {
        ((Tag)_jspx_tagHandlerPoolList.pop()).release();
      }
      // Skipped when the failure happened before the factory was obtained, since there is then
      // nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
