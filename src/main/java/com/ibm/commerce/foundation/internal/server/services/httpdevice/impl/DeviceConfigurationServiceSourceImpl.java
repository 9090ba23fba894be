package com.ibm.commerce.foundation.internal.server.services.httpdevice.impl;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.httpdevice.config.DeviceConfiguration;
import com.ibm.commerce.foundation.server.services.httpdevice.Device;
import com.ibm.commerce.foundation.server.services.httpdevice.DeviceServiceSource;

import java.util.List;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * An implementation of the DeviceServiceSource interface that retrieves the Device using the Device
 * configurations.  The method <code>getDevice(HttpServletRequest)</code> will attempt to 
 * find the corresponding Device information of the <code>HttpServletRequest</code> using 
 * configuration that is in place.
 */
public class DeviceConfigurationServiceSourceImpl implements DeviceServiceSource
{

	/**
	 * The Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The class name.
	 */
	private static final String CLASS_NAME = DeviceConfigurationServiceSourceImpl.class.getName();

	/**
	 * The logger instance.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(DeviceConfigurationServiceSourceImpl.class);
  
	/**
	 * Constructor.
	 */
	public DeviceConfigurationServiceSourceImpl() 
	{

	}
	
	/**
	 * The <code>getDevice</code> method attempts to retrieve the
	 * corresponding Device information of the <code>HttpServletRequest</code> using 
	 * the Device configuration information.
	 * 
	 * @param request The HttpServletRequest being processed.
	 * @return If found, then the corresponding device associated with the request, or null.
	 */
	@Override
	public Device getDevice(HttpServletRequest request) 
	{
		final String strMethodName = "getDevice(HttpServletRequest)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASS_NAME, strMethodName);
		}		
		//----------------------------------------------------------------------------------------
		// Retrieve any _config:Device that matches the request's device information.  First, obtain
		// the component configuration.  Second, retrieve the Device configurations.  Third, ask
		// each Device configuration for a device matching the request, stopping at the first match.
		//----------------------------------------------------------------------------------------
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.foundation");
		// Each DeviceConfiguration registered under this interface name is asked in list order.
		// This code expects a non-null list; it gets one as long as the component configuration
		// exists.
		List configNodes = config.getComponentConfiguration(DeviceConfiguration.class.getName());
		Device retDevice = null;
		// An empty list leaves the result null. Each configuration keeps its own cache, so this
		// loop also fills the caches of the configurations it asks before a match.
		for (int i = 0; i < configNodes.size(); i++)
        {
		   retDevice = ((DeviceConfiguration)configNodes.get(i)).getDevice(request);
		   if (retDevice != null)
		   {
			   // The first non-null device wins, so configurations earlier in the list take
			   // precedence.
			   break;
		   }
        }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASS_NAME, strMethodName, retDevice);
		}
		return retDevice;
	}
}
