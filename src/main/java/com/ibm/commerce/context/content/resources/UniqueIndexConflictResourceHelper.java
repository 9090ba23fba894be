package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.server.command.AbstractPostActionCmd;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps dependent rows and listeners in step when a unique index conflict changes or removes an
 * object id. Each public method takes a uniqueIds map whose keys are String arrays holding the new
 * id at index 0. The values are String arrays holding the old id at index 0. Action 11 or 13 means
 * update; any other positive action means delete; zero or negative does nothing.
 */
public class UniqueIndexConflictResourceHelper {

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = UniqueIndexConflictResourceHelper.class.getName();

  /**
   * Token value used by SEO for product.
   */
  public static final String SEO_CATALOGENTRY_TOKEN = "ProductToken";

  /**
   * Token value used by SEO for category.
   */
  public static final String SEO_CATALOGGROUP_TOKEN = "CategoryToken";

  /**
   * Attachment object type for collateral.
   */
  public static final String ATTACHMENT_COLLATERAL_TYPE = "4";

  /**
   * Attachment object type for catalog entry.
   */
  public static final String ATTACHMENT_CATALOGENTRY_TYPE = "3";

  /**
   * Attachment object type for catalog group.
   */
  public static final String ATTACHMENT_CATALOGGROUP_TYPE = "2";

  /**
   * Attachment object type for catalog.
   */
  public static final String ATTACHMENT_CATALOG_TYPE = "1";

  /**
   * Changes the token value of SEOURL records.
   */
  private static final String SEOURL_UPDATE_SQL = "UPDATE <WRITE>.SEOURL SET TOKENVALUE=? WHERE TOKENVALUE=? AND TOKENNAME=? ";

  /**
   * Deletes SEOURL records and their dependent keyword and redirect records.
   */
  private static final String SEOURL_DELETE_SQL = "DELETE FROM <WRITE>.SEOURL WHERE TOKENVALUE=? AND TOKENNAME=? ";
  /**
   * Finds the keyword rows through SEOURL, so it must run before SEOURL_DELETE_SQL. Once the
   * SEOURL rows are gone, the join matches nothing.
   */
  private static final String SEOURLKEYWORD_DELETE_SQL = "DELETE FROM <WRITE>.SEOURLKEYWORD Z WHERE Z.SEOURLKEYWORD_ID IN ( SELECT B.SEOURLKEYWORD_ID FROM <WRITE>.SEOURLKEYWORD B, <WRITE>.SEOURL C WHERE (B.SEOURL_ID = C.SEOURL_ID) AND (C.TOKENVALUE = ?) AND (C.TOKENNAME = ?) )";
  /**
   * Joins through both SEOURLKEYWORD and SEOURL. It must therefore run first, while those rows
   * still exist. It matches redirects on either the new or the original keyword id.
   */
  private static final String SEOREDIRECT_DELETE_SQL = " DELETE FROM <WRITE>.SEOREDIRECT Z WHERE Z.SEOREDIRECT_ID IN ( SELECT A.SEOREDIRECT_ID FROM <WRITE>.SEOREDIRECT A, <WRITE>.SEOURLKEYWORD B, <WRITE>.SEOURL C WHERE ((A.SEOURLKWD_ID_NEW = B.SEOURLKEYWORD_ID) OR (A.SEOURLKWD_ID_ORIG = B.SEOURLKEYWORD_ID)) AND (B.SEOURL_ID = C.SEOURL_ID) AND (C.TOKENVALUE = ?) AND (C.TOKENNAME = ?) )";

  /**
   * Writes the new id to both the string OBJECT_ID column and the numeric BIGINTOBJECT_ID column.
   * The caller must supply an id that parses as a long.
   */
  private static final String ATTACHMENT_UPDATE_SQL = " UPDATE <WRITE>.ATCHREL SET OBJECT_ID=?, BIGINTOBJECT_ID=? WHERE  OBJECT_ID=? AND ATCHOBJTYP_ID =? ";
  private static final String ATTACHMENT_DELETE_SQL = " DELETE FROM <WRITE>.ATCHREL WHERE  OBJECT_ID=? AND ATCHOBJTYP_ID =? ";

