package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;

import java.util.List;

/**	This is the interface for all job builders. A job builder retrieves the command line arguments and based on these
 * 	arguments creates one or more jobs. 
 * 	This is the base interface for all job builders.
 */
public interface ISearchIndexSetupJobBuilder {
	/**	the copyright statement.*/
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** 	Builds and returns a List of SearchIndexSetupJob objects.
	 * 	@return List	A list of SearchIndexSetupJob objects.
	 * 	@exception SearchIndexSetupException
	 */
	public List buildAndReturnJobs() throws SearchIndexSetupException;
}
