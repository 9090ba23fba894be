/*
 * Credits the revenue of a submitted order to A/B experiment test elements after raising an
 * order-process trigger for the buyer. The command's trigger parameters supply an order id.
 * performExecute loads that order through the order facade and passes it to processOrder.
 * processOrder fetches the experiment log entries for the buyer's personalization id and checks
 * each order item against each entry, using parent category and parent catalog entry lookups from
 * the catalog facade. Matching pairs have the order total recorded in view and click maps keyed by
 * experiment and test element, and the summed maps are then persisted in the store's default
 * currency.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogFacadeClient;
import com.ibm.commerce.catalog.facade.client.CatalogGroupException;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.audit.AuditContextUtility;
import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.marketing.dialog.util.URLCommandTaskCmd;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog;
import com.ibm.commerce.marketing.internal.runtime.engine.Tuple;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.ActivityTrigger;
import com.ibm.commerce.order.facade.client.OrderFacadeClient;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.registry.StoreRegistry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles the evaluate action of a marketing trigger whose parameters name an order; the shared
 * noun and the sales-tax switch come from the parent command.
 */
public class ProcessMarketingTriggerEvaluateOrderActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd 
{
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	
	private static final String CLASSNAME = ProcessMarketingTriggerEvaluateOrderActionCmdImpl.class.getName();
		
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerEvaluateOrderActionCmdImpl.class);
	
	/**
	 * The order id is placed between this prefix and GET_ORDER_XPATH_2 to form an XPath that
	 * selects one order by its unique id.
	 */
	private static final String GET_ORDER_XPATH_1       = "{_wcf.ap=IBM_Details}/Order[OrderIdentifier[(UniqueID='";
	
	private static final String GET_ORDER_XPATH_2       = "')]]";
	
	/**
	 * With the _2 suffix, this selects catalog groups that list the given category id as a child,
	 * which are its parents.
	 */
	private static final String GET_PARENT_CATEGORY_OF_CATEGORY_1 = "{_wcf.ap=IBM_Admin_Details}/CatalogGroup[NavigationRelationship[CatalogGroupReference[CatalogGroupIdentifier[(UniqueID='";
	
	private static final String GET_PARENT_CATEGORY_OF_CATEGORY_2 = "' and type='child')]]]]";
	
	/**
	 * With the _2 suffix, this selects catalog groups that list the given catalog entry id as a
	 * child, which are its parent categories.
	 */
	private static final String GET_PARENT_CATEGORY_OF_CATALOG_ENTRY_1 = "{_wcf.ap=IBM_Admin_Details}/CatalogGroup[NavigationRelationship[CatalogEntryReference[CatalogEntryIdentifier[(UniqueID='";

	private static final String GET_PARENT_CATEGORY_OF_CATALOG_ENTRY_2 = "' and type='child')]]]]";
	
	/**
	 * With the _2 suffix, this selects catalog entries that hold the given catalog entry id in a
	 * child reference, which are its parent entries.
	 */
	private static final String GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_1 = "{_wcf.ap=IBM_Admin_Summary}/CatalogEntry[NavigationRelationship[CatalogEntryReference[CatalogEntryIdentifier[(@type='child' and (UniqueID='";

	private static final String GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_2 = "'))]]]]";

	/*
	 * click value in Dmexplog
	 */
	private static final short CLICKED = 1;
	
	/*
	 * store id parameter name in the context
	 */
	private static final String CONTEXT_STORE_PARAM = "storeId";
	
	/*
	 * order process event
	 */
	private static final String ORDER_PROCESS_EVENT = "OrderProcessFromOrderSubmission";
	
	/**
	 * Created lazily the first time a marketing content log entry has content to check, then
	 * reused by every instance of this class because the field is static.
	 */
	protected static URLCommandTaskCmd urlCmd = null;
	
	/*
	 * adjustment usages that are counted in the revenue
	 */
	private static final String CAL_CODE_DISCOUNT = "Discount";

	private static final String CAL_CODE_COUPON = "Coupon";

	private static final String CAL_CODE_SURCHARGE = "Surcharge";

	/**
	 * Process order to evaluate parent categories and parent catalog entries
	 * 
	 * @param order
	 * @throws Exception
	 */
	public void processOrder(OrderType order) 
		throws Exception
	{
		// Runs in two phases: first an "Evaluate" trigger is raised for the order, then experiment
		// revenue is credited. The second phase runs only when experiment log entries exist for
		// the buyer up to the order's placed date.
		final String METHODNAME = "processOrder";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

		// The buyer id must be numeric, because Long.valueOf on the next line throws
		// NumberFormatException otherwise and processOrder then stops before raising the trigger.
		String memberId = order.getBuyerIdentifier().getUniqueID();
		String pznId = AuditContextUtility.getPersonalizationId(Long.valueOf(memberId));
		// The store id must also parse as an integer; it is used for the trigger, the experiment
		// lookup, the store registry and every revenue update.
		Integer storeId = Integer.valueOf(order.getStoreIdentifier().getUniqueID());
		String orderId = order.getOrderIdentifier().getUniqueID();
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "memberId: "+memberId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "pznId: "+pznId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId: "+storeId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "send "+ORDER_PROCESS_EVENT+" event: "+orderId);
		}
		
		/*
		 * send order process event
		 */
		Map nvps = new HashMap(7);
		// These name-value pairs make the trigger describe the order-process command for this
		// member, store and personalization id, and carry the order id so receivers can find the
		// order.
		nvps.put("DM_ReqCmd", ORDER_PROCESS_EVENT);
		nvps.put("DM_MbrId", memberId);
		nvps.put("DM_StoreId", storeId.toString());
		nvps.put("DM_PznId", pznId);
		nvps.put("orderId", orderId);
		
		// The fifth argument is null and the type string is "Evaluate", the same action type this
		// command handles.
		ActivityTrigger activityTrigger = new ActivityTrigger(pznId, nvps, storeId, "Evaluate", null);
		
		// The trigger is raised before any experiment work, so it has already been sent even if
		// the revenue steps below throw.
		TriggerHandler.singleton().raiseTrigger(activityTrigger);
		
		/*
		 * Count conversion for A/B experiment activity 
		 */
		
		Dmexplog[] experimentLogEntries = ActivityPersistenceManager.findExperimentLogEntries(storeId, pznId, SDODataTypeHelper.getXMLDateTime(order.getPlacedDate()));
		
		// A null result skips all revenue work; an empty array passes this check but adds nothing,
		// because the inner loop never runs.
		if (experimentLogEntries != null) {
			// The order's store id goes into the business context, so the catalog facade receives
			// the store in its context data for every catalog lookup below.
			BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
			ContextDataType storeCdt = CommerceFoundationFactory.eINSTANCE.createContextDataType();
			storeCdt.setName(CONTEXT_STORE_PARAM);
			storeCdt.setValue(storeId.toString());
			businessContext.getContextData().add(storeCdt);
			
			CatalogFacadeClient catalogFacade = new CatalogFacadeClient(businessContext, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			// Both maps are keyed by a Tuple of experiment id and test element id and hold
			// BigDecimal totals. Click entries are always also present in the view map.
			Map experimentTestElementViewRevenue = new HashMap(7);
			Map experimentTestElementClickRevenue = new HashMap(7);
			// The store access bean supplies the default currency and is used to convert order
			// totals that are in another currency.
			StoreAccessBean sab = StoreRegistry.singleton().find(storeId);
			
			/*
			 * order items
			 */
			List orderItems = order.getOrderItem();
			
			// Each order item gets its own parent lists. Both start null and are filled at most
			// once per item, since the lookup helpers return an existing list unchanged.
			for (int i = 0; i < orderItems.size(); i++) {
				OrderItemType orderItem = (OrderItemType)orderItems.get(i);
				// This catalog entry id is the key for every catalog lookup of the item and is the
				// first member of its catalog entry list.
				String orderItemUniqueId = orderItem.getCatalogEntryIdentifier().getUniqueID();
				List catalogEntryList = null;
				List parentCategoryList = null;
				
				/*
				 * experiment log entries
				 */
				for (int j = 0; j < experimentLogEntries.length; j++) {
					Dmexplog experimentLogEntry = experimentLogEntries[j];
					// Only an exact match with CLICKED counts as a click; any other stored value
					// is treated as a view.
					boolean clicked = (experimentLogEntry.getClicked() == CLICKED);
					
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "orderItemUniqueId: "+orderItemUniqueId);
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "value: "+experimentLogEntry.getValue());
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "type: "+experimentLogEntry.getContenttype());
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "clicked: "+clicked);
					}
					
					String dataType = experimentLogEntry.getContenttype();

					/*
					 * catalog entry
					 */
					if ("CatalogEntry".equals(dataType) || "CatalogEntryId".equals(dataType)) {
						// The list holds the item's own entry and, if present, its parent entry,
						// so a log entry naming either one matches.
						catalogEntryList = getParentCatalogEntriesOfCatalogEntry(catalogFacade, orderItemUniqueId, catalogEntryList);
						
						// For example, an item 10001 under product 10000 gives the list [10001,
						// 10000], so an experiment that showed product 10000 is credited for this
						// purchase.
						if (checkCatalogEntry(experimentLogEntry.getValue(), catalogEntryList)) {
							addToExperimentRevenue(order, orderItem, experimentLogEntry, clicked, experimentTestElementViewRevenue, experimentTestElementClickRevenue,sab);
						}
					}

					/*
					 * category
					 */
					else if ("CatalogGroup".equals(dataType) || "CatalogGroupId".equals(dataType)) {
						// The list holds every category from the item's direct parent up to the
						// top of the tree, so a log entry naming any ancestor category matches.
						parentCategoryList = getParentCategoriesOfCatalogEntry(catalogFacade, orderItemUniqueId, parentCategoryList);
	
						if (checkCatalogGroup(experimentLogEntry.getValue(), parentCategoryList)) {
							addToExperimentRevenue(order, orderItem, experimentLogEntry, clicked, experimentTestElementViewRevenue, experimentTestElementClickRevenue,sab);
						}
					}
					
					/*
					 * marketing content
					 */
					else if ("MarketingContent".equals(dataType) || "MarketingContentId".equals(dataType)) {
						/*
						 * retrieve persisted content and its URL
						 */
						Integer marketingContentId = Integer.valueOf(experimentLogEntry.getValue());
						
						// The log entry's value must be a numeric content id here; otherwise
						// Integer.valueOf throws and the rest of the order is not processed.
						PhysicalDataContainer pdc = ActivityPersistenceManager.getMarketingContentContainer(marketingContentId);
						
						Collateral content = ActivityPersistenceManager.getMarketingContent(pdc, marketingContentId);
						
						// If no content is found for the id, the log entry is skipped and credits
						// nothing.
						if (content != null) {
							/*
							 * parse the URL string
							 */
							if (urlCmd == null) {
								// The URL command is made through the command factory from the
								// class name of its interface.
								CommandFactory commandFactory = CommandFactory.getInstance();
								
								urlCmd = (URLCommandTaskCmd)commandFactory.createCommand(new GenericCommandKeyImpl(URLCommandTaskCmd.class.getName()));
							}
							
							String commandUrl = content.getUrl();
							// The command type parsed from the content URL decides below whether
							// the link points at a product, a category or neither.
							String commandUrlCommandType = urlCmd.getUrlCommandType(commandUrl);
							
							/*
							 * catalog entry
							 */
							if (commandUrlCommandType != null && urlCmd.isMarketingCommandProductRelated(commandUrlCommandType)) {
								Long[] memberIds = null;
								// The lists are shared with the plain CatalogEntry and
								// CatalogGroup branches, so a lookup made for an earlier log entry
								// of the same item is reused here.
								catalogEntryList = getParentCatalogEntriesOfCatalogEntry(catalogFacade, orderItemUniqueId, catalogEntryList);
								
								// The product id taken from the content URL is compared with the
								// item's own and parent catalog entry ids, just as a CatalogEntry
								// log value is.
								if (checkCatalogEntry(urlCmd.getUrlCommandParameter(commandUrl, commandUrlCommandType, memberIds, storeId), catalogEntryList)) {
									addToExperimentRevenue(order, orderItem, experimentLogEntry, clicked, experimentTestElementViewRevenue, experimentTestElementClickRevenue,sab);
								}
							}
							
							/*
							 * category
							 */
							else if (commandUrlCommandType != null && urlCmd.isMarketingCommandCategoryRelated(commandUrlCommandType)) {
								Long[] memberIds = null;
								// The category id taken from the URL is compared against every
								// ancestor category of the item.
								parentCategoryList = getParentCategoriesOfCatalogEntry(catalogFacade, orderItemUniqueId, parentCategoryList);
								
								if (checkCatalogGroup(urlCmd.getUrlCommandParameter(commandUrl, commandUrlCommandType, memberIds, storeId), parentCategoryList)) {
									addToExperimentRevenue(order, orderItem, experimentLogEntry, clicked, experimentTestElementViewRevenue, experimentTestElementClickRevenue,sab);
								}
							}
							
							/*
							 * no catalog entry or category
							 */
							else {
								// Content that links to neither a product nor a category,
								// including URLs with no command type, credits the test element
								// for every order item without any catalog check.
								addToExperimentRevenue(order, orderItem, experimentLogEntry, clicked, experimentTestElementViewRevenue, experimentTestElementClickRevenue,sab);
							}
						}
					}

					/*
					 * assume custom data
					 * 
					 * default check returns false
					 */
					else if (checkCustomData(order, orderItem, experimentLogEntry, parentCategoryList, catalogEntryList)) {
						// Any other content type goes to checkCustomData, which returns false
						// here, so such entries credit nothing unless a subclass overrides the
						// check.
						addToExperimentRevenue(order, orderItem, experimentLogEntry, clicked, experimentTestElementViewRevenue, experimentTestElementClickRevenue,sab);
					}
				}
			}
			
			/*
			 * persist experiment test element revenue
			 */
			String storeDefaultCurrency = sab.getDefaultCurrency();
			
			// Each view total is written with the store default currency, matching the conversion
			// done in addToExperimentRevenue. The Tuple's object 0 is the experiment id and object
			// 1 is the test element id.
			Set viewRevenueSet = experimentTestElementViewRevenue.entrySet();
			Iterator viewRevenueSetIterator = viewRevenueSet.iterator();

			while (viewRevenueSetIterator.hasNext()) {
				Map.Entry entry = (Map.Entry)viewRevenueSetIterator.next();
				Tuple key = (Tuple)entry.getKey();
				BigDecimal value = (BigDecimal)entry.getValue();
				
				TriggerHandlerPersistenceManager.updateTestElementViewRevenue(value, storeDefaultCurrency, (Integer)key.getObject(0), (Integer)key.getObject(1), storeId);
			}
			
			Set clickRevenueSet = experimentTestElementClickRevenue.entrySet();
			Iterator clickRevenueSetIterator = clickRevenueSet.iterator();
			
			while (clickRevenueSetIterator.hasNext()) {
				Map.Entry entry = (Map.Entry)clickRevenueSetIterator.next();
				Tuple key = (Tuple)entry.getKey();
				BigDecimal value = (BigDecimal)entry.getValue();
				
				// Click totals are written separately. A clicked entry is therefore persisted
				// twice, once as view revenue and once as click revenue.
				TriggerHandlerPersistenceManager.updateTestElementClickRevenue(value, storeDefaultCurrency, (Integer)key.getObject(0), (Integer)key.getObject(1), storeId);
			}
		}

		else
		{
			// Without log entries only the trigger is raised, and no revenue is written.
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "no experiment log entries");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Order processing for external evaluate trigger
	 * 
	 * @throws Exception
	 */
	@Override
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

		// The noun is expected to be a marketing trigger, and its trigger parameters are copied
		// into a new map before the order id is read.
		MarketingTriggerType marketingTrigger = (MarketingTriggerType)getNoun();
		Map nvps = new HashMap(marketingTrigger.getTriggerParameter());
		String orderId = (String)nvps.get("orderId");

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "nvps: "+nvps);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "orderId: "+orderId);
		}
		
		/*
		 * the order id is placed inside a quoted XPath literal, so it must not contain a quote
		 */
		if (orderId != null && orderId.indexOf('\'') != -1) {
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "invalid orderId");
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
			
			// Returning here means no order lookup, no trigger and no revenue for an id containing
			// a quote. No error is raised, and the rejection shows only in the FINE trace.
			return;
		}
		
		/*
		 * retrieve order
		 */
		OrderFacadeClient orderFacade = new OrderFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
		
		// A null order id is not rejected above. StringBuilder appends it as the text "null", so
		// the query then looks for that literal id.
		try {
			/*
			 * call order facade passing "XPath" naming convention and XPath query string
			 * to retrieve the order object
			 * 
			 */
			List orders = orderFacade.getOrder("_wcf:XPath", new StringBuilder(GET_ORDER_XPATH_1).append(orderId).append(GET_ORDER_XPATH_2).toString());

			// Only a result of exactly one order is processed; zero or several orders are silently
			// ignored.
			if (orders != null && orders.size() == 1) {
				processOrder((OrderType)orders.get(0));
			}
		}
		
		catch (Exception e) {
			// Any failure, whether from the lookup or anywhere inside processOrder, is logged at
			// SEVERE and swallowed, so the command still completes normally.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
		
	/**
	 * add total including adjustments to experiment revenue
	 * 
	 * @param order order
	 * @param experimentLogEntry DmExplLog entry to identify experiment
	 * @param clicked if clicked or not
	 * @param experimentTestElementViewRevenue experiment view revenue, map identify experiment and test element to total revenue value in view case
	 * @param experimentTestElementClickRevenue experiment click revenue, map identify experiment and test element to total revenue value in click case
	 * @exception Exception
	 */
	protected void addToExperimentRevenue(OrderType order, OrderItemType orderItem, Dmexplog experimentLogEntry, boolean clicked, Hashtable experimentTestElementViewRevenue, Hashtable experimentTestElementClickRevenue, StoreAccessBean sab)
		throws Exception
	{
		// Hashtable implements Map, so this overload just forwards to the Map version.
		// processOrder passes HashMaps and so calls the Map version directly.
		addToExperimentRevenue(order, orderItem, experimentLogEntry, clicked, (Map)experimentTestElementViewRevenue, (Map)experimentTestElementClickRevenue, sab);
	}

	/**
	 * add total including adjustments to experiment revenue
	 * 
	 * @param order order
	 * @param experimentLogEntry DmExplLog entry to identify experiment
	 * @param clicked if clicked or not
	 * @param experimentTestElementViewRevenue experiment view revenue, map identify experiment and test element to total revenue value in view case
	 * @param experimentTestElementClickRevenue experiment click revenue, map identify experiment and test element to total revenue value in click case
	 * @exception Exception
	 */
	protected void addToExperimentRevenue(OrderType order, OrderItemType orderItem, Dmexplog experimentLogEntry, boolean clicked, Map experimentTestElementViewRevenue, Map experimentTestElementClickRevenue, StoreAccessBean sab)
		throws Exception
	{
		final String METHODNAME = "addToExperimentRevenue";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

		// All totals are stored in this currency, which is also the currency handed to the
		// persistence calls in processOrder.
		String storeDefaultCurrency = sab.getDefaultCurrency();
		
		// This trace block only reads the order and item amounts; it changes nothing and runs only
		// when FINE tracing is on.
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "orderId"+order.getOrderIdentifier().getUniqueID()); 
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "price "+order.getOrderAmount().getTotalProductPrice().getValue());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "currency "+order.getOrderAmount().getTotalProductPrice().getCurrency());
			for (Object totalAdjustment : order.getOrderAmount().getTotalAdjustment()) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "total adjustment "+((com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType) totalAdjustment).getValue());
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "currency "+((com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType) totalAdjustment).getCurrency());
			}

			for (int j = 0; j < order.getOrderAmount().getAdjustment().size(); j++)
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "  usage "+((AdjustmentType)order.getOrderAmount().getAdjustment().get(j)).getUsage());
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "  adjustment "+((AdjustmentType)order.getOrderAmount().getAdjustment().get(j)).getAmount().getValue());
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "  currency "+((AdjustmentType)order.getOrderAmount().getAdjustment().get(j)).getAmount().getCurrency());
			}
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeDefaultCurrency "+storeDefaultCurrency);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "total sales tax "+order.getOrderAmount().getTotalSalesTax().getValue());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "currency "+order.getOrderAmount().getTotalSalesTax().getCurrency());
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "order item catalog entry "+orderItem.getCatalogEntryIdentifier().getUniqueID());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "quantity "+orderItem.getQuantity().getValue());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "price "+orderItem.getOrderItemAmount().getOrderItemPrice().getValue());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "currency "+orderItem.getOrderItemAmount().getOrderItemPrice().getCurrency());
			
			for (int j = 0; j < orderItem.getOrderItemAmount().getAdjustment().size(); j++) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "usage "+((AdjustmentType)orderItem.getOrderItemAmount().getAdjustment().get(j)).getUsage());
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "adjustment "+((AdjustmentType)orderItem.getOrderItemAmount().getAdjustment().get(j)).getAmount().getValue());
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "currency "+((AdjustmentType)orderItem.getOrderItemAmount().getAdjustment().get(j)).getAmount().getCurrency());
			}
		}
		
		// The key is built experiment id first, test element id second, and processOrder relies on
		// that order when it reads objects 0 and 1.
		Integer experimentId = new Integer(experimentLogEntry.getExperiment_id());
		Integer testElementId = new Integer(experimentLogEntry.getTestelement_id());
		Tuple key = new Tuple(experimentId, testElementId);
		
		// The credited value is the whole order's product total, not the matched item's price, so
		// every matching item adds the same amount for an order.
		BigDecimal orderTotal = order.getOrderAmount().getTotalProductPrice().getValue();
		
		/*
		 * only adjustments with a listed usage are added
		 */
		for (int j = 0; j < order.getOrderAmount().getAdjustment().size(); j++) {
			AdjustmentType adjustment = (AdjustmentType)order.getOrderAmount().getAdjustment().get(j);
			
			// Only order-level adjustments whose usage is accepted by useAdjustmentByUsage are
			// added; item-level adjustments are never read here. For example, a product total of
			// 100.00 with a Discount of -10.00 and an adjustment of another usage of 5.00 gives
			// 90.00.
			if (useAdjustmentByUsage(adjustment.getUsage())) {
				orderTotal = orderTotal.add(adjustment.getAmount().getValue());
			}
		}
		
		// The inherited sales-tax switch decides whether the order's total tax is added.
		// Continuing the example, tax of 7.20 would bring 90.00 to 97.20.
		if (getIncludeSalesTax()) {
			orderTotal = orderTotal.add(order.getOrderAmount().getTotalSalesTax().getValue());
		}
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "key: "+key);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "orderTotal: "+orderTotal);
		}
		
		/*
		 * check if currency needs to be converted.
		 */
		String orderCurrency = order.getOrderAmount().getTotalProductPrice().getCurrency();
		
		if (traceEnabled)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "store default currency: "+storeDefaultCurrency);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "order currency: "+orderCurrency);
		}
		
		// The order currency is taken from the product total and is assumed to be non-null, since
		// equals is called on it.
		if (!orderCurrency.equals(storeDefaultCurrency))
		{
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "convert "+orderTotal+" "+orderCurrency+" to "+storeDefaultCurrency);
			
			// The adjusted total is wrapped with the order's currency so the currency manager can
			// convert it into the store default currency with the store's settings.
			MonetaryAmount revenue = new MonetaryAmount(orderTotal, orderCurrency);
			
			CurrencyManager cmgr = CurrencyManager.getInstance();
			revenue = cmgr.convert(revenue, sab, storeDefaultCurrency);
			orderTotal = revenue.getValue();
			
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "changed to "+orderTotal+" "+orderCurrency);
		}
		
		// put replaces any earlier value for the same key, so each experiment and test element
		// pair keeps a single order total however many items or log entries match. The total goes
		// into the view map and, only for a click, the click map as well.
		if (clicked) {
			experimentTestElementViewRevenue.put(key, orderTotal);
			experimentTestElementClickRevenue.put(key, orderTotal);
		}
		
		else {
			// A view that was not clicked adds nothing to the click map.
			experimentTestElementViewRevenue.put(key, orderTotal);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Get parent categories of order item
	 * 
	 * @param catalogFacade catalog facade
	 * @param catalogEntryUniqueId catalog entry unique id
	 * @param existingParentCategoryList parent category list field
	 * @return parent category list, may be the passed in field
	 * @exception CatalogGroupException
	 */
	protected List getParentCategoriesOfCatalogEntry(CatalogFacadeClient catalogFacade, String catalogEntryUniqueId, List existingParentCategoryList)
		throws CatalogGroupException
	{
		final String METHODNAME = "getParentCategoriesOfCatalogEntry";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryUniqueId, existingParentCategoryList});

		// A non-null list was already built for this order item and is returned as is; this is
		// what limits the catalog lookups to one walk per item.
		if (existingParentCategoryList != null)
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
			
			return existingParentCategoryList;
		}
		
		String parentCategory = null;
		// An item with no parent category gives an empty list, not null, so later calls for the
		// same item still reuse it.
		List parentCategoryList = new ArrayList(5);
		
		// walk up the category tree so all parent categories of the catalog entry are retrieved
		parentCategory = getParentCategoryOfCatalogEntry(catalogFacade, catalogEntryUniqueId);
		
		// Each step asks for the parent of the last category found and stops when a category has
		// no parent. For example, an item in C, with C under B and B at the top, gives [C, B].
		while (parentCategory != null)
		{
			parentCategoryList.add(parentCategory);
			parentCategory = getParentCategoryOfCategory(catalogFacade, parentCategory);
		}
		
		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parentCategoryList: "+parentCategoryList);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return parentCategoryList;
	}
	
	/**
	 * Check if custom data matches
	 * 
	 * @param order order
	 * @param orderItem order item
	 * @param experimentLogEntry experiment log entry
	 * @param catalogGroups parent catalog groups
	 * @param catalogEntries parent catalog entries
	 */
	protected boolean checkCustomData(OrderType order, OrderItemType orderItem, Dmexplog experimentLogEntry, List catalogGroups, List catalogEntries)
	{
		final String METHODNAME = "checkCustomData";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, experimentLogEntry.getValue());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
		
		// The default never matches. Overriding this method is how log entries of other content
		// types can be credited, using the parent lists that may have been filled for earlier
		// entries of this item.
		return false;
	}
	
	/**
	 * Check if category is contained in list
	 * 
	 * @param categoryId category id to check
	 * @param catalogGroups categories of the order line item
	 */
	protected boolean checkCatalogGroup(String categoryId, List catalogGroups)
	{
		final String METHODNAME = "checkCatalogGroup";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {categoryId, catalogGroups});

		boolean found = false;

		// List.contains uses String equality, so the id from the log or URL must match the catalog
		// group unique id exactly; a null list would throw here.
		if (catalogGroups.contains(categoryId)) {
			found = true;

			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "did find category: "+categoryId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);

		return found;
	}
	
	/**
	 * Get parent catalog entries of order item
	 * 
	 * @param catalogFacade catalog facade
	 * @param catalogEntryUniqueId catalog entry unique id
	 * @param existingParentCatalogEntryList catalog entry list field
	 * @return catalog entry list
	 * @exception CatalogEntryException
	 */
	protected List getParentCatalogEntriesOfCatalogEntry(CatalogFacadeClient catalogFacade, String catalogEntryUniqueId, List existingParentCatalogEntryList)
		throws CatalogEntryException
	{
		final String METHODNAME = "getParentCatalogEntriesOfCatalogEntry";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryUniqueId, existingParentCatalogEntryList});
		
		// The list is cached per order item by processOrder, so the parent entry is looked up at
		// most once per item.
		if (existingParentCatalogEntryList != null)
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
			
			return existingParentCatalogEntryList;
		}
		
		List catalogEntryList = new ArrayList(2);
		
		// The item's own id is always first, so a log entry naming the purchased entry itself
		// matches even when it has no parent.
		catalogEntryList.add(catalogEntryUniqueId);
		
		// At most one parent entry is added, and no further walk up the entry hierarchy is made.
		String parentCatalogEntry = getParentCatalogEntryOfCatalogEntry(catalogFacade, catalogEntryUniqueId);
		
		if (parentCatalogEntry != null)
		{
			catalogEntryList.add(parentCatalogEntry);
		}

		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "catalogEntryList: "+catalogEntryList);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return catalogEntryList;
	}
	
	/**
	 * Check if catalog entry is contained in list
	 * 
	 * @param catalogEntryId catalog entry id to check
	 * @param catalogEntries catalog entries of the order line item
	 */
	protected boolean checkCatalogEntry(String catalogEntryId, List catalogEntries)
	{
		final String METHODNAME = "checkCatalogEntry";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryId, catalogEntries});
		
		boolean found = false;

		if (catalogEntries.contains(catalogEntryId)) {
			found = true;
			
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "did find catalog entry: "+catalogEntryId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return found;
	}
	
	/**
	 * Parent category of child catalog entry
	 * 
	 * @param catalogFacade catalog facade instance
	 * @param childCatalogEntryId child catalog entry id
	 * @return parent category
	 * @exception CatalogGroupException
	 */
	protected String getParentCategoryOfCatalogEntry(CatalogFacadeClient catalogFacade, String childCatalogEntryId)
		throws CatalogGroupException
	{
		final String METHODNAME = "getParentCategoryOfCatalogEntry";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		String parentCategoryId = null;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, childCatalogEntryId);

		// If several parent groups are returned, the loop keeps the unique id of the last one. An
		// empty result leaves the id null, which ends the walk in
		// getParentCategoriesOfCatalogEntry.
		List catalogGroups = catalogFacade.getCatalogGroup("_wcf:XPath", new StringBuilder(GET_PARENT_CATEGORY_OF_CATALOG_ENTRY_1).append(childCatalogEntryId).append(GET_PARENT_CATEGORY_OF_CATALOG_ENTRY_2).toString());
		
		for (int i = 0; i < catalogGroups.size(); i++) {
			CatalogGroupType catalogGroup = (CatalogGroupType)catalogGroups.get(i);
			parentCategoryId = catalogGroup.getCatalogGroupIdentifier().getUniqueID();
			
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parentCategoryId: "+parentCategoryId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, parentCategoryId);
		
		return parentCategoryId;
	}
	
	/**
	 * Parent category of child category, called repeatedly to walk up the category tree
	 * 
	 * @param catalogFacade catalog facade instance
	 * @param childCategoryId child category id
	 * @return parent category
	 * @exception CatalogGroupException
	 */
	protected String getParentCategoryOfCategory(CatalogFacadeClient catalogFacade, String childCategoryId)
		throws CatalogGroupException
	{
		final String METHODNAME = "getParentCategoryOfCategory";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		String parentCategoryId = null;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, childCategoryId);

		// Called once per level by getParentCategoriesOfCatalogEntry. It returns null when no
		// group lists the category as a child, which ends the walk.
		List catalogGroups = catalogFacade.getCatalogGroup("_wcf:XPath", new StringBuilder(GET_PARENT_CATEGORY_OF_CATEGORY_1).append(childCategoryId).append(GET_PARENT_CATEGORY_OF_CATEGORY_2).toString());

		for (int i = 0; i < catalogGroups.size(); i++) {
			CatalogGroupType catalogGroup = (CatalogGroupType)catalogGroups.get(i);
			parentCategoryId = catalogGroup.getCatalogGroupIdentifier().getUniqueID();

			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parentCategoryId: "+parentCategoryId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, parentCategoryId);

		return parentCategoryId;
	}
	
	/**
	 * Parent catalog entry of child catalog entry
	 * 
	 * @param catalogFacade catalog facade instance
	 * @param childCatalogEntryId child catalog entry id
	 * @return parent catalog entry
	 * @exception CatalogEntryException
	 */
	protected String getParentCatalogEntryOfCatalogEntry(CatalogFacadeClient catalogFacade, String childCatalogEntryId)
		throws CatalogEntryException
	{
		final String METHODNAME = "getParentCatalogEntryOfCatalogEntry";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, childCatalogEntryId);
		
		String parentCatalogEntryId = null;
		List catalogEntries = catalogFacade.getCatalogEntry("_wcf:XPath", new StringBuilder(GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_1).append(childCatalogEntryId).append(GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_2).toString());

		// As with categories, only the last returned parent entry is kept, and null is returned
		// when there is none.
		for (int i = 0; i < catalogEntries.size(); i++) {
			CatalogEntryType catalogEntry = (CatalogEntryType)catalogEntries.get(i);
			
			parentCatalogEntryId = catalogEntry.getCatalogEntryIdentifier().getUniqueID();
			
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parentCatalogEntryId: "+parentCatalogEntryId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, parentCatalogEntryId);
		
		return parentCatalogEntryId;
	}

	/**
	 * Is this adjustment to be included in total sale?
	 * 
	 * @param usage usage of adjustment
	 * @return true, if the adjustment is the list adjustment
	 */
	protected boolean useAdjustmentByUsage(String usage) {
		final String METHODNAME = "useAdjustmentByUsage";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {usage});
		
		// The usage must equal one of the three listed codes exactly, with matching case. A null
		// usage, or any other code such as shipping, gives false, and that adjustment is then left
		// out of the total.
		boolean returnValue = false;

		if(CAL_CODE_DISCOUNT.equals(usage) ||
				CAL_CODE_SURCHARGE.equals(usage) ||
				CAL_CODE_COUPON.equals(usage)) {
			returnValue = true;
		}
		
		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "returnValue: "+returnValue);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return returnValue;
	}

}
