/*
 * Runs persistence operations on CTXDATA rows, which are keyed by NAME and ACTIVITY_ID and carry a
 * SERVALUE string and an OPTCOUNTER counter. The constructor maps sixteen operation names to
 * indexes, and execute sends the interaction spec's function name to the matching method. Each
 * method prepares its SQL through the inherited prepareStatement, binds IndexedRecord slots (nulls
 * as typed SQL nulls) and wraps SQL failures with createResourceException. Writes and checks hand
 * the statement back in a finally block. Finders hand it back only on failure and pass the open
 * ResultSet to createCCIRecord. Partial-update templates load lazily into an instance field.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Extends the resource adapter base, whose inherited helpers (prepareStatement, executeUpdate,
 * executeQuery, returnPreparedStatement, createCCIRecord, createResourceException) every method
 * here relies on, and implements DataAccessFunctionSet so calls arrive through execute.
 */
public class ContextDataBeanFunctionSet_e33d6509 extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements DataAccessFunctionSet {
	
		
	/**
	 * Maps each operation name accepted by execute to the case label of its switch; it is filled
	 * in the constructor and only read afterwards.
	 */
	private HashMap functionHash;
	/**
	 * Parameter order is NAME, ACTIVITY_ID, SERVALUE, OPTCOUNTER, which differs from record slot
	 * order, so Create binds slot 0 to parameter 1, slot 1 to 3, slot 2 to 4 and slot 3 to 2.
	 */
	private static String CreateQuery_0 = "INSERT INTO CTXDATA (NAME, ACTIVITY_ID, SERVALUE, OPTCOUNTER) VALUES (?, ?, ?, ?)";

	
	/**
	* Method for Create
	*/
  	public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			// The statement is obtained inside the try so the finally block can hand it back
			// whether binding or execution fails.
			pstmt = prepareStatement(connection, CreateQuery_0);

