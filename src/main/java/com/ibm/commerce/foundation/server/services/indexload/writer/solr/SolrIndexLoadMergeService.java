package com.ibm.commerce.foundation.server.services.indexload.writer.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoadConstants;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.report.ReportManager;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.internal.server.services.indexload.config.SolrIndexLoadConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadSystemException;
import com.ibm.commerce.foundation.internal.server.services.indexload.util.SolrIndexLoadHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.core.CoreContainer;
import org.apache.solr.core.CoreDescriptor;
import org.apache.solr.core.SolrCore;

/**
 * This class provides Solr index data merge capability on a specific Solr core.
 * <ul>
 * <li>Supports merging from 1 to N data directories</li>
 * <li>Supports configurable target directory</li>
 * <li>Supports optional optimization after merging</li>
 * <li>Supports action tracking, i.e. gets aborted if another merge is already
 * in progress for the same core</li>
 * <li>Supports data directory polling, i.e. waits and retries while some data
 * directories are missing or still locked</li>
 * <li>Supports hot swap i.e. non-disruptive data refresh (no application or
 * server restart required after merge is complete)</li>
 * <li>Supports Solr commit triggering (only after hot swap, if enabled)</li>
 * <li>Request may be interrupted while waiting for data directories</li>
 * <li>Optional configurable properties (DataTargetLocation = directory where
 * merged data will be placed | OptimizeAfterMerge = true or false - do optimize
 * after merge | ActivateAfterMerge = true or false - do hot swap after merge |
 * DataDirectoryScanInterval = seconds between data directory polls |
 * DataDirectoryScanRetries = number of polls before giving up)</li>
 * </ul>
 * @see ConfigProperties
 */
public class SolrIndexLoadMergeService
{	
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	////////////////////////////////////////////////////////////////////////////
	// INNER CLASSES
	////////////////////////////////////////////////////////////////////////////	
	/**
	 * Different Merge States
	 */
	public enum MergeState
	{
		STOPPED,
		WAITING,
		MERGING,
		OPTIMIZING,
		COMPLETED,
		FAILED,
		INTERRUPTED
	}
	
	////////////////////////////////////////////////////////////////////////////
	// FIELDS
	////////////////////////////////////////////////////////////////////////////		
	/**
	 * Class logger
	 */
	private static final String CLASSNAME = SolrIndexLoadMergeService.class.getName();
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(SolrIndexLoadMergeService.class);
	private static final Logger ADMINLOGGER = 
		LoggingHelper.getAdminLogger();
	
	/**
	 * Class instance registry
	 */
	private static Map<String, SolrIndexLoadMergeService> iMergeServices =
		new ConcurrentHashMap<String, SolrIndexLoadMergeService>();
	
	/**
	 * Configuration properties
	 */
	private ConfigProperties iConfigProperties = null;

	/**
	 * Target core name
	 */
	private String iCoreName = null;
	
	/**
	 * Indexes to merge (data location)
	 */
	private List<String> iDataLocations = null;
	
	/**
	 * Latest merge results.
	 * An attribute named "Status" containing a MergeState enum.
	 * An attribute named "Size" containing current merged index size (MB).
	 */
	private Map<String, Object> iMergeResults = new HashMap<String, Object>();
	
	/**
	 * Merge thread
	 */
	private MergeItem iThread = null;
	
	////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	////////////////////////////////////////////////////////////////////////////	
	/**
	 * Prevents instantiation directly from inheriting classes. 
	 */
	private SolrIndexLoadMergeService(
		String coreName)
	{
		final String METHODNAME =
			"SolrIndexLoadMergeService(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, coreName);
		}		
		
		this.iCoreName = coreName;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	////////////////////////////////////////////////////////////////////////////
	// METHODS
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Gets an existing instance of the merge service from registry.
	 * @param coreName name of the Solr core
	 * @return return an existing instance of the merge service from registry
	 */
	public static SolrIndexLoadMergeService getInstance(
		String coreName)
	{
		final String METHODNAME =
			"getInstance(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, coreName);
		}
		
