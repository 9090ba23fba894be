/*
 * Renders the HTML input panel for the marketplace activity top-10 ordered report in a tools
 * dialog. `_jspService` obtains a `PageContext` and sets no-cache headers. It takes the locale,
 * language ID and store ID from the request's `CommandContext` and loads the localized `biNLS`
 * table. It then writes a client script that reads or creates the report objects kept in the
 * parent frame, followed by a form with a time-period select. Failures go to the page context's
 * exception handler, and the `finally` block releases tag handlers and the page context.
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
 * Servlet page class; the container calls `_jspService` once per request, and the only state kept
 * between requests is the static init flag.
 */
public class _biMarketplaceActivityTop10OrderedReportInputView extends HttpJspBase {

  static final String fHeader = "";

  /**
   * Shared by all instances because it is static; it flips to true once `_jspx_init` has run, so
   * later requests skip the synchronized block.
   */
  static private boolean _jspx_inited = false;

  /**
   * Runs once before the first request is served; its body is empty, so the call does nothing
   * beyond letting the flag be set.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // The `finally` block pops and releases each `Tag` still on this stack, so handlers are
    // released even when rendering throws.
    Stack tagStack = new Stack();

    try {
      // Double-checked test: the outer check avoids locking on every request, and the inner check
      // stops two threads that both saw false from initializing twice.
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
      // Arguments: empty error-page URL, no session, an 8192-byte buffer and autoflush on; the
      // buffer keeps the header calls below from being committed before they are made.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // Both results are discarded; these calls have no effect on the output.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Examplesoft 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

          // Replaces the ISO-8859-1 type set earlier with UTF-8, which works only because the text
          // written so far is still in the buffer and the response has not been committed.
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

// If the request carries no `CommandContext` attribute, `getLocale` throws a
// `NullPointerException`, which the `catch` block hands to the page exception handler.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
Hashtable biNLS = null;
Locale locale = commandContext.getLocale();

// The locale picks the message table; every label below is read from it with `get`, and a missing
// key prints as the text "null".
biNLS = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");


	// Same request attribute as `commandContext`, read again under another name for the script
	// block.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

      // The script reuses objects the parent frame already holds, so values from an earlier visit
      // survive. Only when `reportInputData` is absent does it get a new object seeded with the
      // server-side language and store IDs.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // `toString` here fails with a `NullPointerException` if the context has no language ID; the
      // store ID on the next print behaves the same way.
      out.print( cmdContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(cmdContext.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");

	// The stylesheet path depends on the locale, so each language can get its own CSS.
	String sCSSFile = UIUtil.getCSSFile(locale);

      out.write("\r\n<link rel=stylesheet href=\"");
      out.print( sCSSFile );
      out.write("\" type=\"text/css\">\r\n   ");
      out.print( "" );
      out.write("\r\n\r\n   <title>");
      out.print( biNLS.get("marketplaceActivityTop10Ordered") );
      // `savePanelData` builds the report name by appending the selected option's value. For
      // example, choosing `ThisWeek` gives `biMarketplaceActivityTop10OrderedReportThisWeek`. The
      // `Time` parameter takes the option's visible, localized text instead. The function then
      // stores both objects in the parent and saves the parent model. `validatePanelData` accepts
      // any input, and `initializeValues` tells the parent frame that the content has loaded.
      out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biMarketplaceActivityTop10OrderedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biMarketplaceActivityTop10OrderedReport\");\r\n         setReportFrameworkReportName(\"biMarketplaceActivityTop10OrderedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
      out.print( biNLS.get("marketplaceActivityTop10Ordered"));
      out.write("</h1>\r\n\t");
      out.print( biNLS.get("marketplaceActivityTop10OrderedDescription"));
      // The option values stay fixed English tokens because they form part of the report name.
      // Only the option labels come from `biNLS`.
      out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      out.print( biNLS.get("yesterdayTitle")  );
      out.write("</option>\r\n\t\t\t\t<option value=\"ThisWeek\">");
      out.print( biNLS.get("thisWeekTitle")  );
      out.write("</option>\r\n\t\t\t\t<option value=\"ThisMonth\">");
      out.print( biNLS.get("thisMonthTitle")  );
      out.write("</option>\r\n\t\t\t\t<option value=\"ThisYear\">");
      out.print( biNLS.get("thisYearTitle")  );
      out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards any partly written page so that the error output is not appended to half-rendered
      // HTML; this is skipped when the writer is unbuffered.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      // `pageContext` is still null if the failure came before `getPageContext` returned. In that
      // case the throwable is neither handled nor rethrown.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag)tagStack.pop()).release();
      // Returns the page context to the factory so its writer and buffers can be reused; skipped
      // when the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
