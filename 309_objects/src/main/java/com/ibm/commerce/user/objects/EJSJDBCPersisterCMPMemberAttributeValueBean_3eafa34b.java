/*
 * Maps MemberAttributeValueBean state to and from rows of the MBRATTRVAL table through JDBC
 * prepared statements, acting as that bean's persister. _create, store and remove write the key
 * and foreign-key columns plus the ABSTRACT type code. load and refresh read one row by
 * MBRATTRVAL_ID and pass the positioned ResultSet to hydrate. The finder methods select rows
 * restricted to five type codes and wrap the open statement and result set in an EJSJDBCFinder,
 * while getBean picks the home that builds each row's bean from its ATTRTYPE_ID. Each method
 * borrows a statement with getPreparedStatement and hands it back with returnPreparedStatement in
 * a finally block.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.SQLException;

import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderMemberAttributeValueBean {
  /**
   * Placeholder order is MBRATTRVAL_ID, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID; _create
   * binds by these indexes (key at 1, type at 5), so reordering columns here means changing every
   * index there.
   */
  private static final java.lang.String _createString = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?)"; //$NON-NLS-1$

  private static final java.lang.String _removeString = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?"; //$NON-NLS-1$

  /**
   * Here the key is the fifth placeholder and the type code the fourth, which is why store binds
   * indexes differently from _create.
   */
  private static final java.lang.String _storeString = "UPDATE MBRATTRVAL  SET MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?"; //$NON-NLS-1$

  /**
   * Column positions are relied on elsewhere: hydrate reads 1 to 3, getPrimaryKey reads 4 and
   * getBean reads 5 as the discriminator; the IN list keeps out rows whose type code none of the
   * known homes handles.
   */
  private static final java.lang.String _loadString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ?"; //$NON-NLS-1$

  /**
   * Same query with FOR UPDATE, chosen by load when forUpdate is true so the row stays locked for
   * the rest of the transaction.
   */
  private static final java.lang.String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ? FOR UPDATE"; //$NON-NLS-1$

  private byte[] serObj = null;

public EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b () throws java.rmi.RemoteException {
  super();
}

public void postInit () {
}

/**
 * A null wrapper field is bound as SQL NULL of the matching type (BIGINT for the Long ids, INTEGER
 * for the store id) instead of calling longValue() on null and throwing.
 */
