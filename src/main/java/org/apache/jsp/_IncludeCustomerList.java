/*
 * Renders the HTML list panel of customers explicitly included in a segment, for display inside a
 * frameset. The server side reads the locale from the request's CommandContext attribute and looks
 * up the action table named by the ActionXMLFile parameter, the segmentation text resources and a
 * locale-specific name-format table, falling back to a default table. It then writes a page whose
 * embedded JavaScript builds a checkbox table from the "IncludeCustomerList" data held by the
 * grandparent frame, and defines handlers for adding, removing and importing customers. Each
 * request runs one-time init, sets up a page context, writes the page, and on any Throwable clears
 * the buffer and hands the error to the page context before releasing resources.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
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

public class _IncludeCustomerList extends HttpJspBase {


  /**
   * Printed into the head element before the stylesheet link.
   */
  static final String fHeader = "" ;

  /**
   * Static, so the init check below applies across all instances of this class in the class
   * loader.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole response in one pass; every lookup and write happens inside the try so that
   * any failure reaches the catch and finally blocks below.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    Stack jspxTagStack = new Stack();
    String  _value = null;
    try {
      // Tested once without the lock so that later requests skip synchronization, then tested
      // again inside the lock so that two concurrent first requests run _jspx_init only once.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are an empty error-page URL, no session, an 8192-character buffer and
      // auto-flush on; the buffer lets the catch block discard a partially written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set above, so the page is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// This header and the two below stop caching, so the panel is refetched each time the script
	// navigates back to it after an add, remove or import.
	response.setHeader("Pragma","No-cache");

      out.write("\r\n");

	// A date value of 0 is the epoch, so the response counts as already expired.
	response.setDateHeader ("Expires", 0);

      out.write("\r\n");

	response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	response.setContentType("text/html;charset=UTF-8");

    // A missing or wrongly typed CommandContext attribute throws here, and the exception is routed
    // to the catch block like any other failure.
    Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
    Hashtable actionTable = (Hashtable)ResourceDirectory.lookup(request.getParameter("ActionXMLFile"));
    // The "formName" entry of this table becomes the name of the form written further down.
    Hashtable actions = (Hashtable)actionTable.get("action");
    Hashtable segmentResource = (Hashtable)ResourceDirectory.lookup("segmentation.resources", jLocale);
    Hashtable nlsFormatResource =(Hashtable)ResourceDirectory.lookup("csr.nlsFormats");
    // The key joins the prefix with the locale string, for example "nlsFormats.en_US"; when that
    // entry is absent, the next line uses "nlsFormats.default".
    Hashtable nlsFormat = (Hashtable)XMLUtil.get(nlsFormatResource, "nlsFormats."+jLocale.toString());
    if(nlsFormat==null)
      nlsFormat = (Hashtable)XMLUtil.get(nlsFormatResource, "nlsFormats.default");
    // Printed into the script twice, where the positions of "first" and "last" in it decide the
    // column order; for "first last" indexOf gives 0 and 6, so first name comes before last name,
    // while "last first" gives 5 and 0, so the last-name column comes first.
    String nameOrder = (String)XMLUtil.get(nlsFormat, "name.order");
    
      out.write("\r\n\r\n<html>\r\n<head>\r\n");
      out.print(fHeader);
      out.write("\r\n<link rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<title>");
      out.print(segmentResource.get("includeCustomerPanelTitle"));
      out.write("</title>\r\n\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction addCustomers()\r\n {\r\n  var url = \"");
      // Becomes the value of the script variable url, the customer search dialog that addCustomers
      // opens.
      out.print("/webapp/wcs/tools/servlet/SegmentCustomerSearchDialogView?XMLFile=segmentation.CustomerSearchDialog&segmentId=");
      // Before switching content, the script saves the notebook model, the panel to return to and
      // the current customer list at the top frame, so the search dialog can hand results back.
      out.write("\";\r\n  if (top.setContent)\r\n   {\r\n   top.saveModel(parent.parent.model);\r\n   top.setReturningPanel(\"segmentNotebookCustomersInclusionPanel\");\r\n   top.saveData(\"segmentNotebookCustomersInclusionPanel\",\"ReturningPanel\");\r\n   top.saveData(parent.parent.get(\"IncludeCustomerList\"),\"IncludeCustomerList\");\r\n   top.setContent(\"");
      // Resource text placed inside a quoted script string goes through UIUtil.toJavaScript here
      // and in the table headings below.
      out.print(UIUtil.toJavaScript((String)segmentResource.get("customerSearch")));
      out.write("\", url, true);\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(url);\r\n   }\r\n }\r\n\r\nfunction removeCustomers()\r\n {\r\n  var checked = parent.getChecked();\r\n  if(checked.length > 0)\r\n  {\r\n     var lists=parent.parent.get(\"IncludeCustomerList\");\r\n     var listVector= new Vector();\r\n     for(var i=0; i<lists.length; i++)\r\n     \tlistVector.addElement(lists[i]);\r\n     for(var i=0; i<checked.length; i++)\t\r\n     \tlistVector.removeElementAt(i);\r\n     if(listVector.size()==0)\r\n     \tparent.parent.put(\"IncludeCustomerList\",null);\r\n     else\r\n        parent.parent.put(\"IncludeCustomerList\",listVector.container);\r\n  }\r\n  parent.location.href=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=segmentation.ExplicitlyIncludedCustomerList&cmd=SegmentNotebookCustomersInclusionPanelView\";\r\n }\r\n\r\nfunction removeAllCustomers()\r\n{\r\n\tparent.parent.put(\"IncludeCustomerList\",null);\r\n\tparent.location.href=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=segmentation.ExplicitlyIncludedCustomerList&cmd=SegmentNotebookCustomersInclusionPanelView\";\r\n}\r\nfunction onLoad()\r\n {\r\n  parent.loadFrames();\r\n }\r\n\r\nfunction importCustomers() {\r\n  var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=segmentation.CustomerIncludeImportDialog\";\r\n  if (top.setContent)\r\n   {\r\n   top.saveModel(parent.parent.model);\r\n   top.setReturningPanel(\"segmentNotebookCustomersInclusionPanel\");\r\n   top.saveData(\"segmentNotebookCustomersInclusionPanel\",\"ReturningPanel\");\r\n   top.setContent(\"");
      out.print(segmentResource.get("CustomerImportButton"));
      // saveWCAData moves each of the three closed-loop import values from the top frame's saved
      // data onto the "segmentDetails" object and then clears it at the top, so each value is
      // applied only once; it does nothing if that object is absent.
      out.write("\", url, true);\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(url);\r\n   }\r\n}\r\n\r\nfunction saveWCAData() {\r\n var BIImportModel = top.getData(\"WCAClosedLoopImportModel\");\r\n var BIImportSegment = top.getData(\"WCAClosedLoopImportSegment\");\r\n var BIImportScore = top.getData(\"WCAClosedLoopImportScore\");\r\n var o = parent.parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n if (o != null)\r\n {\r\n   if (BIImportModel != null) {\r\n   o.");
      out.print("WCAClosedLoopImportModel");
      out.write(" = BIImportModel;\r\n   top.saveData(null, \"WCAClosedLoopImportModel\");\r\n   }\r\n   \r\n   if (BIImportSegment != null) {\r\n   o.");
      out.print("WCAClosedLoopImportSegment");
      out.write(" = BIImportSegment;\r\n   top.saveData(null, \"WCAClosedLoopImportSegment\");\r\n   }\r\n   \r\n   if (BIImportScore != null) {\r\n   o.");
      out.print("WCAClosedLoopImportScore");
      // The body script calls onLoad only when document.all exists, which the page's own note ties
      // to Internet Explorer.
      out.write(" = BIImportScore;\r\n   top.saveData(null, \"WCAClosedLoopImportScore\");\r\n   } \r\n }\r\n}\r\n// -->\r\n</script>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n<body class=\"content_list\">\r\n<script language=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</script>\r\n\r\n<h1>");
      out.print(segmentResource.get("includeCustomerPanelTitle"));
      out.write("</h1>\r\n<form name='");
      // Names the form that wraps the dynamic list table.
      out.print((String)actions.get("formName"));
      out.write("'><script language=\"JavaScript\">\r\nstartDlistTable('");
      out.print(UIUtil.toJavaScript((String)segmentResource.get("customerListSummary")));
      out.write("'); \r\nstartDlistRowHeading(); \r\naddDlistCheckHeading();\r\naddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)segmentResource.get("customerListLogonIdColumn")));
      // The same first/last comparison is emitted for the headings and again for each row, so
      // headings and cells stay in the same order.
      out.write("', false,\"30%\");\r\n if (\"");
      out.print(nameOrder);
      out.write("\".indexOf(\"first\") < \"");
      out.print(nameOrder);
      out.write("\".indexOf(\"last\")) \r\n {\r\n\taddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)segmentResource.get("customerListFirstNameColumn")));
      out.write("', false,\"35%\");\r\n\taddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)segmentResource.get("customerListLastNameColumn")));
      out.write("', false,\"35%\");\r\n }\r\n else \r\n {\t\r\n\taddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)segmentResource.get("customerListLastNameColumn")));
      out.write("', false,\"35%\");\r\n\taddDlistColumnHeading('");
      out.print(UIUtil.toJavaScript((String)segmentResource.get("customerListFirstNameColumn")));
      // A list left at the top frame by the search or import dialog replaces the grandparent's
      // list and is then cleared. Rows are numbered by array index for the checkboxes and
      // alternate rowColor between 1 and 2.
      out.write("', false,\"35%\");\r\n }\t    \r\n endDlistRow(); \r\n\r\n var newList= new Array();\r\n newList= top.getData(\"IncludeCustomerList\");\r\n  if(newList != null)\r\n  {\r\n     parent.parent.put(\"IncludeCustomerList\", newList);\r\n     top.saveData(null,\"IncludeCustomerList\");\r\n  }\r\n  \r\n   var lists = new Array();\r\n   lists=parent.parent.get(\"IncludeCustomerList\");\r\n   if(lists )\r\n   {\r\n      var rowColor = 1;\r\n      for (var i=0; i < lists.length; i++)\r\n      {\r\n      \r\n   \t startDlistRow(rowColor);\r\n         addDlistCheck(i);\r\n         addDlistColumn(lists[i].logonID, \"none\");\r\n         if (\"");
      out.print(nameOrder);
      out.write("\".indexOf(\"first\") < \"");
      out.print(nameOrder);
      // When no list exists the script prints the no-customers message; it then tells the frames
      // that content has loaded and places the buttons.
      out.write("\".indexOf(\"last\")) \r\n         {\r\n         \taddDlistColumn(lists[i].firstName, \"none\");\r\n         \taddDlistColumn(lists[i].lastName, \"none\");         \r\n         }\r\n         else\r\n         {\r\n         \taddDlistColumn(lists[i].lastName, \"none\");                  \r\n         \taddDlistColumn(lists[i].firstName, \"none\");         \t\r\n         }\r\n         endDlistRow();\r\n\r\n         if (rowColor == 1)\r\n            rowColor = 2;\r\n         else\r\n            rowColor = 1         \r\n      } \r\n          \r\n   }\r\n\r\n  endDlistTable(); \r\n  saveWCAData();\r\n</script></form>\r\n<script>   \r\n   if(!lists)\r\n   \tdocument.write('<P>");
      out.print(UIUtil.toJavaScript((String)segmentResource.get("addCustomerListNoCustomers")));
      out.write("</P>');\r\n\t\t\r\n   parent.parent.setContentFrameLoaded(true);\r\n    parent.afterLoads();\r\n    parent.setButtonPos('0px','40px');\r\n</script>\r\n\r\n</body>\r\n</html>\r\n\r\n");
    } catch (Throwable t) {
      // Discards buffered output so a half-written page is not sent ahead of the error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the failure to the page context's exception handling, which is reached only once a
      // page context has been obtained.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Pops and releases each tag handler left on the stack, whether the page finished or failed.
      while (!jspxTagStack.empty())
          ((Tag)jspxTagStack.pop()).release();
      // Returns the page context to the factory; the null check covers failures before the factory
      // was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
