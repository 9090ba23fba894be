// Stand-in for the application server's JDBCMediator: reads a data graph with a query through JDBC and writes its changes back.
package com.ibm.websphere.sdo.mediator;

import org.eclipse.emf.ecore.EClass;

import com.ibm.websphere.sdo.mediator.exception.MediatorException;

import commonj.sdo.DataObject;

public interface JDBCMediator {

	/** The type of the graph's root object: the one given, or one made from the metadata. */
	EClass getSchema();

	/** A data object with one property per parameter marker of the query, set by position. */
	DataObject getParameterDataObject() throws MediatorException;

	/** Which table, column and table alias each column of the query's result stands for. */
	void setResultSetInfo(ResultSetInfo resultSetInfo);

	/** Runs the query with these parameters and returns the root object of a new graph of the rows read. */
	DataObject getGraph(DataObject parameters) throws MediatorException;

	/** The root object of a new graph with no rows. */
	DataObject getEmptyGraph() throws MediatorException;

	/** Writes the changes that the graph's change summary records to the database. */
	void applyChanges(DataObject root) throws MediatorException;
}
