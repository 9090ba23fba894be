/*
 * Connects to a database with the configured JDBC settings, puts the content-management
 * configuration into utility and schema-update mode, and creates one content schema per workspace,
 * either running the generated SQL or only writing it out. It runs from Ant or from main, which
 * reads wc.* system properties. execute always runs the steps in one order: initialize opens the
 * connection and sets the static ContentManagementConfiguration values, performTask reads the pool
 * size back from that configuration and calls ContentSchemaUtility.createSchema once per
 * workspace, and deinitialize commits and closes the connection. Subclasses override these three
 * steps and reach the shared connection through getConnection.
 */
package com.ibm.commerce.context.content.ant.tasks;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.util.AllDBConnector;
import com.ibm.commerce.util.schema.SchemaSpec;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task for generating the content management schemas of a specified
 * instance.
 * 
 */
public class CreateWorkspaceTask extends Task
{
    static final public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Used as the class part of the autoCommit log line in performTask; subclasses declare their
     * own so their log lines carry their own class name.
     */
    private static final String CLASSNAME = CreateWorkspaceTask.class.getName();
    /**
     * Kept as text and read with Boolean.valueOf, so only "true" in any letter case turns on
     * generate-only mode; null, "yes" or "1" all mean the SQL is executed.
     */
    private String iGenerateSQLStatementsOnly = null;
    private String iGenerateSQLStatementsOutputFile = null;
    private String iJdbcURL = null;
    private String iJdbcDriver = null;
    private String iUserId = null;
    private String iPassword = null;
    private String iBaseSchema = null;
    /**
     * Parsed with Integer.parseInt in initialize; left null it means one workspace.
     */
    private String iNumberOfWorkspaces = null;
    private String iReadSchemaPrefix = null;
    private String iWriteSchemaPrefix = null;

    /**
     * Opened in initialize, used by performTask, and committed, closed and reset to null in
     * deinitialize.
     */
    private Connection iConnection = null;
    /**
     * Static, so a value set through any instance is what the static getter returns for every
     * caller in the JVM; the same holds for iInstanceName.
     */
    private static String iResourceXMLLocation = null;
    private static String iInstanceName = null;
    /**
     * Defaults to true; a subclass clears it through disableInitializeResourceContainer before
     * execute to skip loading the base resources in initialize.
     */
    private boolean initializeResourceContainer = true;

    /**
     * Runs this task standalone, configured from system properties.
     * @param args arguments
     */
    public static void main(String[] args)
    {
        // Runs the task outside an Ant build; resourceXMLLocation and instanceName are not set on
        // this path.
        CreateWorkspaceTask antTask = new CreateWorkspaceTask();

        antTask.setBaseSchema(System.getProperty("wc.baseSchema"));
        antTask.setGenerateSQLStatementsOnly(System.getProperty("wc.generateSQLStatementsOnly"));
        antTask.setGenerateSQLStatementsOutputFile(System.getProperty("wc.generateSQLStatementsOutputFile"));
        antTask.setJdbcDriver(System.getProperty("wc.jdbcDriver"));
        antTask.setJdbcURL(System.getProperty("wc.jdbcURL"));
        antTask.setNumberOfWorkspaces(System.getProperty("wc.numberOfWorkspaces"));
        antTask.setPassword(System.getProperty("wc.password"));
        antTask.setReadSchemaPrefix(System.getProperty("wc.readSchemaPrefix"));
        antTask.setUserId(System.getProperty("wc.userId"));
        antTask.setWriteSchemaPrefix(System.getProperty("wc.writeSchemaPrefix"));
        
        // Any failure surfaces from here as the BuildException thrown by execute.
        antTask.execute();
    }

