/*
 * Holds one content managed file in memory: its path, its raw bytes, and status values for
 * promotion, mark-for-delete, published state and upload time. Every field is read and written
 * through plain accessors with no checks, and the path can only be set in the constructor.
 */
package com.ibm.commerce.filepublish.common;

import com.ibm.commerce.ras.ECTrace;

import java.sql.Timestamp;

/**
 * Purpose: represents a content managed file
 * 
 *
 */
public class ContentManagedFile {

	
	/**
	 * This is the copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * Name of the class.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.filepublish.common.ContentManagedFile"; //$NON-NLS-1$
	
	private String istrFilePath = null;
	private byte [] ibaFileContent = null;
	private boolean iboolFilePromotion = false;
	/**
	 * Unboxes the Integer constant, so a new file starts as 0, not marked for delete; the
	 * constants give 1 for marked and 2 for ready for deletion.
	 */
	private int inMarkForDelete = ECFilePublishConstants.CMFILE_NOT_MARK_FOR_DELETE;
	/**
	 * Unboxes the Short constant, so a new file starts as 0, not published; 1 means published.
	 */
	private short inPublished = ECFilePublishConstants.NOT_PUBLISHED;
	/**
	 * Stays null until setUploadTimestamp is called, since the constructor does not set it.
	 */
	private Timestamp itsUploadTimestamp = null;
	
	
	
	/**
	 * Constructor of a ContentManagedFile object
	 * 
	 * @param astrFilePath - file path
	 * @param abaFileContent - file content
	 */
	public ContentManagedFile(String astrFilePath, byte[] abaFileContent) {
		
		final String METHODNAME = "ContentManagedFile constructor";
		ECTrace.entry(45L, CLASSNAME,
				METHODNAME);
		
		// Stores the caller's array reference as given, so later changes to that array show
		// through getFileContent.
		ibaFileContent = abaFileContent;
		istrFilePath = astrFilePath;
		// Sets the status fields to the same values as their initializers, so every new object
		// starts unpromoted, unmarked and unpublished.
		iboolFilePromotion = false;
		inMarkForDelete = ECFilePublishConstants.CMFILE_NOT_MARK_FOR_DELETE;
		inPublished = ECFilePublishConstants.NOT_PUBLISHED;
		
		ECTrace.exit(45L, CLASSNAME,
				METHODNAME);
		
	}

	
	public byte[] getFileContent(){
		return ibaFileContent;
	}
	
	public void setFileContent(byte[] abaFileContent){
		ibaFileContent = abaFileContent;
	}
	
	public String getFilePath(){
		return istrFilePath;
	}
	
	public boolean getFilePromotion() {
		return iboolFilePromotion;		
	}
	
	
	public int getMarkForDelete() {
		return inMarkForDelete;		
	}
	
	
	public short getPublished() {
		return inPublished;		
	}
	
	
	public void setFilePromotion(boolean aboolFilePromotion) {
		iboolFilePromotion = aboolFilePromotion;
	}
	
	public void setMarkForDelete(int anMarkForDelete) {
		inMarkForDelete = anMarkForDelete;
	}
	
	public void setPublished(short anPublished) {
		inPublished = anPublished;
	}
	
	public Timestamp getUploadTimestamp(){
		return itsUploadTimestamp;
	}
	
	public void setUploadTimestamp(Timestamp tsUploadTimestamp){
		itsUploadTimestamp = tsUploadTimestamp;
	}
}
