/*
 * Builds a SQL search over the catalog for either catalog entries or categories, and turns the
 * returned rows into CatalogSearchDataBean objects. A caller first sets the search values, their
 * match types, the order and the search type. It then calls buildQuery for the SQL text, runs it,
 * and passes the row Vector to buildResultDataBean, which stores the beans for getCatalogList and
 * getCatalogListData to read. The select column order in buildQuery is the position map
 * buildResultDataBean uses on each row, so the two must change together. The store relation type,
 * store ids, language ids and command context come from the inherited helper.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.ras.ECTrace;

/**
 * This is the list data bean to find the list of top cattegories/catentries
 * based on the search criteria. It generates the query according to
 * the search paramateres and turns the search result into a Vector
 * of CatalogSearchDataBean objects.
 */

public class CatalogSearchListDataBean extends com.ibm.commerce.tools.util.CommonSearchHelperBean
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
 			
	// orderby fields
	public static final String ORDER_BY_PRODUCT_CODE = "CATENTRY.PARTNUMBER";
	/**
	 * The seven order-by constants are also the SQL column text: getOrderByColumn returns one of
	 * them, not the caller's string, and only when orderby matches it ignoring case and outer
	 * spaces.
	 */
	public static final String ORDER_BY_PRODUCT_NAME = "CATENTDESC.NAME";
	public static final String ORDER_BY_PRODUCT_SHORTDESC = "CATENTDESC.SHORTDESCRIPTION";
	public static final String ORDER_BY_PRODUCT_TYPE = "CATENTRY.CATENTTYPE_ID";
	public static final String ORDER_BY_CATEGORY_NAME = "CATGRPDESC.NAME";
	public static final String ORDER_BY_CATEGORY_SHORTDESC = "CATGRPDESC.SHORTDESCRIPTION";
	public static final String ORDER_BY_CATEGORY_PARENT = "CDPARENT.NAME";	
	
	// fields for searching types	
	public static final String TYPE_LIKE_CASE_SENSITIVE = "TLCS";
	/**
	 * Of the four match types, only TYPE_MATCH_IGNORE_CASE changes buildQuery, giving an exact
	 * upper-cased equality test; any other value produces the word-by-word LIKE search.
	 */
	public static final String TYPE_LIKE_IGNORE_CASE = "TLIC";
	public static final String TYPE_MATCH_CASE_SENSITIVE = "TMCS";
	public static final String TYPE_MATCH_IGNORE_CASE = "TMIC";
	/**
	 * searchType must equal one of these two values exactly; any other value makes buildQuery
	 * return null and leaves the row values unread in buildResultDataBean.
	 */
	public static final String SEARCH_TYPE_CATENTRY = "CATENTRY";	
	public static final String SEARCH_TYPE_CATGROUP = "CATGROUP";
	
	// catentry types
	public static final String CATENTRY_TYPE_PRODUCT = "ProductBean";
	/**
	 * buildQuery uses a catentry type value as a prefix pattern on CATENTRY.CATENTTYPE_ID, so a
	 * value matches every type id starting with it.
	 */
	public static final String CATENTRY_TYPE_ITEM= "ItemBean";
	public static final String CATENTRY_TYPE_PACKAGE = "PackageBean";
	public static final String CATENTRY_TYPE_BUNDLE = "BundleBean";
	public static final String CATENTRY_TYPE_DYNAMIC_KIT = "DynamicKitBean";
	
	// attribute for search parameters
	private String srPartNumber = null;
	/**
	 * Each search value has a matching type field, which must be set whenever its value is
	 * non-blank, because buildQuery calls equals on it.
	 */
	private String srPartNumberType = null;
	private String srName = null;
	private String srNameType = null;
	private String srShortDescription = null;
	private String srShortDescriptionType = null;
	private String catentryType = null;
	private String orderby = null;	
	private String searchType = null;
	/**
	 * Holds the result beans. It stays null until buildResultDataBean or setCatalogList runs, and
	 * getCatalogList reads its size directly.
	 */
	private java.util.Vector catalogList; 

/**
 * Builds the SQL from five parts joined in order: select columns, tables, filter parameters, join
 * conditions and order columns. Every filter appended to sqlWhereParameters ends with ' and ', so
 * the join conditions can follow it with no extra connector. Returns null when the search type is
 * neither CATENTRY nor CATGROUP.
 */
