package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * This is a class that provides a location for file utility functions.  The
 * PlatformCode is used for all native code. This class makes calls into the
 * PlatformCode where needed and has some standard methods that only use
 * the Java libraries.
 */
public class FileUtil {
    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }

    private FileUtil() {
    }

    /**
     * Copies a file, or every file of a directory to the target prefix
     * followed by the file's name.
     */
    public static boolean copyFile(String value1, String value2) {
        // Copies use a 2048-byte buffer.
        byte b[] = new byte[2048];
        int len = 0; // number of bytes read
        FileInputStream inputFile = null;
        FileOutputStream outputFile = null;
        if (value1 == null || value2 == null) {
            return false;
        } else {
            File fileOne = new File(value1);
            if (!fileOne.exists()) {
                return false;
            }
            // Each entry goes to value2 plus its name, so value2 needs a trailing separator.
            // Example: "/tmp/out/" and "a.xml" give "/tmp/out/a.xml". A subdirectory entry cannot
            // be opened as a stream and makes the method return false.
            if (fileOne.isDirectory()) {
                File file[] = fileOne.listFiles();
                if (file == null) {
                    return false;
                }
                for (int i = 0; i < file.length; i++) {
                    try {
                        inputFile = new FileInputStream(file[i]);
                        outputFile = new FileOutputStream(value2 + file[i].getName());
                        while ((len = inputFile.read(b)) != -1) {
                            outputFile.write(b, 0, len);
                        }
                        inputFile.close();
                        outputFile.close();
                    } catch (Exception ex) {
                        Trace.exception(ex, Trace.VERBOSE);
                        // The first failure stops the loop. Files already copied stay in place.
                        return false;
                    }

                }
                return true;
            } else { //file type
                try {
                    inputFile = new FileInputStream(value1);
                    // An existing target file is overwritten.
                    outputFile = new FileOutputStream(value2);
                    while ((len = inputFile.read(b)) != -1) {
                        outputFile.write(b, 0, len);
                    }
                    inputFile.close();
                    outputFile.close();
                    return true;
                } catch (Exception ex) {
                    Trace.exception(ex, Trace.VERBOSE);
                    return false;
                }
            }

        }
    }

    /**
     * Creates a new directory using the native platform code and
     * returns a flag indicating success or failure.
     */
    public static boolean mkdir(String directory, int permissions) {
        return PlatformCode.mkdir(directory, permissions);
    }

    /**
     * changes the ownership of a file/directory using the native platform
     * code and returns a flag indicating success or failure.
     */
    public static boolean chown(String file, String user) {
        return PlatformCode.chown(file, user);
    }

    /*
    ** Moves the specified file by renaming it.
    */
    public static boolean generic_copyFile(String existing, String target) {
        File existingFile = new File(existing);
        File targetFile = new File(target);

        // This moves the file; the source no longer exists after success. It returns false if the
        // rename fails.
        return existingFile.renameTo(targetFile);
    }

    /**
     * Create the specified directory using Java libraries.
     */
    public static boolean generic_mkdir(String directory, int permissions) {
        File f = new File(directory);
        // permissions is not used here. mkdirs also creates parents and returns false if the
        // directory already exists.
        return f.mkdirs();
    }

}
