/*
 * Replaces a file under a base directory with another file, but only when the destination already
 * exists as a regular file. The constructor resolves both relative paths, and a
 * properties/version/backup directory, against the base directory. run checks that directory, the
 * destination and the source through MaintenanceFileHelper. It then copies the current destination
 * into the backup directory under a time-stamped name, copies the source over the destination, and
 * returns 0 or 1.
 */
package com.ibm.commerce.install.update;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;

public class CopyFileIfDestExists {

    /**
      * The separator
      */
    public static final String SEPARATOR = System.getProperty("file.separator");

    /**
     * Name of this class -- used for messages.
     */
    private final static String CLASS_NAME = "com.ibm.commerce.support.util.CopyFileIfDestExists";

    private String destFileAbsPath;
    private String sourceFileAbsPath;
    private String backupDirAbsPath;
    /**
     * Static, so each construction replaces the logger used by every instance.
     */
    private static WCPTFLogger logger = null;


    /**
     * Paths are joined with the platform separator and not checked here. For example, base /opt/wc
     * and destination lib/a.jar give /opt/wc/lib/a.jar.
     */
    CopyFileIfDestExists (WCPTFLogger log, String BaseDirPath, String destFilePath,String sourceFilePath) {
        logger = log;
        destFileAbsPath  = new StringBuffer(BaseDirPath).append(SEPARATOR).append(destFilePath).toString();
        sourceFileAbsPath = new StringBuffer(BaseDirPath).append(SEPARATOR).append(sourceFilePath).toString();
        backupDirAbsPath = new StringBuffer(BaseDirPath).append(SEPARATOR).append("properties").append(SEPARATOR).append("version").append(SEPARATOR).append("backup").toString();
    }

    public int run () {
        final String METHOD_NAME = "run";

        MaintenanceFileHelper mfh = new MaintenanceFileHelper(logger);

        try{
            logger.log("MESSAGE:  Starting " + CLASS_NAME);
            logger.log("Source: " + sourceFileAbsPath);
            logger.log("Dest: " + destFileAbsPath);
            logger.log("");
            if (!mfh.validateDirectory(backupDirAbsPath))
              return 1;

            File backupDir = new File(backupDirAbsPath);
            if (! backupDir.canWrite()) {
                logger.log(new StringBuffer("The backup directory ").append(backupDirAbsPath).append(" is not writeable.  Exiting.").toString());
                return 1;
            }
            // A missing destination is not treated as an error: the step is skipped and returns 0.
            if (!mfh.validateFile(destFileAbsPath)) {
                logger.log("The desitnation file does not exist or is not a regular file.  Skipping");
                return 0;
            }
            if (mfh.validateFile(sourceFileAbsPath)) {
                File destFile = new File(destFileAbsPath);
                File sourceFile = new File(sourceFileAbsPath);
                // An unreadable source or an unwritable destination also ends with 0 after
                // logging, and nothing is copied.
                if ((!destFile.canWrite())||(!sourceFile.canRead())) {
                    logger.log(new StringBuffer("Either the source file ").append(sourceFile.getPath()).toString());
                    logger.log(new StringBuffer("  is not readable or the destination file ").append(destFile.getPath()).toString());
                    logger.log("  is not writeable.  Exiting");
                    return 0;
                }
               /**
                *  Add the system time in milliseconds to the backup
                *  filename to avoid overwriting
                */

                String sourceFileName = sourceFile.getName();
                Date myDate = new Date();
                // The backup is named backup.<milliseconds>.<source name>; a source update/a.jar
                // at 12345 ms gives backup.12345.a.jar. It holds the destination's old content,
                // even though it is named after the source.
                String backupFileAbsPath = new StringBuffer(backupDirAbsPath).append(SEPARATOR).append("backup").append(".").append(String.valueOf(myDate.getTime())).append(".").append(sourceFileName).toString();
                File backupFile = new File(backupFileAbsPath);
                logger.log(new StringBuffer("Backing up: ").append(destFile.getPath()).toString());
                logger.log(new StringBuffer("\tto: ").append(backupFile.getPath()).toString());
                // The destination is backed up before it is overwritten, so its old content is in
                // the backup directory before the second copy starts.
                mfh.copyFile(destFile,backupFile);
                logger.log(new StringBuffer("Copying: ").append(sourceFile.getPath()).toString());
                logger.log(new StringBuffer("\tto: ").append(destFile.getPath()).toString());
                mfh.copyFile(sourceFile,destFile);
                return 0;
            } else {
                logger.log("The source file does not exist or is not a regular file.  Exiting");
                return 1;
            }

        } catch (NullPointerException  nulle) {
            // Any exception from validation or copying is printed to the log, and run returns 1.
            nulle.printStackTrace(logger);
            return 1;
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace(logger);
            return 1;
        } catch (Exception e) {
            e.printStackTrace(logger);
            return 1;
        }
    }
}
