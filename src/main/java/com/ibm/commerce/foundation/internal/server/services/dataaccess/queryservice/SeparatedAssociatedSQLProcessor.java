package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represents an SQL for bean service query whose entity keys have 1-to-N relationship with entity keys from another entity service query.
 */
public class SeparatedAssociatedSQLProcessor extends SQLProcessor {

	/** Program copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SeparatedAssociatedSQLProcessor.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SeparatedAssociatedSQLProcessor.class);

	// number of unique entity profile keys from related subquery to join
	int numOfKeys = 0;

	// relevant subquery parameter
	List paramValues = null;
	// XPath query parameter map
	Map xpathParameters = null;

	// number of entity primary key queries related to this subentity
	private int numEntityPKTags;

	// List of all queries with entity primary keys needed.
	private List<String> ilEntityPrimaryKeys = new ArrayList<String>(0);

	// List of all subqueries with entity primary key(s) needed.
	private List<String> ilSubEntityPrimaryKeys = new ArrayList<String>(0);

	/**
	 * Constructs an SQL processor for a query to extend another query with a 1-to-N relationship on entity keys.
	 * 
	 * 1-to-N relationship means an entity from the subquery has associated multiple entities from the related subquery. E.g. a product with multiple catalogs.
	 * 
	 * @param astrCompId
	 *            The WCS Component ID.
	 * @param aDslSql
	 *            The source SQL Statement Bean.
	 * @param alParamValues
	 *            The relevant entityId list.
	 * @param amapXPathParameters
	 *            The XPath query parameter map.
	 */
	public SeparatedAssociatedSQLProcessor(String astrCompId, SQLStatement aDslSql, List alParamValues, Map amapXPathParameters) {
		// aDslSql must not be null: the constructor reads its SQL, table, result set, template
		// name, name and tag count.
		String METHODNAME = "constructor"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] inputParams = { astrCompId, aDslSql, alParamValues, amapXPathParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
		}

		// copy the param value list so the caller's list is left untouched
		paramValues = new ArrayList();
		if (alParamValues != null) {
			paramValues.addAll(alParamValues);
			// the number of keys from related subquery to join
			numOfKeys = alParamValues.size();
		}
		this.xpathParameters = amapXPathParameters;

		numEntityPKTags = aDslSql.getNumberOfEntityPrimaryKeyTags();

		init(astrCompId, aDslSql.getSQL(), aDslSql.getTable(), aDslSql.getResultSet(), aDslSql.getTemplateFileName(), aDslSql.getName());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Prepares an SQL for query from parameters and other properties of the template and the runtime queried entityIds.
	 * 
	 */
	@Override
	public void prepare() {
		String METHODNAME = "prepare"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		setSqlParameterValues(paramValues);

		// in case a subentity has multiple joins with the query entity
		if (numEntityPKTags > 1) {
			// collect incoming entity primary keys
			List pkValues = paramValues;
			// The snapshot makes each pass add the original keys once. Adding pkValues to itself
			// would double the list each pass: 2 keys with 3 tags would give 8 values instead of
			// 6.
			List clonedPrimaryKeys = new ArrayList(pkValues);
			// append the incoming keys numEntityPKTags - 1 more times
			for (int i = 1; i < numEntityPKTags; i++) {
				pkValues.addAll(clonedPrimaryKeys);
			}
			setSqlParameterValues(pkValues);
		}

		paramValues = getSqlParameterValues();
		String strSql = getSql();
		// Uses numOfKeys, the original key count, not the size of the repeated list.
		strSql = SubstitutionHelper.insertUniqueIdsParameterMarkers(strSql, numOfKeys);
		// update query parameter markers with entityId query
		strSql = SubstitutionHelper.insertEntityPrimaryKeysParameterMarkers(strSql, ilEntityPrimaryKeys, paramValues);
		// update query parameter markers with entityId subquery and update query parameter values
		strSql = SubstitutionHelper.insertSubEntityPrimaryKeysParameterMarkers(strSql, ilSubEntityPrimaryKeys, paramValues);

		strSql = SubstitutionHelper.substituteContext(getCompId(), strSql, paramValues);
		strSql = SubstitutionHelper.substituteStorePath(getCompId(), strSql, paramValues);
		strSql = SubstitutionHelper.substituteControlTag(getCompId(), strSql, paramValues, this.xpathParameters);
		// Database variables take no parameter values, so this step passes no list.
		strSql = SubstitutionHelper.substituteDBVariable(getCompId(), strSql);

		setSQL(strSql);

		setSqlParameterValues(paramValues);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public SQLProcessor getPKSqlProcessor() {
		// This processor has no separate primary key query; callers get null.
		return null;
	}

	/**
	 * Replaces the stored list with a copy of the argument, so later changes to the caller's list
	 * have no effect. A null argument throws NullPointerException.
	 */
	public void setSubEntityPrimaryKeys(List<String> alSubEntityPKs) {
		ilSubEntityPrimaryKeys.clear();
		ilSubEntityPrimaryKeys.addAll(alSubEntityPKs);
	}

	public void setEntityPrimaryKeys(List<String> alEntityPKs) {
		ilEntityPrimaryKeys.clear();
		ilEntityPrimaryKeys.addAll(alEntityPKs);
	}

}
