package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.CommitPoint;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.AdminObjectKey;
import com.ibm.etill.framework.supervisor.PaymentServerThread;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Holds a pair of keys for a component and key type and
 *  persists them in the ETKEY database table.
 */
public class KeyAdmin implements Archivable {

  private static String Copyright() {
    return " " + //$NON-NLS-1$
      "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   " + //$NON-NLS-1$
      "US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor." ; //$NON-NLS-1$
  }

  // the following variable is a collection of KeyAdmin objects
  // keyed by component name and key type.  When a user of
  // the payment server requests the key it is accessed from this
  // hashtable.
  protected static Hashtable keyCollection = new Hashtable();
  
  // database container
  protected static final String KeyTable = "ETKEY"; //$NON-NLS-1$

  // database table column name definitions 
  protected static final String COMPONENTNAME     = "ComponentName"; //$NON-NLS-1$
  protected static final String KEYTYPE           = "KeyType"; //$NON-NLS-1$
  protected static final String KEYPAIR           = "KEYPAIR"; //$NON-NLS-1$
  protected static final String FIRSTKEYHASH      = "FirstKeyHash"; //$NON-NLS-1$
  protected static final String SECONDKEYHASH     = "SecondKeyHash"; //$NON-NLS-1$
  protected static final String TIMECREATED       = "TimeCreated"; //$NON-NLS-1$
  protected static final String EXPIRATIONTIME    = "ExpirationTime"; //$NON-NLS-1$
  
  /**
   * Each half of the stored key pair is this many bytes, so the full key pair column holds 2112
   * bytes.
   */
  static final int ENCRYPTIONKEYBYTES = 1056; // size of each key in bytes

  // database SQL create, update, and delete operations
  protected static final String sqlCreate = "INSERT INTO " + //$NON-NLS-1$
                                 ETillArchive.geteTillDatabaseOwner() +
                                 "." + KeyTable + //$NON-NLS-1$
                                 " ( " + //$NON-NLS-1$
                                 COMPONENTNAME + "," + //$NON-NLS-1$
                                 KEYTYPE + "," +  //$NON-NLS-1$
                                 KEYPAIR + "," + //$NON-NLS-1$
                                 FIRSTKEYHASH + "," + //$NON-NLS-1$
                                 SECONDKEYHASH + "," + //$NON-NLS-1$
                                 TIMECREATED + "," + //$NON-NLS-1$
                                 EXPIRATIONTIME + " ) " + //$NON-NLS-1$
                                 "VALUES (?,?,?,?,?,?,?)"; //$NON-NLS-1$
  
  protected static final String sqlUpdate = "UPDATE " + //$NON-NLS-1$
                                 ETillArchive.geteTillDatabaseOwner() +
                                 "." + KeyTable + //$NON-NLS-1$
                                 " SET " + //$NON-NLS-1$
                                 KEYPAIR + 
                                 "=?, " + //$NON-NLS-1$
                                 FIRSTKEYHASH + 
                                 "=?, " + //$NON-NLS-1$
                                 SECONDKEYHASH + 
                                 "=?, " + //$NON-NLS-1$
                                 TIMECREATED + 
                                 "=?, " + //$NON-NLS-1$
                                 EXPIRATIONTIME +
                                 "=?" + //$NON-NLS-1$
                                 " WHERE " +
                                 COMPONENTNAME + " = ?" + //$NON-NLS-1$
                                 " AND " + //$NON-NLS-1$
                                 KEYTYPE + " =? "; //$NON-NLS-1$

  protected static final String sqlDelete = "DELETE FROM " + //$NON-NLS-1$
                                 ETillArchive.geteTillDatabaseOwner() +
                                 "." + KeyTable + //$NON-NLS-1$
                                 " WHERE " +
                                 COMPONENTNAME + " = ?" + //$NON-NLS-1$
                                 " AND " + //$NON-NLS-1$
                                 KEYTYPE + " =? "; //$NON-NLS-1$

