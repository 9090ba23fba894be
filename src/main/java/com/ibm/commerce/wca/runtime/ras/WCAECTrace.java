/*
 * Static trace front end: entry, exit and trace all funnel into log, which prefixes
 * className.methodName. The choice between Ant and java.util.logging is made on every call from
 * the static _project. After initProj, every later trace in the JVM therefore goes to that
 * project.
 */
package com.ibm.commerce.wca.runtime.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.Project;

/**
 * The trace of the analyzer's tasks. Level 51 marks method entry and exit, level 50 a trace
 * message. Inside an Ant run (after initProj) the lines go to the project's log, entry and
 * exit at debug level and messages at verbose level; otherwise to the java.util.logging
 * logger of the class named.
 */
public class WCAECTrace {

	/** The Ant project of the running build, or null outside Ant. */
	private static Project _project = null;

	private WCAECTrace() {
	}

	/**
	 * Sends the trace of the tasks to the log of this Ant project.
	 * @param project the project of the build that runs the tasks
	 */
	public static void initProj(Project project) {
		_project = project;
	}

	public static void entry(long level, String className, String methodName) {
		log(level, className, methodName, "entry");
	}

	public static void exit(long level, String className, String methodName) {
		log(level, className, methodName, "exit");
	}

	public static void trace(long level, String className, String methodName, String message) {
		log(level, className, methodName, message);
	}

	private static void log(long level, String className, String methodName, String message) {
		String line = className + "." + methodName + ": " + message;
		if (_project != null) {
			// Levels of 51 and above map to the finer level: 51 gives MSG_DEBUG or FINER, and 50
			// gives MSG_VERBOSE or FINE.
			_project.log(line, level >= 51L ? Project.MSG_DEBUG : Project.MSG_VERBOSE);
		} else {
			Logger.getLogger(className).log(level >= 51L ? Level.FINER : Level.FINE, line);
		}
	}
}
