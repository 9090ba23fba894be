/*
 * Rewrites the incoming SQL so that it keeps only its text before the first "WHERE" and ends with
 * one of two fixed WHERE clauses. The choice depends on the first value of the "PageName.1" XPath
 * parameter from the selection criteria. Page names starting with PRODUCT_PAGE or CATEGORY_PAGE
 * limit SEOPAGEDEF.STOREENT_ID to the catalog store path, and every other name uses the view store
 * path. The composed text goes back in a SQLComposerInfo with the caller's result set info
 * unchanged.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is responsible for composing the SQL statement to read SEO Page
 */
public class OnlineStorePageDefinitionsSQLComposer extends
		SQLComposer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(OnlineStorePageDefinitionsSQLComposer.class);

	private static final String CLASSNAME = OnlineStorePageDefinitionsSQLComposer.class
			.getName();
	
	private static final String INDEX = ".";
	private static final String INDEX_1 = ".1";
	private static final String LEFT_PARANTHESIS = "[";
	private static final String RIGHT_PARANTHESIS = "]";
	
	private static final String WHERE_COND = "WHERE ";
	private static final String XPATH_PARAMETER_PAGENAME = "PageName";
	private static final String PAGENAME_PRODUCT_PAGE = "PRODUCT_PAGE";
	private static final String PAGENAME_CATEGORY_PAGE = "CATEGORY_PAGE";
	
	/**
	 * The $STOREPATH:...$ and ?PageName? tokens stay as literal text in the composed SQL; nothing
	 * in this class substitutes them.
	 */
	private static final String WHERE_CLAUSE_STOREREL = "SEOPAGEDEF.STOREENT_ID IN ($STOREPATH:view$) " +
			"AND SEOPAGEDEF.PAGENAME = ?PageName?";
	private static final String WHERE_CLAUSE_CATALOGREL = "SEOPAGEDEF.STOREENT_ID IN ($STOREPATH:catalog$) " +
			"AND SEOPAGEDEF.PAGENAME = ?PageName?";

	public SQLComposerInfo composeSQLStatement(String sqlName,
			String entityTableName, List resultSetInfo, String sqlstatement,
			List params) throws DataServiceSystemException 	{
		final String METHODNAME = "composeSQLStatement";
		if (LoggingHelper.isTraceEnabled(LOGGER)
				&& LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlName,
					entityTableName, resultSetInfo, sqlstatement, params });
		}
		
		StringBuffer modSqlBuffer = new StringBuffer(); 
		String modSql = null;
		
	  	/* extract search criteria */
		String pageNameKey = XPATH_PARAMETER_PAGENAME;
		// The key becomes "PageName.1", so only the first PageName parameter is read.
		pageNameKey = pageNameKey.concat(INDEX_1);
		String pageNameExpr = String.valueOf(getSelectionCriteria().getXPathParameters().get(pageNameKey));
		
	  	// Takes the text between the first "[" and the first "]" of the parameter's string form
	  	// and splits it on commas; for example "[PRODUCT_PAGE, HOME_PAGE]" gives "PRODUCT_PAGE"
	  	// and " HOME_PAGE", and only element 0 is used below.
	  	String[] pageNameValue = ((pageNameExpr.substring(pageNameExpr.indexOf(LEFT_PARANTHESIS) + 1, pageNameExpr.indexOf(RIGHT_PARANTHESIS)))).split(",");
	  	
	  	/* replace store and catalog based on page name. */
	  	String sqlPart = sqlstatement.substring(0, sqlstatement.indexOf(WHERE_COND.trim()));
		// This prefix ends just before the first "WHERE" in the statement, so any original
		// conditions are dropped and replaced by the chosen clause.
		modSqlBuffer.append(sqlPart);
		modSqlBuffer.append(WHERE_COND);
	
	  	// The startsWith test means a name such as "PRODUCT_PAGE_X" also selects the catalog
	  	// clause.
	  	if (pageNameValue[0].startsWith(PAGENAME_PRODUCT_PAGE) || pageNameValue[0].startsWith(PAGENAME_CATEGORY_PAGE)) {
	  	  	/* If PageName is PRODUCT_PAGE or CATEGORY_PAGE, buffer with  WHERE_CLAUSE_CATALOGREL */
			modSqlBuffer.append(WHERE_CLAUSE_CATALOGREL);
		}
		else {
		  	/* Buffer with the default where clause WHERE_CLAUSE_STOREREL */
			modSqlBuffer.append(WHERE_CLAUSE_STOREREL);
		}
	  	
		modSql = modSqlBuffer.toString();

		return new SQLComposerInfo(this,
				modSql, resultSetInfo);
	}	
}
