package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * The Telesales UpdateTieCodeAction updates the tie codes of order items.
 */
public class UpdateTieCodeAction extends BaseOrderAction {

	/**
	 * IBM copyright string.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * cached lines array.
	 */
	private Line[] lines = null;

	/**
	 * Default UpdateTieCodeAction constructor.
	 */
	public UpdateTieCodeAction() {
		// The lines cache starts empty; it is filled from "actionParams" or set through
		// setItemsToUpdateTieCode.
		super();
	}

	/**
	 * This method provides the public API for the action to be executed.
	 */
	public void run() {
		// Cache the items to be updated.
		Line[] lineItems = getLinesToUpdateTieCode();
		
		// If we don't have any items to update, then we are done.
		if (lineItems == null || lineItems.length == 0) {
			// Nothing to send; the request is skipped and postRun is not called, so the cache is
			// cleared here.
			setItemsToUpdateTieCode(null);
			return;
		}

		// Get the action's input params.
		TelesalesProperties properties = getUpdateOrderItemParameters(lineItems);

		// Declare a status instance for the updateOrderItem request.
		TelesalesRequestStatus status = null;

		// Exceptions are logged and postRun still clears the cache.
		try {
			// Invoke the updateOrderItem request.
			status = TelesalesJobScheduler
					.getInstance().run(
							"com.ibm.commerce.telesales.updateOrderItem", //$NON-NLS-1$
							properties, true);

			// Allow any failed request message to be handled by the scheduler.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin
					.getActivePage().getActiveEditor(), true);

		} catch (InterruptedException ie) {
			// Interrupted requests are logged only.
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			// Other failures are logged, and the status passed on stays null.
			UIImplPlugin.log(e);
		}

		// Run any code so required below by subclasses.
		postRun(status);
	}

	/**
	 * Returns the <code>Line</code> array to be updated.
	 * 
	 * @return the <code>Line</code> array to be updated.
	 */
	protected Line[] getLinesToUpdateTieCode() {

		// Lines set through setItemsToUpdateTieCode take precedence, and "actionParams" is then
		// left untouched.
		if (lines != null) {
			return lines;
		} else {
			// Dereferenced without a null check.
			WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

			// Suspend notification until all updates are complete.
			inputProperties.suspendListenerNotification();
			// Notification stays suspended while the parameter is read and cleared, so listeners
			// see only the final state.
			lines = (Line[]) inputProperties.getData("actionParams");//$NON-NLS-1$

			// Set the action's param data to null, in case an UndoAction is run.
			inputProperties.setData("actionParams", null);//$NON-NLS-1$

			// Resume notification.
			inputProperties.resumeListenerNotification();

			// Return the array to the caller.
			return lines;
		}
	}

	/**
	 * Returns the action required input parameters as a
	 * <code>TelesalesProperties</code> object.
	 * 
	 * @param lines
	 *            Array of <code>Line</code> objects to be updated.
	 * @return <code>TelesalesProperties</code>.
	 */
	protected TelesalesProperties getUpdateOrderItemParameters(Line[] lines) {
		// Create the parms object.
		TelesalesProperties parms = new TelesalesProperties();

		// Add required params.
		parms.put("username", TelesalesModelManager.getInstance() //$NON-NLS-1$
				.getActiveOperator().getUID());
		// Same required keys as the other order actions.
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());//$NON-NLS-1$

		// The "false" string is sent with the updateOrderItem request.
		parms.put("ignore.order.prepare", "false"); //$NON-NLS-1$ //$NON-NLS-2$

		// Add optional params.
		Order order = getCurrentOrder();
		
		// Customer is only added when there is an order, but the order itself is put below even
		// when null.
		if (order != null) {
			// Adds the ordering customer of the current order.
			parms.put("customer", order.getOrderingCustomer());//$NON-NLS-1$
		}
		
		// The tie-code changes go through the updateOrderItem request, carried on these lines.
		parms.put("items", lines);//$NON-NLS-1$
		// Null is stored as is when there is no current order.
		parms.put("order", order);//$NON-NLS-1$
		
		// Pass the pagination setting.
		parms.put("PaginationEnabled", this.isPaginationEnabled());//$NON-NLS-1$

		// Return the parms.
		return parms;
	}

	/**
	 * Returns the current Order.
	 * 
	 * @return order.
	 */
	private Order getCurrentOrder() {
		// Throws when there is no active editor, window or page.
		IEditorPart editor = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The Order class is loaded once and cached statically; input that does not adapt gives a
		// null order.
		return (Order) editor.getEditorInput().getAdapter(
				orderClass == null ? (orderClass = loadClass("com.ibm.commerce.telesales.model.Order")) //$NON-NLS-1$
						: orderClass);
	}

	/**
	 * Called after the run is complete. This method allows sub-classes to run
	 * any operation after the action's scheduled job is complete.
	 */
	protected void postRun(TelesalesRequestStatus status) {
		// The refresh flag is set regardless of the outcome.
		this.setIsRefreshCurrentOrderItemsPage(true);

		// Clears the cache so the next run reads "actionParams" again.
		setItemsToUpdateTieCode(null);
	}
	
	/**
	 * Sets the cached lines array.
	 * 
	 * @param newLines an array of <code>Line</code>.
	 */
	public void setItemsToUpdateTieCode(
			Line[] newLines) {
		// A non-null value here makes the next run skip "actionParams".
		lines = newLines;
	}

	/**
	 * A required model object instance variable for
	 * <code>getCurrentOrder()</code> access to. Cache for
	 * <code>Class</code>.
	 */
	static Class orderClass;

	/**
	 * 
	 * A convenience method for loading a <code>Class</code>.
	 * 
	 * @param className
	 *            a <code>String</code>.
	 * @return The <code>Class</code> for <code>className</code> if it could
	 *         be loaded.
	 * @throws <code>NoClassDefFoundError</code>
	 */
	static Class loadClass(String className) {
		// Class.forName uses this class's loader.
		try {
			// Returns the class for the given name.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turned into an unchecked error, since the class is expected to be present.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
