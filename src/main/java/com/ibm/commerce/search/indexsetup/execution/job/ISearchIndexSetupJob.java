package com.ibm.commerce.search.indexsetup.execution.job;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;

import java.util.List;

/**	Each job is composed of one or more tasks. When a job object is run, each task in the job is executed
 * in the same sequence in which they were registered.
 * 	<p>The interface defines the required methods that every job needs to implement 
 */
public interface ISearchIndexSetupJob {
	/**	Indicates successful or "green" level status.*/
	public final static int JOB_STATUS_CODE_FINE = 0;
	/**	Indicates warning or "yellow" level status.*/
	public final static int JOB_STATUS_CODE_WARNING = 1;
	/**	Indicates error or "orange" level status.*/
	public final static int JOB_STATUS_CODE_ERROR = 2;
	/**	Indicates fatal error or "red" level status.*/
	public final static int JOB_STATUS_CODE_FATAL_ERROR = 3;
	
	/**	Copyright statement.*/
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**	Inserts the data object into the job.This method overwrites any existing mapping.
	 *  @param	key		A unique Key for inserting the data.
	 *  @param	value	Data to be inserted.
	 */
	public void insertData(String key, Object value);
	
	/**	Returns the data object stored in the job.
	 *  @param	key	A string key. This key should be the key that was specified in the insertData.
	 *  @return	Object	The data object stored in the job. 
	 */
	public Object getData(String key);
	
	/**	Sets the status code of the job.
	 *  @param	value	The status code which is one of the JOB_STATUS_CODE_* codes.
	 */
	public void setStatusCode(Integer value);
	
	/**	Returns the status code of the job.
	 * 	@return	Returns the status code which is one of the JOB_STATUS_CODE_* codes.
	 */
	public Integer getStatusCode();
	
	/**	Returns the class names of all tasks.
	 * 	@return List			Returns the list of task class names.
	 */
	public List getAllTaskClassName();
	
	/**	Inserts a task at the end of the list of tasks.
	 * 	@param taskClassName	The class name of the task.
	 */
	public void insertTaskClassName(String taskClassName);
	
	/**	Inserts a list of tasks at the end of the list of tasks.
	 * 	@param taskClassNameList	The class names of the tasks.
	 */
	public void insertTaskClassNameList(List taskClassNameList);
	
	/**	Runs the job.
	 * 	@throws SearchIndexSetupException	Thrown if a task fails.
	 */
	public void run() throws SearchIndexSetupException;	
}
