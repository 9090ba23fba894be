/*
 * Renders the input page where a user picks the time period for a campaign-clicked report and
 * hands that choice to a reporting framework held by the parent frame. _jspService takes the
 * request's CommandContext for the locale, language and store, loads the localized message table,
 * and writes the HTML, the inline scripts and a period selector. The emitted script keeps report
 * state in reportResultPage and reportInputData, which it reads from and writes back to the parent
 * frame. Any failure clears the buffered output and passes to the page context's exception
 * handling.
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
 * Page servlet whose only request path is _jspService; the single static flag is the only state
 * shared between requests.
 */
public class _biCampaignClickedReportInputView extends HttpJspBase  {

static final String fHeader = "";

  /**
   * Static, so the one-time _jspx_init call happens once per loaded class rather than once per
   * servlet instance.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole response in one pass, in a fixed order: caching headers, then the message
   * lookup, then the markup. The page context and writer are acquired inside try so that both the
   * catch and the finally can see how far setup got.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    CommandContext commandContext = null;
	// Tags would be pushed here and released in finally; this page pushes none, so the stack stays
	// empty.
	Stack _jspxTags_stack = new Stack();
    try {
      // Double-checked test on the static flag. The inner check stops a second thread that waited
      // on the lock from running _jspx_init again.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      ((HttpServletResponse) response).setContentType("text/html;charset=ISO-8859-1");
      // No HTTP session is required, and output goes to an 8192-character buffer that flushes
      // itself when full. That buffer is what lets the catch block discard partial HTML.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      // Both results are discarded; the calls have no effect on the page.
      pageContext.getServletContext();
      pageContext.getServletConfig();

      _jspx_out = pageContext.getOut();
      _jspx_out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      _jspx_out.write("\r\n");
_jspx_out.write("\r\n");
_jspx_out.write("\r\n\r\n");
_jspx_out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
_jspx_out.write("\r\n");
_jspx_out.write("\r\n");

    // Requests UTF-8 in place of the ISO-8859-1 type set earlier. Only short literal text has been
    // buffered before this call.
    response.setContentType("text/html;charset=UTF-8");
_jspx_out.write("\r\n\r\n");

//  Set HTTP headers ensuring browser does not cache the page
//
response.setHeader("Pragma", "No-cache");
_jspx_out.write("\r\n");
response.setDateHeader("Expires", 0);  
_jspx_out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");  
_jspx_out.write("\r\n\r\n");

// Key under which ResourceDirectory finds the localized message table used for every visible label
// below.
String fMSG_RESOURCE_BUNDLE = "bi.biNLS";
_jspx_out.write("\r\n");
_jspx_out.write("\r\n\r\n");

    // The request must carry a "CommandContext" attribute. If it is absent, this cast-and-call
    // throws a NullPointerException, which the catch block turns into a page exception.
    Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
    // Every messages.get call below relies on this table. A null result would fail at the first
    // label, by which point the head and scripts are already buffered; the catch clears that
    // buffered output.
    Hashtable messages = (Hashtable)ResourceDirectory.lookup(fMSG_RESOURCE_BUNDLE, locale); 
     
_jspx_out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
_jspx_out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
_jspx_out.write("\r\n");
_jspx_out.write("\r\n");
_jspx_out.write("\r\n\r\n");

     // The same request attribute fetched again; it supplies the language and store IDs written
     // into the script.
     commandContext = (CommandContext)request.getAttribute("CommandContext");

// The emitted script reuses objects already stored in the parent frame. It seeds LanguageID and
// StoreEnt_ID only when reportInputData is new, so values set on an earlier visit are kept.
_jspx_out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Written inside a quoted script string; a null language ID would throw here and abort the
      // page.
      _jspx_out.print( commandContext.getLanguageId().toString() );
      _jspx_out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      _jspx_out.print( commandContext.getStoreId().toString() );
      _jspx_out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
_jspx_out.write("\r\n<link rel=stylesheet href=\"");
      // Chooses the stylesheet from the request locale, so the same locale drives both the styling
      // and the message text.
      _jspx_out.print( UIUtil.getCSSFile(locale));
      _jspx_out.write("\" type=\"text/css\">\r\n   ");
_jspx_out.print( "" );
_jspx_out.write("\r\n\r\n   <TITLE>");
      _jspx_out.print(  messages.get("campaignClicked") );
      // savePanelData builds the report name from the selected option's value, e.g. "Weekly" gives
      // "biCampaignClickedReportWeekly". It stores the option's localized text as the Time
      // parameter, writes both objects back to the parent, then saves the parent model.
      // validatePanelData accepts every input, and initializeValues tells the parent the frame has
      // loaded only if the parent defines setContentFrameLoaded.
      _jspx_out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biCampaignClickedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biCampaignClickedReport\");\r\n         setReportFrameworkReportName(\"biCampaignClickedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      _jspx_out.print(  messages.get("campaignClicked") );
      _jspx_out.write("</H1>\r\n   ");
      _jspx_out.print(  messages.get("campaignClickedDescription") );
      // Option values are fixed English suffixes because savePanelData appends them to the report
      // name. Only the visible labels come from the message table.
      _jspx_out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      <form>\r\n      \t<select id=\"time\">\r\n      \t\t<option value=\"Yesterday\">");
      _jspx_out.print(  messages.get("yesterdayTitle") );
      _jspx_out.write("</option>\r\n      \t\t<option value=\"Weekly\">");
      _jspx_out.print(  messages.get("thisWeekTitle") );
      _jspx_out.write("</option>\r\n      \t\t<option value=\"Monthly\">");
      _jspx_out.print(  messages.get("thisMonthTitle") );
      _jspx_out.write("</option>\r\n      \t\t<option value=\"Quarterly\">");
      _jspx_out.print(  messages.get("thisQuarterTitle") );
      _jspx_out.write("</option>\r\n      \t\t<option value=\"Yearly\">");
      _jspx_out.print(  messages.get("thisYearTitle") );
      _jspx_out.write("</option>\r\n      \t</select>\r\n      </form>\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
        // A writer with buffer size 0 has nothing to clear. Otherwise, dropping the buffered HTML
        // keeps half a page from reaching the client ahead of the error output.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        // Skipped when the failure came before the page context existed, for example in
        // _jspx_init. In that case the Throwable is dropped here.
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
		// Releases any tag handlers still on the stack, whether the page finished or failed.
		while (!_jspxTags_stack.empty())
            ((Tag)_jspxTags_stack.pop()).release();

      // Returns the page context to the factory. The null check covers a failure before the
      // factory was obtained, when there is nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
