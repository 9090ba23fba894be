/*
 * Serves the HTML for a find-and-replace dialog that sits in an iframe of a parent editing page.
 * Each request sets up a page context and writer, sets no-cache headers, and looks up a locale
 * text table from the request's CommandContext. It then writes the markup, with the texts escaped
 * for HTML or JavaScript. The emitted script does no replacing itself. It reads the find and
 * replace fields and the scope radios, calls the parent's okButtonReplace, tints or clears cells
 * in the parent's dTable, and hides the parent's replaceIframe.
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

public class _ProductUpdateReplace extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	public _ProductUpdateReplace( ) {
	}

	/**
	 * Shared by every instance of the class, and set only after _jspx_init has run, so later
	 * requests skip the lock below.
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
			// Tested once without the lock and again inside it, so first requests that arrive
			// together run _jspx_init only once.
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
			// After the servlet, request, response and error page, false means no session is
			// joined, and the writer buffers 8192 characters and flushes itself when the buffer
			// fills.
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
// These three headers ask browsers and proxies not to cache the dialog, and an Expires of 0 is a
// date already past, so each opening fetches the page again.
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

   // If the request has no such attribute, the getLocale call below throws, and the catch block
   // passes the error to handlePageException.
   CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

   // Every title, label and message below is looked up by key in this table for the request's
   // locale.
   Hashtable catalogNLS = (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());

   
out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace")) );
// okButton stops with a localized alert on an empty find string, before anything in the parent is
// touched; toJavaScript keeps the message valid inside the double-quoted script literal.
out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT> \r\n\t\r\n\tvar currentElement = null;\r\n\tvar currentRow = 0, currentCell = 0;\r\n\r\n\tfunction okButton() \r\n\t{\r\n\t\tif (inputFind.value == \"\") \r\n\t\t{ \r\n\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String) catalogNLS.get("ProductUpdateReplace_NoFindString")) );
// The tint is cleared only when a column was tinted (currentRow 0 or more). okButton then passes
// Selected as replaceWhat[0] and Column as replaceWhat[2], indexes that depend on the radio order
// written below. The success alert shows only when Selected is off.
out.write("\"); \r\n\t\t\treturn; \r\n\t\t}\r\n\r\n\t\tif (currentRow >= 0)\r\n\t\t{\r\n\t\t\tfor (var i=1; i<parent.dTable.rows.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (i == currentRow) continue;\r\n\t\t\t\tparent.dTable.rows(i).cells(currentCell).style.backgroundColor = \"\";\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tparent.document.all.replaceIframe.style.display = \"none\";\r\n\t\tvar results = parent.okButtonReplace(inputFind.value, inputReplace.value, replaceWhat[0].checked, replaceWhat[2].checked);\r\n\t\tif (replaceWhat[0].checked == false) alertDialog(replaceField(\"");
// replaceField swaps the first question mark in this message for the value okButtonReplace
// returned, so a text such as "Replaced ? items" with a result of 3 reads "Replaced 3 items".
out.print( UIUtil.toJavaScript((String) catalogNLS.get("ProductUpdateReplace_ReplaceSuccessful")) );
// Selected and Column are enabled only when the element is a TEXTAREA; otherwise All is forced.
// fcnOnClick reads the cell index from the element's TD and the row index from its TR. It tints
// that column from row 1 on, skipping the element's own row, when Column is clicked, and clears it
// otherwise. setElementType resets row and cell to -1, so no clearing loop runs before a click.
// setElementFocus clears the old tint and re-tints for the new element while Column stays checked.
out.write("\", \"?\", results));\r\n\t}\r\n\r\n\tfunction cancelButton()\r\n\t{\r\n\t\tif (currentRow >= 0)\r\n\t\t{\r\n\t\t\tfor (var i=1; i<parent.dTable.rows.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (i == currentRow) continue;\r\n\t\t\t\tparent.dTable.rows(i).cells(currentCell).style.backgroundColor = \"\";\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.document.all.replaceIframe.style.display = \"none\";\r\n\t}\r\n\r\n\tfunction replaceField(source, pattern, replacement) \r\n\t{\r\n\t\tindex1 = source.indexOf(pattern);\r\n\t\tindex2 = index1 + pattern.length;\r\n\t\treturn source.substring(0, index1) + replacement + source.substring(index2);\r\n\t}\r\n\r\n\tfunction setElementType(element)\r\n\t{\r\n\t\tcurrentCell = -1;\r\n\t\tcurrentRow = -1;\r\n\r\n\t\tif (!element || !element.tagName || element.tagName != \"TEXTAREA\")\r\n\t\t{\r\n\t\t\treplaceAll.checked = true;\r\n\t\t\treplaceSelected.disabled = true;\r\n\t\t\treplaceColumn.disabled = true;\r\n\t\t} else {\r\n\t\t\treplaceSelected.disabled = false;\r\n\t\t\treplaceSelected.checked = true;\r\n\t\t\treplaceColumn.disabled = false;\r\n\t\t}\r\n\r\n\t\tcurrentElement = element;\r\n\t}\r\n\r\n\tfunction fcnOnClick(element)\r\n\t{\r\n\t\tif (!currentElement) return;\r\n\t\tcurrentCell = currentElement.parentNode.cellIndex;\r\n\t\tcurrentRow = currentElement.parentNode.parentNode.rowIndex;\r\n\t\tif (element.id == \"replaceColumn\")\r\n\t\t{\r\n\t\t\tfor (var i=1; i<parent.dTable.rows.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (i == currentRow) continue;\r\n\t\t\t\tparent.dTable.rows(i).cells(currentCell).style.backgroundColor = \"#ACD5F8\";\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\tfor (var i=1; i<parent.dTable.rows.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (i == currentRow) continue;\r\n\t\t\t\tparent.dTable.rows(i).cells(currentCell).style.backgroundColor = \"\";\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tfunction setElementFocus(element)\r\n\t{\r\n\r\n\t\tif (currentRow >= 0)\r\n\t\t{\r\n\t\t\tfor (var i=1; i<parent.dTable.rows.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (i == element.parentNode.parentNode.rowIndex) continue;\r\n\t\t\t\tparent.dTable.rows(i).cells(currentCell).style.backgroundColor = \"\";\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif (!element || !element.tagName || element.tagName != \"TEXTAREA\")\r\n\t\t{\r\n\t\t\treplaceAll.checked = true;\r\n\t\t\treplaceSelected.disabled = true;\r\n\t\t\treplaceColumn.disabled = true;\r\n\t\t} else {\r\n\t\t\treplaceSelected.disabled = false;\r\n\t\t\treplaceColumn.disabled = false;\r\n\t\t}\r\n\r\n\t\tcurrentElement = element;\r\n\r\n\t\tif (replaceColumn.checked)\r\n\t\t{\r\n\t\t\tcurrentCell = element.parentNode.cellIndex;\r\n\t\t\tcurrentRow = element.parentNode.parentNode.rowIndex;\r\n\r\n\t\t\tfor (var i=1; i<parent.dTable.rows.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (i == currentRow) continue;\r\n\t\t\t\tparent.dTable.rows(i).cells(currentCell).style.backgroundColor = \"#ACD5F8\";\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<STYLE>\r\n.button { background-image: url(\"/wcs/images/tools/uiproperties/button_bk.gif\"); word-wrap: break-word; }\r\n</STYLE>\r\n\r\n<BODY class=\"content\" STYLE=\"margin: 0\" ONCONTEXTMENU=\"return false;\">\r\n\r\n<TABLE BORDER=0 CELLPADDING=0 CELLSPACING=0 WIDTH=100%>\r\n\t<TR HEIGHT=32 STYLE=\"font-family: Verdana; font-size: 10pt; color:white; background-color:#296DAD\" >\r\n\t\t<TD WIDTH=10>&nbsp</TD>\r\n\t\t<TD STYLE=\"font-family: Verdana; font-size: 10pt; color:white;\" >\r\n\t\t\t");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace")) );
out.write("&nbsp;\r\n\t\t</TD>\r\n\t\t<TD>&nbsp</TD>\r\n\t</TR>\r\n\t<TR HEIGHT=20><TD COLSPAN=3></TD></TR>\r\n\t<TR VALIGN=TOP>\r\n\t\t<TD WIDTH=10></TD>\r\n\t\t<TD NOWRAP>\r\n\t\t\t");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace_Find")) );
out.write("&nbsp;\r\n\t\t</TD>\r\n\t\t<TD>\r\n\t\t\t<INPUT NAME=inputFind STYLE=\"width: 200;\">\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR VALIGN=TOP>\r\n\t\t<TD WIDTH=10></TD>\r\n\t\t<TD NOWRAP>\r\n\t\t\t");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace_Replace")) );
out.write("&nbsp;\r\n\t\t</TD>\r\n\t\t<TD>\r\n\t\t\t<INPUT NAME=inputReplace STYLE=\"width: 200;\">\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR VALIGN=TOP>\r\n\t\t<TD></TD>\r\n\t\t<TD></TD>\r\n\t\t<TD>\r\n\t\t\t<INPUT TYPE=CHECKBOX ID=caseCheckbox CHECKED>");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace_Case")) );
// The three radios share the name replaceWhat, so index 0 is Selected, 1 is All and 2 is Column;
// reordering them changes what okButton sends.
out.write("&nbsp;\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR HEIGHT=10><TD COLSPAN=3></TD></TR>\r\n\t<TR VALIGN=TOP>\r\n\t\t<TD WIDTH=10></TD>\r\n\t\t<TD COLSPAN=3 NOWRAP>\r\n\t\t\t<INPUT TYPE=RADIO ID=replaceSelected ONCLICK=fcnOnClick(this) NAME=replaceWhat CHECKED>");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace_Selected")) );
out.write("\r\n\t\t\t<INPUT TYPE=RADIO ID=replaceAll      ONCLICK=fcnOnClick(this) NAME=replaceWhat>");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace_All")) );
out.write("\r\n\t\t\t<INPUT TYPE=RADIO ID=replaceColumn   ONCLICK=fcnOnClick(this) NAME=replaceWhat>");
out.print( UIUtil.toHTML((String) catalogNLS.get("ProductUpdateReplace_Column")) );
out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR HEIGHT=20><TD COLSPAN=3></TD></TR>\r\n\t<TR HEIGHT=35>\r\n\t\t<TD class=\"button\" COLSPAN=3>\r\n\t\t\t<TABLE WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 >\r\n\t\t\t<TR VALIGN=MIDDLE>\r\n\t\t\t\t<TD ALIGN=RIGHT VALIGN=MIDDLE>\r\n\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"okButton\"     VALUE=\"");
out.print( UIUtil.toHTML((String) catalogNLS.get("OK")) );
out.write("\"     ID=\"dialog\" onclick=\"okButton()\">\r\n\t\t\t\t\t<INPUT TYPE=\"button\" NAME=\"cancelButton\" VALUE=\"");
out.print( UIUtil.toHTML((String) catalogNLS.get("Cancel")) );
out.write("\" ID=\"dialog\" onclick=\"cancelButton()\">\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n</BODY>\r\n</HTML>\r\n");
      } catch( Throwable t ) {
        // Discards any output still buffered so that a partial page is not sent before the error
        // is handled; an unbuffered writer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on success or failure: it releases any tag handlers left on the stack, then returns
        // the page context to the factory.
        while (!_jspx_tagPoolContainingTag.empty()) 
					((Tag)_jspx_tagPoolContainingTag.pop()).release();
				if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

static final String fHeader = "";
}
