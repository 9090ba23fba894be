package com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleFactory;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.JDBCQueryServiceWorkspaceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperICProvider;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperProvider;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import commonj.sdo.DataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class manages the container for the workspace data. It collects created and deleted <code>DataObject</code>s of managed
 * tables and records them in the workspace schema around a save operation.
 */
public class PhysicalWorkspaceDataContainerImpl
{
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final String CLASSNAME = PhysicalWorkspaceDataContainerImpl.class.getName();

   private static final Logger LOGGER = LoggingHelper.getLogger(PhysicalWorkspaceDataContainerImpl.class);

   /**
    * The pending lists are created lazily. A null list and an empty list both mean nothing is
    * pending for that phase.
    */
   private List ilCreatedObjects = null;

   private List ilDeletedObjects = null;

   /**
    * This list is filled only by removeDeletedRecords, which moves an object here from
    * ilCreatedObjects. An object is never in both lists at once.
    */
   private List ilPostSaveUpdateObjects = null; // Objects that were created but are now to be updated post save 

   /**
    * This map is shared with the provider. preInvokeSave writes "workspaceAction" into it before
    * each copy pass.
    */
   private Map iActionData = null;

   private PhysicalDataHelperProvider iPhysicalDataHelperProvider = null;

   private List ilManagedTables = null;

   private static final String STR_SPACE = " ";

   /**
    * A constructor method to get the physical data helper provider from <code>PhysicalDataHelperFactory</code>, and the workspace
    * data and managed tables from that provider.
    */
   public PhysicalWorkspaceDataContainerImpl()
   {
      // The provider may be null. In that case the action data and the managed tables stay null,
      // and both pre and post save skip all workspace work.
      this.iPhysicalDataHelperProvider = PhysicalDataHelperFactory.getPhysicalDataHelperProvider();

      if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
      {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, CLASSNAME,
               "iPhysicalDataHelperProvider: " + iPhysicalDataHelperProvider);
      }

