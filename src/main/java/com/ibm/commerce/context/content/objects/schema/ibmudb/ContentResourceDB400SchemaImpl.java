/*
 * Adapts the shared content-resource schema logic to the AS400 database by overriding the
 * superclass hooks. processType and alterColumnUpdateStatement use the same list of sized types
 * and the same rule for which types get the CCSID clause. includeViewInWorkspace can only narrow
 * the superclass decision, and it removes catalog views whose names start with SYS. The two
 * foreign-key methods read key relationships through a configured query or JDBC metadata, and each
 * closes its result set in a finally block. The only shared state is static constants, so
 * instances hold no state between calls.
 */
package com.ibm.commerce.context.content.objects.schema.ibmudb;

import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Implements content resource utilities based on the AS400 Database schema
 * </p>
 */
@SuppressWarnings("unchecked")
public class ContentResourceDB400SchemaImpl extends AbstractContentResourceSchemaImpl {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Returned by getDatabasePrefixKey to pick out the AS400 form of the base schema inside a
     * database.
     */
    public static final String AS400_DATABASE_PREFIX = "AS400_";
    
    private static final String CONSTANT_TYPE_VARGRAPHIC = "VARGRAPHIC";
    private static final String CONSTANT_TYPE_NVARCHAR = "NVARCHAR";
    /**
     * Abbreviated type name that processType rewrites to VARGRAPHIC before building the
     * definition.
     */
    private static final String CONSTANT_TYPE_VARG = "VARG";
    private static final String CONSTANT_TYPE_GRAPHIC = "GRAPHIC";
    private static final String CONSTANT_TYPE_NCHAR = "NCHAR";
    
    /**
     * The leading space lets this be appended straight after the closing bracket of the size, or
     * after the ALLOCATE clause.
     */
    private static final String CONSTANT_AS400_DB_ENCODING = " CCSID 13488";
    private static final String CONSTANT_ALLOCATE = "ALLOCATE";
    
    /**
     * Graphic and national character columns whose size is at or above this value get an ALLOCATE
     * clause; a size of 2999 gets none and a size of 3000 gets one.
     */
    private static final int CONSTANT_ALLOCATE_THRESHHOLD = 3000;
    /**
     * Initial allocation written inside the ALLOCATE clause for columns that reach the threshold.
     */
    public static final int CONSTANT_ALLOCATE_INITIAL = 1000;
    
    /* The List of system views that aren't included in the workspace */
    private static final List LIST_SYSTEM_VIEWS = Arrays.asList(new String[] {
            "SYSCHKCST", 
            "SYSCOLUMNS", 
            "SYSCST", 
            "SYSCSTCOL", 
            "SYSCSTDEP", 
            "SYSINDEXES", 
            "SYSKEYCST", 
            "SYSKEYS", 
            "SYSPACKAGE", 
            "SYSREFCST", 
            "SYSTABDEP", 
            "SYSTABLEDEP", 
            "SYSTABLES", 
            "SYSTRIGCOL", 
            "SYSTRIGDEP", 
            "SYSTRIGGER", 
            "SYSTRIGGERS", 
            "SYSTRIGUPD", 
            "SYSVIEWDEP", 
            "SYSVIEWS", 
            "SYSFIELDS" 
            });
    
    /**
     * Only view names with this prefix are checked against the catalog list or queried, so other
     * views skip any database lookup.
     */
    private static final String STR_SYS = "SYS";
    
    /**
     * Class name passed to every entry, exit and trace call of the logger.
     */
    private static final String CLASSNAME = ContentResourceDB400SchemaImpl.class.getName();
    
    /**
     * Constructor which provides a new instance of the AS400 content resource schema implementation.
     */
    public ContentResourceDB400SchemaImpl() {
        super();
    }
    
    /**
     * <p>
     * Provides the prefix used to identify the content broker base schema contained within a given database
     * </p>
     * 
     * @return
     * @see com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl#getDatabasePrefixKey()
     */
    @Override
    public String getDatabasePrefixKey() {
        return AS400_DATABASE_PREFIX;
    }
    
