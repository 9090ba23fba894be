/*
 * Maps PolicyPasswordDescription entity beans to rows of the PLCYPWDDSC table through JDBC, one
 * row per language ID and policy password ID pair. Each database method borrows a prepared
 * statement from the inherited pool with getPreparedStatement, binds values read straight from the
 * PolicyPasswordDescriptionBeanBase fields, runs it, and returns the statement in a finally block.
 * load selects a row and passes it to hydrate, while refresh, store and remove rebuild the key
 * from the bean's own fields. getPrimaryKey rebuilds a key from a result row whose column order
 * matches the two SELECT strings.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionBeanBase;
import com.ibm.ejs.persistence.EJSJDBCPersister;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPPolicyPasswordDescriptionBean_e6407aac
   extends EJSJDBCPersister
   implements EJSFinderPolicyPasswordDescriptionBean
{
   /**
    * Placeholders go LANGUAGE_ID, PLCYPASSWD_ID, DESCRIPTION, which is why _create binds the
    * description at index 3 even though it sets it first.
    */
   private static final String _createString = "INSERT INTO PLCYPWDDSC (LANGUAGE_ID, PLCYPASSWD_ID, DESCRIPTION) VALUES (?, ?, ?)";
   private static final String _removeString = "DELETE FROM PLCYPWDDSC  WHERE LANGUAGE_ID = ? AND PLCYPASSWD_ID = ?";
   /**
    * Here DESCRIPTION is placeholder 1 and the key columns are 2 and 3, so store binds different
    * indexes from _create and remove.
    */
   private static final String _storeString = "UPDATE PLCYPWDDSC  SET DESCRIPTION = ? WHERE LANGUAGE_ID = ? AND PLCYPASSWD_ID = ?";
   /**
    * Selected column order is DESCRIPTION, LANGUAGE_ID, PLCYPASSWD_ID; hydrate reads column 1 and
    * getPrimaryKey reads columns 2 and 3, so reordering this list breaks both.
    */
   private static final String _loadString = "SELECT T1.DESCRIPTION, T1.LANGUAGE_ID, T1.PLCYPASSWD_ID FROM PLCYPWDDSC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.PLCYPASSWD_ID = ?";
   /**
    * Chosen by load when forUpdate is true, so the FOR UPDATE clause locks the selected row for
    * the rest of the transaction.
    */
   private static final String _loadForUpdateString = "SELECT T1.DESCRIPTION, T1.LANGUAGE_ID, T1.PLCYPASSWD_ID FROM PLCYPWDDSC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.PLCYPASSWD_ID = ? FOR UPDATE";
   private byte[] serObj = null;

public EJSJDBCPersisterCMPPolicyPasswordDescriptionBean_e6407aac() throws java.rmi.RemoteException
{
}

public void postInit()
{
}

/**
 * Inserts one row from the bean's current fields; a null field becomes SQL NULL instead of failing
 * when it is unboxed.
 */
public void _create(javax.ejb.EntityBean entityBean) throws java.lang.Exception
{
   Object tempObject = null;
   PolicyPasswordDescriptionBean bean = (PolicyPasswordDescriptionBean) entityBean;
   PreparedStatement pstmt = getPreparedStatement(_createString);

   // SQL type codes: 12 = VARCHAR, 4 = INTEGER, -5 = BIGINT
   try {
       if (((PolicyPasswordDescriptionBeanBase) bean).iDescription == null) {
           pstmt.setNull(3, 12);
       } else {
           pstmt.setString(3, ((PolicyPasswordDescriptionBeanBase) bean).iDescription);
       }

       if (((PolicyPasswordDescriptionBeanBase) bean).iLanguageId == null) {
           pstmt.setNull(1, 4);
       } else {
           // The null check above guards this unboxing of the Integer, which would otherwise throw
           // NullPointerException.
           pstmt.setInt(1, ((PolicyPasswordDescriptionBeanBase) bean).iLanguageId);
       }

       if (((PolicyPasswordDescriptionBeanBase) bean).iPolicyPasswordId == null) {
           pstmt.setNull(2, -5);
       } else {
           pstmt.setLong(2, ((PolicyPasswordDescriptionBeanBase) bean).iPolicyPasswordId);
       }

       pstmt.executeUpdate();
   } finally {
       // Runs even when executeUpdate throws, so the pooled statement is always handed back.
       returnPreparedStatement(pstmt);
   }

}

