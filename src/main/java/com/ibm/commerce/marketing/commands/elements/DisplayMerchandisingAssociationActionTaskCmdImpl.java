/*
 * Builds the list of catalog entries to show in a marketing spot by following merchandising
 * associations from a set of source catalog entries. performExecute reads the element parameters
 * and picks the source entries by location: the current page, an argument list, the shopping cart
 * or the purchase history. getParentProducts widens that set in place with parent products. A
 * subclass hook can then reshape the set, and getTargetCatalogEntryBySourceCatalogEntry runs a
 * ranked association query. Each target becomes one EMarketingSpotDataBean. Queries go through
 * shared result caches whose invalidation rules come from two nested generators, and per-user
 * lookups are memoised in TRANSACTION_CACHE.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperCache;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.SerializableTuple;
import com.ibm.commerce.datatype.TransactionCachedMap;
import com.ibm.commerce.dynacache.commands.AbstractDistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.scheduler.SchedulerDataAccessObject;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * A merchandising display action is element type of the marketing tool activity
 * taskCommand implementation.
 */
public class DisplayMerchandisingAssociationActionTaskCmdImpl extends
    MarketingCampaignElementTaskCmdImpl implements
    DisplayMerchandisingAssociationActionTaskCmd
{
  /** Class name for logging purpose. */
  public static final String  CLASSNAME                           = DisplayMerchandisingAssociationActionTaskCmdImpl.class
                                                                      .getName();

  /** Logger private to this class. */
  private static final Logger LOGGER                              = LoggingHelper
                                                                      .getLogger(DisplayMerchandisingAssociationActionTaskCmdImpl.class);

  /**
   * Keys read from the element parameter map in both performExecute and validateParameters; both
   * methods must agree on these names.
   */
  protected static final String PARAM_SOURCE = "source";
  protected static final String PARAM_TARGET = "target";
  protected static final String PARAM_LOCATION = "location";
  protected static final String PARAM_ASSOCIATION_TYPE_LIST = "associationTypeList";
  protected static final String PARAM_CATALOG_ENTRY_ID_LIST = "catalogEntryIdList";
  /**
   * Values accepted for the location parameter; each one picks a different branch for gathering
   * source catalog entries in performExecute.
   */
  protected static final String LOCATION_CURRENT_PAGE = "currentPage";
  protected static final String LOCATION_SHOPPING_CART = "shoppingCart";
  protected static final String LOCATION_PURCHASE_HISTORY = "purchaseHistory";
  protected static final String LOCATION_TEMPLATE_ARGUMENT_ID_LIST = "templateArgumentIdList";
  
  /**
   * Source and target must both equal this value, or performExecute adds no data beans.
   */
  protected static final String SOURCE_TARGET_CATALOG_ENTRY = "catalogEntry";

  /**
   * Text before and between two IN clauses that getParentProducts fills in: child catalog entry
   * ids first, then store ids, with only 'PRODUCT_ITEM' relations counted.
   */
  private static final String CATALOG_ENTRY_QUERY_1 =
                                  "select r.CATENTRY_ID_PARENT from CATENTREL r,STORECENT s where r.CATENTRY_ID_CHILD "
  ;
  private static final String CATALOG_ENTRY_QUERY_2 =
                                  " and r.CATENTRY_ID_PARENT=s.CATENTRY_ID and r.CATRELTYPE_ID='PRODUCT_ITEM' and s.STOREENT_ID "
  ;

  /**
   * ********************************** Constructors **********************************
   */

  /**
   * The default constructor creates a new
   * {@link DisplayMerchandisingAssociationActionTaskCmdImpl}
   */
  public DisplayMerchandisingAssociationActionTaskCmdImpl()
  {
    super();
  }

  /**
   * ********************************** Method Overrides **********************************
   */

  /*
   * Executes the DisplayMerchandisingAssociationActionTaskCmd for a id of type MarketingActivity. A
   * DisplayMerchandisingAssociationActionTaskCmd will try to retrieve the target catalog entries of
   * the source catalog entries by the massocType.
   */
  public void performExecute()
  {
    // traceEnabled is read once, so changing the log level during the call does not change which
    // FINE lines appear.
    final String METHOD_NAME = "performExecute";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    Activity activity = getActivity();

    // All parameters are cast to String, so a non-String value throws ClassCastException before
    // the try block and escapes this method.
    Map parameters = getElementParameters();
    String source = (String) parameters.get(PARAM_SOURCE);
    String target = (String) parameters.get(PARAM_TARGET);
    String location = (String) parameters.get(PARAM_LOCATION);
    String associationTypeList = (String) parameters
        .get(PARAM_ASSOCIATION_TYPE_LIST);
    String catalogEntryIdList = (String) parameters
        .get(PARAM_CATALOG_ENTRY_ID_LIST);

    // These six date filters are used only by the purchase history branch, which passes them
    // unchanged to the eight-argument getPurchaseHistoryCatalogEntryIds.
    String daysOperator = (String) parameters.get("daysOperator");
    String daysValue = (String) parameters.get("daysValue");
    String dateOperator1 = (String) parameters.get("dateOperator1");
    String dateValue1 = (String) parameters.get("dateValue1");
    String dateOperator2 = (String) parameters.get("dateOperator2");
    String dateValue2 = (String) parameters.get("dateValue2");
    
     if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME,METHOD_NAME);
    }
    if (traceEnabled) {
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " + activity.getId());
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "source= " + source);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "target= " + target);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "location= " + location);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "associationTypeList= " + associationTypeList);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogEntryIdList= " + catalogEntryIdList);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysOperator: " + daysOperator);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysValue: " + daysValue);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator1: " + dateOperator1);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue1: " + dateValue1);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateOperator2: " + dateOperator2);
      LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dateValue2: " + dateValue2);
    }

    try {
      // Get current qualifying member ids
      Long[] userIds = getMemberIdsForPersonalizationId(true);

      // When source or target is anything other than "catalogEntry", the whole block is skipped,
      // but the return value is still set to true below.
      if (SOURCE_TARGET_CATALOG_ENTRY.equals(source) && SOURCE_TARGET_CATALOG_ENTRY.equals(target)) {

        Set sourceCatalogEntries = null;
        // If no branch matches, for example a shopping cart location with no member ids,
        // sourceCatalogEntries stays null. The null passes through getSourceCatalogEntries, and
        // the target lookup then returns an empty list.
        if( LOCATION_CURRENT_PAGE.equals(location)) {
          // The TreeSet removes duplicate ids and sorts them as strings, so "12" comes before "9".
          sourceCatalogEntries = new TreeSet(MarketingUtil.parseList( getDataFromTriggerParameters( "productId" )));

          if( traceEnabled ) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "page catalog entry: " + sourceCatalogEntries);
          }
          // The returned value is ignored because getParentProducts adds the parent ids into the
          // same set; a page with item 2001 under product 1001 gives {1001, 2001}.
          getParentProducts(sourceCatalogEntries);
        } else if( LOCATION_TEMPLATE_ARGUMENT_ID_LIST.equals(location)) {
          sourceCatalogEntries = new TreeSet(MarketingUtil.parseList( catalogEntryIdList ));

          if( traceEnabled ) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "argument catalog entry: " + sourceCatalogEntries);
          }
          getParentProducts(sourceCatalogEntries);
        } else if( LOCATION_SHOPPING_CART.equals(location) && userIds != null && userIds.length > 0 ) {
          sourceCatalogEntries = getShoppingCartCatalogEntryIds(location, userIds);
        } else if( LOCATION_PURCHASE_HISTORY.equals(location) && userIds != null && userIds.length > 0 ) {
          sourceCatalogEntries = getPurchaseHistoryCatalogEntryIds(
                                     location,userIds,
                                     daysOperator, daysValue,
                                     dateOperator1, dateValue1,
                                     dateOperator2, dateValue2
                                  );
        } 
     
        // Extension point; the default returns the set unchanged, and a subclass may filter or
        // replace it using the member ids and location.
        sourceCatalogEntries = getSourceCatalogEntries(sourceCatalogEntries, userIds, location);

        // setup marketingSpotDataBeans
        List alistAssociatedIds = getTargetCatalogEntryBySourceCatalogEntry(MarketingUtil.parseList( associationTypeList ), sourceCatalogEntries);
          
        String businessObjectType = "CatalogEntry";
        // Only the exact string "true" switches to id-only beans; any other value, or a missing
        // one, keeps full catalog entry beans.
        String returnIdOnly = getDataFromTriggerParameters("DM_ReturnCatalogEntryId");
        if( returnIdOnly != null && "true".equals(returnIdOnly) ) {
          businessObjectType = "CatalogEntryId";
        }

        // One bean is added per list element in rank order. The same target id can appear more
        // than once when several source rows or stores match, because nothing here removes
        // duplicates.
        for ( int j = 0; j < alistAssociatedIds.size(); j++) {
          String targetCatalogEntryId = (String) alistAssociatedIds.get(j);
          EMarketingSpotDataBean emsDataBean =
              new EMarketingSpotDataBean(businessObjectType,
                                         targetCatalogEntryId, activity, getElementId(), getExperimentTestElements());
          addEMarketingSpotDataBean(emsDataBean);
        } // for
      }    
    }  catch (NoSuchElementException e) {
      // end of the string
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "expected end of the string");        
      }
    } catch ( Exception e ) {
      // Any other failure, including bad numeric ids or database errors passed up from the lookup,
      // is logged at SEVERE and not rethrown.
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
     
    }

        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
          LOGGER.exiting(CLASSNAME,METHOD_NAME);
    }
    
