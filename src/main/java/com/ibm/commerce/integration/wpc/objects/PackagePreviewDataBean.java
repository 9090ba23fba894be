package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.beans.DataBeanHelper;
import com.ibm.commerce.catalog.beans.AttributeDataBean;
import com.ibm.commerce.catalog.beans.CompositeItemDataBean;
import com.ibm.commerce.catalog.beans.CompositeProductDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedBundleDataBean;
import com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean;
import com.ibm.commerce.catalog.beans.RelatedItemDataBean;
import com.ibm.commerce.catalog.beans.RelatedPackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedProductDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.price.beans.CategorizedMonetaryAmountsDataBean;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.commands.GetProductBaseUnitPriceCmd;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * This is the data bean class for package catalog entries. 
 *
 * @see com.ibm.commerce.catalog.beans.PackageDataBean
 *
 **/
public class PackagePreviewDataBean
extends PackageDataBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    private String type = null;
    
    private boolean ignoreWcAttributes = false;
    private AttributePreviewDataBean[] attributes = null;
    private AttributePreviewDataBean[] definingAttributes = null;
    private AttributePreviewDataBean[] descriptiveAttributes = null;

    private DataBeanHelper dbh;

	/** The command context object */
	private CommandContext iCommandContext = null;
	/** The reference number of the package catalog entry */
	private String iPackageRefernceNumber = null;
	/** The part number of the package catalog entry */
	private String iPackagePartNumber = null;
	/** This is the best PriceDataBean for this package. */
	private PriceDataBean ibnPrice = null;
	/** This is the calculated contract price for this package. */
	private PriceDataBean ibnContractPrice = null;
	/** This is the list price for this package catalog entry. */
	private PriceDataBean ibnListPrice = null;

    private PriceDataBean standardPrice = null;
	
	/** The catalog entry description access bean of a package catalog entry. */
	private CatalogEntryDescriptionAccessBean iabDescription = null;
	/** The applicable contracts' Ids for this package catalog entry. */
	private Long[] iContractIds = null;
    private PriceDataBean[] iContractPrices = null;

	/** This array holds all the product catalog entry that are packaged in this package catalog entry */
	private com.ibm.commerce.integration.wpc.objects.CompositeProductPreviewDataBean[] iarbnPackagedProducts; 
	/** This array holds all the item catalog entry that are packaged in this package catalog entry */
	private CompositeItemPreviewDataBean[] iarbnPackagedItems;

	/** This array holds all the product catalog entry that are cross sell to this package catalog entry */
	private RelatedProductPreviewDataBean[] iarbnProductCrossSells;
	/** This array holds all the item catalog entry that are cross sell to this package catalog entry */
	private RelatedItemPreviewDataBean[] iarbnItemCrossSells;
	/** This array holds all the package catalog entry that are cross sell to this package catalog entry */
	private RelatedPackagePreviewDataBean[] iarbnPackageCrossSells;
    /** This array holds all the bundle catalog entry that are cross sell to this package catalog entry */
    private RelatedBundlePreviewDataBean[] iarbnBundleCrossSells;
    /** This array holds all the dynamic kit catalog entry that are cross sell to this package catalog entry */
    private RelatedDynamicKitPreviewDataBean[] iarbnDynamicKitCrossSells;

	/** This array holds all the product catalog entry that are up sell to this package catalog entry */
	private RelatedProductPreviewDataBean[] iarbnProductUpSells;
	/** This array holds all the item catalog entry that are up sell to this package catalog entry */
	private RelatedItemPreviewDataBean[] iarbnItemUpSells;
	/** This array holds all the package catalog entry that are up sell to this package catalog entry */
	private RelatedPackagePreviewDataBean[] iarbnPackageUpSells;
    /** This array holds all the bundle catalog entry that are up sell to this package catalog entry */
    private RelatedBundlePreviewDataBean[] iarbnBundleUpSells;
    /** This array holds all the dynamic kit catalog entry that are up sell to this package catalog entry */
    private RelatedDynamicKitPreviewDataBean[] iarbnDynamicKitUpSells;

	/** This array holds all the product catalog entry that are accessory to this package catalog entry */
	private RelatedProductPreviewDataBean[] iarbnProductAccessories;
	/** This array holds all the item catalog entry that are accessory to this package catalog entry */
	private RelatedItemPreviewDataBean[] iarbnItemAccessories;
	/** This array holds all the package catalog entry that are accessory to this package catalog entry */
	private RelatedPackagePreviewDataBean[] iarbnPackageAccessories;
    /** This array holds all the bundle catalog entry that are accessory to this package catalog entry */
    private RelatedBundlePreviewDataBean[] iarbnBundleAccessories;
    /** This array holds all the dynamic kit catalog entry that are accessory to this package catalog entry */
    private RelatedDynamicKitPreviewDataBean[] iarbnDynamicKitAccessories;
    
	/** This array holds all the package catalog entry that are replacements to this package catalog entry */
	private RelatedPackagePreviewDataBean[] iarbnPackageReplacements;	
	/** The attributes of this package catalog entry */
	private AttributeAccessBean[] iarAttributes = null;
	/** The defining attributes of this package catalog entry */
	private AttributeAccessBean[] iarDefiningAttributes = null;
	/** The descriptive attributes of this package catalog entry */
	private AttributeAccessBean[] iarDescriptiveAttributes = null;

	/** This flag indicates if the packaged item catalog entry of this package has been processed */
	private boolean nCatalogEntryPackageFlagForItem = false;
	/** This flag indicates if the packaged product catalog entry of this package has been processed */
	private boolean nCatalogEntryPackageFlagForProduct = false;
	/** This flag indicates if the cross-sell catalog entry of this package has been processed */
	private boolean iCatalogEntryCrossSellFlag = false;
	/** This flag indicates if the up-sell catalog entry of this package has been processed */
	private boolean iCatalogEntryUpSellFlag = false;
	/** This flag indicates if the accessory catalog entry of this package has been processed */
	private boolean iCatalogEntryAccessoryFlag = false;
	/** This flag indicates if the replacement catalog entry of this package has been processed */
	private boolean iCatalogEntryReplacementFlag = false;
	/** This flag indicates if the attributes of this package has been processed */
	private boolean iCatalogEntryAttributeFlag = false;

	/** This flag indicates if the package is in the admin mode or not. */
	private boolean iboolAdminMode = false;

	/** The catalog entry object path */
	private String istrObjectPath = null;

    /**
     * PackagePreviewDataBean constructor.
     */    
    public PackagePreviewDataBean() {

        }

    /**
     * PackagePreviewDataBean constructor.
     * @param abCatentry the catalog entry access bean of a package catalog entry.
     */    
    public PackagePreviewDataBean(CatalogEntryAccessBean abCatentry) throws
        RemoteException, FinderException, NamingException, CreateException
    {
        setEJBRef(abCatentry.getEJBRef());
		setPackageID(abCatentry.getCatalogEntryReferenceNumber());
		setPackagePartNumber(abCatentry.getPartNumber());
    }


    /**
     * PackagePreviewDataBean constructor.
     * @param abCatEntry the catalog entry access bean of a package catalog entry.
     * @param aCommandContext the command context
     */    
    public PackagePreviewDataBean(
        CatalogEntryAccessBean abCatEntry,CommandContext aCommandContext) throws
        RemoteException, FinderException, NamingException, CreateException {
        setEJBRef(abCatEntry.getEJBRef());
		setPackageID(abCatEntry.getCatalogEntryReferenceNumber());
		setPackagePartNumber(abCatEntry.getPartNumber());
        setCommandContext(aCommandContext);
    }

    /**
     * <p>
     * Gets the attributes.
     * @return The array of the attributes of the package catalog entry
     * @throws CreateException 
     * @throws RemoteException 
     * @throws NamingException 
     * @throws FinderException 
     *  
     */
    public AttributeAccessBean[] getAttributes()
        throws FinderException, CreateException, NamingException, RemoteException
    {
        if (iarAttributes == null) { processCatalogEntryAttributes(); }
        return iarAttributes;
    }
    
    /**
     * Gets the descriptive attributes.
     * @return The array of the descriptive attributes of the package catalog entry
     * @throws CreateException 
     * @throws RemoteException 
     * @throws NamingException 
     * @throws FinderException 
     *  
     */
    public AttributeAccessBean[] getDescriptiveAttributes()
        throws FinderException, CreateException, NamingException, RemoteException
    {
        if (iarAttributes == null) { processCatalogEntryAttributes(); }
        return iarDescriptiveAttributes;
    }


	 /**
	  * Gets the applicable contract ids which have contract price.
	  * @return The array of the applicable contract ids.
      * @throws ECException
	  */
    public Long[] getApplicableContractIds() throws ECException
    {
		// Every database-backed getter applies this guard. A package ID of zero or less marks a
		// preview entry that has no row in the database, so the lookup is skipped and the cached
		// field, often null, is returned. Integer.valueOf throws NumberFormatException for a null
		// or non-numeric ID, so setPackageID must be called first.
		if(Integer.valueOf(this.getPackageID()).intValue() > 0){
	        // The contract IDs are filled only as a side effect of computing the contract price.
	        // getApplicableContractPrices has no such trigger and returns null until this method
	        // or getCalculatedContractPrice has run.
	        if(iContractIds == null) getCalculatedContractPrice();
		}else{
	            ECTrace.trace(1L, this.getClass().getName(),"getApplicableContractIds", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iContractIds;
    }
    /**
     * Get the prices of each applicable contract
     * @return PriceDataBean[]
	 * @throws ECException
     */
    public PriceDataBean[] getApplicableContractPrices() throws ECException
    {
        return iContractPrices;        
    }
    /**
	 * Gets the bundle accessory catalog entries to this package bean
	 * @return RelatedBundleDataBean[] The array of the bundle accessory catalog entries to this package bean
	 * @throws ECException
	 */
    public RelatedBundleDataBean[] getBundleAccessories() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryAccessories();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getBundleAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnBundleAccessories;
    }
    /**
     * Gets the bundle catalog entries cross-selling to this package bean
     * @return RelatedBundleDataBean[] The array of the bundle catalog entries cross-selling to this package bean
     * @throws ECException
     */
    public RelatedBundleDataBean[] getBundleCrossSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryCrossSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getBundleCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnBundleCrossSells;
    }
    /**
     * Gets the bundle upselling to this package bean
     * @return RelatedBundleDataBean[] The array of the bundle upselling to this package bean
     * @throws ECException
     */
    public RelatedBundleDataBean[] getBundleUpSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryUpSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getBundleUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnBundleUpSells;
    }
	/**
	 * Gets the best contract price
	 * @return PriceBean The best contract price
	 */
    public PriceDataBean getCalculatedContractPrice() throws ECException
    {
		if(Integer.valueOf(this.getPackageID()).intValue() > 0){
			if (this.ibnContractPrice == null)
			{
				// Make price command call
				GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd", 
					this.getCommandContext().getStoreId());        

				// Set parameters
	            ECTrace.trace(1L, this.getClass().getName(),"getCalculatedContractPrice", "Getting Price for CatalogEntry: "+this.getPackageID());
				comm.setCatEntryId(new Long(this.getPackageID()));
				comm.setCommandContext(this.getCommandContext());

				// Execute command
				comm.execute();
				// The calculated price
				MonetaryAmount contractUnitPrice = comm.getPrice();
				this.ibnContractPrice = new PriceDataBean(contractUnitPrice, this.getCommandContext().getStore(), this.getCommandContext().getLanguageId());
				this.ibnContractPrice.setNumberUsage("com.ibm.commerce.unitPrice");
				
				// The prices array is index-aligned with the trading IDs, so the entry at i
				// belongs to the contract at i. A null price leaves its slot null rather than
				// shifting later entries down.
				MonetaryAmount[] contractUnitPrices = comm.getApplicableTradingUnitPrices();
				iContractIds = comm.getApplicableTradingIds();
				// When no contracts apply, iContractPrices keeps its previous value, which is null
				// on a fresh bean.
				if(iContractIds != null && iContractIds.length > 0 ){
					iContractPrices = new PriceDataBean[iContractIds.length];
					for(int i=0; i<iContractPrices.length; i++){
						if(contractUnitPrices[i] != null){
							iContractPrices[i] = new PriceDataBean(contractUnitPrices[i], this.getCommandContext().getStore(), this.getCommandContext().getLanguageId());
							iContractPrices[i].setNumberUsage("com.ibm.commerce.unitPrice");
						}
					}
				}
			}
		}else{
	            ECTrace.trace(1L, this.getClass().getName(),"getCalculatedContractPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
		
		return this.ibnContractPrice;
		}

	/**
	 * Gets the best price
	 * @return PriceBean The best price
	 * @throws ECException
	 */
	public PriceDataBean getCalculatedPrice() throws ECException
	{
		if(Integer.valueOf(this.getPackageID()).intValue() > 0){
			if (this.ibnPrice == null)
			{
				// Make price command call
				GetProductBaseUnitPriceCmd comm = (GetProductBaseUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetProductBaseUnitPriceCmd", 
					this.getCommandContext().getStoreId());        
                                                         
				// Set parameters
	            ECTrace.trace(1L, this.getClass().getName(),"getCalculatedPrice", "Getting Price for CatalogEntry: "+this.getPackageID());
				comm.setCatEntryId(new Long(this.getPackageID()));
				comm.setCommandContext(this.getCommandContext());
                    
				// Execute command
				comm.execute();
                    
				// The calculated price
				MonetaryAmount unitPrice = comm.getPrice();
				this.ibnPrice = new PriceDataBean(unitPrice, this.getCommandContext().getStore(), this.getCommandContext().getLanguageId());
				this.ibnPrice.setNumberUsage("com.ibm.commerce.unitPrice");
			}
		}else{
	            ECTrace.trace(1L, this.getClass().getName(),"getCalculatedPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
		
		return this.ibnPrice;
		}
	/**
	 * Gets the command context
	 * @return CommandContext The command context of this package.
	 */
	public CommandContext getCommandContext() 
	{
		return this.iCommandContext;
	}
	/**
     * Get the catalog entry description access bean of a package catalog entry.
     * @return CatalogEntryDescriptionAccessBean The catalog entry description access bean of this package
	 * @throws CreateException
	 * @throws RemoteException
	 * @throws NamingException
	 * @throws FinderException
     */
    public CatalogEntryDescriptionAccessBean getDescription() throws 
		CreateException, RemoteException, NamingException,FinderException
    {
		try{
			if(Integer.valueOf(this.getPackageID()).intValue() > 0){
				if (iabDescription == null) {
					iabDescription = super.getDescription(this.getCommandContext().getLanguageId(), this.getCommandContext().getStoreId());					
				}
			}else{
	            ECTrace.trace(1L, this.getClass().getName(),"getDescription", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
			}
		} catch (FinderException fe) {
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC,this.getClass().getName(),"getDescription");
			throw fe;
		} catch (RemoteException re) {
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC,this.getClass().getName(),"getDescription");
			throw re;
		} catch (NamingException ne) {
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC,this.getClass().getName(),"getDescription");
			throw ne;
		} catch (CreateException ce) {
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC,this.getClass().getName(),"getDescription");
			throw ce;
		}

		return iabDescription;
    }
	/**
	 * Gets the displayed taxes of this package.  
	 * The best price is used if available, otherwise the contract price.  If none is found, null is returned.
	 * @return CategorizedMonetaryAmountsDataBean The displayed taxes of this package.
	 * @throws ECException
	 */
	public CategorizedMonetaryAmountsDataBean getDisplayTaxes() throws ECException
	{
		PriceDataBean tempPrice = null;
		if(Integer.valueOf(this.getPackageID()).intValue() > 0){
			// Only already cached prices are used; this method never triggers a price calculation.
			// A caller wanting taxes must first call getCalculatedPrice or
			// getCalculatedContractPrice, otherwise the result is null.
			if(ibnPrice != null){ 
				tempPrice = this.ibnPrice;
			} else {
				tempPrice = this.ibnContractPrice;
			}
			
			if(tempPrice != null){ 
				try {
					// The cached price bean is modified in place, so these settings remain visible
					// to anyone else holding the same price bean.
					tempPrice.setCatEntryId(new Long(getPackageID()));
					tempPrice.setCommandContext(getCommandContext());
					return tempPrice.getTaxes();
				} catch (Exception e) {
					throw new ECSystemException(ECMessage._ERR_RETRIEVE_PRICE, this.getClass().getName(),"getDisplayTaxes", e);
				}
			}
		}else{
	            ECTrace.trace(1L, this.getClass().getName(),"getDisplayTaxes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
				return null;
			}
	/**
	 * Gets the dynamic kit accessory catalog entries to this package bean
	 * @return RelatedDynamicKitDataBean[] The array of the dynamic kit accessory catalog entries to this package bean
	 * @throws ECException
	 */
    public RelatedDynamicKitDataBean[] getDynamicKitAccessories() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryAccessories();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getDynamicKitAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnDynamicKitAccessories;
    }
    /**
     * Gets the dynamic kit catalog entries cross-selling to this package bean
     * @return RelatedDynamicKitDataBean[] The array of the dynamic kit catalog entries cross-selling to this package bean
     * @throws ECException
     */
    public RelatedDynamicKitDataBean[] getDynamicKitCrossSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryCrossSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getDynamicKitCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnDynamicKitCrossSells;
    }
    /**
     * Gets the dynamic kit up selling to this package bean
     * @return RelatedDynamicKitDataBean[] The array of the dynamic kit up selling to this package bean
     * @throws ECException
     */
    public RelatedDynamicKitDataBean[] getDynamicKitUpSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryUpSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getDynamicKitUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnDynamicKitUpSells;
    }
	/**
	 * Gets the item accessory catalog entries to this package bean
	 * @return RelatedItemDataBean[] The array of the item accessory catalog entries to this package bean
	 * @throws ECException
	 */
    public RelatedItemDataBean[] getItemAccessories() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryAccessories();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getItemAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnItemAccessories;
    }
    /**
     * Gets the item catalog entries cross-selling to this package bean
     * @return RelatedItemDataBean[] The array of the item catalog entries cross-selling to this package bean
     * @throws ECException
     */
    public RelatedItemDataBean[] getItemCrossSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryCrossSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getItemCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnItemCrossSells;
    }
    /**
     * Gets the item up selling to this package bean
     * @return RelatedItemDataBean[] The array of the item up selling to this package bean
     * @throws ECException
     */
    public RelatedItemDataBean[] getItemUpSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryUpSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getItemUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnItemUpSells;
    }
	/**
	 * Gets the package list price
	 * @return PriceBean The package list price
	 *
	 * @throws ECException
	 * @throws FinderException 
	 * @throws CreateException 
	 * @throws NamingException 
	 * @throws RemoteException 
	 */
	public PriceDataBean getListPrice()
		throws ECException, FinderException, CreateException, NamingException, RemoteException
	{
		if(Integer.valueOf(this.getPackageID()).intValue() > 0){
			if (ibnListPrice == null) {
				// Retrieve the currency
				String currency = this.getCommandContext().getCurrency();
		
				// Get best list price
				ListPriceAccessBean listPrice= null;
				try {
					// A missing list price row is not an error here; a null value is passed on so
					// the helper can choose another list price.
					listPrice = super.getListPrice(currency);
				} catch (ObjectNotFoundException onfe) {
					listPrice = null;
				}
				
				MonetaryAmount listPriceAmount = ListPriceHelper.getBestListPrice(
					listPrice,
					this.getCatalogEntryReferenceNumberInEJBType(),
					currency,
					this.getCommandContext().getStore());
		
				ibnListPrice = new PriceDataBean(listPriceAmount, this.getCommandContext().getStore(), this.getCommandContext().getLanguageId());
				ibnListPrice.setNumberUsage("com.ibm.commerce.listPrice");
			}
		}else{
			ECTrace.trace(1L, this.getClass().getName(),"getListPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return this.ibnListPrice;
    }
	/**
	 * Gets the object file path of this package bean.
	 * @return The object file path.
	 *
	 * @throws ECException
	 */
	public String getObjectPath() throws ECException
    	{
        	String METHODNAME = "getObjectPath";
		// check the image path names
			try{
				// These checks run before the ID guard and call getDescription, which returns null
				// for a non-positive ID. The resulting NullPointerException is wrapped as
				// ECSystemException. A thumbnail or full image that starts with a backslash or
				// "http:" has no store-relative path, so null is returned and no path is cached; a
				// null image path is passed over.
				if (getDescription().getThumbNail() != null && (getDescription().getThumbNail().startsWith("\\") 
				|| getDescription().getThumbNail().startsWith("http:"))) {
					// path starts with a backslash or http:, return null
					return null;
				}
				if (getDescription().getFullImage() != null && (getDescription().getFullImage().startsWith("\\") 
				|| getDescription().getFullImage().startsWith("http:"))) {
					// path starts with a backslash or http:, return null
					return null;
				}
			} catch (Exception e) {
				ECTrace.trace(1L, "PackagePreviewDataBean", METHODNAME, "Could not get Description from the PackagePreviewDataBean");
				throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,
						    "PackagePreviewDataBean",
						    METHODNAME,e);
			} 

		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
	        	if (istrObjectPath == null) {
			    // first time, only get object path once.
	    			try{
	                    Integer nStoreId = null;
						StoreCatalogEntryAccessBean abStoreCat = new StoreCatalogEntryAccessBean();
						
						ECTrace.trace(1L,"PackageDataBean", METHODNAME, "Retreiving list of related stores");
						
						Enumeration enumeration = abStoreCat.findByCatalogEntryId(getCatalogEntryReferenceNumberInEJBType());
						
						// The loop stops at the current store. If the current store is not found,
						// nStoreId is left as the last store listed, so the file path of an
						// arbitrary related store is used.
						while (enumeration.hasMoreElements()){
							abStoreCat = (StoreCatalogEntryAccessBean) enumeration.nextElement();
							
							nStoreId = abStoreCat.getStoreEntryIDInEJBType();
							
							
							ECTrace.trace(1L,"PackageDataBean", METHODNAME, "Found store id: " + nStoreId);
							
							if (nStoreId.equals(getCommandContext().getStoreId())) {
								ECTrace.trace(1L,"PackageDataBean", METHODNAME, "Current store being used");
								break;
							}
						}
	                    
	             		
	                    // Null here means the entry is linked to no store at all.
	                    if (nStoreId == null) {
	                    	ECTrace.trace(1L,"PackageDataBean", METHODNAME, "Could not retreive store from object");
	                        throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,
	                                    "PackageDataBean",
	                                    METHODNAME);
	
	                    } else {
	                    	StoreDataBean bnStore = null;
	                    	
	                    	if (nStoreId.equals(getCommandContext().getStoreId())) {
	                    		// The current store's bean is taken from the context to avoid
	                    		// another populate. Other stores are loaded by ID.
	                    		bnStore = new StoreDataBean(this.getCommandContext().getStore());
	                    	} else {
	                    		bnStore = new StoreDataBean();
	                    		bnStore.setStoreId(nStoreId.toString());
	                    		bnStore.setCommandContext(this.getCommandContext());
	                    		bnStore.populate();
	                    	}
	                        istrObjectPath = bnStore.getFilePath();
	                        ECTrace.trace(1L,"PackageDataBean", METHODNAME, "Using object path: " + istrObjectPath + ", from store: " + nStoreId);
	                    }
	    		} catch (Exception e) {
	    	        	ECTrace.trace(1L, "PackagePreviewDataBean", METHODNAME, "Could not get object path from the StoreDataBean");
			        throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,
			                "PackagePreviewDataBean",
			                METHODNAME,e);
	                }
		    		
	    		
	        	} // end istrObjectPath == null
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getObjectPath", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
	        return istrObjectPath;
    	}
	/**
	 * Gets the package catalog entries for Package catalog entries accessory to this package bean
	 * @return RelatedPackageDataBean[] The array of the package catalog entries for accessory to this package bean
	 * @throws ECException
	 */
    public RelatedPackageDataBean[] getPackageAccessories() throws ECException
    {
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryAccessories();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getPackageAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return this.iarbnPackageAccessories;
    }
	/**
     * Gets the package catalog entries for catalog entries cross-selling to this package bean
     * @return RelatedPackageDataBean[] The array of the package catalog entries for catalog entries cross-selling to this package bean
     * @throws ECException
     */
    public RelatedPackageDataBean[] getPackageCrossSells() throws ECException
    {
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryCrossSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getPackageCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return this.iarbnPackageCrossSells;
    }
    /**
     * Get the item catalog entries packed in the package catalog entry
     * @return CompositeItemDataBean[]  The array of the item catalog entries packed in the package catalog entry 
     * @throws ECException
     */
    public CompositeItemDataBean[] getPackagedItems() throws ECException
    {
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processPackageComponentsForItems();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getPackagedItems", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return this.iarbnPackagedItems;
    }
    /**
     * Get the item catalog entries already set for the package, without fetching them.
     * @param which not used
     * @return CompositeItemDataBean[]  The array of the item catalog entries packed in the package 
     * @throws ECException
     */
    public CompositeItemDataBean[] getPackagedItems(boolean which) throws ECException
    {
        if (this.iarbnPackagedItems == null) return null;
        else return this.iarbnPackagedItems;
    }
    /**
     * Get the product catalog entries packed in the package catalog entry
     * @return CompositeProductDataBean[] The array of the product catalog entries packed in the package catalog entry
     * @throws ECException
     */
    public CompositeProductDataBean[] getPackagedProducts() throws ECException
    {
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
	        processPackageComponentsForProducts();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getPackagedProducts", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return this.iarbnPackagedProducts;
    }
    /**
     * Get the product catalog entries already set for the package, without fetching them.
     * @param which not used
     * @return CompositeProductPreviewDataBean[] The array of the product catalog entries packed in the package catalog entry
     * @throws ECException
     */
    public CompositeProductPreviewDataBean[] getPackagedProducts(boolean which) throws ECException
    {
        if (this.iarbnPackagedProducts == null) return null;
        else return this.iarbnPackagedProducts;
   }

   /**
	 * Gets the package reference number.
	 * @return Gets the package reference number.
	 */
    public String getPackageID()
    {
        return iPackageRefernceNumber;
    }

	/**
	 * Gets the package part number
	 * @return The package part number.
	 */
    protected String getPackagePartNumber()
    {
        return iPackagePartNumber;
    }
	/**
	 * Gets the package catalog entries up selling to this package bean
	 * @return RelatedPackageDataBean[] The array of the package catalog entries up selling to this package bean
	 * @throws ECException
	 */
    public RelatedPackageDataBean[] getPackageUpSells() throws ECException
    {
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryUpSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getPackageUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return this.iarbnPackageUpSells;
    }
	/**
	 * Gets the product accessory catalog entries to this package bean
	 * @return RelatedProductDataBean[] The array of the product accessory catalog entries to this package bean
	 * @throws ECException
	 */
    public RelatedProductDataBean[] getProductAccessories() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryAccessories();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getProductAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnProductAccessories;
    }
    /**
     * Gets the product catalog entries cross-selling to this package bean
     * @return RelatedProductDataBean[] The array of the product catalog entries cross-selling to this package bean
     * @throws ECException
     */
    public RelatedProductDataBean[] getProductCrossSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryCrossSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getProductCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnProductCrossSells;
    }
    /**
     * Gets the product up selling to this package bean
     * @return RelatedProductDataBean[] The array of the product up selling to this package bean
     * @throws ECException
     */
    public RelatedProductDataBean[] getProductUpSells() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryUpSells();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getProductUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnProductUpSells;
    }
	/**
	 * Gets the TypedProperty
	 * @return TypedProperty The type property object
	 */
    public TypedProperty getRequestProperties()
    {
        return null;
    }

	/**
	 * Populates the information of this package
	 * @throws Exception
	 */
    public void populate() throws Exception
    {
		//Refreshing the copy helper
		super.refreshCopyHelper();
		//get part number
		this.setPackagePartNumber(super.getPartNumber());
		//get reference number
		this.setPackageID(super.getCatalogEntryReferenceNumber());
	    }

	/**
	 * Gets the attributes of the package.
	 * The attributes are divided into different categories such as defining attributes/descriptive attributes.
	 * @throws FinderException,CreateException,NamingException,RemoteException
	 */
    private void processCatalogEntryAttributes()
        throws FinderException, CreateException, NamingException, RemoteException
    {

        String METHODNAME = "processCatalogEntryAttributes";
        ECTrace.entry(1L,this.getClass().getName(),"processCatalogEntryAttributes");

        // The flag is set before querying. If the query throws, the flag stays set and the arrays
        // remain null, so getAttributes retries every time while this block does nothing again.
        if (iCatalogEntryAttributeFlag == false )
        {
        	//set the flag first.
            iCatalogEntryAttributeFlag = true;

            Vector vAttributes = new Vector();
            Vector vDefiningAttributes = new Vector();
            Vector vDescriptiveAttributes = new Vector();

            Long anDefaultCatalogEntryId = new Long(0);

		try
            	{

	                // Catalog entry ID 0 is treated as a default entry and is not queried, which
	                // leaves all three arrays empty. A NullPointerException from a null reference
	                // number is not among the caught types and propagates.
	                if (iarAttributes == null && this.getCatalogEntryReferenceNumberInEJBType().longValue() != anDefaultCatalogEntryId.longValue() )
	                {
	                    Enumeration enAttributes = null;
                    	AttributeAccessBean abTempAttribute= new AttributeAccessBean();
                    	String astrUsage=null;
	                    enAttributes = abTempAttribute.findByCatalogEntryId(getCatalogEntryReferenceNumberInEJBType());
	                    
	                    while (enAttributes.hasMoreElements()) 
	                    {
        		            abTempAttribute = (AttributeAccessBean)enAttributes.nextElement();
                		    astrUsage = abTempAttribute.getUsage();                    

	                    	// Only keep attributes in the current language.

		                    if ( abTempAttribute.getLanguage_idInEJBType()
							.intValue() == getCommandContext().getLanguageId().intValue())
        		            {
                		        vAttributes.addElement(
		                        abTempAttribute);

                        		// A usage of null, empty, or "1" counts as defining; any other
                        		// value counts as descriptive. Every kept attribute goes into
                        		// exactly one of the two lists and also into vAttributes.
                        		if (astrUsage != null && !astrUsage.equalsIgnoreCase("") && !astrUsage.equalsIgnoreCase("1")) 
		                        {
            		                vDescriptiveAttributes.addElement(abTempAttribute);
                		        }
	                	        else
        	                	{
                	            vDefiningAttributes.addElement(abTempAttribute);
	                	        }
        	        	    }
	                	} 
	            	}
			} catch (FinderException fe) {
            			ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE,this.getClass().getName(),"processCatalogEntryAttributes");
            			throw fe;
	         	} catch (RemoteException re) {
		               ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE,this.getClass().getName(),"processCatalogEntryAttributes");
            		   throw re;
	         	} catch (NamingException ne) {
        		       ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE,this.getClass().getName(),"processCatalogEntryAttributes");
            		   throw ne;
	         	} catch (CreateException ce) {
        	       	ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE,this.getClass().getName(),"processCatalogEntryAttributes");
		               throw ce;
        	 	}

            // On success the arrays are always non-null, possibly with zero length. This is what
            // getAttributeDataBeans relies on when it reads abs.length.
            iarAttributes = new AttributeAccessBean[vAttributes.size()];
            iarDefiningAttributes = new AttributeAccessBean[vDefiningAttributes.size()];
            iarDescriptiveAttributes = new AttributeAccessBean[vDescriptiveAttributes.size()];

            vAttributes.copyInto(iarAttributes);
            vDefiningAttributes.copyInto(iarDefiningAttributes);
            vDescriptiveAttributes.copyInto(iarDescriptiveAttributes);

        }
        ECTrace.exit(1L,this.getClass().getName(),"processCatalogEntryAttributes");
    }
	/**
	 * Gets the accessory catalog entries to this package and divide them.
	 * The catalog entries can be item, product, package, bundle or dynamic kit.
	 * @throws ECException
	 */
    private void processCatalogEntryAccessories() throws ECException
    {

        if (iCatalogEntryAccessoryFlag == false)
        {
            // The flag is set before the fetch. After a failure the five accessory arrays stay
            // null for the life of the bean and later calls do not retry. The same holds for the
            // cross-sell, up-sell, replacement and component processors.
            iCatalogEntryAccessoryFlag = true;

            try {
            	// Divide the catalog entries by their catentry type which can be item or product or package
	            // perform any product set entitlement filtering
	            ProductSetEntitlementHelper psHelper =
	        	new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
	            
	            CatalogEntryPreviewDivisionHelper helper = null;
	            // When entitlement filtering is active, only entries allowed by the inclusion and
	            // exclusion product sets of the current contracts are kept. Admin mode is passed
	            // on to decide this.
	            if (!psHelper.isFilterEnabled()){
	            	helper = 
	                    new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesAccessoryByStore(iCommandContext.getStoreId()),getCommandContext());
	            } else {
	                Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
	                Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
	           		helper = 
	    		        new CatalogEntryPreviewDivisionHelper( super.getCatalogEntriesAccessoryByStore (inclusionPS, exclusionPS, iCommandContext.getStoreId()),getCommandContext() );
	           	}
                iarbnItemAccessories = helper.getRelatedItemDataBeans();
            	iarbnProductAccessories = helper.getRelatedProductDataBeans();
            	iarbnPackageAccessories = helper.getRelatedPackageDataBeans();
                iarbnBundleAccessories = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitAccessories = helper.getRelatedDynamicKitDataBeans();
             
            } catch (Exception e) {
            	e.printStackTrace();
            	throw new ECSystemException(
            	                ECMessage._ERR_SEPARATING_CAT_ENTRIES,
            	                this.getClass().getName(),
            	                "processCatalogEntries",
            	                ECMessageHelper.generateMsgParms(this.getPackageID()),
            	                e);
            }
        }
  }

	/**
	 * Gets the catalog entries which cross-selling to this package and divide them.
	 * The catalog entries can be item, product, package, bundle or dynamic kit.
	 * @throws ECException
	 */
    private void processCatalogEntryCrossSells() throws ECException
    {
        if (iCatalogEntryCrossSellFlag == false)
        {

            iCatalogEntryCrossSellFlag = true;

            // Divide the catalog entries by their catentry type which can be item or product or package
            try {

                // perform any product set entitlement filtering
                ProductSetEntitlementHelper psHelper =
                    new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
                                
                CatalogEntryPreviewDivisionHelper helper = null;
                if (!psHelper.isFilterEnabled()){
                    
		            helper = 
		                    new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesCrossellByStore(iCommandContext.getStoreId()),getCommandContext());

                } else {
                	Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
	                Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
                    helper = 
                    		new CatalogEntryPreviewDivisionHelper( super.getCatalogEntriesCrossellByStore (inclusionPS, exclusionPS, iCommandContext.getStoreId()),getCommandContext() );
         		}
                iarbnItemCrossSells = helper.getRelatedItemDataBeans();
                iarbnProductCrossSells = helper.getRelatedProductDataBeans();
                iarbnPackageCrossSells = helper.getRelatedPackageDataBeans();
                iarbnBundleCrossSells = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitCrossSells = helper.getRelatedDynamicKitDataBeans();
            } catch (Exception e) {
            	e.printStackTrace();
            	throw new ECSystemException(
            	                ECMessage._ERR_SEPARATING_CAT_ENTRIES,
            	                this.getClass().getName(), 
            	                "processCatalogEntries",
            	                ECMessageHelper.generateMsgParms(this.getPackageID()), 
            	                e);
            }
        }
    }

	/**
	 * Gets the catalog entries which has up selling with this package and divide them.
	 * The catalog entries can be item, product, package, bundle or dynamic kit.
	 * @throws ECException
	 */
    private void processCatalogEntryUpSells() throws ECException
    {
        if (iCatalogEntryUpSellFlag == false)
        {

            iCatalogEntryUpSellFlag = true;

            // Divide the catalog entries by their catentry type which can be item or product or package
            try {

                // perform any product set entitlement filtering
                ProductSetEntitlementHelper psHelper =
                    new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
                                
                CatalogEntryPreviewDivisionHelper helper = null;
                if (!psHelper.isFilterEnabled()){
		            helper = 
		                    new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesUpSellByStore(iCommandContext.getStoreId()),getCommandContext());
                } else {
                	Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
	                Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
                    helper = 
                    		new CatalogEntryPreviewDivisionHelper( super.getCatalogEntriesUpSellByStore (inclusionPS, exclusionPS, iCommandContext.getStoreId()),getCommandContext() );
         		}

                iarbnItemUpSells = helper.getRelatedItemDataBeans();
                iarbnProductUpSells = helper.getRelatedProductDataBeans();
                iarbnPackageUpSells = helper.getRelatedPackageDataBeans();
                iarbnBundleUpSells = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitUpSells = helper.getRelatedDynamicKitDataBeans();
            } catch (Exception e) {
            	e.printStackTrace();
            	throw new ECSystemException(
            	                ECMessage._ERR_SEPARATING_CAT_ENTRIES,
            	                this.getClass().getName(), 
            	                "processCatalogEntries",
            	                ECMessageHelper.generateMsgParms(this.getPackageID()), 
            	                e);
            }
        }
      }
	/**
	 * Gets the package catalog entries which replace this package
	 * @return RelatedPackageDataBean[] The array of the package catalog entries which replace this package
	 * @throws ECException
	 */
    public RelatedPackageDataBean[] getPackageReplacements() throws ECException{
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			processCatalogEntryReplacements();
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getPackageReplacements", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
        return iarbnPackageReplacements;
    }
	/**
	 * Gets the catalog entries which has replacements with this package and divide them.
	 * The catalog entries should be package for this package.
	 * @throws ECException
	 */
    private void processCatalogEntryReplacements() throws ECException{
        if (iCatalogEntryReplacementFlag == false)
        {
            iCatalogEntryReplacementFlag = true;
            // Divide the catalog entries by their catentry type which can be item or product or package
            try {
                // perform any product set entitlement filtering
                ProductSetEntitlementHelper psHelper =
                    new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
                
                CatalogEntryPreviewDivisionHelper helper = null;
                if ( !psHelper.isFilterEnabled() ) {
					helper = 
						new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", iCommandContext.getStoreId()),getCommandContext());
                } else {
					Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
					Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();
					helper = 
						new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", inclusionPS, exclusionPS, iCommandContext.getStoreId()),getCommandContext());                                
                }                
                // Only package-type replacements are kept; any other replacement types returned by
                // the helper are ignored.
                iarbnPackageReplacements = helper.getRelatedPackageDataBeans();
            } catch (Exception e) {
            	e.printStackTrace();
            	throw new ECSystemException(
            	                ECMessage._ERR_SEPARATING_CAT_ENTRIES,
            	                this.getClass().getName(), 
            	                "processCatalogEntries",
            	                ECMessageHelper.generateMsgParms(this.getPackageID()), 
            	                e);
            }
        }
      }	
	/**
	 * Gets the item catalog entries which are components of this package.
	 * The catalog entries should be item for this package.
	 * @throws ECException
	 */
    private void processPackageComponentsForItems() throws ECException
    {
        if (nCatalogEntryPackageFlagForItem == false)
        {
            nCatalogEntryPackageFlagForItem = true;

            // Divide the catalog entries by their catalog entry type which can be item or product or package
            try {

		// Items and products each query the package components separately and keep only their own
		// type, so asking for both runs the component query twice.
		CatalogEntryPreviewDivisionHelper helper =
                    new CatalogEntryPreviewDivisionHelper(super.getPackageComponents(),getCommandContext());
            							  
                iarbnPackagedItems = helper.getCompositeItemDataBeans();   	    	
	    	

            } catch (Exception e) {
            	e.printStackTrace();
            	throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,
            	                this.getClass().getName(), 
            	                "processPackageComponents",
            	                ECMessageHelper.generateMsgParms(this.getPackageID()), e);
            }
        }
    }

    /**
     * Gets the product catalog entries which are components of this package.
     * @throws ECException
     */
    private void processPackageComponentsForProducts() throws ECException
    {

        if (nCatalogEntryPackageFlagForProduct == false)
        {
            nCatalogEntryPackageFlagForProduct = true;


            // Divide the catalog entries by their catalog entry type which can be item or product or package
            try {

                CatalogEntryPreviewDivisionHelper helper =
                    new CatalogEntryPreviewDivisionHelper(super.getPackageComponents(),getCommandContext());
    
          		iarbnPackagedProducts = helper.getCompositeProductDataBeans();

	    	

            } catch (Exception e) {
            	e.printStackTrace();
            	throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,
            	                this.getClass().getName(), 
            	                "processPackageComponents",
            	                ECMessageHelper.generateMsgParms(this.getPackageID()), e);
            }
        }
    }

    
    /**
     * Set the command context which contains user/session/store/language information.
     * @param aCommandContext	The command context
     */
	public void setCommandContext(CommandContext aCommandContext) 
	{
		iCommandContext = aCommandContext;
	}
	/**
     * Set the catalog entry description access bean of a package catalog entry.
     * @param aabDescription	The catalog entry description access bean
     */
    public void setDescription(CatalogEntryDescriptionAccessBean aabDescription)
    {
		iabDescription = aabDescription;
    }

	/**
	 * Set this package catalog entry reference number and its corresponding uniqueID.
	 * @param astrPackageId	The reference number of this package catalog entry.
	 */
    public void setPackageID(String astrPackageId)
	{
		iPackageRefernceNumber = astrPackageId;
		// This also sets the init key of the inherited access bean, so later super lookups resolve
		// to this ID. Changing the ID does not clear the already cached lookups.
		setInitKey_catalogEntryReferenceNumber(astrPackageId);
	}
	/**
	 * Set this package catalog entry part number.
	 * @param astrPackagePartNumber	The part number of this package catalog entry.
	 */
	public void setPackagePartNumber(String astrPackagePartNumber)
	{
		iPackagePartNumber = astrPackagePartNumber;
	}
    /**
     * Sets the properties of this bean
     * @param aParam The request properties
     */
    public void setRequestProperties(TypedProperty aParam)
    {
        try {

            // The request only supplies an ID when none has been set yet. A missing "productId"
            // parameter is silently ignored, leaving the ID null, so the guarded getters will then
            // throw.
            if (this.getPackageID() == null) {
                this.setPackageID(aParam.getString("productId"));
            }
        } catch (ParameterNotFoundException e) {
            ;
        }
    }
	/**
	 * Gets the isAdminMode flag.
	 * @return If it this object is in the admin mode.
	 */
	public boolean isAdminMode()
	{
		return (iboolAdminMode);
	}

	/**
	* Set the isAdminMode flag.
	*/
	public void setAdminMode(boolean aboolAdminMode)
	{
		iboolAdminMode = aboolAdminMode;
	}

	
	/**
	 * Gets the standard price of this package
	 * @return PriceDataBean the standard price of this package
	 */
	public PriceDataBean getStandardPrice()
	{
		
		if(standardPrice==null)
		{
			// Lazily cached; unlike the other getters there is no positive-ID guard, so PriceUtil
			// receives the package ID as is. A null result is not cached, so the lookup repeats on
			// each call.
			standardPrice=PriceUtil.getStandardPrice(this.getPackageID(),this.getCommandContext());
		}
		
		return standardPrice;
	}
	
	/**
	 * Gets the list of AttributeDataBeans by this package.
	 * @return AttributeDataBean[] The AttributeDataBeans array for this package
	 * 
	 */
	public AttributeDataBean[] getAttributeDataBeans(){
		
		String strMethod = "getAttributeDataBeans";

		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			
		// When the attributes were supplied by a setter, the fetch is skipped and the stored array
		// is returned. Note that the if covers only the try statement.
		if (!ignoreWcAttributes)
		try {
			
			AttributeAccessBean[] abs = getAttributes();
			// convert into data beans
			AttributePreviewDataBean[] db = new AttributePreviewDataBean[abs.length];
			
			for (int i=0;i<abs.length;i++) {
				db[i] = new AttributePreviewDataBean(abs[i]);
				db[i].populate();
			}
			
			// The result is cached in the field but rebuilt on every call, so each call runs
			// populate again for every attribute.
			attributes=db;
			return db;

		} catch (Exception e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC,getClass().getName(),strMethod,new Object[] { e.toString() },e);
			// Failures are logged and null is returned; the previously stored array is not
			// returned in that case.
			return null;
		}
	
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getAttributeDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
		return attributes;
	}
	
	/**
	 * Gets the AttributeDataBeans already set for this package, without fetching them.
	 * @return AttributePreviewDataBean[] The AttributeDataBeans array for this package
	 * 
	 */
	public AttributePreviewDataBean[] getAttributeDataBeans(boolean hold){
		
		String strMethod = "getAttributeDataBeans";

		if (attributes == null) {
						
			return null;
	
		} else {
			return attributes;
		}
	}
	
	/**
	 * Gets the list of Descriptive AttributeDataBeans by this package.
	 * @return AttributeDataBean[] The Descriptive AttributeDataBeans array for this package
	 * 
	 */
	public AttributeDataBean[] getDescriptiveAttributeDataBeans(){
		
		String strMethod = "getDescriptiveAttributeDataBeans";

		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
			
		if (!ignoreWcAttributes)
		try {
			
			// The same rules as getAttributeDataBeans apply, using the descriptive subset (usage
			// other than null, empty or "1").
			AttributeAccessBean abs[] = getDescriptiveAttributes();
			// convert into data beans
			AttributePreviewDataBean db[] = new AttributePreviewDataBean[abs.length];
			
			for (int i=0;i<abs.length;i++) {
				db[i] = new AttributePreviewDataBean(abs[i]);
				db[i].populate();
			}
			
			descriptiveAttributes = db;
			return db;

		} catch (Exception e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC,getClass().getName(),strMethod,new Object[] { e.toString() },e);
			return null;
		}
	
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"getDescriptiveAttributeDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
		return descriptiveAttributes;
	} 
	
	/**
	 * Gets the merchandising association relationship of this package.
	 * @return boolean true for having associated merchandising relationship to other catalog entry
	 * 
	 */
	public boolean isMerchandisingAssociated() {
		
		String strMethod = "isMerchandisingAssociated";

		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {

			try {
			
				// Every getter here must return a non-null array. If any one returns null, for
				// example because its processing failed earlier and its flag stayed set, the
				// NullPointerException is caught below and the method answers false. The
				// replacement getter is included, so a replacement alone counts as an association.
				if (
					this.getProductCrossSells().length + // product, cross-selling
					this.getProductUpSells().length + // product, up-selling
					this.getProductAccessories().length + // product, associated accessory
					this.getItemCrossSells().length + // item, cross-selling
					this.getItemUpSells().length + // item, up-selling
					this.getItemAccessories().length + // item, associated accessory
					this.getDynamicKitAccessories().length + //dynamic kit, associated accessory
					this.getDynamicKitCrossSells().length + //dynamic kit, cross-selling
					this.getDynamicKitUpSells().length + //dynamic kit, up-selling
					this.getPackageAccessories().length + // package, associated accessory
					this.getPackageCrossSells().length + // package, cross-selling
					this.getPackageUpSells().length + // package, up-selling
					this.getBundleAccessories().length + // bundle, associated accessory
					this.getBundleCrossSells().length + // bundle, cross-selling
					this.getBundleUpSells().length + // bundle, up-selling
					this.getPackageReplacements().length //package replacement
				> 0) {
					return true;
				}
			} catch (Exception e) {
				ECMessageLog.out(ECMessage._ERR_GENERIC,getClass().getName(),strMethod,new Object[] { e.toString() },e);
			}
		
		} else {
			ECTrace.trace(1L, this.getClass().getName(),"isMerchandisingAssociated", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
		return false;
	}
	
	/**
	 * Checks whether this package has a calculated contract price.
	 * @return boolean true for having a contract price
	 * 
	 */
	public boolean isCalculatedContractPriced() {
		
		String strMethod = "isCalculatedContractPriced";
		
		if (Integer.valueOf(this.getPackageID()).intValue() > 0) {
		
			PriceDataBean price = null;
			
			try {
				price = getCalculatedContractPrice();
			} catch (Exception e) {
				return false;
			}
			
			if (price == null) {
				return false;
			} else {
				return true;
			}

		}else{
			ECTrace.trace(1L, this.getClass().getName(),"isCalculatedContractPriced", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
		}
		return false;
	}

	/**
	 * Checks whether this package has a list price.
	 * @return boolean true for having list price
	 * 
	 */
	public boolean isListPriced() {
		
		String strMethod = "isListPriced";

		PriceDataBean price = null;

		try {
			// There is no ID guard here, but getListPrice applies its own. Any exception yields
			// false.
			price = getListPrice();
		} catch (Exception e) {
			return false;
		}

		if (price == null) {
			return false;
		} else {
			return true;
		}
	
	}

	/**
	 * Each preset setter also turns off the attribute fetch, so values supplied here win over the
	 * database.
	 */
	public void setAttributeDataBeans(AttributePreviewDataBean[] beans) {
		attributes = beans;
		ignoreWcAttributes = true;
	}

	public void setDefiningAttributes(AttributePreviewDataBean[] beans) {
		definingAttributes = beans; 
		ignoreWcAttributes = true;
	}
	
	public void setDescriptiveAttributeDataBeans(AttributePreviewDataBean[] beans) {
		descriptiveAttributes = beans;
		ignoreWcAttributes = true;
	}

	public String getType() throws RemoteException, CreateException, FinderException, NamingException {
		// This uses the same guard as the other getters, but the trace message is emitted on a
		// cache hit rather than in the non-positive branch. For non-positive IDs, only a value
		// given through setType is returned.
		if(Integer.valueOf(this.getPackageID()).intValue() > 0){
			if (type == null) {
				type = super.getType();
			} else {
				ECTrace.trace(1L, this.getClass().getName(),"getType", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Package")));
			}
		}
		return type;
	}


	public void setType(String typeName) {
		type = typeName;
	}

	/**
	 * Marks the attributes as already processed.
	 */
	public void setIgnoreAttributes(boolean flag)
	{
		// The argument is ignored. Any call, including with false, marks attributes as processed,
		// so processCatalogEntryAttributes will not query and getAttributes keeps returning null
		// unless the arrays were set elsewhere.
		iCatalogEntryAttributeFlag = true;
	}
	
	/**
	 * Set the composite items array for this package.
	 */
	public void setPackagedItems(CompositeItemPreviewDataBean[] beans)
	{
	 	iarbnPackagedItems = beans;
	 	nCatalogEntryPackageFlagForItem = true;
	}
	
	/**
	 * Set the composite products array for this package.
	 */
	public void setPackagedProducts(CompositeProductPreviewDataBean[] beans)
	{
	 	iarbnPackagedProducts = beans;
	 	nCatalogEntryPackageFlagForProduct = true;
	}

    public String getBuyable(){
        // This always returns "0", regardless of the catalog data.
        return "0";
    }
    
    /**
     * Setting true stops getPackagedItems and getPackagedProducts from querying, so they return
     * whatever arrays were preset (possibly null). Setting false re-enables a fetch that replaces
     * any preset arrays.
     */
    public void setIgnoreItemInfo(boolean ignore){
        nCatalogEntryPackageFlagForItem = ignore;
        nCatalogEntryPackageFlagForProduct = ignore;
    }
    
    /**
     * Setting true makes the attribute data bean getters skip the database and return the stored
     * preview arrays, and it also marks the access-bean attributes as processed. Setting false
     * allows both to fetch again.
     */
    public void setIgnoreAttributeInfo(boolean ignore){
        ignoreWcAttributes = ignore;
        iCatalogEntryAttributeFlag = ignore;
    }	
}
