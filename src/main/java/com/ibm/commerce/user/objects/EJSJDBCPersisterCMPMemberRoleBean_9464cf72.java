/*
 * Maps MemberRoleBean entity beans to rows of the MBRROLE table through JDBC, where the three
 * columns MEMBER_ID, ORGENTITY_ID and ROLE_ID together form the key. Insert, delete and key lookup
 * each take a prepared statement from the inherited getPreparedStatement, bind the three key
 * values and hand the statement back through returnPreparedStatement in a finally block. refresh
 * reaches the lookup by rebuilding a MemberRoleKey from the bean, and the key and bean always
 * carry the same three values, copied field by field. The finders call preFind, run a query and
 * pass the open result set and statement, together with this persister, to an EJSJDBCFinder.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;

import javax.ejb.EntityBean;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPMemberRoleBean_9464cf72 extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderMemberRoleBean
{
    /**
     * Every SQL string here that names all three key columns lists them as MEMBER_ID,
     * ORGENTITY_ID, ROLE_ID, and the methods that use these strings bind parameters 1 to 3 in that
     * same order.
     */
    private static final String _createString = "INSERT INTO MBRROLE (MEMBER_ID, ORGENTITY_ID, ROLE_ID) VALUES (?, ?, ?)";

    private static final String _removeString = "DELETE FROM MBRROLE  WHERE MEMBER_ID = ? AND ORGENTITY_ID = ? AND ROLE_ID = ?";

    private static final String _storeString = "UPDATE";

    /**
     * This query and the next differ only in the trailing FOR UPDATE, which load picks when its
     * forUpdate flag is true.
     */
    private static final String _loadString = "SELECT T1.MEMBER_ID, T1.ORGENTITY_ID, T1.ROLE_ID FROM MBRROLE  T1 WHERE T1.MEMBER_ID = ? AND T1.ORGENTITY_ID = ? AND T1.ROLE_ID = ?";

    private static final String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.ORGENTITY_ID, T1.ROLE_ID FROM MBRROLE  T1 WHERE T1.MEMBER_ID = ? AND T1.ORGENTITY_ID = ? AND T1.ROLE_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    public EJSJDBCPersisterCMPMemberRoleBean_9464cf72() throws java.rmi.RemoteException
    {
    }

    public void postInit()
    {

    }

    @Override
	public void _create(EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        MemberRoleBean b = (MemberRoleBean) eb;
        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) getPreparedStatement(EJSJDBCPersisterCMPMemberRoleBean_9464cf72._createString);
        try {
        // A null key field is bound with setNull, typed BIGINT for the two Long columns and
        // INTEGER for RoleId, because calling longValue or intValue on it would throw
        // NullPointerException.
        if (b.MemberId == null) {
            pstmt.setNull(1, java.sql.Types.BIGINT);
        } else {
            pstmt.setLong(1, b.MemberId.longValue());
        }
        if (b.OrgEntityId == null) {
            pstmt.setNull(2, java.sql.Types.BIGINT);
        } else {
            pstmt.setLong(2, b.OrgEntityId.longValue());
        }
        if (b.RoleId == null) {
            pstmt.setNull(3, java.sql.Types.INTEGER);
        } else {
            pstmt.setInt(3, b.RoleId.intValue());
        }
        pstmt.executeUpdate();
        } finally {
        // The statement goes back whether or not executeUpdate succeeds, so each
        // getPreparedStatement call here has a matching return.
        returnPreparedStatement(pstmt); }
    }

    @Override
	public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception
    {
        Object objectTemp = null;
        MemberRoleBean b = (MemberRoleBean) eb;
        MemberRoleKey _primaryKey = (MemberRoleKey) pKey;
        // The result set is cast but never read, so all that load's query contributes is that a
        // row was found.
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // every column is a key column, so the bean is filled from the key alone
        b.MemberId = _primaryKey.MemberId;
        b.OrgEntityId = _primaryKey.OrgEntityId;
        b.RoleId = _primaryKey.RoleId;
    }

    @Override
	public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception
    {
        Object objectTemp = null;
        MemberRoleBean b = (MemberRoleBean) eb;
        MemberRoleKey _primaryKey = (MemberRoleKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? (java.sql.PreparedStatement) getPreparedStatement(EJSJDBCPersisterCMPMemberRoleBean_9464cf72._loadForUpdateString) : (java.sql.PreparedStatement) getPreparedStatement(EJSJDBCPersisterCMPMemberRoleBean_9464cf72._loadString);
        try {
        if (_primaryKey.MemberId == null) {
            pstmt.setNull(1, java.sql.Types.BIGINT);
        } else {
            pstmt.setLong(1, _primaryKey.MemberId.longValue());
        }
        if (_primaryKey.OrgEntityId == null) {
            pstmt.setNull(2, java.sql.Types.BIGINT);
        } else {
            pstmt.setLong(2, _primaryKey.OrgEntityId.longValue());
        }
        if (_primaryKey.RoleId == null) {
            pstmt.setNull(3, java.sql.Types.INTEGER);
        } else {
            pstmt.setInt(3, _primaryKey.RoleId.intValue());
        }
        resultSet = pstmt.executeQuery();
        // Only the existence of a first row is tested; none of its column values are read.
        if (!resultSet.next())
            throw new javax.ejb.ObjectNotFoundException();
        hydrate(eb, (Object) resultSet, pKey);
        } finally {
            // The result set is closed before the statement is returned. The null check covers a
            // failure during binding or execution, when no result set was ever produced.
            if (resultSet != null) {
                resultSet.close();
            }
            returnPreparedStatement(pstmt);
        }
    }


    @Override
	public void refresh(EntityBean eb, boolean forUpdate) throws Exception
    {
        MemberRoleBean b = (MemberRoleBean) eb;

        MemberRoleKey _primaryKey = new MemberRoleKey();
        _primaryKey.MemberId = b.MemberId;
        _primaryKey.OrgEntityId = b.OrgEntityId;
        _primaryKey.RoleId = b.RoleId;
        load(b, (Object) _primaryKey, forUpdate);
    }

    @Override
	public void store(EntityBean eb) throws Exception
    {
        // all columns belong to the primary key, so there is nothing to update
    }

    @Override
	public void remove(EntityBean eb) throws Exception
    {
        Object objectTemp = null;

        MemberRoleBean b = (MemberRoleBean) eb;

        MemberRoleKey _primaryKey = new MemberRoleKey();
        _primaryKey.MemberId = b.MemberId;
        _primaryKey.OrgEntityId = b.OrgEntityId;
        _primaryKey.RoleId = b.RoleId;
        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) getPreparedStatement(EJSJDBCPersisterCMPMemberRoleBean_9464cf72._removeString);
        try {
        if (_primaryKey.MemberId == null) {
            pstmt.setNull(1, java.sql.Types.BIGINT);
        } else {
            pstmt.setLong(1, _primaryKey.MemberId.longValue());
        }
        if (_primaryKey.OrgEntityId == null) {
            pstmt.setNull(2, java.sql.Types.BIGINT);
        } else {
            pstmt.setLong(2, _primaryKey.OrgEntityId.longValue());
        }
        if (_primaryKey.RoleId == null) {
            pstmt.setNull(3, java.sql.Types.INTEGER);
        } else {
            pstmt.setInt(3, _primaryKey.RoleId.intValue());
        }
        pstmt.executeUpdate();
        } finally {
        returnPreparedStatement(pstmt); }
    }

    @Override
	public Object getPrimaryKey(Object data) throws Exception
    {
        MemberRoleKey key = new com.ibm.commerce.user.objects.MemberRoleKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        if (resultSet != null) {
            Object objectTemp = null;
            long templong;
            // getLong returns 0 for SQL NULL, so wasNull decides the outcome. A NULL MEMBER_ID
            // gives key.MemberId null, while a stored 0 gives Long 0.
            templong = resultSet.getLong(1);
            key.MemberId = resultSet.wasNull() ? null : new Long(templong);
            templong = resultSet.getLong(2);
            key.OrgEntityId = resultSet.wasNull() ? null : new Long(templong);
            int tempint;
            tempint = resultSet.getInt(3);
            key.RoleId = resultSet.wasNull() ? null : new Integer(tempint);
            return (Object) key;
        } else
            return null;
    }

    @Override
	public EJSFinder findByMemberId(Long anMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
        this.preFind();
        pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.MEMBER_ID, T1.ORGENTITY_ID, T1.ROLE_ID FROM MBRROLE  T1 WHERE (T1.MEMBER_ID = ?)");
        pstmt.setLong(1, anMemberId.longValue());
        resultSet = pstmt.executeQuery();
        // The open result set and statement go into the finder and are neither closed nor returned
        // in this method.
        return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
        throw new EJSPersistenceException("find failed:", ex); }
    }


    @Override
	public EJSFinder findByMemberIdOrgEntityId(Long anMemberId, Long anOrgEntityId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
        this.preFind();
        pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.MEMBER_ID, T1.ORGENTITY_ID, T1.ROLE_ID FROM MBRROLE  T1 WHERE (T1.MEMBER_ID = ?) AND (T1.ORGENTITY_ID = ?)");
        pstmt.setLong(1, anMemberId.longValue());
        pstmt.setLong(2, anOrgEntityId.longValue());
        resultSet = pstmt.executeQuery();
        return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
        throw new EJSPersistenceException("find failed:", ex); }
    }


    @Override
	public EJSFinder findByRoleIdOrgEntityId(Integer anRoleId, Long anOrgEntityId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
        this.preFind();
        pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.MEMBER_ID, T1.ORGENTITY_ID, T1.ROLE_ID FROM MBRROLE  T1 WHERE (T1.ROLE_ID = ?) AND (T1.ORGENTITY_ID = ?)");
        // RoleId is passed with setObject rather than unboxed, unlike the Long arguments bound
        // with setLong.
        pstmt.setObject(1, anRoleId);
        pstmt.setLong(2, anOrgEntityId.longValue());
        resultSet = pstmt.executeQuery();
        return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
        throw new EJSPersistenceException("find failed:", ex); }
    }


	public MemberRole findByPrimaryKey(MemberRoleKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return (MemberRole) super.home.activateBean(key);
    }

    public MemberRole findByMemberIdRoleIdOrgEntityId(Long anMemberId, Integer anRoleId, Long anOrgEntityId)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        MemberRole result = null;
        EJSJDBCFinder tmpFinder = null;

        try {
            this.preFind();
            pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.MEMBER_ID, T1.ORGENTITY_ID, T1.ROLE_ID FROM MBRROLE  T1 WHERE (T1.MEMBER_ID = ?) AND (T1.ROLE_ID = ?) AND (T1.ORGENTITY_ID = ?)");
            pstmt.setLong(1, anMemberId.longValue());
            pstmt.setObject(2, anRoleId);
            pstmt.setLong(3, anOrgEntityId.longValue());
            resultSet = pstmt.executeQuery();
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
            if (tmpFinder.hasMoreElements()) {
                result = (MemberRole) tmpFinder.nextElement();
            }

        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            // This finder is closed here because, unlike the ones returned by the other finders,
            // it never reaches the caller.
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }
        // The not-found check comes after the try, so ObjectNotFoundException reaches the caller
        // as it is and is not wrapped in EJSPersistenceException.
        if (result == null)
            throw new ObjectNotFoundException();
        else
            return result;
    }

    public EJSFinder findByMemberIdRoleId(Long anMemberId, Integer anRoleId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
            this.preFind();
            pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.MEMBER_ID, T1.ORGENTITY_ID, T1.ROLE_ID FROM MBRROLE  T1 WHERE (T1.MEMBER_ID = ?) AND (T1.ROLE_ID = ?)");
            pstmt.setLong(1, anMemberId.longValue());
            pstmt.setObject(2, anRoleId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

}
