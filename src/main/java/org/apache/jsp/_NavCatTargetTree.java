/*
 * Renders the target catalog tree page of the catalog tools. It reads the catalog's top-level
 * categories, its parent-child category links and, optionally, product counts per category through
 * three SQL queries. It then writes an HTML page whose script handles selection, rename, reparent,
 * remove and a context menu. The first two queries fill one Hashtable that maps a parent category
 * id to a Vector of child rows, with top-level categories filed under key 0. _jspService builds a
 * root row for the catalog itself and passes it, with that table, to handleCategory.
 * handleCategory recurses through the children and uses isLoop with a per-branch ancestor set to
 * stop at cycles.
 */
package org.apache.jsp;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.helpers.ProductSetHelper;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.util.AddCategoryToCategoryHelper;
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

public class _NavCatTargetTree extends HttpJspBase {

	static final String fHeader = "";

	/**
	 * Alt text for the link icon beside linked categories. _jspService reassigns it from
	 * CATALOG_NLS, JavaScript-escaped, on every request before handleCategory reads it, and also
	 * prints it into the page script.
	 */
	String STR_ALT_LINK = "";

	/**
	 * Alt text for the folder image of a category owned by another store; handleCategory uses it
	 * for every locked node.
	 */
	String STR_ALT_FOLDER_LOCKED_CLOSED = "";

	/**
	 * handleCategory does not read this; it is only printed into the page script as a global
	 * variable.
	 */
	String STR_ALT_FOLDER_LOCKED_OPEN = "";

	/**
	 * Alt text for the default folder image that handleCategory gives to every category of the
	 * current store.
	 */
	String STR_ALT_FOLDER_CLOSED = "";

	/**
	 * Like the locked-open text, this is only printed into the page script and is not used while
	 * building rows.
	 */
	String STR_ALT_FOLDER_OPEN = "";

	/**
	 * Returns the table rows for one category and, recursively, for all its descendants that do
	 * not loop back. Every node takes exactly two rows: a visible row with the expander or line
	 * image and the label cell, and a hidden row whose second cell holds a nested table of child
	 * rows, or blank cells for a leaf. The page script reads the children table at
	 * rows(rowIndex+1).cells(1) and walks child tables two rows at a time, so any change to this
	 * layout must be matched there. position is "top" for the root, "bottom" for the last child
	 * and "middle" otherwise.
	 */
	private String handleCategory(Hashtable currentRow,
			Long parentIdentifierLong, String position,
			CommandContext commandContext, Hashtable childrenLookupHashtable,
			Vector currentChildren, Hashtable categoryCount,
			Hashtable ancestorTable) {
		String pstrCurrentElementExtraStuff = "";
		String pstrIcons = "";
		// The count suffix defaults to " (0)", so a category that the count query did not return
		// still shows zero; it is cleared when counts are turned off.
		String pstrColor = " (0)";

		// identifier
		String pCategoryCode = (String) currentRow.get("identifier");
		;
		// The identifier is HTML-escaped because it is written straight into the label span.
		pCategoryCode = UIUtil.toHTML(pCategoryCode);

		// category identifier
		Long pCategoryLong = new Long(
				currentRow.get("catgroup_id").toString());

		// category storeId
		Integer pStoreId = new Integer(
				currentRow.get("storeent_id").toString());

		// pstrLink adds a LINKID attribute and pstrLink2 adds a link icon. Both stay empty for
		// ordinary categories, so the markup below can concatenate them unconditionally.
		String pstrLink = "";
		String pstrLink2 = "";

		// The folder image and the lock flag start as an unlocked closed folder; the store check
		// below may replace both.
		String pstrFolder = "folderclosed.gif alt=\"" + STR_ALT_FOLDER_CLOSED
				+ "\"";
		String pstrLock = "false";

		// categoryCount is null when product counts are off, which gives no suffix. Otherwise a
		// found count such as "5" for category 12 yields " (5)".
		if (categoryCount == null) {
			pstrColor = "";
		} else {
			if (categoryCount.containsKey(pCategoryLong)) {
				pstrColor = " ("
						+ (String) categoryCount.get(pCategoryLong) + ")";
			}
		}

		// link_id is put into a row only when CATALOG_ID_LINK was not null. The script hides Edit
		// and Rename for any element that carries LINKID.
		if (currentRow.containsKey("link_id")) {
			pstrLink = " LINKID="
					+ currentRow.get("link_id").toString();
			pstrLink2 = "<img SRC=/wcs/images/tools/catalog/link.gif alt=\""
					+ STR_ALT_LINK + "\" >";
		}

		// categories of another store are shown locked
		if (pStoreId.intValue() != commandContext.getStoreId().intValue()) {
			// LOCK=true is read by the script, which refuses to reparent a locked category onto
			// another locked one. The comparison uses intValue on both sides, so store ids held as
			// Long or Integer compare by value.
			pstrFolder = "folderlockedclosed.gif alt=\""
					+ STR_ALT_FOLDER_LOCKED_CLOSED + "\"";
			pstrLock = "true";
		}

		// Null and empty child vectors both take the leaf branch. rootVector is null when the
		// catalog has no top-level categories, and the root is then drawn as a leaf.
		if (!(currentChildren == null || currentChildren.size() == 0)) {
			// Section for if we have children. . . .
			pstrCurrentElementExtraStuff += "<TR TMB=" + position
					+ " HASCHILDREN=YES isOpen=false ALIGN=LEFT>\n";

			// The root gets a zero-width expander cell so it sits flush left, while other nodes
			// get a 16-pixel column. The image name is built from position; for example, "plus" +
			// "bottom" + ".gif" gives plusbottom.gif.
			if (position.equals("top")) {
				pstrCurrentElementExtraStuff += "<TD CLASS=jtree STYLE='width:0; padding:0'><img alt='' SRC=/wcs/images/tools/catalog/plus"
						+ position
						+ ".gif ONCLICK=\"openClose(this, '"
						+ position
						+ "')\" STYLE='width:0; padding:0'></TD>\n";
			} else {
				pstrCurrentElementExtraStuff += "<TD CLASS=jtree WIDTH=16><img alt='' SRC=/wcs/images/tools/catalog/plus"
						+ position
						+ ".gif ONCLICK=\"openClose(this, '"
						+ position + "')\"></TD>\n";
			}

			// The label cell carries the attributes the script reads: LOCK, the optional LINKID,
			// PARENTCAT (0 for top-level categories and for the root), STOREID, and ID, which
			// getElementById uses to find a category by its id.
			pstrCurrentElementExtraStuff += "<TD CLASS=jtree ALIGN=LEFT NOWRAP ONCLICK=fcnOnClick(this) ONDBLCLICK=fcnOnDblClick(this) LOCK="
					+ pstrLock
					+ pstrLink
					+ " PARENTCAT="
					+ parentIdentifierLong
					+ " STOREID="
					+ pStoreId
					+ " ID=\""
					+ pCategoryLong
					+ "\">"
					+ "<SPAN><img SRC=/wcs/images/tools/catalog/"
					+ pstrFolder
					+ ">"
					+ pstrLink2
					+ "</SPAN>"
					+ "<SPAN UNSELECTABLE=on>"
					+ pCategoryCode
					+ "</SPAN><SPAN>"
					+ pstrColor + "</SPAN></TD>\n";

			pstrCurrentElementExtraStuff += "</TR>\n"; // end of the first row
			// The second row starts hidden, so the tree is first drawn with every node collapsed.
			pstrCurrentElementExtraStuff += "<TR ALIGN=LEFT STYLE=\"display:none\">\n";

			// First image cell: a straight line unless this is the bottom
			// element
			if (!position.equals("bottom"))
				pstrCurrentElementExtraStuff += "<TD CLASS=jtree background=/wcs/images/tools/dtree/linestraight.gif></TD>\n";
			else
				pstrCurrentElementExtraStuff += "<TD CLASS=jtree>&nbsp;</TD>\n";

			// second element: the table holding the children, each in its own
			// row
			pstrCurrentElementExtraStuff += "<TD CLASS=jtree ALIGN=LEFT>\n";
			// The nested table holds the child rows, two per child, in the same layout as this
			// level.
			pstrCurrentElementExtraStuff += "<TABLE border=0 CELLPADDING=0 CELLSPACING=0>\n";

			// the kids of this node; the last kid is drawn at the bottom
			// position
			Vector tempVector;
			// Children are drawn in vector order, which is the SEQUENCE order of the query that
			// filed them.
			for (int i = 0; i < currentChildren.size(); i++) {
				Hashtable h = (Hashtable) currentChildren.elementAt(i);
				Long tempLong = new Long(h.get("catgroup_id")
						.toString()); // category identifier
				// A child that is already on the path from the root is skipped. Example: top-level
				// 5 has child 7, and 7 lists 5 as its child. Drawing 7 under 5 carries ancestors
				// {5, 7}, so 5 is skipped there and the recursion stops.
				if (isLoop(tempLong, ancestorTable))
					continue; // a loop
				Hashtable newAncestorTable = null;
				// Only the root call passes null. Each child gets its own copy, so ids added in
				// one branch are not seen by its siblings, and a category with several parents is
				// still drawn under each of them.
				if (ancestorTable == null) {
					newAncestorTable = new Hashtable();
				} else {
					newAncestorTable = (Hashtable) ancestorTable.clone();
				}
				newAncestorTable.put(tempLong, tempLong);
				// A null lookup means the child has no children of its own, and it takes the leaf
				// branch.
				tempVector = (Vector) childrenLookupHashtable.get(tempLong);
				// this next condition checks for the last element
				if (i == currentChildren.size() - 1) {
					// The current category's id becomes the child's PARENTCAT attribute.
					pstrCurrentElementExtraStuff += handleCategory(h, pCategoryLong,
							"bottom", commandContext, childrenLookupHashtable,
							tempVector, categoryCount, newAncestorTable);
				} else {
					pstrCurrentElementExtraStuff += handleCategory(h, pCategoryLong,
							"middle", commandContext, childrenLookupHashtable,
							tempVector, categoryCount, newAncestorTable);
				}

			} // end of the loop

			// These close the nested table and the cell that wraps it in the hidden row.
			pstrCurrentElementExtraStuff += "</TABLE>\n";
			pstrCurrentElementExtraStuff += "</TD>\n";

			// done with second element
			pstrCurrentElementExtraStuff += "</TR>\n"; // end of the second row
		} else {
			// there are no children
			pstrCurrentElementExtraStuff += "<TR TMB=" + position
					+ " HASCHILDREN=NO isOpen=false>\n";

			// A leaf shows a connector image named from position, such as linemiddle.gif, instead
			// of an expander that can be clicked.
			if (position.equals("top")) {
				pstrCurrentElementExtraStuff += "<TD CLASS=jtree"
						+ " STYLE='width:0; padding:0'><img alt='' SRC=/wcs/images/tools/catalog/line"
						+ position + ".gif STYLE='width:0; padding:0'></TD>\n";
			} else {
				pstrCurrentElementExtraStuff += "<TD CLASS=jtree"
						+ " WIDTH=16><img alt='' SRC=/wcs/images/tools/catalog/line"
						+ position + ".gif></TD>\n";
			}

			// This label cell has the same attributes as the one for a parent node, so the script
			// handles leaves and parents alike.
			pstrCurrentElementExtraStuff += "<TD CLASS=jtree ALIGN=LEFT NOWRAP ONCLICK=fcnOnClick(this) ONDBLCLICK=fcnOnDblClick(this) LOCK="
					+ pstrLock
					+ pstrLink
					+ " PARENTCAT="
					+ parentIdentifierLong
					+ " STOREID="
					+ pStoreId
					+ " ID=\""
					+ pCategoryLong
					+ "\">"
					+ "<SPAN><img SRC=/wcs/images/tools/catalog/"
					+ pstrFolder
					+ ">"
					+ pstrLink2
					+ "</SPAN>"
					+ "<SPAN UNSELECTABLE=on>"
					+ pCategoryCode
					+ "</SPAN><SPAN>"
					+ pstrColor + "</SPAN></TD>\n";

			pstrCurrentElementExtraStuff += "</TR>\n";

			// hidden second row
			pstrCurrentElementExtraStuff += "<TR STYLE=\"display:none\">\n";
			// Leaves still get a hidden second row, so every node spans two rows and the script's
			// rowIndex+1 and step-of-two walks stay aligned.
			pstrCurrentElementExtraStuff += "<TD CLASS=jtree WIDTH=0>&nbsp;</TD>\n";
			pstrCurrentElementExtraStuff += "<TD CLASS=jtree ALIGN=LEFT>&nbsp;</TD>\n";
			pstrCurrentElementExtraStuff += "</TR>\n";
		}

		// The result is the markup for this node and its whole visible subtree, ready to be
		// inserted into an enclosing TABLE.
		return pstrCurrentElementExtraStuff;
	} // end of handleCategory

