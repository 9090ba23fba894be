/*
 * Gives callers one entry point for payment data migration by handing every call to a
 * PaymentsDataMigratorHelper that is built at construction. Build it first, ask for the current
 * version, check it with isMigrationSupported, then call migrateData.
 */
package com.ibm.commerce.payments.migrator;

import com.ibm.commerce.payments.configurator.DatabaseConnectionFailedException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class PaymentsDataMigrator {

  private Properties migrationProperties = null;
  
  private PaymentsDataMigratorHelper paymentsDataMigratorHelper = null;
  
  static public final String COPYRIGHT = "(c) Copyright IBM Corporation 2003";
  
  private String instanceName = null;
  
  public PaymentsDataMigrator(String instanceName, Properties props, Connection conn) throws DatabaseConnectionFailedException,SQLException {
    migrationProperties = props;
    this.instanceName = instanceName;
    // The helper reads the Version property, gets a DBMS for the connection and turns auto-commit
    // off. Connection or SQL failures stop construction.
    paymentsDataMigratorHelper = PaymentsMigratorFactory.getPaymentDataMigrator(migrationProperties,conn);
  }
  
  public String getMPFCurrentVersion() throws MigrationException {
    
    return paymentsDataMigratorHelper.getMPFCurrentVersion();
  }
  
  /**
   * A match is not case-sensitive, and the helper keeps the matched value as the old version.
   */
  public boolean isMigrationSupported(String oldVersion) throws MigrationException {

    return paymentsDataMigratorHelper.isMigrationSupported(oldVersion);
  }
  
  /**
   * Rows whose names start with Test are deleted first, then the framework version is set and
   * committed. A failed update is rolled back and wrapped.
   */
  public void migrateData() throws MigrationException {
    
    paymentsDataMigratorHelper.migrateFrameWork();
  }
  
 
  
  
  
}
