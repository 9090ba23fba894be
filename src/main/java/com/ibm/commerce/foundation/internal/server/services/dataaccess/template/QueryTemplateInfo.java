package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a utility class. It is an abstract presentation of query template.
 */

public class QueryTemplateInfo {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	private static final String CLASSNAME = QueryTemplateInfo.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(QueryTemplateInfo.class);

	/**
	 * The SQL statement that will execute the query.
	 */
	private SQLStatement xPathSQL;

	/**
	 * The logic class for composing objects from query result.
	 */
	private AbstractGraphComposer graphComposer;

	/**
	 * True if query template (or any of its sub-queries) has additional entity
	 * object requests that might introduce a shared object, false otherwise.
	 */
	private boolean bAdditionalEntityObjectsRequested = false;

	/**
	 * If true, entity objects created from this statement will use their
	 * primary key values as stable IDs.
	 */	
	private boolean ibUsePrimaryKeyValues = true;

	/**
	 * SQLs associated with the query.
	 */
	private List associatedSQLs = null;

	/**
	 * The list of SQL statements in this template whose base tables are
	 * different from the base table of this SQL statement.
	 */
	private List assoicatedSQLsWithDiffBaseTable = null;
	
	/**
	 * The initial capacity of the string representation of a query template object.
	 */
	private final static int OBJ_STRING_REPRESENTATION_LEN = 100;
	
	/**
	 * The constructor.
	 */
	public QueryTemplateInfo() {
		xPathSQL = new SQLStatement();
		graphComposer = null;
		// Starts with an empty list so addAssociatedSQL works without a prior call to
		// setAssociatedSQLs.
		associatedSQLs = new ArrayList();
		this.bAdditionalEntityObjectsRequested = false;
	}

	/**
	 * Set the associatedSQLs.
	 * 
	 * @param lAssociatedSQLs
	 *            List composed of SQLStatement.
	 */
	public void setAssociatedSQLs(List lAssociatedSQLs) {
		associatedSQLs = lAssociatedSQLs;
		
		// The flag is only ever raised here, never cleared: if an earlier list already set it,
		// replacing the list with one that requests nothing leaves it true. A null list throws
		// here, unlike the different-base-table setter.
		Iterator itr = associatedSQLs.iterator();
		// Stops scanning at the first statement that requests additional entity objects, since the
		// flag cannot become more true.
		while (itr.hasNext() && (areAdditionalEntityObjectsRequested() == false))
		{
			if (((SQLStatement) itr.next()).isAdditionalEntityObjectsRequested())
			{
				setAdditionalEntityObjectsRequested(true);
			}
		}
	}

	/**
	 * Set the associatedSQLsWithDiffBaseTable.
	 * 
	 * @param lAssociatedSQLs
	 *            list composed of SQLStatement.
	 */
	public void setAssociatedSQLsWithDifferentBaseTable(List lAssociatedSQLs) {
		assoicatedSQLsWithDiffBaseTable = lAssociatedSQLs;
		
		// Null is accepted and stored, so the getter can return null; the flag is left as it was.
		if (assoicatedSQLsWithDiffBaseTable == null)
		{
			return;
		}
		Iterator itr = assoicatedSQLsWithDiffBaseTable.iterator();
		// Same one-way rule as for associated SQLs: statements with a different base table can
		// raise the flag but never lower it.
		while (itr.hasNext() && (areAdditionalEntityObjectsRequested() == false))
		{
			if (((SQLStatement) itr.next()).isAdditionalEntityObjectsRequested())
			{
				setAdditionalEntityObjectsRequested(true);
			}
		}		
	}
	
	/**
	 * Get the associatedSQLsWithDiffBaseTable.
	 * 
	 * @return list composed of SQLStatement.
	 */
	public List getAssociatedSQLsWithDifferentBaseTable(){
		return assoicatedSQLsWithDiffBaseTable;
	}

	/**
	 * Set graph composer.
	 * 
	 * @param agraphComposer
	 */
	public void setGraphComposer(AbstractGraphComposer agraphComposer) {
		graphComposer = agraphComposer;
	}

	/**
	 * Set xPath SQL.
	 * 
	 * @param pathSQL
	 *            xPathSQL
	 */
	public void setXPathSQL(SQLStatement pathSQL) {
		xPathSQL = pathSQL;
	}

	/**
	 * Add an associated SQL.
	 * 
	 * @param assoSQL
	 *            associated SQL
	 */
	public void addAssociatedSQL(SQLStatement assoSQL) {
		// Throws if setAssociatedSQLs was given null, because that replaces the list created in
		// the constructor.
		associatedSQLs.add(assoSQL);
		// Keeps the flag in step with the list when statements are added one at a time, so it
		// matches what setAssociatedSQLs would compute for the same list.
		if (assoSQL.isAdditionalEntityObjectsRequested())
		{
			setAdditionalEntityObjectsRequested(true);
		}
	}

