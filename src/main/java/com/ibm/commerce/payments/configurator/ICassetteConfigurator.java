package com.ibm.commerce.payments.configurator;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This interface defines methods that a cassette must implement to be added
 * to the Payments Framework.
 */
public interface ICassetteConfigurator {
    // Property names for the Cassette attributes.
    public static final String CASSETTE_NAME = "cassette.Name";
    public static final String CASSETTE_CONFIG_CLASS = "cassette.ConfigClass";
    public static final String CASSETTE_CLASSPATH = "cassette.Classpath";
    public static final String CASSETTE_VERSION = "cassette.Version";
    public static final String CASSETTE_VENDOR = "cassette.Vendor";
    /**
     * These constants name the cassette attributes read from property files.
     */
    public static final String MIN_FRAMEWORK_VERSION = "cassette.MinFrameworkVersion";

    /**
     * Get the name of the cassette.
     */
    public String getName();

    /**
     * Get the vendor of the cassette.
     */
    public String getVendor();

    /**
     * Get the version of the cassette.
     */
    public String getVersion();

    /**
     * Get the name of the configuration class of the cassette.
     */
    public String getConfigClass();

    /**
     * Get the name of the archive in which the cassette resides.
     */
    public List getArchiveName();

    /**
     * Get the minimum version of the Framework required by the cassette.
     */
    public String getMinFrameworkVersion();

    /**
     * Get the information needed to create properties files for the cassette.
     */
    public List getPspl();

    /**
     * Identify the type of database that this cassette uses.
     */
    public String getDatabaseType();

    /**
     * Get a map of available scripts that may be executed to operate on the
     * configuration database with the cassette.
     */
    public Hashtable getDatabaseScripts();

    /**
     * Get the executable string to perform the create script on the database.
     */
    public String getCreateScript();

    /**
     * Get the executable string to perform the delete script on the database.
     */
    public String getDeleteScript();

    /**
     * Get the executable string to perform the migrate script on the database.
     */
    public String getMigrateScript();

    /**
     * Get the information needed to create a properties file for the cassette.
     */
    public List getRequiredParameters();

    /**
     * Returns a map of configuration name/value pairs to be added
     * to the property file.
     */
    public Map getSystemProperties();

    /*
     * Adds this cassette to the instance specified in the arguments.
     */
    public void addToInstance(IDatabase db, Properties ppropertiesInstance)
            throws CassetteAlreadyExistsException, CassetteCannotBeAddedException, DatabaseOperationFailedException;

    /*
     * Removes this cassette from the instance specified in the arguments.
     */
    public void removeFromInstance(IDatabase db)
            throws CassetteDoesNotExistException, CassetteCannotBeRemovedException, DatabaseOperationFailedException;

    /*
     * Performs table migration for the cassette.
     */
    public void migrate(IDatabase db, String oldVersion)
            throws CassetteDoesNotExistException, InvalidMigrationException, MigrationErrorException, DatabaseOperationFailedException;


    /*
     * Returns the time the cassette jars were last copied.
     */
    public long getLastCopiedTime();

    /*
     * Displays the cassette information.
     */
    public String toString();

}
