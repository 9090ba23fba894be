/*
 * Stores ExperimentTypeBean state in the EXPTYPE table through JDBC. _create inserts a row, and
 * store updates the six non-key columns by EXPTYPE_ID. remove deletes the row, and load or refresh
 * selects it, optionally with FOR UPDATE, and copies it into the bean through hydrate. findAll and
 * findByName run queries and pass the open result set to an EJSJDBCFinder, and getPrimaryKey
 * builds a key from column 1 of such a row. Each method borrows a prepared statement from the
 * superclass and hands it back in a finally block.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.persistence.EJSJDBCPersister;

public class EJSJDBCPersisterCMPExperimentTypeBean_056fb089 extends EJSJDBCPersister implements com.ibm.commerce.experimentation.objects.EJSFinderExperimentTypeBean
{
   /**
    * The column order fixes the parameter indexes in _create: EXPTYPE_ID is 1 and FIELD2 is 7.
    */
   private final static String _createString = "INSERT INTO EXPTYPE (EXPTYPE_ID, NAME, DESCRIPTION, IMPLCLS, OBJCLS, FIELD1, FIELD2) VALUES (?, ?, ?, ?, ?, ?, ?)";
   private final static String _removeString = "DELETE FROM EXPTYPE  WHERE EXPTYPE_ID = ?";
   /**
    * The key comes last in this statement, so store binds EXPTYPE_ID to index 7 and the six other
    * columns to indexes 1 to 6.
    */
   private final static String _storeString = "UPDATE EXPTYPE  SET NAME = ?, DESCRIPTION = ?, IMPLCLS = ?, OBJCLS = ?, FIELD1 = ?, FIELD2 = ? WHERE EXPTYPE_ID = ?";
   private final static String _loadString = "SELECT T1.EXPTYPE_ID, T1.NAME, T1.DESCRIPTION, T1.IMPLCLS, T1.OBJCLS, T1.FIELD1, T1.FIELD2 FROM EXPTYPE  T1 WHERE T1.EXPTYPE_ID = ?";
   /**
    * This is the same query as _loadString, but it also locks the selected row for the rest of the
    * transaction.
    */
   private final static String _loadForUpdateString = "SELECT T1.EXPTYPE_ID, T1.NAME, T1.DESCRIPTION, T1.IMPLCLS, T1.OBJCLS, T1.FIELD1, T1.FIELD2 FROM EXPTYPE  T1 WHERE T1.EXPTYPE_ID = ? FOR UPDATE";
   private byte[] serObj = null;



public EJSJDBCPersisterCMPExperimentTypeBean_056fb089() throws java.rmi.RemoteException {
   super();
}

public void postInit() {
}

public void _create(javax.ejb.EntityBean eb) throws Exception {
   java.sql.PreparedStatement pstmt = null;
   Object objectTemp = null;
  
   ExperimentTypeBean b = (ExperimentTypeBean) eb;
   pstmt = getPreparedStatement(_createString);

   try {
      // A null wrapper or string is bound with setNull and its SQL type, because intValue on a
      // null Integer would throw.
      if (b.expTypeId == null)
         pstmt.setNull(1, java.sql.Types.INTEGER);
      else
         pstmt.setInt(1, b.expTypeId.intValue());
      if (b.name == null)
         pstmt.setNull(2, java.sql.Types.VARCHAR);
      else
         pstmt.setString(2, b.name);
      if (b.description == null)
         pstmt.setNull(3, java.sql.Types.VARCHAR);
      else
         pstmt.setString(3, b.description);
      if (b.implCls == null)
         pstmt.setNull(4, java.sql.Types.VARCHAR);
      else
         pstmt.setString(4, b.implCls);
      if (b.objCls == null)
         pstmt.setNull(5, java.sql.Types.VARCHAR);
      else
         pstmt.setString(5, b.objCls);
      if (b.field1 == null)
         pstmt.setNull(6, java.sql.Types.VARCHAR);
      else
         pstmt.setString(6, b.field1);
      if (b.field2 == null)
         pstmt.setNull(7, java.sql.Types.VARCHAR);
      else
         pstmt.setString(7, b.field2);
      pstmt.executeUpdate();

   } finally {
      // Giving the statement back in finally means it returns even when binding or executeUpdate
      // throws.
      returnPreparedStatement(pstmt);
   }
}

