/*
 * Session-bound helper for running tasks through TaskDirectory, either writing to the session's
 * current print writer or capturing the output as a string.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class TaskDir
{
    private Session session;

    public TaskDir(Session session)
    {
        this.session = session;
    }

    /**
     * Output goes wherever the session's print writer currently points; the boolean comes straight
     * from TaskDirectory.
     */
    public final boolean process(String task) throws NCException, DBException, TaskException, IOException
    {
        return TaskDirectory.process(task, session);
    }

    /**
     * Temporarily points the session at an in-memory writer so the task's output is collected
     * instead of sent, then returns that text; the boolean result of process is dropped.
     */
    public final String getProcessResult(String task) throws NCException, DBException, TaskException, IOException
    {
        PrintWriter writer = session.getPrintWriter();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        try
        {
            session.setPrintWriter(pw);
            TaskDirectory.process(task, session);
        }
        catch (NCException e)
        {
            throw e;
        }
        finally
        {
            // Restoring in finally puts the original writer back even when the task throws, so
            // later output in the session is not lost into the discarded buffer.
            session.setPrintWriter(writer);
        }

        // Flushes before reading so everything the task wrote is in sw when toString is taken.
        pw.flush();
        return sw.toString();
    }

    /**
     * Same capture-and-restore sequence as getProcessResult, but runs display instead of process.
     */
    public final String getDisplayResult(String task) throws NCException, DBException, TaskException, IOException
    {
        PrintWriter writer = session.getPrintWriter();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        try
        {
            session.setPrintWriter(pw);
            TaskDirectory.display(task, session);
        }
        catch (NCException e)
        {
            throw e;
        }
        finally
        {
            session.setPrintWriter(writer);
        }

        pw.flush();
        return sw.toString();
    }

    public final boolean display(String task) throws NCException, DBException, TaskException, IOException
    {
        return TaskDirectory.display(task, session);
    }
}