public void _create (javax.ejb.EntityBean eb) throws Exception {
  java.sql.PreparedStatement pstmt = null;
  MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
  pstmt = getPreparedStatement(_createString);
  try {
    if (b.memberId == null) {
      pstmt.setNull(2, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(2, b.memberId.longValue());
    }
    if (b.storeEntityId == null) {
      pstmt.setNull(3, java.sql.Types.INTEGER);
    }
    else {
      pstmt.setInt(3, b.storeEntityId.intValue());
    }
    if (b.memberAttributeId == null) {
      pstmt.setNull(4, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(4, b.memberAttributeId.longValue());
    }
    if (b.memberAttributeValueId == null) {
      pstmt.setNull(1, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(1, b.memberAttributeValueId.longValue());
    }
    // The type code is fixed, so a row inserted here is later mapped by getBean to this base bean
    // rather than to a typed subclass home.
    pstmt.setString(5, "ABSTRACT"); //$NON-NLS-1$
    pstmt.executeUpdate();
  }
  finally {
    // Runs even when executeUpdate throws, so the borrowed statement always goes back.
    returnPreparedStatement(pstmt);
  }
}

/**
 * The id comes from the key rather than column 4, and the caller must already have moved the
 * cursor onto the row. Each primitive getter is followed by wasNull because a NULL column reads as
 * 0: a NULL STOREENT_ID gives getInt 0 and wasNull true, so storeEntityId becomes null, not 0.
 */
public void hydrate (javax.ejb.EntityBean eb, Object data, Object pKey) throws Exception {
  MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
  MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey) pKey;
  java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
  {
    b.memberAttributeValueId = _primaryKey.memberAttributeValueId;
  }
  {
    long temp = resultSet.getLong(1);
    b.memberId = resultSet.wasNull() ? null : new java.lang.Long(temp);
  }
  {
    int temp = resultSet.getInt(2);
    b.storeEntityId = resultSet.wasNull() ? null : new java.lang.Integer(temp);
  }
  {
    long temp = resultSet.getLong(3);
    b.memberAttributeId = resultSet.wasNull() ? null : new java.lang.Long(temp);
  }
}

public void load (javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws Exception {
  MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
  MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey) pKey;
  java.sql.ResultSet resultSet = null;
  java.sql.PreparedStatement pstmt = forUpdate
    ? getPreparedStatement(_loadForUpdateString)
    : getPreparedStatement(_loadString);
  try {
    // A null key id binds NULL; since MBRATTRVAL_ID = NULL matches no row in SQL, that case ends
    // in ObjectNotFoundException below.
    if (_primaryKey.memberAttributeValueId == null) {
      pstmt.setNull(1, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
    }
    resultSet = pstmt.executeQuery();
    // An empty result is reported as ObjectNotFoundException before hydrate could read a row that
    // does not exist.
    if (! resultSet.next()) throw new ObjectNotFoundException();
    hydrate(eb, resultSet, pKey);
  }
  finally {
    // The result set is closed before its statement is handed back, and resultSet is still null if
    // executeQuery failed.
    if (resultSet != null) {
      resultSet.close();
    }
    returnPreparedStatement(pstmt);
  }
}

/**
 * Builds a key from the bean's current id and reloads through load, so any unsaved field values
 * are replaced by the stored ones.
 */
public void refresh (javax.ejb.EntityBean eb, boolean forUpdate) throws Exception {
  MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
  MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
  _primaryKey.memberAttributeValueId = b.memberAttributeValueId;
  load(b, _primaryKey, forUpdate);
}

/**
 * Writes the non-key columns of the row named by the bean's id, and sets ATTRTYPE_ID back to
 * ABSTRACT on every store.
 */
public void store (javax.ejb.EntityBean eb) throws Exception {
  java.sql.PreparedStatement pstmt = null;
  MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
  MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
  _primaryKey.memberAttributeValueId = b.memberAttributeValueId;
  pstmt = getPreparedStatement(_storeString);
  try {
    if (_primaryKey.memberAttributeValueId == null) {
      pstmt.setNull(5, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(5, _primaryKey.memberAttributeValueId.longValue());
    }
    if (b.memberId == null) {
      pstmt.setNull(1, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(1, b.memberId.longValue());
    }
    if (b.storeEntityId == null) {
      pstmt.setNull(2, java.sql.Types.INTEGER);
    }
    else {
      pstmt.setInt(2, b.storeEntityId.intValue());
    }
    if (b.memberAttributeId == null) {
      pstmt.setNull(3, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(3, b.memberAttributeId.longValue());
    }
    pstmt.setString(4, "ABSTRACT"); //$NON-NLS-1$
    pstmt.executeUpdate();
  }
  finally {
    returnPreparedStatement(pstmt);
  }
}

/**
 * Deletes the single row whose MBRATTRVAL_ID equals the bean's id; a null id binds NULL and so
 * matches no row.
 */
public void remove (javax.ejb.EntityBean eb) throws Exception {
  java.sql.PreparedStatement pstmt = null;
  MemberAttributeValueBean b = (MemberAttributeValueBean) eb;
  MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
  _primaryKey.memberAttributeValueId = b.memberAttributeValueId;
  pstmt = getPreparedStatement(_removeString);
  try {
    if (_primaryKey.memberAttributeValueId == null) {
      pstmt.setNull(1, java.sql.Types.BIGINT);
    }
    else {
      pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
    }
    pstmt.executeUpdate();
  }
  finally {
    returnPreparedStatement(pstmt);
  }
}

/**
 * Reads MBRATTRVAL_ID from column 4 of the current row; a NULL column yields a key with a null id,
 * and a null ResultSet yields null rather than a key.
 */
public java.lang.Object getPrimaryKey (Object data) throws Exception {
  MemberAttributeValueKey key = new MemberAttributeValueKey();
  java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
  if (resultSet != null) {
    {
      long temp = resultSet.getLong(4);
      key.memberAttributeValueId = resultSet.wasNull() ? null : new java.lang.Long(temp);
    }
    return key;
  }
  return null;
}

/**
* Return appropriate bean for the given discriminator.
*/
public javax.ejb.EJBObject getBean (Object obj) throws Exception {
  javax.ejb.EJBObject bean = null;
  java.sql.ResultSet rs = (java.sql.ResultSet)obj;
  // trim strips padding so a blank-filled code still matches; a NULL ATTRTYPE_ID makes getString
  // return null and trim throw NullPointerException.
  String discriminator = rs.getString(5).trim();
  // ABSTRACT rows are built by this persister's own home.
  if (discriminator.equals("ABSTRACT")) { //$NON-NLS-1$
    bean = super.getBean(obj);
  } else {
    String homeName = null;
    // Each typed code maps to another home's name; that home builds the bean from the same row,
    // keyed by getPrimaryKey.
    if (discriminator.equals("DATETIME")) { //$NON-NLS-1$
      homeName = "MemberAttributeDatetimeValue"; //$NON-NLS-1$
    } else if (discriminator.equals("FLOAT")) { //$NON-NLS-1$
      homeName = "MemberAttributeFloatValue"; //$NON-NLS-1$
    } else if (discriminator.equals("INTEGER")) { //$NON-NLS-1$
      homeName = "MemberAttributeIntegerValue"; //$NON-NLS-1$
    } else if (discriminator.equals("STRING")) { //$NON-NLS-1$
      homeName = "MemberAttributeStringValue"; //$NON-NLS-1$
    }
    if (homeName != null) {
      bean = ((EJSHome)super.home).getBean(homeName, getPrimaryKey(rs), rs);
    }
  }
  // bean stays null for an unknown code or when a home returns none; the result set is closed
  // first so it is not left open, and a failing close is ignored so the persistence exception is
  // what reaches the caller.
  if (bean == null) {
    try {
      if (rs != null) {
        rs.close();
      }
    } catch (SQLException sqle) {} // ignore

    throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database."); //$NON-NLS-1$
  }
  return bean;
}

public EJSFinder findByMemberId(java.lang.Long aMemberId)throws javax.ejb.FinderException,java.rmi.RemoteException
{
  java.sql.ResultSet resultSet = null;
  java.sql.PreparedStatement pstmt = null;
  try {
    // preFind runs before each query.
    preFind();
    pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?)"); //$NON-NLS-1$
    // aMemberId must not be null: longValue() would throw NullPointerException, which the catch
    // below wraps as a find failure.
    pstmt.setLong(1, aMemberId.longValue());
    resultSet = pstmt.executeQuery();
    // The statement and result set are not returned or closed here; they pass to the finder, which
    // reads rows from them after this method returns.
    return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet,this,pstmt);
  }
  catch (Exception ex) {
    // Every failure, including a failed preFind or bind, surfaces as EJSPersistenceException with
    // the cause attached.
    throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex); //$NON-NLS-1$
  }
}

public EJSFinder findByMemberIdAndAttributeId(java.lang.Long aMemberId, java.lang.Long aAttributeId)throws javax.ejb.FinderException,java.rmi.RemoteException
{
  java.sql.ResultSet resultSet = null;
  java.sql.PreparedStatement pstmt = null;
  try {
    preFind();
    pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)"); //$NON-NLS-1$
    // Both arguments are unboxed, so neither may be null.
    pstmt.setLong(1, aMemberId.longValue());
    pstmt.setLong(2, aAttributeId.longValue());
    resultSet = pstmt.executeQuery();
    return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet,this,pstmt);
  }
  catch (Exception ex) {
    throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex); //$NON-NLS-1$
  }
}

