/*
 * Translates named persistence operations on the CMFILE table into JDBC statements for a DB2
 * resource adapter. execute looks up the interaction's function name in functionHash, which the
 * constructor fills once, and calls the matching method with the input record, connection and
 * interaction spec. Write methods bind the eleven record positions to placeholders and turn a zero
 * update count into NoSuchEntityException. Finders bind their search values, run the query and
 * hand the open result set to createCCIRecord. Optimistic variants take the expected OPTCOUNTER
 * from the spec's old record, and both partial stores build their SQL from one template list that
 * is loaded lazily on first use and then shared.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineAdvancedData.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;

/**
 * Maps named persistence functions for the CMFILE table to prepared SQL. All record positions
 * follow the column order of createQuery.
 */
public class ManagedFileBeanFunctionSet_99a2f258 extends WSResourceAdapterBase implements DataAccessFunctionSet
{
	/**
	 * The constructor fills this map with 36 function names, each mapped to a switch case in
	 * execute, and the shown code never changes it afterwards. Lookups are exact, case-sensitive
	 * string matches, so a spec naming "create" instead of "Create" finds no entry.
	 */
	private HashMap functionHash;
	/**
	 * Column order here fixes the record layout used throughout. Position 0 is CMFILE_ID, 7 is
	 * OPTCOUNTER and 10 is PUBLISHED, and every bind and the partial-store flags rely on it.
	 */
	private static String createQuery = "INSERT INTO CMFILE (CMFILE_ID, CMFILEPATH, UPLOAD_TIMESTAMP, PROMOTE_FS, PROMOTE_TIMESTAMP, ASSOCIATED, STORAGE_TYPE, OPTCOUNTER, CMFILEDIR_ID, FILESIZE, PUBLISHED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Inserts one CMFILE row from all eleven record positions, each bound to the placeholder one
	 * higher than its position, so position 0 goes to placeholder 1 and position 10 to placeholder
	 * 11. Every position must hold exactly the type its cast expects. An Integer at position 0,
	 * for example, throws ClassCastException, which is not an SQLException, so it leaves this
	 * method unwrapped. Returns nothing, and failure shows only as an exception.
	 */
	public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		// Starts null so that the finally block can tell whether prepareStatement ever produced a
		// statement that has to be handed back.
		PreparedStatement pstmt = null;
		try {
			// Preparation sits inside the try, so a failure here is wrapped like any other
			// SQLException. pstmt then stays null and finally has nothing to return.
			pstmt = prepareStatement(connection, createQuery);
			// Null fields bind SQL NULL typed by java.sql.Types: -5 BIGINT, 12 VARCHAR, 93
			// TIMESTAMP and 5 SMALLINT. The type codes must stay in step with each column's type.
			Long tempLong = ((Long)(inputRecord.get(0)));
			// A null key is bound as SQL NULL and not rejected here. Whether such an insert
			// succeeds is left to the database.
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			// Position 1 fills CMFILEPATH exactly as given, with no trimming or normalising, which
			// is also the form FindByFilePath later compares against.
			String tempString = ((String)(inputRecord.get(1)));
			if (tempString != null)
				 pstmt.setString(2, tempString);
			else
				 pstmt.setNull(2,12);
			// Position 2 fills UPLOAD_TIMESTAMP, the column the BeforeUploadTimestamp finders test
			// with a strict less-than. A row inserted with NULL here never satisfies that test and
			// so never appears in those finders.
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(3, tempTimestamp);
			else
				 pstmt.setNull(3,93);
			// Position 3 fills PROMOTE_FS, the Short that every PromoteToFS finder matches with
			// equality.
			Short tempShort = ((Short)(inputRecord.get(3)));
			if (tempShort != null)
				 pstmt.setShort(4, tempShort.shortValue());
			else
				 pstmt.setNull(4,5);
			// Position 4 fills PROMOTE_TIMESTAMP, bound with the same null rule as the upload
			// time. No finder here filters on it.
			Timestamp tempTimestamp1 = ((Timestamp)(inputRecord.get(4)));
			if (tempTimestamp1 != null)
				 pstmt.setTimestamp(5, tempTimestamp1);
			else
				 pstmt.setNull(5,93);
			// Positions 5 and 6 fill ASSOCIATED and STORAGE_TYPE as Shorts. No range check is
			// made, so any short from -32768 to 32767 reaches the database unchanged.
			Short tempShort1 = ((Short)(inputRecord.get(5)));
			if (tempShort1 != null)
				 pstmt.setShort(6, tempShort1.shortValue());
			else
				 pstmt.setNull(6,5);
			Short tempShort2 = ((Short)(inputRecord.get(6)));
			if (tempShort2 != null)
				 pstmt.setShort(7, tempShort2.shortValue());
			else
				 pstmt.setNull(7,5);
			// Position 7 fills OPTCOUNTER with whatever the caller supplies, and nothing here sets
			// a starting value. Later optimistic updates compare against this stored value, so a
			// row inserted with NULL here can never pass the StoreUsingOCC or ReadReadChecking
			// tests, because equality with NULL is never true.
			Short tempShort3 = ((Short)(inputRecord.get(7)));
			if (tempShort3 != null)
				 pstmt.setShort(8, tempShort3.shortValue());
			else
				 pstmt.setNull(8,5);
			// Position 8 fills CMFILEDIR_ID, the Long that the FileDirectoryId finders match.
			Long tempLong1 = ((Long)(inputRecord.get(8)));
			if (tempLong1 != null)
				 pstmt.setLong(9, tempLong1.longValue());
			else
				 pstmt.setNull(9,-5);
			// Position 9 fills FILESIZE as a Long, so sizes beyond the int range are stored
			// without truncation.
			Long tempLong2 = ((Long)(inputRecord.get(9)));
			if (tempLong2 != null)
				 pstmt.setLong(10, tempLong2.longValue());
			else
				 pstmt.setNull(10,-5);
			// Position 10 fills PUBLISHED, the last of the eleven placeholders. The number of
			// bindings here must equal the eleven question marks in createQuery, and each index
			// must match that column order.
			Short tempShort4 = ((Short)(inputRecord.get(10)));
			if (tempShort4 != null)
				 pstmt.setShort(11, tempShort4.shortValue());
			else
				 pstmt.setNull(11,5);
			// An insert normally reports one row. A zero count is treated as a missing entity. A
			// duplicate key fails as an SQLException from the database and is wrapped below.
			if (executeUpdate(connection, pstmt, createQuery) == 0)
				 throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch (SQLException e) {
			// SQL failures are wrapped with this class as the source, so callers see only
			// ResourceException.
			throw createResourceException(e, this.getClass());
		}
		finally {
			// The statement goes back to the connection's cache whether the update succeeded or
			// not. An error while returning it is swallowed so that it cannot hide the original
			// exception.
			try {
				// The null check covers the case where prepareStatement itself failed and no
				// statement exists to give back.
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e) {}
		}
	}
	/**
	 * Deletes by key alone, with no OPTCOUNTER test, so a remove succeeds whatever counter value
	 * the row holds.
	 */
	private static String removeQuery = "DELETE FROM CMFILE  WHERE CMFILE_ID = ?";

