package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Vector;
import java.util.LinkedHashMap;
import com.ibm.commerce.component.exception.ExceptionHandler;
import java.sql.ResultSetMetaData;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.StringTokenizer;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;
import java.sql.Statement;
import com.ibm.commerce.datatype.TypedProperty;
import java.util.Hashtable;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtilityFactory;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.wc.version.FeatureVersionUtility;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.ResourceManager;

/**
 * Builds the SQL statements that copy indexes and primary keys from a base schema into a job
 * schema. It does this by filling resource templates with a placeholder map.
 *
 * Builds DDL text from numbered resource templates and a placeholder map. Connections are used
 * only to read metadata and existing view definitions.
 *
 * Builds the DDL that creates a versioning schema, with every statement, table name, column and
 * placeholder read from ContentManagementSQLResource keys.
 *
 * Schema implementation that builds the statements that create tables,
 * version tables and aliases for a new schema, lists the tables of a schema,
 * and reads and caches column names.
 *
 * The caches are static, so all instances share them. They are keyed by upper-case table name
 * only; the same table name in two schemas shares one entry.
 *
 * Base for content resource schemas that build SQL from resource templates by swapping %NAME%
 * style placeholders for schema, table, column and key text.
 *
 * Base schema implementation that commits managed resource data in two SQL dialects and lists
 * schema aliases and views through JDBC metadata.
 *
 * Builds lists of SQL statement strings from templates in ContentManagementSQLResource.
 * Placeholders are filled from a replace map passed to formatString. Statements are returned in
 * execution order and are not run here.
 *
 * Builds the SQL needed to bring a job schema table in line with the base schema table. It widens
 * columns, adds new columns, rebuilds affected function based indexes and adds the primary key,
 * all as an ordered statement list.
 *
 * Base for schema implementations. It builds lists of SQL statements from numbered templates in
 * ContentManagementSQLResource and reads index definitions through JDBC metadata.
 *
 * Finds rows in a workspace write table whose unique index values collide with a different row of
 * the base table, and can stage the colliding base rows for deletion.
 *
 * Base schema implementation whose caches are static. Table lists and workspace index names are
 * therefore shared by all instances and subclasses.
 *
 * Base for content resource schemas. All caches are static, so every instance and subclass shares
 * them, and a flush from any instance clears them for all.
 *
 * Base for content resource schemas that finds rows in the write schema whose unique index values
 * clash with a different primary key in the read schema. It builds one query per unique index and
 * returns the clashing key pairs.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";	

	/**
	 * Stays null until getColumnTypeWithLengths loads it. It is shared by every instance.
	 */
	private static List sLENGTH_COLUMNS = null;
	private static java.util.List sPRECISION_COLUMNS = null;
	/**
	 * Class Name
	 */
	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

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

	/**
	 * Returns a list of String[] holding the primary key values of rows in the write schema of
	 * tableName whose foreign keys break a rule chosen by action; rows must have status 'N' or 'U'
	 * and belong to one of the task groups in data. Returns null when the key metadata is
	 * unavailable, so callers must handle null as well as an empty list.
	 */
	@Override
	public List fetchForeignKeyViolations(Connection conn, ContentData data, String tableName, int action) throws SQLException {

		final String METHODNAME = "fetchForeignKeyViolations(Connection connection, ContentData contentData, String tableName, int action) ";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// Entry tracing reads the first task group, so data must carry at least one task group
			// whenever entry tracing is on.
			Object[] obj = new Object[] { "<<connection>>", data.getTaskGroups()[0].getIdentifier(), tableName, action };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		String baseSchema = data.getWorkspaceData().getBaseSchema();
		String writeSchema = data.getWorkspaceData().getWriteSchema();
		String workspaceId = data.getWorkspace();

		List returnList = new ArrayList<String[]>();
		// Primary keys already reported; the same key may be found more than once, but only the first issue is returned.
		List<String> compareList = new ArrayList<String>();

		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), data.getWorkspaceData().getReadSchema());
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);

		StringBuffer sbTaskGroups = new StringBuffer();

		// quoted, comma separated list of all task group identifiers
		for (int tg = 0; tg < data.getTaskGroups().length; ++tg) {
			if (tg > 0) {
				sbTaskGroups.append(",");
			}

			sbTaskGroups.append("'").append(data.getTaskGroups()[tg].getIdentifier()).append("'");
		}

		// Identifiers are placed into the SQL as literals. For example, groups 7 and 9 give
		// "'7','9'".
		replace.put("%TASK_GROUP_IDENTIFIERS%", sbTaskGroups.toString());
		Object[] fkColumnInfo = getResolvedImportedForeignKeysForTable(conn, baseSchema, tableName, false);

		// The array must hold exactly three index-aligned lists: foreign table names, referenced
		// primary key columns, and local foreign key columns.
		if (fkColumnInfo == null || fkColumnInfo.length != 3) {
			// without the foreign key information nothing can be checked
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return null;
		}
		// now get the primary keys as these are needed for the first return field.

		String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(conn, baseSchema, tableName);
		int sizeOfPKColumns = pkColumns.length;

		// An empty primary key also returns null, because there would be no key to report
		// violations by.
		if (pkColumns == null || sizeOfPKColumns == 0) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}

			return null;
		}

		StringBuffer sbWritePK = new StringBuffer();
		for (int i = 0; i < sizeOfPKColumns; ++i) {
			if (i > 0) {
				sbWritePK.append(",");
			}

			sbWritePK.append("SRC.").append(pkColumns[i]);
		}

		replace.put("%WRITE_PRIMARY_KEYS%", sbWritePK.toString());

		List<String> listFKTableNames = (List) fkColumnInfo[0];
		List<String[]> listFKPKNames = (List) fkColumnInfo[1];
		List<String[]> listFKColumnNames = (List) fkColumnInfo[2];

		// Missing lists give an empty result rather than null.
		if (listFKTableNames == null || listFKPKNames == null || listFKColumnNames == null) {

			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnList);
			}

			return returnList;
		}

		for (int i = 0; i < listFKTableNames.size(); i++) {
			// outer loop: loop over the foreign key table names

			String fkTableName = listFKTableNames.get(i);

			// not all tables are checked for foreign key compliance
			if (!isForeignKeyCheckRequiredForTable(fkTableName)) {
				continue;
			}

			String[] fkColumnNames = listFKColumnNames.get(i);
			String[] fkPKColumnNames = listFKPKNames.get(i);

			// This assumes fkColumnNames and fkPKColumnNames have the same length, since the
			// column loop runs over fkPKColumnNames.
			int sizeOfFKColumns = fkColumnNames.length;
			StringBuffer sbSRCFKColumnNames = new StringBuffer();
			StringBuffer sbSRCFKColumnNameNotNullCondition = new StringBuffer();

			// fkColumnNames are the foreign key columns of this table, fkPKColumnNames the referenced primary key
			// columns of the foreign table; the foreign key may span multiple columns
			for (int j = 0; j < fkPKColumnNames.length; ++j) {
				if (j > 0) {
					sbSRCFKColumnNames.append(',');
					sbSRCFKColumnNameNotNullCondition.append(" AND ");
				}

				sbSRCFKColumnNames.append("SRC.").append(fkColumnNames[j]);
				// Rows with a null foreign key column are excluded because they reference nothing.
				// For columns A and B this gives "SRC.A IS NOT NULL  AND SRC.B IS NOT NULL ".
				sbSRCFKColumnNameNotNullCondition.append("SRC.").append(fkColumnNames[j]).append(" IS NOT NULL ");
			}

			// A copy is taken because unmanaged foreign tables rewrite it to 2, and that rewrite
			// must not carry over to the next foreign table.
			int currentAction = action;
			String[] fkSQLStatements = null;

			// The replace map is shared across foreign tables, so every per-table key is
			// overwritten here before any statement is formatted.
			replace.put("%FK_TABLE_NAME%", fkTableName);

			String baseFKKeyColumnNameCompare = formSQLKeyComparisonString(fkPKColumnNames, "BASE.", fkColumnNames, "SRC.", false, true);
			String destFKKeyColumnNameCompare = formSQLKeyComparisonString(fkPKColumnNames, "DEST.", fkColumnNames, "SRC.", false, true);

			replace.put("%BASE_FOREIGN_KEY_NAME_COMPARE%", baseFKKeyColumnNameCompare);
			replace.put("%DEST_FOREIGN_KEY_NAME_COMPARE%", destFKKeyColumnNameCompare);
			replace.put("%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%", sbSRCFKColumnNameNotNullCondition.toString());
			replace.put("%SRC_FK_COLUMN_NAME%", sbSRCFKColumnNames.toString());

			if (!isContentManaged(fkTableName)) {

				// unmanaged foreign table: the parent record can only exist in the base schema

				if (currentAction == 4) {
					continue;

				} else if (currentAction == 24) {
					// Setting the action to 2 makes the logging below report these rows as missing
					// parents rather than task group dependencies.
					currentAction = 2;

					fkSQLStatements = new String[1];

					fkSQLStatements[0] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS"
							+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND "
							+ "( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) )"
							// the record referenced by the foreign key has to exist in the base table
							+ " AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
							+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )" + "))", replace);

				} else {
					fkSQLStatements = new String[1];
					fkSQLStatements[0] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS"
							+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND "
							+ "( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) )"
							// the record referenced by the foreign key has to exist in the base table
							+ " AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
							+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )" + "))", replace);
				}
			} else if (currentAction == 4) {

				// managed table
				fkSQLStatements = new String[1];
				// match up all of the source columns against the destination columns and return the task group id
				fkSQLStatements[0] = formatString(
						"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP "
								+ "FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST "
								+ "WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) "
								+ "AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ", replace);
			} else if (currentAction == 24) {
				// The order matters: index 0 must stay the dependency query, because the result
				// handling treats sqlCount 0 differently when action is 24.
				fkSQLStatements = new String[2];

				// first: parent records that are in another task group
				fkSQLStatements[0] = formatString(
						"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP "
								+ "FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST "
								+ "WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) "
								+ "AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ", replace);

				// second: parent records that exist neither in the base table nor unpublished in the write table
				fkSQLStatements[1] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS "
						+ "FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  "
						+ "NOT ( "
						+ "EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
						+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR "
						+ "( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))"
						+ "))", replace);

			} else {
				fkSQLStatements = new String[1];

				// parent records that exist neither in the base table nor unpublished in the write table
				fkSQLStatements[0] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS "
						+ "FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  "
						+ "NOT ( " + "EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
						+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR "
						+ "( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))"
						+ "))", replace);
			}

			// now process the query, the primary key column in the source table will reference the resultset column index.

			PreparedStatement fkStatement = null;
			ResultSet results = null;

			// Each statement has its own try block. A failure is only traced, so that statement
			// adds no rows and the remaining statements and tables still run.
			for (int sqlCount = 0; sqlCount < fkSQLStatements.length; ++sqlCount) {
				try {
					String fkSQL = fkSQLStatements[sqlCount];

					fkStatement = conn.prepareStatement(fkSQL);

					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK check statement : " + fkSQL);
					}

					results = fkStatement.executeQuery();

					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK statement returned results : " + results);
					}

					while (results.next()) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, "SQL returned records to process");
						}

						// the result set holds the primary key values, then the foreign key values, then a status or task group column

						StringBuffer sbWritePKValues = new StringBuffer();
						StringBuffer sbWriteFKValues = new StringBuffer();
						String[] writePK = new String[sizeOfPKColumns];

						for (int k = 0; k < sizeOfPKColumns; ++k) {
							// The result columns are laid out as follows: 1..n hold the primary
							// key, n+1..n+m hold the foreign key, and n+m+1 holds the task group
							// or status.
							writePK[k] = results.getString(k + 1);

							if (k > 0) {
								sbWritePKValues.append(",");
							}
							sbWritePKValues.append(writePK[k]);
						}
						// The values are joined with commas, so a key of 10 and 2 becomes "10,2".
						// compareList uses this string to report each row only once across all
						// foreign tables.
						String strWritePKValues = sbWritePKValues.toString();

						String[] writeFKValues = new String[sizeOfFKColumns];
						for (int l = 0; l < sizeOfFKColumns; ++l) {
							writeFKValues[l] = results.getString(sizeOfPKColumns + l + 1);

							if (l > 0) {
								sbWriteFKValues.append(",");
							}
							sbWriteFKValues.append(writeFKValues[l]);
						}
						String strWriteFKValues = sbWriteFKValues.toString();

						// This column holds DEST.CONTENT_TASKGRP for dependency queries and
						// SRC.CONTENT_STATUS otherwise. It is only used in the dependency
						// messages.
						String taskGroupOfFK = results.getString(sizeOfPKColumns + sizeOfFKColumns + 1);
						// how we proceed with this depends on the query that we called the statement from.
						if (action == 24 && sqlCount == 0) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "detected a key with a task group dependency");
							}
						} else if (compareList.contains(strWritePKValues)) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "write key already found for conflict");
							}
						} else {

							compareList.add(strWritePKValues);
							returnList.add(writePK);
						}

						StringBuffer sbFKColumnNames = new StringBuffer();
						StringBuffer sbFKPKColumnNames = new StringBuffer();

						for (int j = 0; j < fkPKColumnNames.length; ++j) {
							if (j > 0) {
								sbFKColumnNames.append(',');
								sbFKPKColumnNames.append(',');
							}

							sbFKColumnNames.append(fkColumnNames[j]);
							sbFKPKColumnNames.append(fkPKColumnNames[j]);
						}

						if (WcContentTraceLogger.isLoggableTrace()) {

							StringBuffer message = new StringBuffer();
							// This is true for missing-parent queries, that is, every case except
							// action 4 and the first statement of action 24.
							if (currentAction != 4 && (currentAction != 24 || sqlCount != 0)) {

								// missing parent record
								message.append("Table Name ").append(tableName).append(" has a record with the following primary key = ");
								message.append(strWritePKValues).append(" that has a foreign key for column ").append(sbFKColumnNames);
								message.append(" with value ").append(strWriteFKValues).append(".  The corresponding key does not exist in table ");
								message.append(fkTableName).append(" and foreign column name = ").append(sbFKPKColumnNames);

							} else {
								// parent record in a separate task group
								message.append("Table Name ").append(tableName).append(" has a record with the following primary key = ");
								message.append(strWritePKValues).append(" that has a foreign key for column ").append(sbFKColumnNames);
								message.append(" with value ").append(strWriteFKValues).append(" has a parent reference to table ");
								message.append(fkTableName).append(" and foreign column name = ").append(sbFKPKColumnNames).append(" but that record ");
								message.append("exists in a separate task group = ").append(taskGroupOfFK);
							}
							WcContentTraceLogger.trace(this, METHODNAME, message.toString());

						}

						if (currentAction != 4 && (currentAction != 24 || sqlCount != 0)) {

							// The "SRC." prefixes are stripped to give bare column names. For
							// example, "SRC.ID,SRC.LANG" becomes "ID,LANG".
							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_DETECTED, CLASSNAME, METHODNAME,
									new Object[] { tableName, sbTaskGroups.toString(), workspaceId, sbWritePK.toString().replace("SRC.", ""), strWritePKValues, sbFKColumnNames.toString(), strWriteFKValues, sbFKPKColumnNames.toString(), fkTableName });
						} else {

							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKDEPENDENCY_DETECTED, CLASSNAME, METHODNAME,
									new Object[] { tableName, sbTaskGroups.toString(), workspaceId, sbWritePK.toString().replace("SRC.", ""), strWritePKValues, sbFKColumnNames.toString(), strWriteFKValues, sbFKPKColumnNames.toString(), fkTableName, taskGroupOfFK.trim() });
						}

					}
				} catch (Exception exc) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(exc));
					}

				} finally {
					// close the resultset and result statement.

					if (results != null) {
						try {
							results.close();
						} catch (SQLException e) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
							}

						}
					}

					if (fkStatement != null) {
						try {
							fkStatement.close();
						} catch (SQLException e) {

							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
							}

						}
					}
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnList);
		}

		return returnList;
	}
	    
	 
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

    /**
     * Creates a primary key statement. Drops the old primary key.
     *
     * @throws SQLException
     */
    public List getCreatePrimaryKeyStatementForExistingTableAndSchema(
            Connection connection,
            String baseSchema,
            String jobSchema,
            String viewSchema,
            String tableName) throws SQLException {

        // Returns the statements in run order: drops of the job schema's current primary key
        // first, then creates. The list is empty when getUpdatedPrimaryKeysForTable returns null.
        // An empty column array still yields the drop statements but no create.
        final String METHODNAME = "getCreatePrimaryKeyStatementForExistingTableAndSchema(String baseSchema, String jobSchema, String viewSchema,String tableName)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { baseSchema, jobSchema, viewSchema, tableName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        int statement_number;
        List statements = new ArrayList();

        Map replace = new HashMap();
        // Placeholder keys are resource lookups. DEST_SCHEMA and WRITE_SCHEMA both map to the job
        // schema.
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

        // BASED ON WHATS IN THE BASE SCHEMA, GET WHATS SHOULD BE IN THE JOB SCHEMA
        String[] arrUpdatedPrimaryKeyColumns = getUpdatedPrimaryKeysForTable(
                connection,
                baseSchema,
                jobSchema,
                tableName);

        if (arrUpdatedPrimaryKeyColumns != null) {

            // This set is used only in the trace message below. The null branch is not reached
            // inside the enclosing check.
            Set updatedPKs = (arrUpdatedPrimaryKeyColumns != null) ? new HashSet(
                    Arrays.asList(arrUpdatedPrimaryKeyColumns))
                    : null;

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger
                        .trace(CLASSNAME,
                                METHODNAME,
                                new StringBuilder(
                                        "update primary key columns : ")
                                        .append(updatedPKs).toString());
            }

            // CHECK IF PRIMARY KEY NEEDS TO BE DELETED
            // GETTING THE CURRENT PKS ON THE TABLE
            String jobPKs = getPrimaryKeyForTable(
                    connection,
                    jobSchema,
                    tableName);
            // Drop statements are produced only when the job schema table has a primary key now.
            if (jobPKs != null) {

                // Reads SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_0, _1, and so on, in order. The loop
                // stops at the first key that is missing or null, so a gap in the numbering ends
                // the sequence.
                statement_number = 0;
                String value = null;
                do {
                    try {
                        value = ContentManagementSQLResource
                                .get(new StringBuilder(
                                                "SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_").append(
                                        statement_number++).toString());

                        if (value != null) {
                            statements.add(formatString(
                                    value,
                                    replace));
                        }
                    } catch (MissingResourceException e) {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME,
                                    METHODNAME,
                                    e.getLocalizedMessage());
                        }
                        value = null;
                    }

                } while (value != null);
            }

            // CREATE PRIMARY KEY STATEMENT BASED ON THE BASE SCHEMA
            // THE ABOVE BLOCK OF STATEMENT WILL DROP THE PK ON JOB SCHEMA
            // SO THIS CREATE PRIMARY KEY STATEMENT WILL CREATE THE UPDATED PRIMARY KEY

            if (arrUpdatedPrimaryKeyColumns.length>0) {

                // Joins the columns in array order. For example, with DB_SYNTAX_COMMA set to ","
                // the columns {A, B} become "A, B".
                StringBuffer primaryKey = new StringBuffer();
                for(int i=0;i<arrUpdatedPrimaryKeyColumns.length;i++) {

                    // Checks if the number of index column which should be
                    // separated by comma is more than 1
                    if (i>0) {
                        primaryKey.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")).append(" ");
                    }

                    primaryKey.append(arrUpdatedPrimaryKeyColumns[i]);
                }

                // This key is added only after the drop templates have been formatted, so only the
                // create templates can use it.
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS"), primaryKey.toString());

                // Same numbered-template loop as the drop block, using the
                // SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_ prefix.
                statement_number = 0;
                String value = null;
                do {
                    try {
                        value = ContentManagementSQLResource
                                .get(new StringBuilder(
                                                "SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_").append(
                                        statement_number++).toString());

                        if (value != null) {
                            statements.add(formatString(
                                    value,
                                    replace));
                        }
                    } catch (MissingResourceException e) {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME,
                                    METHODNAME,
                                    e.getLocalizedMessage());
                        }
                        value = null;
                    }

                } while (value != null);
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    statements);
        }

        return statements;
    }

    /**
     * Version-table variant. The drop logic is the same, but the create statements come from
     * getCreatePrimaryKeyStatementForVersionTableAndNewSchema and are appended after the drops. No
     * READ_SCHEMA placeholder is set here. The list is empty when the updated key columns are
     * null.
     */
    private List getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(
            Connection connection,
            String baseSchema,
            String jobSchema,
            String tableName) throws SQLException {

        final String METHODNAME = "getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(String baseSchema, String jobSchema, String tableName)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { baseSchema, jobSchema, tableName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        int statement_number;
        List statements = new ArrayList();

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
                        .get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
                ContentManagementConfiguration.getDatabaseUser());

        // BASED ON WHATS IN THE BASE SCHEMA, GET WHATS SHOULD BE IN THE JOB SCHEMA
        String[] arrUpdatedPrimaryKeyColumns = getUpdatedPrimaryKeysForVersionTable(
                connection,
                baseSchema,
                jobSchema,
                tableName);

        if (arrUpdatedPrimaryKeyColumns != null) {

            // CHECK IF PRIMARY KEY NEEDS TO BE DELETED
            // GETTING THE CURRENT PKS ON THE TABLE
            String jobPKs = getPrimaryKeyForTable(
                    connection,
                    jobSchema,
                    tableName);
            if (jobPKs != null) {

                statement_number = 0;
                String value = null;
                do {
                    try {
                        value = ContentManagementSQLResource
                                .get(new StringBuilder(
                                                "SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_").append(
                                        statement_number++).toString());

                        if (value != null) {
                            statements.add(formatString(
                                    value,
                                    replace));
                        }
                    } catch (MissingResourceException e) {
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME,
                                    METHODNAME,
                                    e.getLocalizedMessage());
                        }
                        value = null;
                    }

                } while (value != null);
            }

            // RECREATE THE PRIMARY KEY FOR THE VERSION TABLE
            statements.addAll(getCreatePrimaryKeyStatementForVersionTableAndNewSchema(
                    connection,
                    baseSchema,
                    jobSchema,
                    tableName));
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    statements);
        }

        return statements;
    }

    /**
     * Returns the typed index definitions for the current job schema.
     * Keys in the HashMap are the names of the indexes.
     * Values in the HashMap are instances of type Object[]. The
     * first element is a Boolean value indicating uniqueness; each
     * following element is an Object[] of 3 values at locations 0,1,2:
     * 0-String the column name
     * 1-Boolean indicating if the column should be ascending: true or
     * descending: false
     * 2-Boolean indicating if the column is an include column
     * @param  connection the database connection.
     *
     * @param  dbMetaData    the {@link DatabaseMetaData}object for
     *           the connection
     *
     * @param  schemaName the schema to read.
     *
     * @param  tableName the table to read.
     *
     * @param props optional settings for unique and function based indexes.
     *
     * @return the HashMap of typed index objects.
     *
     *
     * @exception SQLException if an error occurs executing any SQL statements.
     */
    protected HashMap getJobSchemaTypedIndexes(Connection connection,
            DatabaseMetaData dbMetaData,
            String schemaName,
            String tableName,
            TypedProperty props) throws SQLException {

        // Entry and exit are logged only at trace level here, not at entry/exit level.
        final String METHODNAME = "getJobSchemaTypedIndexes";

        // The builder is allocated only when tracing is on. Each use below sits under the same
        // check and is reset with setLength(0) for reuse.
        StringBuilder t = WcContentTraceLogger.isLoggableTrace()
                ? new StringBuilder()
                : null;
        if (WcContentTraceLogger.isLoggableTrace()) {
            Object[] objArr = { t.append("dbMetaData: ")
                    .append(dbMetaData)
                    .append(" schemaName: ")
                    .append(schemaName)
                    .append(" tableName: ")
                    .append(tableName)
                    .append(" props: ")
                    .append(props)
                    .toString() };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
                    objArr);
            t.setLength(0);
        }

        ArrayList index = new ArrayList();
        HashMap indexes = new HashMap();

        // In this class the map is always null, so no index is skipped as a foreign-key backing
        // index unless a subclass overrides it.
        Map fkIdx2Fk = getForeignKeyBackingIndexForTable(connection, schemaName, tableName);

        String INDEX_NAME = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME");
        String COLUMN_NAME = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNNAME");
        String NON_UNIQUE = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_NONUNIQUE");
        String ASC_OR_DESC = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASCDESC");
        String DESC_SYMBOL = ContentManagementSQLResource.get("JDBC_INDEX_DESC_SYMBOL");
        String TYPE = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_TYPE");
        String name;
        String prev = null;
        String asc_or_desc;
        String colName;
        ResultSet resultSet = null;
        boolean bIdxUniq;
        boolean bUnique = false;
        boolean bOnlyFunctionBasedIndex = false;

        if (props != null) {
            bUnique = props.getBoolean(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"),
                    bUnique);
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        t.append("bUnique: ").append(bUnique).toString());
                t.setLength(0);
            }

            bOnlyFunctionBasedIndex = props.getBoolean("IS_FUNCTION_BASED_INDEX_ONLY",
                    bOnlyFunctionBasedIndex);
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        t.append("bOnlyFunctionBasedIndex: ").append(bOnlyFunctionBasedIndex).toString());
                t.setLength(0);
            }
        }

        // Returns an empty map without querying metadata when the props mark only function-based
        // indexes.
        if (bOnlyFunctionBasedIndex) {
            // short-cut the process if only function based index defined
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                        indexes.keySet());
            }
            return indexes;
        }

        // Callers may pass null metadata; it is then taken from the connection.
        if (dbMetaData == null) {
            dbMetaData = connection.getMetaData();
        }

        try {
            // With bUnique true, only unique indexes are returned. The last argument asks for
            // approximate statistics.
            resultSet = dbMetaData.getIndexInfo(null,
                    schemaName,
                    tableName,
                    bUnique,
                    true);

            while (resultSet.next()) {

                name = resultSet.getString(INDEX_NAME);
                colName = resultSet.getString(COLUMN_NAME);

                // Skips rows with no index name, which JDBC uses for table statistics rows. It
                // also skips an index named like the table and foreign-key backing indexes.
                if (name == null
                        || name.trim().equals(tableName)
                        || (fkIdx2Fk != null && fkIdx2Fk.containsKey(name))) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                t.append("Skipped index: ").append(name).append("; column: ").append(colName).toString());
                        t.setLength(0);
                    }
                    continue;
                }

                // A NON_UNIQUE value of 0 means the index is unique. It is read per row and also
                // used for the include-column test below.
                bIdxUniq = (resultSet.getInt(NON_UNIQUE) == 0);

                // Assumes rows for one index arrive together, as getIndexInfo orders by index name
                // within type. A name change flushes the collected columns of the previous index.
                if (!name.equals(prev)) {
                    if (prev != null) {
                        indexes.put(prev,
                                index.toArray());
                        index.clear();
                    }

                    prev = name;
                    // The first element of each index array is its uniqueness flag, taken from the
                    // index's first row.
                    index.add((bIdxUniq) ? Boolean.TRUE : Boolean.FALSE);
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                t.append("index: ").append(name)
                                        .append("; unique: ").append(bIdxUniq)
                                        .append("; type: ").append(resultSet.getShort(TYPE))
                                        .toString());
                        t.setLength(0);
                    }
                }

                // Index column descending flag:
                asc_or_desc = resultSet.getString(ASC_OR_DESC);

                // Any value other than DESC_SYMBOL counts as ascending, including null.
                Boolean ascending = (DESC_SYMBOL.equals(asc_or_desc)) ? Boolean.FALSE
                        : Boolean.TRUE;

                // A column of a unique index with no sort order is treated as an include column.
                // The same null on a non-unique index gives an ordinary ascending column.
                Boolean bInclCol = (bIdxUniq && asc_or_desc == null) ? Boolean.TRUE
                        : Boolean.FALSE;

                index.add(new Object[] {
                        colName, ascending, bInclCol });
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                            t.append("column: ").append(colName)
                                    .append("; ascending: ").append(ascending)
                                    .toString());
                    t.setLength(0);
                }
            }
            // Stores the last index, which no name change flushed. If every row was skipped or
            // none came back, the map stays empty.
            if (index.size() > 0) {
                indexes.put(prev,
                        index.toArray());
            }

            index.clear();
        } finally {
            // Closes the result set even when reading a row throws.
            if (resultSet != null) {
                resultSet.close();
            }
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    indexes.keySet());
        }

        return indexes;
    }

    /**
     * Hook for subclasses: a map whose keys are index names to leave out of
     * getJobSchemaTypedIndexes. Null means none are left out.
     */
    protected Map getForeignKeyBackingIndexForTable(Connection connection,
            String schemaName, String tableName)
            throws SQLException {
        return null;
    }

    @Override
    public List getCreateIndexStatementsForUpdateSchemaTable(
	    Connection connection, String baseSchema, String jobSchema,
	    String viewSchema, String tableName) throws SQLException {
	
	final String METHODNAME = "getCreateIndexStatementsForUpdateSchemaTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
	
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] parameters = new Object[] { baseSchema, jobSchema,
		    viewSchema, tableName };
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
	}
	
	Boolean includeColumn = Boolean.FALSE;
	Boolean isUnique = Boolean.FALSE;
	
	String[] primaryKeyColumns = getPrimaryKeysForTable(connection,
		baseSchema, tableName);
	
	HashSet setPrimaryKeyColumns = null;
	if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
	    // Each key column is stored as its name, a space, and the ascending token, so it can be
	    // compared as a set with the column definitions built from the index templates. The
	    // comparison ignores column order and only matches when the template output has this same
	    // form.
	    setPrimaryKeyColumns = new HashSet(primaryKeyColumns.length, 1);
	    for (int j = 0; j < primaryKeyColumns.length; j++) {
		StringBuffer keyColumn = new StringBuffer(primaryKeyColumns[j]);
		setPrimaryKeyColumns.add(keyColumn.append(" ").append(
			ContentManagementSQLResource
				.get("JDBC_INDEX_DEFN_COLUMN_ASC"))
			.toString());
	    }
	}
	
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
		    "BASE schema primary key columns : "
			    + setPrimaryKeyColumns);
	}
	
	DatabaseMetaData dbMetaData = connection.getMetaData();
	
	// get all existing indexes of the job schema table, regardless of the type
	Map replicaSchemaIndexes = getJobSchemaTypedIndexes(connection,
		dbMetaData, jobSchema, tableName, null);
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
		    "job schema: " + jobSchema + " existing indexes : "
			    + replicaSchemaIndexes);
	}
	Map indexes = new HashMap();
	ArrayList indexToBeRemovedFromDropList = new ArrayList();
	
	// get all indexes of the base schema table
	Map baseIndexes = getJobSchemaTypedIndexes(connection, dbMetaData,
		baseSchema, tableName, null);
	Iterator indexNames = baseIndexes.keySet().iterator();
	
	// if the index name is the same (regardless of the type), don't
	// copy the index over
	while (indexNames.hasNext()) {
	    String indexName = (String) indexNames.next();
	    // Matching is by name only. A job schema index with the same name is kept as it stands
	    // even if its columns or uniqueness differ from the base index.
	    if (!replicaSchemaIndexes.containsKey(indexName)) {
		indexes.put(indexName, baseIndexes.get(indexName));
	    } else {
		indexToBeRemovedFromDropList.add(indexName);
	    }
	}
	
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
		    "base schema: " + baseSchema + " indexes : " + baseIndexes);
	    WcContentTraceLogger
		    .trace(CLASSNAME,
			    METHODNAME,
			    "existing indexes in WRITE schema to be kept : "
				    + indexToBeRemovedFromDropList);
	}
	
	// remove any index from WRITE that is kept, so it is not dropped
	indexNames = indexToBeRemovedFromDropList.iterator();
	while (indexNames.hasNext()) {
	    String indexName = (String) indexNames.next();
	    // After this loop, the map holds only drop candidates, i.e. job schema indexes whose names
	    // are absent from the base schema.
	    replicaSchemaIndexes.remove(indexName);
	}
	
	// now set up to create indexes
	Map replace = new HashMap();
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
		tableName);
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
		jobSchema);
	// the source is the base schema
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
		baseSchema);
	// The WRITE schema placeholder is the job schema, the same as the destination.
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
		jobSchema);
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
		viewSchema);
	replace
		.put(ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
			ContentManagementConfiguration
				.getDatabaseUser());
	// The result holds the create statements first, then the drops, then the task group index
	// create. Order within each group follows hash map iteration and is unspecified.
	List result = new ArrayList();
	if (!indexes.isEmpty()) {
	    // Iterate over the base indexes missing in the job schema and build
	    // the create index statements for them
	    indexNames = indexes.keySet().iterator();
	    while (indexNames.hasNext()) {
		String indexName = (String) indexNames.next();
		// For an index, the first element is:
		// Boolean isUnique
		Object[] indexEntry = (Object[]) indexes.get(indexName);

		isUnique = (Boolean) indexEntry[0];
		StringBuffer columnDefs = new StringBuffer();

		// for all the other elements, these are the index column
		// definitions
		// each is an array made up of:
		// String columnName
		// Boolean asc (true if ascending, false if descending)
		// Boolean flag; columns where it is true are skipped
		Set columnsComparedWithPk = new HashSet(indexEntry.length - 1, 1);
		for (int i = 1; i < indexEntry.length; i++) {
		    includeColumn = (Boolean) ((Object[]) indexEntry[i])[2];
		    // The flags are unboxed here and at the uniqueness and direction checks, so a null in
		    // an index entry throws a NullPointerException.
		    if (!includeColumn) {
			if (i > 1) {
			    columnDefs.append(", ");
			}
			// for each column, get the name and directionality
			// and generate the index DDL
			String columnName = (String) ((Object[]) indexEntry[i])[0];
			replace.put(
				ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
				columnName);
			Boolean ascending = (Boolean) ((Object[]) indexEntry[i])[1];
			String columnStatement = null;
			if (ascending) {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			} else {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_DESC_COLUMN");
			}
			String columnDefinition = formatString(columnStatement,
				replace);
			columnDefs.append(columnDefinition);
			columnsComparedWithPk.add(columnDefinition);
		    }
		}
		
		// an index with the same set of columns as the primary key
		// is not created here
		boolean createIndex = false;
		// When the base table has no primary key, every base index missing from the job schema is
		// created.
		if (setPrimaryKeyColumns == null) {
		    createIndex = true;
		} else if (!columnsComparedWithPk.equals(setPrimaryKeyColumns)) {
		    createIndex = true;
		}
		
		if (createIndex) {
		    replace.put(
			    ContentManagementSQLResource
				    .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
			    indexName);
		    replace.put(
			    ContentManagementSQLResource
				    .get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
			    columnDefs.toString());
		    String createIndexStatement = null;
		    if (isUnique) {
			createIndexStatement = ContentManagementSQLResource
				.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
		    } else {
			createIndexStatement = ContentManagementSQLResource
				.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
		    }
		    // Unique base indexes are recreated as unique. All others use the plain create syntax.
		    result.add(formatString(createIndexStatement, replace));
		} else {
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				new StringBuffer(
					"skpped creating index from BASE schema: ")
					.append(indexName)
					.append(" key columns : ").append(
						columnsComparedWithPk.toString())
					.append(" matches primary key columns : ")
					.append(setPrimaryKeyColumns).toString());
		    }
		    
		}
	    }
	} else {
	    if (WcContentTraceLogger.isLoggableTrace()) {
		WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			new StringBuffer(
				"no indexes for the table : ").append(baseSchema)
				.append(".").append(tableName).append(
					" to be added.").toString());
	    }
	}
	
	// Drops, and the task group index check below, run only when the job schema still has indexes
	// not kept by name. If every job index shares a name with a base index, no task group index is
	// added here.
	if (!replicaSchemaIndexes.isEmpty()) {
		
	    if (WcContentTraceLogger.isLoggableTrace()) {
		WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			"job schema still has indexes : "
				+ replicaSchemaIndexes);
	    }
	    // drop existing indexes on the WRITE schema table, NOT primary key
	    // indexes.
	    // get primary keys for the table
	    
	    String[] oldPrimaryKeyColumns = getPrimaryKeysForTable(connection,
		    jobSchema, tableName);
	    HashSet setOldPrimaryKeyColumns = null;
	    if (oldPrimaryKeyColumns != null && oldPrimaryKeyColumns.length > 0) {
		setOldPrimaryKeyColumns = new HashSet(
			oldPrimaryKeyColumns.length, 1);
		for (int j = 0; j < oldPrimaryKeyColumns.length; j++) {
		    StringBuffer keyColumn = new StringBuffer(
			    oldPrimaryKeyColumns[j]);
		    setOldPrimaryKeyColumns
			    .add(keyColumn
				    .append(" ")
				    .append(
					    ContentManagementSQLResource
						    .get("JDBC_INDEX_DEFN_COLUMN_ASC"))
				    .toString());
		}
	    }
	    if (WcContentTraceLogger.isLoggableTrace()) {
		WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			"job schema primary key columns : "
				+ setOldPrimaryKeyColumns);
	    }
	    
	    indexNames = replicaSchemaIndexes.keySet().iterator();
	    
	    boolean workspaceTaskGroupIndexFound = false;
	    while (indexNames.hasNext()) {
		String deleteIndexName = (String) indexNames.next();
		Object[] indexEntry = (Object[]) replicaSchemaIndexes
			.get(deleteIndexName);
		// for all the other elements, these are the index column
		// definitions
		// each is an array made up of:
		// String columnName
		// Boolean asc (true if ascending, false if descending)
		// Boolean flag; columns where it is true are skipped
		HashSet columnsComparedWithPk = new HashSet(
			indexEntry.length - 1, 1);
		for (int i = 1; i < indexEntry.length; i++) {
		    includeColumn = (Boolean) ((Object[]) indexEntry[i])[2];
		    if (!includeColumn) {
			String columnName = (String) ((Object[]) indexEntry[i])[0];
			replace.put(
				ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
				columnName);
			String columnStatement = null;
			Boolean ascending = (Boolean) ((Object[]) indexEntry[i])[1];
			if (ascending) {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			} else {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_DESC_COLUMN");
			}
			String columnDefinition = formatString(columnStatement,
				replace);
			columnsComparedWithPk.add(columnDefinition);
		    }
		}
		if (WcContentTraceLogger.isLoggableTrace()) {
		    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			    new StringBuffer(
				    "existing index in WRITE schema: ").append(
				    deleteIndexName).append(" with columns: ")
				    .append(columnsComparedWithPk).toString());
		}
		
		// an index whose columns match the old (WRITE schema) or the
		// current (BASE schema) primary key columns is not dropped
		boolean isForOldPKs = true;
		    // An empty key array leaves the set null. Set.equals(null) is false, so that case is
		    // also treated as not matching the old key.
		    if (oldPrimaryKeyColumns != null) {
			if (!columnsComparedWithPk.equals(setOldPrimaryKeyColumns)) {
			    isForOldPKs = false;
			}
		    } else {
			isForOldPKs = false;
		    }
		
		boolean isForPKs = true;
		// The current (base) key is checked only when the old key did not match. Either match
		// keeps the index.
		if (!isForOldPKs) {
		    if (setPrimaryKeyColumns != null) {
			if (!columnsComparedWithPk.equals(setPrimaryKeyColumns)) {
			    isForPKs = false;
			}
		    } else {
			isForPKs = false;
		    }
		} else {
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				"skipped delete old primary key: "
					+ deleteIndexName);
		    }
		}
		
		// The task group index is matched by name without regard to case, and it is never dropped,
		// even when its columns match no primary key.
		if (deleteIndexName
			.equalsIgnoreCase(getWorkspaceSchemaTaskGroupIndexName(tableName))){
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				"skipped delete of the workspace index: "
					+ deleteIndexName);
		    }
		    workspaceTaskGroupIndexFound = true;
		} else if (!isForPKs) {
		    replace
			    .put(
				    ContentManagementSQLResource
					    .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
				    deleteIndexName);
		    String deleteIndexStatement = null;
		    deleteIndexStatement = ContentManagementSQLResource
			    .get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
		    // The drop reuses the index name key last set above, so that key must be replaced
		    // before formatting.
		    result.add(formatString(deleteIndexStatement, replace));
		} else {
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				"skipped delete the current primary key: "
					+ deleteIndexName);
		    }
		}
	    }
	    
	    // create the task group index when a content managed table lacks it
	    if (!workspaceTaskGroupIndexFound && isContentManaged(tableName)) {
		if (WcContentTraceLogger.isLoggableTrace()) {
		    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			    "Create the index on CONTENT_TASKGROUP for table: "
				    + tableName);
		}
		String workspaceIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
		replace.put(
			ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
			workspaceIndexName);
		replace.put(
			ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
			"CONTENT_TASKGRP");
		String columnStatement = ContentManagementSQLResource
			.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
		String columnDefinition = formatString(columnStatement, replace);
		replace.put(
			ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
			columnDefinition.toString());
		String indexStatement = ContentManagementSQLResource
			.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
		result.add(formatString(indexStatement, replace));
	    }
	}
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
	}
	return result;
	
    }
    
    
    /**
     * Compares primary keys between BASE schema and UPDATE schema tables to
     * determine if key needs to be recreated.
     */
    private String[] getUpdatedPrimaryKeysForTable(Connection connection,
	    String baseSchema, String jobSchema, String table) throws SQLException {
	
	final String METHODNAME = "getUpdatedPrimaryKeysForTable(Connection, String, String, String)(Connection connection, String baseSchema, String jobSchema, String table)";
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] parameters = new Object[] { "<< connection >>",
		    baseSchema, jobSchema, table };
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
	}

	// Get primary key columns from BASE
	String[] arrPrimaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, table);

	// Sets are used so that column order does not affect the comparison.
	Set primaryKeyColumns = arrPrimaryKeyColumns != null? new HashSet(Arrays.asList(arrPrimaryKeyColumns)) : null;
	
	// Get primary key columns from UPDATE schema
	String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection,
		jobSchema, table);
	Set jobPrimaryKeyColumns = arrJobPrimaryKeyColumns != null ? new HashSet(
		Arrays.asList(arrJobPrimaryKeyColumns))	: null;
	
	// compare those
	String[] result = null;
	// A null result means the key is unchanged. An empty array means the base table has no key but
	// the job table does, so the key is removed. Otherwise the base columns are returned. For
	// example, base {A, B} against job {B, A} gives null, and base {A, B} against job {A} gives
	// {A, B}.
	if (arrPrimaryKeyColumns == null) {
	    if (jobPrimaryKeyColumns != null) {
		result = new String[]{};
	    }
	} else if (!primaryKeyColumns.equals(jobPrimaryKeyColumns)) {
	    result = arrPrimaryKeyColumns;
	}
	
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result == null ? result : Arrays.asList(result));
	}
	
	return result;
    }
    
    
    /**
     * Compares primary keys between BASE schema and UPDATE schema (View table)
     * to determine if key needs to be recreated.
     */
    private String[] getUpdatedPrimaryKeysForVersionTable(Connection connection,
	    String baseSchema, String jobSchema, String table)
	    throws SQLException {

	final String METHODNAME = "getUpdatedPrimaryKeysForVersionTable(Connection connection, String baseSchema, String jobSchema, String table)";
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] parameters = new Object[] { "<< connection >>",
		    baseSchema, jobSchema, table };
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
	}
	
	// Get primary key columns from BASE
	String[] arrPrimaryKeyColumns = getPrimaryKeysForVersionTable(
		connection, baseSchema, table);
	Set primaryKeyColumns = arrPrimaryKeyColumns != null?
				new HashSet(Arrays.asList(arrPrimaryKeyColumns))
				: null;
				
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, baseSchema + " schema primaryKeyColumns: " + primaryKeyColumns);   	
	}
	
	// Get primary key columns from UPDATE schema
	String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, table);   

	Set jobKeyColumns = arrJobPrimaryKeyColumns != null ? new HashSet(
		Arrays.asList(arrJobPrimaryKeyColumns))
		: null;
	
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, jobSchema + " scheam jobKeyColumns: " + jobKeyColumns);
	}
	
	// compare those
	String[] result = null;
	// Same result rules as getUpdatedPrimaryKeysForTable: null if unchanged, empty if only the job
	// table has a key, otherwise the base columns.
	if (arrPrimaryKeyColumns == null) {
	    if (jobKeyColumns != null) {
	    	result = new String[]{};
	    }
	} else if (!primaryKeyColumns.equals(jobKeyColumns)) {
	    result = arrPrimaryKeyColumns;
	}

	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result == null ? result : Arrays.asList(result));
	}
	
	return result;
    }

	@Override
	public List getUpdateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName) throws SQLException {
		final String METHODNAME = "getUpdateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object object[] = {baseSchema, jobSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		Boolean isUnique = Boolean.FALSE, includeColumn = Boolean.FALSE;
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet writeSchemaResultSet = null;
		Hashtable writeSchemaColumns = new Hashtable();

		try {
			writeSchemaResultSet = dbMetaData.getColumns(null, jobSchema, tableName, null);
			while (writeSchemaResultSet.next()) {
				List columnAttribute = new ArrayList();
				columnAttribute.add(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")));
				columnAttribute.add(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnAttribute.add(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION")));

				// Keys are upper-cased and trimmed so base schema names can be matched regardless
				// of case. The attribute list order is type, size, precision, and
				// alterColumnUpdateStatement reads it by position.
				writeSchemaColumns.put(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")).toUpperCase().trim(), columnAttribute);

			}
		} finally {
			if(writeSchemaResultSet != null) {
				writeSchemaResultSet.close();
			}
		}
		
		List statements = new ArrayList();
		
		TypedProperty props = new TypedProperty();
		props.put("IS_FUNCTION_BASED_INDEX_ONLY", Boolean.TRUE);
		// Each value is an Object array. Element 0 is the unique flag, and each later element is
		// {expression, ascending flag, include flag}.
		HashMap functionBasedIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, props);
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes defined: " + functionBasedIndexes.keySet());
		}

		ResultSet resultSetBaseSchema = null;
		List indexesToRecreate = null;
		try {
			resultSetBaseSchema = dbMetaData.getColumns(null, baseSchema, tableName, null);

			// Loaded lazily once and kept in a static field shared by all instances. It must be
			// filled before the loop because alterColumnUpdateStatement reads it without loading
			// it.
			if(sLENGTH_COLUMNS == null) {
				getColumnTypeWithLengths();
			}

			while (resultSetBaseSchema.next()) {

				String currentBaseSchemaColumnName = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
				// Base columns missing from the job schema are added; columns present in both are
				// only widened. Job-only columns are never touched.
				if (writeSchemaColumns.containsKey(currentBaseSchemaColumnName.toUpperCase())) {
					//The column exists in the job schema: alter its length if the base schema column is larger
					String columnDef = alterColumnUpdateStatement(resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, connection, baseSchema, jobSchema, tableName);
					if(columnDef != null && columnDef.length() > 0) {
						Map replace = new HashMap();
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), currentBaseSchemaColumnName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columnDef);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
						//Needs to re-create the function based indexes if there is a change to the columns of these indexes
						if (!functionBasedIndexes.isEmpty()) {
							Iterator itr = functionBasedIndexes.keySet().iterator();
							while (itr.hasNext()) {
								String indexName = (String) itr.next();
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "indexName: " + indexName);
								}
								Object index[] = (Object[]) functionBasedIndexes.get(indexName);
								boolean needsRecreate = false;
								for (int i = 1; i < index.length; i++) {
									String columnExpression = (String) ((Object[]) index[i])[0];
									// Matching is by containment in the index expression text, so
									// any expression that mentions the upper-cased column name
									// anywhere marks the index for re-creation.
									if (columnExpression.indexOf(currentBaseSchemaColumnName.toUpperCase()) != -1) {
										needsRecreate = true;
										break;
									}
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(CLASSNAME, METHODNAME, i + " columnExpression: " + columnExpression + " re-create? " + needsRecreate);
									}
								}
								if (needsRecreate) {
									if (indexesToRecreate == null) {
										indexesToRecreate = new ArrayList();
									}
									if (!indexesToRecreate.contains(indexName)) {
										indexesToRecreate.add(indexName);
									}
									replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
									
									String deleteIndexStatement = null;
									deleteIndexStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
									// Drop statements are queued before the column alter
									// statements, because the index has to be gone before its
									// column changes.
									statements.add(formatString(deleteIndexStatement, replace));
								}
							}
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes to be re-created: " + indexesToRecreate);
							}
						}
						int statementNumber = 0;
						String value = null;
						// Templates are numbered from _0 upward. The first missing key or null
						// value ends the run, so a gap hides later numbers. For example, with _0
						// and _1 defined, two statements are added and the lookup of _2 stops the
						// loop.
						do {
							try {
								value = ContentManagementSQLResource.get("SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_" + (statementNumber++));
								if (value != null) statements.add(formatString(value, replace));
							} catch (MissingResourceException e) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage() );
								}
								value = null;
							}
						} while (value != null);						
					}
				}
				else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								"new column: " + currentBaseSchemaColumnName);
					}
					String columns = createColumnCreateStatement(resultSetBaseSchema, connection, baseSchema, tableName);
					Map replace = new HashMap();
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
	
					int statementNumber = 0;
					String value = null;
					do {
						try {
							value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_" + (statementNumber++));
							if (value != null) statements.add(formatString(value, replace));
						} catch (MissingResourceException e) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage() );
							}
							value = null;
						}
					} while (value != null);
				}
			}
		} finally {
			if(resultSetBaseSchema != null) {
				resultSetBaseSchema.close();
			}
		}
		
		//Re-create the dropped function based indexes after the column changes.
		if (indexesToRecreate != null) {
			for (int i = 0; i < indexesToRecreate.size(); i++) {
				String indexName = (String)indexesToRecreate.get(i);
				Object index[] = (Object[])functionBasedIndexes.get(indexName); 
				isUnique = (Boolean)index[0];
				StringBuffer columnDefinitions = new StringBuffer();
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
				for (int j = 1; j < index.length; j++) {
					includeColumn = (Boolean)((Object[])index[j])[2];
					// Columns flagged as include are left out of the key column list.
					if (!includeColumn) {
						if (j > 1) columnDefinitions.append(", ");
						String columnExpression = (String)((Object[])index[j])[0];
						Boolean ascending = (Boolean)((Object[])index[j])[1];
						String columnStatement = null;
						
						if (ascending) {
							columnStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
						} else {
							columnStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
						}

						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnExpression);
						columnStatement = formatString(columnStatement, replace);
						columnDefinitions.append(columnStatement);
					}
				}
				
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), columnDefinitions.toString());
				String createIndexStatement = null;
				// The unique flag stored in element 0 picks the unique or plain create template.
				if (isUnique) {
					createIndexStatement = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2");
				} else {
					createIndexStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
				}				
				statements.add(formatString(createIndexStatement, replace));
			}
		}

		//add constraint to job schema
		statements.addAll(getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(connection, baseSchema, jobSchema, tableName));

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}


	/**
	 * Returns "type bracket size bracket" using the job column's type and the base column's size,
	 * or null when no widening applies. For example, base size 254 and job size 128 on a type
	 * listed in sLENGTH_COLUMNS give the type, a left bracket, 254 and a right bracket.
	 */
	protected String alterColumnUpdateStatement(ResultSet resultSetBaseSchema, String currentBaseSchemaColumnName, Hashtable writeSchemaColumns, Connection connection, String baseSchema, String jobSchema, String table) throws SQLException {
		final String METHODNAME = "alterColumnUpdateStatement(ResultSet,Strng,Hashtable,Connection,String,String,String)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object object[] = {resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, "<< connection >>", baseSchema, jobSchema, table};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		String result = null;
		String currentBaseSchemaColumnSize = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
		// The caller only reaches here when the column name is a key in writeSchemaColumns.
		// Element 1 of each entry is the size, as stored by the caller.
		String currentWriteSchemaColumnSize = (String) ((List) writeSchemaColumns.get(currentBaseSchemaColumnName.toUpperCase())).get(1);

		if (currentBaseSchemaColumnSize != null && currentWriteSchemaColumnSize != null) {
			// Only a larger base size produces a change; an equal or smaller size returns null and
			// leaves the job column as is. Sizes must be numeric strings, or parseInt throws
			// NumberFormatException. Precision is not compared.
			if (Integer.parseInt(currentBaseSchemaColumnSize) > Integer.parseInt(currentWriteSchemaColumnSize)) {
				String currentWriteSchemaColumnType = (String) ((List) writeSchemaColumns.get(currentBaseSchemaColumnName.toUpperCase())).get(0);
				currentWriteSchemaColumnType = currentWriteSchemaColumnType.trim();
				
				//check if the column is one of the ones that can be altered
				if (sLENGTH_COLUMNS.contains(currentWriteSchemaColumnType)) {
					StringBuffer columnDef = new StringBuffer();
					columnDef.append(currentWriteSchemaColumnType);
					columnDef.append(" ");
					columnDef.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
					columnDef.append(currentBaseSchemaColumnSize);
					columnDef.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));	
					result = columnDef.toString();
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	@Override
	public List getDropAliasStatementForSchema(Connection connection, String baseSchemaName, String targetSchemaName, String readSchemaName, String aliasName) throws SQLException {
		String METHODNAME = "getDropAliasStatementForSchema(Connection connection, String jobSchema, String viewSchema, String aliasName)";//$NON-NLS-1$
		if(WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {targetSchemaName, readSchemaName, aliasName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_ALIASNAME"), aliasName);
		// The table placeholder also receives the alias name, so drop templates written against
		// the table key still resolve.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), aliasName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		List statements = new ArrayList();
		int statement_number = 0;
		String value = null;
		// Templates are read as _0, _1, _2 and so on until a key is missing or null. Numbering
		// must therefore be contiguous from 0, because a gap silently drops every later template.
		// If _0 is missing, the list is empty.
		do
		{
			try
			{
				value = ContentManagementSQLResource.get("SCHEMA_COPY_ALIAS_DROP_SYNTAX_"+statement_number);
				if (value != null)
				{
					statement_number++;
					statements.add(formatString(value, replace));
				}
			}
			catch (MissingResourceException e)
			{
				if(WcContentTraceLogger.isLoggableTrace())
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				value = null;
			}
		} while (value != null);		
		if(WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,statements);
		}
		return statements;
	}
	
	/**
	 * For each base-schema column, the returned statements follow a fixed order. A column also in
	 * the target table gets drops of affected function-based indexes, a drop of any related
	 * generated column, then the alter statements. A column missing from the target gets
	 * add-column statements. Generated columns and dropped indexes are re-created afterwards, then
	 * primary key statements follow. If any column changed, the read-schema view is dropped and
	 * re-created last.
	 */
	@Override
	public List getUpdateTableStatementForTableAndNewSchema(Connection connection, String baseSchemaName, String targetSchemaName, String readSchemaName, String tableName) throws SQLException {
		String METHODNAME = "getUpdateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";//$NON-NLS-1$
		if(WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchemaName, targetSchemaName, tableName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
		Boolean unique = false;
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSetWriteSchema = null;
		// Keys are upper-cased, trimmed column names of the target table. Each value lists type,
		// size and precision, in that order.
		Hashtable writeSchemaColumns = new Hashtable();
		try{
			// JDBC getColumns treats schema and table names as patterns, so '_' and '%' in them
			// act as wildcards.
			resultSetWriteSchema = dbMetaData.getColumns(null, targetSchemaName, tableName, null);
			while(resultSetWriteSchema.next()){
				ArrayList columnAttribute = new ArrayList();
				columnAttribute.add(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")));
				columnAttribute.add(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnAttribute.add(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION")));
				writeSchemaColumns.put(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")).toUpperCase().trim(), columnAttribute);
			}		
		} finally{
			if(resultSetWriteSchema != null){
				resultSetWriteSchema.close();
			}
		}		
		List statements = new ArrayList();
		boolean updateReadSchemaViewRequired = false;
		
		if(sLENGTH_COLUMNS == null){
			getColumnTypeWithLengths();
		}
		
		// if we run into a function based index, we have to drop and re-create it when modifying the column
		TypedProperty props = new TypedProperty();
		props.put("IS_FUNCTION_BASED_INDEX_ONLY", Boolean.TRUE);
		// Each value is an Object[] whose element 0 is the Boolean unique flag. Elements 1 and up
		// are Object[]{column expression String, Boolean ascending}.
		HashMap functionBasedIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, targetSchemaName, tableName, props);
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes defined: " + functionBasedIndexes.keySet());
		}
		List lReCreateIndexes = null;
		ResultSet resultSetBaseSchema = null;
		//Generated columns in a target schema table that we need to drop and recreate
		Map generatedColumnsInTable = null;
		
		try{
			resultSetBaseSchema = dbMetaData.getColumns(null, baseSchemaName, tableName, null);			
			while(resultSetBaseSchema.next()){
				String currentBaseSchemaColumnName = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
					// A column present in both schemas is altered, while a column only in the base
					// schema is added.
					if(writeSchemaColumns.containsKey(currentBaseSchemaColumnName.toUpperCase())){
						String columnDef = alterColumnUpdateStatement(resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, connection, baseSchemaName, targetSchemaName, tableName);
						// A null or empty definition means the column needs no change. No
						// statement is emitted and the view is not flagged for this column.
						if(columnDef != null && columnDef.length() > 0){
						Map replace = new HashMap();
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), currentBaseSchemaColumnName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columnDef);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());					
						
						// A column that is part of a function based index is handled by dropping the index
						// first and marking it for re-creation once the column is up to date.
						if (!functionBasedIndexes.isEmpty()) {
							Iterator itr = functionBasedIndexes.keySet().iterator();
							while(itr.hasNext()) {
								String indexName = (String)itr.next();
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "indexName: " + indexName);
								}
								Object[] index = (Object[])functionBasedIndexes.get(indexName);
								boolean bReCreate = false;
								// Starts at 1 because element 0 holds the unique flag, not a
								// column entry.
								for (int i = 1; i < index.length; i++) {
									String columnExpression = (String)(((Object[])index[i])[0]);
									// check to see if the column being modified is part of the column expression
									// of this index. if so, it needs to be dropped and re-created.
									if (columnExpression.indexOf(currentBaseSchemaColumnName.toUpperCase()) != -1) {
										bReCreate = true;
										break;
									}
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(CLASSNAME, METHODNAME, i + " columnExpression: " + columnExpression + " re-create? " + bReCreate);
									}
								}
								if (bReCreate) {
									if (lReCreateIndexes == null) {
										lReCreateIndexes = new ArrayList();
									}
									// The list keeps each index name once, so it is re-created
									// only once.
									if (!lReCreateIndexes.contains(indexName)) {
										lReCreateIndexes.add(indexName);
									}
									replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
									String delete_index_stmt = null;
									delete_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
									statements.add(formatString(delete_index_stmt, replace));
								}
							}
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes to be re-created: " + lReCreateIndexes);
							}
						}
							
						int statement_number = 0;
						String value = null;
						
						/**
						 *  if the column being modified is a generated column then we need to drop it, update its referenced columns and then recreate it
						 *  else we can just alter it.  after handling the generated column, do a drop and alter on the current column
						 */
						//keep track of which generated columns have been changed so we don't keep calling create/drop/create
						//cases when a generated column references multiple columns and the column being modified is only one of those columns
						if(generatedColumnsInTable == null || (generatedColumnsInTable != null && ( 
								(!generatedColumnsInTable.containsKey(currentBaseSchemaColumnName) && !generatedColumnsInTable.containsValue(currentBaseSchemaColumnName))))){
							Map generatedColumnNameMap = getAssociatedGeneratedColumn(targetSchemaName, tableName, currentBaseSchemaColumnName, connection);	
							if (generatedColumnNameMap != null) {
								if(generatedColumnsInTable == null ){
									generatedColumnsInTable = new HashMap();
								}
								if(WcContentTraceLogger.isLoggableTrace()){
									WcContentTraceLogger.trace(this, METHODNAME, "Column being modified is a generated column: " + currentBaseSchemaColumnName);
								}
								String generatedColumnName = null;
								// When the current column is a key of the returned map, the
								// generated column is the mapped value. Otherwise the current
								// column is itself the generated column.
								if(generatedColumnNameMap.containsKey(currentBaseSchemaColumnName)){
									generatedColumnName = generatedColumnNameMap.get( (Object) currentBaseSchemaColumnName).toString();									
								}else{
									generatedColumnName = currentBaseSchemaColumnName;
								}
								generatedColumnsInTable.putAll(generatedColumnNameMap);
														
								//drop generated column
								List generatedColumnStatements = getDropGeneratedColumnUpdateStatements(targetSchemaName, tableName, generatedColumnName, connection);
								if(generatedColumnStatements != null){
									statements.addAll(generatedColumnStatements);
								}
							}	
						}
												
						// Alter templates follow the same contiguous numbering rule from 0 as the
						// other template loops.
						do
						{
							try
							{
								value = ContentManagementSQLResource.get("SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_"+statement_number);
								if (value != null)
								{
									statement_number++;								
									statements.add(formatString(value, replace));
								}
							}
							catch (MissingResourceException e)
							{
								if(WcContentTraceLogger.isLoggableTrace())
								{
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
								}
								value = null;
							}
						} while (value != null);
						// Any altered column makes the read-schema view stale, so it must be
						// rebuilt.
						updateReadSchemaViewRequired = true;
						}
					}else{
						if(WcContentTraceLogger.isLoggableTrace()){
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "new column: "+currentBaseSchemaColumnName);
						}
						String columns = createColumnCreateStatement(resultSetBaseSchema, connection, baseSchemaName, tableName);
						Map replace = new HashMap();
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns);								
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
					
						int statement_number = 0;
						String value = null;
						do
						{
							try
							{
								value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_"+statement_number);
								if (value != null)
								{
									statement_number++;
									statements.add(formatString(value, replace));
								}
							}
							catch (MissingResourceException e)
							{
								if(WcContentTraceLogger.isLoggableTrace()){
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
								}
								value = null;
							}
						} while (value != null);				
						
						// An added column also changes the table shape the view selects from.
						updateReadSchemaViewRequired = true;
					}
								
			}		
			
			/**
			 * lastly, create the completed generated column statements and add to the statement list
			 */
			if(generatedColumnsInTable != null && !generatedColumnsInTable.isEmpty()){
				List generatedColumnStatements = getCreateGeneratedColumnUpdateStatements(targetSchemaName, tableName, generatedColumnsInTable, connection);
				if(generatedColumnStatements != null){
					statements.addAll(generatedColumnStatements);
				}
			}			
			
		}finally{
			if(resultSetBaseSchema != null){
				resultSetBaseSchema.close();
			}
		}
		
		// now re-create any indexes based on columns that we just re-created
		if (lReCreateIndexes != null) {
			for (int i = 0; i < lReCreateIndexes.size(); i++) {
				String indexName = (String)lReCreateIndexes.get(i);
				Object[] index = (Object[])functionBasedIndexes.get(indexName);
				unique = (Boolean)index[0];
				StringBuffer column_defs = new StringBuffer();
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
				// A separator goes before every entry after the first. Two entries give the first
				// formatted template, then ", ", then the second.
				for (int j = 1; j < index.length; j++) {
					if (j > 1) {
						column_defs.append(", ");
					}
					String columnExpression = (String)(((Object[])index[j])[0]);
					Boolean ascending = (Boolean)(((Object[])index[j])[1]);
					String column_stmt = null;
					if (ascending) {
						column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
					} else {
						column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
					}
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnExpression);
					column_defs.append(formatString(column_stmt, replace));
				}
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());
				String create_index_stmt = null;
				if(unique){
					create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
				}else{
					create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
				}
				statements.add(formatString(create_index_stmt, replace));
			}
		}
		// Primary key statements are appended on every call, even when no column changed.
		statements.addAll(getCreatePrimaryKeyStatementForExistingTableAndSchema(connection, baseSchemaName, targetSchemaName, readSchemaName, tableName));
		
		if(updateReadSchemaViewRequired){
			List existingViewList = getTableViewsForSchema(connection, readSchemaName);
			// The view is rebuilt only when the read schema already has a view with the table's
			// name.
			if(existingViewList.contains(tableName)){
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				// Here the destination placeholder is the read schema, because the view lives
				// there, not in the target schema.
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), readSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
							
				int statement_number = 0;
				String value = null;
				do
				{
					try
					{
						value = ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_DROP_SYNTAX_"+statement_number);
						if (value != null)
						{
							statement_number++;
							statements.add(formatString(value, replace));
						}
					}
					catch (MissingResourceException e)
					{
						if(WcContentTraceLogger.isLoggableTrace()){
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
						}
						value = null;
					}
				} while (value != null);
				// Drop templates come before the create statement, so the view is replaced rather
				// than duplicated.
				statements.addAll(getCreateViewStatementForTableAndBaseSchemaAndNewSchema(connection, baseSchemaName, targetSchemaName, readSchemaName, tableName));
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,statements);
		}
		return statements;
	}

    /**
     * This method formats an array of commit SQL statements from a resource XML definition
     * by replacing some of the variables in the statements with values pulled from the passed in
     * ContentData object and the table's columns. The formatted statements are then returned to the
     * caller as a String array.
     * 
     * @param connection
     *            The SQLConnection to use for resource statement formatting.
     * @param contentData
     *            The ContentData object containing the parameter values to use in the statements.
     * @param tableName
     *            The name of the table to format the statements for.
     * @param tableKeys
     *            The comma-delimited array of column names representing the keys for the table.
     * @param statements
     *            The array of statements to format.
     * @param useTableAlias
     *            True to keep the table alias (i.e. DEST., or SRC.) in the statements, or false if
     *            the schema name and table name should be used in place of the alias.
     * @return The formatted array of SQL statements.
     * @exception java.sql.SQLException
     *                Thrown if an error occurs formatting the statements.
     */
    private String[] formatCommitSQLStatements(Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias) throws SQLException
    {

        String METHODNAME = "formatCommitSQLStatements(Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // The connection is traced as a fixed placeholder, not as the object itself.
            Object[] object = { "<<connection>>", tableName, tableKeys, statements, new Boolean(useTableAlias) };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        List result = new ArrayList();

        // Build the key comparisons and key lists from the table keys.
        StringBuffer key_compare = new StringBuffer();
        StringBuffer key_prep = new StringBuffer();
        StringBuffer key_list = new StringBuffer();
        // Empty tokens are skipped, so stray commas add no keys. An empty or blank key string
        // leaves every key placeholder empty and puts every column in the update lists.
        StringTokenizer tokens = new StringTokenizer(tableKeys, ",");
        List availableKeys = new ArrayList();
        // add the columns into unique key
        while (tokens.hasMoreTokens()) {
            String key = tokens.nextToken().trim();
            // A separator is added only once a first entry exists, so keys ID and LANG give "ID =
            // ? AND LANG = ?" and "ID,LANG".
            if (key_compare.length() > 0) {
                key_compare.append(" AND ");
                key_prep.append(" AND ");
                key_list.append(",");
            }

            if (useTableAlias) {
                key_compare.append("SRC.");
            } else {
                // Without aliases the write schema goes on the left and the base schema on the
                // right. For key ID, table T, write schema W and base schema B this gives "W.T.ID
                // = B.T.ID"; with aliases it gives "SRC.ID = DEST.ID".
                key_compare.append(contentData.getWorkspaceData().getWriteSchema());
                key_compare.append(".");
                key_compare.append(tableName);
                key_compare.append(".");
            }
            key_compare.append(key);
            key_compare.append(" = ");
            if (useTableAlias) {
                key_compare.append("DEST.");
            } else {
                key_compare.append(contentData.getWorkspaceData().getBaseSchema());
                key_compare.append(".");
                key_compare.append(tableName);
                key_compare.append(".");
            }
            key_compare.append(key);
            key_prep.append(key);
            key_prep.append(" = ?");
            key_list.append(key);
            availableKeys.add(key);
        }

        // get all the columns in the table, and generate update columns
        String columns = getColumnsForTable(connection, ContentManagementConfiguration.getDefaultBaseEdition(), tableName);
        // The prefix is inserted only after each ", " separator, so the column list is expected in
        // "A, B, C" form; that list becomes "SRC.A, SRC.B, SRC.C" here and "DEST.A, DEST.B,
        // DEST.C" on the next line.
        String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
        String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();

        StringBuffer dest_set_src_columns = new StringBuffer();
        StringBuffer update_column_prep = new StringBuffer();
        StringBuffer update_column = new StringBuffer();
        StringTokenizer columnTokens = new StringTokenizer(columns, ",");
        while (columnTokens.hasMoreTokens()) {
            String column = columnTokens.nextToken().trim();
            // Key columns are matched on, so they are left out of the SET and update lists. The
            // match is exact string equality, so key names must match the table's column names in
            // spelling and case.
            if (!availableKeys.contains(column)) {
                if (dest_set_src_columns.length() > 0) {
                    dest_set_src_columns.append(", ");
                    update_column_prep.append(", ");
                    update_column.append(",");
                }
                dest_set_src_columns.append("DEST.");
                dest_set_src_columns.append(column);
                dest_set_src_columns.append(" = ");
                dest_set_src_columns.append("SRC.");
                dest_set_src_columns.append(column);
                update_column_prep.append(column);
                update_column_prep.append(" = ?");
                update_column.append(column);
            }
        }

        // Create a map of the replace key, replace value pairs so that we can do a bulk replace all.
        Map replace = new HashMap();
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), contentData.getWorkspaceData().getBaseSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());
        String condition = ContentSchemaUtility.getContentManagementFieldWhereClause(contentData);
        // An empty content-management condition becomes "1=1" so a template that places it after
        // WHERE or AND still parses.
        if ("".equals(condition)) {
            condition = "1=1";
        }
        replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);
        replace.put("%TABLE_NAME%", tableName);
        replace.put("%COLUMNS%", columns);
        replace.put("%DEST_COLUMNS%", dest_columns);
        replace.put("%SRC_COLUMNS%", src_columns);
        replace.put("%KEY_COMPARE%", key_compare.toString());
        replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
        replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
        replace.put("%UPDATE_COLUMNS%", update_column.toString());
        replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
        replace.put("%UNIQUE_KEY%", key_list.toString());

        // Now perform the replace and format the statements in the passed in array.
        for (int i = 0; i < statements.length; i++) {

            // If there are no update columns remove the
            // "WHEN MATCHED THEN UPDATE SET" string from this statement
            if (dest_set_src_columns.length() == 0) {
                // When every column is a key there is nothing to update, so the clause is removed
                // rather than left with an empty SET list. This overwrites the caller's array
                // entry as well as the returned one.
                statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
            }

            result.add(formatString(statements[i], replace));
        }


        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        // The output holds one formatted statement per input statement, in the same order.
        return (String[]) result.toArray(new String[result.size()]);
    }

    /**
     * This method formats an array of version SQL statements from a resource XML definition
     * by replacing some of the variables in the statements with values pulled from the passed in
     * parameters, the current workspace and the table's columns. The formatted statements are then
     * returned to the caller as a String array.
     * 
     * @param connection
     *            The SQLConnection to use for resource statement formatting.
     * @param versionInfo
     *            Map of CMVersnInfo tables fields and values
     * @param schemaName
     *            The schema of the resource being versioned
     * @param versionSchemaName
     *            The version schema name
     * @param tableName
     *            The name of the table to format the statements for.
     * @param tableKeys
     *            The list of column names representing the keys for the table.
     * @param statements
     *            The array of statements to format.
     * @param whereClause
     *            The version where clause
     * @param useTableAlias
     *            True to keep the table alias (i.e. DEST., or SRC.) in the statements, or false if
     *            the table name should be used in place of the alias.
     * @return The formatted array of SQL statements.
     * @exception java.sql.SQLException
     *                Thrown if an error occurs formatting the statements.
     */

    private String[] formatVersionSQLStatements(Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName, List<String> tableKeys, String[] statements, String whereClause, boolean useTableAlias) throws SQLException 
    {
        String METHODNAME = "formatVersionSQLStatements";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { "<<connection>>", versionInfo, schemaName, versionSchemaName, tableName, tableKeys, statements, whereClause, new Boolean(useTableAlias) };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        List result = new ArrayList();

        // Build the key comparisons and key lists from the table keys.
        StringBuffer key_compare = new StringBuffer(256);
        StringBuffer key_prep = new StringBuffer(256);
        StringBuffer key_list = new StringBuffer(256);
        // This holds the same "KEY = ?" text as key_prep but is published under its own
        // placeholder.
        StringBuffer keyCondition_list = new StringBuffer(256);
        List availableKeys = new ArrayList();
        // add the columns into unique key
        
        Iterator<String> itr = tableKeys.iterator();
        while (itr.hasNext()) {
            String key = itr.next().trim();
            if (key_compare.length() > 0) {
                key_compare.append(" AND ");
                key_prep.append(" AND ");
                key_list.append(",");
                keyCondition_list.append(" AND ");
            }

            if (useTableAlias) {
                key_compare.append("SRC.");
            } else {
                // Unlike the commit form, the non-alias comparison uses the bare table name with
                // no schema, so key ID on table T gives "T.ID = T.ID".
                key_compare.append(tableName);
                key_compare.append(".");
            }
            
            key_compare.append(key);
            key_compare.append(" = ");
            if (useTableAlias) {
                key_compare.append("DEST.");
            } else {
                key_compare.append(tableName);
                key_compare.append(".");
            }
            key_compare.append(key);
            key_prep.append(key);
            key_prep.append(" = ?");
            key_list.append(key);
            keyCondition_list.append(key);
            keyCondition_list.append(" = ?");
            
            availableKeys.add(key);
            
        }

        
        // Resolve the schema names from the current workspace, falling back to the passed in schema.
        String readSchemaName = schemaName;
        String writeSchemaName = schemaName;
        String baseSchemaName = schemaName;
        try {
            ContentContext context = (ContentContext)ContextServiceFactory.getContextService().findContext(ContentContext.NAME);
            WorkspaceData workspaceData = context.getWorkspaceData();
            readSchemaName = workspaceData.getReadSchema();
            writeSchemaName = workspaceData.getWriteSchema();
            baseSchemaName = workspaceData.getBaseSchema();
        } catch (Exception e) {
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Could not find ContentContext, not within a workspace.");
            }
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "read schema=" + readSchemaName + " base schema=" + baseSchemaName + " write schema=" + writeSchemaName);
        }
        
        // get all the columns in the table, and generate update and insert columns
        String columns = getColumnsForTable(connection, baseSchemaName, tableName);        
        String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
        String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();

        StringBuffer dest_set_src_columns = new StringBuffer();
        StringBuffer update_column_prep = new StringBuffer();
        StringBuffer update_column = new StringBuffer();
        StringBuffer insert_column = new StringBuffer();
        StringTokenizer columnTokens = new StringTokenizer(columns, ",");
        
        while (columnTokens.hasMoreTokens()) {
            String column = columnTokens.nextToken().trim();
            if (!availableKeys.contains(column)) {
                if (dest_set_src_columns.length() > 0) {
                    dest_set_src_columns.append(", ");
                    update_column_prep.append(", ");
                    update_column.append(",");
                }
                dest_set_src_columns.append("DEST.");
                dest_set_src_columns.append(column);
                dest_set_src_columns.append(" = ");
                dest_set_src_columns.append("SRC.");
                dest_set_src_columns.append(column);
                update_column_prep.append(column);
                update_column_prep.append(" = ?");
                update_column.append(column);
            }
            // The insert list gets one marker for every column, keys included, while the update
            // lists skip keys. Three columns give three markers joined by commas.
            if (insert_column.length() > 0) {
                insert_column.append(",");
            }
            insert_column.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
        }
        
        // Create a map of the replace key, replace value pairs so that we can do a bulk replace all.
        Map replace = new HashMap();
        // %SCHEMA% always takes the passed-in schema, even when a workspace supplies read and
        // write schemas.
        replace.put("%SCHEMA%", schemaName);
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), writeSchemaName);
        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
        replace.put("%VERSION_SCHEMA%", versionSchemaName);
        String condition = whereClause;
        
        // A null where clause is built from the keys. An empty one, whether passed in or built,
        // becomes "1=1" below.
        if (condition == null) {
           condition = buildWhereClause(tableKeys);
        }
        
        if ("".equals(condition)) {
            condition = "1=1";
        }
        
        replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);
        
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
        replace.put("%COLUMNS%", columns);
        replace.put("%DEST_COLUMNS%", dest_columns);
        replace.put("%SRC_COLUMNS%", src_columns);
        replace.put("%KEY_COMPARE%", key_compare.toString());
        replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
        replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
        replace.put("%UPDATE_COLUMNS%", update_column.toString());
        replace.put("%INSERT_COLUMNS%", insert_column.toString());
        replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
        replace.put("%UNIQUE_KEY%", key_list.toString());
        replace.put("%UNIQUE_KEY_CONDITION%", keyCondition_list.toString());
        // The value is whatever versionInfo holds under the version id field name, so it is null
        // when that entry is absent.
        replace.put("%CMVERSNINFO_ID%", versionInfo.get(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_CMVERSNINFO_ID_FIELD")));

        // Now perform the replace and format the statements in the passed in array.
        for (int i = 0; i < statements.length; i++) {
            
            // If there are no update columns remove the
            // "WHEN MATCHED THEN UPDATE SET" string from this statement
            if (dest_set_src_columns.length() == 0) {
                // Same rule as the commit form: the clause is removed when all columns are keys,
                // and the caller's array is changed in place.
                statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
            }

            result.add(formatString(statements[i], replace));
        }
                                      
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        return (String[]) result.toArray(new String[result.size()]);
        
    }

    /**
     * This method commits the managed resource data by delegating to the SQL92 standard
     * implementation.
     * 
     * @param connection
     *            The SQLConnection to use for commiting the managed resource to the schema.
     * @param contentData
     *            The ContentData object containing the parameter values to use in the statements.
     * @param managedResourceMetaData
     *            The metadata describing the managed resource to be committed.
     */
    @Override
    public void commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData) throws SQLException {
        String METHODNAME = "commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { "<< connection >>", contentData, managedResourceMetaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // Pass through to the default implementation.
        commitManagedResourceDataSQL92Standard(connection, contentData, managedResourceMetaData);

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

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
	

	/* This method returns the create view statements for a table based on a base schema table and the base schema
	 */
	public List getCreateViewStatementForTableAndBaseSchemaAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)
			throws SQLException {
		final String METHODNAME = "getCreateViewStatementForTableAndBaseSchemaAndNewSchema(String baseSchema, String jobSchema, String viewSchema, String tableName)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { Object [] object = { baseSchema, jobSchema, viewSchema, tableName }; WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object); }
		
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		
		String tableColumns = getColumnsForTable(connection, baseSchema, tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS"), tableColumns);
		
		// The key match is built against the job schema, not the base schema.
		String primaryKeyWhere = getPrimaryKeyWhereForTable(connection, baseSchema, tableName, jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_MATCH_WHERE"), primaryKeyWhere);
		
		// The view SELECT is formatted first and then stored as a placeholder, so the CREATE
		// templates below can embed it. Columns and the key match must already be in the map at
		// this point.
		String viewSelectStatement = formatString(ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_SELECT_SYNTAX"), replace);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT"), viewSelectStatement);
		
		List statements = new ArrayList();
		String value = null;
		int statement_number = 0;
		
		// Templates are read as numbered keys 0, 1, 2, … until a key is missing or yields null, so
		// they must be numbered without gaps. A gap at 3 silently drops 4 and beyond. Statements
		// come back in key order.
		do { try {
				// The CREATE VIEW statement.
				value = ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_CREATE_SYNTAX_" + statement_number++);
				if (value != null) { statements.add(formatString(value, replace)); }
			} catch (MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage()); }
				value = null;
			}		
		} while (value != null);
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements); }
		
		return statements;
	}

	/* This method returns the create view statements for views in the workspace
	 */
	public List getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection,
																	 String baseSchema, 
																	 String jobSchema, 
																	 String viewSchema) throws SQLException {

		String[] table_types =  {ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES")};
		final String METHODNAME = "getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema)";
		
		// The connection is logged as a fixed placeholder, not its contents.
		if (WcContentTraceLogger.isLoggableEntryExit()) { Object [] object = { "<< connection >>", baseSchema, jobSchema, viewSchema }; WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object); }
		
		List result = new ArrayList();
		DatabaseMetaData dbMetaData = connection.getMetaData();

		// Gather the data that will be used for the view creation.
		ResultSet resultSet = null, viewResultSet = null;
		PreparedStatement fetchViewStatement = null;
		
		try {
			resultSet = dbMetaData.getTables(null, baseSchema, null, table_types);
			if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder().append("statement to execute : ").append(ContentManagementSQLResource.get("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME")).toString()); }
			Map replace = new HashMap();
			
			// Keep all the base replacements.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

			fetchViewStatement = connection.prepareStatement(ContentManagementSQLResource.get("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME"));

			// Create a set for keeping track of those views/tables we have 
			// already encountered (and created the views for).
			
			Set createdViews = new HashSet();
			
			// First compute the strings used for discovering the boundaries of the actual
			// view statement in the retrieved view definition.
			
			String STR_SPACE_BASE_SCHEMA_DOT = new StringBuffer(" ").append(baseSchema).append(".").toString();
			String STR_SPACE_SELECT_SPACE = new StringBuffer(" ").append(ContentManagementSQLResource.get("DB_SYNTAX_SELECT").toUpperCase()).append(" ").toString();
			
			while (resultSet.next()) {
				
				// Get the view name from the table definition in the base schema.
				String viewName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				
				boolean bIncludeView = this.includeViewInWorkspace(connection, baseSchema, viewName, resultSet);
								
				// Each name yields statements at most once, even if the metadata lists it again.
				if (bIncludeView && !createdViews.contains(viewName)) {
					
					createdViews.add(viewName);
					
					// Concatenate the view definition text over all returned rows.
					String viewSQL = "";
					fetchViewStatement.setString(1, baseSchema);
					fetchViewStatement.setString(2, viewName);
					viewResultSet = fetchViewStatement.executeQuery();
					while (viewResultSet.next()) {
						// The definition text may span several rows, which are joined in row
						// order. It is uppercased so the uppercased SELECT marker matches whatever
						// case it was stored in.
						viewSQL = new StringBuilder().append(viewSQL).append(viewResultSet.getString(1).toUpperCase()).toString();
					}
					
					if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder().append("current view statement : ").append(viewSQL).toString()); }
					
					// Replace newlines, return characters and tabs with spaces so that we can discover the accurate SELECT statement.
					viewSQL = viewSQL.replaceAll("\n", " ");
					viewSQL = viewSQL.replaceAll("\r", " ");
					viewSQL = viewSQL.replaceAll("\t", " ");
					
					// Drop everything before the SELECT keyword.
					int pos = viewSQL.indexOf(STR_SPACE_SELECT_SPACE); 
					// The +1 skips the leading space of " SELECT ", so the text starts at the
					// keyword. If it is not found, indexOf gives -1 and substring(0) keeps the
					// whole definition.
					viewSQL = viewSQL.substring(pos+1);
					// strip out the 'BASESCHEMA.' prefixes 
					viewSQL = viewSQL.replaceAll(STR_SPACE_BASE_SCHEMA_DOT, " ");
					
					// Replace the table columns and base schema with the proper values.
					String columns = getColumnsForTable(connection, baseSchema, viewName);		
					// The map is shared across views. These three keys are overwritten on every
					// pass, while the schema and user keys stay fixed.
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS"), columns);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), viewName);				
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT"), viewSQL);

					String value = null;
					int statement_number = 0;
					
					do { try {
							// The CREATE VIEW statement.
							value = ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_CREATE_SYNTAX_" + statement_number++);
							if (value != null) { 
								viewSQL = formatString(value, replace);
								if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder().append("create view statement : ").append(viewSQL).toString()); }
								result.add(viewSQL); 
							}
						} catch (MissingResourceException e) {
							if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage()); }
							value = null;
						}		
					} while (value != null);
										
					// The statement is reused for the next view, so its parameters are reset here.
					fetchViewStatement.clearParameters();
					
				}
			}
		} finally {
			if (resultSet != null) { resultSet.close(); }
			// Only the last view result set is still open here. Re-executing the same statement
			// closes the previous one.
			if (viewResultSet != null) { viewResultSet.close(); }
			if (fetchViewStatement != null) { fetchViewStatement.close(); }
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result); }
		
		return result;
	}
	
	/**
	 * This can be overridden to filter views. Null names are always excluded here.
	 */
	protected boolean includeViewInWorkspace(Connection connection, String schemaName, String viewName, ResultSet resultSet) throws SQLException {

		// Exclude tables/views with names starting with TI_ from the copy.
		
		if ((viewName != null) && (!viewName.startsWith("TI_"))) {
			return true;
		} else {
			return false;
		}
	}
	
	/* This method returns the create statements for the actual schema.
	 */
	public List getCreateSchemaStatements(Connection connection, String newSchemaName) throws SQLException {
		
		final String METHODNAME = "getCreateSchemaStatements(Connection connection, String newSchemaName)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { Object [] object = { newSchemaName }; WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object); }
		
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), newSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		
		List statements = new ArrayList();
		String value = null;
		int statement_number = 0;
		
		do { try {
				value = ContentManagementSQLResource.get("SCHEMA_COPY_SCHEMA_CREATE_" + statement_number++);
				if (value != null) { statements.add(formatString(value, replace)); }
				
			} catch (MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage()); }
				value = null;
			}		
		} while (value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements); }
		
		return statements;
	}

	
	/**
	 * Returns a list of create and drop index statements for the version table based on the base schema.
	 * Checks existing indexes and compares primary keys to avoid generating duplicates.
	 * 
	 * @param connection
	 *            connection to the database.
	 * @param String
	 *            baseSchema - the schema which we want to copy from.
	 * @param String
	 *            jobSchema - the schema which we want to create
	 * @param String
	 *            tableName - table name
	 * @return a list of SQL statements for creating required indexes for the version table.
	 */
	@Override
	public List getCreateIndexStatementsForVersionTableAndNewSchema(
			Connection connection, String baseSchema, String jobSchema,
			String tableName) throws SQLException {

		final String METHODNAME = "getCreateIndexStatementsForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// The metadata is fetched once and used for both the job and base schema index lookups.
		DatabaseMetaData dbMetaData = connection.getMetaData();
				
		// will use the removeDropList columns to avoid the duplicates
		ArrayList indexToBeRemovedFromDropList = new ArrayList();
		
		Map indexes = new HashMap();
		//Get the existing indexes in new job schema
		Map jobSchemaExistingIndexes = getJobSchemaTypedIndexes(
				connection, dbMetaData, jobSchema, tableName, null);
		
		// Fetch the indexes for view table from base schema .
		Map baseIndexes = getJobSchemaTypedIndexes(connection, dbMetaData,
				baseSchema, tableName, null);
		
		// These holders are reassigned for each index and column in both loops.
		Boolean unique = Boolean.FALSE;
		Boolean bIncludeCol = Boolean.FALSE;

		// build map of new indexes to be added
		for (Iterator itr1 = baseIndexes.keySet().iterator(); itr1.hasNext();) {
			// The name is trimmed before it is looked up in the job schema map and used as the key
			// for the new index map.
			String indexName = ((String) itr1.next()).trim();
			
			// A base index missing from the job schema is queued for creation. One already present
			// is recorded so it is kept, not dropped.
			if (!jobSchemaExistingIndexes.containsKey(indexName)) {
				indexes.put(indexName, baseIndexes.get(indexName));
			} else {
				
				indexToBeRemovedFromDropList.add(indexName);
			}
		}
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder("base schema: ")
								 .append(baseSchema).append(" baseIndexes : ").append(baseIndexes)
								.toString());
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
					new StringBuilder("new indexes : ")
							.append(indexes).toString());
			 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder("existing indexes in WRITE schema to be kept : ")
								.append(indexToBeRemovedFromDropList).toString()); 
		}
		// keep the job schema indexes that also exist in the base schema out of the drop list
		for (Iterator it1 = indexToBeRemovedFromDropList.iterator(); it1
				.hasNext();) {
			// Whatever remains in this map after the removals, and after the default index check
			// below, gets a drop statement at the end.
			jobSchemaExistingIndexes.remove((String) it1.next());
		}
		
		List result = new ArrayList();
		// A single replacement map serves every statement, so each put below overwrites the value
		// left by the previous statement or column. Keys must be set before each formatString
		// call.
		Map replace = new HashMap();
		// populate the required elements of the map
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
				tableName);
		replace.put(
				ContentManagementSQLResource
						.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
				jobSchema);
		replace.put(
				ContentManagementSQLResource
						.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
				baseSchema);
		replace.put(
				ContentManagementSQLResource
						.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
				jobSchema);
		replace
				.put(
						ContentManagementSQLResource
								.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
						ContentManagementConfiguration.getDatabaseUser());

		// This is the first version table primary key column followed by the descending token. It
		// is used for the default index and appended to unique indexes.
		String CMVERSNINFO_INDEX = new StringBuffer(
				ContentManagementSQLResource
						.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0")).append(" ")
				.append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_DESC"))
				.toString();

		// default index name of the version table
		String defaultTableIndex = new StringBuilder("I").append(tableName.toUpperCase()).toString();
		// check if there is a default index for version table, if not add one.
		if (jobSchemaExistingIndexes.remove(defaultTableIndex) == null) {
			// the index did not exist so add it back
			replace.put(ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
					defaultTableIndex);
			// The remove above also takes the default index out of the drop list when it exists.
			// For table "abc" the name checked is "IABC".
			replace.put(ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
					CMVERSNINFO_INDEX);

			String create_index_stmt = ContentManagementSQLResource
					.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
			result.add(formatString(create_index_stmt, replace));
		}
		
				
		// Primary key columns are stored as "COLUMN ASC-token" strings so they can be compared
		// with the formatted index column definitions. A descending index column therefore never
		// matches a primary key column.
		String[] arrPrimaryKeyColumns = getPrimaryKeysForTable(connection,
				baseSchema, tableName);
		HashSet setPrimaryKeyColumns = null;
		// The set stays null when the base table has no primary key.
		if(arrPrimaryKeyColumns != null && arrPrimaryKeyColumns.length > 0) {
			// The capacity equals the column count with a load factor of 1.0, so filling the set
			// does not trigger a resize.
			setPrimaryKeyColumns = new HashSet(arrPrimaryKeyColumns.length,1.0f);
			for(int i=0;i<arrPrimaryKeyColumns.length;i++) {
				 StringBuffer keyColumn = new StringBuffer(arrPrimaryKeyColumns[i]);
				 setPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString()); 
			}			
		}
		if (WcContentTraceLogger.isLoggableTrace()) {
			 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder("primary key columns : ")
								.append(setPrimaryKeyColumns).toString()); 
		}
		// build the create syntax for indexes based on the indexes defined on table.
		// indicate if it is a unique index and the index name
		if (!indexes.isEmpty()) {
			for (Iterator itr = indexes.keySet().iterator(); itr.hasNext();) {
				String indexName = (String) itr.next();
				
				Object[] index = (Object[]) indexes.get(indexName);
				// returned lists are defined as unique indexes begin with an
				// element defining if it is unique or not
				unique = (Boolean) index[0];
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								new StringBuffer(
										"indexName: ").append(indexName)
										.append(" unique: ").append(unique)
										.toString()); 
				}
								
				// build the list
				StringBuffer column_defs = new StringBuffer();
				Set column_compare_with_pk = new HashSet();
				// retrieve all of the columns from the list to build the create statement
				for (int i = 1; i < index.length; i++) {	
					
					// skip the columns that are flagged in the index definition
					bIncludeCol = (Boolean)((Object[])index[i])[2];
					if (!bIncludeCol) { // add column
					if (i > 1) {
						column_defs.append(", ");
					}
					
					String columnName = (String) ((Object[]) index[i])[0];
					Boolean ascending = (Boolean) ((Object[]) index[i])[1];
					String column_stmt = null;

					if (ascending) {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
					} else {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
					}
					// The column name placeholder is overwritten for each column before it is
					// formatted.
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
									columnName);
					String column_def = formatString(column_stmt,
							replace);
					column_defs.append(column_def);
					// A set is used, so column order is ignored when the columns are compared with
					// the primary key.
					column_compare_with_pk.add(column_def);
					}
				}	
				
				boolean createIndex = false;

				// Only unique indexes are ever created here; non-unique ones are skipped. A unique
				// index whose key columns equal the base primary key is also skipped, because the
				// primary key statements build that one. With no primary key (null or empty set),
				// every unique index is created.
				if (unique
						&& (setPrimaryKeyColumns == null || setPrimaryKeyColumns
								.isEmpty()
								|| !column_compare_with_pk
										.equals(setPrimaryKeyColumns))) {
					createIndex = true;
				}

				if (createIndex) {

					// The index name and column placeholders overwrite the values from the default
					// index statement or the previous index.
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
									indexName);

					String create_index_stmt = null;
					if (unique) {
						// A copied unique index gets the version column appended in descending
						// order, so a key is unique per version rather than across the whole
						// table.
						column_defs.append(", ");
						// add the CMVERSNINFO column
						column_defs.append(CMVERSNINFO_INDEX);
						create_index_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2");
					} else {
						create_index_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
					}
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
									column_defs.toString());
					result.add(formatString(create_index_stmt, replace));
				
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									new StringBuffer("Index \"").append(indexName)
											.append("\", with key columns, ").toString()
											+ column_compare_with_pk
											+ ", is not unique or matches the primary key columns : " + setPrimaryKeyColumns); 
					}
				}
			}
		} else {
			if (WcContentTraceLogger.isLoggableTrace()) {
	    		 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuffer("no indexes for the table : ").append(baseSchema).append(".")
									.append(tableName).append(" to be added.").toString()); 
			}
		}

		if (!jobSchemaExistingIndexes.isEmpty()) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("job schema still has indexes : ")
									.append(jobSchemaExistingIndexes).toString()); 
			}
			
			// The job schema's current primary key is read so the index that backs it is not
			// dropped.
			String[] oldPrimaryKeyColumns = getPrimaryKeysForTable(connection,
				jobSchema, tableName);
			Set setOldPrimaryKeyColumns = null;
			if(oldPrimaryKeyColumns != null && oldPrimaryKeyColumns.length > 0) {
				setOldPrimaryKeyColumns = new HashSet(oldPrimaryKeyColumns.length,1.0f);
				for(int i=0;i<oldPrimaryKeyColumns.length;i++) {
					 StringBuffer keyColumn = new StringBuffer(oldPrimaryKeyColumns[i]);
					 setOldPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
				}			
			}
			if (WcContentTraceLogger.isLoggableTrace()) {
				 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("job schema primary key columns : ")
									.append(setOldPrimaryKeyColumns).toString()); 
			}

			// iterate through the map of indexes to delete. Make the SQL
			// syntax for each.
			for (Iterator itr = jobSchemaExistingIndexes.keySet().iterator(); itr
					.hasNext();) {
				String deleteIndexName = (String) itr.next();
				Object[] index = (Object[]) jobSchemaExistingIndexes
						.get(deleteIndexName);

				HashSet columns_compare_with_pk = new HashSet(index.length - 1,
						1.0f);

				for (int i = 1; i < index.length; i++) {
					// skip the columns that are flagged in the index definition
					bIncludeCol = (Boolean)((Object[])index[i])[2];
					if (!bIncludeCol) { // compare column
										
					String columnName = (String) ((Object[]) index[i])[0];
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
									columnName);
					String column_stmt = null;
					Boolean ascending = (Boolean) ((Object[]) index[i])[1];
					if (ascending) {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
					} else {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
					}

					String column_def = formatString(column_stmt,
							replace);
					columns_compare_with_pk.add(column_def);
					}
					
				}
				if (WcContentTraceLogger.isLoggableTrace()) {
					 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								new StringBuffer("existing index in WRITE schema: ")
										.append(deleteIndexName).append(" with columns: ").append(columns_compare_with_pk).toString()); 
				}

				// An existing job schema index is kept when its key columns equal the job schema's
				// own primary key. Otherwise it is kept only if they equal the base primary key
				// plus the version column. Every other leftover index gets a drop statement.
				boolean isForOldPKs = true;

				if (setOldPrimaryKeyColumns != null) {

					if (!columns_compare_with_pk
							.equals(setOldPrimaryKeyColumns)) {
						isForOldPKs = false;

					}
				} else {
					isForOldPKs = false;
				}

				boolean isForPKs = true;
				if (!isForOldPKs) {
					if (setPrimaryKeyColumns != null) {

						// This is a copy, so the base primary key set used for the create
						// decisions is not changed.
						Set expectedNewPrimaryKeyColumns = new HashSet(
								setPrimaryKeyColumns);
						StringBuffer keyColumn = new StringBuffer(ContentManagementSQLResource
								.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
						expectedNewPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());

						
						if (!columns_compare_with_pk
								.equals(expectedNewPrimaryKeyColumns)) {
							isForPKs = false;
						}
					} else {
						isForPKs = false;
					}
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									new StringBuilder("skipped delete old primary key: ")
											.append(deleteIndexName).toString()); 
					}
				
				}
				if (!isForPKs) {
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
									deleteIndexName);
					String delete_index_stmt = null;

					delete_index_stmt = ContentManagementSQLResource
							.get("SCHEMA_COPY_INDEX_DROP_SYNTAX");

					result.add(formatString(delete_index_stmt, replace));
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									new StringBuilder("skipped delete the current primary key: ")
											.append(deleteIndexName).toString()); 
					}
				}
			}
		}

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Returns a list of create primary key statements based on a base schema for the
	 * specified publishing table.
	 * 
	 * @param connection
	 *            connection to the database.
	 * @param String
	 *            baseSchema - the schema which we want to copy from.
	 * @param String
	 *            jobSchema - the schema which we want to create.
	 * @param String
	 *            viewSchema - the read schema which we want to create.
	 * @param String
	 *            tableName - table name
	 * @return a list of SQL statements for defining the primary key
	 */
	@Override
	public List getCreatePrimaryKeyStatementForTableAndNewSchema(
			Connection connection, String baseSchema, String jobSchema,
			String viewSchema, String tableName) throws SQLException {
		List statements = new ArrayList();

		final String METHODNAME = "getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// retrieve primary key index from base
		String primaryKey = getPrimaryKeyForTable(connection, baseSchema,
				tableName);

		statements = getCreatePrimaryKeyStatement(connection, baseSchema,
				jobSchema, viewSchema, tableName, primaryKey);

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}

	/**
	 * Shared by the table and version table paths. The version table path passes a null view
	 * schema, so the read schema placeholder maps to null there.
	 */
	private List getCreatePrimaryKeyStatement(Connection connection,
			String baseSchema, String jobSchema, String viewSchema,
			String tableName, String primaryKey) throws SQLException {
		final String METHODNAME = "getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		List statements = new ArrayList();

		// With no primary key, no statements are produced and an empty list is returned.
		if (primaryKey != null) {

			int statement_number = 0;
			Map replace = new HashMap();
			// populate the required elements of the map
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
							tableName);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
							jobSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
							baseSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
							jobSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
							viewSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
							ContentManagementConfiguration.getDatabaseUser());
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS"),
							primaryKey);

			// read the numbered create statements until one is missing
			String value = null;
			// Reads SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_0, _1, _2 and so on in order. It stops
			// at the first key that is missing or resolves to null, and the statements keep that
			// numeric order.
			do {
				try {
					value = ContentManagementSQLResource
							.get("SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_"
									+ statement_number++);

					if (value != null)
						statements.add(formatString(value, replace));

				} catch (MissingResourceException e) {

					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									e.getLocalizedMessage()); 
					}

					
					// A missing numbered key ends the loop; it is not an error.
					value = null;
				}

			} while (value != null);
			
		}

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}

	/**
	 * Returns a list of SQL statements based on a base schema for the
	 * version/event table.
	 * 
	 * @param connection
	 *            connection to the database.
	 * @param String
	 *            baseSchema - the schema which we want to copy from.
	 * @param String
	 *            jobSchema - the schema which we want to create.
	 * @param String
	 *            tableName - table name
	 * @return a list of SQL statements for defining the primary key
	 */
	@Override
	public List getCreatePrimaryKeyStatementForVersionTableAndNewSchema(
			Connection connection, String baseSchema, String jobSchema,
			String tableName) throws SQLException {

		final String METHODNAME = "getCreatePrimaryKeyStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		String[] arrPrimaryKey = getPrimaryKeysForVersionTable(connection,
				baseSchema, tableName);
		StringBuffer primaryKey = new StringBuffer();

		if (arrPrimaryKey != null && arrPrimaryKey.length > 0) {

			for (int i = 0; i < arrPrimaryKey.length; i++) {
				if (i > 0) {
					// Columns are joined with the comma resource and a space. If that resource is
					// ",", the columns {"A","B"} give "A, B".
					primaryKey.append(ContentManagementSQLResource
							.get("DB_SYNTAX_COMMA"));
					primaryKey.append(" ");
				}
				primaryKey.append(arrPrimaryKey[i]);
			}
		}
		// When no columns are found the key is "" rather than null, so the numbered create
		// statements are still formatted.
		List statements = getCreatePrimaryKeyStatement(connection, baseSchema,
				jobSchema, null, tableName, primaryKey.toString());

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}
   
   /**
    * Produces exactly one statement. The connection and baseSchema are not read here. The foreign
    * key column and the referenced column are both SCHEMA_VERSION_TABLE_PK_COLUMN_0, and they
    * point at SCHEMA_VERSION_TABLE_0.
    */
   public List getCreateForeignKeyStatementForVersionTable(Connection connection, String baseSchema, String jobSchema, String tableName) throws SQLException {
      String METHODNAME = "getCreateForeignKeyStatementForVersionTable(String baseSchema, String jobSchema, String tableName)";
      
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         Object[] object = { baseSchema, jobSchema, tableName };
         
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
      }
      
      Map replace = new HashMap();
      
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
      // The constraint name is SCHEMA_CONSTRAINT_NAME_PREFIX followed by the table name. For table
      // CATENTRY, that is the prefix plus "CATENTRY", so each table gets its own constraint name.
      replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_NAME"), new StringBuilder(String.valueOf(ContentManagementSQLResource.get("SCHEMA_CONSTRAINT_NAME_PREFIX"))).append(tableName).toString());
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
      replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME"), ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_0"));
      replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME"), ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
      
      String create_FK_stmt = ContentManagementSQLResource.get("SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX");
      
      List result = new ArrayList();
      
      result.add(formatString(create_FK_stmt, replace));
      
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
      }
      
      return result;
   }
   
   /**
    * The default leaves the type unchanged and does not read rs. Subclasses may override it to
    * adjust a type using the current result set row.
    */
   protected String processType(String type,ResultSet rs) throws SQLException
   {
	   return type;
   }
   
   /**
    * Returns null, not an empty list, when the workspace index already exists. Callers must check
    * for null before using the result.
    */
   public List getCreateWorkspaceIndexStatementsForTableAndSchema(Connection connection, String baseSchema, String jobSchema, String tableName, String[] primaryKeyColumns) throws SQLException {
       String METHODNAME = "getCreateWorkspaceIndexStatementsForTableAndSchema(Connection, String, String, String, String[])";
       StringBuffer sbTrace = new StringBuffer();

       if (WcContentTraceLogger.isLoggableEntryExit()) {
          Object[] object = { baseSchema, jobSchema, tableName, primaryKeyColumns };
          
          WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
       }
       
       List result = null;

       /*
        * Some workspace specific indexes should only have 1 index per workspace (across base and overlays for the workspace).
        * Check to see if the workspace specific index already exist in 1st Writeable (and only) workspace schema for the table
        * of current base or overlay schema.
        */

       String wsIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
       boolean boolCreateIndex = !doesWorkspaceIndexExistsIn1stWriteSchema(connection, jobSchema, tableName, wsIndexName);

       //created indexes for the workspace read schema if index does not already exist in a workspace write schema
       if (boolCreateIndex) {
          StringBuffer column_defs = new StringBuffer();

          String column_stmt = null;
          String column_def = null;

          // Falls back to the base table's primary keys when none are passed in. If none are found
          // there either, the index covers CONTENT_TASKGRP alone.
          if (primaryKeyColumns == null || primaryKeyColumns.length == 0) {
             primaryKeyColumns = getPrimaryKeysForBaseTable(connection, baseSchema, tableName);
          }


          Map replace = new HashMap();

          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

          result = new ArrayList();

          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);

          // The task group column comes first. With primary keys {ID, STOREID}, the column list
          // becomes the ASC forms of CONTENT_TASKGRP, ID and STOREID, in that order and comma
          // separated.
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");

          column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
          column_def = formatString(column_stmt, replace);

          column_stmt = null;

          //Index on the task group column followed by the primary key columns.

          column_defs.setLength(0);
          column_defs.append(column_def);

          if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
             column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");// column_stmt: column [ASC]

             for (int i = 0; i < primaryKeyColumns.length; ++i) {
                column_defs.append(", ");

                // COLUMNNAME is overwritten for each key column. After the loop it still holds the
                // last primary key column when the index statement is formatted.
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), primaryKeyColumns[i]);
                column_def = formatString(column_stmt, replace);
                column_defs.append(column_def);
             }

             column_stmt = null;
          }

          // This must be set after the loop, since it carries the complete column list built
          // above.
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());

          String indexStmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");

          result.add(formatString(indexStmt, replace));

          if (WcContentTraceLogger.isLoggableEntryExit()) {
             WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
          }
       } else if (WcContentTraceLogger.isLoggableTrace()) { //debug-RAS
          sbTrace.setLength(0);
          sbTrace.append("Index: ").append(wsIndexName).append(" for table: ").append(tableName);
          sbTrace.append(" already exists in workspace schemas. Current workspace schema: ").append(jobSchema);

          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
       }

       return result;
   }
   public List getCreateIndexStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
       String METHODNAME = "getCreateIndexStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
       
       if (WcContentTraceLogger.isLoggableEntryExit()) {
          Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
          
          WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
       }
       
       StringBuffer sbTrace = new StringBuffer();
       StringBuffer column_defs = new StringBuffer();
       
       String column_stmt = null;
       String column_def = null;
       String indexName = null;
       
       // The primary keys are read from the base schema and passed on below, so the workspace
       // index step does not look them up again unless none were found.
       String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
       
       //create keyColumns(Set) from primaryKey (array)
       HashSet setPrimaryKeyColumns = null;
       
       if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
       // Sized to the key count with load factor 1, so the set never rehashes while it is filled.
       setPrimaryKeyColumns = new HashSet(primaryKeyColumns.length,1);
         for (int i = 0; i < primaryKeyColumns.length; ++i) {
            //add JDBC_INDEX_DEFN_COLUMN_ASC to make the keyColumnName
            StringBuffer keyColumn = new StringBuffer(primaryKeyColumns[i]);
            // Each entry must be identical to what formatString yields from
            // SCHEMA_COPY_INDEX_ASC_COLUMN for the same column, because the set comparison below
            // matches strings exactly. If the two formats differ, the primary key index is never
            // recognised and gets recreated.
            keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC"));
            setPrimaryKeyColumns.add(keyColumn.toString());
         }
       }
       
       if (WcContentTraceLogger.isLoggableTrace()) {
          sbTrace.setLength(0);
          sbTrace.append("primary key columns : ").append(setPrimaryKeyColumns);
          
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
       }
       
       ////// Get all indexes on table for current base (+ overlay) schema ////////
       Map indexes = null;
       DatabaseMetaData dbMetaData = connection.getMetaData();
     
       // Maps index name to Object[]. Element 0 is the Boolean unique flag, and elements 1 onward
       // are per-column Object[] {name, ascending, include}, as read below. The map must be
       // non-null, since isEmpty is called on it.
       indexes = getJobSchemaTypedIndexes(connection, dbMetaData, baseSchema, tableName, null);
       
       Map replace = new HashMap();
       
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
       
       List result = new ArrayList();
       
       if (!indexes.isEmpty()) {
          //iterate over map and create index statements
          Iterator itr = indexes.keySet().iterator();
          // Declared once outside the loop and overwritten for every column entry.
          Boolean bIncludeCol = Boolean.FALSE;

          while (itr.hasNext()) {
             //get next index element from base schema
             indexName = (String)itr.next();
             
             Object[] index = (Object[])(indexes.get(indexName));
             Boolean unique = (Boolean)index[0];
             
             if (WcContentTraceLogger.isLoggableTrace()) {
                sbTrace.setLength(0);
                sbTrace.append("indexName: ").append(indexName).append(" unique: ").append(unique);
                
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
             }

             column_defs.setLength(0);
             
            //keyColumns check for created index
             Set column_compare_with_pk = new HashSet(index.length-1/*one additional "unique" element*/,1);

             //index start with i =1 - only columns part
             for (int i = 1; i < index.length; ++i) {
                // The include flag is auto-unboxed in the test below, so a null entry throws
                // NullPointerException. The same holds for ascending and unique.
                bIncludeCol = (Boolean)(((Object[])index[i])[2]);

                // only add the column if it is not flagged as an include column
                if (!bIncludeCol) {
                   if (i > 1)
                      column_defs.append(", ");
                   
                   String columnName = (String)(((Object[])index[i])[0]);
                   Boolean ascending = (Boolean)(((Object[])index[i])[1]);
                   
                   column_stmt = null;
                   
                   if (ascending) {
                      column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
                   } else {
                      column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
                   }
                   
                   // The replace map is shared across all indexes. COLUMNNAME, INDEX_NAME and
                   // INDEX_COLUMNS are overwritten for each index, so any key a template reads
                   // must be set before each format call.
                   replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnName);
                   
                   column_def = formatString(column_stmt, replace);
                   
                   column_defs.append(column_def);
    
                   //save only ASC/DESC & column name
                   column_compare_with_pk.add(column_def);
                }
             }//end of index-features loop
             
             boolean createIndex = false;
             
                /*
                 * skip primary keys index
                 * NOTE: Any index with same index columns as primary keys is not
                 * created, as generally that is the primary key index.
                 */
                if (setPrimaryKeyColumns==null) {
                   // Without primary key columns there is nothing to compare against, so every
                   // index found on the base table is copied.
                   createIndex = true;
                } else  if (!column_compare_with_pk.equals(setPrimaryKeyColumns)) {
                   createIndex = true;
                }
                 
                if (createIndex) {
                   replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
                   replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());

                   String create_index_stmt = null;
                   // A unique index in the base schema is recreated as a unique index, and all
                   // other indexes use the plain create syntax.
                   if (unique) {
                      create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
                   } else {
                      create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
                   }

                   result.add(formatString(create_index_stmt, replace));
                } else if (WcContentTraceLogger.isLoggableTrace()) { //debug-RAS
                   WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                              new StringBuffer("index key columns : ").append(column_compare_with_pk).append(" matches primary key columns : ").append(setPrimaryKeyColumns).toString());
                }
          }//end while loop through indexes Map
       } else if (WcContentTraceLogger.isLoggableTrace()) { //debug-RAS
          sbTrace.setLength(0);
          sbTrace.append("no indexes for the table : ").append(baseSchema).append(".").append(tableName);
          
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
       }

       //Workspace Specific: If the table is workspace managed, and the write schema (workspace schema) is a first write schema add the workspace specific indexes for the table.
       if (isContentManaged(tableName)) {
          // Workspace indexes are appended after the copied indexes. That method returns null when
          // its index already exists in the first write schema, hence the null check.
          List resultWorkspaceSpecificIndexes = getCreateWorkspaceIndexStatementsForTableAndSchema(connection, baseSchema, jobSchema, tableName, primaryKeyColumns);

          if ((resultWorkspaceSpecificIndexes != null) && (resultWorkspaceSpecificIndexes.size() > 0)) {
             if (WcContentTraceLogger.isLoggableEntryExit()) {
                sbTrace.setLength(0);
                sbTrace.append("Number of workspace specific index to add = ").append(resultWorkspaceSpecificIndexes.size());
                 
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
             }

             result.addAll(resultWorkspaceSpecificIndexes);
          }
       }//end isTableContentManaged
       
       if (WcContentTraceLogger.isLoggableEntryExit()) {
          WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
       }
       
       return result;
    }

	// SQL fragment constants
	private final static String EMPTY_SIZE = "()";
	private final static String STR_EMPTY = "";
	private final static String STR_SPACE = " ";
	private final static String STR_SINGLE_QUOTE = "'";
	private final static String STR_LEFT_BRACKET = "(";
	private final static String STR_RIGHT_BRACKET = ")";

	/**
	 * checks for unique index violations between the write and base tables and logs each conflict
	 *
	 * @param connection a <code>Connection</code> for the content database
	 * @param contentData a <code>ContentData</code> instance representing the current event.  May not be <code>null</code>.
	 * @param managedResourceMetaData a <code>ManagedResourceMetaData</code> object for the table currently being processed
	 * @return the number of conflicting rows found
	 */
	
	private int checkUniqueIndexViolation(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)
	{
		// Any failure, SQL errors included, is only traced. The count of conflicts logged before
		// the failure is still returned, so zero does not show that the tables are free of
		// conflicts.
		final String METHODNAME = "checkUniqueIndexViolation()";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry (CLASSNAME, METHODNAME);
		}
		
		Boolean bIncludeCol      = Boolean.FALSE;
        Statement statement      = null;
        ResultSet resultSet      = null;
		int numOfUIConflicts     = 0;

		try {

			String tableName=managedResourceMetaData.getResource();

			String baseSchema=contentData.getWorkspaceData().getBaseSchema();
			String writeSchema=contentData.getWorkspaceData().getWriteSchema();

			ECLoggingProvider.getUniqueInstance().out(ECMessage._INF_TABLE_HAS_KEY_CONFLICT,
					CLASSNAME, METHODNAME,new Object[]{new StringBuffer(baseSchema).append(".").append(tableName)
							.append("/")
							.append(writeSchema).append(".").append(tableName)});

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"), Boolean.TRUE);
			// Indexes are read from the base schema only. Each map value is an Object[] whose
			// element 0 is a Boolean uniqueness flag; the later elements are Object[] column
			// entries with the column name at 0 and an exclusion flag at 2.
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(connection, connection.getMetaData(), baseSchema, tableName, props);
			if (! uniqueIndexes.isEmpty()) {

				// This local shadows the class constant, so every closing bracket built in this
				// method comes from the resource bundle.
				final String STR_RIGHT_BRACKET  = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET   = "(";

				final String STR_OR             = " OR ";
				final String STR_IS_NULL        = " IS NULL";
				final String STR_NOT_EQUAL      = " <> ";

				final String STR_WRITE_BASE_SCHEMA_COLON = new StringBuffer(writeSchema).append(".").append(tableName)
																						.append("->")
																						.append(baseSchema).append(".").append(tableName)
																						.append(": ").toString();

				// One Statement serves every index query; each result set is closed before the
				// next executeQuery.
				statement = connection.createStatement();

				String pkColumns = "";
                String pkCheck   = "";

                // With no primary key, pkColumns and pkCheck stay empty. The SELECT then lists
                // only index columns, and any base row with equal index values counts, even one
                // with the same key as the write row.
                String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
                if (primaryKeyColumns != null) {
                    StringBuffer sbPkColumns = new StringBuffer();
                    // Example: for key columns ID and STORE this builds " AND ((SRC.ID <> DEST.ID)
                    // OR (SRC.STORE <> DEST.STORE))", so a base row is a conflict only when it is
                    // a different record from the write row.
                    StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);
                    for (int i=0; i<primaryKeyColumns.length; i++) {
                        if (i>0) {
                            sbPkColumns.append(", ");
                            sbPkCheck.append(STR_OR);
                        }

                        sbPkColumns.append(primaryKeyColumns[i]);
                        sbPkCheck.append(STR_LEFT_BRACKET).append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]).append(STR_RIGHT_BRACKET);
                    }
                    pkColumns = sbPkColumns.toString();
                    sbPkCheck.append(STR_RIGHT_BRACKET);
                    pkCheck = sbPkCheck.toString();
                }

                // SRC is a write row that is not marked 'D' and is within the event's condition;
                // DEST is any base row with the same index key.
                final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				// Shared by all indexes; the per-index entries are overwritten on each pass.
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());

				Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					// Result columns are the primary key columns first, then the included index
					// columns; the reading loop below relies on this order.
					StringBuffer src_columns = new StringBuffer(pkColumns);
		            	StringBuffer key_compare = new StringBuffer();
					String indexName=(String)objArrUIndexNames[i];
					Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);
					//We also support the unique index definition which is with at least one column that not including in the index
					//(In some special case which RDBMS it would treat like unique e.g., unique index in DB2, or unique key in MySQL)
					if(((Boolean)uIndexColumns[0]).booleanValue()){ // check whether this index is a unique index
						// Element 0 is the uniqueness flag, so column entries start at 1.
						for (int k=1; k<uIndexColumns.length; k++){
							//  We need to consider the case where a column in an index with multiple columns, is not unique and that this column is not included in the index definition.
		  					//  In this case, we exclude this index column from the WHERE clause in the executed SQL command.
		 					bIncludeCol = ((Boolean)((Object[])uIndexColumns[k])[2]).booleanValue();
							// Columns flagged at element 2 are left out of both the select list
							// and the comparison.
							if(!bIncludeCol){
								if(src_columns.length() > 0){
									src_columns.append(", ");
								}
								String columnName=(String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								//build query to determine if there are index key conflicts
								if( k > 1 ) {
									key_compare.append(" AND ");
								}
								// Null-safe equality: plain = is never true when either side is
								// NULL, so two NULLs would otherwise not collide. Example: for
								// CODE this yields ((SRC.CODE = DEST.CODE) OR (SRC.CODE IS NULL
								// AND DEST.CODE IS NULL)).
								key_compare.append(STR_LEFT_BRACKET);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(" = ").append("DEST.").append(columnName).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_OR);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(STR_IS_NULL).append(" AND ");
								key_compare.append("DEST.").append(columnName).append(STR_IS_NULL).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_RIGHT_BRACKET);

							}
						}

						// If every column of the index was left out, no query runs for this index.
						if ( key_compare.length() > 0) {
							key_compare.append(pkCheck);

							//get the value for replace
							replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), ContentSchemaUtility.getContentManagementFieldWhereClause(contentData));
							// Set anew for each index, since the map is shared with earlier
							// passes.
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());

							String selectStatement = formatString(SELECT_CONFLICT_ENTRIES, replace);

							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME,"Running select statement: " + selectStatement);
							}

							resultSet = statement.executeQuery(selectStatement);
							while (resultSet.next()) {

								//construct formatted concatenated keys
								StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);

								// JDBC columns are 1-based, so key k is read from column k + 1;
								// the index values follow the pkLength key values.
								int k = 0;
								int pkLength = 0;
								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;
									for (k=0; k<pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject( k + 1 ));
									}
								}

								int range = uIndexColumns.length - 1 + pkLength;
								for (k=pkLength; k<range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[])uIndexColumns[k])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject( k + 1 ));
								}


								//raise error for each pair of conflicting index keys
								Object[] objarr = {new StringBuilder(STR_LEFT_BRACKET).append(conflictKeys).append(STR_RIGHT_BRACKET).toString()};
								ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME, objarr);

								numOfUIConflicts++;
							}

							// Closed and nulled here so the finally block does not close it a
							// second time.
							resultSet.close();
							resultSet = null;

						}
					} else {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString());
						}
					}
				}
			}

		} catch (Throwable e) {

			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}

		} finally {
	        if (resultSet != null) {
	        	try { resultSet.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }

			if (statement != null) {
	        	try { statement.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit (CLASSNAME, METHODNAME, numOfUIConflicts);
		}
		return numOfUIConflicts;
	}

	/**
	 * checks and deletes unique index violations and adds the corresponding delete request rows
	 *
	 * @param connection a <code>Connection</code> for the content database
	 * @param contentData a <code>ContentData</code> instance representing the current event.  May not be <code>null</code>.
	 * @param managedResourceMetaData a <code>ManagedResourceMetaData</code> object for the table currently being processed
	 */

	@Override
	public void checkAndDeleteUniqueIndexViolation(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)
	{
		// Runs the same detection as checkUniqueIndexViolation. For each index with at least one
		// conflict, it then copies the colliding base rows into the write table marked 'D' under
		// the event's first task group. Failures are only traced, and the caller gets no signal.
		final String METHODNAME = "checkAndDeleteUniqueIndexViolation()";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = {contentData, managedResourceMetaData};
			WcContentTraceLogger.entry (CLASSNAME, METHODNAME, param);
		}

		Boolean bIncludeCol      = Boolean.FALSE;
        Statement statement      = null;
        ResultSet resultSet      = null;

		try {

			String tableName=managedResourceMetaData.getResource();

			String baseSchema=contentData.getWorkspaceData().getBaseSchema();
			String writeSchema=contentData.getWorkspaceData().getWriteSchema();

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"), Boolean.TRUE);
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(connection, connection.getMetaData(), baseSchema, tableName, props);

			if (! uniqueIndexes.isEmpty()) {

				final String STR_RIGHT_BRACKET  = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET   = "(";

				final String STR_OR             = " OR ";
				final String STR_IS_NULL        = " IS NULL";
				final String STR_NOT_EQUAL      = " <> ";

				final String STR_WRITE_BASE_SCHEMA_COLON = new StringBuffer(writeSchema).append(".").append(tableName)
																						.append("->")
																						.append(baseSchema).append(".").append(tableName)
																						.append(": ").toString();

				statement = connection.createStatement();

				String pkColumns = "";
                String pkCheck   = "";

                String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
                if (primaryKeyColumns != null) {
                    StringBuffer sbPkColumns = new StringBuffer();
                    StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);
                    for (int i=0; i<primaryKeyColumns.length; i++) {
                        if (i>0) {
                            sbPkColumns.append(", ");
                            sbPkCheck.append(STR_OR);
                        }

                        sbPkColumns.append(primaryKeyColumns[i]);
                        sbPkCheck.append(STR_LEFT_BRACKET).append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]).append(STR_RIGHT_BRACKET);
                    }
                    pkColumns = sbPkColumns.toString();
                    sbPkCheck.append(STR_RIGHT_BRACKET);
                    pkCheck = sbPkCheck.toString();
                }

                // Same query shape as in checkUniqueIndexViolation; the INSERT below reuses its
                // %CONDITION% and %KEY_COMPARE% values.
                final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());

				Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					StringBuffer src_columns = new StringBuffer(pkColumns);
		            	    	StringBuffer key_compare = new StringBuffer();
					String indexName=(String)objArrUIndexNames[i];

					Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);

					//We also support the unique index definition which is with at least one column that not including in the index
					//(In some special case which RDBMS it would treat like unique e.g., unique index in DB2, or unique key in MySQL)
					if(((Boolean)uIndexColumns[0]).booleanValue()){ // check whether this index is a unique index
						for (int k=1; k<uIndexColumns.length; k++){
							//  We need to consider the case where a column in an index with multiple columns, is not unique and that this column is not included in the index definition.
		  					//  In this case, we exclude this index column from the WHERE clause in the executed SQL command.
		 					bIncludeCol = ((Boolean)((Object[])uIndexColumns[k])[2]).booleanValue();
							if(!bIncludeCol){
								if(src_columns.length() > 0){
									src_columns.append(", ");
								}
								String columnName=(String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								//build query to determine if there are index key conflicts
								if( k > 1 ) {
									key_compare.append(" AND ");
								}
								key_compare.append(STR_LEFT_BRACKET);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(" = ").append("DEST.").append(columnName).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_OR);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(STR_IS_NULL).append(" AND ");
								key_compare.append("DEST.").append(columnName).append(STR_IS_NULL).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_RIGHT_BRACKET);
							}
						}
						if ( key_compare.length() > 0) {
							key_compare.append(pkCheck);

							//get the value for replace
							replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), ContentSchemaUtility.getContentManagementFieldWhereClause(contentData));
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());

							String selectStatement = formatString(SELECT_CONFLICT_ENTRIES, replace);

							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "Running select statement: " + selectStatement);
							}

							resultSet = statement.executeQuery(selectStatement);
							// The INSERT runs only for indexes whose SELECT returned at least one
							// conflict.
							boolean hasResults = false;
							while (resultSet.next()) {
								hasResults = true;

								//construct formatted concatenated keys
								StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);

								int k = 0;
								int pkLength = 0;
								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;
									for (k=0; k<pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject(k+1));
									}
								}

								int range = uIndexColumns.length - 1 + pkLength;
								for (k=pkLength; k<range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[])uIndexColumns[k])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject(k+1));
								}

								//raise error for each pair of conflicting index keys
								Object[] objarr = {new StringBuilder(STR_LEFT_BRACKET).append(conflictKeys).append(STR_RIGHT_BRACKET).toString()};
								ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME, objarr);
							}

							// The result set has been read to the end before executeUpdate runs on
							// the same Statement, which closes it.
							if (hasResults) {
								//Add a line to remove all rows that are causing conflict from the base table
								String[] sArray = ContentSchemaUtility.getAllColumnsForTable(connection, baseSchema, tableName);
								String columnNames = null;
								if ( sArray != null ) {
									StringBuffer sbColumnNames = new StringBuffer();
									for (int j=0; j < sArray.length; j++) {
										if (j > 0) {
											sbColumnNames.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")+" ");
										}

										sbColumnNames.append(sArray[j]);
									}
									columnNames = sbColumnNames.toString();
								}
								
								// Only the first task group is used; an empty array throws here,
								// and the catch below only traces it.
								TaskGroup[] tg = contentData.getTaskGroups();
								String taskGroupName = tg[0].getIdentifier();

								//insert the rows from the base table that are conflicting with rows from the write table
								final String DELETE_CONFLICT_ENTRIES = new StringBuilder("INSERT INTO %WRITE%.%TABLE_NAME% (")
										.append(columnNames).append(",CONTENT_STATUS, CONTENT_TASKGRP) ")
										.append("(SELECT ").append(columnNames).append(", 'D'").append(", '")
										.append(taskGroupName).append("' FROM %BASE%.%TABLE_NAME% DEST ")
										.append("WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE ")
										.append("SRC.CONTENT_STATUS <> 'D' AND (%CONDITION%) AND %KEY_COMPARE%))").toString();
								String deleteStatement = formatString(DELETE_CONFLICT_ENTRIES, replace);
								statement.executeUpdate(deleteStatement);
							}

							// After executeUpdate this result set is already closed; closing a
							// closed ResultSet has no effect in JDBC.
							resultSet.close();
							resultSet = null;
						}
					} else {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString());
						}
					}
				}
			}

		} catch (Throwable e) {

			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}

		} finally {
	        if (resultSet != null) {
	        	try { resultSet.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }

			if (statement != null) {
	        	try { statement.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit (CLASSNAME, METHODNAME);
		}
	}
	private final static String STR_RETURN = "\r";
	private final static String STR_NEWLINE = "\n";
	private final static String STR_TAB = "\t";
	private final static String STR_DOT = ".";
	private final static String STR_AND = " AND ";
	private final static String STR_OR = " OR ";
	private final static String STR_NOT = " NOT ";
	private final static String STR_IS_NULL = " IS NULL ";
	private final static String STR_IS_NOT_NULL = " IS NOT NULL ";
	private final static String STR_COMMA = ",";
	private final static String STR_SRC = "SRC.";
	private final static String STR_DEST = "DEST.";
	private final static String STR_BASE = "BASE.";
	private final static String STR_EQUAL = " = ";
	private final static String STR_NOT_EQUAL = " <> ";
	private final static String STR_EQUAL_Q = " = ?";
	/**
	 * A predicate that is always true in SQL.
	 */
	private final static String STR_ONE_EQUAL_ONE = "1=1";
	private final static String STR_COMMA_SPACE = ", ";
	private final static String STR_COMMA_SPACE_SRC = ", SRC.";
	private final static String STR_COMMA_SPACE_DEST = ", DEST.";
	/**
	 * Placeholder tokens, replaced in the statement templates below. Each token's text must match
	 * the template text exactly, or the token is left in the SQL.
	 */
	private final static String STR_SCHEMA = "%SCHEMA%";
	private final static String STR_VERSION_SCHEMA = "%VERSION_SCHEMA%";
	private final static String STR_COLUMNS = "%COLUMNS%";
	private final static String STR_DEST_COLUMNS = "%DEST_COLUMNS%";
	private final static String STR_SRC_COLUMNS = "%SRC_COLUMNS%";
	private final static String STR_KEY_COMPARE = "%KEY_COMPARE%";
	private final static String STR_DEST_COLUMNS_SET_SRC_COLUMNS = "%DEST_COLUMNS_SET_SRC_COLUMNS%";
	private final static String STR_COLUMN_PREPARED_STATEMENT = "%COLUMN_PREPARED_STATEMENT%";
	private final static String STR_UPDATE_COLUMNS = "%UPDATE_COLUMNS%";
	private final static String STR_INSERT_COLUMNS = "%INSERT_COLUMNS%";
	private final static String STR_UNIQUE_KEY_PREPARED_STATEMENT = "%UNIQUE_KEY_PREPARED_STATEMENT%";
	private final static String STR_UNIQUE_KEY = "%UNIQUE_KEY%";
	private final static String STR_UNIQUE_KEY_CONDITION = "%UNIQUE_KEY_CONDITION%";

	/**
	 * Platform line separator, so unlike STR_RETURN and STR_NEWLINE it changes from one system to
	 * another.
	 */
	private final static String STR_CRLF = System.getProperty("line.separator");

	/**
	 * Commit the ManagedResourceData in this workspace
	 * @method commitManagedResourceDataSQL92Standard    
	 * @param Connection connection : Connection object to the database
	 * @param ContentData contentData : the ContentData that is committed
	 * @param ManagedResourceMetaData managedResourceMetaData : the resource that is committed
	 * @exception SQLException : any SQLexception that occurs
	 */
	protected void commitManagedResourceDataSQL92Standard( Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData ) throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL92Standard("+
			"Connection connection, "+
			"ContentData contentData, "+
			"ManagedResourceMetaData managedResourceMetaData"+
			")";
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			// The connection is traced as a placeholder string rather than through its own string
			// form.
			Object obj[] = {"<< connection >>", contentData, managedResourceMetaData};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, obj);
		}

		// Read the table information from the resource table information
		Workspace workspacePool = contentData.getWorkspaceData();
		// Without workspace data, nothing is executed and only the entry and exit traces are
		// written.
		if ( workspacePool != null ) {
		
			// The statements are used by index: 0 delete, 1 insert, 2 find query, 3 update with
			// placeholders, 4 column order for those placeholders.
			String[] statements = formatCommitSQLStatements( 
				connection, 
				contentData, 
				managedResourceMetaData.getResource(), 
				managedResourceMetaData.getResourceKeys(), 
				COMMIT_STATEMETNS_92_STANDARD,
				false
			);
			
			Statement execute_statement = null;
			try {
				execute_statement = connection.createStatement();
				// delete the existing table records that need to be deleted
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard commit delete statement : " + statements[0]
					);
				}
				// The delete runs before the update and insert, so rows it removes are not updated
				// or reinserted.
				int result = execute_statement.executeUpdate( statements[0] );
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard result of commit statement : " + result
					);
				}
			} 
			catch ( SQLException sqle ) {
				// The failing SQL text is logged with the stack trace so the statement can be seen
				// in the error log.
				Object objarr[] = {STR_CRLF + statements[0] + STR_CRLF + ExceptionHandler.convertStackTraceToString(sqle)};
				ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);
				throw sqle;
			} 
			finally {
				if ( execute_statement != null ) {
					try {
						execute_statement.close();
						// The same variable is reused by the later steps. Setting it to null here
						// keeps a later finally from closing this statement twice.
						execute_statement = null;
					} 
					catch ( SQLException e ) {
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
						}
					}
				}
			}
			
			// create a statement for finding if a record should be committed
			if ( WcContentTraceLogger.isLoggableTrace() ) {
				WcContentTraceLogger.trace(
					CLASSNAME,
					METHODNAME, 
					"update prepared statement for 92 standard : " + statements[3]
				);
				WcContentTraceLogger.trace(
					CLASSNAME,
					METHODNAME, 
					"column order 92 standard : " + statements[4]
				);
			}
			// statements[4] is a comma-separated column list. Names are trimmed and upper-cased so
			// they can be matched against result set metadata.
			StringTokenizer tokens = new StringTokenizer( statements[4], "," );
			List prep_order = new ArrayList();
			while ( tokens.hasMoreTokens() ) {
				String key = tokens.nextToken().trim();
				prep_order.add( key.toUpperCase() );
			}
			
			// The label is never the target of a break. The block only keeps the query, prepared
			// statement and batch results local to the update step, which runs between the delete
			// and the insert.
			PreparedStatements_92_Standard: {
				
				PreparedStatement update_records = null;
				ResultSet results_to_update = null;
				int[] results = null;
				
				try {
					if ( WcContentTraceLogger.isLoggableTrace() ) {
						WcContentTraceLogger.trace(
							CLASSNAME,
							METHODNAME, 
							"find statement for 92 standard : " + statements[2]
						);
					}
					execute_statement = connection.createStatement();
					results_to_update = execute_statement.executeQuery( statements[2] );
					
					ResultSetMetaData result_set_metadata = results_to_update.getMetaData();
					// sql_types is indexed by position in prep_order, not by result column. For
					// example, statements[4] "id, name" against a result of NAME VARCHAR, ID
					// BIGINT gives sql_types [BIGINT, VARCHAR].
					int[] sql_types = new int[ prep_order.size() ];
					for ( int i=0; i < result_set_metadata.getColumnCount(); i++ ) {
						// Matching is case-insensitive because both sides are upper-cased. A
						// result column missing from statements[4] is ignored. A listed column
						// missing from the result leaves its sql_types entry at 0.
						int index = prep_order.indexOf( result_set_metadata.getColumnName( i + 1 ).toUpperCase() );
						if ( index != -1 ) {
							sql_types[ index ] = result_set_metadata.getColumnType( i + 1 );
						}
					}
					
					update_records = connection.prepareStatement( 
						statements[3] 
					);
					
					while ( results_to_update.next() ) {
						
						Iterator itr = prep_order.iterator();
						// JDBC parameters are 1-based, so parameter pos takes its type from
						// sql_types[pos-1]. Every row binds the columns in statements[4] order,
						// which must match the placeholders in statements[3].
						int pos = 1;
						while ( itr.hasNext() ) {
							String columnName = (String) itr.next();
							// Each name in statements[4] must be a column of the find query in
							// statements[2], or getObject throws SQLException.
							Object value = results_to_update.getObject( columnName );
							if ( value == null ) {
								update_records.setNull( pos, sql_types[pos-1] );
							}
							else {
								update_records.setObject( pos, value, sql_types[pos-1] );
							}
							pos++;
						}
						
						update_records.addBatch();
					}
					
					// The query's result set and statement are closed before the batch runs. They
					// are set to null so the finally block does not close them again.
					results_to_update.close();
					results_to_update = null;
					execute_statement.close();
					execute_statement = null;
					
					// execute batch on the records
					if ( WcContentTraceLogger.isLoggableTrace() ) {
						WcContentTraceLogger.trace(
							CLASSNAME,
							METHODNAME, 
							"update statement for 92 standard : " + statements[3]
						);
					}
					results = update_records.executeBatch();
					if ( WcContentTraceLogger.isLoggableTrace() ) {
						WcContentTraceLogger.trace(
							CLASSNAME,
							METHODNAME, 
							"update results 92 standand : " + results
						);
					}
				}
				catch ( SQLException sqle ) {
					// This runs before the exception is logged and rethrown. If it throws, that
					// exception replaces sqle.
					this.checkUniqueIndexViolation( 
						connection, 
						contentData,
						managedResourceMetaData
					);
					
					Object objarr[] = { ExceptionHandler.convertStackTraceToString(sqle) };
					ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);
					
					SQLException e = sqle.getNextException();
					// At most 10 chained exceptions are logged, which bounds the loop however long
					// the chain is.
					final int MAX_CHAIN = 10;
					int i = 0;
					while ( i < MAX_CHAIN && e!=null ) {
						Object objarr1[] = {"" + i + ": " + e.getLocalizedMessage()};
						ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr1);
						e = e.getNextException();
						i++;
					}
					
					throw sqle;
				}
				finally {
					if ( results_to_update != null ) {
						try {
							results_to_update.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
					if ( execute_statement != null ) {
						try {
							execute_statement.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
					if ( update_records != null ) {
						try {
							update_records.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
				}
			}
				
			// insert the records that still exist and should be committed
			try {
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard commit insert statement : " + statements[1]
					);
				}
				execute_statement = connection.createStatement();
				int result = execute_statement.executeUpdate( statements[1] );
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard result of commit statement : " + result
					);
				}
			} 
			catch ( SQLException sqle ) {
				this.checkUniqueIndexViolation( 
					connection, 
					contentData,
					managedResourceMetaData
				);
				
				Object objarr[] = {STR_CRLF + statements[1] + STR_CRLF + ExceptionHandler.convertStackTraceToString(sqle)};
				ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);
				
				SQLException e = sqle.getNextException();
				final int MAX_CHAIN = 10;
				int i = 0;
				while ( i < MAX_CHAIN && e!=null ) {
					Object objarr1[] = {"" + i + ": " + e.getLocalizedMessage()};
					ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr1);
					e = e.getNextException();
					i++;
				}
				
				throw sqle;
			} 
			finally {
				if ( execute_statement != null ) {
					try {
						execute_statement.close();
					} 
					catch ( SQLException e ) {
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
						}
					}
				}
			}
		}

		// Log after having done a successful processing
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
		}
	}
	
	/**
	 * Commit the ManagedResourceData in this workspace
	 * @method commitManagedResourceDataSQL99Standard  
	 * @param Connection connection : Connection object to the database
	 * @param ContentData contentData : the ContentData that is committed
	 * @param ManagedResourceMetaData managedResourceMetaData : the resource that is committed
	 * @exception SQLException : any SQLexception that occurs
	 */
	protected void commitManagedResourceDataSQL99Standard( Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData ) throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL99Standard("+
			"Connection connection, "+
			"ContentData contentData, "+
			"ManagedResourceMetaData managedResourceMetaData"+
			")";
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object obj[] = {"<< connection >>", contentData, managedResourceMetaData};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, obj);
		}

		// Read the table information from the resource table information
		Workspace workspacePool = contentData.getWorkspaceData();
		if ( workspacePool != null ) {
		
			String[] statements = formatCommitSQLStatements( 
				connection, 
				contentData, 
				managedResourceMetaData.getResource(), 
				managedResourceMetaData.getResourceKeys(), 
				COMMIT_STATEMETNS_99_STANDARD,
				true
			);
			
			// A null statement array skips execution entirely. The method then returns normally.
			if ( statements != null ) {
				Statement execute_statement = null;
				// j is declared outside the loop so the catch can log the statement that failed.
				// Statements before it have already been executed.
				int j = 0;
				try {
					execute_statement = connection.createStatement();
					// execute each commit statement in order
					for ( j=0; j < statements.length; j++ ) {
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace(
								CLASSNAME,
								METHODNAME,
								"99 standard commit statement : " + statements[j]
							);
						}
						int result = execute_statement.executeUpdate( statements[j] );
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace(
								CLASSNAME,
								METHODNAME,
								"99 standard result of commit statement : " + result
							);
						}
					} 
				} 
				catch ( SQLException sqle ) {
					this.checkUniqueIndexViolation( 
						connection, 
						contentData,
						managedResourceMetaData
					);

					Object objarr[] = {STR_CRLF + statements[j] + STR_CRLF + ExceptionHandler.convertStackTraceToString(sqle)};
					ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);

					SQLException e = sqle.getNextException();
					final int MAX_CHAIN = 10;
					int i = 0;
					while ( i < MAX_CHAIN && e!=null ) {
						Object objarr1[] = {"" + i + ": " + e.getLocalizedMessage()};
						ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr1);
						e = e.getNextException();
						i++;
					}

					throw sqle;
				} 
				finally {
					if ( execute_statement != null ) {
						try {
							execute_statement.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
				}
			}
		}
		
		// Log after having done a successful processing
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
		}
	}
	/**
	 * To perform the operation of needing to disallow or allow the dynamic schema creation support need to override these methods
	 * @return false
	 */
	@Override
	public boolean isDynamicSchemaCreationSupported() {
		// Subclasses override this to report dynamic schema creation support. This class always
		// reports false.
		return false;
	}

	/**
	 * Lists the names of the table aliases of the given schema, using
	 * java.sql.DatabaseMetaData.getTables with the alias table types from the SQL resource.
	 * @method getTableAliasForSchema
	 * @param Connection connection : Connection object to the database
	 * @param String schema : schema name whose aliases are listed
	 * @return List of String alias names
	 * @exception SQLException : any SQLexception that occurs  
	 */
	@Override
	public List getTableAliasForSchema( Connection connection, String schema ) throws SQLException {
		final String METHODNAME = "getTableAliasForSchema(Connection connection, String schema)";

		// Only one table type is requested, and its name comes from the SQL resource rather than
		// being fixed here.
		final String[] table_types = {ContentManagementSQLResource.get("SCHEMA_REPLICATE_ALIAS_TYPES")};

		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object = {schema};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object );
		}
		
		List list = new ArrayList();
		
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			// The schema is passed as a JDBC pattern, so "_" and "%" in it act as wildcards. An
			// empty result gives an empty list, never null.
			resultSet = dbMetaData.getTables( null, schema, null, table_types );
			while ( resultSet.next() ) {
				// The table name column label also comes from the SQL resource.
				String tableName = resultSet.getString( ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME") );
				list.add( tableName );
			}
		}
		finally {
			// The result set is closed even when reading rows fails.
			if ( resultSet != null ) {
				resultSet.close();
			}
		}
		
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME, list );
		}	

		return list;	
	}

	/**
	 * Lists the names of the views of the given schema, using
	 * java.sql.DatabaseMetaData.getTables with the view table types from the SQL resource.
	 * @method getTableViewsForSchema
	 * @param Connection connection : Connection object to the database
	 * @param String schema : schema name whose views are listed
	 * @return List of String view names
	 * @exception SQLException : any SQLexception that occurs  
	 */
	@Override
	public List getTableViewsForSchema( Connection connection, String schema ) throws SQLException {
		final String METHODNAME = "getTableViewsForSchema(Connection connection, String schema)";

		final String[] table_types = {ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES")};

		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object = {schema};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object );
		}
		
		List list = new ArrayList();
		
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			// The schema is passed as a JDBC pattern, so "_" and "%" in it act as wildcards. An
			// empty result gives an empty list, never null.
			resultSet = dbMetaData.getTables( null, schema, null, table_types );
			while ( resultSet.next() ) {
				String tableName = resultSet.getString( ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME") );
				list.add( tableName );
			}
		}
		finally {
			if ( resultSet != null ) {
				resultSet.close();
			}
		}
		
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME, list );
		}	

		return list;	
	}

	private final static String STR_BASE_PRIMARY_KEYS = "%BASE_PRIMARY_KEYS%";
	private final static String STR_WRITE_PRIMARY_KEYS = "%WRITE_PRIMARY_KEYS%";
	private final static String STR_BASE_UNIQUE_INDEX = "%BASE_UNIQUE_INDEX%";
	private final static String STR_DEST_KEY_VALUES = "%DEST_KEY_VALUES%";
	private final static String STR_SRC_KEY_VALUES = "%SRC_KEY_VALUES%";
	private final static String STR_TASK_GROUP_IDENTIFIERS = "%TASK_GROUP_IDENTIFIERS%";

	private final static String STR_UNIQUE_INDEX_COMPARE = "%UNIQUE_INDEX_COMPARE%";
	private final static String STR_PRIMARY_KEY_COMPARE_NOT_EQ = "%PRIMARY_KEY_COMPARE_NOT_EQ%";
	private final static String STR_PRIMARY_KEY_SRC_COMPARE = "%PRIMARY_KEY_SRC_COMPARE%";
	private final static String STR_PRIMARY_KEY_DEST_COMPARE = "%PRIMARY_KEY_DEST_COMPARE%";
	private final static String STR_SRC_PRIMARY_KEY_SRC_COMPARE = "%SRC_PRIMARY_KEY_SRC_COMPARE%";
	private final static String STR_DEST_PRIMARY_KEY_SRC_COMPARE = "%DEST_PRIMARY_KEY_SRC_COMPARE%";
	private final static String STR_BASE_FOREIGN_KEY_NAME_COMPARE = "%BASE_FOREIGN_KEY_NAME_COMPARE%";
	private final static String STR_DEST_FOREIGN_KEY_NAME_COMPARE = "%DEST_FOREIGN_KEY_NAME_COMPARE%";
	private final static String STR_FOREIGN_KEY_COMPARE = "%FOREIGN_KEY_COMPARE%";

	private final static String STR_PRIMARY_KEY_UPDATE = "%PRIMARY_KEY_UPDATE%";
	private final static String STR_CONTENT_STATUS = "%CONTENT_STATUS%";
	/**
	 * The quotes belong to the value, because it goes straight into the IN (%CONTENT_STATUS%)
	 * list.
	 */
	private final static String STR_CONTENT_STATUS_NEW = "'N'";
	/**
	 * Two statuses for the same IN list. Example: IN ('N', 'U').
	 */
	private final static String STR_CONTENT_STATUS_NEWANDUPDATE = "'N', 'U'";

	private final static String STR_FOREIGN_KEY_COLUMN = "%FK_COLUMN_NAMES%";
	private final static String STR_FOREIGN_KEY_VALUE = "%FK_COLUMN_VALUE%";
	private final static String STR_FOREIGN_KEY_PRIMARY_KEYS = "%FK_PRIMARY_KEYS%";
	private final static String STR_FOREIGN_KEY_TABLE = "%FK_TABLE_NAME%";
	private final static String STR_SOURCE_FOREIGN_KEY_COLUMN = "%SRC_FK_COLUMN_NAME%";
	private final static String STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION = "%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%";
	private final static String STR_BASE_FOREIGN_KEY_COLUMN = "%BASE_FK_COLUMN_NAMES%";
	private final static String STR_DEST_FOREIGN_KEY_COLUMN = "%DEST_FK_COLUMN_NAMES%";

	private final static String STR_SRC_PRIMARY_KEYS = "%SRC_PRIMARY_KEYS%";
	private final static String STR_DEST_PRIMARY_KEYS = "%DEST_PRIMARY_KEYS%";

	// data type constants
	protected static final String CONSTANT_TYPE_CLOB = "CLOB";
	protected static final String CONSTANT_TYPE_BLOB = "BLOB";
	protected static final String CONSTANT_TYPE_DBCLOB = "DBCLOB";
	protected static final String CONSTANT_TYPE_NCLOB = "NCLOB";

	/**
	 * Name of the task-group column, the same CONTENT_TASKGRP used in the queries above.
	 */
	private static final String WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME = "CONTENT_TASKGRP";

	// handle actions
	private static final int HANDLE_ACTION_NONE = 0;
	private static final int HANDLE_ACTION_MERGE = 1;
	private static final int HANDLE_ACTION_DELETE = 2;

	// common variables
	private static Map sSQL_COPY_STATEMENT_CACHE = Collections
			.synchronizedMap(new HashMap());
	/**
	 * Like the copy-statement cache above, entries are keyed by schema, table and WHERE clause,
	 * shared by all instances and never removed.
	 */
	private static Map sSQL_DELETE_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap());

	/**
	 * Gets the next table keys value to use for a workspace ID.
	 * @param connection the connection
	 * @return long the table key
	 * @throws SQLException
	 */
	@Override
	public long getNextWorkspaceIdentifier(Connection connection)
	throws SQLException {
		final String METHODNAME="getNextWorkspaceIdentifier(Connection connection)";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}	
		// Stays 0 when the query returns no row. Only the first column of the first row is used.
		long result = 0;

		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			statement = connection.prepareStatement(ContentManagementSQLResource.get("SQL_TABLE_KEYS_SELECT_FOR_CMWSSCHEMA"));
			rs = statement.executeQuery();

			if (rs.next()) {
				result = rs.getLong(1);
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (statement != null) {
				statement.close();
			}
		}
		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Long(result));
		}		
		return result;
	}

	/**
	 * Get the SQL statements to delete  all content from the specified schema.
	 * @param schema the schema to delete the content from
	 * @return a List of String SQL statements
	 */
	@Override
	public List getDeleteTableContentStatementsForSchema(Connection connection, String schema) 
	throws SQLException {
		final String METHODNAME="getDeleteTableContentStatementsForSchema(Connection connection, String schema)";
		// getTables receives exactly one type entry, the resource value as it stands.
		String[] table_types = {ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_TYPE_LIST")};
		String statement = ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_CONTENTS");

		

		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {schema};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		Map replace = new HashMap();
		// The map is reused for every table. Only the table-name entry is overwritten each
		// iteration, and the destination schema entry stays fixed.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), schema);

		List list = new ArrayList();

		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			// With a null catalog and table pattern, every table of the listed type in the schema
			// is returned. The schema argument is a JDBC pattern, so "_" and "%" in it act as
			// wildcards.
			resultSet = dbMetaData.getTables(null, schema, null, table_types);
			while (resultSet.next()) {
				String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				// One statement per table, in the order getTables returns them. The list is empty
				// when the schema has no matching tables.
				list.add(formatString(statement, replace));
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}	

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, list);
		}		

		return list;
	}

	/**
	 * Retrieves the INSERT ... SELECT statement that copies the matching records.  The
	 * statement includes the %ACTION%, %TASKGROUP% and %TASK% tokens.
	 * @param connection the Connection
	 * @param schemaName the name of the schema that contains the table
	 * @param tableName the table name
	 * @param whereClause the WHERE clause
	 * @return String the SQL statement with all columns for the tables
	 * @throws SQLException
	 */
	@Override
	public String getCopyRecordStatement(Connection connection, String schemaName, String tableName, String whereClause) 
	throws SQLException {
		final String METHODNAME="getCopyRecordStatement(Connection connection, String schemaName, String tableName, String whereClause)";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// The connection is traced as a placeholder string instead of the object itself.
			Object[] object = {"<<connection>>", schemaName, tableName, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		
		// The cache key joins schema, table and WHERE clause with dots, so a later call with the
		// same three values reuses the stored text and never reads the column metadata again.
		// Column changes made after the first call are not picked up until the cache is rebuilt.
		String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString(); 
		String result = (String)sSQL_COPY_STATEMENT_CACHE.get(key);
		if (result == null) {
			StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_INSERT"));
			

			/* Get all columns for specific tables */
			final String columns =
			getColumnsForTable(connection, schemaName, tableName);

			sql.append(" ");
			// The INSERT target is not schema-qualified and resolves against the connection's
			// current schema, while the SELECT source below is qualified with schemaName.
			sql.append(tableName);
			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_STATUS_FIELD"));
			sql.append(", ");
			sql.append(" ");		
			
			sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD"));
			sql.append(", ");
			sql.append(" ");		
			
			sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASK_FIELD"));
			sql.append(", ");
			sql.append(" ");		
			
			// The same column string is appended to both the INSERT list and the SELECT list, so
			// after the three managed columns the values line up position for position.
			sql.append(columns);
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
			sql.append(" ");

			

			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_SELECT"));
			sql.append(" ");
			// The three tokens take the places of the status, task group and task columns in the
			// INSERT list. They stay in the cached text, so callers must substitute them on their
			// own copy of the string.
			sql.append("%ACTION%");
			sql.append(", ");
			sql.append(" ");		
			
			sql.append("%TASKGROUP%");
			sql.append(", ");
			sql.append(" ");	
			
			sql.append("%TASK%");
			sql.append(", ");
			sql.append(" ");			

			sql.append(columns);

			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_FROM"));
			sql.append(" ");
			sql.append(schemaName);
			sql.append(".");
			sql.append(tableName);
			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
			sql.append(" ");

			// The WHERE clause is appended as given and is also part of the cache key, so each
			// distinct clause text gets its own cache entry.
			sql.append(whereClause);

			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));

			result = sql.toString();
			sSQL_COPY_STATEMENT_CACHE.put(key, result);
		}
		

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}		
		return result;
	}

	/**
	 * Creates a delete statement
	 * @param schemaName the name of the schema that contains the table.
	 * @param tableName the table name
	 * @param whereClause the where clause to use
	 */
	@Override
	public String getDeleteRecordStatement(String schemaName, String tableName, String whereClause)
	throws SQLException {
		final String METHODNAME="getDeleteRecordStatement(String schemaName, String tableName, String whereClause)";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {schemaName, tableName, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

	
		String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString(); 
		String result = (String)sSQL_DELETE_STATEMENT_CACHE.get(key);
		if (result == null) {
		
			StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_DELETE"));
			sql.append(" ");
			sql.append(schemaName);
			sql.append(".");
			sql.append(tableName);
			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
			sql.append(" ");
			sql.append(whereClause);

			result = sql.toString();
			sSQL_DELETE_STATEMENT_CACHE.put(key, result);

		}

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Retrieves the SQL statements to merge records.
	 * @param connection the Connection
	 * @param schemaName the name of the schema that contains the database tables
	 * @param versionSchemaName the name of the version database schema
	 * @param tableName the database table name
	 * @param keyColumns the List of columns that are the primary keys for the table
	 * @param versionInfo the Map that contains the column and column type information for the tables
	 * @param whereClause the where clause to use
	 * @return String[] the SQL statements
	 * @throws SQLException
	 */
	@Override
	public String[] getMergeStatements(Connection connection, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Map versionInfo, String whereClause) 
	throws SQLException {
		final String METHODNAME="mergeRecords";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		// Always uses the SQL 92 form. Subclasses change the merge SQL by overriding
		// getMergeStatementsSQL92Standard.
		String[] result = getMergeStatementsSQL92Standard(connection, schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause);

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}		

		return result;
	}


	

	/**
	 * Runs the specified SQL statements, which must be formatted in order:
	 *     1st statement uses INSERT with SELECT.
	 *     2nd statement is the parameterized INSERT.
	 *     3rd statement is the parameterized SELECT.
	 *     4th string is a comma (only comma) separated list of columns to use
	 *         to order the result of the parameterized SELECT.
	 * If the INSERT with SELECT violates a constraint, the rows are copied one by one
	 * and the rows that violate a constraint are skipped.
	 * @param connection the Connection
	 * @param versionInfo the Map that contains the column and column type information for the tables
	 * @param schemaName the name of the schema that contains the database tables
	 * @param versionSchemaName the name of the version database schema
	 * @param tableName the database table name
	 * @param keyColumns the List of columns that are the primary keys for the table
	 * @param keyValues the key values to set on the statements
	 * @param sqlTemplates the String array of SQL statements to run
	 * @param whereClause the where clause to use
	 * @return int[] the number of rows copied and the number of rows not copied
	 * @throws SQLException
	 */
	private int[] copyRecords(Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Object[] keyValues, String[] sqlTemplates, String whereClause) 
	throws SQLException {
		final String METHODNAME="copyRecords";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, sqlTemplates, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}			

		int copied = 0;
		int notCopied = 0;
		
		String[] statements = formatVersionSQLStatements(connection, versionInfo, schemaName, versionSchemaName, tableName, keyColumns, sqlTemplates, whereClause, false);

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("column order : ").append(statements[3]).toString());
		}

		PreparedStatement insert_records = null;
		try {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("insert-select statement : ").append(statements[0]).toString());
			}
			insert_records = connection.prepareStatement(statements[0]);
			
			// Key values are bound starting at the first placeholder of the INSERT ... SELECT.
			int offset = 1;
			
			setKeysForPreparedStatement(insert_records, keyValues, offset);
			// On a constraint violation this throws, and the catch below retries row by row.
			// Otherwise copied is the count reported by the single INSERT ... SELECT.
			copied = insert_records.executeUpdate();
			
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("insert-select result : ").append(copied).toString());
			}
		} catch (SQLIntegrityConstraintViolationException ex) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("find statement : ").append(statements[2]).toString());
			}

			PreparedStatement find_records = null;
			ResultSet results_to_insert = null;	
			try {
				find_records = connection.prepareStatement(statements[2]);

				int offset = 1;
				setKeysForPreparedStatement(find_records, keyValues, offset);

				results_to_insert = find_records.executeQuery();
				
				/* Loop through retrieving the rows from the database and insert them into the workspace, filtering out duplicates. */
				ResultSetMetaData result_set_metadata = results_to_insert.getMetaData();

				// Splits the fourth statement on commas only, then trims and upper-cases each name
				// so it matches result-set metadata regardless of case. For example " colA, ColB"
				// gives [COLA, COLB].
				StringTokenizer tokens = new StringTokenizer(statements[3], ",");
				List prep_order = new ArrayList();
				while (tokens.hasMoreTokens()) {
					String key = tokens.nextToken().trim();
					prep_order.add(key.toUpperCase());
				}

				int[] sql_types = new int[prep_order.size()];

				// Types are stored by position in the column-order list, not by result-set
				// position. An ordered column missing from the result set keeps 0, which is
				// java.sql.Types.NULL.
				for (int i = 0; i < result_set_metadata.getColumnCount(); i++) {
					int index = prep_order.indexOf(result_set_metadata.getColumnName(i + 1).toUpperCase());
					if (index != -1) {
						sql_types[index] = result_set_metadata.getColumnType(i + 1);
					}
				}

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("insert statement : ").append(statements[1]).toString());
				}

				// Closes the failed INSERT ... SELECT statement before the variable is reused for
				// the row-by-row insert, so it is not left open. The later close calls in both
				// finally blocks act on the new statement, and closing a closed JDBC statement has
				// no effect.
				if (insert_records != null) {
					try {
						insert_records.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}	

				insert_records = connection.prepareStatement(statements[1]);
				// The failed bulk insert added nothing to the count, so counting restarts for the
				// per-row inserts.
				copied = 0;

				while (results_to_insert.next()) {
					Iterator itr = prep_order.iterator();

					int pos = 1;
					while (itr.hasNext()) {
						String columnName = (String)itr.next();

						// Values are read by the upper-cased names from the order list, and JDBC
						// column lookup by name ignores case.
						Object value = results_to_insert.getObject(columnName);

						if (value == null) {
							// JDBC parameters are 1-based and sql_types is 0-based, so pos - 1
							// picks the type for the column at pos.
							insert_records.setNull(pos, sql_types[pos - 1]);
						} else {
							insert_records.setObject(pos, value, sql_types[pos - 1]);
						}

						pos++;
					}
					
					try {
						// A row that violates a constraint is counted in notCopied and skipped.
						// Any other SQLException ends the loop and propagates, and rows already
						// inserted are not rolled back here.
						copied += insert_records.executeUpdate();
					} catch (SQLIntegrityConstraintViolationException e) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(e.getMessage()).toString());
						}
						notCopied++;
						
					} 
				}
			} finally {
				// Closes the per-row insert statement and the query resources even when a
				// non-constraint SQLException ends the loop. Close failures are only traced, so
				// they never hide the original exception.
				if (insert_records != null) {
					try {
						insert_records.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}	
				if (find_records != null) {
					try {
						find_records.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}
				if (results_to_insert != null) {
					try {
						results_to_insert.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}		

			} 
		} finally {
			if (insert_records != null) {
				try {
					insert_records.close();
				} catch (SQLException sqle) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
					}
				}
			}	
		}

		// Index 0 holds rows inserted and index 1 holds rows rejected. Index 1 is always 0 unless
		// the row-by-row path ran.
		int[] result = {copied, notCopied};
		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}				

		return result;
	}

	@Override
	public int[] copyRecordsToVersion(Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Object[] keyValues, String whereClause) 
	throws SQLException {
		final String METHODNAME="copyRecordsToVersion";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		// Passes the copy-to-version templates, which must follow the four-part order that
		// copyRecords documents.
		int[] result = copyRecords(connection, versionInfo, schemaName, versionSchemaName, tableName, keyColumns, keyValues, COPY_TO_VERSION_STATEMENTS, whereClause);

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;		
	}	

	/**
	 * Builds the WHERE clause section based on the list of column names.
	 * @param columnNames the List of column names
	 * @return the WHERE clause section
	 */
	private String buildWhereClause(List<String> columnNames) {
		// Returns an empty string for a null or empty list. If the syntax resources hold AND, =
		// and ?, then [A, B] gives "A = ? AND B = ?".
		StringBuffer whereClause = new StringBuffer();

		if (columnNames != null) {
			for (int i = 0; i < columnNames.size(); i++) {
				String columnName = (String)columnNames.get(i);
				if (i > 0) {
					whereClause.append(" ");
					whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_AND"));
					whereClause.append(" ");	
				}
				whereClause.append(columnName);
				whereClause.append(" ");
				whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));
				whereClause.append(" ");
				whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
			}
		}

		return whereClause.toString();
	}	

	/**
	 * Sets the non-null key values on the prepared statement.
	 * @param stmt  the prepared statement to set values on
	 * @param keys the key values that will be used to query the table
	 * @param offset the index of the first parameter to set
	 * @throws SQLException 
	 */
	private void setKeysForPreparedStatement(PreparedStatement stmt, Object[] keys, int offset) 
	throws SQLException {
		// Null keys are skipped without advancing offset, so the statement needs exactly one
		// placeholder per non-null key, in array order. For example, keys {5L, null, "x"} with
		// offset 1 bind parameter 1 to 5 and parameter 2 to "x".
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] != null) {
				if (keys[i] instanceof Long) {
					stmt.setLong(offset++, ((Long)keys[i]).longValue());
				} else if (keys[i] instanceof Integer) {
					stmt.setInt(offset++, ((Integer)keys[i]).intValue());
				} else if (keys[i] instanceof String) {
					stmt.setString(offset++, (String)keys[i]);
				} else if (keys[i] instanceof Timestamp) {
					stmt.setTimestamp(offset++, (Timestamp)keys[i]);
				} else {
					// last-ditch attempt to set the object.
					stmt.setObject(offset++, keys[i]);			
				}
			}
		}
	}

	/**
	 * Retrieves the SQL statements to merge records, formatted from the SQL 92 standard templates.
	 * @param connection the Connection
	 * @param schemaName the name of the schema that contains the database tables
	 * @param versionSchemaName the name of the version database schema
	 * @param tableName the database table name
	 * @param keyColumns the List of columns that are the primary keys for the table
	 * @param versionInfo the Map that contains the column and column type information for the tables
	 * @param whereClause the where clause to use
	 * @return String[] the formatted SQL statements
	 * @throws SQLException
	 */
	protected String[] getMergeStatementsSQL92Standard(Connection connection, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Map versionInfo, String whereClause) 
	throws SQLException {
		String METHODNAME="mergeRecordsSQL92Standard";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		
		// Passes true here, while copyRecords passes false for the same argument.
		String[] statements = formatVersionSQLStatements(connection, versionInfo, schemaName, versionSchemaName, tableName, keyColumns, MERGE_STATEMENTS_92_STANDARD, whereClause, true);

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}		

		return statements;
	}

	/**
	  * Loads, once, the column types that take a length and those that take a precision
	  * from the SQL resources.
	  */
	private synchronized void getColumnTypeWithLengths() {
		final String METHODNAME="getColumnTypeWithLengths()";
		// Only sLENGTH_COLUMNS is tested, so once it is set a later call reloads neither list.
		if (sLENGTH_COLUMNS == null) {
			sLENGTH_COLUMNS = new ArrayList();
			int statement_number = 0;
			String value = null;

			// Reads numbered keys from 0 upward and stops at the first key that is missing or
			// null, so a gap in the numbering ends the list early.
			do {
				try {
					value = ContentManagementSQLResource.get(new StringBuilder("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_LENGTH_").append(statement_number++).toString());
					if (value != null) {
						sLENGTH_COLUMNS.add(value);
					}
				} catch (MissingResourceException e) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
					}
					value = null;
				}
			} while (value != null);

			sPRECISION_COLUMNS = new ArrayList();
			statement_number = 0;
			value = null;

			do {
				try {
					// The key spelling must match the resource file exactly, or the list stays
					// empty.
					value = ContentManagementSQLResource.get(new StringBuilder("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_PERCISION_").append(statement_number++).toString());
					if (value != null) {
						sPRECISION_COLUMNS.add(value);
					}
				} catch (MissingResourceException e) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
					}
					value = null;
				}
			} while (value != null);
		}
		
	}

   // Cache of columns found in a specific table.
   // Key = schema.tablename ; Value = array of column names
   private static Map           sSQL_TABLE_COLUMNS_CACHE = Collections.synchronizedMap(new HashMap());

   /**
    * This method will build a list of columns used as part of a create
    * table SQL syntax based on the column defnitions looked up for the
    * specified table using the database meta data
    * 
    * @param connection		The database connection to use to query for the
    * 							table column definitions.
    * @param baseSchema 	The schema that currently holds the table that is
    *                      being replicated.  The same value as jobSchema can
    *                      be provided here.
    * @param jobSchema		The schema that the details of the rollout job are
    *                      being tracked.
    * @param viewSchema		The schema that read only access to data will be
    *                      granted too.
    * @param tableName		The name of the table you want to create a copy
    *                      of the structure in a new schema and add the
    *                      status of operations
    * @return				The column definitions of the table, each followed by
    *                      a comma, or <b>null</b> if no columns were found.
    * @throws SQLException	If a problem occurs running the query.
    */
   private StringBuffer getCreateTableStatementFromColumns(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
      final String METHODNAME = "getCreateTableStatementFromColumns(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      StringBuffer columns = new StringBuffer();
      boolean no_columns = true;
      //
      //              Use the base schema for the column defns lookup.
      //
      DatabaseMetaData dbMetaData = connection.getMetaData();
      ResultSet resultSet = null;
      try {
         // getColumns treats baseSchema and tableName as search patterns, in which '_' and '%' act
         // as wildcards. The null column pattern returns every column of each matching table.
         resultSet = dbMetaData.getColumns(null, baseSchema, tableName,
            null);
         while ( resultSet.next() ) {
            no_columns = false;
            //
            //          Append the create syntax of each column of the table.
            //
            columns.append(createColumnCreateStatement(resultSet, connection, baseSchema, tableName));
            columns.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
            columns.append(" ");
         }
      } finally {
         // Closing in finally releases the metadata result set even when reading a row throws.
         if ( resultSet != null )
            resultSet.close();
      }
      // No rows means the table was not found in baseSchema. In that case null is returned rather
      // than an empty buffer.
      if ( no_columns ) {
         if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit(CLASSNAME,
               METHODNAME, null);
         }
         return null;
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME, columns);
      }
      return columns;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getCreateTableStatementForTableAndNewSchema(Connection, String, String, String, String, boolean)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateTableStatementForTableAndNewSchema(Connection, String, String, String, String, boolean)
    */
   @Override
   public List getCreateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, boolean isContentManaged) throws SQLException {
      final String METHODNAME = "getCreateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, boolean isContentManaged)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      // tableName must have at least one column in baseSchema, since a null result here makes the
      // append below throw NullPointerException. Every column comes back followed by
      // DB_SYNTAX_COMMA and a space, so the extra columns continue the list. For example, columns
      // A and B give "A-defn<comma> B-defn<comma> " and then the extras.
      StringBuffer columns = getCreateTableStatementFromColumns(connection, baseSchema, jobSchema, viewSchema, tableName);
      //
      //              Add the user defined extra status columns in the new schema
      //
      columns.append(getCreateStatusFieldColumnCreateStatement(isContentManaged));
      //
      //              Now build the parameter list
      //          
      Map replace = new HashMap();
      // columns.toString() is taken after the extra columns were appended, so the column
      // definition token receives both the copied and the extra columns.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns.toString());
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
      //
      //              The job schema is used as the write access schema.
      //
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
      // For the table copies, the current user is the configured database user.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
         ContentManagementConfiguration.getDatabaseUser());
      //
      //              Now get the create table statements, numbered in sequence in the
      //              SQL resource
      //
      List statements = new ArrayList();
      // The count starts at 0 for each call, so the Oracle skip test below always counts from the
      // first entry.
      int statement_number = 0;
      String value = null; // 'value' must be declared here so it isn't local to the loop
      final String ORACLE_DATABASE_PREFIX = "ORA_";
      do { // Loop until there are no more entries in the property file
         try {
            // Entries are read from _0 upward, and the first missing or null entry ends the list.
            // The numbering in the SQL resource must have no gaps, because entries after a gap are
            // never read.
            value = ContentManagementSQLResource.get(new StringBuilder(
               "SCHEMA_COPY_TABLE_CREATE_SYNTAX_").append(
               statement_number++).toString());
            // Because of short-circuit order, the admin user is read only when the prefix is ORA_.
            // In that case it must be configured, since a null admin user throws
            // NullPointerException here. A skipped statement leaves value non-null, so the loop
            // still goes on to the next entry.
            if ( value != null ) {
               //
               // Skip the fourth statement on Oracle when the database user is also the admin user
               //
               if ( ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey())
                  && ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(
                     ContentManagementConfiguration.getDatabaseUser())
                  && (statement_number == 4) // Skip the 4th statement
               ) {
                  if ( WcContentTraceLogger.isLoggableTrace() ) {
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("getDatabasePrefixKey(): ").append(
                           getDatabasePrefixKey()).toString());
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("adminUser: ").append(
                           ContentManagementConfiguration.getDatabaseAdminUser()).append(
                           " dbUser: ").append(
                           ContentManagementConfiguration.getDatabaseUser()).toString());
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("Skipped statement: ").append(
                           value).toString());
                  }
               } else {
                  statements.add(formatString(value, replace));
               }
            }
         } catch ( MissingResourceException e ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
               WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                  e.getLocalizedMessage()
               );
            }
            value = null; // No more statements, so the loop exits.
         }
      } while ( value != null ); // Loop until there are no more entries in the property file
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statements);
      }
      return statements;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getCreateTableStatementForVersionTableAndNewSchema(Connection, String, String, String, String)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateTableStatementForVersionTableAndNewSchema(Connection, String, String, String, String)
    */
   @Override
   public List getCreateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName, String dbUser) throws SQLException {
      final String METHODNAME = "getCreateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, String dbUser)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, tableName, dbUser };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      // Same precondition as the table method. The CMVERSNINFO_ID definition is appended right
      // after the trailing comma and space of the last column.
      StringBuffer columns = getCreateTableStatementFromColumns(connection, baseSchema, jobSchema, null, tableName);
      //
      //              Add the CMVERSNINFO_ID column, following directly after the last column in the table
      //            
      columns.append(ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"));
      //
      //              Now build the parameter list
      //          
      Map replace = new HashMap();
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns.toString());
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
      // In this method the current user is the dbUser argument, not the configured database user
      // used by the other builders.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), dbUser);
      //
      //              The version tables should not be given read access.  Statements that still
      //                  contain the read schema key after formatting are not added to the list of
      //                  statements returned.  This value is checked in the loop below
      //
      final String READ_SCHEMA_KEY = ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA");
      //
      //              Now get the create table statements, numbered in sequence in the
      //              SQL resource
      //
      List statements = new ArrayList();
      // The count restarts for each call, and the version table reads the same numbered entries as
      // the plain table copy.
      int statement_number = 0;
      String value = null; // 'value' must be declared here so it isn't local to the loop
      final String STR_GRANT = "GRANT ";
      final String ORACLE_DATABASE_PREFIX = "ORA_";
      do { // Loop until there are no more entries in the property file
         try {
            value = ContentManagementSQLResource.get(new StringBuilder(
               "SCHEMA_COPY_TABLE_CREATE_SYNTAX_").append(
               statement_number++).toString());
            // The GRANT test trims the text and ignores case, and it runs on the unformatted
            // statement. It drops every GRANT entry, whatever its number, and compares the admin
            // user with the dbUser argument rather than the configured user.
            if ( value != null ) {
               //
               // Skip GRANT statements on Oracle when the database user is also the admin user
               //
               if ( ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey())
                  && ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(
                     dbUser)
                  && value.trim().toUpperCase().startsWith(STR_GRANT) // Skip any GRANT statements
               ) {
                  if ( WcContentTraceLogger.isLoggableTrace() ) {
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("getDatabasePrefixKey(): ").append(
                           getDatabasePrefixKey()).toString());
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("adminUser: ").append(
                           ContentManagementConfiguration.getDatabaseAdminUser()).append(
                           " dbUser: ")
                           .append(dbUser)
                           .toString()
                     );
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("Skipped statement: ").append(
                           value).toString());
                  }
               } else {
                  value = formatString(value, replace);
                  // If the read-schema key resource is null, this test drops no statement.
                  if ( !((READ_SCHEMA_KEY != null) && (value.indexOf(READ_SCHEMA_KEY) != -1)) )
                  {
                     statements.add(value);
                  }
               }
            }
         } catch ( MissingResourceException e ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
               WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                  e.getLocalizedMessage()
               );
            }
            value = null; // No more statements, so the loop exits.
         }
      } while ( value != null ); // Loop until there are no more entries in the property file
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statements);
      }
      return statements;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getTablesForSchema(Connection, String)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getTablesForSchema(Connection, String)
    */
   @Override
   public List getTablesForSchema(Connection connection, String schema) throws SQLException {
      final String METHODNAME = "getTablesForSchema(Connection connection, String schema)";
      // The resource value is passed as one table type, not split into several.
      final String[] table_types = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_TABLE_TYPES") };
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { schema };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      List list = new ArrayList();
      //
      //              Look up the tables of the schema using the database meta data
      //
      DatabaseMetaData dbMetaData = connection.getMetaData();
      ResultSet resultSet = null;
      try {
         // schema is a search pattern and the null table pattern matches every table. Only tables
         // of the single type named by SCHEMA_REPLICATE_TABLE_TYPES are listed.
         resultSet = dbMetaData.getTables(null, schema, null, table_types);
         while ( resultSet.next() ) {
            String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
            //
            //          Build the list of tables
            //
            list.add(tableName);
         }
      } finally {
         if ( resultSet != null )
            resultSet.close();
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            list);
      }
      return list;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getCreateAliasStatementForTableAndNewSchema(Connection, String, String, String, String)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateAliasStatementForTableAndNewSchema(Connection, String, String, String, String)
    */
   @Override
   public List getCreateAliasStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
      final String METHODNAME = "getCreateAliasStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      //
      //              Now build the parameter list
      //          
      Map replace = new HashMap();
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
      //
      //              The view schema is the destination of the aliases, the job schema
      //              is the write access schema.
      //
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
         ContentManagementConfiguration.getDatabaseUser());
      //
      //              Now get the create alias statements, numbered in sequence in the
      //              SQL resource
      //
      List statements = new ArrayList();
      int statement_number = 0;
      String value = null; // 'value' must be declared here so it isn't local to the loop
      do { // Loop until there are no more entries in the property file
         try {
            value = ContentManagementSQLResource.get(new StringBuilder(
               "SCHEMA_COPY_ALIAS_CREATE_SYNTAX_").append(
               statement_number++).toString());
            if ( value != null ) {
               // Alias statements have no platform-specific skipping. Every entry is formatted and
               // kept in resource order.
               statements.add(formatString(value, replace));
            }
         } catch ( MissingResourceException e ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
               WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                  e.getLocalizedMessage()
               );
            }
            value = null; // No more statements, so the loop exits.
         }
      } while ( value != null ); // Loop until there are no more entries in the property file
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statements);
      }
      return statements;
   }

   /**
    * This method is used to obtain a legal string that can be used by the database
    * depending on methods that might be invoked.  It will replace all token
    * values with appropriate values, and should be used for all string calculations
    * to get rid of these tokens.
    * 
    * @param string        The string to format, containing tokens
    * @param replace       The map of tokens to replace and the replacement value
    *                      to place in string.  The token will be used as a key, and
    *                      it will be obtained from the map, and replaced with
    *                      the corresponding value
    * @return              A string containing no tokens.
    */
   public static String formatString(String string, Map replace) {
      final String METHODNAME = "formatString(String string, Map replace)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { string, replace };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      // With a null or empty map the input is returned unchanged, even if it is null.
      if ( (replace == null) || replace.isEmpty() ) {
         if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit(CLASSNAME,
               METHODNAME, string);
         }
         return string;
      }
      String revisedStatement = string;
      int pos;
      String start;
      String end;
      // Keys are taken in HashMap order, which is unspecified. A value that contains another key
      // is expanded only if that key comes later in the iteration, so replacement values should
      // not contain keys. A null value is appended as the text "null". When the map has entries,
      // string must be non-null, or indexOf throws NullPointerException.
      for ( Iterator itr = replace.keySet().iterator(); itr.hasNext();) {
         String key = (String) itr.next();
         String value = (String) replace.get(key);
         pos = 0;
         // Each pass finds the first remaining occurrence of the key and rescans from the start,
         // so every occurrence is replaced. Each key must therefore be non-empty and must not
         // appear in its own value, or this loop never ends. For example, key "K" with value "x"
         // turns "aKbK" into "axbx" after two passes.
         while ( (pos = revisedStatement.indexOf(key)) != -1 ) {
            //
            //          Get the part of the string before our token
            //
            start = revisedStatement.substring(0, pos);
            //
            //          Get the part of the string after our token.
            //
            end = revisedStatement.substring(pos + key.length());
            //
            //          Now combine them back together again
            //
            revisedStatement = new StringBuilder(String.valueOf(start)).append(value).append(end).toString();
         }
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME, revisedStatement);
      }
      return revisedStatement;
   }

	/**
	 * This method will provide the syntax of the extra columns added to a
	 * new table in an extended schema.
	 * 
	 * @param isContentManaged Whether the table is content managed.
	 * @return String The syntax of the extra columns for a content managed
	 *         table, or else of the extra columns holding rollout operation
	 *         status data.
	 */
   protected String getCreateStatusFieldColumnCreateStatement(boolean isContentManaged) {
	   // The content managed extras and the operation status extras are alternatives; a table gets
	   // exactly one of the two sets.
	   if ( isContentManaged )
	      return ContentManagementSQLResource.get("SCHEMA_CREATE_CONTENT_MANAGED_EXTRA_COLUMNS");
	   else
         return ContentManagementSQLResource.get("SCHEMA_CREATE_OPERATIONS_EXTRA_COLUMNS");
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getAllColumnsForTable(Connection, String, String)}.
    * If the table name does not exist on the schema, the array will
    * have no elements.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getAllColumnsForTable(Connection, String, String)
    */
   @Override
   public String[] getAllColumnsForTable(Connection connection, String schema, String table) throws SQLException {
      final String METHODNAME = "getAllColumnsForTable(Connection connection, String schema, String table)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { schema, table };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      //
      //              First check the cache for the columns
      //          
      String key = new StringBuffer(schema).append(".").append(table).toString();
      // The get and the put below are separate calls, so two threads may both query the metadata
      // for the same key, and the later put wins. The array returned is the cached instance
      // itself, so callers must not change it.
      String[] allColumns = (String[]) sSQL_TABLE_COLUMNS_CACHE.get(key);
      if ( allColumns == null ) {
         List lColumnNames = new ArrayList();
         ResultSet resultSet = null;
         try {
            DatabaseMetaData dbMetaData = connection.getMetaData();
            resultSet = dbMetaData.getColumns(null, schema, table,
               null);
            while ( resultSet.next() ) {
               String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
               if ( isColumnToInclude(connection, schema, table, columnName) ) {
                  lColumnNames.add(columnName);
               }
            }
         } finally {
            // The result set is closed even when isColumnToInclude or reading a row throws. In
            // that case nothing is cached, and the next call queries again.
            if ( resultSet != null )
               resultSet.close();
         }
         // The array keeps the metadata row order, which JDBC defines as ordinal position within
         // each table.
         int size = lColumnNames.size();
         allColumns = new String[size];
         for ( int i = 0; i < size; i++ ) {
            allColumns[i] = (String) lColumnNames.get(i);
         }
         // The cache is static and never cleared, so entries are shared by every subclass for the
         // life of the class. A table missing on first lookup stays cached as an empty array. The
         // isColumnToInclude filter of whichever instance fills an entry first applies to every
         // later caller.
         sSQL_TABLE_COLUMNS_CACHE.put(key, allColumns);
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            Arrays.asList(allColumns).toString());
      }
      return allColumns;
   }

   /**
    * This method will build a list of comma delimited columns used as part of an
    * insert/update table SQL syntax based on the column names
    * looked up for the specified table using the database meta data
    * 
    * @param connection		The database connection to use to query for the
    * 							table column definitions.
    * @param schema		The database schema of the table name specified
    * @param table 		The name of the table to retrieve column names from
    * @return				A String containing the names of the columns in the
    *                      table definition, or <b>null</b> if no columns
    *                      were found.
    * @throws SQLException	If a problem occurs running the query.
    */
   protected String getColumnsForTable(Connection connection, String schema, String table) throws SQLException {
      final String METHODNAME = "getColumnsForTable(Connection connection, String schema, String table)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { schema, table };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      String[] arrColumnNames = getAllColumnsForTable(connection, schema, table);
      StringBuffer statement = null;
      if ( arrColumnNames != null ) {
         for ( int i = 0; i < arrColumnNames.length; i++ ) {
            // The first column starts the buffer and each later one is preceded by DB_SYNTAX_COMMA
            // and a space, so no separator trails. For example, columns A, B, C give "A<comma>
            // B<comma> C".
            if ( statement == null ) {
               statement = new StringBuffer();
            } else {
               statement.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
               statement.append(" ");
            }
            statement.append(arrColumnNames[i]);
         }
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statement != null ? statement.toString() : "null");
      }
      // An empty array, as for an unknown table or one whose columns are all filtered out, leaves
      // statement null. So null is returned, not an empty string.
      if ( statement == null )
         return null;
      return statement.toString();
   }

   /**
    * This method is used to evaluate table column data gathered from the database
    * metadata.  Subclasses may implement logic to filter out columns which
    * are not desired based on the table name and column.  By default, all columns
    * are included for the specified table.
    */
   protected boolean isColumnToInclude(Connection connection, String schema, String tableName, String columnName) throws SQLException {
      //
      //              By default, all columns for each table are used.  Override this method
      //              within the subclass if you wish fine grained control over the columns
      //              used based on the table name and column.
      //          
      return true;
   }
	/**
	 * Plain HashMap with no locking of its own. Code that shares it across threads has to
	 * synchronize around it.
	 */
	private static HashMap<String, String[]> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();

	/**
	 * Builds a join condition that matches each primary key column of the table in parentSchema
	 * with the same column in childSchema. The terms are joined by DB_SYNTAX_AND, in the order the
	 * metadata returns them. Each term has the form parentSchema.table.column =
	 * childSchema.table.column, using the DB_SYNTAX_PERIOD and DB_SYNTAX_EQUAL resources. A table
	 * with no primary key yields an empty string. Repeated rows are not removed here.
	 */
	protected String getPrimaryKeyWhereForTable(Connection connection, String parentSchema, String table, String childSchema)
		throws java.sql.SQLException
	{
		final String METHODNAME = "getPrimaryKeyWhereForTable(Connection connection, String parentSchema, String table, String childSchema)";
		if( WcContentTraceLogger.isLoggableEntryExit() )
		{
			Object[] object = {parentSchema, table, childSchema};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
		}

		StringBuffer statement = new StringBuffer();

		//
		// Get the primary keys for the table.
		//
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			// A null catalog means the catalog is not used to narrow the search.
			resultSet = dbMetaData.getPrimaryKeys(null, parentSchema, table);
			// The separator goes before every term except the first, so the condition never starts
			// or ends with it.
			boolean no_columns = true;
			while (resultSet.next())
			{
				if( ! no_columns )
				{
					statement.append(" ").append(ContentManagementSQLResource.get("DB_SYNTAX_AND")).append(" ");
				}
					String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
					statement.append(parentSchema).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(table).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(columnName)
						.append(" ").append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL")).append(" ")
						.append(childSchema).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(table).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(columnName);
				
				no_columns = false;
			}
		}
		finally
		{
			// The result set is closed even when reading a row throws.
			if( resultSet != null )
			{
				// close the primary key result set.
				resultSet.close();
			}
		}

		if( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement.toString());
		}

		return statement.toString();
	}

	/**
	 * Returns the primary key columns as one list joined by DB_SYNTAX_COMMA and a space, for
	 * example "ID, LANG" when the separator is a comma. The columns are read from the metadata
	 * each time, not from the base-table cache.
	 */
	protected String getPrimaryKeyForTable(
                                                 Connection connection,
                                                 String schema,
                                                 String table) throws java.sql.SQLException
	{
		final String METHODNAME = "getPrimaryKeyForTable(Connection connection, String schema, String table)";
		if( WcContentTraceLogger.isLoggableEntryExit() )
		{
			Object[] object = {"<< connection >>", schema, table};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
		}

		StringBuffer statement = null;

		String[] arrColumnNames = getPrimaryKeysForTable(connection, schema, table);

		if( arrColumnNames != null )
		{
			for (int i = 0; i < arrColumnNames.length; i++) {
				// The buffer is created only for the first column, so a table without a primary
				// key returns null rather than an empty string.
				if (statement == null) {
					statement = new StringBuffer();
				}
				else {
					statement.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")).append(" ");
				}
				statement.append(arrColumnNames[i]);
			}
		}
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement != null ? statement.toString() : "null");
		}
		return statement != null ? statement.toString() : null;
	}


    /**
     * Returns the versioned table's primary key columns including the version
     * column.
     * 
     * This method must not be invoked by base schema's instante. It gets the
     * primary key from the base table and then resturns primary key columns
     * with version column.
     * 
     * @param connection
     *            The JDBC connection. This connection must be to the schema
     *            that the supplied table name belongs. JDBC connection must not
     *            be null
     * @param baseSchema
     *            The base schema name
     * @param table
     *            The table name
     * @return An array of primary key column name, including the version
     *         column.
     */
    private String[] getPrimaryKeysForVersionTable(
                                                           Connection connection,
                                                           String baseSchema,
                                                           String table)
                                                                        throws SQLException
    {
        final String METHODNAME = "getPrimaryKeysForVersionTable(Connection connection, String baseSchema, String table)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", baseSchema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // This reads the metadata directly and does not use the base-table cache.
        String[] pkBase = getPrimaryKeysForTable(connection, baseSchema, table);
        String[] pkVersion = (String[]) null;
        // The version column always goes last. Base keys [ID, LANG] give [ID, LANG, version
        // column]. With no base key the result holds only the version column, so this method never
        // returns null.
        if (pkBase != null && pkBase.length > 0) {
            pkVersion = new String[pkBase.length + 1];
            System.arraycopy(pkBase, 0, pkVersion, 0, pkBase.length);
            pkVersion[pkBase.length] = ContentManagementSQLResource
                .get("SCHEMA_VERSION_TABLE_PK_COLUMN_0");
        } else {
            pkVersion = new String[1];
            pkVersion[0] = ContentManagementSQLResource
                .get("SCHEMA_VERSION_TABLE_PK_COLUMN_0");
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger
                .exit(
                      CLASSNAME,
                      METHODNAME,
                      pkVersion != null ? Arrays.asList(pkVersion) : null);
        }

        return pkVersion;

    }


    /**
     * Returns the primary key column names for the table and schema.
     * 
     * This method executes against the database metadata.
     * 
     * A null is returned when the primary key metadata for the table is not
     * found.
     * 
     * @param connection
     *            The JDBC connection. This connection must be to the schema
     *            that the supplied table name belongs. JDBC connection must not
     *            be null
     * @param schema
     *            The schema name. The schema must be for the supplied
     *            connection. Schema name must not be null.
     * @param table
     *            The table name.
     * @return An array of the primary key column names.
     * 
     */
    @Override
    public String[] getPrimaryKeysForTable(
                                           Connection connection,
                                           String schema,
                                           String table) throws java.sql.SQLException {
        final String METHODNAME = "getPrimaryKeysForTable(Connection connection, String schema, String table)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { "<< connection >>", schema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        HashMap<Integer, String> hmPrimaryKeyColumns = new HashMap<Integer, String>();        
        String[] primaryKeys = (String[]) null;
        ResultSet resultSet = null;
        try {
            DatabaseMetaData dbMetaData = connection.getMetaData();
            resultSet = dbMetaData.getPrimaryKeys(null, schema, table);
            while (resultSet.next()) {
                String columnName = resultSet
                    .getString(ContentManagementSQLResource
                        .get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
                Short columnSeq = resultSet
                    .getShort(ContentManagementSQLResource
                        .get("JDBC_TABLE_DEFN_COLUMN_COLUMNSEQUENCE"));
                // A column name already seen is skipped, so the first row's position is kept and a
                // repeated name cannot take a second slot.
                if (hmPrimaryKeyColumns.containsValue(columnName) == true) {
                    // repeated primary key.....
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger
                            .trace(
                                   CLASSNAME,
                                   METHODNAME,
                                   "primary key column repeated : " + columnName);
                    }
                    continue;
                }
                // KEY_SEQ counts from 1, so the map is keyed by array position: sequences 1 and 2
                // go to indexes 0 and 1. The result follows key order, not the metadata order,
                // which JDBC sorts by column name.
                hmPrimaryKeyColumns.put(new Integer(columnSeq - 1), columnName);
            }
        } finally {
            if (resultSet != null) {
                // close the primary key result set.
                resultSet.close();
            }
        }
        // When the table has no primary key rows, the result stays null rather than an empty
        // array.
        if (!hmPrimaryKeyColumns.isEmpty()) {
            // copy the hashmap to the string array
            int size = hmPrimaryKeyColumns.size();
            // Slots are filled from positions 0 to size-1. The array is complete only when the
            // sequences run from 1 to n with no gaps.
            primaryKeys = new String[size];
            // copy the hashmap back to the table column array
            for (int i = 0; i < size; i++) {
                primaryKeys[i] = hmPrimaryKeyColumns.get(new Integer(i));
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger
                .exit(
                      CLASSNAME,
                      METHODNAME,
                      primaryKeys != null ? Arrays.asList(primaryKeys) : null);
        }
        return primaryKeys;
    }


    /**
     * Returns the base table's primary key columns name.
     * <p>
     * The primary key columns are retrieved from an internal cache, which is
     * filled from the database metadata when the table is not yet cached.
     * 
     * @param connection
     *            A connection to a schema. The same schema as the baseSchema.
     * @param baseSchema
     *            The base schema name
     * @param table
     *            The base schema table name
     * @return An array of primary key column name.
     */
    public String[] getPrimaryKeysForBaseTable(
                                               Connection connection,
                           String baseSchema,
                           String table)
                                        throws SQLException {
        final String METHODNAME = "getPrimaryKeysForBaseTable(Connection, String, String)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { "<< connection >>", baseSchema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        StringBuffer sbTrace = null;
        String[] primaryKeys = (String[]) null;
        boolean boolFoundPrimaryKey = false;

        // The field starts non-null, so this branch only replaces an empty map with another empty
        // one before the first lookup.
        if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS != null && hmBASE_TABLE_PRIMARY_KEY_COLUMNS.size() > 0) {
            // The check uses containsKey rather than a null test, so a cached null counts as a hit
            // and the metadata is not queried again for that table.
            if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS.containsKey(table) == true) {
                primaryKeys = hmBASE_TABLE_PRIMARY_KEY_COLUMNS.get(table);
                boolFoundPrimaryKey = true;
                if (WcContentTraceLogger.isLoggableTrace() == true) {
                    if (sbTrace == null ) {
                        sbTrace = new StringBuffer();
                    } else {
                        sbTrace.setLength(0);
                    }
                    sbTrace.append("Primay key for table: ").append(table).append(" in base schema found in memory.");
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
                }
            }
        } else {
            hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();
        }

        if (boolFoundPrimaryKey == false) {
            // The lookup uses baseSchema, but the cache entry is keyed by table alone.
            primaryKeys = getPrimaryKeysForTable(connection, baseSchema, table);
            hmBASE_TABLE_PRIMARY_KEY_COLUMNS.put(table, primaryKeys);
        }

        // This trace runs for both cache hits and misses, so it always reports the keys that are
        // returned.
        if (WcContentTraceLogger.isLoggableTrace() == true) {
            if (sbTrace == null ) {
                sbTrace= new StringBuffer();
            } else {
                sbTrace.setLength(0);
            }
            sbTrace.append("Base schema=").append(baseSchema).append(". Table=").append(table);
            sbTrace.append(". Primary key=");
            if (primaryKeys != null) {
                for (int i = 0; i < primaryKeys.length; i++) {
                    sbTrace.append(primaryKeys[i]).append(" ");
                }
            }
            else {
                // A null key array is written as the text "null".
                sbTrace.append(primaryKeys);
            }
            sbTrace.append(".");
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);
        }
        return primaryKeys;
    }


    /**
     * Returns a map of exported foreign keys for a table where the primary key
     * column name is the key and the value is an ArrayList of foreign table and
     * column pairs. Only keys with a cascade delete rule in the same schema are
     * included.
     * 
     */
    @Override
    public Map getForeignKeysForTable(
                                      Connection connection,
                                      String schema,
                                      String table) throws java.sql.SQLException
    {
        // Returns a map from each primary key column to the list of [foreign table, foreign
        // column] pairs that reference it. Only cascade-delete references from the same schema are
        // included.
        final String METHODNAME = "getForeignKeysForTable(Connection connection, String schema, String table)";
        if( WcContentTraceLogger.isLoggableEntryExit() )
        {
            Object[] object = {"<< connection >>", schema, table};
            WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
        }

        // LinkedHashMap keeps the entries in the order the metadata first returns each primary key
        // column.
        Map foreignKeys = new LinkedHashMap(); //primary key column : list of foreign table and column pairs

        //
        // Get the foreign keys mappings for the table.
        //
                DatabaseMetaData dbMetaData = connection.getMetaData();
                ResultSet resultSet = null;
                try {
                	resultSet = dbMetaData.getExportedKeys(null, schema, table);
                  while (resultSet.next())
                  {

                    String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
                    String fkTableName =  resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME"));
                    String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
                    String fkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));
                    
                    int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE"));
                    
                    if (WcContentTraceLogger.isLoggableTrace())
                    {
                            StringBuffer sb = new StringBuffer("Primary key column: ");
                            sb.append(pkColumnName);
                            sb.append(" Foreign table: ");
                            sb.append(fkTableName);
                            sb.append(" column: ");
                            sb.append(fkColumnName);
                            sb.append(" delete rule: ");
                            sb.append(deleteRule);
                      	  WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                    }
                    // Only references from tables in the same schema are kept. The schema names
                    // are compared without regard to case.
                    if(fkSchemaName.equalsIgnoreCase(schema)){
                    	// A delete rule of 0 is DatabaseMetaData.importedKeyCascade. References
                    	// with any other rule are only traced.
                    	if(deleteRule == 0){
	                    	// only pick up reference table which has fkschema which is the first schema passed into this method
	                        if (foreignKeys.containsKey(pkColumnName)) {
	                                                //
	                                                // Add foreign table reference to collection for key.
	                                                //
	                                                List refs = (List) foreignKeys.get(pkColumnName);
	                                                // One primary key column can be referenced by
	                                                // several tables. If ID is referenced by CHILD1.PID
	                                                // and CHILD2.PID, the entry for ID lists both
	                                                // [CHILD1, PID] and [CHILD2, PID].
	                                                refs.add(new String[] { fkTableName, fkColumnName });
	                                        }else {
	                                        	
	                                                List refs = new ArrayList();
	                                                refs.add(new String[] { fkTableName, fkColumnName });
	                                                foreignKeys.put(pkColumnName, refs);
	                                        } 
                    	}else if(WcContentTraceLogger.isLoggableTrace()){
                    		StringBuffer sb = new StringBuffer("Ignored delete rule ");
                            sb.append(deleteRule);
                            sb.append(" with paranet key '");
                            sb.append(pkColumnName);
                            sb.append("' and foreign key '");
                            sb.append(fkColumnName);
                            sb.append("' in the table '");
                            sb.append(fkTableName).append("'.");
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                    	}
                    }
                    
                  }
                }
                finally
                {
                        if( resultSet != null )
                        {
                                // close the foreign key mapping result set.
                                resultSet.close();
                        }
                }
                
                // Send to debug trace.
                if( WcContentTraceLogger.isLoggableEntryExit() ) {
                        StringBuffer sbFKeys = null;
                        // print out foreign key array
                        if( !foreignKeys.isEmpty() ) {
                                sbFKeys = new StringBuffer();
                                String EQ = " = ";
                                String SEPARATOR = " | ";
                                for (Iterator it = foreignKeys.keySet().iterator(); it.hasNext();) {
                                        String key = (String) it.next();
                                        sbFKeys.append(key).append(EQ);
                                        List values = (List) foreignKeys.get(key);
                                        if (values != null) {
                                        	Iterator it2 = values.iterator();
                                        	while(it2.hasNext()) {
                                        		String[] item = (String[])it2.next();
                                        		sbFKeys.append(Arrays.asList(item)).append(SEPARATOR);
                                        	}
                                        }
                                }
                        }
                        // The exit trace receives null when no cascade references were found.
                        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbFKeys);
                } // end if
                return foreignKeys;
    }
    
    /**
     * Returns a map of imported foreign keys for a table where the foreign key
     * column name is the key and the value is the referenced primary table and
     * column pair. Only keys with a cascade delete rule in the same schema are
     * included.
     * 
     */
    @Override
    public Map getImportedForeignKeysForTable(
                                      Connection connection,
                                      String schema,
                                      String table) throws java.sql.SQLException
    {
        // Returns a map from each foreign key column of the table to the [parent table, parent
        // column] pair it references. Only cascade-delete references are included.
        final String METHODNAME = "getImportedForeignKeysForTable(Connection connection, String schema, String table)";
        if( WcContentTraceLogger.isLoggableEntryExit() )
        {
            Object[] object = {"<< connection >>", schema, table};
            WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
        }

        Map foreignKeys = new LinkedHashMap(); //foreign key column : primary table and column pair

        //
        // Get the foreign keys mappings for the table.
        //
            DatabaseMetaData dbMetaData = connection.getMetaData();
            ResultSet resultSet = null;
            try {
            	// getImportedKeys returns the same column layout as getExportedKeys, so the
            	// JDBC_EXPORTED_KEY_* resource names also apply here.
            	resultSet = dbMetaData.getImportedKeys(null, schema, table);
              while (resultSet.next())
              {

                String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
                String pkTableName =  resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
                String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
                String fkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));
                
                int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE"));
                
                if (WcContentTraceLogger.isLoggableTrace())
                {
                        StringBuffer sb = new StringBuffer("foreign column: ");
                        sb.append(fkColumnName);
                        sb.append(" Primary table: ");
                        sb.append(pkTableName);
                        sb.append(" column: ");
                        sb.append(pkColumnName);
                        sb.append(" delete rule: ");
                        sb.append(deleteRule);
                  	  WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                }
                // For imported keys, the foreign key schema is that of the table itself. This
                // check does not limit the schema of the referenced parent table.
                if(fkSchemaName.equalsIgnoreCase(schema)){
                	if(deleteRule == 0){
                    	// only pick up reference table which has fkschema which is the first schema passed into this method
                        if (!foreignKeys.containsKey(fkColumnName)) {
                            // The value is a single [parent table, parent column] pair, not a list
                            // as in getForeignKeysForTable.
                            String[] refs = { pkTableName, pkColumnName };
                            foreignKeys.put(fkColumnName, refs);
                        } 
                	}else if(WcContentTraceLogger.isLoggableTrace()){
                		StringBuffer sb = new StringBuffer("Ignored delete rule ");
                        sb.append(deleteRule);
                        sb.append(" with parent key '");
                        sb.append(pkColumnName);
                        sb.append("' and foreign key '");
                        sb.append(fkColumnName);
                        sb.append("' in the table '");
                        sb.append(pkTableName).append("'.");
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                	}
                }
                
              }
            }
            finally
            {
                    if( resultSet != null )
                    {
                            // close the foreign key mapping result set.
                            resultSet.close();
                    }
            }

            // Send to debug trace.
            if( WcContentTraceLogger.isLoggableEntryExit() ) {
                    StringBuffer sbFKeys = null;
                    // print out foreign key array
                    if( !foreignKeys.isEmpty() ) {
                            sbFKeys = new StringBuffer();
                            String EQ = " = ";
                            String SEPARATOR = " | ";
                            for (Iterator it = foreignKeys.keySet().iterator(); it.hasNext();) {
                                    String key = (String) it.next();
                                    sbFKeys.append(key).append(EQ);
                                    String[] values = (String[]) foreignKeys.get(key);
                                    if (values != null) {
                                       sbFKeys.append(Arrays.asList(values)).append(SEPARATOR);
                                    }
                            }
                    }
                    // The exit trace receives null when no cascade references were found.
                    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbFKeys);
            } // end if
            return foreignKeys;
    }
	
	/**
	 * The key is the table name and the value holds the workspace index names read from the first
	 * write schema. It is static, so every instance shares it.
	 */
	private static HashMap<String, String[]> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();

	// Schema names
	private static String sFIRST_WRITE_SCHEMA_NAME = null;

    /** For caching all the SCHEMA names. */
    private static List<String> lSCHEMA_NAMES = new ArrayList<String>();
	
	// The first write schema seen is checked against the database metadata and its workspace
	// index names are cached; other write schemas are checked against that cache.
	private boolean doesWorkspaceIndexExistsIn1stWriteSchema(Connection connection, String writeSchema, String tableName, String wsIndexName) throws SQLException {
		
		final String METHODNAME = "doesWorkspaceIndexExistsIn1stWriteSchema(Connection, String, String, String)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { "<<connection>>", writeSchema, tableName, wsIndexName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		StringBuilder sbTrace = new StringBuilder();
		
		// The method stays false unless a matching workspace index name is found in the metadata
		// or the cache.
		boolean boolWorkspaceIndexExistsIn1stWriteSchema = false;
		String strTempIndexName = null;
		
		// This is set once and never reset here. The first caller's write schema stays the
		// reference schema for as long as the class stays loaded, and the same holds across all
		// instances.
		if (sFIRST_WRITE_SCHEMA_NAME == null) {
			sFIRST_WRITE_SCHEMA_NAME = writeSchema;
			if( WcContentTraceLogger.isLoggableTrace()) {
				sbTrace.setLength(0);
				sbTrace.append("First write schema obtained.  write schema name = ").append(sFIRST_WRITE_SCHEMA_NAME);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		// Only the first write schema ever seen is read from the database metadata. Any other
		// write schema is answered from hmWORKSPACE_SPECIFIC_INDEX_NAMES, so its own indexes are
		// never inspected here.
		if (writeSchema.equals(sFIRST_WRITE_SCHEMA_NAME)) {
			
			ArrayList<String> alWorkspaceIndexesForTable = null;
			ResultSet rsIndices = null;
			DatabaseMetaData dbMetaData = connection.getMetaData();
			try {	
				// unique=false returns all indexes, not only unique ones. approximate=false asks
				// the driver for exact results.
				rsIndices = dbMetaData.getIndexInfo(null, writeSchema, tableName, false, false);
				while (rsIndices.next()) {
					strTempIndexName = rsIndices.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME"));
					/* Index name found belongs to a workspace specific index for a table  */
					if (strTempIndexName != null && strTempIndexName.startsWith(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"))) {
						if (alWorkspaceIndexesForTable == null) {
							alWorkspaceIndexesForTable = new ArrayList<String>();
						}
						alWorkspaceIndexesForTable.add(strTempIndexName);
						/* if name matches workspace index name, then exists is true */
						if (boolWorkspaceIndexExistsIn1stWriteSchema == false ) {
							if (strTempIndexName.equals(wsIndexName)) {
								boolWorkspaceIndexExistsIn1stWriteSchema = true;
							}
						}
					}
						
					if( strTempIndexName != null && WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append("From database metadata");
						sbTrace.append(". Workspace index found in table: ").append(tableName);
						sbTrace.append(". Index name found: ").append(strTempIndexName);
						sbTrace.append(". Index name to compare: ").append(wsIndexName);
						sbTrace.append(". Name match=").append(boolWorkspaceIndexExistsIn1stWriteSchema);						
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
					
				}	//	end while loop
			}
			catch (SQLException e) {
				// A metadata failure is only rethrown when both the schema and the table exist.
				// Otherwise the exception is dropped and the method goes on to return false.
				if( lSCHEMA_NAMES == null ) {
					lSCHEMA_NAMES = new ArrayList<String>();
				}
				// The schema list is loaded only while it is empty. After the first failed lookup
				// it keeps the schemas that existed at that moment.
				if(lSCHEMA_NAMES.isEmpty()) {
					ResultSet rsSchemas = null;
					try {
						rsSchemas = dbMetaData.getSchemas(null, null);
						if( rsSchemas != null ) {
							while(rsSchemas.next()) {
								// Names are trimmed and then compared with writeSchema by exact,
								// case-sensitive match.
								lSCHEMA_NAMES.add(rsSchemas.getString(1).trim());
							}
						}
					} finally {
						if( rsSchemas != null ) {
							rsSchemas.close();
							rsSchemas = null;
						}
					}
				}
				if(lSCHEMA_NAMES.contains(writeSchema) == true) {

					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append("SQL exception caught when retrieving database metadata index info from write schema: ");
						sbTrace.append(writeSchema).append(", write schema exists.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
					
					List lWriteSchemaTables = getTablesForSchema(connection, writeSchema);
					if( lWriteSchemaTables != null && lWriteSchemaTables.contains(tableName) ) {
						
						if( WcContentTraceLogger.isLoggableTrace() ) {
							sbTrace.setLength(0);
							sbTrace.append("Continue with SQL exception. Table ").append(tableName);
							sbTrace.append(" exists in write schema ").append(writeSchema).append(". Error.");
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
							e.printStackTrace();
						}
						
						// The table is present in an existing schema, so the metadata error is not
						// caused by a missing object and is passed on.
						throw e;	// Re-throw if table exists in write schema
					}
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append(writeSchema).append(".").append(tableName);
						sbTrace.append(" not found in database metadata.  Assume table not created in write schema yet.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				} else {
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append(writeSchema).append(" schema not found in database metadata.  Possible first time workspace creation.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			} finally {
				if (rsIndices != null)
					rsIndices.close();
				
			}

			// The cache is written only when at least one workspace index was found. If none is
			// found, any earlier entry for the table is left as it was.
			if( alWorkspaceIndexesForTable != null && alWorkspaceIndexesForTable.size() > 0 ) {
				
				String[] saWorkspaceIndexesForTable = alWorkspaceIndexesForTable.toArray(new String[alWorkspaceIndexesForTable.size()]);
				
				if( hmWORKSPACE_SPECIFIC_INDEX_NAMES == null ) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
				}
				
				// Replace any cached entry for the table
				if (hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES.remove(tableName);
				}
				
				// Store workspace index into internal cache
				hmWORKSPACE_SPECIFIC_INDEX_NAMES.put(tableName, saWorkspaceIndexesForTable);
			}

		} else if ((hmWORKSPACE_SPECIFIC_INDEX_NAMES != null || hmWORKSPACE_SPECIFIC_INDEX_NAMES.size() >= 0)
				&& hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
			// For a write schema other than the first, the answer is true only when wsIndexName
			// appears among the cached names of the table.
			String[] slWSIndexNames = hmWORKSPACE_SPECIFIC_INDEX_NAMES.get(tableName);

			if( WcContentTraceLogger.isLoggableTrace() ) {
				sbTrace.setLength(0);
				sbTrace.append("From memory.  First write schema: ").append(sFIRST_WRITE_SCHEMA_NAME);
				sbTrace.append(". Current write schema: ").append(writeSchema);
				sbTrace.append(". Table: ").append(tableName);
				sbTrace.append(". Check index name: ").append(wsIndexName);
				sbTrace.append(". Index names: ");
			}
			
			if (slWSIndexNames != null && slWSIndexNames.length > 0) {
				for(int i=0; i < slWSIndexNames.length; i++) {
					
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.append(slWSIndexNames[i]).append(" ");
					}
					
					if (wsIndexName.equals(slWSIndexNames[i])) {
						boolWorkspaceIndexExistsIn1stWriteSchema = true;
					}
				}
			}
			if( WcContentTraceLogger.isLoggableTrace() ) {
				sbTrace.append(". Match found = ").append(boolWorkspaceIndexExistsIn1stWriteSchema);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}

		if( WcContentTraceLogger.isLoggableTrace() ) {
			sbTrace.setLength(0);
			sbTrace.append("Workspace index: ").append(wsIndexName).append(" for table: ").append(tableName);
			if( boolWorkspaceIndexExistsIn1stWriteSchema) {
				sbTrace.append(" exists");
			} else {
				sbTrace.append(" does not exist.");
			}
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}

		return boolWorkspaceIndexExistsIn1stWriteSchema;
	}
	
	private void initializeTablesResourceType() {
		final String METHODNAME = "initializTablesResourceType()"; 
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		
		// Both collections are refilled when either one is empty or null, and they are filled in
		// place through the same instances.
		if( lCONTENT_MANAGED_TABLES == null || lCONTENT_MANAGED_TABLES.size() == 0 ||
				sOPERATIONAL_TABLES == null || sOPERATIONAL_TABLES.size() == 0 ) {
			ContentSchemaUtility.populateManagedAndOperationalTables(lCONTENT_MANAGED_TABLES, sOPERATIONAL_TABLES);
		}
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Find if the given table name is a content managed table or non content managed.
	 * @param tableName
	 * @return true - content managed table.  false - non content managed table.
	 */
	private boolean isContentManaged( String tableName ) {
		final String METHODNAME = "isContentManaged(String)";
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] param = new Object[] {tableName};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		initializeTablesResourceType();
		
		// Membership is an exact String match, so table name case must match how the managed list
		// was populated.
		boolean bTableIsCM = lCONTENT_MANAGED_TABLES.contains(tableName);
		
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(bTableIsCM));
		}
		
		return bTableIsCM;
	}
	
	// When exactKeyMatch is false, every key containing keyName is removed,
	// which may remove more keys than intended.
	@Override
	public void removeKeyFromMap( Map map, String keyName, boolean exactKeyMatch, String mapName ) {
		final String METHODNAME = "removeKeyFromMap(Map, String, boolean, String)";
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] param = new Object[] { map, keyName, exactKeyMatch, mapName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		StringBuilder sbTrace = new StringBuilder();
		Set s = null;
		String sFullKey = null;
		boolean bKeyNotFound = true;
		Iterator it = null;
		
		// A null map or key makes this a no-op apart from tracing.
		if( map != null  && keyName != null ) {
			if( exactKeyMatch == false ) {
				s = map.keySet();
				it = s.iterator();
				while(it.hasNext()) {
					// Every key must be a String, or this cast throws ClassCastException.
					sFullKey = (String)it.next();
					if( sFullKey.contains(keyName) ) {
						// Removing through the iterator deletes the entry from the map and avoids
						// ConcurrentModificationException during the scan.
						it.remove();
						bKeyNotFound = false;
						if( WcContentTraceLogger.isLoggableTrace() ) {
							sbTrace.setLength(0);
							sbTrace.append("Key ").append(sFullKey).append(" removed from map ").append(mapName);
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}
					}
				}
			} else {
				if( map.containsKey(keyName) ) {
					map.remove(keyName);
					bKeyNotFound = false;
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append("Key ").append(keyName).append(" removed from map ").append(mapName);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			}
			
			if( bKeyNotFound && WcContentTraceLogger.isLoggableTrace() ) {
				sbTrace.setLength(0);
				sbTrace.append("Key ").append(keyName).append(" not found from map ").append(mapName);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	private String getWorkspaceSchemaTaskGroupIndexName(String tableName) {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getWorkspaceSchemaTaskGroupIndexName", 
					new Object[]{tableName});
		}

		StringBuilder name = new StringBuilder(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"));
		// toUpperCase() follows the default locale, so the generated name can differ between JVM
		// locales.
		name.append(tableName.toUpperCase());
		name.append(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_SUFFIX_01"));

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getWorkspaceSchemaTaskGroupIndexName", name.toString());
		}
		return name.toString();
	}

    /**
     * Replaced rather than cleared on every flush, so a caller still holding the old list keeps
     * its old contents.
     */
    private static List lCONTENT_MANAGED_TABLES = new ArrayList();
	// tables that are operational
	private static Set sOPERATIONAL_TABLES = new HashSet();

    /**
     * {@inheritDoc}
     */
    @Override
    public void flushCache(String tableName) {

        // trace entry for this method
        String METHODNAME = "flushCache(String)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object parms[] = { tableName };
            // entry
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
        }

        // A null table name empties every cache and forgets the cached schema names. A named table
        // drops only that table's entries.
        if (tableName == null) {
            // remove 'all' SQL Statements
            if (sSQL_COPY_STATEMENT_CACHE != null) {
                sSQL_COPY_STATEMENT_CACHE.clear();
            }
            if (sSQL_DELETE_STATEMENT_CACHE != null) {
                sSQL_DELETE_STATEMENT_CACHE.clear();
            }
            if (sSQL_TABLE_COLUMNS_CACHE != null) {
                sSQL_TABLE_COLUMNS_CACHE.clear();
            }
            if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS != null) {
                hmBASE_TABLE_PRIMARY_KEY_COLUMNS.clear();
            }
            if (hmWORKSPACE_SPECIFIC_INDEX_NAMES != null) {
                hmWORKSPACE_SPECIFIC_INDEX_NAMES.clear();
            }

            sFIRST_WRITE_SCHEMA_NAME = null;
            // Assigned a new list rather than cleared, so a reference taken before the flush still
            // sees the old names.
            lSCHEMA_NAMES = new ArrayList<String>();
        } else {
            // clear only specific keys.

            final String dotTableName = new StringBuilder(".").append(tableName).toString();
            // Statement and column caches are matched on the dotted name (ORDERS becomes .ORDERS),
            // while the two maps keyed by table use the bare name and the other flag value.
            this.removeKeyFromMap(sSQL_COPY_STATEMENT_CACHE, dotTableName, false, "SQL_COPY_STATEMENT_CACHE");
            this.removeKeyFromMap(sSQL_DELETE_STATEMENT_CACHE, dotTableName, false, "SQL_DELETE_STATEMENT_CACHE");
            this.removeKeyFromMap(sSQL_TABLE_COLUMNS_CACHE, dotTableName, false, "SQL_TABLE_COLUMNS_CACHE");
            this.removeKeyFromMap(hmBASE_TABLE_PRIMARY_KEY_COLUMNS, tableName, true, "BASE_TABLE_PRIMARY_KEY_COLUMNS");
            this.removeKeyFromMap(hmWORKSPACE_SPECIFIC_INDEX_NAMES, tableName, true, "WORKSPACE_SPECIFIC_INDEX_NAMES");
        }

        // These two are reset whether or not a table name was given.
        lCONTENT_MANAGED_TABLES = new ArrayList();
        sOPERATIONAL_TABLES = new HashSet();

        // trace exit for this method
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // entry/exit
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, tableName);
        }

    }

    /**
     * @see ContentResourceSchema#handleUniqueIndexViolations(Connection, ContentData, ManagedResourceMetaData,
     * int)
     */
    @Override
    public Map handleUniqueIndexViolations(Connection connection,
            ContentData contentData,
            ManagedResourceMetaData managedResourceMetaData,
            int action)
            throws SQLException {
        // trace entry for this method
        String METHODNAME = "handleUniqueIndexViolations(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData, int action)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object obj[] = { "<< connection >>", contentData, managedResourceMetaData, action };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }

        // Returns the conflicts found in this pass. Rows changed on a further pass are not part of
        // the result.
        Map keyConflicts = null;

        // Zero or a negative action does nothing. This is also where a further pass started with
        // handleAction 0 stops.
        if (action <= 0) {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            return null;
        }

        Workspace workspacePool = contentData.getWorkspaceData();

        String baseSchema = contentData.getWorkspaceData().getBaseSchema();

        String[] strKeys = (String[]) null;
        String[] strValues = (String[]) null;

        int handleAction = 0;

        String tableName = managedResourceMetaData.getResource();
        // One-element holder that fetchUniqueIndexViolations uses to report whether more conflicts
        // remain beyond this batch.
        Object[] moreConflicts = new Object[1];
        boolean moreConflictsToProcess = false;
        moreConflicts[0] = moreConflictsToProcess;

        // Handed to the fetch first, then filled with schema placeholders. Per-conflict keys are
        // overwritten on each loop turn, so after the loop it holds the last conflict's values.
        Map replace = new HashMap();

        if (workspacePool != null) {

            keyConflicts = this.fetchUniqueIndexViolations(connection, contentData, tableName, replace, action,
                    moreConflicts);
            moreConflictsToProcess = ((Boolean) moreConflicts[0]).booleanValue();

            if (keyConflicts != null
                    && keyConflicts.size() > 0) {
                // For action 31 or 33 no row is changed, and null is returned even though
                // conflicts were found.
                if (31 == action
                        || 33 == action) {
                    if (WcContentTraceLogger.isLoggableEntryExit()) {
                        WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
                    }
                    return null;
                }

                Set setKeys = keyConflicts.keySet();

                Iterator itKeys = setKeys.iterator();

                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"),
                        contentData.getWorkspaceData().getWriteSchema());
                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"),
                        contentData.getWorkspaceData().getReadSchema());

                // The key and value arrays of each conflict are paired with these columns by
                // position, and the SQL fragments below rely on that order.
                String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

                int sizeOfPKColumns = pkColumns.length;

                while (itKeys.hasNext()) {
                    strKeys = (String[]) itKeys.next();
                    strValues = (String[]) keyConflicts.get(strKeys);

                    StringBuffer sbBasePKValues = new StringBuffer();
                    StringBuffer sbWritePKValues = new StringBuffer();

                    // Keys hold the base row's key values and values hold the conflicting write
                    // row's, index for index. For keys {10,2} and values {57,2} this gives "10,2"
                    // and "57,2".
                    for (int j = 0; j < strKeys.length; j++) {
                        if (j > 0) {
                            sbBasePKValues.append(",");
                            sbWritePKValues.append(",");
                        }
                        sbBasePKValues.append(strKeys[j]);
                        sbWritePKValues.append(strValues[j]);
                    }

                    replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                            tableName);

                    // The update sets the key columns to the base values, and the comparisons
                    // select the write row by its own values. This moves write row 57 onto key 10.
                    String primaryKeyUpdate = this.formSQLKeyUpdateString(pkColumns, null, strKeys, null);
                    String primaryKeyComparison = this.formSQLKeyComparisonString(pkColumns, null, strValues, null,
                            false, true);
                    String primaryKeyDestComparison = this.formSQLKeyComparisonString(pkColumns, null, strKeys, null,
                            false, true);
                    String srcPrimaryKeySrcComparison = this.formSQLKeyComparisonString(pkColumns, "SRC.", strValues,
                            null, false, true);
                    String destPrimaryKeySrcComparison = this.formSQLKeyComparisonString(pkColumns, "DEST.", strValues,
                            null, false, true);

                    replace.put("%PRIMARY_KEY_UPDATE%", primaryKeyUpdate);
                    replace.put("%PRIMARY_KEY_SRC_COMPARE%", primaryKeyComparison);
                    replace.put("%PRIMARY_KEY_DEST_COMPARE%", primaryKeyDestComparison);

                    replace.put("%SRC_PRIMARY_KEY_SRC_COMPARE%", srcPrimaryKeySrcComparison);
                    replace.put("%DEST_PRIMARY_KEY_SRC_COMPARE%", destPrimaryKeySrcComparison);

                    replace.put("%DEST_KEY_VALUES%", sbBasePKValues.toString());
                    replace.put("%SRC_KEY_VALUES%", sbWritePKValues.toString());

                    String pkSQL = null;

                    // Any action other than 11 or 13 deletes the conflicting write row without
                    // checking whether it could be merged.
                    if (11 != action
                            && 13 != action) {
                        handleAction = 2;
                        pkSQL = this.formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);
                    } else {
                        // 1 = update the key, 2 = delete the row, 0 = leave it
                        if (this.isUniqueIndexViolationMergable(connection, replace)) {
                            handleAction = 1;
                        } else if (this.isUniqueIndexViolationUnresolvable(connection, replace)) {
                            handleAction = 2;
                        } else {
                            handleAction = 0;
                        }

                        if (2 == handleAction) {
                            pkSQL = this.formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);
                        } else if (1 == handleAction) {
                            pkSQL = this.formatString("UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ", replace);
                        } else {
                            // A conflict left as it is skips the SQL, the foreign key handling and
                            // the change history step.
                            continue;
                        }
                    }

                    PreparedStatement pkStatement = null;

                    try {
                        pkStatement = connection.prepareStatement(pkSQL);

                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL UI conflict statement : " + pkSQL);
                        }

                        // A SQLException here leaves the method once the statement is closed, so
                        // later conflicts in this batch are not handled.
                        int results = pkStatement.executeUpdate();

                        if (WcContentTraceLogger.isLoggableTrace()) {
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + results);
                        }

                        // When no row is affected nothing is logged, but foreign keys and change
                        // history are still processed for this conflict.
                        if (results > 0) {
                            StringBuffer sbBasePK = new StringBuffer();

                            for (int i = 0; i < sizeOfPKColumns; i++) {
                                if (i > 0) {
                                    sbBasePK.append(",");
                                }
                                sbBasePK.append(pkColumns[i]);
                            }

                            if (1 == handleAction) {

                                ECLoggingProvider.getUniqueInstance().out(
                                        WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKUPDATE,
                                        CLASSNAME,
                                        METHODNAME,
                                        new Object[] { tableName, sbBasePK.toString(), sbWritePKValues.toString(),
                                                sbBasePKValues.toString(), Integer.valueOf(results), pkSQL });
                            } else {
                                ECLoggingProvider.getUniqueInstance().out(
                                        WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKDELETE,
                                        CLASSNAME,
                                        METHODNAME,
                                        new Object[] { tableName, sbBasePK.toString(), sbWritePKValues.toString(),
                                                Integer.valueOf(results), pkSQL });
                            }

                        }

                    } finally {
                        // A failure to close is only traced so that it cannot hide the result of
                        // the update.
                        if (pkStatement != null) {
                            try {

                                pkStatement.close();

                            } catch (SQLException e) {
                                if (WcContentTraceLogger.isLoggableTrace()) {
                                    WcContentTraceLogger.trace(this, METHODNAME,
                                            ExceptionHandler.convertStackTraceToString(e));
                                }

                            }
                        }
                    }

                    // handling Foreign key references
                    this.handleForeignKeys(connection, contentData, tableName, pkColumns, strValues, strKeys, replace,
                            handleAction);

                    //update the changehistory object.
                    try {
                        // Change history is touched only when the foundation feature check passes,
                        // the WorkspaceChangeHistoryEnabled/enable property reads "true" in any
                        // case (default "false"), and the row was updated rather than deleted.
                        Boolean featureAddedAlready = FeatureVersionUtility.singleton().isFeatureEnabled("foundation",
                                "7.0.3.0", true);
                        //only need to support if the first feature supporting change history is added.
                        if (featureAddedAlready) {
                            Boolean changeHistoryEnabled = Boolean.valueOf(WcsApp.configProperties.getValue(
                                    "WorkspaceChangeHistoryEnabled/enable", "false"));
                            if ((changeHistoryEnabled != null) && changeHistoryEnabled.booleanValue()) {
                                if ((1 == handleAction)) {
                                    //get nounname and primary object id.
                                    WorkspaceNounServiceUtility wsUtility = WorkspaceNounServiceUtilityFactory.getWorkspaceNounServiceUtility();
                                    String objectName = wsUtility.getNounName(tableName);
                                    if (objectName != null) {
                                        // Only the first key column and the first task group are
                                        // used. A non-numeric key makes Long.valueOf throw, which
                                        // the catch below absorbs.
                                        Long oldPKValue = Long.valueOf(strValues[0]);
                                        Long newPKValue = Long.valueOf(strKeys[0]);
                                        TaskGroupChangeHistoryDataSet tgchDS = new TaskGroupChangeHistoryDataSet();
                                        tgchDS.setNounName(objectName);
                                        tgchDS.setPrimaryObjectId(oldPKValue);
                                        tgchDS.setWorkSpaceIdentifier(workspacePool.getWorkspaceName());
                                        tgchDS.setTaskGroupIdentifier(contentData.getTaskGroups()[0].getIdentifier());
                                        ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();
                                        chHelper.updateChangeHistoryObjectId(tgchDS, newPKValue);
                                    }
                                }
                            }
                        }
                    } catch (Exception exc) {
                        // Any failure in the change history step is kept out of the approval flow
                        // and appears only in trace output.
                        if (WcContentTraceLogger.isLoggableTrace()) {
                            /* Errors here go to tracing only. */

                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                    "Change History record could not be updated. ");
                        }
                    }

                }
            }
        }

        if (moreConflictsToProcess) {
            // The next pass takes the last conflict's handleAction as its action. An action of 0
            // returns at once, while 1 or 2 is neither 11 nor 13, so that pass deletes every
            // remaining conflicting row. Its result is discarded.
            this.handleUniqueIndexViolations(connection, contentData, managedResourceMetaData, handleAction);
        }

        // trace exit for this method
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // entry/exit
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
        }
        return keyConflicts;
    }


	/**
	 * Checks to see if an index with the workspace task group index name
	 * already exists in the job schema.
	 * If an index (with the exact same name) does not exist
	 * then a create index statement on CONTENT_TASKGRP will be returned.
	 * @param baseSchema name of base schema
	 * @param jobSchemaName name of job schema.
	 * @param viewSchemaName name of view schema.
	 * @param tableName name of the table to check index on
	 * @return list holding the SQL statement which creates the index, empty if the index exists.
	 */
	@Override
	public List getContentManagedIndexStatementsForTable(Connection connection, String baseSchema,
			String jobSchemaName, String viewSchemaName, String tableName) throws SQLException {

		final String METHODNAME = "getContentManagedIndexStatementsForTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { baseSchema, jobSchemaName, viewSchemaName, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		DatabaseMetaData dbMetaData = connection.getMetaData();
		
		/*
		 * Check if the job schema already has the workspace specific index for CONTENT_TASKGROUP
		 */
		Map jobSchemaExistingIndexes = this.getJobSchemaTypedIndexes(connection, dbMetaData, jobSchemaName, tableName, null);
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "job schema: " + jobSchemaName + " existing indexes : " + jobSchemaExistingIndexes);

		}
		
		boolean bWorkspaceSchemaTaskGroupIndexFound = false;
		// The name is prefix + upper-cased table name + suffix, so "catentry" gives prefix +
		// "CATENTRY" + suffix. The check below matches exactly and is case-sensitive, so the
		// stored index name must use this same form.
		String wsIndexName = this.getWorkspaceSchemaTaskGroupIndexName(tableName);

		List result = new ArrayList();
		
		// With no existing indexes the lookup is skipped, the index counts as absent and a create
		// statement is produced.
		if (jobSchemaExistingIndexes.isEmpty() == false)
		{
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "job schema still has indexes : " + jobSchemaExistingIndexes);
			}
			// Only a key equal to the workspace index name counts. Other indexes in the job schema
			// do not stop creation.
			if (jobSchemaExistingIndexes.containsKey(wsIndexName)) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "skipped delete of the workspace index: " + wsIndexName);
				}
				bWorkspaceSchemaTaskGroupIndexFound = true;
			}
		}
			
		
		// The result therefore holds either nothing or exactly one CREATE INDEX statement.
		if (bWorkspaceSchemaTaskGroupIndexFound == false) { 
			/* 
			 * No index with the workspace index name exists in this schema yet.
			 * Proceed to create the index on the CONTENT_TASKGRP column.
			 */
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Create the index on CONTENT_TASKGROUP for table: " + tableName);
			}
					
			// All placeholder keys come from ContentManagementSQLResource. A key missing from the
			// templates simply leaves that value unused.
			Map replace = new HashMap();
			
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchemaName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			// The job schema serves both as destination and as write schema, and the view schema
			// fills the read-schema placeholder.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchemaName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchemaName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());	
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);	
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");
			
			String column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			String column_def = formatString(column_stmt, replace);

			// The column fragment is formatted first and then stored under the INDEX_COLUMNS key.
			// The create-index template must be formatted after this put, or its column
			// placeholder stays unfilled.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_def.toString());
			
			String indexStmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
			result.add(formatString(indexStmt, replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
}




	/**
	 * No generated columns are handled here; always returns null.
	 */
	protected Map getAssociatedGeneratedColumn(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getAssociatedGeneratedColumn", 
					new Object[]{schemaName, tableName, columnName, connection});
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getAssociatedGeneratedColumn", null);
		}
		// Callers get null rather than an empty map and must check for it.
		return null;
	}
	
	/**
	 * No generated columns are handled here; always returns null.
	 */
	protected List getDropGeneratedColumnUpdateStatements(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getGeneratedColumnUpdateStatements", 
					new Object[]{schemaName, tableName, columnName, connection});
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getGeneratedColumnUpdateStatements", null);
		}
		// Callers get null rather than an empty list and must check for it.
		return null;
	}
	
	/**
	 * No generated columns are handled here; always returns null.
	 */
	protected List getCreateGeneratedColumnUpdateStatements(String schemaName, String tableName, Map columns, Connection connection) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", 
					new Object[]{schemaName, tableName, columns, connection});
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", null);
		}
		// Callers get null rather than an empty list and must check for it.
		return null;
	}

	/**
	 * Commit sequence for databases without MERGE: delete rows marked 'D', insert write rows that
	 * have no base match, then select the matching rows and update them one by one. The last entry
	 * gives the bind order for the update, with the SET columns first and the unique key last,
	 * matching SET ... WHERE.
	 */
	private static final String[] COMMIT_STATEMETNS_92_STANDARD = {
			// delete
			"DELETE FROM %BASE%.%TABLE_NAME% WHERE EXISTS (SELECT 'record' FROM %WRITE%.%TABLE_NAME% WHERE %WRITE%.%TABLE_NAME%.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)",
			// insert
			"INSERT INTO %BASE%.%TABLE_NAME% (%COLUMNS%) (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND NOT EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%))",
			// update select
			"SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%)",
			// update statement
			"UPDATE %BASE%.%TABLE_NAME% SET %COLUMN_PREPARED_STATEMENT% WHERE %UNIQUE_KEY_PREPARED_STATEMENT%",
			// update data
			"%UPDATE_COLUMNS%,%UNIQUE_KEY%" };

	/**
	 * Commit sequence for databases with MERGE: the delete runs first, and the MERGE source leaves
	 * out 'D' rows, so a row marked for deletion is never re-inserted by the same commit.
	 */
	private static final String[] COMMIT_STATEMETNS_99_STANDARD = {
			// delete
			"DELETE FROM %BASE%.%TABLE_NAME% DEST WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)",
			// merge
			"MERGE INTO %BASE%.%TABLE_NAME% DEST USING (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%)) SRC ON (%KEY_COMPARE%) WHEN MATCHED THEN UPDATE SET %DEST_COLUMNS_SET_SRC_COLUMNS% WHEN NOT MATCHED THEN INSERT (%DEST_COLUMNS%) VALUES (%SRC_COLUMNS%)" };

	/**
	 * Entries are picked by index, as the comments show. Entry 1 is the bind order for entries 4
	 * and 5: update columns first, then the unique key.
	 */
	private static final String[] MERGE_STATEMENTS_92_STANDARD = {
			// 0 - unique key columns
			"%UNIQUE_KEY%",
			// 1 - update and unique key columns
			"%UPDATE_COLUMNS%,%UNIQUE_KEY%",
			// 2 - select unique key
			"SELECT %UNIQUE_KEY% FROM %TABLE_NAME%",
			// 3 - select version data
			"SELECT %COLUMNS% FROM %VERSION_SCHEMA%.%TABLE_NAME% WHERE CMVERSNINFO_ID = ?",
			// 4 - insert data
			"INSERT INTO %TABLE_NAME% (%UPDATE_COLUMNS%,%UNIQUE_KEY%) VALUES (%INSERT_COLUMNS%)",
			// 5 - update data
			"UPDATE %TABLE_NAME% SET %COLUMN_PREPARED_STATEMENT% WHERE %UNIQUE_KEY_CONDITION%",
			// 6 - delete data
			"DELETE FROM %TABLE_NAME% WHERE %UNIQUE_KEY_CONDITION%" };

	private static final String[] COPY_TO_VERSION_STATEMENTS = {
			// operation 0
			"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (%COLUMNS%, CMVERSNINFO_ID) (SELECT %COLUMNS%, %CMVERSNINFO_ID% FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) )",
			// operation 1
			"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (%UPDATE_COLUMNS%,%UNIQUE_KEY%,CMVERSNINFO_ID) VALUES(%INSERT_COLUMNS%,%CMVERSNINFO_ID%)",
			// operation 2
			"SELECT %COLUMNS% FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) ",
			// operation 3, update and unique key columns
			"%UPDATE_COLUMNS%,%UNIQUE_KEY%" };

	/**
	 * Finds write rows that match a read-schema row on the unique index but carry a different
	 * primary key, limited to the given statuses and task groups. Such a pair would break the
	 * unique index on commit.
	 */
	private static final String QUERY_UI_VIOLATION_STATEMENT = "SELECT %BASE_PRIMARY_KEYS%, %WRITE_PRIMARY_KEYS%, %BASE_UNIQUE_INDEX%, SRC.CONTENT_STATUS FROM %READ%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  ( %UNIQUE_INDEX_COMPARE% ) AND ( %PRIMARY_KEY_COMPARE_NOT_EQ% ) AND  ( SRC.CONTENT_STATUS IN (%CONTENT_STATUS%) ) AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) ";

	/**
	 * A violation is resolved either by rewriting the workspace row's primary key here or by
	 * deleting the row with the statement below.
	 */
	private static final String MERGE_UI_VIOLATION_STATEMENT = "UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ";

	private static final String DELETE_UI_VIOLATION_STATEMENT = "DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )";

	private static final String QUERY_FK_RELATED_RECORD_STATEMENT = "SELECT %FK_PRIMARY_KEYS% FROM %WRITE%.%FK_TABLE_NAME% WHERE ( %FOREIGN_KEY_COMPARE% )";

	/**
	 * Matches a write row whose target primary key exists only in base and not in the workspace.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_BASE_STATEMENT = "SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) AND NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) ";

	/**
	 * Matches a write row whose target key is also in the workspace, where either the source key
	 * is absent from base, or base holds the target key and a base row differing on the unique
	 * index.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_WORKSPACE_STATEMENT = "SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )  AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND ( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% )) OR  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) AND  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% ))) ";

	private static final String QUERY_UI_VIOLATION_SRCPK_IN_BASE_STATEMENT = "SELECT %BASE_PRIMARY_KEYS% FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% )  ";

	/**
	 * Finds new or updated rows in the task groups whose non-null foreign key has no parent row in
	 * base.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASE_STATEMENT = "SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )))";
	
	/**
	 * Like the query above, but a parent that is new or updated in the write schema also satisfies
	 * the key.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASEANDWRITE_STATEMENT = "SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  NOT ( EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR ( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))))";
	
	/**
	 * Finds rows whose parent is a new write row in a task group outside the given set, so
	 * committing these groups alone would leave the parent missing.
	 */
	private static final String QUERY_FK_DEPENDENCY_IN_WRITE_STATEMENT = "SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ";
	
	// data cache for table relation meta data
	private static Map sCachedMapChildTablesForParentTable = new HashMap();
	private static Map sCachedMapManagedChildTablesForParentTable = new HashMap();
	private static Map sCachedMapParentTablesForChildTable = new HashMap();
	private static Map sCachedMapManagedParentTablesForChildTable = new HashMap();

	/**
	 * 
	 * @see ContentResourceSchema#getResolvedForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String, boolean)
	 */
    @Override
    public Object [] getResolvedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged) throws SQLException {

		final String METHODNAME="getResolvedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";	
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = {"<< connection >>", schema, table, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
        // Let us see if this object has been cached.
		Object [] fkInfo = null;
		// A hit in the map matching isManaged skips the metadata lookup entirely; entries are
		// never removed.
		if((sCachedMapManagedChildTablesForParentTable.containsKey(table.toUpperCase()) && isManaged) || 
				(sCachedMapChildTablesForParentTable.containsKey(table.toUpperCase()) && !isManaged)) {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has cached information for all relevant child tables and FKs.").toString());
			}
		} else {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has to be processed for all child tables and FKs.").toString());
			}
			List fkTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();
			List allFKTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();
			String [] pkColumns = getPrimaryKeysForTable(connection, schema, table);
			Map mapFKs = getForeignKeysForTable(connection, schema, table);
			if(mapFKs!=null) {
				if(WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has ").append(mapFKs.size()).append(" child tables to process.").toString());
				}
				// Requires at least one primary key column. mapFKs holds, per primary key column,
				// a list of {child table, child column} pairs, and entry i of every column's list
				// is taken to be the same foreign key.
				int numberOfPKColumns = pkColumns.length;
				// Retrieve the foreign key information starting with the first primary key column
				List listFKInfo = (List) mapFKs.get(pkColumns[0]);
				if(listFKInfo!=null && listFKInfo.size()>0) {
					int numberOfFKs = listFKInfo.size();
					for(int i=0; i<numberOfFKs; i++) {
						String []fkColumnsForTable = new String[numberOfPKColumns];
						String fkTableName = null;
						for(int j=0; j<numberOfPKColumns; j++) {
							String [] fkElement = (String []) ((List)mapFKs.get(pkColumns[j])).get(i);
							// Entry i of each key column must name the same child table; for key
							// (A,B), if A's entry points to T1 and B's to T2, the foreign key is
							// dropped.
							if(j>0 && fkTableName!=null && !fkTableName.equalsIgnoreCase(fkElement[0])) {
								// The primary key columns refer to more than one FK table, so skip this FK.
								fkTableName = null;
								break;
							} else {
								fkTableName = fkElement[0];
								fkColumnsForTable[j] = fkElement[1];
							}
						}
						if(fkTableName!=null) {
							if(this.isContentManaged(fkTableName)) {
								fkTableNames.add(fkTableName);
								fkColumnNames.add(fkColumnsForTable);
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("managed child table = ").append(fkTableName).append(" has following foreign key columns ").append(fkColumnsForTable.toString()).toString());
								}
							}
							allFKTableNames.add(fkTableName);
							allFKColumnNames.add(fkColumnsForTable);
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("child table = ").append(fkTableName).append(" has following foreign key columns ").append(fkColumnsForTable.toString()).toString());
							}
						}									
					}
				}		
				// Caching happens only when at least one managed child exists, so a table with
				// only unmanaged children returns null for both isManaged values and is rescanned
				// on every call.
				if(fkTableNames.size()>0) {
					// This object has not been cached previously and therefore will now be cached.
					fkInfo = new Object [2];
					// Index-aligned: [0] child table names, [1] child column arrays in the
					// parent's primary key column order.
					fkInfo[0] = fkTableNames;
					fkInfo[1] = fkColumnNames;
					// Both maps get the same upper-case key together, which keeps the cache check
					// above consistent for either flag.
					sCachedMapManagedChildTablesForParentTable.put(table.toUpperCase(), fkInfo);	
					fkInfo = new Object [2];
					fkInfo[0] = allFKTableNames;
					fkInfo[1] = allFKColumnNames;
					sCachedMapChildTablesForParentTable.put(table.toUpperCase(), fkInfo);	
				}
			}
		}
		
		// Returns null when nothing was cached for this table.
		if(isManaged) {
			fkInfo = (Object []) sCachedMapManagedChildTablesForParentTable.get(table.toUpperCase());
		} else {
			fkInfo = (Object []) sCachedMapChildTablesForParentTable.get(table.toUpperCase());
		}

		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		}
		
		return fkInfo;
	
	}
    
	/**
	 * 
	 * @see ContentResourceSchema#getResolvedImportedForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String, boolean)
	 */
    @Override
    public Object [] getResolvedImportedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged) throws SQLException {

		final String METHODNAME="getResolvedImportedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";	
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = {"<< connection >>", schema, table, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
        // Let us see if this object has been cached.
		Object [] fkInfo = null;
		if((sCachedMapManagedParentTablesForChildTable.containsKey(table.toUpperCase()) && isManaged) || 
				(sCachedMapParentTablesForChildTable.containsKey(table.toUpperCase()) && !isManaged)) {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has cached information for all relevant parent tables and FKs.").toString());
			}
		} else {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has to be processed for all parent tables and FKs.").toString());
			}
			List fkParentTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();
			List fkParentPrimaryKeys = new ArrayList();
			List allParentTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();
			List allParentPrimaryKeys = new ArrayList();			
			DatabaseMetaData dbMetaData = connection.getMetaData();
			ResultSet resultSet = null;
			try {
				// Per JDBC, imported-key rows come ordered by parent table and key sequence, so
				// the columns of one multi-column foreign key sit on consecutive rows; the inner
				// loop below relies on that order.
				resultSet = dbMetaData.getImportedKeys(null, schema, table);
				boolean isValidFK = true;
				while(resultSet.next() && isValidFK){				
					String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
					String pkTableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
					String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
					String pkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_PKSCHEMANAME"));					
//					Delete rule - references what to do with foreign key if primary key is deleted
					int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE"));

					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuffer().append("foreign column: ").append(fkColumnName).append(" Primary table: ").append(pkTableName).append(" column: ").append(pkColumnName).append(" delete rule: ").append(deleteRule).toString());
					}
					
					// Foreign keys to parents in another schema are not followed.
					if(!pkSchemaName.equalsIgnoreCase(schema)) {
						// Skip foreign keys whose parent table lies in another schema.
						continue;
					}

					// A delete rule of 0 equals DatabaseMetaData.importedKeyCascade, so only
					// cascading foreign keys are kept; every other rule is skipped.
					if(deleteRule != 0){
						if(WcContentTraceLogger.isLoggableTrace()) {							
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuffer().append("Ignored delete rule ").append(deleteRule).append(" with parent key '").append(pkColumnName).append("' and foreign key '").append(fkColumnName).append("' in the table '").append(pkTableName).append("'.").toString());
						}						
						continue;
					}
					
					String[] strPKTablePKs = getPrimaryKeysForTable(connection, schema, pkTableName);									
					String[] strFKTableFKs = null;

					if(strPKTablePKs != null && strPKTablePKs.length > 0){						
						strFKTableFKs = new String[strPKTablePKs.length];
						// Reads one row per parent primary key column; a parent with a two-column
						// key consumes this row plus the next one as a single foreign key. The
						// parent key array is overwritten with the referenced column names in row
						// order.
						for (int i = 0; i < strPKTablePKs.length; i++) {
							strPKTablePKs[i] = pkColumnName;
							strFKTableFKs[i] = fkColumnName;							
							if(i+1 < strPKTablePKs.length) {
								if(resultSet.next()) {
									String returnedTableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
									String returnedSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));
									if(returnedTableName.equalsIgnoreCase(pkTableName) && returnedSchemaName.equalsIgnoreCase(pkSchemaName)) {
										pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
										fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
									} else {
										// A row for another parent table ends the whole scan, and
										// because isValidFK is false nothing is cached, so the
										// method returns null and rescans on the next call.
										isValidFK = false;
										break;		
									}									
								} else {
									isValidFK = false;
									break;		
								}								
							}
						}
					}			
					
					// When the parent has no primary key, isValidFK stays true, so the scan stops
					// here but the parents gathered so far are still cached.
					if(!isValidFK || strPKTablePKs == null || strFKTableFKs == null) {
						break;
					}
					if(isContentManaged(pkTableName)) {
						fkParentTableNames.add(pkTableName);
						fkColumnNames.add(strFKTableFKs);
						fkParentPrimaryKeys.add(strPKTablePKs);
						if(WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("child table = ").append(table).append(" has following foreign key columns ").append(strFKTableFKs.toString()).append(" to managed parent table ").append(pkTableName).append(" with columns ").append(strPKTablePKs.toString()).toString());
						}							
					}
					allParentTableNames.add(pkTableName);
					allFKColumnNames.add(strFKTableFKs);
					allParentPrimaryKeys.add(strPKTablePKs);
					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("child table = ").append(table).append(" has following foreign key columns ").append(strFKTableFKs.toString()).append(" to parent table ").append(pkTableName).append(" with columns ").append(strPKTablePKs.toString()).toString());
					}	
				}
				// allParentTableNames is never null, so this caches even empty lists, and later
				// calls for a table without parents skip the metadata query.
				if(isValidFK && allParentTableNames != null) {
					// This object has not been cached previously and therefore will now be cached.
					fkInfo = new Object [3];
					// Index-aligned: [0] parent table names, [1] parent column arrays, [2] this
					// table's matching column arrays.
					fkInfo[0] = fkParentTableNames;
					fkInfo[1] = fkParentPrimaryKeys;
					fkInfo[2] = fkColumnNames;
					sCachedMapManagedParentTablesForChildTable.put(table.toUpperCase(), fkInfo);	
					fkInfo = new Object [3];
					fkInfo[0] = allParentTableNames;
					fkInfo[1] = allParentPrimaryKeys;
					fkInfo[2] = allFKColumnNames;
					sCachedMapParentTablesForChildTable.put(table.toUpperCase(), fkInfo);	
				}
			} finally {
				// Closed in finally so the result set is released even when a metadata call or
				// getPrimaryKeysForTable throws.
				if(resultSet !=null) {
					resultSet.close();
	            }
			}
		}
		if(isManaged) {
			fkInfo = (Object []) sCachedMapManagedParentTablesForChildTable.get(table.toUpperCase());
		} else {
			fkInfo = (Object []) sCachedMapParentTablesForChildTable.get(table.toUpperCase());
		}

		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		}
		
		return fkInfo;

	}

    /**
     * Reads the current row of rs, so the caller must position the cursor first. The column name,
     * type, default and NOT NULL are joined with single spaces; a NOT NULL column ends with a
     * trailing space.
     */
    protected String createColumnCreateStatement(ResultSet rs, Connection connection, String schema, String table) throws SQLException{
    	final String METHODNAME="createColumnCreateStatement(ResultSet,Connection,String,String)";	
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = {"<<result set>>", "<< connection >>", schema, table};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
    	// Build up the COLUMN create string for this table (w/o the PK's FK's ect..)
    	StringBuffer columnCreate = new StringBuffer();
    	//adding column name
    	columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")));
    	columnCreate.append(" ");

    	//getting the column Type
		String type = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE"));
		// Trimmed because the list lookups below use exact, case-sensitive equals.
		type = type.trim();

		// load the column types that take a length or a precision on first use
		if (sLENGTH_COLUMNS == null){
			// After this call both sLENGTH_COLUMNS and sPRECISION_COLUMNS are read, so both must
			// be loaded by it.
			getColumnTypeWithLengths();
		}
				
		//if the column type is in the length columns list then append only length info 
		if (sLENGTH_COLUMNS.contains(type)){
			// Only an adjacent "()" is replaced; with bracket resources of ( and ), CHAR() with
			// size 10 becomes CHAR(10).
			int pos = type.indexOf("()");
			if (pos >= 0) { 
				// replace an empty size parameter, i.e. CHAR(), with the column size
				StringBuffer emptyReplace = new StringBuffer();
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				emptyReplace.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
				StringBuffer typeName = new StringBuffer(type);
				typeName.replace(pos, pos + "()".length(), emptyReplace.toString());
				columnCreate.append(typeName.toString());
			} else {
				columnCreate.append(type);
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
			}
		}
		else if (sPRECISION_COLUMNS.contains(type)){
			String size = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
			String precision = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION"));
			
    		//append size of the column and precision
			columnCreate.append(type);
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

			//append size and precision if it exists
			columnCreate.append(size);
			// the precision value may be absent
			if (precision!=null) {
				// With size 10 and precision 2 this yields DECIMAL(10, 2); a null precision gives
				// DECIMAL(10).
				columnCreate.append(", ");
				columnCreate.append(precision);
			}
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		} else if (type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") || type.equalsIgnoreCase("LONG VARCHAR FOR MIXED DATA") || type.equalsIgnoreCase("LONG VARCHAR")) {
			columnCreate.append("VARCHAR");			
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));				
		} else if (type.equalsIgnoreCase("CHAR () FOR MIXED DATA")){
			columnCreate.append("CHAR");			
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));				
		} else {
			columnCreate.append(processType(type, rs));
		}

		if(!type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") && !type.equalsIgnoreCase("LONG VARCHAR () FOR MIXED DATA") && !type.equalsIgnoreCase("CHAR () FOR MIXED DATA")) {
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));
			if (defaultValue != null){			
				// Any default on a ROWID column turns into GENERATED ALWAYS and the default text
				// itself is dropped.
				if (type.equalsIgnoreCase("ROWID")){
					// the column uses a default generator, so no default string is appended
					columnCreate.append(" GENERATED ALWAYS");					
				}
				else if (type.equalsIgnoreCase("TIMESTAMP") && defaultValue.equalsIgnoreCase("CURRENT TIMESTAMP")){
					columnCreate.append(" WITH DEFAULT");
				} else if ((type.equalsIgnoreCase("CHAR") || type.equalsIgnoreCase("VARCHAR")) && !defaultValue.startsWith("'")){
	    			columnCreate.append(" ");
	    			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
	    			columnCreate.append(" ");
					columnCreate.append("'");
					columnCreate.append(defaultValue);					
					columnCreate.append("'");	    												
				} else {  
	    			columnCreate.append(" ");
	    			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
	    			columnCreate.append(" ");
					columnCreate.append(defaultValue);					
				}										
			}
		} else {
			// for VARCHAR() FOR MIXED DATA and CHAR() FOR MIXED DATA as default strings have to be between single quotes
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));
			if (defaultValue != null){					
				columnCreate.append(" ");
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
				columnCreate.append(" ");
				columnCreate.append("'");
				columnCreate.append(defaultValue);
				columnCreate.append("'");																			
			}
		}

		String isNull = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNULL"));
		// Only an exact, case-sensitive "NO" adds NOT NULL; null, "YES" or anything else leaves
		// the column nullable.
		if("NO".equals(isNull)){
    			columnCreate.append(" ");
    			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_NOT_NULL"));
			columnCreate.append(" ");
		}
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, columnCreate.toString());
		}
     	return columnCreate.toString();
    }

	/**
	 * Filled on the first call and kept for the life of the class, so later changes to the
	 * exclusion resource are not seen until reload.
	 */
	private static String[] sCachedFKViolationTableExclusions = null; 

	/**
	 * This method checks to see if the target of the unique index conflict exists in the write schema
	 * and is not marked for deletion.
	 * 
	 * @param connection
	 * @param replace the SQL replacement keys and values
	 * @return true if the conflicting record exists and its content status is not 'D'
	 * @throws SQLException
	 */
	private boolean isUniqueIndexViolationUnresolvable(Connection connection, Map replace)
	throws SQLException	{
		//--------------------------------------------------------------------
		// Check if target side of conflicting unique key violation
		// exists in CM or staging area, and not marked for deletion
		//-------------------------------------------------------------------
		String METHODNAME = "isUniqueIndexViolationUnresolvable(Connection connection, Map replace)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[2];
			_fcParmArray[0] = connection;
			_fcParmArray[1] = replace;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		boolean action = false;

		// A row comes back only when the source key row is in the write schema and the destination
		// key row is also in the write schema. In addition, either the source key is absent from
		// the base schema, or the destination key is in the base schema while a base/write pair
		// breaks the unique index.
		String sqlToFindDestPKInWorkspace=
			formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% " + 
					"WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) " +
					" AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% " +
					"WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) " +
					" AND ( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% " +
					" WHERE ( %PRIMARY_KEY_SRC_COMPARE% )) OR " + 			
					" EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) AND " +
					" EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC " +
					"WHERE " +
					" NOT ( %UNIQUE_INDEX_COMPARE% ) AND " +				// destination unique is conflicted with source record
					"( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND " +
					"( %DEST_PRIMARY_KEY_SRC_COMPARE% ))) ",replace);

		PreparedStatement stmtToFindBasePKInWorkspace = null;
		ResultSet resultSetWorkspace = null;

		try
		{	
			stmtToFindBasePKInWorkspace= connection.prepareStatement(sqlToFindDestPKInWorkspace);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL to locate the record in workspace : " + sqlToFindDestPKInWorkspace);
			}

			resultSetWorkspace = stmtToFindBasePKInWorkspace.executeQuery(); 

			//--------------------------------------------------------------------
			// Found a PK match in approval table, now check to see if it is being deleted , 
			// if content status = 'D' then return false
			//--------------------------------------------------------------------
			if (resultSetWorkspace.next())	
			{
				//--------------------------------------------------------------------
				// get from query result as a small hedge if the schema changes we don't want to advertently reference the wrong column
				//--------------------------------------------------------------------
				String contentStatus = resultSetWorkspace.getString("CONTENT_STATUS");

				// matches() tests the whole string as a regular expression, so only a status of
				// exactly D counts as pending deletion; any other value, including D with padding,
				// makes the conflict unresolvable.
				if (!contentStatus.matches("D"))
					action = true;

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL returned results : " + contentStatus);
				}
			}
		}
		finally
		{
			// Close failures are only traced, so an exception from the query itself still reaches
			// the caller unmasked.
			if (resultSetWorkspace != null)
			{
				try
				{
					resultSetWorkspace.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
			if (stmtToFindBasePKInWorkspace != null)
			{
				try
				{
					stmtToFindBasePKInWorkspace.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(action));	
		}
		return action;
	}

	/**
	 * This method checks to see if the target of the unique index conflict exists in the base schema
	 * but not in the write schema.
	 * 
	 * @param connection
	 * @param replace the SQL replacement keys and values
	 * @return true if the conflicting record exists in the base schema only
	 * @throws SQLException
	 */
	private boolean isUniqueIndexViolationMergable(Connection connection, Map replace)
	throws SQLException	{
		String METHODNAME = "isUniqueIndexViolationMergable(Connection connection, Map replace)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[2];
			_fcParmArray[0] = connection;
			_fcParmArray[1] = replace;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		boolean action = false;

		// A row comes back only when the source key row is in the write schema, the destination
		// key row is not in the write schema, and the destination key row is in the base schema.
		String sqlToFindDestPKInBaseOnly=
			formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) AND " +
					"NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% " +
					"WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND " +
					"EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% " + 
					"WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) "
					,replace);

		PreparedStatement stmtToFindBasePKInBaseOnly = null;
		ResultSet resultSetBase = null;

		try
		{	
			stmtToFindBasePKInBaseOnly= connection.prepareStatement(sqlToFindDestPKInBaseOnly);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL to check if target conflicting record in base only : " + sqlToFindDestPKInBaseOnly);
			}

			resultSetBase = stmtToFindBasePKInBaseOnly.executeQuery(); 
			if (resultSetBase.next())	
			{
				//--------------------------------------------------------------------
				// get from query result as a small hedge if the schema changes we don't want to advertently reference the wrong column
				//--------------------------------------------------------------------
				String contentStatus = resultSetBase.getString("CONTENT_STATUS");

				// Any returned row makes the conflict mergeable whatever its status; the status is
				// read only for the trace.
				action = true;

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL returned results : " + contentStatus);
				}
			}
		}
		finally
		{
			if (resultSetBase != null)
			{
				try
				{
					resultSetBase.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
			if (stmtToFindBasePKInBaseOnly != null)
			{
				try
				{
					stmtToFindBasePKInBaseOnly.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(action));	
		}
		return action;
	}
	/**
	 * Some table names don't require foreign key checks.
	 * 
	 * @param tableName
	 * @return false if the table is in the configured exclusion list, true otherwise
	 */
	private boolean isForeignKeyCheckRequiredForTable(String tableName) {
		String METHODNAME = "isForeignKeyCheckRequiredForTable(String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[1];
			_fcParmArray[0] = tableName;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		if (sCachedFKViolationTableExclusions == null) {
			String tableProperties = ContentManagementSQLResource.get("CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS");
			// Entries are not trimmed and are compared with equalsIgnoreCase, so "CATENTRY, ATTR"
			// excludes "catentry" but not "ATTR", because of the leading blank.
			String[] tableNames =  tableProperties.split(",");
			sCachedFKViolationTableExclusions = tableNames;
		}

		for (int i=0; i < sCachedFKViolationTableExclusions.length; i++) {
			if (tableName.equalsIgnoreCase(sCachedFKViolationTableExclusions[i])) {
				if (WcContentTraceLogger.isLoggableEntryExit())
				{
					WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(false));	
				}

				return false;
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(true));	
		}

		return true;
	}
	/**
	 * This method fetches the foreign key violations of the managed resource's table and deletes each
	 * conflicting row from the write schema, together with its dependent foreign keys.
	 *
	 * @param connection
	 * @param contentData
	 * @param managedResourceMetaData
	 * @param action the resolution action
	 * @return the list of conflicting key values, or null
	 * @throws SQLException
	 */
	@Override
	public List handleForeignKeyViolations( Connection connection,
			ContentData contentData,
			ManagedResourceMetaData managedResourceMetaData,
			int action )
	throws SQLException
	{

		String METHODNAME = "handleForeignKeyViolations(Connection connection," +
				" ContentData contentData," +
		" ManagedResourceMetaData managedResourceMetaData," +
		" int action) ";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[4];
			_fcParmArray[0] = "<<connection>>";
			// With entry/exit tracing on, this needs at least one task group in contentData.
			_fcParmArray[1] = contentData.getTaskGroups()[0].getIdentifier();   
			_fcParmArray[2] = managedResourceMetaData;
			_fcParmArray[3] = action;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		List keyConflicts = null;

		//--------------------------------------------------------------------
		// No FK resolution when no resolution action is given.
		//--------------------------------------------------------------------    	
		if (action <= 0) {
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME,METHODNAME);  
			}
			return null;
		}

		String baseSchema = contentData.getWorkspaceData().getBaseSchema();

		Workspace workspacePool = contentData.getWorkspaceData();
		String tableName = null;

		String[] strValues = (String[])null;

		tableName = managedResourceMetaData.getResource();

		if (workspacePool != null)
		{
			keyConflicts = fetchForeignKeyViolations(connection, contentData,tableName, action);

			if (keyConflicts != null && keyConflicts.size() > 0)
			{
				// For actions 3 and 4 the violations are found but nothing is deleted, and null is
				// returned instead of the list.
				if (3 == action ||
						4 == action) 
				{
					if (WcContentTraceLogger.isLoggableEntryExit())
					{
						WcContentTraceLogger.exit(CLASSNAME,METHODNAME);  
					}
					return null;  
				}

				// One map is reused for every conflict, so the per-row keys below overwrite the
				// previous row's values on each pass.
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());
				//----------------------------------------------------------------------
				// fetch the primary key of the table
				//----------------------------------------------------------------------
				String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

				// Used only to build the column list for the log message.
				int sizeOfPKColumns = pkColumns.length;

				int j;
				int k;

				// Each entry is a String array of key values in the same order as pkColumns.
				for (j=0; j < keyConflicts.size(); j++)
				{
					strValues = (String[]) keyConflicts.get(j);

					StringBuffer sbWritePKValues = new StringBuffer();

					// The values are joined with commas for %SRC_KEY_VALUES% and the log message,
					// e.g. {"10","20"} gives "10,20".
					for (k=0; k < strValues.length; k++)
					{
						if (k > 0)
							sbWritePKValues.append(",");
						sbWritePKValues.append(strValues[k]);

					}

					replace.put("%SRC_KEY_VALUES%", sbWritePKValues.toString() );

					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
					// The key comparison is built from this row's values only, so each delete
					// targets a single conflicting row.
					String primaryKeyComparison = this.formSQLKeyComparisonString(pkColumns, null, strValues, null, false, true);
					replace.put("%PRIMARY_KEY_SRC_COMPARE%", primaryKeyComparison );

					//----------------------------------------------------------------------
					// Execute the delete of the conflicting PK
					//----------------------------------------------------------------------
					String fkSQL = null;

					if (action == 4 || 
							action == 3) 
					{
						if (WcContentTraceLogger.isLoggableEntryExit())
						{
							WcContentTraceLogger.exit(CLASSNAME,METHODNAME,keyConflicts);  
						}
						return keyConflicts;  
					}

					// Only the write schema is changed; the base schema row stays. After this
					// statement is closed, dependent rows for the same key are handled with mode
					// 2, even when this delete removed nothing.
					fkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);
					PreparedStatement delFKStatement  = null;

					try
					{
						delFKStatement = connection.prepareStatement( fkSQL );
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL FK conflict statement : " + fkSQL);
						}

						int results = delFKStatement.executeUpdate();

						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL returned results : " + results);
						}

						// The informational message is written only when rows were actually
						// deleted. Any DEST. prefix is removed from the column list, so
						// DEST.ID,DEST.STOREENT_ID is logged as ID,STOREENT_ID.
						if (results > 0)
						{
							StringBuffer sbWritePK = new StringBuffer();
							for (int i=0; i < sizeOfPKColumns; i++)
							{
								if (i > 0)
									sbWritePK.append(",");
								sbWritePK.append(pkColumns[i]);
							}

							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_PKDELETE, CLASSNAME, METHODNAME, 
									new Object[] {tableName, sbWritePK.toString().replace("DEST.",""), sbWritePKValues.toString(),Integer.valueOf(results), fkSQL});


						}
					}
					finally
					{
						// A close failure is only traced, so an exception from executeUpdate is
						// the one that propagates.
						if(delFKStatement != null)
						{
							try
							{
								delFKStatement.close();
							}
							catch (SQLException e)
							{
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
								}
							}
						}
					}

					//--------------------------------------------------------------------
					// Delete the corresponding FK's for the conflicting PK
					//--------------------------------------------------------------------
					handleForeignKeys(  connection, contentData, tableName, pkColumns, null, strValues, replace, 2 );
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,keyConflicts);  
		}
		return keyConflicts;
	}
	
	/**
	 * @see ContentResourceSchema#getCreateForeignKeyStatementsForTableAndNewSchema(Connection,
	 *      String, String, String, String)
	 */
	@Override
	public java.util.List getCreateForeignKeyStatementsForTableAndNewSchema
	(Connection connection, String baseSchema,
			String jobSchema, String viewSchema, String tableName)
	throws SQLException {
		// tracing setup
		final String METHODNAME = "getCreateForeignKeyStatementsForTableAndNewSchema(String baseSchema, String jobSchema, String viewSchema, String tableName)";

		// The argument array is built only when entry/exit tracing is on.
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object object[] = { baseSchema, jobSchema, viewSchema,
					tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// replacement values for the schema copy statements
		Map replace = new HashMap();
		// The map keys come from the SQL resource bundle, not from constants here, so they must
		// match the tokens in the schema copy statements.
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
						tableName);
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
						jobSchema);
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
						baseSchema);
		// The write schema and the destination schema are both the job schema. The source schema
		// is base and the read schema is the view schema.
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
						jobSchema);
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
						viewSchema);
		// The current-user value comes from the configured database user, not from the connection.
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
						ContentManagementConfiguration.getDatabaseUser());

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
		}
		return null;
	}

}
