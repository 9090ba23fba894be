/*
 * Maps WorkspaceDescription beans to rows of CMFWKSPCDSC, keyed by workspace id and language id.
 * Each write method borrows a prepared statement, binds the bean's fields in the order of its SQL
 * string, executes it and hands the statement back in a finally block. load binds the key, reads
 * the first matching row and passes it to hydrate. hydrate takes the key fields from the key
 * object and the name and description from columns 3 and 4. refresh builds a key from the bean and
 * goes through load. The finders run a select and wrap the result set in an EJSJDBCFinder that is
 * given this persister and the statement.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for WorkspaceDescription rows in CMFWKSPCDSC: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPWorkspaceDescriptionBean_8f5d4bac
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderWorkspaceDescriptionBean
{

    /**
     * The parameters are the two key columns first, then name and description; _create binds them
     * at the same positions.
     */
    private static final String _createString = "INSERT INTO CMFWKSPCDSC (CMFWKSPC_ID, LANGUAGE_ID, NAME, DESCRIPTION) VALUES (?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM CMFWKSPCDSC WHERE CMFWKSPC_ID = ? AND LANGUAGE_ID = ?";
    /**
     * The key columns come last in this statement, so store binds name and description at 1 and 2
     * and the key at 3 and 4, unlike _create.
     */
    private static final String _storeString = "UPDATE CMFWKSPCDSC SET NAME = ?, DESCRIPTION = ? WHERE CMFWKSPC_ID = ? AND LANGUAGE_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFWKSPC_ID, T1.LANGUAGE_ID, T1.NAME, T1.DESCRIPTION FROM CMFWKSPCDSC T1 WHERE T1.CMFWKSPC_ID = ? AND T1.LANGUAGE_ID = ?";
    /**
     * load picks this variant when forUpdate is true, so the select also takes a row lock under
     * the SQL FOR UPDATE rule.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFWKSPC_ID, T1.LANGUAGE_ID, T1.NAME, T1.DESCRIPTION FROM CMFWKSPCDSC T1";

    public EJSJDBCPersisterCMPWorkspaceDescriptionBean_8f5d4bac() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    /**
     * Each boxed field is checked before binding, so a null field becomes SQL NULL of the column's
     * type (BIGINT, INTEGER, VARCHAR) and never reaches longValue or intValue, which would throw.
     */
    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceDescriptionBean b = (WorkspaceDescriptionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            if (b.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.workspaceId.longValue());
            if (b.languageId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.languageId.intValue());
            if (b.name == null)
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            else
                pstmt.setString(3, b.name);
            if (b.description == null)
                pstmt.setNull(4, java.sql.Types.VARCHAR);
            else
                pstmt.setString(4, b.description);
            pstmt.executeUpdate();
        } finally {
            // The statement goes back in finally, so a failing executeUpdate does not keep it
            // checked out.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        WorkspaceDescriptionBean b = (WorkspaceDescriptionBean) eb;
        WorkspaceDescriptionKey _primaryKey = (WorkspaceDescriptionKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // The key fields are copied from pKey and not from columns 1 and 2, so the bean carries
        // exactly the key it was loaded or found with.
        b.workspaceId = _primaryKey.workspaceId;
        b.languageId = _primaryKey.languageId;
        // Columns 3 and 4 are NAME and DESCRIPTION in the select lists of _loadString and
        // genericFindSqlString.
        b.name = resultSet.getString(3);
        b.description = resultSet.getString(4);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        WorkspaceDescriptionKey _primaryKey = (WorkspaceDescriptionKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            if (_primaryKey.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.workspaceId.longValue());
            if (_primaryKey.languageId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, _primaryKey.languageId.intValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is read; an empty result turns into ObjectNotFoundException,
            // which reaches the caller unwrapped.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet is still null here if executeQuery threw, so the check keeps close from
            // hiding the first error.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        WorkspaceDescriptionBean b = (WorkspaceDescriptionBean) eb;
        // The key is rebuilt from the bean's own fields, so refresh rereads the row the bean names
        // now; if that row is gone, load throws ObjectNotFoundException.
        WorkspaceDescriptionKey _primaryKey = new WorkspaceDescriptionKey();
        _primaryKey.workspaceId = b.workspaceId;
        _primaryKey.languageId = b.languageId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceDescriptionBean b = (WorkspaceDescriptionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            if (b.name == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, b.name);
            if (b.description == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, b.description);
            if (b.workspaceId == null)
                pstmt.setNull(3, java.sql.Types.BIGINT);
            else
                pstmt.setLong(3, b.workspaceId.longValue());
            if (b.languageId == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.languageId.intValue());
            // The update count is discarded, so an update that matches no row returns normally.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        WorkspaceDescriptionBean b = (WorkspaceDescriptionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.workspaceId.longValue());
            if (b.languageId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.languageId.intValue());
            // As in store, the delete count is not read, so deleting a row that does not exist
            // returns normally.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null result set gives a null key instead of an exception.
        if (resultSet == null)
            return null;
        WorkspaceDescriptionKey key = new WorkspaceDescriptionKey();
        long temp1 = resultSet.getLong(1);
        // getLong returns 0 for an SQL NULL, so wasNull tells the two apart: a NULL column gives
        // temp1 = 0 and wasNull true, so the key field is null rather than 0.
        key.workspaceId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        int temp2 = resultSet.getInt(2);
        key.languageId = resultSet.wasNull() ? null : Integer.valueOf(temp2);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public WorkspaceDescription findByPrimaryKey(WorkspaceDescriptionKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        WorkspaceDescription result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any failure of the cache lookup counts as a miss, so the database read below
                // still runs.
                result = (WorkspaceDescription) super.home.getBean(key);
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
                if (key.languageId == null)
                    pstmt.setNull(2, java.sql.Types.INTEGER);
                else
                    pstmt.setInt(2, key.languageId.intValue());
                // Only the first element is taken; the finder is closed in finally whether or not
                // a row came back.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (WorkspaceDescription) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Every checked or runtime exception from the lookup, binding or query becomes an
            // EJSPersistenceException with the cause kept.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // This check sits outside the try, so ObjectNotFoundException is not wrapped as a
        // persistence failure.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * Uses the same condition as _loadString but skips the bean cache, so it always queries the
     * database; no row gives ObjectNotFoundException.
     */
    public WorkspaceDescription findByWorkspaceIdAndLanguageId(java.lang.Long workspaceId, java.lang.Integer languageId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        WorkspaceDescription result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFWKSPC_ID = ? AND T1.LANGUAGE_ID = ?");
            if (workspaceId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, workspaceId.longValue());
            if (languageId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, languageId.intValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (WorkspaceDescription) tmpFinder.nextElement();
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
     * Returns the open finder with its result set and statement, and does not close it here,
     * unlike the single-result finders; walking and closing it is left to the caller.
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
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

}
