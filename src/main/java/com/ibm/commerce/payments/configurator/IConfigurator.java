package com.ibm.commerce.payments.configurator;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This is the interface to the utility for configuring the Websphere Payments
 * Framework.  These methods are accessed through the factory.
 */
public interface IConfigurator
        extends ConfiguratorConstants {

    // Methods to manipulate entire instances of Websphere Payments.

    /**
     * Creates a Framework instance.
     */
    public void create(String instanceName,
                       String password,
                       Properties pspl)
            throws ConfigurationException;

    /**
     * Deletes a Framework instance.
     */
    public void delete(String instanceName,
                       String password)
            throws ConfigurationException;

    /**
     * Starts an instance of the Framework.  The environment should be set
     * such that all cassette components are available to the Framework.
     */
    public void start(String instanceName,
                      String password)
            throws ConfigurationException;

    /**
     * Stops an instance of the Framework.
     */
    public void stop(String instanceName,
                     String password)
            throws ConfigurationException;

    /**
     * Updates an instance of the Framework.
     */
    public void update(String instanceName,
                       String password,
                       Properties pspl)
            throws ConfigurationException;

    /**
     * Returns information about an instance of the Framework
     */
    public Map query(String instanceName,
                     String password)
            throws ConfigurationException;

    /**
     * Changes the password of an instance of the Framework.
     */
    public void changePassword(String instanceName,
                               String password,
                               String newPassword)
            throws ConfigurationException;

    /**
     * Migrates the configuration of an instance to a new instance that will be
     * managed by a newer version of the PaymentsManager.
     */
    public void migrate(String oldInstanceName,
                        String oldPassword,
                        String newInstanceName,
                        String newPassword)
            throws ConfigurationException;

    /**
     * Redeploy WPF application to the application server
     */
    public void redeploy(String instanceName,
                         String password)
            throws ConfigurationException;

    /**
     * Redeploy WPF applications for all instances on the node to the application server
     */
    public void redeployAll()
            throws ConfigurationException;

    // Methods that return information about the configuration of any instance
    // of Websphere Payments installed on the host.

    /**
     * Returns a list of strings identifying the instances of Websphere
     * Payments that are installed on the host.
     */
    public List listInstances();

    /**
     * Returns a list of all of the Cassettes that are installed on the host.
     */
    public List listInstalledCassettes();

    // Method for accessing the Cassette components of a Websphere Payments
    // instance.

    /**
     * Returns a list of strings identifying the Cassettes that are installed
     * into an instance of the Framework.
     */
    public List queryCassettes(String instanceName,
                               String password)
            throws ConfigurationException;

    /**
     * Adds a Cassette to an instance of the Framework.
     */
    public void addCassette(String instanceName,
                            String password,
                            String cassName,
                            Properties pspl)
            throws ConfigurationException;

    /**
     * Removes a Cassette from an instance of the Framework.
     */
    public void removeCassette(String instanceName,
                               String password,
                               String cassName)
            throws ConfigurationException;

    /**
     * Migrate a Cassette in an instance of the Framework.
     */
    public void migrateCassette(String instanceName,
                                String password,
                                String cassName)
            throws ConfigurationException;

    /**
     * Repair a Cassette in an instance of the Framework. This should only be
     * called if a cassette is messed up on the framework, but is intact on
     * the DBMS side.  It will re-add the cassette to the instance.  This would
     * be used in the case that the instance were migrated from an upgraded
     * framework, or when the cassette is upgraded.
     * <p>
     * NOTE: for each cassette in the instance:
     * 1. Update the cassette jar
     * 2. repairCassette
     * 3. migrateCassette
     * or, if you know for sure that the cassette version has not changed:
     * 1. repairCassette
     * Never do:
     * 1. Update the cassette jar
     * 2. migrateCassette
     *
     */
    public void repairCassette(String instanceName,
                                String password,
                                String cassName)
            throws ConfigurationException;

    /**
     * Federate the virtual host to the deployment manager
     *
     */
    public void federateVirtualHost(String virtualHost)
            throws ConfigurationException;
}
