/*
 * Runs ConfigEnvBackupValues once against a fixed install root, logging to TestBackupOutput.log in
 * the working directory. If the logger cannot be opened, the error is printed instead.
 */
package com.ibm.commerce.install.update;

import java.io.IOException;

public class WCConfigTestBackup {

  public static void main(String[] args) {

    //  Install root of the commerce server.
    String installRoot = "/opt/WebSphere/CommerceServer56";

    try {

        WCPTFLogger logger = new WCPTFLogger("TestBackupOutput.log");

        ConfigEnvBackupValues backupConfigEnvValues = new ConfigEnvBackupValues(logger, installRoot);
        backupConfigEnvValues.run();
    }
    catch ( IOException e ) {
        e.printStackTrace();
    }
  }
}
