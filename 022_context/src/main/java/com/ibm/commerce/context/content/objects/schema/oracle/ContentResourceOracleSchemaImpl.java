/*
 * Supplies the Oracle-specific pieces of the content schema handling: statements that replicate
 * base-schema views into a new schema, column create and alter statements with NUMBER precision
 * and scale added, and index definitions that include function-based expressions. SQL keywords and
 * statement templates all come from ContentManagementSQLResource, so the text produced depends on
 * those resources. NUMBER precision and scale are read by running a probe SELECT with a never-true
 * condition and reading the result set metadata, which returns no rows. Committing data is
 * delegated unchanged to the superclass's SQL99 path, and the constructor only tries to load the
 * Oracle JDBC driver.
 */
package com.ibm.commerce.context.content.objects.schema.oracle;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.datatype.TypedProperty;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Overrides the database-specific hooks of the abstract schema implementation; the NUMBER handling
 * in both column methods starts from the superclass's statement and only edits it.
 */
public class ContentResourceOracleSchemaImpl extends AbstractContentResourceSchemaImpl {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    /** The class name for trace logging. */
    private static final String CLASSNAME = ContentResourceOracleSchemaImpl.class.getName();

    /**
     * The Oracle database prefix key, 'ORA_'.
     */
    public final static String ORACLE_DATABASE_PREFIX = "ORA_";  //$NON-NLS-1$ 
    
    /** Oracle JDBC driver class, loaded by the constructor. */
    public static final String JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";  //$NON-NLS-1$ 
    
    /**
     * Compared case-insensitively against the trimmed column type that the metadata reports, so
     * "number" and "NUMBER" both take the NUMBER path.
     */
    private static final String CONSTANT_TYPE_NUMBER = "NUMBER"; 
    
	/**
	 * Label fragments used only when building trace messages in getJobSchemaTypedIndexes.
	 */
	private static final String STR_INDEX_NAME = "index name = "; 
	private static final String STR_UNIQUE = " | unique = "; 
	private static final String STR_COL_NAME = " column name = "; 
	private static final String STR_ASC = " | ascending = "; 
	private static final String STR_SLASH = " | "; 
	private static final String STR_COL_POS = " column position: "; 
	private static final String STR_FUNC_BASED_INDEX =  "function based index column name = "; 
    /**
     * Built once when the class loads from the SQL resource, with a trailing space so that a
     * column name can follow directly.
     */
    private static final String STR_SELECT = new StringBuilder(String.valueOf(ContentManagementSQLResource.get("DB_SYNTAX_SELECT"))).append(' ').toString(); //$NON-NLS-1$
    private static final String STR_FROM = new StringBuilder().append(' ').append(ContentManagementSQLResource.get("DB_SYNTAX_FROM")).append(' ').toString(); //$NON-NLS-1$
    /**
     * Yields " <WHERE keyword> 1=2", a condition that is never true, so probe queries return no
     * rows but still expose column precision and scale through their ResultSetMetaData.
     */
    private static final String STR_WHERE_CONDITION = new StringBuilder().append(' ').append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE")).append(" 1=2").toString(); //$NON-NLS-1$
    
    public ContentResourceOracleSchemaImpl() {
        final String METHODNAME ="ContentResourceOracleSchemaImpl()";   //$NON-NLS-1$
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.entry(this, METHODNAME );
        }
        
