/*
 * Builds, changes, queries, removes, starts and stops the WebSphere pieces of one payments
 * instance through the WebSphere admin API and the server's command-line scripts. A constructor
 * reads the instance properties, sets JVM system properties for the install and repository roots,
 * and then init() works out whether the cell is distributed; if it is, it finds the deployment
 * manager's SOAP endpoint and builds an AdminClient. The config service, the app-management object
 * and the admin client are static, so every instance in the JVM shares whichever ones were built
 * first. Configuration changes pile up in one workspace session and only take effect when save is
 * called. Application installs are asynchronous: installEAR and uninstallEAR set a task marker,
 * start the task, then spin until appEventReceived or handleNotification clears a volatile flag.
 */
package com.ibm.commerce.payments.configurator;

import com.ibm.commerce.payments.configurator.webserver.iseries.CMUtil;
import com.ibm.etill.util.ChildProcess;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementBaseFactory;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.exception.InvalidAdminClientTypeException;
import com.ibm.websphere.management.filetransfer.client.FileTransferClient;
import com.ibm.websphere.management.filetransfer.client.TransferFailedException;
import com.ibm.ws.management.fileservice.FileTransferFactory;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Uses the WebSphere admin API to set up the WebSphere components of a
 * payments instance: the application server, the virtual host, the JDBC
 * provider with its data source and the enterprise application.
 */
