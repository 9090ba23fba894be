/*
 * populate builds one parameterized SELECT from the criteria given through the setters. It takes
 * the select list from the result set info, then grows FROM and WHERE side by side with a
 * parameter list whose order matches the placeholders, calls appendCriteria for a subclass and
 * adds an optional ORDER BY. The SQL then either runs at once through executeQuery, whose rows
 * getResultList turns into catalog entry beans, or goes to a cached collection enumeration whose
 * ChunkGenerator reruns it for each chunk. The setters take effect at the next populate;
 * getResultList and getCachedResult read what populate left.
 */
package com.ibm.commerce.search.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.datatype.CachedCollectionEnumeration;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.Cache;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.finder.FinderResult;
import com.ibm.commerce.search.base.Result;
import com.ibm.commerce.search.catalog.CatEntryIdentifierAttributeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Searches the catalog entries: those of a catalog and of a category (by ID, or by a term matched
 * with the category names), of the chosen types (items, products, packages, bundles, dynamic
 * kits; all types when none is chosen), by part number (SKU), and by a search term matched with
 * the names (scope 1), the names and short descriptions (scope 2) or the names, short and long
 * descriptions (scope 3) in the language of the search. The search type EXACT matches the whole
 * term, ANY any of its words and ALL (the default) all of its words. The result is the catalog
 * entries of the page, or the columns set in the query's result set info. Further criteria are
 * the manufacturer, the manufacturer part number and the mark-for-delete flag; the rows are
 * distinct unless asked otherwise, and ordered by part number or name when asked.
 */
public class CatEntrySearchListDataBean extends SearchBaseDataBean {

	private static final String SEARCH_TYPE_EXACT = "EXACT";

	private static final String SEARCH_TYPE_ANY = "ANY";

	private static final String ORDER_BY_SKU = "CatEntrySKU";

	private static final String ORDER_BY_NAME = "CatEntDescName";

	private String iLangId = null;

	private String iCatalogId = null;

	private String iCatGroupId = null;

	private String iCategoryTerm = null;

	private String iCategoryTermOperator = OPERATOR_EQUAL;

	private String iCategoryTermCaseSensitive = CASE_SENSITIVE_YES;

	private String iCategoryType = null;

	private String iSku = null;

	private String iSkuOperator = OPERATOR_EQUAL;

	private String iSkuCaseSensitive = CASE_SENSITIVE_YES;

	private String iSearchTerm = null;

	private String iSearchTermOperator = OPERATOR_LIKE;

	private String iSearchTermCaseSensitive = CASE_SENSITIVE_NO;

	private String iSearchType = null;

	/**
	 * Scope 1 (names only) is the default; appendSearchTerm also treats null as 1.
	 */
	private Integer iSearchTermScope = new Integer(1);

	private String iPublished = null;

	/**
	 * The type flags start FALSE; with none of them TRUE, appendTypes adds no condition and every
	 * type matches.
	 */
	private Boolean iIsItem = Boolean.FALSE;

	private Boolean iIsProduct = Boolean.FALSE;

	private Boolean iIsPackage = Boolean.FALSE;

	private Boolean iIsBundle = Boolean.FALSE;

	private Boolean iIsDynamicKit = Boolean.FALSE;

	private String iMarkForDelete = null;

	private String iManufacturer = null;

	private String iManufacturerOperator = OPERATOR_EQUAL;

	private String iManufacturerCaseSensitive = CASE_SENSITIVE_YES;

	private String iManufacturerPartNum = null;

	private String iManufacturerPartNumOperator = OPERATOR_EQUAL;

	private String iManufacturerPartNumCaseSensitive = CASE_SENSITIVE_YES;

	private String iDistinct = null;

	private String iOrderBy1 = null;

	/**
	 * Built lazily by getResultList from the rows and cleared by populate, so a new search
	 * rebuilds it.
	 */
	private CatalogEntryDataBean[] iResultList = null;

