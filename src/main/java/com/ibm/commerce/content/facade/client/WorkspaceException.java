/*
 * Exception for Workspace requests that carries either a reply's change status, verb and workspace
 * nouns, or a list of client-side errors, all kept by the superclass.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

public class WorkspaceException extends AbstractBusinessObjectDocumentException
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public WorkspaceException(ChangeStatusType changeStatus, VerbType verb, List workspaces)
  {
    super(changeStatus, verb, workspaces);
  }

  public WorkspaceException(List clientErrors)
  {
    super(clientErrors);
  }

  /**
   * Exposes the superclass noun list under a Workspace-specific name.
   */
  public List getWorkspace()
  {
    return getNouns();
  }
}
