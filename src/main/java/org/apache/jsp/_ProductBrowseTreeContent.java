/*
 * Serves the HTML content panel of a product browse tree for the campaigns tools. It reads the
 * CommandContext request attribute, looks up the campaigns resource bundle for that context's
 * locale, and writes a page whose title, prompt and alert texts come from that bundle. The page's
 * script reads the highlighted nodes of a tree in its parent frame, turns each node with a
 * non-empty value into a selection object, and hands the array to the top frame before going back.
 * _jspService drives all of this: one-time setup runs through _jspx_init, guarded by _jspx_inited,
 * and the page context taken from the factory is released in the finally block on every path.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _ProductBrowseTreeContent extends HttpJspBase {


	/**
	 * Becomes true once the first request has run _jspx_init; being static, it is shared by every
	 * instance of this class.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty setup hook, run at most once before the first request proceeds past the guard in
	 * _jspService.
	 */
	public final void _jspx_init() throws JspException {
	}

  /**
   * Writes the whole response in one pass. Static markup goes out through out.write, values from
   * the locale and bundle through out.print, and any Throwable is turned over to the page
   * context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The outer test skips the lock on ordinary requests. The inner test stops a thread that
      // waited on the lock from running the setup a second time.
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
      // Requests no error page URL, a session, an 8192-byte output buffer and automatic flushing
      // when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // Static header comments and a doctype, copied verbatim into the response before the page
      // proper.
      out.write("<!-- ========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Examplesoft\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Examplesoft Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("=========================================================================== -->\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of Examplesoft\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright Examplesoft Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n");
out.write("//*\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//*\r\n");
out.write("=========================================================================== -->\r\n");
out.write("\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

// Declare variables
CommandContext commandContext = null;
Hashtable resources = null;
String cssLink = null;

out.write("\r\n\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

// Whatever forwards here must store the CommandContext on the request. Without it the page logs a
// line and returns after writing only the static header, and the finally block still releases the
// page context.
commandContext = (CommandContext)request.getAttribute("CommandContext");
if (commandContext == null) {
	System.out.println("commandContext is null");
	return;
}

/***************************************************************************
 * Retrieve resource bundle.
 **************************************************************************/
resources = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
// A missing bundle is only reported on standard output here; nothing stops the code below from
// reading keys from it.
if (resources == null) {
	System.out.println("Campaigns resouces bundle is null");
}

/***************************************************************************
 * Generate cascading stylesheet link.
 **************************************************************************/
cssLink = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";


final String jScriptPrefix = "campaigns.";

out.write("\r\n");

/***************************************************************************
 * Display content panel.
 **************************************************************************/

