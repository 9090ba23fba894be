/*
 * Maps one TicklerActionHistory bean to one TKLACTHIST row, keyed by the single column
 * TKLACTHIST_ID. _create binds all twelve fields, store rewrites the eleven others and puts the
 * key last, and remove deletes by key. load queries by key and hands the row to hydrate, and
 * refresh rebuilds a key from the bean and reuses load. findByPrimaryKey checks the home's cache
 * before querying. findByTicklerId returns an open finder over every history row of one tickler,
 * and getPrimaryKey reads the key from column 1 of the row a result set is on.
 */
package com.ibm.commerce.tickler.objects;

/**
 * Persister for TicklerActionHistory rows in TKLACTHIST: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTicklerActionHistoryBean_15a07af8
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.tickler.objects.EJSFinderTicklerActionHistoryBean
{

    /**
     * There are twelve placeholders in the column order listed, and _create binds them 1 to 12 in
     * that same order. A new column must go at the same position in both.
     */
    private static final String _createString = "INSERT INTO TKLACTHIST (TKLACTHIST_ID, TICKLER_ID, TKLRACTION_ID, ACTIONDATE, LASTUPDATE, FIELD1, FIELD2, FIELD3, LANGUAGE_ID, ACTIONCOMMENT, CREATEDBY_ID, OPTCOUNTER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM TKLACTHIST WHERE TKLACTHIST_ID = ?";
    /**
     * SET lists the eleven non-key columns and WHERE holds the key, so store binds the key last as
     * parameter 12.
     */
    private static final String _storeString = "UPDATE TKLACTHIST SET TICKLER_ID = ?, TKLRACTION_ID = ?, ACTIONDATE = ?, LASTUPDATE = ?, FIELD1 = ?, FIELD2 = ?, FIELD3 = ?, LANGUAGE_ID = ?, ACTIONCOMMENT = ?, CREATEDBY_ID = ?, OPTCOUNTER = ? WHERE TKLACTHIST_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.TKLACTHIST_ID, T1.TICKLER_ID, T1.TKLRACTION_ID, T1.ACTIONDATE, T1.LASTUPDATE, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.LANGUAGE_ID, T1.ACTIONCOMMENT, T1.CREATEDBY_ID, T1.OPTCOUNTER FROM TKLACTHIST T1 WHERE T1.TKLACTHIST_ID = ?";
    /**
     * Appends FOR UPDATE to _loadString and keeps its single key parameter.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its condition. */
    static final String genericFindSqlString = "SELECT T1.TKLACTHIST_ID, T1.TICKLER_ID, T1.TKLRACTION_ID, T1.ACTIONDATE, T1.LASTUPDATE, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.LANGUAGE_ID, T1.ACTIONCOMMENT, T1.CREATEDBY_ID, T1.OPTCOUNTER FROM TKLACTHIST T1";

    public EJSJDBCPersisterCMPTicklerActionHistoryBean_15a07af8() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionHistoryBean b = (TicklerActionHistoryBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // Each nullable field becomes SQL NULL of its column's type when null, and its unboxed
            // value otherwise. Ids bind as BIGINT or INTEGER, as each column is declared here.
            if (b.ticklerActionHistoryId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.ticklerActionHistoryId.longValue());
            if (b.ticklerId == null)
                pstmt.setNull(2, java.sql.Types.BIGINT);
            else
                pstmt.setLong(2, b.ticklerId.longValue());
            if (b.ticklerActionId == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.ticklerActionId.intValue());
            if (b.actionDate == null)
                pstmt.setNull(4, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(4, b.actionDate);
            if (b.lastupdate == null)
                pstmt.setNull(5, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(5, b.lastupdate);
            if (b.field1 == null)
                pstmt.setNull(6, java.sql.Types.INTEGER);
            else
                pstmt.setInt(6, b.field1.intValue());
            if (b.field2 == null)
                pstmt.setNull(7, java.sql.Types.VARCHAR);
            else
                pstmt.setString(7, b.field2);
            if (b.field3 == null)
                pstmt.setNull(8, java.sql.Types.BIGINT);
            else
                pstmt.setLong(8, b.field3.longValue());
            if (b.languageId == null)
                pstmt.setNull(9, java.sql.Types.INTEGER);
            else
                pstmt.setInt(9, b.languageId.intValue());
            if (b.actionComment == null)
                pstmt.setNull(10, java.sql.Types.VARCHAR);
            else
                pstmt.setString(10, b.actionComment);
            if (b.createdById == null)
                pstmt.setNull(11, java.sql.Types.BIGINT);
            else
                pstmt.setLong(11, b.createdById.longValue());
            // optCounter is a primitive short and is always bound, never NULL.
            pstmt.setShort(12, b.optCounter);
            // The row count is ignored. A duplicate TKLACTHIST_ID fails as the driver's
            // SQLException, and the statement is still returned in finally.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TicklerActionHistoryBean b = (TicklerActionHistoryBean) eb;
        TicklerActionHistoryKey _primaryKey = (TicklerActionHistoryKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // Column 1 is skipped; the key comes from pKey, the same key that load queried with.
        b.ticklerActionHistoryId = _primaryKey.ticklerActionHistoryId;
        // getLong and getInt return 0 for SQL NULL, so each numeric column is read and then
        // wasNull picks null or the boxed value. A NULL TICKLER_ID gives ticklerId null, and a
        // stored 0 gives 0L. wasNull refers to the last read, so each test must follow its own get
        // directly.
        long temp2 = resultSet.getLong(2);
        b.ticklerId = resultSet.wasNull() ? null : Long.valueOf(temp2);
        int temp3 = resultSet.getInt(3);
        b.ticklerActionId = resultSet.wasNull() ? null : Integer.valueOf(temp3);
        // getTimestamp and getString already return null for SQL NULL, so they need no wasNull
        // check.
        b.actionDate = resultSet.getTimestamp(4);
        b.lastupdate = resultSet.getTimestamp(5);
        int temp6 = resultSet.getInt(6);
        b.field1 = resultSet.wasNull() ? null : Integer.valueOf(temp6);
        b.field2 = resultSet.getString(7);
        long temp8 = resultSet.getLong(8);
        b.field3 = resultSet.wasNull() ? null : Long.valueOf(temp8);
        int temp9 = resultSet.getInt(9);
        b.languageId = resultSet.wasNull() ? null : Integer.valueOf(temp9);
        b.actionComment = resultSet.getString(10);
        long temp11 = resultSet.getLong(11);
        b.createdById = resultSet.wasNull() ? null : Long.valueOf(temp11);
        // A NULL OPTCOUNTER reads as 0, since getShort has no null form.
        b.optCounter = resultSet.getShort(12);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TicklerActionHistoryKey _primaryKey = (TicklerActionHistoryKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // A null key binds NULL, and TKLACTHIST_ID = NULL matches no row, so load then throws
            // ObjectNotFoundException.
            if (_primaryKey.ticklerActionHistoryId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, _primaryKey.ticklerActionHistoryId.longValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is read.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet is still null if executeQuery threw. Otherwise it is closed before the
            // statement is given back.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TicklerActionHistoryBean b = (TicklerActionHistoryBean) eb;
        TicklerActionHistoryKey _primaryKey = new TicklerActionHistoryKey();
        // refresh rereads the row whose key the bean currently holds.
        _primaryKey.ticklerActionHistoryId = b.ticklerActionHistoryId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionHistoryBean b = (TicklerActionHistoryBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            // Parameters follow the SET list from 1 to 11, then the WHERE key as 12. Moving a
            // column in _storeString means renumbering here.
            if (b.ticklerId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.ticklerId.longValue());
            if (b.ticklerActionId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.ticklerActionId.intValue());
            if (b.actionDate == null)
                pstmt.setNull(3, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(3, b.actionDate);
            if (b.lastupdate == null)
                pstmt.setNull(4, java.sql.Types.TIMESTAMP);
            else
                pstmt.setTimestamp(4, b.lastupdate);
            if (b.field1 == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.field1.intValue());
            if (b.field2 == null)
                pstmt.setNull(6, java.sql.Types.VARCHAR);
            else
                pstmt.setString(6, b.field2);
            if (b.field3 == null)
                pstmt.setNull(7, java.sql.Types.BIGINT);
            else
                pstmt.setLong(7, b.field3.longValue());
            if (b.languageId == null)
                pstmt.setNull(8, java.sql.Types.INTEGER);
            else
                pstmt.setInt(8, b.languageId.intValue());
            if (b.actionComment == null)
                pstmt.setNull(9, java.sql.Types.VARCHAR);
            else
                pstmt.setString(9, b.actionComment);
            if (b.createdById == null)
                pstmt.setNull(10, java.sql.Types.BIGINT);
            else
                pstmt.setLong(10, b.createdById.longValue());
            pstmt.setShort(11, b.optCounter);
            if (b.ticklerActionHistoryId == null)
                pstmt.setNull(12, java.sql.Types.BIGINT);
            else
                pstmt.setLong(12, b.ticklerActionHistoryId.longValue());
            // The row count is ignored, so updating a row that no longer exists does not fail
            // here.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionHistoryBean b = (TicklerActionHistoryBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.ticklerActionHistoryId == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, b.ticklerActionHistoryId.longValue());
            // Deleting a key with no row affects zero rows and raises nothing.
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
        TicklerActionHistoryKey key = new TicklerActionHistoryKey();
        // wasNull separates a NULL TKLACTHIST_ID, which yields a null key field, from a stored 0.
        long temp1 = resultSet.getLong(1);
        key.ticklerActionHistoryId = resultSet.wasNull() ? null : Long.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TicklerActionHistory findByPrimaryKey(TicklerActionHistoryKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TicklerActionHistory result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the cache lookup counts as a miss and falls through to the
                // query.
                result = (TicklerActionHistory) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                // Finds use the non-locking query.
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.ticklerActionHistoryId == null)
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                else
                    pstmt.setLong(1, key.ticklerActionHistoryId.longValue());
                // The statement goes to the finder with its result set instead of to
                // returnPreparedStatement. At most the first element becomes the result, and the
                // finder is closed in finally.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TicklerActionHistory) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Every exception in the try, SQLException included, is wrapped with its cause.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // This sits outside the try, so a miss reaches the caller as ObjectNotFoundException and
        // is not wrapped.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    /**
     * The finder is returned open and is not closed in this method. No ORDER BY is given, so row
     * order is up to the database.
     */
    public com.ibm.ejs.persistence.EJSFinder findByTicklerId(java.lang.Long id) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + "T1.TICKLER_ID = ?");
            // A null id binds NULL, and TICKLER_ID = NULL is never true, so it finds nothing
            // rather than rows that have no tickler.
            if (id == null)
                pstmt.setNull(1, java.sql.Types.BIGINT);
            else
                pstmt.setLong(1, id.longValue());
            tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
            return tmpFinder;
        } catch (Exception ex) {
            // Only failures up to executeQuery are wrapped here; reading the rows happens after
            // this method returns.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

}