public class WAS50Admin implements IWASAdmin,
        com.ibm.websphere.management.application.AppNotification.Listener,
        NotificationListener {

    static String copyright() {
        return "(c) Copyright Example Co. 2003";
    }

    /**
     * Read once when the class loads. Every platform branch below compares this value against
     * exact names such as "Windows 2000" or "OS/400", so any name not listed (for example "Linux")
     * takes the last branch, which runs the ".sh" form of the script.
     */
    static final String OS = System.getProperty("os.name");
    static final String FS = File.separator;
    /**
     * waitForInstall counts up to this value and then resets its counter to zero. It only sets how
     * often the counter wraps and puts no limit on how long the wait lasts.
     */
    static final int WAIT_LOOP = 50000;
    /**
     * Initial heap size in megabytes, written into the new server's first JVM entry by
     * createServerAttributeList. That method also passes a separate "-Xms64m" generic JVM
     * argument, and the two are set independently.
     */
    static final int HEAP_SIZE = 64;
    // private variables
    private Properties instPropsM = null;
    /**
     * Instance name that NameBuilder turns into every component name (server, virtual host, JDBC
     * provider, data source, application), so all lookups and deletes depend on it staying the
     * same.
     */
    private String instNameM = null;
    /**
     * Node that the new server is created under. It is also part of the server URI that installEAR
     * maps the web modules to.
     */
    private String nodeNameM = null;
    private String wasInstNameM = null;
    /**
     * Root of the WebSphere instance. Paths are built by appending "config", "installedApps" or
     * "pmtemp" straight onto this value with no separator, so it has to end in a separator for
     * those paths to be well formed.
     */
    private String wasInstPathM = null;
    /**
     * Static and shared across all objects of this class. Each init method returns early when its
     * field is already set, so the first instance to initialize decides whether the JVM holds
     * local or remote (JMX proxy) versions of these services.
     */
    private static AdminClient adminClientM = null;
    private static ConfigService configServiceM = null;
    private static AppManagement appManagementM = null;

    /**
     * Workspace session named after the instance. Every config-service call passes it, and changes
     * stay in it until save; the public methods call discard after saving to release the
     * workspace.
     */
    private Session sessionM = null;

    /**
     * Holds the text of the last message sent to Trace from the methods that build one. It is
     * scratch storage and is never read back for logic.
     */
    private String logMessageM = null;

    // Temporary variables used for asynchronous task monitoring
    private volatile boolean installNotCompleteM = true; // Used to determine whether
                                                // install is complete yet
    private volatile String installStatusM = null; // Set to "Failed" or "Completed" when
                                          // install completes.

    /*
     * Constants used by the appEventReceived method to determine if the
     * notification it received is for an install or uninstall task
     */
    private int installTaskM = 0;

    /**
     * Values for installTaskM. Before starting a task, installEAR or uninstallEAR sets
     * installTaskM, and both notification handlers use it to decide which events count.
     * INSTALL_TASK and REDEPLOY_TASK both accept "InstallApplication" events, and UNINSTALL_TASK
     * accepts "UninstallApplication" events.
     */
    private static final int INSTALL_TASK = 0;

    private static final int REDEPLOY_TASK = 1;

    private static final int UNINSTALL_TASK = 2;

    /**
     * Set once in init from the cell type. It selects local or JMX-proxy services, whether an
     * AdminClient and a JMX listener are created, and whether installs go through the local or the
     * remote app-management calls.
     */
    private boolean isFederatedM = false;

    /**
     * True when the deployment manager's host name, compared without regard to case, differs from
     * this machine's name. In that case installEAR collapses the expanded EAR and uploads it
     * before installing.
     */
    private boolean isRemoteDmgrM = false;

    // Configuration repository root
    private String configRootM = null;

    /**
     * Filled by getDmgrInfo from the deployment manager's SOAP_CONNECTOR_ADDRESS endpoint. The
     * host stays null and the port stays 0 when no such endpoint is found.
     */
    private String dmgrHostM = null;

    private int dmgrSOAPPortM = 0;

    /**
     * Set by isMemberOfCell from the first cell's name attribute. getCellName does not read it and
     * queries the repository on each call instead.
     */
    private String cellNameM = null;

    /**
     * Local host name, looked up lazily and cached by getHostName.
     */
    private String hostNameM = null;

    /**
     * Sets up an admin object for an instance. It reads the name, node, properties and WebSphere
     * instance settings from the instance, derives a default instance path when none is
     * configured, sets the JVM system properties and then runs init. setInstanceSystemVars has to
     * run before init, because init reads was.repository.root and isMemberOfCell may copy
     * wasInstPathM into user.install.root.
     */
    public WAS50Admin(IPMInstance inst) throws WASAdminException {
        Trace.entry("WAS50Admin", "WAS50Admin", Trace.MIDDLE);

        // Get the instance name, node, properties and WebSphere instance
        // settings
        instNameM = inst.getName();
        nodeNameM = inst.getProperty("WASAdminNodeName");
        instPropsM = inst.getProperties();
        wasInstNameM = inst.getProperty("WASInstanceName");
        wasInstPathM = inst.getProperty("WASInstancePath");
        if (wasInstPathM == null) {
            // With no configured WASInstancePath, the path comes from the WAS_UDIR directory for
            // the named WebSphere instance.
            wasInstPathM = NameBuilder.getWASDirectory("WAS_UDIR", wasInstNameM, null);
        }
        setInstanceSystemVars();

        init();

        Trace.exit("WAS50Admin", "WAS50Admin", Trace.MIDDLE);
    }

    /**
     * Same setup as the other constructor, but takes the name and properties directly. The
     * caller's Properties object itself is stored, not a copy, so later changes the caller makes
     * to it are seen by update, createJDBCProvider and the other readers.
     */
    public WAS50Admin(String instName, Properties instProps) throws WASAdminException {
        Trace.entry("WAS50Admin", "WAS50Admin", Trace.MIDDLE);

        // Set the instance name, node, properties and WebSphere instance
        // settings
        instNameM = instName;
        nodeNameM = instProps.getProperty("WASAdminNodeName");
        instPropsM = instProps;
        wasInstNameM = instPropsM.getProperty("WASInstanceName");
        wasInstPathM = instPropsM.getProperty("WASInstancePath");
        if (wasInstPathM == null) {
            wasInstPathM = NameBuilder.getWASDirectory("WAS_UDIR", wasInstNameM, null);
        }
        setInstanceSystemVars();

        init();

        Trace.exit("WAS50Admin", "WAS50Admin", Trace.MIDDLE);
    }

    /**
     * Connects this object to WebSphere. The steps are: read the repository root, open the
     * session, decide federation, and for a federated cell find the deployment manager and build
     * the AdminClient. It then obtains the config service and app management, and in a federated
     * cell registers for app-management JMX notifications. Every public operation depends on the
     * static services this sets up.
     */
    private void init() throws WASAdminException {
        Trace.entry("WAS50Admin", "init", Trace.MIDDLE);

        // Set by setInstanceSystemVars before init runs. A null value is only logged, and
        // initialization goes on.
        configRootM = System.getProperty("was.repository.root");

        if (configRootM == null) {
            Trace.error("can't get config root", Trace.BASIC);
        }

        // The session has to exist before isMemberOfCell and getDmgrInfo run, because their
        // repository queries pass sessionM.
        sessionM = new Session(instNameM, true);

        // Check federation status
        isFederatedM = isMemberOfCell();

        // Retrieve Dmgr info
        if (isFederatedM) {
            getDmgrInfo();
            // dmgrHostM comes from getDmgrInfo and the local name from getHostName. Matching
            // names, ignoring case, mean the deployment manager runs on this machine, so the EAR
            // can be installed from its local path without uploading it.
            if (dmgrHostM.equalsIgnoreCase(getHostName())) {
                isRemoteDmgrM = false;
            } else {
                isRemoteDmgrM = true;
            }
            // The AdminClient is only built for a federated cell. initConfigService and
            // initAppManagement wrap it in their proxy branches, so it has to be created before
            // either of them.
            initAdminClient();
        }

        // Both services are static and reused. When another instance has already created them,
        // these calls return without rebuilding, even if this instance's federation state differs.
        initConfigService();

        initAppManagement();

        if (isFederatedM) {
            try {
                NotificationListener thisListener = this;

                // The filter passes only "websphere.admin.appmgmt" notifications, so
                // handleNotification receives just application-management events.
                NotificationFilterSupport myFilter = new NotificationFilterSupport();
                myFilter.enableType("websphere.admin.appmgmt");

                ObjectName on = null;
                // The wildcard pattern matches every AppManagement MBean the AdminClient can see.
                // The result set's order decides which one is first.
                ObjectName queryName = new ObjectName("WebSphere:type=AppManagement,*");
                Set s = adminClientM.queryNames(queryName, null);
                Iterator iter = s.iterator();

                // Only the first AppManagement MBean returned by the query gets the listener. If
                // the query finds none, initialization fails.
                if (iter.hasNext()) {
                    on = (ObjectName) iter.next();
                } else {
                    throw new WASAdminException("PM_WAS_INIT_ERROR", null);
                }

                // In a federated cell, this listener is the only way installEAR and uninstallEAR
                // learn that a task has finished, because the remote install, redeploy and
                // uninstall calls take no listener argument.
                adminClientM.addNotificationListener(on, thisListener, myFilter, null);
            } catch (MalformedObjectNameException mone) {
                // A malformed query name is only printed, and init returns without registering a
                // listener.
                System.err.println("Check the program variable queryName" + mone);
            } catch (InstanceNotFoundException ie) {
                System.out.println("InstanceNotFoundException: " + ie.getMessage());
                ie.printStackTrace();
                throw new WASAdminException(ie, "PM_WAS_INIT_ERROR", null);
            } catch (ConnectorException cx) {
                System.out.println("ConnectorException: " + cx.getMessage());
                cx.printStackTrace();
                throw new WASAdminException(cx, "PM_WAS_INIT_ERROR", null);
            }
        }

        Trace.exit("WAS50Admin", "init", Trace.MIDDLE);
    }

    /**
     * Creates the payments server, its virtual host and JDBC provider, saves
     * the configuration, installs the enterprise application and regenerates
     * the web server plugin configuration.
     * 
     * @exception WASAdminException Thrown if a configuration error occurred
     */
    public void create() throws WASAdminException {
        // The steps run in a fixed order. The server must exist before createJDBCProvider looks it
        // up as its parent, and all three components are saved before the application is installed
        // against that server.
        Trace.entry("WAS50Admin", "create", Trace.MIDDLE);
        try {

            // Paths of the deployed EAR, the server's config directory and the expanded installed
            // EAR, used for the OS/400 permission changes. For example, with wasInstPathM "/w/",
            // cell "C" and instance "pm", the first is
            // "/w/config/cells/C/applications/pm_Commerce_Payments_App.ear". Each getCellName call
            // queries the repository again.
            String paymentsEar = wasInstPathM + "config" + FS + "cells" + FS + getCellName() + FS + "applications" + FS + instNameM + "_Commerce_Payments_App.ear";
            String paymentsServer = wasInstPathM + "config" + FS + "cells" + FS + getCellName() + FS + "nodes" + FS + nodeNameM + FS + "servers" + FS + instNameM + "_Commerce_Payments_Server";
            String paymentsInstalledAppsEar = wasInstPathM + "installedApps" + FS + getCellName() + FS + instNameM + "_Commerce_Payments_App.ear";
            /**
             * Create the structure of the payments module and payments server
             */
            createServer();

            createVirtualHost();

            // The save after this commits the server, virtual host and JDBC provider with its data
            // source before installEAR starts. installEAR then waits on the install notification
            // and throws PM_WAS_INSTALL_ERROR if the task reports failure.
            createJDBCProvider();

            // Save the configuration
            configServiceM.save(sessionM, true);

            /**
             * Will be asynchronously notified that the application has been
             * installed
             */
            installEAR(false);

            /**
             * Set permissions and ownership (QEJBSVR) on the INSTANCE.EAR
             * module if this is AS400
             */
            if ("OS/400".equals(OS)) {
                // The QEJBSVR user gets *RWX on the deployed EAR and the server config directory,
                // and *PUBLIC is set to *EXCLUDE. The meaning of the last two arguments rests with
                // OS400PlatformCode.
                OS400PlatformCode.changeAuth(paymentsEar, "QEJBSVR", "*RWX", "*ALL", true);
                OS400PlatformCode.changeAuth(paymentsEar, "*PUBLIC", "*EXCLUDE", "*NONE", false);
                OS400PlatformCode.changeAuth(paymentsServer, "QEJBSVR", "*RWX", "*ALL", true);
                OS400PlatformCode.changeAuth(paymentsServer, "*PUBLIC", "*EXCLUDE", "*NONE", false);
                // Builds a QSH command that makes the expanded installed application tree readable
                // and executable with mode 755, for example "QSH CMD('chmod -R 755
                // /w/installedApps/C/pm_Commerce_Payments_App.ear')".
                StringBuffer s = new StringBuffer();
                s.append("QSH CMD('");
                s.append("chmod -R 755 " + paymentsInstalledAppsEar);
                s.append("')");
                CMUtil.run400Cmd(s.toString());
                try {
                    // Failing to remove the temporary PTF files is only traced and does not fail
                    // create.
                    removeTempPTFFiles(paymentsInstalledAppsEar);
                } catch (IOException io) {
                    Trace.exception(io, Trace.BASIC);
                }
            }

            // The plugin configuration is regenerated after the install so it includes the new
            // application. genPluginConfig logs a failing script but does not throw for it.
            genPluginConfig();

            configServiceM.discard(sessionM);

        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse, "PM_WAS_CREATE_ERROR", null);

        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_CREATE_ERROR", null);
        } catch (WASAdminException wae) {
            Trace.exception(wae, Trace.BASIC);
            throw wae;
        } finally {
            Trace.exit("WAS50Admin", "create", Trace.MIDDLE);
        }
    }

    /**
     * delete removes the payments server, the virtual host and the JDBC
     * provider from the configuration and uninstalls the enterprise
     * application if it exists.
     * 
     * @exception WASAdminException Thrown if any of the components could not
     *                be removed
     */
    public void delete() throws WASAdminException {
        // Removes what create built and collects the names of everything that could not be
        // removed, so a single PM_DELETE_ERROR can list them all. The three config objects are
        // deleted in the session and saved before the application is uninstalled.
        Trace.entry("WAS50Admin", "delete", Trace.MIDDLE);
        String appName = NameBuilder.getApplicationName(instNameM);
        String serverName = NameBuilder.getServerName(instNameM);
        String jdbcProviderName = NameBuilder.getJDBCName(instNameM, instPropsM
                .getProperty("DBType"));
        String vHostName = NameBuilder.getVirtualHostName(instNameM);

        // cleanUpJMXObject returns true when the object is absent, so deleting an instance that
        // was never fully created only records the real failures.
        List failList = new ArrayList();

        if (!cleanUpJMXObject("Server", serverName))
            failList.add(serverName);
        if (!cleanUpJMXObject("VirtualHost", vHostName))
            failList.add(vHostName);
        if (!cleanUpJMXObject("JDBCProvider", jdbcProviderName))
            failList.add(jdbcProviderName);

        // If the save fails, none of the deletions were committed, so all three names are reported
        // as failed, replacing any partial list.
        try {
            configServiceM.save(sessionM, true);
            configServiceM.discard(sessionM);
        } catch (Exception e) {
            Trace.exception(e, Trace.BASIC);
            failList.clear();
            failList.add(serverName);
            failList.add(vHostName);
            failList.add(jdbcProviderName);
        }

        // appExists returns false when the query itself fails, and in that case no uninstall is
        // tried.
        if (appExists(appName)) {
            /**
             * Uninstall the enterprise application
             */
            try {
                uninstallEAR();
            } catch (Exception e) {
                // An uninstall failure throws at once, with the application name added after any
                // config objects that already failed. For example, a failed server delete plus a
                // failed uninstall gives a list like "[<server>, <app>]".
                failList.add(appName);
                Object[] o = { failList.toString() };
                throw new WASAdminException(e, "PM_DELETE_ERROR", o);
            }
        }

        // Reached only when the uninstall succeeded or was skipped. Any names left in failList
        // raise one exception that carries the list's string form.
        if (failList.size() > 0) {
            Object[] o = { failList.toString() };
            throw new WASAdminException("PM_DELETE_ERROR", o);
        }
        Trace.exit("WAS50Admin", "delete", Trace.MIDDLE);
    }

    /*
     * Take all the properties that the were passed and update any that have
     * changed
     */
    public void update(Properties properties) throws WASAdminException {
        // The given properties only decide which parts get refreshed. Apart from the database user
        // ID and password, the values written come from instPropsM, so the caller is expected to
        // have stored the new values there already. The JVM system properties, with the "wpm" or
        // "cassette" prefix, are always pushed to the server's JVM when any exist.
        Trace.entry("WAS50Admin", "update", Trace.MIDDLE);

        Hashtable systemProps = new Hashtable();
        String dbDriver = properties.getProperty("WASDBDriver");
        String jdbcClasspath = properties.getProperty("WASJDBCClasspath");
        String hostName = properties.getProperty("wpmui.PaymentServerHostname");
        String portNum = properties.getProperty("HttpPort");
        String portSSLNum = properties.getProperty("HttpSSLPort");
        String useSSL = properties.getProperty("EnableSSL");
        String dbPassword = properties.getProperty("DBPassword");
        String dbUserID = properties.getProperty("DBUserID");

        // First collect the system properties
        Enumeration e = instPropsM.propertyNames();
        // Gathers every instance property whose name starts with "wpm" or "cassette", whatever is
        // in the given properties. For example, "wpmui.PaymentServerHostname" is included and
        // "DBType" is not.
        String propName = null;
        while (e.hasMoreElements()) {
            propName = (String) e.nextElement();
            if (propName.startsWith("wpm") || propName.startsWith("cassette")) {
                systemProps.put(propName, instPropsM.getProperty(propName));
            }
        }

        String serverName = NameBuilder.getServerName(instNameM);
        // Looked up by the server name NameBuilder derives. The result can be null when the server
        // is missing, and it is passed on to both update helpers as found.
        ObjectName serverObj = getJMXObjectName("Server", serverName);

        // Update any system properties in server
        if (systemProps.size() > 0) {
            // Existing JVM properties with matching names are rewritten, and the rest are added as
            // new elements.
            updateSystemProperty(serverObj, systemProps);
        }

        // Update data source
        if (dbPassword != null || dbUserID != null) {
            // Either value on its own is enough. The helper skips whichever one is null or empty.
            updateDataSourceDBProps(serverObj, dbUserID, dbPassword);
        }

        // Update Virtual Host
        if (hostName != null || portNum != null || portSSLNum != null
                || useSSL != null) {
            // Any of the host, port, SSL port or SSL flag keys being present rebuilds the whole
            // alias list from instPropsM.
            updateVirtualHost();
        }

        if (dbDriver != null || jdbcClasspath != null) {
            // A driver or classpath change rebuilds the provider and its data source from scratch.
            // createJDBCProvider deletes the existing provider first, which discards any hand
            // edits made to it.
            createJDBCProvider();
        }

        // Nothing above is written to the repository until this save. Plugin regeneration follows
        // only when a virtual-host key was present, because only those values change the plugin's
        // host and port routing.
        try {
            // save the config changes
            configServiceM.save(sessionM, true);

            // Update plugin info
            if (hostName != null || portNum != null || portSSLNum != null
                    || useSSL != null) {
                genPluginConfig();
            }
            configServiceM.discard(sessionM);

        } catch (Exception ex) {
            Trace.exception(ex, Trace.BASIC);
            throw new WASAdminException(ex, "PM_WAS_UPDATE_ERROR", null);
        }
        Trace.exit("WAS50Admin", "update", Trace.MIDDLE);
    }

    /**
     * Read the payments server's properties and return those whose names start
     * with "wpm" or "cassette".
     * 
     * @return the matching properties from the payments server configuration
     */
    public Properties query() throws WASAdminException {
        // Lists configuration properties under the payments server and keeps the ones whose names
        // start with "wpm" or "cassette" (the same prefixes that update pushes). The session is
        // discarded afterward, because the query changes nothing.
        Trace.entry("WAS50Admin", "query", Trace.MIDDLE);
        Properties queryProps = new Properties();

        try {

            // Get the Property ObjectName and server pointer
            ObjectName propTemplate = ConfigServiceHelper.createObjectName(
                    null, "Property");
            String serverName = NameBuilder.getServerName(instNameM);
            // queryConfigObjects is scoped to this server object, so the result holds the Property
            // objects found under it, including the JVM system properties.
            ObjectName serverObj = getJMXObjectName("Server", serverName);

            // Get the Properties under the server
            ObjectName[] queryResults = configServiceM.queryConfigObjects(
                    sessionM, serverObj, propTemplate, null);

            String value = null;
            String name = null;
            ObjectName propObj = null;
            AttributeList propAL = null;
            for (int i = 0; i < queryResults.length; i++) {
                propObj = queryResults[i];
                propAL = configServiceM.getAttributes(sessionM, propObj,
                        null, true);
                name = (String) ConfigServiceHelper.getAttributeValue(propAL,
                        "name");
                // A Property whose name is neither "wpm..." nor "cassette..." is skipped, so other
                // server properties never appear in the result.
                if (name.startsWith("wpm") || name.startsWith("cassette")) {
                    value = (String) ConfigServiceHelper.getAttributeValue(
                            propAL, "value");
                    queryProps.setProperty(name, value);
                }
            }

            configServiceM.discard(sessionM);
        } catch (AttributeNotFoundException afe) {
            Trace.exception(afe, Trace.BASIC);
            throw new WASAdminException(afe, "PM_WAS_CONFIG_ERROR", null);
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse, "PM_WAS_CONFIG_ERROR", null);

        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_CONFIG_ERROR", null);
        }

        finally {
            Trace.exit("WAS50Admin", "query", Trace.MIDDLE);
        }

        return queryProps;
    }

    /**
     * Start the payments module.
     * 
     * @exception WASAdminException Thrown if the app server could not be
     *                started
     */
    public void start() throws WASAdminException {
        // Runs the platform's startServer script as a child process and decides the outcome from
        // message IDs in its standard output. A process that cannot be run and output without a
        // recognized message both raise PM_WAS_START_ERROR.
        Trace.entry("WAS50Admin", "start", Trace.MIDDLE);
        String serverName = NameBuilder.getServerName(instNameM);
        Object errorObj[] = { instNameM };
        // For example, with a WAS_IDIR of "/opt/was" on a platform not listed below, the command
        // becomes "/opt/was/bin/startServer.sh <server>". On OS/400 "-instance <WASInstanceName>"
        // is appended.
        String wasPath = NameBuilder.getPath("WAS_IDIR") + File.separator
                + "bin" + File.separator;
        String command;

        /**
         * Derive command to call based on OS
         */
        if ((OS.equals("Windows 2000")) || (OS.equals("Windows XP"))
                || (OS.equals("Windows 2000 (unknown)")) || (OS.equals("Windows 2003"))) {
            command = wasPath + "startServer " + serverName;
        } else if (OS.equals("OS/400")) {
            command = wasPath + "startServer " + serverName + " -instance "
                    + wasInstNameM;
        } else if (OS.equals("OS/390")) {
            command = wasPath + "startServer " + serverName;
        } else {
            command = wasPath + "startServer.sh " + serverName;
        }

        // On the listed Windows names, this turns backslashes into slashes and prefixes "cmd /C".
        command = fixWindowsCommand(command);
        Trace.message("Running command: " + command, Trace.BASIC);
        String output = null;
        try {
            try {
                ChildProcess process = new ChildProcess(command);
                process.run();
                output = process.getStdOut();
                Trace.message(output, Trace.VERBOSE);
            } catch (Exception ex) {
                Trace.exception(ex, Trace.BASIC);
                throw new WASAdminException(ex, "PM_WAS_START_ERROR", errorObj);
            }

            // The output is not lower-cased here, so both spellings are checked. ADMU3000I or
            // EJB6123 counts as started, ADMU3027E counts as already running, and anything else is
            // treated as a failure.
            if ((output.indexOf("ADMU3000I") > -1)
                    || (output.indexOf("admu3000i") > -1)
                    || (output.indexOf("EJB6123") > -1)) {
                Trace.message("Application Server started successfully.",
                        Trace.MIDDLE);
            } else if ((output.indexOf("ADMU3027E") > -1)
                    || (output.indexOf("admu3027e") > -1)) {
                Trace.message(
                        "Application Server appears to already be started.",
                        Trace.MIDDLE);
            } else {
                Trace.error("Application Server failed while trying to start.",
                        Trace.BASIC);
                throw new WASAdminException("PM_WAS_START_ERROR", errorObj);
            }
        } finally {
            Trace.exit("WAS50Admin", "start", Trace.MIDDLE);
        }
    }

    /**
     * Stop the payments module.
     * 
     * @exception WASAdminException Thrown if the app server could not be
     *                stopped
     */
    public void stop() throws WASAdminException {
        // Mirrors start with the stopServer script. ADMU4000I counts as stopped and ADMU0509I as
        // already stopped, and any other output raises PM_WAS_STOP_ERROR.
        Trace.entry("WAS50Admin", "stop", Trace.MIDDLE);
        Object errorObj[] = { instNameM };
        String serverName = NameBuilder.getServerName(instNameM);
        String wasPath = NameBuilder.getPath("WAS_IDIR") + File.separator
                + "bin" + File.separator;
        String command;

        /**
         * Derive command to call based on OS
         */
        if ((OS.equals("Windows 2000")) || (OS.equals("Windows XP"))
                || (OS.equals("Windows 2000 (unknown)")) || (OS.equals("Windows 2003"))) {
            command = wasPath + "stopServer " + serverName;
        } else if (OS.equals("OS/400")) {
            command = wasPath + "stopServer " + serverName + " -instance "
                    + wasInstNameM;
        } else if (OS.equals("OS/390")) {
            command = wasPath + "stopServer " + serverName;
        } else {
            command = wasPath + "stopServer.sh " + serverName;
        }

        command = fixWindowsCommand(command);
        Trace.message("Running command: " + command, Trace.BASIC);
        String output = null;
        try {
            try {
                ChildProcess process = new ChildProcess(command);
                process.run();
                // The output is lower-cased here, so of each pair of message IDs checked below,
                // only the lowercase spelling can match.
                output = process.getStdOut().toLowerCase();
                Trace.message(output, Trace.VERBOSE);
            } catch (Exception ex) {
                Trace.exception(ex, Trace.BASIC);
                throw new WASAdminException(ex, "PM_WAS_START_ERROR", errorObj);
            }

            /**
             * Check the command output for the expected message IDs
             */
            if ((output.indexOf("ADMU4000I") > -1)
                    || (output.indexOf("admu4000i") > -1)) {
                Trace.message("Application Server stopped completely.",
                        Trace.MIDDLE);
            } else if ((output.indexOf("ADMU0509I") > -1)
                    || (output.indexOf("admu0509i") > -1)) {
                Trace.message(
                        "Application Server appears to already be ended.",
                        Trace.MIDDLE);
            } else {
                Trace.error(
                        "Application Server failed while trying to end.",
                        Trace.BASIC);
                throw new WASAdminException("PM_WAS_STOP_ERROR", errorObj);
            }
        } finally {
            Trace.exit("WAS50Admin", "stop", Trace.MIDDLE);
        }
    }

    /**
     * Copy any cassettes that are present to the destinations specified. - The
     * cassette lib files, the PSPL files, the cassette help files and the
     * cassette SCO properties and profiles.
     * 
     * @exception IOException Thrown if an I/O error occurs while copying
     * @exception InterruptedException Thrown if copying is interrupted
     */
    public void copyCassettes() throws IOException, InterruptedException {
        // Each subdirectory of CSS_PATH is treated as one cassette. Its lib, PSPL, SCO property
        // and SCO profile directories are copied into the matching EAR or SCO directory, then its
        // per-language help is copied into the payments web module. Any IOException stops the
        // loop, and the cassettes already copied stay in place.
        Trace.entry("WAS50Admin", "copyCassettes", Trace.MIDDLE);

        String rootDir = NameBuilder.getPath("CSS_PATH");

        PropertyNode node = new PropertyNode(rootDir);

        try {
            // Copy all files from the cassette directory under Payments
            String[] cassetteNames = node.listSubdirs();
            for (int i = 0; i < cassetteNames.length; i++) {
                // Copy Cassette lib
                CMUtil
                        .copyFiles(NameBuilder.getCassetteDirectory("CSS_LIB",
                                cassetteNames[i]), NameBuilder
                                .getDirectory("EAR_LIB"));

                // Copy Cassette PSPL
                CMUtil
                        .copyFiles(NameBuilder.getCassetteDirectory("CSS_PSPL",
                                cassetteNames[i]), NameBuilder
                                .getDirectory("EAR_PSPL"));

                // Copy Cassette SCO properties
                CMUtil
                        .copyFiles(NameBuilder.getCassetteDirectory(
                                "CSS_SCO_PROPS", cassetteNames[i]),
                                NameBuilder.getDirectory("SCO_PROPS"));

                // Copy Cassette SCO profiles
                CMUtil
                        .copyFiles(NameBuilder.getCassetteDirectory(
                                "CSS_SCO_PROFILE", cassetteNames[i]),
                                NameBuilder.getDirectory("SCO_PROFILE"));

                // Copy the help files each language
                String[] langList = ConfiguratorConstants.LANG_LIST;
                // Each language in ConfiguratorConstants.LANG_LIST gets its own pair of
                // directories. For example, for language "en" the source is the CSS_DOC directory
                // plus "/en" and the target is PAYMENTS_WAR plus "/en".
                for (int j = 0; j < langList.length; j++) {
                    CMUtil
                            .copyFiles(
                                    NameBuilder.getCassetteDirectory(
                                            "CSS_DOC", cassetteNames[i])
                                            + FS + langList[j],
                                    NameBuilder.getDirectory("PAYMENTS_WAR")
                                            + FS + langList[j]);
                }
            }

        }

        finally {
            Trace.exit("WAS50Admin", "copyCassettes", Trace.MIDDLE);
        }
    }

    /**
     * Redeploy will redeploy the INSTANCE.ear, keeping the installed
     * index.html, style.css and SampleCheckout.xml files.
     * 
     * @exception WASAdminException Thrown if the application does not exist
     *                or could not be redeployed
     */
    public void redeploy() throws WASAdminException {
        // Redeploys the installed application while keeping three files a site may have edited. It
        // copies them to a temporary directory, redeploys, reapplies the OS/400 permissions, then
        // copies them back. When the application does not exist it throws a WASAdminException with
        // no message key.
        Trace.entry("WAS50Admin", "redeploy", Trace.MIDDLE);

        // Save the customizable files, redeploy and restore them
        if (appExists(NameBuilder.getApplicationName(instNameM))) {
            // The expanded installed EAR under installedApps. The three files to keep are its
            // Payments.war index.html and style.css and its SampleCheckout.war SampleCheckout.xml.
            String instanceEar = wasInstPathM + "installedApps" + FS
                    + getCellName() + FS + instNameM + "_Commerce_Payments_App.ear";
            List excludeList = new ArrayList();
            String index = instanceEar + FS + "Payments.war" + FS + "index.html";
            excludeList.add(index);
            String style = instanceEar + FS + "Payments.war" + FS + "style.css";
            excludeList.add(style);
            String scoxml = instanceEar + FS + "SampleCheckout.war" + FS
                    + "SampleCheckout.xml";
            excludeList.add(scoxml);
            try {
                // Files are saved under their base names only, for example "<temp>/index.html".
                // This works because the three base names differ.
                String temp = wasInstPathM + "pmtemp" + FS + instNameM;
                File tempDir = new File(temp);
                tempDir.mkdirs();

                for (int i = 0; i < excludeList.size(); i++) {
                    String fileName = (String) excludeList.get(i);
                    FileUtil
                            .copyFile((String) excludeList.get(i), temp
                                    + FS
                                    + fileName.substring(fileName
                                            .lastIndexOf(FS) + 1));
                }

                // A forced redeploy of the packaged EAR, which overwrites the installed files that
                // were just saved.
                installEAR(true);

                // reset the permissions and remove temporary PTF files
                if ("OS/400".equals(OS)) {
                    StringBuffer s = new StringBuffer();
                    s.append("QSH CMD('");
                    s.append("chmod -R 755 " + instanceEar);
                    s.append("')");
                    CMUtil.run400Cmd(s.toString());
                    try {
                        removeTempPTFFiles(instanceEar);
                    } catch (IOException io) {
                        Trace.exception(io, Trace.BASIC);
                    }
                }

                // Copies each saved file back over its freshly deployed version. If an exception
                // is thrown before this point, the saved copies are lost when the finally block
                // deletes the temporary directory.
                for (int i = 0; i < excludeList.size(); i++) {
                    String fileName = (String) excludeList.get(i);
                    FileUtil.copyFile(temp + FS
                            + fileName.substring(fileName.lastIndexOf(FS) + 1),
                            (String) excludeList.get(i));
                }
            } finally {
                // Deletes the whole "pmtemp" directory under the instance path, not just this
                // instance's subdirectory.
                CMUtil.deleteDirectory(wasInstPathM + "pmtemp");
            }

            Trace.exit("WAS50Admin", "redeploy", Trace.MIDDLE);
        } else {
            Trace
                    .message(
                            "The application can not be redeployed. The Enterprise Application does not appear to exist.",
                            Trace.VERBOSE);
            throw new WASAdminException();
        }
    }

    /**
     * This routine is recursivly called give a directory name it deletes all
     * files starting with 'QSI0' in this directory
     */
    private void removeTempPTFFiles(String directory) throws IOException {
        // Walks the directory tree depth first and deletes each file whose name starts with
        // "QSI0", ignoring case. For example, "qsi0abc.tmp" becomes "QSI0ABC.TMP" when upper-cased
        // and is deleted. dir.list() returns null for a path that is not a readable directory, and
        // the method then does nothing. An IOException on one entry is logged and the walk goes on
        // with the next entry.
        File dir = new File(directory);
        String[] files = dir.list();
        if (files != null) {
            // Walk the files and subdirectories of this directory
            for (int i = 0; i < files.length; i++) {
                try {
                    String file = directory + FS + files[i];
                    File newSourceFile = new File(file);
                    if (newSourceFile.isDirectory()) {
                        removeTempPTFFiles(file);
                    } else {
                        String fileName = file.substring(file
                                .lastIndexOf(FS) + 1);
                        if (fileName.toUpperCase().startsWith("QSI0")) {
                            CMUtil.deleteFile(file);
                        }
                    }
                } catch (IOException io) {
                    Trace
                            .message(
                                    "Warning: Unable to remove temporary PTF files from enterprise application.",
                                    Trace.BASIC);
                    Trace.exception(io, Trace.BASIC);
                }
            }
        }
    }

    /**
     * This routine returns true if the Application Server is up and false if the
     * application server is down
     * 
     * @return True if AS is START, False if AS is STOP
     */
    public boolean isAppServerStarted() {
        // Runs the serverStatus script and reports started only when the lower-cased output
        // contains admu0508i. Output without that ID, or a process that cannot be run, gives
        // false; a failure is never thrown to the caller.
        Trace.entry("WAS50Admin", "isAppServerStarted", Trace.MIDDLE);
        String wasPath = NameBuilder.getPath("WAS_IDIR") + File.separator + "bin"
                + File.separator;
        String serverName = NameBuilder.getServerName(instNameM);
        String command;

        /**
         * Derive command to call based on OS
         */
        if ((OS.equals("Windows 2000")) || (OS.equals("Windows XP"))
                || (OS.equals("Windows 2000 (unknown)")) || (OS.equals("Windows 2003"))) {
            command = wasPath + "serverStatus " + serverName;
        } else if (OS.equals("OS/400")) {
            command = wasPath + "serverStatus " + serverName + " -instance "
                    + wasInstNameM;
        } else if (OS.equals("OS/390")) {
            command = wasPath + "serverStatus " + serverName;
        } else {
            command = wasPath + "serverStatus.sh " + serverName;
        }

        command = fixWindowsCommand(command);
        Trace.message("Running command: " + command, Trace.BASIC);
        String output = null;
        try {
            try {
                ChildProcess process = new ChildProcess(command);
                process.run();
                // Lower-casing leaves only the lowercase form of the message ID able to match
                // below.
                output = process.getStdOut().toLowerCase();
                Trace.message(output, Trace.VERBOSE);
            } catch (Exception ex) {
                Trace.exception(ex, Trace.BASIC);
                // Treat a failed status command as not started
                return false;
            }

            if ((output.indexOf("ADMU0508I") > -1)
                    || (output.indexOf("admu0508i") > -1)) {
                Trace.message("Application Server is started.",
                        Trace.MIDDLE);
                return true;
            }
        } finally {
            Trace.exit("WAS50Admin", "isAppServerStarted", Trace.MIDDLE);
        }

        return false;
    }

    /**
     * The admin server is always reported as started.
     * 
     * @return Always true
     */
    public boolean isAdminStarted() {
        // Returns a constant and checks nothing.
        return true;
    }

    /**
     * Create structure to hold Payments Server for Websphere 5.0
     * 
     */
    private void createServer() throws WASAdminException {
        // Creates the payments server under the instance's node from the template displayed as
        // "server1", with a customized process definition, then removes the SSL-enabled HTTP
        // transports the template brought along. Any existing server with the same name is deleted
        // first, so create can be run again.
        Trace.entry("WAS50Admin", "createServer", Trace.MIDDLE);
        String serverName = NameBuilder.getServerName(instNameM);
        Object[] o = { serverName };

        try {

            // make sure no server with this name exists beforehand
            cleanUpJMXObject("Server", serverName);

            // Template lookup ignores case. A null result, when no template has that display name,
            // is passed on as it is.
            ObjectName serverTemplate = getTemplateByDisplayName("Server",
                    "server1");

            // The node named by WASAdminNodeName has to already exist in the repository. A missing
            // node fails the create before anything is written.
            ObjectName parentNode = getJMXObjectName("Node", nodeNameM);
            if (parentNode == null) {
                logMessageM = "Could not find node object on query: "
                        + nodeNameM;
                Trace.error(logMessageM, Trace.BASIC);
                throw new WASAdminException("PM_WAS_CREATE_COMP_ERROR", o);
            }

            ObjectName newServer = null;

            // create the attribute list to pass to createConfigDataByTemplate
            AttributeList attrList = createServerAttributeList(serverTemplate);

            // issue the create
            newServer = configServiceM.createConfigDataByTemplate(sessionM,
                    parentNode, "Server", attrList, serverTemplate);

            // Once the server exists, its HTTPTransport objects with sslEnabled true are deleted,
            // so only the non-SSL transports from the template stay.
            if (newServer == null) {
                Trace.error("Server does not appear to have been created", Trace.BASIC);
                throw new WASAdminException("PM_WAS_CREATE_COMP_ERROR", o);
            }

            // Set the HTTPTransport
            updateServerHTTPTransport(newServer);
        } catch (AttributeNotFoundException afe) {
            Trace.exception(afe, Trace.BASIC);
            throw new WASAdminException(afe,
                    "PM_WAS_CREATE_COMP_ERROR", o);
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_CREATE_COMP_ERROR", o);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_CREATE_COMP_ERROR",
                    o);
        }

        Trace.exit("WAS50Admin", "createServer", Trace.MIDDLE);
    }

    /**
     * Create a Virtual Host object and populate any values
     */
    private void createVirtualHost() throws WASAdminException {

        // Creates the instance's virtual host at cell scope, with aliases built from the payment
        // host name and the HTTP and HTTPS ports in instPropsM. Any virtual host of the same name
        // is removed first.
        String vHostName = NameBuilder.getVirtualHostName(instNameM);
        Object[] o = { vHostName };

        // make sure no vhost with this name exists beforehand
        cleanUpJMXObject("VirtualHost", vHostName);

        String host = instPropsM.getProperty("wpmui.PaymentServerHostname");
        String port = instPropsM.getProperty("HttpPort");
        String sslPort = instPropsM.getProperty("HttpSSLPort");

        try {
            // Populate the data from the properties fields if present
            WASVirtualHost vHost = new WASVirtualHost(host, port, sslPort);

            // A null name matches any Cell, and getJMXObjectName returns the first one.
            ObjectName parentCell = getJMXObjectName("Cell", null);

            // With a null display name, the first VirtualHost template returned is used.
            ObjectName vHostTemplate = getTemplateByDisplayName("VirtualHost",
                    null);

            AttributeList vHostAttList = new AttributeList();
            createVirtualHostAttributeList(vHostAttList, vHost);

            ObjectName newVHost = configServiceM.createConfigDataByTemplate(
                    sessionM, parentCell, "VirtualHost", vHostAttList,
                    vHostTemplate);
            // A null return from the create is turned into the same error key used for
            // config-service failures.
            if (newVHost == null) {
                throw new WASAdminException(
                        "PM_WAS_CREATE_COMP_ERROR", o);
            }

        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_CREATE_COMP_ERROR", o);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_CREATE_COMP_ERROR",
                    o);
        }
    }

    /**
     * Create a JDBCProvider object under the payments server, then create its
     * data source.
     * 
     * @exception WASAdminException Thrown if a configuration error occurred
     */
    private void createJDBCProvider() throws WASAdminException {
        // Rebuilds the instance's JDBC provider under the payments server. It deletes any existing
        // one, picks a template by driver class, replaces the classpath, creates the provider,
        // deletes the data sources the template created, and then creates the instance's own data
        // source.
        Trace.entry("WAS50Admin", "createJDBCProvider", Trace.MIDDLE);

        String jdbcProviderName = NameBuilder.getJDBCName(instNameM, instPropsM
                .getProperty("DBType"));
        String serverName = NameBuilder.getServerName(instNameM);
        String jdbcClasspath = instPropsM.getProperty("WASJDBCClasspath");
        String jdbcDriver = instPropsM.getProperty("WASDBDriver");
        String dbType = instPropsM.getProperty("DBType");
        Object[] o = { jdbcProviderName };

        try {

            // make sure no JDBCProvider named the passed in instance Name
            // exists beforehand
            cleanUpJMXObject("JDBCProvider", jdbcProviderName);

            // Fall back to the default driver and classpath when no driver
            // is configured
            if (jdbcDriver == null) {
                // With no configured driver, both the driver and the classpath are defaulted,
                // replacing any configured classpath. For example, on OS/400 this gives the AS400
                // connection-pool driver with the jtopen.jar path.
                jdbcDriver = getDefaultDBDriver(dbType);
                jdbcClasspath = getDefaultJDBCClasspath();
            }

            // A driver given without a classpath still gets the default. Off OS/400 that default
            // is WASJDBCClasspath itself, so the classpath stays null and the template's own
            // classpath is kept.
            if (jdbcClasspath == null) {
                // If no JDBC classpath was passed in default it.
                jdbcClasspath = getDefaultJDBCClasspath();
            }

            // Matched by implementationClassName, using exact and case-sensitive string equality
            // with the driver class.
            ObjectName resourceTemplate = getJDBCTemplate("JDBCProvider",
                    jdbcDriver);

            // Get the parent server object
            ObjectName parentName = getJMXObjectName("Server", serverName);
            // The server must already exist in the session. create ensures this by calling
            // createServer first, and update relies on the existing server.
            if (parentName == null) {
                logMessageM = "Could not find server object on query: "
                        + serverName;
                Trace.error(logMessageM, Trace.BASIC);
                throw new WASAdminException("PM_WAS_CREATE_COMP_ERROR", o);
            }

            // Get the attribute list associated with this template
            AttributeList jdbcAL = configServiceM.getAttributes(sessionM,
                    resourceTemplate, null, true);

            // The template's classpath list is reused. A known classpath replaces all of its
            // entries with that single entry, and otherwise the template's entries stay.
            List classpathAL = (ArrayList) ConfigServiceHelper.getAttributeValue(jdbcAL,
                    "classpath");
            if (classpathAL == null) {
                classpathAL = new ArrayList();
            }
            if (jdbcClasspath != null) {
                classpathAL.clear();
                classpathAL.add(jdbcClasspath);
            }

            // Change the attribute values for the classpath
            ConfigServiceHelper.setAttributeValue(jdbcAL, "name", jdbcProviderName);
            ConfigServiceHelper.setAttributeValue(jdbcAL, "description", jdbcProviderName);
            ConfigServiceHelper.setAttributeValue(jdbcAL, "classpath", classpathAL);

            // Create the JDBCProvider, then remove the data sources created
            // from the template
            ObjectName newResource = configServiceM.createConfigDataByTemplate(
                    sessionM, parentName, "JDBCProvider", jdbcAL,
                    resourceTemplate);

            // Creating from a template also creates the template's sample data sources. These
            // relationships are read so those samples can be deleted before the instance's own
            // data source is added.
            String[] relationshipNames = { "WAS40DataSource", "DataSource" };
            AttributeList newResourceRelationships = configServiceM.getRelationships(
                    sessionM, newResource, relationshipNames);

            if (newResourceRelationships != null) {
                Attribute attr = null;
                for (int i = 0; i < newResourceRelationships.size(); i++) {
                    attr = (Attribute) newResourceRelationships.get(i);
                    try {
                        // Only the first object of each relationship value is deleted. Any error
                        // here, including an empty relationship, is logged, and creation goes on.
                        ObjectName myObjectName[] = (ObjectName[]) attr.getValue();
                        deleteJMXObject(myObjectName[0]);
                    } catch (Exception ex) {
                        logMessageM = "Error deleting default objects.";
                        Trace.error(logMessageM, Trace.MIDDLE);
                        Trace.exception(ex, Trace.MIDDLE);
                    }
                }
            }
            // The driver passed here is the resolved one, possibly defaulted, so the data source's
            // custom properties match the provider's template.
            createDataSource(jdbcDriver);

        } catch (AttributeNotFoundException afe) {
            Trace.exception(afe, Trace.BASIC);
            throw new WASAdminException(afe,
                    "PM_WAS_CREATE_COMP_ERROR", o);
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_CREATE_COMP_ERROR", o);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_CREATE_COMP_ERROR",
                    o);
        } finally {
            Trace.exit("WAS50Admin", "createJDBCProvider", Trace.MIDDLE);
        }
    }

    /**
     * Create a WAS40DataSource object under the instance's JDBCProvider.
     * 
     * @exception WASAdminException Thrown if a configuration error occurred
     */
    private void createDataSource(String dbDriver) throws WASAdminException {
        // Creates the instance's WAS40DataSource under its JDBC provider from the "WAS40
        // Datasource template". It fills in the name, database name, JNDI name, default user and
        // password, and the custom properties for the driver. The provider has to exist already,
        // which createJDBCProvider guarantees by calling this last.
        Trace.entry("WAS50Admin", "createDataSource", Trace.MIDDLE);

        // Get the provider and data source names
        String jdbcProviderName = NameBuilder.getJDBCName(instNameM, instPropsM
                .getProperty("DBType"));
        String dataSourceName = NameBuilder.getDataSourceName(instNameM);
        Object[] o = { dataSourceName };

        // Get the Template
        ObjectName dataSourceTemplate = getTemplateByDisplayName(
                "WAS40DataSource", "WAS40 Datasource template");

        // Get the parent JDBCProvider object
        ObjectName parentName = getJMXObjectName("JDBCProvider",
                jdbcProviderName);
        // A missing provider is reported before any template attributes are read.
        if (parentName == null) {
            logMessageM = "Could not find JDBC Provider object on query: "
                    + jdbcProviderName;
            Trace.error(logMessageM, Trace.BASIC);
            throw new WASAdminException("PM_WAS_CREATE_COMP_ERROR", o);
        }

        try {
            // The template's full attribute set, including its nested propertySet, is the starting
            // point. createDataSourceProperties edits the property set found inside it.
            AttributeList dataSourceAL = configServiceM.getAttributes(sessionM,
                    dataSourceTemplate, null, true);

            // Populate the custom property field
            AttributeList customProperties = createDataSourceProperties(
                    dataSourceAL, dbDriver);

            // Set the name attribute to the dataSourceName and dbName to the
            // dbName property value
            ConfigServiceHelper.setAttributeValue(dataSourceAL, "name", dataSourceName);
            ConfigServiceHelper.setAttributeValue(dataSourceAL, "description", dataSourceName);

            // With the OS/400 driver the database name is the DB host when
            // the database is on the payments server host
            if (dbDriver.equals("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource")) {
                // With the AS400 driver, when the payment server's host name equals DBHost, the
                // host is used as the database name. For example, wpmui.PaymentServerHostname "S1"
                // with DBHost "S1" gives databaseName "S1", while DBHost "S2" gives DBName. Other
                // drivers always use DBName.
                if (instPropsM.getProperty("wpmui.PaymentServerHostname").equals(
                        instPropsM.getProperty("DBHost"))) {
                    ConfigServiceHelper.setAttributeValue(dataSourceAL, "databaseName",
                            instPropsM.getProperty("DBHost"));
                } else {
                    ConfigServiceHelper.setAttributeValue(dataSourceAL, "databaseName",
                            instPropsM.getProperty("DBName"));
                }
            } else {
                ConfigServiceHelper.setAttributeValue(dataSourceAL, "databaseName",
                        instPropsM.getProperty("DBName"));
            }
            ConfigServiceHelper.setAttributeValue(dataSourceAL, "jndiName",
                    NameBuilder.getJNDIName(instNameM));
            ConfigServiceHelper.setAttributeValue(dataSourceAL, "defaultUser",
                    instPropsM.getProperty("DBUserID"));
            // The password comes from the "clear.DBPassword" property, not from "DBPassword".
            ConfigServiceHelper.setAttributeValue(dataSourceAL, "defaultPassword",
                    instPropsM.getProperty("clear.DBPassword"));
            ConfigServiceHelper.setAttributeValue(dataSourceAL, "propertySet",
                    customProperties);

            // Issue the create
            configServiceM
                    .createConfigDataByTemplate(sessionM, parentName,
                            "WAS40DataSource", dataSourceAL, dataSourceTemplate);
        } catch (AttributeNotFoundException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_CREATE_COMP_ERROR", o);
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_CREATE_COMP_ERROR", o);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_CREATE_COMP_ERROR",
                    o);
        }
        Trace.exit("WAS50Admin", "createDataSource", Trace.MIDDLE);
    }

    /**
     * Set various instance System Variables such as was.repository.root
     */
    private void setInstanceSystemVars() {
        // Sets JVM-wide system properties that the WebSphere admin classes read: was.install.root
        // from WAS_IDIR, and server.root and was.repository.root from the instance path. For
        // example, an instance path of "/w/inst/" gives "/w/inst/config". Because these are
        // process-wide, a second instance created in the same JVM overwrites them.
        String iDir = NameBuilder.getDirectory("WAS_IDIR");

        // Both constructors fill wasInstPathM before calling this, so this fallback only runs when
        // their own fallback left it null.
        if (wasInstPathM == null) {
            wasInstPathM = NameBuilder.getWASDirectory("WASInstancePath",
                    wasInstNameM, instNameM);
        }

        System.setProperty("was.install.root", iDir);

        System.setProperty("server.root", wasInstPathM);
        System.setProperty("was.repository.root", wasInstPathM + "config");
    }

    /**
     * Initialize the remoting layer via an AdminClient.
     * 
     * @exception WASAdminException Thrown if the AdminClient could not be
     *                created
     */
    private void initAdminClient() throws WASAdminException {
        // In a federated cell this builds a SOAP AdminClient aimed at the deployment manager's
        // host and port. When a client already exists in the static field it is reused, whichever
        // host it points at.
        Properties props = new Properties();
        if (adminClientM != null) {
            return;
        }

        if (isFederatedM) {
            props.setProperty(AdminClient.CONNECTOR_HOST, dmgrHostM);
            props.setProperty(AdminClient.CONNECTOR_PORT, Integer.toString(dmgrSOAPPortM));
            props.setProperty(AdminClient.CONNECTOR_TYPE,
                    AdminClient.CONNECTOR_TYPE_SOAP);

        }

        try {
            // Any failure to create the client becomes PM_WAS_INIT_ERROR, which stops init before
            // the config service is built.
            adminClientM = AdminClientFactory.createAdminClient(props);

        } catch (InvalidAdminClientTypeException ace) {
            Trace.exception(ace, Trace.BASIC);
            throw new WASAdminException(ace, "PM_WAS_INIT_ERROR", null);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_INIT_ERROR", null);
        }

    }

    /**
     * Initialize the appMgr.
     * 
     * @exception WASAdminException Thrown if the AppManagement object could
     *                not be initialized
     */
    private void initAppManagement() throws WASAdminException {
        // Uses a local app-management implementation for a stand-alone node and a JMX proxy over
        // the AdminClient for a federated cell. A proxy error is only logged, and the null check
        // below turns it into PM_WAS_INIT_ERROR.
        if (appManagementM != null) {
            return;
        }

        if (!isFederatedM) {
            appManagementM = AppManagementBaseFactory.createLocalAppManagementImpl();
        } else {
            try {
                appManagementM = AppManagementProxy.getJMXProxyForClient(adminClientM);
            } catch (Exception ex) {
                Trace.exception(ex, Trace.BASIC);
                logMessageM = "Error initializing AppManagement : "
                        + ex.getMessage();
                Trace.error(logMessageM, Trace.BASIC);
            }
        }
        if (appManagementM == null) {
            logMessageM = "Failed to initialize AppManagement object.";
            Trace.error(logMessageM, Trace.BASIC);
            throw new WASAdminException("PM_WAS_INIT_ERROR", null);
        }

    }

    /**
     * Get the ConfigService
     */
    private void initConfigService() throws WASAdminException {
        // Get the config service
        if (configServiceM != null) {
            // A config service already held in the static field is kept, even when it was built
            // for a different federation state.
            return;
        }

        if (!isFederatedM) {

            // The factory may already hold a config service created earlier, for example by
            // isMemberOfCell. A local one is created only when it returns null.
            configServiceM = ConfigServiceFactory.getConfigService();

            if (configServiceM == null) {
                Properties props = new Properties();
                props.setProperty("location", "local");

                try {
                    ConfigServiceFactory.createConfigService(true, props);
                    configServiceM = ConfigServiceFactory.getConfigService();
                } catch (AdminException ae) {
                    Trace.exception(ae, Trace.BASIC);
                    throw new WASAdminException(ae, "PM_WAS_INIT_ERROR", null);
                }
            }
        } else {
            try {
                // Wraps the AdminClient. Errors here are only printed, and configServiceM then
                // stays null.
                configServiceM = new ConfigServiceProxy(adminClientM);
            } catch (InstanceNotFoundException ie) {
                ie.printStackTrace();

            } catch (ConnectorException ce) {
                ce.printStackTrace();
            }
        }

    }

    /**
     * This routine queries the configuration repository for objects of the
     * given type and name.
     * 
     * @return The first matching ObjectName, or null if none is found
     */
    private ObjectName getJMXObjectName(String oType, String oName) {

        // Looks up a configuration object by type and name across the whole repository, since the
        // scope is null. A null name matches any object of that type. It returns the first result,
        // or null when nothing matches or the query throws. Callers use the null result either as
        // "already absent" or as a fatal error.
        ObjectName objNameTemplate = null;
        ObjectName objNames[] = (ObjectName[]) null;

        try {
            objNameTemplate = ConfigServiceHelper.createObjectName(null, oType,
                    oName);

            objNames = configServiceM.queryConfigObjects(sessionM, null,
                    objNameTemplate, null);
        } catch (ConfigServiceException cse) {
            logMessageM = "An error occured while trying to query object: "
                    + oType + ":" + oName;
            Trace.error(logMessageM, Trace.BASIC);
            Trace.exception(cse, Trace.BASIC);
            return null;
        } catch (ConnectorException ce) {
            logMessageM = "An error occured while trying to query object: "
                    + oType + ":" + oName;
            Trace.error(logMessageM, Trace.BASIC);
            Trace.exception(ce, Trace.BASIC);
            return null;
        }

        if (objNames.length > 0) {
            return objNames[0];
        } else {
            return null;
        }
    }

    /**
     * Delete a JMX object.
     * 
     * @param objName The ObjectName of the JMX Object to delete
     */
    private void deleteJMXObject(ObjectName objName)
            throws ConfigServiceException, ConnectorException {
        // Deletes in the current session only, so the change needs a later save. Config-service
        // and connector failures go to the caller.
        configServiceM.deleteConfigData(sessionM, objName);
    }

    /**
     * Return the template that matches the type and name
     */
    private ObjectName getTemplateByDisplayName(String type, String displayName) {

        // Returns the first template of the type when displayName is null, otherwise the first one
        // whose display name matches ignoring case. It returns null when none match or the query
        // fails.
        ObjectName[] templates = (ObjectName[]) null;

        try {
            templates = configServiceM.queryTemplates(sessionM, type);
            if (templates.length > 0) {
                if (displayName == null)
                    return templates[0];
                else {
                    for (int i = 0; i < templates.length; i++) {
                        if (displayName.equalsIgnoreCase(ConfigServiceHelper
                                .getDisplayName(templates[i]))) {
                            return templates[i];
                        }
                    }
                }
            }

            logMessageM = "Could not find " + type + " template.";
            Trace.message(logMessageM, Trace.MIDDLE);
            return null;
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);

        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
        }

        return null;
    }

    /**
     * returns a JDBC driver template by looking through all the templates. The
     * implementationClassName must match what is passed in
     * 
     * @param type The type of template wanted
     * @param driverName THe name of the driver implementation class name to
     *            return
     * @return Return the ObjectName of the JDBC driver template
     */
    private ObjectName getJDBCTemplate(String type, String driverName) {
        // Reads each template's attributes and compares its implementationClassName with
        // driverName using exact equality. driverName must be non-null; createJDBCProvider makes
        // sure of this by defaulting the driver. It returns null when no template matches or a
        // query fails.
        ObjectName[] templates = (ObjectName[]) null;

        try {
            templates = configServiceM.queryTemplates(sessionM, type);

            for (int i = 0; i < templates.length; i++) {
                AttributeList tempAL = configServiceM.getAttributes(sessionM,
                        templates[i], null, true);
                String implClass = (String) ConfigServiceHelper.getAttributeValue(tempAL,
                        "implementationClassName");

                if (driverName.equals(implClass)) {
                    return templates[i];
                }
            }

            logMessageM = "Could not find template. Returning user defined template.";
            Trace.message(logMessageM, Trace.VERBOSE);
            return null;
        } catch (AttributeNotFoundException afe) {
            Trace.exception(afe, Trace.BASIC);
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
        }

        return null;
    }

    /**
     * Delete an object. This routine is only useful when the object has no
     * children objects with it that must also be deleted.
     * 
     * @param objType The type of object to delete
     * @param objName The name of the object to delete
     * @return Return true if the object was deleted or not found. return false
     *         on an error.
     */
    private boolean cleanUpJMXObject(String objType, String objName) {

        // Only the first object matching the type and name is deleted. Deletes stay in the session
        // until a save.
        ObjectName existingObject = getJMXObjectName(objType, objName);

        // Nothing to delete counts as success, which lets delete and the create methods call this
        // on a fresh instance without reporting errors.
        if (existingObject == null) {
            return true;
        }

        try {
            configServiceM.deleteConfigData(sessionM, existingObject);
            return true;
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);

        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
        }

        return false;
    }

    /**
     * Populate an existing VirtualHost with values passed in the properties
     * 
     * @exception WASAdminException Thrown if a configuration error occurred
     */
    private void updateVirtualHost() throws WASAdminException {
        // Rebuilds the virtual host's name and full alias list from instPropsM and writes them
        // with setAttributes, so the old aliases are replaced rather than merged.
        String vHostName = NameBuilder.getVirtualHostName(instNameM);
        Object[] o = { vHostName };
        String host = instPropsM.getProperty("wpmui.PaymentServerHostname");
        String port = instPropsM.getProperty("HttpPort");
        String sslPort = instPropsM.getProperty("HttpSSLPort");

        try {
            // Populate the data from the properties fields if present
            WASVirtualHost vHost = new WASVirtualHost(host, port, sslPort);
            ObjectName vHostObj = getJMXObjectName("VirtualHost", vHostName);

            AttributeList vHostAttList = new AttributeList();
            createVirtualHostAttributeList(vHostAttList, vHost);
            configServiceM.setAttributes(sessionM, vHostObj, vHostAttList);

        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_UPDATE_COMP_ERROR", o);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_UPDATE_COMP_ERROR",
                    o);
        }
    }

    /**
     * Update the system properties associated with the JVM for passed in server
     * 
     * @exception WASAdminException Thrown if a configuration error occurred
     */
    private void updateSystemProperty(ObjectName newServer, Hashtable systemProps)
            throws WASAdminException {

        // Syncs system properties onto the server's JVM. Properties whose names already exist on
        // the JVM get their value overwritten and are removed from the table, and whatever is left
        // is added as new systemProperties elements. For example, {wpmA=1, cassetteB=2} on a JVM
        // that already has wpmA updates wpmA and adds cassetteB. The caller's Hashtable is emptied
        // of matched names along the way.
        Object[] o = { "JavaVirtualMachine/Property" };

        try {
            // Get the Property Template and the JVM Template
            ObjectName propTemplate = ConfigServiceHelper.createObjectName(
                    null, "Property");
            ObjectName jvmTemplate = ConfigServiceHelper.createObjectName(
                    null, "JavaVirtualMachine");

            // Get the JVM of the server
            ObjectName queryResults[] = configServiceM.queryConfigObjects(
                    sessionM, newServer, jvmTemplate, null);

            // Set the JVM
            if (queryResults.length > 0) {
                // jvmTemplate now points at the server's first JVM, which scopes the property
                // query and is the parent of the new elements.
                jvmTemplate = queryResults[0];
            }

            // Get the Property From the JVM
            queryResults = configServiceM.queryConfigObjects(sessionM,
                    jvmTemplate, propTemplate, null);

            // Update any that match
            for (int i = 0; i < queryResults.length; i++) {
                ObjectName propObj = queryResults[i];
                AttributeList propAL = configServiceM.getAttributes(sessionM,
                        propObj, null, true);
                String name = (String) ConfigServiceHelper
                        .getAttributeValue(propAL, "name");
                if (systemProps.containsKey(name)) {
                    ConfigServiceHelper.setAttributeValue(propAL, "value",
                            (String) systemProps.get(name));
                    configServiceM.setAttributes(sessionM, propObj, propAL);
                    systemProps.remove(name);
                }
            }

            // Now add an element for anything left in the hashtable
            Enumeration e = systemProps.keys();
            while (e.hasMoreElements()) {
                String propName = (String) e.nextElement();
                AttributeList propAL = new AttributeList();
                propAL.add(new Attribute("name", propName));
                propAL.add(new Attribute("value", (String) systemProps
                        .get(propName)));

                // Each leftover name and value pair becomes a new element in the JVM's
                // systemProperties list.
                configServiceM.addElement(sessionM, jvmTemplate,
                        "systemProperties", propAL, 1);
            }

        } catch (AttributeNotFoundException afe) {
            Trace.exception(afe, Trace.BASIC);
            throw new WASAdminException(afe,
                    "PM_WAS_UPDATE_COMP_ERROR", o);
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_UPDATE_COMP_ERROR", o);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_UPDATE_COMP_ERROR",
                    o);
        }
    }

    /**
     * Writes a new default user and password on the first WAS40DataSource under the server. A null
     * or empty argument leaves that attribute unchanged, so update can change just one of them.
     */
    private void updateDataSourceDBProps(ObjectName serverObj, String dbUserID,
            String dbPassword) throws WASAdminException {
        String dataSourceName = NameBuilder.getDataSourceName(instNameM);
        Object[] o = { dataSourceName };

        try {
            // Get the DataSource object
            ObjectName dataSourceObj = ConfigServiceHelper.createObjectName(
                    null, "WAS40DataSource");

            ObjectName[] queryResults = configServiceM.queryConfigObjects(
                    sessionM, serverObj, dataSourceObj, null);

            if (queryResults.length > 0) {
                dataSourceObj = queryResults[0];
            }
            AttributeList dataSourceAL = configServiceM.getAttributes(sessionM,
                    dataSourceObj, null, true);

            // set the userID
            if (dbUserID != null && !dbUserID.equals("")) {
                ConfigServiceHelper.setAttributeValue(dataSourceAL, "defaultUser",
                        dbUserID);
            }
            if (dbPassword != null && !dbPassword.equals("")) {
                ConfigServiceHelper.setAttributeValue(dataSourceAL, "defaultPassword",
                        dbPassword);
            }

            configServiceM.setAttributes(sessionM, dataSourceObj, dataSourceAL);

        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse,
                    "PM_WAS_UPDATE_COMP_ERROR", o);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_UPDATE_COMP_ERROR",
                    o);
        }
    }

    /**
     * Add the driver specific custom properties to the property set of a
     * DataSource.
     * 
     * @param dataSourceAL Attributes of the DataSource
     * @param dbDriver The DB driver to create custom props for
     * @return The property set AttributeList of the DataSource
     */
    private AttributeList createDataSourceProperties(AttributeList dataSourceAL, String dbDriver)
            throws AttributeNotFoundException {

        // Adds driver-specific custom properties to the template's property set. The DB2 Std
        // driver gets "libraries" and the AS400 driver gets "serverName" and "libraries", both
        // appended to the template's list. The Oracle driver's list is replaced by a single "URL"
        // entry taken from DBjdbcURL. Any other driver leaves the template's list as it is.
        AttributeList customPropsAL = (AttributeList) ConfigServiceHelper.getAttributeValue(dataSourceAL,
                "propertySet");

        List resourceProperties = (List) ConfigServiceHelper.getAttributeValue(customPropsAL,
                "resourceProperties");

        // "libraries" takes SchemaName, or the instance name when SchemaName is unset. For
        // example, instance "pm" with no SchemaName gives libraries=pm.
        if ("com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource".equals(dbDriver)) {
            // This driver requires a libraries setting the schemaName
            String libraries = instPropsM.getProperty("SchemaName");
            if (libraries == null) {
                libraries = instNameM;
            }

            AttributeList librariesAL = new AttributeList();
            ConfigServiceHelper.setAttributeValue(librariesAL, "name", "libraries");
            ConfigServiceHelper.setAttributeValue(librariesAL, "value", libraries);
            resourceProperties.add(librariesAL);

            ConfigServiceHelper.setAttributeValue(customPropsAL, "resourceProperties",
                    resourceProperties);
        }

        // Oracle gets the JDBC URL as its only custom property
        if ("oracle.jdbc.pool.OracleConnectionPoolDataSource".equals(dbDriver)) {
            AttributeList resourcePropertyAttrList = new AttributeList();

            // Populate the resourcePropertyList "name" and "value" pairs
            ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "name",
                    "URL");
            ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "value",
                    instPropsM.getProperty("DBjdbcURL"));

            resourceProperties.clear();
            resourceProperties.add(resourcePropertyAttrList);
        }

        // If OS400 driver being used setup requirement name value pairs
        if ("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource".equals(dbDriver)) {

            // Get the serverName from the properties fields
            String serverName = instPropsM.getProperty("DBHost");

            // Default to InstanceName
            String libraries = instPropsM.getProperty("SchemaName");
            if (libraries == null) {
                libraries = instNameM;
            }

            AttributeList serverNameAL = new AttributeList();
            AttributeList librariesAL = new AttributeList();
            ConfigServiceHelper.setAttributeValue(serverNameAL, "name", "serverName");
            ConfigServiceHelper.setAttributeValue(serverNameAL, "value", serverName);

            ConfigServiceHelper.setAttributeValue(librariesAL, "name", "libraries");
            ConfigServiceHelper.setAttributeValue(librariesAL, "value", libraries);

            resourceProperties.add(serverNameAL);
            resourceProperties.add(librariesAL);

            ConfigServiceHelper.setAttributeValue(customPropsAL, "resourceProperties",
                    resourceProperties);
        }

        return customPropsAL;
    }

    /**
     * Return the AttributeList to be used by
     * configServiceM.createConfigDataByTemplate routine for the payments
     * server: its name and a process definition with the instance's system
     * properties, heap size and run-as user.
     * 
     * @param serverTemplate The server template to start from
     * @return The AttributeList to pass to createConfigDataByTemplate
     */
    private AttributeList createServerAttributeList(ObjectName serverTemplate)
            throws AttributeNotFoundException, ConfigServiceException,
            ConnectorException {

        // Builds the two attributes the server is created with: its name and a process definition
        // taken from the template. In that definition, the first JVM entry gets the initial heap
        // size, the generic arguments and the "wpm" system properties, and the execution block
        // gets the run-as user. Any other JVM entries from the template are dropped.
        Trace.entry("WAS50Admin", "createServerAttributeList",
                Trace.MIDDLE);
        try {
            List systemProperties = new ArrayList();
            String propName = null;
            Enumeration e = instPropsM.propertyNames();
            while (e.hasMoreElements()) {
                propName = (String) e.nextElement();
                // Only the "wpm" prefix is copied here, although update and query also handle
                // "cassette" properties.
                if (propName.startsWith("wpm")) {
                    AttributeList propAL = new AttributeList();
                    propAL.add(new Attribute("name", propName));
                    propAL.add(new Attribute("value", instPropsM
                            .getProperty(propName)));
                    systemProperties.add(propAL);
                }
            }

            String runAsUser = "";
            // On OS/400 the JVM also gets client.encoding.override and file.encoding set to
            // ISO8859_1, and the process runs as QPYMWEB. On every other platform runAsUser is set
            // to an empty string.
            if (OS.equals("OS/400")) {
                AttributeList propAL = new AttributeList();
                propAL.add(new Attribute("name", "client.encoding.override"));
                propAL.add(new Attribute("value", "ISO8859_1"));
                systemProperties.add(propAL);

                propAL = new AttributeList();
                propAL.add(new Attribute("name", "file.encoding"));
                propAL.add(new Attribute("value", "ISO8859_1"));
                systemProperties.add(propAL);

                runAsUser = "QPYMWEB";
            }

            String genJvmArgs = "-Xms64m";
            int initHeapSize = HEAP_SIZE;

            AttributeList serverAL = configServiceM.getAttributes(sessionM,
                    serverTemplate, null, true);

            AttributeList processDefAL = (AttributeList) ConfigServiceHelper.getAttributeValue(serverAL,
                    "processDefinition");

            AttributeList executionAL = (AttributeList) ConfigServiceHelper.getAttributeValue(processDefAL,
                    "execution");
            ConfigServiceHelper.setAttributeValue(executionAL, "runAsUser", runAsUser);

            List jvmList = (List) ConfigServiceHelper.getAttributeValue(processDefAL,
                    "jvmEntries");
            AttributeList jvmEntryAL = (AttributeList) jvmList.get(0);
            ConfigServiceHelper.setAttributeValue(jvmEntryAL, "initialHeapSize",
                    new Integer(initHeapSize));
            ConfigServiceHelper.setAttributeValue(jvmEntryAL, "genericJvmArguments",
                    genJvmArgs);
            ConfigServiceHelper.setAttributeValue(jvmEntryAL, "systemProperties",
                    systemProperties);
            // Clears the list and puts back only the edited first entry, so the server ends up
            // with one JVM entry.
            jvmList.clear();
            jvmList.add(jvmEntryAL);
            ConfigServiceHelper.setAttributeValue(processDefAL, "jvmEntries", jvmList);
            ConfigServiceHelper.setAttributeValue(processDefAL, "execution", executionAL);

            AttributeList customizedAL = new AttributeList();
            customizedAL.add(new Attribute("name", NameBuilder
                    .getServerName(instNameM)));
            customizedAL.add(new Attribute("processDefinition", processDefAL));
            return customizedAL;
        } finally {
            Trace.exit("WAS50Admin", "createServerAttributeList",
                    Trace.MIDDLE);
        }
    }

    /*
     * Remove any SSL enabled HTTPTransport objects from a server object
     */
    private void updateServerHTTPTransport(ObjectName serverON)
            throws AttributeNotFoundException, ConfigServiceException,
            ConnectorException {
        // Get all the HTTPTransports and delete the SSL enabled ones
        ObjectName httpTransportON = ConfigServiceHelper.createObjectName(null,
                "HTTPTransport");
        // Removes each HTTPTransport under the server whose sslEnabled attribute is true, in the
        // session only.
        ObjectName queryResults[] = configServiceM.queryConfigObjects(sessionM,
                serverON, httpTransportON, null);

        for (int i = 0; i < queryResults.length; i++) {
            ObjectName httpTranObj = queryResults[i];
            AttributeList httpTranAL = configServiceM.getAttributes(sessionM,
                    httpTranObj, null, true);
            Boolean sslEnabled = (Boolean) ConfigServiceHelper.getAttributeValue(httpTranAL,
                    "sslEnabled");
            if (sslEnabled.booleanValue()) {
                configServiceM.deleteConfigData(sessionM, httpTranObj);
            }
        }
    }

    /**
     * Fill the given AttributeList with the virtual host name and its host
     * aliases.
     */
    private void createVirtualHostAttributeList(AttributeList vHostAL,
            WASVirtualHost vHost) {

        // Fills the alias list with up to four host and port pairs: the short and long host, each
        // with the HTTP port and, when allowed, the HTTPS port. For example, with short host S,
        // long host L, port 80, SSL port 443 and EnableSSL "1", the result is S:80, S:443, L:80,
        // L:443; with EnableSSL "0" it is S:80, L:80.
        List aliases = new ArrayList();
        AttributeList attList = null;

        // Take the supplied host and port and add it into a list

        // For boxes that have a short host and port
        if ((vHost.getShortHost() != null)) {

            // Add short host port
            if (vHost.getPort() != null) {
                attList = new AttributeList();
                attList.add(new Attribute("hostname", vHost.getShortHost()));
                attList.add(new Attribute("port", vHost.getPort()));
                aliases.add(attList);
            }

            // Add short host SSL port
            if ((vHost.getSSLPort() != null)
                    && instPropsM.getProperty("EnableSSL").equals("1")) {
                attList = new AttributeList();
                attList.add(new Attribute("hostname", vHost.getShortHost()));
                attList.add(new Attribute("port", vHost.getSSLPort()));
                aliases.add(attList);
            }
        }

        // For boxes that have a long host and port
        if ((vHost.getLongHost() != null)) {

            // Add long host port
            if (vHost.getPort() != null) {
                attList = new AttributeList();
                attList.add(new Attribute("hostname", vHost.getLongHost()));
                attList.add(new Attribute("port", vHost.getPort()));
                aliases.add(attList);
            }

            // Add long host SSL port
            if ((vHost.getSSLPort() != null)
                    && instPropsM.getProperty("EnableSSL").equals("1")) {
                attList = new AttributeList();
                attList.add(new Attribute("hostname", vHost.getLongHost()));
                attList.add(new Attribute("port", vHost.getSSLPort()));
                aliases.add(attList);
            }
        }

        ConfigServiceHelper.setAttributeValue(vHostAL, "name", NameBuilder
                .getVirtualHostName(instNameM));
        ConfigServiceHelper.setAttributeValue(vHostAL, "aliases", aliases);
    }

    /**
     * Install or redeploy the payments enterprise application, mapping its
     * modules to the payments server and virtual host.
     */
    private void installEAR(boolean redeployFlag) throws WASAdminException {
        // Installs or redeploys the payments EAR and maps both web modules to the payments server,
        // then to the instance's virtual host. Locally it calls the local app-management methods
        // with this object as listener. In a federated cell it uses the remote methods, first
        // uploading a collapsed EAR when the deployment manager is on another host. It then spins
        // until a notification reports the task finished.
        Trace.entry("WAS50Admin", "installEAR", Trace.MIDDLE);

        String localEarPath = NameBuilder.getPath("wc.mpf.ear");
        String appName = NameBuilder.getApplicationName(instNameM);
        String paymentsModuleURI = buildPaymentsModuleURI();
        String sampleModuleURI = buildSampleCheckoutModuleURI();
        String serverURI = buildServerURI();
        Hashtable prefs = new Hashtable();
        Hashtable modToServ = new Hashtable();
        String workspaceID = null;
        String localEarFile = null;

        // An application that already exists forces a redeploy even when the caller asked for a
        // fresh install.
        if (appExists(appName)) {
            Trace
                    .message(
                            "The application appears to exist. "
                                    + " The application will be redeployed.",
                            Trace.VERBOSE);
            redeployFlag = true;
        }

        try {
            // Both web modules are keyed by their module URI and mapped to the same server URI,
            // for example "WebSphere:cell=C,node=N,server=<server>".
            modToServ.put(paymentsModuleURI, serverURI);
            modToServ.put(sampleModuleURI, serverURI);
            prefs.put("moduleToServer", modToServ);

            // Will be asynchronously notified that the application has been
            // installed
            AppNotification.Listener thisListener = this;

            // Both flags are reset before the task starts, so a result from an earlier task cannot
            // end this wait. The status defaults to "Failed", so only an explicit "Completed"
            // event counts as success.
            installNotCompleteM = true;
            installStatusM = "Failed";

            if (!isFederatedM) {
                if (redeployFlag) {
                    // installTaskM is set before the local call, because that call reports its
                    // events through appEventReceived.
                    installTaskM = REDEPLOY_TASK;
                    appManagementM.redeployApplicationLocal(localEarPath, appName,
                            prefs, thisListener, workspaceID);
                } else {
                    installTaskM = INSTALL_TASK;
                    appManagementM.installApplicationLocal(localEarPath, appName, prefs,
                            thisListener, workspaceID);
                }
            } else {

                String localEarPathOnDmgr = localEarPath;

                // With a remote deployment manager, upload the application
                // to the deployment manager first
                if (isRemoteDmgrM) {
                    // Collapse the ear so that it can be transferred to dmgr
                    localEarFile = NameBuilder.getInstanceDirectory("INST_PATH",
                            instNameM)
                            + instNameM + ".ear";
                    // The expanded EAR is collapsed into a single file in the instance directory
                    // and uploaded under "<instance>.ear". For example, instance "pm" uploads
                    // "pm.ear", and the path used on the deployment manager is its staging
                    // location followed by "pm.ear".
                    collapseEAR(localEarPath, localEarFile);

                    FileTransferClient fileClient = FileTransferFactory.getFileTransferClient(adminClientM);
                    File srcfile = new File(localEarFile);
                    fileClient.uploadFile(srcfile, instNameM + ".ear");
                    // Set the localEarPath as the path on the dmgr.
                    localEarPathOnDmgr = fileClient.getServerStagingLocation()
                            + instNameM + ".ear";

                }
                if (redeployFlag) {
                    // installTaskM must be set before the remote call, so the JMX listener can
                    // tell which task's events to accept. The local path sets it the same way.
                    installTaskM = REDEPLOY_TASK;
                    appManagementM.redeployApplication(localEarPathOnDmgr, appName,
                            prefs, workspaceID);
                } else {
                    installTaskM = INSTALL_TASK;
                    appManagementM.installApplication(localEarPathOnDmgr, appName,
                            prefs, workspaceID);
                }
            }

            // Blocks until a handler clears installNotCompleteM. A "Failed" status after the wait
            // becomes PM_WAS_INSTALL_ERROR, and the modules are not mapped to the virtual host.
            waitForInstall();
            if ("Failed".equals(installStatusM)) {
                throw new WASAdminException("PM_WAS_INSTALL_ERROR", null);
            }

            /**
             * Map Web modules to Virtual Host
             */
            mapModToVH(appName, buildSampleCheckoutModuleURI());
            // Mapping happens after the install succeeds, because mapModToVH reads and rewrites
            // the installed application's module task data.
            mapModToVH(appName, buildPaymentsModuleURI());

            // Removes the collapsed copy from this machine after a remote install. File.delete
            // reports failure by returning false rather than throwing, so a failed delete goes
            // unreported.
            if (isRemoteDmgrM) {
                try {
                    // Delete the collapsed ear from local machine
                    File collapseEarFile = new File(localEarFile);
                    collapseEarFile.delete();
                } catch (Exception ex) {
                    logMessageM = "An error occured while trying to delete temporaty file "
                            + localEarFile + ".";
                    Trace.error(logMessageM, Trace.BASIC);
                    Trace.exception(ex, Trace.BASIC);
                }
            }
        }

        catch (AppDeploymentException ade) {
            // Thrown by mapModToVH during virtual-host binding, which is why the message mentions
            // the module binding.
            logMessageM = "An error occured while trying to bind the virtual host to the module.";
            Trace.error(logMessageM, Trace.BASIC);
            Trace.exception(ade, Trace.BASIC);
            ade.printStackTrace();
            throw new WASAdminException(ade, "PM_WAS_INSTALL_ERROR", null);
        }

        catch (AdminException wae) {
            Trace.exception(wae, Trace.BASIC);
            wae.printStackTrace();
            throw new WASAdminException(wae, "PM_WAS_INSTALL_ERROR", null);
        } catch (TransferFailedException fte) {
            Trace.exception(fte, Trace.BASIC);
            fte.printStackTrace();
            throw new WASAdminException(fte, "PM_WAS_INSTALL_ERROR", null);
        } finally {
            Trace.exit("WAS50Admin", "installEAR", Trace.MIDDLE);
        }
    }

    /**
     * Use EAR Expander to collapse the expanded EAR file.
     */
    private void collapseEAR(String expandedEAR, String collapseEAR) {
        String wasPath;
        wasPath = NameBuilder.getPath("WAS_IDIR") + File.separator + "bin"
                + File.separator;
        String command = null;

        if (OS.equals("OS/400") || OS.equals("Windows 2000")
                || OS.equals("Windows 2000 (unknown)") || OS.equals("Windows XP")
                || OS.equals("Windows 2003")) {
            command = wasPath + "EARExpander ";
        } else if (OS.equals("OS/390")) {
            command = wasPath + "EARExpander ";
        } else {
            command = wasPath + "EARExpander.sh ";
        }

        command += " -ear "+collapseEAR+" -operationDir "+expandedEAR
               + " -operation collapse -expansionFlags all";

        command = fixWindowsCommand(command);
        Trace.message("Running command: " + command, Trace.BASIC);
        String output = null;

        try {
            ChildProcess process = new ChildProcess(command);
            process.run();
            output = process.getStdOut().toLowerCase();
            Trace.message(output, Trace.VERBOSE);
        } catch (Exception ex) {
            Trace
                    .error(
                            "WARNING: GenPluginConfig script may have failed.  Please run script manually.",
                            Trace.BASIC);
        }
        if ((output.indexOf("PLGC0005I") > -1)
                || (output.indexOf("plgc0005i") > -1)) {
            Trace.message("GenPluginConfig ran successfully.", Trace.MIDDLE);
        } else {
            Trace
                    .error(
                            "WARNING: GenPluginConfig script may have failed.  Please run script manually.",
                            Trace.BASIC);
        }
    }

    /**
     * Uninstall the payments ear file
     */
    private void uninstallEAR() throws WASAdminException {
        // Uninstalls the application and waits on the same flags as installEAR. UNINSTALL_TASK
        // makes the handlers accept only "UninstallApplication" events. A "Failed" status, or no
        // "Completed" status, becomes PM_WAS_UNINSTALL_ERROR.
        Trace.entry("WAS50Admin", "uninstallEAR", Trace.MIDDLE);

        String appName = NameBuilder.getApplicationName(instNameM);
        String workspaceID = null;
        Hashtable prefs = new Hashtable();
        AppNotification.Listener thisListener = this;

        try {
            installNotCompleteM = true;
            installStatusM = "Failed";
            installTaskM = UNINSTALL_TASK;

            if (!isFederatedM) {
                appManagementM.uninstallApplicationLocal(appName, prefs,
                        thisListener, workspaceID);
            } else {
                appManagementM.uninstallApplication(appName, prefs, workspaceID);
            }

            waitForInstall();
            if ("Failed".equals(installStatusM)) {
                throw new WASAdminException("PM_WAS_UNINSTALL_ERROR", null);
            }

        }

        catch (AdminException wae) {
            Trace.exception(wae, Trace.BASIC);
            wae.printStackTrace();
            throw new WASAdminException(wae, "PM_WAS_UNINSTALL_ERROR", null);
        } finally {
            Trace.exit("WAS50Admin", "uninstallEAR", Trace.MIDDLE);
        }
    }

    /**
     * Determine whether an enterprise application exists or not.
     */
    private boolean appExists(String appName) {
        // Asks app management whether the application is installed. A query failure is logged and
        // treated as "does not exist", so callers then skip uninstalling, or install instead of
        // redeploying.
        Hashtable prefs = new Hashtable();
        String workspaceID = null;

        try {
            if (appManagementM.checkIfAppExists(appName, prefs, workspaceID)) {
                return true;
            } else {
                return false;
            }
        }

        catch (AdminException wae) {
            Trace
                    .message(
                            "Could not query existing apps.  Assume app does not exist.",
                            Trace.BASIC);
            Trace.exception(wae, Trace.BASIC);
            return false;
        }
    }

    /**
     * Change mapToVirtualHost AppDeployment task to map specific Web module URI
     * to virtual host defined from the payment's virtual host.
     */
    private void mapModToVH(String appName, String moduleURI)
            throws AppDeploymentException, AdminException {
        // Sets the virtual host in the module's MapWebModToVH deployment task. Row 0 of the task
        // data holds the column names and row 1 the values. For example, with row 0
        // {"webModule","uri","virtualHost"}, this sets data[1][2] to the instance's virtual host
        // and writes the task back. Only row 1 is changed.
        Hashtable prefs = new Hashtable();
        String workspaceID = null;

        // Use the instance's virtual host
        String vHostName = NameBuilder.getVirtualHostName(instNameM);

        List tasks = appManagementM.getModuleInfo(appName, prefs, moduleURI,
                workspaceID);

        for (int i = 0; i < tasks.size(); i++) {
            AppDeploymentTask appTask = (AppDeploymentTask) tasks.get(i);
            if (appTask.getName().equals("MapWebModToVH")) {
                String[][] data = appTask.getTaskData();
                for (int j = 0; j < data[0].length; j++) {
                    if (data[0][j].equals("virtualHost")) {
                        data[1][j] = vHostName;
                        break;
                    }
                }
                appTask.setTaskData(data);
                Vector updateTasks = new Vector();
                updateTasks.add(appTask);
                appManagementM.setModuleInfo(appName, prefs, moduleURI, workspaceID,
                        updateTasks);
            }
        }
    }

    /**
     * Busy-wait until the install, redeploy or uninstall notification sets
     * installNotCompleteM to false. There is no timeout.
     */
    private void waitForInstall() {
        // Spins on the volatile flag, with no sleep and no timeout, until a notification thread
        // sets it false. volatile makes that write visible to this loop. If no matching Completed
        // or Failed event ever arrives, the calling thread never returns.
        int i = 0;
        while (installNotCompleteM) {
            i++;
            if (i == WAIT_LOOP) {
                System.currentTimeMillis();

                // wait a little longer.
                i = 0;
            }
        }
        logMessageM = "Done waiting";
        Trace.message(logMessageM, Trace.BASIC);
    }

    /**
     * Application Asynchronous Notifier
     */
    public void appEventReceived(com.ibm.websphere.management.application.AppNotification data) {
        // Local listener for install, redeploy and uninstall. An event counts only when its task
        // name matches the current installTaskM, and only "Completed" and "Failed" statuses end
        // the wait. Progress events with other statuses are ignored.
        if ((data.taskName.equals("InstallApplication") && (installTaskM == INSTALL_TASK))
                || (data.taskName.equals("InstallApplication") && (installTaskM == REDEPLOY_TASK))
                || (data.taskName.equals("UninstallApplication") && (installTaskM == UNINSTALL_TASK))) {
            if ("Completed".equals(data.taskStatus)) {
                installNotCompleteM = false;
                installStatusM = "Completed";
                logMessageM = "AppManagement function INSTALL has completed successfully.";
                Trace.message(logMessageM, Trace.MIDDLE);
            }

            if ("Failed".equals(data.taskStatus)) {
                installNotCompleteM = false;
                installStatusM = "Failed";
                logMessageM = "AppManagement function INSTALL has failed.";
                Trace.message(logMessageM, Trace.MIDDLE);
            }
        }
    }

    /**
     * Use this method to return the 'moduleURI' to obtain or pass into the
     * appManagementM object.
     * 
     * @return return the module URI.
     */
    private static String buildPaymentsModuleURI() {
        // A module URI is the WAR name and its deployment descriptor joined by "+". This exact
        // string is the key in the moduleToServer table and the module that mapModToVH changes.
        return "Payments.war+" + "WEB-INF/web.xml";
    }

    /**
     * Use this method to return the 'moduleURI' to obtain or pass into the
     * appManagementM object.
     * 
     * @return return the module URI.
     */
    private static String buildSampleCheckoutModuleURI() {
        return "SampleCheckout.war+"
                + "WEB-INF/web.xml";
    }

    /**
     * Use this method to return the 'serverURI' to obtain or pass into the
     * appManagementM object.
     * 
     * @return return the server URI.
     */
    private String buildServerURI() {
        // Builds the target for module mapping from the live cell name, the node and the server
        // name. For example, cell "C", node "N" and instance server "S" give
        // "WebSphere:cell=C,node=N,server=S".
        return "WebSphere:cell=" + getCellName() + ",node="
                + nodeNameM + ",server=" + getServerName();
    }

    /**
     * Return the payments server name of the instance.
     * 
     * @return Return the server name.
     */
    private String getServerName() {
        return NameBuilder.getServerName(instNameM);
    }

    /**
     * Extract the CellName from a queried/retrieved ObjectName of Cell type
     * 
     * @return Return the cell name.
     */
    private String getCellName() {
        // Queries the first Cell each time it is called and returns its display name, or null when
        // no cell is found.
        ObjectName cell = getJMXObjectName("Cell", null);
        if (cell == null)
            return null;

        return ConfigServiceHelper.getDisplayName(cell);
    }

    /**
     * Gets the default JDBC driver class name based on the platform and
     * database type.
     * 
     * @return The JDBC driver class name.
     */
    private static String getDefaultDBDriver(String dbType) {
        // OS/400 always gets the AS400 connection-pool driver, whatever the DBType. Elsewhere
        // "Oracle", compared with exact case, selects the Oracle pool driver, and every other type
        // gets the DB2 pool driver.
        if ("OS/400".equals(OS)) {
            return "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource";
        } else {
            if ("Oracle".equals(dbType)) {
                return "oracle.jdbc.pool.OracleConnectionPoolDataSource";
            }
            return "COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource";
        }
    }

    /**
     * Gets the default JDBC classpath, this is required by OS400.
     * 
     * @return The JDBC classpath.
     */
    private String getDefaultJDBCClasspath() {
        // OS/400 uses a fixed jar path. Other platforms return WASJDBCClasspath, which may be
        // null.
        if ("OS/400".equals(OS)) {
            return "/QIBM/ProdData/CommerceServer55/lib/jtopen.jar";
        } else
            return instPropsM.getProperty("WASJDBCClasspath");
    }

    /**
     * On Windows, replace "\" with "/" and run the command through cmd /C.
     * 
     * @return Return the fixed command string.
     */
    private String fixWindowsCommand(String command) {
        // Check if we are running Windows and reformat, if necessary
        String os = System.getProperty("os.name");
        // Reads os.name again and also accepts "Windows NT", which the platform branches elsewhere
        // do not list. For example, "C:\was\bin\startServer srv" becomes "cmd /C
        // C:/was/bin/startServer srv".
        if ((os.equals("Windows 2000")) || (os.equals("Windows XP"))
                || (os.equals("Windows NT")) || (os.equals("Windows 2000 (unknown)"))
                || (os.equals("Windows 2003"))) {
            command = command.replace('\\', '/');
            command = "cmd /C " + command;
        }
        return command;
    }

    /**
     * Regenerate the web server plugin configuration and log whether the
     * script reported success.
     **/
    public void genPluginConfig() throws WASAdminException {
        // Runs the GenPluginCfg script for the platform, passing "-instance" on OS/400, and looks
        // for message PLGC0005I in the lower-cased output. A script that fails or cannot be run is
        // only logged as a warning, so callers continue even when the plugin was not regenerated.
        Trace.entry("WAS50Admin", "genPluginConfig", Trace.MIDDLE);
        String wasPath = NameBuilder.getPath("WAS_IDIR") + File.separator
                + "bin" + File.separator;
        String command = null;
        String output = null;

        if (OS.equals("Windows 2000") || OS.equals("Windows XP")
                || OS.equals("Windows 2000 (unknown)") || OS.equals("Windows 2003")) {
            command = wasPath + "GenPluginCfg ";
        } else if (OS.equals("OS/400")) {
            command = wasPath + "GenPluginCfg " + " -instance " + wasInstNameM;
        } else if (OS.equals("OS/390")) {
            command = wasPath + "GenPluginCfg ";
        } else {
            command = wasPath + "GenPluginCfg.sh ";
        }

        command = fixWindowsCommand(command);

        Trace.message("Running command: " + command, Trace.BASIC);

        try {
            try {
                ChildProcess process = new ChildProcess(command);
                process.run();
                output = process.getStdOut().toLowerCase();

                Trace.message(output, Trace.VERBOSE);
            } catch (Exception ex) {
                // An empty output makes the check below fall through to the warning rather than
                // fail on a null value.
                output = "";
                Trace
                        .error(
                                "WARNING: GenPluginConfig script may have failed.  Please run script manually.",
                                Trace.BASIC);
            }

            if ((output.indexOf("PLGC0005I") > -1)
                    || (output.indexOf("plgc0005i") > -1)) {
                Trace.message("GenPluginConfig ran successfully.",
                        Trace.MIDDLE);
            } else {
                Trace
                        .error(
                                "WARNING: GenPluginConfig script may have failed.  Please run script manually.",
                                Trace.BASIC);
            }

        } finally {
            Trace.exit("WAS50Admin", "genPluginConfig", Trace.MIDDLE);
        }
    }

    /**
     * This routine indicates whether instance is federated or not. Assumes
     * there is only one cell per environment
     * 
     * @return Return true if federated
     */
    private boolean isMemberOfCell() {
        // Decides federation from the local repository. It sets user.install.root to the instance
        // path when unset, obtains or creates a local config service, records the first cell's
        // name, and returns true when that cell's cellType equals "DISTRIBUTED". Any exception,
        // such as a cell query that returns no cells, is logged and gives false, i.e. treated as a
        // stand-alone node.
        Trace.entry("WAS50Admin", "isMemberOfCell", Trace.MIDDLE);
        try {
            Properties props = new Properties();

            if (System.getProperty("user.install.root") == null) {
                System.setProperty("user.install.root", wasInstPathM);
            }
            props.setProperty("location", "local");

            // Get the config service
            ConfigService tmpConfigService = null;
            try {
                tmpConfigService = ConfigServiceFactory.getConfigService();
                if (tmpConfigService == null) {
                    // The value returned by createConfigService is replaced straight away by the
                    // factory's getConfigService result, which is the one used below.
                    tmpConfigService = ConfigServiceFactory.createConfigService(true, props);
                    tmpConfigService = ConfigServiceFactory.getConfigService();
                }

            } catch (AdminException ae) {
                ae.printStackTrace();
            }

            ObjectName cell = ConfigServiceHelper.createObjectName(null, "Cell", null);
            ObjectName[] cells = tmpConfigService.queryConfigObjects(sessionM, null, cell,
                    null);
            // Only the first cell is read, since a single cell per environment is assumed.
            cellNameM = (String) tmpConfigService.getAttribute(sessionM, cells[0], "name");

            return tmpConfigService.getAttribute(sessionM, cells[0],
                    "cellType").equals("DISTRIBUTED");

        } catch (Exception e) {
            Trace.exception(e, Trace.BASIC);
        } finally {
            Trace.exit("WAS50Admin", "isMemberOfCell", Trace.MIDDLE);
        }
        return false;
    }

    /**
     * This routine sets dmgr info. Assumes there is only one dmgr per environment
     */
    private void getDmgrInfo() {
        // Finds the deployment manager's SOAP connector address in the local repository. It checks
        // each ServerEntry whose serverType is DEPLOYMENT_MANAGER, finds the specialEndpoints
        // entry named SOAP_CONNECTOR_ADDRESS, and copies that entry's host and port into dmgrHostM
        // and dmgrSOAPPortM. Any exception is logged, and the fields keep whatever they held.
        Trace.entry("WAS50Admin", "getDmgrInfo", Trace.MIDDLE);
        try {
            Properties props = new Properties();

            if (System.getProperty("user.install.root") == null) {
                System.setProperty("user.install.root", wasInstPathM);
            }
            props.setProperty("location", "local");

            // Get the config service
            ConfigService tmpConfigService = null;
            try {
                tmpConfigService = ConfigServiceFactory.getConfigService();
                if (tmpConfigService == null) {
                    tmpConfigService = ConfigServiceFactory.createConfigService(true, props);
                    tmpConfigService = ConfigServiceFactory.getConfigService();
                }

            } catch (AdminException ae) {
                ae.printStackTrace();
            }

            // Find the deployment manager's SOAP connector host and port
            ObjectName adminServiceObject = ConfigServiceHelper.createObjectName(null,
                    "ServerEntry", null);

            ObjectName[] adminServices = tmpConfigService.queryConfigObjects(sessionM,
                    null, adminServiceObject, null);

            for (int i = 0, length = adminServices.length; i < length; i++) {
                if (tmpConfigService.getAttribute(sessionM, adminServices[i],
                        "serverType").equals("DEPLOYMENT_MANAGER")) {
                    ArrayList endPoint = (ArrayList) tmpConfigService.getAttribute(
                            sessionM, adminServices[i], "specialEndpoints");
                    Iterator iter = endPoint.iterator();
                    int SOAPEndPointIndex = -1;
                    while (iter.hasNext()) {
                        AttributeList attrList = (AttributeList) iter.next();
                        Iterator attrIter = attrList.iterator();
                        while (attrIter.hasNext()) {
                            Attribute attr = (Attribute) attrIter.next();
                            if (attr.getName().equalsIgnoreCase("endPointName") && attr.getValue().equals("SOAP_CONNECTOR_ADDRESS")) {
                                // Records the index of the matching endpoint entry. When several
                                // entries match, the last one wins.
                                SOAPEndPointIndex = endPoint.indexOf(attrList);

                            }
                        }
                    }

                    if (SOAPEndPointIndex > -1) {
                        iter = ((AttributeList) endPoint.get(SOAPEndPointIndex)).iterator();
                        while (iter.hasNext()) {
                            Attribute attr = (Attribute) iter.next();

                            if (attr.getName().equalsIgnoreCase("endPoint")) {
                                AttributeList SOAPEndPoint = (AttributeList) attr.getValue();
                                Iterator SOAPEndPointIter = SOAPEndPoint.iterator();

                                while (SOAPEndPointIter.hasNext()) {
                                    Attribute SOAPAttr = (Attribute) SOAPEndPointIter.next();

                                    if (SOAPAttr.getName().equalsIgnoreCase("host")) {
                                        this.dmgrHostM = (String) SOAPAttr.getValue();
                                    }
                                    if (SOAPAttr.getName().equalsIgnoreCase("port")) {
                                        // The port may come back as a number or a string, so it is
                                        // turned into a string before parsing. For example, a
                                        // value of 9000 sets dmgrSOAPPortM to 9000.
                                        this.dmgrSOAPPortM = Integer.parseInt(SOAPAttr.getValue().toString());
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            Trace.exception(e, Trace.BASIC);
        }
        Trace.exit("WAS50Admin", "getDmgrInfo", Trace.MIDDLE);

    }

    /**
     * Looks up and caches the local host name on the first call. If the lookup fails the value
     * stays null and the lookup is retried on the next call.
     */
    private String getHostName() {
        Trace.entry("WAS50Admin", "getHostName", Trace.MIDDLE);

        // -- guard for null
        if (hostNameM == null) {
            try {
                hostNameM = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException uhe) {
                uhe.printStackTrace();
            }
        }

        Trace.exit("WAS50Admin", "getHostName", Trace.MIDDLE);
        return hostNameM;
    }

    /**
     * JMX listener registered by init for federated cells. It unpacks the AppNotification carried
     * in the notification's user data and applies the same task-name and status matching as
     * appEventReceived, so remote installs and uninstalls can end waitForInstall.
     */
    public void handleNotification(Notification notf, Object handback) {
        Trace.entry("WAS50Admin", "handleNotification", Trace.MIDDLE);
        com.ibm.websphere.management.application.AppNotification ev = (com.ibm.websphere.management.application.AppNotification) notf.getUserData();

        if ((ev.taskName.equals("InstallApplication") && (installTaskM == INSTALL_TASK))
                || (ev.taskName.equals("InstallApplication") && (installTaskM == REDEPLOY_TASK))
                || (ev.taskName.equals("UninstallApplication") && (installTaskM == UNINSTALL_TASK))) {
            if (ev.taskStatus.equals("Completed")) {
                installNotCompleteM = false;
                installStatusM = "Completed";
            } else if (ev.taskStatus.equals("Failed")) {
                installNotCompleteM = false;
                installStatusM = "Failed";
            }
        }
        Trace.exit("WAS50Admin", "handleNotification", Trace.MIDDLE);
    }
    
    /**
     * Create the virtual host, save the configuration and regenerate the
     * plugin configuration.
     */
    public void federateVirtualHost() throws WASAdminException {

        // Creates the instance's virtual host, replacing any existing one, saves and discards the
        // session, and then regenerates the plugin configuration. This save passes false, whereas
        // create, update and delete pass true.
        createVirtualHost();
        try {
            configServiceM.save(sessionM, false);
            configServiceM.discard(sessionM);
        } catch (ConnectorException ce) {
            Trace.exception(ce, Trace.BASIC);
            throw new WASAdminException(ce, "PM_WAS_CREATE_COMP_ERROR", null);
        } catch (ConfigServiceException cse) {
            Trace.exception(cse, Trace.BASIC);
            throw new WASAdminException(cse, "PM_WAS_CREATE_COMP_ERROR", null);
        }

        genPluginConfig();

    }

}