    /**
     * Performs the basework for this Ant task.<br>
     * 
     * @exception BuildException the build failed.
     *  
     */
    public void execute() throws BuildException
    {
        // Stays null unless execute itself wraps a non-BuildException from initialize or
        // performTask; the finally block checks it to decide whether a deinitialize failure may be
        // thrown.
        BuildException buildException = null;

        try
        {
            try
            {
                initialize();
            }
            catch (BuildException e)
            {
                // A BuildException is rethrown unchanged, so its message is not replaced with a
                // stack trace.
                throw e;
            }
            catch (Exception e)
            {
                // Initialization failures are written to the Ant log and also turned into a
                // BuildException whose message is the full stack trace text.
                super.log(ExceptionHandler.convertStackTraceToString(e));
                buildException = new BuildException(ExceptionHandler.convertStackTraceToString(e));
                throw buildException;
            }

            // performTask is reached only when initialize completed; failures here are wrapped
            // like the ones above but not logged first.
            try
            {
                performTask();
            }
            catch (BuildException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                buildException = new BuildException(ExceptionHandler.convertStackTraceToString(e));
                throw buildException;
            }

        }
        finally
        {
            // deinitialize runs on success and on failure, so the connection is committed and
            // closed whichever step failed.
            try
            {
                deinitialize();
            }
            catch (BuildException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                super.log(ExceptionHandler.convertStackTraceToString(e));
                // A deinitialize failure is thrown only if execute has not already wrapped an
                // earlier failure; otherwise it is logged and the earlier exception keeps
                // propagating.
                if (buildException == null)
                {
                    buildException = new BuildException(ExceptionHandler.convertStackTraceToString(e));
                    throw buildException;
                }
            }
        }

    }

    /**
     * Initialize the object to perform the task. This processes all parameters
     * and prepares any external resources for access.<br>
     * 
     * @exception Exception
     *                A generic error occured during task initialization.
     *  
     */
    protected void initialize() throws Exception
    {
        // The database description is derived from the JDBC driver alone, since null is passed as
        // the description.
        String dbt = AllDBConnector.descFromDescAndDriver(null, getJdbcDriver());

        AllDBConnector adbc = new AllDBConnector(getUserId(), getPassword(), getJdbcURL(), dbt);

        /*
         * Establish connection to database
         */
        try
        {
            // The connection is kept in iConnection after this method returns and is closed in
            // deinitialize, not in the finally block below.
            iConnection = adbc.connectOrFail();

            // Both modes are set before refresh so that the configuration is reloaded from the
            // database with them already in effect.
            ContentManagementConfiguration.setUtilityMode(true);
            ContentManagementConfiguration.setSchemaUpdateMode(true);

            ContentManagementConfiguration.refresh(iConnection, true);

            // When a base schema is given, its value, passed through uc, becomes the default base
            // edition, the database user and the connection's current schema, all before the
            // resource container loads.
            if (getBaseSchema() != null)
            {
                ContentManagementConfiguration.setDefaultBaseEdition(uc(getBaseSchema()));
                ContentManagementConfiguration.setDatabaseUser(uc(getBaseSchema()));
                ContentSchemaUtility.setCurrentSchema(iConnection, uc(getBaseSchema()));
            }

            // Skipped when a subclass has called disableInitializeResourceContainer.
            if (initializeResourceContainer)
            {
                /**
                 * Setup resource container, load in base resources.
                 */
                ResourceContainerManager.singleton().initialize();
            }

            // Each prefix overrides the configuration only when set, so a null attribute keeps
            // what refresh loaded.
            if (getReadSchemaPrefix() != null)
            {
                ContentManagementConfiguration.setReadSchemaPrefix(uc(getReadSchemaPrefix()));
            }

            if (getWriteSchemaPrefix() != null)
            {
                ContentManagementConfiguration.setWriteSchemaPrefix(uc(getWriteSchemaPrefix()));
            }

            // For example, numberOfWorkspaces "3" sets the pool to minimum 0 and maximum 3, and
            // performTask then creates three schemas; a non-numeric value throws
            // NumberFormatException, which execute wraps in a BuildException.
            int maxNumberWorkspaces = 1;

            /**
             * Only if we specify a maximum number of workspaces do we override
             * the default of 1
             */
            if (iNumberOfWorkspaces != null)
            {
                maxNumberWorkspaces = Integer.parseInt(getNumberOfWorkspaces());
            }

            ContentManagementConfiguration.setMinimumSchemaPoolSize(0);
            ContentManagementConfiguration.setMaximumSchemaPoolSize(maxNumberWorkspaces);
        }
        finally
        {
            // Runs even when connecting or configuring fails.
            adbc.done();
        }
    }

    /**
     * Deinitialize objects request to perform the task. This cleans up any
     * resources that were allocated by the initialize method.<br>
     * 
     * @exception Exception
     *                A generic error occured during task deinitialization.
     *  
     */
    protected void deinitialize() throws Exception
    {
        // The null check and the reset to null make a second call do nothing.
        if (iConnection != null)
        {
            // With autocommit off this commits all schema work that performTask did not roll back;
            // after a rollback there is nothing left to commit.
            iConnection.commit();
            iConnection.close();
            iConnection = null;
        }
    }

