/*
 * Maps the five fields of TaskGroupCommentBean to the CMFTGCMT columns of the same order through
 * fixed SQL strings, with TaskGroupCommentKey holding the single id. Every method borrows a
 * prepared statement from the base class, binds each nullable field as either a typed NULL or a
 * value, and hands the statement back in a finally block. load and refresh read one row by key and
 * pass it to hydrate. The finders call preFind before preparing their query, then give the result
 * set and statement to an EJSJDBCFinder built around this persister.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for TaskGroupComment rows in CMFTGCMT: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTaskGroupCommentBean_507324bb
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderTaskGroupCommentBean
{

    /**
     * The parameters follow the column list, so _create must bind id, task group, member, comments
     * and posted date as 1 to 5 in that order.
     */
    private static final String _createString = "INSERT INTO CMFTGCMT (CMFTGCMT_ID, CMFTASKGRP_ID, MEMBER_ID, COMMENTS, POSTEDDATE) VALUES (?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM CMFTGCMT WHERE CMFTGCMT_ID = ?";
    /**
     * The non-key columns take parameters 1 to 4 and the key takes 5, which is why store binds
     * taskGroupCommentId last.
     */
    private static final String _storeString = "UPDATE CMFTGCMT SET CMFTASKGRP_ID = ?, MEMBER_ID = ?, COMMENTS = ?, POSTEDDATE = ? WHERE CMFTGCMT_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFTGCMT_ID, T1.CMFTASKGRP_ID, T1.MEMBER_ID, T1.COMMENTS, T1.POSTEDDATE FROM CMFTGCMT T1 WHERE T1.CMFTGCMT_ID = ?";
    /**
     * Used only when load is called with forUpdate true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFTGCMT_ID, T1.CMFTASKGRP_ID, T1.MEMBER_ID, T1.COMMENTS, T1.POSTEDDATE FROM CMFTGCMT T1";

    public EJSJDBCPersisterCMPTaskGroupCommentBean_507324bb() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    /**
     * A null field is bound as a NULL of the column's SQL type rather than skipped, so all five
     * placeholders are always filled.
     */
    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupCommentBean b = (TaskGroupCommentBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            if (b.taskGroupCommentId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskGroupCommentId.longValue());
            if (b.taskGroupId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.taskGroupId.longValue());
            if (b.memberId == null)
                pstmt.setNull(3, java.sql.Types.BIGINT);
            else
                pstmt.setLong(3, b.memberId.longValue());
            if (b.comments == null)
                pstmt.setNull(4, java.sql.Types.VARCHAR);
            else
                pstmt.setString(4, b.comments);
            if (b.postedDate == null)
                pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(5, b.postedDate);
            pstmt.executeUpdate();
        } finally {
            // The statement goes back to the base class even when binding or executeUpdate throws.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TaskGroupCommentBean b = (TaskGroupCommentBean) eb;
        TaskGroupCommentKey _primaryKey = (TaskGroupCommentKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // The key field comes from pKey, not from column 1, so the bean carries exactly the key
        // object's value.
        b.taskGroupCommentId = _primaryKey.taskGroupCommentId;
        // getLong returns 0 for SQL NULL, and wasNull tells the two apart: a NULL CMFTASKGRP_ID
        // gives null here, not 0L.
        long temp2 = resultSet.getLong(2);
        b.taskGroupId = resultSet.wasNull() ? null : Long.valueOf(temp2);
        long temp3 = resultSet.getLong(3);
        b.memberId = resultSet.wasNull() ? null : Long.valueOf(temp3);
        // getString and getTimestamp already return null for SQL NULL, so these two need no
        // wasNull check.
        b.comments = resultSet.getString(4);
        b.postedDate = resultSet.getTimestamp(5);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TaskGroupCommentKey _primaryKey = (TaskGroupCommentKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            if (_primaryKey.taskGroupCommentId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.taskGroupCommentId.longValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is read; an empty result ends in ObjectNotFoundException instead
            // of a bean left with stale fields.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // The result set is closed before its statement is handed back.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TaskGroupCommentBean b = (TaskGroupCommentBean) eb;
        // The key is built from the bean's own id, so refresh overwrites every other field with
        // the row's current values.
        TaskGroupCommentKey _primaryKey = new TaskGroupCommentKey();
        _primaryKey.taskGroupCommentId = b.taskGroupCommentId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupCommentBean b = (TaskGroupCommentBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            if (b.taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskGroupId.longValue());
            if (b.memberId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.memberId.longValue());
            if (b.comments == null)
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            else
                pstmt.setString(3, b.comments);
            if (b.postedDate == null)
                pstmt.setNull(4, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(4, b.postedDate);
            if (b.taskGroupCommentId == null)
                pstmt.setNull(5, java.sql.Types.BIGINT);
            else
                pstmt.setLong(5, b.taskGroupCommentId.longValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes by the bean's id alone; the other fields play no part.
     */
    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupCommentBean b = (TaskGroupCommentBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.taskGroupCommentId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskGroupCommentId.longValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null result set gives a null key, not an exception.
        if (resultSet == null)
            return null;
        TaskGroupCommentKey key = new TaskGroupCommentKey();
        // Same wasNull test as in hydrate, so a NULL id column yields a key whose id is null
        // rather than 0.
        long temp1 = resultSet.getLong(1);
        key.taskGroupCommentId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TaskGroupComment findByPrimaryKey(TaskGroupCommentKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TaskGroupComment result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the cache lookup counts as a miss and falls through to the
                // database query.
                result = (TaskGroupComment) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                // preFind runs before the statement is prepared, as in every finder here.
                preFind();
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.taskGroupCommentId == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, key.taskGroupCommentId.longValue());
                // The statement is handed to the finder rather than returned here, and the finally
                // block closes that finder once at most one bean is taken.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TaskGroupComment) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Any Exception from preFind, binding or the query comes out wrapped in
            // EJSPersistenceException.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // Thrown outside the try, so a missing row reaches the caller as ObjectNotFoundException,
        // not wrapped.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * The finder is returned still open, so the caller owns it and the statement inside it;
     * nothing here closes it.
     */
    public com.ibm.ejs.persistence.EJSFinder findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFTASKGRP_ID = ?");
            // A null argument binds NULL, and under SQL comparison rules CMFTASKGRP_ID = NULL
            // matches no row, so the finder is empty.
            if (taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, taskGroupId.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

}
