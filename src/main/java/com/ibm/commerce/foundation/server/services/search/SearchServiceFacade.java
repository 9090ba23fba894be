package com.ibm.commerce.foundation.server.services.search;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.RuntimeConfigurationFactory;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.expression.SearchExpressionProviderFactory;
import com.ibm.commerce.foundation.internal.server.services.search.processor.SearchExpressionProcessorFactory;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractDataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManagerFactory;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.processor.SearchExpressionProcessor;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Search service facade. One facade of the service is created for each component id.
 */
public class SearchServiceFacade extends AbstractDataServiceFacade {
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
                                          "1996,2008";
  /**
   * The class name is used as the source class in every trace entry below.
   */
  private static final String CLASSNAME =
      SearchServiceFacade.class.getName();
  private static final Logger LOGGER =
      LoggingHelper.getLogger(SearchServiceFacade.class);

  private SearchExpressionProvider iSearchExpressionProvider = null;
  /**
   * This map is keyed by store id as a string and shared by all facades. Its capacity is 4 and its
   * concurrency level is 1, so a single writer segment is expected.
   */
  private static Map<String, Boolean> iMapSearchEnabledByStore = new ConcurrentHashMap<String, Boolean>(4, 0.75f, 1);
  /**
   * It is written only inside the synchronized initialize method.
   */
  private static Map<String, SearchServiceFacade> iMapSearchServiceFacades =
      new ConcurrentHashMap<String, SearchServiceFacade>();
  /**
   * It maps a component id to its facade once that facade is built. getInstance checks it before
   * taking the initialize lock.
   */
  private static Map iMapInitialized = new ConcurrentHashMap();