// Set to true on every path, including after a logged exception; callers cannot tell from this
// value whether any beans were added.
setReturnValue(true);
  }    
    
  /**
   * Adds to the given set, in place, the parent product ids of each source id, limited to
   * relations whose parent belongs to a store on the current store's catalog store path. Returns
   * the same set, an untouched null or empty set unchanged, or null if the store path cannot be
   * read. Ids must be numeric strings, because each one is converted with new Long; a non-numeric
   * id throws NumberFormatException to the caller.
   */
  protected Set getParentProducts(Set sourceCatalogEntryIds) {
    final String METHOD_NAME = "getParentProducts";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME,METHOD_NAME, sourceCatalogEntryIds);
    }

    // With no ids there is nothing to bind; an empty IN clause would also produce invalid SQL.
    if( sourceCatalogEntryIds == null || sourceCatalogEntryIds.size() == 0 ) {
    
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        LOGGER.exiting(CLASSNAME,METHOD_NAME, "No source catalog entries" );
      }
     
return sourceCatalogEntryIds;
    }

    // Taken before any ids are added, so the number of placeholders matches the ids bound below.
    int lenSourceIds = sourceCatalogEntryIds.size();
    // build parameter list
    TreeSet catalogStoreIdsInQuery = new TreeSet();
    Integer[] catalogStoreIds = null;
    // When the store path lookup fails, null is returned instead of the set. This does not matter
    // to performExecute and the cart and history helpers, which ignore the return value.
    try {
	catalogStoreIds = StoreUtil.getStorePath(getStoreId(), "com.ibm.commerce.catalog");
    } catch (Exception e) { 
    	LOGGER.exiting(CLASSNAME,METHOD_NAME, "Exception: " + e);
    	return null;
    }
    // A TreeSet removes repeated store ids, so the placeholder count equals the number of distinct
    // stores.
    for(int i=0; i<catalogStoreIds.length; i++) {
        catalogStoreIdsInQuery.add(catalogStoreIds[i]);
    }
    int lenStoreIds = catalogStoreIdsInQuery.size();
    Connection connection = null;
    PreparedStatement preStatement1 = null;
    ResultSet rs1 = null;

    try {
      // Opened here and closed in the finally block; the query itself goes through
      // ServerJDBCHelperCache.
      connection = SchedulerDataAccessObject.getDataSourceConnection();
      boolean usingDB2 = BaseJDBCHelper.useDB2();

      // Placeholder order is child ids first, then store ids. The binding loops below must fill
      // the parameter array in that same order.
      StringBuffer sb = new StringBuffer(CATALOG_ENTRY_QUERY_1);

      sb.append(myGetInQueryClause(lenSourceIds));
      sb.append(CATALOG_ENTRY_QUERY_2);
      sb.append(myGetInQueryClause(lenStoreIds));
      if (usingDB2) {
        sb.append(SQL_DB2_UNCOMMITTED_READ);
      }

      // Example: 3 source ids and 2 distinct stores give 5 parameters, 3 Longs followed by 2
      // Integers. That Long-then-Integer layout lets myGetChildIds pick out the child ids for
      // cache invalidation.
      Serializable[] parameters = new Serializable[lenSourceIds + lenStoreIds];
      int parameterIndex = 0;
      for( Iterator iter = sourceCatalogEntryIds.iterator();
             iter.hasNext(); ) {
        
        parameters[parameterIndex++] = new Long((String)iter.next());
      }

      // Integer store ids follow the Longs, so the first non-Long argument marks the end of the
      // child id run.
      for (Iterator iter = catalogStoreIdsInQuery.iterator(); iter
              .hasNext();) {
	parameters[parameterIndex++] = (Integer) iter.next();
      }

      // Results come from the shared parent-lookup cache, keyed by the query text and parameters.
      // The entry is invalidated by the CATENTREL and STORECENT rules built in
      // MyFindParentCatalogEntryIds.
      Collection collResult = ServerJDBCHelperCache.executeParameterizedQuery(sb.toString(), parameters, FIND_PARENT_CATALOG_ENTRY_IDS_CACHE );
           
      // Parent ids are added to the same set that is being returned. They are not looked up again,
      // so only one level of parents is added.
      for (Iterator iter = collResult.iterator(); iter.hasNext(); ) {
        List listResultRow = (List)iter.next();
        Number nCatEntry = (Number)listResultRow.get(0);
      	sourceCatalogEntryIds.add(String.valueOf(nCatEntry));
      }
      // Updated after the additions but not read again.
      lenSourceIds = sourceCatalogEntryIds.size();
    } catch (SQLException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } catch (NamingException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } catch (CreateException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } catch (RemoteException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } catch (ECSystemException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } finally {
      if (rs1 != null) {
        try {
          rs1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
      if (preStatement1 != null) {
        try {
          preStatement1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
      // Each close is attempted separately, so a failure closing one resource still lets the later
      // ones close.
      if (connection != null) {
        try {
          connection.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
    }
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME,METHOD_NAME, sourceCatalogEntryIds );
      
    }
    // Query failures caught above leave the set as it was before the call, and it is still
    // returned.
    return sourceCatalogEntryIds;
  }

  /**
   * Get the catalog entry id base on the shopping cart criteria
   * 
   * @param location
   *          DM location
   * @param userIds
   *          userIds
   */
  protected Set getShoppingCartCatalogEntryIds(String location, Long[] userIds) {
    // Uses only the first member id. The cache key is built from the location, that id and the set
    // of referral store path ids, so a cached hit skips both the cart query and the parent
    // expansion.
    final String METHOD_NAME = "getShoppingCartCatalogEntryIds";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME,METHOD_NAME, userIds);
             
}

    // Find catalog entry for items in the users' current shopping
    // cart.
    Connection connection = null;
    PreparedStatement preStatement1 = null;
    ResultSet rs1 = null;
    // Returned even when an error occurs, in which case it may be empty or partly filled.
    Set sourceIdsInQuery = new TreeSet(); 
    try {

      TreeSet storeIdsInQuery = new TreeSet();
    	// Uses the referral store path, not the catalog store path used by the parent and
    	// association queries.
    	Integer[] storeIds = StoreUtil.getStorePath(getStoreId(), "com.ibm.commerce.referral");
    	for (int i = 0; i < storeIds.length; i++) {
    		storeIdsInQuery.add(storeIds[i]);
    	}
    	// The key holds the TreeSet of store ids, so two calls with the same stores in any order
    	// map to the same entry.
    	SerializableTuple key = new SerializableTuple(location, userIds[0], storeIdsInQuery);
      // On a hit the cached ids are copied into a fresh set, and the cached set is left as stored.
      Set setCachedSourceIds = (Set)TRANSACTION_CACHE.get(key);
      if( setCachedSourceIds != null ) {
        sourceIdsInQuery.addAll(setCachedSourceIds);
        if (traceEnabled) {
          LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "from cache");
        }
      } else {
        // The connection is opened only on a cache miss, so the finally block closes it only when
        // it was opened.
        connection = SchedulerDataAccessObject.getDataSourceConnection();
      
        boolean usingDB2 = BaseJDBCHelper.useDB2();

        // Binding order is one member id placeholder, then one placeholder per store id; with one
        // store the clause becomes "=? ".
        StringBuffer sb = new StringBuffer(SHOPPING_CART_QUERY_1);
        sb.append(myGetInQueryClause(storeIdsInQuery.size()));
        if (usingDB2) {
          sb.append(SQL_DB2_UNCOMMITTED_READ);
        }
         preStatement1 = connection.prepareStatement(sb.toString());
        int i=1;
        if (traceEnabled) {
          LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "member_id= " + userIds[0]);
        }
        // Placeholder 1 is the member id; the store ids start at index 2 and go up with i.
        preStatement1.setLong(i++, userIds[0].longValue());

        for (Iterator iter = storeIdsInQuery.iterator(); iter.hasNext();) {
          preStatement1.setInt(i++, ((Integer) iter.next()).intValue());
        }
        rs1 = preStatement1.executeQuery();       
        while (rs1.next()) {
          // Ids are read as strings so they can be turned back into Longs when the association and
          // parent queries are built.
          sourceIdsInQuery.add(rs1.getString(1));
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Shopping cart catalog entry: " + rs1.getLong(1));
          }
        }

        // The parents are added before caching, so later hits for this key already include them.
        getParentProducts(sourceIdsInQuery);
      
        // The stored set is the same instance this method returns.
        TRANSACTION_CACHE.put(key, sourceIdsInQuery);
      }
    } catch (SQLException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } catch (NamingException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } finally {
      if (rs1 != null) {
        try {
          rs1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
      if (preStatement1 != null) {
        try {
          preStatement1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
      if (connection != null) {
        try {
          connection.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME,METHOD_NAME, sourceIdsInQuery);
    }
    
// StoreUtil exceptions other than SQLException and NamingException are not caught and pass up to
// the caller.
return sourceIdsInQuery;
  }

  /**
   * Get the catalog entry id based on the purchase history
   * 
   * @param location
   *          DM location
   * @param userIds
   *          userIds
   */
  protected Set getPurchaseHistoryCatalogEntryIds(String location,
      Long[] userIds,
      String daysOperator, String daysValue,
      String dateOperator1, String dateValue1,
      String dateOperator2, String dateValue2) throws Exception {

    // The date filters pass straight to ConditionUtil. Only the catalog entry id of each returned
    // order item is kept, and the TreeSet removes duplicates across orders.
    Set sourceIdsInQuery = new TreeSet();
    
    OrderInfo[] orderInfoList = 
        ConditionUtil.getPurchaseHistoryOrderItems(getStoreId(), userIds, daysOperator, daysValue,
            dateOperator1, dateValue1, dateOperator2, dateValue2);
    
    // With no matching orders an empty set is returned, and the parent lookup is skipped.
    if (orderInfoList == null) {
      return sourceIdsInQuery;
    }
    
    for (int i = 0; i < orderInfoList.length; i++) {
      OrderInfo orderInfo = orderInfoList[i];
      sourceIdsInQuery.add(orderInfo.getCatentryId());
    }

    // Parents are added in place, as in the other location branches; exceptions from ConditionUtil
    // are not caught here.
    getParentProducts(sourceIdsInQuery);
    
    return sourceIdsInQuery;
  }

  /**
   * Get the catalog entry id based on the purchase history
   * 
   * @param location
   *          DM location
   * @param userIds
   *          userIds
   */
  protected Set getPurchaseHistoryCatalogEntryIds(String location, Long[] userIds) {
    // This overload has no date filter. It matches all member ids at once and caches the result
    // under a key made of the location, the member ids and the referral store ids.
    final String METHOD_NAME = "getPurchaseHistoryCatalogEntryIds";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME,METHOD_NAME, userIds);      
    }
    // Find catalog entry for items in the users' purchase history.
    Connection connection = null;
    PreparedStatement preStatement1 = null;
    ResultSet rs1 = null;
    Set sourceIdsInQuery = new TreeSet();
    try {

      TreeSet storeIdsInQuery = new TreeSet();
    	Integer[] storeIds = StoreUtil.getStorePath(getStoreId(), "com.ibm.commerce.referral");
    	for (int i = 0; i < storeIds.length; i++) {
    		storeIdsInQuery.add(storeIds[i]);
    	}
      // Member ids are sorted and de-duplicated before use, so {7, 3, 7} and {3, 7} give the same
      // cache key and the same two placeholders.
      TreeSet setUserIds = new TreeSet();
      setUserIds.addAll(Arrays.asList(userIds));
      SerializableTuple key = new SerializableTuple(location, setUserIds, storeIdsInQuery);
      Set setCachedSourceIds = (Set)TRANSACTION_CACHE.get(key);
      if( setCachedSourceIds != null ) {
        sourceIdsInQuery.addAll(setCachedSourceIds);
      	if (traceEnabled) {
      		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "from cache");
        }
      }else{
      	connection = SchedulerDataAccessObject.getDataSourceConnection();
      	boolean usingDB2 = BaseJDBCHelper.useDB2();

      	// Placeholders are the member ids first, then the store ids. The two binding loops below
      	// follow that order.
      	StringBuffer sb = new StringBuffer(PURCHASE_HISTORY_QUERY_1);
        sb.append(myGetInQueryClause(setUserIds.size()));
      	sb.append(PURCHASE_HISTORY_QUERY_2);
      	sb.append(myGetInQueryClause(storeIdsInQuery.size()));
      	if (usingDB2) {
      		sb.append(SQL_DB2_UNCOMMITTED_READ);
		}
        preStatement1 = connection.prepareStatement(sb.toString());
        int i = 1;
        if (traceEnabled) {
          LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "member_ids= " + setUserIds);
        }
        // setLong and setInt start at index 1 and share the running counter i; with 2 members and
        // 3 stores the store ids take indexes 3 to 5.
        for (Iterator iter = setUserIds.iterator(); iter.hasNext();) {
          preStatement1.setLong(i++, ((Long) iter.next()).longValue());
        }
        for (Iterator iter = storeIdsInQuery.iterator(); iter.hasNext();) {
          preStatement1.setInt(i++, ((Integer) iter.next()).intValue());
        }
        rs1 = preStatement1.executeQuery();
               
        while (rs1.next()) {
          sourceIdsInQuery.add(rs1.getString(1));
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Purchase history catalog entry: "+ rs1.getLong(1));
          }
        }

        // As with the cart, parents are added before the set is cached, so a cache hit returns the
        // expanded set.
        getParentProducts(sourceIdsInQuery);
      
        TRANSACTION_CACHE.put(key, sourceIdsInQuery);
      }
    } catch (SQLException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } catch (NamingException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
      }
    } finally {
      if (rs1 != null) {
        try {
          rs1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
      if (preStatement1 != null) {
        try {
          preStatement1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
      if (connection != null) {
        try {
          connection.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception " + e);
          }
        }
      }
    }

    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){    
      LOGGER.exiting(CLASSNAME,METHOD_NAME, sourceIdsInQuery);
    }
    
return sourceIdsInQuery;
  }

  /**
   * Hook for subclasses to adjust the source set after the location branch has run. It can receive
   * null, and whatever it returns is passed straight to the association lookup.
   */
  protected Set getSourceCatalogEntries(Set sourceCatalogEntryIds, Long[] userIds, String location) {
    // allow subclass to redefine this method
    return sourceCatalogEntryIds;
  }

  /**
   * This method checks if required parameters are set in each marketing Activity. the return, if not
   * all parameters are set for the element.
   * 
   * @param elementParameters
   *          a Map which contains all required parameters of a spot in element list within the
   *          marketing activity.
   * @return List of ApplicationError, Empty list, if no problems found
   */
  public List validateParameters(Map elementParameters)
  {
    // Errors are collected rather than thrown, so several problems can be reported in one pass.
    final String METHOD_NAME = "validateParameters";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
    }

    // An empty list means the parameters passed; callers must check its size.
    List validationErrors = new ArrayList(0);

    Object source = elementParameters.get(PARAM_SOURCE);
    Object target = elementParameters.get(PARAM_TARGET);
    Object associationTypeList = elementParameters.get(PARAM_ASSOCIATION_TYPE_LIST);
    String location = (String)elementParameters.get(PARAM_LOCATION);

    // Any missing or empty value among source, target, association types and location adds one
    // shared error, not one per field.
    if (source == null || source.toString().length() == 0 || 
        target == null || target.toString().length() == 0 ||
        associationTypeList == null || associationTypeList.toString().length() == 0 ||
        location == null || location.toString().length() == 0) {
      
      // Only the message key and the logger's resource bundle name are given; the message text
      // comes from that bundle.
      ApplicationError validateError =
          new ApplicationError((short) 0,
              "_APP_ELEMENT_MERCHASSOC_NOT_FOUND", null, LOGGER.getResourceBundleName());
      validationErrors.add(validateError);
    }

    // A missing location skips both checks below, because equals on a constant with a null
    // argument returns false.
    if( LOCATION_TEMPLATE_ARGUMENT_ID_LIST.equals(location) ) {
      Object catalogEntryIdList = elementParameters.get(PARAM_CATALOG_ENTRY_ID_LIST);
      if (catalogEntryIdList == null || catalogEntryIdList.toString().length() == 0) {
        ApplicationError validateError =
            new ApplicationError((short) 0,
                "_APP_ELEMENT_PRODUCT_NOT_FOUND", null, LOGGER.getResourceBundleName());
        validationErrors.add(validateError);
      } else {
        // Each parsed entry is passed to validateProduct with the same error list, so a run can
        // report several bad products.
        List dataVector = MarketingUtil.parseList( catalogEntryIdList.toString() );
        for(int i=0; i<dataVector.size(); i++) {
          validateProduct(dataVector.get(i).toString(), validationErrors);
        }
      }
    } else if( LOCATION_PURCHASE_HISTORY.equals(location) ) {
      // Only the purchase history location checks the date parameters; the cart and current page
      // locations have no extra checks.
      validateDates(elementParameters,validationErrors);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
    }

    return validationErrors;
  }
  
  /**
   * Copies of CacheRule table and column names used by the dependency generators below. They are
   * declared before the caches, because static fields initialise in textual order and the cache
   * initialisers read them.
   */
  private final static String CATENTREL_TABLE = CacheRule.CATENTREL_TABLE;
  private final static String CATENTREL_KEY_CATENTRY_ID_CHILD_1 = CacheRule.CATENTREL_KEY_COLUMN_CATENTRY_ID_CHILD_1;

  private final static String STORECENT_TABLE = CacheRule.STORECENT_TABLE;
  private final static String STORECENT_KEY_CATENTRY_ID_CHILD_1 = CacheRule.STORECENT_KEY_COLUMN_CATENTRY_ID_1;

  /**
   * Used as the name of the parent-lookup cache and as the namespace of TRANSACTION_CACHE; the
   * association cache adds a table suffix.
   */
  private final static String CACHE_NAME = DisplayMerchandisingAssociationActionTaskCmdImpl.class.getName();

  /**
   * Skips the first finder argument and, stopping before the last one, counts the consecutive Long
   * values, then returns that run. Example: if the list after its first element holds 101L, 102L
   * and then an Integer store id, the count is 2 and the sublist holds 101L and 102L. This works
   * because the callers bind all Long catalog entry ids before any Integer or String parameter.
   */
  private static List myGetChildIds(List alistFinderArgs) {
    int lenChildIds = 0;
    // The loop body is empty. next() is called in the condition, and the counter grows only when
    // the element read is a Long.
    for(
        Iterator iter = alistFinderArgs.subList(1, alistFinderArgs.size() - 1).iterator();
        iter.hasNext() && (iter.next() instanceof Long);
          lenChildIds++) {
    }
    // Returns a view of the finder argument list, not a copy.
    return alistFinderArgs.subList(1, (1 + lenChildIds));
  }

  /**
   * Creates invalidation rules for cached parent lookups: for each child catalog entry id in the
   * finder arguments, one rule on CATENTREL by child id and one on STORECENT by catalog entry id.
   */
  private final static class MyFindParentCatalogEntryIds implements CacheDependencyIdGenerator {
    public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
      List listFinderArgs = aFinderResult.getFinderArgs();
      List listChildIds = myGetChildIds(listFinderArgs);

      int lenIds = listChildIds.size();
      // Two rules per id; for example, 4 child ids give 8 rules, and the index advances by exactly
      // 2 each pass, so the array fills with no gaps.
      CacheRule[] arDependencies = new CacheRule[2 * lenIds];
      int dependencyIndex = 0;
      for(int i = 0; i < lenIds; i++) {
        Object childIdI = listChildIds.get(i);
        arDependencies[dependencyIndex++] =
            new CacheRule(
                CATENTREL_TABLE,
                new CacheRule.ColumnInfo[] {
                    CacheRule.newColumnInfo(
                        CATENTREL_KEY_CATENTRY_ID_CHILD_1,
                        CacheRule.newValue(childIdI))});
        arDependencies[dependencyIndex++] =
             new CacheRule(
                 STORECENT_TABLE,
                 new CacheRule.ColumnInfo[] {
                     CacheRule.newColumnInfo(
                         STORECENT_KEY_CATENTRY_ID_CHILD_1,
                         CacheRule.newValue(childIdI))});
      }
      // The rules are attached to the finder result itself. The method returns null, so no
      // dependency ids come back through the return value.
      aFinderResult.setDependencyIdGenerationRules(arDependencies);
      return null;
    }
  }

  /**
   * Initialised from CACHE_NAME and the table constants above. Moving it before them would pass
   * nulls, since those values are not compile-time constants. The table array names the tables
   * whose changes this cache tracks.
   */
  private final static AbstractDistributedMapCache FIND_PARENT_CATALOG_ENTRY_IDS_CACHE =
      ServerJDBCHelperCache.getInitializedCache(
          CACHE_NAME,
          new MyFindParentCatalogEntryIds(),
          new String[] {CATENTREL_TABLE, STORECENT_TABLE});

  /**
   * Fragments of the ranked association query. Source ids go into a subselect that drops entries
   * marked for delete. Targets must not be marked for delete and must sit in a store on the
   * catalog path. Association rows must have STORE_ID 0 or a path store, and must match the
   * requested types. Results are ordered by RANK ascending.
   */
  private static final String MERCH_ASSOC_QUERY_1 = "select m.CATENTRY_ID_TO,m.RANK from MASSOCCECE m,CATENTRY c,STORECENT s where m.CATENTRY_ID_FROM IN(SELECT ce.CATENTRY_ID FROM CATENTRY ce WHERE ce.CATENTRY_ID ";
  private static final String MERCH_ASSOC_QUERY_2 = " AND ce.MARKFORDELETE=0)and s.STOREENT_ID ";
  private static final String MERCH_ASSOC_QUERY_2B = " AND (m.STORE_ID = 0 or m.STORE_ID ";
  private static final String MERCH_ASSOC_QUERY_2C = " ) ";
  private static final String MERCH_ASSOC_QUERY_3 = " and c.MARKFORDELETE=0 and m.MASSOCTYPE_ID ";
  private static final String MERCH_ASSOC_QUERY_4 = " and s.CATENTRY_ID=c.CATENTRY_ID and c.CATENTRY_ID=m.CATENTRY_ID_TO ORDER BY m.RANK ASC";

  /**
   * Used only by the association cache's third invalidation rule, keyed on the association's
   * from-entry column.
   */
  private final static String MASSOCCECE_TABLE = CacheRule.MASSOCCECE_TABLE;
  private final static String MASSOCCECE_CATENTRY_ID_FROM_1 = CacheRule.MASSOCCECE_COLUMN_CATENTRY_ID_FROM_1;

  /**
   * Like MyFindParentCatalogEntryIds, but adds a third rule per source id on MASSOCCECE by
   * from-entry, so changes to associations also clear cached results.
   */
  private final static class MyFindMerchandisingAssociationsForCatalogEntryIds implements CacheDependencyIdGenerator {
    public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
      List listFinderArgs = aFinderResult.getFinderArgs();
      List listChildIds = myGetChildIds(listFinderArgs);

      int lenIds = listChildIds.size();
      // Three rules per id; for 2 source ids the array holds 6 rules in the order CATENTREL,
      // STORECENT, MASSOCCECE for each id.
      CacheRule[] arDependencies = new CacheRule[3 * lenIds];
      int dependencyIndex = 0;
      for(int i = 0; i < lenIds; i++) {
        Object childIdI = listChildIds.get(i);
        arDependencies[dependencyIndex++] =
            new CacheRule(
                CATENTREL_TABLE,
                new CacheRule.ColumnInfo[] {
                    CacheRule.newColumnInfo(
                        CATENTREL_KEY_CATENTRY_ID_CHILD_1,
                        CacheRule.newValue(childIdI))});
       arDependencies[dependencyIndex++] =
            new CacheRule(
                STORECENT_TABLE,
                new CacheRule.ColumnInfo[] {
                    CacheRule.newColumnInfo(
                        STORECENT_KEY_CATENTRY_ID_CHILD_1,
                        CacheRule.newValue(childIdI))});
       arDependencies[dependencyIndex++] =
              new CacheRule(
                  MASSOCCECE_TABLE,
                  new CacheRule.ColumnInfo[] {
                      CacheRule.newColumnInfo(
                          MASSOCCECE_CATENTRY_ID_FROM_1,
                          CacheRule.newValue(childIdI))});
      }

      // The rules are stored on the finder result, and the null return adds no extra ids.
      aFinderResult.setDependencyIdGenerationRules(arDependencies);
      return null;
    }
  }

  /**
   * A separate cache name, made by appending the table name, keeps these entries apart from the
   * parent-lookup cache.
   */
  private final static AbstractDistributedMapCache FIND_MERCHANDISING_ASSOCIATIONS_FOR_CATALOG_ENTRY_IDS_CACHE =
      ServerJDBCHelperCache.getInitializedCache(
          CACHE_NAME + "." + MASSOCCECE_TABLE,
          new MyFindMerchandisingAssociationsForCatalogEntryIds(),
          new String[] {CATENTREL_TABLE, STORECENT_TABLE, MASSOCCECE_TABLE});

  /**
   * Appended to each query only when BaseJDBCHelper reports DB2, requesting uncommitted-read
   * isolation for that statement.
   */
  private static final String SQL_DB2_UNCOMMITTED_READ = " WITH UR ";
  /**
   * Ends just before the store id clause, which myGetInQueryClause adds; the single member id
   * placeholder comes first.
   */
  private static final String SHOPPING_CART_QUERY_1 =
      "select ORDERITEMS.CATENTRY_ID from ORDERITEMS, ORDERS where ORDERITEMS.ORDERS_ID = ORDERS.ORDERS_ID AND ORDERS.STATUS = 'P' AND ORDERITEMS.STATUS = 'P' and ORDERITEMS.MEMBER_ID = ? and ORDERITEMS.STOREENT_ID "
  ;
  /**
   * Ends right after the member id column; the clause from myGetInQueryClause supplies the
   * comparison. The second fragment then begins the store id clause.
   */
  private static final String PURCHASE_HISTORY_QUERY_1 = "SELECT ORDERITEMS.CATENTRY_ID FROM ORDERS ORDERS, ORDERITEMS ORDERITEMS WHERE ORDERS.ORDERS_ID = ORDERITEMS.ORDERS_ID AND ORDERS.TYPE = ('ORD') and ORDERS.STATUS in ('B','M','R','I','C','S','D') and ORDERITEMS.STATUS not in ('P','X','I','J','Q') and ORDERITEMS.MEMBER_ID";
  private static final String PURCHASE_HISTORY_QUERY_2 = " and ORDERITEMS.STOREENT_ID ";

  // helper method for 'in' query generation
  private final static String myGetInQueryClause(int aNumParam)
  {
    // A single value becomes "=? ". For other counts the helper's clause must hold exactly
    // aNumParam placeholders, since every caller binds that many values in order.
    return (aNumParam == 1) ? "=? "
            : BaseJDBCHelper.getInQueryClause(aNumParam);
  }

  /**
   * Namespace and name for the per-user memo used by the cart and the two-argument purchase
   * history lookups.
   */
  private final static String TRANSACTION_CACHE_NAME_SPACE = CACHE_NAME;
  private final static String TRANSACTION_CACHE_NAME = "1";
  /**
   * Shared static map holding the source id sets stored by those two lookups, keyed by
   * SerializableTuple.
   */
  private final static TransactionCachedMap TRANSACTION_CACHE =
      new TransactionCachedMap(
          TRANSACTION_CACHE_NAME_SPACE,
          TRANSACTION_CACHE_NAME);

  /**
   * getTargetCatalogEntryBySourceCatalogEntry
   * <p>
   * 
   * @param massocTypes
   *          list of merchandising association types to search for
   * @param sourceCatalogEntryIds
   *          source catalog entry IDs
   * 
   * @return List of the associated target catalog entry IDs, ordered by rank.
   */
  protected List getTargetCatalogEntryBySourceCatalogEntry(List massocTypes, Set sourceCatalogEntryIds) throws Exception
  {
    final String METHODNAME = "getTargetCatalogEntryBySourceCatalogEntry";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { massocTypes,sourceCatalogEntryIds });
    }
    
    // Eliminate duplication.
    Set setMassocTypes = new TreeSet();
    setMassocTypes.addAll(massocTypes);

    // Returned empty when there are no source ids or when a SQLException is caught below.
    List resultList = new ArrayList(5);

    Connection connection = null;
    PreparedStatement preStatement1 = null;
    ResultSet rs1 = null;

    try {
      // The check is inside the try, so the finally block still runs on this early return; the
      // connection is still null at that point.
      if( sourceCatalogEntryIds == null || sourceCatalogEntryIds.size() == 0 ) {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME,METHODNAME, "No source catalog entries" );
        }
        
        return resultList;
      }

      int lenSourceIds = sourceCatalogEntryIds.size();

      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "Source IDs in search for merchandising association of types " +
                    setMassocTypes.toString() +
                    ": " + sourceCatalogEntryIds.toString());
      }
      connection = SchedulerDataAccessObject.getDataSourceConnection();
      boolean usingDB2 = BaseJDBCHelper.useDB2();

      // build parameter list
      TreeSet catalogStoreIdsInQuery = new TreeSet();
    	// The same catalog store path feeds two clauses: the store of each target entry and the
    	// store of the association row.
    	Integer[] catalogStoreIds = StoreUtil.getStorePath(getStoreId(), "com.ibm.commerce.catalog");
    	for (int i = 0; i < catalogStoreIds.length; i++) {
        catalogStoreIdsInQuery.add(catalogStoreIds[i]);
      }
      int lenStoreIds = catalogStoreIdsInQuery.size();
      int lenMassocTypes = setMassocTypes.size();

      // Placeholder order is source ids, store ids for STORECENT, store ids again for the
      // association store, then association types. The parameter array below is filled in that
      // exact order.
      StringBuffer sb = new StringBuffer(MERCH_ASSOC_QUERY_1);
      sb.append(myGetInQueryClause(lenSourceIds));
      sb.append(MERCH_ASSOC_QUERY_2);
      sb.append(myGetInQueryClause(lenStoreIds));
      sb.append(MERCH_ASSOC_QUERY_2B);
      sb.append(myGetInQueryClause(lenStoreIds));
      sb.append(MERCH_ASSOC_QUERY_2C);
      sb.append(MERCH_ASSOC_QUERY_3);
      sb.append(myGetInQueryClause(lenMassocTypes));
      sb.append(MERCH_ASSOC_QUERY_4);
      if (usingDB2) {
        sb.append(SQL_DB2_UNCOMMITTED_READ);
      }

      // Example: 3 source ids, 2 stores and 1 type give 3 + 2 + 2 + 1 = 8 parameters, and the type
      // clause becomes "=? ".
      Serializable[] parameters = new Serializable[lenSourceIds + lenStoreIds + lenStoreIds + lenMassocTypes];
      int parameterIndex = 0;
      // Non-numeric source ids throw NumberFormatException here, which is not caught in this
      // method and passes up to performExecute.
      for( Iterator iter = sourceCatalogEntryIds.iterator();
             iter.hasNext(); ) {
        parameters[parameterIndex++] = new Long((String)iter.next());
      }

      for (Iterator iter = catalogStoreIdsInQuery.iterator(); iter
              .hasNext();) {
        parameters[parameterIndex++] = (Integer) iter.next();
      }
      // The store ids are bound a second time for the association row's STORE_ID clause; leaving
      // this out would shift the type parameters out of place.
      for (Iterator iter = catalogStoreIdsInQuery.iterator(); iter
              .hasNext();) {
        parameters[parameterIndex++] = (Integer) iter.next();
      }
      // Types are bound as Strings after the Integers, so myGetChildIds stops at the first store
      // id and takes only the source ids as dependency keys.
      for( Iterator iter = setMassocTypes.iterator(); iter.hasNext(); ) {
        parameters[parameterIndex++] = (String)iter.next();
      }

      if( traceEnabled ) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "query: " + sb.toString());
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "catalogStoreIdsInQuery: " + catalogStoreIdsInQuery);
      }
      // Served from the association cache when the same query and parameters were seen before; the
      // MASSOCCECE rule invalidates entries when associations change.
      Collection collResult = ServerJDBCHelperCache.executeParameterizedQuery(sb.toString(), parameters, FIND_MERCHANDISING_ASSOCIATIONS_FOR_CATALOG_ENTRY_IDS_CACHE);
      // Each row is a List of columns, with the target id first and the rank second; rows arrive
      // ranked by the ORDER BY.
      for (Iterator iter = collResult.iterator(); iter.hasNext(); ) {
        List listResultRow = (List)iter.next();
        String strRelatedCatEntryId = String.valueOf(listResultRow.get(0));
        
        if( traceEnabled ) {
          LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Associated catalog entry: " + strRelatedCatEntryId);
          LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "rank: " + String.valueOf(listResultRow.get(1)));
        }

        // The id is stored as a String via String.valueOf, matching the form performExecute passes
        // to the data bean.
        resultList.add(strRelatedCatEntryId);
      }
    } catch (SQLException e) {
      if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception " + e);
      }
    } finally {
      if (rs1 != null) {
        try {
          rs1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception " + e);
          }
        }
      }
      if (preStatement1 != null) {
        try {
          preStatement1.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception " + e);
          }
        }
      }
      if (connection != null) {
        try {
          connection.close();
        } catch (SQLException e) {
          if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception " + e);
          }
        }
      }
    }
    if (traceEnabled) {
      LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                  "Target IDs as the result of this search: " + resultList.toString());
    }
   
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);     
    }
    
    // Exceptions other than SQLException, such as store path or cache failures, pass up through
    // the throws clause, and no list is returned.
    return resultList;
  }
}
