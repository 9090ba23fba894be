/*
 * Lazily creates a PhysicalDataHelperProvider. On first use it reads a resource bundle named after
 * this class's fully qualified name, takes the first key the bundle enumerates as a class name,
 * and instantiates that class by reflection. The instance is cached in a static field and returned
 * on later calls. If loading fails, the error is logged at CONFIG level and null is returned, so
 * the next call tries again.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PhysicalDataHelperFactory
{
	/**
	 * The copyright String.
	 */
	private static final String		COPYRIGHT		= "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String		CLASSNAME		= PhysicalDataHelperFactory.class
															.getName();
	private static final Logger		LOGGER			= LoggingHelper
															.getLogger(PhysicalDataHelperFactory.class);
	private static PhysicalDataHelperProvider	iPhysicalDataHelperProvider	= null;

	/**
	 * Constructor
	 */
	private PhysicalDataHelperFactory()
	{
		super();
	}

	/**
	 * getPhysicalDataHelperProvider
	 * 
	 * @return PhysicalDataHelperProvider
	 */
	public static PhysicalDataHelperProvider getPhysicalDataHelperProvider()
	{
		if (iPhysicalDataHelperProvider != null)
		{
			return iPhysicalDataHelperProvider;
		}

		try
		{
			// The bundle's keys, not its values, name the provider class; with several keys only
			// the first in the bundle's enumeration order is used.
			ResourceBundle bundle = ResourceBundle.getBundle(CLASSNAME);
			String initParams = null;
			for (Enumeration enumeration = bundle.getKeys(); enumeration
					.hasMoreElements();)
			{
				initParams = (String) enumeration.nextElement();
				String iPhysicalDataHelperProviderClassName = initParams;

				iPhysicalDataHelperProvider = (PhysicalDataHelperProvider) Class
						.forName(iPhysicalDataHelperProviderClassName)
						.newInstance();
				break; // Only use the first one
			}
		}
		catch (MissingResourceException exception)
		{
			LOGGER.log(Level.CONFIG, exception.getMessage(), exception);
		}
		catch (InstantiationException exception)
		{
			LOGGER.log(Level.CONFIG, exception.getMessage(), exception);
		}
		catch (IllegalAccessException exception)
		{
			LOGGER.log(Level.CONFIG, exception.getMessage(), exception);
		}
		catch (ClassNotFoundException exception)
		{
			LOGGER.log(Level.CONFIG, exception.getMessage(), exception);
		}

		return iPhysicalDataHelperProvider;
	}

}
