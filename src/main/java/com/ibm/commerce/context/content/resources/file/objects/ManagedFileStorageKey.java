/*
 * Composite key for a ManagedFileStorage entry, made of a file id and a content workspace name;
 * equals and hashCode both use both parts.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

/**
 * Primary key for ManagedFileStorage.
 * 
 *
 */
public class ManagedFileStorageKey implements Serializable
{
	private static final String COPYRIGHT =
		   "(c) Copyright International Business Machines Corporation 1996,2008";
		static final long serialVersionUID = 3206093459760846163L;

    public Long fileId;
    public String contentWorkspace;

    public ManagedFileStorageKey(){}

    public ManagedFileStorageKey(Long _fileId, String _contentWorkspace){
        this.fileId = _fileId;
        this.contentWorkspace = _contentWorkspace;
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
     * Both fields of this key must be non-null, or a NullPointerException is thrown; null fields
     * on the other key just make the result false.
     */
    public boolean equals(Object otherKey){
        if ( otherKey instanceof ManagedFileStorageKey)
        {
          ManagedFileStorageKey o = (ManagedFileStorageKey ) otherKey;
          if ( (this.fileId.equals(o.fileId)) && (this.contentWorkspace.equals(o.contentWorkspace)))
        		  return true;
          else
				  return false;

        }
        else {
            return false;
        }
    }

	/**
	 * hashCode method
	 *
	 * @return int
	 */
    public int hashCode(){
        // Adds the two hashes, so keys equal under equals get equal codes; int overflow simply
        // wraps. Like equals, this needs both fields to be non-null.
        return (fileId.hashCode() + contentWorkspace.hashCode());
    }

    public String toString(){
        return EJBKeyHelper.getString( this );
    }
}