  /**
   * A constructor for the search facade
   * @param astrComponentId the component id
   */
  protected SearchServiceFacade(String astrComponentId) {
    final String METHODNAME = "SearchServiceFacade(String)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);

    // The component id is set before the factories run, so it is in place even if one of them
    // fails.
    istrComponentId = astrComponentId;
    try {
      // All four collaborators are looked up for the same component id. Any failure becomes a
      // RuntimeException carrying the root cause, and no half-built facade is returned.
      iSearchExpressionProvider =
          SearchExpressionProviderFactory.getInstance(astrComponentId);
      iDataMediator =
          SearchExpressionProcessorFactory.getInstance().newDataMediator(astrComponentId);
      iMediatorFactory =
          BusinessObjectMediatorFactory.getInstance(astrComponentId);
      iKeyManager = KeyManagerFactory.getInstance(astrComponentId);
    } catch (Exception e) {
      if (LoggingHelper.isTraceEnabled(LOGGER))
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME, ExceptionHelper.getStackTrace(e));
      throw new RuntimeException(ExceptionHelper.getRootCause(e));
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * A method to get the instance of search service facade.
   * @param astrComponentId the component id
   * @return the search service facade for the component id
   */
  public static SearchServiceFacade getInstance(String astrComponentId) {
    final String METHODNAME = "getInstance(String)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
    // A missing entry sends the caller to the synchronized initialize method. Once the entry is
    // set, later calls skip the lock.
    if (iMapInitialized.get(astrComponentId) == null) {
      try {
        initialize(astrComponentId);
      } catch (Exception e) {
        if (LoggingHelper.isTraceEnabled(LOGGER))
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                      METHODNAME, ExceptionHelper.getStackTrace(e));
        throw new RuntimeException(ExceptionHelper.getRootCause(e));
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME,
                     iMapSearchServiceFacades.get(astrComponentId));
    // The facade is read from the facade map, not from iMapInitialized. If initialize stored
    // nothing, this returns null.
    return iMapSearchServiceFacades.get(astrComponentId);
  }

  /**
   * Invoke the search expression provider on the given selection criteria.
   * @param aCriteria the selection criteria
   * @throws AbstractApplicationException
   */
  public void invokeSearchExpressionProvider(SelectionCriteria aCriteria) throws AbstractApplicationException {
    final String METHODNAME = "invokeSearchExpressionProvider(SelectionCriteria)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, aCriteria);
    try {
      // Any exception from the provider, checked or not, is rethrown as a
      // FoundationApplicationException wrapping its root cause.
      iSearchExpressionProvider.invoke(aCriteria);
    } catch (Exception e) {
      if (LoggingHelper.isTraceEnabled(LOGGER))
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME, ExceptionHelper.getStackTrace(e));
      throw new FoundationApplicationException(ExceptionHelper.getRootCause(e));
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * Invoke the search expression provider and then the search expression processor.
   * @param aCriteria the selection criteria
   * @return the search response, or null if the data mediator is not a search expression processor
   * @throws AbstractApplicationException
   */
  public SearchResponse performSearch(SelectionCriteria aCriteria) throws AbstractApplicationException {
    // Trace entries for this method are logged under the name invokeSearchExpressionProcessor.
    final String METHODNAME = "invokeSearchExpressionProcessor(SelectionCriteria)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, aCriteria);
    SearchResponse searchResponse = null;
    try {

      // The provider runs first and may change the criteria before the processor searches. If the
      // mediator is not a SearchExpressionProcessor, neither runs and null is returned.
      if (iDataMediator instanceof SearchExpressionProcessor) {
        invokeSearchExpressionProvider(aCriteria);
        searchResponse =
            ((SearchExpressionProcessor)iDataMediator).performSearch(aCriteria);
      }

    } catch (Exception e) {
      if (LoggingHelper.isTraceEnabled(LOGGER))
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME, ExceptionHelper.getStackTrace(e));
      throw new FoundationApplicationException(ExceptionHelper.getRootCause(e));
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME, searchResponse);
    return searchResponse;
  }

  /**
   * Create the search service facade for the component id, store it in a map
   * and mark the component id as initialized.
   * @param astrComponentId the component id
   * @throws Exception
   */
  private static synchronized void initialize(String astrComponentId) throws Exception {

    final String METHODNAME = "initialize(String)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId });
    // This is checked again under the lock because another thread may have built the facade
    // between the unlocked check and entering this method.
    if (iMapSearchServiceFacades.get(astrComponentId) == null) {
      // create the facade and put it onto a map of search service facades
      SearchServiceFacade searchServiceFacade =
        new SearchServiceFacade(astrComponentId);
      // The facade is stored before the component id is marked as initialized. This way any reader
      // that sees the flag also finds the facade.
      iMapSearchServiceFacades.put(astrComponentId, searchServiceFacade);
      // mark the component id as initialized
      Object obj = iMapSearchServiceFacades.get(astrComponentId);
      if (obj != null) {
        // The stored value is the facade itself. Readers of iMapInitialized only test it for null.
        iMapInitialized.put(astrComponentId, obj);
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * Method to check whether runtime configuration SearchEnabled is set to true or false
   * for the current store. If not set, return false.
   * @return whether search based navigation is enabled
   * @throws Exception
   */
  public boolean isSearchBasedNavigationEnabled() throws Exception {
	final String METHODNAME = "isSearchBasedNavigationEnabled()";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	  LOGGER.entering(CLASSNAME, METHODNAME);
	}
	ContextService contextService = ContextServiceFactory.getContextService();
	BaseContext baseContext = (BaseContext)contextService.findContext("com.ibm.commerce.context.base.BaseContext");
	// The store id from the base context is turned into a string key for the per-store cache.
	String storeId = String.valueOf(baseContext.getStoreId());
	if (storeId == null) {
	  storeId = "0";
	}
	
	// cache the SearchEnabled setting per store
	if (! iMapSearchEnabledByStore.containsKey(storeId)) {
		// The lock serializes lookups, but two threads can both pass the containsKey check, so the
		// property may be read twice.
		synchronized (iMapSearchEnabledByStore) {
			Boolean searchEnabled = (Boolean)RuntimeConfigurationFactory.getInstance().getProperty("SearchEnabled",storeId);		
			iMapSearchEnabledByStore.put(storeId, searchEnabled == null ? Boolean.FALSE : searchEnabled);
		}
	}
	
	Boolean isSearchEnabled = iMapSearchEnabledByStore.get(storeId);
	// A missing setting counts as disabled, as the method description states.
	if (isSearchEnabled == null) {
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, false);
	  }
	  return false;
	} else {
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, isSearchEnabled);
	  }
	  return isSearchEnabled.booleanValue();
	}
  }
}
