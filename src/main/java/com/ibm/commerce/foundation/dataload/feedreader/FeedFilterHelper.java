/*
 * Holds feed facts shared by one load in a single instance: a feed identifier, a store, a record
 * count and a count of records marked as processed. The fields start as null, null, 0 and 0.
 * markSuccess is the only method that changes state, and it raises the processed count by one per
 * call.
 */
package com.ibm.commerce.foundation.dataload.feedreader;

/**
 * The feed that the load reads, for the builders of its records: the feed's identifier and store
 * (the FeedIdentifier and StoreIdentifier that identify a loaded feed in CMFEEDLOG), its number of
 * records, and how many of them the builders marked as processed. A load whose reader names no
 * feed has no identifier and no store, and its records are only counted.
 */
public final class FeedFilterHelper {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Created eagerly once per class loader and shared by every caller.
	 */
	private static final FeedFilterHelper INSTANCE = new FeedFilterHelper();

	private String iFeedId = null;

	private Integer iStoreId = null;

	private int iFeedSize = 0;

	private int iSuccessCount = 0;

	/**
	 * Private, so getInstance is the only way to reach the helper.
	 */
	private FeedFilterHelper() {
	}

	/**
	 * @return the helper of the load
	 */
	public static FeedFilterHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the identifier of the feed, null when the load names none
	 */
	public String getFeedId() {
		return iFeedId;
	}

	/**
	 * @return the store the feed is loaded into, null when the load names none
	 */
	public Integer getStoreId() {
		return iStoreId;
	}

	/**
	 * @return the number of records of the feed
	 */
	public int getFeedSize() {
		return iFeedSize;
	}

	/**
	 * Marks the current record of the feed as processed.
	 */
	public synchronized void markSuccess() {
		// Synchronized so that builders on several threads do not lose increments of the shared
		// count.
		iSuccessCount++;
	}
}
