package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.objects.schema.ContentResourceSchema;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.objects.schema.apache.ContentResourceApacheDerbySchemaImpl;
import com.ibm.commerce.context.content.objects.schema.ibmudb.ContentResourceDB2SchemaImpl;
import com.ibm.commerce.context.content.objects.schema.ibmudb.ContentResourceDB390SchemaImpl;
import com.ibm.commerce.context.content.objects.schema.ibmudb.ContentResourceDB400SchemaImpl;
import com.ibm.commerce.context.content.objects.schema.oracle.ContentResourceOracleSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ResourceContainer;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.OperationalResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class retrieves and maintains configuration information for the edition
 * Schema Management component.
 */
public class ContentManagementConfiguration {

    /**
     * Held as a constant so the notice is kept in the class file; nothing in this class reads it.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The name of this class. */
    private static final String CLASSNAME = ContentManagementConfiguration.class.getName();

    /** The default minimum number of schemas in the schema pool. */
    private static final int DEFAULT_MIN_POOL_SIZE = 5;

    /** The default maximum number of schemas in the schema pool. */
    private static final int DEFAULT_MAX_POOL_SIZE = 20;

    /** The default schema prefix that is used when creating a writable edition. */
    private static final String DEFAULT_WRITE_SCHEMA_PREFIX = "WCW";

    /** The default schema prefix that is used when creating a read-only edition. */
    private static final String DEFAULT_READ_SCHEMA_PREFIX = "WCR";

    /** The minimum number of schemas that should be retained in the schema pool. */
    private static int sMinimumSchemaPoolSize = DEFAULT_MIN_POOL_SIZE;

    /** The maximum number of schemas that should be retained in the schema pool. */
    private static int sMaximumSchemaPoolSize = DEFAULT_MAX_POOL_SIZE;

    /** The schema prefix that is used when creating a writable edition. */
    private static String sWriteSchemaPrefix = DEFAULT_WRITE_SCHEMA_PREFIX;

    /** The schema prefix that is used when creating a read-only edition. */
    private static String sReadSchemaPrefix = DEFAULT_READ_SCHEMA_PREFIX;

    /** The default content management base edition schema. */
    private static String sDefaultSchema = null;

    /** The database user name. */
    private static String sDatabaseConnectedUser = null;

    /** The database admin user name. */
    private static String sDatabaseAdminUser = "";

    /** Whether we are calling from a utility. */
    private static boolean sUtilityMode = false;

    /** Whether we are updating our versioned tables. */
    private static boolean sSchemaUpdateMode = false;

    /** A flag indicating whether the class has been initialized. */
    private static boolean sIsInitialized = false;

    /**
     * Constructs a newly allocated <tt>ContentManagementConfiguration</tt>
     * object.
     */
    protected ContentManagementConfiguration() {}

    /**
     * Gets the minimum number of schemas that should be retained in the pool.
     * 
     * @return The minimum number of schemas that should be retained in the
     *         pool.
     */
    public static int getMinimumSchemaPoolSize() {
        // The value is not checked against the maximum. A caller that sets both sizes must keep
        // the minimum at or below the maximum itself.
        return sMinimumSchemaPoolSize;
    }

    /**
     * Gets the maximum number of schemas that should be retained in the pool.
     * 
     * @return The maximum number of schemas that should be retained in the
     *         pool.
     */
    public static int getMaximumSchemaPoolSize() {
        return sMaximumSchemaPoolSize;
    }

    /**
     * Gets the default content management base edition schema name.
     * 
     * @return The base schema.
     */
    public static String getDefaultBaseEdition() {
        // Stays null until refresh has run or setDefaultBaseEdition has been called.
        return sDefaultSchema;
    }

    /**
     * Sets the default base edition schema name.
     * 
     * @param baseSchema
     *            The default base edition schema.
     */
    public static void setDefaultBaseEdition(String baseSchema) {
        // A later forced or first refresh overwrites this value with the schema that was read from
        // the connection.
        sDefaultSchema = baseSchema;
    }

    /**
     * Gets the database administration user name.
     * 
     * @return The database administration user name.
     */
    public static String getDatabaseAdminUser() {
        // Starts as an empty string, not null. Refresh fills it only in schema update mode and
        // only while it is still empty.
        return sDatabaseAdminUser;
    }

    /**
     * Gets the database user name.
     * 
     * @return The database user name.
     */
    public static String getDatabaseUser() {
        // Stays null until refresh or setDefaultBaseEdition's sibling setter has run. Each refresh
        // that does its work replaces it with the user read from the connection.
        return sDatabaseConnectedUser;
    }

    /**
     * Sets the user name.
     * 
     * @param databaseUser
     *            The database user name.
     */
    public static void setDatabaseUser(String databaseUser) {
        // A later refresh that does its work overwrites this value.
        sDatabaseConnectedUser = databaseUser;
    }