  // variables for members of the KeyAdmin class                                 
  private String componentName        = null;
  private String keyType              = null;
  private byte[] keyPair              = null;
  private byte[] firstKeyHash         = null;
  private byte[] secondKeyHash        = null;
  private Timestamp timeCreated;
  private Timestamp timeExpire        = null; 
  private int[] firstKey              = null;
  private int[] secondKey             = null;
  /**
   * False means the key is new and waiting to be created in the database, and true means its row
   * is already stored.
   */
  private boolean keyExist            = false;
  private String frameworkCryptoLevel = "strong"; //$NON-NLS-1$
  
  /**
   * Constructor for KeyAdmin.
   */
  public KeyAdmin() {
   super();
  }

  /**
   * Constructor for KeyAdmin.
   * @param rs - a row from the database table ETKEY in result set format
   */
  // only called if the key is read from the database
  private KeyAdmin(ResultSet rs) throws ETillAbortOperation, SQLException {
    this(rs.getString(COMPONENTNAME), rs);
  }

  /**
   * Constructor for KeyAdmin.
   * @param compName - name of component this key belongs to
   * @param rs - a row from the database table ETKEY in result set format
   */
  // only called if the key is read from the database
  private KeyAdmin(String compName, ResultSet rs) throws ETillAbortOperation, SQLException {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.KeyAdmin"); //$NON-NLS-1$ //$NON-NLS-2$

    try {
      setComponentName(compName);
      // setKeyPair splits and converts the key bytes as soon as they are read, so a row whose key
      // column is shorter than 2112 bytes fails here.
      setKeyType( rs.getString(KEYTYPE) );
      setKeyPair( rs.getBytes(KEYPAIR) );
      setFirstKeyHash( rs.getBytes(FIRSTKEYHASH) );
      setSecondKeyHash( rs.getBytes(SECONDKEYHASH) );
      setTimeCreated( rs.getTimestamp(TIMECREATED) );
      setTimeExpire( rs.getTimestamp(EXPIRATIONTIME) );
    } catch (SQLException e) {
      // The failure is logged with the table name and then rethrown unchanged, so callers still
      // see the original SQLException.
      Vector inserts = new Vector();
      inserts.addElement("ETKEY"); //$NON-NLS-1$
      inserts.addElement(e.toString());
      ErrorLog.log("PMFramework", "0412",inserts); //$NON-NLS-1$ //$NON-NLS-2$
      throw e;
    }  
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.KeyAdmin"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Constructor for KeyAdmin.
   * @param componentName - name of component this key belongs to
   * @param keyType - name of key
   * @param keyAdmin - KeyAdmin instance used for copy
   */
  // only called if a key is to be created from an existing keyAdmin
  private KeyAdmin(String componentName, String keyType, KeyAdmin keyAdmin) throws ETillAbortOperation {
    setComponentName(componentName);
    setKeyType(keyType);
    // The source keys pass through getKeyPair and then setKeyPair, so the copy gets its own byte
    // form and freshly split int keys. Both key arrays of the source must therefore be set.
    setKeyPair( keyAdmin.getKeyPair() );
    setFirstKeyHash( keyAdmin.getFirstKeyHash() );
    setSecondKeyHash( keyAdmin.getSecondKeyHash() );
    setTimeCreated( keyAdmin.getTimeCreated() );
    setTimeExpire( keyAdmin.getTimeExpire() );
  }

  /**
   * Initialization of the class: reads all keys from the database.
   * @param password the password the keys are protected with
   * @param newPassword the password to re-encrypt the keys with, null if there is none
  **/
  public static void initializeClass(String password, String newPassword) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.initializeClass"); //$NON-NLS-1$ //$NON-NLS-2$

    // The existing records must be read while the old password is active. Only after they are held
    // in memory is the new password installed, so that the update scheduled below writes them back
    // under it.
    PSUtil.initializeClass(password);
    // read all KeyAdmin records
    retrieveAllRecords();
    
    // if a newPassword was provided re-encrypt the records with the newPassword
    if (newPassword != null) {
      // From this point on, every record written to the database is protected with the new
      // password.
      PSUtil.initializeClass(newPassword);
      // schedule for update all KeyAdmin records
      reEncryptAllRecords();
    }

    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.initializeClass"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Test to see if a key exists.
   * @param componentName - name of component this key belongs to
   * @param keyType - name of key
  **/
  public static boolean doesKeyExist(String componentName, String keyType) {
      return keyCollection.containsKey( new AdminObjectKey(componentName,keyType) );
  }

  /**
   * get the key, generating a new one if none is held in the collection.
   * @param componentName - name of component this key belongs to
   * @param keyType - name of key

   * @return KeyAdmin - a key
  **/
  public static KeyAdmin getCryptoKey(String componentName, String keyType) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.getCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$

    KeyAdmin keyAdminInstance = (KeyAdmin) keyCollection.get( new AdminObjectKey(componentName,keyType));

    if (keyAdminInstance == null) {
      // generate a key if one was not found. 
      keyAdminInstance = PSUtil.generateKeyAdmin(componentName, keyType);
      keyAdminInstance.setKeyExist(false);
      // The default level of "strong" is always replaced by PSUtil's current level before the key
      // is handed out.
      keyAdminInstance.setFrameworkCryptoLevel(PSUtil.getFrameworkCryptoLevel());
      // get the commit point for this transaction and add the KeyAdmin instance to the create list
      // this way it gets written to disk when there is a commit
      PaymentServerThread.getCommitPoint().addToCreateList(keyAdminInstance);
      keyCollection.put( new AdminObjectKey(componentName,keyType), keyAdminInstance);
    } else {
      // A cached key is marked as existing, given the current framework crypto level and validated
      // on every lookup. Any key that fails validation aborts the operation.
      keyAdminInstance.setKeyExist(true);
      // set the frameworkCryptoLevel to the valid crypto level
      keyAdminInstance.setFrameworkCryptoLevel(PSUtil.getFrameworkCryptoLevel());
      
      // validate the keys
      if (!PSUtil.validateKey(keyAdminInstance)) {
        throw new ETillAbortOperation((short) 56, (short) 628);
      }
    }
    
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.getCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$
    return keyAdminInstance;
  }

