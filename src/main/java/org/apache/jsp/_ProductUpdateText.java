/*
 * Serves a small dialog with one text field whose value is handed to an editing frame of the
 * parent page. Each request prepares the page context and writer, sets no-cache headers, looks up
 * localized texts through the request's CommandContext, and writes the markup. The script's
 * setText fills the field and title. OK sends the field's value to cmEdit_Text in whichever of two
 * parent frames top.getData names. OK and Cancel both hide the parent's textIframe.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _ProductUpdateText extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	public _ProductUpdateText( ) {
	}

	/**
	 * Static, so one flag covers every instance; it turns true after the first _jspx_init call.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		Stack _jspx_tagPoolContainingTag = new Stack();


		try {
			// Checked outside and again inside the lock, so _jspx_init runs once even when first
			// requests overlap.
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
			// false means no session is joined; the writer buffers 8192 characters and flushes
			// when full instead of failing.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						"", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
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

   // A request without this attribute makes the getLocale call below throw, and the error goes to
   // the catch block.
   CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

   Hashtable catalogNLS = (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());   

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateContextMenu_SetColumnValue")) );
// okButton treats any frame name other than firstIFRAMENAME as the second frame, so an unset name
// still sends the text to secondIFRAMENAME. setText writes the title through innerHTML into the
// first cell of idTable, which replaces the idTitle placeholder.
out.write("</TITLE>\r\n\r\n<STYLE>\r\n.button { background-image: url(\"/wcs/images/tools/uiproperties/button_bk.gif\"); word-wrap: break-word; }\r\n</STYLE>\r\n\r\n<SCRIPT>\r\n\r\nfunction okButton()\r\n{\r\n\tvar frameName = top.getData(\"ProductLineUpdate_FrameName\");\r\n\tif (frameName == \"firstIFRAMENAME\") parent.firstIFRAMENAME.contentFrame.cmEdit_Text(idText.value);\r\n\telse                                parent.secondIFRAMENAME.contentFrame.cmEdit_Text(idText.value);\r\n   parent.document.all.textIframe.style.display = \"none\";\r\n}\r\n\r\nfunction cancelButton()\r\n{\r\n   parent.document.all.textIframe.style.display = \"none\";\r\n}\r\n\r\nfunction setText(value, title)\r\n{\r\n\tidText.value = value;\r\n\tidTable.rows[0].cells[0].innerHTML = title;\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY >\r\n<TABLE WIDTH=100% HEIGHT=100% CELLPADDING=0 CELLSPACING=0>\r\n<TR>\r\n\t<TD ALIGN=CENTER>\r\n\t\t<TABLE ID=idTable BORDER=0 WIDTH=90% CELLPADDING=0 CELLSPACING=0>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<TEXT ID=idTitle>&nbsp;</TEXT>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<INPUT ID=idText SIZE=50 VALUE=\"\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t</TD>\r\n</TR>\r\n<TR HEIGHT=36>\r\n\t<TD class=\"button\">\r\n\t\t<TABLE WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 >\r\n\t\t<TR VALIGN=MIDDLE>\r\n\t\t\t<TD ALIGN=RIGHT VALIGN=MIDDLE>\r\n\t\t\t\t<INPUT TYPE=\"button\" NAME=\"okButton\"     VALUE=\"");
out.print( catalogNLS.get("OK"));
out.write("\"     ID=\"dialog\" onclick=\"okButton()\">\r\n\t\t\t\t<INPUT TYPE=\"button\" NAME=\"cancelButton\" VALUE=\"");
out.print( catalogNLS.get("Cancel"));
out.write("\" ID=\"dialog\" onclick=\"cancelButton()\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t</TD>\r\n</TR>\r\n</TABLE>\r\n</BODY>\r\n</HTML>\r\n\r\n");
      } catch( Throwable t ) {
        // Clears what is buffered so a half-written dialog is not sent ahead of the error page;
        // the size check skips an unbuffered writer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Releases any tag handlers on the stack and then gives the page context back to the
        // factory, whether or not the page failed.
        while (!_jspx_tagPoolContainingTag.empty()) 
					((Tag)_jspx_tagPoolContainingTag.pop()).release();
				if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

static final String fHeader = "";
}
