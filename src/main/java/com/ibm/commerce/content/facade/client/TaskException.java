/*
 * Exception for Task requests that carries either a reply's change status, verb and task nouns, or
 * a list of client-side errors, all kept by the superclass.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

public class TaskException extends AbstractBusinessObjectDocumentException
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public TaskException(ChangeStatusType changeStatus, VerbType verb, List tasks)
  {
    super(changeStatus, verb, tasks);
  }

  public TaskException(List clientErrors)
  {
    super(clientErrors);
  }

  /**
   * Exposes the superclass noun list under a Task-specific name.
   */
  public List getTask()
  {
    return getNouns();
  }
}
