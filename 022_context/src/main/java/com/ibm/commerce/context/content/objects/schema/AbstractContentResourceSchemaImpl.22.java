package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl implements
		ContentResourceSchema {
	private static final String CLASSNAME 							= AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * This method should be called whenever a dest assets primary key has to
	 * change. The method will update all the child records with related
	 * foreign key values to the target assets new primary key, or delete them,
	 * and then recurse into the child tables.
	 * Action 1 changes the keys, action 2 deletes the child records.
	 */
	private void handleForeignKeys(Connection connection, ContentData contentData, String tableName, String[] pkColumns, String[] oldPKValues, String[] newPKValues, Map replaceMap, int action)
			throws SQLException {
		String METHODNAME = "handleForeignKeys(connection, contentData, tableName, pkColumns, oldPKValues, newPKValues, replaceMap, action)) ";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// Reading getTaskGroups()[0] here requires at least one task group whenever entry
			// tracing is on.
			Object[] object = {"<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, pkColumns, oldPKValues, newPKValues, replaceMap, action};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		String baseSchema = contentData.getWorkspaceData().getBaseSchema();

		List<String> fkTableNames = null;
		List<String[]> fkColumnNames = null;
		Object[] fkInfo = getResolvedForeignKeysForTable(connection, baseSchema, tableName, true);
		// With no resolved foreign-key information, the table has no children to visit and nothing
		// is changed.
		if (fkInfo != null && fkInfo.length == 2) {
			fkTableNames = (List) fkInfo[0];
			fkColumnNames = (List) fkInfo[1];
		} else {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return;
		}
		
		String fkSQL = null;
		PreparedStatement fkStatement = null;
		for (int i = 0; i < fkTableNames.size(); i++) {
			// Each child gets its own copy of the map, so its placeholders do not leak into
			// sibling children or back to the caller.
			Map childReplace = new HashMap(replaceMap);
			
			String childTableName = (String) fkTableNames.get(i);
			
			String[] childFKColumns = (String[]) fkColumnNames.get(i);
			StringBuffer sbChildFKColumns = new StringBuffer();
			for (int j = 0; j < childFKColumns.length; j++) {
				if (j > 0) {
					sbChildFKColumns.append(",");
				}
				sbChildFKColumns.append(childFKColumns[j]);
			}
			
			// The below code is used to update the foreign keys in the child table record
			childReplace.put("%FK_TABLE_NAME%", childTableName);
			// The child name is stored under both placeholder keys, so templates using either one
			// address the child table.
			childReplace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), childTableName);
			childReplace.put("%WRITE_PRIMARY_KEYS%", sbChildFKColumns.toString());
			
			String[] updateParams = null;
			String[] compareParams = null;
			
			// passing in new primary keys from the calling method
			if (newPKValues != null) {
				String primaryKeyUpdate = formSQLKeyUpdateString(childFKColumns, null, parameterMarkers(newPKValues.length), null);
				childReplace.put("%PRIMARY_KEY_UPDATE%", primaryKeyUpdate);				
				if (primaryKeyUpdate != null) {
					updateParams = newPKValues;
				}
			}
			
			// passing in the old key values to build the source compare String.
			if (oldPKValues != null) {
				// Returns null when the column and value counts differ or are zero. compareParams
				// then stays null and nothing is bound for the WHERE clause.
				String primaryKeyComparison = formSQLKeyComparisonString(childFKColumns, null, parameterMarkers(oldPKValues.length), null, false, true);
				childReplace.put("%PRIMARY_KEY_SRC_COMPARE%", primaryKeyComparison);
				String foreignKeyCompareString = formSQLKeyComparisonString(childFKColumns, null, parameterMarkers(oldPKValues.length), null, false, true);
				childReplace.put("%FOREIGN_KEY_COMPARE%", foreignKeyCompareString);
				if (primaryKeyComparison != null) {
					compareParams = oldPKValues;
				}
			}
			
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, "Processing child table = "+childTableName);
			}
			
			String[] fkPKColumns = getPrimaryKeysForTable(connection, baseSchema, childTableName);
			Map mapChildFKs = getForeignKeysForTable(connection, baseSchema, childTableName);
			
			boolean isPKofChildTableAFKOfParent = false;
			boolean isChildTableContainsFK = false;
			boolean noRecordsFound = false;
			List<String[]> listFKPKValues = new ArrayList<String[]>();
			List<String[]> listFKPKNewValues = new ArrayList<String[]>();
			
			if (fkPKColumns != null && fkPKColumns.length > 0) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this, METHODNAME, "Processing child table = "+childTableName
								+" has primary keys "+fkPKColumns.toString());
				}
				if (mapChildFKs != null && mapChildFKs.size() > 0) {
					StringBuffer sbfkPK = new StringBuffer();
					isChildTableContainsFK = true;
					for (int k = 0; k < fkPKColumns.length; k++) { 
						if (k > 0) {
							sbfkPK.append(",");
						}
						sbfkPK.append(fkPKColumns[k]);
					}
					
					childReplace.put("%FK_PRIMARY_KEYS%", sbfkPK.toString());
					String relatedFKSQL = formatString("SELECT %FK_PRIMARY_KEYS% FROM %WRITE%.%FK_TABLE_NAME% WHERE ( %FOREIGN_KEY_COMPARE% )", childReplace);
					
					ResultSet results = null;
					try {
						fkStatement = connection.prepareStatement(relatedFKSQL);
						bindKeyValues(fkStatement, 1, compareParams);
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to query child table records : "+ relatedFKSQL);
						}

						results = fkStatement.executeQuery();
						
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK statement returned results : " + results);
						}
						
						String[] fkPKValues = null;
						while (results.next()) {
							fkPKValues = new String[fkPKColumns.length];
							for (int k = 0; k < fkPKColumns.length; k++) {
								// Values are read by column name, so the SELECT list must contain
								// exactly the child's primary key columns.
								fkPKValues[k] = results.getString(fkPKColumns[k]);
							}
							listFKPKValues.add(fkPKValues);
	
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "SQL returned primary key values = " + fkPKValues);
							}
	
							String[] fkPKNewValues = new String[fkPKColumns.length];

							// New key values are computed only for a key change. For a delete,
							// listFKPKNewValues stays empty and the recursion receives null new
							// keys.
							if (1 == action) {
								for (int k = 0; k < fkPKColumns.length; k++) { 
									boolean isFK = false;
									for (int j = 0; j < childFKColumns.length; j++) {
										if (fkPKColumns[k].equalsIgnoreCase(childFKColumns[j])) {
											isFK = true;
											isPKofChildTableAFKOfParent = true;
										}
									}
									if (isFK) {
										// Here the pkcolumn is actually the fk column
										// that has to change values to point to the new PK .
										fkPKNewValues[k] = (String) newPKValues[k];
									}
									else {
										// At this point the primary keys will not change. Both old and new should be the same. 
										fkPKNewValues[k] = (String) fkPKValues[k];
									}
								}
								listFKPKNewValues.add(fkPKNewValues);
							}
						}
						// noRecordsFound is set only when the SELECT actually ran and matched
						// nothing. If the child has no primary key or no foreign keys, the UPDATE
						// or DELETE still runs, but nothing is collected for recursion.
						if (listFKPKValues.isEmpty()) {
							noRecordsFound = true;  // nothing in table that matches 
						}
					} 
					catch	(Throwable e) {
						throw e;
					} 
					finally {
						try {
							if (results != null) {
								results.close();
							}
							if (fkStatement != null) {
								fkStatement.close();
							}
						} 
						catch (SQLException e) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
							}
						}
					}
				} 
			}
			
			// Resetting the statement means that if the next prepareStatement throws, the finally
			// blocks below see null and do not close the already closed SELECT statement a second
			// time.
			fkSQL = null;
			fkStatement = null;
			
			boolean mergeError = false;
			int childAction = action;

			// this can SKIP if there aren't any records to updated.		
			if (!noRecordsFound) {				
				if (1 == action) {
					try {
						fkSQL = formatString("UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ", childReplace);
						fkStatement = connection.prepareStatement(fkSQL);
						// Markers are bound in statement order: the SET values first, then the
						// WHERE values from the returned next index. With two key columns, SET
						// binds 1-2 and WHERE binds 3-4.
						int nextIndex = bindKeyValues(fkStatement, 1, updateParams);
						bindKeyValues(fkStatement, nextIndex, compareParams);
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK UI conflict statement : " + fkSQL);
						}
						int results = fkStatement.executeUpdate();

						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK statement returned results : " + results);
						}
						
						if (results > 0) {
							// The message reads %SRC_KEY_VALUES% and %DEST_KEY_VALUES% from the
							// map. The top-level replaceMap must supply both whenever a row is
							// updated, or toString() throws.
							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKUPDATE, CLASSNAME, METHODNAME, new Object[] {
									sbChildFKColumns.toString(), childTableName, childReplace.get("%SRC_KEY_VALUES%").toString(), childReplace.get("%DEST_KEY_VALUES%").toString(), Integer.valueOf(results), fkSQL });
						}
					} catch (SQLException sqle) {
						mergeError = true;
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
							if (1 == action)
								WcContentTraceLogger.trace(this, METHODNAME, "Exception from merge operation - recoverable when child table is processed by the resource manager");
						}
					} finally {
						if (fkStatement != null)
							try {
								fkStatement.close();
							} catch (SQLException e) {
								if (WcContentTraceLogger.isLoggableTrace())
									WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
							}

					}
				}
				
				// A failed UPDATE falls through to this DELETE, and childAction becomes 2, so the
				// recursion below deletes this child's own dependants instead of rekeying them. An
				// SQLException here is not caught and leaves the method.
				if (mergeError || 2 == action) {
					childAction = 2;
					fkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", childReplace);

					try {
						fkStatement = connection.prepareStatement(fkSQL);
						bindKeyValues(fkStatement, 1, compareParams);
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK UI conflict statement : " + fkSQL);
						}
						int results = fkStatement.executeUpdate();

						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK statement returned results : " + results);
						}
						if (results > 0) {
							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE, CLASSNAME, METHODNAME, new Object[] {
									sbChildFKColumns.toString(), childTableName, childReplace.get("%SRC_KEY_VALUES%").toString(), Integer.valueOf(results), fkSQL });
						}
					} finally {
						if (fkStatement != null)
							try {
								fkStatement.close();
							} catch (SQLException e) {
								if (WcContentTraceLogger.isLoggableTrace())
									WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
							}
					}
				}
			} 
			
			// recurse into the child processing block - only if the child table has foreign keys and is deleted or its primary key refers to the parent
			if (listFKPKValues.size() > 0) {
				// Recurse only when the child has its own foreign keys and is either being deleted
				// or one of its primary key columns is a foreign key to this table. Only then can
				// the child's own key change or vanish.
				if (isChildTableContainsFK && (2 == childAction || isPKofChildTableAFKOfParent)) {
					for (int p = 0; p < listFKPKValues.size(); p++) {
						// Call this method recursively passing all the new key and old key data
						// build the old and new key value strings from the queried data
						String[] oldFKPKValues = (String[]) listFKPKValues.get(p);
						StringBuffer sboldFKValues = new StringBuffer();
						StringBuffer sbnewFKValues = new StringBuffer();
						for (int k = 0; k < oldFKPKValues.length; k++) {
							if (k > 0) {
								// The new-key text is built only for a key change. For a delete,
								// %DEST_KEY_VALUES% is left empty.
								if (1 == action)
									sbnewFKValues.append(", ");
								sboldFKValues.append(", ");
							}
							if (1 == action) {
								sbnewFKValues.append(( listFKPKNewValues.get(p))[k]);
							}
							sboldFKValues.append(oldFKPKValues[k]);
						}
						childReplace.put("%SRC_KEY_VALUES%", sboldFKValues.toString());
						childReplace.put("%DEST_KEY_VALUES%", sbnewFKValues.toString());
	
						// new key values exist only for the change action
						handleForeignKeys(connection, contentData, childTableName, fkPKColumns, listFKPKValues.get(p), (p < listFKPKNewValues.size()) ? listFKPKNewValues.get(p) : null, childReplace, childAction);
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Builds a per-column condition. For source {A,B} and compare {?,?} with equalsCompare true
	 * and includeNulls false, the result is "(A = ?) AND (B = ?)". With includeNulls, each term
	 * becomes "(A = ? OR (A IS NULL  AND ? IS NULL ))", so two NULLs count as equal. With
	 * equalsCompare false, terms use "<>" and are joined by OR, and includeNulls adds " AND  NOT
	 * (A IS NULL  AND ? IS NULL )". Returns null on a length mismatch or an empty array.
	 */
	private String formSQLKeyComparisonString(String[] source, String srcPrepend, String[] compare, String cmpPrepend, boolean includeNulls, boolean equalsCompare) {
		String METHODNAME = "formSQLKeyComparisonString(String[] source, String srcPrepend, String[] compare, String cmpPrepend, boolean includeNulls, boolean equalsCompare";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {source, srcPrepend, compare, cmpPrepend, includeNulls,equalsCompare};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		int length = source.length;
		if ((length != compare.length) || (length == 0)) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, "null");
			}
			return null;
		}
		
		String compareOperand = (equalsCompare)?" AND ":" OR ";
		String compareOperation = (equalsCompare)?" = ":" <> ";
		
		StringBuffer sbKeyCompare = new StringBuffer();
		for (int i = 0; i < length; i++) {
			if (i > 0) {
				sbKeyCompare.append(compareOperand);
			}
			sbKeyCompare.append("(");
			if (srcPrepend != null) {
				sbKeyCompare.append(srcPrepend);
			}
			
			sbKeyCompare.append(source[i]).append(compareOperation);
			
			if (cmpPrepend != null) {
				sbKeyCompare.append(cmpPrepend);
			}
			sbKeyCompare.append(compare[i]);
			
			if (includeNulls) {
				if (equalsCompare) {
					sbKeyCompare.append(" OR ")
						.append("(");
						if (srcPrepend != null) {
							sbKeyCompare.append(srcPrepend);
						}
						sbKeyCompare.append(source[i])
							.append(" IS NULL ")
							.append(compareOperand);
						if (cmpPrepend != null) {
							sbKeyCompare.append(cmpPrepend);
						}
						sbKeyCompare.append(compare[i])
								.append(" IS NULL ")
						.append(")");
				} else {					
					sbKeyCompare.append(" AND ")
						.append(" NOT ")
						.append("(");
						if (srcPrepend != null) {
							sbKeyCompare.append(srcPrepend);
						}
						sbKeyCompare.append(source[i])
							.append(" IS NULL ")
							.append(" AND ");
						if (cmpPrepend != null) {
							sbKeyCompare.append(cmpPrepend);
						}
						sbKeyCompare.append(compare[i])
								.append(" IS NULL ")
						.append(")");
				}
			}
			sbKeyCompare.append(")");
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbKeyCompare.toString());
		}
		return sbKeyCompare.toString();
	}
	
	/**
	 * Returns count "?" markers, one per bound key value. A negative count throws
	 * NegativeArraySizeException.
	 */
	private String[] parameterMarkers(int count) {
		String[] markers = new String[count];
		for (int i = 0; i < count; i++) {
			markers[i] = "?";
		}
		return markers;
	}
	
	/**
	 * Binds values as strings from startIndex and returns the next free index. A null array binds
	 * nothing and returns startIndex unchanged.
	 */
	private int bindKeyValues(PreparedStatement statement, int startIndex, String[] values) throws SQLException {
		int index = startIndex;
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				statement.setString(index++, values[i]);
			}
		}
		return index;
	}
	
	/**
	 * Builds a SET list. For keys {A,B} and values {?,?} the result is "A = ?,B = ?". Returns null
	 * when the lengths differ, and an empty string for empty arrays.
	 */
	private String formSQLKeyUpdateString(String[] keys, String keyPrepend, String[] values, String valPrepend) {
		String METHODNAME = "formSQLKeyUpdateString(String[] keys, String keyPrepend, String[] values, String valPrepend)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {keys, keyPrepend, values, valPrepend};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		int length = keys.length;
		if (length != values.length) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, "null");
			}
			return null;
		}
		StringBuffer sbKeyUpdate = new StringBuffer();
		for (int i = 0; i < length; i++) {
			if (i > 0) {
				sbKeyUpdate.append(",");
			}
			if (keyPrepend != null) {
				sbKeyUpdate.append(keyPrepend);
			}
			sbKeyUpdate.append(keys[i]).append(" = ");
			if (valPrepend != null) {
				sbKeyUpdate.append(valPrepend);
			}
			sbKeyUpdate.append(values[i]);
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbKeyUpdate.toString());
		}
		return sbKeyUpdate.toString();
	}
}
