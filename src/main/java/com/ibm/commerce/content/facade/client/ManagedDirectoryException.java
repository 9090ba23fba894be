package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 *
 * An exception that indicates one or more errors for the managed directory contained 
 * within the BOD.
 * 
 */

public class ManagedDirectoryException extends AbstractBusinessObjectDocumentException
{
  private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * Full constructor.
   */
  public ManagedDirectoryException(ChangeStatusType changeStatus, VerbType verb, List manageddirectorys)
  {
    // The managed directories given here are what getManagedDirectory later returns through
    // getNouns, alongside the change status and verb of the response.
    super(changeStatus, verb, manageddirectorys);
  }

  /**
   * Full constructor.
   */
  public ManagedDirectoryException(List clientErrors)
  {
    super(clientErrors);
  }
  
  /**
   * Return list of managed directories.
   * @return managed directories
   */
  public List getManagedDirectory()
  {
    // Returns the nouns held by the base exception; for the list-of-errors constructor this is
    // whatever the base class keeps for that case.
    return getNouns();
  }
}
