/*
 * Maps member attribute values of type DATETIME between entity beans and rows of the MBRATTRVAL
 * table over JDBC. Each operation takes a prepared statement from the inherited pool and returns
 * it in a finally block. The finders instead hand the statement and result set to an
 * EJSJDBCFinder, which turns each row into a bean through getPrimaryKey, getBean and hydrate.
 * Every SELECT filters on ATTRTYPE_ID = 'DATETIME' and lists its columns in one fixed order, which
 * hydrate, getPrimaryKey and getBean read by position. Writes always set ATTRTYPE_ID to
 * 'DATETIME', so the rows they write stay visible to those queries.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueBeanBase;
import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean_ff5ee468
  extends EJSJDBCPersister
  implements EJSFinderMemberAttributeDatetimeValueBean
{
  /**
   * The SQL constants match the literals passed to getPreparedStatement below, which takes
   * statements by their text, so any change to the SQL must be made in both places.
   */
  private static final String _createString = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, DATETIMEVALUE, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?)";
  private static final String _removeString = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?";
  private static final String _storeString = "UPDATE MBRATTRVAL  SET DATETIMEVALUE = ?, MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";
  /**
   * Both load queries select MEMBER_ID, STOREENT_ID, MBRATTR_ID, MBRATTRVAL_ID, ATTRTYPE_ID and
   * DATETIMEVALUE as columns 1 to 6. The FOR UPDATE variant also locks the row.
   */
  private static final String _loadString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ?";
  private static final String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ? FOR UPDATE";
  private byte[] serObj = null;
  
  public EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean_ff5ee468()
    throws RemoteException
  {}
  
  public void postInit() {}
  
  /**
   * Binds each bean field by its position in the INSERT column list, so the key goes to index 1
   * even though it is set last. A null wrapper is bound as SQL NULL with the column's type code
   * instead of being unboxed.
   */
  public void _create(EntityBean entity)
    throws Exception
  {
    Object objectTemp = null;
    MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean)entity;
    PreparedStatement pstmt = getPreparedStatement("INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, DATETIMEVALUE, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?)");
    try
    {
      if (((MemberAttributeDatetimeValueBeanBase)bean).attributeValue == null) {
        pstmt.setNull(2, 93);
      } else {
        pstmt.setTimestamp(2, ((MemberAttributeDatetimeValueBeanBase)bean).attributeValue);
      }
      if (((MemberAttributeValueBeanBase)bean).memberId == null) {
        pstmt.setNull(3, -5);
      } else {
        pstmt.setLong(3, ((MemberAttributeValueBeanBase)bean).memberId.longValue());
      }
      if (((MemberAttributeValueBeanBase)bean).storeEntityId == null) {
        pstmt.setNull(4, 4);
      } else {
        pstmt.setInt(4, ((MemberAttributeValueBeanBase)bean).storeEntityId.intValue());
      }
      if (((MemberAttributeValueBeanBase)bean).memberAttributeId == null) {
        pstmt.setNull(5, -5);
      } else {
        pstmt.setLong(5, ((MemberAttributeValueBeanBase)bean).memberAttributeId.longValue());
      }
      if (((MemberAttributeValueBeanBase)bean).memberAttributeValueId == null) {
        pstmt.setNull(1, -5);
      } else {
        pstmt.setLong(1, ((MemberAttributeValueBeanBase)bean).memberAttributeValueId.longValue());
      }
      // The discriminator is fixed here and never taken from the bean, so every inserted row
      // matches the type filter of the load and finder queries.
      pstmt.setString(6, "DATETIME");
      



      pstmt.executeUpdate();
    }
    finally
    {
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * Fills the bean from the current row of a result set that the caller has already positioned,
   * reading columns in the SELECT order. The key comes from pKey, not from column 4.
   */
  public void hydrate(EntityBean entity, Object data, Object pKey)
    throws Exception
  {
    Object objectTemp = null;
    MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean)entity;
    MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey)pKey;
    ResultSet resultSet = (ResultSet)data;
    
    ((MemberAttributeValueBeanBase)bean).memberAttributeValueId = _primaryKey.memberAttributeValueId;
    ((MemberAttributeDatetimeValueBeanBase)bean).attributeValue = resultSet.getTimestamp(6);
    
    // getLong returns 0 for SQL NULL, so wasNull is checked right after each read. A NULL
    // MEMBER_ID gives templong 0 and wasNull true, so memberId becomes null rather than 0.
    long templong = resultSet.getLong(1);
    ((MemberAttributeValueBeanBase)bean).memberId = (resultSet.wasNull() ? null : new Long(templong));
    int tempint = resultSet.getInt(2);
    ((MemberAttributeValueBeanBase)bean).storeEntityId = (resultSet.wasNull() ? null : new Integer(tempint));
    templong = resultSet.getLong(3);
    ((MemberAttributeValueBeanBase)bean).memberAttributeId = (resultSet.wasNull() ? null : new Long(templong));
  }
  
  /**
   * Reads one row by key and hydrates the bean from it, using the locking query when forUpdate is
   * true.
   */
  public void load(EntityBean entity, Object pKey, boolean forUpdate)
    throws Exception
  {
    Object objectTemp = null;
    MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean)entity;
    MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey)pKey;
    ResultSet resultSet = null;
    
    PreparedStatement pstmt = forUpdate ? getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ? FOR UPDATE") : getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ?");
    try
    {
      if (_primaryKey.memberAttributeValueId == null) {
        pstmt.setNull(1, -5);
      } else {
        pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
      }
      resultSet = pstmt.executeQuery();
      // No row means either that the key does not exist or that its row has an ATTRTYPE_ID other
      // than 'DATETIME', since the query filters on both. Both cases surface as
      // ObjectNotFoundException.
      if (!resultSet.next()) {
        throw new ObjectNotFoundException();
      }
      hydrate(entity, resultSet, pKey);
    }
    finally
    {
      // The result set is closed only if executeQuery got far enough to assign it, and always
      // before the statement goes back to the pool.
      if (resultSet != null) {
        resultSet.close();
      }
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * Re-reads the bean's own row by building a key from its current memberAttributeValueId and
   * calling load, so a changed or missing row is reported the same way as in load.
   */
  public void refresh(EntityBean entity, boolean forUpdate)
    throws Exception
  {
    MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean)entity;
    MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
    _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)bean).memberAttributeValueId;
    load(bean, _primaryKey, forUpdate);
  }
  
  /**
   * Writes every non-key field back with an UPDATE keyed on MBRATTRVAL_ID. The key is bound to
   * index 6, the last placeholder, and ATTRTYPE_ID is rewritten as 'DATETIME'.
   */
  public void store(EntityBean entity)
    throws Exception
  {
    Object objectTemp = null;
    MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean)entity;
    MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
    _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)bean).memberAttributeValueId;
    PreparedStatement pstmt = getPreparedStatement("UPDATE MBRATTRVAL  SET DATETIMEVALUE = ?, MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?");
    try
    {
      if (_primaryKey.memberAttributeValueId == null) {
        pstmt.setNull(6, -5);
      } else {
        pstmt.setLong(6, _primaryKey.memberAttributeValueId.longValue());
      }
      if (((MemberAttributeDatetimeValueBeanBase)bean).attributeValue == null) {
        pstmt.setNull(1, 93);
      } else {
        pstmt.setTimestamp(1, ((MemberAttributeDatetimeValueBeanBase)bean).attributeValue);
      }
      if (((MemberAttributeValueBeanBase)bean).memberId == null) {
        pstmt.setNull(2, -5);
      } else {
        pstmt.setLong(2, ((MemberAttributeValueBeanBase)bean).memberId.longValue());
      }
      if (((MemberAttributeValueBeanBase)bean).storeEntityId == null) {
        pstmt.setNull(3, 4);
      } else {
        pstmt.setInt(3, ((MemberAttributeValueBeanBase)bean).storeEntityId.intValue());
      }
      if (((MemberAttributeValueBeanBase)bean).memberAttributeId == null) {
        pstmt.setNull(4, -5);
      } else {
        pstmt.setLong(4, ((MemberAttributeValueBeanBase)bean).memberAttributeId.longValue());
      }
      pstmt.setString(5, "DATETIME");
      






      pstmt.executeUpdate();
    }
    finally
    {
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * Deletes the row that has the bean's key. Unlike load, the DELETE has no ATTRTYPE_ID filter.
   */
  public void remove(EntityBean entity)
    throws Exception
  {
    Object objectTemp = null;
    MemberAttributeDatetimeValueBean bean = (MemberAttributeDatetimeValueBean)entity;
    MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
    _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)bean).memberAttributeValueId;
    
    PreparedStatement pstmt = getPreparedStatement("DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?");
    try
    {
      if (_primaryKey.memberAttributeValueId == null) {
        pstmt.setNull(1, -5);
      } else {
        pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
      }
      pstmt.executeUpdate();
    }
    finally
    {
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * Builds a key from column 4 of the current row. A null result set gives null, and a NULL column
   * gives a key whose memberAttributeValueId is null.
   */
  public Object getPrimaryKey(Object data)
    throws Exception
  {
    MemberAttributeValueKey key = new MemberAttributeValueKey();
    ResultSet resultSet = (ResultSet)data;
    if (resultSet != null)
    {
      Object objectTemp = null;
      
      long templong = resultSet.getLong(4);
      key.memberAttributeValueId = (resultSet.wasNull() ? null : new Long(templong));
      return key;
    }
    return null;
  }
  
  public EJBObject getBean(Object obj)
    throws Exception
  {
    EJBObject bean = null;
    
    ResultSet rs = (ResultSet)obj;
    // Column 5 is ATTRTYPE_ID. trim removes padding, so a value stored with trailing blanks still
    // equals 'DATETIME'.
    String discriminator = rs.getString(5).trim();
    if (discriminator.equals("DATETIME")) {
      bean = super.getBean(obj);
    }
    // Any other discriminator leaves bean null. The result set is then closed, with close errors
    // ignored, and the row is rejected with EJSPersistenceException.
    if (bean == null) {
      try
      {
        if (rs != null) {
          rs.close();
        }
      }
      catch (SQLException e) {}
    }
    if (bean == null) {
      throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
    }
    return bean;
  }
  
  /**
   * Returns a finder that holds the open statement and result set and builds beans from its rows.
   * A null aMemberId fails in longValue and, like any SQL error, is rethrown as
   * EJSPersistenceException.
   */
  public EJSFinder findByMemberId(Long aMemberId)
    throws FinderException, RemoteException
  {
    ResultSet resultSet = null;
    PreparedStatement pstmt = null;
    try
    {
      preFind();
      pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?)");
      pstmt.setLong(1, aMemberId.longValue());
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex)
    {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }
  
  /**
   * Matches on member, store and exact timestamp. SQL equality never matches NULL, so rows without
   * a store are reached through findByMemberIdAndValue instead.
   */
  public EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, Timestamp aValue)
    throws FinderException, RemoteException
  {
    ResultSet resultSet = null;
    PreparedStatement pstmt = null;
    try
    {
      preFind();
      pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?) AND (DATETIMEVALUE = ?)");
      pstmt.setLong(1, aMemberId.longValue());
      // The store id is passed as the Integer wrapper through setObject, while the member id is
      // unboxed with longValue.
      pstmt.setObject(2, aStoreEntityId);
      pstmt.setTimestamp(3, aValue);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex)
    {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }
  
  /**
   * Restricts results to rows whose STOREENT_ID is NULL, so it never returns a store-specific
   * value, even when the member and timestamp match.
   */
  public EJSFinder findByMemberIdAndValue(Long aMemberId, Timestamp aValue)
    throws FinderException, RemoteException
  {
    ResultSet resultSet = null;
    PreparedStatement pstmt = null;
    try
    {
      preFind();
      pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (STOREENT_ID IS NULL) AND (DATETIMEVALUE = ?)");
      pstmt.setLong(1, aMemberId.longValue());
      pstmt.setTimestamp(2, aValue);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex)
    {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }
  
  /**
   * Returns this member's DATETIME values for one attribute id. A null aAttributeId fails in
   * longValue and is rethrown as EJSPersistenceException.
   */
  public EJSFinder findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId)
    throws FinderException, RemoteException
  {
    ResultSet resultSet = null;
    PreparedStatement pstmt = null;
    try
    {
      preFind();
      pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)");
      pstmt.setLong(1, aMemberId.longValue());
      pstmt.setLong(2, aAttributeId.longValue());
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex)
    {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }
  
  /**
   * Follows the same pattern as findByMemberId, with an added STOREENT_ID match.
   */
  public EJSFinder findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId)
    throws FinderException, RemoteException
  {
    ResultSet resultSet = null;
    PreparedStatement pstmt = null;
    try
    {
      preFind();
      pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)");
      pstmt.setLong(1, aMemberId.longValue());
      pstmt.setObject(2, aStoreEntityId);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex)
    {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }
  
  /**
   * Tries the home first and queries the table only when that yields nothing; any Throwable from
   * the home lookup counts as a miss. The temporary finder is closed in finally.
   * ObjectNotFoundException is thrown after the try, so it is not wrapped as a persistence
   * failure.
   */
  public MemberAttributeDatetimeValue findByPrimaryKey(MemberAttributeValueKey key)
    throws RemoteException, FinderException
  {
    ResultSet resultSet = null;
    PreparedStatement pstmt = null;
    MemberAttributeDatetimeValue result = null;
    EJSJDBCFinder tmpFinder = null;
    MemberAttributeValueKey _primaryKey = key;
    try
    {
      try
      {
        result = (MemberAttributeDatetimeValue)super.home.getBean(key);
      }
      catch (Throwable ex) {
        result = null;
      }
      if (result == null)
      {
        preFind();
        pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ?");
        if (_primaryKey.memberAttributeValueId == null) {
          pstmt.setNull(1, -5);
        } else {
          pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
        }
        resultSet = pstmt.executeQuery();
        tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
        // Only the first row is turned into a bean; the finder is closed right after in finally.
        if (tmpFinder.hasMoreElements()) {
          result = (MemberAttributeDatetimeValue)tmpFinder.nextElement();
        }
      }
    }
    catch (Exception ex)
    {
      throw new EJSPersistenceException("find failed:", ex);
    }
    finally
    {
      if (tmpFinder != null) {
        tmpFinder.close();
      }
    }
    if (result == null) {
      throw new ObjectNotFoundException();
    }
    return result;
  }
}