out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
// cssLink holds a no-cache META tag followed by a stylesheet link chosen for the request's locale.
out.print(cssLink);
out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(commandContext.getLocale()));
out.write("\" type=\"text/css\">\r\n\r\n<STYLE type='text/css'>\r\n.selectWidth {width: 200px;}\r\n</STYLE>\r\n\r\n<TITLE>");
out.print(resources.get("ProductBrowseContentPanelTitle"));
// The script defaults allowMultiple to true unless the top frame supplies an "allowMultiple"
// value. performAdd counts only highlighted nodes whose value is non-empty; catalog and category
// nodes carry an empty value. Each entry value has the form type|id|refnum|name. For example,
// "P|12|R9|Hat" gives separators at 1, 4 and 7, so selectType is "P", objectId "12", refnum "R9",
// refName "Hat" and displayText "Hat (R9)".
out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar allowMultipleObject = top.getData(\"allowMultiple\", 1);\r\nvar allowMultiple = true;\r\n\r\nif (allowMultipleObject != null) {\r\n\tallowMultiple = allowMultipleObject;\r\n}\r\n\r\nfunction loadPanelData () {\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction finderChangeSpecialText (rawDisplayText, textOne, textTwo, textThree, textFour) {\r\n\tvar displayText = rawDisplayText.replace(/%1/, textOne);\r\n\tif (textTwo != null)\r\n\t\tdisplayText = displayText.replace(/%2/, textTwo);\r\n\tif (textThree != null)\r\n\t\tdisplayText = displayText.replace(/%3/, textThree);\r\n\tif (textFour != null)\r\n\t\tdisplayText = displayText.replace(/%4/, textFour);\r\n\treturn displayText;\r\n}\r\n\r\nfunction performAdd () {\r\n\tvar localSelectionArray = new Array();\r\n\tvar treeValue = \"\";\r\n\tvar catentryNode = 0;\r\n\r\n\tif (parent.tree.getHighlightedNodes == undefined) {\r\n\t\t// fatal error!  getHighlightedNodes does not exist in the base frame.\r\n\t\treturn;\r\n\t}\r\n\r\n\t// count number of selected catentry nodes in the tree\r\n\tfor (var i=0; i<parent.tree.getHighlightedNodes().length; i++) {\r\n\t\ttreeValue = parent.tree.getHighlightedNodes()[i].value;\r\n\t\tif ((treeValue == \"\") || (treeValue == null)) {\r\n\t\t\t// either catalog or category node, do nothing\r\n\t\t}\r\n\t\telse {\r\n\t\t\tcatentryNode++;\r\n\t\t}\r\n\t}\r\n\r\n\t// if there is no selected catentry nodes in the tree, warn user and stop here\r\n\tif (catentryNode == 0) {\r\n\t\talertDialog(\"");
// This message and the next one land between double quotes inside the script, so they pass through
// UIUtil.toJavaScript rather than being printed raw like the title and heading.
out.print(UIUtil.toJavaScript((String)resources.get("ProductBrowseItemNotSpecified")) );
out.write("\");\r\n\t\treturn;\r\n\t}\r\n\t// if there are more than 1 selected catentry nodes in the tree and multiple selection is not\r\n\t// allowed, warn user and stop here\r\n\telse if (catentryNode > 1) {\r\n\t\tif (!allowMultiple) {\r\n\t\t\talertDialog(\"");
// Shown only when two or more entry nodes are highlighted and allowMultiple is false. A single
// highlighted entry never reaches this branch.
out.print(UIUtil.toJavaScript((String)resources.get("pleaseSelectAtMostOneSKU")) );
// performAdd passes the collected array to top.sendBackData under the name "browserSelection" and
// then calls top.goBack. performCancel only goes back and sends nothing. loadPanelData tells the
// grandparent frame the content has loaded, but only if that frame defines setContentFrameLoaded.
out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t}\r\n\r\n\t// loop through each selected nodes, and save catentry data\r\n\tfor (var i=0; i<parent.tree.getHighlightedNodes().length; i++) {\r\n\t\ttreeValue = parent.tree.getHighlightedNodes()[i].value;\r\n\t\tif ((treeValue == \"\") || (treeValue == null)) {\r\n\t\t\t// either catalog or category node, do nothing\r\n\t\t}\r\n\t\telse {\r\n\t\t\tvar sep1Index = treeValue.indexOf(\"|\");\r\n\t\t\tvar sep2Index = treeValue.substring(sep1Index+1, treeValue.length).indexOf(\"|\") + sep1Index + 1;\r\n\t\t\tvar sep3Index = treeValue.substring(sep2Index+1, treeValue.length).indexOf(\"|\") + sep2Index + 1;\r\n\t\t\tvar selectType = treeValue.substring(0, sep1Index);\r\n\t\t\tvar objectId = trim(treeValue.substring(sep1Index+1, sep2Index));\r\n\t\t\tvar refnum = trim(treeValue.substring(sep2Index+1, sep3Index));\r\n\t\t\tvar refName = trim(treeValue.substring(sep3Index+1, treeValue.length));\r\n\t\t\tvar displayText = refName + \" (\" + refnum + \")\";\r\n\r\n\t\t\t// add new product to local sku array\r\n\t\t\tvar localIndex = localSelectionArray.length;\r\n\t\t\tlocalSelectionArray[localIndex] = new Object();\r\n\t\t\tlocalSelectionArray[localIndex].selectType = selectType;\r\n\t\t\tlocalSelectionArray[localIndex].objectId = objectId;\r\n\t\t\tlocalSelectionArray[localIndex].refnum = refnum;\r\n\t\t\tlocalSelectionArray[localIndex].refName = refName;\r\n\t\t\tlocalSelectionArray[localIndex].displayText = displayText;\r\n\t\t}\r\n\t}\r\n\r\n\t// go back to the browser's caller!\r\n\ttop.sendBackData(localSelectionArray, \"browserSelection\");\r\n\ttop.goBack();\r\n}\r\n\r\nfunction performCancel () {\r\n\t// take the user back to the previous entry in the model...\r\n\ttop.goBack();\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onLoad=\"loadPanelData();\" class=\"content\">\r\n\r\n<H1>");
// The body shows only the prompt heading. Nothing on this page itself calls performAdd or
// performCancel.
out.print(resources.get("ProductBrowsePrompt"));
out.write("</H1>\r\n\r\n</BODY>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // Restores the writer taken from the page context. When the output is buffered, the partial
      // page is discarded so the exception handling starts from an empty response.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // _jspxFactory is still null only when the failure came before the factory lookup, for
      // example inside _jspx_init. In that case no page context exists to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
