/*
 * Lazily creates one shared IndexingCoordinator, whose class is named by a key in a resource
 * bundle and built by reflection. The first call to getInstance loads the bundle, takes a key as
 * the class name and instantiates it through its no-argument constructor. Later calls return the
 * cached instance.
 */
package com.ibm.commerce.search.internal.indexing.core;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchSystemException;
import com.ibm.commerce.search.indexing.IndexingCoordinator;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class IndexingCoordinatorFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = IndexingCoordinatorFactory.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(IndexingCoordinatorFactory.class);

	// Property file containing class name of indexing coordinator for search
	// indexing
	private static final String PROPERTY_FILE = "com.ibm.commerce.search.internal.indexing.core.IndexingCoordinatorFactory";

	/**
	 * Cached coordinator; stays null until the first successful getInstance call, then is reused
	 * for the life of the class.
	 */
	private static IndexingCoordinator iIndexingCoordinator = null;

	public static IndexingCoordinator getInstance() {
		final String METHODNAME = "getInstance()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Only the first call, or a call after a failed attempt, reaches the bundle lookup.
		if (iIndexingCoordinator == null) {
			String indexingCoordinatorClassName = null;
			ResourceBundle bundle = null;
			try {
				//
				// Fetch the class name of indexing coordinator class from
				// property file
				//
				bundle = ResourceBundle.getBundle(PROPERTY_FILE);
				// The class name is the bundle key, not a value; the loop keeps whichever key the
				// enumeration yields first and ignores any others.
				Enumeration<String> enumeration = bundle.getKeys();
				while (enumeration.hasMoreElements()) {
					indexingCoordinatorClassName = enumeration.nextElement();
					break;
				}

				// A missing bundle surfaces as MissingResourceException from getBundle, which is
				// not caught here.
				Class indexingCoordinatorClass = Class.forName(indexingCoordinatorClassName);
				iIndexingCoordinator = (IndexingCoordinator) indexingCoordinatorClass.newInstance();

			} catch (ClassNotFoundException e) {
				// Lookup failures (ClassNotFoundException, SecurityException) report CWXFR0012E,
				// while the construction failures below report CWXFR0013E; both pass the class
				// name that was attempted.
				throw new SearchSystemException("CWXFR0012E", new Object[] { indexingCoordinatorClassName }, CLASSNAME,
						"getInstance()", e);
			} catch (SecurityException e) {
				throw new SearchSystemException("CWXFR0012E", new Object[] { indexingCoordinatorClassName }, CLASSNAME,
						"getInstance()", e);
			} catch (IllegalAccessException e) {
				throw new SearchSystemException("CWXFR0013E", new Object[] { indexingCoordinatorClassName }, CLASSNAME,
						"getInstance()", e);
			} catch (InstantiationException e) {
				throw new SearchSystemException("CWXFR0013E", new Object[] { indexingCoordinatorClassName }, CLASSNAME,
						"getInstance()", e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iIndexingCoordinator);
		}
		return iIndexingCoordinator;
	}

}
