package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 *
 * An exception that indicates one or more errors for the file upload job contained 
 * within the BOD.
 * 
 */

public class FileUploadJobException extends AbstractBusinessObjectDocumentException
{
  private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * Full constructor.
   */
  public FileUploadJobException(ChangeStatusType changeStatus, VerbType verb, List fileuploadjobs)
  {
    // The file upload jobs given here are what getFileUploadJob later returns through getNouns,
    // alongside the change status and verb of the response.
    super(changeStatus, verb, fileuploadjobs);
  }

  /**
   * Full constructor.
   */
  public FileUploadJobException(List clientErrors)
  {
    super(clientErrors);
  }
  
  /**
   * Return list of file upload jobs.
   * @return file upload jobs
   */
  public List getFileUploadJob()
  {
    // Returns the nouns held by the base exception; for the list-of-errors constructor this is
    // whatever the base class keeps for that case.
    return getNouns();
  }
}
