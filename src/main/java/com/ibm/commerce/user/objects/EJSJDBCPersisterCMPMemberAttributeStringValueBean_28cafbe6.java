/*
 * Maps string-typed member attribute values to rows of the MBRATTRVAL table over JDBC. It writes
 * 'STRING' into ATTRTYPE_ID and selects only rows carrying that value. The container-facing
 * methods _create, load, store and remove each bind one entity bean to a pooled prepared statement
 * from the superclass. load hands the matching row to hydrate. The finders run selects with the
 * same five-column layout and wrap the open result set and statement in an EJSJDBCFinder, while
 * getPrimaryKey and getBean read columns 4 and 5 of such a row.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;

public class EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6
    extends EJSJDBCPersister
    implements EJSFinderMemberAttributeStringValueBean
{
    /**
     * Parameter positions follow the column list, not bean field order: 1 is the value id, 2 the
     * member, 3 the store, 4 the attribute and 5 the type, so _create binds the key at position 1
     * last.
     */
    private static final String _createString = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?";
    /**
     * The key is the fifth parameter here, after the four SET columns, so store binds it at
     * position 5.
     */
    private static final String _storeString = "UPDATE MBRATTRVAL  SET MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";
    /**
     * Column order is fixed: hydrate reads columns 1 to 3, getPrimaryKey reads 4 and getBean reads
     * 5, so every finder select must keep this exact order.
     */
    private static final String _loadString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND T1.MBRATTRVAL_ID = ?";
    /**
     * Chosen by load when forUpdate is true; the FOR UPDATE clause locks the selected row for the
     * current transaction.
     */
    private static final String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND T1.MBRATTRVAL_ID = ? FOR UPDATE";

    private byte [] serObj;

public EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6() throws java.rmi.RemoteException
{
    super();
    serObj = null;
}

public void postInit() 
{
}

/**
 * Each nullable wrapper field is bound with setNull and the column's SQL type (BIGINT for Long,
 * INTEGER for Integer) when null, otherwise with its primitive value.
 */
