/*
 * Maps WorkspaceTaskGroupRel beans to rows of CMFWSTGREL, a link table whose only columns are the
 * workspace id and task group id that form the key. Create and remove bind both key fields, with
 * null bound as SQL NULL of type BIGINT, and return their statement in finally. Because every
 * column is part of the key, load only checks that the row exists and hydrate copies the key into
 * the bean, and store writes nothing. findByPrimaryKey tries the home's bean cache before the
 * database, and findByWorkspaceId hands back an open EJSJDBCFinder over all links of one
 * workspace.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for WorkspaceTaskGroupRel rows in CMFWSTGREL: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPWorkspaceTaskGroupRelBean_1cb468a6
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderWorkspaceTaskGroupRelBean
{

    /**
     * Parameter 1 is the workspace id and parameter 2 the task group id, both BIGINT; remove and
     * the load strings use the same order.
     */
    private static final String _createString = "INSERT INTO CMFWSTGREL (CMFWKSPC_ID, CMFTASKGRP_ID) VALUES (?, ?)";
    private static final String _removeString = "DELETE FROM CMFWSTGREL WHERE CMFWKSPC_ID = ? AND CMFTASKGRP_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFWKSPC_ID, T1.CMFTASKGRP_ID FROM CMFWSTGREL T1 WHERE T1.CMFWKSPC_ID = ? AND T1.CMFTASKGRP_ID = ?";
    /**
     * load picks this variant when forUpdate is true, so the existence check also takes a row
     * lock.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFWKSPC_ID, T1.CMFTASKGRP_ID FROM CMFWSTGREL T1";

    public EJSJDBCPersisterCMPWorkspaceTaskGroupRelBean_1cb468a6() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    /**
     * Both fields are checked for null first, so a missing id is bound as SQL NULL and never
     * reaches longValue, which would throw.
     */
    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceTaskGroupRelBean b = (WorkspaceTaskGroupRelBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            if (b.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.workspaceId.longValue());
            if (b.taskGroupId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.taskGroupId.longValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        WorkspaceTaskGroupRelBean b = (WorkspaceTaskGroupRelBean) eb;
        WorkspaceTaskGroupRelKey _primaryKey = (WorkspaceTaskGroupRelKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // Both bean fields come from pKey; no column is read, because the row holds nothing but
        // the key.
        b.workspaceId = _primaryKey.workspaceId;
        b.taskGroupId = _primaryKey.taskGroupId;
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        WorkspaceTaskGroupRelKey _primaryKey = (WorkspaceTaskGroupRelKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            if (_primaryKey.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.workspaceId.longValue());
            if (_primaryKey.taskGroupId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.taskGroupId.longValue());
            resultSet = pstmt.executeQuery();
            // A match only proves the link exists; no row gives ObjectNotFoundException, which
            // reaches the caller unwrapped.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet is still null if executeQuery threw, so the check keeps close from hiding
            // that error.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        WorkspaceTaskGroupRelBean b = (WorkspaceTaskGroupRelBean) eb;
        // The key is rebuilt from the bean, so a refresh of a link whose row was deleted ends in
        // ObjectNotFoundException from load.
        WorkspaceTaskGroupRelKey _primaryKey = new WorkspaceTaskGroupRelKey();
        _primaryKey.workspaceId = b.workspaceId;
        _primaryKey.taskGroupId = b.taskGroupId;
        load(b, _primaryKey, forUpdate);
    }

    /** Every column is part of the key, so there is nothing to rewrite. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceTaskGroupRelBean b = (WorkspaceTaskGroupRelBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.workspaceId.longValue());
            if (b.taskGroupId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.taskGroupId.longValue());
            // The delete count is not read, so removing a link that is already gone returns
            // normally.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null result set gives a null key rather than an exception.
        if (resultSet == null)
            return null;
        WorkspaceTaskGroupRelKey key = new WorkspaceTaskGroupRelKey();
        long temp1 = resultSet.getLong(1);
        // getLong returns 0 for SQL NULL; wasNull separates the two, so a NULL column gives a null
        // key field instead of 0.
        key.workspaceId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        long temp2 = resultSet.getLong(2);
        key.taskGroupId = resultSet.wasNull() ? null : Long.valueOf(temp2);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public WorkspaceTaskGroupRel findByPrimaryKey(WorkspaceTaskGroupRelKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        WorkspaceTaskGroupRel result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any failure of the cache lookup counts as a miss, so the database read below
                // still runs.
                result = (WorkspaceTaskGroupRel) super.home.getBean(key);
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
                if (key.taskGroupId == null)
                    pstmt.setNull(2, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(2, key.taskGroupId.longValue());
                // Only the first element is used, and the finder is closed in finally on every
                // path.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (WorkspaceTaskGroupRel) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // This check is outside the try, so a missing link surfaces as ObjectNotFoundException and
        // not as EJSPersistenceException.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * Returns the finder still open over every link row of the workspace, and does not close it
     * here; walking and closing it is left to the caller.
     */
    public com.ibm.ejs.persistence.EJSFinder findByWorkspaceId(java.lang.Long workspaceId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFWKSPC_ID = ?");
            if (workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, workspaceId.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            // Any exception while preparing, binding or running the query is wrapped with its
            // cause.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

}
