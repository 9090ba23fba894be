/*
 * Builds a Process ManagedFile business object document that holds one action and one managed
 * file. It sends the document through the inherited processManagedFile overload that takes the
 * whole document. The acknowledgment comes back as received, and this class does not check its
 * change status.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

public class ManagedFileFacadeClient extends AbstractContentFacadeClient
{
  public static final String COPYRIGHT = 
  "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String EXPRESSION_LANGUAGE = "_wcf:XPath";

  private static final String CLASSNAME = ManagedFileFacadeClient.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ManagedFileFacadeClient.class);

  public ManagedFileFacadeClient()
  {
  }

  public ManagedFileFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler)
  {
    super(businessContext, callbackHandler);
  }

  public AcknowledgeManagedFileType processManagedFile(String action, ManagedFileType managedFile, String expression)
  {
    final String METHODNAME = "processManagedFile(String, ManagedFileType, String)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] parameters ={action, managedFile};
      LOGGER.entering(CLASSNAME, METHODNAME, parameters);
    }
    ProcessManagedFileType processManagedFile = getContentFactory().createProcessManagedFileType();

    ProcessManagedFileDataAreaType dataArea = getContentFactory().createProcessManagedFileDataAreaType();

    // The data area is attached first and filled in afterwards, so the verb and the file added
    // below go into the attached data area.
    processManagedFile.setDataArea(dataArea);

    // Each call sends exactly one action, and createProcessVerb wraps the list into the Process
    // verb.
    List actions = new ArrayList();
    // The single action names the XPath expression language but carries a null expression.
    actions.add(createActionExpression(action, EXPRESSION_LANGUAGE, null));
    ProcessType processVerb = createProcessVerb(actions);
    dataArea.setProcess(processVerb);

    dataArea.getManagedFile().add(managedFile);
    AcknowledgeManagedFileType acknowledgeManagedFile = processManagedFile(processManagedFile);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, acknowledgeManagedFile);
    }
    return acknowledgeManagedFile;
  }
}
