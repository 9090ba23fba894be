package com.ibm.commerce.install.update;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers shared by the maintenance steps; the static logger is replaced by each new
 * instance.
 */
public class MaintenanceFileHelper   {

    String CLASS_NAME = "com.ibm.commerce.support.util.MaintenanceFileHelper";
    /**
      * The file separator.
      */
    public static final String SEPARATOR = System.getProperty("file.separator");
    private static WCPTFLogger logger = null;

    public  MaintenanceFileHelper(WCPTFLogger log) {
        logger = log;
    }

    /**
     * Copy a file.
     *
     * @param srcFilename File to copy from
     * @param targetFilename File to copy to
     * @exception IOException
     */
    public static void copyFile(String srcFilename, String targetFilename) throws IOException {
        final String METHOD_NAME = "copyFile";

        File srcFile = new File(srcFilename);
        File targetFile = new File(targetFilename);

        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(srcFile);
            fos = new FileOutputStream(targetFile);

            int i;

            while ((i = fis.read()) != -1)
                fos.write(i);
        } finally {
            if (fis != null)
                fis.close();
            if (fos != null)
                fos.close();
        }
    }

    /**
     * Copies one file as new.
     *
     * @param srcFile
     * @param targetFile
     * @exception IOException
     */
    public void copyFile(File srcFile, File targetFile) throws IOException {
        final String METHOD_NAME = "copyFile";

        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(srcFile);
            fos = new FileOutputStream(targetFile);

            int i;

            while ((i = fis.read()) != -1)
                fos.write(i);
        } finally {
            if (fis != null)
                fis.close();
            if (fos != null)
                fos.close();
        }
    }

    /**
     * Validate the file.
     *
     * @param filename Name of the file to check for
     * @exception IOException
     */
    public boolean validateFile(String filename) throws IOException {
        final String METHOD_NAME = "validateFile";

        logger.log(new StringBuffer("Verifying ").append(filename).toString());
        File tmpFile = new File(filename);

        // Only an existing regular file passes; directories fail.
        if (!tmpFile.exists() || !tmpFile.isFile()) {
            logger.log(new StringBuffer("MESSAGE: ").append(filename).append(" does not exist or is not a regular file.").toString());
            logger.log("MESSAGE: Please specify a valid file.\n");
            return false;
        } else {
            logger.log(new StringBuffer(CLASS_NAME).append(".").append(METHOD_NAME).append(": ").append(filename).append(" exists and is a file.\n").toString());
            return true;
        }
    }

    /**
     * Validate the directory.
     *
     * @param dirname Name of the driectory to check for
     * @exception IOException
     */
    public boolean validateDirectory(String dirname) throws IOException {
        final String METHOD_NAME = "validateDirectory";

        logger.log(new StringBuffer("Verifying ").append(dirname).toString());
        File tmpFile = new File(dirname);

        if (!tmpFile.exists() || !tmpFile.isDirectory()) {
            logger.log(new StringBuffer("MESSAGE: ").append(dirname).append(" does not exist or is not a directory.").toString());
            logger.log("MESSAGE: Please specify a valid directory.\n");
            return false;
        } else {
            logger.log(new StringBuffer(CLASS_NAME).append(".").append(METHOD_NAME).append(": ").append(dirname).append(" exists and is a directory.\n").toString());
            return true;
        }
    }

    /**
     * On Windows forward slashes become backslashes; elsewhere backslashes become the separator,
     * so paths may use either form.
     */
    public static String formatPath(String path) {
        char searchString;
        if (isOSWin32())  searchString = '/';
        else searchString = '\\';

        return path.replace(searchString, File.separator.charAt(0));
    }

   /**
     * If the path separator is a the backslash then we can assume
     * that we are running on windows.
     *
     * @return boolean true if we are on windows, false otherwise
     */
    public static boolean isOSWin32() {
        // Windows is detected from a backslash file separator alone.
        if (SEPARATOR.equals("\\"))
            return true;
        else
            return false;
    }
}
