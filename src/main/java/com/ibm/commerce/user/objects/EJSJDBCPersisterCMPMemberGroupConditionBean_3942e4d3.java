/*
 * Maps a member group condition entity to rows of the MBRGRPCOND table through JDBC, keyed by the
 * single MBRGRP_ID column. Each container-facing method takes a pooled statement with
 * getPreparedStatement, binds values by position, runs it, and hands the statement back with
 * returnPreparedStatement in a finally block. load runs one of two SELECTs and passes the
 * positioned row to hydrate, which copies the two string fields from the row and the id from the
 * key object. refresh, store and remove first rebuild a key from the bean's id. A null bean value
 * is bound as SQL NULL of the column's type.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSJDBCPersister;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPMemberGroupConditionBean_3942e4d3 extends EJSJDBCPersister
        implements EJSFinderMemberGroupConditionBean {
    /**
     * Placeholder order is MBRGRP_ID, FIELD1, FIELD2, so _create binds the id at index 1 and the
     * fields at 2 and 3, even though it sets them in a different order in code.
     */
    private static final String _createString = "INSERT INTO MBRGRPCOND "
            + "(MBRGRP_ID, " + "FIELD1, " + "FIELD2) "
            + "VALUES (?, ?, ?)";

    private static final String _removeString = "DELETE FROM MBRGRPCOND " + " WHERE "
            + "MBRGRP_ID = ?";

    /**
     * The WHERE placeholder follows the two SET placeholders, which is why store binds the id at
     * index 3.
     */
    private static final String _storeString = "UPDATE MBRGRPCOND " + " SET "
            + "FIELD1 = ?, " + "FIELD2 = ? " + "WHERE "
            + "MBRGRP_ID = ?";

    /**
     * The column order FIELD1, FIELD2, MBRGRP_ID is relied on by hydrate (indexes 1 and 2) and by
     * getPrimaryKey (index 3), so reordering this select list breaks both.
     */
    private static final String _loadString = "SELECT T1.FIELD1, " + "T1.FIELD2, " + "T1.MBRGRP_ID FROM MBRGRPCOND  T1 " + "WHERE "
            + "T1.MBRGRP_ID = ?";

    /**
     * This query selects the same columns as the plain load query, adding FOR UPDATE so the row is
     * locked when load is called with forUpdate true.
     */
    private static final String _loadForUpdateString = "SELECT T1.FIELD1, "
            + "T1.FIELD2, " + "T1.MBRGRP_ID FROM MBRGRPCOND  T1 " + "WHERE "
            + "T1.MBRGRP_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    /**
     * This is the default constructor.
     */
    public EJSJDBCPersisterCMPMemberGroupConditionBean_3942e4d3() throws RemoteException {
        super();
    }

    /**
     * This is the post initialization method of the ejs container.
     */
    public void postInit() {
    }

    /**
     * @inheritDoc
     */
    public void _create(EntityBean eb)
            throws Exception {
        java.sql.PreparedStatement pstmt = null;
        Object objectTemp = null;
        MemberGroupConditionBean bean = (MemberGroupConditionBean) eb;
        pstmt = getPreparedStatement(_createString);

        try {
            // The order of these set calls does not matter; only the index given must match the
            // INSERT placeholder.
            if (bean.iField1 == null)
                pstmt.setNull(2, Types.VARCHAR);
            else
                pstmt.setString(2, bean.iField1);

            if (bean.iField2 == null)
                pstmt.setNull(3, Types.VARCHAR);
            else
                pstmt.setString(3, bean.iField2);

            if (bean.iMbrGrpId == null)
                pstmt.setNull(1, Types.BIGINT);
            else
                pstmt.setLong(1, bean.iMbrGrpId);
            // Execute the actual INSERT
            pstmt.executeUpdate();
        } finally {
            // Returning the statement in finally keeps the pooled statement from leaking when the
            // insert throws.
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * @inheritDoc
     */
    public void hydrate(EntityBean eb, Object data, Object pKey)
            throws Exception {
        Object objectTemp = null;
        MemberGroupConditionBean bean = (MemberGroupConditionBean) eb;
        MemberGroupConditionKey _primaryKey = (MemberGroupConditionKey) pKey;
        ResultSet resultSet = (ResultSet) data;

        // The id is taken from the key object rather than read from the row, so the MBRGRP_ID
        // column is not used here.
        bean.iMbrGrpId = _primaryKey.iMbrGrpId;
        // Indexes 1 and 2 are FIELD1 and FIELD2 in both load queries, so any query whose rows
        // reach hydrate needs the same column order.
        bean.iField1 = resultSet.getString(1);

        bean.iField2 = resultSet.getString(2);
    }

    /**
     * @inheritDoc
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
            throws Exception {
        Object objectTemp = null;
        MemberGroupConditionBean bean = (MemberGroupConditionBean) eb;
        MemberGroupConditionKey _primaryKey = (MemberGroupConditionKey) pKey;
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        // Prepare a statement
        pstmt = forUpdate == true ? getPreparedStatement(_loadForUpdateString)
                : getPreparedStatement(_loadString);
        try {
            // Set the member group id in the WHERE clause
            if (_primaryKey.iMbrGrpId == null)
                pstmt.setNull(1, Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.iMbrGrpId);

            // Execute a query
            resultSet = pstmt.executeQuery();

            // If no row comes back, no entity has this id, and ObjectNotFoundException is thrown;
            // if several rows come back, only the first is hydrated.
            if (resultSet.next() == true) {
                // Call hydrate to setup the bean fields from the result set
                hydrate(eb, resultSet, pKey);
            } else
                throw new ObjectNotFoundException();
        } finally {
            // Close the result set
            if (resultSet != null) {
                // Closing here also covers the not-found path, because that exception is thrown
                // inside the try.
                resultSet.close();
            }

            // Return the statement
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * @inheritDoc
     */
    public void refresh(EntityBean eb, boolean forUpdate)
            throws Exception {
        MemberGroupConditionBean bean = (MemberGroupConditionBean) eb;
        // A fresh key is built from the bean's current id so that load can reuse its key-based
        // binding.
        MemberGroupConditionKey _primaryKey = new MemberGroupConditionKey();

        _primaryKey.iMbrGrpId = bean.iMbrGrpId;

        // forUpdate is passed through unchanged; true selects the locking SELECT.
        load(bean, _primaryKey, forUpdate);
    }

    /**
     * @inheritDoc
     */
    public void store(EntityBean eb)
            throws Exception {
        java.sql.PreparedStatement pstmt = null;
        Object objectTemp = null;

        MemberGroupConditionBean bean = (MemberGroupConditionBean) eb;
        MemberGroupConditionKey _primaryKey = new MemberGroupConditionKey();

        _primaryKey.iMbrGrpId = bean.iMbrGrpId;
        // The update count from executeUpdate is not used, so an id that matches no row finishes
        // without error.
        pstmt = getPreparedStatement(_storeString);
        try {
            // Set the member group id in the WHERE clause
            if (_primaryKey.iMbrGrpId == null)
                pstmt.setNull(3, Types.BIGINT);
            else
                pstmt.setLong(3, _primaryKey.iMbrGrpId);

            if (bean.iField1 == null)
                pstmt.setNull(1, Types.VARCHAR);
            else
                pstmt.setString(1, bean.iField1);

            if (bean.iField2 == null)
                pstmt.setNull(2, Types.VARCHAR);
            else
                pstmt.setString(2, bean.iField2);
            // Execute the actual UPDATE
            pstmt.executeUpdate();
        } finally {
            // Return the statement
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * @inheritDoc
     */
    public void remove(EntityBean eb)
            throws Exception {
        java.sql.PreparedStatement pstmt = null;
        Object objectTemp = null;

        MemberGroupConditionBean bean = (MemberGroupConditionBean) eb;
        MemberGroupConditionKey _primaryKey = new MemberGroupConditionKey();

        _primaryKey.iMbrGrpId = bean.iMbrGrpId;
        // This deletes every row carrying this id; the update count is not used.
        pstmt = getPreparedStatement(_removeString);
        try {
            // Set the member group id in the WHERE clause
            if (_primaryKey.iMbrGrpId == null)
                pstmt.setNull(1, Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.iMbrGrpId);
            // Execute the actual DELETE
            pstmt.executeUpdate();
        } finally {
            // Return the statement
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * @inheritDoc
     */
    public Object getPrimaryKey(Object data)
            throws Exception {
        MemberGroupConditionKey key = new MemberGroupConditionKey();
        Object objectTemp = null;
        ResultSet resultSet = (ResultSet) data;

        // A null result set yields a null key instead of an exception.
        if (resultSet != null) {
            // getLong returns 0 for SQL NULL, so wasNull decides the result; for example, a NULL
            // column gives a null iMbrGrpId rather than 0.
            long templong = resultSet.getLong(3);
            key.iMbrGrpId = resultSet.wasNull() ? null : new Long(templong);

            return key;
        }
        return null;
    }

    public MemberGroupCondition findByPrimaryKey(MemberGroupConditionKey key)
            throws RemoteException, FinderException {
        // This delegates to the inherited home's activateBean with the key and casts the result;
        // no SQL runs in this method.
        return (MemberGroupCondition) super.home.activateBean(key);
    }

}
