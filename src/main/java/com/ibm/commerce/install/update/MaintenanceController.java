/*
 * Runs a list of maintenance steps named in an input file, one step per line. process creates a
 * time-stamped log under logs/update in the install root and requires exactly one argument, the
 * input file. It checks the install root and that file, then calls update. update reads the file
 * and dispatches each recognized step to CopyFileIfDestExists, ConfigEnvBackupValues or
 * ConfigEnvRestoreValues, all sharing this logger and install root. process then closes the log
 * and reports the outcome, with the log path, through messages or errors.
 */
package com.ibm.commerce.install.update;

import com.ibm.websphere.update.delta.ExtendedUpdateAction;
import com.ibm.websphere.update.delta.POProcessor;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

public class MaintenanceController extends ExtendedUpdateAction {

    /**
      * The file separator.
      */
    public static final String SEPARATOR = System.getProperty("file.separator");

    /**
     * Name of this class -- used for messages.
     */
    private final static String CLASS_NAME = "com.ibm.commerce.support.util.MaintenanceController";

    /**
     * Static, so it is shared by all instances and set again on each process call; update reads
     * it.
     */
    private static String fMaintenacenInputFilePath = "" ;    // Full path to the maintenance input file listing the steps to perform
    private static String fLogFileName = "WCAdditionalMaintenanceSteps.log"; // Name of the logfile

    /**
     * Static; set at the start of process and reused in the final summary after the logger is
     * closed.
     */
    private static String fFullLogFilePath; // full path to logfile

    /**
     * Static; created in process, passed to each step, and closed in process's finally block, so
     * update depends on process having opened it.
     */
    private static WCPTFLogger logger = null;

    private String installRoot;

    /**
     * Created in process once the logger exists; update uses it to normalize step paths.
     */
    private MaintenanceFileHelper mfh;

    /**
     * The action performed by extended update.
     *
     * Validates the install root and the maintenance input file given as the
     * single argument, then runs the steps listed in that file.
     */
    public int process (String installRoot, String[] asComponents, POProcessor po, StringBuffer messages, StringBuffer errors, boolean debug, Vector args) {
        String usageInfo = "Usage: " + CLASS_NAME + " <MaintenanceInputFile>\n";
        int rc = 0;

        this.installRoot = installRoot;

 /**
  *   Generate a new log file name which includes the system time in milliseconds.
  *   This is done to avoid overwriting.
  */
        Date myDate = new Date();

        // The millisecond time is placed before the base name. For example, install root /opt/wc
        // at 12345 ms gives /opt/wc/logs/update/12345.WCAdditionalMaintenanceSteps.log.
        fFullLogFilePath = new StringBuffer(installRoot).append(SEPARATOR).append("logs").append(SEPARATOR).append("update").append(SEPARATOR).append(String.valueOf(myDate.getTime())).append(".").append(fLogFileName).toString();

        try {
            // If the logger cannot be opened, the message is recorded in errors and the action
            // returns 1.
            logger = new  WCPTFLogger(fFullLogFilePath);
        } catch (IOException e) {
            errors.append(e.getMessage());
            return 1;
        }

        // Any argument count other than one is logged with the usage text, and process returns 1.
        if (args.size() != 1) {
            logger.log(new StringBuffer(usageInfo).append("\n").toString());
            return 1;
        }

        mfh = new MaintenanceFileHelper(logger);
        // formatPath replaces the other platform's separator with the local one, so a\b becomes
        // a/b where the separator is '/'.
        fMaintenacenInputFilePath = mfh.formatPath(((String)args.elementAt(0)));

        messages.append("Performing additional post update with " + CLASS_NAME + "\n");
        messages.append(new StringBuffer("\tinputfile = ").append(fMaintenacenInputFilePath).append("\n").toString());
        messages.append(new StringBuffer("Log file: ").append(fFullLogFilePath).append("\n").toString());
        logger.log(new StringBuffer("Performing additional post update with " + CLASS_NAME + "\n").toString());
        logger.log(new StringBuffer("\tinputfile = ").append(fMaintenacenInputFilePath).append("\n").toString());

        // The install root must be a directory and the input file a regular file. Otherwise
        // process returns 1 without reading any steps, and the finally block still closes the
        // logger.
        try {
            /**
             *  Validate the install root
             */
            if (!mfh.validateDirectory(installRoot)) return 1;
            /**
             * Validate the input file
             */
            if (!mfh.validateFile(fMaintenacenInputFilePath)) return 1;
            rc = update();
        } catch (IOException ioe) {
            logger.log("IOException caught");
            ioe.printStackTrace(logger);
            rc = 1;
        } catch (Exception e) {
            logger.log("Exception caught");
            e.printStackTrace(logger);
            rc = 1;
        } finally {
            if (logger != null) {
                logger.close();
            }
        }
        // A nonzero rc sends the summary to errors, and zero sends it to messages; both name the
        // log file.
        if (rc != 0) {
            errors.append("Error: Error reported\n");
            errors.append("\tPlease check the following log for details:\n");
           errors.append(new StringBuffer("\t").append(fFullLogFilePath).append("\n").toString());

        } else {
            messages.append("MESSAGE:  Post update steps complete with no errors reported \n");
            messages.append("\tCheck the log file for errors: \n");
            messages.append(new StringBuffer("\t").append(fFullLogFilePath).append("\n").toString());
         }
        return rc;
    }

