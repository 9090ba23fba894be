/*
 * Renders a page that shows the store's master catalog as a category tree. Clicking a category
 * highlights it, and double-clicking also calls okButton in the parent frame. _jspService reads
 * the command context and runs two SQL queries: one for top-level categories and one for
 * parent-child links. It gathers both into one map from parent id to a Vector of row Hashtables,
 * then writes the HTML head with its tree-handling JavaScript. It then calls handleCategory on a
 * root node named after the master catalog, which walks the map recursively and returns the nested
 * table markup as one string. Every entry goes into the map through addToHashtable, and the map is
 * complete before rendering starts.
 */
package org.apache.jsp;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.objects.CatalogDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * All request data reaches the helper methods as arguments; the only fields are static, so one
 * instance can serve concurrent requests without sharing per-request state.
 */
public class _ProductCategoryDetail extends HttpJspBase {

	static final String fHeader = "";

	// Renders the row for one category and, recursively, a nested table of its subcategories.
	private String handleCategory(String fCategory, Long fCategoryID, String fTMB, CommandContext commandContext, Hashtable fChildrenHashtable, Vector fChildren, Hashtable fNLSPro) {
		String buffer = fHeader;

		// A null or empty Vector means this id has no subcategories, so the node becomes a leaf
		// row with no toggle. Its connector image is picked by fTMB, for example linebottom.gif
		// for a last sibling.
		if (fChildren == null || fChildren.size() == 0) {
			buffer += "<TR"+ " TMB="+fTMB+ " HASCHILDREN=NO isOpen=false>\n" + 
					  "   <TD CLASS=jtree WIDTH=10>"+ "<img src=/wcs/images/tools/dtree/line"+fTMB+".gif border=0></TD>\n" + 
			 		  "   <TD CLASS=jtree"+ " ONCLICK=fcnOnClick(this) ONDBLCLICK=fcnOnDblClick(this) ID=c"+fCategoryID+" CATEGORY="+fCategoryID+">"+UIUtil.toHTML(fCategory)+"</TD>\n" + 
		 			  "</TR>\n";
		} else {
			// Parent nodes start expanded, with isOpen=true and the minus image. The image's
			// onclick passes fTMB so openClose can swap it to the plus image of the same position.
			// openClose toggles the row at rowIndex+1, so the children row appended right after
			// must directly follow this row in the same table.
			buffer += "<TR"+ " TMB="+fTMB+ " HASCHILDREN=YES isOpen=true>\n" + 
					  "   <TD CLASS=jtree WIDTH=10>"+ "<img src=/wcs/images/tools/dtree/minus"+fTMB+".gif ONCLICK=\"openClose(this, '"+fTMB+"')\" border=0></TD>\n" + 
					  "   <TD CLASS=jtree"+ " ONCLICK=fcnOnClick(this) ONDBLCLICK=fcnOnDblClick(this) ID=c"+fCategoryID+" CATEGORY="+fCategoryID+">"+UIUtil.toHTML(fCategory)+"</TD>\n" + 
		 			  "</TR>\n" + 
					  "<TR STYLE=\"display:block\">\n";
			// The left cell of the children row carries the vertical connector down beside the
			// nested table. A last sibling ("bottom") has nothing below it and gets a blank cell
			// instead; the root ("top") keeps the line.
			if (!fTMB.equals("bottom"))
				buffer += "   <TD CLASS=jtree WIDTH=10"+" background=/wcs/images/tools/dtree/linestraight.gif></TD>\n";
			else
				buffer += "   <TD CLASS=jtree WIDTH=10"+">&nbsp;</TD>\n";
			buffer += "<TD CLASS=jtree>\n" +
					  "<TABLE BORDER=0 CELLPADDING=0 CELLSPACING=0>\n";
			// Children are drawn in the order addToHashtable stored them, which is the order of
			// the query results.
			for (int i = 0; i < fChildren.size(); i++) {
				Hashtable hashtable = (Hashtable)fChildren.elementAt(i);
				// Map keys were built as new Long(value.toString()), so this lookup must build its
				// Long the same way. A null result means the child has no subcategories and is
				// drawn as a leaf.
				Vector subList = (Vector)fChildrenHashtable.get(new Long(hashtable.get("catgroup_id").toString()));
				String name = "";
				Long id = new Long(hashtable.get("catgroup_id").toString());
				// The name is looked up first in the command context's language, then in the
				// store's default language, and last taken from the localized
				// shippingCategoryNameNotAvailable text. Any exception from a lookup moves on to
				// the next choice.
				try {
					CatalogGroupDescriptionAccessBean catalogGroupDescBean = new CatalogGroupDescriptionAccessBean();
					catalogGroupDescBean.setInitKey_catalogGroupReferenceNumber(id.toString());
					catalogGroupDescBean.setInitKey_language_id(commandContext.getLanguageId().toString());
					catalogGroupDescBean.refreshCopyHelper();

					name = catalogGroupDescBean.getName();
				} catch (Exception e) {
					try {
						CatalogGroupDescriptionAccessBean catalogGroupDescBean = new CatalogGroupDescriptionAccessBean();
						catalogGroupDescBean.setInitKey_catalogGroupReferenceNumber(id.toString());
						catalogGroupDescBean.setInitKey_language_id(commandContext.getStore().getLanguageId());
						catalogGroupDescBean.refreshCopyHelper();
						
						name = catalogGroupDescBean.getName();
					} catch (Exception ex) {
						// This fallback text is escaped with toJavaScript here and then escaped
						// again with toHTML when the recursive call writes it into the cell.
						name = UIUtil.toJavaScript((String)fNLSPro.get("shippingCategoryNameNotAvailable"));
					}
				}
				// Only the last child gets "bottom", which ends the connector line. With three
				// children, indexes 0 and 1 get "middle" and index 2 gets "bottom".
				if (i == fChildren.size()-1)
					buffer += handleCategory(name, new Long(hashtable.get("catgroup_id").toString()), "bottom", commandContext, fChildrenHashtable, subList, fNLSPro);
				else
					buffer += handleCategory(name, new Long(hashtable.get("catgroup_id").toString()), "middle", commandContext, fChildrenHashtable, subList, fNLSPro);
			}
			// Closes the nested table, its cell and the children row opened above, so every parent
			// node emits balanced markup.
			buffer += "</TABLE>\n" +
					  "</TD>\n" +
		 			  "</TR>\n";
		}
		return buffer;
	}

