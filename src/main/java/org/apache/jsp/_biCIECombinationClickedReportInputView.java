/*
 * Renders an HTML input panel where the user picks a reporting period for a click report. The
 * servlet container calls _jspService once per request. It obtains a PageContext and writes fixed
 * markup mixed with values from the request's CommandContext and a locale-specific string table,
 * then releases the context in finally. The browser script it emits reads or creates
 * reportResultPage and reportInputData in the parent frame. On save it fills them from the
 * selected period, stores them back with parent.put and then calls top.saveModel. _jspx_init runs
 * once per class, guarded by a checked flag.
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
 * Generated JSP page that renders the input panel of the CIE combination
 * clicked report, where the user picks the reporting period that is then
 * saved to the reporting framework.
 */
public class _biCIECombinationClickedReportInputView extends HttpJspBase {

	static final String fHeader = "";
	/**
	 * Static, so it is shared by every instance of the page; it turns true only after _jspx_init
	 * has returned inside the synchronized block, which keeps initialization to a single run.
	 */
	private static boolean _jspx_inited = false;

public _biCIECombinationClickedReportInputView( ) 
   {
   } 
/**
 * Empty; _jspService calls it once, before the first request's output is produced.
 */
public final void _jspx_init() throws JspException {
}


//------------------------------------------------------------------------------------------------
// $_jspService //
//------------------------------------------------------------------------------------------------
/**
* Writes the report input page together with the script that stores the
* selected period in the reporting framework
*
*/
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
   {
	// Starts as null so the finally block releases a page context only if the factory was actually
	// reached.
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;
	Object page = this;
	// The finally block pops and releases every Tag held here; the body below pushes none, so that
	// loop ends at once.
	Stack _jspx_resourceInjector = new Stack();




  try {
    // Checks the flag outside and again inside the lock, so requests after the first skip
    // synchronization while two concurrent first requests still initialize only once.
    if (!_jspx_inited) {
      synchronized (this) {
        if (!_jspx_inited) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
	_jspxFactory = JspFactory.getDefaultFactory();
	// A later call in this method sets the content type again with UTF-8.
	response.setContentType("text/html;charset=ISO-8859-1");
	// Arguments: no error page URL, no session needed, an 8192-byte buffer and autoflush on; that
	// buffer size is what lets the catch block discard partial output.
	pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
	// The servlet context and config are fetched here and their results discarded.
	pageContext.getServletContext();
	pageContext.getServletConfig();
	out = pageContext.getOut();


 // Emits a license comment and an HTML 4.0 doctype before any dynamic content.
 out.write("<!-- ========================================================================\r\n" +
"  Licensed Materials - Property of IBM\r\n" +
"\r\n" +
"  5724-A18\r\n" +
"\r\n" +
"  (c) Copyright IBM Corp. 2001, 2002\r\n" +
"\r\n" +
"  US Government Users Restricted Rights - Use, duplication or\r\n" +
"  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
" ===========================================================================-->\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"");

 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n" +
"\r\n");
 out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");
 out.write("\r\n");
 out.write("\r\n");
     // Replaces the earlier ISO-8859-1 type so the localized strings written below are declared as
     // UTF-8.
     response.setContentType("text/html;charset=UTF-8");
 out.write("\r\n" +
"\r\n");
  // no caching of reporting xml input views
  response.setHeader("Pragma", "No-cache");
 out.write("\r\n");
  response.setDateHeader("Expires", 0);
 out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
 out.write("\r\n" +
"\r\n");

 out.write("\r\n");
 out.write("\r\n" +
"\r\n");
   
    CommandContext cmdContext;
	Locale jLocale;
	Hashtable nlsBI=null;
   
    // initialize our environment
	cmdContext = (CommandContext)request.getAttribute("CommandContext");
	jLocale = cmdContext.getLocale();
	// Locale-specific string table for the report labels; every heading, title and option label
	// below is read from it by key.
	nlsBI=(Hashtable)ResourceDirectory.lookup("bi.biNLS", jLocale);

 out.write("\r\n" +
"\r\n" +
"<HTML>\r\n" +
"<HEAD>\r\n");
 out.write("<!-- ========================================================================\r\n" +
"  Licensed Materials - Property of IBM\r\n" +
"   \r\n" +
"  5724-A18\r\n" +
"   \r\n" +
"  (c) Copyright IBM Corp. 2001, 2002\r\n" +
"   \r\n" +
"  US Government Users Restricted Rights - Use, duplication or\r\n" +
"  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"   -------------------------------------------------------------------\r\n" +
"   \r\n" +
" ===========================================================================-->\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"\r\n");

 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n" +
"\r\n");
 
//-------------------------------------------------------------------------------------------------
// Declare javaScript which controls all changes to all panels in page
//-------------------------------------------------------------------------------------------------

    CommandContext mycommandContext  = (CommandContext)request.getAttribute("CommandContext");

 // The script keeps the existing parent objects when there are any; LanguageID and StoreEnt_ID are
 // written only when reportInputData is newly created, so values already saved in the parent are
 // not overwritten.
 out.write("\r\n" +
"\r\n" +
"<SCRIPT>\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n" +
"   var reportInputData = parent.get(\"reportInputData\",null);\r\n" +
"   if ( reportResultPage == null) reportResultPage = new Object();\r\n" +
"   if ( reportInputData  == null) {\r\n" +
"      reportInputData  = new Object();\r\n" +
"      reportInputData.LanguageID  = \"");
    // Calls toString on the language and store IDs, so both must be non-null in the command
    // context.
    out.print(mycommandContext.getLanguageId().toString());
 out.write("\";\r\n" +
"      reportInputData.StoreEnt_ID = \"");
    out.print(mycommandContext.getStoreId().toString());
 out.write("\";\r\n" +
"   }\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // save the reporting framework reportResultPage and reportInputData\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   function saveReportFramework() \r\n" +
"   {\r\n" +
"      parent.put(\"reportResultPage\",reportResultPage);\r\n" +
"      parent.put(\"reportInputData\",reportInputData);\r\n" +
"   }\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // set the reporting framework output view\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   function setReportFrameworkOutputView(viewname) \r\n" +
"   {\r\n" +
"      reportResultPage.view = viewname;\r\n" +
"   }\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // set the reporting framework language ID\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   function setReportFrameworkLanguageID(languageID) \r\n" +
"   {\r\n" +
"      reportInputData.LanguageID = languageID;\r\n" +
"   }\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // set the reporting framework Store entity ID\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   function setReportFrameworkStoreentID(storeentID) \r\n" +
"   {\r\n" +
"      reportInputData.StoreEnt_ID = storeentID;\r\n" +
"   }\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // set the reporting framework source XML file\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   function setReportFrameworkReportXML(XML) \r\n" +
"   {\r\n" +
"      reportInputData.reportXML = XML;\r\n" +
"   }\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // set the reporting framework report name (looked up in the ReportXML)\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   function setReportFrameworkReportName(name) \r\n" +
"   {\r\n" +
"      reportInputData.reportName = name;\r\n" +
"   }\r\n" +
"\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   // add a name,value pair to the report input data\r\n" +
"   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"   function setReportFrameworkParameter(name,value) \r\n" +
"   {\r\n" +
"      reportInputData[name] = value;\r\n" +
"   }\r\n" +
"   \r\n" +
"</SCRIPT>\r\n" +
"\r\n");
 out.write("\r\n" +
"<link rel=stylesheet href=\"");
    // The stylesheet link is chosen by the request locale.
    out.print(UIUtil.getCSSFile(jLocale));
 out.write("\" type=\"text/css\">\r\n" +
"   ");
    // Prints an empty string, which adds nothing to the output.
    out.print("");
 out.write("\r\n" +
"\r\n" +
"   <TITLE>");
    // Hashtable.get returns null for a missing key, and JspWriter.print then writes the text
    // "null" instead of failing.
    out.print(nlsBI.get("cieCombinationClicked"));
 // savePanelData builds the report name from the selected option value, e.g. choosing the Weekly
 // option gives biCIECombinationClickedReportWeekly. The Time parameter gets the option's visible,
 // localized text instead. validatePanelData always accepts. initializeValues tells the parent
 // that the frame has loaded, but only if the parent defines setContentFrameLoaded.
 out.write("</TITLE>\r\n" +
"\r\n" +
"   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
"   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n" +
"   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n" +
"   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n" +
"\r\n" +
"   <SCRIPT>\r\n" +
"\r\n" +
"      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"      // Call the initialize routines for the various elements of the page\r\n" +
"      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"      function initializeValues()\r\n" +
"      {\r\n" +
"         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n" +
"         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n" +
"      }\r\n" +
"\r\n" +
"\r\n" +
"      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"      // Call the save routines for the various elements of the page\r\n" +
"      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"      function savePanelData()\r\n" +
"      {\r\n" +
"         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"         // Specify the report framework particulars\r\n" +
"         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"         setReportFrameworkOutputView(\"DialogView\");\r\n" +
"         setReportFrameworkParameter(\"XMLFile\",\"bi.biCIECombinationClickedReportOutputDialog\");\r\n" +
"         setReportFrameworkReportXML(\"bi.biCIECombinationClickedReport\");\r\n" +
"         setReportFrameworkReportName(\"biCIECombinationClickedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n" +
"\r\n" +
"         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"         // Specify the report specific parameters and save\r\n" +
"         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n" +
"         saveReportFramework();\r\n" +
"         top.saveModel(parent.model);\r\n" +
"         return true;\r\n" +
"      }\r\n" +
"\r\n" +
"      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"      // Call the validate routines for the various elements of the page\r\n" +
"      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n" +
"      function validatePanelData()\r\n" +
"      {\r\n" +
"         return true;\r\n" +
"      }\r\n" +
"\r\n" +
"</SCRIPT>\r\n" +
"</HEAD>\r\n" +
"\r\n" +
"<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n" +
"\r\n" +
"   <H1>");
    // The heading uses the same key as the page title, followed by the localized description
    // paragraph.
    out.print(nlsBI.get("cieCombinationClicked"));
 out.write("</H1>\r\n" +
"   ");
    out.print(nlsBI.get("cieCombinationClickedDescription"));
 // The select's id "time" is what savePanelData reads through document.all.time. The selectedIndex
 // then gives both the value and the text that it saves.
 out.write("\r\n" +
"   <p>\r\n" +
"\r\n" +
"   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n" +
"      <form>\r\n" +
"      \t<select id=\"time\">\r\n" +
"      \t\t<option value=\"Yesterday\">");
 // Option values stay fixed English words because they become part of the report name; only the
 // labels printed here are localized.
 out.print(nlsBI.get("yesterdayTitle"));
 out.write("</option>\r\n" +
"      \t\t<option value=\"Weekly\">");
 // Value Weekly, shown with the localized "this week" label.
 out.print(nlsBI.get("thisWeekTitle"));
 out.write("</option>\r\n" +
"      \t\t<option value=\"Monthly\">");
 // Value Monthly becomes report name suffix Monthly.
 out.print(nlsBI.get("thisMonthTitle"));
 out.write("</option>\r\n" +
"      \t\t<option value=\"Quarterly\">");
 // Value Quarterly becomes report name suffix Quarterly.
 out.print(nlsBI.get("thisQuarterTitle"));
 out.write("</option>\r\n" +
"      \t\t<option value=\"Yearly\">");
 // Value Yearly is the last option; with no selected attribute, the browser selects the first
 // option, Yesterday, by default.
 out.print(nlsBI.get("thisYearTitle"));
 out.write("</option>\r\n" +
"      \t</select>\r\n" +
"      </form>\r\n" +
"   </DIV>\r\n" +
"\r\n" +
"</BODY>\r\n" +
"</HTML>\r\n");
 	} catch (Throwable t) {
 	    
	    // Discards markup already buffered so the exception handling does not follow half a page;
	    // with the 8192-byte buffer set above, getBufferSize is non-zero.
	    if (out != null && out.getBufferSize() != 0)
	       out.clearBuffer();
	    // pageContext is still null if the failure came before it was obtained, and then the
	    // throwable is dropped after the buffer check.
	    if (pageContext != null) pageContext.handlePageException(t);
	  } finally {
	     // release pooled tags
	     while (!_jspx_resourceInjector.isEmpty()) {
	         ((Tag)_jspx_resourceInjector.pop()).release();
	     }
	     // Returns the page context to the factory on every path, success or failure, once the
	     // factory was obtained.
	     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	  }


   } 
}
