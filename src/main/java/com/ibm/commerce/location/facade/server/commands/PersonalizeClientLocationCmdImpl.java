package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.context.audit.AuditContext;
import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmdImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.websphere.command.CommandException;

import java.util.List;
import java.util.logging.Logger;

/**
 * A command to set locations Personalization ID.  Pipeline command so it can be used
 * as an action command.
 * 
 */

public class PersonalizeClientLocationCmdImpl 
  extends CeladonPipelineCmdImpl 
  implements PersonalizeClientLocationCmd
{
  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";


  /**
   * Canonical class name.
   */
  private static final String CLASSNAME =
    ResolveClientLocationCmdImpl.class.getName();

  /**
   * Logger associated with this class.
   */
  private static final Logger LOGGER =
    LoggingHelper.getLogger(AbstractChangeNounPartActionCmdImpl.class);

  /**
   * Creates a new instance of {@link PersonalizeClientLocationCmdImpl}.
   */
  public PersonalizeClientLocationCmdImpl()
    {
    }


  /**
   * Generic Personalization ID.
   */
  public static final String PERSONALIZATION_ID_NOT_ENABLED =
    "GenericPersonalizationId";


  /**
   * Sets the personalization ID on all created and updated locations.
   * @throws CommandException 
   */
  
  public void execute()
  throws CommandException
  {
    // Get the personalization ID.
    String pznId = getPersonalizationId();
    // For all new locations we set the personalization ID.
    for (ClientLocationType clientLocation : (List<ClientLocationType>) getNounsToBeCreated())
    {
      clientLocation.setPersonalizationID(pznId);
    }

    // Updated locations get the personalization ID as well.
    for (ClientLocationType clientLocation : (List<ClientLocationType>) getNounsToBeUpdated())
    {
      clientLocation.setPersonalizationID(pznId);
    }
  }

  /**
   * Retrieves the personalization ID for the user.
   * @return the personalization ID, or null if no audit context is found
   */
  protected static String getPersonalizationId()
  {
    String METHODNAME = "getPersonalizationId()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    String pznId = null;

    // Context
    ContextService bcs = ContextServiceFactory.getContextService();

    // Returns null when there is no audit context or the context lookup throws. It returns the
    // placeholder when the ID is null or reading it throws.
    try
    {
      AuditContext auditCtx =
        (AuditContext) bcs.findContext(AuditContext.NAME);
      if (auditCtx != null)
      {
        try{
          pznId =
                 auditCtx.getCurrentPersonalizationId();
          if(pznId == null)
            pznId = PERSONALIZATION_ID_NOT_ENABLED;
        }
        catch (Exception e)
        {
          // No personalization ID?
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "Personalization ID not enabled :" + e);
          }

          // return a fake personalization ID
          pznId = PERSONALIZATION_ID_NOT_ENABLED;
        }
      }
    }
    catch (Exception e)
    {
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME, "Failed to find user id: " + e);
      }

      // The stack trace is printed even when tracing is off, and the method then returns null.
      e.printStackTrace();
    }


    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, pznId);
    }

    return pznId;
  }
}