public String buildQuery ()  throws Exception
{

	String sqlSelect = "select ";
	String sqlFrom = " from ";
	String sqlWhere = " where ";
	String sqlWhereAnd = " and ";
 	String sqlOrder = " order by ";
 	String query = "";
 	
 	String sqlSelectColumns = "";
 	String sqlFromTables = "";
 	String sqlWhereParameters = "";
 	String sqlWhereJoins = "";
 	String sqlOrderColumns = "";
 	String likePredicate = "";
 	
 	// set the relationship type
 	setStoreRelType("com.ibm.commerce.catalog");
 	
 	// get the query parameters for search type CATENTRY
 	if (getSearchType().equals(SEARCH_TYPE_CATENTRY))
 	{
 		// columns to select
 		sqlSelectColumns = "distinct CATENTRY.CATENTRY_ID" +
 					", CATENTRY.PARTNUMBER" +
 					", CATENTRY.MEMBER_ID" +
 					", CATENTRY.CATENTTYPE_ID" +
 					", CATENTDESC.NAME" +
 					", CATENTDESC.SHORTDESCRIPTION" +
 					", STORECENT.STOREENT_ID";

 		// tables to select from
 		sqlFromTables = "CATENTRY, CATENTDESC, STORECENT";
 		
 		// get where condition parameter
 		// restrict to the store ids
 		sqlWhereParameters+=  "STORECENT.STOREENT_ID in (" + getStoreIds() + ")";

 		// Each condition is followed by ' and ', so the next condition or the join list can be
 		// appended unchanged.
 		sqlWhereParameters+= sqlWhereAnd;
 		
 		// add the buyable condition
 		sqlWhereParameters+= "CATENTRY.BUYABLE = 1";
 		
 		sqlWhereParameters+= sqlWhereAnd;
 		
 		// add the markfordelete condition
 		sqlWhereParameters+= "CATENTRY.MARKFORDELETE <> 1";
 		
 		sqlWhereParameters+= sqlWhereAnd;
 		// add the partnumber not null condition
  		sqlWhereParameters+= "CATENTRY.PARTNUMBER is not null";
 		
 		sqlWhereParameters+= sqlWhereAnd;
		// add the published condition
		sqlWhereParameters+= "CATENTDESC.PUBLISHED = 1";
 		sqlWhereParameters+= sqlWhereAnd;
 		
		// parameter for language_id, falling back to the default language
		sqlWhereParameters+= "(";
		// A description row qualifies in the requested language, or in the default language only
		// when the entry has no row in the requested language. An entry described only in the
		// default language still appears, and one described in both appears only with the
		// requested-language row.
		sqlWhereParameters+= "CATENTDESC.LANGUAGE_ID = " + getLanguageId();
		sqlWhereParameters+= " or (CATENTDESC.LANGUAGE_ID = " + getDefaultLanguageId();
 		sqlWhereParameters+= " and (select CED.CATENTRY_ID from CATENTDESC CED where CED.LANGUAGE_ID = " + getLanguageId() + " and CED.CATENTRY_ID = CATENTRY.CATENTRY_ID) is null))";
 		sqlWhereParameters+= sqlWhereAnd;
												 		 		
 		// upper case function of the database
 		String toUpperCase = com.ibm.commerce.tools.util.CommonSearchHelperBean.getUpperCaseFunction();
 		
 		// get the catentry type parameter
 		if (getCatentryType()!= null && getCatentryType().trim().length() > 0 )
 		{
 			// The type is a prefix match: catentryType 'Product' gives CATENTTYPE_ID LIKE
 			// 'Product%'. Single quotes in the value are doubled to stay within the SQL literal.
 			sqlWhereParameters+= "CATENTRY.CATENTTYPE_ID LIKE '" + getCatentryType().replace("'", "''") + "%'";
 			sqlWhereParameters+= sqlWhereAnd;
 		}

 		// get partnumber parameter
 		if (getSrPartNumber()!= null && getSrPartNumber().trim().length() > 0 )
 		{
 			likePredicate = "";
 			
	 		// check whether an exact match was requested
 			if ( !getSrPartNumberType().equals(TYPE_MATCH_IGNORE_CASE) )
 	 		{
 	 			// split the search string into words delimited by a space
 	 			// and construct the like predicate.
 	 			// Also escape the special charector '%' in search string
  	 		
 	 			String partNumberTemp = getSrPartNumber().trim();
 	 	 		String partNumberCurrent = "";
  	 			
 	 			// Splits on spaces: each pass takes the text before the first space as a word and
 	 			// trims the rest, so runs of spaces yield no empty words. Example: 'red  big
 	 			// shirt' gives RED and BIG here and leaves SHIRT for the step after the loop.
 	 			while ( partNumberTemp.indexOf(" ") > -1 )
 	 			{
 	 				partNumberCurrent = partNumberTemp.substring(0, partNumberTemp.indexOf(" "));
 	 				partNumberTemp = partNumberTemp.substring(partNumberTemp.indexOf(" "), partNumberTemp.length()).trim();
 	 					
 	 				// Comparing the upper-cased word with its escaped form tells whether escaping
 	 				// changed it; only then is an escape clause with a backslash added to the
 	 				// LIKE. Each word is wrapped in % so it matches anywhere in the column, and
 	 				// words are joined by ' or ', so a row matching any one word qualifies.
 	 				if (partNumberCurrent.toUpperCase().equals(com.ibm.commerce.tools.util.
 	 					CommonSearchHelperBean.escapeSQLstring(partNumberCurrent.toUpperCase())))
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTRY.PARTNUMBER) LIKE '%" + 
 							com.ibm.commerce.tools.util.
 	 				    CommonSearchHelperBean.escapeSQLstring(
 	 				    partNumberCurrent.toUpperCase()) + 
 	 					"%' or ";
	 					
 	 				}	 				
 	 				else
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTRY.PARTNUMBER) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    partNumberCurrent.toUpperCase()) +
 	 						"%' escape '\\' or ";
 	 				}
 	 			}
 	 			
 	 			// The last word gets no trailing ' or '. For 'red shirt' the predicate becomes the
 	 			// upper-case function on PARTNUMBER LIKE '%RED%' or the same function LIKE
 	 			// '%SHIRT%'.
 	 			if ( partNumberTemp.length() > 0 )
 	 			{
 	 				partNumberCurrent = partNumberTemp;
 	 				
 	 				if (partNumberCurrent.toUpperCase().equals(com.ibm.commerce.tools.util.
 	 						CommonSearchHelperBean.escapeSQLstring(partNumberCurrent.toUpperCase())))
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTRY.PARTNUMBER) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    partNumberCurrent.toUpperCase()) +
 	 						"%'";
 	 				}	 				
 	 				else
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTRY.PARTNUMBER) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    partNumberCurrent.toUpperCase()) +
 	 						"%' escape '\\'";
 	 				}
 	 			}
 	 			else
 	 			{
 					// Removes the four characters of a trailing ' or '.
 					likePredicate = likePredicate.substring(0, likePredicate.length() - 4);
 	 			}
 	 			
 	 			// Parentheses keep the or-joined words from binding with the neighbouring and
 	 			// conditions.
 	 			sqlWhereParameters+= "(" + likePredicate + ")";
 	 		}
 	 		else
 	 		{
 	 			// Exact match: the column and the value are both upper-cased, so the comparison
 	 			// ignores case; single quotes are doubled and no wildcards are added.
 	 			sqlWhereParameters+= toUpperCase + "(CATENTRY.PARTNUMBER) = '" + 
					getSrPartNumber().toUpperCase().replace("'", "''") +  "'"; 
 	 		}	 			
 	 			
 			sqlWhereParameters+= sqlWhereAnd;
 		}

 		// get name parameter
 		if (getSrName()!= null && getSrName().trim().length() > 0 )
 		{
 			// The name filter repeats the part number scheme on CATENTDESC.NAME: words split on
 			// spaces, each matched anywhere by LIKE, and any one word is enough;
 			// TYPE_MATCH_IGNORE_CASE switches to a case-insensitive equality.
 			likePredicate = "";
 			
 			// check whether an exact match was requested
 			if ( !getSrNameType().equals(TYPE_MATCH_IGNORE_CASE) )
 	 		{
 	 			// split the search string into words delimited by a space
 	 			// and construct the like predicate.
 	 			// Also escape the special charector '%' in search string
  	 		
 	 			String nameTemp = getSrName().trim();
 	 	 		String nameCurrent = "";
  	 			
 	 			while ( nameTemp.indexOf(" ") > -1 )
 	 			{
 	 				nameCurrent = nameTemp.substring(0, nameTemp.indexOf(" "));
 	 				nameTemp = nameTemp.substring(nameTemp.indexOf(" "), nameTemp.length()).trim();
 	 					
 	 				if (nameCurrent.toUpperCase().equals(com.ibm.commerce.tools.util.
 	 					CommonSearchHelperBean.escapeSQLstring(nameCurrent.toUpperCase())))
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.NAME) LIKE '%" + 
 							com.ibm.commerce.tools.util.
 	 				    CommonSearchHelperBean.escapeSQLstring(
 	 				    nameCurrent.toUpperCase()) + 
 	 					"%' or ";
	 					
 	 				}	 				
 	 				else
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.NAME) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    nameCurrent.toUpperCase()) +
 	 						"%' escape '\\' or ";
 	 				}
 	 			}
 	 			
 	 			if ( nameTemp.length() > 0 )
 	 			{
 	 				nameCurrent = nameTemp;
 	 				
 	 				if (nameCurrent.toUpperCase().equals(com.ibm.commerce.tools.util.
 	 						CommonSearchHelperBean.escapeSQLstring(nameCurrent.toUpperCase())))
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.NAME) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    nameCurrent.toUpperCase()) +
 	 						"%'";
 	 				}	 				
 	 				else
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.NAME) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    nameCurrent.toUpperCase()) +
 	 						"%' escape '\\'";
 	 				}
 	 			}
 	 			else
 	 			{
 					likePredicate = likePredicate.substring(0, likePredicate.length() - 4);
 	 			}
 	 			
 	 			sqlWhereParameters+= "(" + likePredicate + ")";
 	 		}
 	 		else
 	 		{
 				sqlWhereParameters+= toUpperCase + "(CATENTDESC.NAME) = '" + getSrName().toUpperCase().replace("'", "''") + "'";
 	 		}	 			
 	 		
 			sqlWhereParameters+= sqlWhereAnd;
 		}
 		
 		// get short description parameter
 		if (getSrShortDescription()!= null && getSrShortDescription().trim().length() > 0 )
 		{
 			// The same scheme is applied to CATENTDESC.SHORTDESCRIPTION. All filters that are
 			// given are combined with and, so an entry must satisfy each of them.
 			likePredicate = "";
 			
 			// check whether an exact match was requested
 			if ( !getSrShortDescriptionType().equals(TYPE_MATCH_IGNORE_CASE) )
 	 		{
 	 			// split the search string into words delimited by a space
 	 			// and construct the like predicate.
 	 			// Also escape the special charector '%' in search string
  	 		
 	 			String shortDescriptionTemp = getSrShortDescription().trim();
 	 	 		String shortDescriptionCurrent = "";
  	 			
 	 			while ( shortDescriptionTemp.indexOf(" ") > -1 )
 	 			{
 	 				shortDescriptionCurrent = shortDescriptionTemp.substring(0, shortDescriptionTemp.indexOf(" "));
 	 				shortDescriptionTemp = shortDescriptionTemp.substring(shortDescriptionTemp.indexOf(" "), shortDescriptionTemp.length()).trim();
 	 					
 	 				if (shortDescriptionCurrent.toUpperCase().equals(com.ibm.commerce.tools.util.
 	 					CommonSearchHelperBean.escapeSQLstring(shortDescriptionCurrent.toUpperCase())))
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.SHORTDESCRIPTION) LIKE '%" + 
 							com.ibm.commerce.tools.util.
 	 				    CommonSearchHelperBean.escapeSQLstring(
 	 				    shortDescriptionCurrent.toUpperCase()) + 
 	 					"%' or ";
	 					
 	 				}	 				
 	 				else
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.SHORTDESCRIPTION) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    shortDescriptionCurrent.toUpperCase()) +
 	 						"%' escape '\\' or ";
 	 				}
 	 			}
 	 			
 	 			if ( shortDescriptionTemp.length() > 0 )
 	 			{
 	 				shortDescriptionCurrent = shortDescriptionTemp;
 	 				
 	 				if (shortDescriptionCurrent.toUpperCase().equals(com.ibm.commerce.tools.util.
 	 						CommonSearchHelperBean.escapeSQLstring(shortDescriptionCurrent.toUpperCase())))
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.SHORTDESCRIPTION) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    shortDescriptionCurrent.toUpperCase()) +
 	 						"%'";
 	 				}	 				
 	 				else
 	 				{
 	 					likePredicate += toUpperCase + "(CATENTDESC.SHORTDESCRIPTION) LIKE '%" + 
 	 						com.ibm.commerce.tools.util.
 	 					    CommonSearchHelperBean.escapeSQLstring(
 	 					    shortDescriptionCurrent.toUpperCase()) +
 	 						"%' escape '\\'";
 	 				}
 	 			}
 	 			else
 	 			{
 					likePredicate = likePredicate.substring(0, likePredicate.length() - 4);
 	 			}
 	 			
 	 			sqlWhereParameters+= "(" + likePredicate + ")";
 	 		}
 	 		else
 	 		{
 				sqlWhereParameters+= toUpperCase + "(CATENTDESC.SHORTDESCRIPTION) = '" + 
 					getSrShortDescription().toUpperCase().replace("'", "''") + "'";
 	 		}	 			
 	 			
 			sqlWhereParameters+= sqlWhereAnd;
 		}
 		
 		// join tables
 		sqlWhereJoins+= "CATENTRY.CATENTRY_ID = CATENTDESC.CATENTRY_ID";
 		sqlWhereJoins+= sqlWhereAnd;
 		// The last join has no trailing ' and ', so the where clause is complete before the order
 		// clause.
 		sqlWhereJoins+= "CATENTRY.CATENTRY_ID = STORECENT.CATENTRY_ID";
 	
 		// get orderby parameter
        String orderColumn = getOrderByColumn(getOrderby());
        // A null or unrecognized orderby falls back to part number; either way the sort is
        // ascending.
        if (orderColumn != null)
 		{
 			sqlOrderColumns = orderColumn + " asc";
 		}
 		else
 		{
 			sqlOrderColumns =  "CATENTRY.PARTNUMBER asc";
 		}
 	}
 	// get the query parameters for search type CATGROUP
 	else
 	{
 		// The category search returns one row per catalog, category, parent and store combination.
 		// Its filters and joins tie the catalog and the category to the same store and attach a
 		// parent category with its description.
 		if (getSearchType().equals(SEARCH_TYPE_CATGROUP))
 		{
 			// columns to select
 			sqlSelectColumns = "distinct CATALOG.CATALOG_ID" +
 					", CATALOG.IDENTIFIER" +
 					", CATALOG.MEMBER_ID" +
 					", CATGROUP.CATGROUP_ID" +
 					", CATGROUP.IDENTIFIER" +
 					", CATGROUP.MEMBER_ID" +
 					", CATGRPDESC.NAME" +
 					", CATGRPDESC.SHORTDESCRIPTION" + 
 					", CPARENT.CATGROUP_ID" +
 					", CPARENT.IDENTIFIER" + 
 					", CDPARENT.NAME" +
 					", STORECAT.STOREENT_ID";
 					
 			// tables to select from
 			sqlFromTables = "CATALOG, CATGROUP, CATGRPDESC, STORECAT, STORECGRP" +
 				", CATGROUP CPARENT" +
 				", CATGRPDESC CDPARENT";
 					
 			// get where condition parameters first, join conditions after

 			// restrict to the store ids
 			sqlWhereParameters+=  "STORECAT.STOREENT_ID in (" + getStoreIds() + ")";
 			// Both the catalog and the category must belong to one of the store ids; the first
 			// join then requires both to belong to the same store.
 			sqlWhereParameters+= sqlWhereAnd;
 			sqlWhereParameters+= "STORECGRP.STOREENT_ID in (" + getStoreIds() + ")";
 			sqlWhereParameters+= sqlWhereAnd;
 					
 			// add the markfordelete condition
 			sqlWhereParameters+= "CATGROUP.MARKFORDELETE <> 1";
 			sqlWhereParameters+= sqlWhereAnd;
 					
 			// parameter for catgrpdesc language_id, falling back to the default language
			sqlWhereParameters+= "(";
			sqlWhereParameters+= "CATGRPDESC.LANGUAGE_ID = " + getLanguageId();
			sqlWhereParameters+= " or (CATGRPDESC.LANGUAGE_ID = " + getDefaultLanguageId();
			// Category descriptions use the same language fallback as catalog entries, keyed on
			// CATGROUP.CATGROUP_ID.
			sqlWhereParameters+= " and (select cgd.CATGROUP_ID from CATGRPDESC cgd where cgd.LANGUAGE_ID = " + getLanguageId() + " and cgd.CATGROUP_ID = CATGROUP.CATGROUP_ID) is null))";
 			sqlWhereParameters+= sqlWhereAnd;

 			// parameter for the parent description language_id
 			sqlWhereParameters+= "(";
			sqlWhereParameters+= "CDPARENT.LANGUAGE_ID = " + getLanguageId();
			sqlWhereParameters+= " or (CDPARENT.LANGUAGE_ID = " + getDefaultLanguageId();
			// The parent's description uses the same fallback, checked against CDPARENT's own
			// group, so the parent name appears in the requested language when one exists.
			sqlWhereParameters+= " and (select cgd.CATGROUP_ID from CATGRPDESC cgd where cgd.LANGUAGE_ID = " + getLanguageId() + " and cgd.CATGROUP_ID = CDPARENT.CATGROUP_ID) is null))";
 			sqlWhereParameters+= sqlWhereAnd;
 					 		 		
 			// join the tables next
 			sqlWhereJoins+= "STORECAT.STOREENT_ID = STORECGRP.STOREENT_ID";
 			sqlWhereJoins+= sqlWhereAnd;
 			sqlWhereJoins+= "CATGRPDESC.CATGROUP_ID = CATGROUP.CATGROUP_ID";
 			sqlWhereJoins+= sqlWhereAnd;
 			sqlWhereJoins+= "CATGROUP.CATGROUP_ID = STORECGRP.CATGROUP_ID";
 			sqlWhereJoins+= sqlWhereAnd;
 			sqlWhereJoins+= "CATALOG.CATALOG_ID = STORECAT.CATALOG_ID";
 			sqlWhereJoins+= sqlWhereAnd;
 			// CDPARENT is the description row of CPARENT, which supplies the parent name selected
 			// as CDPARENT.NAME. Because the parent is part of each row, a category with several
 			// parents in one catalog yields several rows despite distinct.
 			sqlWhereJoins+= "CPARENT.CATGROUP_ID = " 
 				+ "CDPARENT.CATGROUP_ID";
 			sqlWhereJoins+= sqlWhereAnd;
 			// the parent is either a parent category or the category itself when it is a top category
 			sqlWhereJoins+= "(CPARENT.CATGROUP_ID in (select cgr.CATGROUP_ID_PARENT from CATGRPREL cgr where cgr.CATGROUP_ID_CHILD = CATGROUP.CATGROUP_ID" +
 				" and cgr.CATALOG_ID = CATALOG.CATALOG_ID)" +
 				" or CPARENT.CATGROUP_ID in " 
				+ "(select ctg.CATGROUP_ID from CATTOGRP ctg where ctg.CATGROUP_ID" + 
				" = CATGROUP.CATGROUP_ID" + " and ctg.CATALOG_ID = CATALOG.CATALOG_ID))";
			
 			// get orderby parameter
 			String orderColumn = getOrderByColumn(getOrderby());
 			// Without a recognized orderby, categories sort by their own name, ascending.
 			if (orderColumn != null)
 			{
 				sqlOrderColumns = orderColumn + " asc";
 			}
 			else
 			{
 				sqlOrderColumns = "CATGRPDESC.NAME asc";
 			}
 		}
 		else
 		{
 			// unknown search type, so there is no query
 			return null;
 		}
 	}

 	// construct the query 	    
 	query = sqlSelect + sqlSelectColumns + 
 			sqlFrom + sqlFromTables +
 			sqlWhere + sqlWhereParameters + sqlWhereJoins + 
 			sqlOrder + sqlOrderColumns;
 	
 	// A CATENTRY search with no text filters yields: select distinct the seven entry columns, from
 	// CATENTRY, CATENTDESC, STORECENT, where the store, buyable, delete, part number, published
 	// and language conditions and the two joins hold, order by CATENTRY.PARTNUMBER asc.
 	return query;
 }


 /**
 * Returns the orderby column matching one of the ORDER_BY constants, or null.
 */
