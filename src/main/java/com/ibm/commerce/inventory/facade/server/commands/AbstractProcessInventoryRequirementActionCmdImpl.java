package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.PerformanceLoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.integration.sterling.oms.helper.SterlingOMSHelper;
import com.ibm.commerce.inventory.facade.client.ExternalInventoryFacadeClient;
import com.ibm.commerce.inventory.facade.client.util.GetInventoryAvailabilityExpressionBuilder;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfigurationHelper;
import com.ibm.commerce.inventory.facade.server.helper.XMLDateTimeHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.order.facade.client.OrderFacadeClient;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * AbstractProcessInventoryRequirementActionCmdImpl is the base command for inventory requirement actions.
 * 
 * 	It validates that the order of the request exists, retrieves inventory availability
 * 	from the external inventory system and decides whether cached inventory availability has expired.
 * 			
 */
public class AbstractProcessInventoryRequirementActionCmdImpl extends
    	AbstractProcessNounActionCmdImpl implements
    	ProcessInventoryRequirementActionCmd {

	private static final int THOUSAND = 1000;

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = AbstractProcessInventoryRequirementActionCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractProcessInventoryRequirementActionCmdImpl.class);

   	private static final String SERVICE_GET_INVENTORY_AVAILABILITY_ONLINE = "monitorItemAvailability";
	

	/**
	 * Calls postExecute from the superclass, not performExecute, so the superclass's own
	 * performExecute logic never runs for this command or its subclasses unless they override this
	 * method.
	 */
	public void performExecute() throws Exception {
        super.postExecute();
	}
      	
    /**
     * This method validates that the order referenced by the noun exists.
     * 
     * @throws AbstractApplicationException 
     * 			Thrown when the order cannot be found or cannot be retrieved.
     */
	public void validate() throws AbstractApplicationException {
        final String METHODNAME = "validate()";
        
		// Entry and exit tracing is guarded by the enabled check so the logger call costs nothing
		// when tracing is off.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		String orderId = null;
		try{
			OrderType orderT = (OrderType) getNoun();			
			orderId = orderT.getOrderIdentifier().getUniqueID();
			orderId =  orderT.getOrderIdentifier().getUniqueID();
			OrderFacadeClient orderClient = new OrderFacadeClient();
			// The order id is quoted by toXPathLiteral before it goes into the expression; an id
			// holding both quote kinds makes that call throw, which the catch below reports as
			// order not found.
			List orderL = orderClient.getOrder("_wcf:XPath", "{_wcf.ap=IBM_Summary}/Order[OrderIdentifier[(UniqueID=" + toXPathLiteral(orderId) +")]]");
			if (orderL == null || orderL.isEmpty()) {
				throw new InventoryApplicationException("_APP_ORDER_NOT_FOUND_WITH_ID", new Object[]{orderId}, CLASSNAME, METHODNAME);
			}
		}catch(Exception e){
			// Every failure in the try block, including the not-found exception thrown just above,
			// a null identifier and a non-OrderType noun, is rewrapped as the same not-found
			// error, so callers cannot tell a missing order from a failed lookup.
			throw new InventoryApplicationException("_APP_ORDER_NOT_FOUND_WITH_ID", new Object[]{orderId}, CLASSNAME, METHODNAME, e);
		}
        	
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * This method builds an inventory availability request for the given
	 * part number and store identifiers and retrieves the inventory availabilities.
	 * 
	 * @param catalogEntryPartNumber
	 * 			The PartNumber to search for.
	 * @param onlineStoreNameIdentifier
	 * 			The onlineStoreNameIdentifier for this Order.	
	 * @param physicalStoreExternalIdentifier
	 * 			The name/number of the physical store that is identified in the Order.
	 * 
	 * @return List
	 * 			Returns a list of InventoryAvailabilityType.
	 */
	public List getInventoryAvailabilityFromDOM(String catalogEntryPartNumber,
			String onlineStoreNameIdentifier,
			String physicalStoreExternalIdentifier) {
		
		final String METHODNAME = "getInventoryAvailabilityFromDOM(String, String, String)";
        
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		List inventoryAvailability = new ArrayList();

		Map paramMap = new HashMap();
		// The access profile is always present; the three filters below are added only when their
		// value is non-empty, so an all-empty call still sends a request with no part, store or
		// physical store filter.
		paramMap.put("accessProfile", new String[]{"IBM_Store_Details"});

		//Add the catalogEntryPartNumbers
		if(catalogEntryPartNumber != null && catalogEntryPartNumber.trim().length() > 0){
			paramMap.put("partNumber", new String[]{catalogEntryPartNumber});
		}
		
		//Add the onlineStoreNameIdentifier
		if(onlineStoreNameIdentifier!=null && onlineStoreNameIdentifier.trim().length()> 0){
			paramMap.put("onlineStoreIdentifier",new String[]{onlineStoreNameIdentifier});
		}
		
		//Add the physicalStoreExternalIdentifier
		if(physicalStoreExternalIdentifier!=null && physicalStoreExternalIdentifier.length() >0){
			paramMap.put("physicalStoreIdentifier",new String[]{physicalStoreExternalIdentifier});
		}

		ExpressionType expression = new GetInventoryAvailabilityExpressionBuilder()
				.findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(paramMap);

		GetInventoryAvailabilityType getInventoryAvailability = InventoryFactory.eINSTANCE
				.createGetInventoryAvailabilityType();

		getInventoryAvailability.setDataArea(InventoryFactory.eINSTANCE
				.createGetInventoryAvailabilityDataAreaType());
		getInventoryAvailability.getDataArea().setGet(
				AbstractBusinessObjectDocumentFacadeClient
						.createGetVerb(expression));
		inventoryAvailability = callGetInventoryAvailabilityService(getInventoryAvailability);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{inventoryAvailability});
		
		return inventoryAvailability;

	}
	

	/**
	 * callGetInventoryAvailabilityService method invokes the external inventory facade to retrieve InventoryAvailability
	 * using the request provided. If the Sterling inventory system is marked down and outages are tolerable,
	 * an empty list is returned without calling it.
	 * 
	 * @param getInventoryAvailability
	 * 			The GetInventoryAvailability request to send.
	 * 
	 * @return List
	 * 			Returns a list of InventoryAvailabilityType. 
	 */
	protected List callGetInventoryAvailabilityService(GetInventoryAvailabilityType getInventoryAvailability){

       		final String METHODNAME = "callGetInventoryAvailabilityService";

			boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			      LOGGER.entering(CLASSNAME, METHODNAME);

			List inventoryAvailability = new ArrayList();
			ShowInventoryAvailabilityType respond = null;
			boolean isSystemOutageTolerable = false;
			
			try {
				isSystemOutageTolerable = SterlingOMSHelper.getIsSystemOutageTolerable();
				// When outages are tolerable and the registry already marks the inventory system
				// down, the remote call is skipped and an empty list is returned at once.
				if ((isSystemOutageTolerable == true) && (SterlingOMSHelper.getInventoryRegistryState() == false)) {
					if (traceEnabled) {
	                                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "Sterling inventory system is marked down in registry.");
					}
					return inventoryAvailability;
				}
			} catch (Exception e) {
				if (traceEnabled) {
                                LOGGER.logp(LOGGER.getLevel(), CLASSNAME,
                                                                METHODNAME, e.getMessage(), e);
				}
			}

			ExternalInventoryFacadeClient extClient = new ExternalInventoryFacadeClient(
					getBusinessContext(), null);
			
			try {
				long startTime = System.currentTimeMillis();
				// Get Inventory Availability from OMS
				respond = extClient
						.getInventoryAvailability(getInventoryAvailability);
                // The elapsed time is logged only after a successful call; a thrown exception
                // skips this line.
                PerformanceLoggingHelper.logCommunicationInfo(startTime, "External OMS", SERVICE_GET_INVENTORY_AVAILABILITY_ONLINE);
		       		// If the call or the response access fails, the catch below leaves the empty
		       		// list in place, so callers get an empty result rather than an exception.
		       		inventoryAvailability =  respond.getDataArea().getInventoryAvailability();				
			} catch (Exception e) {
				if (traceEnabled) {
                                LOGGER.logp(LOGGER.getLevel(), CLASSNAME,
                                                                METHODNAME, e.getMessage(), e);
				}
			}		
			
			try {
				// An empty result with outages tolerable triggers a state check that may mark the
				// system down; a later call then returns early through the registry check above.
				if ((isSystemOutageTolerable == true) && (inventoryAvailability.size() == 0) && (SterlingOMSHelper.checkAndUpdateInventorySystemState() == false)) {
					if (traceEnabled) {
                                                LOGGER.logp(LOGGER.getLevel(), CLASSNAME,
                                                                                METHODNAME, "Sterling inventory system is down.");
					}
				}
			} catch (Exception e) {
				if (traceEnabled) {
                                LOGGER.logp(LOGGER.getLevel(), CLASSNAME,
                                                                METHODNAME, e.getMessage(), e);
				}
			}
			
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			      LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{inventoryAvailability});	
			
			return inventoryAvailability;

	}
	
	/**
	 * This method builds the selection criteria for a InventoryAvailabilityType.
	 * 
	 * 	<p>
	 * 	This method builds the selection criteria for internal service to query a InventoryAvailabilityType.
	 * 	The physical store is used if given, otherwise the online store.
	 * 	<p>
	 * 
	 * @param catEntryId
	 * 			catalogEntryId to search for.
	 * @param onlineStoreId
	 * 			onlineStoreId to search for.
	 * @param physicalStoreId
	 * 			physicalStoreId to search for.
	 * 			
	 * @return SelectionCriteria
	 * 			The selection criteria with the catalog entry id and store id to search for as well as view "com.ibm.commerce.inventory".
	 */
	public SelectionCriteria buildInternalSelectionCriteria(String catEntryId,
			String onlineStoreId, String physicalStoreId) {
		final String METHODNAME = "buildSelectionCriteria(String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		// Only the initial buffer capacity; longer identifiers just grow the buffer.
		final int XPATH_LEN = 265;
		StringBuffer strXPathBuffer = new StringBuffer(XPATH_LEN);

		// The physical store takes precedence; the online store is used only when no physical
		// store id is given.
		if (isValidStoreId(physicalStoreId)) {
			/*
			 * If physical Store Id is avail
			 */
			strXPathBuffer.append("{");
			strXPathBuffer.append("_wcf.ap");
			strXPathBuffer.append("=");
			strXPathBuffer.append("IBM_Store_Details");
			strXPathBuffer.append("}");
			strXPathBuffer
					.append("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=");
			strXPathBuffer.append(toXPathLiteral(catEntryId));
			strXPathBuffer
					.append(")] and PhysicalStoreIdentifier[(UniqueID=");
			strXPathBuffer.append(toXPathLiteral(physicalStoreId));
			strXPathBuffer.append(")]]]");

		} else if (isValidStoreId(onlineStoreId)) {
			/*
			 * If online Store Id is avail
			 */
			strXPathBuffer.append("{");
			strXPathBuffer.append("_wcf.ap");
			strXPathBuffer.append("=");
			strXPathBuffer.append("IBM_Store_Details");
			strXPathBuffer.append("}");
			strXPathBuffer
					.append("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=");
			strXPathBuffer.append(toXPathLiteral(catEntryId));
			strXPathBuffer.append(")] and OnlineStoreIdentifier[(UniqueID=");
			strXPathBuffer.append(toXPathLiteral(onlineStoreId));
			strXPathBuffer.append(")]]]");

		}
		// If neither store id is valid the buffer is still empty, so the criteria carry an empty
		// expression rather than a store filter.
		SelectionCriteria query = new SelectionCriteria(strXPathBuffer
				.toString(), "com.ibm.commerce.inventory");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { query });

		return query;
	}
	
	/**
	 * This method valiates the store Ids.
	 * 
	 * this method checks that the store id provided is neither null nor empty.
	 * 
	 * @param storeId
	 * @return boolean
	 */
	public boolean isValidStoreId(String storeId){
		final String METHODNAME = "isValidStoreId(String)";
		boolean flag = false;
        
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Only null and the exact empty string are rejected; a blank string of spaces counts as a
		// valid id.
		if(storeId!=null && !storeId.equals(""))
		{
			flag = true;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{Boolean.valueOf(flag)});
		
		return flag;
	}
	
	/**
	 * Return the inventory configuration information, given the parameters.
	 * 
	 * @param catEntryId - Input. Can be a null.
	 * @param onlineStoreId - Input. Should be present, if otherwise NULL.
	 * @param physicalStoreId - can be NULL.
	 * 
	 * @return configuration - Inventory Configuration object by matching values in the DB
	 * 
	 * @throws AbstractApplicationException
	 */
	public Invcnf getInventoryConfiguration(String catEntryId, String onlineStoreId, String physicalStoreId) throws AbstractApplicationException
	{
		final String METHODNAME = "getInventoryConfiguration(String, String, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		Invcnf configuration = null;
		// This method adds only tracing around the helper call; null inputs and a null result pass
		// through unchanged.
		configuration = InventoryConfigurationHelper.getInventoryConfiguration(catEntryId, onlineStoreId, physicalStoreId);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{configuration});	
		
		return configuration;
	}
	
    /**
	 * This is to check whether an item (in an order) should use the cached inventory availability
	 * or call OMS for a real time value.
	 * 
	 * @param orderItem - Order Item for which we are checking
     * @param iatNoun - Cached Inventory availability
     * @param configuration - Inventory configuration with the thresholds and cache expiry times
     * 
     * @return boolean - whether the cache expired
	 */
	protected boolean isCacheItemExpired(OrderItemType orderItem, InventoryAvailabilityType iatNoun, Invcnf configuration)
	{
		return isCacheItemExpired(orderItem, null, iatNoun, configuration);
	}
	
	/**
	 * This is to check whether an item (in an order) should use the cached inventory availability
	 * or call OMS for a real time value.
	 * 
	 * @param orderItem - Order Item for which we are checking
	 * @param component - Order Item ComponentType for which we are checking
     * @param iatNoun - Cached Inventory availability
     * @param configuration - Inventory configuration with the thresholds and cache expiry times
     * 
     * @return boolean - whether the cache expired
	 */
	protected boolean isCacheItemExpired(OrderItemType orderItem, OrderItemComponentType component, InventoryAvailabilityType iatNoun, Invcnf configuration)
	{
		final String METHODNAME = "isCacheItemExpired(OrderItemType, OrderItemComponentType, InventoryAvailabilityType, Invcnf)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		boolean isCacheExpired = false;
		
		// cached available quantity, depending on the inventory status
		Double availableQuantity = null;
		// Status value 0 with no quantity counts as unlimited stock, so the difference below is
		// infinite and the above-threshold expiry applies; statuses 1 and 2 and a missing status
		// treat a missing quantity as zero.
		if(iatNoun.getInventoryStatus() != null) {
			if (((InventoryStatusEnumerationType)iatNoun.getInventoryStatus()).getValue()==0) {
				availableQuantity = iatNoun.getAvailableQuantity() == null ? Double.valueOf(Double.POSITIVE_INFINITY) : 
					Double.valueOf(iatNoun.getAvailableQuantity().getValue());
			} else if (((InventoryStatusEnumerationType)iatNoun.getInventoryStatus()).getValue()==2) {
				availableQuantity = iatNoun.getAvailableQuantity() == null ? Double.valueOf(0.0d) : 
					Double.valueOf(iatNoun.getAvailableQuantity().getValue());
			} else if (((InventoryStatusEnumerationType)iatNoun.getInventoryStatus()).getValue()==1) {
				availableQuantity = iatNoun.getAvailableQuantity() == null ? Double.valueOf(0.0d) : 
					Double.valueOf(iatNoun.getAvailableQuantity().getValue());
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)){
                                        LOGGER.logp(LOGGER.getLevel(),CLASSNAME,METHODNAME, "Inventory Status is not supported till now.");
				}
				
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{Boolean.valueOf(isCacheExpired)});				
				return isCacheExpired;
			}
		} else {
			availableQuantity = iatNoun.getAvailableQuantity() == null ? Double.valueOf(0.0d) : 
				Double.valueOf(iatNoun.getAvailableQuantity().getValue());
		}
		
		// With no order item the cache is never treated as expired, whatever its age.
		if (orderItem != null) {
		
			// ordered quantity, multiplied by the component quantity if a component is given
            Double orderedQuantity = null;
            orderedQuantity = orderItem.getQuantity() == null ? Double.valueOf(0.0d) : 
                Double.valueOf(orderItem.getQuantity().getValue());
            if (component != null) {
                // For a component the ordered quantity is item quantity times component quantity,
                // for example 3 items of a kit with 2 per kit gives 6; a component without a
                // quantity throws here.
                orderedQuantity = orderedQuantity * component.getQuantity().getValue();
            }

			// Quantity measure conversion		
			String orderUOM = orderItem.getQuantity() == null ? null : orderItem.getQuantity().getUom();
			String inventoryUOM = iatNoun.getAvailableQuantity() == null ? null : iatNoun.getAvailableQuantity().getUom();
			// Conversion runs only when both units are present and differ; otherwise the
			// quantities are compared as they stand.
			if (orderUOM != null && !orderUOM.equals("") 
					&& inventoryUOM != null && !inventoryUOM.equals("") 
					&& !orderUOM.equals(inventoryUOM)){
				
				// need to convert to inventory unit
				try {
					QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(
							new QuantityAmount(orderedQuantity, orderUOM), inventoryUOM);
					orderedQuantity = Double.valueOf(tmpQuantityAmount.getValue());
				} catch (Exception e) {
					// keep the unconverted ordered quantity
					if (LoggingHelper.isTraceEnabled(LOGGER))
                                                LOGGER.logp(LOGGER.getLevel(),CLASSNAME,METHODNAME, "Failed to convert quantity measure", e);
				}
			}
			
			// difference of qty; can be -ve
			Double difference = Double.valueOf(
					availableQuantity.doubleValue() - orderedQuantity.doubleValue());

			// dates, milliseconds
			Date currentTime = new Date();
			Object lastUpdateDateTime = iatNoun.getLastUpdateDateTime();
			Date lastUpdateTime = lastUpdateDateTime == null ? null
					: parse(lastUpdateDateTime instanceof String ? (String)lastUpdateDateTime : lastUpdateDateTime.toString());
			// A missing or unparsable update time is taken as now, so the age is zero and the
			// cache is expired only when the configured expiry is zero or less.
			if (lastUpdateTime == null) {
				lastUpdateTime = currentTime;
			}
			
			// The configuration must not be null here, or this line throws.
			if (configuration.getThresholdquantity() == null) {
				// threshold qty is not specified, use chexp above thres by default
				Integer cacheExpiryAboveThres = configuration.getChexpabovethres();
				if (cacheExpiryAboveThres != null) {
					// Expiry settings are in seconds and are multiplied by 1000 to compare with
					// the age in milliseconds; for example 300 means the cache expires once it is
					// 300000 ms old. The product is int arithmetic, so settings above about
					// 2147483 seconds overflow.
					if (currentTime.getTime() - lastUpdateTime.getTime()
							>= cacheExpiryAboveThres.intValue() * THOUSAND) {
						isCacheExpired = true;
					}
				}
			} else {
				// A difference equal to the threshold counts as above it; for example a threshold
				// of 10 with 10 left over uses the above-threshold expiry.
				if (difference >= configuration.getThresholdquantity()) {
					// use chexp above thres
					Integer cacheExpiryAboveThres = configuration.getChexpabovethres();
					if (cacheExpiryAboveThres != null) {
						if (currentTime.getTime() - lastUpdateTime.getTime()
								>= cacheExpiryAboveThres.intValue() * THOUSAND) {
							isCacheExpired = true;
						}
					}
				} else {
					// use chexp below thres
					Integer cacheExpiryBelowThres = configuration.getChexpbelowthres();
					// A null expiry setting means the cache for this case never expires.
					if (cacheExpiryBelowThres != null) {
						if (currentTime.getTime() - lastUpdateTime.getTime()
								>= cacheExpiryBelowThres.intValue() * THOUSAND) {
							isCacheExpired = true;
						}
					}
				}
			}
		}//if order item is not null
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{Boolean.valueOf(isCacheExpired)});		
		return isCacheExpired;
	}

	/**
	 * Parse the DateTime String.
	 * 
	 * @param strDate - Date String as in Notation iso 8601.
	 * 
	 * @return Date
	 */
	private Date parse(String strDate) {
		
        return XMLDateTimeHelper.parse(strDate);
	}

	/**
	 * Quote a value as an XPath string literal.
	 * 
	 * @param value - the value to quote.
	 * 
	 * @return String - the quoted literal.
	 */
	private static String toXPathLiteral(String value) {
		String text = String.valueOf(value);
		// Uses single quotes unless the value contains one, then double quotes; a null value
		// becomes the text null. A value holding both quote kinds cannot be written as one literal
		// and is rejected.
		if (text.indexOf('\'') < 0) {
			return "'" + text + "'";
		}
		if (text.indexOf('"') < 0) {
			return "\"" + text + "\"";
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Create BusinessContext for external api call (WC resource call), using current environment.
	 * 
	 * @return businessContext
	 */
    protected BusinessContextType getBusinessContext()
    {
    	BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
    	boolean bStoreId=false,bLangId = false;
 
    	// copy the contextData from ThreadLocal BusinessContextType 
    	BusinessContextType previousBusinessContext = ExecutionContext.getInstance().getBusinessContext();
        
    	if ( previousBusinessContext!=null) {
        	// Every entry from the thread's current business context is copied into a new context,
        	// so changes to the new one do not alter the thread's.
        	for(ContextDataType previousContextData: (List<ContextDataType>) previousBusinessContext.getContextData()){
              String strName =  previousContextData.getName();
              String strValue =  previousContextData.getValue();
              bStoreId = (bStoreId || "storeId".equals(strName));
              bLangId = (bLangId || "langId".equals(strName));
              ContextDataType  contextData= CommerceFoundationFactory.eINSTANCE.createContextDataType();
              contextData.setName(strName);
              contextData.setValue(strValue);
              businessContext.getContextData().add(contextData);        		  
           }
    	}
    	
    	// if we haven't get all data needed, we will continue to find from ActivityToken
        if(!bStoreId || !bLangId){       
    		BusinessContextInternalService busCtxSrv = (BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService();
    		ActivityToken activityToken = busCtxSrv.getActivityToken();
    		if(activityToken != null){
    			// store Id
    			if(!bStoreId){
    				BaseContext baseContext = (BaseContext)ContextHelper.getContext(activityToken, BaseContext.class.getName());
    				if(baseContext != null){
    					ContextDataType contextData= CommerceFoundationFactory.eINSTANCE.createContextDataType();
    					contextData.setName("storeId");
    					// Assumes the base context always holds a store id; a null one throws
    					// here.
    					contextData.setValue(baseContext.getStoreId().toString());
    					businessContext.getContextData().add(contextData);
    				}
    			}
    			// language id			
    			if(!bLangId){
    				GlobalizationContext globalizationContext = (GlobalizationContext)ContextHelper.getContext(activityToken, GlobalizationContext.class.getName());
    				if(globalizationContext != null){
    					ContextDataType  contextData= CommerceFoundationFactory.eINSTANCE.createContextDataType();
    					contextData.setName("langId");
    					contextData.setValue(globalizationContext.getLanguageId().toString());
    					businessContext.getContextData().add(contextData);
    				}
    			}
    		}//if activityToken is not null
    	}
    	
      	return businessContext;
    }

}
