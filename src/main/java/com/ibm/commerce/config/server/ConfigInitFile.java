package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parses the config initialization file and provides methods to write the file
 */
public class ConfigInitFile implements Serializable {

	// Headers: Used to indicate beginning of specific sections in the file.
	// Only used in the original initialization file.
	private final String HEADER_LOG = "[log]";

	private final String HEADER_UI = "[UI]";
	private final String HEADER_MIGRATION = "[migration]";

	// Keys: Used to extract the value of parameters in the file.
	private final String KEY_LOGFILELOC = "logFileLoc";

	private final String KEY_LOGLEVEL = "logLevel";
	private final String KEY_LOGAPPEND = "logAppend";
	private final String KEY_UIFILELOC = "uiFileLoc";
	private final String KEY_INST_MIGRATE = "instMigrateRequired";

	// Prefixes: Used to delimit substrings.
	private final String PFX_COMMENT = "#";

	// Suffixes: Used to delimit substrings.
	private final String SFX_FILE_BACKUP = ".bak";

	// Instance headers.
	public static final String HEADER_INSTANCE = "[instance]";
	public static final String HEADER_WPM_INSTANCE = "[wpm_instance]";

	// Lines that are in specific sections of the log initialization file.
	// Only used in the log initialization file.
	private final String HEADER_LINE1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
	private final String HEADER_LINE2 = "<config>";
	private final String HEADER_LINE3 = "  <LogSystem name=\"Log System\">";
	private final String HEADER_LINE4 = "      <messageLog display=\"false\"";
	private final String FILESIZE = "                  fileSize=\"";
	private final String MSG_FILE = "                  messageFile=\"";
	private final String NOTIFICATION = "\t\t  notification=\"false\"";
	private final String NOTIFICATION_CLASS = " \t\t  notificationClassName=\"com.ibm.commerce.messaging.ras.ErrorNotificationHandler\">";
	private final String LOG_SEV = "\t      <logSeverity type=\"";
	private final String MSG_END = "      </messageLog>";
	private final String LOG_END = "  </LogSystem>";
	private final String CONFIG_END = "</config>";

	// Initialization file name.
	private static String initFilename;

	private static String logInitFile;

	// Log information variables.
	private static String logFileLoc = null;

	private static String logLevel = null;
	private static String logFileSize = null;
	private static boolean logAppend = false;

	// List of instances found in file.
	private static Vector instanceList;

	private static Vector wpmInstanceList;

	// UI location;
	private static String uiFileLoc = null;

	// instance migration flag
	private static boolean instMigrateRequired = true;

	// Flag on whether Commerce is installed.
	private static boolean bCommerceInstalled = false;
	private static boolean bPaymentsInstalled = false;
	private boolean bInstalledComponentsChecked = false;
	private static boolean bSkipGetLogInfo = false;

	/**
	 * Constructor. Calls the method to parse the initialization file and extract relevant information from it.
	 *
	 * @param  filename  An initialization filename.
	 */
	public ConfigInitFile(String filename) {

		// These fields are static, so every instance shares one parsed state and each construction
		// overwrites the file names and settings the other instances see.
		initFilename = filename;
		logInitFile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "logs" +
				CMUtil.getFileSeparator() + "CM_log.xml";

		parseInitFile();

	}


	/**
	 * Constructor. Calls the method to parse the initialization file and extract relevant information from it.
	 *
	 * @param  filename  An initialization filename.
	 */
	public ConfigInitFile(String strInstallDir, String filename) {

		initFilename = filename;
		logInitFile = strInstallDir + CMUtil.getFileSeparator() + "logs" +
				CMUtil.getFileSeparator() + "CM_log.xml";
		// The checks on installed components and the log file are skipped, and Commerce is treated
		// as installed, so the [instance] section is always written back by writeInitFile.
		bInstalledComponentsChecked = true;
		bCommerceInstalled = true;
		bSkipGetLogInfo = true;
		parseInitFile();

	}


	/**
	 * Adds a new WebSphere Commerce instance to the list of instances.
	 *
	 * @param  instance  An array of 3 elements: {"instance name", "local instance XML file", "global instance XML file"}.
	 */
	public void addInstance(String[] instance) {

		instanceList.add(instance);

	}


