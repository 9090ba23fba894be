/*
 * Holds a job's shared state and runs its tasks in order. That state is a key/value data map, a
 * status map with one STATUS_CODE entry, and an ordered list of task class names. run resets the
 * status to JOB_STATUS_CODE_FINE and hands each name to runTask. runTask loads the class by
 * reflection, builds it with its public no-argument constructor and, if it implements
 * ISearchIndexSetupTask, calls its run method with this job, so tasks share the same data and
 * status. The first failure throws out of the loop, and later tasks are not run.
 */
package com.ibm.commerce.search.indexsetup.execution.job;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.execution.task.ISearchIndexSetupTask;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

/**	The class does no more than sequentially running all the task classes listed as job parameters.
 * 	@see ISearchIndexSetupJob
 */
public class SearchIndexSetupGenericJob implements ISearchIndexSetupJob{
	/**	Copyright statement.*/
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**	the class name used for logging purpose.*/
	private static final String CLASSNAME = SearchIndexSetupGenericJob.class.getName();
	/**	the logger for recording the log.*/
	private static final Logger	LOGGER = LoggingHelper.getLogger(SearchIndexSetupGenericJob.class);
	
	/**	this is the inner parameter container for the class.*/
	private HashMap data = new HashMap();
	/**	this is the status holder for the class to indicate the status of the job.*/
	private HashMap status = new HashMap();
	/**	the class names of the tasks run by this job.*/
	private List taskClassNameList = new ArrayList();
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob#insertData(java.lang.String, java.lang.Object)
	 */
	public void insertData(String key, Object value) {
		// HashMap accepts null keys and values, and a repeated key replaces the earlier value.
		data.put(key, value);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob#getData(java.lang.String)
	 */
	public Object getData(String key) {
		// Returns null both for an absent key and for a key stored with a null value.
		return data.get(key);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob#setStatusCode(java.lang.Integer)
	 */
	public void setStatusCode(Integer value) {
		// Status is kept under one fixed key, so each call replaces the previous code.
		status.put("STATUS_CODE", value);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob#getStatusCode()
	 */
	public Integer getStatusCode() {
		// This is null until setStatusCode or run has been called.
		return (Integer) status.get("STATUS_CODE");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob#getAllTaskClassName()
	 */
	public List getAllTaskClassName() {
		// Returns the live list, not a copy, so additions made through it change what run
		// executes.
		return taskClassNameList;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob#insertTaskClassName(java.lang.String)
	 */
	public void insertTaskClassName(String taskClassName) {
		// Duplicates are kept, so a name added twice makes that task class run twice.
		taskClassNameList.add(taskClassName);
	}

	/*	Inserts a list of tasks at the end of the list of tasks.
	 * 	@param newtaskClassNameList	The class names of the tasks.
	 */
	public void insertTaskClassNameList(List newtaskClassNameList) {
		// Names are appended after the existing ones, in the given list's order. A null argument
		// makes addAll throw NullPointerException.
		taskClassNameList.addAll(newtaskClassNameList);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob#run()
	 */
	public void run() throws SearchIndexSetupException {
		final String METHODNAME= "run";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Job will be initially in FINE status
		setStatusCode(new Integer(JOB_STATUS_CODE_FINE));

		// With an empty list, run ends with status FINE and no task runs.
		if(taskClassNameList != null && taskClassNameList.size() > 0) {
			// Size is re-read on every pass, so names appended while tasks run are executed too.
			for (int i=0; i < taskClassNameList.size(); i++) {
				// The cast assumes each element is a String. Any other element throws
				// ClassCastException here, outside runTask's handlers.
				String taskClassName = (String) taskClassNameList.get(i);
				runTask(taskClassName);
		 	}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	private void runTask(String taskClassName) throws SearchIndexSetupException{
		final String METHODNAME= "runTask";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		try {
			// forName, getConstructor and newInstance together require a public no-argument
			// constructor. Each reflective failure maps to its own message key in the catches
			// below.
			Class newoneClass = Class.forName(taskClassName);
			Constructor cons = newoneClass.getConstructor();
			Object classInstance = cons.newInstance();
			
			// An instance that does not implement ISearchIndexSetupTask is created but never run,
			// and no error is raised.
			if(classInstance instanceof ISearchIndexSetupTask) {
				ISearchIndexSetupTask task = (ISearchIndexSetupTask) classInstance;
				// Run task
				task.run(this); 
			}
			
		} catch (ClassNotFoundException cnfe) {
			SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0012", new Object[]{taskClassName, cnfe.getMessage()}, CLASSNAME, METHODNAME, cnfe);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			throw e;
		} catch (SecurityException se) {
			SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0011", new Object[]{se.getMessage()}, CLASSNAME, METHODNAME, se);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			throw e;
		} catch (NoSuchMethodException nsme) {
			SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0017", new Object[]{"Constructor", nsme.getMessage()}, CLASSNAME, METHODNAME, nsme);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			throw e;
		} catch (IllegalArgumentException iae) {
			// These catches cover the whole try block. So an IllegalArgumentException or
			// SecurityException thrown out of task.run also lands here and is wrapped, not just
			// reflection failures.
			SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0009", new Object[]{iae.getMessage()}, CLASSNAME, METHODNAME, iae);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			throw e;
		} catch (InstantiationException ie) {
			SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0010", new Object[]{ie.getMessage()}, CLASSNAME, METHODNAME, ie);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			throw e;
		} catch (IllegalAccessException iae) {
			SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0014", new Object[]{iae.getMessage(), "Constructor"}, CLASSNAME, METHODNAME, iae);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			throw e;
		} catch (InvocationTargetException ite) {
			// InvocationTargetException comes only from the constructor call. Exceptions from
			// task.run reach the catch matching their own type.
			SearchIndexSetupSystemException e = new SearchIndexSetupSystemException("CWFSIS0016", new Object[]{ite.getMessage(), "Constructor"}, CLASSNAME, METHODNAME, ite);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			throw e;
		} catch (Exception t) {
			// A task's SearchIndexSetupSystemException or SearchIndexSetupApplicationException
			// passes through unchanged and keeps its message key. Anything else is wrapped as
			// _ERR_TASK_RUN_FAILED, with the original exception as the cause.
			if(t instanceof SearchIndexSetupSystemException) {
				throw (SearchIndexSetupSystemException) t;
				
			} else if(t instanceof SearchIndexSetupApplicationException) {
				throw (SearchIndexSetupApplicationException) t;
				
			} else {
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TASK_RUN_FAILED", new Object[]{t.getMessage()}, CLASSNAME, METHODNAME, t);
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME);
				throw e;
			}
		}
	}
}
