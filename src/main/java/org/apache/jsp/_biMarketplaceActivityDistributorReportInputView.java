/*
 * Renders the HTML input panel for the marketplace activity distributor report. Each request reads
 * the locale and the store and language IDs from the request's CommandContext attribute. It loads
 * localized text from the bi.biNLS resource bundle. It then writes script that keeps report
 * settings in the parent frame through parent.get and parent.put. The page also has a time-period
 * drop-down whose choice picks the report variant when the panel is saved. Any exception clears
 * the buffered output and goes to the page context's error handling, and the page context is
 * released on every path.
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
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet class whose _jspService writes the whole panel; it keeps no per-request state in fields,
 * so one instance can serve concurrent requests.
 */
public class _biMarketplaceActivityDistributorReportInputView
extends HttpJspBase {
    static final String fHeader = "";
    /**
     * Static flag shared by all instances that records whether _jspx_init has run; it is read
     * without a lock first and then checked again under synchronization.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty one-time initialization hook, invoked from _jspService before the first request is
     * served.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Handles one request: it sets up the page context and writer, sets headers, emits markup and
     * script filled with values from the CommandContext and the resource bundle, and cleans up in
     * finally.
     */
    public void _jspService(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws IOException, ServletException {
        JspFactory jspFactory = null;
        PageContext pageContext = null;
        Object object = null;
        Object object2 = null;
        JspWriter jspWriter = null;
        _biMarketplaceActivityDistributorReportInputView _biMarketplaceActivityDistributorReportInputView2 = this;
        Object object3 = null;
        Stack stack = new Stack();
        try {
            // The outer check avoids taking the lock once initialization is done; the inner check
            // stops a thread that waited on the lock from running _jspx_init a second time.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        this._jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            jspFactory = JspFactory.getDefaultFactory();
            httpServletResponse.setContentType("text/html;charset=ISO-8859-1");
            // The page context is requested with no error page URL, no session, an 8192-character
            // output buffer and auto-flush on, so output up to that size can still be discarded if
            // an error occurs.
            pageContext = jspFactory.getPageContext(this, (ServletRequest)httpServletRequest, (ServletResponse)httpServletResponse, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            jspWriter = pageContext.getOut();
            jspWriter.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Ltd 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            jspWriter.write("\r\n");
            jspWriter.write("\r\n");
            jspWriter.write("\r\n\r\n");
            jspWriter.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Ltd 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            jspWriter.write("\r\n");
            jspWriter.write("\r\n");
            // Replaces the ISO-8859-1 content type set earlier with UTF-8. This works because the
            // buffered output has not yet been committed, and it lets the localized bundle text be
            // sent in UTF-8.
            httpServletResponse.setContentType("text/html;charset=UTF-8");
            jspWriter.write("\r\n\r\n");
            httpServletResponse.setHeader("Pragma", "No-cache");
            jspWriter.write("\r\n");
            httpServletResponse.setDateHeader("Expires", 0);
            jspWriter.write("\r\n");
            httpServletResponse.setHeader("Cache-Control", "no-cache");
            jspWriter.write("\r\n\r\n");
            jspWriter.write("\r\n");
            jspWriter.write("\r\n\r\n");
            // The CommandContext request attribute must be present; if it is missing, the cast
            // result is null, getLocale throws, and the catch block handles the failure.
            Locale locale = ((CommandContext)httpServletRequest.getAttribute("CommandContext")).getLocale();
            // Localized strings keyed by name for this locale; every title, description and option
            // label below is read from this table, so a null result would make the first get call
            // throw.
            Hashtable hashtable = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);
            jspWriter.write("\r\n<HTML>\r\n<HEAD>\r\n");
            jspWriter.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Ltd 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            jspWriter.write("\r\n");
            jspWriter.write("\r\n");
            jspWriter.write("\r\n\r\n");
            // Fetches the same CommandContext attribute again; it supplies the language and store
            // IDs written into the script.
            CommandContext commandContext = (CommandContext)httpServletRequest.getAttribute("CommandContext");
            jspWriter.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
            // Language and store IDs become script string literals. The script uses them only when
            // the parent frame holds no reportInputData yet, so values saved earlier in the parent
            // take precedence.
            jspWriter.print(commandContext.getLanguageId().toString());
            jspWriter.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
            jspWriter.print(commandContext.getStoreId().toString());
            // Helper functions that set fields on the reportResultPage and reportInputData
            // objects. The settings reach the parent frame only when saveReportFramework calls
            // parent.put.
            jspWriter.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
            jspWriter.write("\r\n<link rel=stylesheet href=\"");
            // The stylesheet link comes from UIUtil for the request locale, so the panel is styled
            // to match that locale.
            jspWriter.print(UIUtil.getCSSFile(locale));
            jspWriter.write("\" type=\"text/css\">\r\n   ");
            jspWriter.print(fHeader);
            jspWriter.write("\r\n\r\n   <title>");
            // The same bundle entry, marketplaceActivityDistributor, fills both the page title and
            // the h1 heading below.
            jspWriter.print(hashtable.get("marketplaceActivityDistributor"));
            // savePanelData builds the report name from the selected option's value. For example,
            // choosing the ThisWeek option gives biMarketplaceActivityDistributorReportThisWeek.
            // It also passes the option's localized text as the Time parameter, then saves the
            // framework objects and the parent model. validatePanelData accepts any choice.
            jspWriter.write("</title>\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biMarketplaceActivityDistributorReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biMarketplaceActivityDistributorReport\");\r\n         setReportFrameworkReportName(\"biMarketplaceActivityDistributorReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
            jspWriter.print(hashtable.get("marketplaceActivityDistributor"));
            jspWriter.write("</h1>\r\n\t");
            jspWriter.print(hashtable.get("marketplaceActivityDistributorDescription"));
            // The option values Yesterday, ThisWeek, ThisMonth and ThisYear become suffixes of the
            // report name in savePanelData. They must match the report names defined in the report
            // XML, so changing a value here also changes which report runs.
            jspWriter.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
            // Each option's visible label comes from the resource bundle. Only this text, not the
            // value, is sent as the Time parameter.
            jspWriter.print(hashtable.get("yesterdayTitle"));
            jspWriter.write("</option>\r\n\t\t\t\t<option value=\"ThisWeek\">");
            jspWriter.print(hashtable.get("thisWeekTitle"));
            jspWriter.write("</option>\r\n\t\t\t\t<option value=\"ThisMonth\">");
            jspWriter.print(hashtable.get("thisMonthTitle"));
            jspWriter.write("</option>\r\n\t\t\t\t<option value=\"ThisYear\">");
            jspWriter.print(hashtable.get("thisYearTitle"));
            jspWriter.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
        }
        catch (Throwable throwable) {
            // Discards whatever page output is still in the buffer, so the error handling that
            // follows does not begin with a half-written panel.
            if (jspWriter != null && jspWriter.getBufferSize() != 0) {
                jspWriter.clearBuffer();
            }
            if (pageContext != null) {
                // Passes the failure to the page context's error handling. A throwable raised
                // before the page context was obtained is not passed on here.
                pageContext.handlePageException(throwable);
            }
        }
        finally {
            while (!stack.empty()) {
                ((Tag)stack.pop()).release();
            }
            // Returns the page context to the factory on every path, including after an exception,
            // so its buffer and writer are released after each request.
            if (jspFactory != null) {
                jspFactory.releasePageContext(pageContext);
            }
        }
    }
}
