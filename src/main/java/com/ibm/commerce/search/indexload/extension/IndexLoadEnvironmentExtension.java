package com.ibm.commerce.search.indexload.extension;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.StatusProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * This interface represents an extension that gets executed at a specified point during the lifecycle of an indexing
 * job.
 * 
 */
public interface IndexLoadEnvironmentExtension {
	/**
	 * Interface fields are implicitly public, static and final, so this constant is visible
	 * through every implementing class. Both setConfigProperties and setStatusProperties must be
	 * called before execute(), because execute() may read job properties and status properties to
	 * decide what to do and to track progress.
	 */
	static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008"; //$NON-NLS-1$

    /**
     * Performs the operation(s) of this extension. Implementations of this method can examine the job properties for the
     * current job to perform different operations depending on the values of the job properties. The extension may also
     * examine the indexing job status properties at this point to track the indexing job's progress.
     * 
     * @throws SearchIndexLoadException
     */
    void execute() throws SearchIndexLoadException;

    /**
     * Sets the configuration properties for this extension and must be invoked before the execute method is called.
     * 
     * @param configProperties
     *            the configuration properties for this extension
     */
    void setConfigProperties(ConfigProperties configProperties);

    /**
     * Sets the status properties for this extension and must be invoked before the execute method is called.
     * 
     * @param statusProperties
     *            the status properties for this extension
     */
    void setStatusProperties(StatusProperties statusProperties);

}