	/**
	 * Reads only position 0 of the input record and ignores the others, so the record may carry
	 * the full entity or just the key. A null key binds SQL NULL, the WHERE test matches nothing,
	 * and the call ends in NoSuchEntityException.
	 */
	public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(connection, removeQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			// Deleting a key that matches no row raises NoSuchEntityException, so a repeated
			// remove of the same key fails on the second call.
			if (executeUpdate(connection, pstmt, removeQuery) == 0)
				 throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch (SQLException e) {
			// Only SQLException is caught here. The ResourceException raised for a zero count
			// inside the try is not an SQLException, so it passes straight out unchanged rather
			// than being wrapped a second time.
			throw createResourceException(e, this.getClass());
		}
		finally {
			try {
				// Runs on every exit, including the NoSuchEntityException path, so the statement
				// is handed back before any exception reaches the caller.
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e) {}
		}
	}
	/**
	 * Rewrites all ten non-key columns, OPTCOUNTER included, from the new record. Nothing in this
	 * SQL increments the counter, so the stored value becomes whatever position 7 holds.
	 */
	private static String storeQuery = "UPDATE CMFILE  SET CMFILEPATH = ?, UPLOAD_TIMESTAMP = ?, PROMOTE_FS = ?, PROMOTE_TIMESTAMP = ?, ASSOCIATED = ?, STORAGE_TYPE = ?, OPTCOUNTER = ?, CMFILEDIR_ID = ?, FILESIZE = ?, PUBLISHED = ? WHERE CMFILE_ID = ?";

