package com.ibm.commerce.search.crawler;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import org.apache.droids.exception.InvalidTaskException;

/**
 * Generic interface for all thread droids
 *
 */
public interface ThreadDroid  {
	
	   
    /**
     * Implementations must block in engineStart until crawling ends; engineStop may then be called
     * from another thread to end it early.
     */
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Start the droid and wait for its tasks to finish
	 * @throws InvalidTaskException
	 * @throws InterruptedException
     * @throws NoSuchAlgorithmException 
     * @throws KeyManagementException 
     * @throws KeyStoreException 
	 */
	void engineStart() throws InvalidTaskException, InterruptedException, KeyManagementException, NoSuchAlgorithmException, KeyStoreException;	
	
	/**
	 * Stop the thread droid
	 */
	void engineStop();	
}
