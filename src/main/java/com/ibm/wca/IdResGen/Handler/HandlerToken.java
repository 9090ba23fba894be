package com.ibm.wca.IdResGen.Handler;

import com.ibm.wca.IdResGen.IdResolve;
import com.ibm.wca.IdResGen.Logging.TraceMessage;
import com.ibm.wca.IdResGen.Parser.RecordAttributes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The lookup token of a key table: the columns whose values identify a row of the table (a unique
 * index, or the columns that the handler's property file names), and a map from those values to
 * the row's key. A row not in the map is looked up in the database.
 * <p>
 * The values are joined into a lookup string in the order of the column descriptors. A reference
 * in the input file gives the values in the order of the tokens, each after the name delimiter,
 * for example <code>@SKU-1@7000000000000000001</code>. A directive of the property file gives the
 * tokens, each after the name delimiter, then the select delimiter and the columns, separated by
 * spaces, for example <code>@PARTNUMBER@MEMBER_ID:MEMBER_ID PARTNUMBER</code>.
 */
public class HandlerToken {

	public static final String NAME_DELIMITER_KEY = "NameDelimiter";
	public static final String SELECT_DELIMITER_KEY = "SelectDelimiter";

	/** The map type that holds at most the map size entries, the oldest going first. */
	public static final int BOUNDED_HASHMAP = 1;

	private static final String LOOKUP_SEPARATOR = "\u0000";

	private static char theNameDelimiter = '@';
	private static char theSelectDelimiter = ':';

	private final IdResolve theIdResolve;
	private final String theTableName;
	private final String thePrimaryColumn;
	private final Vector theTokens;
	private final Vector theColumnDescriptors;
	private final String theMapName;
	private final Connection theConnection;
	private final Map<String, String> theKeys;
	private PreparedStatement theLookupStatement = null;

	/**
	 * @param idResolve the ID resolver
	 * @param tableName the table, qualified by its schema
	 * @param primaryColumn the key column of the table
	 * @param tokens the columns in the order that references give their values
	 * @param columnDescriptors the columns in the order of the lookup string
	 * @param mapName the name of the map of this token
	 * @param connection the connection the rows are looked up through
	 * @param hashmapType the type of map (BOUNDED_HASHMAP, or any other value for a map that grows)
	 * @param hashmapSize the capacity of the map, or -1 for the default
	 */
	public HandlerToken(IdResolve idResolve, String tableName, String primaryColumn, Vector tokens,
			Vector columnDescriptors, String mapName, Connection connection, int hashmapType, final int hashmapSize) {
		theIdResolve = idResolve;
		theTableName = tableName;
		thePrimaryColumn = primaryColumn;
		theTokens = tokens;
		theColumnDescriptors = columnDescriptors;
		theMapName = mapName;
		theConnection = connection;
		int capacity = hashmapSize > 0 ? hashmapSize : 16;
		if (hashmapType == BOUNDED_HASHMAP && hashmapSize > 0) {
			theKeys = new LinkedHashMap<String, String>(capacity) {
				protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
					return size() > hashmapSize;
				}
			};
		} else {
			theKeys = new HashMap<String, String>(capacity);
		}
	}

	/** Reads the delimiters from the handler's properties, when they name them. */
	public static void setupDelimiters(ResourceBundle bundle) {
		theNameDelimiter = delimiter(bundle, NAME_DELIMITER_KEY, theNameDelimiter);
		theSelectDelimiter = delimiter(bundle, SELECT_DELIMITER_KEY, theSelectDelimiter);
	}

	private static char delimiter(ResourceBundle bundle, String key, char defaultValue) {
		try {
			String value = bundle.getString(key).trim();
			return value.length() == 0 ? defaultValue : value.charAt(0);
		} catch (MissingResourceException e) {
			return defaultValue;
		}
	}

	/** @return the delimiter that starts a reference and each of its parts */
	public static char getNameDelimiter() {
		return theNameDelimiter;
	}

	/** @return the delimiter that starts a reference and each of its parts */
	public static char getNameDelimeter() {
		return theNameDelimiter;
	}

	/** @return the delimiter before the columns of a lookup directive */
	public static char getSelectDelim() {
		return theSelectDelimiter;
	}

	public String getMapName() {
		return theMapName;
	}

	public String getTableName() {
		return theTableName;
	}

	/**
	 * @return the lookup string of the record, or null when the record lacks one of the columns
	 */
	public String getLookupString(RecordAttributes attributes) {
		StringBuffer lookup = new StringBuffer();
		for (int i = 0; i < theColumnDescriptors.size(); i++) {
			String value = attributes.getValue(((ColumnDescriptor) theColumnDescriptors.elementAt(i)).getColumnName());
			if (value == null) {
				return null;
			}
			lookup.append(i > 0 ? LOOKUP_SEPARATOR : "").append(value);
		}
		return theColumnDescriptors.isEmpty() ? null : lookup.toString();
	}

	/**
	 * @param parts the values of a reference, in the order of the tokens
	 * @return the lookup string, or null when the parts do not give every column
	 */
	public String getLookupString(Vector parts) {
		if (parts.size() != theTokens.size() || theColumnDescriptors.isEmpty()) {
			return null;
		}
		StringBuffer lookup = new StringBuffer();
		for (int i = 0; i < theColumnDescriptors.size(); i++) {
			int index = theTokens.indexOf(((ColumnDescriptor) theColumnDescriptors.elementAt(i)).getColumnName()
					.toUpperCase());
			if (index < 0) {
				return null;
			}
			lookup.append(i > 0 ? LOOKUP_SEPARATOR : "").append(parts.elementAt(index));
		}
		return lookup.toString();
	}

	/** Remembers the key of the row with the lookup string. */
	public void put(String lookupString, String key) {
		theKeys.put(lookupString, key);
	}

	/**
	 * @return the key of the row with the lookup string: from the map, else from the database;
	 *         null when no row has it
	 */
	public String lookup(String lookupString) throws Exception {
		String key = theKeys.get(lookupString);
		if (key != null) {
			return key;
		}
		if (theLookupStatement == null) {
			StringBuffer sql = new StringBuffer("SELECT ").append(thePrimaryColumn).append(" FROM ").append(theTableName)
					.append(" WHERE ");
			for (int i = 0; i < theColumnDescriptors.size(); i++) {
				sql.append(i > 0 ? " AND " : "").append(((ColumnDescriptor) theColumnDescriptors.elementAt(i)).getColumnName())
						.append(" = ?");
			}
			new TraceMessage(getClass(), "lookup", "TraceStatement", IdResolve.BUNDLE_NAME, new Object[] { sql.toString() });
			theLookupStatement = theConnection.prepareStatement(sql.toString());
		}
		String[] values = lookupString.split(LOOKUP_SEPARATOR, -1);
		for (int i = 0; i < theColumnDescriptors.size(); i++) {
			theLookupStatement.setObject(i + 1, values[i],
					((ColumnDescriptor) theColumnDescriptors.elementAt(i)).getColumnType());
		}
		ResultSet rs = theLookupStatement.executeQuery();
		try {
			if (rs.next()) {
				key = rs.getString(1);
				if (key != null) {
					key = key.trim();
					theKeys.put(lookupString, key);
				}
			}
		} finally {
			rs.close();
		}
		return key;
	}

	/** Forgets the rows looked up so far. */
	public void clearTables() {
		theKeys.clear();
	}
}