	/**
	 * Groups rows under a parent key: the first row for a key creates its Vector, and later rows
	 * are appended in call order. Keys match by equals, so a Long 11 and an Integer 11 would be
	 * different keys; both callers build Long keys.
	 */
	private void addToHashtable(Hashtable hashtable,  Object parent, Object child) {
		if (!hashtable.containsKey(parent))
			hashtable.put( parent, new Vector() );
		((Vector)hashtable.get(parent)).addElement(child);
	}


  /**
   * The flag is checked before and inside the synchronized block so that _jspx_init runs once
   * before the first request, and later requests skip the lock.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

  Stack forStack = new Stack();


    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This type is replaced further down by the UTF-8 type, before the response is committed.
      response.setContentType("text/html;charset=ISO-8859-1");
      // No session is joined for this page (false). Output is buffered in 8192 characters and
      // flushed automatically when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright IBM Corp. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n   -------------------------------------------------------------------\r\n    ProductCategoryDetail.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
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
      // Sets the content type again, now with UTF-8, replacing the ISO-8859-1 value set earlier.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader ("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n");

	// The command context must be present as a request attribute. Without it, the getLocale call
	// below throws and the page ends in handlePageException.
	CommandContext commandContext =	(CommandContext)request.getAttribute("CommandContext");
	Hashtable nlsPro = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
	Hashtable nlsCat = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", commandContext.getLocale());

	// If the parameter is absent or rejected, out.print writes the text null, so the body calls
	// onLoad("null"). fcnFind then finds no element "cnull" and highlights nothing.
	String startCategory = request.getParameter("startCategory");
	// Only a numeric category id may be written into the page's onload handler
	if (startCategory != null && !startCategory.matches("-?\\d+"))
		startCategory = null;

	// The store's master catalog id limits both queries below and supplies the root node's label.
	StoreAccessBean storeAccessBean = new StoreAccessBean();
	storeAccessBean.setInitKey_storeEntityId(commandContext.getStoreId().toString());
	String masterCatalogId = storeAccessBean.getMasterCatalog().getCatalogReferenceNumber();

	Hashtable hashtable = new Hashtable();
	Vector rs;
	// If this query throws, the exception is swallowed and the map gets no top-level entries. The
	// root then has no children and is drawn as a leaf.
	try {
		ServerJDBCHelperAccessBean db = new ServerJDBCHelperAccessBean();
		String sql = "SELECT CATGROUP.CATGROUP_ID, STORECGRP.STOREENT_ID, CATGROUP.IDENTIFIER" + 
					 " FROM CATGROUP, CATTOGRP, STORECGRP";
		sql += " WHERE CATGROUP.CATGROUP_ID=CATTOGRP.CATGROUP_ID AND CATGROUP.CATGROUP_ID=STORECGRP.CATGROUP_ID ";
		sql += " AND CATTOGRP.CATALOG_ID="+masterCatalogId;
		sql += " AND STORECGRP.STOREENT_ID "+CatalogSqlHelper.getStorePathInClauseSQL(commandContext.getStoreId());

		// executeQuery returns a Vector of rows, each a Vector of column values in SELECT order:
		// category id, store id, identifier.
		rs = db.executeQuery(sql);
		for (int i = 0; i < rs.size(); i++) {
			Vector row = (Vector)rs.elementAt(i);
			// Categories directly in the master catalog all share key 0, the key under which the
			// root's children are read.
			Long key = new Long(0);
			Hashtable value = new Hashtable();
			value.put("catgroup_id", row.elementAt(0));
			value.put("storeent_id", row.elementAt(1));
			value.put("identifier",  row.elementAt(2));
			addToHashtable(hashtable, key, value);
		}
	} catch (Exception e) {
	}

	// Keys each child row by its parent id, so handleCategory can find a node's children under
	// that node's own catgroup_id. If this query fails, top-level categories still appear but with
	// no subcategories.
	try {
		ServerJDBCHelperAccessBean db = new ServerJDBCHelperAccessBean();
		String sql = "SELECT CATGRPREL.CATGROUP_ID_PARENT, CATGRPREL.CATGROUP_ID_CHILD, STORECGRP.STOREENT_ID, CATGROUP.IDENTIFIER" + 
					 " FROM CATGRPREL, STORECGRP, CATGROUP";
		sql += " WHERE CATGROUP.CATGROUP_ID=STORECGRP.CATGROUP_ID AND CATGROUP.CATGROUP_ID=CATGRPREL.CATGROUP_ID_CHILD";
		sql += " AND CATGRPREL.CATALOG_ID="+masterCatalogId;
		sql += " AND STORECGRP.STOREENT_ID "+CatalogSqlHelper.getStorePathInClauseSQL(commandContext.getStoreId());

		rs = db.executeQuery(sql);
		for (int i = 0; i < rs.size(); i++) {
			Vector row = (Vector)rs.elementAt(i);
			Long key = new Long(row.elementAt(0).toString());
			Hashtable value = new Hashtable();
			value.put("parent_catgroup_id", row.elementAt(0));
			value.put("catgroup_id", row.elementAt(1));
			value.put("storeent_id", row.elementAt(2));
			value.put("identifier",  row.elementAt(3));
			addToHashtable(hashtable, key, value);
		}
	} catch (Exception e) {
	}

      // The stylesheet is chosen by locale, and the localized title is HTML-escaped.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)nlsPro.get("CatalogGroupTree_FrameTitle_1")));
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// openClose(element, TMB)\r\n\t//\r\n\t// - this function opens and/or closes the selected portion of the tree\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction openClose(element, TMB)\r\n\t{\r\n\t\tvar trElement = element.parentNode.parentNode;\r\n\t\tvar index = trElement.rowIndex;\r\n\t\tvar table = trElement.parentNode;\r\n\r\n\t\tif (trElement.isOpen == \"true\")\r\n\t\t{\r\n\t\t\ttrElement.isOpen = \"false\";\r\n\t\t\ttable.rows(index+1).style.display = \"none\";\r\n\t\t\telement.src = \"/wcs/images/tools/dtree/plus\"+TMB+\".gif\"\r\n\t\t} else {\r\n\t\t\ttrElement.isOpen = \"true\";\r\n\t\t\ttable.rows(index+1).style.display = \"block\";\r\n\t\t\telement.src = \"/wcs/images/tools/dtree/minus\"+TMB+\".gif\"\r\n\t\t}\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnOnClick(element)\r\n\t//\r\n\t// - the onclick even hilites and selects a category\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnOnClick(element)\r\n\t{\r\n\t\tif (element.CATEGORY == \"-1\") return;\r\n\t\tparent.toolbarCurrentElementID   = element.CATEGORY;\r\n\t\tparent.toolbarCurrentElementName = element.firstChild.nodeValue;\r\n\t\ttoolbarSetHilite(element);\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnOnDblClick(element)\r\n\t//\r\n\t// - the onclick selects a category and returns\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnOnDblClick(element)\r\n\t{\r\n\t\tif (element.CATEGORY == \"-1\") return;\r\n\t\tfcnOnClick(element);\r\n\t\tparent.okButton();\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnFind(name)\r\n\t//\r\n\t// - hilite the found category if it exists\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnFind(categoryID)\r\n\t{\r\n\t\tvar element = document.all.item(\"c\"+categoryID);\r\n\t\tif (element)\r\n\t\t{\r\n\t\t\tparent.toolbarCurrentElementID   = element.CATEGORY;\r\n\t\t\tparent.toolbarCurrentElementName = element.firstChild.nodeValue;\r\n\t\t\ttoolbarSetHilite(element);\r\n\t\t}\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onLoad(element)\r\n\t//\r\n\t// - hilite the initial element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onLoad(element)\r\n\t{\r\n\t\tfcnFind(element);\r\n\t}\r\n\r\n\r\n// Global variables\r\n\tvar toolbarCurrentElement = null;    // The currently selected element\r\n\tvar toolbarCurrentDOIOWN  = null;    // Do I own the current element\r\n\tvar toolbarCurrentColumn  = null;    // The currently selected column\r\n\tvar toolbarHiliteElement  = null;    // The currently selected element\r\n\tvar toolbarHiliteColor    = \"#18416B\";    // The currently hilited elements color\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarSetHilite(element)\r\n\t//\r\n\t// - reset the old element and hilite the new element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarSetHilite(element)\r\n\t{\r\n\t\tif (!element) return;\r\n\t\tparent.toolbarCurrentTargetElement = element;\r\n\t\ttoolbarUnhilite();\r\n\t\ttoolbarHilite(element);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarUnhilite()\r\n\t//\r\n\t// - unhilite the old hilite element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarUnhilite()\r\n\t{\r\n\t\tif (!toolbarHiliteElement) return;\r\n\t\tif (toolbarHiliteElement.style) toolbarHiliteElement.style.backgroundColor = toolbarHiliteColor;\r\n\t\telse toolbarHiliteElement.parentNode.style.backgroundColor = toolbarHiliteColor;\r\n\t\ttoolbarHiliteElement = null;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarHilite(element)\r\n\t//\r\n\t// - hilite the currently selected element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarHilite(element)\r\n\t{\r\n\t\ttoolbarHiliteElement = element;\r\n\t\tif (element.style) \r\n\t\t{\r\n\t\t\ttoolbarHiliteColor = element.style.backgroundColor;\r\n\t\t\telement.style.backgroundColor = \"#ACD5F8\";\r\n\t\t} else {\r\n\t\t\ttoolbarHiliteColor = element.parentNode.style.backgroundColor;\r\n\t\t\telement.parentNode.style.backgroundColor = \"#ACD5F8\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=onLoad(\"");
      // startCategory is printed inside a quoted JavaScript argument. onLoad passes it to fcnFind,
      // which highlights element "c"+id and copies its id and name into the parent frame.
      out.print(startCategory);
      out.write("\")>\r\n\r\n");

	// Get the master catalog name for the tree root
	CatalogDataBean catalogDataBean = new CatalogDataBean();
	// The catalog bean is activated with the command context before its description is read for
	// the root label.
	catalogDataBean.setCatalogId(masterCatalogId);
	DataBeanManager.activate(catalogDataBean, commandContext);
	catalogDataBean.setAdminMode(true);

	CatalogDescriptionAccessBean catalogDescAB = new CatalogDescriptionAccessBean();
	String name = catalogDataBean.getDescription().getName();

	// Example: top-level rows 10 and 11 and a link from 11 to 12 give the map {0:[10,11],
	// 11:[12]}. The root then draws 10 as a middle leaf and 11 as a bottom parent whose nested
	// table holds 12 as a bottom leaf. This value is null when no top-level category was found.
	Vector subList = (Vector)hashtable.get(new Long(0));

      out.write("\r\n\t<H1>");
      out.print(UIUtil.toHTML((String)nlsCat.get("categoryUpdateTitle")));
      out.write("</H1>\r\n\t<TABLE BORDER=0 CELLPADDING=0 CELLSPACING=0>\r\n\t\t");
      // The root uses id -1 and "top"; its cell's CATEGORY is "-1", which the click handlers
      // skip, so the root cannot be selected.
      out.print(handleCategory(name, new Long(-1), "top", commandContext, hashtable, subList, nlsPro));
      out.write("\r\n\t</TABLE>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // On any error, buffered page output is discarded so that the error page is not mixed with a
      // half-written tree. The exception is then passed to the page context's handler.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!forStack.empty()) ((Tag)forStack.pop()).release();
      // The page context is always returned to the factory, whether the page finished or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
