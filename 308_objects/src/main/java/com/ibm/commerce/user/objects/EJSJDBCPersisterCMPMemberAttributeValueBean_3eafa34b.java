/*
 * Maps member attribute value beans to rows of the MBRATTRVAL table over JDBC, giving the
 * container insert, load, update, delete and finder operations. Each single-row operation takes a
 * prepared statement from the inherited pool and hands it back in a finally block. Rows read by
 * load are copied into the bean's inherited fields by hydrate. Finders instead hand their open
 * result set to an EJSJDBCFinder, which relies on getPrimaryKey and getBean to turn each row into
 * a bean. getBean picks the bean's home from the ATTRTYPE_ID column, while create and store always
 * write ABSTRACT to that column.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Implementing the finder interface routes the home's finder calls to the find methods below; the
 * superclass supplies getPreparedStatement, preFind, getBean and the home reference.
 */
public class EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b 
    extends com.ibm.ejs.persistence.EJSJDBCPersister
    implements EJSFinderMemberAttributeValueBean
{
    /**
     * Placeholder order is key, member, store, attribute, type, and _create binds by these
     * positions, so reordering the column list means changing the setXxx indices there.
     */
    private static final String _createString = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?";
    /**
     * The key is the last placeholder (5) and the type is 4, which is why store binds in a
     * different order from _create.
     */
    private static final String _storeString = "UPDATE MBRATTRVAL  SET MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";
    /**
     * The select list order fixes the column numbers read elsewhere: hydrate reads 1 to 3,
     * getPrimaryKey reads 4 and getBean reads 5. The IN filter keeps only rows whose type code is
     * one of the five that getBean handles.
     */
    private static final String _loadString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ?";
    /**
     * Same query with FOR UPDATE, so the selected row is locked by the database for the rest of
     * the transaction.
     */
    private static final String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    /***********  The constructor    ****************/
    public EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b() throws java.rmi.RemoteException  { }

    public void postInit() { }
    
    /***********  Methods implemented    ****************/
    /*
     *  _create() - Creates a bean and inserts data into appopriate table(s)
     */
    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;
        MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
        // Each nullable wrapper field is bound with setNull of its SQL type, because calling
        // longValue or intValue on a null wrapper would throw. Example: memberId 7 and
        // storeEntityId null give parameter 2 = 7 and parameter 3 = NULL INTEGER.
        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
             if ( ((MemberAttributeValueBeanBase)b).memberId == null ) {
                 pstmt.setNull(2, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(2, ((MemberAttributeValueBeanBase)b).memberId.longValue());
             }
             if ( ((MemberAttributeValueBeanBase)b).storeEntityId == null ) {
                 pstmt.setNull(3, java.sql.Types.INTEGER);
             } else {
                 pstmt.setInt(3, ((MemberAttributeValueBeanBase)b).storeEntityId.intValue());
             }
             if ( ((MemberAttributeValueBeanBase)b).memberAttributeId == null ) {
                 pstmt.setNull(4, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(4, ((MemberAttributeValueBeanBase)b).memberAttributeId.longValue());
             }
             if ( ((MemberAttributeValueBeanBase)b).memberAttributeValueId == null ) {
                 pstmt.setNull(1, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(1, ((MemberAttributeValueBeanBase)b).memberAttributeValueId.longValue());
             }
             // The type column is set to ABSTRACT whatever the bean holds, so a row inserted here
             // comes back through the ABSTRACT branch of getBean.
             pstmt.setString(5, "ABSTRACT");
             pstmt.executeUpdate();
        } finally {
            // The statement goes back to the pool even when executeUpdate throws; the exception
            // still reaches the caller.
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * The caller must have positioned the result set on a row. The key is taken from pKey, not
     * from the row, and only columns 1 to 3 are read into the bean.
     */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws java.lang.Exception {
        Object objectTemp = null;
        MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
         ((MemberAttributeValueBeanBase)b).memberAttributeValueId = _primaryKey.memberAttributeValueId;
        // getLong returns 0 for SQL NULL, so wasNull is checked right after each read. Example: a
        // NULL MEMBER_ID gives 0 with wasNull true, so memberId becomes null rather than 0.
        long templong = resultSet.getLong(1);
        ((MemberAttributeValueBeanBase)b).memberId = resultSet.wasNull() ? null : new Long(templong);
        int tempint = resultSet.getInt(2);
        ((MemberAttributeValueBeanBase)b).storeEntityId = resultSet.wasNull() ? null : new Integer(tempint);
        templong = resultSet.getLong(3);
        ((MemberAttributeValueBeanBase)b).memberAttributeId = resultSet.wasNull() ? null : new Long(templong);
    }

    /*
     *  _load() - Load in the data
     */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws java.lang.Exception {
        Object objectTemp = null;
        MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey) pKey;
        java.sql.ResultSet resultSet = null;
        // forUpdate selects the locking query; both queries bind the key as their only parameter.
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString)
                                                     : getPreparedStatement(_loadString);
        try {
             if ( _primaryKey.memberAttributeValueId == null ) {
                 pstmt.setNull(1, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
             }
             resultSet = pstmt.executeQuery();
             // No row means either no record with this key or a type code outside the IN list;
             // both end in ObjectNotFoundException before hydrate runs.
             if ( ! resultSet.next() )
                 throw new javax.ejb.ObjectNotFoundException();
             hydrate(eb, resultSet, pKey);
        } finally {
            // The result set is closed before its statement is returned to the pool, and this also
            // happens when the query or hydrate throws.
            if ( resultSet != null )
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    /*
     *  _refresh() - Refresh in the data
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception {
        // Rebuilds the key from the bean's own id and reloads through load, so the bean must
        // already carry its memberAttributeValueId.
        MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)b).memberAttributeValueId;
        load(b, _primaryKey, forUpdate);
    }

    /**
     * Writes the bean's fields back to its row, matching rows by the key bound as parameter 5. A
     * null key is bound as SQL NULL, which the equality test in the WHERE clause never matches.
     */
    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;
        MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)b).memberAttributeValueId;
        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
             if ( _primaryKey.memberAttributeValueId == null ) {
                 pstmt.setNull(5, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(5, _primaryKey.memberAttributeValueId.longValue());
             }
             if ( ((MemberAttributeValueBeanBase)b).memberId == null ) {
                 pstmt.setNull(1, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(1, ((MemberAttributeValueBeanBase)b).memberId.longValue());
             }
             if ( ((MemberAttributeValueBeanBase)b).storeEntityId == null ) {
                 pstmt.setNull(2, java.sql.Types.INTEGER);
             } else {
                 pstmt.setInt(2, ((MemberAttributeValueBeanBase)b).storeEntityId.intValue());
             }
             if ( ((MemberAttributeValueBeanBase)b).memberAttributeId == null ) {
                 pstmt.setNull(3, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(3, ((MemberAttributeValueBeanBase)b).memberAttributeId.longValue());
             }
             // As in _create, the type column is reset to ABSTRACT on every store.
             pstmt.setString(4, "ABSTRACT");
             pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /*
     *  _remove() - Remove data from appropriate table(s)
     */
    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;
        MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)b).memberAttributeValueId;
        // The update count is not checked, so deleting a key with no row finishes without an
        // exception.
        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
             if ( _primaryKey.memberAttributeValueId == null ) {
                 pstmt.setNull(1, java.sql.Types.BIGINT);
             } else {
                 pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
             }
             pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reads MBRATTRVAL_ID from column 4 of the current row into a new key; a null result set gives
     * null instead of a key.
     */
    public Object getPrimaryKey(Object data) throws Exception {
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        if(resultSet != null) {
            Object objectTemp = null;
            long templong = resultSet.getLong(4);
            key.memberAttributeValueId = resultSet.wasNull() ? null : new Long(templong);    
            return key;
        }
        return null;
    }
    
    /**
     * Turns the current finder row into a bean, choosing the home from the type code in column 5.
     */
    public javax.ejb.EJBObject getBean(Object obj) throws Exception
    {
        javax.ejb.EJBObject bean = null;
        java.sql.ResultSet rs = (java.sql.ResultSet) obj;
        // trim removes padding around the stored code so the exact equals tests below can match.
        String discriminator = rs.getString(5).trim();
       
        // ABSTRACT rows are built by the superclass through this persister's own home.
        if (discriminator.equals("ABSTRACT"))
            bean = super.getBean(obj);
        else
        {
            // Any other known code is mapped to the home name of its concrete subtype. An
            // unrecognised code leaves homeName null, so no bean is made.
            String homeName = null;
            if (discriminator.equals("DATETIME"))
                homeName = "MemberAttributeDatetimeValue";
            else if (discriminator.equals("FLOAT"))
                homeName = "MemberAttributeFloatValue";
            else if (discriminator.equals("INTEGER"))
                homeName = "MemberAttributeIntegerValue";
            else if (discriminator.equals("STRING"))
                homeName = "MemberAttributeStringValue";
            
            if (homeName != null)
                bean = ((com.ibm.ejs.container.EJSHome) super.home).getBean(homeName, getPrimaryKey(rs), rs);
        }

        // With no bean the result set is closed, and a close failure is ignored so that the caller
        // receives the persistence exception instead.
        if (bean == null)
        {
            try {
                if (rs != null)      
                    rs.close();
            } catch (java.sql.SQLException e) { }
           
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        
        return bean;
    }
   
    /**
     * Runs preFind before preparing the query. The open result set and statement are handed to the
     * returned finder, which then reads rows from them. Any failure, including the exception
     * thrown for a null memberId, is wrapped in EJSPersistenceException.
     */
    public EJSFinder findByMemberId(Long memberId)
        throws java.rmi.RemoteException, FinderException {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?)");
            pstmt.setLong(1, memberId.longValue());
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch(Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    /**
     * Works like findByMemberId with a second condition on the attribute id. Both arguments are
     * unwrapped with longValue, so neither may be null.
     */
    public EJSFinder findByMemberIdAndAttributeId(Long memberId, Long memberAttributeId)
        throws java.rmi.RemoteException, FinderException {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)");
            pstmt.setLong(1, memberId.longValue());
            pstmt.setLong(2, memberAttributeId.longValue());
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch(Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    /**
     * The store id is bound with setObject rather than setInt, so the JDBC type comes from the
     * driver's mapping for Integer.
     */
    public EJSFinder findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId)
        throws java.rmi.RemoteException, FinderException {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)");
            pstmt.setLong(1, memberId.longValue());
            pstmt.setObject(2, storeEntityId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch(Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }
    /**
     * First asks the home for an existing bean with this key and only queries the table when that
     * gives nothing.
     */
    public MemberAttributeValue findByPrimaryKey(MemberAttributeValueKey primaryKey)
        throws java.rmi.RemoteException, FinderException {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        MemberAttributeValue result = null;
        EJSJDBCFinder tmpFinder = null;
        MemberAttributeValueKey _primaryKey = primaryKey;
        try {
            try { 
                // Any Throwable from the home lookup is treated as a miss, so the database query
                // decides the result.
                result = (MemberAttributeValue) super.home.getBean(primaryKey); 
            } 
            catch (Throwable ex) { 
                result = null; 
            }
            if(result == null) { 
                preFind();
                pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ?");
                if(_primaryKey.memberAttributeValueId == null) {
                    pstmt.setNull(1, java.sql.Types.BIGINT); 
                } else {
                    pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue()); 
                }
                resultSet = pstmt.executeQuery();
                tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
                // Only the first row is used; a key matches at most one row in the query.
                if(tmpFinder.hasMoreElements())
                    result = (MemberAttributeValue) tmpFinder.nextElement();
            }
        } catch(Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            // Closing the finder releases its result set and statement whether a bean was found,
            // none was found, or an exception is being rethrown.
            if(tmpFinder != null) tmpFinder.close();
        }
        // This check sits outside the try block, so ObjectNotFoundException reaches the caller
        // unwrapped instead of as EJSPersistenceException.
        if(result == null)
            throw new ObjectNotFoundException();
        return result;
    }
    
}
