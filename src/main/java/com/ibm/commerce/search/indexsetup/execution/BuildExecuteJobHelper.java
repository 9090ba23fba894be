/*
 * Builds and runs the index setup jobs. For each requested action and index type pair, it looks up
 * a builder class name in configuration, creates that class by reflection and collects the jobs it
 * returns. It then runs the jobs in order and sorts them into success, warning and error lists by
 * status code. The single shared instance keeps these lists as state, so each execute call resets
 * them, and the getters report on the most recent run. The getters return null before the first
 * run. A failure while building ends the pass before any job runs.
 */
package com.ibm.commerce.search.indexsetup.execution;

import com.ibm.commerce.search.indexsetup.config.SearchIndexSetupConfigHelper;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The helper class is used to build and execute the related job.
 * <p>
 * For each index type and action pair, there is one {@link ISearchIndexSetupJob} to respond.
 * Each build class is responsible to build one or more Job objects.
 *
 *
 */
public class BuildExecuteJobHelper {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = BuildExecuteJobHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(BuildExecuteJobHelper.class);
	
	/**
	 * Created once at class load, and the private constructor stops any other instance being made,
	 * so every caller of getInstance shares the job lists below.
	 */
	private static BuildExecuteJobHelper instance = new BuildExecuteJobHelper();
	
	/**
	 * Holds the jobs from every builder, actions first and then index types within each action,
	 * and executeJobs runs them in this order.
	 */
	private List jobs = null;
	/**
	 * The three result lists are filled by executeJobs; a job whose status code is not 0, 1 or 2
	 * lands in none of them.
	 */
	private List successJobs = null;
	private List warningJobs = null;
	private List errorJobs = null;
	
	private BuildExecuteJobHelper() {
		
	}
	
	public static BuildExecuteJobHelper getInstance() {
		final String METHODNAME = "getInstance"; //$NON-NLS-1$	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return instance;	
	}
	
	/**
	 * Execute the build for the jobs and do the execution
	 * @throws SearchIndexSetupException
	 */
	public void execute() throws SearchIndexSetupException {
		
		// New lists on every call, so results from an earlier run never carry into this one.
		jobs = new ArrayList();
		successJobs = new ArrayList();
		warningJobs = new ArrayList();
		errorJobs = new ArrayList();
		
		// All building finishes before any job runs; a build failure throws here, so executeJobs
		// is not reached.
		buildJobs();
		
		executeJobs();
	}

	/**
	 * Build the jobs
	 * @throws SearchIndexSetupException
	 */
	private void buildJobs() throws SearchIndexSetupException {
		final String METHODNAME = "buildJobs"; //$NON-NLS-1$	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		List actionList = SearchIndexSetupHelper.parseMultiValueParameter("action");
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Action list: " + actionList);
		}
		
		for (final Iterator actionIterator = actionList.iterator(); actionIterator.hasNext();) {
			String action = (String) actionIterator.next();
			
			// Read again for each action; for example, two actions and the index types
			// CatalogEntry and CatalogGroup give up to four builder lookups.
			List indexTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indextype");
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index type List: " + indexTypeList);
			}
			