public void _create(javax.ejb.EntityBean entityBean) throws java.lang.Exception {
    java.sql.SQLException tmpException = null; 
      MemberAttributeStringValueBean beanTemp = (MemberAttributeStringValueBean)entityBean;
    java.sql.PreparedStatement pstmt = super.getPreparedStatement(_createString);
    try {
             if (beanTemp.memberId == null) {
           pstmt.setNull(2, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(2, beanTemp.memberId.longValue());
      }
      if (beanTemp.storeEntityId == null) {
           pstmt.setNull(3, java.sql.Types.INTEGER);
      }
      else {
           pstmt.setInt(3, beanTemp.storeEntityId.intValue());
      }
      if (beanTemp.memberAttributeId == null) {
           pstmt.setNull(4, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(4, beanTemp.memberAttributeId.longValue());
      }
      if (beanTemp.memberAttributeValueId == null) {
           pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(1, beanTemp.memberAttributeValueId.longValue());
      }
      // Discriminator value for string attribute values.
      pstmt.setString(5, "STRING");
      pstmt.executeUpdate();
      
   }
    finally {
      // Returning the statement in finally puts it back in the pool even when executeUpdate
      // throws.
      super.returnPreparedStatement(pstmt);
    }
 
}

/**
 * data must be a result set already positioned on a row in _loadString column order. The key field
 * is copied from pKey rather than read from column 4.
 */
public void hydrate(javax.ejb.EntityBean entityBean, Object data, Object pKey) throws Exception
{
    java.sql.SQLException tmpException = null; 

      MemberAttributeStringValueBean beanTemp = (MemberAttributeStringValueBean)entityBean;
   MemberAttributeValueKey primaryKey = (MemberAttributeValueKey)pKey;
   java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
   beanTemp.memberAttributeValueId = primaryKey.memberAttributeValueId;
    

   long longValue;
      longValue = resultSet.getLong(1);
      // wasNull is needed because getLong returns 0 for SQL NULL; a NULL MEMBER_ID gives 0 and
      // wasNull true, so the field becomes null instead of Long 0.
      beanTemp.memberId = resultSet.wasNull() ? null : new Long(longValue);

   int intValue;
      intValue = resultSet.getInt(2);
      beanTemp.storeEntityId = resultSet.wasNull() ? null : new Integer(intValue);

   longValue = resultSet.getLong(3);
      beanTemp.memberAttributeId = resultSet.wasNull() ? null : new Long(longValue);

   
}

/**
 * Only the first row is used. No row, including a row whose ATTRTYPE_ID is not 'STRING', ends in
 * ObjectNotFoundException.
 */
public void load(javax.ejb.EntityBean entityBean, Object pKey, boolean forUpdate) throws Exception
{
    java.sql.SQLException tmpException = null; 
      MemberAttributeStringValueBean beanTemp = (MemberAttributeStringValueBean)entityBean;
   MemberAttributeValueKey primaryKey = (MemberAttributeValueKey)pKey;
   java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = (forUpdate ? super.getPreparedStatement(_loadForUpdateString) : super.getPreparedStatement(_loadString));
   try {
          if (primaryKey.memberAttributeValueId == null) {
           pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(1, primaryKey.memberAttributeValueId.longValue());
      }
         resultSet = pstmt.executeQuery();
      if (resultSet.next())
         hydrate(entityBean, resultSet, pKey);
      else {
         throw new javax.ejb.ObjectNotFoundException();
      }
         
   }
   finally {
      // The result set is closed before its statement goes back to the pool.
      if (resultSet != null)
         resultSet.close();
      super.returnPreparedStatement(pstmt);
   }
}

/**
 * Builds a key from the bean's own id and reloads through load, overwriting the bean's member,
 * store and attribute fields with database values.
 */
public void refresh(javax.ejb.EntityBean entityBean, boolean forUpdate) throws Exception
{
      MemberAttributeStringValueBean beanTemp = (MemberAttributeStringValueBean)entityBean;
   
   MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();
   primaryKey.memberAttributeValueId = beanTemp.memberAttributeValueId;

   load(beanTemp, primaryKey, forUpdate);
   
}

/**
 * Writes every non-key column from the bean and resets ATTRTYPE_ID, matching rows by the bean's id
 * alone.
 */
public void store(javax.ejb.EntityBean entityBean) throws Exception
{
    java.sql.SQLException tmpException = null; 
      MemberAttributeStringValueBean beanTemp = (MemberAttributeStringValueBean)entityBean;
   
   MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();
   primaryKey.memberAttributeValueId = beanTemp.memberAttributeValueId;

   java.sql.PreparedStatement pstmt = super.getPreparedStatement(_storeString);
   
  
   try {
         if (primaryKey.memberAttributeValueId == null) {
           pstmt.setNull(5, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(5, primaryKey.memberAttributeValueId.longValue());
      }
      if (beanTemp.memberId == null) {
           pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(1, beanTemp.memberId.longValue());
      }
      if (beanTemp.storeEntityId == null) {
           pstmt.setNull(2, java.sql.Types.INTEGER);
      }
      else {
           pstmt.setInt(2, beanTemp.storeEntityId.intValue());
      }
      if (beanTemp.memberAttributeId == null) {
           pstmt.setNull(3, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(3, beanTemp.memberAttributeId.longValue());
      }
      // Position 4 is ATTRTYPE_ID in _storeString, so each store rewrites the discriminator to
      // 'STRING'.
      pstmt.setString(4, "STRING");
      pstmt.executeUpdate();
      
   }
    finally {
      super.returnPreparedStatement(pstmt);
    }
}

/**
 * _removeString has no ATTRTYPE_ID condition, so the delete removes whichever row holds this id.
 */
public void remove(javax.ejb.EntityBean entityBean) throws Exception
{
    java.sql.SQLException tmpException = null; 
      MemberAttributeStringValueBean beanTemp = (MemberAttributeStringValueBean)entityBean;
   
   MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();
   primaryKey.memberAttributeValueId = beanTemp.memberAttributeValueId;

   java.sql.PreparedStatement pstmt = super.getPreparedStatement(_removeString);
   try {
         if (primaryKey.memberAttributeValueId == null) {
           pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else {
           pstmt.setLong(1, primaryKey.memberAttributeValueId.longValue());
      }
      pstmt.executeUpdate();
      
   }
    finally {
      super.returnPreparedStatement(pstmt);
    }   
}

/**
 * Builds the key from column 4 of the current row. A null result set yields null, and a NULL
 * MBRATTRVAL_ID yields a key whose id is null.
 */
public Object getPrimaryKey(Object data) throws Exception
{
      MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();
   java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
   if (resultSet != null) {
       java.sql.SQLException tmpException = null; 
      
   long longValue;
      longValue = resultSet.getLong(4);
      primaryKey.memberAttributeValueId = resultSet.wasNull() ? null : new Long(longValue);

   
      return primaryKey;
   }
   else {
      return null;
   }
   
}

public javax.ejb.EJBObject getBean(Object data) throws Exception
{
    // Determine the instance of the concrete subclass.
   javax.ejb.EJBObject newBean = null;

   // Column 5 of the result set holds the discriminator.
   java.sql.ResultSet rs = (java.sql.ResultSet)data;
   // trim lets a blank-padded value such as "STRING  " still match; a NULL column makes trim throw
   // NullPointerException.
   String discriminatorValue = rs.getString(5).trim();
   if (discriminatorValue.equals("STRING")) {
      newBean = super.getBean(data);
   }

   // Any value other than 'STRING', or a null from super.getBean, closes the result set and raises
   // a persistence exception.
   if (newBean == null) {
         try {
              if (rs != null)
           rs.close(); 
           }
              catch (java.sql.SQLException e) {
              }
      throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
   }

   return newBean;

   
}

/**
 * STRINGVALUE is compared with LIKE, so aValue may carry wildcards; "abc%" matches any value
 * starting with abc. A null aValue binds SQL NULL, and LIKE NULL matches no rows.
 */
public EJSFinder findByAttributeIdAndValue(Long aAttributeId, String aValue) throws javax.ejb.FinderException, java.rmi.RemoteException
{
      java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = null;
   
   try {
      super.preFind();
      String sqlStatement = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MBRATTR_ID = ?) AND (STRINGVALUE LIKE ?)";
          pstmt = super.getPreparedStatement(sqlStatement);
      // A null aAttributeId throws NullPointerException here, which the catch below wraps.
      pstmt.setLong(1, aAttributeId.longValue());
      if (aValue == null) {
           pstmt.setNull(2, java.sql.Types.VARCHAR);
      }
      else {
           pstmt.setString(2, aValue);
      }
      resultSet = pstmt.executeQuery();
         
      // The statement is handed to EJSJDBCFinder together with the open result set instead of
      // being returned to the pool here.
      return new EJSJDBCFinder(resultSet, this, pstmt);
   }
   catch (Exception ex) { 
     // Every failure, including a NullPointerException from a null argument, surfaces as
     // EJSPersistenceException with the cause attached.
     throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
   }
   
   
}

/**
 * Returns every string value of one member across all stores and attributes; aMemberId must be
 * non-null.
 */
public EJSFinder findByMemberId(Long aMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException
{
      java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = null;
   
   try {
      super.preFind();
      String sqlStatement = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?)";
          pstmt = super.getPreparedStatement(sqlStatement);
      pstmt.setLong(1, aMemberId.longValue());
      resultSet = pstmt.executeQuery();
         
      return new EJSJDBCFinder(resultSet, this, pstmt);
   }
   catch (Exception ex) { 
     throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
   }
   
   
}

/**
 * Both ids are unboxed with longValue, so neither may be null.
 */
public EJSFinder findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId) throws javax.ejb.FinderException, java.rmi.RemoteException
{
      java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = null;
   
   try {
      super.preFind();
      String sqlStatement = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)";
          pstmt = super.getPreparedStatement(sqlStatement);
      pstmt.setLong(1, aMemberId.longValue());
      pstmt.setLong(2, aAttributeId.longValue());
      resultSet = pstmt.executeQuery();
         
      return new EJSJDBCFinder(resultSet, this, pstmt);
   }
   catch (Exception ex) { 
     throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
   }
   
   
}

/**
 * setObject binds the Integer as given. STOREENT_ID = ? never matches a NULL column, so rows
 * without a store are reached only through findByMemberIdAndValue's IS NULL condition.
 */
public EJSFinder findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId) throws javax.ejb.FinderException, java.rmi.RemoteException
{
      java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = null;
   
   try {
      super.preFind();
      String sqlStatement = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)";
          pstmt = super.getPreparedStatement(sqlStatement);
      pstmt.setLong(1, aMemberId.longValue());
      pstmt.setObject(2, aStoreEntityId);
      resultSet = pstmt.executeQuery();
         
      return new EJSJDBCFinder(resultSet, this, pstmt);
   }
   catch (Exception ex) { 
     throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
   }
   
   
}

