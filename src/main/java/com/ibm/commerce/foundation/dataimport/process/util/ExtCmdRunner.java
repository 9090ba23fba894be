/*
 * Runs an operating system command and waits for it to exit, copying its standard output and
 * standard error to System.out on two background threads. A non-zero exit status, a launch failure
 * and an interruption are all rethrown as DataImportSystemException. A null or empty command does
 * nothing.
 */
package com.ibm.commerce.foundation.dataimport.process.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.logging.Logger;

/**
 * This class is used to run OS command line
 */
public class ExtCmdRunner
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // A <code>String</code> value passed to a <code>java.util.logging.Logger</code>
    private final static String CLASSNAME = ExtCmdRunner.class.getName();

    // The Logger for this class
    private static final Logger LOGGER = LoggingHelper.getLogger(ExtCmdRunner.class);

    /**
     * A thread that copies one stream into another line by line until end of stream.
     */
    class InputStreamHandler extends Thread
    {
        private InputStream in;
        private OutputStream out;

        InputStreamHandler(InputStream inStream, OutputStream outStream)
        {
            in = inStream;
            out = outStream;
        }

        @Override
        public void run()
        {
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String line;
            try
            {
                while ((line = br.readLine()) != null)
                {
                    // readLine strips the line terminator, so the copied lines are written back to
                    // back with no separators. getBytes uses the platform default charset. An
                    // IOException ends the copy silently.
                    out.write(line.getBytes());
                }
            }
            catch (IOException ex)
            {
                // empty catch
            }
        }
    }

    public void executeCmd(String cmd)
    {
        final String METHODNAME = "executeCmd(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, cmd);
        }

        // A null or empty command skips execution and only traces entry and exit.
        if (cmd != null && cmd.length() > 0)
        {
            Runtime run = Runtime.getRuntime();

            try
            {
                // Runtime.exec(String) splits the command on whitespace and runs it without a
                // shell, so quoting and shell syntax are not interpreted.
                Process p = run.exec(cmd);

                InputStreamHandler output = new InputStreamHandler(
                                p.getInputStream(), System.out);
                InputStreamHandler error = new InputStreamHandler(
                                p.getErrorStream(), System.out);

                // Both streams are drained concurrently so that the child process cannot block on
                // a full pipe while waitFor is waiting.
                output.start();
                error.start();

                // waitFor does not join the handler threads, so output can still be printing after
                // this method returns.
                int res = p.waitFor();
                if (res != 0)
                {
                    // Any non-zero exit status is reported to the caller with the status in the
                    // message.
                    throw new IOException("Command exited with status " + res);
                }
            }
            catch (IOException e)
            {
                // Launch failures and non-zero exit statuses both end up under message key
                // CWFDIH0013.
                throw new DataImportSystemException(
                                "CWFDIH0013",
                                new Object[]
                                { e.getLocalizedMessage() }, CLASSNAME,
                                METHODNAME, e);
            }
            catch (InterruptedException e)
            {
                throw new DataImportSystemException(
                                "CWFDIH0011",
                                new Object[]
                                { e.getLocalizedMessage() }, CLASSNAME,
                                METHODNAME, e);
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