private static String getOrderByColumn(String value)
{
	// A null orderby means no requested order, and the caller uses its default column.
	if (value == null)
	{
		return null;
	}
	String[] columns = { ORDER_BY_PRODUCT_CODE, ORDER_BY_PRODUCT_NAME, ORDER_BY_PRODUCT_SHORTDESC,
		ORDER_BY_PRODUCT_TYPE, ORDER_BY_CATEGORY_NAME, ORDER_BY_CATEGORY_SHORTDESC, ORDER_BY_CATEGORY_PARENT };
	for (int i = 0; i < columns.length; i++)
	{
		// Matching ignores case and outer spaces, and the constant is returned rather than the
		// input: ' catentdesc.name ' yields CATENTDESC.NAME, while 'NAME' matches none and yields
		// null.
		if (columns[i].equalsIgnoreCase(value.trim()))
		{
			return columns[i];
		}
	}
	return null;
}

 /**
 * This method builds the result data bean class from the search result
 * @param resultVector java.util.Vector
 */
public void buildResultDataBean (java.util.Vector resultVector)
{
	
	String METHOD_NAME = "buildResultDataBean";
	// Entry and exit are traced at the same level and with the same method name, around the whole
	// conversion.
	ECTrace.entry(19L, this.getClass().getName(), METHOD_NAME);

	java.util.Vector vResultList = new java.util.Vector();

	// Rows are read in the order given. Each row is a Vector whose positions follow buildQuery's
	// select column order for the same search type.
	for(int i = 0; i < resultVector.size(); i++) 
	{		
		// A failure on one row is traced and that row is skipped, so the result list can be
		// shorter than resultVector.
		try
		{
			java.util.Vector vRow = (java.util.Vector) resultVector.elementAt(i);
			CatalogSearchDataBean csdb = new CatalogSearchDataBean();

			if (getSearchType().equals(SEARCH_TYPE_CATENTRY)) 
			{	
				// Catentry columns 0 to 6 are the id, part number, member id, type id, name, short
				// description and store id; a null column leaves that bean field unset.
				if ( vRow.elementAt(0) != null )
				{
					csdb.setId(vRow.elementAt(0).toString());
				}
				
				if ( vRow.elementAt(1) != null )
				{
					csdb.setIdentifier(vRow.elementAt(1).toString());
				}
				
				if ( vRow.elementAt(2) != null )
				{
					
					csdb.setMemberId(vRow.elementAt(2).toString());
				}

				if ( vRow.elementAt(3) != null )
				{
					csdb.setType(vRow.elementAt(3).toString());
				}
				
				if ( vRow.elementAt(4) != null )
				{
					csdb.setName(vRow.elementAt(4).toString());
				}
				
				if ( vRow.elementAt(5) != null )
				{
					csdb.setShortDescription(vRow.elementAt(5).toString());
				}

				if ( vRow.elementAt(6) != null )
				{
					csdb.setStoreId(vRow.elementAt(6).toString());
				}
			}
			else
			{
				if (getSearchType().equals(SEARCH_TYPE_CATGROUP)) 
				{	
					// Category columns 0 to 11 are the catalog id, identifier and member id; the
					// category id, identifier and member id; name and short description; parent
					// id, parent identifier and parent name; and store id.
					if ( vRow.elementAt(0) != null )
					{
						csdb.setCatalogId(vRow.elementAt(0).toString());
					}
										
					if ( vRow.elementAt(1) != null )
					{
						csdb.setCatalogIdentifier(vRow.elementAt(1).toString());
					}
					
					if ( vRow.elementAt(2) != null )
					{
						csdb.setCatalogMemberId(vRow.elementAt(2).toString());
					}
					
					if ( vRow.elementAt(3) != null )
					{
						csdb.setId(vRow.elementAt(3).toString());
					}
					
					if ( vRow.elementAt(4) != null )
					{
						csdb.setIdentifier(vRow.elementAt(4).toString());
					}
					
					if ( vRow.elementAt(5) != null )
					{
						csdb.setMemberId(vRow.elementAt(5).toString());
					}
					
					if ( vRow.elementAt(6) != null )
					{
						csdb.setName(vRow.elementAt(6).toString());
					}
					
					if ( vRow.elementAt(7) != null )
					{
						csdb.setShortDescription(vRow.elementAt(7).toString());
					}
					
					if ( vRow.elementAt(8) != null )
					{
						csdb.setParentId(vRow.elementAt(8).toString());
					}
	
					if ( vRow.elementAt(9) != null )
					{
						csdb.setParentIdentifier(vRow.elementAt(9).toString());
					}
					
					if ( vRow.elementAt(10) != null )
					{
						csdb.setParentName(vRow.elementAt(10).toString());
					}
	
					if ( vRow.elementAt(11) != null )
					{
						csdb.setStoreId(vRow.elementAt(11).toString());
					}
				}				
			}

			// Language and command context are set after the row values and before populate, so
			// populate runs with all of them in place.
			csdb.setLanguageId(getLanguageId());
			csdb.setCommandContext(getCommandContext());
			csdb.populate();
			vResultList.addElement(csdb);
		}
		catch (Exception ex)
		{
			ECTrace.trace(19L, this.getClass().getName(), METHOD_NAME, 
			"Failed in populating from search result:" + ex.toString());
		}
	}

	// Replaces any earlier list; if every row failed, the stored list is an empty Vector.
	setCatalogList (vResultList);
	ECTrace.exit(19L, this.getClass().getName(), METHOD_NAME);
}

