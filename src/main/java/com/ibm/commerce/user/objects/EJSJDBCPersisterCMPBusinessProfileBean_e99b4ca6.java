/*
 * Carries out the container's persistence calls for the business profile entity. _create inserts a
 * row, load and refresh read one row into the bean through hydrate, store updates it, remove
 * deletes it, and the finders return either a bean or an open finder. Each method takes a pooled
 * statement with getPreparedStatement and hands it back with returnPreparedStatement. The one
 * exception is findByRequisitionerId, whose statement stays with the finder it returns. Bean
 * fields are read and written directly through the BusinessProfileBeanBase cast, and refresh
 * rebuilds a key from the bean's own UserId before delegating to load.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.BusinessProfileBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.EntityBean;

/**
 * Maps the business profile's persistent fields to the BUSPROF table through plain JDBC, keyed
 * on USERS_ID, in the shape of the user profile's persister. Each method borrows a prepared
 * statement and returns it in a finally block.
 */
public class EJSJDBCPersisterCMPBusinessProfileBean_e99b4ca6 extends EJSJDBCPersister
        implements EJSFinderBusinessProfileBean {

    /** Parameter positions follow this column list; USERS_ID is 1 here and last in the update. */
    private final static String _createString = "INSERT INTO BUSPROF (USERS_ID, ORG_ID, ORGUNIT_ID, EMPLOYEEID, EMPLOYEETYPE, DEPARTMENTNUM, MANAGER, SECRETARY, ALTERNATEID, REQUISITIONERID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by key only. The update count is never checked, so a missing row deletes nothing and
     * raises no error.
     */
    private final static String _removeString = "DELETE FROM BUSPROF  WHERE USERS_ID = ?";
    /**
     * Binds the nine non-key columns at positions 1 to 9 and USERS_ID at 10, so store must bind
     * the key last. Reordering the SET list means renumbering every setter in store.
     */
    private final static String _storeString = "UPDATE BUSPROF  SET ORG_ID = ?, ORGUNIT_ID = ?, EMPLOYEEID = ?, EMPLOYEETYPE = ?, DEPARTMENTNUM = ?, MANAGER = ?, SECRETARY = ?, ALTERNATEID = ?, REQUISITIONERID = ? WHERE USERS_ID = ?";
    /**
     * Ends in WHERE so each query below can append its own condition. The column order fixes the
     * indexes that hydrate and getPrimaryKey read, with USERS_ID at 1 and REQUISITIONERID at 10.
     */
    private final static String _selectString = "SELECT T1.USERS_ID, T1.ORG_ID, T1.ORGUNIT_ID, T1.EMPLOYEEID, T1.EMPLOYEETYPE, T1.DEPARTMENTNUM, T1.MANAGER, T1.SECRETARY, T1.ALTERNATEID, T1.REQUISITIONERID FROM BUSPROF  T1 WHERE ";
    private final static String _loadString = _selectString + "T1.USERS_ID = ?";
    /**
     * Row-locking variant that load picks when the container asks for update intent.
     */
    private final static String _loadForUpdateString = _loadString + " FOR UPDATE";
    /**
     * REQUISITIONERID is not the key, so this query can match many rows.
     */
    private final static String _findByRequisitionerIdString = _selectString + "T1.REQUISITIONERID = ?";

    public EJSJDBCPersisterCMPBusinessProfileBean_e99b4ca6() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Nothing needs preparing after initialization; every statement is a static string.
     */
    public void postInit() {
    }

    /**
     * Inserts one row from the bean's fields; null fields are bound as SQL NULL.
     */
    public void _create(EntityBean eb) throws Exception {
        BusinessProfileBean b = (BusinessProfileBean) eb;
        PreparedStatement pstmt = this.getPreparedStatement(_createString);
        try {
            // Every field follows the same rule: a null wrapper binds SQL NULL of the column's
            // type, otherwise the unboxed value is bound.
            if (((BusinessProfileBeanBase) b).UserId == null) {
                pstmt.setNull(1, Types.BIGINT);
            } else {
                pstmt.setLong(1, ((BusinessProfileBeanBase) b).UserId.longValue());
            }
            if (((BusinessProfileBeanBase) b).OrganizationId == null) {
                pstmt.setNull(2, Types.BIGINT);
            } else {
                pstmt.setLong(2, ((BusinessProfileBeanBase) b).OrganizationId.longValue());
            }
            if (((BusinessProfileBeanBase) b).OrganizationUnitId == null) {
                pstmt.setNull(3, Types.BIGINT);
            } else {
                pstmt.setLong(3, ((BusinessProfileBeanBase) b).OrganizationUnitId.longValue());
            }
            if (((BusinessProfileBeanBase) b).EmployeeId == null) {
                pstmt.setNull(4, Types.VARCHAR);
            } else {
                pstmt.setString(4, ((BusinessProfileBeanBase) b).EmployeeId);
            }
            if (((BusinessProfileBeanBase) b).EmployeeType == null) {
                pstmt.setNull(5, Types.VARCHAR);
            } else {
                pstmt.setString(5, ((BusinessProfileBeanBase) b).EmployeeType);
            }
            if (((BusinessProfileBeanBase) b).DepartmentNumber == null) {
                pstmt.setNull(6, Types.VARCHAR);
            } else {
                pstmt.setString(6, ((BusinessProfileBeanBase) b).DepartmentNumber);
            }
            if (((BusinessProfileBeanBase) b).Manager == null) {
                pstmt.setNull(7, Types.VARCHAR);
            } else {
                pstmt.setString(7, ((BusinessProfileBeanBase) b).Manager);
            }
            if (((BusinessProfileBeanBase) b).Secretary == null) {
                pstmt.setNull(8, Types.VARCHAR);
            } else {
                pstmt.setString(8, ((BusinessProfileBeanBase) b).Secretary);
            }
            if (((BusinessProfileBeanBase) b).AlternateId == null) {
                pstmt.setNull(9, Types.VARCHAR);
            } else {
                pstmt.setString(9, ((BusinessProfileBeanBase) b).AlternateId);
            }
            if (((BusinessProfileBeanBase) b).RequistionerId == null) {
                pstmt.setNull(10, Types.VARCHAR);
            } else {
                pstmt.setString(10, ((BusinessProfileBeanBase) b).RequistionerId);
            }
            // Any SQLException propagates to the container after the finally block has returned
            // the statement to the pool.
            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies one result row into the bean; the key is taken from pKey.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception {
        BusinessProfileBean b = (BusinessProfileBean) eb;
        BusinessProfileKey _primaryKey = (BusinessProfileKey) pKey;
        ResultSet resultSet = (ResultSet) data;
        // The key field is copied from pKey rather than read from column 1, so the caller must
        // pass the key that selected this row.
        long templong;
        ((BusinessProfileBeanBase) b).UserId = _primaryKey.UserId;
        // getLong yields 0 for SQL NULL, so wasNull is checked right after it. A NULL ORG_ID
        // becomes null here, not Long 0.
        templong = resultSet.getLong(2);
        ((BusinessProfileBeanBase) b).OrganizationId = resultSet.wasNull() ? null : Long.valueOf(templong);
        templong = resultSet.getLong(3);
        ((BusinessProfileBeanBase) b).OrganizationUnitId = resultSet.wasNull() ? null : Long.valueOf(templong);
        ((BusinessProfileBeanBase) b).EmployeeId = resultSet.getString(4);
        ((BusinessProfileBeanBase) b).EmployeeType = resultSet.getString(5);
        ((BusinessProfileBeanBase) b).DepartmentNumber = resultSet.getString(6);
        ((BusinessProfileBeanBase) b).Manager = resultSet.getString(7);
        ((BusinessProfileBeanBase) b).Secretary = resultSet.getString(8);
        ((BusinessProfileBeanBase) b).AlternateId = resultSet.getString(9);
        ((BusinessProfileBeanBase) b).RequistionerId = resultSet.getString(10);
    }

    /**
     * Reads the row for the given key, taking a row lock when forUpdate is true. A missing row
     * raises ObjectNotFoundException.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception {
        BusinessProfileKey _primaryKey = (BusinessProfileKey) pKey;
        ResultSet resultSet = null;
        // Chooses the locking or plain query once; both bind the key as parameter 1.
        PreparedStatement pstmt = forUpdate ? this.getPreparedStatement(_loadForUpdateString)
                : this.getPreparedStatement(_loadString);
        try {
            if (_primaryKey.UserId == null) {
                pstmt.setNull(1, Types.BIGINT);
            } else {
                pstmt.setLong(1, _primaryKey.UserId.longValue());
            }
            resultSet = pstmt.executeQuery();
            // Only the first row is read; any further rows are ignored.
            if (!resultSet.next())
                throw new javax.ejb.ObjectNotFoundException();
            // hydrate reads from the current row, so it must run after next() has positioned the
            // cursor.
            hydrate(eb, resultSet, pKey);
        } finally {
            // The result set is closed before the statement goes back to the pool, both on success
            // and when ObjectNotFoundException is thrown.
            if (resultSet != null)
                resultSet.close();
            this.returnPreparedStatement(pstmt);
        }
    }

    public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
        BusinessProfileBean b = (BusinessProfileBean) eb;
        // Builds a fresh key from the bean's own UserId. Refresh therefore reloads whatever row
        // the bean currently names and overwrites every field through hydrate.
        BusinessProfileKey _primaryKey = new BusinessProfileKey();
        _primaryKey.UserId = ((BusinessProfileBeanBase) b).UserId;
        load(b, _primaryKey, forUpdate);
    }

    /**
     * Writes all non-key fields back to the row of the bean's UserId.
     */
    public void store(EntityBean eb) throws Exception {
        BusinessProfileBean b = (BusinessProfileBean) eb;
        BusinessProfileKey _primaryKey = new BusinessProfileKey();
        // The key comes from the bean's current UserId and is bound last, as parameter 10.
        _primaryKey.UserId = ((BusinessProfileBeanBase) b).UserId;
        PreparedStatement pstmt = this.getPreparedStatement(_storeString);
        try {
            if (((BusinessProfileBeanBase) b).OrganizationId == null) {
                pstmt.setNull(1, Types.BIGINT);
            } else {
                pstmt.setLong(1, ((BusinessProfileBeanBase) b).OrganizationId.longValue());
            }
            if (((BusinessProfileBeanBase) b).OrganizationUnitId == null) {
                pstmt.setNull(2, Types.BIGINT);
            } else {
                pstmt.setLong(2, ((BusinessProfileBeanBase) b).OrganizationUnitId.longValue());
            }
            if (((BusinessProfileBeanBase) b).EmployeeId == null) {
                pstmt.setNull(3, Types.VARCHAR);
            } else {
                pstmt.setString(3, ((BusinessProfileBeanBase) b).EmployeeId);
            }
            if (((BusinessProfileBeanBase) b).EmployeeType == null) {
                pstmt.setNull(4, Types.VARCHAR);
            } else {
                pstmt.setString(4, ((BusinessProfileBeanBase) b).EmployeeType);
            }
            if (((BusinessProfileBeanBase) b).DepartmentNumber == null) {
                pstmt.setNull(5, Types.VARCHAR);
            } else {
                pstmt.setString(5, ((BusinessProfileBeanBase) b).DepartmentNumber);
            }
            if (((BusinessProfileBeanBase) b).Manager == null) {
                pstmt.setNull(6, Types.VARCHAR);
            } else {
                pstmt.setString(6, ((BusinessProfileBeanBase) b).Manager);
            }
            if (((BusinessProfileBeanBase) b).Secretary == null) {
                pstmt.setNull(7, Types.VARCHAR);
            } else {
                pstmt.setString(7, ((BusinessProfileBeanBase) b).Secretary);
            }
            if (((BusinessProfileBeanBase) b).AlternateId == null) {
                pstmt.setNull(8, Types.VARCHAR);
            } else {
                pstmt.setString(8, ((BusinessProfileBeanBase) b).AlternateId);
            }
            if (((BusinessProfileBeanBase) b).RequistionerId == null) {
                pstmt.setNull(9, Types.VARCHAR);
            } else {
                pstmt.setString(9, ((BusinessProfileBeanBase) b).RequistionerId);
            }
            if (_primaryKey.UserId == null) {
                pstmt.setNull(10, Types.BIGINT);
            } else {
                pstmt.setLong(10, _primaryKey.UserId.longValue());
            }
            // The update count is not checked, so a missing row leaves the database unchanged
            // without an error.
            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    public void remove(EntityBean eb) throws Exception {
        BusinessProfileBean b = (BusinessProfileBean) eb;
        PreparedStatement pstmt = this.getPreparedStatement(_removeString);
        try {
            if (((BusinessProfileBeanBase) b).UserId == null) {
                pstmt.setNull(1, Types.BIGINT);
            } else {
                pstmt.setLong(1, ((BusinessProfileBeanBase) b).UserId.longValue());
            }
            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Builds a key from column 1 (USERS_ID) of the current row.
     */
    public Object getPrimaryKey(Object data) throws Exception {
        ResultSet resultSet = (ResultSet) data;
        // A null cursor gives a null key instead of an exception.
        if (resultSet == null)
            return null;
        BusinessProfileKey key = new BusinessProfileKey();
        long templong = resultSet.getLong(1);
        // Handles NULL the same way hydrate does: a NULL USERS_ID gives a key whose UserId is
        // null.
        key.UserId = resultSet.wasNull() ? null : Long.valueOf(templong);
        return key;
    }

    public BusinessProfile findByPrimaryKey(BusinessProfileKey key) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Runs no query itself; it returns whatever the home's activateBean gives for the key.
        return (BusinessProfile) super.home.activateBean(key);
    }

    /**
     * The profiles of the requisitioner id; the returned finder takes ownership of the statement
     * and the result set.
     */
    public EJSFinder findByRequisitionerId(String requisitionerId)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        PreparedStatement pstmt = null;
        try {
            // preFind is called before the statement is taken, as in every finder in this class.
            preFind();
            pstmt = this.getPreparedStatement(_findByRequisitionerIdString);
            if (requisitionerId == null) {
                pstmt.setNull(1, Types.VARCHAR);
            } else {
                pstmt.setString(1, requisitionerId);
            }
            ResultSet resultSet = pstmt.executeQuery();
            // The statement is not returned to the pool here; the EJSJDBCFinder receives it
            // together with the open result set.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            // Any failure, including an SQLException from binding or executing, is wrapped in
            // EJSPersistenceException with the cause kept.
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
}
