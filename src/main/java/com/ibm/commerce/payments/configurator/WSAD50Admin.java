/*
 * Implements IWASAdmin so that every lifecycle operation reduces to Trace entry and exit calls,
 * some with a message naming the instance. Only query computes anything: it copies a filtered
 * subset of the instance properties held since construction. The two status methods return
 * constants, and no method changes a field after construction.
 */
package com.ibm.commerce.payments.configurator;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The WebSphere administration of a payments instance that runs in the
 * Studio's (WSAD 5.0) test environment. The test server, its data source and
 * the payments application are defined in the developer's workspace and the
 * developer starts and stops the server from the Studio, so there is no
 * application server to create, remove or start here: each step only traces.
 * Factory chooses this class when the WASVersion system property is WSAD50.
 */
public class WSAD50Admin implements IWASAdmin {

    static String copyright() {
        return "(c) Copyright Example Co. 2003";
    }

    /**
     * Kept from construction and read only by query. It may be null, which query treats as having
     * no properties.
     */
    private Properties instPropsM = null;
    /**
     * Used only inside trace messages.
     */
    private String instNameM = null;

    /**
     * Reads the name and properties from the instance once. The returned Properties reference is
     * stored as given, with no copy made here.
     */
    public WSAD50Admin(IPMInstance inst) throws WASAdminException {
        Trace.entry("WSAD50Admin", "WSAD50Admin", Trace.MIDDLE);
        instNameM = inst.getName();
        instPropsM = inst.getProperties();
        Trace.exit("WSAD50Admin", "WSAD50Admin", Trace.MIDDLE);
    }

    /**
     * Same as the other constructor, for callers that hold the name and properties without an
     * IPMInstance.
     */
    public WSAD50Admin(String instName, Properties instProps) throws WASAdminException {
        Trace.entry("WSAD50Admin", "WSAD50Admin", Trace.MIDDLE);
        instNameM = instName;
        instPropsM = instProps;
        Trace.exit("WSAD50Admin", "WSAD50Admin", Trace.MIDDLE);
    }

    /**
     * The test server is defined in the workspace; nothing is created.
     */
    public void create() throws WASAdminException {
        Trace.entry("WSAD50Admin", "create", Trace.MIDDLE);
        // Logged at VERBOSE level, whereas start and stop log their messages at MIDDLE.
        Trace.message("The test environment server of " + instNameM + " is configured in the Studio workspace.", Trace.VERBOSE);
        Trace.exit("WSAD50Admin", "create", Trace.MIDDLE);
    }

    /**
     * The test server is defined in the workspace; nothing is removed.
     */
    public void delete() throws WASAdminException {
        Trace.entry("WSAD50Admin", "delete", Trace.MIDDLE);
        Trace.message("The test environment server of " + instNameM + " is removed in the Studio workspace.", Trace.VERBOSE);
        Trace.exit("WSAD50Admin", "delete", Trace.MIDDLE);
    }

    /**
     * The test server reads the instance properties; there is no server
     * configuration to change.
     */
    public void update(Properties properties) throws WASAdminException {
        Trace.entry("WSAD50Admin", "update", Trace.MIDDLE);
        // The properties argument is ignored and instPropsM is not updated, so a later query still
        // reflects the constructor's properties.
        Trace.exit("WSAD50Admin", "update", Trace.MIDDLE);
    }

    /**
     * Returns the instance properties whose names start with "wpm" or
     * "cassette", the ones the server would hold.
     */
    public Properties query() throws WASAdminException {
        Trace.entry("WSAD50Admin", "query", Trace.MIDDLE);
        Properties queryProps = new Properties();
        if (instPropsM != null) {
            // propertyNames also lists names from the Properties' defaults, and getProperty reads
            // those too, so inherited entries are copied just like direct ones.
            Enumeration e = instPropsM.propertyNames();
            while (e.hasMoreElements()) {
                String name = (String) e.nextElement();
                // The prefix match is case sensitive. For example, the names wpm.port,
                // cassette.list and db.name give a result holding only the first two.
                if (name.startsWith("wpm") || name.startsWith("cassette")) {
                    queryProps.setProperty(name, instPropsM.getProperty(name));
                }
            }
        }
        Trace.exit("WSAD50Admin", "query", Trace.MIDDLE);
        // A new Properties object on every call, so a caller that changes the result does not
        // touch instPropsM.
        return queryProps;
    }

    /**
     * The test server is started from the Studio.
     */
    public void start() throws WASAdminException {
        Trace.entry("WSAD50Admin", "start", Trace.MIDDLE);
        // Only a message is traced; no server is started and nothing is checked.
        Trace.message("Start the test environment server of " + instNameM + " from the Studio.", Trace.MIDDLE);
        Trace.exit("WSAD50Admin", "start", Trace.MIDDLE);
    }

    /**
     * The test server is stopped from the Studio.
     */
    public void stop() throws WASAdminException {
        Trace.entry("WSAD50Admin", "stop", Trace.MIDDLE);
        Trace.message("Stop the test environment server of " + instNameM + " from the Studio.", Trace.MIDDLE);
        Trace.exit("WSAD50Admin", "stop", Trace.MIDDLE);
    }

    /**
     * The workspace projects hold the cassette files; nothing is copied.
     */
    public void copyCassettes() throws IOException, InterruptedException {
        Trace.entry("WSAD50Admin", "copyCassettes", Trace.MIDDLE);
        // Declares IOException and InterruptedException, but the body performs no work, so neither
        // can arise from it.
        Trace.exit("WSAD50Admin", "copyCassettes", Trace.MIDDLE);
    }

    /**
     * The Studio publishes the application to the test server; nothing is
     * redeployed.
     */
    public void redeploy() throws WASAdminException {
        Trace.entry("WSAD50Admin", "redeploy", Trace.MIDDLE);
        Trace.exit("WSAD50Admin", "redeploy", Trace.MIDDLE);
    }

    /**
     * The Studio reports the state of its test server, not this class: the
     * server is reported as not started, so an instance can be changed.
     */
    public boolean isAppServerStarted() {
        return false;
    }

    /**
     * There is no separate admin server in the Studio; always true.
     */
    public boolean isAdminStarted() {
        return true;
    }

    /**
     * The test environment is no cell member; there is no virtual host to
     * federate.
     */
    public void federateVirtualHost() throws WASAdminException {
        // Traces entry and exit only; no configuration is touched.
        Trace.entry("WSAD50Admin", "federateVirtualHost", Trace.MIDDLE);
        Trace.exit("WSAD50Admin", "federateVirtualHost", Trace.MIDDLE);
    }
}