	/**
	 * An unconditional full update, because the WHERE clause tests only the key. A change another
	 * writer made since this entity was read is overwritten without being detected. StoreUsingOCC
	 * is the counter-checked form of the same update.
	 */
	public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(connection, storeQuery);
         // The key is bound first but to placeholder 11, the WHERE clause. Binding order does not
         // matter because every index is explicit, but each index must match the column order in
         // storeQuery.
         Long tempLong = ((Long)(inputRecord.get(0)));
         // A null key binds NULL into the WHERE clause, which matches no row, so the call ends in
         // NoSuchEntityException instead of updating anything.
         if (tempLong != null)
         	pstmt.setLong(11, tempLong.longValue());
         else
         	pstmt.setNull(11,-5);
			// Each remaining position p from 1 to 10 binds to placeholder p, because the SET list
			// leaves out CMFILE_ID and otherwise keeps the column order of createQuery.
			String tempString = ((String)(inputRecord.get(1)));
			if (tempString != null)
				 pstmt.setString(1, tempString);
			else
				 pstmt.setNull(1,12);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(2, tempTimestamp);
			else
				 pstmt.setNull(2,93);
			Short tempShort = ((Short)(inputRecord.get(3)));
			if (tempShort != null)
				 pstmt.setShort(3, tempShort.shortValue());
			else
				 pstmt.setNull(3,5);
			Timestamp tempTimestamp1 = ((Timestamp)(inputRecord.get(4)));
			if (tempTimestamp1 != null)
				 pstmt.setTimestamp(4, tempTimestamp1);
			else
				 pstmt.setNull(4,93);
			Short tempShort1 = ((Short)(inputRecord.get(5)));
			if (tempShort1 != null)
				 pstmt.setShort(5, tempShort1.shortValue());
			else
				 pstmt.setNull(5,5);
			Short tempShort2 = ((Short)(inputRecord.get(6)));
			if (tempShort2 != null)
				 pstmt.setShort(6, tempShort2.shortValue());
			else
				 pstmt.setNull(6,5);
			// Position 7 becomes the stored OPTCOUNTER exactly as supplied, so a caller that
			// leaves it unchanged keeps the old counter.
			Short tempShort3 = ((Short)(inputRecord.get(7)));
			if (tempShort3 != null)
				 pstmt.setShort(7, tempShort3.shortValue());
			else
				 pstmt.setNull(7,5);
			Long tempLong1 = ((Long)(inputRecord.get(8)));
			if (tempLong1 != null)
				 pstmt.setLong(8, tempLong1.longValue());
			else
				 pstmt.setNull(8,-5);
			Long tempLong2 = ((Long)(inputRecord.get(9)));
			if (tempLong2 != null)
				 pstmt.setLong(9, tempLong2.longValue());
			else
				 pstmt.setNull(9,-5);
			Short tempShort4 = ((Short)(inputRecord.get(10)));
			if (tempShort4 != null)
				 pstmt.setShort(10, tempShort4.shortValue());
			else
				 pstmt.setNull(10,5);
			// An update that touches no row is reported as NoSuchEntityException, so storing an
			// entity whose row was deleted fails instead of passing silently.
			if (executeUpdate(connection, pstmt, storeQuery) == 0)
				 throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		}
		finally {
			try {
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e) {}
		}
	}
	/**
	 * Same SET list as storeQuery plus an OPTCOUNTER test, giving twelve placeholders: 1 to 10 for
	 * the new values, 11 for the key and 12 for the expected counter.
	 */
	private static String storeOCCQuery = "UPDATE CMFILE  SET CMFILEPATH = ?, UPLOAD_TIMESTAMP = ?, PROMOTE_FS = ?, PROMOTE_TIMESTAMP = ?, ASSOCIATED = ?, STORAGE_TYPE = ?, OPTCOUNTER = ?, CMFILEDIR_ID = ?, FILESIZE = ?, PUBLISHED = ? WHERE CMFILE_ID = ? AND OPTCOUNTER = ?";

	/**
	 * Needs the interaction spec to carry an old record, whose position 7 supplies the counter the
	 * row must still hold. If getOldRecord returns null, the later get call throws
	 * NullPointerException, which the SQLException catch does not wrap. Example: old counter 3 and
	 * new counter 4 set OPTCOUNTER to 4 only where the key matches and OPTCOUNTER is still 3. A
	 * second writer that also started from 3 then updates zero rows and fails.
	 */
	public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(connection, storeOCCQuery);
         // The key goes to placeholder 11, just ahead of the counter check at 12. The SET columns
         // take 1 to 10 from record positions 1 to 10.
         Long tempLong = ((Long)(inputRecord.get(0)));
         if (tempLong != null)
         	pstmt.setLong(11, tempLong.longValue());
         else
         	pstmt.setNull(11,-5);
			// Placeholders 1 to 10 take positions 1 to 10 exactly as in Store, so the two methods
			// must stay in step if a column is added.
			String tempString = ((String)(inputRecord.get(1)));
			if (tempString != null)
				 pstmt.setString(1, tempString);
			else
				 pstmt.setNull(1,12);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(2, tempTimestamp);
			else
				 pstmt.setNull(2,93);
			Short tempShort = ((Short)(inputRecord.get(3)));
			if (tempShort != null)
				 pstmt.setShort(3, tempShort.shortValue());
			else
				 pstmt.setNull(3,5);
			Timestamp tempTimestamp1 = ((Timestamp)(inputRecord.get(4)));
			if (tempTimestamp1 != null)
				 pstmt.setTimestamp(4, tempTimestamp1);
			else
				 pstmt.setNull(4,93);
			Short tempShort1 = ((Short)(inputRecord.get(5)));
			if (tempShort1 != null)
				 pstmt.setShort(5, tempShort1.shortValue());
			else
				 pstmt.setNull(5,5);
			Short tempShort2 = ((Short)(inputRecord.get(6)));
			if (tempShort2 != null)
				 pstmt.setShort(6, tempShort2.shortValue());
			else
				 pstmt.setNull(6,5);
			Short tempShort3 = ((Short)(inputRecord.get(7)));
			if (tempShort3 != null)
				 pstmt.setShort(7, tempShort3.shortValue());
			else
				 pstmt.setNull(7,5);
			Long tempLong1 = ((Long)(inputRecord.get(8)));
			if (tempLong1 != null)
				 pstmt.setLong(8, tempLong1.longValue());
			else
				 pstmt.setNull(8,-5);
			Long tempLong2 = ((Long)(inputRecord.get(9)));
			if (tempLong2 != null)
				 pstmt.setLong(9, tempLong2.longValue());
			else
				 pstmt.setNull(9,-5);
			Short tempShort4 = ((Short)(inputRecord.get(10)));
			if (tempShort4 != null)
				 pstmt.setShort(10, tempShort4.shortValue());
			else
				 pstmt.setNull(10,5);
			// The WHERE clause's counter comes from the old record's position 7, while the SET
			// clause's counter (placeholder 7) comes from the new record. The update therefore
			// succeeds only when the stored OPTCOUNTER still equals the value read earlier.
			IndexedRecord oldRecord = interactionSpec.getOldRecord();
			// A null old counter binds SQL NULL, and an equality test against NULL matches no row,
			// so the update then always reports NoSuchEntityException.
			Short tempShort5 = ((Short)(oldRecord.get(7)));
			// The expected counter goes to placeholder 12, the last question mark in
			// storeOCCQuery, after the key at 11.
			if (tempShort5 != null)
				 pstmt.setShort(12, tempShort5.shortValue());
			else
				 pstmt.setNull(12,5);
			// Zero rows means the key is gone or the optimistic counter no longer matches. The
			// caller cannot tell these apart from the exception.
			if (executeUpdate(connection, pstmt, storeOCCQuery) == 0)
				 throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		}
		finally {
			try {
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e) {}
		}
	}
	/**
	 * Selects all eleven columns in the order of createQuery, so each result row lines up with the
	 * record positions used by Create and Store. No ORDER BY is given, so the order of rows is
	 * left to the database.
	 */
	private static String findByPromoteToFSQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?) ";

	/**
	 * Takes one Short, the PROMOTE_FS value, at input position 0 and returns whatever
	 * createCCIRecord builds from the open result set. Example: input 1 selects every row whose
	 * PROMOTE_FS is 1, while input null selects none, because PROMOTE_FS = NULL is never true.
	 */
	public javax.resource.cci.Record FindByPromoteToFS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			// This try has no finally, unlike the write methods. The statement has to stay open
			// while its result set is in use, so it is given back only on the failure path.
			pstmt = prepareStatement(connection, findByPromoteToFSQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			// On success the statement is not returned here. It and the open result set pass to
			// createCCIRecord, which must consume them.
			result = executeQuery(connection, pstmt, findByPromoteToFSQuery);
		}
		catch (Throwable e) {
			// Catching Throwable means that even a ClassCastException from a wrongly typed input,
			// such as an Integer at position 0, becomes ResourceException after the statement is
			// handed back.
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			// The caller sees the original failure. Any error raised while returning the statement
			// is discarded just above.
			throw createResourceException(e, this.getClass());
		}
		// This is reached only when executeQuery succeeded, so result is never null here.
		return createCCIRecord(connection, result);
	}
	/**
	 * The "for update" variants differ only in their DB2 lock clause: RS or RR isolation, keeping
	 * update locks on the rows read. Rows are locked until the transaction ends.
	 */
	private static String findByPromoteToFSForUpdateQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Selects the same rows as FindByPromoteToFS but under RS isolation with update locks. Its SQL
	 * text is identical to the WithRS variant.
	 */
	public javax.resource.cci.Record FindByPromoteToFS444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			// Only the prepared SQL differs from FindByPromoteToFS, while binding and error
			// handling are identical. A change to one finder's binding must therefore be repeated
			// in its three locking siblings.
			pstmt = prepareStatement(connection, findByPromoteToFSForUpdateQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			// The lock request is part of the statement text, so this call needs no change to the
			// connection's isolation setting.
			result = executeQuery(connection, pstmt, findByPromoteToFSForUpdateQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Differs from the RS text only in the isolation keyword. RR, repeatable read, holds the
	 * scanned range as well as the rows it returns.
	 */
	private static String findByPromoteToFSForUpdateWithRRQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Uses RR isolation, so besides locking the rows read, the range is held against new matching
	 * rows until commit.
	 */
	public javax.resource.cci.Record FindByPromoteToFSForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			// Reached through case 6 of execute. The single Short input binds exactly as in the
			// plain finder.
			pstmt = prepareStatement(connection, findByPromoteToFSForUpdateWithRRQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			result = executeQuery(connection, pstmt, findByPromoteToFSForUpdateWithRRQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * RS, read stability, keeps the rows that qualify stable. Unlike RR, it still lets other
	 * transactions insert new rows with the same PROMOTE_FS before this one commits.
	 */
	private static String findByPromoteToFSForUpdateWithRSQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 7 of execute. Input position 0 is the PROMOTE_FS Short, and a null
	 * value returns no rows.
	 */
	public javax.resource.cci.Record FindByPromoteToFSForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSForUpdateWithRSQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			result = executeQuery(connection, pstmt, findByPromoteToFSForUpdateWithRSQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The upload-time test is strictly less than, so a row stamped exactly at the given time is
	 * excluded. A null timestamp compares as unknown and matches nothing.
	 */
	private static String findByPromoteToFSAndBeforeUploadTimestampQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?) ";

	/**
	 * Input position 0 is the PROMOTE_FS value and position 1 the upper time bound.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndBeforeUploadTimestamp(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndBeforeUploadTimestampQuery);
			// Example: inputs 1 and a timestamp T return rows with PROMOTE_FS 1 uploaded before T.
			// A row with PROMOTE_FS 1 but a NULL UPLOAD_TIMESTAMP is left out, because NULL < T is
			// unknown.
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			// The upper bound is passed through unchanged, with no rounding or time-zone shift
			// applied here.
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(1)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(2, tempTimestamp);
			else
				 pstmt.setNull(2,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndBeforeUploadTimestampQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The locking form of the timestamp-bounded query, run by case 9. It requests update locks
	 * rather than share locks on the qualifying rows.
	 */
	private static String findByPromoteToFSAndBeforeUploadTimestampForUpdateQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Binds PROMOTE_FS at placeholder 1 and the upload bound at 2, exactly as the non-locking form
	 * does. It differs only in the SQL it prepares.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndBeforeUploadTimestamp444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndBeforeUploadTimestampForUpdateQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(1)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(2, tempTimestamp);
			else
				 pstmt.setNull(2,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndBeforeUploadTimestampForUpdateQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * RR keeps the scanned range stable as well as the returned rows. No new row for that
	 * PROMOTE_FS that was uploaded before the bound can appear until this transaction commits.
	 */
	private static String findByPromoteToFSAndBeforeUploadTimestampForUpdateWithRRQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 10, with the same two inputs as the plain timestamp finder: a Short at
	 * position 0 and a Timestamp at position 1.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndBeforeUploadTimestampForUpdateWithRRQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(1)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(2, tempTimestamp);
			else
				 pstmt.setNull(2,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndBeforeUploadTimestampForUpdateWithRRQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Run by case 11. The text equals the case 9 query character for character, so the two cases
	 * lock and select in the same way.
	 */
	private static String findByPromoteToFSAndBeforeUploadTimestampForUpdateWithRSQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Two inputs, the PROMOTE_FS Short at position 0 and the Timestamp bound at position 1. A null
	 * in either returns no rows.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndBeforeUploadTimestampForUpdateWithRSQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(1)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(2, tempTimestamp);
			else
				 pstmt.setNull(2,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndBeforeUploadTimestampForUpdateWithRSQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Three conditions joined by AND, so a row must satisfy all of them. A NULL in any one of the
	 * three bound values makes the result empty.
	 */
	private static String findByPromoteToFSAndPublishedAndBeforeUploadTimestampQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?) ";

	/**
	 * Input positions are PROMOTE_FS, PUBLISHED and then the exclusive upload-time bound, in that
	 * order.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedAndBeforeUploadTimestampQuery);
			// Placeholders follow the order of the WHERE clause: PROMOTE_FS at 1, PUBLISHED at 2
			// and the timestamp at 3. Example: inputs 1, 0 and T select rows with PROMOTE_FS 1 and
			// PUBLISHED 0 that were uploaded before T.
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			// Position 1 is the PUBLISHED Short, bound at placeholder 2 to match the middle
			// condition.
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(3, tempTimestamp);
			else
				 pstmt.setNull(3,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedAndBeforeUploadTimestampQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The locking form of the three-condition query, run by case 13.
	 */
	private static String findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Same three inputs in the same order as the non-locking form. Only the prepared SQL changes.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(3, tempTimestamp);
			else
				 pstmt.setNull(3,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RR form of the three-condition query, run by case 14.
	 */
	private static String findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRRQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 14, with inputs laid out as in case 12: PROMOTE_FS, PUBLISHED and then
	 * the exclusive upload bound.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRRQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(3, tempTimestamp);
			else
				 pstmt.setNull(3,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRRQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RS form run by case 15. Its text equals the case 13 query.
	 */
	private static String findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRSQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?)  and  ( q1.\"UPLOAD_TIMESTAMP\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 15, with inputs laid out as in case 12.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRSQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
			if (tempTimestamp != null)
				 pstmt.setTimestamp(3, tempTimestamp);
			else
				 pstmt.setNull(3,93);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRSQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Selects every row in one directory by CMFILEDIR_ID, with no extra filter on promotion or
	 * publication.
	 */
	private static String findByFileDirectoryIdQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEDIR_ID\" = ?) ";

	/**
	 * Input position 0 is the directory id. A null binds SQL NULL, and since equality with NULL is
	 * never true, the result is empty.
	 */
	public javax.resource.cci.Record FindByFileDirectoryId(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFileDirectoryIdQuery);
			// The directory id is a Long, matching the BIGINT binding that Create uses for
			// position 8, so an Integer here would fail the cast.
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByFileDirectoryIdQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The locking form of the directory query, run by case 17.
	 */
	private static String findByFileDirectoryIdForUpdateQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEDIR_ID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 17. The single input is the Long directory id at position 0.
	 */
	public javax.resource.cci.Record FindByFileDirectoryId444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFileDirectoryIdForUpdateQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByFileDirectoryIdForUpdateQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RR form of the directory query, run by case 18.
	 */
	private static String findByFileDirectoryIdForUpdateWithRRQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEDIR_ID\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 18, with one Long directory id. A null id still returns no rows.
	 */
	public javax.resource.cci.Record FindByFileDirectoryIdForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFileDirectoryIdForUpdateWithRRQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByFileDirectoryIdForUpdateWithRRQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RS form run by case 19. It has the same text as the case 17 query.
	 */
	private static String findByFileDirectoryIdForUpdateWithRSQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEDIR_ID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 19, with one Long directory id at position 0.
	 */
	public javax.resource.cci.Record FindByFileDirectoryIdForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFileDirectoryIdForUpdateWithRSQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByFileDirectoryIdForUpdateWithRSQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * An exact match on CMFILEPATH. Nothing here assumes one row per path, and createCCIRecord
	 * receives every matching row.
	 */
	private static String findByFilePathQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEPATH\" = ?) ";

	/**
	 * Matching on the path is exact string equality, with no trimming or case folding done here.
	 */
	public javax.resource.cci.Record FindByFilePath(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFilePathQuery);
			// The path is bound as VARCHAR through setString. A null path binds SQL NULL and
			// matches nothing.
			String tempString = ((String)(inputRecord.get(0)));
			if (tempString != null)
				 pstmt.setString(1, tempString);
			else
				 pstmt.setNull(1,12);
			result = executeQuery(connection, pstmt, findByFilePathQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The locking form of the path query, run by case 21.
	 */
	private static String findByFilePathForUpdateQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEPATH\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 21. The single input is the path String at position 0.
	 */
	public javax.resource.cci.Record FindByFilePath444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFilePathForUpdateQuery);
			String tempString = ((String)(inputRecord.get(0)));
			if (tempString != null)
				 pstmt.setString(1, tempString);
			else
				 pstmt.setNull(1,12);
			result = executeQuery(connection, pstmt, findByFilePathForUpdateQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RR form of the path query, run by case 22.
	 */
	private static String findByFilePathForUpdateWithRRQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEPATH\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 22, with one path String. The binding matches FindByFilePath.
	 */
	public javax.resource.cci.Record FindByFilePathForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFilePathForUpdateWithRRQuery);
			String tempString = ((String)(inputRecord.get(0)));
			if (tempString != null)
				 pstmt.setString(1, tempString);
			else
				 pstmt.setNull(1,12);
			result = executeQuery(connection, pstmt, findByFilePathForUpdateWithRRQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RS form run by case 23. It has the same text as the case 21 query.
	 */
	private static String findByFilePathForUpdateWithRSQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"CMFILEPATH\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 23, with one path String at position 0.
	 */
	public javax.resource.cci.Record FindByFilePathForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByFilePathForUpdateWithRSQuery);
			String tempString = ((String)(inputRecord.get(0)));
			if (tempString != null)
				 pstmt.setString(1, tempString);
			else
				 pstmt.setNull(1,12);
			result = executeQuery(connection, pstmt, findByFilePathForUpdateWithRSQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Two equality tests, PROMOTE_FS and then PUBLISHED, with their values bound in that order.
	 */
	private static String findByPromoteToFSAndPublishedQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?) ";

	/**
	 * Reached through case 24. Input position 0 is PROMOTE_FS and position 1 is PUBLISHED, both
	 * Shorts. Example: inputs 1 and 1 return the rows where both columns equal 1.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublished(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The locking form of the two-column query, run by case 25.
	 */
	private static String findByPromoteToFSAndPublishedForUpdateQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 25, with inputs laid out as in case 24.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublished444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedForUpdateQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedForUpdateQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RR form of the two-column query, run by case 26.
	 */
	private static String findByPromoteToFSAndPublishedForUpdateWithRRQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 26, with PROMOTE_FS at position 0 and PUBLISHED at position 1.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublishedForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedForUpdateWithRRQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedForUpdateWithRRQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RS form run by case 27. It has the same text as the case 25 query.
	 */
	private static String findByPromoteToFSAndPublishedForUpdateWithRSQuery = " select  q1.\"CMFILE_ID\",  q1.\"CMFILEPATH\",  q1.\"UPLOAD_TIMESTAMP\",  q1.\"PROMOTE_FS\",  q1.\"PROMOTE_TIMESTAMP\",  q1.\"ASSOCIATED\",  q1.\"STORAGE_TYPE\",  q1.\"OPTCOUNTER\",  q1.\"CMFILEDIR_ID\",  q1.\"FILESIZE\",  q1.\"PUBLISHED\" from CMFILE q1 where  ( q1.\"PROMOTE_FS\" = ?)  and  ( q1.\"PUBLISHED\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 27, with inputs laid out as in case 24.
	 */
	public javax.resource.cci.Record FindByPromoteToFSAndPublishedForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPromoteToFSAndPublishedForUpdateWithRSQuery);
			Short tempShort = ((Short)(inputRecord.get(0)));
			if (tempShort != null)
				 pstmt.setShort(1, tempShort.shortValue());
			else
				 pstmt.setNull(1,5);
			Short tempShort1 = ((Short)(inputRecord.get(1)));
			if (tempShort1 != null)
				 pstmt.setShort(2, tempShort1.shortValue());
			else
				 pstmt.setNull(2,5);
			result = executeQuery(connection, pstmt, findByPromoteToFSAndPublishedForUpdateWithRSQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The key lookup returns at most one row when CMFILE_ID is unique. An empty result is left to
	 * createCCIRecord to report.
	 */
	private static String findByPrimaryKeyQuery = " SELECT T1.CMFILE_ID, T1.CMFILEPATH, T1.UPLOAD_TIMESTAMP, T1.PROMOTE_FS, T1.PROMOTE_TIMESTAMP, T1.ASSOCIATED, T1.STORAGE_TYPE, T1.OPTCOUNTER, T1.CMFILEDIR_ID, T1.FILESIZE, T1.PUBLISHED FROM CMFILE  T1 WHERE T1.CMFILE_ID = ?";

	/**
	 * Reached through case 28, with the Long key as the only input. The query uses the unquoted T1
	 * alias form, but its column order still matches createQuery, so the record layout is the same
	 * as for every other finder.
	 */
	public javax.resource.cci.Record FindByPrimaryKey(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPrimaryKeyQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByPrimaryKeyQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Key lookup with RS update locks, run by case 29.
	 */
	private static String findByPrimaryKeyForUpdateQuery = " SELECT T1.CMFILE_ID, T1.CMFILEPATH, T1.UPLOAD_TIMESTAMP, T1.PROMOTE_FS, T1.PROMOTE_TIMESTAMP, T1.ASSOCIATED, T1.STORAGE_TYPE, T1.OPTCOUNTER, T1.CMFILEDIR_ID, T1.FILESIZE, T1.PUBLISHED FROM CMFILE  T1 WHERE T1.CMFILE_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Locks the single row under RS isolation so that a following Store in the same transaction
	 * cannot be overtaken.
	 */
	public javax.resource.cci.Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPrimaryKeyForUpdateQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByPrimaryKeyForUpdateQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RR form of the key lookup, run by case 30.
	 */
	private static String findByPrimaryKeyForUpdateWithRRQuery = " SELECT T1.CMFILE_ID, T1.CMFILEPATH, T1.UPLOAD_TIMESTAMP, T1.PROMOTE_FS, T1.PROMOTE_TIMESTAMP, T1.ASSOCIATED, T1.STORAGE_TYPE, T1.OPTCOUNTER, T1.CMFILEDIR_ID, T1.FILESIZE, T1.PUBLISHED FROM CMFILE  T1 WHERE T1.CMFILE_ID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 30. The single input is the Long key at position 0.
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPrimaryKeyForUpdateWithRRQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByPrimaryKeyForUpdateWithRRQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * The RS form run by case 31. It has the same text as the case 29 query.
	 */
	private static String findByPrimaryKeyForUpdateWithRSQuery = " SELECT T1.CMFILE_ID, T1.CMFILEPATH, T1.UPLOAD_TIMESTAMP, T1.PROMOTE_FS, T1.PROMOTE_TIMESTAMP, T1.ASSOCIATED, T1.STORAGE_TYPE, T1.OPTCOUNTER, T1.CMFILEDIR_ID, T1.FILESIZE, T1.PUBLISHED FROM CMFILE  T1 WHERE T1.CMFILE_ID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Reached through case 31, with one Long key. A null key returns no rows.
	 */
	public javax.resource.cci.Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = prepareStatement(connection, findByPrimaryKeyForUpdateWithRSQuery);
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			result = executeQuery(connection, pstmt, findByPrimaryKeyForUpdateWithRSQuery);
		}
		catch (Throwable e) {
			try{
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e1) {}
			throw createResourceException(e, this.getClass());
		}
		return createCCIRecord(connection, result);
	}
	/**
	 * Builds the name-to-case map and nothing else. The partial-update templates are not loaded
	 * until the first partial store.
	 */
	public ManagedFileBeanFunctionSet_99a2f258()
	{
		// Each name maps to the case number used in execute. Adding a function needs both an entry
		// here and a matching case, with the numbers kept equal.
		functionHash = new HashMap(36);
		// Numbers run from 0 to 35 with no gaps. Cases 0 to 3 are the full writes.
		functionHash.put("Create", new Integer( 0));
		functionHash.put("Remove", new Integer( 1));
		functionHash.put("Store", new Integer( 2));
		functionHash.put("StoreUsingOCC", new Integer( 3));
		// The FindByPromoteToFS family takes 4 for plain, 5 for locking, 6 for RR and 7 for RS.
		// Each later finder family repeats this four-step pattern from the next free number.
		functionHash.put("FindByPromoteToFS", new Integer( 4));
		functionHash.put("FindByPromoteToFS444Update", new Integer( 5));
		functionHash.put("FindByPromoteToFSForUpdateWithRR", new Integer( 6));
		functionHash.put("FindByPromoteToFSForUpdateWithRS", new Integer( 7));
		functionHash.put("FindByPromoteToFSAndBeforeUploadTimestamp", new Integer( 8));
		functionHash.put("FindByPromoteToFSAndBeforeUploadTimestamp444Update", new Integer( 9));
		functionHash.put("FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRR", new Integer( 10));
		functionHash.put("FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRS", new Integer( 11));
		functionHash.put("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp", new Integer( 12));
		functionHash.put("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp444Update", new Integer( 13));
		functionHash.put("FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRR", new Integer( 14));
		functionHash.put("FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRS", new Integer( 15));
		functionHash.put("FindByFileDirectoryId", new Integer( 16));
		functionHash.put("FindByFileDirectoryId444Update", new Integer( 17));
		functionHash.put("FindByFileDirectoryIdForUpdateWithRR", new Integer( 18));
		functionHash.put("FindByFileDirectoryIdForUpdateWithRS", new Integer( 19));
		functionHash.put("FindByFilePath", new Integer( 20));
		functionHash.put("FindByFilePath444Update", new Integer( 21));
		functionHash.put("FindByFilePathForUpdateWithRR", new Integer( 22));
		functionHash.put("FindByFilePathForUpdateWithRS", new Integer( 23));
		functionHash.put("FindByPromoteToFSAndPublished", new Integer( 24));
		functionHash.put("FindByPromoteToFSAndPublished444Update", new Integer( 25));
		functionHash.put("FindByPromoteToFSAndPublishedForUpdateWithRR", new Integer( 26));
		functionHash.put("FindByPromoteToFSAndPublishedForUpdateWithRS", new Integer( 27));
		// The key lookups take 28 to 31, in the same plain, locking, RR and RS order.
		functionHash.put("FindByPrimaryKey", new Integer( 28));
		functionHash.put("FindByPrimaryKey444Update", new Integer( 29));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer( 30));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer( 31));
		// Cases 32 and 33 are the counter checks, and 34 and 35 are the partial stores, neither of
		// which returns a record.
		functionHash.put("ReadReadChecking", new Integer( 32));
		functionHash.put("ReadReadCheckingForUpdate", new Integer( 33));
		functionHash.put("PartialStore", new Integer( 34));
		functionHash.put("PartialStoreUsingOCC", new Integer( 35));

	}
	/**
	 * Dispatches on the interaction's function name. Finders return a record, while create, store,
	 * remove and check operations return null.
	 */
	public javax.resource.cci.Record execute(WSInteractionSpec interactionSpec, IndexedRecord inputRecord, Object connection)
		throws ResourceException
	{
		// The spec carries the operation name, whose exact spelling must match a key put by the
		// constructor.
		String functionName = interactionSpec.getFunctionName();
		// Stays null for operations that return nothing, so callers of Create, Store, Remove or
		// the checks get null back.
		javax.resource.cci.Record outputRecord = null;
      // An unknown function name has no entry in the map, so the unboxing here throws
      // NullPointerException before any SQL runs. Every name must be registered in the
      // constructor.
      int functionIndex = ((Integer) functionHash.get(functionName)).intValue();
		// Cases 0 to 3 and 32 to 35 produce no record. Cases 4 to 31 store the finder's record for
		// return.
		switch (functionIndex)
		   {
		   	// Write cases run for their effect only. A zero count or an SQL failure reaches the
		   	// caller as a thrown ResourceException.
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

		   	// From here on each finder case assigns its record. Only these cases leave
		   	// outputRecord non-null.
		   	case 4 :
		   		outputRecord = FindByPromoteToFS(inputRecord, connection, interactionSpec);
		   		break;

		   	case 5 :
		   		outputRecord = FindByPromoteToFS444Update(inputRecord, connection, interactionSpec);
		   		break;

		   	case 6 :
		   		outputRecord = FindByPromoteToFSForUpdateWithRR(inputRecord, connection, interactionSpec);
		   		break;

		   	case 7 :
		   		outputRecord = FindByPromoteToFSForUpdateWithRS(inputRecord, connection, interactionSpec);
		   		break;

		   	case 8 :
		   		outputRecord = FindByPromoteToFSAndBeforeUploadTimestamp(inputRecord, connection, interactionSpec);
		   		break;

		   	case 9 :
		   		outputRecord = FindByPromoteToFSAndBeforeUploadTimestamp444Update(inputRecord, connection, interactionSpec);
		   		break;

		   	case 10 :
		   		outputRecord = FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRR(inputRecord, connection, interactionSpec);
		   		break;

		   	case 11 :
		   		outputRecord = FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRS(inputRecord, connection, interactionSpec);
		   		break;

		   	case 12 :
		   		outputRecord = FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(inputRecord, connection, interactionSpec);
		   		break;

		   	case 13 :
		   		outputRecord = FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp444Update(inputRecord, connection, interactionSpec);
		   		break;

		   	case 14 :
		   		outputRecord = FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRR(inputRecord, connection, interactionSpec);
		   		break;

		   	case 15 :
		   		outputRecord = FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRS(inputRecord, connection, interactionSpec);
		   		break;

		   	case 16 :
		   		outputRecord = FindByFileDirectoryId(inputRecord, connection, interactionSpec);
		   		break;

		   	case 17 :
		   		outputRecord = FindByFileDirectoryId444Update(inputRecord, connection, interactionSpec);
		   		break;

		   	case 18 :
		   		outputRecord = FindByFileDirectoryIdForUpdateWithRR(inputRecord, connection, interactionSpec);
		   		break;

		   	case 19 :
		   		outputRecord = FindByFileDirectoryIdForUpdateWithRS(inputRecord, connection, interactionSpec);
		   		break;

		   	case 20 :
		   		outputRecord = FindByFilePath(inputRecord, connection, interactionSpec);
		   		break;

		   	case 21 :
		   		outputRecord = FindByFilePath444Update(inputRecord, connection, interactionSpec);
		   		break;

		   	case 22 :
		   		outputRecord = FindByFilePathForUpdateWithRR(inputRecord, connection, interactionSpec);
		   		break;

		   	case 23 :
		   		outputRecord = FindByFilePathForUpdateWithRS(inputRecord, connection, interactionSpec);
		   		break;

		   	case 24 :
		   		outputRecord = FindByPromoteToFSAndPublished(inputRecord, connection, interactionSpec);
		   		break;

		   	case 25 :
		   		outputRecord = FindByPromoteToFSAndPublished444Update(inputRecord, connection, interactionSpec);
		   		break;

		   	case 26 :
		   		outputRecord = FindByPromoteToFSAndPublishedForUpdateWithRR(inputRecord, connection, interactionSpec);
		   		break;

		   	case 27 :
		   		outputRecord = FindByPromoteToFSAndPublishedForUpdateWithRS(inputRecord, connection, interactionSpec);
		   		break;

		   	case 28 :
		   		outputRecord = FindByPrimaryKey(inputRecord, connection, interactionSpec);
		   		break;

		   	case 29 :
		   		outputRecord = FindByPrimaryKey444Update(inputRecord, connection, interactionSpec);
		   		break;

		   	case 30 :
		   		outputRecord = FindByPrimaryKeyForUpdateWithRR(inputRecord, connection, interactionSpec);
		   		break;

		   	case 31 :
		   		outputRecord = FindByPrimaryKeyForUpdateWithRS(inputRecord, connection, interactionSpec);
		   		break;

		   	// A failed counter check surfaces as a thrown exception, never as a return value.
		   	case 32 :
		   		ReadReadChecking(inputRecord, connection, interactionSpec);
		   		break;

		   	case 33 :
		   		ReadReadCheckingForUpdate(inputRecord, connection, interactionSpec);
		   		break;

		   	case 34 :
		   		PartialStore(inputRecord, connection, interactionSpec);
		   		break;

		   	case 35 :
		   		PartialStoreUsingOCC(inputRecord, connection, interactionSpec);
		   		break;

		   	// Every registered index has a case, so this branch runs only if the map gains a
		   	// number without a matching case. It then returns null without doing anything.
		   	default :
		   		 break;

		   }
		// Returns the finder's record, or null for any non-finder case.
		return outputRecord;
	}
	/**
	 * Reports NoSuchEntityException when no row with this key and counter exists. SQL errors
	 * surface as ResourceException.
	 */
	private static String readReadQuery = " SELECT 1 FROM CMFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.OPTCOUNTER = ?";

	/**
	 * Input positions are the key and then the expected OPTCOUNTER.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(connection, readReadQuery);
			// Example: key 42 and counter 5 pass only if row 42 still has OPTCOUNTER 5. If another
			// writer moved it to 6, the select returns no row and the check fails.
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			// The counter is a Short, matching the SMALLINT binding of OPTCOUNTER in the write
			// methods.
			Short tempShort = ((Short)(inputRecord.get(1)));
			if (tempShort != null)
				 pstmt.setShort(2, tempShort.shortValue());
			else
				 pstmt.setNull(2,5);
			// Only whether a first row exists matters here. The selected constant 1 is never read.
			if (!executeQuery(connection, pstmt, readReadQuery).next())
				 throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		}
		finally {
			try {
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e) {}
		}
	}
	/**
	 * The same existence test with RS update locks on the matching row, run by case 33.
	 */
	private static String readReadForUpdateQuery = " SELECT 1 FROM CMFILE  T1 WHERE T1.CMFILE_ID = ? AND T1.OPTCOUNTER = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

	/**
	 * Same check as ReadReadChecking, but it takes RS update locks on the matching row.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(connection, readReadForUpdateQuery);
			// Takes the same two inputs as ReadReadChecking, the Long key and then the Short
			// counter.
			Long tempLong = ((Long)(inputRecord.get(0)));
			if (tempLong != null)
				 pstmt.setLong(1, tempLong.longValue());
			else
				 pstmt.setNull(1,-5);
			Short tempShort = ((Short)(inputRecord.get(1)));
			if (tempShort != null)
				 pstmt.setShort(2, tempShort.shortValue());
			else
				 pstmt.setNull(2,5);
			// No row means NoSuchEntityException, as in ReadReadChecking. SQL failures are wrapped
			// by the catch below.
			if (!executeQuery(connection, pstmt, readReadForUpdateQuery).next())
				 throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		}
		finally {
			try {
				if (pstmt!= null)returnPreparedStatement(connection, pstmt);
			}
			catch (SQLException e) {}
		}
	}
	/**
	 * Fetches the partial-update templates from the helper. It is called lazily when the list is
	 * still null.
	 */
	private void initializeUpdateTemplates() throws ResourceException
	{
		// Stores the list as the helper returns it. Its order matters, because both partial stores
		// read only index 0.
		updateTemplateList = ManagedFileBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Null until the first partial store on this instance, which then calls the helper.
	 */
	private List updateTemplateList = null;

	/**
	 * Updates only the columns flagged in the changed-field array, using the SQL built by the
	 * first template.
	 */
	public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try {
			// The spec supplies one flag per record position. Flags 1 to 10 are read, so the array
			// needs at least eleven entries or indexing throws ArrayIndexOutOfBoundsException.
			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
         // The templates are loaded on first use and kept for the life of this instance. Both
         // partial-store paths share the same list and use only its first entry.
         if (updateTemplateList == null) {
         	initializeUpdateTemplates();
         }
		// Only template 0 is consulted. The array of changed flags is indexed by record position,
		// where 0 is the key and 1 to 10 are the updatable columns.
		RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
		// The binding below assumes nativeQuery lists the flagged SET columns in record-position
		// order, followed by a key test, so the template and this code must agree on that layout.
		String updateQuery = aTemplate.nativeQuery(changedFieldIndexes);
		// When the template yields no query, nothing is prepared or executed and no exception is
		// raised.
		if (updateQuery != null) {
			// Prepared inside the try, so a preparation failure is wrapped like any other
			// SQLException.
			pstmt = prepareStatement(connection, updateQuery);
			// Same dense numbering as the OCC variant. With only fields 2 and 7 changed, the
			// upload timestamp binds to 1, OPTCOUNTER to 2 and the key to 3. The bind order must
			// follow the template's column order exactly.
			int stmtIndex = 1;
			// Each flagged position uses the next placeholder and advances stmtIndex. Unflagged
			// positions bind nothing and leave the index unchanged.
			if (changedFieldIndexes[1]) {
				String tempString = ((String)(inputRecord.get(1)));
				if (tempString != null)
				pstmt.setString(stmtIndex, tempString);
				else
				pstmt.setNull(stmtIndex, 12);
				stmtIndex++;
			}
			if (changedFieldIndexes[2]) {
				Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
				if (tempTimestamp != null)
				pstmt.setTimestamp(stmtIndex, tempTimestamp);
				else
				pstmt.setNull(stmtIndex, 93);
				stmtIndex++;
			}
			if (changedFieldIndexes[3]) {
				Short tempShort = ((Short)(inputRecord.get(3)));
				if (tempShort != null)
			 	pstmt.setShort(stmtIndex, tempShort.shortValue());
				else
			 	pstmt.setNull(stmtIndex, 5);
				stmtIndex++;
			}
			if (changedFieldIndexes[4]) {
				Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(4)));
				if (tempTimestamp != null)
				pstmt.setTimestamp(stmtIndex, tempTimestamp);
				else
				pstmt.setNull(stmtIndex, 93);
				stmtIndex++;
			}
			if (changedFieldIndexes[5]) {
				Short tempShort = ((Short)(inputRecord.get(5)));
				if (tempShort != null)
			 	pstmt.setShort(stmtIndex, tempShort.shortValue());
				else
			 	pstmt.setNull(stmtIndex, 5);
				stmtIndex++;
			}
			if (changedFieldIndexes[6]) {
				Short tempShort = ((Short)(inputRecord.get(6)));
				if (tempShort != null)
			 	pstmt.setShort(stmtIndex, tempShort.shortValue());
				else
			 	pstmt.setNull(stmtIndex, 5);
				stmtIndex++;
			}
			// OPTCOUNTER is written only when flag 7 is set, so a partial store that leaves it
			// unflagged keeps the stored counter as it was.
			if (changedFieldIndexes[7]) {
				Short tempShort = ((Short)(inputRecord.get(7)));
				if (tempShort != null)
			 	pstmt.setShort(stmtIndex, tempShort.shortValue());
				else
			 	pstmt.setNull(stmtIndex, 5);
				stmtIndex++;
			}
			if (changedFieldIndexes[8]) {
				Long tempLong = ((Long)(inputRecord.get(8)));
				if (tempLong != null)
			 	pstmt.setLong(stmtIndex, tempLong.longValue());
				else
			 	pstmt.setNull(stmtIndex, -5);
				stmtIndex++;
			}
			if (changedFieldIndexes[9]) {
				Long tempLong = ((Long)(inputRecord.get(9)));
				if (tempLong != null)
			 	pstmt.setLong(stmtIndex, tempLong.longValue());
				else
			 	pstmt.setNull(stmtIndex, -5);
				stmtIndex++;
			}
			if (changedFieldIndexes[10]) {
				Short tempShort = ((Short)(inputRecord.get(10)));
				if (tempShort != null)
			 	pstmt.setShort(stmtIndex, tempShort.shortValue());
				else
			 	pstmt.setNull(stmtIndex, 5);
				stmtIndex++;
			}
			// The key fills the last placeholder and is unboxed without a null check, so a null
			// key fails here with NullPointerException.
			Long tempLong = ((Long)(inputRecord.get(0)));
			pstmt.setLong(stmtIndex, tempLong.longValue());
			stmtIndex++;
			// Zero rows becomes NoSuchEntityException, as in Store, and the statement is still
			// handed back in finally.
			if (executeUpdate(connection, pstmt, updateQuery) == 0)
			throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		} catch (SQLException e) {
			throw createResourceException(e, this.getClass());
		} finally {
			// The statement is returned only if one was prepared. When no query was built, the
			// finally block has nothing to release.
			try {
			if (pstmt != null) {
				returnPreparedStatement(connection, pstmt);
			}
			} catch (SQLException e) {
				// do nothing
			}
		}
	}
	/**
	 * The partial update with an optimistic check against the OPTCOUNTER value read earlier.
	 */
	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{
		PreparedStatement pstmt = null;
		try {
			// Flags 1 to 10 are read, so this array too needs at least eleven entries.
			boolean[] changedFieldIndexes = interactionSpec.getChangedFieldsIndexes();
         // Shares the lazily loaded list with PartialStore, and whichever of the two runs first
         // triggers the load.
         if (updateTemplateList == null) {
         	initializeUpdateTemplates();
         }
	     // Only the first template is used, and its optimistic form adds the counter test to the
	     // key test.
	     RdbRuntimeUpdateTemplate aTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
     	 // A one-element holder for the expected OPTCOUNTER, filled from the old record before any
     	 // binding.
     	 Object[] oldValues = new Object[1];
    	 // An old record is required. If the spec returns null, the get below throws
    	 // NullPointerException, which the SQLException catch does not wrap.
    	 IndexedRecord oldRecord = interactionSpec.getOldRecord();
		 // Position 7 of the old record is OPTCOUNTER as it was when read. It is captured before
		 // the query is built so the WHERE clause compares against the pre-change value.
		 oldValues[0] = oldRecord.get(7);
		 // A null query means the template produced no statement for this set of changed fields.
		 // The method then returns without touching the database and without error.
		 String updateQuery = aTemplate.nativeOptimisticQuery(changedFieldIndexes);
		 if (updateQuery != null) {
			 pstmt = prepareStatement(connection, updateQuery);
			 // Placeholders are numbered densely, in column order, over the changed fields only.
			 // For example, if only fields 1 and 9 changed, the path binds to 1, the file size to
			 // 2, the key to 3 and the old counter to 4.
			 int stmtIndex = 1;
			 // Same changed-column binding as PartialStore, so both methods must agree with the
			 // template on column order.
			 if (changedFieldIndexes[1]) {
				String tempString = ((String)(inputRecord.get(1)));
				if (tempString != null){
					pstmt.setString(stmtIndex, tempString);
				} else {
					pstmt.setNull(stmtIndex, 12);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[2]) {
				Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(2)));
				if (tempTimestamp != null){
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else {
					pstmt.setNull(stmtIndex, 93);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[3]) {
				Short tempShort = ((Short)(inputRecord.get(3)));
				if (tempShort != null){
				 pstmt.setShort(stmtIndex, tempShort.shortValue());
				} else {
				 pstmt.setNull(stmtIndex, 5);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[4]) {
				Timestamp tempTimestamp = ((Timestamp)(inputRecord.get(4)));
				if (tempTimestamp != null){
					pstmt.setTimestamp(stmtIndex, tempTimestamp);
				} else {
					pstmt.setNull(stmtIndex, 93);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[5]) {
				Short tempShort = ((Short)(inputRecord.get(5)));
				if (tempShort != null){
				 pstmt.setShort(stmtIndex, tempShort.shortValue());
				} else {
				 pstmt.setNull(stmtIndex, 5);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[6]) {
				Short tempShort = ((Short)(inputRecord.get(6)));
				if (tempShort != null){
				 pstmt.setShort(stmtIndex, tempShort.shortValue());
				} else {
				 pstmt.setNull(stmtIndex, 5);
				}
				stmtIndex++;
			}
			// With flag 7 set, the new counter goes into the SET list and the old one from
			// oldValues goes into the WHERE test. Example: old 3, new 4, only fields 7 and 9
			// changed: the new counter binds to 1, the file size to 2, the key to 3 and the old
			// counter 3 to 4.
			if (changedFieldIndexes[7]) {
				Short tempShort = ((Short)(inputRecord.get(7)));
				if (tempShort != null){
				 pstmt.setShort(stmtIndex, tempShort.shortValue());
				} else {
				 pstmt.setNull(stmtIndex, 5);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[8]) {
				Long tempLong = ((Long)(inputRecord.get(8)));
				if (tempLong != null){
				 pstmt.setLong(stmtIndex, tempLong.longValue());
				} else {
				 pstmt.setNull(stmtIndex, -5);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[9]) {
				Long tempLong = ((Long)(inputRecord.get(9)));
				if (tempLong != null){
				 pstmt.setLong(stmtIndex, tempLong.longValue());
				} else {
				 pstmt.setNull(stmtIndex, -5);
				}
				stmtIndex++;
			}
			if (changedFieldIndexes[10]) {
				Short tempShort = ((Short)(inputRecord.get(10)));
				if (tempShort != null){
				 pstmt.setShort(stmtIndex, tempShort.shortValue());
				} else {
				 pstmt.setNull(stmtIndex, 5);
				}
				stmtIndex++;
			} // end of update columns
			// The key is bound right after the changed columns and is unboxed without a null
			// check, so a null key throws NullPointerException rather than binding SQL NULL.
			Long tempLong = ((Long)(inputRecord.get(0)));
			pstmt.setLong(stmtIndex, tempLong.longValue());
			stmtIndex++;
			// The old counter is bound only when it is non-null. In that case the statement has
			// one placeholder fewer, so the optimistic query from the template must match this
			// count.
			Short tempShort = ((Short) (oldValues[0]));
			if (tempShort != null) {
				// Example: an old counter of 3 binds here, so the row is updated only if it still
				// holds 3.
				pstmt.setShort(stmtIndex, tempShort.shortValue());
				stmtIndex++;
			}
			// With OCC, zero updated rows means either the key no longer exists or another writer
			// has already changed OPTCOUNTER. Both cases surface as the same
			// NoSuchEntityException.
			if (executeUpdate(connection, pstmt, updateQuery) == 0){
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} // end of updateQuery
		} catch (SQLException e) {
			// The zero-row ResourceException thrown inside the try is not an SQLException, so this
			// catch lets it pass unchanged.
			throw createResourceException(e, this.getClass());
		} finally {
			try {
			if (pstmt != null) {
				returnPreparedStatement(connection, pstmt);
			}
			} catch (SQLException e) {
				// do nothing
			}
		}
	}
}
