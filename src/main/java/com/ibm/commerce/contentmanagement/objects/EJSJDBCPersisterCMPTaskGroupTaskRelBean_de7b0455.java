/*
 * Maps link rows of CMFTGTSKREL to TaskGroupTaskRelBean objects and back through JDBC. The two
 * columns, CMFTASKGRP_ID and CMFTASK_ID, together form the key. Every operation takes a prepared
 * statement from the superclass by its SQL text, binds the group id first and the task id second,
 * and hands the statement back in a finally block. load and refresh fill a bean by its key, and
 * getPrimaryKey turns a result row into a key. findByPrimaryKey queries the table only when the
 * home holds no bean for that key.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for TaskGroupTaskRel rows in CMFTGTSKREL: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTaskGroupTaskRelBean_de7b0455
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderTaskGroupTaskRelBean
{

    private static final String _createString = "INSERT INTO CMFTGTSKREL (CMFTASKGRP_ID, CMFTASK_ID) VALUES (?, ?)";
    private static final String _removeString = "DELETE FROM CMFTGTSKREL WHERE CMFTASKGRP_ID = ? AND CMFTASK_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFTASKGRP_ID, T1.CMFTASK_ID FROM CMFTGTSKREL T1 WHERE T1.CMFTASKGRP_ID = ? AND T1.CMFTASK_ID = ?";
    /**
     * FOR UPDATE makes the database lock the selected row until the transaction ends, so load uses
     * this text only when forUpdate is true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFTASKGRP_ID, T1.CMFTASK_ID FROM CMFTGTSKREL T1";

    public EJSJDBCPersisterCMPTaskGroupTaskRelBean_de7b0455() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupTaskRelBean b = (TaskGroupTaskRelBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // A null id is bound as SQL NULL of type BIGINT, because calling longValue on it would
            // throw NullPointerException.
            if (b.taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskGroupId.longValue());
            if (b.taskId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.taskId.longValue());
            pstmt.executeUpdate();
        } finally {
            // This runs whether or not executeUpdate throws, so a failed insert still hands the
            // statement back.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TaskGroupTaskRelBean b = (TaskGroupTaskRelBean) eb;
        TaskGroupTaskRelKey _primaryKey = (TaskGroupTaskRelKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        b.taskGroupId = _primaryKey.taskGroupId;
        b.taskId = _primaryKey.taskId;
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TaskGroupTaskRelKey _primaryKey = (TaskGroupTaskRelKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // In SQL a comparison with NULL is never true, so a null key field matches no row and
            // load ends in ObjectNotFoundException.
            if (_primaryKey.taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.taskGroupId.longValue());
            if (_primaryKey.taskId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.taskId.longValue());
            resultSet = pstmt.executeQuery();
            // hydrate reads the row the cursor stands on, so next() must move onto the first row
            // before it is called.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet stays null when the query throws, which is why it is checked before
            // closing, and it is closed before the statement is handed back.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        // The key is rebuilt from the bean's own id fields, so both must be set before refresh;
        // hydrate then writes the same values back.
        TaskGroupTaskRelBean b = (TaskGroupTaskRelBean) eb;
        TaskGroupTaskRelKey _primaryKey = new TaskGroupTaskRelKey();
        _primaryKey.taskGroupId = b.taskGroupId;
        _primaryKey.taskId = b.taskId;
        load(b, _primaryKey, forUpdate);
    }

    /** Every column is part of the key, so there is nothing to rewrite. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupTaskRelBean b = (TaskGroupTaskRelBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskGroupId.longValue());
            if (b.taskId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.taskId.longValue());
            // The count of deleted rows is not checked, so removing a row that is already gone
            // raises no error.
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
        TaskGroupTaskRelKey key = new TaskGroupTaskRelKey();
        // getLong returns 0 for SQL NULL, so wasNull must follow each read at once: a NULL
        // CMFTASKGRP_ID gives temp1 = 0, wasNull is true, and the key field becomes null rather
        // than 0.
        long temp1 = resultSet.getLong(1);
        key.taskGroupId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        long temp2 = resultSet.getLong(2);
        key.taskId = resultSet.wasNull() ? null : Long.valueOf(temp2);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TaskGroupTaskRel findByPrimaryKey(TaskGroupTaskRelKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TaskGroupTaskRel result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the home's lookup is swallowed and counted as a miss, so the
                // method then falls through to the query.
                result = (TaskGroupTaskRel) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.taskGroupId == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, key.taskGroupId.longValue());
                if (key.taskId == null)
                    pstmt.setNull(2, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(2, key.taskId.longValue());
                // The statement goes to the finder along with its result set. nextElement turns
                // the first row into a bean through this persister and the home, and any later
                // rows are ignored.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TaskGroupTaskRel) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Every failure on the lookup path reaches the caller as EJSPersistenceException with
            // the cause attached. The not-found case is thrown after the try, so it is not
            // wrapped.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            // The finder is closed on every path, whether the lookup succeeded or failed.
            if (tmpFinder != null)
                tmpFinder.close();
        }
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

}
