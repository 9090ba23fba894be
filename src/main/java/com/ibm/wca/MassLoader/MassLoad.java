package com.ibm.wca.MassLoader;

import com.ibm.wca.MassLoader.Logging.ErrorMessage;
import com.ibm.wca.MassLoader.Logging.LogMessage;
import com.ibm.wca.MassLoader.Logging.TraceMessage;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The mass loader: loads the records of an XML file into a database through JDBC. Each child
 * element of the file's root element is one row: the element name is the table and its attributes
 * are the columns. With the method sqlimport (and import or load, which load the same way) a row
 * whose primary key is given and exists is updated, any other row is inserted; with delete (or
 * cadelete) the rows with the primary key given are deleted.
 * <p>
 * Arguments: -dbname, -dbuser, -dbpwd, -infile, -method, and optionally -schemaname,
 * -commitcount (rows per commit, 1 by default), -maxerror (failed rows that stop the load, 1 by
 * default; 0 for no limit), -noprimary (any value: do not look up primary keys, so rows are always
 * inserted, or deleted by all their columns) and -customizer (the database customizer resource of
 * the connection). The connection is made by the DbConnection class named by the system property
 * DB_CONNECTION_CLASS_PROPERTY (DEFAULT_DB_CONNECTION_CLASS when not set).
 */
public class MassLoad {

	/** Whether the last run of main loaded every row. */
	public static boolean theGoodRunFlag = false;

	public static final String BUNDLE_NAME = "com.ibm.wca.MassLoader.MassLoadProperties";
	public static final String DB_CONNECTION_CLASS_PROPERTY = "com.ibm.wca.MassLoader.DbConnectionClass";
	public static final String DEFAULT_DB_CONNECTION_CLASS = "com.ibm.wca.dbconnect.DbConnectionImpl";

	public static final String METHOD_SQLIMPORT = "sqlimport";
	public static final String METHOD_IMPORT = "import";
	public static final String METHOD_LOAD = "load";
	public static final String METHOD_DELETE = "delete";
	public static final String METHOD_CADELETE = "cadelete";

	private final Map<String, String> options = new HashMap<String, String>();
	private final Map<String, List<String>> primaryKeys = new HashMap<String, List<String>>();
	private final Map<String, Map<String, Integer>> columnTypes = new HashMap<String, Map<String, Integer>>();
	private int errors = 0;
	private int rows = 0;

