package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.fulfillment.commands.StoredProcedureHelperProxy;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.fulfillment.objsrc.FulfillmentCenterCache;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.exception.InventorySystemException;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;
import com.ibm.commerce.inventory.objects.ItemSpecificationAccessBean;
import com.ibm.commerce.inventory.objects.StoreItemAccessBean;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.TimeZone;
import com.ibm.websphere.command.CommandException;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * Builds available-to-promise inventory availability nouns for items and packages by combining
 * per-fulfillment-center quantities and dates into one result per catalog entry and store.
 */
public class ComposeATPInventoryAvailabilityCmdImpl 
	extends AbstractComposeInventoryAvailabilityCmdImpl
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	// Class Information
	private static final String CLASSNAME = ComposeATPInventoryAvailabilityCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ComposeATPInventoryAvailabilityCmdImpl.class);

	// constants
	private static final String PACKAGEBEANTYPE = "PackageBean";
	private static final String ITEMBEANTYPE = "ItemBean";
    private static final Integer ONE = new Integer(1);
	
	//date time formatter for XSD dateTime format
	private DateFormat idfXMLDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	
	// used to convert from secs to msecs
    private static final Long ONETHOUSAND = new Long("1000");	
    
	/**
	 * The ComposeATPInventoryAvailabilityCmdImpl default constructor.
	 */
	public ComposeATPInventoryAvailabilityCmdImpl()
	{
		// The pattern writes a literal 'Z', so output is only correct as XSD UTC time because this
		// formatter is set to GMT here.
		idfXMLDateTime.setTimeZone(TimeZone.getTimeZone("GMT"));
	}

	/**
	 * Composes the ATP inventory availability of each requested item or package for each
	 * requested online store and physical store, and sets them as the nouns of this command.
	 * 
	 * @exception CommandException
	 */
	@Override
	public void execute() throws CommandException
	{
		final String METHODNAME = "execute()";
		//Entry Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try
		{			
			// Nouns are added per catalog entry, first for every online store and then for every
			// physical store, so the result order follows the request arrays.
			List listNouns = new ArrayList();
			
			Long [] nCatalogEntryIds = getCatalogEntryIds();
			Integer [] nOnlineStoreIds = getOnlineStoreIds();
			String [] strPhysicalStoreIds = getPhysicalStoreIds();

			// check for Preview context
			PreviewContext previewContext = getPreviewContext();
			// Null or empty catalog entry ids yield an empty noun list rather than an error.
			if (nCatalogEntryIds != null && nCatalogEntryIds.length > 0)
			{
				for (int i=0; i<nCatalogEntryIds.length; i++)
				{
					CatalogEntryAccessBean abCatalogEntry = getCatalogEntry(nCatalogEntryIds[i]);
					if (abCatalogEntry != null) 
					{
						// Entries that cannot be found or are not ItemBean or PackageBean are
						// skipped silently and produce no noun.
						String abCatalogEntryType = abCatalogEntry.getType();
						// This command only supports ItemBean and PackageBean.
						if (abCatalogEntryType.equalsIgnoreCase(ITEMBEANTYPE) ||
								abCatalogEntryType.equalsIgnoreCase(PACKAGEBEANTYPE))
						{
			            	// check for Preview context
			            	if (previewContext == null)
			            	{
			            		// non-Preview
			            		fetchATPAvailableQuantities(abCatalogEntry);
								// The fetch calls must run before any compose call, because
								// composeInventoryAvailability reads back the quantities and dates
								// these calls store for this catalog entry.
								fetchATPAvailabilityDates(abCatalogEntry);
			            	}
			            	else
			            	{
			            		// Preview
			            		fetchATPAvailableQuantitiesInPreview(abCatalogEntry);
			            		fetchATPAvailabilityDatesInPreview(abCatalogEntry, previewContext);
			            	}

							if (nOnlineStoreIds != null && nOnlineStoreIds.length > 0)
							{
								for (int j=0; j<nOnlineStoreIds.length; j++)
								{
									StoreAccessBean abOnlineStore = getOnlineStore(nOnlineStoreIds[j]);						
									if (abOnlineStore != null)
									{
										InventoryAvailabilityType sdoInventoryAvailability = composeInventoryAvailability(abCatalogEntry, abOnlineStore, null);
										listNouns.add(sdoInventoryAvailability);
									}
								}
							}
							if (strPhysicalStoreIds != null && strPhysicalStoreIds.length > 0)
							{
								for (int j=0; j<strPhysicalStoreIds.length; j++)
								{
								    PhysicalStoreType sdoPhysicalStore = getPhysicalStore(strPhysicalStoreIds[j]);						
									if (sdoPhysicalStore != null)
									{
										InventoryAvailabilityType sdoInventoryAvailability = composeInventoryAvailability(abCatalogEntry, null, sdoPhysicalStore);
										listNouns.add(sdoInventoryAvailability);
									}
								}
							}
						}  // if ItemBean or PackageBean
					}
				}  // catalogEntryIds loop
			}
			setNouns(listNouns);
		}
		catch (Exception e)
		{
			// Any failure, including the inventory exceptions thrown by helper methods, reaches
			// the caller as a CommandException, and no partial noun list is set.
			throw new CommandException(e);
		}	

		//Exit Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	
	}

	/**
	 * Get the preview context.
	 */    
	protected PreviewContext getPreviewContext() throws CommandException
	{
		try
		{
			ContextService contextService = ContextServiceFactory.getContextService();
			return (PreviewContext) contextService.findContext(PreviewContext.CONTEXT_NAME);
		}
		catch (Exception e)
		{
			throw new CommandException(e);
		}
	}

	/**
	 * Sets the available quantity property of this command with the in preview available quantity of items and package.
	 */
	protected void fetchATPAvailableQuantitiesInPreview(CatalogEntryAccessBean aabCatalogEntry) throws InventoryApplicationException
	{
		final String METHODNAME = "fetchATPAvailableQuantitiesInPreview(CatalogEntryAccessBean)";
		//Entry Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aabCatalogEntry});
		}

		try
		{
	        Long nCatalogEntryId = aabCatalogEntry.getCatalogEntryReferenceNumberInEJBType();
	        Integer [] nFulfillmentCenterIds = getFulfillmentCenterIds();
	        // Preview reports a quantity of 1 for every fulfillment center, so any entry with at
	        // least one fulfillment center shows as available unless a center skips the check.
	        Integer qty = new Integer ("1");
            
            if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length > 0)
            {
				for (int i=0; i<nFulfillmentCenterIds.length; i++)
				{
					// we will always have qty 1 instead of actual quantity.
					setAvailableQuantity(nCatalogEntryId, nFulfillmentCenterIds[i], qty);
	            }
            }
		}
		catch (Exception e)
		{
			throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);  
		}
		//Exit Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets the availability date property of this command with the in preview available dates of items and package
	 */
	protected void fetchATPAvailabilityDatesInPreview(CatalogEntryAccessBean aabCatalogEntry, PreviewContext previewContext) throws InventoryApplicationException
	{
		final String METHODNAME = "fetchATPAvailabilityDatesInPreview(CatalogEntryAccessBean, PreviewContext)";
		//Entry Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aabCatalogEntry});
		}

		try
		{
	        Long nCatalogEntryId = aabCatalogEntry.getCatalogEntryReferenceNumberInEJBType();
	        Integer [] nFulfillmentCenterIds = getFulfillmentCenterIds();
	        // Every fulfillment center gets the same preview date, which falls back to the current
	        // time when the context has no timestamp.
	        Timestamp previewDate = getPreviewDate(previewContext);
            
            if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length > 0)
            {
				for (int i=0; i<nFulfillmentCenterIds.length; i++)
				{
					setAvailabilityDate(nCatalogEntryId, nFulfillmentCenterIds[i], previewDate);
	            }
            }
		}
		catch (Exception e)
		{
			throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);  
		}

		//Exit Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets the available quantity property of this command.
	 */
	protected void fetchATPAvailableQuantities(CatalogEntryAccessBean aabCatalogEntry) throws InventoryApplicationException
	{
		final String METHODNAME = "fetchAvailableQuantities";
		//Entry Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aabCatalogEntry});
		}

		try
		{
	        Long nCatalogEntryId = aabCatalogEntry.getCatalogEntryReferenceNumberInEJBType();
	        Long nItemSpecId = aabCatalogEntry.getItemspc_idInEJBType();
	        Integer [] nFulfillmentCenterIds = getFulfillmentCenterIds();
	            
            if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length > 0)
            {
                // get the available quantities for the list of fulfillment centers
            	TypedProperty tpAvailInvStore = StoredProcedureHelperProxy.callAvailInvStore(nItemSpecId, getStoreId(), getFulfillmentCenterIdList());
                // The list is comma-separated integers, and the i-th token is stored against the
                // i-th fulfillment center id, so the procedure must return values in the same
                // order as getFulfillmentCenterIds.
                String strAvailableInventoryList = tpAvailInvStore.getString("AvailableInventoryList");
                StringTokenizer stAvailableInventoryList = new StringTokenizer(strAvailableInventoryList, ",");
                int i=0;
                while (stAvailableInventoryList.hasMoreTokens())
                {
                    // Retrieve the next available quantity token and ctrID
                    Integer nAvailableQuantity = Integer.valueOf(stAvailableInventoryList.nextToken().trim());
    				setAvailableQuantity(nCatalogEntryId, nFulfillmentCenterIds[i], nAvailableQuantity);
                    i++;                    
	            }
            }
		}
		catch (Exception e)
		{
			throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);  
		}

		//Exit Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * Sets the availability date property of this command.
	 */	
	protected void fetchATPAvailabilityDates(CatalogEntryAccessBean aabCatalogEntry) throws InventoryApplicationException
	{
		final String METHODNAME = "fetchATPAvailabilityDates(CatalogEntryAccessBean)";
		//Entry Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aabCatalogEntry});
		}

		try
		{
			final int TEN = 10;
			final int THIRTEEN = 13;
			final int SIXTEEN = 16;
			
			Long nCatalogEntryId = aabCatalogEntry.getCatalogEntryReferenceNumberInEJBType();
	        Long nItemSpecId = aabCatalogEntry.getItemspc_idInEJBType();
	        Integer [] nFulfillmentCenterIds = getFulfillmentCenterIds();
            
            if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length > 0)
            {
            	// The procedure is only called when there is at least one fulfillment center, so
            	// an empty list leaves no dates set.
            	TypedProperty tpAvailRADate = StoredProcedureHelperProxy.callAvailRADate(nItemSpecId, ONE, getStoreId(), getFulfillmentCenterIdList());

				String strRADateList = tpAvailRADate.getString("RADateList", null);	
				StringTokenizer stRADateList = new StringTokenizer(strRADateList, ",");
                int i=0;
                while (stRADateList.hasMoreTokens())
                {
                    // Retrieve the next availability date and ctrID
	                String strRADate = stRADateList.nextToken().trim();
	                // A "NULL" token means no date for that center; the index still advances below
	                // so later tokens stay aligned with their fulfillment center ids.
	                if (!"NULL".equals(strRADate))
                    {
	                    // convert the string to a Timestamp
		                StringBuffer sbFormattedDate = new StringBuffer(strRADate);
		                // Converts the database form yyyy-MM-dd-hh.mm.ss.fraction into the
		                // yyyy-MM-dd hh:mm:ss.fraction form that Timestamp.valueOf accepts, so the
		                // token must have separators at positions 10, 13 and 16.
		                sbFormattedDate.setCharAt(TEN, ' ');
				        sbFormattedDate.setCharAt(THIRTEEN, ':');
				        sbFormattedDate.setCharAt(SIXTEEN, ':');
				        // Timestamp.valueOf rejects a trailing dot with no fraction digits, so a
				        // final "." is removed first.
				        if (sbFormattedDate.lastIndexOf(".") == sbFormattedDate.length() - 1)
				        {
				        	sbFormattedDate.setLength(sbFormattedDate.length() - 1);
				        }
                        Timestamp tsAvailabilityDate = Timestamp.valueOf(sbFormattedDate.toString());                   
	                    // store the availability date for this fulfillment center.
                        setAvailabilityDate(nCatalogEntryId, nFulfillmentCenterIds[i], tsAvailabilityDate);
                    }
	                i++;
	            }
            }
		}
		catch (Exception e)
		{
			throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);  
		}

		//Exit Trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Returns the availability date to use in preview.
	 * @param previewContext preview context that has setup availability date
	 * @return Timestamp the preview timestamp, or the current time if there is none
	 */
	protected Timestamp getPreviewDate(PreviewContext previewContext)
	{
		Timestamp curtime = null;
		
		if(previewContext != null){
			// A null context or a context without a timestamp falls back to the current time.
			curtime = previewContext.getTimestamp();
			if (curtime != null){
				return curtime;
			}
		}		
		return new Timestamp(System.currentTimeMillis());
	}
		
	/**
	 * Composes a single InventoryAvailabilityType.
	 * @param aabCatalogEntry - the CatalogEntryAccessBean.
	 * @param aabOnlineStore - the OnlineStoreAccessBean.
	 * @param asdoPhysicalStore - the PhysicalStoreSdo.
	 * @return InventoryAvailabiltyType on in-store or online store.  
	 */
	protected InventoryAvailabilityType composeInventoryAvailability(CatalogEntryAccessBean aabCatalogEntry, StoreAccessBean aabOnlineStore, PhysicalStoreType asdoPhysicalStore) throws InventoryApplicationException
	{
		final String METHODNAME = "composeATPInventoryAvailability(CatalogEntryAccessBean, StoreAccessBean, PhysicalStoreType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aabCatalogEntry, aabOnlineStore, asdoPhysicalStore});
		}

		try
		{
			InventoryAvailabilityType sdoInventoryAvailability = InventoryFactory.eINSTANCE.createInventoryAvailabilityType();
			sdoInventoryAvailability.setInventoryAvailabilityIdentifier(composeInventoryAvailabilityIdentifier(aabCatalogEntry, aabOnlineStore, asdoPhysicalStore));
			Integer [] nFulfillmentCenterIds = null;

			if (aabOnlineStore != null)
			{
				// When both store arguments are null, no fulfillment centers are found, and the
				// result is UNAVAILABLE with quantity 0 and no date.
				nFulfillmentCenterIds = getOnlineStoreFulfillmentCenterIds(aabOnlineStore.getStoreEntityIdInEJBType());
			}
			else if (asdoPhysicalStore != null)
			{
				nFulfillmentCenterIds = getPhysicalStoreFulfillmentCenterIds(asdoPhysicalStore.getPhysicalStoreIdentifier().getUniqueID());
			}

			Long nCatalogEntryId = aabCatalogEntry.getCatalogEntryReferenceNumberInEJBType();

			
			int nTotalAvailableQuantity = 0;
			Timestamp tsBestAvailabilityDate = null;
			boolean noCheckFlags = false;
			if (nFulfillmentCenterIds != null && nFulfillmentCenterIds.length > 0)
			{
				//Check if the fulfillment center does availability check
				Integer inventoryOPFlags = Integer.valueOf(0);
				for (int i=0; i<nFulfillmentCenterIds.length; i++)
				{
					// check if any FC associated with this store has daemon off,
					// if so, then the availability status is available
            		FulfillmentCenterAccessBean abFulfillmentCenter = FulfillmentCenterCache.newFulfillmentCenterAccessBean();
					// A fulfillment center with operation flag bit 2 set stops the scan;
					// quantities and dates already gathered are discarded below, because
					// noCheckFlags forces AVAILABLE with quantity 0.
					abFulfillmentCenter.setInitKey_fulfillmentCenterId(nFulfillmentCenterIds[i].toString());
					inventoryOPFlags = abFulfillmentCenter.getInventoryOperationFlagsInEJBType();
					if((inventoryOPFlags.intValue() & 2) == 2){
						noCheckFlags = true;
						break;	
					}
					
					// A center with no stored quantity adds nothing to the total instead of
					// failing.
					Integer nAvailableQuantity = (Integer) getAvailableQuantity(nCatalogEntryId, nFulfillmentCenterIds[i]);
					
					if (nAvailableQuantity != null)
					{
						nTotalAvailableQuantity += nAvailableQuantity.intValue();
					}

					// keep the earliest availability date
					Timestamp tsAvailabilityDate = getAvailabilityDate(nCatalogEntryId, nFulfillmentCenterIds[i]);
					if (tsAvailabilityDate != null)
					{
						if (tsBestAvailabilityDate == null ||
									tsAvailabilityDate.compareTo(tsBestAvailabilityDate) < 0)
						{
							tsBestAvailabilityDate = tsAvailabilityDate;
						}
					}
				}

				/** We only check the orderability when inventory status is 
				 * backorderable or unavailable, not available
				 */
				if (nTotalAvailableQuantity <= 0 && !noCheckFlags) 
				{
					/** If the item can be backordered and no availability date
					 * is known, the store's default backorder offset decides
					 * the availability date.
					 */
					Long itemSpcId = aabCatalogEntry.getItemspc_idInEJBType();
					// The default backorder offset applies only when no fulfillment center
					// supplied a date; a known date is kept as is.
					if (canOrderBeBackordered(itemSpcId) && tsBestAvailabilityDate == null)
					{
						Integer nDefaultBOOffset = null;
						 
						// get the controlling store to figure out the value for default BO offset
						if (aabOnlineStore != null) {
							nDefaultBOOffset = aabOnlineStore.getDefaultBoOffsetInEJBType();
						}
						else
						{
							// For a physical store the offsets come from the store of this
							// command, looked up in the store registry.
							StoreAccessBean abOnlineStore = StoreRegistry.singleton().find(getStoreId());
							if (abOnlineStore != null) {
								nDefaultBOOffset = abOnlineStore.getDefaultBoOffsetInEJBType();
							}	
						}						

						if (nDefaultBOOffset != null)
						{
							Timestamp storeDefaultBODate = 
								new Timestamp(TimestampHelper.now().getTime() + (nDefaultBOOffset.longValue() * ONETHOUSAND.longValue()));
							tsBestAvailabilityDate = storeDefaultBODate;
                                                }
					}
				}

				/* We do make a check on the max BO offset set on the store.
				 * If the availability date is later than the store's maximum
				 * backorder date, the maximum backorder date is used instead.
				 */
				if (tsBestAvailabilityDate != null && !noCheckFlags)
				{
					Integer nMaxBOOffset = null;												
					// get the controlling store to figure out the value for max BO offset
					if (aabOnlineStore != null) {
						nMaxBOOffset = aabOnlineStore.getMaxBoOffsetInEJBType();
					}
					else
					{
						StoreAccessBean abOnlineStore = StoreRegistry.singleton().find(getStoreId());
						if (abOnlineStore != null) {
							nMaxBOOffset = abOnlineStore.getMaxBoOffsetInEJBType();
						}	
					}

					if (nMaxBOOffset != null)
					{
						Timestamp storeMaxBODate = 
							new Timestamp(TimestampHelper.now().getTime() + (nMaxBOOffset.longValue() * ONETHOUSAND.longValue()));
						
						//earliest availability date is later than the store maximum backorder date	
						if (tsBestAvailabilityDate.after(storeMaxBODate))
						{
							tsBestAvailabilityDate = storeMaxBODate;
						}
					}
				}
			}


			// set the inventory status
			InventoryStatusEnumerationType inventoryStatus = null;
			// Precedence is fixed: skipped checks win, then a positive total clears the date, then
			// a known date means backorderable, otherwise unavailable.
			if(noCheckFlags){
				inventoryStatus = InventoryStatusEnumerationType.AVAILABLE_LITERAL;
				nTotalAvailableQuantity = 0;
				tsBestAvailabilityDate = null;
			}
			else if (nTotalAvailableQuantity > 0)
			{
				inventoryStatus = InventoryStatusEnumerationType.AVAILABLE_LITERAL;
				tsBestAvailabilityDate = null;
			}
			else if (tsBestAvailabilityDate != null)
			{
				inventoryStatus = InventoryStatusEnumerationType.BACKORDERABLE_LITERAL;
			}
			else
			{
				inventoryStatus = InventoryStatusEnumerationType.UNAVAILABLE_LITERAL;
			}
			sdoInventoryAvailability.setInventoryStatus(inventoryStatus);
			// The quantity is always set, so UNAVAILABLE and skipped-check results still carry a
			// quantity of 0.
			sdoInventoryAvailability.setAvailableQuantity(composeATPQuantity(nCatalogEntryId, nTotalAvailableQuantity));
			
			if (tsBestAvailabilityDate != null)
			{
				// The date is only set for BACKORDERABLE results, because the two branches above
				// clear it in every other case.
				sdoInventoryAvailability.setAvailabilityDateTime(idfXMLDateTime.format(tsBestAvailabilityDate));
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{sdoInventoryAvailability});
			}
			return sdoInventoryAvailability;
		}
		catch (Exception e)
		{
			throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);  
		}
	}


	/**
	 * Composes a quantity for a catalogEntryId and quantity.
	 * @param anCatalogEntryId - catalogentry reference number
	 * @param anQuantity - quantity.
	 * @return QuantityType a quantity representing the specified quantity.
	 */
	protected QuantityType composeATPQuantity(Long anCatalogEntryId, int anQuantity) throws InventoryApplicationException
	{
		final String METHODNAME = "composeATPQuantity()Long, int";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{anCatalogEntryId, Integer.valueOf(anQuantity)});
		}

		try
		{
			BaseItemAccessBean abBaseItem = getBaseItem(anCatalogEntryId);
			QuantityType sdoQuantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
			// The reported value is the unit count times the base item's quantity multiple; for
			// example, 3 units with a multiple of 2 give 6.
			sdoQuantity.setValue(anQuantity * abBaseItem.getQuantityMultipleInEJBType());
			sdoQuantity.setUom(abBaseItem.getQuantityMeasure());

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{sdoQuantity});
			}
			return sdoQuantity;
		}
		catch (Exception e)
		{
			throw new InventorySystemException("", null, CLASSNAME, METHODNAME, e);  
		}
	}

	/**
	 * Determines if the provided store item can be backordered or not.
	 * @param anItemSpec - the item id for the item to check
	 * @return boolean Returns true to is the provided item can be backordered; otherwise, false.
     * @exception RemoteException
     * @exception CreateException
     * @exception FinderException
     * @exception NamingException
     * @exception SQLException
     * @exception InventoryApplicationException
	 */
    private boolean canOrderBeBackordered(Long anItemSpec) throws RemoteException, CreateException, FinderException, NamingException, SQLException, InventoryApplicationException
    {
		final String METHODNAME = "canOrderBeBackordered";
    	ECTrace.entry(3L, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(anItemSpec));

		// a discontinued item cannot be backordered;
		// check the discontinued flag of the item specification
		ItemSpecificationAccessBean abItemSpec = new ItemSpecificationAccessBean();
		abItemSpec.setInitKey_itemspcId(anItemSpec.toString());
		// A discontinued item, with the flag "Y" in any case, is never backorderable and the store
		// item lookup is skipped.
		boolean itemCanBeBackordered = !abItemSpec.getDiscontinued().equalsIgnoreCase("Y");
		
		if (itemCanBeBackordered) 
		{
			StoreItemAccessBean storeItemFinder = new StoreItemAccessBean();
			// The store path is searched in order and the first store that has a store item for
			// this item decides the result.
			Integer [] storePath = StoreUtil.getStorePath(getStoreId(), "com.ibm.commerce.storeitem");

			// If no store on the path has a store item for this item, the item is treated as not
			// backorderable.
			itemCanBeBackordered = false;
			
			for (int i = 0; i < storePath.length; i++) 
			{
				try
				{
					StoreItemAccessBean abStoreItem = storeItemFinder.findByStoreentIdAndItemSpecId(storePath[i], anItemSpec); 
					if (abStoreItem != null)
					{
						// the first store we find from the path
						// means this is the most localized item
						itemCanBeBackordered = abStoreItem.getBackOrderable().equalsIgnoreCase("Y"); 
						break;
					}
				}
				catch (ObjectNotFoundException e)
				{
					// A store without a matching store item is not an error; the search moves on
					// to the next store on the path.
					continue;
				}
			}
		}
		ECTrace.exit(3L, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(Boolean.valueOf(itemCanBeBackordered)));
		return itemCanBeBackordered;
    	
    }
    
	/**
	 * Indicates whether or not this command is ready for execution.
	 *
	 * @return boolean Returns true if this command is ready for execution; otherwise, false.
	 */
	public boolean isReadyToCallExecute()
	{
		// Always true; missing ids surface as empty results in execute rather than as a readiness
		// failure.
		return true;
	}

	/**
	 * Method reset.
	 */
	public void reset()
	{
	}
}
