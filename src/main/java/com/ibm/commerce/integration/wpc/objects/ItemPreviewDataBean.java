package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.beans.DataBeanHelper;
import com.ibm.commerce.catalog.beans.AttributeDataBean;
import com.ibm.commerce.catalog.beans.AttributeValueDataBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDivisionHelper;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.catalog.beans.RelatedBundleDataBean;
import com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean;
import com.ibm.commerce.catalog.beans.RelatedItemDataBean;
import com.ibm.commerce.catalog.beans.RelatedPackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedProductDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.ItemAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.command.CacheableECCommand;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.contract.beans.ContractDataBean;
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
import com.ibm.commerce.price.utils.UnitAmountDataBeanImpl;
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
 * ItemPreviewDataBean is an extension of the ItemDataBean.  It provides preview capabilities for parameters that may not
 * exist in the database.
 */
public class ItemPreviewDataBean extends ItemDataBean {

    /**
     * Set by the attribute setters below. When true, the attribute data bean getters skip the
     * database and return the beans that were supplied from outside.
     */
    private boolean ignoreWcAttr = false;
    /**
     * Same as ignoreWcAttr, but for attribute values. Any of the attribute value setters turns it
     * on, and only setIgnoreAttributeValueInfo turns it off again.
     */
    private boolean ignoreWcAttrValue = false;
    /**
     * When null, getType falls back to the type stored for the catalog entry.
     */
    private String type = null;

    /**
     * Holds the attribute values supplied through setAttributeValueDataBeans or the last values
     * loaded from the database. The getters return it for preview entries.
     */
    private AttributeValuePreviewDataBean attrValueDB[] = null;
    private AttributeValuePreviewDataBean descAttrValueDB[] = null;
    private AttributeValuePreviewDataBean defAttrValueDB[] = null;
    private AttributePreviewDataBean attrDB[] = null;
    private AttributePreviewDataBean descAttrDB[] = null;
    private AttributePreviewDataBean defAttrDB[] = null;
    private DataBeanHelper dbh;
    private PriceDataBean ibnPrice = null;
    private PriceDataBean ibnContractPrice = null;
    private PriceDataBean ibnListPrice = null;
    private PriceDataBean standardPrice = null;
    private AttributeAccessBean arbnAttributes[] = null;
    private String iPartNumber = null;
    private CatalogEntryDescriptionAccessBean iabDescription = null;
    private String iItemRefNum = null;
    private CommandContext iCommandContext = null;
    /**
     * Parallel to iContractPrices: index i of both arrays describes the same contract.
     */
    private Long[] iContractIds = null;
    private PriceDataBean[] iContractPrices = null;
    /**
     * Passed to the contract price command. It defaults to true.
     */
    private boolean iErrorMode = true;
    private RelatedProductDataBean iarbnProductCrossSells[];
    private RelatedItemDataBean iarbnItemCrossSells[];
    private RelatedPackageDataBean iarbnPackageCrossSells[];
    private RelatedBundleDataBean iarbnBundleCrossSells[];
    private RelatedDynamicKitDataBean iarbnDynamicKitCrossSells[];
    private RelatedProductDataBean iarbnProductUpSells[];
    private RelatedItemDataBean iarbnItemUpSells[];
    private RelatedPackageDataBean iarbnPackageUpSells[];
    private RelatedBundleDataBean iarbnBundleUpSells[];
    private RelatedDynamicKitDataBean iarbnDynamicKitUpSells[];
    private RelatedProductDataBean iarbnProductAccessories[];
    private RelatedItemDataBean iarbnItemAccessories[];
    private RelatedPackageDataBean iarbnPackageAccessories[];
    private RelatedBundleDataBean iarbnBundleAccessories[];
    private RelatedDynamicKitDataBean iarbnDynamicKitAccessories[];
    private RelatedItemDataBean iarbnItemReplacements[];
    private AttributeAccessBean iarAttributes[] = null;
    private AttributeAccessBean iarDefiningAttributes[] = null;
    private AttributeAccessBean iarDescriptiveAttributes[] = null;
    private AttributeValuePreviewDataBean iarDefiningAttributeValues[] = null;
    private AttributeValuePreviewDataBean iarDescriptiveAttributeValues[] = null;
    /**
     * The four flags below make each related-entry lookup run at most once per bean. They are set
     * before the query runs.
     */
    private boolean iCatalogEntryCrossSellFlag = false;
    private boolean iCatalogEntryUpSellFlag = false;
    private boolean iCatalogEntryAccessoryFlag = false;
    private boolean iCatalogEntryReplacementFlag = false;
    /**
     * Also set by setIgnoreAttributeInfo. When it is true, processCatalogEntryAttributes leaves
     * the attribute arrays untouched.
     */
    private boolean iCatalogEntryAttributeFlag = false;
    private boolean iboolAdminMode = false;
    private String istrObjectPath = null ;
    private String iAttributeUsage = null;
    /**
     * For preview entries this is the value given through setProductId. Otherwise
     * getParentProductId overwrites it with the value it finds.
     */
    private String productId = null;

    /**
     * Filled either by setParentProductDataBeans or by the last database lookup in
     * getParentProductDataBeans.
     */
    private ProductPreviewDataBean[] prodDBArray = null;


    /**
     * Creates an empty ItemPreviewDataBean.
     */
    public ItemPreviewDataBean() {
        super();
    }

    /**
     * Creates an ItemPreviewDataBean from a catalog entry access bean.
     */
    public ItemPreviewDataBean(CatalogEntryAccessBean abCatentry) throws CreateException, RemoteException, FinderException, NamingException {

        // Each constructor binds the access bean's EJB reference first, so the superclass getters
        // read the same row whose id and part number are copied here.
        setEJBRef(abCatentry.getEJBRef());
        setItemID(abCatentry.getCatalogEntryReferenceNumber());
        setPartNumber(abCatentry.getPartNumber());
    }

    /**
     * Creates an ItemPreviewDataBean from a catalog entry access bean and a command context.
     */
    public ItemPreviewDataBean(CatalogEntryAccessBean abCatEntry, CommandContext aCommandContext) throws CreateException, RemoteException, FinderException, NamingException {
        setEJBRef(abCatEntry.getEJBRef());
        setItemID(abCatEntry.getCatalogEntryReferenceNumber());
        setPartNumber(abCatEntry.getPartNumber());
        setCommandContext(aCommandContext);

    }


    /**
     * Returns a list of attribute access beans that are associated with this catentry.
     */
    public AttributeAccessBean[] getAttributes() throws
                                                 FinderException,
                                                 CreateException,
                                                 NamingException,
                                                 RemoteException {

        // Attributes are loaded lazily and only once. If setIgnoreAttributeInfo(true) was called,
        // processing does nothing and this returns null.
        if(iarAttributes == null) {
            processCatalogEntryAttributes();
        }

        return iarAttributes;
    }



    /**
     * Returns a list of descriptive attribute access beans that are associated with this catentry.
     */
    public AttributeAccessBean[] getDescriptiveAttributes() throws
                                                              FinderException,
                                                              CreateException,
                                                              NamingException,
                                                              RemoteException {

        // The null check is on iarAttributes, not on the descriptive array, because one pass of
        // processCatalogEntryAttributes fills all three arrays together.
        if(iarAttributes == null) {
            processCatalogEntryAttributes();
        }

        return iarDescriptiveAttributes;
    }


