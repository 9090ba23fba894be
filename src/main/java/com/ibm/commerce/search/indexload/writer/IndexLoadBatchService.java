package com.ibm.commerce.search.indexload.writer;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * This interface defines methods that control the interaction between Solr server and IBM Commerce Search
 * to perform high-performance batch operations.
 * <p/>
 * Client programs use this interface to add index document batch into Solr index or to remove index 
 * document batch from Solr index.  Each batch operation, adding or removing, must be finalized with
 * either commit method or rollback method. 
 */
public interface IndexLoadBatchService {
	/**
	 * Interface constants are implicitly public static final, so this string is visible to every
	 * implementing class.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 

	//
	// Get ConfigProperties for index loading.
	//
	ConfigProperties getConfigProperties();
	
	//
	// Set ConfigProperties for index loading.
	//
	void setConfigProperties(ConfigProperties cfgProps);
	
	//
	// Initiate Search index writer.
	//
	void init() throws SearchIndexLoadException;
	
	//
	// Closes the writer controlled and writes out all the updates that have not yet been written.
	//
	void close() throws SearchIndexLoadException;
	
	//
	// Tell the Writer to get this object from Solr server and added it to Solr index.
	//
	void add(Object object) throws SearchIndexLoadException;
	
	//
	// Directly flush the pending ADD/DELETE written  to Solr index.
	//
	void flush() throws SearchIndexLoadException;

	//
	// Set a commit point in Solr index. If Solr index has not been optimized or rollback or 
	// There has been two commit operation and this is the third commit, an optimization operation is needed.	
	//
	void commit() throws SearchIndexLoadException;
	
	//
	// Rollback all writes issued since the last commit on an index.
	//
	void rollback() throws SearchIndexLoadException;
	
	//
	// By default batch operation is enabled to achieve high performance index update performance, 
	// but once index optimizing is about to be started, batch operation must be disabled, if not, 
	// commit and optimize operation will fail.
	//
	void setBatchEnabled(boolean enabled);
	
	//
	// Check batch operation is enabled or not. 
	//
	boolean isBatchEnabled();
	
	//
	// User resource to get authorized with Solr server. 
	//
	String getUserId();
	
	/**
	 * Credentials are plain strings held by the implementation; callers must set them before
	 * init() if the Solr server requires authorization.
	 */
	void setUserId(String user);
	
	//
	// Password resource user use to get authorized with Solr server.
	//
	String getPassword();
	
	void setPassword(String password);
	
	//
	// Solr server core name on which the index writer works.
	//
	String getCoreName();
	
	/**
	 * The core name selects which Solr core every add, flush, commit and rollback acts on, so it
	 * must be set before init() and not changed mid-batch.
	 */
	void setCoreName(String coreName);
}
