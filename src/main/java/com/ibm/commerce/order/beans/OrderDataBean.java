/*
 * Exposes an order as a data bean. The order ID comes from setOrderId or from an "orderId" request
 * property. populate loads the order and then, when the security check applies, asks AccManager
 * whether the context's user may perform "Display" on it, throwing _ERR_USER_AUTHORITY with the
 * order ID when not. The other methods derive data from the loaded order: its items as data beans
 * sharing this bean's command context, a plain sum of item totals, a grand total formatted for the
 * order's store and the context's language, and payment name and value pairs.
 */
package com.ibm.commerce.order.beans;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentInfoAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
import com.ibm.commerce.ras.ECMessage;

/**
 * Data bean of an order: the order access bean, populated for the order ID set on it, with its
 * order items as data beans and its totals formatted for the store and language of the command
 * context. Unless the security check is turned off, only a user whom access control lets display
 * the order (its customer, an administrator of its store's organization, ...) may populate it.
 */
public class OrderDataBean extends OrderAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Used as the class name in the exception that populate throws.
	 */
	private static final String CLASSNAME = OrderDataBean.class.getName();

	/**
	 * transient: lost on serialization, after which the access check in populate is skipped until
	 * a context is set again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	/**
	 * On by default; only an explicit setSecurityCheck(false) turns it off.
	 */
	private boolean securityCheck = true;

	public OrderDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public OrderDataBean(javax.ejb.EJBObject inEJBObject) throws java.rmi.RemoteException {
		super(inEJBObject);
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
		// The order ID is taken only when the key is present; otherwise any ID set earlier is
		// kept.
		if (requestProperties != null && requestProperties.containsKey("orderId")) {
			setOrderId(requestProperties.getString("orderId", null));
		}
	}

	/**
	 * @param orderId the ID of the order to populate
	 */
	public void setOrderId(String orderId) {
		setInitKey_orderId(orderId);
	}

	/**
	 * @param securityCheck false where populate may read an order without the access check
	 */
	public void setSecurityCheck(boolean securityCheck) {
		this.securityCheck = securityCheck;
	}

	/**
	 * Reads the order; with the security check on, access control must let the user of the command
	 * context display it.
	 */
	public void populate() throws Exception {
		// The order is read first so that AccManager can judge this populated bean; when access is
		// then refused, the exception is thrown with the order ID.
		refreshCopyHelper();
		// The check runs only when securityCheck is true and the command context is set and has a
		// user ID; if any of these fails, populate returns after reading.
		if (securityCheck && commandContext != null && commandContext.getUserId() != null
				&& !AccManager.singleton().isAllowed(commandContext, "Display", this, null)) {
			throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, "populate",
					new Object[] { getOrderId() });
		}
	}

	/**
	 * @return the order items, each as a data bean with this bean's command context
	 */
	public OrderItemDataBean[] getOrderItemDataBeans() throws Exception {
		OrderItemAccessBean[] orderItems = getOrderItems();
		// A null item array yields an empty array rather than null.
		OrderItemDataBean[] dataBeans = new OrderItemDataBean[orderItems == null ? 0 : orderItems.length];
		for (int i = 0; i < dataBeans.length; i++) {
			// Each item bean wraps the access bean and gets this bean's command context but not
			// its request properties.
			dataBeans[i] = new OrderItemDataBean(orderItems[i]);
			dataBeans[i].setCommandContext(commandContext);
		}
		return dataBeans;
	}

	/**
	 * @return the sum of the totals of the order items
	 */
	public String getTotalOrderItemsPrice() throws Exception {
		// Sums the item totals and skips items whose total is null. Example: items of 10.50 and
		// 4.25 give "14.75"; no items give "0". The result is a plain decimal string with no
		// currency formatting.
		BigDecimal total = BigDecimal.ZERO;
		OrderItemAccessBean[] orderItems = getOrderItems();
		for (int i = 0; orderItems != null && i < orderItems.length; i++) {
			if (orderItems[i].getTotalProductInEJBType() != null) {
				total = total.add(orderItems[i].getTotalProductInEJBType());
			}
		}
		return total.toString();
	}

	/**
	 * @return what the customer pays: the product total with tax, shipping, shipping tax and
	 *         adjustments
	 */
	public MonetaryAmountDataBean getGrandTotal() throws Exception {
		BigDecimal total = BigDecimal.ZERO;
		// Null parts are skipped. Example: product 100.00, tax 8.00, shipping 5.00, shipping tax
		// null, adjustment -10.00 give 103.00.
		BigDecimal[] parts = { getTotalProductPriceInEJBType(), getTotalTaxInEJBType(),
				getTotalShippingChargeInEJBType(), getTotalShippingTaxInEJBType(), getTotalAdjustmentInEJBType() };
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] != null) {
				total = total.add(parts[i]);
			}
		}
		StoreAccessBean store = new StoreAccessBean();
		// The store keyed by the order's own store entity ID supplies the formatting rules for the
		// amount.
		store.setInitKey_storeEntityId(getStoreEntityIdInEJBType());
		// Without a command context the language ID is null.
		Integer languageId = commandContext == null ? null : commandContext.getLanguageId();
		FormattedMonetaryAmountDataBean grandTotal = new FormattedMonetaryAmountDataBean(
				new MonetaryAmount(total, getCurrency()), store, languageId);
		// The context set here is the bean's own, null included.
		grandTotal.setCommandContext(commandContext);
		return grandTotal;
	}

	/**
	 * @return the payment information of the order (its name and value pairs), each value by its
	 *         name
	 */
	public HashMap getPaymentInfo() throws RemoteException, CreateException, FinderException, NamingException {
		HashMap paymentInfo = new HashMap();
		// One lookup returns all payment pairs of this order.
		Enumeration pairs = new OrderPaymentInfoAccessBean().findByOrder(getOrderIdInEJBType());
		while (pairs.hasMoreElements()) {
			OrderPaymentInfoAccessBean pair = (OrderPaymentInfoAccessBean) pairs.nextElement();
			// If two pairs share a name, the later one in the enumeration replaces the earlier in
			// the map.
			paymentInfo.put(pair.getPaymentPairName(), pair.getPaymentPairValue());
		}
		return paymentInfo;
	}
}