/**
 * Copies a positioned row into the bean: the key fields come from pKey, not from the row, and only
 * DESCRIPTION is read, from column 1. The caller must already have moved the cursor onto a row, as
 * load does with next().
 */
public void hydrate(javax.ejb.EntityBean entityBean, Object data, Object pKey) throws java.lang.Exception
{
   Object tempObject = null;
   PolicyPasswordDescriptionBean bean = (PolicyPasswordDescriptionBean) entityBean;
   PolicyPasswordDescriptionKey _primaryKey = (PolicyPasswordDescriptionKey) pKey;
   ResultSet resultSet = (ResultSet) data;

   ((PolicyPasswordDescriptionBeanBase) bean).iLanguageId = _primaryKey.iLanguageId;
   ((PolicyPasswordDescriptionBeanBase) bean).iPolicyPasswordId = _primaryKey.iPolicyPasswordId;
   ((PolicyPasswordDescriptionBeanBase) bean).iDescription = resultSet.getString(1);

}

/**
 * Reads the row for pKey and fills the bean through hydrate, throwing ObjectNotFoundException when
 * no row matches.
 */
public void load(javax.ejb.EntityBean entityBean, Object pKey, boolean forUpdate) throws java.lang.Exception
{

   Object tempObject = null;
   PolicyPasswordDescriptionBean bean = (PolicyPasswordDescriptionBean) entityBean;
   PolicyPasswordDescriptionKey _primaryKey = (PolicyPasswordDescriptionKey) pKey;
   ResultSet resultSet = null;
   java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
   try {
       // A null key part binds SQL NULL, and because = NULL never matches in SQL, such a key ends
       // in ObjectNotFoundException below.
       if (_primaryKey.iLanguageId == null) {
           pstmt.setNull(1, 4);
       } else {
           pstmt.setInt(1, _primaryKey.iLanguageId);
       }

       if (_primaryKey.iPolicyPasswordId == null) {
           pstmt.setNull(2, -5);
       } else {
           pstmt.setLong(2, _primaryKey.iPolicyPasswordId);
       }

       resultSet = pstmt.executeQuery();

       if (resultSet.next() == false) {
           throw new ObjectNotFoundException();
       }

       hydrate(entityBean, resultSet, pKey);
   } finally {
       // resultSet is still null if executeQuery threw, hence the check; it is closed before the
       // statement goes back to the pool.
       if (resultSet != null) {
           resultSet.close();
       }
       returnPreparedStatement(pstmt);
   }
}

/**
 * Rebuilds the key from the bean's own fields and reloads, so an unsaved in-memory description is
 * replaced by the stored value.
 */
public void refresh(javax.ejb.EntityBean entityBean, boolean forUpdate) throws java.lang.Exception
{
   PolicyPasswordDescriptionBean bean = (PolicyPasswordDescriptionBean) entityBean;
   PolicyPasswordDescriptionKey _primaryKey = new PolicyPasswordDescriptionKey();

   _primaryKey.iLanguageId = ((PolicyPasswordDescriptionBeanBase) bean).iLanguageId;
   _primaryKey.iPolicyPasswordId = ((PolicyPasswordDescriptionBeanBase) bean).iPolicyPasswordId;
   load(bean, _primaryKey, forUpdate);
}

/**
 * Writes only DESCRIPTION back; the key fields serve only in the WHERE clause, so changing them on
 * the bean retargets the update rather than renaming the row.
 */
