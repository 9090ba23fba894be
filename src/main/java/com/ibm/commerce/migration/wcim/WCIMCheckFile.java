/*
 * Walks the old enterprise application directory recursively and collects each .properties file
 * into a table from its slash-separated relative path to its full path, then writes the table as
 * "key = value" lines. loadList must run before write; each loadList clears the previous list and
 * sets the prefix that write strips. The written order follows the Hashtable's enumeration, not
 * the directory's.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.migration.util.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The list of the old instance's properties files that the migration carries over: each
 * properties file under the old instance's enterprise application, by its path relative to the
 * application (the same path in the migrated application).
 */
public class WCIMCheckFile implements WCIMConstants {

    /**
     * Used only in the header line of the written list.
     */
    private final String instanceFile;

    private final Hashtable fileList = new Hashtable();

    /**
     * Empty until loadList; while it is empty, write keeps the full paths.
     */
    private String prefix = "";

    /**
     * @param instanceFile the old instance's configuration file, which the list is for
     */
    public WCIMCheckFile(String instanceFile) {
        this.instanceFile = instanceFile;
    }

    /**
     * Lists the properties files under the directory.
     *
     * @param oldPath the old instance's enterprise application directory
     * @param prefix the directory the paths of the written list are relative to
     */
    public void loadList(String oldPath, String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        // Clearing first makes a second loadList replace the list, not add to it; a path that is
        // not a directory leaves the list empty.
        fileList.clear();
        File root = new File(oldPath);
        if (!root.isDirectory()) {
            Logger.instance().writeError("The old enterprise application " + oldPath + " is not a directory");
            return;
        }
        load(root, "");
    }

    private void load(File dir, String relPath) {
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be read, and that directory is skipped.
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            // Relative paths always use "/"; for example b.properties in subdirectory a gives
            // "a/b.properties".
            String path = relPath.length() == 0 ? files[i].getName() : relPath + "/" + files[i].getName();
            if (files[i].isDirectory()) {
                load(files[i], path);
            } else if (files[i].getName().endsWith(".properties")) {
                // getPath is built from oldPath, so the stored path is absolute only when oldPath
                // is.
                fileList.put(path, files[i].getPath());
            }
        }
    }

    /**
     * @return the listed files: the old file by the path relative to the application
     */
    public Hashtable getFileListTable() {
        return fileList;
    }

    /**
     * Writes the list, one "RELATIVE PATH = OLD FILE" line a file (the old file relative to the
     * prefix of {@link #loadList(String, String)} when it is under it).
     *
     * @param listFile the file written
     */
    public void write(String listFile) {
        try {
            // getAbsoluteFile makes getParentFile non-null even for a bare file name, so mkdirs
            // always has a directory to create.
            new File(listFile).getAbsoluteFile().getParentFile().mkdirs();
            // FileWriter replaces a list file that already exists.
            PrintWriter out = new PrintWriter(new FileWriter(listFile));
            try {
                out.println("# Properties files of the instance " + instanceFile);
                for (Enumeration keys = fileList.keys(); keys.hasMoreElements();) {
                    String relPath = (String) keys.nextElement();
                    // Both paths are turned to "/" before comparing, so the platform's separator
                    // does not matter; for example prefix /old and file /old/app/a.properties give
                    // "app/a.properties".
                    String oldFile = ((String) fileList.get(relPath)).replace(File.separatorChar, '/');
                    String base = prefix.replace(File.separatorChar, '/');
                    // Requiring base + "/" keeps a sibling such as /oldx/a.properties from
                    // matching the prefix /old.
                    if (base.length() > 0 && oldFile.startsWith(base + "/")) {
                        oldFile = oldFile.substring(base.length() + 1);
                    }
                    out.println(relPath + " = " + oldFile);
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // The failure is logged, not thrown, so a caller learns that the list was not written
            // only from the log.
            Logger.instance().writeError("The file list can not be written to " + listFile + ": " + e);
        }
    }
}
