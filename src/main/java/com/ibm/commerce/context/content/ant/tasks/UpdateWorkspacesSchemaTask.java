/*
 * Runs the same flow as CreateWorkspaceTask but, in place of schema creation, has
 * ContentSchemaUtility bring the content schemas that already exist up to date. initialize rejects
 * an empty user id or password before the inherited code connects, then turns autocommit off
 * unless only SQL is to be generated. performTask executes and commits the updates, or only writes
 * their SQL to a file or to standard output. Any failure is rolled back, logged, and rethrown as a
 * BuildException that carries a usage message, after which the inherited execute still commits and
 * closes the connection in deinitialize.
 */
package com.ibm.commerce.context.content.ant.tasks;

import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.runtime.ras.WcRuntimeMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.tools.ant.BuildException;

/**
 * Ant task for updating the existing content management schemas of a specified
 * instance.
 * 
 */
public class UpdateWorkspacesSchemaTask extends CreateWorkspaceTask
{
	/** Copyright notice. */
	static final public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Hides the parent's CLASSNAME so this task's trace entries and log lines carry its own name.
     */
    private static final String CLASSNAME = UpdateWorkspacesSchemaTask.class.getName();

    /**
     * Performs the basework for this Ant task.<br>
     * 
     * @exception BuildException the build failed.
     *  
     */
    public void execute() throws BuildException
    {
        final String METHODNAME = "execute()";

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
        }

        // Runs initialize, performTask and deinitialize through the parent; if it throws, no exit
        // trace is written.
        super.execute();

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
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
        final String METHODNAME = "initialize()";

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
        }

        // Checked before any connection is opened; a null or empty user id or password aborts with
        // an Exception that execute wraps in a BuildException.
        if (getUserId() == null || getUserId().equals(""))
        {
            throw new Exception("dbaUser is null.  Please check the createinstance.properties file.");
        }

        if (getPassword() == null || getPassword().equals(""))
        {
            throw new Exception("dbaPassword is null.  Please check the createinstance.properties file.");
        }

        // Opens the connection and sets the content-management configuration that the schema
        // update relies on.
        super.initialize();

        /**
         * Suppress autocommit unless only SQL statements are being generated.
         */
        if (!Boolean.valueOf(getGenerateSQLStatementsOnly()).booleanValue())
        {
            // The parent performTask that would do this is overridden, so autocommit is turned off
            // here; the updates then take effect only on the commit in performTask or in
            // deinitialize.
            getConnection().setAutoCommit(false);
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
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
        final String METHODNAME = "deinitialize()";

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
        }

        super.deinitialize();

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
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

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
        }

        OutputStream outputStream = null;
        /**
         * Initialize the file output stream if an output file was specified
         */
        if (getGenerateSQLStatementsOutputFile() != null && !"".equals(getGenerateSQLStatementsOutputFile()))
        {
            // Opened whenever a non-empty file name is set, regardless of generate-only mode.
            outputStream = new FileOutputStream(getGenerateSQLStatementsOutputFile());
        }

        boolean executeStatement = true;
        // Only "true" in any letter case enables generate-only mode; with no file name its SQL
        // goes to standard output.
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
            if (getConnection() != null)
            {
            	super.log(CLASSNAME + " " + METHODNAME + " autoCommit: " +
              getConnection().getAutoCommit());
            }

            // A null stream means no SQL text is written; executeStatement controls whether the
            // updates also run on the connection.
            ContentSchemaUtility.updateExistingSchemas(getConnection(), outputStream, executeStatement);

            if (executeStatement)
            {
                // Commits explicitly on success; deinitialize later commits again before closing.
                getConnection().commit();
            }

            if (WcContentTraceLogger.isLoggableTrace())
            {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Execution of Update Workspace Schema Successful Completed.");
            }
        }
        catch (Throwable t)
        {
            // Rollback is skipped in generate-only mode, where no statement ran.
            if (executeStatement)
            {
                getConnection().rollback();
            }

            // Wraps any Throwable, an Error included, so the caller sees the usage text with the
            // original failure as the cause.
            BuildException buildEx = usage(t);

            if (WcContentTraceLogger.isLoggableTrace())
            {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Execution of Update Workspace Schema Failed.");
            }

            if (ECMessageLog.isLoggingEnabled())
            {
                ECMessageLog.out(WcRuntimeMessage._ERR_RUNTIME_GENERIC_SYSTEM_EXCEPTION, CLASSNAME, METHODNAME, ExceptionHandler
                        .convertStackTraceToString(t));
            }

            // As a BuildException it passes through the inherited execute unchanged, and
            // deinitialize still runs there.
            throw buildEx;
        }
        finally
        {
            // Only a stream on a named file is closed here, so System.out stays open.
            if (outputStream != null && getGenerateSQLStatementsOutputFile() != null)
            {
                outputStream.close();

                /**
                 * Delete the output file if no stmts was generated.
                 */
                File file = new File(getGenerateSQLStatementsOutputFile());
                // A zero length means nothing was generated, and the empty file is removed; a
                // missing file also reads as length 0, and delete then does nothing.
                if (file.length() == 0)
                {
                    if (WcContentTraceLogger.isLoggableTrace())
                    {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "No SQL is generated. The SQL statement output file will be deleted.");
                    }

                    file.delete();
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Same usage text as the index task: a "Usage:" line, then tab-indented "Parameters:" and two
     * option lines, separated by the platform line separator, or "\n" when that property is
     * missing.
     */
    private static BuildException usage(Throwable throwable)
    {
        final String LINE_SEPERATOR = System.getProperty("line.separator", "\n");
        final String usage = "Usage:";
        final String parameters = "Parameters:";
        final String usageString1 = "-DinstanceName <instanceName> [-DresourceXMLLocation <resourceXMLLocation>]";
        final String usageString2 = "[-DgenerateSQLStatementsOnly true|false] [-DgenerateSQLStatementsOutputFile <outputFileLocation>]";
        StringBuffer message = new StringBuffer();
        message.append(usage);
        message.append(LINE_SEPERATOR);
        message.append("\t");
        message.append(parameters);
        message.append(LINE_SEPERATOR);
        message.append("\t");
        message.append(usageString1);
        message.append(LINE_SEPERATOR);
        message.append("\t");
        message.append(usageString2);
        return new BuildException(message.toString(), throwable);
    }
}
