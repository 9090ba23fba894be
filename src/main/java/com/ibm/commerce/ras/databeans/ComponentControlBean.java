/*
 * Lists the trace components by scanning the logger names the LogManager knows for the trace
 * prefix. populate must run before the getters return anything, and each call replaces both
 * vectors whole. Each getCompStatus call reads the status live from the logger.
 */
package com.ibm.commerce.ras.databeans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The trace components of the server for the dynamic logging page: each component that has traced
 * (ECTrace gives each its logger, "com.ibm.commerce.trace.N"), by number, with its key (the logger's
 * name) and whether it is traced now (its logger logs at FINE).
 */
public class ComponentControlBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The prefix of the loggers of the trace components (ECTrace). */
	private static final String TRACE_LOGGER_PREFIX = "com.ibm.commerce.trace.";

	/**
	 * Empty until populate runs; index i of componentName and index i of componentNameKey describe
	 * the same component.
	 */
	private Vector componentName = new Vector();
	private Vector componentNameKey = new Vector();

	public ComponentControlBean() {
	}

	public void populate() throws Exception {
		List numbers = new ArrayList();
		for (Enumeration e = LogManager.getLogManager().getLoggerNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			if (name.startsWith(TRACE_LOGGER_PREFIX)) {
				try {
					// Example: "com.ibm.commerce.trace.12" gives 12, while
					// "com.ibm.commerce.trace.foo" throws NumberFormatException and is skipped.
					numbers.add(Long.valueOf(name.substring(TRACE_LOGGER_PREFIX.length())));
				} catch (NumberFormatException ex) {
					// not a component's logger
				}
			}
		}
		// Sorted as numbers, so 3 comes before 12, where string order would put "12" first.
		Collections.sort(numbers);
		Vector names = new Vector();
		Vector keys = new Vector();
		for (int i = 0; i < numbers.size(); i++) {
			names.addElement(numbers.get(i).toString());
			keys.addElement(TRACE_LOGGER_PREFIX + numbers.get(i));
		}
		// The new vectors are assigned only once they are complete, so a reader never sees half a
		// list.
		componentName = names;
		componentNameKey = keys;
	}

	/**
	 * @return the names of the components (their numbers), in the order of their keys
	 */
	public Vector getComponentName() {
		return componentName;
	}

	/**
	 * @return the keys of the components: the names of their loggers
	 */
	public Vector getComponentNameKey() {
		return componentNameKey;
	}

	/**
	 * @param key the key of a component
	 * @return whether the component is traced
	 */
	public boolean getCompStatus(String key) {
		// Logger.getLogger creates the logger when none exists, so for an unknown key this reports
		// whether it logs at FINE through the levels of its parents.
		return Logger.getLogger(key).isLoggable(Level.FINE);
	}
}
