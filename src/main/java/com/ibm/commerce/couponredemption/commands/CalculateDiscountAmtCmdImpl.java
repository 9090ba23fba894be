/*
 * Computes a coupon discount amount for each order item, for a set of coupon wallet entries, by
 * running each coupon's calculation code through the order calculation framework. performExecute
 * walks bcIds and appItems in parallel, so appItems[j] holds the order item ids for bcIds[j]. For
 * each coupon it loads the wallet entry, the promotion's calculation code and the task command
 * registered for that code's method. It then runs the task either once per matching item or once
 * for all eligible items, depending on the promotion's purchase condition type. Results go into
 * returnTable, keyed by bcId, and each value is a Hashtable from order item id to BigDecimal
 * amount. bcIds, appItems and processingContext must be set before execute, because performExecute
 * dereferences each without a null check.
 */
package com.ibm.commerce.couponredemption.commands;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CacheableECCommand;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.coupon.constants.CouponConstant;
import com.ibm.commerce.couponpromotion.objects.CouponPromotionAccessBean;
import com.ibm.commerce.couponpromotion.objects.PromoCatAccessBean;
import com.ibm.commerce.couponpromotion.objects.PromoDiscAccessBean;
import com.ibm.commerce.couponwallet.objects.CouponWalletAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.fulfillment.objects.CalculationMethodAccessBean;
import com.ibm.commerce.fulfillment.objects.CatalogEntryCalculationCodeAccessBean;
import com.ibm.commerce.order.calculation.CalculationCmd;
import com.ibm.commerce.order.calculation.CalculationCodeCalculateCmd;
import com.ibm.commerce.order.calculation.CalculationRegistry;
import com.ibm.commerce.order.calculation.Item;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.taxation.objects.CatalogGroupCalculationCodeAccessBean;
import com.ibm.websphere.command.Command;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Extends the calculation command base class, which supplies the getCustomProperties value passed
 * unchanged to every task command created here.
 */
