/*
 * Maps a coupon promotion entity bean to rows of the CPPMN table over JDBC, keyed by the CPPMN_ID
 * column. _create and store copy bean fields into prepared-statement parameters, while hydrate
 * copies a result-set row back into the bean; load calls hydrate, and refresh reaches it through
 * load. Every SELECT lists the same twenty columns in the same order, so hydrate and getPrimaryKey
 * can read by position whether a row comes from load or from a finder's EJSJDBCFinder. Four CHAR
 * columns pass through VapTrimStringConverter on the way in and on the way out. Statements come
 * from getPreparedStatement, and the CRUD methods hand them back through returnPreparedStatement
 * in finally blocks.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapTrimStringConverter;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.ObjectNotFoundException;

/**
 * Persister for CouponPromotionBean that also implements the bean's finder interface, so each find
 * method below answers one finder declared there.
 */
public class EJSJDBCPersisterCMPCouponPromotionBean_f0838728 extends EJSJDBCPersister implements com.ibm.commerce.couponpromotion.objects.EJSFinderCouponPromotionBean {
	/**
	 * In the INSERT, parameter 1 is CPPMN_ID and parameters 2 to 20 follow the column list in
	 * order; _create binds by exactly these positions.
	 */
	private final static String _createString = "INSERT INTO CPPMN (CPPMN_ID, EARLYBIRDLIMIT, CREATIONTIME, PURCHASECONDTYPE, NUMSEENALLOWED, PROMODISPTYPE, NUMUSEALLOWED, FIELD1, TOTALNUMOFFER, NUMOFFERED, STATUS, STARTDATE, ENDDATE, NUMACPALLOWED, INITIATIVE_ID, CPPMNVAL_ID, STOREENT_ID, CPPMNNAME, CPPMNDESC, SETCCURR) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private final static String _removeString = "DELETE FROM CPPMN  WHERE CPPMN_ID = ?";
	/**
	 * In the UPDATE, the key moves to parameter 20, so every other column sits one position lower
	 * than in the INSERT. For example, EARLYBIRDLIMIT is parameter 2 in _createString but
	 * parameter 1 here.
	 */
	private final static String _storeString = "UPDATE CPPMN  SET EARLYBIRDLIMIT = ?, CREATIONTIME = ?, PURCHASECONDTYPE = ?, NUMSEENALLOWED = ?, PROMODISPTYPE = ?, NUMUSEALLOWED = ?, FIELD1 = ?, TOTALNUMOFFER = ?, NUMOFFERED = ?, STATUS = ?, STARTDATE = ?, ENDDATE = ?, NUMACPALLOWED = ?, INITIATIVE_ID = ?, CPPMNVAL_ID = ?, STOREENT_ID = ?, CPPMNNAME = ?, CPPMNDESC = ?, SETCCURR = ? WHERE CPPMN_ID = ?";
	/**
	 * CPPMN_ID is selected as column 14, between NUMACPALLOWED and INITIATIVE_ID, not first. Both
	 * hydrate and getPrimaryKey rely on this position, so reordering the list breaks them.
	 */
	private final static String _loadString = "SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE T1.CPPMN_ID = ?";
	/**
	 * Same query with FOR UPDATE, which locks the selected row in the database until the
	 * transaction ends; load uses it when forUpdate is true.
	 */
	private final static String _loadForUpdateString = "SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE T1.CPPMN_ID = ? FOR UPDATE";
	private byte[] serObj = null;

	public EJSJDBCPersisterCMPCouponPromotionBean_f0838728() throws java.rmi.RemoteException {
		super();
	}

	public void postInit() {
	}

	/**
	 * Inserts one row from the bean's fields. Each null wrapper or string becomes SQL NULL of the
	 * column's JDBC type, so nullable columns stay NULL rather than 0 or an empty string.
	 */
	public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
		Object objectTemp = null;
		CouponPromotionBean b = (CouponPromotionBean) eb;

		PreparedStatement pstmt = getPreparedStatement(_createString);