			// For these three actions no builder is looked up for CatalogGroup; for example,
			// configDeltaTableMigration with CatalogEntry and CatalogGroup is built only for
			// CatalogEntry.
			if (action.equals("configWCforSolrMigration") 
					|| action.equals("configWCScheduleforCatalogFilter")
					|| action.equals("configDeltaTableMigration")) {
				indexTypeList.remove("CatalogGroup");
			}
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Action: " + action);	
			}	
			
			for (final Iterator iterator = indexTypeList.iterator(); iterator.hasNext();) {
				String indexType = (String) iterator.next();
				
				// Set before the builder is created, so the parameter holds this pair's index type
				// while its jobs are built.
				SearchIndexSetupHelper.setParameter("currentIndexType", indexType);
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index type: " + indexType);
				}
				

				// Configuration maps an action and index type pair to a builder class name; null
				// means the pair has no mapping.
				String buildClassName = SearchIndexSetupConfigHelper.getInstance().getJobBuildClassName(action, indexType);
				
				try {
					// This exception is thrown inside the outer try, so the catch-all below wraps
					// it as a build-failed exception with a null class name and this one as its
					// cause.
					if (buildClassName == null) {
						SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_CLASS_NOT_DEFINED", new Object[]{action, indexType}, CLASSNAME, METHODNAME);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;
					} 
					
					try {
						// The builder needs a public no-argument constructor, because
						// getConstructor with no arguments finds only public ones.
						Class newoneClass = Class.forName(buildClassName);
						
						Constructor cons = newoneClass.getConstructor();
						
						Object classInstance = cons.newInstance();
						if (classInstance instanceof ISearchIndexSetupJobBuilder) {
							ISearchIndexSetupJobBuilder builder = (ISearchIndexSetupJobBuilder) classInstance;
							// Jobs are appended in the order the builder returns them, after those
							// of earlier pairs.
							jobs.addAll(builder.buildAndReturnJobs());
						} else {
							SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_CLASS_TYPE_INVALID", new Object[]{buildClassName}, CLASSNAME, METHODNAME);
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
								LOGGER.exiting(CLASSNAME, METHODNAME);
							}
							throw e;	
						}
						
					} catch (ClassNotFoundException cnfe) {
						// Each reflection failure gets its own message key and keeps the original
						// exception as cause, but it is wrapped again by the outer catch.
						SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0012", new Object[]{buildClassName, cnfe.getMessage()}, CLASSNAME, METHODNAME, cnfe);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;					
					} catch (SecurityException se) {
						SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0011", new Object[]{se.getMessage()}, CLASSNAME, METHODNAME, se);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;
					} catch (NoSuchMethodException nsme) {
						SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0017", new Object[]{"Constructor", nsme.getMessage()}, CLASSNAME, METHODNAME, nsme);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;
					} catch (IllegalArgumentException iae) {
						SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0009", new Object[]{iae.getMessage()}, CLASSNAME, METHODNAME, iae);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;
					} catch (InstantiationException ie) {
						SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0010", new Object[]{ie.getMessage()}, CLASSNAME, METHODNAME, ie);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;					
					} catch (IllegalAccessException iae) {
						SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0014", new Object[]{iae.getMessage(), "Constructor"}, CLASSNAME, METHODNAME, iae);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;
					} catch (InvocationTargetException ite) {
						SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0016", new Object[]{ite.getMessage(), "Constructor"}, CLASSNAME, METHODNAME, ite);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw e;
					}
					
				} catch (Exception t) {
					// Catches any exception from the block above, including the ones just thrown,
					// so callers always get the build-failed key with the inner exception as
					// cause; one failing pair ends the whole loop.
					SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_CLASS_BUILD_JOB_FAILED", new Object[]{buildClassName}, CLASSNAME, METHODNAME, t);
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					throw e;
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Execute all the jobs
	 * @throws SearchIndexSetupException
	 */
	private void executeJobs() throws SearchIndexSetupException {
		final String METHODNAME = "executeJobs"; //$NON-NLS-1$	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		try {
			
			// With no jobs, nothing runs and the three result lists stay empty.
			if (jobs != null && jobs.size() > 0) {
				for (int i = 0; i < jobs.size(); i++) {
					ISearchIndexSetupJob job = (ISearchIndexSetupJob) jobs.get(i);
					
					// Jobs run one after another on the calling thread, in list order.
					job.run();
					
					// status codes: 0 success, 1 warning, 2 error
					if (job.getStatusCode().equals(0)) {
						// getStatusCode is called again for each comparison, up to three times per
						// job.
						successJobs.add(job);
					} else if (job.getStatusCode().equals(1)) {
						warningJobs.add(job);
					} else if (job.getStatusCode().equals(2)) {
						errorJobs.add(job);
					}
				}	
			}
			
		} catch (Exception t) {
			// An exception from any job stops the loop; jobs already run stay in their lists,
			// later jobs never run, and the failure is rethrown wrapped.
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_EXECUTE_FAILED", new Object[]{}, CLASSNAME, METHODNAME, t);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * @return the successJobs
	 */
	public List getSuccessJobs() {
		// Returns the list itself rather than a copy, so a caller's changes show in it until the
		// next execute replaces it.
		return successJobs;
	}

	/**
	 * @return the warningJobs
	 */
	public List getWarningJobs() {
		return warningJobs;
	}

	/**
	 * @return the errorJobs
	 */
	public List getErrorJobs() {
		return errorJobs;
	}
}
