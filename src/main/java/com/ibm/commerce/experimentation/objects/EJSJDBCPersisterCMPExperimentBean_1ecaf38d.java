/*
 * Maps experiment entities to rows of the EXPERIMENT table over JDBC, so the bean's fields are
 * read from and written to the database by SQL. Inserts, updates, deletes and keyed loads each
 * take a pooled PreparedStatement from the superclass and hand it back in a finally block, while
 * finders give an open statement and result set to an EJSJDBCFinder. Rows found by a finder or a
 * keyed load turn into bean state through getPrimaryKey and hydrate. Every statement lists the
 * same eighteen columns in one fixed order, and each method's parameter and column indexes depend
 * on that order.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Persister for ExperimentBean, keyed by ExperimentKey, whose only key field is experimentId. It
 * also serves the finder methods of EJSFinderExperimentBean.
 */
public class EJSJDBCPersisterCMPExperimentBean_1ecaf38d
		extends EJSJDBCPersister implements EJSFinderExperimentBean {

	/**
	 * The eighteen placeholders follow the column list, so parameter n in _create is column n
	 * here, with EXPERIMENT_ID as 1 and LASTUPDATEDBY as 18.
	 */
	private final static String _createString = "INSERT INTO EXPERIMENT (EXPERIMENT_ID, NAME, LASTUPDATE, STOREENT_ID, EXPTYPE_ID, PRIORITY, EXPIRECOUNT, STARTDATE, ENDDATE, RESULTSCOPE, PREFERREDELEMENT, STATUS, FIELD1, FIELD2, FIELD3, FIELD4, DESCRIPTION, LASTUPDATEDBY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private final static String _removeString = "DELETE FROM EXPERIMENT  WHERE EXPERIMENT_ID = ?";
	/**
	 * The key comes last, in the WHERE clause. So in store every data column sits one index lower
	 * than in the INSERT (STOREENT_ID is 3 here but 4 there), and EXPERIMENT_ID is parameter 18.
	 */
	private final static String _storeString = "UPDATE EXPERIMENT  SET NAME = ?, LASTUPDATE = ?, STOREENT_ID = ?, EXPTYPE_ID = ?, PRIORITY = ?, EXPIRECOUNT = ?, STARTDATE = ?, ENDDATE = ?, RESULTSCOPE = ?, PREFERREDELEMENT = ?, STATUS = ?, FIELD1 = ?, FIELD2 = ?, FIELD3 = ?, FIELD4 = ?, DESCRIPTION = ?, LASTUPDATEDBY = ? WHERE EXPERIMENT_ID = ?";
	private final static String _loadString = "SELECT T1.EXPERIMENT_ID, T1.NAME, T1.LASTUPDATE, T1.STOREENT_ID, T1.EXPTYPE_ID, T1.PRIORITY, T1.EXPIRECOUNT, T1.STARTDATE, T1.ENDDATE, T1.RESULTSCOPE, T1.PREFERREDELEMENT, T1.STATUS, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.DESCRIPTION, T1.LASTUPDATEDBY FROM EXPERIMENT  T1 WHERE T1.EXPERIMENT_ID = ?";
	/**
	 * Same query as _loadString, but FOR UPDATE locks the selected row for the rest of the current
	 * transaction.
	 */
	private final static String _loadForUpdateString = "SELECT T1.EXPERIMENT_ID, T1.NAME, T1.LASTUPDATE, T1.STOREENT_ID, T1.EXPTYPE_ID, T1.PRIORITY, T1.EXPIRECOUNT, T1.STARTDATE, T1.ENDDATE, T1.RESULTSCOPE, T1.PREFERREDELEMENT, T1.STATUS, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.DESCRIPTION, T1.LASTUPDATEDBY FROM EXPERIMENT  T1 WHERE T1.EXPERIMENT_ID = ? FOR UPDATE";
	private byte serObj[] = null;

	public EJSJDBCPersisterCMPExperimentBean_1ecaf38d() throws java.rmi.RemoteException {
	}

	@Override
	public void postInit() {
	}

	/**
	 * Inserts a row for the bean. Each boxed field that is null is bound as a typed SQL NULL; any
	 * other value is unboxed into the matching setter, for example setShort for SMALLINT priority.
	 */
	public void _create(EntityBean eb) throws Exception {
		Object temp = null;
		ExperimentBean b = (ExperimentBean) eb;
		PreparedStatement pstmt = getPreparedStatement(_createString);
		try {
			// Set key field
			if (b.experimentId == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, b.experimentId);
			// Set name field
			if (b.name == null)
				pstmt.setNull(2, Types.VARCHAR);
			else
				pstmt.setString(2, b.name);
			// Set lastUpdate field
			if (b.lastUpdate == null)
				pstmt.setNull(3, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(3, b.lastUpdate);
			// Set storeId field
			if (b.storeId == null)
				pstmt.setNull(4, Types.INTEGER);
			else
				pstmt.setInt(4, b.storeId);
			// Set expTypeId field
			if (b.expTypeId == null)
				pstmt.setNull(5, Types.INTEGER);
			else
				pstmt.setInt(5, b.expTypeId);
			// Set priority field
			if (b.priority == null)
				pstmt.setNull(6, Types.SMALLINT);
			else
				pstmt.setShort(6, b.priority);
			// Set expireCount field
			if (b.expireCount == null)
				pstmt.setNull(7, Types.INTEGER);
			else
				pstmt.setInt(7, b.expireCount);
			// Set startDate field
			if (b.startDate == null)
				pstmt.setNull(8, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(8, b.startDate);
			// Set endDate field
			if (b.endDate == null)
				pstmt.setNull(9, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(9, b.endDate);
			// Set resultScope field
			if (b.resultScope == null)
				pstmt.setNull(10, Types.VARCHAR);
			else
				pstmt.setString(10, b.resultScope);
			// Set preferredElement field
			if (b.preferredElement == null)
				pstmt.setNull(11, Types.SMALLINT);
			else
				pstmt.setShort(11, b.preferredElement);
			// Set status field
			if (b.status == null)
				pstmt.setNull(12, Types.VARCHAR);
			else
				pstmt.setString(12, b.status);
			// Set field1 field
			if (b.field1 == null)
				pstmt.setNull(13, Types.INTEGER);
			else
				pstmt.setInt(13, b.field1);
			// Set field2 field
			if (b.field2 == null)
				pstmt.setNull(14, Types.BIGINT);
			else
				pstmt.setLong(14, b.field2);
			// Set field3 field
			if (b.field3 == null)
				pstmt.setNull(15, Types.DOUBLE);
			else
				pstmt.setDouble(15, b.field3);
			// Set field4 field
			if (b.field4 == null)
				pstmt.setNull(16, Types.VARCHAR);
			else
				pstmt.setString(16, b.field4);
			// Set description field
			if (b.description == null)
				pstmt.setNull(17, Types.VARCHAR);
			else
				pstmt.setString(17, b.description);
			// Set lastUpdatedBy field
			if (b.lastUpdatedBy == null)
				pstmt.setNull(18, Types.VARCHAR);
			else
				pstmt.setString(18, b.lastUpdatedBy);
			// A failed insert, such as one with a duplicate EXPERIMENT_ID, throws out of this
			// method; the finally block still returns the statement to the pool.
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Copies one result-set row into the bean. The key comes from pKey, not from column 1. String
	 * and timestamp getters already return null for SQL NULL, so only the numeric columns need a
	 * wasNull check.
	 */
	@Override
	public void hydrate(EntityBean eb, Object data, Object pKey)
			throws Exception {
		Object temp = null;
		ExperimentBean b = (ExperimentBean) eb;
		ExperimentKey _primaryKey = (ExperimentKey) pKey;
		ResultSet resultSet = (ResultSet) data;
		b.experimentId = _primaryKey.experimentId;
		// Get name field
		b.name = resultSet.getString(2);
		// Get lastUpdate field
		b.lastUpdate = resultSet.getTimestamp(3);
		// Get storeId field
		int intValue = resultSet.getInt(4);
		// getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart from a missing value
		// and keeps the field null in the second case.
		b.storeId = (resultSet.wasNull()) ? null : new Integer(intValue);
		// Get expTypeId field
		intValue = resultSet.getInt(5);
		b.expTypeId = (resultSet.wasNull()) ? null : new Integer(intValue);
		// Get priority field
		short shortValue = resultSet.getShort(6);
		b.priority = (resultSet.wasNull()) ? null : new Short(shortValue);
		// Get expireCount field
		intValue = resultSet.getInt(7);
		b.expireCount = (resultSet.wasNull()) ? null : new Integer(intValue);
		// Get startDate field
		b.startDate = resultSet.getTimestamp(8);
		// Get endDate field
		b.endDate = resultSet.getTimestamp(9);
		// Get resultScope field
		b.resultScope = resultSet.getString(10);
		// Get preferredElement field
		shortValue = resultSet.getShort(11);
		// Same NULL handling as the other numeric columns. Reading preferredElement without the
		// check would turn a NULL into Short 0.
		b.preferredElement = (resultSet.wasNull()) ? null : new Short(
				shortValue);
		// Get status field
		b.status = resultSet.getString(12);
		// Get field1 field
		intValue = resultSet.getInt(13);
		b.field1 = (resultSet.wasNull()) ? null : new Integer(intValue);
		// Get field2 field
		long longValue = resultSet.getLong(14);
		b.field2 = (resultSet.wasNull()) ? null : new Long(longValue);
		// Get field3 field
		double doubleValue = resultSet.getDouble(15);
		// getDouble returns 0.0 for SQL NULL, so field3 becomes null only when wasNull reports it.
		b.field3 = (resultSet.wasNull()) ? null : new Double(doubleValue);
		// Get field4 field
		b.field4 = resultSet.getString(16);
		// Get description field
		b.description = resultSet.getString(17);
		// Get lastUpdatedBy field
		b.lastUpdatedBy = resultSet.getString(18);
	}

	/**
	 * Reads the row for pKey into the bean. forUpdate chooses the locking query.
	 */
	@Override
	public void load(EntityBean eb, Object pKey, boolean forUpdate)
			throws Exception {
		Object temp = null;
		ExperimentBean b = (ExperimentBean) eb;
		ExperimentKey _primaryKey = (ExperimentKey) pKey;
		ResultSet resultSet = null;
		PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString)
				: getPreparedStatement(_loadString);
		try {
			// Set key field
			if (_primaryKey.experimentId == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, _primaryKey.experimentId);
			resultSet = pstmt.executeQuery();
			// No row for the key means the entity does not exist, so the method throws
			// ObjectNotFoundException instead of leaving the bean unfilled.
			if (!resultSet.next())
				throw new ObjectNotFoundException();
			// Only the first row is used. EXPERIMENT_ID in the WHERE clause identifies at most one
			// entity.
			hydrate(eb, resultSet, pKey);
		} finally {
			// The result set is closed before its statement goes back to the pool. This also runs
			// when executeQuery or hydrate throws, in which case resultSet may still be null.
			if (resultSet != null)
				resultSet.close();
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Rebuilds the key from the bean's current experimentId and reloads every column through load.
	 * The bean's in-memory values are overwritten by the row's values.
	 */
	@Override
	public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
		ExperimentBean b = (ExperimentBean) eb;
		ExperimentKey _primaryKey = new ExperimentKey();
		_primaryKey.experimentId = b.experimentId;
		load(b, _primaryKey, forUpdate);
	}

	/**
	 * Writes every non-key field back to the row with this bean's experimentId. Nulls are bound as
	 * typed SQL NULLs, just as in _create.
	 */
	@Override
	public void store(EntityBean eb) throws Exception {
		Object temp = null;
		ExperimentBean b = (ExperimentBean) eb;
		ExperimentKey _primaryKey = new ExperimentKey();
		_primaryKey.experimentId = b.experimentId;
		PreparedStatement pstmt = getPreparedStatement(_storeString);
		try {
			// Set key field
			if (_primaryKey.experimentId == null)
				pstmt.setNull(18, Types.INTEGER);
			else
				pstmt.setInt(18, _primaryKey.experimentId);
			// Set name field
			if (b.name == null)
				pstmt.setNull(1, Types.VARCHAR);
			else
				pstmt.setString(1, b.name);
			// Set lastUpdate field
			if (b.lastUpdate == null)
				pstmt.setNull(2, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(2, b.lastUpdate);
			// Set storeId field
			if (b.storeId == null)
				pstmt.setNull(3, Types.INTEGER);
			else
				pstmt.setInt(3, b.storeId);
			// Set expTypeId field
			if (b.expTypeId == null)
				pstmt.setNull(4, Types.INTEGER);
			else
				pstmt.setInt(4, b.expTypeId);
			// Set priority field
			if (b.priority == null)
				pstmt.setNull(5, Types.SMALLINT);
			else
				pstmt.setShort(5, b.priority);
			// Set expireCount field
			if (b.expireCount == null)
				pstmt.setNull(6, Types.INTEGER);
			else
				pstmt.setInt(6, b.expireCount);
			// Set startDate field
			if (b.startDate == null)
				pstmt.setNull(7, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(7, b.startDate);
			// Set endDate field
			if (b.endDate == null)
				pstmt.setNull(8, Types.TIMESTAMP);
			else
				pstmt.setTimestamp(8, b.endDate);
			// Set resultScope field
			if (b.resultScope == null)
				pstmt.setNull(9, Types.VARCHAR);
			else
				pstmt.setString(9, b.resultScope);
			// Set preferredElement field
			if (b.preferredElement == null)
				pstmt.setNull(10, Types.SMALLINT);
			else
				pstmt.setShort(10, b.preferredElement);
			// Set status field
			if (b.status == null)
				pstmt.setNull(11, Types.VARCHAR);
			else
				pstmt.setString(11, b.status);
			// Set field1 field
			if (b.field1 == null)
				pstmt.setNull(12, Types.INTEGER);
			else
				pstmt.setInt(12, b.field1);
			// Set field2 field
			if (b.field2 == null)
				pstmt.setNull(13, Types.BIGINT);
			else
				pstmt.setLong(13, b.field2);
			// Set field3 field
			if (b.field3 == null)
				pstmt.setNull(14, Types.DOUBLE);
			else
				pstmt.setDouble(14, b.field3);
			// Set field4 field
			if (b.field4 == null)
				pstmt.setNull(15, Types.VARCHAR);
			else
				pstmt.setString(15, b.field4);
			// Set description field
			if (b.description == null)
				pstmt.setNull(16, Types.VARCHAR);
			else
				pstmt.setString(16, b.description);
			// Set lastUpdatedBy field
			if (b.lastUpdatedBy == null)
				pstmt.setNull(17, Types.VARCHAR);
			else
				pstmt.setString(17, b.lastUpdatedBy);
			// The affected row count is ignored, so an update that matches no row does not raise
			// an error here.
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Deletes the row for the bean's experimentId. A key with no row deletes nothing and raises no
	 * error, since the update count is not checked.
	 */
	@Override
	public void remove(EntityBean eb) throws Exception {
		Object temp = null;
		ExperimentBean b = (ExperimentBean) eb;
		ExperimentKey _primaryKey = new ExperimentKey();
		_primaryKey.experimentId = b.experimentId;
		PreparedStatement pstmt = getPreparedStatement(_removeString);
		try {
			// Set key field
			if (_primaryKey.experimentId == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, _primaryKey.experimentId);
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Builds a key from column 1 of the current row, which is EXPERIMENT_ID in every SELECT here.
	 * Null data gives a null key.
	 */
	@Override
	public Object getPrimaryKey(Object data) throws Exception {
		ExperimentKey key = new ExperimentKey();
		ResultSet resultSet = (ResultSet) data;
		if (resultSet != null) {
			Object temp = null;
			// Get experimentId field
			int intValue = resultSet.getInt(1);
			// An SQL NULL id becomes a null experimentId rather than 0.
			key.experimentId = (resultSet.wasNull()) ? null : new Integer(
					intValue);
			return key;
		} else
			return null;
	}

	/**
	 * Finds the experiments of one store whose STATUS is one of the four listed codes. The rows
	 * are returned lazily through a finder.
	 */
	@Override
	public EJSFinder findAllCurrentByStoreId(Integer storeId)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
			// preFind runs before any statement is prepared, so whatever preparation the
			// superclass does happens first for every finder.
			preFind();
			pstmt = getPreparedStatement("SELECT T1.EXPERIMENT_ID, T1.NAME, T1.LASTUPDATE, T1.STOREENT_ID, T1.EXPTYPE_ID, T1.PRIORITY, T1.EXPIRECOUNT, T1.STARTDATE, T1.ENDDATE, T1.RESULTSCOPE, T1.PREFERREDELEMENT, T1.STATUS, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.DESCRIPTION, T1.LASTUPDATEDBY FROM EXPERIMENT  T1 WHERE T1.STOREENT_ID = ? and T1.STATUS in ('A', 'C', 'E', 'I')");
			pstmt.setObject(1, storeId);
			resultSet = pstmt.executeQuery();
			// The finder takes over the result set and the statement, so neither is closed or
			// returned to the pool here.
			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			// Any failure, including SQL errors, is wrapped in EJSPersistenceException with the
			// original exception as its cause.
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Resolves the key through the home's activateBean instead of running SQL here. The activated
	 * bean is then loaded through load.
	 */
	public Experiment findByPrimaryKey(ExperimentKey primaryKey)
			throws RemoteException, FinderException {
		return (Experiment) super.home.activateBean(primaryKey);
	}

	/**
	 * Same filter as findAllCurrentByStoreId, with rows ordered by ENDDATE ascending.
	 */
	@Override
	public EJSFinder findAllCurrentByStoreIdSortedByEndDate(Integer storeId)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.EXPERIMENT_ID, T1.NAME, T1.LASTUPDATE, T1.STOREENT_ID, T1.EXPTYPE_ID, T1.PRIORITY, T1.EXPIRECOUNT, T1.STARTDATE, T1.ENDDATE, T1.RESULTSCOPE, T1.PREFERREDELEMENT, T1.STATUS, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.DESCRIPTION, T1.LASTUPDATEDBY FROM EXPERIMENT  T1 WHERE T1.STOREENT_ID = ? and T1.STATUS in ('A', 'C', 'E', 'I') order by T1.ENDDATE");
			pstmt.setObject(1, storeId);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Same STATUS filter as the per-store finders, but across all stores, so it binds no
	 * parameters.
	 */
	@Override
	public EJSFinder findAllCurrent() throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.EXPERIMENT_ID, T1.NAME, T1.LASTUPDATE, T1.STOREENT_ID, T1.EXPTYPE_ID, T1.PRIORITY, T1.EXPIRECOUNT, T1.STARTDATE, T1.ENDDATE, T1.RESULTSCOPE, T1.PREFERREDELEMENT, T1.STATUS, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.DESCRIPTION, T1.LASTUPDATEDBY FROM EXPERIMENT  T1 WHERE T1.STATUS in ('A', 'C', 'E', 'I')");
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Same filter as findAllCurrentByStoreId, with rows ordered by STARTDATE ascending.
	 */
	@Override
	public EJSFinder findAllCurrentByStoreIdSortedByStartDate(Integer storeId)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.EXPERIMENT_ID, T1.NAME, T1.LASTUPDATE, T1.STOREENT_ID, T1.EXPTYPE_ID, T1.PRIORITY, T1.EXPIRECOUNT, T1.STARTDATE, T1.ENDDATE, T1.RESULTSCOPE, T1.PREFERREDELEMENT, T1.STATUS, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.DESCRIPTION, T1.LASTUPDATEDBY FROM EXPERIMENT  T1 WHERE T1.STOREENT_ID = ? and T1.STATUS in ('A', 'C', 'E', 'I') order by T1.STARTDATE");
			pstmt.setObject(1, storeId);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Returns the first experiment whose store and name match. Any further matching rows are
	 * ignored.
	 */
	@Override
	public Experiment findByStoreAndName(Integer storeId, String name)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		Experiment result = null;
		EJSJDBCFinder tmpFinder = null;
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.EXPERIMENT_ID, T1.NAME, T1.LASTUPDATE, T1.STOREENT_ID, T1.EXPTYPE_ID, T1.PRIORITY, T1.EXPIRECOUNT, T1.STARTDATE, T1.ENDDATE, T1.RESULTSCOPE, T1.PREFERREDELEMENT, T1.STATUS, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.DESCRIPTION, T1.LASTUPDATEDBY FROM EXPERIMENT  T1 WHERE T1.STOREENT_ID = ? and T1.NAME = ?");
			pstmt.setObject(1, storeId);
			// A null name is bound as SQL NULL. Under SQL rules NAME = NULL matches no row, so
			// that call ends in ObjectNotFoundException.
			if (name == null)
				pstmt.setNull(2, Types.VARCHAR);
			else
				pstmt.setString(2, name);
			resultSet = pstmt.executeQuery();
			tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
			// Only the first element is taken. Without an ORDER BY, which row counts as first when
			// several match is up to the database.
			if (tmpFinder.hasMoreElements())
				result = (Experiment) tmpFinder.nextElement();
		} catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			// The single-result finder owns the statement and result set, so it is closed here on
			// success and on failure alike.
			if (tmpFinder != null)
				tmpFinder.close();
		}
		// This check sits after the try block, so ObjectNotFoundException reaches the caller as is
		// instead of being wrapped in EJSPersistenceException.
		if (result == null)
			throw new ObjectNotFoundException();
		return result;
	}
}