			// Full bean record layout: slot 0 NAME, slot 1 SERVALUE, slot 2 OPTCOUNTER as Short,
			// slot 3 ACTIVITY_ID as Long; a slot of another type fails the cast with a
			// ClassCastException, which the SQLException catch does not wrap.
			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				// A null slot becomes a typed SQL NULL; each setNull in this class passes the type
				// of its column: VARCHAR for NAME and SERVALUE, SMALLINT for OPTCOUNTER, BIGINT
				// for ACTIVITY_ID.
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			String tempValue =  (String) inputRecord.get(1);
			if (tempValue != null) {
				pstmt.setString(3, tempValue);
			} else {
				pstmt.setNull(3, java.sql.Types.VARCHAR);
			}
			// OPTCOUNTER arrives as Short to match its SMALLINT column, and ACTIVITY_ID as Long to
			// match BIGINT.
			Short tempShort = (Short) inputRecord.get(2);
			if (tempShort != null) {
				pstmt.setShort(4, tempShort.shortValue());
			} else {
				pstmt.setNull(4, java.sql.Types.SMALLINT);
			}
			Long tempLong = (Long) inputRecord.get(3);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}

			// The SQL text is passed along with the statement; the returned count is the number of
			// rows inserted.
			int rowCount = executeUpdate(connection, pstmt, CreateQuery_0);

			// An insert that reports zero rows is raised as a missing entity rather than treated
			// as success; this ResourceException is not an SQLException, so it passes the catch
			// below untouched.
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
 		} catch (SQLException e) {
			// Only SQLException from binding or execution is wrapped here.
			throw createResourceException(e, this.getClass());
		} finally {
			// Runs on success and failure alike, so a prepared statement is handed back either
			// way; an SQLException while returning it is swallowed so it cannot replace the
			// exception already in flight.
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Deletes by the composite key only: Remove reads NAME from slot 0 and ACTIVITY_ID from slot 3
	 * of the full record and ignores slots 1 and 2.
	 */
	private static String RemoveQuery_0 = "DELETE FROM CTXDATA  WHERE NAME = ? AND ACTIVITY_ID = ?";

	
	/**
	* Method for Remove
	*/
  	public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			pstmt = prepareStatement(connection, RemoveQuery_0);


			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Long tempLong = (Long) inputRecord.get(3);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}

			int rowCount = executeUpdate(connection, pstmt, RemoveQuery_0);

			// Zero deleted rows means no row had this key, which is reported as a
			// NoSuchEntityException.
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
 		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Binding order: SERVALUE from slot 1 to parameter 1, OPTCOUNTER from slot 2 to 2, NAME from
	 * slot 0 to 3, ACTIVITY_ID from slot 3 to 4. There is no counter condition, so this update
	 * overwrites whatever the row holds.
	 */
	private static String StoreQuery_0 = "UPDATE CTXDATA  SET SERVALUE = ?, OPTCOUNTER = ? WHERE NAME = ? AND ACTIVITY_ID = ?";

	
	/**
	* Method for Store
	*/
  	public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			pstmt = prepareStatement(connection, StoreQuery_0);

			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(3, tempString);
			} else {
				pstmt.setNull(3, java.sql.Types.VARCHAR);
			}
			String tempValue =  (String) inputRecord.get(1);
			if (tempValue != null) {
				pstmt.setString(1, tempValue);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Short tempShort = (Short) inputRecord.get(2);
			if (tempShort != null) {
				pstmt.setShort(2, tempShort.shortValue());
			} else {
				pstmt.setNull(2, java.sql.Types.SMALLINT);
			}
			Long tempLong = (Long) inputRecord.get(3);
			if (tempLong != null) {
				pstmt.setLong(4, tempLong.longValue());
			} else {
				pstmt.setNull(4, java.sql.Types.BIGINT);
			}

			int rowCount = executeUpdate(connection, pstmt, StoreQuery_0);

			// Zero updated rows means the keyed row no longer exists.
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
 		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Same as StoreQuery_0 plus a fifth parameter that must equal the row's current OPTCOUNTER for
	 * the update to match.
	 */
	private static String StoreOCCQuery_0 = "UPDATE CTXDATA  SET SERVALUE = ?, OPTCOUNTER = ? WHERE NAME = ? AND ACTIVITY_ID = ? AND OPTCOUNTER = ?";

	
	/**
	* Method for StoreUsingOCC
	*/
  	public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			pstmt = prepareStatement(connection, StoreOCCQuery_0);

			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(3, tempString);
			} else {
				pstmt.setNull(3, java.sql.Types.VARCHAR);
			}
			String tempValue =  (String) inputRecord.get(1);
			if (tempValue != null) {
				pstmt.setString(1, tempValue);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Short tempShort = (Short) inputRecord.get(2);
			if (tempShort != null) {
				pstmt.setShort(2, tempShort.shortValue());
			} else {
				pstmt.setNull(2, java.sql.Types.SMALLINT);
			}
			Long tempLong = (Long) inputRecord.get(3);
			if (tempLong != null) {
				pstmt.setLong(4, tempLong.longValue());
			} else {
				pstmt.setNull(4, java.sql.Types.BIGINT);
			}
			// The spec's old record supplies the previous OPTCOUNTER in slot 2, bound as parameter
			// 5; if it is null, SMALLINT NULL is bound, and because OPTCOUNTER = NULL is never
			// true in SQL, no row matches.
			IndexedRecord oldRecord = interactionSpec.getOldRecord();

			Short oldShort = (Short) oldRecord.get(2);
			if (oldShort != null) {
				pstmt.setShort(5, oldShort.shortValue());	
			} else {
				pstmt.setNull(5, java.sql.Types.SMALLINT);
			}

			int rowCount = executeUpdate(connection, pstmt, StoreOCCQuery_0);

			// Example: the row holds OPTCOUNTER 7, the bean writes 8 and the old record holds 7,
			// so one row updates; if another transaction already stored 8, the condition
			// OPTCOUNTER = 7 matches nothing, rowCount is 0 and the stale write fails here.
			if (rowCount == 0) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
 		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * The key record differs from the full record: slot 0 is NAME and slot 1 is ACTIVITY_ID.
	 * Columns come back in the order NAME, SERVALUE, OPTCOUNTER, ACTIVITY_ID.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.NAME = ? AND T1.ACTIVITY_ID = ?";

	
	/**
	* Method for FindByPrimaryKey
	*/
  	public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);

			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Long tempLong = (Long) inputRecord.get(1);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}

			// On success the statement is not handed back here; it stays with the open ResultSet
			// that is passed on to createCCIRecord.
			result = executeQuery(connection, pstmt, FindByPrimaryKeyQuery_0);
 		} catch (Throwable e) {
			// The catch takes any Throwable, so a ClassCastException from a wrongly typed slot is
			// also wrapped after the statement is handed back, not only SQL errors.
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		// This call sits outside the try, so an exception from createCCIRecord is not wrapped or
		// followed by a statement return here.
		return createCCIRecord(connection, result);
	}

	/**
	 * The text is identical to FindByPrimaryKeyForUpdateWithRSQuery_0: DB2 read stability (RS)
	 * with update locks kept on the row that is read.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.NAME = ? AND T1.ACTIVITY_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	
	/**
	* Method for FindByPrimaryKey444Update
	*/
  	public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);

			// Binds the same key record as FindByPrimaryKey; only the SQL text differs.
			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Long tempLong = (Long) inputRecord.get(1);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}

			result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateQuery_0);
 		} catch (Throwable e) {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}

	/**
	 * RR asks DB2 for repeatable-read isolation; this is the only difference from the RS variant.
	 */
	private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.NAME = ? AND T1.ACTIVITY_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	
	/**
	* Method for FindByPrimaryKeyForUpdateWithRR
	*/
  	public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);

			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Long tempLong = (Long) inputRecord.get(1);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}

			result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRRQuery_0);
 		} catch (Throwable e) {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}

	/**
	 * execute sends this name (index 7) and FindByPrimaryKey444Update (index 5) to separate
	 * methods that run the same SQL text.
	 */
	private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.NAME = ? AND T1.ACTIVITY_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	
	/**
	* Method for FindByPrimaryKeyForUpdateWithRS
	*/
  	public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);

			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Long tempLong = (Long) inputRecord.get(1);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}

			result = executeQuery(connection, pstmt, FindByPrimaryKeyForUpdateWithRSQuery_0);
 		} catch (Throwable e) {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}

	/**
	 * Selects every row for one ACTIVITY_ID, so the result may hold zero, one or many rows.
	 */
	private static String findContextdataByContextmanagementKey_LocalQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.ACTIVITY_ID = ?";

	
	/**
	* Method for findContextdataByContextmanagementKey_Local
	*/
  	public Record findContextdataByContextmanagementKey_Local(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, findContextdataByContextmanagementKey_LocalQuery_0);

			// In this finder's input record the only value, ACTIVITY_ID as Long, is in slot 0.
			Long tempLong = (Long) inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue());
			} else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			// An empty result is not an error here, unlike the zero-row checks in the write
			// methods; the ResultSet goes to createCCIRecord as it is.
			result = executeQuery(connection, pstmt, findContextdataByContextmanagementKey_LocalQuery_0);
 		} catch (Throwable e) {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}

	/**
	 * The RS update locks here cover every row with the given ACTIVITY_ID, not a single keyed row.
	 */
	private static String findContextdataByContextmanagementKey_LocalForUpdateQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.ACTIVITY_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	
	/**
	* Method for findContextdataByContextmanagementKey_Local444Update
	*/
  	public Record findContextdataByContextmanagementKey_Local444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, findContextdataByContextmanagementKey_LocalForUpdateQuery_0);

			Long tempLong = (Long) inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue());
			} else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			result = executeQuery(connection, pstmt, findContextdataByContextmanagementKey_LocalForUpdateQuery_0);
 		} catch (Throwable e) {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}

	/**
	 * Repeatable-read variant of the ACTIVITY_ID finder; the rest of the text matches the RS
	 * query.
	 */
	private static String findContextdataByContextmanagementKey_LocalForUpdateWithRRQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.ACTIVITY_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	
	/**
	* Method for findContextdataByContextmanagementKey_LocalForUpdateWithRR
	*/
  	public Record findContextdataByContextmanagementKey_LocalForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, findContextdataByContextmanagementKey_LocalForUpdateWithRRQuery_0);

			Long tempLong = (Long) inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue());
			} else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			result = executeQuery(connection, pstmt, findContextdataByContextmanagementKey_LocalForUpdateWithRRQuery_0);
 		} catch (Throwable e) {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}

	/**
	 * The text is identical to findContextdataByContextmanagementKey_LocalForUpdateQuery_0, so
	 * indexes 9 and 11 run the same SQL.
	 */
	private static String findContextdataByContextmanagementKey_LocalForUpdateWithRSQuery_0 = " SELECT T1.NAME, T1.SERVALUE, T1.OPTCOUNTER, T1.ACTIVITY_ID FROM CTXDATA  T1 WHERE T1.ACTIVITY_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	
	/**
	* Method for findContextdataByContextmanagementKey_LocalForUpdateWithRS
	*/
  	public Record findContextdataByContextmanagementKey_LocalForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;
		ResultSet result = null;

		try {
			pstmt = prepareStatement(connection, findContextdataByContextmanagementKey_LocalForUpdateWithRSQuery_0);

			Long tempLong = (Long) inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue());
			} else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			result = executeQuery(connection, pstmt, findContextdataByContextmanagementKey_LocalForUpdateWithRSQuery_0);
 		} catch (Throwable e) {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}

	
		
	/**
	* Constructor.
	*
	*/
	public ContextDataBeanFunctionSet_e33d6509() {
		// Sixteen names map to indexes 0 to 15, one for each case label in execute; adding an
		// operation needs both an entry here and a matching case there.
		functionHash = new HashMap(16);
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByPrimaryKey", new Integer(4));
		functionHash.put("FindByPrimaryKey444Update", new Integer(5));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
		functionHash.put("findContextdataByContextmanagementKey_Local", new Integer(8));
		functionHash.put("findContextdataByContextmanagementKey_Local444Update", new Integer(9));
		functionHash.put("findContextdataByContextmanagementKey_LocalForUpdateWithRR", new Integer(10));
		functionHash.put("findContextdataByContextmanagementKey_LocalForUpdateWithRS", new Integer(11));
		// The read checks and the two partial stores are registered like the others; their methods
		// are defined after execute.
		functionHash.put("ReadReadChecking", new Integer(12));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
		functionHash.put("PartialStore", new Integer(14));
		functionHash.put("PartialStoreUsingOCC", new Integer(15));
	}
		
			
	
	/**
	* execute
  	* @see DataAccessFunctionSet#execute
	*
	*/
	public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
	throws ResourceException  {
				
		// The function name set on the interaction spec chooses the operation.
		String functionName = interactionSpec.getFunctionName();
		Record outputRecord = null;
		
		// The lookup uses the exact, case-sensitive name; for example "StoreUsingOCC" yields 3 and
		// runs the counter-checked update.
		int functionIndex = ((Integer)functionHash.get(functionName)).intValue();
 		
		// Cases 0 to 3 and 12 to 15 leave outputRecord null, so writes and checks return null and
		// only the finder cases return a record.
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
				outputRecord = findContextdataByContextmanagementKey_Local(inputRecord, connection, interactionSpec);
				break;
			case 9:
				outputRecord = findContextdataByContextmanagementKey_Local444Update(inputRecord, connection, interactionSpec);
				break;
			case 10:
				outputRecord = findContextdataByContextmanagementKey_LocalForUpdateWithRR(inputRecord, connection, interactionSpec);
				break;
			case 11:
				outputRecord = findContextdataByContextmanagementKey_LocalForUpdateWithRS(inputRecord, connection, interactionSpec);
				break;
			case 12:
				ReadReadChecking(inputRecord, connection, interactionSpec);
				break;
			case 13:
				ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
				break;
			case 14:
				PartialStore(inputRecord, connection, interactionSpec);
				break;
			case 15:
				PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
				break;
		}

		return outputRecord;

	}

	/**
	 * Existence check on key plus counter. This record uses slot 0 NAME, slot 1 ACTIVITY_ID and
	 * slot 2 OPTCOUNTER, unlike the full record, where ACTIVITY_ID is slot 3.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM CTXDATA  T1 WHERE T1.NAME = ? AND T1.ACTIVITY_ID = ? AND T1.OPTCOUNTER = ?";

	
	/**
	* Method for ReadReadChecking
	*/
  	public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			pstmt = prepareStatement(connection, ReadReadQuery_0);

			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Long tempLong = (Long) inputRecord.get(1);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}
			Short tempShort = (Short) inputRecord.get(2);
			if (tempShort != null) {
				pstmt.setShort(3, tempShort.shortValue());
			} else {
				pstmt.setNull(3, java.sql.Types.SMALLINT);
			}

			// If no row still carries this key and OPTCOUNTER, the check fails as a missing entity.
			// A SQL error from running the query reaches the caller, wrapped as a ResourceException.
			ResultSet readResult = executeQuery(connection, pstmt, ReadReadQuery_0);
			// A null ResultSet is handled the same way as one with no rows.
			if (readResult == null || !readResult.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
 		} catch (SQLException e) {
			// The missing-entity exception above is a ResourceException, so it bypasses this catch
			// and still reaches the finally block.
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Same check as ReadReadQuery_0, but DB2 keeps an update lock on the matched row under read
	 * stability.
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM CTXDATA  T1 WHERE T1.NAME = ? AND T1.ACTIVITY_ID = ? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	
	/**
	* Method for ReadReadCheckingForUpdate
	*/
  	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			pstmt = prepareStatement(connection, ReadReadForUpdateQuery_0);

			String tempString = (String) inputRecord.get(0);
			if (tempString != null) {
				pstmt.setString(1, tempString);
			} else {
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			}
			Long tempLong = (Long) inputRecord.get(1);
			if (tempLong != null) {
				pstmt.setLong(2, tempLong.longValue());
			} else {
				pstmt.setNull(2, java.sql.Types.BIGINT);
			}
			Short tempShort = (Short) inputRecord.get(2);
			if (tempShort != null) {
				pstmt.setShort(3, tempShort.shortValue());
			} else {
				pstmt.setNull(3, java.sql.Types.SMALLINT);
			}

			// Follows the same missing-row rule as ReadReadChecking.
			ResultSet readResult = executeQuery(connection, pstmt, ReadReadForUpdateQuery_0);
			if (readResult == null || !readResult.next()) {
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
 		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Fetches the partial-update templates from ContextDataBeanPartialUpdateQueryHelper; both
	 * partial stores call it when the cached list is still null.
	 */
	private void initializeUpdateTemplates() throws ResourceException {            
            updateTemplateList = ContextDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
   } 

   /**
    * Null until the first partial store on this instance; after that the cached list is reused,
    * and only element 0 is read.
    */
   private java.util.List updateTemplateList = null;
    
	/**
	* Method for PartialStore
	*/
  	public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			// One flag per bean field; only flags 1 and 3 decide which SET values are bound below.
			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}                
                  RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
                  // The template builds the UPDATE text from the flags; when it yields null, no
                  // statement is prepared or run and the method returns normally.
                  String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);

			if (updateQuery != null) {
				pstmt = prepareStatement(connection, updateQuery);

				// Parameters are numbered as they are bound, so their positions follow the flags.
				// Example: flag 1 true and flag 3 false gives SERVALUE at 1, NAME at 2 and
				// ACTIVITY_ID at 3; with both flags true, NAME moves to 3 and ACTIVITY_ID to 4.
				int stmtIndex = 1;
				if (changedFieldIndexes[1]) { 
					String tempString = (String) inputRecord.get(1);
					if (tempString != null) {
						pstmt.setString(stmtIndex, tempString);
					} else {
						pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
					}				
					stmtIndex++;
				}
				// Flag 3 guards the OPTCOUNTER value, which is read from record slot 2.
				if (changedFieldIndexes[3]) { 
					Short tempShort = (Short) inputRecord.get(2);
					if (tempShort != null) {
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					} else {
						pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
					}				
					stmtIndex++;
				}			

				// The key is bound after the changed SET values: NAME from slot 0, then
				// ACTIVITY_ID from slot 3.
				String tempString = (String) inputRecord.get(0);
				pstmt.setString(stmtIndex, tempString);
				stmtIndex++;
				
				Long tempLong = (Long) inputRecord.get(3);
				pstmt.setLong(stmtIndex, tempLong.longValue());
				stmtIndex++;

				int rowCount = executeUpdate(connection, pstmt, updateQuery);

				// Zero rows means no row matched the key, which is raised as a missing entity.
				if (rowCount == 0) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
 		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

	/**
	* Method for PartialStoreUsingOCC
	*/
  	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
  	throws ResourceException {
		PreparedStatement pstmt = null;

		try {
			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}                
                  RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
                  // The counter the row is expected to hold comes from slot 2 of the spec's old
                  // record.
                  IndexedRecord oldRecord = interactionSpec.getOldRecord();		
                  Object[] oldValues = new Object[1];
		oldValues[0] = (Object) oldRecord.get(2);
                  
                  // nativeOptimisticQuery builds the counter-checked form of the UPDATE; a null
                  // result again means nothing is prepared or run.
                  String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);

			if (updateQuery != null) {
				pstmt = prepareStatement(connection, updateQuery);

				int stmtIndex = 1;
				// SET values bind as in PartialStore, with flag 1 for SERVALUE and flag 3 for
				// OPTCOUNTER.
				if (changedFieldIndexes[1]) { 
					String tempString = (String) inputRecord.get(1);
					if (tempString != null) {
						pstmt.setString(stmtIndex, tempString);
					} else {
						pstmt.setNull(stmtIndex, java.sql.Types.VARCHAR);
					}				
					stmtIndex++;
				}
				if (changedFieldIndexes[3]) { 
					Short tempShort = (Short) inputRecord.get(2);
					if (tempShort != null) {
						pstmt.setShort(stmtIndex, tempShort.shortValue());
					} else {
						pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
					}				
					stmtIndex++;
				}			

				String tempString = (String) inputRecord.get(0);
				pstmt.setString(stmtIndex, tempString);
				stmtIndex++;
				
				Long tempLong = (Long) inputRecord.get(3);
				pstmt.setLong(stmtIndex, tempLong.longValue());
				stmtIndex++;
                        // The old counter is bound last, after the key, and only when it is
                        // non-null. Example: both flags set and old counter 5 give SERVALUE at 1,
                        // OPTCOUNTER at 2, NAME at 3, ACTIVITY_ID at 4 and 5 at position 5; with a
                        // null old counter no fifth parameter is bound here.
                        Object tempShort = (Object)oldValues[0];
                        if (tempShort != null) {
						pstmt.setShort(stmtIndex, ((Short) tempShort).shortValue());
						stmtIndex++; 
                        }
				int rowCount = executeUpdate(connection, pstmt, updateQuery);

				// Zero rows is raised as a missing entity whether the key is gone or the row
				// failed the query's other conditions.
				if (rowCount == 0) {
					throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
				}
			}
 		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			try {
				if (pstmt != null) {
					returnPreparedStatement(connection, pstmt);
				}
			} catch (SQLException e) {
			}
		}
	}

}
