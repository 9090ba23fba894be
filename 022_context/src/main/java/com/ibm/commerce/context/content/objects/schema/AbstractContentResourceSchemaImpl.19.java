package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for content resource schemas that finds rows in the write schema whose unique index values
 * clash with a different primary key in the read schema. It builds one query per unique index and
 * returns the clashing key pairs.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();
	    
	 
	 /**
     * Core method for Unique Index Violation detection
     * 
     * @param connection
     * @param contentData
     * @param tableName
     * @param replace
     * @param action
     * @param moreConflicts
     * @return
     * @throws SQLException
     */
    protected Map fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, Map replace, int action, Object[] moreConflicts) throws SQLException
    {
    	 String METHODNAME = "fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, Map replace" + "int action, Object[] moreConflicts) ";
    	 
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
        	// Entry tracing reads the first task group, so at least one task group must be present
        	// when tracing is on.
        	Object[] object = {"<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, replace, action, moreConflicts};
        	WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        boolean moreConflictsFound = false;
    		 String baseSchema = contentData.getWorkspaceData().getBaseSchema();
    		 String writeSchema = contentData.getWorkspaceData().getWriteSchema();
    		 String workspaceId = contentData.getWorkspace();

        List uiColumnList = ContentSchemaUtility.getUniqueIndexKeys(connection, baseSchema, tableName, false);
        if (uiColumnList == null || uiColumnList.isEmpty()){
        	// for this table, there is no unique index     	  	
         	 if (WcContentTraceLogger.isLoggableEntryExit())
         	 {
         	 	WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
         	 } 
        	 // A null return means there is nothing to check. An empty map, returned at the end,
        	 // means the check ran and found no conflicts.
        	 return null;
        }   
        String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);
        int sizeOfPKColumns = pkColumns.length;
        if (pkColumns == null || sizeOfPKColumns == 0){
        	if (WcContentTraceLogger.isLoggableEntryExit())
        	{
        		WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        	} 
        	return null; // no primary key
        }         

        String[] uiStatements = new String[uiColumnList.size()];

        // The caller's map is filled in place. The keys added here stay in it after the call
        // returns.
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);

        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
        
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());
        
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
        
        StringBuffer sbTaskGroups = new StringBuffer();
        
        for (int tg = 0; tg < contentData.getTaskGroups().length; tg++){
        	if (tg > 0){
        		sbTaskGroups.append(",");
        	}
        	sbTaskGroups.append("'").append(contentData.getTaskGroups()[tg].getIdentifier()).append("'");
        }
        replace.put("%TASK_GROUP_IDENTIFIERS%", sbTaskGroups.toString());
        
		StringBuffer sbBasePK = new StringBuffer();
		StringBuffer sbWritePK = new StringBuffer();
		StringBuffer sbPKCompare = new StringBuffer();
		
		// Two rows count as different records if any primary key column differs. For a key (A,B)
		// this gives "DEST.A,DEST.B", "SRC.A,SRC.B" and "DEST.A <> SRC.A OR DEST.B <> SRC.B".
		for (int i = 0; i < sizeOfPKColumns; i++){
			if (i > 0){
				sbBasePK.append(",");	
				sbWritePK.append(",");
				sbPKCompare.append(" OR ");
			}
		 	sbBasePK.append("DEST.").append(pkColumns[i]);
		 	sbWritePK.append("SRC.").append(pkColumns[i]);
		 	sbPKCompare.append("DEST.").append(pkColumns[i]).append(" <> ");
		 	sbPKCompare.append("SRC.").append(pkColumns[i]);			 	
		}
		replace.put("%BASE_PRIMARY_KEYS%", sbBasePK.toString());
		replace.put("%WRITE_PRIMARY_KEYS%", sbWritePK.toString());
		replace.put("%PRIMARY_KEY_COMPARE_NOT_EQ%", sbPKCompare.toString());        
		        
        // actions 11, 21 and 31 only check new records against base; all other actions check new and modified records.
        if (action != 11 && action != 21 && action != 31){
        	replace.put("%CONTENT_STATUS%", "'N', 'U'");
        }
        else {
        	replace.put("%CONTENT_STATUS%", "'N'");
        }    
                
        String[] displayUIColumnNames = new String[uiColumnList.size()];

        for (int j = 0; j < uiColumnList.size(); j++) {

            StringBuffer sbWriteUI = new StringBuffer();           
            StringBuffer sbBaseUI = new StringBuffer();   
            StringBuffer sbUICompare = new StringBuffer();
        
            String[] uiColumns = (String[])uiColumnList.get(j);
          
            // Each column matches if the values are equal or both are NULL, because SQL "=" is
            // never true for NULL. For an index (X,Y) the clause is ((DEST.X = SRC.X) OR (DEST.X
            // IS NULL AND SRC.X IS NULL)) AND the same for Y.
            for (int k = 0; k < uiColumns.length; k++) {
            	if (k > 0){
            	 	sbBaseUI.append(",");	
            	 	sbWriteUI.append(",");	
                    sbUICompare.append(" AND ");	
            	}
            	sbBaseUI.append("DEST.").append(uiColumns[k]);
            	sbWriteUI.append("SRC.").append(uiColumns[k]);            	
            	sbUICompare.append("(");
            	sbUICompare.append("(").append("DEST.").append(uiColumns[k]).append(" = ");
            	sbUICompare.append("SRC.").append(uiColumns[k]).append(")").append(" OR ");
            	sbUICompare.append("(").append("DEST.").append(uiColumns[k]).append(" IS NULL ");
            	sbUICompare.append(" AND ").append("SRC.").append(uiColumns[k]).append(" IS NULL ");
            	sbUICompare.append(")").append(")");
            }  
            
            // Column list without the alias, for example "X,Y", used in the logged message for
            // index j.
            displayUIColumnNames[j] = sbBaseUI.toString().replace("DEST.", "");
            
            // These two keys are overwritten on each pass. After the loop they hold the last
            // index's clauses, which the follow-up query below reuses.
            replace.put("%BASE_UNIQUE_INDEX%", sbBaseUI.toString());

            replace.put("%UNIQUE_INDEX_COMPARE%", sbUICompare.toString());
            
            // Result column layout: base primary keys in 1..n, write primary keys in n+1..2n, then
            // the unique index columns, then CONTENT_STATUS last.
            uiStatements[j] = formatString("SELECT %BASE_PRIMARY_KEYS%, %WRITE_PRIMARY_KEYS%, %BASE_UNIQUE_INDEX%, SRC.CONTENT_STATUS FROM %READ%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC " + 
            "WHERE  ( %UNIQUE_INDEX_COMPARE% ) AND ( %PRIMARY_KEY_COMPARE_NOT_EQ% ) AND  ( SRC.CONTENT_STATUS IN (%CONTENT_STATUS%) ) AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) ", replace);
        }

        // compareMap maps a joined write key to the first joined base key seen for it. returnMap
        // maps base key arrays to write key arrays. Array keys compare by identity, so every put
        // adds a new entry.
        Map compareMap = new HashMap();
        Map returnMap = new HashMap();
        
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        
        StringBuffer message = null;

        for (int i = 0; i < uiStatements.length; i++) {
        	 try
        	  {
        		if (WcContentTraceLogger.isLoggableTrace()){
                     WcContentTraceLogger.trace(this, METHODNAME, "SQL to execute = " + uiStatements[i]);
                }
        	    
                // stmt and resultSet are reused for each index and closed in the finally block
                // before the next statement is prepared.
                stmt = connection.prepareStatement(uiStatements[i]);

               	resultSet = stmt.executeQuery();
                
                // loop through all of the returned records
 				while (resultSet.next()){
 					if (WcContentTraceLogger.isLoggableTrace()){
 	                     WcContentTraceLogger.trace(this, METHODNAME, "SQL returned records to process");
 	                }
 					
 					StringBuffer basePKValue = new StringBuffer();
 					StringBuffer writePKValue = new StringBuffer();
 					String[] basePK = new String[sizeOfPKColumns];
 					String[] writePK = new String[sizeOfPKColumns];
 					
 					// JDBC columns are 1-based. With n = 2, the base key is read from columns 1
 					// and 2 and the write key from columns 3 and 4.
 					for (int j = 0; j < sizeOfPKColumns; j++){
 						basePK[j] = resultSet.getString(j + 1);
 						writePK[j] = resultSet.getString(j + 1 + sizeOfPKColumns);
 						if (j > 0){
 							basePKValue.append(",");
 							writePKValue.append(",");
 						}						
 						basePKValue.append(basePK[j]);
 						writePKValue.append(writePK[j]);					
 					}
           
                    // get the list of unique index values
                    StringBuffer uiValues = new StringBuffer();
                    
                    int contentStatusColumnOffset = resultSet.findColumn("CONTENT_STATUS");
                    if (contentStatusColumnOffset > 0){
                    	// unique index values start on column ((sizeOfPKColumns * 2) + 1). 
                    	for (int uiCounter = sizeOfPKColumns * 2; (uiCounter + 1) < contentStatusColumnOffset; uiCounter++){
                    		if (uiCounter > sizeOfPKColumns * 2){
	                    		uiValues.append(",");
	                    	}
	                    	uiValues.append(resultSet.getString(uiCounter + 1));                    
	                    }
                    }
                    
 					// Only the first base row found for a write key goes into the result. Later
 					// rows for the same write key are traced but neither returned nor recorded.
 					if (compareMap.containsKey(writePKValue.toString())){
 						// this can only mean that we have multiple base rows that will eventually resolve to the same write row
 						String baseValueInCompareMap = (String) compareMap.get(writePKValue.toString());
 						// we will trust that this means that we can ignore this row because we only need to report one error 					
 						if (baseValueInCompareMap.matches(basePKValue.toString())){
 							if (WcContentTraceLogger.isLoggableTrace()){
 	 		                     WcContentTraceLogger.trace(this, METHODNAME, "base key / write key pair already found for conflict");
 	 		                }
 						}
 						else {
 							if (WcContentTraceLogger.isLoggableTrace()){
 	 		                     WcContentTraceLogger.trace(this, METHODNAME, "Error - cannot resolve the write Key to multiple base Keys");
 	 		                }
 						}
 					}
 					else {
 						compareMap.put(writePKValue.toString(), basePKValue.toString());
 						returnMap.put(basePK, writePK);
 					}
 					
 					//============================================================================ 
 					// add the write schema primary key to the Notification replace map.         
 					replace.put("%SRC_KEY_VALUES%", writePKValue.toString());

 					// Special WHERE CLAUSE conditions to be used in the following
 					// situation:
 					// 
 					// Read -> (t,u,v) Write -> (r,s,t) Base -> (l,m,n)
 					// 
 					// (r,s,t) conflicts with (l,m,n) on the same index.
 					// (r,s,t) and (t,u,v) represents the same primary
 					// key.
 					// 
 					// query base table for (l,m,n) and write for (r,s,t)
 					String destPrimaryKeyComparison = formSQLKeyComparisonString(pkColumns, "DEST.", writePK, null, false, true);
 					String srcPrimaryKeyComparison = formSQLKeyComparisonString(pkColumns, "SRC.", writePK, null, false, true);
 					
 					replace.put("%DEST_PRIMARY_KEY_SRC_COMPARE%", destPrimaryKeyComparison);
 					replace.put("%SRC_PRIMARY_KEY_SRC_COMPARE%", srcPrimaryKeyComparison);	
 					
 	                if (WcContentTraceLogger.isLoggableTrace()){
 	                	 message = new StringBuffer();
 	                	 message.append("Table Name ").append(tableName).append(" has conflict: Base Key = ").append(sbBasePK).append(" = ");
 	                	 message.append(basePKValue).append(" Write Schema Value = ").append(writePKValue);
                         WcContentTraceLogger.trace(this, METHODNAME, message.toString());
                    }   
					//============================================================================ 

 					// log the detected unique index violation
 					ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_DETECTED, CLASSNAME, METHODNAME, new Object[]{tableName,
 					sbTaskGroups.toString(), workspaceId, displayUIColumnNames[i], uiValues, sbBasePK.toString().replace("DEST.", ""), baseSchema, basePKValue, writeSchema, writePKValue});
 					        
 					// The follow-up query runs at most once per call. Once one row has set
 					// moreConflicts[0] to true, later conflicts skip it. It never runs when
 					// moreConflicts is null or empty.
 					if (moreConflicts != null && moreConflicts.length > 0 && !moreConflictsFound){
 		                 String sqlToFindUIDifferentInBase = formatString("SELECT %BASE_PRIMARY_KEYS% FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC " +
 		                 		"WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% )  ", replace); 
 		                 
 		                 PreparedStatement stmtToFindUIDifferentInBase = null;
 		                 ResultSet resultSetBase = null;
 		                 try{
 		                	 stmtToFindUIDifferentInBase = connection.prepareStatement(sqlToFindUIDifferentInBase);
 		                	 if (WcContentTraceLogger.isLoggableTrace()){
 		 	 	            	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to check if target conflicting record in base only : " + sqlToFindUIDifferentInBase);
 		 	                 }
 		                	 resultSetBase = stmtToFindUIDifferentInBase.executeQuery();
 		                	 // A single returned row is enough to set the flag. The rows
 		                	 // themselves are not read.
 		                	 if (resultSetBase.next()){
 				           		moreConflicts[0] = true;
 				           		moreConflictsFound = true;
 				           		if (WcContentTraceLogger.isLoggableTrace()){
 		 	 	            		WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results for key = " + replace.get("%SRC_KEY_VALUES%").toString());
 		 	                 }
 				           	}  
 		                 }
 		                 finally{
 		                 	// Close failures are only traced, so they cannot replace an exception
 		                 	// already thrown from the try block.
 		                 	if (resultSetBase != null){
 		 						try{
 		 							resultSetBase.close();
 		 						}
 		 						catch (SQLException e){
 		 							if (WcContentTraceLogger.isLoggableTrace()){
 		 	 	                		WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
 		 	                		}
 		 						}
 		 					}
 		 					if (stmtToFindUIDifferentInBase != null){
 		 						try{
 		 						    stmtToFindUIDifferentInBase.close();
 		 						}
 		 						catch (SQLException e){
 		 							if (WcContentTraceLogger.isLoggableTrace()){
 		 	 	                		WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
 		 	                		}
 		 						}
 		 					}
 		                 }
 				    }			           	 
 				}           	      
        	  }
        	  finally
        	  {
					// Close failures are only traced, so an exception from the query still reaches
					// the caller and the loop otherwise continues with the next index.
					if (resultSet != null){
						try{
							resultSet.close();
						}
						catch (SQLException e){
							if (WcContentTraceLogger.isLoggableTrace()){
	 	                		WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
	                		}
						}
					}
					if (stmt != null){
						try{
						    stmt.close();
						}
						catch (SQLException e){
							if (WcContentTraceLogger.isLoggableTrace()){
	 	                		WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
	                		}
						}
					}
        	  } 

        }
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
        	WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnMap);
        }
        return returnMap;
    }

	/* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#fetchUniqueIndexViolations(java.sql.Connection, com.ibm.commerce.context.content.events.ContentData, java.lang.String, int)
     */
    @Override
    public Map fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, int action) throws SQLException
    {
    	String METHODNAME = "fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, int action) ";
    	
    	if (WcContentTraceLogger.isLoggableEntryExit())
        {
        	Object[] object = {"<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, action};
        	WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
        	WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
        // Passes a fresh replace map and no moreConflicts array, so the follow-up base query is
        // never run on this path. The exit trace is written before the delegated call runs.
        return this.fetchUniqueIndexViolations(connection, contentData, tableName, new HashMap(), action, null);
    }
    
    /**
     * Get the Unique Index Violation action for this resource
     * @param tableName
     * @return the unique index violation action value, or 0 when the table has no resource manager
     */
    @Override
    public int getCheckUniqueIndexViolationAction(String tableName)
    {
    	String METHODNAME = "getCheckUniqueIndexViolationAction(String tableName)";
    	if (WcContentTraceLogger.isLoggableEntryExit())
    	{
    		Object[] object = {tableName};
    		WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
    	}
    	
    	int returnValue = 0;
    	// Resource managers are looked up by the upper-cased table name. A table without a manager
    	// yields 0.
    	ResourceManager rm = ResourceContainerManager.singleton().getResourceManager(tableName.toUpperCase());
    	
    	if (rm != null) {
    		returnValue = rm.getMetaData().getCheckUniqueIndexViolationActionValue();     		
    	}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(returnValue));
		}
		
		return returnValue;	    
    }         
}
