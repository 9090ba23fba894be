/*
 * Holds the five state flags that every administration object shares and moves them between the
 * database and memory. initializeCommon reads them from a result set row, or takes only the
 * enabled flag from a cassette configuration record. setCommonDatabaseFields binds them into a
 * subclass's prepared statement and returns the next free index, where the subclass binds its own
 * key columns. Every subclass's SQL must therefore name the state columns first, in the same
 * order.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.xdm.PSServerCassette;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An administration object of the payment server (pay server, cassette,
 * merchant, pay system, account, user). Every one has the same state columns
 * in its table: ENABLED, ACTIVE, VALID, PENDING and MESSAGESKEY.
 */
public abstract class AdminObject implements Archivable {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The administrator enabled the object. */
	protected boolean enabled = false;

	/** The object is started. */
	protected boolean active = false;

	/** The configuration of the object is valid. */
	protected boolean valid = true;

	/** A change of the object waits to be carried out. */
	protected boolean pending = false;

	/** Key of the object's messages; null for none. */
	protected String messagesKey = null;

	protected AdminObject() {
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}

	/**
	 * Reads the state columns of the object's record.
	 */
	public void initializeCommon(ResultSet rs) throws SQLException {
		// A NULL column leaves the field at its current value, so a freshly built object keeps the
		// defaults above: enabled false, active false, valid true, pending false.
		enabled = toBoolean(ETillArchive.readBoolean(rs, "ENABLED"), enabled);
		active = toBoolean(ETillArchive.readBoolean(rs, "ACTIVE"), active);
		valid = toBoolean(ETillArchive.readBoolean(rs, "VALID"), valid);
		pending = toBoolean(ETillArchive.readBoolean(rs, "PENDING"), pending);
		// Unlike the flags, the messages key is assigned whatever readString returns, with no
		// fallback to the current value.
		messagesKey = ETillArchive.readString(rs, "MESSAGESKEY");
	}

	/**
	 * Takes the state of a cassette configuration record.
	 */
	public void initializeCommon(PSServerCassette cassette) {
		// Only the enabled flag is taken; active, valid, pending and the messages key keep their
		// values.
		enabled = cassette.isEnabled();
	}

	/**
	 * Binds the state columns ENABLED, ACTIVE, VALID, PENDING and MESSAGESKEY, in
	 * that order, from the given parameter index on; returns the next free index.
	 */
	protected int setCommonDatabaseFields(Connection connection, PreparedStatement pstmt, int index) throws SQLException {
		// Starting at index 1 the state columns take parameters 1 to 5 and the method returns 6,
		// the first index for the caller's key columns.
		ETillArchive.addBoolean(enabled, pstmt, index++);
		ETillArchive.addBoolean(active, pstmt, index++);
		ETillArchive.addBoolean(valid, pstmt, index++);
		ETillArchive.addBoolean(pending, pstmt, index++);
		ETillArchive.addString(messagesKey, pstmt, index++);
		return index;
	}

	private static boolean toBoolean(Boolean value, boolean defaultValue) {
		// A null value means the column was empty, and the caller's current value is kept.
		return (value == null) ? defaultValue : value.booleanValue();
	}

} // AdminObject
