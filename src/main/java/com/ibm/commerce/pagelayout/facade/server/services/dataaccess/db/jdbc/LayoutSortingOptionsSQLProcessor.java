/*
 * Adds an ORDER BY clause to a layout query when the request carries a sortBy value. The sortBy
 * value and, when present, the sortOrder value are read from the first value of their XPath
 * parameters. Each is then turned into SQL text through the page-layout value mapping service
 * before being appended. Without sortBy the statement is returned unchanged and any sortOrder is
 * ignored.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This SQL processor appends an ORDER BY clause built from the <code>sortBy</code> and <code>sortOrder</code> parameters. 
 */
public class LayoutSortingOptionsSQLProcessor extends SQLComposer {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Constants
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(LayoutSortingOptionsSQLProcessor.class);
	private static final String CLASSNAME = LayoutSortingOptionsSQLProcessor.class.getName();
	private static final String SPACE = " ";
	private static final String ORDER_BY = " ORDER BY ";
	/**
	 * Name of the value mapping that turns an external sortBy value into the table column used in
	 * ORDER BY.
	 */
	private static final String SORT_BY_TO_TABLE_COLUMN_MAPPING = "sortByToTableColumnMapping";
	
	
	@SuppressWarnings("unchecked")
	@Override
	public SQLComposerInfo composeSQLStatement(String sqlName, String entityTableName, List resultSetInfo, String sqlstatement, List params) throws DataServiceSystemException {
		final String METHODNAME = "composeSQLStatement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "composeSQLStatement", new Object[]{sqlName, entityTableName, resultSetInfo, sqlstatement, params});
		}
		
		// default sql composer info
		SQLComposerInfo sqlCompInfo= new SQLComposerInfo(this, sqlstatement, resultSetInfo);
		
		// get the query parameters
		SelectionCriteria criteria = getSelectionCriteria();
		
		// get the sort parameters (<code>sortBy</code> and <code>sortOrder</code>)
		Map<String, RelationalExpression> xPathParameters = criteria.getXPathParameters();
		String sortBy = getSortingParamValue(xPathParameters, "_pgl.sortBy");
		String sortOrder = getSortingParamValue(xPathParameters, "_pgl.sortOrder");
		
		// process sort options only when search request specified <code>sortBy</code> parameter
		if (sortBy != null) {
			// The raw request value is never put into the SQL; only its mapped column text is
			// appended, such as sortBy x becoming " ORDER BY " plus the mapped column.
			String mappedValue = (String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout")
					.getExternalValue(SORT_BY_TO_TABLE_COLUMN_MAPPING, sortBy);
			
			StringBuilder queryBuilder = new StringBuilder(sqlstatement).append(ORDER_BY).append(mappedValue);
			if (sortOrder != null) {
				// The sort direction is mapped separately, under the mapping name
				// "_pgl.sortOrder", and appended after a space.
				String mappedOrderValue = (String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout")
						.getExternalValue("_pgl.sortOrder", sortOrder);
				queryBuilder.append(SPACE).append(mappedOrderValue);
			}
			
			sqlCompInfo= new SQLComposerInfo(this, queryBuilder.toString(), resultSetInfo);
		}		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "composeSQLStatement", sqlCompInfo);
		}
		return sqlCompInfo;
	}

	/**
	 * Returns the first value of the named XPath parameter cast to String, or null when the
	 * parameter is absent or has no values; a non-String value makes the cast throw.
	 */
	private String getSortingParamValue(Map<String, RelationalExpression> xPathParameters, String paramName) {
		String paramValue = null;
		
		RelationalExpression exprssion = xPathParameters.get(paramName);
		if (exprssion != null && exprssion.getValues() != null && !exprssion.getValues().isEmpty()) {
			paramValue = (String) exprssion.getValues().iterator().next();
		}
		
		return paramValue;
	}
}
