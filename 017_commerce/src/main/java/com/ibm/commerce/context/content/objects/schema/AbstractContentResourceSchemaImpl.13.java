package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractContentResourceSchemaImpl implements
		ContentResourceSchema {

	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

    /**
     * Get the create and drop index statements necessary to update the passed-in jobSchema
     * table, so that its indexes are the same as those of the baseSchema table.
     * Indexes that exist in both schemas are left untouched, base indexes missing in the
     * jobSchema are created and jobSchema indexes missing in the base schema are dropped.
     * @param connection The JDBC Connection
     * @param baseSchema The base schema which the tables are to be build from.
     * @param jobSchema The schema containing the tables that are to be updated.
     * @param viewSchema The schema containing the views that are to be updated.
     * @param tableName The name of the table to process.
     * @return The list of index statements.
     * @exception SQLException
     */
    @Override
    public List getCreateIndexStatementsForUpdateSchemaTable(Connection connection,
    		String baseSchema,
    		String jobSchema,
    		String viewSchema, 
    		String tableName
        ) throws SQLException

    {
        final String METHODNAME = "getCreateIndexStatementsForUpdateSchemaTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
	    Boolean bIncludeCol = Boolean.FALSE;	/* include columns are left out of the index definition */
	    Boolean unique = Boolean.FALSE;
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {baseSchema, jobSchema, viewSchema, tableName};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
	    String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
	    /* we need to compare the primary key columns to index columns: in case when these two are identical;
	     * we skip the duplicate creation.
	     * However, it's possible that as an index the key columns in the different order.
	     */
	    HashSet setPrimaryKeyColumns = null;
	    // A table with no primary key, or an empty key array, leaves this set null. Every base
	    // index is then created, because nothing can match the key.
	    if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
	    	setPrimaryKeyColumns = new HashSet(primaryKeyColumns.length, 1);
	    	for (int i = 0; i < primaryKeyColumns.length; ++i) {
		    	StringBuffer keyColumn = new StringBuffer(primaryKeyColumns[i]);
		    	// Each key column is formatted as "COLUMN " plus the ascending marker, so the set
		    	// can be compared with formatted index column definitions. This only matches when
		    	// the ASC column template gives the same text, and a set comparison ignores column
		    	// order.
		    	setPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
	    	}
	    }
    
	    if (WcContentTraceLogger.isLoggableTrace()) {
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("BASE schema primary key columns : ").append(setPrimaryKeyColumns).toString());
	    }
	    DatabaseMetaData dbMetaData = connection.getMetaData();
	    Map jobSchemaExistingIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, null);
	    if (WcContentTraceLogger.isLoggableTrace()) {
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema: ").append(jobSchema).append(" existing indexes : ").append(jobSchemaExistingIndexes).toString());
	    }
	    /*
	     * We want to only create the indexes for the base table, which don't exist in the jobschema
	     * and only delete the indexes that don't exist in the base table.
	     * Now, in order to do that , we 
	     * 		a) get all the base index 
	     * 		b) first filter out those non-existing indexes. (to make the order to follow what exists in the BASE schema)
	     * 		c) go through the remaining existing indexes left in the jobschema list
	     */

		Map indexes = new HashMap();
    	ArrayList indexToBeRemovedFromDropList = new ArrayList();
	    // Indexes are matched between schemas by name only. An index with the same name but
	    // different columns counts as existing and is left untouched.
	    Map baseIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, baseSchema, tableName, null);
	    for (Iterator itr = baseIndexes.keySet().iterator(); itr.hasNext();) {
			String indexName = (String)itr.next();
			if (!jobSchemaExistingIndexes.containsKey(indexName)) {
				// a base index that is not in jobSchema: add to be created
				indexes.put(indexName, baseIndexes.get(indexName));				
			} else {
				// exists in both schema: we don't need to touch it.
				// So this index will be dropped from including in the final drop list.
				indexToBeRemovedFromDropList.add(indexName);
			}
	    }			
	    if (WcContentTraceLogger.isLoggableTrace()) {
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("base schema: ").append(baseSchema).append(" indexes : ").append(baseIndexes).toString());
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("existing indexes in WRITE schema to be kept : ").append(indexToBeRemovedFromDropList).toString());
	    }	
	    // remove from the drop list (jobSchemaExistingIndexes)
	    for (Iterator removeIterator = indexToBeRemovedFromDropList.iterator(); removeIterator.hasNext();) {
	    	// Indexes present in both schemas come out of the job schema map. Only job schema
	    	// indexes missing from the base remain as candidates to drop.
	    	jobSchemaExistingIndexes.remove(removeIterator.next());
	    }
    	
        //Add the index definition statements to the return List.
        Map replace = new HashMap();

        replace.put(ContentManagementSQLResource
                                                .get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                                                tableName);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
                jobSchema);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
                baseSchema);
        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
                jobSchema);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
        		viewSchema);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
                ContentManagementConfiguration.getDatabaseUser());

        List result = new ArrayList();
        

        // Create statements are added before any drop statements. Order within each group follows
        // HashMap iteration, so it is not stable.
        if (!indexes.isEmpty()) //If there are indexes then format and add.
        {
            for (Iterator itr = indexes.keySet().iterator(); itr.hasNext();)
            {
            	
                String indexName = (String)itr.next();
                Object[] index = 
                    (Object[])indexes.get(indexName);
                unique = (Boolean) index[0]; 
                StringBuffer column_defs = new StringBuffer();
                // Each index entry is laid out as: element 0 is the unique flag, and every later
                // element is a column triple of {name, ascending flag, include flag}. Capacity
                // index.length - 1 with load factor 1 fits one slot per column without a rehash.
                Set columns_compare_with_pk = new HashSet(index.length - 1, 1);

                for (int i = 1;i < index.length;i++) //Pickup all the columns.
                {
                	bIncludeCol = (Boolean)((Object[])index[i])[2];
                	// Include columns are left out of the column list and out of the primary key
                	// comparison.
                	if (!bIncludeCol) {
	                    // The comma test uses the raw position i and ignores skipped include
	                    // columns. If an include column comes first, the list begins with ", ".
	                    if (i > 1)
	                    {
	                        column_defs.append(", "); //Append the comma as appropriate.
	                    }
	                    String columnName = 
	                        (String)((Object[])index[i])[0];
	                    // The shared replace map is changed in place for each column and each
	                    // index. formatString must run right after each put, before the next key
	                    // overwrites the value.
	                    replace.put(ContentManagementSQLResource
	                            .get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), 
	                            columnName);
	
	                    Boolean ascending = 
	                        (Boolean)((Object[])index[i])[1];
	
	                    String column_stmt = null;
	
	                    if (ascending)
	                    {
	                        column_stmt = 
	                            ContentManagementSQLResource
	                            	.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
	                    }
	                    else
	                    {
	                        column_stmt = 
	                            ContentManagementSQLResource
	                            	.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
	                    }
	
	                    String column_def = formatString(column_stmt,replace); //Replace the keys in the
				                                                         //definition to form the 
				                                                         //final definition.
	
	                    column_defs.append(column_def);
	                    /* add the formatted index (sorted) definition to a Set in order to compare with the primary key
	                     * if the index definition is same as the primary key definition, we skip the index creation.
	                     */
	                    columns_compare_with_pk.add(column_def);
                	}
                }
                boolean createIndex = false;

                /*
                 * Now we compare the primary key and the columns forming in the index.
                 */

                if (setPrimaryKeyColumns == null) {
                	createIndex = true;
                } else if (!columns_compare_with_pk.equals(setPrimaryKeyColumns)) {
                	createIndex = true;
                }

                
                
                if (createIndex) {
                    replace.put(ContentManagementSQLResource
                                .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), 
                                indexName);         
                    replace.put(ContentManagementSQLResource
                            .get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), 
                            column_defs.toString());
                    String create_index_stmt = null;
                    if (unique) {
                        create_index_stmt = ContentManagementSQLResource
                        	.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
                    } else {
                        create_index_stmt = ContentManagementSQLResource
                        	.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
                    }
                	result.add(formatString(create_index_stmt,replace));                	               	
                
                } else {
	        	    if (WcContentTraceLogger.isLoggableTrace()) {
	        	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  
	        	    			new StringBuffer("skpped creating index from BASE schema: ").append(indexName).append(" key columns : ")
	        	    			.append(columns_compare_with_pk.toString()).append(" matches primary key columns : ")
	        	    			.append(setPrimaryKeyColumns).toString());
	        	    }                	
 
                }

            }

        }
        else
        {
    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  
    	    			new StringBuffer("no indexes for the table : ").append(baseSchema).append(".").append(tableName).
    	    			append(" to be added.").toString());
    	    }
        }
        /*
         * Now, handle the deletion of jobSchema existing indexes
         */
        if (!jobSchemaExistingIndexes.isEmpty()) {
    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema still has indexes : ").append(jobSchemaExistingIndexes).toString());
    	    } 
    	    
    	    // The job schema's own primary key is read so that an index backing that key is never
    	    // dropped.
    	    String[] oldPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, tableName);
    	    HashSet setOldPrimaryKeyColumns = null;
    	    if (oldPrimaryKeyColumns != null && oldPrimaryKeyColumns.length > 0) {
    	    	setOldPrimaryKeyColumns = new HashSet(oldPrimaryKeyColumns.length, 1);
    	    	for (int i = 0; i < oldPrimaryKeyColumns.length; ++i) {
    		    	StringBuffer keyColumn = new StringBuffer(oldPrimaryKeyColumns[i]);
    		    	setOldPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
    	    	}
    	    }
    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema primary key columns : ").append(setOldPrimaryKeyColumns).toString());
    	    }  	    
    	    
    	    boolean bWorkspaceSchemaTaskGroupIndexFound = false;
    	    for (Iterator itr = jobSchemaExistingIndexes.keySet().iterator(); itr.hasNext(); ) {
    	    	String deleteIndexName = (String)itr.next();
        		Object[] index = 
                    (Object[])jobSchemaExistingIndexes.get(deleteIndexName);     

        		HashSet columns_compare_with_pk = new HashSet(index.length - 1, 1);
                for (int i = 1; i < index.length; i++) {
                	bIncludeCol = (Boolean)((Object[])index[i])[2];

                	if (!bIncludeCol) {
                		String columnName = (String)((Object[])index[i])[0];
                		replace.put(ContentManagementSQLResource
                                    .get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), 
                                    columnName);
                        String column_stmt = null;

                        Boolean ascending = (Boolean)((Object[])index[i])[1];
                        if (ascending) {
                            column_stmt = 
                                ContentManagementSQLResource
                                	.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
                        } else {
                            column_stmt = 
                                ContentManagementSQLResource
                                	.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
                        }
                        String column_def = formatString(column_stmt,replace); //Replace the keys in the
	                                                                         //definition to form the 
	                                                                         //final definition.
                	columns_compare_with_pk.add(column_def);
                	}
                }
        	    if (WcContentTraceLogger.isLoggableTrace()) {
        	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  
        	    			new StringBuffer("existing index in WRITE schema: ").append(deleteIndexName).append(" with columns: ")
	        	    		.append(columns_compare_with_pk).toString());
        	    }        		
	            boolean isForOldPKs = true;
	            // This checks the array for null but compares against the set. An empty key array
	            // leaves the set null, so the equality fails and the index is not treated as the
	            // old primary key.
	            if (oldPrimaryKeyColumns != null) {
	            	if (!columns_compare_with_pk.equals(setOldPrimaryKeyColumns))
	            		isForOldPKs = false;
	            } else {
	            	isForOldPKs = false;
	            }

	            boolean isForPKs = true;
	            // When an index matches the old primary key, isForPKs stays true and no drop
	            // statement is made for it.
	            if (!isForOldPKs) {
		            if (setPrimaryKeyColumns != null) {
		            	if (!columns_compare_with_pk.equals(setPrimaryKeyColumns))
		            		isForPKs = false;
		            } else {
		            	isForPKs = false;
		            }
	            } else {
    	    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete old primary key: ")
    	    	    			.append(deleteIndexName).toString());
    	    	    }            	
	            }
	            /*
	             * the workspace task group index of the table is never dropped.
	             */	        	            
                if (deleteIndexName.equalsIgnoreCase(this.getWorkspaceSchemaTaskGroupIndexName(tableName))) {
        	        if (WcContentTraceLogger.isLoggableTrace()) {
        	        	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete of the workspace index: ").
        	        			append(deleteIndexName).toString());
        	        }            	        	
                	bWorkspaceSchemaTaskGroupIndexFound = true;           	
        		} else {
        			if (!isForPKs) {
        				replace.put(ContentManagementSQLResource
	                                .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), 
	                                deleteIndexName);                    	         	
        	            String delete_index_stmt = null;
        	            delete_index_stmt =  
        	                ContentManagementSQLResource
        	                    .get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
        	        	result.add(formatString(delete_index_stmt,replace));     	
        			} else {
        	    	    if (WcContentTraceLogger.isLoggableTrace()) {
        	    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete the current primary key: ")
        	    	    			.append(deleteIndexName).toString());
        	    	    }        			
        			}
        		}
                
    	    }
    	    /*
    	     * now workspace task group index?
    	     */
            if (!bWorkspaceSchemaTaskGroupIndexFound && isContentManaged(tableName)) {
            	//create it against the job schema
        	    if (WcContentTraceLogger.isLoggableTrace()) {
        	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("Create the index on CONTENT_TASKGROUP for table: ")
        	    			.append(tableName).toString());
        	    }  

                String wsIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), 
                									wsIndexName);
                // This overwrites the COLUMNNAME left from the last column loop, so the template
                // refers to CONTENT_TASKGRP.
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), 
						"CONTENT_TASKGRP");
	            String column_stmt = 
						ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			
	            String column_def = formatString(column_stmt,replace);	            
	            // The index has one column, so the columns placeholder takes a single formatted
	            // definition with no comma.
	            replace.put(ContentManagementSQLResource
	                		.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), 
	                		column_def.toString());                        	               	    	
	            String indexStmt = 
    				ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
	            result.add(formatString(indexStmt, replace));
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }

        return result;

    }
    
    /*
     * private method to get the primary keys of a table when they differ
     * between the base schema and the job schema.
     * @param connection The JDBC connection.
     * @param baseSchema The Schema holding the base definitions.
     * @param jobSchema The Schema holding the new definitions.
     * @param table The table name to get the information for.
     * @return Returns String[] if there are differences (empty when the base table has no primary key) else null is returned.
     * @exception SQLException of errors.
     */
    private String[] getUpdatedPrimaryKeysForTable(Connection connection, String baseSchema, String jobSchema, String table) throws SQLException {
        final String METHODNAME = "getUpdatedPrimaryKeysForTable(Connection, String, String, String)(Connection connection, String baseSchema, String jobSchema, String table)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<< connection >>", baseSchema, jobSchema, table};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
        String[] arrPrimaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, table);
        // The key columns go into sets so that the comparison ignores column order.
        Set primaryKeyColumns = (arrPrimaryKeyColumns!=null)?new HashSet(Arrays.asList(arrPrimaryKeyColumns)):null;
        String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, table);
        Set jobPrimaryKeyColumns = (arrJobPrimaryKeyColumns != null)?new HashSet(Arrays.asList(arrJobPrimaryKeyColumns)):null;
        
        String[] result = null;                
        // When the base table has no primary key but the job table has one, an empty array is
        // returned. An empty result means the key should be removed, while null means there is no
        // difference.
        if (arrPrimaryKeyColumns == null) {
        	if (jobPrimaryKeyColumns!=null) {
        		result = new String[0];
        	}
        } else if (!primaryKeyColumns.equals(jobPrimaryKeyColumns)) {
        	// The base key columns are returned in their original order, not the set order.
        	result = arrPrimaryKeyColumns;
        } 
		if (WcContentTraceLogger.isLoggableEntryExit()) {
	        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result==null?result:Arrays.asList(result));
		}
        return result;
    }
    
    /**
     * Get the updated primary keys for a version table, comparing the version table
     * primary keys of the base schema with the primary keys of the job schema table.
     * @param connection The JDBC connection.
     * @param baseSchema The Schema holding the base definitions.
     * @param jobSchema The Schema holding the new definitions.
     * @param table The table name to get the information for.
     * @return Returns String[] if there are differences (empty when the base table has no primary key) else null is returned.
     * @exception SQLException of errors.
     */
    private String[] getUpdatedPrimaryKeysForVersionTable(Connection connection, String baseSchema, String jobSchema, String table) throws SQLException {
        final String METHODNAME = "getUpdatedPrimaryKeysForVersionTable(Connection connection, String baseSchema, String jobSchema, String table)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<< connection >>", baseSchema, jobSchema, table};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
        // The base side reads the version table's primary key, while the job side reads the plain
        // table's key. A version-specific key is compared against the job table's current key.
        String[] arrPrimaryKeyColumns = getPrimaryKeysForVersionTable(connection, baseSchema, table);
        Set primaryKeyColumns = (arrPrimaryKeyColumns!=null) ? new HashSet(Arrays.asList(arrPrimaryKeyColumns)):null;
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME
					                              , baseSchema +" schema primaryKeyColumns: "+primaryKeyColumns);
		}		
        String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, table);
        Set jobKeyColumns = (arrJobPrimaryKeyColumns!= null) ? new HashSet(Arrays.asList(arrJobPrimaryKeyColumns)):null;        
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, jobSchema+" scheam jobKeyColumns: "+jobKeyColumns);

		}
        String[] result = null;                
        // The null handling here matches getUpdatedPrimaryKeysForTable. An empty array means the
        // job key exists but the base has none, and null means the keys are equal or both are
        // absent.
        if (arrPrimaryKeyColumns == null) {
        	// hmm, primary key for base schema does not exist, but there is one for job schema
        	if (jobKeyColumns!=null) {
        		result = new String[0];
        	}
        } else if (!primaryKeyColumns.equals(jobKeyColumns)) { // compare the primary key
        	result = arrPrimaryKeyColumns; // return the base primary keys, use it to later compared
        } 
		if (WcContentTraceLogger.isLoggableEntryExit()) {
	        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result==null?result:Arrays.asList(result));
		}
        return result;
    }        


}
