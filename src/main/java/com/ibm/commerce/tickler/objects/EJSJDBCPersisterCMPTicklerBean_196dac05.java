/*
 * Maps one Tickler bean to one TICKLER row of twenty columns, keyed by TICKLER_ID. _create binds
 * every field, store rewrites the nineteen non-key columns with the key bound last, and remove
 * deletes by key. load queries one row by key and hands it to hydrate, and refresh rebuilds the
 * key from the bean and reuses load. findByPrimaryKey checks the home's cache first. The other
 * finders append a condition, mostly with an ORDER BY, to genericFindSqlString and return the
 * finder open. Every hand-numbered parameter and column index follows the column order of these
 * SQL strings, so the strings and the binding code must change together.
 */
package com.ibm.commerce.tickler.objects;

/**
 * Persister for Tickler rows in TICKLER: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTicklerBean_196dac05
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.tickler.objects.EJSFinderTicklerBean
{

    /**
     * There are twenty placeholders in this column order, and _create binds them 1 to 20 in the
     * same order.
     */
    private static final String _createString = "INSERT INTO TICKLER (TICKLER_ID, STATUS, STORE_ID, ACTIONOBJECTTYPE, ACTIONOBJECT, TKLRREASON_ID, RESPONSIBLEMEMBER, NEXTTICKLEDATE, CREATEDBY_ID, CREATETIME, LOCKEDBY_ID, LOCKTIME, LASTUPDATE, FIELD1, FIELD2, FIELD3, LANGUAGE_ID, TICKLERCOMMENT, RESPONSIBLEROLE, OPTCOUNTER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM TICKLER WHERE TICKLER_ID = ?";
    /**
     * Nineteen SET columns come before the key, so store shifts every index down by one from
     * _create and binds TICKLER_ID as 20.
     */
    private static final String _storeString = "UPDATE TICKLER SET STATUS = ?, STORE_ID = ?, ACTIONOBJECTTYPE = ?, ACTIONOBJECT = ?, TKLRREASON_ID = ?, RESPONSIBLEMEMBER = ?, NEXTTICKLEDATE = ?, CREATEDBY_ID = ?, CREATETIME = ?, LOCKEDBY_ID = ?, LOCKTIME = ?, LASTUPDATE = ?, FIELD1 = ?, FIELD2 = ?, FIELD3 = ?, LANGUAGE_ID = ?, TICKLERCOMMENT = ?, RESPONSIBLEROLE = ?, OPTCOUNTER = ? WHERE TICKLER_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.TICKLER_ID, T1.STATUS, T1.STORE_ID, T1.ACTIONOBJECTTYPE, T1.ACTIONOBJECT, T1.TKLRREASON_ID, T1.RESPONSIBLEMEMBER, T1.NEXTTICKLEDATE, T1.CREATEDBY_ID, T1.CREATETIME, T1.LOCKEDBY_ID, T1.LOCKTIME, T1.LASTUPDATE, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.LANGUAGE_ID, T1.TICKLERCOMMENT, T1.RESPONSIBLEROLE, T1.OPTCOUNTER FROM TICKLER T1 WHERE T1.TICKLER_ID = ?";
    /**
     * It takes the same single key parameter as _loadString, and load chooses it when forUpdate is
     * true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its condition. */
    static final String genericFindSqlString = "SELECT T1.TICKLER_ID, T1.STATUS, T1.STORE_ID, T1.ACTIONOBJECTTYPE, T1.ACTIONOBJECT, T1.TKLRREASON_ID, T1.RESPONSIBLEMEMBER, T1.NEXTTICKLEDATE, T1.CREATEDBY_ID, T1.CREATETIME, T1.LOCKEDBY_ID, T1.LOCKTIME, T1.LASTUPDATE, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.LANGUAGE_ID, T1.TICKLERCOMMENT, T1.RESPONSIBLEROLE, T1.OPTCOUNTER FROM TICKLER T1";

    public EJSJDBCPersisterCMPTicklerBean_196dac05() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerBean b = (TicklerBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // A null wrapper binds SQL NULL typed for its column: BIGINT ids, SMALLINT status,
            // VARCHAR text, TIMESTAMP times. Otherwise the unboxed value is bound.
            if (b.ticklerId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.ticklerId.longValue());
            // status is a Short bound as SMALLINT here, while the status finders bind their
            // argument as INTEGER.
            if (b.status == null)
                pstmt.setNull(2, java.sql.Types.SMALLINT);
            else
                pstmt.setShort(2, b.status.shortValue());
            if (b.storeId == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.storeId.intValue());
            if (b.actionObjectType == null)
                pstmt.setNull(4, java.sql.Types.VARCHAR);
            else
                pstmt.setString(4, b.actionObjectType);
            if (b.actionObject == null)
                pstmt.setNull(5, java.sql.Types.BIGINT);
            else
                pstmt.setLong(5, b.actionObject.longValue());
            if (b.ticklerReasonId == null)
                pstmt.setNull(6, java.sql.Types.INTEGER);
            else
                pstmt.setInt(6, b.ticklerReasonId.intValue());
            if (b.responsibleMember == null)
                pstmt.setNull(7, java.sql.Types.BIGINT);
            else
                pstmt.setLong(7, b.responsibleMember.longValue());
            if (b.nextTickleDate == null)
                pstmt.setNull(8, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(8, b.nextTickleDate);
            if (b.createdById == null)
                pstmt.setNull(9, java.sql.Types.BIGINT);
            else
                pstmt.setLong(9, b.createdById.longValue());
            if (b.createTime == null)
                pstmt.setNull(10, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(10, b.createTime);
            if (b.lockedById == null)
                pstmt.setNull(11, java.sql.Types.BIGINT);
            else
                pstmt.setLong(11, b.lockedById.longValue());
            if (b.lockTime == null)
                pstmt.setNull(12, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(12, b.lockTime);
            if (b.lastupdate == null)
                pstmt.setNull(13, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(13, b.lastupdate);
            if (b.field1 == null)
                pstmt.setNull(14, java.sql.Types.INTEGER);
            else
                pstmt.setInt(14, b.field1.intValue());
            if (b.field2 == null)
                pstmt.setNull(15, java.sql.Types.VARCHAR);
            else
                pstmt.setString(15, b.field2);
            if (b.field3 == null)
                pstmt.setNull(16, java.sql.Types.BIGINT);
            else
                pstmt.setLong(16, b.field3.longValue());
            if (b.languageId == null)
                pstmt.setNull(17, java.sql.Types.INTEGER);
            else
                pstmt.setInt(17, b.languageId.intValue());
            if (b.ticklerComment == null)
                pstmt.setNull(18, java.sql.Types.VARCHAR);
            else
                pstmt.setString(18, b.ticklerComment);
            if (b.responsibleRole == null)
                pstmt.setNull(19, java.sql.Types.INTEGER);
            else
                pstmt.setInt(19, b.responsibleRole.intValue());
            // optCounter is a primitive short and is always bound, never NULL.
            pstmt.setShort(20, b.optCounter);
            // The row count is ignored. A duplicate TICKLER_ID surfaces as the driver's
            // SQLException after the statement is returned in finally.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TicklerBean b = (TicklerBean) eb;
        TicklerKey _primaryKey = (TicklerKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // Column 1 is not read; the key comes from pKey, which load passes as the key it queried
        // with.
        b.ticklerId = _primaryKey.ticklerId;
        // Numeric getters return 0 for SQL NULL, so each read is followed at once by wasNull,
        // which tells NULL from a real 0. A NULL STATUS gives status null, and a stored 0 gives
        // Short 0. Putting another read between a get and its wasNull would test the wrong column.
        short temp2 = resultSet.getShort(2);
        b.status = resultSet.wasNull() ? null : Short.valueOf(temp2);
        int temp3 = resultSet.getInt(3);
        b.storeId = resultSet.wasNull() ? null : Integer.valueOf(temp3);
        // getString and getTimestamp return null for SQL NULL themselves, so they need no wasNull
        // check.
        b.actionObjectType = resultSet.getString(4);
        long temp5 = resultSet.getLong(5);
        b.actionObject = resultSet.wasNull() ? null : Long.valueOf(temp5);
        int temp6 = resultSet.getInt(6);
        b.ticklerReasonId = resultSet.wasNull() ? null : Integer.valueOf(temp6);
        long temp7 = resultSet.getLong(7);
        b.responsibleMember = resultSet.wasNull() ? null : Long.valueOf(temp7);
        b.nextTickleDate = resultSet.getTimestamp(8);
        long temp9 = resultSet.getLong(9);
        b.createdById = resultSet.wasNull() ? null : Long.valueOf(temp9);
        b.createTime = resultSet.getTimestamp(10);
        long temp11 = resultSet.getLong(11);
        // A NULL LOCKEDBY_ID gives lockedById null, which is the state the lock-time finders
        // exclude with IS NOT NULL.
        b.lockedById = resultSet.wasNull() ? null : Long.valueOf(temp11);
        b.lockTime = resultSet.getTimestamp(12);
        b.lastupdate = resultSet.getTimestamp(13);
        int temp14 = resultSet.getInt(14);
        b.field1 = resultSet.wasNull() ? null : Integer.valueOf(temp14);
        b.field2 = resultSet.getString(15);
        long temp16 = resultSet.getLong(16);
        b.field3 = resultSet.wasNull() ? null : Long.valueOf(temp16);
        int temp17 = resultSet.getInt(17);
        b.languageId = resultSet.wasNull() ? null : Integer.valueOf(temp17);
        b.ticklerComment = resultSet.getString(18);
        int temp19 = resultSet.getInt(19);
        b.responsibleRole = resultSet.wasNull() ? null : Integer.valueOf(temp19);
        // getShort has no null form, so a NULL OPTCOUNTER hydrates as 0.
        b.optCounter = resultSet.getShort(20);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TicklerKey _primaryKey = (TicklerKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // A null ticklerId binds NULL. TICKLER_ID = NULL is never true, so the load ends in
            // ObjectNotFoundException.
            if (_primaryKey.ticklerId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.ticklerId.longValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is read.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet is null if executeQuery threw. Otherwise it is closed before the statement
            // goes back.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TicklerBean b = (TicklerBean) eb;
        TicklerKey _primaryKey = new TicklerKey();
        // refresh reloads the row for the key the bean holds now.
        _primaryKey.ticklerId = b.ticklerId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerBean b = (TicklerBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            // Indices follow the SET list, STATUS 1 through OPTCOUNTER 19, then TICKLER_ID 20 for
            // the WHERE clause.
            if (b.status == null)
                pstmt.setNull(1, java.sql.Types.SMALLINT);
            else
                pstmt.setShort(1, b.status.shortValue());
            if (b.storeId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.storeId.intValue());
            if (b.actionObjectType == null)
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            else
                pstmt.setString(3, b.actionObjectType);
            if (b.actionObject == null)
                pstmt.setNull(4, java.sql.Types.BIGINT);
            else
                pstmt.setLong(4, b.actionObject.longValue());
            if (b.ticklerReasonId == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.ticklerReasonId.intValue());
            if (b.responsibleMember == null)
                pstmt.setNull(6, java.sql.Types.BIGINT);
            else
                pstmt.setLong(6, b.responsibleMember.longValue());
            if (b.nextTickleDate == null)
                pstmt.setNull(7, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(7, b.nextTickleDate);
            if (b.createdById == null)
                pstmt.setNull(8, java.sql.Types.BIGINT);
            else
                pstmt.setLong(8, b.createdById.longValue());
            if (b.createTime == null)
                pstmt.setNull(9, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(9, b.createTime);
            if (b.lockedById == null)
                pstmt.setNull(10, java.sql.Types.BIGINT);
            else
                pstmt.setLong(10, b.lockedById.longValue());
            if (b.lockTime == null)
                pstmt.setNull(11, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(11, b.lockTime);
            if (b.lastupdate == null)
                pstmt.setNull(12, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(12, b.lastupdate);
            if (b.field1 == null)
                pstmt.setNull(13, java.sql.Types.INTEGER);
            else
                pstmt.setInt(13, b.field1.intValue());
            if (b.field2 == null)
                pstmt.setNull(14, java.sql.Types.VARCHAR);
            else
                pstmt.setString(14, b.field2);
            if (b.field3 == null)
                pstmt.setNull(15, java.sql.Types.BIGINT);
            else
                pstmt.setLong(15, b.field3.longValue());
            if (b.languageId == null)
                pstmt.setNull(16, java.sql.Types.INTEGER);
            else
                pstmt.setInt(16, b.languageId.intValue());
            if (b.ticklerComment == null)
                pstmt.setNull(17, java.sql.Types.VARCHAR);
            else
                pstmt.setString(17, b.ticklerComment);
            if (b.responsibleRole == null)
                pstmt.setNull(18, java.sql.Types.INTEGER);
            else
                pstmt.setInt(18, b.responsibleRole.intValue());
            pstmt.setShort(19, b.optCounter);
            // The key is bound last because it sits in the WHERE clause after all the SET
            // placeholders.
            if (b.ticklerId == null)
                pstmt.setNull(20, java.sql.Types.BIGINT);
            else
                pstmt.setLong(20, b.ticklerId.longValue());
            // The row count is ignored, so a store that matches no row does not fail here.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerBean b = (TicklerBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.ticklerId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.ticklerId.longValue());
            // Zero deleted rows raise nothing, since the count is not checked.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null result set gives a null key.
        if (resultSet == null)
            return null;
        TicklerKey key = new TicklerKey();
        // wasNull tells a NULL TICKLER_ID, which gives a null key field, from a stored 0.
        long temp1 = resultSet.getLong(1);
        key.ticklerId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public Tickler findByPrimaryKey(TicklerKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Tickler result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the cache lookup counts as a miss and falls through to the
                // query.
                result = (Tickler) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                // Finds use the non-locking query.
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.ticklerId == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, key.ticklerId.longValue());
                // The statement is handed to the finder with its result set rather than to
                // returnPreparedStatement. At most the first element becomes the result, and the
                // finder is closed in finally.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (Tickler) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Everything thrown in the try, SQLException included, is wrapped with its cause.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // This sits outside the try, so a miss reaches the caller as a plain
        // ObjectNotFoundException.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * The finder is returned open and not closed here. Only failures in setup and executeQuery are
     * wrapped by this method.
     */
    public com.ibm.ejs.persistence.EJSFinder findByStatus(java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // In the ORDER BY only TICKLER_ID is DESC. Rows run by NEXTTICKLEDATE, then
            // ACTIONOBJECTTYPE ascending, and ties go to the highest TICKLER_ID first.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.STATUS=? ORDER BY NEXTTICKLEDATE, ACTIONOBJECTTYPE, TICKLER_ID DESC");
            // A null status binds NULL, and STATUS = NULL matches nothing, so no rows come back.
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

    public com.ibm.ejs.persistence.EJSFinder findByLockTimeGreaterThan(java.sql.Timestamp time) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // Only locked rows count, meaning those with LOCKEDBY_ID set. LOCKTIME must be
            // strictly after time, so a lock taken exactly at time is excluded both here and by
            // findByLockTimeLessThan.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.LOCKEDBY_ID IS NOT NULL AND T1.LOCKTIME > ?");
            // A null time binds NULL, and LOCKTIME > NULL is never true, so no rows come back.
            if (time == null)
                pstmt.setNull(1, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(1, time);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByLockTimeLessThan(java.sql.Timestamp time) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // This mirrors findByLockTimeGreaterThan with a strict less-than, so neither finder
            // matches a LOCKTIME equal to time. Rows with LOCKEDBY_ID null are left out whatever
            // their LOCKTIME.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.LOCKEDBY_ID IS NOT NULL AND T1.LOCKTIME < ?");
            if (time == null)
                pstmt.setNull(1, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(1, time);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findAllResponsibleAndUnassignedTicklers(java.lang.Long member, java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // A row matches when nobody is responsible or the given member is, and its status
            // equals the argument. For example, member 7 with status 1 returns status-1 rows whose
            // RESPONSIBLEMEMBER is NULL or 7. With member null only the IS NULL branch can match,
            // so just the unassigned rows come back.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "(T1.RESPONSIBLEMEMBER IS NULL OR T1.RESPONSIBLEMEMBER = ?)  AND T1.STATUS=? ORDER BY NEXTTICKLEDATE, ACTIONOBJECTTYPE, TICKLER_ID DESC");
            // Parameter 1 is the member inside the OR and parameter 2 is the status, in the order
            // the placeholders appear.
            if (member == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, member.longValue());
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

    public com.ibm.ejs.persistence.EJSFinder findByResponsibleMemberAndStatus(java.lang.String member, java.lang.String status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // This ORDER BY has no NEXTTICKLEDATE: rows go by ACTIONOBJECTTYPE ascending, then
            // highest TICKLER_ID first. A null member or status matches nothing, because = NULL is
            // never true.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.RESPONSIBLEMEMBER = ? AND T1.STATUS=? ORDER BY ACTIONOBJECTTYPE, TICKLER_ID DESC");
            if (member == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, member);
            if (status == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, status);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByResponsibleRoleAndStatus(java.lang.Integer role, java.lang.Integer status) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // This uses the same ordering as findByResponsibleMemberAndStatus. A null role or
            // status matches nothing, because = NULL is never true.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.RESPONSIBLEROLE = ? AND T1.STATUS=? ORDER BY ACTIONOBJECTTYPE, TICKLER_ID DESC");
            if (role == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, role.intValue());
            if (status == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, status.intValue());
            // The finder is returned open, and only failures up to executeQuery are wrapped here.
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

}
