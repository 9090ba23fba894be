/*
 * Serves a modal prompt dialog whose message, default value, input type and maximum length come
 * from the caller's dialogArguments, read by script in the browser. _jspService resolves a locale
 * from the request's command context, falling back to the JVM default, and uses it for the
 * stylesheet and the OK and Cancel labels. The script returns the typed text as the dialog's
 * return value on OK or Enter, and null on Cancel or Escape. The static _jspx_inited flag makes
 * _jspx_init run before the first request.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

public class _Prompt extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	static final String fHeader =	"";

	//
	// JSP Initialization
	//
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	/**
	 * Any Throwable during rendering is caught, pending output is cleared and the page context
	 * handles the error; the finally block always releases the page context.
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
			// The second check inside the lock stops two concurrent first requests from both
			// running _jspx_init.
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
			// No session, an 8192-byte buffer and autoflush; buffering keeps the response
			// uncommitted, so the content type can be reset below.
			pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Switches to UTF-8 while the buffered doctype and comment blocks are still unsent.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// With Expires at the epoch, these headers stop the dialog from being served from a cache.
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");

	// A missing CommandContext is allowed here: the JVM default locale is used and the dialog
	// still renders.
	CommandContext commandContext	= (CommandContext) request.getAttribute("CommandContext");
	Locale locale = null;

	if (commandContext != null) {
		locale = commandContext.getLocale();
	} else
		locale = Locale.getDefault();

	// Labels bundle for the resolved locale; its ok and cancel entries become the button captions.
	Hashtable resources	= (Hashtable) ResourceDirectory.lookup("common.mccNLS", locale);

out.write("\r\n<html>\r\n<head>\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( UIUtil.getCSSFile(locale));
// winObj is the window itself in IE and the opener elsewhere, and dialogArguments is read from it.
// The message goes in through innerHTML, so markup in it is rendered. Submitting the form with
// Enter calls doNothing, which returns the text and then returns false so nothing is posted;
// keyCode 27 (Escape) returns null. The inline script writes a password field when passwordInput
// is true and takes maxLength from dialogArguments.length.
out.write("\"/>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script>\r\n\r\nvar winObj = (isIE)?(window):(opener);\r\n\r\nfunction onLoad() {\r\n\tvar message = winObj.dialogArguments.message;\r\n\tvar messageDiv = document.getElementById(\"messageDiv\");\r\n\tmessageDiv.innerHTML = message;\r\n\tautoResizeModalDialog();\r\n\tdocument.promptForm.defaultValue.value = winObj.dialogArguments.defaultValue;\r\n\taddObjEventListener(document, \"keypress\", trapKey, false);\t\r\n\tdocument.promptForm.defaultValue.focus();\r\n}\r\n\r\nfunction onExit(value) {\r\n\tif (!value)\r\n\t\twinObj.returnValue = null;\r\n\telse\r\n\t\twinObj.returnValue = document.forms[0].defaultValue.value;\r\n\r\n\tthis.window.close();\r\n}\r\n\r\nfunction doNothing() {\r\n\tonExit(true);\r\n\treturn false;\r\n}\r\n\r\nfunction trapKey(evt) {\r\n\tvar e = new XBEvent(evt);\r\n\r\n\t// Traps for ESC key.\r\n\tif (e.keyCode == 27) {\r\n\t\tonExit(false);\r\n\t}\r\n}\r\n\r\ndocument.oncontextmenu=new Function(\"return false\");\r\n\r\n</script>\r\n<bgsound src=\"dialog.wav\">\r\n</head>\r\n<body class=\"dialogBody\" onload=\"onLoad()\">\r\n<table border=\"0\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\">\r\n\t<form name=\"promptForm\" onSubmit=\"return doNothing();\">\r\n\t<tr>\r\n        <td align=\"center\"><img src=\"/wcs/images/tools/uiproperties/m_information.gif\"></td>\r\n        <td align=\"left\"><div id=\"messageDiv\" class='dialogText'></div></td>\r\n    </tr>\r\n    <tr>\r\n    \t<td>&nbsp;</td>\r\n        <td align=\"left\">\r\n        <script>\r\n\t\t\tif (winObj.dialogArguments.passwordInput != null && winObj.dialogArguments.passwordInput == true)\r\n\t\t\t\tdocument.writeln(\"<input type='password' name='defaultValue' style='width:420px' maxLength='\" + winObj.dialogArguments.length + \"'>\");\r\n\t\t\telse\r\n\t\t\t\tdocument.writeln(\"<input type='text' name='defaultValue' style='width:400px' maxLength='\" + winObj.dialogArguments.length + \"'>\");\r\n\t\t</script>\r\n\t\t</td>\r\n\t</tr>\r\n    <tr>\r\n    \t<td colspan=\"2\"><img height=\"2\" src=\"/wcs/images/tools/mcc/blank.gif\"></td>\r\n    </tr>\r\n\t<tr>\r\n        <td colspan=\"2\" align=\"center\">\r\n        <button onclick=\"onExit(true)\" class=\"dialogButton\">");
// A key missing from the bundle prints as the text null.
out.print( resources.get("ok"));
out.write("</button>\r\n        &nbsp;&nbsp;\r\n        <button onclick=\"onExit(false)\" class=\"dialogButton\">");
out.print( resources.get("cancel"));
out.write("</button>\r\n        </td>\r\n\t</tr>\r\n\t</form>\r\n</table>\r\n</body>\r\n</html>");
		} catch( Throwable e ) {
		      // Discards buffered page output before the error is passed on.
		      if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
		      if (pageContext != null) pageContext.handlePageException(e);
		} finally {
		// Releases any tag handlers still on the stack, then returns the page context to the
		// factory.
		while( ! _jspx_resourceStack.empty() ) {
			((Tag) _jspx_resourceStack.pop()).release();
		}
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}

	private static boolean _jspx_inited = false;
}