/**
 * data must be a ResultSet already on a row laid out like _loadString. Column 1 is not read; the
 * id is copied from pKey instead.
 */
public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws Exception {
   Object objectTemp = null;
   
   ExperimentTypeBean b = (ExperimentTypeBean) eb;
   ExperimentTypeKey _primaryKey = (ExperimentTypeKey) pKey;
   java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
   b.expTypeId = _primaryKey.expTypeId;
   b.name = resultSet.getString(2);
   b.description = resultSet.getString(3);
   b.implCls = resultSet.getString(4);
   b.objCls = resultSet.getString(5);
   b.field1 = resultSet.getString(6);
   b.field2 = resultSet.getString(7);
}

public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws Exception {
   java.sql.PreparedStatement pstmt = null;
   Object objectTemp = null;
   
   ExperimentTypeBean b = (ExperimentTypeBean) eb;
   ExperimentTypeKey _primaryKey = (ExperimentTypeKey) pKey;
   java.sql.ResultSet resultSet = null;
   // forUpdate only chooses which query runs; both bind the id at index 1.
   pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

   try {
      if (_primaryKey.expTypeId == null)
         pstmt.setNull(1, java.sql.Types.INTEGER);
      else
         pstmt.setInt(1, _primaryKey.expTypeId.intValue());
      resultSet = pstmt.executeQuery();
      // Only the first row is read. If there is no row, ObjectNotFoundException is thrown and the
      // bean is left unchanged.
      if (resultSet.next()) {
         hydrate(eb, resultSet, pKey);
      } else {
         throw new javax.ejb.ObjectNotFoundException();
      }

   } finally {
      // The result set is closed before the statement is given back, and it is null if binding or
      // executeQuery failed.
      if (resultSet != null)
         resultSet.close();
      returnPreparedStatement(pstmt);
   }
}

/**
 * The key is rebuilt from the bean's own expTypeId, so every other field is overwritten with the
 * stored row.
 */
public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws Exception {
   ExperimentTypeBean b = (ExperimentTypeBean) eb;
   ExperimentTypeKey _primaryKey = new ExperimentTypeKey();
   _primaryKey.expTypeId = b.expTypeId;
   load(b, _primaryKey, forUpdate);
}

/**
 * Every non-key column is written from the bean, including nulls, which clear the stored value.
 */
public void store(javax.ejb.EntityBean eb) throws Exception {
   java.sql.PreparedStatement pstmt = null;
   Object objectTemp = null;
   
   ExperimentTypeBean b = (ExperimentTypeBean) eb;
   ExperimentTypeKey _primaryKey = new ExperimentTypeKey();
   _primaryKey.expTypeId = b.expTypeId;
   pstmt = getPreparedStatement(_storeString);

   try {
      if (_primaryKey.expTypeId == null)
         pstmt.setNull(7, java.sql.Types.INTEGER);
      else
         pstmt.setInt(7, _primaryKey.expTypeId.intValue());
      if (b.name == null)
         pstmt.setNull(1, java.sql.Types.VARCHAR);
      else
         pstmt.setString(1, b.name);
      if (b.description == null)
         pstmt.setNull(2, java.sql.Types.VARCHAR);
      else
         pstmt.setString(2, b.description);
      if (b.implCls == null)
         pstmt.setNull(3, java.sql.Types.VARCHAR);
      else
         pstmt.setString(3, b.implCls);
      if (b.objCls == null)
         pstmt.setNull(4, java.sql.Types.VARCHAR);
      else
         pstmt.setString(4, b.objCls);
      if (b.field1 == null)
         pstmt.setNull(5, java.sql.Types.VARCHAR);
      else
         pstmt.setString(5, b.field1);
      if (b.field2 == null)
         pstmt.setNull(6, java.sql.Types.VARCHAR);
      else
         pstmt.setString(6, b.field2);
      pstmt.executeUpdate();

   } finally {
      returnPreparedStatement(pstmt);
   }
}

