/*
 * A process-wide accessor over the wcim environment of Environment. Lookups go straight to the
 * environment each time, and save dumps an environment's properties to a file for child processes
 * such as ant.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.migration.util.Environment;
import com.ibm.commerce.migration.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The settings of the instance migration tool: the migration environment "wcim" (wcim.properties
 * of the migration's properties folder, and what the tool puts into it), with the system
 * properties below it.
 */
public class WCIMProperties implements WCIMConstants {

    /**
     * Created lazily by getWCIMProp under the class lock; it holds no state of its own.
     */
    private static WCIMProperties wcimProp = null;

    private WCIMProperties() {
    }

    /**
     * @return the settings of the tool, one per program
     */
    public static synchronized WCIMProperties getWCIMProp() {
        if (wcimProp == null) {
            wcimProp = new WCIMProperties();
        }
        return wcimProp;
    }

    /**
     * @return the value of the setting, its ${name} references replaced when resolve is set, or
     *         null
     */
    public String getProperty(String key, boolean bResolve) {
        // Each call goes back to the root Environment, so settings added to the wcim environment
        // later are seen at once.
        return Environment.getRoot().getEnvironment(WCIM_ENVIRONMENT).getProperty(key, bResolve);
    }

    /**
     * Writes the settings of an environment to FILENAME.properties in the folder that a setting
     * names, so that the programs the tool starts (ant) read them.
     *
     * @param envName the environment whose settings are written
     * @param dirKey the setting that names the folder
     * @param fileName the name of the file, without ".properties"
     */
    public void save(String envName, String dirKey, String fileName) {
        String dir = getProperty(dirKey, true);
        // The folder is looked up in the wcim settings whatever envName is. With no such setting,
        // the file lands in the current working directory.
        File file = new File(dir == null ? "." : dir, fileName + ".properties");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // Properties.store writes a comment header and a timestamp line and escapes the
                // values. A write error is logged, not thrown.
                Environment.getRoot().getEnvironment(envName).getProperties().store(out, "Instance migration settings");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Logger.instance().writeError("The settings can not be saved in " + file + ": " + e);
        }
    }
}
