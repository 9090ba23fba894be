/*
 * Renders the button strip of the category dialog: localized OK and Cancel buttons whose click
 * handlers forward to parent.okButton and parent.cancelButton, so the dialog's behaviour stays in
 * the parent frame. The command context is used only for the locale, which selects both the
 * message table and the stylesheet. Output goes through a buffered page context with the same
 * no-cache headers and error handling as the category panel.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

/*
 *
 * Section 1: Any JSP declarations that this JSP uses.
 */
public class _ProductCategoryButtons extends HttpJspBase {

  static final java.lang.String fHeader = "";

  /**
   * Handles one request; the page keeps no per-request state outside its locals.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Object exception = null;

    Stack fInvokerStack = new Stack();

    try {
      // The flag is tested again inside the lock so concurrent first requests run _jspx_init only
      // once.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The 8192-byte buffer keeps output unsent so the catch block can clear it before error
      // handling.
      pageContext = factory.getPageContext(this, request, response,
          "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

 /*
   * Section 2:  Output page data
  */
      out.write("\r\n");
      out.write("\r\n");
    
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

  
      out.write("\r\n");
      out.write("\r\n");

  	/********************************************************
	 * TAG: setSecureHeaders
	 *******************************************************/

      
	response.setContentType("text/html;charset=UTF-8");

  
	  
      out.write("\r\n\r\n");

      // Together with Expires 0 and Cache-Control, this stops the buttons page from being served
      // from a cache; headers must be set while the response is still uncommitted.
      response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
	response.setDateHeader("Expires", 0); 
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");


 /*
   * Section 3: Create JavaBeans and declare variables
 */
    
      out.write("\r\n");
      out.write("\r\n\r\n");

  	/********************************************************
   	 * TAG: commandDefinition
   	 *******************************************************/

	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	// A missing CommandContext attribute throws NullPointerException here, which reaches the catch
	// block and handlePageException.
	Hashtable rbProductNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
   	
      out.write("\r\n\r\n");
      out.write("<HTML>\r\n");
      out.write("<HEAD>\r\n\r\n");
      out.write("<LINK rel=stylesheet href=\"");
      // The stylesheet is chosen by the same locale as the button labels.
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n");
      out.write("<STYLE>\r\n");
      out.write(".button { background-image: url(\"/wcs/images/tools/uiproperties/button_bk.gif\"); word-wrap: break-word; }\r\n");
      out.write("</STYLE>\r\n\r\n");
      out.write("<SCRIPT>\r\n\r\n");
      // Both handlers only delegate, so this frame needs the parent to define okButton and
      // cancelButton.
      out.write("\tfunction okButton()\r\n");
      out.write("\t{\r\n");
      out.write("\t\tparent.okButton();\r\n");
      out.write("\t}\r\n");
      out.write("\t\r\n");
      out.write("\tfunction cancelButton()\r\n");
      out.write("\t{\r\n");
      out.write("\t\tparent.cancelButton();\r\n");
      out.write("\t}\r\n\r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("</HEAD>\r\n");
      out.write("<BODY SCROLL=NO MARGIN=0>\r\n");
      out.write("<TABLE WIDTH=100% HEIGHT=100% CELLPADDING=0 CELLSPACING=0>\r\n");
      out.write("\t<TR HEIGHT=36>\r\n");
      out.write("\t\t<TD CLASS=\"button\">\r\n");
      out.write("\t\t\t<TABLE WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 >\r\n");
      out.write("\t\t\t\t<TR VALIGN=MIDDLE>\r\n");
      out.write("\t\t\t\t\t<TD ALIGN=RIGHT VALIGN=MIDDLE>\r\n");
      // Labels are HTML-escaped because they are inserted into a quoted attribute value.
      out.write("\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"okButton\"     VALUE=\"");
      out.print(UIUtil.toHTML((String)rbProductNLS.get("OK")));
      out.write("\"     ID=\"dialog\" ONCLICK=\"okButton()\">\r\n");
      out.write("\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"cancelButton\" VALUE=\"");
      out.print(UIUtil.toHTML((String)rbProductNLS.get("Cancel")));
      out.write("\" ID=\"dialog\" ONCLICK=\"cancelButton()\">\r\n");
      out.write("\t\t\t\t\t</TD>\r\n");
      out.write("\t\t\t\t</TR>\r\n");
      out.write("\t\t\t</TABLE>\r\n");
      out.write("\t\t</TD>\r\n");
      out.write("\t</TR>\r\n");
      out.write("</TABLE>\r\n");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Unsent partial markup is dropped so the error output stands alone.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags pushed during rendering, whether or not an error occurred.
      while (! fInvokerStack.empty()) {
        ((Tag)fInvokerStack.pop()).release();
      }

      // Skipped when rendering failed before the default factory was obtained.
      if (factory != null) {
	       
        factory.releasePageContext(pageContext);
      }
    }
  }

  /**
   * Static, so it is shared by every request to this page.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
}
