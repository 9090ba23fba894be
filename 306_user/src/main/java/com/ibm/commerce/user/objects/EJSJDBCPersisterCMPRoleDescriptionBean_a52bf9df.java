/*
 * Maps role-description entity beans to rows of the ROLEDESC table over JDBC, keyed by the pair
 * LANGUAGE_ID and ROLE_ID. Create, store and remove read the bean's fields, bind them into fixed
 * SQL statements and run one update each. Load runs a select and passes the positioned result set
 * to hydrate, which fills the bean. The finder methods run selects and wrap the result set and
 * statement in an EJSJDBCFinder built with this persister. The create, load, store and remove
 * methods borrow their statement with getPreparedStatement and hand it back with
 * returnPreparedStatement in a finally block, even when the SQL call throws.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class EJSJDBCPersisterCMPRoleDescriptionBean_a52bf9df 
     extends EJSJDBCPersister implements EJSFinderRoleDescriptionBean { 

 /**
  * The column order here fixes the parameter positions 1 to 4 that _create binds: language, role,
  * display name, description.
  */
 private final static String _createString =
"INSERT INTO ROLEDESC (LANGUAGE_ID, ROLE_ID, DISPLAYNAME, DESCRIPTION) VALUES (?, ?, ?, ?)";

 private final static String _removeString =
"DELETE FROM ROLEDESC  WHERE LANGUAGE_ID = ? AND ROLE_ID = ?";

 /**
  * The SET clause comes before WHERE, so store binds the two text columns at positions 1 and 2 and
  * the key pair at 3 and 4.
  */
 private final static String _storeString =
"UPDATE ROLEDESC  SET DISPLAYNAME = ?, DESCRIPTION = ? WHERE LANGUAGE_ID = ? AND ROLE_ID = ?";

 /**
  * Column order matters to the readers of the result: hydrate reads columns 3 and 4 by position,
  * and getPrimaryKey reads columns 1 and 2.
  */
 private final static String _loadString =
"SELECT T1.LANGUAGE_ID, T1.ROLE_ID, T1.DISPLAYNAME, T1.DESCRIPTION FROM ROLEDESC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.ROLE_ID = ?";

 /**
  * Chosen by load when a write lock is requested; FOR UPDATE makes the database lock the selected
  * row until the transaction ends.
  */
 private final static String _loadForUpdateString =
"SELECT T1.LANGUAGE_ID, T1.ROLE_ID, T1.DISPLAYNAME, T1.DESCRIPTION FROM ROLEDESC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.ROLE_ID = ? FOR UPDATE";

 private byte [] serObj = null;


public EJSJDBCPersisterCMPRoleDescriptionBean_a52bf9df() throws java.rmi.RemoteException
{
}

public void postInit() {
}

/**
 * A null Integer field is bound as an SQL NULL of type INTEGER, otherwise as its intValue; a null
 * String is bound as a VARCHAR NULL. For example, a bean with languageId -1, roleId 5 and a null
 * description inserts (-1, 5, name, NULL).
 */
public void _create(javax.ejb.EntityBean entityBean) throws Exception  {

  PreparedStatement pstmt = null;
  Object tempObject = null;

  RoleDescriptionBean bean = (RoleDescriptionBean)entityBean;

  // Taken before the try, so if getPreparedStatement itself fails there is no statement for the
  // finally block to return.
  pstmt = getPreparedStatement(_createString);
  try {

   if (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).languageId == null) 
      pstmt.setNull(1, java.sql.Types.INTEGER); else
      pstmt.setInt(1, ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).languageId.intValue()); 

   if (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).roleId == null) 
      pstmt.setNull(2, java.sql.Types.INTEGER); else
      pstmt.setInt(2, ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).roleId.intValue()); 
   if (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).displayName == null) 
      pstmt.setNull(3, java.sql.Types.VARCHAR); else
      pstmt.setString(3, (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).displayName)); 
   if (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).description == null) 
      pstmt.setNull(4, java.sql.Types.VARCHAR); else
      pstmt.setString(4, (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).description)); 

  pstmt.executeUpdate();                 
 } finally {
    returnPreparedStatement(pstmt);
 }
 }

