/*
 * Maps member group descriptions to the MBRGRPDESC table through JDBC, keyed by the pair
 * LANGUAGE_ID and MBRGRP_ID. Create, load, store and remove each take a pooled statement with
 * getPreparedStatement, bind values by position, execute, and give the statement back with
 * returnPreparedStatement in a finally block. A null bean value is bound as SQL NULL of the
 * column's type. load picks the locking or the plain SELECT and hands the positioned row to
 * hydrate, which takes both key parts from the key object and the display name and description
 * from the row. Two finders run their own queries and wrap the result set, this persister and the
 * statement in an EJSJDBCFinder.
 */
package com.ibm.commerce.user.objects;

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

public class EJSJDBCPersisterCMPMemberGroupDescriptionBean_f1ddd395 extends EJSJDBCPersister
        implements EJSFinderMemberGroupDescriptionBean {
    /**
     * INSERT placeholders run LANGUAGE_ID, MBRGRP_ID, DISPLAYNAME, DESCRIPTION, matching indexes 1
     * to 4 in _create.
     */
    private static final String _createString = "INSERT INTO MBRGRPDESC "
            + "(LANGUAGE_ID, " + "MBRGRP_ID, " + "DISPLAYNAME, "
            + "DESCRIPTION) " + "VALUES (?, ?, ?, ?)";

    private static final String _removeString = "DELETE FROM MBRGRPDESC " + " WHERE "
            + "LANGUAGE_ID = ? AND " + "MBRGRP_ID = ?";

    /**
     * SET values take indexes 1 and 2 and the key parts take 3 and 4, language first, which is the
     * order store binds them in.
     */
    private static final String _storeString = "UPDATE MBRGRPDESC " + " SET "
            + "DISPLAYNAME = ?, " + "DESCRIPTION = ? " + "WHERE "
            + "LANGUAGE_ID = ? AND " + "MBRGRP_ID = ?";

    /**
     * This select list order is shared by hydrate (indexes 3 and 4), getPrimaryKey (indexes 1 and
     * 2) and both finder queries, so all of them must change together.
     */
    private static final String _loadString = "SELECT T1.LANGUAGE_ID, "
            + "T1.MBRGRP_ID, " + "T1.DISPLAYNAME, "
            + "T1.DESCRIPTION FROM MBRGRPDESC  T1 " + "WHERE "
            + "T1.LANGUAGE_ID = ? AND " + "T1.MBRGRP_ID = ?";

    /**
     * Locking variant of the load query, which load chooses when forUpdate is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.LANGUAGE_ID, "
            + "T1.MBRGRP_ID, " + "T1.DISPLAYNAME, " + "T1.DESCRIPTION FROM MBRGRPDESC  T1 "
            + "WHERE " + "T1.LANGUAGE_ID = ? AND " + "T1.MBRGRP_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    /**
     * This is the default constructor.
     */
    public EJSJDBCPersisterCMPMemberGroupDescriptionBean_f1ddd395() throws RemoteException {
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
        MemberGroupDescriptionBean bean = (MemberGroupDescriptionBean) eb;
        pstmt = getPreparedStatement(_createString);

        try {
            // languageId is bound as INTEGER and mbrgrpId as BIGINT, matching the Integer and Long
            // values that getPrimaryKey builds for the key.
            if (bean.languageId == null)
                pstmt.setNull(1, Types.INTEGER);
            else
                pstmt.setInt(1, bean.languageId.intValue());

            if (bean.mbrgrpId == null)
                pstmt.setNull(2, Types.BIGINT);
            else
                pstmt.setLong(2, bean.mbrgrpId.longValue());

            if (bean.displayName == null)
                pstmt.setNull(3, Types.VARCHAR);
            else
                pstmt.setString(3, bean.displayName);

            if (bean.description == null)
                pstmt.setNull(4, Types.VARCHAR);
            else
                pstmt.setString(4, bean.description);
            // Execute the actual INSERT
            pstmt.executeUpdate();
        } finally {
            // Returning the statement in finally gives it back to the pool even when the insert
            // throws.
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * @inheritDoc
     */
    public void hydrate(EntityBean eb, Object data, Object pKey)
            throws Exception {
        Object objectTemp = null;
        MemberGroupDescriptionBean bean = (MemberGroupDescriptionBean) eb;
        MemberGroupDescriptionKey _primaryKey = (MemberGroupDescriptionKey) pKey;
        ResultSet resultSet = (ResultSet) data;

        // Both key parts come from the key object, so the LANGUAGE_ID and MBRGRP_ID columns at
        // indexes 1 and 2 are not read here.
        bean.languageId = _primaryKey.languageId;
        bean.mbrgrpId = _primaryKey.mbrgrpId;
        // Indexes 3 and 4 are DISPLAYNAME and DESCRIPTION in every SELECT this class runs.
        bean.displayName = resultSet.getString(3);

        bean.description = resultSet.getString(4);
    }

    /**
     * @inheritDoc
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
            throws Exception {
        Object objectTemp = null;
        MemberGroupDescriptionBean bean = (MemberGroupDescriptionBean) eb;
        MemberGroupDescriptionKey _primaryKey = (MemberGroupDescriptionKey) pKey;
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        // Prepare a statement
        pstmt = forUpdate == true ? getPreparedStatement(_loadForUpdateString)
                : getPreparedStatement(_loadString);
        try {
            // Set the language id in the WHERE clause
            if (_primaryKey.languageId == null)
                pstmt.setNull(1, Types.INTEGER);
            else
                pstmt.setInt(1, _primaryKey.languageId.intValue());

            // Set the member group id in the WHERE clause
            if (_primaryKey.mbrgrpId == null)
                pstmt.setNull(2, Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.mbrgrpId.longValue());

            // Execute a query
            resultSet = pstmt.executeQuery();

            // An empty result ends in ObjectNotFoundException; if several rows match, only the
            // first is hydrated.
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
        MemberGroupDescriptionBean bean = (MemberGroupDescriptionBean) eb;
        // A new key is filled from the bean's two key fields so that load binds exactly the row
        // this bean stands for.
        MemberGroupDescriptionKey _primaryKey = new MemberGroupDescriptionKey();

        _primaryKey.languageId = bean.languageId;
        _primaryKey.mbrgrpId = bean.mbrgrpId;

        load(bean, _primaryKey, forUpdate);
    }

    /**
     * @inheritDoc
     */
    public void store(EntityBean eb)
            throws Exception {
        java.sql.PreparedStatement pstmt = null;
        Object objectTemp = null;

        MemberGroupDescriptionBean bean = (MemberGroupDescriptionBean) eb;
        MemberGroupDescriptionKey _primaryKey = new MemberGroupDescriptionKey();

        _primaryKey.languageId = bean.languageId;
        _primaryKey.mbrgrpId = bean.mbrgrpId;
        // The update count is not used, so a key that matches no row completes without error.
        pstmt = getPreparedStatement(_storeString);
        try {
            // Set the language id in the WHERE clause
            if (_primaryKey.languageId == null)
                pstmt.setNull(3, Types.INTEGER);
            else
                pstmt.setInt(3, _primaryKey.languageId.intValue());

            // Set the member group id in the WHERE clause
            if (_primaryKey.mbrgrpId == null)
                pstmt.setNull(4, Types.BIGINT);
            else
                pstmt.setLong(4, _primaryKey.mbrgrpId.longValue());

            if (bean.displayName == null)
                pstmt.setNull(1, Types.VARCHAR);
            else
                pstmt.setString(1, bean.displayName);

            if (bean.description == null)
                pstmt.setNull(2, Types.VARCHAR);
            else
                pstmt.setString(2, bean.description);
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

        MemberGroupDescriptionBean bean = (MemberGroupDescriptionBean) eb;
        MemberGroupDescriptionKey _primaryKey = new MemberGroupDescriptionKey();

        // Removal matches on both key parts; a null part is bound as SQL NULL, and because "=
        // NULL" never matches in SQL, no row is deleted in that case.
        _primaryKey.languageId = bean.languageId;
        _primaryKey.mbrgrpId = bean.mbrgrpId;
        pstmt = getPreparedStatement(_removeString);
        try {
            // Set the language id in the WHERE clause
            if (_primaryKey.languageId == null)
                pstmt.setNull(1, Types.INTEGER);
            else
                pstmt.setInt(1, _primaryKey.languageId.intValue());

            // Set the member group id in the WHERE clause
            if (_primaryKey.mbrgrpId == null)
                pstmt.setNull(2, Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.mbrgrpId.longValue());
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
        MemberGroupDescriptionKey key = new MemberGroupDescriptionKey();
        Object objectTemp = null;
        ResultSet resultSet = (ResultSet) data;

        // A null result set yields a null key instead of an exception.
        if (resultSet != null) {
            // getInt and getLong return 0 for SQL NULL, so each read is followed by wasNull; for
            // example, a NULL LANGUAGE_ID gives a null languageId rather than 0.
            int tempint = resultSet.getInt(1);
            key.languageId = resultSet.wasNull() ? null : new Integer(tempint);

            long templong = resultSet.getLong(2);
            key.mbrgrpId = resultSet.wasNull() ? null : new Long(templong);

            return key;
        }
        return null;
    }

    public EJSFinder findAllMemberGroupDescriptions()
            throws FinderException, RemoteException {
        // WHERE 1=1 puts no condition on the rows, so every row of MBRGRPDESC is selected.
        String finderString = "SELECT T1.LANGUAGE_ID, " + "T1.MBRGRP_ID, "
                + "T1.DISPLAYNAME, "
                + "T1.DESCRIPTION FROM MBRGRPDESC  T1 " + "WHERE 1=1";
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();

            // Create a PreparedStatement
            pstmt = getPreparedStatement(finderString);

            // Execute the SELECT for multiple rows
            resultSet = pstmt.executeQuery();
            // Unlike the other database methods, this one does not give the statement back here;
            // it goes into the EJSJDBCFinder together with the still-open result set.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            // Any failure, including a SQL error, is wrapped in EJSPersistenceException with its
            // cause kept.
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey primaryKey)
            throws RemoteException, FinderException {
        // This delegates to the inherited home's activateBean and casts the result; no SQL runs
        // here.
        return (MemberGroupDescription) super.home.activateBean(primaryKey);
    }

    public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer mbrgrpId,
                                                                               Integer languageId)
            throws FinderException, RemoteException {
        // Here the WHERE clause binds MBRGRP_ID first and LANGUAGE_ID second, the reverse of the
        // load query, which matches this method's parameter order.
        String finderString = "SELECT T1.LANGUAGE_ID, " + "T1.MBRGRP_ID, "
                + "T1.DISPLAYNAME, "
                + "T1.DESCRIPTION FROM MBRGRPDESC  T1 "
                + "WHERE T1.MBRGRP_ID=? AND "
                + "T1.LANGUAGE_ID=?";
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        MemberGroupDescription result = null;
        EJSJDBCFinder tmpFinder = null;
        try {
            preFind();

            // Create a PreparedStatement
            pstmt = getPreparedStatement(finderString);

            // setObject leaves the choice of SQL type to the driver, based on the Integer
            // argument.
            pstmt.setObject(1, mbrgrpId);

            pstmt.setObject(2, languageId);

            // Execute the SELECT
            resultSet = pstmt.executeQuery();

            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);

            if (tmpFinder.hasMoreElements()) {
                result = (MemberGroupDescription) (tmpFinder.nextElement());
                // if more than one, that's ok. only take the first one
            }
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            // The finder is closed on both the found and the empty path, after at most one element
            // has been taken from it.
            if (tmpFinder != null)
                tmpFinder.close();
        }

        // This check sits outside the try, so ObjectNotFoundException reaches the caller unchanged
        // instead of being wrapped in EJSPersistenceException by the catch above.
        if (result == null)
            throw new ObjectNotFoundException();
        else
            return result;
    }
}