    /**
     * Reads the input file line by line and runs each listed step.
     */
    protected int update() {
        // Each step overwrites rc, so update returns the result of the last step that ran, or 0 if
        // none ran.
        int rc = 0;
        try{
            BufferedReader br = new BufferedReader(new FileReader(fMaintenacenInputFilePath));
            String InputFileLine = "";
            while ((InputFileLine = br.readLine()) != null) {
                // Lines starting with '#' and lines with no tokens are skipped. The first token
                // names the step and is compared without regard to case.
                if (!InputFileLine.startsWith("#")) {
                   StringTokenizer st = new StringTokenizer(InputFileLine);
                   if (st.countTokens() != 0) {
                       String firstToken = st.nextToken();
                       if (firstToken.compareToIgnoreCase("CopyFileIfDestExists") == 0) {
                           // countTokens counts only the tokens left after the step name, so
                           // exactly two must follow: destination, then source, as in
                           // "CopyFileIfDestExists lib/a.jar update/a.jar". A line with any other
                           // count is logged and skipped.
                           if (st.countTokens() != 2) {
                               logger.log("Method CopyFileIfDestExists requires two parameters in the input file.");
                               continue;
                           }
                           String destFilePath = st.nextToken();
                           String sourceFilePath = st.nextToken();
                           logger.log("\n\n================================================================================");
                           logger.log("Attempting CopyFileIfDestExists");
                           logger.log(new StringBuffer("\tDestination: ").append(destFilePath).toString());
                           logger.log(new StringBuffer("\tSource: ").append(sourceFilePath).toString());

                           // Both paths are normalized here and then resolved against the install
                           // root inside CopyFileIfDestExists.
                           CopyFileIfDestExists copyfileconditional = new CopyFileIfDestExists(logger, installRoot, mfh.formatPath(destFilePath), mfh.formatPath(sourceFilePath));
                           rc = copyfileconditional.run();
                           continue;
                       }
                       if (firstToken.compareToIgnoreCase("ConfigEnvBackupValues") == 0) {
                           // When os.name is exactly OS/400, the step is skipped with result 0.
                           if (System.getProperty("os.name").equals("OS/400")) {
                               logger.log("ConfigEnvBackupValues does not need to be run on OS/400");
                               rc = 0;
                               continue;
                           }
                           logger.log("\n\n================================================================================");
                           logger.log("Attempting ConfigEnvBackupValues");

                           ConfigEnvBackupValues backupConfigEnvValues = new ConfigEnvBackupValues(logger, installRoot);
                           rc = backupConfigEnvValues.run();
                           continue;
                     }
                       if (firstToken.compareToIgnoreCase("ConfigEnvRestoreValues") == 0) {
                           if (System.getProperty("os.name").equals("OS/400")) {
                               logger.log("ConfigEnvRestoreValues does not need to be run on OS/400");
                               rc = 0;
                               continue;
                           }
                           logger.log("\n\n================================================================================");
                           logger.log("Attempting ConfigEnvRestoreValues");

                           ConfigEnvRestoreValues restoreConfigEnvValues = new ConfigEnvRestoreValues(logger, installRoot);
                           rc = restoreConfigEnvValues.run();
                           continue;
                       }
                   }
                }
            }
        } catch (NullPointerException  nulle) {
            // Any exception while reading the file or running steps is printed to the log, and the
            // JVM exits with status 1, so process does not return in that case.
            nulle.printStackTrace(logger);
          System.exit(1);
        } catch ( FileNotFoundException fnfe) {
            fnfe.printStackTrace(logger);
          System.exit(1);
        } catch (IOException ioe) {
            ioe.printStackTrace(logger);
          System.exit(1);
        } catch (Exception e) {
            e.printStackTrace(logger);
          System.exit(1);
        }
        return rc;
    }
}