public EJSFinder findByMemberIdAndStoreEntityId(java.lang.Long aMemberId, java.lang.Integer aStoreEntityId)throws javax.ejb.FinderException,java.rmi.RemoteException
{
  java.sql.ResultSet resultSet = null;
  java.sql.PreparedStatement pstmt = null;
  try {
    preFind();
    pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)"); //$NON-NLS-1$
    pstmt.setLong(1, aMemberId.longValue());
    // setObject binds the Integer directly, so no intValue() call is made on aStoreEntityId,
    // unlike the member id.
    pstmt.setObject(2, aStoreEntityId);
    resultSet = pstmt.executeQuery();
    return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet,this,pstmt);
  }
  catch (Exception ex) {
    throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex); //$NON-NLS-1$
  }
}

public MemberAttributeValue findByPrimaryKey(MemberAttributeValueKey key)throws java.rmi.RemoteException,javax.ejb.FinderException
{
  java.sql.ResultSet resultSet = null;
  java.sql.PreparedStatement pstmt = null;
  MemberAttributeValue result = null;
  EJSJDBCFinder tmpFinder = null;
  MemberAttributeValueKey _primaryKey = key;
  // Try to locate bean in cache
  try {
    // A hit returns the cached bean without running any SQL.
    result = (MemberAttributeValue)((EJSHome) super.home).getBean(key);
  }
  // If not found, then we will just do a load
  // We don't care what the exception is
  catch (Throwable ex) {
    result = null;
  }
  try {
    if (result == null) {
      preFind();
      pstmt = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ?"); //$NON-NLS-1$
      if (_primaryKey.memberAttributeValueId == null) {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
      }
      resultSet = pstmt.executeQuery();
      tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet,this,pstmt);
      // At most one row can match the key; the finder builds its bean, whose type getBean picks
      // from the row's discriminator.
      if (tmpFinder.hasMoreElements()) {
        result = (MemberAttributeValue) tmpFinder.nextElement();
      }
    }
  }
  catch (Exception ex) {
    throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:",ex); //$NON-NLS-1$
  }
  finally {
    // Once a query has run, the finder holds its statement and result set, so it is closed on
    // every path, success or failure.
    if (tmpFinder != null) tmpFinder.close();
  }
  // Thrown after the try so it reaches the caller as ObjectNotFoundException instead of being
  // wrapped by the catch above.
  if (result == null) {
    throw new ObjectNotFoundException();
  }
  return (MemberAttributeValue) result;
}

}
