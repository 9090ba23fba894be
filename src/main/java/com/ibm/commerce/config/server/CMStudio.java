/*
 * Sets up a local development workspace for a commerce instance from command-line options. `main`
 * parses the flags into fields, and `initialize` opens the log and sets defaults. `configStudio`
 * then runs the steps in a fixed order: optional Pro51 migration, web app files, security files,
 * exclude list, ide.ini, then, unless migrating, database creation, sample store, SSL switch-off
 * and instance XML. Most steps share the instance name, database settings and the cached instance
 * path held in fields. Each step returns a success flag, and `configStudio` ANDs these together so
 * that one failure does not stop the later steps.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMProgressBar;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.DBMS;
import com.ibm.commerce.config.components.DatabaseProperties;
import com.ibm.commerce.config.components.ExecStream;
import com.ibm.commerce.config.components.InstanceProperties;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.SysWinDB2;
import com.ibm.commerce.config.components.SysWinOracle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Serializable, with the progress bar and the two process-output readers marked transient so they
 * are left out of any serialized form.
 */
public class CMStudio implements Serializable {

	/**
	 * Fully qualified class name kept as a plain string, separate from the tracing name in
	 * `methodID`.
	 */
	public String classID = "com.ibm.commerce.config.server.CMStudio";

	/**
	 * Holds the name of the last method entered; most methods assign it before their first debug
	 * log line.
	 */
	public String methodID;

	/** Enable/Disable debug trace */
	private boolean bDebug = false;

	/** Configuration Manager tracer */
	private PrintWriter pwLog;

	/**
	 * Created in `initLog`, so any log call that is not a skipped debug message needs `initialize`
	 * to have run first, or formatting the timestamp fails.
	 */
	private SimpleDateFormat dateFormat_;

	/** WCS instance properties */

	private String strInstName;

	private String strDBName;

	private String strDBType;

	private String strDBUser;

	private String strDBUserPwd;

	private String strVAJPath;

	private String strHostname;

	private String strDBServiceName;

	/**
	 * Filled lazily by `getInstancePath` and reused afterwards; it must be reset to null whenever
	 * `strInstName` changes, as `modPro51Instance` does.
	 */
	private String strInstancePath; // ends with a file separator

	private Locale clientLocale;

	private String strInstallDir;

	private String strUserInstallDir;

	private ConfigInitFile initFile;

	/**
	 * Cached on the first `getJDBCDriver` call, so the database type must already be final by
	 * then.
	 */
	private String strJDBCDriver;

	/**
	 * Locale codes collected from the -Languages option; they decide which bootstrap files are
	 * loaded into the new database.
	 */
	private Vector vLangList;

	private boolean bCreateDB;

	private boolean bCreateStore;

	/**
	 * Set only together with `bMigration` from `main`, so a Pro51 run also skips database, store
	 * and instance creation.
	 */
	private boolean bFromPro51;

	/**
	 * When true, `configStudio` only rewrites existing files and creates no database, store or
	 * instance XML.
	 */
	private boolean bMigration;

	private String strPro51InstallDir;
	
	/**
	 * Also decides whether log lines are echoed to standard output: they are printed only when no
	 * progress bar is shown.
	 */
	private boolean bGUI = false;

	/** Progress bar GUI to display install progress */
	private transient CMProgressBar proBar = null;

	/**
	 * Percentage shown on the progress bar; it rises by 5 at each file step and is then forced to
	 * 95 and 100.
	 */
	private int nProgressIndex;
	
	/**
	 * Relative to the install directory; `createSampleStore` substitutes these two paths into the
	 * publish batch file.
	 */
	private static final String SAMPLE_MASTER_XML="\\samplestores\\infashion.master.xml";
	
	private static final String SAMPLE_WTE_XML="\\samplestores\\infashion.wte.xml";
	
	/* ExecStream threads for process execution */
	public transient ExecStream errorStream = null;

	/**
	 * Created once per object, on the first sample store run, to drain the child process's
	 * standard output while `waitFor` blocks.
	 */
	public transient ExecStream outStream = null;

	/**
	 * Constructor
	 */
	public CMStudio() {
		// obtain WCS installation information
		strInstallDir = JNIAccess.GetShortInstallDir();
		strUserInstallDir = JNIAccess.GetUserInstallDir();
		strVAJPath = JNIAccess.GetVAJPath();
		// Defaults before option parsing: no migration, and both database and sample store are
		// created unless -NoDB or -NoStore clear them.
		this.bFromPro51 = false;
		this.bMigration = false;
		this.bCreateDB = true;
		this.bCreateStore = true;
		vLangList = new Vector();
	}

	/**
	 * Initialize the installer with default instance properties
	 */
	public void initialize() throws CMSysException {
		// init log file
		if (!initLog()) { throw new CMSysException(ConfigManagerString
				.get("CMStudio_err_initLog")); }
		// initialize instance properties
		strInstName = "VAJ_Demo";
		// Defaults that `main` overrides afterwards; this is why options are parsed only after
		// `initialize` has run.
		strDBName = "VAJ_Demo";
		strDBType = "DB2";
		strDBUser = CMUtil.getCurrentUser();
		try {
			// If the local host name cannot be resolved, `strHostname` stays null, and that null
			// then flows into the database objects and the XML substitutions.
			strHostname = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException uhe) {
		}
		clientLocale = Locale.getDefault();

		// Registry of known instances under the install directory's instances folder;
		// `createInstance` and `modPro51Instance` open their own copies rather than this one.
		initFile = new ConfigInitFile(strInstallDir
				+ CMUtil.getFileSeparator() + "instances"
				+ CMUtil.getFileSeparator() + "wcs_instances");
	}

	/**
	 * Open Configuration Manager tracer
	 * 
	 * @return <code>boolean</code>: true if successful, otherwise return
	 *         false.
	 */
	private boolean initLog() {
		// The log lives next to the instances so both silent and GUI runs leave a trace in the
		// same place; the file is opened in append mode, so each run adds to it.
		String logFilename = strInstallDir + CMUtil.getFileSeparator()
				+ "instances" + CMUtil.getFileSeparator() + "studio.log";

		CMUtil.createPathToFile(logFilename);
		// Assigned before the file is opened so that `writeLog` in the catch below can still
		// format its timestamp.
		dateFormat_ = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		try {
			FileOutputStream fos = new FileOutputStream(logFilename, true);
			pwLog = new PrintWriter(fos, true);
			PrintStream ps = new PrintStream(fos);
			// Standard error is pointed at the same log file, so stack traces printed by the catch
			// blocks elsewhere end up in the log.
			System.setErr(ps);
		} catch (FileNotFoundException fie) {
			// At this point `pwLog` is null, so the message reaches only standard output, and only
			// when not in GUI mode.
			writeLog(ConfigManagerString.get("CMStudio_err_createFile",
					logFilename), 1);
			return false;
		}
		return true;
	}

	/**
	 * Release Configuration Manager tracer
	 */
	public void releaseLog() {
		// Safe to call when the log never opened; flushing before closing pushes any buffered
		// output to the file.
		if (pwLog != null) {
			pwLog.flush();
			pwLog.close();
		}
	}

