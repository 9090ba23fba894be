/*
 * Gives the records of one key table their keys, reusing the keys of rows already known and taking
 * new ones from a counter otherwise. resolveRecord settles a record's own key and stores
 * symbol-to-key pairs in theSecondaryLookaside. resolveReference then reads those pairs, or the
 * lookup token, to turn references from other records into keys. nextKey owns the counter
 * theKeyMax; in mode both it is raised once from the KEYS row before the first new key.
 * getIntUpdate and getBigIntUpdate report the counter afterwards for saving.
 */
package com.ibm.wca.IdResGen.Handler;

import com.ibm.wca.IdResGen.IdResolve;
import com.ibm.wca.IdResGen.ErrorReporter.ErrorProcessor;
import com.ibm.wca.IdResGen.Logging.TraceMessage;
import com.ibm.wca.IdResGen.Parser.Record;
import com.ibm.wca.IdResGen.Parser.RecordAttributes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * A key table: a table whose key column takes generated keys, counted in a row of a KEYS table.
 * <p>
 * A record of the table whose key is missing, or is a symbolic ID (a value that starts with the
 * name delimiter), gets the key of the row it stands for: the key that the symbol got before, else
 * (in the modes other than insert) the key of the row in the database with the same lookup token
 * values, else (in the modes other than replace) a new key from the counter. The symbol is then
 * mapped to the key, so that references to it resolve. A record that gives its key keeps it.
 * <p>
 * Modes: 1 insert (new keys, the counter is saved), 2 replace (existing rows only, the counter is
 * not saved), 3 both (existing rows, else new keys; the counter is read again from the database
 * before the first new key, and saved).
 */
public class Primary {

	/**
	 * These values match the mode numbers that IdResolve.execute derives from -method.
	 */
	public static final int MODE_INSERT = 1;
	public static final int MODE_REPLACE = 2;
	public static final int MODE_BOTH = 3;

	private final String theSchema;
	private final String theTableName;
	private final String thePrimaryColumn;
	private final boolean theLargeFlag;
	private final Connection theConnection;
	private final int theModeFlag;
	private final int thePoolSize;
	private final ErrorProcessor theErrorProcessor;
	private final IdResolve theIdResolve;
	/**
	 * The counter as given to the constructor, so the update getters can tell whether any new key
	 * was taken.
	 */
	private final long theStartKey;
	private long theKeyMax;
	/**
	 * Set on the first new key in mode both, so the KEYS table is queried at most once per table.
	 */
	private boolean theCounterRead = false;

	/**
	 * Defaults for the counter table and its columns, which setSchema replaces; nextKey builds its
	 * query from them.
	 */
	private String theKeyTable = "KEYS";
	private String theKeyTableColumn = "KEYTABLE";
	private String theKeyColumnColumn = "KEYCOLUMN";
	private String theKeyCountColumn = "KEYMAXID";

	private HandlerToken theLookupToken = null;

	/** The symbolic IDs of the table mapped to their keys. */
	private final Map<String, String> theSecondaryLookaside = new HashMap<String, String>();

	/**
	 * keyMax is the counter's value before this run, and it seeds both the working counter and the
	 * start it is compared with.
	 */
	public Primary(String schema, String tableName, String primaryColumn, long keyMax, boolean largeFlag,
			Connection connection, int modeFlag, int poolSize, ErrorProcessor errorProcessor, IdResolve idResolve) {
		theSchema = schema;
		theTableName = tableName;
		thePrimaryColumn = primaryColumn;
		theKeyMax = keyMax;
		theStartKey = keyMax;
		theLargeFlag = largeFlag;
		theConnection = connection;
		theModeFlag = modeFlag;
		thePoolSize = poolSize;
		theErrorProcessor = errorProcessor;
		theIdResolve = idResolve;
	}

	/**
	 * Names the table that counts the keys of this table, and its columns: table name, key
	 * column and counter.
	 */
	public void setSchema(String keyTable, String tableColumn, String columnColumn, String countColumn) {
		theKeyTable = keyTable;
		theKeyTableColumn = tableColumn;
		theKeyColumnColumn = columnColumn;
		theKeyCountColumn = countColumn;
	}

	public String getTableName() {
		return theTableName;
	}

	/** @return the key column of the table, in upper case */
	public String getPrimaryColumn() {
		return thePrimaryColumn;
	}

	public Connection getConnection() {
		return theConnection;
	}

	public int getPoolSize() {
		return thePoolSize;
	}

	public void addLookupToken(HandlerToken lookupToken) {
		theLookupToken = lookupToken;
	}

	/** @return the lookup token of the table, or null when it has none */
	public HandlerToken getLookupToken() {
		return theLookupToken;
	}

