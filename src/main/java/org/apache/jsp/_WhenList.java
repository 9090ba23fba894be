/*
 * Renders the list panel of a campaign initiative's "when" conditions as an HTML page whose
 * browser script reads the initiative object held by the enclosing frames. _jspService gets the
 * request's CommandContext and a locale-specific campaigns resource table, then writes the page.
 * Localized labels are written into the generated JavaScript so the client can turn action and
 * type codes into text. The client script builds table rows from the initiative's whenChoices
 * array, deletes checked rows in place or opens an add dialog, and saves the initiative to the top
 * window before the page changes. Exceptions go to the page context's error handling, and the
 * finally block releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;

/**
 * A servlet page class; all of its output comes from the single _jspService method.
 */
public class _WhenList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase 
{

  /**
   * A static flag, so _jspx_init runs at most once per class across all requests and threads.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Writes the whole response in one pass. Setup of the page context must come before any output,
   * because out is taken from it.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    // Tag handlers pushed on this stack are popped and released in the finally block.
    java.util.Stack _jspx_tagPool = new java.util.Stack();
    String _value = null;


    try {
      // The flag is checked twice, once outside and once inside the lock, so concurrent first
      // requests call _jspx_init only once while later requests skip the lock.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are no error page URL, session required, an 8192-byte buffer and auto-flush
      // on. Output below therefore stays buffered until that size is reached.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      // The same comment block and DOCTYPE are written twice, once here and once at the next
      // write.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

  out.write("\r\n\r\n");
  out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

  out.write("\r\n\r\n");
  // Sets the content type again, this time to UTF-8. Only the two header blocks have been written
  // so far, and they fit within the 8192-byte buffer.
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n\r\n");

	// The page needs the CommandContext request attribute for both locale and language. Without
	// it, a message goes to standard output and the method returns after the header text, with the
	// finally block still running.
	CommandContext fCommandContext = (CommandContext) request.getAttribute("CommandContext");
	if (fCommandContext == null) {
		System.out.println("commandContext is null");
		return;
	}
   
   // Labels come from this locale-keyed table. Each rb.get below uses one of its keys.
   Hashtable rb = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", fCommandContext.getLocale());
	// A null table is only reported on standard output here; execution carries on.
	if (rb == null) {
		System.out.println("Campaigns resouces bundle is null");
	}

	// Adds a no-cache directive and the locale's stylesheet link, both printed into the HEAD
	// below.
	String css = "<" + "META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>";
	css += "<" + "LINK rel='stylesheet' href='" + UIUtil.getCSSFile(fCommandContext.getLocale()) + "'" + ">";
	String typePrefix = "campaigns.";

  out.write("\r\n");
  out.write("\r\n\r\n");

   // The language id is printed into the row script and passed to numberToCurrency when price
   // values are formatted.
   String fLanguageId = fCommandContext.getLanguageId().toString();

  out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
  out.print( css );
  out.write("\r\n<TITLE>");
  out.print( UIUtil.toHTML((String)rb.get("whenListTitle")) );
  // The script first looks for categoryDisplayText in the parent frame's store. If it is not
  // there, it checks the top window. If it is found there, the top copy is cleared. If it is in
  // neither place, an empty object is created and put in the parent store.
  out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Initiative.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n// get saved model in either parent or BCT\r\nvar categoryDisplayText = parent.parent.get(\"categoryDisplayText\", null);\r\nif (categoryDisplayText == null) {\r\n\tcategoryDisplayText = top.getData(\"categoryDisplayText\", null);\r\n\tif (categoryDisplayText == null) {\r\n\t\tcategoryDisplayText = new Object();\r\n\t\tcategoryDisplayText.selectedCategory = \"\";\r\n\t\tcategoryDisplayText.productAttributesCategory = \"\";\r\n\t\tparent.parent.put(\"categoryDisplayText\", categoryDisplayText);\r\n\t}\r\n\telse {\r\n\t\ttop.saveData(null, \"categoryDisplayText\");\r\n\t}\r\n}\r\n\r\nfunction getWhenText (whenAction) {\r\n\tif (whenAction == \"");
  out.print( "ShoppingCartContains" );
  out.write("\") {\r\n\t\treturn \"");
  // Each label goes through UIUtil.toJavaScript because it is placed inside a double-quoted
  // JavaScript string. For example, an action of "ShoppingCartContains" maps to the
  // whenAddShoppingCartContains label. An unmatched action makes the function return undefined.
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddShoppingCartContains")) );
  out.write("\";\r\n\t}\r\n\telse if (whenAction == \"");
  out.print( "ShoppingCartDoesNotContain" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddShoppingCartDoesNotContain")) );
  out.write("\";\r\n\t}\r\n\telse if (whenAction == \"");
  out.print( "PurchaseHistoryContains" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddPurchaseHistoryContains")) );
  out.write("\";\r\n\t}\r\n\telse if (whenAction == \"");
  out.print( "PurchaseHistoryDoesNotContain" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddPurchaseHistoryDoesNotContain")) );
  out.write("\";\r\n\t}\r\n\telse if (whenAction == \"");
  out.print( "ShopCartTotalGreaterThan" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddShopCartTotalGreaterThan")) );
  out.write("\";\r\n\t}\r\n\telse if (whenAction == \"");
  out.print( "ShopCartTotalLessThan" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddShopCartTotalLessThan")) );
  out.write("\";\r\n\t}\r\n\telse if (whenAction == \"");
  out.print( "ShopCartTotalEqualTo" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddShopCartTotalEqualTo")) );
  out.write("\";\r\n\t}\r\n\telse if (whenAction == \"");
  out.print( "BrowsingProduct" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddBrowsingProduct")) );
  out.write("\";\r\n\t}\r\n}\r\n\r\nfunction getWhenTypeText (whenType) {\r\n\tif (whenType == \"");
  out.print( "Category" );
  out.write("\") {\r\n\t\treturn \"");
  // The three type codes Category, Sku and Price map to localized labels the same way the action
  // codes do.
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddTypeCategory")) );
  out.write("\";\r\n\t}\r\n\telse if (whenType == \"");
  out.print( "Sku" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddTypeSku")) );
  out.write("\";\r\n\t}\r\n\telse if (whenType == \"");
  out.print( "Price" );
  out.write("\") {\r\n\t\treturn \"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenAddTypePrice")) );
  out.write("\";\r\n\t}\r\n}\r\n\r\nfunction getDisabledButtons () {\r\n\treturn \"\";\r\n}\r\n\r\nfunction getNumberOfWhenChoices () {\r\n\tif (parent.parent.get) {\r\n\t\tvar o = parent.parent.get(\"");
  out.print( "initiative" );
  out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\tvar whenChoices = o.");
  out.print( "whenChoices" );
  // addWhenChoice saves the panel and initiative first, so the add dialog and the return trip find
  // the current state.
  out.write(";\r\n\t\t\treturn whenChoices.length;\r\n\t\t}\r\n\t}\r\n\treturn 0;\r\n}\r\n\r\nfunction addWhenChoice () {\r\n\tsavePanelData();\r\n\r\n\tvar o = parent.parent.get(\"");
  out.print( "initiative" );
  out.write("\", null);\r\n\tif (o != null) {\r\n\t\tif ((o.");
  out.print( "sellType" );
  out.write(" == \"");
  // A sellType of "4" or "5" sends the user back to initiativeWhichAdPanel after the dialog; any
  // other value sends them back to initiativeWhenPanel.
  out.print( "4" );
  out.write("\") || (o.");
  out.print( "sellType" );
  out.write(" == \"");
  out.print( "5" );
  // Tab states and categoryDisplayText are kept in the top window so loadPanelData can restore
  // them when this panel reloads.
  out.write("\")) {\r\n\t\t\ttop.setReturningPanel(\"initiativeWhichAdPanel\");\r\n\t\t}\r\n\t\telse {\r\n\t\t\ttop.setReturningPanel(\"initiativeWhenPanel\");\r\n\t\t}\r\n\t}\r\n\r\n\ttop.saveData(categoryDisplayText, \"categoryDisplayText\");\r\n\r\n\t// save the states of the tabs\r\n\ttop.saveData(parent.parent.pageArray, \"initiativePageArray\");\r\n\r\n\ttop.setContent(\"");
  out.print(rb.get("whenAddDialogTitle") );
  out.write("\", \"");
  out.print( "/webapp/wcs/tools/servlet/CampaignInitiativeWhenAddDialogView?XMLFile=campaigns.WhenAddDialog" );
  out.write("\", true);\r\n}\r\n\r\nfunction deleteWhenChoice () {\r\n\tvar checkedWhenChoices = parent.getChecked();\r\n\tif (checkedWhenChoices.length > 0) {\r\n\t\tif (confirmDialog(\"");
  out.print( UIUtil.toJavaScript((String)rb.get("whenListDeleteConfirmation")) );
  // Deletion runs only after the user confirms, and only when at least one row is checked.
  out.write("\")) {\r\n\t\t\tif (parent.parent.get) {\r\n\t\t\t\tvar o = parent.parent.get(\"");
  out.print( "initiative" );
  out.write("\", null);\r\n\t\t\t\tif (o != null) {\r\n\t\t\t\t\t// get the saved when choices from the initiative databean\r\n\t\t\t\t\tvar whenChoices = o.");
  out.print( "whenChoices" );
  // Rows are matched by index, because each row's checkbox is created with addDlistCheck(i). For
  // example, with four choices and rows 1 and 3 checked, only choices 0 and 2 are kept.
  out.write(";\r\n\r\n\t\t\t\t\t// create a new when choices array which will store the remaining (non-deleted) when choices\r\n\t\t\t\t\tvar newWhenChoices = new Array();\r\n\r\n\t\t\t\t\t// loop through all the when choices...\r\n\t\t\t\t\t// if a choice is not marked for deletion, store it in the new array, otherwise skip.\r\n\t\t\t\t\tfor (i=0; i<whenChoices.length; i++) {\r\n\t\t\t\t\t\tvar doDelete = false;\r\n\t\t\t\t\t\tfor (j=0; j<checkedWhenChoices.length; j++) {\r\n\t\t\t\t\t\t\tif (checkedWhenChoices[j] == i) {\r\n\t\t\t\t\t\t\t\t// the when choice checkbox \"name\" was found in the checked array, set delete flag\r\n\t\t\t\t\t\t\t\tdoDelete = true;\r\n\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t// if this when choice is not to be deleted, copy it to the new array\r\n\t\t\t\t\t\tif (!doDelete) {\r\n\t\t\t\t\t\t\tnewWhenChoices[newWhenChoices.length] = new Object();\r\n\t\t\t\t\t\t\tnewWhenChoices[newWhenChoices.length-1] = whenChoices[i];\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\to.");
  out.print( "whenChoices" );
  // After the filtered array replaces whenChoices, the initiative is saved and the parent frame
  // reloaded, so the table is rebuilt from the saved data. loadPanelData restores saved tab states
  // once and then clears them from the top window.
  out.write(" = newWhenChoices;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t// reload page now that the when choice have been deleted\r\n\t\t\tsavePanelData();\r\n\t\t\tparent.location.reload();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction loadPanelData () {\r\n\t// load the button frame\r\n\tparent.loadFrames();\r\n\r\n\t// initialize states of the tabs\r\n\tif (top.getData(\"initiativePageArray\") != null) {\r\n\t\tparent.parent.pageArray = top.getData(\"initiativePageArray\");\r\n\t\tparent.parent.TABS.location.reload();\r\n\t\ttop.saveData(null, \"initiativePageArray\");\r\n\t}\r\n\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction savePanelData () {\r\n\ttop.saveModel(parent.parent.model);\r\n\ttop.saveData(parent.parent.get(\"");
  out.print( "initiative" );
  out.write("\"), \"");
  out.print( "initiative" );
  out.write("\");\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content_list\">\r\n\r\n<H1>");
  out.print(rb.get("whenListPrompt") );
  out.write("</H1>\r\n\r\n<FORM NAME=\"whenForm\">\r\n");
  // The check column and three headings (behaviour, type, value) must line up with the check box
  // and three addDlistColumn calls made for each row below.
  out.print( comm.startDlistTable((String)rb.get("whenListSummary")) );
  out.write("\r\n");
  out.print( comm.startDlistRowHeading() );
  out.write("\r\n");
  out.print( comm.addDlistCheckHeading() );
  out.write("\r\n\r\n");
  out.print( comm.addDlistColumnHeading((String)rb.get("whenListCustomerBehaviour"), null, false) );
  out.write("\r\n");
  out.print( comm.addDlistColumnHeading((String)rb.get("whenListType"), null, false) );
  out.write("\r\n");
  out.print( comm.addDlistColumnHeading((String)rb.get("whenListValue"), null, false) );
  out.write("\r\n\r\n");
  out.print( comm.endDlistRow() );
  // Rows are written on the client while the page loads. j toggles between 0 and 1, so rows
  // alternate between list_row1 and list_row2.
  out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar j = 0;\r\nvar initiativedatabean = parent.parent.get(\"");
  out.print( "initiative" );
  out.write("\", null);\r\nvar whenChoices = initiativedatabean.");
  out.print( "whenChoices" );
  out.write(";\r\nvar numberOfWhenChoices = whenChoices.length;\r\nvar defaultCurrency = initiativedatabean.currency;\r\nvar defaultLanguageId = initiativedatabean.languageId;\r\n\r\nfor (var i=0; i<numberOfWhenChoices; i++) {\r\n\tvar whenChoice = whenChoices[i];\r\n\r\n\tif (j == 0) {\r\n\t\tdocument.writeln('<TR CLASS=\"list_row1\">');\r\n\t\tj = 1;\r\n\t}\r\n\telse {\r\n\t\tdocument.writeln('<TR CLASS=\"list_row2\">');\r\n\t\tj = 0;\r\n\t}\r\n\r\n\taddDlistCheck(i);\r\n\taddDlistColumn(getWhenText(whenChoice.action), \"none\");\r\n\taddDlistColumn(getWhenTypeText(whenChoice.type), \"none\");\r\n\tvar value1 = whenChoice.value1;\r\n\tvar value2 = whenChoice.value2;\r\n\tif (whenChoice.type == \"");
  out.print( "Price" );
  // A Price choice has value1 formatted as currency, using the initiative's currency and this
  // page's language id.
  out.write("\") {\r\n\t\tvalue1 = parent.parent.numberToCurrency(whenChoice.value1, defaultCurrency, \"");
  out.print(fLanguageId );
  out.write("\");\r\n\t}\r\n\tif (whenChoice.type == \"");
  out.print( "Sku" );
  // A Sku row shows value2 followed by value1 in parentheses. Other types show value1, a space,
  // then value2. Both forms go through replaceSpecialChars.
  out.write("\") {\r\n\t\taddDlistColumn(replaceSpecialChars(value2 + \" (\" + value1 + \")\"), \"none\");\r\n\t}\r\n\telse {\r\n\t\taddDlistColumn(replaceSpecialChars(value1 + \" \" + whenChoice.value2), \"none\");\r\n\t}\r\n\r\n\tdocument.writeln(\"</TR>\");\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</TABLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nif (numberOfWhenChoices == 0) {\r\n\tdocument.writeln('<br>');\r\n\tdocument.writeln('");
  // When there are no choices, the localized empty-list message replaces the rows.
  out.print( UIUtil.toJavaScript((String)rb.get("whenListEmpty")) );
  // The row count goes to the parent frame through setResultssize, together with the button frame
  // setup.
  out.write("');\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nparent.afterLoads();\r\nparent.setResultssize(numberOfWhenChoices);\r\nparent.setButtonPos(\"0px\", \"42px\");\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // Buffered output is discarded before error handling, so a partly written page is not sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null only if the failure came before getPageContext returned; in that case
      // the exception is not forwarded.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagPool.empty()) ((javax.servlet.jsp.tagext.Tag)_jspx_tagPool.pop()).release();
      // Returns the page context to the factory that created it. This runs after every request,
      // including the early return when there is no CommandContext.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