	private boolean iUseCachedCollectionEnumeration = false;

	/**
	 * Set only by populate when the enumeration is turned on.
	 */
	private CachedCollectionEnumeration iCachedResult = null;

	public CatEntrySearchListDataBean() {
		super();
	}

	public void setLangId(String langId) {
		iLangId = langId;
	}

	public void setCatalogId(String catalogId) {
		iCatalogId = catalogId;
	}

	public void setCatGroupId(String catGroupId) {
		iCatGroupId = catGroupId;
	}

	public void setCategoryTerm(String categoryTerm) {
		iCategoryTerm = categoryTerm;
	}

	public void setCategoryTermOperator(String operator) {
		iCategoryTermOperator = operator;
	}

	public void setCategoryTermCaseSensitive(String caseSensitive) {
		iCategoryTermCaseSensitive = caseSensitive;
	}

	/** EXACT matches the whole category name. */
	public void setCategoryType(String categoryType) {
		iCategoryType = categoryType;
	}

	public void setSku(String sku) {
		iSku = sku;
	}

	public void setSkuOperator(String operator) {
		iSkuOperator = operator;
	}

	public void setSkuCaseSensitive(String caseSensitive) {
		iSkuCaseSensitive = caseSensitive;
	}

	public void setSearchTerm(String searchTerm) {
		iSearchTerm = searchTerm;
	}

	public void setSearchTermOperator(String operator) {
		iSearchTermOperator = operator;
	}

	public void setSearchTermCaseSensitive(String caseSensitive) {
		iSearchTermCaseSensitive = caseSensitive;
	}

	/** EXACT, ANY or ALL. */
	public void setSearchType(String searchType) {
		iSearchType = searchType;
	}

	/** 1: names; 2: names and short descriptions; 3: names, short and long descriptions. */
	public void setSearchTermScope(Integer searchTermScope) {
		iSearchTermScope = searchTermScope;
	}

	/** "1" for the published descriptions only, "0" for the unpublished ones only. */
	public void setPublished(String published) {
		iPublished = published;
	}

	public void setIsItem(Boolean isItem) {
		iIsItem = isItem;
	}

	public void setIsProduct(Boolean isProduct) {
		iIsProduct = isProduct;
	}

	public void setIsPackage(Boolean isPackage) {
		iIsPackage = isPackage;
	}

	public void setIsBundle(Boolean isBundle) {
		iIsBundle = isBundle;
	}

	public void setIsDynamicKit(Boolean isDynamicKit) {
		iIsDynamicKit = isDynamicKit;
	}

	public void setMarkForDelete(String markForDelete) {
		iMarkForDelete = markForDelete;
	}

	public void setManufacturer(String manufacturer) {
		iManufacturer = manufacturer;
	}

	public void setManufacturerOperator(String operator) {
		iManufacturerOperator = operator;
	}

	public void setManufacturerCaseSensitive(String caseSensitive) {
		iManufacturerCaseSensitive = caseSensitive;
	}

	public void setManufacturerPartNum(String manufacturerPartNum) {
		iManufacturerPartNum = manufacturerPartNum;
	}

	public void setManufacturerPartNumOperator(String operator) {
		iManufacturerPartNumOperator = operator;
	}

	public void setManufacturerPartNumCaseSensitive(String caseSensitive) {
		iManufacturerPartNumCaseSensitive = caseSensitive;
	}

	/** "yes" (the default) for distinct rows, "no" for all rows. */
	public void setDistinct(String distinct) {
		iDistinct = distinct;
	}

	/** The order of the rows: CatEntrySKU (by part number) or CatEntDescName (by name). */
	public void setOrderBy1(String orderBy1) {
		iOrderBy1 = orderBy1;
	}

	/**
	 * Whether the search keeps its rows as an enumeration read in chunks through the finder
	 * result cache (getCachedResult), from the begin index on, instead of one page.
	 */
	public void setUseCachedCollectionEnumeration(boolean useCachedCollectionEnumeration) {
		iUseCachedCollectionEnumeration = useCachedCollectionEnumeration;
	}

