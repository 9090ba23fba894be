/*
 * Runs ConfigEnvRestoreValues once against a fixed install root, logging to TestRestoreOutput.log
 * in the working directory. If the logger cannot be opened, the error is printed instead.
 */
package com.ibm.commerce.install.update;

import java.io.IOException;

public class WCConfigTestRestore {

  public static void main(String[] args) {

    //  Install root of the commerce server.
    String installRoot = "/opt/WebSphere/CommerceServer56";

    try {

        WCPTFLogger logger = new WCPTFLogger("TestRestoreOutput.log");

        ConfigEnvRestoreValues restoreConfigEnvValues = new ConfigEnvRestoreValues(logger, installRoot);
        restoreConfigEnvValues.run();
    }
    catch ( IOException e ) {
        e.printStackTrace();
    }
  }
}