	/**
	 * Get the xPathSQL.
	 * 
	 * @return xPathSQL
	 */
	public SQLStatement getXPathSQL () {
		return xPathSQL;
	}
	
	/**
	 * Get the graph composer of this template.
	 * 
	 * @return AbstractGraphComposer graph composer
	 */
	public AbstractGraphComposer getGraphComposer () {
		return graphComposer;
	}
	
	/**
	 * Get the associatedSQLs.
	 * 
	 * @return list composed of associatedSQLs
	 */
	public List getAssociatedSQLs() {
		return associatedSQLs;
	}

	/**
	 * Print helper method.
	 * 
	 */
	public void printHelper() {
		final String METHODNAME = "printHelper";
		LOGGER.entering(CLASSNAME, METHODNAME);

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"======QueryTemplateInfo==========");
		xPathSQL.printHelper();

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "MergeClass=");
		if (graphComposer != null) {
			LOGGER.logp(Level.FINE, CLASSNAME,
					METHODNAME, graphComposer.getClass().getName());
		} else {
			// Logs an empty line so the "MergeClass=" label is always followed by a value line,
			// even without a composer.
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "");
		}

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "AssociatedSQL=");
		// Only the associated SQLs are printed; statements with a different base table are not
		// logged.
		Iterator assosqls = associatedSQLs.iterator();
		while (assosqls.hasNext()) {
			((SQLStatement) assosqls.next()).printHelper();
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * True if query template (or any of its sub-queries) has additional entity object requests that might introduce a shared object, false 
	 * otherwise. 
	 * 
	 * @return boolean
	 */
	public boolean areAdditionalEntityObjectsRequested() {
		return bAdditionalEntityObjectsRequested;
	}

	/**
	 * True if query template (or any of its sub-queries) has additional entity object requests that might introduce a shared object, false 
	 * otherwise.
	 * @param additionalEntityObjectsRequested
	 */
	public void setAdditionalEntityObjectsRequested(
			boolean additionalEntityObjectsRequested) {
		this.bAdditionalEntityObjectsRequested = additionalEntityObjectsRequested;
	}

	/**
	 * If true, entity objects created from this statement will use their primary key values as stable IDs.
	 */
	public final boolean usePrimaryKeyValues() {
		return ibUsePrimaryKeyValues;
	}
	
	/**
	 * If true, entity objects created from this statement will use their primary key values as stable IDs.
	 */
	public final void setUsePrimaryKeyValues(boolean abUsePrimaryKeyValues) {
		ibUsePrimaryKeyValues = abUsePrimaryKeyValues;
	}
	
	/**
	 * If this query template is a single step query.
	 * 
	 * @return boolean 
	 */
	public final boolean isASingleStepQuery (){
		
		
		// A null list and an empty list both count as single-step; any associated statement makes
		// it two-step. Statements with a different base table are not considered.
		if ((associatedSQLs != null) && (associatedSQLs.isEmpty() == false))
		{
			return false;
		}
		else
		{
			return true;
		}			
	}
	
	/**
	 * The string representation of a query template object to ease the debugging.
	 * 
	 * @return string representation of a query template object
	 */
	public String toString() {
		// The capacity of 100 is only a starting size; the buffer grows if the names are longer.
		StringBuffer sb = new StringBuffer( OBJ_STRING_REPRESENTATION_LEN);
		if (isASingleStepQuery())
		{
			sb.append("Single-step query; ");
		}
		else
		{
			sb.append("Two-step query; ");
		}
		
		// Throws if setXPathSQL was given null, as does printHelper, since both dereference
		// xPathSQL without a check.
		sb.append(new StringBuilder("Query name: ").append(xPathSQL.getName()).append(", ").
				append("file: ").append(
						xPathSQL.getTemplateFileName()).toString());
		
		// The single-step check is repeated so the iterator below only runs on a non-null,
		// non-empty list.
		if (isASingleStepQuery() == false)
		{
			sb.append(", assoc queries: ");
			Iterator itr = associatedSQLs.iterator();
			while (itr.hasNext()) {
				SQLStatement stmt = (SQLStatement) itr.next();
				sb.append(stmt.getName()).append(" ");
			}
		}
		
		sb.append(" additional objects: ").append(
				areAdditionalEntityObjectsRequested());
		
		sb.append(", use pk values: ").append(
				usePrimaryKeyValues());
		
		return sb.toString();

	}
}