    /**
     * <p>
     * Builds the column type definition used when creating the workspace tables.
     * </p>
     * <p>
     * For AS400 the sized types get their length, an allocation clause for large graphic and national
     * character columns, and a CCSID encoding for graphic types.
     * </p>
     * 
     * @param type
     *            the column type name
     * @param rs
     *            the result set positioned on the column definition
     */
    @Override
    protected String processType(String type, ResultSet rs) throws SQLException {
        // The result always starts with the type name, so a type such as INTEGER comes back
        // unchanged with no size.
        StringBuffer resultType = new StringBuffer();
        int colSize = -1;
        if (type.equals(CONSTANT_TYPE_VARG)) // normalize abbreviated type name
        {
            type = CONSTANT_TYPE_VARGRAPHIC;
        }
        resultType.append(type);
        if (type.equals("BLOB") || type.equals("CLOB") || type.equals(CONSTANT_TYPE_VARGRAPHIC) || type.equals(CONSTANT_TYPE_GRAPHIC) || type.equals("DBCLOB")
                || type.equals(CONSTANT_TYPE_NVARCHAR) || type.equals(CONSTANT_TYPE_NCHAR) || type.equals("NCLOB")) {
            // The size is read only for the sized types, from the column-size field of the
            // definition row the caller has positioned.
            colSize = rs.getInt(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
            resultType.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
            resultType.append(colSize);
            resultType.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
            // Example, if the bracket resources are parentheses: NVARCHAR of size 4000 becomes
            // NVARCHAR(4000) ALLOCATE(1000), while size 2000 stays NVARCHAR(2000); BLOB and CLOB
            // never get ALLOCATE.
            if ((type.equals(CONSTANT_TYPE_VARGRAPHIC) || type.equals(CONSTANT_TYPE_GRAPHIC) || type.equals(CONSTANT_TYPE_NVARCHAR) || type.equals(CONSTANT_TYPE_NCHAR))
                    && (colSize >= CONSTANT_ALLOCATE_THRESHHOLD)) {
                resultType.append(" ");
                resultType.append(CONSTANT_ALLOCATE);
                resultType.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
                resultType.append(CONSTANT_ALLOCATE_INITIAL);
                resultType.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
            }
            // Only the graphic types (VARGRAPHIC, GRAPHIC, DBCLOB) get the encoding clause, so
            // VARG with size 4000 ends as VARGRAPHIC(4000) ALLOCATE(1000) CCSID 13488.
            if (type.equals(CONSTANT_TYPE_VARGRAPHIC) || type.equals(CONSTANT_TYPE_GRAPHIC) || type.equals("DBCLOB")) {
                resultType.append(CONSTANT_AS400_DB_ENCODING);
            }
        }
        return resultType.toString();
    }

    /**
     * Workspace needs to exclude certain system views from being included
     * in the user schema definition. Some view names conflict with system tables
     *
     * @param baseSchema
     * @param view
     * @param resultSet
     * @return
     * @throws SQLException
     */
    @Override
    protected boolean includeViewInWorkspace(Connection connection,
    		String baseSchema, String view, ResultSet resultSet)
    throws SQLException
    {
		final String METHODNAME = "includeViewInWorkspace";
		
		// The builder exists only while tracing is on, and every trc call that uses it is guarded
		// by trc().
		StringBuilder sb = trc() ? new StringBuilder() : null;		
    	// The superclass decides first, and this method can only turn an included view into an
    	// excluded one, never the reverse.
    	boolean bUserView = super.includeViewInWorkspace(connection, baseSchema, view, resultSet);
    	
    	if (bUserView)
    	{
    		String tableName = uc(view);
    		if (tableName.startsWith(STR_SYS))
    		{
	        	// Names on the fixed list are dropped without querying the database.
	        	if (LIST_SYSTEM_VIEWS.contains(tableName))
	        	{
					if (trc())
						trc(METHODNAME, sb, "Skipped system view: ", view);
	        			        		
	        		bUserView = false;
	        	}
	        	else
	        	{
	        		PreparedStatement stmt = null;
	        		ResultSet rsSystemTable = null;		        		
		        	try
		        	{
		        		// For other SYS-prefixed names the catalog is asked whether an object with
		        		// this name exists in the base schema; both values are upper-cased so they
		        		// match catalog storage.
		        		stmt = connection.prepareStatement(getRes("AS400_SCHEMA_CHECK_SYSTEM_VIEW_FOR_SCHEMA_AND_NAME"));
		        		stmt.setString(1, tableName);
		        		stmt.setString(2, uc(baseSchema));
		        		rsSystemTable = stmt.executeQuery();
		        		// Any returned row means the name belongs to a system table, so the view
		        		// is excluded.
		        		if (rsSystemTable.next())
		        		{
		    				if (trc())
		    					trc(METHODNAME, sb, "It is a system table. Skipped view: ", view);
		        			
		    				bUserView = false;
		        		}
		        	}
		        	catch(SQLException ex)
		        	{
		    			// A failed lookup is only traced and swallowed, so the view keeps the
		    			// inclusion the superclass gave it.
		    			if (trc())
		        			trc(METHODNAME, sb, 
		        					"Exception querying table QSYS2.SYSTABLES: ", 
		        					ExceptionHandler.convertStackTraceToString(ex) );
		        	}
		        	finally
		        	{
		        		// Result set and statement are closed in the finally block on both the
		        		// success and the failure path.
		        		if (rsSystemTable != null)
		        		{
		        			rsSystemTable.close();
		        			rsSystemTable = null;
		        		}
		        		
		        		if (stmt != null)
		        		{
		        			stmt.close();
		        			stmt = null;
		        		}
		        	}			        	
	        	}
    		}    		
    	}
    	    	
		return bUserView;
    }

    
    /**
     * <p>
     * Provides a Map of primary key columns, and the list of [foreign table name, foreign column name] that the table||column tuple maps onto.
     * </p>
     * 
     * @param system_connection
     *            The physical data base connection to use
     * @param schema
     *            The schema of the table to inspect
     * @param table
     *            The table to inspect
     * @return
     * @throws SQLException
     */
    @Override
    public Map/*<String, List<String -foreign key table, pk col name>>*/getForeignKeysForTable(Connection system_connection, String schema, String table) throws SQLException {
        final String METHODNAME = "getForeignKeysForTable";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { "<< connection >>", schema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        // Reused through setLength(0) for each trace line and for the exit summary, so it is
        // created even when tracing is off.
        StringBuilder sb = new StringBuilder();
        Map/*<String, List<String[] - pair: [0] fk table and [1] fk column name>>*/results = new HashMap();
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // The query comes from the SQL resource bundle and is bound with schema then table; an
            // SQLException from it propagates to the caller after the finally block closes the
            // resources.
            ps = system_connection.prepareStatement(ContentManagementSQLResource.get("SCHEMA_QUERY_TRIGGER_SYNTAX"));
            ps.setString(1, schema);
            ps.setString(2, table);
            String pkColumnName = null, fkTableName = null, fkColumnName = null;
            rs = ps.executeQuery();
            while(rs.next()) {
                pkColumnName = rs.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
                fkTableName = rs.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME"));
                fkColumnName = rs.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
                if (WcContentTraceLogger.isLoggableTrace()) {
                    sb.setLength(0);
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.append("Primary table: ").append(table).append(" Primary table key column: ").append(pkColumnName).append(
                            " Foreign table: ").append(fkTableName).append(" column: ").append(fkColumnName).toString());
                }
                // Rows are grouped by primary-key column: rows (ID, ORDERS, CUST_ID) and (ID,
                // NOTES, CUST_ID) give ID mapped to [[ORDERS, CUST_ID], [NOTES, CUST_ID]].
                if (results.containsKey(pkColumnName)) {
                    ArrayList list = (ArrayList) results.get(pkColumnName);
                    list.add(new String[] { fkTableName, fkColumnName });
                } else {
                    ArrayList list = new ArrayList();
                    list.add(new String[] { fkTableName, fkColumnName });
                    results.put(pkColumnName, list);
                }
            }
        } finally {
            if (rs != null) {
                rs.close();
                rs = null;
            }
            if (ps != null) {
                ps.close();
                ps = null;
            }
        }
        // The exit trace flattens the map, for example ID = [ORDERS, CUST_ID] | [NOTES, CUST_ID] |
        // with a separator after every pair.
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            sb.setLength(0);
            if (!results.isEmpty()) {
                Iterator it = results.keySet().iterator();
                String EQ = " = ";
                String SEPARATOR = " | ";
                String key;
                while(it.hasNext()) {
                    key = (String) it.next();
                    sb.append(key).append(EQ);
                    List list = (List) results.get(key);
                    if (list != null) {
                        Iterator it2 = list.iterator();
                        while(it2.hasNext()) {
                            String[] values = (String[]) it2.next();
                            sb.append(Arrays.asList(values)).append(SEPARATOR);
                        }
                    }
                }
            }
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sb.toString());
        }
        sb = null;
        // A table with no matching rows yields an empty map, not null.
        return results;
    }
    
    /**
     * <p>
     * The process allows further generation of the Alter table clauses
     * </p>
     * 
     * @param resultSetBaseSchema
     *            The result set cursor to the connection
     * @param currentBaseSchemaColumnName
     *            The base schema column name
     * @param writeSchemaColumns
     *            The write schema column list reference
     * @return null or String upon successful processing of the table alter
     */
    @Override
    protected String alterColumnUpdateStatement(ResultSet resultSetBaseSchema, String currentBaseSchemaColumnName, Hashtable writeSchemaColumns, Connection connection, String baseSchema,
            String jobSchema, String table) throws SQLException {
        final String METHODNAME = "alterColumnUpdateStatement";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.entry(CLASSNAME, "alterColumnUpdateStatement");
        }
        int newSize = 0;
        int oldSize = 0;
        String strOldSize = null;
        // The superclass result wins whenever it is non-null; this method only fills in a clause
        // when the superclass produced none.
        String string = super.alterColumnUpdateStatement(resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, connection, baseSchema, jobSchema, table);
        if(string == null) {
            // The write-schema entry is a list holding the type at index 0 and the size as a
            // string at index 1, keyed by the upper-cased column name.
            List wsColData = (List) writeSchemaColumns.get(uc(currentBaseSchemaColumnName));
            String type = (String) wsColData.get(0);
            strOldSize = (String) wsColData.get(1);
            if (type.equals("BLOB") || type.equals("CLOB") || type.equals(CONSTANT_TYPE_VARGRAPHIC) || type.equals(CONSTANT_TYPE_GRAPHIC) || type.equals("DBCLOB")
                    || type.equals(CONSTANT_TYPE_NVARCHAR) || type.equals(CONSTANT_TYPE_NCHAR) || type.equals("NCLOB")) {
                newSize = resultSetBaseSchema.getInt(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
                /*
                 * if the old size isn't reported, assume we should increase the size
                 */
                oldSize = (strOldSize != null ? Integer.parseInt(strOldSize) : -1);
                // wasNull refers to the getInt just before it, so a null base size never produces
                // a clause. The column only grows: old 100 and new 200 gives a clause, while new
                // 100 leaves the result null.
                if (!resultSetBaseSchema.wasNull() && (newSize > oldSize)) {
                    // Example: VARGRAPHIC growing to 200 gives VARGRAPHIC (200) CCSID 13488, while
                    // NVARCHAR gives NVARCHAR (200) with no encoding and never an ALLOCATE clause.
                    String encoding = (type.equals(CONSTANT_TYPE_VARGRAPHIC) || type.equals(CONSTANT_TYPE_GRAPHIC) || type.equals("DBCLOB")) ? CONSTANT_AS400_DB_ENCODING : "";
                    StringBuilder sb = new StringBuilder();
                    string = sb.append(type).append(" ").append("(").append(newSize).append(")").append(encoding).toString();
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, string);
        }
        return string;
    }
    
    /**
     * @see com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl#getForeignKeyBackingIndexForTable(java.sql.Connection, java.lang.String, java.lang.String)
     */
    @Override
    protected Map/*<String, String>*/getForeignKeyBackingIndexForTable(Connection conn, String schema, String table) throws SQLException {
        final String METHODNAME = "getForeignKeyBackingIndexForTable";
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] {conn, schema, table});
        }
        HashMap/*<String, String>*/rc = new HashMap();
        DatabaseMetaData md = conn.getMetaData();
        ResultSet rs = null;
        String prev = null;
        try {
            // A null catalog means the catalog is not used to narrow the search; the driver
            // returns one row per column of each imported key.
            rs = md.getImportedKeys(null, schema, table);
            String name;
            while (rs.next()) {
                name = rs.getString("FK_NAME");
                // Consecutive rows with the same key name come from one multi-column key and are
                // collapsed, and rows with a null name are skipped; each key name maps to itself.
                if (name != null && (!name.equals(prev))) {
                    rc.put(name, name);
                    prev = name;
                }
            }
        } finally {
            // A failure while closing is traced and swallowed, so the collected map is still
            // returned.
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, rc);
        }
        return rc;
    }

}
