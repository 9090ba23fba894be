/*
 * Maps TaskBean fields to the eight CMFTASK columns through fixed SQL strings. Each nullable field
 * is bound with setNull of its SQL type, and nullable ints are read back through wasNull. The
 * single-row lookups (load, findByPrimaryKey, findByIdentifier, findByTaskId) turn a missing row
 * into ObjectNotFoundException. The multi-row finders hand an open finder to the caller and take
 * their statements from a finder object made on first use. Every statement is obtained with the
 * inherited getPreparedStatement and handed back with returnPreparedStatement. hydrate and
 * getPrimaryKey depend on the column order of the select strings.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for Task rows in CMFTASK: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTaskBean_820fa01c
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderTaskBean,
               com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper
{

    /**
     * Parameter positions 1 to 8 follow this column order, and _create binds in exactly this
     * sequence, starting with the key.
     */
    private static final String _createString = "INSERT INTO CMFTASK (CMFTASK_ID, IDENTIFIER, STATUS, USAGE, TYPE, TEMPLATETYPE, DUEDATE, COMPLETEDATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by key only; remove binds the bean's taskId as the single parameter.
     */
    private static final String _removeString = "DELETE FROM CMFTASK WHERE CMFTASK_ID = ?";
    /**
     * The key is the last parameter, 8, so store binds the seven data columns first and taskId
     * last.
     */
    private static final String _storeString = "UPDATE CMFTASK SET IDENTIFIER = ?, STATUS = ?, USAGE = ?, TYPE = ?, TEMPLATETYPE = ?, DUEDATE = ?, COMPLETEDATE = ? WHERE CMFTASK_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFTASK_ID, T1.IDENTIFIER, T1.STATUS, T1.USAGE, T1.TYPE, T1.TEMPLATETYPE, T1.DUEDATE, T1.COMPLETEDATE FROM CMFTASK T1 WHERE T1.CMFTASK_ID = ?";
    /**
     * The same select with a row lock. load uses it when forUpdate is true, and refresh passes
     * that flag through.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFTASK_ID, T1.IDENTIFIER, T1.STATUS, T1.USAGE, T1.TYPE, T1.TEMPLATETYPE, T1.DUEDATE, T1.COMPLETEDATE FROM CMFTASK T1";

    public EJSJDBCPersisterCMPTaskBean_820fa01c() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Left empty: the persister has nothing to prepare after initialisation, and the finder object
     * is built lazily instead.
     */
    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskBean b = (TaskBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // A null taskId is sent as SQL NULL rather than rejected here; whether the insert then
            // fails is up to the database.
            if (b.taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskId.longValue());
            if (b.identifier == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, b.identifier);
            if (b.status == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.status.intValue());
            if (b.usage == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.usage.intValue());
            if (b.type == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.type.intValue());
            if (b.templateType == null)
                pstmt.setNull(6, java.sql.Types.INTEGER);
            else
                pstmt.setInt(6, b.templateType.intValue());
            if (b.dueDate == null)
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(7, b.dueDate);
            if (b.completeDate == null)
                pstmt.setNull(8, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(8, b.completeDate);
            // The update count is not checked. Any constraint or driver error propagates as the
            // thrown exception.
            pstmt.executeUpdate();
        } finally {
            // The statement is handed back even when binding or execution throws.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TaskBean b = (TaskBean) eb;
        TaskKey _primaryKey = (TaskKey) pKey;
        // data must be a ResultSet already positioned on a row; load and the finders pass their
        // current row.
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // The key comes from pKey, not from column 1 of the row, so the caller must pass the key
        // of the row being read.
        b.taskId = _primaryKey.taskId;
        b.identifier = resultSet.getString(2);
        // getInt gives 0 for a NULL column, so wasNull decides. A NULL STATUS becomes null and is
        // not confused with a real status 0; the same holds for columns 4 to 6.
        int temp3 = resultSet.getInt(3);
        b.status = resultSet.wasNull() ? null : Integer.valueOf(temp3);
        int temp4 = resultSet.getInt(4);
        b.usage = resultSet.wasNull() ? null : Integer.valueOf(temp4);
        int temp5 = resultSet.getInt(5);
        b.type = resultSet.wasNull() ? null : Integer.valueOf(temp5);
        int temp6 = resultSet.getInt(6);
        b.templateType = resultSet.wasNull() ? null : Integer.valueOf(temp6);
        // getTimestamp already returns null for NULL, so the two date columns need no wasNull
        // check.
        b.dueDate = resultSet.getTimestamp(7);
        b.completeDate = resultSet.getTimestamp(8);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TaskKey _primaryKey = (TaskKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // A null key binds NULL, which no row matches under "=", so the load ends in
            // ObjectNotFoundException.
            if (_primaryKey.taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.taskId.longValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is read; CMFTASK_ID is the row key.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // The result set is closed before the statement is handed back, on both the success
            // and the failure paths.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TaskBean b = (TaskBean) eb;
        // Rebuilds the key from the bean's own taskId, so a refresh reloads every field from the
        // database and overwrites what the bean held.
        TaskKey _primaryKey = new TaskKey();
        _primaryKey.taskId = b.taskId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskBean b = (TaskBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            if (b.identifier == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, b.identifier);
            if (b.status == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.status.intValue());
            if (b.usage == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.usage.intValue());
            if (b.type == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.type.intValue());
            if (b.templateType == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.templateType.intValue());
            if (b.dueDate == null)
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(6, b.dueDate);
            if (b.completeDate == null)
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(7, b.completeDate);
            if (b.taskId == null)
                pstmt.setNull(8, java.sql.Types.BIGINT);
            else
                pstmt.setLong(8, b.taskId.longValue());
            // A zero update count, as for a row deleted meanwhile, is not detected here.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskBean b = (TaskBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskId.longValue());
            // Removing a row that is already gone updates nothing and is not reported.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null result set yields a null key instead of an exception.
        if (resultSet == null)
            return null;
        TaskKey key = new TaskKey();
        // Reads column 1, CMFTASK_ID, which every select string here puts first. A NULL value
        // gives a key whose taskId is null.
        long temp1 = resultSet.getLong(1);
        key.taskId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public Task findByPrimaryKey(TaskKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Task result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any error from the home's cache lookup is swallowed and treated as a miss, so
                // the database read still runs.
                result = (Task) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                // preFind runs before every database finder query in this class.
                preFind();
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.taskId == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, key.taskId.longValue());
                // The finder turns rows into Task objects through this persister and owns the
                // statement, which the finally block closes along with it.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                // Only the first matching row is taken.
                if (tmpFinder.hasMoreElements())
                    result = (Task) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Any failure during the lookup becomes an EJSPersistenceException.
            // ObjectNotFoundException is raised only after the try block, so it reaches the caller
            // unwrapped.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    public com.ibm.ejs.persistence.EJSFinder findByTaskGroupIdAndTypeAndStatus(java.lang.Long taskGroupId, java.lang.Integer type, java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // The finder object supplies the statement with its SQL and bindings. The returned
            // finder is left open, so the caller must close it when done.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskBeanFinderObjectBase) getFinderObject()).findByTaskGroupIdAndTypeAndStatus(taskGroupId, type, status);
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
            // Same pattern as the other multi-row finders: the statement comes from the finder
            // object and the open finder goes to the caller.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskBeanFinderObjectBase) getFinderObject()).findByMemberIdAndStatus(memberId, status);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // Same pattern again: the finder object prepares the statement and the caller closes
            // the returned finder.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskBeanFinderObjectBase) getFinderObject()).findByTaskGroupId(taskGroupId);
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
            // Same pattern: the finder object builds the statement and the returned finder is left
            // open for the caller to close.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskBeanFinderObjectBase) getFinderObject()).findByTaskGroupIdAndType(taskGroupId, type);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public Task findByIdentifier(java.lang.String identifier) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Task result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // Builds the statement from the shared select list. A null identifier binds NULL and
            // finds nothing, which ends in ObjectNotFoundException. When several tasks share an
            // identifier, only the first row returned is used.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.IDENTIFIER = ?");
            if (identifier == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, identifier);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (Task) tmpFinder.nextElement();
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

    public Task findByTaskId(java.lang.Long taskId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Task result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // Unlike findByPrimaryKey, this skips the home's bean cache and always queries the
            // table.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFTASK_ID = ?");
            if (taskId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, taskId.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (Task) tmpFinder.nextElement();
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
            // Same multi-row finder pattern, keyed by member id; the caller must close the
            // returned finder.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskBeanFinderObjectBase) getFinderObject()).findByMemberId(memberId);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Created on the first getFinderObject call and kept for the life of this persister.
     */
    private com.ibm.commerce.contentmanagement.objects.TaskBeanFinderObject finderObject = null;

    /** The finder object of the bean's join finders, made on first use. */
    public com.ibm.commerce.contentmanagement.objects.TaskBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            // The new finder object is linked to this persister before it is stored, so a caller
            // never receives one without its persister.
            com.ibm.commerce.contentmanagement.objects.TaskBeanFinderObject temp_finderObject = new com.ibm.commerce.contentmanagement.objects.TaskBeanFinderObject();
            ((com.ibm.vap.finders.VapEJSJDBCFinderObject) temp_finderObject).setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;
    }
}