	/** @return whether the counter is a large (BIGINT) one */
	public boolean isBigUpdate() {
		return theLargeFlag;
	}

	/** @return the counter, or 0 when no new key was taken */
	public Integer getIntUpdate() {
		// With a start of 100 and three new keys this gives 103; with no new key it gives 0. The
		// cast keeps only the low 32 bits for a counter that is not large.
		return Integer.valueOf(theKeyMax == theStartKey ? 0 : (int) theKeyMax);
	}

	/** @return the counter, or 0 when no new key was taken */
	public Long getBigIntUpdate() {
		return Long.valueOf(theKeyMax == theStartKey ? 0L : theKeyMax);
	}

	public void setSecondaryLookaside(String oldKey, String newKey) {
		theSecondaryLookaside.put(oldKey, newKey);
	}

	/**
	 * Resolves the key of the record in place.
	 *
	 * @return whether the record resolved; a record that did not is reported to the error processor
	 */
	public boolean resolveRecord(Record record, IdResolve idResolve) throws Exception {
		RecordAttributes attributes = record.getAttributes();
		String symbol = attributes.getValue(thePrimaryColumn);
		// A given key is kept as it is, and so is an empty value. Only a missing column or a value
		// that starts with the name delimiter goes on to be resolved.
		if (symbol != null && (symbol.length() == 0 || symbol.charAt(0) != HandlerToken.getNameDelimiter())) {
			return true;
		}
		// A missing key column has no symbol, so it skips the map and is resolved by its lookup
		// values alone.
		String key = symbol == null ? null : theSecondaryLookaside.get(symbol);
		if (key == null) {
			String lookupString = theLookupToken == null ? null : theLookupToken.getLookupString(attributes);
			// Insert mode never searches the database, because every record there is taken to be
			// new.
			if (lookupString != null && theModeFlag != MODE_INSERT) {
				key = theLookupToken.lookup(lookupString);
			}
			if (key == null) {
				// Replace mode never takes a new key, so a row that cannot be found fails the
				// record.
				if (theModeFlag == MODE_REPLACE) {
					theErrorProcessor.addError(record, "no row of " + theTableName + " found for the record");
					return false;
				}
				key = nextKey();
				// Storing the new key under the lookup values gives a later record with the same
				// values the same key within this run.
				if (lookupString != null) {
					theLookupToken.put(lookupString, key);
				}
			}
			// Mapping the symbol lets references to it, and later records that repeat it, resolve
			// to this key.
			if (symbol != null) {
				theSecondaryLookaside.put(symbol, key);
			}
		}
		new TraceMessage(getClass(), "resolveRecord", "KeyResolved", IdResolve.BUNDLE_NAME,
				new Object[] { theTableName, thePrimaryColumn, symbol, key });
		attributes.setValue(thePrimaryColumn, key);
		return true;
	}

	/**
	 * @param replStmntsVector the parts of a reference: a symbolic ID, or the values of the lookup
	 *            token's columns in the order of its tokens
	 * @return the key of the row referenced, or null when none is found
	 */
	public String resolveReference(Vector replStmntsVector) throws Exception {
		String key = null;
		if (replStmntsVector.size() == 1) {
			// A single reference part carries no delimiter, so it is prefixed to match the map:
			// the part "X" is looked up as the delimiter followed by X.
			key = theSecondaryLookaside.get(HandlerToken.getNameDelimiter() + (String) replStmntsVector.elementAt(0));
		}
		// When no symbol matches, the parts are read as the lookup token's values and searched
		// through the token.
		if (key == null && theLookupToken != null) {
			String lookupString = theLookupToken.getLookupString(replStmntsVector);
			if (lookupString != null) {
				key = theLookupToken.lookup(lookupString);
			}
		}
		return key;
	}

	/** @return a new key from the counter */
	private String nextKey() throws Exception {
		// In mode both the counter may lag the database, so it is raised to the stored count when
		// that is larger. With a start of 100 and a stored 250, the first key is 251.
		if (theModeFlag == MODE_BOTH && !theCounterRead) {
			theCounterRead = true;
			PreparedStatement ps = theConnection.prepareStatement("SELECT " + theKeyCountColumn + " FROM " + theSchema
					+ "." + theKeyTable + " WHERE " + theKeyTableColumn + " = ?");
			try {
				// The KEYS row is matched on the table name in lower case.
				ps.setString(1, theTableName.toLowerCase(Locale.ENGLISH));
				ResultSet rs = ps.executeQuery();
				if (rs.next() && rs.getLong(1) > theKeyMax) {
					theKeyMax = rs.getLong(1);
				}
				rs.close();
			} finally {
				ps.close();
			}
		}
		// The counter is raised before use, so a start of 100 gives the key "101".
		theKeyMax++;
		return String.valueOf(theKeyMax);
	}
}