      if (iPhysicalDataHelperProvider != null)
      {
         this.iActionData = iPhysicalDataHelperProvider.getWorkspaceData();
         if (iActionData != null)
         {
            // Managed tables are loaded only when workspace data exists. Otherwise the list stays
            // null, so createPhysicalObject and removeEntityObject always return false.
            this.ilManagedTables = iPhysicalDataHelperProvider.getManagedTables();
         }
      }
   }

   /**
    * Returns the set of properties related to the workspace functionality.
    * @return The set of properties related to the workspace functionality.
    */
   public Map getActionData()
   {
      return iActionData;
   }

   /**
    * This method collects the created <code>entityObject</code> to the list so as to record it in the workspace database
    * when the <code>save()</code> method is to be invoked.
    * 
    * @param astrComponentId A component ID.
    * @param aPhysicalEntity	The <code> DataObject</code> being created.
    * @return <code>true</code> if the entity needs to be managed. Otherwise, return <code>false</code>.
    */
   public boolean createPhysicalObject(String astrComponentId, Object aPhysicalEntity)
   {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, "createPhysicalObject");
      }

      String tableName = iPhysicalDataHelperProvider == null ? null : iPhysicalDataHelperProvider.getTableName(astrComponentId, (DataObject)aPhysicalEntity);

      // Only entities whose table is in the managed list are queued. All others are left to the
      // normal save path and reported as unmanaged.
      if (ilManagedTables != null && ilManagedTables.contains(tableName))
      {
         if (ilCreatedObjects == null)
         {
            ilCreatedObjects = new ArrayList();
         }
         // No duplicate check is made here. Adding the same entity twice queues it twice.
         ilCreatedObjects.add(aPhysicalEntity);

         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         {
            LOGGER.exiting(CLASSNAME, "createPhysicalObject", new Boolean(true));
         }
         return true;
      }
      else
      {
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "createPhysicalObject",
                  "Entities in table, " + tableName + ", is not managed.");
            LOGGER.exiting(CLASSNAME, "createPhysicalObject", new Boolean(false));
         }
         return false;
      }

   }

   /**
    * This method collects the <code>entityObject</code> to the list so as to delete it from workspace database (resource data
    * recovery) when the <code>save()</code> method is to be invoked.
    * 
    * @param astrComponentId A component ID.
    * @param anEntityObject The <code> DataObject</code> being deleted.
    * @return <code>true</code> if the entity needs to be managed. Otherwise, return <code>false</code>.
    */
   public boolean removeEntityObject(String astrComponentId, Object anEntityObject)
   {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, "removeEntityObject");
      }

      String tableName = iPhysicalDataHelperProvider == null ? null : iPhysicalDataHelperProvider.getTableName(astrComponentId, (DataObject)anEntityObject);

      if (ilManagedTables != null && ilManagedTables.contains(tableName))
      {
         if (ilDeletedObjects == null)
         {
            ilDeletedObjects = new ArrayList();
         }
         ilDeletedObjects.add(anEntityObject);

         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         {
            LOGGER.exiting(CLASSNAME, "removeEntityObject", new Boolean(true));
         }
         return true;
      }
      else
      {
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "removeEntityObject",
                  "Entities in table, " + tableName + ", is not managed.");
            LOGGER.exiting(CLASSNAME, "removeEntityObject", new Boolean(false));
         }
         return false;
      }
   }

   /**
    * Both masks are read once, when the class loads, from the CacheRuleFactory singleton.
    */
   private static final int CREATE = CacheRuleFactory.getInstance().getCreateOperationMask();

   private static final int DELETE = CacheRuleFactory.getInstance().getDeleteOperationMask();

   /**
    * Phase 1 of the Workspace save operation. Copies deleted and created entities to the workspace write schema.
    * This is to be invoked before <code>save()</code>.
    * 
    * @param astrComponentId The component ID to use to obtain the connection.
    */

   public void preInvokeSave(String astrComponentId)
   {
      final String METHODNAME = "preInvokeSave";
      final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, "preInvokeSave", new Object[] { astrComponentId });
      }

      boolean bSwitchedToWriteSchema = false;
      Connection conn = null;

      try
      {
         // In a workspace environment, when a save operation has been invoked and 
         //   - deleted objects list is not empty, or
         //   - created objects list is not empty
         // attempt to switch to the write schema.
         // If the action data is null, nothing is done.
         if (this.iActionData != null && ((ilDeletedObjects != null && !ilDeletedObjects.isEmpty()) || (ilCreatedObjects != null && !ilCreatedObjects
            .isEmpty())))
         {
            bSwitchedToWriteSchema = iPhysicalDataHelperProvider.switchToWriteSchema();

            if (bTrace)
            {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", "Switched to WRITE schema? "
                  + bSwitchedToWriteSchema);
            }
         }

         // All copying depends on a successful switch. If the switch returns false, both pending
         // lists are kept unchanged for a later call.
         if (bSwitchedToWriteSchema)
         {
            CacheRuleFactory cacheRuleFactory = CacheRuleFactory.getInstance();
            conn = DatabaseConnectionManager.instance().getConnection(astrComponentId);
            if (ilDeletedObjects != null && !ilDeletedObjects.isEmpty())
            { // Copy deleted objects (with the 'D' status) to the workspace
               // The action is set before copyRecords runs, because the same map is passed to it.
               // Deletes must be recorded as 'D' before creates are recorded as 'U'.
               iActionData.put("workspaceAction", "D");
               DataObject dataObject;
               for (int i = 0; i < ilDeletedObjects.size(); i++)
               {
                  dataObject = (DataObject)ilDeletedObjects.get(i);
                  if (bTrace)
                  {
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", "Deleted dataObject "
                        + i + ": " + dataObject);
                  }
                  // Retrieve the table and list of primary key values
                  // of the specified DataObject and its referenced objects
                  Map mapTableAndPrimaryKeyValues = getTableAndAllPKValues(astrComponentId, dataObject, conn, iActionData);
                  Iterator it = mapTableAndPrimaryKeyValues.keySet().iterator();
                  while (it.hasNext())
                  {   // for each table, invalidate the cache and record the deletion
                     String table = (String)it.next();
                     // Invalidations are issued once per table for each deleted object. If several
                     // deleted objects share a table, that table is invalidated more than once.
                     cacheRuleFactory.generateAndIssueInvalidationsForTable(table, DELETE);
                     String whereClause = iPhysicalDataHelperProvider.getPrimaryKeysWhereClause(astrComponentId, table);

                     Iterator it2 = ((List)mapTableAndPrimaryKeyValues.get(table)).iterator();
                     while (it2.hasNext()) // for each PK set in the table
                     {
                        Object[] objArr = (Object[])it2.next();
                        String status = iPhysicalDataHelperProvider.getResourceStatusForJob(conn, table, whereClause, objArr, iActionData);
                        // A null status means the write schema has no row for this job yet. The
                        // record is copied in with the 'D' action.
                        if (status == null)
                        {
                           try
                           {
                              int result = iPhysicalDataHelperProvider.copyRecords(conn, table, whereClause, objArr, iActionData); // Insert 'D'
                              if (bTrace)
                              {
                                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave",
                                    "Copy record with 'D' SQL result? " + result);
                              }
                           }
                           catch (DuplicateKeyException dke)
                           {   // ignored so that processing continues
                              if (bTrace)
                              {
                                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave",
                                    "DuplicateKeyException: " + dke.toString());
                                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave",
                                    "entry content status: " + status);
                              }
                           }
                        }
                        else if ("U".equals(status))
                        {
                           int updateResult = iPhysicalDataHelperProvider.updateResourceStatusForJob(conn,
                              table,
                              whereClause,
                              "D",
                              (String)iActionData.get("workspaceTaskGroup"),
                              (String)iActionData.get("workspaceTask"),
                              objArr); // Update 'U' to 'D'

                           if (bTrace)
                           {
                              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave",
                                 "Update 'U' to 'D' status SQL result? " + updateResult);
                           }
                        }
                        else if ("N".equals(status))
                        {
                           // Remove newly created content from the write schema
                           iPhysicalDataHelperProvider.removeResourceForJob(conn, table, whereClause, objArr);

                           if (bTrace)
                           {
                              LOGGER
                                 .logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave",
                                    "Removed newly created content in " + iActionData.get("workspaceWriteSchema") + "."
                                       + table + " table with primary keys: " + objArr);
                           }
                        }
                     }
                  }
               }
               // The delete list is dropped only after all of it has been recorded. If an
               // exception occurs, the list is left intact.
               ilDeletedObjects.clear();
               ilDeletedObjects = null;
            }
            if (ilCreatedObjects != null && !ilCreatedObjects.isEmpty())
            { // Copy created(new) objects (with the 'U' status) to the workspace
               iActionData.put("workspaceAction", "U");
               // The loop runs over a snapshot array because removeDeletedRecords may remove
               // entries from ilCreatedObjects during it. Indexing the live list would then skip
               // elements.
               Object[] objArr = ilCreatedObjects.toArray();
               DataObject dataObject;
               String tableName, whereClause;
               Object keyValues[];
               int result;
               boolean bDupKeyException;

               for (int i = 0; i < objArr.length; i++)
               {
                  dataObject = (DataObject)objArr[i];
                  if (bTrace)
                  {
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", "Created dataObject "
                        + i + ": " + dataObject);
                  }
                  tableName = iPhysicalDataHelperProvider.getTableName(astrComponentId, dataObject);

                  cacheRuleFactory.generateAndIssueInvalidationsForTable(tableName, CREATE);
                  // Validation runs before the copy and outside its try block. A
                  // DuplicateKeyException thrown here is not treated as a duplicate copy; it
                  // reaches the outer catch and fails the whole save.
                  if (iPhysicalDataHelperProvider instanceof PhysicalDataHelperICProvider)
                  {
                     ((PhysicalDataHelperICProvider)iPhysicalDataHelperProvider).validateCreateObjects(astrComponentId, getActionData(),
                        dataObject, tableName, conn);
                  }
                  else
                  {
                     validateCreateObjectsLocalSchema(astrComponentId, dataObject, tableName, conn);
                  }

                  whereClause = iPhysicalDataHelperProvider.getPrimaryKeysWhereClause(astrComponentId, tableName);

                  keyValues = iPhysicalDataHelperProvider.getPrimaryKeysValues(astrComponentId, dataObject);

                  // Both values are reset for each object, so a duplicate from an earlier object
                  // cannot leak into this one.
                  result = 0;
                  bDupKeyException = false;

                  try
                  {
                     result = iPhysicalDataHelperProvider.copyRecords(conn, tableName, whereClause, keyValues, iActionData); // Insert
                  }
                  catch (DuplicateKeyException dke)
                  {
                     if (bTrace)
                     {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", dke.toString());
                     }
                     bDupKeyException = true;
                  }

                  // A result of 0 means nothing was copied, either because no row matched or
                  // because of a duplicate key. Only then is a leftover 'D' row for the same keys
                  // looked at.
                  if (result == 0)
                  {
                     removeDeletedRecords(dataObject, bDupKeyException, conn, tableName, whereClause, keyValues);
                  }
                  else
                  {
                     if (bTrace)
                     {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave",
                           "Created updated record with the same primary keys. SQL result? " + result);
                     }
                  }
               }
            }
         }
      }
      catch (SQLException sqle)
      {
         if (bTrace)
         {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", sqle.getLocalizedMessage());
         }
         throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, "preInvokeSave", sqle);
      }
      catch (Exception e)
      {
         if (bTrace)
         {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", e.toString());
         }
         throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, "preInvokeSave", e);
      }
      finally
      {
         // The read schema is restored only if this call switched away from it. A failure to
         // switch back is only traced, so it cannot hide the exception already in flight.
         if (bSwitchedToWriteSchema)
         {
            try
            {
               boolean bSwitchedToReadSchema = iPhysicalDataHelperProvider.switchToReadSchema();
               if (bTrace)
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", "Switched to READ schema? "
                     + bSwitchedToReadSchema);
               }
            }
            catch (Exception sqle)
            {
               if (bTrace)
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", sqle.getLocalizedMessage());
               }
            }
         }

         // The connection is closed on every path, including failures. A close error is only
         // traced.
         if (conn != null)
         {
            try
            {
               conn.close();
            }
            catch (SQLException sqle)
            {
               if (bTrace)
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "preInvokeSave", sqle.getLocalizedMessage());
               }
            }
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, "preInvokeSave");
      }

   }

   /****
    * Checks the read schema for an existing record with the same unique index values 
    * as the created data object, for each unique index of the table.
    * @param astrComponentId
    * @param dataObject
    * @param tableName
    * @param conn
    * @throws SQLException
    * @throws DuplicateKeyException if a record with the same unique index values exists
    */
   private void validateCreateObjectsLocalSchema(String astrComponentId, DataObject dataObject, String tableName, Connection conn) throws SQLException,
      DuplicateKeyException
   {
      final String METHODNAME = "validateCreateObjectsLocalSchema";
      final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, "validateCreateObjectsLocalSchema", new Object[] { "dataObject: " + dataObject,
            "tableName: " + tableName });
      }

      List lUniqueIndexKeys = iPhysicalDataHelperProvider.getUniqueIndexKeys(astrComponentId, tableName, conn, iActionData);

      StringBuffer sbSelect;
      PreparedStatement selectStmt = null;
      ResultSet rs = null;

      final String STR_WHERE = " WHERE ";
      final String STR_DOT = ".";
      final String STR_OPEN_BRACKET = "[";
      final String STR_CLOSE_BRACKET = "]";

      for (int k = 0; k < lUniqueIndexKeys.size(); k++)
      {
         String[] uniqueIndexKeys = (String[])lUniqueIndexKeys.get(k);
         // A null or empty key set for an index is skipped, so a table without usable unique
         // indexes passes validation.
         if (uniqueIndexKeys != null && uniqueIndexKeys.length > 0)
         {
            Object[] uniqueIndexValues = iPhysicalDataHelperProvider.getKeysValues(astrComponentId, dataObject, uniqueIndexKeys);

            // Duplicates are looked for in the read schema, not in the write schema that the copy
            // goes into.
            String readPrefixedTableName = ((String)iActionData.get("workspaceReadSchema")) + STR_DOT + tableName;

            sbSelect = JDBCQueryServiceWorkspaceHelper.getSQLPrefixSelect(astrComponentId, readPrefixedTableName, uniqueIndexKeys);
            sbSelect.append(STR_WHERE);
            sbSelect.append(iPhysicalDataHelperProvider
               .getKeysWhereClause(astrComponentId, tableName, uniqueIndexKeys, uniqueIndexValues, conn, iActionData));

            try
            {
               if (bTrace)
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "validateCreateObjectsLocalSchema",
                     "SQL Statement: " + sbSelect.toString());
               }

               selectStmt = conn.prepareStatement(sbSelect.toString());

               // Only non-null values are bound as parameters
               int count = 1;
               for (int j = 0; j < uniqueIndexValues.length; j++)
               {
                  if (uniqueIndexValues[j] != null)
                  {
                     selectStmt.setObject(count, uniqueIndexValues[j]);
                     count++;
                  }
               }

               rs = selectStmt.executeQuery();
               if (rs.next())
               {
                  // The message lists every value, nulls included. For example, values 10 and
                  // "abc" give " [ 10 abc ]", which is appended to the SQL text.
                  StringBuffer sb = new StringBuffer(STR_SPACE).append(STR_OPEN_BRACKET);
                  for (int j = 0; j < uniqueIndexValues.length; j++)
                  {
                     sb.append(STR_SPACE);
                     sb.append(uniqueIndexValues[j]);
                  }
                  sb.append(STR_SPACE).append(STR_CLOSE_BRACKET);

                  if (bTrace)
                  {
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "validateCreateObjectsLocalSchema",
                        "Found record with the same unique index: " + sb.toString());
                  }
                  // Any single matching row is enough to reject the create. The remaining indexes
                  // are not checked.
                  throw new DuplicateKeyException(sbSelect.append(sb).toString());
               }
            }
            finally
            {
               // Both references are reset to null so the next index iteration starts clean. A
               // close failure propagates as SQLException.
               if (selectStmt != null)
               {
                  selectStmt.close();
                  selectStmt = null;
               }
               if (rs != null)
               {
                  rs.close();
                  rs = null;
               }
            }
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, "validateCreateObjectsLocalSchema");
      }
   }

   /**
    * <p>
    * This method removes deleted content ('D' status) from the resource tables in the workspace write schema
    * for a created object whose records could not be copied.
    * </p>
    * <p>
    * If the copy failed with a <code>DuplicateKeyException</code>, the created object is moved from the created list
    * to the post-save update list, so that <code>postInvokeSave</code> sets its status to 'U' instead of 'N'.
    * </p>
    * 
    * @param dataObject The created <code>DataObject</code>.
    * @param bException Whether the copy failed with a <code>DuplicateKeyException</code>.
    * @param conn A connection of the current entity manager
    * @param tableName
    * @param whereClause
    * @param objKeys
    * @throws SQLException
    */
   private void removeDeletedRecords(DataObject dataObject, boolean bException, Connection conn, String tableName, String whereClause,
                                     Object[] objKeys) throws SQLException
   {
      final String METHODNAME = "removeDeletedRecords";

      // This status is read from the write schema for this job. Only a 'D' row left by a delete in
      // the same save is acted on.
      String status = iPhysicalDataHelperProvider.getResourceStatusForJob(conn, tableName, whereClause, objKeys, iActionData);
      if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
      {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "removeDeletedRecords", "content status: " + status);
      }
      if ("D".equals(status))
      {
         // The 'D' row is removed so that the same keys can be treated as created content.
         iPhysicalDataHelperProvider.removeResourceForJob(conn, tableName, whereClause, objKeys);
         if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
         {
            String aPrimaryKeysString = null;
            if (objKeys != null)
            {
               aPrimaryKeysString = MaskingFactory.getInstance().mask("extendedDataValue", Arrays.asList(objKeys));
            }
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "removeDeletedRecords",
               "Removed deleted content in <WRITE SCHEMA>." + tableName + " table with primary keys: " + aPrimaryKeysString);
         }
         // Without a duplicate key, the object stays in the created list and is later marked 'N'.
         // With a duplicate key, a row for these keys is already present, so it is later marked
         // 'U' instead.
         if (bException)
         { // The copy failed with a duplicate key, so record the object for a post-save update
            if (ilPostSaveUpdateObjects == null)
            {
               this.ilPostSaveUpdateObjects = new ArrayList();
            }
            // The contains check keeps the object from being queued twice if it appears more than
            // once in the created list.
            if (!ilPostSaveUpdateObjects.contains(dataObject))
            {
               ilPostSaveUpdateObjects.add(dataObject);
               // The object is removed from the created list so that postInvokeSave does not also
               // mark it 'N'.
               ilCreatedObjects.remove(dataObject);
               if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "removeDeletedRecords",
                     "Change post-create update from 'N' to 'U'.");
               }
            }
         }
      }
   }

   /**
    * Phase 2 of the workspace save operation. Invoked after <code>save()</code> to set the resource status of new content to
    * 'N' (new), and of post-save update content to 'U' (updated).
    * 
    * @param astrComponentId The component ID to use to obtain the connection.
    */
   public void postInvokeSave(String astrComponentId)
   {
      final String METHODNAME = "postInvokeSave";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, "postInvokeSave");
      }

      boolean bSwitchedToWriteSchema = false;
      Connection conn = null;

      try
      {

         // Post save work runs only when there are objects to mark as 'N' or as 'U'. A save with
         // only deletes does not switch schema here.
         if (this.iActionData != null && ((ilCreatedObjects != null && !ilCreatedObjects.isEmpty()) || (this.ilPostSaveUpdateObjects != null && !this.ilPostSaveUpdateObjects
            .isEmpty())))
         {

            bSwitchedToWriteSchema = iPhysicalDataHelperProvider.switchToWriteSchema();
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
            {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", "Switched to WRITE schema? "
                  + bSwitchedToWriteSchema);
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", "Created objects: " + ilCreatedObjects);
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", "Updated objects: "
                  + this.ilPostSaveUpdateObjects);
            }

         }

         // If the switch fails, both lists are kept and nothing is updated.
         if (bSwitchedToWriteSchema)
         {
            conn = DatabaseConnectionManager.instance().getConnection(astrComponentId);
            int result;
            DataObject dataObject;
            String tableName, whereClause;
            Object[] objKeys;
            if (ilCreatedObjects != null)
            { // Set resource status for newly created objects to 'N'
               for (int i = 0; i < ilCreatedObjects.size(); i++)
               {
                  dataObject = (DataObject)ilCreatedObjects.get(i);
                  tableName = iPhysicalDataHelperProvider.getTableName(astrComponentId, dataObject);
                  whereClause = iPhysicalDataHelperProvider.getPrimaryKeysWhereClause(astrComponentId, tableName);
                  objKeys = iPhysicalDataHelperProvider.getPrimaryKeysValues(astrComponentId, dataObject);

                  // Each status update is done per object by primary key. A result of 0 is only
                  // traced and is not treated as an error.
                  result = iPhysicalDataHelperProvider.updateResourceStatusForJob(conn,
                     tableName,
                     whereClause,
                     "N",
                     (String)iActionData.get("workspaceTaskGroup"),
                     (String)iActionData.get("workspaceTask"),
                     objKeys);

                  if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                  {
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", "SQL results? " + result);
                  }
               }
               // The list is reset only after every status update has succeeded. An exception
               // leaves it in place.
               ilCreatedObjects.clear();
               ilCreatedObjects = null;
            }
            // The 'U' pass runs after the 'N' pass, and the two lists never share an object, so no
            // row is updated twice.
            if (this.ilPostSaveUpdateObjects != null)
            { // Set resource status for post-save update objects to 'U'                           
               for (int i = 0; i < this.ilPostSaveUpdateObjects.size(); i++)
               {
                  dataObject = (DataObject)this.ilPostSaveUpdateObjects.get(i);
                  tableName = iPhysicalDataHelperProvider.getTableName(astrComponentId, dataObject);
                  whereClause = iPhysicalDataHelperProvider.getPrimaryKeysWhereClause(astrComponentId, tableName);
                  objKeys = iPhysicalDataHelperProvider.getPrimaryKeysValues(astrComponentId, dataObject);

                  result = iPhysicalDataHelperProvider.updateResourceStatusForJob(conn,
                     tableName,
                     whereClause,
                     "U",
                     (String)iActionData.get("workspaceTaskGroup"),
                     (String)iActionData.get("workspaceTask"),
                     objKeys);

                  if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                  {
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", "SQL results? " + result);
                  }
               }
               this.ilPostSaveUpdateObjects.clear();
               this.ilPostSaveUpdateObjects = null;
            }
         }

      }
      catch (SQLException sqle)
      {
         if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
         {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", sqle.getLocalizedMessage());
         }
         throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, "postInvokeSave", sqle);
      }
      catch (Exception e)
      {
         if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
         {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", e.getLocalizedMessage());
         }
         throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, "postInvokeSave", e);
      }
      finally
      {
         // The schema is restored and the connection closed as in preInvokeSave. Cleanup errors
         // are traced and never thrown.
         if (bSwitchedToWriteSchema)
         {
            try
            {
               boolean bSwitchedToReadSchema = iPhysicalDataHelperProvider.switchToReadSchema();
               if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", "Switched to READ schema? "
                     + bSwitchedToReadSchema);
               }
            }
            catch (Exception sqle)
            {
               if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", sqle.getLocalizedMessage());
               }
            }
         }
         if (conn != null)
         {
            try
            {
               conn.close();
            }
            catch (SQLException sqle)
            {
               if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
               {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "postInvokeSave", sqle.getLocalizedMessage());
               }
            }
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, "postInvokeSave");
      }
   }

   /**
    * This method retrieves the primary key values for a specified <code>DataObject</code> and all its referenced objects.
    * 
    * @param aComponentId A component ID.
    * @param sdo The <code>DataObject</code> for which the primary key values need to be returned.
    * @param conn The database connection.
    * @param actionData The set of properties related to the workspace functionality.
    * @return The <code> Map </code> with the table name as the key and a <code>List</code> of primary key value arrays as the value.
    * @throws SQLException
    */
   private Map getTableAndAllPKValues(String aComponentId, DataObject sdo, Connection conn, Map actionData) throws SQLException
   {
      final String METHODNAME = "getTableAndAllPKValues";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, "getTableAndAllPKValues");
      }

      // A null object gives an empty map, so the caller's loops do nothing.
      if (sdo == null)
      {
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         {
            LOGGER.exiting(CLASSNAME, "getTableAndAllPKValues");
         }
         return new HashMap();
      }

      String tableName = iPhysicalDataHelperProvider.getTableName(aComponentId, sdo);
      Object[] origKeyValues = iPhysicalDataHelperProvider.getPrimaryKeysValues(aComponentId, sdo);
      List lOrigKeyValues = new ArrayList(1);
      lOrigKeyValues.add(origKeyValues);
      Map map = new HashMap();
      map.put(tableName, lOrigKeyValues);

      // Keys are looked up in the base schema, not in the read or write schema.
      Map mapPKKeysForeignKeys = iPhysicalDataHelperProvider.getPrimaryAndForeignKeysMap(conn,
         (String)actionData.get("workspaceBaseSchema"),
         tableName);

      if (mapPKKeysForeignKeys != null && !mapPKKeysForeignKeys.isEmpty())
      {
         Iterator it = mapPKKeysForeignKeys.keySet().iterator();
         // The parent key names follow the map's iteration order. getKeysValues then returns the
         // values in that same order, so names and values line up.
         String[] parentKeys = new String[mapPKKeysForeignKeys.size()];
         int i = 0;

         while (it.hasNext())
         {
            parentKeys[i] = (String)it.next();
            i++;
         }

         List lParentKeysValues = new ArrayList();
         // Exactly one parent value set is passed in, namely the values of this object.
         lParentKeysValues.add(iPhysicalDataHelperProvider.getKeysValues(aComponentId, sdo, parentKeys));
         Map mpParent = new HashMap();
         mpParent.put(tableName, mapPKKeysForeignKeys);

         // Creates a Map for all referenced objects, if any.
         Map mapChildren = iPhysicalDataHelperProvider.getReferencedObjectsByKeyValues(aComponentId, mpParent, lParentKeysValues, null, conn,
            actionData);

         if (mapChildren != null)
         {
            // Keep the original key values when the children's list replaces them for the same table
            List list = (List)mapChildren.get(tableName);
            if (list != null)
            {
               list.add(origKeyValues);
            }
            map.putAll(mapChildren);
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, "getTableAndAllPKValues", map != null ? String.valueOf(map.size()) : null);
      }
      // The returned map always contains at least the object's own table.
      return map;
   }
}
