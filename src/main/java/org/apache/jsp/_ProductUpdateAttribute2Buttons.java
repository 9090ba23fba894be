/*
 * Serves the button frame of a product attribute editor: it writes an HTML page whose script draws
 * New, Update and Remove buttons and routes their clicks to sibling frames (parent.frameProduct,
 * parent.frameTop) and the top window. All visible and prompt text comes from one resource table
 * chosen by the request's locale. That text is escaped for HTML or for JavaScript depending on
 * where it is placed. _jspService does all the work in one pass, and _jspx_init is run once before
 * the first request is served.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class _ProductUpdateAttribute2Buttons extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
 {

  static final String fHeader = "";

	/**
	 * Static flag read and set by the check at the start of _jspService, so once it is true no
	 * later request re-runs _jspx_init.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Once-only setup hook called under the lock in _jspService; it has no body here, so the first
	 * request does no extra work.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = this;
		JspWriter out = null;
		_ProductUpdateAttribute2Buttons _jsp_parent = null;
		Object _jsp_tag_save = null;
		// Holds tag handlers that the finally block pops and releases, whether the page finished
		// or failed.
		Stack _jspx_resourcestack = new Stack();

		try {
			// The outer test skips locking on every request after the first; the inner test is
			// needed because two threads can both pass the outer one before either sets the flag.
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
			// No session is joined (false), output is buffered in 8192 characters and flushed
			// automatically when the buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			_jsp_parent = this;
			// Writes the license notices as HTML comments, so they reach the browser but are not
			// displayed.
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// These three headers ask browsers and proxies not to cache the page; an Expires date
			// of 0 is the epoch, so any copy is already stale.
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control","no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// The locale comes from the CommandContext request attribute; if that attribute is
			// absent, getLocale throws a NullPointerException, which the catch block hands to the
			// page's error handling.
			Hashtable rscBundle = (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
			out.write("\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
			// toHTML escapes the title for element text, while the prompts below use toJavaScript
			// because they land inside quoted script strings.
			out.print( UIUtil.toHTML((String) rscBundle.get("ProductAttributeEditor_FrameTitle_2")) );
			out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/button.js\"></SCRIPT>\r\n<SCRIPT>\r\n   var css = top.getCSSFile();\r\n   document.writeln(\"<link rel=stylesheet href='\" + css + \"' type='text/css'>\");\r\n\r\n   \tfunction buttonRemove()\r\n   \t{\r\n   \t\tif (removeButton.className == 'enabled' && confirmDialog(\"");
			out.print( UIUtil.toJavaScript((String) rscBundle.get("AttributeDeleteMsg")) );
			out.write("\"))\r\n\t\t\tparent.frameProduct.buttonRemove();\r\n\t}\r\n\r\n\tfunction buttonNewAttribute()\r\n\t{\r\n\t\tif (newButton.className == 'enabled') {\r\n\t\t\tif (parent.attributeChanged) {\t\r\n\t\t\t\tif (top.confirmDialog('");
			out.print( UIUtil.toJavaScript((String) rscBundle.get("productUpdateDetailCancelConfirmation")) );
			// Before leaving for the create dialog, the selected language index is stored under
			// AttributeEditorReturnLanguage so the editor can restore it on return; unsaved
			// changes trigger a confirmation first.
			out.write("')) {\r\n\t\t\t\t\ttop.put(\"AttributeEditorReturnLanguage\", parent.frameTop.languageSelect.selectedIndex);\r\n\t\t\t\t\ttop.setContent('");
			out.print( UIUtil.toJavaScript((String) rscBundle.get("attribute_title_newAttribute")) );
			out.write("', '/webapp/wcs/tools/servlet/DialogView?XMLFile=catalog.attributeDetailCreateDialog&amp;productrfnbr=' + parent.frameProduct.getProductId() + '&amp;isNewAttribute=true',true);\r\n\t\t\t\t}\r\n\t\t\t} else {\r\n\t\t\t\ttop.put(\"AttributeEditorReturnLanguage\", parent.frameTop.languageSelect.selectedIndex);\r\n\t\t\t\ttop.setContent('");
			out.print( UIUtil.toJavaScript((String) rscBundle.get("attribute_title_newAttribute")) );
			// The update dialog is opened with a parameter object rather than a built query
			// string, carrying the product id and the attribute selected in frameProduct.
			out.write("', '/webapp/wcs/tools/servlet/DialogView?XMLFile=catalog.attributeDetailCreateDialog&amp;productrfnbr=' + parent.frameProduct.getProductId() + '&amp;isNewAttribute=true',true);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\r\n\tfunction buttonAddValue()\r\n\t{\r\n\t\tif (addButton.className == 'enabled') {\r\n\t\t\tvar url \t\t= '/webapp/wcs/tools/servlet/DialogView';\r\n\t\t\tvar urlPara \t\t= new Object();\r\n\t\t\turlPara.XMLFile\t\t= \"catalog.attributeDetailDialog\";\r\n\t\t\turlPara.productrfnbr \t= parent.frameProduct.getProductId();\r\n\t\t\turlPara.attributeId\t= parent.frameProduct.getSelectedAttributeId();\r\n\t\t\turlPara.isNewAttribute\t= false;\r\n\t\t\t//urlPara.attributeUsage= parent.frameProduct.attributeType;\r\n\r\n\t\t\tif (parent.attributeChanged) {\t\t\r\n\t\t\t\tif (top.confirmDialog('");
			out.print( UIUtil.toJavaScript((String) rscBundle.get("productUpdateDetailCancelConfirmation")) );
			out.write("')) {\r\n\t\t\t\t\ttop.put(\"AttributeEditorReturnLanguage\", parent.frameTop.languageSelect.selectedIndex);\r\n\t\t\t\t\ttop.setContent('");
			out.print( UIUtil.toJavaScript((String) rscBundle.get("attribute_title_updateAttribute")) );
			out.write("', url, true, urlPara);\r\n\t\t\t\t}\r\n\t\t\t} else {\r\n\t\t\t\ttop.put(\"AttributeEditorReturnLanguage\", parent.frameTop.languageSelect.selectedIndex);\r\n\t\t\t\ttop.setContent('");
			out.print( UIUtil.toJavaScript((String) rscBundle.get("attribute_title_updateAttribute")) );
			// displayButtons maps the selection count to button states: if parent.getDOIOWN() is
			// false, all three are disabled; count 0 enables only New; count 1 enables all three;
			// count 3 enables New and Remove but not Update. A negative count changes nothing.
			// onLoad starts from count 0.
			out.write("', url, true, urlPara);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tfunction displayButtons(count)\r\n\t{\r\n\t\tif (parent.getDOIOWN() == false) \r\n\t\t{\r\n\t\t\tnewButton.className    = 'disabled';\r\n\t\t\tremoveButton.className = 'disabled';\r\n\t\t\taddButton.className    = 'disabled';\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tif (count == 0)\r\n\t\t{\r\n\t\t\tnewButton.className    = 'enabled';\r\n\t\t\tremoveButton.className = 'disabled';\r\n\t\t\taddButton.className    = 'disabled';\r\n\t\t}\r\n\r\n\t\tif (count == 1)\r\n\t\t{\r\n\t\t\tnewButton.className    = 'enabled';\r\n\t\t\tremoveButton.className = 'enabled';\r\n\t\t\taddButton.className    = 'enabled';\r\n\t\t}\r\n\r\n\t\tif (count > 1)\r\n\t\t{\r\n\t\t\tnewButton.className    = 'enabled';\r\n\t\t\tremoveButton.className = 'enabled';\r\n\t\t\taddButton.className    = 'disabled';\r\n\t\t}\r\n\t}\r\n\r\n\tfunction onLoad()\r\n\t{\r\n\t\tdisplayButtons(0);\r\n\t}\r\n\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY CLASS=\"content_bt\" ONLOAD=onLoad()>\r\n\r\n  \t<script>\r\n  \tbeginButtonTable();\r\n\t</script>\r\n\r\n\t<TR HEIGHT=20>\r\n\t\t<TD>&nbsp;</TD>\r\n\t</TR>\r\n\r\n  \t<script>\r\n\tdrawButton(\"newButton\", \r\n\t\t\t\t\"");
			out.print( UIUtil.toHTML((String) rscBundle.get("attribute_button_newAttribute")) );
			// The ids passed to drawButton (newButton, addButton, removeButton) are the globals
			// the script functions above test through className, so renaming one here breaks those
			// checks.
			out.write("\", \r\n\t\t\t\t\"buttonNewAttribute()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\t\t\t\t\r\n\tdrawButton(\"addButton\", \r\n\t\t\t\t\"");
			out.print( UIUtil.toHTML((String) rscBundle.get("attribute_button_updateAttribute")) );
			out.write("\", \r\n\t\t\t\t\"buttonAddValue()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"removeButton\", \r\n\t\t\t\t\"");
			out.print( UIUtil.toHTML((String) rscBundle.get("attribute_button_removeAttribute")) );
			// AdjustRefreshButton runs after the body so the three buttons drawn by the table
			// script already exist when it is called.
			out.write("\", \r\n\t\t\t\t\"buttonRemove()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\r\n\tendButtonTable();\t\t\t\r\n  \t</script>\r\n\r\n</BODY>\r\n\r\n<SCRIPT>\r\n\tAdjustRefreshButton(newButton);\r\n\tAdjustRefreshButton(addButton);\r\n\tAdjustRefreshButton(removeButton);\r\n</SCRIPT>\r\n\r\n\r\n</HTML>\r\n");
		} catch (final Throwable exception) {
			// Discards any partly written page so the error output is not mixed with half a page.
			if (out != null && out.getBufferSize() != 0) out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(exception);
		} finally {
			// Runs even when the page failed, so every tag still on the stack is released.
			while (!_jspx_resourcestack.empty()) {
			javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag)_jspx_resourcestack.pop();
			tag.release();
		}
			// Returns the page context to the factory; the null check covers a failure before the
			// factory was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
