package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.filepublish.common.ContentManagedFile;

import java.sql.Timestamp;

/**
 * <p><strong>
 * ContentManagedFileHandler
 * </strong></p>
 * <p>Provide a channel to get and update content managed files information</p>
 *
 */
public interface ContentManagedFileHandler
{
	/**
	 * Standard copyright statement, no functional purpose.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The component name of the content managed file handler.
	 */
	public static final String NAME = "com.ibm.commerce.filepublish.util.ContentManagedFileHandler";

	/**
	 * prepareContentManagedFiles prepares the content managed files in the database.
	 * 
	 * @param atmMinEarUpdateTime the minimum EAR update time
	 *  
	 * @throws ECException
	 */
	public void prepareContentManagedFiles(Timestamp atmMinEarUpdateTime) throws ECException;
	

	/**
	 * promoteContentManagedFiles promotes all content managed files to the given file system status
	 * 
	 * @param apromoteFS the file system status which is applied to all content managed file
	 *  
	 * @throws ECException
	 */
	public void promoteContentManagedFiles(Short apromoteFS) throws ECException;

  /**
   * cleanUpMarkForDeleteContentManagedFiles cleans up the file entries which are deleted from database but not from file system
   * 
   * @param acleanUpMark the clean up mark to be cleaned up from database 
   *  
   * @throws ECException
   */
  public void cleanUpMarkForDeleteContentManagedFiles(Short acleanUpMark) throws ECException;

  
	/**
	 * getNumOfFiles returns the total number of files that are managed by commerce but not being copied to a file system
	 * 
	 * @return the int value counts the number of files
	 */
	public  int getNumOfFiles(); 

	/**
	 * getNumOfFilesForCommit returns the number of files for commit
	 * 
	 * @return the int value counts the number of files
	 */
	public  int getNumOfFilesForCommit(); 

  /**
   * getNumOfFilesForDelete returns the total number of files that are managed by commerce but have been deleted. The files are marked for delete
   * 
   * @return the int value counts the number of files
   */
  public  int getNumOfFilesForDelete(); 

	/**
	 * getContentManagedFile returns one managed file object that is managed by commerce
	 * 
	 * @param anIndex the index of the file object
	 * @return the object of the file
	 */
	public  ContentManagedFile getContentManagedFile(int anIndex) throws ECException; 
	
}
