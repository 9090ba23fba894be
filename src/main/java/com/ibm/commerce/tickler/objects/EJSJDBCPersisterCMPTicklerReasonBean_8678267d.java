/*
 * Maps a tickler reason bean to one TKLRREASON row with plain JDBC. _create inserts all nine
 * columns, store rewrites the eight non-key columns, remove deletes by TKLRREASON_ID, and load or
 * refresh reads a row back through hydrate. Every statement comes from getPreparedStatement and is
 * handed back through returnPreparedStatement in a finally block, so a failed bind or execute
 * still returns it. All finders share one select list. The single-result finders take the first
 * row and close their finder, while the multi-result finders return the open finder for the caller
 * to walk. Nullable wrapper fields travel as SQL NULL, while optCounter is a primitive short and
 * is always written as a number.
 */
package com.ibm.commerce.tickler.objects;

/**
 * Persister for TicklerReason rows in TKLRREASON: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTicklerReasonBean_8678267d
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.tickler.objects.EJSFinderTicklerReasonBean
{

    /**
     * The columns are in the order _create binds them, with the key first at index 1 and
     * OPTCOUNTER last at 9.
     */
    private static final String _createString = "INSERT INTO TKLRREASON (TKLRREASON_ID, STORE_ID, SYSTEMDEFINED, CODE, TICKLEFREQUENCY, MARKFORDELETE, FIELD1, ASSIGNTOROLE, OPTCOUNTER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM TKLRREASON WHERE TKLRREASON_ID = ?";
    /**
     * The key sits in the WHERE clause after the eight SET columns, so store binds it last, at
     * index 9, unlike _create.
     */
    private static final String _storeString = "UPDATE TKLRREASON SET STORE_ID = ?, SYSTEMDEFINED = ?, CODE = ?, TICKLEFREQUENCY = ?, MARKFORDELETE = ?, FIELD1 = ?, ASSIGNTOROLE = ?, OPTCOUNTER = ? WHERE TKLRREASON_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.TKLRREASON_ID, T1.STORE_ID, T1.SYSTEMDEFINED, T1.CODE, T1.TICKLEFREQUENCY, T1.MARKFORDELETE, T1.FIELD1, T1.ASSIGNTOROLE, T1.OPTCOUNTER FROM TKLRREASON T1 WHERE T1.TKLRREASON_ID = ?";
    /**
     * Adds FOR UPDATE, which asks the database to lock the selected row; load uses this string
     * only when forUpdate is true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its condition. */
    static final String genericFindSqlString = "SELECT T1.TKLRREASON_ID, T1.STORE_ID, T1.SYSTEMDEFINED, T1.CODE, T1.TICKLEFREQUENCY, T1.MARKFORDELETE, T1.FIELD1, T1.ASSIGNTOROLE, T1.OPTCOUNTER FROM TKLRREASON T1";

    public EJSJDBCPersisterCMPTicklerReasonBean_8678267d() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerReasonBean b = (TicklerReasonBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // A null wrapper is bound with setNull and the column's SQL type, because unboxing it
            // with intValue would throw NullPointerException.
            if (b.ticklerReasonId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.ticklerReasonId.intValue());
            if (b.storeId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.storeId.intValue());
            // SYSTEMDEFINED is bound as a SMALLINT, so the Short field goes through setShort and a
            // null goes through Types.SMALLINT.
            if (b.systemDefined == null)
                pstmt.setNull(3, java.sql.Types.SMALLINT);
            else
                pstmt.setShort(3, b.systemDefined.shortValue());
            if (b.code == null)
                pstmt.setNull(4, java.sql.Types.VARCHAR);
            else
                pstmt.setString(4, b.code);
            if (b.tickleFrequency == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.tickleFrequency.intValue());
            if (b.markForDelete == null)
                pstmt.setNull(6, java.sql.Types.INTEGER);
            else
                pstmt.setInt(6, b.markForDelete.intValue());
            if (b.field1 == null)
                pstmt.setNull(7, java.sql.Types.VARCHAR);
            else
                pstmt.setString(7, b.field1);
            if (b.assignToRole == null)
                pstmt.setNull(8, java.sql.Types.INTEGER);
            else
                pstmt.setInt(8, b.assignToRole.intValue());
            // optCounter is a primitive short, so there is no null case and the bean's current
            // value is always written.
            pstmt.setShort(9, b.optCounter);
            pstmt.executeUpdate();
        } finally {
            // The statement is returned even when a bind or executeUpdate throws, and the
            // exception still propagates to the caller.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TicklerReasonBean b = (TicklerReasonBean) eb;
        TicklerReasonKey _primaryKey = (TicklerReasonKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // The key field is copied from pKey rather than read from column 1, so a hydrated bean
        // always carries the key the caller passed in.
        b.ticklerReasonId = _primaryKey.ticklerReasonId;
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after each read and
        // before the next column. A NULL STORE_ID becomes a null storeId, while a stored 0 becomes
        // Integer 0.
        int temp2 = resultSet.getInt(2);
        b.storeId = resultSet.wasNull() ? null : Integer.valueOf(temp2);
        short temp3 = resultSet.getShort(3);
        b.systemDefined = resultSet.wasNull() ? null : Short.valueOf(temp3);
        // getString already returns null for SQL NULL, so the string columns need no wasNull
        // check.
        b.code = resultSet.getString(4);
        int temp5 = resultSet.getInt(5);
        b.tickleFrequency = resultSet.wasNull() ? null : Integer.valueOf(temp5);
        int temp6 = resultSet.getInt(6);
        b.markForDelete = resultSet.wasNull() ? null : Integer.valueOf(temp6);
        b.field1 = resultSet.getString(7);
        int temp8 = resultSet.getInt(8);
        b.assignToRole = resultSet.wasNull() ? null : Integer.valueOf(temp8);
        // A NULL OPTCOUNTER would read as 0 here, because the primitive field cannot hold null.
        b.optCounter = resultSet.getShort(9);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TicklerReasonKey _primaryKey = (TicklerReasonKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // A null key binds NULL, and TKLRREASON_ID = NULL matches no row in SQL, so such a
            // load ends in ObjectNotFoundException.
            if (_primaryKey.ticklerReasonId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, _primaryKey.ticklerReasonId.intValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is hydrated, and any further rows are ignored.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // The result set is closed before its statement is handed back, and this also happens
            // when the not-found exception is thrown.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TicklerReasonBean b = (TicklerReasonBean) eb;
        // Builds a key from the bean's own id, so the reload targets the row the bean already
        // represents; hydrate then writes the same id back.
        TicklerReasonKey _primaryKey = new TicklerReasonKey();
        _primaryKey.ticklerReasonId = b.ticklerReasonId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerReasonBean b = (TicklerReasonBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            if (b.storeId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.storeId.intValue());
            if (b.systemDefined == null)
                pstmt.setNull(2, java.sql.Types.SMALLINT);
            else
                pstmt.setShort(2, b.systemDefined.shortValue());
            if (b.code == null)
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            else
                pstmt.setString(3, b.code);
            if (b.tickleFrequency == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.tickleFrequency.intValue());
            if (b.markForDelete == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.markForDelete.intValue());
            if (b.field1 == null)
                pstmt.setNull(6, java.sql.Types.VARCHAR);
            else
                pstmt.setString(6, b.field1);
            if (b.assignToRole == null)
                pstmt.setNull(7, java.sql.Types.INTEGER);
            else
                pstmt.setInt(7, b.assignToRole.intValue());
            pstmt.setShort(8, b.optCounter);
            // The key is bound after the eight SET values to match its place in the WHERE clause.
            if (b.ticklerReasonId == null)
                pstmt.setNull(9, java.sql.Types.INTEGER);
            else
                pstmt.setInt(9, b.ticklerReasonId.intValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerReasonBean b = (TicklerReasonBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            // Deletes by key alone; the row count from executeUpdate is not checked, so a key with
            // no row raises nothing here.
            if (b.ticklerReasonId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.ticklerReasonId.intValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null data argument gives a null key instead of an exception.
        if (resultSet == null)
            return null;
        TicklerReasonKey key = new TicklerReasonKey();
        // Column 1 is TKLRREASON_ID in both _loadString and genericFindSqlString, so this works
        // for rows from any finder in this class.
        int temp1 = resultSet.getInt(1);
        key.ticklerReasonId = resultSet.wasNull() ? null : Integer.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TicklerReason findByPrimaryKey(TicklerReasonKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TicklerReason result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the cache lookup is swallowed and treated as a miss, so the
                // method falls through to the database query.
                result = (TicklerReason) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                // Reuses the load query without FOR UPDATE, so this finder reads the row without
                // asking for a lock.
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.ticklerReasonId == null)
                    pstmt.setNull(1, java.sql.Types.INTEGER);
                else
                    pstmt.setInt(1, key.ticklerReasonId.intValue());
                // The finder wraps both the result set and the statement. nextElement turns the
                // current row into a bean, and the finder is closed in finally whether or not a
                // row came back.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TicklerReason) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Any exception raised inside, whether from SQL or a cast, is rethrown as
            // EJSPersistenceException with the cause attached.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // The not-found check runs after the try, so an empty result surfaces as
        // ObjectNotFoundException and is not wrapped.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    public TicklerReason findByStoreIdAndCode(java.lang.Integer storeId, java.lang.String code) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        TicklerReason result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // The condition is appended to the shared select list, so column positions stay the
            // ones getPrimaryKey and hydrate read.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.STORE_ID = ? AND T1.CODE = ?");
            if (storeId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, storeId.intValue());
            if (code == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, code);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            // Only the first match becomes the result. If several rows share the store and code,
            // the rest are ignored, and with no ORDER BY the database decides which one comes
            // first.
            if (tmpFinder.hasMoreElements())
                result = (TicklerReason) tmpFinder.nextElement();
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
     * Returns the finder still open so the caller can walk every row with this code across all
     * stores; unlike the single-result finders, it is not closed here.
     */
    public com.ibm.ejs.persistence.EJSFinder findByCode(java.lang.String code) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.CODE = ?");
            if (code == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, code);
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByStoreIdAndSystemDefined(java.lang.Integer storeId, java.lang.Integer systemdefined) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // A null storeId or systemdefined binds NULL, which equals nothing in SQL, so the
            // finder then yields no rows.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.STORE_ID = ? AND T1.SYSTEMDEFINED = ?");
            if (storeId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, storeId.intValue());
            if (systemdefined == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, systemdefined.intValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByStoreId(java.lang.Integer storeId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // Returns every row of the store, including those marked for delete, because no other
            // column is filtered.
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.STORE_ID = ?");
            if (storeId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, storeId.intValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

}
