/*
 * Mutable holder for the settings of one load item. Its fields start null and are filled through
 * the setters by whoever builds the load order, then read by the loader. A null value means the
 * item did not set that setting. The property map and the business context map are returned as the
 * live objects, so callers add and change entries in place.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.dataload.DataLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * One item of the load order: the loader that loads it, its business object configuration file
 * and the settings it runs with (batch size, commit count, load mode, error limit, retries, the
 * source and output locations, the key range of a parallel part), its own properties and the
 * business context properties it loads in.
 */
public class LoadItem {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String iLoadItemName = null;

	private DataLoader iDataLoader = null;

	private String iBusinessObjectConfigFile = null;

	/**
	 * The numeric settings are boxed so that null can mean "not set", as opposed to zero.
	 */
	private Integer iBatchSize = null;

	private Integer iCommitCount = null;

	private String iDataLoadMode = null;

	private String iDataOutputLocation = null;

	private String iDataSourceLocation = null;

	private Integer iMaxError = null;

	private Integer iRetry = null;

	/**
	 * Start and end key are set together for a parallel part of the item and stay null when the
	 * whole item loads.
	 */
	private Long iStartKey = null;

	private Long iEndKey = null;

	/**
	 * Supplied by the constructor, never null after construction.
	 */
	private Map iPropertyMap = null;

	/**
	 * Starts empty, and is only filled through the map that getBusinessContextProperties returns.
	 */
	private Map iBusinessContextProperties = new HashMap();

	/**
	 * @param aPropertyMap
	 *            the properties of the load item
	 */
	public LoadItem(Map aPropertyMap) {
		// The caller's map is kept, not copied, so later changes by the caller show here. A null
		// map is replaced by an empty one so that getPropertyMap never returns null.
		iPropertyMap = aPropertyMap == null ? new HashMap() : aPropertyMap;
	}

	public String getLoadItemName() {
		return iLoadItemName;
	}

	public void setLoadItemName(String astrLoadItemName) {
		iLoadItemName = astrLoadItemName;
	}

	public DataLoader getDataLoader() {
		return iDataLoader;
	}

	public void setDataLoader(DataLoader aDataLoader) {
		iDataLoader = aDataLoader;
	}

	public String getBusinessObjectConfigFile() {
		return iBusinessObjectConfigFile;
	}

	public void setBusinessObjectConfigFile(String astrBusinessObjectConfigFile) {
		iBusinessObjectConfigFile = astrBusinessObjectConfigFile;
	}

	public Integer getBatchSize() {
		return iBatchSize;
	}

	public void setBatchSize(Integer aBatchSize) {
		iBatchSize = aBatchSize;
	}

	public Integer getCommitCount() {
		return iCommitCount;
	}

	public void setCommitCount(Integer aCommitCount) {
		iCommitCount = aCommitCount;
	}

	public String getDataLoadMode() {
		return iDataLoadMode;
	}

	public void setDataLoadMode(String astrDataLoadMode) {
		iDataLoadMode = astrDataLoadMode;
	}

	public String getDataOutputLocation() {
		return iDataOutputLocation;
	}

	public void setDataOutputLocation(String astrDataOutputLocation) {
		iDataOutputLocation = astrDataOutputLocation;
	}

	public String getDataSourceLocation() {
		return iDataSourceLocation;
	}

	public void setDataSourceLocation(String astrDataSourceLocation) {
		iDataSourceLocation = astrDataSourceLocation;
	}

	public Integer getMaxError() {
		return iMaxError;
	}

	public void setMaxError(Integer aMaxError) {
		iMaxError = aMaxError;
	}

	public Integer getRetry() {
		return iRetry;
	}

	public void setRetry(Integer aRetry) {
		iRetry = aRetry;
	}

	/**
	 * @return the first key of the range a parallel part of the item loads, null for the whole item
	 */
	public Long getStartKey() {
		return iStartKey;
	}

	public void setStartKey(Long aStartKey) {
		iStartKey = aStartKey;
	}

	/**
	 * @return the last key of the range a parallel part of the item loads, null for the whole item
	 */
	public Long getEndKey() {
		return iEndKey;
	}

	public void setEndKey(Long aEndKey) {
		iEndKey = aEndKey;
	}

	/**
	 * @return the properties of the load item, by name
	 */
	public Map getPropertyMap() {
		return iPropertyMap;
	}

	/**
	 * @return the business context properties the item loads in, by name
	 */
	public Map getBusinessContextProperties() {
		return iBusinessContextProperties;
	}

	public String toString() {
		// The output shows only the name, the configuration file, the key range and the
		// properties. A whole-item range prints as "null..null".
		return new StringBuilder("LoadItem[name=").append(iLoadItemName).append(" businessObjectConfigFile=") //$NON-NLS-1$ //$NON-NLS-2$
				.append(iBusinessObjectConfigFile).append(" keys=").append(iStartKey).append("..").append(iEndKey) //$NON-NLS-1$ //$NON-NLS-2$
				.append(" properties=").append(iPropertyMap).append(']').toString(); //$NON-NLS-1$
	}
}
