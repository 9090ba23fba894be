/*
 * Maps one TicklerActionDescription bean to one TKLRACTIONDSC row, keyed by the pair TKLRACTION_ID
 * and LANGUAGE_ID. _create, store and remove bind the bean's fields into fixed SQL strings. load
 * reads one row by key and passes it to hydrate, and refresh rebuilds a key from the bean and
 * reuses load. getPrimaryKey reads a key from whatever row a result set is on. findByPrimaryKey
 * hands its result set and statement to an EJSJDBCFinder together with this persister. Every
 * statement comes from getPreparedStatement and is given back through returnPreparedStatement in a
 * finally block, except the one handed to a finder.
 */
package com.ibm.commerce.tickler.objects;

/**
 * Persister for TicklerActionDescription rows in TKLRACTIONDSC: inserts, loads, stores and removes a bean by its key, and runs
 * the finders of its home; a finder's rows become beans through the home.
 */
public class EJSJDBCPersisterCMPTicklerActionDescriptionBean_a2c09d31
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements com.ibm.commerce.tickler.objects.EJSFinderTicklerActionDescriptionBean
{

    private static final String _createString = "INSERT INTO TKLRACTIONDSC (TKLRACTION_ID, LANGUAGE_ID, DESCRIPTION, OPTCOUNTER) VALUES (?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM TKLRACTIONDSC WHERE TKLRACTION_ID = ? AND LANGUAGE_ID = ?";
    /**
     * The key columns come last here, so store binds DESCRIPTION and OPTCOUNTER as 1 and 2 and the
     * key as 3 and 4.
     */
    private static final String _storeString = "UPDATE TKLRACTIONDSC SET DESCRIPTION = ?, OPTCOUNTER = ? WHERE TKLRACTION_ID = ? AND LANGUAGE_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.TKLRACTION_ID, T1.LANGUAGE_ID, T1.DESCRIPTION, T1.OPTCOUNTER FROM TKLRACTIONDSC T1 WHERE T1.TKLRACTION_ID = ? AND T1.LANGUAGE_ID = ?";
    /**
     * It keeps _loadString's select list and its two key parameters, so load binds both strings
     * the same way.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its condition. */
    static final String genericFindSqlString = "SELECT T1.TKLRACTION_ID, T1.LANGUAGE_ID, T1.DESCRIPTION, T1.OPTCOUNTER FROM TKLRACTIONDSC T1";

    public EJSJDBCPersisterCMPTicklerActionDescriptionBean_a2c09d31() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionDescriptionBean b = (TicklerActionDescriptionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            // A null wrapper becomes SQL NULL of the column's type, and a non-null one is unboxed;
            // the same pattern repeats for every nullable field.
            if (b.ticklerActionId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.ticklerActionId.intValue());
            if (b.languageId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.languageId.intValue());
            if (b.description == null)
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            else
                pstmt.setString(3, b.description);
            // optCounter is a primitive short, so it is always bound directly and never as NULL.
            pstmt.setShort(4, b.optCounter);
            // The row count is not checked. A failure such as a duplicate key reaches the caller
            // as the driver's SQLException, and the statement is still returned in finally.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        TicklerActionDescriptionBean b = (TicklerActionDescriptionBean) eb;
        TicklerActionDescriptionKey _primaryKey = (TicklerActionDescriptionKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // Columns 1 and 2 are not read. The key fields are copied from pKey, which load passes in
        // as the same key it queried with.
        b.ticklerActionId = _primaryKey.ticklerActionId;
        b.languageId = _primaryKey.languageId;
        // getString returns null for SQL NULL, so no wasNull check is needed.
        b.description = resultSet.getString(3);
        // getShort returns 0 for a NULL OPTCOUNTER, so such a row hydrates with optCounter 0.
        b.optCounter = resultSet.getShort(4);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        TicklerActionDescriptionKey _primaryKey = (TicklerActionDescriptionKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // Both key parts are bound in WHERE order, TKLRACTION_ID then LANGUAGE_ID. A null part
            // binds NULL, and since = NULL is never true in SQL, such a key finds no row and ends
            // in ObjectNotFoundException.
            if (_primaryKey.ticklerActionId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, _primaryKey.ticklerActionId.intValue());
            if (_primaryKey.languageId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, _primaryKey.languageId.intValue());
            resultSet = pstmt.executeQuery();
            // Only the first row is read.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // resultSet is still null if executeQuery threw, hence the check. The set is closed
            // before its statement is returned.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        TicklerActionDescriptionBean b = (TicklerActionDescriptionBean) eb;
        // The key is rebuilt from the bean's own fields, so refresh rereads the row whose key the
        // bean holds now.
        TicklerActionDescriptionKey _primaryKey = new TicklerActionDescriptionKey();
        _primaryKey.ticklerActionId = b.ticklerActionId;
        _primaryKey.languageId = b.languageId;
        load(b, _primaryKey, forUpdate);
    }

    /** Rewrites every non-key column with the bean's values. */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionDescriptionBean b = (TicklerActionDescriptionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            // Parameters follow the SET list and then the WHERE list: DESCRIPTION 1, OPTCOUNTER 2,
            // TKLRACTION_ID 3, LANGUAGE_ID 4.
            if (b.description == null)
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            else
                pstmt.setString(1, b.description);
            pstmt.setShort(2, b.optCounter);
            if (b.ticklerActionId == null)
                pstmt.setNull(3, java.sql.Types.INTEGER);
            else
                pstmt.setInt(3, b.ticklerActionId.intValue());
            if (b.languageId == null)
                pstmt.setNull(4, java.sql.Types.INTEGER);
            else
                pstmt.setInt(4, b.languageId.intValue());
            // The returned row count is ignored, so an update that matches no row passes without
            // error here.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        TicklerActionDescriptionBean b = (TicklerActionDescriptionBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            if (b.ticklerActionId == null)
                pstmt.setNull(1, java.sql.Types.INTEGER);
            else
                pstmt.setInt(1, b.ticklerActionId.intValue());
            if (b.languageId == null)
                pstmt.setNull(2, java.sql.Types.INTEGER);
            else
                pstmt.setInt(2, b.languageId.intValue());
            // Deleting a key that has no row affects zero rows and raises nothing, since the count
            // is not checked.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** The key of the row the result set stands on. */
    public Object getPrimaryKey(Object data) throws java.lang.Exception
    {
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // A null result set yields a null key rather than an exception.
        if (resultSet == null)
            return null;
        TicklerActionDescriptionKey key = new TicklerActionDescriptionKey();
        // getInt gives 0 for SQL NULL, so wasNull decides between null and 0. A NULL LANGUAGE_ID
        // gives languageId null, while a stored 0 gives Integer 0.
        int temp1 = resultSet.getInt(1);
        key.ticklerActionId = resultSet.wasNull() ? null : Integer.valueOf(temp1);
        int temp2 = resultSet.getInt(2);
        key.languageId = resultSet.wasNull() ? null : Integer.valueOf(temp2);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public TicklerActionDescription findByPrimaryKey(TicklerActionDescriptionKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        TicklerActionDescription result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            try {
                // Any Throwable from the cache lookup is swallowed and treated as a miss, so the
                // database is queried instead.
                result = (TicklerActionDescription) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                // The plain _loadString is used, so a find does not lock the row.
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                if (key.ticklerActionId == null)
                    pstmt.setNull(1, java.sql.Types.INTEGER);
                else
                    pstmt.setInt(1, key.ticklerActionId.intValue());
                if (key.languageId == null)
                    pstmt.setNull(2, java.sql.Types.INTEGER);
                else
                    pstmt.setInt(2, key.languageId.intValue());
                // The statement goes to the finder along with its result set instead of back
                // through returnPreparedStatement. Only the first element is taken.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (TicklerActionDescription) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Any exception inside the try, SQLException included, is wrapped as
            // EJSPersistenceException with its cause kept.
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // This is thrown outside the try, so a missing row reaches the caller as
        // ObjectNotFoundException rather than being wrapped.
        if (result == null)
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }

}
