/*
 * Renders the input panel of the order item detail report inside the reporting dialog frames. It
 * takes the CommandContext from the request, returning early if it is absent, loads the reporting
 * string table for its locale, and builds a header of no-cache meta tags and a locale stylesheet
 * link. The page then writes script helpers that keep two objects, reportResultPage and
 * reportInputData, in the parent frame through parent.get and parent.put. When the dialog saves,
 * savePanelData fills those objects with the output view, report XML, report name and the
 * Orders_id request parameter, stores them in the parent and calls top.saveModel.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _OrderItemDetailReportInputView extends HttpJspBase
{
  /**
   * Static, so one flag covers every instance; it becomes true after the first request has run
   * _jspx_init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException
  {
      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      javax.servlet.http.HttpSession session = null;
      ServletContext application = null;
      ServletConfig config = null;
      JspWriter out = null;
      Object page = this;
      JspWriter _jspx_out = null;
      java.util.Stack trace$ = new java.util.Stack();
    
    
      try 
      {
        // The outer check avoids the lock once initialisation is done; the inner check keeps a
        // thread that waited on the lock from running _jspx_init again.
        if (!_jspx_inited)
        {
          synchronized(this)
          {
            if (!_jspx_inited)
            {
              _jspx_init();
              _jspx_inited = true;
            }
          }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // The true argument asks for an HTTP session, so pageContext.getSession() below returns
        // one; the buffer is 8192 chars with auto-flush on.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      
        application = pageContext.getServletContext();
        config      = pageContext.getServletConfig();
        session     = pageContext.getSession();
        out         = pageContext.getOut();
        _jspx_out = out;
      
      
        out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");
        out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
        out.write("\r\n");
        // Overrides the content type set above; only a little text is buffered so far, well under
        // the 8192-char buffer, so nothing has been sent.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");


   // The local variable has the same name as its type; in expressions such as
   // CommandContext.getLocale() below the name refers to this variable, not to the class.
   CommandContext CommandContext = (CommandContext) request.getAttribute("CommandContext");
   // Without a command context the page writes nothing more and returns; the finally block still
   // runs and releases the page context.
   if (CommandContext == null)
   {
     System.out.println("commandContext is null");
     return;
   }
   else
   {

      // The table maps label keys to display text for the user's locale; the keys read below are
      // the input view title, the report description and the input text.
      Hashtable reportLabels = ((Hashtable)ResourceDirectory.lookup("reporting.reportStrings",CommandContext.getLocale()));
      if (reportLabels == null) System.out.println("!!!! Reports resouces bundle is null");

      // Built once and printed inside HEAD; the expires meta tag carries a past date so the
      // browser treats the page as stale at once, and the selectWidth class fixes select boxes at
      // 300 pixels wide.
      String htmlHeader = new StringBuffer()
            .append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n   <link rel=stylesheet href=")
            .append(UIUtil.getCSSFile(CommandContext.getLocale()))
            .append(" type=\"text/css\">\n")
            .append("   <STYLE type=\"text/css\">\n")
            .append("      .selectWidth {width:300px;}\n")
            .append("   </STYLE>").toString();

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


   // Reads the same request attribute again; this branch only runs when it was non-null above, so
   // the id calls below are made on that same object.
   CommandContext ecCommandContext = (CommandContext) request.getAttribute("CommandContext");
      // The script reuses objects the parent frame already holds, so values set on an earlier
      // visit carry over; only a newly created reportInputData gets the current ids, e.g. language
      // 5 and store 10 are written as the strings "5" and "10".
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print(ecCommandContext.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print(ecCommandContext.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n");


   String sOrders_id = request.getParameter("Orders_id");
   // the id is written unquoted into the script, so only digits are let through
   if (sOrders_id != null && !sOrders_id.matches("\\d+")) sOrders_id = null;

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      // Prints the no-cache meta tags and stylesheet link built above.
      out.print(htmlHeader);
      out.write("\r\n\r\n   <TITLE>");
      // A key absent from the table makes get return null, and JspWriter prints that as the text
      // null.
      out.print(reportLabels.get("OrderItemDetailReportInputViewTitle"));
      // The included scripts supply shared helpers for the panel. savePanelData first names the
      // output view and the output dialog XML file, then the report definition and its name, adds
      // Orders_id, and only then stores both objects in the parent and asks the top frame to save
      // the model.
      out.write("</TITLE>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OrderItemDetailReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OrderItemDetailReport\");\r\n         setReportFrameworkReportName(\"OrderItemDetailReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"Orders_id\",");
      // Printed bare into the call: Orders_id=12345 gives
      // setReportFrameworkParameter("Orders_id",12345), while a missing or non-digit value such as
      // 12a leaves sOrders_id null, which prints as null, a JavaScript null argument.
      out.print(sOrders_id);
      // validatePanelData accepts any input, so this panel never stops the dialog from saving.
      out.write(");\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n          return true;\r\n      }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      // The body shows the title again as a heading, followed by the report description and the
      // input instructions, all taken from the locale string table.
      out.print(reportLabels.get("OrderItemDetailReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      out.print(reportLabels.get("OrderItemDetailReportDescription"));
      out.write("\r\n   <BR>\r\n   ");
      out.print(reportLabels.get("OrderItemDetailReportInputText"));
      out.write("\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n");
}
      out.write("</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n");
    }
    catch (Throwable t)
    {
      // Drops any buffered partial page so it is not sent ahead of the error output.
      if (out != null && out.getBufferSize() != 0)
        {
          out.clearBuffer();
        }
      // handlePageException passes the throwable to the page context's error handling; no error
      // page URL was given when the context was created.
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally 
    {
      // Nothing is pushed on trace$ in this method, so the loop ends at once; the page context is
      // then returned to the factory, including after the early return.
      while (!trace$.empty())
      ((Tag)trace$.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
