/*
 * Serializable value pair of file id and content workspace, with null-safe field-by-field equality
 * and a hash code consistent with it. Both fields are mutable, so changing one after the key is
 * placed in a hash-based collection leaves it filed under its old hash.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import java.io.Serializable;

public class ManagedFileStorageKey implements Serializable {
	
	public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

	private Long fileId;
	private String contentWorkspace;
	
	/**
	 * Leaves both fields null; two such keys are equal and hash to 0.
	 */
	public ManagedFileStorageKey() {
		super();
	}
    
    public ManagedFileStorageKey(Long fileId, String contentWorkspace) {
    	this.fileId = fileId;
    	this.contentWorkspace = contentWorkspace;
    }

	public Long getFileId() {
		return fileId;
	}

	public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	public String getContentWorkspace() {
		return contentWorkspace;
	}

	public void setContentWorkspace(String contentWorkspace) {
		this.contentWorkspace = contentWorkspace;
	}
	
	/**
     * equals method, used to compare this key with another key
     */
    @Override
    public boolean equals(Object o) {
    	boolean result = (this == o);
    	
        if (!result && o instanceof ManagedFileStorageKey) {
        	ManagedFileStorageKey otherKey = (ManagedFileStorageKey)o;
        	// Two nulls count as equal; the == check also short-circuits when both fields refer to
        	// the same Long.
        	result = (fileId == otherKey.fileId) || (fileId != null && fileId.equals(otherKey.fileId));
        	result &= (contentWorkspace == otherKey.contentWorkspace) || (contentWorkspace != null && contentWorkspace.equals(otherKey.contentWorkspace));
        }
        return result;
    }
    
    /**
     * hashCode method, used to return the hashcode for this object
     */
    @Override
    public int hashCode() {
    	int hashCode = (fileId == null) ? 0 : fileId.hashCode();
    	// Example: fileId 5 with a null workspace gives 5 * 31 + 0 = 155.
    	hashCode = hashCode * 31 + ((contentWorkspace == null) ? 0 : contentWorkspace.hashCode());
    	return hashCode;
    }
}
