/*
 * Declares a propagate operation along with setters for its settings; propagate returns a boolean
 * and may throw any checked exception. Most setters take boxed types and so accept null, while
 * setProcessRetryVersions and setWaitTime take primitives and cannot.
 */
package com.ibm.commerce.content.version.propagate;

public interface VersionProp {

	static final String CLASSNAME = VersionProp.class.getName();

    static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";
		
	/**
	 * Stored as a class name string rather than a class reference, so no compile-time link to that
	 * class exists.
	 */
	public static final String DEFAULT_IMPLEMENTATION =
		"com.ibm.commerce.content.version.propagate.VersionPropImpl";
		
	public boolean propagate() throws Exception;
	
	public void setBaseSchemaName(String value);
	
	public void setCollectionType(Integer value);
	
	public void setFilter(Integer value);

	public void setKeepLogs(Boolean  value);
	
	public void setTaskGroupIdentifier(String tguid);
	
	public void setVersionLogSize(Integer periodic);
	
	public void setWorkspace(String value);
	
	public void setProcessRetryVersions(boolean processRetryVersions);
	
	public void setRetry(Integer retry);
	
	public void setCollectionName(String collectionName);
	
	public void setCollectionComments(String collectionComments);
	
	public void setOwnerId(Long ownerId);
	
	public void setStoreentId(Integer storeentId);
	
	public void setWaitTime(int waitTime);

}
