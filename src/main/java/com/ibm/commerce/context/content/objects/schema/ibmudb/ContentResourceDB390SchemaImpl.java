/*
 * Builds lists of SQL statement strings that copy one table's definition from a base schema into a
 * job schema on DB2 for z/OS: the table itself with its auxiliary tables, its primary key, and its
 * other indexes. Each method reads JDBC metadata and runs catalog queries whose text comes from
 * ContentManagementSQLResource. The results go into a replace map, and then numbered statement
 * templates are expanded one after another until a key is missing. The two static counters are
 * shared by all instances and calls, so each auxiliary table space and index gets the next
 * "AUT"/"AUI" number. Primary-key indexes are produced only by the primary-key method; the index
 * method skips them.
 */
package com.ibm.commerce.context.content.objects.schema.ibmudb;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * This class supplies the specific schema information for interfacing with a
 * database on the Z/OS platform (i.e. DB2 390).
 * 
 **/
public class ContentResourceDB390SchemaImpl extends
        AbstractContentResourceSchemaImpl {
    private static final String COPYRIGHT = 
            "(c) Copyright Example Software Co. 1996,2008";
    /**
     * Prefix returned by getDatabasePrefixKey to mark which database variant this schema
     * implementation serves.
     */
    public static final String DB390_DATABASE_PREFIX = "DB2_390_";
    // running counters used to name the temporary auxiliary table spaces and indexes
    public static int autablespacetemp = 1;
    /**
     * Being static, the values carry over between calls and between instances, and nothing here
     * resets them; after two auxiliary rows have been processed, the next names handed out are
     * AUT3 and AUI3.
     */
    public static int auindextemp = 1;

    /**
     * Loads the DB2 JDBC driver classes.
     */
    public ContentResourceDB390SchemaImpl() {
        // Loads both driver classes by name so they can register themselves. A missing class is
        // only traced, so the constructor never fails for that reason.
        final String METHODNAME = "ContentResourceDB390SchemaImpl()";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.entry(this, METHODNAME);
        }
        
        // Both loads share one try block, so if the first class is missing the second is never
        // attempted.
        try {
            Class.forName("COM.ibm.db2.jdbc.app.DB2Driver");
            Class.forName("COM.ibm.db2.jdbc.net.DB2Driver");
        } catch (ClassNotFoundException e) {
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(this, METHODNAME,
                        e.getLocalizedMessage());
            }
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(this, METHODNAME);
        }
    }
    
    @Override
    public String getDatabasePrefixKey() {
        return DB390_DATABASE_PREFIX;
    }
    
    /**
     * Returns null when the base table has no columns, and otherwise a list of statements. The
     * list is filled only when the database product name is DB2; for any other product it is
     * returned empty. A MissingResourceException thrown anywhere inside the outer try ends the
     * work, and the statements gathered up to that point are returned.
     */
    @Override
    public List getCreateTableStatementForTableAndNewSchema(Connection connection,
            String baseSchema, String jobSchema, String viewSchema,
            String tableName, boolean isContentManaged) throws SQLException
    {
        final String METHODNAME = "getCreateTableStatementForTableAndNewSchema(String baseSchema, String jobSchema, String viewSchema,String tableName)";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { baseSchema, jobSchema,viewSchema, tableName };
            WcContentTraceLogger
                    .entry(this, METHODNAME, object);
        }
        
        StringBuffer columns = new StringBuffer();
        boolean no_columns = true;
        DatabaseMetaData dbMetaData = connection.getMetaData();
        // A null catalog and a null column pattern ask the driver for every column of
        // baseSchema.tableName.
        ResultSet resultSet = dbMetaData.getColumns(null, baseSchema,tableName, null);
        
        while (resultSet.next()) {
            no_columns = false;
            // allow subclasses decide which columns to include
            columns.append(createColumnCreateStatement(resultSet, connection,
                    baseSchema, tableName));
            // Each column fragment is followed by the separator and a space, so the status column
            // appended afterwards closes the list without a dangling separator; columns A and B
            // give "A-def, B-def, status-def".
            columns.append(ContentManagementSQLResource
                    .get("DB_SYNTAX_COMMA"));
            columns.append(" ");
        }
        
        resultSet.close();
        
        // No metadata rows means the table does not exist in baseSchema or has no columns.
        // Returning null keeps this case distinct from the empty list returned for a non-DB2
        // product.
        if (no_columns)
        {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(this, METHODNAME, null);
            }
            return null;
        }
        
        // append the status column
        columns.append(getCreateStatusFieldColumnCreateStatement(isContentManaged));

        List statements = new ArrayList();
        String sqlstg = null;
        String sqldbn = null;
        String sqltab = null;
        String sqlcol = null;
        String sqlautbname = null;
        String sqlautbs = null;
        String sqlind = null;
        String sqlaubpo = null;
        String sqlsec = null;
        String sqlpri = null;
        String sqlbuf = null;
        String sqlstq = null;
        String autbname = null;
        String aucol = null;
        String previousAucol = null;

        try
        {
        	// Only a product name of DB2, in any letter case, produces statements. Otherwise the
        	// outer block is skipped and the empty list from above is returned.
        	if(connection.getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2"))
        	{
                       
        		// the map that contains the values for all the keys for the 
        		// SQL create table statement command
        		Map replace = new HashMap();
        		// Seeds the map with the values every template may reference; the destination
        		// schema and the write schema are both jobSchema, while the read schema is
        		// viewSchema.
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"),
        				     columns.toString());
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
        				     tableName);
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
        				     jobSchema);
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
        					 baseSchema);
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
        					 jobSchema);
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
        				     viewSchema);
         
        		String stgroup = null;
        		// Each catalog query template is formatted with the map as filled so far. The
        		// order of these lookups therefore matters: the database-name, table-space and
        		// later queries can use the storage group and the other values found before them.
        		sqlstg = formatString( 
        					ContentManagementSQLResource.get("DB_CURRENT_STGROUP_RETRIEVE"), 
        					replace);
        		Statement catalogStmt = connection.createStatement();
        		ResultSet storageGroupRows = catalogStmt.executeQuery(sqlstg);
 
        		// Only the first row is read. When the query returns no row, the value stays null
        		// and null is what goes into the map.
        		if (storageGroupRows.next())
        		{
        			stgroup = storageGroupRows.getString(1);
        		}

        		storageGroupRows.close();
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_STGROUP"),
        			         stgroup);
        		String dbname = null;
        		sqldbn = formatString( 
        					ContentManagementSQLResource.get("DB_CURRENT_DBNAME_RETRIEVE"), 
        					replace);
        		ResultSet databaseNameRows = catalogStmt.executeQuery(sqldbn);

        		if (databaseNameRows.next())
        		{
        			dbname = databaseNameRows.getString(1);
        		}

        		// One Statement object is reused for each catalog query, and each result set is
        		// closed before the next query runs on it.
        		databaseNameRows.close();
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DB_NAME"),
        			     dbname);
        		String tspace = null;
        		sqltab = formatString( 
        				       ContentManagementSQLResource.get("DB_CURRENT_TABLESPACE_RETRIEVE"), 
        				       replace);

        		ResultSet tableSpaceRows = catalogStmt.executeQuery(sqltab);
        		if (tableSpaceRows.next())
        		{
        			tspace = tableSpaceRows.getString(1);
        		}

        		tableSpaceRows.close();
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TBSPACE_NAME"),
        			     tspace);

        		Integer secqty = null;
        		sqlsec = formatString( 
        					ContentManagementSQLResource.get("DB_CURRENT_SECQTY_RETRIEVE"), 
        					replace);

        		ResultSet secondaryQuantityRows = catalogStmt.executeQuery(sqlsec);
        		if (secondaryQuantityRows.next())
        		{
        			// The catalog quantity is multiplied by 4 before use; a stored 720 becomes
        			// 2880 in the generated statement.
        			secqty = new Integer(secondaryQuantityRows.getInt(1) * 4);
        		}

        		secondaryQuantityRows.close();
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SECQTY_NAME"),
        			     secqty.toString());
			
        		Integer priqty = null;
        		sqlpri = formatString( 
                                        ContentManagementSQLResource.get("DB_CURRENT_PRIQTY_RETRIEVE"), 
                                        replace);

        		ResultSet primaryQuantityRows = catalogStmt.executeQuery(sqlpri);
        		if (primaryQuantityRows.next())
        		{
        			// The primary quantity is scaled by 4 in the same way as the secondary
        			// quantity; a stored 10 becomes 40.
        			priqty = new Integer(primaryQuantityRows.getInt(1) * 4);
        		}

        		primaryQuantityRows.close();
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIQTY_NAME"),
        			     priqty.toString());

        		String bfpool = null;
        		sqlbuf = formatString( 
        					ContentManagementSQLResource.get("DB_CURRENT_BUFFERPOOL_RETRIEVE"), 
        					replace);
        		ResultSet bufferPoolRows = catalogStmt.executeQuery(sqlbuf);

        		if (bufferPoolRows.next())
        	 	{
        			bfpool = bufferPoolRows.getString(1);
	 		}

        		bufferPoolRows.close();
        		catalogStmt.close();
        		replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_BUFFER_POOL"),
        			     bfpool);
        		// Separate counters number the table templates (statement_number1) and the
        		// auxiliary-table templates (statement_number2).
        		int statement_number1 = 0;
        		int statement_number2 = 0;

        		//	SCHEMA_COPY_TABLE_CREATE_SYNTAX
        		String value1 = null;
        		String value2 = null;
        		// Expands SCHEMA_COPY_TABLE_CREATE_SYNTAX_0, _1 and so on in order. A null value
        		// or a missing key ends the loop; if keys _0 to _2 exist, three statements are
        		// added and the lookup of _3 stops it.
        		do
        		{
        			try
        			{
        				value1 = ContentManagementSQLResource
        				.get("SCHEMA_COPY_TABLE_CREATE_SYNTAX_" + 
        					 (statement_number1++));

        				if (value1 != null)
        				{
        					statements.add(formatString(value1, replace));
        				}
        			}
        			catch (MissingResourceException e)
        			{
        				// Just log the exception. there might be some missing key 
        				// if the schema does not follow the normal scheme.
    
        				if (WcContentTraceLogger.isLoggableTrace()) {
        					WcContentTraceLogger.trace(this, METHODNAME, e.getLocalizedMessage());
                		}

        				value1 = null;
        			}
        		}
        		while (value1 != null);

        		// The exit trace records the list as it stands now; the auxiliary-table statements
        		// below are still added to this same list and returned.
        		if (WcContentTraceLogger.isLoggableEntryExit()) {
        			WcContentTraceLogger.exit(this, METHODNAME, statements);
        		}	
					
        		// Two result sets are read in step: one gives an auxiliary column, and the other
        		// gives the auxiliary table name on the same row position.
        		sqlcol = formatString( 
        			ContentManagementSQLResource.get("DB_CURRENT_AUCOLUMN_RETRIEVE"), 
        			replace);
        		Statement columnStmt = connection.createStatement();
        		ResultSet columnRows = columnStmt.executeQuery(sqlcol);
        		sqlautbname = formatString( 
        			ContentManagementSQLResource.get("DB_CURRENT_AUTABLE_RETRIEVE"), 
        			replace);
        		Statement auxTableNameStmt = connection.createStatement();
        		ResultSet auxTableNameRows = auxTableNameStmt.executeQuery(sqlautbname);

        		// The conditions are checked left to right. When the column query runs out or
        		// yields a null column, the table-name cursor is not advanced and the loop ends;
        		// it also ends when the table-name query has fewer rows than the column query.
        		while (columnRows.next() && columnRows.getString(1) != null && auxTableNameRows.next())
        		{
        			aucol = columnRows.getString(1);
        			autbname = auxTableNameRows.getString(1);
        			// The per-table statement counter restarts only when the column changes from
        			// the previous row. For the first row previousAucol is null, so equalsIgnoreCase
        			// returns false and the counter starts at 0.
        			if (aucol.equalsIgnoreCase(previousAucol) == false)
        				statement_number2 = 0;
        			// The five auxiliary catalog lookups sit inside this loop, so they are rerun
        			// before every template key, not once per row. All templates for one row see
        			// the same AUT/AUI temporary names.
        			do
        			{
        				try
        				{
        					if(aucol != null)
        					{
        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUCOLUMN"),
        								aucol);

        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUTABLE_NAME"),
        								autbname);
        						// The table-space query can use the auxiliary column and table
        						// name just placed in the map, which is why those two puts come
        						// first.
        						sqlautbs = formatString( 
        								ContentManagementSQLResource.get("DB_CURRENT_AUTABLESPACE_RETRIEVE"), 
        								replace);
        						String autspace = null;
        						Statement auxTableSpaceStmt = connection.createStatement();
        						ResultSet auxTableSpaceRows = auxTableSpaceStmt.executeQuery(sqlautbs);
        						if (auxTableSpaceRows.next())
        							autspace = auxTableSpaceRows.getString(1);
        						auxTableSpaceRows.close();
        						auxTableSpaceStmt.close();
        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUTABLE_SPACE"),
        								autspace);
        						// The temporary table-space name is "AUT" plus the shared counter;
        						// the first auxiliary row ever processed gets AUT1.
        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUTABLE_SPACE_TEMP"),
        								"AUT"+autablespacetemp);
        						sqlind = formatString( 
        								ContentManagementSQLResource.get("DB_CURRENT_AUINDEX_RETRIEVE"), 
        								replace);
        						Statement auxIndexStmt = connection.createStatement();
        						ResultSet auxIndexRows = auxIndexStmt.executeQuery(sqlind);
        						String auindex = null;
        						if (auxIndexRows.next())
        							auindex = auxIndexRows.getString(1);
        						auxIndexRows.close();
        						auxIndexStmt.close();
        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUINDEX"),
        								auindex);
        						// The temporary index name follows the same rule with "AUI"; the
        						// first row gets AUI1, the second AUI2.
        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUINDEX_TEMP"),
        								"AUI"+auindextemp);

        						sqlaubpo = formatString( 
        								ContentManagementSQLResource.get("DB_CURRENT_AUBUFFERPOOL_RETRIEVE"), 
        								replace);
        						Statement auxBufferPoolStmt = connection.createStatement();
        						ResultSet auxBufferPoolRows = auxBufferPoolStmt.executeQuery(sqlaubpo);
        						String aubfpool = null;
        						if (auxBufferPoolRows.next())
        							aubfpool = auxBufferPoolRows.getString(1);
        						auxBufferPoolRows.close();
        						auxBufferPoolStmt.close();
        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUBUFFER_POOL"),
        								aubfpool.toString());

        						sqlstq = formatString( 
        								ContentManagementSQLResource.get("DB_CURRENT_AUSTGROUP_RETRIEVE"), 
        								replace);
        						Statement auxStorageGroupStmt = connection.createStatement();
        						ResultSet auxStorageGroupRows = auxStorageGroupStmt.executeQuery(sqlstq);
        						String austgroup = null;
        						if (auxStorageGroupRows.next())
        							austgroup = auxStorageGroupRows.getString(1);
        						auxStorageGroupRows.close();
        						auxStorageGroupStmt.close();
        						replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_AUSTGROUP"),
        								austgroup);
        					} // if(aucol!=null)
        					
        					// Expands SCHEMA_COPY_AUTABLE_CREATE_SYNTAX_n for this row until a key
        					// is null or missing. For a repeated column, numbering carries on from
        					// just past the key that ended the previous row's loop.
        					value2 = ContentManagementSQLResource
        					.get("SCHEMA_COPY_AUTABLE_CREATE_SYNTAX_" + 
        							(statement_number2++));

        					if (value2 != null)
        					{
        						statements.add(formatString(value2, replace));
        					}
        				}
        				catch (MissingResourceException e)
        				{
        					// Just log the exception. there might be some missing key 
        					// if the schema does not follow the normal scheme.
        					if (WcContentTraceLogger.isLoggableTrace()) {
        						WcContentTraceLogger.trace(this, METHODNAME, e.getLocalizedMessage());
        					}

        					value2 = null;
        				}
        			}
        			while (value2 != null);

        			// Remembered so that the next row can tell whether the column has changed and
        			// the template counter should restart.
        			previousAucol = aucol;
        			// Both counters advance once per auxiliary row, whatever the number of
        			// templates expanded, so every row gets distinct temporary names.
        			autablespacetemp++;
        			auindextemp++;
        		}
        		auxTableNameRows.close();
        		auxTableNameStmt.close();
        		columnRows.close();
        		columnStmt.close();
        	}
        }
        catch (MissingResourceException e)
        {
        	// Just log the exception. there might be some missing key 
        	// if the schema does not follow the normal scheme.
        	
        	if (WcContentTraceLogger.isLoggableTrace()) {
        		WcContentTraceLogger.trace(this, METHODNAME, e.getLocalizedMessage());
            }
        }

        // The list may be empty, either for a non-DB2 product or when the first template key is
        // already missing.
        return statements;
    }
    
    /**
     * Fills the same catalog values as the table method, plus the current database user and the
     * index buffer pool. Primary-key templates are expanded only when the base table has a primary
     * key; otherwise an empty list is returned.
     */
    @Override
    public List getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException
    {    	
        final String METHODNAME = "getCreatePrimaryKeyStatementForTableAndNewSchema(String baseSchema, String jobSchema, String viewSchema,String tableName)";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
            WcContentTraceLogger
                    .entry(this, METHODNAME, object);
        }

        List statements = new ArrayList();
        
        // the map that contains the values for all the keys for the 
        // SQL create table statement command
        Map replace = new HashMap();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                     tableName);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
                     jobSchema);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
                     baseSchema);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
                     jobSchema);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
                     viewSchema);
        // The current user comes from the content-management configuration rather than from the
        // connection.
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
        			 ContentManagementConfiguration.getDatabaseUser());
        
        String sqlstg = null;
        String stgroup = null;
        sqlstg = formatString( 
        		ContentManagementSQLResource.get("DB_CURRENT_STGROUP_RETRIEVE"), 
        		replace);
        // A single Statement serves every catalog query in this method and is closed only after
        // the exit trace, near the end.
        Statement catalogStmt = connection.createStatement();
        ResultSet storageGroupRows = catalogStmt.executeQuery(sqlstg);

        if (storageGroupRows.next())
        {
        	stgroup = storageGroupRows.getString(1);
        }

        storageGroupRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_STGROUP"),
        			 stgroup);
        String sqldbn = null;
        String dbname = null;
        sqldbn = formatString( 
        		ContentManagementSQLResource.get("DB_CURRENT_DBNAME_RETRIEVE"), 
        		replace);
       
        ResultSet databaseNameRows = catalogStmt.executeQuery(sqldbn);

        if (databaseNameRows.next())
        {
        	dbname = databaseNameRows.getString(1);
        }

        databaseNameRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DB_NAME"),
        			 dbname);
        String sqltab = null;
        String tspace = null;
        sqltab = formatString( 
        		ContentManagementSQLResource.get("DB_CURRENT_TABLESPACE_RETRIEVE"), 
        		replace);
        ResultSet tableSpaceRows = catalogStmt.executeQuery(sqltab);

        if (tableSpaceRows.next())
        {
        	tspace = tableSpaceRows.getString(1);
        }

        tableSpaceRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TBSPACE_NAME"),
        			 tspace);
        String sqlsec = null;
        Integer secqty = null;
        sqlsec = formatString( 
        		ContentManagementSQLResource.get("DB_CURRENT_SECQTY_RETRIEVE"), 
        		replace);

        ResultSet secondaryQuantityRows = catalogStmt.executeQuery(sqlsec);
        if (secondaryQuantityRows.next())
        {
        	secqty = new Integer(secondaryQuantityRows.getInt(1) * 4);
        }

        secondaryQuantityRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SECQTY_NAME"),
        			 secqty.toString());
        
        String sqlpri = null;
        Integer priqty = null;
        
        sqlpri = formatString( 
        		ContentManagementSQLResource.get("DB_CURRENT_PRIQTY_RETRIEVE"), 
        		replace);

        ResultSet primaryQuantityRows = catalogStmt.executeQuery(sqlpri);
        if (primaryQuantityRows.next())
        {
        	// Scaled by 4 like the secondary quantity; a stored 12 becomes 48.
        	priqty = new Integer(primaryQuantityRows.getInt(1) * 4);
        }

        primaryQuantityRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIQTY_NAME"),
        			 priqty.toString());
        String sqlinbuf = null;
        String inbfpool = null;
        // Looks up the buffer pool used for the unique index, which the primary-key templates need
        // in addition to the table values.
        sqlinbuf = formatString( 
        		ContentManagementSQLResource.get("DB_CURRENT_UINDEXK_BUFFERPOOL_RETRIEVE"), 
        		replace);
        ResultSet indexBufferPoolRows = catalogStmt.executeQuery(sqlinbuf);

        if (indexBufferPoolRows.next())
 	{
        	inbfpool = indexBufferPoolRows.getString(1);
 	}

        indexBufferPoolRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INBUFFER_POOL"),
        			 inbfpool);
        
        // Db2 390 requires knowledge of primary key
        // for copying primary key to new schema
        String primaryKey = getPrimaryKeyForTable(connection, baseSchema, tableName);
        
        // Without a primary key no unique-index lookup or template expansion happens, and the
        // returned list stays empty.
        if ( primaryKey != null ) {
        	replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS"), primaryKey );
        	
        	String sqluindex = null;
        	String uindex = null;
        	sqluindex = formatString( 
        			ContentManagementSQLResource.get("DB_CURRENT_UINDEXK_RETRIEVE"), 
        			replace);
        	// The unique-index query can use the primary-key columns just added to the map.
        	ResultSet uniqueIndexRows = catalogStmt.executeQuery(sqluindex);

        	if (uniqueIndexRows.next())
        	{
        		uindex = uniqueIndexRows.getString(1);
        	}

        	uniqueIndexRows.close();
        	replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_UNIINDEX"),
        			uindex);

	    int statement_number = 0;

	    String value = null;

	    // Expands SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_0, _1 and so on until a key is null or
	    // missing; each value is formatted with the complete map.
	    do {
		try { 
		    value = ContentManagementSQLResource
			.get("SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_" + 
			     (statement_number++));

		    if ( value != null )
			statements.add(formatString(value, replace));
		} catch (MissingResourceException e) {
		    // Just log the exception. there might be some missing key 
		    // if the schema does not follow the normal scheme.
    
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(this, METHODNAME, e.getLocalizedMessage());
            	    }
			
		    value = null;
		}
	    } while (value != null);
        }
            
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(this, METHODNAME, statements);
        }	
	catalogStmt.close();
        
        return statements;
    }
    
    /**
     * Groups the index metadata rows of the base table by index name, then builds one create-index
     * statement per index. Indexes whose names start with "P_" are left out, as are indexes whose
     * column list equals the primary-key column string. Unique and non-unique indexes use
     * different templates.
     */
    @Override
    public List getCreateIndexStatementsForTableAndNewSchema(Connection connection,
            String baseSchema, String jobSchema, String viewSchema,
            String tableName) throws SQLException {
        String METHODNAME = "getCreateIndexStatementsForTableAndNewSchema(String baseSchema, String jobSchema, String viewSchema,String tableName)";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
            WcContentTraceLogger.entry(this, METHODNAME, object);
        }
        
        DatabaseMetaData dbMetaData = connection.getMetaData();

        // The hash map has the index name as the key, and
        // the value is an array of objects where each object is also another
        // array. The first object in the array is a unique index boolean.
        // From index 1 to length-1 are arrays of size 2.
        // They contain the column name and an ascending (true/false) boolean.
        Map indexes = new HashMap();
        // The flag is always true here, so every index whose name starts with "P_" is skipped
        // below.
        boolean multi_schemas_on_DB2_390 = true;
        String primaryKeyColumns = getPrimaryKeyForTable(connection, baseSchema, tableName);
        
        if ( WcContentTraceLogger.isLoggableTrace() ) {
            WcContentTraceLogger.trace(this, METHODNAME, "primary key columns : " + primaryKeyColumns);
        }

        // Passing unique=false asks for all indexes, not only unique ones. Per JDBC, rows come
        // ordered by uniqueness, type, index name and then ordinal position, so each index's
        // columns arrive in key order.
        ResultSet resultSet = dbMetaData.getIndexInfo(null, baseSchema,
                tableName, false, false);
        
        while (resultSet.next()) {
            String indexName = resultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME"));
            String columnName = null;
            String asc_or_desc = null;
            int unique;
            Object[] index;
            Object[] column;
            
            // Per JDBC, rows that describe table statistics have a null index name; they are only
            // traced.
            if (indexName != null)
            {
            	
                // Primary-key indexes are produced by
                // getCreatePrimaryKeyStatementForTableAndNewSchema, so they are skipped here to
                // avoid creating them twice.
                if (multi_schemas_on_DB2_390 && indexName.startsWith("P_")) {
                                /**
                                * On OS390, primary index tablespace created for Edit and Live schemas have been handled by the
                                * method: getCreatePrimaryKeyStatementForTableAndNewSchema() of this class.
                                * So primary index tablespace created for Edit and Live schemas cannot be handled again by this method.
                                */
                                continue;
                }

                columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNNAME"));
                asc_or_desc = resultSet.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASCDESC"));
                unique = resultSet.getInt(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_NONUNIQUE"));
                index = (Object[])indexes.get(indexName);
                
                // Layout is [uniqueFlag, column1, column2, ...]. The first row of an index creates
                // a two-slot array and fills slot 1; each later row copies it into an array one
                // slot longer and fills the new last slot, so a second column grows the length
                // from 2 to 3 and lands at position 2.
                int pos = 1;
                if (index == null) {
                    index = new Object[2];
                    // non-unique values 0 = unique; 1 = notunique
                    index[0] = new Boolean((unique == 0) ? true : false);
                }
                else {
                    pos = index.length;
                    Object[] temp = new Object[pos + 1];
                    System.arraycopy(index, 0, temp, 0, pos);
                    index = temp;
                }
                
                Boolean ascending = Boolean.TRUE;
                
               // A column is descending only when its sort value equals the configured descending
               // symbol; a null or any other value counts as ascending.
               if(ContentManagementSQLResource.get("JDBC_INDEX_DESC_SYMBOL").equals(asc_or_desc))
	            	ascending = Boolean.FALSE;
                
                column = new Object[2];
                column[0] = columnName;
                column[1] = ascending;
                index[pos] = column;
                indexes.put(indexName, index);

                if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace(this, METHODNAME, 
                    		                   "index name = " + indexName + 
                                                   "  | column name = " + columnName + 
                                                   "  | unique = " + index[0] + 
                                                   "  | ascending = " + ascending);
                }
            }
            else
            {
            	if ( WcContentTraceLogger.isLoggableTrace() ) {
                    WcContentTraceLogger.trace(this, METHODNAME, "index name is null");
            	}
            }
        }
        
        resultSet.close();
        

        String sqlstg = null;
        String stgroup = null;
        String sqldbn = null;
        String dbname = null;
        String sqltab = null;
        String tspace = null;
        String sqlsec = null;
        Integer secqty = null;
        String sqlpri = null;
        Integer priqty = null;
        String sqlinbuf = null;
        String inbfpool = null;
        // This map is rebuilt with the same values as in the primary-key method, so the index
        // templates can refer to storage group, database, table space, quantities and buffer pool.
        Map replace = new HashMap();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                     tableName);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
                     jobSchema);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
                     baseSchema);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
				     jobSchema);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
				     viewSchema);
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
				     ContentManagementConfiguration.getDatabaseUser());
        sqlstg = formatString( 
        				ContentManagementSQLResource.get("DB_CURRENT_STGROUP_RETRIEVE"), 
        				replace);
        Statement catalogStmt = connection.createStatement();
        ResultSet storageGroupRows = catalogStmt.executeQuery(sqlstg);

        if (storageGroupRows.next())
        {
        	stgroup = storageGroupRows.getString(1);
        }

        storageGroupRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_STGROUP"),
			     stgroup);

        sqldbn = formatString( 
        				ContentManagementSQLResource.get("DB_CURRENT_DBNAME_RETRIEVE"), 
        				replace);
        ResultSet databaseNameRows = catalogStmt.executeQuery(sqldbn);

        if (databaseNameRows.next())
        {
        	dbname = databaseNameRows.getString(1);
        }

        databaseNameRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DB_NAME"),
			     dbname);

        sqltab = formatString( 
        				ContentManagementSQLResource.get("DB_CURRENT_TABLESPACE_RETRIEVE"), 
        				replace);
        ResultSet tableSpaceRows = catalogStmt.executeQuery(sqltab);

        if (tableSpaceRows.next())
        {
        	tspace = tableSpaceRows.getString(1);
        }

        tableSpaceRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TBSPACE_NAME"),
			     tspace);

        sqlsec = formatString( 
        				ContentManagementSQLResource.get("DB_CURRENT_SECQTY_RETRIEVE"), 
        				replace);

        ResultSet secondaryQuantityRows = catalogStmt.executeQuery(sqlsec);
        if (secondaryQuantityRows.next())
        {
        	// Scaled by 4 as in the other methods; a stored 360 becomes 1440.
        	secqty = new Integer(secondaryQuantityRows.getInt(1) * 4);
        }

        secondaryQuantityRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SECQTY_NAME"),
			     secqty.toString());

        sqlpri = formatString( 
                        	ContentManagementSQLResource.get("DB_CURRENT_PRIQTY_RETRIEVE"), 
                        	replace);

        ResultSet primaryQuantityRows = catalogStmt.executeQuery(sqlpri);
        if (primaryQuantityRows.next())
        {
        	priqty = new Integer(primaryQuantityRows.getInt(1) * 4);
        }

        primaryQuantityRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIQTY_NAME"),
			     priqty.toString());
        sqlinbuf = formatString( 
        				ContentManagementSQLResource.get("DB_CURRENT_UINDEXK_BUFFERPOOL_RETRIEVE"), 
        				replace);
        ResultSet indexBufferPoolRows = catalogStmt.executeQuery(sqlinbuf);

        if (indexBufferPoolRows.next())
 	{
        	inbfpool = indexBufferPoolRows.getString(1);
 	}

        indexBufferPoolRows.close();
        replace.put( ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INBUFFER_POOL"),
			     inbfpool);
        List result = new ArrayList();
        
        // if we have any indexes
        if ( !indexes.isEmpty() ) {
            // for each of the indexes
            Iterator itr = indexes.keySet().iterator();
            
            // Indexes are visited in HashMap order, so the order of the returned statements is not
            // tied to index names or metadata order.
            while (itr.hasNext()) {
                StringBuffer column_defs = null;
                StringBuffer column_compare_with_pk = null;
                
            	String indexName = (String) itr.next();
                Object[] index = (Object[]) indexes.get(indexName);
                Boolean unique = (Boolean) index[0];
                column_defs = new StringBuffer();
                column_compare_with_pk = new StringBuffer();

                // determine the index statement
                for ( int i = 1; i < index.length; i++ ) {
                    
                	// The index column definitions and the comparison string are both joined with
                	// ", ", so an index on A then B compares as "A, B".
                	if ( i > 1 ) {
                        column_defs.append(", ");
                        column_compare_with_pk.append(", ");
                    }
                    
                    String columnName = (String) ((Object[])index[i])[0];
                    Boolean ascending = (Boolean) ((Object[])index[i])[1];
                    String column_stmt = null;
                    
                    if ( ascending.booleanValue() ) {
                    	column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
                    } else {
                    	column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
                    }
                    
                    // The column-name entry is overwritten for each column before its ascending or
                    // descending fragment is formatted, so each fragment sees only its own column.
                    replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnName);
                    
                    column_defs.append(formatString(column_stmt, replace));
                    column_compare_with_pk.append(columnName);
                }
                
                // if the index column definition is not the same as the primary key
                // column definition then create the index
                if ( primaryKeyColumns == null || !primaryKeyColumns.equals(column_compare_with_pk.toString()) ) {
                    String create_index_stmt = null;

                    // The index name and column list are overwritten for each index; entries left
                    // from earlier indexes are replaced before the next statement is formatted.
                    replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),indexName);
                    replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),column_defs.toString());

                    if (unique.booleanValue() == true) {
                    	create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
                    } else {
                        create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
                    }

                    result.add(formatString(create_index_stmt, replace));
                } 
                else {
                    if ( WcContentTraceLogger.isLoggableTrace() ) {
                        WcContentTraceLogger.trace(this, METHODNAME, "index key columns : " + column_compare_with_pk + " matches primary key columns : " + primaryKeyColumns);
                    }
                }
            }
        } else {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
                WcContentTraceLogger.trace(this, METHODNAME, "no indexes for the table : " + baseSchema + "." + tableName);
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(this, METHODNAME, result);
        }
        
        // The catalog Statement is closed after the exit trace, once every statement has been
        // formatted.
        catalogStmt.close();
        return result;
    }
    
    /**
     * Every column except ROW_ID, in any letter case, is included; "row_id" is excluded and
     * "ROW_IDX" is kept.
     */
    @Override
    protected boolean isColumnToInclude(Connection connection, String schema, String tableName, String columnName)
        throws SQLException 
    {
            return !"ROW_ID".equalsIgnoreCase(columnName);
    }
}
