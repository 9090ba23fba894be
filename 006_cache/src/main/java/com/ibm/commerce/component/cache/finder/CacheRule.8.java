package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.register.CachesContainer;
import java.util.HashSet;
import java.util.Set;

public final class CacheRule {

	// registers invalidation info for the auto cacheable tables and, if enabled, for the invalidatable query tables
	static {
		// The static block runs once, on first use of CacheRule, so entries registered here
		// reflect the container and control params as they stand at class load; later changes are
		// not picked up.
		String[][] ararstrInvalidatableTableAndColumnNames = CachesContainer.getAutoCacheableTableAndColumnNames();
				
		// A null result from the container is treated as no auto cacheable tables, so the loop is
		// skipped rather than failing class initialization.
		int lenTables = ararstrInvalidatableTableAndColumnNames == null
			? 0 : ararstrInvalidatableTableAndColumnNames.length;
		
    	for (int i = 0; i < lenTables; i++) {
    		// Each entry is passed as given; a null second argument marks these as auto cacheable
    		// tables, unlike the query tables below, which pass an empty string.
    		mySetInvalidationMethodInfo(ararstrInvalidatableTableAndColumnNames[i], null);
    	}
    	
		if (CacheControlParams.isAutoCacheInvalidatableQueries()) {
			// Each array starts with the table name; any further elements are column names, and
			// single-element arrays register the table alone.
			mySetInvalidationMethodInfo(new String[]{"COLLATERAL", "COLLATERAL_ID", "NAME", "STOREENT_ID"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATFILTER", "CATALOG_ID", "CATFILTER_ID", "IDENTIFIER", "STOREENT_ID"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATFLTDSC"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFPRODUCTSET"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCATGROUP"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCONDGRP"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCOND"}, "");
			mySetInvalidationMethodInfo(new String[]{"CFCONDVAL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTR"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVAL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVALDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"CALCODEMGP"}, "");
			mySetInvalidationMethodInfo(new String[]{"PX_ELEMENT"}, "");
			mySetInvalidationMethodInfo(new String[]{"PX_ELEMENTNVP"}, "");
			mySetInvalidationMethodInfo(new String[]{"PX_PROMOAUTH"}, "");
			mySetInvalidationMethodInfo(new String[]{"STORETRANS"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATENTSUBS"}, "");
			mySetInvalidationMethodInfo(new String[]{"SUBSCPTYPE"}, "");
			mySetInvalidationMethodInfo(new String[]{"SUBSCRTEMPLATE"}, "");
			mySetInvalidationMethodInfo(new String[]{"SUBSCRTMPLITEMLIST"}, "");
			mySetInvalidationMethodInfo(new String[]{"STLFFMREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"CONTRACT"}, "");
			mySetInvalidationMethodInfo(new String[]{"TRDDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"BASEITEM"}, "");
			mySetInvalidationMethodInfo(new String[]{"ITEMSPC"}, "");
			mySetInvalidationMethodInfo(new String[]{"JURST"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHAST"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHASTLG"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHOBJTYP"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHRELDSC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHRLUS"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHRLUSDS"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHTGT"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATCHTGTDSC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTACHMENT"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTACHUSG"}, "");
			// ATTR, ATTRVAL and ATTRVALDESC are registered a second time in this list, so
			// mySetInvalidationMethodInfo is called twice for each of them.
			mySetInvalidationMethodInfo(new String[]{"ATTR"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICT"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRP"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRPATTRREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRPDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTGRPREL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRDICTSRCHCONF"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRIBUTE"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRTYPE"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVAL"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVALDESC"}, "");
			mySetInvalidationMethodInfo(new String[]{"ATTRVALUE"}, "");
			mySetInvalidationMethodInfo(new String[]{"CATENTRYATTR"}, "");
		}
	}
	
	/**
	 * Returns a fresh HashSet on every call, so callers may modify it without touching the
	 * container's set; a null container result yields an empty set.
	 */
	private static Set myGetNotAutoCacheableTableNames() {
		Set setNotAutoCacheableTableNames = new HashSet();
		
		if (CachesContainer.getNotAutoCacheableTableNames() != null) {
			setNotAutoCacheableTableNames.addAll(CachesContainer.getNotAutoCacheableTableNames());
		}
		
		return setNotAutoCacheableTableNames;
	}
	
	public static interface ColumnInfo {
		String getColumnName();
		ColumnValueGenerator getColumnValueGenerator();
	}
	
	public static interface ColumnValueGenerator {
		/**
		 * The generator derives a column value from a finder result, for matching cache entries
		 * against the invalidated column.
		 */
		Object generateColumnValue(AbstractFinderResult afr);
		boolean isMethod();
		
		/**
		 * Returns a ColumnValueGenerator, so calls can be chained when building column info.
		 */
		ColumnValueGenerator setResultSizeThreshold(int threshold);
		int getResultSizeThreshold();
	}
}
