/*
 * Renders an HTML input panel where a user picks a reporting period for the campaign
 * clicked/abandoned report, plus client-side script that records that choice for the parent frame.
 * The single service method sets up a page context, sends no-cache headers, takes the locale and
 * the language and store ids from the request's CommandContext attribute, and streams fixed markup
 * mixed with strings looked up in a localized table. In the browser, savePanelData joins the
 * report name to the selected period, stores the report objects in the parent frame and calls
 * top.saveModel. Any failure clears the buffer and goes to the page context's exception handling,
 * and the finally block releases the context once a factory was obtained.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _biCampaignDisplayedClickedAbandonedReportInputView extends HttpJspBase {

  /**
   * Becomes true after _jspx_init has run; each request checks it first so initialization happens
   * once.
   */
  private static boolean _jspx_inited = false;

/**
 * Has an empty body, so the one-time initialization step has no effect beyond setting the flag.
 */
public final void _jspx_init() throws JspException {
}
  /**
   * Printed as-is into the HEAD, right after the stylesheet link.
   */
  static final String fHeader="";
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // Holds tag handlers that the finally block pops and releases.
    Stack _jspx_nest_tags = new Stack();

  try {
    // Double-checked test: the unsynchronized check skips the lock on later requests, and the
    // second check inside the lock stops two first requests from both running init.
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
    // Arguments give an empty error page URL, no session, an 8192-character output buffer and
    // autoflush, so output is held until 8 KB build up or the page ends.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    out = pageContext.getOut();

    
      out.write("<!-- ========================================================================\r\n"+
"  Licensed Materials - Property of IBM\r\n"+
"\r\n"+
"  5724-A18\r\n"+
"\r\n"+
"  (c) Copyright IBM Corp. 2001, 2002\r\n"+
"\r\n"+
"  US Government Users Restricted Rights - Use, duplication or\r\n"+
"  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
" ===========================================================================-->\r\n"+
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n"+
"//********************************************************************\r\n"+
"//*-------------------------------------------------------------------\r\n"+
"//* Licensed Materials - Property of IBM\r\n"+
"//*\r\n"+
"//* 5724-A18\r\n"+
"//*\r\n"+
"//* (c) Copyright IBM Corp. 2000, 2002\r\n"+
"//*\r\n"+
"//* US Government Users Restricted Rights - Use, duplication or\r\n"+
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
"//*\r\n"+
"//*--------------------------------------------------------------------->\r\n"+
"\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier; per the servlet rules a charset change counts
      // only while the response is not yet committed, which the small buffered output so far
      // allows.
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

// Requires a CommandContext request attribute; if it is missing the cast yields null and getLocale
// throws, which the catch block hands to the page context.
Locale			jLocale         = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
// Table of localized strings for this locale; a missing key makes out.print write the text "null"
// where the string should appear.
Hashtable 		rptNLS 		= (Hashtable)ResourceDirectory.lookup("bi.biNLS",jLocale);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!-- ========================================================================\r\n"+
"  Licensed Materials - Property of IBM\r\n"+
"   \r\n"+
"  5724-A18\r\n"+
"   \r\n"+
"  (c) Copyright IBM Corp. 2001, 2002\r\n"+
"   \r\n"+
"  US Government Users Restricted Rights - Use, duplication or\r\n"+
"  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
"   -------------------------------------------------------------------\r\n"+
"   \r\n"+
" ===========================================================================-->\r\n"+
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n"+
"\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
// Same attribute as above, kept in its own variable for the language and store id values printed
// into the script.
CommandContext	commandContext	= (CommandContext)request.getAttribute("CommandContext");

      // The script reuses any reportResultPage and reportInputData the parent frame already holds
      // and only seeds new input data with the language and store ids, so values saved by an
      // earlier panel survive.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // The id is written between quotes in the script, so the browser receives it as a string,
      // for example "-1" rather than -1.
      out.print(commandContext.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(commandContext.getStoreId().toString() );
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n<link rel=stylesheet href=\"");
      // Stylesheet path depends on the locale, so each language can get its own CSS.
      out.print(UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n   ");
      out.print( fHeader );
      out.write("\r\n\r\n   <TITLE>");
      // The same localized key supplies the window title and the H1 heading below.
      out.print( rptNLS.get("campaignClickedAbandoned") );
      // savePanelData appends the selected option's value to the report name, so choosing Weekly
      // gives biCampaignClickedAbandonedReportWeekly, while the Time parameter gets the option's
      // visible, localized text. validatePanelData always returns true, and initializeValues only
      // tells the parent the frame has loaded, when the parent defines that function.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biCampaignClickedAbandonedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biCampaignClickedAbandonedReport\");\r\n         setReportFrameworkReportName(\"biCampaignClickedAbandonedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print(rptNLS.get("campaignClickedAbandoned") );
      out.write("</H1>\r\n   ");
      out.print(rptNLS.get("campaignClickedAbandonedDescription") );
      // Each option value here becomes a report name suffix in savePanelData, so a new value needs
      // a report defined under the matching name.
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      <form>\r\n      \t<select id=\"time\">\r\n      \t\t<option value=\"Yesterday\">");
      // Only the option labels are localized; the values stay fixed in English so the report names
      // do not change with the language.
      out.print(rptNLS.get("yesterdayTitle") );
      out.write("</option>\r\n      \t\t<option value=\"Weekly\">");
      out.print(rptNLS.get("thisWeekTitle") );
      out.write("</option>\r\n      \t\t<option value=\"Monthly\">");
      out.print(rptNLS.get("thisMonthTitle") );
      out.write("</option>\r\n      \t\t<option value=\"Quarterly\">");
      out.print(rptNLS.get("thisQuarterTitle") );
      out.write("</option>\r\n      \t\t<option value=\"Yearly\">");
      out.print(rptNLS.get("thisYearTitle") );
      out.write("</option>\r\n      \t</select>\r\n      </form>\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  } catch( Throwable t ) {
    // Drops any output still in the buffer so a half-built page does not reach the client ahead of
    // the error handling; skipped when nothing was written or buffering is off.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // pageContext is null if the failure came before getPageContext, and then the exception is not
    // passed on.
    if (pageContext != null) pageContext.handlePageException(t);

  } finally {
    Tag t = null;
    // Each handler popped is released so its resources can be used again; with an empty stack the
    // loop does nothing.
    while (!_jspx_nest_tags.empty()) {
	t = (Tag) _jspx_nest_tags.pop();
	t.release();
    }
    // Returns the page context to the factory; guarded because a failure before getDefaultFactory
    // leaves the factory null.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