	/**
	 * Adds a new instance to the list of instances/wpm_instances.
	 *
	 * @param  instance  An array of 3 elements: {"instance name", "local instance XML file", "global instance XML file"}.
	 * @param  instanceType  The instance type - instance or wpm_instance.
	 */
	public void addInstance(String[] instance, int instanceType) {

		// Type 0 selects the wpm_instance list and any other value selects the instance list. This
		// is the reverse of deleteInstance, where 1 selects instances and any other value selects
		// wpm_instances.
		if (instanceType == 0) {
			wpmInstanceList.add(instance);
		} else {
			instanceList.add(instance);
		}

	}


	/**
	 * Removes a WebSphere Commerce instance/wpm_instance from the list of instances/wps_instances.
	 *
	 * @param  instName  The name of the instance/wpm_instance to be removed.
	 * @return           The XML file of the instance/wpm_instance that is to be deleted.
	 */
	public String deleteInstance(String instName) {

		return deleteInstance(instName, 1);

	}


	/**
	 * Removes a WebSphere Commerce instance/wpm_instance from the list of instances/wpm_instances.
	 *
	 * @param  instName  The name of the instance/wpm_instance to be removed.
	 * @param  instanceType  The instance type - instance or wpm_instance.
	 * @return           The XML file of the instance/wpm_instance that is to be deleted.
	 */
	public String deleteInstance(String instName, int instanceType) {

		Vector curInstanceList = null;

		// Only type 1 targets the instance list; every other value targets the wpm_instance list.
		if (instanceType == 1) {
			curInstanceList = instanceList;
		} else {
			curInstanceList = wpmInstanceList;
		}

		String instXMLFile = null;
		for (int i = 0; i < curInstanceList.size(); i++) {
			String[] instInfo = (String[]) curInstanceList.get(i);

			// Only the first entry with this name is removed. The return value is null when no
			// entry matches, and it is the local XML file (element 1).
			if (instInfo[0].equals(instName)) {
				// Get the instance file and remove the instance from the list displayed to the user.
				instXMLFile = instInfo[1];
				System.out.println("Removing " + instInfo[0]);
				curInstanceList.remove(instInfo);

				break;
			}
		}
		return instXMLFile;

	}

	/**
	 * Return the instance list corresponding to the instance header for which to get instance list.
	 *
	 * @param  strInstHeader  The instance header - [instance], or [wpm_instance]
	 * @return           The corresponding vector containing instance or wpm_instance lists.
	 */
	public Vector
		getInstanceList(String strInstHeader)
		{
			if (strInstHeader.equals(HEADER_INSTANCE))
			{
				return instanceList;
			}
			else if (strInstHeader.equals(HEADER_WPM_INSTANCE))
			{
				return wpmInstanceList;
			}
			else
				return null;
		}


	/**
	 * Checks which components (Commerce, Payments) are installed by looking for their files
	 * in the install directory.
	 */
	public void getInstalledComponents()
	{
		String strWCInstallDir = JNIAccess.GetInstallDir();
		String strPMInstallDir = JNIAccess.GetPMPath();
		String strInstall = null;

		// On OS/400 the payments directory comes from its own path; elsewhere it is the "payments"
		// subdirectory of the install directory.
		if (CMUtil.isOS400())
		{
			strInstall = strPMInstallDir;
		}
		else
		{
			strInstall = strWCInstallDir + CMUtil.getFileSeparator() + "payments";
		}

		File fp = new File(strInstall);
		// Installation is inferred only from whether the files exist. These flags later decide
		// which instance sections writeInitFile emits.
		bPaymentsInstalled = fp.exists();
		fp = new File(strWCInstallDir + CMUtil.getFileSeparator() + "wc.ear");
		bCommerceInstalled = fp.exists();
	}


	/**
	 * Returns the list of instances found in the file.
	 *
	 * @return  The list of instances found in the file.
	 */
	public Vector getInstanceList() {

		return instanceList;

	}


