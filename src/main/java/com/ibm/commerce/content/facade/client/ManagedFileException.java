/*
 * Exception for ManagedFile requests that holds either a reply's change status, verb and
 * managed-file nouns, or a list of client-side errors, and passes them to the superclass.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

public class ManagedFileException extends AbstractBusinessObjectDocumentException
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public ManagedFileException(ChangeStatusType changeStatus, VerbType verb, List managedfiles)
  {
    super(changeStatus, verb, managedfiles);
  }

  public ManagedFileException(List clientErrors)
  {
    super(clientErrors);
  }

  /**
   * Returns the superclass noun list under a ManagedFile-specific name.
   */
  public List getManagedFile()
  {
    return getNouns();
  }
}
