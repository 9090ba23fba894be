package com.ibm.commerce.returns.commands;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objimpl.OrderTaxData;
import com.ibm.commerce.order.utils.CalculationCmdHelper;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMATaxAccessBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.taxation.commands.GetReturnTaxesCmd;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * This class extends the task command implementation and implements
 * the CalculateReturnTaxCmd interface.  <p>
 *
 * The basic flow of this command is to find the order items associated
 * with the RMA items and group the RMA items by order.  For each order,
 * the GetReturnTaxesCmd is run on the RMA items to get the new taxes.
 * The difference between the original item tax and the new item tax is
 * the tax credit of each RMA item.  The new category taxes are added to
 * the taxes stored for the RMA. <p>
 */
public class CalculateReturnTaxCmdImpl extends TaskCommandImpl 
      implements CalculateReturnTaxCmd {

    /** Copyright statement */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

        private static final String iClassName = CalculateReturnTaxCmdImpl.class.getName();

        /**
         * BigDecimal is immutable, so one shared zero instance can serve as the starting value
         * everywhere.
         */
        private static final BigDecimal BIG_DECIMAL_ZERO = new BigDecimal("0");

        /**
         * Per-order accumulator of new tax amounts, keyed by tax category id. performExecute
         * rebuilds it for each order, and calculateRMAItemsTaxCredit fills it.
         */
        private Hashtable iOrderRMATaxes = null;

        private Vector iRMAItemABVector = null;

        /**
         * The order items whose new category taxes a line of the return has added to iOrderRMATaxes.
         */
        private java.util.HashSet iRMAOrderItemIds = new java.util.HashSet();

        /**
         * One MonetaryAmount per RMA item, kept index-aligned with iRMAItemABVector.
         */
        private Vector iRMAItemTaxCredits = null;

	/**
     * Updates the RMATaxAccessBeans with the new taxes calculated
	 * for the RMA items of an order, or creates them if they do not exist.
	 * <p>
     * @param aRMAId the RMA id
     * @param aOrderId the order id
     * @param aOrderRMATaxes the hashtable that holds the new taxes for the RMA
     *
     */
    protected void applyRMATaxes(Long aRMAId, Long aOrderId, Hashtable aOrderRMATaxes) throws ECException {
        final String methodName = "applyRMATaxes";
		ECTrace.entry(3L,iClassName,methodName);
                try {
                if ((aOrderRMATaxes != null) && (aOrderRMATaxes.size() > 0))
                {
                    Enumeration taxCategoryEnum = aOrderRMATaxes.keys();
                    while(taxCategoryEnum.hasMoreElements())
                    {
                        Integer taxCategory = (Integer) taxCategoryEnum.nextElement();
                        // A category mapped to null contributes zero.
                        BigDecimal value = BIG_DECIMAL_ZERO;
                        if (aOrderRMATaxes.get(taxCategory) != null)
                            value = (BigDecimal) aOrderRMATaxes.get(taxCategory);

                    ECTrace.trace(3L,iClassName, methodName,
                        "order level tax category: " + taxCategory.toString() + " new tax: " + value.toString() );

                        // Get tax for this category that are already stored in RMA and add on delta
                        RMATaxAccessBean rmaTaxAB = new RMATaxAccessBean();
                        try {

                        rmaTaxAB.setInitKey_rmaId(aRMAId.toString());
                        rmaTaxAB.setInitKey_taxCategoryId(taxCategory.toString());
                        // Reading the tax amount loads the row. If no row exists for this RMA and
                        // category, ObjectNotFoundException is thrown and a new row is created in
                        // the catch block with the new value alone.
                        BigDecimal taxAmount = rmaTaxAB.getTaxAmountInEJBType();

                        // Existing row: the stored amount and the order's new amount are summed.
                        // For example, stored 2.00 plus new 1.25 gives 3.25. If the stored amount
                        // is null, the row is left unchanged.
                        if (taxAmount != null)
                        {
                            // add deltas
                            value = value.add(taxAmount);
                            rmaTaxAB.setTaxAmount(value);
                            rmaTaxAB.setLastUpdate(new Timestamp(System.currentTimeMillis()));
                            rmaTaxAB.commitCopyHelper();
                        }
                        }catch (ObjectNotFoundException e) {
                            rmaTaxAB = new RMATaxAccessBean(aRMAId,
                                                            taxCategory,
                                                            value,
                                                            new Timestamp(System.currentTimeMillis()));
                        }
                        ECTrace.trace(3L,iClassName, methodName,
                        "RMA tax category: " + taxCategory.toString() + " new tax: " + value.toString() );
                    }

                }
            }

            catch (CreateException ex) {
                throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (FinderException ex) {
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (NamingException ex) {
                throw new ECSystemException(ECMessage._ERR_GENERIC,
                                            iClassName,
                                            methodName, ex);
            }
            catch (RemoteException ex) {
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
		ECTrace.exit(3L,iClassName,methodName);
        }


	/**
     * Calculates the tax credit(or the delta on the tax) calculated for an individual return item,
     * and adds the new category taxes of the item to the taxes of the current order.
     * <p>
     * @param aRMAItemAB The rma item
     * @param aItemAB the Order item that is the replica of the rma item
     * @return the tax credit of the rma item
     */
    protected MonetaryAmount calculateRMAItemsTaxCredit(RMAItemAccessBean aRMAItemAB, OrderItemAccessBean aItemAB
    														) throws ECException {
        final String methodName = "calculateRMAItemsTaxCredit";
		ECTrace.entry(3L,iClassName,methodName);
		MonetaryAmount calculatedTaxCredit =null;
            try {

        // The original tax comes from the order item referenced by the RMA item. aItemAB is the
        // recalculated copy returned by GetReturnTaxesCmd. A null original tax is treated as zero.
        OrderItemAccessBean oriOrderItemAB = new OrderItemAccessBean();
        oriOrderItemAB.setInitKey_orderItemId(aRMAItemAB.getOrderItemsId());
	    BigDecimal oriTaxAmount =BIG_DECIMAL_ZERO;
        if (oriOrderItemAB.getTaxAmountInEJBType() != null)
        {
            oriTaxAmount = oriOrderItemAB.getTaxAmountInEJBType();
        }


        BigDecimal newTaxAmount = BIG_DECIMAL_ZERO;

        // The new item tax is the sum of all category taxes. Each category amount is also added to
        // the current order's per-category totals, which are keyed by tax category id.
        OrderTaxData	newCategorizedTaxAmounts[] = aItemAB.getCategoryTaxAmounts();
        // A later line of the return that names the same order item: the earlier line's new taxes already hold
        // the item's taxes, so this line adds only its change of them (its new taxes less the item's taxes).
        OrderTaxData	oriCategorizedTaxAmounts[] = iRMAOrderItemIds.add(aRMAItemAB.getOrderItemsIdInEJBType()) ? null : oriOrderItemAB.getCategoryTaxAmounts();
        if (newCategorizedTaxAmounts != null)
        {
            for (int j=0; j < newCategorizedTaxAmounts.length; j++) {
                newTaxAmount   = newTaxAmount.add(newCategorizedTaxAmounts[j].getTaxAmount());
                                BigDecimal value = (BigDecimal) iOrderRMATaxes.get(newCategorizedTaxAmounts[j].getTaxCategoryId());
                BigDecimal newVal = newCategorizedTaxAmounts[j].getTaxAmount();
                if (oriCategorizedTaxAmounts != null)
                    newVal = newVal.subtract(oriCategorizedTaxAmounts[j].getTaxAmount());
                if (value == null)
                    value = newVal;
                else
                    value = value.add(newVal);

                                ECTrace.trace(3L,iClassName, methodName,
                                        "item level tax category: " + newCategorizedTaxAmounts[j].getTaxCategoryId() + " new tax: " + newVal.toString() );


                                iOrderRMATaxes.put(newCategorizedTaxAmounts[j].getTaxCategoryId(), value);
            }
        }
        // the credit is the original tax minus the new tax
        BigDecimal netTaxAmount = oriTaxAmount.subtract(newTaxAmount);

                        ECTrace.trace(3L,iClassName, methodName,
                        "total original item tax: " + oriTaxAmount.toString());
           ECTrace.trace(3L,iClassName, methodName,
                        "total new item tax: " + newTaxAmount.toString());
           ECTrace.trace(3L,iClassName, methodName,
                        "total item tax credit: " + netTaxAmount.toString());



                    String    currency = aRMAItemAB.getCurrency();

                    // The credit uses the currency of the RMA item.
                    calculatedTaxCredit = new MonetaryAmount(netTaxAmount, currency);
		}

            catch (CreateException ex) {
                throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (FinderException ex) {
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (NamingException ex) {
                throw new ECSystemException(ECMessage._ERR_GENERIC,
                                            iClassName,
                                            methodName, ex);
            }
            catch (RemoteException ex) {
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }

		ECTrace.exit(3L,iClassName,methodName);
		return calculatedTaxCredit;
    }




        /**
         * Returns the vector of rma item access beans
         * @return the vector of rma item access beans
         */
        private Vector getRMAItemABs() {
            return iRMAItemABVector;
        }

    /**
         * Returns the store access bean that this command's context supports.
         * @return The requested store access bean
     * @exception ECSystemException If the ID certified store could not be found.
         */
private StoreAccessBean getStoreAB()
      throws ECSystemException
      {
        return commandContext.getStore();
      }


    /**
     * Returns the vector of MonetaryAmounts holding the tax credit of each RMA item.
     * The credits are in the same order as the RMA items.
     * @return Vector containing the tax credit for each corresponding item
     */
    public Vector getTaxCredits()
      {
        return iRMAItemTaxCredits;
      }

        /**
         * Removes the taxes already stored for the RMA.
         *
     * @param aRMAId rmaId to reinitialize
         */

    public void initRMATaxes(Long aRMAId)  throws ECException {

            final String methodName = "initRMATaxes";
		ECTrace.entry(3L,iClassName,methodName);
                try {

                    // Every tax row stored for the RMA is located for update and removed. Stale
                    // totals from an earlier calculation would otherwise be added to by
                    // applyRMATaxes.
                    RMATaxAccessBean rmaTaxAB = new RMATaxAccessBean();
                    // remove any pre-existing calculation
                    Enumeration rmaTaxEnum = rmaTaxAB.findByRmaIdForUpdate(aRMAId);
                    while(rmaTaxEnum.hasMoreElements())
                    {
                        rmaTaxAB = (RMATaxAccessBean) rmaTaxEnum.nextElement();
                        javax.ejb.EJBObject eObj = rmaTaxAB.getEJBRef();
                        eObj.remove();
                    }
                }
                catch (CreateException ex) {
                    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
                                                iClassName,
                                                methodName, ex);
                }
                catch (RemoveException ex) {
                    throw new ECSystemException(ECMessage._ERR_REMOVE_EXCEPTION,
                                                iClassName,
                                                methodName, ex);
                }
                catch (FinderException ex) {
                    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                                                iClassName,
                                                methodName, ex);
                }
                catch (NamingException ex) {
                    throw new ECSystemException(ECMessage._ERR_GENERIC,
                                                iClassName,
                                                methodName, ex);
                }
                catch (RemoteException ex) {
                    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                                                iClassName,
                                                methodName, ex);
                }
                ECTrace.exit(3L,iClassName,methodName);
        }



    /**
         * Calculates the tax credit of each RMA item.
         * The RMA items are grouped by the order of their order items, and for each order
         * the GetReturnTaxesCmd is run to get the new taxes of the items.  The new
         * category taxes are then stored as the taxes of the RMA.
         */
    public void performExecute()
            throws ECException
    {
        final String methodName = "performExecute";
        ECTrace.entry(3L, iClassName, methodName);

        super.performExecute();

        try {

            getStoreAB();

            // Group the RMA Items by the Order of their Order Items
            Hashtable orderRMAItemHash = new Hashtable();
            // The credits vector gets exactly one entry per element of iRMAItemABVector, in the
            // same order, whether or not the item is recalculated. setTaxCredits depends on this,
            // because it replaces entries by index.
            iRMAItemTaxCredits = new Vector();

            // Initialize taxCredits array with 0 credit
            BigDecimal amount = BIG_DECIMAL_ZERO;

            // Orders are grouped by order id. The hashtable maps each order id to the RMA items
            // whose order items belong to that order.
            for(int i = 0; i < iRMAItemABVector.size(); i++)
            {
                RMAItemAccessBean RMAItemAB = (RMAItemAccessBean)iRMAItemABVector.elementAt(i);
                Long  orderItemId = RMAItemAB.getOrderItemsIdInEJBType();
                if (orderItemId != null)
                {
                    OrderItemAccessBean orderItemAB = new OrderItemAccessBean();
                    orderItemAB.setInitKey_orderItemId(orderItemId.toString());

                    // make sure catentryid is matched up
                    Long catEntryId = RMAItemAB.getCatalogEntryIdInEJBType();
                    // Only RMA items whose catalog entry still matches the catalog entry of their
                    // order item are grouped for recalculation. Any other item keeps the zero
                    // credit added below.
                    if (orderItemAB.getCatalogEntryIdInEJBType().equals(catEntryId) ) {
                        Long orderId =  orderItemAB.getOrderIdInEJBType();
                        // Get all RMA Items associated with this order
                        Vector orderRMAItemVec = (Vector) orderRMAItemHash.get(orderId);
                        if (  orderRMAItemVec == null)    {
                             orderRMAItemVec = new Vector();
                             orderRMAItemHash.put(orderId, orderRMAItemVec);
                        }
                        orderRMAItemVec.addElement(RMAItemAB);
                    }
                }
                // always set credit to 0
                String            currency = RMAItemAB.getCurrency();

                MonetaryAmount taxCredit = new MonetaryAmount(amount, currency);

                iRMAItemTaxCredits.addElement(taxCredit);
            }

            // calculate the tax credits of the return items per order
            if (orderRMAItemHash.size() > 0)
            {
                Long rmaId = null;
                Enumeration orderEnum = orderRMAItemHash.keys();
                while( orderEnum.hasMoreElements() ) {

                    // The category tax accumulator is recreated for every order. Each
                    // applyRMATaxes call then adds only that order's new taxes to the RMA totals.
                    iOrderRMATaxes = new Hashtable();
                    Long orderId = (Long) orderEnum.nextElement();

                    Vector RMAItemVec = (Vector) orderRMAItemHash.get(orderId);
                    if ( (RMAItemVec != null) && (RMAItemVec.size()>0) )   {
                                RMAItemAccessBean[] RMAItemABs = (RMAItemAccessBean[]) CalculationCmdHelper.toArray(RMAItemVec,RMAItemAccessBean.class);

                        // clear the taxes stored for the RMA once
                        if (rmaId == null)
                                {
                                rmaId = RMAItemABs[0].getRmaIdInEJBType();
                                initRMATaxes(rmaId);
                            }

                        ECTrace.trace(3L, iClassName, methodName, "recalculate tax for items in Order: " + orderId.toString() + " of RMA: " + rmaId );
                        //
                        // recalculate the tax for this order using the return items as inputs
                        //
                                GetReturnTaxesCmd getReturnTaxApi =
                                       (GetReturnTaxesCmd) CommandFactory.createCommand("com.ibm.commerce.taxation.commands.GetReturnTaxesCmd",
                                                                                  commandContext.getStoreId());
                                getReturnTaxApi.setCommandContext(commandContext);

                                getReturnTaxApi.setRMAItemABs(RMAItemABs);
                                getReturnTaxApi.execute();
                                OrderItemAccessBean itemABs[] = getReturnTaxApi.getOrderItemABs();
                                if (itemABs != null)
                                {
                                    // itemABs[i] is paired with RMAItemABs[i]. This relies on
                                    // GetReturnTaxesCmd returning the recalculated order items in
                                    // the same order as the RMA items it was given.
                                    for (int i = 0; i < RMAItemABs.length; i++) {

                                    ECTrace.trace(3L, iClassName, methodName, "calculate tax credit for RMAItem: " + RMAItemABs[i].getRmaItemId() + " OrderItem: "  +  RMAItemABs[i].getOrderItemsId());
                                    // This call also adds the item's category taxes into
                                    // iOrderRMATaxes as a side effect. It must therefore run
                                    // before applyRMATaxes for the same order.
                                    MonetaryAmount itemTaxCredit = calculateRMAItemsTaxCredit( RMAItemABs[i], itemABs[i]);

                                    setTaxCredits(RMAItemABs[i].getRmaItemIdInEJBType(),itemTaxCredit);
                                    }
                                }
                                else
                                   ECTrace.trace(3L,iClassName, methodName, "getReturnTaxAPI.getOrderItemABs() returned null ");

                    }
                    // add the new taxes of this order to the taxes of the RMA
                    applyRMATaxes(rmaId, orderId, iOrderRMATaxes);
                }


            }
        }

            catch (CreateException ex) {
                throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (FinderException ex) {
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (NamingException ex) {
                throw new ECSystemException(ECMessage._ERR_GENERIC,
                                            iClassName,
                                            methodName, ex);
            }
            catch (RemoteException ex) {
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }

        ECTrace.exit(3L, iClassName, methodName);
    } // performExecute


        /**
         * Simple set.  The RMA items must be provided.
         * @param aRMAItemABVec the rmaitems that will have the their tax computed
         */
    public void setRMAItemABs(Vector aRMAItemABVec) {

          // The vector is kept by reference. performExecute and setTaxCredits both index into it,
          // so it must not change between execution and reading the credits.
          iRMAItemABVector = aRMAItemABVec;

    } // setRMAItemABs

    /**
     * Simple set per item tax credit
     *
     */

    public void setTaxCredits(Long RMAItemId, MonetaryAmount aItemTaxCredit)
        throws ECException
    {
        final String methodName = "setTaxCredits";
		ECTrace.entry(3L,iClassName,methodName);

            try {
            // find the position of the given RMA item
            for(int i = 0; i < iRMAItemABVector.size(); i++)
            {
                RMAItemAccessBean RMAItemAB = (RMAItemAccessBean)iRMAItemABVector.elementAt(i);
                String orderItemId = RMAItemAB.getOrderItemsId();
                if (orderItemId != null) {
                  if((RMAItemAB.getRmaItemIdInEJBType()).equals(RMAItemId)) {
                    iRMAItemTaxCredits.setElementAt(aItemTaxCredit,i);
                    break;
                  }
                }
            }
            }
            catch (CreateException ex) {
                throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (FinderException ex) {
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }
            catch (NamingException ex) {
                throw new ECSystemException(ECMessage._ERR_GENERIC,
                                            iClassName,
                                            methodName, ex);
            }
            catch (RemoteException ex) {
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                                            iClassName,
                                            methodName, ex);
            }

		ECTrace.exit(3L,iClassName,methodName);
    }



    /**
         * The validateParameters method ensures that the necessary parameters for this
         * command have been properly set.  If any required parameter is not properly set,
         * a subclass of ECException should be thrown.
         *
         * Specifically, this method checks that the object's store access bean has been set.
         */
  public void validateParameters()
    throws ECException {

    final String methodName = "validateParameters";
		ECTrace.entry(3L,iClassName,methodName);
        super.validateParameters();
		// The store comes from the command context, and a missing store is reported as a missing
		// storeId parameter.
		if (getStoreAB() == null)
      throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER,
                                       iClassName,
                                       methodName,
                                       new Object[] {"storeId"});

		ECTrace.exit(3L,iClassName,methodName);
  }

}
