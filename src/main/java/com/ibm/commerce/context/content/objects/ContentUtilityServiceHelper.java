package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.ejb.helpers.ECHomeHelper;
import com.ibm.commerce.component.exception.ExceptionHandler;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Helper class for accessing the content utility service.
 */

public class ContentUtilityServiceHelper {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = ContentUtilityServiceHelper.class.getName();

	private static final String EJBNAME = "ejb/com/ibm/commerce/context/content/objects/ContentUtilityServiceHome"; //$NON-NLS-1$

	/**
	 * An injected service, set through setContentUtilityService; when present it is returned
	 * instead of creating a bean.
	 */
	private static ContentUtilityServiceLocal iService = null;

	private static ContentUtilityServiceLocalHome iServiceHome = null;

	/**
	 * This class shouldn't be explicitly instantiated due to the static functions.
	 */
	private ContentUtilityServiceHelper() {
	}

	/**
	 * Method to return a reference to a ContentUtilityService EJB.
	 * 
	 * @return The local reference to the ContentUtilityService EJB
	 * 
	 */
	public static ContentUtilityServiceLocal getContentUtilityService() {
		final String METHODNAME = "getContentUtilityService()"; //$NON-NLS-1$

		ContentUtilityServiceLocal service = null;

		// Without an injected service, a new local bean is created from the cached home on every
		// call.
		if (iService == null) {
			if (iServiceHome == null) {
				try {
					initialize();
				} catch (CreateException e) {
					// The home is cleared on any failure so the next call repeats the lookup.
					// Checked exceptions are wrapped as RuntimeException so callers need not
					// declare them.
					iServiceHome = null;
					String exception = ExceptionHandler.convertStackTraceToString(e);
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, exception);
					throw new RuntimeException(exception, e);
				} catch (NamingException e) {
					iServiceHome = null;
					String exception = ExceptionHandler.convertStackTraceToString(e);
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, exception);
					throw new RuntimeException(exception, e);
				}
			}
			try {
				service = iServiceHome.create();
			} catch (CreateException e) {
				// Clearing the home here means a failed create forces a fresh lookup the next time
				// the service is requested.
				iServiceHome = null;
				throw new RuntimeException(e);
			}
		} else {
			service = iService;
		}
		return service;
	}

	/**
	 * Looks up the local ContentUtilityService home.
	 */
	private static synchronized void initialize() throws NamingException, CreateException {
		final String METHODNAME = "initialize()"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = {EJBNAME};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// Check if iServiceHome was initialized by another thread
		if (iServiceHome != null)
			return;

		Object object = ECHomeHelper.lookupEJBLocalHome(EJBNAME);

		// The looked-up object is narrowed to the local home type before it is stored.
		iServiceHome = (ContentUtilityServiceLocalHome) PortableRemoteObject.narrow(object, ContentUtilityServiceLocalHome.class);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, iServiceHome);
		}
	}

	/**
	 * Sets the CUS in this static class
	 * 
	 * @param service
	 */
	public static void setContentUtilityService(ContentUtilityServiceLocal service) {
		// Passing null removes the injected service, and beans are then created from the home
		// again.
		iService = service;
	}
}
