/*
 * Serves the input panel of the marketing-content-transferred report as an HTML page that sits
 * inside a parent frame. _jspService reads the CommandContext request attribute for the locale,
 * language and store, and fetches the "bi.biNLS" string table for that locale. It then writes
 * markup and script that load the shared report objects from the parent frame, let the user pick a
 * time period, and save the report settings back when the panel is saved. Any Throwable along the
 * way goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.jsp.tagext.Tag;

public class _biMarketingContentTransferredReportInputView extends HttpJspBase  {


final static String fHeader = "";

  /**
   * Static flag shared by every instance, so the once-only init below runs at most once per class
   * load rather than once per request.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Builds the whole response in one pass, because nothing is cached between requests apart from
   * the init flag.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object session = null;
    // Holds tag handlers so that the finally block can release them; no step shown here pushes
    // onto it.
    java.util.Stack _jspx_actionstack = new java.util.Stack();

    try {
      if (!_jspx_inited) {
        synchronized(this) {
          // Checked again under the lock so a thread that waited on the lock does not repeat the
          // init after another thread has finished it.
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no HTTP session (false), an 8192-character output
      // buffer, and autoflush on.
      pageContext = factory.getPageContext(this, request, response,
      			"", false, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      out = pageContext.getOut();

      // Static header comments and the doctype are written verbatim ahead of the page itself.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set before the page context was created, so the localized
      // strings that follow are declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // This header and the two after it stop browsers and proxies from reusing a stored copy, so each
 // visit re-renders with the current command context.
 response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
 // A date value of 0 is the epoch, so the page counts as expired as soon as it arrives.
 response.setDateHeader("Expires", 0);  
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


// jLocale and rscbundle are filled from the CommandContext request attribute below; if that
// attribute is absent, the cast call throws and the error goes to the catch block.
Locale        jLocale;
Hashtable     rscbundle;
CommandContext commandContext_;

/////////////////////////////////////////////////////////////////////////////////////////////////////////
// Get locale specific locale and resource file
/////////////////////////////////////////////////////////////////////////////////////////////////////////
jLocale   = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
// The returned table maps message keys such as "marketingContentTransferred" to localized text; a
// key with no entry yields null, which out.print writes as the text "null".
rscbundle = (Hashtable)ResourceDirectory.lookup("bi.biNLS",jLocale);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


/////////////////////////////////////////////////////////////////////////////////////////////////////////
// retrieve the commandcontext
/////////////////////////////////////////////////////////////////////////////////////////////////////////
commandContext_ = (CommandContext)request.getAttribute("CommandContext");

      // Reads reportResultPage and reportInputData from the parent frame so that values set on
      // earlier visits survive. Only when reportInputData is absent is a fresh object seeded with
      // the language and store IDs, which come from the command context read just above. The
      // setter functions only change these local copies, and nothing reaches the parent until
      // saveReportFramework calls parent.put.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The ID is printed inside a JavaScript string literal, so the script receives it as a
      // string, for example "-1" rather than the number -1.
      out.print(commandContext_.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(commandContext_.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n<link rel=stylesheet href=\"");
      // The stylesheet href is whatever UIUtil.getCSSFile returns for the request locale.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n   ");
      out.print("" );
      out.write("\r\n\r\n   <title>");
      // The same key supplies both the window title and the h1 heading below.
      out.print( rscbundle.get("marketingContentTransferred") );
      // savePanelData sets the output view, the output dialog XML and the report XML, then builds
      // the report name from the selected option's value. For example, picking "Weekly" gives
      // "biMarketingContentTransferredReportWeekly". The option's display text is stored as the
      // Time parameter, and only after that are the objects written back to the parent and
      // top.saveModel called. validatePanelData always returns true, so saving never blocks.
      // initializeValues signals the parent only if the parent defines setContentFrameLoaded.
      out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biMarketingContentTransferredReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biMarketingContentTransferredReport\");\r\n         setReportFrameworkReportName(\"biMarketingContentTransferredReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
      out.print( rscbundle.get("marketingContentTransferred") );
      out.write("</h1>\r\n\t");
      out.print( rscbundle.get("marketingContentTransferredDescription") );
      // The select id "time" is what savePanelData reads through document.all.time, so renaming it
      // breaks the save step.
      out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      // Each option's value (Yesterday, Weekly, Monthly, Yearly) becomes the suffix of the report
      // name, while its localized label becomes the Time parameter.
      out.print( rscbundle.get("yesterdayTitle") );
      out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
      out.print( rscbundle.get("thisWeekTitle") );
      out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
      out.print( rscbundle.get("thisMonthTitle") );
      out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
      out.print( rscbundle.get("thisYearTitle") );
      out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Drops any partly buffered page so that the error output is not mixed with half-written
      // markup; an unbuffered writer has nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context exists only if getPageContext was reached; an earlier failure is not
      // passed on from here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_actionstack.empty()) ((Tag)_jspx_actionstack.pop()).release();
      // Hands the page context back to the factory; this is skipped if the factory was never
      // obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