	/**
	 * Appends passedValue to the Vector filed under passedKey and creates the Vector on first use,
	 * so values for the same key collect in arrival order. This builds the map from parent id to
	 * child rows.
	 */
	private void addToHashtable(Hashtable passedHashtable, Object passedKey,
			Object passedValue) {
		// Check if hash already contains a list of objects for this key. If not
		// then make one
		if (!passedHashtable.containsKey(passedKey))
			passedHashtable.put(passedKey, new Vector());

		// Now get the list of objects and add to it
		((Vector) passedHashtable.get(passedKey)).addElement(passedValue);
	}

	/**
	 * Reports whether the id is already in the ancestor set. A null set, as passed for the root,
	 * means there are no ancestors.
	 */
	private boolean isLoop(Long passedCategoryIdLong,
			Hashtable passedAncestorTable) {
		if (passedAncestorTable == null)
			return false;

		if (passedAncestorTable.containsKey(passedCategoryIdLong))
			return true;
		else
			return false;
	}

	/**
	 * Builds an extra SQL condition on CATENTRY.CATENTRY_ID from the product sets that the user's
	 * current trading agreements include or exclude, for appending to the product count query. It
	 * returns the empty string when there are no agreements, when the helper reports filtering
	 * disabled, or when any exception is thrown; counts are then not filtered.
	 */
	private String generateEntitlementSQL(CommandContext commandContext) {
		String pstrResult = "";

		try {
			TradingAgreementAccessBean[] pvectContracts = commandContext
					.getCurrentTradingAgreements();
			Long UserIdLong = commandContext.getUser()
					.getMemberIdInEJBType();
			// if there are no trading agreements then the result is not
			// filtered
			if (pvectContracts != null) {
				ProductSetEntitlementHelper pHelper = new ProductSetEntitlementHelper(
						pvectContracts, UserIdLong);
				if (pHelper.isFilterEnabled()) {
					pstrResult = ProductSetHelper
							.makeUpProductSetEntitlementSQLString(
									"CATENTRY",
									"CATENTRY_ID",
									pHelper.getInclusionProductSetsOfContracts(),
									pHelper.getExclusionProductSetsOfContracts());
				}
			}
		} catch (Exception exc) {
		}

		return pstrResult;
	}

	// ////// JSP ///////

	private static boolean _jspx_inited = false;

