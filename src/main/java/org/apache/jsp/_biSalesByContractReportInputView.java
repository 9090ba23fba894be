/*
 * Renders an HTML input panel for a sales-by-contract report, with a localized title, a
 * description and a drop-down of five time periods. Each request runs the one-time init guard and
 * then builds a buffered page context. It sets no-cache headers, reads the locale, language and
 * store from the request's CommandContext attribute, and writes the page with strings from a
 * locale resource table. The embedded JavaScript keeps report settings on the parent frame until
 * savePanelData stores them. Any failure clears the buffered output and is passed to the page
 * context, and the finally block always releases tag handlers and the page context.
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
 * Page servlet whose _jspService the container calls once for each request; all of its state is
 * either static or local to that call.
 */
public class _biSalesByContractReportInputView extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance of this page; it only records whether _jspx_init
     * has already run.
     */
    private static boolean _jspx_inited = false;

    /**
     * Runs at most once, from the guarded block at the start of _jspService, before any output is
     * produced; its body is empty here.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        // Collects tag handlers so that the finally block can release each of them even when
        // rendering throws part-way through.
        Stack tagStack = new Stack();


        try {
            // The outer check avoids taking the lock on every request, and the inner check under
            // the lock lets only one of several racing threads call _jspx_init.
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
            // Arguments are: no error page, no session, an 8192-byte buffer and autoflush on. The
            // buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Declares the page as UTF-8, replacing the ISO-8859-1 type that was set before the
            // page context was created.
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
            
// The request must carry a CommandContext attribute. If it is absent, the cast result is null,
// getLocale throws, and the catch block hands that exception to handlePageException.
Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
// The locale-specific table supplies every visible string below. A key it lacks comes back as null
// from get, and out.print then writes the text "null".
Hashtable rptRB = (Hashtable)ResourceDirectory.lookup("bi.biNLS", jLocale);

            out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n   ");
            out.print(fHeader);
            out.write("\r\n\r\n   <title>");
            out.print(rptRB.get("salesByContract"));
            out.write("</title>\r\n   <link rel=\"stylesheet\" type=\"text/css\" href=\"");
            // Picks the stylesheet that matches the same locale as the resource table.
            out.print(UIUtil.getCSSFile(jLocale));
            out.write("\" />\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n   ");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            // Reads the same request attribute again to supply language and store IDs to the
            // script.
            com.ibm.commerce.command.CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
            // The script reuses objects already stored on the parent frame. It seeds LanguageID
            // and StoreEnt_ID from the server only when no reportInputData has been saved yet, so
            // values chosen on an earlier visit are kept.
            out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
            // toString is called directly, so a null language or store ID throws here and goes to
            // the catch block.
            out.print(cmdContext.getLanguageId().toString());
            out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
            out.print(cmdContext.getStoreId().toString());
            out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
            // savePanelData builds the report name from the selected option value: choosing
            // Monthly gives biSalesByContractReportMonthly. The Time parameter gets the option's
            // displayed, localized text instead. It then saves both frame objects and the parent
            // model. validatePanelData accepts every input.
            out.write("\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biSalesByContractReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biSalesByContractReport\");\r\n         setReportFrameworkReportName(\"biSalesByContractReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
            out.print(rptRB.get("salesByContract"));
            out.write("</h1>\r\n\t");
            out.print(rptRB.get("salesByContractDescription"));
            // The option values are fixed tokens that become report-name suffixes, while the
            // labels come from the resource table. Changing a value therefore changes which report
            // name is requested.
            out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
            out.print(rptRB.get("yesterdayTitle"));
            out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
            out.print(rptRB.get("thisWeekTitle"));
            out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
            out.print(rptRB.get("thisMonthTitle"));
            out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
            out.print(rptRB.get("thisQuarterTitle"));
            out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
            out.print(rptRB.get("thisYearTitle"));
            out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
        } catch (Throwable t) {
            // Output is discarded only when buffering is on, so a failing request sends no
            // half-built page before handlePageException runs.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext is null only if the failure came before it was created; in that case the
            // exception is dropped without any handling.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Pops and releases each tag handler that is still stacked, whether rendering ended
            // normally or by an exception.
            while (!tagStack.empty()) {
                ((Tag) tagStack.pop()).release();
            }
            // Returns the page context to the factory that created it; the check skips this when
            // the factory was never obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