public void store(javax.ejb.EntityBean entityBean) throws java.lang.Exception
{
   Object tempObject = null;
   PolicyPasswordDescriptionBean bean = (PolicyPasswordDescriptionBean) entityBean;
   PolicyPasswordDescriptionKey _primaryKey = new PolicyPasswordDescriptionKey();

   _primaryKey.iLanguageId = ((PolicyPasswordDescriptionBeanBase) bean).iLanguageId;
   _primaryKey.iPolicyPasswordId = ((PolicyPasswordDescriptionBeanBase) bean).iPolicyPasswordId;
   PreparedStatement pstmt = getPreparedStatement(_storeString);
   try {
       if (_primaryKey.iLanguageId == null) {
           pstmt.setNull(2, 4);
       } else {
           pstmt.setInt(2, _primaryKey.iLanguageId);
       }

       if (_primaryKey.iPolicyPasswordId == null) {
           pstmt.setNull(3, -5);
       } else {
           pstmt.setLong(3, _primaryKey.iPolicyPasswordId);
       }

       if (((PolicyPasswordDescriptionBeanBase) bean).iDescription == null) {
           pstmt.setNull(1, 12);
       } else {
           pstmt.setString(1, ((PolicyPasswordDescriptionBeanBase) bean).iDescription);
       }

       // The returned row count is not checked, so a key that matches no row completes without
       // error.
       pstmt.executeUpdate();
   } finally {
       returnPreparedStatement(pstmt);
   }

}

/**
 * Deletes the row matching the bean's key fields; as in store, matching zero rows raises no error.
 */
public void remove(javax.ejb.EntityBean entityBean) throws java.lang.Exception
{
   Object tempObject = null;
   PolicyPasswordDescriptionBean bean = (PolicyPasswordDescriptionBean) entityBean;
   PolicyPasswordDescriptionKey _primaryKey = new PolicyPasswordDescriptionKey();

   _primaryKey.iLanguageId = ((PolicyPasswordDescriptionBeanBase) bean).iLanguageId;
   _primaryKey.iPolicyPasswordId = ((PolicyPasswordDescriptionBeanBase) bean).iPolicyPasswordId;
   PreparedStatement pstmt = getPreparedStatement(_removeString);
   try {
       if (_primaryKey.iLanguageId == null) {
           pstmt.setNull(1, 4);
       } else {
           pstmt.setInt(1, _primaryKey.iLanguageId);
       }

       if (_primaryKey.iPolicyPasswordId == null) {
           pstmt.setNull(2, -5);
       } else {
           pstmt.setLong(2, _primaryKey.iPolicyPasswordId);
       }

       pstmt.executeUpdate();
   } finally {
       returnPreparedStatement(pstmt);
   }

}

/**
 * Builds a key from columns 2 and 3 of a row laid out like _loadString; a null result set gives a
 * null key.
 */
public Object getPrimaryKey(Object data) throws java.lang.Exception
{
   PolicyPasswordDescriptionKey key = new PolicyPasswordDescriptionKey();
   ResultSet resultSet = (ResultSet) data;

   if (resultSet != null) {
       Object tempObject = null;
       int tempInt = resultSet.getInt(2);
       // getInt returns 0 for SQL NULL, so wasNull decides: a NULL LANGUAGE_ID gives a null key
       // field rather than 0.
       key.iLanguageId = resultSet.wasNull() ? null : new Integer(tempInt);
       long tempLong = resultSet.getLong(3);
       key.iPolicyPasswordId = resultSet.wasNull() ? null : new Long(tempLong);
   } else {
       return null;
   }

   return key;
}

/**
 * Runs no SQL itself; it passes the key to the inherited home's activateBean and casts the result.
 */
public PolicyPasswordDescription findByPrimaryKey(com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey key) throws RemoteException, FinderException
{
   return (PolicyPasswordDescription) super.home.activateBean(key);
}
}
