/*
 * Serves the store file manager's outer page: it sets no-cache headers, looks up the file-manager
 * settings named by the filemgrResource request parameter, and writes a hidden FileTreeForm plus a
 * two-row frameset holding the title frame and the tree frame. The script it emits gives the tree
 * frame its delete, rename and create-directory actions. Each action checks the name, then fills
 * FileTreeForm and posts it to StoreFileUpdate, which returns to StoreFilesDialogView. Server
 * values reach that script as printed text: the store root path length, the last error message and
 * localized prompts. Any Exception in the page body goes to ExceptionHandler, and any other
 * Throwable goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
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
  * Frame frameset.
  *
  */
public class _Files extends HttpJspBase {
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
      // The inner check stops a second run of _jspx_init when two requests pass the outer check
      // together. After the first request the flag is true and the lock is skipped.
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
      // Asks for no session, an 8192-byte buffer and auto-flush. The writer, application and
      // config below all come from this context.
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
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n");
 out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 // Declares the page as UTF-8 in place of the ISO-8859-1 type set above, so localized text in the
 // script and frame titles uses that charset.
 response.setContentType("text/html;charset=UTF-8");
 out.write("\r\n\r\n");
 
	response.setHeader("Pragma","No-cache");
 out.write("\r\n");
 
	// A date of 0 is the epoch, so the page is always already expired.
	response.setDateHeader("Expires", 0);
 out.write("\r\n");
 
