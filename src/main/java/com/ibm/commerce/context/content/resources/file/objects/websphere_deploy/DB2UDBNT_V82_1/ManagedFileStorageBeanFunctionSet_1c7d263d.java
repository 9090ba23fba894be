/*
 * Maps rows of the CMSMALLFILE table to and from JCA indexed records: execute looks up the
 * interaction spec's function name in a name-to-index table built by the constructor and
 * dispatches to one of twelve methods. Each method prepares a statement through the base adapter,
 * binds record fields by position (with a typed SQL NULL for a null value), runs it, and hands the
 * statement back to the adapter. SQL errors and writes or checks that touch no row surface as
 * ResourceExceptions. Record positions 0 to 4 carry file id, workspace, old workspace, file bytes
 * and optimistic counter, with the first two forming the key. The partial-update methods load
 * update templates into an instance list on first use and build their SQL from changed-field
 * flags.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineAdvancedData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

//-------------------------------------------------------------------------
// Data Access Functions
//-------------------------------------------------------------------------
public class ManagedFileStorageBeanFunctionSet_1c7d263d extends WSResourceAdapterBase implements DataAccessFunctionSet {

  // --------------------------------------------------------------------
  // Function Hash
  // --------------------------------------------------------------------
  private HashMap functionHash;

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String CreateQuery_0 = "INSERT INTO CMSMALLFILE (CMFILE_ID, CONTENT_WORKSPACE, CONTENT_OLD_WKSP, CMFILE, OPTCOUNTER) VALUES (?, ?, ?, ?, ?)";

  /**
   * Inserts one row, binding the five record fields to the five columns in the same order, so
   * record index n goes to parameter n+1; an update count of zero is reported as a
   * NoSuchEntityException wrapped in a ResourceException.
   */
  public void Create(
                     IndexedRecord inputRecord,
                     Object connection,
                     WSInteractionSpec interactionSpec)
      throws ResourceException {
    // Starts as null so the finally block can tell whether prepareStatement succeeded and there is
    // a statement to hand back.
    PreparedStatement pstmt = null;
    try {
      pstmt = this.prepareStatement(connection, CreateQuery_0);

      // Index 0 is the file id; a null binds SQL NULL typed as BIGINT so the driver still knows
      // the column type.
      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      // Both workspace strings bind as CHAR when null, the same type used by every other method
      // for these columns.
      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      String tempString1 = (String) inputRecord.get(2);
      if (tempString1 != null) {
        pstmt.setString(3, tempString1);
      } else {
        pstmt.setNull(3, Types.CHAR);
      }

      // The bytes are streamed with their exact length, so a 1024-byte array is sent as a stream
      // declared at 1024 bytes; a null array binds a BLOB-typed NULL.
      byte[] tempbyteArray = (byte[]) inputRecord.get(3);
      if (tempbyteArray != null) {
        pstmt.setBinaryStream(4, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length);
      } else {
        pstmt.setNull(4, Types.BLOB);
      }

      // Index 4 is the optimistic counter, bound as SMALLINT to match its Short type.
      Short tempShort = (Short) inputRecord.get(4);
      if (tempShort != null) {
        pstmt.setShort(5, tempShort.shortValue());
      } else {
        pstmt.setNull(5, Types.SMALLINT);
      }

      // The SQL text travels with the statement so the adapter's executeUpdate receives both.
      int rowCount = this.executeUpdate(connection, pstmt, CreateQuery_0);

      if (rowCount == 0) {
        throw this.createResourceException(new NoSuchEntityException(), this.getClass());
      }
    } catch (SQLException e) {
      // Converts the checked SQLException into the ResourceException the signature declares,
      // tagged with this class.
      throw this.createResourceException(e, this.getClass());
    } finally {
      // Runs on success and on failure; an SQLException while handing the statement back is
      // swallowed so it never replaces the exception already in flight.
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String RemoveQuery_0 = "DELETE FROM CMSMALLFILE  WHERE CMFILE_ID = ? AND CONTENT_WORKSPACE = ?";

  /**
   * Deletes by the composite key of file id and workspace; record positions 2 to 4 are not read,
   * and deleting zero rows raises NoSuchEntityException.
   */
  public void Remove(
                     IndexedRecord inputRecord,
                     Object connection,
                     WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = this.prepareStatement(connection, RemoveQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      int rowCount = this.executeUpdate(connection, pstmt, RemoveQuery_0);

      if (rowCount == 0) {
        throw this.createResourceException(new NoSuchEntityException(), this.getClass());
      }
    } catch (SQLException e) {
      throw this.createResourceException(e, this.getClass());
    } finally {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String StoreQuery_0 = "UPDATE CMSMALLFILE  SET CONTENT_OLD_WKSP = ?, CMFILE = ?, OPTCOUNTER = ? WHERE CMFILE_ID = ? AND CONTENT_WORKSPACE = ?";

  /**
   * Updates the three non-key columns by key; fields are read in record order but bound at the
   * positions the UPDATE text uses, where SET columns take parameters 1 to 3 and the key takes 4
   * and 5.
   */
  public void Store(
                    IndexedRecord inputRecord,
                    Object connection,
                    WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = this.prepareStatement(connection, StoreQuery_0);

      // Record index 0 goes to parameter 4, the first WHERE placeholder, not parameter 1.
      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(4, tempLong.longValue());
      } else {
        pstmt.setNull(4, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(5, tempString);
      } else {
        pstmt.setNull(5, Types.CHAR);
      }

      // Record index 2, the old workspace, is the first SET column and so takes parameter 1.
      String tempString1 = (String) inputRecord.get(2);
      if (tempString1 != null) {
        pstmt.setString(1, tempString1);
      } else {
        pstmt.setNull(1, Types.CHAR);
      }

      byte[] tempbyteArray = (byte[]) inputRecord.get(3);
      if (tempbyteArray != null) {
        pstmt.setBinaryStream(2, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length);
      } else {
        pstmt.setNull(2, Types.BLOB);
      }

      Short tempShort = (Short) inputRecord.get(4);
      if (tempShort != null) {
        pstmt.setShort(3, tempShort.shortValue());
      } else {
        pstmt.setNull(3, Types.SMALLINT);
      }

      // Zero rows updated means no row matched the key.
      int rowCount = this.executeUpdate(connection, pstmt, StoreQuery_0);

      if (rowCount == 0) {
        throw this.createResourceException(new NoSuchEntityException(), this.getClass());
      }
    } catch (SQLException e) {
      throw this.createResourceException(e, this.getClass());
    } finally {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String StoreOCCQuery_0 = "UPDATE CMSMALLFILE  SET CONTENT_OLD_WKSP = ?, CMFILE = ?, OPTCOUNTER = ? WHERE CMFILE_ID = ? AND CONTENT_WORKSPACE = ? AND OPTCOUNTER = ?";

  /**
   * Binds exactly as Store does and adds a sixth parameter, the counter from the previously read
   * record, so the update only hits a row whose counter is unchanged. For example, if the row was
   * read with counter 3 and the new record carries 4, the WHERE tests OPTCOUNTER = 3 and sets 4; a
   * second writer still holding 3 then updates zero rows and gets NoSuchEntityException.
   */
  public void StoreUsingOCC(
                            IndexedRecord inputRecord,
                            Object connection,
                            WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = this.prepareStatement(connection, StoreOCCQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(4, tempLong.longValue());
      } else {
        pstmt.setNull(4, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(5, tempString);
      } else {
        pstmt.setNull(5, Types.CHAR);
      }

      String tempString1 = (String) inputRecord.get(2);
      if (tempString1 != null) {
        pstmt.setString(1, tempString1);
      } else {
        pstmt.setNull(1, Types.CHAR);
      }

      byte[] tempbyteArray = (byte[]) inputRecord.get(3);
      if (tempbyteArray != null) {
        pstmt.setBinaryStream(2, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length);
      } else {
        pstmt.setNull(2, Types.BLOB);
      }

      Short tempShort = (Short) inputRecord.get(4);
      if (tempShort != null) {
        pstmt.setShort(3, tempShort.shortValue());
      } else {
        pstmt.setNull(3, Types.SMALLINT);
      }

      // The old record holds the values as they were loaded; only its position 4, the counter, is
      // used.
      IndexedRecord oldRecord = interactionSpec.getOldRecord();

      // A null old counter binds SQL NULL, and since NULL never compares equal, the update then
      // matches no row.
      Short tempShort1 = (Short) oldRecord.get(4);
      if (tempShort1 != null) {
        pstmt.setShort(6, tempShort1.shortValue());
      } else {
        pstmt.setNull(6, Types.SMALLINT);
      }

      int rowCount = this.executeUpdate(connection, pstmt, StoreOCCQuery_0);

      if (rowCount == 0) {
        throw this.createResourceException(new NoSuchEntityException(), this.getClass());
      }
    } catch (SQLException e) {
      throw this.createResourceException(e, this.getClass());
    } finally {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMSMALLFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ?";

  /**
   * Selects all five columns of the row with the given key and turns the open result set into a
   * CCI record through createCCIRecord.
   */
  public Record FindByPrimaryKey(
                                 IndexedRecord inputRecord,
                                 Object connection,
                                 WSInteractionSpec interactionSpec)
      throws ResourceException {
    // Only the failure path hands the statement back in this method; on success the open result
    // set is passed on to createCCIRecord.
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      pstmt = this.prepareStatement(connection, FindByPrimaryKeyQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      result = this.executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
    } catch (Throwable e) {
      // Catches Throwable, not just SQLException, so a ClassCastException from a wrongly typed
      // record field is also wrapped; the statement is handed back before rethrowing.
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
      throw this.createResourceException(e, this.getClass());
    }
    // Reached only when the query ran; the record's contents come from createCCIRecord, which
    // reads the result set.
    return this.createCCIRecord(connection, result);
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMSMALLFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * Same key lookup as FindByPrimaryKey, but its SQL ends with FOR READ ONLY WITH RS USE AND KEEP
   * UPDATE LOCKS, asking the database for read stability while keeping update locks on the row
   * read; its SQL text is identical to FindByPrimaryKeyForUpdateWithRS.
   */
  public Record FindByPrimaryKey444Update(
                                          IndexedRecord inputRecord,
                                          Object connection,
                                          WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      pstmt = this.prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      result = this.executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
    } catch (Throwable e) {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
      throw this.createResourceException(e, this.getClass());
    }
    return this.createCCIRecord(connection, result);
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMSMALLFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

  /**
   * Key lookup whose SQL asks for repeatable-read isolation (WITH RR) and keeps update locks on
   * the selected row.
   */
  public Record FindByPrimaryKeyForUpdateWithRR(
                                                IndexedRecord inputRecord,
                                                Object connection,
                                                WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      pstmt = this.prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      // Failures here, including lock conflicts reported as SQLException, reach the catch below
      // and are wrapped as ResourceException.
      result = this.executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
    } catch (Throwable e) {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
      throw this.createResourceException(e, this.getClass());
    }
    return this.createCCIRecord(connection, result);
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMSMALLFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * Key lookup under read stability (WITH RS) that keeps update locks on the selected row.
   */
  public Record FindByPrimaryKeyForUpdateWithRS(
                                                IndexedRecord inputRecord,
                                                Object connection,
                                                WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      pstmt = this.prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      result = this.executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
    } catch (Throwable e) {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
      throw this.createResourceException(e, this.getClass());
    }
    return this.createCCIRecord(connection, result);
  }

  // --------------------------------------------------------------------
  // Default Constructor
  // --------------------------------------------------------------------
  public ManagedFileStorageBeanFunctionSet_1c7d263d() {
    // A requested capacity of 12 is rounded to 16 buckets, giving a resize threshold of 16 * 0.75
    // = 12, so the twelve entries fit without rehashing.
    functionHash = new HashMap(12);
    // Each Integer must equal a case label in execute; a new function needs both an entry here and
    // a matching case there.
    functionHash.put("Create", new Integer(0));
    functionHash.put("Remove", new Integer(1));
    functionHash.put("Store", new Integer(2));
    functionHash.put("StoreUsingOCC", new Integer(3));
    functionHash.put("FindByPrimaryKey", new Integer(4));
    functionHash.put("FindByPrimaryKey444Update", new Integer(5));
    functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
    functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
    functionHash.put("ReadReadChecking", new Integer(8));
    functionHash.put("ReadReadCheckingForUpdate", new Integer(9));
    functionHash.put("PartialStore", new Integer(10));
    functionHash.put("PartialStoreUsingOCC", new Integer(11));
  }

  // --------------------------------------------------------------------
  // Invocation
  // --------------------------------------------------------------------
  public Record execute(
                        WSInteractionSpec interactionSpec,
                        IndexedRecord inputRecord,
                        Object connection)
      throws ResourceException {
    // The function name chooses the operation; the same interaction spec is also passed on, since
    // the OCC and partial methods read the old record and changed-field flags from it.
    String functionName = interactionSpec.getFunctionName();
    Record outputRecord = null;
    // A name missing from the table makes get return null, and calling intValue on it throws
    // NullPointerException.
    int functionIndex = ((Integer) functionHash.get(functionName)).intValue();

    // Only cases 4 to 7, the key lookups, assign outputRecord; every other case leaves it null.
    switch (functionIndex) {
    case 0:
      Create(inputRecord, connection, interactionSpec);
      break;
    case 1:
      Remove(inputRecord, connection, interactionSpec);
      break;
    case 2:
      Store(inputRecord, connection, interactionSpec);
      break;
    case 3:
      StoreUsingOCC(inputRecord, connection, interactionSpec);
      break;
    case 4:
      outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
      break;
    case 5:
      outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
      break;
    case 6:
      outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, interactionSpec);
      break;
    case 7:
      outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, interactionSpec);
      break;
    case 8:
      ReadReadChecking(inputRecord, connection, interactionSpec);
      break;
    case 9:
      ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
      break;
    case 10:
      PartialStore(inputRecord, connection, interactionSpec);
      break;
    case 11:
      PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
      break;
    // Every index the constructor stores has a case, so names from the table never land here.
    default:
      break;
    }
    // Null for inserts, deletes, stores and checks; a record only for the find functions.
    return outputRecord;
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String ReadReadQuery_0 = " SELECT 1 FROM CMSMALLFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? AND T1.OPTCOUNTER = ?";

  public void ReadReadChecking(
                               IndexedRecord inputRecord,
                               Object connection,
                               WSInteractionSpec interactionSpec)
      throws ResourceException {
    // This runs a SELECT 1 on the key and counter; a missing or changed row raises a
    // NoSuchEntityException wrapped in a ResourceException.
    PreparedStatement pstmt = null;
    try {
      // Same key binding as the finders, plus the counter as a third parameter.
      pstmt = this.prepareStatement(connection, ReadReadQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      // Unlike the store methods, record index 2 here is the counter, cast to Short and bound as
      // SMALLINT; a null binds SQL NULL and no row can match.
      Short tempShort = (Short) inputRecord.get(2);
      if (tempShort != null) {
        pstmt.setShort(3, tempShort.shortValue());
      } else {
        pstmt.setNull(3, Types.SMALLINT);
      }

      // The statement is handed back in the finally block.
      if (!this.executeQuery(connection, pstmt, ReadReadQuery_0).next()) {
        // Only whether a first row exists matters; the selected constant 1 is never read.
        throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
      }
    } catch (SQLException e) {
      // A lock or database error is wrapped the same way as in the write methods.
      throw this.createResourceException(e, this.getClass());
    } finally {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM CMSMALLFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * This is the same check as ReadReadChecking, but it also keeps update locks on the matched row
   * with RS isolation; a missing or changed row likewise raises an exception.
   */
  public void ReadReadCheckingForUpdate(
                                        IndexedRecord inputRecord,
                                        Object connection,
                                        WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      pstmt = this.prepareStatement(connection, ReadReadForUpdateQuery_0);

      Long tempLong = (Long) inputRecord.get(0);
      if (tempLong != null) {
        pstmt.setLong(1, tempLong.longValue());
      } else {
        pstmt.setNull(1, Types.BIGINT);
      }

      String tempString = (String) inputRecord.get(1);
      if (tempString != null) {
        pstmt.setString(2, tempString);
      } else {
        pstmt.setNull(2, Types.CHAR);
      }

      // Record index 2 carries the counter here too, matching ReadReadChecking's layout.
      Short tempShort = (Short) inputRecord.get(2);
      if (tempShort != null) {
        pstmt.setShort(3, tempShort.shortValue());
      } else {
        pstmt.setNull(3, Types.SMALLINT);
      }

      // No row means the key or counter no longer matches, reported as NoSuchEntityException just
      // like a failed update.
      if (!this.executeQuery(connection, pstmt, ReadReadForUpdateQuery_0).next()) {
        throw this.createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
      }
    } catch (SQLException e) {
      throw this.createResourceException(e, this.getClass());
    } finally {
      try {
        // add the code to return the last PreparedStatement
        if (pstmt != null) {
          // Runs whether the check passed or threw, so the statement is handed back in both cases.
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }

  // --------------------------------------------------------------------
  // Function Implementations
  // --------------------------------------------------------------------
  // ========== Partial Update Implementation:begin ==========
  private void initializeUpdateTemplates()
      throws javax.resource.ResourceException {
    // Fetches the templates from the partial-update helper and keeps them in the instance list, so
    // later partial stores on this object skip the fetch.
    updateTemplateList = ManagedFileStorageBeanPartialUpdateQueryHelper.getUpdateTemplates();
  }

  /**
   * Null until the first partial store on this instance; both partial methods test it before
   * reading the list.
   */
  private List updateTemplateList = null;

  // ========== Partial Update Implementation:end ==========

  public void PartialStore(
                           IndexedRecord inputRecord,
                           Object connection,
                           WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      // One flag per record position; a true value means that field changed and its column belongs
      // in the SET clause.
      boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
      if (updateTemplateList == null) {
        // Loads the template list before its first use on this instance.
        initializeUpdateTemplates();
      }

      // Only the first template in the list is used; nativeQuery builds the UPDATE text from the
      // flags, and a null result means nothing is executed and the method returns normally.
      RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
      String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
      if (updateQuery != null) {
        pstmt = prepareStatement(connection, updateQuery);
        // Tracks the next parameter position; only changed columns take a position, so the key's
        // positions move. With only positions 3 and 4 changed, bytes bind at 1, counter at 2, file
        // id at 3 and workspace at 4.
        int stmtIndex = 1;

        // Only positions 2 to 4 are tested because 0 and 1 are the key; binding in the order 2, 3,
        // 4 requires the template's query to list changed columns in that same order.
        if (changedFieldIndexes[2]) {
          String tempString = (String) inputRecord.get(2);
          if (tempString != null) {
            pstmt.setString(stmtIndex, tempString);
          } else {
            pstmt.setNull(stmtIndex, Types.CHAR);
          }
          stmtIndex++;
        }

        if (changedFieldIndexes[3]) {
          byte[] tempbyteArray = (byte[]) inputRecord.get(3);
          if (tempbyteArray != null) {
            pstmt.setBinaryStream(stmtIndex, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length);
          } else {
            pstmt.setNull(stmtIndex, Types.BLOB);
          }
          stmtIndex++;
        }

        if (changedFieldIndexes[4]) {
          Short tempShort = (Short) inputRecord.get(4);
          if (tempShort != null) {
            pstmt.setShort(stmtIndex, tempShort.shortValue());
          } else {
            pstmt.setNull(stmtIndex, Types.SMALLINT);
          }
          stmtIndex++;
        }

        // The key fields bind without a null check; a null file id throws NullPointerException on
        // unboxing, which is not an SQLException and so passes the catch unwrapped while the
        // finally still hands back the statement.
        Long tempLong = (Long) inputRecord.get(0);
        pstmt.setLong(stmtIndex, tempLong.longValue());
        stmtIndex++;

        String tempString = (String) inputRecord.get(1);
        pstmt.setString(stmtIndex, tempString);
        stmtIndex++;

        // Executes the text the template generated, not one of the fixed query strings.
        int rowCount = this.executeUpdate(connection, pstmt, updateQuery);

        // Zero rows updated means the key matched nothing.
        if (rowCount == 0) {
          throw this.createResourceException(new NoSuchEntityException(), this.getClass());
        }
      }
    } catch (SQLException e) {
      throw this.createResourceException(e, this.getClass());
    } finally {
      try {
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }

  public void PartialStoreUsingOCC(
                                   IndexedRecord inputRecord,
                                   Object connection,
                                   WSInteractionSpec interactionSpec)
      throws ResourceException {
    PreparedStatement pstmt = null;
    try {
      // Same flag-driven binding as PartialStore, with the previously read counter added after the
      // key.
      boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
      if (updateTemplateList == null) {
        initializeUpdateTemplates();
      }

      // The same first template supplies both plain and optimistic query text.
      RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
      IndexedRecord oldRecord = interactionSpec.getOldRecord();

      // The old counter is copied out before the query is built so it can be bound after the key
      // columns.
      Object[] oldValues = new Object[1];
      oldValues[0] = oldRecord.get(4);

      // nativeOptimisticQuery yields text with the counter condition; null means there is nothing
      // to run and the method returns normally.
      String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);

      if (updateQuery != null) {
        pstmt = prepareStatement(connection, updateQuery);
        int stmtIndex = 1;

        // Changed non-key fields bind in record order 2, 3, 4, each consuming the next position
        // only when its flag is set.
        if (changedFieldIndexes[2]) {
          String tempString = (String) inputRecord.get(2);
          if (tempString != null) {
            pstmt.setString(stmtIndex, tempString);
          } else {
            pstmt.setNull(stmtIndex, Types.CHAR);
          }
          stmtIndex++;
        }

        if (changedFieldIndexes[3]) {
          byte[] tempbyteArray = (byte[]) inputRecord.get(3);
          if (tempbyteArray != null) {
            pstmt.setBinaryStream(stmtIndex, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length);
          } else {
            pstmt.setNull(stmtIndex, Types.BLOB);
          }
          stmtIndex++;
        }

        if (changedFieldIndexes[4]) {
          Short tempShort = (Short) inputRecord.get(4);
          if (tempShort != null) {
            pstmt.setShort(stmtIndex, tempShort.shortValue());
          } else {
            pstmt.setNull(stmtIndex, Types.SMALLINT);
          }
          stmtIndex++;
        }

        // The key follows the SET values; a null id throws NullPointerException on unboxing.
        Long tempLong = (Long) inputRecord.get(0);
        pstmt.setLong(stmtIndex, tempLong.longValue());
        stmtIndex++;

        String tempString = (String) inputRecord.get(1);
        pstmt.setString(stmtIndex, tempString);
        stmtIndex++;

        // The old counter binds after the key only when it is non-null. With only position 2
        // changed and an old counter of 7: old workspace at 1, file id at 2, workspace at 3,
        // counter 7 at 4.
        Short tempShort = (Short) oldValues[0];
        if (tempShort != null) {
          pstmt.setShort(stmtIndex, tempShort.shortValue());
          stmtIndex++;
        }

        // Zero rows means the key matched nothing or the counter no longer equals the value read
        // earlier; both are reported as NoSuchEntityException.
        int rowCount = this.executeUpdate(connection, pstmt, updateQuery);

        if (rowCount == 0) {
          throw this.createResourceException(new NoSuchEntityException(), this.getClass());
        }
      }
    } catch (SQLException e) {
      throw this.createResourceException(e, this.getClass());
    } finally {
      // Hands back the statement on every path once it was prepared; a failure while doing so is
      // swallowed.
      try {
        if (pstmt != null) {
          this.returnPreparedStatement(connection, pstmt);
        }
      } catch (SQLException ex3) {}
    }
  }
}
