/*
 * Builds a category's product advisor search space in one language, then filters and sorts it for
 * a shopping metaphor page. populate reads the store and language from the command context and
 * merges the request's constraints into those already added. A LANGUAGE_ID "=" constraint can
 * override the language. When the request names a category, populate looks up the metaphor, calls
 * the beforeSearch hook, reads the features and the search space, keeps the rows that meet every
 * constraint and sorts them. Subclasses supply the metaphor name and may add constraints in
 * beforeSearch. The getters return the fields as populate left them, so they hold results only
 * after it has run.
 */
package com.ibm.commerce.pa.beans;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.util.ConstraintCollector;

/**
 * The search space of a category as a shopping metaphor of the product advisor shows it: the catalog entries of the
 * request's "categoryId" (CATGPENREL) in one language, each a row of columns (CATENTRY_ID, LANGUAGE_ID, PARTNUMBER,
 * MFNAME, MFPARTNUMBER, NAME, SHORTDESCRIPTION, THUMBNAIL, LISTPRICE in the store's currency, and one column for each
 * of the entry's attributes, named by the attribute's name in upper case), kept when they meet the constraints added
 * to the bean and those of the request (ConstraintCollector); the features that the metaphor shows (PAMETAFEAT of the
 * category's metaphor, else every feature of the search space, PAFEATURE); sorted by the request's "sortBy" column
 * ("sortOrder" desc for descending). The language is that of a LANGUAGE_ID constraint, else the command context's.
 */
