/*
 * Renders an error page for the catalog attribute editor. It reads the command context from the
 * request and loads product resource text for its locale. It activates an ErrorDataBean to choose
 * the message to show, then writes an HTML page whose script shows that message in an alert dialog
 * and asks a parent frame to switch to the attributeEditorTitle panel. The save, validate and
 * saveEntries functions on the page each show one fixed failure alert. All work happens in
 * _jspService; any Throwable clears the buffered output and is handed to the page context's
 * exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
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

public class _CatalogExceptionPage extends HttpJspBase {

	public _CatalogExceptionPage( ) {
	}

	/**
	 * Shared by all instances of the class; once the first _jspx_init call finishes it becomes
	 * true, so later requests skip the synchronized block.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
}
	static final String fHeader =
		""; //$NON-NLS-1$

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;


		Stack _jspx_tags = new Stack();

		try {
			// The outer test avoids locking on every request, and the inner test stops a second
			// thread that also saw false from running _jspx_init again.
			if (! _jspx_inited) {
				synchronized (this) {
					if (! _jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are: no error page URL, no session, an 8192-byte buffer and autoflush on;
			// the buffer is what lets the catch block discard partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");

out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");

out.write(" \r\n");
out.write("\r\n\r\n");

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires",0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

    // The request must carry a CommandContext attribute; its locale selects both resource tables
    // and the stylesheet below.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Hashtable catalogNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", cmdContext.getLocale());
    Hashtable catalogNLS1 = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", cmdContext.getLocale());  
    Locale jLocale = cmdContext.getLocale();

	// Instantiate and activate an ErrorDataBean
	ErrorDataBean error = new ErrorDataBean();
	// activate fills the bean from the request, so the message key, type and texts read next
	// describe the error this request carries.
	DataBeanManager.activate(error, request);

	// Determine if the error is a user or a system error
	String msgKey = error.getMessageKey();	

	String msgText = "";		

	// Pick the message to display; type 2 is a system message
	if ( error.getECMessage().getType() == 2 ) { 
		msgText = error.getSystemMessage();
	} else {
		msgText = error.getMessage();
	} 

	String errorMessageParam = null;
	// For the generic error key, the first message parameter replaces the text chosen above; for
	// example, a parameter array whose first entry is a raw failure text makes that text the
	// alert.
	if (msgKey.equals("_ERR_GENERIC") ) { 
		errorMessageParam = ((String []) error.getMessageParam())[0]; 
		msgText = errorMessageParam;
	}

out.write("\r\n\r\n<HTML>\r\n   <HEAD>\r\n   <link rel=stylesheet href=\"");
// Each inserted value is escaped for where it lands: toHTML for markup such as the title,
// toJavaScript for text inside the quoted alertDialog strings.
out.print( UIUtil.getCSSFile(jLocale) );
out.write("\" type=\"text/css\"> \r\n\r\n\t<TITLE>");
out.print(UIUtil.toHTML((String)catalogNLS.get("productUpdateDetail_AttributeEditor")));
out.write("</TITLE>\r\n   \r\n   </HEAD>\r\n\r\n   <BODY class=\"content\">  \r\n   \t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   \t<SCRIPT>\r\n   \t\tfunction savePanelData() {\r\n   \t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)catalogNLS.get("msgDescriptiveAttributeXMLFail1")) );
out.write("\");\r\n   \t\t}\r\n   \t\t\r\n   \t\tfunction validatePanelData() {\r\n   \t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)catalogNLS.get("msgDescriptiveAttributeXMLFail1")) );
out.write("\");\r\n   \t\t}\r\n   \t\t\r\n   \t\tfunction saveEntries() {\r\n   \t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)catalogNLS.get("msgDescriptiveAttributeXMLFail1")) );
out.write("\");\r\n   \t\t}\r\n   \t\t\r\n   \t\t\r\n   \t\talertDialog(\"");
// This alert runs as soon as the script block loads, before any user action. After it, the script
// calls gotoPanel two frames up, so the page must sit inside that frame nesting.
out.print( UIUtil.toJavaScript(msgText) );
out.write("\");\r\n\t\tparent.parent.gotoPanel(\"attributeEditorTitle\");\r\n\r\n\r\n   \t</SCRIPT>\r\n   </BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");

		} catch (Throwable t) {
			// Partial output is dropped before handlePageException so the error output is not
			// appended to a half-written page; a zero-size buffer has nothing to clear.
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			while (!_jspx_tags.empty()) ((Tag)_jspx_tags.pop()).release();
			// Runs whether or not an error occurred, returning the page context to the factory
			// that supplied it.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
