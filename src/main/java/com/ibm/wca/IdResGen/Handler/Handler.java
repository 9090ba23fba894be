/*
 * Sets the contract between the ID resolver and a way of resolving IDs: a subclass gets the
 * database connection when it is built and supplies per-record resolution, reference lookup,
 * mapping of symbolic IDs and the steps at the end of a run. Foreign.resolveKeys calls
 * getKeyFromReference with the parts of a split reference and, for a cascade column,
 * setSecondaryLookaside with the reference text as read.
 */
package com.ibm.wca.IdResGen.Handler;

import com.ibm.wca.IdResGen.Parser.Record;

import java.sql.Connection;
import java.util.Vector;

/**
 * A handler of the ID resolver: it resolves the IDs of the records of an input file, one record
 * at a time, through a database connection, and at the end saves the key counters it advanced.
 * The default handler (DefaultHandler) keys the tables that the KEYS tables list.
 */
public abstract class Handler {

	/**
	 * Fixed at construction; subclasses reach it only through getConnection.
	 */
	private final Connection theConnection;

	protected Handler(Connection connection) {
		theConnection = connection;
	}

	/** @return the connection of the handler */
	public Connection getConnection() {
		return theConnection;
	}

	/**
	 * Resolves the IDs of the record in place.
	 *
	 * @return whether the record goes to the output
	 */
	public abstract boolean handleRecord(Record record) throws Exception;

	/**
	 * @param tableName the table referenced, in upper case
	 * @param replStmntsVector the parts of the reference: a symbolic ID of a record of the input
	 *            file, or the values of the columns that identify the row
	 * @return the key of the row referenced, or null when no row is found
	 */
	public abstract String getKeyFromReference(String tableName, Vector replStmntsVector) throws Exception;

	/**
	 * Maps a symbolic ID of the table to the key it stands for.
	 */
	public abstract void setSecondaryLookaside(String tableName, String oldKey, String newKey);

	/** Saves the key counters advanced. */
	public abstract void saveResults() throws Exception;

	/** Writes the records that could not be resolved. */
	public abstract void writeErrorDoc() throws Exception;

	/** Forgets the rows looked up so far. */
	public abstract void clearMaps();
}
