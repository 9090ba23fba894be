/*
 * Renders the button bar frame for the source catalog tree, writing HTML with embedded JavaScript
 * whose button handlers read selection state from the parent frame and pass the actions to the
 * source and target tree frames. Each request runs the one-time init check, obtains a page context
 * and writer, turns off caching, reads the catalog id and the locale's catalog text table, and
 * then streams the page. Whether the source catalog is the store's master catalog is decided on
 * the server and chooses which link rule is written into the script. Any failure is handed to the
 * page context's exception handler, and the finally block always releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _NavCatSourceTreeButtons extends HttpJspBase {


	  static final String fHeader = "";

  /**
   * Set to true after the first request has run _jspx_init, so the check below skips
   * initialisation on later requests.
   */
  static private boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole response in one pass, so nothing written before an exception is kept unless
   * the buffer has already been flushed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Tags still on this stack when the request ends are released in the finally block, whether
    // the page finished or failed.
    Stack _jspx_iContextStack = new Stack();


    try {

      // The flag is checked twice: once without the lock, so later requests take the fast path,
      // and again inside the lock, so two requests arriving together run _jspx_init only once.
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
      // Requests no session, an 8192-character output buffer and automatic flushing; getOut below
      // returns the writer tied to this context.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright IBM Corp. 2003-2004\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
  // This second setContentType call replaces the ISO-8859-1 type set at the start, and the change
  // only takes effect while the response is uncommitted, which holds here because the text written
  // so far fits in the 8192-character buffer.
  response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
  // disable cache
		response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
  response.setDateHeader("Expires", 0);
      out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");
      out.write("\r\n\r\n");
	// Read input parameters
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

	// Every label and message printed below is read from this locale-specific table by key and
	// cast to String.
	Hashtable catalogNLS = (Hashtable)ResourceDirectory.lookup("catalog.CatalogNLS", commandContext.getLocale());

	JSPHelper jspHelper = new JSPHelper(request);	
	String sCatalogId = jspHelper.getParameter("catalogId");	
	// If the catalogId parameter is missing, equals throws on null, and the catch block below
	// handles the failure instead of rendering the page.
	boolean bIsMasterCatalog = sCatalogId.equals(commandContext.getStore().getMasterCatalog().getCatalogReferenceNumber());

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<TITLE>");
      // The title text passes through UIUtil.toHTML because it is placed inside the TITLE element,
      // not inside a script string.
      out.print(UIUtil.toHTML((String)catalogNLS.get("NavCatSourceTreeButtons_Title")));
      out.write("</TITLE>\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      // In the emitted setButtons, both copy buttons start disabled and are enabled only when a
      // source element other than id '0' is selected and it either has no LINKID or isLinkAllowed
      // passes; products-only mode or store view-only mode then disables link and both copy
      // buttons whatever came before. For example, a selected element with id '5', no LINKID,
      // while view-only mode is on, ends with Copy disabled but List Products enabled.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/button.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\n\tvar showingDetails = false;\r\n\tvar bExtFunctionMasterCatalog = top.get(\"ExtFunctionMasterCatalog\", false);\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onLoad()\r\n\t//\r\n\t// - this function is called upon load of the frame\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onLoad()\r\n\t{\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setButtons()\r\n\t//\r\n\t// - this function enables/disables the buttons based on the tree selection\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setButtons()\r\n\t{\r\n\t\tenableButton(btnCopy,false);\r\n\t\tenableButton(btnCopyWithProducts,false);\r\n\t\tif((parent.currentSourceTreeElement != null)&&(parent.currentSourceTreeElement.id != '0'))\r\n\t\t  if(parent.currentSourceTreeElement.LINKID == null || isLinkAllowed())\r\n\t\t\t{\r\n\t\t\t\tenableButton(btnCopy,true);\r\n\t\t\t\tenableButton(btnCopyWithProducts,true);\r\n\t\t\t}\r\n\t\t\r\n\t\tenableButton(btnProducts,((parent.currentSourceTreeElement != null)&&(parent.currentSourceTreeElement.id != '0')));\r\n\t\tenableButton(btnLink, isLinkAllowed());\r\n\r\n\t\tif (parent.currentSourceProductsOnly == true) \r\n\t\t{\r\n\t\t\tenableButton(btnLink, false);\r\n\t\t\tenableButton(btnCopy, false);\r\n\t\t\tenableButton(btnCopyWithProducts, false);\r\n\t\t}\r\n\r\n\t\tif(parent.bStoreViewOnly)\r\n\t\t{\r\n\t\t\tenableButton(btnLink, false);\r\n\t\t\tenableButton(btnCopy, false);\r\n\t\t\tenableButton(btnCopyWithProducts, false);\r\n\t\t}\t\t\r\n\r\n\t\tAdjustRefreshButton(btnCatalogList);\r\n\t\tAdjustRefreshButton(btnLink);\r\n\t\tAdjustRefreshButton(btnCopy);\r\n\t\tAdjustRefreshButton(btnCopyWithProducts);\r\n\t\tAdjustRefreshButton(btnProducts);\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isLinkAllowed()\r\n\t//\r\n\t// - this function check if the link button can be enabled or not\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isLinkAllowed()\r\n\t{\r\n\r\n\t\t");
 // Only one of the two branches below reaches the browser. For a master source, linking needs both
 // the ExtFunctionMasterCatalog flag from the top frame and a master target; for a sales source,
 // any master target is refused. So master to sales is always refused, and sales to master is
 // refused too.
 if ( bIsMasterCatalog ) { 
      out.write("\r\n\t\t\t// if source is a master, check the following\r\n\t\t\t//\t\tif the Extended function is enabled, and target is master catalog, \r\n\t\t\t// \t\t\tthen it's possible to link\r\n\t\t\t// \t\t\totherwise just return false\r\n\t\t\tif ((bExtFunctionMasterCatalog==false) || (parent.targetTreeFrame.bIsTargetMasterCatalog==false) )\r\n\t\t\t \treturn false;\r\n\t\t");
 } else { 
      out.write("\r\n\t\t\t//if source is a sales catalog, disable the link button to master, it may cause problems in PMT\r\n\t\t\tif(parent.targetTreeFrame.bIsTargetMasterCatalog)\r\n\t\t\t\treturn false;\r\n\t\t");
 } 
      // Shared checks follow: both a source and a target element must be selected, the source must
      // not be the id '0' element, and linking is refused only when both elements have LOCK set to
      // 'true'. The click handlers after it ignore clicks on disabled buttons and, for link and
      // copy, also wait until parent.getWorkframeReady() returns true before delegating to the
      // source tree frame.
      out.write("\r\n\t\t\t\r\n\t\t\t//only Master->Master and Sales->Sales are allowed\r\n\t\t\t\r\n\t\t\tif (parent.currentSourceTreeElement == null) \r\n\t\t\t\treturn false;\r\n\t\t\tif (parent.currentTargetTreeElement == null) \r\n\t\t\t\treturn false;\r\n\t\t\tif (parent.currentSourceTreeElement.id == '0') \r\n\t\t\t\treturn false;\r\n\t\t\t//if (parent.currentTargetTreeElement.id == '0') \r\n\t\t\t//\treturn false;\r\n\t\t\t if ( (parent.currentTargetTreeElement.LOCK=='true') && (parent.currentSourceTreeElement.LOCK=='true'))\r\n\t\t\t\treturn false;\t\t\t\r\n\t\t\t\t\r\n\t\t\treturn true;\r\n\t}\t\t\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// catalogListButton()\r\n\t//\r\n\t// - this function processes a click of the select catalog button\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction catalogListButton()\r\n\t{\r\n\t\tparent.setNavCatSourceCatalogList();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// linkButton()\r\n\t//\r\n\t// - this function processes a click of the link button\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction linkButton()\r\n\t{\r\n\t\tif (isButtonEnabled(btnLink) == false) return;\r\n\t\tif (parent.getWorkframeReady() == false) return;\r\n\t\tparent.sourceTreeFrame.linkButton();\r\n\t\treturn;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// copyButton()\r\n\t//\r\n\t// - this function processes a click of the copy button\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction copyButton(bWithProducts)\r\n\t{\r\n\t\tif (bWithProducts==false) \r\n\t\t{\r\n\t\t\tif(isButtonEnabled(btnCopy) == false) return;\r\n\t\t}\r\n\t\telse\r\n\t\t{\t\r\n\t\t\tif (isButtonEnabled(btnCopyWithProducts) == false) return;\r\n\t\t}\t\r\n\t\t\r\n\t\tif (parent.getWorkframeReady() == false) return;\r\n\r\n\t\tif (parent.currentTargetTreeElement == null)\r\n\t\t{\r\n\t\t\talertDialog(\"");
      // The message is passed through UIUtil.toJavaScript because it lands inside a double-quoted
      // JavaScript string in alertDialog.
      out.print(UIUtil.toJavaScript((String)catalogNLS.get("NavCatSourceProductsButtons_ErrorNoTarget")));
      // productsButton passes showSourceProducts the text of the first child node of the selected
      // element's child at index 1, so it depends on the layout of the tree element's markup.
      out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tparent.sourceTreeFrame.copyButton(bWithProducts);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// productsButton()\r\n\t//\r\n\t// - this function processes a click of the list products button\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction productsButton()\r\n\t{\r\n\t\tif (isButtonEnabled(btnProducts) == false) return;\r\n\t\tif (parent.currentSourceTreeElement)\r\n\t\t{\r\n\t\t\tparent.showSourceProducts(parent.currentSourceTreeElement.children(1).firstChild.nodeValue);\r\n\t\t}\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// refreshButton()\r\n\t//\r\n\t// - this function refresh the source catalog tree\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction refreshButton()\r\n\t{\r\n\t\tif (isButtonEnabled(btnRefresh) == false) \r\n\t\t\treturn;\r\n\r\n\t\tparent.refreshSourceTree();\r\n\t}\r\n\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=content_bt ONLOAD=onLoad() ONCONTEXTMENU=\"return false;\">\r\n\r\n<SCRIPT>\r\n\tbeginButtonTable();\r\n\tdrawEmptyButton();\r\n\tdrawButton(\"btnCatalogList\", \"");
      // Buttons are drawn in display order. Only Select Catalog and Refresh start enabled, and the
      // others stay disabled until setButtons enables them.
      out.print(UIUtil.toJavaScript((String)catalogNLS.get("NavCatSourceTreeButtons_SelectCatalog")));
      out.write("\",     \"catalogListButton()\", \"enabled\");\r\n\tdrawButton(\"btnLink\",        \"");
      out.print(UIUtil.toJavaScript((String)catalogNLS.get("NavCatSourceTreeButtons_Link")));
      out.write("\",              \"linkButton()\",        \"disabled\");\r\n\tdrawButton(\"btnCopy\",        \"");
      out.print(UIUtil.toJavaScript((String)catalogNLS.get("NavCatSourceTreeButtons_Copy")));
      out.write("\",              \"copyButton(false)\",        \"disabled\");\r\n\tdrawButton(\"btnCopyWithProducts\",\"");
      out.print(UIUtil.toJavaScript((String)catalogNLS.get("NavCatSourceTreeButtons_CopyWithProducts")));
      out.write("\",  \"copyButton(true)\",        \"disabled\");\r\n\tdrawButton(\"btnProducts\",    \"");
      out.print(UIUtil.toJavaScript((String)catalogNLS.get("NavCatSourceTreeButtons_ListProducts")));
      out.write("\",      \"productsButton()\",    \"disabled\");\r\n\tdrawButton(\"btnRefresh\",    \"");
      out.print(UIUtil.toJavaScript((String)catalogNLS.get("NavCatSourceTreeButtons_Refresh")));
      // The Refresh button is adjusted here once, but setButtons never changes it, so it stays in
      // the state it was drawn in.
      out.write("\",      \"refreshButton()\",    \"enabled\");\t\r\n\tendButtonTable();\r\n\tAdjustRefreshButton(btnCatalogList);\r\n\tAdjustRefreshButton(btnLink);\r\n\tAdjustRefreshButton(btnCopy);\r\n\tAdjustRefreshButton(btnCopyWithProducts);\r\n\tAdjustRefreshButton(btnProducts);\r\n\tAdjustRefreshButton(btnRefresh);\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Pending output is cleared only if the writer is buffered, so the error output from
      // handlePageException does not follow a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Pops and releases every tag left on the stack, then returns the page context to the
      // factory if one was obtained.
      while (!_jspx_iContextStack.empty())
        ((Tag) _jspx_iContextStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
