/*
 * Maps AddressBookBean entities to the ADDRBOOK table over JDBC. Fixed SQL strings drive create,
 * load, store and remove, and each of these methods gets a PreparedStatement via
 * getPreparedStatement and gives it back with returnPreparedStatement in a finally block. load
 * runs a select, throws ObjectNotFoundException when no row comes back, and passes the row to
 * hydrate, which copies columns into the bean. refresh, store and remove build the key from the
 * bean's own AddressBookId. TYPE passes through VapTrimStringConverter on write and read, while
 * the other columns map directly, and a null field is written as a typed SQL null.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressBookBeanBase;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapTrimStringConverter;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPAddressBookBean_02df958b extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderAddressBookBean
{
    /**
     * Parameters are positional: ADDRBOOK_ID is 1, TYPE 2, DESCRIPTION 3, MEMBER_ID 4 and
     * DISPLAYNAME 5, which _create binds out of column order.
     */
    private static final String _createString = "INSERT INTO ADDRBOOK (ADDRBOOK_ID, TYPE, DESCRIPTION, MEMBER_ID, DISPLAYNAME) VALUES (?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM ADDRBOOK  WHERE ADDRBOOK_ID = ?";
    /**
     * The key moves to the last parameter here: TYPE is 1 through DISPLAYNAME 4, and ADDRBOOK_ID
     * is 5. store therefore binds different indexes than _create does.
     */
    private static final String _storeString = "UPDATE ADDRBOOK  SET TYPE = ?, DESCRIPTION = ?, MEMBER_ID = ?, DISPLAYNAME = ? WHERE ADDRBOOK_ID = ?";
    /**
     * The select list orders columns as TYPE 1, DESCRIPTION 2, MEMBER_ID 3, ADDRBOOK_ID 4 and
     * DISPLAYNAME 5. hydrate and getPrimaryKey read by these indexes, and the findByMemberId query
     * repeats this list, so changing it means changing all three.
     */
    private static final String _loadString = "SELECT T1.TYPE, T1.DESCRIPTION, T1.MEMBER_ID, T1.ADDRBOOK_ID, T1.DISPLAYNAME FROM ADDRBOOK  T1 WHERE T1.ADDRBOOK_ID = ?";
    /**
     * Same select with FOR UPDATE. load picks it when forUpdate is true, so the row stays locked
     * for the rest of the transaction.
     */
    private static final String _loadForUpdateString = "SELECT T1.TYPE, T1.DESCRIPTION, T1.MEMBER_ID, T1.ADDRBOOK_ID, T1.DISPLAYNAME FROM ADDRBOOK  T1 WHERE T1.ADDRBOOK_ID = ? FOR UPDATE";
    private byte[] serObj = null;

    public EJSJDBCPersisterCMPAddressBookBean_02df958b() throws RemoteException
    {
        super();
    }

    public void postInit()
    {
    }

    /**
     * Inserts one row from the bean's fields. A null value in any field is bound with setNull and
     * that column's SQL type, rather than failing when it is unboxed.
     */
    public void _create(EntityBean ejb) throws Exception
    {
        Object tempObj = null;
        AddressBookBean myEjb = (AddressBookBean)ejb;
        PreparedStatement _EJS_stmt = getPreparedStatement(_createString);

        try
        {
            // The bean's Type goes through VapTrimStringConverter.dataFrom before binding, and a
            // null result is written as a CHAR null.
            tempObj =  VapTrimStringConverter.singleton().dataFrom(((AddressBookBeanBase) myEjb).Type);
            if (tempObj == null){
               _EJS_stmt.setNull(2, java.sql.Types.CHAR);
            } else {
               _EJS_stmt.setString(2, (String)tempObj);
            }
            if (myEjb.Description == null){
               _EJS_stmt.setNull(3, java.sql.Types.VARCHAR);
            } else {
               _EJS_stmt.setString(3, myEjb.Description);
            }
            if (myEjb.MemberId == null){
               _EJS_stmt.setNull(4, java.sql.Types.BIGINT);
            } else {
               _EJS_stmt.setLong(4, myEjb.MemberId.longValue());
            }
            if (myEjb.AddressBookId == null){
               _EJS_stmt.setNull(1, java.sql.Types.BIGINT);
            } else {
               _EJS_stmt.setLong(1, myEjb.AddressBookId.longValue());
            }
            if (myEjb.DisplayName == null){
               _EJS_stmt.setNull(5, java.sql.Types.VARCHAR);
            } else {
               _EJS_stmt.setString(5, myEjb.DisplayName);
            }
            // Any SQLException from the insert propagates to the caller, after the finally block
            // has returned the statement.
            _EJS_stmt.executeUpdate();
        }
        finally
        {
            // Returning the statement in finally keeps the pool balanced even when a bind or the
            // insert throws.
            returnPreparedStatement(_EJS_stmt);
        }

    }

    /**
     * Fills the bean from the current row of a ResultSet that the caller has already positioned.
     * The key comes from pKeyObj, not from the row, so hydrate assumes that row belongs to that
     * key.
     */
    public void hydrate(EntityBean ejb, Object _EJS_s, Object pKeyObj) throws Exception
    {
        Object tempObj = null;
        AddressBookBean myEjb = (AddressBookBean)ejb;
        AddressBookKey pKey = (AddressBookKey)pKeyObj;
        ResultSet results = (ResultSet) _EJS_s;

        // Set key fields
        myEjb.AddressBookId = pKey.AddressBookId;

        // extract fields from data, in sequence, and cast to proper Java type (if necessary)
        tempObj = VapTrimStringConverter.singleton().objectFrom(results.getString(1));
        myEjb.Type = (String)tempObj;
        myEjb.Description = results.getString(2);
        // getLong returns 0 for SQL NULL, so wasNull tells a null MEMBER_ID from a real 0, leaving
        // MemberId null in the first case and new Long(0) in the second.
        long tempNum = results.getLong(3);
        myEjb.MemberId = results.wasNull() ? null : new Long(tempNum);
        // Column 4, ADDRBOOK_ID, is skipped because the key field was already set from pKey.
        myEjb.DisplayName = results.getString(5);
    }

    /**
     * Selects the row for pKey, locking it when forUpdate is true. A missing row raises
     * ObjectNotFoundException before hydrate runs, leaving the bean's fields untouched.
     */
    public void load(EntityBean ejb, Object pKeyObj, boolean forUpdate) throws Exception
    {
        Object tempObj = null;
        AddressBookBean myEjb = (AddressBookBean)ejb;
        AddressBookKey pKey = (AddressBookKey)pKeyObj;
        ResultSet results = null;
         PreparedStatement _EJS_stmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

        try
        {
            if (pKey.AddressBookId == null){
               _EJS_stmt.setNull(1, java.sql.Types.BIGINT);
            } else {
               _EJS_stmt.setLong(1, pKey.AddressBookId.longValue());
            }

            results = _EJS_stmt.executeQuery();
            // next() moves onto the first row, and only that row is used, since the select matches
            // a single ADDRBOOK_ID.
            if (!results.next())
                throw new javax.ejb.ObjectNotFoundException();
            hydrate(ejb, results, pKeyObj);
        }
        finally
        {
            // results is still null if executeQuery threw, so this check avoids a
            // NullPointerException while still returning the statement.
            if (results != null)
                results.close();
            returnPreparedStatement(_EJS_stmt);
        }
    }

    /**
     * Builds a key from the bean's own AddressBookId and reloads through load, overwriting the
     * bean's non-key fields with the database values.
     */
    public void refresh(EntityBean ejb, boolean forUpdate) throws Exception
    {
        AddressBookBean myEjb = (AddressBookBean)ejb;
        AddressBookKey pKey = new AddressBookKey();
        pKey.AddressBookId = myEjb.AddressBookId;
        load(myEjb, pKey, forUpdate);
    }

    /**
     * Writes all non-key fields back with an UPDATE keyed by the bean's AddressBookId, which is
     * bound first at index 5.
     */
    public void store(EntityBean ejb) throws Exception
    {
        Object tempObj = null;
        AddressBookBean myEjb = (AddressBookBean)ejb;
        AddressBookKey pKey = new AddressBookKey();
        pKey.AddressBookId = myEjb.AddressBookId;
        PreparedStatement _EJS_stmt = getPreparedStatement(_storeString);

        try
        {
            if (pKey.AddressBookId == null){
               _EJS_stmt.setNull(5, java.sql.Types.BIGINT);
            } else {
               _EJS_stmt.setLong(5, pKey.AddressBookId.longValue());
            }
            tempObj = VapTrimStringConverter.singleton().dataFrom(((AddressBookBeanBase) myEjb).Type);
            if (tempObj == null){
               _EJS_stmt.setNull(1, java.sql.Types.CHAR);
            } else {
               _EJS_stmt.setString(1, (String)tempObj);
            }
            if (myEjb.Description == null){
               _EJS_stmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
               _EJS_stmt.setString(2, myEjb.Description);
            }
            if (myEjb.MemberId == null){
               _EJS_stmt.setNull(3, java.sql.Types.BIGINT);
            } else {
               _EJS_stmt.setLong(3, myEjb.MemberId.longValue());
            }
            if (myEjb.DisplayName == null){
               _EJS_stmt.setNull(4, java.sql.Types.VARCHAR);
            } else {
               _EJS_stmt.setString(4, myEjb.DisplayName);
            }
            _EJS_stmt.executeUpdate();

        }
        finally
        {
            returnPreparedStatement(_EJS_stmt);
        }

    }

    /**
     * Deletes the row whose ADDRBOOK_ID equals the bean's id, binding a BIGINT null if that id is
     * null.
     */
    public void remove(EntityBean ejb) throws Exception
    {
          Object tempObj = null;
        AddressBookBean myEjb = (AddressBookBean)ejb;
        AddressBookKey pKey = new AddressBookKey();
        pKey.AddressBookId = myEjb.AddressBookId;
        PreparedStatement _EJS_stmt = getPreparedStatement(_removeString);

        try
        {
            if (pKey.AddressBookId == null){
               _EJS_stmt.setNull(1, java.sql.Types.BIGINT);
            } else {
               _EJS_stmt.setLong(1, pKey.AddressBookId.longValue());
            }

            _EJS_stmt.executeUpdate();

        }
        finally
        {
            returnPreparedStatement(_EJS_stmt);
        }

    }

    /**
     * Reads ADDRBOOK_ID from column 4 of the current row, the position used by the select list of
     * both the load queries and findByMemberId. A null ResultSet yields null instead of a key.
     */
    public Object getPrimaryKey(Object _EJS_s) throws Exception
    {
        AddressBookKey _EJS_pKeyVar = new AddressBookKey();
        ResultSet results = (ResultSet) _EJS_s;
        if (results != null)
        {
            Object tempObj = null;
            long tempNum = results.getLong(4);
            // wasNull is needed because getLong reports SQL NULL as 0, and only a real value
            // becomes a Long key.
            _EJS_pKeyVar.AddressBookId = results.wasNull() ? null : new Long(tempNum);
            return _EJS_pKeyVar;
        }
        return null;
    }

    /**
     * Hands the key to the home's activateBean, so this method issues no SQL of its own.
     */
    public AddressBook findByPrimaryKey(AddressBookKey pKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return (AddressBook)super.home.activateBean(pKey);
    }

    /**
     * Returns the first AddressBook whose MEMBER_ID matches, ignores any further matches, and
     * throws ObjectNotFoundException when there are none. For example, a member with two address
     * books gets whichever row the database returns first, since the query has no ORDER BY.
     */
    public AddressBook findByMemberId(Long _EJSPARM_memberId) throws FinderException, RemoteException 
    {
        ResultSet results         = null;
        EJSJDBCFinder  tmpFinder  = null;
        AddressBook _myResult = null; 
        PreparedStatement pstmt =  null;
        String sqlString = "SELECT T1.TYPE, T1.DESCRIPTION, T1.MEMBER_ID, T1.ADDRBOOK_ID, T1.DISPLAYNAME FROM ADDRBOOK  T1"
      	      		 + " WHERE (T1.MEMBER_ID = ?)"; 


        try 
        {
            preFind();
          
            pstmt = getPreparedStatement(sqlString);
            // longValue() unboxes the argument, so a null member id throws NullPointerException,
            // which the catch below wraps as EJSPersistenceException.
            pstmt.setLong(1,_EJSPARM_memberId.longValue());

            results = pstmt.executeQuery();  
            // Both the result set and the statement are handed to the EJSJDBCFinder. This method
            // closes only the finder in finally and never calls returnPreparedStatement itself.
            tmpFinder  = new EJSJDBCFinder(results, this, pstmt);
            if (tmpFinder.hasMoreElements())
                _myResult = (AddressBook)tmpFinder.nextElement(); 
           
        }catch (Exception _ex)
        {
            // Any Exception raised inside the try, including a FinderException or the
            // NullPointerException from a null argument, is rethrown as EJSPersistenceException
            // with the cause attached.
            throw new EJSPersistenceException("find failed:", _ex);
        }
        finally
        {
            if (tmpFinder != null)
               tmpFinder.close();
        }  

        // This check sits outside the try, so the not-found case reaches the caller as
        // ObjectNotFoundException instead of being wrapped by the catch above.
        if(_myResult == null)
           throw new ObjectNotFoundException();

        return _myResult;
	}
}
