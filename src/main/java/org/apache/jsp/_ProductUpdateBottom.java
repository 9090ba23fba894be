/*
 * Renders the bottom frame of a product update page: OK and Cancel buttons and a hidden form. OK
 * asks the content frame for catalog XML, stores it in the hidden CatalogXML field, and posts the
 * form to CatalogEntryXMLControllerCmd unless the value is "FAILED". Cancel goes back only if the
 * content frame's leavingPageFunction does not return false. When the page is loaded with a
 * SubmitFinishMessage parameter, onLoad shows the localized text for that key, and for the success
 * key it first tells the content frame the data was saved.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ProductUpdateBottom extends HttpJspBase {


    static final String fHeader = "";

     /**
      * Static and shared by every instance; it is set once the first request has run the empty
      * _jspx_init.
      */
     private static boolean _jspx_inited = false;

     public final void _jspx_init() throws JspException {
     }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    

  Stack _jspx_TagStack = new Stack();


    try {
      // Double-checked so that only the first request takes the lock and init runs once, even
      // under concurrent first requests.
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
      // No error page, no session, an 8192-byte buffer, autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 
	//Added cache-control headers to prevent page caching

  response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  response.setHeader("Pragma","No-cache");
      out.write("\r\n");
  response.setDateHeader ("Expires", 0);
      out.write("\r\n");
  // These three headers keep clients and proxies from caching the page, so a reload with a new
  // SubmitFinishMessage is shown fresh.
  response.setHeader("Cache-Control","no-cache");

 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


// A missing CommandContext attribute makes getLocale throw, and the throwable goes to the catch
// block.
CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
Hashtable resources = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());

// This is null when the parameter is absent, and then both onLoad branches below are skipped.
String finishMessage = new JSPHelper(request).getParameter("SubmitFinishMessage");

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      // The form's ONSUBMIT returns false, so only the explicit document.form1.submit() in
      // okButton sends the XML. Both inputs share ID=dialog, so dialog[0], disabled for read-only
      // access, is the OK button.
      out.write("\" type=\"text/css\">\r\n<STYLE>\r\n.button { background-image: url(\"/wcs/images/tools/uiproperties/button_bk.gif\"); word-wrap: break-word; }\r\n</STYLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\nfunction okButton()\r\n{\r\n\tform1.CatalogXML.value = parent.contentFrame.okButton();\r\n\tif (form1.CatalogXML.value == \"FAILED\") return;\r\n\tdocument.form1.submit();\r\n}\r\n\r\nfunction cancelButton()\r\n{\r\n\tif (parent.contentFrame.leavingPageFunction() == false) return;\r\n\ttop.goBack();\r\n}\r\n\r\nfunction onLoad()\r\n{\r\n\r\n\tif (parent.readonlyAccess == true)\r\n\t{\r\n\t\tdialog[0].disabled = true;\r\n\t}\r\n\r\n");
      // Both ifs can apply. Example: SubmitFinishMessage=ProductUpdateSubmit_Success emits
      // successfullySaved() and then an alert with the text stored under that same key.
      if (finishMessage != null && finishMessage.equals("ProductUpdateSubmit_Success")){
      out.write("\r\n\t\tparent.contentFrame.successfullySaved();\r\n");
      } 
      if (finishMessage != null){
      out.write("\r\n\t\talertDialog('");
      // The parameter's value is used directly as the resource key, and toJavaScript escapes the
      // text it finds for the single-quoted literal.
      out.print(UIUtil.toJavaScript((String)resources.get(finishMessage)));
      out.write("');\r\n");
      } 
      // The form carries only CatalogXML, which okButton fills just before submitting.
      out.write("\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY SCROLL=NO MARGIN=0 ONLOAD=onLoad()>\r\n<FORM NAME=\"form1\" action=\"CatalogEntryXMLControllerCmd\" ONSUBMIT=\"return false;\" method=\"POST\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"CatalogXML\" VALUE=\"\">\r\n</FORM>\r\n<TABLE WIDTH=100% HEIGHT=100% CELLPADDING=0 CELLSPACING=0>\r\n\t<TR HEIGHT=36>\r\n\t\t<TD class=\"button\">\r\n\t\t\t<TABLE WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 >\r\n\t\t\t\t<TR VALIGN=MIDDLE>\r\n\t\t\t\t\t<TD ALIGN=RIGHT VALIGN=MIDDLE>\r\n\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"okButton\"     VALUE=\"");
      out.print(UIUtil.toHTML((String)resources.get("productUpdateBottom_OK")));
      out.write("\"     ID=dialog onclick=\"okButton()\">\r\n\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"cancelButton\" VALUE=\"");
      out.print(UIUtil.toHTML((String)resources.get("productUpdateBottom_Cancel")));
      out.write("\" ID=dialog onclick=\"cancelButton()\">\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Output already flushed by autoflush cannot be cleared here.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_TagStack.empty())
        ((Tag) _jspx_TagStack.pop()).release();
      // Always returns the page context to the factory, whether the page succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
