/*
 * Renders the button frame that sits beside a catalog category tree, as an HTML page whose inline
 * JavaScript reads the highlighted node from the parent frame's tree. _jspService sets no-cache
 * headers and takes the CommandContext from the request to get the store owner, the locale and the
 * localized category strings. It then activates an access-control bean for the category update
 * command. The owner id is written into the script so client code can decide whether a node may be
 * edited, and the bean's write permission decides whether the New, Change and Delete buttons
 * appear, while the List button is always written. A failure clears buffered output and is passed
 * to the page context's exception handling when one exists, and the finally block releases the
 * page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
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

public class _CatGroupTreeButtons extends HttpJspBase {

  static final String fHeader = "";

  /**
   * Static flag read by _jspService; the double-checked block there sets it after the first call
   * to _jspx_init, so later requests skip that call.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Writes the whole page in one pass: headers first, then data lookups, then markup, with the
   * button rows chosen by the access bean's write check.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // The finally block pops and releases any Tag left on this stack, so the page context is
    // released with no tag still held.
    Stack tagStack = new Stack();


    try {
      // Checked again inside the lock so that two first requests racing here run _jspx_init only
      // once.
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
      // No error page URL and no session, with an 8192-character output buffer that flushes itself
      // when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<html>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");


// The content type is set again, here to UTF-8, after the earlier ISO-8859-1 call; only line
// breaks and comment markup have been written to the buffer by this point.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

response.setHeader("Pragma","No-cache");

      out.write("\r\n");

// An Expires date of 0 is the epoch, already in the past, so together with the no-cache headers
// the browser fetches the button page again each time.
response.setDateHeader("Expires",0);

      out.write("\r\n");

response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<head>\r\n      ");

    	// Requires the CommandContext request attribute; if it is absent, cc is null, the next
    	// line throws, and the catch block handles it.
    	CommandContext cc = (CommandContext) request.getAttribute("CommandContext");
    	String strOwner = cc.getStore().getOwner().toString();
      	Locale jLocale = cc.getLocale();
      	// Localized strings come from this table by key; they fill the title and the alert texts
      	// in the script below.
      	Hashtable categoryNLS = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", cc.getLocale());
      	
      	String interfaceName = "com.ibm.commerce.tools.catalog.commands.CategoryUpdate";
      	// The bean is bound to the category update command interface before activation, so its
      	// isWriteAllowed result below answers for that command.
      	AccessControlHelperDataBean accCntrlBean = new AccessControlHelperDataBean();
      	accCntrlBean.setInterfaceName(interfaceName);
      	DataBeanManager.activate(accCntrlBean, cc);
      

      out.write("\r\n      \r\n      <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\t<TITLE>");
      // toHTML is used for text placed in markup, and toJavaScript is used below for text placed
      // inside double-quoted script strings.
      out.print(UIUtil.toHTML((String)categoryNLS.get("categoryFindCriteria_Title")));
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nvar ownerId = \"");
      // The owner id becomes the script's ownerId. isChangeable takes the text after the last
      // ":owner=" (7 characters) in a node value, so "12:owner=7000" yields "7000", which matches
      // an ownerId of "7000" and lets the node be changed.
      out.print( strOwner );
      // In the script, a name path with no "/" marks a top-level catalog node rather than a
      // category. Because of this, update, list and delete show the catalog-specific alert for
      // such a node, and a category is updated only when its owner also matches.
      out.write("\";\r\n\r\nfunction isChangeable(param) {\r\n\tvar tag = \":owner=\";\r\n\tvar pos1 = 0;\r\n\tvar init_pos = 0;\r\n\tvar paramOwner = null;\r\n\tvar isChangeable = false;\r\n\t\r\n\tpos1 = param.lastIndexOf(tag);\r\n\t\r\n\tif (pos1 != -1) {\r\n\t\tvar paramOwner = param.substring( pos1 + 7, param.length);\r\n\r\n\t\tif (ownerId == paramOwner) {\r\n\t\t\treturn true;\r\n\t\t} else {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t} else {\r\n\t\treturn false;\r\n\t}\r\n}\r\n\r\n/////////////////////////////////\r\n// isCatalogGroupHighlighted()\r\n// This method return true if the hightlighted node is a catalog group\r\n/////////////////////////////////\r\nfunction isCatalogGroupHighlighted()\r\n{\r\n\tvar y = parent.tree.getHighlightedNode();\r\n\tvar namePath = parent.tree.getNamePath(y);\r\n\tif (namePath.indexOf(\"/\") == -1)\r\n\t{\r\n\t\treturn false;\r\n\t} else {\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction createSubCategory() {\r\n\tvar y = parent.tree.getHighlightedNode();\r\n\tif (y == null) {\r\n\t\ttop.setContent(parent.newCategory, \"/webapp/wcs/tools/servlet/WizardView?XMLFile=catalog.categoryWizard&categoryId=&path=&bCreate=true\", true);\r\n\t} else {\r\n\t\ttop.setContent(parent.newCategory, \"/webapp/wcs/tools/servlet/WizardView?XMLFile=catalog.categoryWizard&categoryId=&path=\" + parent.tree.getValuePath(y) + \"&bCreate=true\", true);\r\n\t}\r\n}\r\n\r\nfunction updateCategory() {\r\n\tvar y = parent.tree.getHighlightedNode();\r\n\r\n\tif (y == null) {\r\n\t\tparent.ChangeCategoryNotSelect();\r\n\t} else {\t\r\n\t\tvar catGroupSelected = isCatalogGroupHighlighted();\r\n\t\tif (isChangeable(y.value) & catGroupSelected ) {\r\n\t\t\ttop.setContent(parent.changeCategory, \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=catalog.categoryNotebook&categoryId=\" + parent.getCatalogId(y.value) + \"&path=\" + parent.tree.getValuePath(y) + \"&bCreate=false\", true);\r\n\t\t} else {\r\n\t\t\tif (catGroupSelected)\r\n\t\t\t{\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("categoryTree_update_disabled")));
      out.write("\");\r\n\t\t\t} else {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("categoryTree_updateCatalog_disallowed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction listProducts() {\r\n\tvar y = parent.tree.getHighlightedNode();\r\n\tvar catGroupSelected = isCatalogGroupHighlighted();\r\n\t\t\r\n\tif (y == null | (! catGroupSelected) ) {\r\n\t\tif (catGroupSelected) {\r\n\t\t\tparent.ListProductsCategoryNotSelect();\r\n\t\t} else {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("categoryTree_listProductForCatalog_disallowed")));
      // The delete handler turns on the progress indicator first. It is turned off again on every
      // branch except the submit, because the form submit replaces the page.
      out.write("\");\t\t\r\n\t\t}\r\n\t} else {\r\n\t\tvar title = y.name + \" - \" + parent.listProducts;\r\n\t\t//\r\n\t\t// Ensure that if we hit the bct find we flush the saved data\r\n\t\ttop.put(\"ProductUpdateDetailDataExists\", \"false\");\r\n\t\ttop.setContent(title, \"/webapp/wcs/tools/servlet/ProductUpdateDialog?catgroupID=\" + parent.getCatalogId(y.value), true);\r\n\t}\r\n}\r\n\r\nfunction addDeletedCategory ( categoryId ) {\r\n\r\n        var deletedCategories = null;\r\n        var newIndex = null;\r\n   \r\n        deletedCategories = top.get( \"deletedCategory\", null );\r\n        if ( deletedCategories == null ) {\r\n             deletedCategories = new Array();\r\n             newIndex = 0;\r\n\t\t} else {\r\n             newIndex = deletedCategories.length;\r\n        }\r\n        deletedCategories[ newIndex ] = categoryId;\r\n        top.put( \"deletedCategory\", deletedCategories );\r\n}\r\n\r\nfunction performCategoryDeleteFromTreePage()\r\n{\r\n   if (parent.CategoryDelComfirm())\r\n   {\r\n    \ttop.showProgressIndicator(true);");
      // Delete runs only after the parent frame's confirmation. An unselected or catalog node gets
      // a message, a foreign-owned category gets an alert, and an owned category goes to
      // submission.
      out.write("\r\n\tvar y = parent.tree.getHighlightedNode();\r\n\tvar catGroupSelected = isCatalogGroupHighlighted();\r\n\t\r\n\tif (y == null | (! catGroupSelected) ) {\r\n\t    if (catGroupSelected) {\r\n\t\t\tparent.DeleteCategoryNotSelect();\r\n\t\t} else {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("categoryTree_deleteCatalog_disallowed")));
      // Before the submit, the category id is appended to the "deletedCategory" array kept on the
      // top frame, which is created on first use, so other frames can see which categories were
      // removed.
      out.write("\");\t\r\n\t\t}\r\n\t\ttop.showProgressIndicator(false);\r\n\t} else {\r\n\t\tif (isChangeable(y.value)) {\r\n\t\t    addDeletedCategory(parent.getCatalogId(y.value));\r\n\r\n\t\t    parent._formDeleteSubmit.checkedCategoryRefNum.value = parent.getCatalogId(y.value);");
      // The hidden delete form in the parent frame is sent to CategoryDelete with the category id,
      // and it redirects back to the tree view afterwards.
      out.write("\r\n\t\t    parent._formDeleteSubmit.redirecturl.value =\"/webapp/wcs/tools/servlet/CategoryTreeView\";\r\n\t\t    parent._formDeleteSubmit.action = \"CategoryDelete\";\r\n\r\n\t\t    parent._formDeleteSubmit.submit();\r\n\t\t} else {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("categoryTree_delete_disabled")));
      out.write("\");\r\n\t\t\ttop.showProgressIndicator(false);\r\n\t\t}\r\n\t}\r\n\t\r\n   }\r\n}\r\n</SCRIPT>\r\n\r\n</head>\r\n<body class=\"content\">\r\n<form method=\"POST\" action=\"--WEBBOT-SELF--\">\r\n<P>&nbsp;</P>\r\n<TABLE>\r\n");
 // The same write check guards each of the New, Change and Delete rows; without permission those
 // buttons are left out entirely rather than shown disabled.
 if (accCntrlBean.isWriteAllowed()) {
      out.write("\r\n<TR>\r\n<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n<tr>\r\n <td bgcolor=\"#1B436F\"><BUTTON type=\"BUTTON\" class=enabled onClick=\"createSubCategory()\">\r\n <script>\r\n    document.write(parent.newButton);\r\n </script>\r\n</BUTTON></td>\r\n<td height=\"100%\"><img src=\"/wcs/images/tools/list/but_curve2.gif\" width=\"9\" height=\"100%\"></TD>\r\n</tr>\r\n<tr><td></td></tr>\r\n</table>\r\n</TR>\r\n");
 } 
      out.write("\r\n\r\n");
 if (accCntrlBean.isWriteAllowed()) {
      out.write("\r\n<TR>\r\n<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n<tr>\r\n <td bgcolor=\"#1B436F\"><BUTTON type=\"BUTTON\" class=enabled onClick=\"updateCategory()\">\r\n <script>\r\n    document.write(parent.changeButton);\r\n </script>\r\n</BUTTON></td>\r\n<td height=\"100%\"><img src=\"/wcs/images/tools/list/but_curve2.gif\" width=\"9\" height=\"100%\"></TD>\r\n</tr>\r\n<tr><td></td></tr>\r\n</table>\r\n</TR>\r\n");
 } 
      out.write("\r\n\r\n");
 if (accCntrlBean.isWriteAllowed()) {
      out.write("\r\n<TR>\r\n<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n<tr>\r\n <td bgcolor=\"#1B436F\"><BUTTON type=\"BUTTON\" class=enabled onClick=\"performCategoryDeleteFromTreePage()\">\r\n <script>\r\n    document.write(parent.deleteButton);\r\n </script>\r\n</BUTTON></td>\r\n<td height=\"100%\"><img src=\"/wcs/images/tools/list/but_curve2.gif\" width=\"9\" height=\"100%\"></TD>\r\n</tr>\r\n<tr><td></td></tr>\r\n</table>\r\n</TR>\r\n");
 } 
      // The List button is written with no permission check, since listing products does not
      // change the category.
      out.write("\r\n\r\n<TR>\r\n<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n<tr>\r\n <td bgcolor=\"#1B436F\"><BUTTON type=\"BUTTON\" class=enabled onClick=\"listProducts()\">\r\n <script>\r\n    document.write(parent.listButton);\r\n </script>\r\n</BUTTON></td>\r\n<td height=\"100%\"><img src=\"/wcs/images/tools/list/but_curve2.gif\" width=\"9\" height=\"100%\"></TD>\r\n</tr>\r\n<tr><td></td></tr>\r\n</table>\r\n</TR>\r\n\r\n</TABLE>\r\n</form>\r\n\r\n</body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Clearing the unflushed output keeps partial page HTML from mixing with whatever the
      // exception handling writes.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The throwable goes to the page context's exception handling only when a page context was
      // obtained.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) {
        ((Tag) tagStack.pop()).release();
      }
      // Runs on success and on failure, returning the page context to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
