/*
 * Runs insert, delete, update, lookup and row-check operations on the PPCBATCH table for a
 * resource adapter, chosen by name through execute. execute looks the interaction spec's function
 * name up in functionHash and calls the matching method with the input record, connection and
 * spec. Each method gets a statement from the inherited prepareStatement, binds record values by
 * fixed positions (a null becomes a typed SQL NULL), runs it, and gives the statement back with
 * returnPreparedStatement. Writes and row checks turn "no row affected" or "no row found" into
 * NoSuchEntityException, while finders hand their ResultSet to createCCIRecord. The two partial
 * stores build their SQL from a template list that is loaded on first use and then kept in a field
 * they share.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Data access function set for the PPCBATCH table.
 */
public class PPCBatchBeanFunctionSet_fcd960b3 extends WSResourceAdapterBase implements DataAccessFunctionSet 
{
    /**
     * Maps each function name that execute accepts to the case label of its switch. The
     * constructor fills it and nothing changes it afterwards. Keys are exact, case-sensitive
     * strings.
     */
    private HashMap functionHash;

    /**
     * The column order here fixes the placeholder numbers: PPCBATCH_ID is placeholder 1, STATE
     * through TIMECLOSED are 2 to 10, and MERCHCONF_ID is 11. The binding below follows these
     * numbers, not the order of the record.
     */
    private static String CreateQuery_0 = "INSERT INTO PPCBATCH (PPCBATCH_ID, STATE, MARKFORDELETE, FIELD1, "
                                          + "FIELD2, FIELD3, OPTCOUNTER, TIMECREATED, TIMEUPDATED, TIMECLOSED" 
                                          + ", MERCHCONF_ID) " + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * This method does the Create.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     */
    public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      // Declared outside the try so that finally can give the statement back even when a bind or
      // the update fails. It stays null if prepareStatement itself throws, which the finally block
      // checks.
      PreparedStatement pstmt = null;
      try
      {
        pstmt = prepareStatement(connection, CreateQuery_0);
        
        
        // Create, Store and StoreUsingOCC share one record layout: 0 STATE, 1 MARKFORDELETE, 2
        // FIELD1, 3 FIELD2, 4 FIELD3, 5 OPTCOUNTER, 6 to 8 the three timestamps, 9 PPCBATCH_ID, 10
        // MERCHCONF_ID. The key takes placeholder 1, so each other value moves one placeholder to
        // the right; for example, STATE at index 0 goes to placeholder 2.
        Short tempShort = (Short) inputRecord.get(0);
        // A null wrapper is written as SQL NULL of the column's JDBC type. Passing it to setShort
        // would unbox it and throw NullPointerException. A wrong type in the record makes the cast
        // throw ClassCastException, which is not wrapped here because only SQLException is caught.
        if (tempShort != null)
          pstmt.setShort(2, tempShort);
        else
          pstmt.setNull(2, Types.SMALLINT);
        
        Integer tempInteger = (Integer) inputRecord.get(1);
        if (tempInteger != null)
          pstmt.setInt(3, tempInteger);
        else
          pstmt.setNull(3, Types.INTEGER);
        
        Integer tempInteger1 = (Integer) inputRecord.get(2);
        if (tempInteger1 != null)
          pstmt.setInt(4, tempInteger1);
        else
          pstmt.setNull(4, Types.INTEGER);
        
        String tempString = (String) inputRecord.get(3);
        if (tempString != null)
          pstmt.setString(5, tempString);
        else
          pstmt.setNull(5, Types.VARCHAR);
        
        String tempString1 = (String) inputRecord.get(4);
        if (tempString1 != null)
          pstmt.setString(6, tempString1);
        else
          pstmt.setNull(6, Types.VARCHAR);
        
        Short tempShort1 = (Short) inputRecord.get(5);
        if (tempShort1 != null)
          pstmt.setShort(7, tempShort1);
        else
          pstmt.setNull(7, Types.SMALLINT);
        
        // Indexes 6, 7 and 8 hold TIMECREATED, TIMEUPDATED and TIMECLOSED, which go to
        // placeholders 8, 9 and 10.
        Timestamp tempTimestamp = (Timestamp) inputRecord.get(6);
        if (tempTimestamp != null)
          pstmt.setTimestamp(8, tempTimestamp);
        else
          pstmt.setNull(8, Types.TIMESTAMP);
        
        Timestamp tempTimestamp1 = (Timestamp) inputRecord.get(7);
        if (tempTimestamp1 != null)
          pstmt.setTimestamp(9, tempTimestamp1);
        else
          pstmt.setNull(9, Types.TIMESTAMP);
        
        Timestamp tempTimestamp2 = (Timestamp) inputRecord.get(8);
        if (tempTimestamp2 != null)
          pstmt.setTimestamp(10, tempTimestamp2);
        else
          pstmt.setNull(10, Types.TIMESTAMP);
        
        // The key is read last but bound to placeholder 1, because JDBC binds by number and not by
        // the order of the calls. Record index 9 therefore fills the first column of the insert.
        Long tempLong = (Long) inputRecord.get(9);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        // MERCHCONF_ID at record index 10 fills the last placeholder, 11.
        Long tempLong1 = (Long) inputRecord.get(10);
        if (tempLong1 != null)
          pstmt.setLong(11, tempLong1);
        else
          pstmt.setNull(11, Types.BIGINT);
        
        int rowsUpdated;
        // The inherited executeUpdate also receives the query text along with the statement. It
        // returns the number of rows the insert affected.
        rowsUpdated = executeUpdate(connection, pstmt, CreateQuery_0);
        // An insert that reports zero rows is raised as the same NoSuchEntityException that Remove
        // and Store use, so callers see one failure type for "no row affected".
        if (rowsUpdated == 0)
        {
          throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
      } catch (SQLException e)
      {
        // Turns the driver's SQLException into the ResourceException that these methods declare,
        // tagged with this class.
        throw createResourceException(e, this.getClass());
      } finally
      {
        // Any SQLException from returnPreparedStatement is dropped here. That way it can't replace
        // an exception already thrown from the main block, and the statement is still given back
        // on both the success and the failure path.
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e)
        {
        }
      }
    }
    
    /**
     * The only placeholder is the key. Every other column plays no part in the delete.
     */
    private static String RemoveQuery_0 = "DELETE FROM PPCBATCH  WHERE PPCBATCH_ID = ?";
    
    /**
     * This method does the Remove.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     */
    public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      PreparedStatement pstmt = null;
      try
      {
        pstmt = prepareStatement(connection, RemoveQuery_0);
        
        
        // Remove reads the key from index 9 of the full eleven-entry record, as Create does, and
        // not from index 0 as the finders do. A caller must pass a record in the full layout.
        Long tempLong = (Long) inputRecord.get(9);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        int rowsUpdated;
        rowsUpdated = executeUpdate(connection, pstmt, RemoveQuery_0);
        // Zero rows deleted means no row had this key. The caller sees this as
        // NoSuchEntityException, not as a silent success.
        if (rowsUpdated == 0)
        {
          throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
      } catch (SQLException e)
      {
        throw createResourceException(e, this.getClass());
      } finally
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e)
        {
        }
      }
    }
    
    /**
     * The SET list puts the ten non-key columns at placeholders 1 to 10, with MERCHCONF_ID at 10,
     * and the key in WHERE is placeholder 11. Unlike Create, each non-key value sits at its record
     * index plus one.
     */
    private static String StoreQuery_0 = "UPDATE PPCBATCH  SET STATE = ?, MARKFORDELETE = ?, FIELD1 = ?, "
                                         + "FIELD2 = ?, FIELD3 = ?, OPTCOUNTER = ?, TIMECREATED = ?,"
                                         + " TIMEUPDATED = ?, TIMECLOSED = ?, MERCHCONF_ID = ? " + 
                                         "WHERE PPCBATCH_ID = ?";
    
    /**
     * This method does the Store.
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     */
    public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      PreparedStatement pstmt = null;
      try
      {
        pstmt = prepareStatement(connection, StoreQuery_0);
        
        
        // STATE at record index 0 goes to placeholder 1. From here to TIMECLOSED at index 8
        // (placeholder 9), placeholder = index + 1.
        Short tempShort = (Short) inputRecord.get(0);
        if (tempShort != null)
          pstmt.setShort(1, tempShort);
        else
          pstmt.setNull(1, Types.SMALLINT);
        
        Integer tempInteger = (Integer) inputRecord.get(1);
        if (tempInteger != null)
          pstmt.setInt(2, tempInteger);
        else
          pstmt.setNull(2, Types.INTEGER);
        
        Integer tempInteger1 = (Integer) inputRecord.get(2);
        if (tempInteger1 != null)
          pstmt.setInt(3, tempInteger1);
        else
          pstmt.setNull(3, Types.INTEGER);
        
        String tempString = (String) inputRecord.get(3);
        if (tempString != null)
          pstmt.setString(4, tempString);
        else
          pstmt.setNull(4, Types.VARCHAR);
        
        String tempString1 = (String) inputRecord.get(4);
        if (tempString1 != null)
          pstmt.setString(5, tempString1);
        else
          pstmt.setNull(5, Types.VARCHAR);
        
        Short tempShort1 = (Short) inputRecord.get(5);
        if (tempShort1 != null)
          pstmt.setShort(6, tempShort1);
        else
          pstmt.setNull(6, Types.SMALLINT);
        
        Timestamp tempTimestamp = (Timestamp) inputRecord.get(6);
        if (tempTimestamp != null)
          pstmt.setTimestamp(7, tempTimestamp);
        else
          pstmt.setNull(7, Types.TIMESTAMP);
        
        Timestamp tempTimestamp1 = (Timestamp) inputRecord.get(7);
        if (tempTimestamp1 != null)
          pstmt.setTimestamp(8, tempTimestamp1);
        else
          pstmt.setNull(8, Types.TIMESTAMP);
        
        Timestamp tempTimestamp2 = (Timestamp) inputRecord.get(8);
        if (tempTimestamp2 != null)
          pstmt.setTimestamp(9, tempTimestamp2);
        else
          pstmt.setNull(9, Types.TIMESTAMP);
        
        // The last two values cross over: the key from index 9 fills the WHERE placeholder 11, and
        // MERCHCONF_ID from index 10 fills SET placeholder 10. Exchanging the two placeholder
        // numbers would write the key into MERCHCONF_ID and match rows by merchant configuration.
        Long tempLong = (Long) inputRecord.get(9);
        if (tempLong != null)
          pstmt.setLong(11, tempLong);
        else
          pstmt.setNull(11, Types.BIGINT);
        
        Long tempLong1 = (Long) inputRecord.get(10);
        if (tempLong1 != null)
          pstmt.setLong(10, tempLong1);
        else
          pstmt.setNull(10, Types.BIGINT);
        
        int rowsUpdated;
        rowsUpdated = executeUpdate(connection, pstmt, StoreQuery_0);
        // Zero rows updated means no row matched the key. The update is reported as a missing
        // entity.
        if (rowsUpdated == 0)
        {
          throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
      } catch (SQLException e)
      {
        throw createResourceException(e, this.getClass());
      } finally
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e)
        {
        }
      }
    }
    
    /**
     * Has the same SET list as StoreQuery_0 plus a twelfth placeholder that compares OPTCOUNTER.
     * The update changes the row only while its counter still equals the value supplied from the
     * old record.
     */
    private static String StoreOCCQuery_0 = "UPDATE PPCBATCH  SET STATE = ?, MARKFORDELETE = ?, FIELD1 = ?, "
        + "FIELD2 = ?, FIELD3 = ?, OPTCOUNTER = ?, TIMECREATED = ?, TIMEUPDATED = ?,"
        + " TIMECLOSED = ?, MERCHCONF_ID = ? " + "WHERE PPCBATCH_ID = ? AND OPTCOUNTER = ?";
    
    /**
     * This method does the StoreUsingOCC.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec 
     */
    public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      PreparedStatement pstmt = null;
      try
      {
        pstmt = prepareStatement(connection, StoreOCCQuery_0);
        
        
        // Placeholders 1 to 11 are bound exactly as in Store, including the crossover of key and
        // MERCHCONF_ID.
        Short tempShort = (Short) inputRecord.get(0);
        if (tempShort != null)
          pstmt.setShort(1, tempShort);
        else
          pstmt.setNull(1, Types.SMALLINT);
        
        Integer tempInteger = (Integer) inputRecord.get(1);
        if (tempInteger != null)
          pstmt.setInt(2, tempInteger);
        else
          pstmt.setNull(2, Types.INTEGER);
        
        Integer tempInteger1 = (Integer) inputRecord.get(2);
        if (tempInteger1 != null)
          pstmt.setInt(3, tempInteger1);
        else
          pstmt.setNull(3, Types.INTEGER);
        
        String tempString = (String) inputRecord.get(3);
        if (tempString != null)
          pstmt.setString(4, tempString);
        else
          pstmt.setNull(4, Types.VARCHAR);
        
        String tempString1 = (String) inputRecord.get(4);
        if (tempString1 != null)
          pstmt.setString(5, tempString1);
        else
          pstmt.setNull(5, Types.VARCHAR);
        
        Short tempShort1 = (Short) inputRecord.get(5);
        if (tempShort1 != null)
          pstmt.setShort(6, tempShort1);
        else
          pstmt.setNull(6, Types.SMALLINT);
        
        Timestamp tempTimestamp = (Timestamp) inputRecord.get(6);
        if (tempTimestamp != null)
          pstmt.setTimestamp(7, tempTimestamp);
        else
          pstmt.setNull(7, Types.TIMESTAMP);
        
        Timestamp tempTimestamp1 = (Timestamp) inputRecord.get(7);
        if (tempTimestamp1 != null)
          pstmt.setTimestamp(8, tempTimestamp1);
        else
          pstmt.setNull(8, Types.TIMESTAMP);
        
        Timestamp tempTimestamp2 = (Timestamp) inputRecord.get(8);
        if (tempTimestamp2 != null)
          pstmt.setTimestamp(9, tempTimestamp2);
        else
          pstmt.setNull(9, Types.TIMESTAMP);
        
        Long tempLong = (Long) inputRecord.get(9);
        if (tempLong != null)
          pstmt.setLong(11, tempLong);
        else
          pstmt.setNull(11, Types.BIGINT);
        
        Long tempLong1 = (Long) inputRecord.get(10);
        if (tempLong1 != null)
          pstmt.setLong(10, tempLong1);
        else
          pstmt.setNull(10, Types.BIGINT);
        
        // The expected counter comes from index 5 of the spec's old record, while the new counter
        // from inputRecord index 5 already went to placeholder 6. For example, with an old value
        // of 3 and a new value of 4, the statement sets OPTCOUNTER = 4 where OPTCOUNTER = 3. get
        // is called on the old record with no null check, so the spec has to carry one for this
        // function.
        IndexedRecord oldRecord = interactionSpec.getOldRecord();
        Short tempShort2 = (Short) oldRecord.get(5);
        if (tempShort2 != null)
          pstmt.setShort(12, tempShort2);
        else
          pstmt.setNull(12, Types.SMALLINT);
        
        int rowsUpdated;
        rowsUpdated = executeUpdate(connection, pstmt, StoreOCCQuery_0);
        // Zero rows here has two causes that the code does not tell apart: the key no longer
        // exists, or the stored counter differs from the old record's value. Both are raised as
        // NoSuchEntityException.
        if (rowsUpdated == 0)
        {
          throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
      } catch (SQLException e)
      {
        throw createResourceException(e, this.getClass());
      } finally
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e)
        {
        }
      }
    }
    
    /**
     * The selected columns come back in the writers' record order: STATE first, then PPCBATCH_ID
     * and MERCHCONF_ID last. Placeholder 1 compares MERCHCONF_ID and placeholder 2 compares STATE.
     * Nothing limits the match to one row.
     */
    private static String findByMerchConfAndStateQuery_0 = " select  q1.\"STATE\",  q1.\"MARKFORDELETE\","
                                                           + "  q1.\"FIELD1\",  q1.\"FIELD2\",  q1.\"FIELD3\", "
                                                           +
                                                           " q1.\"OPTCOUNTER\",  q1.\"TIMECREATED\",  " +
                                                           "q1.\"TIMEUPDATED\",  q1.\"TIMECLOSED\",  "
                                                           + "q1.\"PPCBATCH_ID\",  q1.\"MERCHCONF_ID\" from"
                                                           + " PPCBATCH q1 where  ( q1.\"MERCHCONF_ID\" = ?)"
                                                           + "  and  ( q1.\"STATE\" = ?) ";
                                                           
    /**
     * This method does the FindByMerchConfAndState.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */
    public Record FindByMerchConfAndState(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      // The statement is returned only on the failure path below. On success it stays open: under
      // JDBC, closing a statement also closes its ResultSet, and that ResultSet is passed on to
      // createCCIRecord.
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, findByMerchConfAndStateQuery_0);
        
        
        // Finders use their own input layout, not the eleven-entry record: index 0 holds
        // MERCHCONF_ID and index 1 holds STATE. These go to placeholders 1 and 2.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        Short tempShort = (Short) inputRecord.get(1);
        if (tempShort != null)
          pstmt.setShort(2, tempShort);
        else
          pstmt.setNull(2, Types.SMALLINT);
        
        
        // result stays null unless executeQuery returns. On any failure control moves to the catch
        // below, so the return statement never sees a null result.
        result = executeQuery(connection, pstmt, findByMerchConfAndStateQuery_0);
        
        
      }
      catch(Throwable e)
      {
        // Catching Throwable rather than only SQLException means cast errors on the input record
        // and runtime failures inside the adapter calls are also wrapped as ResourceException. The
        // statement is given back first.
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        // The error surfaces to the caller as ResourceException, whatever its original type.
        throw createResourceException(e, this.getClass());
        
      }
      
      // Reached only after the query succeeded. The open ResultSet and the connection are passed
      // on to build the Record that execute returns.
      return createCCIRecord(connection, result);
    }
    /**
     * Same query with the DB2 clause FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS. Rows read
     * under read stability take update locks that last until the transaction ends. The text is
     * identical to findByMerchConfAndStateForUpdateWithRSQuery_0.
     */
    private static String findByMerchConfAndStateForUpdateQuery_0 = " select  "+
      "q1.\"STATE\",  q1.\"MARKFORDELETE\",  q1.\"FIELD1\",  q1.\"FIELD2\",  q1.\"FIELD3\",  "
                                                                    +
                                                                    "q1.\"OPTCOUNTER\",  q1.\"TIMECREATED\",  q1.\"TIMEUPDATED\",  "
                                                                    +
                                                                    "q1.\"TIMECLOSED\",  q1.\"PPCBATCH_ID\",  q1.\"MERCHCONF_ID\" from "
                                                                    +
                                                                    "PPCBATCH q1 where  ( q1.\"MERCHCONF_ID\" = ?)  and "
                                                                    +
                                                                    " ( q1.\"STATE\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * This method does the FindByMerchConfAndState for update.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */
    public Record FindByMerchConfAndState444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, findByMerchConfAndStateForUpdateQuery_0);
        
        
        // Same input layout as FindByMerchConfAndState: MERCHCONF_ID from index 0 goes to
        // placeholder 1 and STATE from index 1 goes to placeholder 2.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        Short tempShort = (Short) inputRecord.get(1);
        if (tempShort != null)
          pstmt.setShort(2, tempShort);
        else
          pstmt.setNull(2, Types.SMALLINT);
        
        
        // On success the statement is kept open for the ResultSet, as in the plain finder. Any
        // update locks are taken in the connection's current transaction.
        result = executeQuery(connection, pstmt, findByMerchConfAndStateForUpdateQuery_0);
        
        
      }
      catch(Throwable e)
      {
        // On the failure path the statement is given back before the error is wrapped. An
        // SQLException raised while returning it is dropped in favour of the original error.
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        throw createResourceException(e, this.getClass());
        
      }
      
      return createCCIRecord(connection, result);
    }
    /**
     * Differs from the RS form only in WITH RR. That is DB2's repeatable-read isolation, the
     * stricter level, and read rows still keep update locks.
     */
    private static String findByMerchConfAndStateForUpdateWithRRQuery_0 = " select  "+
      "q1.\"STATE\",  q1.\"MARKFORDELETE\",  q1.\"FIELD1\",  q1.\"FIELD2\",  q1.\"FIELD3\",  "
                                                                          +
                                                                          "q1.\"OPTCOUNTER\",  q1.\"TIMECREATED\",  q1.\"TIMEUPDATED\",  "
                                                                          +
                                                                          "q1.\"TIMECLOSED\",  q1.\"PPCBATCH_ID\",  q1.\"MERCHCONF_ID\" from "
                                                                          +
                                                                          "PPCBATCH q1 where  ( q1.\"MERCHCONF_ID\" = ?)  and "
                                                                          +
                                                                          " ( q1.\"STATE\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    /**
     * This method does the FindByMerchConfAndStateForUpdateWithRR.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */
    public Record FindByMerchConfAndStateForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, findByMerchConfAndStateForUpdateWithRRQuery_0);
        
        
        // MERCHCONF_ID and STATE are bound to placeholders 1 and 2, as in the other
        // merchant-and-state finders.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        Short tempShort = (Short) inputRecord.get(1);
        if (tempShort != null)
          pstmt.setShort(2, tempShort);
        else
          pstmt.setNull(2, Types.SMALLINT);
        
        
        // The ResultSet is left open and goes to createCCIRecord once this block completes.
        result = executeQuery(connection, pstmt, findByMerchConfAndStateForUpdateWithRRQuery_0);
        
        
      }
      catch(Throwable e)
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        throw createResourceException(e, this.getClass());
        
      }
      
      return createCCIRecord(connection, result);
    }
    /**
     * Its SQL text is the same as findByMerchConfAndStateForUpdateQuery_0, so
     * FindByMerchConfAndState444Update and this method run the same query.
     */
    private static String findByMerchConfAndStateForUpdateWithRSQuery_0 = " select  "+
      "q1.\"STATE\",  q1.\"MARKFORDELETE\",  q1.\"FIELD1\",  q1.\"FIELD2\",  q1.\"FIELD3\",  "
                                                                          +
                                                                          "q1.\"OPTCOUNTER\",  q1.\"TIMECREATED\",  q1.\"TIMEUPDATED\",  "
                                                                          +
                                                                          "q1.\"TIMECLOSED\",  q1.\"PPCBATCH_ID\",  q1.\"MERCHCONF_ID\" from "
                                                                          +
                                                                          "PPCBATCH q1 where  ( q1.\"MERCHCONF_ID\" = ?)  and "
                                                                          +
                                                                          " ( q1.\"STATE\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * This method does the FindByMerchConfAndStateForUpdateWithRS.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */
    public Record FindByMerchConfAndStateForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, findByMerchConfAndStateForUpdateWithRSQuery_0);
        
        
        // Input index 0 is MERCHCONF_ID and index 1 is STATE. A record too short for index 1 fails
        // in get, and that failure is also wrapped by the catch below.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        Short tempShort = (Short) inputRecord.get(1);
        if (tempShort != null)
          pstmt.setShort(2, tempShort);
        else
          pstmt.setNull(2, Types.SMALLINT);
        
        
        result = executeQuery(connection, pstmt, findByMerchConfAndStateForUpdateWithRSQuery_0);
        
        
      }
      catch(Throwable e)
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        throw createResourceException(e, this.getClass());
        
      }
      
      return createCCIRecord(connection, result);
    }
    /**
     * Uses unquoted names with alias T1. Some names are split across string pieces ("T" +
     * "1.TIMEUPDATED", "MERCHCO" + "NF_ID") and only become whole identifiers after concatenation,
     * so take care when editing the pieces. Columns come back in the same order as the
     * merchant-and-state finders.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.STATE, T1.MARKFORDELETE, T1.FIELD1,"
                                                    +
                                                    " T1.FIELD2, T1.FIELD3, T1.OPTCOUNTER, T1.TIMECREATED, T" +
                                                    "1.TIMEUPDATED, T1.TIMECLOSED, T1.PPCBATCH_ID, T1.MERCHCO" +
                                                    "NF_ID FROM PPCBATCH  T1 WHERE T1.PPCBATCH_ID = ?";
    /**
     * This method does the FindByPrimaryKey.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */
    public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
        
        
        // Key lookups read the key from index 0 of a one-value record, while Remove and the stores
        // read it from index 9. The key is bound to the single placeholder.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        
        // On success the statement stays open because its ResultSet is still to be read. It is
        // given back only on the failure path.
        result = executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
        
        
      }
      catch(Throwable e)
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        throw createResourceException(e, this.getClass());
        
      }
      
      return createCCIRecord(connection, result);
    }
    
    /**
     * The key lookup with the DB2 read-stability clause that keeps update locks until the
     * transaction ends. The text is identical to FindByPrimaryKeyForUpdateWithRSQuery_0.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.STATE, T1.MARKFORDELETE, T1.FIELD1,"
                                                             +
                                                             " T1.FIELD2, T1.FIELD3, T1.OPTCOUNTER, T1.TIMECREATED, T" +
                                                             "1.TIMEUPDATED, T1.TIMECLOSED, T1.PPCBATCH_ID, T1.MERCHCO" +
                                                             "NF_ID FROM PPCBATCH  T1 WHERE T1.PPCBATCH_ID = ? FOR "
                                                             +
                                                             "READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    
    /**
     * This method does the FindByPrimaryKeyForUpdate.
     * 
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */

    public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
        
        
        // The single key value comes from input index 0. A null is bound as BIGINT NULL, which an
        // equality test in SQL never matches.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        
        // As in the other finders, the ResultSet stays open and the statement is given back only
        // if something fails.
        result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
        
        
      }
      catch(Throwable e)
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        throw createResourceException(e, this.getClass());
        
      }
      
      return createCCIRecord(connection, result);
    }
    /**
     * The key lookup with WITH RR: repeatable-read isolation, with update locks kept on the rows
     * it reads.
     */
    private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.STATE, T1.MARKFORDELETE, T1.FIELD1,"
                                                                   +
                                                                   " T1.FIELD2, T1.FIELD3, T1.OPTCOUNTER, T1.TIMECREATED, T" +
                                                                   "1.TIMEUPDATED, T1.TIMECLOSED, T1.PPCBATCH_ID, T1.MERCHCO" +
                                                                   "NF_ID FROM PPCBATCH  T1 WHERE T1.PPCBATCH_ID = ? FOR "
                                                                   +
                                                                   "READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    
    /**
     * This method does the FindByPrimaryKeyForUpdateWithRR.
     * 
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */

    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
        
        
        // The key comes from input index 0 and goes to the only placeholder.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        
        result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
        
        
      }
      catch(Throwable e)
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        throw createResourceException(e, this.getClass());
        
      }
      
      return createCCIRecord(connection, result);
    }
    /**
     * Its SQL text is the same as FindByPrimaryKeyForUpdateQuery_0, so FindByPrimaryKey444Update
     * and this method run the same query.
     */
    private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.STATE, T1.MARKFORDELETE, T1.FIELD1,"
                                                                   +
                                                                   " T1.FIELD2, T1.FIELD3, T1.OPTCOUNTER, T1.TIMECREATED, T" +
                                                                   "1.TIMEUPDATED, T1.TIMECLOSED, T1.PPCBATCH_ID, T1.MERCHCO" +
                                                                   "NF_ID FROM PPCBATCH  T1 WHERE T1.PPCBATCH_ID = ? FOR "
                                                                   +
                                                                   "READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    
    /**
     * This method does the FindByPrimaryKeyForUpdateWithRS.
     * 
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     * 
     * @return a Record built from the query result
     */

    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException
    {
      PreparedStatement pstmt = null;
      ResultSet result = null;
      
      try
      {
        pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
        
        
        // The key comes from input index 0, as in every key finder.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        
        result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
        
        
      }
      catch(Throwable e)
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e2)
        {
        }
        throw createResourceException(e, this.getClass());
        
      }
      
      return createCCIRecord(connection, result);
    }
    /**
     * Builds the dispatch table for execute, registering 16 names as 0 to 15. The partial-store
     * templates are not loaded here but on first use.
     */
    public PPCBatchBeanFunctionSet_fcd960b3()
    {
      functionHash = new HashMap(16);
      // Each number must match a case label in execute. Adding an operation means adding both a
      // key here and a case there, or execute will not reach it.
      functionHash.put("Create", new Integer(0));
      functionHash.put("Remove", new Integer(1));
      functionHash.put("Store", new Integer(2));
      functionHash.put("StoreUsingOCC", new Integer(3));
      functionHash.put("FindByMerchConfAndState", new Integer(4));
      functionHash.put("FindByMerchConfAndState444Update", new Integer(5));
      functionHash.put("FindByMerchConfAndStateForUpdateWithRR", new Integer(6));
      functionHash.put("FindByMerchConfAndStateForUpdateWithRS", new Integer(7));
      functionHash.put("FindByPrimaryKey", new Integer(8));
      functionHash.put("FindByPrimaryKey444Update", new Integer(9));
      functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(10));
      functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(11));
      functionHash.put("ReadReadChecking", new Integer(12));
      functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
      functionHash.put("PartialStore", new Integer(14));
      functionHash.put("PartialStoreUsingOCC", new Integer(15));
    }
    
    /**
     * This method does the execute.
     * @param interactionSpec
     * @param inputRecord
     * @param connection
     * 
     * @return the output record of the function, or null if it has none
     */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
      throws ResourceException
    {
      // The spec's function name is the only thing that selects the operation. The input record is
      // passed through unchanged to the chosen method.
      String functionName = interactionSpec.getFunctionName();
      Record outputRecord = null;
      
      // Assumes the name is a key in functionHash. For a name missing from it, get returns null
      // and the unboxing fails with NullPointerException before any SQL runs.
      int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
      // Only the finder cases 4 to 11 assign outputRecord. Writes (0 to 3, 14, 15) and row checks
      // (12, 13) leave it null and signal failure by throwing ResourceException.
      switch (functionIndex)
      {
        case 0 :
          Create(inputRecord, connection, interactionSpec);
          break;
        case 1 :
          Remove(inputRecord, connection, interactionSpec);
          break;
        case 2 :
          Store(inputRecord, connection, interactionSpec);
          break;
        case 3 :
          StoreUsingOCC(inputRecord, connection, interactionSpec);
          break;
        case 4 :
          outputRecord = FindByMerchConfAndState(inputRecord, connection, interactionSpec);
          break;
        case 5 :
          outputRecord = FindByMerchConfAndState444Update(inputRecord, connection, interactionSpec);
          break;
        case 6 :
          outputRecord = FindByMerchConfAndStateForUpdateWithRR(inputRecord, connection, interactionSpec);
          break;
        case 7 :
          outputRecord = FindByMerchConfAndStateForUpdateWithRS(inputRecord, connection, interactionSpec);
          break;
        case 8 :
          outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
          break;
        case 9 :
          outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
          break;
        case 10 :
          outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, interactionSpec);
          break;
        case 11 :
          outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, interactionSpec);
          break;
        case 12 :
          ReadReadChecking(inputRecord, connection, interactionSpec);
          break;
        case 13 :
          ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
          break;
        case 14 :
          PartialStore(inputRecord, connection, interactionSpec);
          break;
        case 15 :
          PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
          break;
      }
      
      // Null for every non-finder case. Otherwise it is the Record that createCCIRecord built from
      // the query's ResultSet.
      return outputRecord;
    }
    /**
     * Selects the constant 1, so only whether a row exists matters. Placeholder 1 is the key and
     * placeholder 2 is the expected OPTCOUNTER value.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM PPCBATCH  T1 WHERE T1.PPCBATCH_ID = "
                                            + "? AND T1.OPTCOUNTER = ?";
    /**
     * This method does the ReadReadChecking operation.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     */
    public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      PreparedStatement pstmt = null;
      try
      {
        pstmt = prepareStatement(connection, ReadReadQuery_0);
        
        // Row checks use a two-value input: index 0 is the key (BIGINT) and index 1 is the counter
        // the caller expects (SMALLINT).
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        Short tempShort = (Short) inputRecord.get(1);
        if (tempShort != null)
          pstmt.setShort(2, tempShort);
        else
          pstmt.setNull(2, Types.SMALLINT);
        
        // An empty result means a missing row or a different counter. It is reported as
        // NoSuchEntityException.
        ResultSet result = executeQuery(connection, pstmt, ReadReadQuery_0);
        // Only the first row is examined. One matching row is enough, since the query returns
        // nothing but the constant 1.
        if (!result.next())
        {
          throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        
      } catch (SQLException e)
      {
        // Driver errors from the bind or the query are wrapped, while the
        // NoSuchEntityException-based ResourceException thrown above passes through untouched.
        throw createResourceException(e, this.getClass());
      } finally
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e)
        {
        }
      }
    }
    
    /**
     * The same existence check with the DB2 read-stability clause that keeps update locks. A
     * successful check also holds the matched row against other updaters until the transaction
     * ends.
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM PPCBATCH  T1 WHERE T1.PPCBATCH_ID = "
                                                     + "? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * This method does read checking for update with update locks kept.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     */
    public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection,
                                          WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      PreparedStatement pstmt = null;
      try
      {
        pstmt = prepareStatement(connection, ReadReadForUpdateQuery_0);
        
        // Input index 0 is the key and index 1 is the expected counter, in the same layout as
        // ReadReadChecking.
        Long tempLong = (Long) inputRecord.get(0);
        if (tempLong != null)
          pstmt.setLong(1, tempLong);
        else
          pstmt.setNull(1, Types.BIGINT);
        
        Short tempShort = (Short) inputRecord.get(1);
        if (tempShort != null)
          pstmt.setShort(2, tempShort);
        else
          pstmt.setNull(2, Types.SMALLINT);
        
        // If no row matches both the key and the counter, nothing is locked and the check fails
        // below.
        ResultSet result = executeQuery(connection, pstmt, ReadReadForUpdateQuery_0);
        if (!result.next())
        {
          // A missing row and a counter mismatch are reported the same way, as
          // NoSuchEntityException.
          throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
        
      } catch (SQLException e)
      {
        throw createResourceException(e, this.getClass());
      } finally
      {
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        } 
        catch (SQLException e)
        {
        }
      }
    }
    
    /**
     * Fills the shared template list from PPCBatchBeanPartialUpdateQueryHelper. The partial store
     * methods call it only while the list is still null.
     */
    private void initializeUpdateTemplates()
      throws ResourceException
    {
      updateTemplateList = PPCBatchBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
    
    /**
     * Null until the first PartialStore or PartialStoreUsingOCC call on this instance. After that
     * both methods reuse the same list.
     */
    private List updateTemplateList = null;
    
    /**
     * This method does the PartialStore.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     */
    public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      PreparedStatement pstmt = null;
      try
      {
        // The flags use their own numbering, not the record's: [1] STATE (record 0), [10]
        // MARKFORDELETE (record 1), [6] FIELD1, [7] FIELD2, [8] FIELD3, [5] OPTCOUNTER, [2] to [4]
        // the three timestamps, [9] MERCHCONF_ID (record 10). The array needs at least eleven
        // entries, or the checks below throw ArrayIndexOutOfBoundsException.
        boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
        if (updateTemplateList == null)
          initializeUpdateTemplates();
        // Only the first template in the list is used, for both the plain and the optimistic
        // partial update.
        RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
        // The SQL text depends on which flags are set. A null query means nothing is prepared or
        // run, and the method returns normally with no row check.
        String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
        if (updateQuery != null)
        {
          pstmt = prepareStatement(connection, updateQuery);
          // stmtIndex counts only the placeholders actually present: each changed column takes
          // one, then the key follows. For example, with only flags [1] and [3] set, STATE fills
          // placeholder 1, TIMEUPDATED fills 2 and the key fills 3.
          int stmtIndex = 1;
          // The checks run in a fixed order and values are bound by position. The SET columns in
          // the template's query text therefore have to appear in this same order.
          if (changedFieldIndexes[1])
          {
            Short tempShort = (Short) inputRecord.get(0);
            if (tempShort != null)
              pstmt.setShort(stmtIndex, tempShort.shortValue());
            else
              pstmt.setNull(stmtIndex, Types.SMALLINT);
            stmtIndex++;
          }
          // Flag [10] stands for MARKFORDELETE, whose value sits at record index 1. The flag
          // number and the record index are unrelated.
          if (changedFieldIndexes[10])
          {
            Integer tempInteger = (Integer) inputRecord.get(1);
            if (tempInteger != null)
              pstmt.setInt(stmtIndex, tempInteger.intValue());
            else
              pstmt.setNull(stmtIndex, Types.INTEGER);
            stmtIndex++;
          }
          if (changedFieldIndexes[6])
          {
            Integer tempInteger = (Integer) inputRecord.get(2);
            if (tempInteger != null)
              pstmt.setInt(stmtIndex, tempInteger.intValue());
            else
              pstmt.setNull(stmtIndex, Types.INTEGER);
            stmtIndex++;
          }
          if (changedFieldIndexes[7])
          {
            String tempString = (String) inputRecord.get(3);
            if (tempString != null)
              pstmt.setString(stmtIndex, tempString);
            else
              pstmt.setNull(stmtIndex, Types.VARCHAR);
            stmtIndex++;
          }
          if (changedFieldIndexes[8])
          {
            String tempString = (String) inputRecord.get(4);
            if (tempString != null)
              pstmt.setString(stmtIndex, tempString);
            else
              pstmt.setNull(stmtIndex, Types.VARCHAR);
            stmtIndex++;
          }
          // Flag [5] covers OPTCOUNTER. In this non-optimistic form a new counter value is written
          // only when that flag is set, and no old value is compared.
          if (changedFieldIndexes[5])
          {
            Short tempShort = (Short) inputRecord.get(5);
            if (tempShort != null)
              pstmt.setShort(stmtIndex, tempShort.shortValue());
            else
              pstmt.setNull(stmtIndex, Types.SMALLINT);
            stmtIndex++;
          }
          if (changedFieldIndexes[2])
          {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(6);
            if (tempTimestamp != null)
              pstmt.setTimestamp(stmtIndex, tempTimestamp);
            else
              pstmt.setNull(stmtIndex, Types.TIMESTAMP);
            stmtIndex++;
          }
          if (changedFieldIndexes[3])
          {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(7);
            if (tempTimestamp != null)
              pstmt.setTimestamp(stmtIndex, tempTimestamp);
            else
              pstmt.setNull(stmtIndex, Types.TIMESTAMP);
            stmtIndex++;
          }
          if (changedFieldIndexes[4])
          {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(8);
            if (tempTimestamp != null)
              pstmt.setTimestamp(stmtIndex, tempTimestamp);
            else
              pstmt.setNull(stmtIndex, Types.TIMESTAMP);
            stmtIndex++;
          }
          // Flag [9] selects MERCHCONF_ID, read from record index 10. The key at index 9 is
          // handled separately below.
          if (changedFieldIndexes[9])
          {
            Long tempLong = (Long) inputRecord.get(10);
            if (tempLong != null)
              pstmt.setLong(stmtIndex, tempLong.longValue());
            else
              pstmt.setNull(stmtIndex, Types.BIGINT);
            stmtIndex++;
          }
          // The key from record index 9 is bound after the changed columns with no null check. A
          // null key makes longValue throw NullPointerException, which is not wrapped because only
          // SQLException is caught.
          Long tempLong = (Long) inputRecord.get(9);
          pstmt.setLong(stmtIndex, tempLong.longValue());
          stmtIndex++;
          
          int rowsUpdated;
          rowsUpdated = executeUpdate(connection, pstmt, updateQuery);
          // Zero rows updated means no row had this key, and it is reported as
          // NoSuchEntityException as in Store.
          if (rowsUpdated == 0)
          {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
          }
        }
      } catch (SQLException e)
      {
        // Driver errors from preparing, binding or executing the generated query become
        // ResourceException.
        throw createResourceException(e, this.getClass());
      } finally
      {
        // Runs whether or not a query was prepared. When the template returned null, pstmt is
        // still null and nothing is given back.
        try
        {
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        }catch (SQLException e)
        { }
      } 
      
    }
    /**
     * This method does the PartialStoreUsingOCC.
     * 
     * @param inputRecord
     * @param connection
     * @param interactionSpec
     */
    public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
      throws ResourceException
    {
      PreparedStatement pstmt = null;
      try
      {
        // Uses the same flag numbering and fixed binding order as PartialStore.
        boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
        if (updateTemplateList == null)
          initializeUpdateTemplates();
        RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
        // The expected counter is copied from index 5 of the spec's old record before the query is
        // built. get is called with no null check, so the spec has to carry an old record here.
        IndexedRecord oldRecord = interactionSpec.getOldRecord();
        Object[] oldValues = new Object[1];
        oldValues[0] = oldRecord.get(5);
        // The optimistic variant of the template query is built from the flags alone. As with
        // PartialStore, a null result skips execution entirely.
        String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);
        if (updateQuery != null)
        {
          pstmt = prepareStatement(connection, updateQuery);
          int stmtIndex = 1;
          if (changedFieldIndexes[1])
          {
            Short tempShort = (Short) inputRecord.get(0);
            if (tempShort != null)
              pstmt.setShort(stmtIndex, tempShort.shortValue());
            else
              pstmt.setNull(stmtIndex, Types.SMALLINT);
            stmtIndex++;
          }
          if (changedFieldIndexes[10])
          {
            Integer tempInteger = (Integer) inputRecord.get(1);
            if (tempInteger != null)
              pstmt.setInt(stmtIndex, tempInteger.intValue());
            else
              pstmt.setNull(stmtIndex, Types.INTEGER);
            stmtIndex++;
          }
          if (changedFieldIndexes[6])
          {
            Integer tempInteger = (Integer) inputRecord.get(2);
            if (tempInteger != null)
              pstmt.setInt(stmtIndex, tempInteger.intValue());
            else
              pstmt.setNull(stmtIndex, Types.INTEGER);
            stmtIndex++;
          }
          if (changedFieldIndexes[7])
          {
            String tempString = (String) inputRecord.get(3);
            if (tempString != null)
              pstmt.setString(stmtIndex, tempString);
            else
              pstmt.setNull(stmtIndex, Types.VARCHAR);
            stmtIndex++;
          }
          if (changedFieldIndexes[8])
          {
            String tempString = (String) inputRecord.get(4);
            if (tempString != null)
              pstmt.setString(stmtIndex, tempString);
            else
              pstmt.setNull(stmtIndex, Types.VARCHAR);
            stmtIndex++;
          }
          // With flag [5] set, the new OPTCOUNTER value fills a SET placeholder, separate from the
          // old value bound at the end.
          if (changedFieldIndexes[5])
          {
            Short tempShort = (Short) inputRecord.get(5);
            if (tempShort != null)
              pstmt.setShort(stmtIndex, tempShort.shortValue());
            else
              pstmt.setNull(stmtIndex, Types.SMALLINT);
            stmtIndex++;
          }
          if (changedFieldIndexes[2])
          {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(6);
            if (tempTimestamp != null)
              pstmt.setTimestamp(stmtIndex, tempTimestamp);
            else
              pstmt.setNull(stmtIndex, Types.TIMESTAMP);
            stmtIndex++;
          }
          if (changedFieldIndexes[3])
          {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(7);
            if (tempTimestamp != null)
              pstmt.setTimestamp(stmtIndex, tempTimestamp);
            else
              pstmt.setNull(stmtIndex, Types.TIMESTAMP);
            stmtIndex++;
          }
          if (changedFieldIndexes[4])
          {
            Timestamp tempTimestamp = (Timestamp) inputRecord.get(8);
            if (tempTimestamp != null)
              pstmt.setTimestamp(stmtIndex, tempTimestamp);
            else
              pstmt.setNull(stmtIndex, Types.TIMESTAMP);
            stmtIndex++;
          }
          if (changedFieldIndexes[9])
          {
            Long tempLong = (Long) inputRecord.get(10);
            if (tempLong != null)
              pstmt.setLong(stmtIndex, tempLong.longValue());
            else
              pstmt.setNull(stmtIndex, Types.BIGINT);
            stmtIndex++;
          }
          // The key from record index 9 follows the changed columns, bound with no null check,
          // just as in PartialStore.
          Long tempLong = (Long) inputRecord.get(9);
          pstmt.setLong(stmtIndex, tempLong.longValue());
          stmtIndex++;
          // The expected counter is bound after the key, and only when the old value is non-null;
          // with a null old value no extra placeholder is filled. For example, with only flag [5]
          // set, a new counter of 8 and an old counter of 7: 8 fills placeholder 1, the key fills
          // 2 and 7 fills 3.
          Short tempShort = (Short) oldValues[0];
          if (tempShort != null)
          {
            pstmt.setShort(stmtIndex, tempShort.shortValue());
            stmtIndex++;
          }
          
          int rowsUpdated;
          rowsUpdated = executeUpdate(connection, pstmt, updateQuery);
          // Zero rows here has two causes that are not told apart: the key is gone, or the stored
          // counter no longer matches the old value.
          if (rowsUpdated == 0)
          {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
          }
        }
      } catch (SQLException e)
      {
        // SQLException from any step becomes ResourceException. Runtime exceptions such as a
        // failed cast pass through unwrapped.
        throw createResourceException(e, this.getClass());
      } finally
      {
        try
        {
          // The statement exists only if the template produced a query. It is given back on both
          // the success and the failure path.
          if (pstmt != null)
          {
            returnPreparedStatement(connection, pstmt);
          }
        }catch (SQLException e)
        { }
      } 
      
    }
}
