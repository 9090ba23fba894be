/*
 * Records the connection and its upper-cased database product name at init, and answers the
 * product checks by a substring search on that name. When init is given a schema, it saves the
 * current schema and switches. revertSchema restores the saved schema once and then clears it, so
 * a second revert does nothing. init must come before every other call, since the checks read the
 * stored name and fetchActiveSchema uses the stored connection.
 */
package com.ibm.commerce.util.schema;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

/**
 * What the schema tools need to know of the database behind a connection: which database product
 * it is, and the schema the connection works in. init may switch the connection to another schema;
 * revertSchema switches it back.
 */
public class SchemaSpec {

	private Connection connection;

	private String databaseProductName;

	/** The schema of the connection before init switched it, or null when init did not switch. */
	private String originalSchema;

	public SchemaSpec() {
	}

	/**
	 * @return the text in upper case, or null for null
	 */
	public static String uc(String text) {
		// Locale.ENGLISH keeps the upper-casing the same under every default locale, so the
		// substring checks below match.
		return text == null ? null : text.toUpperCase(Locale.ENGLISH);
	}

	/**
	 * Reads the database product of the connection and, when a schema is named, makes it the
	 * connection's schema.
	 *
	 * @param aConnection the connection
	 * @param astrSchema the schema to work in, or null to keep the connection's
	 */
	public void init(Connection aConnection, String astrSchema) throws SQLException {
		connection = aConnection;
		databaseProductName = uc(aConnection.getMetaData().getDatabaseProductName());
		if (astrSchema != null) {
			// Saved before switching so that revertSchema can restore it; if the connection
			// reports a null schema, revert will not switch back.
			originalSchema = aConnection.getSchema();
			aConnection.setSchema(astrSchema);
		}
	}

	/**
	 * @return whether the database is Oracle
	 */
	public boolean oracle() {
		// The word may appear anywhere in the upper-cased name.
		return databaseProductName != null && databaseProductName.indexOf("ORACLE") >= 0;
	}

	/**
	 * @return whether the database is Derby (Cloudscape)
	 */
	public boolean derby() {
		return databaseProductName != null
				&& (databaseProductName.indexOf("DERBY") >= 0 || databaseProductName.indexOf("CLOUDSCAPE") >= 0);
	}

	/**
	 * @return the schema the connection works in now
	 */
	public String fetchActiveSchema() throws SQLException {
		// Asks the connection each time rather than using a saved value, so the answer reflects
		// init's switch and anything that happened after it.
		return connection.getSchema();
	}

	/**
	 * @return whether the database is DB2 on iSeries (AS/400)
	 */
	public boolean iSeries() {
		return databaseProductName != null
				&& (databaseProductName.indexOf("AS/400") >= 0 || databaseProductName.indexOf("AS400") >= 0
						|| databaseProductName.indexOf("ISERIES") >= 0);
	}

	/**
	 * Makes the schema the connection had before init its schema again.
	 */
	public void revertSchema() throws SQLException {
		if (originalSchema != null && connection != null) {
			connection.setSchema(originalSchema);
			// Cleared so that revertSchema acts at most once per init.
			originalSchema = null;
		}
	}
}
