/*
 * Log writer, one per program: the constructor opens the optional file for appending, and every
 * write method goes through one synchronized write, so lines from several threads do not
 * interleave.
 */
package com.ibm.commerce.migration.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The log of the migration tools: each line has the time, its kind (error, info, event or debug)
 * and the text. Lines go to the standard output, and also to the file that the system property
 * migration.log.file names.
 */
public class Logger {

	/** The system property that names the log file. */
	public static final String LOG_FILE_PROPERTY = "migration.log.file";

	private static Logger instance = null;

	/**
	 * Null when no file is named or it could not be opened; lines then go only to standard output.
	 */
	private PrintWriter file = null;

	protected Logger() {
		String name = System.getProperty(LOG_FILE_PROPERTY);
		if (name != null) {
			try {
				// Append mode keeps the lines of earlier runs, and auto-flush writes each println
				// at once.
				file = new PrintWriter(new FileWriter(name, true), true);
			} catch (IOException e) {
				// The failure is reported on standard error and not thrown, so logging goes on to
				// standard output.
				System.err.println("The migration log " + name + " can not be opened: " + e);
			}
		}
	}

	/** @return the log, one per program */
	public static synchronized Logger instance() {
		if (instance == null) {
			instance = new Logger();
		}
		return instance;
	}

	public void writeError(String message) {
		write("ERROR", message);
	}

	public void writeInfo(String message) {
		write("INFO", message);
	}

	public void writeEvent(String message) {
		write("EVENT", message);
	}

	public void writeDebug(String message) {
		write("DEBUG", message);
	}

	private synchronized void write(String kind, String message) {
		// The time is given to the millisecond, followed by the kind and the message, separated by
		// spaces.
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + kind + " " + message;
		System.out.println(line);
		if (file != null) {
			file.println(line);
		}
	}
}