  /**
   * Placeholder in the SQL above. String.replace substitutes every occurrence, so the subqueries
   * in the delete statements get the schema too.
   */
  private static final String WRITE_SCHEMA_SQLTAG = "<WRITE>";

  /**
   * Updates SEOURL token values, or deletes the SEO URL, keyword and redirect records.
   *
   * @param contentData Content information.
   * @param seoToken The associated unique index token.
   * @param uniqueIds The old and new uniqueids.
   * @param action Action that created this refresh.
   */

  public void updateSEORecords(ContentData contentData,
                               String seoToken,
                               Map uniqueIds,
                               int action)
          throws ResourceException {

    final String METHODNAME="updateSEORecords(ContentData contentData, String seoToken, Map uniqueIds, int action)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object parms[] = { contentData, seoToken, uniqueIds };
      WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
    }

    // Zero or negative action returns before any connection is opened.
    if (action <= 0) {

      if (WcContentTraceLogger.isLoggableEntryExit()) {
        WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
      }

      return;
    }

    // If contentData has no workspace, a connection is still opened and closed, but no SQL runs.
    Connection conn = null;
    Workspace workspacePool = contentData.getWorkspaceData();
    String writeSchema = null;
    PreparedStatement stmtSEOURL = null;
    PreparedStatement stmtSEOURLKEYWORD = null;
    PreparedStatement stmtSEOREDIRECT = null;

    // do the delete or update
    try {
      // create the connection
      conn = ContentUtilityServiceHelper.getContentUtilityService()
          .getAuthoringConnection();

      // make sure we got it
      if (workspacePool != null) {

        // get the write schema
        writeSchema = contentData.getWorkspaceData().getWriteSchema();

        // process each entry in the keys array
        Set setKeys = uniqueIds.keySet();
        Iterator itKeys = setKeys.iterator();
        String strKeys[] = null;
        String strValues[] = null;
        String oldTokenValue = null;
        String newTokenValue = null;
        boolean bUpdate = true;
        String sqlSEOURL = null;
        String sqlSEOURLKEYWORD = null;
        String sqlSEOREDIRECT = null;

        // get the sql
        if (11 == action || 13 == action) {
          // get sql and create prepared statement
          bUpdate = true;
          // Update needs only the SEOURL statement. The keyword and redirect statements stay null,
          // and the finally block skips them.
          sqlSEOURL = SEOURL_UPDATE_SQL.replace(WRITE_SCHEMA_SQLTAG, writeSchema);
          stmtSEOURL = conn.prepareStatement(sqlSEOURL);
        }
        else {
          bUpdate = false;
          sqlSEOURL = SEOURL_DELETE_SQL.replace(WRITE_SCHEMA_SQLTAG, writeSchema);
          sqlSEOURLKEYWORD = SEOURLKEYWORD_DELETE_SQL.replace(WRITE_SCHEMA_SQLTAG, writeSchema);
          sqlSEOREDIRECT = SEOREDIRECT_DELETE_SQL.replace(WRITE_SCHEMA_SQLTAG, writeSchema);
          // Each statement is prepared once and reused for every map entry, with its parameters
          // rebound per entry.
          stmtSEOURL = conn.prepareStatement(sqlSEOURL);
          stmtSEOURLKEYWORD = conn.prepareStatement(sqlSEOURLKEYWORD);
          stmtSEOREDIRECT = conn.prepareStatement(sqlSEOREDIRECT);
        }

        while (itKeys.hasNext()) {
          // get the next entry
          strKeys = (String[]) itKeys.next();
          // Looks the value up with the very array instance taken from the key set. Arrays use
          // identity hashing, so an equal but different array would not find the entry.
          strValues = (String[]) uniqueIds.get(strKeys);
          // Old token from the value array, new token from the key array. Example: key {"a-2"}
          // with value {"a"} rewrites TOKENVALUE "a" to "a-2".
          oldTokenValue = strValues[0];
          newTokenValue = strKeys[0];

          if (bUpdate) {
            stmtSEOURL.setString(1, newTokenValue);
            stmtSEOURL.setString(2, oldTokenValue);
            stmtSEOURL.setString(3, seoToken);
            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Ready to execute SQL = " + sqlSEOURL + ": parameters = "+newTokenValue+", "+oldTokenValue+", "+seoToken);
            }
            int results = stmtSEOURL.executeUpdate();

            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Executed SQL returned results = " + results);
            }
          }
          else {
            // delete the seo redirect records
            stmtSEOREDIRECT.setString(1, oldTokenValue);
            stmtSEOREDIRECT.setString(2, seoToken);
            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Ready to execute SQL = " + sqlSEOREDIRECT + ": parameters = "+oldTokenValue+", "+seoToken);
            }

            // Order is redirects, then keywords, then SEOURL, because each delete finds its rows
            // through the tables removed after it.
            int results = stmtSEOREDIRECT.executeUpdate();

            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Executed SQL returned results = " + results);
            }

