/*
 * Renders the details page for one segment. It activates a SegmentDetailsDataBean from the request
 * and reads the locale and store from the CommandContext attribute. It then writes script
 * functions that change, delete, copy or list the customers of that segment, or return to the
 * segment list; each acts through top.setContent or top.goBack when the enclosing frames offer
 * them. The body shows the name, description, constraints and referring initiatives. Text from the
 * bean goes through toHtmlText, except the constraint list.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.segmentation.SegmentDetailsDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.jsp.tagext.Tag;

/**
 * Shows segment details.
 */

public class _SegmentDetails extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


  static final String fHeader = "";


    static private boolean _jspx_inited = false;

  /**
   * Escapes the five HTML-sensitive characters so bean text cannot break the markup; "a<b" becomes
   * "a&lt;b". Null stays null, and JspWriter.print then writes the text null.
   */
  private static String toHtmlText(Object value) {
    if (value == null) {
      return null;
    }
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  final public void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }



  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory= null;
    javax.servlet.jsp.PageContext pageContext= null;
    java.lang.Object page = this;
    java.lang.String _value= null;
    javax.servlet.jsp.JspWriter out= null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    java.lang.Object session= null;
    java.util.Stack _jspx_iFilterStack = new java.util.Stack();

    try {
      // Same double-checked, one-time init as the shared flag above.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page and no session; the output buffer is 8192 characters with autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader ("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      // The content type is set to UTF-8 a second time; each call replaces the ISO-8859-1 type set
      // at the start.
      response.setContentType("text/html;charset=UTF-8");
 

  // One context serves both the resource locale and the store type below.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  Hashtable        resources    = (Hashtable)ResourceDirectory.lookup("segmentation.resources", cmdContext.getLocale());
  SegmentDetailsDataBean bean   = new SegmentDetailsDataBean();
      // Activation has to come before the getters used below, because every id, name and list on
      // the page is read from this bean.
      DataBeanManager.activate(bean, request);
  
  String storeType = cmdContext.getStore().getStoreType();
  String nbName = "/webapp/wcs/tools/servlet/SegmentNotebookView?XMLFile=segmentation.SegmentNotebook";
  
  // Only the exact type B2B switches to the B2B notebook; a null or other type keeps the default.
  if ("B2B".equals(storeType))
  {
  nbName = "/webapp/wcs/tools/servlet/SegmentNotebookView?XMLFile=segmentation.SegmentNotebookB2B";
  }

out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
out.write("\" type=\"text/css\">\r\n");
out.print(fHeader);
out.write("\r\n<TITLE>");
out.print(resources.get("segmentDetailsDialogTitle"));
out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction changeSegment()\r\n {\r\n  var url = \"");
// Example with id 42: the URL becomes the notebook path followed by &segmentId=42.
out.print(nbName + "&" + "segmentId" + "=" + bean.getId());
out.write("\";\r\n  if (top.setContent)\r\n   {\r\n    top.setContent(\"");
out.print(UIUtil.toJavaScript((String)resources.get("changeSegment")));
// Navigation to SegmentDelete only happens when confirmDialog returns true, and it passes this
// single id as segmentIds.
out.write("\", url, false);\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(url);\r\n   }\r\n }\r\n\r\nfunction deleteSegment()\r\n {\r\n  if (confirmDialog(\"");
out.print(UIUtil.toJavaScript((String)resources.get("segmentDetailsDeleteConfirmation")));
out.write("\"))\r\n   {\r\n    var url = \"");
out.print("/webapp/wcs/tools/servlet/SegmentDelete?segmentIds=" + bean.getId());
out.write("\";\r\n    if (top.setContent)\r\n     {\r\n      top.setContent(\"\", url, false);\r\n     }\r\n    else\r\n     {\r\n      parent.location.replace(url);\r\n     }\r\n   }\r\n }\r\n\r\nfunction copySegment()\r\n {\r\n  var url = \"");
// Same notebook as the change action, with newSegment=true added before the id.
out.print(nbName + "&" + "newSegment" + "=true&" + "segmentId" + "=" + bean.getId());
out.write("\";\r\n  if (top.setContent)\r\n   {\r\n    top.setContent(\"");
out.print(UIUtil.toJavaScript((String)resources.get("copySegment")));
out.write("\", url, false);\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(url);\r\n   }\r\n }\r\n\r\nfunction segmentList()\r\n {\r\n  if (top.goBack)\r\n   {\r\n    top.goBack();\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(\"");
out.print("/webapp/wcs/tools/servlet/SegmentsView?ActionXMLFile=segmentation.SegmentList&cmd=SegmentListView&orderby=name");
// Unlike the other actions, this one calls top.setContent with no fallback and passes its query
// values as a parameters object, not in the URL.
out.write("\");\r\n   }\r\n }\r\n\r\nfunction listCustomers()\r\n {\r\n  var parameters = new Object();\r\n  parameters.");
out.print("ActionXMLFile");
out.write(" = \"");
out.print("segmentation.CustomerList");
out.write("\";\r\n  parameters.");
out.print("orderby");
out.write("        = \"");
out.print("logonId");
out.write("\";\r\n  parameters.");
out.print("cmd");
out.write("             = \"");
out.print("SegmentCustomerListView");
out.write("\";\r\n  parameters.");
out.print("view");
out.write("            = \"");
out.print("all");
out.write("\";\r\n  parameters.");
out.print("segmentId");
out.write("      = \"");
out.print(bean.getId());
out.write("\";\r\n  top.setContent(\"");
out.print(UIUtil.toJavaScript((String)resources.get("customers")));
out.write("\",\r\n                 \"");
out.print("/webapp/wcs/tools/servlet/SegmentCustomersView");
// Tells the parent frame that the content has loaded, if the parent defines setContentFrameLoaded.
out.write("\",\r\n                 false,\r\n                 parameters);\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" CLASS=\"content\">\r\n\r\n<H1>");
out.print(resources.get("segmentDetailsDialogTitle"));
out.write("</H1>\r\n\r\n<P>");
out.print(resources.get("segmentDetailsName"));
out.write("&nbsp;\r\n");
// The name goes through toHtmlText; a null name prints as the text null.
out.print(toHtmlText(bean.getSegmentName()));
out.write("\r\n\r\n<P>");
out.print(resources.get("segmentDetailsDescription"));
out.write("&nbsp;\r\n");

  // A null description is skipped, so it leaves no null text after the label.
  if (bean.getDescription() != null) {

out.write("\r\n");
out.print(toHtmlText(bean.getDescription()));
out.write("\r\n");

  }

out.write("\r\n\r\n");

  // A segment flagged as having no constraints shows one message; otherwise the list from
  // getConstraintList is printed inside the UL.
  if (bean.getNoConstraints())
   {

out.write("\r\n<P>");
out.print(resources.get("segmentDetailsNoConstraints"));
out.write("\r\n");

   }
  else
   {

out.write("\r\n<P>");
out.print(resources.get("segmentDetailsConstraints"));
out.write("\r\n<UL>\r\n");
// This value is printed as it is, without toHtmlText, so any markup it holds becomes part of the
// page.
out.print(bean.getConstraintList());
out.write("\r\n</UL>\r\n");

   }

out.write("\r\n\r\n");

  Vector initiatives = bean.getReferringInitiatives();

  // The whole initiatives heading and list are left out when the vector is empty.
  if (initiatives.size() > 0)
   {

out.write("\r\n\r\n<P>");
out.print(resources.get("segmentDetailsInitiatives"));
out.write("<BR>\r\n<UL>\r\n\r\n");

     for (int i = 0; i < initiatives.size(); i++)
      {

out.write("\r\n\r\n  <LI>");
// Each element is converted with String.valueOf and escaped, so an initiative name like "A&B"
// appears as "A&amp;B" in the source.
out.print(toHtmlText(initiatives.elementAt(i)));
out.write("</LI>\r\n\r\n");

      }

out.write("\r\n\r\n</UL>\r\n\r\n");

   }

out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");

    } catch( Throwable t ) {
      // The buffered output is discarded before handlePageException runs.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while (!_jspx_iFilterStack.empty())
          ((Tag)_jspx_iFilterStack.pop()).release();
      // The page context is released even when an exception was raised.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
