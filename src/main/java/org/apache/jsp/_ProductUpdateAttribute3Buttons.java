/*
 * Renders the button frame of a product attribute editor. It looks up localized strings for the
 * request's locale, then writes an HTML page whose script draws four buttons (new item, update
 * item, generate, remove), defines their click handlers, and defines displayButtons, which enables
 * or disables them. The handlers read product, SKU, store and fulfillment center ids from the
 * sibling frames parent.frameProduct and parent.frameItems, and navigate through top.setContent.
 * The request runs one-time init, then page context setup, response headers and the body writes,
 * and finally releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

public class _ProductUpdateAttribute3Buttons extends HttpJspBase {


    static final String fHeader = "";

     /**
      * Static, so one flag is shared by every instance of this class; it becomes true once the
      * first request has run _jspx_init.
      */
     private static boolean _jspx_inited = false;

     /**
      * Empty, so the one-time init path only flips the flag.
      */
     public final void _jspx_init() throws JspException {
     }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    

  // Holds tag handlers pushed while rendering; this page pushes none, but the finally block still
  // pops and releases any that are left, even after an error.
  Stack _jspx_TagStack = new Stack();


    try {
      // The outer check skips locking once init has run; the inner check under the lock stops two
      // concurrent first requests from both running init.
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
      // Arguments: no error page URL, no session, an 8192-byte output buffer, autoflush on; once a
      // full buffer has been flushed to the client, the catch block can no longer clear it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Software 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");


//Added cache-control headers to prevent page caching
response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
      out.write("\r\n");
response.setDateHeader ("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");


// The CommandContext must be put on the request before this page runs; if it is absent, getLocale
// on the next line throws NullPointerException, which goes to the catch block.
CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

// Every title, label and confirmation text below is looked up by key in this table for the user's
// locale.
Hashtable resources = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS",
 	commandContext.getLocale());

      out.write("\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      // toHTML escapes text placed in markup, while toJavaScript is used for text placed inside
      // script string literals, because the two contexts need different escaping.
      out.print(UIUtil.toHTML((String)resources.get("ProductAttributeEditor_FrameTitle_4")));
      // buttonRemove does nothing while the button's class is 'disabled'; otherwise it asks for
      // confirmation and hands the removal to the items frame.
      out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/button.js\"></SCRIPT>\r\n<SCRIPT>\r\n   var css = top.getCSSFile();\r\n   document.writeln(\"<link rel=stylesheet href='\" + css + \"' type='text/css'>\");\r\n\r\n   function buttonRemove() {\r\n\t\tif (removeButton.className == 'disabled') return;\r\n   \tif (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("ItemDeleteMsg")));
      // When parent.attributeChanged is set, leaving would drop unsaved attribute edits, so
      // buttonNewItem confirms first; both branches open the same item wizard URL.
      out.write("\"))\r\n\t      parent.frameItems.buttonRemove();\r\n   }\r\n   \r\n   function buttonNewItem() {\r\n\t\tif (newButton.className == 'disabled') return;\r\n\t\tif (parent.attributeChanged) {\r\n\t\t\tif (top.confirmDialog('");
      out.print(UIUtil.toJavaScript((String)resources.get("productUpdateDetailCancelConfirmation")));
      out.write("')) {\r\n\t\t\t\ttop.setContent('");
      out.print(UIUtil.toJavaScript((String)resources.get("attribute_title_newItem")));
      // The language id is fixed into the script when the page is rendered, while the product and
      // store ids are read in the browser at click time.
      out.write("', '/webapp/wcs/tools/servlet/WizardView?XMLFile=catalog.itemWizard&productrfnbr=' + parent.frameProduct.getProductId() + '&langId=");
      out.print(commandContext.getLanguageId());
      out.write("&storeId=' + parent.frameItems.getStoreId(),true);\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\ttop.setContent('");
      out.print(UIUtil.toJavaScript((String)resources.get("attribute_title_newItem")));
      out.write("', '/webapp/wcs/tools/servlet/WizardView?XMLFile=catalog.itemWizard&productrfnbr=' + parent.frameProduct.getProductId() + '&langId=");
      out.print(commandContext.getLanguageId());
      // After confirmation, buttonGenerate sends the current product id and fulfillment center id
      // to ItemGenerate through the urlPara object.
      out.write("&storeId=' + parent.frameItems.getStoreId(),true);\r\n\t\t}\r\n   }\r\n\r\n\tfunction buttonGenerate() \r\n\t{\r\n\t\tif (generateButton.className == 'disabled') return;\r\n\t\tif (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("itemGenerateConfirm")));
      out.write("\")) \r\n\t\t{\r\n\t\t\tvar url                      = \"/webapp/wcs/tools/servlet/ItemGenerate\";\r\n\t\t\tvar urlPara                  = new Object();\r\n\t\t\turlPara.checkedProductRefNum = parent.frameProduct.getProductId();\r\n\t\t\turlPara.fulfillmentCenterId = parent.frameProduct.getFulfillmentCenterId();\r\n\t\t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)resources.get("productList_button_generate")));
      // buttonUpdateItem opens the item notebook for the SKU selected in the items frame, with the
      // same unsaved-changes confirmation as buttonNewItem.
      out.write("\", url, true, urlPara);     \r\n\t\t}\r\n\t}\r\n\r\n\r\n\tfunction buttonUpdateItem()\r\n\t{\r\n\t\tif (updateButton.className == 'disabled') return;\r\n\t\tvar url                = '/webapp/wcs/tools/servlet/NotebookView';\r\n\t\tvar urlPara            = new Object();\r\n\t\turlPara.XMLFile        = \"catalog.itemNotebook\";\r\n\t\turlPara.productrfnbr   = parent.frameProduct.getProductId();\r\n\t\turlPara.itemrfnbr      = parent.frameItems.getSKUId();\r\n\t\turlPara.langId         = \"");
      out.print(commandContext.getLanguageId());
      out.write("\";\r\n\t\turlPara.storeId        = parent.frameItems.getStoreId();\r\n\t\tif (parent.attributeChanged) \r\n\t\t{\r\n\t\t\tif (top.confirmDialog('");
      out.print(UIUtil.toJavaScript((String)resources.get("productUpdateDetailCancelConfirmation")));
      out.write("')) \r\n\t\t\t{\r\n\t\t\t\ttop.setContent('");
      out.print(UIUtil.toJavaScript((String)resources.get("attribute_itemUpdate")));
      out.write("', url, true, urlPara);\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\ttop.setContent('");
      out.print(UIUtil.toJavaScript((String)resources.get("attribute_itemUpdate")));
      // displayButtons: if parent.getDOIOWN() is false, all four buttons are disabled and it
      // returns. Otherwise Generate is enabled only when size is 0, and count sets the rest: 0
      // enables only New, 1 enables Update and Remove, and more than 1 enables only Remove.
      // Example: count 2 and size 3 leave Generate, New and Update disabled and Remove enabled. A
      // negative count matches no branch, so New, Update and Remove keep their earlier classes.
      out.write("', url, true, urlPara);\r\n\t\t}\r\n\t}\r\n\r\n\tfunction displayButtons(count, size)\r\n\t{\r\n\r\n\t\tif (parent.getDOIOWN() == false)\r\n\t\t{\r\n\t\t\tgenerateButton.className = 'disabled';\r\n\t\t\tnewButton.className      = 'disabled';\r\n\t\t\tupdateButton.className   = 'disabled';\r\n\t\t\tremoveButton.className   = 'disabled';\r\n\t\t\treturn;\r\n\t\t} \r\n\r\n\t\tif (size == 0) \r\n\t\t{\r\n\t\t\tgenerateButton.className = 'enabled';\r\n\t\t} else {\r\n\t\t\tgenerateButton.className = 'disabled';\r\n\t\t}\r\n\r\n\t\tif (count == 0)\r\n\t\t{\r\n\t\t\tnewButton.className    = 'enabled';\r\n\t\t\tupdateButton.className = 'disabled';\r\n\t\t\tremoveButton.className = 'disabled';\r\n\t\t}\r\n\r\n\t\tif (count == 1)\r\n\t\t{\r\n\t\t\tnewButton.className    = 'disabled';\r\n\t\t\tupdateButton.className = 'enabled';\r\n\t\t\tremoveButton.className = 'enabled';\r\n\t\t}\r\n\r\n\t\tif (count > 1)\r\n\t\t{\r\n\t\t\tnewButton.className    = 'disabled';\r\n\t\t\tupdateButton.className = 'disabled';\r\n\t\t\tremoveButton.className = 'enabled';\r\n\t\t}\r\n\t}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content_bt\">\r\n\r\n  \t<script>\r\n  \tbeginButtonTable();\r\n\t</script>\r\n\r\n\t<TR HEIGHT=20>\r\n\t\t<TD>&nbsp;</TD>\r\n\t</TR>\r\n\r\n  \t<script>\r\n\tdrawButton(\"newButton\", \r\n\t\t\t\t\"");
      out.print(UIUtil.toHTML((String)resources.get("attribute_button_newItem")));
      // All four buttons are drawn 'enabled', and they keep that state until displayButtons runs.
      out.write("\", \r\n\t\t\t\t\"buttonNewItem()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"updateButton\", \r\n\t\t\t\t\"");
      out.print(UIUtil.toHTML((String)resources.get("attribute_button_updateAttribute")));
      out.write("\", \t//LL0410 -- sharing property string ?\r\n\t\t\t\t\"buttonUpdateItem()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"generateButton\", \r\n\t\t\t\t\"");
      out.print(UIUtil.toHTML((String)resources.get("productList_button_generate")));
      out.write("\", \r\n\t\t\t\t\"buttonGenerate()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"removeButton\", \r\n\t\t\t\t\"");
      out.print(UIUtil.toHTML((String)resources.get("attribute_button_removeItem")));
      // AdjustRefreshButton is called after the body so that the elements created by drawButton
      // already exist.
      out.write("\", \r\n\t\t\t\t\"buttonRemove()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\r\n\tendButtonTable();\t\t\t\r\n  \t</script>\r\n\r\n</BODY>\r\n<SCRIPT>\r\n\tAdjustRefreshButton(newButton);\r\n\tAdjustRefreshButton(updateButton);\r\n\tAdjustRefreshButton(generateButton);\r\n\tAdjustRefreshButton(removeButton);\r\n</SCRIPT>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // clearBuffer drops only output that has not yet been sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException forwards the throwable to the page's error handling; with no error
      // page configured, it is rethrown to the container.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_TagStack.empty())
        ((Tag) _jspx_TagStack.pop()).release();
      // Runs on both success and failure and gives the page context back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
