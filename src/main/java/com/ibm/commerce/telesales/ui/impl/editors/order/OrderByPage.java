package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.BusinessChannel;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorInput;

/**
 * 
 * This editor page displays the ordering customer and the status information of the order.
 */

public class OrderByPage extends SalesContainerBaseByPage
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * OrderByPage constructor comment.
	 */
	public OrderByPage()
	{
		super();
	}

	/**
	 * Request an update of the blocks of the order.
	 *
	 * @param salesContainer the order
	 * @param blocks the blocks to add to the order
	 */
	protected void processOrderBlockChangeRequest(SalesContainer salesContainer,
													List blocks)
	{
		// Builds the parameters for the updateOrderBlocks request; the ordering customer is taken
		// from the container itself, so a container with no ordering customer puts null under
		// "customer".
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("customer",  salesContainer.getOrderingCustomer());
		parms.put("order",	salesContainer);
		parms.put("orderBlocks", blocks);
		try
		{
			TelesalesRequestStatus tStatus;
			// The request runs through the job scheduler with the third argument true, and any
			// errors in the returned status are reported against this page by handleErrors.
			tStatus = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateOrderBlocks", parms, true);
			TelesalesJobScheduler.handleErrors(tStatus, this, true);
		}
		catch (InterruptedException ie)
		{
			// An interrupted or failed request is only logged; the block list on the page is not
			// rolled back and no error is shown to the user.
			UIImplPlugin.log( ie );
		}
		catch (Exception e)
		{
			UIImplPlugin.log( e );
		}
	}

	/**
	 * Create the order by performing the create order action.
	 */
	protected void createSalesContainer()
	{
		// The debug entry is logged with OK severity, so it records that createOrder was
		// attempted, not whether it succeeded.
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus err = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
									 IStatus.OK, UIImplPlugin.format("OrderByPage.LogDebug.createOrderAction", "com.ibm.commerce.telesales.createOrder"), null);

			UIImplPlugin.log(err);
		}

		// Get the parameters needed to do the create order.
		TelesalesProperties parms = getCreateOrderParameters();

		// Run the create order action
		try
		{
			TelesalesRequestStatus tStatus;
			// The parameters are built before the try block, so an exception from
			// getCreateOrderParameters (for example a null editor order or combo) is not caught
			// here.
			tStatus = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.createOrder", parms, true);

			// If some errors occurred display them in a warning dialog
			TelesalesJobScheduler.handleErrors(tStatus, this, true);

			// If the create order action was successful
			if (tStatus.isOK())	{
				// initialize the order
				beginOrder();
			}
		}
		catch (InterruptedException ie){
			// Failures are only logged; beginOrder is reached only when the returned status is OK.
			UIImplPlugin.log( ie );
		}
		catch (Exception e){
			UIImplPlugin.log( e );
		}

	}

	/**
	 * Update the UI widgets based on the order status.
	 *
	 * @param order the order
	 */
	protected void evaluateOrderStatus(Order order)
	{
		// The superclass runs first, even for a null order, so its handling of a null order is
		// kept.
		super.evaluateOrderStatus(order);

		if (order == null)
			return;

		// Get the order status
		String status = order.getStatus();
		
		// Get the store
		Store store = TelesalesModelManager.getInstance().getActiveStore();
		// A missing active store counts as blocking disabled, so the block button stays off rather
		// than throwing.
		boolean isOrderBlockingEnabled = ((store != null) && store.isOrderBlockingEnabled()) ;

		// These defaults apply when the status matches no branch below: find customer off, block
		// button follows the store setting, channel combo on.
		boolean enableFindCustomerButton 	= false;
		boolean enableBlockOrderButton 		= isOrderBlockingEnabled;
		boolean enableOrderChannelCombo 	= true;

		// X and D statuses, and any processed order, lock the channel combo; E and P leave it
		// editable. Status checks come before isProcessed, so an E or P order keeps the combo even
		// if it reports processed.
		if ("X".equals(status))
		{
			enableFindCustomerButton 	= false;
			enableBlockOrderButton   	= isOrderBlockingEnabled;
			enableOrderChannelCombo		= false;
		}
		else if (  "D".equals(status))
		{
			enableFindCustomerButton 	= false;
			enableBlockOrderButton		= isOrderBlockingEnabled;
			enableOrderChannelCombo		= false;
		}
		else if (  "E".equals(status))
		{
			enableFindCustomerButton 	= false;
			enableBlockOrderButton		= isOrderBlockingEnabled;
			enableOrderChannelCombo		= true;
		}
		else if (  "P".equals(status))
		{
			enableFindCustomerButton 	= false;
			enableBlockOrderButton		= isOrderBlockingEnabled;
			enableOrderChannelCombo		= true;
		}
		else if (order.isProcessed())
		{
			enableFindCustomerButton 	= false;
			enableBlockOrderButton		= isOrderBlockingEnabled;
			enableOrderChannelCombo		= false;
		}
		else if ("NONE".equals(status))
		{
			// In NONE status the find button is enabled only for an anonymous ordering customer; a
			// null ordering customer would throw here.
			enableFindCustomerButton 	= order.getOrderingCustomer().isAnonymousCustomer();
			enableBlockOrderButton		= false;
			enableOrderChannelCombo		= true;
		}

		// Disable the customer find button if necessary
		if (this.getFindCustomerButton() != null)
		{
			// Widgets are touched only when their state actually changes, and each change marks
			// focus invalid so refresh can move focus off a control that was just disabled.
			if (this.getFindCustomerButton().getEnabled() != enableFindCustomerButton)
			{
				this.getFindCustomerButton().setEnabled(enableFindCustomerButton);
				setFocusInvalid(true);
			}
		}

		// Disable the block order button if necessary
		if (this.getBlockOrderButton() != null)
		{
			if (this.getBlockOrderButton().getEnabled() != enableBlockOrderButton)
			{
				this.getBlockOrderButton().setEnabled(enableBlockOrderButton);
				setFocusInvalid(true);
			}
		}

		// Disable the order channel combo if necessary
		if (getOrderChannelCombo() != null && (getOrderChannelCombo().getEnabled() != enableOrderChannelCombo))
		{
			getOrderChannelCombo().setEnabled(enableOrderChannelCombo);
			setFocusInvalid(true);
		}
	}

	/**
	 * Get the parameters needed to perform the create order operation.
	 *
	 * @return TelesalesProperties the parameters
	 */
	protected TelesalesProperties getCreateOrderParameters()
	{
		// Get the parameters needed to do the create order.
		TelesalesProperties parms = new TelesalesProperties();
		// Requires an active operator and an active store; either being null throws before any
		// request is made.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store",	 TelesalesModelManager.getInstance().getActiveStore());

		// The Customer for which the order will be created.
		Order order = (Order) getEditorInput().getAdapter(Order.class);
		parms.put("customer", order.getOrderingCustomer());
		parms.put("order",	order);
		// The combo index is used directly as an index into the store's business channels, so the
		// combo items must be in the same order as this array. An index of -1 (nothing selected)
		// throws.
		BusinessChannel[] businessChannels = TelesalesModelManager.getInstance().getActiveStore().getBusinessChannels();
		// No channel id is sent when the store returns no channel array.
		if(businessChannels != null)
		    parms.put("businessChannelId", businessChannels[getOrderChannelCombo().getSelectionIndex()].getChannelId());
		return parms;
	}

	/**
	 * Get the help context id.
	 *
	 * @return java.lang.String the help context id
	 */
	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.editor_page_order_orderby";
	}

	/**
	 * Get the help resource.
	 *
	 * @return java.lang.String the help resource
	 */
	public String getHelpResource()
	{
		return Resources.getString("OrderByPage.href");
	}

	/**
	 * Get the tab title
	 *
	 * @return java.lang.String the title
	 */
	public String getTitle()
	{
		return Resources.getString("OrderByPage.title");
	}

	/**
	 * Display the ordering customer of the order in the editor input.
	 */
	public void initializePageContent(IEditorInput input)
	{
		// Get the order from the input.
		Order order = (Order) input.getAdapter(Order.class);
		// An input that does not adapt to an Order leaves the customer display unchanged.
		if (order != null)
		{
			// Display the order information.
			Customer customer = order.getOrderingCustomer();
			updateCustomer(customer);
		}

	}

	/**
	 * Update the business channel of the order when the channel combo selection changes.
	 *
	 */
	protected void orderChannelComboSelected()
	{
		
		Order order = (Order) getEditorInput().getAdapter(Order.class);
		// Channels are fetched before the anonymous check, so an absent active store throws even
		// for anonymous customers.
		BusinessChannel[] businessChannels = TelesalesModelManager.getInstance().getActiveStore().getBusinessChannels();	
		// For an anonymous customer the selection is not sent to the server; it is only used later
		// when the order is created.
		if( !order.getOrderingCustomer().isAnonymousCustomer() )
		{
			// This is not an anonymous customer - set the business channel on the order
			TelesalesProperties parms = new TelesalesProperties();
			parms.put("customer",  order.getOrderingCustomer());
			parms.put("order", order);			
			parms.put("businessChannelId", businessChannels[getOrderChannelCombo().getSelectionIndex()].getChannelId());
			try
			{
				TelesalesRequestStatus tStatus;
				tStatus = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateOrderChannel", parms, true);
				TelesalesJobScheduler.handleErrors(tStatus, this, true);
			}
			catch (InterruptedException ie)
			{
				UIImplPlugin.log( ie );
			}
			catch (Exception e)
			{
				UIImplPlugin.log( e );
			}

		}
	}

	/**
	 *  Updates the state of the UI.
	 */
	public void refresh()
	{
		// Get the order from the input.
		Order order = (Order) getEditorInput().getAdapter(Order.class);
		if (order != null)
		{
			// Display the order information.
			updateCustomer(order.getOrderingCustomer());
			setDateOrderPlaced(order.getDatePlaced());
			setLastModified(order.getDateTimeLastModified());
			setEditorLogonId(order.getEditorLogonId());
			// Fields are set before evaluateOrderStatus, and validateFocus runs last so it sees
			// the focus-invalid flag set while enabling or disabling buttons.
			setBlockStatus(getFormattedBlockStatusMsg(order));
			this.evaluateOrderStatus(order);
			this.validateFocus();
		}
	}
}
