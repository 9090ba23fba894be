/*
 * Describes one template entity: its table name, an optional graph composer, and two separate
 * lists of SQLStatement objects. One list is filled by addAssociatedSQLStatement and the other by
 * addSepatatedAssociatedSQLStatements. printHelper logs the table, the composer's class name and
 * then only the first list, passing each statement to its own printHelper. A boolean flag, true by
 * default, is read through usePrimaryKeyValues.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Entity {
    
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "1996,2008";

	/**
	 * The Class name.
	 */
	private static final String CLASSNAME = Entity.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(Entity.class);

	private String entityTable = null;

	private AbstractGraphComposer graphComposer = null;

	private List associatedSQLStatements = new ArrayList();

	/**
	 * Starts true; only setUsePrimaryKeyValues changes it.
	 */
	private boolean ibUsePrimaryKeyValues = true;

	/**
	 * Kept apart from associatedSQLStatements and returned by getSeparatedAssociatedSQLStatements.
	 * printHelper never logs this list.
	 */
	private List associatedSQLStatementWithUniqueIdTag = new ArrayList();

	public Entity() {
	}

	public void addAssociatedSQLStatement(SQLStatement sqlStatement) {
		associatedSQLStatements.add(sqlStatement);
	}
	
	public List getAssociatedSQLStatements() {
		return associatedSQLStatements;
	}

	/**
	 * Replaces the list reference. Every element must be an SQLStatement, because printHelper
	 * casts each one.
	 */
	public void setAssociatedSQLStatements(List statements) {
		associatedSQLStatements = statements;
	}

	public List getSeparatedAssociatedSQLStatements() {
		return associatedSQLStatementWithUniqueIdTag;
	}

	public void addSepatatedAssociatedSQLStatements(SQLStatement sqlStatement) {
		associatedSQLStatementWithUniqueIdTag.add(sqlStatement);
	}

	public String getEntityTable() {
		return entityTable;
	}

	public void setEntityTable(String table) {
		entityTable = table;
	}

	public AbstractGraphComposer getGraphComposer() {
		return graphComposer;
	}

	public void setGraphComposer(AbstractGraphComposer amergedClass) {
		graphComposer = amergedClass;
	}

	public void printHelper() {
		final String METHODNAME = "printHelper";
		LOGGER.entering(CLASSNAME, METHODNAME);
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Entity");
		LOGGER
				.logp(Level.FINE, CLASSNAME, METHODNAME, "\t\t Entity Table="
						+ entityTable);
		// Only the composer's runtime class name is logged, not its state. A missing composer
		// produces a placeholder line instead.
		if (graphComposer != null) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"\t\t Graph Composer Name=" + graphComposer.getClass().getName());
		} else {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"\t\t no Graph Composer defined");
		}
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"\t\t AssociatedSQLStatement=");
		int size = associatedSQLStatements.size();
		for (int i = 0; i < size; i++) {
			// The cast fails with ClassCastException if the list holds anything other than
			// SQLStatement. Each statement writes its own details after the tab-only line logged
			// just below.
			SQLStatement dssql = (SQLStatement) this.associatedSQLStatements
					.get(i);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t\t\t");
			dssql.printHelper();
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	public final boolean usePrimaryKeyValues() {
		return ibUsePrimaryKeyValues;
	}

	public final void setUsePrimaryKeyValues(boolean abUsePrimaryKeyValues) {
		ibUsePrimaryKeyValues = abUsePrimaryKeyValues;
	}
}
