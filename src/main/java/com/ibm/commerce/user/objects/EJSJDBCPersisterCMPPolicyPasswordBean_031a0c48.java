/*
 * Keeps rows of the PLCYPASSWD table in step with policy-password entity beans over JDBC. _create
 * inserts, store updates and remove deletes, each binding the bean's nullable wrapper fields to a
 * prepared statement. load selects one row by key, with an optional row lock, and hands it to
 * hydrate, which copies the columns into the bean; refresh builds that key from the bean's own id.
 * Every method takes its statement from the superclass and gives it back in a finally block.
 * findAll instead passes its open statement and result set to a finder.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyPasswordBeanBase;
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

public class EJSJDBCPersisterCMPPolicyPasswordBean_031a0c48 extends EJSJDBCPersister implements EJSFinderPolicyPasswordBean {
    /**
     * Parameter 1 is the key and 2 to 9 follow the listed column order, so _create must bind in
     * exactly this order.
     */
    private static final String _createString =
    "INSERT INTO PLCYPASSWD (PLCYPASSWD_ID, MATCHUSERID, MAXCONSECUTIVETYPE, MAXINSTANCES, MAXLIFETIME, MINALPHABETIC, MINNUMERIC, MINPASSWDLENGTH, REUSEPASSWORD) " +
    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString =
    "DELETE FROM PLCYPASSWD  WHERE PLCYPASSWD_ID = ?";
    /**
     * The key comes last here, as parameter 9, so store binds the policy columns one position
     * lower than _create does, at 1 to 8.
     */
    private static final String _storeString =
    "UPDATE PLCYPASSWD  SET MATCHUSERID = ?, MAXCONSECUTIVETYPE = ?, MAXINSTANCES = ?, MAXLIFETIME = ?, MINALPHABETIC = ?, MINNUMERIC = ?, MINPASSWDLENGTH = ?, REUSEPASSWORD = ? "
    + "WHERE PLCYPASSWD_ID = ?";
    private static final String _loadString =
    "SELECT T1.PLCYPASSWD_ID, T1.MATCHUSERID, T1.MAXCONSECUTIVETYPE, T1.MAXINSTANCES, T1.MAXLIFETIME, T1.MINALPHABETIC, T1.MINNUMERIC, T1.MINPASSWDLENGTH, T1.REUSEPASSWORD FROM PLCYPASSWD  T1 "
    + "WHERE T1.PLCYPASSWD_ID = ?";
    /**
     * Same query as _loadString plus FOR UPDATE, which locks the selected row for the current
     * transaction; load picks it when forUpdate is true.
     */
    private static final String _loadForUpdateString =
    "SELECT T1.PLCYPASSWD_ID, T1.MATCHUSERID, T1.MAXCONSECUTIVETYPE, T1.MAXINSTANCES, T1.MAXLIFETIME, T1.MINALPHABETIC, T1.MINNUMERIC, T1.MINPASSWDLENGTH, T1.REUSEPASSWORD FROM PLCYPASSWD  T1 "
    + "WHERE T1.PLCYPASSWD_ID = ? "
    + "FOR UPDATE";
    private byte[] serObj;

    public EJSJDBCPersisterCMPPolicyPasswordBean_031a0c48() throws RemoteException {
        serObj = null;
    }

    public void postInit() {
    }

    /**
     * Each wrapper field is bound as SQL NULL of its column type when null, otherwise unwrapped;
     * for example iMinimumNumeric of 2 gives setInt(7, 2) and null gives setNull(7, INTEGER). The
     * key uses BIGINT and the rest INTEGER. A failing executeUpdate still returns the statement,
     * through the finally block.
     */
    public void _create(EntityBean eb)
    throws Exception {
        Object obj = null;
        PolicyPasswordBean bean = (PolicyPasswordBean) eb;

        PreparedStatement preparedStatement =
        super.getPreparedStatement(_createString);

        try {
            if (((PolicyPasswordBeanBase) bean).iPolicyPasswordId == null) {
                preparedStatement.setNull(1, Types.BIGINT);
            } else {
                preparedStatement.setLong(1, ((PolicyPasswordBeanBase) bean).iPolicyPasswordId.longValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMatchUserId == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, ((PolicyPasswordBeanBase) bean).iMatchUserId.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMaximumConsecutiveType == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, ((PolicyPasswordBeanBase) bean).iMaximumConsecutiveType.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMaximumInstances == null) {
                preparedStatement.setNull(4, Types.INTEGER);
            } else {
                preparedStatement.setInt(4, ((PolicyPasswordBeanBase) bean).iMaximumInstances.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMaximumLifetime == null) {
                preparedStatement.setNull(5, Types.INTEGER);
            } else {
                preparedStatement.setInt(5, ((PolicyPasswordBeanBase) bean).iMaximumLifetime.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMinimumAlphabetic == null) {
                preparedStatement.setNull(6, Types.INTEGER);
            } else {
                preparedStatement.setInt(6, ((PolicyPasswordBeanBase) bean).iMinimumAlphabetic.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMinimumNumeric == null) {
                preparedStatement.setNull(7, Types.INTEGER);
            } else {
                preparedStatement.setInt(7, ((PolicyPasswordBeanBase) bean).iMinimumNumeric.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMinimumPasswordLength == null) {
                preparedStatement.setNull(8, Types.INTEGER);
            } else {
                preparedStatement.setInt(8, ((PolicyPasswordBeanBase) bean).iMinimumPasswordLength.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iReusePassword == null) {
                preparedStatement.setNull(9, Types.INTEGER);
            } else {
                preparedStatement.setInt(9, ((PolicyPasswordBeanBase) bean).iReusePassword.intValue());
            }

            preparedStatement.executeUpdate();
        } finally {
            super.returnPreparedStatement(preparedStatement);
        }
    }

    /**
     * Expects the result set to be already positioned on a row whose columns follow _loadString.
     * The key field comes from pKey, not from column 1. For each other column, getInt is followed
     * by wasNull because getInt yields 0 for SQL NULL: a NULL MAXLIFETIME reads as 0, wasNull is
     * true, and the field becomes null rather than Integer 0.
     */
    public void hydrate(EntityBean eb,
                        Object data,
                        Object pKey) throws Exception {
        Object temp = null;
        PolicyPasswordBean bean =
        (PolicyPasswordBean) eb;
        PolicyPasswordKey _primaryKey =
        (PolicyPasswordKey) pKey;
        ResultSet resultSet = (ResultSet) data;

        ((PolicyPasswordBeanBase) bean).iPolicyPasswordId = _primaryKey.iPolicyPasswordId;
        // wasNull only reports on the most recent getter, so every check must come directly after
        // its getInt.
        int intValue = resultSet. getInt(2);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iMatchUserId = null;
        else
        ((PolicyPasswordBeanBase) bean).iMatchUserId = new Integer(intValue);
        intValue = resultSet. getInt(3);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iMaximumConsecutiveType = null;
        else
        ((PolicyPasswordBeanBase) bean).iMaximumConsecutiveType = new Integer(intValue);
        intValue = resultSet. getInt(4);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iMaximumInstances = null;
        else
        ((PolicyPasswordBeanBase) bean).iMaximumInstances = new Integer(intValue);
        intValue = resultSet. getInt(5);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iMaximumLifetime = null;
        else
        ((PolicyPasswordBeanBase) bean).iMaximumLifetime = new Integer(intValue);
        intValue = resultSet. getInt(6);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iMinimumAlphabetic = null;
        else
        ((PolicyPasswordBeanBase) bean).iMinimumAlphabetic = new Integer(intValue);
        intValue = resultSet. getInt(7);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iMinimumNumeric = null;
        else
        ((PolicyPasswordBeanBase) bean).iMinimumNumeric = new Integer(intValue);
        intValue = resultSet. getInt(8);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iMinimumPasswordLength = null;
        else
        ((PolicyPasswordBeanBase) bean).iMinimumPasswordLength = new Integer(intValue);
        intValue = resultSet. getInt(9);
        if (resultSet.wasNull())
        ((PolicyPasswordBeanBase) bean).iReusePassword = null;
        else
        ((PolicyPasswordBeanBase) bean).iReusePassword = new Integer(intValue);
    }

    /**
     * Binds the key, runs the chosen select and fills the bean through hydrate.
     */
    public void load(EntityBean eb,
                     Object pKey,
                     boolean forUpdate) throws Exception {
        Object temp = null;
        PolicyPasswordBean bean =
        (PolicyPasswordBean) eb;
        PolicyPasswordKey _primaryKey =
        (PolicyPasswordKey) pKey;
        ResultSet resultSet = null;

        PreparedStatement preparedStatement = null;

        // check the forUpdate flag
        preparedStatement = forUpdate?super.getPreparedStatement(_loadForUpdateString):
                            // do "select ... for update" if so
                            super.getPreparedStatement(_loadString);

        try {
            if (_primaryKey.iPolicyPasswordId == null) {
                preparedStatement.setNull(1, Types.BIGINT);
            } else {
                preparedStatement.setLong(1, _primaryKey.iPolicyPasswordId.longValue());
            }

            resultSet = preparedStatement.executeQuery();

            // With no matching row, hydrate is never reached and the bean's fields stay as they
            // were.
            if (resultSet.next() == false) {
                throw new ObjectNotFoundException();
            }

            hydrate(eb, resultSet, pKey);

        } finally {
            // The result set is closed before its statement goes back to the superclass, and both
            // happen even when the query or hydrate throws.
            if (resultSet != null) {
                resultSet.close();
            }

            super.returnPreparedStatement(preparedStatement);
        }

    }

    /**
     * Rebuilds the key from the bean's current id and reloads, overwriting every non-key field
     * with the stored values.
     */
    public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
        PolicyPasswordBean bean = (PolicyPasswordBean) eb;

        PolicyPasswordKey _primaryKey = new PolicyPasswordKey();

        _primaryKey.iPolicyPasswordId = ((PolicyPasswordBeanBase) bean).iPolicyPasswordId;

        load(bean, _primaryKey, forUpdate);
        return;
    }

    /**
     * Writes all eight policy columns back, matching the row on the bean's id.
     */
    public void store(EntityBean eb) throws Exception {
        Object temp = null;
        PolicyPasswordBean bean =
        (PolicyPasswordBean) eb;

        PolicyPasswordKey _primaryKey = new PolicyPasswordKey();

        _primaryKey.iPolicyPasswordId = ((PolicyPasswordBeanBase) bean).iPolicyPasswordId;

        PreparedStatement preparedStatement =
        super.getPreparedStatement(_storeString);

        try {
            // Bound to parameter 9 because the WHERE clause is the last placeholder in
            // _storeString.
            if (_primaryKey.iPolicyPasswordId == null) {
                preparedStatement.setNull(9, Types.BIGINT);
            } else {
                preparedStatement.setLong(9, _primaryKey.iPolicyPasswordId.longValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMatchUserId == null) {
                preparedStatement.setNull(1, Types.INTEGER);
            } else {
                preparedStatement.setInt(1, ((PolicyPasswordBeanBase) bean).iMatchUserId.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMaximumConsecutiveType == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, ((PolicyPasswordBeanBase) bean).iMaximumConsecutiveType.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMaximumInstances == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, ((PolicyPasswordBeanBase) bean).iMaximumInstances.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMaximumLifetime == null) {
                preparedStatement.setNull(4, Types.INTEGER);
            } else {
                preparedStatement.setInt(4, ((PolicyPasswordBeanBase) bean).iMaximumLifetime.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMinimumAlphabetic == null) {
                preparedStatement.setNull(5, Types.INTEGER);
            } else {
                preparedStatement.setInt(5, ((PolicyPasswordBeanBase) bean).iMinimumAlphabetic.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMinimumNumeric == null) {
                preparedStatement.setNull(6, Types.INTEGER);
            } else {
                preparedStatement.setInt(6, ((PolicyPasswordBeanBase) bean).iMinimumNumeric.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iMinimumPasswordLength == null) {
                preparedStatement.setNull(7, Types.INTEGER);
            } else {
                preparedStatement.setInt(7, ((PolicyPasswordBeanBase) bean).iMinimumPasswordLength.intValue());
            }

            if (((PolicyPasswordBeanBase) bean).iReusePassword == null) {
                preparedStatement.setNull(8, Types.INTEGER);
            } else {
                preparedStatement.setInt(8, ((PolicyPasswordBeanBase) bean).iReusePassword.intValue());
            }

            preparedStatement.executeUpdate();
        } finally {
            super.returnPreparedStatement(preparedStatement);
        }
    }

    /**
     * Deletes the row matching the bean's id. The count returned by executeUpdate is not
     * inspected, so no exception is raised here when no row matched.
     */
    public void remove(EntityBean eb) throws Exception {
        Object temp = null;
        PolicyPasswordBean bean =
        (PolicyPasswordBean) eb;

        PolicyPasswordKey _primaryKey = new PolicyPasswordKey();

        _primaryKey.iPolicyPasswordId = ((PolicyPasswordBeanBase) bean).iPolicyPasswordId;

        PreparedStatement preparedStatement =
        super.getPreparedStatement(_removeString);

        try {
            if (_primaryKey.iPolicyPasswordId == null) {
                preparedStatement.setNull(1, Types.BIGINT);
            } else {
                preparedStatement.setLong(1, _primaryKey.iPolicyPasswordId.longValue());
            }

            preparedStatement.executeUpdate();
        } finally {
            super.returnPreparedStatement(preparedStatement);
        }
    }

    /**
     * Builds a key from column 1 of the current row. A null result set gives null, and SQL NULL in
     * that column gives a key whose id is null.
     */
    public Object getPrimaryKey(Object data) throws Exception {
        PolicyPasswordKey key = new PolicyPasswordKey();
        ResultSet resultSet = (ResultSet) data;

        if (resultSet == null) {
            return null;
        }

        Object temp = null;
        long longValue = resultSet. getLong(1);
        if (resultSet.wasNull())
        key.iPolicyPasswordId = null;
        else
        key.iPolicyPasswordId = new Long(longValue);

        return key;

    }

    /**
     * Runs no SQL itself; it passes the key to the home's activateBean and casts the result.
     */
    public PolicyPassword findByPrimaryKey(com.ibm.commerce.user.objects.PolicyPasswordKey key) throws java.rmi.RemoteException, FinderException {
        PolicyPassword r = (PolicyPassword) super.home.activateBean(key);
        return r;
    }

    /**
     * Selects every row, since the condition 1 = 1 always holds. preFind runs first. The statement
     * and result set stay open and go to the EJSJDBCFinder, so they are not returned or closed
     * here.
     */
    public com.ibm.ejs.persistence.EJSFinder findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {

        ResultSet resultset = null;
        PreparedStatement preparedstatement = null;

        try {
            preFind();
            String s2 = "SELECT T1.PLCYPASSWD_ID, T1.MATCHUSERID, T1.MAXCONSECUTIVETYPE, T1.MAXINSTANCES, T1.MAXLIFETIME, T1.MINALPHABETIC, T1.MINNUMERIC, T1.MINPASSWDLENGTH, T1.REUSEPASSWORD FROM PLCYPASSWD  T1 WHERE 1 = 1";
            preparedstatement = super.getPreparedStatement(s2);
            resultset = preparedstatement.executeQuery();
            return new EJSJDBCFinder(resultset, this, preparedstatement);
        } catch (Exception ex) {
            // Any failure, including from preFind, surfaces as an EJSPersistenceException carrying
            // the cause.
            throw (new EJSPersistenceException("find failed:", ex));
        }
    }
}
