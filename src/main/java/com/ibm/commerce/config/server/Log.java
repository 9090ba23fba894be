package com.ibm.commerce.config.server;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log manager
 *
 */

public class Log {
	public final static String LOGLEVEL_NONE = "NONE"; /* no logging */
	public final static String LOGLEVEL_ERROR = "ERROR"; /* error information */
	public final static String LOGLEVEL_NORMAL = "NORMAL"; /* normal logging information */
	public final static String LOGLEVEL_VERBOSE = "VERBOSE"; /* verbose logging information */
	public final static String LOGLEVEL_DEBUG = "DEBUG"; /* debug logging information */

	public final static String FILENAME_CMLOG = "WCSConfig.log"; /* default log file name */

	/**
	 * Output type
	 */
	public final static int	ERROR			= 0x0001; /* error information */
	public final static int	EVENT			= 0x0002; /* important normal information */
	public final static int	INFO			= 0x0004; /* info to be written in a log file */
	public final static int	DEBUG			= 0x0008; /* debug message */

	/**
	 * Log level
	 */
	public final static int	LEVEL_NONE		= 0x0000; /* no logging information */
	/**
	 * Each level is a bit mask of the output types it lets through. LEVEL_VERBOSE is 0x0007 (ERROR
	 * 0x0001, EVENT 0x0002, INFO 0x0004), so write(msg, DEBUG) gives 0x0008 & 0x0007 = 0 and
	 * nothing is written.
	 */
	public final static int	LEVEL_ERROR		= (ERROR | 0);
	public final static int	LEVEL_NORMAL		= (ERROR | EVENT);
	public final static int	LEVEL_VERBOSE		= (ERROR | EVENT | INFO);
	public final static int	LEVEL_DEBUG		= (ERROR | EVENT | INFO | DEBUG);

	public Locale clientLocale				= Locale.getDefault(); // local must be changed based on the current remote client locale

	/**
	 * Lazily created singleton. instance() does no locking, so two threads calling it for the
	 * first time can each build a separate Log.
	 */
	public static Log instance_ = null;

	private int		logLevel_;

	private PrintWriter	pw_;

	private SimpleDateFormat dateFormat_;

	private Log() {
	}

	public PrintWriter getPrintWriter() {
		return this.pw_;
	}

	/**
	 * Reads the log location and level from the init file. If either one is missing, it falls back
	 * to WCSConfig.log at NORMAL level in append mode.
	 */
	public void init() {

		ConfigInitFile initfile = new ConfigInitFile(CMServerImpl.getInitFile());
		String logfileloc = initfile.getLogFileLoc();
		String loglevel = initfile.getLogLevel();

		// Everything up to and including the first ".." is replaced by the user install directory.
		// For example, with install dir /u, "../logs/a.log" becomes "/u/logs/a.log". The rewritten
		// path is then saved back to the init file.
		if (logfileloc != null && logfileloc.indexOf("..") != -1) { // we need to fix the path is a user install option was chosen
		    logfileloc = JNIAccess.GetUserInstallDir() + logfileloc.substring(logfileloc.indexOf("..") + 2);
		    if (CMUtil.isOSW2K() || CMUtil.isOSWin32()) {
			logfileloc = logfileloc.replace('/', '\\');
		    }
		    initfile.setLogDirectory(logfileloc);
		    initfile.writeInitFile2();
		}

		boolean logAppend = initfile.getLogAppend();
		if (logfileloc != null && loglevel != null){
			init(logfileloc, loglevel, logAppend);
		}else{
			// initialize with the default log file if the init file gives no log location or level
			init(FILENAME_CMLOG, LOGLEVEL_NORMAL, true);
		}
	}

	public void init(String logFilename, String logLevel, boolean append) {
		// The level is set before the file is opened. When the level is NONE, the writer stays
		// null, and writeLog will not be reached because every mask check then fails.
		setLogLevel(logLevel);

		CMUtil.createPathToFile(logFilename);

		try {
			if (!logLevel.equalsIgnoreCase(LOGLEVEL_NONE)) {
				// One stream is shared by pw_ and System.err, so stack traces printed to stderr
				// end up in the same log file, mixed in with the timestamped lines.
				FileOutputStream fos = new FileOutputStream(logFilename, append);

				pw_ = new PrintWriter(fos, true);
				PrintStream ps = new PrintStream(fos);
				System.setErr(ps);
			}
			else{ //log level is 'none', pw_ will be set to null
				pw_ = null;
			}
		}
		catch (FileNotFoundException e) {
			// If the file cannot be opened, pw_ keeps its earlier value. When that value is null,
			// logging is turned off so that no later writeLog call reaches pw_.
			System.out.println(ConfigManagerString.get("sys_err_initLog",clientLocale) + e); //$NON-NLS-1$
			if (pw_ == null) {
				logLevel_ = LEVEL_NONE;
			}
		}

		dateFormat_ = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
	}

