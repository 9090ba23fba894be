/*
 * Builds the list of a store's sales assistant guided sells for a tools page. populate takes the
 * store and language from the command context and the sort key from the request. It runs one
 * joined query over metaphors, categories, their descriptions and search spaces, and turns each
 * row into a GuidedSellData. For a row with a question tree it runs one more query, through
 * GuidedSellHelper, to learn whether that tree has a root question. Status texts come from the
 * guided sell resource bundle through bundle and text, which the package's other beans reuse along
 * with string.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellData;
import com.ibm.commerce.pa.tools.guidedsell.utils.GuidedSellHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;

/**
 * The guided sells of the store of the command context: each sales assistant metaphor (PAMETAPHOR) with its category's
 * name and description in the command context's language, its question tree, the category's search space (PACATEGORY)
 * and the status texts of the guided sell resource bundle; in the order of the request's "orderby" (name, description,
 * searchCategory or status), else by category name.
 */
public class GuidedSellListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	static final String SALES_ASSISTANT = "com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor";

	/**
	 * populate reads each row by position, and the ORDER BY suffix names columns by number (2
	 * published, 4 name, 5 description, 8 search space status), so adding or moving a column means
	 * changing both. The outer joins keep metaphors whose category has no description in the
	 * language or no search space, leaving those columns null, and COALESCE then uses the category
	 * identifier as the name. Parameters go language, store, metaphor name.
	 */
	private static final String SQL = "SELECT M.METAPHOR_ID, M.PUBLISHED, M.CATGROUP_ID, COALESCE(D.NAME, G.IDENTIFIER), D.SHORTDESCRIPTION, M.TREE_ID,"
			+ " C.CATALOG_ID, C.SSSTATUS FROM PAMETAPHOR M JOIN CATGROUP G ON G.CATGROUP_ID = M.CATGROUP_ID"
			+ " LEFT OUTER JOIN CATGRPDESC D ON D.CATGROUP_ID = M.CATGROUP_ID AND D.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN PACATEGORY C ON C.CATGROUP_ID = M.CATGROUP_ID AND C.STOREENT_ID = M.STOREENT_ID"
			+ " WHERE M.STOREENT_ID = ? AND M.METAPHORNAME = ? ORDER BY ";

	private Vector guidedSellData = new Vector();
	private Integer storeId;
	private Integer languageId;

	public GuidedSellListDataBean() {
	}

	public void populate() throws Exception {
		storeId = getCommandContext().getStoreId();
		languageId = getCommandContext().getLanguageId();
		String orderBy = getRequestProperties() == null ? null : getRequestProperties().getString("orderby", null);
		String order;
		// Every order ends with the name as tie-breaker; for example orderby=status gives ORDER BY
		// 2, 4, lower PUBLISHED values first and then by name.
		if ("description".equals(orderBy)) {
			order = "5, 4";
		} else if ("searchCategory".equals(orderBy)) {
			order = "8, 4";
		} else if ("status".equals(orderBy)) {
			order = "2, 4";
		} else {
			// A missing or unknown orderby sorts by name; only these fixed strings are ever
			// appended to the query.
			order = "4";
		}
		Hashtable rb = bundle("guidedSell.guidedSellRB", this);
		GuidedSellHelper helper = new GuidedSellHelper();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL + order,
				new Object[] { languageId, storeId, SALES_ASSISTANT });
		// A new Vector, so a second populate replaces the list instead of adding to it.
		guidedSellData = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			GuidedSellData data = new GuidedSellData();
			data.setMetaphorId(Integer.valueOf(((Number) row.elementAt(0)).intValue()));
			data.setPublished(((Number) row.elementAt(1)).intValue() == 1);
			data.setCategoryId(Long.valueOf(((Number) row.elementAt(2)).longValue()));
			data.setName(string(row.elementAt(3)));
			data.setDescription(string(row.elementAt(4)));
			// A metaphor without a tree keeps a null treeId and rootQuestion false, and no helper
			// query runs for it.
			if (row.elementAt(5) != null) {
				data.setTreeId(Integer.valueOf(((Number) row.elementAt(5)).intValue()));
				data.setRootQuestion(helper.hasRootQuestion(data.getTreeId()));
			}
			if (row.elementAt(6) != null) {
				data.setCatalogId(Long.valueOf(((Number) row.elementAt(6)).longValue()));
			}
			// Only the trimmed status ssCreateSuccess counts as an existing search space. A null
			// status (no PACATEGORY row) shows the text of gslNoSearchSpace, and any other status
			// is itself used as the bundle key, so the raw status shows when the bundle lacks it.
			String ssStatus = string(row.elementAt(7));
			data.setSearchSpaceExists("ssCreateSuccess".equals(ssStatus));
			data.setSearchSpaceStatus(text(rb, ssStatus == null ? "gslNoSearchSpace" : ssStatus));
			data.setStatus(text(rb, data.isPublished() ? "gslPublished" : "gslUnpublished"));
			guidedSellData.addElement(data);
		}
	}

	/**
	 * @return the guided sells (GuidedSellData), after populate
	 */
	public Vector getGuidedSellData() {
		return guidedSellData;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public Integer getLanguageId() {
		return languageId;
	}

	/**
	 * null stays null; anything else becomes its trimmed text, so "Shoes  " becomes "Shoes".
	 */
	static String string(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/** The tools resource bundle of the command context's locale; empty when it cannot be read. */
	static Hashtable bundle(String name, SmartDataBeanImpl bean) {
		// Only a Hashtable result is used; any other result, or an exception from the lookup or
		// the command context, yields an empty table, and every text call then returns its key.
		try {
			Object found = ResourceDirectory.lookup(name, bean.getCommandContext().getLocale());
			if (found instanceof Hashtable) {
				return (Hashtable) found;
			}
		} catch (Exception e) {
			// the texts fall back to their keys
		}
		return new Hashtable();
	}

	/** The text of the key in the bundle, else the key. */
	static String text(Hashtable rb, String key) {
		Object value = rb.get(key);
		return value == null ? key : value.toString();
	}
}
