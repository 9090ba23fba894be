/*
 * Local, in-process view of one stored file body. It holds the byte content, the content workspace
 * that body belongs to, an old workspace value and a short counter, all readable and writable
 * without remote exceptions.
 */
package com.ibm.commerce.context.content.resources.file.objects;

/**
 * Local interface for the EJB ManagedFileStorage: the content of a managed file in one content
 * workspace, held by the small file and the large file beans.
 */
public interface ManagedFileStorageLocal extends javax.ejb.EJBLocalObject
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	public byte[] getFile();
	public void setFile(byte[] newFile);
	public String getContentWorkspace();
	public void setContentWorkspace(String newContentWorkspace);
	public String getContentOldWorkspace();
	public void setContentOldWorkspace(String newContentOldWorkspace);
	public short getOptCounter();
	public void setOptCounter(short newOptCounter);
}