	/** The rows of the search, each a List of its columns, when the cached enumeration is used. */
	public CachedCollectionEnumeration getCachedResult() {
		return iCachedResult;
	}

	/** The language of the descriptions searched: the one set, else that of the command context. */
	protected String getSearchLanguageId() {
		// An empty langId counts as unset; with neither source set, null leaves out the language
		// condition, so descriptions of every language match.
		if (iLangId != null && iLangId.length() > 0) {
			return iLangId;
		}
		if (getCommandContext() != null && getCommandContext().getLanguageId() != null) {
			return getCommandContext().getLanguageId().toString();
		}
		return null;
	}

	/** Whether the search reads the descriptions of the entries. */
	protected boolean isDescriptionSearched() {
		// Each of these criteria reads CATENTDESC, and the category term also needs
		// CATENTDESC.LANGUAGE_ID for its join with CATGRPDESC; an empty search term still counts,
		// so CATENTDESC is joined although appendSearchTerm then adds no condition.
		return iSearchTerm != null || iPublished != null || iCategoryTerm != null;
	}

	/** Whether DISTINCT rows are selected. */
	private boolean isDistinct() {
		// Distinct rows are the default: only a value other than CASE_SENSITIVE_YES, compared
		// ignoring case, turns DISTINCT off.
		return iDistinct == null || CASE_SENSITIVE_YES.equalsIgnoreCase(iDistinct);
	}

	/** The ORDER BY column, or null for none. */
	private String getOrderByColumn() {
		// Any other value, including null, gives no ORDER BY.
		if (ORDER_BY_SKU.equals(iOrderBy1)) {
			return "CATENTRY.PARTNUMBER";
		}
		if (ORDER_BY_NAME.equals(iOrderBy1)) {
			return "CATENTDESC.NAME";
		}
		return null;
	}

	/**
	 * Adds the tables and conditions of the subclass's criteria.
	 */
	protected void appendCriteria(StringBuilder from, StringBuilder where, List<Object> parameters) {
	}

