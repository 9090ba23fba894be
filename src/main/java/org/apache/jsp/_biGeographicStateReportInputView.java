/*
 * Serves the HTML input panel for a geographic-state report. _jspService builds a page context,
 * sets no-cache headers, reads the locale and store and language ids from the request's
 * CommandContext attribute, and writes markup filled with localized strings from the bi.biNLS
 * resource table. The page's script keeps report settings in reportResultPage and reportInputData
 * objects, which it reads from and writes back to the parent frame. When the panel is saved,
 * savePanelData records the output view, the XML names and the report name and period chosen in
 * the select, stores both objects in the parent, and calls top.saveModel. If anything fails, the
 * buffered output is discarded and the exception goes to the page context; the context is always
 * released at the end.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;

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

public class _biGeographicStateReportInputView extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{

//*****************************************************************************
// Class Constants
//*****************************************************************************

    static final String      fHeader = "";

    /**
     * Set once _jspx_init has run; it is static, so one run covers every instance of this class.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Handles one request by writing the whole panel to the page's JspWriter. Any Throwable raised
     * while writing is caught below, so the caller only sees exceptions thrown by
     * handlePageException itself.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out=null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_TagLibRel_tagStack_0 = null;

      try {
        // The flag is checked a second time inside the lock so that two first requests arriving
        // together do not both run _jspx_init.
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
        // Standard JspFactory arguments: no error page URL, no HTTP session, an 8192-byte buffer,
        // and auto-flush on. Because the page opts out of the session, it gets its state from
        // request attributes and the parent frame only.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        out = pageContext.getOut();
        _jspx_out = out;


out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
 // This and the next two headers stop browsers and proxies from caching the panel. Expires 0 is
 // the epoch, so the page counts as already expired.
 response.setHeader("Pragma", "No-cache");
out.write("\r\n");
 response.setDateHeader("Expires", 0);
out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// Requires a CommandContext request attribute. If it is absent, the cast yields null and getLocale
// throws a NullPointerException, which the catch block sends to handlePageException.
java.util.Locale locale = ((com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext")).getLocale();
    // A missing key in this table makes get return null, and out.print then writes the text "null"
    // into the page.
    java.util.Hashtable biNLS = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("bi.biNLS", locale);

out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n   ");
out.print( fHeader );
out.write("\r\n\r\n   <title>");
out.print( biNLS.get("geographicState") );
out.write("</title>\r\n   <link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( UIUtil.getCSSFile(locale) );
// The helper scripts are loaded before the inline scripts below, which run in the same page.
out.write("\" />\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n   ");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
// Reads the same CommandContext a second time. Its language and store ids are written into script
// string literals, so a null id would throw in toString before any script is written.
CommandContext ResolverCommandContext = (CommandContext) request.getAttribute("CommandContext"); 
// Reuses the objects kept in the parent frame when they exist. Only a fresh reportInputData is
// seeded with the request's language and store ids, so values set on an earlier visit to the panel
// are kept.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
out.print(ResolverCommandContext.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print(ResolverCommandContext.getStoreId().toString());
// Each setter only assigns a property on the shared objects. Nothing reaches the parent until
// saveReportFramework runs.
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
// The report name is built from the selected option's value. For example, choosing the "Weekly"
// option gives "biGeographicStateReportWeekly". The Time parameter instead takes the option's
// localized display text. saveReportFramework must run before top.saveModel so the parent holds
// the updated objects when the model is saved. validatePanelData accepts every input, and
// initializeValues only tells the parent the content frame has loaded when the parent defines that
// function.
out.write("\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biGeographicStateReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biGeographicStateReport\");\r\n         setReportFrameworkReportName(\"biGeographicStateReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
out.print( biNLS.get("geographicState") );
out.write("</h1>\r\n\t");
out.print( biNLS.get("geographicStateDescription") );
// Each option value stays fixed because savePanelData appends it to the report name; only the
// visible labels come from the localized table. The first option, Yesterday, is the default
// selection.
out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
out.print(biNLS.get("yesterdayTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
out.print(biNLS.get("thisWeekTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
out.print(biNLS.get("thisMonthTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
out.print(biNLS.get("thisQuarterTitle"));
out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
out.print(biNLS.get("thisYearTitle"));
out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
      } catch( Throwable t ) {
        // Discards anything already buffered so partial markup is not sent ahead of the error
        // handling. With an 8192-byte buffer and auto-flush, output beyond that size may already
        // have been sent.
        if( out != null && out.getBufferSize() != 0 )
          out.clearBuffer();
          // A failure before the page context exists, such as in getPageContext, is swallowed
          // here, because this line is skipped while pageContext is null.
          if( pageContext != null ) pageContext.handlePageException( t );
        } finally {
        if( _jspx_TagLibRel_tagStack_0 != null )
          while( !_jspx_TagLibRel_tagStack_0.empty() )
            ((Tag)_jspx_TagLibRel_tagStack_0.pop()).release();
        // Runs on both success and failure and hands the page context back to the factory. It is
        // skipped when getDefaultFactory was never reached.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }

}
