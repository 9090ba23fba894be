/*
 * Submits the order shown in the active editor as a Telesales job, after asking for confirmation
 * where needed. The action caches the order taken from the active editor's input. It registers
 * itself as a model listener so that its enablement is recomputed from the order's status and
 * payments when the active sales container changes. On run it first checks for unsaved
 * configurable items and then for an unpaid or overpaid balance before calling submitOrder.
 * submitOrder prepares the order when the order requires it, runs the submit request, reports the
 * outcome, closes the editor holding the order on success or warning, and always ends with the
 * postSubmitOrderAction hook.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerConfigurableItemsPage;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.math.BigDecimal;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * This class defines the Submit Order action which can be executed from
 * within the order editor.
 */
public class  SubmitOrderAction extends BaseOrderAction implements IModelListener
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * The current order.
	 */
	private Order order_ = null;


	/**
	 * Constructor.
	 */
	public SubmitOrderAction()
	{
		super();

		// The label, tooltip and description come from the resource bundle; this constructor does
		// not call setEnabled, leaving enablement to setSalesOrder or a later model change.
		setText(Resources.getString("OrderActionGroup.SubmitOrder.text"));
		setToolTipText(Resources.getString("OrderActionGroup.SubmitOrder.toolTipText"));
		setDescription(Resources.getString("OrderActionGroup.SubmitOrder.description"));

		// Registering on the model root lets modelChanged re-evaluate enablement whenever the
		// active sales container changes.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		// A system property named by the help context id can override the help id; without one,
		// the id itself is used.
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpContextId(), getHelpContextId()));
	}


	/**
	 * Constructor.
	 */
	public SubmitOrderAction(Order order)
	{
		super();
		// Setting the order first caches it in order_, so getEnabled below works from this order
		// rather than from the active editor.
		setSalesOrder(order);
		setText(Resources.getString("OrderActionGroup.SubmitOrder.text"));
		setToolTipText(Resources.getString("OrderActionGroup.SubmitOrder.toolTipText"));
		setDescription(Resources.getString("OrderActionGroup.SubmitOrder.description"));

		setEnabled(getEnabled());
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpContextId(), getHelpContextId()));
	}


	/**
	 * Determine whether or not the action should be enabled.
	 * 
	 * @return <code>true</code> if the action should be enabled.
	 */
	protected boolean getEnabled()
	{
		// Starts disabled, and only the branches below can turn it on; a null order or a null or
		// empty status leaves the action disabled.
		boolean enable = false;

		Order order = getSalesOrder();
		if (order != null) 
		{
			String status = order.getStatus();

			if (status != null && status.length() > 0)
			{
				// Status codes are compared literally; X and D always disable the action.
				if (status.equals("X")) 
				{
					enable = false;
				} 
				else if (status.equals("D")) 
				{
					enable = false;
				} 
				else if (status.equals("E")) 
				{
					enable = (order.getPayments().length > 0);  // only with payments
				} 
				else if (status.equals("P"))
				{
					// Status P needs both a prepared order and at least one payment.
					if (order.isPrepared()) 
					{
						enable = order.getPayments().length > 0;
					} 
					else 
					{
						enable = false; // pending order that has not been prepared
					}
				} 					
				else if (order.isProcessed())
				{
					// For any other status nothing sets enable to true, so only statuses E and P
					// can ever enable the action.
					enable = false;
				} 
				else if (status.equals("NONE"))
				{
					enable = false;
				}
			}
		}

		return enable;
	}


	/**
	 * Return the help context id for the action.
	 *
	 * @return the context id.
	*/
	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.action_submit_order";
	}


	/**
	 * Return the order.
	 */
	public Order getSalesOrder()
	{
		// Lazily adapts the active editor's input to Order on first use and caches it; later calls
		// return the cached order until setSalesOrder replaces it, and a null adapter result is
		// retried on the next call.
		if (order_ == null)
		{
			IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			// The Order class object is looked up by name once and kept in the static orderClass
			// for all instances.
			order_ = (Order)editor.getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);
		}
        
		return order_;
	}
  
    /**
	 * Get the parameters for the <code>prepareOrder</code> request.
	 *
	 * @return The parameters.
	 */
	protected TelesalesProperties getPrepareOrderParameters()
	{
		// Unlike getSubmitOrderParameters, the order here is read from the active editor through
		// getCurrentOrder rather than passed in or taken from order_.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store",    TelesalesModelManager.getInstance().getActiveStore());

		Order order = getCurrentOrder();
		parms.put("customer", order.getOrderingCustomer());
		parms.put("order",    order);
 		parms.put("PaginationEnabled", isPaginationEnabled());

		return parms;
	}

	public void prepareOrder()
	{
		// The prepare step is delegated to the action registered under this id in the action
		// factory.
		IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.PrepareOrderAction");
		action.run();
	}
  
	/**
	 * Get the parameters for the <code>submitOrder</code> request.
	 *
	 * @return The parameters.
	 */
	protected TelesalesProperties getSubmitOrderParameters(Order order)
	{
		// Same keys as the prepare parameters, but built from the order passed in by submitOrder.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store",    TelesalesModelManager.getInstance().getActiveStore());
		parms.put("customer", order.getOrderingCustomer());
		parms.put("order",    order);
		parms.put("PaginationEnabled", isPaginationEnabled());

		return parms;
	}
    
    /**
     * Determine whether the order in the editor has any dirty items that have not been updated
     */
    private boolean isOrderDirty()
    {
	    //getting the orderEditor
	    TelesalesOrder teleOrder = new TelesalesOrder(order_);
	    // Gets the OrderEditor for the cached order_ through the editor factory; a null editor
	    // means the order is treated as not dirty.
	    OrderEditor editor = (OrderEditor) TelesalesEditorFactory.openOrderEditor(teleOrder);
	  
	    //find out if the editor has dirty items
	    if(editor != null){
	    	Object[] pages = editor.getPages();
	    	if (pages != null){
	    		// Only the first SalesContainerConfigurableItemsPage found is checked and its
	    		// dirty state is the result; with no such page the method returns false.
	    		for(int i = 0; i < editor.getPageCount(); ++i){
	    			if(pages[i] instanceof SalesContainerConfigurableItemsPage){
	    				SalesContainerConfigurableItemsPage page = ((SalesContainerConfigurableItemsPage) pages[i]);
	    				return page.isDirty();
	    			}   				
	    		}
	    	}
	    }
	    
	    return false;
    }

	/**
	 * Takes the current active sales container into account in addition to the 
	 * superclass processing.
	 *
	 * @see IModelListener#modelChanged(ModelObjectChangedEvent)
	 */
	public void modelChanged(ModelObjectChangedEvent event) 
	{
		// Only a change of the active sales container triggers re-evaluation of enablement; all
		// other events are ignored.
		if ("activeSalesContainer".equals(event.getPropertyName())) 
		{
			setEnabled(getEnabled());
		}
	}


	/**
	 * Run the action.
	 */
	public void run() {                        
            boolean result = false;
		
		Order order = getSalesOrder();
		// The unpaid balance decides which confirmation is shown; compareTo is used so that a zero
		// with another scale, such as 0.00, still counts as zero, which equals would not.
		BigDecimal unpaidBalance = new BigDecimal(order.getOrderUnpaidBalance());
                BigDecimal zero = new BigDecimal(0d);
                String dialogStr  = "";
                String optionsStr = "";
                
        // Unsaved configurable items take priority: the balance checks are skipped and only the
        // dirty-items question is asked.
        if (isOrderDirty()){
        	
        	//Title required parameter
    		dialogStr = Resources.getString("SubmitOrderAction.confirmSubmitOrderWithDirtyItemText");
    		//Dialog box message
    		optionsStr = Resources.getString("SubmitOrderAction.confirmSubmitOrderWithDirtyItemMessage");
    		//Display dialog to user and get response
    		result = TelesalesMessageDialog.openQuestion(Display.getCurrent().getActiveShell(), dialogStr, optionsStr);
    		
            if(result){			
				//the user wishes to submit the order
			      submitOrder(order);
            }
            
		} else if (unpaidBalance.compareTo(zero) > 0) {
    		// Under paid
                        
			dialogStr = Resources.getString("SubmitOrderAction.confirmSubmitOrderWithUnderPaymentText");
			// For an unpaid balance of 12.50 the amount is formatted in the order's currency code
			// and put into the message; the order is submitted only if the user answers yes.
			optionsStr = Resources.format("SubmitOrderAction.confirmSubmitOrderWithUnderPaymentMessage", Globalization.formatCurrency(order.getCurrencyCode(), unpaidBalance, false));
			
            result = TelesalesMessageDialog.openQuestion(Display.getCurrent().getActiveShell(), dialogStr, optionsStr);
			
            if(result){			
				//the user wishes to submit the order
			      submitOrder(order);
            }
			
        } else if (unpaidBalance.compareTo(zero) < 0){
            // Over paid
            dialogStr = Resources.getString("SubmitOrderAction.confirmSubmitOrderWithOverPaymentText");
			// A negative balance, for example -3, means overpayment; the amount is passed to the
			// formatter as is, sign included.
			optionsStr = Resources.format("SubmitOrderAction.confirmSubmitOrderWithOverPaymentMessage", Globalization.formatCurrency(order.getCurrencyCode(), unpaidBalance, false));
			
            result = TelesalesMessageDialog.openQuestion(Display.getCurrent().getActiveShell(), dialogStr, optionsStr);
			
			if(result){			
				//the user wishes to submit the order
			      submitOrder(order);
            }
         }else{ 	
            
            // A balance of exactly zero with no dirty items submits without any dialog.
            submitOrder(order);
		}
	}

  
	/**
	 * Submit an order.
	 */
	protected void submitOrder(Order order)
	{
    // A debug entry naming the submit request is logged only when debug logging is on.
    if (UIImplPlugin.DEBUG_LOGGING)
    {
      IStatus status = new Status(
        IStatus.OK,
        UIImplPlugin.getUniqueIdentifier(),
        IStatus.OK,
        UIImplPlugin.format(
          "SubmitOrderAction.LogDebug.submitOrderAction",
          "com.ibm.commerce.telesales.submitOrder"),
        null);
      UIImplPlugin.log(status);
    }

		// Orders flagged as needing preparation are prepared before the submit parameters are
		// built.
		if (order.isRequirePreparation()) {
			prepareOrder();
		} 
		//Get the parameters
		TelesalesProperties parms = getSubmitOrderParameters(order);
		// status stays null if the job throws, and that null is passed on to
		// postSubmitOrderAction.
		TelesalesRequestStatus status = null;

		//Invoke E-Commerce
		try
		{
			// Runs the submit request through the job scheduler; an InterruptedException or any
			// other exception is logged and not rethrown.
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.submitOrder", parms, true);
			if (null != status && status.isOK()) 
			{
				if( isPaginationEnabled() ) {
				  getOrderLevelDetails();
				}
                // The returned data is read as the submitted Order; an order pending approval gets
                // its own confirmation message, and both messages show its container id.
                if ( ((Order)status.getData()).isApprovalPending() ) {
                	// The order is pending approval
                	String title = Resources.getString("SubmitOrderAction.submitOrderTitle");
    		        String message = Resources.format("SubmitOrderAction.submitOrderMessage.approvalPending",((Order)status.getData()).getContainerId());                
    		        TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(), title, message);
                } else {
					String title = Resources.getString("SubmitOrderAction.submitOrderTitle");
					String message = Resources.format("SubmitOrderAction.submitOrderMessage",((Order)status.getData()).getContainerId());
					TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(), title, message);
                }
                
                IEditorPart editor = TelesalesUIPlugin.getActivePage().getActiveEditor();
                // The active editor is closed without saving only if its sales container equals
                // the submitted order, so an unrelated active editor stays open.
                SalesContainer aSale = (SalesContainer)editor.getEditorInput().getAdapter(salesContainerClass == null ? (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
                if( aSale.equals(order) )
				TelesalesUIPlugin.getActivePage().closeEditor(editor, false);
			} else {
                // Failures, including a null status, go to the scheduler's error handling for the
                // active editor.
                TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);                	                                    
				// A warning still refreshes details when paginated and closes the editor holding
				// this order, like a success but without the confirmation message.
				if( null != status && status.isWarning() ) {
                            //the job ended with a warning, so now we need to possibly
                            //1. refresh this order in the editor
                            //2. close this order
                            if( isPaginationEnabled() ) {
                                getOrderLevelDetails();
                            }                        
                            IEditorPart editor = TelesalesUIPlugin.getActivePage().getActiveEditor();
                            SalesContainer aSale = (SalesContainer)editor.getEditorInput().getAdapter(salesContainerClass == null ? (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")) : salesContainerClass);
                            if( aSale.equals(order) )
				TelesalesUIPlugin.getActivePage().closeEditor(editor, false);                                
				}
			}
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
		// Called whether the submit succeeded, failed or threw.
		postSubmitOrderAction( status );
	}

	/**
	 * Replaces the cached order and recomputes enablement from it.
	 */
	public void setSalesOrder(Order order)
	{
		order_ = order;
        setEnabled(getEnabled());
	}

	private Order getCurrentOrder()
	{
		// Reads the order from the active editor on every call without caching it.
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		return (Order)editor.getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass);
	}
	
	/**
	 * Empty hook run after every submit attempt; subclasses can override it to react to the
	 * status, which may be null.
	 */
	protected void postSubmitOrderAction(TelesalesRequestStatus status)
	{
	}

	/**
	 * Class objects filled lazily through classForName and shared by all instances.
	 */
	static Class orderClass;
	static Class salesContainerClass;

	/**
	 * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError that
	 * carries the same message.
	 */
	static Class classForName(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
	throw new NoClassDefFoundError(x1.getMessage());
		}
	}
}
