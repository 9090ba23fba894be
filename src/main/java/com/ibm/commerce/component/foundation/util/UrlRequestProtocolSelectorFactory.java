/*
 * Lazily creates one ComponentUrlRequestProtocolSelector and caches it in a static field for all
 * callers. getInstance reads the field without locking and calls the synchronized initialize()
 * only while it is null. That method checks again, loads the default implementation class by name
 * and passes it to initialize(Class), which instantiates and stores it. Load or creation failures
 * come back as a RuntimeException.
 */
package com.ibm.commerce.component.foundation.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory for the UrlRequestProtocolSelector implementation.
 * 
 */
public class UrlRequestProtocolSelectorFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = UrlRequestProtocolSelectorFactory.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(UrlRequestProtocolSelectorFactory.class);

	private static final String DEFAULT_URL_REQUEST_PROTOCOL_SELECTOR_IMPLEMENTATION = "com.ibm.commerce.component.foundation.util.ComponentUrlRequestProtocolSelectorImpl";

	/**
	 * Assigned only in initialize(Class).
	 */
	private static ComponentUrlRequestProtocolSelector iProtocolSelector = null;

	/**
	 * Get a single instance of the ComponentUrlRequestProtocolSelector
	 */
	public static ComponentUrlRequestProtocolSelector getInstance() {
		if (iProtocolSelector == null) {
			initialize();
		}
		return iProtocolSelector;
	}

	private static synchronized void initialize() {
		final String METHODNAME = "initialize()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Checked again under the class lock, so a thread that waited behind another finds the
		// instance set and skips creating a second one.
		if (iProtocolSelector == null) {
			// The implementation class name is not read from the
			// configuration, so the default implementation is loaded.
			try {
				Class classImpl = null;
				// classImpl is always null here, so the default class name is what gets loaded.
				if (classImpl == null) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
								"Cannot find class impl from component config.");
					}
					classImpl = Class
							.forName(UrlRequestProtocolSelectorFactory.DEFAULT_URL_REQUEST_PROTOCOL_SELECTOR_IMPLEMENTATION);
				}

				initialize(classImpl);
			}
			catch (Exception e) {
				// Because the field stays null after a failure, a later getInstance call tries
				// again.
				throw new RuntimeException(e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected static void initialize(Class implClass) throws InstantiationException, IllegalAccessException {
		final String METHODNAME = "initialize(Class implClass)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, implClass.getName());
		}

		// The cast throws ClassCastException if implClass does not implement the interface.
		iProtocolSelector = (ComponentUrlRequestProtocolSelector) implClass.newInstance();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
