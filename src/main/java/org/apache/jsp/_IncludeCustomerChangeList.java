/*
 * Renders one page of the customers included in a segment as a checkbox list, plus the page
 * scripts that add, remove, remove all or import customers. The request's locale picks the
 * resource strings and the name-column order, and a data bean supplies the customer array. The
 * startindex and listsize parameters choose which slice of that array is drawn. The inline scripts
 * rely on parent frames and the top frame to save the notebook state before moving to another
 * view. At the end the page reports the customer count back to the parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.segmentation.SegmentCustomerListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.net.URLEncoder;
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
 * Displays the customers included in a segment, with actions to add,
 * remove or import customers.
 */

public class _IncludeCustomerChangeList extends HttpJspBase {


  static final String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Escapes the five HTML-significant characters, including both quote kinds, so the text is safe
   * in element content and quoted attributes. For example, a<b & "c" becomes a&lt;b &amp;
   * &quot;c&quot;. Null returns null.
   */
  private static String toHtmlText(String s) {
    if (s == null) return null;
    // The buffer starts at the input length and grows as escapes are appended, since each escaped
    // character takes several characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    Stack _jspx_push_writer_stack = new Stack();
    try {
      // The flag is checked again inside the lock, so two threads on this servlet that both saw
      // false do not both run the init.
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
      // The arguments give no error page URL, no session, an 8192-character buffer and auto-flush.
      // The buffer is what the catch block clears when a failure happens before anything is
      // flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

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

response.setContentType("text/html;charset=UTF-8");

// Look up locale and resources
Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
Hashtable resourceFile = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);
Hashtable nlsFormats = (Hashtable)ResourceDirectory.lookup("csr.nlsFormats");
// Formats are keyed by the locale string, so an en_US locale looks up "nlsFormats.en_US". Locales
// without an entry fall back to the default table.
Hashtable currentFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats." + locale.toString());
if (currentFormat == null) {
	currentFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats.default");
}
String nameOrder = (String) XMLUtil.get(currentFormat, "name.order");

SegmentCustomerListDataBean data = new SegmentCustomerListDataBean();
// The bean is activated against the request before getCustomerList is read.
DataBeanManager.activate(data, request);

SegmentCustomerListDataBean.Customer[] customerList = data.getCustomerList();
int customerListCount = 0;

// A null customer array counts as zero customers. The empty-list message below then shows, and the
// row loop draws nothing.
if (customerList != null)
  customerListCount = customerList.length; 

String segmentId = request.getParameter("segmentId");
// segmentId is written into script URLs, so keep it URL-safe
if (segmentId != null) {
  // The id is encoded once here and then concatenated into each script URL below. For example, "a
  // b&c" becomes "a+b%26c".
  segmentId = URLEncoder.encode(segmentId, "UTF-8");
}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

out.print(fHeader);

      out.write("\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( resourceFile.get("customerListTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction addCustomers()\r\n {\r\n    var url = \"");
      // Before navigating to the search dialog, the script saves the notebook model and page array
      // in the top frame. It also records this panel as the one to return to.
      out.print(  "/webapp/wcs/tools/servlet/SegmentCustomerSearchDialogView?XMLFile=segmentation.CustomerSearchDialog&segmentId=" + segmentId);
      out.write("\";\r\n    top.saveModel(parent.parent.model);\r\n    top.saveData(parent.parent.pageArray, \"pageArray\");\r\n    top.setReturningPanel(\"segmentNotebookCustomersInclusionChangePanel\");\r\n    top.saveData(\"segmentNotebookCustomersInclusionChangePanel\",\"ReturningPanel\");\r\n    top.setContent(\"");
      out.print( UIUtil.toJavaScript((String) resourceFile.get("customerSearch")) );
      out.write("\", url, true);\r\n }\r\n\r\nfunction removeCustomers()\r\n {\r\n  var checked = parent.getChecked();\r\n  if (checked.length > 0)\r\n   {\r\n    if (confirmDialog(\"");
      out.print( UIUtil.toJavaScript((String) resourceFile.get("customerListRemoveConfirmation")) );
      out.write("\"))\r\n     {\r\n      var userId = checked[0];\r\n      var url = \"");
      // The server writes the URL up to "userIds=", and the script appends the checked ids
      // separated by commas. For example, checked ids 5 and 9 give "...userIds=5,9".
      out.print(  "/webapp/wcs/tools/servlet/SegmentRemoveUser?segmentId=" + segmentId + "&" + "excludedUsers" + "=false&" + "userIds" + "=" );
      out.write("\" + userId;\r\n      for (var i = 1; i < checked.length; i++)\r\n       {\r\n        userId = checked[i];\r\n        url += \",\" + userId;\r\n       }\r\n          top.saveModel(parent.parent.model);\r\n          top.saveData(parent.parent.pageArray, \"pageArray\");\r\n\t  top.setReturningPanel(\"segmentNotebookCustomersInclusionChangePanel\");\r\n          top.setContent(\"\", url, true);\r\n     }\r\n   }\r\n }\r\n \r\nfunction removeAllCustomers()\r\n{\r\n\tvar url = \"");
      // Removing all customers sends allUsers=true instead of an id list, and only after the user
      // confirms.
      out.print(  "/webapp/wcs/tools/servlet/SegmentRemoveUser?segmentId=" + segmentId + "&" + "excludedUsers" + "=false&" + "allUsers" + "=true"  );
      out.write("\"\r\n\tif (confirmDialog(\"");
      out.print( UIUtil.toJavaScript((String) resourceFile.get("customerListRemoveAllConfirmation")) );
      out.write("\"))\r\n\t{\r\n          top.saveModel(parent.parent.model);\r\n          top.saveData(parent.parent.pageArray, \"pageArray\");\r\n\t  top.setReturningPanel(\"segmentNotebookCustomersInclusionChangePanel\");\r\n          top.setContent(\"\", url, true);\r\n        }\r\n}\r\n\r\nfunction importCustomers() {\r\n  var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=segmentation.CustomerIncludeImportDialog\";\r\n   top.saveModel(parent.parent.model);\r\n   top.saveData(parent.parent.pageArray, \"pageArray\");\r\n   top.setReturningPanel(\"segmentNotebookCustomersInclusionChangePanel\");\r\n   top.saveData(\"segmentNotebookCustomersInclusionPanel\",\"ReturningPanel\");\r\n   top.setContent(\"");
      out.print( resourceFile.get("CustomerImportButton") );
      // saveWCAData copies each of three values held in the top frame onto the segmentDetails
      // object. It then clears each one by saving null, so a value is applied only once.
      out.write("\", url, true);\r\n}\r\n\r\nfunction saveWCAData() {\r\n var BIImportModel = top.getData(\"WCAClosedLoopImportModel\");\r\n var BIImportSegment = top.getData(\"WCAClosedLoopImportSegment\");\r\n var BIImportScore = top.getData(\"WCAClosedLoopImportScore\");\r\n var o = parent.parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n if (o != null)\r\n {\r\n   if (BIImportModel != null) {\r\n   o.");
      out.print( "WCAClosedLoopImportModel" );
      out.write(" = BIImportModel;\r\n   top.saveData(null, \"WCAClosedLoopImportModel\");\r\n   }\r\n   \r\n   if (BIImportSegment != null) {\r\n   o.");
      out.print( "WCAClosedLoopImportSegment" );
      out.write(" = BIImportSegment;\r\n   top.saveData(null, \"WCAClosedLoopImportSegment\");\r\n   }\r\n   \r\n   if (BIImportScore != null) {\r\n   o.");
      out.print( "WCAClosedLoopImportScore" );
      out.write(" = BIImportScore;\r\n   top.saveData(null, \"WCAClosedLoopImportScore\");\r\n   } \r\n }\r\n}\r\n\r\nfunction getResultsSize ()\r\n {\r\n  return ");
      // The script function returns the count taken from the server. The closing script passes it
      // to parent.setResultssize.
      out.print( customerListCount );
      out.write(";\r\n }\r\n\r\nfunction onLoad()\r\n {\r\n  parent.loadFrames();\r\n }\r\n\r\n// -->\r\n</script>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");

   //Read in the request parameters
   String orderBy = request.getParameter("orderby");
   // A missing or non-numeric startindex or listsize throws NumberFormatException, which the catch
   // block below hands to the page context.
   int startIndex = Integer.parseInt(request.getParameter("startindex"));
   int listSize =  Integer.parseInt(request.getParameter("listsize"));
   // endIndex is exclusive. With startindex 20 and listsize 10, rows 20 through 29 are wanted.
   int endIndex = startIndex + listSize;
   int trStyle = 1;
   
   int totalCount = customerListCount;
   // Integer division: 25 customers with a list size of 10 gives 2. A listsize of 0 throws
   // ArithmeticException, which the catch block handles.
   int pageCount = totalCount / listSize;

      out.write("\r\n");
      out.print( comm.addControlPanel("segmentation.CustomerList", pageCount, totalCount, locale) );
      out.write("\r\n<FORM NAME=\"segmentForm\">\r\n");
      out.print( comm.startDlistTable(UIUtil.toJavaScript((String)resourceFile.get("customerListSummary"))) );
      out.write("\r\n");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n");
      out.print( comm.addDlistCheckHeading() );
      out.write("\r\n");
      // The third argument marks the heading as the current sort column when it equals the orderby
      // parameter.
      out.print( comm.addDlistColumnHeading((String)resourceFile.get("customerListLogonIdColumn"),"logonId", "logonId".equals(orderBy)) );
      out.write("\r\n");

   // the name columns follow the locale's name order
   if ( nameOrder.indexOf("first") < nameOrder.indexOf("last") ) { 
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)resourceFile.get("customerListFirstNameColumn"), "firstName","firstName".equals(orderBy)) );
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)resourceFile.get("customerListLastNameColumn"),"lastName","lastName".equals(orderBy)) );
      out.write("\r\n");
   } else { 
      out.write("\t\r\n\t");
      out.print( comm.addDlistColumnHeading((String)resourceFile.get("customerListLastNameColumn"),"lastName","lastName".equals(orderBy)) );
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)resourceFile.get("customerListFirstNameColumn"), "firstName","firstName".equals(orderBy)) );
      out.write("\r\n");
   } 

      out.write("\t\r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n");

   // The end is clamped to the list size. With 25 customers, start 20 and size 10, only rows 20 to
   // 24 are drawn. A start at or past the count draws no rows.
   if (endIndex > customerListCount) {
   	endIndex = customerListCount;
   }

   for(int index = startIndex; index < endIndex; index++) {
	SegmentCustomerListDataBean.Customer customer = customerList[index];
      out.write("\r\n");
      out.print( comm.startDlistRow(trStyle) );
      out.write("\r\n");
      // Each row's checkbox is keyed by the customer id.
      out.print( comm.addDlistCheck(customer.getId().toString(), "none") );
      out.write("\r\n");
      // The logon id and both names pass through toHtmlText before they go into the cell markup.
      out.print( comm.addDlistColumn(toHtmlText(customer.getLogonId()), "none") );
      out.write("\r\n");
 	if ( nameOrder.indexOf("first") < nameOrder.indexOf("last") ) { 
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(toHtmlText(customer.getFirstName()), "none") );
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(toHtmlText(customer.getLastName()), "none") );
      out.write("\r\n");
   	} else { 
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(toHtmlText(customer.getLastName()), "none") );
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(toHtmlText(customer.getFirstName()), "none") );
      out.write("\r\n");
   	} 
      out.write("\r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n");

      // Row styles alternate 1, 2, 1, 2 so adjacent rows are styled differently.
      if ( trStyle == 1) {
   		trStyle = 2;
       } else {
   		trStyle = 1;
       }
     
   }

      out.write("\r\n");
      out.print( comm.endDlistTable() );
      out.write("\r\n");

   // display a message if there are no customers
   if (customerListCount == 0) {

      out.write("\r\n<P><P>\r\n");
      out.print( resourceFile.get("customerListNoCustomers") );
      out.write("\r\n");

   } 

      // The closing script runs after the form exists. It applies any pending imported values,
      // then calls parent.afterLoads, then reports the result count.
      out.write("\r\n\r\n</form>\r\n\r\n<script>\r\n<!--\r\nsaveWCAData()\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // The buffer is cleared only if the writer was obtained, so a partly written page is dropped
      // before the exception is handled.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The finally block releases any tags left on the writer stack and always returns the page
      // context to the factory, whether rendering succeeded or failed.
      while (!_jspx_push_writer_stack.empty())
        ((Tag) _jspx_push_writer_stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
