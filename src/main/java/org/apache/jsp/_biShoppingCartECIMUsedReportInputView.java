/*
 * Serves an HTML input page for a shopping cart usage report. It reads the request's
 * CommandContext for the locale, language and store, looks up localized labels in the "bi.biNLS"
 * resource table, and writes a page with a time-period drop-down. Script written into the page
 * keeps two objects, reportInputData and reportResultPage, in the parent frame through parent.get
 * and parent.put. Its savePanelData function fills them with the output view, report XML, report
 * name and chosen period, then saves the parent model, so the parent frame must provide get, put
 * and model, and top must provide saveModel. A failure while writing discards the buffered output
 * and hands the exception to the page context.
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
 * Extends HttpJspBase, whose request handling calls _jspService below for each request.
 */
public class _biShoppingCartECIMUsedReportInputView extends HttpJspBase {

	static final String fHeader = "";
	/**
	 * Static, so every instance shares it; it turns true after the first request has run
	 * _jspx_init.
	 */
	private static boolean _jspx_inited = false;
    
	/**
	 * Has an empty body, and _jspService calls it only while _jspx_inited is still false.
	 */
	public final void _jspx_init () throws JspException {
    }

  /**
   *   Renders the input page of the shopping cart ECIM usage report
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object application = null;
    Object session = null;
    JspWriter out = null;
    _biShoppingCartECIMUsedReportInputView page = this;
    Object config = null;
    Stack tagHandlerStack = new Stack();
    try {
	// The flag is tested once without the lock and again inside it, so two threads that both see
	// false do not both run _jspx_init.
	if (!_jspx_inited) {
	    synchronized (this) {
		if (!_jspx_inited) {
		    _jspx_init ();
		    _jspx_inited = true;
		}
	    }
	}


	_jspxFactory = JspFactory.getDefaultFactory();
	response.setContentType("text/html;charset=ISO-8859-1");
	// No error page URL (""), no session (false), an 8192-byte output buffer, and auto-flush on
	// (true).
	pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);

	pageContext.getServletContext();
	pageContext.getServletConfig();

	// Everything below is written through this buffered writer rather than straight to the
	// response stream.
	out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");


      // Replaces the ISO-8859-1 type set earlier. The short license comments written before this
      // still fit in the 8192-byte buffer, so nothing has been committed yet and the browser
      // receives UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

      // Disable caching of the page
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      
      

      out.write("\r\n");
      // The CommandContext request attribute must be present. If it is missing, getLocale is
      // called on null and throws NullPointerException, and the catch block below turns that into
      // a page exception.
      out.write("\r\n\r\n");

  // Get the current locale
  Locale locale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
  // Get the name/value pair list for NLS
  Hashtable nl = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);



      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

   // Fetches the same CommandContext attribute used for the locale; its language and store IDs
   // seed the script defaults written next.
   CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

      // parent.get gives null when nothing has been saved yet, so the first visit builds fresh
      // objects and seeds LanguageID and StoreEnt_ID from the server. Later visits keep whatever
      // an earlier savePanelData stored. The setter functions change only these local objects
      // until saveReportFramework copies them back with parent.put.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Calling toString on a null language or store ID throws here, which ends in the catch
      // block.
      out.print( commandContext.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( commandContext.getStoreId().toString() );
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");

      out.write("\r\n<link rel=stylesheet href=\"");
      // UIUtil picks the stylesheet that matches the request locale.
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n   ");
      out.print( "" );
      out.write("\r\n\r\n   <title>");
      // nl.get returns null for a missing key, and JspWriter.print(Object) then writes the text
      // "null" instead of failing.
      out.print( nl.get("shoppingCartECIMUsed") );
      // savePanelData builds the report name by appending the selected option's value, so choosing
      // "Monthly" gives "biShoppingCartECIMUsedReportMonthly". The Time parameter gets the
      // option's localized label text instead. initializeValues reports the frame as loaded only
      // if the parent defines setContentFrameLoaded, and validatePanelData accepts every input.
      out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biShoppingCartECIMUsedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biShoppingCartECIMUsedReport\");\r\n         setReportFrameworkReportName(\"biShoppingCartECIMUsedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n   <h1>");
      out.print( nl.get("shoppingCartECIMUsed") );
      out.write("</h1>\r\n   ");
      out.print( nl.get("shoppingCartECIMUsedDescription") );
      // The option values are fixed English words because they become the suffix of the report
      // name; only the visible labels come from the resource table.
      out.write("\r\n   <p>\r\n\r\n   <div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n      <form>\r\n      \t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      out.print( nl.get("yesterdayTitle") );
      out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
      out.print( nl.get("thisWeekTitle") );
      out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
      out.print( nl.get("thisMonthTitle") );
      out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
      out.print( nl.get("thisQuarterTitle") );
      out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
      out.print( nl.get("thisYearTitle") );
      out.write("</option>\r\n      \t</select>\r\n      </form>\r\n   </div>\r\n\r\n</body>\r\n</html>\r\n");
    }  catch (Throwable t) {
      // Clearing the buffer drops the partly written page so the error output is not mixed into
      // it; a buffer size of 0 means there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is still null if the failure came before getPageContext returned, and in that
      // case the method just returns.
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Releases any tag handlers left on the stack, then gives the page context back to the
      // factory. The null check covers a failure that happened before getDefaultFactory returned.
      while (! tagHandlerStack.empty()) {
        ((Tag) tagHandlerStack.pop()).release();
    }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }

  }
}
