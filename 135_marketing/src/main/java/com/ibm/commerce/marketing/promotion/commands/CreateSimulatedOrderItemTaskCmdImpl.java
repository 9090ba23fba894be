/*
 * Builds an in-memory promotion order item for one catalog entry, order item id, quantity and
 * store, priced from the catalog. Callers set the four inputs, execute the command, then read the
 * result through getOrderItem. performExecute loads the catalog entry and its owning organization
 * to form the catalog entry key, then fills an order item with key, store, quantity and the
 * standard price. A contract price, if one is found, replaces that price, and shipping and tax are
 * set to zero. Any failure other than a failed contract price lookup is logged and rethrown as a
 * generic application exception.
 */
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
 * @see com.ibm.commerce.marketing.promotion.commands.CreateSimulatedOrderItemTaskCmd
 */
public class CreateSimulatedOrderItemTaskCmdImpl extends TaskCommandImpl implements
        CreateSimulatedOrderItemTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public static final String CLASSNAME = CreateSimulatedOrderItemTaskCmdImpl.class.getName();
    
    private static final Logger LOGGER = 
        LoggingHelper.getLogger(CreateSimulatedOrderItemTaskCmdImpl.class);
    
    /**
     * Shared zero amount used for the shipping charge, tax amount and shipping tax of every item
     * built here.
     */
    private static final BigDecimal ZERO = new BigDecimal(0);
    
    /**
     * Used both as the catalog entry reference number for loading the entry and, parsed with new
     * Long, as the numeric id in the contract price lookup. A non-numeric value therefore fails
     * the whole command.
     */
    private String iCatalogEntryId;
    private long iOrderItemId;
    /**
     * Must be set before execution, because the contract price lookup calls doubleValue on it. A
     * null here throws outside the ECException handler and fails the command.
     */
    private BigDecimal aQuantity;
    private StoreKey aStoreKey;
    /**
     * Holds the built item; it stays null on a fresh command until performExecute reaches
     * setOrderItem.
     */
    private OrderItem iOrderItem = null;
    
    public void performExecute() throws ECException {
        final String METHOD_NAME = "createSimulatedOrderItem";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        // Read once and reused for both the contract price failure trace and the final item trace.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        try {
            // Loads the catalog entry by reference number. If no entry exists, instantiateEntity
            // throws and the outer handler turns that into an application exception.
            CatalogEntryAccessBean aCatalogEntryAccessBean = (CatalogEntryAccessBean)JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogEntryAccessBean.class);
            aCatalogEntryAccessBean.setInitKey_catalogEntryReferenceNumber(getCatalogEntryId());
            aCatalogEntryAccessBean.instantiateEntity();
            
            
            
            
            OrderItemKey aOrderItemKey = new OrderItemKey();
            // If setOrderItemId was never called, the key carries the long default of 0.
            aOrderItemKey.setNumericKey(new Long(getOrderItemId()));
            // Looks up the organization that owns the catalog entry, so its distinguished name can
            // join the part number and store in the catalog entry key.
            OrganizationAccessBean organization = (OrganizationAccessBean)JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
            organization.setInitKey_memberId(aCatalogEntryAccessBean.getMemberId());
            organization.instantiateEntity();
            
            CatalogEntryKey catalogEntryKey = new CatalogEntryKey(
                    organization.getDistinguishedName(), aCatalogEntryAccessBean.getPartNumber(), getStoreKey());
            catalogEntryKey.setNumericKey(aCatalogEntryAccessBean.getCatalogEntryReferenceNumberInEntityType());
            
            
            
            
            
            WCSOrderItem orderItem = null;
            OrderItemFactory aOrderItemFactory = ExternalEntityFactoryRegistry.getInstance().getOrderItemFactory();
            // Uses the registered factory when it can build WCS order items; otherwise it
            // constructs one directly, so orderItem is never null after this branch.
            if(aOrderItemFactory instanceof WCSOrderItemFactory) {
                WCSOrderItemFactory aWCSOrderItemFactory = (WCSOrderItemFactory)aOrderItemFactory;
                orderItem = aWCSOrderItemFactory.createWCSOrderItem();
            }
            else {
                orderItem = new WCSOrderItem();
            }
        
            orderItem.setKey(aOrderItemKey);
            
            orderItem.setStore(getStoreKey());
            
            orderItem.setCatalogEntry(catalogEntryKey);
            
            orderItem.setQuantity(getQuantity());
            
            // When a standard price exists it fills both standardPrice and price, with one
            // currency as both base and current. When it is null those fields stay unset unless a
            // contract price follows.
            PriceDataBean standardPrice = getStandardPrice();
            if(standardPrice != null) {
                orderItem.setStandardPrice(standardPrice.getAmount());
                orderItem.setBaseCurrency(standardPrice.getCurrency());
                orderItem.setCurrency(standardPrice.getCurrency());
                orderItem.setPrice(standardPrice.getAmount()); 
            }
            
            
            
            // A contract price, when available, replaces the standard price; failures are only traced
            try {
                PriceDataBean contractPrice = getCalculatedContractPrice();
                if(contractPrice != null) {
                    // Only price and the currencies are replaced; standardPrice keeps the catalog
                    // amount, so both values stay on the item.
                    orderItem.setPrice(contractPrice.getAmount());
                    
                    orderItem.setBaseCurrency(contractPrice.getCurrency());
                    orderItem.setCurrency(contractPrice.getCurrency());
                }
            }
            catch(ECException ex) {
                if(traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception:", ex);
                }
            }
            
            orderItem.setShippingCharge(ZERO);
            orderItem.setTaxAmount(ZERO);
            
            orderItem.setShippingTax(ZERO);
            
            // Stored only after every field is filled, so a failure earlier leaves the previous
            // result, null on a fresh command, in place.
            setOrderItem(orderItem);
             
            if(traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderItem: " + orderItem);
            }
        }
        catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "Exception:", e);
            throw new ECApplicationException(ECMessage._ERR_GENERIC, getClass().getName(), METHOD_NAME);
        }
        
        // Exit is traced only on success, because the catch block above always throws.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    protected String getCatalogEntryId() {
        return iCatalogEntryId;
    }

    public void setCatalogEntryId(String aCatalogEntryId) {
        iCatalogEntryId = aCatalogEntryId;
    }

    protected long getOrderItemId() {
        return iOrderItemId;
    }

    public void setOrderItemId(long orderItemId) {
        this.iOrderItemId = orderItemId;
    }

    protected BigDecimal getQuantity() {
        return aQuantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.aQuantity = quantity;
    }

    protected StoreKey getStoreKey() {
        return aStoreKey;
    }

    public void setStoreKey(StoreKey storeKey) {
        this.aStoreKey = storeKey;
    }

    /**
     * Returns the item built by the last successful performExecute, or null before that.
     */
    public OrderItem getOrderItem() {
        return iOrderItem;
    }

    protected void setOrderItem(OrderItem orderItem) {
        this.iOrderItem = orderItem;
    }
    
    private PriceDataBean getStandardPrice() {
        final String METHOD_NAME = "getStandardPrice";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        // Delegates the lookup to PriceUtil with the current command context; a null result is
        // handled by the caller.
        PriceDataBean standardPrice = PriceUtil.getStandardPrice(getCatalogEntryId(), getCommandContext());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return standardPrice;
    }
    
    private PriceDataBean getCalculatedContractPrice() throws ECException {
        final String METHOD_NAME = "getCalculatedContractPrice";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        PriceDataBean ibnContractPrice = null;
        
        // Creates the contract unit price command for the store in the command context.
        GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand(
                "com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd", getCommandContext()
                        .getStoreId());

        // Uses the entry's shipping data to round the requested quantity into a QuantityAmount
        // before it goes to the price command.
        CatalogEntryShippingAccessBean abCES = Helper.getCatalogEntryShippingAB(new Long(getCatalogEntryId()));
        QuantityAmount qa = Helper.createRoundedQuantityAmount(abCES, getQuantity().doubleValue());
        
        comm.setCatEntryId(new Long(getCatalogEntryId()));
        comm.setQuantity(qa);
        comm.setCommandContext(getCommandContext());

        comm.execute();
        
        // With no contract price the method returns null, and the standard price set earlier stays
        // on the item.
        if (comm.getPrice() != null) {
            // Wraps the raw price with the store and language of the context and marks it as a
            // unit price.
            ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
            
            ibnContractPrice.setNumberUsage("com.ibm.commerce.unitPrice");
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return ibnContractPrice;
    }
}
