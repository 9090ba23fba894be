/*
 * Builds a Process ManagedDirectory business object document around one action and one directory,
 * sends it, and turns any change status in the reply into an exception. processManagedDirectory
 * assembles the verb, the data area and the application area. It gets the empty document from
 * createProcessManagedDirectory and sends it through an inherited overload that takes the whole
 * document. The action and its expression value come from the caller, while the content factory
 * and the application area come from the superclass.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.DocumentRoot;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

public class ManagedDirectoryFacadeClient extends AbstractContentFacadeClient
{
  public static final String COPYRIGHT = 
  "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = ManagedDirectoryFacadeClient.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ManagedDirectoryFacadeClient.class);

  public ManagedDirectoryFacadeClient()
  {
  }

  public ManagedDirectoryFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler)
  {
    super(businessContext, callbackHandler);
  }

  /**
   * Throws ManagedDirectoryException when the first response criteria of the acknowledgment
   * carries a change status; otherwise it returns the acknowledgment unchanged.
   */
  public AcknowledgeManagedDirectoryType processManagedDirectory(String action, ManagedDirectoryType managedDirectory, String expression)
      throws ManagedDirectoryException
  {
    final String METHODNAME = "processManagedDirectory(String, ManagedDirectoryType, String)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      // Only the action and the directory are traced; the expression is left out of the entry
      // record.
      Object[] parameters ={action, managedDirectory};
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }
    ProcessManagedDirectoryType processManagedDirectory = createProcessManagedDirectory();
    List actions = new ArrayList(1);

    // A non-null expression is tagged with the XPath expression language; without one, the action
    // has neither a language nor an expression.
    if (expression != null)
    {
      actions.add(createActionExpression(action, "_wcf:XPath", expression));
    }
    else
    {
      actions.add(createActionExpression(action, null, null));
    }

    // The statement after this one sets the first action expression of the first action criteria
    // to the caller's expression, so a null expression is stored as a null value.
    ProcessType process = createProcessVerb(actions);
    ((ActionExpressionType)((ActionCriteriaType)process.getActionCriteria().get(0)).getActionExpression().get(0)).setValue(expression);

    ProcessManagedDirectoryDataAreaType dataArea = getContentFactory().createProcessManagedDirectoryDataAreaType();
    dataArea.setProcess(process);
    // The directory is the only noun in the data area.
    dataArea.getManagedDirectory().add(managedDirectory);

    processManagedDirectory.setApplicationArea(getApplicationArea());
    processManagedDirectory.setDataArea(dataArea);

    AcknowledgeManagedDirectoryType acknowledgeManagedDirectory = processManagedDirectory(processManagedDirectory);

    ChangeStatusType changeStatus = null;
    try
    {
      // Any exception here, such as a missing data area, an empty response criteria list or an
      // element of another type, counts as no change status, so the acknowledgment is returned.
      ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)acknowledgeManagedDirectory.getDataArea().getAcknowledge().getResponseCriteria().get(0);
      changeStatus = responseActionCriteria.getChangeStatus();
    }
    catch (Exception e)
    {
      changeStatus = null;
    }
    // Any change status at all counts as failure; the exception carries the acknowledge verb and
    // the directories that the reply returned.
    if (changeStatus != null)
    {
      throw new ManagedDirectoryException(changeStatus, acknowledgeManagedDirectory.getDataArea().getAcknowledge(), 
                                                        acknowledgeManagedDirectory.getDataArea().getManagedDirectory());
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, acknowledgeManagedDirectory);
    }
    return acknowledgeManagedDirectory;
  }

  public ProcessManagedDirectoryType createProcessManagedDirectory()
  {
    // The new process document is set into a new DocumentRoot before it is returned; only the
    // process document is handed back.
    ProcessManagedDirectoryType processManagedDirectory = getContentFactory().createProcessManagedDirectoryType();
    DocumentRoot docRoot = getContentFactory().createDocumentRoot();
    docRoot.setProcessManagedDirectory(processManagedDirectory);
    return processManagedDirectory;
  }
}