	/**
	 * Runs the search.
	 */
	public void populate() throws Exception {
		if (q == null) {
			initialize();
		}
		Result[] resultSetInfo = q.getMcQuery().getResultSetInfo();
		StringBuilder select = new StringBuilder("SELECT ");
		if (isDistinct()) {
			select.append("DISTINCT ");
		}
		// Without result set info only CATENTRY.CATENTRY_ID is selected, which is column 0, the
		// one getResultList reads by default; otherwise each entry adds its qualified column in
		// order, for example "SELECT DISTINCT CATENTRY.CATENTRY_ID, CATENTRY.PARTNUMBER".
		if (resultSetInfo == null || resultSetInfo.length == 0) {
			select.append("CATENTRY.CATENTRY_ID");
		} else {
			for (int i = 0; i < resultSetInfo.length; i++) {
				select.append(i > 0 ? ", " : "").append(resultSetInfo[i].getAttributeInfo().getQualifiedColumnName());
			}
		}
		StringBuilder from = new StringBuilder(" FROM CATENTRY");
		// "1 = 1" lets every later condition start with " AND " whether or not another condition
		// came before it.
		StringBuilder where = new StringBuilder(" WHERE 1 = 1");
		List<Object> parameters = new ArrayList<Object>();

		// Ordering by name needs CATENTDESC even when no description criterion is set.
		boolean descriptions = isDescriptionSearched() || "CATENTDESC.NAME".equals(getOrderByColumn());
		if (descriptions) {
			from.append(", CATENTDESC");
			where.append(" AND CATENTDESC.CATENTRY_ID = CATENTRY.CATENTRY_ID");
			String langId = getSearchLanguageId();
			if (langId != null) {
				where.append(" AND CATENTDESC.LANGUAGE_ID = ?");
				// The IDs are held as strings; a value that is not an integer throws
				// NumberFormatException while the query is built, before anything runs.
				parameters.add(Integer.valueOf(langId));
			}
			if (iPublished != null) {
				where.append(" AND CATENTDESC.PUBLISHED = ?");
				parameters.add(Integer.valueOf(iPublished));
			}
		}
		// One CATGPENREL join serves the catalog, the category and the category term; an entry in
		// several matching categories yields one row per category, which DISTINCT folds when only
		// entry columns are selected.
		if (iCatalogId != null || iCatGroupId != null || iCategoryTerm != null) {
			from.append(", CATGPENREL");
			where.append(" AND CATGPENREL.CATENTRY_ID = CATENTRY.CATENTRY_ID");
			if (iCatalogId != null) {
				where.append(" AND CATGPENREL.CATALOG_ID = ?");
				parameters.add(Long.valueOf(iCatalogId));
			}
			if (iCatGroupId != null) {
				where.append(" AND CATGPENREL.CATGROUP_ID = ?");
				parameters.add(Long.valueOf(iCatGroupId));
			}
			if (iCategoryTerm != null) {
				from.append(", CATGRPDESC");
				where.append(" AND CATGRPDESC.CATGROUP_ID = CATGPENREL.CATGROUP_ID AND CATGRPDESC.LANGUAGE_ID = CATENTDESC.LANGUAGE_ID");
				// With the category type EXACT the name is compared with OPERATOR_EQUAL, whatever
				// operator was set.
				String operator = SEARCH_TYPE_EXACT.equalsIgnoreCase(iCategoryType) ? OPERATOR_EQUAL : iCategoryTermOperator;
				appendCondition(where, parameters, "CATGRPDESC.NAME", iCategoryTerm, operator, iCategoryTermCaseSensitive);
			}
		}
		appendTypes(where, parameters);
		if (iSku != null) {
			appendCondition(where, parameters, "CATENTRY.PARTNUMBER", iSku, iSkuOperator, iSkuCaseSensitive);
		}
		if (iSearchTerm != null) {
			appendSearchTerm(where, parameters);
		}
		if (iMarkForDelete != null) {
			where.append(" AND CATENTRY.MARKFORDELETE = ?");
			parameters.add(Integer.valueOf(iMarkForDelete));
		}
		if (iManufacturer != null) {
			appendCondition(where, parameters, "CATENTRY.MFNAME", iManufacturer, iManufacturerOperator,
					iManufacturerCaseSensitive);
		}
		if (iManufacturerPartNum != null) {
			appendCondition(where, parameters, "CATENTRY.MFPARTNUMBER", iManufacturerPartNum, iManufacturerPartNumOperator,
					iManufacturerPartNumCaseSensitive);
		}
		// Runs after all base criteria, so a subclass's tables, conditions and parameters always
		// follow the base ones and the placeholders still line up with the list.
		appendCriteria(from, where, parameters);

		StringBuilder sql = new StringBuilder(select);
		String orderBy = getOrderByColumn();
		// The extra column goes after the select list, so the index of the ID column that
		// getResultList reads does not change.
		if (orderBy != null && isDistinct()) {
			// A DISTINCT query orders only by selected columns
			sql.append(", ").append(orderBy);
		}
		sql.append(from).append(where);
		if (orderBy != null) {
			sql.append(" ORDER BY ").append(orderBy);
		}
		// Cleared first so that getResultList builds its beans anew from the rows of this run.
		iResultList = null;
		// In this mode the SQL is not run here; ChunkGenerator runs it when chunks are read.
		if (iUseCachedCollectionEnumeration) {
			iCachedResult = getCachedCollectionEnumeration(sql.toString(), parameters);
			return;
		}
		executeQuery(sql.toString(), parameters);
	}

