/*
 * Holds the logger levels and log file name read from an XML file and applies them to
 * java.util.logging. initialize fills the level map and file name and then calls reset;
 * setLogFileName only stores a name, so reset must follow for it to take effect. reset sets each
 * level and swaps the file handler on "com.ibm.commerce", which also receives records from the
 * messages and trace loggers below it. All state sits in one instance whose methods synchronize on
 * it.
 */
package com.ibm.commerce.ras;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The logging of the tools that run outside the server (configuration manager, deployment): the
 * message log and trace (ECMessageLog, ECTrace) write through the "com.ibm.commerce" loggers, and
 * this configuration gives their levels and the file they are written to. The configuration file
 * is XML: each "logger" element names a logger ("name") and its level ("level", a
 * java.util.logging level); a "logFile" element names the log file ("name").
 */
public final class LogConfiguration {

	private static final String ROOT_LOGGER = "com.ibm.commerce";

	private static final LogConfiguration UNIQUE_INSTANCE = new LogConfiguration();

	/**
	 * Levels are applied in file order; a name given twice keeps its first place and its last
	 * level. Entries build up across initialize calls and are never removed.
	 */
	private final Map iLevels = new LinkedHashMap();

	private String iLogFileName;

	/**
	 * The handler this class added, kept so the next reset can remove and close it; null when none
	 * is open.
	 */
	private Handler iHandler;

	private LogConfiguration() {
	}

	/**
	 * @return the logging configuration of the program
	 */
	public static LogConfiguration getUniqueInstance() {
		return UNIQUE_INSTANCE;
	}

	/**
	 * Reads the configuration file and applies it. A file that is missing or cannot be read leaves
	 * the logging as it is.
	 *
	 * @param configFileName the configuration file
	 */
	public synchronized void initialize(String configFileName) {
		File file = new File(configFileName);
		if (file.isFile()) {
			try {
				Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
				NodeList loggers = document.getElementsByTagName("logger");
				for (int i = 0; i < loggers.getLength(); i++) {
					Element logger = (Element) loggers.item(i);
					// A missing attribute reads as "", which Level.parse rejects, ending the read
					// below; levels stored before it stay. Level.parse takes names such as "FINE"
					// or numbers such as "500".
					iLevels.put(logger.getAttribute("name"), Level.parse(logger.getAttribute("level").trim()));
				}
				NodeList logFiles = document.getElementsByTagName("logFile");
				if (logFiles.getLength() > 0) {
					// Only the first logFile element counts.
					iLogFileName = ((Element) logFiles.item(0)).getAttribute("name");
				}
			} catch (Exception e) {
				Logger.getLogger(ROOT_LOGGER).log(Level.WARNING,
						"The log configuration " + configFileName + " cannot be read: " + e, e);
			}
		}
		// Runs even when the file is missing or unreadable, applying whatever settings are already
		// held.
		reset();
	}

	/**
	 * Names the file the log is written to; reset applies it.
	 *
	 * @param logFileName the log file
	 */
	public synchronized void setLogFileName(String logFileName) {
		iLogFileName = logFileName;
	}

	public synchronized String getLogFileName() {
		return iLogFileName;
	}

	/**
	 * Applies the configuration: sets the levels of the loggers and writes the log to the log file
	 * (in place of the file written before).
	 */
	public synchronized void reset() {
		for (java.util.Iterator it = iLevels.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Logger.getLogger((String) entry.getKey()).setLevel((Level) entry.getValue());
		}
		Logger root = Logger.getLogger(ROOT_LOGGER);
		// The old handler goes first, so its file is released and records are not written to two
		// files.
		if (iHandler != null) {
			root.removeHandler(iHandler);
			iHandler.close();
			iHandler = null;
		}
		// A null or empty name leaves no file handler; records go only to other handlers.
		if (iLogFileName != null && iLogFileName.length() > 0) {
			try {
				// Taking the absolute path gives a relative name a parent to create; a failed
				// mkdirs shows up as the IOException below.
				File parent = new File(iLogFileName).getAbsoluteFile().getParentFile();
				if (parent != null) {
					parent.mkdirs();
				}
				// FileHandler treats the name as a pattern, expanding sequences such as %t and %h,
				// and appends to an existing file.
				FileHandler handler = new FileHandler(iLogFileName, true);
				handler.setFormatter(new SimpleFormatter());
				// ALL leaves the filtering to the logger levels.
				handler.setLevel(Level.ALL);
				root.addHandler(handler);
				iHandler = handler;
			} catch (IOException e) {
				// iHandler stays null, so the next reset tries to open the file again.
				root.log(Level.WARNING, "The log file " + iLogFileName + " cannot be opened: " + e, e);
			}
		}
	}
}