            // delete the stores seo keywords
            stmtSEOURLKEYWORD.setString(1, oldTokenValue);
            stmtSEOURLKEYWORD.setString(2, seoToken);
            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Ready to execute SQL = " + sqlSEOURLKEYWORD + ": parameters = "+oldTokenValue+", "+seoToken);
            }

            results = stmtSEOURLKEYWORD.executeUpdate();

            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Executed SQL returned results = " + results);
            }

            // delete the SEOURL record
            stmtSEOURL.setString(1, oldTokenValue);
            stmtSEOURL.setString(2, seoToken);
            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Ready to execute SQL = " + sqlSEOURL + ": parameters = "+oldTokenValue+", "+seoToken);
            }

            results = stmtSEOURL.executeUpdate();

            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Executed SQL returned results = " + results);
            }
          }
        }   // while (itKeys.hasNext())

      }

    }
    catch (Exception ex) {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(this, METHODNAME, "Exception caught = " + ex);
      }

      // Any SQL or cast failure is wrapped. Rows changed by earlier entries are neither committed
      // nor rolled back here; that is left to the connection's owner.
      throw new ResourceException(ex);

    }
    finally {
      // close the connection
      try {
        // Close failures are only traced, so they never replace an exception already thrown from
        // the try block.
        if (stmtSEOURL != null) {
          stmtSEOURL.close();
        }
        if (stmtSEOURLKEYWORD != null) {
          stmtSEOURLKEYWORD.close();
        }
        if (stmtSEOREDIRECT != null) {
          stmtSEOREDIRECT.close();
        }
        if (conn != null) {
          conn.close();
        }
      }
      catch (Exception exc) {
        if (WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(exc));
        }
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Updates ATCHREL object_id, or deletes attachment relationships.
   *
   * @param contentData Content information.
   * @param objectType The associated object type.
   * @param uniqueIds The old and new uniqueids.
   * @param action Action that created this refresh.
   */

  public void updateAttachmentRelationship(ContentData contentData,
                                           String objectType,
                                           Map uniqueIds,
                                           int action)
          throws ResourceException {

    final String METHODNAME="updateAttachmentRelationship(ContentData contentData, String objectType, Map uniqueIds, int action)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object parms[] = { contentData, objectType, uniqueIds };
      WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
    }

    if (action <= 0) {

      if (WcContentTraceLogger.isLoggableEntryExit()) {
        WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
      }

      return;
    }

    Connection conn = null;
    // As in updateSEORecords, a null workspace means the connection is opened but no rows change.
    Workspace workspacePool = contentData.getWorkspaceData();
    String writeSchema = null;
    PreparedStatement stmt = null;


    // do the update or delete
    try {
      // create the connection
      conn = ContentUtilityServiceHelper.getContentUtilityService()
          .getAuthoringConnection();

      // make sure we got it
      if (workspacePool != null) {

        // get the write schema
        writeSchema = contentData.getWorkspaceData().getWriteSchema();

        // process each entry in the keys array
        Set setKeys = uniqueIds.keySet();
        Iterator itKeys = setKeys.iterator();
        String strKeys[] = null;
        String strValues[] = null;
        String oldObjectId = null;
        String newObjectId = null;
        boolean bUpdate = true;
        String sqlStatement = null;


        // get the sql
        if (11 == action || 13 == action ) {
          // get sql and create prepared statement
          bUpdate = true;
          sqlStatement = ATTACHMENT_UPDATE_SQL.replace(WRITE_SCHEMA_SQLTAG, writeSchema);
        }
        else {
          bUpdate = false;
          sqlStatement = ATTACHMENT_DELETE_SQL.replace(WRITE_SCHEMA_SQLTAG, writeSchema);
        }
        // One statement serves every entry. Its parameter count is 4 for update and 2 for delete.
        stmt = conn.prepareStatement(sqlStatement);

        while (itKeys.hasNext()) {
          // get the next entry
          strKeys = (String[]) itKeys.next();
          // Same array-identity lookup as in updateSEORecords.
          strValues = (String[]) uniqueIds.get(strKeys);
          oldObjectId = strValues[0];
          newObjectId = strKeys[0];

          if (bUpdate) {
            stmt.setString(1, newObjectId);
            // Long.parseLong throws NumberFormatException for a non-numeric id, such as "abc".
            // That error reaches the caller as ResourceException, after earlier entries have
            // already been applied.
            stmt.setLong(2, Long.parseLong(newObjectId));
            stmt.setString(3, oldObjectId);
            stmt.setString(4, objectType);
            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Ready to execute SQL = " + sqlStatement + ": parameters = "+newObjectId+", "+newObjectId+", "+oldObjectId+", "+objectType);
            }
          }
          else {
            stmt.setString(1, oldObjectId);
            stmt.setString(2, objectType);

            if (WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Ready to execute SQL = " + sqlStatement + ": parameters = "+oldObjectId+", "+objectType);
            }
          }

          int results = stmt.executeUpdate();

          if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL update results = " + results);
          }

        }   // while (itKeys.hasNext())

      }

    }
    catch (Exception ex) {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Exception caught = " + ex);
      }

      throw new ResourceException(ex);

    }
    finally {
      // close the connection
      try {
        if (stmt != null) {
          stmt.close();
        }
        if (conn != null) {
          conn.close();
        }
      }
      catch (Exception exc) {
        if (WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(exc));
        }
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Raises events for unique index conflicts by running the post action command
   * for the object type.
   *
   * <p>
   *
   * For every entry a delete event is raised for the old id; for update actions
   * a change event is raised for the new id as well. The command receives the
   * values through:
   * 1. setActionName
   * 2. setNounName
   * 3. setVerbName
   * 4. setUniqueID
   *
   * <p>
   *
   * Errors are traced and not passed on.
   *
   * @param contentData Content information.
   * @param objectType The associated object type.
   * @param uniqueIds The old and new uniqueids.
   * @param action Action that created this refresh.
   */
  public void raiseUniqueIndexViolationEvent(ContentData contentData,
                                             String objectType,
                                             Map uniqueIds,
                                             int action) {

    final String METHODNAME="raiseUniqueIndexViolationEvent(ContentData contentData, String objectType, Map uniqueIds, int action)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object parms[] = { contentData, objectType, uniqueIds, new Integer(action) };
      WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
    }

    // Zero or negative action raises no events.
    if (action <= 0) {

      if (WcContentTraceLogger.isLoggableEntryExit()) {
        WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
      }

      return;
    }

    final String POST_UNIQUEINDEXUPDATE_CMDNAME_PREFIX = "com.ibm.commerce.content.command.Update";
    final String POST_CMDNAME_SUFFIX = "PostActionCmd";
    final String VERB_PROCESS = "Process";
    final String VERB_CHANGE = "Change";
    final String DELETE_ACTION = "Delete";
    final String CHANGE_ACTION = "Change";

    // generate the command name
    StringBuffer cmdName = null;

    try {
      // create the command
      cmdName = new StringBuffer();
      // Command name is prefix + objectType + suffix. For example, objectType "CatalogEntry" gives
      // com.ibm.commerce.content.command.UpdateCatalogEntryPostActionCmd.
      cmdName.append(POST_UNIQUEINDEXUPDATE_CMDNAME_PREFIX).append(objectType);
      cmdName.append(POST_CMDNAME_SUFFIX);
      final CommandKey businessLogicCmdKey = new GenericCommandKeyImpl(cmdName.toString(), null, false);
      // The cast throws ClassCastException if the factory returns a command that is not an
      // AbstractPostActionCmd. That exception is caught below and only traced.
      AbstractPostActionCmd eventCmd = (AbstractPostActionCmd) CommandFactory
          .getInstance().createCommand(businessLogicCmdKey);

      // make sure we got it
      if (eventCmd != null) {
        // process each entry in the keys array
        Set setKeys = uniqueIds.keySet();
        Iterator itKeys = setKeys.iterator();
        String strKeys[] = null;
        String strValues[] = null;
        String oldObjectId = null;
        String newObjectId = null;
        StringBuffer eventName = null;

        // let the command do the processing for each key
        while (itKeys.hasNext()) {
          // get the next entry
          strKeys = (String[]) itKeys.next();
          strValues = (String[]) uniqueIds.get(strKeys);
          oldObjectId = strValues[0];
          newObjectId = strKeys[0];

          // set all the parameters
          eventCmd.setNounName(objectType);
          // The same command instance is reused for every event. Every setter is therefore called
          // again before each performExecute, so values from a previous entry never leak into the
          // next one.
          eventCmd.setUniqueID(oldObjectId);
          eventCmd.setVerbName(VERB_PROCESS);
          eventCmd.setActionName(DELETE_ACTION);
          eventName = new StringBuffer();
          // Event name is '.' + verb + objectType. For example, ".ProcessCatalogEntry" for the
          // delete and ".ChangeCatalogEntry" for the update.
          eventName.append('.').append(VERB_PROCESS).append(objectType);
          eventCmd.setEventName(eventName.toString());
          eventCmd.setWorkspaceId(contentData.getWorkspace());
          // Uses only the first task group. An empty array throws, which ends the loop for all
          // remaining entries.
          eventCmd.setTaskGroupId(contentData.getTaskGroups()[0].getIdentifier());

          // declare the event
          eventCmd.performExecute();

          // for an update, also announce the change under the new id
          if (11 == action || 13 == action) {
            // set all the parameters
            eventCmd.setNounName(objectType);
            // The second event names the new id, while the delete event above always names the old
            // one.
            eventCmd.setUniqueID(newObjectId);
            eventCmd.setVerbName(VERB_CHANGE);
            eventCmd.setActionName(CHANGE_ACTION);
            eventName = new StringBuffer();
            eventName.append('.').append(VERB_CHANGE).append(objectType);
            eventCmd.setEventName(eventName.toString());
            eventCmd.setWorkspaceId(contentData.getWorkspace());
            eventCmd.setTaskGroupId(contentData.getTaskGroups()[0].getIdentifier());

            // declare the event
            eventCmd.performExecute();
          }
        }   // while (itKeys.hasNext())
      }

    }
    catch(Exception ex) {
      // Errors never reach the caller. They are traced only when entry/exit tracing is enabled,
      // and a failure stops the remaining entries.
      if (WcContentTraceLogger.isLoggableEntryExit()) {
        WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                           "Raise event error: " + ex.getMessage());
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    }
  }
}