/**
 * Same store matching as findByMemberIdAndStoreEntityId plus a LIKE match on STRINGVALUE at
 * position 3.
 */
public EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, String aValue) throws javax.ejb.FinderException, java.rmi.RemoteException
{
      java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = null;
   
   try {
      super.preFind();
      String sqlStatement = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?) AND (STRINGVALUE LIKE ?)";
          pstmt = super.getPreparedStatement(sqlStatement);
      pstmt.setLong(1, aMemberId.longValue());
      pstmt.setObject(2, aStoreEntityId);
      if (aValue == null) {
           pstmt.setNull(3, java.sql.Types.VARCHAR);
      }
      else {
           pstmt.setString(3, aValue);
      }
      resultSet = pstmt.executeQuery();
         
      return new EJSJDBCFinder(resultSet, this, pstmt);
   }
   catch (Exception ex) { 
     throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
   }
   
   
}

public EJSFinder findByMemberIdAndValue(Long aMemberId, String aValue) throws javax.ejb.FinderException, java.rmi.RemoteException
{
      java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = null;
   
   try {
      super.preFind();
      // STOREENT_ID IS NULL restricts the search to values not tied to any store.
      String sqlStatement = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (STOREENT_ID IS NULL) AND (STRINGVALUE LIKE ?)";
          pstmt = super.getPreparedStatement(sqlStatement);
      pstmt.setLong(1, aMemberId.longValue());
      if (aValue == null) {
           pstmt.setNull(2, java.sql.Types.VARCHAR);
      }
      else {
           pstmt.setString(2, aValue);
      }
      resultSet = pstmt.executeQuery();
         
      return new EJSJDBCFinder(resultSet, this, pstmt);
   }
   catch (Exception ex) { 
     throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
   }
   
   
}

