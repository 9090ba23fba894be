/*
 * Persists member view preference entity beans to MBRVIEWPRF rows over JDBC, with MEMBER_ID and
 * VIEWNAME as the key and PREFERENCE as the only value column. _create inserts a bean, store
 * rewrites its preference, and remove deletes its row. load selects one row by key, with or
 * without a row lock, and passes the positioned result set to hydrate, which fills the bean.
 * refresh and store rebuild the key from the bean's own fields, and getPrimaryKey builds a key
 * from a row of the same SELECT layout. Every method that borrows a prepared statement hands it
 * back in a finally block, so a failed bind or execute still returns it.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.EntityBean;

/**
 * JDBC persister for MBRVIEWPRF rows keyed by MEMBER_ID and VIEWNAME, with PREFERENCE as the only
 * non-key column.
 */
public class EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0 extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderMemberViewPreferenceBean
{
    
    /**
     * Parameter order is 1 MEMBER_ID, 2 VIEWNAME, 3 PREFERENCE, which _create must match when
     * binding.
     */
    private static final String _createString = "INSERT INTO MBRVIEWPRF (MEMBER_ID, VIEWNAME, PREFERENCE) VALUES (?, ?, ?)";
    
    private static final String _removeString = "DELETE FROM MBRVIEWPRF  WHERE MEMBER_ID = ? AND VIEWNAME = ?";
    
    private static final String _storeString = "UPDATE MBRVIEWPRF  SET PREFERENCE = ? WHERE MEMBER_ID = ? AND VIEWNAME = ?";
    
    /**
     * The column order 1 MEMBER_ID, 2 PREFERENCE, 3 VIEWNAME is relied on by hydrate, which reads
     * column 2, and by getPrimaryKey, which reads columns 1 and 3, so reordering this list breaks
     * both.
     */
    private static final String _loadString = "SELECT T1.MEMBER_ID, T1.PREFERENCE, T1.VIEWNAME FROM MBRVIEWPRF  T1 WHERE T1.MEMBER_ID = ? AND T1.VIEWNAME = ?";
    
    /**
     * Same columns and order as the plain load query, so hydrate reads either result the same way;
     * load picks this one when forUpdate is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.PREFERENCE, T1.VIEWNAME FROM MBRVIEWPRF  T1 WHERE T1.MEMBER_ID = ? AND T1.VIEWNAME = ? FOR UPDATE";
    
    private byte[] serObj = null;
    
    public EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0() throws java.rmi.RemoteException
    {
    }
    
    public void postInit()
    {

    }
    
    /**
     * Inserts one row from the bean's three fields, binding any null field as SQL NULL. For
     * example, MemberId 7, ViewName "v" and a null Preference bind 1 = 7, 2 = "v" and 3 = NULL. A
     * duplicate key fails with the driver's exception, which is not caught here.
     */
    @Override
	public void _create(EntityBean eb) throws Exception
    {

        Object objectTemp = null;

        MemberViewPreferenceBean b = (MemberViewPreferenceBean) eb;
        // The borrowed statement must go back through returnPreparedStatement, which the finally
        // block does even when binding or the insert throws.
        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) getPreparedStatement(
                EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0._createString);
        try
        {
            if (b.MemberId == null)
            {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, b.MemberId.longValue());
            }
            // Parameter indexes follow the INSERT column list, not the order of these checks:
            // PREFERENCE is 3 and VIEWNAME is 2.
            if (b.Preference == null)
            {
                pstmt.setNull(3, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(3, b.Preference.longValue());
            }
            if (b.ViewName == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, b.ViewName);
            }
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Expects the result set to be already positioned on a row of the load query, as load leaves
     * it after next; this method never moves the cursor.
     */
    @Override
	public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception
    {

        Object objectTemp = null;

        MemberViewPreferenceBean b = (MemberViewPreferenceBean) eb;
        MemberViewPreferenceKey _primaryKey = (MemberViewPreferenceKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

        // The key columns are copied from the key object; only PREFERENCE is read from the row.
        b.MemberId = _primaryKey.MemberId;
        b.ViewName = _primaryKey.ViewName;
        // column 2 of the load query is PREFERENCE
        long templong;
        templong = resultSet.getLong(2);
        // wasNull keeps a SQL NULL preference as null instead of 0.
        b.Preference = resultSet.wasNull() ? null : Long.valueOf(templong);

    }
    
    /**
     * Selects the row for the given key and fills the bean through hydrate. A missing row surfaces
     * as ObjectNotFoundException rather than leaving the bean unchanged.
     */
    @Override
	public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception
    {

        Object objectTemp = null;

        MemberViewPreferenceBean b = (MemberViewPreferenceBean) eb;
        MemberViewPreferenceKey _primaryKey = (MemberViewPreferenceKey) pKey;
        java.sql.ResultSet resultSet = null;
        // The FOR UPDATE form holds a row lock for the rest of the transaction, while the plain
        // form takes none.
        java.sql.PreparedStatement pstmt = forUpdate ? (java.sql.PreparedStatement) getPreparedStatement(
                EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0._loadForUpdateString)
                : (java.sql.PreparedStatement) getPreparedStatement(
                        EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0._loadString);
        try
        {
            if (_primaryKey.MemberId == null)
            {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
            }

            // Binding order follows the WHERE clause: MEMBER_ID first, then VIEWNAME.
            if (_primaryKey.ViewName == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, _primaryKey.ViewName);
            }

            resultSet = pstmt.executeQuery();

            // No row for the key is reported as ObjectNotFoundException.
            if (!resultSet.next())
            {
                throw new javax.ejb.ObjectNotFoundException();
            }

            // Only reached when next returned true, which meets hydrate's need for a positioned
            // cursor.
            hydrate(eb, resultSet, pKey);
        }
        finally
        {
            // resultSet is still null if binding or the query threw, so it is closed only when it
            // was opened.
            if (resultSet != null)
            {
                resultSet.close();
            }
            returnPreparedStatement(pstmt);
        }

    }
    