/**
 * hydrate
 * 
 * @return void
 * @param entityBean javax.ejb.EntityBean
 * @param data java.lang.Object
 * @param primaryKey java.lang.Object
 * @exception java.lang.Exception
 */
public void hydrate(javax.ejb.EntityBean entityBean, java.lang.Object data, java.lang.Object primaryKey) throws Exception {
 
  // The key fields come from the key argument rather than the row, and only columns 3 and 4 are
  // read. The data must therefore be a ResultSet already moved onto a row, as load does with
  // next() before calling here.
  RoleDescriptionBean bean = (RoleDescriptionBean)entityBean;
  RoleDescriptionKey _primaryKey = (RoleDescriptionKey)primaryKey;
  Object tempObject = null;
  ResultSet resultSet = (ResultSet)data;

 ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).languageId  = _primaryKey.languageId;
 ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).roleId  = _primaryKey.roleId;

 ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).displayName  = resultSet.getString(3);
 ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).description  = resultSet.getString(4);

}

/**
 * Picks the locking or plain select from takeWriteLock, binds the key pair the same way _create
 * does, and fills the bean through hydrate.
 */
public void load(javax.ejb.EntityBean entityBean, java.lang.Object  primaryKey, boolean takeWriteLock) throws Exception {

  PreparedStatement pstmt = null;
  ResultSet resultSet = null;
  Object tempObject = null;

  RoleDescriptionBean bean = (RoleDescriptionBean)entityBean;
  RoleDescriptionKey _primaryKey = (RoleDescriptionKey)primaryKey;

  pstmt = takeWriteLock ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

  try {
      if (_primaryKey.languageId == null) 
          pstmt.setNull(1, java.sql.Types.INTEGER); 
      else
          pstmt.setInt(1, _primaryKey.languageId.intValue()); 
      if (_primaryKey.roleId == null) 
          pstmt.setNull(2, java.sql.Types.INTEGER); 
      else
          pstmt.setInt(2, _primaryKey.roleId.intValue()); 

      resultSet = pstmt.executeQuery();                 

      // No matching row means the entity does not exist, reported as ObjectNotFoundException. If
      // several rows matched, only the first would be hydrated.
      if (!resultSet.next())
          throw new javax.ejb.ObjectNotFoundException();

      hydrate(entityBean, resultSet, primaryKey);
  } finally {
      // The result set is closed before the statement is handed back, and is skipped when
      // executeQuery never returned one.
      if (resultSet != null)
          resultSet.close();
      returnPreparedStatement(pstmt);
  }
}

/**
 * refresh
 * 
 * Loads the state of the entity bean identified by the bean's key fields
 * from the database and uses this state to update
 * the bean's state.
 * 
 * @return void
 * @param entityBean javax.ejb.EntityBean
 * @param takeWriteLock boolean
 * @exception java.lang.Exception
 */
public void refresh(javax.ejb.EntityBean entityBean, boolean takeWriteLock) throws Exception {
  RoleDescriptionBean bean = (RoleDescriptionBean)entityBean;
  // Builds a fresh key from the bean's current key fields, so the reload reads the row the bean
  // now identifies.
  RoleDescriptionKey _primaryKey = new RoleDescriptionKey();

 _primaryKey.languageId = ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).languageId;

 _primaryKey.roleId = ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).roleId;
  load(bean, _primaryKey, takeWriteLock);
}

/**
 * Writes only DISPLAYNAME and DESCRIPTION; the key columns appear only in the WHERE clause, so
 * changing them in the bean changes which row is updated, not the row's key.
 */