		try {
			if (b.earlyBirdLimit == null)
				pstmt.setNull(2, Types.INTEGER);
			else
				pstmt.setInt(2, b.earlyBirdLimit.intValue());
			if (b.creationTime == null)
				pstmt.setNull(3, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(3, b.creationTime);
			// The null test is made on the converter's output, not on the raw field, so whatever
			// dataFrom returns decides between setNull and setString.
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.purchaseCondType);
			if (objectTemp == null)
				pstmt.setNull(4, Types.CHAR);
			else
				pstmt.setString(4, (String) objectTemp);
			if (b.numSeenAllowed == null)
				pstmt.setNull(5, Types.INTEGER);
			else
				pstmt.setInt(5, b.numSeenAllowed.intValue());
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.promoDispType);
			if (objectTemp == null)
				pstmt.setNull(6, Types.CHAR);
			else
				pstmt.setString(6, (String) objectTemp);
			if (b.numUseAllowed == null)
				pstmt.setNull(7, Types.INTEGER);
			else
				pstmt.setInt(7, b.numUseAllowed.intValue());
			if (b.field1 == null)
				pstmt.setNull(8, Types.VARCHAR);
			else
				pstmt.setString(8, b.field1);
			if (b.totalNumOffer == null)
				pstmt.setNull(9, Types.INTEGER);
			else
				pstmt.setInt(9, b.totalNumOffer.intValue());
			if (b.numOffered == null)
				pstmt.setNull(10, Types.INTEGER);
			else
				pstmt.setInt(10, b.numOffered.intValue());
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.status);
			if (objectTemp == null)
				pstmt.setNull(11, Types.CHAR);
			else
				pstmt.setString(11, (String) objectTemp);
			if (b.startDate == null)
				pstmt.setNull(12, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(12, b.startDate);
			if (b.endDate == null)
				pstmt.setNull(13, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(13, b.endDate);
			if (b.numAcceptAllowed == null)
				pstmt.setNull(14, Types.INTEGER);
			else
				pstmt.setInt(14, b.numAcceptAllowed.intValue());
			// The key is bound late but to parameter 1, matching the column list. Binding order
			// does not matter, only positions do. A null id is sent as NULL and is not rejected
			// here.
			if (b.couponPromotionId == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, b.couponPromotionId.intValue());
			if (b.initiativeId == null)
				pstmt.setNull(15, Types.INTEGER);
			else
				pstmt.setInt(15, b.initiativeId.intValue());
			if (b.validityId == null)
				pstmt.setNull(16, Types.INTEGER);
			else
				pstmt.setInt(16, b.validityId.intValue());
			if (b.storeId == null)
				pstmt.setNull(17, Types.INTEGER);
			else
				pstmt.setInt(17, b.storeId.intValue());
			if (b.promotionName == null)
				pstmt.setNull(18, Types.VARCHAR);
			else
				pstmt.setString(18, b.promotionName);
			if (b.promotionDescription == null)
				pstmt.setNull(19, Types.VARCHAR);
			else
				pstmt.setString(19, b.promotionDescription);
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.currency);
			if (objectTemp == null)
				pstmt.setNull(20, Types.CHAR);
			else
				pstmt.setString(20, (String) objectTemp);

			// The update count is not checked. A failure such as a duplicate key leaves the method
			// as the driver's exception.
			pstmt.executeUpdate();
		} finally {
			// The statement goes back to the base class even when a setter or the insert throws.
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Copies the current row of the given ResultSet into the bean, so the caller must already have
	 * moved the cursor onto a row. The key field comes from pKey, not from the row.
	 */
	public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception {
		Object objectTemp = null;
		int tempint = 0;
		CouponPromotionBean b = (CouponPromotionBean) eb;
		CouponPromotionKey _primaryKey = (CouponPromotionKey) pKey;
		ResultSet resultSet = (ResultSet) data;

		b.couponPromotionId = _primaryKey.couponPromotionId;
		// getInt returns 0 for SQL NULL, so wasNull must be checked right after it to tell the
		// cases apart. A NULL EARLYBIRDLIMIT gives null, while a stored 0 gives Integer 0.
		tempint = resultSet.getInt(1);
		b.earlyBirdLimit = resultSet.wasNull() ? null : new Integer(tempint);
		// getTimestamp and getString already return null for SQL NULL, so these columns need no
		// wasNull check.
		b.creationTime = resultSet.getTimestamp(2);
		// objectFrom is the read-side counterpart of the dataFrom call used when writing this CHAR
		// column.
		b.purchaseCondType = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(3));
		tempint = resultSet.getInt(4);
		b.numSeenAllowed = resultSet.wasNull() ? null : new Integer(tempint);
		b.promoDispType = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(5));
		tempint = resultSet.getInt(6);
		b.numUseAllowed = resultSet.wasNull() ? null : new Integer(tempint);
		b.field1 = resultSet.getString(7);
		tempint = resultSet.getInt(8);
		b.totalNumOffer = resultSet.wasNull() ? null : new Integer(tempint);
		tempint = resultSet.getInt(9);
		b.numOffered = resultSet.wasNull() ? null : new Integer(tempint);
		b.status = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(10));
		b.startDate = resultSet.getTimestamp(11);
		b.endDate = resultSet.getTimestamp(12);
		tempint = resultSet.getInt(13);
		b.numAcceptAllowed = resultSet.wasNull() ? null : new Integer(tempint);
		// Column 14 (CPPMN_ID) is skipped here because couponPromotionId was already set from the
		// key.
		tempint = resultSet.getInt(15);
		b.initiativeId = resultSet.wasNull() ? null : new Integer(tempint);
		tempint = resultSet.getInt(16);
		b.validityId = resultSet.wasNull() ? null : new Integer(tempint);
		tempint = resultSet.getInt(17);
		b.storeId = resultSet.wasNull() ? null : new Integer(tempint);
		b.promotionName = resultSet.getString(18);
		b.promotionDescription = resultSet.getString(19);
		b.currency = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(20));
	}

	/**
	 * Reads the row for pKey into the bean. forUpdate selects the locking query. A missing row
	 * raises ObjectNotFoundException.
	 */
	public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception {
		Object objectTemp = null;
		CouponPromotionBean b = (CouponPromotionBean) eb;
		CouponPromotionKey _primaryKey = (CouponPromotionKey) pKey;
		ResultSet resultSet = null;

		PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

		try {
			if (_primaryKey.couponPromotionId == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, _primaryKey.couponPromotionId.intValue());

			resultSet = pstmt.executeQuery();

			// Only the first row is used; because the query filters on the key column, at most one
			// row is expected.
			if (!resultSet.next())
				throw new ObjectNotFoundException();

			hydrate(eb, resultSet, pKey);
		} finally {
			// The result set is closed before its statement is returned, on both the normal path
			// and the exception path.
			if (resultSet != null)
				resultSet.close();
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Rebuilds a key from the bean's current id and reloads, overwriting every mapped field with
	 * the database values.
	 */
	public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception {
		CouponPromotionBean b = (CouponPromotionBean) eb;
		CouponPromotionKey _primaryKey = new CouponPromotionKey();

		_primaryKey.couponPromotionId = b.couponPromotionId;

		load(b, _primaryKey, forUpdate);
	}

	/**
	 * Writes all non-key fields back to the row whose CPPMN_ID equals the bean's id, using the
	 * shifted positions of _storeString.
	 */
	public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
		Object objectTemp = null;
		CouponPromotionBean b = (CouponPromotionBean) eb;
		CouponPromotionKey _primaryKey = new CouponPromotionKey();

		_primaryKey.couponPromotionId = b.couponPromotionId;

		PreparedStatement pstmt = getPreparedStatement(_storeString);

		try {
			// The key goes in the WHERE parameter 20. A null id binds NULL, and a NULL comparison
			// in SQL matches no row.
			if (_primaryKey.couponPromotionId == null)
				pstmt.setNull(20, Types.INTEGER);
			else
				pstmt.setInt(20, _primaryKey.couponPromotionId.intValue());
			if (b.earlyBirdLimit == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, b.earlyBirdLimit.intValue());
			if (b.creationTime == null)
				pstmt.setNull(2, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(2, b.creationTime);
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.purchaseCondType);
			if (objectTemp == null)
				pstmt.setNull(3, Types.CHAR);
			else
				pstmt.setString(3, (String) objectTemp);
			if (b.numSeenAllowed == null)
				pstmt.setNull(4, Types.INTEGER);
			else
				pstmt.setInt(4, b.numSeenAllowed.intValue());
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.promoDispType);
			if (objectTemp == null)
				pstmt.setNull(5, Types.CHAR);
			else
				pstmt.setString(5, (String) objectTemp);
			if (b.numUseAllowed == null)
				pstmt.setNull(6, Types.INTEGER);
			else
				pstmt.setInt(6, b.numUseAllowed.intValue());
			if (b.field1 == null)
				pstmt.setNull(7, Types.VARCHAR);
			else
				pstmt.setString(7, b.field1);
			if (b.totalNumOffer == null)
				pstmt.setNull(8, Types.INTEGER);
			else
				pstmt.setInt(8, b.totalNumOffer.intValue());
			if (b.numOffered == null)
				pstmt.setNull(9, Types.INTEGER);
			else
				pstmt.setInt(9, b.numOffered.intValue());
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.status);
			if (objectTemp == null)
				pstmt.setNull(10, Types.CHAR);
			else
				pstmt.setString(10, (String) objectTemp);
			if (b.startDate == null)
				pstmt.setNull(11, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(11, b.startDate);
			if (b.endDate == null)
				pstmt.setNull(12, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(12, b.endDate);
			if (b.numAcceptAllowed == null)
				pstmt.setNull(13, Types.INTEGER);
			else
				pstmt.setInt(13, b.numAcceptAllowed.intValue());
			if (b.initiativeId == null)
				pstmt.setNull(14, Types.INTEGER);
			else
				pstmt.setInt(14, b.initiativeId.intValue());
			if (b.validityId == null)
				pstmt.setNull(15, Types.INTEGER);
			else
				pstmt.setInt(15, b.validityId.intValue());
			if (b.storeId == null)
				pstmt.setNull(16, Types.INTEGER);
			else
				pstmt.setInt(16, b.storeId.intValue());
			if (b.promotionName == null)
				pstmt.setNull(17, Types.VARCHAR);
			else
				pstmt.setString(17, b.promotionName);
			if (b.promotionDescription == null)
				pstmt.setNull(18, Types.VARCHAR);
			else
				pstmt.setString(18, b.promotionDescription);
			objectTemp = VapTrimStringConverter.singleton().dataFrom(b.currency);
			if (objectTemp == null)
				pstmt.setNull(19, Types.CHAR);
			else
				pstmt.setString(19, (String) objectTemp);

			// The row count is ignored, so an update that matches no row completes without an
			// exception.
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Deletes the row whose CPPMN_ID equals the bean's id. As in store, the affected-row count is
	 * not checked.
	 */
	public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
		Object objectTemp = null;
		CouponPromotionBean b = (CouponPromotionBean) eb;
		CouponPromotionKey _primaryKey = new CouponPromotionKey();

		_primaryKey.couponPromotionId = b.couponPromotionId;

		PreparedStatement pstmt = getPreparedStatement(_removeString);

		try {
			if (_primaryKey.couponPromotionId == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, _primaryKey.couponPromotionId.intValue());

			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Builds a key from column 14 of the current row, the CPPMN_ID position in every SELECT here.
	 * A row with CPPMN_ID 42 yields a key holding 42. A null ResultSet yields null instead of a
	 * key.
	 */
	public Object getPrimaryKey(Object data) throws java.lang.Exception {
		CouponPromotionKey key = new CouponPromotionKey();
		ResultSet resultSet = (ResultSet) data;

		if (resultSet != null) {
			Object objectTemp = null;
			int tempint = 0;

			tempint = resultSet.getInt(14);
			key.couponPromotionId = resultSet.wasNull() ? null : new Integer(tempint);
			return key;
		}

		return null;
	}

	/**
	 * Returns a lazy finder over rows whose STATUS equals 'A' and whose ENDDATE is at or before
	 * the given time, ordered by id and locked FOR UPDATE. The statement and result set go to the
	 * EJSJDBCFinder, which reads rows as they are enumerated, so they are not returned here.
	 */
	public EJSFinder findByEndDateBeforeForUpdate(java.sql.Timestamp timestamp) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE ((T1.STATUS='A') AND (T1.ENDDATE<=?)) ORDER BY T1.CPPMN_ID FOR UPDATE");

			// The timestamp is bound directly, with no null branch, unlike the string parameters
			// of other finders.
			pstmt.setTimestamp(1, timestamp);

			resultSet = pstmt.executeQuery();

			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			// Any failure, including a JDBC error from preparing or executing, reaches callers
			// wrapped in EJSPersistenceException.
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Lazy finder over every row whose INITIATIVE_ID equals the argument, ordered by id.
	 */
	public EJSFinder findByInitiativeId(java.lang.Integer integer) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE (T1.INITIATIVE_ID=?) ORDER BY T1.CPPMN_ID");

			// setObject is given the Integer as is, without the setNull branch used for strings.
			pstmt.setObject(1, integer);

			resultSet = pstmt.executeQuery();

			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Single-object finder on name and store. If several rows match, the ORDER BY makes the lowest
	 * CPPMN_ID win; with ids 5 and 9, the bean for 5 is returned.
	 */
	public com.ibm.commerce.couponpromotion.objects.CouponPromotion findByPromoNameStoreId(java.lang.String string, java.lang.Integer integer) throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		CouponPromotion result = null;
		EJSJDBCFinder tmpFinder = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE ((T1.CPPMNNAME=?) AND (T1.STOREENT_ID=?)) ORDER BY T1.CPPMN_ID");

			if (string == null)
				pstmt.setNull(1, Types.VARCHAR);
			else
				pstmt.setString(1, string);

			pstmt.setObject(2, integer);

			resultSet = pstmt.executeQuery();

			tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
			// Only the first element is taken from the finder; any further matches are left
			// unread.
			if (tmpFinder.hasMoreElements())
				result = (CouponPromotion) tmpFinder.nextElement();
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			// Closing the temporary finder releases its result set and statement, whether or not a
			// row was found and whether or not an exception occurred.
			if (tmpFinder != null) tmpFinder.close();
		}

		// This is thrown after the try block, so the catch above does not wrap it and callers
		// receive ObjectNotFoundException itself.
		if (result == null)
			throw new ObjectNotFoundException();

		return result;
	}

	public com.ibm.commerce.couponpromotion.objects.CouponPromotion findByPrimaryKey(com.ibm.commerce.couponpromotion.objects.CouponPromotionKey pKey) throws java.rmi.RemoteException,
			javax.ejb.FinderException {
		// Runs no SQL here; the key is handed to the home's activateBean and the result is cast to
		// the remote type.
		return (CouponPromotion) super.home.activateBean(pKey);
	}

	/**
	 * Same filter as findByEndDateBeforeForUpdate but without FOR UPDATE, so the rows are read
	 * without locks.
	 */
	public EJSFinder findByEndDateBefore(java.sql.Timestamp timestamp) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE ((T1.STATUS='A') AND (T1.ENDDATE<=?)) ORDER BY T1.CPPMN_ID");

			pstmt.setTimestamp(1, timestamp);

			resultSet = pstmt.executeQuery();

			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Lazy finder over rows with the given store id and STATUS value, ordered by id.
	 */
	public EJSFinder findByStoreIdStatus(java.lang.Integer integer, java.lang.String string) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE ((T1.STOREENT_ID=?) AND (T1.STATUS=?)) ORDER BY T1.CPPMN_ID");

			pstmt.setObject(1, integer);

			// A null status binds NULL, and because STATUS=NULL is never true in SQL, this finder
			// then returns no rows.
			if (string == null)
				pstmt.setNull(2, Types.VARCHAR);
			else
				pstmt.setString(2, string);

			resultSet = pstmt.executeQuery();

			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Single-object finder by id. It has no ORDER BY because the filter is on the key column. No
	 * match raises ObjectNotFoundException outside the catch.
	 */
	public com.ibm.commerce.couponpromotion.objects.CouponPromotion findByCouponPromotionId(java.lang.Integer integer) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		CouponPromotion result = null;
		EJSJDBCFinder tmpFinder = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE (T1.CPPMN_ID=?)");

			pstmt.setObject(1, integer);

			resultSet = pstmt.executeQuery();

			tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
			if (tmpFinder.hasMoreElements())
				result = (CouponPromotion) tmpFinder.nextElement();
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			if (tmpFinder != null) tmpFinder.close();
		}

		if (result == null)
			throw new ObjectNotFoundException();

		return result;
	}

	/**
	 * Locking version of findByPromoNameStoreId. This query has no ORDER BY, so if several rows
	 * match, the database decides which one comes first; every matching row is locked, not just
	 * the one returned.
	 */
	public com.ibm.commerce.couponpromotion.objects.CouponPromotion findByPromoNameStoreIdForUpdate(java.lang.String string, java.lang.Integer integer) throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		CouponPromotion result = null;
		EJSJDBCFinder tmpFinder = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE ((T1.CPPMNNAME=?) AND (T1.STOREENT_ID=?)) FOR UPDATE");

			if (string == null)
				pstmt.setNull(1, Types.VARCHAR);
			else
				pstmt.setString(1, string);

			pstmt.setObject(2, integer);

			resultSet = pstmt.executeQuery();

			tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
			if (tmpFinder.hasMoreElements())
				result = (CouponPromotion) tmpFinder.nextElement();
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			if (tmpFinder != null) tmpFinder.close();
		}

		if (result == null)
			throw new ObjectNotFoundException();

		return result;
	}

	/**
	 * Locking version of findByCouponPromotionId. The matched row stays locked after the temporary
	 * finder is closed, because FOR UPDATE locks last until the transaction ends.
	 */
	public com.ibm.commerce.couponpromotion.objects.CouponPromotion findByCouponPromotionIdForUpdate(java.lang.Integer integer) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		CouponPromotion result = null;
		EJSJDBCFinder tmpFinder = null;

		try {
			preFind();

			pstmt = getPreparedStatement("SELECT T1.EARLYBIRDLIMIT, T1.CREATIONTIME, T1.PURCHASECONDTYPE, T1.NUMSEENALLOWED, T1.PROMODISPTYPE, T1.NUMUSEALLOWED, T1.FIELD1, T1.TOTALNUMOFFER, T1.NUMOFFERED, T1.STATUS, T1.STARTDATE, T1.ENDDATE, T1.NUMACPALLOWED, T1.CPPMN_ID, T1.INITIATIVE_ID, T1.CPPMNVAL_ID, T1.STOREENT_ID, T1.CPPMNNAME, T1.CPPMNDESC, T1.SETCCURR FROM CPPMN  T1 WHERE T1.CPPMN_ID=? FOR UPDATE");

			pstmt.setObject(1, integer);

			resultSet = pstmt.executeQuery();

			tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
			if (tmpFinder.hasMoreElements())
				result = (CouponPromotion) tmpFinder.nextElement();
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			if (tmpFinder != null) tmpFinder.close();
		}

		if (result == null)
			throw new ObjectNotFoundException();

		return result;
	}
}
