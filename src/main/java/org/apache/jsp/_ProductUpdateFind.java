/*
 * Renders a small Find box meant for the parent page's findIframe: a localized heading, one text
 * input and OK and Cancel buttons. _jspService runs the one-time init, gets a page context and
 * buffered writer, sets no-cache headers, reads localized text for the locale of the request's
 * CommandContext, and writes the page. The page's script hides the iframe on either button; OK
 * then hands the input text to the parent's okButtonFindColumn if setColumnOnly(true) was called
 * since the page loaded, or to okButtonFind otherwise.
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

public class _ProductUpdateFind extends HttpJspBase {


  static final String fHeader = "";

  /**
   * Shared by every request on this class; becomes true after _jspx_init has run.
   */
  private static boolean _jspx_inited = false;  
  
  


  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    Stack exceptionStack = new Stack();
    
    try {      
      // Checked outside and again inside the lock so _jspx_init runs once even when the first
      // requests arrive together, without locking on later requests.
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
      

	// No error page, no session, an 8192-character buffer with autoflush, which keeps the headers
	// below changeable until the buffer first fills.
	pageContext = _jspxFactory.getPageContext(this, request, response,
			      		"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();

      out = pageContext.getOut();


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Sets the content type again, this time declaring UTF-8.
 response.setContentType( "text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 // These three headers ask browsers and proxies not to cache the box, so reopening it reloads
 // current text.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// The request must carry a CommandContext attribute; if it is absent, getLocale throws and
	// control passes to the catch block.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// Supplies the text for the keys ProductUpdateFind, ProductUpdateReplace_Find, OK and Cancel,
	// each HTML-escaped where it is printed.
	Hashtable rc = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
    
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
      // The stylesheet link is chosen from the same locale as the text.
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)rc.get("ProductUpdateFind")));
      // columnOnly starts false on each load, so the parent must call setColumnOnly before OK is
      // pressed to get the column-only search.
      out.write("</TITLE>\r\n\r\n<SCRIPT> \r\n\tvar columnOnly = false;\r\n\r\n\tfunction setColumnOnly(value)\r\n\t{\r\n\t\tcolumnOnly = value;\r\n\t}\r\n\r\n\r\n\tfunction okButton()\r\n\t{\r\n\t\tparent.document.all.findIframe.style.display = \"none\";\r\n\t\tif (columnOnly == true) parent.okButtonFindColumn(inputFind.value);\r\n\t\telse                    parent.okButtonFind(inputFind.value);\r\n\t}\r\n\t\r\n\tfunction cancelButton()\r\n\t{\r\n\t\tparent.document.all.findIframe.style.display = \"none\";\r\n\t}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<STYLE>\r\n.button { background-image: url(\"/wcs/images/tools/uiproperties/button_bk.gif\"); word-wrap: break-word; }\r\n</STYLE>\r\n\r\n<BODY class=\"content\" STYLE=\"margin: 0px\" ONCONTEXTMENU=\"return false;\">\r\n\r\n\t<TABLE ID=FINDTABLE BORDER=0 CELLPADDING=0 CELLSPACING=0 WIDTH=100%>\r\n\t\t<TR HEIGHT=32 STYLE=\"font-family: Verdana; font-size: 10pt; color:white; background-color:#296DAD\" >\r\n\t\t\t<TD WIDTH=10></TD>\r\n\t\t\t<TD STYLE=\"font-family: Verdana; font-size: 10pt; color:white;\" >\r\n\t\t\t\t");
      out.print(UIUtil.toHTML((String)rc.get("ProductUpdateFind")));
      out.write("&nbsp;\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR HEIGHT=20><TD COLSPAN=2></TD></TR>\r\n\t\t<TR VALIGN=TOP>\r\n\t\t\t<TD WIDTH=10></TD>\r\n\t\t\t<TD>\r\n\t\t\t\t");
      out.print(UIUtil.toHTML((String)rc.get("ProductUpdateReplace_Find")));
      out.write("&nbsp;\r\n\t\t\t\t<INPUT NAME=inputFind STYLE=\"width: 250px;\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR HEIGHT=20><TD COLSPAN=2></TD></TR>\r\n\t\t<TR HEIGHT=35>\r\n\t\t\t<TD class=\"button\" COLSPAN=2>\r\n\t\t\t\t<TABLE WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 >\r\n\t\t\t\t\t<TR VALIGN=MIDDLE>\r\n\t\t\t\t\t\t<TD ALIGN=RIGHT VALIGN=MIDDLE>\r\n\t\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"okButton\"     VALUE=\"");
      out.print(UIUtil.toHTML((String)rc.get("OK")));
      out.write("\"     ID=\"dialog\" onclick=\"okButton()\">\r\n\t\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"cancelButton\" VALUE=\"");
      out.print(UIUtil.toHTML((String)rc.get("Cancel")));
      out.write("\" ID=\"dialog\" onclick=\"cancelButton()\">\r\n\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t</TABLE>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t</TABLE>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops buffered output so error handling starts from an empty page, then passes the
      // throwable to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // clear the exceptionStack
      while ( !exceptionStack.empty() )
                            
                        ((Tag) exceptionStack.pop()).release();
                    
      // Runs after success or failure; skipped only when getting the default factory did not
      // complete.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
