package com.ibm.commerce.search.internal.indexload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportFormatter;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class handles all index operations for a search index profile. 
 * This class provides these main services:
 * 
 * - To initialize an instance of the SearchIndexLoad class for a specific profile.
 * - To forward the command for index operations to the SearchIndexLoad class.
 * - To launch a thread to run the SearchIndexLoad command.
 */
public class SearchIndexLoadLauncher
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = SearchIndexLoadLauncher.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadLauncher.class);
	
	private Future<Boolean> iFuture = null;
	
	private int iExitCode;
	
	private String	iProfileName;
	private String	iProfileFilePath;
	private String	iLogDirectory;
	
	private SearchIndexLoadReportFormatter iExitReport;
	private SearchIndexLoadReportFormatter iStatusReport;
	private SearchIndexLoadReportFormatter iIndexReport;
	private SearchIndexLoadReportFormatter iSummaryReport;
	private SearchIndexLoadReportFormatter iConfigurationReport;
	
	private SearchIndexLoad iIndexLoad;
	
	/**
	 * One launcher per profile name, kept for the life of the class and never removed.
	 */
	private static Map<String, SearchIndexLoadLauncher> instances = new ConcurrentHashMap<String, SearchIndexLoadLauncher>();
	
	/**
	 * This method is a private constructor for the SearchIndexLoadLauncher class. 
	 * It initializes an instance of the class to handle requests on a specific index search profile.
	 *
	 * @param profileName A String specifying the name of the index search profile for the requested operation.
	 */
	private SearchIndexLoadLauncher(
		String profileName )
	{
		super();

		iIndexLoad = new SearchIndexLoad(profileName);
		
		iProfileName = profileName;
		
		iExitReport = new SearchIndexLoadReportFormatter();
		iStatusReport = new SearchIndexLoadReportFormatter();
		iIndexReport = new SearchIndexLoadReportFormatter();
		iSummaryReport = new SearchIndexLoadReportFormatter();
		iConfigurationReport = new SearchIndexLoadReportFormatter();
	}
	
	/** 
	 * This method returns the instance of the specified profile.
	 *
	 * @param profileName A String specifying the name of the index search profile.
	 * 
	 * @return A Reference to the SearchIndexLoadLauncher for the specified profile.
	 */
	public synchronized static SearchIndexLoadLauncher getInstance(
			String profileName )
	{
		// The method is synchronized, so two callers cannot create separate launchers for the same
		// profile.
		SearchIndexLoadLauncher instance = instances.get(profileName);
		
		if(instance == null) 
		{
			instance = new SearchIndexLoadLauncher(profileName);
			instances.put(profileName, instance);
		}
		
		return instance;
	}

	/**
	 * Set the search index profile file path.
	 * 
	 * @param profileFilePath A String specifying the path of the search index profile file.
	 */
	public void setProfileFilePath(
		String profileFilePath )
	{
		iProfileFilePath = profileFilePath;
	}

	/**
	 * Set the log directory passed to the index operations.
	 * 
	 * @param logDirectory A String specifying the directory of the log file.
	 */
	public void setLogDirectory(
		String logDirectory )
	{
		iLogDirectory = logDirectory;
	}
	
	/**
	 * This method is handling the execute command for the 'execute' command
	 * This simple method runs the real execution on it's own thread and logs
	 * the exit code.
	 *
	 * @param parameters The request input parameters
	 */
	public synchronized void execute( //NOSONAR
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "execute";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}

		// Only one operation per profile at a time; a background execute or merge still running
		// makes this call fail.
		if (isRunning()) 
		{
			throw new SearchIndexLoadException("_ERR_CORE_BUSY", new Object[] {"execute"}, CLASSNAME, METHODNAME);
		}
		
		final String[] arguments = composeParameters( parameters );
		
		// A fresh single-thread executor per call; it is shut down once the task is submitted.
		ExecutorService executor = Executors.newFixedThreadPool(1);
		
		// isRunning reads this future, so assigning it before returning marks the profile busy to
		// later calls.
		iFuture = executor.submit(new Callable<Boolean> () {
		
			public Boolean call() 
			{
				try 
				{
					iIndexLoad.init(arguments);
					iIndexLoad.execute();
				} 
				catch (Exception e) 
				{
					// Wrapping rethrows the failure into the future; it does not reach this
					// caller, who only sees it through the future.
					throw new RuntimeException(e);
				}
				finally 
				{
					try 
					{
						iIndexLoad.close();
					}
					catch (Exception e) 
					{
						LOGGER.logp(Level.WARNING, CLASSNAME, "execute", e.getMessage(), e);
					}
					finally 
					{
						// The reports are captured even after a failure or a failed close, so the
						// last run's results are always recorded.
						iExitCode = iIndexLoad.logExitCode();
						iExitReport = iIndexLoad.getExitReport();

						iIndexReport = iIndexLoad.getIndexReport();
						iStatusReport = iIndexLoad.getStatusReport();
						iSummaryReport = iIndexLoad.getSummaryReport();
						iConfigurationReport = iIndexLoad.getConfigurationReport();
					}
				}
				return true;
			}
		});
		executor.shutdown();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * This method stops the running thread.
	 * WARNING: leaves full text engine is invalid state!
	 *
	 * @throws Exception Thrown when there is an error condition.
	 */
	public void stop() //NOSONAR
		throws Exception
	{
		final String METHODNAME = "stop()";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (isRunning()) 
		{
			// The future is kept after the stop request, so isRunning stays true until the worker
			// has finished and no other operation can start on this profile before then.
			iIndexLoad.stop();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the 'clear' command for removing the indexes and empty the catalog tables.
	 *
	 * @param parameters The request input parameters
	 */
	public synchronized void clear( //NOSONAR
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "clear";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}
		
		if (isRunning()) 
		{
			throw new SearchIndexLoadException("_ERR_CORE_BUSY", new Object[] {"clear"}, CLASSNAME, METHODNAME);
		}

		// Runs on the calling thread; init, the operation, close and report capture all finish
		// before returning.
		try
		{
			final String[] 		arguments = composeParameters( parameters );
			iIndexLoad.init(arguments);	
			iIndexLoad.clear();
		}
		catch (Exception e)
		{
			throw e;
		}
		finally 
		{
			try 
			{
				iIndexLoad.close();
			}
			finally 
			{
				// The reports are captured even if close throws, though that exception then
				// replaces any earlier one.
				iExitCode = iIndexLoad.logExitCode();
				iExitReport = iIndexLoad.getExitReport();

				iIndexReport = iIndexLoad.getIndexReport();
				iStatusReport = iIndexLoad.getStatusReport();
				iSummaryReport = iIndexLoad.getSummaryReport();
				iConfigurationReport = iIndexLoad.getConfigurationReport();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method handles the 'reload' command for reloading indexes from the existing catalog tables.
	 *
	 * @param parameters The request input parameters
	 */
	public synchronized void reload( //NOSONAR
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "reload";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}
		
		if (isRunning()) 
		{
			throw new SearchIndexLoadException("_ERR_CORE_BUSY", new Object[] {"reload"}, CLASSNAME, METHODNAME);
		}

		try
		{
			final String[] 		arguments = composeParameters( parameters );
			iIndexLoad.init(arguments);		
			iIndexLoad.reload();
		}
		catch (Exception e)
		{
			throw e;
		}
		finally 
		{
			try 
			{
				iIndexLoad.close();
			}
			finally 
			{
				iExitCode = iIndexLoad.logExitCode();
				iExitReport = iIndexLoad.getExitReport();

				iIndexReport = iIndexLoad.getIndexReport();
				iStatusReport = iIndexLoad.getStatusReport();
				iSummaryReport = iIndexLoad.getSummaryReport();
				iConfigurationReport = iIndexLoad.getConfigurationReport();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the 'unload' command for removing a specified index search profile.
	 *
	 * @param parameters The request input parameters
	 */
	public synchronized void unload( //NOSONAR
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "unload";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}
		
		if (isRunning()) 
		{
			throw new SearchIndexLoadException("_ERR_CORE_BUSY", new Object[] {"unload"}, CLASSNAME, METHODNAME);
		}

		try
		{			
			final String[] 		arguments = composeParameters( parameters );
			iIndexLoad.init(arguments);
			iIndexLoad.unload();
		}
		catch (Exception e)
		{
			throw e;
		}
		finally 
		{
			try 
			{
				iIndexLoad.close();
			}
			finally 
			{
				iExitCode = iIndexLoad.logExitCode();
				iExitReport = iIndexLoad.getExitReport();

				iIndexReport = iIndexLoad.getIndexReport();
				iStatusReport = iIndexLoad.getStatusReport();
				iSummaryReport = iIndexLoad.getSummaryReport();
				iConfigurationReport = iIndexLoad.getConfigurationReport();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the 'merge' command for merging the spilled data of a delta build with the main index. 
	 *
	 * @param parameters The request input parameters
	 */
	public synchronized void merge( //NOSONAR
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "merge";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}
		
		if (isRunning()) 
		{
			throw new SearchIndexLoadException("_ERR_CORE_BUSY", new Object[] {"merge"}, CLASSNAME, METHODNAME);
		}

		final String[] arguments = composeParameters( parameters );
		
		// Same background pattern as execute, with merge in place of execute.
		ExecutorService executor = Executors.newFixedThreadPool(1);
		
		iFuture = executor.submit(new Callable<Boolean> () {
		
			public Boolean call() 
			{
				try 
				{
					iIndexLoad.init(arguments);
					iIndexLoad.merge();
				} 
				catch (Exception e) 
				{
					throw new RuntimeException(e);
				}
				finally 
				{
					try 
					{
						iIndexLoad.close();
					}
					catch (Exception e) 
					{
						LOGGER.logp(Level.WARNING, CLASSNAME, "merge", e.getMessage(), e);
					}
					finally 
					{
						iExitCode = iIndexLoad.logExitCode();
						iExitReport = iIndexLoad.getExitReport();

						iIndexReport = iIndexLoad.getIndexReport();
						iStatusReport = iIndexLoad.getStatusReport();
						iSummaryReport = iIndexLoad.getSummaryReport();
						iConfigurationReport = iIndexLoad.getConfigurationReport();
					}
				}
				return true;
			}
		});
		executor.shutdown();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * This method handles the 'optimize' command for optimizing the indexes in the specified index search profile.
	 *
	 * @param parameters The request input parameters
	 */
	public synchronized void optimize( //NOSONAR
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "optimize";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}
		
		if (isRunning()) 
		{
			throw new SearchIndexLoadException("_ERR_CORE_BUSY", new Object[] {"optimize"}, CLASSNAME, METHODNAME);
		}

		try
		{
			final String[] 		arguments = composeParameters( parameters );
			iIndexLoad.init(arguments);		
			iIndexLoad.optimize();
		}
		catch (Exception e)
		{
			throw e;
		}
		finally 
		{
			try 
			{
				iIndexLoad.close();
			}
			finally 
			{
				iExitCode = iIndexLoad.logExitCode();
				iExitReport = iIndexLoad.getExitReport();

				iIndexReport = iIndexLoad.getIndexReport();
				iStatusReport = iIndexLoad.getStatusReport();
				iSummaryReport = iIndexLoad.getSummaryReport();
				iConfigurationReport = iIndexLoad.getConfigurationReport();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the 'status' command for returning the status of the index search profile.
	 *
	 * @param parameters The request input parameters
	 */
	public void status( 
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "status(Map)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}
		
		try
		{
			// While a background job holds iIndexLoad, only parameters are swapped in so the
			// running job is not reinitialized or closed.
			if (isRunning()) 
			{
				iIndexLoad.setParameters( composeParameters( parameters ) );
			}
			else 
			{
				iIndexLoad.init( composeParameters( parameters ) );
			}
			
			iIndexLoad.status();
		}
		catch (Exception e)
		{
			throw e;
		}
		finally 
		{
			// Close and the exit code are only touched when idle, so a running job keeps its
			// state.
			if (!isRunning()) 
			{
				iIndexLoad.close();
				iExitCode = iIndexLoad.logExitCode();
			}
			
			iIndexReport = iIndexLoad.getIndexReport();
			iStatusReport = iIndexLoad.getStatusReport();
			
			iConfigurationReport = iIndexLoad.getConfigurationReport();
			
			// The summary and exit reports are kept from the last finished operation and only
			// filled when still null.
			if (iSummaryReport == null) 
			{
				iSummaryReport = iIndexLoad.getSummaryReport();
			}
			
			if (iExitReport == null) 
			{
				iExitReport = iIndexLoad.getExitReport();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Returns if the index search profile is being updated currently.
	 *
	 * @return A boolean specifying if the index search profile is being updated currently.
	 */
	public boolean isRunning()
	{
		// False when nothing was started or the last started operation has finished.
		return (iFuture != null && !iFuture.isDone());
	}
	
	/**
	 * Returns the exit code after running the execute command.
	 * This is also implicitly logged into the log file.
	 */
	public int getExitCode()
	{
		return iExitCode;
	}
	
	/**
	 * Retrieve the exit report of the last operation.  
	 */
	public SearchIndexLoadReportFormatter getExitReport() 
	{
		return iExitReport;
	}

	/**
	 * Retrieve the status of the index build operation.  
	 */
	public SearchIndexLoadReportFormatter getIndexReport() 
	{
		return iIndexReport;
	}
	
	/**
	 * Retrieve the status of an ongoing operation.  
	 */
	public SearchIndexLoadReportFormatter getStatusReport() 
	{
		return iStatusReport;
	}

	/**
	 * Retrieve the summary of a completed operation.  
	 */
	public SearchIndexLoadReportFormatter getSummaryReport() 
	{
		return iSummaryReport;
	}

	/**
	 * Retrieve the configuration settings of an index search profile.  
	 */
	public SearchIndexLoadReportFormatter getConfigurationReport() 
	{
		return iConfigurationReport;
	}
	
	/**
	 * Compose the parameter list of the SearchIndexLoadLauncher
	 * @param parameters The command line input parameters as a Map
	 */
	private String[] composeParameters(
		Map parameters )
		throws Exception
	{
		final String METHODNAME = "composeParameters(Map)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters});
		}
		
		List<String> arguments = new LinkedList<String>();
		
		// The first two arguments are always the profile file path and the log directory, possibly
		// null if never set.
		arguments.add( iProfileFilePath );
		arguments.add( iLogDirectory	);

		Set entries = parameters.entrySet();
		
		for (Object entry : entries) 
		{
			// Each value must be a String array, as in servlet parameter maps; a non-array value
			// throws ClassCastException.
			String[] values = (String[])((Map.Entry)entry).getValue();
			
			// Only the first value is used; for example a key "a" with values {"1","2"} becomes
			// "a=1". An empty array throws ArrayIndexOutOfBoundsException.
			arguments.add( ((Map.Entry)entry).getKey() + "=" + values[0] );
		}

		String[] result = arguments.toArray( new String[arguments.size()]);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}
}
