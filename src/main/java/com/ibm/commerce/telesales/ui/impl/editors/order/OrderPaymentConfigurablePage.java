package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.actions.PaymentAddAction;
import com.ibm.commerce.telesales.ui.impl.actions.PaymentDeleteAction;
import com.ibm.commerce.telesales.ui.impl.actions.PaymentEditAction;
import com.ibm.commerce.telesales.ui.impl.actions.ShippingChargeAction;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OrderPaymentConfigurablePage extends
		SalesContainerPaymentConfigurablePage {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * ID of the PageContentManagedComposite
	 */
	public static final String MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderPaymentPageManagedComposite";
	public static final String ORDER_BUTTON_BAR_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.orderButtonBarManagedComposite";

	/**
	 * String constants for widget manager input properties
	 */
	protected final static String INPUT_PROP_SALES_CONTAINER = "salescontainer";

	protected final static String INPUT_PROP_PART_CONTROL = "partControl";

	// ID for this page. Used by other classes to identify page.
	private final static String EDITOR_PAGE_ID = "orderpaymentpage";

	// Name of this page.
	private static final String ORDER_PAYMENT_PAGE_NAME = "orderPaymentPage";

	/**
	 * Creates the page content. Puts the order (or a new empty order) and the
	 * part control into the widget manager input properties before letting
	 * the superclass create the content.
	 * 
	 * @param parent
	 *            Composite on which the controls for this page will be created
	 * @return Control handle to the layouted control
	 */
	protected Control createPageContent(Composite parent) {
		WidgetManagerInputProperties widgetManagerInputProperties = getWidgetManagerInputProperties();

		// The Order class is resolved once by name and cached in a static field; later calls reuse
		// it. A missing class surfaces as NoClassDefFoundError from classForName.
		Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);

		// A null adapter means the editor input holds no order; an empty Order is stored instead
		// so the widgets never bind to whatever sales container was set before.
		if (order != null) {
			widgetManagerInputProperties.setData(INPUT_PROP_SALES_CONTAINER,
					order);
		} else {
			// This is done to prevent the widgets from initializing with the
			// last known model.
			widgetManagerInputProperties.setData(INPUT_PROP_SALES_CONTAINER,
					TelesalesModelObjectFactory
							.createModelObject("com.ibm.commerce.telesales.model.Order"));
		}
		// Both properties must be set before the superclass builds the content, because the
		// managed composites read them while they are created.
		widgetManagerInputProperties.setData(INPUT_PROP_PART_CONTROL,
				getPartControl());

		return super.createPageContent(parent);
	}

	/**
	 * This method is used to interface to the PaymentAddAction.
	 * 
	 * @param payment
	 *            Payment to be added.
	 */
	protected void addPayment(Payment payment) {
		// get action to add payment
		PaymentAddAction paymentAction = (PaymentAddAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.addPaymentAction");
		// Notification is suspended so that setting "actionParams" does not fire listeners; the
		// action reads the value afterwards. Notification must be resumed before the action runs.
		getWidgetManagerInputProperties().suspendListenerNotification();

		// add add payment parameter
		getWidgetManagerInputProperties().setData(
				"actionParams", payment);
		getWidgetManagerInputProperties().resumeListenerNotification();

		// add payment
		paymentAction.addOrderPayment();
	}

	/**
	 * This method is used to interface to the PaymentDeleteAction.
	 * 
	 * @param payments
	 *            Payment[] Payments to be deleted.
	 */
	protected void deletePayment(Payment[] payments) {
		// A null or empty array returns at once, so the delete action is never fetched or called.
		if (payments == null || payments.length == 0) {
			return;
		}

		// get action to delete payment
		PaymentDeleteAction paymentAction = (PaymentDeleteAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.deletePaymentAction");

		getWidgetManagerInputProperties().suspendListenerNotification();

		// add delete payment parameter
		getWidgetManagerInputProperties().setData(
				"actionParams", payments);
		getWidgetManagerInputProperties().resumeListenerNotification();

		// delete payment
		paymentAction.deleteOrderPayment();
	}

	/**
	 * This method returns the parameters necessary for the create order payment
	 * business object
	 */
	protected TelesalesProperties getAddOrderPaymentParameters(Payment payment) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance()
				.getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance()
				.getActiveStore());

		// Every parameter set built here carries this flag, so the business object does not
		// prepare the order again while it applies the change.
		parms.put("ignore.order.prepare", "true");

		Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);

		// With no order, "customer" is left out but "order" is still put with a null value.
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("payment", payment);
		parms.put("order", order);

		return parms;
	}

	/**
	 * This method returns the parameters necessary for the delete order payment
	 * business object
	 */
	protected TelesalesProperties getDeleteOrderPaymentParameters(
			Payment[] payments) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance()
				.getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance()
				.getActiveStore());

		// This adapts to SalesContainer, not Order, and unlike the other builders has no null
		// check: a null container throws on getOrderingCustomer.
		SalesContainer order = (SalesContainer) getEditorInput().getAdapter(salesContainerClass == null ? (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);

		parms.put("ignore.order.prepare", "true");

		parms.put("customer", order.getOrderingCustomer());
		parms.put("order", order);

		parms.put("payments", payments);

		return parms;

	}

	/**
	 * Returns the context help id.
	 * 
	 * @return The context help id.
	 */
	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_order_summary";
	}

	/**
	 * Returns the html file for the help.
	 * 
	 * @return The file for the help.
	 */
	public String getHelpResource() {
		return Resources.getString("OrderSummaryPage.href");
	}

	/**
	 * Returns the name of this page. Get the name using a key to the resource
	 * bundle.
	 * 
	 * @return The localized name of this page.
	 */
	public String getTitle() {
		return Resources.getString("OrderSummaryPage.title");
	}

	/**
	 * This method returns the parameters necessary for the update order payment
	 * business object
	 */
	protected TelesalesProperties getUpdateOrderPaymentParameters(
			Payment payment) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance()
				.getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance()
				.getActiveStore());

		parms.put("ignore.order.prepare", "true");

		Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);

		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("payment", payment);
		parms.put("order", order);

		return parms;
	}

	/**
	 * This method returns the parameters necessary for the update order item
	 * business object
	 */
	protected TelesalesProperties getUpdateOrderItemParameters(Line[] items) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance()
				.getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance()
				.getActiveStore());
		parms.put("ignore.order.prepare", "true");

		// The order is taken from the editor's input here, while the other builders use this
		// page's own editor input.
		Order order = (Order) getEditor().getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);
		if (order != null)
			parms.put("customer", order.getOrderingCustomer());
		parms.put("items", items);
		parms.put("order", order);
		return parms;
	}

	public void refresh() {
		// With no order in the input, refresh does nothing, which includes not calling
		// validateFocus.
		Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);

		// Only refresh the widgets when there is an order.
		if (order != null) {
			// Must refresh in order to pickup ui changes.
			if (getPageContentManagedComposite() != null) {
				getPageContentManagedComposite().refresh();
			}
			// Update the button bar.
			if (getButtonBarManagedComposite() != null) {
				getButtonBarManagedComposite().refresh();
			}
			validateFocus();
		}
	}

	public void activate() {
		// The superclass runs first, so the page is active before any prepare starts.
		super.activate();

		// Prepare only when every test passes: a non-empty order that is not yet prepared, not
		// processed, not locked, has a non-empty editor mode, and whose status is none of "X", "D"
		// or "READ". getEditorMode must not return null.
		Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);
		// Prepare the order if it is not prepared yet and is still editable.
		if (order != null && !order.isPrepared() && !order.isEmpty()
				&& !"X".equals(order.getStatus())
				&& !order.isProcessed()
				&& !"D".equals(order.getStatus())
				&& !"READ".equals(order.getStatus())
				&& order.getEditorMode().length() > 0 && !order.isLocked()) {
			// prepare order
			((OrderEditor) getEditor()).prepareOrder();
			// The items-page refresh flag is set with listeners suspended and is seen only after
			// notification resumes, after prepareOrder has run.
			getWidgetManagerInputProperties().suspendListenerNotification();
			getWidgetManagerInputProperties().setData(
					"refreshCurrentSalesContainerItemsPageEvent",
					new Boolean(true));
			getWidgetManagerInputProperties().resumeListenerNotification();

			// refresh with newly prepared information
			refresh();
		}
	}

	/**
	 * This method is used to interface to the PaymentEditAction.
	 * 
	 * @param payment
	 *            Payment to be updated.
	 */
	protected void updatePayment(Payment payment) {
		// get action to update payment
		PaymentEditAction paymentEditAction = (PaymentEditAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.editPaymentAction");
		// The same suspend, set, resume order as in addPayment, so the action reads the payment
		// from "actionParams".
		getWidgetManagerInputProperties().suspendListenerNotification();

		// add update payment parameter
		getWidgetManagerInputProperties().setData(
				"actionParams", payment);
		getWidgetManagerInputProperties().resumeListenerNotification();

		// update payment
		paymentEditAction.updateOrderPayment();
	}

	/**
	 * This method is used to interface to the ShippingChargeAction.
	 * 
	 * @param newInfo
	 *            ShippingInfo new shipping information.
	 */
	protected void updateShippingInfo(ShippingInfo newInfo) {
		// get action to update shipping information
		ShippingChargeAction shippingEditAction = (ShippingChargeAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.shippingChargeAction");
		// The shipping info goes through "actionParams" the same way before the shipping charge
		// action is called.
		getWidgetManagerInputProperties().suspendListenerNotification();

		// add update shipping information parameter
		getWidgetManagerInputProperties().setData(
				"actionParams", newInfo);
		getWidgetManagerInputProperties().resumeListenerNotification();

		// update shipping information
		shippingEditAction.updateOrderShippingInfo();
	}

	/**
	 * This method returns the parameters necessary for the update order
	 * shippinginfo business object
	 */
	protected TelesalesProperties getUpdateOrderShippingInfoParameters(
			ShippingInfo newInfo) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance()
				.getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance()
				.getActiveStore());

		parms.put("ignore.order.prepare", "true");

		Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);

		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("orderShippingInfo", newInfo);
		parms.put("order", order);

		return parms;
	}

	protected String getButtonBarManagedCompositeId() {
		return ORDER_BUTTON_BAR_COMPOSITE_ID;
	}

	protected String getPageContentManagedCompositeId() {
		return MANAGED_COMPOSITE_ID;
	}

	public String getPageIdentifier() {
		return EDITOR_PAGE_ID;
	}

	/**
	 * Return true if this page contains all the data/services needed to perform
	 * an order submission
	 * 
	 */
	public boolean hasRequiredInput() {
		// The value stays true only if the managed composite reports it; with no composite, the
		// order itself is checked.
		boolean hasRequiredInput = true;

		// use the managed composite when it exists
		if (getPageContentManagedComposite() != null) {
			// check managed composite for required input
			hasRequiredInput = getPageContentManagedComposite()
					.getHasRequiredInput();
		} else {
			// This branch has no null check on the order, so a missing order throws here.
			Order order = (Order) getEditorInput()
					.getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);

			// The total is compared through a double, so "0" and "0.00" both count as zero. A zero
			// total needs no payment.
			boolean bZeroTotal = (new BigDecimal(order.getTotalAmount())
					.doubleValue() == 0.0);

			// When a PO number is required, it must be non-null and non-empty and the order must
			// also have a payment or a zero total. Otherwise only the payment or zero-total test
			// applies.
			hasRequiredInput = (order.isPONumberRequired()) ? (order
					.getPONumber() != null && order.getPONumber().length() > 0)
					&& (order.getPayments().length > 0 || bZeroTotal)
					: (order.getPayments().length > 0 || bZeroTotal);
		}

		return hasRequiredInput;
	}

	public String getPageName() {
		return ORDER_PAYMENT_PAGE_NAME;
	}
	/**
	 * These fields are lazily filled caches for the classes looked up by name; they are shared by
	 * all instances.
	 */
	static Class orderClass;
	static Class salesContainerClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
