/*
 * Hands out one cached MessageLogger per name. Before the first hand-out after a configuration
 * path is set, it loads that file into the JDK LogManager.
 */
package com.ibm.wca.logging;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.logging.LogManager;

import com.ibm.logging.MessageLogger;

/**
 * Makes the named message loggers of the loader package. The configuration file, when one is
 * named, is a java.util.logging properties file (levels and handlers of the loggers).
 */
public class WCALoggerFactory
{
	private static String configFile = null;
	private static boolean configured = false;
	private static final Hashtable loggers = new Hashtable();

	public static synchronized void setLocationOfConfigFile(String path)
	{
		configFile = path;
		// Clearing the flag makes the next getMessageLoggerInstance call load the new file.
		configured = false;
	}

	/** @return the message logger of that name, one per name */
	public static synchronized MessageLogger getMessageLoggerInstance(String name) throws WCALoggerFactoryException
	{
		if (!configured && configFile != null && configFile.length() > 0)
		{
			try
			{
				InputStream in = new FileInputStream(configFile);
				try
				{
					// readConfiguration replaces the whole LogManager configuration, for every
					// logger in the JVM.
					LogManager.getLogManager().readConfiguration(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				throw new WCALoggerFactoryException("The logging configuration " + configFile + " can not be read: " + e.getMessage());
			}
			// Set only after a successful read, so a failed read is tried again on the next call.
			configured = true;
		}
		MessageLogger logger = (MessageLogger) loggers.get(name);
		if (logger == null)
		{
			logger = new MessageLogger(name);
			loggers.put(name, logger);
		}
		return logger;
	}
}
