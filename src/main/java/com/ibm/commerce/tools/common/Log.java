package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.applet.AppletSupport;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import netscape.security.PrivilegeManager;

/**
 * Logs information, warnings, debug messages, and errors to a specified file 
 * with a specified level of detail.
 * <p>
 * This class also provides a timestamp and thread information.
 *
 * @see Errors
 */
public class Log
{
    /**
     * Log fatal errors.
     */
    public static final long FATAL_ERROR =   1;

    /**
     * Log errors.
     */
    public static final long ERROR =         2;

    /**
     * Log warnings and higher.
     */
    public static final long WARNING =       4;

   /**
     * Log information and higher.
     */
    public static final long INFO =          8;

    /**
     * Log everything.
     */
    public static final long DEBUG =        16;

    /**
     * Line separator on this system.
     */
    private static final String ENDL = System.getProperty("line.separator");

    /**
     * Determines how much detail to output to the log file.  This field is set in the
     * initialize() method.
     * @see initialize
     */
    private static long    logLevel_ = FATAL_ERROR | ERROR | WARNING | INFO | DEBUG;

    /**
     * Log file object.
     */
    private static File logFile_ = null;

    /**
     * Log file name.
     */
    private static String logFileName_;

    /**
     * Maximum size of the log in bytes.
     */
    private static long maxSize_;

    /**
     * Open the file for append or overwrite.
     */
    private static boolean append_;

    /**
     * Logs information or debug message or error to the user-specified log file.
     */
     private static DataOutputStream  dos_ = null;
     private static PrintWriter       pw_;

    /**
     * Logs information or debug message or error to the standard output.
     */
     private static PrintWriter stdout_;
        /**
         * Fallback writer used until initialize() succeeds, and whenever a write to the log file
         * reports an error.
         */
        static
        {
            FileOutputStream fos = new FileOutputStream(FileDescriptor.out);
            // Autoflush is on, so each println reaches standard out at once despite the 128-byte
            // buffer.
            BufferedOutputStream buf = new BufferedOutputStream(fos, 128);
            stdout_ = new PrintWriter(buf, true);
        }

    /**
     * Formats the date for the log entries.
     */
    private static SimpleDateFormat dateFmt_ = 
        new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");

    /**
     * Indicates whether or not this class has been initialized.
     */
    private static boolean initialized_ = false;

    /**
     * File (*1 through *6).
     */
    private static String fileName1_, fileName2_, fileName3_, fileName4_, fileName5_, fileName6_;
    private static File file1_, file2_, file3_, file4_, file5_, file6_;
    
    /**
     * The browser in use.
     */
    private static String browser_ = "None";

    /**
     * Empty constructor is should not allowed.
     */
    private Log() 
    {
    }

