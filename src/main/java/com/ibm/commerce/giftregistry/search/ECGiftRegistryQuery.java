package com.ibm.commerce.giftregistry.search;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.giftregistry.ras.GiftRegistryTraceLogger;
import com.ibm.commerce.member.search.ECQuery;
import com.ibm.commerce.member.search.JoinInformation;
import com.ibm.commerce.member.search.TableField;
import com.ibm.commerce.member.search.WhereClauseCondition;
import com.ibm.commerce.member.search.WhereClauseJoinCondition;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * This class represents a query that will return all gift registries matching
 * selecting criteria, including criteria on the fields of the registry or addresses.
 */
public class ECGiftRegistryQuery extends ECQuery {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	public static String JOIN_GRRGSTRNT="GRGFTREG.GIFTREGISTRY_ID = GRRGSTRNT.GIFTREGISTRY_ID";
	public static String JOIN_GRADDR="GRGFTREG.GIFTREGISTRY_ID = GRRGSTRNT.GIFTREGISTRY_ID AND GRADDR.ADDRESS_ID = GRRGSTRNT.ADDRESS_ID";
	public static String JOIN_GREVNTTYPE="GRGFTREG.EVENTTYPE_ID = GREVNTTYPE.EVENTTYPE_ID";
	public static String JOIN_GRETDESC="GRGFTREG.EVENTTYPE_ID = GRETDESC.EVENTTYPE_ID";
	private TableField[] selectTableFields = null;
	public static final String CLASSNAME = ECGiftRegistryQuery.class.getName();
	
	private Vector svecJoinInformation = null;
	private Set iSetFromTables = new HashSet();
	private Integer inResultSize = null;
	private boolean ibUnionPart = false;
	
	public ECGiftRegistryQuery() {
		super();
		svecJoinInformation = new Vector();
		// The base table joins on an always-true condition, so selecting from GRGFTREG alone adds
		// no extra join predicate.
		svecJoinInformation.add(new JoinInformation("GRGFTREG", new WhereClauseJoinCondition("(1=1)")));
		Set setFromTables = new HashSet();
		setFromTables.add("GRRGSTRNT");
		// GRADDR rows are reached only through GRRGSTRNT, so referencing GRADDR in the WHERE
		// clause pulls GRRGSTRNT into the FROM list as well.
		svecJoinInformation.add(new JoinInformation("GRADDR", new WhereClauseJoinCondition(JOIN_GRADDR, setFromTables, null)));
		svecJoinInformation.add(new JoinInformation("GRRGSTRNT", new WhereClauseJoinCondition(JOIN_GRRGSTRNT)));
		svecJoinInformation.add(new JoinInformation("GREVNTTYPE", new WhereClauseJoinCondition(JOIN_GREVNTTYPE, setFromTables, null)));
		svecJoinInformation.add(new JoinInformation("GRETDESC", new WhereClauseJoinCondition(JOIN_GRETDESC, setFromTables, null)));

	}
	
	/**
	 * Return the data base table join information.
	 */
	protected Vector getJoinInformation() {
		return svecJoinInformation;
	}

	/**
	 * Return the select table fields for this instance of the query.
	 *
	 * @return com.ibm.commerce.member.search.TableField[]
	 */
	protected TableField[] getDefaultSelectTableFields() {
		// The default select list is created lazily on first use and then reused, unless replaced
		// by setDefaultSelectTableFields.
		if (selectTableFields == null) {
			selectTableFields = new TableField[1];
			selectTableFields[0] = new TableField("GRGFTREG", "GIFTREGISTRY_ID");
		}
		
		return selectTableFields;
	}

	/**
	 * Return the tables which require aliasing when included in the
	 * FROM section of the SQL statement. No table of this component
	 * currently requires aliasing, so the map is empty.
	 *
	 * @return Returns the names of the tables which require aliasing.
	 */
	protected HashMap getAliasedTableNames() {
		return new HashMap();
	}

	/**
	 * Set the default select table fields.
	 */
	public void setDefaultSelectTableFields(TableField[] aSelectTableFields ) {
		selectTableFields = aSelectTableFields;
	}
	
	/**
	 * Set the data base table join information.
	 */
	public void setJoinInformation(Vector asvecJoinInformation) {
		svecJoinInformation = asvecJoinInformation;
	}
	
