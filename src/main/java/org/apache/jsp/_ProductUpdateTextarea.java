/*
 * Renders a small HTML editing panel for one text column of a catalog entry's description.
 * _jspService reads the command context and the catentryId and cellIndex parameters, then loads
 * the entry's description in the store's language. It chooses a title and a current value by
 * cellIndex and writes a page that shows that value read-only above an empty textarea. The page's
 * script hands the typed text back to the parent window and hides the frame. The static
 * _jspx_inited flag makes _jspx_init run before the first request is served.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

public class _ProductUpdateTextarea extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	static final String fHeader =	"";

	//
	// JSP Initialization
	//
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	/**
	 * Handles one request: any Throwable from setup or rendering is caught, pending output is
	 * cleared and the error goes to the page context, and the finally block releases the page
	 * context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		javax.servlet.jsp.JspFactory factory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;
		Object page = this;
		java.util.Stack _jspx_resourceStack = new java.util.Stack();
		try {
			// The unlocked read skips the lock once the flag is set; the second read inside the
			// lock keeps two concurrent first requests from both running _jspx_init.
			if (_jspx_inited == false) {
				synchronized (this) {
					if (_jspx_inited == false) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Page context with no session, an 8192-byte buffer and autoflush on; nothing is
			// committed until the buffer fills, so headers and the content type can still be
			// changed further down.
			pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 type set above; only whitespace and the comment block sit unsent in the
// buffer, so the response is not committed yet and UTF-8 takes effect.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// These three headers, with Expires at the epoch, keep browsers and proxies from caching the page,
// so each opening fetches the stored text again.
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	CommandContext fCommandContext	= null;
	Integer		fLanguageId			= null;
	
	// Get the command context
	fCommandContext		= (CommandContext) request.getAttribute("CommandContext");

	// Get resources bundle
	Hashtable resources	= (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", fCommandContext.getLocale());

	// Get parameters
	String fId		 		= request.getParameter("catentryId");
	String fCellIndex		= request.getParameter("cellIndex");

	// Setup parameters
	fLanguageId = fCommandContext.getStore().getLanguageIdInEJBType();

	// Get the database access bean
	CatalogEntryDataBean	fDBCatalogEntry = new CatalogEntryDataBean();
	// The ID must be set before activation, which loads the entry for it.
	fDBCatalogEntry.setCatalogEntryID(fId);
	DataBeanManager.activate(fDBCatalogEntry,fCommandContext);

	CatalogEntryDescriptionAccessBean fDBDescription = new CatalogEntryDescriptionAccessBean();
	// The bean built on the previous line is replaced by the one returned for this language.
	fDBDescription = fDBCatalogEntry.getDescription(fLanguageId);

	// Get the requested column content
	String	fValue = "";
	// Both stay empty when cellIndex matches none of the five names, giving a page with a blank
	// title and a blank current value.
	String	fTitle = "";
	
	// The tests are independent, but their literals differ, so at most one branch runs; e.g.
	// cellIndex "shortDescription" takes its title from key productUpdateDetail_ShortDesc and its
	// value from the short description. Matching is case-sensitive, and cellIndex must be present
	// because equals is called on it.
	if (fCellIndex.equals("name")) {
		fTitle = (String) resources.get("productUpdateDetail_Name");
		fValue = fDBDescription.getName();
	}
	if (fCellIndex.equals("shortDescription")) {
		fTitle = (String) resources.get("productUpdateDetail_ShortDesc");
		fValue = fDBDescription.getShortDescription();
	}
	if (fCellIndex.equals("longDescription")) {
		fTitle = (String) resources.get("productUpdateDetail_LongDesc");
		fValue = fDBDescription.getLongDescription();
	}
	if (fCellIndex.equals("auxDescription1")) {
		fTitle = (String) resources.get("productUpdateDetail_Aux1Desc");
		fValue = fDBDescription.getAuxDescription1();
	}
	if (fCellIndex.equals("auxDescription2")) {
		fTitle = (String) resources.get("productUpdateDetail_Aux2Desc");
		fValue = fDBDescription.getAuxDescription2();
	}

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(fCommandContext.getLocale()));
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print( UIUtil.toHTML((String) resources.get("ProductUpdateContextMenu_SetColumnValue")));
// okButton passes the edited text to the parent's cmEdit_Textarea, then hides textareaIframe and
// clears the fields; cancelButton hides and clears without passing anything. onLoad seeds the edit
// box from parent.toolbarCurrentElement and sizes the iframe to the page's scroll size.
out.write("</TITLE>\r\n\r\n<STYLE>\r\n.button { background-image: url(\"/wcs/images/tools/uiproperties/button_bk.gif\"); word-wrap: break-word; }\r\n</STYLE>\r\n\r\n<SCRIPT>\r\n\r\nfunction okButton()\r\n{\r\n\tvar frameName = top.getData(\"ProductLineUpdate_FrameName\");\r\n\tparent.cmEdit_Textarea(idText.value);\r\n\tparent.document.all.textareaIframe.style.display = \"none\";\r\n\tidTitle.value = \"\";\r\n\tdisplayText.value = \"\";\r\n\tidText.value = \"\";\r\n}\r\n\r\nfunction cancelButton()\r\n{\r\n   parent.document.all.textareaIframe.style.display = \"none\";\r\n\tidTitle.value = \"\";\r\n\tdisplayText.value = \"\";\r\n\tidText.value = \"\";\r\n}\r\n\r\nfunction onLoad()\r\n{\r\n\tidText.value = parent.toolbarCurrentElement.value;\r\n\r\n\tparent.document.all.textareaIframe.style.width  = document.body.scrollWidth;\r\n\tparent.document.all.textareaIframe.style.height = document.body.scrollHeight;\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<STYLE>\r\nTEXTAREA.updateCellTextArea  { font-family: Verdana,Arial,Helvetica; font-style: italic; font-size: 8pt; color: Black; width: 100%; height: 100%; border-width: 0 0 0 0;}\r\n</STYLE>\r\n\r\n\r\n<BODY class=\"content\" STYLE=\"margin: 0px\" ONLOAD=\"onLoad();\" ONCONTEXTMENU=\"return false;\">\r\n<TABLE WIDTH=100% CELLPADDING=0 CELLSPACING=0>\r\n\t<TR HEIGHT=32 STYLE=\"font-family: Verdana; font-size: 10pt; color:white; background-color:#296DAD\" >\r\n\t\t<TD WIDTH=10></TD>\r\n\t\t<TD ID=idTitle STYLE=\"font-family: Verdana; font-size: 10pt; color:white;\" >\r\n\t\t\t");
out.print( UIUtil.toHTML(fTitle));
out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n<TABLE WIDTH=100% CELLPADDING=0 CELLSPACING=0>\r\n<TR VALIGN=TOP>\r\n\t<TD ALIGN=CENTER>\r\n\t\t<TABLE ID=idTable WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0>\r\n\t\t<TR HEIGHT=10><TD COLSPAN=3></TD></TR>\r\n\t\t<TR STYLE=\"height:90px;\">\r\n\t\t\t<TD WIDTH=10></TD>\r\n\t\t\t<TD>\r\n\t\t\t\t<TEXTAREA ID=displayText CLASS=updateCellTextArea ROWS=5 STYLE=\"width:100%; overflow:auto;\" CONTENTEDITABLE=false>");
// HTML-escaped so that markup in the stored text shows as literal characters inside the textarea.
out.print( UIUtil.toHTML(fValue));
out.write("</TEXTAREA>\r\n\t\t\t</TD>\r\n\t\t\t<TD WIDTH=10></TD>\r\n\t\t</TR>\r\n\t\t<TR HEIGHT=20><TD COLSPAN=3></TD></TR>\r\n\t\t<TR>\r\n\t\t\t<TD WIDTH=10></TD>\r\n\t\t\t<TD>\r\n\t\t\t\t<TEXTAREA ID=idText ROWS=5 STYLE=\"width:100%; overflow:auto;\"></TEXTAREA>\r\n\t\t\t</TD>\r\n\t\t\t<TD WIDTH=10></TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t</TD>\r\n</TR>\r\n<TR HEIGHT=20><TD COLSPAN=3></TD></TR>\r\n<TR HEIGHT=36>\r\n\t<TD class=\"button\">\r\n\t\t<TABLE WIDTH=100% BORDER=0 CELLPADDING=0 CELLSPACING=0 >\r\n\t\t<TR VALIGN=MIDDLE>\r\n\t\t\t<TD ALIGN=RIGHT VALIGN=MIDDLE>\r\n\t\t\t\t<INPUT TYPE=\"button\" NAME=\"okButton\"     VALUE=\"");
out.print( UIUtil.toHTML((String) resources.get("OK")));
out.write("\"     ID=\"dialog\" onclick=\"okButton()\">\r\n\t\t\t\t<INPUT TYPE=\"button\" NAME=\"cancelButton\" VALUE=\"");
out.print( UIUtil.toHTML((String) resources.get("Cancel")));
out.write("\" ID=\"dialog\" onclick=\"cancelButton()\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t</TD>\r\n</TR>\r\n</TABLE>\r\n</BODY>\r\n</HTML>\r\n\r\n");
		} catch( Throwable e ) {
		      // Drops partial page output before the error is handled; a zero-size buffer has
		      // nothing to clear.
		      if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
		      if (pageContext != null) pageContext.handlePageException(e);
		} finally {
		// Pops and releases any tag handlers left on the stack, then returns the page context to
		// the factory.
		while( ! _jspx_resourceStack.empty() ) {
			((Tag) _jspx_resourceStack.pop()).release();
		}
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}

	private static boolean _jspx_inited = false;
}
