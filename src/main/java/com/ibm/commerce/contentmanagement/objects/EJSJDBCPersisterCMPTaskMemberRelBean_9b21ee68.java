/*
 * Maps link rows of CMFTSKMBREL, keyed by the pair CMFTASK_ID and MEMBER_ID, to TaskMemberRelBean
 * objects and back through JDBC statements. Each statement is taken from the superclass by its SQL
 * text, binds the task id before the member id, and goes back in a finally block. Besides the
 * key-based operations, the class has finders by task, by task and member, and by task group and
 * type. The last of these gets its statement from a finder object that getFinderObject makes on
 * first use; the others add a WHERE clause to genericFindSqlString. Multi-row finders return their
 * finder still open.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for TaskMemberRel rows in CMFTSKMBREL: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTaskMemberRelBean_9b21ee68
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderTaskMemberRelBean,
               com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper
{

    private static final String _createString = "INSERT INTO CMFTSKMBREL (CMFTASK_ID, MEMBER_ID) VALUES (?, ?)";
    private static final String _removeString = "DELETE FROM CMFTSKMBREL WHERE CMFTASK_ID = ? AND MEMBER_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFTASK_ID, T1.MEMBER_ID FROM CMFTSKMBREL T1 WHERE T1.CMFTASK_ID = ? AND T1.MEMBER_ID = ?";
    /**
     * FOR UPDATE locks the selected row until the transaction ends; load uses this text only when
     * forUpdate is true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFTASK_ID, T1.MEMBER_ID FROM CMFTSKMBREL T1";

    public EJSJDBCPersisterCMPTaskMemberRelBean_9b21ee68() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskMemberRelBean b = (TaskMemberRelBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // A null id is bound as SQL NULL of type BIGINT, because calling longValue on it would
            // throw NullPointerException.
            if (b.taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskId.longValue());
            if (b.memberId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.memberId.longValue());
            pstmt.executeUpdate();
        } finally {
            // This runs even when executeUpdate throws, so the statement is always handed back.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TaskMemberRelBean b = (TaskMemberRelBean) eb;
        TaskMemberRelKey _primaryKey = (TaskMemberRelKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        b.taskId = _primaryKey.taskId;
        b.memberId = _primaryKey.memberId;
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TaskMemberRelKey _primaryKey = (TaskMemberRelKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // A NULL parameter never equals a column value in SQL, so a key with a null field
            // finds no row and load throws ObjectNotFoundException.
            if (_primaryKey.taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.taskId.longValue());
            if (_primaryKey.memberId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, _primaryKey.memberId.longValue());
            resultSet = pstmt.executeQuery();
            // next() must place the cursor on the row before hydrate reads it.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet is still null if executeQuery threw; otherwise it is closed before the
            // statement is returned.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        // The key comes from the bean's current fields, so taskId and memberId must both be set
        // before refresh.
        TaskMemberRelBean b = (TaskMemberRelBean) eb;
        TaskMemberRelKey _primaryKey = new TaskMemberRelKey();
        _primaryKey.taskId = b.taskId;
        _primaryKey.memberId = b.memberId;
        load(b, _primaryKey, forUpdate);
    }

    /** Every column is part of the key, so there is nothing to rewrite. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskMemberRelBean b = (TaskMemberRelBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskId.longValue());
            if (b.memberId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.memberId.longValue());
            // The number of deleted rows is ignored, so deleting a missing link does not fail.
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
        TaskMemberRelKey key = new TaskMemberRelKey();
        // getLong yields 0 for SQL NULL, so wasNull is checked right after each read: a NULL
        // MEMBER_ID gives temp2 = 0, wasNull is true, and memberId becomes null.
        long temp1 = resultSet.getLong(1);
        key.taskId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        long temp2 = resultSet.getLong(2);
        key.memberId = resultSet.wasNull() ? null : Long.valueOf(temp2);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TaskMemberRel findByPrimaryKey(TaskMemberRelKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TaskMemberRel result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from getBean is treated as a cache miss, and the query below runs
                // instead.
                result = (TaskMemberRel) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.taskId == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, key.taskId.longValue());
                if (key.memberId == null)
                    pstmt.setNull(2, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(2, key.memberId.longValue());
                // Only the first row the finder yields becomes the result; the finder turns it
                // into a bean through this persister.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TaskMemberRel) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Failures reach the caller wrapped in EJSPersistenceException; the
            // ObjectNotFoundException below is thrown outside the try and is not wrapped.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            // The finder is closed on every path once the first bean has been taken.
            if (tmpFinder != null)
                tmpFinder.close();
        }
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * Uses the same condition as the key lookup but skips the home's cache and returns an
     * enumeration, so no match gives an empty finder instead of ObjectNotFoundException.
     */
    public com.ibm.ejs.persistence.EJSFinder findByTaskIdAndMemberId(java.lang.Long taskId, java.lang.Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFTASK_ID = ? AND T1.MEMBER_ID = ?");
            if (taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, taskId.longValue());
            if (memberId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, memberId.longValue());
            // The finder is returned open, holding the statement and result set, and nothing in
            // this method closes it.
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByTaskGroupIdAndType(java.lang.Long taskGroupId, java.lang.Integer type) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // The finder object builds the join statement and binds taskGroupId and type; this
            // method only runs it and wraps the rows in a finder.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskMemberRelBeanFinderObjectBase) getFinderObject()).findByTaskGroupIdAndType(taskGroupId, type);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByTaskId(java.lang.Long taskId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // Only CMFTASK_ID is matched, so every member link of the task comes back; a null
            // taskId matches none.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFTASK_ID = ?");
            if (taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, taskId.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Stays null until getFinderObject first runs, and is read only there.
     */
    private com.ibm.commerce.contentmanagement.objects.TaskMemberRelBeanFinderObject finderObject = null;

    /** The finder object of the bean's join finders, made on first use. */
    public com.ibm.commerce.contentmanagement.objects.TaskMemberRelBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            // setPersister links the new object to this persister before the object is stored in
            // the field, so the cached object already has its persister.
            com.ibm.commerce.contentmanagement.objects.TaskMemberRelBeanFinderObject temp_finderObject = new com.ibm.commerce.contentmanagement.objects.TaskMemberRelBeanFinderObject();
            ((com.ibm.vap.finders.VapEJSJDBCFinderObject) temp_finderObject).setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;
    }
}
