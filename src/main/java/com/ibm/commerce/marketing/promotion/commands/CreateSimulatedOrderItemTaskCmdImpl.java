package com.ibm.commerce.marketing.promotion.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.marketing.promotion.dependency.CatalogEntryKey;
import com.ibm.commerce.marketing.promotion.dependency.ExternalEntityFactoryRegistry;
import com.ibm.commerce.marketing.promotion.dependency.OrderItem;
import com.ibm.commerce.marketing.promotion.dependency.OrderItemFactory;
import com.ibm.commerce.marketing.promotion.dependency.OrderItemKey;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;
import com.ibm.commerce.marketing.promotion.integration.dependency.WCSOrderItem;
import com.ibm.commerce.marketing.promotion.integration.dependency.WCSOrderItemFactory;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.math.BigDecimal;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The task command that returns a given OrderItem(s).
 *
 *
 */
public class CreateSimulatedOrderItemTaskCmdImpl extends TaskCommandImpl implements CreateSimulatedOrderItemTaskCmd
{
    /** Copyright */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /** Classname */
    public static final String CLASSNAME = CreateSimulatedOrderItemTaskCmdImpl.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(CreateSimulatedOrderItemTaskCmdImpl.class);

    /** Constant for the Zero value */
    private static final BigDecimal ZERO = new BigDecimal(0);

    /** Catalog Entry Id */
    private String iCatalogEntryId;

    /** Order Item Id */
    private long iOrderItemId;

    /** Quantity */
    private BigDecimal  aQuantity;

    /** Store Key */
    private StoreKey aStoreKey;

    /** OrderItem */
    private OrderItem iOrderItem = null;

    /**
     * The default constructor.
     */
    public CreateSimulatedOrderItemTaskCmdImpl() {
        super();
    }

