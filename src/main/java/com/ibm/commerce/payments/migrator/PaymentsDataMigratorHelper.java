package com.ibm.commerce.payments.migrator;

import com.ibm.commerce.payments.configurator.CassetteDoesNotExistException;
import com.ibm.commerce.payments.configurator.DatabaseConnectionFailedException;
import com.ibm.commerce.payments.configurator.DatabaseOperationFailedException;
import com.ibm.commerce.payments.configurator.Factory;
import com.ibm.commerce.payments.configurator.GenericCassetteConfigurator;
import com.ibm.commerce.payments.configurator.ICassetteConfigurator;
import com.ibm.commerce.payments.configurator.IDBMS;
import com.ibm.commerce.payments.configurator.InvalidMigrationException;
import com.ibm.commerce.payments.configurator.MigrationErrorException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

/**
 * This class represents an object used by the migrator to update the MPF framework version.
 * It also handles the migration of cassette data.
 * 
 */
public class PaymentsDataMigratorHelper {

  static public final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

  private IDBMS migrationDatabase = null;

  private String oldMPFVersion = null;

  private Connection connection = null;

  private final static String ETCASSETTECFG = "etcassettecfg";

  /**
   * Constructs a helper to the migrator.
   * <br><br>
   * Throws a <code>DatabaseConnectionFailedException</code> if the DBMS connection fails.
   * Throws a <code>SQLException</code> if auto-commit cannot be disabled on the connection.
   * 
   * @param properties The Migrator properties.
   * @param conn The database connection.
   * 
   * @throws DatabaseConnectionFailedException if the DBMS connection fails.
   */
  public PaymentsDataMigratorHelper(Properties properties, Connection conn) throws DatabaseConnectionFailedException ,SQLException {

    oldMPFVersion = properties.getProperty(PaymentsMigrationConstants.VERSION);

    migrationDatabase = Factory.getDBMS(properties, conn);
    connection = migrationDatabase.getConnection();
    // With auto-commit off, no update is persisted until migrationDatabase.commit is called.
    connection.setAutoCommit(false);

  }

  /**
   * Lists the migratable cassettes configured for the instance.
   * 
   * @return a <code>List</code> of migratable cassettes in the instance.
   */
  public List listConfiguredCassettes() {

    return migrationDatabase.queryCassetteCfg();
  }

  /**
   * Returns the current MPF version.
   * 
   * @return The migrator instance's MPF version.
   */
  public String getMPFCurrentVersion() {

    String version = null;
    // On OS/400 the version comes from the MPFVersion system property and the database is never
    // read.
    if ("OS/400".equals(System.getProperty("os.name"))) {
      version = System.getProperty("MPFVersion");
    } else {
      String sqlQuery = "select Growth3 from etillconfig";

      try {
        Statement stmnt = connection.createStatement();
        ResultSet queryResult = stmnt.executeQuery(sqlQuery);
        // When several rows exist, the value from the last row read is the one kept.
        while (queryResult.next()) {
          version = queryResult.getString("Growth3");
        }
        queryResult.close();
        stmnt.close();
      } catch (SQLException sqle) {
        sqle.printStackTrace();
      }
      if (version != null) {
        version = version.substring(4);
      }
    }
    return version;
  }

  /**
   * Determines whether the Migrator is applicable for the specified version.
   * 
   * @param version The version to be checked. 
   * 
   * @return <code>true</code> if the Migrator can be applied.
   */
  public boolean isMigrationSupported(String version) {

    boolean supported = false;
    for (int i = 0; i < PaymentsMigrationConstants.SUPPORTED_VERSIONS.length; i++) {
      // Case-insensitive match against SUPPORTED_VERSIONS; a null version simply matches nothing
      // and returns false.
      if (PaymentsMigrationConstants.SUPPORTED_VERSIONS[i].equalsIgnoreCase(version)) {
        supported = true;
        // Only a supported version replaces the version read from the properties in the
        // constructor.
        oldMPFVersion = version;
        break;
      }
    }
    return supported;
  }

