/*
 * Renders a paged category-picker page that lists catalog categories for the caller's store and
 * language and lets the user choose exactly one. It reads the request's command context, sort
 * column and index window, queries categories through a search bean activated against the request,
 * and writes HTML plus inline JavaScript. The emitted script keeps the running selection in a
 * shared "currentArray" held by the top frame, so choices survive paging. The selection is finally
 * returned to the caller under "findCategoryResult". Any exception clears buffered output and goes
 * to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CatalogSearchDataBean;
import com.ibm.commerce.tools.campaigns.CatalogSearchListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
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

public class _CategoryList extends HttpJspBase {
	/**
	 * Shared by every instance of this class, so the first request in any instance marks
	 * initialization done for all of them.
	 */
	static private boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		Stack _jspx_vec = new Stack();
		try {
			// The flag is checked again inside the lock so two first requests cannot both run the
			// init step.
			if (_jspx_inited == false) {
				synchronized (this) {
					if (_jspx_inited == false) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments mean no error page URL, a session is required, an 8192-byte output buffer
			// and automatic flushing.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");
			out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// Everything below needs this context for locale, store and language; without it the
			// method returns with only the text already written.
			CommandContext cmdcontext = (CommandContext) request.getAttribute("CommandContext");
			if (cmdcontext == null) {
				System.out.println("commandContext is null");
				return;
			}
			// Localized strings for the page's titles, headings and messages come from this table.
			Hashtable resprop = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", cmdcontext.getLocale());
			if (resprop == null)
				System.out.println("Campaigns resouces bundle is null");
			// Markup emitted into HEAD that turns off caching and links the stylesheet chosen for
			// the user's locale.
			String header = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"
					+ "<LINK rel='stylesheet' href='"
					+ UIUtil.getCSSFile(cmdcontext.getLocale())
					+ "'>";
			String title = "campaigns.";
			out.write("\r\n");
			out.write("\r\n\r\n");
			Locale locale = cmdcontext.getLocale();
			String orderby = request.getParameter("orderby");
			// Only the two sortable column keys are accepted; any other value, including a missing
			// parameter, becomes null, which also leaves both headings below unmarked as the
			// active sort.
			if (!"CATGRPDESC.NAME".equals(orderby) && !"CATGRPDESC.SHORTDESCRIPTION".equals(orderby))
				orderby = null;
			// A missing or non-numeric startindex or listsize throws NumberFormatException, which
			// the catch block hands to the page's error handling.
			int startIndex = Integer.parseInt(request.getParameter("startindex"));
			int listSize = Integer.parseInt(request.getParameter("listsize"));
			// Exclusive end of the window, for example startindex 20 and listsize 10 give 30.
			int endIndex = startIndex + listSize;
			CatalogSearchListDataBean catalogs = new CatalogSearchListDataBean();
			catalogs.setStoreId(cmdcontext.getStoreId().toString());
			catalogs.setLanguageId(cmdcontext.getLanguageId().toString());
			catalogs.setSearchType("CATGROUP");
			// The bean takes its index bounds as strings, hence the concatenation with an empty
			// string.
			catalogs.setIndexBegin(startIndex + "");
			catalogs.setIndexEnd(endIndex + "");
			catalogs.setOrderby(orderby);
			// Activation fills the bean from the request before its list and result size are read.
			DataBeanManager.activate(catalogs, request);
			CatalogSearchDataBean[] cats = catalogs.getCatalogList();
			int resultsSize = catalogs.getResultSetSize();
			// row style selector, alternates between 1 and 2
			int rowselect = 1;
			int numberPages = 0;
			// Integer division that truncates, for example 25 results with listsize 10 give 2; a
			// listsize of 0 throws ArithmeticException.
			numberPages = resultsSize / listSize;
			// Clamps the window end to the result count, for example 30 becomes 25 when 25
			// categories matched.
			if (endIndex > resultsSize)
				endIndex = resultsSize;
			out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
			out.print(header);
			out.write("\r\n<TITLE>");
			out.print(resprop.get("CategoryListDialogTitle"));
			// The script's performAdd accepts exactly one selected category, sends it back, clears
			// the saved selection and returns to the caller; performUpdate adds or removes entries
			// as boxes are clicked, compacts nulls out and saves the array to the top frame after
			// each click.
			out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar currentArray = top.getData(\"currentArray\", null);\r\nvar resultContainer = new Array();\r\nvar resultIndex = 0;\r\n\r\nif (currentArray == null) {\r\n\tcurrentArray = new Array();\r\n}\r\n\r\nfunction performAdd () {\r\n\t// put the category's into an array in the model and set a flag\r\n\tvar categoryArray = new Array();\r\n\r\n\t// check if the number of selected categories exceeds allowed result limit\r\n\tif (currentArray.length == 0) {\r\n\t\talertDialog(\"");
			// Each message is escaped for use inside the double-quoted JavaScript string it is
			// written into.
			out.print(UIUtil.toJavaScript((String) resprop.get("pleaseSelectOneCategory")));
			out.write("\");\r\n\t\treturn;\r\n\t}\r\n\telse if (currentArray.length > 1) {\r\n\t\talertDialog(\"");
			out.print(UIUtil.toJavaScript((String) resprop.get("pleaseSelectAtMostOneCategory")));
			out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\tcategoryArray = currentArray;\r\n\ttop.sendBackData(categoryArray, \"findCategoryResult\");\r\n\ttop.saveData(null, \"currentArray\");\r\n\r\n\t// go back to the finder's caller!\r\n\ttop.goBack();\r\n}\r\n\r\n// called when a checkbox is clicked\r\nfunction performUpdate (isAll, checkObject) {\r\n\tvar newIndex;\r\n\tvar resultFound = false;\r\n\r\n\tif (isAll) {\r\n\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\tfor (var j=0; j<currentArray.length; j++) {\r\n\t\t\t\t// case 1: if deselect and current entry found, remove current entry\r\n\t\t\t\t// case 2: if select and current entry found, do nothing\r\n\t\t\t\tif (currentArray[j] != null) {\r\n\t\t\t\t\tif (resultContainer[i].categoryId == currentArray[j].categoryId) {\r\n\t\t\t\t\t\tresultFound = true;\r\n\t\t\t\t\t\tif (!checkObject.checked) {\r\n\t\t\t\t\t\t\tcurrentArray[j] = null;\r\n\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t// case 3: if select and current entry not found, add current entry\r\n\t\t\t// case 4: if deselect and current entry not found, do nothing\r\n\t\t\tif (!resultFound) {\r\n\t\t\t\tif (checkObject.checked) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tresultFound = false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tif (checkObject.checked) {\r\n\t\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\t\tif (resultContainer[i].categoryId == checkObject.name) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\t\t\tif (currentArray[i].categoryId == checkObject.name) {\r\n\t\t\t\t\tcurrentArray[i] = null;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tvar tempArray = new Array();\r\n\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\tif (currentArray[i] != null) {\r\n\t\t\ttempArray[tempArray.length] = currentArray[i];\r\n\t\t}\r\n\t}\r\n\tcurrentArray = tempArray;\r\n\r\n\ttop.saveData(currentArray, \"currentArray\");\r\n}\r\n\r\nfunction performCancel () {\r\n\t// let's go back\r\n\ttop.goBack();\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
			// The result count becomes a constant in the emitted getResultsSize function, which
			// the closing script passes to the parent frame.
			out.print(resultsSize);
			out.write(";\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad();\" class=\"content_list\">\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n");
			// Emits one script object per category into resultContainer; performUpdate matches
			// these by categoryId when boxes are ticked.
			for (int i = 0; i < cats.length; i++) {
				out.write("\r\nresultContainer[resultIndex] = new Object();\r\nresultContainer[resultIndex].catalogId = \"");
				// Id fields are printed without escaping, while the identifier and name fields go
				// through toJavaScript.
				out.print(cats[i].getCatalogId());
				out.write("\";\r\nresultContainer[resultIndex].catalogIdentifier = \"");
				out.print(UIUtil.toJavaScript(cats[i].getCatalogIdentifier()));
				out.write("\";\r\nresultContainer[resultIndex].catalogMemberId = \"");
				out.print(cats[i].getCatalogMemberId());
				out.write("\";\r\nresultContainer[resultIndex].categoryId = \"");
				out.print(cats[i].getId());
				out.write("\";\r\nresultContainer[resultIndex].categoryIdentifier = \"");
				out.print(UIUtil.toJavaScript(cats[i].getIdentifier()));
				out.write("\";\r\nresultContainer[resultIndex].categoryMemberId = \"");
				out.print(cats[i].getMemberId());
				out.write("\";\r\nresultContainer[resultIndex].categoryName = \"");
				out.print(UIUtil.toJavaScript(cats[i].getName()));
				out.write("\";\r\nresultContainer[resultIndex].isTopCategory = \"N\";\r\n");
				// A parent name that is the empty string marks a top-level category; a null parent
				// name leaves the default "N".
				if (cats[i].getParentName() != null && cats[i].getParentName().equals("")) {
					out.write("\r\nresultContainer[resultIndex].isTopCategory = \"Y\";\r\n");
				}
				out.write("\r\nresultIndex++;\r\n");
			}
			out.write("\r\n//-->\r\n</script>\r\n\r\n");
			// The control panel gets the page count and the result count computed above.
			out.print(comm.addControlPanel("campaigns.CategoryList", numberPages, resultsSize, locale));
			out.write("\r\n<form name=\"categoryListForm\">\r\n");
			out.print(comm.startDlistTable((String) resprop.get("CategoryListDialogSummary")));
			out.write("\r\n");
			out.print(comm.startDlistRowHeading());
			out.write("\r\n");
			// The select-all box both toggles every row and passes itself to performUpdate so the
			// whole page is added or removed at once.
			out.print(comm.addDlistCheckHeading(true, "parent.selectDeselectAll();performUpdate(true, this);"));
			out.write("\r\n");
			// The third argument flags the heading of the active sort column so it can be shown as
			// sorted.
			out.print(comm.addDlistColumnHeading((String) resprop.get("CategoryListDialogCategoryName"), "CATGRPDESC.NAME", "CATGRPDESC.NAME".equals(orderby)));
			out.write("\r\n");
			out.print(comm.addDlistColumnHeading((String) resprop.get("CategoryListDialogCategoryShort"), "CATGRPDESC.SHORTDESCRIPTION", "CATGRPDESC.SHORTDESCRIPTION".equals(orderby)));
			out.write("\r\n");
			// The parent column gets no sort key, so it is never marked as the sort column.
			out.print(comm.addDlistColumnHeading((String) resprop.get("CategoryListDialogParentCategory"), null, false));
			out.write("\r\n");
			out.print(comm.endDlistRow());
			out.write("\r\n");
			for (int i = 0; i < cats.length; i++) {
				out.write("\r\n");
				out.print(comm.startDlistRow(rowselect));
				out.write("\r\n");
				// The checkbox name is the category id, which performUpdate compares with
				// categoryId when a single box changes.
				out.print(comm.addDlistCheck(cats[i].getId(), "parent.setChecked();performUpdate(false, this);", cats[i].getName()));
				out.write("\r\n");
				// Names and descriptions are HTML-escaped before being placed in table cells.
				out.print(comm.addDlistColumn(UIUtil.toHTML(cats[i].getName()), "none"));
				out.write("\r\n");
				out.print(comm.addDlistColumn(UIUtil.toHTML(cats[i].getShortDescription()), "none"));
				out.write("\r\n");
				String parent = cats[i].getParentName();
				// An empty parent name is shown as the localized top-level label, matching the
				// isTopCategory "Y" case above; a null parent is passed on unchanged.
				if (parent != null && parent.equals(""))
					parent = (String) resprop.get("CategoryListDialogTopLevelCategory");
				out.write("\r\n");
				out.print(comm.addDlistColumn(UIUtil.toHTML(parent), "none"));
				out.write("\r\n");
				out.print(comm.endDlistRow());
				out.write("\r\n");
				// Alternates the row style for each following row.
				if (rowselect == 1)
					rowselect = 2;
				else
					rowselect = 1;
			}
			out.write("\r\n");
			out.print(comm.endDlistTable());
			out.write("\r\n");
			// The empty-list message is keyed on the total result count, not on the length of the
			// fetched page.
			if (resultsSize == 0) {
				out.write("\r\n<P><P>\r\n");
				out.print(resprop.get("CategoryListDialogEmpty"));
				out.write("\r\n");
			}
			// Once the table is written, the closing script signals the parent frame that loading
			// finished and hands it the result count.
			out.write("\r\n</form>\r\n\r\n<script>\r\n<!---- hide script from old browsers\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>");
		} catch (Throwable t) {
			// Buffered but unsent output is discarded first so the error page does not follow
			// partial content.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			Tag t;
			// Releases any tag handlers left on the stack; this block also runs after the early
			// return for a missing command context.
			while (!_jspx_vec.empty()) {
				t = (Tag) _jspx_vec.pop();
				t.release();
			}
			// The page context is returned to the factory only if the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
