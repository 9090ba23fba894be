package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Delete the currently selected shipping instruction.
 * 
 * When this action is selected, the active quote's shipping instruction
 * will be deleted.
 *
 */
public class DeleteQuoteShippingInstructionAction extends BaseQuoteAction
{

	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * DeleteQuoteShippingInstructionAction constructor
	 */
	public DeleteQuoteShippingInstructionAction()
	{
		super();

	}

	/**
	 * Run the action
	 */
	public void run()
	{
		// The action parameter is read once and cleared, so a second run without a new selection
		// passes a null shipping info to the task.
		ShippingInfo shippingInfo = getShippingInfo();
		TelesalesProperties deleteShippingInstructionParm =
			getShippingInstructionsParameters(shippingInfo);
		TelesalesRequestStatus deleteShippingInstructionsTas = null;
		try
		{
			deleteShippingInstructionsTas =
				TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.deleteQuoteShippingInstructions",
					deleteShippingInstructionParm,
					true);
			TelesalesJobScheduler.handleErrors(
				deleteShippingInstructionsTas,
				TelesalesUIPlugin.getActivePage().getActiveEditor(),
				true);

		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		// Runs even when the task threw, in which case the status is still null; postRun must
		// accept a null status.
		postRun(deleteShippingInstructionsTas);
	}

	/**
	 * Once the delete task has completed, perform some common post-processing
	 * such as refreshing the quote items.
	 * @param status The status returned by the delete task.
	 */
	protected void postRun(TelesalesRequestStatus status)
	{
		// Only flags the quote items page for refresh; the status is not inspected, so the refresh
		// happens on success and failure alike.
		setIsRefreshCurrentQuoteItemsPage(true);
	}

	/**
	 * Get the task parameters for deleting the shipping instructions of
	 * the quote.
	 * @param shippingInfo The shipping information object to be used in the 
	 * Delete Quote Shipping Instructions task.
	 */
	protected TelesalesProperties getShippingInstructionsParameters(ShippingInfo shippingInfo)
	{
		TelesalesProperties orderShippingInfoParms = new TelesalesProperties();
		orderShippingInfoParms.put("username",
			TelesalesModelManager.getInstance().getActiveOperator().getUID());
		orderShippingInfoParms.put("store",
			TelesalesModelManager.getInstance().getActiveStore());
		orderShippingInfoParms.put("orderShippingInfo", shippingInfo);
		// Depends on an active editor whose input adapts to a SalesContainer; otherwise the
		// customer lookup on the next line fails.
		SalesContainer salesContainer = getCurrentSalesContainer();
		orderShippingInfoParms.put("customer", salesContainer.getOrderingCustomer());
		orderShippingInfoParms.put("salesContainer", salesContainer);
		orderShippingInfoParms.put(
			"PaginationEnabled",
			this.isPaginationEnabled());
		return orderShippingInfoParms;
	}
	/**
	 * Cached reference to the SalesContainer class
	 */
	static Class salesContainerClass;
	/**
	 * Get the sales container of the active editor
	 *
	 * @return SalesContainer The sales container of the active editor
	 */
	private SalesContainer getCurrentSalesContainer()
	{
		IEditorPart editor =
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		SalesContainer salesContainer = null;
		// The SalesContainer class is resolved lazily and cached in a static field; a race only
		// repeats the same lookup. Returns null when the editor input does not adapt to a
		// SalesContainer.
		salesContainer =
			(
				SalesContainer) editor.getEditorInput().getAdapter(
					salesContainerClass != null
						? salesContainerClass
						: (salesContainerClass =
							classForName("com.ibm.commerce.telesales.model.SalesContainer")));
		return (salesContainer);
	}
	/**
	 * Return the ShippingInfo instance to process for this action.
	 * @return the ShippingInfo to process 
	 */
	protected ShippingInfo getShippingInfo()
	{
		ShippingInfo shippingInfo = null;
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		shippingInfo = (ShippingInfo) inputProperties.getData("actionParams");
		// Clearing the parameter makes each selection usable by exactly one run.
		inputProperties.setData("actionParams", null);

		return shippingInfo;
	}
	/**
	 * Load a class by name, converting ClassNotFoundException into an Error.
	 *  
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// A missing model class is turned into an Error, which callers catching Exception will
			// not swallow.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
