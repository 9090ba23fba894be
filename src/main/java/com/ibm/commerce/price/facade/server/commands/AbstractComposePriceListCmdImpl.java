package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PriceListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.fulfillment.objsrc.CatalogEntryShippingCache;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.order.beans.OfferDataBean;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.order.beansrc.OfferDescriptionCache;
import com.ibm.commerce.order.objects.OfferDescriptionAccessBean;
import com.ibm.commerce.order.objects.OfferPriceAccessBean;
import com.ibm.commerce.order.objsrc.OfferPriceCache;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.productset.commands.util.TPCUtil;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.commerce.user.objsrc.OrganizationCache;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This abstract class composes the objects responsible for a catalog entry to composePriceList objects.
 */
public abstract class AbstractComposePriceListCmdImpl implements
	ComposePriceListCmd, PriceFacadeServerConstants {

    public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

    private ShowType iPagingParameter = Oagis9Factory.eINSTANCE.createShowType();
    private List iFetchResult = null;
    private ShowPriceListType iShowPriceList = null;
    private static final String CLASSNAME = AbstractComposePriceListCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractComposePriceListCmdImpl.class);

    private String iStoreType = null;

    /**
     * @see com.ibm.commerce.price.facade.server.commands.ComposePriceListCmd#getPagingPrameter()
     */
    @Override
    public ShowType getPagingPrameter() {
    	return iPagingParameter;
    }

    /**
     * @see com.ibm.commerce.price.facade.server.commands.ComposePriceListCmd#setPagingPrameter(ShowType)
     */
    @Override
    public void setPagingPrameter(ShowType argPagingParameter) {
    	iPagingParameter = argPagingParameter;    	
    }

    /**
     * This method will compose a XML representation of the IBM WebSphere Commerce pricelist object to an oagis pricelist object.
     * If the parameter isDetail is true, the returned pricelist will have the complete set of information. If the parameter
     * isDetail is false, only the PriceListIdentifier of the pricelist will be set.
     * 
     * @param isDetail A flag for indicating if the detailed information will be returned.
     * @param pricelistDB
     * @param storeId
     * @return the PriceList object generated
     * @throws ECException
     */
    public PriceListType composePriceList(boolean isDetail,
	    TradingPositionContainerDataBean pricelistDB, Integer storeId) throws ECException {
	String strMethodName = "composePriceList"; //$NON-NLS-1$

	try {
	    PriceListType pricelist = createPriceListType();

	    // set the detail information for the priceList
	    String pricelistId = pricelistDB.getTradingPositionContainerId();
	    if (!isDetail) {
		pricelist.setPriceListIdentifier(composePriceListIdentifier(pricelistId,
			null, null));
	    } else {
		// set priceListIdentifier
		String name = pricelistDB.getName();

		String ownerId = pricelistDB.getMemberId();
		pricelist.setPriceListIdentifier(composePriceListIdentifier(
			pricelistId, name, ownerId));

		// A null storeId, as from the two-argument overloads, means the identifier gets no store.
		if(storeId != null){
		    StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory().createStoreIdentifierType();
		    storeIdentifierType.setUniqueID(WCSStringConverter.IntegerToString(storeId));
		    // getExternalIdentifier() is only non-null when a name or owner was given;
		    // composePriceListIdentifier skips it when both are null, and this line would then
		    // fail.
		    pricelist.getPriceListIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifierType);
		}

		// set description
		String desc = pricelistDB.getDescription();
		if (desc != null) {
		    pricelist.setDescription(composePriceListDescription(desc));
		}
		// set precedence
		String precedence = pricelistDB.getPrecedence();
		// Precedence must be a numeric string; a null or non-numeric value throws here.
		pricelist.setPrecedence(Double.parseDouble(precedence));

		// set type
		String usage = pricelistDB.getType();
		// Type codes other than S, C and E map to null, and a null code throws.
		pricelist.setType(convertUsageToLongName(usage));
	    }
	    return pricelist;
	} catch (CreateException e) {
	    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (FinderException e) {
	    // case when pricelist doesn't exist.
	    return null;
	} catch (NamingException e) {
	    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (RemoteException e) {
	    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}
    }

    /**
     * This method will compose a XML representation of the IBM WebSphere Commerce pricelist object to an oagis pricelist object.
     * If the parameter isDetail is true, the returned pricelist will have the complete set of information. If the parameter
     * isDetail is false, only the PriceListIdentifier of the pricelist will be set.
     * 
     * @param isDetail A flag for indicating if the detailed information will be returned.
     * @param pricelistDB
     * @return the PriceList object generated
     * @throws ECException
     */
    public PriceListType composePriceList(boolean isDetail,
	    TradingPositionContainerDataBean pricelistDB) throws ECException {
	return composePriceList(isDetail, pricelistDB ,null);
    }

    /**
     * This method will compose a XML representation of the IBM WebSphere Commerce pricelist object to an oagis pricelist object.
     * If the parameter isDetail is true, the returned pricelist will have the complete set of information. If the parameter
     * isDetail is false, only the PriceListIdentifier of the pricelist will be set.
     * 
     * @param isDetail A flag for indicating if the detailed information will be returned.
     * @param priceListId
     * @param storeId
     * @return the PriceList object generated
     * @throws ECException
     */
    public PriceListType composePriceList(boolean isDetail, String priceListId, Integer storeId)
    throws ECException {
	PriceListType pricelist = null;
	if (!isDetail) {
	    // only set priceListIdentifier
	    pricelist = createPriceListType();
	    pricelist.setPriceListIdentifier(composePriceListIdentifier(priceListId,
		    null, null));
	} else {
	    // Detail mode reads the full container from the database; non-detail mode builds the
	    // identifier from the id alone, with no lookup.
	    TradingPositionContainerDataBean tpcDB = new TradingPositionContainerDataBean();
	    tpcDB.setInitKey_tradingPositionContainerId(priceListId);
	    try {
		DataBeanManager.activate(tpcDB, getCommandContext());
	    } catch (ECException e) {
		throw e;
	    } catch (Exception e) {
		throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), "composePriceList",
			ECMessageHelper.generateMsgParms(e.toString()), e);
	    }
	    pricelist = composePriceList(true, tpcDB, storeId);
	}
	return pricelist;
    }

    /**
     * This method will compose a XML representation of the IBM WebSphere Commerce pricelist object to an oagis pricelist object.
     * If the parameter isDetail is true, the returned pricelist will have the complete set of information. If the parameter
     * isDetail is false, only the PriceListIdentifier of the pricelist will be set.
     * 
     * @param isDetail A flag for indicating if the detailed information will be returned.
     * @param priceListId
     * @return the PriceList object generated
     * @throws ECException
     */
    public PriceListType composePriceList(boolean isDetail, String priceListId)
    throws ECException {
	return composePriceList(isDetail,priceListId,null);
    }

    /**
     * This method will compose a list of pricelist containing detailed  price information. 
     * One pricelist can contain several price entries.
     * @param isDetail If the returned pricelist contains the pricelist detail information
     * @param fetchResult The fetched result which is used to compose the pricelist
     * @return A pricelist list generated from the objBean param
     */
    protected ShowPriceListType composePriceListPriceEntry(boolean isDetail, List fetchResult)
    throws ECException {
	final String METHODNAME = "composePriceListPriceEntry"; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME);
	}
	//step 0: instantiate global objects
	ShowPriceListType showPriceList = getPriceListFactory().createShowPriceListType();

	// step 1: create document
	DocumentRoot docRoot = getPriceListFactory().createDocumentRoot();
	docRoot.setShowPriceList(showPriceList);

	// step 2: create dataArea for showPriceList
	ShowPriceListDataAreaType dataArea = getPriceListFactory().createShowPriceListDataAreaType();
	showPriceList.setDataArea(dataArea);

	// step 3: add Show parameters from show parameter
	dataArea.setShow(composeShowType());

	List priceListArray = new ArrayList();
	// step 3: create priceLists
	if (fetchResult.size() != 0) {
	    // Only the first element decides how the whole list is handled, and it is read from the
	    // stored fetch result rather than the fetchResult argument, so both must refer to the same
	    // list.
	    Object resultObject = getFetchResult().get(0);
	    //step 4: check what kind of class the fetchResult contains
	    if (resultObject != null && resultObject instanceof OfferDataBean) {
	    	priceListArray = composePriceListWithStoreId(isDetail, fetchResult);
	    }
	    else if (resultObject != null && resultObject instanceof String )
	    {
	        // For String results only the first element is composed, as a price list identifier;
	        // the remaining elements are ignored.
	        priceListArray.add(composePriceList(isDetail, (String)resultObject));
	    }
	} else {
	    //return empty price list when db AB not found.
	    priceListArray.add(createPriceListType());
	}
	//sort the price entries within each price list
	sortPriceEntryByMinQua(priceListArray);
	// step 5: add priceLists to dataArea.
	dataArea.getPriceList().addAll(priceListArray);

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, showPriceList);
	}
	return showPriceList;
    }
    
    
    /**
     * This method will sort the price entry within each price list to order by minimum quantity asc.
     * @param priceLists
     */
    private void sortPriceEntryByMinQua(List priceLists)
    {
	// Reuses composePriceListPriceEntry's method name, so trace output from here shows that name.
	final String METHODNAME = "composePriceListPriceEntry"; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME);
	}
	
	for(int k = 0 ; k <priceLists.size();k++)
	{
	    // Lists with zero or one entry are left untouched; only lists with two or more entries are
	    // rebuilt.
	    if ( ((PriceListType)priceLists.get(k)).getPriceEntry().size() >1 )
	    {
		Object[]    tempPriceEntries      = ((PriceListType)priceLists.get(k)).getPriceEntry().toArray();
		List        resultPriceEntries    = new ArrayList(tempPriceEntries.length);
			// Bubble pass: each outer round sinks the smallest remaining minimum quantity to index
			// i, which is then collected, so entries come out in ascending minimum quantity; e.g.
			// minimums 5, 1, 10 yield 1, 5, 10.
			for (int i = tempPriceEntries.length-1;i>=0;i--){
			    for (int j = 0; j < i; j++) {
				// Strict less-than means equal minimum quantities are never swapped.
				if (((PriceEntryType)tempPriceEntries[j]).getMinimumQuantity() < ((PriceEntryType)tempPriceEntries[j+1]).getMinimumQuantity())
			    { 
				    Object tempPrice = (PriceEntryType)tempPriceEntries[j+1]; 
				    tempPriceEntries[j+1] = tempPriceEntries[j]; 
				    tempPriceEntries[j] = tempPrice; 
			    } 
			} 
			// tempPriceEntries[i] is final after round i, so appending in descending i order gives
			// the ascending result list.
			resultPriceEntries.add((PriceEntryType)tempPriceEntries[i]); 
		}
			((PriceListType)priceLists.get(k)).getPriceEntry().clear();
			((PriceListType)priceLists.get(k)).getPriceEntry().addAll(resultPriceEntries);
	    }
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }

    /**
     * This method will compose a XML representation of the IBM WebSphere Commerce pricelist object to an oagis pricelist object.
     * If the parameter isDetail is true, the returned pricelist will have the complete set of information. If the parameter
     * isDetail is false, only the PriceListIdentifier of the pricelist will be set.
     * 
     * @param isDetail A flag for indicating if the detailed information will be returned.
     * @param offerDBs
     * @return the PriceList object generated
     * @throws ECException
     */
    public PriceListType composePriceEntry(boolean isDetail, List offerDBs) throws ECException {

	String strMethodName = "composePriceEntry"; //$NON-NLS-1$

	try {
	    String priceListId = null;
	    PriceListType priceListType = null;
	    for (int i = 0; i < offerDBs.size(); i++) {
		OfferDataBean offerDB = (OfferDataBean) offerDBs.get(i);
		if (i == 0) {
		    // The first offer's container names the price list; every later offer is added to it,
		    // whatever its container. An empty list returns null.
		    priceListId = offerDB.getTradePosContainerId();
		    priceListType = composePriceList(isDetail, priceListId);
		}
		PriceEntryType priceEntry = composeSinglePriceEntry(isDetail, offerDB);
		// composeSinglePriceEntry may return null on a FinderException, and that null is added to
		// the list.
		priceListType.getPriceEntry().add(priceEntry);
	    }
	    return priceListType;
	} catch (CreateException e) {
	    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (FinderException e) {
	    // case when pricelist doesn't exist.
	    return null;
	} catch (NamingException e) {
	    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (RemoteException e) {
	    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}
    }

    /**
     * This method will compose a XML representation of the IBM WebSphere Commerce pricelist object to an oagis pricelist object.
     * If the parameter isDetail is true, the returned pricelist will have the complete set of information. If the parameter
     * isDetail is false, only the PriceListIdentifier of the pricelist will be set.
     * 
     * @param isDetail A flag for indicating if the detailed information will be returned.
     * @param offerDBs
     * @return the PriceList List object generated if it has two PriceList,it means owning Price List is different from hosted price List,
     * so return the both PriceList Object. If it has one PriceList, owning Store and host store are same, return the PriceList Object.
     * @throws ECException
     */
    @SuppressWarnings("unchecked")
    public List composePriceListWithStoreId(boolean isDetail, List offerDBs) throws ECException {
	// Failures here are reported under the name composePriceEntry.
	String strMethodName = "composePriceEntry";
	List priceListArray = new ArrayList();

	Integer assetStoreId = null;

	try{
	    assetStoreId = getAssetStoreId();
	}catch(Exception e){
	    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}

	// With no asset store, all offers go into one price list named by the first offer's container.
	if ( assetStoreId == null ){
	    priceListArray.add(composePriceEntry(isDetail, offerDBs));
	    return priceListArray;
	}

	boolean isSupplierOrDemandHubStoreOrSFAS = false;

	// Reads iStoreType, which only getAssetStoreId sets, so that call must come first; a store
	// type not in this list takes the hosted and asset branch.
	if ( iStoreType.equals("SCP") || iStoreType.equals("CHS") || iStoreType.equals("RPS") || iStoreType.equals("BRP") || iStoreType.equals("MPS") || iStoreType.equals("BMP") ){
	    isSupplierOrDemandHubStoreOrSFAS = true;
	}

	Long hostedStorePriceListId = null;
	Long assetStorePriceListId = null;
	Long owningStorePriceListId = null;

	PriceListType assetStorePriceListType = null;
	PriceListType hostedStorePriceListType = null;
	PriceListType owningStorePriceListType = null;

	try {
	    for (int i = 0; i < offerDBs.size(); i++) {
		OfferDataBean offerDB = (OfferDataBean) offerDBs.get(i);
		// Only the first offer picks the price list ids and builds the price list objects; later
		// offers are sorted into them by container id.
		if (i == 0) {
		    Long catalogEntryId = offerDB.getCatalogEntryReferenceNumberInEJBType();
		    if ( isSupplierOrDemandHubStoreOrSFAS ){
			owningStorePriceListId = offerDB.getTradePosContainerIdInEJBType();
			Integer owningStoreId = getOwningStoreId(offerDB);
			if ( owningStoreId != null ){
			    owningStorePriceListType = composePriceList(isDetail, WCSStringConverter.LongToString(owningStorePriceListId), owningStoreId);
			}
		    } else {
			// The hosted and asset price lists are looked up for the first offer's catalog entry,
			// one for the current store and one for the asset store.
			hostedStorePriceListId = new TPCUtil().getTPCforEntry(catalogEntryId,getCommandContext().getStoreId());
			assetStorePriceListId = new TPCUtil().getTPCforEntry(catalogEntryId,assetStoreId);

			hostedStorePriceListType = composePriceList(isDetail, WCSStringConverter.LongToString(hostedStorePriceListId), getCommandContext().getStoreId());
			assetStorePriceListType = composePriceList(isDetail, WCSStringConverter.LongToString(assetStorePriceListId), assetStoreId);
		    }
		}

		PriceEntryType priceEntry = composeSinglePriceEntry(isDetail, offerDB);
		if (isSupplierOrDemandHubStoreOrSFAS ) {
		    // Offers from any other container are dropped. If no owning store was found,
		    // owningStorePriceListType stays null and no offer is added to it.
		    if (owningStorePriceListType != null && offerDB.getTradePosContainerIdInEJBType().equals(owningStorePriceListId)) {
			owningStorePriceListType.getPriceEntry().add(priceEntry);
		    }
		} 
		else 
		{
		    // Offers that match neither the hosted nor the asset container are dropped.
		    if ( offerDB.getTradePosContainerIdInEJBType().equals(hostedStorePriceListId) ){
			hostedStorePriceListType.getPriceEntry().add(priceEntry);
		    } else if ( offerDB.getTradePosContainerIdInEJBType().equals(assetStorePriceListId) ){
			assetStorePriceListType.getPriceEntry().add(priceEntry);
		    }
		}
	    }
	    // Gives one list for the owning store's store types, or two (hosted, asset) for the rest.
	    if ( isSupplierOrDemandHubStoreOrSFAS ){
		//Only add the owning price list when it has been created.
		if (owningStorePriceListType != null){
		priceListArray.add(owningStorePriceListType);
		}
	    } else {
		// Both lists are always added in this branch, hosted first, even when either one has no
		// entries or is null.
		priceListArray.add(hostedStorePriceListType);
		priceListArray.add(assetStorePriceListType);
	    }
	} catch (CreateException e) {
	    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (FinderException e) {
	    // case when pricelist doesn't exist.
	    return null;
	} catch (NamingException e) {
	    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (RemoteException e) {
	    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}
	return priceListArray;
    }

    /**
     * This method will compose a XML representation of the IBM WebSphere Commerce priceEntry object to oagis priceEntry object. If
     * the parameter is detail is true, the returned priceEntry will have the complete set of information. If the parameter
     * isDetail is false, only the QualifierName,
     * CatalogEntryIdentifier(CatentryRefNum), MinimumQuantity, MaximumQuantity and Price are set.
     * 
     * @param isDetail A flag for indicating if the detailed information will be returned.
     * @param offerDB OfferDataBean object for the composition.
     * @return PriceEntryType object
     * @throws ECException
     */
    protected PriceEntryType composeSinglePriceEntry(boolean isDetail, OfferDataBean offerDB)
    throws ECException {
	String strMethodName = "composeSinglePriceEntry"; //$NON-NLS-1$
	PriceEntryType priceEntry = null;

	try {
	    priceEntry = createPriceEntryType();
	    // Set the loaded fields to populate the priceList
	    priceEntry.setCatalogEntryIdentifier(composeCatalogEntryIdentifier(offerDB
		    .getCatalogEntryReferenceNumber()));
	    String qualifier = offerDB.getIdentifier();
	    priceEntry.setQualifier(qualifier);
	    // Minimum and maximum quantity are set only when present, so unset values keep the type's
	    // default.
	    Double minQuantity = offerDB.getMinimumQuantityInEJBType();
	    if (minQuantity != null) {
		priceEntry.setMinimumQuantity(minQuantity);
	    }
	    Double maxQuantity = offerDB.getMaximumQuantityInEJBType();
	    if (maxQuantity != null) {
		priceEntry.setMaximumQuantity(maxQuantity);
	    }
	    priceEntry.setPrice(composeUnitPrice(offerDB.getOfferIdInEJBType(),offerDB.getCatalogEntryReferenceNumber(), isDetail));
	    if (isDetail) {
		// set detailed information for the priceEntry
		// 1. set startDate
		Timestamp startDate = offerDB.getStartDateInEJBType();
		if (startDate != null) {
		    priceEntry.setStartDate(format(startDate));
		}
		// 2. set endDate
		Timestamp endDate = offerDB.getEndDateInEJBType();
		if (endDate != null) {
		    priceEntry.setEndDate(format(endDate));
		}
		// 3. set lastUpdate
		Timestamp lastUpdate = offerDB.getLastUpdateInEJBType();
		if (lastUpdate != null) {
		    priceEntry.setLastUpdate(format(lastUpdate));
		}
		// 4. set precedence
		String precendence = offerDB.getPrecedence();
		if (precendence != null) {
		    priceEntry.setPrecedence(Double.parseDouble(precendence));
		}
		// 5. set Description
		DescriptionType descType = composePriceEntryDescription(offerDB.getOfferIdInEJBType());
		if (descType != null) {
		    priceEntry.setDescription(descType);
		}
		// 6. set quantityUnit
		String uom = offerDB.getQuantityUnitId();
		if (uom != null) {
		    priceEntry.setQuantityUnit(uom);
		}
	    }

	    return priceEntry;
	} catch (CreateException e) {
	    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (FinderException e) {
	    // case when pricelist doesn't exist.
	    return null;
	} catch (NamingException e) {
	    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (RemoteException e) {
	    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}
    }

    /**
     * This method composes a PriceListIdentifier object with some necessary data
     * 
     * @param pricelistId
     * @param priceListName
     * @param memberId
     * @return the pricelistIdentifier created
     * @throws ECException
     */
    protected PriceListIdentifierType composePriceListIdentifier(
	    String pricelistId, String priceListName, String memberId) throws ECException {

	String strMethodName = "composePriceListIdentifier"; //$NON-NLS-1$

	try {
	    // Step 0.set PriceListIdentifier element
	    PriceListIdentifierType pricelistIdentifier = getCommerceFoundationFactory()
	    .createPriceListIdentifierType();
	    // uniqueID - mandatory
	    pricelistIdentifier.setUniqueID(pricelistId);

	    // The external identifier is built only when a name or owner is given. memberId is passed
	    // to the finder even when only the name is set.
	    if (priceListName != null || memberId != null) {
		// externalIdentifier- optional
		PriceListExternalIdentifierType pricelistExternalID = getCommerceFoundationFactory().createPriceListExternalIdentifierType();
		// 1. set name
		pricelistExternalID.setName(priceListName);

		// 2. set ownerID
		OrganizationAccessBean abOrganization = OrganizationCache
		.findByPrimaryKey(memberId);

		pricelistExternalID.setOwnerID(abOrganization.getDistinguishedName());
		pricelistIdentifier.setExternalIdentifier(pricelistExternalID);
	    }

	    return pricelistIdentifier;
	} catch (CreateException e) {
	    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (FinderException e) {
	    // case when pricelist doesn't exist.
	    return null;
	} catch (NamingException e) {
	    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (RemoteException e) {
	    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}
    }

    /**
     * This method composes a MonetaryAmount object with some necessary data.
     * 
     * @param adValue
     * @param astrCurrency
     * @return MonetaryAmountType
     * @throws ECException
     */
    protected MonetaryAmountType composeMonetaryAmount(BigDecimal adValue, String astrCurrency)
    throws ECException {

	// Step 0.set MonetaryAmount element
	MonetaryAmountType monetaryAmount = getCommerceFoundationFactory()
	.createMonetaryAmountType();
	monetaryAmount.setValue(adValue);
	monetaryAmount.setCurrency(astrCurrency);
	return monetaryAmount;
    }

    /**
     * This method composes a CatalogEntryIdentifier object with some necessary data. CatalogEntryIdentifier object wraps the
     * product uniqueID reference
     * 
     * @param aCatEntryId
     * @return CatalogEntryIdentifierType
     */
    protected CatalogEntryIdentifierType composeCatalogEntryIdentifier(String aCatEntryId) {

	// Step 1.set productIdentifier element
	CatalogEntryIdentifierType productIdentifier = getCommerceFoundationFactory()
	.createCatalogEntryIdentifierType();

	// Set the unique ID
	productIdentifier.setUniqueID(aCatEntryId);

	return productIdentifier;
    }

    /**
     * This method composes a Quantity object with some necessary data.
     * 
     * @param adValue
     * @param astrUOM
     * @return QuantityType
     * @throws ECException
     */
    protected QuantityType composeQuantity(double adValue, String astrUOM) throws ECException {

	// Step 0.set Quantity element
	QuantityType quantity = getCommerceFoundationFactory().createQuantityType();
	quantity.setValue(adValue);
	quantity.setUom(astrUOM);
	return quantity;
    }

    /**
     * This method composes a UnitPrice object with some necessary data.
     * 
     * @param aPriceEntryId
     * @param aCatEntryId
     * @param aIsDetail if aIsDetail is true, composeUnitPrice will call composeQuantity method
     * @return UnitPriceType
     * @throws ECException
     */
    protected UnitPriceType composeUnitPrice(Long aPriceEntryId, String aCatEntryId, boolean aIsDetail) throws ECException {

	String strMethodName = "composeUnitPrice"; //$NON-NLS-1$

	try {
	    // step 1: read the currency from store configuration
	    String defaultCurrency = getDefaultCurrency();

	    Enumeration eOfferPrice = OfferPriceCache.findByOffer(aPriceEntryId);
	    UnitPriceType unitPrice = getCommerceFoundationFactory().createUnitPriceType();
	    int count = 0;
	    // 1. iterate the OFFERPRICE table, according to the matched store currency, get it
	    while (eOfferPrice.hasMoreElements()) {
		OfferPriceAccessBean curOfferPrice = (OfferPriceAccessBean) eOfferPrice
		.nextElement();
		String currency = curOfferPrice.getCurrency();

		// 2. if the currency is not the same with the store currency, in order to get the detailed
		// information description, set alternativeCurrencyPrice
		if (!currency.equals(defaultCurrency)) {
		    if (aIsDetail) {
			// In non-detail mode a non-default currency is not counted, so an offer with only
			// foreign-currency prices returns null.
			count++;
			unitPrice.getAlternativeCurrencyPrice().add(
				composeMonetaryAmount(curOfferPrice.getPriceInEJBType(),
					currency));
		    }
		} else {
		    count++;
		    unitPrice.setPrice(composeMonetaryAmount(curOfferPrice.getPriceInEJBType(),
			    currency));
		    // In non-detail mode the loop stops at the first default-currency row, and any later
		    // rows are not read.
		    if (!aIsDetail) {
			// when not in the detail mode, only read the default currency
			break;
		    }
		}
	    }

	    // count is zero when no price was composed; in that case the method returns null and the
	    // entry has no price.
	    if (count != 0) {
		if (aIsDetail) {
		    // finally set quantity
		    try {
			CatalogEntryShippingAccessBean catentShip = CatalogEntryShippingCache
			.findByPrimaryKey(aCatEntryId);
			unitPrice.setQuantity(composeQuantity(catentShip
				.getNominalQuantityInEJBType(), catentShip
			.getQuantityMeasure()));
		    } catch (FinderException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
				    strMethodName,
				    "No quantity definition for CatEntry in table CATENTSHIP:"
				    + aCatEntryId);
			}
			// do nothing, return without quantity
			return unitPrice;
		    }
		}
		return unitPrice;
	    }
	    return null;

	} catch (CreateException e) {
	    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (FinderException e) {
	    // case when pricelist doesn't exist.
	    return null;
	} catch (NamingException e) {
	    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (RemoteException e) {
	    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}
    }

    /**
     * This method composes a Description object with some necessary data.
     * 
     * @param priceListDesc
     * @return DescriptionType
     * @throws ECException
     */
    protected DescriptionType composePriceListDescription(String priceListDesc) throws ECException {

	// Step 0.set Description element
	DescriptionType description = getCommerceFoundationFactory().createDescriptionType();
	description.setValue(priceListDesc);
	return description;
    }

    /**
     * This method composes a description object for a priceEntry with some necessary data.
     * 
     * @param aPriceEntryId OFFERID
     * @return DescriptionType
     * @throws ECException
     */
    protected DescriptionType composePriceEntryDescription(Long aPriceEntryId) throws ECException {

	String strMethodName = "composePriceEntryDescription"; //$NON-NLS-1$

	try {
	    // get languageId
	    Integer languageId = getCommandContext().getLanguageId();
	    DescriptionType description = getCommerceFoundationFactory().createDescriptionType();

	    Enumeration eOfferDesc = OfferDescriptionCache.findByOfferId(aPriceEntryId);
	    while (eOfferDesc.hasMoreElements()) {
		OfferDescriptionAccessBean offerDesc = (OfferDescriptionAccessBean) eOfferDesc
		.nextElement();
		// Only a description in the context language is returned; if none matches, or the language
		// is null, the method returns null.
		if (languageId != null && languageId.equals(offerDesc.getLanguageIdInEJBType())) {
		    description.setLanguage(offerDesc.getLanguageId());
		    description.setValue(offerDesc.getDescription());
		    return description;
		}
	    }
	} catch (CreateException e) {
	    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (FinderException e) {
	    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (NamingException e) {
	    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	} catch (RemoteException e) {
	    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(),
		    strMethodName, new Object[] { e.toString() }, e);
	}
	return null;
    }

    /**
     * compose paging parameter.
     * 
     * @return ShowType
     * @throws ECException
     */
    protected ShowType composeShowType() throws ECException {

	final String METHODNAME = "composeShowType"; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME);
	}

	// paging parameters
	if (iPagingParameter == null) {
	    iPagingParameter = Oagis9Factory.eINSTANCE.createShowType();
	}

	if (iPagingParameter.getRecordSetCount() == null) {
	    iPagingParameter.setRecordSetCount(BigInteger.valueOf(1L));
	}

	if (iPagingParameter.getRecordSetTotal() == null) {
	    iPagingParameter.setRecordSetTotal(BigInteger.valueOf(1L));
	}

	if (iPagingParameter.getRecordSetStartNumber() == null) {
	    iPagingParameter.setRecordSetStartNumber(BigInteger.valueOf(0L));
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	return iPagingParameter;
    }

    /**
     * @see com.ibm.commerce.price.facade.server.commands.ComposePriceListCmd#setFetchResult(java.util.List)
     */
    @Override
    public void setFetchResult(List aFetchResult) {
	iFetchResult = aFetchResult;
    }

    /**
     * get the fetch Result.
     * 
     * @return iFetchResult
     */
    public List getFetchResult() {
	return iFetchResult;
    }

    /**
     * @see com.ibm.commerce.price.facade.server.commands.ComposePriceListCmd#getShowPriceList()
     */
    @Override
    public ShowPriceListType getShowPriceList() {
	return iShowPriceList;
    }

    /**
     * this function add a setter method for the field iShowPriceList.
     * 
     * @param aShowPriceList
     */
    public void setShowPriceList(ShowPriceListType aShowPriceList) {
	iShowPriceList = aShowPriceList;
    }

    /**
     * Clears the result and fetch input but keeps the paging parameter for later use.
     */
    public void reset() {
	iShowPriceList = null;
	iFetchResult = null;
    }

    /**
     * @see com.ibm.commerce.price.facade.server.commands.ComposePriceListCmd#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute() {
	return true;
    }

    /**
     * Factory method to create a <code>PriceEntryType</code> instance. This implementation will call the factory created by EMF.
     * 
     * @return A <code>PriceEntryType</code> instance. Cannot be <code>null</code>.
     */
    protected PriceEntryType createPriceEntryType() {
	return getPriceListFactory().createPriceEntryType();
    }

    /**
     * Factory method to create a <code>PriceListType</code> instance. This implementation will call the factory created by EMF.
     * 
     * @return A <code>PriceListType</code> instance. Cannot be <code>null</code>.
     */
    protected PriceListType createPriceListType() {
	return getPriceListFactory().createPriceListType();
    }

    /**
     * Factory method to create the <code>CommerceFoundationFactory</code> instance. This implementation will call the factory
     * created by EMF.
     * 
     * @return A <code>CommerceFoundationFactory</code> instance. Cannot be <code>null</code>.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
	return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Factory method to create the <code>PriceFactory</code> instance. This implementation will call the factory created by EMF.
     * 
     * @return A <code>PriceFactory</code> instance. Cannot be <code>null</code>.
     */
    protected PriceFactory getPriceListFactory() {
	return PriceFactory.eINSTANCE;
    }

    /**
     * Gets the default currency of the current store for the current language.
     */
    private String getDefaultCurrency() throws ECException {
	StoreAccessBean storeAB = getCommandContext().getStore();
	CurrencyManager cm = CurrencyManager.getInstance();

	return cm.getDefaultCurrency(storeAB, getCommandContext()
		.getLanguageId());
    }

    /**
     * convert the usage name to a readable description.
     * 
     * @param usage
     * @return
     */
    private String convertUsageToLongName(String usage) {
	String longName = null;
	if (usage.equals("S")) {
	    longName = "Standard";
	} else if (usage.equals("C")) {
	    longName = "Custom";
	} else if (usage.equals("E")) {
	    longName = "External";
	}
	return longName;
    }

    /**
     * Get the command context.
     * @return CommandContext
     */
    private CommandContext getCommandContext() {
	CommandContext commandContext = null;
	// A new command context is built from the current activity token on every call, not cached.
	ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory
		.getBusinessContextService()).getActivityToken();
	commandContext = ContextHelper.createCommandContext(newToken);
	return commandContext;
    }

    /**
     * This method formats a date as an XML date time string.
     *
     * @param date
     * @return the formatted date
     *
     */
    private String format(Date date) {
	if ( date != null ){
	    return SDODataTypeHelper.formatXMLDateTime(date);
	}
	return null;
    }

    /**
     * This method parses an XML date time string to a date.
     *
     * @param date
     * @return the parsed date
     *
     */
    private Date format(String date) {
	try {
	    if(date == null){
		return null;
	    }
	    return SDODataTypeHelper.getXMLDateTime(date);
	} catch (Exception e) {
	    // Parse failures are printed and turned into null, not thrown.
	    e.printStackTrace();
	    return null;
	}
    }

    /**
     * This method will calculate the assetStoreId based on various scenarios.
     *
     * @return assetStoreId
     *
     */
    protected Integer getAssetStoreId() throws Exception {
	final String METHODNAME = "getAssetStoreId";
	Integer assetStoreId = null;
	Integer currentStoreId = getCommandContext().getStoreId();
	StoreAccessBean sab = StoreRegistry.singleton().find(currentStoreId);
	// Sets iStoreType as a side effect, which composePriceListWithStoreId and getStoreType depend
	// on.
	iStoreType = sab.getStoreType();
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
		    "StoreType of currentStore:" + iStoreType);
	}

	// Store types for which an asset store is looked up; for any other type the result is null and
	// the offers go into a single price list.
	if (iStoreType.equals("MHS") || iStoreType.equals("BMH") || iStoreType.equals("SCP") || iStoreType.equals("CHS")
		|| iStoreType.equals("SHS") || iStoreType.equals("BRH") || iStoreType.equals("RHS")
		|| iStoreType.equals("RPS") || iStoreType.equals("BRP") || iStoreType.equals("MPS")
		|| iStoreType.equals("BMP")) {
	    Integer[] relatedStoreIds = StoreUtil.getRelatedStores(currentStoreId, "com.ibm.commerce.catalog");
	    if (relatedStoreIds != null && relatedStoreIds.length > 0){
		// the asset store is the first related store other than the current store
		for(int j=0;j<relatedStoreIds.length;j++)
		{
		    // The first related catalog store that differs from the current store is the asset
		    // store; if every related store is the current one, the result stays null.
		    if(currentStoreId.compareTo(relatedStoreIds[j])!=0){
			assetStoreId = relatedStoreIds[j];
			break;
		    }
		}			    
	    }
	}

	return assetStoreId;
    }

    /**
     * This method will get the owning store Id for the catalog entry of the specified offer.
     *
     * @return owningStoreId
     *
     */
    protected Integer getOwningStoreId(OfferDataBean offerDB) throws RemoteException, FinderException, NamingException, CreateException {

	Integer owningStoreId = null;
	StoreCatalogEntryAccessBean storeCatalogEntryAB = new StoreCatalogEntryAccessBean();
	Enumeration enStoreCatalogEntry = storeCatalogEntryAB.findByCatalogEntryId(offerDB.getCatalogEntryReferenceNumberInEJBType());
	while ( enStoreCatalogEntry.hasMoreElements() ){
	    storeCatalogEntryAB = (StoreCatalogEntryAccessBean)enStoreCatalogEntry.nextElement();
	    // When several stores hold the catalog entry, the last one in the enumeration wins; with
	    // none, the result is null.
	    owningStoreId = storeCatalogEntryAB.getStoreEntryIDInEJBType();
	}

	return owningStoreId;
    }

    /**
     * Get the store type.
     * @return String
     */
    protected String getStoreType(){
	return iStoreType;
    }
}
