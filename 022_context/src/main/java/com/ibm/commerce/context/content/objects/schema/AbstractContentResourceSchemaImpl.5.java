package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * Builds the DDL that creates a versioning schema, with every statement, table name, column and
 * placeholder read from ContentManagementSQLResource keys.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateVersionSchemaStatements(java.sql.Connection, java.lang.String, java.lang.String)
	 */
	public List getCreateVersionSchemaStatements(Connection connection,
		String newSchemaName, String dbUser) throws SQLException {
		// Returns the statements in this order: the SCHEMA_COPY_SCHEMA_CREATE_n statements, then
		// for each table its create statements, primary key, unique indexes, indexes and foreign
		// keys. newSchemaName and dbUser replace their placeholder keys in every statement.
		final String METHODNAME = "getCreateVersionSchemaStatements(Connection connection, String newSchemaName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {newSchemaName, dbUser};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// Obtain the data for replacing values in the SQL statements.
		// Each SQL statement contains values to be replaced by strings.
		// The replace map contains the keys that exist in the statement and the
		// values to be replaced by.

		Map replace = new HashMap();
		// The placeholder tokens are themselves resource values, so the keys in this map are
		// whatever those properties hold. The map is shared and added to for the whole method, so
		// later statements also see every earlier entry.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), newSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), dbUser);

		// Read the statements to create the schema, prepare them, and add them
		// to the list of SQL statements to be returned.

		List statements = new ArrayList();

		// to store the last value fetched from the resource file
		String value = null;

		// to store the current statement number to be appended to the static
		// key to obtain the values for the SQL statements, starting at zero.
		int statement_number = 0;

		// Keys are read as SCHEMA_COPY_SCHEMA_CREATE_0, _1, _2 and so on. The post-increment makes
		// the first key use 0. The first missing key or null value ends the loop, so any gap in
		// the numbering drops every later statement.
		do {
			try {

				// Fill up the statement list with the statements read for SCHEMA_CREATE.
				value = ContentManagementSQLResource.get("SCHEMA_COPY_SCHEMA_CREATE_" + statement_number++);
				if (value != null ) {
					statements.add(formatString(value, replace));
				}

			} catch (MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				// Clearing value is what ends the loop once the resource lookup throws.
				value = null;
			}
		} while (value != null);

		// create the mechanism to store multiple sets of SQL statements. This is used to store the following:
		// 1. the columns for a particular table
		// 2. a flag to indicate whether the table uses the default table space
		// Index 0 points to the String[] and index 1 points to the boolean.
		Vector vTableColumns = new Vector(5);

		// the list of columns for each table
		String[] columns;

		// There are five tables.
		// CMVERSNINFO
		columns = new String[] {
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CONTAINER_ID"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CONFIG_GROUP_ID"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_USED_IN_PROD"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_VERSN_IDENTIFIER"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_UI_OBJECT_NAME"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_NAME"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_COMMENTS"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CREATETIME"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD1"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD2"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD3"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD4"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD5"),
			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
		};

		// CMVERSNINFO table uses the TAB8K table space.
		Object[] arrCMVERSNINFO = new Object[] {columns, new Boolean(false)};
		// The order of the adds fixes the index j. The entry at offset j is paired with the keys
		// SCHEMA_VERSION_TABLE_j, SCHEMA_VERSION_TABLE_PK_COLUMN_j and the _j_ keys for indexes
		// and foreign keys, so reordering these adds needs the same reordering in the resource
		// file.
		vTableColumns.add(arrCMVERSNINFO);


		// CMACTVERSN
    	columns = new String[] {
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CONTAINER_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_UI_OBJECT_NAME"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_VERSN_IDENTIFIER"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_NAME"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_LASTUPDATE"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_DELETED"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_MODIFIED"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_WORKSPACE"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASKGRP"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASK"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
    	};

		// CMACTVERSN table uses the default table space.
		Object[] arrCMACTVERSN = new Object[] {columns, new Boolean(true)};
		vTableColumns.add(arrCMACTVERSN);


		// CMVERSNCOLL
		columns = new String[] {
				ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_ID"),
				ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_TYPE_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_COLL_IDENTIFIER"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CREATETIME"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_NAME"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_COMMENTS"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD1"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD2"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD3"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD4"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FIELD5"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
    	};

		// CMVERSNCOLL table uses the TAB8K table space.
		Object[] arrCMVERSNCOLL = new Object[] {columns, new Boolean(false)};
		vTableColumns.add(arrCMVERSNCOLL);


		// CMVERSNCOLLREL
    	columns = new String[] {
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
    	};

		// CMVERSNCOLLREL table uses the default table space.
		Object[] arrCMVERSNCOLLREL = new Object[] {columns, new Boolean(true)};
		vTableColumns.add(arrCMVERSNCOLLREL);

		// CMVERSNCHGLOG
    	columns = new String[] {
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCHGLOG_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_NOUN"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_WORKSPACE"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASKGRP"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_STATUS"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_FILTER"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_LASTUPDATE"),
    			ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
    	};

		// CMVERSNCHGLOG table uses the default table space.
		Object[] arrCMVERSNCHGLOG = new Object[] {columns, new Boolean(true)};
		vTableColumns.add(arrCMVERSNCHGLOG);


    	final String STR_UNDERSCORE = "_";
    	// This flag is declared outside the table loop. After one table space lookup fails it
    	// stays false for all remaining tables, and no more table space keys are read.
    	boolean bUserSpace = true;

    	// For each table, replace the tablespace and the column definition,
    	// then add the create, primary key, unique index, index and foreign key
    	// statements. The table name for offset j in vTableColumns is read from
    	// the key SCHEMA_VERSION_TABLE_[j].
    	for (int j=0; j<vTableColumns.size(); j++) {

        	String tableName = ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_"+Integer.toString(j));
        	// Each element is an Object[2]: [0] is the String[] of columns and [1] is a Boolean,
        	// where true means the default table space and false means TAB8K.
        	String[] arrColumns = (String[])((Object[])vTableColumns.get(j))[0];
        	boolean defaultUserSpace = ((Boolean)((Object[])vTableColumns.get(j))[1]).booleanValue();

    		if (WcContentTraceLogger.isLoggableTrace()) {
    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "tableName: "+tableName+
    					" columns: "+(arrColumns != null?Arrays.asList(arrColumns):null));
    		}

    		// skip tables without columns
    		if (arrColumns == null || arrColumns.length == 0) {
    			// None of the five tables defined above has an empty column list, but a null or
    			// empty list would add no statements at all for that table, not even its primary
    			// key or indexes.
    			continue;
    		}

    		// Create a string buffer with the columns, each separated by a comma
    		// and a blank character.
    		StringBuffer sbColumns = new StringBuffer();
    		// For example, columns {A, B, C} give "A, B, C", with no separator before the first
    		// column.
    		for ( int i = 0; i < arrColumns.length; i++) {
    			if (i > 0) {
    				sbColumns.append(", ");
    			}
    			sbColumns.append(arrColumns[i]);
    		}

    		// replace values in the SQL statements with the data gathered from above.
    		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
    		// These two entries are overwritten for every table. They must be set before any of
    		// this table's statements are formatted.
    		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), sbColumns.toString());

    		// if table space is being used
    		if (bUserSpace) {
        		try {

        			// if table will use the default table space
        			if (defaultUserSpace) {

        				// use the default for this type of db
            			replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_TABLESPACE"),
            				ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_CREATE_USERSPACE1"));
        			} else {
        				// use the TAB8K table space
            			replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_TABLESPACE"),
            				ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_CREATE_TAB8K"));
        			}

        			if (WcContentTraceLogger.isLoggableTrace()) {
            			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "tablespace used: "+
            				replace.get(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_TABLESPACE")));
        			}

        		} catch (MissingResourceException e) {

        			if (WcContentTraceLogger.isLoggableTrace()) {
    	    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "no table space string found this db type. Disable the use of TABLESPACE.");
        			}

        			// No table space string for this database type; do not append any table space.
        			bUserSpace = false;
        		}
    		}


    		// The counter and value are reset because the previous loop left them at its last key
    		// and at null.
    		statement_number = 0;
    		value = null;

    		// prefix of GRANT statements, uppercase
    		final String STR_GRANT = "GRANT ";
    		// oracle database prefix key
    		final String ORACLE_DATABASE_PREFIX = "ORA_";

    		// Each table reuses the same SCHEMA_VERSION_TABLE_CREATE_SYNTAX_n templates. Only the
    		// replace map entries make the output differ from table to table.
    		do {
    			try {
    				// fetch the SQL string using dynamically created keys, starting at SCHEMA_VERSION_TABLE_CREATE_SYNTAX_0 and
    				// continuing until the key does not exist
    				value = ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_CREATE_SYNTAX_"+ statement_number);

    				// A GRANT statement is skipped only when all three conditions hold: the
    				// database prefix is ORA_, dbUser equals the admin user ignoring case, and the
    				// trimmed, upper-cased text starts with "GRANT ". So "  grant ..." is skipped,
    				// but text starting with "GRANTS" is not.
    				if (value != null) {

    					// If user is admin and db is oracle and the stmt starts with "grant ", then skip it.
    					if (ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey()) && ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(dbUser)
    							&& value.trim().toUpperCase().startsWith(STR_GRANT)) {

    						if (WcContentTraceLogger.isLoggableTrace()) {
    			    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "getDatabasePrefixKey(): "+ getDatabasePrefixKey());
    			    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "adminUser: "+ ContentManagementConfiguration.getDatabaseAdminUser() +
    									" dbUser: "+ dbUser);
    			    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Skipped statement: "+ value);
    		    			}

    					// Otherwise, fill up the statement list with the statements
    					// read for the table.
    					} else {
    						statements.add(formatString(value, replace));
    					}
    				}

    				// The counter advances even when a statement is skipped, so the next key is
    				// still read. A null value ends the loop only through the while condition.
    				statement_number += 1;

    			} catch (MissingResourceException e) {
    				if (WcContentTraceLogger.isLoggableTrace()) {
    					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
    				}
    				value = null;
    			}
    		} while (value != null);


    		// Create the primary key statements for the table, and add them to
    		// the list.
        	String primaryKey = ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_" + j);
    		// The new schema name is passed for all three schema arguments.
    		statements.addAll(getCreatePrimaryKeyStatement(connection, newSchemaName, newSchemaName, newSchemaName, tableName, primaryKey));


    		// Read and fill up the statement list with the unique index statements
    		// read for the table.
    		statement_number = 0;
    		value = null;
    		// For j = 2 the keys read are SCHEMA_VERSION_TABLE_UIND_COLUMN_2_0, _2_1 and so on,
    		// until one is missing.
    		String tempStr = new StringBuffer("SCHEMA_VERSION_TABLE_UIND_COLUMN_").append(j).append(STR_UNDERSCORE).toString();

    		do {
    			try {
    				// fetching the statements by appending the counter to the static string.
    				value = ContentManagementSQLResource.get(tempStr + statement_number);
    				if (WcContentTraceLogger.isLoggableTrace()) {
    					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "unique index column: "+ value);
    				}
    				if (value != null) {

    					// Set up a unique index name from the unique index name
    					// prefix, the table name and the statement_number.

    					// replace the values
        		    	replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
        		    		new StringBuffer(ContentManagementSQLResource.get("SCHEMA_UNIQUE_INDEX_NAME_PREFIX")).
        		    		append(tableName).append(STR_UNDERSCORE).append(statement_number).toString());
        		    	// The index name is the unique index prefix followed by the table name,
        		    	// "_" and the counter, so the second unique index on a table ends in "_1".
        		    	// Plain indexes count from 0 as well, so only the prefix keeps the two
        		    	// name sets apart.
        		    	replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), value);

    					// fetching the statement from properties
        		    	String create_index_stmt = ContentManagementSQLResource.get("SCHEMA_UNIQUE_INDEX_CREATE_SYNTAX");

        		    	// Create the unique index for the table using the
    					// replaced values.
    					statements.add(formatString(create_index_stmt, replace));
    				}

    				statement_number += 1;
    			} catch (MissingResourceException e) {
    				if (WcContentTraceLogger.isLoggableTrace()) {
    					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
    				}
    				value = null;
    			}
    		} while (value != null);



        	// Read and fill up the statement list with the index statements
    		// read for the table.
    		statement_number = 0;
    		value = null;
    		// This reuses the INDEX_NAME and INDEX_COLUMNS placeholders from the unique index
    		// loop. Both are overwritten before each statement is formatted.
    		tempStr = new StringBuffer("SCHEMA_VERSION_TABLE_IND_COLUMN_").append(j).append(STR_UNDERSCORE).toString();

    		do {
    			try {
    				// fetching the statements by appending the counter to the static string.
    				value = ContentManagementSQLResource.get(tempStr + statement_number);
    				if (WcContentTraceLogger.isLoggableTrace()) {
    					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "index column: "+ value);
    				}
    				if (value != null) {
    					// Set up the index name from the index name prefix,
    					// the table name and the statement_number.

    					// replace the values
        		    	replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
        		    		new StringBuffer(ContentManagementSQLResource.get("SCHEMA_INDEX_NAME_PREFIX")).
        		    		append(tableName).append(STR_UNDERSCORE).append(statement_number).toString());
        		    	replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), value);

    					// fetching the statement from properties
        		    	String create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");

        		    	// Create the index for the table using the
    					// replaced values.
    					statements.add(formatString(create_index_stmt, replace));
    				}

    				statement_number += 1;
    			} catch (MissingResourceException e) {
    				if (WcContentTraceLogger.isLoggableTrace()) {
    					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
    				}
    				value = null;
    			}
    		} while (value != null);


    		// Read and fill up the statement list with the foreign key statements
    		// read for the table.
    		statement_number = 0;
    		value = null;
    		tempStr = new StringBuffer("SCHEMA_VERSION_TABLE_FK_COLUMN_").append(j).append(STR_UNDERSCORE).toString();

    		do {
    			try {

    				value = ContentManagementSQLResource.get(tempStr + statement_number);
    				if (WcContentTraceLogger.isLoggableTrace()) {
    					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "foreign key column: "+ value);
    				}
    				if (value != null) {

    					// Set up the foreign key constraint reference to the related
    					// table and column using the constraint name,
    					// related table name, and related column name. The related
    					// table and column keys are followed by the current table
    					// index j, then the statement_number index.

    		        	// replace the values
            		    replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_NAME"),
            				new StringBuffer(ContentManagementSQLResource.get("SCHEMA_CONSTRAINT_NAME_PREFIX")).
            				append(tableName).append(STR_UNDERSCORE).append(statement_number).toString());
            		    // The foreign table and column keys follow the pattern _j_n with the same
            		    // n as the foreign key column key. If either one is missing, the lookup
            		    // throws, the statement for that column is not added, and the loop ends
            		    // for this table.
            		    replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME"),
            				ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_FOREIGN_TABLE_" + j + STR_UNDERSCORE  + statement_number));
            		    replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME"),
            				ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_FOREIGN_COLUMN_" + j + STR_UNDERSCORE  + statement_number));
            		    replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), value);

    					// fetching the statement from properties
        		    	String create_fk_stmt = ContentManagementSQLResource.get("SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX");

    		        	// Create the reference constraint for the table using
        		    	// the replaced values.
    					statements.add(formatString(create_fk_stmt, replace));
    				}
    				statement_number += 1;
    			} catch (MissingResourceException e) {
    				if (WcContentTraceLogger.isLoggableTrace()) {
    					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
    				}
    				value = null;
    			}
    		} while (value != null);

    	}  // done indexing by j



		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		// Nothing is executed here. connection is used only in the primary key call, and the
		// caller receives the list in the order described above.
		return statements;
	}

}
