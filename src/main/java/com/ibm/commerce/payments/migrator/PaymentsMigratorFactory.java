/*
 * Creates the migrator helper. Each call builds a new PaymentsDataMigratorHelper and turns off
 * auto-commit on the given connection again. Connection and SQL exceptions from the constructor
 * reach the caller unchanged.
 */
package com.ibm.commerce.payments.migrator;

import com.ibm.commerce.payments.configurator.DatabaseConnectionFailedException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class PaymentsMigratorFactory {

  static public final String COPYRIGHT = "(c) Copyright IBM Corporation 2003";
  
  public static PaymentsDataMigratorHelper getPaymentDataMigrator(Properties props, Connection conn) throws DatabaseConnectionFailedException, SQLException{
  
    PaymentsDataMigratorHelper pDataMigratorHelper = null;
     pDataMigratorHelper = new PaymentsDataMigratorHelper(props, conn);
     return pDataMigratorHelper;
  }
}
