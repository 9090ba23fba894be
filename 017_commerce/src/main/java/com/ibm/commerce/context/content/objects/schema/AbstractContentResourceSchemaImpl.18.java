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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * Key columns whose SQL type is in this list are left unquoted when key values are built.
	 */
	private static List<Integer> lNUMERIC_SQL_DATATYPES = Arrays.asList(AbstractContentResourceSchemaImpl.sNUMERIC_SQL_DATATYPES);

	protected Map fetchUniqueIndexViolations(Connection connection, ContentData contentData, 
				String tableName, Map replace, int action, Object[] moreConflicts) throws SQLException {
		String METHODNAME = "fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, Map replaceint action, Object[] moreConflicts) ";		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { "<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, replace, action, moreConflicts };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		boolean moreConflictsFound = false; // set once a conflicting record in the base schema only has been found
		String baseSchema = contentData.getWorkspaceData().getBaseSchema();
		String writeSchema = contentData.getWorkspaceData().getWriteSchema();
		String workspaceId = contentData.getWorkspace();
		List uiColumnList = ContentSchemaUtility.getUniqueIndexKeys(connection, baseSchema, tableName, false);
		// When the table has no unique index, null is returned rather than an empty map, so
		// callers must handle null.
		if ((uiColumnList == null) || uiColumnList.isEmpty()) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return null;
		}
		
		// get the primary key for the table
		String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

		int sizeOfPKColumns = pkColumns.length;
		if ( pkColumns == null || sizeOfPKColumns == 0 ) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return null; //We cannot find the PK for the table, but we need to find the PK for the UI checking
		}
		
		String[] uiStatements = new String[uiColumnList.size()];
		
		// The caller's replace map is changed in place, and the values added here stay in it after
		// the call returns.
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);		
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());	
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		
		StringBuffer sbTaskGroups = new StringBuffer();		
		for (int tg = 0; tg < contentData.getTaskGroups().length; tg++ ) { 
			if ((tg > 0) ) {
				sbTaskGroups.append(",");
			}
			// Task group identifiers are quoted for the IN list, so two groups give 'A','B'.
			sbTaskGroups.append("'").append(contentData.getTaskGroups()[tg].getIdentifier()).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		replace.put("%TASK_GROUP_IDENTIFIERS%", sbTaskGroups.toString());	
		
		StringBuffer sbBasePK = new StringBuffer();
		StringBuffer sbWritePK = new StringBuffer();
		StringBuffer sbPKCompare = new StringBuffer();
		for (int i = 0; i < sizeOfPKColumns; i++) {
			if ((i > 0) ) {
				sbBasePK.append(",");
				sbWritePK.append(",");
				sbPKCompare.append(" OR ");
			}
			sbBasePK.append("DEST.").append(pkColumns[i]);
			sbWritePK.append("SRC.").append(pkColumns[i]);
			// The key comparisons are joined with OR, so a pair matches when at least one key
			// column differs. This keeps a row from being reported as conflicting with itself.
			sbPKCompare.append("DEST." ).append(pkColumns[i]).append(" <> ");
			sbPKCompare.append("SRC.").append(pkColumns[i]);
		}
		replace.put("%BASE_PRIMARY_KEYS%", sbBasePK.toString());
		replace.put("%WRITE_PRIMARY_KEYS%", sbWritePK.toString());
		replace.put("%PRIMARY_KEY_COMPARE_NOT_EQ%", sbPKCompare.toString());
		
		// For actions 11, 21 and 31, only new ('N') write records are checked. All other actions
		// also check 'U' records.
		if ( action != 11 && action != 21 && action != 31 ) {
			replace.put("%CONTENT_STATUS%", "'N', 'U'");
		} else {
			replace.put("%CONTENT_STATUS%", "'N'");
		}
		String[] displayUIColumnNames = new String[uiColumnList.size()];
		for (int j = 0; j < uiColumnList.size(); j++ ) {
			StringBuffer sbWriteUI = new StringBuffer();
			StringBuffer sbBaseUI = new StringBuffer();
			StringBuffer sbUICompare = new StringBuffer();
			String[] uiColumns = (String[]) uiColumnList.get(j);
			for (int k = 0; k < uiColumns.length; k++) {
				if ((k > 0) ) {
					sbBaseUI.append(",");
					sbWriteUI.append(",");
					sbUICompare.append(" AND ");
				}
				sbBaseUI.append("DEST.").append(uiColumns[k]);
				sbWriteUI.append("SRC.").append(uiColumns[k]);
				// for comparison between 2 columns, need to handle NULLs appropriately, compare explicitly and check for both columns being NULL
				sbUICompare.append("("); /* overall enclosure */
				sbUICompare.append("("); /* condition 1 enclosure */
				sbUICompare.append("DEST." ).append(uiColumns[k]).append(" = ");
				sbUICompare.append("SRC.").append(uiColumns[k]);
				sbUICompare.append(")"); /* end condition 1 enclosure */
				sbUICompare.append(" OR ");
				sbUICompare.append("("); /* condition 2 enclosure */
				sbUICompare.append("DEST." ).append(uiColumns[k]).append(" IS NULL ");
				sbUICompare.append(" AND "); 
				sbUICompare.append("SRC.").append(uiColumns[k]).append(" IS NULL ");
				sbUICompare.append(")"); /* end condition 2 enclosure */
				sbUICompare.append(")"); /* end overall enclosure */
			}
			// Column names without the DEST. prefix, kept for the log message of this index.
			displayUIColumnNames[j] = sbBaseUI.toString().replace("DEST.", "");
			// The same replace map is reused for every index, so these placeholders are
			// overwritten on each pass. The statement must therefore be formatted inside this
			// loop.
			replace.put("%BASE_UNIQUE_INDEX%", sbBaseUI.toString() );
			replace.put("%UNIQUE_INDEX_COMPARE%", sbUICompare.toString() );
			uiStatements[j] = formatString("SELECT %BASE_PRIMARY_KEYS%, %WRITE_PRIMARY_KEYS%, %BASE_UNIQUE_INDEX%, SRC.CONTENT_STATUS FROM %READ%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  ( %UNIQUE_INDEX_COMPARE% ) AND ( %PRIMARY_KEY_COMPARE_NOT_EQ% ) AND  ( SRC.CONTENT_STATUS IN (%CONTENT_STATUS%) ) AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) ", replace);
		}
		
		
		// unique index checking should return a map of Record keys
		// two maps. The first is the return map (the base keys to write keys mapping)
		// the second is used during the run to ensure that a record which has already been 
		// updated isn't updated by another write record
		Map compareMap = new HashMap();
		// Empty when the table has unique indexes but no conflicts were found, which is different
		// from the null returned above.
		Map returnMap = new HashMap();	
		
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		// Each statement and its result set are closed in finally before the next index is
		// checked, even when the query throws.
		for (int i = 0; i < uiStatements.length; i++) {
			try {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this, METHODNAME, "SQL to execute = " + uiStatements[i]);
				}
				stmt = connection.prepareStatement(uiStatements[i]);
				resultSet = stmt.executeQuery();
				while (resultSet.next()) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this, METHODNAME, "SQL returned records to process");
					}
					//construction of Base primary key values processing
					StringBuffer basePKValue = new StringBuffer();
					//construction of Source primary key values processing
					StringBuffer writePKValue = new StringBuffer();	
					
					String [] basePK = new String[sizeOfPKColumns];
					String [] writePK = new String[sizeOfPKColumns];
					
					for (int j = 0; j < sizeOfPKColumns ; j++) {
						// get the values of primary keys for the table
						String tempBasePK = resultSet.getString(j + 1);
						// Write key values follow all base key values in the select list. With two
						// key columns, the base key is in columns 1 and 2 and the write key is in
						// columns 3 and 4.
						String tempWritePK = resultSet.getString(j + 1 + sizeOfPKColumns);
						
						// Non-numeric key values are wrapped in single quotes so they can be
						// placed straight into later SQL text. If the column type cannot be read,
						// the value is used unquoted.
						try {		// need to single quote non numeric primary keys
							int columnType = ContentSchemaUtility.getSQLDataTypeForColumn(connection, baseSchema, tableName, pkColumns[j]);
							if (!lNUMERIC_SQL_DATATYPES.contains(columnType)) {
								StringBuffer tempPKBuffer1 = new StringBuffer(); 
								StringBuffer tempPKBuffer2 = new StringBuffer(); 
								// single quote the PK value as passed in
								tempPKBuffer1.append("'").append(tempBasePK).append("'");
								basePK[j] = tempPKBuffer1.toString();
								tempPKBuffer2.append("'").append(tempWritePK).append("'");
								writePK[j] = tempPKBuffer2.toString();
							} else {
								basePK[j] = tempBasePK;
								writePK[j] = tempWritePK;
							}
						} catch ( SQLException sqlE ) {
							basePK[j] = tempBasePK;
							writePK[j] = tempWritePK;
						}	
						
						if ((j >  0) ) {
							basePKValue.append(",");
							writePKValue.append(",");
						}
						basePKValue.append(basePK[j]);
						writePKValue.append(writePK[j]);
					}
					
					//populate unique index violation value
					//construction of unique index values processing
					StringBuffer uiValues = new StringBuffer();					
					// The result columns are laid out as base keys 1..n, write keys n+1..2n, then
					// the unique index columns, then CONTENT_STATUS. The unique index values are
					// read from the columns between the keys and CONTENT_STATUS. For example, with
					// n=1 and a two-column index, uiCounter runs 2 and 3 and reads columns 3 and
					// 4, with CONTENT_STATUS at 5.
					int contentStatusColumnOffset = resultSet.findColumn("CONTENT_STATUS"); //$NON-NLS-1$ //needs to be uppercase

					if(contentStatusColumnOffset>0)
					{
						// the unique index values are the columns between the primary keys and CONTENT_STATUS
						for (int uiCounter = sizeOfPKColumns*2; (uiCounter+1 ) < contentStatusColumnOffset; uiCounter++) {
							if (uiCounter > sizeOfPKColumns*2) {
								uiValues.append(",");								
							}
							uiValues.append(resultSet.getString(uiCounter+1));
							
						}
					}
					
					// if this writePKValue is already in the map, it is not added again
					
					if ( compareMap.containsKey(writePKValue.toString() ) == true ) {
						String baseValueInCompareMap = (String) compareMap.get(writePKValue.toString());
						if ( baseValueInCompareMap.matches(basePKValue.toString()) ) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "base key / write key pair already found for conflict");
							}
						} else { // we have found the source key to resolve to multiple base Keys - THIS SHOULDN'T HAPPEN
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "Error - cannot resolve the write Key to multiple base Keys");
							}
						}
					} else { 
						compareMap.put(writePKValue.toString(), basePKValue.toString() );
					// The map key is the base key value array and the value is the matching write
					// key array, one entry per position in pkColumns.
					returnMap.put(basePK, writePK); //map the basePK string array to the writePK string array
					}
					
					// This value is only read back in the trace output below.
					replace.put("%SRC_KEY_VALUES%", writePKValue.toString());
					
					// Both comparisons use the write key values, so DEST and SRC are pinned to the
					// same key.
					String destPrimaryKeyComparison = formSQLKeyComparisonString(pkColumns, "DEST.", writePK, null, false, true);
					String srcPrimaryKeyComparison = formSQLKeyComparisonString(pkColumns, "SRC.", writePK, null, false, true);
	
					replace.put("%DEST_PRIMARY_KEY_SRC_COMPARE%", destPrimaryKeyComparison);
					replace.put("%SRC_PRIMARY_KEY_SRC_COMPARE%", srcPrimaryKeyComparison);
					
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer message = new StringBuffer();
						message.append("Table Name ").append(tableName).append(" has conflict: ");
						message.append("Base Key = ").append(sbBasePK ).append(" = ");
						message.append(basePKValue).append(" Write Schema Value = ").append(writePKValue);
						WcContentTraceLogger.trace(this, METHODNAME, message.toString());
					}
					
					// An info message is logged for every conflicting row, not only for the first.
					ECLoggingProvider.getUniqueInstance().out(
							WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_DETECTED, CLASSNAME, 
							METHODNAME, new Object[] {tableName, sbTaskGroups.toString(), workspaceId,
							displayUIColumnNames[i], uiValues,
							sbBasePK.toString().replace("DEST.", ""), baseSchema, basePKValue, writeSchema, writePKValue});
						
					// check if there are more targeted but not affected records in base schema
					// if yes, set the value of moreConflicts and add to logging
					if ( moreConflicts != null && moreConflicts.length > 0 && !moreConflictsFound ) { // moreConflictsFound check is only for performance issue if moreConflicts is already true
						
						// This finds a row that the write record's key targets in the base schema
						// but whose unique index values differ. Finding such a row means more
						// records are affected than the conflict rows alone.
						String sqlToFindUIDifferentInBase = 
							formatString("SELECT %BASE_PRIMARY_KEYS% FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% )  ", replace); //$NON-NLS-1$
							
						PreparedStatement stmtToFindUIDifferentInBase = null;
						ResultSet resultSetBase = null;
						try {
							stmtToFindUIDifferentInBase = connection.prepareStatement(sqlToFindUIDifferentInBase);
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to check if target conflicting record in base only : " + sqlToFindUIDifferentInBase);
							}
							resultSetBase = stmtToFindUIDifferentInBase.executeQuery();
							if ( resultSetBase.next() ) { // next indicates if there is record in ResultSet.
								// Only element 0 of the holder is written, and only ever set to
								// true.
								moreConflicts[0] = true;
								moreConflictsFound = true;
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results for key = " + replace.get("%SRC_KEY_VALUES%").toString());
								}
							}
						} finally {
							if ( resultSetBase != null ) {
								try {
									resultSetBase.close();
								} catch ( SQLException e ) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
									}
								}
							}
							if ( stmtToFindUIDifferentInBase != null ) {
								try {
									stmtToFindUIDifferentInBase.close();
								} catch ( SQLException e ) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
									}
								}
							}					
						}
					
					}
				}
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					}
					catch (SQLException e) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
						}
					}
				}			
				if (stmt != null) {
					try {
						stmt.close();
					}
					catch (SQLException e) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
						}
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnMap);
		}
		return returnMap;
	}
	
	@Override
	public Map fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, int action) throws SQLException {
		String METHODNAME = "fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, int action) ";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { "<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, action };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
		// A fresh replace map is passed with a null holder, so the base-only check is skipped.
		return fetchUniqueIndexViolations(connection, contentData, tableName, new HashMap(), action, null);
	}

	@Override
	public int getCheckUniqueIndexViolationAction(String tableName) {
		final String METHODNAME = "getCheckUniqueIndexViolationAction(String tableName)"; //$NON-NLS-1$ 
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}	
		
		// This stays 0 when no resource manager is registered for the upper-cased table name.
		int returnValue = 0;

		ResourceManager rm = ResourceContainerManager.singleton().getResourceManager(uc(tableName));
		if ( rm != null ) {
			returnValue = rm.getMetaData().getCheckUniqueIndexViolationActionValue();
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(returnValue));
		}

		return returnValue;
		
	}

}
