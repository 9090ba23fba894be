/*
 * Declares the single entry point of a setup task: run receives the job whose shared data the task
 * reads and writes, and it reports failure as a SearchIndexSetupException.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;

public interface ISearchIndexSetupTask {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // --------------------------------------------------------------------------
    // Public Main Processing Methods
    // --------------------------------------------------------------------------

    public void run(ISearchIndexSetupJob job) throws SearchIndexSetupException;

}
