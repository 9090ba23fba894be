package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 *
 * An exception that indicates one or more errors for the attachment contained 
 * within the BOD.
 * 
 */

public class AttachmentException extends AbstractBusinessObjectDocumentException
{
  private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * Full constructor.
   */
  public AttachmentException(ChangeStatusType changeStatus, VerbType verb, List attachments)
  {
    // The attachments passed here are what getAttachment later returns through getNouns.
    super(changeStatus, verb, attachments);
  }

  /**
   * Full constructor.
   */
  public AttachmentException(List clientErrors)
  {
    super(clientErrors);
  }
  
  /**
   * Return list of attachments.
   * @return attachments
   */
  public List getAttachment()
  {
    // Returns the nouns held by the base exception; for the list-of-errors constructor this is
    // whatever the base class keeps for that case.
    return getNouns();
  }
}
