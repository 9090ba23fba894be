/*
 * Renders an HTML input panel for a shopping-cart-created report, where the user picks a time
 * period before the report runs in a parent frame. Each request runs _jspService. It sets no-cache
 * headers and reads the locale and store context from the request's "CommandContext" attribute. It
 * then looks up localized labels and writes markup with embedded script. That script keeps report
 * settings in two objects held by the parent frame and writes them back when the surrounding
 * dialog calls savePanelData. Any exception clears the buffered output and goes to the page
 * context's exception handling, and the page context is released at the end.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page class; the container calls _jspService for every request, and the only per-class
 * state is the init flag below.
 */
public class _biShoppingCartCreatedReportInputView extends HttpJspBase {


  /**
   * Printed into the HTML head right after the stylesheet link on every request.
   */
  static final String fHeader = "";        


  /**
   * Static, so one flag covers every instance of this class in the class loader, and _jspx_init
   * runs at most once per loader rather than once per request.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }
  /**
   * Builds the whole response in one pass: it sets headers, resolves locale and labels, writes the
   * head with its client script, then writes the body with the period selector.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack bodyTagsStack = new Stack(); 


    try {
      // The flag is tested again inside the lock so that a thread that waited on the lock does not
      // call _jspx_init a second time after another thread has set the flag.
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
      // The arguments give no error page URL, no session for this page, an 8192-character output
      // buffer and autoflush on, so output is held in the buffer until it fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;



      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of IBM\r\n\r\n");
      out.write("  5724-A18\r\n\r\n");
      out.write("  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");


      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // Together these three headers ask browsers and proxies not to reuse a stored copy, so each
  // visit re-renders the labels and the context IDs for the current user.
  response.setHeader("Pragma","No-cache"); 
  response.setDateHeader("Expires", 0); // prevents caching at the proxy server
  response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

   // The request must carry a CommandContext attribute; if it is missing, getLocale is called on
   // null, and the resulting NullPointerException reaches the catch block below.
   Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
   // The label table is chosen by locale, and every visible string on the page is read from it by
   // key; a missing key makes Hashtable.get return null, which the writer prints as the text
   // "null".
   Hashtable mainPanelLabels  = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("  Licensed Materials - Property of IBM\r\n");
      out.write("   \r\n");
      out.write("  5724-A18\r\n");
      out.write("   \r\n");
      out.write("  (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("   \r\n");
      out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("   -------------------------------------------------------------------\r\n");
      out.write("   \r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");


      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

   	// The same request attribute is read again here; its language and store IDs seed the
   	// client-side report input data.
   	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Both objects are shared with other panels through the parent frame, so values set earlier
      // are kept, and fresh objects are only created when the parent holds none yet.
      out.write("   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n");
      out.write("   var reportInputData = parent.get(\"reportInputData\",null);\r\n");
      out.write("   if ( reportResultPage == null) reportResultPage = new Object();\r\n");
      out.write("   if ( reportInputData  == null) {\r\n");
      out.write("      reportInputData  = new Object();\r\n");
      out.write("      reportInputData.LanguageID  = \"");
      // The ID's string form is written between the double quotes written on either side, so the
      // browser sees it as a JavaScript string literal; these defaults apply only when the parent
      // had no reportInputData.
      out.print(commandContext.getLanguageId().toString());
      out.write("\";\r\n");
      out.write("      reportInputData.StoreEnt_ID = \"");
      out.print(commandContext.getStoreId().toString());
      out.write("\";\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // save the reporting framework reportResultPage and reportInputData\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Writing both objects back is needed because the local variables may hold newly created
      // objects that the parent does not yet have.
      out.write("   function saveReportFramework() \r\n");
      out.write("   {\r\n");
      out.write("      parent.put(\"reportResultPage\",reportResultPage);\r\n");
      out.write("      parent.put(\"reportInputData\",reportInputData);\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework output view\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkOutputView(viewname) \r\n");
      out.write("   {\r\n");
      out.write("      reportResultPage.view = viewname;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework language ID\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkLanguageID(languageID) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.LanguageID = languageID;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework Store entity ID\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkStoreentID(storeentID) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.StoreEnt_ID = storeentID;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework source XML file\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkReportXML(XML) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.reportXML = XML;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // set the reporting framework report name (looked up in the ReportXML)\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   function setReportFrameworkReportName(name) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData.reportName = name;\r\n");
      out.write("   }\r\n\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      out.write("   // add a name,value pair to the report input data\r\n");
      out.write("   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
      // Any name becomes a property of reportInputData, so a name such as "LanguageID" or
      // "reportName" overwrites the value set by the dedicated setters.
      out.write("   function setReportFrameworkParameter(name,value) \r\n");
      out.write("   {\r\n");
      out.write("      reportInputData[name] = value;\r\n");
      out.write("   }\r\n");
      out.write("   \r\n");
      out.write("</SCRIPT>\r\n\r\n");
      // The stylesheet is picked by the request locale, so the page's look can differ per
      // language.
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n   ");
      out.print(fHeader);
      out.write("\r\n\r\n   <title>");
      // The same "shoppingCartCreated" label is used for both the window title and the page
      // heading below.
      out.print(mainPanelLabels.get("shoppingCartCreated"));
      // savePanelData appends the selected option's value to the report name, so choosing "Weekly"
      // gives "biShoppingCartCreatedReportWeekly", while the "Time" parameter gets the option's
      // localized display text. It then stores the objects in the parent and calls top.saveModel.
      // validatePanelData accepts every input, and initializeValues only tells the parent the
      // content frame has loaded if the parent defines that function.
      out.write("</title>\r\n\r\n   <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n   <script src=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></script>\r\n\r\n   <script>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues()\r\n      {\r\n         //onLoadStartDateEndDate(\"enquiryPeriod\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData()\r\n      {\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"bi.biShoppingCartCreatedReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"bi.biShoppingCartCreatedReport\");\r\n         setReportFrameworkReportName(\"biShoppingCartCreatedReport\" + document.all.time[document.all.time.selectedIndex].value);\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Time\", document.all.time[document.all.time.selectedIndex].text);\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         return true;\r\n      }\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initializeValues()\" class=\"content\">\r\n\r\n   <h1>");
      out.print(mainPanelLabels.get("shoppingCartCreated"));
      out.write("</h1>\r\n   ");
      out.print(mainPanelLabels.get("shoppingCartCreatedDescription"));
      // The option values Yesterday, Weekly, Monthly, Quarterly and Yearly become the suffix of
      // the report name built in savePanelData, so renaming one changes which report name is
      // requested; the first option is selected by default.
      out.write("\r\n   <p>\r\n\r\n   <div id=\"pageBody\" style=\"display: block; margin-left: 20\">\r\n      <form>\r\n      \t<select id=\"time\">\r\n\t\t\t\t<option value=\"Yesterday\">");
      // Each option's displayed text comes from the label table and is the text sent as the "Time"
      // parameter.
      out.print(mainPanelLabels.get("yesterdayTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Weekly\">");
      out.print(mainPanelLabels.get("thisWeekTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Monthly\">");
      out.print(mainPanelLabels.get("thisMonthTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Quarterly\">");
      out.print(mainPanelLabels.get("thisQuarterTitle"));
      out.write("</option>\r\n\t\t\t\t<option value=\"Yearly\">");
      out.print(mainPanelLabels.get("thisYearTitle"));
      out.write("</option>\r\n      \t</select>\r\n      </form>\r\n   </div>\r\n\r\n</body>\r\n</html>\r\n");

    } catch (Throwable t) {
      // Clearing the buffer discards any partial page before the exception is handled, so the
      // handler's output is not mixed with half-written markup; the size check skips this step for
      // an unbuffered writer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the failure happened before the page context was obtained, nothing handles the
      // exception here, and the method returns normally.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      Tag t;
      while (!bodyTagsStack.empty()) {
        t = (Tag) bodyTagsStack.pop();
        t.release();
      }
      // The page context is released only when the factory was obtained, because an exception
      // thrown before that line leaves the factory null and there is then nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