/**
 * The row to delete is chosen only by the bean's current expTypeId.
 */
public void remove(javax.ejb.EntityBean eb) throws Exception {
   java.sql.PreparedStatement pstmt = null;
   Object objectTemp = null;
   
   ExperimentTypeBean b = (ExperimentTypeBean) eb;
   ExperimentTypeKey _primaryKey = new ExperimentTypeKey();
   _primaryKey.expTypeId = b.expTypeId;
   pstmt = getPreparedStatement(_removeString);

   try {
      if (_primaryKey.expTypeId == null)
         pstmt.setNull(1, java.sql.Types.INTEGER);
      else
         pstmt.setInt(1, _primaryKey.expTypeId.intValue());
      pstmt.executeUpdate();

   } finally {
      returnPreparedStatement(pstmt);
   }
}

public Object getPrimaryKey(Object data) throws Exception {
   ExperimentTypeKey key = new ExperimentTypeKey();

   java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
   if (resultSet != null) {
      // getInt returns 0 for SQL NULL, so wasNull is checked next. A NULL id gives a key with null
      // expTypeId, while a stored 0 gives Integer 0.
      java.lang.Integer aInteger = new java.lang.Integer(0);
      aInteger = new java.lang.Integer(resultSet.getInt(1));
      if (resultSet.wasNull()) {
         key.expTypeId = null;
      } else {
         key.expTypeId = aInteger;
      }
      return key;
   }
   // A null result set gives a null key, not an empty one.
   return null;
}

public ExperimentType findByPrimaryKey(ExperimentTypeKey primaryKey)
   throws java.rmi.RemoteException, javax.ejb.FinderException
{
   // The key is passed to the home's activateBean and the result is cast to the remote
   // ExperimentType type.
   return (ExperimentType) super.home.activateBean(primaryKey);
}

public com.ibm.ejs.persistence.EJSFinder findAll()
   throws javax.ejb.FinderException, java.rmi.RemoteException
{
	java.sql.ResultSet resultSet = null;
	java.sql.PreparedStatement pstmt = null;

   try {
   preFind();
   // WHERE 1 = 1 matches every row, and the rows come back sorted by name.
   String findAll = "SELECT T1.EXPTYPE_ID, T1.NAME, T1.DESCRIPTION, T1.IMPLCLS, T1.OBJCLS, T1.FIELD1, T1.FIELD2 FROM EXPTYPE  T1 WHERE 1 = 1 order by T1.name";
   pstmt = getPreparedStatement(findAll); 
   resultSet = pstmt.executeQuery();
   // The statement and result set are not closed here, because the returned finder reads the rows
   // from them later.
   return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
   } catch (Exception ex) {
	   // Any failure, including one from preFind, reaches the caller wrapped in an
	   // EJSPersistenceException.
	   throw new com.ibm.ejs.persistence.EJSPersistenceException(
	      "find failed:" ,
	      ex);
   }
}

public com.ibm.ejs.persistence.EJSFinder findByName(java.lang.String name)
   throws javax.ejb.FinderException, java.rmi.RemoteException
{
	java.sql.ResultSet resultSet = null;
	java.sql.PreparedStatement pstmt = null;

   try {
   preFind();
   String findBy = "SELECT T1.EXPTYPE_ID, T1.NAME, T1.DESCRIPTION, T1.IMPLCLS, T1.OBJCLS, T1.FIELD1, T1.FIELD2 FROM EXPTYPE  T1 WHERE T1.name = ?";
   pstmt = getPreparedStatement(findBy); 
	// A null name binds SQL NULL, and because NAME = NULL is never true, the query returns no
	// rows.
	if (name == null)
	   pstmt.setNull(1, java.sql.Types.VARCHAR);
	else
	   pstmt.setString(1, name);
   resultSet = pstmt.executeQuery();
   return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
   } catch (Exception ex) {
	   throw new com.ibm.ejs.persistence.EJSPersistenceException(
	      "find failed:" ,
	      ex);
   }
}

}