    /**
     * Closes the log file.
     *
     * @exception IOException thrown if an I/O error occurs.
     */
    private static final void                   
    close()
        throws IOException
    {
        // In Netscape, file access needs this privilege to be enabled before each file operation.
        if (browser_.equals("Netscape"))
        {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        dos_.close();
        dos_ = null;
    }

    /**
     * Logs a debug message to the user-specified log file.
     *
     * @param msg The debug message to log.
     */
    public static boolean 
    debug(String msg)
    {
        // Levels are bit flags, so each severity is tested on its own. A level of 3 logs only
        // fatal errors and errors, not "3 and below".
        if ((logLevel_ & DEBUG) == 0)
        {
            return false; 
        }

        return writeLog("DEBUG - " + msg);
    }

    /**
     * Logs an error message to the user-specified log file.
     *
     * @param msg The error message to log.
     */
    public static final boolean 
    error(String msg)
    {
        if ((logLevel_ & ERROR) == 0)
        {
            return false; 
        }

        return writeLog("ERROR - " + msg);
    }

    /**
     * Logs the error message with the specified key to the user-specified log file.
     *
     * @param key The key of the error message to log.
     */
    public static final boolean   
    errorByID(String key)
    {
        return error(Errors.get(key));
    }

    /**
     * Logs the error message with the specified key and its associated exception
     * to the user-specified log file.
     *
     * @param id The key of the error message to log.
     * @param ex Exception error.
     */
    public static final boolean
    errorByID(String id, Throwable ex)
    {
        return error(Errors.get(id), ex);
    }

    /**
     * Logs an error message and its associated exception to the
     * user-specified log file.
     *
     * @param msg The error message to log.
     * @param ex Exception error.
     */
    public static final boolean
    error(String msg, Throwable ex)
    {
        if ((logLevel_ & ERROR) == 0)
        {
            return false; 
        }

        return writeLog("ERROR - " + msg, ex);
    }

    /**
     * Logs a fatal error message to the user-specified log file.
     *
     * @param msg The message to write.
     */         
    public static final boolean
    fatalError(String msg)
    {
        if ((logLevel_ & FATAL_ERROR) == 0)
        {
            return false; 
        }
        
        return writeLog("FATAL ERROR - " + msg);
    }

    /**
     * Logs a fatal error message to the user-specified log file and prints
     * the entire call stack.
     *
     * @param msg The error message to write.
     * @param t Trace information is extracted from this throwable.
     */      
    public static final boolean
    fatalError(String msg, Throwable t)
    {
        if ((logLevel_ & FATAL_ERROR) == 0)
        {
            return false; 
        }

        return writeLog("FATAL ERROR - " + msg, t); 
    }

    /**
     * Returns the user-specified log file name.
     *
     * @return Full path and file name of log file.;
     */
    public static final String
    getLogFileName()
    {
        return logFileName_;
    }

    /**
     * Returns the user-specified level of detail with which the log is created.
     *
     * @return The user-specified logging level of detail.
     */
    public static final long 
    getLogLevel()
    {
        return logLevel_;
    }

    /**
     * Returns the user-specified log size.
     *
     * @return The user-specified log size expressed in bytes.
     */
    public static final long 
    getMaxSize()
    {
        return maxSize_;
    }

    /**
     * Initializes the log for output in the specified directory with
     * the specified log level of detail.
     *
     * @param logFile The name of the log file.
     * @param logDir The directory in which to output the log file.
     * @param logLevel The level of detail with which to log.
     * @param max The maximum size of the log file.
     * @param noAppend 'true' if not appending, otherwise appending.
     *
     * @return True if initialized, false if already initialized.
     */
    public static boolean       
    initialize(String logFile, String logDir, String logLevel, String max, String noAppend)
    {
        // Only the first call takes effect; later calls return false and leave the settings
        // unchanged.
        if (!initialized_)
        {
            // The "/" is added to build the file name, so a logDir of "logs" gives "logs/app.log".
            logDir += "/";
            logFileName_ = logDir + logFile;
            
            // Level and size go through Integer parsing, so a non-numeric or out-of-int-range
            // string throws NumberFormatException, which the try below does not catch.
            logLevel_ = new Integer(logLevel).longValue();
            maxSize_ = new Integer(max).longValue();
            
            // A noAppend of "true", in any case, overwrites; any other value, or null, appends.
            append_ = !(new Boolean(noAppend)).booleanValue();

            try
            {
                // Determine the browser in use
                if (AppletSupport.getBrowserType() != null)
                {
                    if (AppletSupport.isNetscape())
                    {
                        browser_ = "Netscape";
                    }
                    else
                    {
                        browser_ = "IE";
                    }   
                }
                else
                {
                    browser_ = "None";
                }
                
                if (browser_.equals("Netscape"))
                {
                    PrivilegeManager.enablePrivilege("UniversalFileAccess");
                }

                // Ensure that the log file directory exists.               
                File dir = new File(logDir);
                if (!dir.exists())
                {
                    dir.mkdirs();
                }

                // open() must run before initialized_ is set, since write() reads
                // logFile_.length() once initialized.
                open();
                
                fileName1_ = logFileName_ + ".1";
                fileName2_ = logFileName_ + ".2";
                fileName3_ = logFileName_ + ".3";
                fileName4_ = logFileName_ + ".4";
                fileName5_ = logFileName_ + ".5";
                fileName6_ = logFileName_ + ".6";

                file1_ = new File(fileName1_);
                file2_ = new File(fileName2_);
                file3_ = new File(fileName3_);
                file4_ = new File(fileName4_);
                file5_ = new File(fileName5_);
                file6_ = new File(fileName6_);
                
                // Set last, so a failure anywhere above leaves logging on standard out.
                initialized_ = true;
                
                // This is the first entry written to the file once it is open.
                writeLog("Log level set to: " + logLevel_);
            }
            catch (Exception ex)
            {
                // If the log cannot be opened, log goes to standard out.
            }
            // False here means opening failed; the exception is swallowed on purpose.
            return initialized_;
        }
        else
        {
            return false;
        }
    }

    /**
     * Opens the log file, appending to it or overwriting it as configured,
     * if it is not already open.
     *
     * @exception IOException thrown if an I/O error occurs.
     */
    private static final void
    open()
        throws IOException
    {
        // Guarded so that open() does nothing while a stream is already open.
        if (dos_ == null)
        {
            if (browser_.equals("Netscape"))
            {
                PrivilegeManager.enablePrivilege("UniversalFileAccess");
            }

            logFile_  = new File(logFileName_);

            dos_ = new DataOutputStream(new FileOutputStream(logFileName_,
                               append_));
            // Autoflush is on, so each entry reaches the file at once and length() tracks the true
            // size for rolling.
            pw_ = new PrintWriter(dos_, true);
        }
    }

    /**
     * Logs the message with the specified key with an information severity
     * code to the user-specified log output file.
     *
     * @param key The key of the information message to log.
     */
    public static final boolean 
    infoByID(String key)
    {
        return info(Messages.get(key));
    }

    /**
     * Logs the message with an information severity code to the user-specified
     * log output file.
     *
     * @param msg The information message to log.
     */
    public static boolean 
    info(String msg)
    {
        if ((logLevel_ & INFO) == 0)
        {
            return false; 
        }
 
        return writeLog(msg);
    }
 
    /**
     * Returns if the log has been initialized or not.
     *
     */
    public static final boolean 
    isInitialized()
    {
        return initialized_;
    }

        /**
     * Logs a warning message to the user-specified log file.
     *
     * @param msg The warning message to write.
     */
    public static boolean
    warning(String msg)
    {
        if ((logLevel_ & WARNING) == 0)
        {
            return false; 
        }

        return writeLog("WARNING - " + msg); 
    }

    /**
     * Logs a warning message with its associated exception to the 
     * user-specified log file.
     *
     * @param msg The warning message to write.
     * @param ex Exception error.
     */
    public static boolean
    warning(String msg, Throwable ex)
    {
        if ((logLevel_ & WARNING) == 0)
        {
            return false; 
        }

        return writeLog("WARNING - " + msg, ex);
    }

    /**
     * Does the work of logging a message.
     *
     * @param msg The message to write to the log
     */
    private static final synchronized boolean
    writeLog(String msg)
    {
        boolean wroteMsg;
        // Before initialization pw_ is null, so standard out is the only usable target.
        if (initialized_)
        {
            wroteMsg = write(msg, pw_);
        }
        else
        {
            wroteMsg = write(msg, stdout_);
        }
        
        return wroteMsg;
    }

    /**
     * Does the work of logging a message and an exception.
     *
     * @param msg The message to write to the log.
     * @param ex Exception error.
     */
    private static final synchronized boolean
    writeLog(String msg, Throwable ex)
    {
        PrintWriter writer = pw_;
        if (!initialized_)
        {
            writer = stdout_;
        }
        
        boolean wroteText = write(msg, writer);
        boolean wroteTrace = write(ex, writer);
        
        // Both parts must succeed; the trace is still written even if the text failed.
        if (wroteText && wroteTrace)
        {
            return true;
        }
        else
        {
            return false;
        }
    } 

    /**
     * Writes the specified text to the specified PrintWriter.
     * If a log file is in use and the maximum log size is reached, rolls
     * the log.
     *
     * @param msg The message to write.
     * @param writer The PrintWriter to which the text should be written.
     * @return true if successful; false otherwise
     */
    private static final boolean
    write(String msg, PrintWriter writer)
    {
        if (browser_.equals("Netscape"))
        {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }
        
        try
        {
            // The size is checked before writing, so the file can exceed maxSize_ by up to one
            // entry. A maxSize_ of 0 rolls before every write.
            if (initialized_ && logFile_.length() >= maxSize_)
            {
                rollLog();
            }
            boolean ok = true;        
            writer.println(formatLogEntry(msg));
            // PrintWriter swallows IOExceptions; checkError is the only sign a write failed, and
            // it triggers a retry on standard out.
            if (writer.checkError())
            {
                stdout_.println(formatLogEntry(msg));
                if (stdout_.checkError())
                {
                    ok = false;
                }
            }
            return ok;
        }
        catch (Exception ex)
        {
            ex.printStackTrace(stdout_);
            return false;
        }
    }

    /**
     * Writes the specified exception's trace information to the specified
     * PrintWriter.  If that fails, the trace is written to the standard output.
     *
     * @param ex Exception which caused this error.
     * @param writer The PrintWriter to which the trace should be written.
     * @return true if successful; false otherwise
     */
    private static final boolean
    write(Throwable ex, PrintWriter writer)
    {
        if (browser_.equals("Netscape"))
        {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        try
        {
            if (initialized_ && logFile_.length() >= maxSize_)
            {
                rollLog();
            }
            boolean ok = true;
            ex.printStackTrace(writer);
            if (writer.checkError())
            {
                ex.printStackTrace(stdout_);
                if (stdout_.checkError())
                {
                    ok = false;
                }
            }
            return ok;
        }
        catch (Exception ex1)
        {
            ex1.printStackTrace(stdout_);
            return false;
        }
    }

    /**
     * Returns a log entry based on specified message.
     * The entry includes a timestamp and thread info.
     *
     * @param msg Text to append to the entry.
     * @return Log entry.
     */
    private static String
    formatLogEntry(String msg)
    {
        Date now = new Date();
        String d;

        // SimpleDateFormat is not thread-safe; callers reach this only through the synchronized
        // writeLog methods.
        d = dateFmt_.format(now);

        // Example entry: "2000.01.31 13:05:09.042 [main] ERROR - msg".
        return (d + " [" + Thread.currentThread().getName() + "] " + msg);
    }

    /**
     * Rolls the log.  Overwrites the earliest log file, if one exists.
     *
     * @exception IOException thrown if an I/O error occurs.
     */
    private static final void
    rollLog()
        throws IOException
    {
        if (browser_.equals("Netscape"))
        {
            PrivilegeManager.enablePrivilege("UniversalFileAccess");
        }

        // If a log.6 file exists, remove it.
        if (file6_.exists())
        {
            // Five archives (.1 to .5) shift up one place, and the oldest, .6, is discarded first
            // so that .5 can take its name.
            file6_.delete();
        }

        // Rename log.5, if one exists, to log.6.
        if (file5_.exists())
        {
            file5_.renameTo(file6_);
        }

        // Rename log.4, if one exists, to log.5.
        if (file4_.exists())
        {
            file4_.renameTo(file5_);
        }

        // Rename log.3, if one exists, to log.4.
        if (file3_.exists())
        {
            file3_.renameTo(file4_);
        }

        // Rename log.2, if one exists, to log.3.
        if (file2_.exists())
        {
            file2_.renameTo(file3_);
        }

        // Rename log.1, if one exists, to log.2.
        if (file1_.exists())
        {
            file1_.renameTo(file2_);
        }

        // Rename log to log.1
        close();
        // The file must be closed before it is renamed; reopening then creates a fresh empty file.
        logFile_.renameTo(file1_);
        open();
    }
}