  /**
   * get the key that is known to exist.
   * @param componentName - name of component this key belongs to
   * @param keyType - name of key

   * @return KeyAdmin - a key
  **/
  public static KeyAdmin obtainCryptoKey(String componentName, String keyType) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.getCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$

    KeyAdmin keyAdminInstance = (KeyAdmin) keyCollection.get( new AdminObjectKey(componentName,keyType));

    if (keyAdminInstance == null) {
      // if the admin instance was not found then read it from the database
      keyAdminInstance = retrieveRecord(componentName, keyType);
      
      // if the key is not found its a problem.
      if (keyAdminInstance == null) {
        throw new ETillAbortOperation((short) 56, (short) 629);
      }
      keyAdminInstance.setKeyExist( true );
      // set the frameworkCryptoLevel to the valid crypto level
      keyAdminInstance.setFrameworkCryptoLevel(PSUtil.getFrameworkCryptoLevel());
      // validate the keys
      if (!PSUtil.validateKey(keyAdminInstance)) {
        throw new ETillAbortOperation((short) 56, (short) 628);
      }
    } else {
      keyAdminInstance.setKeyExist( true );
      // set the frameworkCryptoLevel to the valid crypto level
      keyAdminInstance.setFrameworkCryptoLevel(PSUtil.getFrameworkCryptoLevel());
      // validate the keys
      if (!PSUtil.validateKey(keyAdminInstance)) {
        throw new ETillAbortOperation((short) 56, (short) 628);
      }
    }
    
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.getCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$
    return keyAdminInstance;
  }

  /**
   * get a new crypto key for a particular entity.
   * @param componentName - name of component this key belongs to
   * @param keyType - name of key
   * 
   * @return a new key of this type
  **/
  public static KeyAdmin getNewCryptoKey(String componentName, String keyType) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.getNewCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$

    // A new key is always generated, even if one is already cached.
    KeyAdmin keyAdminInstance = PSUtil.generateKeyAdmin(componentName, keyType);
    KeyAdmin previousKey = (KeyAdmin) keyCollection.get( new AdminObjectKey(componentName,keyType) );

    // With no cached key, the new one must be inserted rather than updated, because there is no
    // row for the update to match.
    if (previousKey == null) {
      // no key yet: schedule the new key for creation
      keyAdminInstance.setKeyExist(false);
      PaymentServerThread.getCommitPoint().addToCreateList(keyAdminInstance);
      keyCollection.put( new AdminObjectKey(componentName,keyType), keyAdminInstance);
    } else {
      // a key exists: schedule the new key to replace it
      keyAdminInstance.setKeyExist(true);
      // The update statement matches on component name and key type, so at commit the new key
      // overwrites the existing row for this pair.
      PaymentServerThread.getCommitPoint().addToUpdateList(keyAdminInstance);
      // Hashtable.put would replace the entry on its own, so the remove does not change the
      // result.
      keyCollection.remove( new AdminObjectKey(componentName,keyType) );
      keyCollection.put( new AdminObjectKey(componentName,keyType), keyAdminInstance);
    }
    
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.getNewCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$
    return keyAdminInstance;
  }

  /**
   * Delete a key for a particular entity.
   * @param componentName - name of component this key belongs to
   * @param keyType - name of key
  **/
  public static void deleteCryptoKey(String componentName, String keyType) {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.deleteCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$
    KeyAdmin keyAdminInstance = (KeyAdmin) keyCollection.get( new AdminObjectKey(componentName,keyType) );
    // The commit below flushes everything pending on this thread's commit point, not just this
    // delete. The cached entry is removed only after that commit returns.
    PaymentServerThread.getCommitPoint().addToDeleteList(keyAdminInstance);
    // force a commit to the database
    PaymentServerThread.getCommitPoint().commit();
    keyCollection.remove( new AdminObjectKey(componentName,keyType) );
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.deleteCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * copy key for a particular entity.
   * @param componentName - name of component this key belongs to
   * @param keyType - name of key
   * @param keyAdmin - key to copy the key fields from
   * @param commitPoint - the commit point of the component creating this component
  **/
  public static void copyCryptoKey(String componentName, String keyType, KeyAdmin keyAdmin, CommitPoint commitPoint) throws ETillAbortOperation {
    // The copy is scheduled on the caller's commit point, not the thread's, so its row is written
    // together with the component that is creating it.
    KeyAdmin keyAdminInstance = new KeyAdmin(componentName, keyType, keyAdmin);
    keyAdminInstance.setKeyExist(false);
    commitPoint.addToCreateList(keyAdminInstance);
    keyCollection.put( new AdminObjectKey(componentName,keyType), keyAdminInstance);
  }

  /**
   * generate a new key and write it to the database at once. The key must not exist yet.
   * @param componentName   The name of component the key is for.
   * @param keyType         The name of the key.
   * 
     * @return KeyAdmin - a key
    **/
   public static KeyAdmin generateCryptoKey(String componentName, String keyType) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.generateCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$

    KeyAdmin keyAdminInstance = (KeyAdmin) keyCollection.get( new AdminObjectKey(componentName,keyType));

    // If the keyAdmin exists throw an exception. This should never happen.
    if (keyAdminInstance != null) {
        // A key already cached for this component and key type would lead to a second insert for
        // the same pair.
        throw new ETillCassetteException("Violated key invariant");
    }

    // Generate a key.
    keyAdminInstance = PSUtil.generateKeyAdmin(componentName, keyType);
    keyAdminInstance.setKeyExist(false);

    // Use a separate commit point so the key is written immediately.
    CommitPoint commitPoint = new CommitPoint();
    commitPoint.addToCreateList(keyAdminInstance);
    commitPoint.commit();
    keyCollection.put( new AdminObjectKey(componentName,keyType), keyAdminInstance);

    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.generateCryptoKey"); //$NON-NLS-1$ //$NON-NLS-2$
    return keyAdminInstance;
   }

  /**
   * create the key in the database.
   * @param conn   The database connection used to create the object.
  **/
  public void createRecord(Connection conn) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.createRecord"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      PreparedStatement pstmt;
      // The parameter order must match the column list in sqlCreate: name, type, keys, two hashes,
      // created time, expiry time.
      pstmt = conn.prepareStatement(sqlCreate);
      pstmt.clearParameters();
      int index = 1;
      pstmt.setString(index++, getComponentName());
      pstmt.setString(index++, getKeyType());
      pstmt.setBytes(index++, getKeyPair());
      pstmt.setBytes(index++, getFirstKeyHash());
      pstmt.setBytes(index++, getSecondKeyHash());
      pstmt.setTimestamp(index++, getTimeCreated());
      // A missing expiry time is stored as SQL NULL of type TIMESTAMP rather than passed as a null
      // object.
      if (getTimeExpire() != null) {
        pstmt.setTimestamp(index++, getTimeExpire());
      } else {
        pstmt.setNull(index++, java.sql.Types.TIMESTAMP);
      } 

      pstmt.executeUpdate();
      pstmt.close();
      
    } catch (SQLException e) {
      Vector inserts = new Vector();
      inserts.addElement("Create"); //$NON-NLS-1$
      inserts.addElement("ETKEY"); //$NON-NLS-1$
      inserts.addElement(e.toString());
      ErrorLog.log("PMFramework", "0470",inserts); //$NON-NLS-1$ //$NON-NLS-2$
      // Any SQL failure is logged with the operation name and table, then turned into an abort, so
      // the caller does not see the SQLException.
      throw new ETillAbortOperation((short) 14, (short) 0);
    }
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.createRecord"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * delete this key from the database.
   * @param conn   The database connection used for delete operation.
  **/
  public void deleteRecord(Connection conn) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.deleteRecord"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      PreparedStatement pstmt;
      pstmt = conn.prepareStatement(sqlDelete);
      pstmt.clearParameters();
      int index = 1;
      // Only component name and key type identify the row, so deleting removes the row whatever
      // keys it holds.
      pstmt.setString(index++, componentName);
      pstmt.setString(index++, keyType);

      pstmt.executeUpdate();
      pstmt.close();
    } catch (SQLException e) {
      Vector inserts = new Vector();
      inserts.addElement("Delete"); //$NON-NLS-1$
      inserts.addElement("ETKEY"); //$NON-NLS-1$
      inserts.addElement(e.toString());
      ErrorLog.log("PMFramework", "0470",inserts); //$NON-NLS-1$ //$NON-NLS-2$
      throw new ETillAbortOperation((short) 14, (short) 0);
    }
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.deleteRecord"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * update the key to the database.
   * @param conn   The database connection used for update operation.
  **/
  public void updateRecord(Connection conn) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.updateRecord"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      PreparedStatement pstmt;
      pstmt = conn.prepareStatement(sqlUpdate);
      pstmt.clearParameters();
      int index = 1;
      // The first five parameters fill the SET clause, and the last two, component name and key
      // type, fill the WHERE clause.
      pstmt.setBytes(index++, getKeyPair());
      pstmt.setBytes(index++, getFirstKeyHash());
      pstmt.setBytes(index++, getSecondKeyHash());
      pstmt.setTimestamp(index++, getTimeCreated());
      if (getTimeExpire() != null) {
        pstmt.setTimestamp(index++, getTimeExpire());
      } else {
        pstmt.setNull(index++, java.sql.Types.TIMESTAMP);
      }
      pstmt.setString(index++, getComponentName());
      pstmt.setString(index++, getKeyType());
      
      pstmt.executeUpdate();
      pstmt.close();
    } catch (SQLException e) {
      Vector inserts = new Vector();
      inserts.addElement("Update"); //$NON-NLS-1$
      inserts.addElement("ETKEY"); //$NON-NLS-1$
      inserts.addElement(e.toString());
      ErrorLog.log("PMFramework", "0470",inserts); //$NON-NLS-1$ //$NON-NLS-2$
      throw new ETillAbortOperation((short) 14, (short) 0);
    }
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.updateRecord"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Read all key records from the database
  **/
  public static void retrieveAllRecords() throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.retrieveAllRecords"); //$NON-NLS-1$ //$NON-NLS-2$

    KeyAdmin keyAdminInstance;
    ResultSet rs;
    ETillArchive database = new ETillArchive();

    try {
      // first clear the collection if there are some
      keyCollection.clear();
      // retrieve all keys from the database
      rs = database.beginQuery((new StringBuffer("SELECT * FROM ")).append(ETillArchive.geteTillDatabaseOwner()) //$NON-NLS-1$
                            .append("." + KeyTable).toString()); //$NON-NLS-1$

      boolean tableRowExists = rs.next();

      while (tableRowExists) {
        // create an instance of the KeyAdmin record from the table
        String compName = rs.getString(COMPONENTNAME);
        // The component name is read here and passed in, and the constructor reads the other
        // columns from the same current row.
        keyAdminInstance = new KeyAdmin(compName, rs);
        // place it in the hashtable
        keyCollection.put( new AdminObjectKey(keyAdminInstance.getComponentName(),keyAdminInstance.getKeyType()), keyAdminInstance );
        // read the next row
        tableRowExists = rs.next();
      }
      if ((keyCollection.size() == 0) && Trace.isAnyoneTracing())
        Trace.traceDebug("MPF", "No KeyAdmins were found in the ETKEYdatabase table."); //$NON-NLS-1$ //$NON-NLS-2$
    } 
    catch (SQLException e) {
      ErrorLog.logError("PMFramework", "0413",e,KeyTable,e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
      throw new ETillAbortOperation((short) 14, (short) 512);
    } finally {
      // An exception thrown while ending the query replaces any exception already thrown from the
      // try block.
      try {
       database.endQuery();
      }
      catch (Exception e) {
        ErrorLog.logError("PMFramework", "0413",e,KeyTable,e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        throw new ETillAbortOperation((short) 14, (short) 512);
      }
    }
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.retrieveAllRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Read the key records from the database
   * @param comName  The name of the component the key belongs to.
   * @param kType    The name of the key.
   */
  public static KeyAdmin retrieveRecord(String comName, String kType) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.retrieveRecords"); //$NON-NLS-1$ //$NON-NLS-2$

    ResultSet rs;
    ETillArchive database = new ETillArchive();

    KeyAdmin keyAdminInstance = null;

    try {
      // Both values are escaped because they are placed inside quoted literals in the SQL text
      // rather than bound as parameters.
      rs = database.beginQuery((new StringBuffer("SELECT * FROM ")).append(ETillArchive.geteTillDatabaseOwner()) //$NON-NLS-1$
                             .append("." + KeyTable) //$NON-NLS-1$
                             .append(" where ") //$NON-NLS-1$
                             .append( COMPONENTNAME + "='" + escapeSqlLiteral(comName) + "' AND " + KEYTYPE + "='" + escapeSqlLiteral(kType) + "'").toString() ); //$NON-NLS-1$ //$NON-NLS-2$

      boolean tableRowExists = rs.next();

      // Only the first matching row is used. If no row matches, null is returned.
      if (tableRowExists) {
          keyAdminInstance = new KeyAdmin(rs);
      }
    } 
    catch (SQLException e) {
      ErrorLog.logError("PMFramework", "0413",e,KeyTable,e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
      throw new ETillAbortOperation((short) 14, (short) 0);
    } finally {
      try {
       database.endQuery();
      }
      catch (Exception e) {
        ErrorLog.logError("PMFramework", "0413",e,KeyTable,e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        throw new ETillAbortOperation((short) 14, (short) 0);
      }
    }
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.retrieveConfigRecords"); //$NON-NLS-1$ //$NON-NLS-2$
    return keyAdminInstance;
  }

  // doubles single quotes so a value cannot end the SQL string literal it is placed in
  private static String escapeSqlLiteral(String value) {
    // Example: a'b becomes a''b, which the database reads back as a'b. A null value stays null and
    // is concatenated into the SQL as the text null.
    return (value == null) ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Make sure all KeyAdmin records are re-encrypted on disk
  **/
  public static void reEncryptAllRecords() {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.reEncryptAllRecords"); //$NON-NLS-1$ //$NON-NLS-2$

    KeyAdmin keyAdminInstance;
    // get all of the key admins and schedule each to be updated
    Enumeration keyAdminInstances = keyCollection.elements();
    while (keyAdminInstances.hasMoreElements()) {
      keyAdminInstance = (KeyAdmin) keyAdminInstances.nextElement();
      PaymentServerThread.getCommitPoint().addToUpdateList(keyAdminInstance);
    }
    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.reEncryptAllRecords"); //$NON-NLS-1$ //$NON-NLS-2$
  }
  /**
   * set the ComponentName
   * @param value  The value of ComponentName
   */
  public void setComponentName(String value) {
    componentName = value;
  }

  /**
   * set the KeyType
   * @param value  The value of KeyType
   */
  public void setKeyType(String value) {
    keyType = value;
  }

  /**
   * set the first key
   * @param value  The value of the FirstKey
   */
  public void setFirstKey(int[] value) {
    firstKey = value;
  }

  /**
   * set the second key
   * @param value  The value of the secondKey
   */
  public void setSecondKey(int[] value) {
    secondKey = value;
  }

  /**
   * set the first key hash
   * @param value  The value of the FirstKeyHash
   */
  public void setFirstKeyHash(byte[] value) {
    firstKeyHash = value;
  }

  /**
   * set the second key hash
   * @param value  The value of the SecondKeyHash
   */
  public void setSecondKeyHash(byte[] value) {
    secondKeyHash = value;
  }

  /**
   * set the time the key was created
   * @param value  The value of TimeCreated
   */
  public void setTimeCreated(Timestamp value) {
    timeCreated = value;
  }

  /**
   * set the time at which the key will expire
   * @param value  The value of ExpirationTime
   */
  public void setTimeExpire(Timestamp value) {
    timeExpire = value;
  }

  /**
   * set the keyExist variable
   * @param value  true if the key already exists
   */
  public void setKeyExist(boolean value) {
      keyExist = value;
  }

  /**
   * set the frameworkCryptoLevel variable
   * @param value  the framework cryptographic level
   */
  public void setFrameworkCryptoLevel(String value) {
    frameworkCryptoLevel = value;
  }

  /**
   * get the ComponentName
   * @return ComponentName
   */
  public String getComponentName() {
    return componentName;
  }

  /**
   * get the KeyType
   * @return KeyType
   */
  public String getKeyType() {
    return keyType;
  }

  /**
   * get the FirstKey
   * @return FirstKey
   */
  public int[] getFirstKey() {
    return firstKey;
  }

  /**
   * get the second key
   * @return SecondKey
   */
  public int[] getSecondKey() {
    return secondKey;
  }

  /**
   * get the first key hash
   * @return FirstKeyHash
   */
  public byte[] getFirstKeyHash() {
    return firstKeyHash;
  }

  /**
   * get the second key hash
   * @return SecondKeyHash
   */
  public byte[] getSecondKeyHash() {
    return secondKeyHash;
  }

  /**
   * get the time at which the key was created
   * @return TimeCreated
   */
  public Timestamp getTimeCreated() {
    return timeCreated;
  }

  /**
   * get the time at which the key expires
   * @return ExpirationTime
   */
  public Timestamp getTimeExpire() {
    return timeExpire;
  }

  /**
   * @return keyExist boolean - true if the key exists
   */
  public boolean getKeyExist() {
      return keyExist;
  }

  /**
   * @return frameworkCryptoLevel String - the framework cryptographic level
   */
  public String getFrameworkCryptoLevel() {
    return frameworkCryptoLevel;
  }

  /**
   * Sets the KeyPair and splits it into firstKey and secondKey.
   * @param value The combined bytes of both keys
   */
  public void setKeyPair(byte[] value) throws ETillAbortOperation {
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.setKeyPair" ); //$NON-NLS-1$ //$NON-NLS-2$
    keyPair = value;
    // split the byte array into two parts, first part into firstKey,
    // second part into secondKey
    // perform a convert on each part to convert from byte structure
    // to an int structure

    int keyLength = ENCRYPTIONKEYBYTES;

    // Both halves are fixed at ENCRYPTIONKEYBYTES, so the stored value must hold at least 2 * 1056
    // = 2112 bytes. Bytes 0 to 1055 become the first key and bytes 1056 to 2111 the second. A
    // shorter array makes arraycopy throw IndexOutOfBoundsException, and a null one makes it throw
    // NullPointerException.
    byte[] firstKeyDbFormat = new byte[keyLength];
    byte[] secondKeyDbFormat = new byte[keyLength];

    System.arraycopy(keyPair, 0, firstKeyDbFormat, 0, keyLength );
    System.arraycopy(keyPair, keyLength, secondKeyDbFormat, 0, keyLength );
    
    // The int forms are what callers read through getFirstKey and getSecondKey, so they are
    // rebuilt each time the byte form is set.
    firstKey = PSUtil.fromDbFormat(firstKeyDbFormat);
    secondKey = PSUtil.fromDbFormat(secondKeyDbFormat);

    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.setKeyPair" ); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Builds the KeyPair from firstKey and secondKey.
   * @return byte[]
   */
  public byte[] getKeyPair() throws ETillAbortOperation {
      if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry( "MPF", "KeyAdmin.getKeyPair" ); //$NON-NLS-1$ //$NON-NLS-2$
      
      int keyLength = ENCRYPTIONKEYBYTES;

      // now create the byte KeyPair from firstKey and secondKey
      // a convert must be performed here to produce the array to
      // store to the database.
      keyPair = new byte[keyLength*2];
      
      // convert from an int array to a byte array and store in the right part of the byte array
      System.arraycopy(PSUtil.toDbFormat(firstKey), 0, keyPair, 0, keyLength  );
      System.arraycopy(PSUtil.toDbFormat(secondKey), 0, keyPair, keyLength, keyLength  );
      
      if (Trace.isAnyoneTracing()) Trace.traceFunctionExit( "MPF", "KeyAdmin.getKeyPair" ); //$NON-NLS-1$ //$NON-NLS-2$
      return keyPair;
  }

  static Timestamp getTimestamp(long date) {
    // The argument is taken as milliseconds since the start of 1970 UTC, as the Timestamp
    // constructor expects.
    return new Timestamp(date);  
  }

  /**
   * toString
   * @return String
   */
  public String toString() {
    String SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$
    StringBuffer ps = new StringBuffer();
    ps.append("ComponentName=" + componentName + SEPARATOR); //$NON-NLS-1$
    ps.append("KeyType=" + keyType + SEPARATOR); //$NON-NLS-1$
    // Both key arrays, both hash arrays and timeCreated must be set. Only timeExpire is checked
    // for null.
    ps.append("FIRSTKEY SIZE=" + firstKey.length + SEPARATOR);  //$NON-NLS-1$
    ps.append("SECONDKEY SIZE=" + secondKey.length + SEPARATOR);  //$NON-NLS-1$
    ps.append("FIRSTKEYHASH SIZE=" + firstKeyHash.length + SEPARATOR);  //$NON-NLS-1$
    ps.append("SECONDKEYHASH SIZE=" + secondKeyHash.length + SEPARATOR);  //$NON-NLS-1$
    ps.append("TimeCreated=" + timeCreated.toString() + SEPARATOR);  //$NON-NLS-1$
    if (timeExpire != null)
      ps.append("ExpirationTime=" + timeExpire.toString() + SEPARATOR);  //$NON-NLS-1$
    else
      ps.append("ExpirationTime=null" + SEPARATOR);  //$NON-NLS-1$
    ps.append("KEYEXIST=" + keyExist + SEPARATOR);  //$NON-NLS-1$
    return ps.toString();
  }
}