/**
 * Asks the home for an existing bean first and queries the database only on a miss. It takes the
 * first row through a temporary finder and closes that finder before returning.
 */
public MemberAttributeStringValue findByPrimaryKey(MemberAttributeValueKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException
{
      java.sql.ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = null;

   MemberAttributeStringValue beanTemp = null;
   EJSJDBCFinder tmpFinder = null;
   try {
      // Try the bean already known to the home before querying the database.
      try {
         beanTemp = (MemberAttributeStringValue)super.home.getBean(primaryKey);
      }
      catch(Throwable t) {
          beanTemp = null;
      }

      if (beanTemp == null) {
          super.preFind();
          String sqlStatement = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND T1.MBRATTRVAL_ID = ?";
              pstmt = super.getPreparedStatement(sqlStatement);
          if (primaryKey.memberAttributeValueId == null) {
               pstmt.setNull(1, java.sql.Types.BIGINT);
          }
          else {
               pstmt.setLong(1, primaryKey.memberAttributeValueId.longValue());
          }
          resultSet = pstmt.executeQuery();
         
          tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
          if (tmpFinder.hasMoreElements())
             beanTemp = (MemberAttributeStringValue) tmpFinder.nextElement();
      }
   }
   catch (Exception ex) { 
     throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
   }
   finally {
      // tmpFinder is set only on the query path, so a hit on the home lookup has nothing to close.
      if (tmpFinder != null) {
         tmpFinder.close();
      }
   }
   // Thrown after the try block so it reaches the caller as ObjectNotFoundException rather than
   // being wrapped in EJSPersistenceException.
   if (beanTemp == null) {
    
      throw new javax.ejb.ObjectNotFoundException();
   }
   else
         return beanTemp;
}



}
