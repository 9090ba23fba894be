/*
 * Runs the SQL the container needs for BonusBean. _create, store and remove each borrow a prepared
 * statement and return it in finally, while setKey and setFields bind the values and write SQL
 * NULL for null fields. load chooses the plain or the FOR UPDATE select, throws
 * ObjectNotFoundException when no row exists, and fills the bean through hydrate. findbyMemberId
 * runs the same select through an EJSJDBCFinder, whereas findByPrimaryKey issues no SQL and asks
 * the home to activate the key.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.ObjectNotFoundException;

/**
 * Persists BonusBean to the BONUS table over JDBC: the member (MEMBER_ID, the key), its bonus points
 * (BONUSPOINT) and the row's counter (OPTCOUNTER). Every SELECT lists the three columns in that
 * order, so hydrate and getPrimaryKey read rows from load and from the finder by column index.
 */
public class EJSJDBCPersisterCMPBonusBean_13725080 extends EJSJDBCPersister implements EJSFinderBonusBean {

	private final static String _createString = "INSERT INTO BONUS (MEMBER_ID, BONUSPOINT, OPTCOUNTER) VALUES (?, ?, ?)";
	private final static String _removeString = "DELETE FROM BONUS WHERE MEMBER_ID = ?";
	private final static String _storeString = "UPDATE BONUS SET BONUSPOINT = ?, OPTCOUNTER = ? WHERE MEMBER_ID = ?";
	private final static String _loadString = "SELECT T1.MEMBER_ID, T1.BONUSPOINT, T1.OPTCOUNTER FROM BONUS T1 WHERE T1.MEMBER_ID = ?";
	/**
	 * load uses this when forUpdate is true, so the row stays locked for the rest of the
	 * transaction.
	 */
	private final static String _loadForUpdateString = _loadString + " FOR UPDATE";

	public EJSJDBCPersisterCMPBonusBean_13725080() throws java.rmi.RemoteException {
		super();
	}

	public void postInit() {
	}

	public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
		BonusBean b = (BonusBean) eb;
		PreparedStatement pstmt = getPreparedStatement(_createString);
		try {
			setKey(pstmt, 1, b.memberId);
			// The key goes at 1, then points and counter at 2 and 3, matching the INSERT column
			// list.
			setFields(pstmt, 2, b);
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * A null id becomes a typed SQL NULL instead of failing on unboxing.
	 */
	private static void setKey(PreparedStatement pstmt, int index, Long memberId) throws java.sql.SQLException {
		if (memberId == null)
			pstmt.setNull(index, Types.BIGINT);
		else
			pstmt.setLong(index, memberId.longValue());
	}

	/**
	 * Binds bonusPoint at index and optcounter at index + 1; _create starts at 2, after the key,
	 * and store starts at 1, before the WHERE key at 3.
	 */
	private static void setFields(PreparedStatement pstmt, int index, BonusBean b) throws java.sql.SQLException {
		if (b.bonusPoint == null)
			pstmt.setNull(index, Types.INTEGER);
		else
			pstmt.setInt(index, b.bonusPoint.intValue());
		if (b.optcounter == null)
			pstmt.setNull(index + 1, Types.SMALLINT);
		else
			pstmt.setShort(index + 1, b.optcounter.shortValue());
	}

	public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception {
		BonusBean b = (BonusBean) eb;
		ResultSet resultSet = (ResultSet) data;
		// The key comes from pKey rather than column 1, so the bean carries exactly the key the
		// container asked for.
		b.memberId = ((BonusKey) pKey).memberId;
		int points = resultSet.getInt(2);
		// getInt returns 0 for SQL NULL; wasNull tells the two cases apart, so NULL becomes a null
		// field and a stored 0 stays 0.
		b.bonusPoint = resultSet.wasNull() ? null : Integer.valueOf(points);
		short counter = resultSet.getShort(3);
		b.optcounter = resultSet.wasNull() ? null : Short.valueOf(counter);
	}

	public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception {
		ResultSet resultSet = null;
		PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
		try {
			setKey(pstmt, 1, ((BonusKey) pKey).memberId);
			resultSet = pstmt.executeQuery();
			if (!resultSet.next())
				throw new ObjectNotFoundException();
			hydrate(eb, resultSet, pKey);
		} finally {
			// Closed even when hydrate throws.
			if (resultSet != null)
				resultSet.close();
			returnPreparedStatement(pstmt);
		}
	}

	public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception {
		// refresh gets no key, so one is rebuilt from the bean's own memberId.
		load(eb, new BonusKey(((BonusBean) eb).memberId), forUpdate);
	}

	public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
		BonusBean b = (BonusBean) eb;
		PreparedStatement pstmt = getPreparedStatement(_storeString);
		try {
			setFields(pstmt, 1, b);
			// Example: points 50, counter 3 and member 7 bind BONUSPOINT = 50, OPTCOUNTER = 3
			// WHERE MEMBER_ID = 7.
			setKey(pstmt, 3, b.memberId);
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
		PreparedStatement pstmt = getPreparedStatement(_removeString);
		try {
			setKey(pstmt, 1, ((BonusBean) eb).memberId);
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	public Object getPrimaryKey(Object data) throws java.lang.Exception {
		ResultSet resultSet = (ResultSet) data;
		if (resultSet == null) {
			return null;
		}
		// Column 1 is MEMBER_ID in every select here; wasNull turns a SQL NULL into a null key
		// value.
		long memberId = resultSet.getLong(1);
		return new BonusKey(resultSet.wasNull() ? null : Long.valueOf(memberId));
	}

	public Bonus findByPrimaryKey(BonusKey pKey) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return (Bonus) super.home.activateBean(pKey);
	}

	/**
	 * The bonus of a member; none throws ObjectNotFoundException.
	 */
	public Bonus findbyMemberId(Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		Bonus result = null;
		EJSJDBCFinder tmpFinder = null;
		try {
			preFind();
			// Reuses the load select, whose MEMBER_ID-first column order is what getPrimaryKey
			// reads from each row.
			PreparedStatement pstmt = getPreparedStatement(_loadString);
			setKey(pstmt, 1, memberId);
			tmpFinder = new EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
			if (tmpFinder.hasMoreElements())
				result = (Bonus) tmpFinder.nextElement();
		} catch (Exception ex) {
			// Every query failure becomes EJSPersistenceException; the not-found case is thrown
			// after the try, so it is not wrapped.
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			if (tmpFinder != null) tmpFinder.close();
		}
		if (result == null)
			throw new ObjectNotFoundException();
		return result;
	}
}