	/**
	 * Gets the list of instances found in the file.
	 *
	 * @throws  FileNotFoundException  If no initialization file can be found.
	 * @throws  IOException  If an error occurrs while reading the initialization file.
	 * @return  A list of instances found in the file.
	 */
	private Vector getInstances(String strInstHeader) throws FileNotFoundException, IOException {

		// The instance header is matched ignoring case. Any other bracketed line ends the section,
		// so a header that appears twice contributes entries from both places.
		BufferedReader br = new BufferedReader(new FileReader(new File(initFilename)));
		boolean sectionFound = false;
		Vector v = new Vector();
		for (String entry = br.readLine(); entry != null; entry = br.readLine()) {
			entry = entry.trim();

			if (entry.startsWith(PFX_COMMENT) || entry.equals("")) {
				continue;
			}

			if (entry.equalsIgnoreCase(strInstHeader)) {
				sectionFound = true;
				continue;
			}

			// Any other header of format [header] ends the section.
			if (entry.startsWith("[") && entry.endsWith("]")) {
				sectionFound = false;
			}

			// In the requested instance section.
			if (sectionFound) {
				// Each line is split on ';'. The first token is the name, and the next two keep
				// only the text after the first '='. For example, "demo;local=a.xml;global=b.xml"
				// gives {"demo", "a.xml", "b.xml"}. A missing global token leaves element 2 null,
				// and tokens after the third are ignored.
				StringTokenizer st = new StringTokenizer(entry, ";");
				String[] instInfo = new String[3];
				int count = 0;

				while (st.hasMoreTokens()) {
					String token = st.nextToken();

					switch (count) {
						case 0:
							instInfo[count] = token;
							break;

						case 1:
						case 2:
							instInfo[count] = token.substring(token.indexOf('=') + 1);
							break;
					}

					count++;
				}

				v.add(instInfo);
			}
		}

		br.close();

		return v;

	}


	/**
	 * Returns if logging is set to append
	 *
	 * @return    If logging is set to append.
	 */
	public boolean getLogAppend() {

		return logAppend;

	}


	/**
	 * Returns the configuration log file location.
	 *
	 * @return  The configuration file location.
	 */
	public String getLogFileLoc() {

		return logFileLoc;

	}


	/**
	 * Returns the configuration log file size.
	 *
	 * @return  The configuration file size.
	 */
	public String getLogFileSize() {

		return logFileSize;

	}


