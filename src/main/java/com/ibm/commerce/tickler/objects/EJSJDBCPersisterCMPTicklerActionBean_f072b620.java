/*
 * Maps TicklerActionBean fields to TKLRACTION rows through JDBC. _create inserts a row; load and
 * refresh read one row by key into the bean through hydrate; store rewrites the non-key columns;
 * remove deletes by key; and the finders run the shared select list with a condition added. Each
 * statement is borrowed with getPreparedStatement and given back in a finally block, except in the
 * finders, where an EJSJDBCFinder takes the statement and result set and turns rows into beans.
 * Nullable wrapper fields become SQL NULL of their column type, while optCounter is a primitive
 * short and always has a value.
 */
package com.ibm.commerce.tickler.objects;

/**
 * Persister for TicklerAction rows in TKLRACTION: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTicklerActionBean_f072b620
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.tickler.objects.EJSFinderTicklerActionBean
{

    /**
     * Parameters 1 to 7 follow this column list, and _create binds them in the same order.
     */
    private static final String _createString = "INSERT INTO TKLRACTION (TKLRACTION_ID, STORE_ID, CODE, CLOSINGACTION, MARKFORDELETE, FIELD1, OPTCOUNTER) VALUES (?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM TKLRACTION WHERE TKLRACTION_ID = ?";
    /**
     * The key column comes last here, as parameter 7, after the six non-key columns in the order
     * that store binds them.
     */
    private static final String _storeString = "UPDATE TKLRACTION SET STORE_ID = ?, CODE = ?, CLOSINGACTION = ?, MARKFORDELETE = ?, FIELD1 = ?, OPTCOUNTER = ? WHERE TKLRACTION_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.TKLRACTION_ID, T1.STORE_ID, T1.CODE, T1.CLOSINGACTION, T1.MARKFORDELETE, T1.FIELD1, T1.OPTCOUNTER FROM TKLRACTION T1 WHERE T1.TKLRACTION_ID = ?";
    /**
     * The same query with a row lock, chosen when load is called with forUpdate.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its condition. */
    static final String genericFindSqlString = "SELECT T1.TKLRACTION_ID, T1.STORE_ID, T1.CODE, T1.CLOSINGACTION, T1.MARKFORDELETE, T1.FIELD1, T1.OPTCOUNTER FROM TKLRACTION T1";

    public EJSJDBCPersisterCMPTicklerActionBean_f072b620() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionBean b = (TicklerActionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // Each nullable field is bound as SQL NULL of its column type, otherwise by value. For
            // example, a null storeId binds NULL INTEGER at position 2, and storeId 10 binds 10.
            if (b.ticklerActionId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.ticklerActionId.intValue());
            if (b.storeId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.storeId.intValue());
            if (b.code == null)
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            else
                pstmt.setString(3, b.code);
            if (b.closingAction == null)
                pstmt.setNull(4, java.sql.Types.SMALLINT);
            else
                pstmt.setShort(4, b.closingAction.shortValue());
            if (b.markForDelete == null)
                pstmt.setNull(5, java.sql.Types.INTEGER);
            else
                pstmt.setInt(5, b.markForDelete.intValue());
            if (b.field1 == null)
                pstmt.setNull(6, java.sql.Types.VARCHAR);
            else
                pstmt.setString(6, b.field1);
            // optCounter is written exactly as the bean holds it; it is not increased here.
            pstmt.setShort(7, b.optCounter);
            pstmt.executeUpdate();
        } finally {
            // The statement is always given back, even when the insert throws; the exception
            // itself reaches the caller.
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TicklerActionBean b = (TicklerActionBean) eb;
        TicklerActionKey _primaryKey = (TicklerActionKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // The key field is taken from pKey rather than from column 1, which only getPrimaryKey
        // reads.
        b.ticklerActionId = _primaryKey.ticklerActionId;
        // getInt returns 0 for SQL NULL, so wasNull must be asked right after each read to tell
        // NULL from 0. The same pattern serves closingAction and markForDelete.
        int temp2 = resultSet.getInt(2);
        b.storeId = resultSet.wasNull() ? null : Integer.valueOf(temp2);
        // getString already returns null for SQL NULL, so string columns need no wasNull check.
        b.code = resultSet.getString(3);
        short temp4 = resultSet.getShort(4);
        b.closingAction = resultSet.wasNull() ? null : Short.valueOf(temp4);
        int temp5 = resultSet.getInt(5);
        b.markForDelete = resultSet.wasNull() ? null : Integer.valueOf(temp5);
        b.field1 = resultSet.getString(6);
        // A NULL OPTCOUNTER is read as 0, because the field is primitive.
        b.optCounter = resultSet.getShort(7);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TicklerActionKey _primaryKey = (TicklerActionKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            if (_primaryKey.ticklerActionId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, _primaryKey.ticklerActionId.intValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is read. No row at all means the bean's row no longer exists,
            // which is reported as ObjectNotFoundException.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // The result set is closed before the statement is given back, on success and on
            // failure alike.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TicklerActionBean b = (TicklerActionBean) eb;
        // A key is built from the bean's own id, so load reads the bean's current row again.
        TicklerActionKey _primaryKey = new TicklerActionKey();
        _primaryKey.ticklerActionId = b.ticklerActionId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionBean b = (TicklerActionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            if (b.storeId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.storeId.intValue());
            if (b.code == null)
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            else
                pstmt.setString(2, b.code);
            if (b.closingAction == null)
                pstmt.setNull(3, java.sql.Types.SMALLINT);
            else
                pstmt.setShort(3, b.closingAction.shortValue());
            if (b.markForDelete == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.markForDelete.intValue());
            if (b.field1 == null)
                pstmt.setNull(5, java.sql.Types.VARCHAR);
            else
                pstmt.setString(5, b.field1);
            pstmt.setShort(6, b.optCounter);
            // The key is bound last to match the WHERE clause of _storeString.
            if (b.ticklerActionId == null)
                pstmt.setNull(7, java.sql.Types.INTEGER);
            else
                pstmt.setInt(7, b.ticklerActionId.intValue());
            // The count of updated rows is not read, so success means only that the statement ran.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionBean b = (TicklerActionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.ticklerActionId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.ticklerActionId.intValue());
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null result set has no key, so null is returned.
        if (resultSet == null)
            return null;
        TicklerActionKey key = new TicklerActionKey();
        // Column 1 is TKLRACTION_ID in every select of this class, so this one reader serves both
        // load and the finders.
        int temp1 = resultSet.getInt(1);
        key.ticklerActionId = resultSet.wasNull() ? null : Integer.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TicklerAction findByPrimaryKey(TicklerActionKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TicklerAction result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from getBean is treated as a cache miss, and the database is asked
                // instead.
                result = (TicklerAction) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                // The load select doubles as the key finder, since it reads the same columns in
                // the same order.
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.ticklerActionId == null)
                    pstmt.setNull(1, java.sql.Types.INTEGER);
                else
                    pstmt.setInt(1, key.ticklerActionId.intValue());
                // The statement is handed to the finder along with the result set rather than
                // returned here; tmpFinder is closed in finally.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TicklerAction) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Any failure in the cache lookup or the query is wrapped in EJSPersistenceException,
            // with the cause kept.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // The not-found case is raised outside the try, after the finder is closed, so callers
        // receive ObjectNotFoundException itself and not the wrapper.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

    public TicklerAction findByStoreIdAndCode(java.lang.Integer storeId, java.lang.String code) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        TicklerAction result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            preFind();
            // A null storeId or code binds NULL, and "= NULL" matches no row in SQL, so such a
            // call ends in ObjectNotFoundException.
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
            // When several rows match, only the first in the database's order becomes the result.
            if (tmpFinder.hasMoreElements())
                result = (TicklerAction) tmpFinder.nextElement();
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
            // The open finder goes to the caller, who reads its rows later and must close it; it
            // is not closed here.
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
            // Same pattern as findByCode: a null storeId binds NULL, which matches no row.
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