        // make sure the Oracle driver is loaded
        try {
            // Loading the class registers the driver; a missing driver is only traced, so
            // construction still succeeds.
            Class.forName(JDBC_DRIVER);
            
        }catch(ClassNotFoundException ignore){
            if( WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(this, METHODNAME, ignore.getLocalizedMessage() );
            }
        }
        
        
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(this, METHODNAME );
        }
    }


    /**
     * 
     * return the Oracle Prefix
     * 
     * @return String the database specific prefix.
     */
    public String getDatabasePrefixKey(){
        return ORACLE_DATABASE_PREFIX;
    }

    /**
     * Create the statements to replicate the views of the base schema
     * into the new schema. For Oracle these statements create synonyms;
     * they are read from the numbered SCHEMA_COPY_ALIAS_CREATE_SYNTAX_
     * resources until one is missing.
     * 
     * @param connection 
     * @param baseSchema
     * @param jobSchema
     * @param viewSchema
     * 
     * @return List: a list of the create statements.  Never null, can be empty.
     * 
     * @throws SQLException
     */
    public List getCreateViewStatementsForBaseSchemaViewsInNewSchema(
            final Connection connection,
            final String baseSchema, 
            final String jobSchema, 
            final String viewSchema) throws SQLException {
        
        // A single type filter read from the resource, passed to getTables so that only objects of
        // that type in the base schema are listed.
        final String TABLE_TYPES[] = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES")};   //$NON-NLS-1$
        final String METHODNAME = "getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema) [note: oracle is different (creating synomyns)]";   //$NON-NLS-1$
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            final Object[] object = {"<< connection >>", baseSchema, jobSchema, viewSchema}; //$NON-NLS-1$
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object );
        }
        
        // list of the create statements to run
        final List result = new ArrayList();
        
        final DatabaseMetaData dbMetaData = connection.getMetaData();
        
        // Null catalog and null name pattern mean every object of the requested type in baseSchema
        // is returned.
        final ResultSet resultSet = dbMetaData.getTables(
                null,
                baseSchema,
                null,
                TABLE_TYPES);
        
        // next build the create view statements
        if( WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "statement to execute : " + ContentManagementSQLResource.get("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME") ); //$NON-NLS-1$
        }
        
        // Maps placeholder keys to their values for formatString; the destination and read keys
        // both resolve to viewSchema, and only the table-name key changes per view.
        Map replace = new HashMap();
        
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema); //$NON-NLS-1$
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema); //$NON-NLS-1$
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema); //$NON-NLS-1$
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema); //$NON-NLS-1$
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), 
                ContentManagementConfiguration.getDatabaseUser() );  //$NON-NLS-1$
        
        // Names already handled; if the metadata returns the same name twice, its statements are
        // generated only once.
        Set createdViews = new HashSet();
        
        while(resultSet.next()){
            String viewName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));  //$NON-NLS-1$
            
            if( !createdViews.contains(viewName) ) {
                createdViews.add(viewName);
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), viewName);  //$NON-NLS-1$
                
            // Template numbering restarts at 0 for each view. Example: if templates _0 and _1
            // exist and _2 does not, each view adds two formatted statements in the order _0, _1.
            int statement_number = 0;
            String value = null;
            do {
                    try {
                // retrieve the syntax of the Create Statement
                value = ContentManagementSQLResource.get("SCHEMA_COPY_ALIAS_CREATE_SYNTAX_" + statement_number++);  //$NON-NLS-1$
                if (value != null) {
    
                    // Every placeholder in the template is filled from the replace map, including
                    // the current view name.
                    value = formatString(value, replace);
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME,
                                METHODNAME,
                                "create view statement : " + value);  //$NON-NLS-1$
                    }
                    result.add(value);
                }
                    } catch (final MissingResourceException e) {
                        // log message and set value to null to exit do loop
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME,
                                    METHODNAME,
                                    e.getLocalizedMessage());
                        }
                        // A missing resource ends the do loop the same way a null value does, so
                        // the first gap in the numbering stops the series.
                        value = null;
                    }
                } while (value != null);
        	}
        	
        }
        
        // clean up and return
        resultSet.close();
        
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result );
        }
        // Statements are grouped per view in metadata order; an empty list means the base schema
        // had no objects of the requested type.
        return result;
    }



    /**
     * Implements the SQL99 standard to create / or change
     * data into the database.
     * 
     * @param connection
     * @param contentData
     * @param managedResourceMetaData
     * @throws SQLException
     */
    public void commitManagedResourceData(
            final Connection connection,
            final ContentData contentData, 
            final ManagedResourceMetaData managedResourceMetaData)
    throws SQLException {
    
        final String METHODNAME ="commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";       //$NON-NLS-1$
        
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            final Object[] obj = {"<< connection >>",contentData, managedResourceMetaData}; //$NON-NLS-1$
            WcContentTraceLogger.entry(this,METHODNAME, obj );
        }
        // No Oracle-specific behaviour; the superclass's standard routine does all the work.
        commitManagedResourceDataSQL99Standard(connection,
                contentData,
                managedResourceMetaData);
        
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(this,METHODNAME );
        }        
    }

    /**
     * Adds the precision and scale to NUMBER columns.
     * 
     * @param rs
     * @param connection
     * @param schema
     * @param table
     * @return String to create column.
     */
    protected String createColumnCreateStatement(ResultSet rs, Connection connection, String schema,
			String table) throws SQLException {
    	final String METHODNAME = "createColumnCreateStatement(ResultSet,Connection,String,String)"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { "<<result set>>", "<< connection >>", schema, table }; //$NON-NLS-1$
			WcContentTraceLogger.entry(this, METHODNAME, object);
		}
		
		// The superclass produces the column definition; this override only patches NUMBER columns
		// and otherwise returns it untouched.
		String result = super.createColumnCreateStatement(rs, connection, schema, table);
		String type = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")); //$NON-NLS-1$
        type = type.trim();                    
		   
		// The leading space makes the search match the type as a separate word, and lastIndexOf
		// takes the last occurrence, so the size is inserted directly after the type name.
		String SPACE_TYPENAME = new StringBuilder(" ").append(type).toString(); //$NON-NLS-1$
		int index = -1;
		if (result != null) {
			index = result.lastIndexOf(SPACE_TYPENAME);
		}
		// When the type text is not found in the result (or result is null), nothing is inserted
		// and no probe query runs.
		if (index >= 0 && type.equalsIgnoreCase(CONSTANT_TYPE_NUMBER)) {
			PreparedStatement stmt = null;
			ResultSet rsQuery = null;
			String column = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")); //$NON-NLS-1$
			try {
			    StringBuffer sbSQL = new StringBuffer(STR_SELECT);
			    // Column, schema and table names are placed unquoted into the probe query, so they
			    // must already be valid SQL identifiers as written.
			    sbSQL.append(column).append(STR_FROM).append(schema).append(".").append(table) //$NON-NLS-1$
			            .append(STR_WHERE_CONDITION); 
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger
							.trace(
									CLASSNAME,
									METHODNAME,
									"statement to execute : " + sbSQL.toString()); //$NON-NLS-1$
				}

				stmt = connection.prepareStatement(sbSQL.toString());
				rsQuery = stmt.executeQuery();
				ResultSetMetaData rsmd = rsQuery.getMetaData();

				// Precision and scale come from the single selected column. Example: precision 12
				// and scale 2 give "(12, 2)", with the bracket resources as parentheses; precision
				// 10 and scale 0 give "(10)"; precision 0 inserts nothing.
				int precision = rsmd.getPrecision(1);
				int scale = rsmd.getScale(1);
				if(precision > 0 && index >= 0) {
					sbSQL.setLength(0);
					sbSQL.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET")); //$NON-NLS-1$
					sbSQL.append(precision);
					if (scale > 0) {
						sbSQL.append(", "); //$NON-NLS-1$
						sbSQL.append(scale);
					}
					sbSQL.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET")); //$NON-NLS-1$
					// Inserts right after the type. Example: "PRICE NUMBER NOT NULL" becomes
					// "PRICE NUMBER(12, 2) NOT NULL".
					result = new StringBuffer(result).insert(index+SPACE_TYPENAME.length(), sbSQL.toString()).toString();
				}
			}
			finally {
				// Closing happens in finally so a failing probe query still releases its result
				// set and statement.
				if (rsQuery != null) {
					rsQuery.close();
					rsQuery = null;
				}
				if(stmt != null) {
					stmt.close();
					stmt = null;
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, result);
		}
		return result;
	}
    
    
    /**
     * Handle Number type
     * 
     * @param resultSetBaseSchema
     * @param currentBaseSchemaColumnName
     * @param writeSchemaColumns
     * @param conn
     * @param baseSchema
     * @param jobSchema
     * @param table
     * @return the alter column statement, with the base schema precision and scale for NUMBER columns
     * @throws SQLException
     */
    protected String alterColumnUpdateStatement(ResultSet resultSetBaseSchema, String currentBaseSchemaColumnName, Hashtable writeSchemaColumns, Connection conn, String baseSchema, String jobSchema, String table)  throws SQLException{
        final String METHODNAME = "alterColumnUpdateStatement(ResultSet,Strng,Hashtable,Connection,String,String,String)";   //$NON-NLS-1$
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            final Object[] object = {resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, "<< connection >>", baseSchema, jobSchema, table}; //$NON-NLS-1$
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object );
        }
        // Starts from the superclass's alter statement, which may be null; only NUMBER columns are
        // changed below.
        String result = super.alterColumnUpdateStatement(resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, conn, baseSchema, jobSchema, table);
        String type = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")); //$NON-NLS-1$
        type = type.trim();
        
		if (type.equalsIgnoreCase(CONSTANT_TYPE_NUMBER)) {
			PreparedStatement stmt1 = null;
			ResultSet rsQuery1 = null;
			PreparedStatement stmt2 = null;
			ResultSet rsQuery2 = null;
			try {
			    StringBuffer sbSQL =  new StringBuffer(STR_SELECT);
			    // The same column is probed in the base schema first and then in the job schema,
			    // so the two metadata results can be compared.
			    sbSQL.append(currentBaseSchemaColumnName).append(STR_FROM).append(baseSchema).append(".").append(table).append(STR_WHERE_CONDITION); //$NON-NLS-1$
				stmt1 = conn.prepareStatement(sbSQL.toString());
				rsQuery1 = stmt1.executeQuery();
				ResultSetMetaData rsmd1 = rsQuery1.getMetaData();

				int precision1 = rsmd1.getPrecision(1);
				int scale1 = rsmd1.getScale(1);
				
				sbSQL.setLength(0);
				sbSQL.append(STR_SELECT).append(currentBaseSchemaColumnName).append(STR_FROM).append(jobSchema).append(".").append(table).append(STR_WHERE_CONDITION); //$NON-NLS-1$
				stmt2 = conn.prepareStatement(sbSQL.toString());
				rsQuery2 = stmt2.executeQuery();
				ResultSetMetaData rsmd2 = rsQuery2.getMetaData();

				int precision2 = rsmd2.getPrecision(1);
				int scale2 = rsmd2.getScale(1);
				
				int index = -1;
				if (result != null) {
					// Unlike the create path, this search upper-cases the statement and needs no
					// leading space before the type.
					index = result.toUpperCase().lastIndexOf(type);
				}
				
				// When precision and scale already match in both schemas, the superclass's result
				// is returned unchanged.
				if (precision1 != precision2 || scale1 != scale2) {
					sbSQL.setLength(0);
					// With no type found (including a null result) the type name is written first,
					// and the whole result is then replaced by type plus size, such as "NUMBER(12,
					// 2)".
					if(index < 0) {
					    sbSQL.append(type);
					}
					// A base precision of 0 adds no brackets, so the result is either the bare
					// type or the unchanged statement.
					if (precision1 > 0) {
						sbSQL.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET")); //$NON-NLS-1$
						sbSQL.append(precision1);
						// Scale is written when the two scales differ or the base scale is
						// nonzero. Example: base NUMBER(12,2) against job NUMBER(10,2) gives
						// "NUMBER(12, 2)".
						if(scale1 != scale2 || scale1 > 0) {
							sbSQL.append(", "); //$NON-NLS-1$
							sbSQL.append(scale1);
						}
						sbSQL.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET")); //$NON-NLS-1$
					}
					if(index < 0) {
					    result = sbSQL.toString();
					}
					else {
					    StringBuffer sb = new StringBuffer(result);
						// Places the size right after the matched type name inside the existing
						// statement.
						result = sb.insert(index+type.length(), sbSQL.toString()).toString();
					}
				}
			}
			finally {
				// All four handles are closed in finally, so an exception from either probe still
				// releases both statements.
				if (rsQuery1 != null) {
					rsQuery1.close();
					rsQuery1 = null;
				}
				if(stmt1 != null) {
					stmt1.close();
					stmt1 = null;
				}
				if (rsQuery2 != null) {
					rsQuery2.close();
					rsQuery2 = null;
				}
				if(stmt2 != null) {
					stmt2.close();
					stmt2 = null;
				}
			}
        }
        if( WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result );
        }
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl#getJobSchemaTypedIndexes(java.sql.Connection, java.sql.DatabaseMetaData, java.lang.String, java.lang.String, com.ibm.commerce.datatype.TypedProperty)
     */
    protected HashMap getJobSchemaTypedIndexes(Connection connection, DatabaseMetaData dbMetaData, String schemaName, String tableName, TypedProperty props) throws SQLException {
		// Builds a map from index name to an array: element 0 is a Boolean telling whether the
		// index is unique, and each later element is {column name or expression, ascending flag,
		// Boolean.FALSE}, ordered by column position.
		final String METHODNAME = "getJobSchemaTypedIndexes"; //$NON-NLS-1$
		final boolean bTrace = WcContentTraceLogger.isLoggableTrace();
		HashMap indexes = new HashMap();
		
		//no dbMetaData passed in, create one
		if (dbMetaData == null) {
			// Callers may pass null metadata; it is then fetched from the connection.
			dbMetaData = connection.getMetaData();
		}
		
		boolean bUnique = false;
		boolean bOnlyFunctionBasedIndex = false;
		// Without props, all indexes are read and none are filtered out as non-function-based.
		if (props != null) {
			bUnique = props.getBoolean(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"), bUnique); //$NON-NLS-1$
			if (bTrace) 
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "bUnique: " + bUnique); //$NON-NLS-1$
			
			// When true, only indexes with at least one column expression are kept in the map.
			bOnlyFunctionBasedIndex = props.getBoolean("IS_FUNCTION_BASED_INDEX_ONLY", bOnlyFunctionBasedIndex); //$NON-NLS-1$
			if (bTrace) 
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "bOnlyFunctionBasedIndex: " + bOnlyFunctionBasedIndex); //$NON-NLS-1$
		}
		
		// The unique flag limits the metadata to unique indexes; the final argument allows
		// approximate results.
		ResultSet resultSet = dbMetaData
				.getIndexInfo(
						null,
						schemaName,
						tableName,
						bUnique,
						true);
		PreparedStatement queryIndexStatement = null;
		try {
			while(resultSet.next()) {
				String indexName = resultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME")); //$NON-NLS-1$
				// Index metadata has one row per indexed column, so an index name repeats; only
				// its first row is processed and later rows are traced as skipped, while rows with
				// a null index name are ignored.
				if (indexName != null && indexes.get(indexName) == null) {
					if(queryIndexStatement == null) {
						// Prepared lazily on the first index and reused for each later one, with
						// parameters index name, schema and table in that order.
						queryIndexStatement = connection.prepareStatement(ContentManagementSQLResource.get("SCHEMA_QUERY_FUNC_BASED_INDEX_SYNTAX")); //$NON-NLS-1$
					}

					// Read from the current metadata row; 0 in the non-unique column means the
					// index is unique.
					int unique = resultSet.getInt(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_NONUNIQUE")); //$NON-NLS-1$
					queryIndexStatement.clearParameters();
					queryIndexStatement.setString(1, indexName);
					queryIndexStatement.setString(2, schemaName);
					queryIndexStatement.setString(3, tableName);
						
					ResultSet rs = null;
					boolean bFunctionBasedIndex = false;
					try {
						rs = queryIndexStatement.executeQuery();
						ArrayList columnNames = new ArrayList();
						// first entry: whether the index is unique (non-unique flag is 0)
						columnNames.add(0, Boolean.valueOf(unique == 0));
						int previousColumnPosition = -1;
						while(rs.next()) {
							int columnPosition = rs.getInt(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNPOS")); //$NON-NLS-1$
							if (bTrace) 
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, STR_COL_POS + columnPosition);
							
							// Consecutive rows with the same position are collapsed, keeping only
							// the first one seen for each position.
							if(columnPosition != previousColumnPosition) {
								String desc = rs.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_DESCEND")); //$NON-NLS-1$
								// A column counts as ascending unless its descend value equals the
								// DESC resource, ignoring case, so a null value also counts as
								// ascending.
								Boolean ascending = Boolean.valueOf(!ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_DESC").equalsIgnoreCase(desc)); //$NON-NLS-1$
								
								String columnName = rs.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNNAME")); //$NON-NLS-1$
								if (bTrace) 
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, STR_COL_NAME + columnName + STR_ASC + ascending);
								
								String column_expr = rs.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNEXPR")); //$NON-NLS-1$
								if(column_expr != null && column_expr.length() > 0) {
									// For a function-based column the expression replaces the
									// column name and flags the whole index as function-based.
									columnName = column_expr;
									bFunctionBasedIndex = true;
									if (bTrace) 
										WcContentTraceLogger.trace(CLASSNAME, METHODNAME, STR_FUNC_BASED_INDEX + columnName);
								}
								
								final Object[] column = {columnName, ascending, Boolean.FALSE}; //$NON-NLS-1$
								// Inserts at index columnPosition, so positions must arrive as 1,
								// 2, 3 in order. Example: columns at positions 1 and 2 give [TRUE,
								// colA, colB] for a unique index.
								columnNames.add(columnPosition, column);
								previousColumnPosition = columnPosition;
							}
						}
						Object[] index = columnNames.toArray();
						// Every processed index is stored unless only function-based indexes were
						// requested and this index has no expression.
						if(!bOnlyFunctionBasedIndex || bFunctionBasedIndex) {
							indexes.put(indexName, index);
							if (bTrace) {
								StringBuffer sb = new StringBuffer(STR_INDEX_NAME);
								sb.append(indexName).append(STR_UNIQUE).append(index[0]);
								for (int i = 1; i < index.length; i++) {
									sb.append(STR_SLASH).append(i).append(STR_COL_NAME).append(((Object[])index[i])[0]).append(STR_ASC).append(((Object[])index[i])[1]);
								}
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
							}
						}
					} finally {
						if (rs != null) {
							rs.close();
							rs = null;
						}
					}
				} else if (bTrace) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Skipping processed index name: " + indexName); //$NON-NLS-1$
				}
			}
			// Returned from inside try; the finally block still closes the metadata result set and
			// the shared prepared statement.
			return indexes;
		} finally {
			if (resultSet != null) {
				resultSet.close();
				resultSet = null;
			}
			if (queryIndexStatement != null) {
				queryIndexStatement.close();
				queryIndexStatement = null;
			}
		}
	}
}