	public MassLoad(String[] args) {
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i] != null) {
				options.put(args[i].toLowerCase(), args[i + 1]);
			}
		}
	}

	/**
	 * Runs a load with the arguments; theGoodRunFlag tells whether every row was loaded.
	 */
	public static void main(String[] args) {
		theGoodRunFlag = false;
		MassLoad massLoad = new MassLoad(args);
		try {
			theGoodRunFlag = massLoad.load();
		} catch (Exception e) {
			new ErrorMessage(MassLoad.class, "main", "ErrorMassLoad", BUNDLE_NAME, new Object[] { e.toString() });
		}
	}

	/**
	 * @return whether every row was loaded
	 */
	public boolean load() throws Exception {
		String method = option("-method", METHOD_SQLIMPORT).toLowerCase();
		boolean delete = method.equals(METHOD_DELETE) || method.equals(METHOD_CADELETE);
		if (!delete && !method.equals(METHOD_SQLIMPORT) && !method.equals(METHOD_IMPORT) && !method.equals(METHOD_LOAD)) {
			throw new IllegalArgumentException("-method " + method + " is not supported");
		}
		String infile = option("-infile", null);
		if (infile == null) {
			throw new IllegalArgumentException("-infile is required");
		}
		int commitCount = Integer.parseInt(option("-commitcount", "1"));
		int maxError = Integer.parseInt(option("-maxerror", "1"));
		new LogMessage(getClass(), "load", "LogMassLoadStarted", BUNDLE_NAME, new Object[] { infile, method });

		DbConnection dbConnection = (DbConnection) Class.forName(
				System.getProperty(DB_CONNECTION_CLASS_PROPERTY, DEFAULT_DB_CONNECTION_CLASS)).getDeclaredConstructor()
				.newInstance();
		// without -customizer the connection reads its default customizer (MassLoadCustomizer)
		dbConnection.setCustomizerResource(option("-customizer", null));
		dbConnection.setOperationMode(method);
		dbConnection.connect(option("-dbname", null), option("-dbuser", null), option("-dbpwd", null));
		try {
			Connection connection = dbConnection.getConnection();
			connection.setAutoCommit(false);
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(infile));
			NodeList records = document.getDocumentElement().getChildNodes();
			int uncommitted = 0;
			for (int i = 0; i < records.getLength(); i++) {
				if (records.item(i).getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				Element record = (Element) records.item(i);
				try {
					if (delete) {
						deleteRow(connection, record);
					} else {
						importRow(connection, record);
					}
					rows++;
					if (++uncommitted >= commitCount) {
						connection.commit();
						uncommitted = 0;
					}
				} catch (SQLException e) {
					errors++;
					new ErrorMessage(getClass(), "load", "ErrorRecord", BUNDLE_NAME,
							new Object[] { record.getTagName(), e.getMessage() });
					if (maxError > 0 && errors >= maxError) {
						connection.rollback();
						break;
					}
				}
			}
			if (maxError == 0 || errors < maxError) {
				connection.commit();
			}
		} finally {
			dbConnection.destroy(dbConnection);
		}
		new LogMessage(getClass(), "load", "LogMassLoadEnded", BUNDLE_NAME,
				new Object[] { infile, Integer.valueOf(rows), Integer.valueOf(errors) });
		return errors == 0;
	}

	private String option(String name, String defaultValue) {
		String value = options.get(name);
		return value == null ? defaultValue : value;
	}

	private String tableName(String table) {
		String schema = option("-schemaname", null);
		return (schema == null || schema.length() == 0) ? table : schema + "." + table;
	}

	private static Map<String, String> columns(Element record) {
		Map<String, String> result = new LinkedHashMap<String, String>();
		NamedNodeMap attributes = record.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			result.put(attributes.item(i).getNodeName().toUpperCase(), attributes.item(i).getNodeValue());
		}
		return result;
	}

	/**
	 * Updates the row when its primary key is given and the row exists, else inserts it.
	 */
	private void importRow(Connection connection, Element record) throws SQLException {
		String table = record.getTagName().toUpperCase();
		Map<String, String> values = columns(record);
		List<String> keys = getPrimaryKey(connection, table);
		if (!keys.isEmpty() && values.keySet().containsAll(keys) && values.size() > keys.size()) {
			List<String> set = new ArrayList<String>(values.keySet());
			set.removeAll(keys);
			StringBuffer sql = new StringBuffer("UPDATE ").append(tableName(table)).append(" SET ");
			for (int i = 0; i < set.size(); i++) {
				sql.append(i > 0 ? ", " : "").append(set.get(i)).append(" = ?");
			}
			sql.append(" WHERE ").append(where(keys));
			List<String> order = new ArrayList<String>(set);
			order.addAll(keys);
			if (execute(connection, table, sql.toString(), order, values) > 0) {
				return;
			}
		}
		List<String> names = new ArrayList<String>(values.keySet());
		StringBuffer sql = new StringBuffer("INSERT INTO ").append(tableName(table)).append(" (");
		StringBuffer marks = new StringBuffer();
		for (int i = 0; i < names.size(); i++) {
			sql.append(i > 0 ? ", " : "").append(names.get(i));
			marks.append(i > 0 ? ", ?" : "?");
		}
		sql.append(") VALUES (").append(marks).append(")");
		execute(connection, table, sql.toString(), names, values);
	}

	/**
	 * Deletes the rows with the primary key of the record, or with all its columns when the
	 * primary key is not known.
	 */
	private void deleteRow(Connection connection, Element record) throws SQLException {
		String table = record.getTagName().toUpperCase();
		Map<String, String> values = columns(record);
		List<String> keys = getPrimaryKey(connection, table);
		if (keys.isEmpty() || !values.keySet().containsAll(keys)) {
			keys = new ArrayList<String>(values.keySet());
		}
		if (keys.isEmpty()) {
			throw new SQLException("no column given to delete a row of " + table);
		}
		execute(connection, table, "DELETE FROM " + tableName(table) + " WHERE " + where(keys), keys, values);
	}

	private static String where(List<String> columns) {
		StringBuffer sql = new StringBuffer();
		for (int i = 0; i < columns.size(); i++) {
			sql.append(i > 0 ? " AND " : "").append(columns.get(i)).append(" = ?");
		}
		return sql.toString();
	}

	private int execute(Connection connection, String table, String sql, List<String> columns, Map<String, String> values)
			throws SQLException {
		new TraceMessage(getClass(), "execute", "TraceStatement", BUNDLE_NAME, new Object[] { sql });
		Map<String, Integer> types = getColumnTypes(connection, table);
		PreparedStatement ps = connection.prepareStatement(sql);
		try {
			for (int i = 0; i < columns.size(); i++) {
				String value = values.get(columns.get(i));
				Integer type = types.get(columns.get(i));
				if (value == null) {
					ps.setNull(i + 1, type == null ? Types.VARCHAR : type.intValue());
				} else if (type == null) {
					ps.setString(i + 1, value);
				} else {
					ps.setObject(i + 1, value, type.intValue());
				}
			}
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	private List<String> getPrimaryKey(Connection connection, String table) throws SQLException {
		List<String> keys = primaryKeys.get(table);
		if (keys == null) {
			keys = new ArrayList<String>();
			if (option("-noprimary", null) == null) {
				DatabaseMetaData metaData = connection.getMetaData();
				ResultSet rs = metaData.getPrimaryKeys(null, schema(), table);
				while (rs.next()) {
					keys.add(rs.getString("COLUMN_NAME").toUpperCase());
				}
				rs.close();
			}
			primaryKeys.put(table, keys);
		}
		return keys;
	}

	private Map<String, Integer> getColumnTypes(Connection connection, String table) throws SQLException {
		Map<String, Integer> types = columnTypes.get(table);
		if (types == null) {
			types = new HashMap<String, Integer>();
			ResultSet rs = connection.getMetaData().getColumns(null, schema(), table, null);
			while (rs.next()) {
				types.put(rs.getString("COLUMN_NAME").toUpperCase(), Integer.valueOf(rs.getInt("DATA_TYPE")));
			}
			rs.close();
			columnTypes.put(table, types);
		}
		return types;
	}

	private String schema() {
		String schema = option("-schemaname", null);
		return schema == null ? null : schema.toUpperCase();
	}
}
