package com.ibm.commerce.context.content.resources.file.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

/**
 * JPA entity base class to store the file content of a managed file object.
 * 
 */
@MappedSuperclass
@IdClass(ManagedFileStorageKey.class)
public class ManagedFileStorageEntityBase extends EntityBase {

	/**
	 * Holds one file's bytes for one workspace; the key is file id plus content workspace, via
	 * ManagedFileStorageKey.
	 */
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";
	
	// Data Members
    private Long fileId;
    private String contentWorkspace;
    private String contentOldWorkspace;
    private byte[] file;
    private short optCounter;

    /**
	 * Sets this entity's file identifier.
	 * 
	 * @param fileId
	 */
    public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	/**
	 * Returns this unique entity's file identifier.
	 * 
	 * @return file identifier
	 */
    @Id
	@Column(name = "CMFILE_ID", nullable = false) 
	@Basic(optional = false)
	public Long getFileId() {
		return this.fileId;
	}

    /**
     * Sets this entity's content workspace.
     * 
     * @param contentWorkspace
     */
    public void setContentWorkspace(String contentWorkspace) {
    	this.contentWorkspace = contentWorkspace;
    }

    /**
     * Returns this unique entity's content workspace.
     * 
     * @return content workspace
     */
    @Id 
    @Column(name = "CONTENT_WORKSPACE", length = 25)
    public String getContentWorkspace() {
    	return this.contentWorkspace;
    }

    /**
     * Sets this entity's content old workspace.
     * 
     * @param contentOldWorkspace
     */
    public void setContentOldWorkspace(String contentOldWorkspace) {
    	this.contentOldWorkspace = contentOldWorkspace;
    }

    /**
     * Returns this unique entity's content old workspace.
     * 
     * @return content old workspace
     */
    @Column(name = "CONTENT_OLD_WKSP", length = 25)
    public String getContentOldWorkspace() {
    	return this.contentOldWorkspace;
    }

    /**
     * Sets this entity's file data.
     * 
     * @param file
     */
    public void setFile(byte[] file) {
        this.file = file;
    }
    
    /**
     * Returns this unique entity's file data.
     * 
     * @return file
     */
    @Column(name = "CMFILE", length = 300000000)
	@Lob
    public byte[] getFile() {
    	return this.file;
    }

    /**
     * Sets this entity's optimistic-lock counter.
     *
     * @param optCounter
     */
    public void setOptCounter(short optCounter) {
        this.optCounter = optCounter;
    }

    /**
     * Returns this entity's optimistic-lock counter.
     *
     * @return optimistic-lock counter
     */
    @Column(name = "OPTCOUNTER", nullable = false)
    public short getOptCounter() {
        return this.optCounter;
    }
}
