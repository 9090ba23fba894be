/*
 * Static helpers for installer actions: path separator conversion, operating-system checks
 * delegated to CMUtil, the platform separators, file deletion and parent-directory creation. The
 * private constructor keeps the class from being instantiated.
 */
package com.ibm.commerce.install.support;

import com.ibm.commerce.config.components.CMUtil;

import java.io.File;

/**
 * Platform and file helpers of the installer's support actions.
 */
public class InstallUtil {

    private InstallUtil() {
    }

    /**
     * @return the path with each '/' and '\' turned into the separator of this platform, or
     *         null for null
     */
    public static String formatPath(String path) {
        if (path == null)
            return null;
        // Both slash kinds are mapped, so "a\b/c" becomes "a/b/c" on Unix and "a\b\c" on Windows.
        return path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
    }

    public static boolean isOS400() {
        return CMUtil.isOS400();
    }

    /** @return whether the system is neither Windows nor OS/400 */
    public static boolean isOSUnix() {
        // Any system CMUtil reports as neither Win32 nor OS/400 falls into this case.
        return !CMUtil.isOSWin32() && !CMUtil.isOS400();
    }

    public static String getFileSeparator() {
        return File.separator;
    }

    public static String getLineSeparator() {
        return System.getProperty("line.separator");
    }

    /** @return whether the file was deleted */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /** Creates the directories above the file that do not exist yet. */
    public static void createPathToFile(String path) {
        // The path is made absolute first, so a bare file name still has a parent, the working
        // directory.
        File parent = new File(path).getAbsoluteFile().getParentFile();
        // The parent is null only for a root path; the result of mkdirs is ignored, so a failure
        // shows up only when the file is later written.
        if (parent != null)
            parent.mkdirs();
    }
}
