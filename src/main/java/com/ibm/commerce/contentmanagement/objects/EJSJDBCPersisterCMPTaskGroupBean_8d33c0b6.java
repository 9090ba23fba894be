/*
 * Maps TaskGroup beans, keyed by a single task group id, to ten-column CMFTASKGRP rows. _create,
 * store and remove bind the bean's public fields into prepared statements from the base class and
 * give them back in finally. load and refresh read one row and pass it to hydrate, which turns
 * NULL integer columns into null fields through wasNull. Some finders build their own WHERE clause
 * on genericFindSqlString; the rest get a ready statement from the TaskGroupBeanFinderObject,
 * which is built on first use. Either way the result set is wrapped in an EJSJDBCFinder.
 * Single-result finders close it and throw ObjectNotFoundException when no row comes back, while
 * multi-row finders return it open.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Persister for TaskGroup rows in CMFTASKGRP: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTaskGroupBean_8d33c0b6
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.contentmanagement.objects.EJSFinderTaskGroupBean,
               com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper
{

    /**
     * The ten parameters follow the column order: the id (BIGINT), IDENTIFIER (VARCHAR), STATUS,
     * TEMPLATETYPE and QUICKPUBLISHTYPE (INTEGER), three TIMESTAMP columns, PERSISTENTYPE
     * (INTEGER) and PROMOTIONDATE (TIMESTAMP). _create binds in this order, so any change to this
     * list must be made there at the same indices.
     */
    private static final String _createString = "INSERT INTO CMFTASKGRP (CMFTASKGRP_ID, IDENTIFIER, STATUS, TEMPLATETYPE, QUICKPUBLISHTYPE, DUEDATE, APPROVEDATE, COMMITDATE, PERSISTENTYPE, PROMOTIONDATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM CMFTASKGRP WHERE CMFTASKGRP_ID = ?";
    /**
     * The id moves to the last parameter, so store binds the nine other columns at 1 to 9 and the
     * id at 10. Each column sits one position earlier than on insert; for example, STATUS is
     * parameter 3 in _createString but 2 here.
     */
    private static final String _storeString = "UPDATE CMFTASKGRP SET IDENTIFIER = ?, STATUS = ?, TEMPLATETYPE = ?, QUICKPUBLISHTYPE = ?, DUEDATE = ?, APPROVEDATE = ?, COMMITDATE = ?, PERSISTENTYPE = ?, PROMOTIONDATE = ? WHERE CMFTASKGRP_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.CMFTASKGRP_ID, T1.IDENTIFIER, T1.STATUS, T1.TEMPLATETYPE, T1.QUICKPUBLISHTYPE, T1.DUEDATE, T1.APPROVEDATE, T1.COMMITDATE, T1.PERSISTENTYPE, T1.PROMOTIONDATE FROM CMFTASKGRP T1 WHERE T1.CMFTASKGRP_ID = ?";
    /**
     * load uses this locking form of the select only when forUpdate is true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its tables and condition. */
    static final String genericFindSqlString = "SELECT T1.CMFTASKGRP_ID, T1.IDENTIFIER, T1.STATUS, T1.TEMPLATETYPE, T1.QUICKPUBLISHTYPE, T1.DUEDATE, T1.APPROVEDATE, T1.COMMITDATE, T1.PERSISTENTYPE, T1.PROMOTIONDATE FROM CMFTASKGRP T1";

    public EJSJDBCPersisterCMPTaskGroupBean_8d33c0b6() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    /**
     * Inserts a row from all ten bean fields. Each null Integer, Long or Timestamp is bound as SQL
     * NULL of its column's type, so an unset field becomes a NULL column and does not fail on
     * unboxing.
     */
    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupBean b = (TaskGroupBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            if (b.taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskGroupId.longValue());
            if (b.identifier == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, b.identifier);
            if (b.status == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.status.intValue());
            if (b.templateType == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.templateType.intValue());
            if (b.quickPublishType == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.quickPublishType.intValue());
            // setTimestamp is called without a Calendar, so the driver's default time-zone
            // handling applies to all four date columns.
            if (b.dueDate == null)
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(6, b.dueDate);
            // The field approvedDate goes to the APPROVEDATE column; the two names differ in
            // spelling.
            if (b.approvedDate == null)
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(7, b.approvedDate);
            if (b.commitDate == null)
                pstmt.setNull(8, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(8, b.commitDate);
            if (b.persistentType == null)
                pstmt.setNull(9, java.sql.Types.INTEGER);
            else
                pstmt.setInt(9, b.persistentType.intValue());
            if (b.promotionDate == null)
                pstmt.setNull(10, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(10, b.promotionDate);
            pstmt.executeUpdate();
        } finally {
            // The statement goes back in finally even when executeUpdate throws; the JDBC
            // exception itself is not caught here.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TaskGroupBean b = (TaskGroupBean) eb;
        TaskGroupKey _primaryKey = (TaskGroupKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // The id comes from pKey, so column 1 is not read here.
        b.taskGroupId = _primaryKey.taskGroupId;
        b.identifier = resultSet.getString(2);
        // getInt returns 0 for a SQL NULL, so wasNull has to be checked right after each getInt
        // and before the next column is read. A NULL STATUS becomes null and not Integer 0; the
        // same holds for columns 4, 5 and 9.
        int temp3 = resultSet.getInt(3);
        b.status = resultSet.wasNull() ? null : Integer.valueOf(temp3);
        int temp4 = resultSet.getInt(4);
        b.templateType = resultSet.wasNull() ? null : Integer.valueOf(temp4);
        int temp5 = resultSet.getInt(5);
        b.quickPublishType = resultSet.wasNull() ? null : Integer.valueOf(temp5);
        // getTimestamp returns null for a SQL NULL by itself, so the date columns need no wasNull
        // check.
        b.dueDate = resultSet.getTimestamp(6);
        b.approvedDate = resultSet.getTimestamp(7);
        b.commitDate = resultSet.getTimestamp(8);
        int temp9 = resultSet.getInt(9);
        b.persistentType = resultSet.wasNull() ? null : Integer.valueOf(temp9);
        b.promotionDate = resultSet.getTimestamp(10);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TaskGroupKey _primaryKey = (TaskGroupKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            if (_primaryKey.taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.taskGroupId.longValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is used. With no row, ObjectNotFoundException is thrown after the
            // finally block has closed the result set and given back the statement.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reloads all nine non-key fields from the row with the bean's id, which overwrites any
     * unsaved field changes. forUpdate is passed through to pick the locking select.
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TaskGroupBean b = (TaskGroupBean) eb;
        TaskGroupKey _primaryKey = new TaskGroupKey();
        _primaryKey.taskGroupId = b.taskGroupId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupBean b = (TaskGroupBean) eb;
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
            if (b.templateType == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.templateType.intValue());
            if (b.quickPublishType == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.quickPublishType.intValue());
            if (b.dueDate == null)
                pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(5, b.dueDate);
            if (b.approvedDate == null)
                pstmt.setNull(6, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(6, b.approvedDate);
            if (b.commitDate == null)
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(7, b.commitDate);
            if (b.persistentType == null)
                pstmt.setNull(8, java.sql.Types.INTEGER);
            else
                pstmt.setInt(8, b.persistentType.intValue());
            if (b.promotionDate == null)
                pstmt.setNull(9, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(9, b.promotionDate);
            // The id is bound last to match the WHERE clause at the end of _storeString.
            if (b.taskGroupId == null)
                pstmt.setNull(10, java.sql.Types.BIGINT);
            else
                pstmt.setLong(10, b.taskGroupId.longValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes by id alone. A null taskGroupId binds NULL, which the equality in the WHERE clause
     * matches against no row.
     */
    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TaskGroupBean b = (TaskGroupBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.taskGroupId.longValue());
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
        TaskGroupKey key = new TaskGroupKey();
        // getLong returns 0 for a SQL NULL, so wasNull is what keeps a NULL id as a null
        // taskGroupId and not Long 0.
        long temp1 = resultSet.getLong(1);
        key.taskGroupId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TaskGroup findByPrimaryKey(TaskGroupKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TaskGroup result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the cache lookup counts as a miss, so the database query
                // below runs.
                result = (TaskGroup) super.home.getBean(key);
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
                // The statement is handed to the finder and not given back with
                // returnPreparedStatement; closing the finder in finally is the only cleanup here.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TaskGroup) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Checked failures, JDBC errors included, are rethrown as EJSPersistenceException with
            // the cause attached.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // This is thrown outside the try block, so the caller gets ObjectNotFoundException itself
        // and not an EJSPersistenceException.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * The SQL and its parameter binding come from the finder object's method of the same name;
     * this method only runs the statement it returns. The EJSJDBCFinder is returned open, and no
     * match gives an empty finder and not an exception.
     */
    public com.ibm.ejs.persistence.EJSFinder findByWorkspaceIdAndMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // getFinderObject builds the finder object on its first call, and the cast lets the
            // call reach the statement-building method through TaskGroupBeanFinderObjectBase.
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByWorkspaceIdAndMultipleStatus(workspaceId, status);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Follows the same flow as findByWorkspaceIdAndMultipleStatus, with the statement built by the
     * finder object's findByWorkspaceIdAndNotMultipleStatus. The finder is returned open.
     */
    public com.ibm.ejs.persistence.EJSFinder findByWorkspaceIdAndNotMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByWorkspaceIdAndNotMultipleStatus(workspaceId, status);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * The statement comes from the finder object's findByMultipleStatus, which receives the status
     * array as it is. The finder is returned open for the caller to read and close.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMultipleStatus(java.lang.Integer[] status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByMultipleStatus(status);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Builds its own WHERE clause on STATUS. A null status binds NULL, and STATUS = NULL is never
     * true, so a null argument gives an empty finder and not the rows whose STATUS is NULL.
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

    /**
     * Works like findByStatus but on TEMPLATETYPE: a null argument matches no row, and the open
     * finder goes to the caller.
     */
    public com.ibm.ejs.persistence.EJSFinder findByTemplateType(java.lang.Integer templateType) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.TEMPLATETYPE = ?");
            if (templateType == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, templateType.intValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Returns the first row whose IDENTIFIER equals the argument and drops any further matches. No
     * match, or a null identifier, ends in ObjectNotFoundException.
     */
    public TaskGroup findByIdentifier(java.lang.String identifier) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        TaskGroup result = null;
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
                result = (TaskGroup) tmpFinder.nextElement();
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
     * The finder object builds the statement, the first row becomes the result, and the finder is
     * closed before ObjectNotFoundException is thrown when there is no row.
     */
    public TaskGroup findByTaskId(java.lang.Long taskId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        TaskGroup result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByTaskId(taskId);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (TaskGroup) tmpFinder.nextElement();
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
     * Is the single-result form of the finder-object path: the first matching row is returned and
     * the rest are dropped. With no row, ObjectNotFoundException is thrown unwrapped.
     */
    public TaskGroup findByWorkspaceIdAndTaskGroupId(java.lang.Long workspaceId, java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        TaskGroup result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByWorkspaceIdAndTaskGroupId(workspaceId, taskGroupId);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (TaskGroup) tmpFinder.nextElement();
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
     * The statement comes from the finder object's findByWorkspaceId. The finder is returned open,
     * and nothing here closes it on success.
     */
    public com.ibm.ejs.persistence.EJSFinder findByWorkspaceId(java.lang.Long workspaceId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByWorkspaceId(workspaceId);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Follows the same flow as findByMultipleStatus, with the statement built by
     * findByNotMultipleStatus on the finder object.
     */
    public com.ibm.ejs.persistence.EJSFinder findByNotMultipleStatus(java.lang.Integer[] status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByNotMultipleStatus(status);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Queries by id the way findByPrimaryKey does but never looks in the home's cache, so every
     * call reads the database.
     */
    public TaskGroup findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        TaskGroup result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CMFTASKGRP_ID = ?");
            if (taskGroupId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, taskGroupId.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            if (tmpFinder.hasMoreElements())
                result = (TaskGroup) tmpFinder.nextElement();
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
     * The finder object builds the statement from both arguments, and the finder is returned open,
     * so no match gives an empty finder.
     */
    public com.ibm.ejs.persistence.EJSFinder findByWorkspaceIdAndStatus(java.lang.Long workspaceId, java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = ((com.ibm.commerce.contentmanagement.objsrc.TaskGroupBeanFinderObjectBase) getFinderObject()).findByWorkspaceIdAndStatus(workspaceId, status);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Stays null until getFinderObject first builds it; after that, every finder-object call on
     * this persister reuses the same instance.
     */
    private com.ibm.commerce.contentmanagement.objects.TaskGroupBeanFinderObject finderObject = null;

    /** The finder object of the bean's join finders, made on first use. */
    public com.ibm.commerce.contentmanagement.objects.TaskGroupBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            // The persister is set before the new object is stored in the field, so the field
            // never holds a finder object whose persister is unset.
            com.ibm.commerce.contentmanagement.objects.TaskGroupBeanFinderObject temp_finderObject = new com.ibm.commerce.contentmanagement.objects.TaskGroupBeanFinderObject();
            ((com.ibm.vap.finders.VapEJSJDBCFinderObject) temp_finderObject).setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;
    }
}
