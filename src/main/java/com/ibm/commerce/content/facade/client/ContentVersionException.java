package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 *
 * An exception that indicates one or more errors for the content version contained 
 * within the BOD.
 * 
 */

public class ContentVersionException extends AbstractBusinessObjectDocumentException
{
  public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * Full constructor.
   */
  public ContentVersionException(ChangeStatusType changeStatus, VerbType verb, List contentversions)
  {
    // The content versions given here are what getContentVersion later returns through getNouns,
    // alongside the change status and verb of the response.
    super(changeStatus, verb, contentversions);
  }

  /**
   * Full constructor.
   */
  public ContentVersionException(List clientErrors)
  {
    super(clientErrors);
  }
  
  /**
   * Return list of content versions.
   * @return content versions
   */
  public List getContentVersion()
  {
    // Returns the nouns held by the base exception; for the list-of-errors constructor this is
    // whatever the base class keeps for that case.
    return getNouns();
  }
}