	response.setHeader("Cache-Control", "no-cache");
 out.write("\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n");
 
try {
	// The CommandContext must be present as a request attribute. If it is missing, the getLocale
	// call throws, and the catch at the end of this block handles it.
	CommandContext mcc = (CommandContext)request.getAttribute("CommandContext");
	ResourceBundleProperties rb = (ResourceBundleProperties)ResourceDirectory.lookup("filemgr.StoreFilesRB", mcc.getLocale());

	String filemgrResource = new JSPHelper(request).getParameter("filemgrResource");

	// The lookup by the request parameter yields a table whose "ibm-wc-filemgr" entry holds the
	// settings used below, such as "sub-directory". A null at either step throws and is handled by
	// the catch below.
	Hashtable fileResources = (Hashtable) ResourceDirectory.lookup(filemgrResource);
	fileResources = (Hashtable) fileResources.get("ibm-wc-filemgr");
 out.write("\r\n\r\n");

	ErrorDataBean errorBean = new ErrorDataBean();
	// Activating the bean against the request loads the error left by a failed StoreFileUpdate,
	// which initializeState later shows.
	DataBeanManager.activate(errorBean, request);
 // The emitted script keeps a busy flag that makeBusy sets on submit, so a second action is
 // ignored while a post is in flight. validateFilename returns the position of the first character
 // from its forbidden set, or -1 when there is none.
 out.write("\r\n<head>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\r\n<script>\r\n\tvar busy = false;\r\n\tfunction isBusy() {\r\n\t\treturn busy;\r\n\t}\r\n\t\r\n\tfunction makeBusy() {\r\n\t\ttop.showProgressIndicator(true);\r\n\t\tbusy = true;\r\n\t}\r\n\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tInput validation.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction validateFilename(str) {\r\n\t\tif (str == null)\r\n\t\t\treturn -1;\r\n\r\n\t\tpattern = new RegExp(\"[\\/*?\\\"<>:|]\");\r\n\t\treturn str.search(pattern);\r\n\t}\r\n\r\n\tfunction getMaxLength() {\r\n\t\tvar rootDirLength = ");
 
		// The root is the "sub-directory" setting under the store's directory, which sits below
		// the web server alias for "wcsstore".
		File rootDirectory = new File(ConfigProperties.singleton().getWebServerAlias("wcsstore") + File.separator + mcc.getStore().getDirectory(), (String) fileResources.get("sub-directory"));
	
 // This length feeds getMaxLength in the script. For example, a 60-character root gives 250 - 60 =
 // 190. A 20-character root gives 230, which is capped to 215.
 out.print(rootDirectory.getAbsolutePath().toString().length());
 // getParentLength drops the trailing separator and returns the last separator position plus 2.
 // For example, "a/b/" becomes "a/b", the last "/" is at 1, and the result is 3.
 // validateDirectoryLength subtracts the whole highlighted path length instead.
 out.write(";\r\n\t\tvar maxPath = 250 - rootDirLength;\r\n\t\treturn (maxPath < 215) ? maxPath : 215;\r\n\t}\r\n\t\r\n\tfunction getParentLength() {\r\n\t\tvar node = tree.getHighlightedNode().value;\r\n\r\n\t\tnode = node.substring(0, node.length - 1); // remove the trailing slash\r\n\r\n\t\tvar index = node.lastIndexOf(\"/\");\r\n\t\t\r\n\t\tif (index == -1) {\r\n\t\t\tindex = node.lastIndexOf(\"\\\\\");\r\n\t\t}\r\n\t\t\r\n\t\tif (index == -1)\r\n\t\t\treturn 0;\r\n\r\n\t\treturn index + 2;\r\n\t}\r\n\t\r\n\tfunction validateFileLength(str) {\r\n\t\tvar allowedLength = getMaxLength() - getParentLength();\r\n\t\tif (str.length > allowedLength)\r\n\t\t\treturn false;\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction validateDirectoryLength(str) {\r\n\t\tvar allowedLength = getMaxLength() - tree.getHighlightedNode().value.length;\r\n\t\tif (str.length > allowedLength)\r\n\t\t\treturn false;\r\n\t\treturn true;\r\n\t}\r\n\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tFramework hooks.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction initializeState() {\r\n\t\t");

		String error = "";	
		// An exception type of "0" selects the bean's message, and any other type selects its
		// system message. With no error, the emitted errorMsg stays empty and no alert shows.
		if("0".equals(errorBean.getExceptionType())) {
			error = errorBean.getMessage();
		} else {
			error = errorBean.getSystemMessage();
		}
	
 out.write("\r\n\t\t\r\n\t\tvar errorMsg = \"");
 // The text goes through UIUtil.toJavaScript because it lands inside the double-quoted errorMsg
 // literal.
 out.print(UIUtil.toJavaScript(error));
 // rename splits off the extension from the last dot: "report.txt" prompts with "report" and
 // re-appends ".txt" to the answer. The prompt repeats until the name passes the empty, character
 // and length checks, or until the user cancels with a null result.
 out.write("\";\r\n\t\tif (errorMsg != \"\")\r\n\t\t\talertDialog(errorMsg);\r\n\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tTree hooks.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction remove() {\r\n\t\tvar node = tree.getHighlightedNode();\r\n\r\n//\t\talertDialog(\"delete \" + node.value);\r\n\r\n\t\tFileTreeForm.action.value = \"delete\";\r\n\t\tFileTreeForm.filename.value = node.value;\r\n\t\tFileTreeForm.submit();\r\n\t}\r\n\r\n\tfunction deleteDirectory() { if (!isBusy()) remove(); }\r\n\tfunction deleteFile() { if (!isBusy()) remove(); }\r\n\r\n\tfunction rename() {\r\n\t\tvar node = tree.getHighlightedNode();\r\n\t\tvar defaultVal = node.name;\r\n\t\tvar index = defaultVal.lastIndexOf(\".\");\r\n\t\tvar ext = \"\";\r\n\t\tif (index != -1) {\r\n\t\t\text = defaultVal.substr(index, defaultVal.length - 1); \r\n\t\t\tdefaultVal = defaultVal.substr(0, index);\r\n\t\t}\r\n\r\n\t\tvar result;\r\n\t\t\r\n\t\twhile (true) {\r\n\t\t\tresult = promptDialog(\"");
 out.print(rb.getJSProperty("Files.rename.prompt"));
 out.write("\", defaultVal);\r\n\r\n\t\t\tif (result == null)\r\n\t\t\t\treturn;\r\n\t\t\r\n\t\t\tif (trim(result) == \"\") {\r\n\t\t\t\talertDialog(\"");
 out.print(rb.getJSProperty("Files.alert.empty"));
 out.write("\");\r\n\t\t\t} else if (validateFilename(result) > -1) {\r\n\t\t\t\talertDialog(\"");
 out.print(rb.getJSProperty("Files.alert.characters"));
 out.write("\");\r\n\t\t\t} else if (!validateFileLength(result)) {\r\n\t\t\t\tvar msg = \"");
 out.print(rb.getJSProperty("Files.alert.length"));
 // The {0} placeholder in the length message gets the allowed length plus 1.
 out.write("\";\r\n\t\t\t\tvar length =  getMaxLength() - getParentLength() + 1;\r\n\t\t\t\talertDialog(msg.replace(\"{0}\", length));\r\n\t\t\t} else {\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\tresult = result + ext;\r\n\t\t\r\n\t\tFileTreeForm.action.value = \"rename\";\r\n\t\tFileTreeForm.filename.value = node.value;\r\n\t\tFileTreeForm.renameTo.value = result;\r\n\t\tFileTreeForm.submit();\r\n\t}\r\n\r\n\tfunction renameFile() { if (!isBusy()) rename(); }\r\n\tfunction renameDirectory() { if (!isBusy()) rename(); }\r\n\r\n\tfunction createDirectory() {\r\n\t\tif (isBusy())\r\n\t\t\treturn;\r\n\t\r\n\t\tvar result;\r\n\t\t\r\n\t\twhile (true) {\r\n\t\t\tresult = promptDialog(\"");
 out.print(rb.getJSProperty("Files.createDir.prompt"));
 // createDirectory appends the accepted name to the highlighted node's value, which ends in a
 // separator, and posts it as a "mkdir" action.
 out.write("\");\r\n\t\t\t\r\n\t\t\tif (result == null)\r\n\t\t\t\treturn;\r\n\t\t\r\n\t\t\tif (trim(result) == \"\") {\r\n\t\t\t\talertDialog(\"");
 out.print(rb.getJSProperty("Files.alert.empty"));
 out.write("\");\r\n\t\t\t} else if (validateFilename(result) > -1) {\r\n\t\t\t\talertDialog(\"");
 out.print(rb.getJSProperty("Files.alert.characters"));
 out.write("\");\r\n\t\t\t} else if (!validateDirectoryLength(result)) {\r\n\t\t\t\tvar msg = \"");
 out.print(rb.getJSProperty("Files.alert.length"));
 // After the post, both URL and errorViewName send the browser back to StoreFilesDialogView, so
 // success and failure both reload this page.
 out.write("\";\r\n\t\t\t\tvar length = getMaxLength() - tree.getHighlightedNode().value.length + 1;\r\n\t\t\t\talertDialog(msg.replace(\"{0}\", length));\r\n\t\t\t} else {\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif (result == null || trim(result) == \"\")\r\n\t\t\treturn;\r\n\t\t\r\n\t\tvar node = tree.getHighlightedNode();\r\n\t\tresult = node.value + result;\r\n\t\t\r\n//\t\talertDialog(\"create \" + result);\r\n\t\t\r\n\t\tFileTreeForm.action.value = \"mkdir\";\r\n\t\tFileTreeForm.filename.value = result;\r\n\t\tFileTreeForm.submit();\r\n\t}\r\n\t\r\n\tfunction onSubmit() {\r\n\t\tmakeBusy();\r\n\t}\r\n\r\n</script>\r\n</head>\r\n\r\n<form name=\"FileTreeForm\" method=\"post\" action=\"StoreFileUpdate\" onSubmit=\"onSubmit();\"> <!-- target=\"tree\" -->\r\n\t<input type=\"hidden\" name=\"");
 out.print("URL");
 out.write("\" value=\"StoreFilesDialogView\">\r\n\t<input type=\"hidden\" name=\"");
 out.print("errorViewName");
 out.write("\" value=\"StoreFilesDialogView\">\r\n\t<input type=\"hidden\" name=\"filemgrResource\" value=\"");
 // The filemgrResource value is carried into the form and both frame URLs, so every later request
 // looks up the same settings.
 out.print(filemgrResource);
 // The title frame gets 240 pixels and the tree the rest. The frameset's onload runs
 // initializeState, which shows any pending error and tells the parent the content is loaded.
 out.write("\">\r\n\t<input type=\"hidden\" name=\"action\" value=\"\">\r\n\t<input type=\"hidden\" name=\"filename\" value=\"\">\r\n\t<input type=\"hidden\" name=\"renameTo\" value=\"\">\r\n</form>\r\n\r\n<frameset framespacing=\"0\" border=\"0\" frameborder=\"0\" rows=\"240px, *\" onload=\"initializeState();\">\r\n\t<frame id=\"titleFrame\" src=\"StoreFilesTitleView?filemgrResource=");
 out.print(filemgrResource);
 out.write("\" name=\"titleFrame\" title=\"");
 out.print((rb.getProperty("Files.title")));
 out.write("\">\r\n\t<frame id=\"tree\" src=\"DynamicTreeView?XMLFile=filemgr.StoreFilesTree&filemgrResource=");
 out.print(filemgrResource);
 out.write("\" name=\"tree\" title=\"");
 out.print(rb.getProperty("Files.title"));
 out.write("\">\r\n</frameset>\t\r\n\r\n");
 
} catch (Exception e) {
	{
		// Any Exception in the body is shown through ExceptionHandler instead of the frameset. The
		// closing html tag below is still written afterwards.
		ExceptionHandler.displayJspException(request, response, e);
	}
}
 out.write("\r\n</html>\r\n");
 } catch( Throwable t ) {
      // Buffered output is discarded first, so the error page is not appended to a half-written
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
 } finally {
      // The stack is only drained here, and then the page context goes back to the factory even
      // after an error.
      while( !_jspx_textStrings.empty() ) {
         Tag t = (Tag) _jspx_textStrings.pop();
         t.release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
