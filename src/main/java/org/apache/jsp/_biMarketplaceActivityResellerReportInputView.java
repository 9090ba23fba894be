/*
 * Renders the input panel for the marketplace reseller activity report. It reads the command
 * context from the request, takes a locale and a localized string table from it, and writes an
 * HTML page whose script keeps report settings in two objects held by the parent frame. The user
 * picks one period from a list. When the parent calls savePanelData, the page records the output
 * view, the report XML, a report name built from the chosen period and the period's label, stores
 * both objects back in the parent, and asks the top window to save the model. Responses are marked
 * as not cacheable.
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
 * Servlet whose only request handler is _jspService; per-request data lives in that method's
 * locals, and the one shared field is the static init flag.
 */
public class _biMarketplaceActivityResellerReportInputView extends HttpJspBase
{
    static final String fHeader = "";
    /**
     * Shared by every request; it is set once _jspx_init has run, so later requests skip the
     * locked block entirely.
     */
    private static boolean _jspx_inited = false;
    
    /**
     * Called once, under the lock in _jspService, before the first request is served; it has no
     * setup steps, so only the flag records that it ran.
     */
    public final void _jspx_init() throws JspException
    {
    }
    
    /**
     * Writes the page into a buffered writer, setting headers between writes. Any failure discards
     * unsent output and goes to the page context's exception handling. The finally block returns
     * the page context to the factory whether or not an error occurred.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspx_iHandler_stack = new Stack();
        try {
            // The unlocked check avoids taking the lock on every request. The second check inside
            // the lock keeps two threads that both saw false from running _jspx_init twice.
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
            // Requests a page context with no error page URL, no session, an 8192-byte output
            // buffer and autoflush on, so output beyond the buffer is flushed rather than raising
            // an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
                out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n\r\n");
                out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
                out.write("\r\n");
                out.write("\r\n");
                // Replaces the content type set before the page context was created, so the
                // response header declares UTF-8.
                response.setContentType("text/html;charset=UTF-8");
                out.write("\r\n\r\n");
                response.setHeader("Pragma", "No-cache");
                out.write("\r\n");
                response.setDateHeader("Expires",0);
                out.write("\r\n");
                response.setHeader("Cache-Control", "no-cache");
                out.write("\r\n\r\n");
                out.write("\r\n");
                out.write("\r\n\r\n");
                // Precondition: the request must carry a CommandContext attribute; its locale
                // selects both the string table and the stylesheet below.
                CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
                Locale jLocale = null;
                jLocale = commandContext.getLocale();
                Hashtable _nls = null;
                // Localized strings for the "bi.biNLS" bundle in the context's locale; every
                // visible label below is read from this table by key.
                _nls = (Hashtable) ResourceDirectory.lookup("bi.biNLS", jLocale);
                out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
                out.write("\r\n\r\n");
                commandContext = (CommandContext)request.getAttribute("CommandContext");
                // The script reuses reportResultPage and reportInputData from the parent frame
                // when present, so settings survive reloads of this panel. LanguageID and
                // StoreEnt_ID are seeded only when reportInputData is new, so a saved object keeps
                // its own values.
                out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
                // Language and store ids are printed inside JavaScript string literals, so the
                // report input holds them as strings; both ids must be non-null for toString.
                out.print(commandContext.getLanguageId().toString());
                out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
                out.print(commandContext.getStoreId().toString());
                out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
                out.write("\r\n<link rel=stylesheet href=\"");
                // Stylesheet path chosen for the same locale as the strings.
                out.print(UIUtil.getCSSFile(jLocale));
                out.write("\" type=\"text/css\">\r\n   ");
                out.print("");
            out.write("\r\n\r\n   <title>");
                // The same localized entry serves as both the window title and the page heading.
                out.print(_nls.get("marketplaceActivityReseller"));
                // savePanelData fixes the output view to "DialogView" and the output dialog and
                // report XML names. It builds the report name from the selected option's value:
                // choosing "ThisWeek" gives "biMarketplaceActivityResellerReportThisWeek". The
                // "Time" parameter gets the option's displayed, localized text instead. Both
                // objects are then put back in the parent before top.saveModel runs.
                // validatePanelData always accepts. initializeValues signals the parent only when
                // the parent defines setContentFrameLoaded.
                out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biMarketplaceActivityResellerReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biMarketplaceActivityResellerReport\");\r\n         setReportFrameworkReportName(\"biMarketplaceActivityResellerReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n\t<h1>");
                out.print(_nls.get("marketplaceActivityReseller"));
                out.write("</h1>\r\n\t");
                out.print(_nls.get("marketplaceActivityResellerDescription"));
                // Each option value is one of four fixed period suffixes used in the report name,
                // while its label comes from the string table. The first option, Yesterday, is
                // selected unless the user changes it.
                out.write("\r\n\t<p>\r\n\r\n\t<div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n\t<form>\r\n\t\t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
                out.print(_nls.get("yesterdayTitle"));
                out.write("</option>\r\n\t\t\t\t<option value=\"ThisWeek\">");
                out.print(_nls.get("thisWeekTitle"));
                out.write("</option>\r\n\t\t\t\t<option value=\"ThisMonth\">");
                out.print(_nls.get("thisMonthTitle"));
                out.write("</option>\r\n\t\t\t\t<option value=\"ThisYear\">");
                out.print(_nls.get("thisYearTitle"));
                out.write("</option>\r\n\t\t</select>\r\n\t</form>\r\n\t</div>\r\n\r\n</body>\r\n</html>\r\n");
        } catch (Throwable t) {
        	// Clearing the buffer drops partial page output, so the error handling does not append
        	// to half a page. The null check covers failures raised before the writer was
        	// obtained.
        	if (out != null && out.getBufferSize() != 0)
        	    out.clearBuffer();
                    // The page context is null if the failure came before it was created; in that
                    // case the throwable is not passed on here.
                    if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers still on the stack so they do not carry state into later
            // use.
            while (!_jspx_iHandler_stack.empty()) 
                ((Tag) _jspx_iHandler_stack.pop()).release();
            // The factory may be null if the failure came before getDefaultFactory returned;
            // otherwise the page context is always released, even after an error.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
