package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl.class.getName();
	/**
	 * The array is held as a list so that contains() can test the boxed column type.
	 */
	private static List<Integer> lNUMERIC_SQL_DATATYPES = Arrays.asList(AbstractContentResourceSchemaImpl.sNUMERIC_SQL_DATATYPES);
	/**
	 * processes schema foreign keys fixing up references due to key update operations, and removing references for deletions
	 * includes recursion for dependencies to tables with primary keys dependent on keys that have been deleted
	 * @param Connection conn
	 * @param ContentData contentData object instance representing workspace processing
	 * @param String tableName - table name of parent table being processed
	 * @param String[] pkColumns - key columns of table processed
	 * @param String[] oldPKValues - source/old values of the foreign key column
	 * @param String[] newPkValues - destination/new values of the foreign key column or null if deleting the record
	 * @param Map replacement strings
	 * @param int - action to process (1 = Update, 2 = Delete)
	 * @throws java.sql.SQLException
	 */
	private void handleForeignKeys(Connection conn, ContentData contentData, String tableName, String[] pkColumns, String[] oldPKValues, String[] newPKValues, Map replaceMap, int ACTION) throws SQLException {
		 
		final String METHODNAME = "handleForeignKeys(connection, contentData, tableName, pkColumns, oldPKValues, newPKValues, replaceMap, action)) ";
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			// This assumes the content data has at least one task group.
			Object parms[] = {"<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, pkColumns, oldPKValues, newPKValues, replaceMap, ACTION }; 
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
		}
		
		
		String baseSchema = contentData.getWorkspaceData().getBaseSchema();
		
		List<String> fkTableNames = null;
		List<String[]> fkColumnNames = null;
		// Check for resolved foreign keys that must be updated
		Object[] workspaceForeignKeys =  getResolvedForeignKeysForTable(conn,baseSchema, tableName,true);
		
		// Process foreign keys
		PreparedStatement fkStatement;
		String fkSQL;
		// The lookup is expected to return two parallel lists: child table names at index 0 and,
		// at the same position in index 1, the array of that child's foreign key columns that
		// reference this table.
		if(workspaceForeignKeys != null && workspaceForeignKeys.length == 2) {
			fkTableNames = (List<String>) workspaceForeignKeys[0];
			fkColumnNames =  (List<String[]>)workspaceForeignKeys[1];
			// Process foreign key tables and columns
			for(int i=0; i < fkTableNames.size(); i++) {
				
				// Each child table gets its own copy, so the placeholders set here do not leak
				// into other children or into the caller's map.
				HashMap updateMap = new HashMap(replaceMap);
				// Build the keys and table name strings for the foreign key tableName
				String childTableName =  fkTableNames.get(i);
				String[] childFKColumns = fkColumnNames.get(i);
				StringBuffer sbChildFKColumns = new StringBuffer();
				for(int kk=0; kk < childFKColumns.length; kk++) {
					if(kk > 0) {
						sbChildFKColumns.append(",");
					}
					sbChildFKColumns.append(childFKColumns[kk]);
				}
				// Add these to the replace map
				updateMap.put("%FK_TABLE_NAME%", childTableName);
				// The child table name is also stored under the key named by the SQL resource, so
				// templates that use that placeholder act on the child table.
				updateMap.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), childTableName);
				updateMap.put("%WRITE_PRIMARY_KEYS%",sbChildFKColumns.toString());
				// Update the primary key update string for the new values
				if(newPKValues != null) {
					// When newPKValues is null (a delete), %PRIMARY_KEY_UPDATE% keeps whatever
					// value replaceMap already held.
					String primaryKeyUpdate = formSQLKeyUpdateString(childFKColumns,null,newPKValues,null);
					updateMap.put("%PRIMARY_KEY_UPDATE%",primaryKeyUpdate);
				}
				// Update the primary key comparison using the source/old key values 
				if(oldPKValues != null) {
					// This builds an equality comparison with no null handling. For columns A and
					// B with old values 1 and 'x', the result is "(A = 1) AND (B = 'x')".
					String primaryKeyComparison = formSQLKeyComparisonString(childFKColumns,null,oldPKValues, null, false, true);
					updateMap.put("%PRIMARY_KEY_SRC_COMPARE%",primaryKeyComparison);
					String foreignKeyCompareString = formSQLKeyComparisonString(childFKColumns,null,oldPKValues, null, false, true);
					updateMap.put("%FOREIGN_KEY_COMPARE%", foreignKeyCompareString);
				}
				
				if(WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this,METHODNAME,"Processing child table = " + childTableName);
				}
				// check if the child table has a primary key, and is the key a foreign key reference
				// if so then recurse, and get child table records that reference this key
				String[] fkPKColumns = getPrimaryKeysForTable(conn,baseSchema,childTableName);
				Object[] fkForeignKeys = getResolvedForeignKeysForTable(conn,baseSchema, childTableName,true);
				boolean isPKofChildTableAFKOfParent = false; 
				boolean isChildTableContainsFK = false;
				boolean noRecordsFound = false;
				List<String[]> listFKPKValues = new ArrayList<String[]>();
				List<String[]> listFKPKNewValues = new ArrayList<String[]>();
				if(fkPKColumns != null && fkPKColumns.length > 0) {					
					
					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,"Processing child table = " + childTableName + " has primary keys " + Arrays.toString(fkPKColumns));
					}
					
			        if(fkForeignKeys != null && fkForeignKeys.length > 0) {
			        	StringBuffer sbfkPK = new StringBuffer();
			        	isChildTableContainsFK = true;
						for(int k=0; k < fkPKColumns.length; k++) {
							if(k > 0) {
								sbfkPK.append(",");
							}
							sbfkPK.append(fkPKColumns[k]);
						}		
						
						updateMap.put("%FK_PRIMARY_KEYS%", sbfkPK.toString());
						String relatedFKSQL = formatString("SELECT %FK_PRIMARY_KEYS% FROM %WRITE%.%FK_TABLE_NAME% WHERE ( %FOREIGN_KEY_COMPARE% )", updateMap);
						ResultSet results=null;
						PreparedStatement fkStatement2 = null;
						/* Collect the primary key values of the child rows that reference the parent key.
						If no rows are found, the update/delete and the recursion into this child table are skipped. */
						try { 
							fkStatement2 = conn.prepareStatement(relatedFKSQL);	
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL to query child table records : " + relatedFKSQL);
							}
							results = fkStatement2.executeQuery();
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK statement returned results : " + results);
							}
							String[] fkPKValues = null;
							while(results.next()) {
								fkPKValues = new String[fkPKColumns.length];
								for(int m=0; m < fkPKColumns.length; m++) {
									String tempfkPKString = results.getString(fkPKColumns[m]);
									int columnType=0;
									try{
									     columnType = ContentSchemaUtility.getSQLDataTypeForColumn(conn, baseSchema,
											childTableName, fkPKColumns[m]);
										// Values of non-numeric columns are wrapped in quotes so
										// they can be placed directly into the comparison SQL
										// built for the next level. For example, O'Hara becomes
										// 'O''Hara', while a numeric 42 stays 42.
										if(!lNUMERIC_SQL_DATATYPES.contains(columnType)) {
											StringBuffer tempFKBuffer = new StringBuffer(); 
											// quotes inside the value are doubled so it stays one SQL literal
											tempFKBuffer.append("'").append(tempfkPKString == null ? null : tempfkPKString.replace("'", "''")).append("'");
											fkPKValues[m] = tempFKBuffer.toString();
										} 
										else {
										  fkPKValues[m] = tempfkPKString;
									 
										}
										
										
									}
									catch(SQLException sqlE){
										// If the column type cannot be read, the value is kept
										// exactly as returned, without quotes.
										fkPKValues[m] = tempfkPKString;
										
									}
									
									
								}
								listFKPKValues.add(fkPKValues);
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,"SQL returned primary key values = " + Arrays.toString(fkPKValues));
								}
								String[] fkPKNewValues = new String[fkPKColumns.length];
								// New key values are worked out only for updates. A child primary
								// key column that is also a referencing column takes the new
								// parent value; every other column keeps its current value.
								if(1 == ACTION) {
									for(int k1=0; k1 < fkPKColumns.length; k1++) {
										boolean found = false;
										for(int l=0; l < childFKColumns.length; l++) {
											if(fkPKColumns[k1].equalsIgnoreCase(childFKColumns[l])) {
												found = true;
												isPKofChildTableAFKOfParent = true;
											}
										}
										if(found) {
											fkPKNewValues[k1] = newPKValues[k1];
										}
										else {
											fkPKNewValues[k1] = fkPKValues[k1];
										}
									}
									listFKPKNewValues.add(fkPKNewValues);	
								}
							}
							
							if(listFKPKValues.isEmpty()) {
								noRecordsFound = true;
							}
						} 
						finally {
							try {
								if(results != null) {
									results.close();
								}
								if(fkStatement2 != null) {
									fkStatement2.close();
								}
							} 
							catch (SQLException e) {
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
								}
							} 
						}
			        }
				}
				
				// If fails to update and merge then delete
				int childAction = ACTION;		
				boolean mergeError = false;
				fkSQL = null;
				fkStatement = null;
				// noRecordsFound is set only after the child query has run. If the child has no
				// primary key or no foreign keys, the query is skipped and the update or delete is
				// still attempted.
				if(!noRecordsFound) {
					if(1 ==  childAction ) {
						try {
						  fkSQL = formatString("UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ", updateMap);
						  fkStatement = conn.prepareStatement(fkSQL);	
						  if(WcContentTraceLogger.isLoggableTrace()) {
							  WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK UI conflict statement : " + fkSQL);
						  }
						  int results = fkStatement.executeUpdate();
						  if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK statement returned results : " + results);
						  }
						  if(results > 0) {
							  ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKUPDATE, CLASSNAME, METHODNAME,
									  new Object[] {  sbChildFKColumns.toString() ,childTableName, updateMap.get("%SRC_KEY_VALUES%").toString(), updateMap.get("%DEST_KEY_VALUES%").toString(), results, fkSQL });  
						  }
						} catch (SQLException sqle) {
							mergeError = true;
							
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(sqle));
								if(1 ==  ACTION) {
									WcContentTraceLogger.trace(this,METHODNAME,"Exception from merge operation - recoverable when child table is processed by the resource manager");
								}
							}
						} finally {
							try	{ if (fkStatement != null) { fkStatement.close(); }
							} catch (SQLException e) {
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
								}
							}
						}
					}
					
					// A delete runs when the parent row is being deleted or when the update just
					// failed. childAction becomes 2, so the recursion below also deletes the
					// descendants instead of rewriting their keys.
					if(mergeError || 2 ==  ACTION) {
						childAction = 2;
						fkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", updateMap);
						try {
							fkStatement = conn.prepareStatement(fkSQL);	
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK UI conflict statement : " + fkSQL);
							}
							int results = fkStatement.executeUpdate();
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK statement returned results : " + results);
							}
							if(results > 0) {
								ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE, CLASSNAME, METHODNAME,
										new Object[] {  sbChildFKColumns.toString() ,childTableName, updateMap.get("%SRC_KEY_VALUES%").toString(), results, fkSQL }); 
							}
						} 
						finally {
							if(fkStatement != null) {
								try {
									fkStatement.close();
								} catch (SQLException e) {
									if(WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
									}
								}
							}
						}
					}
				}
				
				// Recurse only when child rows were found, the child has foreign keys of its own,
				// and either the child rows are being deleted (so their dependents must go too) or
				// the child's primary key contains the referencing column (so its key value has
				// changed).
				if(listFKPKValues.size() > 0 && isChildTableContainsFK && (2 ==  childAction || isPKofChildTableAFKOfParent)) {				
					for(int q = 0;q<listFKPKValues.size();q++){
						String[] oldFKPKValues = listFKPKValues.get(q);
						StringBuffer sboldFKValues = new StringBuffer();
						StringBuffer sbnewFKValues = new StringBuffer();
						for(int r=0; r < oldFKPKValues.length; r++) {
							if(r > 0) {
								// The values are joined for the messages. For example, with old
								// values 1 and 'x', %SRC_KEY_VALUES% becomes "1, 'x'".
								if(1 ==  ACTION) {
									sbnewFKValues.append(", ");
								}
								sboldFKValues.append(", ");
							}
							if(1 ==  ACTION) {
								sbnewFKValues.append(listFKPKNewValues.get(q)[r]);
							}
							sboldFKValues.append(oldFKPKValues[r]);
						}
						updateMap.put("%SRC_KEY_VALUES%", sboldFKValues.toString());
						updateMap.put("%DEST_KEY_VALUES%", sbnewFKValues.toString());
						
						// updateMap is passed down so the next level still has %SRC_KEY_VALUES%
						// and %DEST_KEY_VALUES% for its messages. New values exist only for
						// updates, because listFKPKNewValues is filled only when ACTION is 1; a
						// delete passes null.
						handleForeignKeys(conn, contentData, childTableName, fkPKColumns, listFKPKValues.get(q),(listFKPKNewValues.size() > q) ? listFKPKNewValues.get(q) : null, updateMap, childAction);
					}					
				} 
				
			}
		}
		
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}		
		
	}
	
	/**
	 * This routine forms a SQL string that represents the key values for comparison
	 * @param String[] source
	 * @param String srcPrepend - prefix for source key
	 * @param String[] compare - values to compare when source[i] != compare[i]
	 * @param String cmPrepend - prefix for compare key
	 * @param boolean includeNulls - whether to add the condition is null or equals null
	 * @param boolean equalsCompare - if true then equals comparison "=" is used, otherwise "<>" or not equals
	 * @return the formatted string
	 */
	private String formSQLKeyComparisonString(String[] source, String srcPrepend, String[] compare, String cmpPrepend, boolean includeNulls, boolean equalsCompare) {
		
		final String METHODNAME = "formSQLKeyComparisonString(String[] source, String srcPrepend, String[] compare, String cmpPrepend, boolean includeNulls, boolean equalsCompare";
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object parms[] = { source, srcPrepend, compare, cmpPrepend, includeNulls, equalsCompare }; 
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
		}
		
		// Returns null when either array is null, the lengths differ, or the arrays are empty.
		// Callers then leave the placeholder unset.
		if(source == null || compare == null) {
			if(WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME,"null");
			}
			return null;
		}
		
		int length = source.length;
		
		if(length != compare.length || length == 0) {
			if(WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME,"null");
			}			
			return null;
		}
		
		
		// With equals, every column must match, so terms are joined with AND. With not-equals, a
		// row differs if any one column differs, so terms are joined with OR.
		String compareOperand = (equalsCompare) ? " AND " : " OR ";
		String compareOperation = (equalsCompare) ? " = " : " <> ";
		
		StringBuffer sbKeyCompare = new StringBuffer();
		for(int i=0; i < length; i++) {
			if(i > 0) {
				sbKeyCompare.append(compareOperand);
			}
			sbKeyCompare.append("(");
			if(srcPrepend != null) {
				sbKeyCompare.append(srcPrepend);
			}
			sbKeyCompare.append(source[i]).append(compareOperation);
			if(cmpPrepend == null && compare == null){
				sbKeyCompare.append("?");
			} 
			else {
				if(cmpPrepend != null) {
					sbKeyCompare.append(cmpPrepend);
				}
				sbKeyCompare.append(compare[i]);
			}
			if(includeNulls) {
				// With equals, two nulls also count as a match, because "col = val" alone is never
				// true for a null.
				if(equalsCompare) {
					sbKeyCompare.append(" OR ").append("(");
					if(srcPrepend != null) {
						sbKeyCompare.append(srcPrepend);
					}	
					sbKeyCompare.append(source[i]).append(" IS NULL ").append(compareOperand);
					if(cmpPrepend != null) {
						sbKeyCompare.append(cmpPrepend);
					}
					sbKeyCompare.append(compare[i]).append(" IS NULL ").append(")");
				}
				else {
					// With not-equals, the pair where both sides are null is excluded, so it is
					// not reported as a difference.
					sbKeyCompare.append(" AND ").append(" NOT ").append("(");
					if(srcPrepend != null) {
						sbKeyCompare.append(srcPrepend);
					}	
					sbKeyCompare.append(source[i]).append(" IS NULL ").append(" AND ");
					if(cmpPrepend != null) {
						sbKeyCompare.append(cmpPrepend);
					}
					sbKeyCompare.append(compare[i]).append(" IS NULL ").append(")");
				}
			}
			
			
			sbKeyCompare.append(")");
		}
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbKeyCompare.toString());
		}
		return sbKeyCompare.toString();
	}

}
