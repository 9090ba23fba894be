package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.Arrays;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Table;

/**
 * A page in the <code>OrderEditor</code> where an order's line items can be viewed and edited.
 */
public class OrderItemsPage extends SalesContainerBaseItemsPage {

	/**
	 * The copyright statement.
	 */
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Filled lazily by loadClass on first use and then reused; both fields start out null.
	 */
	static Class orderClass;
	static Class salesContainerClass;

	/**
	 * Overriden to handle the "not-complete-on-save" scenario. If the line item control has in-process updates and the data is complete, it is
	 * saved. If the data is incomplete, the user is asked whether to continue; declining cancels the save. Otherwise the superclass performs the
	 * remainder of the save operation.
	 * 
	 * @param monitor
	 *            The progress monitor for this job.
	 */
	public void doSave(IProgressMonitor monitor) {
		ILineItemControl lineItem = getLineItemControl();

		boolean canceled = false;
		// The mask test holds only when no bit outside 2 and 4 is set, so a state of 0 also
		// passes; states 1 and 8 never do, so browsing falls straight through to the superclass
		// save.
		if ((lineItem.getState() & 6) == lineItem.getState()) {
			// we are in some kind of add/change state - modified data exists
			if (lineItem.isComplete()) {				
				lineItem.doSave();
			}
			else {
				String title = Resources.getString("OrderItemsPage.confirmNotCompleteCancelOrderItemsText");
				String message = Resources.getString("OrderItemsPage.confirmNotCompleteCancelOrderItemsMessage");
				// Answering yes continues the save and leaves the incomplete line unsaved; only
				// answering no cancels it.
				boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
				
				if (!result)
					canceled = true;				
			}
		}

		// A cancel is reported through the monitor instead of by returning early, so the caller
		// can see that the save was stopped and the superclass save is skipped.
		if (canceled)
			monitor.setCanceled(true);
		else
			super.doSave(monitor);
	}

