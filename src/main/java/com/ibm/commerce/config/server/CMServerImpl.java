/*
 * Runs the configuration server as one RMI remote object whose methods the client calls for
 * instance, component, password, log and WebSphere profile work. main sets up the OS-specific
 * files, logging and component XML, then parses the command line and builds the shared CMXMLParser
 * from the init file. It then creates an RMI registry on the chosen port and binds a single
 * CMServerImpl as CMServer. The parser, log, registered client, protocol, port and file paths are
 * static, so every method that reads theXMLParser or curLog needs main to have run first in this
 * JVM. Most methods delegate to PasswordXML, ConfigInitFile, JNIAccess, CMUtil, WASUtil or a
 * component class. ConfigureComponents is the main workflow: it builds each component by tag name
 * through reflection and holds back the ones that need database data until the database component
 * has run.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.ant.server.QuickDeployment;
import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.components.CMComponent;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMHelpPane;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.DB2;
import com.ibm.commerce.config.components.DBMS;
import com.ibm.commerce.config.components.DatabaseProperties;
import com.ibm.commerce.config.components.Domino;
import com.ibm.commerce.config.components.IIS;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.LocaleVariables;
import com.ibm.commerce.config.components.Oracle;
import com.ibm.commerce.config.components.PMWebServerProperties;
import com.ibm.commerce.config.components.Payments;
import com.ibm.commerce.config.components.SysOS400CHFUI;
import com.ibm.commerce.config.components.SysOS400DB2;
import com.ibm.commerce.config.components.WAS;
import com.ibm.commerce.config.components.WAS5AdminClient;
import com.ibm.commerce.config.components.WASProfile;
import com.ibm.commerce.config.components.WASUtil;
import com.ibm.commerce.config.components.WSIHS;
import com.ibm.commerce.config.components.WSProperties;
import com.ibm.commerce.dbupdatetool.DBMigrateTool;
import com.ibm.commerce.ras.LogConfiguration;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * This class implements the CMServer interface and allows calls to the server
 * if instantiated locally and remote method calls if running remotely.
 */
public class CMServerImpl extends UnicastRemoteObject implements CMServer, Serializable {

    /**
     * Public string equal to this class's fully qualified name; methodID below holds the name that
     * ConfigureComponents writes when it starts.
     */
    public String  classID  = "com.ibm.commerce.config.server.CMServerImpl";

    /**
     * Per-instance and written on each ConfigureComponents call, so with one bound server object
     * every client's call overwrites the same field.
     */
    public String  methodID;

    /**
     * Parser for the instance configuration XML.
     */
    private static CMXMLParser  theXMLParser;

    /**
     * Holds the current log file.
     */
    private static Log          curLog           = null;

    /**
     * Single static slot for the client callback set by registerClient; getClient,
     * getRemoteClient, startDeployment and runTargets all read it, and it is null until a client
     * registers.
     */
    private static ClientUpdate clUpdate         = null;

    /**
     * Holds a handle to the server object.
     */
    private static CMServerImpl psi;

    /**
     * Default communication protocol
     */
    private static String       protocol         = "default";

    /**
     * The initial file where all relevant application information is located.
     */
    private static String       initfile         = new StringBuffer("..").append(CMUtil.getFileSeparator())
                                                                     .append("instances")
                                                                     .append(CMUtil.getFileSeparator())
                                                                     .append("wcs_instances")
                                                                     .toString();

    /**
     * Holds the log file location.
     */
    private static String       logInitFile      = new StringBuffer("..").append(CMUtil.getFileSeparator())
                                                                     .append("instances")
                                                                     .append(CMUtil.getFileSeparator())
                                                                     .append("CM_log.xml")
                                                                     .toString();

