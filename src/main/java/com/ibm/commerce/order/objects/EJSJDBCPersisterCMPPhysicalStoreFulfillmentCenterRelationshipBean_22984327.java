/*
 * Maps PhysicalStoreFulfillmentCenterRelationshipBean fields to the columns of STLOCFFMCREL for
 * the persistence runtime of EJSJDBCPersister. Every write binds the key column and the four data
 * columns through setInteger and setFields, which turn null fields into SQL NULL of the matching
 * column type. Reads go the other way through hydrate, which checks wasNull so that a NULL column
 * becomes a null field rather than 0. The finders return an EJSJDBCFinder over an open result set.
 * The runtime turns each row into a bean using getPrimaryKey and hydrate.
 */
package com.ibm.commerce.order.objects;

/**
 * Persister for PhysicalStoreFulfillmentCenterRelationship rows in STLOCFFMCREL: inserts, loads, stores and removes a
 * bean by its key, and runs the finders of its home (by physical store, by fulfillment center, by both); a finder's
 * rows become beans through the home.
 */
public class EJSJDBCPersisterCMPPhysicalStoreFulfillmentCenterRelationshipBean_22984327
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements EJSFinderPhysicalStoreFulfillmentCenterRelationshipBean
{

    /**
     * The column order fixes the parameter indices: the key at 1 and the four data columns from 2,
     * matching how _create binds them.
     */
    private static final String _createString = "INSERT INTO STLOCFFMCREL (STLOCFFMCREL_ID, STLOC_ID, FFMCENTER_ID, ADDRESS_ID, OPTCOUNTER) VALUES (?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM STLOCFFMCREL WHERE STLOCFFMCREL_ID = ?";
    /**
     * Here the data columns come first (1 to 4) and the key comes last (5). That is why store
     * calls setFields at 1 and binds the key at 5.
     */
    private static final String _storeString = "UPDATE STLOCFFMCREL SET STLOC_ID = ?, FFMCENTER_ID = ?, ADDRESS_ID = ?, OPTCOUNTER = ? WHERE STLOCFFMCREL_ID = ?";
    /** The column order here sets the result-set indices that hydrate and getPrimaryKey read. */
    private static final String _loadString = "SELECT T1.STLOCFFMCREL_ID, T1.STLOC_ID, T1.FFMCENTER_ID, T1.ADDRESS_ID, T1.OPTCOUNTER FROM STLOCFFMCREL T1 WHERE T1.STLOCFFMCREL_ID = ?";
    /**
     * A load for update therefore locks the selected row for the rest of the transaction.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";

    /** The select list of every finder; the finder adds its condition. */
    static final String genericFindSqlString = "SELECT T1.STLOCFFMCREL_ID, T1.STLOC_ID, T1.FFMCENTER_ID, T1.ADDRESS_ID, T1.OPTCOUNTER FROM STLOCFFMCREL T1";

    public EJSJDBCPersisterCMPPhysicalStoreFulfillmentCenterRelationshipBean_22984327() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {
    }

    /**
     * Binds a nullable Integer: null becomes SQL NULL of type INTEGER, and anything else is bound
     * as the unboxed int.
     */
    private static void setInteger(java.sql.PreparedStatement pstmt, int i, Integer value) throws java.sql.SQLException {
        if (value == null)
            pstmt.setNull(i, java.sql.Types.INTEGER);
        else
            pstmt.setInt(i, value.intValue());
    }

    /**
     * Binds the four data columns at indices i to i + 3: physical store, fulfillment center,
     * address, then counter. _create passes 2 and store passes 1, matching the placeholders in
     * their SQL.
     */
    private static void setFields(java.sql.PreparedStatement pstmt, int i, PhysicalStoreFulfillmentCenterRelationshipBean b) throws java.sql.SQLException {
        setInteger(pstmt, i, b.physicalStoreId);
        setInteger(pstmt, i + 1, b.fulfillmentCenterId);
        // The address id is a Long, so a null value is bound as BIGINT.
        if (b.addressId == null)
            pstmt.setNull(i + 2, java.sql.Types.BIGINT);
        else
            pstmt.setLong(i + 2, b.addressId.longValue());
        // The counter is a Short bound as SMALLINT. It is written like any other field, with no
        // check or increment here.
        if (b.optCounter == null)
            pstmt.setNull(i + 3, java.sql.Types.SMALLINT);
        else
            pstmt.setShort(i + 3, b.optCounter.shortValue());
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        PhysicalStoreFulfillmentCenterRelationshipBean b = (PhysicalStoreFulfillmentCenterRelationshipBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            setInteger(pstmt, 1, b.physicalStoreFulfillmentCenterRelationshipId);
            setFields(pstmt, 2, b);
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /** Copies one row into the bean; the key comes from pKey. */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception
    {
        PhysicalStoreFulfillmentCenterRelationshipBean b = (PhysicalStoreFulfillmentCenterRelationshipBean) eb;
        PhysicalStoreFulfillmentCenterRelationshipKey _primaryKey = (PhysicalStoreFulfillmentCenterRelationshipKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        // The key comes from pKey rather than from column 1, so callers must pass the key of the
        // row being read.
        b.physicalStoreFulfillmentCenterRelationshipId = _primaryKey.physicalStoreFulfillmentCenterRelationshipId;
        // getInt returns 0 for a NULL column, so wasNull must be checked immediately after each
        // read to tell a real 0 from NULL.
        int temp2 = resultSet.getInt(2);
        b.physicalStoreId = resultSet.wasNull() ? null : Integer.valueOf(temp2);
        int temp3 = resultSet.getInt(3);
        b.fulfillmentCenterId = resultSet.wasNull() ? null : Integer.valueOf(temp3);
        long temp4 = resultSet.getLong(4);
        b.addressId = resultSet.wasNull() ? null : Long.valueOf(temp4);
        short temp5 = resultSet.getShort(5);
        b.optCounter = resultSet.wasNull() ? null : Short.valueOf(temp5);
    }

    /** Loads the bean by key; forUpdate locks the row. No row gives ObjectNotFoundException. */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception
    {
        PhysicalStoreFulfillmentCenterRelationshipKey _primaryKey = (PhysicalStoreFulfillmentCenterRelationshipKey) pKey;
        java.sql.ResultSet resultSet = null;
        // The statement comes from the superclass pool and goes back in the finally block, whether
        // or not the load succeeds.
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            setInteger(pstmt, 1, _primaryKey.physicalStoreFulfillmentCenterRelationshipId);
            resultSet = pstmt.executeQuery();
            // Only the first row is read. An empty result raises ObjectNotFoundException.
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

    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception
    {
        PhysicalStoreFulfillmentCenterRelationshipBean b = (PhysicalStoreFulfillmentCenterRelationshipBean) eb;
        // A key built from the bean's own id lets refresh reuse load, so a row that has vanished
        // also raises ObjectNotFoundException.
        PhysicalStoreFulfillmentCenterRelationshipKey _primaryKey = new PhysicalStoreFulfillmentCenterRelationshipKey();
        _primaryKey.physicalStoreFulfillmentCenterRelationshipId = b.physicalStoreFulfillmentCenterRelationshipId;
        load(b, _primaryKey, forUpdate);
    }

    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        PhysicalStoreFulfillmentCenterRelationshipBean b = (PhysicalStoreFulfillmentCenterRelationshipBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            setFields(pstmt, 1, b);
            setInteger(pstmt, 5, b.physicalStoreFulfillmentCenterRelationshipId);
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        PhysicalStoreFulfillmentCenterRelationshipBean b = (PhysicalStoreFulfillmentCenterRelationshipBean) eb;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            setInteger(pstmt, 1, b.physicalStoreFulfillmentCenterRelationshipId);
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
        PhysicalStoreFulfillmentCenterRelationshipKey key = new PhysicalStoreFulfillmentCenterRelationshipKey();
        // Column 1 is the key in both the load select list and the finder select list.
        int temp1 = resultSet.getInt(1);
        key.physicalStoreFulfillmentCenterRelationshipId = resultSet.wasNull() ? null : Integer.valueOf(temp1);
        return key;
    }

    /** Looks in the home's bean cache first, then reads the row. */
    public PhysicalStoreFulfillmentCenterRelationship findByPrimaryKey(PhysicalStoreFulfillmentCenterRelationshipKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        PhysicalStoreFulfillmentCenterRelationship result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        try {
            // Any failure in the cache lookup is treated as a miss, and the database is queried
            // instead.
            try {
                result = (PhysicalStoreFulfillmentCenterRelationship) super.home.getBean(key);
            } catch (Throwable ex) {
                result = null;
            }
            if (result == null) {
                preFind();
                java.sql.PreparedStatement pstmt = getPreparedStatement(_loadString);
                setInteger(pstmt, 1, key.physicalStoreFulfillmentCenterRelationshipId);
                // The finder takes over the result set and the statement, and the finally block
                // closes it once the first row has been taken.
                tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
                if (tmpFinder.hasMoreElements())
                    result = (PhysicalStoreFulfillmentCenterRelationship) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Any exception, including a SQL error, is wrapped in EJSPersistenceException. A row
            // that simply does not exist leads to ObjectNotFoundException below instead.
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
     * Appends the condition to the shared select list and binds the values in order from index 1,
     * so the condition needs one ? per value. A null value binds SQL NULL, and because = NULL
     * never matches in SQL, a null argument finds no rows.
     */
    private com.ibm.ejs.persistence.EJSFinder find(String condition, Integer[] values) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        try {
            preFind();
            java.sql.PreparedStatement pstmt = getPreparedStatement(genericFindSqlString + " WHERE " + condition);
            for (int i = 0; i < values.length; i++)
                setInteger(pstmt, i + 1, values[i]);
            // The statement is not returned to the pool here. It travels with the open result set
            // inside the finder that the caller iterates.
            return new com.ibm.ejs.persistence.EJSJDBCFinder(pstmt.executeQuery(), this, pstmt);
        } catch (Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    }

    public com.ibm.ejs.persistence.EJSFinder findByPhysicalStoreId(java.lang.Integer physicalStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        return find("T1.STLOC_ID = ?", new Integer[] { physicalStoreId });
    }

    public com.ibm.ejs.persistence.EJSFinder findByFulfillmentCenterId(java.lang.Integer fulfillmentCenterId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        return find("T1.FFMCENTER_ID = ?", new Integer[] { fulfillmentCenterId });
    }

    public com.ibm.ejs.persistence.EJSFinder findByPhysicalStoreIdAndFulfillmentCenterId(java.lang.Integer physicalStoreId, java.lang.Integer fulfillmentCenterId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // Both conditions must hold. For store 10 and center 3, 10 is bound at index 1 and 3 at
        // index 2.
        return find("T1.STLOC_ID = ? AND T1.FFMCENTER_ID = ?", new Integer[] { physicalStoreId, fulfillmentCenterId });
    }
}