    /**
     * Gets the database connection.<br>
     * 
     * @return Connection
     */
    protected Connection getConnection()
    {
        return iConnection;
    }

    /**
     * Performs the individual tasks for the implemented task.<br>.
     * 
     * @exception Exception
     *                A generic error occured during task execution.
     *  
     */
    protected void performTask() throws Exception
    {
        final String METHODNAME = "performTask()";
        final String DB_COMMENTS = "-- ";
        final String WORKSPACE_SEPARATOR = "========================================================";
        String NEWLINE = System.getProperty("line.separator");

        /**
         * Suppress autocommit unless only SQL statements are being generated.
         */
        if (!Boolean.valueOf(getGenerateSQLStatementsOnly()).booleanValue())
        {
            // With autocommit off, the createSchema calls for all workspaces form one transaction
            // that is either committed in deinitialize or rolled back in the catch block below.
            getConnection().setAutoCommit(false);
        }

        if (getConnection() != null)
        {
        	super.log(CLASSNAME + " " + METHODNAME + " autoCommit: " +
              getConnection().getAutoCommit());
        }

        // Reads back the maximum pool size set in initialize, so the loop count comes from the
        // numberOfWorkspaces attribute or defaults to 1.
        int numberOfWorkspaces = ContentManagementConfiguration.getMaximumSchemaPoolSize();

        /**
         * Initialize the file output stream if an output file was specified
         */
        OutputStream outputStream = null;
        // A non-empty file name always gets a file stream, whether or not the SQL is also
        // executed.
        if (getGenerateSQLStatementsOutputFile() != null && !"".equals(getGenerateSQLStatementsOutputFile()))
        {
            outputStream = new FileOutputStream(getGenerateSQLStatementsOutputFile());
        }

        boolean executeStatement = true;
        // In generate-only mode no statement is run; with no file name given the SQL goes to
        // standard output.
        if (Boolean.valueOf(getGenerateSQLStatementsOnly()).booleanValue())
        {
            executeStatement = false;
            if (getGenerateSQLStatementsOutputFile() == null)
            {
                outputStream = System.out;
            }
        }

        try
        {

            // For example, with three workspaces the output gets three separator blocks, each
            // followed by the SQL of one createSchema call; with zero nothing is written or
            // created.
            for (int currentWorkspace = 0; currentWorkspace < numberOfWorkspaces; currentWorkspace++)
            {
                if (outputStream != null)
                {
                    outputStream.write(NEWLINE.getBytes());
                    outputStream.write(DB_COMMENTS.getBytes());
                    outputStream.write(WORKSPACE_SEPARATOR.getBytes());
                    outputStream.write(NEWLINE.getBytes());
                }

                // The output stream may be null, in which case nothing is written for this schema;
                // executeStatement decides whether the SQL is also run on the connection.
                ContentSchemaUtility.createSchema(getConnection(), null,
                        outputStream,
                        executeStatement);
            }
        }
        catch (Throwable t)
        {
            // Rollback is only attempted when statements were actually executed, since
            // generate-only mode changes nothing in the database.
            if (executeStatement)
            {
                getConnection().rollback();
            }

            // An Error is rethrown as is; anything else is rethrown as an Exception for execute to
            // wrap.
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw (Exception) t;
        }
        finally
        {
            // Closes the stream only when a file name was given, so System.out is never closed
            // here.
            if (outputStream != null && getGenerateSQLStatementsOutputFile() != null)
            {
                outputStream.close();
            }
        }

    }

    /**
     * Method getBaseSchema.
     * 
     * @return String
     */
    public String getBaseSchema()
    {
        return iBaseSchema;
    }

    /**
     * Method getGenerateSQLStatementsOnly.
     * 
     * @return String
     */
    public String getGenerateSQLStatementsOnly()
    {
        return iGenerateSQLStatementsOnly;
    }

    /**
     * Method getGenerateSQLStatementsOutputFile.
     * 
     * @return String
     */
    public String getGenerateSQLStatementsOutputFile()
    {
        return iGenerateSQLStatementsOutputFile;
    }

    /**
     * Method getJdbcDriver.
     * 
     * @return String
     */
    public String getJdbcDriver()
    {
        return iJdbcDriver;
    }

    /**
     * Method getJdbcURL.
     * 
     * @return String
     */
    public String getJdbcURL()
    {
        return iJdbcURL;
    }

