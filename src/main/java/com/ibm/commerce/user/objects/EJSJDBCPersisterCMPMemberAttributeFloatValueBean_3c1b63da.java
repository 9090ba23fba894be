/*
 * Maps MemberAttributeFloatValueBean instances to rows of the MBRATTRVAL table whose ATTRTYPE_ID
 * is FLOAT, using JDBC prepared statements obtained with getPreparedStatement. _create, store and
 * remove write rows from the bean's fields. load selects a row by key and passes the cursor to
 * hydrate, which copies its columns back into the bean; refresh builds that key from the bean's
 * own id. The finders call preFind, run a select and wrap the open result set and statement in an
 * EJSJDBCFinder, which relies on getPrimaryKey and getBean to turn rows into keys and beans. Every
 * select uses the same six-column order, and hydrate, getPrimaryKey and getBean read columns by
 * those positions.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSJDBCFinder;

public class EJSJDBCPersisterCMPMemberAttributeFloatValueBean_3c1b63da extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderMemberAttributeFloatValueBean{

  public EJSJDBCPersisterCMPMemberAttributeFloatValueBean_3c1b63da() throws java.rmi.RemoteException
  {
    super();
  }

  private byte [] serObj = null;
  /**
   * The id is placeholder 1 and the type is placeholder 6; _create binds the parameters by index,
   * so the order in which it sets them does not matter.
   */
  private final static String _createString =
    "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, FLOATVALUE, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID)" +
    " VALUES (?, ?, ?, ?, ?, ?)";

  private final static String _removeString =
    "DELETE FROM MBRATTRVAL "+
    " WHERE MBRATTRVAL_ID = ?";

  private final static String _storeString =
    "UPDATE MBRATTRVAL  SET FLOATVALUE = ?, MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";

  /**
   * The FLOAT filter means a row with this id but another attribute type returns nothing, so load
   * raises ObjectNotFoundException for it.
   */
  private final static String _loadString =
    "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND T1.MBRATTRVAL_ID = ?";

  /**
   * This is the same query with FOR UPDATE added, so the selected row is locked; load uses it when
   * forUpdate is true.
   */
  private final static String _loadForUpdateString =
    "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND T1.MBRATTRVAL_ID = ? FOR UPDATE";

  public void postInit() {
  }

  /**
   * Inserts one row from the bean. Each null wrapper is bound with setNull and the SQL type of its
   * column, and the attribute type is always written as FLOAT so the FLOAT-filtered selects can
   * find the row again.
   */
  public void _create(javax.ejb.EntityBean ejbInstance) throws Exception {
    java.sql.PreparedStatement pstmt = null;
    com.ibm.commerce.user.objects.MemberAttributeFloatValueBean ejb =
      (com.ibm.commerce.user.objects.MemberAttributeFloatValueBean)ejbInstance;
    pstmt = getPreparedStatement(_createString);
    try {
      if(ejb.attributeValue == null) {
        pstmt.setNull(2,java.sql.Types.DOUBLE);
      }
      else {
        pstmt.setDouble(2,ejb.attributeValue.doubleValue());
      }
      if(ejb.memberId == null) {
        pstmt.setNull(3,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(3,ejb.memberId.longValue());
      }
      if(ejb.storeEntityId == null) {
        pstmt.setNull(4,java.sql.Types.INTEGER);
      }
      else {
        pstmt.setInt(4,ejb.storeEntityId.intValue());
      }
      if(ejb.memberAttributeId == null) {
        pstmt.setNull(5,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(5,ejb.memberAttributeId.longValue());
      }
      if(ejb.memberAttributeValueId == null) {
        pstmt.setNull(1,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(1,ejb.memberAttributeValueId.longValue());
      }
      pstmt.setString(6,"FLOAT");

      pstmt.executeUpdate();
    } // end of try
    finally {
      // This runs in finally, so the statement goes back even when executeUpdate throws, for
      // example on a duplicate MBRATTRVAL_ID.
      returnPreparedStatement(pstmt);
    }
  }

  /**
   * Reads the row under the cursor, which the caller must already have advanced. The columns
   * follow the select list: 1 MEMBER_ID, 2 STOREENT_ID, 3 MBRATTR_ID, 4 MBRATTRVAL_ID, 5
   * ATTRTYPE_ID, 6 FLOATVALUE. The id comes from pKey, not from column 4.
   */
  public void hydrate(javax.ejb.EntityBean ejbInstance, Object data, Object pKey) throws Exception {
    double doubleValue;
    long longValue;
    int intValue;

    com.ibm.commerce.user.objects.MemberAttributeFloatValueBean ejb =
      (com.ibm.commerce.user.objects.MemberAttributeFloatValueBean)ejbInstance;
    com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey =
      (com.ibm.commerce.user.objects.MemberAttributeValueKey)pKey;
    java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
    ejb.memberAttributeValueId = (primaryKey.memberAttributeValueId);
    // getDouble returns 0 for SQL NULL, so wasNull is checked right after each read. A stored 0.0
    // becomes Double 0.0, while NULL becomes null.
    doubleValue = resultSet.getDouble(6);
    ejb.attributeValue = resultSet.wasNull() ? null : new Double(doubleValue);
    longValue = resultSet.getLong(1);
    ejb.memberId = resultSet.wasNull() ? null : new Long(longValue);
    intValue = resultSet.getInt(2);
    ejb.storeEntityId = resultSet.wasNull() ? null : new Integer(intValue);
    longValue = resultSet.getLong(3);
    ejb.memberAttributeId = resultSet.wasNull() ? null : new Long(longValue);
  }

  /**
   * Only the first row is read. If there is no row, ObjectNotFoundException is thrown before
   * hydrate runs.
   */
  public void load(javax.ejb.EntityBean ejbInstance, Object pKey, boolean forUpdate) throws Exception {
    java.sql.PreparedStatement pstmt = null;
    com.ibm.commerce.user.objects.MemberAttributeFloatValueBean ejb =
      (com.ibm.commerce.user.objects.MemberAttributeFloatValueBean)ejbInstance;
    com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey =
      (com.ibm.commerce.user.objects.MemberAttributeValueKey)pKey;
    java.sql.ResultSet resultSet = null;
    pstmt = forUpdate ? getPreparedStatement(this._loadForUpdateString) : getPreparedStatement(this._loadString);
    try {
      if(primaryKey.memberAttributeValueId == null) {
        pstmt.setNull(1,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(1,primaryKey.memberAttributeValueId.longValue());
      }

      resultSet = pstmt.executeQuery();
      if(!resultSet.next())
        throw new javax.ejb.ObjectNotFoundException();
      else
        hydrate(ejb,resultSet,pKey);
    } // end of try
    finally {
      // The result set is closed before its statement is returned, and this happens whether the
      // query succeeds, finds nothing or fails.
      if (resultSet != null)
        resultSet.close();
      returnPreparedStatement(pstmt);
    }
  }

  /**
   * Reloads the bean from its current memberAttributeValueId through load, overwriting its other
   * fields with the database values.
   */
  public void refresh(javax.ejb.EntityBean ejbInstance, boolean forUpdate) throws Exception {
    com.ibm.commerce.user.objects.MemberAttributeFloatValueBean ejb =
      (com.ibm.commerce.user.objects.MemberAttributeFloatValueBean)ejbInstance;
    com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey =
      new com.ibm.commerce.user.objects.MemberAttributeValueKey();
    primaryKey.memberAttributeValueId = ejb.memberAttributeValueId;
    load(ejb,primaryKey,forUpdate);
  }

  /**
   * Updates the row whose id matches the bean's id, which is bound as the last placeholder (6) to
   * match the WHERE clause. ATTRTYPE_ID is rewritten as FLOAT. The update count is not checked, so
   * when no row matches, nothing is raised here.
   */
  public void store(javax.ejb.EntityBean ejbInstance) throws Exception {
    java.sql.PreparedStatement pstmt = null;
    com.ibm.commerce.user.objects.MemberAttributeFloatValueBean ejb =
      (com.ibm.commerce.user.objects.MemberAttributeFloatValueBean)ejbInstance;
    com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey =
      new com.ibm.commerce.user.objects.MemberAttributeValueKey();
    primaryKey.memberAttributeValueId = ejb.memberAttributeValueId;
    pstmt = getPreparedStatement( _storeString);
    try {
      if(primaryKey.memberAttributeValueId == null) {
        pstmt.setNull(6,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(6,primaryKey.memberAttributeValueId.longValue());
      }
      if(ejb.attributeValue == null) {
        pstmt.setNull(1,java.sql.Types.DOUBLE);
      }
      else {
        pstmt.setDouble(1,ejb.attributeValue.doubleValue());
      }
      if(ejb.memberId == null) {
        pstmt.setNull(2,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(2,ejb.memberId.longValue());
      }
      if(ejb.storeEntityId == null) {
        pstmt.setNull(3,java.sql.Types.INTEGER);
      }
      else {
        pstmt.setInt(3,ejb.storeEntityId.intValue());
      }
      if(ejb.memberAttributeId == null) {
        pstmt.setNull(4,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(4,ejb.memberAttributeId.longValue());
      }
      pstmt.setString(5,"FLOAT");
      pstmt.executeUpdate();
    } // end of try
    finally {
      returnPreparedStatement(pstmt);
    }
  }

  /**
   * Deletes by id alone, with no ATTRTYPE_ID condition in the WHERE clause.
   */
  public void remove(javax.ejb.EntityBean ejbInstance) throws Exception {
    java.sql.PreparedStatement pstmt = null;
    com.ibm.commerce.user.objects.MemberAttributeFloatValueBean ejb =
      (com.ibm.commerce.user.objects.MemberAttributeFloatValueBean)ejbInstance;
    com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey =
      new com.ibm.commerce.user.objects.MemberAttributeValueKey();
    primaryKey.memberAttributeValueId = ejb.memberAttributeValueId;
    pstmt = getPreparedStatement( _removeString);
    try {
      if(primaryKey.memberAttributeValueId == null) {
        pstmt.setNull(1,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(1,primaryKey.memberAttributeValueId.longValue());
      }
      pstmt.executeUpdate();
    } // end of try
    finally {
      returnPreparedStatement(pstmt);
    }
  }

  /**
   * Column 4 is MBRATTRVAL_ID in every select here. A SQL NULL there gives a key with a null id,
   * and a null result set gives a null key.
   */
  public Object getPrimaryKey(Object data) throws Exception {
    long longValue;

    com.ibm.commerce.user.objects.MemberAttributeValueKey key =
      new com.ibm.commerce.user.objects.MemberAttributeValueKey();
    java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
    if(resultSet != null) {
      longValue = resultSet.getLong(4);
      key.memberAttributeValueId = resultSet.wasNull() ? null : new Long(longValue);
      return key;
    }
    else {
      return null;
    }
  }

  /**
   * Only rows whose ATTRTYPE_ID discriminator is FLOAT map to this bean.
   */
  public javax.ejb.EJBObject getBean(Object data) throws Exception {
    javax.ejb.EJBObject ejb  = null;
    java.sql.ResultSet rs = (java.sql.ResultSet)data;
    // trim strips padding, so a fixed-width value such as "FLOAT   " still compares equal to
    // "FLOAT".
    String discriminator = rs.getString(5).trim();
    if (discriminator.equals("FLOAT"))
      ejb = super.getBean(data);
    // If the row is of another type or the superclass returns no bean, the result set is closed,
    // any SQLException from that close is dropped, and a persistence exception is thrown.
    if(ejb != null)
      return ejb;
    else {
      try {
        if (rs != null)
          rs.close();
      } catch (java.sql.SQLException ex) {}
      throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
    }
  }

  /**
   * The result set and statement are not closed here; they are handed to the EJSJDBCFinder that is
   * returned. A null aMemberId fails at longValue, and that failure is wrapped in the
   * EJSPersistenceException below.
   */
  public com.ibm.ejs.persistence.EJSFinder findByMemberId(Long aMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;
    try {
      preFind();  
      pstmt =  getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND (MEMBER_ID = ?)");
      pstmt.setLong(1,aMemberId.longValue());
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet,this,pstmt);
    } catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex);
    }
  }

  public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId) throws javax.ejb.FinderException, java.rmi.RemoteException {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;
    try {
      preFind();  
      pstmt =  getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)");
      pstmt.setLong(1,aMemberId.longValue());
      pstmt.setLong(2,aAttributeId.longValue());
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet,this,pstmt);
    } catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex);
    }
  }

  public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId) throws javax.ejb.FinderException, java.rmi.RemoteException {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;
    try {
      preFind();  
      // Under SQL comparison rules, STOREENT_ID = ? never matches a NULL column, so rows with no
      // store are not returned by this finder.
      pstmt =  getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)");
      pstmt.setLong(1,aMemberId.longValue());
      pstmt.setObject(2, aStoreEntityId);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet,this,pstmt);
    } catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex);
    }
  }

  public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndValue(Long aMemberId, Double aValue) throws javax.ejb.FinderException, java.rmi.RemoteException {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;
    try {
      preFind();  
      // Unlike the store-specific finders, this one matches only rows with no store (STOREENT_ID
      // IS NULL) and compares FLOATVALUE by exact equality.
      pstmt =  getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND (MEMBER_ID = ?) AND (STOREENT_ID IS NULL) AND (FLOATVALUE = ?)");
      pstmt.setLong(1,aMemberId.longValue());
      pstmt.setObject(2, aValue);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet,this,pstmt);
    } catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex);
    }
  }

  /**
   * The home's getBean is tried first, and any Throwable from it counts as a miss. Only then is
   * the table queried, and just the first row of that query is used.
   */
  public com.ibm.commerce.user.objects.MemberAttributeFloatValue findByPrimaryKey(com.ibm.commerce.user.objects.MemberAttributeValueKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;
    com.ibm.commerce.user.objects.MemberAttributeFloatValue result = null;
    com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
    com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey =
      (com.ibm.commerce.user.objects.MemberAttributeValueKey)key;
    try {      
      try{
        result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue) super.home.getBean(key);
      } catch (Throwable thr) {
        result=null;
      }            
      if (result == null) {    
          preFind();
          pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND T1.MBRATTRVAL_ID = ?");
          if (primaryKey.memberAttributeValueId == null) {
            pstmt.setNull(1,java.sql.Types.BIGINT);
          } else {
            pstmt.setLong(1,primaryKey.memberAttributeValueId.longValue());
          }
          resultSet = pstmt.executeQuery();
  
          // A finder is used so that the row is turned into a bean through getPrimaryKey and
          // getBean. That means a row whose ATTRTYPE_ID is not FLOAT would raise an exception
          // here.
          tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet,this,pstmt);
          if (tmpFinder.hasMoreElements()) {
            result = (com.ibm.commerce.user.objects.MemberAttributeFloatValue) tmpFinder.nextElement();
          }
      }
    } catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex);
    }finally{
      // The temporary finder is closed in finally, whether or not a row was found.
      if (tmpFinder != null)  {
        tmpFinder.close();
      }      
    }
    // This is thrown outside the try, so a missing row reaches the caller as
    // ObjectNotFoundException rather than wrapped in EJSPersistenceException.
    if (result == null) {
      throw new javax.ejb.ObjectNotFoundException ();
    } else {
      return result;
    }
  }

  /**
   * The store and value are bound with setObject, and the value must equal FLOATVALUE exactly for
   * a row to be returned.
   */
  public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, Double aValue) throws javax.ejb.FinderException, java.rmi.RemoteException {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;
    try {
      preFind();  
      pstmt =  getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'FLOAT' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?) AND (FLOATVALUE = ?)");
      pstmt.setLong(1,aMemberId.longValue());
      pstmt.setObject(2, aStoreEntityId);
      pstmt.setObject(3, aValue);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet,this,pstmt);
    } catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex);
    }
  }
}