	/**
	 * Write message into log file
	 */
	public void writeLog(String msg, int logType) {

		// skip debug messages unless debug mode is on
		if (logType == 8 && !bDebug) return;

		// Debug lines return above before this point, so with debug off they never touch the date
		// format.
		Date now = new java.util.Date();
		String timeStamp = dateFormat_.format(now);
		String strTemp = "[" + timeStamp + "] ";
		// Pre-set to the error label so that any type other than 1, 2, 4 or 8 is written as an
		// error.
		String strLogType = ConfigManagerString.get("sys_type_Error");

		switch (logType) {
		case 1:
			strLogType = ConfigManagerString.get("sys_type_Error");
			break;
		case 2:
			strLogType = ConfigManagerString.get("sys_type_Event");
			break;
		case 4:
			strLogType = ConfigManagerString.get("sys_type_Info");
			break;
		case 8:
			strLogType = ConfigManagerString.get("sys_type_Debug");
			break;
		}
		strTemp = strTemp + strLogType;

		// write user message
		strTemp += " " + msg;

		// The message is both stored in the file and, in silent mode, printed to the console.
		if (pwLog != null) pwLog.println(strTemp);

		/* write user message into console in case of Silent Mode */
		if (!bGUI) System.out.println(strTemp);
	}

	/**
	 * Write messages into log file
	 */
	private void writeDialogMessages(CMDialog dialog) {
		methodID = "writeDialogMessages";
		writeLog("CMStudio: writeDialogMessages()", 8);

		// A null dialog writes nothing; otherwise each entry is a two-element array of text and
		// numeric type string.
		if (dialog == null) return;
		Vector messages = dialog.getMessages();
		for (int i = 0; i < messages.size(); i++) {
			// string[0] : message, string[1] : type
			String msg[] = (String[]) messages.elementAt(i);
			// The dialog's type code is mapped through `msgTypeConverter`; a non-numeric type
			// string throws `NumberFormatException` here.
			writeLog(msg[0], msgTypeConverter(Integer.parseInt(msg[1])));
		}
	}

	/**
	 * Convert message type definition used by the dialog to the definition
	 * used in the installer
	 */
	private int msgTypeConverter(int msgType) {
		methodID = "msgTypeConverter";
		writeLog("CMStudio: msgTypeConverter()", 8);

		// Starts at debug, so unknown dialog types are logged only in debug mode. Example: type 0
		// or 2 gives 1 (error), type 1 gives 2 (event), and type 5 stays 8.
		int nLogType = 8;
		switch (msgType) {
		case 0:
			nLogType = 1;
			break;
		case 1:
			nLogType = 2;
			break;
		case 2:
			nLogType = 1;
			break;
		default:
			break;
		}
		return nLogType;
	}

	/**
	 * Sets debug mode
	 * 
	 * @param bDebug
	 *            <code>boolean</code> true for debugging and false for normal
	 *            operation
	 */
	public void setDebug(boolean bDebug) {
		this.bDebug = bDebug;
	}

	/**
	 * Configure Studio
	 * 
	 * @exception none
	 */
	public boolean configStudio() {
		methodID = "configStudio";
		writeLog("CMStudio: configStudio()", 8);

		boolean bRet = true;
		
		// The progress bar exists only in GUI mode, so every later `proBar` call is guarded by
		// `bGUI`.
		if ( bGUI) {
			proBar = new CMProgressBar();
			proBar.setTitle(ConfigManagerString.get("CMStudio_progress"));
			proBar.pack();
			proBar.setVisible(true);
	
			nProgressIndex = 0;
		}

		// Runs first because it resets `strInstName` to the last migrated instance, which the web
		// app files written next then point at.
		if (bFromPro51) bRet &= modPro51Instance();

		if (bGUI) {
			// Example: the four file steps move the bar from 0 to 5, 10, 15 and 20 before database
			// work starts.
			nProgressIndex += 5;
			proBar.setValue(nProgressIndex, ConfigManagerString
					.get("CMStudio_modWebApp"));
		}
		bRet &= modifyWebAppFile();

		if (bGUI) {
			nProgressIndex += 5;
			proBar.setValue(nProgressIndex, ConfigManagerString
					.get("CMStudio_modSec"));
		}
		// `strVAJPath` is expected to end with a separator, since the relative paths are appended
		// directly; both security files get the same edit.
		bRet &= modifySecurity(strVAJPath
				+ "ide/program/lib/security/java.security");
		bRet &= modifySecurity(strVAJPath
				+ "ide/project_resources/IBM WebSphere Test Environment"
				+ "/jspem/hpj/lib/security/java.security");

		if (bGUI) {
			nProgressIndex += 5;
			proBar.setValue(nProgressIndex, ConfigManagerString
					.get("CMStudio_modExcLst"));
		}
		bRet &= modifyExcludeList();

		if (bGUI) {
			nProgressIndex += 5;
			proBar.setValue(nProgressIndex, ConfigManagerString
					.get("CMStudio_modVAJ"));
		}
		bRet &= modifyVAJSettings();

		// Database creation, sample store and SSL switch-off all depend on a freshly created
		// database, so all three share this condition.
		if (!this.bMigration && this.bCreateDB) {
			if (bGUI) {
				// Timer targets of 80 and 90 let the bar advance during the long database and
				// store steps, while `nProgressIndex` itself stays at 20.
				proBar.setTimer(80);
				proBar.setValue(nProgressIndex, ConfigManagerString
						.get("CMStudio_createDB"));
			}
			bRet &= configDatabase();
		}

		// The store is published only into a database this run created, so -NoDB implies no store
		// even without -NoStore.
		if (!this.bMigration && this.bCreateDB && this.bCreateStore) {
			if (bGUI) {
				proBar.setTimer(90);
				proBar.setValue(nProgressIndex, ConfigManagerString
						.get("CMStudio_createStore"));
			}
			bRet &= createSampleStore();
		}

		// Switches off SSL in the registry tables of the database just created; this comes after
		// the store step so it also covers store data.
		if (!this.bMigration && this.bCreateDB) {
			if (bGUI) {
				nProgressIndex += 5;
				proBar.setValue(nProgressIndex, ConfigManagerString
						.get("CMStudio_disableSSL"));
			}
			bRet &= disableSSL();
		}

		// create instance
		if (!this.bMigration) {
			// The instance XML is written last, after all database steps, and is skipped entirely
			// on migration runs.
			if (bGUI) {
				nProgressIndex = 95;
				proBar.setValue(nProgressIndex, ConfigManagerString
						.get("CMStudio_createInst"));
			}
			bRet &= createInstance();
		}

		// update progress bar
		if (bGUI) {
			// Reaches 100 even if earlier steps failed; the bar is then disposed and the combined
			// result is logged.
			nProgressIndex = 100;
			proBar.setValue(nProgressIndex, ConfigManagerString
					.get("CMStudio_createInst"));
		}

		if (bGUI) proBar.dispose();

		// `bRet` is false if any single step returned false, and the summary is logged in the
		// client locale.
		if (bRet)
			writeLog("CMStudio: "
					+ ConfigManagerString.get("CMStudio_success", clientLocale),
					4);
		else
			writeLog("CMStudio: "
					+ ConfigManagerString.get("CMStudio_error", clientLocale),
					1);

		return bRet;
	}

	public static void main(String args[]) {

		// The OS name must be recorded before the constructor runs, since it calls the platform
		// helpers.
		CMUtil.setOSName(System.getProperty("os.name"));
		CMStudio instance = new CMStudio();
		boolean bPwdSet = false;
		// First pass handles only -debug and help, so debug output is on before `initialize` logs;
		// help prints usage but does not stop the run.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equalsIgnoreCase("-debug"))
				instance.setDebug(true);

			if (args[i].equalsIgnoreCase("-help")
					|| args[i].equalsIgnoreCase("-h")
					|| args[i].equals("-?")) {
				displayUsage();
			}
		}

		// A failed `initialize` is logged and the log released, but parsing and configuration
		// still go on.
		try {
			instance.initialize();
		} catch (CMSysException e) {
			instance.writeLog(e.getMessage(), 1);
			instance.releaseLog();
		}

