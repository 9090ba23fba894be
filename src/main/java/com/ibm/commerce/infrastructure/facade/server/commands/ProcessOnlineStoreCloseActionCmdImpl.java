/*
 * Opens-the-opposite: closes an online store in response to a custom action on an OnlineStore
 * noun. validate asks the change mediator for the store's physical entity. It records an error if
 * the entity is missing, or if its status already equals the internal code mapped for "closed" or
 * "suspended", and then throws the collected errors as one exception. performExecute looks the
 * entity up again and writes the mapped "closed" code and a fresh timestamp onto the Store. It
 * then refreshes the store registry for the store's unique ID and sets a mapped external state on
 * the noun, which the acknowledge response carries.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.util.InfrastructureServerUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.websphere.command.CommandException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The class implements the logic required to Close {@link OnlineStoreType}s.
 */
public class ProcessOnlineStoreCloseActionCmdImpl extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl implements ProcessOnlineStoreActionCmd {

  /**
   * Class copyright property.
   */
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

  /**
   * Class name used for logging purposes.
   */
  private static final String CLASSNAME = ProcessOnlineStoreCloseActionCmdImpl.class.getName();

  /**
   * Logger.
   */
  private final static Logger LOGGER = LoggingHelper.getLogger(ProcessOnlineStoreCloseActionCmdImpl.class);

  /**
   * List to contain {@link ApplicationError}s that are detected while executing
   * {@link AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl}.
   */
  private List validationErrors = new ArrayList();

  /**
   * Non-Javadoc.
   * 
   * @return <code>true</code> to indicate the command is ready to execute.
   * 
   * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl#isReadyToCallExecute()
   */
  public boolean isReadyToCallExecute() {
    // Returns true unconditionally; the existence and status checks for this command are done in
    // validate, not here.
    return true;
  }

  /**
   * Non-Javadoc.
   * <p>
   * This implementation ensures that the store being closed exists and is not
   * already closed or suspended.
   * 
   * @throws AbstractApplicationException {@inheritDoc}
   * 
   * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl#validate()
   */
  public void validate() throws AbstractApplicationException {
    // Used only for entry, exit and throwing traces and as the origin recorded in the exception
    // below.
    String METHODNAME = "validate()"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    OnlineStoreType aStoreNoun = (OnlineStoreType) getNoun();
    ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();

    // The mediator resolves the noun to its persistent Storeent; null means no store matches the
    // noun's identifier, which is recorded as a not-found error instead of being dereferenced.
    Storeent aStoreent = (Storeent) changeNounMediator.findPhysicalEntity(aStoreNoun);

    if (aStoreent == null) {

      // The noun is the single substitution argument of the message key, and the text is resolved
      // from the logger's resource bundle.
      ApplicationError validateError = new ApplicationError((short) 0,
          "_APP_ONLINESTORE_NOT_FOUND", //$NON-NLS-1$
          new Object[] { aStoreNoun }, LOGGER.getResourceBundleName());
      validationErrors.add(validateError);

    }
    else {

      // Internal status codes come from the StoreStatus mapping, not from constants; the mapped
      // value must be a numeric string, because Integer.valueOf throws NumberFormatException
      // otherwise, including on null.
      Integer closedState = Integer.valueOf((String) ValueMappingService.getInstance("com.ibm.commerce.infrastructure") //$NON-NLS-1$
          .getInternalValue("StoreStatus", "closed")); //$NON-NLS-1$ //$NON-NLS-2$

      Integer suspendedState = Integer.valueOf((String) ValueMappingService.getInstance("com.ibm.commerce.infrastructure") //$NON-NLS-1$
          .getInternalValue("StoreStatus", "suspended")); //$NON-NLS-1$ //$NON-NLS-2$

      // Closing is refused when the current status equals either mapped code, so a suspended store
      // cannot be closed by this action; any other status passes. For example, if "closed" mapped
      // to "5" and the store's status were 5, the already-closed error would be added.
      if ((aStoreent.getStoreForStoreent().getStatus() == closedState.intValue())
          || (aStoreent.getStoreForStoreent().getStatus() == suspendedState.intValue())) {
        ApplicationError validateError = new ApplicationError((short) 0,
            "_APP_ONLINESTORE_ALREADY_CLOSED_OR_SUSPENDED", //$NON-NLS-1$
            new Object[] { aStoreNoun }, LOGGER.getResourceBundleName());
        validationErrors.add(validateError);
      }
    }

    // Errors are thrown together as one FoundationApplicationException; with none the method
    // returns normally. Each call adds at most one error, since the not-found and status branches
    // exclude each other.
    if (validationErrors.size() > 0) {
      FoundationApplicationException exception = new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
      // Traced before throwing, because the exit trace below is skipped on this path.
      LOGGER.throwing(CLASSNAME, METHODNAME, exception);
      throw exception;
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Non-Javadoc.
   * <p>
   * 
   * @throws AbstractApplicationException {@inheritDoc}
   * @throws CommandException {@inheritDoc}
   *
   * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl#performExecute()
   */
  public void performExecute() throws AbstractApplicationException, CommandException {
    String METHODNAME = "performExecute"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();
    OnlineStoreType aOnlineStore = (OnlineStoreType) getNoun();
    // The entity is looked up again rather than kept from validate; a null result here would fail
    // on the next line, so this relies on validate having rejected a missing store.
    Storeent aStoreent = (Storeent) changeNounMediator.findPhysicalEntity(aOnlineStore);
    Store aStore = aStoreent.getStoreForStoreent();
    // The unique ID is the key for the registry refresh and the trace messages below.
    String storeId = aOnlineStore.getOnlineStoreIdentifier().getUniqueID();

    if(LoggingHelper.isTraceEnabled(LOGGER)){
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("storeId: ").append(storeId).toString()); //$NON-NLS-1$
    }
    //  get the mapped integer value for "closed"
    ValueMappingService valueMapper = ValueMappingService.getInstance("com.ibm.commerce.infrastructure"); //$NON-NLS-1$
    // Uses the same StoreStatus mapping as validate, so after this the store matches the closed
    // code and a repeated close fails validation.
    aStore.setStatus(Integer.parseInt((String) valueMapper.getInternalValue("StoreStatus", //$NON-NLS-1$
        "closed"))); //$NON-NLS-1$

    Timestamp currentTime = TimestampHelper.now();
    // Stamps the status change with the current time.
    aStore.setLastupdatestatus(currentTime);

    // invalidate the cached store so the updated state is picked up
    InfrastructureServerUtil.refreshStoreRegistry(storeId);
    if(LoggingHelper.isTraceEnabled(LOGGER)){
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "invalidated store cache"); //$NON-NLS-1$
    }

    // The internal value "0" is mapped back to its external StoreStatus name, so the noun returned
    // in the acknowledgement carries a state string rather than the numeric code stored on the
    // entity.
    aOnlineStore.setState(
        (String) valueMapper.getExternalValue(
            "StoreStatus" //$NON-NLS-1$
            ,String.valueOf(0)));

    if(LoggingHelper.isTraceEnabled(LOGGER)){
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
          new StringBuilder().append("successfully closed store: ").append(storeId).toString()); //$NON-NLS-1$
    }

    // Reached only on success; any exception above skips this exit trace.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

}
