/*
 * Shared base for price data load mediators. init reads the store, owner, language and currency
 * once, first from the business context service and then from the configured business context
 * properties, and the getters expose them to subclasses. Subclasses set the current price list
 * noun and price entry here, and the helpers work on them: clearing generated IDs, recording a new
 * price list ID on the noun and in the response, and resolving a price list's name and owner from
 * its external identifier.
 */
package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PriceListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.Environment;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.util.List;
import java.util.logging.Logger;

public abstract class AbstractPriceBaseMediator extends AbstractBusinessObjectMediator
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = AbstractPriceBaseMediator.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(AbstractPriceBaseMediator.class);

  /**
   * The context values below are held as strings and stay null until init has run.
   */
  private String iCtxStoreId = null;

  private String iCtxOwnerId = null;

  private String iCtxLanguageId = null;

  private String iCtxCurrency = null;

  /**
   * The price list currently being handled; clearUniqueID and setPriceListUniqueId both act on it,
   * so it must be set before they are called.
   */
  private PriceListType iPriceList = null;

  private PriceEntryType iPriceEntry = null;

  public String getContextLanguageID()
  {
    return this.iCtxLanguageId;
  }

  public String getContextOwnerID()
  {
    return this.iCtxOwnerId;
  }

  public String getContextStoreID()
  {
    return this.iCtxStoreId;
  }

  public String getContextCurrency()
  {
    return this.iCtxCurrency;
  }

  /**
   * Returns null when either the identifier or its external identifier is missing, instead of
   * throwing.
   */
  protected String resolvePriceListName(PriceListIdentifierType priceListIdentifier)
  {
    String METHODNAME = "resolvePriceListName(PriceListIdentifierType)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceListIdentifier });
    }

    PriceListExternalIdentifierType priceListExternalID = priceListIdentifier == null ? null : priceListIdentifier
      .getExternalIdentifier();
    String priceListName = priceListExternalID == null ? null : priceListExternalID.getName();

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, priceListName);
    }
    return priceListName;
  }

  /**
   * When the noun gives no owner, this falls back to the owner that init resolved; the result is
   * still null if init found no owner either.
   */
  protected String resolveOwnerId(PriceListIdentifierType priceListIdentifier)
  {
    String METHODNAME = "resolveOwnerId(PriceListIdentifierType)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceListIdentifier });
    }

    PriceListExternalIdentifierType priceListExternalID = priceListIdentifier == null ? null : priceListIdentifier
      .getExternalIdentifier();
    String ownerId = priceListExternalID == null ? null : priceListExternalID.getOwnerID();

    if (ownerId == null)
    {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Can not get ownerId from PriceList noun, get it from context.");
      }

      ownerId = getContextOwnerID();
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
    }
    return ownerId;
  }

  /**
   * The text is checked as a column value of type -5 before it is parsed; a null value passes
   * through as null, and for example "42" gives 42L.
   */
  protected Long longValueOf(String aValue, String aFieldName, String aPathName)
    throws DataLoadException
  {
    validateColumnValueType(-5, aValue, aFieldName, aPathName);
    return aValue == null ? null : Long.valueOf(aValue);
  }

  public void init()
    throws DataLoadException
  {
    // The superclass is initialised first, before any context values are read.
    super.init();

    String METHODNAME = "init";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    ContextService bcs = ContextServiceFactory.getContextService();
    BaseContext baseCtx = null;

    GlobalizationContext globalCtx = null;
    try
    {
      // A failure to look up either context is wrapped, with its cause, in a data load application
      // exception.
      baseCtx = (BaseContext)bcs.findContext("com.ibm.commerce.context.base.BaseContext");

      globalCtx = (GlobalizationContext)bcs.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
    }
    catch (Exception ex) {
      throw new DataLoadApplicationException("_ERR_BUSINESS_CONTEXT_SERVICE", CLASSNAME, METHODNAME, ex);
    }

    // A store ID in the business context is required. Without it every step below is skipped and
    // the method throws the missing-data error that names storeIdentifier.
    Integer nStoreId = baseCtx == null ? null : baseCtx.getStoreId();
    if (nStoreId != null) {
      this.iCtxStoreId = nStoreId.toString();

      String nCurrency = globalCtx == null ? null : globalCtx.getCurrency();
      if (nCurrency != null) {
        this.iCtxCurrency = nCurrency;
      }

      Integer nLangId = globalCtx == null ? null : globalCtx.getLanguageId();
      if (nLangId != null) {
        this.iCtxLanguageId = nLangId.toString();

      }

      if (this.iCtxStoreId == null) {
        this.iCtxStoreId = getConfigProperties().getBusinessContextProperty("storeId");
      }

      if (this.iCtxStoreId != null)
      {
        // Whenever a store is known, the owner is taken from the registry entry for that store, so
        // the ownerId configuration property below is used only if that lookup leaves the owner
        // null.
        StoreRegistry registry = StoreRegistry.getInstance();

        StoreObject store = registry.get(new Integer(this.iCtxStoreId));

        this.iCtxOwnerId = store.getOwnerId().toString();

      }

      // Configuration properties fill only the values that are still null. For example, a
      // globalization context with no currency gets the configured currency property instead.
      if (this.iCtxLanguageId == null) {
        this.iCtxLanguageId = getConfigProperties().getBusinessContextProperty("languageId");
      }

      if (this.iCtxOwnerId == null) {
        this.iCtxOwnerId = getConfigProperties().getBusinessContextProperty("ownerId");
      }

      if (this.iCtxCurrency == null) {
        this.iCtxCurrency = getConfigProperties().getBusinessContextProperty("currency");
      }

      // Traces all four resolved values on one line, which shows which sources supplied them.
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        StringBuilder msg = new StringBuilder("Resolved business context data for Price DataLoad: ");

        msg.append(" storeId=" + this.iCtxStoreId);
        msg.append(" languageId=" + this.iCtxLanguageId);
        msg.append(" ownerId=" + this.iCtxOwnerId);
        msg.append(" currency=" + this.iCtxCurrency);

        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      return;
    }
    throw new DataLoadApplicationException("_ERR_BUSINESS_CONTEXT_DATA_MISSING", new String[] { "storeIdentifier" }, CLASSNAME, "init");
  }

  public PriceListType getPriceList()
  {
    return this.iPriceList;
  }

  public void setPriceList(PriceListType priceList)
  {
    this.iPriceList = priceList;
  }

  public PriceEntryType getPriceEntry()
  {
    return this.iPriceEntry;
  }

  public void setPriceEntry(PriceEntryType priceEntry)
  {
    this.iPriceEntry = priceEntry;
  }

  /**
   * Removes generated identifiers from the current price list: the list's unique ID, and for each
   * entry its OFFER_ID user data, its qualifier and its catalog entry unique ID. The method
   * returns at once when no price list is set.
   */
  protected void clearUniqueID()
  {
    String METHODNAME = "clearUniqueID()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    if (this.iPriceList == null) {
      return;
    }
    if (this.iPriceList.getPriceListIdentifier() != null) {
      this.iPriceList.getPriceListIdentifier().setUniqueID(null);
    }
    List priceEntryList = this.iPriceList.getPriceEntry();
    if ((priceEntryList != null) && (priceEntryList.size() > 0)) {
      for (int i = 0; i < priceEntryList.size(); i++) {
        PriceEntryType priceEntry = (PriceEntryType)priceEntryList.get(i);
        if ((priceEntry.getUserData() != null) && (priceEntry.getUserData().getUserDataField() != null)) {
          // Only the OFFER_ID key is removed; any other user data fields on the entry stay in
          // place.
          priceEntry.getUserData().getUserDataField().remove("OFFER_ID");
        }
        priceEntry.setQualifier(null);
        if (priceEntry.getCatalogEntryIdentifier() != null) {
          priceEntry.getCatalogEntryIdentifier().setUniqueID(null);
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * A price list must already be set, because its identifier is read without a null check on the
   * list.
   */
  protected void setPriceListUniqueId(String uniqueId)
  {
    String METHODNAME = "setPriceListUniqueId(String uniqueId)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "setPriceListUniqueId(String uniqueId)", new Object[] { uniqueId });
    }

    // The ID is first published as the priceListId response property, and only then written onto
    // the noun.
    Environment.getInstance().addResponseProperty("priceListId", uniqueId);

    PriceListIdentifierType pricelistIdentifier = this.iPriceList.getPriceListIdentifier();
    // An identifier is created when the noun has none, and then attached, so the noun carries the
    // unique ID in both cases.
    if (pricelistIdentifier == null) {
      pricelistIdentifier = CommerceFoundationFactory.eINSTANCE.createPriceListIdentifierType();
    }

    pricelistIdentifier.setUniqueID(uniqueId);
    this.iPriceList.setPriceListIdentifier(pricelistIdentifier);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, "setPriceListUniqueId(String uniqueId)");
  }

  /**
   * Always returns "U"; because the method is protected and not final, a subclass can override it
   * to give another action.
   */
  protected String getActionString()
  {
    String METHODNAME = "getActionString";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    String actionString = "U";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, actionString);
    }

    return actionString;
  }
}
