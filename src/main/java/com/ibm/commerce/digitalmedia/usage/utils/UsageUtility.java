/*
 * Sends the digital media commands' trace and error output to the commerce trace under a component
 * id the caller gives. printError also writes the message at severe level to the java.util.logging
 * logger, prefixed with the class and method names.
 */
package com.ibm.commerce.digitalmedia.usage.utils;

import com.ibm.commerce.ras.ECTrace;

import java.util.logging.Logger;

/**
 * Trace and error output of the digital media commands, on the commerce trace of the
 * component given: kind "entry" and "exit" mark a method's entry and exit, any other kind is
 * a trace line.
 */
public class UsageUtility {
	private static final Logger LOG = Logger.getLogger("com.ibm.commerce.digitalmedia");

	private UsageUtility() {
	}

	public static void printTrace(String kind, long component, String className, String methodName, String text) {
		// Kinds are compared exactly and case-sensitively, and a null kind falls through to a
		// plain trace line. Entry and exit ignore the text.
		if ("entry".equals(kind)) {
			ECTrace.entry(component, className, methodName);
		} else if ("exit".equals(kind)) {
			ECTrace.exit(component, className, methodName);
		} else {
			ECTrace.trace(component, className, methodName, text);
		}
	}

	/** an error: on the trace and in the log */
	public static void printError(String kind, long component, String className, String methodName, String text) {
		// The kind argument is not read here.
		ECTrace.trace(component, className, methodName, text);
		LOG.severe(className + "." + methodName + ": " + text);
	}
}
