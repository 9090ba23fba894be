/*
 * Reads and writes rows of the PPCPAYINST table as JCA indexed records, one 24-slot record per
 * row, with slot i holding the i-th column of the INSERT list. Callers enter through execute,
 * which looks up the interaction spec's function name in a map built by the constructor and
 * switches to the matching method. Each method prepares a statement through the base class, binds
 * record slots as parameters (null slots via setNull with the column's SQL type), runs it and
 * wraps SQLException in ResourceException. Writes treat zero affected rows as a missing entity,
 * and the OCC and read-read variants also match OPTCOUNTER against a supplied counter.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Statement preparation, execution, statement return, exception wrapping and record building come
 * from WSResourceAdapterBase. The class adds the table-specific SQL and the slot-to-parameter
 * binding for each operation. The lazily loaded update template list is the only instance state
 * that changes after construction.
 */
public class PPCPayInstBeanFunctionSet_254feab0 extends WSResourceAdapterBase
                                                implements DataAccessFunctionSet
{
  //------------------------------------------------------
  // instance variables
  //------------------------------------------------------

  private HashMap functionHash;

  /**
   * Lists 24 columns and 24 placeholders in the same order, so record slot n binds to parameter n
   * + 1. PPCPAYINST_ID is slot 0, OPTCOUNTER is slot 22 and PAYCONFIGID is slot 23. Adding or
   * reordering a column means changing this string, the bindings in Create and every other query
   * that relies on the same slot layout.
   */
  private static String CreateQuery_0 =
    "INSERT INTO PPCPAYINST (" +
    "PPCPAYINST_ID, STORE_ID, PAYMENTSYSTEMNAME, " +
    "APPROVINGAMOUNT, APPROVEDAMOUNT, CREDITINGAMOUNT, " +
    "CREDITEDAMOUNT, DEPOSITINGAMOUNT, DEPOSITEDAMOUNT, " +
    "RVRSNGAPRVEDAMNT, RVRSNGDPSTEDAMNT, RVRSNGCRDTEDAMNT, " +
    "TIMECREATED, TIMEUPDATED, CURRENCY, " +
    "ORDER_ID, MARKFORDELETE, ACCOUNTNUMBER, " +
    "AMOUNT, STATE, RMA_ID, " +
    "PLUGINNAME, OPTCOUNTER, PAYCONFIGID" +
    ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Inserts one row from a full 24-slot input record. The interaction spec is not read here. A
   * failed insert reaches the caller as a ResourceException wrapping either the SQLException or a
   * NoSuchEntityException.
   */
  public void Create(IndexedRecord inputRecord,
                     Object connection,
                     WSInteractionSpec interactionSpec)
              throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
      // Prepared inside the try so that the finally block can hand the statement back even when a
      // later bind or the execute fails. If preparation itself throws, pstmt stays null and the
      // finally block skips the return.
      pstmt = prepareStatement(connection, CreateQuery_0);
      Long tempLong;  // temp Long value
      Integer tempInteger;  // temp Integer value
      String tempString;  // temp String value
      BigDecimal tempBigDecimal;  // temp BigDecimal value
      Timestamp tempTimestamp;  // temp Timestamp value
      Short tempShort;  // temp Short value
      
      // Every slot follows the same pattern: cast to the Java type of its column, then bind with
      // the typed setter, or bind SQL NULL with the matching java.sql.Types code when the slot is
      // null. A slot that holds a different type fails the cast with ClassCastException, which is
      // not an SQLException and so passes the catch below unwrapped.
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      tempInteger = (Integer)inputRecord.get(1);
      if (tempInteger != null)
      {
        pstmt.setInt(2, tempInteger.intValue());
      }
      else
      {
        pstmt.setNull(2, java.sql.Types.INTEGER);
      }
      tempString = (String)inputRecord.get(2);
      if (tempString != null)
      {
        pstmt.setString(3, tempString);
      }
      else
      {
        pstmt.setNull(3, java.sql.Types.VARCHAR);
      }
      // Slots 3 through 11 are the nine amount columns, from APPROVINGAMOUNT to RVRSNGCRDTEDAMNT.
      // They are bound as DECIMAL to parameters 4 through 12.
      tempBigDecimal = (BigDecimal)inputRecord.get(3);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(4, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(4, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(4);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(5, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(5, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(5);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(6, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(6, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(6);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(7, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(7, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(7);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(8, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(8, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(8);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(9, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(9, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(9);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(10, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(10, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(10);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(11, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(11, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(11);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(12, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(12, java.sql.Types.DECIMAL);
      }
      // Slots 12 and 13 are TIMECREATED and TIMEUPDATED. The values are taken from the record as
      // given; nothing here fills in the current time.
      tempTimestamp = (Timestamp)inputRecord.get(12);
      if (tempTimestamp != null)
      {
        pstmt.setTimestamp(13, tempTimestamp);
      }
      else
      {
        pstmt.setNull(13, java.sql.Types.TIMESTAMP);
      }
      tempTimestamp = (Timestamp)inputRecord.get(13);
      if (tempTimestamp != null)
      {
        pstmt.setTimestamp(14, tempTimestamp);
      }
      else
      {
        pstmt.setNull(14, java.sql.Types.TIMESTAMP);
      }
      tempString = (String)inputRecord.get(14);
      if (tempString != null)
      {
        pstmt.setString(15, tempString);
      }
      else
      {
        pstmt.setNull(15, java.sql.Types.VARCHAR);
      }
      tempLong = (Long)inputRecord.get(15);
      if (tempLong != null)
      {
        pstmt.setLong(16, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(16, java.sql.Types.BIGINT);
      }
      // Slot 16 is MARKFORDELETE, carried as an Integer and bound as INTEGER.
      tempInteger = (Integer)inputRecord.get(16);
      if (tempInteger != null)
      {
        pstmt.setInt(17, tempInteger.intValue());
      }
      else
      {
        pstmt.setNull(17, java.sql.Types.INTEGER);
      }
      tempString = (String)inputRecord.get(17);
      if (tempString != null)
      {
        pstmt.setString(18, tempString);
      }
      else
      {
        pstmt.setNull(18, java.sql.Types.VARCHAR);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(18);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(19, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(19, java.sql.Types.DECIMAL);
      }
      // Slot 19 is STATE, carried as a Short and bound as SMALLINT. A record holding an Integer
      // here fails the cast.
      tempShort = (Short)inputRecord.get(19);
      if (tempShort != null)
      {
        pstmt.setShort(20, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(20, java.sql.Types.SMALLINT);
      }
      tempLong = (Long)inputRecord.get(20);
      if (tempLong != null)
      {
        pstmt.setLong(21, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(21, java.sql.Types.BIGINT);
      }
      tempString = (String)inputRecord.get(21);
      if (tempString != null)
      {
        pstmt.setString(22, tempString);
      }
      else
      {
        pstmt.setNull(22, java.sql.Types.VARCHAR);
      }
      // Slot 22 is OPTCOUNTER. The insert stores whatever starting counter the caller supplies,
      // and the OCC and read-read methods later compare against this value.
      tempShort = (Short)inputRecord.get(22);
      if (tempShort != null)
      {
        pstmt.setShort(23, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(23, java.sql.Types.SMALLINT);
      }
      tempString = (String)inputRecord.get(23);
      if (tempString != null)
      {
        pstmt.setString(24, tempString);
      }
      else
      {
        pstmt.setNull(24, java.sql.Types.VARCHAR);
      }
      // An insert that reports zero affected rows is turned into a wrapped NoSuchEntityException.
      // This keeps the same failure shape as the update and delete methods.
      int number = executeUpdate(connection, pstmt, CreateQuery_0);
      if( number == 0 )
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    }
    catch( SQLException e )
    {
      // Only SQLException is wrapped here. The ResourceException thrown for a zero row count is
      // not an SQLException, so it passes through unchanged, and the finally block still runs.
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        // A failure while handing the statement back is swallowed. Whatever the try produced, a
        // normal return or the wrapped exception, reaches the caller instead.
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

  /**
   * Deletes by primary key alone, with no OPTCOUNTER check, so a concurrent change to the row does
   * not block the delete.
   */
  private static String RemoveQuery_0 =
    "DELETE FROM PPCPAYINST  " +
    "WHERE PPCPAYINST_ID = ?";

  /**
   * Reads only slot 0, the PPCPAYINST_ID key, from the input record. A null key is bound as SQL
   * NULL, the equality test matches no row, and the zero count becomes a NoSuchEntityException.
   */
  public void Remove(IndexedRecord inputRecord,
                     Object connection,
                     WSInteractionSpec interactionSpec)
              throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
      pstmt = prepareStatement(connection, RemoveQuery_0);
      Long tempLong;  // temp Long value
      
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      // Zero deleted rows, whether the key is unknown or the row is already gone, is reported as a
      // wrapped NoSuchEntityException.
      int number = executeUpdate(connection, pstmt, RemoveQuery_0);
      if( number == 0 )
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    }
    catch( SQLException e )
    {
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

  /**
   * Sets all 23 non-key columns in placeholders 1 to 23, in the same column order as the insert
   * minus PPCPAYINST_ID, and puts the key in placeholder 24. Record slot n for n from 1 to 23
   * therefore binds to placeholder n, and slot 0 binds to the last placeholder.
   */
  private static String StoreQuery_0 =
    "UPDATE PPCPAYINST  SET " +
    "STORE_ID = ?, PAYMENTSYSTEMNAME = ?, APPROVINGAMOUNT = ?, " +
    "APPROVEDAMOUNT = ?, CREDITINGAMOUNT = ?, CREDITEDAMOUNT = ?, " +
    "DEPOSITINGAMOUNT = ?, DEPOSITEDAMOUNT = ?, RVRSNGAPRVEDAMNT = ?, " +
    "RVRSNGDPSTEDAMNT = ?, RVRSNGCRDTEDAMNT = ?, TIMECREATED = ?, " +
    "TIMEUPDATED = ?, CURRENCY = ?, ORDER_ID = ?, " +
    "MARKFORDELETE = ?, ACCOUNTNUMBER = ?, AMOUNT = ?, " +
    "STATE = ?, RMA_ID = ?, PLUGINNAME = ?, " +
    "OPTCOUNTER = ?, PAYCONFIGID = ? " +
    "WHERE PPCPAYINST_ID = ?";

  /**
   * Overwrites every non-key column of the row named by slot 0 with the record's values, including
   * nulls. Unlike StoreUsingOCC, it does not compare the stored counter.
   */
  public void Store(IndexedRecord inputRecord,
                    Object connection,
                    WSInteractionSpec interactionSpec)
             throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
      pstmt = prepareStatement(connection, StoreQuery_0);
      Long tempLong;  // temp Long value
      Integer tempInteger;  // temp Integer value
      String tempString;  // temp String value
      BigDecimal tempBigDecimal;  // temp BigDecimal value
      Timestamp tempTimestamp;  // temp Timestamp value
      Short tempShort;  // temp Short value
      
      // The key goes to the WHERE placeholder 24 rather than to placeholder 1. For example, key
      // 1001 produces WHERE PPCPAYINST_ID = 1001, while STORE_ID from slot 1 fills placeholder 1.
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(24, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(24, java.sql.Types.BIGINT);
      }
      // From here on, each slot number equals its placeholder number. This one-to-one match is
      // what keeps slots 1 to 23 aligned with the SET list.
      tempInteger = (Integer)inputRecord.get(1);
      if (tempInteger != null)
      {
        pstmt.setInt(1, tempInteger.intValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.INTEGER);
      }
      tempString = (String)inputRecord.get(2);
      if (tempString != null)
      {
        pstmt.setString(2, tempString);
      }
      else
      {
        pstmt.setNull(2, java.sql.Types.VARCHAR);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(3);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(3, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(3, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(4);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(4, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(4, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(5);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(5, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(5, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(6);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(6, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(6, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(7);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(7, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(7, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(8);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(8, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(8, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(9);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(9, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(9, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(10);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(10, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(10, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(11);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(11, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(11, java.sql.Types.DECIMAL);
      }
      tempTimestamp = (Timestamp)inputRecord.get(12);
      if (tempTimestamp != null)
      {
        pstmt.setTimestamp(12, tempTimestamp);
      }
      else
      {
        pstmt.setNull(12, java.sql.Types.TIMESTAMP);
      }
      tempTimestamp = (Timestamp)inputRecord.get(13);
      if (tempTimestamp != null)
      {
        pstmt.setTimestamp(13, tempTimestamp);
      }
      else
      {
        pstmt.setNull(13, java.sql.Types.TIMESTAMP);
      }
      tempString = (String)inputRecord.get(14);
      if (tempString != null)
      {
        pstmt.setString(14, tempString);
      }
      else
      {
        pstmt.setNull(14, java.sql.Types.VARCHAR);
      }
      tempLong = (Long)inputRecord.get(15);
      if (tempLong != null)
      {
        pstmt.setLong(15, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(15, java.sql.Types.BIGINT);
      }
      tempInteger = (Integer)inputRecord.get(16);
      if (tempInteger != null)
      {
        pstmt.setInt(16, tempInteger.intValue());
      }
      else
      {
        pstmt.setNull(16, java.sql.Types.INTEGER);
      }
      tempString = (String)inputRecord.get(17);
      if (tempString != null)
      {
        pstmt.setString(17, tempString);
      }
      else
      {
        pstmt.setNull(17, java.sql.Types.VARCHAR);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(18);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(18, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(18, java.sql.Types.DECIMAL);
      }
      tempShort = (Short)inputRecord.get(19);
      if (tempShort != null)
      {
        pstmt.setShort(19, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(19, java.sql.Types.SMALLINT);
      }
      tempLong = (Long)inputRecord.get(20);
      if (tempLong != null)
      {
        pstmt.setLong(20, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(20, java.sql.Types.BIGINT);
      }
      tempString = (String)inputRecord.get(21);
      if (tempString != null)
      {
        pstmt.setString(21, tempString);
      }
      else
      {
        pstmt.setNull(21, java.sql.Types.VARCHAR);
      }
      // Slot 22 writes the new OPTCOUNTER value from the record. This method neither increments it
      // nor checks it.
      tempShort = (Short)inputRecord.get(22);
      if (tempShort != null)
      {
        pstmt.setShort(22, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(22, java.sql.Types.SMALLINT);
      }
      tempString = (String)inputRecord.get(23);
      if (tempString != null)
      {
        pstmt.setString(23, tempString);
      }
      else
      {
        pstmt.setNull(23, java.sql.Types.VARCHAR);
      }
      // Zero updated rows means no row carries the key in slot 0. That case is reported as a
      // wrapped NoSuchEntityException.
      int number = executeUpdate(connection, pstmt, StoreQuery_0);
      if( number == 0 )
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    }
    catch( SQLException e )
    {
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

  /**
   * The same SET list as StoreQuery_0, with an extra placeholder 25 in the WHERE clause. It makes
   * the update apply only if the stored OPTCOUNTER still equals the counter the caller read
   * earlier.
   */
  private static String StoreOCCQuery_0 =
    "UPDATE PPCPAYINST  SET " +
    "STORE_ID = ?, PAYMENTSYSTEMNAME = ?, APPROVINGAMOUNT = ?, " +
    "APPROVEDAMOUNT = ?, CREDITINGAMOUNT = ?, CREDITEDAMOUNT = ?, " +
    "DEPOSITINGAMOUNT = ?, DEPOSITEDAMOUNT = ?, RVRSNGAPRVEDAMNT = ?, " +
    "RVRSNGDPSTEDAMNT = ?, RVRSNGCRDTEDAMNT = ?, TIMECREATED = ?, " +
    "TIMEUPDATED = ?, CURRENCY = ?, ORDER_ID = ?, " +
    "MARKFORDELETE = ?, ACCOUNTNUMBER = ?, AMOUNT = ?, " +
    "STATE = ?, RMA_ID = ?, PLUGINNAME = ?, " +
    "OPTCOUNTER = ?, PAYCONFIGID = ? " +
    "WHERE PPCPAYINST_ID = ? AND OPTCOUNTER = ?";

  /**
   * Optimistic full update. The new values, including the new counter in slot 22, come from
   * inputRecord. The expected current counter comes from the old record on the interaction spec,
   * which must be set, or getOldRecord's result is dereferenced at slot 22.
   */
  public void StoreUsingOCC(IndexedRecord inputRecord,
                            Object connection,
                            WSInteractionSpec interactionSpec)
                     throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
      pstmt = prepareStatement(connection, StoreOCCQuery_0);
      Long tempLong;  // temp Long value
      Integer tempInteger;  // temp Integer value
      String tempString;  // temp String value
      BigDecimal tempBigDecimal;  // temp BigDecimal value
      Timestamp tempTimestamp;  // temp Timestamp value
      Short tempShort;  // temp Short value
      
      // As in Store, the key in slot 0 binds to placeholder 24, and slots 1 to 23 bind to
      // placeholders 1 to 23.
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(24, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(24, java.sql.Types.BIGINT);
      }
      tempInteger = (Integer)inputRecord.get(1);
      if (tempInteger != null)
      {
        pstmt.setInt(1, tempInteger.intValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.INTEGER);
      }
      tempString = (String)inputRecord.get(2);
      if (tempString != null)
      {
        pstmt.setString(2, tempString);
      }
      else
      {
        pstmt.setNull(2, java.sql.Types.VARCHAR);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(3);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(3, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(3, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(4);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(4, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(4, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(5);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(5, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(5, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(6);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(6, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(6, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(7);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(7, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(7, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(8);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(8, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(8, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(9);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(9, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(9, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(10);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(10, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(10, java.sql.Types.DECIMAL);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(11);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(11, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(11, java.sql.Types.DECIMAL);
      }
      tempTimestamp = (Timestamp)inputRecord.get(12);
      if (tempTimestamp != null)
      {
        pstmt.setTimestamp(12, tempTimestamp);
      }
      else
      {
        pstmt.setNull(12, java.sql.Types.TIMESTAMP);
      }
      tempTimestamp = (Timestamp)inputRecord.get(13);
      if (tempTimestamp != null)
      {
        pstmt.setTimestamp(13, tempTimestamp);
      }
      else
      {
        pstmt.setNull(13, java.sql.Types.TIMESTAMP);
      }
      tempString = (String)inputRecord.get(14);
      if (tempString != null)
      {
        pstmt.setString(14, tempString);
      }
      else
      {
        pstmt.setNull(14, java.sql.Types.VARCHAR);
      }
      tempLong = (Long)inputRecord.get(15);
      if (tempLong != null)
      {
        pstmt.setLong(15, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(15, java.sql.Types.BIGINT);
      }
      tempInteger = (Integer)inputRecord.get(16);
      if (tempInteger != null)
      {
        pstmt.setInt(16, tempInteger.intValue());
      }
      else
      {
        pstmt.setNull(16, java.sql.Types.INTEGER);
      }
      tempString = (String)inputRecord.get(17);
      if (tempString != null)
      {
        pstmt.setString(17, tempString);
      }
      else
      {
        pstmt.setNull(17, java.sql.Types.VARCHAR);
      }
      tempBigDecimal = (BigDecimal)inputRecord.get(18);
      if (tempBigDecimal != null)
      {
        pstmt.setBigDecimal(18, tempBigDecimal);
      }
      else
      {
        pstmt.setNull(18, java.sql.Types.DECIMAL);
      }
      tempShort = (Short)inputRecord.get(19);
      if (tempShort != null)
      {
        pstmt.setShort(19, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(19, java.sql.Types.SMALLINT);
      }
      tempLong = (Long)inputRecord.get(20);
      if (tempLong != null)
      {
        pstmt.setLong(20, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(20, java.sql.Types.BIGINT);
      }
      tempString = (String)inputRecord.get(21);
      if (tempString != null)
      {
        pstmt.setString(21, tempString);
      }
      else
      {
        pstmt.setNull(21, java.sql.Types.VARCHAR);
      }
      // Placeholder 22 is the SET value for OPTCOUNTER, so the new counter written is whatever the
      // caller put in slot 22 of the new record.
      tempShort = (Short)inputRecord.get(22);
      if (tempShort != null)
      {
        pstmt.setShort(22, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(22, java.sql.Types.SMALLINT);
      }
      tempString = (String)inputRecord.get(23);
      if (tempString != null)
      {
        pstmt.setString(23, tempString);
      }
      else
      {
        pstmt.setNull(23, java.sql.Types.VARCHAR);
      }
      // Placeholder 25 takes slot 22 of the old record. Example: the row was read with counter 4
      // and the new record carries 5. The statement then runs SET OPTCOUNTER = 5 WHERE
      // PPCPAYINST_ID = key AND OPTCOUNTER = 4. If another writer already moved the stored counter
      // to 5, no row matches.
      IndexedRecord oldRecord = interactionSpec.getOldRecord();
      tempShort = (Short)oldRecord.get(22);
      if (tempShort != null)
      {
        pstmt.setShort(25, tempShort.shortValue());
      }
      else
      {
        // A null old counter is bound as SQL NULL, and a comparison with NULL matches no row, so
        // the update then affects zero rows.
        pstmt.setNull(25, java.sql.Types.SMALLINT);
      }
      // Zero rows covers two cases, a deleted row and a counter changed by another writer. Both
      // surface as the same wrapped NoSuchEntityException, and the caller cannot tell them apart
      // from the exception type.
      int number = executeUpdate(connection, pstmt, StoreOCCQuery_0);
      if( number == 0 )
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    }
    catch( SQLException e )
    {
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

  /**
   * Selects the 24 columns in the same order as the record slots. Whatever builds a record from
   * this result set therefore sees PPCPAYINST_ID first and PAYCONFIGID last.
   */
  private static String FindByPrimaryKeyQuery_0 =
    " SELECT T1.PPCPAYINST_ID, T1.STORE_ID, T1.PAYMENTSYSTEMNAME, " +
    "T1.APPROVINGAMOUNT, T1.APPROVEDAMOUNT, T1.CREDITINGAMOUNT, " +
    "T1.CREDITEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
    "T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, " +
    "T1.TIMECREATED, T1.TIMEUPDATED, T1.CURRENCY, " +
    "T1.ORDER_ID, T1.MARKFORDELETE, T1.ACCOUNTNUMBER, " +
    "T1.AMOUNT, T1.STATE, T1.RMA_ID, " +
    "T1.PLUGINNAME, T1.OPTCOUNTER, T1.PAYCONFIGID FROM PPCPAYINST  T1 " +
    "WHERE T1.PPCPAYINST_ID = ?";

  /**
   * Plain key lookup with no locking clause. It reads slot 0 only and returns the record that
   * createCCIRecord builds from the result set. An unknown key does not throw here; executeQuery
   * simply returns an empty result set.
   */
  public Record FindByPrimaryKey(IndexedRecord inputRecord,
                                 Object connection,
                                 WSInteractionSpec interactionSpec)
                          throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try 
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
      Long tempLong;  // temp Long value
      
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      // On success, the statement is not handed back in this method. The result set, which belongs
      // to that statement, is passed on to createCCIRecord.
      result = executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
    }
    catch( Throwable e )
    {
      // Catches Throwable rather than only SQLException, so a cast failure on slot 0 or any other
      // error also hands the statement back and is wrapped in a ResourceException.
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
      throw createResourceException( e, this.getClass( ) );
    }
    // Reached only after a successful executeQuery. The returned Record comes entirely from
    // createCCIRecord.
    return createCCIRecord( connection, result);
    
  }

  /**
   * The DB2 clause reads with read-stability (RS) isolation and takes update locks that are kept
   * until the transaction ends. The text is identical to FindByPrimaryKeyForUpdateWithRSQuery_0.
   */
  private static String FindByPrimaryKeyForUpdateQuery_0 =
    " SELECT T1.PPCPAYINST_ID, T1.STORE_ID, T1.PAYMENTSYSTEMNAME, " +
    "T1.APPROVINGAMOUNT, T1.APPROVEDAMOUNT, T1.CREDITINGAMOUNT, " +
    "T1.CREDITEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
    "T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, " +
    "T1.TIMECREATED, T1.TIMEUPDATED, T1.CURRENCY, " +
    "T1.ORDER_ID, T1.MARKFORDELETE, T1.ACCOUNTNUMBER, " +
    "T1.AMOUNT, T1.STATE, T1.RMA_ID, " +
    "T1.PLUGINNAME, T1.OPTCOUNTER, T1.PAYCONFIGID FROM PPCPAYINST  T1 " +
    "WHERE T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * Same binding and error handling as FindByPrimaryKey, but it runs the locking query above. It
   * is dispatched under the function name FindByPrimaryKey444Update, index 5.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord inputRecord,
                                          Object connection,
                                          WSInteractionSpec interactionSpec)
                                   throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try 
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
      Long tempLong;  // temp Long value
      
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
    }
    catch( Throwable e )
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
      throw createResourceException( e, this.getClass( ) );
    }
    return createCCIRecord( connection, result);
    
  }

  /**
   * The same select, but with repeatable-read (RR) isolation and kept update locks. Under RR, DB2
   * holds locks on every row the query examined, not only on the matching row.
   */
  private static String FindByPrimaryKeyForUpdateWithRRQuery_0 =
    " SELECT T1.PPCPAYINST_ID, T1.STORE_ID, T1.PAYMENTSYSTEMNAME, " +
    "T1.APPROVINGAMOUNT, T1.APPROVEDAMOUNT, T1.CREDITINGAMOUNT, " +
    "T1.CREDITEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
    "T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, " +
    "T1.TIMECREATED, T1.TIMEUPDATED, T1.CURRENCY, " +
    "T1.ORDER_ID, T1.MARKFORDELETE, T1.ACCOUNTNUMBER, " +
    "T1.AMOUNT, T1.STATE, T1.RMA_ID, " +
    "T1.PLUGINNAME, T1.OPTCOUNTER, T1.PAYCONFIGID FROM PPCPAYINST  T1 " +
    "WHERE T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

  /**
   * Dispatch index 6. Binding, the error path and the result handling match FindByPrimaryKey; only
   * the locking query differs.
   */
  public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord,
                                                Object connection,
                                                WSInteractionSpec interactionSpec)
                                         throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try 
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
      Long tempLong;  // temp Long value
      
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
    }
    catch( Throwable e )
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
      throw createResourceException( e, this.getClass( ) );
    }
    return createCCIRecord( connection, result);
    
  }

  /**
   * Read-stability variant with kept update locks. The same SQL text is also used for dispatch
   * index 5.
   */
  private static String FindByPrimaryKeyForUpdateWithRSQuery_0 =
    " SELECT T1.PPCPAYINST_ID, T1.STORE_ID, T1.PAYMENTSYSTEMNAME, " +
    "T1.APPROVINGAMOUNT, T1.APPROVEDAMOUNT, T1.CREDITINGAMOUNT, " +
    "T1.CREDITEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
    "T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, " +
    "T1.TIMECREATED, T1.TIMEUPDATED, T1.CURRENCY, " +
    "T1.ORDER_ID, T1.MARKFORDELETE, T1.ACCOUNTNUMBER, " +
    "T1.AMOUNT, T1.STATE, T1.RMA_ID, " +
    "T1.PLUGINNAME, T1.OPTCOUNTER, T1.PAYCONFIGID FROM PPCPAYINST  T1 " +
    "WHERE T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * Dispatch index 7. It locks the fetched row until the transaction ends, through the DB2 clause
   * in its query.
   */
  public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord,
                                                Object connection,
                                                WSInteractionSpec interactionSpec)
                                         throws ResourceException
  {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    try 
    {
      pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
      Long tempLong;  // temp Long value
      
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
    }
    catch( Throwable e )
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
      throw createResourceException( e, this.getClass( ) );
    }
    return createCCIRecord( connection, result);
    
  }

  /**
   * Builds the name-to-index table that execute switches on. The keys are the twelve function
   * names, and the values 0 to 11 must stay in step with the case labels in execute. Renaming a
   * key or renumbering a case without the other breaks dispatch for that operation.
   */
  public PPCPayInstBeanFunctionSet_254feab0()
  {
      functionHash = new HashMap(12);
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

  /**
   * Single entry point called with the interaction spec, the input record and the connection. For
   * the four finders it returns the Record they produce. For the write and check operations it
   * returns null.
   */
  public Record execute(WSInteractionSpec interactionSpec,
                        IndexedRecord inputRecord,
                        Object connection)
                 throws ResourceException
  {
    String functionName = interactionSpec.getFunctionName();
    Record outputRecord = null;
    // A function name that is not one of the twelve keys makes get return null, and the unboxing
    // then throws NullPointerException rather than a ResourceException.
    int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
   // An index with no matching case would fall through and return null silently. The map only
   // holds 0 to 11, all of which have a case.
   switch(functionIndex) 
  {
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
    }
    return outputRecord;
  }

  /**
   * Returns a row only if the key exists and OPTCOUNTER still equals the given value. It verifies
   * that a row read earlier is unchanged without fetching its columns.
   */
  private static String ReadReadQuery_0 =
    " SELECT 1 FROM PPCPAYINST  T1 " +
    "WHERE T1.PPCPAYINST_ID = ? AND T1.OPTCOUNTER = ?";

  /**
   * Uses a two-slot input record: slot 0 is the key and slot 1 is the expected counter. This
   * differs from the 24-slot layout used by the other methods.
   */
  public void ReadReadChecking(IndexedRecord inputRecord,
                               Object connection,
                               WSInteractionSpec interactionSpec)
                        throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
      pstmt = prepareStatement(connection, ReadReadQuery_0);
      Long tempLong;  // temp Long value
      Short tempShort;  // temp Short value
      
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      // Slot 1 here is the counter, cast to Short. A full 24-slot record passed by mistake would
      // hold STORE_ID as an Integer here, and the cast would fail.
      tempShort = (Short)inputRecord.get(1);
      if (tempShort != null)
      {
        pstmt.setShort(2, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(2, java.sql.Types.SMALLINT);
      }
      // A missing row or a changed counter is reported as a missing entity.
      ResultSet result = executeQuery(connection, pstmt, ReadReadQuery_0);
      if (!result.next())
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    }
    catch( SQLException e )
    {
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

  /**
   * The same existence-and-counter check, with read-stability isolation and kept update locks on
   * the matched row.
   */
  private static String ReadReadForUpdateQuery_0 =
    " SELECT 1 FROM PPCPAYINST  T1 " +
    "WHERE T1.PPCPAYINST_ID = ? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * Same two-slot input and outcome as ReadReadChecking. Its query keeps update locks on the
   * checked row until the transaction ends.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord inputRecord,
                                        Object connection,
                                        WSInteractionSpec interactionSpec)
                                 throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
      pstmt = prepareStatement(connection, ReadReadForUpdateQuery_0);
      Long tempLong;  // temp Long value
      Short tempShort;  // temp Short value
      
      tempLong = (Long)inputRecord.get(0);
      if (tempLong != null)
      {
        pstmt.setLong(1, tempLong.longValue());
      }
      else
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      tempShort = (Short)inputRecord.get(1);
      if (tempShort != null)
      {
        pstmt.setShort(2, tempShort.shortValue());
      }
      else
      {
        pstmt.setNull(2, java.sql.Types.SMALLINT);
      }
      // As in ReadReadChecking, a missing row is reported as a missing entity. This call also
      // takes the locks.
      ResultSet result = executeQuery(connection, pstmt, ReadReadForUpdateQuery_0);
      if (!result.next())
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    }
    catch( SQLException e )
    {
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

  /**
   * Loads the update templates from PPCPayInstBeanPartialUpdateQueryHelper. It is called from the
   * partial store methods the first time either of them runs on this instance.
   */
  private void initializeUpdateTemplates()
  throws ResourceException {
    updateTemplateList = PPCPayInstBeanPartialUpdateQueryHelper.getUpdateTemplates();
  }
  
  
    /**
     * Null until the first partial store on this instance, then reused by later calls. Both
     * partial methods read element 0 of this list.
     */
    private List updateTemplateList = null;

    
  /**
   * Updates only the columns flagged as changed on the interaction spec. The SQL comes from the
   * template, and the parameters are bound in a fixed order with a running index, ending with the
   * key from slot 0. If the template returns no query, nothing is executed and the method returns
   * normally.
   */
  public void PartialStore(IndexedRecord inputRecord,
                           Object connection,
                           WSInteractionSpec interactionSpec)
                    throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
// The array is indexed by flag position, not by record slot. Positions up to 23 are read below, so
// the array needs at least 24 entries, or an ArrayIndexOutOfBoundsException escapes uncaught.
boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
    if (updateTemplateList == null) {
      initializeUpdateTemplates();
          }

    // Uses the first template. It is asked for SQL that sets only the flagged columns, so the
    // statement text varies from call to call.
    RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
    String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
    // A null query, for instance when the template produces no SQL for the given flags, skips the
    // whole update. pstmt then stays null and the finally block has nothing to return.
    if (updateQuery != null ) {
    pstmt = prepareStatement(connection, updateQuery);
      Long tempLong;  // temp Long value
      Integer tempInteger;  // temp Integer value
      String tempString;  // temp String value
      BigDecimal tempBigDecimal;  // temp BigDecimal value
      Timestamp tempTimestamp;  // temp Timestamp value
      Short tempShort;  // temp Short value
      // Parameters are numbered by counting the flagged columns. For example, if only flags 2 and
      // 14 are set, slot 2 (PAYMENTSYSTEMNAME) binds to parameter 1, slot 12 (TIMECREATED) binds
      // to 2, and the key binds to 3.
      int stmtIndex = 1;
      if (changedFieldIndexes[1])
      {
        tempInteger = (Integer)inputRecord.get(1);
        if (tempInteger != null)
        {
          pstmt.setInt(stmtIndex, tempInteger.intValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[2])
      {
        tempString = (String)inputRecord.get(2);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      // From here the flag checked is not the slot bound. Flag 5 governs slot 3, and flags 6 to 16
      // govern slots 4 to 14. Binding order must equal the placeholder order of the template's
      // query, so reordering these blocks shifts every later parameter.
      if (changedFieldIndexes[5])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(3);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[6])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(4);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[7])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(5);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[8])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(6);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[9])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(7);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[10])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(8);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[11])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(9);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[12])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(10);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[13])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(11);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[14])
      {
        tempTimestamp = (Timestamp)inputRecord.get(12);
        if (tempTimestamp != null)
        {
          pstmt.setTimestamp(stmtIndex, tempTimestamp);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[15])
      {
        tempTimestamp = (Timestamp)inputRecord.get(13);
        if (tempTimestamp != null)
        {
          pstmt.setTimestamp(stmtIndex, tempTimestamp);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[16])
      {
        tempString = (String)inputRecord.get(14);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      // Flag 18 governs slot 15, ORDER_ID, and the next block uses flag 21 for slot 16,
      // MARKFORDELETE.
      if (changedFieldIndexes[18])
      {
        tempLong = (Long)inputRecord.get(15);
        if (tempLong != null)
        {
          pstmt.setLong(stmtIndex, tempLong.longValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[21])
      {
        tempInteger = (Integer)inputRecord.get(16);
        if (tempInteger != null)
        {
          pstmt.setInt(stmtIndex, tempInteger.intValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);
        }
        stmtIndex++;
      }
      // Flags 3 and 4 come late in this sequence and govern slots 17 (ACCOUNTNUMBER) and 18
      // (AMOUNT).
      if (changedFieldIndexes[3])
      {
        tempString = (String)inputRecord.get(17);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[4])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(18);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      // Flag 17 governs slot 19 (STATE), and flags 19 to 23 then govern slots 20 to 23, with flag
      // 22 paired with slot 22, OPTCOUNTER.
      if (changedFieldIndexes[17])
      {
        tempShort = (Short)inputRecord.get(19);
        if (tempShort != null)
        {
          pstmt.setShort(stmtIndex, tempShort.shortValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[19])
      {
        tempLong = (Long)inputRecord.get(20);
        if (tempLong != null)
        {
          pstmt.setLong(stmtIndex, tempLong.longValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[20])
      {
        tempString = (String)inputRecord.get(21);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[22])
      {
        tempShort = (Short)inputRecord.get(22);
        if (tempShort != null)
        {
          pstmt.setShort(stmtIndex, tempShort.shortValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[23])
      {
        tempString = (String)inputRecord.get(23);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      // The key is bound last for the WHERE clause, and unlike the other slots it has no null
      // check. The record must carry a non-null key in slot 0, or the unboxing throws
      // NullPointerException.
      tempLong = (Long)inputRecord.get(0);
      pstmt.setLong(stmtIndex, tempLong.longValue());
      stmtIndex++;
      // Zero updated rows means no row has this key, and that is reported as a wrapped
      // NoSuchEntityException.
      int number = executeUpdate(connection, pstmt, updateQuery);
      if( number == 0 )
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    } // end if updateQuery != null
    }
    catch( SQLException e )
    {
      // Wraps SQLException from the bindings or the update. The NoSuchEntityException wrapper
      // thrown above is a ResourceException, so it passes through unchanged.
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

  /**
   * Partial update with an optimistic check. The changed columns are bound as in PartialStore,
   * then the key, then the old counter read from slot 22 of the interaction spec's old record.
   */
  public void PartialStoreUsingOCC(IndexedRecord inputRecord,
                                   Object connection,
                                   WSInteractionSpec interactionSpec)
                            throws ResourceException
  {
    PreparedStatement pstmt = null;
    try 
    {
// Same flag array as in PartialStore. It must have at least 24 entries because position 23 is
// read.
boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();

    if (updateTemplateList == null) {
      initializeUpdateTemplates();
          }
    RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
    // The old counter is read before the query is built or checked. The old record must therefore
    // be present even when the template returns no query.
    IndexedRecord oldRecord = interactionSpec.getOldRecord();
    Object[] oldValues = new Object[1];
    oldValues[0] = oldRecord.get( 22 );

    // Asks the template for the optimistic form of the update. That form is expected to carry the
    // counter condition in addition to the key condition.
    String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);
    if (updateQuery != null ) {
    pstmt = prepareStatement(connection, updateQuery);
      Long tempLong;  // temp Long value
      Integer tempInteger;  // temp Integer value
      String tempString;  // temp String value
      BigDecimal tempBigDecimal;  // temp BigDecimal value
      Timestamp tempTimestamp;  // temp Timestamp value
      Short tempShort;  // temp Short value
      int stmtIndex = 1;
      // The binding sequence below uses the same flag-to-slot pairing and order as PartialStore,
      // and changes to one must be made in the other.
      if (changedFieldIndexes[1])
      {
        tempInteger = (Integer)inputRecord.get(1);
        if (tempInteger != null)
        {
          pstmt.setInt(stmtIndex, tempInteger.intValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[2])
      {
        tempString = (String)inputRecord.get(2);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[5])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(3);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[6])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(4);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[7])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(5);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[8])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(6);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[9])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(7);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[10])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(8);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[11])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(9);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[12])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(10);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[13])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(11);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[14])
      {
        tempTimestamp = (Timestamp)inputRecord.get(12);
        if (tempTimestamp != null)
        {
          pstmt.setTimestamp(stmtIndex, tempTimestamp);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[15])
      {
        tempTimestamp = (Timestamp)inputRecord.get(13);
        if (tempTimestamp != null)
        {
          pstmt.setTimestamp(stmtIndex, tempTimestamp);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[16])
      {
        tempString = (String)inputRecord.get(14);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[18])
      {
        tempLong = (Long)inputRecord.get(15);
        if (tempLong != null)
        {
          pstmt.setLong(stmtIndex, tempLong.longValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[21])
      {
        tempInteger = (Integer)inputRecord.get(16);
        if (tempInteger != null)
        {
          pstmt.setInt(stmtIndex, tempInteger.intValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[3])
      {
        tempString = (String)inputRecord.get(17);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[4])
      {
        tempBigDecimal = (BigDecimal)inputRecord.get(18);
        if (tempBigDecimal != null)
        {
          pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.DECIMAL);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[17])
      {
        tempShort = (Short)inputRecord.get(19);
        if (tempShort != null)
        {
          pstmt.setShort(stmtIndex, tempShort.shortValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[19])
      {
        tempLong = (Long)inputRecord.get(20);
        if (tempLong != null)
        {
          pstmt.setLong(stmtIndex, tempLong.longValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[20])
      {
        tempString = (String)inputRecord.get(21);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[22])
      {
        tempShort = (Short)inputRecord.get(22);
        if (tempShort != null)
        {
          pstmt.setShort(stmtIndex, tempShort.shortValue());
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
        }
        stmtIndex++;
      }
      if (changedFieldIndexes[23])
      {
        tempString = (String)inputRecord.get(23);
        if (tempString != null)
        {
          pstmt.setString(stmtIndex, tempString);
        }
        else
        {
          pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
        }
        stmtIndex++;
      }
      // The key is bound after the changed columns, at the running index, with no null check, as
      // in PartialStore.
      tempLong = (Long)inputRecord.get(0);
      pstmt.setLong(stmtIndex, tempLong.longValue());
      stmtIndex++;
      // The counter parameter is bound only when the old counter is non-null. Example: with two
      // flagged columns, the key binds to 3 and old counter 7 binds to 4. With a null old counter,
      // only three parameters are bound.
      tempShort = (Short)oldValues[0];
      if (tempShort != null)
      {
        pstmt.setShort(stmtIndex, tempShort.shortValue());
        stmtIndex++;
      }
      // Zero rows means the key is missing or the stored counter no longer equals the old value.
      // Either case is reported as a wrapped NoSuchEntityException.
      int number = executeUpdate(connection, pstmt, updateQuery);
      if( number == 0 )
      {
        throw createResourceException( new NoSuchEntityException( ), this.getClass( ) );
      }
    } // end if updateQuery != null
    }
    catch( SQLException e )
    {
      // Wraps SQLException from preparation, binding or execution. The finally block then hands
      // back the statement if one was prepared.
      throw createResourceException( e, this.getClass( ) );
    }
    finally
    {
      try
      {
        if (pstmt != null) returnPreparedStatement( connection, pstmt );
      } catch (SQLException e2) {}
    }
    
  }

}