public class CalculateDiscountAmtCmdImpl extends com.ibm.commerce.order.calculation.CalculationCmdImpl
        implements com.ibm.commerce.couponredemption.commands.CalculateDiscountAmtCmd {
    private static final String COPYRIGHT =
            "(c) Copyright Sample Vendor 2000,2001,2003";
    /**
     * Coupon wallet ids to price; index j pairs with appItems[j], so appItems must have at least
     * as many elements as this array.
     */
    protected java.lang.Long[] bcIds;
    protected java.lang.Long orderId;
    /**
     * Supplies the order currency and the store id for every lookup and task command, and is also
     * handed to each created task command as its context.
     */
    protected com.ibm.commerce.command.CommandContext processingContext;
    protected com.ibm.commerce.datatype.TypedProperty reqProp;
    protected com.ibm.commerce.datatype.TypedProperty rspProp = new com.ibm.commerce.datatype.TypedProperty();
    /**
     * Each Vector holds Long order item ids; a non-Long element would fail the casts in
     * performExecute.
     */
    protected Vector[] appItems;
    /**
     * Filled by performExecute and never cleared, so running the same instance twice adds to or
     * overwrites the earlier entries.
     */
    protected Hashtable returnTable = new Hashtable();
    private static final java.lang.String iClassName;

    static {
        iClassName = CalculateDiscountAmtCmdImpl.class.getName();
    }

    public CalculateDiscountAmtCmdImpl() {
        super();
    }

    /**
     * Returns true as soon as walletCatEntryId equals the id of any entry that
     * findByChildCatalogEntry returns for oiCatEntryId; for example, item entry 2001 with listed
     * entry 1000 matches wallet entry 1000. An empty enumeration gives false, and EJB lookup
     * exceptions are rethrown as ECSystemException with the matching message key.
     */
    public boolean checkParentCatEntryIds(Long oiCatEntryId, Long walletCatEntryId) throws ECSystemException {
        String methodName = "checkParentCatEntryIds";
        CatalogEntryAccessBean parentCatEntryAB = null;
        Enumeration parentProductEnum = null;
        try {
            CatalogEntryAccessBean catEntryAB = new CatalogEntryAccessBean();
            parentProductEnum = catEntryAB.findByChildCatalogEntry(oiCatEntryId);
            while (parentProductEnum.hasMoreElements()) {
                parentCatEntryAB = (CatalogEntryAccessBean) parentProductEnum.nextElement();
                // compareTo compares the Long values rather than the object references, so equal
                // ids held in different Long objects still match.
                if (walletCatEntryId.compareTo(
                        parentCatEntryAB.getCatalogEntryReferenceNumberInEJBType()) == 0) {
                    return true;
                }
            }
        } catch (FinderException ex) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, iClassName, "checkParentCatEntryIds", ex);
        } catch (NamingException ex) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, iClassName, "checkParentCatEntryIds", ex);
        } catch (RemoteException ex) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, iClassName, "checkParentCatEntryIds", ex);
        } catch (CreateException ex) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, iClassName, "checkParentCatEntryIds", ex);
        }
        return false;
    }

    public java.util.Vector[] getAppItems() {
        return appItems;
    }

    public final static java.lang.String getIClassName() {
        return iClassName;
    }

    public java.lang.Long getOrderId() {
        return orderId;
    }

    public com.ibm.commerce.command.CommandContext getProcessingContext() {
        return processingContext;
    }

    public com.ibm.commerce.datatype.TypedProperty getReqProp() {
        return reqProp;
    }

    /**
     * Returns the same object as getRspProp, so changes through either getter are seen by both.
     */
    public com.ibm.commerce.datatype.TypedProperty getResponseProperties() {
        return rspProp;
    }

    public java.util.Hashtable getReturnTable() {
        return returnTable;
    }

    public com.ibm.commerce.datatype.TypedProperty getRspProp() {
        return rspProp;
    }

    /**
     * Always reports ready, so no input is validated before performExecute runs.
     */
    public boolean isReadyToCallExecute() {
        return true;

    }

    public void performExecute() throws com.ibm.commerce.exception.ECException {
        String methodName = "performExecute";
        ECTrace.entry(18L, iClassName, methodName);
        try {
            CalculationMethodAccessBean abMethod;
            // First get the currency
            String orderCurrency = processingContext.getCurrency();
            Integer calculationUsage = CouponConstant.CALCULATION_USAGE_COUPON_DISCOUNT;
            Enumeration enumceccAB;

            // The loop index is also used to pick the matching appItems vector, so both arrays
            // must stay in the same order.
            for (int j = 0; j < bcIds.length; j++) {
                Long bcId = bcIds[j];
                // Get the coupon wallet entry and its promotion
                CouponWalletAccessBean tempcwAB = new CouponWalletAccessBean();
                // A wallet id with no row makes the finder throw, which the outer handler turns
                // into an ECSystemException.
                CouponWalletAccessBean cwAB = tempcwAB.findByBcId(bcId);
                Hashtable couponTable = new Hashtable();

                PromoDiscAccessBean temppdAB = new PromoDiscAccessBean();
                Enumeration pdABEnum = temppdAB.findByPromoId(cwAB.getPromoId());
                // The first PromoDiscAccessBean supplies the calculation code id
                PromoDiscAccessBean pdAB = (PromoDiscAccessBean) pdABEnum.nextElement();

                CalculationCodeAccessBean ccAB = new CalculationCodeAccessBean();
                ccAB.setInitKey_calculationCodeId(ECStringConverter.IntegerToString(pdAB.getCalcCodeId()));

                // get the calculation method reference ID
                abMethod = CalculationRegistry.getInstance().getMethod(ccAB.getCalculationMethodIdInEntityType());
                Vector items = new Vector();
                CouponPromotionAccessBean cpAB = new CouponPromotionAccessBean();
                cpAB.setInitKey_couponPromotionId(cwAB.getPromoId());
                // Loads the promotion's persisted fields so that getPurchaseCondType below returns
                // the stored value.
                cpAB.refreshCopyHelper();
                // Any "P" in the type selects the per-item path, so a type such as "PC" takes this
                // branch and the category check in the else branch is skipped.
                if (cpAB.getPurchaseCondType().indexOf("P") >= 0) {
                    // get the set of catalog entry ids on whom the calculation code is applicable
                    enumceccAB = (new CatalogEntryCalculationCodeAccessBean()).findByCalculationCodeAndStore(pdAB.getCalcCodeId(), processingContext.getStoreId());
                    while (enumceccAB.hasMoreElements()) {
                        CatalogEntryCalculationCodeAccessBean ceccAB = (CatalogEntryCalculationCodeAccessBean) enumceccAB.nextElement();
                        Long aCatEntryId = ceccAB.getCatalogEntryIdInEJBType();
                        // Because this loop sits inside the entry loop, an item that matches two
                        // attached entries is calculated twice, and the second put replaces the
                        // first amount.
                        for (int i = 0; i < appItems[j].size(); i++) {
                            Long anOrderItemId = (Long) appItems[j].elementAt(i);
                            OrderItemAccessBean tempoiAB = new OrderItemAccessBean();
                            tempoiAB.setInitKey_orderItemId(WCSStringConverter.LongToString(anOrderItemId));
                            Long aItemId = tempoiAB.getCatalogEntryIdInEJBType();
                            // Apply the code when the item is the catalog entry itself or one of its children
                            if (((aCatEntryId.compareTo(aItemId)) == 0) ||
                                    checkParentCatEntryIds(aItemId, aCatEntryId)) {
                                try {
                                    // Now execute the Calculation method reference passed over by the calculation framework
                                    CalculationCodeCalculateCmd cmd =
                                            (CalculationCodeCalculateCmd) CommandFactory.createCommand(abMethod.getTaskName(),
                                                    processingContext.getStoreId());
                                    ((ECCommand) cmd).setCommandContext(processingContext);
                                    ((CalculationCmd) cmd).setCurrency(orderCurrency);
                                    ((CalculationCmd) cmd).setCustomProperties(getCustomProperties());
                                    // Calculation Usage should be coupon specific
                                    ((CalculationCmd) cmd).setUsageId(calculationUsage);
                                    cmd.setCode(ccAB);
                                    // Sending a single-item array means getValues()[0] is the
                                    // amount for exactly this order item.
                                    cmd.setItems(new Item[]{new Item(tempoiAB)});
                                    cmd.setTaxCategoryIds(null);
                                    ((CacheableECCommand) cmd).execute();
                                    // A null result is recorded as zero, so the item still has an
                                    // entry in the coupon table.
                                    if (cmd.getValues() == null) {
                                        ECTrace.trace(18L, iClassName, methodName,
                                                new StringBuffer().append(" Calculation Framework did not return any discount amount for coupon = ").append(bcId).toString());
                                        couponTable.put(anOrderItemId,
                                                (new BigDecimal(0.0)));
                                    } else
                                        couponTable.put(anOrderItemId, cmd.getValues()[0]);
                                    ((Command) cmd).reset();
                                } catch (Exception e) {
                                    ECTrace.trace(18L, iClassName, methodName,
                                            " Calculation Framework Throwing an exception");
                                    // Every failure inside the task call, whatever its type, is
                                    // wrapped with the generic message key and carries the
                                    // original exception's text.
                                    throw new ECSystemException(ECMessage._ERR_GENERIC, iClassName, methodName,
                                            new Object[]{e.toString()}, e);
                                }
                            }
                        }
                    }

                    // check if the items have been processed by the Calculation framework
                    for (int i = 0; i < appItems[j].size(); i++) {
                        Long anOrderItemId = (Long) appItems[j].elementAt(i);

                        if (couponTable.get(anOrderItemId) == null) {
                            couponTable.put(anOrderItemId, (new BigDecimal(0.0)));
                        }

                    }

                } else
                // All applicable items are passed on to the Calc framework at one go
                {
                    // check if the coupon condition the category coupon
                    boolean isCatCoupon = (cpAB.getPurchaseCondType().indexOf("C") >= 0 ? true : false);
                    // order item ids in the same order as items
                    Vector itemIds = new Vector();
                    for (int i = 0; i < appItems[j].size(); i++) {
                        Long aItemId = (Long) appItems[j].elementAt(i);
                        OrderItemAccessBean tempoiAB = new OrderItemAccessBean();
                        tempoiAB.setInitKey_orderItemId(WCSStringConverter.LongToString(aItemId));
                        if (isCatCoupon) {
                            // we have to check to see if the cat entry belongs to the category
                            if (belongsToDiscountedCat(tempoiAB, cwAB)) {
                                items.addElement(new Item(tempoiAB));
                                itemIds.addElement(aItemId);
                            }
                                // if the item does not belong to the discounted category set the amt as 0
                            else {
                                // An item outside the category is not sent to the task, and zero
                                // is recorded for it directly.
                                couponTable.put(aItemId, (new BigDecimal(0.0)));
                            }
                        } else {
                            items.addElement(new Item(tempoiAB));
                            itemIds.addElement(aItemId);
                        }
                    }

                    // Copies the Vector into the array that setItems takes; if no item qualified,
                    // the task still runs with an empty array.
                    Item[] tempItems = new Item[items.size()];
                    for (int i = 0; i < tempItems.length; i++) {
                        tempItems[i] = (Item) items.elementAt(i);
                    }

                    try {
                        CalculationCodeCalculateCmd cmd =
                                (CalculationCodeCalculateCmd) CommandFactory.createCommand(abMethod.getTaskName(),
                                        processingContext.getStoreId());
                        ((ECCommand) cmd).setCommandContext(processingContext);
                        ((CalculationCmd) cmd).setCurrency(orderCurrency);
                        ((CalculationCmd) cmd).setCustomProperties(getCustomProperties());
                        // Calculation Usage should be coupon specific
                        ((CalculationCmd) cmd).setUsageId(calculationUsage);
                        cmd.setCode(ccAB);
                        cmd.setItems(tempItems);
                        cmd.setTaxCategoryIds(null);
                        ((CacheableECCommand) cmd).execute();
                        if (cmd.getValues() == null) {
                            ECTrace.trace(18L, iClassName, methodName,
                                    new StringBuffer().append(" Calculation Framework did not return any discount amount for coupon = ").append(bcId).toString());
                            for (int ik = 0; ik < tempItems.length; ik++)
                                couponTable.put((Long) itemIds.elementAt(ik),
                                        (new BigDecimal(0.0)));
                        } else {
                            // The amount at index ik of the result is assigned to the order item
                            // at index ik, so the task must return one value per item in the order
                            // it received them.
                            for (int ik = 0; ik < tempItems.length; ik++)
                                couponTable.put((Long) itemIds.elementAt(ik), cmd.getValues()[ik]);
                        }
                        ((Command) cmd).reset();
                    } catch (Exception e) {
                        ECTrace.trace(18L, iClassName, methodName,
                                " Calculation Framework Throwing an exception");
                        throw new ECSystemException(ECMessage._ERR_GENERIC, iClassName, methodName,
                                new Object[]{e.toString()}, e);
                    }
                }
                // The per-coupon table replaces any earlier table stored under the same bcId, for
                // example when the same id appears twice in bcIds.
                returnTable.put(bcId, couponTable);
            }
        } catch (CreateException e) {
            // Lookup failures from the access beans are rethrown with a message key matched to the
            // exception type; runtime exceptions are not caught here and propagate as thrown.
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, iClassName, methodName,
                    new Object[]{e.toString()}, e);
        } catch (FinderException e) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, iClassName, methodName,
                    new Object[]{e.toString()}, e);
        } catch (NamingException e) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, iClassName, methodName,
                    new Object[]{e.toString()}, e);
        } catch (RemoteException e) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, iClassName, methodName,
                    new Object[]{e.toString()}, e);
        }

        ECTrace.exit(18L, iClassName, methodName);
    }

    public void setAppItems(java.util.Vector[] newAppItems) {
        appItems = newAppItems;
    }

    public void setBcIds(java.lang.Long[] paramBcIds) {
        bcIds = paramBcIds;
    }

    public void setOrderId(java.lang.Long newOrderId) {
        orderId = newOrderId;
    }

    public void setProcessingContext(com.ibm.commerce.command.CommandContext newProcessingContext) {
        processingContext = newProcessingContext;
    }

    public void setReqProp(com.ibm.commerce.datatype.TypedProperty newReqProp) {
        reqProp = newReqProp;
    }

    /**
     * Sets the same field as setReqProp; performExecute never reads reqProp.
     */
    public void setRequestProperties(com.ibm.commerce.datatype.TypedProperty paramReqProp) {
        reqProp = paramReqProp;
    }

    /**
     * Lets the caller supply the table that performExecute fills, replacing the one created with
     * the instance.
     */
    public void setReturnTable(java.util.Hashtable newReturnTable) {
        returnTable = newReturnTable;
    }

    public void setRspProp(com.ibm.commerce.datatype.TypedProperty newRspProp) {
        rspProp = newRspProp;
    }

    /**
     * Checks whether the order item's catalog entry belongs to a catalog group
     * that the coupon's calculation code applies to.
     */
    private boolean belongsToDiscountedCat(OrderItemAccessBean tempoiAB, CouponWalletAccessBean cwAB) {
        // Takes the catalog id from the promotion's first category row and the calculation code
        // from its last discount row, then checks the item's catalog entry against each catalog
        // group attached to that code in the current store.
        try {
            Integer storeEnt_Id = getProcessingContext().getStoreId();
            Long catalogId;
            Long catGroupId;
            Integer calCodeId = null;
            // the finder by promotion id is on PromoCatAccessBean
            PromoCatAccessBean pcAB =
                    ((PromoCatAccessBean) (new PromoCatAccessBean()).findByCppmnId(cwAB.getPromoId()).nextElement());
            catalogId = pcAB.getCatalogId();

            PromoDiscAccessBean tempPDAB = new PromoDiscAccessBean();
            Enumeration enumPDAB = tempPDAB.findByPromoId(cwAB.getPromoId());
            while (enumPDAB.hasMoreElements()) {
                PromoDiscAccessBean pdAB = (PromoDiscAccessBean) enumPDAB.nextElement();
                // Each iteration overwrites calCodeId, so the last enumerated row wins; with no
                // rows it stays null when passed to the finder below.
                calCodeId = pdAB.getCalcCodeId();
                // We get the last calculation Code Id in the enumeration set
            }

            CatalogGroupCalculationCodeAccessBean tempCGCCAB =
                    new CatalogGroupCalculationCodeAccessBean();

            Enumeration enumCGCCAB = tempCGCCAB.findByCalculationCodeAndStore(calCodeId, storeEnt_Id);
            while (enumCGCCAB.hasMoreElements()) {
                CatalogGroupCalculationCodeAccessBean cgccAB =
                        (CatalogGroupCalculationCodeAccessBean) enumCGCCAB.nextElement();
                catGroupId = cgccAB.getCatGroupIdInEJBType();
                // A result of -1 means the entry is not in this group; any other value counts as a
                // match and ends the search.
                if ((CouponUtilities.catEntBelongsToCatGrp(tempoiAB.getCatalogEntryIdInEJBType(), catGroupId, catalogId)) != -1)
                {
                    return true;
                }

            }
        }
        // also reached when an enumeration has no elements
        catch (Exception e) {
        }
        // Any exception in the lookups is swallowed and ends here, so the item is treated as
        // outside the category and performExecute records zero for it instead of failing.
        return false;
    }
}