    /**
     * Holds the pwd XML file location.
     */
    private static String       pwdFile          = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator())
                                                                     .append("instances")
                                                                     .append(CMUtil.getFileSeparator())
                                                                     .append("PwdMgr.xml")
                                                                     .toString();

    /** Default port number. */
    private static int          nPort            = 1099;

    private static Locale       clientLocale     = null;

    /**
     * Holds the migration object.
     */
    private CMMigration         cmmigrate        = null;

    /**
     * user authorization
     */
    private boolean             bAdministrator   = true;
    /**
     * Holds the checker from the latest CheckPassword or ModifyPassword call; each call replaces
     * it, and CheckPassword reads isAdmin from it.
     */
    private PasswordChecker     pc;
    private String              loggerClassname  = "com.ibm.commerce.config.ant.util.DeploymentLogger";
    private PrintStream         out              = System.out;
    private PrintStream         err              = System.err;

    /**
     * Bare file names with no directory part; anything that uses them must add the directory
     * itself.
     */
    private static final String RAS_LOG          = "createInstance.log";
    private static final String ANT_OUTPUT_LOG   = "createInstanceANT.log";
    private static final String ANT_ERROR_LOG    = "createInstanceANT.err.log";
    private static final String ANT_BUILD_FILE   = "createInstance.xml";
    private static final String JACL_PROPS       = "jaclClasspath.properties";
    private int                 antLoglevel      = 2;

    private ConfigService       tmpConfigService;
    private Session             session;

    // Cached classes for the WAS constructor lookup
    static Class                stringClassCache;
    /**
     * Each class cache starts null and is filled on first use in isWASActive by Class.forName,
     * then reused for later constructor lookups; a race on first use only loads the same Class
     * twice.
     */
    static Class                treeNodeClassCache;
    static Class                rmiConnectionClassCache;
    static Class                dialogClassCache;

    /**
     * Creates the server with socket factories for the given protocol.
     */
    public CMServerImpl(String strProtocol) throws java.rmi.RemoteException {
        // Port 0 lets RMI choose the port the object is exported on, while the registry port is
        // separate; both socket factories are built from the same protocol string, so main must
        // pass the value that parseCommandLine settled on.
        super(0, new MultiClientSocketFactory(strProtocol), new MultiServerSocketFactory(strProtocol));
    }

    /**
     * Adds a new instance to the XML file.
     */
    public boolean addInstance(CMTreeNode tree) throws CMSysException {
        // Delegates to the static parser built in main; before main has assigned theXMLParser this
        // throws NullPointerException.
        return theXMLParser.addInstance(tree);
    }

    /**
     * Adds a new instance of the given type to the XML file.
     * 
     * @param tree
     *        The instance to add.
     * @param instanceType
     *        The type of instance to add.
     */
    public boolean addInstance(CMTreeNode tree, int instanceType) throws CMSysException {
        return theXMLParser.addInstance(tree, instanceType);
    }

    /**
     * Describes the method addUser.
     * 
     * @param props
     *        Add the user's information.
     */
    public boolean addUser(Hashtable props) {
        // Each call loads the password file from pwdFile, applies the change in memory and writes
        // it back with print only when createUser returns true, so a rejected user triggers no
        // write.
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            if (password.createUser(props)) {
                password.print(pwdFile);
                return true;
            } else
                return false;

        } catch (CMSysException ce) {
            // A load or parse failure is printed and returned as false, the same value as a
            // rejected user, so callers cannot tell the two apart.
            ce.printStackTrace();
            return false;
        }
    }

    /**
     * Delegates with the remote system name and credentials to SysOS400CHFUI; RemoteException is
     * the only failure declared here.
     */
    public void backup400File(String fileName, String sysName, String userName, String userPwd) throws java.rmi.RemoteException {
        SysOS400CHFUI.backup400File(fileName, sysName, userName, userPwd);
    }

    public void changeAuth(String File, String User, String DataAuth, String ObjAuth, boolean isOwner)
            throws java.rmi.RemoteException {
        CMUtil.changeAuth(File, User, DataAuth, ObjAuth, isOwner);
    }

    public void changeFileAuth(String File, String User, String DataAuth, String ObjAuth) throws java.rmi.RemoteException {
        CMUtil.changeFileAuth(File, User, DataAuth, ObjAuth);
    }

    public boolean checkOracleDBAPassword(String strDBHost, String strDBPort, String strDBServiceName, String strDBAName, String strDBAPwd)
            throws java.rmi.RemoteException {
        // Starts true and is cleared only by UnknownHostException or SQLException from the check,
        // so any other completed call counts as a valid password.
        boolean bRet = true;

        try {
            Oracle.checkOracleDBAPassword(strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd);
        } catch (java.net.UnknownHostException uhe) {
            // A bitwise AND with false always leaves false, whatever bRet held before.
            bRet &= false;
            uhe.printStackTrace();
        } catch (java.sql.SQLException sql) {
            bRet &= false;
            sql.printStackTrace();
        }
        return bRet;
    }

    public boolean checkOracleCharacterSet(String strDBHost, String strDBPort, String strDBServiceName, String strDBAName, String strDBAPwd)
            throws java.rmi.RemoteException {
        boolean bRet = true;
        try {
            // On success the Oracle result is returned directly; bRet is reached only after a
            // caught exception, and then it is always false.
            return (Oracle.checkOracleCharacterSet(strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd));
        } catch (java.net.UnknownHostException uhe) {
            bRet &= false;
            uhe.printStackTrace();
        } catch (java.sql.SQLException sql) {
            bRet &= false;
            sql.printStackTrace();
        }
        return bRet;
    }

    public boolean checkOracleJDBCDriverVersion(String strDBHost, String strDBPort, String strDBServiceName, String strDBAName, String strDBAPwd)
            throws java.rmi.RemoteException {
        boolean bRet = true;
        try {
            // Same shape as checkOracleCharacterSet: the driver check's own result on success,
            // false after an unknown host or SQL failure.
            return (Oracle.checkJDBCDriverVersion(strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd));
        } catch (java.net.UnknownHostException uhe) {
            bRet &= false;
            uhe.printStackTrace();
        } catch (java.sql.SQLException sql) {
            bRet &= false;
            sql.printStackTrace();
        }
        return bRet;
    }

    public boolean checkDBExist(DatabaseProperties dbProperties, CMRMIConnection cmLoader, String strHostname, boolean bOracle) {
        // bOracle picks the implementation, DB2 for false and Oracle for true, the Oracle one also
        // taking strHostname; both are then driven through the common DBMS type.
        DBMS db = null;
        if (!bOracle) {
            db = new DB2(dbProperties, cmLoader);
        } else {
            db = new Oracle(dbProperties, cmLoader, strHostname);
        }
        return db.checkDBExist();
    }

    /**
     * Check the property of a file
     * 
     * @param filename
     * @param condition
     *        (0: exist; 1: read; 2: write)
     */
    public boolean checkFileProperties(String filename, int condition) throws java.rmi.RemoteException {

        // Unix hosts get backslashes turned into forward slashes first, so a client path sent as
        // a\b\c is checked as a/b/c; other systems pass the path unchanged.
        if (CMUtil.isOSUnix())
            filename = filename.replace('\\', '/');

        return (CMUtil.checkFileProperties(filename, condition));
    }

    public boolean check400FileProperties(String filename, String sysName, String userName, String userPwd, int condition)
            throws java.rmi.RemoteException {
        return (SysOS400CHFUI.check400FileProperties(filename, sysName, userName, userPwd, condition));
    }

    /**
     * returns prerequisite error code
     */
    public int check400ApacheServer(String instname, String systemName, String userName, String userPassword)
            throws java.rmi.RemoteException {
        return (SysOS400CHFUI.checkApacheServer(instname, systemName, userName, userPassword));
    }

    /**
     * Checks the IFS user profile.
     */
    public boolean check400UsrPrf(String instname) throws java.rmi.RemoteException {
        boolean UsrPrfb = SysOS400CHFUI.ChkUsrPf(instname);
        return (UsrPrfb);
    }

    /**
     * Checks the schemas.
     */
    public boolean check400Schema(String instname, String remoteSystem, String userPwd, boolean bRemote) throws java.rmi.RemoteException {
        boolean bSchema = SysOS400CHFUI.ChkSchema(instname, remoteSystem, userPwd, bRemote);
        return (bSchema);
    }

    public int validate400Schema(String instname, String remoteSystem, String userPwd, String rdbName) throws java.rmi.RemoteException {
        int nSchema = SysOS400DB2.validateSchema(instname, remoteSystem, userPwd, rdbName);
        return (nSchema);
    }

    public String validate400signon(String system, String user, String pwd) throws java.rmi.RemoteException {
        return (SysOS400CHFUI.validateSign(system, user, pwd));
    }

    public void setOS400Authorities(String instanceRoot, String instanceName) {
        CMUtil.setOS400Authorities(instanceRoot, instanceName);
    }

    public int isUserDatabase(String instname, String instpwd, String dbhost, String dbname) throws java.rmi.RemoteException {
        return (SysOS400DB2.isUserDatabase(instname, instpwd, dbhost, dbname));
    }

    /**
     * Returns the CCSID value.
     */
    public int get400CCSID() throws java.rmi.RemoteException {
        return (SysOS400CHFUI.get400CCSID());
    }

    /**
     * Check if the WAS instance exists and can be used
     * 
     * @param wasInst
     *        the WebSphere Application Server instance name
     * @return true if the instance can be found and used, false otherwise
     */
    public boolean checkWASInstance(String wasInst) {
        // Starts true and each failed check clears it; both checks always run, so a missing bin
        // directory also makes the setupCmdLine file check fail.
        boolean bRetVal = true;
        String strWASInstallDir = JNIAccess.GetWebsphereUserPath();
        // check <WAS user path>/<InstanceName>/bin
        String strDir = new StringBuffer(String.valueOf(strWASInstallDir)).append(CMUtil.getFileSeparator())
                                                          .append(wasInst)
                                                          .append(CMUtil.getFileSeparator())
                                                          .append("bin")
                                                          .toString();
        // The path is <WAS user path>/<wasInst>/bin, built with CMUtil's file separator; an empty
        // wasInst checks the bin directory right under the user path.
        if (!CMUtil.checkFileProperties(strDir, CMUtil.MODE_IS_DIR)) {
            bRetVal = false;
        }
        // check setupCmdLine under the bin dir
        String strFile = new StringBuffer(String.valueOf(strDir)).append(CMUtil.getFileSeparator()).append("setupCmdLine").toString();
        if (!CMUtil.checkFileProperties(strFile, CMUtil.MODE_IS_FILE)) {
            bRetVal = false;
        }
        return bRetVal;
    }

    /**
     * Checks the user's password against the password file.
     */
    public boolean CheckPassword(String strUser, String curPswd, String role, String strPswdFile, PswdMonitor pm, boolean bPwdMgr) {

        PasswordResult pswdResult = null;
        boolean bResult = true;

        // The file must be readable, exist and be a regular file before any checker is built;
        // otherwise the monitor gets code 1 with the missing-file message followed by the path.
        File f = new File(strPswdFile);
        if (!f.canRead() || !f.exists() || !f.isFile()) {
            pswdResult = new PasswordResult(pm,
                                            1,
                                            new StringBuffer(String.valueOf(ConfigManagerString.get("sys_pswdFileNotFound"))).append("  ")
                                                                                                             .append(strPswdFile)
                                                                                                             .toString());
            bResult = false;
        } else {
            // Stored in pc, replacing any earlier checker; among the operation flags only the
            // check flag is set, the mirror of ModifyPassword, which sets only the modify flag.
            pc = new PasswordChecker(strUser, curPswd, role, strPswdFile, bPwdMgr);
            pc.setCheckFlag(true);
            pc.setAddFlag(false);
            pc.setDeleteFlag(false);
            pc.setModifyFlag(false);
            pc.setEncryptFlag(true);
            bResult = pc.checkUserPassword();
            if (bResult) {
                // bAdministrator changes only on a successful check, so a failed attempt keeps the
                // role from the last successful check, or true if none has happened.
                bAdministrator = pc.isAdmin();
                // The monitor receives code 2 on success and code 1 on every failure path.
                pswdResult = new PasswordResult(pm, 2, "Correct password.");
            } else {
                pswdResult = new PasswordResult(pm, 1, ConfigManagerString.get("sys_pswdIncorrect"));
            }
        }
        // start is called on every path, including the missing-file path, after the message is
        // chosen; the same result is also returned to the caller.
        pswdResult.start();
        return bResult;
    }

    /**
     * Clean the needed configuration directives in the HTTP conf file
     * 
     * @param tree
     *        The CMTreeNode object.
     * @param instName
     *        The instance name. 
     * @param cmLoader
     *        The connection manager loader.
     */
    public boolean cleanupHTTPConf(CMTreeNode tree, String instName, CMRMIConnection cmLoader) throws java.rmi.RemoteException {
        // A new WSIHS is made on each call, so no HTTP server state carries over from one cleanup
        // to the next.
        WSIHS HttpServer = new WSIHS();

        return HttpServer.cleanupConfFile(tree, instName, cmLoader);
    }

    /**
     * Compares the intended client version with the current version on the
     * server.
     * 
     * @param clientVersion
     *        The client's version.
     * @return True if versions are identical, false otherwise.
     */
    public boolean compareVersion(String clientVersion) throws java.rmi.RemoteException {
        // getWCVersion must return at least four elements, read as edition, version, build date
        // and level; fewer raises ArrayIndexOutOfBoundsException at the prints below.
        String[] serverVersion = CMUtil.getWCVersion();

        // display server version information to command line
        System.out.println("Configuration Manager Server");
        System.out.println("----------------------------");
        System.out.println(new StringBuffer("Edition: ").append(serverVersion[0]).toString());
        System.out.println(new StringBuffer("Version: ").append(serverVersion[1]).toString());
        System.out.println(new StringBuffer("Build date: ").append(serverVersion[2]).toString());
        System.out.println(new StringBuffer("Level: ").append(serverVersion[3]).toString());

        // The client must send the four parts trimmed and joined with no separator; for example
        // edition "A ", version " 1", date "d" and level "L" give "A1dL".
        String serverLevel = (new StringBuffer(serverVersion[0].trim())).append(serverVersion[1].trim())
                                                                        .append(serverVersion[2].trim())
                                                                        .append(serverVersion[3].trim())
                                                                        .toString();

        // An exact, case-sensitive match returns true; on a mismatch the banner is printed a
        // second time before false is returned.
        if (serverLevel.equals(clientVersion)) {
            return true;
        } else {
            // display server version information to command line
            System.out.println("Configuration Manager Server");
            System.out.println("----------------------------");
            System.out.println(new StringBuffer("Edition: ").append(serverVersion[0]).toString());
            System.out.println(new StringBuffer("Version: ").append(serverVersion[1]).toString());
            System.out.println(new StringBuffer("Build date: ").append(serverVersion[2]).toString());
            System.out.println(new StringBuffer("Level: ").append(serverVersion[3]).toString());
        }

        return false;
    }

    /**
     * Describes the method configureComponent.
     * 
     * @param curComp
     *        Describes the current component.
     * @return The dialog holding any error messages.
     */
    public CMDialog configureComponent(CMComponent curComp) throws java.rmi.RemoteException {
        // The component configures itself and returns its dialog; callers check getErrorMessages
        // on it to find failures, as ConfigureComponents does.
        return curComp.ConfigureComponent();
    }

    /**
     * Configure all the components corresponding to a node in the configuration
     * tree(comps).
     * 
     * @param root
     *        the instance tree
     * @param bCmdLine
     *        true if it is running from the command line, false otherwise
     * @return true if configure all the components successfully, false
     *         otherwise.
     */
    public boolean ConfigureComponents(CMTreeNode root, boolean bCmdLine) throws java.rmi.RemoteException {
        // The two-argument form is the non-payments case, so the instance name is read from the
        // Instance node rather than PMInstance.
        return (this.ConfigureComponents(root, bCmdLine, false));
    }

    public boolean ConfigureComponents(CMTreeNode root, boolean bCmdLine, boolean bPayments) throws java.rmi.RemoteException {
        // Overwritten on every call, because this shared instance serves all clients.
        this.methodID = "ConfigureComponents";

        boolean bRet = true;
        boolean bDatabaseTag = false;
        boolean bAuctionTag = false;
        boolean bAuctionConfigured = false;
        boolean bESTag = false;
        boolean bESConfigured = false;
        boolean bPMDatabaseConfigured = false;
        boolean bPMInstanceConfigured = false;

        CMTreeNode instanceNode;

        // bPayments decides which subtree carries the InstanceName attribute; that name is handed
        // to every component built below.
        if (bPayments) {
            instanceNode = root.findSubTree("PMInstance");
        } else {
            instanceNode = root.findSubTree("Instance");
        }

        String instName = (String) instanceNode.getAttrs().get("InstanceName");

        Enumeration enumNodes = null;
        // OS/400 walks the tree depth-first in preorder and other systems breadth-first, which
        // changes the order in which sibling and child components are configured.
        if (CMUtil.isOS400()) {
            enumNodes = root.preorderEnumeration();
        } else {
            enumNodes = root.breadthFirstEnumeration();
        }

        while (enumNodes.hasMoreElements()) {
            CMTreeNode node = (CMTreeNode) enumNodes.nextElement();
            String tagName = node.getTagName();

            // Database and TransportConfig nodes are not configured here
            if (tagName.equals("Database") || tagName.equals("TransportConfig")) {
				// Nodes tagged Database or TransportConfig are never configured here; database
				// work comes from nodes tagged DB, renamed below.
				continue;
			} else if (tagName.equals("DB")) {
                // The renames turn XML tags into component class names: DB loads the Database
                // component, WebSphere loads Websphere and Instance loads Instances. The
                // dependency flags below key off the renamed value.
                tagName = "Database";
            } else if (tagName.equals("WebSphere")) {
                tagName = "Websphere";
            } else if (tagName.equals("Instance")) {
                tagName = "Instances";
            }

            String displayValue = node.getDisplayValue();

            // bAuctionTag and bESTag are recomputed for each node, while bDatabaseTag becomes true
            // once the Database component has run and stays true.
            if (tagName.equals("Auction")) {
                bAuctionTag = true;
            } else {
                bAuctionTag = false;
            }

            if (tagName.equals("ExternalServers")) {
                bESTag = true;
            } else {
                bESTag = false;
            }

            // Skip Auction or External server and wait for Database to be
            // configured
            // for those component, we need some data from Database component
            if ((bAuctionTag && !bDatabaseTag) || (bESTag && !bDatabaseTag) || (tagName.equals("PMInstance") && !bPMDatabaseConfigured)) {
                // Auction and ExternalServers are held back until Database has run, and PMInstance
                // until PMDatabase has run; a held-back node is not revisited, because the
                // Database and PMDatabase branches below configure these components directly.
                continue;
            }

            try {
                // Reflection builds the component from the tag name; a tag with no matching class
                // raises CMSysException, which is caught below and skips the node.
                CMComponent comp = createClassInstance(tagName, instName);

                // Every component gets this host's name together with the port and protocol the
                // server was started with; the host name is looked up again for each call.
                comp.setServerHostName(InetAddress.getLocalHost().getHostName());
                comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());

                comp.setComponentName(tagName);
                comp.setItemName(displayValue);
                // The parent's display value, and the grandparent's when there is one, are passed
                // on; the root node has neither, so for it both are left unset.
                CMTreeNode parent = (CMTreeNode) node.getParent();
                if (parent != null) {
                    comp.setParent(parent.getDisplayValue());
                    CMTreeNode ancestor = (CMTreeNode) parent.getParent();
                    if (ancestor != null) {
                        comp.setParentOfParent(ancestor.getDisplayValue());
                    }
                }
                comp.setCmdLine(bCmdLine);
                // The wizard flag mirrors bCmdLine, so a command-line run is always a wizard run
                // and a UI run never is.
                comp.setWizard(bCmdLine);

                // A non-empty error list shows its messages and clears bRet, but the loop goes on,
                // so one failing component does not stop the others.
                CMDialog errorDialog = comp.ConfigureComponent();
                if (errorDialog.getErrorMessages().size() > 0) {
                    errorDialog.showMessages();
                    bRet &= false;
                }

                // These two flags are read only by the Database branch below, which configures
                // Auction and ExternalServers when they are still false.
                if (tagName.equals("Auction"))
                    bAuctionConfigured = true;
                if (tagName.equals("ExternalServers"))
                    bESConfigured = true;

                // After the Database component has run, whether or not it reported errors,
                // DatabaseNLV runs, then Auction and ExternalServers if their flags are still
                // false.
                if (tagName.equals("Database")) {
                    bDatabaseTag = true;

                    /*
                     * configure Database NLV component
                     */
                    comp = createClassInstance("DatabaseNLV", instName);
                    comp.setServerHostName(InetAddress.getLocalHost().getHostName());
                    comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());

                    // DatabaseNLV takes the Database component name and the DB node's display
                    // value instead of names of its own, and gets no parent names.
                    comp.setComponentName(tagName);
                    comp.setItemName(displayValue);
                    comp.setCmdLine(bCmdLine);
                    comp.setWizard(bCmdLine);

                    errorDialog = comp.ConfigureComponent();
                    if (errorDialog.getErrorMessages().size() > 0) {
                        errorDialog.showMessages();
                        bRet &= false;
                    }

                    /*
                     * configure Auction component if it has not been done
                     */
                    if (!bAuctionConfigured) {
                        // This Auction component has no tree node behind it, so its item name is
                        // the localized string for the key Auction rather than a display value.
                        comp = createClassInstance("Auction", instName);

                        comp.setServerHostName(InetAddress.getLocalHost().getHostName());
                        comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());

                        comp.setComponentName("Auction");
                        comp.setItemName(ConfigManagerString.get("Auction"));
                        comp.setCmdLine(bCmdLine);
                        comp.setWizard(bCmdLine);
                        errorDialog = comp.ConfigureComponent();
                        if (errorDialog.getErrorMessages().size() > 0) {
                            errorDialog.showMessages();
                            bRet &= false;
                        }
                    }

                    /*
                     * configure External Servers component if it has not been
                     * done
                     */
                    if (!bESConfigured) {
                        // ExternalServers is built the same way as Auction, with its item name
                        // from the localized string of the same key.
                        comp = createClassInstance("ExternalServers", instName);

                        comp.setServerHostName(InetAddress.getLocalHost().getHostName());
                        comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());

                        comp.setComponentName("ExternalServers");
                        comp.setItemName(ConfigManagerString.get("ExternalServers"));
                        comp.setCmdLine(bCmdLine);
                        comp.setWizard(bCmdLine);
                        errorDialog = comp.ConfigureComponent();
                        if (errorDialog.getErrorMessages().size() > 0) {
                            errorDialog.showMessages();
                            bRet &= false;
                        }
                    }
                }

                // PMDatabase unlocks PMInstance nodes later in the walk, and a PMInstance
                // component is also configured right here.
                if (tagName.equals("PMDatabase")) {
                    bPMDatabaseConfigured = true;
                    // Only create once the PM instance (if creating payments
                    // components)
                    if (!bPMInstanceConfigured) {
                        // tagName and displayValue are reassigned for this component only; the
                        // loop takes fresh values from the next node, so later iterations are not
                        // affected.
                        tagName = "PMInstance";
                        displayValue = "Instance";
                        comp = createClassInstance("PMInstance", instName);

                        comp.setServerHostName(InetAddress.getLocalHost().getHostName());
                        comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());

                        comp.setComponentName(tagName);
                        comp.setItemName(displayValue);
                        comp.setCmdLine(bCmdLine);
                        comp.setWizard(bCmdLine);
                        errorDialog = comp.ConfigureComponent();
                        if (errorDialog.getErrorMessages().size() > 0) {
                            errorDialog.showMessages();
                            bRet &= false;
                        }

                        bPMInstanceConfigured = true;
                    }
                }

            } catch (CMSysException e) {
                // A class that cannot be loaded or set up skips its node without clearing bRet, so
                // missing component classes alone never make the result false.
                continue;
            } catch (java.net.UnknownHostException uhe) {
                // An unresolvable local host name skips the node after printing the trace, again
                // without changing the result.
                uhe.printStackTrace();
                continue;
            }
        }

        if (CMUtil.isOS400()) {
            // Sets owner and data/object authorities
            String instDir = (String) instanceNode.getAttrs().get("ConfigFilePath");
            // On OS/400 authorities on the instance's ConfigFilePath are set once, after the loop,
            // whatever the overall result.
            CMUtil.setOS400Authorities(instDir, instName);
        }

        return bRet;
    }

    /**
     * Creates the class instance for the object type given.
     * 
     * @param className
     *        The type of object to instantiate.
     * @param instName
     *        The instance.
     * @return The new class of the specified type.
     */
    public CMComponent createClassInstance(String className, String instName) throws java.rmi.RemoteException, CMSysException {
        CMComponent cmComponent = null;

        try {
            // The class must be in com.ibm.commerce.config.components, have a public no-argument
            // constructor and implement CMComponent; className Auction loads
            // com.ibm.commerce.config.components.Auction.
            cmComponent = (CMComponent) Class.forName(new StringBuffer("com.ibm.commerce.config.components.").append(className)
                                                                                                              .toString())
                                             .newInstance();
            // With a non-null instName the component gets the config subtree for that instance
            // from the shared tree, plus the name; with null it gets neither.
            if (instName != null) {
                cmComponent.setInstTree(getCMTree().findSubTree("config", instName));
                cmComponent.setInstName(instName);
            }
        } catch (Exception e) {
            // Any failure while loading, instantiating, casting or looking up the tree becomes a
            // CMSysException naming the class; the original exception is not attached as its
            // cause.
            throw new CMSysException(new StringBuffer(String.valueOf(ConfigManagerString.get("sys_loadComponentException")))
                                                                                                            .append(" com.ibm.commerce.config.components.")
                                                                                                            .append(className)
                                                                                                            .toString());
        }
        return cmComponent;
    }

    /**
     * Decrypts the given string.
     * 
     * @param cipherText
     *        The string to be decrypted.
     */
    public String decrypt(String cipherText) throws java.rmi.RemoteException {
        return CMUtil.decrypt(cipherText);
    }

    /**
     * Deletes the specified instance from the XML file.
     */
    public boolean deleteInstance(String instName) throws CMSysException {
        return theXMLParser.deleteInstance(instName);
    }

    /**
     * Deletes the specified instance from the XML file.
     * 
     * @param instName
     *        The instance to delete.
     * @param instanceType
     *        Describes the type of instance.
     */
    public boolean deleteInstance(String instName, int instanceType) throws CMSysException {
        return theXMLParser.deleteInstance(instName, instanceType);
    }

    /**
     * Deletes the apache server.
     */
    public boolean delete400ApacheServer(String instname, String sysName, String userName, String userPwd) throws java.rmi.RemoteException {
        return (SysOS400CHFUI.deleteApacheServer(instname, sysName, userName, userPwd));
    }

    /**
     * Display the specified help page by stuffing it into a frame that
     * delivered to the client.
     * 
     * @param strKey
     *        a String containing the URL of the help page
     */
    public void display400Help(String strKey, CMRMIConnection cmLoader) throws java.rmi.RemoteException {
        // The help pane is one shared instance, and the client connection is passed along with
        // each page request.
        CMHelpPane helpFrame = CMHelpPane.instance();
        helpFrame.displayPage(strKey, cmLoader);
    }

    /**
     * Prints the command line usage and exits.
     */
    private static void displayUsage() {
        // Usage lists only -protocol, -port and -initfile; the help flags are handled in
        // parseCommandLine.
        System.out.println("");
        System.out.println("Usage : java CMServerImpl -protocol [protocol_name]");
        System.out.println("                                -port [RMI registry port]");
        System.out.println("                                -initfile [config init file location]");
        System.out.println("");
        System.out.println("where protocol is either SSL or default.");
        System.out.println("where port is a port number between 1024 and 65535.");
        // Always ends the JVM with status 0, so parseCommandLine never returns after printing
        // usage, even when the input was invalid.
        System.exit(0);
    }

    /**
     * Encrypt the string
     * 
     * @param plainText
     *        a String the string to be encrypted
     */
    public String encrypt(String plainText) throws java.rmi.RemoteException {
        return CMUtil.encrypt(plainText);
    }

    /**
     * Exits the CMServer.
     */
    public void exit() {
        // Ends the whole server JVM, including the registry that main created in it, for every
        // connected client.
        System.exit(0);
    }

    /**
     * Returns true if the use is a configuration manager admin
     */
    public boolean isAdmin() throws java.rmi.RemoteException {
        // Reflects the last successful CheckPassword on this shared object; before any check, and
        // after failed ones only, it is true.
        return bAdministrator;
    }

    /**
     * Used to retrieve a vector that contains all users and thier roles
     * 
     * @return A vector of all the users and thier roles.
     */
    public Vector getAllUsersRole() {
        // Returns null rather than an empty vector when the password file cannot be loaded, so
        // callers must check for null.
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            return password.getAllUsersRole();
        } catch (CMSysException ce) {
            ce.printStackTrace();
            return null;
        }
    }

    /**
     * Retrieves WCS class path from ClassPathXMLFile.
     * 
     * @return The class path and install directory.
     */
    public String getClasspath() throws CMSysException {
        // Reads wcs.classpath.xml under <install>/xml/config and passes the install directory to
        // ClassPathXMLFile along with the file.
        String strInstallDir = getInstallDir();
        String strXMLClsPath = new StringBuffer(String.valueOf(strInstallDir)).append(CMUtil.getFileSeparator())
                                                              .append("xml")
                                                              .append(CMUtil.getFileSeparator())
                                                              .append("config")
                                                              .append(CMUtil.getFileSeparator())
                                                              .append("wcs.classpath.xml")
                                                              .toString();
        ClassPathXMLFile clsPathXML = new ClassPathXMLFile(strXMLClsPath, strInstallDir);
        return clsPathXML.getClassPath();
    }

    /**
     * Returns the client that is attached to the server.
     * 
     * @return A ClientUpdate object if a local object was instantiated or a
     *         ClientUpdate stub if the client is remote or a null if there is
     *         no client.
     */
    public ClientUpdate getClient() {
        // The same static value as getRemoteClient; null until registerClient has run.
        return clUpdate;
    }

    /**
     * Returns the display tree.
     * 
     * @return The display tree from the XMLparser.
     */
    public CMTreeNode getCMDisplayTree(Locale clientLocale) {
        // The client passes its locale so the parser can build the display tree for it; the
        // underlying component tree is not changed.
        return theXMLParser.getDisplayTree(clientLocale);
    }

    /**
     * Returns the CMTree object from the XMLParser.
     * 
     * @return The CMTree from the XMLParser.
     */
    public CMTreeNode getCMTree() {
        return theXMLParser.getComponents();
    }

    /**
     * Returns the current user's name.
     */
    public String getCurrentUser() throws java.rmi.RemoteException {
        // This is the JVM's user.name property, which can differ from getUserName, which asks
        // JNIAccess.
        return System.getProperty("user.name");
    }

    /**
     * Returns the DB2 Path.
     * 
     * @return the result. A string contains the db2 install path.
     */
    public String getDB2Path() throws java.rmi.RemoteException {
        return JNIAccess.getDB2Path();
    }

    /**
     * Finds the closest existing parent directory, including itself.
     * 
     * @param strDir
     *        - the complete directory path
     * @return the last parent directory that exists
     */
    public String getLastExistingDirectory(String strDir) throws java.rmi.RemoteException {
        return CMUtil.getLastExistingDirectory(strDir);
    }

    public DBUpdateNode getDBUpdateXML() throws CMSysException {
        // Update definitions come from <install>/xml/config/ui/DBUpdate.xml, and a new
        // DBUpdateNode is built from it on every call.
        String strXMLFile = new StringBuffer(String.valueOf(getInstallDir())).append(CMUtil.getFileSeparator())
                                                             .append("xml")
                                                             .append(CMUtil.getFileSeparator())
                                                             .append("config")
                                                             .append(CMUtil.getFileSeparator())
                                                             .append("ui")
                                                             .append(CMUtil.getFileSeparator())
                                                             .append("DBUpdate.xml")
                                                             .toString();
        return new DBUpdateNode(strXMLFile);
    }

    /**
     * Retrieves the file separator specific to the operating system.
     * 
     * @return The file separator i.e. / or \.
     */
    public String getFileSeparator() throws java.rmi.RemoteException {
        return System.getProperty("file.separator");
    }

    /**
     * Retrieves the help file or help page that is specified by the given
     * string.
     * 
     * @param strKey
     *        a String containing the URL of the help page.
     * @return The help file.
     */
    public String getHelpFile(String strKey) throws CMSysException {
        String strInstallDir = getInstallDir();
        // The map path is written with forward slashes and then passed through CMUtil.formatPath;
        // the entry found in the map is appended to the install directory with no separator added
        // and formatted again.
        String helpMapXMLFilename = new StringBuffer(String.valueOf(strInstallDir)).append("/xml/tools/common/CMHelpMap.xml").toString();
        helpMapXMLFilename = CMUtil.formatPath(helpMapXMLFilename);
        HelpMapXMLFile helpMapXML = new HelpMapXMLFile(helpMapXMLFilename);
        String filename = helpMapXML.getHelpFile(strKey);
        // A key missing from the map makes getHelpFile return null, and that null is passed
        // straight back.
        if (filename != null) {
            filename = new StringBuffer(String.valueOf(strInstallDir)).append(filename).toString();
            filename = CMUtil.formatPath(filename);
        }
        return filename;
    }

    /**
     * Retrieves the host name.
     * 
     * @return The host name.
     */
    public String getHostName() {
        return JNIAccess.GetHostName();
    }

    /**
     * Returns the initfile location.
     * 
     * @return The String with the location of the initial config file.
     */
    public static String getInitFile() {
        // Returns the current value, which main on OS/400 and parseCommandLine may replace after
        // the static default.
        return initfile;
    }

    /**
     * Returns the log initfile location.
     * 
     * @return The String with the location of the log initial config file.
     */
    public static String getLogInitFile() {
        return logInitFile;
    }

    /**
     * Retrieves the installation directory.
     * 
     * @return The installation directory.
     */
    public String getInstallDir() {
        return JNIAccess.GetInstallDir();
    }

    /**
     * Retrieves the short installation directory.
     * 
     * @return The short installation directory(8.3)
     */
    public String getShortInstallDir() {
        return JNIAccess.GetShortInstallDir();
    }

    /**
     * Returns an array of String corresponding to an instance name,config file,
     * ui file, and schema file.
     * 
     * @param instName
     *        The instance name to get information from.
     * @return The String array containing configuration information about the
     *         instance.
     */
    public String[] getInstanceInfo(String instName) {
        // Type 1 is the same default type value that the one-argument refreshCMTree and
        // writeInstXML use.
        return theXMLParser.getInstanceInfo(instName, 1);
    }

    /**
     * Returns an array of String corresponding to an instance name,config file,
     * ui file, and schema file.
     * 
     * @param instName
     *        The instance name to get information from.
     * @param instType
     *        The type of instance to search for.
     * @return The String array containing configuration information about the
     *         instance.
     */
    public String[] getInstanceInfo(String instName, int instType) {
        return theXMLParser.getInstanceInfo(instName, instType);
    }

    /**
     * Returns the list of instances found in XML configuration file.
     */
    public Vector getInstances() {
        return theXMLParser.getInstances();
    }

    /**
     * Creates an instance from the wizard tree.
     * 
     * @param xmlFile
     *        An XML file containing all the instance information from a wizard.
     * @return The instance (WC) CMTree.
     */
    public CMTreeNode getInstWizTree(String xmlFile) throws CMSysException {
        // The wizard XML is parsed under the instance name default.
        return theXMLParser.getInstance("default", xmlFile);
    }

    /**
     * Retrieves Jetace class path from ClassPathXMLFile.
     * 
     * @return The class path and install directory.
     */
    public String getJetaceClasspath() throws CMSysException {
        String strInstallDir = getInstallDir();
        String strWASInstallDir = JNIAccess.GetWebspherePath();
        String strJetaceXMLClsPath = new StringBuffer(String.valueOf(strInstallDir)).append(CMUtil.getFileSeparator())
                                                                    .append("xml")
                                                                    .append(CMUtil.getFileSeparator())
                                                                    .append("config")
                                                                    .append(CMUtil.getFileSeparator())
                                                                    .append("wcs.jetaceclasspath.xml")
                                                                    .toString();
        ClassPathXMLFile jetaceClsPathXML = new ClassPathXMLFile(strJetaceXMLClsPath, strInstallDir, strWASInstallDir);
        String classpath = jetaceClsPathXML.getClassPath();
        // The result is the jetace classpath, one path separator, then all of getClasspath; for
        // example A:B and C:D give A:B:C:D on Unix.
        classpath = new StringBuffer(String.valueOf(classpath)).append(CMUtil.getPathSeparator()).toString();
        classpath = new StringBuffer(classpath).append(getClasspath()).toString();
        return classpath;
    }

    /**
     * Retrieves the line separator specific to the operating system.
     * 
     * @return The line separator (UNIX - \n or Windows - \r\n)
     */
    public String getLineSeparator() throws java.rmi.RemoteException {
        return System.getProperty("line.separator");
    }

    /**
     * Retrieve the local instance update (apply configuration updates) status
     * 
     * @param instanceName
     *        - the instance name
     * @return the status based on the instance name
     */
    public boolean isInstConfigUpdated(String instanceName) {
        // The flag lives in a JVM system property named <instance>.instconfig.updated, so it lasts
        // only as long as this process; only the exact string true counts, and a null or blank
        // name gives false.
        if( instanceName!= null && !instanceName.trim().equals("")){
            String result = System.getProperty(new StringBuffer(instanceName).append(".instconfig.updated").toString());
            if( result != null && result.equals(Boolean.TRUE.toString()))
                return true;
        }
        return false;
    }
    
    /**
     * Set the local instance update (apply configuration updates) status
     * 
     * @param instanceName
     *        - the instance name
     */    
    public void setInstConfigUpdated(String instanceName, boolean isUpdated) {
        // Null or blank names are ignored, so they can never be marked; for instance WC the key
        // becomes WC.instconfig.updated.
        if( instanceName != null && !instanceName.trim().equals("")){
            System.setProperty(new StringBuffer(instanceName).append(".instconfig.updated").toString(), new Boolean(isUpdated).toString());
        }
    }

    /**
     * Get the instance tree names from the initfile XML.
     */
    public Vector getInstanceList() {
        // Each getter builds its own ConfigInitFile over the current init file path instead of
        // keeping one.
        ConfigInitFile initFile = new ConfigInitFile(getInitFile());
        return initFile.getInstanceList();
    }

    /**
     * Get the log append setting.
     * 
     * @return boolean The log append setting.
     */
    public boolean getLogAppend() {
        ConfigInitFile initFile = new ConfigInitFile(getInitFile());
        return initFile.getLogAppend();
    }

    /**
     * Get the log file directory and file name.
     * 
     * @return String The log file location
     */
    public String getLogDirectory() {
        // Location, size and level come from the log init file, while getLogAppend and the setters
        // below work on the instance init file.
        ConfigInitFile initFile = new ConfigInitFile(getLogInitFile());
        return initFile.getLogFileLoc();
    }

    /**
     * Get the size of log file.
     * 
     * @return String The size of log file.
     */
    public String getLogFileSize() {
        ConfigInitFile initFile = new ConfigInitFile(getLogInitFile());
        return initFile.getLogFileSize();
    }

    /**
     * Get the log level setting.
     * 
     * @return String The current log level setting.
     */
    public String getLogLevel() {
        ConfigInitFile initFile = new ConfigInitFile(getLogInitFile());
        return initFile.getLogLevel();
    }

    /**
     * Returns the Oracle path.
     * 
     * @return the result. A string contains the oracle install path.
     */
    public String getOraclePath() throws java.rmi.RemoteException {
        return JNIAccess.GetOraclePath();
    }

    /**
     * Retrieves the operating system name.
     * 
     * @return The operating system name.
     */
    public String getOSName() throws java.rmi.RemoteException {
        return System.getProperty("os.name");
    }

    /**
     * Retrieves the operating system's path separator.
     * 
     * @return The operating system's path separator (UNIX - : or Windows - ;)
     */
    public String getPathSeparator() throws java.rmi.RemoteException {
        return System.getProperty("path.separator");
    }

    /**
     * Returns the client that is attached to the server.
     * 
     * @return A ClientUpdate object if a local object was instantiated or a
     *         ClientUpdate stub if the client is remote or a null if there is
     *         no client.
     */
    public static ClientUpdate getRemoteClient() {
        // Static twin of getClient, for callers that have no server reference.
        return clUpdate;
    }

    /**
     * Returns CMTreeNode object for a specified component
     * 
     * @param strComponent
     *        - XML file name.
     * @return CMTreeNode object.
     */
    public CMTreeNode getUI(String strComponent) throws CMSysException {
        // CMCompXMLFiles is one shared instance that main initializes; getUI looks the component
        // up in it.
        CMCompXMLFiles compFiles = CMCompXMLFiles.instance();
        return compFiles.getUI(strComponent);
    }

    /**
     * Get the default ui file name.
     * 
     * @return String The default ui file location.
     */
    public String getUIFileLoc() {
        ConfigInitFile initFile = new ConfigInitFile(getInitFile());
        return initFile.getUIFileLoc();
    }

    /**
     * Return a hashtable of the specified user.
     * 
     * @param user
     *        userName.
     * @return hashtable of that users information.
     */
    public Hashtable getUserInfo(String user, String role) {
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            return password.getUserProperties(user, role);
        } catch (CMSysException ce) {
            ce.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the installation directory for the user.
     * 
     * @return The user installation directory.
     */
    public String getUserInstallDir() {
        return JNIAccess.GetUserInstallDir();
    }

    /**
     * Returns the User's name in the current OS. e.g. Administrator, root
     */
    public String getUserName() throws java.rmi.RemoteException {
        return JNIAccess.GetUserName();
    }

    /**
     * Return a vector of the hashtable of the specified user with password.
     * 
     * @param instName
     *        the instance name.
     * @param role
     *        the user role.
     * @return Vector of that users information.
     */
    public Vector getUserPassword(String instName, String role) {
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            return password.getUserPassword(instName, role);
        } catch (CMSysException ce) {
            ce.printStackTrace();
            return null;
        }
    }

    /**
     * Creates object WSProperties and populates its values with the values read
     * from WebSphere Application Server XML file.
     * 
     * @param strHost
     *        the host name
     * @param nWSType
     *        the type of WebSphere (Advanced edition or Single Server)
     * @param bPayments
     *        boolean True if creating if this new instance includes creating payments components
     */
    public WSProperties getWSProperties(String strHost, int nWSType, boolean bPayments) {
        // A default WSProperties for this host, protocol and port is built first and replaced by
        // the JNI result; if the JNI call throws, that default is returned and the trace is
        // printed.
        boolean bRetCode = true;
        WSProperties originalProperties = new WSProperties(strHost, protocol, nPort);
        CMRMIConnection cmLoader = new CMRMIConnection(strHost, protocol, nPort);
        try {
            originalProperties = JNIAccess.GetWSProperties(nWSType, cmLoader, bPayments);
        } catch (Exception e) {
            e.printStackTrace();
            bRetCode = false;
        }
        return originalProperties;
    }

    /**
     * Get the installation directory of WebSphere Application Server
     * 
     * @param nWSType
     *        the type of WebSphere (Advanced edition or Single Server)
     * @return String - the installation directory of WebSphere Application
     *         Server
     */
    public String getWSInstallDir(int nWSType) {
        // Returns null when the JNI lookup throws.
        String wsInstallDir = null;
        try {
            wsInstallDir = JNIAccess.GetWSInstallDir(nWSType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wsInstallDir;
    }

    public CMTreeNode getCMToolsMenuNode() {
        // Reads CMToolsMenu.xml under <install>/xml/config and returns its CMToolsMenu node; a
        // parse failure gives null.
        String strCMToolsMenuXML = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator())
                                                                               .append("xml")
                                                                               .append(CMUtil.getFileSeparator())
                                                                               .append("config")
                                                                               .append(CMUtil.getFileSeparator())
                                                                               .append("CMToolsMenu.xml")
                                                                               .toString();
        CompXMLFile CMToolsMenuXML = null;
        CMTreeNode CMToolsMenuNode = null;
        try {
            CMToolsMenuXML = new CompXMLFile(strCMToolsMenuXML);
            CMToolsMenuNode = CMToolsMenuXML.getNode("CMToolsMenu");
        } catch (CMSysException CMSe) {
            CMSe.printStackTrace();
        }

        return (CMToolsMenuNode);
    }

    /**
     * Checks if DB2 is installed or not.
     * 
     * @return boolean - true if DB2 installed; false otherwise.
     */
    public boolean isDB2Installed() throws java.rmi.RemoteException {
        return JNIAccess.ICIsDB2Installed();
    }

    public boolean isMigrationRequired() throws CMSysException {
        // Returns false on every call.
        return (false);
    }

    /**
     * Checks if Oracle is installed or not.
     * 
     * @return boolean - true if Oracle installed; false otherwise.
     */
    public boolean isOracleInstalled() throws java.rmi.RemoteException {
        return JNIAccess.ICIsOracleInstalled();
    }

    public boolean isOS400() throws java.rmi.RemoteException {
        return CMUtil.isOS400();
    }

    /**
     * Checks if WC Professional is installed or not.
     * 
     * @return boolean - true if WC Professional is installed; otherwise, false
     *         will be returned.
     */
    public boolean isPkgPro() throws java.rmi.RemoteException {
        return JNIAccess.IsPkgPro();
    }

    /**
     * Checks if WC Advanced is installed or not.
     * 
     * @return boolean - true if WC Advanced is installed; otherwise, false will
     *         be returned.
     */
    public boolean isPkgAdvanced() throws java.rmi.RemoteException {
        return JNIAccess.IsPkgAdvanced();
    }

    /**
     * Checks if the WC Payments component is installed
     * 
     * @return boolean - true if the Payments component is installed, otherwise, 
	 * return false
     */
    public boolean isPMInstalled() throws java.rmi.RemoteException {
        return JNIAccess.ICIsPMInstalled();
    }

    /**
     * Checks if the specified UserID is exist or not.
     * 
     * @param name
     *        String - the user ID.
     * @return boolean - true if the specified UserID exists; false otherwise.
     */
    public boolean isUserExist(String name) throws java.rmi.RemoteException {
        return JNIAccess.ICIsUserExist(name);
    }

    /**
     * Checks if the specified user is a DB2 user.
     * 
     * @param name
     *        String - the user ID.
     */
    public boolean isDB2User(String name) throws java.rmi.RemoteException {
        return JNIAccess.ICIsDB2User(name);
    }

    /**
     * Lists all the files in the given directory.
     * 
     * @param p
     *        Path to list.
     * @return All the files in given directory.
     */
    public String[] listFiles(String p) {
        File d = new File(p);
        // File.list returns null when the path is not a readable directory, and that null goes
        // straight back to the caller.
        return d.list();
    }

    /**
     * Loads a UI to a string buffer.
     * 
     * @param strUIFile
     *        The user interface's file name.
     * @return The string buffer of the UI.
     */
    public StringBuffer loadUI(String strUIFile) {
        File f = null;
        StringBuffer strBuffer = null;

        try {
            f = new File(strUIFile);
            // Returns null, not an empty buffer, when the path is missing or is not a regular
            // file.
            if (f.exists() && f.isFile()) {
                BufferedReader br = new BufferedReader(new FileReader(f));

                strBuffer = new StringBuffer();
                String strTemp;

                while ((strTemp = br.readLine()) != null) {
                    strBuffer.append(strTemp);
                    // Every line read gets the platform line separator appended, so a file with
                    // lines x and y gives x, separator, y, separator.
                    strBuffer.append(CMUtil.getLineSeparator());
                }
                br.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return strBuffer;
    }

    /**
     * The main method starts the Configuration Manager server and binds it
     * in the RMI registry.
     * 
     * @param args
     *        the command line arguments
     */
    public static void main(String args[]) {

        String strStartedFile = null;

        // set OS name
        CMUtil.setOSName(System.getProperty("os.name"));

        // CMUtil's OS name is set just before this check, which is why the setOSName call comes
        // first in main.
        if (CMUtil.isOS400()) {
            // Check the CCSID, exit if it is not right
            if (!CMUtil.isCCSIDRight(null, null)) {
                // A wrong CCSID ends the server with status 0 before any file, log or registry is
                // created.
                System.exit(0);
            }

            String strUserInstallDir = JNIAccess.GetUserInstallDir();
            String strInstallDir = JNIAccess.GetInstallDir();
            // The started marker under <user install>/instances is deleted now and recreated only
            // after the registry binding succeeds, so its presence means the server was bound.
            strStartedFile = new StringBuffer(String.valueOf(strUserInstallDir)).append(CMUtil.getFileSeparator())
                                                                .append("instances")
                                                                .append(CMUtil.getFileSeparator())
                                                                .append("ConfigServer.started")
                                                                .toString();
            // remove an existing started marker file
            File f = new File(strStartedFile);
            if (f.exists()) {
                f.delete();
            }
            // create necessary files and backup
            initfile = new StringBuffer(String.valueOf(strUserInstallDir)).append(CMUtil.getFileSeparator())
                                                          .append("instances")
                                                          .append(CMUtil.getFileSeparator())
                                                          .append("wcs_instances")
                                                          .toString();
            // create log file
            logInitFile = new StringBuffer(String.valueOf(strUserInstallDir)).append(CMUtil.getFileSeparator())
                                                             .append("instances")
                                                             .append(CMUtil.getFileSeparator())
                                                             .append("CM_log.xml")
                                                             .toString();
            // initfile and logInitFile now point under the user install directory;
            // parseCommandLine later sets the same init file path again unless -initfile is given.
            File logFile = new File(logInitFile);
            // The log file is copied from the install directory only when missing, and the
            // ownership and authority changes below happen only in that first-run case.
            if (!logFile.exists()) {
                try {
                    CMUtil.copyFile(new StringBuffer(String.valueOf(strInstallDir)).append(CMUtil.getFileSeparator())
                                                                   .append("instances")
                                                                   .append(CMUtil.getFileSeparator())
                                                                   .append("CM_log.xml")
                                                                   .toString(),
                                    logInitFile);
                    // Change ownership and authority
                    CMUtil.changeOwner(strUserInstallDir, "QSYS");
                    // The user install directory gets *PUBLIC *RX; the instances directory under
                    // it gets *PUBLIC *EXCLUDE, QEJBSVR *RWX and QTMHHTTP *RX, all owned by QSYS.
                    CMUtil.changeAuth(strUserInstallDir, "*PUBLIC", "*RX", "*NONE", false);
                    CMUtil.changeOwner(new StringBuffer(String.valueOf(strUserInstallDir)).append(CMUtil.getFileSeparator())
                                                                          .append("instances")
                                                                          .toString(),
                                       "QSYS");
                    CMUtil.changeAuth(new StringBuffer(String.valueOf(strUserInstallDir)).append(CMUtil.getFileSeparator())
                                                                         .append("instances")
                                                                         .toString(),
                                      "*PUBLIC",
                                      "*EXCLUDE",
                                      "*NONE",
                                      false);
                    CMUtil.changeAuth(new StringBuffer(String.valueOf(strUserInstallDir)).append(CMUtil.getFileSeparator())
                                                                         .append("instances")
                                                                         .toString(),
                                      "QEJBSVR",
                                      "*RWX",
                                      "*NONE",
                                      false);
                    CMUtil.changeAuth(new StringBuffer(String.valueOf(strUserInstallDir)).append(CMUtil.getFileSeparator())
                                                                         .append("instances")
                                                                         .toString(),
                                      "QTMHHTTP",
                                      "*RX",
                                      "*NONE",
                                      false);
                } catch (IOException ioe) {
                    // A failed copy is only printed; the ownership and authority calls share the
                    // same try, so they are skipped and startup goes on.
                    ioe.printStackTrace();
                }

            }
        }

        // Call to log passing initFile
        curLog = Log.instance();
        // Logging is started before parseCommandLine because an unknown option writes to curLog
        // there; the OS/400 steps above run before the log exists.
        curLog.init();
        // LogConfiguration always reads CM_log.xml from the user install directory, whatever
        // logInitFile holds.
        String logXMLfile = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator())
                                                                            .append("instances")
                                                                            .append(CMUtil.getFileSeparator())
                                                                            .append("CM_log.xml")
                                                                            .toString();
        LogConfiguration.getUniqueInstance().initialize(logXMLfile);

        // load the CMCompXMLFile instance
        CMCompXMLFiles compXMLFiles = CMCompXMLFiles.instance();
        // Loaded once here for the shared instance that getUI reads.
        compXMLFiles.init();

        // Must run before the parser is built, since -initfile changes the file the parser reads.
        parseCommandLine(args);

        theXMLParser = new CMXMLParser(initfile);

        System.err.println(new StringBuffer("Protocol is : ").append(protocol)
                                                              .append("        and port is : ")
                                                              .append(nPort)
                                                              .append("         and initfile is : ")
                                                              .append(initfile).toString());
        
        //Update the CM XML configuration file with the ports used by the WAS profiles
        try {
            // A failure to read the WAS profile ports is logged and printed, and startup carries
            // on.
            WASUtil.getPortsUsedByWASProfiles(false);  
        } catch (CMSysException ex) {
            curLog.write("WASUtil.getPortsUsedByWASProfiles failed: " + ex.getMessage(), 1);
            System.out.println("WASUtil.getPortsUsedByWASProfiles failed: " + ex.getMessage());
        }
        
        // From here on the JVM runs under RMISecurityManager, so later file and network actions
        // need matching grants in the security policy.
        System.setSecurityManager(new RMISecurityManager());

        try {
            // The registry is created inside this JVM, so it lives and dies with the server;
            // rebind replaces any earlier binding under the name CMServer.
            psi = new CMServerImpl(protocol);
            Registry registry = LocateRegistry.createRegistry(nPort);
            System.out.println("Registry created.");
            registry.rebind("CMServer", psi);
            System.out.println("CMServer bound in registry");

            // The marker is created only if it does not already exist, and its parent directories
            // are created first.
            if (CMUtil.isOS400()) {
                File f = new File(strStartedFile);
                if (!f.exists()) {
                    CMUtil.createPathToFile(strStartedFile);

                    try {
                        f.createNewFile();

                        // remove write permission for others
                        StringBuffer strBuffer = new StringBuffer();
                        // After creation, write permission for others is removed by running chmod
                        // through a QSH command; a create failure prints a message and the server
                        // keeps running.
                        strBuffer.append("QSH CMD('");
                        strBuffer.append(new StringBuffer("chmod o-w ").append(strStartedFile).toString());
                        strBuffer.append("')");
                        CMUtil.run400Cmd(strBuffer.toString());

                    } catch (IOException ioe) {
                        System.out.println(ConfigManagerString.get("migrate_err_createFile"));
                    }
                }
            }
            
        } catch (java.rmi.RemoteException e) {
            // A failure to export, create the registry (for example when the port is already in
            // use) or bind is printed and logged, then the JVM exits with status 0.
            System.out.println(new StringBuffer("Error: ").append(e).toString());
            curLog.write(e.toString(), 1);
            System.exit(0);
        }
    }

    /**
     * Check java.security's encryption flag, add it if not found Only provided
     * for iSeries users
     * 
     * @param SecurityFile
     *        the java.security file
     */
    public static void Mod400JavaSecFile(String SecurityFile) {
        try {
            // In this section we check for the standard JDK security found in
            // java.security
            String line;
            boolean next;
            int countSec;
            int startString, startSec;
            // open the security file
            BufferedReader securityFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(SecurityFile)));

            // First pass: if any line without # mentions both security.provider and
            // com.ibm.crypto.provider.IBMJCE, the provider is already listed and the method
            // returns without writing anything.
            while ((line = securityFileReader.readLine()) != null) {
                // check to see if the com.ibm.crypto.provider.IBMJCE exist
                // when found do nothing
                if (line.indexOf('#') == -1) {
                    startString = line.indexOf("security.provider");
                    if (startString != -1) {
                        startString = line.indexOf("com.ibm.crypto.provider.IBMJCE");
                        if (startString != -1)
                            return;
                    }
                }

            }
            securityFileReader.close();

            // The rewrite reads SecurityFile + ".bak", so it needs CMUtil.backupFile to write the
            // backup under that name.
            CMUtil.backupFile(SecurityFile);

            // copy the file, and make changes to add the string com.ibm...
            countSec = 0;
            next = false;
            startSec = 0;

            BufferedReader istream_sec = new BufferedReader(new InputStreamReader(new FileInputStream(SecurityFile + ".bak")));
            PrintStream ostream_sec = new PrintStream(new FileOutputStream(SecurityFile));
            // Second pass copies every line, commenting out uncommented security.provider lines at
            // column 0 that name SunJCE and counting the other such lines in countSec.
            while ((line = istream_sec.readLine()) != null) {
                // After a counted line, next is set; the first later line that is not a
                // security.provider line at column 0 gets the new entry inserted before it. For
                // example, provider.1=A, provider.2=SunJCE, blank: the blank line triggers
                // security.provider.2=com.ibm.crypto.provider.IBMJCE, and the SunJCE line is
                // commented out.
                if (next) {
                    startSec = line.indexOf("security.provider");
                    if (line.indexOf("security.provider") == -1 || startSec != 0) {
                        countSec++;
                        ostream_sec.println(new StringBuffer("security.provider.").append(countSec)
                                                                                  .append("=com.ibm.crypto.provider.IBMJCE")
                                                                                  .toString());
                        next = false;
                    }
                }
                // look for statement as:
                // security.provider.2=com.sun.crypto.provider.SunJCE
                // comment it out
                if (line.indexOf('#') == -1) {
                    // Lines with # anywhere are copied unchanged and neither counted nor commented
                    // out.
                    startSec = line.indexOf("security.provider");
                    if (startSec == 0) {
                        if (line.indexOf("com.sun.crypto.provider.SunJCE") != -1) {
                            line = new StringBuffer("# ").append(line).toString();
                        } else {
                            countSec++;
                            next = true;
                        }
                    }
                }
                ostream_sec.println(line);
            }
            istream_sec.close();
            ostream_sec.close();

            // After the rewrite QSYS owns the file and *PUBLIC gets *RX.
            CMUtil.changeOwner(SecurityFile, "QSYS");
            CMUtil.changeFileAuth(SecurityFile, "*PUBLIC", "*RX", "*SAME");

        } catch (IOException e) {
            e.printStackTrace();
        }
    } // end Mod400JavaSecFile

    /**
     * Modify the user's password.
     * 
     * @param user
     *        userName
     * @param role
     *        users role
     * @param strPwd
     *        new Password
     * @return true if successful
     */
    public boolean modifyLoginPassword(String user, String role, String strPwd) {
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            // Same load, change and write-back pattern as addUser: the file is printed only when
            // the change succeeds, and a load failure gives false.
            if (password.modifyLoginPassword(user, role, strPwd)) {
                password.print(pwdFile);
                return true;
            } else
                return false;
        } catch (CMSysException ce) {
            ce.printStackTrace();
            return false;
        }
    }

    /**
     * Modifies the user's password in the password file.
     */
    public boolean ModifyPassword(String strUser,
            String curPswd,
            String role,
            String curNewPswd,
            String strPswdFile,
            PswdMonitor pm,
            boolean bPwdMgr) {
        File f = new File(strPswdFile);
        boolean bResult = false;
        PasswordResult pswdResult;

        // A missing, unreadable or non-regular file reports code 1 and returns false without
        // building a checker.
        if (!f.canRead() || !f.exists() || !f.isFile()) {
            pswdResult = new PasswordResult(pm, 1, ConfigManagerString.get("sys_pswdFileNotFound") + "  "
                    + strPswdFile);
        } else {
            // This checker form also takes the new password, and among the operation flags only
            // the modify flag is set; unlike CheckPassword, bAdministrator is left alone.
            pc = new PasswordChecker(strUser, curPswd, role, strPswdFile, curNewPswd, bPwdMgr);
            pc.setCheckFlag(false);
            pc.setAddFlag(false);
            pc.setDeleteFlag(false);
            pc.setModifyFlag(true);
            pc.setEncryptFlag(true);
            bResult = pc.modifyPassword();
            if (bResult) {
                pswdResult = new PasswordResult(pm, 2, ConfigManagerString.get("sys_pswdModify"));
            } else {
                pswdResult = new PasswordResult(pm, 1, ConfigManagerString.get("sys_pswdModifyError"));
            }
        }
        pswdResult.start();

        return bResult;
    }

    /**
     * Modifies a user. 
     */
    public boolean modifyUser(Hashtable attrs) {
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            if (password.modifyUser(attrs)) {
                password.print(pwdFile);
                return true;
            } else
                return false;

        } catch (CMSysException ce) {
            ce.printStackTrace();
            return false;
        }
    }

    /**
     * Determines what the user wants to do with the application.
     * 
     * @param args
     *        The arguments passed in by the user.
     */
    private static void parseCommandLine(String[] args) {
        boolean bInitFile = false;
        // An option's value is read by pre-incrementing i, so a trailing option with no value
        // throws ArrayIndexOutOfBoundsException, and a non-numeric -port throws
        // NumberFormatException; neither is caught here.
        for (int i = 0; i < args.length; i++) {
            // -h is matched ignoring case, while -help and -? must match exactly; any of them
            // prints usage and exits.
            if (args[i].equals("-help") || args[i].equalsIgnoreCase("-h") || args[i].equals("-?")) {
                displayUsage();
            } else if (args[i].equals("-protocol")) {
                protocol = new String(args[++i]);
            } else if (args[i].equals("-port")) {
                nPort = Integer.valueOf(args[++i]).intValue();
            } else if (args[i].equals("-initfile")) {
                initfile = new String(args[++i]);
                bInitFile = true;
            } else {
                String msg = new StringBuffer("Unknown option: ").append(args[i]).toString();
                System.out.println(msg);
                curLog.write(msg, 1);
                displayUsage();
            }
        }

        // Validate the paramenters passed in.
        if (nPort < 1024 || nPort > 65535) {
            // The range is inclusive: 1024 and 65535 pass, 1023 does not, and the default 1099
            // passes.
            System.out.println("The port must be between 1024 and 65535");
            displayUsage();
        }
        // The protocol must be exactly default, or SSL in any case such as ssl or Ssl; anything
        // else prints usage and exits.
        if (!protocol.equals("default") && !protocol.equalsIgnoreCase("SSL")) {
            System.out.println("The protocol must be specified.");
            displayUsage();

        }

        // CMUtil's cached OS name, separators and user are refreshed from the JVM's system
        // properties.
        CMUtil.setOSName(System.getProperty("os.name"));
        CMUtil.setPathSeparator(System.getProperty("path.separator"));
        CMUtil.setFileSeparator(System.getProperty("file.separator"));
        CMUtil.setLineSeparator(System.getProperty("line.separator"));
        CMUtil.setCurrentUser(System.getProperty("user.name"));

        // Without -initfile the init file moves under the user install directory, replacing the
        // relative ../instances default from the static field.
        if (!bInitFile) {
            initfile = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator())
                                                                      .append("instances")
                                                                      .append(CMUtil.getFileSeparator())
                                                                      .append("wcs_instances")
                                                                      .toString();
        }

        // On OS/400 the init and password files are copied from the install directory on first
        // run; copy errors are printed and startup continues.
        if (CMUtil.isOS400()) {
            File initf = new File(initfile);
            if (!initf.exists()) {
                try {
                    CMUtil.copyFile(new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator())
                                                                                .append("instances")
                                                                                .append(CMUtil.getFileSeparator())
                                                                                .append("wcs_instances")
                                                                                .toString(),
                                    initfile);
                    // Change ownership and authority
                    CMUtil.changeOwner(initfile, "QSYS");
                    CMUtil.changeFileAuth(initfile, "*PUBLIC", "*R", "*SAME");
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }

            String pwdMgrfile = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator())
                                                                                .append("instances")
                                                                                .append(CMUtil.getFileSeparator())
                                                                                .append("PwdMgr.xml")
                                                                                .toString();
            File pf = new File(pwdMgrfile);
            if (!pf.exists()) {
                try {
                    CMUtil.copyFile(new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator())
                                                                                .append("instances")
                                                                                .append(CMUtil.getFileSeparator())
                                                                                .append("PwdMgr.xml")
                                                                                .toString(),
                                    pwdMgrfile);
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }

            // The QEJBSVR group profile will need RWX to this directory
            String instPath = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator())
                                                                             .append("instances")
                                                                             .toString();
            // QEJBSVR gets *RWX on the instances directory on every start, not only on first run.
            CMUtil.changeFileAuth(instPath, "QEJBSVR", "*RWX", "*SAME");
        }
    }

    /**
     * Refreshes the configuration tree in the XMLParser.
     * 
     * @param instanceTree
     *        The CMTreeNode that contains new updated configuration.
     * @param instanceType
     *        The type of instance tree.
     */
    public void refreshCMTree(CMTreeNode instanceTree, int instanceType) {
        // A null tree skips the write and only reloads; otherwise the tree is first written to its
        // instance XML, so the reload reads the new content.
        if (instanceTree != null) {
            writeInstXML(instanceTree, instanceType);
        }
        theXMLParser.refreshCMTree();
    }

    /**
     * Refreshes the configuration tree in the XMLParser.
     * 
     * @param instanceTree
     *        The CMTreeNode that contains new updated configuration.
     */
    public void refreshCMTree(CMTreeNode instanceTree) {
        refreshCMTree(instanceTree, 1);
    }

    /**
     * Attach the new client. This is done on program start up.
     * 
     * @param clu
     *        a ClientUpdate object this server to attach to.
     */
    public void registerClient(ClientUpdate clu) {
        // Replaces any earlier client; the whole server has one static slot.
        clUpdate = clu;
    }

    /**
     * Message for IBM Domino to remove its alias
     */
    public boolean removeDominoAliases() throws java.rmi.RemoteException {
        Domino domino = new Domino();
        boolean bRet = false;
        // The instance tree comes from the shared parser, not from the caller.
        CMTreeNode instanceTree = theXMLParser.getInstanceTree();

        // call the remove aliases method
        bRet = domino.removeAliases(instanceTree);

        return bRet;
    }

    /**
     * Message for Microsoft IIS to remove its alias
     */
    public boolean removeIISAliases(String serverNumber) throws java.rmi.RemoteException {
        IIS iis = new IIS();
        boolean bRet = false;
        // serverNumber is passed through to IIS.removeAliases together with the parser's instance
        // tree.
        CMTreeNode instanceTree = theXMLParser.getInstanceTree();

        // call the remove aliases method
        bRet = iis.removeAliases(instanceTree, serverNumber);

        return bRet;
    }

    /**
     * Removes a node from the CMTree located in XMLParser.
     * 
     * @param nodePath
     *        The tree path to remove.
     */
    public void removeNode(TreePath nodePath) {
        theXMLParser.removeNode(nodePath);
    }

    /**
     * Remove the specified user.
     * 
     * @param user
     *        User Login ID.
     * @param role
     *        users role
     * @return boolean true if successful
     */
    public boolean removeUser(String user, String role) {
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            if (password.removeUser(user, role)) {
                password.print(pwdFile);
                return true;
            } else
                return false;

        } catch (CMSysException ce) {
            ce.printStackTrace();
            return false;
        }
    }

    /**
     * Restarts the IBM HTTP Server service and, on Windows, the WebSphere
     * admin server service.
     */
    public boolean restartWS() {
        // stop 'IBM HTTP Server'
        JNIAccess.ICStopSvc("IBMHTTPServer");
        // Now check the service status
        int nCount = 60;
        // Polls once a second, at most 60 times, for the service to stop; when the counter reaches
        // 0 the method returns false without starting any service.
        while (JNIAccess.ICIsSvcStopped("IBMHTTPServer") == false && nCount > 0) {
            nCount--;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
        if (nCount == 0)
            return false;

        // The second service is handled only on Windows, with the same 60-poll limit.
        if (CMUtil.isOSWin32()) {
            JNIAccess.ICStopSvc("IBM WS AdminServer 4.0");
            // Now check the service status
            nCount = 60;
            while (JNIAccess.ICIsSvcStopped("IBM WS AdminServer 4.0") == false && nCount > 0) {
                nCount--;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
            }
            if (nCount == 0)
                return false;
        }
        // On Windows both starts must succeed for true; elsewhere only the HTTP server start
        // counts.
        boolean bRet = JNIAccess.ICStartSvc("IBMHTTPServer");
        if (CMUtil.isOSWin32())
            bRet &= JNIAccess.ICStartSvc("IBM WS AdminServer 4.0");
        return bRet;
    }

    /**
     * Run the DB Migration Tool
     * 
     * @param node
     *        the DBUpdateNode object
     * @return StringBuffer the final error message, if any
     */
    public StringBuffer runDBUpdateTool(DBUpdateNode node) {
        StringBuffer buffer = new StringBuffer();
        boolean bRet = true;
        DBMigrateTool tool = new DBMigrateTool();
        // execute runs only if setProperties accepted the node's hashtable; an empty buffer means
        // success, and any failure adds the tool's final message plus a line separator.
        bRet &= tool.setProperties(node.toHashtable());
        if (bRet) {
            bRet &= tool.execute();
        }
        if (!bRet) {
            buffer.append(tool.getFinalErrorMessage() + CMUtil.getLineSeparator());
        }
        return buffer;
    }

    /**
     * Save a user interface to a file.
     * 
     * @param strUIFile
     *        The user interface's file name.
     * @param strBuffer
     *        The pane information to store.
     */
    public void saveUI(String strUIFile, StringBuffer strBuffer) {
        FileWriter fw = null;
        File f = new File(strUIFile);

        try {

            // Missing parent directories are created first; the file is then overwritten with the
            // buffer's text in the platform default encoding, and an IOException is only printed.
            if (f != null) {
                CMUtil.createPathToFile(strUIFile);
                fw = new FileWriter(strUIFile);
                fw.write(strBuffer.toString());
                fw.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Save the new default ui file name.
     * 
     * @param strUIFile
     *        String The new default ui file location.
     */
    public void setDefaultUI(String strUIFile) {
        // Each setter loads the init file, changes one value and writes it back at once.
        ConfigInitFile initFile = new ConfigInitFile(getInitFile());
        initFile.setUIFileLoc(strUIFile);
        initFile.writeInitFile();
    }

    /**
     * Sets the log directoy to write the log files to.
     * 
     * @param dir
     *        The fully qualified path to the directory.
     */
    public void setLogDirectory(String dir) {
        ConfigInitFile initFile = new ConfigInitFile(getInitFile());
        initFile.setLogDirectory(dir);
        initFile.writeInitFile();
    }

    /**
     * Sets the log level.
     * 
     * @param level
     *        The log level.
     */
    public void setLogLevel(String level) {
        ConfigInitFile initFile = new ConfigInitFile(getInitFile());
        initFile.setLogLevel(level);
        initFile.writeInitFile();
    }

    /**
     * Sets the remote Execute flag.
     */
    public void setRemoteExecute(CMComponent comp, boolean b) throws java.rmi.RemoteException {
        comp.setRemoteExecute(b);
    }

    /**
     * Sets the settings for logging.
     * 
     * @param fileLoc
     *        The location of the log file.
     * @param level
     *        The level of logging.
     * @param bAppend
     *        Overwrite or append to the log file.
     * @param fileSize
     *        The size of the log file.
     */
    public void setLogSettings(String fileLoc, String level, boolean bAppend, String fileSize) {
        ConfigInitFile initFile = new ConfigInitFile(getInitFile());
        initFile.setLogDirectory(fileLoc);
        initFile.setLogLevel(level);
        initFile.setLogAppend(bAppend);
        initFile.setFileSize(fileSize);
        initFile.writeInitFile();

        // After both writes the shared log is released and initialized again.
        initFile.writeInitFile2();
        curLog.release();
        curLog.init();

        return;
    }

    /**
     * Describes the method setParameters.
     * 
     * @param comp
     *        Describes the component we are setting parameters for.
     * @return The component that was changed.
     */
    public CMComponent setParameters(CMComponent comp) throws java.rmi.RemoteException {
        // The same object is returned after setParameters, so the caller gets the component with
        // its new values.
        comp.setParameters();
        return comp;
    }

    /**
     * Describes the method setParameters.
     * 
     * @param instTree
     *        The instance tree.
     * @param compName
     *        The component name.
     * @param instName
     *        The instance name.
     * @param strHost
     *        The host name the RMI registry is running on.
     * @return The component that was changed.
     */
    public CMComponent setParameters(CMTreeNode instTree, String compName, String instName, String strHost)
            throws java.rmi.RemoteException {
        // Returns null when the component cannot be created; if the host lookup fails after
        // creation, the partly set up component is returned.
        CMComponent comp = null;
        try {
            comp = createClassInstance(compName, instName);
            comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());
            comp.setServerHostName(strHost);
            // The caller's tree replaces the config subtree that createClassInstance attached.
            comp.setInstTree(instTree);
            comp.setComponentName(compName);
            comp.setParameters();
        } catch (CMSysException ce) {
            ce.printStackTrace();
        } catch (java.net.UnknownHostException uhe) {
            uhe.printStackTrace();
        }
        return comp;
    }

    /**
     * Describes the method setParameters.
     * 
     * @param instTree
     *        The instance tree.
     * @param compName
     *        The component name.
     * @param instName
     *        The instance name.
     * @param strHost
     *        The host name the RMI registry is running on.
     * @param dispValue
     *        The display value of the tree node.
     * @return The component that was changed.
     */
    public CMComponent setParameters(CMTreeNode instTree, String compName, String instName, String strHost, String dispValue)
            throws java.rmi.RemoteException {
        CMComponent comp = null;
        try {
            comp = createClassInstance(compName, instName);
            comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());
            comp.setServerHostName(strHost);
            comp.setInstTree(instTree);
            comp.setComponentName(compName);
            // Same steps as the four-argument form, plus the item name before setParameters.
            comp.setItemName(dispValue);
            comp.setParameters();
        } catch (CMSysException ce) {
            ce.printStackTrace();
        } catch (java.net.UnknownHostException uhe) {
            uhe.printStackTrace();
        }
        return comp;
    }

    /**
     * Describes the method setParameters.
     * 
     * @param compName
     *        The component name.
     * @param instName
     *        The instance name.
     * @param strHost
     *        The host name the RMI registry is running on.
     * @param node
     *        The CMTreeNode object.
     * @return The component that was changed.
     */
    public CMComponent setParameters(String compName, String instName, String strHost, CMTreeNode node) throws java.rmi.RemoteException {
        CMComponent comp = null;
        try {
            comp = createClassInstance(compName, instName);
            comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());
            comp.setServerHostName(strHost);
            comp.setComponentName(compName);
            // This form keeps the tree from createClassInstance and hands the node to
            // setParameters instead.
            comp.setParameters(node);
        } catch (CMSysException ce) {
            ce.printStackTrace();
        } catch (java.net.UnknownHostException uhe) {
            uhe.printStackTrace();
        }
        return comp;
    }

    /**
     * Describes the method setParameters.
     * 
     * @param compName
     *        The component name.
     * @param instName
     *        The instance name.
     * @param strHost
     *        The host name the RMI registry is running on.
     * @param properties
     *        The properties to set for the component.
     * @return The component that was changed.
     */
    public CMComponent setParameters(String compName, String instName, String strHost, Hashtable properties)
            throws java.rmi.RemoteException {
        CMComponent comp = null;
        try {
            comp = createClassInstance(compName, instName);
            comp.setConnectionProperties(nPort, protocol, InetAddress.getLocalHost().getHostName());
            comp.setServerHostName(strHost);
            comp.setComponentName(compName);
            // Same steps, with the values given as a hashtable.
            comp.setParameters(properties);
        } catch (CMSysException ce) {
            ce.printStackTrace();
        } catch (java.net.UnknownHostException uhe) {
            uhe.printStackTrace();
        }
        return comp;
    }

    /**
     * Begins the migration process. 
     */
    public boolean startMigration() throws CMSysException {
        return (true);

    }

    /**
     * Updates the user name and password in the PMInstance
     * 
     * @param isStudio
     *        boolean True if updating the log in studio.
     * @param instName
     *        String The name of instance
     * @param instPwd
     *        The password for the instance
     * @param cmLoader
     *        CMRMIConnection object to communicate with the UI
     * @param strWorkspacePath
     *        The path for the Eclipse workspace if updating log in studio
     * @param dbUser
     *        The new user name for Payments to access the DB with
     * @param dbUserPwd
     *        The new password for dbUser
     */
    public void updatePMDatabase(boolean isStudio,
            String instName,
            String instPwd,
            CMRMIConnection cmLoader,
            String strWorkspacePath,
            String dbUser,
            String dbUserPwd) {

        // Only the DB user ID and password are sent to updateInstance; for studio the workspace
        // path and studio flag are set first.
        Payments payments = new Payments(instName, instPwd, cmLoader);
        if (isStudio) {
            payments.setWorkspacePath(strWorkspacePath);
            payments.setStudio(true);
        }

        Properties updatedProperties = new Properties();
        updatedProperties.setProperty("DBUserID", dbUser);
        updatedProperties.setProperty("DBPassword", dbUserPwd);
        payments.updateInstance(updatedProperties);
    }

    /**
     * Updates the web server information in the PM instance.
     * 
     * @param instName
     *        String The instance name
     * @param instPwd
     *        String The password for the instance
     * @param newProperties
     *        PMWebServerProperties object containing the new values of the
     *        properties to modify
     * @param cmLoader
     *        CMRMIConnection object to communicate with the UI
     */
    public void updatePMWebServer(String instName, String instPwd, PMWebServerProperties newProperties, CMRMIConnection cmLoader) {
        Properties newProps = new Properties();
        // Host and port are each written under two keys, so both spellings of the HTTP port
        // property get the same value.
        newProps.setProperty("webserverHostname", newProperties.getHostname());
        newProps.setProperty("wpmui.PaymentServerHostname", newProperties.getHostname());

        newProps.setProperty("HTTPPort", Integer.toString(newProperties.getWSServerPort()));
        newProps.setProperty("HttpPort", Integer.toString(newProperties.getWSServerPort()));

        newProps.setProperty("HttpSSLPort", Integer.toString(newProperties.getSSLPort()));

        // The two SSL keys are always opposite: SSL on gives wpmui.DisableSSL 0 and EnableSSL 1,
        // off gives 1 and 0.
        if (newProperties.isUseSSL()) {
            newProps.setProperty("wpmui.DisableSSL", "0");
            newProps.setProperty("EnableSSL", "1");
        } else {
            newProps.setProperty("wpmui.DisableSSL", "1");
            newProps.setProperty("EnableSSL", "0");
        }

        // Only on OS/400 with a remote web server are the FTP server name, user and decrypted
        // password sent as HttpHost, HttpUserID and HttpPassword.
        if (CMUtil.isOS400() && newProperties.getRemoteWS()) {
            newProps.setProperty("HttpHost", newProperties.getFTPServername());
            newProps.setProperty("HttpUserID", newProperties.getFTPUser());
            newProps.setProperty("HttpPassword", CMUtil.decrypt(newProperties.getFTPPassword()));
        }

        String strSetupLog = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator())
                                                                        .append("payments")
                                                                        .append(CMUtil.getFileSeparator())
                                                                        .append("service")
                                                                        .append(CMUtil.getFileSeparator())
                                                                        .append("Configurator.log")
                                                                        .toString();

        Payments payments = new Payments(instName, instPwd, cmLoader);
        payments.updateInstance(newProps);
    }

    /**
     * Used to check if a users name exists.
     */
    public boolean userExists(String userName, String role) {
        try {
            PasswordXML password = new PasswordXML(pwdFile);
            // A load failure returns false, the same answer as a missing user.
            return password.userExists(userName, role);
        } catch (CMSysException ce) {
            ce.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the instance tree to the XML config file
     * 
     * @param instanceTree
     *        The tree to write to the disc.
     * @param instanceType
     *        The type of instance to write.
     */
    public void writeInstXML(CMTreeNode instanceTree, int instanceType) {
        String strInstanceName = "";
        String strInstancePath = "";
        // Type 1 reads path and name from the Instance node; any other value reads them from
        // PMInstance.
        if (instanceType == 1) {
            CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
            Hashtable ht_WCS = WCSNode.getAttrs();
            strInstancePath = (String) ht_WCS.get("ConfigFilePath");
            // A trailing separator is added when missing, so /opt/wc/inst becomes /opt/wc/inst/,
            // and the file goes to <path>xml/<name>.xml; an empty ConfigFilePath throws
            // StringIndexOutOfBoundsException here.
            if (strInstancePath.charAt(strInstancePath.length() - 1) != CMUtil.getFileSeparator().charAt(0))
                strInstancePath = new StringBuffer(strInstancePath).append(CMUtil.getFileSeparator()).toString();
            strInstanceName = (String) ht_WCS.get("InstanceName");
        } else {
            CMTreeNode PMInstNode = instanceTree.findSubTree("PMInstance", "Instance");
            Hashtable ht_PMInst = PMInstNode.getAttrs();
            strInstancePath = (String) ht_PMInst.get("ConfigFilePath");
            if (strInstancePath.charAt(strInstancePath.length() - 1) != CMUtil.getFileSeparator().charAt(0))
                strInstancePath = new StringBuffer(strInstancePath).append(CMUtil.getFileSeparator()).toString();
            strInstanceName = (String) ht_PMInst.get("InstanceName");
        }

        // Create the XML file.
        ConfigXMLFile newFile = new ConfigXMLFile(instanceTree);
        newFile.print(new StringBuffer(strInstancePath).append("xml").append(CMUtil.getFileSeparator())
                                                       .append(strInstanceName)
                                                       .append(".xml")
                                                       .toString());
    }

    /**
     * Writes the instance tree to the XML config file.
     * 
     * @param instanceTree
     *        The tree to write to the disc.
     */
    public void writeInstXML(CMTreeNode instanceTree) {
        writeInstXML(instanceTree, 1);
    }

    /**
     * Write a log entry.
     * 
     * @param strTemp
     *        String The message
     * @param nType
     *        The log entry type
     */
    public void WriteLogEntry(String strTemp, int nType) {
        curLog.write(strTemp, nType);
    }

    /**
     * Write a log entry.
     * 
     * @param strTemp
     *        String The message
     * @param nType
     *        The log entry type
     * @param locale
     *        Locale The locale information of the client
     */
    public void WriteLogEntry(String strTemp, int nType, Locale locale) {
        // The locale is set on the shared log and stays there, so it also applies to later entries
        // written without one.
        curLog.setLocale(locale);
        curLog.write(strTemp, nType);
    }

    /**
     * Return the server's locale.
     */
    public String getServerLocale() {
        return LocaleVariables.getLocale().toString();
    }

    /**
     * Determines if WAS instance specified in 'instanceTree' is active
     * 
     * @param WASSectionName
     *        The name of WAS section in the instance tree.
     * @param instanceTree
     *        The instance tree.
     * @param cmLoader
     *        The connection manager loader.
     * @param errDlg
     *        The CMDialog to store any error messages.
     * @return true if WAS instance is active, otherwise false.
     */
    public boolean isWASActive(String WASSectionName, CMTreeNode instanceTree, CMRMIConnection cmLoader, CMDialog errDlg) {

        WAS was = null;

        // Use introspection to create the WAS instance
        try {
            // The class name is built from the OS name: an OS name X gives
            // com.ibm.commerce.config.components.SysXWAS, and that class must extend WAS.
            Class wasClass = Class.forName(new StringBuffer("com.ibm.commerce.config.components.Sys").append(CMUtil.getOSName())
                                                                                                     .append("WAS")
                                                                                                     .toString());

            Class[] argsClass = new Class[] {
                    (stringClassCache != null ? stringClassCache
                                             : (stringClassCache = java.lang.Class.forName("java.lang.String"))),
                    (treeNodeClassCache != null ? treeNodeClassCache
                                               : (treeNodeClassCache = java.lang.Class.forName("com.ibm.commerce.config.server.CMTreeNode"))),
                    (rmiConnectionClassCache != null ? rmiConnectionClassCache
                                                    : (rmiConnectionClassCache = java.lang.Class.forName("com.ibm.commerce.config.client.CMRMIConnection"))),
                    (dialogClassCache != null ? dialogClassCache
                                             : (dialogClassCache = java.lang.Class.forName("com.ibm.commerce.config.components.CMDialog"))) };

            // The class needs a public constructor taking String, CMTreeNode, CMRMIConnection and
            // CMDialog in that order, matching the argument array below.
            Constructor myConstructor = wasClass.getConstructor(argsClass);

            Object[] args = new Object[] {
                    WASSectionName,
                    instanceTree,
                    cmLoader,
                    errDlg };
            was = (WAS) myConstructor.newInstance(args);

            // Any reflection or isActive failure prints the trace and returns false, the same
            // answer as an inactive server.
            return was.isActive();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns the WebSphere Application Server path
     * 
     * @return String The WebSphere Application Server installation path.
     */
    public String getWebspherePath() {
        return JNIAccess.GetWebspherePath();
    }

    /**
     * Returns the WebSphere Application Server user path
     * 
     * @return String The WebSphere Application Server user installation path.
     */
    public String getWebsphereUserPath() {
        return JNIAccess.GetWebsphereUserPath();
    }

    /**
     * Alter the permissions of a file
     * 
     * @param String
     *        strFile The file name
     * @param String
     *        strPerm The permission included one r,w and x and "ugo" combination.
     * @param boolean
     *        bRecursive whether set the permissions recursively
     */
    public void chmod(String strFile, String strPerm, boolean bRecursive) {
        // Change file permission
        CMUtil.chmod(strFile, strPerm, bRecursive);
    }

    /**
     * Get the long pathname
     * 
     * @param String
     *        strPath The path name
     * 
     * @return the long pathname
     */
    public String getLongPathName(String strPath) {
        // Get the long pathname
        return CMUtil.getLongPathName(strPath);
    }

    /**
     * Get the short pathname
     * 
     * @param String
     *        strPath The path name
     * 
     * @return the short pathname
     */
    public String getShortPathName(String strPath) {
        // Get the short pathname
        return CMUtil.getShortPathName(strPath);
    }

    public boolean isStudio() {
        return ProductXMLFile.isStudio();
    }

    /**
     * Delete the file
     * 
     * @param String
     *        strFileName the file name to be deleted
     */
    public void deleteFile(String strFileName) {
        // Delete the file
        CMUtil.deleteFile(strFileName);
    }

    /**
     * Delete the directory recursively
     * 
     * @param String
     *        strDirName the directory name to be deleted
     */
    public void deleteDirectory(String strDirName) throws java.rmi.RemoteException {
        // Delete the directory recursively
        CMUtil.deleteDirectory(strDirName);
    }

    /**
     * Delete file from IFS file system on AS/400.
     * 
     * @param fileName
     *        String - the file to delete.
     */
    public void delete400File(String fileName, String fileServerName, String userName, String password) throws java.rmi.RemoteException {
        SysOS400CHFUI.delete400File(fileName, fileServerName, userName, password);
    }

    /**
     * The out overloads accept their arguments and do nothing.
     */
    public void out(String strKey, String classID, String methodID) throws java.rmi.RemoteException {}

    public void out(String strKey, String classID, String methodID, Object object[]) throws java.rmi.RemoteException {}

    public void out(String strKey, String classID, String methodID, Object object[], Throwable throwable) throws java.rmi.RemoteException {}

    public void out(String strKey, String classID, String methodID, Object arg1) throws java.rmi.RemoteException {}

    public void out(String strKey, String classID, String methodID, Object arg1, Object arg2) throws java.rmi.RemoteException {}

    public void out(String strKey, String classID, String methodID, Object arg1, Object arg2, Object arg3) throws java.rmi.RemoteException {}

    public boolean isDynaCacheEnabled() {
        return true;
    }

    public boolean performPaymentsOperation(String strInstanceName, int action) {
        boolean bRet = true;
        try {
            // Type 0 is passed here, and element 1 of the result is opened as the instance XML
            // file.
            String[] tempInst = theXMLParser.getInstanceInfo(strInstanceName, 0);
            ConfigXMLFile instXML = new ConfigXMLFile(tempInst[1]);
            CMTreeNode node = instXML.getNewTree();
            CMTreeNode PMNode = node.findSubTree("PMInstance");
            String strInstancePwd = PMNode.getAttrValue("InstancePassword");
            // The password comes from the PMInstance node, and Payments gets no client connection;
            // a CMSysException leaves the result true.
            Payments payments = new Payments(strInstanceName, strInstancePwd, null);
            bRet = payments.performPaymentsOperation(action);
        } catch (CMSysException se) {
            se.printStackTrace();
        }

        return bRet;
    }

    // Methods for RDB UI
    /**
     * Get the System's local RDB Name
     *
     * @return the local RDB name
     */
    public String getLocalRDBName() {
        return (SysOS400DB2.getLocalRDBName());
    }

    /**
     * Get a list of available RDB's.
     *
     * @return a Vector of RDB names
     */
    public Vector get400RDBList() {
        return (SysOS400DB2.getRDBList());
    }

    /**
     * Get the location for an RDB.
     *
     * @param strRDBName -
     *            the RDB name
     * @return String the location
     */
    public String get400RDBLocation(String strRDBName) {
        return (SysOS400DB2.getRDBLocation(strRDBName));
    }

    /**
     * Get a list of all available cassettes to connect to Payments with.
     */
    public List getPMCassetteList() {
        return Payments.listCassettes();
    }

    /**
     * Get the WebSphere Application Server's Cell Name.
     */
    public String getWASCellName(CMTreeNode instanceTree) {
        // Trims was.cellname; a missing property throws NullPointerException.
        return (System.getProperty("was.cellname").trim());
    }

    public void modifyVirtualHostPort(CMTreeNode instanceTree, String instanceName, int nPort) {
        // The order matters: the session is created before the virtual host VH_<instance> is
        // deleted and recreated, saved afterwards, and the temporary workspace is deleted last.
        WAS5AdminClient was = new WAS5AdminClient(instanceTree, null, false);

        was.setStandardPort(Integer.toString(nPort));

        was.createSession(instanceName);

        String strInstacenPort = was.getHttpTransportNumber();

        was.deleteJMXObject(was.getJMXObjectName("VirtualHost", new StringBuffer("VH_").append(instanceName).toString()));

        was.createVirtualHost("", 443);
        was.saveSession();
        was.deleteTempWorkspace(instanceName);

    }

    /**
     * Return the workspace path.
     */
    public String getWorkspacePath() {
        return JNIAccess.GetWorkspacePath();
    }

    /**
     * Update the ANT properties file of the instance.
     * 
     * @param valList
     *        Vector containing the list of String values to write to the ANT
     *        properties file.
     * @param instanceName
     *        The instance name which will be used to retrieve the path to the
     *        ANT Properties file.
     * @return true if the ANT properties file was successfully updated, false
     *         otherwise.
     */
    public boolean updateANTPropertiesFile(Vector valList, String instanceName) throws java.rmi.RemoteException {

        return CMUtil.updateANTPropertiesFile(valList, instanceName);
    }

    public boolean cleanupANTPropertiesFile(String instanceName) throws java.rmi.RemoteException {
        return CMUtil.cleanupANTPropertiesFile(instanceName);
    }

    public void setSystemProperty(String propertyName, String propertyValue) throws java.rmi.RemoteException {
        System.setProperty(propertyName, propertyValue);
    }

    public boolean startDeployment() throws java.rmi.RemoteException {
        QuickDeployment deployment = new QuickDeployment(clUpdate);
        boolean rc = deployment.startDeployment();
        // After a successful deployment the cached WAS profile ports are refreshed; a refresh
        // failure is printed and leaves the result unchanged.
        if (rc) {
            try {
                WASUtil.getPortsUsedByWASProfiles(true);
            } catch (CMSysException ex) {
                ex.printStackTrace();
            }
        }
        return rc;
    }

    public boolean startDeployment(ClientUpdate clUpdate, Hashtable properties) throws java.rmi.RemoteException {
        // This form uses the client it is given instead of the registered one, and does not
        // refresh profile ports.
        QuickDeployment deployment = new QuickDeployment(clUpdate, properties);
        return deployment.startDeployment();
    }

    public boolean runTargets(Vector targetVec, String instName, String deployLogfile, String deployErrorLogfile, int installType)
            throws java.rmi.RemoteException {
        // Passes null for storeProps, the same as the six-argument form with no stored properties.
        QuickDeployment deployment = new QuickDeployment(clUpdate);
        return deployment.runTargets(targetVec, instName, deployLogfile, deployErrorLogfile, installType, null);
    }

    public boolean runTargets(Vector targetVec,
            String instName,
            String deployLogfile,
            String deployErrorLogfile,
            int installType,
            Vector storeProps) throws java.rmi.RemoteException {
        QuickDeployment deployment = new QuickDeployment(clUpdate);
        return deployment.runTargets(targetVec, instName, deployLogfile, deployErrorLogfile, installType, storeProps);
    }

    public Vector getWASNodeName() {
        // Always holds exactly one element, which is null when was.nodename is not set.
        Vector returnVector = new Vector(1);
        returnVector.addElement(System.getProperty("was.nodename"));

        return returnVector;
    }

    public boolean checkOracleDBNameValid(String strDBHost,
            String strDBPort,
            String strDBServiceName,
            String strDBAName,
            String strDBAPwd,
            String oraDbname) throws java.rmi.RemoteException {
        boolean bRet = true;
        // A null host falls back to the local host name; if that lookup also fails, StringBuffer
        // appends the text null into the URL.
        if (strDBHost == null) {
	    try {
                strDBHost = InetAddress.getLocalHost().getHostName();
            } catch (java.net.UnknownHostException uhe) {
                uhe.printStackTrace();
            }
        }
        String jdbcDriver = "oracle.jdbc.driver.OracleDriver";
        // Thin URL in the form host:port:service, so db1, 1521 and ORCL give
        // jdbc:oracle:thin:@db1:1521:ORCL.
        String url = new StringBuffer("jdbc:oracle:thin:@").append(strDBHost)
                .append(":").append(strDBPort).append(":").append(
                        strDBServiceName).toString();
        try {
	    // A missing driver class clears bRet, but the connection is still attempted.
	    Class.forName(jdbcDriver);
        } catch (ClassNotFoundException cnfe) {
	    cnfe.printStackTrace();
	    bRet &= false;
        }
        Connection connection = null;
        try {
   	    connection = DriverManager.getConnection(url, strDBAName,strDBAPwd);
   	    Statement statement = connection.createStatement();
	    // Every row of the GLOBAL_DB_NAME query is appended into one string.
	    ResultSet queryResult = statement
		    .executeQuery("select value$ from sys.props$ where name='GLOBAL_DB_NAME'");
	    String globalDbname = "";
	    while (queryResult.next()) {
	    	 globalDbname = new StringBuffer(globalDbname).append(queryResult.getString(1)).toString();
    		            
            }
		    
	    // Only the part before the first dot is compared, ignoring case, so SALES.X matches sales;
	    // with no dot, or a dot at index 0, the whole string is compared.
	    int index = globalDbname.indexOf(".");
            if (index <= 0)
            index = globalDbname.length();
            
            String globalDbnamePrefix = globalDbname.substring(0, index);
            if (!globalDbnamePrefix.equalsIgnoreCase(oraDbname)) {
		 bRet &= false;
	    }
	    queryResult.close();
	    statement.close();
	    connection.close();
	    connection = null;
        } catch (java.sql.SQLException se) {
    	    bRet &= false;
	    se.printStackTrace();
	} finally {
	    // Closes the connection only when the normal path did not, which that path signals by
	    // setting connection to null.
	    if (connection != null) {
		try {
		    connection.close();
		} catch (java.sql.SQLException se) {
		    se.printStackTrace();
		}
	    }
	}
        return bRet;
    }
    
    public void setProfile(String wasProfile) throws java.rmi.RemoteException {
        try {
            // CMSysException becomes RemoteException carrying only the message, so the client sees
            // one exception type; the WASUtil wrappers below follow the same pattern.
            WASUtil.setProfile(wasProfile);
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }
    
    public void setProfile(String wasProfile, String cellName, String nodeName) throws java.rmi.RemoteException {
        try {
            WASUtil.setProfile(wasProfile, cellName, nodeName);
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    public boolean isWASAdminServerRunning() throws java.rmi.RemoteException {
        try {
            return WASUtil.isWASAdminServerRunning();
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    public Vector getAllAppServerProfiles() throws java.rmi.RemoteException {
        try {
            // The WAS root comes from the was.install.root system property.
            return WASUtil.getAllAppServerProfiles(System.getProperty("was.install.root"));
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    public WASProfile getDefaultAppServerProfile() throws java.rmi.RemoteException {
        try {
            return WASUtil.getDefaultAppServerProfile(System.getProperty("was.install.root"));
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    public boolean isThereProfile() throws java.rmi.RemoteException {
        try {
            return WASUtil.isThereProfile(System.getProperty("was.install.root"));
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    /**
     * Checks if instance name is already used or not.
     * 
     * @param instanceName
     *        the instance name to check
     * @return true if the instance name entered is in use; otherwise, false.
     */
    public boolean instanceNameUsed(String instanceName) throws java.rmi.RemoteException {
        try {
            return WASUtil.instanceNameUsed(instanceName);
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }
    
    public String getInstalledAppsPath() throws java.rmi.RemoteException {
        // Builds <user.install.root>/installedApps/<was.cellname>, trimming both properties; a
        // missing one throws NullPointerException.
        return new StringBuffer(System.getProperty("user.install.root")
                                                            .trim())
                                                            .append(CMUtil.getFileSeparator())
                                                            .append("installedApps")
                                                            .append(CMUtil.getFileSeparator())
                                                            .append(System.getProperty("was.cellname").trim())
                                                            .toString();
    }

    public Vector getPortsUsedByWASProfiles(boolean bRefresh) throws java.rmi.RemoteException {
        try {
            return WASUtil.getPortsUsedByWASProfiles(bRefresh);
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    public int getStartingPortOfPortBlock(int port) throws java.rmi.RemoteException {
        try {
            return WASUtil.getStartingPortOfPortBlock(port);
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    public boolean isProfileExisting(String profileName) throws java.rmi.RemoteException {
        try {
            return WASUtil.isProfileExisting(profileName);
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }

    public String getPluginInstallDir() throws java.rmi.RemoteException {
        
        String pluginInstallDir = null;
        
        try {
            // Any exception from the JNI call becomes a RemoteException carrying only its message.
            pluginInstallDir =  JNIAccess.GetPluginInstallDir();
        } catch (Exception e) {
            throw new java.rmi.RemoteException(e.getMessage());
        }
        
        return pluginInstallDir;
    }
    
    /**
     * Returns the admin console port for the specified profile.
     * @param profileName The profile name.
     * @return Integer The admin console port for the specified profile.
     * @exception RemoteException
     */
    public Integer getWASAdminConsolePort(String profileName) throws java.rmi.RemoteException  {
        try {
            return WASUtil.getWASAdminConsolePort(profileName);
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }
    
    /**
     * Returns the admin console port for the current WAS profile.
     * @return Integer The admin console port for the current profile.
     * @exception RemoteException
     */
    public Integer getWASAdminConsolePort() throws java.rmi.RemoteException  {
        try {
            return WASUtil.getWASAdminConsolePort();
        } catch (CMSysException ce) {
            throw new java.rmi.RemoteException(ce.getMessage());
        }
    }
    
    /**
     * Tests that a DB2 connection can be established
     * 
     * @return boolean true if the connection test was successful
     * @exception RemoteException if the driver cannot be loaded or the connection fails
     */
    public boolean connectionCheckDB2(String strURL, String userName, String password) throws java.rmi.RemoteException {
        try {
            String strJDBCDriver = "com.ibm.db2.jcc.DB2Driver";
            Class.forName(strJDBCDriver);
        	// Success never returns false: the connection is opened and closed at once, and a
        	// missing driver or failed connection becomes a RemoteException that keeps the
        	// original as its cause.
        	Connection conn = DriverManager.getConnection(strURL,userName,password);
        	conn.close();
            return true;
        } catch (ClassNotFoundException nfe) { 
            nfe.printStackTrace();  
            throw new RemoteException(nfe.toString(), nfe);
        } catch (SQLException se) {
            se.printStackTrace();
            throw new RemoteException(se.toString(), se);
        }
    }
}