    /**
     * Refreshes the configuration using the given database connection.
     * 
     * @param databaseConnection
     *            The connection to the database that will be used to extract
     *            information with.
     * @param force
     *            A boolean that indicates whether the data should be
     *            unconditionally refreshed.
     * @exception SQLException
     *                The thrown exception.
     */
    public synchronized static void refresh(Connection databaseConnection, boolean force) throws SQLException {
        // Declare the method name for logging
        final String METHODNAME = "refresh(Connection)";

        // The driver name is read only when entry tracing is on. It still needs an open
        // connection, because a closed one makes getMetaData throw SQLException before any work is
        // done.
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] param = new Object[1];
            param[0] = databaseConnection.getMetaData().getDriverName();
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
        }

        // Determine whether we should perform this refresh operation.
        if ((!sIsInitialized) || (force == true)) {
            // Platform detection stops at the first match, so the order of the tests decides the
            // result. Driver-name tests run before the product-name test, and both Derby tests
            // come after the DB2 and 400 tests. Any connection that matches nothing falls through
            // to the DB2 implementation.
            ContentResourceSchema content_resource_schema = null;
            if (databaseConnection.getMetaData().getDriverName().toLowerCase().indexOf(
                    "oracle") != -1) {
                content_resource_schema = new ContentResourceOracleSchemaImpl();
            } else if (databaseConnection.getMetaData().getDriverName().toLowerCase().indexOf(
                    "cloudscape") != -1) {
                content_resource_schema = new ContentResourceApacheDerbySchemaImpl();
            } else if (databaseConnection.getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                // This test uses the product name, not the driver name, and must match "DB2"
                // exactly apart from case. A product name such as "DB2/LINUX" does not match here
                // and falls through to the later tests.
                content_resource_schema = new ContentResourceDB390SchemaImpl();
            } else if (databaseConnection.getMetaData().getDriverName().toLowerCase().indexOf(
                    "os/400") != -1) {
                content_resource_schema = new ContentResourceDB400SchemaImpl();
            } else if (databaseConnection.getMetaData().getDriverName().toLowerCase().indexOf(
                    "as/400") != -1) {
                content_resource_schema = new ContentResourceDB400SchemaImpl();
            } else if (databaseConnection.getClass().getName().toLowerCase().indexOf("apache.derby") != -1) {
                content_resource_schema = new ContentResourceApacheDerbySchemaImpl();
            } else if (databaseConnection.getMetaData().getDriverName().toLowerCase().indexOf("apache derby") != -1) {
                content_resource_schema = new ContentResourceApacheDerbySchemaImpl();
            } else {
                content_resource_schema = new ContentResourceDB2SchemaImpl();
            }

            // Set the prefix for the SQL property file keys.
            ContentManagementSQLResource.setPropertyFileKeyPrefix(content_resource_schema.getDatabasePrefixKey());

            // Set the content resource schema factory resource.
            ContentResourceSchemaFactory.setContentResourceSchema(content_resource_schema);

            // Load the current schema.
            sDefaultSchema = ContentSchemaUtility.getCurrentSchema(databaseConnection);
            // Load the current database user name
            String db_user = ContentSchemaUtility.getCurrentDatabaseUser(databaseConnection);

            // The admin user is captured once, from the first refresh run in schema update mode,
            // and is never replaced afterwards. The connected user, by contrast, is replaced on
            // every refresh that does its work.
            if (getSchemaUpdateMode()) {
                if (sDatabaseAdminUser.length() == 0) {
                    sDatabaseAdminUser = db_user;
                }
            }
            // The SQL key prefix and the schema factory are already switched before this point. If
            // reading the schema or the user throws, those two stay changed, but the initialized
            // flag stays false, so the next call tries the whole detection again.
            sDatabaseConnectedUser = db_user;

            // Set the initialized flag.
            sIsInitialized = true;
        }

        // This logs the configuration that is in effect even when the refresh was skipped because
        // the class was already initialized and force was false.
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            List<String> config = new ArrayList<String>();
            config.add("content schema impl : " + ContentResourceSchemaFactory.getContentResourceSchema());
            config.add("default schema : " + sDefaultSchema);
            config.add("db user : " + sDatabaseConnectedUser);
            config.add("utility mode : " + sUtilityMode);
            config.add("min pool size : " + sMinimumSchemaPoolSize);
            config.add("max pool size : " + sMaximumSchemaPoolSize);
            config.add("write prefix : " + sWriteSchemaPrefix);
            config.add("read prefix : " + sReadSchemaPrefix);
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, config);
        }
    }

    /**
     * Gets the schema prefix that is used when creating a writable edition.
     * 
     * @return The write schema prefix.
     */
    public static String getWriteSchemaPrefix() {
        // The default is "WCW" until setWriteSchemaPrefix is called. Refresh never changes this
        // value.
        return sWriteSchemaPrefix;
    }

    /**
     * Gets the schema prefix that is used when creating a read-only edition.
     * 
     * @return The read schema prefix.
     */
    public static String getReadSchemaPrefix() {
        // The default is "WCR" until setReadSchemaPrefix is called. Refresh never changes this
        // value.
        return sReadSchemaPrefix;
    }

    /**
     * Sets the prefix that is used when creating a writable edition.
     * 
     * @param prefix
     *            The prefix that is used when creating a writable edition.
     */
    public static void setWriteSchemaPrefix(String prefix) {
        // The prefix is stored as given, with no check for null or for length.
        sWriteSchemaPrefix = prefix;
    }

    /**
     * Sets the maximum number of schemas that can be inside of the pool.
     * 
     * @param size
     *            The maximum number of schemas that can be inside of the pool.
     */
    public static void setMaximumSchemaPoolSize(int size) {
        // The size is stored as given, with no range check and no comparison with the minimum.
        sMaximumSchemaPoolSize = size;
    }

    /**
     * Sets the minimum number of schemas that should be inside of the pool.
     * 
     * @param size
     *            The minimum number of schemas that should be inside of the
     *            pool.
     */
    public static void setMinimumSchemaPoolSize(int size) {
        // The size is stored as given, with no range check and no comparison with the maximum.
        sMinimumSchemaPoolSize = size;
    }

    /**
     * Sets the prefix that is used when creating a read-only edition.
     * 
     * @param prefix
     *            The prefix that is used when creating a read-only edition.
     */
    public static void setReadSchemaPrefix(String prefix) {
        sReadSchemaPrefix = prefix;
    }

    /**
     * Returns whether we are being called from a utility.
     * 
     * @return True if we are being called from a utility or false if not.
     */
    public static boolean getUtilityMode() {
        // This is only a flag. In the code shown, refresh does nothing more than log it.
        return (sUtilityMode);
    }

    /**
     * Sets whether we are being called from a utility.
     * 
     * @param utilityMode
     *            We are being called from a utility (true) or no (false).
     */
    public static void setUtilityMode(boolean utilityMode) {
        sUtilityMode = utilityMode;
    }

    /**
     * Returns whether we are updating our versioned tables.
     * 
     * @return True if we are updating our versioned tables or false if not.
     */
    public static boolean getSchemaUpdateMode() {
        // Refresh reads this flag to decide whether to capture the admin user. It must therefore
        // be set before the first refresh for that capture to happen.
        return (sSchemaUpdateMode);
    }

    /**
     * Sets whether we are updating our versioned tables.
     * 
     * @param schemaUpdateMode
     *            We are updating our versioned tables(true) or no (false).
     */
    public static void setSchemaUpdateMode(boolean schemaUpdateMode) {
        sSchemaUpdateMode = schemaUpdateMode;
    }

    /**
     * Determines whether the configuration has been initialized.
     * 
     * @return True if it has been initialized or false if not.
     */
    public static boolean isInitialized() {
        // This becomes true only after a refresh has finished all of its steps without throwing.
        return sIsInitialized;
    }

    /**
     * Gets the content managed resource containers, as the resource container manager has read
     * them from the resource configuration files: for each container its identifier, name and
     * class, its managed resources (each by its table name, with its identifier, resource manager
     * class and managed flag) and the tables of its operational resources.
     * 
     * @return The resource containers (ResourceContainerData); empty when none is configured.
     */
    public static Collection getResourceContainers() {
        List containers = new ArrayList();
        ResourceContainer[] resourceContainers = ResourceContainerManager.singleton().getResourceContainers();
        for (int i = 0; resourceContainers != null && i < resourceContainers.length; i++) {
            ResourceContainerMetaData containerMetaData = resourceContainers[i].getMetaData();
            ResourceContainerData container = new ResourceContainerData();
            container.setContainerId(containerMetaData.getIdentifier());
            container.setName(containerMetaData.getName());
            container.setClassName(resourceContainers[i].getClass().getName());
            ManagedResourceMetaData[] managedResources = containerMetaData.getManagedResources();
            for (int j = 0; j < managedResources.length; j++) {
                ResourceManagerData resourceManager = new ResourceManagerData();
                resourceManager.setResourceManagerId(managedResources[j].getIdentifier());
                resourceManager.setContainerId(containerMetaData.getIdentifier());
                resourceManager.setName(managedResources[j].getResource());
                resourceManager.setResourceManagerClassName(managedResources[j].getResourceManagerClassName());
                resourceManager.setManaged(managedResources[j].isManaged());
                container.addResourceManager(resourceManager);
            }
            OperationalResourceMetaData[] operationalResources = containerMetaData.getOperationalResources();
            for (int j = 0; j < operationalResources.length; j++) {
                container.addOperationalData(operationalResources[j].getResource());
            }
            containers.add(container);
        }
        return containers;
    }

    /**
     * Gets the tables of the operational resources of all the content managed resource
     * containers: data that is kept by the workspaces but not approved as content.
     * 
     * @return The set of operational table names.
     */
    public static Set getOperationalData() {
        Set operationalData = new HashSet();
        for (Iterator i = getResourceContainers().iterator(); i.hasNext();) {
            operationalData.addAll(((ResourceContainerData) i.next()).getOperationalData());
        }
        return operationalData;
    }
}
