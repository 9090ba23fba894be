/*
 * Installs the migrated EAR into the application server. It writes a short Jacl script, runs it
 * through wsadmin, waits for the process and turns its exit code into the result. Settings come
 * from WCIMProperties with ${} references resolved, and the script file is rewritten on every
 * call. Failures to write the script, to start the process or to wait for it are logged and
 * reported as false, never thrown.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ExecStream;
import com.ibm.commerce.migration.util.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Configures the application server for the migrated instance: its enterprise application
 * (WC_INSTANCE) is installed with the server's administration program (was.path/bin/wsadmin) from
 * the EAR that the migration built (the setting wc.migrated.ear, else
 * WorkingDirectory/migrate/WC_INSTANCE.ear), replacing an application of that name. A platform
 * gives its own steps in WCIMSysPLATFORMConfigWAS.
 */
public class WCIMConfigWAS implements WCIMConstants {

    /**
     * The product level the configuration is for ("51", "54").
     */
    protected final String version;

    public WCIMConfigWAS(String version) {
        this.version = version;
    }

    /**
     * @return whether the administration program installed the application
     */
    public boolean configWAS() {
        String instance = getProperty("instance");
        // Example: instance demo gives application WC_demo and, with no wc.migrated.ear, the EAR
        // WorkingDirectory/migrate/WC_demo.ear.
        String appName = "WC_" + instance;
        String earFile = getProperty("wc.migrated.ear");
        if (earFile == null) {
            earFile = getProperty("WorkingDirectory") + "/migrate/" + appName + ".ear";
        }
        Logger.instance().writeEvent("MethodId: configWAS - installing " + earFile + " as " + appName + " (level " + version + ")");
        try {
            File script = new File(getProperty("WorkingDirectory") + "/logs/configWAS.jacl");
            // The logs folder may not exist yet, and FileWriter fails with an IOException without
            // it.
            script.getParentFile().mkdirs();
            PrintWriter out = new PrintWriter(new FileWriter(script));
            try {
                // Uninstalling first lets the install reuse the name when the application is
                // already deployed. lsearch returns -1 when the name is absent, so a first install
                // skips the uninstall.
                out.println("if {[lsearch [$AdminApp list] " + appName + "] >= 0} { $AdminApp uninstall " + appName + " }");
                out.println("$AdminApp install {" + earFile + "} {-appname " + appName + "}");
                // Without the save, wsadmin discards the configuration changes when its session
                // ends.
                out.println("$AdminConfig save");
            } finally {
                out.close();
            }
            String wsadmin = getProperty("was.path") + "/bin/wsadmin" + (isWindows() ? ".bat" : ".sh");
            Process process = Runtime.getRuntime().exec(new String[] { wsadmin, "-f", script.getPath() });
            // Both output streams are handed over before waitFor, since a child whose pipe buffer
            // fills without a reader can block and never exit.
            new ExecStream(process.getErrorStream(), "ERR").start();
            new ExecStream(process.getInputStream(), "OUT").start();
            int result = process.waitFor();
            if (result != 0) {
                Logger.instance().writeError("The application server configuration has failed: wsadmin ended with " + result);
            }
            return result == 0;
        } catch (IOException e) {
            Logger.instance().writeError("The application server configuration has failed: " + e.getMessage());
            return false;
        } catch (InterruptedException e) {
            Logger.instance().writeError("The application server configuration was interrupted");
            return false;
        }
    }

    /**
     * Case-insensitive prefix test on the OS name. A null name counts as not Windows, so
     * wsadmin.sh is used.
     */
    private static boolean isWindows() {
        String os = CMUtil.getOSName();
        return os != null && os.toLowerCase().startsWith("windows");
    }

    /**
     * Resolved lookup, so ${name} references in a setting are expanded; a missing setting gives
     * null.
     */
    private static String getProperty(String key) {
        return WCIMProperties.getWCIMProp().getProperty(key, true);
    }
}