    /**
     * Returns the internal numbers of contracts that apply to this catentry.
     * @return java.lang.Long[]
     */
    public Long[] getApplicableContractIds() throws ECException {

        // The ids are produced as a side effect of computing the contract price. For a preview id
        // of 0 or less they stay null.
        if (iContractIds == null) {
            getCalculatedContractPrice();
        }

        return iContractIds;
    }

    /**
     * Method which retrieves all applicable contract prices.
     * @return The applicable contract prices.
     * @exception ECException Thrown in case of an error.
     */

    public PriceDataBean[] getApplicableContractPrices() throws ECException {

        // This returns whatever getCalculatedContractPrice or getApplicableContractIds has already
        // computed. It is null before either has run.
        return iContractPrices;

    }


    /**
     * Returns an array of AttributeValueDataBean which contains the values in the given language.
     */
    public AttributeValueDataBean[] getAttributeValueDataBeans(Integer argLanguageId) throws
    CreateException,
    FinderException,
    RemoteException,
    NamingException,
    Exception  {

        // Ids greater than 0 are read from the database unless values were supplied from outside.
        // getItemID must hold a decimal integer string, because new Integer throws
        // NumberFormatException on null or non-numeric text.
        if (new Integer(getItemID()).intValue() > 0 && !ignoreWcAttrValue) {
            AttributeValueAccessBean abs[] = super.getAttributeValues(argLanguageId);
            // Each access bean is wrapped and populated, so the caller gets preview beans in
            // either branch.
            AttributeValuePreviewDataBean db[] = new AttributeValuePreviewDataBean[abs.length];
            for (int i = 0; i < abs.length; i++) {
                db[i] = new AttributeValuePreviewDataBean(abs[i]);
                db[i].populate();
            }
            return db;
        }
        else {
            // Preview path: only the supplied values whose language id equals the argument are
            // kept. For example, with supplied values in languages -1, -1 and -2, asking for -1
            // returns two beans. attrValueDB must have been set before this is called.
            Vector langSpecificAttrValue = new Vector();
            for(int i = 0; i < attrValueDB.length ; i++) {
                if(new Integer(attrValueDB[i].getLanguage_id()).compareTo(argLanguageId) == 0) {
                    langSpecificAttrValue.addElement(attrValueDB[i]) ;
                }
            }
            // copyInto keeps the original order of the supplied values.
            AttributeValuePreviewDataBean[] db = new AttributeValuePreviewDataBean[langSpecificAttrValue.size()];
            langSpecificAttrValue.copyInto(db);
            return db;
        }

        }



    /**
     * Returns a list of related bundle objects that are accessories of this product.
     * @return The related product items that are accessories for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedBundleDataBean[] getBundleAccessories() throws ECException {

        // This is the pattern used by all related-entry getters. The database is only consulted
        // for ids greater than 0. For preview ids the field stays null and only a trace is
        // written.
        if (new Integer(getItemID()).intValue() > 0) {
         processCatalogEntryAccessories() ;
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getBundleAccessories",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnBundleAccessories;

    }


    /**
     * Returns a list of related bundle objects that are cross sells of this product.
     * @return The related product items that are cross sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedBundleDataBean[] getBundleCrossSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
            processCatalogEntryCrossSells() ;
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getBundleCrossSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnBundleCrossSells;
    }


    /**
     * Returns a list of related bundle objects that are up sells of this product.
     * @return The related product items that are up sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedBundleDataBean[] getBundleUpSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
           processCatalogEntryUpSells();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getBundleUpSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnBundleUpSells;
    }



    /**
     * Method which retrieves the contract price of the catalog entry currently being displayed.
     * @return The catalog entry price, assuming one exists.
     * @exception ECException Thrown in case of an error.
     */

    public PriceDataBean getCalculatedContractPrice() throws ECException {

        // Contract pricing only applies to entries that exist in the database. Preview ids return
        // null.
        if (new Integer(getItemID()).intValue() > 0) {
            // The result is cached. A null price leaves ibnContractPrice null, so a later call
            // runs the command again.
            if (ibnContractPrice == null) {
                GetProductContractUnitPriceCmd comm;
                comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand(
                        "com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd", getCommandContext().getStoreId());

                ECTrace.trace(1L,
                        this.getClass().getName(),
                        "getCalculatedContractPrice",
                        "Getting Price for CatalogEntry: " + getItemID());

                // Setting the command context and error mode must happen before execute, because
                // the command reads both while running.
                comm.setCatEntryId(new Long(getItemID()));
                ((ECCommand) comm).setCommandContext(getCommandContext());
                comm.setErrorMode(getErrorMode());

                ((CacheableECCommand) comm).execute();

                /* Gets the "bunched" single applicable contract price */
                if (comm.getPrice() != null) {
                    ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
                    ((UnitAmountDataBeanImpl) ibnContractPrice).setNumberUsage("com.ibm.commerce.unitPrice");
                }

                /* Gets all applicable contract prices */
                MonetaryAmount[] contractUnitPrices = comm.getApplicableTradingUnitPrices();

                // The ids and the unit prices come back as parallel arrays. A null entry in the
                // prices leaves the matching iContractPrices slot null, so callers must check each
                // element.
                iContractIds = comm.getApplicableTradingIds();

                // When no contract applies, iContractPrices keeps its previous value, which is
                // null on a fresh bean.
                if ((iContractIds != null) && (iContractIds.length > 0)) {
                    iContractPrices = new PriceDataBean[iContractIds.length];

                    for (int i = 0; i < iContractPrices.length; i++) {
                        if (contractUnitPrices[i] != null) {
                            iContractPrices[i] = new PriceDataBean(contractUnitPrices[i], getCommandContext().getStore(), getCommandContext().getLanguageId());
                            ((UnitAmountDataBeanImpl) iContractPrices[i]).setNumberUsage("com.ibm.commerce.unitPrice");
                        }
                    }
                }
            }
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getCalculatedContractPrice",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return ibnContractPrice;
    }


    /**
     * Method which retrieves the price of the catalog entry currently being displayed.
     * @return The catalog entry price, assuming one exists.
     * @exception ECException Thrown in case of an error.
     */

    public PriceDataBean getCalculatedPrice() throws ECException {

        // Unlike the contract price, this runs even for preview ids. getItemID must therefore
        // still hold a numeric string, because new Long parses it.
        if (ibnPrice == null) {
            GetProductBaseUnitPriceCmd comm;
            comm = (GetProductBaseUnitPriceCmd) CommandFactory.createCommand(
                    "com.ibm.commerce.price.commands.GetProductBaseUnitPriceCmd", getCommandContext().getStoreId());

            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getCalculatedPrice",
                    "Getting Price for CatalogEntry: " + getItemID());

            comm.setCatEntryId(new Long(getItemID()));
            ((ECCommand) comm).setCommandContext(getCommandContext());

            ((CacheableECCommand) comm).execute();
            // The base price command's result is wrapped whether or not it is null. Once set, the
            // price is never recomputed.
            ibnPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
            ((UnitAmountDataBeanImpl) ibnPrice).setNumberUsage("com.ibm.commerce.unitPrice");
        }

        return ibnPrice;
    }


    /**
     * Returns the command context of this bean.
     * @return The command context.
     */
    public CommandContext getCommandContext() {
        return iCommandContext;
    }


    /**
     * Returns the catentry's description access bean.
     * @return The description for this item id.
     * @exception RemoteException Thrown in case of an error.
     */