  /**
   * Updates the versions of the framework.
   * <br>
   * Throws a <code>MigrationException</code> if fails to update the framework.
   * 
   * @throws  MigrationException if fails to update the Migrator.
   */
  public void migrateFrameWork() throws MigrationException {

    String sqlString = "update etillconfig SET Growth3='$FV=5.5.0.0'";
    //part of process to remove Test Cassette
    if (doesTestCassetteExist())
      eliminateTestCassette();

    try {
      migrationDatabase.executeSQLUpdate(sqlString);
      migrationDatabase.commit();
    } catch (DatabaseOperationFailedException dofex) {
      migrationDatabase.rollback();
      throw new MigrationException(dofex);
    }
  }

  /**
   * Removes all entries in database created with the Test Cassette. This is part of the process to migrate the Test Cassette.
   */
  private void eliminateTestCassette() {
    
    String sqlUpdate = null;
    
    // The location of these strings is important. They encode the order in
    // which deletions should occur.
    String[] tableWithTestRecords = { "ETOrder", "ETPayment", "ETCredit", "ETBatch",
        "ETBinaryData", "ETCassetteCFG", "ETAccountCFG", "ETEventListener", "ETPaySysCfg",
        "ETKey" };
       
    // Matched by index with tableWithTestRecords, so both arrays must keep the same length and
    // order.
    String[] paymentTypeColumnNames = { "PaymentType", "PaymentType", "PaymentType",
        "PaymentType", "PaymentType", "PaymentSystemName", "CassetteName", "CassetteName",
        "PaymentSystemName", "ComponentName" };
    
    for (int i = 0; i < tableWithTestRecords.length; i++) {    
      try {
        // A failed check reads as an empty table, so that table is skipped and the loop goes on.
        if (tableNotEmpty(tableWithTestRecords[i], paymentTypeColumnNames[i])) {
          sqlUpdate = new StringBuffer("DELETE FROM ").append(tableWithTestRecords[i])
              .append(" WHERE ").append(paymentTypeColumnNames[i]).append(" like 'Test%'")
              .toString();
          migrationDatabase.executeSQLUpdate(sqlUpdate);
        }
      } catch (DatabaseOperationFailedException dofex) {
        // A rollback here also discards deletions already made for earlier tables, since nothing
        // has been committed yet; the loop still continues.
        migrationDatabase.rollback();
      }
    }
  }

  /**
   * Determines if the Test Cassette exists in database
   * @return boolean - true if Test Cassette is found in table
   */
  private boolean doesTestCassetteExist() {

    boolean test = false;
    String sqlString = "select paymentsystemname from etcassettecfg where paymentsystemname like 'Test%'";
    try {
      Statement stmnt = connection.createStatement();
      ResultSet result = stmnt.executeQuery(sqlString);
      test = result.next();
      result.close();
      stmnt.close();
    } catch (SQLException sqle) {
      // Any SQL error is read as "no Test cassette", so the cleanup is skipped.
      test = false;
    }
    return test;
  }

  /**
   * Check if table contains test data
   * @param tableWithTestRecords the table to check
   * @param paymentTypeColumnName the column holding the payment type name
   * @return boolean - true if the table has rows whose name starts with "Test"
   */
  private boolean tableNotEmpty(String tableWithTestRecords, String paymentTypeColumnName) {

    boolean test = false;
    String strQuery = new StringBuffer("Select * from ").append(tableWithTestRecords)
        .append(" where ").append(paymentTypeColumnName).append(" like 'Test%'").toString();

    Statement stmnt = null;
    ResultSet result = null;
    try {
      stmnt = connection.createStatement();
      result = stmnt.executeQuery(strQuery);
      test = result.next();
      result.close();
      stmnt.close();
    } catch (SQLException sqle) {
      test = false;
    }

    return test;
  }