	/**
	 * Deletes the given line items from the order and refreshes the sales container when the request succeeds.
	 * 
	 * @param lineItems
	 *            The line items that need to be "deleted"
	 */
	protected void delete(Line[] lineItems) {
		// A null or empty selection does nothing: no log entry, no request and no refresh.
		if (lineItems == null || lineItems.length == 0)
			return;

		// log call to the deleteOrderItem action
		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus logStatus = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("OrderItemsPage.LogDebug.deleteOrderItemAction",
				"com.ibm.commerce.telesales.deleteOrderItem"), null);
			UIImplPlugin.log(logStatus);
		}

		TelesalesProperties parms = getDeleteOrderItemParameters(lineItems);

		try {
			// The deleteOrderItem job runs with the items and order built by
			// getDeleteOrderItemParameters; errors are shown before the refresh is decided.
			TelesalesRequestStatus data = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteOrderItem", parms, true);
			TelesalesJobScheduler.handleErrors(data, this, true);
			if (data.isOK())
				((OrderEditor) getEditor()).refreshSalesContainer();
		}
		catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		}
		catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}

	/**
	 * The parameters to be used for the telesales delete order command.
	 * 
	 * @param lineItems
	 *            The line items that we want removed.
	 * @return The TelesalesProperties object to be used for delete.
	 */
	protected TelesalesProperties getDeleteOrderItemParameters(Line[] lineItems) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		Order order = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = loadClass("com.ibm.commerce.telesales.model.Order")) : orderClass);
		parms.put("customer", order.getOrderingCustomer());
		parms.put("items", lineItems);
		// The order is looked up from the editor input a second time here; it is the same adapter
		// call used for the customer above.
		parms.put("order", (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = loadClass("com.ibm.commerce.telesales.model.Order")) : orderClass));
		// The request is told not to refresh because delete refreshes the sales container itself,
		// and only when the request succeeds.
		parms.put("refresh", "false"); // the caller refreshes the sales container itself
		return parms;
	}

	/**
	 * Overriden to enable the new item and refresh buttons and actions only when the active operator is the order's editor and the line item
	 * control allows it, and to update the enablement of the table items according to the order status.
	 * 
	 * @param order
	 *            The order being edited.
	 */
	protected void evaluateOrderStatus(Order order) {
		super.evaluateOrderStatus(order);
		if (order == null)
			return;

		String status = order.getStatus();

		// by default these actions/buttons are disabled
		boolean enableNewOrderItemsButton = false;
		boolean enableOrderItemsNewAction = false;
		boolean enableOrderItemsRefreshButton = false;
		boolean enableRefreshPriceAction = false;

		if ("X".equals(status)) {			
			enableNewOrderItemsButton = false;
			enableOrderItemsNewAction = false;
			enableOrderItemsRefreshButton = false;
			enableRefreshPriceAction = false;

			// disable/enable the table items as appropriate
			Table table = getItemTable();
			if (table != null) {
				boolean itemEnabled;
				for (int i = 0; i < table.getItemCount(); i++) {
					Line line = (Line) table.getItem(i).getData();
					// Rows without a Line as data are disabled; other rows follow the line's own
					// editable flag.
					itemEnabled = (line == null ? false : line.isEditable());
					setTableItemEnabled(table, i, itemEnabled);
				}
			}	
		}else if ("D".equals(status)) {			
			enableNewOrderItemsButton = false;
			enableOrderItemsNewAction = false;
			enableOrderItemsRefreshButton = false;
			enableRefreshPriceAction = false;

			// disable/enable the table items as appropriate
			Table table = getItemTable();
			if (table != null) {
				boolean itemEnabled;
				for (int i = 0; i < table.getItemCount(); i++) {
					Line line = (Line) table.getItem(i).getData();
					itemEnabled = (line == null ? false : line.isEditable());
					setTableItemEnabled(table, i, itemEnabled);
				}
			}	
		}else if ("E".equals(status)) {
			// if we're allowed to, we need to enable the ability to make
			// changes to the table
			String ownerId = order.getEditorId();
			String thisId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();

			// States 8 and 1 are the only ones in which the buttons may be enabled here; in any
			// other state they stay at their disabled default.
			if (getLineItemControl().getState() == 8 || getLineItemControl().getState() == 1) {
				// enable buttons only if we are in browsing state
				enableNewOrderItemsButton = ownerId != null && ownerId.equals(thisId) ? true : false;
				enableOrderItemsNewAction = ownerId != null && ownerId.equals(thisId) ? true : false;
				// Refresh is offered only to the operator who owns the order and only when the
				// table has at least one row; an empty table leaves it disabled.
				enableOrderItemsRefreshButton = ownerId != null && ownerId.equals(thisId) ? (getItemTable() != null && getItemTable().getItemCount() > 0 ? true : false) : false;
				enableRefreshPriceAction = ownerId != null && ownerId.equals(thisId) ? (getItemTable() != null && getItemTable().getItemCount() > 0 ? true : false) : false;
			}

			// disable/enable the table items as appropriate
			Table table = getItemTable();
			if (table != null) {
				boolean itemEnabled;
				for (int i = 0; i < table.getItemCount(); i++) {
					Line line = (Line) table.getItem(i).getData();
					itemEnabled = (line == null ? false : line.isEditable());
					setTableItemEnabled(table, i, itemEnabled);
				}
			}
		}
		else if ("P".equals(status)) {
			String ownerId = order.getEditorId();
			String thisId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();

			// A prepared pending order enables the buttons whatever the line item control state
			// is; an unprepared one needs state 8 or 1.
			if (order.isPrepared()) {
				enableNewOrderItemsButton = ownerId != null && ownerId.equals(thisId) ? true : false;
				enableOrderItemsNewAction = ownerId != null && ownerId.equals(thisId) ? true : false;
				enableOrderItemsRefreshButton = ownerId != null && ownerId.equals(thisId) ? (getItemTable() != null && getItemTable().getItemCount() > 0 ? true : false) : false;
				enableRefreshPriceAction = ownerId != null && ownerId.equals(thisId) ? (getItemTable() != null && getItemTable().getItemCount() > 0 ? true : false) : false;
			} else if (getLineItemControl().getState() == 8 || getLineItemControl().getState() == 1) {
				// enable buttons only if we are browsing or doing nothing
				enableNewOrderItemsButton = ownerId != null && ownerId.equals(thisId) ? true : false;
				enableOrderItemsNewAction = ownerId != null && ownerId.equals(thisId) ? true : false;
				enableOrderItemsRefreshButton = ownerId != null && ownerId.equals(thisId) ? (getItemTable() != null && getItemTable().getItemCount() > 0 ? true : false) : false;
				enableRefreshPriceAction = ownerId != null && ownerId.equals(thisId) ? (getItemTable() != null && getItemTable().getItemCount() > 0 ? true : false) : false;
			}
		}
		else if (order.isProcessed()) {
			// order is processed (should be read-only)				
			enableNewOrderItemsButton = false;
			enableOrderItemsNewAction = false;
			enableOrderItemsRefreshButton = false;
			enableRefreshPriceAction = false;

			// disable/enable the table items as appropriate
			Table table = getItemTable();
			if (table != null) {
				boolean itemEnabled;
				for (int i = 0; i < table.getItemCount(); i++) {
					Line line = (Line) table.getItem(i).getData();
					itemEnabled = (line == null ? false : line.isEditable());
					setTableItemEnabled(table, i, itemEnabled);
				}
			}
		}
		else if ("NONE".equals(status)) {
			// disable everything
			enableNewOrderItemsButton = false;
			enableOrderItemsNewAction = false;
			enableOrderItemsRefreshButton = false;
			enableRefreshPriceAction = false;
		}

		// The button is set, and focus marked invalid, only when its enablement really changes,
		// which avoids needless focus checks.
		if (getNewOrderItemsButton() != null && getNewOrderItemsButton().getEnabled() != enableNewOrderItemsButton) {
			// the enablement changed, so the current focus must be re-evaluated
			getNewOrderItemsButton().setEnabled(enableNewOrderItemsButton);
			setFocusInvalid(true);			
		}

		// Actions have no focus, so they are set every time without a change check.
		if (getOrderItemsNewAction() != null) {
			getOrderItemsNewAction().setEnabled(enableOrderItemsNewAction);
		}

		if (getOrderItemsRefreshButton() != null && getOrderItemsRefreshButton().getEnabled() != enableOrderItemsRefreshButton) {
			// the enablement changed, so the current focus must be re-evaluated
			getOrderItemsRefreshButton().setEnabled(enableOrderItemsRefreshButton);
			setFocusInvalid(true);			
		}

		if (getRefreshPriceAction() != null) {
			getRefreshPriceAction().setEnabled(enableRefreshPriceAction);
		}
	}

	/**
	 * Identifies the help topic for this page.
	 */
	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_order_lineitems";
	}

	public String getHelpResource() {
		return Resources.getString("OrderItemsPage.href");
	}

	public String getTitle() {
		return Resources.getString("OrderItemsPage.title");
	}

	public ILineItemControl getNewLineItemControl() {
		return (new LineItemControl());
	}

	/**
	 * Finds the order with the dynamic kit details of the current line item and passes its product on for display.
	 */
	protected void getSalesOrderWithDynaKitDetails() {
		TelesalesProperties parms = getSalesOrderWithDynaKitDetailsParameters();
		try {
			TelesalesRequestStatus data = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", parms, true);
			Object[] myObject = ((GenericGet) data.getData()).getGetData();
			// The product is passed on only when the first result is an Order; an empty result
			// array throws and is logged by the catch below.
			if (myObject[0] instanceof Order)
				setDynamicKitForDetail(((Order) myObject[0]).getItem(getLineItemControl().getLineItem().getCorrelationNumber()).getProduct());

			// Errors are handled after the kit detail is used, so a failed request whose data is
			// not a GenericGet ends in the generic catch instead.
			TelesalesJobScheduler.handleErrors(data, this, true);
		}
		catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		}
		catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}

	/**
	 * The parameters used to find the order with the dynamic kit details of the current line item.
	 */
	protected TelesalesProperties getSalesOrderWithDynaKitDetailsParameters() {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		SalesContainer salesContainer = (SalesContainer) getEditorInput().getAdapter(salesContainerClass == null ? (salesContainerClass = loadClass("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
		FindCriteria cr = new FindCriteria();
		// Case-insensitive matching is turned off for the criteria before any elements are added.
		cr.setCaseSensitive(false);
		// The current line's correlation number links the find request to that order item's
		// details.
		cr.addElement("OrderItemDetailsId", getLineItemControl().getLineItem().getCorrelationNumber());
		cr.addElement("OrderNumber", salesContainer.getContainerId());
		cr.addElement("GetDetails", "true");
		parms.put("find.criteria", cr);
		return parms;
	}

	public void refresh() {
		Order ord = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = loadClass("com.ibm.commerce.telesales.model.Order")) : orderClass);
		if (ord != null) {
			updateCustomer(ord.getOrderingCustomer());

			if (getItemViewer() != null) {
				// Replacing the viewer input with the order's current items must come before
				// evaluateOrderStatus, which reads the table's row count and row data.
				getItemViewer().setInput(Arrays.asList(ord.getItems()));
			}

			evaluateOrderStatus(ord);
			setTotalPrice(ord.getExtendedPrice(), ord.getCurrencyCode());
			ILineItemControl lineItemControl = getLineItemControl();
			if (lineItemControl != null)
				lineItemControl.refresh();

			// Runs last, after the enablement changes above may have marked the focus invalid.
			validateFocus();
		}
	}

	protected void refreshPricesPressed() {
		((OrderEditor) getEditor()).prepareOrder();		
		refresh(); 
	}
	
	/**
	 * Overriden to force the order to be recalculated when the page is activated.
	 */
	public void activate() {
		super.activate();
		final Order ord = (Order) getEditorInput().getAdapter(orderClass == null ? (orderClass = loadClass("com.ibm.commerce.telesales.model.Order")) : orderClass);
		// Empty, cancelled (X), deleted (D) or processed orders are not prepared, since there is
		// nothing to price.
		if (ord == null || ord.getItems().length <= 0 || "X".equals(ord.getStatus())|| ord.isProcessed() || "D".equals(ord.getStatus()))
			return;  // nothing to price
		((OrderEditor) getEditor()).prepareOrder();
	}

	/**
	 * A missing model class is rethrown as NoClassDefFoundError, an Error, so the catch (Exception
	 * e) blocks in this class do not swallow it.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException t) {
			throw new NoClassDefFoundError(t.getMessage());
		}
	}
}