public void store(javax.ejb.EntityBean entityBean) throws Exception  {

  RoleDescriptionBean bean = (RoleDescriptionBean)entityBean;
  RoleDescriptionKey _primaryKey = new RoleDescriptionKey();

  PreparedStatement pstmt = null;
  Object tempObject = null;

// get the key out of the bean, not the other way around :-)
  _primaryKey.languageId = ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).languageId;
  _primaryKey.roleId = ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).roleId;

  pstmt = getPreparedStatement(_storeString);

  try {
 // Bound out of textual order: the key pair goes to positions 3 and 4 because it sits in the WHERE
 // clause after the two SET parameters.
 if (_primaryKey.languageId == null) 
    pstmt.setNull(3, java.sql.Types.INTEGER); else
    pstmt.setInt(3, _primaryKey.languageId.intValue());

 if (_primaryKey.roleId == null) 
    pstmt.setNull(4, java.sql.Types.INTEGER); else
    pstmt.setInt(4, _primaryKey.roleId.intValue());
   if (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).displayName == null) 
      pstmt.setNull(1, java.sql.Types.VARCHAR); else
      pstmt.setString(1, (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).displayName)); 
   if (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).description == null) 
      pstmt.setNull(2, java.sql.Types.VARCHAR); else
      pstmt.setString(2, (((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).description)); 

  pstmt.executeUpdate();                 
 } finally {
    returnPreparedStatement(pstmt); }
}

/**
 * Deletes the row whose key pair matches the bean's current languageId and roleId, binding nulls
 * as INTEGER NULL as the other methods do.
 */
public void remove(javax.ejb.EntityBean entityBean) throws Exception  {
  RoleDescriptionBean bean = (RoleDescriptionBean)entityBean;
  RoleDescriptionKey _primaryKey = new RoleDescriptionKey();

  PreparedStatement pstmt = null;
  Object tempObject = null;

// get the key out of the bean, not the other way around :-)
  _primaryKey.languageId = ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).languageId;
  _primaryKey.roleId = ((com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase)bean).roleId;

  pstmt = getPreparedStatement(_removeString);

  try {
 if (_primaryKey.languageId == null) 
    pstmt.setNull(1, java.sql.Types.INTEGER); else
    pstmt.setInt(1, _primaryKey.languageId.intValue()); 

 if (_primaryKey.roleId == null) 
    pstmt.setNull(2, java.sql.Types.INTEGER); else
    pstmt.setInt(2, _primaryKey.roleId.intValue()); 

  pstmt.executeUpdate();                 
 } finally {
    returnPreparedStatement(pstmt); }
}

/**
 * Rebuilds a key from columns 1 and 2 of the current row; a null data argument yields a null key.
 */
public java.lang.Object getPrimaryKey(java.lang.Object data) throws Exception  {
  RoleDescriptionKey key = new RoleDescriptionKey();

  ResultSet resultSet = (ResultSet)data;

  if (resultSet != null) {
   Object tempObject = null;
   int tempInt;

 // getInt returns 0 for an SQL NULL, so wasNull is checked right after each read. A NULL
 // LANGUAGE_ID thus gives a null languageId rather than Integer 0.
 tempInt = resultSet.getInt(1);  
  key.languageId = (resultSet.wasNull() ? null : new Integer(tempInt));

 tempInt = resultSet.getInt(2);  
  key.roleId = (resultSet.wasNull() ? null : new Integer(tempInt));
 return key;
} else {
 return null;
}
}

/**
 * findByPrimaryKey
 * 
 * Search for the object in the database
 * 
 * @return RoleDescription
 * @param primaryKey RoleDescriptionKey
 * @exception javax.ejb.FinderException
 */
public RoleDescription findByPrimaryKey(RoleDescriptionKey primaryKey)
 throws java.rmi.RemoteException, javax.ejb.FinderException 
 {
   // Runs no query here; the lookup is handed to the home's activateBean with the given key.
   return (RoleDescription)super.home.activateBean(primaryKey);
}

/**
 * findRoleDescriptionByRoleIdAndLanguageId
 * 
 * Search for the description of a role in a language
 * 
 * @return RoleDescription
 * @param roleId java.lang.Integer
 * @param languageId java.lang.Integer
 * @exception javax.ejb.FinderException
 */