		// Retrieve an instance, if any is registered for this core
		SolrIndexLoadMergeService mergeService = 
			iMergeServices.get(coreName);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mergeService);
		}
		return mergeService;
	}
	
	/**
	 * Gets a new instance of the merge service and register it. 
	 * @param coreName name of the Solr core
	 * @return return a new instance of the merge service
	 */
	public static synchronized SolrIndexLoadMergeService newInstance(
		String coreName)
	{
		final String METHODNAME =
			"newInstance(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, coreName);
		}		
		
		// Retrieve an instance, if any is registered for this core
		SolrIndexLoadMergeService mergeService = 
			getInstance(coreName);
		
		// If none is found, then create a new one and register it
		if (mergeService == null)
		{
			mergeService = new SolrIndexLoadMergeService(
					coreName);
			iMergeServices.put(coreName, mergeService);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mergeService);
		}
		return mergeService;		
	}
	
	/**
	 * Adds a data location to this merge service.
	 * @param location a data location (i.e. index directory for merge) 
	 */
	public void add(
		String location)
	{
		final String METHODNAME =
			"add(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, location);
		}	
		
		// The list is created lazily and cleared once a merge finishes. Duplicate locations are
		// kept, so each one is opened and added again.
		if (iDataLocations == null)
		{
			iDataLocations = new LinkedList<String>();
		}
		
		iDataLocations.add(location);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}			
	}
	
	/**
	 * Adds a list of data locations to this merge service.
	 * @param locations data locations (i.e. index directories for merge) 
	 */
	public void add(
		List<String> locations)
	{
		final String METHODNAME =
			"add(List<String>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, locations);
		}		
		
		// A null list is ignored. Null entries inside the list are added as they are.
		if (locations != null)
		{
			for (String location : locations)
			{
				add(location);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}			
	}
	
	/**
	 * Runs the merge processing on a separate thread and waits for it to finish
	 * @throws SolrIndexLoadException if the merge cannot be dispatched or waited for
	 */
	public void merge()
		throws SolrIndexLoadException
	{
		final String METHODNAME =
			"merge()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		
		// When a merge thread is already set, this returns without an exception. The caller
		// receives no signal that the request was skipped.
		if (iThread != null)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"Another merge is happening for core " + iCoreName + ". " +
					"Aborting.");
			}			
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}				
			return;
		}
		else
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"Dispatched merge task successfully for core " + iCoreName);
			}
		}		
		
		try
		{
			// Retrieve the defined indexing operations
			@SuppressWarnings("unchecked")
			List<LoadItem> loadOrder = 
				(List<LoadItem>)iConfigProperties.getPropertiesMap().get("LoadOrder");
			// Only the first load item is used, and only for its uniqueName, which selects the
			// error report. When the list is empty, no merge runs and no error is raised. If
			// "LoadOrder" is absent, the resulting exception is wrapped as _ERR_CANNOT_MERGE_CORE.
			if (loadOrder.size() > 0)
			{
				// Take first one to get the unique ID
				LoadItem loadItem = 
					loadOrder.get(0);
				ConfigProperties properties = 
					loadItem.getDataLoader().getConfigProperties();
				String uniqueName = properties.getProperty("uniqueName");

				// Start asynchronous merge
				iThread = new MergeItem();
				iThread.init(uniqueName, iCoreName, iDataLocations);
				iThread.start();

				// Wait for merge to terminate
				iThread.join();
			}
			// If there is no load item
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME, 
						"No load item defined for core " + iCoreName);
				}				
			}
		}
		catch (Exception e)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"An error is encountered while merging core " + iCoreName);
			}

			Object params[] =
			{
				iCoreName
			};			
			SolrIndexLoadException de = new SolrIndexLoadException(
					"_ERR_CANNOT_MERGE_CORE", params, CLASSNAME, METHODNAME, e);
			throw de;
		}
		// Always clear state before returning
		finally
		{
			// Before we attempt to clear state, check the status
			status();		

			// Clear all
			if (iDataLocations != null)
			{
				iDataLocations.clear();				
				iDataLocations = null;
			}
			// The instance removes itself from the registry after every call that reaches the try
			// block. The next newInstance() for this core therefore creates a fresh service, which
			// needs its locations and properties set again.
			iMergeServices.remove(iCoreName);
			iThread = null;
			iCoreName = null;
			iConfigProperties = null;
		}		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Stops the merge processing
	 */
	public void stop()
	{
		final String METHODNAME =
			"stop()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		
		// This only interrupts the thread. The waiting loop reacts to the interrupt during its
		// sleep, and the outer catch maps an InterruptedException to the INTERRUPTED state.
		if (iThread != null)
		{
			iThread.interrupt();
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * Returns current merge status and size
	 * @return return current merge status and size
	 */
	public Map<String, Object> status()
	{
		final String METHODNAME =
			"status()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// When no merge thread exists, the last stored results are returned unchanged. Before any
		// merge they are an empty map.
		if (iThread != null)
		{
			Map<String, Object> properties =
				iThread.status();
			
			MergeState state = 
				(MergeState)properties.get("Status");
			iMergeResults.clear();
			iMergeResults.put("Status", state);
			
			Long totalSpace =
				(Long)properties.get("Size");
			// Round the value to the closer MB for readability
			Long totalSpaceMB = Math.round(totalSpace.doubleValue() / (double)(1000 * 1000));
			iMergeResults.put("Size", totalSpaceMB);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iMergeResults);
		}
		return iMergeResults;
	}
	
	////////////////////////////////////////////////////////////////////////////
	// SETTERS
	////////////////////////////////////////////////////////////////////////////
	
	/**
	* Sets the configuration properties to use for this merger.
	* <ul>
	* <li>LoadOrder = load items, the first one's uniqueName selects the error report</li>
	* <li>DataTargetLocation = directory where merged data will be placed</li>
	* <li>OptimizeAfterMerge = true or false - do optimize after merge</li>
	* <li>ActivateAfterMerge = true or false - do hot swap after merge</li>
	* <li>DataDirectoryScanInterval = seconds between data directory polls</li>
	* <li>DataDirectoryScanRetries = number of polls before giving up</li>
	* </ul> 
	* @param configProperties configuration properties
	* @see ConfigProperties
	*/	
	public void setConfigProperties(
		ConfigProperties configProperties)
	{
		final String METHODNAME =
			"setConfigProperties(ConfigProperties)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, configProperties);
		}

		iConfigProperties = configProperties;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	////////////////////////////////////////////////////////////////////////////
	// HELPERS
	////////////////////////////////////////////////////////////////////////////
	/**
	 * This class provides merge action through the run command.   
	 */
	private class MergeItem extends Thread
	{
		private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

		////////////////////////////////////////////////////////////////////////
		// FIELDS
		////////////////////////////////////////////////////////////////////////
		/**
		 * Unique name of the load item, used to look up its error report
		 */
		private String iUniqueName = null;

		/**
		 * Report manager
		 */
		private ReportManager iReportManager = null;

		/**
		 * Contains the error report
		 */
		private LoadItemErrorReport iLoadItemErrorReport = null;

		/**
		 * Target core name
		 */
		private String iCoreName = null;

		/**
		 * The core container being used
		 */
		private CoreContainer iCoreContainer = null;		
		
		/**
		 * Indexes to merge (data location)
		 */
		private List<String> iDataLocations = null;

		/**
		 * The Lucene IndexWriter used for merging
		 */
		private IndexWriter iMergeWriter = null;
		
		/**
		 * The current merge directory, used for tracking merge size
		 */
		private String iMergeDirectory = null;

		/**
		 * The instance directory for the core being used
		 */
		private String iInstanceDirectory = null;
		
		/**
		 * The current merge state, used for tracking status
		 */
		private MergeState iMergeState =
			MergeState.STOPPED;

		////////////////////////////////////////////////////////////////////////
		// METHODS
		////////////////////////////////////////////////////////////////////////
		/**
		 * Initializes this thread with needed inputs
		 * @param uniqueName unique name of the load item
		 * @param coreName name of the Solr core
		 * @param dataLocations index directories to merge
		 */
		public void init(
			String uniqueName,
			String coreName,
			List<String> dataLocations)
			throws SolrIndexLoadException
		{
			final String METHODNAME =
				"init(String, String, List<String>)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				Object params[] =
				{
						uniqueName,
						coreName,
						dataLocations
				};
				LOGGER.entering(CLASSNAME, METHODNAME, params);
			}			
			
			iUniqueName = uniqueName;
			iCoreName = coreName;
			iDataLocations = dataLocations;
			iMergeWriter = null;
			iMergeDirectory = null;
			iInstanceDirectory = null;
			
			iReportManager = ReportManager.getInstance();
			iLoadItemErrorReport = iReportManager.getLoadItemErrorReport(iUniqueName);			
			
			try
			{
				iCoreContainer = 
					SolrSearchConfigurationRegistry.
						getInstance().getCoreContainer();
			}
			catch (IOException e)
			{
				Object[] params =
				{
						e.getMessage()
				};
				SolrIndexLoadException de = new SolrIndexLoadException(
						"CWFSIL0004",
						params,
						CLASSNAME,
						METHODNAME,
						e);
				throw de;
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}			
		}

		/**
		 * @see java.lang.Thread#run()
		 */
		public void run()
		{
			final String METHODNAME =
				"run()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME);
			}			

			// Getting target directory, relative to the core instance directory
			String dataTargetDirectory = iConfigProperties.getProperty("DataTargetLocation");
			// A null or empty property falls back to a timestamped name under data/, so each run
			// gets a new target that the existence check will not reject.
			if (dataTargetDirectory == null || dataTargetDirectory.length() == 0)
			{
				// Put in data directory
				dataTargetDirectory = "data/index." + System.currentTimeMillis();
			}
			// Optimize after merge ? (Yes:true, No:false, default = true)
			boolean isOptimizeAfterMerge =
				true;
			String optimizeAfterMerge = iConfigProperties.getProperty("OptimizeAfterMerge");
			// Boolean.valueOf gives false for any text other than "true", ignoring case. For
			// example, "yes" turns optimization off.
			if (optimizeAfterMerge != null && optimizeAfterMerge.length() > 0)
			{
				isOptimizeAfterMerge = Boolean.valueOf(optimizeAfterMerge);
			}
			// URL parameter overrides the property
			optimizeAfterMerge = 
				SolrIndexLoadHelper.getURLParameterValue(iConfigProperties, "OptimizeAfterMerge");
			if (optimizeAfterMerge != null && optimizeAfterMerge.length() > 0)
			{
				isOptimizeAfterMerge = Boolean.valueOf(optimizeAfterMerge);
			}
			// Data directory scan interval (seconds, default = 5)
			String dataDirectoryScanInterval = iConfigProperties.getProperty("DataDirectoryScanInterval");
			int sleepTime = 
				5;
			if (dataDirectoryScanInterval != null && dataDirectoryScanInterval.length() > 0)
			{
				// A non-numeric value throws NumberFormatException here. That happens before the
				// start date is set and outside the outer try, so it ends the thread with no error
				// report.
				sleepTime = Integer.valueOf(dataDirectoryScanInterval).intValue();
			}
			// URL parameter overrides the property
			dataDirectoryScanInterval = 
				SolrIndexLoadHelper.getURLParameterValue(iConfigProperties, "DataDirectoryScanInterval");
			if (dataDirectoryScanInterval != null && dataDirectoryScanInterval.length() > 0)
			{
				sleepTime = Integer.valueOf(dataDirectoryScanInterval).intValue();
			}
			// Data directory scan retries (default = 10)
			String dataDirectoryScanRetries = iConfigProperties.getProperty("DataDirectoryScanRetries");
			int retries = 
				10;
			if (dataDirectoryScanRetries != null && dataDirectoryScanRetries.length() > 0)
			{
				retries = Integer.valueOf(dataDirectoryScanRetries).intValue();
			}
			// URL parameter overrides the property
			dataDirectoryScanRetries = 
				SolrIndexLoadHelper.getURLParameterValue(iConfigProperties, "DataDirectoryScanRetries");
			if (dataDirectoryScanRetries != null && dataDirectoryScanRetries.length() > 0)
			{
				retries = Integer.valueOf(dataDirectoryScanRetries).intValue();
			}
			
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"DataTargetLocation: " + dataTargetDirectory);
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"OptimizeAfterMerge: " + isOptimizeAfterMerge);
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"DataDirectoryScanInterval: " + sleepTime);
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"DataDirectoryScanRetries: " + retries);
			}							
			
			// Wait until all incoming indexes are ready to merge,
			// giving up after the configured number of retries
			Date startDate =
				new Date();
			iLoadItemErrorReport.setStartDate(startDate);
			// The configured interval is in seconds, and sleep() takes milliseconds. For example,
			// 5 becomes 5000.
			sleepTime = sleepTime * 1000;
			int counter = 0;
			boolean isReady = false;
			while (!isReady)
			{
				// State = Waiting
				iMergeState = MergeState.WAITING;
				
				// Make sure not to overdo with retries
				if (counter++ > retries)
				{
					Object[] params = 
					{
						retries
					};
					SolrIndexLoadException de = new SolrIndexLoadException(
						"_ADMIN_MERGE_FAILED_RETRY", params, CLASSNAME, METHODNAME);
					// INIT: Fatal error
					iMergeState = MergeState.FAILED;
					if (ADMINLOGGER.isLoggable(Level.INFO))
					{
						String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_FAILED_RETRY", params);
						ADMINLOGGER.logp(
								Level.INFO, 
								CLASSNAME, 
								METHODNAME,
								message);
					}	
					if (iLoadItemErrorReport != null)
					{
						iLoadItemErrorReport.setErrorCount(1);
						iLoadItemErrorReport.addError(de, DataLoadConstants.INTEGER_ZERO);
						iLoadItemErrorReport.setEndDate(new Date());
						iLoadItemErrorReport.close();						
					}
					// A runtime exception thrown here ends this thread only. The join() in merge()
					// does not rethrow it, so callers learn about the failure through the FAILED
					// state that status() reports.
					throw new RuntimeException(de);	
				}
				// Assume all directories are ready before loop
				isReady = true;
				// Check all
				for (String location : iDataLocations)
				{
					File directory = new File(location);
					// Verify directory exists
					if (directory.exists() && directory.isDirectory())
					{
						// Make sure the index is not still being written
						File locked = new File(location + File.separatorChar + "write.lock");
						if (locked.exists())
						{
							if (ADMINLOGGER.isLoggable(Level.INFO))
							{
								String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_WAIT_LOCKED", new Object[] {
									locked.getAbsolutePath()
								});
								ADMINLOGGER.logp(
										Level.INFO, 
										CLASSNAME, 
										METHODNAME,
										message);
							}	
							if (LoggingHelper.isTraceEnabled(LOGGER))
							{
								LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME, 
									"Lock is found: " + locked.getAbsolutePath());
							}							
							isReady = false;
						}					
					}
					else
					{
						if (ADMINLOGGER.isLoggable(Level.INFO))
						{
							String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_WAIT_MISSING", new Object[] {
								directory.getAbsolutePath()
							});
							ADMINLOGGER.logp(
									Level.INFO, 
									CLASSNAME, 
									METHODNAME,
									message);
						}	
						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME, 
								"Directory does not exist: " + directory.getAbsolutePath());
						}							
						isReady = false;
					}
				}
				
				// If not ready, wait
				if (!isReady)
				{
					if (ADMINLOGGER.isLoggable(Level.INFO))
					{
						String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_WAIT", new Object[] {
							iCoreName,
							dataDirectoryScanInterval
						});
						ADMINLOGGER.logp(
								Level.INFO, 
								CLASSNAME, 
								METHODNAME,
								message);
					}
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME, 
							"Some index data directory still not ready for merging. " +
							"Sleep for " + sleepTime + " milliseconds...");
					}
					
					// Wait for a while
					try
					{
						sleep(sleepTime);
					}
					// Interrupted on sleep
					catch (InterruptedException e)
					{
						Date endDate =
							new Date();
						Object[] params = 
						{ 
							iCoreName,
							endDate.toString()
						};
						SolrIndexLoadException de = new SolrIndexLoadException(
							"_ADMIN_MERGE_INTERRUPTED", params, CLASSNAME, METHODNAME);
						// INIT: Interrupted
						iMergeState = MergeState.INTERRUPTED;
						if (ADMINLOGGER.isLoggable(Level.INFO))
						{
							String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_INTERRUPTED", params);
							ADMINLOGGER.logp(
									Level.INFO, 
									CLASSNAME, 
									METHODNAME,
									message);
						}	
						if (iLoadItemErrorReport != null)
						{
							iLoadItemErrorReport.setErrorCount(1);
							iLoadItemErrorReport.addError(de, DataLoadConstants.INTEGER_ZERO);
							iLoadItemErrorReport.setEndDate(new Date());
							iLoadItemErrorReport.close();							
						}
						throw new RuntimeException(de);
					}						
				}
				// If all is ready
				else
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME, 
							"All given index data directories are now ready for merging");
					}					
				}
			}
			
			startDate = 
				new Date();
			String targetFileName = null;
			File mergeFile = null; 
			File targetFile = null;
			IndexWriterConfig writerConfig = null;
			try
			{
				// Get access to the specified core
				SolrCore core = iCoreContainer.getCore(iCoreName);
				// If the core is invalid, throw exception and abort after logging
				if (core == null)
				{
					Object[] params =
					{
							iCoreName
					};
					SolrIndexLoadException de = new SolrIndexLoadException(
							"_ERR_INCORRECT_CORE_NAME", 
							params, 
							CLASSNAME, 
							METHODNAME);
					// INIT: Fatal error
					iMergeState = MergeState.FAILED;
					if (ADMINLOGGER.isLoggable(Level.INFO))
					{
						String message = SolrIndexLoadHelper.getLocalizedMessage("_ERR_INCORRECT_CORE_NAME", params);
						ADMINLOGGER.logp(
								Level.INFO, 
								CLASSNAME, 
								METHODNAME,
								message);
					}
					if (iLoadItemErrorReport != null)
					{
						iLoadItemErrorReport.setErrorCount(1);
						iLoadItemErrorReport.addError(de, DataLoadConstants.INTEGER_ZERO);
						iLoadItemErrorReport.setEndDate(new Date());
						iLoadItemErrorReport.close();						
					}
					throw new RuntimeException(de);					
				}
				
				final String TEMP_FILE_SUFFIX = 
					".tmp";
				// Get core descriptor and its instance location
				CoreDescriptor descriptor = core.getCoreDescriptor();
				iInstanceDirectory = descriptor.getInstanceDir();
				// Release the core reference, only its instance location is needed
				core.close();
				// Get target filename
				targetFileName = iInstanceDirectory + dataTargetDirectory;				
				
				// Check target directory existence
				targetFile = new File(targetFileName);
				if (targetFile.exists())
				{
					Object[] params = 
					{
						targetFileName
					};
					SolrIndexLoadException de = new SolrIndexLoadException(
						"_ERR_DATA_DIRECTORY_NOT_EMPTY", 
						params, 
						CLASSNAME, 
						METHODNAME);
					// INIT: Fatal error
					iMergeState = MergeState.FAILED;
					if (ADMINLOGGER.isLoggable(Level.INFO))
					{
						String message = SolrIndexLoadHelper.getLocalizedMessage("_ERR_DATA_DIRECTORY_NOT_EMPTY", params);
						ADMINLOGGER.logp(
								Level.INFO, 
								CLASSNAME, 
								METHODNAME,
								message);
					}
					if (iLoadItemErrorReport != null)
					{
						iLoadItemErrorReport.setErrorCount(1);
						iLoadItemErrorReport.addError(de, DataLoadConstants.INTEGER_ZERO);
						iLoadItemErrorReport.setEndDate(new Date());
						iLoadItemErrorReport.close();						
					}
					throw new RuntimeException(de);					
				}
				// Get merging target file
				iMergeDirectory = targetFileName + TEMP_FILE_SUFFIX;
				mergeFile = new File(iMergeDirectory);				

				// Open a merge target
				FSDirectory directory = FSDirectory.open(mergeFile);
				writerConfig =
						new IndexWriterConfig(Version.LUCENE_CURRENT, null);
				writerConfig.setOpenMode(IndexWriterConfig.OpenMode.CREATE);
				iMergeWriter =
					new IndexWriter(directory, writerConfig);

				// Open all source directories to merge
				Directory[] indexes = 
					new Directory[iDataLocations.size()];
				for (int i = 0 ; i < iDataLocations.size() ; i++)
				{
					indexes[i] = FSDirectory.open(new File(iDataLocations.get(i)));
				}
				
				// Copy contents of each source index into the target index
				if (ADMINLOGGER.isLoggable(Level.INFO))
				{
					String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_STARTED", new Object[] {
						iCoreName,
						startDate.toString()
					});
					ADMINLOGGER.logp(
							Level.INFO, 
							CLASSNAME, 
							METHODNAME,
							message);
				}
				// The writer is always set by the line above, unless that line threw. In that case
				// the catch block runs and this check is not reached.
				if (iMergeWriter != null)
				{
					// State: Merging
					iMergeState = MergeState.MERGING;
					
				    iMergeWriter.addIndexes(indexes);
				    
					// State: Optimizing
					iMergeState = MergeState.OPTIMIZING;
				    // Optimize index
				    if (isOptimizeAfterMerge)
				    {
				    	// forceMerge(1) reduces the result to a single segment. maybeMerge() only
				    	// applies the normal merge policy.
				    	iMergeWriter.forceMerge(1);
				    }
				    else
				    {
				    	iMergeWriter.maybeMerge();
				    }
					
					// State: Completed
					iMergeState = MergeState.COMPLETED;
				}
				if (ADMINLOGGER.isLoggable(Level.INFO))
				{
					Date endDate =
						new Date();
					Long elapsedTime =
						endDate.getTime() - startDate.getTime();
					Double elapsedTimeInMinutes =
						elapsedTime.doubleValue() / (double)(60 * 1000);
					String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_STOPPED", new Object[] {
						iCoreName,
						elapsedTimeInMinutes,
						endDate.toString()
					});
					ADMINLOGGER.logp(
							Level.INFO, 
							CLASSNAME, 
							METHODNAME,
							message);
				}				
			}
			catch (Exception e)
			{
				SolrIndexLoadException de =
					null;
				// Interrupting
				if (e instanceof InterruptedException)
				{
					Date endDate =
						new Date();
					Object[] params = 
					{ 
						iCoreName,
						endDate.toString()
					};
					de = new SolrIndexLoadException(
						"_ADMIN_MERGE_INTERRUPTED", params, CLASSNAME, METHODNAME, e);
					// INIT: Interrupted
					iMergeState = MergeState.INTERRUPTED;
					if (ADMINLOGGER.isLoggable(Level.INFO))
					{
						String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_INTERRUPTED", params);
						ADMINLOGGER.logp(
								Level.INFO, 
								CLASSNAME, 
								METHODNAME,
								message);
					}					
				}
				// Any other exception is considered fatal
				else
				{
					de = new SolrIndexLoadException(
						"_ERR_CANNOT_MERGE_CORE", new Object[]{ iCoreName }, CLASSNAME, METHODNAME, e);
					// INIT: Fatal error
					iMergeState = MergeState.FAILED;
					if (ADMINLOGGER.isLoggable(Level.INFO))
					{
						Date endDate =
							new Date();
						Long elapsedTime =
							endDate.getTime() - startDate.getTime();
						Double elapsedTimeInMinutes =
							elapsedTime.doubleValue() / (double)(60 * 1000);					
						String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_FAILED", new Object[] {
							iCoreName,
							elapsedTimeInMinutes,
							endDate.toString(),
							e.getMessage()
						});
						ADMINLOGGER.logp(
								Level.INFO, 
								CLASSNAME, 
								METHODNAME,
								message);
					}							
				}
				
				// Process error report before exception 
				if (iLoadItemErrorReport != null)
				{
					iLoadItemErrorReport.setErrorCount(1);
					iLoadItemErrorReport.addError(de, DataLoadConstants.INTEGER_ZERO);
					iLoadItemErrorReport.setEndDate(new Date());
					iLoadItemErrorReport.close();						
				}
				throw new RuntimeException(de);
			}
			// Always attempt to clean up
			finally
			{
				try
				{
					if (iMergeWriter != null)
					{
						// Release the lock
				    	iMergeWriter.close(true);
				    	
						if (mergeFile != null && targetFile != null)
						{
					    	// If optimize did not complete or it failed, remove merge directory
							if (iMergeState != MergeState.COMPLETED)
							{
								String files[] = mergeFile.list();
								for (int i = 0 ; i < files.length ; i++)
								{
									File file = new File(mergeFile, files[i]);
									file.delete();
								}
						    	mergeFile.delete();								
							}
							// Merge completed,  activate merged directory
							else
							{
								// Rename temporary directory to final
								if (!mergeFile.renameTo(targetFile))
								{
									throw new IOException("Cannot rename " + mergeFile.getAbsolutePath() + " to " + targetFile.getAbsolutePath());
								}
								// Update status target
								iMergeDirectory =
										targetFile.getAbsolutePath();
								
								// Activate merged data
								activate(targetFile);
							}
						}								
					}					
				}
				catch (Exception e)
				{
					Object[] params = 
					{
						e.getMessage()
					};
					SolrIndexLoadException de = new SolrIndexLoadException(
							"_ERR_GENERIC", 
							params, 
							CLASSNAME, 
							METHODNAME, 
							e);
					// INIT: Fatal error
					iMergeState = MergeState.FAILED;
					if (ADMINLOGGER.isLoggable(Level.INFO))
					{
						String message = SolrIndexLoadHelper.getLocalizedMessage("_ERR_GENERIC", params);
						ADMINLOGGER.logp(
								Level.INFO, 
								CLASSNAME, 
								METHODNAME,
								message);
					}
					
					// Process error report before exception 
					if (iLoadItemErrorReport != null)
					{
						iLoadItemErrorReport.setErrorCount(1);
						iLoadItemErrorReport.addError(de, DataLoadConstants.INTEGER_ZERO);
						iLoadItemErrorReport.setEndDate(new Date());
						iLoadItemErrorReport.close();						
					}
					throw new RuntimeException(de);					
				}
				finally
				{
					iMergeWriter =
						null;
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME, 
							"Closed merge service successfully for core " + iCoreName);
					}							
					
					// Release resources
					iUniqueName = null;
					// These fields are cleared so that a status() call made after the run reports
					// a size of 0. Only the final state is kept.
					iCoreName = null;
					iCoreContainer = null;
					iMergeDirectory = null;
					iInstanceDirectory =
						null;
					if (iDataLocations != null)
					{
						// This list is the same list the service passed to init(), so clearing it
						// here also empties the service's list.
						iDataLocations.clear();
						iDataLocations =
							null;
					}
					iLoadItemErrorReport = null;
				}
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}			
		}

		/**
		 * Returns current merge status
		 * @return returns current merge status
		 */
		public Map<String, Object> status()
		{
			final String METHODNAME =
				"status()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME);
			}			
			
			Map<String, Object> result =
				new HashMap<String, Object>();
			result.put("Status", iMergeState);
			Long size =
				0L;
			if (iMergeDirectory != null)
			{
				File directory = 
					new File(iMergeDirectory);
				File files[] =
					directory.listFiles();
				// listFiles() returns null when the path is not a readable directory. The loop
				// assumes the directory exists, which holds while the merge or the renamed target
				// is in place.
				for (File file : files)
				{
					size += file.length();
				}
			}
			result.put("Size", size);
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, result);
			}
			return result;
		}
		
		////////////////////////////////////////////////////////////////////////
		// HELPERS
		////////////////////////////////////////////////////////////////////////
		/**
		 * Activates merged core by pointing the core to the merged index,
		 * reloading it and issuing a commit.
		 * @param directory the directory holding the core index data 
		 */
		private void activate(
			File directory)
			throws IOException,
				SolrServerException,
				SolrIndexLoadSystemException
		{
			final String METHODNAME =
				"activate(File)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				Object params[] =
				{
					directory
				};
				LOGGER.entering(CLASSNAME, METHODNAME, params);
			}
			
			// Activate merged core (Yes:true, No:false, default = true)
			boolean isActivateAfterMerge =
				true;
			String activateAfterMerge = iConfigProperties.getProperty("ActivateAfterMerge");
			if (activateAfterMerge != null && activateAfterMerge.length() > 0)
			{
				// The same override rule as the other flags applies: the URL parameter wins over
				// the property, and any text other than "true" means false. For example, "yes"
				// means false.
				isActivateAfterMerge = Boolean.valueOf(activateAfterMerge);
			}
			// URL parameter overrides the property
			activateAfterMerge = 
				SolrIndexLoadHelper.getURLParameterValue(iConfigProperties, "ActivateAfterMerge");
			if (activateAfterMerge != null && activateAfterMerge.length() > 0)
			{
				isActivateAfterMerge = Boolean.valueOf(activateAfterMerge);
			}
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME, 
					"ActivateAfterMerge: " + isActivateAfterMerge);
			}	
			
			if (isActivateAfterMerge)
			{					
				// Point the index properties to the merged directory
				File propertyFile = 
					new File(iInstanceDirectory + File.separator + "data" + File.separator + "index.properties");
				if (propertyFile.exists())
				{
					File temporaryFile = 
						new File(propertyFile.getAbsolutePath() + ".tmp");
					List<String> lines = FileUtils.readLines(propertyFile);
					List<String> updatedLines = new LinkedList<String>();
					for (String line : lines)
					{
						// Only the "index=" line is replaced, and all other lines are kept as they
						// are. Only the last path element of the directory is written, so Solr
						// resolves it relative to the core's data directory. For example,
						// ".../data/index.1700" becomes "index=index.1700".
						if (line.startsWith("index="))
						{
							updatedLines.add("index=" + directory.getName());
						}
						else
						{
							updatedLines.add(line);
						}
					}
					// The new content is written to a temporary file and then moved over the old
					// file. This means index.properties is never left half written.
					FileUtils.writeLines(temporaryFile, updatedLines);
					propertyFile.delete();
					FileUtils.moveFile(temporaryFile, propertyFile);
				}
				else 
				{
					// When index.properties is missing, it is created with the index line only.
					PrintWriter writer = 
						new PrintWriter(propertyFile);
					writer.println("index=" + directory.getName());
					writer.close();
				}				
				
				// BEGIN: *** HOT SWAP ***
				Date startDate =
					new Date();
				// Reloading the core makes it open the index named in index.properties. This is
				// the step that swaps in the merged data without a server restart.
				iCoreContainer.reload(iCoreName);
				if (ADMINLOGGER.isLoggable(Level.INFO))
				{
					Date endDate =
						new Date();
					Long elapsedTime =
						endDate.getTime() - startDate.getTime();
					Double elapsedTimeInSeconds =
						elapsedTime.doubleValue() / (double)(1000);
					String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_ACTIVATED", new Object[] {
						iCoreName,
						elapsedTimeInSeconds,
						directory.getAbsolutePath()
					});
					ADMINLOGGER.logp(
							Level.INFO, 
							CLASSNAME, 
							METHODNAME,
							message);
				}	
				// END: *** HOT SWAP ***
				
				// BEGIN: *** RELOAD QUERY ENGINE ***
				startDate = 
					new Date();
				SolrIndexLoadConfigurationRegistry registry = SolrIndexLoadConfigurationRegistry.getInstance(iCoreName);
				SolrServer solrServer = registry.getServer();
				// Delete a dummy document id and commit
				solrServer.deleteById("-123456789");
				solrServer.commit();
				if (ADMINLOGGER.isLoggable(Level.INFO))
				{
					Date endDate =
						new Date();
					long elapsedTime =
						endDate.getTime() - startDate.getTime();
					String message = SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_RELOAD_FINISHED", new Object[]{
						(elapsedTime / 1000),
						iCoreName,
						endDate.toString()
					});
					ADMINLOGGER.logp(
							Level.INFO, 
							CLASSNAME, 
							METHODNAME,
							message);
				}						

				// END: *** RELOAD QUERY ENGINE ***				
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}					
		}
	}
}
