/*
 * Sets up a payment manager instance for a commerce instance on OS/400 by running CL commands
 * through the AS400 toolbox classes and rewriting configuration files. configureComponent reads
 * the instance tree and picks one of three setup paths: a local instance with the local database,
 * a local instance with a remote database, or an instance on a separate system. Each path opens
 * CreatePayment.log under the given root, runs CRTPYMMGR, grants certificate-store authority in
 * SSL mode, and backs up PMInstance.properties to a .default copy. It then rebuilds
 * PMInstance.properties from that copy together with WCSRealm.properties, adds two cassettes, and,
 * when the payment instance has its own HTTP server, edits that server's configuration member
 * through setUpHttpCfg. All command runs go through commandCall, which logs returned messages and
 * reports failure as false, and the path method passes its log stream to the helpers that write to
 * it.
 */
package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.IFSFileOutputStream;
import com.ibm.as400.access.IFSTextFileOutputStream;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class SysOS400CreatePM {
    /**
     * Formats the timestamp written as a comment line near the top of WCSRealm.properties: weekday
     * and month names, day of month, 12-hour time, time zone and four-digit year. It is a single
     * static instance, and both createFile overloads use it.
     */
    private static SimpleDateFormat spDateFormat_ = new SimpleDateFormat(
            "EEE MMM d hh:mm:ss z yyyy");

    /**
     * Create PMInstance.properties.default
     * 
     * @return false - backup failed true - backup
     *         successfulled
     */
    private static boolean backUpFile(AS400 as400, String instance,
            PrintStream logStream) {
        // Copies /QIBM/UserData/PymSvr/<instance>/PMInstance.properties to
        // PMInstance.properties.default on the system behind as400, line by line, through IFS
        // streams. createFile later reads the .default copy and regenerates PMInstance.properties
        // from it, so this has to run first. Running it again after createFile would copy the
        // rewritten file over the default. Any exception, including a missing source file, is
        // logged with its stack trace and yields false.
        try {
            String orgFileName = new StringBuffer("/QIBM/UserData/PymSvr/")
                    .append(instance).append("/PMInstance.properties")
                    .toString();
            IFSFileInputStream orgFile = new IFSFileInputStream(as400,
                    orgFileName, -4);
            String bckFileName = new StringBuffer("/QIBM/UserData/PymSvr/")
                    .append(instance).append(
                            "/PMInstance.properties.default").toString();
            // The last argument false opens the backup without append, so an existing .default
            // file is replaced rather than extended.
            IFSTextFileOutputStream bckFile = new IFSTextFileOutputStream(
                    as400, bckFileName, -4, false);

            BufferedReader istream = new BufferedReader(new InputStreamReader(
                    orgFile));
            PrintStream ostream = new PrintStream(bckFile);

            String line;
            // readLine drops each line terminator and println writes the JVM line separator, so
            // the copy keeps the lines but not necessarily their original endings; a last line
            // without a terminator gains one.
            while ((line = istream.readLine()) != null) {
                ostream.println(line);
            }

            istream.close();
            ostream.close();

            return true;

        } catch (Exception e) {
            logStream
                    .println("Error: Failed to back up PMInstance.properties");
            logStream.println(new StringBuffer("Error is ").append(
                    e.getMessage()).toString());
            e.printStackTrace(logStream);

            return false;
        }
    }

    /**
     * Create PMInstance.properties.default
     * 
     * @return false - backup failed true - backup
     *         successfulled
     */
    private static boolean backUpFile(String instance, PrintStream logStream) {
        // Makes the same copy as the IFS overload, but with java.io streams, so the path is
        // resolved on the machine running this code. The two local setup paths call this form and
        // the remote path calls the IFS form. FileOutputStream truncates an existing .default file
        // before writing.
        try {
            String orgFile = new StringBuffer("/QIBM/UserData/PymSvr/").append(
                    instance).append("/PMInstance.properties").toString();

            BufferedReader istream = new BufferedReader(new InputStreamReader(
                    new FileInputStream(orgFile)));

            String bckFile = new StringBuffer("/QIBM/UserData/PymSvr/").append(
                    instance).append("/PMInstance.properties.default")
                    .toString();
            PrintStream ostream = new PrintStream(new FileOutputStream(bckFile));

            String line;
            while ((line = istream.readLine()) != null) {
                ostream.println(line);
            }

            istream.close();
            ostream.close();

            return true;

        } catch (Exception e) {
            // When this fails, both local callers stop before createFile. The instance then
            // exists, but PMInstance.properties keeps the content that CRTPYMMGR produced.
            logStream
                    .println("Error: Failed to back up PMInstnace.properties");
            logStream.println(new StringBuffer("Error is ").append(
                    e.getMessage()).toString());
            e.printStackTrace(logStream);

            return false;
        }

    }

    /**
     * Run commands
     * 
     * @return false - command failed true - command called and executed
     * fine
     */
    private static boolean commandCall(AS400 as400, String commandString,
            PrintStream logStream) {

        // Runs one CL command on the system behind as400 and reports the outcome in logStream;
        // this method never writes the full command text. run returns whether the command
        // completed, and the messages it produced are read afterwards from the same CommandCall
        // object.
        CommandCall command = new CommandCall(as400);

        try {
            boolean result = command.run(commandString);

            if (result) {

                // The success report stays on one line. When messages exist, ", messages from the
                // command:" finishes that line and each message follows as ID: text. With no
                // messages, the final empty println ends the line.
                logStream.print("Command successful");

                AS400Message[] messagelist = command.getMessageList();
                if (messagelist.length > 0) {
                    logStream.println(", messages from the command:");
                }
                for (int i = 0; i < messagelist.length; ++i) {
                    logStream.print(messagelist[i].getID());
                    logStream.print(": ");
                    logStream.println(messagelist[i].getText());
                }

                logStream.println("");
                return true;

            } else if (!result
                    && !commandString.startsWith("DLTF FILE(QPYMSVR/PMCFGTMP)")
                    && !commandString.startsWith("DEL OBJLNK('")) {

                // Any other failed command is logged with its messages and gives false. Callers
                // decide whether that stops the setup or is ignored, as they do for the
                // certificate and cassette commands.
                logStream.print("Error: Command failed");

                AS400Message[] messagelist = command.getMessageList();
                if (messagelist.length > 0) {
                    logStream.println(", messages from the command:");
                }
                for (int i = 0; i < messagelist.length; ++i) {
                    logStream.print(messagelist[i].getID());
                    logStream.print(": ");
                    logStream.println(messagelist[i].getText());
                }

                logStream.println("");
                return false;

            } else {
                // Reached only when run returned false for a command whose text starts with DLTF
                // FILE(QPYMSVR/PMCFGTMP) or DEL OBJLNK(' — the temporary-file removals issued by
                // setUpHttpCfg. These count as success and log nothing. Example: on a first run
                // PMCFGTMP does not exist, the opening DLTF fails, and setUpHttpCfg carries on.
                // Matching is by text prefix, so the same command with different spacing would be
                // reported as a real failure.
                return true;
            }

        } catch (Exception e) {
            // Exceptions thrown by run land here. Only the first blank-separated token of the
            // trimmed command is logged, so for a CRTPYMMGR PYMMGR(...) PWD(...) string the log
            // reads "Error: Command CRTPYMMGR did not run".
            logStream.println(new StringBuffer("Error: Command ").append(
                    commandString.trim().split(" ")[0]).append(" did not run").toString());
            logStream.println(new StringBuffer("Error is ").append(
                    e.getMessage()).toString());
            e.printStackTrace(logStream);

            return false;
        }
    }

    /**
     * Collect payment manager information and decide which method to
     * perform installaion
     * 
     * @return false - method returned false value true - method returned
     * true value
     */
    public static boolean configureComponent(CMTreeNode instTree,
            String instPath) {

        // Picks the setup path from two flags, compared case-insensitively: RemoteDB on the active
        // database child and UseRemote on the PaymentManager node. Example: UseRemote "false" with
        // RemoteDB "TRUE" goes to createLocalPaymentWithRemoteDB; "false" with any other RemoteDB
        // goes to createLocalPayment; UseRemote "true" goes to createRemotePayment whatever
        // RemoteDB holds. Any other UseRemote value returns false before a log is created.
        // getDBNode must find an active child, because its attributes are read at once.
        CMTreeNode DBNode = getDBNode(instTree);
        String DBRemote = (String) DBNode.getAttrs().get("RemoteDB");

        CMTreeNode PaymentNode = instTree.findSubTree("PaymentManager");
        String UseRemote = (String) PaymentNode.getAttrs().get("UseRemote");

        if (UseRemote.equalsIgnoreCase("false")
                && DBRemote.equalsIgnoreCase("true")) {
            return createLocalPaymentWithRemoteDB(instTree, instPath);

        } else if (UseRemote.equalsIgnoreCase("false")) {
            return createLocalPayment(instTree, instPath);

        } else if (UseRemote.equalsIgnoreCase("true")) {
            return createRemotePayment(instTree, instPath);
        }

        return false;
    }

    /**
     * Create PMInstance.properties and WCSRealm.properties files
     * 
     * @return false - call failed true - method successfully executed
     */
    private static boolean createFile(AS400 wpmAS400, String instance,
            String hstname, String useNonSSL, String wcsWebServerPort,
            PrintStream logStream) {

        // Runs against the payment system behind wpmAS400 after backUpFile. It reads
        // PMInstance.properties.default, overwrites PMInstance.properties with a filtered copy,
        // and then writes a new WCSRealm.properties in the same instance directory. Any exception
        // is printed to standard output and to the log and yields false. By then
        // PMInstance.properties may already be truncated or partly written.
        try {
            String orgFileName = new StringBuffer("/QIBM/UserData/PymSvr/")
                    .append(instance)
                    .append("/PMInstance.properties.default").toString();
            IFSFileInputStream orgFile = new IFSFileInputStream(wpmAS400,
                    orgFileName, -4);

            String bckFileName = new StringBuffer("/QIBM/UserData/PymSvr/")
                    .append(instance).append("/PMInstance.properties")
                    .toString();

            IFSTextFileOutputStream bckFile = new IFSTextFileOutputStream(
                    wpmAS400, bckFileName, -4,
                    false);

            BufferedReader istream = new BufferedReader(new InputStreamReader(
                    orgFile));
            PrintStream ostream = new PrintStream(bckFile);

            String line;
            // archive records whether the source had an ADD_ARCHIVE line. After the loop, it
            // decides between leaving the realm jar appended to that line and adding a new
            // ADD_ARCHIVE entry together with UPDATE_WAS=1.
            boolean archive = false;
            while ((line = istream.readLine()) != null) {
                // Existing realm settings, with or without the wpm. prefix, are commented out with
                // a leading #. This leaves the wpm.RealmClass appended after the loop as the only
                // uncommented realm class line. The tests are prefix matches, so a key such as
                // RealmClassPath would be commented out too. The prefixed forms need their own
                // tests because "wpm.RealmClass" does not start with "RealmClass".
                if (line.startsWith("RealmServletProtectedBy")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("wpm.RealmServletProtectedBy")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("RealmClass")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("wpm.RealmClass")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("ADD_ARCHIVE")) {
                    archive = true;
                    ostream.println(new StringBuffer(line).append(
                            ":/qibm/proddata/pymsvr/java/WCSRealm.jar")
                            .toString());
                } else {
                    ostream.println(line);
                }
            }
            // These lines follow all copied lines, whatever the source held. UPDATE_WAS=1 is
            // written only together with a newly added ADD_ARCHIVE line.
            ostream
                    .println("wpm.RealmClass=com.ibm.commerce.payment.realm.WCSRealm");
            ostream.println("wpm.RealmTraceFlag=1");
            if (!archive) {
                ostream
                        .println("ADD_ARCHIVE=/qibm/proddata/pymsvr/java/WCSRealm.jar");
                ostream.println("UPDATE_WAS=1");
            }

            istream.close();
            ostream.close();

            // Create WCSRealm.properties file
            String realmFileName = new StringBuffer("/QIBM/UserData/PymSvr/")
                    .append(instance).append("/WCSRealm.properties").toString();
            // Opened without append, so each run replaces the whole realm file.
            IFSFileOutputStream realmFile = new IFSFileOutputStream(wpmAS400,
                    realmFileName, -4, false);

            PrintStream realmStream = new PrintStream(realmFile);
            realmStream
                    .println("#Realm com.ibm.commerce.payment.realm.WCSRealm properties file");
            Date now = new Date();
            String timeStamp = spDateFormat_.format(now);
            realmStream.println(new StringBuffer("#").append(timeStamp)
                    .toString());
            // hstname, useNonSSL and wcsWebServerPort are written as given. A null argument
            // appears as the text null, because StringBuffer.append writes null that way; the
            // callers' port value can be null.
            realmStream.println(new StringBuffer("WCSHostName=").append(hstname)
                    .toString());
            realmStream.println(new StringBuffer("UseNonSSLWCSClient=").append(
                    useNonSSL).toString());
            realmStream.println(new StringBuffer("WCSWebServerPort=").append(
                    wcsWebServerPort).toString());
            realmStream.println("WCSWebPath=/webapp/wcs/stores/servlet");
            realmStream.close();

            return true;

        } catch (Exception e) {
            // Only this overload also reports the failure on standard output.
            System.out.println("Error: Created new file failed");
            logStream.println("Created new file failed");
            logStream.println(new StringBuffer("Error is ").append(
                    e.getMessage()).toString());
            e.printStackTrace(logStream);

            return false;
        }
    }

    /**
     * Create PMInstance.properties and WCSRealm.properties files
     * 
     * @return false - call failed true - method successfully executed
     */
    private static boolean createFile(String instance, String hstname,
            String useNonSSL, String wcsWebServerPort, PrintStream logStream) {

        // Local form of the IFS createFile above. The line filtering and the realm file content
        // are the same, but the files are opened through java.io on the machine running this code,
        // so only the local setup paths call it. FileOutputStream truncates both target files when
        // they are opened.
        try {
            String orgFile = new StringBuffer("/QIBM/UserData/PymSvr/").append(
                    instance).append("/PMInstance.properties.default")
                    .toString();
            BufferedReader istream = new BufferedReader(new InputStreamReader(
                    new FileInputStream(orgFile)));

            String newFile = new StringBuffer("/QIBM/UserData/PymSvr/").append(
                    instance).append("/PMInstance.properties").toString();
            PrintStream ostream = new PrintStream(new FileOutputStream(newFile));

            String line;
            boolean archive = false;
            while ((line = istream.readLine()) != null) {
                if (line.startsWith("RealmServletProtectedBy")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("wpm.RealmServletProtectedBy")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("RealmClass")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("wpm.RealmClass")) {
                    ostream.println(new StringBuffer("#").append(line)
                            .toString());
                } else if (line.startsWith("ADD_ARCHIVE")) {
                    archive = true;
                    ostream.println(new StringBuffer(line).append(
                            ":/qibm/proddata/pymsvr/java/WCSRealm.jar")
                            .toString());
                } else {
                    ostream.println(line);
                }
            }
            ostream
                    .println("wpm.RealmClass=com.ibm.commerce.payment.realm.WCSRealm");
            ostream.println("wpm.RealmTraceFlag=1");
            if (!archive) {
                ostream
                        .println("ADD_ARCHIVE=/qibm/proddata/pymsvr/java/WCSRealm.jar");
                ostream.println("UPDATE_WAS=1");
            }

            istream.close();
            ostream.close();

            // Create WCS Realm file
            String realmFile = new StringBuffer("/QIBM/UserData/PymSvr/")
                    .append(instance).append("/WCSRealm.properties").toString();
            PrintStream realmStream = new PrintStream(new FileOutputStream(
                    realmFile));

            realmStream
                    .println("#Realm com.ibm.commerce.payment.realm.WCSRealm properties file");
            Date now = new Date();
            String timeStamp = spDateFormat_.format(now);
            realmStream.println(new StringBuffer("#").append(timeStamp)
                    .toString());
            realmStream.println(new StringBuffer("WCSHostName=").append(hstname)
                    .toString());
            realmStream.println(new StringBuffer("UseNonSSLWCSClient=").append(
                    useNonSSL).toString());
            realmStream.println(new StringBuffer("WCSWebServerPort=").append(
                    wcsWebServerPort).toString());
            realmStream.println("WCSWebPath=/webapp/wcs/stores/servlet");

            realmStream.close();

            return true;

        } catch (Exception e) {
            logStream
                    .println("Error: Creating a new PMInstance.properties failed.");
            logStream.println(new StringBuffer("Error is ").append(
                    e.getMessage()).toString());
            e.printStackTrace(logStream);

            return false;
        }
    }

    /**
     * Create local payment manager
     * 
     * @return false - call failed true - method successfully executed
     */
    private static boolean createLocalPayment(CMTreeNode instNode,
            String rootPath) {
        // Get Database information
        CMTreeNode DBNode = getDBNode(instNode);
        String DBName = (String) DBNode.getAttrs().get("name");
        String DBUser = (String) DBNode.getAttrs().get("DBUserID");
        String DBPswd = (String) DBNode.getAttrs().get("DBUserPwd");
        String DBRemote = (String) DBNode.getAttrs().get("RemoteDB");

        // The decrypted password is put into the CL command text below. If the command throws,
        // commandCall logs only the command name.
        String decrypt_DBPswd = CMUtil.decrypt(DBPswd);

        // Get Instance information
        CMTreeNode InstanceNode = instNode.findSubTree("Instance");
        // InstanceName serves two roles below: it is the library granted to QPYMSVR, and it is the
        // payment instance name given to CRTPYMMGR. The branches that create an own HTTP server
        // add a p suffix to the instance name.
        String WCSInstName = (String) InstanceNode.getAttrs()
                .get("InstanceName");

        // Get Web server information
        CMTreeNode WSNode = instNode.findSubTree("WebServer");
        // The commerce web server's HostName and ServerPort are compared with the payment host and
        // port to decide whether the payment instance can share that server. ToolsPort is checked
        // for a clash in SSL mode.
        String WCSHostName = (String) WSNode.getAttrs().get("HostName");
        String WCSWebServerPort = (String) WSNode.getAttrs().get("ServerPort");
        String ToolServerPort = (String) WSNode.getAttrs().get("ToolsPort");

        // Get Websphere information
        CMTreeNode WASNode = instNode.findSubTree("Websphere");
        String WASServerName = (String) WASNode.getAttrs().get("AdminServer");

        // Get Payment information
        CMTreeNode PaymentNode = instNode.findSubTree("PaymentManager");
        String UsePayment = (String) PaymentNode.getAttrs().get("UsePayment");
        String UseRemote = (String) PaymentNode.getAttrs().get("UseRemote");
        String RemoteName = (String) PaymentNode.getAttrs().get("RemoteName");
        // The branches below test UseNonSSL only for "1" (non-SSL) and "0" (SSL). Any other value
        // reaches the own-server branch with Port set to WebServerPort and SSLPort "0", and
        // tempPort later stays null.
        String UseNonSSL = (String) PaymentNode.getAttrs().get(
                "UseNonSSLPMClient");
        String PMWebServerPort = (String) PaymentNode.getAttrs().get(
                "WebServerPort");
        String PMHostName = (String) PaymentNode.getAttrs().get("Hostname");

        // Created without a system name, this one object carries every CL command in this method.
        // The properties files, by contrast, are handled through java.io on the machine running
        // the code.
        AS400 as400 = new AS400();
        // String.valueOf turns a null rootPath into "null", giving null/logs/CreatePayment.log.
        // FileOutputStream truncates any earlier log, so each run keeps only its own output. If
        // the file cannot be opened, the error goes to standard output and no command is run.
        String logFileName = new StringBuffer(String.valueOf(rootPath)).append(
                "/logs/CreatePayment.log").toString();
        PrintStream logStream;
        try {
            logStream = new PrintStream(new FileOutputStream(logFileName));
        } catch (Exception e) {
            System.out.println(new StringBuffer(
                    "Error: can not creat log file: ").append(logFileName)
                    .toString());
            System.out.println(e.getMessage());
            e.printStackTrace();

            return false;
        }

        String grantAuth = new StringBuffer("GRTOBJAUT OBJ(").append(
                WCSInstName).append(") OBJTYPE(*LIB) USER(QPYMSVR) AUT(*ALL)")
                .toString();
        logStream
                .println("Grant QPYMSVR *ALL auth. to the instance database collection");
        if (!SysOS400CreatePM.commandCall(as400, grantAuth, logStream)) {
            logStream.close();
            return false;
        }

        logStream.println(" ");

        String grantJrnAuth = new StringBuffer("GRTOBJAUT OBJ(").append(
                WCSInstName).append(
                "/*ALL) OBJTYPE(*ALL) USER(QPYMSVR) AUT(*ALL)").toString();
        logStream
                .println("Grant QPYMSVR *ALL auth. to all *JRN objects inside the instance database collection");
        if (!SysOS400CreatePM.commandCall(as400, grantJrnAuth, logStream)) {
            logStream.close();
            return false;
        }

        logStream.println(" ");

        String createInstance = null;
        String wasInst = null;
        boolean cfghttp = false;
        String port = null;
        String SSLPort = null;
        // An AdminServer of "default", in any case, becomes the special value *DEFAULT for
        // WASINST; any other name is passed unchanged.
        if (WASServerName.equalsIgnoreCase("default"))
            wasInst = "*DEFAULT";
        else
            wasInst = WASServerName;

        // Decides whether the payment instance shares the commerce HTTP server or gets its own. It
        // shares only when the host names match and either non-SSL uses the commerce ServerPort or
        // SSL uses 443; the command then has no HTTPSVR. Three same-host cases are refused: SSL on
        // the tools port, non-SSL on 16900, and SSL on 8999, which the own-server branch uses as
        // its non-SSL port. Every other case creates an own server.
        if (WCSHostName.equalsIgnoreCase(PMHostName)) {
            if (UseNonSSL.equalsIgnoreCase("1")
                    && WCSWebServerPort.equalsIgnoreCase(PMWebServerPort)) {
                // Not using SSL, Hostnames are the same, port numbers are the
                // same
                createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                        WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                        .append(") WASINST(").append(wasInst).append(")")
                        .toString();

            } else if (UseNonSSL.equalsIgnoreCase("0")
                    && PMWebServerPort.equalsIgnoreCase("443")) {
                // USing SSL, Hostnames are the same, port number are the same
                // which is 443
                createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                        WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                        .append(") WASINST(").append(wasInst).append(")")
                        .toString();

            } else if (UseNonSSL.equalsIgnoreCase("0")
                    && ToolServerPort.equalsIgnoreCase(PMWebServerPort)) {
                // Using SSL, use the same port as
                // Tool Server which is taken, return Error
                logStream
                        .println("Error: Sharing WCS Tools Server SSL Port is not supported!");
                return false;

            } else if (UseNonSSL.equalsIgnoreCase("1")
                    && PMWebServerPort.equalsIgnoreCase("16900")) {
                // Not using SSL, use same port as Tool
                // Server which is taken, return Error
                logStream
                        .println("Error: Sharing WCS Tools Server Port is not suppored!");
                return false;

            } else if (UseNonSSL.equalsIgnoreCase("0")
                    && PMWebServerPort.equalsIgnoreCase("8999")) {
                // Use SSL mode, PMWebServerPort is
                // 8999 which is taken as the non-SSL port below
                logStream
                        .println("Error: SSL Port of 8999 is not supported!");
                return false;

            } else {
                // Hostnames are the same but ports are different
                logStream
                        .println("Info: WCS instance and Payment instance hostnames are the same, but ports are different.");
                cfghttp = true;
                // From here on WCSInstName carries a p suffix. The payment instance, its HTTP
                // server, the PymSvr directory used by backUpFile and createFile, the cassettes
                // and the edited configuration member are all named after it. Example: instance
                // DEMO on the same host with SSL on 8443 gives DEMOp with Port 8999 and SSLPort
                // 8443.
                WCSInstName = new StringBuffer(String.valueOf(WCSInstName)).append("p")
                        .toString();

                if (UseNonSSL.equalsIgnoreCase("0")) {
                    port = "8999";
                    SSLPort = PMWebServerPort;

                } else {
                    port = PMWebServerPort;
                    SSLPort = "0";
                }

                createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                        WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                        .append(") HTTPSVR(").append(WCSInstName).append(")  WASINST(").append(wasInst)
                		.append(")").toString();
            }

        } else {
            // Hostnames are different
            logStream
                    .println("Info: WCS instance and Payment instance hostnames are different.");
            cfghttp = true;
            WCSInstName = new StringBuffer(String.valueOf(WCSInstName)).append("p").toString();

            // On different hosts, the own server's non-SSL port in SSL mode is 80 instead of the
            // 8999 used when the hosts match. Example: SSL on 443 gives Port 80 and SSLPort 443;
            // non-SSL on 8080 gives Port 8080 and SSLPort 0.
            if (UseNonSSL.equalsIgnoreCase("0")) {
                port = "80";
                SSLPort = PMWebServerPort;

            } else {
                port = PMWebServerPort;
                SSLPort = "0";
            }

            createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                    WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                    .append(") HTTPSVR(").append(WCSInstName)
                    .append(")  WASINST(").append(wasInst).append(")")
                    .toString();
        }
        logStream.println("Info: Creating Payment Manager instance");
        // Only a failure of CRTPYMMGR stops the setup at this point. The file steps that follow
        // read and write under /QIBM/UserData/PymSvr/ using the same, possibly suffixed, name.
        if (!SysOS400CreatePM.commandCall(as400, createInstance, logStream)) {
            logStream
                    .println("Error: WCS was not able to create the Payment Manager instance");
            logStream.close();
            return false;
        }

        logStream.println(" ");

        // In SSL mode, QPYMSVR and QEJBSVR get read (*R) on DEFAULT.KDB in the server certificate
        // store and read/execute (*RX) on its directory. The four CHGAUT results are not checked,
        // so a failure shows only in the log and setup continues.
        if (UseNonSSL.equalsIgnoreCase("0")) {
            // give QPYMSVR access to the system certificate store
            // for SSL mode
            logStream
                    .println("Info: Giving QPYMSVR acceess to the sytem certificate store for SSL mode");
            String cerFldrAccess = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server') USER(QPYMSVR) DTAAUT(*RX)";
            commandCall(as400, cerFldrAccess, logStream);
            String cerFileAccess1 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server/DEFAULT.KDB') USER(QPYMSVR) DTAAUT(*R)";
            commandCall(as400, cerFileAccess1, logStream);
            logStream.println(" ");

            // give QEJBSVR access to the system certificate store
            // for SSL mode
            logStream
                    .println("Info: Giving QEJBSVR (WCS)  access to the system certificate store for SSL mode");
            String cerFldrAccess3 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server') USER(QEJBSVR) DTAAUT(*RX)";
            commandCall(as400, cerFldrAccess3, logStream);
            String cerFileAccess4 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server/DEFAULT.KDB') USER(QEJBSVR) DTAAUT(*R)";
            commandCall(as400, cerFileAccess4, logStream);
            logStream.println(" ");
        }

        logStream.println("Info: Backing up PMInstance.properties file");
        // The backup must succeed before createFile runs, because createFile builds the new
        // PMInstance.properties from the .default copy made here. A failed backup ends the setup
        // with false even though the instance already exists, and the log says so.
        if (!SysOS400CreatePM.backUpFile(WCSInstName, logStream)) {
            logStream.println("Warning: ");
            logStream
                    .println("Payment Manager instance was successfully created. However, WCS Realm was not setup.");
            logStream
                    .println("Please modify PMInstance.properties file to use WCS Realm.  Or use the default OS400 Realm.");
            logStream.close();

            return false;
        }

        logStream.println(" ");
        logStream
                .println("Info: Creating new PMInstance.properties file and WCSRealm.properties file");

        // tempPort is the value recorded as WCSWebServerPort in WCSRealm.properties: 80 for
        // non-SSL and 443 for SSL, independent of the configured commerce ServerPort. Any other
        // UseNonSSL leaves it null, and the realm file then gets WCSWebServerPort=null.
        String tempPort = null;
        if (UseNonSSL.equalsIgnoreCase("1"))
            tempPort = "80";

        else if (UseNonSSL.equalsIgnoreCase("0"))
            tempPort = "443";

        if (!SysOS400CreatePM.createFile(WCSInstName, WCSHostName, UseNonSSL,
                tempPort, logStream)) {

            logStream.println("Warning:");
            logStream
                    .println("Payment Manager instance was successfully created.  However, WCS Realm was not setup properly.");
            logStream
                    .println("Please modify PMInstance.properties file set up WCS Realm.");
            logStream.close();

            return false;
        }
        logStream.println(" ");

        // Both ADDPYMCSS commands pass the decrypted database password as PWD, as CRTPYMMGR does.
        // Their results are ignored, so a cassette that cannot be added does not change the return
        // value.
        String addCassette = new StringBuffer("ADDPYMCSS PYMMGR(").append(
                WCSInstName).append(") CASSETTE(CSTOFFLIN) PWD(").append(
                decrypt_DBPswd).append(")").toString();
        logStream.println("Info: Adding CustomOffline cassette");
        SysOS400CreatePM.commandCall(as400, addCassette, logStream);
        logStream.println(" ");
        
        addCassette = new StringBuffer("ADDPYMCSS PYMMGR(").append(
        	WCSInstName).append(") CASSETTE(OFFLINCRD) PWD(").append(
        	decrypt_DBPswd).append(")").toString();
        logStream.println("Info: Adding OfflineCard cassette");
        SysOS400CreatePM.commandCall(as400, addCassette, logStream);
        logStream.println(" ");

        // cfghttp is true only in the branches that created an own HTTP server. The suffixed name
        // is passed as both the PymSvr instance directory and the QATMHTTPC member to edit,
        // together with the port pair chosen above.
        if (cfghttp) {
            logStream.println("Info: Checking Payment Manager HTTP CFG file");
            if (!setUpHttpCfg(as400, WCSInstName, WCSInstName, PMHostName,
                    UseNonSSL, port, SSLPort, logStream)) {
                logStream
                        .println("Error: Payment Manager instance was successfully created.  However, Payment Manager HTTP Server was not set up properly.");
                logStream.println("Please do one of the following:");
                logStream.println(new StringBuffer(
                        "1. Modify HTTP Configuration file ").append(
                        WCSInstName).append(" to correct the problem.")
                        .toString());
                logStream
                        .println("2. Delete the Payment Manager instance created and re-create it");
                logStream.close();

                return false;
            }
        }

        logStream.println("Finished");
        logStream.close();

        return true;
    }

    /**
     * Creating local payment manager with the remote database
     * 
     * @return false - call failed true - method successfully executed
     */
    private static boolean createLocalPaymentWithRemoteDB(CMTreeNode instNode,
            String rootPath) {
        // Get Database information
        CMTreeNode DBNode = getDBNode(instNode);
        // Follows the same flow as createLocalPayment, with two differences: no GRTOBJAUT grants
        // are issued, and every CRTPYMMGR form adds RDB, DBUSER and DBPWD from the active database
        // child. The decrypted password is reused for both PWD and DBPWD. The host and port
        // decision, the p suffix, the file steps and the HTTP configuration are unchanged.
        String DBName = (String) DBNode.getAttrs().get("name");
        String DBUser = (String) DBNode.getAttrs().get("DBUserID");
        String DBPswd = (String) DBNode.getAttrs().get("DBUserPwd");
        String DBRemote = (String) DBNode.getAttrs().get("RemoteDB");

        String decrypt_DBPswd = CMUtil.decrypt(DBPswd);

        // Get Instance information
        CMTreeNode InstanceNode = instNode.findSubTree("Instance");
        String WCSInstName = (String) InstanceNode.getAttrs()
                .get("InstanceName");

        // Get Web server informationn
        CMTreeNode WSNode = instNode.findSubTree("WebServer");
        String WCSHostName = (String) WSNode.getAttrs().get("HostName");
        String WCSWebServerPort = (String) WSNode.getAttrs().get("ServerPort");
        String ToolServerPort = (String) WSNode.getAttrs().get("ToolsPort");

        // Get Websphere information
        CMTreeNode WASNode = instNode.findSubTree("Websphere");
        String WASServerName = (String) WASNode.getAttrs().get("AdminServer");

        // Get Payment information
        CMTreeNode PaymentNode = instNode.findSubTree("PaymentManager");
        String UsePayment = (String) PaymentNode.getAttrs().get("UsePayment");
        String UseRemote = (String) PaymentNode.getAttrs().get("UseRemote");
        String RemoteName = (String) PaymentNode.getAttrs().get("RemoteName");
        String UseNonSSL = (String) PaymentNode.getAttrs().get(
                "UseNonSSLPMClient");
        String PMWebServerPort = (String) PaymentNode.getAttrs().get(
                "WebServerPort");
        String PMHostName = (String) PaymentNode.getAttrs().get("Hostname");

        AS400 as400 = new AS400();
        String logFileName = new StringBuffer(String.valueOf(rootPath)).append(
                "/logs/CreatePayment.log").toString();
        PrintStream logStream;
        try {
            logStream = new PrintStream(new FileOutputStream(logFileName));
        } catch (Exception e) {
            System.out.println(new StringBuffer(
                    "Error: can not creat log file: ").append(logFileName)
                    .toString());
            System.out.println(e.getMessage());
            e.printStackTrace();

            return false;
        }

        String createInstance = null;
        String wasInst = null;
        boolean cfghttp = false;
        String port = null;
        String SSLPort = null;
        if (WASServerName.equalsIgnoreCase("default"))
            wasInst = "*DEFAULT";
        else
            wasInst = WASServerName;

        // The same-host and different-host decisions match createLocalPayment; only the command
        // text differs. Example: instance DEMO, database REMDB, user DBU, same host, non-SSL on
        // the commerce port gives CRTPYMMGR PYMMGR(DEMO) PWD(...) WASINST(...) RDB(REMDB)
        // DBUSER(DBU) DBPWD(...).
        if (WCSHostName.equalsIgnoreCase(PMHostName)) {
            if (UseNonSSL.equalsIgnoreCase("1")
                    && WCSWebServerPort.equalsIgnoreCase(PMWebServerPort)) {
                // Not using SSL, Hostnames are the same, port numbers are the
                // same
                createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                        WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                        .append(") WASINST(").append(wasInst).append(") RDB(")
                        .append(DBName).append(") DBUSER(").append(DBUser)
                        .append(") DBPWD(").append(decrypt_DBPswd).append(")")
                        .toString();

            } else if (UseNonSSL.equalsIgnoreCase("0")
                    && PMWebServerPort.equalsIgnoreCase("443")) {
                // USing SSL, Hostnames are the same, port number are the same
                // which is 443
                createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                        WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                        .append(") WASINST(").append(wasInst).append(") RDB(")
                        .append(DBName).append(") DBUSER(").append(DBUser)
                        .append(") DBPWD(").append(decrypt_DBPswd).append(")")
                        .toString();

            } else if (UseNonSSL.equalsIgnoreCase("0")
                    && ToolServerPort.equalsIgnoreCase(PMWebServerPort)) {
                // Using SSL, use the same port as
                // Tool Server which is taken, return Error
                logStream
                        .println("Error: Sharing WCS Tools Server SSL Port is not supported!");
                return false;

            } else if (UseNonSSL.equalsIgnoreCase("1")
                    && PMWebServerPort.equalsIgnoreCase("16900")) {
                // Not using SSL, use same port as Tool
                // Server which is taken, return Error
                logStream
                        .println("Error: Sharing WCS Tools Server Port is not suppored!");
                return false;

            } else if (UseNonSSL.equalsIgnoreCase("0")
                    && PMWebServerPort.equalsIgnoreCase("8999")) {
                // Use SSL mode, PMWebServerPort is
                // 8999 which is taken as the non-SSL port below
                logStream
                        .println("Error: SSL Port of 8999 is not supported!");
                return false;

            } else {
                // Hostnames are the same but ports are different
                logStream
                        .println("Info: WCS instance and Payment instance hostnames are the same, but ports are different.");
                cfghttp = true;
                // The suffix renames only the payment instance and its HTTP server; RDB still
                // names the database taken from the active child.
                WCSInstName = new StringBuffer(String.valueOf(WCSInstName)).append("p")
                        .toString();

                if (UseNonSSL.equalsIgnoreCase("0")) {
                    port = "8999";
                    SSLPort = PMWebServerPort;

                } else {
                    port = PMWebServerPort;
                    SSLPort = "0";
                }

                createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                        WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                        .append(") HTTPSVR(").append(WCSInstName).append(") WASINST(").append(wasInst)
                        .append(") RDB(").append(DBName).append(") DBUSER(").append(DBUser)
                        .append(") DBPWD(").append(decrypt_DBPswd).append(")")
                        .toString();
            }

        } else {
            // Hostnames are different
            logStream
                    .println("Info: WCS instance and Payment instance hostnames are different.");
            cfghttp = true;
            WCSInstName = new StringBuffer(String.valueOf(WCSInstName)).append("p").toString();

            if (UseNonSSL.equalsIgnoreCase("0")) {
                port = "80";
                SSLPort = PMWebServerPort;

            } else {
                port = PMWebServerPort;
                SSLPort = "0";
            }

            // This branch passes DBName as RDB, as the same-host branches do.
            createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                    WCSInstName).append(") PWD(").append(decrypt_DBPswd)
                    .append(") HTTPSVR(").append(WCSInstName).append(")  WASINST(").append(wasInst)
                    .append(") RDB(").append(DBName).append(") DBUSER(").append(DBUser)
                    .append(") DBPWD(").append(decrypt_DBPswd).append(")")
                    .toString();
        }

        logStream.println("Info: Creating Payment Manager instance");
        if (!SysOS400CreatePM.commandCall(as400, createInstance, logStream)) {
            logStream
                    .println("Error: WCS was not able to create the Payment Manager instance");
            logStream.close();
            return false;
        }

        logStream.println(" ");

        if (UseNonSSL.equalsIgnoreCase("0")) {
            // give QPYMSVR access to the system certificate store
            // for SSL mode
            logStream
                    .println("Info: Giving QPYMSVR acceess to the sytem certificate store for SSL mode");
            String cerFldrAccess = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server') USER(QPYMSVR) DTAAUT(*RX)";
            commandCall(as400, cerFldrAccess, logStream);
            String cerFileAccess1 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server/DEFAULT.KDB') USER(QPYMSVR) DTAAUT(*R)";
            commandCall(as400, cerFileAccess1, logStream);
            logStream.println(" ");

            // give QEJBSVR access to the system certificate store
            // for SSL mode
            logStream
                    .println("Info: Giving QEJBSVR (WCS)  access to the system certificate store for SSL mode");
            String cerFldrAccess3 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server') USER(QEJBSVR) DTAAUT(*RX)";
            commandCall(as400, cerFldrAccess3, logStream);
            String cerFileAccess4 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server/DEFAULT.KDB') USER(QEJBSVR) DTAAUT(*R)";
            commandCall(as400, cerFileAccess4, logStream);
            logStream.println(" ");
        }

        logStream.println("Info: Backing up PMInstance.properties file");
        if (!SysOS400CreatePM.backUpFile(WCSInstName, logStream)) {
            logStream.println("Warning:");
            logStream
                    .println("Payment Manager instance was successfully created. However, WCS Realm was not setup.");
            logStream
                    .println("Please modify PMInstance.properties file to use WCS Realm.  Or use the default OS400 Realm.");
            logStream.close();

            return false;
        }

        logStream.println(" ");
        logStream
                .println("Info: Creating new PMInstance.properties file and WCSRealm.properties file.");

        // As in the local path, the realm file gets 80 or 443 rather than the commerce ServerPort.
        String tempPort = null;
        if (UseNonSSL.equalsIgnoreCase("1"))
            tempPort = "80";

        else if (UseNonSSL.equalsIgnoreCase("0"))
            tempPort = "443";

        if (!SysOS400CreatePM.createFile(WCSInstName, WCSHostName, UseNonSSL,
                tempPort, logStream)) {

            logStream.println("Warning:");
            logStream
                    .println("Payment Manager instance was successfully created.  However, WCS Realm was not setup properly.");
            logStream
                    .println("Please modify PMInstance.properties file set up WCS Realm.");
            logStream.close();

            return false;
        }
        logStream.println(" ");

        String addCassette = new StringBuffer("ADDPYMCSS PYMMGR(").append(
                WCSInstName).append(") CASSETTE(CSTOFFLIN) PWD(").append(
                decrypt_DBPswd).append(")").toString();
        logStream.println("Info: Adding CustomOffline cassette");
        SysOS400CreatePM.commandCall(as400, addCassette, logStream);
        logStream.println(" ");
        
        addCassette = new StringBuffer("ADDPYMCSS PYMMGR(").append(
    	WCSInstName).append(") CASSETTE(OFFLINCRD) PWD(").append(
    	decrypt_DBPswd).append(")").toString();
        logStream.println("Info: Adding OfflineCard cassette");
        SysOS400CreatePM.commandCall(as400, addCassette, logStream);
        logStream.println(" ");

        if (cfghttp) {
            logStream.println("Checking Payment Manager HTTP CFG file");
            if (!setUpHttpCfg(as400, WCSInstName, WCSInstName, PMHostName,
                    UseNonSSL, port, SSLPort, logStream)) {
                logStream
                        .println("Error: Payment Manager instance was successfully created.  However, Payment Manager HTTP Server was not set up properly.");
                logStream.println("Please do one of the following:");
                logStream.println(new StringBuffer(
                        "1. Modify HTTP Configuration file ").append(
                        WCSInstName).append(" to correct the problem.")
                        .toString());
                logStream
                        .println("2. Delete the Payment Manager instance created and re-create it");
                logStream.close();

                return false;
            }
        }

        logStream.println("Finished");
        logStream.close();

        return true;
    }

    /**
     * Create a remote payment manager
     * 
     * @return false - call failed true - method successfully executed
     */
    private static boolean createRemotePayment(CMTreeNode instNode,
            String rootPath) {
        // Get Database information
        CMTreeNode DBNode = getDBNode(instNode);
        // Sets up the payment instance on the system named by RemoteName and works with two AS400
        // objects: as400WCS, built without a system name, and as400WPM, built from RemoteName.
        // CRTPYMMGR, the QPYMSVR grants, the properties files, the cassettes and the HTTP
        // configuration all go through as400WPM. Only the QEJBSVR grants go through as400WCS.
        String DBName = (String) DBNode.getAttrs().get("name");
        String DBUser = (String) DBNode.getAttrs().get("DBUserID");
        String DBPswd = (String) DBNode.getAttrs().get("DBUserPwd");
        String DBRemote = (String) DBNode.getAttrs().get("RemoteDB");

        String decrypt_DBPswd = CMUtil.decrypt(DBPswd);

        // Get Instance information
        CMTreeNode InstanceNode = instNode.findSubTree("Instance");
        String WCSInstName = (String) InstanceNode.getAttrs()
                .get("InstanceName");

        // Get Web Server information
        CMTreeNode WSNode = instNode.findSubTree("WebServer");
        String WCSHostName = (String) WSNode.getAttrs().get("HostName");
        String WCSWebServerPort = (String) WSNode.getAttrs().get("ServerPort");

        // Get Websphere information
        CMTreeNode WASNode = instNode.findSubTree("Websphere");
        String WASServerName = (String) WASNode.getAttrs().get("AdminServer");

        // Get Payment information
        CMTreeNode PaymentNode = instNode.findSubTree("PaymentManager");
        String UsePayment = (String) PaymentNode.getAttrs().get("UsePayment");
        String UseRemote = (String) PaymentNode.getAttrs().get("UseRemote");
        String RemoteName = (String) PaymentNode.getAttrs().get("RemoteName");
        String UseNonSSL = (String) PaymentNode.getAttrs().get(
                "UseNonSSLPMClient");
        String PMWebServerPort = (String) PaymentNode.getAttrs().get(
                "WebServerPort");
        String PMHostName = (String) PaymentNode.getAttrs().get("Hostname");

        // noErrors is cleared only when createFile fails. Unlike in the local paths, that failure
        // does not stop the method: it still adds the cassettes and edits the HTTP configuration,
        // then returns false.
        boolean noErrors = true;

        AS400 as400WCS = new AS400();
        String logFileName = new StringBuffer(String.valueOf(rootPath)).append(
                "/logs/CreatePayment.log").toString();
        PrintStream logStream;
        try {
            logStream = new PrintStream(new FileOutputStream(logFileName));
        } catch (Exception e) {
            System.out.println(new StringBuffer(
                    "Error: can not creat log file: ").append(logFileName)
                    .toString());
            System.out.println(e.getMessage());
            e.printStackTrace();

            return false;
        }

        try {
            // Refuses a RemoteName equal, ignoring case, to the local host name from InetAddress.
            // A fully qualified RemoteName compared with a short local name, or an IP address,
            // does not match and passes this check. An UnknownHostException also ends the setup.
            if (RemoteName.equalsIgnoreCase(InetAddress.getLocalHost()
                    .getHostName())) {
                logStream
                        .println("Error: Payment Manager is on the same machine as WCS.");
                logStream.close();
                return false;
            }
        } catch (UnknownHostException uhe) {
            logStream.println("Error!");
            logStream.println(uhe.getMessage());
            uhe.printStackTrace(logStream);
            logStream.close();

            return false;
        }

        AS400 as400WPM;
        try {
            // If building the remote AS400 object throws, the setup ends before any command runs.
            as400WPM = new AS400(RemoteName);

        } catch (Exception e) {
            logStream
                    .println("Error: There was a problem connecting to the remote AS400 system.");
            logStream.println("Failed to create Payment Manager.");
            logStream.println(new StringBuffer("Error is ").append(
                    e.getMessage()).toString());
            e.printStackTrace(logStream);
            logStream.close();

            return false;
        }

        // The remote CRTPYMMGR names neither HTTPSVR nor WASINST and keeps the instance name
        // without a p suffix. The configuration member edited later is therefore the one named
        // after the instance itself.
        String createInstance = new StringBuffer("CRTPYMMGR PYMMGR(").append(
                WCSInstName).append(") PWD(").append(decrypt_DBPswd).append(
                ")").toString();
        logStream.println("Info: Creating Payment Manager instance");
        if (!SysOS400CreatePM.commandCall(as400WPM, createInstance, logStream)) {
            logStream
                    .println("Error: WCS was not able to create the Payment Manager instance.");
            logStream.close();
            return false;
        }

        logStream.println(" ");

        // QPYMSVR's certificate-store authority is changed through as400WPM and QEJBSVR's through
        // as400WCS, both for the same DEFAULT.KDB path. All four results are ignored.
        if (UseNonSSL.equalsIgnoreCase("0")) {
            // give QPYMSVR access to the system certificate store
            // for SSL mode
            logStream
                    .println("Info: Giving QPYMSVR acceess to the sytem certificate store for SSL mode");
            String cerFldrAccess = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server') USER(QPYMSVR) DTAAUT(*RX)";
            commandCall(as400WPM, cerFldrAccess, logStream);
            String cerFileAccess1 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server/DEFAULT.KDB') USER(QPYMSVR) DTAAUT(*R)";
            commandCall(as400WPM, cerFileAccess1, logStream);
            logStream.println(" ");

            // give QEJBSVR access to the system certificate store
            // for SSL mode
            logStream
                    .println("Info: Giving QEJBSVR (WCS) acceess to the sytem certificate store for SSL mode");
            String cerFldrAccess3 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server') USER(QEJBSVR) DTAAUT(*RX)";
            commandCall(as400WCS, cerFldrAccess3, logStream);
            String cerFileAccess4 = "CHGAUT OBJ('/QIBM/UserData/ICSS/Cert/Server/DEFAULT.KDB') USER(QEJBSVR) DTAAUT(*R)";
            commandCall(as400WCS, cerFileAccess4, logStream);
            logStream.println(" ");
        }

        logStream.println("Info: Backing up PMInstance.properties file");
        // The IFS overloads of backUpFile and createFile are used here, so the instance files are
        // read and written on the remote system through as400WPM.
        if (!SysOS400CreatePM.backUpFile(as400WPM, WCSInstName, logStream)) {
            logStream.println("Warning:");
            logStream
                    .println("Payment Manager instance was successfully created. However, WCS Realm was not setup.");
            logStream
                    .println("Please modify PaymentServlet.properties file to use WCS Realm.  Or use the default OS400 Realm.");
            logStream.close();

            return false;
        }

        logStream.println(" ");
        logStream
                .println("Info: Creating new PMInstance.properties file and WCSRealm.properties file");

        // Non-SSL records the commerce ServerPort in WCSRealm.properties, SSL records 443, and any
        // other value records null. This differs from the local paths, which write 80 for non-SSL.
        // Example: ServerPort 8000 with UseNonSSL "1" gives WCSWebServerPort=8000.
        String wcsPort = null;
        if (UseNonSSL.equalsIgnoreCase("1"))
            wcsPort = WCSWebServerPort;

        else if (UseNonSSL.equalsIgnoreCase("0"))
            wcsPort = "443";

        if (!SysOS400CreatePM.createFile(as400WPM, WCSInstName, WCSHostName,
                UseNonSSL, wcsPort, logStream)) {
            logStream.println("Warning:");
            logStream
                    .println("Payment Manager instance was successfully created.  However, WCS Realm was not setup properly.");
            logStream
                    .println("Please modify PMInstance.properties file manually to set up WCS Realm.");
            
            noErrors = false;
        }

        logStream.println(" ");

        String addCassette = new StringBuffer("ADDPYMCSS PYMMGR(").append(
                WCSInstName).append(") CASSETTE(CSTOFFLIN) PWD(").append(
                decrypt_DBPswd).append(")").toString();
        logStream.println("Info: Adding CustomOffline cassette");
        SysOS400CreatePM.commandCall(as400WPM, addCassette, logStream);
        logStream.println(" ");
        
        addCassette = new StringBuffer("ADDPYMCSS PYMMGR(").append(
    	WCSInstName).append(") CASSETTE(OFFLINCRD) PWD(").append(
    	decrypt_DBPswd).append(")").toString();
        logStream.println("Info: Adding OfflineCard cassette");
        SysOS400CreatePM.commandCall(as400WPM, addCassette, logStream);
        logStream.println(" ");

        logStream.println("Info: Checking Payment Manager HTTP CFG file");

        // This path always edits the HTTP configuration. SSL gives Port 80 plus SSLPort from the
        // payment WebServerPort. Non-SSL gives Port from WebServerPort and SSLPort 0, which
        // modifyFile ignores in non-SSL mode.
        String port, SSLPort;
        if (UseNonSSL.equalsIgnoreCase("0")) {
            port = "80";
            SSLPort = PMWebServerPort;

        } else {
            port = PMWebServerPort;
            SSLPort = "0";
        }

        if (!setUpHttpCfg(as400WPM, WCSInstName, WCSInstName, PMHostName,
                UseNonSSL, port, SSLPort, logStream)) {
            logStream
                    .println("Error: Payment Manager instance was successfully created.  However, Payment Manager HTTP Server was not set up properly.");
            logStream.println("Please do one of the following:");
            logStream
                    .println(new StringBuffer(
                            "1. Modify HTTP Configuration file ").append(
                            WCSInstName).append(" to correct the problem.")
                            .toString());
            logStream
                    .println("2. Delete the Payment Manager instance created and re-create it");
            logStream.close();

            return false;
        }

        logStream.println(" ");
        logStream.println("Finished");
        logStream.close();

        // Returns false when the realm files were not rebuilt, even if every later step succeeded.
        if (noErrors) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get database node
     * 
     * @return CMTreeNode - database node cast to CMTreeNode Object
     */
    private static CMTreeNode getDBNode(CMTreeNode instanceTree) {
        // Returns the first child of the Database subtree, in children() order, whose active
        // attribute equals "true" exactly (case-sensitive). It returns null when there is no
        // Database subtree or no such child. Every child visited before a match must have an
        // active attribute, because its value is cast and compared directly.
        CMTreeNode DBNode = instanceTree.findSubTree("Database");
        if (DBNode == null)
            return null;

        Enumeration e = DBNode.children();
        while (e.hasMoreElements()) {
            CMTreeNode curNode = (CMTreeNode) e.nextElement();
            Hashtable attributes = curNode.getAttrs();

            if (((String) attributes.get("active")).equals("true"))
                return curNode;
        }

        return null;
    }

    /**
     * Modify HTTP CFG file settings
     * 
     * @return false - call failed true - call successfully executed
     */
    private static boolean modifyFile(AS400 as400, String ifsFileName,
            String newIfsFileName, String instanceName, String hstname,
            String useNonSSL, String portNumber, String sslPortNumber) {

        // Rewrites the HTTP configuration text at ifsFileName into newIfsFileName, both on the
        // system behind as400, so that the directives the payment server needs are present.
        // Matching lines are kept, conflicting host and port lines are commented out with #, and
        // missing directives are appended at the end. Directives are matched case-insensitively on
        // their keyword plus a space. Any exception returns false without logging, and
        // setUpHttpCfg then logs a generic error.
        try {
            IFSFileInputStream httpCfg = new IFSFileInputStream(as400,
                    ifsFileName, -4);
            // Opened without append, so the copy that setUpHttpCfg made at this path is replaced
            // by the rewritten text.
            IFSFileOutputStream newHttpCfg = new IFSFileOutputStream(as400,
                    newIfsFileName, -4, false);

            BufferedReader istream = new BufferedReader(new InputStreamReader(
                    httpCfg));
            PrintStream ostream = new PrintStream(newHttpCfg);
            // Flags recording which directives were found in the file
            boolean hostname = false;

            boolean bindspecific = false;

            boolean nonsslport = false;

            boolean sslport = false;
            
            boolean normalmode = false;
            
            boolean sslmode = false;
            
            boolean sslclientauth = false;
            
	        boolean appName = false;
	        
            String line = null;
            
            while( (line = istream.readLine()) != null) {
                // A Hostname line is kept only when it names hstname exactly; any other Hostname
                // line is commented out. Example: Hostname OLDHOST becomes #Hostname OLDHOST, and
                // Hostname <hstname> is appended after the loop. The length test guards
                // substring(0, 9).
                if ((line.length() > 8) && (line.substring(0, 9).equalsIgnoreCase("hostname ")))
                {
                    if (line.equalsIgnoreCase(new StringBuffer("hostname ").append(
                            hstname).toString())) {
                        ostream.println(line);
                        hostname = true;
                    }else{
                        ostream.println(new StringBuffer("#").append(line).toString());
                    }
                }
                else if (line.equalsIgnoreCase("bindspecific on"))
                {
                    // Only the exact text BindSpecific On, in any case, counts. A BindSpecific Off
                    // line is copied unchanged and BindSpecific On is still appended.
                    bindspecific = true;
                    ostream.println(line);
                }
                // there are 2 ports "port" and "sslport"; the trailing space
                // tells them apart from other directives
                //1. CASE #1, non sslport
                else if ((line.length() > 6) && (line.substring(0, 5).equalsIgnoreCase("port ")))
                {
                    // Port lines are handled in both modes. A line equal to port <portNumber> is
                    // kept; any other is commented out and followed by its own Port <portNumber>
                    // line. Example: with portNumber 8999, Port 80 becomes #Port 80 then Port
                    // 8999. A six-character line such as Port 8 fails the length test and is
                    // copied as it is.
                    if (line.equalsIgnoreCase(new StringBuffer("port ")
                    		.append(portNumber).toString())) {
                        ostream.println(line);
                    }else{
                        ostream.println(new StringBuffer("#").append(line).toString());
                        ostream.println(new StringBuffer("Port ")
                        		.append(portNumber).toString());
                    }
                    nonsslport = true;
                }
                //2. CASE #2, ssl port
                else if ((line.length() > 10) && (line.substring(0, 8).equalsIgnoreCase("sslport ")) 
                			&& (useNonSSL.equals("0")) )
                {
                	// SSLPort lines are rewritten the same way, but only in SSL mode ("0"). In
                	// non-SSL mode they match none of the tests and are copied unchanged.
                	if (line.equalsIgnoreCase(new StringBuffer("sslport ")
                			.append(sslPortNumber).toString())) {
                		ostream.println(line);
                	}else{
                		ostream.println(new StringBuffer("#").append(line).toString());
                		ostream.println(new StringBuffer("SSLPort ")
                				.append(sslPortNumber).toString());
                	}
                	sslport = true;
                }
                // there are also 2 modes, normalmode & sslmode
                //1. CASE #1, normalmode
                else if (line.equalsIgnoreCase("normalmode on") 
                			&& (useNonSSL.equals("0")) )
                {
                	// NormalMode On, SSLMode On and any SSLClientAuth line are recorded only in
                	// SSL mode. In non-SSL mode the final else copies the same lines, so the
                	// output text is identical and only the flags differ. A NormalMode Off or
                	// SSLMode Off line is copied unchanged, and the On form is still appended in
                	// SSL mode.
                	normalmode = true;
                	ostream.println(line);
                }
                //2. CASE #2, sslmode
                else if (line.equalsIgnoreCase("sslmode on") 
                			&& (useNonSSL.equals("0")) )
                {
                	sslmode = true;            	
                	ostream.println(line);
                }
                
                // SSLClientAuth Off | Opt | Req
                else if ((line.length() > 13) 
                		&& (line
                		.substring(0, 14).equalsIgnoreCase("sslclientauth "))
                		&& (useNonSSL.equals("0")) )
                {
                	sslclientauth = true;
                	ostream.println(line);
                }
                // existing AppName line is kept as is
                else if ((line.length() > 7) 
                		&& (line.substring(0, 8).equalsIgnoreCase("AppName ")) )
                {
                	// An AppName line counts as present in either mode, but the flag is consulted
                	// only in SSL mode.
                	appName = true;
                	ostream.println(line);
                }
                else {
                    ostream.println(line);
                }
            }

            // Missing Hostname and BindSpecific On are appended in every mode. Port is appended
            // only in non-SSL mode ("1"). SSLPort, NormalMode On, SSLMode On, SSLClientAuth Off
            // and AppName are appended only in SSL mode ("0"), which gets no Port line here.
            // Example: SSL mode, instance DEMOp and an empty file give Hostname, BindSpecific On,
            // SSLPort, NormalMode On, SSLMode On, SSLClientAuth Off and AppName
            // QIBM_HTTP_SERVER_DEMOP.
            if (!hostname) {
                ostream.println(new StringBuffer("Hostname ").append(hstname)
                        .toString());
            }
            if (!bindspecific) {
                ostream.println("BindSpecific On");
            }
            if (!nonsslport && useNonSSL.equals("1")) {
                ostream.println(new StringBuffer("Port ").append(portNumber)
                        .toString());
            }
            if (!sslport && useNonSSL.equals("0")) {
                ostream.println(new StringBuffer("SSLPort ").append(sslPortNumber)
                        .toString());
            }
            if (!normalmode && useNonSSL.equals("0")) {
            	ostream.println("NormalMode On");
            }
            if (!sslmode && useNonSSL.equals("0")) {
            	ostream.println("SSLMode On");
            }
            if (!sslclientauth && useNonSSL.equals("0")) {
            	ostream.println("SSLClientAuth Off");
            }
            if (!appName && useNonSSL.equals("0")) {
            	// instance name makes the AppName unique
            	ostream.println(new StringBuffer("AppName QIBM_HTTP_SERVER_")
            			.append(instanceName.toUpperCase()).toString());
            }

            istream.close();
            ostream.close();

            return true;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copy HTTP CFG source member, modify it and copy back to
     * QATMHTTPC library.
     * 
     * return false - something wrong with system true - modifying HTTP
     * CFG file successfully finished
     */
    private static boolean setUpHttpCfg(AS400 as400, String instanceName,
            String httpName, String hostName, String useNonSSLPMClient,
            String webPortNumber, String webSSLPortNumber, PrintStream logStream) {
        // Edits member httpName of QUSRSYS/QATMHTTPC through a round trip. The member is copied
        // into the temporary source file QPYMSVR/PMCFGTMP, then to a stream file in the instance's
        // logs directory; modifyFile rewrites that into a second stream file, and the result goes
        // back the same way, replacing the original member. Each step reads what the previous one
        // wrote. The first failing step returns false and skips the final cleanup; the opening
        // DLTF removes a PMCFGTMP left from such a run.
        String ifsName = new StringBuffer("/qibm/userdata/pymsvr/").append(
                instanceName).append("/logs/httpcfg.txt").toString();
        String newIfsName = new StringBuffer("/qibm/userdata/pymsvr/").append(
                instanceName).append("/logs/newhttpcfg.txt").toString();

        logStream.println(" ");
        String dltSrcPfFile = "DLTF FILE(QPYMSVR/PMCFGTMP)";

        // This fails whenever no earlier PMCFGTMP exists; commandCall treats this exact command
        // text as success.
        SysOS400CreatePM.commandCall(as400, dltSrcPfFile, logStream);

        logStream.println("Creating a temporary source physical file");
        
        // MAXMBRS(1) with MBR(*FILE) gives a single member named after the file, which later steps
        // address as PMCFGTMP.MBR. Records are 640 long.
        String crtSrcPfFile = "CRTSRCPF FILE(QPYMSVR/PMCFGTMP) " 
                    + "RCDLEN(640) MBR(*FILE) MAXMBRS(1) " 
                    + "SIZE(500 500 5)";

        logStream.println(crtSrcPfFile);

        if (!commandCall(as400, crtSrcPfFile, logStream)) {
            logStream
                    .println("Error: failed to modify the HTTP CFG file for Payment Manager.");
            return false;
        }

        logStream.println(" ");
        logStream
                .println("Copying qatmhttpc to the temporary file created");
        // MBROPT(*REPLACE) overwrites the single PMCFGTMP member with the records of member
        // httpName.
        String cpyHttpMbr = new StringBuffer(
                "CPYF FROMFILE(QUSRSYS/QATMHTTPC) TOFILE(QPYMSVR/PMCFGTMP) FROMMBR(")
                .append(httpName).append(") TOMBR(PMCFGTMP) MBROPT(*REPLACE) CRTFILE(*YES) FMTOPT(*CVTSRC)").toString();
        logStream.println(cpyHttpMbr);

        if (!commandCall(as400, cpyHttpMbr, logStream)) {
            logStream
                    .println("Error: failed to modify the HTTP CFG file for Payment Manager.");
            return false;
        }

        logStream.println(" ");
        logStream.println("Copying it to IFS directory");
        // Extracts the temporary member to httpcfg.txt with STMFCODPAG(819), replacing an existing
        // stream file. modifyFile reads it through an InputStreamReader using the JVM default
        // charset.
        String cpyIfsFile = new StringBuffer(
                "CPYTOSTMF FROMMBR('/QSYS.LIB/QPYMSVR.LIB/PMCFGTMP.FILE/PMCFGTMP.MBR') TOSTMF('")
                .append(ifsName)
                .append("') STMFOPT(*REPLACE) STMFCODPAG(819)").toString();
        logStream.println(cpyIfsFile);

        if (!SysOS400CreatePM.commandCall(as400, cpyIfsFile, logStream)) {
            logStream
                    .println("Error: failed to modify the HTTP CFG file for Payment Manager.");
            return false;
        }

        // modify the file
        logStream.println(" ");
        logStream.println("Modifying HTTP CFG File");
        logStream.println(" ");
        
        // Removes any newhttpcfg.txt left from an earlier run before the COPY below creates it. A
        // failure, such as a missing file, is treated as success by commandCall.
        String delFile = new StringBuffer()
        			.append("DEL OBJLNK('")
        			.append(newIfsName).append("')").toString();
        SysOS400CreatePM.commandCall(as400, delFile, logStream);
        
        String newFile = new StringBuffer("COPY OBJ('").append(ifsName)
        		.append("') TOOBJ('").append(newIfsName).append(
                                        "')").toString();
        
        if (!SysOS400CreatePM.commandCall(as400, newFile, logStream)) {
            logStream
                    .println("Error: failed to modify the HTTP CFG file for Payment Manager.");
            return false;
        }

        // modifyFile reads httpcfg.txt and writes newhttpcfg.txt, so the extracted original stays
        // untouched until cleanup.
        if (!modifyFile(as400, ifsName, newIfsName, instanceName, hostName,
                useNonSSLPMClient, webPortNumber, webSSLPortNumber)) {
            logStream
                    .println("Error: failed to modify the HTTP CFG file for Payment Manager.");
            return false;
        }

        logStream.println(" ");
        logStream
                .println("Copying modified IFS file back to temproary source physical file");
        // CPYFRMSTMF fills the PMCFGTMP member from the edited stream file. The CPYF that follows
        // is the only step that changes member httpName in QUSRSYS/QATMHTTPC.
        cpyHttpMbr = new StringBuffer(
                "CPYFRMSTMF TOMBR('/QSYS.LIB/QPYMSVR.LIB/PMCFGTMP.FILE/PMCFGTMP.MBR') FROMSTMF('")
                .append(newIfsName).append(
                		"') MBROPT(*REPLACE)").toString();
        
        logStream.println(cpyHttpMbr);

        if (!commandCall(as400, cpyHttpMbr, logStream)) {
            logStream
                    .println("Error: failed to modify the HTTP CFG file for Payment Manager.");
            return false;
        }

        logStream.println(" ");
        logStream.println("Copying back to QATMHTTPC library");
        String cpyBck = new StringBuffer(
                "CPYF FROMFILE(QPYMSVR/PMCFGTMP) TOFILE(QUSRSYS/QATMHTTPC) FROMMBR(PMCFGTMP) TOMBR(")
                .append(httpName).append(")").append(
                        " MBROPT(*REPLACE) FMTOPT(*CVTSRC)").toString();
        if (!commandCall(as400, cpyBck, logStream)) {
            logStream
                    .println("Error: failed to modify the HTTP CFG file for Payment Manager.");
            return false;
        }

        logStream.println(" ");
        logStream.println("Cleaning up");
        // Cleanup removes both stream files and the temporary source file. Every result is ignored
        // and DEL or DLTF failures are silent, so true is returned once the member has been copied
        // back.
        delFile = new StringBuffer(
                "DEL OBJLNK('").append(ifsName).append("')").toString();
        SysOS400CreatePM.commandCall(as400, delFile, logStream);
        
        delFile = new StringBuffer(
                "DEL OBJLNK('").append(newIfsName).append("')").toString();
        SysOS400CreatePM.commandCall(as400, delFile, logStream);
        
        SysOS400CreatePM.commandCall(as400, dltSrcPfFile, logStream);
        logStream.println(" ");

        return true;
    }

}
