/*
 * Runs the SQL behind persistence operations on the PPCPAYMENT table. execute takes the function
 * name from the interaction spec, looks it up in functionHash and calls the matching method. That
 * method prepares a fixed or template-built statement, binds values from the IndexedRecord by
 * position, runs it and returns the statement through returnPreparedStatement. Full-row writes and
 * Remove read the key at input index 16 and OPTCOUNTER at 19, while finders and read checks read
 * their search values from index 0 on. Optimistic updates add the OPTCOUNTER from
 * interactionSpec.getOldRecord() to the WHERE clause, so a row changed since it was read fails
 * with a wrapped NoSuchEntityException. Partial updates build their UPDATE from a lazily loaded
 * template list and bind only the columns flagged as changed.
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
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * prepareStatement, executeUpdate, executeQuery, returnPreparedStatement, createResourceException
 * and createCCIRecord are called unqualified and are not declared here, so they come from
 * WSResourceAdapterBase; execute is the entry point required by DataAccessFunctionSet.
 */
public class PPCPaymentBeanFunctionSet_6d03edbe
	extends WSResourceAdapterBase
	implements DataAccessFunctionSet
{

	/**
	 * Name-to-case table filled in the constructor and afterwards only read by execute; keys must
	 * match the function names carried by the interaction spec exactly, case included.
	 */
	private HashMap functionHash;

	/* 
	 * CreateQuery nativeQuery string
	 */
	private static String CreateQuery_0 = "INSERT INTO PPCPAYMENT (PPCPAYMENT_ID, " +
	"AVSCOMMONCODE, EXPECTEDAMOUNT, APPROVEDAMOUNT, DEPOSITINGAMOUNT, DEPOSITEDAMOUNT, " +
	"CREDITINGAMOUNT, CREDITEDAMOUNT, STATE, TIMEEXPIRED, TIMECREATED, TIMEUPDATED, " +
	"MARKFORDELETE, RVRSNGAPRVEDAMNT, RVRSNGDPSTEDAMNT, RVRSNGCRDTEDAMNT, PPCPAYINST_ID, " +
	"APPROVINGAMOUNT, PPCPAYTRAN_ID, OPTCOUNTER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
	"?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Inserts one row with all twenty columns. Parameters are numbered by the column list of
	 * CreateQuery_0, not by input position: the key from input index 16 goes to parameter 1 and
	 * input index 20 goes to parameter 17, so changing the column list means renumbering these
	 * setters. A zero row count from the insert is turned into a wrapped NoSuchEntityException.
	 */
	public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'CreateQuery_0'
		PreparedStatement pstmt = null;

		// Preparation sits inside the try so that its failure is wrapped too; pstmt is then still
		// null and the finally block skips the return.
		try
		{
			// Get the PreparedStatement for query 'CreateQuery_0'
			pstmt = prepareStatement(connection, CreateQuery_0);

			// Set field #1 'AVSCOMMONCODE'
			Short tempShort = (Short)inputRecord.get(0);
			// Every binding below follows one pattern: a non-null wrapper goes through its
			// primitive setter, a null one through setNull with the column's java.sql.Types code
			// so the driver still knows the SQL type. An element of the wrong wrapper type fails
			// the cast with ClassCastException, which is not caught here and passes through after
			// finally runs.
			if (tempShort != null)
				pstmt.setShort(2, tempShort.shortValue());
			else
				pstmt.setNull(2, Types.SMALLINT);

			// Set field #2 'EXPECTEDAMOUNT'
			BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(1);
			if (tempBigDecimal != null)
				pstmt.setBigDecimal(3, tempBigDecimal);
			else
				pstmt.setNull(3, Types.DECIMAL);

			// Set field #3 'APPROVEDAMOUNT'
			BigDecimal tempBigDecimal1 = (BigDecimal)inputRecord.get(2);
			if (tempBigDecimal1 != null)
				pstmt.setBigDecimal(4, tempBigDecimal1);
			else
				pstmt.setNull(4, Types.DECIMAL);

			// Set field #4 'DEPOSITINGAMOUNT'
			BigDecimal tempBigDecimal2 = (BigDecimal)inputRecord.get(3);
			if (tempBigDecimal2 != null)
				pstmt.setBigDecimal(5, tempBigDecimal2);
			else
				pstmt.setNull(5, Types.DECIMAL);

			// Set field #5 'DEPOSITEDAMOUNT'
			BigDecimal tempBigDecimal3 = (BigDecimal)inputRecord.get(4);
			if (tempBigDecimal3 != null)
				pstmt.setBigDecimal(6, tempBigDecimal3);
			else
				pstmt.setNull(6, Types.DECIMAL);

			// Set field #6 'CREDITINGAMOUNT'
			BigDecimal tempBigDecimal4 = (BigDecimal)inputRecord.get(5);
			if (tempBigDecimal4 != null)
				pstmt.setBigDecimal(7, tempBigDecimal4);
			else
				pstmt.setNull(7, Types.DECIMAL);

			// Set field #7 'CREDITEDAMOUNT'
			BigDecimal tempBigDecimal5 = (BigDecimal)inputRecord.get(6);
			if (tempBigDecimal5 != null)
				pstmt.setBigDecimal(8, tempBigDecimal5);
			else
				pstmt.setNull(8, Types.DECIMAL);

			// Set field #8 'STATE'
			Short tempShort1 = (Short)inputRecord.get(7);
			if (tempShort1 != null)
				pstmt.setShort(9, tempShort1.shortValue());
			else
				pstmt.setNull(9, Types.SMALLINT);

			// Set field #9 'TIMEEXPIRED'
			Timestamp tempTimestamp = (Timestamp)inputRecord.get(8);
			if (tempTimestamp != null)
				pstmt.setTimestamp(10, tempTimestamp);
			else
				pstmt.setNull(10, Types.TIMESTAMP);

			// Set field #10 'TIMECREATED'
			Timestamp tempTimestamp1 = (Timestamp)inputRecord.get(9);
			if (tempTimestamp1 != null)
				pstmt.setTimestamp(11, tempTimestamp1);
			else
				pstmt.setNull(11, Types.TIMESTAMP);

			// Set field #11 'TIMEUPDATED'
			Timestamp tempTimestamp2 = (Timestamp)inputRecord.get(10);
			if (tempTimestamp2 != null)
				pstmt.setTimestamp(12, tempTimestamp2);
			else
				pstmt.setNull(12, Types.TIMESTAMP);

			// Set field #12 'MARKFORDELETE'
			Integer tempInteger = (Integer)inputRecord.get(11);
			if (tempInteger != null)
				pstmt.setInt(13, tempInteger.intValue());
			else
				pstmt.setNull(13, Types.INTEGER);

			// Set field #13 'RVRSNGAPRVEDAMNT'
			BigDecimal tempBigDecimal6 = (BigDecimal)inputRecord.get(12);
			if (tempBigDecimal6 != null)
				pstmt.setBigDecimal(14, tempBigDecimal6);
			else
				pstmt.setNull(14, Types.DECIMAL);

			// Set field #14 'RVRSNGDPSTEDAMNT'
			BigDecimal tempBigDecimal7 = (BigDecimal)inputRecord.get(13);
			if (tempBigDecimal7 != null)
				pstmt.setBigDecimal(15, tempBigDecimal7);
			else
				pstmt.setNull(15, Types.DECIMAL);

			// Set field #15 'RVRSNGCRDTEDAMNT'
			BigDecimal tempBigDecimal8 = (BigDecimal)inputRecord.get(14);
			if (tempBigDecimal8 != null)
				pstmt.setBigDecimal(16, tempBigDecimal8);
			else
				pstmt.setNull(16, Types.DECIMAL);

			// Set field #16 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(16);
			// The key comes from input index 16 but is bound to parameter 1, because PPCPAYMENT_ID
			// is the first column named in the INSERT.
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Set field #17 'APPROVINGAMOUNT'
			BigDecimal tempBigDecimal9 = (BigDecimal)inputRecord.get(17);
			if (tempBigDecimal9 != null)
				pstmt.setBigDecimal(18, tempBigDecimal9);
			else
				pstmt.setNull(18, Types.DECIMAL);

			// Set field #18 'PPCPAYTRAN_ID'
			Long tempLong1 = (Long)inputRecord.get(18);
			if (tempLong1 != null)
				pstmt.setLong(19, tempLong1.longValue());
			else
				pstmt.setNull(19, Types.BIGINT);

			// Set field #19 'OPTCOUNTER'
			Short tempShort2 = (Short)inputRecord.get(19);
			if (tempShort2 != null)
				pstmt.setShort(20, tempShort2.shortValue());
			else
				pstmt.setNull(20, Types.SMALLINT);

			// Set field #20 'PPCPAYINST_ID'
			Long tempLong2 = (Long)inputRecord.get(20);
			// Input index 20 fills parameter 17, the PPCPAYINST_ID position in the column list;
			// Store and StoreUsingOCC pair this index with that column as well.
			if (tempLong2 != null)
				pstmt.setLong(17, tempLong2.longValue());
			else
				pstmt.setNull(17, Types.BIGINT);

			// Execute the query
			if (executeUpdate(connection, pstmt, CreateQuery_0) == 0)
				throw createResourceException(new NoSuchEntityException(), getClass());
		}
		catch (SQLException e)
		{
			// Any SQLException, including a duplicate-key rejection by the database, reaches the
			// caller as a ResourceException built by the base class.
			throw createResourceException(e, getClass());
		}
		finally
		{
			// The statement is returned whether the update succeeded or threw; an SQLException
			// raised by the return itself is dropped so it cannot replace an exception already in
			// flight.
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				// Do nothing
			}
		}

	}

	/* 
	 * RemoveQuery nativeQuery string
	 */
	private static String RemoveQuery_0 = "DELETE FROM PPCPAYMENT  WHERE PPCPAYMENT_ID = ?";

	/**
	 * Deletes the row whose key is at input index 16, the slot Create and Store use, so the caller
	 * passes the entity-layout record rather than a one-element key record. A key that matches no
	 * row deletes nothing and is reported as a wrapped NoSuchEntityException.
	 */
	public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'RemoveQuery_0'
		PreparedStatement pstmt = null;

		try
		{
			// Get the PreparedStatement for query 'RemoveQuery_0'
			pstmt = prepareStatement(connection, RemoveQuery_0);

			// Set the field #1 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(16);
			// A null key binds NULL, and PPCPAYMENT_ID = NULL matches no row, so it ends in the
			// same NoSuchEntityException as an absent key.
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			if (executeUpdate(connection, pstmt, RemoveQuery_0) == 0)
				throw createResourceException(new NoSuchEntityException(), getClass());
		}
		catch (SQLException e)
		{
			// SQL failures are wrapped the same way as in Create, and the statement goes back in
			// finally.
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				// Do nothing
			}
		}

	}

	/* 
	 * StoreQuery nativeQuery string
	 */
	private static String StoreQuery_0 = "UPDATE PPCPAYMENT  SET AVSCOMMONCODE = ?, " +
	"EXPECTEDAMOUNT = ?, APPROVEDAMOUNT = ?, DEPOSITINGAMOUNT = ?, DEPOSITEDAMOUNT = ?, " +
	"CREDITINGAMOUNT = ?, CREDITEDAMOUNT = ?, STATE = ?, TIMEEXPIRED = ?, TIMECREATED = ?, " +
	"TIMEUPDATED = ?, MARKFORDELETE = ?, RVRSNGAPRVEDAMNT = ?, RVRSNGDPSTEDAMNT = ?, " +
	"RVRSNGCRDTEDAMNT = ?, PPCPAYINST_ID = ?, APPROVINGAMOUNT = ?, PPCPAYTRAN_ID = ?, " +
	"OPTCOUNTER = ? WHERE PPCPAYMENT_ID = ?";

	/**
	 * Rewrites every non-key column of one row, found by the key at input index 16, with no
	 * concurrency check. Positions follow the SET list of StoreQuery_0, so binding order in the
	 * code differs from parameter order. Zero updated rows, meaning the key no longer exists,
	 * becomes a wrapped NoSuchEntityException.
	 */
	public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'StoreQuery_0'
		PreparedStatement pstmt = null;

		try
		{
			// Get the PreparedStatement for query 'StoreQuery_0'
			pstmt = prepareStatement(connection, StoreQuery_0);

			// Set field #1 'AVSCOMMONCODE'
			Short tempShort = (Short)inputRecord.get(0);
			if (tempShort != null)
				pstmt.setShort(1, tempShort.shortValue());
			else
				pstmt.setNull(1, Types.SMALLINT);

			// Set field #2 'EXPECTEDAMOUNT'
			BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(1);
			if (tempBigDecimal != null)
				pstmt.setBigDecimal(2, tempBigDecimal);
			else
				pstmt.setNull(2, Types.DECIMAL);

			// Set field #3 'APPROVEDAMOUNT'
			BigDecimal tempBigDecimal1 = (BigDecimal)inputRecord.get(2);
			if (tempBigDecimal1 != null)
				pstmt.setBigDecimal(3, tempBigDecimal1);
			else
				pstmt.setNull(3, Types.DECIMAL);

			// Set field #4 'DEPOSITINGAMOUNT'
			BigDecimal tempBigDecimal2 = (BigDecimal)inputRecord.get(3);
			if (tempBigDecimal2 != null)
				pstmt.setBigDecimal(4, tempBigDecimal2);
			else
				pstmt.setNull(4, Types.DECIMAL);

			// Set field #5 'DEPOSITEDAMOUNT'
			BigDecimal tempBigDecimal3 = (BigDecimal)inputRecord.get(4);
			if (tempBigDecimal3 != null)
				pstmt.setBigDecimal(5, tempBigDecimal3);
			else
				pstmt.setNull(5, Types.DECIMAL);

			// Set field #6 'CREDITINGAMOUNT'
			BigDecimal tempBigDecimal4 = (BigDecimal)inputRecord.get(5);
			if (tempBigDecimal4 != null)
				pstmt.setBigDecimal(6, tempBigDecimal4);
			else
				pstmt.setNull(6, Types.DECIMAL);

			// Set field #7 'CREDITEDAMOUNT'
			BigDecimal tempBigDecimal5 = (BigDecimal)inputRecord.get(6);
			if (tempBigDecimal5 != null)
				pstmt.setBigDecimal(7, tempBigDecimal5);
			else
				pstmt.setNull(7, Types.DECIMAL);

			// Set field #8 'STATE'
			Short tempShort1 = (Short)inputRecord.get(7);
			if (tempShort1 != null)
				pstmt.setShort(8, tempShort1.shortValue());
			else
				pstmt.setNull(8, Types.SMALLINT);

			// Set field #9 'TIMEEXPIRED'
			Timestamp tempTimestamp = (Timestamp)inputRecord.get(8);
			if (tempTimestamp != null)
				pstmt.setTimestamp(9, tempTimestamp);
			else
				pstmt.setNull(9, Types.TIMESTAMP);

			// Set field #10 'TIMECREATED'
			Timestamp tempTimestamp1 = (Timestamp)inputRecord.get(9);
			if (tempTimestamp1 != null)
				pstmt.setTimestamp(10, tempTimestamp1);
			else
				pstmt.setNull(10, Types.TIMESTAMP);

			// Set field #11 'TIMEUPDATED'
			Timestamp tempTimestamp2 = (Timestamp)inputRecord.get(10);
			if (tempTimestamp2 != null)
				pstmt.setTimestamp(11, tempTimestamp2);
			else
				pstmt.setNull(11, Types.TIMESTAMP);

			// Set field #12 'MARKFORDELETE'
			Integer tempInteger = (Integer)inputRecord.get(11);
			if (tempInteger != null)
				pstmt.setInt(12, tempInteger.intValue());
			else
				pstmt.setNull(12, Types.INTEGER);

			// Set field #13 'RVRSNGAPRVEDAMNT'
			BigDecimal tempBigDecimal6 = (BigDecimal)inputRecord.get(12);
			if (tempBigDecimal6 != null)
				pstmt.setBigDecimal(13, tempBigDecimal6);
			else
				pstmt.setNull(13, Types.DECIMAL);

			// Set field #14 'RVRSNGDPSTEDAMNT'
			BigDecimal tempBigDecimal7 = (BigDecimal)inputRecord.get(13);
			if (tempBigDecimal7 != null)
				pstmt.setBigDecimal(14, tempBigDecimal7);
			else
				pstmt.setNull(14, Types.DECIMAL);

			// Set field #15 'RVRSNGCRDTEDAMNT'
			BigDecimal tempBigDecimal8 = (BigDecimal)inputRecord.get(14);
			if (tempBigDecimal8 != null)
				pstmt.setBigDecimal(15, tempBigDecimal8);
			else
				pstmt.setNull(15, Types.DECIMAL);

			// Set field #16 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(16);
			// The key goes to parameter 20, the WHERE placeholder that follows the nineteen SET
			// placeholders.
			if (tempLong != null)
				pstmt.setLong(20, tempLong.longValue());
			else
				pstmt.setNull(20, Types.BIGINT);

			// Set field #17 'APPROVINGAMOUNT'
			BigDecimal tempBigDecimal9 = (BigDecimal)inputRecord.get(17);
			if (tempBigDecimal9 != null)
				pstmt.setBigDecimal(17, tempBigDecimal9);
			else
				pstmt.setNull(17, Types.DECIMAL);

			// Set field #18 'PPCPAYTRAN_ID'
			Long tempLong1 = (Long)inputRecord.get(18);
			if (tempLong1 != null)
				pstmt.setLong(18, tempLong1.longValue());
			else
				pstmt.setNull(18, Types.BIGINT);

			// Set field #19 'OPTCOUNTER'
			Short tempShort2 = (Short)inputRecord.get(19);
			if (tempShort2 != null)
				pstmt.setShort(19, tempShort2.shortValue());
			else
				pstmt.setNull(19, Types.SMALLINT);

			// Set field #20 'PPCPAYINST_ID'
			Long tempLong2 = (Long)inputRecord.get(20);
			// Input index 20 is bound to parameter 16, the PPCPAYINST_ID slot in the SET list.
			if (tempLong2 != null)
				pstmt.setLong(16, tempLong2.longValue());
			else
				pstmt.setNull(16, Types.BIGINT);

			// Execute the query
			if (executeUpdate(connection, pstmt, StoreQuery_0) == 0)
				throw createResourceException(new NoSuchEntityException(), getClass());
		}
		catch (SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				// Do nothing
			}
		}

	}

	/* 
	 * StoreOCCQuery nativeQuery string
	 */
	private static String StoreOCCQuery_0 = "UPDATE PPCPAYMENT  SET AVSCOMMONCODE " +
	"= ?, EXPECTEDAMOUNT = ?, APPROVEDAMOUNT = ?, DEPOSITINGAMOUNT = ?, DEPOSITEDAMOUNT = ?, " +
	"CREDITINGAMOUNT = ?, CREDITEDAMOUNT = ?, STATE = ?, TIMEEXPIRED = ?, TIMECREATED = ?, " +
	"TIMEUPDATED = ?, MARKFORDELETE = ?, RVRSNGAPRVEDAMNT = ?, RVRSNGDPSTEDAMNT = ?, " +
	"RVRSNGCRDTEDAMNT = ?, PPCPAYINST_ID = ?, APPROVINGAMOUNT = ?, PPCPAYTRAN_ID = ?, " +
	"OPTCOUNTER = ? WHERE PPCPAYMENT_ID = ? AND OPTCOUNTER = ?";

	/**
	 * Same full-row update as Store, with an extra WHERE OPTCOUNTER = ? bound from the record the
	 * entity had when read. Example: the row was read with OPTCOUNTER 5 and another transaction
	 * has since written 6; the WHERE clause matches nothing, executeUpdate returns 0 and the
	 * caller gets NoSuchEntityException instead of overwriting the newer data. The counter written
	 * comes from input index 19 as given; any increment must already be in the input record.
	 */
	public void StoreUsingOCC(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'StoreOCCQuery_0'
		PreparedStatement pstmt = null;

		try
		{
			// Get the PreparedStatement for query 'StoreOCCQuery_0'
			pstmt = prepareStatement(connection, StoreOCCQuery_0);

			// Set field #1 'AVSCOMMONCODE'
			Short tempShort = (Short)inputRecord.get(0);
			if (tempShort != null)
				pstmt.setShort(1, tempShort.shortValue());
			else
				pstmt.setNull(1, Types.SMALLINT);

			// Set field #2 'EXPECTEDAMOUNT'
			BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(1);
			if (tempBigDecimal != null)
				pstmt.setBigDecimal(2, tempBigDecimal);
			else
				pstmt.setNull(2, Types.DECIMAL);

			// Set field #3 'APPROVEDAMOUNT'
			BigDecimal tempBigDecimal1 = (BigDecimal)inputRecord.get(2);
			if (tempBigDecimal1 != null)
				pstmt.setBigDecimal(3, tempBigDecimal1);
			else
				pstmt.setNull(3, Types.DECIMAL);

			// Set field #4 'DEPOSITINGAMOUNT'
			BigDecimal tempBigDecimal2 = (BigDecimal)inputRecord.get(3);
			if (tempBigDecimal2 != null)
				pstmt.setBigDecimal(4, tempBigDecimal2);
			else
				pstmt.setNull(4, Types.DECIMAL);

			// Set field #5 'DEPOSITEDAMOUNT'
			BigDecimal tempBigDecimal3 = (BigDecimal)inputRecord.get(4);
			if (tempBigDecimal3 != null)
				pstmt.setBigDecimal(5, tempBigDecimal3);
			else
				pstmt.setNull(5, Types.DECIMAL);

			// Set field #6 'CREDITINGAMOUNT'
			BigDecimal tempBigDecimal4 = (BigDecimal)inputRecord.get(5);
			if (tempBigDecimal4 != null)
				pstmt.setBigDecimal(6, tempBigDecimal4);
			else
				pstmt.setNull(6, Types.DECIMAL);

			// Set field #7 'CREDITEDAMOUNT'
			BigDecimal tempBigDecimal5 = (BigDecimal)inputRecord.get(6);
			if (tempBigDecimal5 != null)
				pstmt.setBigDecimal(7, tempBigDecimal5);
			else
				pstmt.setNull(7, Types.DECIMAL);

			// Set field #8 'STATE'
			Short tempShort1 = (Short)inputRecord.get(7);
			if (tempShort1 != null)
				pstmt.setShort(8, tempShort1.shortValue());
			else
				pstmt.setNull(8, Types.SMALLINT);

			// Set field #9 'TIMEEXPIRED'
			Timestamp tempTimestamp = (Timestamp)inputRecord.get(8);
			if (tempTimestamp != null)
				pstmt.setTimestamp(9, tempTimestamp);
			else
				pstmt.setNull(9, Types.TIMESTAMP);

			// Set field #10 'TIMECREATED'
			Timestamp tempTimestamp1 = (Timestamp)inputRecord.get(9);
			if (tempTimestamp1 != null)
				pstmt.setTimestamp(10, tempTimestamp1);
			else
				pstmt.setNull(10, Types.TIMESTAMP);

			// Set field #11 'TIMEUPDATED'
			Timestamp tempTimestamp2 = (Timestamp)inputRecord.get(10);
			if (tempTimestamp2 != null)
				pstmt.setTimestamp(11, tempTimestamp2);
			else
				pstmt.setNull(11, Types.TIMESTAMP);

			// Set field #12 'MARKFORDELETE'
			Integer tempInteger = (Integer)inputRecord.get(11);
			if (tempInteger != null)
				pstmt.setInt(12, tempInteger.intValue());
			else
				pstmt.setNull(12, Types.INTEGER);

			// Set field #13 'RVRSNGAPRVEDAMNT'
			BigDecimal tempBigDecimal6 = (BigDecimal)inputRecord.get(12);
			if (tempBigDecimal6 != null)
				pstmt.setBigDecimal(13, tempBigDecimal6);
			else
				pstmt.setNull(13, Types.DECIMAL);

			// Set field #14 'RVRSNGDPSTEDAMNT'
			BigDecimal tempBigDecimal7 = (BigDecimal)inputRecord.get(13);
			if (tempBigDecimal7 != null)
				pstmt.setBigDecimal(14, tempBigDecimal7);
			else
				pstmt.setNull(14, Types.DECIMAL);

			// Set field #15 'RVRSNGCRDTEDAMNT'
			BigDecimal tempBigDecimal8 = (BigDecimal)inputRecord.get(14);
			if (tempBigDecimal8 != null)
				pstmt.setBigDecimal(15, tempBigDecimal8);
			else
				pstmt.setNull(15, Types.DECIMAL);

			// Set field #16 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(16);
			if (tempLong != null)
				pstmt.setLong(20, tempLong.longValue());
			else
				pstmt.setNull(20, Types.BIGINT);

			// Set field #17 'APPROVINGAMOUNT'
			BigDecimal tempBigDecimal9 = (BigDecimal)inputRecord.get(17);
			if (tempBigDecimal9 != null)
				pstmt.setBigDecimal(17, tempBigDecimal9);
			else
				pstmt.setNull(17, Types.DECIMAL);

			// Set field #18 'PPCPAYTRAN_ID'
			Long tempLong1 = (Long)inputRecord.get(18);
			if (tempLong1 != null)
				pstmt.setLong(18, tempLong1.longValue());
			else
				pstmt.setNull(18, Types.BIGINT);

			// Set field #19 'OPTCOUNTER'
			Short tempShort2 = (Short)inputRecord.get(19);
			if (tempShort2 != null)
				pstmt.setShort(19, tempShort2.shortValue());
			else
				pstmt.setNull(19, Types.SMALLINT);

			// Set field #20 'PPCPAYINST_ID'
			Long tempLong2 = (Long)inputRecord.get(20);
			if (tempLong2 != null)
				pstmt.setLong(16, tempLong2.longValue());
			else
				pstmt.setNull(16, Types.BIGINT);

			// The old record must hold at least twenty elements because index 19 is read from it;
			// a null old record throws NullPointerException, which is not an SQLException and so
			// propagates unwrapped.
			IndexedRecord oldRecord = interactionSpec.getOldRecord();
			// Set the old value of 'OPTCOUNTER'
			Short tempShort3 = (Short)oldRecord.get(19);
			// A null old counter binds NULL, and OPTCOUNTER = NULL matches no row, so the update
			// then reports NoSuchEntityException.
			if (tempShort3 != null)
				pstmt.setShort(21, tempShort3.shortValue());
			else
				pstmt.setNull(21, Types.SMALLINT);

			// Execute the query
			if (executeUpdate(connection, pstmt, StoreOCCQuery_0) == 0)
				throw createResourceException(new NoSuchEntityException(), getClass());
		}
		catch (SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				// Do nothing
			}
		}

	}

	/* 
	 * FindByPrimaryKeyQuery nativeQuery string
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.AVSCOMMONCODE, " +
	"T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, T1.CREDITINGAMOUNT, " +
	"T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, T1.MARKFORDELETE, " +
	"T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, " +
	"T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE T1.PPCPAYMENT_ID = ?";

	/**
	 * Selects the twenty columns of the row whose key is at input index 0; finders receive just
	 * the search value, not the entity layout. The open ResultSet goes to createCCIRecord, which
	 * builds the returned Record. An absent key gives an empty ResultSet rather than an exception
	 * at this level.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'FindByPrimaryKeyQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'FindByPrimaryKeyQuery_0'
		ResultSet result = null;

		// The catch below takes Throwable, so casts, runtime errors and SQL failures alike are
		// wrapped into ResourceException once the statement has been returned.
		try
		{
			// Get the PreparedStatement for query 'FindByPrimaryKeyQuery_0'
			pstmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);

			// Set field #1 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result = executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
		}
		catch (Throwable e)
		{
			// Only on this failure path is the statement returned inside the method; an error
			// while returning it is ignored so the original cause is the one rethrown.
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			// The caught Throwable becomes the cause of the ResourceException, so the caller sees
			// the first failure.
			throw createResourceException(e, getClass());

		}
		// Reached only when no exception occurred, so result holds the ResultSet from
		// executeQuery.
		return createCCIRecord(connection, result);
	}

	/* 
	 * FindByPrimaryKeyForUpdateQuery nativeQuery string
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.AVSCOMMONCODE, " +
	"T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, T1.CREDITINGAMOUNT, " +
	"T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, T1.MARKFORDELETE, " +
	"T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, " +
	"T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE T1.PPCPAYMENT_ID = " +
	"? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Runs the primary-key SELECT with FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS, so DB2
	 * reads at read-stability isolation and keeps update locks on the returned row for the rest of
	 * the unit of work, holding off other writers of that row. Its SQL text is identical to that
	 * of FindByPrimaryKeyForUpdateWithRS.
	 */
	public Record FindByPrimaryKey444Update(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'FindByPrimaryKeyForUpdateQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'FindByPrimaryKeyForUpdateQuery_0'
		ResultSet result = null;

		try
		{
			// Get the PreparedStatement for query 'FindByPrimaryKeyForUpdateQuery_0'
			pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);

			// Set field #1 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			throw createResourceException(e, getClass());

		}
		return createCCIRecord(connection, result);
	}

	/* 
	 * FindByPrimaryKeyForUpdateWithRRQuery nativeQuery string
	 */
	private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.AVSCOMMONCODE, " +
	"T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, T1.CREDITINGAMOUNT, " +
	"T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, T1.MARKFORDELETE, " +
	"T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, " +
	"T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE T1.PPCPAYMENT_ID = " +
	"? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Primary-key SELECT under DB2 repeatable-read isolation (WITH RR) with update locks kept;
	 * repeatable read also keeps rows matching the predicate from being inserted by others until
	 * the unit of work ends.
	 */
	public Record FindByPrimaryKeyForUpdateWithRR(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'FindByPrimaryKeyForUpdateWithRRQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'FindByPrimaryKeyForUpdateWithRRQuery_0'
		ResultSet result = null;

		try
		{
			// Get the PreparedStatement for query 'FindByPrimaryKeyForUpdateWithRRQuery_0'
			pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);

			// Set field #1 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			throw createResourceException(e, getClass());

		}
		return createCCIRecord(connection, result);
	}

	/* 
	 * FindByPrimaryKeyForUpdateWithRSQuery nativeQuery string
	 */
	private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.AVSCOMMONCODE, " +
	"T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, T1.CREDITINGAMOUNT, " +
	"T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, T1.MARKFORDELETE, " +
	"T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, T1.PPCPAYMENT_ID, " +
	"T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE T1.PPCPAYMENT_ID = " +
	"? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Read-stability form of the locking primary-key finder; it differs from the RR form only in
	 * the isolation clause of its SQL.
	 */
	public Record FindByPrimaryKeyForUpdateWithRS(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'FindByPrimaryKeyForUpdateWithRSQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'FindByPrimaryKeyForUpdateWithRSQuery_0'
		ResultSet result = null;

		try
		{
			// Get the PreparedStatement for query 'FindByPrimaryKeyForUpdateWithRSQuery_0'
			pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);

			// Set field #1 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			throw createResourceException(e, getClass());

		}
		return createCCIRecord(connection, result);
	}

	/* 
	 * findPaymentsByPaymentInstructionKey_LocalQuery nativeQuery string
	 */
	private static String findPaymentsByPaymentInstructionKey_LocalQuery_0 = " SELECT " +
	"T1.AVSCOMMONCODE, T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
	"T1.CREDITINGAMOUNT, T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, " +
	"T1.MARKFORDELETE, T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, " +
	"T1.PPCPAYMENT_ID, T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE T1.PPCPAYINST_ID = ?";

	/**
	 * Selects every row whose PPCPAYINST_ID equals the value at input index 0, so the returned
	 * Record may cover zero, one or many rows; a null value binds NULL and matches nothing.
	 */
	public Record findPaymentsByPaymentInstructionKey_Local(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'findPaymentsByPaymentInstructionKey_LocalQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'findPaymentsByPaymentInstructionKey_LocalQuery_0'
		ResultSet result = null;

		try
		{
			// Get the PreparedStatement for query 'findPaymentsByPaymentInstructionKey_LocalQuery_0'
			pstmt = prepareStatement(connection, findPaymentsByPaymentInstructionKey_LocalQuery_0);

			// Set field #1 'PPCPAYINST_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result = executeQuery(connection, pstmt, findPaymentsByPaymentInstructionKey_LocalQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			throw createResourceException(e, getClass());

		}
		return createCCIRecord(connection, result);
	}

	/* 
	 * findPaymentsByPaymentInstructionKey_LocalForUpdateQuery nativeQuery string
	 */
	private static String findPaymentsByPaymentInstructionKey_LocalForUpdateQuery_0 = " SELECT " +
	"T1.AVSCOMMONCODE, T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
	"T1.CREDITINGAMOUNT, T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, " +
	"T1.MARKFORDELETE, T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, " +
	"T1.PPCPAYMENT_ID, T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE " +
	"T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Instruction-key finder with read-stability isolation and update locks; its SQL is identical
	 * to that of findPaymentsByPaymentInstructionKey_LocalForUpdateWithRS.
	 */
	public Record findPaymentsByPaymentInstructionKey_Local444Update(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateQuery_0'
		ResultSet result = null;

		try
		{
			// Get the PreparedStatement for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateQuery_0'
			pstmt =
				prepareStatement(connection, findPaymentsByPaymentInstructionKey_LocalForUpdateQuery_0);

			// Set field #1 'PPCPAYINST_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result = executeQuery(connection, pstmt, findPaymentsByPaymentInstructionKey_LocalForUpdateQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			throw createResourceException(e, getClass());

		}
		return createCCIRecord(connection, result);
	}

	/* 
	 * findPaymentsByPaymentInstructionKey_LocalForUpdateWithRRQuery nativeQuery string
	 */
	private static String findPaymentsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0 = " SELECT " +
	"T1.AVSCOMMONCODE, T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
	"T1.CREDITINGAMOUNT, T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, " +
	"T1.MARKFORDELETE, T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, " +
	"T1.PPCPAYMENT_ID, T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE " +
	"T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Instruction-key finder under repeatable read with update locks kept, which also keeps new
	 * rows for the same instruction value from being inserted by others until commit.
	 */
	public Record findPaymentsByPaymentInstructionKey_LocalForUpdateWithRR(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0'
		ResultSet result = null;

		try
		{
			// Get the PreparedStatement for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0'
			pstmt =
				prepareStatement(connection, findPaymentsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0);

			// Set field #1 'PPCPAYINST_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result =
				executeQuery(
					connection,
					pstmt,
					findPaymentsByPaymentInstructionKey_LocalForUpdateWithRRQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			throw createResourceException(e, getClass());

		}
		return createCCIRecord(connection, result);
	}

	/* 
	 * findPaymentsByPaymentInstructionKey_LocalForUpdateWithRSQuery nativeQuery string
	 */
	private static String findPaymentsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0 = " SELECT " +
	"T1.AVSCOMMONCODE, T1.EXPECTEDAMOUNT, T1.APPROVEDAMOUNT, T1.DEPOSITINGAMOUNT, T1.DEPOSITEDAMOUNT, " +
	"T1.CREDITINGAMOUNT, T1.CREDITEDAMOUNT, T1.STATE, T1.TIMEEXPIRED, T1.TIMECREATED, T1.TIMEUPDATED, " +
	"T1.MARKFORDELETE, T1.RVRSNGAPRVEDAMNT, T1.RVRSNGDPSTEDAMNT, T1.RVRSNGCRDTEDAMNT, T1.PPCPAYINST_ID, " +
	"T1.PPCPAYMENT_ID, T1.APPROVINGAMOUNT, T1.PPCPAYTRAN_ID, T1.OPTCOUNTER FROM PPCPAYMENT  T1 WHERE " +
	"T1.PPCPAYINST_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Read-stability form of the locking instruction-key finder: matching rows are locked, but
	 * rows inserted later with the same instruction value can still appear to a repeated read.
	 */
	public Record findPaymentsByPaymentInstructionKey_LocalForUpdateWithRS(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0'
		PreparedStatement pstmt = null;

		// ResultSet for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0'
		ResultSet result = null;

		try
		{
			// Get the PreparedStatement for query 'findPaymentsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0'
			pstmt =
				prepareStatement(connection, findPaymentsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0);

			// Set field #1 'PPCPAYINST_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Execute the query
			result =
				executeQuery(
					connection,
					pstmt,
					findPaymentsByPaymentInstructionKey_LocalForUpdateWithRSQuery_0);
		}
		catch (Throwable e)
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1)
			{
				// Do nothing
			}
			throw createResourceException(e, getClass());

		}
		return createCCIRecord(connection, result);
	}

	/**
	 * Constructor
	 */
	public PPCPaymentBeanFunctionSet_6d03edbe()
	{
		// The numbers are the case labels of execute's switch; a name added here needs a matching
		// case there, and a name missing here cannot be dispatched.
		functionHash = new HashMap(16);
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByPrimaryKey", new Integer(4));
		functionHash.put("FindByPrimaryKey444Update", new Integer(5));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
		functionHash.put("findPaymentsByPaymentInstructionKey_Local", new Integer(8));
		functionHash.put("findPaymentsByPaymentInstructionKey_Local444Update", new Integer(9));
		functionHash.put("findPaymentsByPaymentInstructionKey_LocalForUpdateWithRR", new Integer(10));
		functionHash.put("findPaymentsByPaymentInstructionKey_LocalForUpdateWithRS", new Integer(11));
		functionHash.put("ReadReadChecking", new Integer(12));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
		functionHash.put("PartialStore", new Integer(14));
		functionHash.put("PartialStoreUsingOCC", new Integer(15));
	}

	/**
	 * Executes the logic associated with the RDB function name.
	 */
	public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
		throws ResourceException
	{

		// method variables
		String functionName = interactionSpec.getFunctionName();
		// Stays null for every write and check operation, so a Record comes back only from the
		// eight finder cases, 4 to 11.
		Record outputRecord = null;

		// An unrecognised function name gives null from the map, and unboxing it throws
		// NullPointerException before any SQL runs.
		int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
		// Each case only forwards the three arguments in the order the target method takes; there
		// is no default case, and every value placed in functionHash has a case.
		switch (functionIndex)
		{
			// Cases 0 to 3 insert, delete or rewrite a full row and return nothing; failure shows
			// up only as ResourceException.
			case 0 : // Create 
				Create(inputRecord, connection, interactionSpec);
				break;
			case 1 : // Remove 
				Remove(inputRecord, connection, interactionSpec);
				break;
			case 2 : // Store 
				Store(inputRecord, connection, interactionSpec);
				break;
			case 3 : // StoreUsingOCC 
				StoreUsingOCC(inputRecord, connection, interactionSpec);
				break;
			// Finder results are kept in outputRecord; the two primary-key lock variants and the
			// two instruction-key lock variants differ only in their SQL.
			case 4 : // FindByPrimaryKey 
				outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
				break;
			case 5 : // FindByPrimaryKey444Update
				outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
				break;
			case 6 : // FindByPrimaryKeyForUpdateWithRR 
				outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, interactionSpec);
				break;
			case 7 : // FindByPrimaryKeyForUpdateWithRS 
				outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, interactionSpec);
				break;
			case 8 : // findPaymentsByPaymentInstructionKey_Local 
				outputRecord =
					findPaymentsByPaymentInstructionKey_Local(inputRecord, connection, interactionSpec);
				break;
			case 9 : // findPaymentsByPaymentInstructionKey_Local444Update
				outputRecord =
					findPaymentsByPaymentInstructionKey_Local444Update(
						inputRecord,
						connection,
						interactionSpec);
				break;
			case 10 : // findPaymentsByPaymentInstructionKey_LocalForUpdateWithRR 
				outputRecord =
					findPaymentsByPaymentInstructionKey_LocalForUpdateWithRR(
						inputRecord,
						connection,
						interactionSpec);
				break;
			case 11 : // findPaymentsByPaymentInstructionKey_LocalForUpdateWithRS 
				outputRecord =
					findPaymentsByPaymentInstructionKey_LocalForUpdateWithRS(
						inputRecord,
						connection,
						interactionSpec);
				break;
			// Cases 12 and 13 check that a row still has the expected counter and signal a
			// mismatch only by exception.
			case 12 : // ReadReadChecking 
				ReadReadChecking(inputRecord, connection, interactionSpec);
				break;
			case 13 : // ReadReadCheckingForUpdate 
				ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
				break;
			// Cases 14 and 15 update only the columns flagged in the interaction spec, the second
			// with the counter check.
			case 14 : // PartialStore 
				PartialStore(inputRecord, connection, interactionSpec);
				break;
			case 15 : // PartialStoreUsingOCC 
				PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
				break;

		} //end switch
		// Callers of non-finder operations receive null here.
		return outputRecord;
	} //end execute()

	/* 
	 * ReadReadQuery nativeQuery string
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM PPCPAYMENT  " +
	"T1 WHERE T1.PPCPAYMENT_ID = ? AND T1.OPTCOUNTER = ?";

	/**
	 * Runs "SELECT 1" for the row whose key is at input index 0 and whose OPTCOUNTER is at input
	 * index 1. When no row matches, a NoSuchEntityException is raised.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'ReadReadQuery_0'
		PreparedStatement pstmt = null;

		// Same resource pattern as the write methods: SQLException is wrapped, and the statement
		// is returned in finally.
		try
		{
			// Get the PreparedStatement for query 'ReadReadQuery_0'
			pstmt = prepareStatement(connection, ReadReadQuery_0);

			// Set field #1 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Set field #2 'OPTCOUNTER'
			Short tempShort = (Short)inputRecord.get(1);
			// A null counter binds NULL, which never equals a stored value, so the check fails
			// with NoSuchEntityException.
			if (tempShort != null)
				pstmt.setShort(2, tempShort.shortValue());
			else
				pstmt.setNull(2, Types.SMALLINT);

			// Execute the query; a missing row or a changed counter is a missing entity
			if (!executeQuery(connection, pstmt, ReadReadQuery_0).next())
				throw createResourceException(new NoSuchEntityException(), getClass());
		}
		catch (SQLException e)
		{
			// The ResultSet is not kept in a variable; only next() is called on it before the
			// statement goes back in finally.
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				// Do nothing
			}
		}

	}

	/* 
	 * ReadReadForUpdateQuery nativeQuery string
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM PPCPAYMENT " +
	" T1 WHERE T1.PPCPAYMENT_ID = ? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Same key-and-counter check as ReadReadChecking, run under read stability with update locks
	 * kept, so a row that passes stays locked against other writers for the rest of the unit of
	 * work. Example: key 42 with counter 3 passes only while the stored counter is still 3; if
	 * another transaction has written 4, next() finds no row and NoSuchEntityException is raised.
	 */
	public void ReadReadCheckingForUpdate(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Statement 'pstmt' for query 'ReadReadForUpdateQuery_0'
		PreparedStatement pstmt = null;

		try
		{
			// Get the PreparedStatement for query 'ReadReadForUpdateQuery_0'
			pstmt = prepareStatement(connection, ReadReadForUpdateQuery_0);

			// Set field #1 'PPCPAYMENT_ID'
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null)
				pstmt.setLong(1, tempLong.longValue());
			else
				pstmt.setNull(1, Types.BIGINT);

			// Set field #2 'OPTCOUNTER'
			Short tempShort = (Short)inputRecord.get(1);
			if (tempShort != null)
				pstmt.setShort(2, tempShort.shortValue());
			else
				pstmt.setNull(2, Types.SMALLINT);

			// Execute the query; a missing row or a changed counter is a missing entity
			if (!executeQuery(connection, pstmt, ReadReadForUpdateQuery_0).next())
				throw createResourceException(new NoSuchEntityException(), getClass());
		}
		catch (SQLException e)
		{
			// SQL failures are wrapped as in ReadReadChecking; the statement is returned in
			// finally either way.
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				// Do nothing
			}
		}

	}

	/**
	 * Loads the update templates from PPCPaymentBeanPartialUpdateQueryHelper; PartialStore and
	 * PartialStoreUsingOCC call it only while the list is still null.
	 */
	private void initializeUpdateTemplates()
		throws ResourceException
	{
		updateTemplateList = PPCPaymentBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Per-instance cache of the templates, null until the first partial update; both partial
	 * methods use its first element.
	 */
	private List updateTemplateList = null;

	/* 
	 * Updates only the fields marked as changed in the interaction spec
	 */
	public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try
		{
			// One flag per entity field; a true flag puts that column into the SET clause. Flag
			// numbers are not input indexes: flag 1 selects input index 0, flag 3 selects input
			// index 17 and flag 16 selects input index 15.
			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
			// Templates are loaded on first use and kept for later calls on this instance.
			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}

			// Only the first template is used, so the list must hold at least one
			// RdbRuntimeUpdateTemplate.
			RdbRuntimeUpdateTemplate aTemplate =
				(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// The template turns the flags into an UPDATE string; when it returns null nothing is
			// prepared or executed and the method returns without error.
			String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);

			if (updateQuery != null)
			{
				pstmt = prepareStatement(connection, updateQuery);
				// stmtIndex is the next placeholder to fill and advances only for set flags, so a
				// column's position depends on how many earlier-tested flags are true. Example:
				// with only flags 2 and 13 set, input index 1 is bound at 1, input index 8 at 2
				// and the key at 3.
				int stmtIndex = 1;
				// Flags are tested in a fixed order (1, 2, 4 to 8, 12 to 15, 18, 9 to 11, 16, 3,
				// 17, 19) that must match the order of the SET placeholders in the template's
				// query; reordering these blocks alone would shift values into the wrong columns.
				if (changedFieldIndexes[1])
				{
					Short tempShort = (Short)inputRecord.get(0);
					if (tempShort != null)
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					else
						pstmt.setNull(stmtIndex, Types.SMALLINT);

					stmtIndex++;
				}
				if (changedFieldIndexes[2])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(1);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[4])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(2);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[5])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(3);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[6])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(4);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[7])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(5);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[8])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(6);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[12])
				{
					Short tempShort = (Short)inputRecord.get(7);
					if (tempShort != null)
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					else
						pstmt.setNull(stmtIndex, Types.SMALLINT);

					stmtIndex++;
				}
				if (changedFieldIndexes[13])
				{
					Timestamp tempTimestamp = (Timestamp)inputRecord.get(8);
					if (tempTimestamp != null)
						pstmt.setTimestamp(stmtIndex, tempTimestamp);
					else
						pstmt.setNull(stmtIndex, Types.TIMESTAMP);

					stmtIndex++;
				}
				if (changedFieldIndexes[14])
				{
					Timestamp tempTimestamp = (Timestamp)inputRecord.get(9);
					if (tempTimestamp != null)
						pstmt.setTimestamp(stmtIndex, tempTimestamp);
					else
						pstmt.setNull(stmtIndex, Types.TIMESTAMP);

					stmtIndex++;
				}
				if (changedFieldIndexes[15])
				{
					Timestamp tempTimestamp = (Timestamp)inputRecord.get(10);
					if (tempTimestamp != null)
						pstmt.setTimestamp(stmtIndex, tempTimestamp);
					else
						pstmt.setNull(stmtIndex, Types.TIMESTAMP);

					stmtIndex++;
				}
				// Flag 18 comes before flags 9 to 11 in this sequence; its Integer from input
				// index 11 is bound with setInt.
				if (changedFieldIndexes[18])
				{
					Integer tempInteger = (Integer)inputRecord.get(11);
					if (tempInteger != null)
						pstmt.setInt(stmtIndex, tempInteger.intValue());
					else
						pstmt.setNull(stmtIndex, Types.INTEGER);

					stmtIndex++;
				}
				if (changedFieldIndexes[9])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(12);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[10])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(13);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[11])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(14);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				// Flag 16 binds input index 15 as a Long; index 15 is read only by the two partial
				// updates.
				if (changedFieldIndexes[16])
				{
					Long tempLong = (Long)inputRecord.get(15);
					if (tempLong != null)
						pstmt.setLong(stmtIndex, tempLong.longValue());
					else
						pstmt.setNull(stmtIndex, Types.BIGINT);

					stmtIndex++;
				}
				// Flag 3 is tested near the end despite its low number, so its value lands after
				// those of flags 9 to 11 and 16.
				if (changedFieldIndexes[3])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(17);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[17])
				{
					Long tempLong = (Long)inputRecord.get(18);
					if (tempLong != null)
						pstmt.setLong(stmtIndex, tempLong.longValue());
					else
						pstmt.setNull(stmtIndex, Types.BIGINT);

					stmtIndex++;
				}
				if (changedFieldIndexes[19])
				{
					Short tempShort = (Short)inputRecord.get(19);
					if (tempShort != null)
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					else
						pstmt.setNull(stmtIndex, Types.SMALLINT);

					stmtIndex++;
				}

				// The key from input index 16 fills the WHERE placeholder after the last SET
				// value; it must be non-null, since it is unboxed with no check.
				Long tempLong = (Long)inputRecord.get(16);
				pstmt.setLong(stmtIndex, tempLong.longValue());
				stmtIndex++;
				// Zero updated rows means the key no longer exists and becomes a wrapped
				// NoSuchEntityException.
				if (executeUpdate(connection, pstmt, updateQuery) == 0)
				{
					throw createResourceException(new NoSuchEntityException(), getClass());
				}

			}
		}
		catch (SQLException e)
		{
			// Only SQLException is wrapped here; runtime errors such as a failed cast pass through
			// after finally returns the statement.
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				// Do nothing
			}
		}

	}; //end method PartialStore

	/* 
	 * Updates only the changed fields, matching the old OPTCOUNTER value
	 */
	public void PartialStoreUsingOCC(
			IndexedRecord inputRecord,
			Object connection,
			WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try
		{
			// Same flag array, flag-to-input mapping and binding order as PartialStore, so changes
			// to the blocks below must be mirrored there.
			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();

			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}

			// Both the plain and the optimistic partial queries come from this same first
			// template.
			RdbRuntimeUpdateTemplate aTemplate =
				(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// The old record supplies the counter the row had when read, taken from index 19
			// before any SQL is prepared.
			IndexedRecord oldRecord = interactionSpec.getOldRecord();
			// oldValues holds just that one counter; nativeOptimisticQuery receives only the
			// flags, so the array is used only when binding below.
			Object[] oldValues = new Object[1];
			oldValues[0] = oldRecord.get(19);
			// The optimistic query's placeholders are filled with the changed values, then the
			// key, then the old counter, so its text must end with those two conditions in that
			// order.
			String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);

			// A null query from the template skips all database work, and the method returns
			// without raising an error.
			if (updateQuery != null)
			{
				pstmt = prepareStatement(connection, updateQuery);
				// Example: flags 8 and 19 set with old counter 5 binds input index 6 at 1, input
				// index 19 at 2, the key at 3 and 5 at 4; if another writer has since moved the
				// stored counter on, no row matches and NoSuchEntityException follows.
				int stmtIndex = 1;
				if (changedFieldIndexes[1])
				{
					Short tempShort = (Short)inputRecord.get(0);
					if (tempShort != null)
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					else
						pstmt.setNull(stmtIndex, Types.SMALLINT);

					stmtIndex++;
				}
				if (changedFieldIndexes[2])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(1);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[4])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(2);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[5])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(3);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[6])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(4);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[7])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(5);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[8])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(6);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[12])
				{
					Short tempShort = (Short)inputRecord.get(7);
					if (tempShort != null)
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					else
						pstmt.setNull(stmtIndex, Types.SMALLINT);

					stmtIndex++;
				}
				if (changedFieldIndexes[13])
				{
					Timestamp tempTimestamp = (Timestamp)inputRecord.get(8);
					if (tempTimestamp != null)
						pstmt.setTimestamp(stmtIndex, tempTimestamp);
					else
						pstmt.setNull(stmtIndex, Types.TIMESTAMP);

					stmtIndex++;
				}
				if (changedFieldIndexes[14])
				{
					Timestamp tempTimestamp = (Timestamp)inputRecord.get(9);
					if (tempTimestamp != null)
						pstmt.setTimestamp(stmtIndex, tempTimestamp);
					else
						pstmt.setNull(stmtIndex, Types.TIMESTAMP);

					stmtIndex++;
				}
				if (changedFieldIndexes[15])
				{
					Timestamp tempTimestamp = (Timestamp)inputRecord.get(10);
					if (tempTimestamp != null)
						pstmt.setTimestamp(stmtIndex, tempTimestamp);
					else
						pstmt.setNull(stmtIndex, Types.TIMESTAMP);

					stmtIndex++;
				}
				if (changedFieldIndexes[18])
				{
					Integer tempInteger = (Integer)inputRecord.get(11);
					if (tempInteger != null)
						pstmt.setInt(stmtIndex, tempInteger.intValue());
					else
						pstmt.setNull(stmtIndex, Types.INTEGER);

					stmtIndex++;
				}
				if (changedFieldIndexes[9])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(12);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[10])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(13);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[11])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(14);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[16])
				{
					Long tempLong = (Long)inputRecord.get(15);
					if (tempLong != null)
						pstmt.setLong(stmtIndex, tempLong.longValue());
					else
						pstmt.setNull(stmtIndex, Types.BIGINT);

					stmtIndex++;
				}
				if (changedFieldIndexes[3])
				{
					BigDecimal tempBigDecimal = (BigDecimal)inputRecord.get(17);
					if (tempBigDecimal != null)
						pstmt.setBigDecimal(stmtIndex, tempBigDecimal);
					else
						pstmt.setNull(stmtIndex, Types.DECIMAL);

					stmtIndex++;
				}
				if (changedFieldIndexes[17])
				{
					Long tempLong = (Long)inputRecord.get(18);
					if (tempLong != null)
						pstmt.setLong(stmtIndex, tempLong.longValue());
					else
						pstmt.setNull(stmtIndex, Types.BIGINT);

					stmtIndex++;
				}
				if (changedFieldIndexes[19])
				{
					Short tempShort = (Short)inputRecord.get(19);
					if (tempShort != null)
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					else
						pstmt.setNull(stmtIndex, Types.SMALLINT);

					stmtIndex++;
				}

				// As in PartialStore, the key at input index 16 must be non-null, since it is
				// unboxed directly.
				Long tempLong = (Long)inputRecord.get(16);
				pstmt.setLong(stmtIndex, tempLong.longValue());
				stmtIndex++;
				//Set the OCC field
				Short tempShort = (Short)oldValues[0];
				// The old counter is bound, as the last parameter, only when it is non-null.
				if (tempShort != null)
				{
					pstmt.setShort(stmtIndex, tempShort.shortValue());
					stmtIndex++;
				}

				// Zero rows covers both a key that no longer exists and a counter changed since
				// the read; the two cases are not told apart.
				if (executeUpdate(connection, pstmt, updateQuery) == 0)
				{
					throw createResourceException(new NoSuchEntityException(), getClass());
				}
			}
		}
		catch (SQLException e)
		{
			// SQL failures become ResourceException; the statement is returned in finally whatever
			// the outcome.
			throw createResourceException(e, getClass());
		}
		finally
		{
			try
			{
				if (pstmt != null)
					returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e)
			{
				//do-nothing
			}
		}
	}; //end of PartialStoreUsingOCC
} // PPCPaymentBeanFunctionSet_6d03edbe
