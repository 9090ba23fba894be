/*
 * Renders the input panel of a reseller storefront-activity report as an HTML page with a single
 * period drop-down. Each request goes through _jspService, which sets no-cache headers, reads the
 * caller's locale from the request's CommandContext, and fills the titles and option labels from
 * the localized bi.biNLS table. The emitted script keeps report settings in objects held by the
 * parent frame. On save it records the output view, the XML names, a report name suffixed with the
 * chosen period and a Time parameter, then stores them back in the parent and calls top.saveModel.
 * Any failure clears buffered output and hands the error to the page context.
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
 * The container calls _jspService for every request; the only field it changes is the shared init
 * flag.
 */
public class _biStorefrontActivityResellerReportInputView extends HttpJspBase {
    static final String fHeader = "";

    /**
     * Shared by all instances and set to true once _jspx_init has run.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, but it is still called once before the first request is served.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        // Any Tag handlers left on this stack are released in the finally block.
        Stack _jspx_resourceStack = new Stack();

        try {
            // The unsynchronized test lets later requests skip the lock, and the repeated test
            // inside the lock stops two concurrent first requests from both running _jspx_init.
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
            // The arguments join no session (false), give no error page URL (the empty string),
            // and buffer output in 8192 bytes that flush on their own when full (true).
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192,
                    true);

            // The results of this call and the next are discarded.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out
                    .write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Example Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out
                    .write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");

            // Replaces the ISO-8859-1 type set earlier, so the page is served as UTF-8 for the
            // localized text. Markup has already been written by now, so this works only while
            // that output still sits in the buffer and the headers are not yet committed.
            response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");

            // Together with the Expires and Cache-Control headers below, this stops browsers and
            // proxies from reusing a stored copy, so each visit rebuilds the page with the current
            // locale and store.
            response.setHeader("Pragma", "No-cache");

            out.write("\r\n");

            // A date value of 0 is the epoch, so the page counts as already expired.
            response.setDateHeader("Expires", 0);

            out.write("\r\n");

            response.setHeader("Cache-Control", "no-cache");

            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

            // Throws if the CommandContext attribute is missing, and the catch block then routes
            // the error to page error handling. The locale picks both the message table and the
            // CSS file.
            Locale locale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
            // A key missing from this table makes nls.get return null, which print writes out as
            // the text "null".
            Hashtable nls = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);

            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
            out
                    .write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

            // Reads the same attribute again; its language and store IDs seed the script's
            // defaults.
            CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

            // The script reuses objects saved in the parent frame. It creates reportInputData,
            // seeded with the language and store IDs printed below, only when none exists, so
            // values set on an earlier visit survive a reload.
            out
                    .write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
            out.print(commandContext.getLanguageId().toString());
            out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
            out.print(commandContext.getStoreId().toString());
            out
                    .write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
            out.write("\r\n<link rel=stylesheet href=\"");
            out.print(UIUtil.getCSSFile(locale));
            out.write("\" type=\"text/css\">\r\n   ");
            out
                    .print("");
            out.write("\r\n\r\n   <title>");
            out.print(nls.get("storefrontActivityReseller"));
            // savePanelData appends the selected option's value to the report name, so choosing
            // the Weekly option gives biStorefrontActivityResellerReportWeekly, while the Time
            // parameter takes that option's visible, localized text. validatePanelData accepts any
            // input. initializeValues tells the parent that the frame has loaded only when the
            // parent defines that hook.
            out
                    .write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biStorefrontActivityResellerReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biStorefrontActivityResellerReport\");\r\n         setReportFrameworkReportName(\"biStorefrontActivityResellerReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
            out.print(nls.get("storefrontActivityReseller"));
            out.write("</h1>\r\n\t");
            out.print(nls.get("storefrontActivityResellerDescription"));
            // The option values are fixed tokens that end up in the report name; only their labels
            // come from the message table.
            out
                    .write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
            out.print(nls.get("yesterdayTitle"));
            out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
            out.print(nls.get("thisWeekTitle"));
            out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
            out.print(nls.get("thisMonthTitle"));
            out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
            out.print(nls.get("thisYearTitle"));
            out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
        } catch (Throwable t) {
            // Only a buffered writer holds output that can be discarded, and clearing it keeps
            // half-written HTML from going out ahead of the error output.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Skipped when the failure came before the page context was created.
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Pops handlers in last-pushed-first order and releases each one.
            while (!_jspx_resourceStack.empty())
                ((Tag) _jspx_resourceStack.pop()).release();
            // Returns the page context to the factory; this is skipped when the failure came
            // before the factory was obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
