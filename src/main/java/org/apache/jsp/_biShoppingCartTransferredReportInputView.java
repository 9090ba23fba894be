/*
 * Renders the HTML input panel for a shopping-cart-transferred report, localized through the
 * "bi.biNLS" resource table for the request's locale. On each request, _jspService runs the
 * one-time init if it has not yet run, opens a buffered page context and writes the page. The
 * page's browser script reads or creates the shared reportInputData and reportResultPage objects
 * in the parent frame and fills them when the panel is saved. Any Throwable clears the buffered
 * output and goes to the page context's error handler, and the finally block always releases tags
 * and the page context.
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
 * The container calls _jspService once for each request; the class holds no per-request fields, so
 * all request state lives in locals.
 */
public class _biShoppingCartTransferredReportInputView extends HttpJspBase {


    static final String fHeader = "";


  /**
   * Static, so one flag is shared by every instance; it becomes true only after _jspx_init has
   * returned without throwing.
   */
  private static boolean _jspx_inited = false;

/**
 * Empty, so the guarded init in _jspService only sets the flag.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * Writes the whole page in one pass, mixing fixed markup with values taken from the
   * CommandContext and the localized message table.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Holds Tag handlers for the request; the finally block pops and releases each one left on it.
    Stack _jspx_tags = new Stack();


    try {
      // The outer check skips locking on most requests, and the inner check under the lock stops
      // two racing threads from both running init.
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
      // No error page URL, no session, an 8192-byte buffer and autoflush on, so early headers can
      // still change until that much output is flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above, so the localized text is sent as UTF-8.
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

	// Needs the "CommandContext" request attribute; if it is missing, the null dereference is
	// caught below and passed to handlePageException.
	Locale jLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
	// Message table for the locale; a key missing from it yields null, which out.print writes as
	// the text "null".
	Hashtable reportNLS = (Hashtable)ResourceDirectory.lookup("bi.biNLS", jLocale );

	

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Fetches the same attribute again; it supplies the language and store IDs written into the script
// below.
CommandContext lContext = (CommandContext) request.getAttribute("CommandContext");



      // The script takes shared objects from parent.get and creates empty ones when absent; a new
      // reportInputData is seeded with the server's language and store IDs, and the setter
      // functions only change these local copies until saveReportFramework writes them back with
      // parent.put.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Calls toString, so a null language ID or store ID throws and goes to the catch block.
      out.print(lContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(lContext.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n<link rel=stylesheet href=\"");
      // Picks the stylesheet for the request's locale.
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n   ");
      out.print("");
      out.write("\r\n\r\n   <title>");
      out.print(reportNLS.get("shoppingCartTransferred"));
      // savePanelData appends the selected option's value to the report name, so choosing "Weekly"
      // gives "biShoppingCartTransferredReportWeekly". It stores the option's displayed, localized
      // text as the "Time" parameter, saves the framework objects, then calls top.saveModel.
      // validatePanelData always accepts, and initializeValues signals the parent only if it
      // defines setContentFrameLoaded.
      out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biShoppingCartTransferredReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biShoppingCartTransferredReport\");\r\n         setReportFrameworkReportName(\"biShoppingCartTransferredReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n   <h1>");
      out.print(reportNLS.get("shoppingCartTransferred"));
      out.write("</h1>\r\n   ");
      out.print(reportNLS.get("shoppingCartTransferredDescription"));
      // The option values stay fixed English tokens because savePanelData builds the report name
      // from them; only the displayed labels come from the message table.
      out.write("\r\n   <p>\r\n\r\n   <div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n      <form>\r\n      \t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      out.print(reportNLS.get("yesterdayTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
      out.print(reportNLS.get("thisWeekTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
      out.print(reportNLS.get("thisMonthTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
      out.print(reportNLS.get("thisQuarterTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
      out.print(reportNLS.get("thisYearTitle"));
      out.write("</option>\r\n      \t</select>\r\n      </form>\r\n   </div>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Drops whatever page text is still buffered so a half-written page is not sent ahead of the
      // error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Skipped when the failure came before a page context was obtained.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs even after an error, so no popped Tag handler is left unreleased.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      // The guard covers a failure thrown before the factory was fetched.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
