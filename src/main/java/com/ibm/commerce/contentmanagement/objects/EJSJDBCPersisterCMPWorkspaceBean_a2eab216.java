/*
 * Maps CMFWKSPC rows, keyed by CMFWKSPC_ID, to WorkspaceBean fields and back through JDBC
 * statements taken from the superclass by SQL text and handed back in finally blocks. Seven
 * columns travel together: the key, IDENTIFIER as text, MEMBER_ID as a long, and four integer
 * columns. The insert and select list them in one order, while the update puts the key last to
 * match its WHERE clause. hydrate turns a selected row into bean fields, and getPrimaryKey turns
 * it into a key, which the finders use through EJSJDBCFinder. Single-result finders close their
 * finder and throw ObjectNotFoundException when nothing matches; multi-row finders return the
 * finder open.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for Workspace rows in CMFWKSPC: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPWorkspaceBean_a2eab216
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderWorkspaceBean,
               com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper
{

    /**
     * Parameters 1 to 7 follow this column list, and _create binds the bean fields in exactly that
     * order.
     */
    private static final String _createString = "INSERT INTO CMFWKSPC (CMFWKSPC_ID, IDENTIFIER, MEMBER_ID, PERSISTENTYPE, STATUS, LOCKINGPOLICY, PROMOTIONPOLICY) VALUES (?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM CMFWKSPC WHERE CMFWKSPC_ID = ?";
    /**
     * The key column is not in the SET list, so store never changes a row's key; it is bound last,
     * at index 7, for the WHERE clause.
     */
    private static final String _storeString = "UPDATE CMFWKSPC SET IDENTIFIER = ?, MEMBER_ID = ?, PERSISTENTYPE = ?, STATUS = ?, LOCKINGPOLICY = ?, PROMOTIONPOLICY = ? WHERE CMFWKSPC_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFWKSPC_ID, T1.IDENTIFIER, T1.MEMBER_ID, T1.PERSISTENTYPE, T1.STATUS, T1.LOCKINGPOLICY, T1.PROMOTIONPOLICY FROM CMFWKSPC T1 WHERE T1.CMFWKSPC_ID = ?";
    /**
     * FOR UPDATE locks the selected row until the transaction ends; load picks this text only when
     * forUpdate is true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFWKSPC_ID, T1.IDENTIFIER, T1.MEMBER_ID, T1.PERSISTENTYPE, T1.STATUS, T1.LOCKINGPOLICY, T1.PROMOTIONPOLICY FROM CMFWKSPC T1";

    public EJSJDBCPersisterCMPWorkspaceBean_a2eab216() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceBean b = (WorkspaceBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // Each null field is bound as SQL NULL of its column's type (BIGINT, VARCHAR or
            // INTEGER), because unboxing null would throw NullPointerException.
            if (b.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.workspaceId.longValue());
            if (b.identifier == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, b.identifier);
            if (b.memberId == null)
                pstmt.setNull(3, java.sql.Types.BIGINT);
            else
                pstmt.setLong(3, b.memberId.longValue());
            // The status and policy columns are INTEGER and are bound with setInt; the id columns
            // are BIGINT and are bound with setLong.
            if (b.persistentType == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.persistentType.intValue());
            if (b.status == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.status.intValue());
            if (b.lockingPolicy == null)
                pstmt.setNull(6, java.sql.Types.INTEGER);
            else
                pstmt.setInt(6, b.lockingPolicy.intValue());
            if (b.promotionPolicy == null)
                pstmt.setNull(7, java.sql.Types.INTEGER);
            else
                pstmt.setInt(7, b.promotionPolicy.intValue());
            pstmt.executeUpdate();
        } finally {
            // This runs even if the insert throws, so the statement is always handed back.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        WorkspaceBean b = (WorkspaceBean) eb;
        WorkspaceKey _primaryKey = (WorkspaceKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // Column 1 is not read because the key comes from pKey; the other fields are read by their
        // positions 2 to 7 in the select list.
        b.workspaceId = _primaryKey.workspaceId;
        // getString already returns null for SQL NULL, so identifier needs no wasNull check.
        b.identifier = resultSet.getString(2);
        // getLong and getInt return 0 for SQL NULL, so each read is followed at once by wasNull: a
        // NULL STATUS gives temp5 = 0, wasNull is true, and status becomes null rather than 0.
        long temp3 = resultSet.getLong(3);
        b.memberId = resultSet.wasNull() ? null : Long.valueOf(temp3);
        int temp4 = resultSet.getInt(4);
        b.persistentType = resultSet.wasNull() ? null : Integer.valueOf(temp4);
        int temp5 = resultSet.getInt(5);
        b.status = resultSet.wasNull() ? null : Integer.valueOf(temp5);
        int temp6 = resultSet.getInt(6);
        b.lockingPolicy = resultSet.wasNull() ? null : Integer.valueOf(temp6);
        int temp7 = resultSet.getInt(7);
        b.promotionPolicy = resultSet.wasNull() ? null : Integer.valueOf(temp7);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        WorkspaceKey _primaryKey = (WorkspaceKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // A null workspaceId is bound as NULL, which equals nothing in SQL, so load then
            // throws ObjectNotFoundException.
            if (_primaryKey.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.workspaceId.longValue());
            resultSet = pstmt.executeQuery();
            // next() must move onto the row before hydrate reads its columns.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet is null if executeQuery threw; otherwise it is closed before the statement
            // goes back.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        WorkspaceBean b = (WorkspaceBean) eb;
        // The key is taken from the bean's workspaceId, so that field must be set before refresh.
        WorkspaceKey _primaryKey = new WorkspaceKey();
        _primaryKey.workspaceId = b.workspaceId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceBean b = (WorkspaceBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            // The indices here are one lower than in _create because the key moves to the end; for
            // example, identifier is parameter 1 here but 2 in the insert.
            if (b.identifier == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, b.identifier);
            if (b.memberId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.memberId.longValue());
            if (b.persistentType == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.persistentType.intValue());
            if (b.status == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.status.intValue());
            if (b.lockingPolicy == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.lockingPolicy.intValue());
            if (b.promotionPolicy == null)
                pstmt.setNull(6, java.sql.Types.INTEGER);
            else
                pstmt.setInt(6, b.promotionPolicy.intValue());
            // The key fills the WHERE parameter, so a null workspaceId updates no row, and because
            // the count is not checked, no error follows.
            if (b.workspaceId == null)
                pstmt.setNull(7, java.sql.Types.BIGINT);
            else
                pstmt.setLong(7, b.workspaceId.longValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceBean b = (WorkspaceBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.workspaceId.longValue());
            // The count of deleted rows is not checked, so removing a missing workspace raises
            // nothing.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        if (resultSet == null)
            return null;
        WorkspaceKey key = new WorkspaceKey();
        // wasNull turns a NULL key column into a null workspaceId instead of the 0 that getLong
        // returns.
        long temp1 = resultSet.getLong(1);
        key.workspaceId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public Workspace findByPrimaryKey(WorkspaceKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Workspace result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the home's lookup counts as a miss, and the table is queried
                // instead.
                result = (Workspace) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.workspaceId == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, key.workspaceId.longValue());
                // Only the first row becomes the result; the finder turns it into a bean through
                // this persister and the home.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (Workspace) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Failures reach the caller as EJSPersistenceException with the cause kept; the
            // not-found exception below is raised outside the try and stays unwrapped.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            // The finder is closed on every path, success or failure.
            if (tmpFinder != null)
                tmpFinder.close();
        }
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * Returns every workspace with the given STATUS; a null status matches no row, and the finder
     * goes back open for the caller to enumerate.
     */
    public com.ibm.ejs.persistence.EJSFinder findByStatus(java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.STATUS = ?");
            if (status == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, status.intValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStatus(java.lang.Long memberId, java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // A row must match both values; binding either one as NULL makes its comparison never
            // true, so nothing is returned.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.MEMBER_ID = ? AND T1.STATUS = ?");
            if (memberId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, memberId.longValue());
            if (status == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, status.intValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Keeps only the first matching row; with no ORDER BY, the database decides which row comes
     * first when several share an identifier. An empty result gives ObjectNotFoundException,
     * thrown after the finder is closed.
     */
    public Workspace findByIdentifier(java.lang.String identifier) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Workspace result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.IDENTIFIER = ?");
            if (identifier == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, identifier);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (Workspace) tmpFinder.nextElement();
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * Runs the same condition as findByPrimaryKey but skips the home's bean lookup, so it always
     * queries the table.
     */
    public Workspace findByWorkspaceId(java.lang.Long workspaceId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Workspace result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFWKSPC_ID = ?");
            if (workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, workspaceId.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (Workspace) tmpFinder.nextElement();
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndCompleteOrCancelledStatus(java.lang.Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // The finder object builds the statement and binds memberId; this method only runs it
            // and returns an open finder over the rows.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.WorkspaceBeanFinderObjectBase) getFinderObject()).findByMemberIdAndCompleteOrCancelledStatus(memberId);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Like findByIdentifier, this keeps only the first row of the finder object's statement and
     * throws ObjectNotFoundException when there is none.
     */
    public Workspace findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Workspace result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.WorkspaceBeanFinderObjectBase) getFinderObject()).findByTaskGroupId(taskGroupId);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (Workspace) tmpFinder.nextElement();
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    public com.ibm.ejs.persistence.EJSFinder findByMemberId(java.lang.Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // Matches MEMBER_ID alone, so every workspace of the member comes back whatever its
            // status.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.MEMBER_ID = ?");
            if (memberId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, memberId.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Null until getFinderObject first runs; only that method reads or sets it.
     */
    private com.ibm.commerce.contentmanagement.objects.WorkspaceBeanFinderObject finderObject = null;

    /** The finder object of the bean's join finders, made on first use. */
    public com.ibm.commerce.contentmanagement.objects.WorkspaceBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            // setPersister links the new object to this persister before it is stored, so the join
            // finders that go through getFinderObject always receive a linked object.
            com.ibm.commerce.contentmanagement.objects.WorkspaceBeanFinderObject temp_finderObject = new com.ibm.commerce.contentmanagement.objects.WorkspaceBeanFinderObject();
            ((com.ibm.vap.finders.VapEJSJDBCFinderObject) temp_finderObject).setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;
    }
}