    /**
     * Re-reads the bean from the database using its current MemberId and ViewName. A bean whose
     * key fields are null therefore looks up a row with NULL keys and ends in
     * ObjectNotFoundException.
     */
    @Override
	public void refresh(EntityBean eb, boolean forUpdate) throws Exception
    {

        MemberViewPreferenceBean b = (MemberViewPreferenceBean) eb;

        MemberViewPreferenceKey _primaryKey = new MemberViewPreferenceKey();
        _primaryKey.MemberId = b.MemberId;
        _primaryKey.ViewName = b.ViewName;
        load(b, (Object) _primaryKey, forUpdate);
    }
    
    /**
     * Writes back only PREFERENCE for the row matching the bean's current key fields. A null
     * Preference is stored as SQL NULL.
     */
    @Override
	public void store(EntityBean eb) throws Exception
    {

        Object objectTemp = null;

        MemberViewPreferenceBean b = (MemberViewPreferenceBean) eb;
        // The key fields only appear in the WHERE clause, so the key itself is never changed;
        // changing MemberId or ViewName on the bean would update a different row.
        MemberViewPreferenceKey _primaryKey = new MemberViewPreferenceKey();
        _primaryKey.MemberId = b.MemberId;
        _primaryKey.ViewName = b.ViewName;

        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) getPreparedStatement(
                EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0._storeString);
        try
        {
            if (_primaryKey.MemberId == null)
            {
                pstmt.setNull(2, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(2, _primaryKey.MemberId.longValue());
            }
            if (_primaryKey.ViewName == null)
            {
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, _primaryKey.ViewName);
            }
            // PREFERENCE is parameter 1 because SET comes before WHERE in the UPDATE.
            if (b.Preference == null)
            {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, b.Preference.longValue());
            }
            // An update matching zero rows raises no error here.
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Deletes the row matching the bean's current MemberId and ViewName, binding null key fields
     * as SQL NULL.
     */
    @Override
	public void remove(EntityBean eb) throws Exception
    {

        Object objectTemp = null;

        MemberViewPreferenceBean b = (MemberViewPreferenceBean) eb;
        MemberViewPreferenceKey _primaryKey = new MemberViewPreferenceKey();
        _primaryKey.MemberId = b.MemberId;
        _primaryKey.ViewName = b.ViewName;
        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) getPreparedStatement(
                EJSJDBCPersisterCMPMemberViewPreferenceBean_3e76efb0._removeString);
        try
        {
            if (_primaryKey.MemberId == null)
            {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
            }
            if (_primaryKey.ViewName == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, _primaryKey.ViewName);
            }
            // Deleting a row that is already gone raises no error here.
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Builds a key from the current row of a result set in the load query's column layout. For a
     * row (7, 42, "v") it gives MemberId 7 and ViewName "v"; the preference 42 is ignored. A null
     * argument yields null rather than an empty key.
     */
    @Override
	public Object getPrimaryKey(Object data) throws Exception
    {

        MemberViewPreferenceKey key = new com.ibm.commerce.user.objects.MemberViewPreferenceKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        if (resultSet != null)
        {
            Object objectTemp = null;

            long templong;
            // getLong returns 0 for SQL NULL, so without the wasNull check a NULL member id would
            // become key value 0.
            templong = resultSet.getLong(1);
            key.MemberId = resultSet.wasNull() ? null : Long.valueOf(templong);
            // VIEWNAME is column 3 of the SELECT, after PREFERENCE; getString already gives null
            // for SQL NULL, so no wasNull check is needed.
            key.ViewName = resultSet.getString(3);
            return key;
        }
        else
            return null;
    }

	public MemberViewPreference findByPrimaryKey(MemberViewPreferenceKey key)
            throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Delegates to the home's bean activation rather than querying directly.
        return (MemberViewPreference) super.home.activateBean(key);
    }
}
