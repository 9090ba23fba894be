/*
 * Singleton front for java.util.logging. It returns the logger named after a class's fully
 * qualified name.
 */
package com.ibm.commerce.cf.logging;

import java.util.logging.Logger;

/**
 * Hands out the loggers of the classes: one logger per class, named by the class.
 */
public class LoggerHelper {

	private static final LoggerHelper INSTANCE = new LoggerHelper();

	private LoggerHelper() {
	}

	/**
	 * @return the one instance
	 */
	public static LoggerHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * @param clazz the class that logs
	 * @return the logger named by the class
	 */
	public Logger getLogger(Class clazz) {
		// Logger.getLogger returns the same logger for the same name, so repeated calls for a
		// class share it.
		return Logger.getLogger(clazz.getName());
	}
}
