/*
 * Maps a demographics entity bean to and from one USERDEMO row over JDBC, keyed by USERS_ID.
 * _create, store and remove bind bean fields into fixed SQL strings by parameter position and run
 * them. load runs a plain or FOR UPDATE select and passes the positioned row to hydrate, which
 * copies it into the bean; refresh rebuilds the key from the bean and calls load. Each statement
 * taken with getPreparedStatement is handed back with returnPreparedStatement in a finally block.
 * Several CHAR columns pass through VapTrimStringConverter in both directions, while VARCHAR and
 * integer columns are bound and read directly.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.DemographicsBeanBase;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public class EJSJDBCPersisterCMPDemographicsBean_2bcaa7a2 extends com.ibm.ejs
                                                         .persistence.EJSJDBCPersister implements
                                                         com.ibm.commerce
                                                             .user.objects.EJSFinderDemographicsBean {
  
  private byte[] serObj = null;
  
  /**
   * USERS_ID is the first placeholder here, so _create binds the key at position 1 and the 18 data
   * columns at positions 2 to 19, in the order of this column list.
   */
  private static final String _createString =
    "INSERT INTO USERDEMO (USERS_ID, AGE, COMPANYNAME, FIELD1, FIELD2, FIELD3, FIELD4, FIELD5, FIELD6, FIELD7, GENDER, HOBBIES, INCOME, INCOMECURRENCY, MARITALSTATUS, CHILDREN, HOUSEHOLD, ORDERBEFORE, TIMEZONE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private static final String _removeString =
    "DELETE FROM USERDEMO  WHERE USERS_ID = ?";
  /**
   * The key is the last placeholder (19) here, so each data column sits one position lower than in
   * the insert; for example, AGE is 1 here but 2 in _createString.
   */
  private static final String _storeString =
    "UPDATE USERDEMO  SET AGE = ?, COMPANYNAME = ?, FIELD1 = ?, FIELD2 = ?, FIELD3 = ?, FIELD4 = ?, FIELD5 = ?, FIELD6 = ?, FIELD7 = ?, GENDER = ?, HOBBIES = ?, INCOME = ?, INCOMECURRENCY = ?, MARITALSTATUS = ?, CHILDREN = ?, HOUSEHOLD = ?, ORDERBEFORE = ?, TIMEZONE = ? WHERE USERS_ID = ?";
  /**
   * USERS_ID is selected last, as column 19. hydrate reads columns 1 to 18 only and takes the key
   * from the key object, while getPrimaryKey reads column 19.
   */
  private static final String _loadString =
    "SELECT T1.AGE, T1.COMPANYNAME, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.FIELD5, T1.FIELD6, T1.FIELD7, T1.GENDER, T1.HOBBIES, T1.INCOME, T1.INCOMECURRENCY, T1.MARITALSTATUS, T1.CHILDREN, T1.HOUSEHOLD, T1.ORDERBEFORE, T1.TIMEZONE, T1.USERS_ID FROM USERDEMO  T1 WHERE T1.USERS_ID = ?";
  
  /**
   * The same select with FOR UPDATE, which asks the database to lock the matched row for the rest
   * of the transaction; load uses it when forUpdate is true.
   */
  private static final String _loadForUpdateString =
    "SELECT T1.AGE, T1.COMPANYNAME, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.FIELD4, T1.FIELD5, T1.FIELD6, T1.FIELD7, T1.GENDER, T1.HOBBIES, T1.INCOME, T1.INCOMECURRENCY, T1.MARITALSTATUS, T1.CHILDREN, T1.HOUSEHOLD, T1.ORDERBEFORE, T1.TIMEZONE, T1.USERS_ID FROM USERDEMO  T1 WHERE T1.USERS_ID = ? FOR UPDATE";
  
  public EJSJDBCPersisterCMPDemographicsBean_2bcaa7a2()
              throws java.rmi.RemoteException {
    super();
  }
  
  public void postInit() {
  }
  
  /**
   * Inserts one row built from the bean's current field values. Every parameter is bound before
   * executeUpdate, including the key at position 1, which is bound last; JDBC cares only about
   * positions, not the order of the set calls.
   */
  public void _create(javax.ejb.EntityBean eb)
                  throws Exception {
    Object data = null;
    com.ibm.commerce.user.objects.DemographicsBean bean =
      (com.ibm.commerce.user.objects.DemographicsBean)eb;
    java.sql.PreparedStatement pstmt = 
      getPreparedStatement(_createString);
    try {
      // Set Class fields
      if (((DemographicsBeanBase)bean).Age == null) {
        pstmt.setNull(2, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(2, ((DemographicsBeanBase)bean).Age.intValue());
      }
      
      if (((DemographicsBeanBase)bean).CompanyName == null) {
        pstmt.setNull(3, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(3, 
                        ((DemographicsBeanBase)bean).CompanyName);
      }
      
      // Field1 is written as the converter's dataFrom output, not the raw field. A null result
      // binds a CHAR NULL; otherwise the converted string is bound. The local data is reused for
      // each converted field.
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field1);
      if(data == null) {
        pstmt.setNull(4, java.sql.Types.CHAR);
      } else {
        pstmt.setString(4, (String)data);
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field2);
      if(data == null) {
        pstmt.setNull(5, java.sql.Types.CHAR);
      } else {
        pstmt.setString(5, (String)data);
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field3);
      if(data == null) {
        pstmt.setNull(6, java.sql.Types.CHAR);
      } else {
        pstmt.setString(6, (String)data);
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field4);
      if(data == null) {
        pstmt.setNull(7, java.sql.Types.CHAR);
      } else {
        pstmt.setString(7, (String)data);
      }
      
      // Field5, Field7, CompanyName and Hobbies are VARCHAR columns and are bound as they are,
      // without the converter.
      if (((DemographicsBeanBase)bean).Field5 == null) {
        pstmt.setNull(8, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(8, 
                        ((DemographicsBeanBase)bean).Field5);
      }
      
      if (((DemographicsBeanBase)bean).Field6 == null) {
        pstmt.setNull(9, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(9, ((DemographicsBeanBase)bean).Field6.intValue());
      }
      
      if (((DemographicsBeanBase)bean).Field7 == null) {
        pstmt.setNull(10, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(10, 
                        ((DemographicsBeanBase)bean).Field7);
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Gender);
      if(data == null) {
        pstmt.setNull(11, java.sql.Types.CHAR);
      } else {
        pstmt.setString(11, (String)data);
      }
      
      if (((DemographicsBeanBase)bean).Hobbies == null) {
        pstmt.setNull(12, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(12, 
                        ((DemographicsBeanBase)bean).Hobbies);
      }
      
      if (((DemographicsBeanBase)bean).Income == null) {
        pstmt.setNull(13, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(13, ((DemographicsBeanBase)bean).Income.intValue());
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).IncomeCurrency);
      if(data == null) {
        pstmt.setNull(14, java.sql.Types.CHAR);
      } else {
        pstmt.setString(14, (String)data);
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).MaritalStatus);
      if(data == null) {
        pstmt.setNull(15, java.sql.Types.CHAR);
      } else {
        pstmt.setString(15, (String)data);
      }
      
      if (((DemographicsBeanBase)bean).NumberOfChildren == null) {
        pstmt.setNull(16, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(16, ((DemographicsBeanBase)bean).NumberOfChildren.intValue());
      }
      
      if (((DemographicsBeanBase)bean).NumberOfHouseholds == null) {
        pstmt.setNull(17, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(17, ((DemographicsBeanBase)bean).NumberOfHouseholds.intValue());
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).OrderBefore);
      if(data == null) {
        pstmt.setNull(18, java.sql.Types.CHAR);
      } else {
        pstmt.setString(18, (String)data);
      }
      
      data = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Timezone);
      if(data == null) {
        pstmt.setNull(19, java.sql.Types.CHAR);
      } else {
        pstmt.setString(19, (String)data);
      }
      
      // Set Primary Key
      {
        // The key goes to position 1 to match USERS_ID in the insert column list; a null UserId is
        // bound as a BIGINT NULL.
        if (((DemographicsBeanBase)bean).UserId == null) {
          pstmt.setNull(1, java.sql.Types.BIGINT);
        } else {
          pstmt.setLong(1, ((DemographicsBeanBase)bean).UserId.longValue());
        }
      }
      
      // Any SQLException from the insert, such as one for a duplicate USERS_ID, propagates to the
      // caller after the finally block returns the statement.
      pstmt.executeUpdate();
    } finally {
      // The statement is returned even when a bind or the insert throws, so the parent gets it
      // back on every path.
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * The result set must already be positioned on a row, as load does by calling next first. Column
   * numbers follow the select list, so they sit one lower than the insert positions for the same
   * field. Example: AGE is select column 1 and insert parameter 2.
   */
  public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey)
                  throws Exception {
    com.ibm.commerce.user.objects.DemographicsBean bean =
      (com.ibm.commerce.user.objects.DemographicsBean)eb;
    com.ibm.commerce.user.objects.DemographicsKey _primaryKey =
      (com.ibm.commerce.user.objects.DemographicsKey)pKey;
    java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
    Object converterData = null;
    
    // Set Primary Key from Key Class
    ((DemographicsBeanBase)bean).UserId = _primaryKey.UserId;
    // Set Bean Fields
    int intValue;

    // getInt returns 0 for SQL NULL, so wasNull is checked right after it to keep NULL apart from
    // 0. Example: a NULL AGE yields Age == null, while a stored 0 yields Integer 0.
    intValue = resultSet.getInt(1);
    ((DemographicsBeanBase)bean).Age = resultSet.wasNull() ? null : new Integer(intValue);
    
    ((DemographicsBeanBase)bean).CompanyName = resultSet.getString(2);
    
    ((DemographicsBeanBase)bean).Field1 =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(3));
    
    ((DemographicsBeanBase)bean).Field2 =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(4));
    
    ((DemographicsBeanBase)bean).Field3 =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(5));
    
    ((DemographicsBeanBase)bean).Field4 =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(6));
    
    ((DemographicsBeanBase)bean).Field5 = resultSet.getString(7);
    
    // Same NULL check as for Age; the wasNull call must come straight after its getInt, before the
    // next column is read.
    intValue = resultSet.getInt(8);
    ((DemographicsBeanBase)bean).Field6 = resultSet.wasNull() ? null : new Integer(intValue);
    
    ((DemographicsBeanBase)bean).Field7 = resultSet.getString(9);
    
    ((DemographicsBeanBase)bean).Gender =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(10));
    
    ((DemographicsBeanBase)bean).Hobbies = resultSet.getString(11);
    
    // Income follows the same getInt then wasNull pattern, so a NULL income stays null instead of
    // becoming 0.
    intValue = resultSet.getInt(12);
    ((DemographicsBeanBase)bean).Income = resultSet.wasNull() ? null : new Integer(intValue);
    
    ((DemographicsBeanBase)bean).IncomeCurrency =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(13));
    
    ((DemographicsBeanBase)bean).MaritalStatus =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(14));
    
    // NumberOfChildren and NumberOfHouseholds use the same pattern for columns 15 and 16.
    intValue = resultSet.getInt(15);
    ((DemographicsBeanBase)bean).NumberOfChildren = resultSet.wasNull() ? null : new Integer(intValue);
    
    intValue = resultSet.getInt(16);
    ((DemographicsBeanBase)bean).NumberOfHouseholds = resultSet.wasNull() ? null : new Integer(intValue);
    
    ((DemographicsBeanBase)bean).OrderBefore =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(17));
    
    ((DemographicsBeanBase)bean).Timezone =
      (String)com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(
        resultSet.getString(18));

  }
  
  /**
   * Chooses the locking or plain select from forUpdate, binds the key, and hydrates the bean from
   * the first row only. A null UserId binds NULL, and "= NULL" matches no row in SQL, so that case
   * ends in ObjectNotFoundException.
   */
  public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate)
                  throws Exception {
    Object converterData = null;
    com.ibm.commerce.user.objects.DemographicsBean bean =
      (com.ibm.commerce.user.objects.DemographicsBean)eb;
    com.ibm.commerce.user.objects.DemographicsKey _primaryKey =
      (com.ibm.commerce.user.objects.DemographicsKey)pKey;
    
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = forUpdate ? 
      getPreparedStatement(_loadForUpdateString) :
      getPreparedStatement(_loadString);
    try {
      // Set Primary Key
      if (_primaryKey.UserId == null) {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      } else {
        pstmt.setLong(1, _primaryKey.UserId.longValue());
      }
      
      resultSet = pstmt.executeQuery();
      // Only the first row is used, since USERS_ID is the key; if no row comes back, the bean is
      // left untouched and the finder exception is thrown.
      if (resultSet.next()) {
        hydrate(eb, resultSet, pKey);
      } else {
        throw new javax.ejb.ObjectNotFoundException();
      }
    } finally {
      // resultSet is still null if executeQuery threw, so it is closed only when it was actually
      // obtained.
      if (resultSet != null) {
        resultSet.close();
      }
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * Builds a fresh key from the bean's current UserId and reloads through load, so every non-key
   * field is overwritten with the values held in the database.
   */
  public void refresh(javax.ejb.EntityBean eb, boolean forUpdate)
                  throws Exception {
    com.ibm.commerce.user.objects.DemographicsBean bean =
      (com.ibm.commerce.user.objects.DemographicsBean)eb;
    com.ibm.commerce.user.objects.DemographicsKey _primaryKey =
      new com.ibm.commerce.user.objects.DemographicsKey();
    _primaryKey.UserId = ((DemographicsBeanBase)bean).UserId;
    
    load(bean,_primaryKey,forUpdate);
  }
  
  /**
   * Writes all 18 non-key fields to the row whose USERS_ID equals the bean's UserId, through the
   * same null and converter handling as _create. The count returned by executeUpdate is not
   * inspected here.
   */
  public void store(javax.ejb.EntityBean eb)
                 throws Exception {
    Object converterData = null;
    com.ibm.commerce.user.objects.DemographicsBean bean =
      (com.ibm.commerce.user.objects.DemographicsBean)eb;
    com.ibm.commerce.user.objects.DemographicsKey _primaryKey =
      new com.ibm.commerce.user.objects.DemographicsKey();
    _primaryKey.UserId = ((DemographicsBeanBase)bean).UserId;
    
    java.sql.PreparedStatement pstmt = 
      getPreparedStatement(_storeString);
    try {
      // Set Primary Key
      if (_primaryKey.UserId == null) {
        // The key is bound at 19 to match the WHERE placeholder that comes after the 18 SET
        // columns.
        pstmt.setNull(19, java.sql.Types.BIGINT);
      } else {
        pstmt.setLong(19, _primaryKey.UserId.longValue());
      }
      
      // Set Class Fields
      if (((DemographicsBeanBase)bean).Age == null) {
        // Data positions start at 1 here, one lower than in _create; keep the two methods in step
        // when a column is added.
        pstmt.setNull(1, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(1, ((DemographicsBeanBase)bean).Age.intValue());
      }
      
      if (((DemographicsBeanBase)bean).CompanyName == null) {
        pstmt.setNull(2, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(2, 
                        ((DemographicsBeanBase)bean).CompanyName);
      }
      
      // Same converter path as in _create: the dataFrom output is bound, and a null output becomes
      // a CHAR NULL.
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field1);
      if(converterData == null) {
        pstmt.setNull(3, java.sql.Types.CHAR);
      } else {
        pstmt.setString(3, (String)converterData);
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field2);
      if(converterData == null) {
        pstmt.setNull(4, java.sql.Types.CHAR);
      } else {
        pstmt.setString(4, (String)converterData);
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field3);
      if(converterData == null) {
        pstmt.setNull(5, java.sql.Types.CHAR);
      } else {
        pstmt.setString(5, (String)converterData);
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Field4);
      if(converterData == null) {
        pstmt.setNull(6, java.sql.Types.CHAR);
      } else {
        pstmt.setString(6, (String)converterData);
      }
      
      if (((DemographicsBeanBase)bean).Field5 == null) {
        pstmt.setNull(7, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(7, 
                        ((DemographicsBeanBase)bean).Field5);
      }
      
      if (((DemographicsBeanBase)bean).Field6 == null) {
        pstmt.setNull(8, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(8, ((DemographicsBeanBase)bean).Field6.intValue());
      }
      
      if (((DemographicsBeanBase)bean).Field7 == null) {
        pstmt.setNull(9, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(9, 
                        ((DemographicsBeanBase)bean).Field7);
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Gender);
      if(converterData == null) {
        pstmt.setNull(10, java.sql.Types.CHAR);
      } else {
        pstmt.setString(10, (String)converterData);
      }
      
      if (((DemographicsBeanBase)bean).Hobbies == null) {
        pstmt.setNull(11, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString(11, 
                        ((DemographicsBeanBase)bean).Hobbies);
      }
      
      if (((DemographicsBeanBase)bean).Income == null) {
        pstmt.setNull(12, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(12, ((DemographicsBeanBase)bean).Income.intValue());
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).IncomeCurrency);
      if(converterData == null) {
        pstmt.setNull(13, java.sql.Types.CHAR);
      } else {
        pstmt.setString(13, (String)converterData);
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).MaritalStatus);
      if(converterData == null) {
        pstmt.setNull(14, java.sql.Types.CHAR);
      } else {
        pstmt.setString(14, (String)converterData);
      }
      
      if (((DemographicsBeanBase)bean).NumberOfChildren == null) {
        pstmt.setNull(15, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(15, ((DemographicsBeanBase)bean).NumberOfChildren.intValue());
      }
      
      if (((DemographicsBeanBase)bean).NumberOfHouseholds == null) {
        pstmt.setNull(16, java.sql.Types.INTEGER);
      } else {
        pstmt.setInt(16, ((DemographicsBeanBase)bean).NumberOfHouseholds.intValue());
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).OrderBefore);
      if(converterData == null) {
        pstmt.setNull(17, java.sql.Types.CHAR);
      } else {
        pstmt.setString(17, (String)converterData);
      }
      
      converterData = com.ibm.vap.converters.VapTrimStringConverter.singleton().
        dataFrom(((DemographicsBeanBase)bean).Timezone);
      if(converterData == null) {
        pstmt.setNull(18, java.sql.Types.CHAR);
      } else {
        pstmt.setString(18, (String)converterData);
      }
      
      // The update runs only after all 19 positions are bound; an unbound position would make the
      // driver fail at execution.
      pstmt.executeUpdate();
    } finally {
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * Deletes the row whose USERS_ID equals the bean's UserId; a null UserId binds NULL, which
   * matches no row.
   */
  public void remove(javax.ejb.EntityBean eb) throws Exception {
    Object converterData = null;
    com.ibm.commerce.user.objects.DemographicsBean bean =
      (com.ibm.commerce.user.objects.DemographicsBean)eb;
    com.ibm.commerce.user.objects.DemographicsKey _primaryKey =
      new com.ibm.commerce.user.objects.DemographicsKey();
    _primaryKey.UserId = ((DemographicsBeanBase)bean).UserId;
    
    java.sql.PreparedStatement pstmt = 
      getPreparedStatement(_removeString);
    try {
      // Set Primary Key
      if (_primaryKey.UserId == null) {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      } else {
        pstmt.setLong(1, _primaryKey.UserId.longValue());
      }
      
      pstmt.executeUpdate();
    } finally {
      returnPreparedStatement(pstmt);
    }
  }
  
  /**
   * Reads the key from a row shaped like the load select, where USERS_ID is column 19. A null row
   * gives null, and a NULL USERS_ID gives a key whose UserId is null.
   */
  public Object getPrimaryKey(Object row) throws Exception {
    com.ibm.commerce.user.objects.DemographicsKey key =
      new com.ibm.commerce.user.objects.DemographicsKey();
    java.sql.ResultSet resultSet = (java.sql.ResultSet)row;
    if (resultSet != null) {
      Object converterData = null;
      
      // USERS_ID is the last selected column
      long value;
      // getLong returns 0 for SQL NULL, so wasNull decides between null and a boxed Long; example:
      // a stored 42 gives UserId 42L.
      value = resultSet.getLong(19);
      key.UserId =  resultSet.wasNull() ? null : new Long(value);
      return key;
    } else {
      return null;
    }
  }
  
  /**
   * Runs no SQL itself: it asks the parent's home to activate a bean for the key and casts the
   * result to Demographics, so the activation path decides when load is called.
   */
  public Demographics findByPrimaryKey(
    DemographicsKey primaryKey)
    throws RemoteException, FinderException {
    return 
      (Demographics) super.home.activateBean(primaryKey);
  }
  
}