	/**
	 * The body is empty; _jspService calls it only before the init flag is set.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Handles each request. It sets no-cache headers, reads parameters, and fills
	 * childrenHashtable and pCountHashTable from the queries. It then writes the page head and
	 * script, the tree table from handleCategory, and the hidden context-menu templates. Any
	 * Throwable clears buffered output and is passed to pageContext.handlePageException.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;

		Stack _jspx_tagPool = new Stack();

		try {
			// The flag is tested again inside the lock, so only the first request to reach it
			// calls _jspx_init.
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
			// The page context is obtained with no session, an 8192-byte buffer and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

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

response.setContentType("text/html;charset=UTF-8");

			out.write("\r\n");

// These headers stop browsers and proxies from caching the tree, so each load runs the queries
// again and shows current data.
response.setHeader("Pragma","No-cache");

			out.write("\r\n");

// Expires 0 is the epoch, a date already past, so the page is stale at once.
response.setDateHeader("Expires", 0);

			out.write("\r\n");

response.setHeader("Cache-Control","no-cache");

			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n\r\n\r\n");

	// Get the command context so that it can be used later.
	CommandContext commandContext = (CommandContext) request
			.getAttribute("CommandContext");
	// Resource table for the request locale. Its strings are looked up by key below and escaped
	// for the place they are printed into.
	Hashtable CATALOG_NLS = (Hashtable) ResourceDirectory.lookup(
			"catalog.CatalogNLS", commandContext.getLocale());

	JSPHelper jspHelper = new JSPHelper(request);
	// startCategory, startParent and isOpen are optional and control which node the script opens
	// and selects on load. catalogId is required: a missing value fails at the equals call below,
	// and a non-numeric one fails where it is parsed and printed into the script, sending the
	// request to the outer catch.
	String startCategoryId = jspHelper.getParameter("startCategory");
	String startParentId = jspHelper.getParameter("startParent");
	String catalogId = jspHelper.getParameter("catalogId");
	String isOpen = jspHelper.getParameter("isOpen");

	// these values are written into JavaScript string literals
	if (startCategoryId != null)
		startCategoryId = UIUtil.toJavaScript(startCategoryId);
	// A null parameter stays null and is printed as the text null, which the script compares
	// against "null" to detect a missing value.
	if (startParentId != null)
		startParentId = UIUtil.toJavaScript(startParentId);
	if (isOpen != null)
		isOpen = UIUtil.toJavaScript(isOpen);

	// The result is printed into the script as bIsTargetMasterCatalog.
	boolean isMasterCatalog = catalogId.equals(commandContext.getStore()
			.getMasterCatalog().getCatalogReferenceNumber());

	// DisplayNumberOfProducts specifies if the caller wants to display
	// product numbers for each category.
	String DisplayNumberOfProducts = jspHelper
			.getParameter("displayNumberOfProducts");
	// Counts are shown unless the parameter is exactly "false"; any other value, or none, keeps
	// them on.
	String displayNumberOfProductsString = "true";
	if (DisplayNumberOfProducts != null
			&& DisplayNumberOfProducts.equals("false"))
		displayNumberOfProductsString = "false";

	// Whether to count Dynamic SKU items (Item Beans).
	String displayDynamicSKU = jspHelper.getParameter("ExtFunctionSKU");
	// Dynamic SKU items are left out of the counts unless ExtFunctionSKU is exactly "true"; in
	// that case the count query drops its CATENTTYPE_ID filter.
	String displayDynamicSKUString = "false";
	if (displayDynamicSKU != null && displayDynamicSKU.equals("true"))
		displayDynamicSKUString = "true";

	// Alt texts are escaped for JavaScript because they go into script string literals here and
	// into alt attributes written by handleCategory.
	STR_ALT_LINK = UIUtil.toJavaScript((String) CATALOG_NLS
			.get("NavCatTargetTree_Alt_Link"));
	STR_ALT_FOLDER_LOCKED_CLOSED = UIUtil.toJavaScript((String) CATALOG_NLS
			.get("NavCatTargetTree_Alt_FolderLockedClosed"));
	STR_ALT_FOLDER_LOCKED_OPEN = UIUtil.toJavaScript((String) CATALOG_NLS
			.get("NavCatTargetTree_Alt_FolderLockedOpen"));
	STR_ALT_FOLDER_CLOSED = UIUtil.toJavaScript((String) CATALOG_NLS
			.get("NavCatTargetTree_Alt_FolderClosed"));
	STR_ALT_FOLDER_OPEN = UIUtil.toJavaScript((String) CATALOG_NLS
			.get("NavCatTargetTree_Alt_FolderOpen"));

	// Result rows of the top-level category query
	Vector pGroupVector = null;

	// Hashtable for getting all of a category's children
	// key: parent_catgroup_id
	// data: vector of hashes representing children
	Hashtable childrenHashtable = new Hashtable();

	// ----------
	// We use the CATTOGRP join to ensure that we don't get categories that have
	// not been added to a catalog
	// ----------
	try {
		// Top-level categories are the CATTOGRP rows of this catalog whose category is not marked
		// for deletion and is held by a store that the IN clause from CatalogSqlHelper accepts.
		// SEQUENCE is selected only for ordering, and its column is never read from the rows.
		ServerJDBCHelperAccessBean oSJHABean = new ServerJDBCHelperAccessBean();

		String strSQL = "SELECT DISTINCT CATTOGRP.CATGROUP_ID, STORECGRP.STOREENT_ID, CATGROUP.IDENTIFIER, CATTOGRP.SEQUENCE, CATTOGRP.CATALOG_ID_LINK";
		strSQL += " FROM CATGROUP, CATTOGRP, STORECGRP";
		strSQL += " WHERE CATGROUP.CATGROUP_ID=CATTOGRP.CATGROUP_ID AND CATGROUP.CATGROUP_ID=STORECGRP.CATGROUP_ID ";
		strSQL += " AND CATGROUP.MARKFORDELETE=0";
		// Parsing catalogId to a long means only a numeric value enters the SQL text. A
		// non-numeric value throws, and the empty catch leaves no top-level rows.
		strSQL += " AND CATTOGRP.CATALOG_ID=" + Long.parseLong(catalogId);
		strSQL += " AND STORECGRP.STOREENT_ID "
				+ CatalogSqlHelper.getStorePathInClauseSQL(commandContext
						.getStoreId());
		strSQL += " ORDER BY CATTOGRP.SEQUENCE";

		pGroupVector = oSJHABean.executeQuery(strSQL);
		// This loop turns each result row Vector into a Hashtable keyed by the names that
		// handleCategory reads.
		for (int i = 0; i < pGroupVector.size(); i++) {
			Vector pCurrentRow = (Vector) (pGroupVector.elementAt(i));
			// Every top-level row is filed under key 0, the id the root row uses, so
			// childrenHashtable.get(new Long(0)) later returns them as the root's children.
			Long groupIdLong = new Long(0);
			Hashtable groupHashtable = new Hashtable();
			// Columns are read by their position in the SELECT list: 0 is the category id, 1 the
			// store id, 2 the identifier and 4 the link catalog id.
			groupHashtable.put("catgroup_id", new Long(pCurrentRow.elementAt(
					0).toString()));
			groupHashtable.put("storeent_id", new Long(pCurrentRow.elementAt(1)
					.toString()));
			groupHashtable.put("identifier", pCurrentRow.elementAt(2));
			if (pCurrentRow.elementAt(4) != null)
				groupHashtable.put("link_id", new Long(pCurrentRow.elementAt(4)
						.toString()));

			addToHashtable(childrenHashtable, groupIdLong, groupHashtable);
		}
	} catch (java.lang.Exception exc) {
	}

	Vector groupVector = null;

	// ----------
	// Get all of the parent child relations that exist in the CATGRPREL
	// tables AND are valid in the store.
	// ----------

	try {
		// The relation query returns parent-child links of this catalog whose child category is
		// live and held by an accepted store; the parent's store and deletion flag are not
		// checked. Ordering by CATGRPREL.SEQUENCE makes each parent's Vector hold its children in
		// sequence order.
		ServerJDBCHelperAccessBean oSJHABean = new ServerJDBCHelperAccessBean();

		String strSQL = "SELECT DISTINCT CATGRPREL.CATGROUP_ID_PARENT, CATGRPREL.CATGROUP_ID_CHILD, STORECGRP.STOREENT_ID, CATGROUP.IDENTIFIER, CATGRPREL.CATALOG_ID_LINK, CATGRPREL.SEQUENCE";
		strSQL += " FROM CATGRPREL, STORECGRP, CATGROUP";
		strSQL += " WHERE CATGROUP.CATGROUP_ID=STORECGRP.CATGROUP_ID AND CATGROUP.CATGROUP_ID=CATGRPREL.CATGROUP_ID_CHILD";
		strSQL += " AND CATGROUP.MARKFORDELETE=0";
		strSQL += " AND CATGRPREL.CATALOG_ID="+Long.parseLong(catalogId);	
		strSQL += " AND STORECGRP.STOREENT_ID "+CatalogSqlHelper.getStorePathInClauseSQL(commandContext.getStoreId());		
		strSQL += " ORDER BY CATGRPREL.SEQUENCE";
		groupVector = oSJHABean.executeQuery(strSQL);

		for (int i = 0; i < groupVector.size(); i++) {
			Vector currentGroup = (Vector) (groupVector.elementAt(i));
			// The parent id is the key, so addToHashtable groups children by parent.
			// parent_catgroup_id is stored too, but handleCategory takes PARENTCAT from the
			// recursion instead of from it.
			Long key = new Long(currentGroup.elementAt(0).toString());
			Hashtable populatedHashTable = new Hashtable();
			populatedHashTable.put("parent_catgroup_id", new Long(currentGroup
					.elementAt(0).toString()));
			populatedHashTable.put("catgroup_id", new Long(currentGroup
					.elementAt(1).toString()));
			populatedHashTable.put("storeent_id", new Long(currentGroup
					.elementAt(2).toString()));
			populatedHashTable.put("identifier", currentGroup.elementAt(3));
			if (currentGroup.elementAt(4) != null)
				populatedHashTable.put("link_id", new Long(currentGroup
						.elementAt(4).toString()));
			addToHashtable(childrenHashtable, key, populatedHashTable);
		}
	} catch (java.lang.Exception e) {
	}

	// ----------
	// Get the number of products in each category
	// ----------

	Hashtable pCountHashTable = null;

	// pCountHashTable stays null when counts are off, which handleCategory treats as no suffix.
	// When counts are on, even an empty map yields " (0)" for every category.
	if (displayNumberOfProductsString.equals("true")) {
		pCountHashTable = new Hashtable();

		try {
			String pEntitlementSQLString = generateEntitlementSQL(commandContext);

			ServerJDBCHelperAccessBean oSJHABean = new ServerJDBCHelperAccessBean();

			// Counts the entries related directly to each category in this catalog, joined to the
			// store and entry tables and skipping deleted entries. Entries of subcategories are
			// not added to a parent's count.
			String strSQL = "SELECT COUNT(*), CATGPENREL.CATGROUP_ID";
			strSQL += " FROM CATGPENREL, STORECENT, CATENTRY";
			strSQL += " WHERE CATGPENREL.CATENTRY_ID=STORECENT.CATENTRY_ID AND CATGPENREL.CATENTRY_ID=CATENTRY.CATENTRY_ID AND STORECENT.CATENTRY_ID=CATENTRY.CATENTRY_ID";
			strSQL += " AND CATGPENREL.CATALOG_ID=" + Long.parseLong(catalogId);
			strSQL += " AND CATENTRY.MARKFORDELETE=0";
			if (displayDynamicSKUString.equals("false")) {
				strSQL += " AND CATENTRY.CATENTTYPE_ID <> 'ItemBean'";
			}
			strSQL += " AND STORECENT.STOREENT_ID "
					+ CatalogSqlHelper.getStorePathInClauseSQL(commandContext
							.getStoreId());
			// The entitlement condition is appended as-is after the store clause and before GROUP
			// BY; it is empty when no filtering applies.
			strSQL += pEntitlementSQLString;
			strSQL += " GROUP BY CATGPENREL.CATGROUP_ID";
			Vector pSQLVectorLocal = oSJHABean.executeQuery(strSQL);
			for (int i = 0; i < pSQLVectorLocal.size(); i++) {
				Vector pCurrentRowLocal = (Vector) (pSQLVectorLocal
						.elementAt(i));
				// The count is kept as a String because handleCategory only concatenates it.
				String pCountString = pCurrentRowLocal.elementAt(0).toString();
				Long pCatgroupIdLong = new Long(pCurrentRowLocal.elementAt(1)
						.toString());
				pCountHashTable.put(pCatgroupIdLong, pCountString);
			}

		} catch (java.lang.Exception e) {
		}
	}

			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<TITLE>");
			out.print(UIUtil.toHTML((String) CATALOG_NLS
					.get("NavCatTargetTree_Title")));
			out.write("</TITLE>\r\n<LINK rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(commandContext.getLocale()));
			out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/NavCatCommonFunctions.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\n// Global variables\r\n\tvar lockStatus = \"true\";\r\n\r\n\tvar currentCatalogId = ");
			// The catalog id is printed as a parsed long into the script variable
			// currentCatalogId.
			out.print(Long.parseLong(catalogId));
			out.write("; // The catalog tree being drawn\r\n\tvar toolbarCurrentElement = null;         // The currently selected element\r\n\tvar toolbarCurrentColumn  = null;         // The currently selected column\r\n\tvar toolbarHiliteElement  = null;         // The currently selected element\r\n\tvar toolbarHiliteColor    = \"#EDAC40\";    // The currently hilited elements color\r\n\tvar currentRenameOn       = false;        // If true then we are current renaming\r\n\tvar currentReparentOn     = false;        // If true then we are current reparenting\r\n\r\n\tvar oPopup   = window.createPopup();\r\n\tvar currentRenameValue = null;\r\n\tvar obj = new Object();\r\n\tobj.relations = new Array();\r\n\r\n\tvar bIsTargetMasterCatalog = ");
			out.print(isMasterCatalog);
			out.write(";\t  // If the current catalog is the master catalog\r\n\r\n//Alt text will be used in NavCatCommonFunctions.js\r\n\r\n\tSTR_ALT_LINK = \"");
			out.print(STR_ALT_LINK);
			out.write("\";\r\n\tSTR_ALT_FOLDER_LOCKED_CLOSED = \"");
			out.print(STR_ALT_FOLDER_LOCKED_CLOSED);
			out.write("\";\r\n\tSTR_ALT_FOLDER_LOCKED_OPEN = \"");
			out.print(STR_ALT_FOLDER_LOCKED_OPEN);
			out.write("\";\r\n\tSTR_ALT_FOLDER_CLOSED = \"");
			out.print(STR_ALT_FOLDER_CLOSED);
			out.write("\";\r\n\tSTR_ALT_FOLDER_OPEN = \"");
			out.print(STR_ALT_FOLDER_OPEN);
			out.write("\";\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onLoad()\r\n\t//\r\n\t// - hilite the initial element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onLoad()\r\n\t{\r\n\t\tif (parent.amidone == false) return;\r\n\r\n\t\ttreeTable.rows(0).cells(0).firstChild.fireEvent(\"onclick\");\r\n\t\tdocument.getElementById(\"0\").fireEvent(\"onclick\");\r\n\r\n\t\tif ( (\"");
			// startCategoryId, already JavaScript-escaped, is printed inside quoted literals. The
			// script skips the start-node logic when it reads "null" or "0".
			out.print(startCategoryId);
			out.write("\" != \"null\") && (\"");
			out.print(startCategoryId);
			out.write("\" != \"0\") )\r\n\t\t{\r\n\t\t\tvar bOpenParent=false;\r\n\t\t\tif(\"");
			out.print(startParentId);
			out.write("\" != \"null\")\t\t\t\r\n\t\t\t{\r\n\t\t\t\tif(document.getElementById(\"");
			out.print(startCategoryId);
			out.write("\"))\r\n\t\t\t\t\topenTreeToCategoryAndParent(\"");
			out.print(startCategoryId);
			out.write("\", \"");
			out.print(startParentId);
			// When startParent is given but the start category is no longer on the page, the
			// script opens the tree to the parent instead and later clicks the parent's expander.
			out.write("\");\r\n\t\t\t\telse //the startCategory has been deleted\r\n\t\t\t\t{\r\n\t\t\t\t\tvar parentparentId=document.getElementById(\"");
			out.print(startParentId);
			out.write("\").PARENTCAT;\r\n\t\t\t\t\topenTreeToCategoryAndParent(\"");
			out.print(startParentId);
			out.write("\",parentparentId);\r\n\t\t\t\t\tbOpenParent=true;\r\n\t\t\t\t}\t\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tvar element = document.getElementById(\"");
			out.print(startCategoryId);
			out.write("\");\r\n\t\t\t\tif(element != null)\r\n\t\t\t\t{\r\n\t\t\t\t\telement.fireEvent(\"onclick\");\r\n\t\t\t\t\topenTreeByElement(element);\r\n\t\t\t\t}\t\r\n\t\t\t}\t\t\r\n\t\t\t\r\n\t\t\tif(\"");
			// When isOpen is "true", the script also clicks the start category's expander so its
			// children show.
			out.print(isOpen);
			out.write("\"==\"true\")\r\n\t\t\t{\r\n\t\t\t  if(document.getElementById(\"");
			out.print(startCategoryId);
			out.write("\"))\r\n\t\t\t\tdocument.getElementById(\"");
			out.print(startCategoryId);
			out.write("\").parentNode.cells(0).firstChild.fireEvent(\"onclick\");\r\n\t\t\t}\r\n\r\n\t\t\tif(bOpenParent)\t\r\n\t\t\t{\r\n\t\t\t  if(document.getElementById(\"");
			out.print(startParentId);
			out.write("\"))\r\n\t\t\t  {\r\n\t\t\t  \tif(document.getElementById(\"");
			out.print(startParentId);
			out.write("\").id != '0')\r\n\t\t\t  \tdocument.getElementById(\"");
			out.print(startParentId);
			out.write("\").parentNode.cells(0).firstChild.fireEvent(\"onclick\");\r\n\t\t\t  }\t\r\n\t\t\t} \t\r\n\t\t}\t\r\n\t\t\r\n\t\tif (parent.targetChildrenContent.refresh) parent.targetChildrenContent.refresh(\"none\");\r\n\t\t//if (parent.targetProductsContents.refresh) parent.targetProductsContents.refresh(\"none\");\r\n\t\t//if (parent.sourceProductsContents.refresh) parent.sourceProductsContents.refresh(\"none\");\r\n\t\t//if (parent.catentrySearchResultFrame.refresh) parent.catentrySearchResultFrame.refresh(\"none\");\r\n\t\t//if (parent.categoriesResult.refresh) parent.categoriesResult.refresh(\"none\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onFirstLoad()\r\n\t//\r\n\t// - hilite the initial element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onFirstLoad()\r\n\t{\r\n\t\ttreeTable.rows(0).cells(0).firstChild.fireEvent(\"onclick\");\r\n\t\tdocument.getElementById(\"0\").fireEvent(\"onclick\");\r\n\r\n\t\tif ( (\"");
			out.print(startCategoryId);
			out.write("\" != \"null\") && (\"");
			out.print(startCategoryId);
			out.write("\" != \"0\") )\r\n\t\t{\r\n\t\t\topenTreeToCategoryAndParent(\"");
			out.print(startCategoryId);
			out.write("\", \"");
			out.print(startParentId);
			out.write("\");\r\n\t\t\t\r\n\t\t\tif(\"");
			out.print(isOpen);
			out.write("\"==\"true\")\r\n\t\t\t  if(document.getElementById(\"");
			out.print(startCategoryId);
			out.write("\"))\r\n\t\t\t\tdocument.getElementById(\"");
			out.print(startCategoryId);
			// The script from here handles rename, reparent and remove. Rename submits
			// NavCatRenameCatgroupControllerCmd. Remove and reparent walk the two-row structure
			// from handleCategory through addCurrentSubtree to list every category in the subtree.
			out.write("\").parentNode.cells(0).firstChild.fireEvent(\"onclick\");\r\n\t\t}\t\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// resetButtons()\r\n\t//\r\n\t// - function which will reset the tree buttons\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction resetButtons()\r\n\t{\r\n\t\tif (parent.targetTreeFrameButtons.setButtons) parent.targetTreeFrameButtons.setButtons();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// setByLockStatus(status)\r\n\t//\r\n\t// @param status - true or false indicating the lock status of the current target\r\n\t//\r\n\t// - this function sets the buttons appropriately to enabled or disabled\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setByLockStatus(status)\r\n\t{\r\n\t\tlockStatus = status;\r\n\t\tif (parent.targetTreeFrameButtons.setButtons) parent.targetTreeFrameButtons.setButtons(status);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarSetHilite(element)\r\n\t//\r\n\t// @param element - the element to hilite\r\n\t//\r\n\t// - reset the old element and hilite the new element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarSetHilite(element)\r\n\t{\r\n\t\tif (!element) return;\r\n\t\tif (element.tagName != \"TD\") element = element.parentNode;\r\n\t\tif (currentRenameOn == true) toolbarRenameFailed();\r\n\t\tif (currentReparentOn == true) toolbarReparentDone(element);\r\n\t\tparent.setTargetElement(element);\r\n\t\ttoolbarUnhilite();\r\n\t\ttoolbarHilite(element);\r\n\t\t\r\n\t\tif (parent.sourceTreeFrameButtons.setButtons) parent.sourceTreeFrameButtons.setButtons();\r\n\t\tif (parent.sourceProductsContents.setChecked)parent.sourceProductsContents.setChecked();\r\n\t\tif (parent.catentrySearchResultFrame.setChecked)parent.catentrySearchResultFrame.setChecked();\t\t\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnOnClick()\r\n\t//\r\n\t// - highlight the selected element as the current element\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnOnClick(element)\r\n\t{\r\n\t\tif (!element) element = event.srcElement;\r\n\t\twhile (element.tagName != \"TD\") element = element.parentNode;\r\n\t\t\r\n\t\t//if (element != parent.currentTargetTreeElement) \t\t\t\t\t\t\t\t\t//d71854\r\n\t\tif ((element != parent.currentTargetTreeElement) || (currentReparentOn==true))\r\n\t\t{\r\n\t\t\tif(currentRenameOn)\r\n\t\t\t\ttoolbarRenameDone();\r\n\t\t\tparent.targetTreeElementChanged();\r\n\t\t\tif (element.PARENTCAT) toolbarSetHilite(element);\r\n\t\t}\t\r\n\t\t//element.focus();\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnOnDblClick()\r\n\t//\r\n\t// - edit the category if it's allowed\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnOnDblClick(element)\r\n\t{\r\n\t\tparent.targetTreeFrameButtons.editButton();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnOnContextMenu()\r\n\t//\r\n\t// - displays the context menu if a right-click event occured\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnOnContextMenu()\r\n\t{\r\n\t\tif (parent.getWorkframeReady() == false) return;\r\n\t\tif (currentReparentOn == true) return;\r\n\r\n\t\tvar popupBody = \"\";\r\n\t\tvar element = event.srcElement;\r\n\t\tif (!hasCATEGORY(element)) return;\r\n\r\n\t\twhile (element.tagName != \"TD\") element = element.parentElement;\r\n\r\n\t\tif (currentRenameOn == true)\r\n\t\t{\r\n\t\t\tif(element!=parent.currentTargetTreeElement)\r\n\t\t\t\ttoolbarRenameDone();\r\n\t\t\telse\r\n\t\t\t\treturn;\r\n\t\t}\t\t\t\r\n\r\n\t\ttoolbarSetHilite(element);\r\n\r\n\t\tvar index = element.parentNode.rowIndex;\r\n\r\n\t\tpopupBody += \"<DIV ID='divPopup' STYLE='width:196; font-size:12pt; background:#EFEFEF; color:black; border-color : WHITE; border-style : solid; border-width : 1px; filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4);'>\";\r\n\r\n\t\t(showMenu_Edit() == true)     ? popupBody += divEdit_ON.outerHTML     : popupBody += divEdit_OFF.outerHTML;\r\n\t\t(showMenu_Rename() == true)   ? popupBody += divRename_ON.outerHTML   : popupBody += divRename_OFF.outerHTML;\r\n\t\t(showMenu_Products() == true) ? popupBody += divProducts_ON.outerHTML : popupBody += divProducts_OFF.outerHTML;\r\n\r\n\t\tpopupBody += \"</DIV>\";\r\n\r\n\t\tvar yHeight = getObjPageY(event.srcElement) + 20 - document.body.scrollTop;\r\n\r\n\t\toPopup.document.body.innerHTML = popupBody; \r\n\t\toPopup.show(event.clientX+2, yHeight, 200, 10, document.body);\r\n\t\t\r\n\t\tvar nWidth=oPopup.document.getElementById('divPopup').scrollWidth;\r\n\t\tvar nHeight=oPopup.document.getElementById('divPopup').scrollHeight;\r\n\t\toPopup.show(event.clientX+2, yHeight, \r\n\t\t\t\t\toPopup.document.getElementById('divPopup').scrollWidth + 4,\r\n\t\t\t\t\toPopup.document.getElementById('divPopup').scrollHeight + 4,\r\n\t\t\t\t\tdocument.body);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showMenu_Edit()\r\n\t//\r\n\t// - return true if the edit function is to be displayed else return false\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction showMenu_Edit()\r\n\t{\r\n\t\tif ( (lockStatus == \"true\") || (parent.currentTargetTreeElement.LINKID) || (parent.currentTargetTreeElement.id==\"0\") )\r\n\t\t\t return false;\r\n\t\t\r\n\t\tif(parent.bStoreViewOnly)\r\n\t\t\treturn false;\r\n\t\t\t\t \r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarEdit()\r\n\t//\r\n\t// - this function performs the category edit function\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarEdit()\r\n\t{\r\n\t\toPopup.hide();\r\n\t\tparent.showEditCategory();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showMenu_Rename()\r\n\t//\r\n\t// - return true if the rename function is to be displayed else return false\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction showMenu_Rename()\r\n\t{\r\n\t\tif ( (lockStatus == \"true\") || (parent.currentTargetTreeElement.LINKID) || (parent.currentTargetTreeElement.id==\"0\") )\r\n\t\t\treturn false;\r\n\t\t\t\r\n\t\tif(parent.bStoreViewOnly)\r\n\t\t\treturn false;\r\n\t\t\t\t\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarRename()\r\n\t//\r\n\t// - this function creates the input box for the renamed category\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarRename()\r\n\t{\r\n\t\toPopup.hide();\r\n\t\tcurrentRenameOn = true;\r\n\t\tvar element = getSpanElement(parent.currentTargetTreeElement);\r\n\t\tcurrentRenameValue = getCategoryIdentifier(parent.currentTargetTreeElement);\r\n\t\telement.innerHTML = \"<INPUT CLASS=dtable VALUE=\\\"\"+currentRenameValue+\"\\\" ONKEYPRESS=toolbarRenameOnKeyPress() ONBLUR=toolbarRenameDone()>\";\r\n\t\telement.firstChild.focus();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarRenameOnKeyPress()\r\n\t//\r\n\t// - this function submits the rename when the enter key is pressed\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarRenameOnKeyPress()\r\n\t{\r\n\t\tif (event.keyCode == 27) toolbarRenameFailed();\r\n\t\tif (event.keyCode == 13) toolbarRenameDone();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarRenameDone()\r\n\t//\r\n\t// - this function submits the rename to the server\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarRenameDone()\r\n\t{\r\n\t\tcurrentRenameOn = false;\r\n\t\tvar element = getSpanElement(parent.currentTargetTreeElement);\r\n\t\tvalue = element.firstChild.value;\r\n\t\tif (isInputStringEmpty(value))\r\n\t\t{\r\n\t\t\talertDialog(\"");
			// The message for an empty rename is escaped for the script string it is printed into.
			out.print(UIUtil.toJavaScript((String) CATALOG_NLS
					.get("NavCatTargetTree_ErrorEmptyCode")));
			out.write("\");\r\n\t\t\telement.innerHTML = changeJavaScriptToHTML(currentRenameValue);\r\n\t\t} else if (value == currentRenameValue) {\r\n\t\t\telement.innerHTML = changeJavaScriptToHTML(currentRenameValue);\r\n\t\t\treturn;\r\n\t\t} else {\r\n\t\t\telement.innerHTML = changeJavaScriptToHTML(value);\r\n\t\t\tvar outputObject = new Object();\r\n\t\t\toutputObject.catalogId    = parent.currentTargetDetailCatalog;\r\n\t\t\toutputObject.catgroupId   = parent.currentTargetTreeElement.id;\r\n\t\t\toutputObject.categoryCode = value;\r\n\t\t\tparent.workingFrame.submitFunction(\"NavCatRenameCatgroupControllerCmd\", outputObject);\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarRenameFailed()\r\n\t//\r\n\t// - this function resets the category name upon a failure to change\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarRenameFailed()\r\n\t{\r\n\t\tcurrentRenameOn = false;\r\n\t\tvar element = getSpanElement(parent.currentTargetTreeElement);\r\n\t\telement.innerHTML = changeJavaScriptToHTML(currentRenameValue);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// showMenu_Products()\r\n\t//\r\n\t// - return true if the list products function is to be displayed else return false\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction showMenu_Products()\r\n\t{\r\n\t\tif(parent.currentTargetTreeElement.id==0)\r\n\t\t\treturn false;\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarProducts()\r\n\t//\r\n\t// - this function lists the products of the selected category\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarProducts()\r\n\t{\r\n\t\toPopup.hide();\r\n\t\tparent.showTargetProducts();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// reparentButton()\r\n\t//\r\n\t// - this function processes a click of the display reparent button\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction reparentButton()\r\n\t{\r\n\t\talertDialog(\"");
			out.print(UIUtil.toJavaScript((String) CATALOG_NLS
					.get("NavCatTargetTree_ReparentMsg")));
			out.write("\");\r\n\t\tcurrentReparentOn = true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarReparentDone(element)\r\n\t//\r\n\t// @param element - the new parent element\r\n\t//\r\n\t// - this function processes a reparent\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarReparentDone(element)\r\n\t{\r\n\t\tcurrentReparentOn = false;\r\n\t\t//var outputObject = new Object();\r\n\t\t//outputObject.catalogId        = parent.currentTargetDetailCatalog;\r\n\t\t//outputObject.sourceCatgroupId = parent.currentTargetTreeElement.id;\r\n\t\t//outputObject.sourceParentId   = parent.currentTargetTreeElement.PARENTCAT;\r\n\t\t//outputObject.targetCatgroupId = element.id;\r\n\t\t\r\n\t\tvar eSource= parent.currentTargetTreeElement;\r\n\r\n\t\t//prevent reparenting a link to top level for Cornerstone\r\n//\t\tif((eSource.LINKID) && (element.id=='0'))\r\n//\t\t{\r\n//\t\t\talertDialog(\"");
			out.print(UIUtil.toJavaScript((String) CATALOG_NLS
					.get("NavCatTargetTree_ErrorReparentLinkToTop")));
			out.write("\");\r\n//\t\t\treturn;\t\t\r\n//\t\t}\r\n\t\t\r\n\t\t//prevent reparenting a locked category to another locked category\r\n\t\tif((eSource.LOCK=='true') && (element.LOCK=='true'))\r\n\t\t{\r\n\t\t\talertDialog(\"");
			// This message is shown when both the moved category and the new parent carry
			// LOCK=true; the reparent is then dropped before anything is submitted.
			out.print(UIUtil
					.toJavaScript((String) CATALOG_NLS
							.get("NavCatTargetTree_ErrorReparentLockToLock")));
			// Reparent sends the moved category, its parent and store ids, and any subtree that
			// addCurrentSubtree collects to NavCatReparentCatgroupControllerCmd.
			out.write("\");\r\n\t\t\treturn;\t\t\r\n\t\t}\r\n\t\t\r\n\r\n\t\tobj = new Object();\r\n\t\tobj.catalogId = parent.currentTargetDetailCatalog;\r\n\t\tobj.targetCatgroupId = element.id;\r\n\t\tobj.targetStoreId= element.STOREID;\r\n\t\t\r\n\t\tobj.categories = new Array();\r\n\r\n\t\tvar newobj = new Object();\r\n\t\tnewobj.parentId = eSource.PARENTCAT;   // get the new top level parent\r\n\t\tnewobj.parentStoreId = document.getElementById(eSource.PARENTCAT).STOREID;  \r\n\t\tnewobj.categoryId = eSource.id;\r\n\t\tnewobj.storeId = eSource.STOREID ;\r\n\t\tnewobj.linkId = (eSource.LINKID)? eSource.LINKID : \"0\" ;\r\n\t\t\r\n\t\tobj.categories[obj.categories.length] = newobj;\r\n\r\n\t\t// \r\n\t\t// If there are children then make relationships\r\n\t\tif (eSource.parentNode.HASCHILDREN == \"YES\")\r\n\t\t{\r\n\t\t\tvar elementRow = eSource.parentNode;\r\n\t\t\tvar targetTable = elementRow.parentNode.parentNode.rows(elementRow.rowIndex+1).cells(1).firstChild;\r\n\t\t\taddCurrentSubtree(eSource, targetTable);\r\n\t\t}\r\n\r\n\t\tparent.workingFrame.submitFunction(\"NavCatReparentCatgroupControllerCmd\", obj);\r\n\t\tobj = new Object();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// function removeButton(parentCategoryId, arrayCategories)\r\n\t//\r\n\t// - this function determines what has to be removed\r\n\t//   if a parentCategoryId and an array of categories passed in, \r\n\t//\t\t-- the parent will not be removed\r\n\t//\t\t-- only the categories in the array and their sub-trees will be removed\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction removeButton(parentCategoryId, arrayCategories)\r\n\t{\r\n\t\tvar element;\r\n\r\n\t\tobj = new Object();\r\n\t\t\r\n\t\tif( (parentCategoryId != null) && (arrayCategories != null))\t\t\t\t\t\t\r\n\t\t{\r\n\t\t\telement = document.getElementById(parentCategoryId);\r\n\t\t\tif(element==null)\r\n\t\t\t\treturn;\r\n\t\t\tobj.removeFirstNode='false';\r\n\t\t}\t\r\n\t\telse\r\n\t\t{\r\n\t\t\telement = parent.currentTargetTreeElement;\r\n\t\t\tobj.removeFirstNode='true';\r\n\t\t}\t\r\n\r\n\t\tobj.catalogId = parent.currentTargetDetailCatalog;\r\n\t\tobj.categories = new Array();\r\n\r\n\t\tvar newobj = new Object();\r\n\t\tnewobj.parentId = element.PARENTCAT;   // get the new top level parent\r\n\t\tnewobj.parentStoreId = document.getElementById(element.PARENTCAT).STOREID; \r\n\t\tnewobj.categoryId = element.id;\r\n\t\tnewobj.storeId = element.STOREID ;\r\n\t\tnewobj.linkId = (element.LINKID)? element.LINKID : \"0\" ;\r\n\t\t\r\n\t\tobj.categories[obj.categories.length] = newobj;\r\n\r\n\t\t// \r\n\t\t// If there are children then make relationships\r\n\t\tif (element.parentNode.HASCHILDREN == \"YES\")\r\n\t\t{\r\n\t\t\tvar elementRow = element.parentNode;\r\n\t\t\tvar targetTable = elementRow.parentNode.parentNode.rows(elementRow.rowIndex+1).cells(1).firstChild;\r\n\t\t\taddCurrentSubtree(element, targetTable, arrayCategories);\r\n\t\t}\r\n\r\n\t\tparent.workingFrame.submitFunction(\"NavCatRemoveCatgroupControllerCmd\", obj);\r\n\t\tobj = new Object();\r\n\t\tobj.relations = new Array();\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// function addCurrentSubtree(parentElement, targetTable)\r\n\t//\r\n\t// - this function retreives the current subtree\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction addCurrentSubtree(parentElement, targetTable, arrayCategories)\r\n\t{\r\n\t\tfor (var i=0; i<targetTable.rows.length; i++)\r\n\t\t{\r\n\t\t\tvar element = targetTable.rows(i).cells(1);\r\n\t\t\tvar newobj = new Object();\r\n\t\t\tnewobj.parentId = element.PARENTCAT;\r\n\t\t\tnewobj.parentStoreId = parentElement.STOREID;\r\n\t\t\tnewobj.categoryId = element.id;\r\n\t\t\tnewobj.storeId = element.STOREID ;\r\n\t\t\tnewobj.linkId = (element.LINKID)? element.LINKID : \"0\" ;\r\n\t\t\t\r\n\t\t\t//If we only build part of the tree\r\n\t\t\tif(arrayCategories != null)\t\t\t\t\t\t\t\t\r\n\t\t\t{\r\n\t\t\t\tvar bElementOnTheTree=false;\r\n\t\t\t\tfor(var k=0; (k<arrayCategories.length && (bElementOnTheTree==false)); k++)\r\n\t\t\t\t{\r\n\t\t\t\t\tif(arrayCategories[k]==element.id)\r\n\t\t\t\t\t\tbElementOnTheTree=true;\r\n\t\t\t\t}\r\n\t\t\t\tif(bElementOnTheTree==false)\r\n\t\t\t\t\tcontinue;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tobj.categories[obj.categories.length] = newobj;\r\n\r\n\t\t\tif (targetTable.rows(i).HASCHILDREN == \"YES\")\r\n\t\t\t{\r\n\t\t\t\taddCurrentSubtree(element,targetTable.rows(i+1).cells(1).firstChild, null);\r\n\t\t\t}\r\n\t\t \ti++;\r\n\t\t}\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onKeyUp(event)\r\n\t//\r\n\t// - keyup even handler\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onKeyUp(event)\r\n\t{\r\n\t\tif(currentRenameOn)\r\n\t\t\treturn;\r\n\t\t\t\r\n\t\tvar keyCode = (event.keyCode)?(event.keyCode):(event.which);\r\n\t\t\r\n\t\tswitch(keyCode)\r\n\t\t{\r\n\t\t\tcase 37:\t\t//left\r\n\t\t\tcase 38:\t\t//up\r\n\t\t\t\t\t\thiLightUp(parent.currentTargetTreeElement);\r\n\t\t\t\t\t\tbreak;\r\n\t\t\tcase 39:\t\t//right\r\n\t\t\tcase 40:\t\t//down\r\n\t\t\t\t\t\thiLightDown(parent.currentTargetTreeElement);\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\r\n\t\t\tcase 13:\t\t//enter\r\n\t\t\t\t\t\thiLightExpand(parent.currentTargetTreeElement);\r\n\t\t\t\t\t\tbreak;\t\t\t\r\n\t\t}\r\n\t}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY CLASS=content ONLOAD=onLoad() ONCONTEXTMENU=\"return false;\" onkeyup=\"onKeyUp(event);\" >\r\n\r\n");

	// The catalog data bean is activated only to get the catalog identifier shown as the root
	// label and heading.
	com.ibm.commerce.catalog.beans.CatalogDataBean cdb = new CatalogDataBean();
	cdb.setCatalogId(catalogId);
	DataBeanManager.activate(cdb, commandContext);
	String catalogName = cdb.getIdentifier();
	// The store that owns the catalog becomes the root's STOREID. If it differs from the current
	// store, handleCategory draws the root locked.
	Integer catalogStoreId = AddCategoryToCategoryHelper
			.getCatalogStoreId(new Long(catalogId));

	// Top-level categories of the catalog.
	Vector rootVector = (Vector) childrenHashtable.get(new Long(0));

	// The root element representing the catalog itself.
	Hashtable currentRow = new Hashtable();
	// Root row for the catalog itself. catgroup_id "0" matches the key under which top-level
	// categories were filed. handleCategory accepts Strings here because it calls toString before
	// parsing. There is no link_id, so the root never gets LINKID.
	currentRow.put("identifier", catalogName);
	currentRow.put("catgroup_id", "0");
	currentRow.put("storeent_id", catalogStoreId.toString());
	;

			out.write("\r\n<script>\r\n\tdocument.writeln(\"<b>\" + parent.replaceField(\"");
			out.print(UIUtil.toJavaScript((String) CATALOG_NLS
					.get("categoryTreeFor")));
			out.write("\", changeJavaScriptToHTML(\"");
			// The catalog name is JavaScript-escaped for the literal here and turned back into
			// HTML text by the script before it is written.
			out.print(UIUtil.toJavaScript(catalogName));
			out.write("\")) + \"</b><BR><BR>\");\r\n</script>\t\r\n\r\n\t<TABLE border=0 ID=treeTable CELLPADDING=0 CELLSPACING=0 ONCONTEXTMENU=\"fcnOnContextMenu(); return false;\">\r\n\t\t");
			// The root call uses parent id 0, position top and null ancestors, so the whole tree
			// is written as rows of treeTable.
			out.print(handleCategory(currentRow, new Long(0), "top",
					commandContext, childrenHashtable, rootVector,
					pCountHashTable, null));
			// Hidden templates whose outerHTML fcnOnContextMenu copies into the popup. Each menu
			// item has an enabled _ON form and a greyed _OFF form, and the showMenu_ functions
			// choose between them.
			out.write("\r\n\t</TABLE>\r\n\r\n\t<DIV ID=\"divWorkSheet\" STYLE=\"display:none;\">\r\n\t\t<DIV ID=divEdit_ON\r\n\t\t\tonmouseover=\"this.style.background='#EDAC40';\" \r\n\t\t\tonmouseout=\"this.style.background='#EFEFEF';\" \r\n\t\t\tonclick=\"parent.toolbarEdit();\"\r\n\t\t\tSTYLE=\"font-family:verdana; font-size:70%; height:20px; background:#EFEFEF;  padding:3px; padding-left:10px; padding-right: 10px; cursor:hand \">\r\n\t\t\t<SPAN>");
			out.print(UIUtil.toHTML((String) CATALOG_NLS
					.get("NavCatTargetTree_Edit")));
			out.write("</SPAN> \r\n\t\t</DIV>\r\n\t\t<DIV ID=divEdit_OFF\r\n\t\t\tonmouseover=\"this.style.background='#EDAC40';\" \r\n\t\t\tonmouseout=\"this.style.background='#EFEFEF';\" \r\n\t\t\tSTYLE=\"color: #888888; font-family:verdana; font-size:70%; height:20px; background:#EFEFEF;  padding:3px; padding-left:10px; padding-right: 10px; cursor:hand \">\r\n\t\t\t<SPAN>");
			out.print(UIUtil.toHTML((String) CATALOG_NLS
					.get("NavCatTargetTree_Edit")));
			out.write("</SPAN> \r\n\t\t</DIV>\r\n\t\t<DIV ID=divRename_ON\r\n\t\t\tonmouseover=\"this.style.background='#EDAC40';\" \r\n\t\t\tonmouseout=\"this.style.background='#EFEFEF';\" \r\n\t\t\tonclick=\"parent.toolbarRename();\"\r\n\t\t\tSTYLE=\"font-family:verdana; font-size:70%; height:20px; background:#EFEFEF;  padding:3px; padding-left:10px; padding-right: 10px; cursor:hand \">\r\n\t\t\t<SPAN>");
			out.print(UIUtil.toHTML((String) CATALOG_NLS
					.get("NavCat_Rename")));
			out.write("</SPAN> \r\n\t\t</DIV>\r\n\t\t<DIV ID=divRename_OFF\r\n\t\t\tonmouseover=\"this.style.background='#EDAC40';\" \r\n\t\t\tonmouseout=\"this.style.background='#EFEFEF';\" \r\n\t\t\tSTYLE=\"color: #888888; font-family:verdana; font-size:70%; height:20px; background:#EFEFEF;  padding:3px; padding-left:10px; padding-right: 10px; cursor:hand \">\r\n\t\t\t<SPAN>");
			out.print(UIUtil.toHTML((String) CATALOG_NLS
					.get("NavCat_Rename")));
			out.write("</SPAN> \r\n\t\t</DIV>\r\n\t\t<DIV ID=divProducts_ON\r\n\t\t\tonmouseover=\"this.style.background='#EDAC40';\" \r\n\t\t\tonmouseout=\"this.style.background='#EFEFEF';\" \r\n\t\t\tonclick=\"parent.toolbarProducts();\"\r\n\t\t\tSTYLE=\"font-family:verdana; font-size:70%; height:20px; background:#EFEFEF;  padding:3px; padding-left:10px; padding-right: 10px; cursor:hand \">\r\n\t\t\t<SPAN>");
			out.print(UIUtil.toHTML((String) CATALOG_NLS
					.get("NavCatTargetTreeButtons_ListProducts")));
			out.write("</SPAN> \r\n\t\t</DIV>\r\n\t\t<DIV ID=divProducts_OFF\r\n\t\t\tonmouseover=\"this.style.background='#EDAC40';\" \r\n\t\t\tonmouseout=\"this.style.background='#EFEFEF';\" \r\n\t\t\tSTYLE=\"color: #888888; font-family:verdana; font-size:70%; height:20px; background:#EFEFEF;  padding:3px; padding-left:10px; padding-right: 10px; cursor:hand \">\r\n\t\t\t<SPAN>");
			out.print(UIUtil.toHTML((String) CATALOG_NLS
					.get("NavCatTargetTreeButtons_ListProducts")));
			out.write("</SPAN> \r\n\t\t</DIV>\r\n\t</DIV>\r\n</BODY>\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Buffered output is discarded before the error is handled, so partial tree markup is
			// not sent along with the error page.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Nothing is pushed onto the tag pool in this page, so the loop finds it empty. The
			// page context is returned to the factory whenever one was obtained.
			while (!_jspx_tagPool.empty())
				((Tag) _jspx_tagPool.pop()).release();
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
