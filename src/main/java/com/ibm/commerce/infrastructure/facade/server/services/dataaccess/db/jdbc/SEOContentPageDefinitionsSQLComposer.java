/*
 * Appends a WHERE clause built from XPath parameters named "name.N" to the given SQL statement.
 * Parameters sharing the same N are joined with AND into one parenthesised group, and the groups
 * are joined with OR. The names pageGroup, UniqueID and ObjectIdentifier map to their
 * SEOPAGEDEFOVR or SEOPAGEDEF columns. Each condition refers to its parameter by its full name as
 * a ?name.N? token. A null parameter map leaves the statement unchanged.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is responsible for composing the SQL statement to read SEO Page
 */
public class SEOContentPageDefinitionsSQLComposer extends
		SQLComposer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SEOContentPageDefinitionsSQLComposer.class);

	private static final String CLASSNAME = SEOContentPageDefinitionsSQLComposer.class
			.getName();


	public SQLComposerInfo composeSQLStatement(String sqlName,
			String entityTableName, List resultSetInfo, String sqlstatement,
			List params) throws DataServiceSystemException 	{
		StringBuilder composedSQL = new StringBuilder(sqlstatement);
		
		// conditions grouped by the index of the XPath parameter
		Map<Integer, StringBuilder> conditionList = new HashMap<Integer, StringBuilder>();
		
		SelectionCriteria selectionCriteria = getSelectionCriteria();
		Map xPathParams = selectionCriteria.getXPathParameters();
		if(xPathParams != null) {
			for (Object paramName : xPathParams.keySet()) {
				
				String paramNameAndIndex = String.valueOf(paramName);
				// The group key is the number after the last dot minus one, so "UniqueID.1" goes
				// to group 0 and "pageGroup.2" to group 1.
				Integer formatedIndex = Integer.valueOf(paramNameAndIndex.substring(paramNameAndIndex.lastIndexOf(".") + 1)) - 1;
				String formatedParamName = paramNameAndIndex.substring(0, paramNameAndIndex.lastIndexOf("."));
				
				StringBuilder conditionSB = conditionList.get(formatedIndex);
				if(conditionSB == null) {
					conditionSB = new StringBuilder();
					conditionList.put(formatedIndex, conditionSB);
				} else {
					// A group already exists, so this parameter is joined to the earlier ones with
					// AND; conditions within a group follow the map's key order.
					conditionSB.append(" AND ");
				}
				
				
				if(formatedParamName.equals("pageGroup")) {
					conditionSB.append("SEOPAGEDEFOVR.OBJECTTYPE=?").append(paramNameAndIndex).append("?");
				} else if(formatedParamName.equals("UniqueID")) {
					conditionSB.append("SEOPAGEDEF.STOREENT_ID=?").append(paramNameAndIndex).append("?");
				} else if(formatedParamName.equals("ObjectIdentifier")) {
					conditionSB.append("SEOPAGEDEFOVR.OBJECT_ID=?").append(paramNameAndIndex).append("?");
				}
			}
			
			if(conditionList.size() > 0) {
				composedSQL.append(" WHERE ");
		
				// Groups are read by key from 0 to size-1, which expects indexes to run from 1
				// without gaps; for example pageGroup.1, UniqueID.1 and pageGroup.2 give
				// "(SEOPAGEDEFOVR.OBJECTTYPE=?pageGroup.1? AND
				// SEOPAGEDEF.STOREENT_ID=?UniqueID.1?) OR
				// (SEOPAGEDEFOVR.OBJECTTYPE=?pageGroup.2?)".
				for (int i = 0; i < conditionList.size(); i++) {
					if(i != 0) {
						composedSQL.append(" OR ");
					}
					composedSQL.append("(").append(conditionList.get(i)).append(")");
				}
			} else {
				// With parameters present but no groups, an always-false condition is appended
				// as the WHERE clause.
				composedSQL.append(" WHERE 1<>1");
			}
		}

		return new SQLComposerInfo(this,
				composedSQL.toString(), resultSetInfo);
	}	
}