		// Second pass overrides the defaults set by `initialize`; options taking a value advance
		// `i` past that value, and names are matched case-insensitively.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equalsIgnoreCase("-DBUser")) {
				i++;
				instance.setDBUser(args[i]);
			} else if (args[i].equalsIgnoreCase("-DBUserPwd")) {
				i++;
				instance.setDBUserPwd(args[i]);
				bPwdSet = true;
			} else if (args[i].equalsIgnoreCase("-DBName")) {
				i++;
				instance.setDBName(args[i]);
			} else if (args[i].equalsIgnoreCase("-DBType")) {
				// Only the exact values "DB2" and "Oracle" are accepted; anything else makes
				// `main` return at once, without configuring and without calling `System.exit`.
				if (args[i + 1].equals("DB2") || args[i + 1].equals("Oracle")) {
					i++;
					instance.setDBType(args[i]);
				} else
					return;
			} else if (args[i].equalsIgnoreCase("-InstanceName")) {
				i++;
				instance.setInstName(args[i]);
			} else if (args[i].equalsIgnoreCase("-FromPro51")) {
				// A Pro51 path turns on migration as well, and counts as enough input to proceed
				// without a password.
				i++;
				instance.setPro51InstallDir(args[i]);
				instance.setFromPro51(true);
				instance.setMigration(true);
				bPwdSet = true;
			} else if (args[i].equalsIgnoreCase("-Migration")) {
				instance.setMigration(true);
				bPwdSet = true;
			} else if (args[i].equalsIgnoreCase("-GUI")) {
				instance.setGUI(true);
			} else if (args[i].equalsIgnoreCase("-NoDB")) {
				instance.setCreateDB(false);
				instance.setCreateStore(false);
			} else if (args[i].equalsIgnoreCase("-NoStore")) {
				instance.setCreateStore(false);
			} else if (args[i].equalsIgnoreCase("-Languages")) {
				// Example: "-Languages en_US,fr_FR" adds two codes, which later select
				// wcs.bootstrap_multi_en_US.xml and wcs.bootstrap_multi_fr_FR.xml.
				StringTokenizer st = new StringTokenizer(args[++i], ",");
				while (st.hasMoreTokens()) {
					instance.addLanguage(st.nextToken());
				}
			} else if (args[i].equalsIgnoreCase("-DBServiceName")) {
				i++;
				instance.setDBServiceName(args[i]);
			}
		}

		// Configuration starts only if -DBUserPwd, -FromPro51 or -Migration appeared; otherwise
		// only the usage text is printed.
		if (bPwdSet)
			instance.configStudio();
		else
			displayUsage();

		// Exits with status 0 whatever `configStudio` returned; the outcome is reported only
		// through the log.
		System.exit(0);
	}

	private void setDBUser(String dbUser) {
		strDBUser = dbUser;
	}

	private void setDBUserPwd(String dbUserPwd) {
		strDBUserPwd = dbUserPwd;
	}

	private void setDBName(String dbName) {
		strDBName = dbName;
	}

	private void setDBType(String dbType) {
		strDBType = dbType;
	}

	private void setInstName(String instName) {
		strInstName = instName;
	}

	/**
	 * Return WCSRoot
	 * 
	 * @return Root <code>String</code>: Root
	 */
	public String getInstallDir() {
		return strInstallDir;
	}

	/**
	 * Display usage on Studio installer
	 */
	private static void displayUsage() {
		System.out
				.println("Usage: config_studio\n"
						+ "      -InstanceName  <Instance Name>\n"
						+ "      -DBName        <Database Name>\n"
						+ "      -DBUser        <Database User>\n"
						+ "      -DBUserPwd     <Database User Password>\n"
						+ "      -DBType        <Database Type>\n"
						+ "      [-DBServiceName <Oracle Service name>]\n"
						+ "      -Languages     <Comma separated list of locale>\n"
						+ "      [-FromPro51    <Pro51 Install Path>]\n"
						+ "      [-Migration]\n" + "      -noDB\n"
						+ "      -noStore\n");
	}

	/**
	 * Get instance path based on strInstName or user-specified instance name.
	 * 
	 * @return strInstancePath <code>String</code>: instance path
	 */
	private String getInstancePath() {
		// Built once from the install directory and the current instance name. Example: install
		// dir C:\WC with instance VAJ_Demo gives C:\WC\instances\VAJ_Demo\ when the separator is a
		// backslash.
		if (strInstancePath == null) {
			strInstancePath = strInstallDir + CMUtil.getFileSeparator()
					+ "instances" + CMUtil.getFileSeparator() + strInstName
					+ CMUtil.getFileSeparator();
		}
		return strInstancePath;
	}

	/**
	 * Configure database: Create database instance;Populate database tables
	 * 
	 * @return Success Indicator <code>boolean</code>: true if successful
	 * 
	 * @exception none
	 */
	private boolean configDatabase() {

		methodID = "configDatabase";
		writeLog("CMStudio: configDatabase()", 8);

		String strMsg;
		boolean bRet = true;

		writeLog("CMStudio: "
				+ ConfigManagerString.get("CMStudio_createDB", clientLocale),
				2);

		// initialize DatabaseProperties class
		DatabaseProperties dbProps = new DatabaseProperties();
		// The same account serves as both administrator and runtime user, so one name and password
		// fill all four slots.
		dbProps.setDBAName(strDBUser);
		dbProps.setDBAPwd(strDBUserPwd);
		dbProps.setDBUserName(strDBUser); // database user same as DBA
		dbProps.setDBUserPwd(strDBUserPwd);
		dbProps.setDBName(strDBName);
		dbProps.setDBRemote(false); // indicates whether the database is remote
		dbProps.setDBServiceName(strDBServiceName); // Oracle instance service
													// name

		try {

			DBMS db;
			// Only the exact string "DB2" selects the DB2 helper; any other type goes to the
			// Oracle helper, which also takes the host name.
			if (strDBType.equals("DB2")) {
				db = new SysWinDB2(dbProps, this);
			} else {
				db = new SysWinOracle(dbProps, this, strHostname);
			}

			db.setClientLocale(clientLocale);
			db.setInstPath(getInstancePath());
			db.setHost(strHostname);
			// An existing DB2 database is reused as it is: nothing is created or loaded, and only
			// a debug message is written. For Oracle, creation is always attempted.
			if (db.checkDBExist() && !strDBType.equals("Oracle")) {
				if (strDBType.equalsIgnoreCase("DB2"))
					writeLog(
							"CMStudio : "
									+ ConfigManagerString.get(
											"msg_DBExist", clientLocale),
							8);
				else
					writeLog(
							"CMStudio : "
									+ ConfigManagerString.get(
											"msg_DBOraNotExist", clientLocale),
							8);
			} else {
				db.createDB();
				// Oracle is loaded straight after creation; DB2 is loaded only if the existence
				// check passes after `createDB`, and otherwise an error is logged.
				if (strDBType.equalsIgnoreCase("ORACLE")
						|| (strDBType.equalsIgnoreCase("DB2") && db
								.checkDBExist())) {
					if (!db.populateDB()) {
						strMsg = ConfigManagerString.get("err_DBPopulate",
								clientLocale);
						writeLog("CMStudio : " + strMsg, 1);
						bRet &= false;
					}
					// The password update runs even if population failed; it uses the same default
					// key that `createInstance` writes into the instance XML.
					db.updatePassword(InstanceProperties.DEFAULT_MERCHANT_KEY);

					// Loads one bootstrap file per requested language, or only en_US when no
					// -Languages option was given.
					db.populateNLDB(getDBNLBootstrapFiles());
				} else {
					strMsg = ConfigManagerString.get("err_DBCreate",
							clientLocale);
					writeLog("CMStudio : " + strMsg, 1);
					bRet &= false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			bRet = false;
		}
		return bRet;
	}

	/**
	 * Create Instance .xml file.<br>
	 * Copy {WC}/instances/default/xml/default.xml to instance Dir and modify it
	 * accordingly
	 * 
	 * @return Success Indicator <code>boolean</code>: true if success
	 * 
	 * @exception none
	 */
	private boolean createInstance() {

		methodID = "createInstance";
		writeLog("CMStudio: createInstance()", 8);
		writeLog("CMStudio: "
				+ ConfigManagerString.get("CMStudio_createInst", clientLocale),
				2);

		boolean bRet = true;
		try {

			// Template and instance paths are built with literal backslashes, so this step assumes
			// a Windows layout.
			String strDefaultXML = strInstallDir
					+ "\\instances\\default\\xml\\default.xml";

			String strInstanceXML = strInstallDir + "\\instances\\"
					+ this.strInstName + "\\xml\\" + this.strInstName + ".xml";

			// Copy default.xml file into instance directory
			CMUtil.copyFile(strDefaultXML, strInstanceXML);

			// Replace the $...$ placeholders of default.xml
			BufferedReader istream = new BufferedReader(
					new InputStreamReader(new FileInputStream(strDefaultXML)));

			// The copy made above is overwritten by reading the template again, so the instance
			// file ends up as the template with its placeholders filled.
			PrintStream ostream = new PrintStream(new FileOutputStream(
					strInstanceXML));
			String searchInstallDir = "$INSTALL_DIR$";
			String searchServerName = "$SERVER_NAME$";
			String searchPathSep = "$PATH_SEP$";
			String searchLocale = "$LOCALE$";
			String searchInstanceDir = "$INSTANCE_DIR$";
			String searchEnterpriseAppDir = "$WC_ENT_APP_INSTALL_DIR$";
			String line;
			while ((line = istream.readLine()) != null) {
				int index;
				while ((index = line.indexOf(searchInstallDir)) != -1) {
					line = line.substring(0, index) + strInstallDir
							+ line.substring(index + searchInstallDir.length());
				}
				while ((index = line.indexOf(searchServerName)) != -1) {
					line = line.substring(0, index) + this.strHostname
							+ line.substring(index + searchServerName.length());
				}
				// Each placeholder is replaced in a loop, so every occurrence in a line is filled.
				// $PATH_SEP$ always becomes ";", and $LOCALE$ becomes the locale's `toString`, for
				// example en_US.
				while ((index = line.indexOf(searchPathSep)) != -1) {
					line = line.substring(0, index) + ";"
							+ line.substring(index + searchPathSep.length());
				}
				// `getInstancePath` is used for $INSTANCE_DIR$ here and below, so its value must
				// match `strInstName` at this point.
				while ((index = line.indexOf(searchLocale)) != -1) {
					line = line.substring(0, index) + this.clientLocale
							+ line.substring(index + searchLocale.length());
				}
				while ((index = line.indexOf(searchInstanceDir)) != -1) {
					line = line.substring(0, index)
							+ getInstancePath()
							+ line.substring(index + searchInstanceDir.length());
				}
				while ((index = line.indexOf(searchEnterpriseAppDir)) != -1) {
					line = line.substring(0, index)
							+ strInstallDir
							+ "\\wc.ear"
							+ line.substring(index
									+ searchEnterpriseAppDir.length());
				}
				ostream.println(line);
			}
			istream.close();
			ostream.close();

			// update database information in instance xml
			CMTreeNode instTree = (new ConfigXMLFile(strInstanceXML)).getTree();
			// Each `findSubTree` result is used without a null check; a missing section throws,
			// which the outer catch turns into a false return.
			instTree.findSubTree("Websphere").modifyAttrValue("DatasourceName",
					"WebSphere Commerce " + this.strDBType + " DataSource "
							+ this.strInstName);
			instTree.findSubTree("Websphere").modifyAttrValue(
					"JDBCDriverLocation", getJDBCDriver());

			// Any existing DB entry is removed before the new one is added, so the Database
			// section holds exactly one DB node for this run.
			CMTreeNode oldDBNode = instTree.findSubTree("DB");
			if (oldDBNode != null) oldDBNode.removeFromParent();

			CMTreeNode DBNode = new CMTreeNode("DB", "");
			Hashtable attributes = new Hashtable();
			attributes.put("DBAName", strDBUser);
			// Both password attributes are stored through `CMUtil.encrypt`, never as the raw text.
			attributes.put("DBAPwd", CMUtil.encrypt(strDBUserPwd));
			attributes.put("DBMSName", strDBType);
			attributes.put("name", strDBName);
			attributes.put("DBUserID", strDBUser);
			attributes.put("DBUserPwd", CMUtil.encrypt(strDBUserPwd));
			attributes.put("RemoteDB", "false");
			attributes.put("SummaryTable", "false");
			attributes.put("StagingEnable", "false");
			attributes.put("active", "true");
			attributes.put("DBHost", strHostname);
			attributes.put("DBServerPort", "");
			attributes.put("DBNode", this.strInstName);
			// DB2 leaves the Oracle user empty, and Oracle uses the database user; both set
			// RunDB2SG to false.
			if (strDBType.equals("DB2")) {
				attributes.put("OraUserID", "");
				attributes.put("RunDB2SG", "false");
			} else {
				attributes.put("OraUserID", this.strDBUser);
				attributes.put("RunDB2SG", "false");
			}
			DBNode.setAttrs(attributes);
			CMTreeNode databaseNode = instTree.findSubTree("Database");
			// Adds the new DB node, then sets display to false on the Database, Websphere,
			// WebServer and Security sections.
			databaseNode.add(DBNode);
			databaseNode.setAttrValue("display", "false");
			instTree.findSubTree("Websphere").setAttrValue("display", "false");
			instTree.findSubTree("WebServer").setAttrValue("display", "false");
			instTree.findSubTree("Security").setAttrValue("display", "false");

			instTree.findSubTree("Instance").modifyAttrValue("MerchantKey",
					InstanceProperties.DEFAULT_MERCHANT_KEY);

			instTree.findSubTree("Instance").modifyAttrValue("ConfigFilePath",
					getInstancePath());

			// update installation directory
			instTree.findSubTree("Instance").modifyAttrValue("WCSInstallDir",
					strInstallDir);

			// disable Rule Server and campaigns
			instTree.findSubTree("RuleServices").modifyAttrValue(
					"RuleServerEnabled", "false");
			instTree.findSubTree("CampaignManagement").modifyAttrValue(
					"CampaignEnabled", "false");

			// set cache cleanup agent port to 8080
			instTree.findSubTree("Cache").modifyAttrValue(
					"CacheCleanupAgentPort", "8080");

			// put the cache file path under the instance directory
			instTree.findSubTree("Cache").modifyAttrValue(
					"CacheFilePath",
					getInstancePath() + "xml\\cache");

			// disable rules in Studio
			CMTreeNode comp = instTree.findSubTree("Components");
			// Stops at the first component whose class name matches the rules component and
			// disables only that one.
			Enumeration e = comp.children();
			while (e.hasMoreElements()) {
				CMTreeNode curComp = (CMTreeNode) e.nextElement();
				String strClass = curComp.getAttrValue("compClassName");
				if (strClass
						.equals("com.ibm.commerce.rules.RulesSystemComponentConfiguration")) {
					curComp.modifyAttrValue("enable", "false");
					break;
				}
			}

			// update WTE information
			CMTreeNode DevTools = instTree.findSubTree("DevTools");
			DevTools
					.modifyAttrValue(
							"StoresDocRoot",
							this.strVAJPath
									+ "ide\\project_resources\\IBM WebSphere Test Environment"
									+ "\\hosts\\default_host\\default_app");
			DevTools.modifyAttrValue("StoresPropertiesPath",
					"web\\WEB-INF\\classes");
			DevTools.modifyAttrValue("StoresWebPath", "web");

			// update init file
			ConfigInitFile initFile = new ConfigInitFile(strInstallDir
					+ "\\instances\\wcs_instances");

			String instance[] = new String[3];
			instance[0] = this.strInstName;
			instance[1] = getInstancePath() + "xml\\" + this.strInstName
					+ ".xml";
			// Deleting before adding leaves one registry entry per instance name even when the
			// tool is rerun.
			initFile.deleteInstance(this.strInstName);
			initFile.addInstance(instance);
			initFile.writeInitFile();

			// finally, write out instance xml file
			writeInstXML(instTree);

			// copy default payment directory into instance directory
			String strDefaultPaymentDir = strInstallDir
					+ "\\instances\\default\\xml\\payment";

			String strInstPaymentDir = strInstallDir + "\\instances\\"
					+ this.strInstName + "\\xml\\payment";

			// The payment directory is copied only after the XML was written, so a failure in any
			// earlier step skips it.
			CMUtil.copyFiles(strDefaultPaymentDir, strInstPaymentDir);

		} catch (Exception e) {
			e.printStackTrace();
			bRet = false;
		}
		return bRet;
	}

	/**
	 * Migrate instances of a Pro51 installation.<br>
	 * Copy the instance files into this installation and update the paths in
	 * the instance xml file accordingly
	 * 
	 * @return Success Indicator <code>boolean</code>: true if success
	 * 
	 * @exception none
	 */
	private boolean modPro51Instance() {
		boolean bRet = true;

		try {
			// The old registry and store properties are copied over the current installation's
			// files before the instance entries are rewritten.
			CMUtil.copyFile(strPro51InstallDir + "\\instances\\wcs_instances",
					strInstallDir + "\\instances\\wcs_instances");

			CMUtil.copyFiles(strPro51InstallDir + "\\stores\\properties",
					strInstallDir + "\\stores\\properties");

			ConfigInitFile initFile = new ConfigInitFile(strInstallDir
					+ "\\instances\\wcs_instances");
			// Read from the copied registry, so it lists the Pro51 instances with their old XML
			// paths.
			Vector origInstInfo = initFile.getInstanceList();
			Vector allInstances = new Vector();

			Enumeration e = origInstInfo.elements();

			while (e.hasMoreElements()) {
				String[] origInstance = (String[]) e.nextElement();
				String[] newInstance = new String[3];

				// strInstName is overwritten for each migrated instance, so after the loop it
				// names the last instance in wcs_instances; the path rewrite below sets it
				// again for each instance.
				strInstName = origInstance[0];
				newInstance[0] = this.strInstName;
				newInstance[1] = strInstallDir + "\\instances\\"
						+ this.strInstName + "\\xml\\" + this.strInstName
						+ ".xml";
				newInstance[2] = origInstance[2];
				// Each entry is replaced by one pointing at this installation's XML path, while
				// the third field is kept from the old entry.
				initFile.deleteInstance(this.strInstName);
				initFile.addInstance(newInstance);

				CMUtil.copyFiles(strPro51InstallDir + "\\instances\\"
						+ this.strInstName, strInstallDir + "\\instances\\"
						+ this.strInstName);

			}
			// The registry is written once, after all instance directories have been copied.
			initFile.writeInitFile();
		} catch (Exception e) {
			e.printStackTrace();
			bRet = false;
		}

		// This block runs even when the copy above failed, for each instance listed in
		// wcs_instances at that point.
		try {
			// Runs even when the copy block failed, and reads the registry afresh from disk.
			Enumeration eInst = new ConfigInitFile(strInstallDir
					+ "\\instances\\wcs_instances").getInstanceList().elements();
			while (eInst.hasMoreElements()) {
			strInstName = ((String[]) eInst.nextElement())[0];
			// Clearing the cache makes `getInstancePath`, and so `writeInstXML`, target the
			// instance handled in this pass rather than the previous one.
			strInstancePath = null;
			String strInstanceXML = strInstallDir + "\\instances\\"
					+ this.strInstName + "\\xml\\" + this.strInstName + ".xml";

			String strTempXML = strInstallDir + "\\instances\\"
					+ this.strInstName + "\\xml\\" + this.strInstName
					+ ".xml.bak";

			// Keeps the unedited XML as .bak and reads from it while the original is rewritten.
			CMUtil.copyFile(strInstanceXML, strTempXML);

			BufferedReader istream = new BufferedReader(
					new InputStreamReader(new FileInputStream(strTempXML)));

			PrintStream ostream = new PrintStream(new FileOutputStream(
					strInstanceXML));
			String line;
			int index;

			while ((line = istream.readLine()) != null) {
				// Only the first occurrence of the old install path in each line is replaced with
				// the new install directory.
				if ((index = line.indexOf(strPro51InstallDir)) != -1) {
					line = line.substring(0, index) + strInstallDir
							+ line.substring(index + strPro51InstallDir.length());
				}
				ostream.println(line);
			}

			istream.close();
			ostream.close();

			// update WCS information in instance xml
			CMTreeNode instTree = (new ConfigXMLFile(strInstanceXML)).getTree();
			instTree.findSubTree("RuleServices").modifyAttrValue(
					"RuleServerEnabled", "false");
			instTree.findSubTree("CampaignManagement").modifyAttrValue(
					"CampaignEnabled", "false");

			// disable rules in Studio
			CMTreeNode comp = instTree.findSubTree("Components");
			Enumeration e = comp.children();
			while (e.hasMoreElements()) {
				CMTreeNode curComp = (CMTreeNode) e.nextElement();
				String strClass = curComp.getAttrValue("compClassName");
				if (strClass
						.equals("com.ibm.commerce.rules.RulesSystemComponentConfiguration")) {
					curComp.modifyAttrValue("enable", "false");
					break;
				}
			}

			// Writes to the instance path derived from `strInstName`, which is the same file that
			// was just edited.
			writeInstXML(instTree);
			}

		} catch (Exception e) {
			e.printStackTrace();
			bRet = false;
		}

		return bRet;
	}

	/**
	 * Copy a configuration file from the xml\vaj directory of the WC
	 * installation into the WebSphere Test Environment of VAJ.<br>
	 * Replace the instance xml file path and the instance name in the copy
	 * 
	 * @return Success Indicator <code>boolean</code>: true if success
	 */
	private boolean copyVAJXMLFile(String strFile) {
		methodID = "copyVAJXMLFile";
		writeLog("CMStudio: copyVAJXMLFile()", 8);

		boolean bRet = true;
		try {
			String strSrcPath = strInstallDir + "\\xml\\vaj";
			String strDestPath = "";
			// The target folder is chosen from the file name: default.servlet_engine goes to
			// properties, and names starting with stores, tools or default_app go to that host's
			// servlets folder.
			if (strFile.equals("default.servlet_engine")) {
				strDestPath = strVAJPath
						+ "ide\\project_resources\\IBM WebSphere Test Environment\\properties";
			} else if (strFile.startsWith("stores")) {
				strDestPath = strVAJPath
						+ "ide\\project_resources\\IBM WebSphere Test Environment\\hosts\\default_host\\stores_app\\servlets";
			} else if (strFile.startsWith("tools")) {
				strDestPath = strVAJPath
						+ "ide\\project_resources\\IBM WebSphere Test Environment\\hosts\\default_host\\tools_app\\servlets";
			} else if (strFile.startsWith("default_app")) {
				strDestPath = strVAJPath
						+ "ide\\project_resources\\IBM WebSphere Test Environment\\hosts\\default_host\\default_app\\servlets";
			}
			String strSrcFile = strSrcPath + "\\" + strFile;
			String strDestFile = strDestPath + "\\" + strFile;

			// Copy file from XML directory to VAJ home
			CMUtil.copyFile(strSrcFile, strDestFile);

			// Replace $CONFIG_FILE$ with instance xml file path
			BufferedReader in = new BufferedReader(new InputStreamReader(
					new FileInputStream(strSrcFile)));
			// As in `createInstance`, the plain copy is overwritten with the source content plus
			// substitutions.
			PrintStream out = new PrintStream(
					new FileOutputStream(strDestFile));
			String line;
			String SEARCH_CONFIG_FILE = "$CONFIG_FILE$";
			String SEARCH_INSTANCE_NAME = "$INSTANCE_NAME$";
			int index;
			while ((line = in.readLine()) != null) {
				// Only the first $CONFIG_FILE$ and the first $INSTANCE_NAME$ in a line are
				// replaced. Example: instance VAJ_Demo gives the path <instance
				// path>xml\VAJ_Demo.xml.
				if ((index = line.indexOf(SEARCH_CONFIG_FILE)) != -1) {
					line = line.substring(0, index) + getInstancePath() + "xml\\"
							+ strInstName + ".xml"
							+ line.substring(index + SEARCH_CONFIG_FILE.length());
				}
				if ((index = line.indexOf(SEARCH_INSTANCE_NAME)) != -1) {
					line = line.substring(0, index) + strInstName
							+ line.substring(index + SEARCH_INSTANCE_NAME.length());
				}
				out.println(line);
		    }
		} catch (java.io.IOException ioe) {
			ioe.printStackTrace();
			bRet = false;
		}
		return bRet;
	}

	/**
	 * Modify Web Application Configuration File<br>
	 * 
	 * @return Success Indicator <code>boolean</code>: true if success
	 * 
	 * @exception none
	 */
	private boolean modifyWebAppFile() {
		methodID = "modifyWebAppFile";
		writeLog("CMStudio: modifyWebAppFile()", 8);
		writeLog("CMStudio: "
				+ ConfigManagerString.get("CMStudio_modWebApp", clientLocale),
				2);

		boolean bRet = true;
		// All four files are attempted even if one fails; the result is true only if every copy
		// succeeded.
		bRet &= copyVAJXMLFile("default.servlet_engine");
		bRet &= copyVAJXMLFile("stores_app.webapp");
		bRet &= copyVAJXMLFile("tools_app.webapp");
		bRet &= copyVAJXMLFile("default_app.webapp");

		return bRet;
	}

	/**
	 * Add the application servlets to the *.app file
	 * 
	 * @param ostream
	 *            <code>PrintStream</code>: the application servlet file
	 * @return boolean
	 */
	private boolean addWCSServlets(PrintStream ostream) {
		methodID = "addWCSServlets";
		writeLog("CMStudio: addWCSServlets()", 8);

		boolean bRet = true;
		try {
			String line;
			int index;
			// These two literal markers are the placeholders in wcs.servlet.xml; only the first of
			// each per line is replaced.
			String searchConfigPath = "DRIVER_INSTALL_PATH\\properties\\config.xml";
			String searchHostname = "DRIVER_NODE_NAME";

			String appFileName = strVAJPath
					+ "ide\\project_resources\\IBM WebSphere Test Environment"
					+ "\\hosts\\default_host\\default_app\\servlets\\default_app.webapp";

			String strServletXMLFile = strInstallDir + "\\xml\\vaj\\wcs.servlet.xml";
			BufferedReader istream = new BufferedReader(new InputStreamReader(
					new FileInputStream(strServletXMLFile)));

			// write the WCS servlets into the given stream
			while ((line = istream.readLine()) != null) {
				// The host name goes in first, then the config path, and each line is printed once
				// after both checks.
				if ((index = line.indexOf(searchHostname)) != -1) {
					line = line.substring(0, index) + this.strHostname
							+ line.substring(index + searchHostname.length());
				}
				if ((index = line.indexOf(searchConfigPath)) != -1) {
					line = line.substring(0, index) + getInstancePath() + "xml\\" + this.strInstName
							+ ".xml"
							+ line.substring(index + searchConfigPath.length());
				}
				// The caller owns `ostream`: lines are added to it but it is not closed here.
				ostream.println(line);
			}
			istream.close();
		} catch (IOException e) {
			bRet = false;
			writeLog("CMStudio : "
					+ ConfigManagerString.get("CMStudio_err_IO", clientLocale),
					1);
		}

		return bRet;
	}

	/**
	 * Modify Security File
	 * 
	 * @return Success <code>boolean</code>: true If successfully
	 * 
	 * @param SecurityFile
	 *            <code>String</code>: path of the java.security file
	 * 
	 * @exception none
	 * 
	 */
	private boolean modifySecurity(String SecurityFile) {
		methodID = "modifySecurity";
		writeLog("CMStudio: modifySecurity()", 8);
		writeLog("CMStudio: "
				+ ConfigManagerString.get("CMStudio_modSec", clientLocale)
				+ ": " + SecurityFile, 2);
		try {

			// Check whether the Security has been already modified
			BufferedReader istream = new BufferedReader(new InputStreamReader(
					new FileInputStream(SecurityFile)));

			String line;
			while ((line = istream.readLine()) != null) {
				// Lines containing '#' anywhere are ignored, so only an active provider line
				// naming the replacement class counts as already done.
				if (line.indexOf('#') == -1
						&& line.indexOf("security.provider") != -1
						&& line.indexOf("com.ibm.crypto.provider.IBMJCE") != -1) {
					return true;
				}
			}
			istream.close();

			// If not, modify Security
			CMUtil.backupFile(SecurityFile);
			// Reads the backup while rewriting the original file, so the input is never the file
			// being written.
			BufferedReader istream_sec = new BufferedReader(
					new InputStreamReader(new java.io.FileInputStream(
							SecurityFile + ".bak")));
			PrintStream ostream_sec = new PrintStream(
					new FileOutputStream(SecurityFile));
			int countSec = 0;
			int startIndex = 0;
			boolean SecFound = false;
			// Example: after security.provider.1 and security.provider.2, the next line that is
			// not a provider entry causes security.provider.3 for the new provider to be written
			// before that line.
			while ((line = istream_sec.readLine()) != null) {

				// Add IBMJCE after the last security provider entry
				if (SecFound) {
					// The new entry goes in at the first line after the run of providers that does
					// not itself start with a provider key.
					startIndex = line.indexOf("security.provider");
					if (line.indexOf("security.provider") == -1 || !(startIndex == 0)) {
						countSec++;
						ostream_sec.println("security.provider." + countSec
								+ "=com.ibm.crypto.provider.IBMJCE");
						SecFound = false;
					}
				}
				// Lines holding '#' are copied unchanged; a SunJCE provider line is commented out
				// and does not raise `countSec`.
				if (line.indexOf('#') == -1) {
					startIndex = line.indexOf("security.provider");
					if (startIndex == 0) {

						// Disable SunJCE if present
						if (line.indexOf("com.sun.crypto.provider.SunJCE") != -1) {
							line = "# " + line;
							ostream_sec.println(line);
						} else {
							countSec++;
							SecFound = true;
							ostream_sec.println(line);
						}
					} else
						ostream_sec.println(line);
				} else
					ostream_sec.println(line);
			}
			istream_sec.close();
			ostream_sec.close();
			return true;
		} catch (java.io.IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Modify the exclude.list file located in the vaj dir. If the file has no
	 * entries for com/ibm/commerce, the entries of the WC exclude.list are
	 * added at the end of the file.
	 * 
	 * @return boolean
	 * @exception none
	 */
	private boolean modifyExcludeList() {
		methodID = "modifyExcludeList";
		writeLog("CMStudio: modifyExcludeList()", 8);
		writeLog("CMStudio: "
				+ ConfigManagerString.get("CMStudio_modExcLst", clientLocale),
				2);
		try {
			// The source list ships with the install, and the target belongs to the VAJ test
			// environment.
			String InputFile = strInstallDir + "\\xml\\vaj\\exclude.list";
			String OutputFile = strVAJPath
					+ "ide\\project_resources\\IBM WebSphere Test Environment\\exclude.list";

			// first, check to see if it's been modified
			BufferedReader istream = new BufferedReader(new InputStreamReader(
					new FileInputStream(OutputFile)));

			String line;
			while ((line = istream.readLine()) != null) {
				// Any existing line with the commerce package prefix counts as already appended,
				// which keeps reruns from adding the entries twice.
				if (line.indexOf("com/ibm/commerce/") != -1) {
					return true;
				}
			}

			istream.close();

			// append entries from the WC exclude list
			appendFile(InputFile, OutputFile);

			return true;
		} catch (IOException e) {
			writeLog("CMStudio : "
					+ ConfigManagerString.get("CMStudio_err_IO", clientLocale),
					1);
			return false;
		}
	}

	// Append the source file to the end of the target file, keeping a backup
	// of the target file.
	private void appendFile(String srcFilename, String targetFilename)
			throws IOException {

		File srcFile = new File(srcFilename);
		// The `.bak` copy holds the target as it was before the append, which allows a manual
		// restore.
		CMUtil.copyFile(targetFilename, targetFilename + ".bak");

		FileInputStream fis = null;
		FileOutputStream fos = null;

		try {
			fis = new FileInputStream(srcFile);
			fos = new FileOutputStream(targetFilename, true);
			int i;
			// Copies byte by byte in append mode; the `finally` block closes both streams even if
			// a read or write fails.
			while ((i = fis.read()) != -1) {
				fos.write(i);
			}
		} finally {
			if (fis != null) {
				fis.close();
			}
			if (fos != null) {
				fos.close();
			}
		}
	}

	/**
	 * Modify ide.ini in VAJ home directory.<br>
	 * Add maximumMemoryLimit of 512M if it is not set<br>
	 * Set the workspace wide class path to the WC libraries and the default
	 * web application classes
	 * 
	 * @return Success Indicator <code>boolean</code>: true if success
	 * 
	 * @exception none
	 */
	private boolean modifyVAJSettings() {
		methodID = "modifyVAJSettings";
		writeLog("CMStudio: modifyVAJSettings()", 8);
		writeLog("CMStudio: "
				+ ConfigManagerString.get("CMStudio_modVAJ", clientLocale),
				2);

		String line;

		// modify ide.ini, add maximumMemoryLimit of 512M if missing
		try {
			// The edit reads from a `.bak` copy and writes ide.ini fresh.
			String strIniFile = strVAJPath + "ide\\program\\ide.ini";
			CMUtil.backupFile(strIniFile);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					new FileInputStream(strIniFile + ".bak")));
			PrintStream out = new PrintStream(
					new FileOutputStream(strIniFile));

			boolean updated = false;

			while (true) {

				line = in.readLine();

				if (line == null)
					break;

				// Any line mentioning maximumMemoryLimit counts as already set, whatever its
				// value.
				if (line.indexOf("maximumMemoryLimit") != -1) {
					updated = true;
				}

				// The whole class path line is replaced. It starts with the JDBC driver, which
				// fixes the database type used by `getJDBCDriver`, and ends with the test
				// environment's classes folder.
				if (line.indexOf("ResSettingUVMUIworkspaceWideClassPath") != -1) {

					line = "ResSettingUVMUIworkspaceWideClassPath = ";

					line += getJDBCDriver() + ";";
					line += strInstallDir + "\\lib\\xml4j.jar;";
					line += strInstallDir + "\\properties;";
					line += strInstallDir + "\\lib;";
					line += strInstallDir + "\\lib\\ibmjcefw.jar;";
					line += strInstallDir + "\\lib\\local_policy.jar;";
					line += strInstallDir + "\\lib\\ibmjceprovider.jar;";
					line += strInstallDir + "\\lib\\US_export_policy.jar;";
					line += strInstallDir + "\\wc.ear\\wcstores.war\\WEB-INF\\classes;";
					line += strInstallDir + "\\wc.ear\\properties;";
					line += strInstallDir + "\\blaze\\license;";
					line += strInstallDir + "\\lib\\payment\\etillCal.zip" + ";";
					line += strInstallDir + "\\lib\\payment\\eTillxml4j209.jar" + ";";
					line += strInstallDir + "\\xml\\loader" + ";";
					line += strVAJPath
							+ "ide\\project_resources\\IBM WebSphere"
							+ " Test Environment\\hosts\\default_host\\default_app\\web\\WEB-INF\\classes";
				}
				out.println(line);
			}

			// 536870912 is 512 × 1024 × 1024, written under a new [VM options] header at the end
			// of the file.
			if (!updated) {
				out.println("");
				out.println("[VM options]");
				out.println("maximumMemoryLimit=536870912");
			}

		} catch (Exception e) {
			writeLog("CMStudio : "
					+ ConfigManagerString.get("CMStudio_err_IO", clientLocale),
					1);
			return false;
		}
		return true;
	}

	/**
	 * Write instance XML file to local hard drive, based on the tree, which
	 * could include the Global Information
	 * 
	 * @param instanceTree
	 *            <code>CMTreeNode</code>: the instance tree to write
	 */
	private void writeInstXML(CMTreeNode instanceTree) {

		methodID = "writeInstXML";
		writeLog("CMStudio: writeInstXML()", 8);

		CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");

		Hashtable attrs = WCSNode.getAttrs();

		// The output path is built from the current `strInstName` and the cached instance path, so
		// both must refer to the same instance when this is called.
		String strInstFile = getInstancePath() + "xml"
				+ CMUtil.getFileSeparator() + strInstName + ".xml";

		writeLog(ConfigManagerString.get("migrate_info_writeInstXML",
				strInstFile), 4);

		// write XML file
		ConfigXMLFile newFile = new ConfigXMLFile(instanceTree);

		// The tree is serialized to the file; it is then parsed again, and a parse failure is only
		// logged.
		newFile.print(strInstFile);
		try {
			instanceTree = new ConfigXMLFile(strInstFile).getTree();
		} catch (CMSysException e) {
			writeLog(e.getMessage(), 1);
		}
	}

	/**
	 * Returns the JDBC driver path for the given db type.
	 * 
	 * @return JDBC Driver <code>String</code>
	 * 
	 */
	private String getJDBCDriver() {
		// Example: type "db2" in any case gives <DB2 path>\java\db2java.zip; any other type gives
		// the Oracle jdbc\lib\ojdbc14.jar path.
		if (strJDBCDriver == null) {
			if (strDBType.equalsIgnoreCase("DB2")) {
				strJDBCDriver = JNIAccess.getDB2Path() + "\\java\\db2java.zip";
			} else {
				strJDBCDriver = JNIAccess.GetOraclePath() + "\\jdbc\\lib\\" + "ojdbc14.jar";
			}
		}
		return strJDBCDriver;
	}

	/**
	 * Path to previous installation of WebSphere Commerce
	 * 
	 * @param instDir
	 *            Previous installation of WebSphere Commerce
	 */
	private void setPro51InstallDir(String instDir) {
		strPro51InstallDir = instDir;
	}

	/**
	 * Determines whether we are in GUI Mode or Silent Mode
	 * 
	 */
	private void setGUI(boolean bGUI) {
		this.bGUI = bGUI;
	}

	/**
	 * Set settings for creating DB
	 * 
	 */
	private void setCreateDB(boolean bCreateDB) {
		this.bCreateDB = bCreateDB;
	}

	/**
	 * Set settings creating sample Store
	 * 
	 */
	private void setCreateStore(boolean bCreateStore) {
		this.bCreateStore = bCreateStore;
	}

	/**
	 * Create Sample Store
	 * 
	 * @return Success Indicator <code>boolean</code>: true if success
	 * 
	 * @exception none
	 */
	private boolean createSampleStore() {
		methodID = "createSampleStore";
		writeLog("CMStudio: createSampleStore()", 8);
		writeLog("CMStudio: "
				+ ConfigManagerString
						.get("CMStudio_createStore", clientLocale),
				2);

		String line;
		// copy wtepublish.<DBTYPE>.bat to logs\mywtepublish.bat in the
		// instance directory

		String strWTEStorePublish = strInstallDir + "\\bin\\wtepublish."
				+ strDBType + ".bat";

		// The wrapper goes in the instance's logs folder, and `createPathToFile` makes that folder
		// if it is missing.
		String strWrapperFile = getInstancePath() + "logs\\mywtepublish.bat";

		CMUtil.createPathToFile(strWrapperFile);

		try {
			BufferedReader istream = new BufferedReader(
					new InputStreamReader(new FileInputStream(
							strWTEStorePublish)));
			PrintStream ostream = new PrintStream(new FileOutputStream(
					strWrapperFile));
			// The wrapper first changes into the logs folder, so relative output from the publish
			// script lands there.
			ostream.println("cd /d " + getInstancePath() + "logs");

			while ((line = istream.readLine()) != null) {

				// Each matching line is replaced whole, pointing the environment scripts at the
				// install's bin folder and filling the database and sample XML settings.
				if (line.indexOf("call setdbenv.db2.bat") != -1)
					line = "call " + strInstallDir + "\\bin\\setdbenv.db2.bat";
				if (line.indexOf("call setdbenv.oracle.bat") != -1)
					line = "call " + strInstallDir
							+ "\\bin\\setdbenv.oracle.bat";
				if (line.indexOf("set dbname=") != -1)
					line = "set dbname=" + strDBName;
				if (line.indexOf("set dbuser=") != -1)
					line = "set dbuser=" + strDBUser;
				if (line.indexOf("set dbpwd=") != -1)
					line = "set dbpwd=" + strDBUserPwd;
				// The schema owner is the database user in upper case, for example dbadmin becomes
				// DBADMIN.
				if (line.indexOf("set schemaowner=") != -1)
					line = "set schemaowner=" + strDBUser.toUpperCase();
				if (line.indexOf("set inMasterXML=") != -1)
					line = "set inMasterXML=" + strInstallDir + SAMPLE_MASTER_XML;
				if (line.indexOf("set inWteXML=") != -1)
					line = "set inWteXML=" + strInstallDir + SAMPLE_WTE_XML;
				if (line.indexOf("set logdir=") != -1)
					line = "set logdir=" + getInstancePath() + "logs";
				ostream.println(line);
			}
			ostream.close();
			istream.close();
		} catch (FileNotFoundException fnfe) {
			return false;
		} catch (IOException ioe) {
			return false;
		}

		Process dbProcess = null;

		Runtime runtime = Runtime.getRuntime();

		try {
			// The wrapper file is run directly; a failure to start or an interruption is only
			// logged at debug level.
			dbProcess = runtime.exec(strWrapperFile);

			// Both output pipes are drained on separate threads, because a child process can block
			// when its output buffers fill and so never end.
			if (errorStream == null) {
				errorStream = new ExecStream(dbProcess.getErrorStream(), "ERR");
				errorStream.start(); // Start thread
			}
			if (outStream == null) {
				outStream = new ExecStream(dbProcess.getInputStream(), "OUT");
				outStream.start(); // Start thread
			}

			// Blocks until the publish script finishes, so the SSL update that follows sees the
			// store data.
			dbProcess.waitFor();

		} catch (java.io.IOException io) {

			writeLog("io exception: " + io.getMessage(), 8);
			io.printStackTrace();
		} catch (InterruptedException ie) {
			writeLog(ie.getMessage(), 8);
			ie.printStackTrace();
		}

		// Returns false only when the wrapper could not be written; the script's own outcome is
		// not checked.
		return true;
	}

	/**
	 * Disable SSL on the default sample store
	 * 
	 * @return Success Indicator <code>boolean</code>: true if success
	 * 
	 * @exception none
	 */
	private boolean disableSSL() {
		methodID = "disableSSL";
		writeLog("CMStudio: disableSSL()", 8);
		writeLog("CMStudio: "
				+ ConfigManagerString.get("CMStudio_disableSSL", clientLocale),
				2);

		Connection conn = null;
		Statement stmt = null;
		boolean bRet = true;

		String strJDBCClass = "";
		String strURL = "";

		try {
			// Example: database VAJ_Demo gives jdbc:db2:VAJ_Demo for DB2, or
			// jdbc:oracle:thin:@<host>:1521:VAJ_Demo otherwise.
			if (strDBType.equals("DB2")) {
				strURL = "jdbc:db2:";
				strURL += this.strDBName;
				strJDBCClass = "COM.ibm.db2.jdbc.app.DB2Driver";
			} else // Oracle
			{
				strURL = "jdbc:oracle:thin:@";
				strURL += this.strHostname + ":" + "1521" + ":"
						+ this.strDBName;
				strJDBCClass = "oracle.jdbc.driver.OracleDriver";
			}
			// Loads the driver class by name so it registers with `DriverManager`; a missing
			// driver makes the method return false.
			Class.forName(strJDBCClass);
			conn = DriverManager.getConnection(strURL, strDBUser,
					strDBUserPwd);
			// Both updates have no WHERE clause, so they set https to 0 on every row of viewreg
			// and urlreg.
			String updateString = "update viewreg set https=0";
			stmt = conn.createStatement();
			int nResult = stmt.executeUpdate(updateString);
			updateString = "update urlreg set https=0";
			stmt = conn.createStatement();
			nResult = stmt.executeUpdate(updateString);
			conn.close();
		} catch (ClassNotFoundException nfe) {
			bRet = false;
		} catch (SQLException se) {
			bRet = false;
		}

		return bRet;
	}

	/**
	 * Add Language List Info
	 * 
	 * @param lang
	 *            Language Code
	 */
	private void addLanguage(String lang) {
		vLangList.add(lang);
	}

	/**
	 * Retrieve DB NL Files
	 * 
	 * @return <code>Vector</code>: Vector containing the bootstrap file names
	 * 
	 * @exception none
	 */
	private Vector getDBNLBootstrapFiles() {
		Vector vDBNLBootstrapFiles = new Vector();
		String strDBNLPre = "wcs.bootstrap_multi_";
		String strDBNLFileExt = ".xml";
		Enumeration e = vLangList.elements();

		// Each code becomes wcs.bootstrap_multi_<code>.xml, in the order given; an empty list
		// falls back to en_US alone.
		while (e.hasMoreElements()) {
			vDBNLBootstrapFiles.add(strDBNLPre + e.nextElement()
					+ strDBNLFileExt);
		}

		// If vector is empty, set bootstrap filename to be en_US
		if (vDBNLBootstrapFiles.isEmpty())
			vDBNLBootstrapFiles.add(strDBNLPre + "en_US" + ".xml");

		return vDBNLBootstrapFiles;
	}

	/**
	 * Set value to indicate if this is a migration
	 * 
	 */
	private void setMigration(boolean bMigration) {
		this.bMigration = bMigration;
	}

	/**
	 * Set value to indicate if previous Industry Pro installation should be
	 * migrated
	 * 
	 */
	private void setFromPro51(boolean bFromPro51) {
		// `main` always sets this together with migration, which keeps creation steps off for
		// Pro51 runs.
		this.bFromPro51 = bFromPro51;
	}

	/**
	 * Set Oracle Service Name
	 */
	private void setDBServiceName(String strDBServiceName) {
		this.strDBServiceName = strDBServiceName;
	}
}//CMStudio
