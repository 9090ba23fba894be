/*
 * Maps the USERREG table to UserRegistryBean entities over plain JDBC, with one SQL string per
 * container operation: insert, load (optionally with FOR UPDATE), update, delete and several
 * finders. _create and store copy the bean's fields into prepared-statement parameters, while load
 * and the finders read rows back. hydrate then fills the bean and getPrimaryKey rebuilds the key
 * from the same column positions. Every query selects the same thirteen columns in the same order,
 * so one hydrate serves load and all finders alike. Statements come from getPreparedStatement and
 * must go back through returnPreparedStatement once used.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objsrc.UserRegistryBeanFinderObjectBase;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

/**
 * Persistence Manager Bean for UserRegistryBean
 *
 * <UL>
 *   <LI><B>table name   :</B> USERREG
 * </UL>
 */
public class EJSJDBCPersisterCMPUserRegistryBean_791994aa extends EJSJDBCPersister implements EJSFinderUserRegistryBean, VapEJSJDBCRawFinderStatementHelper {
  /**
   * Parameter indexes in _create follow this column list, not the order the fields are set in:
   * USERS_ID is 1, SALT 2, and so on through LOGONPASSWORD 11, LOGONID 12 and PASSWORDINVALID 13.
   */
  private static final String _createString = "INSERT INTO USERREG (USERS_ID, SALT, PASSWORDRETRIES, STATUS, TIMEOUT, PLCYACCT_ID, CHALLENGEANSWER, PASSWORDEXPIRED, CHALLENGEQUESTION, PASSWORDCREATION, LOGONPASSWORD, LOGONID, PASSWORDINVALID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private static final String _removeString = "DELETE FROM USERREG  WHERE USERS_ID = ?";
  /**
   * USERS_ID appears only in the WHERE clause, so in store it is parameter 13 and the twelve SET
   * columns take indexes 1 to 12 in the order listed here.
   */
  private static final String _storeString = "UPDATE USERREG  SET SALT = ?, PASSWORDRETRIES = ?, STATUS = ?, TIMEOUT = ?, PLCYACCT_ID = ?, CHALLENGEANSWER = ?, PASSWORDEXPIRED = ?, CHALLENGEQUESTION = ?, PASSWORDCREATION = ?, LOGONPASSWORD = ?, LOGONID = ?, PASSWORDINVALID = ? WHERE USERS_ID = ?";
  /**
   * hydrate and getPrimaryKey read by position from this column list, with USERS_ID at position 8.
   * Each finder query repeats this exact list, so any change to the columns or their order must be
   * made in every SELECT in this class at once.
   */
  private static final String _loadString = "SELECT T1.SALT, T1.PASSWORDRETRIES, T1.STATUS, T1.TIMEOUT, T1.PLCYACCT_ID, T1.CHALLENGEANSWER, T1.PASSWORDEXPIRED, T1.USERS_ID, T1.CHALLENGEQUESTION, T1.PASSWORDCREATION, T1.LOGONPASSWORD, T1.LOGONID, T1.PASSWORDINVALID FROM USERREG  T1 WHERE T1.USERS_ID = ?";
  /**
   * Same query as _loadString, plus FOR UPDATE, so the database locks the selected row until the
   * transaction ends; load picks it when its forUpdate flag is true.
   */
  private static final String _loadForUpdateString = "SELECT T1.SALT, T1.PASSWORDRETRIES, T1.STATUS, T1.TIMEOUT, T1.PLCYACCT_ID, T1.CHALLENGEANSWER, T1.PASSWORDEXPIRED, T1.USERS_ID, T1.CHALLENGEQUESTION, T1.PASSWORDCREATION, T1.LOGONPASSWORD, T1.LOGONID, T1.PASSWORDINVALID FROM USERREG  T1 WHERE T1.USERS_ID = ? FOR UPDATE";

  /**
   * Data area for temporary storage of byte arrays.
   */
  private byte[] serObj = null;

  /**
   * Empty constructor.
   *
   * @exception   java.rmi.RemoteException
   */

  public EJSJDBCPersisterCMPUserRegistryBean_791994aa()
    throws java.rmi.RemoteException
  {
    super();

  }