public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(Integer roleId, Integer languageId) throws
 javax.ejb.FinderException, java.rmi.RemoteException 
{

  ResultSet resultSet = null;
  PreparedStatement pstmt = null;

  EJSJDBCFinder tmpFinder = null;
  RoleDescription result = null;

  // Any failure while querying or reading the first row is wrapped in EJSPersistenceException with
  // the cause attached.
  try {
     preFind();

     pstmt = getPreparedStatement(
" select  q1.\"LANGUAGE_ID\",  q1.\"ROLE_ID\",  q1.\"DISPLAYNAME\",  q1.\"DESCRIPTION\" from ROLEDESC q1 where  ( q1.\"ROLE_ID\" = ?)  and  ( q1.\"LANGUAGE_ID\" = ?) ");

     Object tempObject = null;

    // roleId is bound first because this query's WHERE clause tests ROLE_ID before LANGUAGE_ID,
    // the reverse of the key's column order.
    pstmt.setObject(1, roleId); 
    pstmt.setObject(2, languageId); 
    resultSet = pstmt.executeQuery();
    tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
    // Only the first matching row is turned into a result; any further rows are ignored.
    if (tmpFinder.hasMoreElements())
      result = (RoleDescription)tmpFinder.nextElement();
  } catch (Exception ex) {
     throw new EJSPersistenceException("find failed:", ex);
  }
  finally
  {
     // The finder is closed even after a successful read, since no more rows are needed and it
     // holds the statement and result set.
     if (tmpFinder != null) tmpFinder.close();
  }
  // Checked after the try block, so the not-found case reaches the caller as
  // ObjectNotFoundException instead of being wrapped by the catch above.
  if (result == null)
     throw new javax.ejb.ObjectNotFoundException();
  return result;

}

/**
 * findAllRoleDescription
 * 
 * Search for all beans 
 * 
 * @return com.ibm.ejs.persistence.EJSFinder 
 * @exception javax.ejb.FinderException
 */
public EJSFinder findAllRoleDescription() throws
 javax.ejb.FinderException, java.rmi.RemoteException 
{

  // Returns the finder still open: the statement is not handed back here but passed to the finder
  // with the result set, so they stay open while the caller iterates over every row.
  ResultSet resultSet = null;
  PreparedStatement pstmt = null;

  EJSJDBCFinder tmpFinder = null;

  try {
     preFind();
     pstmt = getPreparedStatement(
" select  q1.\"LANGUAGE_ID\",  q1.\"ROLE_ID\",  q1.\"DISPLAYNAME\",  q1.\"DESCRIPTION\" from ROLEDESC q1");

     Object tempObject = null;

    resultSet = pstmt.executeQuery();
    tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
    return tmpFinder;
  } catch (Exception ex) {
     throw new EJSPersistenceException("find failed:", ex);
  }
}

/**
 * findRoleDescriptionByLanguageId
 * 
 * Search for the objects in the database
 * 
 * @return com.ibm.ejs.persistence.EJSFinder 
 * @param languageId java.lang.Integer
 * @exception javax.ejb.FinderException
 */
public EJSFinder findRoleDescriptionByLanguageId(Integer languageId) throws
 javax.ejb.FinderException, java.rmi.RemoteException 
{

  // Same pattern as findAllRoleDescription but limited to one LANGUAGE_ID; the returned finder
  // holds the open statement and result set.
  ResultSet resultSet = null;
  PreparedStatement pstmt = null;

  EJSJDBCFinder tmpFinder = null;

  try {
     preFind();
     pstmt = getPreparedStatement(
" select  q1.\"LANGUAGE_ID\",  q1.\"ROLE_ID\",  q1.\"DISPLAYNAME\",  q1.\"DESCRIPTION\" from ROLEDESC q1 where  ( q1.\"LANGUAGE_ID\" = ?) ");

     Object tempObject = null;

    // setObject binds the Integer as given; with a null languageId the comparison LANGUAGE_ID =
    // NULL matches no row under SQL rules.
    pstmt.setObject(1, languageId); 
    resultSet = pstmt.executeQuery();
    tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
    return tmpFinder;
  } catch (Exception ex) {
     throw new EJSPersistenceException("find failed:", ex);
  }
}
}
