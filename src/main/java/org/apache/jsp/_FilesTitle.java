/*
 * Renders the title frame of the store file manager: a heading and instructions from the
 * file-manager settings named by filemgrResource, plus a multipart upload form. It reads the same
 * "ibm-wc-filemgr" settings table as the outer page, then draws its heading and instructions from
 * the bundle that the table's "resource-bundle" entry names. The emitted uploadFile script needs a
 * chosen file and a folder highlighted in the sibling tree frame. It copies that folder's value
 * into filepath and posts the form to StoreFileUpload in the parent window. Failures in the body
 * go to ExceptionHandler, and other Throwables go to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
  *
  * Title frame with the file upload form.
  *
  */
public class _FilesTitle extends HttpJspBase {
     static final String fHeader = "";
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_textStrings = new Stack();
    try {
      // Runs _jspx_init once, with the inner check guarding against two requests passing the outer
      // one together.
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
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
 out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
 out.write("\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n");
 out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 // Declares the page as UTF-8 in place of the ISO-8859-1 type set above.
 response.setContentType("text/html;charset=UTF-8");
 out.write("\r\n\r\n");
 
	// These three headers keep the title frame uncached.
	response.setHeader("Pragma","No-cache");
 out.write("\r\n");
 
	response.setDateHeader("Expires", 0);
 out.write("\r\n");
 
	response.setHeader("Cache-Control", "no-cache");
 out.write("\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n");
 
try {
	JSPHelper helper = new JSPHelper(request);
	String filemgrResource = helper.getParameter("filemgrResource");

	Hashtable fileResources = (Hashtable) ResourceDirectory.lookup(filemgrResource);
	// A missing parameter, table or "ibm-wc-filemgr" entry throws here and is handled by the catch
	// below.
	fileResources = (Hashtable) fileResources.get("ibm-wc-filemgr");

	CommandContext mcc = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = mcc.getLocale();

	ResourceBundleProperties rb = (ResourceBundleProperties)ResourceDirectory.lookup("filemgr.StoreFilesUploadRB", locale);

	// The "resource-bundle" setting names a second bundle, loaded for the same locale. The
	// "title", "instructions" and "instructions-tree" settings are keys into it, not display text.
	Properties fileResourceProp = (ResourceBundleProperties) ResourceDirectory.lookup((String) fileResources.get("resource-bundle"), locale);

 out.write("\r\n\r\n<head>\r\n<link rel=\"stylesheet\" href=\"");
 out.print(UIUtil.getCSSFile(locale));
 // uploadFile stops with an alert when no file is chosen, when no tree node is highlighted, or
 // when the highlighted node's contextMenu is "fileAll". Only then does it post, with the node's
 // value as the target folder.
 out.write("\" type=\"text/css\"/>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\r\n<script>\r\n\r\n\tfunction uploadFile() {\r\n\t\tif (UploadForm.filename.value == \"\") {\r\n\t\t\talertDialog(\"");
 out.print(rb.getJSProperty("Upload.alert.minLength"));
 out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tvar node = parent.tree.getHighlightedNode();\r\n\r\n\t\tif (node == null || node.contextMenu == \"fileAll\") {\r\n\t\t\talertDialog(\"");
 out.print(rb.getJSProperty("Upload.alert.highlightFolder"));
 out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tUploadForm.filepath.value = node.value;\r\n//\t\talertDialog(\"filepath = \" + UploadForm.filepath.value);\r\n\t\tUploadForm.submit();\r\n\t}\r\n\r\n</script>\r\n\r\n</head>\r\n\r\n<body class=\"content\">\r\n<h1>");
 out.print(fileResourceProp.getProperty((String) fileResources.get("title")));
 out.write("</h1>\r\n");
 out.print(fileResourceProp.getProperty((String) fileResources.get("instructions")));
 // The form targets _parent, so the upload response replaces the whole frameset. Both errorURL and
 // URL lead back to StoreFilesDialogView.
 out.write("\r\n\r\n<form enctype=\"multipart/form-data\" method=\"post\" name=\"UploadForm\" action=\"StoreFileUpload\" target=\"_parent\">\r\n\t<input type=\"hidden\" name=\"errorURL\" value=\"StoreFilesDialogView\" />\r\n\t<input type=\"hidden\" name=\"");
 out.print("URL");
 out.write("\" value=\"StoreFilesDialogView\" />\r\n\t<input type=\"hidden\" name=\"filemgrResource\" value=\"");
 out.print(filemgrResource);
 out.write("\">\r\n\t<input type=\"hidden\" name=\"filepath\" value=\"\" />\r\n\t<input type=\"hidden\" name=\"refcmd\" value=\"StoreFileUpload\" />\r\n\t");
 out.print(rb.getProperty("Upload.title"));
 out.write("\r\n\t<br />\r\n\t<input type=\"file\" style=\"width: 300px;\" name=\"filename\" />\r\n\t<br />\r\n\t<input type=\"button\" name=\"upload\" value='");
 out.print(rb.getProperty("Upload.button"));
 // The button returns false, so the form is never submitted by the button itself. Submission
 // happens only through uploadFile.
 out.write("' id=\"nbp\" onClick=\"uploadFile(); return false;\" onSubmit=\"parent.makeBusy()\" />\r\n</form>\r\n\r\n");
 out.print(fileResourceProp.getProperty((String) fileResources.get("instructions-tree")));
 out.write("\r\n");
} catch (Exception e) {
	{
		// Any Exception in the body is shown through ExceptionHandler, and the closing body and
		// html tags below are still written.
		ExceptionHandler.displayJspException(request, response, e);
	}
}
 out.write("\r\n\r\n</body>\r\n</html>\r\n");
 } catch( Throwable t ) {
      // Buffered output is cleared before the page context handles the Throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
 } finally {
      while( !_jspx_textStrings.empty() ) {
         Tag t = (Tag) _jspx_textStrings.pop();
         t.release();
      }
      // The page context goes back to the factory whether or not the page failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