	/**
	 * Gets the information from the logging configuration file. This is used only once during
	 * initialization since the logging initialization file does not change during normal operation.
	 *
	 * @throws  FileNotFoundException  If no initialization file can be found.
	 * @throws  IOException  If an error occurs while reading the initialization file.
	 */
	private void getLogInfo() throws FileNotFoundException, IOException {

		File f = new File(logInitFile);

		if (f.exists()) {
			// Get log file and log level.
			BufferedReader br = new BufferedReader(new FileReader(f));

			for (String entry = br.readLine(); entry != null; entry = br.readLine()) {
				entry = entry.trim();

				// The value is the text between the first and last double quote on the line, so
				// messageFile="x/y.log" gives x/y.log.
				if (entry.indexOf("messageFile=\"") != -1) {
					int endIndex = entry.lastIndexOf('\"');
					logFileLoc = entry.substring(entry.indexOf('\"') + 1, endIndex);
				} else if (entry.indexOf("ERROR") != -1) {
					logLevel = "ERROR";
				} else if (entry.indexOf("STATUS") != -1) {
					br.readLine();
					logLevel = "NORMAL";
				} else if (entry.indexOf("INFO") != -1) {
					String tempStr = br.readLine();
					tempStr = br.readLine();
					logLevel = "VERBOSE";
				} else if (entry.indexOf("DEBUG") != -1) {
					String tempStr = br.readLine();
					tempStr = br.readLine();
					tempStr = br.readLine();
					logLevel = "DEBUG";
				} else if (entry.indexOf("fileSize=") != -1) {
					int endIndex = entry.lastIndexOf('\"');
					logFileSize = entry.substring(entry.indexOf('\"') + 1, endIndex);
				}
			}

			// A file with no severity lines, which is what writeInitFile2 produces for any level
			// it does not recognise, reads back as "NONE".
			if (logLevel == null) {
				logLevel = "NONE";
			}

			br.close();

			// Get append value.
			try {
			if (!CMUtil.isOS400()) {
				// On platforms other than OS/400 this path is relative to the working directory.
				// logAppend comes from the last logAppend line in wcs_instances, and any value
				// other than "true" (ignoring case) reads as false.
				br = new BufferedReader(new FileReader(new File(".." + CMUtil.getFileSeparator() +
						"instances" + CMUtil.getFileSeparator() + "wcs_instances")));
			} else {
				br = new BufferedReader(new FileReader(new File(JNIAccess.GetUserInstallDir() +
						CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances")));
			}

			for (String entry = br.readLine(); entry != null; entry = br.readLine()) {
				if (entry.startsWith(KEY_LOGAPPEND)) {
					logAppend = Boolean.valueOf(entry.substring(entry.indexOf('=') + 1)).booleanValue();
				}
			}

			br.close();
			} catch (FileNotFoundException e) {
				// Without wcs_instances the append setting keeps its current value.
			}

		} else {
			// These defaults are used when the XML log configuration does not exist: ERROR level,
			// size "40", and no append.
			logFileLoc = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "logs" +
					CMUtil.getFileSeparator() + "WCSconfig.log";
			logLevel = "ERROR";
			logFileSize = "40";
			logAppend = false;
		}
	}


	/**
	 * Gets the information regarding instance migration from the config initialization file.
	 *
	 * @throws  FileNotFoundException  If no initialization file can be found.
	 * @throws  IOException  If an error occurs while reading the initialization file.
	 */
	private void getMigrationInfo() throws FileNotFoundException, IOException {
		BufferedReader br = new BufferedReader(new FileReader(new File(initFilename)));
		boolean sectionFound = false;

		for (String entry = br.readLine(); entry != null; entry = br.readLine()) {
			entry = entry.trim();

			// Skip comments and whitespace.
			if (entry.startsWith(PFX_COMMENT) || entry.equals("")) {
				continue;
			}

			// The header is matched ignoring case. The key is only honoured inside [migration].
			// Any value other than "false" (ignoring case) means migration is required, which is
			// also the initial value.
			if (entry.equalsIgnoreCase(HEADER_MIGRATION)) {
				sectionFound = true;
				continue;
			}

			// Any other header of format [header] ends the section.
			else if (entry.startsWith("[") && entry.endsWith("]")) {
				sectionFound = false;

			}

			// In the migration section.
			if ( sectionFound && entry.startsWith(KEY_INST_MIGRATE)
			  ) {
				String strTemp = entry.substring(entry.indexOf('=') + 1);
				if (strTemp.equalsIgnoreCase("false"))
					instMigrateRequired = false;
				else
					instMigrateRequired = true;
			}

		}

		br.close();
	}


	/**
	 * Returns whether the configuration manager needs to be called even if there is one instance
	 *
	 * @return    whether the configuration manager needs to be called even if there is one instance
	 */
	public boolean getInstMigrateRequired() {

		return instMigrateRequired;

	}


	/**
	 * Returns the configuration log level.
	 *
	 * @return  The configuration log level.
	 */
	public String getLogLevel() {

		return logLevel;

	}

	/**
	 * Returns the UI file location.
	 *
	 * @return  The UI file location.
	 */
	public String getUIFileLoc() {

		return uiFileLoc;

	}


	/**
	 * Gets the information from the initialization file. This is for the user interface section.
	 *
	 * @throws  FileNotFoundException  If no initialization file can be found.
	 * @throws  IOException  If an error occurrs while reading the initialization file.
	 */
	private void getUIInfo() throws FileNotFoundException, IOException {

		BufferedReader br = new BufferedReader(new FileReader(new File(initFilename)));
		boolean sectionFound = false;

		for (String entry = br.readLine(); entry != null; entry = br.readLine()) {
			entry = entry.trim();

			// Skip comments and whitespace.
			if (entry.startsWith(PFX_COMMENT) || entry.equals("")) {
				continue;
			}

			if (entry.equalsIgnoreCase(HEADER_UI)) {
				sectionFound = true;
				continue;
			}

			// Any other header of format [header] ends the section.
			else if (entry.startsWith("[") && entry.endsWith("]")) {
				sectionFound = false;

			}

			// In the UI section.
			if (sectionFound && entry.startsWith(KEY_UIFILELOC)) {
				uiFileLoc = entry.substring(entry.indexOf('=') + 1);
			}
		}

		br.close();

	}


	/**
	 * Returns whether WC is installed.
	 *
	 * @return    Whether WC is installed.
	 */
	boolean isCommerceInstalled() {

		return bCommerceInstalled;

	}

	/**
	 * Returns whether WPM is installed.
	 *
	 * @return    Whether WPM is installed.
	 */
	boolean isPaymentsInstalled() {

		return bPaymentsInstalled;

	}


	/**
	 * Calls the method to parse the initialization file and extract relevant information from it.
	 */
	private void parseInitFile() {

		try {
			// The order matters. Log info comes from the separate XML file, and the component
			// check runs once per object. Every later step reads initFilename, so if that file is
			// missing the first read throws. The exception is swallowed; the UI and migration
			// fields keep their earlier values and the instance lists start empty.
			if ( !bSkipGetLogInfo ) {
			getLogInfo();
			}
			getUIInfo();

			if ( !bInstalledComponentsChecked ) {
				getInstalledComponents();
				bInstalledComponentsChecked = true;
			}

			// The [instance] list is read before the migration flag and the [wpm_instance] list
			// after it, each in its own pass over the file.
			instanceList = getInstances(HEADER_INSTANCE);
			getMigrationInfo();

			wpmInstanceList = getInstances(HEADER_WPM_INSTANCE);
		} catch (FileNotFoundException e) {
			instanceList = new Vector();
			wpmInstanceList = new Vector();
		} catch (IOException e) {
			;
		}
	}


	/**
	 * Refreshes the data with the information from the initialization file.
	 */
	public void refresh() {

		parseInitFile();

	}


	/**
	 * Sets a new configuration log file size.
	 *
	 * @param  size  The new size.
	 */
	public void setFileSize(String size) {

		logFileSize = size;

	}


	/**
	 * Sets if the log will append.
	 *
	 * @param  bool    If the log will append.
	 */
	public void setLogAppend(boolean bool) {

		logAppend = bool;

	}


	/**
	 * Sets a new configuration log file location.
	 *
	 * @param  fileLoc  The new file location.
	 */
	public void setLogDirectory(String fileLoc) {

		logFileLoc = fileLoc;

	}


	/**
	 * Sets a new configuration log level.
	 *
	 * @param  level  The new log level.
	 */
	public void setLogLevel(String level) {

		logLevel = level;

	}

	/**
	 * Sets a new UI file location.
	 *
	 * @param  fileLoc  The new UI file location.
	 */
	public void setUIFileLoc(String fileLoc) {

		uiFileLoc = fileLoc;

	}


	/**
	 * Sets whether the configuration manager needs to be called even if there is one instance
	 *
	 * @param  b    Whether the configuration manager needs to be called even if there is one instance
	 */
	public void setInstMigrateRequired(boolean b) {

		instMigrateRequired = b;

	}


	/**
	 * Writes all the information that is in the object to the file.
	 */
	public void writeInitFile() {
		String entry;
		boolean knownSectionFound = false;
		File fp = new File(initFilename);

		// Backup the file first.
		String backupFilename = initFilename + SFX_FILE_BACKUP;

		File fpbackup = new File(backupFilename);
		boolean backupFile = false;

		// Any earlier backup is deleted first, then the current file is renamed to .bak. The
		// backup is both the safety copy and the source for sections this class does not manage.
		if (fpbackup.exists()) {
			fpbackup.delete();
		}

		if (fp.exists()) {
			fp.renameTo(new File(backupFilename));
			backupFile = true;
		}

		try {
			FileOutputStream fos = new FileOutputStream(initFilename);
			PrintWriter pw = new PrintWriter(fos, true);

			// Print all new data first.
			pw.println(HEADER_LOG);
			pw.println(KEY_LOGFILELOC + "=" + logFileLoc);
			pw.println(KEY_LOGLEVEL + "=" + logLevel);
			pw.println(KEY_LOGAPPEND + "=" + logAppend);

			if (uiFileLoc != null) {
				pw.println(HEADER_UI);
				pw.println(KEY_UIFILELOC + "=" + uiFileLoc);
			}

			pw.println(HEADER_MIGRATION);
			if (instMigrateRequired) {
				pw.println(KEY_INST_MIGRATE + "=true");
			} else {
				pw.println(KEY_INST_MIGRATE + "=false");
			}

			// The instance sections are written only for installed components. Because their
			// headers count as known sections below, an uninstalled component's entries are
			// dropped from the file.
			if (bCommerceInstalled) {
				pw.println(HEADER_INSTANCE);

				for (int i = 0; i < instanceList.size(); i++) {
					String[] instInfo = (String[]) instanceList.get(i);
					entry = instInfo[0] + ";local=" + instInfo[1];

					if (instInfo[2] != null) {
						entry = entry + ";global=" + instInfo[2];
					}

					pw.println(entry);
				}
			}

			if (bPaymentsInstalled) {
				pw.println(HEADER_WPM_INSTANCE);

				for (int i = 0; i < wpmInstanceList.size(); i++) {
					String[] instInfo = (String[]) wpmInstanceList.get(i);
					entry = instInfo[0] + ";local=" + instInfo[1];

					if (instInfo[2] != null) {
						entry = entry + ";global=" + instInfo[2];
					}

					pw.println(entry);
				}
			}

			if (backupFile) {
				// Print the rest of the file.
				BufferedReader br = new BufferedReader(new FileReader(fpbackup));

				// Lines are copied only from sections that are not known, and they are trimmed.
				// Comments and blank lines are lost inside known sections, and blank lines are
				// dropped everywhere. Lines before the first header are copied because no known
				// section has started yet.
				for (entry = br.readLine(); entry != null; entry = br.readLine()) {
					entry = entry.trim();

					// Skip blank lines.
					if (entry.equals("")) {
						continue;
					}

					if (entry.equalsIgnoreCase(HEADER_LOG)
					  || entry.equalsIgnoreCase(HEADER_INSTANCE)
					  || entry.equalsIgnoreCase(HEADER_UI)
					  || entry.equalsIgnoreCase(HEADER_MIGRATION)
					  || entry.equalsIgnoreCase(HEADER_WPM_INSTANCE)
					) {
						knownSectionFound = true;

						continue;
					}

					// Any other header of format [header] starts an unknown section.
					if (entry.startsWith("[") && entry.endsWith("]")) {
						knownSectionFound = false;
					}

					// This entry is not part of a known section being written.
					if (!knownSectionFound) {
						pw.println(entry);
					}
				}

				br.close();
			}

			pw.close();
		} catch (FileNotFoundException e) {
			;
		} catch (IOException e) {
			;
		}
	}


	/**
	 * Writes the log information that is in the object to the file.
	 */
	public void writeInitFile2() {
		File fp = new File(logInitFile);

		// Backup the file first.
		String backupFilename = logInitFile + SFX_FILE_BACKUP;

		File fpbackup = new File(backupFilename);
		boolean backupFile = false;

		if (fpbackup.exists()) {
			fpbackup.delete();
		}

		if (fp.exists()) {
			fp.renameTo(new File(backupFilename));
			backupFile = true;
		}

		try {
			FileOutputStream fos = new FileOutputStream(logInitFile);
			PrintWriter pw = new PrintWriter(fos, true);

			pw.println(HEADER_LINE1);
			pw.println(HEADER_LINE2);
			pw.println(HEADER_LINE3);
			pw.println(HEADER_LINE4);
			// The size and location are placed inside quotes unescaped, so a value that contains a
			// double quote changes what getLogInfo reads back.
			pw.println(FILESIZE + logFileSize + "\"");
			pw.println(MSG_FILE + logFileLoc + "\"");
			pw.println(NOTIFICATION);
			pw.println(NOTIFICATION_CLASS);

			// Each level writes its own severity and every more severe one, least severe first.
			// getLogInfo relies on this order. "NONE" or any unknown level writes no logSeverity
			// lines.
			if (logLevel.equals("ERROR")) {
				pw.println(LOG_SEV + "ERROR" + "\" />");
			} else if (logLevel.equals("NORMAL")) {
				pw.println(LOG_SEV + "STATUS" + "\" />");
				pw.println(LOG_SEV + "ERROR" + "\" />");
			} else if (logLevel.equals("VERBOSE")) {
				pw.println(LOG_SEV + "INFO" + "\" />");
				pw.println(LOG_SEV + "STATUS" + "\" />");
				pw.println(LOG_SEV + "ERROR" + "\" />");
			} else if (logLevel.equals("DEBUG")) {
				pw.println(LOG_SEV + "DEBUG" + "\" />");
				pw.println(LOG_SEV + "INFO" + "\" />");
				pw.println(LOG_SEV + "STATUS" + "\" />");
				pw.println(LOG_SEV + "ERROR" + "\" />");
			}

			pw.println(MSG_END);
			pw.println(LOG_END);
			pw.println(CONFIG_END);
			pw.close();

		} catch (FileNotFoundException e) {
			;
		} catch (IOException e) {
			;
		}
	}
}