public CatalogSearchDataBean[] getCatalogList()
{
	// Copies into a new array sized to the current list; catalogList must already be set.
	CatalogSearchDataBean[] resultList = new CatalogSearchDataBean[catalogList.size()];
	catalogList.copyInto(resultList);
	return resultList;
}


public CatalogSearchDataBean getCatalogListData(int index)
	throws ArrayIndexOutOfBoundsException
{
	// Valid indexes run from 0 to getListSize() minus one; any other index throws
	// ArrayIndexOutOfBoundsException.
	if ((index >= 0) && (index < getListSize()))
	{
		return (CatalogSearchDataBean) catalogList.elementAt(index);
	}
	else
	{
		throw new ArrayIndexOutOfBoundsException();
	}
}

// get methods for all attributes
public String getSrName() {return srName;}
public String getSrNameType() {return srNameType;}
public String getOrderby() {return orderby;}
public String getSrPartNumber() {return srPartNumber;}
public String getSrPartNumberType() {return srPartNumberType;}
public String getSearchType() {
	// A null search type is replaced by an empty string and stored. Calls to equals in buildQuery
	// and buildResultDataBean therefore never run on null, and an unset type builds no query.
	if (searchType == null)
	{
		searchType = "";
	}
	return searchType;}

public String getSrShortDescription()
{
	return srShortDescription;
}
public String getSrShortDescriptionType()
{
	return srShortDescriptionType;
}
public String getCatentryType() {return catentryType;}

/**
 * Stores the given Vector reference itself, which getCatalogList and getCatalogListData then read.
 */
public void setCatalogList(java.util.Vector newCatalogList) {catalogList = newCatalogList;}
public void setSrName(String newSrName) {srName = newSrName;}
public void setSrNameType(String newSrNameType) {srNameType = newSrNameType;}
public void setOrderby(String newOrderby) {orderby = newOrderby;}
public void setSrPartNumber(String newSrPartNumber) {srPartNumber = newSrPartNumber;}
public void setSrPartNumberType(String newSrPartNumberType) {srPartNumberType = newSrPartNumberType;}
public void setSearchType(String newSearchType) {searchType = newSearchType;}

public void setSrShortDescription(String newSrShortDescription) {srShortDescription = newSrShortDescription;}
public void setSrShortDescriptionType(String newSrShortDescriptionType) {srShortDescriptionType = newSrShortDescriptionType;}
public void setCatentryType(String newCatentryType) {catentryType = newCatentryType;}
}
