package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

/**
 * This is implementation of the methods to add a Generic cassette to a PM
 * instance.  It is a subclass of the CassetteConfiguratorAdapter class.
 * This generic configurator makes it possible to use a cassette without having
 * to create new code for it.
 *
 */
public class GenericCassetteConfigurator
        extends CassetteConfiguratorAdapter {

    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }

    /**
     * @see com.ibm.commerce.payments.configurator.CassetteConfiguratorAdapter#addToInstance(com.ibm.commerce.payments.configurator.IDatabase, java.util.Properties)
     */
    public void addToInstance(IDatabase db, Properties ppropertiesInstance)
            throws CassetteAlreadyExistsException,
            CassetteCannotBeAddedException,
            DatabaseOperationFailedException {
        Trace.entry("GenericCassetteConfigurator", "addToInstance", Trace.MIDDLE);
        // TablesExist "1" means the tables already exist, so the create script is skipped.
        if (ppropertiesInstance != null &&
                "1".equals(ppropertiesInstance.getProperty("TablesExist"))) {
            Trace.message("Skipping table creation because of TablesExist flag", Trace.BASIC);
        } else {
            // db must be an IDBMS, or the cast throws ClassCastException.
            executeTableScript((IDBMS) db, "create");
        }
        Trace.exit("GenericCassetteConfigurator", "addToInstance", Trace.MIDDLE);
    }

    /**
     * @see com.ibm.commerce.payments.configurator.CassetteConfiguratorAdapter#removeFromInstance(com.ibm.commerce.payments.configurator.IDatabase)
     */
    public void removeFromInstance(IDatabase db)
            throws CassetteDoesNotExistException,
            CassetteCannotBeRemovedException,
            DatabaseOperationFailedException {
        Trace.entry("GenericCassetteConfigurator", "removeFromInstance", Trace.MIDDLE);
        executeTableScript((IDBMS) db, "drop");
        Trace.exit("GenericCassetteConfigurator", "removeFromInstance", Trace.MIDDLE);
    }

    /**
     * This finds the script for the command and the database type and runs it
     * against the database.
     */
    private void executeTableScript(IDBMS myDBMS, String command)
            throws DatabaseOperationFailedException {
        Trace.entry("GenericCassetteConfigurator", "executeTableScript", Trace.MIDDLE);
        String Type = myDBMS.getType();
        String myCommand = command;
        Hashtable cassDbScript = new Hashtable();
        cassDbScript = this.getDatabaseScripts();
        Hashtable myScripts = new Hashtable();
        // Scripts are keyed first by database type, then by command. A type with no entry gives
        // null, and the next lookup throws NullPointerException.
        myScripts = (Hashtable) cassDbScript.get(Type);
        String fileName = (String) myScripts.get(myCommand);
        // A missing command is only logged. The caller sees no exception.
        if (fileName != null) {

            // Setup the absolute path - directory + filename
            File file = new File(NameBuilder.getCassetteDirectory("CSS_DB", getName()) + fileName);
            // Script paths are resolved under the cassette's CSS_DB directory.
            String script = file.getAbsolutePath();

            // Run the script
            myDBMS.runSQLScript(script);
        } else {
            Trace.error("No entry avalable for " + command, Trace.BASIC);
        }

        Trace.exit("GenericCassetteConfigurator", "executeTableScript", Trace.MIDDLE);
    }

    /**
     * Handle any update scripts that need to be executed before the INSTANCE's
     * version can be updated in the framework.
     */
    public void migrate(IDatabase pdb, String oldVersion)
            throws CassetteDoesNotExistException,
            InvalidMigrationException,
            MigrationErrorException,
            DatabaseOperationFailedException {
        Trace.entry("GenericCassetteConfigurator", "migrate", Trace.VERBOSE);
        // oldVersion is not used. The same migrate script runs for every old version.
        executeTableScript((IDBMS) pdb, "migrate");
        Trace.exit("GenericCassetteConfigurator", "migrate", Trace.VERBOSE);
    }

    /**
     * This function returns a null value; a generic cassette adds no
     * system properties.
     */
    public Map getSystemProperties() {
        // Returns null, not an empty map, so callers must handle null.
        return null;
    }
}