	public static Log instance() {
		if (instance_ == null) {
			instance_ = new Log();
		}
		return instance_;
	}

	public void release() {
		if(pw_ != null){
			pw_.flush();
			pw_.close();
		}
	}

	public void setLocale(Locale cliLocale) {
		clientLocale = cliLocale;
	}

	public void setLogLevel(String logLevel) {
		/* Logging information */
		if(logLevel.equalsIgnoreCase(LOGLEVEL_NONE)){
			logLevel_ = LEVEL_NONE;
		}
		if (logLevel.equalsIgnoreCase(LOGLEVEL_ERROR)) {
			logLevel_ = LEVEL_ERROR;
		}
		else if (logLevel.equalsIgnoreCase(LOGLEVEL_NORMAL)) {
			logLevel_ = LEVEL_NORMAL;
		}
		else if (logLevel.equalsIgnoreCase(LOGLEVEL_VERBOSE)) {
			logLevel_ = LEVEL_VERBOSE;
		}
		else if (logLevel.equalsIgnoreCase(LOGLEVEL_DEBUG)) {
			logLevel_ = LEVEL_DEBUG;
		}
		else {
			//ignor this function if log level is 'none'
			writeError(ConfigManagerString.get("sys_err_logLevel", clientLocale));
		}
	}

	/**
	 * Writes under the first type bit that both nType and the current level have set, checking
	 * ERROR, EVENT, INFO and DEBUG in that order. At most one line is written per call.
	 */
	public void write(String msg, int nType) {
		if (((nType & ERROR) & logLevel_) != 0){ /* writeError */
			writeError(msg);
		}
		else if (((nType & EVENT) & logLevel_) != 0){ /* writeEvent */
			writeEvent(msg);
		}
		else if (((nType & INFO) & logLevel_) != 0){ /* writeInfo */
			writeInfo(msg);
		}
		else if (((nType & DEBUG) & logLevel_) != 0){ /* writeDebug */
			writeDebug(msg);
		}
	}

	/**
	 * Writes a debug message in the log file
	 *
	 * Debug information is written only when
	 * it is enabled by setLogLevel()
	 *
	 * @param msg     debug message
	 * @see     Log#setLogLevel
	 */
	public void writeDebug(String msg) {
		if ((logLevel_ & DEBUG) == 0) {
			return;
		}
		writeLog(ConfigManagerString.get("sys_type_Debug",clientLocale) //$NON-NLS-1$
				+ " " + msg); //$NON-NLS-1$
	}

	/**
	 * Writes an error message in the log file
	 *
	 * Error information is written always when
	 * LogLevel is except LOG_NONE.
	 *
	 * @param msg     error message
	 * @see     Log#setLogLevel
	 */
	public void writeError(String msg) {
		if ((logLevel_ & ERROR) == 0) {
			return;
		}
		writeLog(ConfigManagerString.get("sys_type_Error",clientLocale) //$NON-NLS-1$
				+ " " + msg); //$NON-NLS-1$
	}

	/**
	 * Writes a major event in the log file
	 *
	 * Event information is written only when
	 * it is enabled by setLogLevel()
	 *
	 * @param msg     event information
	 * @see     Log#setLogLevel
	 */
	public void writeEvent(String msg) {
		if ((logLevel_ & EVENT) == 0) {
			return;
		}
		writeLog(ConfigManagerString.get("sys_type_Event",clientLocale) //$NON-NLS-1$
				+ " " + msg); //$NON-NLS-1$
	}

	/**
	 * Writes an information message in the log file
	 *
	 * Information message is written only when
	 * it is enabled by setLogLevel()
	 *
	 * @param msg     information message
	 * @see     Log#setLogLevel
	 */
	public void writeInfo(String msg) {
		if ((logLevel_ & INFO) == 0) {
			return;
		}
		writeLog(ConfigManagerString.get("sys_type_Info",clientLocale) //$NON-NLS-1$
				+ " " + msg); //$NON-NLS-1$
	}

	/**
	 * Expects init to have run already, since dateFormat_ and pw_ are set there. Also expects msg
	 * to be non-empty, because charAt(length - 1) throws on an empty string.
	 */
	private void writeLog(String msg) {
		Date now = new Date();
		String timeStamp = dateFormat_.format(now);

		pw_.println("[" + timeStamp + "] " + msg);

		// write message in Log Monitor if the client is registered
		if ((logLevel_ & (ERROR | EVENT | INFO)) != 0 ) { // don't write debug information in monitor window
			if (msg.charAt(msg.length() -1) != '\n') {
				msg =msg + "\n";
			}
			try {
				// A RemoteException from the monitor is only printed. It does not stop logging and
				// is not passed back to the caller.
				ClientUpdate logMonitor = CMServerImpl.getRemoteClient();
				if ( logMonitor != null) {
					logMonitor.updateStatus(msg);
				}
			} catch (RemoteException re) {
				re.printStackTrace();
			}
		}
	}

}