	/**
	 * The rows of the query as an enumeration over the finder result cache: the finder arguments
	 * are the SQL and its parameters, to which the enumeration adds the chunk size and the chunk
	 * index; each chunk is the rows of that chunk.
	 */
	private CachedCollectionEnumeration getCachedCollectionEnumeration(String sql, List<Object> parameters)
			throws Exception {
		// Slot 0 holds the SQL and the slots after it the parameters in placeholder order; two
		// parameters give {sql, p1, p2}, and ChunkGenerator later finds them between slot 0 and
		// the two values the enumeration appends.
		Serializable[] finderArgs = new Serializable[parameters.size() + 1];
		finderArgs[0] = sql;
		for (int i = 0; i < parameters.size(); i++) {
			// The parameters populate adds itself are Integer, Long and String values, all
			// Serializable; a parameter that is not fails this cast with ClassCastException.
			finderArgs[i + 1] = (Serializable) parameters.get(i);
		}
		FinderResult finderResult = new FinderResult();
		finderResult.setFinderName(CatEntrySearchListDataBean.class.getName() + ".populate");
		finderResult.setFinderArgs(finderArgs);
		finderResult.setCacheableDataGenerator(new ChunkGenerator());
		// the cache of the search's name; without a distributed map for it (no command cache either), the chunks are
		// kept in the transaction's cache only
		CacheConfigInfo cacheInfo = CachesContainer.getCacheInfo(CatEntrySearchListDataBean.class.getName());
		if (cacheInfo.getDistributedMapOrNull() == null) {
			cacheInfo = new CacheConfigInfo(CatEntrySearchListDataBean.class.getName()).setDynamicCachingEnabled(false);
		}
		// A negative begin index is raised to 0.
		return CachedCollectionEnumeration.newCachedCollectionEnumeration(new Cache(), finderResult, cacheInfo, null,
				Math.max(getBeginIndexValue(), 0));
	}

	private int getBeginIndexValue() {
		// getBeginIndex must hold an integer string, otherwise parseInt throws
		// NumberFormatException before the enumeration is built.
		return Integer.parseInt(getBeginIndex());
	}

