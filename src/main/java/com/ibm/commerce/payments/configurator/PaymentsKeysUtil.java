package com.ibm.commerce.payments.configurator;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.payments.util.PaymentsInstanceXMLFileParser;
import com.ibm.commerce.security.keys.WCKey;
import com.ibm.commerce.security.keys.WCKeyRegistry;

/**
 * This class contains functions for generating and updating keys.
 */
public class PaymentsKeysUtil {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";


    // Private constructor so the user can't create an instance of this class.
    private PaymentsKeysUtil() {}

    /**
     * Initialize the key locator framework to read in the keys data store
     * for the instance specified.
     */
    public static void initKeyLocatorFramework( String instName )
    throws Exception {
        Trace.entry( "PaymentsKeysUtil",
                     "initKeyLocatorFramework()",
                     Trace.MIDDLE );

        // The keys are loaded only when the instance changes; repeated calls for the same instance
        // reuse the loaded registry.
        if ( ! instName.equals( istrInstanceName ) ) {
            try {
                // Reset so that we are not appending to the current map of keys.
                WCKeyRegistry.getInstance().reset();
                WCKeyRegistry.getInstance().initFromXMLFile( PaymentsKeysUtil.getKeysConfigFile( instName ) );
            } catch (Exception e) {
                Trace.message( "Failed to initialize the key locator framework.", Trace.MIDDLE );
                Trace.exception( e, Trace.BASIC );

                // The instance name is not recorded on failure, so the next call for the same
                // instance tries to load again.
                throw e;
            }

            // The instance name is recorded only after a successful load.
            istrInstanceName = instName;
        }

        Trace.exit( "PaymentsKeysUtil",
                    "initKeyLocatorFramework()",
                    Trace.MIDDLE );
    }


    /**
     * Get the name of the keys XML configuration file for the instance.
     * If the instance does not name one, the default WCKeys.xml under the
     * install directory is returned.
     */
    public static String getKeysConfigFile( String instName )
    throws CMSysException {
        Trace.entry( "PaymentsKeysUtil",
                     "getKeysConfigFile()",
                     Trace.MIDDLE );

        PaymentsInstanceXMLFileParser parser =  new PaymentsInstanceXMLFileParser();
        String keysConfigFile = parser.getAbsoluteKeysConfigFile( instName );

        // Both a null and an empty name from the instance file fall back to the default WCKeys.xml
        // under the install directory.
        if ( keysConfigFile == null || keysConfigFile.length() == 0 ) {
            String fs = CMUtil.getFileSeparator();
            String wcInstallDir = JNIAccess.GetInstallDir();
            StringBuffer strBuf = new StringBuffer();
            strBuf.append( wcInstallDir ).append( fs ).append( "payments" ).append( fs ).append( "xml" ).append( fs ).append( "config" ).append( fs ).append( "WCKeys.xml" );
            keysConfigFile = strBuf.toString();
        }

        Trace.message( "Keys Config File: " + keysConfigFile,
                      Trace.MIDDLE );

        Trace.exit( "PaymentsKeysUtil",
                    "getKeysConfigFile()",
                    Trace.MIDDLE );

        return keysConfigFile;
    }

    /**
     * Returns the current instance password.
     */
    public static String getCurrentPaymentsInstancePassword()
    throws ECApplicationException {
        Trace.entry( "PaymentsKeysUtil",
                     "getCurrentPaymentsInstancePassword()",
                     Trace.MIDDLE );

        // Returns the value of the current key; a missing key throws NullPointerException at the
        // return statement.
        WCKey pip = WCKeyRegistry.getInstance().getKey( "PaymentsInstancePassword" );

        Trace.exit( "PaymentsKeysUtil",
                    "getCurrentPaymentsInstancePassword()",
                    Trace.MIDDLE );

        return pip.getValueAsString();
    }

    /**
     * Returns the new instance password.
     */
    public static String getNewPaymentsInstancePassword()
    throws ECApplicationException {
        Trace.entry( "PaymentsKeysUtil",
                     "getNewPaymentsInstancePassword()",
                     Trace.MIDDLE );

        WCKey pip = WCKeyRegistry.getInstance().getNewKey( "PaymentsInstancePassword" );

        Trace.exit( "PaymentsKeysUtil",
                    "getNewPaymentsInstancePassword()",
                    Trace.MIDDLE );

        return pip.getNewValueAsString();
    }

    /**
     * Updates the instance password from the current to the new.
     */
    public static void updatePaymentsInstancePassword()
    throws Exception {
        Trace.entry( "PaymentsKeysUtil",
                     "updatePaymentsInstancePassword()",
                     Trace.MIDDLE );

        // updateValue() is called on the new key object, which makes the new password the current
        // one.
        WCKey pip = WCKeyRegistry.getInstance().getNewKey( "PaymentsInstancePassword" );

        pip.updateValue();

        Trace.exit( "PaymentsKeysUtil",
                    "updatePaymentsInstancePassword()",
                     Trace.MIDDLE );
    }


    /**************************** Private stuff *******************************/
    private static String istrInstanceName = null;

}
