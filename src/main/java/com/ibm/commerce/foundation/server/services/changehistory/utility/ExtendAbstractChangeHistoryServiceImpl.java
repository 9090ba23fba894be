/*
 * Supplies the store at which a change is being made to the change history services built on this
 * class. It reads the store from the base context of the business context at each call. Lookup
 * failures are logged and swallowed, so subclasses get null both when there is no store and when
 * the lookup fails.
 */
package com.ibm.commerce.foundation.server.services.changehistory.utility;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.util.logging.Logger;

/**
 * The base of the change history services that compare the store that owns the changed object
 * with the store at which the change is being made: the store of the business context.
 */
public abstract class ExtendAbstractChangeHistoryServiceImpl extends AbstractChangeHistoryServiceImpl
{
  public final static String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

  private static final String CLASSNAME = ExtendAbstractChangeHistoryServiceImpl.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ExtendAbstractChangeHistoryServiceImpl.class);

  public ExtendAbstractChangeHistoryServiceImpl()
  {
    super();
  }

  /**
   * @return the ID of the store at which the change is being made, from the base context of the
   *         business context; null when there is no base context or it holds no store
   */
  protected String getStoreEntityId()
  {
    final String METHODNAME = "getStoreEntityId()"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    String strStoreId = null;
    // The whole lookup is guarded. Any exception, such as one from the context service, is logged
    // as unexpected, and the method still returns with strStoreId left null.
    try
    {
      BaseContext baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext(BaseContext.class.getName());
      if (baseContext != null && baseContext.getStoreId() != null)
      {
        // The store id object is returned in its string form; for example, a store id of 10001
        // becomes "10001".
        strStoreId = baseContext.getStoreId().toString();
      }
    }
    catch (Exception e)
    {
      LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, strStoreId);
    }
    return strStoreId;
  }
}
