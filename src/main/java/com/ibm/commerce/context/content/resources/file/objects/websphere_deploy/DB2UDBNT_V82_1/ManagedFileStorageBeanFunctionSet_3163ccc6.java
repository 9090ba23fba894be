/*
 * Maps the rows of table CMLARGEFILE, keyed by CMFILE_ID and CONTENT_WORKSPACE, to and from JCA
 * IndexedRecords whose slots 0 to 4 hold the id, workspace, old workspace, file bytes and
 * OPTCOUNTER. Callers go through execute, which looks the interaction's function name up in
 * functionHash and runs the matching insert, delete, update, select or existence check on the
 * given connection. Each operation prepares its SQL through the adapter base class, binds record
 * slots to parameters (null slots become typed SQL NULLs) and hands the statement back when done.
 * Writes and checks that touch no row are reported as a ResourceException wrapping
 * NoSuchEntityException. The partial-store paths share a lazily loaded list of update templates
 * that build the UPDATE text from the changed-field flags.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineAdvancedData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
  * <p>The <code>ManagedFileStorageBeanFunctionSet_3163ccc6</code> class 
  * is responsible for performing Create, Remove, Load and Store Beans 
  * managed file storage beans record in a WebSphere Application Server 
  * relational database.</p> 
 */
public class ManagedFileStorageBeanFunctionSet_3163ccc6 extends WSResourceAdapterBase implements DataAccessFunctionSet {
	// HashMap to hold the mappings for method names to integer
	private HashMap functionHash;	
	/**
	 * Parameter order follows the column list, so record slots 0 to 4 bind to parameters 1 to 5
	 * unchanged.
	 */
	private static String CreateQuery_0 = "INSERT INTO CMLARGEFILE (CMFILE_ID, CONTENT_WORKSPACE, CONTENT_OLD_WKSP, CMFILE, OPTCOUNTER) VALUES (?, ?, ?, ?, ?)";
	/**
	 * Inserts one row built from all five record slots; each slot is cast to its column's Java
	 * type, so a slot of another type fails with ClassCastException rather than SQLException.
	 */
	public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException     {				
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(connection, CreateQuery_0);
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			String tempString1 = (String)inputRecord.get(2);
			if (tempString1 != null) {
				pstmt.setString(3, tempString1); 
			} 
			else {
				pstmt.setNull(3, java.sql.Types.CHAR);
			}

			// File content is streamed from the array with its exact length; a null array stores a
			// BLOB NULL instead of an empty file.
			byte[] tempbyteArray = (byte[])inputRecord.get(3);
			if (tempbyteArray != null) {
				pstmt.setBinaryStream(4, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length); 
			} 
			else {
				pstmt.setNull(4, java.sql.Types.BLOB);
			}

			Short tempShort = (Short)inputRecord.get(4);
			if (tempShort != null) {
				pstmt.setShort(5, tempShort.shortValue()); 
			} 
			else {
				pstmt.setNull(5, java.sql.Types.SMALLINT);
			}

			// An insert that reports zero affected rows is treated as a missing entity and raised
			// as a wrapped NoSuchEntityException.
			if (executeUpdate(connection, pstmt,CreateQuery_0) == 0) 
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				// The statement is handed back on success and on failure alike; an error while
				// returning it is swallowed so it cannot hide the original exception.
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}
	// SQL Delete Remove Query for Bean ManagedFileStorageBean   
	private static String RemoveQuery_0 = "DELETE FROM CMLARGEFILE  WHERE CMFILE_ID = ? AND CONTENT_WORKSPACE = ?";
	/**
	 * Deletes by the two-part key from slots 0 and 1; slots 2 to 4 are not read.
	 */
	public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException     {				
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(connection, RemoveQuery_0);
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			// Zero deleted rows means no row had that id and workspace, which is reported as a
			// wrapped NoSuchEntityException.
			if (executeUpdate(connection, pstmt,RemoveQuery_0) == 0) 
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}
	// SQL Update Store Query for BeanManagedFileStorageBean 
	private static String StoreQuery_0 = "UPDATE CMLARGEFILE  SET CONTENT_OLD_WKSP = ?, CMFILE = ?, OPTCOUNTER = ? WHERE CMFILE_ID = ? AND CONTENT_WORKSPACE = ?";
	/**
	 * Overwrites every non-key column of the row identified by slots 0 and 1, with no check on the
	 * stored OPTCOUNTER.
	 */
	public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException     {
		PreparedStatement pstmt = null;
		try
		{
			pstmt = prepareStatement(connection, StoreQuery_0);
			// Parameter numbers here follow the UPDATE text, not the record order: slot 0 binds to
			// 4, slot 1 to 5, slot 2 to 1, slot 3 to 2 and slot 4 to 3. For example, a record (7,
			// "W", "V", bytes, 2) yields SET CONTENT_OLD_WKSP='V', CMFILE=bytes, OPTCOUNTER=2
			// WHERE CMFILE_ID=7 AND CONTENT_WORKSPACE='W'.
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(4, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(4, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(5, tempString); 
			} 
			else {
				pstmt.setNull(5, java.sql.Types.CHAR);
			}

			// Slots 2 to 4 fill the SET list in its column order, parameters 1 to 3.
			String tempString1 = (String)inputRecord.get(2);
			if (tempString1 != null) {
				pstmt.setString(1, tempString1); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.CHAR);
			}

			byte[] tempbyteArray = (byte[])inputRecord.get(3);
			if (tempbyteArray != null) {
				pstmt.setBinaryStream(2, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.BLOB);
			}

			Short tempShort = (Short)inputRecord.get(4);
			if (tempShort != null) {
				pstmt.setShort(3, tempShort.shortValue()); 
			} 
			else {
				pstmt.setNull(3, java.sql.Types.SMALLINT);
			}

			if (executeUpdate(connection, pstmt,StoreQuery_0) == 0) 
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}
	// SQL Update Store Query for BeanManagedFileStorageBean  
	private static String StoreOCCQuery_0 = "UPDATE CMLARGEFILE  SET CONTENT_OLD_WKSP = ?, CMFILE = ?, OPTCOUNTER = ? WHERE CMFILE_ID = ? AND CONTENT_WORKSPACE = ? AND OPTCOUNTER = ?";
	/**
	 * Same update as Store plus an optimistic check: the row is changed only if its stored
	 * OPTCOUNTER still equals the counter in the interaction's old record.
	 */
	public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException {
		PreparedStatement pstmt = null;
		try {  
			pstmt = prepareStatement(connection, StoreOCCQuery_0);
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(4, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(4, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(5, tempString); 
			} 
			else {
				pstmt.setNull(5, java.sql.Types.CHAR);
			}

			String tempString1 = (String)inputRecord.get(2);
			if (tempString1 != null) {
				pstmt.setString(1, tempString1); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.CHAR);
			}

			byte[] tempbyteArray = (byte[])inputRecord.get(3);
			if (tempbyteArray != null) {
				pstmt.setBinaryStream(2, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.BLOB);
			}

			Short tempShort = (Short)inputRecord.get(4);
			if (tempShort != null) {
				pstmt.setShort(3, tempShort.shortValue()); 
			} 
			else {
				pstmt.setNull(3, java.sql.Types.SMALLINT);
			}

			// The old record comes from the interaction spec, not from inputRecord; its slot 4
			// holds the counter read earlier and binds to parameter 6.
			IndexedRecord oldRecord = interactionSpec.getOldRecord();
			Short tempShort1 = (Short)oldRecord.get(4);
			if (tempShort1 != null) {
				pstmt.setShort(6, tempShort1.shortValue()); 
			} 
			else {
				pstmt.setNull(6, java.sql.Types.SMALLINT);
			}

			// Zero updated rows covers both a missing key and a counter that changed since the old
			// record was read; for example, an old counter of 3 against a stored 4 matches nothing
			// and raises NoSuchEntityException.
			if (executeUpdate(connection, pstmt,StoreOCCQuery_0) == 0) 
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}
	// SQL Select Find by Primary Key Query for Bean ManagedFileStorageBean   
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMLARGEFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ?";
	/**
	 * Selects all five columns for the key in slots 0 and 1 and converts the result set to a CCI
	 * record through createCCIRecord.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException     {
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try  
		{			
			pstmt= prepareStatement(connection, FindByPrimaryKeyQuery_0);
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			// Any Throwable from preparing, binding or executing is caught, so callers only ever
			// see a ResourceException from this block.
			result = executeQuery(connection, pstmt,FindByPrimaryKeyQuery_0);
		} 
		catch(Throwable e) 
		{
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
			throw createResourceException( e, this.getClass());
		} 
		// On success the statement is not handed back here; the open ResultSet is passed on to
		// createCCIRecord, and a key with no row still reaches this call with an empty result.
		return createCCIRecord(connection, result);
	}
	// SQL Select Find by Primary Key With Pessimistic Locking Query for Bean ManagedFileStorageBean   
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMLARGEFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
	/**
	 * Reads by key like FindByPrimaryKey, but the query asks DB2 to take and keep update locks on
	 * the row it reads.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
	throws ResourceException {
		PreparedStatement pstmt=null;
		ResultSet result=null;
	      try {
			  pstmt = prepareStatement(connection,FindByPrimaryKeyForUpdateQuery_0);
						Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			result = executeQuery(connection, pstmt,FindByPrimaryKeyForUpdateQuery_0);
		}
		catch (Throwable e) {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
			throw createResourceException( e, this.getClass());
		}
		return createCCIRecord(connection,result);
	}
	// SQL Select Find by Primary Key Query for Bean ManagedFileStorageBean   
	private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMLARGEFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
	/**
	 * Key lookup whose query requests repeatable-read isolation and keeps update locks on the rows
	 * read.
	 */
	public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
	throws ResourceException {
		PreparedStatement pstmt=null;
		ResultSet result=null;
	      try {
			  pstmt = prepareStatement(connection,FindByPrimaryKeyForUpdateWithRRQuery_0);
						Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			result = executeQuery(connection, pstmt,FindByPrimaryKeyForUpdateWithRRQuery_0);
		}
		catch (Throwable e) {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
			throw createResourceException( e, this.getClass());
		}
		return createCCIRecord(connection,result);
	}
	// SQL Select Find by Primary Key Query for Bean ManagedFileStorageBean   
	private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.CMFILE_ID, T1.CONTENT_WORKSPACE, T1.CONTENT_OLD_WKSP, T1.CMFILE, T1.OPTCOUNTER FROM CMLARGEFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
	/**
	 * Key lookup whose query requests read-stability isolation and keeps update locks on the rows
	 * read.
	 */
	public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) 
	throws ResourceException {
		PreparedStatement pstmt=null;
		ResultSet result=null;
	      try {
			  pstmt = prepareStatement(connection,FindByPrimaryKeyForUpdateWithRSQuery_0);
						Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			result = executeQuery(connection, pstmt,FindByPrimaryKeyForUpdateWithRSQuery_0);
		}
		catch (Throwable e) {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
			throw createResourceException( e, this.getClass());
		}
		return createCCIRecord(connection,result);
	}
	/**
	 * Fills functionHash with the twelve names that execute accepts, numbered 0 to 11 to match the
	 * switch cases in execute.
	 */
	public ManagedFileStorageBeanFunctionSet_3163ccc6() 
	{
		// Sized for the twelve entries so the table need not grow while they are added.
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
         * Dispatches one interaction by its function name and returns the found record for the
         * four lookup functions, or null for writes and checks.
         */
        public Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)     throws ResourceException {
		String functionName = interactionSpec.getFunctionName();
		Record outputRecord = null;
		// A name missing from functionHash makes get return null, so intValue throws
		// NullPointerException before the switch is reached.
		int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
		switch (functionIndex) {
			case 0:
				Create(inputRecord,connection,interactionSpec);
				break;
			case 1:
				Remove(inputRecord,connection,interactionSpec);
				break;
			case 2:
				Store(inputRecord,connection,interactionSpec);
				break;
			case 3:
				StoreUsingOCC(inputRecord,connection,interactionSpec);
				break;
			case 4:
				outputRecord=FindByPrimaryKey(inputRecord,connection,interactionSpec);
				break;
			case 5:
				outputRecord=FindByPrimaryKey444Update(inputRecord, connection,interactionSpec);
				break;
			case 6:
				outputRecord=FindByPrimaryKeyForUpdateWithRR(inputRecord, connection,interactionSpec);
				break;
			case 7:
				outputRecord=FindByPrimaryKeyForUpdateWithRS(inputRecord, connection,interactionSpec);
				break;
			case 8:
				ReadReadChecking(inputRecord,connection,interactionSpec);
				break;
			case 9:
				ReadReadCheckingForUpdate(inputRecord,connection,interactionSpec);
				break;
			case 10:
				PartialStore(inputRecord,connection,interactionSpec);
				break;
			case 11:
				PartialStoreUsingOCC(inputRecord,connection,interactionSpec);
				break;
			// Unreachable for names in functionHash, since every value put there has a case above.
			default:
		}
		return outputRecord;
	}
	private static String ReadReadQuery_0 = " SELECT 1 FROM CMLARGEFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? AND T1.OPTCOUNTER = ?";
	/**
	 * Here the record holds the counter at index 2, not 4: index 0 is the id, 1 is the workspace
	 * and 2 is OPTCOUNTER. If no row matches, a NoSuchEntityException wrapped in a
	 * ResourceException is thrown.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException     {				
		PreparedStatement pstmt=null;

		try {
			pstmt = prepareStatement(connection,ReadReadQuery_0);
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			Short tempShort = (Short)inputRecord.get(2);
			if (tempShort != null) {
				pstmt.setShort(3, tempShort.shortValue()); 
			} 
			else {
				pstmt.setNull(3, java.sql.Types.SMALLINT);
			}

			// Only row existence matters here: SELECT 1 returns a row when the key and counter all
			// match, and an empty result raises NoSuchEntityException.
			if (!executeQuery(connection, pstmt,ReadReadQuery_0).next())
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM CMLARGEFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.CONTENT_WORKSPACE = ? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
	/**
	 * Same check as ReadReadChecking, with the counter also in slot 2, but the query keeps update
	 * locks on the matched row under read stability.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec) throws ResourceException     {				
		PreparedStatement pstmt=null;

		try {
			pstmt = prepareStatement(connection,ReadReadForUpdateQuery_0);
			Long tempLong = (Long)inputRecord.get(0);
			if (tempLong != null) {
				pstmt.setLong(1, tempLong.longValue()); 
			} 
			else {
				pstmt.setNull(1, java.sql.Types.BIGINT);
			}

			String tempString = (String)inputRecord.get(1);
			if (tempString != null) {
				pstmt.setString(2, tempString); 
			} 
			else {
				pstmt.setNull(2, java.sql.Types.CHAR);
			}

			Short tempShort = (Short)inputRecord.get(2);
			if (tempShort != null) {
				pstmt.setShort(3, tempShort.shortValue()); 
			} 
			else {
				pstmt.setNull(3, java.sql.Types.SMALLINT);
			}

			if (!executeQuery(connection, pstmt,ReadReadForUpdateQuery_0).next())
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}
	/**
	 * Loads the update templates from the helper class and stores them in updateTemplateList for
	 * both partial-store methods.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
                 updateTemplateList = ManagedFileStorageBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}
	/**
	 * Null until the first partial store; it is then filled once and reused for later calls on
	 * this instance.
	 */
	private java.util.List updateTemplateList = null;
	/**
	 * Updates only the non-key columns whose flags are set in the interaction's changed-field
	 * array; slots 0 and 1 always serve as the WHERE key and are never updated.
	 */
	public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException {
		PreparedStatement pstmt = null;
		try { 
		/// retrive change field indexes 
		boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes(); 
		// Lazy loading means the first partial store on an instance pays for reading the
		// templates; later calls reuse the list.
		if (updateTemplateList == null) {
			 initializeUpdateTemplates();
		}
		// Only the first template in the list is used, and the cast requires it to be an
		// RdbRuntimeUpdateTemplate.
		RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
		// The template builds UPDATE text that contains only the changed columns, in the same
		// order as the bind steps below.
		String  updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
			  // no query means nothing to update
			  if(updateQuery != null) {
			   pstmt = prepareStatement(connection, updateQuery);
			   // Parameters are numbered as they are bound, so each changed column takes the next
			   // number in slot order 2, 3, 4. For example, flags set for slots 3 and 4 only give
			   // CMFILE=1, OPTCOUNTER=2, CMFILE_ID=3, CONTENT_WORKSPACE=4.
			   int stmtIndex = 1;
			   if(changedFieldIndexes[2]) {
				String tempString = (String)inputRecord.get(2);
				if (tempString != null) {
					pstmt.setString(stmtIndex, tempString); 
				} 
				else {
					pstmt.setNull(stmtIndex, java.sql.Types.CHAR);
				}  
				stmtIndex += 1;
			   }
			   if(changedFieldIndexes[3]) {

        byte[] tempbyteArray = (byte[])inputRecord.get(3);
			if (tempbyteArray != null) {
				pstmt.setBinaryStream(stmtIndex, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length); 
			} 
			else {
				pstmt.setNull(stmtIndex, java.sql.Types.BLOB);
			}  

				stmtIndex += 1;
			   }
			   if(changedFieldIndexes[4]) {
				Short tempShort = (Short)inputRecord.get(4);
				if (tempShort != null) {
					pstmt.setShort(stmtIndex, tempShort.shortValue()); 
				} 
				else {
					pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
				}  
				stmtIndex += 1;
			   }
			  
				// The key slots are bound without a null check and must be non-null; a null id
				// fails on unboxing with NullPointerException, which the SQLException handler does
				// not catch.
				Long tempLong = (Long)inputRecord.get(0);
				pstmt.setLong(stmtIndex, tempLong.longValue());
				stmtIndex += 1;
				String tempString = (String)inputRecord.get(1);
				pstmt.setString(stmtIndex, tempString);
				stmtIndex += 1;
			   if (executeUpdate(connection, pstmt,updateQuery)  == 0) 
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}
	/**
	 * Partial update with an optimistic check: like PartialStore, but the template's optimistic
	 * query adds a condition on the OPTCOUNTER value held in the old record.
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
		// The old counter is read up front into a one-element array and bound last, after the
		// changed columns and the key.
		IndexedRecord oldRecord = interactionSpec.getOldRecord();
	        Object [] oldValues	= new Object [1];
                oldValues[0] =	     oldRecord.get(4);	
		// This query comes from nativeOptimisticQuery, so its text ends with the counter condition
		// after the key columns.
		String  updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);
			  // no query means nothing to update
			  if(updateQuery != null) {
			   pstmt = prepareStatement(connection, updateQuery);
			   int stmtIndex = 1;
			   if(changedFieldIndexes[2]) {
				String tempString = (String)inputRecord.get(2);
				if (tempString != null) {
					pstmt.setString(stmtIndex, tempString); 
				} 
				else {
					pstmt.setNull(stmtIndex, java.sql.Types.CHAR);
				}  
				stmtIndex += 1;
			   }
			   if(changedFieldIndexes[3]) {

        byte[] tempbyteArray = (byte[])inputRecord.get(3);
			if (tempbyteArray != null) {
				pstmt.setBinaryStream(stmtIndex, new ByteArrayInputStream(tempbyteArray), tempbyteArray.length); 
			} 
			else {
				pstmt.setNull(stmtIndex, java.sql.Types.BLOB);
			}  

				stmtIndex += 1;
			   }
			   if(changedFieldIndexes[4]) {
				Short tempShort = (Short)inputRecord.get(4);
				if (tempShort != null) {
					pstmt.setShort(stmtIndex, tempShort.shortValue()); 
				} 
				else {
					pstmt.setNull(stmtIndex, java.sql.Types.SMALLINT);
				}  
				stmtIndex += 1;
			   }
			  
				Long tempLong = (Long)inputRecord.get(0);
				pstmt.setLong(stmtIndex, tempLong.longValue());
				stmtIndex += 1;
				String tempString = (String)inputRecord.get(1);
				pstmt.setString(stmtIndex, tempString);
				stmtIndex += 1;
				// The old counter takes the parameter after the workspace; for example, with only
				// slot 2 changed the binding is CONTENT_OLD_WKSP=1, CMFILE_ID=2,
				// CONTENT_WORKSPACE=3 and the counter 4.
				Short tempShort_0 = (Short)oldValues[0];
			if (tempShort_0 != null) {
				pstmt.setShort(stmtIndex, tempShort_0.shortValue()); 
				stmtIndex += 1;
			} 
			   // Zero updated rows means either no row has the key or its counter changed since
			   // the old record was read, and both cases raise NoSuchEntityException.
			   if (executeUpdate(connection, pstmt,updateQuery)  == 0) 
				throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
			}
		} catch (java.sql.SQLException e) {
			throw createResourceException( e, this.getClass());
		} finally {
			try {
				if (pstmt!=null) returnPreparedStatement(connection, pstmt);
			} catch (java.sql.SQLException ex) {
				// Ignore
			}
		}
	}

}
