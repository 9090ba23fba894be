/*
 * Synchronizes payment state for every order that the order JDBC helper lists for payment
 * synchronization in the current store. For each order, a check command asks whether the order
 * total is authorized. If it is, the order and its items are marked "C", notifications go out
 * (plus one per seller in a marketplace store), and a PaymentAuthorizationComplete event is
 * raised; otherwise PrimePaymentCmd runs again with the computed order total. The transaction is
 * committed after each order, or rolled back on an ECApplicationException so later orders still
 * run. The two payment commands are created once and reset for each later order.
 */
package com.ibm.commerce.order.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.edp.commands.CheckOrderPaymentAuthorizedCmd;
import com.ibm.commerce.edp.commands.PrimePaymentCmd;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.order.calculation.CalculationHelper;
import com.ibm.commerce.order.event.RaiseOrderSubmitEventCmd;
import com.ibm.commerce.order.helpers.OrderJDBCHelperBean;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.utils.NotificationHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.TransactionManager;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.naming.NamingException;
import javax.persistence.NoResultException;
import javax.transaction.RollbackException;

public class OrderPaymentSynchronizeCmdImpl extends ControllerCommandImpl
        implements OrderPaymentSynchronizeCmd {
    private static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * classname for logging
     */
    private static final String CLASSNAME =
            OrderPaymentSynchronizeCmdImpl.class.getName();

    /**
     * instance variable to hold corresponding check payment authorization
     * command
     */
    private CheckOrderPaymentAuthorizedCmd checkOrderPaymentCmd = null;

    /**
     * instance variable to hold corresponding prime payment command
     */
    private PrimePaymentCmd primePaymentCmd = null;
    /**
     * Store found by getResources; it becomes the protected resource of the access vector.
     */
    private StoreAccessBean storeAB;

    /**
     * Request-property key under which the seller member id is passed for a seller notification.
     */
    private static final String SELLER_ID = "sellerId";

    /**
     * Request-property key under which that seller's list of order item ids is passed.
     */
    private static final String ORDER_ITEM_LIST = "orderItemsList";

    /**
     * One instance is shared by every seller and every order in a run, so each put replaces the
     * previous seller's values under the same two keys. It is separate from the inherited
     * requestProperties field.
     */
    private TypedProperty iRequestProperties = new TypedProperty();

    /**
     * Method to indicate whether this command is used as a generic command.
     * 
     * @return boolean - false
     */
    public boolean isGeneric() {
        return false;
    }

    /**
     * Method to indicate whether this command is ready to call execute.
     * 
     * @return boolean - true
     */
    public boolean isReadyToCallExecute() {
        return true;
    }

    /**
     * Set the request properties in this context.
     * 
     * @param reqParms TypedProperty object containing request parameters
     */
    public void setRequestProperties(TypedProperty reqParms)
    		throws ECApplicationException {
        // The trace prints the literal "null" when no properties are passed, so a null argument is
        // traced rather than failing here.
        final String methodName = "setRequestProperties";

        if (ECTrace.traceEnabled(3L))
        {
            ECTrace.trace(
                    3L,
                    CLASSNAME,
                    methodName,
                    "The request properties:"
                            + (reqParms == null ? "null" : reqParms.toString()));
        }

        // Stored in the inherited requestProperties field; iRequestProperties is not touched and
        // only carries seller notification data.
        requestProperties = reqParms;
    }

    /**
     * Construct the resources the user needs to access, in order to execute the
     * command.
     * 
     * @return AccessVector the list of resources the user needs to access.
     * @exception ECException Exception thrown from controller command.
     */
    public AccessVector getResources() throws ECException {

        final String methodName = "getResources";

        ECTrace.entry(3L, getClass()
                .getName(), methodName);
        try {
            // When the registry has no store for the id, and the id is the no-store constant, a
            // bare access bean keyed by that id is built instead. This gives AccessVector a
            // resource in that case.
            Integer storeId = getStoreId();
            this.storeAB = StoreRegistry.singleton().find(
                    storeId);
            if ((this.storeAB == null)
                    && (storeId.intValue() == ECConstants.EC_NO_STOREID.intValue())) {
                this.storeAB = new StoreAccessBean();
                this.storeAB.setInitKey_storeEntityId(storeId.toString());
            }
            AccessVector av = new AccessVector(this.storeAB);
            return av;
        } finally {
            // In a finally block, so the exit trace is written even when the store lookup throws.
            ECTrace.exit(3L,
                    getClass().getName(), methodName);
        }
    }

    /**
     * Execute this command.
     */
    @Override
    public void performExecute() throws ECException {
        final String methodName = "performExecute";

        ECTrace.entry(3L, CLASSNAME,
                methodName);
          
        // The superclass work runs before any order is read.
        super.performExecute();
        try {
            Integer storeId = getStoreId();

            // A failed session bean lookup raises NamingException, which the outer catch turns
            // into an ECSystemException.
            OrderJDBCHelperBean abOrderJDBCHelper = (OrderJDBCHelperBean) SessionBeanHelper.lookupSessionBean(OrderJDBCHelperBean.class);
            
            //Find all orders that need payment synchronization
            Vector vOrders = abOrderJDBCHelper.findOrdersForPaySync(storeId);
            
            //Process each order
            OrderAccessBean abOrder;
            // The vector holds order ids as Long values, which the loop casts back before loading
            // each order.
            Enumeration enumOrders = vOrders.elements();
            Long ordersId = null;            
            while (enumOrders.hasMoreElements()) {
                ordersId = (Long)enumOrders.nextElement();
                //Find the Order and pass it to processOrder() method
                abOrder = new OrderAccessBean();
                try {
                    // A failure to load an order becomes an ECSystemException. Since the loop only
                    // catches ECApplicationException, this ends the whole run rather than skipping
                    // that order.
                    abOrder.setInitKey_orderId(ordersId.toString());
                    abOrder.instantiateEntity(); 
                                                          
                } catch (java.rmi.RemoteException | javax.ejb.CreateException ex) {
                    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,
                                            methodName, ECMessageHelper.generateMsgParms(ex.toString()), ex);
                } catch (NoResultException | javax.ejb.FinderException ex) {
                    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
                                            methodName, ECMessageHelper.generateMsgParms(ex.toString()), ex);        
                }
                // Only ECApplicationException from processOrder is rolled back and skipped. System
                // exceptions propagate and stop the loop with the current transaction uncommitted.
                try {
                    processOrder(abOrder);
                    try {
                        //By committing at order level we should be able to continue with
                        //other orders if there is an exception.
                        TransactionManager.commit();

                        //Need to start a new transaction
                        TransactionManager.begin();
                    } catch (RollbackException ex) {
                        // A commit that ends in rollback is reported as a commit failure and also
                        // stops the run.
                        throw new ECSystemException(ECMessage._STA_COMMIT_DB_FAILURE, CLASSNAME,
                                                    methodName, ECMessageHelper.generateMsgParms(ex.toString()), ex);
                    }
                }
                catch (ECApplicationException ex) {
                    //Need to rollback to allow other orders to be processed.
                    TransactionManager.rollback();
                    //Need to start a new transaction for next order
                    TransactionManager.begin();
                }                
            }
        } catch (NamingException ex) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,
                                        methodName, ECMessageHelper.generateMsgParms(ex.toString()), ex);        
        } catch (SQLException ex) {
            throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME,
                                        methodName, ECMessageHelper.generateMsgParms(ex.toString()), ex);
        }        
        // Reached only on normal completion; there is no finally, so exceptions leave without an
        // exit trace.
        ECTrace.exit(3L, CLASSNAME,
                     methodName);

    }

    /**
     * Processes individual order to find out if it's payment was processed.
     * Update it's state accordingly.
     * 
     * @param abOrder Order access bean
     */
    private void processOrder(OrderAccessBean abOrder) throws ECException {
        final String methodName = "processOrder";
        // Message type ids handed to NotificationHelper for the buyer/merchant and seller
        // notifications.
        final Integer ORDER_AUTHORIZED_MSG_TYPE = new Integer("125");
        final Integer MERCHANT_ORDER_NOTIFY_MSG_TYPE = new Integer("128");            
        final Integer SELLER_ORDER_NOTIFY_MSG_TYPE = new Integer("-628");
        ECTrace.entry(3L, CLASSNAME,
                methodName);

        try {
            // Taken from the command context, while performExecute and the event command use
            // getStoreId().
            Integer storeId = getCommandContext().getStoreId();
            
            CheckOrderPaymentAuthorizedCmd checkOrderCmd;           
            Long orderId = abOrder.getOrderIdInEntityType();

            // Clone commandContext for use by the payment commands
            CommandContext tempContext = (CommandContext) getCommandContext().clone();
            // Check with the payment provide if the order was actually processed
            checkOrderCmd = getCheckOrderPaymentCmd(storeId);
            // The check command runs against the cloned context object, not this command's own
            // context.
            checkOrderCmd.setCommandContext(tempContext);
            checkOrderCmd.setOrderId(orderId);
            checkOrderCmd.execute();
           
            Boolean temp = checkOrderCmd.isOrderTotalAuthorized();

            ECTrace.trace(
                    3L,
                    CLASSNAME,
                    methodName,
                    "The result for checkcmd is " + temp);
            // True means the payment provider has authorized the full order total. The order state
            // is updated before any notification is sent, so notifications see status "C".
            if (temp.booleanValue()) {
                updateOrderStatus(abOrder);

                //Send out received order emails
                NotificationHelper.payOrderNotify(abOrder, getCommandContext(), ORDER_AUTHORIZED_MSG_TYPE, MERCHANT_ORDER_NOTIFY_MSG_TYPE);                
                
                //--------------------------------------------------------------------------
                // Send out eMail Notifications to the Sellers for Marketplace
                //--------------------------------------------------------------------------    
                if(StoreHelper.isMarketplaceStore(storeId.toString()))
                {
                    // Maps each seller member id to the order item ids that seller owns. Example:
                    // items 1 and 2 from seller 10 and item 3 from seller 20 give {10=[1,2],
                    // 20=[3]}.
                    HashMap<Long, ArrayList> sellerOrderItemsList = new HashMap<Long, ArrayList>();
                    ArrayList orderItemsList = null;
                    // The finder's enumeration is copied into a list so it can be walked with a
                    // for-each loop.
                    Enumeration findByOrderItemsByOrder = new OrderItemAccessBean().findByOrder(orderId);
                    List<OrderItemAccessBean> orderItemAccessBeanList = Collections.list(findByOrderItemsByOrder);
                    
                    CatalogEntryAccessBean catalogEntryAccessBean = null;
                    Long tempSellerId = null;
                    
                    for(OrderItemAccessBean Orderitem:orderItemAccessBeanList)
                    {
                        catalogEntryAccessBean = new CatalogEntryAccessBean();
                        // The seller of an item is taken as the member id that owns its catalog
                        // entry, so each item costs one catalog entry load.
                        catalogEntryAccessBean.setInitKey_catalogEntryReferenceNumber(Orderitem.getCatalogEntryId());
                        catalogEntryAccessBean.instantiateEntity();
                        
                        tempSellerId = catalogEntryAccessBean.getMemberIdInEntityType();
                        
                        // The first item of a seller starts a new list; later items of the same
                        // seller are appended to that list.
                        if(!sellerOrderItemsList.containsKey(tempSellerId))
                        {
                            orderItemsList = new ArrayList();
                            orderItemsList.add(Orderitem.getOrderItemId());
                            sellerOrderItemsList.put(tempSellerId, orderItemsList);
                        }                        
                        else
                        {
                            ArrayList arrayList = sellerOrderItemsList.get(tempSellerId);
                            arrayList.add(Orderitem.getOrderItemId());
                            sellerOrderItemsList.put(tempSellerId, arrayList);
                        }
                    }
                    
                    // HashMap iteration order is unspecified, so sellers are notified in no fixed
                    // order.
                    for (Map.Entry<Long,ArrayList> entry : sellerOrderItemsList.entrySet()) 
                    {
                        // Both keys are overwritten for every seller, so each notification sees
                        // only its own seller id and item list.
                        iRequestProperties.put(SELLER_ID, entry.getKey());
                        iRequestProperties.put(ORDER_ITEM_LIST, entry.getValue());

                        // The shared iRequestProperties object becomes the command context's
                        // request properties. After the loop, the context keeps the last seller's
                        // values, and the event command and the next order's cloned context run
                        // with that context.
                        getCommandContext().setRequestProperties(iRequestProperties);
                        
                        // The seller id is also passed directly, besides being in the request
                        // properties.
                        NotificationHelper.sellerOrderNotify(abOrder, SELLER_ORDER_NOTIFY_MSG_TYPE, getCommandContext(),  entry.getKey());
                    }
                }
            
                // create raise order submit event command.
                RaiseOrderSubmitEventCmd raiseOrderSubmitEvent = (RaiseOrderSubmitEventCmd) CommandFactory.createCommand(
                                                                        "com.ibm.commerce.order.event.RaiseOrderSubmitEventCmd", getStoreId());
                // The event command uses this command's own context, not the clone used by the
                // payment commands.
                raiseOrderSubmitEvent.setCommandContext(getCommandContext());
                // Event name under which the submit event is raised for orders whose payment is
                // now authorized.
                raiseOrderSubmitEvent.setEventName("PaymentAuthorizationComplete");
                raiseOrderSubmitEvent.setOrder(abOrder);
                raiseOrderSubmitEvent.execute();
             }
            else {
                // Retrieve payment command and perform payment.
                PrimePaymentCmd aprimePaymentCmd = getPrimePaymentCmd(storeId);
                aprimePaymentCmd.setOrderId(orderId);
                // Initial and total amount are the same value, computed by two separate calls.
                // Example: if the calculation fails, both are zero, because getOrderTotalAmount
                // returns 0 on ECException.
                aprimePaymentCmd.setInitialAmount(getOrderTotalAmount(abOrder));
                aprimePaymentCmd.setTotalAmount(getOrderTotalAmount(abOrder));
                // Payment attributes are whatever request properties the cloned context carries at
                // this point.
                aprimePaymentCmd.setPaymentAttributes(tempContext.getRequestProperties());
                aprimePaymentCmd.setCommandContext(tempContext);
                aprimePaymentCmd.execute();
            }
        } catch (java.rmi.RemoteException | javax.ejb.CreateException | javax.naming.NamingException ex) {
            // NamingException is reported with the remote-exception message, the same as
            // RemoteException and CreateException.
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, methodName,
                                        ECMessageHelper.generateMsgParms(ex.toString()), ex);
        } catch (NoResultException | javax.ejb.FinderException ex) {
            throw new ECSystemException(
                                        ECMessage._ERR_FINDER_EXCEPTION,
                                        CLASSNAME,
                                        methodName,
                                        ECMessageHelper.generateMsgParms(ex.toString()),
                                        ex);
        }
        ECTrace.exit(3L, CLASSNAME,
                     methodName);
    }

    /**
     * Updates order's state and state of it's line items
     */
    private void updateOrderStatus(OrderAccessBean abOrder)
            throws ECException {
        final String methodName = "updateOrderStatus";

        ECTrace.entry(3L, CLASSNAME,
                     methodName);

        try {
            // Move order to status "C"
            abOrder.setStatus("C");

            // Update last update time stamp
            abOrder.setLastUpdate(new Timestamp(System
                    .currentTimeMillis()));
            // Writes the order's new status and timestamp before any order item is changed. If an
            // item update then fails, the order already shows "C".
            abOrder.commitCopyHelper();

            //set status of order items to "C" unless they are in status
            //"R", "S" or "D"
            OrderItemAccessBean[] orderitems = abOrder.getOrderItems();
            String orderItemStatus = null;
            for (int i = 0; i < orderitems.length; i++) {
                orderItemStatus = orderitems[i].getStatus();
                // A null status counts as changeable. Example: an item in "P" or with no status
                // becomes "C", while one in "R", "S" or "D" keeps its status.
                if ((orderItemStatus == null)
                        || (!orderItemStatus.equals("R")
                                && !orderItemStatus.equals("S") && !orderItemStatus.equals("D"))) {
                    orderitems[i].setStatus("C");
                    // Each changed item is written on its own; unchanged items are not written.
                    orderitems[i].commitCopyHelper();
                }
            }
        } catch (java.rmi.RemoteException | javax.ejb.CreateException | javax.naming.NamingException ex) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, methodName,
                                        ECMessageHelper.generateMsgParms(ex.toString()), ex);
        } catch (NoResultException | javax.ejb.FinderException ex) {
            throw new ECSystemException(
                                        ECMessage._ERR_FINDER_EXCEPTION,
                                        CLASSNAME,
                                        methodName,
                                        ECMessageHelper.generateMsgParms(ex.toString()),
                                        ex);
        }
        ECTrace.exit(3L, CLASSNAME,
                     methodName);
    }

    /**
     * Returns order's total amount as computed by the calculation helper.
     * 
     * @return order's total value
     */
    private BigDecimal getOrderTotalAmount(OrderAccessBean abOrder) {
        // Traced under the name getTotalAmount, not the method's own name.
        final String methodName = "getTotalAmount";

        ECTrace.entry(3L, CLASSNAME,
                methodName);

        // The component amounts are read only when trace level 3 is on, and only for tracing. A
        // failure reading them is swallowed, so the total is still computed.
        try {
        if (ECTrace.traceEnabled(3L))
        {
            ECTrace.trace(3L,
                    CLASSNAME, methodName, "Product total = "
                            + abOrder.getTotalProductPriceInEntityType());

            ECTrace.trace(3L,
                    CLASSNAME, methodName, "Total tax = "
                            + abOrder.getTotalTaxInEntityType());

            ECTrace.trace(3L,
                    CLASSNAME, methodName, "Shipping total = "
                            + abOrder.getTotalShippingChargeInEntityType());

            ECTrace.trace(3L,
                    CLASSNAME, methodName, "Shipping tax total = "
                            + abOrder.getTotalShippingTaxInEntityType());

            ECTrace.trace(3L,
                    CLASSNAME, methodName, "Adjustment total = "
                            + abOrder.getTotalAdjustmentInEntityType());
        }
        } catch (Exception e) {
            // The amounts are read here for the trace only; a failure to read one is traced.
            ECTrace.trace(3L, CLASSNAME, methodName, "order amounts not read: " + e);
        }

        // Compute order total
        BigDecimal dOrderTotal = new BigDecimal(0);

        try {
            // The total comes from the calculation helper using the current command context. An
            // ECException is traced and the method returns the initial zero instead of throwing.
            dOrderTotal = CalculationHelper.getInstance()
                    .getOrderTotalAmount(abOrder, getCommandContext());
        } catch (ECException e) {
            if (ECTrace
                    .traceEnabled(3L)) {
                ECTrace.trace(3L,
                        CLASSNAME, methodName,
                        "other exception happened : " + e);
            }
        }

        // Traces the value returned, which is zero when the calculation failed.
        ECTrace.trace(3L,
                CLASSNAME, methodName, "dOrderTotal = " + dOrderTotal);

        ECTrace.exit(3L, CLASSNAME,
                methodName);

        return dOrderTotal;
    }

    /**
     * Returns prime payment command
     */
    private PrimePaymentCmd getPrimePaymentCmd(Integer storeId)
            throws ECException {
        // Created lazily on first use with that call's store id. Later calls reset and reuse the
        // same instance, so the store id argument has no effect after the first call.
        if (primePaymentCmd == null) {
            PrimePaymentCmd cmd = (PrimePaymentCmd) CommandFactory
                    .createCommand(
                                   "com.ibm.commerce.edp.commands.PrimePaymentCmd",
                                   storeId);
            primePaymentCmd = cmd;
        } else {
            primePaymentCmd.reset();
        }
        return primePaymentCmd;
    }

    /**
     * Returns check order payment command
     */
    private CheckOrderPaymentAuthorizedCmd getCheckOrderPaymentCmd(
            Integer storeId) throws ECException {
        // Same lazy creation and reset-for-reuse as the prime payment command; the store id only
        // matters on the first call.
        if (checkOrderPaymentCmd == null) {
            CheckOrderPaymentAuthorizedCmd cmd = (CheckOrderPaymentAuthorizedCmd) CommandFactory
                    .createCommand(
                                   "com.ibm.commerce.edp.commands.CheckOrderPaymentAuthorizedCmd",
                                   storeId);
            checkOrderPaymentCmd = cmd;
        } else {
            checkOrderPaymentCmd.reset();
        }
        return checkOrderPaymentCmd;
    }
}