    /**
     * performExecute() method.
     */
    public void performExecute() throws ECException
    {
        String METHOD_NAME = "createSimulatedOrderItem"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        try {
            // The catalog entry is loaded by reference number; if it does not exist, the failure
            // is caught below and reported as a generic application error.
            CatalogEntryAccessBean aCatalogEntryAccessBean = (CatalogEntryAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CatalogEntryAccessBean());
            aCatalogEntryAccessBean.setInitKey_catalogEntryReferenceNumber(getCatalogEntryId());
            aCatalogEntryAccessBean.instantiateEntity();

            OrderItemKey aOrderItemKey = new OrderItemKey();
            aOrderItemKey.setNumericKey(new Long(getOrderItemId()));

            // The owning organization of the catalog entry supplies the distinguished name that,
            // with part number and store, forms the catalog entry key.
            OrganizationAccessBean organization = (OrganizationAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
            organization.setInitKey_memberId(aCatalogEntryAccessBean.getMemberIdInEntityType());
            organization.instantiateEntity();
            CatalogEntryKey catalogEntryKey = new CatalogEntryKey(organization.getDistinguishedName(), aCatalogEntryAccessBean.getPartNumber(), getStoreKey());
            catalogEntryKey.setNumericKey(aCatalogEntryAccessBean.getCatalogEntryReferenceNumberInEntityType());

            // --- Implementation for adding OrderItem interface down here
            WCSOrderItem orderItem = null;

            OrderItemFactory aOrderItemFactory = ExternalEntityFactoryRegistry.getInstance().getOrderItemFactory();
            // A registered WCSOrderItemFactory is used when present; any other factory type is
            // bypassed and a plain WCSOrderItem is built directly.
            if (aOrderItemFactory instanceof WCSOrderItemFactory) {
                WCSOrderItemFactory aWCSOrderItemFactory = (WCSOrderItemFactory) aOrderItemFactory;
                orderItem = aWCSOrderItemFactory.createWCSOrderItem();
            }
            else {
                orderItem = new WCSOrderItem();
            }

            orderItem.setKey(aOrderItemKey);
            orderItem.setStore(getStoreKey());
            orderItem.setCatalogEntry(catalogEntryKey);
            orderItem.setQuantity(getQuantity());

            // The standard price sets both the base and the current price; a contract price, when
            // found, then overrides the current price and currency while the standard price stays
            // as is.
            PriceDataBean standardPrice = getStandardPrice();
            if (standardPrice != null) {
                orderItem.setStandardPrice(standardPrice.getAmount());
                orderItem.setBaseCurrency(standardPrice.getCurrency());
                // Set the current currency to the base currency, whilst the current currency is not used in commerce simulation.
                // There is no currency conversion either.
                orderItem.setCurrency(standardPrice.getCurrency());
                orderItem.setPrice(standardPrice.getAmount());
            }

            // Failure to get a contract price is only traced, so the item keeps the standard
            // price, or no price when neither was found.
            try {
            PriceDataBean contractPrice = getCalculatedContractPrice();
            if (contractPrice != null) {
                orderItem.setPrice(contractPrice.getAmount());
                orderItem.setBaseCurrency(contractPrice.getCurrency());
                // Set the current currency to the contract currency, whilst the current currency is not used in commerce simulation.
                // There is no currency conversion either.
                orderItem.setCurrency(contractPrice.getCurrency());
            }
            }
            catch (ECException ex) {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception:", ex); //$NON-NLS-1$
                }
            }

            // Shipping, tax and shipping tax are always zero on the simulated item.
            orderItem.setShippingCharge(ZERO);
            orderItem.setTaxAmount(ZERO);
            orderItem.setShippingTax(ZERO);
            // Keep the simulated order item
            setOrderItem(orderItem);

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, ("orderItem: " + orderItem)); //$NON-NLS-1$
            }
        }
        catch (Exception e)
        {
            // Any failure other than the contract price lookup is logged at SEVERE and surfaced as
            // a generic error, and no order item is stored.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "Exception:", e); //$NON-NLS-1$
            throw new ECApplicationException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHOD_NAME);
        }

       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, METHOD_NAME);
       }

    }

    /**
     * Gets the Catalog Entry Id parameter.
     *
     * @return String containing the Catalog Entry Id parameter.
     */
    protected String getCatalogEntryId()
    {
        return iCatalogEntryId;
    }
    /**
     * Sets the Catalog Entry Id parameter.
     *
     * @param aCatalogEntryId the Catalog Entry Id parameter.
     */
    public void setCatalogEntryId(String aCatalogEntryId)
    {
        this.iCatalogEntryId = aCatalogEntryId;
    }
    /**
     * Gets the Order Item Id parameter.
     *
     * @return long containing the Order Item Id parameter.
     */
    protected long getOrderItemId()
    {
        return iOrderItemId;
    }
    /**
     * Sets the Order Item Id parameter.
     *
     * @param orderItemId the Order Item Id parameter.
     */
    public void setOrderItemId(long orderItemId)
    {
        this.iOrderItemId = orderItemId;
    }

    /**
     * Gets the Quantity parameter.
     *
     * @return BigDecimal containing the Quantity parameter.
     */
    protected BigDecimal getQuantity()
    {
        return aQuantity;
    }

    /**
     * Sets the Quantity parameter.
     *
     * @param quantity the Quantity parameter.
     */
    public void setQuantity(BigDecimal quantity)
    {
        this.aQuantity = quantity;
    }

    protected StoreKey getStoreKey()
    {
        return aStoreKey;
    }

    /**
     * Sets the StoreKey parameter.
     *
     * @param storeKey the StoreKey parameter.
     */
    public void setStoreKey(StoreKey storeKey)
    {
        this.aStoreKey = storeKey;
    }

    /**
     * Gets the OrderItem parameter.
     *
     * @return an OrderItem containing the order item parameter.
     */
    public OrderItem getOrderItem() {
        return iOrderItem;
    }

    /**
     * Sets the OrderItem parameter.
     *
     * @param orderItem the OrderItem parameter.
     */
    protected void setOrderItem(OrderItem orderItem) {
        this.iOrderItem = orderItem;
    }

    // retrieve the standard price of the catalog entry
    private PriceDataBean getStandardPrice() {
        String METHOD_NAME = "getStandardPrice"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        PriceDataBean standardPrice = PriceUtil.getStandardPrice(getCatalogEntryId(), getCommandContext());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return standardPrice;
    }

    private PriceDataBean getCalculatedContractPrice() throws ECException {
        String METHOD_NAME = "getCalculatedContractPrice"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        PriceDataBean ibnContractPrice = null;

        // The command is created for the store in the command context, not the store key set on
        // this command.
        final GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd", getCommandContext().getStoreId()); //$NON-NLS-1$
        // CatalogEntryShippingAccessBean is used to round the quantity.
        CatalogEntryShippingAccessBean abCES = Helper.getCatalogEntryShippingAB(new Long(getCatalogEntryId()));
        // The quantity is rounded by the catalog entry's shipping settings before pricing; a null
        // quantity throws a NullPointerException here.
        QuantityAmount qa = Helper.createRoundedQuantityAmount(abCES, getQuantity().doubleValue());

        comm.setCatEntryId(new Long(getCatalogEntryId()));
        comm.setQuantity(qa);
        comm.setCommandContext(getCommandContext());
        comm.execute();

        // No price from the command leaves the contract price null, and the caller keeps the
        // standard price.
        if (comm.getPrice() != null) {
            ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
            ibnContractPrice.setNumberUsage("com.ibm.commerce.unitPrice"); //$NON-NLS-1$
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return ibnContractPrice;
    }
 }