    public CatalogEntryDescriptionAccessBean getDescription() throws CreateException, NamingException, RemoteException, FinderException {

        // For preview ids no lookup is done, and the description set through setDescription is
        // returned as is.
        try {
            if (new Integer(getItemID()).intValue() > 0) {
                // The description is looked up once in the language and store of the command
                // context, then cached.
                if ((iabDescription == null)) {
                    iabDescription = super.getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
                }
            }
            else {
                ECTrace.trace(1L,
                        this.getClass().getName(),
                        "getDescription",
                        ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
            }
        } catch (FinderException e) {
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
            throw e;
        } catch (RemoteException e) {
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
            throw e;
        } catch (NamingException e) {
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
            throw e;
        } catch (CreateException e) {
            ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
            throw e;
        }


        return iabDescription;
    }


    /**
     * Method which retrieves the taxes for the item.
     * @return The taxes on the item or <code>null</code> if there are no
     * 			associated taxes or if the catentry has no price.
     * @exception ECException Thrown in case of an error.
     */
    public CategorizedMonetaryAmountsDataBean getDisplayTaxes() throws ECException {
        // Only a price that has already been computed is used: the base price is preferred, then
        // the contract price. This method never triggers a price calculation, so it returns null
        // until one of the price getters has run.
        PriceDataBean tempPrice = null;
        if (ibnPrice != null) {
            tempPrice = ibnPrice;
        }
        else {
            tempPrice = ibnContractPrice;
        }

        if (tempPrice != null) {
            try {
                // The price bean needs the catalog entry id and command context before it can work
                // out taxes.
                tempPrice.setCatEntryId(new Long(getItemID()));
                tempPrice.setCommandContext(getCommandContext());
                return tempPrice.getTaxes();
            } catch (Exception e) {
                throw new ECSystemException(ECMessage._ERR_RETRIEVE_PRICE, this.getClass().getName(), "getDisplayTaxes", e);
            }
        }

        return null;
    }


    /**
     * Returns the error mode that is passed to the contract price command.
     * @return boolean		: True, False
     */
    public boolean getErrorMode() {
        return iErrorMode;
    }


    /**
     * Returns a list of related dynamic kit objects that are accessories of this product.
     * @return The related product items that are accessories for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedDynamicKitDataBean[] getDynamicKitAccessories() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
         processCatalogEntryAccessories();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getDynamicKitAccessories",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnDynamicKitAccessories;

    }


    /**
     * Returns a list of related dynamic kit objects that are cross sells of this product.
     * @return The related product items that are cross sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedDynamicKitDataBean[] getDynamicKitCrossSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
         processCatalogEntryCrossSells() ;
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getDynamicKitCrossSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnDynamicKitCrossSells;
    }


    /**
     * Returns a list of related dynamic kit objects that are up sells of this product.
     * @return The related product items that are up sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedDynamicKitDataBean[] getDynamicKitUpSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
        processCatalogEntryUpSells();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getDynamicKitUpSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnDynamicKitUpSells;
    }


    /**
     * Returns a list of related item objects that are accessories of this product.
     * @return The related product items that are accessories for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedItemDataBean[] getItemAccessories() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
         processCatalogEntryAccessories();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getItemAccessories",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnItemAccessories;
    }


    /**
     * Returns a list of related item objects that are cross sells of this product.
     * @return The related product items that are cross sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedItemDataBean[] getItemCrossSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
         processCatalogEntryCrossSells() ;
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getItemCrossSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnItemCrossSells;
    }


    /**
     * Returns the catentry's id.
     * @return The catentry id.
     */

    public String getItemID() {
        return iItemRefNum;
    }


    /**
     * Returns a list of related item objects that are up sells of this product.
     * @return The related product items that are up sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedItemDataBean[] getItemUpSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
         processCatalogEntryUpSells();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getItemUpSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnItemUpSells;
    }


    /**
     * Returns the list price of the catitem in the currency of the command context.
     * @return The items list price.
     */
    public PriceDataBean getListPrice() throws ECException, FinderException, CreateException, NamingException, RemoteException {
        // The list price is computed once in the currency of the command context and then cached.
        if (ibnListPrice == null) {
            String currency = getCommandContext().getCurrency();
            ListPriceAccessBean listPrice = null;

            try {
                listPrice = super.getListPrice(currency);
            } catch (ObjectNotFoundException ex) {
                listPrice = null;
            }

            MonetaryAmount listPriceAmount = ListPriceHelper.getBestListPrice(listPrice, getCatalogEntryReferenceNumberInEJBType(), currency, getCommandContext().getStore());

            // The wrapping is done even when the helper returns no amount, so ibnListPrice is
            // never null after the first successful call.
            ibnListPrice = new PriceDataBean(listPriceAmount, getCommandContext().getStore(), getCommandContext().getLanguageId());
            ((UnitAmountDataBeanImpl) ibnListPrice).setNumberUsage("com.ibm.commerce.listPrice");

        }

        return ibnListPrice;
    }


    /**
     * Returns the path to the object file in the file system.
     */
    public String getObjectPath() throws ECException {
        final String METHODNAME = "getObjectPath";

        try {
            // Images given as a backslash path or an "http:" URL do not live under the store's
            // file path, so no object path is returned. The thumbnail is checked before the full
            // image.
            if (getDescription().getThumbNail() != null && ((getDescription().getThumbNail().startsWith("\\")) || (getDescription().getThumbNail().startsWith("http:"))))
                return null;

            if (getDescription().getFullImage() != null && ((getDescription().getFullImage().startsWith("\\")) || (getDescription().getFullImage().startsWith("http:"))))
                return null;
        }
        catch (Exception e) {
            ECTrace.trace(1L, "ItemPreviewDataBean", "getObjectPath", "Could not get Description from the Item Preview Data Bean");
            throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "ItemPreviewDataBean", "getObjectPath", e);
        }


        if (new Integer(getItemID()).intValue() > 0) {
            if (istrObjectPath == null) {
                try {
                    Integer nStoreId = null;

                    // Attempt to get the object from the store frame.  Look up the
                    //  store related to this item and get the object path.
                    StoreCatalogEntryAccessBean abStoreCat = new StoreCatalogEntryAccessBean();

                    ECTrace.trace(1L, "ItemDataBean", "getObjectPath", "Retreiving list of related stores");
                    // One catalog entry can belong to several stores. The loop stops at the store
                    // of the command context. If that store is not among them, the last store
                    // found is used.
                    Enumeration enumeration = abStoreCat.findByCatalogEntryId(this.getCatalogEntryReferenceNumberInEJBType());

                    // Get the current store.  Compare it to the current store and make
                    //  sure this catalog entry is associated with it
                    while (enumeration.hasMoreElements()) {
                        abStoreCat = (StoreCatalogEntryAccessBean) enumeration.nextElement();
                        nStoreId = abStoreCat.getStoreEntryIDInEJBType();
                        ECTrace.trace(1L, "ItemDataBean", "getObjectPath", "Found store id: " + nStoreId);

                        if (nStoreId.equals(getCommandContext().getStoreId())) {
                            ECTrace.trace(1L, "ItemDataBean", "getObjectPath", "Current store being used");
                            break;
                        }
                    }

                    // Should always find a store id
                    if (nStoreId == null) {
                        ECTrace.trace(1L, "ItemDataBean", "getObjectPath", "Could not retreive store from object");
                        throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "ItemDataBean", "getObjectPath");
                    }

                    // Create store  (Check to see if the store is the current
                    //  store, if so don't create another bean to retrieve that
                    //  information)
                    StoreDataBean bnStore = null;
                    // The current store's data is already held by the command context, so it is
                    // reused instead of being populated again.
                    if (nStoreId.equals(getCommandContext().getStoreId())) {
                        bnStore = new StoreDataBean(getCommandContext().getStore());
                    }
                    else {
                        bnStore = new StoreDataBean();
                        bnStore.setStoreId(nStoreId.toString());
                        bnStore.setCommandContext(getCommandContext());
                        bnStore.populate();
                    }

                    // The path is cached. Later calls skip the store lookup even if the command
                    // context changes.
                    istrObjectPath = bnStore.getFilePath();

                    ECTrace.trace(1L, "ItemDataBean", "getObjectPath", "Using object path: " + istrObjectPath + ", from store: " + nStoreId);
                }
                catch (Exception e) {
                    ECTrace.trace(1L, "ItemDataBean", "getObjectPath", "Could not get object path from the StoreDataBean");
                    throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "ItemDataBean", "getObjectPath", e);
                }
            }
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getObjectPath",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return istrObjectPath;

    }



    /**
     * Returns a list of related package objects that are accessories of this product.
     * @return The related product items that are accessories for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedPackageDataBean[] getPackageAccessories() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
        processCatalogEntryAccessories() ;
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getPackageAccessories",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnPackageAccessories;
    }


    /**
     * Returns a list of related package objects that are cross sells of this product.
     * @return The related product items that are cross sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedPackageDataBean[] getPackageCrossSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
            processCatalogEntryCrossSells() ;
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getPackageCrossSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnPackageCrossSells;
    }


    /**
     * Returns a list of related package objects that are up sells of this product.
     * @return The related product items that are up sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedPackageDataBean[] getPackageUpSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
           processCatalogEntryUpSells();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getPackageUpSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnPackageUpSells;
    }


    /**
     * Returns the items part number.
     * @return The items part number.
     */

    public String getPartNumber() {
        return iPartNumber;
    }


    /**
     * Returns a list of related product objects that are accessories of this product.
     * @return The related product items that are accessories for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedProductDataBean[] getProductAccessories() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
            processCatalogEntryAccessories();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getProductAccessories",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnProductAccessories;
    }


    /**
     * Returns a list of related product objects that are cross sells of this product.
     * @return The related product items that are cross sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedProductDataBean[] getProductCrossSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
            processCatalogEntryCrossSells();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getProductCrossSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnProductCrossSells;
    }


    /**
     * Returns a list of related product objects that are up sells of this product.
     * @return The related product items that are up sells for the current product.
     * @exception ECException Thrown in case of an error.
     */
    public RelatedProductDataBean[] getProductUpSells() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
            processCatalogEntryUpSells();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getProductUpSells",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnProductUpSells;
    }


    /**
     * Accesses the request properties for a task command.
     * Always returns NULL.
     * @return Request properties for a task command.
     */
    public TypedProperty getRequestProperties() {

        // Always null. The request properties passed in are not kept.
        return null;
    }

    /**
     * Refreshes the bean and takes over its part number and catentry id.
     */
    public void populate() throws Exception {
        // The copy helper has to be refreshed first, so that the superclass getters below return
        // the values read from the database rather than stale ones.
        refreshCopyHelper();
        setPartNumber(super.getPartNumber());
        // This also resets the superclass init key, through setItemID.
        setItemID(super.getCatalogEntryReferenceNumber());
    }


    /**
     * Sets the catentrys attributes access beans.
     * @exception RemoteException Thrown in case of an error.
     */
    private void processCatalogEntryAttributes() throws FinderException, CreateException, NamingException, RemoteException {
        final String METHODNAME = "processCatalogEntryAttributes";
        ECTrace.entry(1L, this.getClass().getName(), "processCatalogEntryAttributes");

        // The flag is raised before the query runs, so the work is done once per bean. If the
        // query throws, later calls do not query again and the arrays stay as they were.
        if (!iCatalogEntryAttributeFlag) {
            iCatalogEntryAttributeFlag = true;

            Vector vAttributes = new Vector();
            Vector vDefiningAttributes = new Vector();
            Vector vDescriptiveAttributes = new Vector();

            // Catalog entry id 0 is treated as having no stored attributes. The arrays are then
            // created empty rather than left null.
            Long anDefaultCatalogEntryId = new Long(0);
            try {
                if (iarAttributes == null && getCatalogEntryReferenceNumberInEJBType().longValue() != anDefaultCatalogEntryId.longValue()) {
                    // query for this catentry's AttributeAccessBean
                    Enumeration enAttributes = null;
                    AttributeAccessBean abTempAttribute = new AttributeAccessBean();
                    String astrUsage = null;
                    enAttributes = abTempAttribute.findByCatalogEntryId(getCatalogEntryReferenceNumberInEJBType());

                    while (enAttributes.hasMoreElements()) {
                        abTempAttribute = (AttributeAccessBean) enAttributes.nextElement();
                        astrUsage = abTempAttribute.getUsage();

                        //Only populate attributes in the current language.
                        if (abTempAttribute.getLanguage_idInEJBType().intValue() == getCommandContext().getLanguageId().intValue()) {
                            vAttributes.addElement(abTempAttribute);

                            //Based on usage place attribute into either the defining or descriptive vectors.
                            if ((astrUsage != null) && (!astrUsage.equalsIgnoreCase("")) && (!astrUsage.equalsIgnoreCase("1"))) {
                                vDescriptiveAttributes.addElement(abTempAttribute);
                            }
                            else {
                                vDefiningAttributes.addElement(abTempAttribute);
                            }
                        }
                    }

                }

            } catch (FinderException e) {
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            } catch (RemoteException e) {
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            } catch (NamingException e) {
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            } catch (CreateException e) {
                ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), "processCatalogEntryAttributes");
                throw e;
            }

            // The three arrays are always assigned together, which is what lets the getters use
            // iarAttributes alone as the "already processed" test.
            iarAttributes = new AttributeAccessBean[vAttributes.size()];
            iarDefiningAttributes = new AttributeAccessBean[vDefiningAttributes.size()];
            iarDescriptiveAttributes = new AttributeAccessBean[vDescriptiveAttributes.size()];

            vAttributes.copyInto(iarAttributes);
            vDefiningAttributes.copyInto(iarDefiningAttributes);
            vDescriptiveAttributes.copyInto(iarDescriptiveAttributes);
        }

        ECTrace.exit(1L, this.getClass().getName(), "processCatalogEntryAttributes");
    }


    /**
     * Retrieves all accessories for this catalog entry sorted by type.
     */
    private void processCatalogEntryAccessories() throws ECException {
        // Runs once per bean. All five accessory arrays are filled in one pass from the same
        // query.
        if (!iCatalogEntryAccessoryFlag) {
            iCatalogEntryAccessoryFlag = true;

            try {
                // Product set entitlement is based on the user's current trading agreements. In
                // admin mode the helper is told so through isAdminMode.
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(),
                                                                                       iCommandContext.getUserId(),
                                                                                       isAdminMode());

                CatalogEntryDivisionHelper helper;

                // Without filtering, every accessory in the store is taken. With filtering, the
                // results are restricted by the inclusion and exclusion product sets of the
                // contracts.
                if (!psHelper.isFilterEnabled()) {
                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesAccessoryByStore(getCommandContext().getStoreId()), getCommandContext());
                }
                else {
                    Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
                    Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesAccessoryByStore(inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
                }

                // The division helper splits one mixed result into separate arrays for items,
                // products, packages, bundles and dynamic kits.
                iarbnItemAccessories = helper.getRelatedItemDataBeans();
                iarbnProductAccessories = helper.getRelatedProductDataBeans();
                iarbnPackageAccessories = helper.getRelatedPackageDataBeans();
                iarbnBundleAccessories = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitAccessories = helper.getRelatedDynamicKitDataBeans();
            } catch (Exception e) {
                e.printStackTrace();
                // The method name in the message is shared by all four process methods. The item
                // id is passed as the message parameter.
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,
                                            this.getClass().getName(),
                                            "processCatalogEntries",
                                            ECMessageHelper.generateMsgParms(getItemID()),
                                            e);
            }
        }
    }


    /**
     * Retrieves all cross sells for this catalog entry sorted by type.
     */
    private void processCatalogEntryCrossSells() throws ECException {
        // Same structure as processCatalogEntryAccessories, but for cross sells. Runs once per
        // bean.
        if (!iCatalogEntryCrossSellFlag) {
            iCatalogEntryCrossSellFlag = true;

            try {
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(),
                                                                                       iCommandContext.getUserId(),
                                                                                       isAdminMode());

                CatalogEntryDivisionHelper helper;

                if (!psHelper.isFilterEnabled()) {
                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesCrossellByStore(getCommandContext().getStoreId()), getCommandContext());
                }
                else {
                    Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
                    Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesCrossellByStore(inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
                }

                iarbnItemCrossSells = helper.getRelatedItemDataBeans();
                iarbnProductCrossSells = helper.getRelatedProductDataBeans();
                iarbnPackageCrossSells = helper.getRelatedPackageDataBeans();
                iarbnBundleCrossSells = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitCrossSells = helper.getRelatedDynamicKitDataBeans();
            } catch (Exception e) {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,
                                            this.getClass().getName(),
                                            "processCatalogEntries",
                                            ECMessageHelper.generateMsgParms(getItemID()),
                                            e);
            }
        }
    }


    /**
     * Retrieves all upsells for this catalog entry sorted by type.
     */
    private void processCatalogEntryUpSells() throws ECException {
        // Same structure as processCatalogEntryAccessories, but for up sells. Runs once per bean.
        if (!iCatalogEntryUpSellFlag) {
            iCatalogEntryUpSellFlag = true;

            try {
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(),
                                                                                       iCommandContext.getUserId(),
                                                                                       isAdminMode());

                CatalogEntryDivisionHelper helper;

                if (!psHelper.isFilterEnabled()) {
                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesUpSellByStore(getCommandContext().getStoreId()), getCommandContext());
                }
                else {
                    Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
                    Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesUpSellByStore(inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
                }

                iarbnItemUpSells = helper.getRelatedItemDataBeans();
                iarbnProductUpSells = helper.getRelatedProductDataBeans();
                iarbnPackageUpSells = helper.getRelatedPackageDataBeans();
                iarbnBundleUpSells = helper.getRelatedBundleDataBeans();
                iarbnDynamicKitUpSells = helper.getRelatedDynamicKitDataBeans();
            } catch (Exception e) {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,
                                            this.getClass().getName(),
                                            "processCatalogEntries",
                                            ECMessageHelper.generateMsgParms(getItemID()),
                                            e);
            }
        }
    }


    /**
     * Returns a list of related item objects that are replacements of this catalog entry.
     */
    public RelatedItemDataBean[] getItemReplacements() throws ECException {

        if (new Integer(getItemID()).intValue() > 0) {
           processCatalogEntryReplacements();
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getItemReplacements",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        }

        return iarbnItemReplacements;
    }


    /**
     * Retrieves all item replacements for this catalog entry.
     */
    private void processCatalogEntryReplacements() throws ECException {
        // Replacements are looked up by the association type "REPLACEMENT". Only the item array is
        // kept from the division helper.
        if (!iCatalogEntryReplacementFlag) {
            iCatalogEntryReplacementFlag = true;

            try {
                ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(),
                                                                                       iCommandContext.getUserId(),
                                                                                       isAdminMode());

                CatalogEntryDivisionHelper helper;

                if (!psHelper.isFilterEnabled()) {
                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", getCommandContext().getStoreId()), getCommandContext());
                }
                else {
                    Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
                    Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

                    helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
                }

                iarbnItemReplacements = helper.getRelatedItemDataBeans();
            } catch (Exception e) {
                e.printStackTrace();
                throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,
                                            this.getClass().getName(),
                                            "processCatalogEntries",
                                            ECMessageHelper.generateMsgParms(getItemID()),
                                            e);
            }
        }
    }


    /**
     * Sets the command context for this bean.
     * @param aCommandContext The CommandContext to use as input.
     */
    public void setCommandContext(CommandContext aCommandContext) {
        iCommandContext = aCommandContext;
    }


    /**
     * Sets the catentry's description access bean.
     * @param aabDescription The catentry's description access bean.
     */

    public void setDescription(CatalogEntryDescriptionAccessBean aabDescription) {
        iabDescription = aabDescription;
    }


    /**
     * Sets the error mode.
     *
     * @param aErrorMode The error mode.
     */
    public void setErrorMode(boolean aErrorMode) {
        iErrorMode = aErrorMode;
    }


    /**
     * Sets the item ID to be retrieved.
     * @param astrItemId The catentry unique identification number.
     */

    public void setItemID(String astrItemId) {
        iItemRefNum = astrItemId;
        // The superclass init key is kept in step with the local id, so the superclass finders
        // look up the same catalog entry.
        setInitKey_catalogEntryReferenceNumber(astrItemId);
    }


    /**
     * Sets the item's part number.
     * @param astrItemPartNumber The items part number.
     */

    public void setPartNumber(String astrItemPartNumber) {
        iPartNumber = astrItemPartNumber;
    }


    /**
     * Receives the request properties for a task command.
     * Assigns the itemId from the passed in request properties if it is not set yet.
     * @param aParam The request properties for the task command.
     */
    public void setRequestProperties(TypedProperty aParam) {

        try {
            // An id that is already set takes precedence over the request. A missing "productId"
            // parameter leaves the id null.
            if (getItemID() == null) {
                setItemID(aParam.getString("productId"));
            }
        } catch (ParameterNotFoundException e) {
            // ignore
        }

    }


    /**
     * Creates an ItemPreviewDataBean from an item access bean and a command context.
     */
    public ItemPreviewDataBean(ItemAccessBean abItem, CommandContext aCommandContext) throws CreateException, RemoteException, FinderException,
            NamingException {

        // Same setup as the catalog entry constructor with a command context, but taking an item
        // access bean.
        setEJBRef(abItem.getEJBRef());
        setItemID(abItem.getCatalogEntryReferenceNumber());
        setPartNumber(abItem.getPartNumber());
        setCommandContext(aCommandContext);

    }


    /**
     *
     * @return boolean
     */
    public boolean isAdminMode() {
        return iboolAdminMode;
    }


    /**
     *
     * @param aboolAdminMode Setter for the admin mode
     */
    public void setAdminMode(boolean aboolAdminMode) {
        iboolAdminMode = aboolAdminMode;
    }

    /**
     * Returns the standard price of this item.
     */
    public PriceDataBean getStandardPrice() {
    	// The standard price is computed once and cached, including a null result, which is looked
    	// up again on the next call.
    	if(standardPrice == null) {
    		standardPrice = PriceUtil.getStandardPrice(getItemID(), getCommandContext());
    	}
    	return standardPrice;
    }
    
    /**
     * Returns an array of AttributeValueDataBean which contains all the defining and descriptive values.
     */
    public AttributeValueDataBean[] getAttributeValueDataBeans() {
        String strMethod = "getAttributeValueDataBeans";
        // Database values are used for ids greater than 0 unless outside values were supplied.
        // Supplied values are returned unchanged.
        if (new Integer(getItemID()).intValue() > 0) {
            if (!ignoreWcAttrValue) {
                try {
                    AttributeValueAccessBean abs[] = super.getAttributeValues(getCommandContext().getLanguageId());
                    AttributeValuePreviewDataBean db[] = new AttributeValuePreviewDataBean[abs.length];
                    for (int i = 0; i < abs.length; i++) {
                        db[i] = new AttributeValuePreviewDataBean(abs[i]);
                        db[i].populate();
                    }
                    // The loaded values are kept in attrValueDB, so the language-specific overload
                    // and the boolean overload can see them.
                    attrValueDB = db;
                    return db;
                }
                catch (Exception e) {
                    // Errors are logged and reported as a null result instead of being thrown.
                    ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
                    return null;
                }
            }
            else {
                return attrValueDB;
            }
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getAttributeValueDataBeans",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
            return attrValueDB;
        }

    }
    
    /**
     * Returns the held values without any database access. The boolean argument is not used.
     */
    public AttributeValuePreviewDataBean[] getAttributeValueDataBeans(boolean _bool) {
    	String strMethod = "getAttributeValueDataBeans";
    	if (attrValueDB == null) {
    		return null;
    	}
    	return attrValueDB;
    }
    
    /**
     * Setter method for the attribute usage value.
     * To filter Descriptive, Defining or for that matter any Usage.
     */
    public void setAttributeUsage(String astrUsage) {
        // A null usage selects the attribute values whose attribute has no usage. See
        // getAttributeValueDataBeansByAttributeUsage.
        iAttributeUsage = astrUsage ;
    }
    
    /**
     * Returns an array of AttributeDataBeans which contains all the defining and descriptive values.
     */
    public AttributeDataBean[] getAttributeDataBeans() {
        String strMethod = "getAttributeDataBeans";
        try {
	        // The ignore flag and a preview id both lead to the supplied attrDB. attrDB is only
	        // replaced when the database path runs.
	        if (new Integer(getItemID()).intValue() > 0 && !ignoreWcAttr) {
					AttributeAccessBean abs[] = getAttributes();
					AttributePreviewDataBean db[] = new AttributePreviewDataBean[abs.length];
					for (int i = 0; i < abs.length; i++) {
						db[i] = new AttributePreviewDataBean(abs[i]);
			            db[i].populate();
					}
					attrDB = db;
					return db;
			}else{
				ECTrace.trace(1L,
						this.getClass().getName(),
						"getAttributeDataBeans",
						ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
				return attrDB;
			}
        }
        catch (Exception e) {
        	ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
        	return null;
        }
    
    }
    
    /**
     * Returns an array of AttributeDataBeans which contains all the descriptive values.
     */
    public AttributeDataBean[] getDescriptiveAttributeDataBeans() {
        String strMethod = "getDescriptiveAttributeDataBeans";
        try {
	        // Descriptive attributes follow the usage rule in processCatalogEntryAttributes.
	        if (new Integer(getItemID()).intValue() > 0 && !ignoreWcAttr) {
	                AttributeAccessBean abs[] = getDescriptiveAttributes();
	                AttributePreviewDataBean db[] = new AttributePreviewDataBean[abs.length];
	    
	                for (int i = 0; i < abs.length; i++) {
	                    db[i] = new AttributePreviewDataBean(abs[i]);
	                    db[i].populate();
	                }
	                descAttrDB = db;
	                return db;
	        }else{
	        	ECTrace.trace(1L,
	        			this.getClass().getName(),
						"getDescriptiveAttributeDataBeans",
						ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
	        	return descAttrDB;
	        }
        }
        catch (Exception e) {
        	ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
        	return null;
        }
    }

    
    /**
     * Returns an array of AttributeValueDataBean which equals to AttributeUsage value.
     */
    public AttributeValueDataBean[] getAttributeValueDataBeansByAttributeUsage() {
        String strMethod = "getAttributeValueDataBeansByAttributeUsage";
        String astrUsage = null;
        Vector vAttributeValueByUsage = new Vector();
        AttributeValueDataBean arAttributeValueByUsage[] = null;
        AttributeValueDataBean attrvalue [] = getAttributeValueDataBeans();
        // A null result from the value getter, meaning an error or nothing supplied, is passed
        // through as null.
        if (attrvalue == null) {return null;}
        try {
            for (int i = 0; i < attrvalue.length; i++) {
                astrUsage = attrvalue[i].getAttributeDataBean().getUsage() ;
                // Matching is exact and case-sensitive. Two nulls also count as a match, so an
                // unset iAttributeUsage selects only values whose attribute has no usage.
                if ((astrUsage == null) && (iAttributeUsage == null)) {
                    AttributeValueDataBean db = new AttributeValuePreviewDataBean(attrvalue[i]);
                    db.populate() ;
                    vAttributeValueByUsage.addElement(db);
                } else if ((astrUsage != null) && astrUsage.equals(iAttributeUsage)){
                    AttributeValueDataBean db = new AttributeValuePreviewDataBean(attrvalue[i]);
                    db.populate() ;
                    vAttributeValueByUsage.addElement(db);
                }
            }
            arAttributeValueByUsage = new AttributeValuePreviewDataBean[vAttributeValueByUsage.size()];
            vAttributeValueByUsage.copyInto(arAttributeValueByUsage);
            return arAttributeValueByUsage ;
        }
        catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
            return null;
        }
    }

    
    /**
     * Returns an array of AttributeValueDataBean which contains all the descriptive values.
     */
    public AttributeValueDataBean[] getDescriptiveAttributeValueDataBeans() {
        String strMethod = "getDescriptiveAttributeValueDataBeans";

        if (new Integer(getItemID()).intValue() > 0 && !ignoreWcAttrValue) {

                String astrUsage = null;
                Vector vAttributeValueByUsage = new Vector();
                // The values are read before the cache check. As a side effect, attrValueDB is
                // refreshed on every call on the database path.
                AttributeValueDataBean attrvalue[] = getAttributeValueDataBeans();

                // The descriptive subset is computed once and cached. It is also copied to
                // descAttrValueDB for the preview-side getters.
                if (iarDescriptiveAttributeValues == null) {
                    try {
                        for (int i = 0; i < attrvalue.length; i++) {
                            astrUsage = ((AttributeAccessBean) attrvalue[i].getAttributeDataBean()).getUsage();
                            // Same usage rule as processCatalogEntryAttributes: anything other
                            // than null, an empty string or "1" is descriptive.
                            if ((astrUsage != null) && (!astrUsage.equalsIgnoreCase("")) && (!astrUsage.equalsIgnoreCase("1"))) {
                                AttributeValueDataBean db = new AttributeValuePreviewDataBean(attrvalue[i]);
                                db.populate() ;
                                vAttributeValueByUsage.addElement(db);
                            }
                        }
                        iarDescriptiveAttributeValues = new AttributeValuePreviewDataBean[vAttributeValueByUsage.size()];
                        vAttributeValueByUsage.copyInto(iarDescriptiveAttributeValues);
                        descAttrValueDB = iarDescriptiveAttributeValues;
                        return iarDescriptiveAttributeValues;
                    }
                    catch (Exception e) {
                        ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
                        return null;
                    }
                }
                else {
                    descAttrValueDB = iarDescriptiveAttributeValues;
                    return iarDescriptiveAttributeValues;
                }
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getDescriptiveAttributeValueDataBeans",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
            return descAttrValueDB;
        }
    }
    
    
    /**
     * Returns the held descriptive values without any database access. The boolean argument is not
     * used.
     */
    public AttributeValuePreviewDataBean[] getDescriptiveAttributeValueDataBeans(boolean _bool) {
    	String strMethod = "getDescriptiveAttributeValueDataBeans";
    	if (descAttrValueDB == null) {
    		return null;
    	}
    	return descAttrValueDB;
    }
    
    /**
     * Returns an array of AttributeValueDataBean which contains all the defining values.
     */
    public AttributeValueDataBean[] getDefiningAttributeValueDataBeans() {
        String strMethod = "getDefiningAttributeValueDataBeans";

        if (new Integer(getItemID()).intValue() > 0 && !ignoreWcAttrValue) {

                String astrUsage = null;
                Vector vAttributeValueByUsage = new Vector();
                AttributeValueDataBean attrvalue[] = getAttributeValueDataBeans();

                // The defining subset is computed once and cached. It is also copied to
                // defAttrValueDB for the preview-side getters.
                if (iarDefiningAttributeValues == null) {
                    try {
                        for (int i = 0; i < attrvalue.length; i++) {
                            astrUsage = ((AttributeAccessBean) attrvalue[i].getAttributeDataBean()).getUsage();
                            // This is the complement of the descriptive test, so every value falls
                            // into exactly one of the two lists.
                            if ((astrUsage == null) || (astrUsage.equalsIgnoreCase("")) || (astrUsage.equalsIgnoreCase("1"))) {
                                AttributeValueDataBean db = new AttributeValuePreviewDataBean(attrvalue[i]);
                                db.populate() ;
                                vAttributeValueByUsage.addElement(db);
                            }
                        }
                        iarDefiningAttributeValues = new AttributeValuePreviewDataBean[vAttributeValueByUsage.size()];
                        vAttributeValueByUsage.copyInto(iarDefiningAttributeValues);
                        defAttrValueDB = iarDefiningAttributeValues;
                        return iarDefiningAttributeValues;
                    }
                    catch (Exception e) {
                        ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
                        return null;
                    }
                }
                else {
                    defAttrValueDB = iarDefiningAttributeValues;
                    return iarDefiningAttributeValues;
                }
        }
        else {
            ECTrace.trace(1L,
                    this.getClass().getName(),
                    "getDefiningAttributeValueDataBeans",
                    ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
            return defAttrValueDB;
        }


    }
    
    
    /**
     * Returns the held defining values without any database access. The boolean argument is not
     * used.
     */
    public AttributeValuePreviewDataBean[] getDefiningAttributeValueDataBeans(boolean _bool) {
    	String strMethod = "getDefiningAttributeValueDataBeans";
    	if (defAttrValueDB == null) {
    		return null;
    	}
    	return defAttrValueDB;
    }
    
    /**
     * Returns an array of ContractDataBeans for the contracts that apply to this item.
     */
    public ContractDataBean[] getApplicableContracts() {
        String strMethod = "getApplicableContracts";
        try {
	        // For preview ids the ids are null, and the resulting exception is logged and turned
	        // into a null result.
	        Long[] itemApplicableContractIds = getApplicableContractIds();
	        ContractDataBean cdb[] = new ContractDataBean[itemApplicableContractIds.length];
			for (int i = 0; i < itemApplicableContractIds.length; i++) {
				// Only the key is set on each contract bean. Each bean still has to be populated
				// before its other fields can be read.
				cdb[i] = new ContractDataBean();
				cdb[i].setDataBeanKeyReferenceNumber(WCSStringConverter.LongToString(itemApplicableContractIds[i]));
			}
			return cdb;
        }
        catch (Exception e) {
        	ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
        	return null;
        }
    }
    
    /**
     * Setter method for productid.
     */
    public void setProductId(String string) {
    	productId = string;
    }
    
    /**
     * Returns the parent catentrys's id.
     * @return The parent catentry id.
     */
    public String getParentProductId() {
        String strMethod = "getParentProductId";
        try {
	        if (new Integer(getItemID()).intValue() > 0) {
	        	CatalogEntryDataBean dbCatalogEntryFinder = new CatalogEntryDataBean();
	        	Long childCatalogEntryId = new Long(getItemID());
	        	Enumeration enCatalogEntryList = dbCatalogEntryFinder.findByChildCatalogEntry(childCatalogEntryId);
	        	String ProductCatalogEntryId = "";
	        	// Only the first parent found is used. When the entry has no parent, its own id is
	        	// returned.
	        	if (enCatalogEntryList.hasMoreElements()) {
	        		CatalogEntryAccessBean parentCatalogEntry = (CatalogEntryAccessBean) enCatalogEntryList.nextElement();
	        		ProductCatalogEntryId = parentCatalogEntry.getCatalogEntryReferenceNumber();
	        	}
	        	else {
	        		ProductCatalogEntryId = childCatalogEntryId.toString();
	        	}
	            // The result is remembered in productId, which is what preview ids later return.
	            productId = ProductCatalogEntryId;
	        	return ProductCatalogEntryId;
	        }
	        else{
	        	ECTrace.trace(1L,
	        			this.getClass().getName(),
						"getParentProductId",
						ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
	            return productId;
	        }
        }
        catch (Exception e) {
        	ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
        	return null;
        }
    }
    
    /**
     * Setter Method for ParentProductDataBeans.
     */
    public void setParentProductDataBeans(ProductPreviewDataBean[] beans) {
        prodDBArray = beans;
    }
    
    /**
     * Returns an array of ProductDataBeans which contains all the parent products.
     */
    public ProductDataBean[] getParentProductDataBeans() {
        String strMethod = "getParentProductDataBeans";
        if (new Integer(getItemID()).intValue() > 0) {
	        try {
	        	CatalogEntryDataBean dbCatalogEntryFinder = new CatalogEntryDataBean();
	        	Long childCatalogEntryId = new Long(getItemID());
	        	Enumeration enCatalogEntryList = dbCatalogEntryFinder.findByChildCatalogEntry(childCatalogEntryId);
	        	String ProductCatalogEntryId = "";
	        	Vector CatalogEntryDataBeanVec = new Vector();
	        	// Every parent is wrapped as a preview bean. The result is also stored in
	        	// prodDBArray.
	        	while(enCatalogEntryList.hasMoreElements()) {
		        	ProductPreviewDataBean productDB = new ProductPreviewDataBean((CatalogEntryAccessBean)enCatalogEntryList.nextElement(), getCommandContext());
		        	CatalogEntryDataBeanVec.add(productDB);
	        	}
	        	prodDBArray = (ProductPreviewDataBean[]) CatalogEntryDataBeanVec.toArray(new ProductPreviewDataBean[0]);
	            return (ProductPreviewDataBean[]) CatalogEntryDataBeanVec.toArray(new ProductPreviewDataBean[0]);
			}
	        catch (Exception e) {
	        	ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
	        	return null;
	        }
        }else{
        	ECTrace.trace(1L,
        			this.getClass().getName(),
					"getParentProductDataBeans",
					ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        	return prodDBArray;
        }
    }
    
    
    /**
     * Returns the held parents without any database access. The boolean argument is not used.
     */
    public ProductPreviewDataBean[] getParentProductDataBeans(boolean _bool) {
    	String strMethod = "getParentProductDataBeans";
    	if (prodDBArray == null) {
    		return null;
    	}
    	return prodDBArray;
    }
    
    /**
     * Method which returns the first parent product data bean.
     */
    public ProductDataBean getParentProductDataBean() {
        String strMethod = "getParentProductDataBean";
        if (new Integer(getItemID()).intValue() > 0) {
	        try {
	        	CatalogEntryDataBean dbCatalogEntryFinder = new CatalogEntryDataBean();
	        	Long childCatalogEntryId = new Long(getItemID());
	        	Enumeration enCatalogEntryList = dbCatalogEntryFinder.findByChildCatalogEntry(childCatalogEntryId);
	        	String ProductCatalogEntryId = "";
	        	ProductPreviewDataBean productDB= null;
	        	// Only the first parent found is wrapped. null means the entry has no parent.
	        	if(enCatalogEntryList.hasMoreElements()) {
		        	productDB = new ProductPreviewDataBean((CatalogEntryAccessBean)enCatalogEntryList.nextElement(), getCommandContext());
	        	}
	            return productDB;
			}
	        catch (Exception e) {
	        	ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
	        	return null;
	        }
        }else{
        	ECTrace.trace(1L,
        			this.getClass().getName(),
					"getParentProductDataBean",
					ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("SKU")));
        	// Preview ids fall back to the first bean supplied through setParentProductDataBeans.
        	if(prodDBArray == null || prodDBArray.length == 0) {return null;}
        	return prodDBArray[0];
        }
    }
    
    /**
     * Method to check if this item has contract pricing.
     */
    public boolean isCalculatedContractPriced() {
    	String strMethod = "isCalculatedContractPriced";
    	PriceDataBean price = null;
    	try {
    		// Any error counts as "no contract price". Preview ids always give false.
    		price = getCalculatedContractPrice();
    	} catch (Exception e){
    		return false;
    	}
    	if (price == null) { return false; }
    	return true;
    }
    
    /**
     * Method to check if this item has listed pricing.
     */
    public boolean isListPriced() {
    	String strMethod = "isListPriced";
    	PriceDataBean price = null ;
    	try {
    		// Any error counts as "not list priced". Once getListPrice succeeds it returns a bean,
    		// so this is then true.
    		price = getListPrice() ;
    	} catch(Exception e) {
    		return false ;
    	}
    	if (price == null)
    		return false ;
    	return true ;
    }
    
    /**
     * Method to check if this item has merchandising associations.
     */
    public boolean isMerchandisingAssociated() {
    	String strMethod = "isMerchandisingAssociated";
    	try {
        	// All sixteen related-entry getters run their queries here. For preview ids the arrays
        	// are null, and the resulting exception is caught, giving false.
        	if ((getProductCrossSells().length +
        		 getProductUpSells().length +
        		 getProductAccessories().length +
        		 getItemCrossSells().length +
        		 getItemUpSells().length +
        		 getItemAccessories().length +
        		 getDynamicKitAccessories().length +
        		 getDynamicKitCrossSells().length +
        		 getDynamicKitUpSells().length +
        		 getPackageAccessories().length +
        		 getPackageCrossSells().length +
        		 getPackageUpSells().length +
        		 getBundleAccessories().length +
        		 getBundleCrossSells().length +
        		 getBundleUpSells().length  +
        		 getItemReplacements().length) > 0) {
        		return true;
        	}
        	return false;
        }
        catch (Exception e) {
        	ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[] { e.toString() }, e);
        	return false;
        }
    }
    
    /**
     * Method to check if this item has ApplicableContractIds.
     */
    public boolean isCheckNumberOfApplicableContractIds() {
    	String strMethod = "isCheckNumberOfApplicableContractIds";
    	int applicableContractIds ;
    	try {
    		// Any error while computing the contract ids is reported as false.
    		applicableContractIds = getNumberOfApplicableContractIds() ;
    	} catch (Exception e){
    		return false;
    	}
    	if (applicableContractIds == 0) { return false; }
    	return true;
    }
    
    /**
     * Returns the number of Contracts associated with this Item.
     */
    public int getNumberOfApplicableContractIds() throws ECException {
    	// The ids are fetched twice, but the second call returns the cached array.
    	if (getApplicableContractIds() == null) {return 0;}
    	return getApplicableContractIds().length;
    }
    
    /**
     * Returns a list of defining attribute access beans that are associated with this catentry.
     * @return Defining AttributeAccessBeans.
     */
    public AttributeAccessBean[] getDefiningAttributes() throws
                                                              FinderException,
                                                              CreateException,
                                                              NamingException,
                                                              RemoteException {

        // Shares the single attribute pass with getAttributes, so all three arrays stay
        // consistent.
        if (iarAttributes == null) {
            processCatalogEntryAttributes();
        }

        return iarDefiningAttributes;
    }
    
    /**
     * Setter method for Attribute Data Beans
     */
    public void setAttributeDataBeans(AttributePreviewDataBean[] beans) {
        attrDB = beans;
        // Supplying attribute beans switches every attribute data bean getter to the supplied data
        // for this bean.
        ignoreWcAttr = true;
    }
    
    /**
     * Setter method for Attribute Value Data Beans
     */
    public void setAttributeValueDataBeans(AttributeValuePreviewDataBean[] beans) {
        attrValueDB = beans;
        // Supplying value beans switches the value getters to the supplied data. The defining and
        // descriptive setters below do the same.
        ignoreWcAttrValue = true;
    }
	
    /**
     * Setter method for Defining Attribute Data Beans
     */
    public void setDefiningAttributeDataBeans(AttributePreviewDataBean[] beans) {
        defAttrDB = beans;
        ignoreWcAttr = true;
    }
    
    /**
     * Setter method for Defining Attribute Value Data Beans
     */
    public void setDefiningAttributeValueDataBeans(AttributeValuePreviewDataBean[] beans) {
        defAttrValueDB = beans;
        ignoreWcAttrValue = true;
    }
    
    /**
     * Setter method for Descriptive Attribute Data Beans
     */
    public void setDescriptiveAttributeDataBeans(AttributePreviewDataBean[] beans) {
        descAttrDB = beans;
        ignoreWcAttr = true;
    }
    
    /**
     * Setter method for Descriptive Attribute Value Data Beans
     */
    public void setDescriptiveAttributeValueDataBeans(AttributeValuePreviewDataBean[] beans) {
        descAttrValueDB = beans;
        ignoreWcAttrValue = true;
    }
	
	/* Overrides the catentry type; when not set, the stored type is returned */
	public void setType(String _type) {
		this.type = _type;
	}
	public String getType() throws RemoteException, CreateException, FinderException, NamingException {
		if(this.type == null) {
			// Without an override, the stored catalog entry type is read through the superclass.
			return super.getType();
		}
		return this.type;
	}
	
	/* Preview entries are never buyable */
	public java.lang.String getBuyable() {
		// The stored buyable flag is never read.
		return "0" ;
	}

    /**
     * Sets the ignoreWcAttr flag so that the attribute data bean getters
     * do not go to the database. The attributes can then be provided
     * from outside using setAttributeDataBeans and the related setters.
     * The flag also marks the attribute processing as done.
     */

  public void setIgnoreAttributeInfo(boolean b) {
    this.ignoreWcAttr = b ;
    // Setting both together keeps processCatalogEntryAttributes from loading attributes while they
    // are ignored. Passing false later allows one load.
    iCatalogEntryAttributeFlag = b;
  }

  public void setIgnoreAttributeValueInfo(boolean b) {
    // Unlike setIgnoreAttributeInfo, this touches no processing flag. The cached defining and
    // descriptive value arrays are kept as they are.
    this.ignoreWcAttrValue = b ;
  }
}