    /**
     * Method getNumberOfWorkspaces.
     * 
     * @return String
     */
    public String getNumberOfWorkspaces()
    {
        return iNumberOfWorkspaces;
    }

    /**
     * Method getPassword.
     * 
     * @return String
     */
    public String getPassword()
    {
        return iPassword;
    }

    /**
     * Method getReadSchemaPrefix.
     * 
     * @return String
     */
    public String getReadSchemaPrefix()
    {
        return iReadSchemaPrefix;
    }

    /**
     * Method getUserId.
     * 
     * @return String
     */
    public String getUserId()
    {
        return iUserId;
    }

    /**
     * Method getWriteSchemaPrefix.
     * 
     * @return String
     */
    public String getWriteSchemaPrefix()
    {
        return iWriteSchemaPrefix;
    }

    /**
     * Method setBaseSchema.
     * 
     * @param baseSchema
     *            String
     */
    public void setBaseSchema(String baseSchema)
    {
        iBaseSchema = baseSchema;
    }

    /**
     * Method setGenerateSQLStatementsOnly.
     * 
     * @param booleanValue
     *            String
     */
    public void setGenerateSQLStatementsOnly(String booleanValue)
    {
        iGenerateSQLStatementsOnly = booleanValue;
    }

    /**
     * Method setGenerateSQLStatementsOutputFile.
     * 
     * @param fileName
     *            String
     */
    public void setGenerateSQLStatementsOutputFile(String fileName)
    {
        iGenerateSQLStatementsOutputFile = fileName;
    }

    /**
     * Method setJdbcDriver.
     * 
     * @param jdbcDriver
     *            String
     */
    public void setJdbcDriver(String jdbcDriver)
    {
        iJdbcDriver = jdbcDriver;
    }

    /**
     * Method setJdbcURL.
     * 
     * @param jdbcURL
     *            String
     */
    public void setJdbcURL(String jdbcURL)
    {
        iJdbcURL = jdbcURL;
    }

    /**
     * Method setNumberOfWorkspaces.
     * 
     * @param numberOfWorkspaces
     *            String
     */
    public void setNumberOfWorkspaces(String numberOfWorkspaces)
    {
        iNumberOfWorkspaces = numberOfWorkspaces;
    }

    /**
     * Method setPassword.
     * 
     * @param password
     *            String
     */
    public void setPassword(String password)
    {
        iPassword = password;
    }

    /**
     * Method setReadSchemaPrefix.
     * 
     * @param prefix
     *            String
     */
    public void setReadSchemaPrefix(String prefix)
    {
        iReadSchemaPrefix = prefix;
    }

    /**
     * Method setUserId.
     * 
     * @param userId
     *            String
     */
    public void setUserId(String userId)
    {
        iUserId = userId;
    }

    /**
     * Method setWriteSchemaPrefix.
     * 
     * @param prefix
     *            String
     */
    public void setWriteSchemaPrefix(String prefix)
    {
        iWriteSchemaPrefix = prefix;
    }

    /**
     * Method setResourceXMLLocation.
     * 
     * @param resourceXMLLocation
     *            String
     */
    public void setResourceXMLLocation(String resourceXMLLocation)
    {
        // Ant leaves a reference to an undefined property as its literal ${...} text, so that
        // exact text, in any letter case, is stored as null.
        if (resourceXMLLocation.equalsIgnoreCase("${resourceXMLLocation}"))
        {
            iResourceXMLLocation = null;
        }
        else
        {
            iResourceXMLLocation = resourceXMLLocation;
        }
    }

    /**
     * Method getResourceXMLLocation.
     * 
     * @return String
     */
    public static String getResourceXMLLocation()
    {
        return iResourceXMLLocation;
    }

    /**
     * Method setInstanceName.
     * 
     * @param instanceName
     *            String
     */
    public void setInstanceName(String instanceName)
    {
        // Stored in a static field, so it is shared by every instance and read through the static
        // getter.
        iInstanceName = instanceName;
    }

    /**
     * Method getInstanceName.
     * 
     * @return String
     */
    public static String getInstanceName()
    {
        return iInstanceName;
    }

    /**
     * Must be called before execute, because initialize reads the flag.
     */
    protected void disableInitializeResourceContainer()
    {
        this.initializeResourceContainer = false;
    }

    /**
     * Delegates to SchemaSpec.uc; the base schema and both prefixes pass through it in initialize.
     */
    protected static String uc(String value)
    {
        return SchemaSpec.uc(value);
    }
}
