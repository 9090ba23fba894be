/*
 * Builds a ShowPriceList response from fetched price data for a store that may be linked to an
 * asset store, sorting each offer's price entry into the price list its trading position container
 * belongs to. composePriceListPriceEntry builds the response shell and chooses a path from the
 * first fetched element. composePriceListTypeWithPriceEntries does the grouping and calls
 * composeSinglePriceEntry for each offer; in detail mode that method adds part number, store and
 * description data through addMoreCatalogInformation. Store id and language come from a command
 * context that getCommandContext rebuilds from the current activity token on every call.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.StoreCatalogEntryDataBean;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryDescriptionCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.beans.OfferDataBean;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.ras.ECMessage;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Compose price entry objects for a store that has an asset store; the entries are grouped
 * under the price lists they belong to
 */
public class ComposePriceEntryDetailInExtendedPriceListCmdImpl extends
		ComposePriceEntryDetailCmdImpl {
    /** Copyright statement */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name passed to the entering, exiting and logp trace calls, together with each method's
     * METHODNAME.
     */
    private static final String CLASSNAME = ComposePriceEntryDetailInExtendedPriceListCmdImpl.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(ComposePriceEntryDetailInExtendedPriceListCmdImpl.class);

    /* (non-Javadoc)
     * @see com.ibm.commerce.price.facade.server.commands.AbstractComposePriceEntryCmdImpl#composePriceListPriceEntry(boolean, java.util.List)
     */
    @Override
    protected ShowPriceListType composePriceListPriceEntry(
    		boolean isDetail, List fetchResult) throws ECException {
        final String METHODNAME = "composePriceListPriceEntry";

        //--------------------------------------------------------
        // Entry trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[] { isDetail, fetchResult});
        }

        // The show element is attached to a new DocumentRoot before it is filled; only the show
        // element is returned, not the root.
        ShowPriceListType showPriceList = getPriceListFactory().createShowPriceListType();
        DocumentRoot docRoot = getPriceListFactory().createDocumentRoot();

        docRoot.setShowPriceList(showPriceList);

        ShowPriceListDataAreaType dataArea = getPriceListFactory().createShowPriceListDataAreaType();
        showPriceList.setDataArea(dataArea);
        dataArea.setShow(composeShowType());

        List priceListArray = new ArrayList();

		// Only the first element decides how the whole list is read. Offer beans are grouped by
		// price list and a String is taken as one price list id; anything else, or an empty
		// result, leaves the data area with no price list.
		if (fetchResult.size() != 0) {   // Result is not empty
			Object resultObject = getFetchResult().get(0);
			if (resultObject != null && resultObject instanceof OfferDataBean) {
				// Collect PriceEntries under same price list
				priceListArray = composePriceListTypeWithPriceEntries(isDetail, fetchResult);
			} else if (resultObject != null && resultObject instanceof String) {     // The result holds a price list id
				// Only the first String is used; any further elements are ignored.
				priceListArray.add(composePriceList(isDetail, (String)resultObject));
			}
		}
		dataArea.getPriceList().addAll(priceListArray);

		//--------------------------------------------------------
        // Exit trace if at entry level
		//--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, showPriceList);
        }
        return showPriceList;
    }

    /**
     * Put price entries with same price list in the same price list element
     * @param isDetail
     * @param offerDBs
     * @return list of PriceListType
     * @throws ECException
     */
    private List composePriceListTypeWithPriceEntries(boolean isDetail,
    		List offerDBs) throws ECException {
        final String METHODNAME = "composePriceListTypeWithPriceEntries";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,
    				new Object[] { isDetail, offerDBs});
        }

		List priceListArray = new ArrayList();

		//determine if the store has an asset store
        Integer hostedStoreId = getCommandContext().getStoreId();
    	// A non-null asset store id marks an extended store. Any failure looking it up is rethrown
    	// as a generic system exception that wraps the cause.
    	Integer assetStoreId = null;
    	try {
    		assetStoreId = getAssetStoreId();
    	} catch (Exception e) {
    		throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, new Object[] { e.toString() }, e);
    	}
    	boolean isExtendedStore = (assetStoreId != null);

        if (isExtendedStore) {
        	boolean isSupplierOrDemandHubStoreOrSFAS = false;

            String iStoreType = getStoreType();
            // These six store type codes select the single owning-store price list path; every
            // other type uses the hosted-store plus asset-store path.
            if (iStoreType.equals("SCP") || iStoreType.equals("CHS") || iStoreType.equals("RPS") || iStoreType.equals("BRP") || iStoreType.equals("MPS") || iStoreType.equals("BMP")) {
                isSupplierOrDemandHubStoreOrSFAS = true;
            }

            // Ids and composed lists are set only while handling the first offer (i == 0), then
            // reused to match every later offer.
            Long owningStorePriceListId = null;
            Long hostedStorePriceListId = null;
            Long assetStorePriceListId = null;

            PriceListType owningStorePriceListType = null;
            PriceListType hostedStorePriceListType = null;
            PriceListType assetStorePriceListType = null;

            try{
            	for (int i = 0; i < offerDBs.size(); i++) {
            		OfferDataBean offerDB = (OfferDataBean)offerDBs.get(i);
            		Integer owningStoreId = getOwningStoreId(offerDB);
            		if (i == 0) { // Initialise price lists with the first price entry
            			if (isSupplierOrDemandHubStoreOrSFAS) {
                            // The owning store list is the container of the first offer; later
                            // offers with another container id are put in no list.
                            owningStorePriceListId = offerDB.getTradePosContainerIdInEJBType();
                            if (owningStoreId != null) {
                                // If the first offer has no owning store, the list stays null and
                                // no list is added, and no offer is added to it.
                                owningStorePriceListType = composePriceList(isDetail, WCSStringConverter.LongToString(owningStorePriceListId), owningStoreId);
                            }
                    	} else {
                            hostedStorePriceListId = offerDB.getTradePosContainerIdInEJBType();
                            // The asset store's Master price list id is looked up once; it is the
                            // second list that any offer can fall into.
                            assetStorePriceListId = PriceTool.findPriceListByStoreIdAndUsage(assetStoreId, "Master", false).get(0).getTradingPositionContainerIdInEJBType();

                            // The first offer is in the asset store's master price list; use the hosted store's master price list instead
                            if (hostedStorePriceListId.equals(assetStorePriceListId)){
                                // Example: the first offer is in container 10001 and the asset
                                // master is also 10001, so the hosted id becomes the hosted
                                // store's own master list, say 10002. After that, offers in 10001
                                // go to the asset list and offers in 10002 to the hosted list. Had
                                // the first offer been in 10003, the hosted id would have stayed
                                // 10003.
                                hostedStorePriceListId = PriceTool.findPriceListByStoreIdAndUsage(
                                                    getCommandContext().getStoreId(), "Master", true).get(0).getTradingPositionContainerIdInEJBType();
                            }
                            // Each list is composed with the store it belongs to: the hosted store
                            // for the first list and the asset store for the second.
                            hostedStorePriceListType = composePriceList(isDetail, WCSStringConverter.LongToString(hostedStorePriceListId), hostedStoreId);
                            assetStorePriceListType = composePriceList(isDetail, WCSStringConverter.LongToString(assetStorePriceListId), assetStoreId) ;
                    	}
            		}

                    // The entry is built for every offer, even one whose container matches no list
                    // and is then dropped.
                    PriceEntryType priceEntry = composeSinglePriceEntry(isDetail, offerDB);

                    //populate the price list type if it is in the same price list
                    if (isSupplierOrDemandHubStoreOrSFAS) {
                        if (owningStorePriceListType != null && (offerDB.getTradePosContainerIdInEJBType()).equals(owningStorePriceListId)) { // Price entry is in the same price list
                            owningStorePriceListType.getPriceEntry().add(priceEntry);
                        }
            		} else {
                        // An offer whose container matches neither the hosted nor the asset list
                        // id is left out of the result.
                        if ((offerDB.getTradePosContainerIdInEJBType()).equals(hostedStorePriceListId)) {
                            hostedStorePriceListType.getPriceEntry().add(priceEntry);
                        }
                        else if ((offerDB.getTradePosContainerIdInEJBType()).equals(assetStorePriceListId)) {
                            assetStorePriceListType.getPriceEntry().add(priceEntry);
                    	}
            		}
            	}

            	if (isSupplierOrDemandHubStoreOrSFAS) {
                    if(owningStorePriceListType != null) {
                        priceListArray.add(owningStorePriceListType);
                    }
                } else {
                    // Both lists are added even when one has no entries, so the result always
                    // holds the hosted list first and the asset list second.
                    priceListArray.add(hostedStorePriceListType);
                    priceListArray.add(assetStorePriceListType);
            	}
            } catch (CreateException e) {
                throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(), METHODNAME,
                        new Object[]{e.toString()}, e);
            } catch (FinderException e) {
            	// A FinderException from any lookup in the loop discards the lists built so far,
            	// and the method returns null instead of a list.
            	return null;
            } catch (NamingException e) {
                throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),METHODNAME,
                        new Object[]{e.toString()}, e);
            } catch (RemoteException e) {
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), METHODNAME,
                        new Object[]{e.toString()}, e);
            }
        } else {
        	// Without an asset store, the inherited composePriceEntry handles all offers at once,
        	// and its result is added as the single list element.
        	priceListArray.add(composePriceEntry(isDetail, offerDBs));
        }

		//--------------------------------------------------------
        // Exit trace if at entry level
		//--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, priceListArray);
        }

        return priceListArray;
    }


    /**
     * Compose PriceEntryType
     * @param isDetail - Detail or not
     * @param offerDB - OfferDataBean
     * @return the composed PriceEntryType
     * @throws ECException
     */
    @Override
    protected PriceEntryType composeSinglePriceEntry(boolean isDetail, OfferDataBean offerDB) throws ECException {
    	final String METHODNAME = "composeSinglePriceEntry";

        //--------------------------------------------------------
        // Entry trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[] { isDetail, offerDB});
        }

        // The base entry comes from the superclass; this override only adds catalog data in detail
        // mode. Because the grouping method calls it once per offer, every grouped entry gets that
        // extra data.
        PriceEntryType priceEntry = super.composeSinglePriceEntry(isDetail, offerDB);

        if (isDetail) {
        	/* If the detail is false, we respond less information. */
        	try {
            	addMoreCatalogInformation(priceEntry, offerDB);
            } catch (Exception e) {
                // Any failure, not just a remote one, is reported with the remote-exception
                // message key, with the cause attached.
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),METHODNAME,
                                            new Object[]{e.toString()}, e);
            }
        }

        //--------------------------------------------------------
        // Exit trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, priceEntry);
        }

        return priceEntry;
    }

    /**
     * Add more catalog information to the price entry
     * @param priceEntry - The target PriceEntryType
     * @param offerDB - The source OfferDataBean
     * @throws Exception
     */
    private void addMoreCatalogInformation(PriceEntryType priceEntry, OfferDataBean offerDB) throws Exception {
        final String METHODNAME = "addMoreCatalogInformation";

        //--------------------------------------------------------
        // Entry trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {priceEntry, offerDB});
        }

        // The bean is activated by reference number so that part number, owner and type can be
        // read. Activation failures propagate to composeSinglePriceEntry.
        CatalogEntryDataBean catalogEntryDB = new CatalogEntryDataBean();
        catalogEntryDB.setInitKey_catalogEntryReferenceNumber(offerDB.getCatalogEntryReferenceNumber());
        DataBeanManager.activate(catalogEntryDB, getCommandContext());

        PartNumberIdentifierType externalIdentifier = getCommerceFoundationFactory().createPartNumberIdentifierType();
        // The new identifier is attached before its fields are set. The base entry must already
        // hold a catalog entry identifier to receive it.
        priceEntry.getCatalogEntryIdentifier().setExternalIdentifier(externalIdentifier);
        externalIdentifier.setPartNumber(catalogEntryDB.getPartNumber());
        externalIdentifier.setOwnerID(catalogEntryDB.getOwner().toString());

        StoreCatalogEntryDataBean storeCatalogEntryDB = new StoreCatalogEntryDataBean();
        // The loop keeps the last store relation returned, so when there are several stores the
        // store id comes from whichever is enumerated last.
        Enumeration enu = storeCatalogEntryDB.findByCatalogEntryId(catalogEntryDB.getCatalogEntryReferenceNumberInEJBType());
        while (enu.hasMoreElements()) {
            storeCatalogEntryDB = (StoreCatalogEntryDataBean)enu.nextElement();
        }

        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        storeIdentifier.setUniqueID(storeCatalogEntryDB.getStoreEntryID());
        externalIdentifier.setStoreIdentifier(storeIdentifier);

        CatalogEntryInformationType information = getPriceListFactory().createCatalogEntryInformationType();
        priceEntry.setCatalogEntryInformation(information);
        information.setCatalogEntryTypeCode(catalogEntryDB.getType());

        // Descriptions are looked up through the cache by this one catalog entry id and the
        // language of the context.
        Enumeration allCatEntryDescAB = CatalogEntryDescriptionCache.findByCatalogEntryIdsAndLanguageId(
        		new Long[] {Long.valueOf(offerDB.getCatalogEntryReferenceNumber())}, getCommandContext().getLanguageId());
        // Only the first description is copied. When none exists for that language, the entry gets
        // catalog information with a type code but no description, and a fine-level trace records
        // it.
        if (allCatEntryDescAB != null && allCatEntryDescAB.hasMoreElements() ) {
        	//Only one description in the command context language
        	CatalogEntryDescriptionAccessBean catEntryDescAB = (CatalogEntryDescriptionAccessBean) allCatEntryDescAB.nextElement();
        	CatalogDescriptionType description = CatalogFactory.eINSTANCE.createCatalogDescriptionType();
        	information.getDescription().add(description);

        	description.setLanguage(catEntryDescAB.getLanguage_id());
        	description.setName(catEntryDescAB.getName());
        	description.setShortDescription(catEntryDescAB.getShortDescription());
        	description.setLongDescription(catEntryDescAB.getLongDescription());
        	description.setKeyword(catEntryDescAB.getKeyWord());
        	description.setFullImage(catEntryDescAB.getFullImage());
        	description.setThumbnail(catEntryDescAB.getThumbNail());
        }else  {
        	//The Description in the language getCommandContext().getLanguageId() can not be found
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The Description in the language " + getCommandContext().getLanguageId()
						+ "can not be found.");
        	}
        }

        //--------------------------------------------------------
        // Exit trace if at entry level
        //--------------------------------------------------------
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, priceEntry);
        }
    }

	/**
	 * Create a CommandContext from the activity token of the business context service
	 * @return the CommandContext
	 */
	private CommandContext getCommandContext() {
		// A new CommandContext is built on every call, so each use reads the store and language of
		// the current activity token. Because this method is private, every call in this class
		// uses it.
		BusinessContextInternalService bcs = (BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService();
		ActivityToken newToken = bcs.getActivityToken();
		return ContextHelper.createCommandContext(newToken);
	}

}
