package com.ibm.commerce.foundation.common.util.logging;

import com.ibm.websphere.runtime.ServerName;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * 
 * Writes log records to admin.log in the server's log directory and rolls the
 * file over when the day changes or, until the first rollover, when the size
 * limit is reached.
 * 
 */
public class LoggingFileHandler extends StreamHandler
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    // A simple wrapper of an OutputStream that counts the number of bytes written to it.
    private static class MeasureOutputStream extends OutputStream
    {
        private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

        private OutputStream wrapped;
        private long length;

        /**
         * currentLength starts the count at the existing file size, because the file is opened for
         * appending.
         */
        public MeasureOutputStream(OutputStream stream, long currentLength)
        {
            super();
            this.wrapped = stream;
            this.length = currentLength;
        }

        public MeasureOutputStream(OutputStream stream)
        {
            this(stream, 0);
        }

        public void write(int oneByte)
                throws IOException
        {
            wrapped.write(oneByte);
            length++;
        }

        public void write(byte[] bytes)
                throws IOException
        {
            wrapped.write(bytes);
            length += bytes.length;
        }

        public void write(byte[] b, int off, int len)
                throws IOException
        {
            wrapped.write(b, off, len);
            length += len;
        }

        public void close()
                throws IOException
        {
            wrapped.close();
        }

        public void flush()
                throws IOException
        {
            wrapped.flush();
        }

        public long getLength()
        {
            return length;
        }

        public void setLength(long newLength)
        {
            this.length = newLength;
        }
    }

    private SimpleDateFormat formatter = new SimpleDateFormat();

    private LogManager logManager = LogManager.getLogManager();

    private MeasureOutputStream outputStream;

    private String directory;

    private File file;

    /**
     * Once a rollover has happened this becomes 0, and after that only a change of day triggers a
     * rollover.
     */
    private int limit = 1000000; //~1mb, 1000kb

    private Date startDate = new Date();

    /**
     * Opens admin.log for appending in the logs directory of the current
     * server, below the server.root system property.
     * 
     * @throws IOException -
     *             if the file can't be opened.
     */
    public LoggingFileHandler()
            throws IOException
    {
        super();
        String sep = File.separator;
        formatter.applyPattern("yyMMdd_HHmmss"); //$NON-NLS-1$

        if (directory == null)
        {
            // When server.root is unset the path begins with "null".
            directory = System.getProperty("server.root") + sep + "logs" + sep + ServerName.getDisplayName() + sep; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }

        file = new File(directory + "admin.log"); //$NON-NLS-1$
        // The second argument true makes the stream append, so records written before a restart
        // are kept.
        outputStream = new MeasureOutputStream(new BufferedOutputStream(new FileOutputStream(file,
                true)), file.length());
        setOutputStream(outputStream);
    }

    /**
     * Close all open and held files.
     */
    public void close()
    {
        super.close();
    }

    /**
     * Close the file when the Object is GCed.
     */
    protected void finalize()
            throws Throwable
    {
        try
        {
            close();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * 
     * Publish the LogRecord provided and flush the buffer.
     */
    public synchronized void publish(LogRecord record)
    {
        super.publish(record);
        // Flushes after every record so the counted length matches the bytes on disk before the
        // limit is checked.
        flush();
        Date currentTime = new Date();
        // getDay() is the day of the week, so a rollover happens when the weekday changes. A
        // restart exactly one week later on the same weekday does not trigger one.
        if ((limit > 0 && outputStream.getLength() >= limit)
                || startDate.getDay() != currentTime.getDay())
            AccessController.doPrivileged(new PrivilegedAction<Object>()
            {
                public Object run()
                {
                    rollover();
                    return null;
                }
            });
        return;
    }

    // Private methods
    private void rollover()
    {
        // The current stream must be closed before the rename, or buffered bytes could be lost and
        // some platforms refuse to rename an open file.
        super.close();
        try
        {
            Date currentTime = new Date();
            // The archive name carries a timestamp to the second, e.g. admin_080115_093000.log, so
            // two rollovers in the same second would collide.
            File newFile = new File(directory + "admin_" + formatter.format(currentTime) + ".log"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // The result of renameTo is ignored. If the rename fails, writing continues by
            // appending to the old admin.log.
            file.renameTo(newFile);
            file = new File(directory + "admin.log"); //$NON-NLS-1$
            // No starting length is given, so the count begins at zero even when admin.log was not
            // renamed.
            outputStream = new MeasureOutputStream(new BufferedOutputStream(new FileOutputStream(file,
                    true)));
            setOutputStream(outputStream);
            limit = 0;
            startDate = currentTime;
        }
        catch (FileNotFoundException e)
        {
            // If admin.log cannot be reopened, the old stream stays closed and the limit and start
            // date are left unchanged.
            e.printStackTrace();
        }
    }
}