	/**
	 * This method construct the SQL command and the parameters must match up with
	 * the place holders in the SQL command.
	 *
	 * @param sql buffer that receives the SQL command.
	 * @param parameters vector of parameters that supposed to match up with place holders
	 * for the SQL command.
	 */
	private void constructSQL(StringBuffer sql, Vector parameters) {
		final String METHODNAME = "constructSQL()";
		
		if (!isValid()) {
			GiftRegistryTraceLogger.trace(CLASSNAME, "constructSQL()", "Query object is not valid; returning with out any operation.");
			GiftRegistryTraceLogger.exit(CLASSNAME, "constructSQL()");
			return;
		}
		
		StringBuffer theSql = new StringBuffer();
		Vector vecParameters = new Vector();
		
		// Select count only when specified...
		if (getRetrieveCountOnly()) {
			theSql.append("SELECT COUNT(*) FROM (");
		}

		// Add SELECT portion of the SQL...
		theSql.append("SELECT DISTINCT ");
		// Select fields...
		TableField[] lSelectTableFields = getSelectTableFields();
		if (lSelectTableFields != null) {
			for (int i = 0; i < lSelectTableFields.length; i++) {
				if (i > 0) theSql.append(",");
				theSql.append(lSelectTableFields[i].getTableName()).append(".").append(lSelectTableFields[i].getFieldName());
			}
		}
		
		// Check for an ORDER BY field; if it exists the field must
		// be included in the SELECT clause.
		if( getOrderBy() != null && getOrderBy().isValid()) {
			boolean isAlreadyInSelectClause = false;
			// Any trailing direction is removed before comparing with select fields, so "NAME
			// DESC" matches a selected NAME column.
			String orderByFieldName = updateOrderByFieldName(getOrderBy().getFieldName());
			for (int i = 0; getSelectTableFields() != null && i < getSelectTableFields().length; i++) {
				if (getOrderBy().getTableName().equals(getSelectTableFields()[i].getTableName()) 
						&& orderByFieldName.equals(getSelectTableFields()[i].getFieldName())) {
					isAlreadyInSelectClause = true;
				}
			}
			
			if (!isAlreadyInSelectClause) {
				// Separate the select table fields with comma.
				// Skip the comma when there are no select fields.
				if ( getSelectTableFields() != null && getSelectTableFields().length > 0)
					theSql.append(",");
				theSql.append(getOrderBy().getTableName()).append(".").append(orderByFieldName);
			}
		}
		
		// Add FROM portion of the sql command and get all the tables from the where clause and join information...
		theSql.append(" FROM ");
		boolean bIsFirstEntry = true; // To not append "," when appending the first table name.
		String strCurrTableName = null; // Current table name.
		Iterator iterFromTables = getAllFromTables().iterator(); 
		while (iterFromTables.hasNext()) {
			if (!bIsFirstEntry) theSql.append(",");
			bIsFirstEntry = false;
			strCurrTableName = (String)iterFromTables.next();
			if (getAliasedTableNames() != null && getAliasedTableNames().containsKey(strCurrTableName)) {
				theSql.append((String)getAliasedTableNames().get(strCurrTableName));
				theSql.append(" ");
				theSql.append(strCurrTableName);
			}
			else {
				theSql.append(strCurrTableName);
			}		
		}
	
		// Conditions
		theSql.append(" WHERE ");
		
		// The caller's where clause and the join conditions are combined with AND into one clause
		// so their parameters stay in placeholder order.
		WhereClauseCondition mergedWhereClause = new WhereClauseCondition();
		mergedWhereClause.appendANDCondition(getWhereClause());
		mergedWhereClause.appendANDCondition(getJoinWhereClause());
		
		// The merged condition is never null here; only its validity decides whether real
		// conditions or the always-true placeholder is emitted.
		if (mergedWhereClause != null && mergedWhereClause.isValid()) {
			theSql.append(mergedWhereClause.getWhereClauseSQL());
			vecParameters.addAll(mergedWhereClause.getWhereClauseParameterValues());
		}
		else {
			// Append (1=1) to make this statement syntactically correct....
			theSql.append("(1=1)");
		}
		
		// Finish off the count only query (if necessary)...
		if (getRetrieveCountOnly()) {
			// The derived table needs an alias except on Oracle, which takes no "as" alias for a
			// subquery in this form.
			if(BaseJDBCHelper.useOracle()) {
				theSql.append(")");
			} else {
				theSql.append(") as cnt");
			}
		}
		else if(!ibUnionPart && getOrderBy() != null && getOrderBy().isValid()) {
			theSql.append(" ORDER BY ");
			theSql.append(getOrderBy().getFieldName());
		}
		
		//Uncommitted read is DB2 only feature.
		if (getUncommittedRead()) {
			theSql.append(" WITH UR");
		}

		// Both trace calls log the SQL text; vecParameters is not passed to either.
		GiftRegistryTraceLogger.trace(theSql, "constructSQL()", "The constructed SQL.");
		GiftRegistryTraceLogger.trace(theSql, "constructSQL()", "The parameters for the SQL.");
	
		// Output is written to the caller's buffers only at the end, so an invalid query leaves
		// them empty.
		sql.append(theSql.toString());
		parameters.addAll(vecParameters);
	}

