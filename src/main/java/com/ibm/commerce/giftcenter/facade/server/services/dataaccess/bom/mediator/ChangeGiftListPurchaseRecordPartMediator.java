/*
 * Turns create, change and delete requests for gift list purchase records into Grpurrec rows, and
 * keeps the bought count on the matching gift list item in step with new purchases.
 * initializePhysicalDataContainer loads the existing rows for every gift list and purchase record
 * ID in the request. findPhysicalEntity matches a noun part to a row only by its numeric unique
 * ID, searching the rows already held in the inherited container, so the validate and change
 * methods all depend on what was loaded there. Create inserts a row with a generated key, or falls
 * back to update when the ID already matches a loaded row. Delete only sets the row's status to 1
 * and never removes it. The gift item container filled while creating is kept in a field and saved
 * in applyChanges before the superclass saves the purchase records.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchaseRecordIdentifierType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeGiftListPurchaseRecordPartMediator extends AbstractChangeGiftListPartMediator
{
	private static final String CLASSNAME = ChangeGiftListPurchaseRecordPartMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListPurchaseRecordPartMediator.class);

	/**
	 * Returned by getNounPartXPaths as the noun part path this mediator handles.
	 */
	private static final String[] XPATH = { "/PurchaseRecord[]" }; 

	/**
	 * Parameter name under which initializePhysicalDataContainer passes the list of purchase
	 * record IDs to its selection criteria.
	 */
	private static final String PURCHASE_RECORD_ID = "PurchaseRecordId";
	/**
	 * Set by resolveGiftListItem and saved in applyChanges, so that quantitybought changes made
	 * during create reach the database; each resolve call replaces it, and it stays null when no
	 * item was resolved.
	 */
	private PhysicalDataContainer giftItemContainer = null;

	/**
	 * Creates the record, or updates it if its ID is already loaded, then applies the gift list's
	 * UserData name-value pairs through updateNameValuePairType.
	 */
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}

		GiftListType giftListType = (GiftListType) aNoun;
		GiftListPurchaseRecordType purrec = (GiftListPurchaseRecordType) aNounPart;

		createGiftListPurchaseRecord(giftListType, purrec);

		// UserData nameValuePair change
		updateNameValuePairType(aNoun, aNounPart);


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * A helper method.
	 * 
	 * @param giftListType
	 *            The giftlist in which the added purchase record needs to be stored.
	 * @param purchaseRecordType
	 *            The new purchase record which needs to be added.
	 * @throws AbstractApplicationException
	 *             If the request to add the gift list purchase record was not successful
	 */
	private void createGiftListPurchaseRecord(GiftListType giftListType, GiftListPurchaseRecordType purchaseRecordType)
			throws AbstractApplicationException
	{
		final String METHODNAME = "createGiftListPurchaseRecord(GiftListType giftListType,PurchaseRecordType purchaseRecordType)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{giftListType, purchaseRecordType});
		}

		// A null or non-numeric gift list unique ID throws NumberFormatException here, before any
		// row or address is created.
		Long aGiftListId = new Long(giftListType.getGiftListIdentifier().getUniqueID()); 
		PhysicalDataContainer physicalDataContainer = getPhysicalDataContainer();

		// Try to see if a purchase record already exists with the same id; if it does, update it instead
		Object grPurrecObj = findPhysicalEntity(giftListType, purchaseRecordType);
		if (grPurrecObj != null )
		{
			update(giftListType, purchaseRecordType);
		}
		else
		{

			// The new row takes its primary key from the container and is tied to the gift list
			// through giftregistry_id.
			Grpurrec grpurrec = (Grpurrec) physicalDataContainer.createPhysicalObject(null, Grpurrec.class);
			Long purchaseRecordId = physicalDataContainer.getNextPrimaryKey(Grpurrec.class);
			grpurrec.setPurchaserecord_id(purchaseRecordId);
			grpurrec.setGiftregistry_id(aGiftListId);

			// The unique id of the purchase record is always set to the newly generated primary key;
			// the identifier is created first if it is missing.
			if (purchaseRecordType.getPurchaseRecordIdentifier() == null)
			{
				PurchaseRecordIdentifierType oit = getGiftCenterFactory().createPurchaseRecordIdentifierType();
				purchaseRecordType.setPurchaseRecordIdentifier(oit);
			}

			// The generated key is written back into the noun part so the response carries it. Any
			// ID the caller sent is replaced: for example "abc" fails to parse in
			// findPhysicalEntity, matches nothing, and is overwritten by the new key.
			purchaseRecordType.getPurchaseRecordIdentifier().setUniqueID(Long.toString(purchaseRecordId.longValue()));

			//This section addresses the addition of the purchaser address , if it is non-null
			if (purchaseRecordType.getPurchaserAddress() != null)
			{
				ContactInfoType contactInfoType = purchaseRecordType.getPurchaserAddress();
				if (contactInfoType != null)
				{
					//The outcome of this logic should always be an AddressId in the table . It will either
					//be the one sent by the user or the new one that we add for them
					long addressId = GiftCenterComponentHelper.addAddressUsingSQL(contactInfoType);

					grpurrec.setAddress_id(addressId);

					//Now we can also use this added address id and pass that back in the response xml.
					//This will allow the system to indicate programatically that it added/created an address for
					//a sending user
					ContactInfoIdentifierType contactIdentity;
					// An identifier is created only when the contact info has none; an identifier
					// already present is left as sent, even if it differs from addressId.
					if(contactInfoType.getContactInfoIdentifier() == null){
						contactIdentity = getCommerceFoundationFactory().createContactInfoIdentifierType();
						contactIdentity.setUniqueID( Long.toString(addressId));
						contactInfoType.setContactInfoIdentifier(contactIdentity);
					}
				}
			}
			grpurrec.setCreatetime(new Date());
			grpurrec.setUpdatetime(new Date());
			if (purchaseRecordType.getGiftListItemID() != null)
			{
				// Long.parseLong is not guarded here, so a non-numeric gift list item ID throws
				// NumberFormatException and aborts the create.
				grpurrec.setGiftitem_id(Long.parseLong(purchaseRecordType.getGiftListItemID()));
			}
			// The boolean note-sent flag is stored as a short, 1 for true and 0 for false.
			grpurrec.setIsnotesent((purchaseRecordType.isNoteSent()) ? new Integer(1).shortValue() : new Integer(0).shortValue());
			Grgftitm grgftitm = null;
			// Record the purchased item details and resolve the matching gift list item
			if(purchaseRecordType.getPurchasedItemDetails() != null)
			{
				// Catching Exception also covers a missing order item identifier
				// (NullPointerException) as well as a non-numeric ID; either way the failure is
				// only traced and the row simply gets no order item ID.
				try
				{
					long orderItemId = Long.parseLong(purchaseRecordType.getPurchasedItemDetails().getOrderItemIdentifier().getUniqueID());
					grpurrec.setOrderitemid(orderItemId);
				}catch (Exception e)
				{
					if ( LoggingHelper.isTraceEnabled(LOGGER) )
					{
						LOGGER.fine("An error occured while retrieving order item ID from the item details. "+
								ExceptionHandler.convertStackTraceToString(e));
					}
				}
				grpurrec.setTransactionid(purchaseRecordType.getPurchasedItemDetails().getTransactionID());
				CatalogEntryIdentifierType catalogEntryIdentifierType = purchaseRecordType.getPurchasedItemDetails().getItemBought(); 
				// getItemBought() and its external identifier are dereferenced without null
				// checks; validateCreate rejects requests without item details or item bought, but
				// it does not check the external identifier in every case.
				String strPartNumber = catalogEntryIdentifierType.getExternalIdentifier().getPartNumber();
				String strPartAuxKey = catalogEntryIdentifierType.getExternalIdentifier().getOwnerID();
				grpurrec.setPartnumber(strPartNumber);
				// The owner ID is stored as partauxkey only when it is non-empty, so the column is
				// left unset for a null or empty owner.
				if (strPartAuxKey != null && strPartAuxKey.length() > 0)
				{
					grpurrec.setPartauxkey(strPartAuxKey);
				}

				// Returns the matching gift list item or null; when an item is found, its ID is
				// also written into the noun part's gift list item ID.
				grgftitm = resolveGiftListItem(giftListType, purchaseRecordType);
			}
			// validateCreate reports a missing purchase date before create runs.
			grpurrec.setPurchasedate(GiftCenterComponentHelper.getDate(purchaseRecordType.getPurchaseDate()));

			// A missing or empty location defaults to "online", and the default is written into
			// the noun part as well as the row.
			if (purchaseRecordType.getLocation() == null || purchaseRecordType.getLocation().length() == 0)
			{
				purchaseRecordType.setLocation("online");
			}
			grpurrec.setPurchaselocation(purchaseRecordType.getLocation());

			// validateCreate reports a missing or non-positive quantity before create runs.
			QuantityType purchasedQty = purchaseRecordType.getPurchasedItemDetails().getQuantity();
			Double quantity = new Double(purchasedQty.getValue());

			// intValue truncates the quantity, so a quantity of 2.7 is stored as 2.
			grpurrec.setPurchasequantity(quantity.intValue());


			//Update the quantity bought counter only if the gift list item was resolved
			if (grgftitm != null)
			{
				// Adds the truncated purchased quantity to the item's bought counter. For example,
				// quantitybought 1 plus a purchase of 2.0 gives 3. The change lives in
				// giftItemContainer and is saved in applyChanges.
				grgftitm.setQuantitybought(grgftitm.getQuantitybought() + new Double(quantity.doubleValue()).intValue() );
			}

			grpurrec.setRegistrantmemo(purchaseRecordType.getRegistrantMemo());

			// Maps the external status "Active" to its internal value under PurchaseRecordStatuses
			// for this component. If there is no mapping, no status is set; a non-numeric mapped
			// value makes parseInt throw.
			String status = (String) ValueMappingService.getInstance(getBusinessObjectMediatorConfig().getComponentId()).getInternalValue(
					"PurchaseRecordStatuses", "Active");
			if (status != null)
			{
				grpurrec.setStatus(Integer.parseInt(status));
			}
		}
	}


	/**
	 * Helper method that resolves a Gift List Item in a Gift List
	 * 
	 * @param aGiftList
	 * 			The Gift List
	 * @param purchaseRecordType
	 * 			The purchase record type
	 * @return The resolved Gift Item
	 * @throws DataMediatorException
	 */
	private Grgftitm resolveGiftListItem(GiftListType aGiftList, GiftListPurchaseRecordType purchaseRecordType) throws DataMediatorException{

		// Finds the gift list item with the same part number and owner ID as the purchased catalog
		// entry, within the given gift list.
		String partNumber = purchaseRecordType.getPurchasedItemDetails().getItemBought().getExternalIdentifier().getPartNumber();
		String ownerID = purchaseRecordType.getPurchasedItemDetails().getItemBought().getExternalIdentifier().getOwnerID();
		
		SelectionCriteria criteria = new SelectionCriteria();  
		criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=] AND [GiftListItemIdentifier[CatalogEntryIdentifier" +
				"[ExternalIdentifier[PartNumber= AND @OwnerID=]]]]]");
		criteria.setAccessProfile("IBM_IdResolve");
		criteria.setXPathParameter(new RelationalExpression("UniqueID", aGiftList.getGiftListIdentifier().getUniqueID()));
		criteria.setXPathParameter(new RelationalExpression("PartNumber", partNumber));
		// A null owner ID is sent as the empty string so the OwnerID parameter always has a value.
		criteria.setXPathParameter(new RelationalExpression("OwnerID", (ownerID == null)?"":ownerID));

		// Kept in the field rather than a local so applyChanges can save the quantitybought change
		// made to the returned item.
		giftItemContainer =  DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);

		// When several items match, the first one returned is used; no match yields null, and
		// create then leaves every gift item counter unchanged.
		if (giftItemContainer != null && giftItemContainer.getPhysicalObjects().size() > 0)
		{
			Grgftitm item = (Grgftitm) giftItemContainer.getPhysicalObjects().get(0);
			purchaseRecordType.setGiftListItemID(String.valueOf(item.getGiftitem_id()));

			return item;
		}
		return null;
	}


	/**
	 * This method modifies the purchase record in the database.
	 * (note that we do not remove them. We change a status code to represent whether or not it is removed.)
	 *<p>
	 *<li>Man. 	aNoun : 	GiftListType	</li>
	 *<li>Man. 	aNounPart : 	GiftListPurchaseRecordType	</li>
	 */		
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}

		// update leaves the gift item's quantitybought untouched; only create changes that
		// counter.
		GiftListType giftListNoun = (GiftListType) aNoun;
		GiftListPurchaseRecordType purchaseRecordType = (GiftListPurchaseRecordType) aNounPart;
		Grpurrec grpurrec = null;
		// If no loaded row matches, the method does nothing and raises no error; validateChange
		// reports that case beforehand.
		Object grPurrecObj = findPhysicalEntity(aNoun, aNounPart);
		if (grPurrecObj != null)
		{
			grpurrec = (Grpurrec) grPurrecObj;	
			grpurrec.setUpdatetime(new Date(System.currentTimeMillis()));
			boolean isNoteSent = purchaseRecordType.isNoteSent();
			// The note-sent flag is always overwritten from the noun part, whereas the memo below
			// changes only when a non-null value is sent.
			grpurrec.setIsnotesent((isNoteSent) ? new Integer(1).shortValue() : new Integer(0).shortValue());
			String s = purchaseRecordType.getRegistrantMemo();

			if (s != null)
			{
				grpurrec.setRegistrantmemo(s);
			}
			// Quantity changes only when item details and quantity are both present; otherwise the
			// stored quantity is kept.
			if((purchaseRecordType.getPurchasedItemDetails() != null) && (purchaseRecordType.getPurchasedItemDetails().getQuantity() != null)) {
			QuantityType purchasedQty = purchaseRecordType.getPurchasedItemDetails().getQuantity();
			Double quantity = new Double(purchasedQty.getValue());
				// The check uses the truncated value, so any quantity below 1, such as 0.5,
				// soft-deletes the record through delete (status 1) instead of storing 0.
				if(quantity.intValue() == 0){
					delete(giftListNoun, purchaseRecordType );
				} else {
					grpurrec.setPurchasequantity(new Double(quantity.doubleValue()).intValue());
				}
			}
			// UserData nameValuePair change
			updateNameValuePairType(aNoun, aNounPart);
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Soft delete: the row stays in the table with status 1, and a request whose row is not loaded
	 * is silently ignored; validateDelete reports missing and already-deleted records.
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}

		Object grPurrecObj = findPhysicalEntity(aNoun, aNounPart );

		if (grPurrecObj != null)
		{

			Grpurrec grpurrec = (Grpurrec) grPurrecObj;
			// Mark the purrecord as removed. (status = 1)
			grpurrec.setStatus(1);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public String[] getNounPartXPaths()
	{
		return XPATH;
	}

	/**
	 * The map's keys are gift list nouns and its values are lists of their purchase record noun
	 * parts; all of them are fetched together in one query.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map mapNounPart) throws Exception
	{
		String METHODNAME = "initializePhysicalDataContainer(Map mapNounPart)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{mapNounPart});
		}
		
        PhysicalDataContainer pdc = null;
        
        Iterator it = mapNounPart.entrySet().iterator();
        
        boolean resolvedNounsFound = false;
        Map.Entry entry;
        GiftListType aGiftList;
        String uniqueID;

        List giftListIds = new ArrayList();
        
        // A set, so the same purchase record ID sent twice is queried only once.
        Set purchaseRecordIds = new HashSet();
        
        while (it.hasNext())
        {
        	entry = (Map.Entry) it.next();
        	aGiftList = (GiftListType)entry.getKey();
            uniqueID = aGiftList.getGiftListIdentifier().getUniqueID();
        
            // Gift lists without a unique ID are skipped, and so are their purchase records.
            if (uniqueID != null && uniqueID.length() > 0)
            {
            	resolvedNounsFound = true;
            	giftListIds.add(uniqueID);
            	
            	List purchaseRecordNounPartList = (List)entry.getValue();
            	for(Iterator it3 = purchaseRecordNounPartList.iterator(); it3.hasNext(); ){
            		GiftListPurchaseRecordType purchaseRecord = (GiftListPurchaseRecordType)it3.next();
            		// Only noun parts with no identifier or with an empty-string ID are excluded
            		// here.
            		if(purchaseRecord.getPurchaseRecordIdentifier() != null && !"".equals(purchaseRecord.getPurchaseRecordIdentifier().getUniqueID())){
               			purchaseRecordIds.add(purchaseRecord.getPurchaseRecordIdentifier().getUniqueID());
                	}
            	}
            }
        }
        
        // Queries only when at least one gift list and one purchase record ID were collected. A
        // create request whose records carry no IDs therefore gets an empty container, and
        // findPhysicalEntity matches nothing for it.
        if (resolvedNounsFound && purchaseRecordIds.size() > 0)
        {
            SelectionCriteria criteria = new SelectionCriteria();
            criteria.setAccessProfile(getUpdateAccessProfile());
            
            criteria.setXPathParameter(new RelationalExpression("UniqueID", giftListIds));
            List purchaseRecordIdList = new ArrayList();
            purchaseRecordIdList.addAll(purchaseRecordIds);
            // Selects purchase records whose gift list ID is in the first parameter list and whose
            // record ID is in the second.
            criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=] AND [PurchaseRecord[PurchaseRecordIdentifier[(UniqueID=)]]]]/PurchaseRecord");
            criteria.setXPathParameter(new RelationalExpression(ChangeGiftListPurchaseRecordPartMediator.PURCHASE_RECORD_ID, purchaseRecordIdList));
            pdc = 
                DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);    
        	
        }
        else {
            pdc =
                DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getEmptyPhysicalDataContainer();            
        }
            
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
            LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		}
		
        return pdc;
	}

	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) throws Exception
	{
		final String METHODNAME = "resolveByExternalIdentifier(Object,Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}
		
		boolean resolved = false;
		GiftListType giftList = (GiftListType) aNoun;
		GiftListPurchaseRecordType purchaseRecord = (GiftListPurchaseRecordType) aNounPart;
		// Returns true only when the purchase record carries a non-empty unique ID; a null noun
		// part, or one identified only by transaction ID, returns false.
		if(purchaseRecord != null && 
			purchaseRecord.getPurchaseRecordIdentifier() != null && 
			purchaseRecord.getPurchaseRecordIdentifier().getUniqueID() != null &&
			purchaseRecord.getPurchaseRecordIdentifier().getUniqueID().length() > 0){
			resolved = true;
		} else 
		if (purchaseRecord != null && 
			purchaseRecord.getPurchasedItemDetails() != null && 
			purchaseRecord.getPurchasedItemDetails().getTransactionID() != null &&
			purchaseRecord.getPurchasedItemDetails().getTransactionID().length() > 0) {
			
			String transactionId = purchaseRecord.getPurchasedItemDetails().getTransactionID();
			
			SelectionCriteria criteria = new SelectionCriteria();  
			// Looks up a purchase record in this gift list by the purchased item's transaction ID,
			// taking the first row found.
			criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=] and [PurchaseRecord[PurchasedItemDetails[TransactionID=]]]]"); 
			criteria.setXPathParameter(new RelationalExpression("UniqueID", giftList.getGiftListIdentifier().getUniqueID()));
			criteria.setXPathParameter(new RelationalExpression("TransactionID", transactionId));
			criteria.setAccessProfile("IBM_IdResolve");

			PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);

			if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) 
			{
				Grpurrec resolvedPurchaseRecord = (Grpurrec) pdc.getPhysicalObjects().get(0);
				
				PurchaseRecordIdentifierType purchaseRecordIdentifier = getGiftCenterFactory().createPurchaseRecordIdentifierType();
				purchaseRecordIdentifier.setUniqueID(Long.toString(resolvedPurchaseRecord.getPurchaserecord_id()));
			}
			
		} else {
			resolved = false;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, resolved);
		}
		return resolved;
	}

	/**
	 * Runs the checks below only when the superclass reported no errors, and collects errors
	 * instead of throwing, except for the catalog entry checks.
	 */
	@Override
	public List validateCreate(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}

		// Validate the input parameters
		GiftListPurchaseRecordType giftListPurchaseRecordType = (GiftListPurchaseRecordType) aNounPart;
		GiftListType giftList = (GiftListType)aNoun;
		List validationErrors = super.validateCreate(aNoun, aNounPart);

		if (validationErrors.size() == 0)
		{
			// If purchase date is missing , we need to report an error.
			if(giftListPurchaseRecordType.getPurchaseDate() == null)
			{
				ApplicationError c = new ApplicationError((short) 1, "_ERR_PURCHASE_DATE_MISSING",
						new Object[]{aNounPart}, ChangeGiftListPurchaseRecordPartMediator.LOGGER
						.getResourceBundleName());
				validationErrors.add(c);
			}

			//requires that the request not pass incorrect or missing catalog entry information
			if ((giftListPurchaseRecordType.getPurchasedItemDetails() != null) &&
					(giftListPurchaseRecordType.getPurchasedItemDetails().getItemBought() != null))
			{
				// does validation check, exception will be thrown if catalog entry is not a valid one
				CatalogEntryIdentifierType itemBought = giftListPurchaseRecordType.getPurchasedItemDetails().getItemBought();
				// When the catalog entry is not found, the request is rejected with
				// CATENTRYDETAIL_MISSING only if the part number is missing or empty; a not-found
				// entry with a part number passes validation. Any other exception is rethrown.
				try {
					GiftCenterComponentHelper.validateCatalogEntry(itemBought);
				} catch(AbstractApplicationException e) {
					if ("_ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND".equals(e.getMessageKey())) {
						if(itemBought == null || 
								itemBought.getExternalIdentifier()== null ||
								itemBought.getExternalIdentifier().getPartNumber() == null || 
								itemBought.getExternalIdentifier().getPartNumber().length() == 0) {
							throw 	
							new GiftCenterApplicationException("_ERR_GIFTLIST_ITEM_CATENTRYDETAIL_MISSING", new Object[]{itemBought}, CLASSNAME, METHODNAME);
						}
					} else {
						throw e;
					}
					
				}
				// quantity must be provided and greater than zero
				if (giftListPurchaseRecordType.getPurchasedItemDetails().getQuantity() == null
						|| (giftListPurchaseRecordType.getPurchasedItemDetails().getQuantity().getValue() <= 0d))
				{
					ApplicationError c = new ApplicationError((short) 1, "_ERR_PURCHASE_RECORD_INVALID_QUANTITY",
							new Object[]{giftListPurchaseRecordType.getPurchasedItemDetails()},
							ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
					validationErrors.add(c);
				}
			}else
			{
				// Missing item details or a missing item bought is reported as missing item
				// details.
				ApplicationError c = new ApplicationError((short) 1, "_ERR_MISSING_PURCHASE_RECORD_ITEM_DETAILS",
						new Object[]{aNounPart}, ChangeGiftListPurchaseRecordPartMediator.LOGGER
						.getResourceBundleName());
				validationErrors.add(c);
			}
			
			// Try to see if a purchase record already exists with the same id; if it does, log a message
			// that the Update method will be called
			Object grPurrecObj = findPhysicalEntity(aNoun, aNounPart );
			if (grPurrecObj != null && LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The purchase record already exists. It will be updated.");
			}
            if (giftListPurchaseRecordType.getPurchaserAddress() != null)
            {
            	validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validatePurchaserAddressOnCreate(giftList, giftListPurchaseRecordType));
            }			
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Man.   aNoun : 	GiftListType
	 * Man.   aNounPart : 	GiftListPurchaseRecordType
	 */
	@Override
	public List validateChange(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}

		// Validate the input parameters
		List validateErrors = super.validateChange(aNoun, aNounPart);
		// Runs the checks below only when the superclass reported no errors. A missing identifier
		// and an empty unique ID both yield _ERR_GIFTLIST_IDENTIFIER_MISSING.
		if (validateErrors.size() == 0)
		{
			GiftListType aGiftList = (GiftListType) aNoun;
			GiftListPurchaseRecordType purchaseRecordType = (GiftListPurchaseRecordType) aNounPart;


			if (purchaseRecordType.getPurchaseRecordIdentifier() != null)
			{
				String uniqueID = purchaseRecordType.getPurchaseRecordIdentifier().getUniqueID();
				if (uniqueID == null || uniqueID.length() == 0)
				{
					if ( LoggingHelper.isTraceEnabled(LOGGER) )
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Purchase record unique ID is not passed");
					}

					ApplicationError error =
						new ApplicationError((short) 1,
								"_ERR_GIFTLIST_IDENTIFIER_MISSING",
								new Object[]{aGiftList},
								ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
					validateErrors.add(error);
				}
			}
			else
			{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Missing Purchase Record Identifier");
				}
				ApplicationError error =
					new ApplicationError((short) 1,
							"_ERR_GIFTLIST_IDENTIFIER_MISSING",
							new Object[]{aGiftList},
							ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
				validateErrors.add(error);
			}

			//Quantity is optional here, but must not be negative when passed
			if ((purchaseRecordType.getPurchasedItemDetails() != null) && (purchaseRecordType.getPurchasedItemDetails().getQuantity() != null)){
				// Quantity is optional; only negative values are rejected, so 0 passes and update
				// then soft-deletes the record.
				if( purchaseRecordType.getPurchasedItemDetails().getQuantity().getValue() < 0d)
				{
					ApplicationError c = new ApplicationError((short) 1, "_ERR_PURCHASE_RECORD_INVALID_QUANTITY",
							new Object[]{purchaseRecordType.getPurchasedItemDetails()},
							ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
					validateErrors.add(c);
				}
			}
			
			// The record must already be among the loaded rows; a non-numeric ID also fails here
			// because findPhysicalEntity returns null for it.
			if (findPhysicalEntity(aNoun, aNounPart) == null)
			{
				ApplicationError error =
					new ApplicationError((short) 2,
							"_ERR_DELETE_OR_UPDATE_NON_EXIST_PURCHASE_RECORD",
							new Object[]{purchaseRecordType},
							ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
				validateErrors.add(error);
			}
            if (purchaseRecordType.getPurchaserAddress() != null)
            {
            	validateErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator().validatePurchaserAddressOnUpdate(aGiftList, purchaseRecordType));
            }	
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validateErrors);
		}

		return validateErrors;
	}

	/**
	 * Man.   aNoun : 	GiftListType
	 * Man.   aNounPart : 	GiftListPurchaseRecordType
	 */
	@Override
	public List validateDelete(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}

		// Validate the input parameters
		List validateErrors = super.validateDelete(aNoun, aNounPart);
		// Runs the checks below only when the superclass reported no errors; identifier checks
		// match validateChange.
		if (validateErrors.size() == 0)
		{
			GiftListType aGiftList = (GiftListType) aNoun;
			GiftListPurchaseRecordType purchaseRecordType = (GiftListPurchaseRecordType) aNounPart;

			if (purchaseRecordType.getPurchaseRecordIdentifier() != null)
			{
				String uniqueID = purchaseRecordType.getPurchaseRecordIdentifier().getUniqueID();
				if (uniqueID == null || uniqueID.length() == 0)
				{
					if ( LoggingHelper.isTraceEnabled(LOGGER) )
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Purchase record unique ID is not passed");
					}

					ApplicationError error =
						new ApplicationError((short) 1,
								"_ERR_GIFTLIST_IDENTIFIER_MISSING",
								new Object[]{aGiftList},
								ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
					validateErrors.add(error);
				}
			}
			else
			{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Missing Purchase Record Identifier");
				}
				ApplicationError error =
					new ApplicationError((short) 1,
							"_ERR_GIFTLIST_IDENTIFIER_MISSING",
							new Object[]{aGiftList},
							ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
				validateErrors.add(error);				
			}


			Object grPurrecObj = findPhysicalEntity(aNoun, aNounPart);
			if (grPurrecObj == null)
			{
				ApplicationError error =
					new ApplicationError((short) 2,
							"_ERR_DELETE_OR_UPDATE_NON_EXIST_PURCHASE_RECORD",
							new Object[]{purchaseRecordType},
							ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
				validateErrors.add(error);
			}
			else
			{
				Grpurrec grpurrec = (Grpurrec) grPurrecObj;
				// Status 1 is the value delete sets, so deleting the same record twice is reported
				// as an error.
				if (grpurrec.getStatus() == 1)
				{
					ApplicationError error =
						new ApplicationError((short) 2,
								"_ERR_PURCHASE_RECORD_ALREADY_DELETED",
								new Object[]{purchaseRecordType},
								ChangeGiftListPurchaseRecordPartMediator.LOGGER.getResourceBundleName());
					validateErrors.add(error);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validateErrors);
		}

		return validateErrors;
	}				


	/**
	 * @param noun            The noun passed in the request
	 * @param nounPart        The Gift List part passed in the request.
	 * @return Grpurrec       The found physical entity
	 *
	 */
	public Object findPhysicalEntity(Object noun, Object nounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{noun, nounPart});
		}

		GiftListPurchaseRecordType purchaseRecord = (GiftListPurchaseRecordType) nounPart;
		Grpurrec match = null;
		Long uniqueId = null;

		// new Long throws NumberFormatException for a null unique ID as well as a non-numeric one,
		// such as "abc", so both return null through the catch.
		try {
			if (purchaseRecord.getPurchaseRecordIdentifier() != null) {
				uniqueId = new Long(purchaseRecord.getPurchaseRecordIdentifier().getUniqueID());
			}
		} catch (NumberFormatException ignore) {
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Unique Id is not a valid number  " +
						purchaseRecord.getPurchaseRecordIdentifier().getUniqueID());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, match);
			}
			return match;
		}		

		// Searches only the rows already loaded into the container, not the database, and stops at
		// the first row whose ID is equal.
		if(uniqueId != null) {
			List physicalObjects = getPhysicalDataContainer().getPhysicalObjects();
			if (physicalObjects != null && physicalObjects.size() > 0)
			{
				Iterator iterator = physicalObjects.iterator();
				while (iterator.hasNext()) 
				{
					Object physicalObject = iterator.next();
					Grpurrec grpurrec = (Grpurrec) physicalObject;
					if (uniqueId.equals(grpurrec.getPurchaserecord_id()))
					{
						match = grpurrec;
						break;
					}
				}
			}
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, match);
		}
		return match;
	}

	/**
	 * Method updates the UserDataField. This is a generic piece of code ,
	 * that can be used as is , in case the nounPart is a UserData type
	 * nounPart.
	 * 
	 * @param aNoun - The noun request
	 * @param aPhysicalEntity - The UserDataField physical entity
	 * @throws AbstractApplicationException If the update fails
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
	throws AbstractApplicationException
	{
		// Passes the gift list's UserData fields, together with the noun and noun part, to the
		// inherited overload; nothing happens when the gift list has no UserData.
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aPhysicalEntity});
		}

		if(((GiftListType) aNoun).getUserData() != null)
		{
			updateNameValuePairType(((GiftListType) aNoun).getUserData().getUserDataField(),
					aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	private PhysicalDataContainer getPhysicalDataContainerForGiftItems(){
		return this.giftItemContainer;
	}
	
	@Override
	public void applyChanges() throws AbstractApplicationException
	{
		// Saves the gift item container first, but only when create resolved an item, and then
		// lets the superclass save the gift lists and purchase records.
		String METHODNAME = "applyChanges";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//save gift items to keep the quantitybought counter in sync
		if(this.getPhysicalDataContainerForGiftItems() != null){
			this.getPhysicalDataContainerForGiftItems().save();
		}
		
		// save Gift lists and purchase records
		super.applyChanges();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