  /**
   * Abstract Persistence Manager method override.
   */

  public void postInit()
  {
  }

  /**
   * Abstract Persistence Manager method override.
   *
   * @param       entityBean
   * @exception   java.lang.Exception
   */

  public void _create(javax.ejb.EntityBean entityBean)
    throws java.lang.Exception
  {
    Object objectTemp = null;
    com.ibm.commerce.user.objects.UserRegistryBean bean = (com.ibm.commerce.user.objects.UserRegistryBean) entityBean;
    // The statement comes from the persister's pool and is handed back in the finally block, even
    // when a setter or the insert throws.
    java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) this.getPreparedStatement(_createString);

    try 
    {
      // Every nullable field follows the same pattern: a null field is bound with setNull and the
      // column's SQL type, otherwise the unboxed or direct value is bound with the matching typed
      // setter.
      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Salt == null)
      {
        pstmt.setNull(2, java.sql.Types.VARCHAR);
      }
      else
      {
        pstmt.setString(2, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Salt);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordRetries == null)
      {
        pstmt.setNull(3, java.sql.Types.INTEGER);
      }
      else
      {
        pstmt.setInt(3, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordRetries.intValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Status == null)
      {
        pstmt.setNull(4, java.sql.Types.INTEGER);
      }
      else
      {
        pstmt.setInt(4, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Status.intValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Timeout == null)
      {
        pstmt.setNull(5, java.sql.Types.BIGINT);
      }
      else
      {
        pstmt.setLong(5, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Timeout.longValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PolicyAccountId == null)
      {
        pstmt.setNull(6, java.sql.Types.INTEGER);
      }
      else
      {
        pstmt.setInt(6, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PolicyAccountId.intValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeAnswer == null)
      {
        pstmt.setNull(7, java.sql.Types.VARCHAR);
      }
      else
      {
        pstmt.setString(7, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeAnswer);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordExpired == null)
      {
        pstmt.setNull(8, java.sql.Types.INTEGER);
      }
      else
      {
        pstmt.setInt(8, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordExpired.intValue());
      }

      // The key is bound late in the sequence but to index 1, matching USERS_ID's first place in
      // _createString; only the index decides where a value lands.
      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).UserId == null)
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else
      {
        pstmt.setLong(1, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).UserId.longValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeQuestion == null)
      {
        pstmt.setNull(9, java.sql.Types.VARCHAR);
      }
      else
      {
        pstmt.setString(9, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeQuestion);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordCreation == null)
      {
        pstmt.setNull(10, java.sql.Types.TIMESTAMP);
      }
      else
      {
        pstmt.setTimestamp(10, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordCreation);
      }

      // A null byte array stores SQL NULL; a non-null array, even an empty one, is written as is
      // with setBytes.
      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonPassword == null)
      {
        pstmt.setNull(11, java.sql.Types.BLOB); // LOGONPASSWORD is a BLOB column here
      }
      else
      {
        pstmt.setBytes(11, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonPassword);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonId == null)
      {
        pstmt.setNull(12, java.sql.Types.VARCHAR);
      }
      else
      {
        pstmt.setString(12, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonId);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordInvalid == null)
      {
        pstmt.setNull(13, java.sql.Types.TIMESTAMP);
      }
      else
      {
        pstmt.setTimestamp(13, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordInvalid);
      }


      // Any SQLException from the insert propagates to the caller unchanged; the finally block
      // still returns the statement.
      pstmt.executeUpdate();
    }
    finally {
      this.returnPreparedStatement(pstmt);
    }
  }

  /**
   * Abstract Persistence Manager method override.
   *
   * @param       entityBean
   * @param       data
   * @param       pKey
   * @exception   java.lang.Exception
   */

  public void hydrate(javax.ejb.EntityBean entityBean, java.lang.Object data, java.lang.Object pKey)
    throws java.lang.Exception
  {
    Object objectTemp = null;
    com.ibm.commerce.user.objects.UserRegistryBean bean = (com.ibm.commerce.user.objects.UserRegistryBean) entityBean;
    // pKey must be a UserRegistryKey and data a ResultSet already positioned on a row whose
    // columns follow _loadString; both casts fail otherwise.
    com.ibm.commerce.user.objects.UserRegistryKey _primaryKey = (com.ibm.commerce.user.objects.UserRegistryKey) pKey;
    // The key comes from pKey rather than from column 8, so the bean's UserId is always the
    // caller's key object value.
    java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).UserId = _primaryKey.UserId;
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Salt = resultSet.getString(1);
    // getInt returns 0 for SQL NULL, so wasNull must be checked right after each primitive read.
    // For example, a NULL PASSWORDRETRIES gives getInt 0 and wasNull true, and the field becomes
    // null rather than 0.
    int intValue = resultSet.getInt(2);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordRetries = resultSet.wasNull() ? null : new Integer(intValue);
    intValue = resultSet.getInt(3);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Status = resultSet.wasNull() ? null : new Integer(intValue);
    // TIMEOUT is read as a long, matching the BIGINT binding used when it is written.
    long longValue = resultSet.getLong(4);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Timeout = resultSet.wasNull() ? null : new Long(longValue);
    intValue = resultSet.getInt(5);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PolicyAccountId = resultSet.wasNull() ? null : new Integer(intValue);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeAnswer = resultSet.getString(6);
    // Column 8 (USERS_ID) is skipped here; reading continues at 9 because the key was already
    // taken from pKey.
    intValue = resultSet.getInt(7);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordExpired = resultSet.wasNull() ? null : new Integer(intValue);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeQuestion = resultSet.getString(9);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordCreation = resultSet.getTimestamp(10);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonPassword = resultSet.getBytes(11);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonId = resultSet.getString(12);
    ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordInvalid = resultSet.getTimestamp(13);
  }

  /**
   * Abstract Persistence Manager method override.
   *
   * @param       entityBean
   * @param       pKey
   * @param       forUpdate
   * @exception   java.lang.Exception
   */

  public void load(javax.ejb.EntityBean entityBean, java.lang.Object pKey, boolean forUpdate)
    throws java.lang.Exception
  {
    Object objectTemp = null;
    com.ibm.commerce.user.objects.UserRegistryBean bean = (com.ibm.commerce.user.objects.UserRegistryBean) entityBean;
    com.ibm.commerce.user.objects.UserRegistryKey _primaryKey = (com.ibm.commerce.user.objects.UserRegistryKey) pKey;
    java.sql.ResultSet resultSet = null;

    java.sql.PreparedStatement pstmt;
    // forUpdate selects the locking query; both strings bind the key as their only parameter.
    if (forUpdate) { pstmt = (java.sql.PreparedStatement) getPreparedStatement(_loadForUpdateString); } else { pstmt = (java.sql.PreparedStatement) getPreparedStatement(_loadString); }

    try {
      // A null UserId binds NULL, and since "USERS_ID = NULL" matches no row in SQL, the lookup
      // ends in ObjectNotFoundException.
      if (_primaryKey.UserId == null)
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else
      {
        pstmt.setLong(1, _primaryKey.UserId.longValue());
      }


      resultSet = pstmt.executeQuery();

      // Only the first row is hydrated; any further rows are never read.
      if (resultSet.next())
      {
        hydrate(entityBean, (java.lang.Object) resultSet, pKey);
      }
      else
      {
        // An empty result is reported as ObjectNotFoundException, the EJB exception for an entity
        // that does not exist.
        throw new javax.ejb.ObjectNotFoundException();
      }
    }
    finally {
      // The result set is closed before its statement goes back to the pool, and only if
      // executeQuery got as far as producing one.
      if (resultSet != null) resultSet.close();
      this.returnPreparedStatement(pstmt);
    }
  }

  /**
   This method refreshes the in-memory state of an entity bean in
   accordance with the current underlying database state.
   @param entityBean The instance of the entity bean to update
   @param forUpdate If <b>true</b>, update the data for update
   @exception java.lang.Exception 
   */

  public void refresh(javax.ejb.EntityBean entityBean, boolean forUpdate)
    throws java.lang.Exception
  {
    com.ibm.commerce.user.objects.UserRegistryBean bean = (com.ibm.commerce.user.objects.UserRegistryBean) entityBean;
    // refresh builds a fresh key from the bean's own UserId and reuses load, so it runs the same
    // query, throws the same not-found exception and overwrites every persistent field.
    com.ibm.commerce.user.objects.UserRegistryKey _primaryKey = new com.ibm.commerce.user.objects.UserRegistryKey();

    _primaryKey.UserId = ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).UserId;

    load(bean, _primaryKey, forUpdate);
  }

  /**
   * Abstract Persistence Manager method override.
   *
   * @param       entityBean
   * @exception   java.lang.Exception
   */

  public void store(javax.ejb.EntityBean entityBean)
    throws java.lang.Exception
  {
    Object objectTemp = null;
    com.ibm.commerce.user.objects.UserRegistryBean bean = (com.ibm.commerce.user.objects.UserRegistryBean) entityBean;
    // The key is taken from the bean's current UserId, so that field has to hold the stored row's
    // key when store runs.
    com.ibm.commerce.user.objects.UserRegistryKey _primaryKey = new com.ibm.commerce.user.objects.UserRegistryKey();
    _primaryKey.UserId = ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).UserId;

    java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) this.getPreparedStatement(_storeString);

    try 
    {
      // The key goes last, at index 13, to fill the WHERE placeholder of _storeString.
      if (_primaryKey.UserId == null)
      {
        pstmt.setNull(13, java.sql.Types.BIGINT);
      }
      else
      {
        pstmt.setLong(13, _primaryKey.UserId.longValue());
      }


      // Unlike _create, the SET columns start at index 1 here because USERS_ID is not among them.
      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Salt == null)
      {
        // These raw numbers are java.sql.Types constants: 12 is VARCHAR, 4 is INTEGER, -5 is
        // BIGINT. They match the named types that _create uses for the same
        // columns.
        pstmt.setNull(1, 12);
      }
      else
      {
        pstmt.setString(1, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Salt);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordRetries == null)
      {
        pstmt.setNull(2, 4);
      }
      else
      {
        pstmt.setInt(2, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordRetries.intValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Status == null)
      {
        pstmt.setNull(3, 4);
      }
      else
      {
        pstmt.setInt(3, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Status.intValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Timeout == null)
      {
        pstmt.setNull(4, -5);
      }
      else
      {
        pstmt.setLong(4, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).Timeout.longValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PolicyAccountId == null)
      {
        pstmt.setNull(5, 4);
      }
      else
      {
        pstmt.setInt(5, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PolicyAccountId.intValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeAnswer == null)
      {
        pstmt.setNull(6, 12);
      }
      else
      {
        pstmt.setString(6, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeAnswer);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordExpired == null)
      {
        pstmt.setNull(7, 4);
      }
      else
      {
        pstmt.setInt(7, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordExpired.intValue());
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeQuestion == null)
      {
        pstmt.setNull(8, 12);
      }
      else
      {
        pstmt.setString(8, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).ChallengeQuestion);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordCreation == null)
      {
        pstmt.setNull(9, java.sql.Types.TIMESTAMP);
      }
      else
      {
        pstmt.setTimestamp(9, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordCreation);
      }


      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonPassword == null)
      {
        pstmt.setNull(10, java.sql.Types.BLOB); // LOGONPASSWORD is a BLOB column here
      }
      else
      {
        pstmt.setBytes(10, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonPassword);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonId == null)
      {
        pstmt.setNull(11, 12);
      }
      else
      {
        pstmt.setString(11, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).LogonId);
      }

      if (((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordInvalid == null)
      {
        pstmt.setNull(12, java.sql.Types.TIMESTAMP);
      }
      else
      {
        pstmt.setTimestamp(12, ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).PasswordInvalid);
      }


      // The update count is not examined, so an update that matches no row raises no error in this
      // method.
      pstmt.executeUpdate();
    }
    finally {
      this.returnPreparedStatement(pstmt);
    }
  }

  /**
   * Abstract Persistence Manager method override.
   *
   * @param       entityBean
   * @exception   java.lang.Exception
   */

  public void remove(javax.ejb.EntityBean entityBean)
    throws java.lang.Exception
  {
    Object objectTemp = null;
    com.ibm.commerce.user.objects.UserRegistryBean bean = (com.ibm.commerce.user.objects.UserRegistryBean) entityBean;
    // As in store, the row to delete is chosen only by the bean's UserId field.
    com.ibm.commerce.user.objects.UserRegistryKey _primaryKey = new com.ibm.commerce.user.objects.UserRegistryKey();
    _primaryKey.UserId = ((com.ibm.commerce.user.objimpl.UserRegistryBeanBase) bean).UserId;

    java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement) this.getPreparedStatement(_removeString);

    try 
    {

      if (_primaryKey.UserId == null)
      {
        pstmt.setNull(1, java.sql.Types.BIGINT);
      }
      else
      {
        pstmt.setLong(1, _primaryKey.UserId.longValue());
      }


      // No row count is checked, so deleting a key with no row returns normally.
      pstmt.executeUpdate();

    }
    finally {
      this.returnPreparedStatement(pstmt);
    }
  }


  /**
   * Abstract Persistence Manager method override.
   *
   * @param       data
   * @return      java.lang.Object
   * @exception   java.lang.Exception
   */

  public java.lang.Object getPrimaryKey(java.lang.Object data)
    throws java.lang.Exception
  {
    // getPrimaryKey makes a new key only when data is a result set; null data yields null instead
    // of an empty key.
    com.ibm.commerce.user.objects.UserRegistryKey key = new com.ibm.commerce.user.objects.UserRegistryKey();
    
    java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
    if (resultSet != null)
    {
      Object objectTemp = null;
      // Position 8 is USERS_ID in every SELECT here; a NULL there gives a key whose UserId is
      // null, not 0.
      long longValue = resultSet.getLong(8);
      key.UserId = resultSet.wasNull() ? null : new Long(longValue);

      return key;
    }
    else
    {
      return null;
    }
  }

  /**
   * Query finder method for collection-based queries.
   *
   * @param       aLogonId
   * @return      com.ibm.ejs.persistence.EJSFinder
   * @exception   javax.ejb.FinderException
   */

  public com.ibm.ejs.persistence.EJSFinder findByAdministratorLogonId(java.lang.String aLogonId)
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;

    try {
      // Every finder here calls preFind before it prepares its statement.
      this.preFind();

      // LIKE lets the caller pass SQL wildcards such as % or _ in aLogonId. The subquery limits
      // matches to USERREG rows whose USERS_ID belongs to a USERS row with REGISTERTYPE 'A' or
      // 'S'.
      pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.SALT, T1.PASSWORDRETRIES, T1.STATUS, T1.TIMEOUT, T1.PLCYACCT_ID, T1.CHALLENGEANSWER, T1.PASSWORDEXPIRED, T1.USERS_ID, T1.CHALLENGEQUESTION, T1.PASSWORDCREATION, T1.LOGONPASSWORD, T1.LOGONID, T1.PASSWORDINVALID FROM USERREG  T1 WHERE (T1.LOGONID LIKE ?) AND (T1.USERS_ID = ANY (SELECT USERS.USERS_ID FROM USERS WHERE USERS.REGISTERTYPE = 'A' OR USERS.REGISTERTYPE = 'S'))");
      

      if (aLogonId == null)
      {
        // A null logon id binds NULL, and "LIKE NULL" matches no row, so the finder comes back
        // empty.
        pstmt.setNull(1, java.sql.Types.VARCHAR);
      }
      else
      {
        pstmt.setString(1, aLogonId);
      }
      resultSet = pstmt.executeQuery();
      // The result set and statement are not closed here; both are handed to the returned
      // EJSJDBCFinder, which the caller iterates.
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (java.lang.Exception ex) {
      // Every exception from preparing, binding or running the query, including SQLException,
      // reaches the caller wrapped in EJSPersistenceException.
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   Finds the enterprise bean with the given primary key.
   @param primaryKey the primary key for the bean.
   @exception java.rmi.RemoteException The exception description.
   @exception javax.ejb.FinderException The exception description.
   @return com.ibm.commerce.user.objects.UserRegistry
   */

  public com.ibm.commerce.user.objects.UserRegistry findByPrimaryKey(com.ibm.commerce.user.objects.UserRegistryKey primaryKey)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    // No SQL runs here; the home object resolves the key, and any database read happens through
    // load.
    return (UserRegistry) this.home.activateBean(primaryKey);
  }

  /**
   * Query finder method for collection-based queries.
   *
   * @param       nPolicyAccountId
   * @return      com.ibm.ejs.persistence.EJSFinder
   * @exception   javax.ejb.FinderException
   */

  public com.ibm.ejs.persistence.EJSFinder findByPolicyAccountId(java.lang.Integer nPolicyAccountId)
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;

    try {
      this.preFind();

      pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.SALT, T1.PASSWORDRETRIES, T1.STATUS, T1.TIMEOUT, T1.PLCYACCT_ID, T1.CHALLENGEANSWER, T1.PASSWORDEXPIRED, T1.USERS_ID, T1.CHALLENGEQUESTION, T1.PASSWORDCREATION, T1.LOGONPASSWORD, T1.LOGONID, T1.PASSWORDINVALID FROM USERREG  T1 WHERE (T1.PLCYACCT_ID = ?)");
             

      // The Integer is bound with setObject, without the explicit null branch the other finders
      // use.
      pstmt.setObject(1, nPolicyAccountId);
   
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (java.lang.Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Query finder method for collection-based queries.
   *
   * @return      com.ibm.ejs.persistence.EJSFinder
   * @exception   javax.ejb.FinderException
   */

  public com.ibm.ejs.persistence.EJSFinder findAdministrators()
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;

    try {
      this.preFind();

      // This query takes no parameters and returns rows ordered by logonId. It applies the same
      // REGISTERTYPE 'A' or 'S' filter as findByAdministratorLogonId, but with an IN list.
      pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.SALT, T1.PASSWORDRETRIES, T1.STATUS, T1.TIMEOUT, T1.PLCYACCT_ID, T1.CHALLENGEANSWER, T1.PASSWORDEXPIRED, T1.USERS_ID, T1.CHALLENGEQUESTION, T1.PASSWORDCREATION, T1.LOGONPASSWORD, T1.LOGONID, T1.PASSWORDINVALID FROM USERREG  T1 WHERE (USERS_ID = ANY (SELECT users_id FROM users WHERE registertype IN ('A','S'))) ORDER BY logonId");
      
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (java.lang.Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Query finder method for single PK retrieval.
   *
   * @param       aLogonId
   * @return      com.ibm.commerce.user.objects.UserRegistry
   * @exception   javax.ejb.FinderException
   */

  @SuppressWarnings("resource")
  public com.ibm.commerce.user.objects.UserRegistry findByCISLogonId(java.lang.String aLogonId)
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;

    com.ibm.commerce.user.objects.UserRegistry result = null;
    com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
    try {
      this.preFind();

      // The statement and its bound parameters come from the shared finder object instead of a SQL
      // string in this class.
      pstmt = ((UserRegistryBeanFinderObjectBase) getFinderObject()).findByCISLogonId(aLogonId);

      resultSet = pstmt.executeQuery();
      tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);

      // Only the first matching row is turned into a UserRegistry; any further rows are dropped.
      if (tmpFinder.hasMoreElements())
      {
        result = (UserRegistry) tmpFinder.nextElement();
      }
    }
    catch (java.lang.Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
    finally {
      // The finder is always closed here, because this method returns a single entity and keeps no
      // open cursor.
      if (tmpFinder != null)
      {
        tmpFinder.close();
      }
    }


    // This check sits outside the try block, so the not-found case reaches the caller as
    // ObjectNotFoundException rather than wrapped in EJSPersistenceException.
    if (result == null)
    {
      throw new javax.ejb.ObjectNotFoundException();
    }


    return result;
  }


  /**
   * Query finder method for single PK retrieval.
   *
   * @param               aLogonId
   * @return              com.ibm.commerce.user.objects.UserRegistry
   * @exception           javax.ejb.FinderException
   */
  @SuppressWarnings("resource")
  public com.ibm.commerce.user.objects.UserRegistry findByUserLogonId(java.lang.String aLogonId)
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.sql.ResultSet resultSet = null;
    java.sql.PreparedStatement pstmt = null;

    com.ibm.commerce.user.objects.UserRegistry result = null;
    com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
    try {
      this.preFind();

      // An exact match on LOGONID, unlike the LIKE in findByAdministratorLogonId, so wildcard
      // characters in aLogonId are matched literally.
      pstmt = (java.sql.PreparedStatement) getPreparedStatement("SELECT T1.SALT, T1.PASSWORDRETRIES, T1.STATUS, T1.TIMEOUT, T1.PLCYACCT_ID, T1.CHALLENGEANSWER, T1.PASSWORDEXPIRED, T1.USERS_ID, T1.CHALLENGEQUESTION, T1.PASSWORDCREATION, T1.LOGONPASSWORD, T1.LOGONID, T1.PASSWORDINVALID FROM USERREG  T1 WHERE (T1.LOGONID = ?)");
      
      if (aLogonId == null)
      {
        pstmt.setNull(1, java.sql.Types.VARCHAR);
      }
      else
      {
        pstmt.setString(1, aLogonId);
      }
      resultSet = pstmt.executeQuery();
      tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);

      // When several rows share the logon id, only the first one returned is used.
      if (tmpFinder.hasMoreElements())
      {
        result = (UserRegistry) tmpFinder.nextElement();
      }
    }
    catch (java.lang.Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
    finally {
      if (tmpFinder != null)
      {
          tmpFinder.close();
      }
    }


    // A null aLogonId binds NULL, matches nothing and ends here as ObjectNotFoundException.
    if (result == null)
    {
      throw new javax.ejb.ObjectNotFoundException();
    }


    return result;
  }

  /*
  ***********************************************************************************************
  * Stuff for generating a search-capable finder for raw finders
  ***********************************************************************************************
  */

  public java.sql.PreparedStatement getMergedPreparedStatement(String whereClause) throws Exception
  {
    // The caller's whereClause text is spliced into a copy of genericFindSqlString; the shared
    // constant itself is never changed.
    StringBuffer mergedBuffer = new StringBuffer(genericFindSqlString);
    // Insertions run in array order on the growing buffer, so with more than one point each later
    // offset would count the text already inserted. The array here holds one point, 243, so
    // whereClause is inserted once, at that character offset.
    for (int i = 0; i < genericFindInsertPoints.length; i++) {
      mergedBuffer.insert(genericFindInsertPoints[i], whereClause);
    }

    // super.getPreparedStatement is called on the merged text, so the caller must bind any
    // placeholders in whereClause and return the statement when done.
    return super.getPreparedStatement(mergedBuffer.toString());
  }

  public int getMergedWhereCount() {
    // Returns 1 with the current array: the number of times getMergedPreparedStatement inserts
    // whereClause.
    return genericFindInsertPoints.length;
  }

  public String getGenericFindSqlString() {
    return genericFindSqlString;
  }

  public int[] getGenericFindInsertPoints()
  {
    // The array itself is returned, not a copy, so a caller that writes into it changes the
    // offsets for every later merge.
    return genericFindInsertPoints;
  }

  private UserRegistryBeanFinderObject finderObject = null;
  public UserRegistryBeanFinderObject getFinderObject()
  {
    // The finder object is created on first use and then reused. setPersister runs before the
    // field is assigned, so the cached object always has this persister set.
    if (finderObject == null)
    {
      UserRegistryBeanFinderObject newFinderObject = new UserRegistryBeanFinderObject();
      newFinderObject.setPersister(this);
      finderObject = newFinderObject;
    }
    
    return finderObject;
  }

  /**
   * The base query for merged statements: the same thirteen columns as _loadString, ending in
   * "WHERE " so that a condition can follow it.
   */
  private static final String genericFindSqlString = "SELECT T1.SALT, T1.PASSWORDRETRIES, T1.STATUS, T1.TIMEOUT, T1.PLCYACCT_ID, T1.CHALLENGEANSWER, T1.PASSWORDEXPIRED, T1.USERS_ID, T1.CHALLENGEQUESTION, T1.PASSWORDCREATION, T1.LOGONPASSWORD, T1.LOGONID, T1.PASSWORDINVALID FROM USERREG  T1 WHERE ";

  /**
   * Character offsets into genericFindSqlString where getMergedPreparedStatement inserts the
   * caller's condition.
   */
  private static final int[] genericFindInsertPoints = {
  243};
}