	/**
	 * Return the select table fields that include the defaule table fields and
	 * the additional table fields.
	 */
	private TableField[] getSelectTableFields() {
		// Return the default fields if the additional fields is null or zero.
		if (getAdditionalSelectTableFields() == null || getAdditionalSelectTableFields().length == 0)
			return getDefaultSelectTableFields();

		// Construct and return the table fields which include the default table fields and the
		// additional table fields.
		TableField[] tfAllSelectTableFields = new TableField[getDefaultSelectTableFields().length+getAdditionalSelectTableFields().length];
		System.arraycopy(getDefaultSelectTableFields(), 0, tfAllSelectTableFields, 0, getDefaultSelectTableFields().length);
		System.arraycopy(getAdditionalSelectTableFields(), 0, tfAllSelectTableFields, getDefaultSelectTableFields().length, getAdditionalSelectTableFields().length);
		
		return tfAllSelectTableFields;
	}

	
	/**
	 *  Proceees the original ORDER BY field name before use in a DB2 SQL statement by properly
	 *  stripping off "ASC" or "DESC".
	 */
	private String updateOrderByFieldName(String astrField) {
		String updatedOrderByFieldName = astrField;
		// Determine if the orderByFieldName includes things like "ASC" or "DESC"...
		if (updatedOrderByFieldName.toUpperCase().endsWith(" ASC")){
			updatedOrderByFieldName = updatedOrderByFieldName.substring(0, updatedOrderByFieldName.length()-" ASC".length());
		}
		else if (updatedOrderByFieldName.toUpperCase().endsWith(" DESC")){
			updatedOrderByFieldName = updatedOrderByFieldName.substring(0, updatedOrderByFieldName.length()-" DESC".length());
		}
		
		return updatedOrderByFieldName;
	}

	/** 
	 * Gets all the tables reference in the query, this is the union table of join information,
	 * the where clause , the select table fields, and order by table.
	 *
	 * @return java.util.Set of table names. 
	 */
	private Set getAllFromTables() {
		// The table set is built once and cached; later changes to select fields, where clause or
		// order by are not reflected unless setAllFromTables replaces the set with an empty or
		// null one.
		if (iSetFromTables == null || iSetFromTables.size() == 0) {
			if (iSetFromTables == null) iSetFromTables = new HashSet();
			// Get tables from select fields...
			TableField[] lSelectTableFields = getSelectTableFields();
			if (lSelectTableFields != null) {
				for (int i = 0; i < lSelectTableFields.length; i++) {
					iSetFromTables.add(lSelectTableFields[i].getTableName());
				}
			}
			
			// Get tables from where clause...
			if (getWhereClause() != null && getWhereClause().getFromTables() != null) {
				iSetFromTables.addAll(getWhereClause().getFromTables());
				}
				
			// Check join information tables against the tables involved with the where clause...
			for (int i = 0; i < getJoinInformation().size(); i++) {
				// Join tables are only checked when a where clause with tables has been set on
				// the query.
				if (getWhereClause() != null && getWhereClause().getFromTables() != null
						&& getWhereClause().getFromTables().contains(((JoinInformation)getJoinInformation().get(i)).getTableName())) {
					// One of the join tables is referenced in the WHERE clause -- include the join tables...
					iSetFromTables.addAll(((JoinInformation)getJoinInformation().get(i)).getJoinCondition().getFromTables());
				}
			}
			
			// Add in order-by table...
			if(getOrderBy() != null && getOrderBy().isValid()){
				iSetFromTables.add(getOrderBy().getTableName());
				for (int i = 0; i < getJoinInformation().size(); i++) {
					if (getOrderBy().getTableName().equalsIgnoreCase(((JoinInformation)getJoinInformation().get(i)).getTableName())) {
						iSetFromTables.addAll(((JoinInformation)getJoinInformation().get(i)).getJoinCondition().getFromTables());
					}
				}
			}
		}
		

		return iSetFromTables;
	}
	
