/*
 * Builds one SQL search over either the catalog groups or the catalog entries of a catalog, runs
 * it with bound parameters, and keeps one page of the results as CatalogListData objects. populate
 * assembles the base query and lets match add one condition per non-blank search text. It then
 * picks a checked ORDER BY column, fetches every matching row, records the total and slices the
 * page in memory. For entries, each page row costs two more queries: its first category name and
 * its count of items. Setters only store text; all parsing happens in populate.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * A page of the catalog groups (search type "CG") or catalog entries (any other type) of a catalog
 * (catalog groups of CATTOGRP or CATGRPREL, entries of CATGPENREL) that the contract pages' catalog
 * search finds: those not marked for delete whose identifier or part number, name and short description
 * (in the language) match the texts given, each with a search type (1 starts with, 2 contains, 3 starts
 * with ignoring case, 4 contains ignoring case, 5 is), ordered by one of the columns CG.IDENTIFIER,
 * CGD.NAME, CGD.SHORTDESCRIPTION, CE.PARTNUMBER, CED.NAME, CED.SHORTDESCRIPTION, by name otherwise.
 */
public class ProductSearchListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String CATEGORY_TYPE = "CG";

	private static final String GROUPS = "SELECT DISTINCT CG.CATGROUP_ID, CG.MEMBER_ID, CG.IDENTIFIER, CGD.NAME, CGD.SHORTDESCRIPTION"
			+ " FROM CATGROUP CG LEFT OUTER JOIN CATGRPDESC CGD ON CGD.CATGROUP_ID = CG.CATGROUP_ID AND CGD.LANGUAGE_ID = ?"
			+ " WHERE (CG.MARKFORDELETE IS NULL OR CG.MARKFORDELETE = 0)"
			+ " AND (EXISTS (SELECT 1 FROM CATTOGRP CT WHERE CT.CATGROUP_ID = CG.CATGROUP_ID AND CT.CATALOG_ID = ?)"
			+ " OR EXISTS (SELECT 1 FROM CATGRPREL CR WHERE CR.CATGROUP_ID_CHILD = CG.CATGROUP_ID AND CR.CATALOG_ID = ?))";

	private static final String ENTRIES = "SELECT DISTINCT CE.CATENTRY_ID, CE.MEMBER_ID, CE.PARTNUMBER, CED.NAME, CED.SHORTDESCRIPTION,"
			+ " CE.CATENTTYPE_ID, CED.PUBLISHED, B.QUANTITYMEASURE"
			+ " FROM CATENTRY CE LEFT OUTER JOIN CATENTDESC CED ON CED.CATENTRY_ID = CE.CATENTRY_ID AND CED.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN BASEITEM B ON B.BASEITEM_ID = CE.BASEITEM_ID"
			+ " WHERE (CE.MARKFORDELETE IS NULL OR CE.MARKFORDELETE = 0)"
			+ " AND EXISTS (SELECT 1 FROM CATGPENREL CP WHERE CP.CATENTRY_ID = CE.CATENTRY_ID AND CP.CATALOG_ID = ?)";

	private static final String CATEGORY_NAME = "SELECT CGD.NAME FROM CATGPENREL CP"
			+ " LEFT OUTER JOIN CATGRPDESC CGD ON CGD.CATGROUP_ID = CP.CATGROUP_ID AND CGD.LANGUAGE_ID = ?"
			+ " WHERE CP.CATENTRY_ID = ? AND CP.CATALOG_ID = ? ORDER BY CP.SEQUENCE";

	private static final String ITEM_COUNT = "SELECT COUNT(*) FROM CATENTREL WHERE CATENTRY_ID_PARENT = ? AND CATRELTYPE_ID = 'PRODUCT_ITEM'";

	private static final String[] ORDER_BY_COLUMNS = { "CG.IDENTIFIER", "CGD.NAME", "CGD.SHORTDESCRIPTION", "CE.PARTNUMBER",
			"CED.NAME", "CED.SHORTDESCRIPTION" };

	/**
	 * Types 1 and 2 keep case and type 5 is an exact match. Any other type, including 3 and null,
	 * compares upper-cased text, as a starts-with match or, for type 4, a contains match.
	 */
	private static final String STARTS_WITH = "1";
	private static final String CONTAINS = "2";
	private static final String CONTAINS_IGNORE_CASE = "4";
	private static final String EXACT = "5";

	private String searchType;
	private String storeID;
	private String languageID;
	private String catalogID;
	private String orderBy;
	private String partNumber, partNumberLike;
	private String name, nameLike;
	private String shortDescription, shortDescriptionLike;
	private String indexBegin;
	private String indexEnd;
	/**
	 * The total number of rows found, set by populate before paging, so it can be larger than the
	 * page.
	 */
	private int resultSetSize;
	private Vector results = new Vector();

	public ProductSearchListDataBean() {
	}

	/** @param searchType "CG" for catalog groups, otherwise catalog entries */
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public void setStoreID(String storeID) {
		this.storeID = storeID;
	}

	public void setLanguageID(String languageID) {
		this.languageID = languageID;
	}

	public void setCatalogID(String catalogID) {
		this.catalogID = catalogID;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setPartNumberLike(String partNumberLike) {
		this.partNumberLike = partNumberLike;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameLike(String nameLike) {
		this.nameLike = nameLike;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public void setShortDescriptionLike(String shortDescriptionLike) {
		this.shortDescriptionLike = shortDescriptionLike;
	}

	public void setIndexBegin(String indexBegin) {
		this.indexBegin = indexBegin;
	}

	public void setIndexEnd(String indexEnd) {
		this.indexEnd = indexEnd;
	}

	public void populate() throws Exception {
		// An explicit languageID wins, or else the command context's language is used. A
		// non-numeric languageID makes Integer.valueOf throw NumberFormatException.
		Integer language = languageID != null && languageID.trim().length() > 0 ? Integer.valueOf(languageID.trim())
				: getCommandContext().getLanguageId();
		// catalogID must be set and numeric; there is no default catalog.
		Long catalog = Long.valueOf(catalogID.trim());
		boolean groups = CATEGORY_TYPE.equals(searchType);
		Vector params = new Vector();
		StringBuffer sql = new StringBuffer(groups ? GROUPS : ENTRIES);
		// Parameters are added in the order their placeholders appear: the language of the
		// description join, then the catalog of the first EXISTS. Group searches add the catalog
		// again for the CATGRPREL EXISTS. Only after these come the parameters from match.
		params.addElement(language);
		params.addElement(catalog);
		if (groups) {
			params.addElement(catalog);
			match(sql, params, "CG.IDENTIFIER", partNumber, partNumberLike);
			match(sql, params, "CGD.NAME", name, nameLike);
			match(sql, params, "CGD.SHORTDESCRIPTION", shortDescription, shortDescriptionLike);
		} else {
			match(sql, params, "CE.PARTNUMBER", partNumber, partNumberLike);
			match(sql, params, "CED.NAME", name, nameLike);
			match(sql, params, "CED.SHORTDESCRIPTION", shortDescription, shortDescriptionLike);
		}
		// orderBy is written into the SQL text, not bound, so it is used only when it equals one
		// of the listed columns of the searched table. "CE.PARTNUMBER" on a group search, for
		// example, falls back to sorting by name.
		String order = groups ? "CGD.NAME" : "CED.NAME";
		for (int i = 0; i < ORDER_BY_COLUMNS.length; i++) {
			if (ORDER_BY_COLUMNS[i].equals(orderBy) && ORDER_BY_COLUMNS[i].startsWith(groups ? "CG" : "CE")) {
				order = orderBy;
			}
		}
		sql.append(" ORDER BY ").append(order);
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// Every matching row is fetched; paging happens afterwards, in memory.
		Vector rows = jdbc.executeParameterizedQuery(sql.toString(), params.toArray());
		resultSetSize = rows.size();
		// Begin is clamped to 0 and end to the row count, and missing or unparseable numbers take
		// those defaults. For example, indexBegin "20" and indexEnd "40" with 25 rows give the
		// five rows 20 to 24. A begin past the end gives an empty page.
		int begin = Math.max(0, number(indexBegin, 0));
		int end = Math.min(resultSetSize, number(indexEnd, resultSetSize));
		Vector page = new Vector();
		for (int i = begin; i < end; i++) {
			Vector row = (Vector) rows.elementAt(i);
			Long id = Long.valueOf(row.elementAt(0).toString().trim());
			CatalogListData data = new CatalogListData(id, row.elementAt(1) == null ? null : Long.valueOf(row.elementAt(1).toString().trim()),
					text(row.elementAt(2)), text(row.elementAt(3)), text(row.elementAt(4)));
			if (!groups) {
				// The first category by CP.SEQUENCE gives the entry's category name. It is null
				// when the entry has no category or the group has no description in the language.
				Vector category = jdbc.executeParameterizedQuery(CATEGORY_NAME, new Object[] { language, id, catalog });
				String categoryName = category.isEmpty() ? null : text(((Vector) category.elementAt(0)).elementAt(0));
				Vector count = jdbc.executeParameterizedQuery(ITEM_COUNT, new Object[] { id });
				// COUNT(*) always returns one row, so its first value is the number of the entry's
				// PRODUCT_ITEM children.
				Integer items = Integer.valueOf(((Number) ((Vector) count.elementAt(0)).elementAt(0)).intValue());
				// Passes the row's entry type, published flag and base item quantity measure
				// columns as trimmed text.
				data.setEntryData(text(row.elementAt(5)), categoryName, items, text(row.elementAt(6)), text(row.elementAt(7)));
			}
			page.addElement(data);
		}
		results = page;
	}

	/**
	 * Appends one AND condition for a column and binds its value. A null or blank value adds
	 * nothing, so that search text does not narrow the results.
	 */
	private static void match(StringBuffer sql, Vector params, String column, String value, String type) {
		if (value == null || value.trim().length() == 0) {
			return;
		}
		String v = value.trim();
		if (EXACT.equals(type)) {
			sql.append(" AND ").append(column).append(" = ?");
			params.addElement(v);
			return;
		}
		boolean matchCase = STARTS_WITH.equals(type) || CONTAINS.equals(type);
		// Backslash is escaped first so the escapes added for % and _ are not doubled. For
		// example, "a_b" with type 4 becomes "A\_B", and then "%A\_B%".
		String escaped = (matchCase ? v : v.toUpperCase()).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
		// A trailing % is always added and a leading one only for the contains types 2 and 4, so
		// types 1 and 3 match from the start of the text.
		escaped = (CONTAINS.equals(type) || CONTAINS_IGNORE_CASE.equals(type) ? "%" : "") + escaped + "%";
		// For case-insensitive types the column is wrapped in UPPER so it compares with the
		// upper-cased value. The ESCAPE clause makes the backslash escapes take effect.
		sql.append(matchCase ? " AND " + column : " AND UPPER(" + column + ")").append(" LIKE ? ESCAPE '\\'");
		params.addElement(escaped);
	}

	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * Returns dflt for null, or for text that is not an integer.
	 */
	private static int number(String value, int dflt) {
		try {
			return value == null ? dflt : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/**
	 * @return the number of groups or entries that the search found
	 */
	public int getResultSetSize() {
		return resultSetSize;
	}

	/**
	 * @return the number of results of the page
	 */
	public int getListSize() {
		return results.size();
	}

	/**
	 * @param i the index of a result of the page
	 * @return the result
	 */
	public CatalogListData getCatalogListData(int i) {
		// The index is within the current page, from 0 to getListSize minus 1, not within the
		// whole result set.
		return (CatalogListData) results.elementAt(i);
	}
}
