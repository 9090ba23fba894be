/*
 * Renders the category list page: an HTML table with one checkbox row per product category,
 * showing its name, description, search space status and whether an explorer and a comparer are
 * defined, plus the browser script behind the list's buttons. _jspService runs it all in one pass.
 * It reads the locale from the CommandContext request attribute, builds the stylesheet link into
 * the static fHeader, loads the localized text table and fills a PACategoryListDataBean. It then
 * writes the script, the table rows and a message when the list is empty. Each row's checkbox
 * value is a semicolon-separated record that the script splits by position, so the server-side
 * order and the script indexes must match.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.metaphor.beans.PACategoryListDataBean;
import com.ibm.commerce.pa.tools.metaphor.containers.PACategoryDataContainer;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _PACategoryList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
	
	/**
	 * Stylesheet link tag, rebuilt from the locale on each request before the page head prints it.
	 * Being static, it is shared by all requests, and it keeps the last value set if the locale
	 * lookup throws.
	 */
	static String fHeader = "";

//Java utility function to access the NLS properties file...
	private String getNLString(Hashtable panelHashtable, String name)
	{
		String retString = "";
		try {
			retString = UIUtil.toJavaScript((String)panelHashtable.get(name));
		} catch (Exception e) {
			// The string is discarded, so the exception is dropped with no log and the method
			// falls through to return "".
			e.toString();
		}

		return retString;
	}

	/**
	 * Casts the value to String and HTML-escapes it. A non-String argument raises
	 * ClassCastException, which is caught, and the result is then "".
	 */
	private String toHTML(Object param)
	{
		String retString = "";
		try {
			retString = com.ibm.commerce.tools.util.UIUtil.toHTML((String)param);
		} catch (Exception e) {
			e.toString();
		}

		return retString;
	}
  /**
   * Static, so it is shared by every instance of the class; together with the check in _jspService
   * it lets _jspx_init run once.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Builds the whole response in one pass. Any Throwable is passed to the page context's error
   * handling, and the page context is always released in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Any tag handler pushed here is popped and released in the finally block, even when rendering
    // fails.
    Stack _jspxTagObjects = new Stack();


    try {
      // Double-checked test: the unsynchronized read skips the lock once init is done, and the
      // second read under the lock stops two first requests from both running init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // A later call in this method sets the content type again with charset UTF-8.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no HTTP session, an 8192-byte output buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      // The return values of these two calls are not used.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // A comment block and a doctype declaration are written verbatim, and the same pair is
      // written again right after.
      out.write("<!-- ==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*Licensed Materials - Property of Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2002\r\n");
      out.write("//*     All rights reserved.\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------\r\n");
      out.write("-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// Stays null if the lookup below throws. The later get calls on it then throw
	// NullPointerException, which reaches the outer catch and the page error handling.
	Hashtable panelHashtable = null;
	try {
		// If the attribute is missing, the NullPointerException is caught below, and fHeader keeps
		// whatever an earlier request stored.
		CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";
		panelHashtable = (Hashtable)ResourceDirectory.lookup("productAdvisor.productAdvisorRB", cmdContext.getLocale());
	} catch (Exception e) {
		e.printStackTrace();
	}

      out.write("\r\n\r\n");

	int i = 0;
	int count = 0;
	PACategoryListDataBean categoryListDataBean = new PACategoryListDataBean();

	// Fills the bean from the request; its category list, store id and language id are read only
	// after this call.
	DataBeanManager.activate(categoryListDataBean, request);

	PACategoryDataContainer[] container = categoryListDataBean.getPACategoryDataList();

	// A null list counts as empty: the row loop is skipped and the "no search spaces" message is
	// shown.
	if (container != null)
		count = container.length;

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
 out.print(fHeader); 
      out.write("\r\n<TITLE>");
      out.print( panelHashtable.get("categoryListTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- hide script from old browsers -->\r\n\r\n");
      out.write("function isButtonDisabled(b) {\r\n    if (b.className =='disabled' &&\t");
      // disableButton leaves the button clickable (disabled=false) and only marks its class and
      // id, so every action function calls isButtonDisabled first. myRefreshButtons reads the
      // first checked row by position: index 1 is explorer defined, 2 is comparer defined and 4 is
      // search space success. For "101;true;false;Shoes;true;NULL" it disables New Explore and
      // Remove/Change Compare, and leaves Summary enabled because one of the two is true.
      out.write("b.id == 'disabled')\r\n\treturn true;\r\n    return false;\r\n}\r\n\r\n// code for disbling the button\r\nfunction disableButton(b) {\r\n\tif (defined(b)) {\r\n\t\tb.disabled=false;\r\n\t\tb.className='disabled';\r\n\t\tb.id='disabled';\r\n\t}\r\n}\r\n\r\n\r\n//my refresh buttons\r\nfunction myRefreshButtons(){\r\n\tparent.refreshButtons();\r\n\tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar isPE = params[1];\r\n\tvar isPC = params[2];\r\n\tvar isSS = params[4];\r\n\tif(isSS == \"false\")\r\n\t{\r\n\t\tdisableButton(parent.buttons.buttonForm.paListRemoveExploreButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListChangeExploreButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListNewExploreButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListRemoveCompareButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListChangeCompareButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListNewCompareButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListMetaphorSummaryButtonButton);\r\n\t}\r\n\tif(isPE == \"false\"){\r\n\t\tdisableButton(parent.buttons.buttonForm.paListRemoveExploreButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListChangeExploreButtonButton);\r\n\t}\r\n\telse{\r\n\t\tdisableButton(parent.buttons.buttonForm.paListNewExploreButtonButton);\r\n\t}\r\n\tif(isPC == \"false\"){\r\n\t\tdisableButton(parent.buttons.buttonForm.paListRemoveCompareButtonButton);\r\n\t\tdisableButton(parent.buttons.buttonForm.paListChangeCompareButtonButton);\r\n\t}\r\n\telse{\r\n\t\tdisableButton(parent.buttons.buttonForm.paListNewCompareButtonButton);\r\n\t}\r\n\tif(isPE == \"false\" && isPC == \"false\"){\r\n\t\tdisableButton(parent.buttons.buttonForm.paListMetaphorSummaryButtonButton);\r\n\t}\r\n}\r\n\r\n\r\nfunction forwardToCreateSS()\r\n{\r\n    var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.CreateSearchSpace\"+\"&storeId=\"+\"");
      // Store and language ids are printed into the script as parts of the dialog URL.
      out.print(categoryListDataBean.getStoreId().toString());
      out.write("\"+\"&languageId=\"+\"");
      out.print( categoryListDataBean.getLanguageId().toString() );
      out.write("\";\r\n\r\n    if (top.setContent)     {\r\n      top.setContent(\"");
      out.print( UIUtil.toJavaScript((String)panelHashtable.get("msgSearchSpace")) );
      // refreshPage clicks each checked row checkbox, skipping the select-all one, so the parent's
      // selection state is cleared before the list reloads sorted by name. forwardToPE takes the
      // row record from its argument or else from the first checked row. It stores index 3 as the
      // category name and index 5 as the catalog id unless that is the literal 'NULL'.
      out.write("\", url, true);\r\n    }    else     {\r\n\tparent.location.replace(url);\r\n    }\r\n\r\n}\r\n\r\n\r\nfunction refreshPage() {\r\n\tvar checkLength = document.categoryListForm.elements.length;\r\n\tfor (var i=0; i<checkLength; i++) {\r\n\t    var e = document.categoryListForm.elements[i];\r\n\t    if (e.type == 'checkbox') {\r\n     \t\tif (e.name != 'select_deselect' && e.checked) {\r\n\t\t\tdocument.categoryListForm.elements[i].click();\r\n     \t\t}\r\n    \t   }\r\n\t}\r\n\tparent.basefrm.location.replace('/webapp/wcs/tools/servlet/PACategoryListView?orderby=name');\r\n}\r\n\r\n\r\nfunction forwardToPE()\r\n{\r\nvar data = -1;\r\nif (arguments.length > 0){\r\n    data = arguments[0];\r\n}  else   {\r\n    var checked = parent.getChecked();\r\n    if (checked.length > 0) {\r\n      data = checked[0];\r\n    }\r\n}\r\nvar params = data.split(';');\r\nvar categoryId = params[0];\r\nvar peFeatureExists = params[1];\r\nvar catName = params[3];\t\r\ntop.put(\"categoryName\",catName);\r\nvar catalogId = params[5];\r\nif(catalogId != 'NULL'){\r\n\ttop.put(\"catalogId\",catalogId);\r\n}\r\n\r\nif (categoryId != -1 || categoryId != \"\")\r\n{\r\n    var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.ProductExplorerDialog\" + \"&");
      // Prints the literal request parameter name into the URL being built.
      out.print( "categoryId" );
      out.write("=\" + categoryId + \"&fromPACat=1\"+\"&featureExists=\"+peFeatureExists+\"&storeId=\"+\"");
      out.print(categoryListDataBean.getStoreId().toString());
      out.write("\"+\"&languageId=\"+\"");
      out.print( categoryListDataBean.getLanguageId().toString() );
      out.write("\";\r\n\r\n    if (top.setContent)     {\r\n      top.setContent(catName + \" - ");
      out.print( UIUtil.toJavaScript((String)panelHashtable.get("msgProductExplorer")) );
      // forwardToPC mirrors forwardToPE, but reads index 2 for the feature flag and opens the
      // comparer dialog.
      out.write("\", url, true);\r\n    }    else     {\r\n\tparent.location.replace(url);\r\n    }\r\n}\r\n}\r\n\r\nfunction forwardToPC()\r\n{\r\nvar data = -1;\r\nif (arguments.length > 0){\r\n    data = arguments[0];\r\n}  else   {\r\n    var checked = parent.getChecked();\r\n    if (checked.length > 0) {\r\n      data = checked[0];\r\n    }\r\n}\r\nvar params = data.split(';');\r\nvar categoryId = params[0];\r\nvar pcFeatureExists = params[2];\r\nvar catName = params[3];\t\r\ntop.put(\"categoryName\",catName);\r\nvar catalogId = params[5];\r\nif(catalogId != 'NULL'){\r\n\ttop.put(\"catalogId\",catalogId);\r\n}\r\n\r\nif (categoryId != -1 || categoryId != \"\")\r\n{\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.ProductComparerDialog\" + \"&");
      out.print( "categoryId" );
      out.write("=\" + categoryId + \"&fromPACat=1\"+\"&featureExists=\"+pcFeatureExists+\"&storeId=\"+\"");
      out.print(categoryListDataBean.getStoreId().toString());
      out.write("\"+\"&languageId=\"+\"");
      out.print( categoryListDataBean.getLanguageId().toString() );
      out.write("\";\r\n    if (top.setContent)     {\r\n      top.setContent(catName + \" - ");
      out.print( UIUtil.toJavaScript((String)panelHashtable.get("msgProductComparer")) );
      // The new/change wrappers return early when their button is marked disabled. metaphorSummary
      // passes only the category id in its URL; the name and catalog id go through top.put.
      out.write("\", url, true);\r\n    }    else     {\r\n\tparent.location.replace(url);\r\n    }\r\n}\r\n}\r\n\r\nfunction newPEMetaphor()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.paListNewExploreButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\r\nforwardToPE();\r\n}\r\n\r\nfunction changePEMetaphor()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.paListChangeExploreButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\r\nforwardToPE();\r\n}\r\n\r\n\r\nfunction newPCMetaphor()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.paListNewCompareButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\r\nforwardToPC();\r\n}\r\n\r\nfunction changePCMetaphor()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.paListChangeCompareButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\r\nforwardToPC();\r\n}\r\n\r\n\r\n\r\nfunction metaphorSummary()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.paListMetaphorSummaryButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar categoryId = params[0];\r\n\tvar catName = params[3];\r\n\tvar catalogId = params[5];\r\n\tif(catalogId != 'NULL'){\r\n\t\ttop.put(\"catalogId\",catalogId);\r\n\t}\r\n\ttop.put(\"categoryName\",catName);\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.PASummaryDialog&categoryId=\"+categoryId;\r\n\tif(top.setContent){\r\n\t\ttop.setContent(catName+\" - ");
      out.print( UIUtil.toJavaScript((String)panelHashtable.get("msgPASummary")) );
      out.write("\",url,true);\r\n\t} else {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\n\r\n//delete metaphor\r\nfunction deletePEMetaphor()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.paListRemoveExploreButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar selected = confirmDialog(\"");
      // Escaped for a JavaScript string because it is written inside the quotes of the
      // confirmDialog call.
      out.print( getNLString(panelHashtable,"msgdeleteMetaphorConfirmation") );
      // Sends the delete command with deletePE "true" and deletePC "false", so only the explorer
      // definition of the checked category is removed.
      out.write("\");\r\n\tif(selected){\r\n\t\tvar checked = parent.getChecked().toString();\r\n\t\tvar params = checked.split(';');\r\n\t\tvar categoryId = params[0];\r\n\t\tvar p = new Object();\r\n\t\tp['categoryId']=categoryId;\r\n\t\tp['deletePE']=\"true\";\r\n\t\tp['deletePC']=\"false\";\r\n\t\ttop.showContent('/webapp/wcs/tools/servlet/MetaphorDeleteCmd',p);\r\n\t}\r\n}\r\n\r\n\r\nfunction deletePCMetaphor()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.paListRemoveCompareButtonButton)){\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar selected = confirmDialog(\"");
      out.print( getNLString(panelHashtable,"msgdeleteMetaphorConfirmation") );
      // The PC delete variant flips the two flags. onLoad tells the parent frame and the
      // grandparent frame, where each defines setContentFrameLoaded, that the content has loaded.
      out.write("\");\r\n\tif(selected){\r\n\t\tvar checked = parent.getChecked().toString();\r\n\t\tvar params = checked.split(';');\r\n\t\tvar categoryId = params[0];\r\n\t\tvar p = new Object();\r\n\t\tp['categoryId']=categoryId;\r\n\t\tp['deletePE']=\"false\";\r\n\t\tp['deletePC']=\"true\";\r\n\t\ttop.showContent('/webapp/wcs/tools/servlet/MetaphorDeleteCmd',p);\r\n\t}\r\n}\r\n\r\n\r\nfunction onLoad()\r\n{\r\n  parent.loadFrames();\r\n");
      out.write("if (parent.setContentFrameLoaded) {\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\nif (parent.parent.setContentFrameLoaded) {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n}\r\n");
      out.write("}\r\n\r\n// -->\r\n</script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n\r\n");

 // The orderby value marks which column heading shows as sorted. With no parameter it is null and
 // no heading is marked.
 String orderString = null;
 orderString = request.getParameter("orderby");
 // alternates between 1 and 2 for the row style
 int rowColor = 1;

      out.write("\r\n\r\n<FORM NAME=\"categoryListForm\">\r\n\r\n\r\n");
      out.print( comm.startDlistTable((String)panelHashtable.get("categoryListSummary")));
      out.write("\r\n");
      out.print( comm.startDlistRowHeading());
      out.write("\r\n");
      // The select-all checkbox toggles every row through the parent frame and then recomputes
      // button states.
      out.print( comm.addDlistCheckHeading(true, "parent.selectDeselectAll();myRefreshButtons()"));
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)panelHashtable.get("categoryNameColumn"),"name","name".equals(orderString)) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)panelHashtable.get("categoryDescColumn"),"description","description".equals(orderString)) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)panelHashtable.get("ssCreateStatusColumn"),"ssCreateStatus","ssCreateStatus".equals(orderString)) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)panelHashtable.get("peDefinedColumn"),"productExplorerDefined","productExplorerDefined".equals(orderString)) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)panelHashtable.get("pcDefinedColumn"),"productComparerDefined","productComparerDefined".equals(orderString)) );
      out.write("\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n");

	PACategoryDataContainer aContainer = null;

	String peFeatureExists = "true";
	for (i = 0; i < count; i++) {
		aContainer = container[i];

      out.write("\r\n");
      out.print( comm.startDlistRow(rowColor));
      out.write("\r\n");
      // Field order here (id, explorer flag, comparer flag, name, search space success, catalog
      // id) is the order the script indexes after split(';'); adding or reordering a field needs
      // matching changes there. A name containing ';' would shift every later index.
      out.print( comm.addDlistCheck(aContainer.getCategoryId().toString()+ ';'+ aContainer.getPEDefinedAsString()+ ';'+ aContainer.getPCDefinedAsString()
									+ ';'+ aContainer.getCategoryName()+ ';' + aContainer.isSSCreateSuccess()+ ';' + aContainer.getCatalogId(), "parent.setChecked();myRefreshButtons()"));
      out.write("\r\n");
      // Name and description are HTML-escaped before going into table cells.
      out.print( comm.addDlistColumn(UIUtil.toHTML(aContainer.getCategoryName()), "none") );
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(aContainer.getShortDescription()), "none") );
      out.write("\r\n");
      // The search space status value is itself used as a key into the localized text table, so
      // each possible status needs an entry there.
      out.print( comm.addDlistColumn(UIUtil.toHTML((String)panelHashtable.get(aContainer.getSSCreateStatus())), "none") );
      out.write("\r\n");
      out.print( comm.addDlistColumn( aContainer.isPEDefined() ? UIUtil.toHTML( (String)panelHashtable.get("metaphorExist")) : UIUtil.toHTML( (String)panelHashtable.get("metaphorDoesNotExist")), "none") );
      out.write("\r\n");
      out.print( comm.addDlistColumn( aContainer.isPCDefined() ? UIUtil.toHTML( (String)panelHashtable.get("metaphorExist")) : UIUtil.toHTML( (String)panelHashtable.get("metaphorDoesNotExist")), "none") );
      out.write("\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n");

      // Toggles between styles 1 and 2 so adjacent rows alternate, e.g. rows 0, 1, 2 get 1, 2, 1.
      if (rowColor == 1) {
		rowColor = 2;
      } else {
		rowColor = 1;
      }
   }

      out.write("\r\n");
      out.print( comm.endDlistTable());
      out.write("\r\n\r\n");

	// Shown below the still-rendered, empty table with its headings.
	if (count == 0) {

      out.write("\r\n<P><P>\r\n");
      out.print( panelHashtable.get("noSearchSpaces") );
      out.write("\r\n");

	}

      // Runs after the form exists, so the parent's afterLoads and selectDeselectAll see the rows.
      // selectDeselectAll is skipped while the button frame's form is not loaded.
      out.write("\r\n</FORM>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nif(parent.buttons.buttonForm != null)\r\n{\r\nparent.selectDeselectAll();\r\n}\r\n//-->\r\n</script>\r\n\r\n</BODY>\r\n</HTML>");
    } catch (Throwable t) {
      // Clears output still held in the buffer so the error page does not follow a partial list;
      // content already flushed cannot be cleared.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspxTagObjects.empty()) {
        ((Tag) _jspxTagObjects.pop()).release();
      }
      // Returns the page context to the factory only if the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
