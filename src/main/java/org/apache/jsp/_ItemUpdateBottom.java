/*
 * Renders the bottom button frame of an item update dialog. It shows OK and Cancel buttons
 * labelled from the locale's catalog.ProductNLS table, plus a hidden form. OK asks the sibling
 * contentFrame's okButton() for catalog XML and posts it to CatalogEntryXMLControllerCmd unless
 * that returned "FAILED". Cancel calls top.goBack() unless contentFrame.leavingPageFunction()
 * returns false. On load, the page disables the OK button when the parent frameset flags read-only
 * access, and alerts a finish message when one is requested.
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

public class _ItemUpdateBottom extends HttpJspBase {
    static   final String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_tagStack = new Stack();
    try {
      // The static flag lets _jspx_init run once before the first request is served; the second
      // check inside the lock stops two threads that both saw false from running it twice.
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// The CommandContext request attribute must be present, because its locale selects both the
	// NLS table and the stylesheet; if it is absent, the call on it throws and the catch block
	// passes the error to handlePageException.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Hashtable productNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
	
	// The parameter holds an NLS key rather than display text; when it is null, no alert is
	// written.
	String SubmitFinishMessage = request.getParameter("SubmitFinishMessage");
		
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
      out.write("\" type=\"text/css\">\r\n<STYLE>\r\n.button { background-image: url(\"/wcs/images/tools/uiproperties/button_bk.gif\"); word-wrap: break-word; }\r\n</STYLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\nfunction okButton()\r\n{\r\n\tform1.CatalogXML.value = parent.contentFrame.okButton();\r\n\tif (form1.CatalogXML.value == \"FAILED\") return;\r\n\tdocument.form1.submit();\r\n}\r\n\r\nfunction cancelButton()\r\n{\r\n\tif (parent.contentFrame.leavingPageFunction() == false) return;\r\n\ttop.goBack();\r\n}\r\n\r\nfunction onLoad()\r\n{\r\n\tif (parent.readonlyAccess == true)\r\n\t{\r\n\t\tdialog[0].disabled = true;\r\n\t}\r\n\r\n");

	if (SubmitFinishMessage != null) {
	
      out.write("\r\n\talertDialog('");
      // The NLS text found under the key is passed through UIUtil.toJavaScript before it is placed
      // inside the single-quoted alertDialog argument.
      out.print( UIUtil.toJavaScript((String)productNLS.get(SubmitFinishMessage)) );
      out.write("');\r\n");

	}
	
      // ONSUBMIT returns false, so pressing Enter does not post the form; only okButton's script
      // call to submit() sends it. Both buttons carry ID "dialog", so dialog[0] in onLoad is the
      // OK button.
      out.write("\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY SCROLL=NO MARGIN=0 ONLOAD=onLoad()>\r\n<FORM NAME=\"form1\" action=\"CatalogEntryXMLControllerCmd\" ONSUBMIT=\"return false;\" method=\"POST\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"CatalogXML\" VALUE=\"\">\r\n</FORM>\r\n<TABLE WIDTH=100% HEIGHT=100% CELLPADDING=0 CELLSPACING=0>\r\n\t<TR HEIGHT=36>\r\n\t\t<TD class=\"button\">\r\n\t\t\t<TABLE WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 >\r\n\t\t\t\t<TR VALIGN=MIDDLE>\r\n\t\t\t\t\t<TD ALIGN=RIGHT VALIGN=MIDDLE>\r\n\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"okButton\"     VALUE=\"");
      out.print( UIUtil.toHTML((String)productNLS.get("productUpdateBottom_OK")) );
      out.write("\"   ID=\"dialog\" onclick=\"okButton()\">\r\n\t\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"cancelButton\" VALUE=\"");
      out.print( UIUtil.toHTML((String)productNLS.get("productUpdateBottom_Cancel")) );
      out.write("\" ID=\"dialog\" onclick=\"cancelButton()\">\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // On any failure, buffered output is discarded before the page context handles the
      // exception, so a half-written page is not sent along with the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      // Nothing in this method pushes onto the tag stack, so releasing the page context is the
      // cleanup that matters; it runs on both success and failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