	/**
	 * Executes this query and the given query as a UNION query and then filters
	 * the results by the start and max results settings. The total number of rows
	 * is kept and returned by getUnionQueryResultSize().
	 */
	public Vector executeUnionQuery(ECGiftRegistryQuery query) throws SQLException{
		
		final String METHODNAME = "executeUnionQuery";
		
		GiftRegistryTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] {query});
		Vector results = new Vector();
		
		/** Construct the first SQL **/
		StringBuffer firstSQL = new StringBuffer();
		Vector firstSQLParameters = new Vector();
		// Only the second SQL may end in ORDER BY, which then orders the whole union.
		ibUnionPart = true;
		constructSQL(firstSQL, firstSQLParameters);
		ibUnionPart = false;
		GiftRegistryTraceLogger.trace(firstSQL, METHODNAME, "The first SQL in the union");
		GiftRegistryTraceLogger.trace(firstSQLParameters, METHODNAME, "The first SQL's parameters.");
		
		/** Construct the second SQL **/
		StringBuffer secondSQL = new StringBuffer();
		Vector secondSQLParameters = new Vector();
		query.constructSQL(secondSQL, secondSQLParameters);
		GiftRegistryTraceLogger.trace(secondSQL, METHODNAME, "The second SQL in the union");
		GiftRegistryTraceLogger.trace(secondSQLParameters, METHODNAME, "The second SQL's parameters.");
		
		/** Check to make sure both the SQLs are valid before continuing with constructing the union SQL **/
		if(firstSQL == null || firstSQL.length() == 0 || secondSQL == null || secondSQL.length() == 0) {
			GiftRegistryTraceLogger.trace(CLASSNAME, METHODNAME, 
					"The union sql cannot be executed as either of the queries are invalid.");
			GiftRegistryTraceLogger.exit(results, CLASSNAME, METHODNAME);
			return results;
		}
		
		/** Construct the union sql using the first SQL and the second SQL with the parameters **/
		StringBuffer unionSQL = new StringBuffer();
		unionSQL.append(firstSQL).append(" UNION ").append(secondSQL);
		// Parameters follow placeholder order, so the first query's values must precede the
		// second's to match the UNION text.
		Vector mergedParameters = new Vector();
		mergedParameters.addAll(firstSQLParameters);
		mergedParameters.addAll(secondSQLParameters);
		GiftRegistryTraceLogger.trace(unionSQL, METHODNAME, "The union sql.");
		GiftRegistryTraceLogger.trace(mergedParameters, METHODNAME, "The union sql parameters.");
		
		/** Now execute the union sql with the parameters **/
		ServerJDBCHelperBean bean = new ServerJDBCHelperBean();
		Vector rawResults = null;
		try {
			rawResults = bean.executeParameterizedQuery(unionSQL.toString(), mergedParameters.toArray());
			/** Get the result rows and apply the filter **/
			int nRowCount = 0;
			int startIndex = getStart();
			// The end index is exclusive: with start 10 and max results 5, rows 10 through 14 are
			// kept, counting from zero.
			int endIndex = getMaxResults() == UNDEFINED_MAX_RESULTS ? UNDEFINED_MAX_RESULTS : startIndex+getMaxResults();
			// Paging is applied in memory after the whole union result is fetched, because the
			// limits cannot be expressed separately in each half of the UNION.
			for(Object object : rawResults) {
				if(nRowCount >= startIndex) {
					if(endIndex == UNDEFINED_MAX_RESULTS || nRowCount < endIndex) {
						Vector resultVector = new Vector();
						Vector rawResult = (Vector) object;
						for(Object resultEntry : rawResult) {
							// Every column value is converted to its string form; a null column
							// value is kept as null.
							resultVector.add(resultEntry == null ? null : resultEntry.toString());
						}
						results.addElement(resultVector);	
					}
				}
				nRowCount++;
			}
			// The stored size counts every row returned by the union, not just the page kept in
			// results.
			setUnionQueryResultSize(nRowCount);	
		}catch (NamingException e) {
			GiftRegistryTraceLogger.trace(CLASSNAME, METHODNAME, "An exception was caught while running the query. "+
					ExceptionHandler.convertStackTraceToString(e));
		}
			
		GiftRegistryTraceLogger.trace(results, METHODNAME, "The results.");
		GiftRegistryTraceLogger.exit(results, METHODNAME);
		
		return results;
	}
	
	private void setUnionQueryResultSize(Integer rowCount) {
		inResultSize = rowCount;
	}
	
	public Integer getUnionQueryResultSize() {
		return inResultSize;	
	}

	@Override
	public void setAllFromTables(Set setFromTables) {
		iSetFromTables = setFromTables;
		super.setAllFromTables(setFromTables);
	}
	
}
