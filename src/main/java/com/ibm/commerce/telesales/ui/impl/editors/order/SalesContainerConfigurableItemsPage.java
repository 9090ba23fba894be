/*
 * Abstract base for the line-items page of an order or quote editor. It handles association
 * drag-and-drop, widget-manager events, and changes to shipping carriers and instructions.
 * addDropSupport sets up drop support once: it creates an SWT drop target on the page control and
 * attaches a single, lazily built SalesContainerEditorDropAdapter, but registers the transfer type
 * only when the order or quote can be edited. widgetManagerChanged routes events by id to
 * association syncing, the shipping handlers or the details dialogs, and passes unknown ids to the
 * parent class. Each shipping change stores a ShippingInfo under the actionParams input key and
 * then runs an order or quote action chosen by the container type.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.part.AssociationTransfer;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.Transfer;

public abstract class SalesContainerConfigurableItemsPage extends
		TelesalesConfigurableOrderPage {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Kit shown by showDetails in the kit details dialog; it stays null until
	 * setDynamicKitForDetail is called, and it is read right after the abstract
	 * getSalesOrderWithDynaKitDetails has run.
	 */
	private Product dynamicKitForDetail_ = null;

	/*
	 * SWT DropTarget allowing the page control to be a drop target of
	 * association transfers
	 */
	protected DropTarget dropTarget_;

	/*
	 * DropTargetAdapter of the above DropTarget
	 */
	private DropTargetAdapter dropAdapter_;

	/*
	 * Widget Manager input keys
	 */
	public static final String DRAG_ADD_LINE_ITEM = "dragAddLineItem"; //$NON-NLS-1$ 

	/**
	 * Input key under which replaceLine stores the array of lines that a drop replaces.
	 */
	public static final String DRAG_REPLACE_LINE_ITEM = "dragReplaceLineItem"; //$NON-NLS-1$

	/**
	 * Input key under which replaceLine stores the dropped product that replaces those lines.
	 */
	public static final String DRAG_REPLACE_PRODUCT = "dragReplaceproduct"; //$NON-NLS-1$

	/**
	 * Input key that both setAddLine and replaceLine set to true, alongside the line or product
	 * keys they write.
	 */
	public static final String DRAG_AND_DROP = "dragdrop"; //$NON-NLS-1$

	public void setAddLine(Line line) {
		WidgetManagerInputProperties props = getWidgetManagerInputProperties();
		// The line and the drag-and-drop flag are both written between the suspend and resume
		// calls, and notification resumes only after both are set.
		props.suspendListenerNotification();
		props.setData(DRAG_ADD_LINE_ITEM, line);
		props.setData(DRAG_AND_DROP, true);
		props.resumeListenerNotification();
	}

	public void replaceLine(Line[] lineToModify, Product dropProduct) {
		// Unlike setAddLine, these three keys are written without suspending listener
		// notification.
		WidgetManagerInputProperties props = getWidgetManagerInputProperties();
		props.setData(DRAG_REPLACE_LINE_ITEM, lineToModify);
		props.setData(DRAG_REPLACE_PRODUCT, dropProduct);
		props.setData(DRAG_AND_DROP, true);
	}

	public void addDropSupport() {
		// Later calls return here, so a page gets at most one drop target and registers its drop
		// listener only once.
		if (dropTarget_ != null)
			return;
		
		// Only copy and default drop operations are offered to the drop target.
		int operations = DND.DROP_COPY |
						 DND.DROP_DEFAULT;
		
		dropTarget_ = new DropTarget(getPartControl(), operations);

		SalesContainer sale = (SalesContainer) getEditorInput().getAdapter(SalesContainer.class);
		boolean enablement = false;

		// An Order allows drops only when edit is enabled and its editor mode is non-empty, so an
		// editor mode of length zero leaves enablement false; a Quote needs isEditable; any other
		// container type leaves it false.
		if ((sale instanceof Order)) {
			enablement = (sale != null) && (sale.isEditEnabled()) && (((Order) sale).getEditorMode().length() > 0);
		}else
			if ((sale instanceof Quote)) {
				enablement = (sale != null) && (((Quote) sale).isEditable());
			}

		// When not enabled, the target still exists and still gets the listener, but with no
		// transfer type set it accepts no association transfers.
		if (enablement) {
			Transfer[] types = new Transfer[1];
			types[0] = AssociationTransfer.getInstance();
			dropTarget_.setTransfer(types);
		}
		// getDropTargetAdapter builds the adapter on first use, and getAdapter later returns this
		// same instance.
		dropTarget_.addDropListener(getDropTargetAdapter());
	}

	public boolean canLeavePage() {
		// Always true, so this page never blocks leaving it.
		return true;
	}
	
	protected abstract void delete(Line[] lines);

	/**
	 * Returns the drop adapter when asked for a SalesContainerEditorDropAdapter.
	 */
	public Object getAdapter(Class adapter) {
		// dropAdapter_ is null until getDropTargetAdapter has run, normally through
		// addDropSupport, so asking for the drop adapter before drop support is added returns
		// null.
		if (adapter == SalesContainerEditorDropAdapter.class)
			return dropAdapter_;
		return super.getAdapter(adapter);
	}

	protected DropTargetAdapter getDropTargetAdapter() {
		// Created once with this page as its argument and kept for every later call.
		if (dropAdapter_ == null)
			dropAdapter_ = new SalesContainerEditorDropAdapter(this);
		return dropAdapter_;
	}

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_order_lineitems"; //$NON-NLS-1$
	}

	/**
	 * This helper simply returns the Help resource for this editor page.
	 */
	public String getHelpResource() {
		return Resources.getString("OrderItemsPage.href");
	}

	/**
	 * This helper simply returns the title of this editor page.
	 */
	public String getTitle() {
		return Resources.getString("OrderItemsPage.title");
	}
	
	protected abstract void refreshPricesPressed();
	
	protected abstract void getSalesOrderWithDynaKitDetails(Line line);

	public abstract void refresh();
	
	public void synchronizeAssociations(Product bean) {
		((SalesContainerBaseEditor) getEditor())
				.synchronizeAssociationPage(bean);
	}

	public void setDynamicKitForDetail(Product aProduct) {
		dynamicKitForDetail_ = aProduct;
	}

	public Product getDynamicKitForDetail() {
		return dynamicKitForDetail_;
	}

	/**
	 * Handlers for WidgetManager events.
	 */
	public void widgetManagerChanged(WidgetManagerEvent event) {
		String eventid = event.getEventId();
		// Event ids are matched exactly as spelled here, so senders must use the same spelling.
		if ("syncronizeAssociations".equals(eventid)) { //$NON-NLS-1$
			Product[] products = (Product[]) event.getData();
			// A non-empty array syncs each product in order, e.g. two products give two calls; an
			// empty array gives one call with null; null data does nothing.
			if ((products != null) && (products.length > 0)) {
				for (int i = 0; i < products.length; i++)
					synchronizeAssociations(products[i]);
			} else {
				if ((products != null) && (products.length == 0))
					synchronizeAssociations(null);
			}
		} else if ("syncronizeAssociationsForCurrentPageProducts".equals(eventid)) { //$NON-NLS-1$
			// This event always syncs with null and ignores the event data.
			synchronizeAssociations(null);
		} else if ("handleshipping".equals(eventid)) { //$NON-NLS-1$
			ModelObjectList shippingCarriersMOList = (ModelObjectList) event.getData();
			handleShippingCarrierRequest(shippingCarriersMOList);
		} else if ("handleinstructions".equals(eventid)) { //$NON-NLS-1$
			ModelObjectList shippingInstructionsMOList = (ModelObjectList) event.getData();
			handleShippingInstructionsRequest(shippingInstructionsMOList);
		} else if ("showdetails".equals(eventid)) { //$NON-NLS-1$
			Line line = (Line) event.getData();
			showDetails(line);
		} else {
			// Any id not matched above is handled by the parent page.
			super.widgetManagerChanged(event);
		}
	}

	/**
	 * Prevent editing after the Quote has been completed.
	 */
	protected void completeQuote() {
		// After the parent completes the quote, the empty transfer array makes the drop target
		// created by addDropSupport refuse further association drops.
		super.completeQuote();
		dropTarget_.setTransfer(new Transfer[0]);
	}

	public void handleShippingCarrierRequest(
			ModelObjectList shippingCarriersMOList) {
		// One ShippingInfo is shared across the whole loop, and each qualifying carrier is
		// appended before its action runs, so later actions also carry the earlier carriers. For
		// [A new, B with empty state, C update], the add action runs with A, B is skipped, and
		// then the edit action runs with A and C.
		ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory
				.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo"); //$NON-NLS-1$
		for (int i = 0; i < shippingCarriersMOList.size(); i++) {
			ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList
					.getData(i);
			// Null entries and entries with a null or empty state are skipped and never added to
			// the info.
			if ((shippingCarriers != null)
					&& (shippingCarriers.getState() != null)
					&& (shippingCarriers.getState().length() > 0)) {
				shippingInfo.addShippingCarrier(shippingCarriers);
				// A carrier whose state is neither newState nor updateState is still added to the
				// info, but it triggers no action.
				if (shippingCarriers.getState().equals(
						"newState")) { //$NON-NLS-1$
					addShippingCarrier(shippingInfo);
				} else {
					if (shippingCarriers.getState().equals(
							"updateState")) { //$NON-NLS-1$
						updateShippingCarrier(shippingInfo);
					}
				}
			}
		}
	}

	protected void addShippingCarrier(ShippingInfo shippingInfo) {
		// Only the type "ORDER" selects the order message and action; any other type, including
		// null, takes the quote branch.
		SalesContainer salesContainer = (SalesContainer) getAdapter(SalesContainer.class);
		String type = salesContainer.getType();
		// Logging happens only when debug logging is on, and the status uses OK for both severity
		// and code.
		if (UIImplPlugin.DEBUG_LOGGING) {
			String message = null;
			if ("ORDER".equals(type)) { //$NON-NLS-1$
				message = UIImplPlugin.format(
						"LineItem.LogDebug.addShippingCarrier", //$NON-NLS-1$
						"com.ibm.commerce.telesales.addOrderShippingCarrier"); //$NON-NLS-1$
			} else {
				message = UIImplPlugin.format(
						"QuoteLineItem.LogDebug.addShippingCarrier", //$NON-NLS-1$
						"com.ibm.commerce.telesales.addQuoteShippingCarrier"); //$NON-NLS-1$
			}

			IStatus status = new Status(Status.OK, UIImplPlugin
					.getUniqueIdentifier(), Status.OK, message, null);
			UIImplPlugin.log(status);
		}

		IAction action = null;
		if ("ORDER".equals(type)) { //$NON-NLS-1$
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.AddOrderShippingCarrierAction"); //$NON-NLS-1$
		} else {
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.AddQuoteShippingCarrierAction"); //$NON-NLS-1$
		}
		// The info is stored under actionParams while notification is suspended, and only then is
		// the action run; the other three shipping methods follow the same order.
		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("actionParams", shippingInfo); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();
		action.run();
	}

	protected TelesalesProperties getShippingInstructionsParameters(ShippingInfo shippingInfo) {
		// Collects the parameters for a shipping-instructions request: the active operator's UID,
		// the active store, the info, the container's ordering customer and the container itself,
		// which is read through getAdapter.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		parms.put("orderShippingInfo", shippingInfo); //$NON-NLS-1$
		SalesContainer salesContainer = (SalesContainer) getAdapter(SalesContainer.class);
		parms.put("customer", salesContainer.getOrderingCustomer()); //$NON-NLS-1$
		parms.put("salesContainer", salesContainer);
		return parms;
	}

	protected void updateShippingCarrier(ShippingInfo shippingInfo) {
		// Same steps as addShippingCarrier, but it uses the edit actions instead of the add
		// actions.
		SalesContainer salesContainer = (SalesContainer) getAdapter(SalesContainer.class);
		String type = salesContainer.getType();
		if (UIImplPlugin.DEBUG_LOGGING) {
			String message = null;
			if ("ORDER".equals(type)) { //$NON-NLS-1$
				message = UIImplPlugin
						.format(
								"LineItem.LogDebug.updateShippingCarrier", //$NON-NLS-1$
								"com.ibm.commerce.telesales.updateOrderShippingCarrier"); //$NON-NLS-1$
			} else {
				message = UIImplPlugin
						.format(
								"QuoteLineItem.LogDebug.updateShippingCarrier", //$NON-NLS-1$
								"com.ibm.commerce.telesales.updateQuoteShippingCarrier"); //$NON-NLS-1$
			}

			IStatus status = new Status(Status.OK, UIImplPlugin
					.getUniqueIdentifier(), Status.OK, message, null);
			UIImplPlugin.log(status);
		}
		IAction action = null;
		if ("ORDER".equals(type)) { //$NON-NLS-1$
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.EditOrderShippingCarrierAction"); //$NON-NLS-1$
		} else {
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.EditQuoteShippingCarrierAction"); //$NON-NLS-1$
		}
		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("actionParams", shippingInfo); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();
		action.run();
	}

	public void handleShippingInstructionsRequest(
			ModelObjectList shippingInstructionsMOList) {
		// As in handleShippingCarrierRequest, one ShippingInfo accumulates every instruction that
		// has a state, so each action also carries all earlier qualifying instructions.
		ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory
				.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo"); //$NON-NLS-1$
		for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
			ShippingInstructions shippingInstructions = (ShippingInstructions) shippingInstructionsMOList
					.getData(i);
			if ((shippingInstructions != null)
					&& (shippingInstructions.getState() != null)
					&& (shippingInstructions.getState().length() > 0)) {
				shippingInfo.addShippingInstruction(shippingInstructions);
				if (shippingInstructions
						.getState()
						.equals(
								"newState")) { //$NON-NLS-1$
					// New instructions run the add action even when their text is blank; only
					// updated ones are checked for blank text.
					addShippingInstructions(shippingInfo);
				} else {
					if (shippingInstructions.getState().equals(
							"updateState")) { //$NON-NLS-1$
						// an updated instruction that is now blank is deleted
						if (shippingInstructions.getShippingInstruction()
								.trim().equalsIgnoreCase("")) {
							// The text is trimmed first, so an update made of spaces only also
							// runs the delete action.
							deleteShippingInstructions(shippingInfo);
						} else {
							updateShippingInstructions(shippingInfo);
						}
					}
				}
			}
		}
	}

	protected void addShippingInstructions(ShippingInfo shippingInfo) {
		// Only an "ORDER" type selects the order add-instruction action; every other type uses the
		// quote action.
		SalesContainer salesContainer = (SalesContainer) getAdapter(SalesContainer.class);
		String type = salesContainer.getType();
		if (UIImplPlugin.DEBUG_LOGGING) {
			String message = null;
			if ("ORDER".equals(type)) { //$NON-NLS-1$
				message = UIImplPlugin
						.format(
								"LineItem.LogDebug.addShippingInstructions", //$NON-NLS-1$
								"com.ibm.commerce.telesales.addOrderShippingInstructions"); //$NON-NLS-1$
			} else {
				message = UIImplPlugin
						.format(
								"QuoteLineItem.LogDebug.addShippingInstructions", //$NON-NLS-1$
								"com.ibm.commerce.telesales.addQuoteShippingInstructions"); //$NON-NLS-1$
			}

			IStatus status = new Status(Status.OK, UIImplPlugin
					.getUniqueIdentifier(), Status.OK, message, null);
			UIImplPlugin.log(status);
		}

		IAction action = null;
		if ("ORDER".equals(type)) { //$NON-NLS-1$
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.AddOrderShippingInstructionAction"); //$NON-NLS-1$
		} else {
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.AddQuoteShippingInstructionAction"); //$NON-NLS-1$
		}
		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("actionParams", shippingInfo); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();
		action.run();
	}

	protected void deleteShippingInstructions(ShippingInfo shippingInfo) {
		// Same branching as the add method, but it picks the order or quote delete-instruction
		// action.
		SalesContainer salesContainer = (SalesContainer) getAdapter(SalesContainer.class);
		String type = salesContainer.getType();
		if (UIImplPlugin.DEBUG_LOGGING) {
			String message = null;
			if ("ORDER".equals(type)) { //$NON-NLS-1$
				message = UIImplPlugin
						.format(
								"LineItem.LogDebug.deleteShippingInstructions", //$NON-NLS-1$
								"com.ibm.commerce.telesales.deleteOrderShippingInstructions"); //$NON-NLS-1$
			} else {
				message = UIImplPlugin
						.format(
								"QuoteLineItem.LogDebug.deleteShippingInstructions", //$NON-NLS-1$
								"com.ibm.commerce.telesales.deleteQuoteShippingInstructions"); //$NON-NLS-1$
			}

			IStatus status = new Status(Status.OK, UIImplPlugin
					.getUniqueIdentifier(), Status.OK, message, null);
			UIImplPlugin.log(status);
		}

		IAction action = null;
		if ("ORDER".equals(type)) { //$NON-NLS-1$
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.DeleteOrderShippingInstructionAction"); //$NON-NLS-1$
		} else {
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.DeleteQuoteShippingInstructionAction"); //$NON-NLS-1$
		}
		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("actionParams", shippingInfo); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();
		action.run();
	}

	protected void updateShippingInstructions(ShippingInfo shippingInfo) {
		// Same branching as the add method, but it picks the order or quote edit-instruction
		// action.
		SalesContainer salesContainer = (SalesContainer) getAdapter(SalesContainer.class);
		String type = salesContainer.getType();
		if (UIImplPlugin.DEBUG_LOGGING) {
			String message = null;
			if ("ORDER".equals(type)) { //$NON-NLS-1$
				message = UIImplPlugin
						.format(
								"LineItem.LogDebug.updateShippingInstructions", //$NON-NLS-1$
								"com.ibm.commerce.telesales.updateOrderShippingInstructions"); //$NON-NLS-1$
			} else {
				message = UIImplPlugin
						.format(
								"QuoteLineItem.LogDebug.updateShippingInstructions", //$NON-NLS-1$
								"com.ibm.commerce.telesales.updateQuoteShippingInstructions"); //$NON-NLS-1$
			}

			IStatus status = new Status(Status.OK, UIImplPlugin
					.getUniqueIdentifier(), Status.OK, message, null);
			UIImplPlugin.log(status);
		}

		IAction action = null;
		if ("ORDER".equals(type)) { //$NON-NLS-1$
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.EditOrderShippingInstructionAction"); //$NON-NLS-1$
		} else {
			action = TelesalesActionFactory
					.getAction("com.ibm.commerce.telesales.action.EditQuoteShippingInstructionAction"); //$NON-NLS-1$
		}
		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("actionParams", shippingInfo); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();
		action.run();
	}

	/**
	 * Shows the product details of the line. Dynamic kits open the kit
	 * details dialog, other products the product details dialog.
	 * 
	 * @param line
	 *            the line whose product is shown
	 */
	private void showDetails(Line line) {
		// For a DynamicKitBean, getSalesOrderWithDynaKitDetails must run before the dialog is
		// filled, because the dialog reads getDynamicKitForDetail right after that call; any other
		// product goes into the product details dialog under the "product" key.
		Product prod = line.getProduct();
		if (prod instanceof DynamicKitBean) {
			getSalesOrderWithDynaKitDetails(line);
			IDialog dialog = DialogFactory.getDynaKitDetailsDialog();
			dialog.setData("dynamicKit", getDynamicKitForDetail()); //$NON-NLS-1$
			dialog.open();
		} else {
			IDialog detailsDialog = DialogFactory.getProductDetailsDialog();
			detailsDialog.setData("product", prod); //$NON-NLS-1$
			detailsDialog.open();
		}
	}
}
