/*
 * Runs one entity's persistence operations as SQL against the CTXMGMT table, all reached through a
 * single dispatcher. The execute method reads a function name from the interaction spec, looks up
 * its index in functionHash, and calls the matching method with the input record and connection.
 * Write methods bind the input record's nine positions into a prepared statement; these positions
 * run in table-column order from ACTIVITY_ID to OPTCOUNTER. A zero update count is turned into
 * NoSuchEntityException. Finders bind search values and pass the query result to createCCIRecord.
 * Optimistic variants compare OPTCOUNTER with the interaction spec's old record. Partial stores
 * build their UPDATE from a template list that is loaded on first use.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * DB2 DataBase <code>FunctionSet</code> for <code>Entity</code> Bean 
 * <code>ContextManagementBean</code>.
 */

public class ContextManagementBeanFunctionSet_784cf22f extends WSResourceAdapterBase implements DataAccessFunctionSet 
{


/**
 * Maps each function name that execute can receive to the switch index that selects its method.
 * The constructor fills it with twenty entries numbered 0 to 19, and nothing in this class changes
 * it afterwards.
 */
private java.util.HashMap functionHash;

// =========================================================================
// region  Create
// =========================================================================
private static String CreateQuery_0 = "INSERT INTO CTXMGMT (ACTIVITY_ID, CALLER_ID, STARTTIME, ENDTIME, STATUS, STORE_ID, RUNAS_ID, LASTACCESSTIME, OPTCOUNTER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

/**
 * Inserts one row. Input record positions 0 through 8 are bound to parameters 1 through 9, which
 * matches the INSERT column list from ACTIVITY_ID to OPTCOUNTER. A null value is bound as a typed
 * SQL NULL, using the JDBC type that fits each column.
 */
public void Create(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec) throws javax.resource.ResourceException 
{
	// The statement variable starts as null so the finally block can tell whether prepareStatement
	// ever produced a statement that must be handed back.
	PreparedStatement pstmt = null;
	try {
		pstmt = prepareStatement(connection, CreateQuery_0);
		// Each position must hold exactly the boxed type cast here, Long for position 0. A wrong
		// type throws ClassCastException, which is not a SQLException and so passes the catch
		// unwrapped; the finally block still runs.
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		Long tempLong1 = (Long) inputRecord.get(1);
		if (tempLong1!= null)
		{
			pstmt.setLong(2, tempLong1.longValue());
		} else { 
			pstmt.setNull(2, java.sql.Types.BIGINT);
		}
		java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(2);
		if (tempTimestamp!= null)
		{
			pstmt.setTimestamp(3, tempTimestamp);
		} else { 
			pstmt.setNull(3, java.sql.Types.TIMESTAMP);
		}
		java.sql.Timestamp tempTimestamp1 = (java.sql.Timestamp) inputRecord.get(3);
		if (tempTimestamp1!= null)
		{
			pstmt.setTimestamp(4, tempTimestamp1);
		} else { 
			pstmt.setNull(4, java.sql.Types.TIMESTAMP);
		}
		// STATUS travels as a String. On the write paths a null STATUS is bound with Types.CHAR,
		// while the finders bind it with Types.VARCHAR.
		String tempString = (String) inputRecord.get(4);
		if (tempString!= null)
		{
			pstmt.setString(5, tempString);
		} else { 
			pstmt.setNull(5, java.sql.Types.CHAR);
		}
		Integer tempInteger = (Integer) inputRecord.get(5);
		if (tempInteger!= null)
		{
			pstmt.setInt(6, tempInteger.intValue());
		} else { 
			pstmt.setNull(6, java.sql.Types.INTEGER);
		}
		Long tempLong2 = (Long) inputRecord.get(6);
		if (tempLong2!= null)
		{
			pstmt.setLong(7, tempLong2.longValue());
		} else { 
			pstmt.setNull(7, java.sql.Types.BIGINT);
		}
		java.sql.Timestamp tempTimestamp2 = (java.sql.Timestamp) inputRecord.get(7);
		if (tempTimestamp2!= null)
		{
			pstmt.setTimestamp(8, tempTimestamp2);
		} else { 
			pstmt.setNull(8, java.sql.Types.TIMESTAMP);
		}
		// OPTCOUNTER is a Short in the record and is bound as SMALLINT. Create stores whatever
		// starting value the caller supplies.
		Short tempShort = (Short) inputRecord.get(8);
		if (tempShort!= null)
		{
			pstmt.setShort(9, tempShort.shortValue());
		} else { 
			pstmt.setNull(9, java.sql.Types.SMALLINT);
		}
		// A reported count of zero rows is treated as a missing entity. NoSuchEntityException is
		// wrapped by createResourceException, so callers only see a ResourceException.
		if((executeUpdate(connection, pstmt, CreateQuery_0)) == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
	} catch (java.sql.SQLException e) {
	  // JDBC failures are wrapped with this class as context, so every failure leaves the method
	  // as a ResourceException.
	  throw createResourceException(e,getClass());
	} finally {
		// The finally block runs on every exit, including the ResourceExceptions thrown above. A
		// SQLException from returnPreparedStatement is swallowed so that it cannot replace the
		// exception already in flight.
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e) {}
	}
} 
//endregion


// =========================================================================
// region  Remove
// =========================================================================
private static String RemoveQuery_0 = "DELETE FROM CTXMGMT " + " WHERE ACTIVITY_ID = ?";

/**
 * Deletes the row whose ACTIVITY_ID equals input record position 0. Only that one key value is
 * read from the record.
 */
public void Remove(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec) throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	try {
		pstmt = prepareStatement(connection, RemoveQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		// If no row was deleted, no row with that key existed. That case raises
		// NoSuchEntityException instead of returning quietly.
		if((executeUpdate(connection, pstmt, RemoveQuery_0)) == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
	} catch (java.sql.SQLException e) {
	  throw createResourceException(e,getClass());
	} finally {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e) {}
	}
} 
//endregion


// =========================================================================
// region  Store
// =========================================================================
private static String StoreQuery_0 = "UPDATE CTXMGMT " + " SET CALLER_ID = ?, STARTTIME = ?, ENDTIME = ?, STATUS = ?, STORE_ID = ?, RUNAS_ID = ?, LASTACCESSTIME = ?, OPTCOUNTER = ? WHERE ACTIVITY_ID = ?";

/**
 * Overwrites every non-key column of one row. The WHERE clause comes after the SET list, so the
 * key at position 0 binds to parameter 9 and positions 1 through 8 bind to parameters 1 through 8.
 * For example, CALLER_ID at position 1 goes to parameter 1 and OPTCOUNTER at position 8 goes to
 * parameter 8.
 */
public void Store(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec) throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	try {
		pstmt = prepareStatement(connection, StoreQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			// Parameter 9 is the ACTIVITY_ID placeholder in the WHERE clause, not a SET column.
			pstmt.setLong(9, tempLong.longValue());
		} else { 
			pstmt.setNull(9, java.sql.Types.BIGINT);
		}
		Long tempLong1 = (Long) inputRecord.get(1);
		if (tempLong1!= null)
		{
			pstmt.setLong(1, tempLong1.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(2);
		if (tempTimestamp!= null)
		{
			pstmt.setTimestamp(2, tempTimestamp);
		} else { 
			pstmt.setNull(2, java.sql.Types.TIMESTAMP);
		}
		java.sql.Timestamp tempTimestamp1 = (java.sql.Timestamp) inputRecord.get(3);
		if (tempTimestamp1!= null)
		{
			pstmt.setTimestamp(3, tempTimestamp1);
		} else { 
			pstmt.setNull(3, java.sql.Types.TIMESTAMP);
		}
		String tempString = (String) inputRecord.get(4);
		if (tempString!= null)
		{
			pstmt.setString(4, tempString);
		} else { 
			pstmt.setNull(4, java.sql.Types.CHAR);
		}
		Integer tempInteger = (Integer) inputRecord.get(5);
		if (tempInteger!= null)
		{
			pstmt.setInt(5, tempInteger.intValue());
		} else { 
			pstmt.setNull(5, java.sql.Types.INTEGER);
		}
		Long tempLong2 = (Long) inputRecord.get(6);
		if (tempLong2!= null)
		{
			pstmt.setLong(6, tempLong2.longValue());
		} else { 
			pstmt.setNull(6, java.sql.Types.BIGINT);
		}
		java.sql.Timestamp tempTimestamp2 = (java.sql.Timestamp) inputRecord.get(7);
		if (tempTimestamp2!= null)
		{
			pstmt.setTimestamp(7, tempTimestamp2);
		} else { 
			pstmt.setNull(7, java.sql.Types.TIMESTAMP);
		}
		Short tempShort = (Short) inputRecord.get(8);
		if (tempShort!= null)
		{
			// The new OPTCOUNTER value is written as supplied; this method never compares it with
			// the stored value.
			pstmt.setShort(8, tempShort.shortValue());
		} else { 
			pstmt.setNull(8, java.sql.Types.SMALLINT);
		}
		// A zero count here means no row had the given ACTIVITY_ID.
		if((executeUpdate(connection, pstmt, StoreQuery_0)) == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
	} catch (java.sql.SQLException e) {
	  throw createResourceException(e,getClass());
	} finally {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e) {}
	}
} 
//endregion


// =========================================================================
// region  StoreUsingOCC
// =========================================================================
private static String StoreOCCQuery_0 = "UPDATE CTXMGMT " + " SET CALLER_ID = ?, STARTTIME = ?, ENDTIME = ?, STATUS = ?, STORE_ID = ?, RUNAS_ID = ?, LASTACCESSTIME = ?, OPTCOUNTER = ? WHERE ACTIVITY_ID = ? AND OPTCOUNTER = ?";

/**
 * Works like Store, but the UPDATE also requires OPTCOUNTER to still equal the value the entity
 * was read with. Parameters 1 through 9 are bound exactly as in Store, and parameter 10 carries
 * that earlier counter.
 */
public void StoreUsingOCC(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec) throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	try {
		pstmt = prepareStatement(connection, StoreOCCQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(9, tempLong.longValue());
		} else { 
			pstmt.setNull(9, java.sql.Types.BIGINT);
		}
		Long tempLong1 = (Long) inputRecord.get(1);
		if (tempLong1!= null)
		{
			pstmt.setLong(1, tempLong1.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(2);
		if (tempTimestamp!= null)
		{
			pstmt.setTimestamp(2, tempTimestamp);
		} else { 
			pstmt.setNull(2, java.sql.Types.TIMESTAMP);
		}
		java.sql.Timestamp tempTimestamp1 = (java.sql.Timestamp) inputRecord.get(3);
		if (tempTimestamp1!= null)
		{
			pstmt.setTimestamp(3, tempTimestamp1);
		} else { 
			pstmt.setNull(3, java.sql.Types.TIMESTAMP);
		}
		String tempString = (String) inputRecord.get(4);
		if (tempString!= null)
		{
			pstmt.setString(4, tempString);
		} else { 
			pstmt.setNull(4, java.sql.Types.CHAR);
		}
		Integer tempInteger = (Integer) inputRecord.get(5);
		if (tempInteger!= null)
		{
			pstmt.setInt(5, tempInteger.intValue());
		} else { 
			pstmt.setNull(5, java.sql.Types.INTEGER);
		}
		Long tempLong2 = (Long) inputRecord.get(6);
		if (tempLong2!= null)
		{
			pstmt.setLong(6, tempLong2.longValue());
		} else { 
			pstmt.setNull(6, java.sql.Types.BIGINT);
		}
		java.sql.Timestamp tempTimestamp2 = (java.sql.Timestamp) inputRecord.get(7);
		if (tempTimestamp2!= null)
		{
			pstmt.setTimestamp(7, tempTimestamp2);
		} else { 
			pstmt.setNull(7, java.sql.Types.TIMESTAMP);
		}
		Short tempShort = (Short) inputRecord.get(8);
		if (tempShort!= null)
		{
			// Parameter 8 receives the new counter from the current record. Parameter 10, bound
			// below, receives the old one.
			pstmt.setShort(8, tempShort.shortValue());
		} else { 
			pstmt.setNull(8, java.sql.Types.SMALLINT);
		}

		// Get oldRecord and set to Old Optimistic Fields 
		IndexedRecord oldRecord = interactionSpec.getOldRecord();
		// Position 8 of the old record holds OPTCOUNTER as it was when the entity was loaded. For
		// example, if the counter was read as 4 and the new value is 5, the statement sets
		// OPTCOUNTER = 5 only where OPTCOUNTER = 4. If another writer has already committed 5, no
		// row matches.
		Short tempShort1 = (Short) oldRecord.get(8);
		if (tempShort1!= null)
		{
			pstmt.setShort(10, tempShort1.shortValue());
		} else { 
			// A null old counter binds SQL NULL. The condition OPTCOUNTER = NULL is never true in
			// SQL, so the update then matches no row and ends in NoSuchEntityException.
			pstmt.setNull(10, java.sql.Types.SMALLINT);
		}
		// Zero rows covers two cases here: the key is gone, or the counter changed since the read.
		// Both produce the same NoSuchEntityException.
		if((executeUpdate(connection, pstmt, StoreOCCQuery_0)) == 0)
			throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
	} catch (java.sql.SQLException e) {
	  throw createResourceException(e,getClass());
	} finally {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e) {}
	}
} 
//endregion


// =========================================================================
// region  FindByPrimaryKey
// =========================================================================
private static String FindByPrimaryKeyQuery_0 = " SELECT T1.ACTIVITY_ID, T1.CALLER_ID, T1.STARTTIME, T1.ENDTIME, T1.STATUS, T1.STORE_ID, T1.RUNAS_ID, T1.LASTACCESSTIME, T1.OPTCOUNTER FROM CTXMGMT " + " T1 WHERE T1.ACTIVITY_ID = ?";

/**
 * Reads the full row for one ACTIVITY_ID, taken from input record position 0. The nine selected
 * columns come back in table order. The open ResultSet is passed to createCCIRecord, which builds
 * the returned Record.
 */
public Record FindByPrimaryKey(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		result = executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
	} catch (Throwable e) {
		// This handler catches Throwable, so cast errors and runtime failures are caught as well
		// as SQL errors. The statement is handed back first, and then the failure is rethrown as a
		// ResourceException.
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	// This call sits outside the try, so anything createCCIRecord throws propagates as is rather
	// than through the Throwable handler.
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindByPrimaryKeyForUpdate
// =========================================================================
private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.ACTIVITY_ID, T1.CALLER_ID, T1.STARTTIME, T1.ENDTIME, T1.STATUS, T1.STORE_ID, T1.RUNAS_ID, T1.LASTACCESSTIME, T1.OPTCOUNTER FROM CTXMGMT " + " T1 WHERE T1.ACTIVITY_ID = ?" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Runs the same key lookup as FindByPrimaryKey, with a DB2 clause added that reads under read
 * stability (RS) and keeps update locks on the rows read. The query text is identical to the one
 * used by FindByPrimaryKeyForUpdateWithRS.
 */
public Record FindByPrimaryKey444Update(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		// Apart from the query constant, the binding and error handling match FindByPrimaryKey
		// step for step.
		result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindByPrimaryKeyForUpdateWithRR
// =========================================================================
private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.ACTIVITY_ID, T1.CALLER_ID, T1.STARTTIME, T1.ENDTIME, T1.STATUS, T1.STORE_ID, T1.RUNAS_ID, T1.LASTACCESSTIME, T1.OPTCOUNTER FROM CTXMGMT " + " T1 WHERE T1.ACTIVITY_ID = ?" + " FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

/**
 * Runs the key lookup under DB2 repeatable read (RR) and keeps update locks. RR is stricter than
 * the RS variants: in DB2 it also blocks new rows that would match the same predicate.
 */
public Record FindByPrimaryKeyForUpdateWithRR(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindByPrimaryKeyForUpdateWithRS
// =========================================================================
private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.ACTIVITY_ID, T1.CALLER_ID, T1.STARTTIME, T1.ENDTIME, T1.STATUS, T1.STORE_ID, T1.RUNAS_ID, T1.LASTACCESSTIME, T1.OPTCOUNTER FROM CTXMGMT " + " T1 WHERE T1.ACTIVITY_ID = ?" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Runs the key lookup under DB2 read stability (RS) and keeps update locks. It produces the same
 * SQL as FindByPrimaryKey444Update.
 */
public Record FindByPrimaryKeyForUpdateWithRS(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdRunAsIdStoreIdStatus
// =========================================================================
private static String findContextManagementByCallerIdRunAsIdStoreIdStatusQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"RUNAS_ID\" = ?)  and  ( q1.\"STORE_ID\" = ?)  and  ( q1.\"STATUS\" = ?) ";

/**
 * Finds rows matching four criteria at once, so the resulting Record may cover zero, one or many
 * rows. The input record has its own layout: position 0 is CALLER_ID, 1 is RUNAS_ID, 2 is STORE_ID
 * (Integer) and 3 is STATUS (String). This differs from the entity's column order.
 */
public Record FindContextManagementByCallerIdRunAsIdStoreIdStatus(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdRunAsIdStoreIdStatusQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		Long tempLong1 = (Long) inputRecord.get(1);
		if (tempLong1!= null)
		{
			// RUNAS_ID comes from position 1 here, although it sits at position 6 in the entity
			// record used by the write methods.
			pstmt.setLong(2, tempLong1.longValue());
		} else { 
			pstmt.setNull(2, java.sql.Types.BIGINT);
		}
		Integer tempInteger = (Integer) inputRecord.get(2);
		if (tempInteger!= null)
		{
			pstmt.setInt(3, tempInteger.intValue());
		} else { 
			pstmt.setNull(3, java.sql.Types.INTEGER);
		}
		String tempString = (String) inputRecord.get(3);
		if (tempString!= null)
		{
			pstmt.setString(4, tempString);
		} else { 
			// A null criterion binds SQL NULL. Since column = NULL is never true in SQL, any null
			// search value yields an empty result instead of matching NULL columns.
			pstmt.setNull(4, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdRunAsIdStoreIdStatusQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdate
// =========================================================================
private static String findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"RUNAS_ID\" = ?)  and  ( q1.\"STORE_ID\" = ?)  and  ( q1.\"STATUS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Runs the same four-criteria search under DB2 read stability and keeps update locks on the
 * matched rows. The input record layout is the same as in the unlocked finder.
 */
public Record FindContextManagementByCallerIdRunAsIdStoreIdStatus444Update(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		Long tempLong1 = (Long) inputRecord.get(1);
		if (tempLong1!= null)
		{
			pstmt.setLong(2, tempLong1.longValue());
		} else { 
			pstmt.setNull(2, java.sql.Types.BIGINT);
		}
		Integer tempInteger = (Integer) inputRecord.get(2);
		if (tempInteger!= null)
		{
			pstmt.setInt(3, tempInteger.intValue());
		} else { 
			pstmt.setNull(3, java.sql.Types.INTEGER);
		}
		String tempString = (String) inputRecord.get(3);
		if (tempString!= null)
		{
			pstmt.setString(4, tempString);
		} else { 
			pstmt.setNull(4, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRR
// =========================================================================
private static String findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRRQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"RUNAS_ID\" = ?)  and  ( q1.\"STORE_ID\" = ?)  and  ( q1.\"STATUS\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

/**
 * Runs the four-criteria search under DB2 repeatable read and keeps update locks. Only the
 * isolation clause differs from the RS variants.
 */
public Record FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRR(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRRQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		Long tempLong1 = (Long) inputRecord.get(1);
		if (tempLong1!= null)
		{
			pstmt.setLong(2, tempLong1.longValue());
		} else { 
			pstmt.setNull(2, java.sql.Types.BIGINT);
		}
		Integer tempInteger = (Integer) inputRecord.get(2);
		if (tempInteger!= null)
		{
			pstmt.setInt(3, tempInteger.intValue());
		} else { 
			pstmt.setNull(3, java.sql.Types.INTEGER);
		}
		String tempString = (String) inputRecord.get(3);
		if (tempString!= null)
		{
			pstmt.setString(4, tempString);
		} else { 
			pstmt.setNull(4, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRRQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRS
// =========================================================================
private static String findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRSQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"RUNAS_ID\" = ?)  and  ( q1.\"STORE_ID\" = ?)  and  ( q1.\"STATUS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Runs the four-criteria search under DB2 read stability with update locks. Its SQL text is
 * identical to the 444Update variant's.
 */
public Record FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRS(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRSQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		Long tempLong1 = (Long) inputRecord.get(1);
		if (tempLong1!= null)
		{
			pstmt.setLong(2, tempLong1.longValue());
		} else { 
			pstmt.setNull(2, java.sql.Types.BIGINT);
		}
		Integer tempInteger = (Integer) inputRecord.get(2);
		if (tempInteger!= null)
		{
			pstmt.setInt(3, tempInteger.intValue());
		} else { 
			pstmt.setNull(3, java.sql.Types.INTEGER);
		}
		String tempString = (String) inputRecord.get(3);
		if (tempString!= null)
		{
			pstmt.setString(4, tempString);
		} else { 
			pstmt.setNull(4, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRSQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdAndStatus
// =========================================================================
private static String findContextManagementByCallerIdAndStatusQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"STATUS\" = ?) ";

/**
 * Finds rows by CALLER_ID (input record position 0) and STATUS (position 1). As with the other
 * finders, a null value matches nothing.
 */
public Record FindContextManagementByCallerIdAndStatus(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdAndStatusQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		String tempString = (String) inputRecord.get(1);
		if (tempString!= null)
		{
			pstmt.setString(2, tempString);
		} else { 
			pstmt.setNull(2, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdAndStatusQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdAndStatusForUpdate
// =========================================================================
private static String findContextManagementByCallerIdAndStatusForUpdateQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"STATUS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Runs the caller-and-status search under DB2 read stability and keeps update locks on every row
 * returned.
 */
public Record FindContextManagementByCallerIdAndStatus444Update(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdAndStatusForUpdateQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		String tempString = (String) inputRecord.get(1);
		if (tempString!= null)
		{
			pstmt.setString(2, tempString);
		} else { 
			pstmt.setNull(2, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdAndStatusForUpdateQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdAndStatusForUpdateWithRR
// =========================================================================
private static String findContextManagementByCallerIdAndStatusForUpdateWithRRQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"STATUS\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

/**
 * Runs the caller-and-status search under DB2 repeatable read and keeps update locks.
 */
public Record FindContextManagementByCallerIdAndStatusForUpdateWithRR(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdAndStatusForUpdateWithRRQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		String tempString = (String) inputRecord.get(1);
		if (tempString!= null)
		{
			pstmt.setString(2, tempString);
		} else { 
			pstmt.setNull(2, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdAndStatusForUpdateWithRRQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  FindContextManagementByCallerIdAndStatusForUpdateWithRS
// =========================================================================
private static String findContextManagementByCallerIdAndStatusForUpdateWithRSQuery_0 = " select  q1.\"ACTIVITY_ID\",  q1.\"CALLER_ID\",  q1.\"STARTTIME\",  q1.\"ENDTIME\",  q1.\"STATUS\",  q1.\"STORE_ID\",  q1.\"RUNAS_ID\",  q1.\"LASTACCESSTIME\",  q1.\"OPTCOUNTER\" from CTXMGMT q1 where  ( q1.\"CALLER_ID\" = ?)  and  ( q1.\"STATUS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Runs the caller-and-status search under DB2 read stability with update locks, with the same SQL
 * text as the 444Update variant.
 */
public Record FindContextManagementByCallerIdAndStatusForUpdateWithRS(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	java.sql.ResultSet result = null;
	try {
		pstmt = prepareStatement(connection, findContextManagementByCallerIdAndStatusForUpdateWithRSQuery_0);
		Long tempLong = (Long) inputRecord.get(0);
		if (tempLong!= null)
		{
			pstmt.setLong(1, tempLong.longValue());
		} else { 
			pstmt.setNull(1, java.sql.Types.BIGINT);
		}
		String tempString = (String) inputRecord.get(1);
		if (tempString!= null)
		{
			pstmt.setString(2, tempString);
		} else { 
			pstmt.setNull(2, java.sql.Types.VARCHAR);
		}
		result = executeQuery(connection, pstmt, findContextManagementByCallerIdAndStatusForUpdateWithRSQuery_0);
	} catch (Throwable e) {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e1) {}
		throw createResourceException(e,getClass());
	} 
	return(createCCIRecord(connection,result));
} 
//endregion


// =========================================================================
// region  Constructor
// =========================================================================
public ContextManagementBeanFunctionSet_784cf22f() 
{
	// Each key must equal, character for character, the name that getFunctionName returns. Each
	// number must equal a case label in execute. Adding an operation means adding both the entry
	// here and a matching case.
	functionHash = new java.util.HashMap(20);
	functionHash.put("Create",new Integer(0));
	functionHash.put("Remove",new Integer(1));
	functionHash.put("Store",new Integer(2));
	functionHash.put("StoreUsingOCC",new Integer(3));
	functionHash.put("FindByPrimaryKey",new Integer(4));
	functionHash.put("FindByPrimaryKey444Update",new Integer(5));
	functionHash.put("FindByPrimaryKeyForUpdateWithRR",new Integer(6));
	functionHash.put("FindByPrimaryKeyForUpdateWithRS",new Integer(7));
	functionHash.put("FindContextManagementByCallerIdRunAsIdStoreIdStatus",new Integer(8));
	functionHash.put("FindContextManagementByCallerIdRunAsIdStoreIdStatus444Update",new Integer(9));
	functionHash.put("FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRR",new Integer(10));
	functionHash.put("FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRS",new Integer(11));
	functionHash.put("FindContextManagementByCallerIdAndStatus",new Integer(12));
	functionHash.put("FindContextManagementByCallerIdAndStatus444Update",new Integer(13));
	functionHash.put("FindContextManagementByCallerIdAndStatusForUpdateWithRR",new Integer(14));
	functionHash.put("FindContextManagementByCallerIdAndStatusForUpdateWithRS",new Integer(15));
	// Entries 16 through 19 lead to the read-check and partial-store methods at the end of the
	// class. They have no region headers of their own.
	functionHash.put("ReadReadChecking",new Integer(16));
	functionHash.put("ReadReadCheckingForUpdate",new Integer(17));
	functionHash.put("PartialStore",new Integer(18));
	functionHash.put("PartialStoreUsingOCC",new Integer(19));
}
//endregion


// =========================================================================
// region  execute Function
// =========================================================================
@Override
public Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection) 
						throws javax.resource.ResourceException 
{
	// The function name chooses the operation. The input record's layout then depends on which
	// method runs.
	String functionName = interactionSpec.getFunctionName();
	Record outputRecord = null;
	// The name must be one of the twenty registered keys. For any other name the map returns null,
	// and unboxing it throws NullPointerException before the switch is reached.
	int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
	switch (functionIndex) {
		// Cases 0 to 3 and 16 to 19 run statements that return nothing, so outputRecord stays null
		// for them.
		case 0:
			// Operation is void
			Create(inputRecord, connection, interactionSpec);
			break;
		case 1:
			// Operation is void
			Remove(inputRecord, connection, interactionSpec);
			break;
		case 2:
			// Operation is void
			Store(inputRecord, connection, interactionSpec);
			break;
		case 3:
			// Operation is void
			StoreUsingOCC(inputRecord, connection, interactionSpec);
			break;
		// Cases 4 to 15 are finders; each stores the Record built from its query result.
		case 4:
			// FindByPrimaryKey
			outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
			break;
		case 5:
			// FindByPrimaryKeyForUpdate
			outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
			break;
		case 6:
			// FindByPrimaryKeyForUpdateWithRR
			outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, interactionSpec);
			break;
		case 7:
			// FindByPrimaryKeyForUpdateWithRS
			outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, interactionSpec);
			break;
		case 8:
			// findContextManagementByCallerIdRunAsIdStoreIdStatus
			outputRecord = FindContextManagementByCallerIdRunAsIdStoreIdStatus(inputRecord, connection, interactionSpec);
			break;
		case 9:
			// findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdate
			outputRecord = FindContextManagementByCallerIdRunAsIdStoreIdStatus444Update(inputRecord, connection, interactionSpec);
			break;
		case 10:
			// findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRR
			outputRecord = FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRR(inputRecord, connection, interactionSpec);
			break;
		case 11:
			// findContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRS
			outputRecord = FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRS(inputRecord, connection, interactionSpec);
			break;
		case 12:
			// findContextManagementByCallerIdAndStatus
			outputRecord = FindContextManagementByCallerIdAndStatus(inputRecord, connection, interactionSpec);
			break;
		case 13:
			// findContextManagementByCallerIdAndStatusForUpdate
			outputRecord = FindContextManagementByCallerIdAndStatus444Update(inputRecord, connection, interactionSpec);
			break;
		case 14:
			// findContextManagementByCallerIdAndStatusForUpdateWithRR
			outputRecord = FindContextManagementByCallerIdAndStatusForUpdateWithRR(inputRecord, connection, interactionSpec);
			break;
		case 15:
			// findContextManagementByCallerIdAndStatusForUpdateWithRS
			outputRecord = FindContextManagementByCallerIdAndStatusForUpdateWithRS(inputRecord, connection, interactionSpec);
			break;
		// Read checks throw NoSuchEntityException, wrapped, when the row or counter does not
		// match. On success they leave outputRecord null.
		case 16:
 			ReadReadChecking(inputRecord, connection, interactionSpec);
 			break;
		case 17:
			ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
			break;
		// Partial stores write only the changed columns that the interaction spec reports.
		case 18:
 			PartialStore(inputRecord, connection, interactionSpec);
 			break;		
		case 19:
 			PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
 			break;		
		// Every index the constructor registers has its own case. This branch is reached only if
		// functionHash gains an index with no matching case, and then it returns null.
		default:
			break;
	}
	// The result is null for every write, delete and read-check operation. Only the finder cases
	// return a Record.
	return(outputRecord);
}
//endregion

//ReadReadChecking:

private static String ReadReadQuery_0 = " SELECT 1 FROM CTXMGMT " + " T1 WHERE T1.ACTIVITY_ID = ? AND T1.OPTCOUNTER = ?";

/**
 * Confirms that a row with a given ACTIVITY_ID still has a given OPTCOUNTER, without reading any
 * columns; the query selects the constant 1. The input record here has just two positions: 0 is
 * the key (Long) and 1 is the counter (Short).
 */
public void ReadReadChecking(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	try {
		pstmt = prepareStatement(connection, ReadReadQuery_0);
				
			Long tempLong = (Long) inputRecord.get(0);
			if (tempLong!= null)
			{
				pstmt.setLong(1, tempLong.longValue());
			} else { 
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}
			Short tempShort = (Short) inputRecord.get(1);
			if (tempShort!= null)
			{
				pstmt.setShort(2, tempShort.shortValue());
			} else { 
				// A null counter binds SQL NULL. The comparison then matches no row, so the check
				// always fails with NoSuchEntityException.
				pstmt.setNull(2, java.sql.Types.SMALLINT);
			}

			// No matching row means the row is gone or its OPTCOUNTER changed, which is reported
			// as NoSuchEntityException; a SQLException reaches the caller wrapped as a
			// ResourceException.
			java.sql.ResultSet result = executeQuery( connection, pstmt,ReadReadQuery_0);
			// The inner finally closes the ResultSet even when the missing-row exception is
			// thrown. The outer finally then hands back the statement, so both resources are
			// released in that order.
			try {
				if (!result.next())
					throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
			} finally {
				result.close();
			}
	} catch (java.sql.SQLException e) {
		throw createResourceException(e, getClass());
	} finally {
		try {
			if (pstmt != null)
				returnPreparedStatement(connection, pstmt);
		} catch (java.sql.SQLException e) {}
	}
}

// ReadReadCheckingForUpdate:

private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM CTXMGMT " + " T1 WHERE T1.ACTIVITY_ID = ? AND T1.OPTCOUNTER = ?" + " FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

/**
 * Performs the same key-and-counter check as ReadReadChecking, but under DB2 read stability with
 * update locks kept. A successful check therefore also leaves the matched row locked by this
 * transaction.
 */
public void ReadReadCheckingForUpdate(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	try {
		pstmt = prepareStatement(connection, ReadReadForUpdateQuery_0);
				
			Long tempLong = (Long) inputRecord.get(0);
			if (tempLong!= null)
			{
				pstmt.setLong(1, tempLong.longValue());
			} else { 
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}
			Short tempShort = (Short) inputRecord.get(1);
			if (tempShort!= null)
			{
				pstmt.setShort(2, tempShort.shortValue());
			} else { 
				pstmt.setNull(2, java.sql.Types.SMALLINT);
			}

			// The result handling below mirrors ReadReadChecking. Only the query text differs.
			java.sql.ResultSet result = executeQuery( connection, pstmt,ReadReadForUpdateQuery_0);
			try {
				if (!result.next())
					throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
			} finally {
				result.close();
			}
	} catch (java.sql.SQLException e) {
		throw createResourceException(e, getClass());
	} finally {
		try {
			if (pstmt != null)
				returnPreparedStatement(connection, pstmt);
		} catch (java.sql.SQLException e) {}
	}
}

/**
 * Loads the update templates from ContextManagementBeanPartialUpdateQueryHelper into
 * updateTemplateList. Both partial-store methods call it on first use, when the list is still
 * null.
 */
private void initializeUpdateTemplates() throws ResourceException
{
   updateTemplateList = ContextManagementBeanPartialUpdateQueryHelper.getUpdateTemplates();
}

/**
 * Holds the templates for building partial UPDATE statements. It stays null until the first
 * partial store and is then reused by later calls on the same instance; only element 0 is ever
 * read.
 */
private java.util.List updateTemplateList = null;

//PartialStore:

/**
 * This method will be used in non-OCC mode and it will not perform OCC checking.
 */
public void PartialStore(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	try {
		// The flag array is indexed by entity record position, so it needs at least nine entries.
		// Flag 0 (the key) is never tested, because the key is always bound as the last parameter.
		boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
		if (updateTemplateList == null)
            initializeUpdateTemplates();

		//The first template will be used to get the baseline Query
		//and it will be updated based on changed field
		RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
		// The template builds SQL from the changed flags. A null result skips the whole block, so
		// the method returns without touching the database or raising an error.
		String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
		if (updateQuery != null)
		{
			pstmt = prepareStatement(connection, updateQuery);
			// Parameters are numbered densely over the changed fields only. For example, if only
			// positions 1 and 4 changed, CALLER_ID binds to parameter 1, STATUS to 2 and the key
			// to 3. Binding runs in ascending record position, so the placeholders in updateQuery
			// are expected in that order.
			int stmtIndex = 1;

			if (changedFieldIndexes[1])
			{
				Long tempLong = (Long) inputRecord.get(1);
				if (tempLong!= null)
				{
					pstmt.setLong(stmtIndex, tempLong.longValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
				}
				
				stmtIndex++;
			}
			if (changedFieldIndexes[2])
			{
				java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(2);
				if (tempTimestamp!= null)
				{
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
				}
				
				stmtIndex++;
			}
			if (changedFieldIndexes[3])
			{
				java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(3);
				if (tempTimestamp!= null)
				{
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
				}
				
				stmtIndex++;
			}
			if (changedFieldIndexes[4])
			{
				String tempString = (String) inputRecord.get(4);
				if (tempString!= null)
				{
					pstmt.setString(stmtIndex, tempString);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.CHAR);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[5])
			{
				Integer tempInteger = (Integer) inputRecord.get(5);
				if (tempInteger!= null)
				{
					pstmt.setInt(stmtIndex, tempInteger.intValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[6])
			{
				Long tempLong = (Long) inputRecord.get(6);
				if (tempLong!= null)
				{
					pstmt.setLong(stmtIndex, tempLong.longValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[7])
			{
				java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(7);
				if (tempTimestamp!= null)
				{
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[8])
			{
				Short tempShort = (Short) inputRecord.get(8);
				if (tempShort!= null)
				{
					pstmt.setShort(stmtIndex, tempShort.shortValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
				}
				stmtIndex++;
			}

			// The key is unboxed directly, without the null branch used elsewhere, so position 0
			// must hold a non-null Long or a NullPointerException escapes.
			Long tempLong = (Long) inputRecord.get(0);
			pstmt.setLong(stmtIndex, tempLong.longValue());
			stmtIndex++;
			// Zero rows means no row had this ACTIVITY_ID. No counter is compared in this method.
			if ((executeUpdate(connection, pstmt, updateQuery)) == 0)
					throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());

		}
	} catch (java.sql.SQLException e) {
	  throw createResourceException(e,getClass());
	} finally {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e) {}
	}
} 

/**
 * This method will be used in OCC mode and it will perform OCC checking, if entity has OCC field.
 */
public void PartialStoreUsingOCC(
	IndexedRecord inputRecord, 
	Object connection,
	com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
		throws javax.resource.ResourceException 
{
	PreparedStatement pstmt = null;
	try {
		// The flags and the template work as in PartialStore. The difference is that the query
		// comes from nativeOptimisticQuery and an old-counter parameter may follow the key.
		boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
		if (updateTemplateList == null)
            initializeUpdateTemplates();

		//The first template will be used to get the baseline Query
		//and it will be updated based on changed field
		RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

		// Get oldRecord and set to Old Optimistic Fields 
		IndexedRecord oldRecord = interactionSpec.getOldRecord();
		// The counter the entity was loaded with is taken from old record position 8 before any
		// binding, so it can be placed after the key.
		Object[] oldValues = new Object[1];
		oldValues[0] = oldRecord.get(8);

		// The template turns the changed flags into an UPDATE whose WHERE clause can also test
		// OPTCOUNTER. A null query skips all work, as in PartialStore.
		String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);
		if (updateQuery != null)
		{
			pstmt = prepareStatement(connection, updateQuery);
			int stmtIndex = 1;

			if (changedFieldIndexes[1])
			{
				Long tempLong = (Long) inputRecord.get(1);
				if (tempLong!= null)
				{
					pstmt.setLong(stmtIndex, tempLong.longValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
				}
				
				stmtIndex++;
			}
			if (changedFieldIndexes[2])
			{
				java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(2);
				if (tempTimestamp!= null)
				{
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
				}
				
				stmtIndex++;
			}
			if (changedFieldIndexes[3])
			{
				java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(3);
				if (tempTimestamp!= null)
				{
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
				}
				
				stmtIndex++;
			}
			if (changedFieldIndexes[4])
			{
				String tempString = (String) inputRecord.get(4);
				if (tempString!= null)
				{
					pstmt.setString(stmtIndex, tempString);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.CHAR);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[5])
			{
				Integer tempInteger = (Integer) inputRecord.get(5);
				if (tempInteger!= null)
				{
					pstmt.setInt(stmtIndex, tempInteger.intValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.INTEGER);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[6])
			{
				Long tempLong = (Long) inputRecord.get(6);
				if (tempLong!= null)
				{
					pstmt.setLong(stmtIndex, tempLong.longValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.BIGINT);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[7])
			{
				java.sql.Timestamp tempTimestamp = (java.sql.Timestamp) inputRecord.get(7);
				if (tempTimestamp!= null)
				{
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.TIMESTAMP);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[8])
			{
				Short tempShort = (Short) inputRecord.get(8);
				if (tempShort!= null)
				{
					pstmt.setShort(stmtIndex, tempShort.shortValue());
				} else { 
					pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
				}
				stmtIndex++;
			}

			// The key follows the last changed field. For example, if only LASTACCESSTIME and
			// OPTCOUNTER changed, they take parameters 1 and 2, the key takes 3 and the old
			// counter takes 4.
			Long tempLong = (Long) inputRecord.get(0);
			pstmt.setLong(stmtIndex, tempLong.longValue());
			stmtIndex++;
			// The old counter is bound only when it is non-null. When it is null, no parameter
			// follows the key.
			if (((Short) oldValues[0]) != null)
			{
				Short tempShort = (Short)oldValues[0];
				pstmt.setShort(stmtIndex, tempShort.shortValue());
				stmtIndex++;
			}
			// Zero rows here means either the key is gone or another writer changed OPTCOUNTER
			// first. Both cases surface as NoSuchEntityException.
			if ((executeUpdate(connection, pstmt, updateQuery)) == 0)
					throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());

		}
	} catch (java.sql.SQLException e) {
	  throw createResourceException(e,getClass());
	} finally {
		try {
			if (pstmt!= null)
			{
				returnPreparedStatement(connection, pstmt);
			}
		} catch (java.sql.SQLException e) {}
	}
} 
}