public abstract class DynamicDataBeanImpl extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String ENTRIES_SQL = "SELECT E.CATENTRY_ID, E.PARTNUMBER, E.MFNAME, E.MFPARTNUMBER, D.NAME, D.SHORTDESCRIPTION, D.THUMBNAIL"
			+ " FROM CATGPENREL R JOIN CATENTRY E ON E.CATENTRY_ID = R.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = E.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE R.CATGROUP_ID = ? AND (E.MARKFORDELETE IS NULL OR E.MARKFORDELETE = 0) ORDER BY R.SEQUENCE, E.CATENTRY_ID";

	private static final String PRICES_SQL = "SELECT L.CATENTRY_ID, L.LISTPRICE FROM LISTPRICE L JOIN CATGPENREL R ON R.CATENTRY_ID = L.CATENTRY_ID"
			+ " JOIN STOREENT S ON S.SETCCURR = L.CURRENCY WHERE R.CATGROUP_ID = ? AND S.STOREENT_ID = ?";

	private static final String ATTRIBUTES_SQL = "SELECT V.CATENTRY_ID, A.NAME, V.NAME FROM ATTRVALUE V"
			+ " JOIN ATTRIBUTE A ON A.ATTRIBUTE_ID = V.ATTRIBUTE_ID AND A.LANGUAGE_ID = V.LANGUAGE_ID"
			+ " JOIN CATGPENREL R ON R.CATENTRY_ID = V.CATENTRY_ID WHERE R.CATGROUP_ID = ? AND V.LANGUAGE_ID = ?";

	private static final String METAPHOR_SQL = "SELECT METAPHOR_ID, TREE_ID FROM PAMETAPHOR WHERE STOREENT_ID = ? AND CATGROUP_ID = ? AND METAPHORNAME = ?";

	private static final String METAPHOR_FEATURES_SQL = "SELECT F.FEATURECOLUMN, F.FEATURENAME, MF.SORTORDER, MF.PRODUCTLINK, MF.WIDGETCLASS"
			+ " FROM PAMETAFEAT MF JOIN PAFEATURE F ON F.FEATURE_ID = MF.FEATURE_ID AND F.LANGUAGE_ID = ?"
			+ " WHERE MF.METAPHOR_ID = ? AND MF.DISPLAYABLE = 1 ORDER BY MF.SEQUENCE, F.FEATURE_ID";

	private static final String ALL_FEATURES_SQL = "SELECT FEATURECOLUMN, FEATURENAME FROM PAFEATURE"
			+ " WHERE STOREENT_ID = ? AND CATGROUP_ID = ? AND LANGUAGE_ID = ? ORDER BY SEQUENCE, FEATURE_ID";

	/** A feature that the metaphor shows: its search space column, name, sort order, product link and widget. */
	public static class Feature implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final String column;
		private final String name;
		private final int sortOrder;
		private final boolean productLink;
		private final String widgetClassName;

		Feature(String column, String name, int sortOrder, boolean productLink, String widgetClassName) {
			this.column = column;
			this.name = name;
			this.sortOrder = sortOrder;
			this.productLink = productLink;
			this.widgetClassName = widgetClassName;
		}

		public String getColumn() {
			return column;
		}

		public String getName() {
			return name;
		}

		public int getSortOrder() {
			return sortOrder;
		}

		public boolean isProductLink() {
			return productLink;
		}

		public String getWidgetClassName() {
			return widgetClassName;
		}
	}

	/**
	 * Each element is a String[4] of column, operator, value and data type. addConstraint and
	 * populate both append here, and populate does not clear it first.
	 */
	private Vector constraints = new Vector();
	/**
	 * Hashtables of upper-case column name to a trimmed String value; populate replaces the whole
	 * Vector with the filtered, sorted rows.
	 */
	private Vector rows = new Vector();
	private Vector features = new Vector();
	/**
	 * Stays null until populate gets past the category check.
	 */
	private Integer count;
	private Long categoryId;
	private Integer storeId;
	private Integer languageId;
	/**
	 * metaphorId and treeId stay null when no PAMETAPHOR row matches the store, category and
	 * metaphor name.
	 */
	private Integer metaphorId;
	private Integer treeId;

	/**
	 * @return the class name of the shopping metaphor whose features the bean shows
	 */
	protected abstract String getMetaphorName();

	/**
	 * Adds a constraint that a row must meet.
	 * 
	 * @param column   the search space column
	 * @param operator =, !=, <>, <, <=, >, >= or LIKE (the value is a part of the row's)
	 * @param value    the value compared with
	 * @param dataType the class name of the value's data type (com.ibm.commerce.pa.datatype.DsInteger, ...): integer,
	 *                 decimal and float types compare as numbers
	 * @param language the language the value is written in
	 */
	public void addConstraint(String column, String operator, String value, String dataType, String language) {
		// The language argument is not stored; meets later looks the column up in upper case, so
		// case does not matter here.
		constraints.addElement(new String[] { column, operator, value, dataType });
	}

	public void populate() throws Exception {
		storeId = getCommandContext().getStoreId();
		languageId = getCommandContext().getLanguageId();
		// Request constraints get a null data type, so they compare as numbers only when both
		// sides parse as decimals.
		Vector requested = ConstraintCollector.collect(getRequestProperties());
		for (int i = 0; i < requested.size(); i++) {
			String[] constraint = (String[]) requested.elementAt(i);
			constraints.addElement(new String[] { constraint[0], constraint[1], constraint[2], null });
		}
		for (int i = 0; i < constraints.size(); i++) {
			String[] constraint = (String[]) constraints.elementAt(i);
			// The loop keeps overwriting, so the last LANGUAGE_ID "=" constraint wins; its value
			// must parse as an integer or populate throws NumberFormatException.
			if ("LANGUAGE_ID".equalsIgnoreCase(constraint[0]) && "=".equals(constraint[1])) {
				languageId = Integer.valueOf(constraint[2].trim());
			}
		}
		String category = getRequestProperties() == null ? null : getRequestProperties().getString("categoryId", null);
		// Without a categoryId, populate stops here: features and rows are left as they were, and
		// count and categoryId stay null on a first call.
		if (category == null || category.trim().length() == 0) {
			return;
		}
		categoryId = Long.valueOf(category.trim());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// Only the first matching metaphor row is used. A null TREE_ID leaves treeId null, which
		// SalesAssistantDataBean takes to mean there is no question tree.
		Vector metaphor = jdbc.executeParameterizedQuery(METAPHOR_SQL, new Object[] { storeId, categoryId, getMetaphorName() });
		if (!metaphor.isEmpty()) {
			Vector row = (Vector) metaphor.elementAt(0);
			metaphorId = Integer.valueOf(((Number) row.elementAt(0)).intValue());
			treeId = row.elementAt(1) == null ? null : Integer.valueOf(((Number) row.elementAt(1)).intValue());
		}
		// The hook runs after the language and metaphor are known and before filtering, so any
		// constraints it adds take part in meets below.
		beforeSearch(jdbc);
		readFeatures(jdbc);
		Vector searchSpace = readSearchSpace(jdbc);
		rows = new Vector();
		for (int i = 0; i < searchSpace.size(); i++) {
			Hashtable row = (Hashtable) searchSpace.elementAt(i);
			// A row is kept only if it meets every constraint; with no constraints, every row is
			// kept.
			if (meets(row)) {
				rows.addElement(row);
			}
		}
		sort();
		count = Integer.valueOf(rows.size());
	}

	/** Lets a metaphor add constraints of its own before the search space is read. */
	protected void beforeSearch(ServerJDBCHelperAccessBean jdbc) throws Exception {
	}

	/**
	 * When a metaphor was found, its displayable PAMETAFEAT features are read in SEQUENCE order.
	 * If that yields nothing, every PAFEATURE of the store, category and language is used instead,
	 * with sort order 0, no product link and no widget. A null feature name falls back to the
	 * column.
	 */
	private void readFeatures(ServerJDBCHelperAccessBean jdbc) throws Exception {
		features = new Vector();
		Vector found = metaphorId == null ? new Vector()
				: jdbc.executeParameterizedQuery(METAPHOR_FEATURES_SQL, new Object[] { languageId, metaphorId });
		for (int i = 0; i < found.size(); i++) {
			Vector row = (Vector) found.elementAt(i);
			String column = row.elementAt(0).toString().trim();
			features.addElement(new Feature(column, row.elementAt(1) == null ? column : row.elementAt(1).toString().trim(),
					((Number) row.elementAt(2)).intValue(), ((Number) row.elementAt(3)).intValue() == 1,
					row.elementAt(4) == null ? null : row.elementAt(4).toString().trim()));
		}
		if (features.isEmpty()) {
			found = jdbc.executeParameterizedQuery(ALL_FEATURES_SQL, new Object[] { storeId, categoryId, languageId });
			for (int i = 0; i < found.size(); i++) {
				Vector row = (Vector) found.elementAt(i);
				String column = row.elementAt(0).toString().trim();
				features.addElement(new Feature(column, row.elementAt(1) == null ? column : row.elementAt(1).toString().trim(), 0, false, null));
			}
		}
	}

	/**
	 * Three queries fill the rows. The entries come first, and byEntry indexes them by
	 * CATENTRY_ID. Prices and attribute values are then attached by looking up that id, and those
	 * for ids not among the entries are dropped.
	 */
	private Vector readSearchSpace(ServerJDBCHelperAccessBean jdbc) throws Exception {
		Vector entries = jdbc.executeParameterizedQuery(ENTRIES_SQL, new Object[] { languageId, categoryId });
		Vector searchSpace = new Vector(entries.size());
		Hashtable byEntry = new Hashtable();
		String[] columns = { "CATENTRY_ID", "PARTNUMBER", "MFNAME", "MFPARTNUMBER", "NAME", "SHORTDESCRIPTION", "THUMBNAIL" };
		for (int i = 0; i < entries.size(); i++) {
			Vector entry = (Vector) entries.elementAt(i);
			Hashtable row = new Hashtable();
			for (int c = 0; c < columns.length; c++) {
				// Null columns are left out, because a Hashtable cannot hold null values; a
				// constraint on a missing column fails.
				if (entry.elementAt(c) != null) {
					row.put(columns[c], entry.elementAt(c).toString().trim());
				}
			}
			row.put("LANGUAGE_ID", languageId.toString());
			// An entry that the join returns twice keeps only its first row, in CATGPENREL
			// sequence order.
			if (!byEntry.containsKey(row.get("CATENTRY_ID"))) {
				byEntry.put(row.get("CATENTRY_ID"), row);
				searchSpace.addElement(row);
			}
		}
		Vector prices = jdbc.executeParameterizedQuery(PRICES_SQL, new Object[] { categoryId, storeId });
		for (int i = 0; i < prices.size(); i++) {
			Vector price = (Vector) prices.elementAt(i);
			Hashtable row = (Hashtable) byEntry.get(price.elementAt(0).toString().trim());
			if (row != null && price.elementAt(1) != null) {
				// List prices are rounded half up to two places: 19.995 becomes "20.00" and 5
				// becomes "5.00". When several price rows match one entry, the last one read wins.
				row.put("LISTPRICE", ((BigDecimal) price.elementAt(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
			}
		}
		Vector attributes = jdbc.executeParameterizedQuery(ATTRIBUTES_SQL, new Object[] { categoryId, languageId });
		for (int i = 0; i < attributes.size(); i++) {
			Vector attribute = (Vector) attributes.elementAt(i);
			Hashtable row = (Hashtable) byEntry.get(attribute.elementAt(0).toString().trim());
			if (row != null && attribute.elementAt(1) != null && attribute.elementAt(2) != null) {
				// Columns are named by columnOf, so an attribute "Screen size" becomes
				// SCREEN_SIZE. A later value for the same column overwrites an earlier one, and an
				// attribute named like a fixed column, such as NAME, replaces that column's value.
				row.put(columnOf(attribute.elementAt(1).toString()), attribute.elementAt(2).toString().trim());
			}
		}
		return searchSpace;
	}

	/**
	 * @return the search space column of an attribute: its name in upper case, each character other than a letter or
	 *         digit made an underscore
	 */
	public static String columnOf(String attributeName) {
		// For example, " hard-disk GB " trims and upper-cases to "HARD-DISK GB", which becomes
		// "HARD_DISK_GB". Character.isLetterOrDigit also keeps non-ASCII letters.
		StringBuffer column = new StringBuffer();
		String name = attributeName.trim().toUpperCase();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			column.append(Character.isLetterOrDigit(c) ? c : '_');
		}
		return column.toString();
	}

	private boolean meets(Hashtable row) {
		for (int i = 0; i < constraints.size(); i++) {
			String[] constraint = (String[]) constraints.elementAt(i);
			if (!meets((String) row.get(constraint[0].toUpperCase()), constraint[1], constraint[2], constraint[3])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A column missing from the row, or a null value, fails the constraint for every operator,
	 * including != and <>.
	 */
	private static boolean meets(String actual, String operator, String value, String dataType) {
		if (actual == null || value == null) {
			return false;
		}
		String op = operator.trim().toUpperCase();
		if ("LIKE".equals(op)) {
			// LIKE is a case-insensitive substring test without wildcards: the value "top" matches
			// "Laptop".
			return actual.toLowerCase().indexOf(value.trim().toLowerCase()) >= 0;
		}
		int comparison = compare(actual, value.trim(), dataType);
		if ("=".equals(op)) {
			return comparison == 0;
		} else if ("!=".equals(op) || "<>".equals(op)) {
			return comparison != 0;
		} else if ("<".equals(op)) {
			return comparison < 0;
		} else if ("<=".equals(op)) {
			return comparison <= 0;
		} else if (">".equals(op)) {
			return comparison > 0;
		} else if (">=".equals(op)) {
			return comparison >= 0;
		}
		// An operator that none of the branches name fails every row.
		return false;
	}

	/** Numbers compare as numbers (as do the values of a number data type); other values as text, ignoring case. */
	static int compare(String a, String b, String dataType) {
		// Parsing comes first, so "10" against "9" gives a positive result even without a data
		// type, and "2.0" equals "2" because compareTo ignores scale. The data type matters only
		// when a side fails to parse: number types then compare as case-sensitive text, and other
		// types compare ignoring case, so "10a" comes before "9".
		boolean numeric = dataType != null && (dataType.endsWith("Integer") || dataType.endsWith("Decimal")
				|| dataType.endsWith("Float") || dataType.endsWith("Double") || dataType.endsWith("Long"));
		try {
			return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim()));
		} catch (NumberFormatException e) {
			if (numeric) {
				return a.compareTo(b);
			}
			return a.compareToIgnoreCase(b);
		}
	}

	private void sort() {
		// Without a sortBy, the rows stay in the order of the entries query.
		final String sortBy = getRequestProperties() == null ? null : getRequestProperties().getString("sortBy", null);
		if (sortBy == null || sortBy.trim().length() == 0) {
			return;
		}
		// Any sortOrder other than "desc", case ignored, sorts ascending.
		final boolean descending = "desc".equalsIgnoreCase(getRequestProperties().getString("sortOrder", "asc"));
		final String column = sortBy.trim().toUpperCase();
		Collections.sort(rows, new Comparator() {
			public int compare(Object o1, Object o2) {
				String a = (String) ((Hashtable) o1).get(column);
				String b = (String) ((Hashtable) o2).get(column);
				// Rows without the column sort last when ascending; because the result is negated,
				// they come first when descending. The Collections.sort used here is stable, so
				// equal rows keep their query order.
				int result = a == null ? (b == null ? 0 : 1) : (b == null ? -1 : DynamicDataBeanImpl.compare(a, b, null));
				return descending ? -result : result;
			}
		});
	}

	/**
	 * @return the number of rows that meet the constraints; null before populate or without a category
	 */
	public Integer getCount() {
		return count;
	}

	/**
	 * @return the rows that meet the constraints, each a Hashtable of column to value
	 */
	public Vector getRows() {
		// The bean's own Vector is returned, so changes made by the caller alter the bean's state.
		return rows;
	}

	/**
	 * @return the features that the metaphor shows (Feature)
	 */
	public Vector getFeatures() {
		return features;
	}

	/**
	 * @return the constraints added to the bean and those of the request, each {column, operator, value, data type}
	 */
	public Vector getConstraints() {
		return constraints;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public Integer getLanguageId() {
		// This may differ from the command context's language when a LANGUAGE_ID constraint set
		// it.
		return languageId;
	}

	/**
	 * @return the category's metaphor of the bean's kind (PAMETAPHOR); null when it has none
	 */
	public Integer getMetaphorId() {
		return metaphorId;
	}

	/**
	 * @return the question tree of the category's metaphor; null when it has none
	 */
	public Integer getTreeId() {
		return treeId;
	}
}