	/** Runs the query of the finder arguments and answers the rows of the chunk they name. */
	private static class ChunkGenerator implements CacheableDataGenerator, Serializable {

		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			List args = aFinderResult.getFinderArgs();
			// The last two finder arguments are the chunk size and the chunk index; everything
			// between the SQL and them is the query's parameters.
			int chunkSize = ((Integer) args.get(args.size() - 2)).intValue();
			int chunkIndex = ((Integer) args.get(args.size() - 1)).intValue();
			Object[] parameters = args.subList(1, args.size() - 2).toArray();
			// Every chunk reruns the whole query and keeps only its own slice of the rows.
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery((String) args.get(0), parameters);
			// A chunk size of zero or less answers all the rows at once.
			if (chunkSize <= 0) {
				return rows;
			}
			// For example, a chunk size of 20 and chunk index 2 over 45 rows give rows 40 to 44;
			// an index past the end gives begin = end = 45 and an empty chunk.
			int begin = Math.min(chunkIndex * chunkSize, rows.size());
			int end = Math.min(begin + chunkSize, rows.size());
			// The slice is copied into a new list, so the chunk holds no view onto the whole row
			// vector.
			return new ArrayList(rows.subList(begin, end));
		}
	}

	private void appendTypes(StringBuilder where, List<Object> parameters) {
		List<String> types = new ArrayList<String>();
		// Boolean.TRUE.equals treats a null flag like FALSE.
		if (Boolean.TRUE.equals(iIsItem)) {
			types.add("ItemBean");
		}
		if (Boolean.TRUE.equals(iIsProduct)) {
			types.add("ProductBean");
		}
		if (Boolean.TRUE.equals(iIsPackage)) {
			types.add("PackageBean");
		}
		if (Boolean.TRUE.equals(iIsBundle)) {
			types.add("BundleBean");
		}
		if (Boolean.TRUE.equals(iIsDynamicKit)) {
			types.add("DynamicKitBean");
		}
		// For example, items and bundles give " AND CATENTRY.CATENTTYPE_ID IN (?, ?)" with the
		// parameters "ItemBean" and "BundleBean".
		if (!types.isEmpty()) {
			where.append(" AND CATENTRY.CATENTTYPE_ID IN (");
			for (int i = 0; i < types.size(); i++) {
				where.append(i > 0 ? ", ?" : "?");
				parameters.add(types.get(i));
			}
			where.append(")");
		}
	}

	private void appendSearchTerm(StringBuilder where, List<Object> parameters) {
		String[] columns;
		int scope = iSearchTermScope == null ? 1 : iSearchTermScope.intValue();
		// Scopes above 3 search the same three columns as 3, and scopes of 0 or less search the
		// names only, like 1.
		if (scope >= 3) {
			columns = new String[] { "CATENTDESC.NAME", "CATENTDESC.SHORTDESCRIPTION", "CATENTDESC.LONGDESCRIPTION" };
		} else if (scope == 2) {
			columns = new String[] { "CATENTDESC.NAME", "CATENTDESC.SHORTDESCRIPTION" };
		} else {
			columns = new String[] { "CATENTDESC.NAME" };
		}
		List<String> terms = new ArrayList<String>();
		// EXACT keeps the whole term as one value; otherwise the term is split on whitespace, so
		// "red  shoe" gives "red" and "shoe".
		if (SEARCH_TYPE_EXACT.equalsIgnoreCase(iSearchType)) {
			terms.add(iSearchTerm);
		} else {
			StringTokenizer tokens = new StringTokenizer(iSearchTerm);
			while (tokens.hasMoreTokens()) {
				terms.add(tokens.nextToken());
			}
		}
		// A term of only whitespace gives no words and so no condition at all.
		if (terms.isEmpty()) {
			return;
		}
		// ANY joins the words with OR; ALL, null and any other type join them with AND.
		String join = SEARCH_TYPE_ANY.equalsIgnoreCase(iSearchType) ? " OR " : " AND ";
		where.append(" AND (");
		for (int t = 0; t < terms.size(); t++) {
			where.append(t > 0 ? join : "").append("(1 = 0");
			for (int c = 0; c < columns.length; c++) {
				StringBuilder condition = new StringBuilder();
				appendCondition(condition, parameters, columns[c], terms.get(t), iSearchTermOperator, iSearchTermCaseSensitive);
				// appendCondition starts with " AND "; the columns are alternatives
				where.append(" OR").append(condition.substring(4));
			}
			where.append(")");
		}
		where.append(")");
	}

	/**
	 * The catalog entries of the page, in the command context of the search.
	 */
	public CatalogEntryDataBean[] getResultList() {
		if (iResultList == null) {
			// Column 0 is used unless the result set info holds the identifier attribute (compared
			// by identity with its singleton), in which case that position is used, the last match
			// winning.
			int idColumn = 0;
			Result[] resultSetInfo = q == null ? null : q.getMcQuery().getResultSetInfo();
			if (resultSetInfo != null) {
				for (int i = 0; i < resultSetInfo.length; i++) {
					if (resultSetInfo[i].getAttributeInfo() == CatEntryIdentifierAttributeInfo.getSingleton()) {
						idColumn = i;
					}
				}
			}
			// Each row is read as a Vector of columns, and its ID value is turned into a string
			// with toString.
			Vector rows = getResultSet();
			CatalogEntryDataBean[] list = new CatalogEntryDataBean[rows.size()];
			for (int i = 0; i < rows.size(); i++) {
				CatalogEntryDataBean bean = new CatalogEntryDataBean();
				bean.setCatalogEntryID(((Vector) rows.elementAt(i)).elementAt(idColumn).toString());
				bean.setCommandContext(getCommandContext());
				list[i] = bean;
			}
			// The array is kept, so later calls answer the same beans until the next populate
			// clears it.
			iResultList = list;
		}
		return iResultList;
	}
}
