/*
 * Presents a catalog bundle for preview. It extends the bundle data bean with lazy, cached loaders
 * for attributes, components, merchandising associations, the description, the store image path,
 * the type and several bundle prices. Most getters first parse the bundle id and read the catalog
 * through the superclass and finder beans only when that id is a positive number. Each value is
 * filled once, guarded by a boolean flag or a null check, so a value given through a setter takes
 * the place of the lookup. Bundle prices are sums over the component items, products and packages
 * that processBundleComponents and its single-kind variants load. The id must be set before any
 * getter, and most loaders also need the command context for language, store, currency, user and
 * contracts.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.beans.DataBeanHelper;
import com.ibm.commerce.catalog.beans.AttributeDataBean;
import com.ibm.commerce.catalog.beans.BundleDataBean;
import com.ibm.commerce.catalog.beans.CompositeItemDataBean;
import com.ibm.commerce.catalog.beans.CompositePackageDataBean;
import com.ibm.commerce.catalog.beans.CompositeProductDataBean;
import com.ibm.commerce.catalog.beans.RelatedBundleDataBean;
import com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean;
import com.ibm.commerce.catalog.beans.RelatedItemDataBean;
import com.ibm.commerce.catalog.beans.RelatedPackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedProductDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.BundleAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.price.beans.CategorizedMonetaryAmountsDataBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.ivj.ejb.runtime.AbstractAccessBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class BundlePreviewDataBean extends BundleDataBean {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
    /**
     * Supplies language, store, store id, currency, user and trading agreements to the loaders. It
     * is null until set by the two-argument constructor or setCommandContext, and most loaders
     * dereference it without a null check.
     */
    private CommandContext iCommandContext = null;
    /**
     * Holds the catalog entry type, cached by getType or supplied by setType.
     */
    private String type = null;
    /**
     * Holds the preview beans built by getAttributeDataBeans or passed to setAttributes. Both
     * getAttributeDataBeans overloads return this field.
     */
    private AttributePreviewDataBean[] attributes = null;
    private AttributePreviewDataBean[] definingAttributes = null;
    /**
     * Caches the wrapped descriptive attributes. getDescriptiveAttributeDataBeans returns it
     * before parsing the id, so a set array needs no numeric id.
     */
    private AttributePreviewDataBean[] bundleDescriptiveAttributes = null;
    private DataBeanHelper dbh = null;
    /**
     * Holds the catalog entry id as a string. setBundleID writes it together with the superclass
     * init key, and the lazy getters parse it with Integer.valueOf on each call.
     */
    private String iBundleReferenceNumber = null;
    private String iBundlePartNumber = null;
    /**
     * Caches the description for the language and store of the context at the first lookup.
     * setDescription can fill it beforehand.
     */
    private CatalogEntryDescriptionAccessBean iabDescription = null;
    /**
     * Caches the quantity-weighted sum of component calculated prices. getDisplayTaxes prefers it
     * over the contract price.
     */
    private PriceDataBean ibnPrice = null;
    /**
     * Caches the quantity-weighted sum of component contract prices.
     */
    private PriceDataBean ibnContractPrice = null;
    /**
     * Caches the null-tolerant standard price sum. It is reset to null when that sum fails.
     */
    private PriceDataBean standardPrice = null;
    /**
     * Caches the quantity-weighted sum of component list prices.
     */
    private PriceDataBean ibnListPrice = null;
    private String iLanguageID = null;
    /**
     * These three component arrays are filled by the component loaders or the setBundled setters.
     * The price methods read them directly after processBundleComponents.
     */
    private CompositeProductPreviewDataBean iarbnBundledProducts[];
    private CompositeItemPreviewDataBean iarbnBundledItems[];
    private CompositePackagePreviewDataBean iarbnBundledPackages[];
    /**
     * The association arrays are filled five at a time, one set per association type, with
     * replacements holding bundles only. Each set is written by its own loader, guarded by one
     * flag.
     */
    private RelatedProductPreviewDataBean iarbnProductCrossSells[];
    private RelatedItemPreviewDataBean iarbnItemCrossSells[];
    private RelatedPackagePreviewDataBean iarbnPackageCrossSells[];
    private RelatedBundlePreviewDataBean iarbnBundleCrossSells[];
    private RelatedDynamicKitPreviewDataBean iarbnDynamicKitCrossSells[];
    private RelatedProductPreviewDataBean iarbnProductUpSells[];
    private RelatedItemPreviewDataBean iarbnItemUpSells[];
    private RelatedPackagePreviewDataBean iarbnPackageUpSells[];
    private RelatedBundlePreviewDataBean iarbnBundleUpSells[];
    private RelatedDynamicKitPreviewDataBean iarbnDynamicKitUpSells[];
    private RelatedProductPreviewDataBean iarbnProductAccessories[];
    private RelatedItemPreviewDataBean iarbnItemAccessories[];
    private RelatedPackagePreviewDataBean iarbnPackageAccessories[];
    private RelatedBundlePreviewDataBean iarbnBundleAccessories[];
    private RelatedDynamicKitPreviewDataBean iarbnDynamicKitAccessories[];
    private RelatedBundlePreviewDataBean iarbnBundleReplacements[] ;
    /**
     * These three arrays are built together by processCatalogEntryAttributes from one finder scan.
     * The first holds every kept attribute, and the other two split it by usage.
     */
    private AttributeAccessBean iarAttributes[] = null;
    private AttributeAccessBean iarDefiningAttributes[] = null;
    private AttributeAccessBean iarDescriptiveAttributes[] = null;
    /**
     * Guards the combined three-kind component load in processBundleComponents, which is separate
     * from the single-kind flags below.
     */
    private boolean nCatalogEntryBundleFlag = false;
    /**
     * Each per-kind flag marks its component array as loaded or supplied. The combined loader then
     * leaves that array untouched.
     */
    private boolean nCatalogEntryBundleFlagForProduct = false;
    private boolean nCatalogEntryBundleFlagForItem = false;
    private boolean nCatalogEntryBundleFlagForPackage = false;
    /**
     * One flag per association type. Each is raised before its query, so each type is queried at
     * most once per bean.
     */
    private boolean nCatalogEntryCrossSellFlag = false;
    private boolean nCatalogEntryUpSellFlag = false;
    private boolean nCatalogEntryAccessoryFlag = false;
    private boolean nCatalogEntryReplacementFlag = false;
    /**
     * Raised by attribute processing and by every attribute setter. Once it is true, the attribute
     * arrays are no longer loaded from the catalog.
     */
    private boolean nCatalogEntryAttributeFlag = false;
    /**
     * Passed to every ProductSetEntitlementHelper built by the association loaders.
     */
    private boolean iboolAdminMode = false;
    /**
     * Caches the store file path that getObjectPath resolves for the image.
     */
    private String istrObjectPath;
    /**
     * These cache the minimum and maximum bundle prices and the per-component price arrays they
     * sum. A null array is rebuilt on the next request.
     */
    private PriceDataBean iMinPrice;
    private PriceDataBean iMaxPrice;
    private PriceDataBean iarItemPrices[];
    private PriceDataBean iarMinimumProductItemPrices[];
    private PriceDataBean iarMaximumProductItemPrices[];
    private PriceDataBean iarPackagePrices[];

    /**
     * Leaves the id null, so the id must come from setBundleID or setRequestProperties before any
     * lazy getter parses it.
     */
    public BundlePreviewDataBean()
    {
        istrObjectPath = null;
        iMinPrice = null;
        iMaxPrice = null;
        iarItemPrices = null;
        iarMinimumProductItemPrices = null;
        iarMaximumProductItemPrices = null;
        iarPackagePrices = null;
    }

    /**
     * The EJB reference, id and part number come from the given access bean. The command context
     * is left null, so the price, association and description getters need setCommandContext
     * before use.
     */
    public BundlePreviewDataBean(CatalogEntryAccessBean abCatEntry)
        throws RemoteException, FinderException, NamingException, CreateException
    {
        istrObjectPath = null;
        iMinPrice = null;
        iMaxPrice = null;
        iarItemPrices = null;
        iarMinimumProductItemPrices = null;
        iarMaximumProductItemPrices = null;
        iarPackagePrices = null;
        // The reference is copied before the id and part number are read from the same access
        // bean. Each of those reads can throw the declared EJB exceptions.
        setEJBRef(((AbstractAccessBean) (abCatEntry)).getEJBRef());
        setBundleID(abCatEntry.getCatalogEntryReferenceNumber());
        setBundlePartNumber(abCatEntry.getPartNumber());
    }

    /**
     * This is the same as the one-argument constructor, but it also stores the context, so price,
     * description and association getters work at once.
     */
    public BundlePreviewDataBean(CatalogEntryAccessBean abCatEntry, CommandContext aCommandContext)
        throws RemoteException, FinderException, NamingException, CreateException
    {
        istrObjectPath = null;
        iMinPrice = null;
        iMaxPrice = null;
        iarItemPrices = null;
        iarMinimumProductItemPrices = null;
        iarMaximumProductItemPrices = null;
        iarPackagePrices = null;
        setEJBRef(((AbstractAccessBean) (abCatEntry)).getEJBRef());
        setBundleID(abCatEntry.getCatalogEntryReferenceNumber());
        setBundlePartNumber(abCatEntry.getPartNumber());
        setCommandContext(aCommandContext);
    }

    /**
     * Returns the attributes in the context language, built on the first call by
     * processCatalogEntryAttributes. Later calls return the cached array without touching the
     * catalog.
     */
    public AttributeAccessBean[] getAttributes()
        throws FinderException, CreateException, NamingException, RemoteException
    {
        // Every lazy getter keys off this test. Only a positive numeric bundle id reaches the
        // database, and a non-positive id just traces and returns whatever is cached or was set.
        // Integer.valueOf throws NumberFormatException for a null id, a non-numeric id or one past
        // the int range, so the id must be set first.
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            // If an earlier load threw, the flag is already up, so processCatalogEntryAttributes
            // returns at once and this getter keeps returning null.
            if(iarAttributes == null)
                processCatalogEntryAttributes();
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        // This is null for a non-positive id until an attribute load has run for this bean.
        return iarAttributes;
    }
    
    
    /**
     * This returns the descriptive array only after attribute processing. A set descriptive bean
     * array is not seen here.
     */
    public AttributeAccessBean[] getDescriptiveAttributs()
    throws FinderException, CreateException, NamingException, RemoteException
	{
		// The banner lines go to standard output on every call, whatever the id.
		System.out.println("-------------------------------------------- Finding Descriptive Attributes --------------------------------------------") ;
    	// The guard tests iarAttributes rather than the descriptive array, because one load fills
    	// all three arrays together.
    	if(Integer.valueOf(getBundleID()).intValue() > 0)
    	{
    		System.out.println("Not supposed to be here ..????") ;
    		if(iarAttributes == null)
    			processCatalogEntryAttributes();
    	} else
    	{
    		ECTrace.trace(1L, getClass().getName(), "getDescriptiveAttributs", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
    	}
    	// Concatenating an array prints its type and identity hash, not its elements.
    	System.out.println("Descriptive Attributes :  "+iarDescriptiveAttributes) ;
    	System.out.println("------------------------------------------ EOF Finding Descriptive Attributes ------------------------------------------") ;
    	return iarDescriptiveAttributes;
	}
    

    /**
     * This matches getDescriptiveAttributs apart from the traced method name. It is the variant
     * that getDescriptiveAttributeDataBeans calls.
     */
    public AttributeAccessBean[] getDescriptiveAttributes()
        throws FinderException, CreateException, NamingException, RemoteException
    {
    	System.out.println("-------------------------------------------- Finding Descriptive Attributes --------------------------------------------") ;
    	if(Integer.valueOf(getBundleID()).intValue() > 0)
    	{
    		System.out.println("Not supposed to be here ..????") ;
    		// After setIgnoreAttributeInfo(true) or any attribute setter,
    		// processCatalogEntryAttributes does nothing and this returns null unless an earlier
    		// load built the array.
    		if(iarAttributes == null)
    			processCatalogEntryAttributes();
    	} else
    	{
    		ECTrace.trace(1L, getClass().getName(), "getDescriptiveAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
    	}
    	System.out.println("Descriptive Attributes :  "+iarDescriptiveAttributes) ;
    	System.out.println("------------------------------------------ EOF Finding Descriptive Attributes ------------------------------------------") ;
        return iarDescriptiveAttributes;
    }

    /**
     * processCatalogEntryAccessories runs its query only on the first call per bean. Later calls
     * just return the stored bundle accessories, which are null if that query failed.
     */
    public RelatedBundleDataBean[] getBundleAccessories()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryAccessories();
        else
            ECTrace.trace(1L, getClass().getName(), "getBundleAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnBundleAccessories;
    }

    /**
     * The first cross-sell request of any kind loads all five cross-sell arrays. This one returns
     * the bundle part.
     */
    public RelatedBundleDataBean[] getBundleCrossSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryCrossSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getBundleCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnBundleCrossSells;
    }

    /**
     * Only the item kind is loaded here. The product and package arrays stay as they are until
     * their own getter or a price method asks for them.
     */
    public CompositeItemDataBean[] getBundledItems()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processBundleComponentsForItems();
        else
            ECTrace.trace(1L, getClass().getName(), "getBundledItems", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        // This is null for a non-positive id unless setBundledItems supplied an array.
        return iarbnBundledItems;
    }
    
    /**
     * This returns only what is already loaded or set and never queries, so the bundle id need not
     * be numeric.
     */
    public CompositeItemPreviewDataBean[] getBundledItems(boolean _bool)
        throws ECException
    {
        if(iarbnBundledItems == null)
            return null;
        else
            return iarbnBundledItems;
    }
    
    /**
     * Raising the item flag makes both the loaders and the price methods use this array as given,
     * including null.
     */
    public void setBundledItems(CompositeItemPreviewDataBean[] bundledItems)
    	throws ECException
    {
    	iarbnBundledItems = bundledItems;
    	nCatalogEntryBundleFlagForItem = true;
    }	

    /**
     * This loads just the package kind through processBundleComponentsForPackage, one attempt per
     * bean.
     */
    public CompositePackageDataBean[] getBundledPackages()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processBundleComponentsForPackage();
        else
            ECTrace.trace(1L, getClass().getName(), "getBundledPackages", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnBundledPackages;
    }
    
    /**
     * This reads the package array as loaded or set, with no id parsing and no lookup.
     */
    public CompositePackagePreviewDataBean[] getBundledPackages(boolean _bool)
        throws ECException
    {
        if(iarbnBundledPackages == null)
            return null;
        else
            return iarbnBundledPackages;
    }
    
    /**
     * Raising the package flag keeps this array in place through later component loads.
     */
    public void setBundledPackages(CompositePackagePreviewDataBean[] bundledPackages)
       	 throws ECException
    {
       	iarbnBundledPackages = bundledPackages;
       	nCatalogEntryBundleFlagForPackage = true;
    }

    /**
     * This loads just the product kind through processBundleComponentsForProducts, one attempt per
     * bean.
     */
    public CompositeProductDataBean[] getBundledProducts()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processBundleComponentsForProducts();
        else
            ECTrace.trace(1L, getClass().getName(), "getBundledProducts", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnBundledProducts;
    }
    
    /**
     * This reads the product array as loaded or set, with no id parsing and no lookup.
     */
    public CompositeProductPreviewDataBean[] getBundledProducts(boolean _bool)
        throws ECException
    {
        if(iarbnBundledProducts == null)
            return null;
        else
            return iarbnBundledProducts;
    }
    
    /**
     * Raising the product flag keeps this array in place through later component loads.
     */
    public void setBundledProducts(CompositeProductPreviewDataBean[] bundledProducts)
        throws ECException
    {
        iarbnBundledProducts = bundledProducts;
        nCatalogEntryBundleFlagForProduct = true;
    }


    /**
     * Returns the raw string. The lazy getters parse it, so a value that is not a decimal int
     * makes them throw NumberFormatException.
     */
    public String getBundleID()
    {
        return iBundleReferenceNumber;
    }

    /**
     * This is set by the constructors and by setBundlePartNumber, and populate overwrites it from
     * the superclass copy.
     */
    public String getBundlePartNumber()
    {
        return iBundlePartNumber;
    }

    /**
     * The first up-sell request of any kind loads all five up-sell arrays. This one returns the
     * bundle part.
     */
    public RelatedBundleDataBean[] getBundleUpSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryUpSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getBundleUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnBundleUpSells;
    }

    /**
     * The currency, store and language come from the command context, so a null context throws
     * NullPointerException, which is outside every catch below.
     */
    public PriceDataBean getCalculatedContractPrice()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            // The result is cached after the first success. Later changes to components or to the
            // command context's currency do not change it.
            if(ibnContractPrice == null)
            {
                MonetaryAmount tempMonetaryAmount = null;
                MonetaryAmount clonedMonetaryAmount = null;
                try
                {
                    // The total starts at zero in the context currency. Each component amount is
                    // added to it in turn.
                    MonetaryAmount fPrice = new MonetaryAmount(new BigDecimal("0"), getCommandContext().getCurrency());
                    // processBundleComponents queries only once per bean. If that first attempt
                    // failed, the arrays may still be null, and the loops below then throw
                    // NullPointerException.
                    processBundleComponents();
                    ECTrace.trace(1L, getClass().getName(), "getCalculatedContractPrice", "Getting Price for Bundle: " + getBundleID());
                    // The total is the sum of each component's contract price times its quantity,
                    // taken as items, then products, then packages. For example, item 10.00 x "2"
                    // plus product 5.00 x "1" gives 25.00. Quantity is parsed with new
                    // BigDecimal(String), so a blank or non-numeric quantity throws
                    // NumberFormatException, which none of these catches handles. A null component
                    // array throws NullPointerException.
                    for(int i = 0; i < iarbnBundledItems.length; i++)
                    {
                        // A component whose item or contract price is null throws
                        // NullPointerException here. A price bean that is not a
                        // MonetaryAmountDataBean throws ClassCastException. Neither is caught
                        // below.
                        tempMonetaryAmount = ((MonetaryAmountDataBean)iarbnBundledItems[i].getItem().getCalculatedContractPrice()).getPrimaryPrice();
                        tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledItems[i].getQuantity()));
                        fPrice = fPrice.add(tempMonetaryAmount);
                    }

                    for(int i = 0; i < iarbnBundledProducts.length; i++)
                    {
                        tempMonetaryAmount = ((MonetaryAmountDataBean)iarbnBundledProducts[i].getProduct().getCalculatedContractPrice()).getPrimaryPrice();
                        tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledProducts[i].getQuantity()));
                        fPrice = fPrice.add(tempMonetaryAmount);
                    }

                    for(int i = 0; i < iarbnBundledPackages.length; i++)
                    {
                        tempMonetaryAmount = ((MonetaryAmountDataBean)iarbnBundledPackages[i].getPackage().getCalculatedContractPrice()).getPrimaryPrice();
                        tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledPackages[i].getQuantity()));
                        fPrice = fPrice.add(tempMonetaryAmount);
                    }

                    // clonedMonetaryAmount refers to the same object as fPrice, and no copy is
                    // made.
                    clonedMonetaryAmount = fPrice;
                    // The total is wrapped with the context store and language and cached.
                    // isCalculatedContractPriced and getDisplayTaxes read this field.
                    ibnContractPrice = new PriceDataBean(clonedMonetaryAmount, getCommandContext().getStore(), getCommandContext().getLanguageId());
                }
                catch(CreateException ex)
                {
                    // Each checked EJB failure is wrapped in ECSystemException with a message key
                    // for its kind. The ECException from processBundleComponents passes through
                    // unwrapped.
                    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), "getCalculatedContractPrice", ex);
                }
                catch(FinderException ex)
                {
                    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, getClass().getName(), "getCalculatedContractPrice", ex);
                }
                catch(NamingException ex)
                {
                    // NamingException has no dedicated key here and is reported with the generic
                    // error key.
                    throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "getCalculatedContractPrice", ex);
                }
                catch(RemoteException ex)
                {
                    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, getClass().getName(), "getCalculatedContractPrice", ex);
                }
            }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getCalculatedContractPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        // This is null for a non-positive id unless an earlier call with a positive id cached a
        // price.
        return ibnContractPrice;
    }

    /**
     * The calculated price uses the same rules as getCalculatedContractPrice, but sums each
     * component's calculated price and caches it in ibnPrice, which getDisplayTaxes reads.
     */
    public PriceDataBean getCalculatedPrice() throws ECException {
		if (Integer.valueOf(getBundleID()).intValue() > 0) {
			if (ibnPrice == null) {
				MonetaryAmount tempMonetaryAmount = null;
				MonetaryAmount clonedMonetaryAmount = null;
				try {
                    // A null command context throws NullPointerException here, which none of the
                    // catches below handles.
                    MonetaryAmount fPrice = new MonetaryAmount(new BigDecimal("0"), getCommandContext().getCurrency());
                    processBundleComponents();
					ECTrace.trace(1L, getClass().getName(), "getCalculatedPrice", (new StringBuilder()).append("Getting Price for Bundle: ").append(getBundleID()).toString());
					// Unlike getStandardPrice, a null item or a null calculated price throws here
					// instead of being skipped.
					for (int i = 0; i < iarbnBundledItems.length; i++) {
						tempMonetaryAmount = ((MonetaryAmountDataBean) iarbnBundledItems[i].getItem().getCalculatedPrice()).getPrimaryPrice();
						tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledItems[i].getQuantity()));
						fPrice = fPrice.add(tempMonetaryAmount);
					}

					for (int i = 0; i < iarbnBundledProducts.length; i++) {
						tempMonetaryAmount = ((MonetaryAmountDataBean) iarbnBundledProducts[i].getProduct().getCalculatedPrice()).getPrimaryPrice();
						tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledProducts[i].getQuantity()));
						fPrice = fPrice.add(tempMonetaryAmount);
					}

					for (int i = 0; i < iarbnBundledPackages.length; i++) {
						tempMonetaryAmount = ((MonetaryAmountDataBean) iarbnBundledPackages[i].getPackage().getCalculatedPrice()).getPrimaryPrice();
						tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledPackages[i].getQuantity()));
						fPrice = fPrice.add(tempMonetaryAmount);
					}

					clonedMonetaryAmount = fPrice;
					// The sum is cached in ibnPrice, so a later getDisplayTaxes uses this price
					// even if a contract price was also computed.
					ibnPrice = new PriceDataBean(clonedMonetaryAmount, getCommandContext().getStore(), getCommandContext().getLanguageId());
				} catch (CreateException ex) {
					throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), "getCalculatedPrice", ex);
				} catch (FinderException ex) {
					throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, getClass().getName(), "getCalculatedPrice", ex);
				} catch (NamingException ex) {
					throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "getCalculatedPrice", ex);
				} catch (RemoteException ex) {
					throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, getClass().getName(), "getCalculatedPrice", ex);
				}
			}
		} else {
			ECTrace.trace(1L, getClass().getName(), "getCalculatedPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
		}
		return ibnPrice;
	}

    /**
     * Returns null until the two-argument constructor or setCommandContext supplies a context.
     */
    public CommandContext getCommandContext()
    {
        return iCommandContext;
    }

    /**
     * The description is fetched once, for the language and store in the command context at that
     * moment, and cached. setDescription replaces the cache directly.
     */
    public CatalogEntryDescriptionAccessBean getDescription()
        throws CreateException, FinderException, RemoteException, NamingException
    {
        try
        {
            // The id test sits inside the try, but NumberFormatException is not among the catches
            // and reaches the caller unlogged.
            if(Integer.valueOf(getBundleID()).intValue() > 0)
            {
                if(iabDescription == null)
                    iabDescription = super.getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
            } else
            {
                ECTrace.trace(1L, getClass().getName(), "getDescription", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
            }
        }
        catch(FinderException e)
        {
            // Each failure is logged with the same description message and rethrown unchanged, so
            // callers still see the original exception type.
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, getClass().getName(), "getDescription");
            throw e;
        }
        catch(RemoteException e)
        {
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, getClass().getName(), "getDescription");
            throw e;
        }
        catch(NamingException e)
        {
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, getClass().getName(), "getDescription");
            throw e;
        }
        catch(CreateException e)
        {
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, getClass().getName(), "getDescription");
            throw e;
        }
        return iabDescription;
    }

    /**
     * Taxes come only from a price already computed by getCalculatedPrice or
     * getCalculatedContractPrice, and the calculated price wins when both exist. If neither has
     * been computed, this returns null without computing one.
     */
    public CategorizedMonetaryAmountsDataBean getDisplayTaxes()
        throws ECException
    {
        PriceDataBean tempPrice = null;
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            // The calculated price is preferred. For example, with both ibnPrice and
            // ibnContractPrice set, taxes come from ibnPrice.
            if(ibnPrice != null)
                tempPrice = ibnPrice;
            else
                tempPrice = ibnContractPrice;
            if(tempPrice != null)
                try
                {
                    // The price bean is given this bundle's id and the command context before
                    // taxes are read. Any failure there is wrapped as a price retrieval error.
                    tempPrice.setCatEntryId(new Long(getBundleID()));
                    ((FormattedMonetaryAmountDataBean)tempPrice).setCommandContext(getCommandContext());
                    return tempPrice.getTaxes();
                }
                catch(Exception e)
                {
                    throw new ECSystemException(ECMessage._ERR_RETRIEVE_PRICE, getClass().getName(), "getDisplayTaxes", e);
                }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getDisplayTaxes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        // This is reached for a non-positive id, or when no price has been computed yet.
        return null;
    }

    /**
     * This shares the one accessory load with the other four accessory getters. It returns null if
     * that load failed or the id is not positive.
     */
    public RelatedDynamicKitDataBean[] getDynamicKitAccessories()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryAccessories();
        else
            ECTrace.trace(1L, getClass().getName(), "getDynamicKitAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnDynamicKitAccessories;
    }

    /**
     * Dynamic kit cross-sells come from the same single cross-sell load as the item, product,
     * package and bundle ones.
     */
    public RelatedDynamicKitDataBean[] getDynamicKitCrossSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryCrossSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getDynamicKitCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnDynamicKitCrossSells;
    }

    /**
     * Dynamic kit up-sells come from the same single up-sell load as the other four kinds.
     */
    public RelatedDynamicKitDataBean[] getDynamicKitUpSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryUpSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getDynamicKitUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnDynamicKitUpSells;
    }

    /**
     * Item accessories come from the shared accessory load. Calling this also fills the product,
     * package, bundle and dynamic kit accessory arrays.
     */
    public RelatedItemDataBean[] getItemAccessories()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryAccessories();
        else
            ECTrace.trace(1L, getClass().getName(), "getItemAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnItemAccessories;
    }

    /**
     * Item cross-sells come from the shared cross-sell load, which runs only on the first
     * cross-sell request.
     */
    public RelatedItemDataBean[] getItemCrossSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryCrossSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getItemCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnItemCrossSells;
    }

    /**
     * Item up-sells come from the shared up-sell load, which runs only on the first up-sell
     * request.
     */
    public RelatedItemDataBean[] getItemUpSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryUpSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getItemUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnItemUpSells;
    }

    /**
     * The list price uses the same quantity-weighted sum as the calculated price, but over each
     * component's list price. ECException is printed and rethrown, and other checked exceptions
     * pass straight through.
     */
    public PriceDataBean getListPrice()
        throws ECException, FinderException, CreateException, NamingException, RemoteException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(ibnListPrice == null)
            {
                MonetaryAmount tempMonetaryAmount = null;
                MonetaryAmount clonedMonetaryAmount = null;
                try
                {
                    // A null command context throws NullPointerException, which is not an
                    // ECException and so bypasses the catch below.
                    MonetaryAmount fPrice = new MonetaryAmount(new BigDecimal("0"), getCommandContext().getCurrency());
                    processBundleComponents();
                    ECTrace.trace(1L, getClass().getName(), "getListPrice", "Getting List Price for Bundle: " + getBundleID());
                    // The loops use the same order and quantity parsing as
                    // getCalculatedContractPrice. A component with a null list price throws here.
                    for(int i = 0; i < iarbnBundledItems.length; i++)
                    {
                        tempMonetaryAmount = ((MonetaryAmountDataBean)iarbnBundledItems[i].getItem().getListPrice()).getPrimaryPrice();
                        tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledItems[i].getQuantity()));
                        fPrice = fPrice.add(tempMonetaryAmount);
                    }

                    for(int i = 0; i < iarbnBundledProducts.length; i++)
                    {
                        tempMonetaryAmount = ((MonetaryAmountDataBean)iarbnBundledProducts[i].getProduct().getListPrice()).getPrimaryPrice();
                        tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledProducts[i].getQuantity()));
                        fPrice = fPrice.add(tempMonetaryAmount);
                    }

                    for(int i = 0; i < iarbnBundledPackages.length; i++)
                    {
                        tempMonetaryAmount = ((MonetaryAmountDataBean)iarbnBundledPackages[i].getPackage().getListPrice()).getPrimaryPrice();
                        tempMonetaryAmount = tempMonetaryAmount.multiply(new BigDecimal(iarbnBundledPackages[i].getQuantity()));
                        fPrice = fPrice.add(tempMonetaryAmount);
                    }

                    clonedMonetaryAmount = fPrice;
                    // The sum is cached in ibnListPrice, which isListPriced tests for null.
                    ibnListPrice = new PriceDataBean(clonedMonetaryAmount, getCommandContext().getStore(), getCommandContext().getLanguageId());
                }
                catch(ECException e)
                {
                    // The stack trace goes to standard error before the same exception is
                    // rethrown.
                    e.printStackTrace();
                    throw e;
                }
            }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getListPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return ibnListPrice;
    }

    /**
     * A thumbnail or full image path that starts with a backslash or "http:" makes this return
     * null without resolving a store path; a null image field is passed over. A null description
     * fails here and is wrapped as a retrieval error.
     */
    public String getObjectPath()
        throws ECException
    {
        String METHODNAME = "getObjectPath";
        try
        {
            // After its first success, getDescription returns the cached bean, so the repeated
            // calls here cost no extra lookups. A non-numeric id fails inside getDescription and
            // is wrapped by the catch below.
            if (getDescription().getThumbNail() != null && (getDescription().getThumbNail().startsWith("\\") || getDescription().getThumbNail().startsWith("http:")))
                return null;
            if(getDescription().getFullImage() != null && (getDescription().getFullImage().startsWith("\\") || getDescription().getFullImage().startsWith("http:")))
                return null;
        }
        catch(Exception e)
        {
            ECTrace.trace(1L, "BundlePreviewDataBean", "getObjectPath", "Could not get Description from the Bundle Preview Data Bean");
            throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "BundlePreviewDataBean", "getObjectPath", e);
        }
        // The id is tested only after the image checks. A non-positive id returns the cached path,
        // which is null unless an earlier call resolved it.
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            // The path is resolved once. A thrown failure leaves it null, so the next call tries
            // again.
            if(istrObjectPath == null)
                try
                {
                    Integer nStoreId = null;
                    // The new access bean serves only to run the finder. The loop variable then
                    // takes each store entry in turn.
                    StoreCatalogEntryAccessBean abStoreCat = new StoreCatalogEntryAccessBean();
                    ECTrace.trace(1L, "BundlePreviewDataBean", "getObjectPath", "Retreiving list of related stores");
                    // The scan stops at the current store. Otherwise nStoreId ends as the last
                    // store found for this entry, and its file path is used instead.
                    for(Enumeration enumeration = abStoreCat.findByCatalogEntryId(((BundleAccessBean) (this)).getCatalogEntryReferenceNumberInEJBType()); enumeration.hasMoreElements();)
                    {
                        abStoreCat = (StoreCatalogEntryAccessBean)enumeration.nextElement();
                        nStoreId = abStoreCat.getStoreEntryIDInEJBType();
                        ECTrace.trace(1L, "BundlePreviewDataBean", "getObjectPath", (new StringBuilder()).append("Found store id: ").append(nStoreId).toString());
                        // A null command context throws NullPointerException here, and the catch
                        // below wraps it as a retrieval error.
                        if(nStoreId.equals(getCommandContext().getStoreId()))
                        {
                            ECTrace.trace(1L, "BundlePreviewDataBean", "getObjectPath", "Current store being used");
                            break;
                        }
                    }

                    // nStoreId is still null only when the entry belongs to no store at all.
                    if(nStoreId == null)
                    {
                        ECTrace.trace(1L, "BundlePreviewDataBean", "getObjectPath", "Could not retreive store from object");
                        throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "BundlePreviewDataBean", "getObjectPath");
                    }
                    StoreDataBean bnStore = null;
                    // The current store is reused from the command context. Any other store is
                    // built and populated separately with the same context.
                    if(nStoreId.equals(getCommandContext().getStoreId()))
                    {
                        // For the current store, the context's own store object is wrapped, so no
                        // separate populate is needed.
                        bnStore = new StoreDataBean(getCommandContext().getStore());
                    } else
                    {
                        // For another store, the id and context are set before populate, because
                        // populate loads the store for that id.
                        bnStore = new StoreDataBean();
                        bnStore.setStoreId(nStoreId.toString());
                        bnStore.setCommandContext(getCommandContext());
                        bnStore.populate();
                    }
                    // The file path of the chosen store becomes the cached object path.
                    istrObjectPath = bnStore.getFilePath();
                    ECTrace.trace(1L, "BundlePreviewDataBean", "getObjectPath", (new StringBuilder()).append("Using object path: ").append(istrObjectPath).append(", from store: ").append(nStoreId).toString());
                }
                catch(Exception e)
                {
                    ECTrace.trace(1L, "BundlePreviewDataBean", "getObjectPath", "Could not get object path from the StoreDataBean");
                    throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "BundlePreviewDataBean", "getObjectPath", e);
                }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getObjectPath", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return istrObjectPath;
    }

    /**
     * Package accessories come from the shared accessory load.
     */
    public RelatedPackageDataBean[] getPackageAccessories()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryAccessories();
        else
            ECTrace.trace(1L, getClass().getName(), "getPackageAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnPackageAccessories;
    }

    /**
     * Package cross-sells come from the shared cross-sell load.
     */
    public RelatedPackageDataBean[] getPackageCrossSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryCrossSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getPackageCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnPackageCrossSells;
    }

    /**
     * Package up-sells come from the shared up-sell load.
     */
    public RelatedPackageDataBean[] getPackageUpSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryUpSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getPackageUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnPackageUpSells;
    }

    /**
     * Product accessories come from the shared accessory load.
     */
    public RelatedProductDataBean[] getProductAccessories()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryAccessories();
        else
            ECTrace.trace(1L, getClass().getName(), "getProductAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnProductAccessories;
    }

    /**
     * Product cross-sells come from the shared cross-sell load.
     */
    public RelatedProductDataBean[] getProductCrossSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryCrossSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getProductCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnProductCrossSells;
    }

    /**
     * Product up-sells come from the shared up-sell load. Like the other association getters, it
     * parses the id on each call.
     */
    public RelatedProductDataBean[] getProductUpSells()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryUpSells();
        else
            ECTrace.trace(1L, getClass().getName(), "getProductUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnProductUpSells;
    }

    /**
     * setRequestProperties reads from its argument without keeping it, so there is nothing to
     * return.
     */
    public TypedProperty getRequestProperties()
    {
        return null;
    }

    /**
     * This refreshes the superclass copy and then takes the part number from it, replacing any
     * part number set earlier.
     */
    public void populate()
        throws Exception
    {
        // The refresh must come first, because getPartNumber reads the superclass copy that the
        // refresh fills.
        super.refreshCopyHelper();
        setBundlePartNumber(super.getPartNumber());
    }

    /**
     * The flag is raised before the lookup, so each bean queries at most once, even if the query
     * fails. setAttributes, setDefiningAttributes, setDescriptiveAttributes and
     * setIgnoreAttributeInfo(true) all suppress it.
     */
    private void processCatalogEntryAttributes()
        throws FinderException, CreateException, NamingException, RemoteException
    {
        String METHODNAME = "processCatalogEntryAttributes";
        ECTrace.entry(1L, getClass().getName(), "processCatalogEntryAttributes");
        if(!nCatalogEntryAttributeFlag)
        {
            nCatalogEntryAttributeFlag = true;
            Vector vAttributes = new Vector();
            Vector vDefiningAttributes = new Vector();
            Vector vDescriptiveAttributes = new Vector();
            // Zero is the value that means no catalog entry, and it is compared by long value
            // below.
            Long anDefaultCatalogEntryId = new Long(0L);
            try
            {
                // Catalog entry id 0 skips the query. The three arrays are then still created, but
                // empty.
                if(iarAttributes == null && ((BundleAccessBean) (this)).getCatalogEntryReferenceNumberInEJBType().longValue() != anDefaultCatalogEntryId.longValue())
                {
                    Enumeration enAttributes = null;
                    // This instance serves only to run the finder. The loop then reassigns it to
                    // each found attribute.
                    AttributeAccessBean abTempAttribute = new AttributeAccessBean();
                    String astrUsage = null;
                    // The finder is keyed only by catalog entry id, so the language filter is
                    // applied row by row below.
                    for(enAttributes = abTempAttribute.findByCatalogEntryId(((BundleAccessBean) (this)).getCatalogEntryReferenceNumberInEJBType()); enAttributes.hasMoreElements();)
                    {
                        abTempAttribute = (AttributeAccessBean)enAttributes.nextElement();
                        astrUsage = abTempAttribute.getUsage();
                        // Only attributes in the command context's language are kept. The others
                        // are dropped from all three arrays.
                        if(abTempAttribute.getLanguage_idInEJBType().intValue() == getCommandContext().getLanguageId().intValue())
                        {
                            // Every kept attribute goes into vAttributes and exactly one of the
                            // other two vectors, so its size equals their combined size.
                            vAttributes.addElement(abTempAttribute);
                            // usage "1" (or none) marks a defining attribute, anything else is descriptive
                            if(astrUsage != null && !astrUsage.equalsIgnoreCase("") && !astrUsage.equalsIgnoreCase("1"))
                                vDescriptiveAttributes.addElement(abTempAttribute);
                            else
                                vDefiningAttributes.addElement(abTempAttribute);
                        }
                    }

                }
            }
            catch(FinderException e)
            {
                // On any failure, all three arrays stay null while the flag is already up, so this
                // bean does not load attributes again.
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            }
            catch(RemoteException e)
            {
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            }
            catch(NamingException e)
            {
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            }
            catch(CreateException e)
            {
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            }
            // The arrays are built only after a successful scan. Callers then get empty arrays
            // rather than null for a bundle with no attributes in that language.
            iarAttributes = new AttributeAccessBean[vAttributes.size()];
            iarDefiningAttributes = new AttributeAccessBean[vDefiningAttributes.size()];
            iarDescriptiveAttributes = new AttributeAccessBean[vDescriptiveAttributes.size()];
            // copyInto keeps the finder's order within each array.
            vAttributes.copyInto(iarAttributes);
            vDefiningAttributes.copyInto(iarDefiningAttributes);
            vDescriptiveAttributes.copyInto(iarDescriptiveAttributes);
        }
        ECTrace.exit(1L, getClass().getName(), "processCatalogEntryAttributes");
    }

    /**
     * The single-kind loaders raise only their own flag. A later processBundleComponents call
     * still skips the kind already loaded here and loads the rest.
     */
    private void processBundleComponentsForItems()
        throws ECException
    {
        if(!nCatalogEntryBundleFlagForItem)
        {
            // The flag goes up before the helper runs, so a failure leaves the items array null
            // and is not retried.
            nCatalogEntryBundleFlagForItem = true;
            try
            {
                // Only the item beans are kept from a helper built over all bundle components. The
                // product and package beans it returns are dropped.
                CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(super.getBundleComponents(), getCommandContext());
                iarbnBundledItems = helper.getCompositeItemDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                // The bundle id is the message parameter, and the method is reported under the
                // name processBundleComponents.
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processBundleComponents", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
        return;
    }

    /**
     * This loads all three component kinds from one helper for the price methods. A kind whose own
     * flag is already set is left as it is, so arrays passed to setBundledItems,
     * setBundledProducts or setBundledPackages, or loaded by the single-kind loaders, are not
     * overwritten here.
     */
    private void processBundleComponents()
        throws ECException
    {
        if(!nCatalogEntryBundleFlag)
        {
            // The flag is raised before the lookup. If the helper throws, later calls do not
            // retry, and the component arrays stay as they were, possibly null.
            nCatalogEntryBundleFlag = true;
            try
            {
                // One helper serves all three kinds, so the components are read once even when
                // none were loaded before.
                CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(super.getBundleComponents(), getCommandContext());
                if(!nCatalogEntryBundleFlagForItem)
                    iarbnBundledItems = helper.getCompositeItemDataBeans();
                if(!nCatalogEntryBundleFlagForProduct)
                    iarbnBundledProducts = helper.getCompositeProductDataBeans();
                if(!nCatalogEntryBundleFlagForPackage)
                    iarbnBundledPackages = helper.getCompositePackageDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processBundleComponents", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
        return;
    }
    
    /**
     * This is the package counterpart of processBundleComponentsForItems. It raises its flag
     * first, makes one attempt and keeps only the package beans.
     */
    private void processBundleComponentsForPackage()
            throws ECException
    {
        if(!nCatalogEntryBundleFlagForPackage)
        {
            nCatalogEntryBundleFlagForPackage = true;
            try
            {
                CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(super.getBundleComponents(), getCommandContext());
                iarbnBundledPackages = helper.getCompositePackageDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processBundleComponents", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
    }
    /**
     * This is the product counterpart of processBundleComponentsForItems. It raises its flag
     * first, makes one attempt and keeps only the product beans.
     */
    private void processBundleComponentsForProducts()
            throws ECException
    {
        if(!nCatalogEntryBundleFlagForProduct)
        {
            nCatalogEntryBundleFlagForProduct = true;
            try
            {
                CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(super.getBundleComponents(), getCommandContext());
                iarbnBundledProducts = helper.getCompositeProductDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processBundleComponents", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
    }

    /**
     * The flag is raised before the query, so a failed load is not retried and the five accessory
     * arrays stay null. With entitlement filtering on, the contracts' inclusion and exclusion
     * product sets limit the results. Otherwise only the store is used.
     */
    private void processCatalogEntryAccessories()
        throws ECException
    {
        if(!nCatalogEntryAccessoryFlag)
        {
            nCatalogEntryAccessoryFlag = true;
            try
            {
                // iCommandContext is read directly rather than through the getter. A null context
                // throws NullPointerException inside the try, which is wrapped as
                // ECSystemException.
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
                CatalogEntryPreviewDivisionHelper helper;
                if(!psHelper.isFilterEnabled())
                {
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesAccessoryByStore(iCommandContext.getStoreId()), getCommandContext());
                } else
                {
                    // The inclusion and exclusion product set arrays are passed together with the
                    // store id to the filtered superclass query.
                    Vector inclusionPS[] = psHelper.getInclusionProductSetsOfContracts();
                    Vector exclusionPS[] = psHelper.getExclusionProductSetsOfContracts();
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesAccessoryByStore(inclusionPS, exclusionPS, iCommandContext.getStoreId()), getCommandContext());
                }
                // One query fills all five kinds, so any accessory getter loads the others as
                // well.
                iarbnItemAccessories = helper.getRelatedItemDataBeans();
                iarbnProductAccessories = helper.getRelatedProductDataBeans();
                iarbnPackageAccessories = helper.getRelatedPackageDataBeans();
                iarbnBundleAccessories = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitAccessories = helper.getRelatedDynamicKitDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                // Failures here are reported under the method name processCatalogEntries with the
                // bundle id as parameter.
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
        return;
    }

    /**
     * Cross-sells follow the same rules as accessories: one query per bean, filtered by contract
     * product sets when filtering is on, and arrays left null on failure.
     */
    private void processCatalogEntryCrossSells()
        throws ECException
    {
        if(!nCatalogEntryCrossSellFlag)
        {
            nCatalogEntryCrossSellFlag = true;
            try
            {
                // The entitlement helper is rebuilt for each association type from the current
                // agreements, user and admin mode, so a changed admin mode applies only to types
                // not yet loaded.
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
                CatalogEntryPreviewDivisionHelper helper;
                if(!psHelper.isFilterEnabled())
                {
                    // The unfiltered cross-sell query is limited only by the context store id.
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesCrossellByStore(iCommandContext.getStoreId()), getCommandContext());
                } else
                {
                    Vector inclusionPS[] = psHelper.getInclusionProductSetsOfContracts();
                    Vector exclusionPS[] = psHelper.getExclusionProductSetsOfContracts();
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesCrossellByStore(inclusionPS, exclusionPS, iCommandContext.getStoreId()), getCommandContext());
                }
                // All five kinds are filled from one helper, so a later getter of any cross-sell
                // kind returns these arrays without a query.
                iarbnItemCrossSells = helper.getRelatedItemDataBeans();
                iarbnProductCrossSells = helper.getRelatedProductDataBeans();
                iarbnPackageCrossSells = helper.getRelatedPackageDataBeans();
                iarbnBundleCrossSells = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitCrossSells = helper.getRelatedDynamicKitDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
        return;
    }

    /**
     * Up-sells follow the same rules as accessories: one query per bean, filtered by contract
     * product sets when filtering is on, and arrays left null on failure.
     */
    private void processCatalogEntryUpSells()
        throws ECException
    {
        if(!nCatalogEntryUpSellFlag)
        {
            nCatalogEntryUpSellFlag = true;
            try
            {
                // The up-sell load builds its entitlement helper the same way, and it shares the
                // accessory and cross-sell behaviour on a null context.
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
                CatalogEntryPreviewDivisionHelper helper;
                if(!psHelper.isFilterEnabled())
                {
                    // The unfiltered up-sell query is limited only by the context store id.
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesUpSellByStore(iCommandContext.getStoreId()), getCommandContext());
                } else
                {
                    Vector inclusionPS[] = psHelper.getInclusionProductSetsOfContracts();
                    Vector exclusionPS[] = psHelper.getExclusionProductSetsOfContracts();
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesUpSellByStore(inclusionPS, exclusionPS, iCommandContext.getStoreId()), getCommandContext());
                }
                // All five up-sell arrays are written together. An exception before this point
                // leaves all of them null for this bean.
                iarbnItemUpSells = helper.getRelatedItemDataBeans();
                iarbnProductUpSells = helper.getRelatedProductDataBeans();
                iarbnPackageUpSells = helper.getRelatedPackageDataBeans();
                iarbnBundleUpSells = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitUpSells = helper.getRelatedDynamicKitDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
        return;
    }

    /**
     * Only replacements that are bundles are exposed. No getter here returns replacements of other
     * kinds.
     */
    public RelatedBundleDataBean[] getBundleReplacements()
        throws ECException
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            processCatalogEntryReplacements();
        else
            ECTrace.trace(1L, getClass().getName(), "getBundleReplacements", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        return iarbnBundleReplacements;
    }

    /**
     * Only the bundle replacements are kept from the "REPLACEMENT" association. The other kinds
     * the helper returns are not stored.
     */
    private void processCatalogEntryReplacements()
        throws ECException
    {
        if(!nCatalogEntryReplacementFlag)
        {
            nCatalogEntryReplacementFlag = true;
            try
            {
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
                CatalogEntryPreviewDivisionHelper helper;
                if(!psHelper.isFilterEnabled())
                {
                    // The association type is passed as the literal "REPLACEMENT" together with
                    // the context store id.
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", iCommandContext.getStoreId()), getCommandContext());
                } else
                {
                    Vector inclusionPS[] = psHelper.getInclusionProductSetsOfContracts();
                    Vector exclusionPS[] = psHelper.getExclusionProductSetsOfContracts();
                    helper = new CatalogEntryPreviewDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", inclusionPS, exclusionPS, iCommandContext.getStoreId()), getCommandContext());
                }
                // Only the bundle part of the helper's result is stored. The item, product,
                // package and dynamic kit parts are discarded.
                iarbnBundleReplacements = helper.getRelatedBundleDataBeans();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getBundleID()), e);
            }
        }
        return;
    }

    /**
     * The id is also passed to the superclass as the init key, so later superclass lookups use the
     * same entry.
     */
    public void setBundleID(String astrBundleId)
    {
        // The id is not parsed here. An invalid value surfaces only when a lazy getter runs
        // Integer.valueOf on it.
        iBundleReferenceNumber = astrBundleId;
        super.setInitKey_catalogEntryReferenceNumber(iBundleReferenceNumber);
    }

    public void setBundlePartNumber(String astrBundlePartNumber)
    {
        // This is only stored, and populate overwrites it from the catalog.
        iBundlePartNumber = astrBundlePartNumber;
    }

    public void setCommandContext(CommandContext aCommandContext)
    {
        // Caches built under an earlier context are not cleared, so prices, the description and
        // the associations keep the earlier currency, store and language.
        iCommandContext = aCommandContext;
    }

    public void setDescription(CatalogEntryDescriptionAccessBean aabDescription)
    {
        // A non-null description set before getDescription prevents its lookup. Setting null lets
        // the next getDescription look it up again.
        iabDescription = aabDescription;
    }

    /**
     * productId is read only when no id is set yet. A missing parameter is ignored and leaves the
     * id null.
     */
    public void setRequestProperties(TypedProperty aParam)
    {
        try
        {
            // An id already set by a constructor or setBundleID takes precedence over the request
            // parameter.
            if(getBundleID() == null)
                setBundleID(aParam.getString("productId"));
        }
        catch(ParameterNotFoundException e) { }
    }

    public boolean isAdminMode()
    {
        // Feeds the entitlement helper in every association loader.
        return iboolAdminMode;
    }

    public void setAdminMode(boolean aboolAdminMode)
    {
        // This must be set before the first association request, because each association type is
        // loaded only once and later changes do not rebuild it.
        iboolAdminMode = aboolAdminMode;
    }

    /**
     * Unlike the calculated and list prices, this tolerates null arrays, null component entries
     * and blank quantities through addPrice.
     */
    public PriceDataBean getStandardPrice()
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            final String METHOD_NAME = "getStandardPrice";
            if(standardPrice == null)
                try
                {
                    // A null command context throws here. The catch below turns that into a null
                    // result that is not cached.
                    MonetaryAmount price = new MonetaryAmount(new BigDecimal("0"), getCommandContext().getCurrency());
                    // A component load failure surfaces as ECSystemException and is caught below
                    // like any other exception.
                    processBundleComponents();
                    ECTrace.trace(1L, getClass().getName(), "getStandardPrice", "Getting standard Price for Bundle: " + getBundleID());
                    if(iarbnBundledItems != null && iarbnBundledItems.length > 0)
                    {
                        // For example, an item with standard price 3.00 and quantity "2" adds
                        // 6.00, while the same item with quantity "" adds 3.00, because addPrice
                        // skips the multiply.
                        for(int i = 0; i < iarbnBundledItems.length; i++)
                            if(null != iarbnBundledItems[i].getItem())
                                price = addPrice(iarbnBundledItems[i].getItem().getStandardPrice(), iarbnBundledItems[i].getQuantity(), price);

                    }
                    if(iarbnBundledProducts != null && iarbnBundledProducts.length > 0)
                    {
                        for(int i = 0; i < iarbnBundledProducts.length; i++)
                            if(null != iarbnBundledProducts[i].getProduct())
                                price = addPrice(iarbnBundledProducts[i].getProduct().getStandardPrice(), iarbnBundledProducts[i].getQuantity(), price);

                    }
                    if(iarbnBundledPackages != null && iarbnBundledPackages.length > 0)
                    {
                        for(int i = 0; i < iarbnBundledPackages.length; i++)
                            if(null != iarbnBundledPackages[i].getPackage())
                                price = addPrice(iarbnBundledPackages[i].getPackage().getStandardPrice(), iarbnBundledPackages[i].getQuantity(), price);

                    }
                    // Only a fully summed total is cached. A failure part way leaves standardPrice
                    // null.
                    standardPrice = new PriceDataBean(price, getCommandContext().getStore(), getCommandContext().getLanguageId());
                }
                catch(Exception ex)
                {
                    // The failure is only traced, so callers get null and the next call tries
                    // again.
                    ECTrace.trace(1L, getClass().getName(), "getStandardPrice", (new StringBuilder()).append("Exception: ").append(ex.toString()).toString());
                    standardPrice = null;
                }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getStandardPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return standardPrice;
    }

    // Adds the price times the quantity to the collector and returns the new total.
    private MonetaryAmount addPrice(PriceDataBean priceDB, String quantity, MonetaryAmount collector)
        throws ECSystemException
    {
        // A component with no standard price adds nothing to the total.
        if(priceDB == null)
            return collector;
        // A price bean that is not a MonetaryAmountDataBean throws ClassCastException, which
        // getStandardPrice catches.
        MonetaryAmount tempAmount = ((MonetaryAmountDataBean)priceDB).getPrimaryPrice();
        if(tempAmount == null)
        {
            return collector;
        } else
        {
            // A null or blank quantity counts as one. A non-numeric quantity throws
            // NumberFormatException, which getStandardPrice catches.
            if(quantity != null && quantity.trim().length() > 0)
                tempAmount = tempAmount.multiply(new BigDecimal(quantity.trim()));
            return collector.add(tempAmount);
        }
    }

    public AttributeDataBean[] getAttributeDataBeans()
    {
        String strMethod = "getAttributeDataBeans";
        // Once attribute processing has run or any attribute setter was called, the flag is true
        // and this returns the attributes field as it stands. That is a set array, or null when
        // the first build failed or getAttributes raised the flag first.
        if(Integer.valueOf(getBundleID()).intValue() > 0 && !nCatalogEntryAttributeFlag)
        {
            if(attributes == null)
                try
                {
                    // getAttributes raises nCatalogEntryAttributeFlag, so this block runs at most
                    // once per bean. A failure returns null and is not retried.
                    AttributeAccessBean abs[] = getAttributes();
                    // Each access bean becomes one preview bean, populated before the array is
                    // stored. An exception in any populate discards the whole array.
                    AttributePreviewDataBean db[] = new AttributePreviewDataBean[abs.length];
                    for(int i = 0; i < abs.length; i++)
                    {
                        db[i] = new AttributePreviewDataBean(abs[i]);
                        db[i].populate();
                    }

                    // The built array is cached in attributes. Because the flag is now up, later
                    // calls take the trace branch and return it.
                    attributes = db;
                    return db;
                }
                catch(Exception e)
                {
                    ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "getAttributeDataBeans", new Object[] {
                        e.toString()
                    }, e);
                    return null;
                }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getAttributeDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return attributes;
    }
    /**
     * This never parses the id or queries, and returns the attributes as built or set.
     */
    public AttributePreviewDataBean[] getAttributeDataBeans(boolean _bool)
    {
        String strMethod = "getAttributeDataBeans";
        if(attributes == null)
        {
            return null;
        } else
        {
            return attributes;
        }
    }

    public AttributeDataBean[] getDescriptiveAttributeDataBeans()
    {
        String strMethod = "getDescriptiveAttributeDataBeans";
        // A descriptive array that was already built or set is returned before the id is parsed. A
        // set array therefore works even without a numeric bundle id.
        if(bundleDescriptiveAttributes == null)
            if(Integer.valueOf(getBundleID()).intValue() > 0 && (!nCatalogEntryAttributeFlag || iarDescriptiveAttributes != null))
            {
                try
                {
                    // A null array from getDescriptiveAttributes throws on its length, which the
                    // catch logs as a generic error before returning null.
                    AttributeAccessBean abs[] = getDescriptiveAttributes();
                    AttributePreviewDataBean db[] = new AttributePreviewDataBean[abs.length];
                    for(int i = 0; i < abs.length; i++)
                    {
                        db[i] = new AttributePreviewDataBean(abs[i]);
                        db[i].populate();
                    }

                    // The result is cached, so the next call returns it before the id test.
                    bundleDescriptiveAttributes = db;
                    return db;
                }
                catch(Exception e)
                {
                    ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "getDescriptiveAttributeDataBeans", new Object[] {
                        e.toString()
                    }, e);
                    return null;
                }
            } else
            {
                ECTrace.trace(1L, getClass().getName(), "getDescriptiveAttributeDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
            }
        return bundleDescriptiveAttributes;
    }

    /**
     * All sixteen association lists are fetched, which triggers the accessory, cross-sell, up-sell
     * and replacement loads. A null list from a failed or skipped load throws inside the sum,
     * which is logged and reported as false.
     */
    public boolean isMerchandisingAssociated()
    {
        String strMethod = "isMerchandisingAssociated";
        if(Integer.valueOf(getBundleID()).intValue() > 0)
            try
            {
                // The sum is evaluated left to right, so the first null list stops it, but loads
                // already triggered stay cached. For example, one bundle replacement and nothing
                // else gives 1 and true.
                if(getProductCrossSells().length + getProductUpSells().length + getProductAccessories().length + getItemCrossSells().length + getItemUpSells().length + getItemAccessories().length + getDynamicKitAccessories().length + getDynamicKitCrossSells().length + getDynamicKitUpSells().length + getPackageAccessories().length + getPackageCrossSells().length + getPackageUpSells().length + getBundleAccessories().length + getBundleCrossSells().length + getBundleUpSells().length + getBundleReplacements().length > 0)
                    return true;
            }
            catch(Exception e)
            {
                ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "isMerchandisingAssociated", new Object[] {
                    e.toString()
                }, e);
                return false;
            }
        // A non-positive id, or a total of zero, gives false.
        return false;
    }

    /**
     * Returns the per-item contract prices, building them on first use. An outer failure leaves
     * the array null, so it is built again next time.
     */
    private PriceDataBean[] getItemCalculatedContractPrices()
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(iarItemPrices == null)
                processItemCalculatedContractPrices();
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getItemCalculatedContractPrices", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return iarItemPrices;
    }

    /**
     * The per-product minimum item prices are cached once built. A null array, from a skipped or
     * failed build, is built again on the next call.
     */
    private PriceDataBean[] getProductMinimumItemCalculatedContractPrices()
    {
        // A non-positive id skips the build and returns whatever array is cached, normally null.
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(iarMinimumProductItemPrices == null)
                processProductMinimumItemCalculatedContractPrices();
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getProductMinimumItemCalculatedContractPrices", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return iarMinimumProductItemPrices;
    }

    /**
     * This is the maximum counterpart. It holds each product's maximum item price, cached once
     * built.
     */
    private PriceDataBean[] getProductMaximumItemCalculatedContractPrices()
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(iarMaximumProductItemPrices == null)
                processProductMaximumItemCalculatedContractPrices();
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getProductMaximumItemCalculatedContractPrices", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return iarMaximumProductItemPrices;
    }

    /**
     * Returns the per-package contract prices, built on first use and rebuilt while the array is
     * null.
     */
    private PriceDataBean[] getPackageCalculatedContractPrices()
    {
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(iarPackagePrices == null)
                processPackageCalculatedContractPrices();
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getPackageCalculatedContractPrices", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return iarPackagePrices;
    }

    /**
     * A failure on one item is logged and leaves that slot null, which the min and max sums skip.
     * A failure getting the items array leaves iarItemPrices null, so the next getter call runs
     * this again.
     */
    private void processItemCalculatedContractPrices()
    {
        String strMethod = "processItemCalculatedContractPrices";
        try
        {
            // getBundledItems parses the id and loads the items. A null result makes items.length
            // throw, which the outer catch swallows.
            CompositeItemDataBean items[] = getBundledItems();
            // The array is sized before the loop, so the slots of items that fail to price stay
            // null.
            iarItemPrices = new PriceDataBean[items.length];
            for(int i = 0; i < items.length; i++)
                try
                {
                    // A null item throws NullPointerException here, which the inner catch logs at
                    // information level.
                    iarItemPrices[i] = items[i].getItem().getCalculatedContractPrice();
                }
                catch(Exception e)
                {
                    ECMessageLog.out(ECMessage._INF_GENERIC, getClass().getName(), "processItemCalculatedContractPrices", new Object[] {
                        e.toString()
                    }, e);
                }

        }
        catch(Exception e) { }
    }

    /**
     * Any failure, including one on a single product, abandons the rest silently. Slots already
     * filled are kept and the remaining ones stay null.
     */
    private void processProductMinimumItemCalculatedContractPrices()
    {
        String strMethod = "processProductMinimumItemCalculatedContractPrices";
        try
        {
            CompositeProductDataBean products[] = getBundledProducts();
            iarMinimumProductItemPrices = new PriceDataBean[products.length];
            for(int i = 0; i < products.length; i++)
                iarMinimumProductItemPrices[i] = products[i].getProduct().getMinimumItemPrice();

        }
        catch(Exception e) { }
    }

    /**
     * This matches the minimum builder but reads getMaximumItemPrice. A failure likewise stops the
     * loop silently.
     */
    private void processProductMaximumItemCalculatedContractPrices()
    {
        String strMethod = "processProductMaximumItemCalculatedContractPrices";
        try
        {
            CompositeProductDataBean products[] = getBundledProducts();
            iarMaximumProductItemPrices = new PriceDataBean[products.length];
            for(int i = 0; i < products.length; i++)
                iarMaximumProductItemPrices[i] = products[i].getProduct().getMaximumItemPrice();

        }
        catch(Exception e) { }
    }

    /**
     * Per-package failures are logged and leave a null slot. An outer failure leaves the array
     * null, so it is retried on the next call.
     */
    private void processPackageCalculatedContractPrices()
    {
        String strMethod = "processPackageCalculatedContractPrices";
        try
        {
            // getBundledPackages parses the id and loads the packages. A null result throws on its
            // length, which the outer catch swallows.
            CompositePackageDataBean packages[] = getBundledPackages();
            iarPackagePrices = new PriceDataBean[packages.length];
            for(int i = 0; i < packages.length; i++)
                try
                {
                    // A null package throws here, and the inner catch logs it and leaves the slot
                    // null.
                    iarPackagePrices[i] = packages[i].getPackage().getCalculatedContractPrice();
                }
                catch(Exception e)
                {
                    ECMessageLog.out(ECMessage._INF_GENERIC, getClass().getName(), "processPackageCalculatedContractPrices", new Object[] {
                        e.toString()
                    }, e);
                }

        }
        catch(Exception e) { }
    }

    /**
     * The minimum adds each item's contract price and each package's contract price without
     * multiplying by quantity, plus each product's minimum item price. Entries that could not be
     * priced are skipped as zero. For example, items 10.00 and 4.00 and a product with minimum
     * 6.00 give 20.00.
     */
    public PriceDataBean getMinimumBundlePrice()
    {
        String strMethod = "getMinimumBundlePrice";
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(iMinPrice == null)
            {
                // new BigDecimal(0.0D) is zero. Amounts are added to it as BigDecimal, with no
                // currency check.
                BigDecimal minTotal = new BigDecimal(0.0D);
                PriceDataBean itemPrices[] = getItemCalculatedContractPrices();
                if(itemPrices != null)
                {
                    for(int i = 0; i < itemPrices.length; i++)
                        if(itemPrices[i] != null)
                            minTotal = minTotal.add(((FormattedMonetaryAmountDataBean)itemPrices[i]).getAmount());

                }
                // Products contribute their minimum item price here, where the maximum price uses
                // the maximum item price.
                PriceDataBean productPrices[] = getProductMinimumItemCalculatedContractPrices();
                if(productPrices != null)
                {
                    for(int i = 0; i < productPrices.length; i++)
                        if(productPrices[i] != null)
                            minTotal = minTotal.add(((FormattedMonetaryAmountDataBean)productPrices[i]).getAmount());

                }
                PriceDataBean packagePrices[] = getPackageCalculatedContractPrices();
                if(packagePrices != null)
                {
                    for(int i = 0; i < packagePrices.length; i++)
                        if(packagePrices[i] != null)
                            minTotal = minTotal.add(((FormattedMonetaryAmountDataBean)packagePrices[i]).getAmount());

                }
                try
                {
                    CommandContext commandContext = getCommandContext();
                    // With no command context, null is returned and nothing is cached, so a later
                    // call with a context computes the price again.
                    if(commandContext == null)
                    {
                        return null;
                    } else
                    {
                        // The total is wrapped in the context currency, store and language, and
                        // then cached.
                        iMinPrice = new PriceDataBean(new MonetaryAmount(minTotal, commandContext.getCurrency()), commandContext.getStore(), commandContext.getLanguageId());
                        return iMinPrice;
                    }
                }
                catch(Exception e)
                {
                    // Any failure building the price bean is logged as a generic error. The result
                    // is null and nothing is cached, so the next call retries.
                    ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "getMinimumBundlePrice", new Object[] {
                        e.toString()
                    }, e);
                    return null;
                }
            } else
            {
                return iMinPrice;
            }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getMinimumBundlePrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
            // For a non-positive id this returns the cached minimum, which stays null unless a
            // positive id computed it earlier.
            return iMinPrice;
        }
    }

    /**
     * This mirrors getMinimumBundlePrice, but products contribute their maximum item price. Item
     * and package parts come from the same cached arrays, so a minimum and maximum computed
     * together differ only by the product terms.
     */
    public PriceDataBean getMaximumBundlePrice()
    {
        String strMethod = "getMaximumBundlePrice";
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(iMaxPrice == null)
            {
                // For example, items 10.00 and 4.00 and a product whose maximum item price is 9.00
                // give 23.00.
                BigDecimal maxTotal = new BigDecimal(0.0D);
                PriceDataBean itemPrices[] = getItemCalculatedContractPrices();
                if(itemPrices != null)
                {
                    for(int i = 0; i < itemPrices.length; i++)
                        if(itemPrices[i] != null)
                            maxTotal = maxTotal.add(((FormattedMonetaryAmountDataBean)itemPrices[i]).getAmount());

                }
                // This is the only input that differs from getMinimumBundlePrice.
                PriceDataBean productPrices[] = getProductMaximumItemCalculatedContractPrices();
                if(productPrices != null)
                {
                    for(int i = 0; i < productPrices.length; i++)
                        if(productPrices[i] != null)
                            maxTotal = maxTotal.add(((FormattedMonetaryAmountDataBean)productPrices[i]).getAmount());

                }
                PriceDataBean packagePrices[] = getPackageCalculatedContractPrices();
                if(packagePrices != null)
                {
                    for(int i = 0; i < packagePrices.length; i++)
                        if(packagePrices[i] != null)
                            maxTotal = maxTotal.add(((FormattedMonetaryAmountDataBean)packagePrices[i]).getAmount());

                }
                try
                {
                    CommandContext commandContext = getCommandContext();
                    if(commandContext == null)
                    {
                        return null;
                    } else
                    {
                        // The maximum is cached separately from the minimum, so each is built
                        // once.
                        iMaxPrice = new PriceDataBean(new MonetaryAmount(maxTotal, commandContext.getCurrency()), commandContext.getStore(), commandContext.getLanguageId());
                        return iMaxPrice;
                    }
                }
                catch(Exception e)
                {
                    ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "getMaximumBundlePrice", new Object[] {
                        e.toString()
                    }, e);
                    // The result is null and not cached, so the next call tries again.
                    return null;
                }
            } else
            {
                return iMaxPrice;
            }
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getMaximumBundlePrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
            return iMaxPrice;
        }
    }


    /**
     * Any exception while pricing counts as not priced, and nothing is logged.
     */
    public boolean isCalculatedContractPriced()
    {
        String strMethod = "isCalculatedContractPriced";
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            PriceDataBean price = null;
            try
            {
                // Calling this computes and caches the contract price as a side effect, which
                // getDisplayTaxes may then use.
                price = getCalculatedContractPrice();
            }
            catch(Exception e)
            {
                return false;
            }
            if(price == null)
                return false;
            else
                return true;
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "isCalculatedContractPriced", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        // A non-positive id is reported as not contract priced.
        return false;
    }

    /**
     * A failure or a null list price counts as not list priced.
     */
    public boolean isListPriced()
    {
        String strMethod = "isListPriced";
        PriceDataBean price = null;
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            try
            {
                // Calling this computes and caches the list price as a side effect.
                price = getListPrice();
            }
            catch(Exception e)
            {
                return false;
            }
            if(price == null)
                return false;
            else
                return true;
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "isListPriced", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        // A non-positive id is reported as not list priced.
        return false;
    }

    /**
     * Each attribute setter also raises the attribute flag, so the database attributes are never
     * loaded afterwards.
     */
    public void setAttributes(AttributePreviewDataBean beans[])
    {
        // The array is stored as given. Both getAttributeDataBeans overloads return it from then
        // on.
        attributes = beans;
        nCatalogEntryAttributeFlag = true;
    }

    public void setDefiningAttributes(AttributePreviewDataBean beans[])
    {
        // This stores into definingAttributes and raises the attribute flag, which suppresses
        // later attribute loads.
        definingAttributes = beans;
        nCatalogEntryAttributeFlag = true;
    }

    public void setDescriptiveAttributes(AttributePreviewDataBean beans[])
    {
        // getDescriptiveAttributeDataBeans returns this array before any id test, once it is
        // non-null.
        bundleDescriptiveAttributes = beans;
        nCatalogEntryAttributeFlag = true;
    }

    /**
     * The type is fetched once and cached. setType replaces it, and a set type is returned even
     * for a non-numeric id only after the id check passes.
     */
    public String getType()
        throws RemoteException, CreateException, FinderException, NamingException
    {
        // A non-numeric id throws even when a type was set, because the id test comes before the
        // cached value is returned.
        if(Integer.valueOf(getBundleID()).intValue() > 0)
        {
            if(type == null)
                type = super.getType();
        } else
        {
            ECTrace.trace(1L, getClass().getName(), "getType", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Bundle")));
        }
        return type;
    }

    public void setType(String string)
    {
        // Setting a type before getType skips the superclass lookup.
        type = string;
    }

    /**
     * A bundle preview always reports "0" here, whatever the catalog data says.
     */
    public String getBuyable()
    {
        return "0";
    }
    
    /**
     * This marks items and products as already loaded, so neither loader queries for them.
     * Packages are not covered. With b true and no arrays set, the item and product arrays stay
     * null for the price loops.
     */
    public void setIgnoreItemInfo(boolean b)
    {
    	// Passing false clears both flags, so a later load can overwrite arrays that were given
    	// through setBundledItems or setBundledProducts.
    	nCatalogEntryBundleFlagForItem = b;
    	nCatalogEntryBundleFlagForProduct = b;
    }

    /**
     * Passing true suppresses attribute loading. Passing false allows one more load, which does
     * not clear arrays already built.
     */
    public void setIgnoreAttributeInfo(boolean b)
    {
    	// After a failed or suppressed load, passing false lets the next getAttributes query again
    	// while iarAttributes is still null.
    	nCatalogEntryAttributeFlag = b;
    }
}
