/*
 * Serves an HTML search dialog for auction items. It takes the locale from the request's
 * CommandContext, loads two localized message tables and writes a page whose labels and script
 * messages come from those tables. The embedded script checks the SKU, name and short-description
 * fields for length, then asks the top frame to open a paged item list with those fields as
 * parameters. Output goes through a buffered JspWriter taken from a PageContext. Any throwable
 * clears that buffer and is handed to the page context, and the finally block releases the context
 * whether or not an exception occurred.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _auc_5F_auction_5F_item_5F_dialog
		extends HttpJspBase {
	static final java.lang.String fHeader = "";

	/**
	 * Static flag, checked once without a lock and again inside the synchronized block, so that
	 * concurrent first requests on this instance do not both run _jspx_init.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty, so the one-time initialization in _jspService only sets the flag.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Builds the whole response in one pass: it sets up the page context, sets the no-cache
	 * headers, loads the locale and messages, then writes the head, script and form in order.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {
		JspFactory factory = null;
		PageContext context = null;
		Object page = null;
		Object config = null;
		JspWriter _jspx_out = null;
		_auc_5F_auction_5F_item_5F_dialog self = this;
		Object session = null;
		// Holds tag handlers for the finally block to release; this page pushes none, so that loop
		// finds it empty.
		Stack _jspx_recyleStack = new Stack();
		try {
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Passes an empty error-page URL, no session (so session stays null), an 8192-byte
			// buffer and autoflush on.
			context = factory.getPageContext(this, request, response, "", false, 8192, true);

			context.getServletContext();
			context.getServletConfig();
			_jspx_out = context.getOut();

			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			// Replaces the ISO-8859-1 content type set before the page context was created,
			// declaring the localized text that follows as UTF-8.
			response.setContentType("text/html;charset=UTF-8");
			_jspx_out.write("\r\n\r\n");
			response.setHeader("Pragma", "No-cache");
			_jspx_out.write("\r\n");
			response.setDateHeader("Expires", 0);
			_jspx_out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			_jspx_out.write("\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n\r\n");
			// Stays null when the request has no CommandContext attribute, and that null is then
			// passed to both lookups and to getCSSFile.
			Locale locale = null;
			CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
			if (cmdContext != null) {
				locale = cmdContext.getLocale();
			}			
			// The negotiations table supplies every label and most messages; the user table below
			// supplies only the invalidChars message.
			Hashtable resourceBundle = (Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS",
					locale);
			Hashtable userBundle = (Hashtable) ResourceDirectory.lookup("csr.userNLS",
					locale);			
			_jspx_out.write("\r\n\r\n");
			// Defaults for the language and store parameters; the page does not use them further
			if (request.getParameter("lang") == null) {
				String resLang = "-1";
			}
			if (request.getParameter("StoreId") == null) {
				String storeId = "0";
			}
			_jspx_out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
			// Chooses the stylesheet from the same locale as the messages.
			_jspx_out.print(UIUtil.getCSSFile(locale));
			_jspx_out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
			_jspx_out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
			// Writes the currency-format script objects inline, ahead of the NumberFormat.js
			// include.
			_jspx_out.print(CurrencyFormatGenerator.getJSObjects());
			_jspx_out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
			_jspx_out.write("\r\n\r\n<SCRIPT>\r\nvar msgSelectOne = \"");
			// Messages placed inside double-quoted script strings pass through toJavaScript, while
			// the HTML labels written later are printed as stored.
			_jspx_out.print(UIUtil.toJavaScript((String) resourceBundle
					.get("msgSelectOne")));
			_jspx_out.write("\";\r\nvar msgInvalidSize     = \"");
			_jspx_out.print(UIUtil.toJavaScript((String) resourceBundle.get("msgInvalidSize")));
			_jspx_out.write("\";\r\n\r\nvar msgInvalidChar = \"");
			_jspx_out.print(UIUtil.toJavaScript ((String) userBundle.get("invalidChars")));
			// In the script, validate accepts a form with all three fields empty, which searches
			// with no criteria. Otherwise, SKU and name must pass isValidUTF8length with a limit
			// of 64 and the short description with 254. The first field that fails is reprompted.
			// For example, SKU "A1" with the other fields blank passes, and doSearch requests 15
			// rows from index 0, ordered by PARTNUMBER, with sku=A1 and empty name and shortdesc.
			_jspx_out.write("\";\r\n\r\nfunction initializeState()\r\n{\r\n     document.SearchForm.sku.focus();\r\n     parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\nfunction savePanelData() {\r\n}  \r\n\r\n\r\nfunction validate() {\r\n    //Do we have a find all or do I validate to have at least one find criteria    \r\n    if (    isInputStringEmpty(document.SearchForm.sku.value)    \r\n         && isInputStringEmpty(document.SearchForm.name.value)\r\n         && isInputStringEmpty(document.SearchForm.shortdesc.value) ) {\r\n       //reprompt(document.SearchForm.sku, msgSelectOne); \r\n       //return false;\r\n\t return true;\r\n    }\t\r\n\r\n    if (!isInputStringEmpty(document.SearchForm.sku.value)){\r\n        if ( !isValidUTF8length(document.SearchForm.sku.value, 64) ) {\r\n          reprompt(document.SearchForm.sku, msgInvalidSize );\r\n          return false;\r\n        }\r\n    }\r\n    if (!isInputStringEmpty(document.SearchForm.name.value)){\r\n        if ( !isValidUTF8length(document.SearchForm.name.value, 64) ) {\r\n          reprompt(document.SearchForm.name, msgInvalidSize );\r\n          return false;\r\n        }\r\n    }\r\n    if (!isInputStringEmpty(document.SearchForm.shortdesc.value)){\r\n        if ( !isValidUTF8length(document.SearchForm.shortdesc.value, 254) ) {\r\n          reprompt(document.SearchForm.shortdesc, msgInvalidSize );\r\n          return false;\r\n        }\r\n    }\r\n\r\n    return true;\r\n    \r\n}\r\n\r\nfunction findAction() {\r\n    if (validate()) {\r\n\tdoSearch();\r\n    }\r\n}\r\n\r\n\r\nfunction cancelAction() {\r\n\ttop.goBack();\r\n}\r\n\r\nfunction doSearch()\r\n{\r\nvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView\";\r\n\r\n  var urlPara = new Object();\r\n  urlPara.ActionXMLFile='negotiations.auctionItemListSC';\r\n  urlPara.cmd='AuctionItemList';\r\n  urlPara.listsize='15';\r\n  urlPara.startindex='0';\r\n  urlPara.refnum='0';\r\n  urlPara.orderby='PARTNUMBER';\r\n  urlPara.selected='SELECTED';\r\n  urlPara.sku=document.SearchForm.sku.value;\r\n  urlPara.name=document.SearchForm.name.value;\r\n  urlPara.shortdesc=document.SearchForm.shortdesc.value;\r\n\r\n \ttop.setContent(\"");
			// The localized ItemList text becomes the title argument of top.setContent for the
			// list page.
			_jspx_out.print(UIUtil.toJavaScript((String) resourceBundle.get("ItemList")));
			_jspx_out.write("\",url,false,urlPara)  \r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
			// Labels are read from the bundle by key, and each one is written just before the
			// input it describes.
			_jspx_out.print(resourceBundle.get("ItemDialog"));
			_jspx_out.write("</h1>\r\n\r\n   <FORM Name=\"SearchForm\" >   \r\n   \r\n\t<TABLE> \r\n        <TR>\r\n\t      <TD>\r\n                 ");
			_jspx_out.print(resourceBundle.get("itemSearchText"));
			_jspx_out.write("<BR><BR> \r\n\t      </TD>\r\n        </TR>\r\n\r\n        <TR>\r\n\t      <TD>\r\n\t         <LABEL>\r\n   \t\t ");
			_jspx_out.print(resourceBundle.get("SKU"));
			// The SKU input is capped at 38 characters by MAXLENGTH, so a typed SKU stays below
			// the script's 64 limit. The name and description inputs have no cap.
			_jspx_out.write("<BR>\r\n\t\t <INPUT TYPE=\"text\" NAME=\"sku\" SIZE=38 MAXLENGTH=38 VALUE=\"\">\r\n\t\t </LABEL>\r\n\t      </TD>\r\n        </TR>\r\n\t<TR>\r\n\t      <TD>\r\n\t\t <LABEL>\r\n\t\t ");
			_jspx_out.print(resourceBundle.get("name"));
			_jspx_out.write("<BR>\r\n\t         <INPUT TYPE=\"text\" NAME=\"name\" SIZE=38  VALUE=\"\">\r\n\t         </LABEL>\r\n  \t      </TD>\r\n\t</TR>\t\t\r\n\t<TR>\r\n\t      <TD>\r\n\t\t <LABEL>\r\n\t\t ");
			_jspx_out.print(resourceBundle.get("shortDescription"));
			_jspx_out.write("<BR>\r\n\t         <INPUT TYPE=\"text\" NAME=\"shortdesc\" SIZE=38 VALUE=\"\">\r\n\t         </LABEL>\r\n  \t      </TD>\r\n\t</TR>\t\t\r\n\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
		} catch (Throwable t) {
			// Discards whatever part of the page is still buffered, so that the error handling
			// does not follow a half-written page.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			// context is still null if the failure came before getPageContext; in that case the
			// throwable is dropped here.
			if (context != null)
				context.handlePageException(t);
			// Ends the request after handing off the error; the finally block still runs.
			return;
		} finally {
			// Pops and releases each pooled tag handler until the stack is empty.
			while (!_jspx_recyleStack.empty())
				((Tag) _jspx_recyleStack.pop()).release();
			// factory is null only if the failure came before getDefaultFactory. Otherwise the
			// page context is returned on every path, including after an exception.
			if (factory != null)
				factory.releasePageContext(context);
		}
	}
}