  /** 
   * Migrates a specific cassette.<br><br>
   * Throws a <code>MigrationException</code> if fails to migrate the cassette.
   * 
   * @param props  The properties holding the name and version of the cassette to migrate.
   * 
   * @throws MigrationException if fails to update the cassette data.
   */
  public void migrateCassette(Properties props) throws MigrationException {

    String cassetteName = null;
    try {

      cassetteName = props.getProperty("cassette.Name");
      String currentVersion = props.getProperty("cassette.Version");

      ICassetteConfigurator migrationCassette = Factory.getCassette(cassetteName);
      // Generic configurators get the migration database itself, while all others get only the
      // public database view.
      if (migrationCassette instanceof GenericCassetteConfigurator) {
        migrationCassette.migrate(migrationDatabase, currentVersion);
      } else {
        migrationCassette.migrate(migrationDatabase.getPublicDatabase(), currentVersion);
      }
      // If this update fails, it is rolled back and a MigrationException is thrown.
      updateETCassetteCFG(migrationCassette);
      migrationDatabase.commit();

    } catch (CassetteDoesNotExistException cdneex) {
      // Disabling happens before the rethrow so the cassette is marked not loadable however the
      // migration failed.
      disableCassette(cassetteName);
      throw new MigrationException(cdneex);
    } catch (DatabaseOperationFailedException dofex) {
      migrationDatabase.rollback();
      disableCassette(cassetteName);
      throw new MigrationException(dofex);
    } catch (MigrationErrorException meex) {
      migrationDatabase.rollback();
      disableCassette(cassetteName);
      throw new MigrationException(meex);
    } catch (InvalidMigrationException imex) {
      disableCassette(cassetteName);
      throw new MigrationException(imex);

    }
  }

  /** 
   * Check if the cassette is valid.<br><br>
   * Cassettes listed as not migrated are disabled.
   *
   * @param cassetteName  The name of the cassette to check.
   *
   * @return true if the cassette is one that is not migrated
   * 
   */
  public boolean checkInvalidCassette(String cassetteName) {

    boolean invalid = false;

    for (int i = 0; i < PaymentsMigrationConstants.PAYMENTS_NOT_MIGRATED_CASSETTES.length; i++) {
      // Every matching entry disables the cassette; the loop does not break after a match. A null
      // cassetteName throws NullPointerException.
      if (cassetteName.equalsIgnoreCase(PaymentsMigrationConstants.PAYMENTS_NOT_MIGRATED_CASSETTES[i])) {
        invalid = true;
        disableCassette(cassetteName);
      }
    }
    return invalid;
  }

  /**
   * Updates the version of the specified cassette.<br><br>
   * A failed update is rolled back.
   *  
   * @param migrationCassette The cassette to migrate.
   */
  private void updateETCassetteCFG(ICassetteConfigurator migrationCassette)
      throws MigrationException {

    // Writes the version with a "$CV=" prefix and marks the cassette loadable (Loadable=1).
    String sqlString = new StringBuffer("update etcassettecfg SET Growth3='$CV=").append(
        migrationCassette.getVersion()).append("', Loadable=1 where Paymentsystemname='").append(
        migrationCassette.getName()).append("'").toString();
    
    try {
    	migrationDatabase.executeSQLUpdate(sqlString);
    	migrationDatabase.commit();
    } catch (DatabaseOperationFailedException dofex) {
    	migrationDatabase.rollback();
    	throw new MigrationException(dofex);
    }
    	
  }

  /**
   * Disables the specified cassette.
   * 
   * @param cassetteName The name of the cassette to disable.
   */
  private void disableCassette(String cassetteName) {

    // Sets loadable=0 and commits at once; an update failure is rolled back without being
    // reported.
    String sqlString = new StringBuffer("update etcassettecfg SET loadable=0 where Paymentsystemname='")
        .append(cassetteName).append("'").toString();
    try {
    	migrationDatabase.executeSQLUpdate(sqlString);
    	migrationDatabase.commit();
    } catch (DatabaseOperationFailedException dofex) {
    	migrationDatabase.rollback();
    }
   
  }

}
