/*
 * Maps MemberRelationships entity beans to rows of the MBRREL table over JDBC, one row per
 * ancestor and descendant pair, with a SEQUENCE column. _create, store and remove bind the bean's
 * AncestorId, DescendantId and Sequence fields into fixed SQL. load selects by the two-column key
 * and passes the row to hydrate, while refresh rebuilds the key from the bean and calls load. Most
 * finder methods run their own query and wrap the open result set, this persister and the
 * statement in an EJSJDBCFinder. findByPrimaryKey instead goes through the home. getPrimaryKey
 * reads the key back from a row laid out as those queries return it.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberRelationshipsBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPMemberRelationshipsBean_ed6ce5fe extends EJSJDBCPersister implements EJSFinderMemberRelationshipsBean {

    public EJSJDBCPersisterCMPMemberRelationshipsBean_ed6ce5fe() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Parameter positions are fixed by the column lists: the insert takes ancestor at 1,
     * descendant at 2 and sequence at 3. The update puts SEQUENCE at 1 and the key at 2 and 3. The
     * delete and both loads take the key at 1 and 2.
     */
    private static final String _createString = "INSERT INTO MBRREL (ANCESTOR_ID, DESCENDANT_ID, SEQUENCE) VALUES (?, ?, ?)";
    private static final String _removeString = "DELETE FROM MBRREL  WHERE ANCESTOR_ID = ? AND DESCENDANT_ID = ?";
    private static final String _storeString = "UPDATE MBRREL  SET SEQUENCE = ? WHERE ANCESTOR_ID = ? AND DESCENDANT_ID = ?";
    /**
     * Every SELECT in this class returns SEQUENCE, ANCESTOR_ID and DESCENDANT_ID in that order.
     * hydrate reads column 1 and getPrimaryKey reads columns 2 and 3, so reordering these columns
     * breaks both.
     */
    private static final String _loadString = "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID FROM MBRREL  T1 WHERE T1.ANCESTOR_ID = ? AND T1.DESCENDANT_ID = ?";
    /**
     * load uses this form when forUpdate is true, so the row is locked for the rest of the
     * transaction.
     */
    private static final String _loadForUpdateString = "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID FROM MBRREL  T1 WHERE T1.ANCESTOR_ID = ? AND T1.DESCENDANT_ID = ? FOR UPDATE";
    private byte[] serObj = null;

    public void postInit() {
    }

    /**
     * Persist the object to the store.
     * This method should perform an "insert" of the persistent attributes
     * into the store.
     */
    public void _create(EntityBean eb) throws Exception {

        java.sql.PreparedStatement pstmt = null;
        MemberRelationshipsBean bean = (MemberRelationshipsBean) eb;
        pstmt = (PreparedStatement) getPreparedStatement(_createString);
        try {
            // Sequence goes to position 3 to match the INSERT column list. A null field is written
            // as SQL NULL of the column's type, because unboxing a null Integer or Long would
            // throw NullPointerException.
            if (((MemberRelationshipsBeanBase) bean).Sequence == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, ((MemberRelationshipsBeanBase) bean).Sequence.intValue());
            if (((MemberRelationshipsBeanBase) bean).AncestorId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, ((MemberRelationshipsBeanBase) bean).AncestorId.longValue());
            if (((MemberRelationshipsBeanBase) bean).DescendantId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, ((MemberRelationshipsBeanBase) bean).DescendantId.longValue());
            pstmt.executeUpdate();
        } finally {
            // The statement is handed back whether binding or the insert succeeds or throws.
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Fills the bean from the primary key and the current row of the result set.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception {
        MemberRelationshipsBean bean = (MemberRelationshipsBean) eb;
        MemberRelationshipsKey _primaryKey = (MemberRelationshipsKey) pKey;
        // data must already be positioned on a row, as load leaves it after next(). The key fields
        // are copied from pKey, not read from columns 2 and 3.
        ResultSet resultSet = (ResultSet) data;
        ((MemberRelationshipsBeanBase) bean).AncestorId = _primaryKey.AncestorId;
        ((MemberRelationshipsBeanBase) bean).DescendantId = _primaryKey.DescendantId;
        {
            // getInt returns 0 for SQL NULL, so wasNull is what tells a stored 0 apart from NULL.
            // Only NULL leaves Sequence null.
            int value = resultSet.getInt(1);
            ((MemberRelationshipsBeanBase) bean).Sequence = resultSet.wasNull() ? null : new Integer(value);
        }
    }

    /**
     * Load method that prepares the data specified by the Key from persistent store.
     * The returned ResultSet from the "Select" performed against the persistent store
     * is passed to the hydrate method.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception {

        java.sql.PreparedStatement pstmt = null;
        MemberRelationshipsBean bean = (MemberRelationshipsBean) eb;
        MemberRelationshipsKey _primaryKey = (MemberRelationshipsKey) pKey;

        ResultSet resultSet = null;
        pstmt = forUpdate ? (PreparedStatement) getPreparedStatement(_loadForUpdateString)
                          : (PreparedStatement) getPreparedStatement(_loadString);

        try {
            if (_primaryKey.AncestorId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.AncestorId.longValue());
            if (_primaryKey.DescendantId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.DescendantId.longValue());
            resultSet = pstmt.executeQuery();

            // Only the first matching row is used. No row at all raises ObjectNotFoundException,
            // which still passes through the finally block.
            if (resultSet.next())
                hydrate(eb, resultSet, pKey);
            else
                throw new ObjectNotFoundException();
        } finally {
            // resultSet is still null when executeQuery threw. The result set is closed before its
            // statement is returned.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Refresh the entity from the store
     */
    public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
        MemberRelationshipsBean bean = (MemberRelationshipsBean) eb;
        // The key is rebuilt from the bean's current AncestorId and DescendantId, so refresh
        // reloads whatever row those fields name now.
        MemberRelationshipsKey _primaryKey = new MemberRelationshipsKey();
        _primaryKey.AncestorId = ((MemberRelationshipsBeanBase) bean).AncestorId;
        _primaryKey.DescendantId = ((MemberRelationshipsBeanBase) bean).DescendantId;
        load(bean, _primaryKey, forUpdate);
    }

    /**
     * Store the entity to persistent store if the entity instance has changed.
     */
    public void store(EntityBean eb) throws Exception {

        java.sql.PreparedStatement pstmt = null;
        MemberRelationshipsBean bean = (MemberRelationshipsBean) eb;

        MemberRelationshipsKey _primaryKey = new MemberRelationshipsKey();
        _primaryKey.AncestorId = ((MemberRelationshipsBeanBase) bean).AncestorId;
        _primaryKey.DescendantId = ((MemberRelationshipsBeanBase) bean).DescendantId;

        pstmt = (PreparedStatement) getPreparedStatement(_storeString);
        try {
            // In the UPDATE the key binds to positions 2 and 3 because SEQUENCE is parameter 1.
            // Only SEQUENCE is written, so store never changes a row's key columns.
            if (_primaryKey.AncestorId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.AncestorId.longValue());
            if (_primaryKey.DescendantId == null)
                pstmt.setNull(3, java.sql.Types.BIGINT);
            else
                pstmt.setLong(3, _primaryKey.DescendantId.longValue());
            if (((MemberRelationshipsBeanBase) bean).Sequence == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, ((MemberRelationshipsBeanBase) bean).Sequence.intValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Remove the entity from persistent store.
     */
    public void remove(EntityBean eb) throws Exception {

        java.sql.PreparedStatement pstmt = null;
        MemberRelationshipsBean bean = (MemberRelationshipsBean) eb;

        // The delete matches the row by the bean's current key fields.
        MemberRelationshipsKey _primaryKey = new MemberRelationshipsKey();
        _primaryKey.AncestorId = ((MemberRelationshipsBeanBase) bean).AncestorId;
        _primaryKey.DescendantId = ((MemberRelationshipsBeanBase) bean).DescendantId;

        pstmt = (PreparedStatement) getPreparedStatement(_removeString);
        try {
            if (_primaryKey.AncestorId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.AncestorId.longValue());
            if (_primaryKey.DescendantId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.DescendantId.longValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Builds the key from columns 2 and 3 of the current row, and returns null when no result set
     * is given. For a row (1, 100, 200) the key is AncestorId 100 and DescendantId 200. A NULL
     * column gives a null field rather than 0.
     */
    public Object getPrimaryKey(Object data) throws Exception {
        MemberRelationshipsKey key = new MemberRelationshipsKey();
        ResultSet resultSet = (ResultSet) data;
        if (resultSet != null) {
            long value = resultSet.getLong(2);
            key.AncestorId = resultSet.wasNull() ? null : new Long(value);
        } else
            return null;

        if (resultSet != null) {
            long value = resultSet.getLong(3);
            key.DescendantId = resultSet.wasNull() ? null : new Long(value);
        } else
            return null;

        return key;
    }

    //
    // findParent
    //
    public MemberRelationships findParent(Long aMemberId)
            throws FinderException, RemoteException {
        /* declare the local variables */
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        MemberRelationships result = null;

        EJSJDBCFinder tmpFinder = null;

        try {
            // preFind is called before each query is prepared.
            preFind();
            /* create the prepared statement */
            pstmt = (PreparedStatement) getPreparedStatement(
                    "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID "
                    + "FROM MBRREL  T1 "
                    + "WHERE (T1.DESCENDANT_ID = ?) AND T1.SEQUENCE = 1");
            // Matches the row whose descendant is the member and whose SEQUENCE is 1. A null
            // aMemberId fails on longValue inside the try, so it surfaces as
            // EJSPersistenceException.
            pstmt.setLong(1, aMemberId.longValue());
            /* create the resultset */
            resultSet = pstmt.executeQuery();

            // Only the first row is turned into a bean. The finder is closed in the finally block,
            // so the result set does not outlive this method.
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
            /* retrieve the enterprise bean        */
            if (tmpFinder.hasMoreElements())
                result = (com.ibm.commerce.user.objects.MemberRelationships) tmpFinder.nextElement();
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }

        // This check sits outside the try, so ObjectNotFoundException reaches the caller as is
        // rather than wrapped.
        if (result == null) {
            throw new ObjectNotFoundException();
        } else
            return result;
    }

    //
    // findDescendants
    //
    public EJSFinder findDescendants(Long aMemberId)
            throws FinderException, RemoteException {
        /* declare the local variables */
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            // Returns every row whose ancestor is the member, skipping the row where descendant
            // equals ancestor, ordered by SEQUENCE. For member 5, a row (5, 5) is left out, while
            // (5, 8) and (5, 9) come back in SEQUENCE order.
            preFind();
            /* create the prepared statement */
            pstmt = (PreparedStatement) getPreparedStatement(
                    "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID "
                    + "FROM MBRREL  T1 WHERE (T1.ANCESTOR_ID = ?) AND (T1.DESCENDANT_ID <> T1.ANCESTOR_ID ) "
                    + "ORDER BY T1.SEQUENCE");
            pstmt.setLong(1, aMemberId.longValue());
            /* create the resultset */
            resultSet = pstmt.executeQuery();

            // The finder is returned with its result set and statement still open. Unlike
            // findParent, nothing here closes them.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    //
    // findChildren
    //
    public EJSFinder findChildren(Long aMemberId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // The mirror of findParent: it matches ancestor and SEQUENCE 1. It returns all such
            // rows, unordered, instead of just the first.
            pstmt = (PreparedStatement) getPreparedStatement(
                    "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID "
                    + "FROM MBRREL  T1 "
                    + "WHERE (T1.ANCESTOR_ID = ?) AND T1.SEQUENCE = 1");
            pstmt.setLong(1, aMemberId.longValue());
            /* create the resultset */
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    //
    // findDescendantOrganizations
    //
    public EJSFinder findDescendantOrganizations(Long aAncestorId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // Same filter and order as findDescendants, further limited to descendants whose id
            // appears as an ORGENTITY_ID.
            pstmt = (PreparedStatement) getPreparedStatement(
                    "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID "
                    + "FROM MBRREL  T1 "
                    + "WHERE (T1.ANCESTOR_ID = ?) and (T1.DESCENDANT_ID <> T1.ANCESTOR_ID ) "
                    + "and (T1.DESCENDANT_ID in (select ORGENTITY_ID from ORGENTITY)) order by T1.SEQUENCE");
            pstmt.setLong(1, aAncestorId.longValue());
            /* create the resultset */
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    //
    // findByPrimaryKey
    //
    public com.ibm.commerce.user.objects.MemberRelationships findByPrimaryKey(
            MemberRelationshipsKey key)
            throws java.rmi.RemoteException, FinderException {
        // No SQL runs here; the key is handed to the home's activateBean.
        return (com.ibm.commerce.user.objects.MemberRelationships) super.home.activateBean(key);
    }

    //
    // findByAncestorsAndDescendants
    //
    public EJSFinder findByAncestorsAndDescendants(Long aAncestorId, Long aDescendantId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            /* create the prepared statement */
            pstmt = (PreparedStatement) getPreparedStatement(
                    "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID "
                    + "FROM MBRREL  T1 "
                    + "WHERE (T1.ANCESTOR_ID = ?) AND (T1.DESCENDANT_ID = ?)");
            // Both ids must be non-null, or longValue throws inside the try and the error is
            // wrapped in EJSPersistenceException.
            pstmt.setLong(1, aAncestorId.longValue());
            pstmt.setLong(2, aDescendantId.longValue());
            /* create the resultset */
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    //
    // findAncestors
    //
    public EJSFinder findAncestors(Long aMemberId)
            throws FinderException, RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try {
            preFind();
            // The reverse of findDescendants: it matches the member as descendant, skips the self
            // row, and orders the ancestors by SEQUENCE.
            pstmt = (PreparedStatement) getPreparedStatement(
                    "SELECT T1.SEQUENCE, T1.ANCESTOR_ID, T1.DESCENDANT_ID "
                    + "FROM MBRREL  T1 WHERE (T1.DESCENDANT_ID = ?) AND (T1.DESCENDANT_ID <> T1.ANCESTOR_ID ) "
                    + "ORDER BY T1.SEQUENCE");
            pstmt.setLong(1, aMemberId.longValue());
            /* create the resultset */
            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
}
