package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Action to handle finding of a customer.
 * The Find Customer dialog is opened and one or more customers can be chosen.
 * For each chosen customer the store is opened, the customer is loaded with
 * details and opened in a customer editor. If "New" was pressed in the dialog,
 * the create customer action is run instead.
 */
public class FindCustomerAction extends Action implements IModelListener {
	
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	/** 
	 * FindCustomerAction constructor
	 */
	public FindCustomerAction() {
		ImageDescriptor findCustomerImage = TelesalesImages.getImageDescriptor("_IMG_ELC_FIND_CUSTOMER");
		ImageDescriptor findCustomerImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_FIND_CUSTOMER");
		setImageDescriptor(findCustomerImage);
		setDisabledImageDescriptor(findCustomerImageDisabled);
		setText(Resources.getString("FindActionGroup.CustomerActionGroup.FindCustomer.text"));
		setToolTipText(Resources.getString("FindActionGroup.CustomerActionGroup.FindCustomer.tooltip"));
		setDescription(Resources.getString("FindActionGroup.CustomerActionGroup.FindCustomer.description"));
		
		// The system property named by the help id overrides it; with none set, the help id itself
		// is used.
		WorkbenchHelp.setHelp( this, 
				System.getProperty(getHelpId(), getHelpId()) );
		
		// Registered for the life of the action so modelChanged can follow operator sign-in and
		// sign-out; nothing here removes the listener.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
				
		// Initially set the button state to reflect the model
		boolean enable = TelesalesModelManager.getInstance().getActiveOperator() != null;
		// Disabled until an operator is active, since the find parameters read the operator's UID.
		setEnabled(enable);
	}
		
	/**
	 * Model has changed.   Update our state accordingly.  We register
	 * as a modelListener when constructed.
	 * 
	 * @param evt ModelObjectChangedEvent
	 *            supplied by the model
	 * @see IModelListener#modelChanged
	 */
	public void modelChanged( ModelObjectChangedEvent evt ) 
	{
		// Only the "activeOperator" property changes the enabled state; null events or unnamed
		// properties are ignored.
		if(null != evt && null != evt.getPropertyName() 
			&& "activeOperator".compareTo(evt.getPropertyName()) == 0 ) {
					
			// This action should be enabled only when there is an active operator
			boolean enable = TelesalesModelManager.getInstance().getActiveOperator() != null;
			setEnabled(enable);
		}
	}
	
	/**
	 * @return String Returns help id associated with this action.
	 */
	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_find_customer";
	}
	
	/**
	 * Find the customer. This command stage finds the customer with details.
	 * 
	 * @param customerIn Customer to find
	 * @return Customer the customer with details, or null if not found
	 */
	protected Customer findCustomerWithDetails(Customer customerIn) {

		if( UIImplPlugin.DEBUG_LOGGING ) {
			// LogDebug.findCustomerAction=Performing find customer action ({0}).
			IStatus status = new Status(Status.OK, UIImplPlugin.getUniqueIdentifier(), 0,
					UIImplPlugin.format("FindCustomerAction.LogDebug.findCustomerAction", "com.ibm.commerce.telesales.findCustomer"), null);
			UIImplPlugin.log(status);
		}

		// Run the find customer command
		TelesalesProperties parms = getFindCustomerParameters(customerIn);
		// Stays null unless exactly one match comes back, so zero or several matches both give
		// null.
		Customer customer = null;
		try {
			// Runs synchronously, so the result can be read on the next line.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findCustomer",parms,true);
			// Errors are handled before getData is read, and any exception below is logged, not
			// thrown, so callers only see null.
			TelesalesJobScheduler.handleErrors(status);
			// Check GetData to find if this command was successful
			GenericGet gg = (GenericGet) status.getData();
			Object[] customers = gg.getGetData();
			if (customers != null) {
				// More than one match counts as not found here, because the search is by member
				// id.
				if (customers.length == 1) {
					customer = (Customer)customers[0];
				}
				else {
					if( UIImplPlugin.DEBUG_LOGGING ) {
						// LogDebug.customerNotFound=Customer not found ({0}).
						IStatus s = new Status(Status.WARNING, UIImplPlugin.getUniqueIdentifier(), 0,
								UIImplPlugin.format("FindCustomerAction.LogDebug.customerNotFound", customerIn.getUsername()), null);
						UIImplPlugin.log(s);
					}
				}
			}
		}
		catch(java.lang.InterruptedException ie) {  
			UIImplPlugin.log(ie);			
		}
		catch(Exception e) {
			UIImplPlugin.log(e);
		}
		
		return customer;
	}
	
	/**
	 * Returns the parameters to be used for the 
	 * WebSphere Commerce Find Customer command.
	 * 
	 * @param customer Customer to find.
	 */
	protected TelesalesProperties getFindCustomerParameters(Customer customer) {
		FindCriteria criteria = new FindCriteria();
		// Matching on MemberId is case sensitive; GetDetails asks the command to return the full
		// customer.
		criteria.setCaseSensitive(true);
		criteria.addElement("MemberId", customer.getMemberId());
		criteria.addElement("GetDetails", "true");
		TelesalesProperties parms = new TelesalesProperties(); 
		// Requires an active operator and an active store; if either is null this throws
		// NullPointerException, which the caller's catch logs.
		parms.put("username",TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store.id",TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		parms.put("find.criteria",criteria);
		return parms;
	}
	
	/**
	 * Runs the open store action to find the store.
	 * @param customer the customer passed to the open store action
	 * @param storeId the store identifier passed to the open store action
	 * @return the store object that was found by the action
	 */
	protected Store findStore(Customer customer, String storeId){
		
		OpenStoreAction findStoreAction = (OpenStoreAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.OpenStoreAction");
		findStoreAction.setCustomer(customer);
		findStoreAction.setStoreIdentifier(storeId);
		// Runs the open store action synchronously; getStore can still be null if no store was
		// opened.
		findStoreAction.run();		
		return findStoreAction.getStore();
		
	}
	
    /**
     * Opens the Find Customer dialog and processes its result: opens an editor
     * for each chosen customer, or runs the create customer action if "New" was pressed.
     */
    public void run() {

    	IDialog dialog = null;        
        Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
    	dialog = DialogFactory.getFindCustomerDialog();   
    	// With no active store the dialog opens without pre-populated store data.
    	if( activeStore != null) { //pass the store over to the dialog, to pre-populate data
    		dialog.setData("store", activeStore); 
    	}
    	dialog.open();        
        // Read after the dialog closes; may be null, and is then passed straight to findStore.
        String storeId = (String)dialog.getData("StoreIdentifier");
        // Null, empty or a null first element all mean nothing was chosen, and the New path is
        // checked instead.
        ArrayList customers = (ArrayList)dialog.getResult();        
		// no customer was chosen in the dialog
		if (customers==null || customers.size()==0 || customers.get(0)==null) {
			// if the user clicked the "new" button
    		Boolean createCustomer = (Boolean)dialog.getData("newPressed");
			// Null when OK closed the dialog, so both null and false skip creating a customer.
			if (createCustomer!=null && createCustomer.booleanValue()) {
				/* The newPressed Boolean is only set to true when the user selects "New" from the dialog.
				   Always check for null first and then for true as the Boolean could be null if the user clicked "Ok" */
				// if the store was not found yet
				if (activeStore==null){
					/* Open the store 
			           note: do not add the customer to the action as there is no active customer as of yet */
					activeStore = findStore(null,null);
				}
				// if the store was found or was passed into the dialog
				if (activeStore!=null){						
					// open the create customer dialog (New Customer)
					IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateCustomerAction");
					// Create customer runs only once a store is available, found here or passed in
					// earlier.
					if( action != null ) {
						action.run();
					}
				}
			}        
		}
		/* else, the user found a customer or selected one from the list */
		else
		{			
			// Each customer opens its store first, since the customer's store can differ from the
			// active one; a customer whose store or details are not found is skipped.
			for( int i = 0; i< customers.size() ; i++ )
			{
				Customer customer = (Customer)customers.get(i);
				/* Open the store for this customer 
		           note: have to pass in the customer since it is possible that
		           the customer's default store is not the same as the active store */
				activeStore = findStore(customer,storeId);
				// if the store was found
				if (activeStore!=null){
					//also need to find the customer with details
					customer = findCustomerWithDetails(customer);
					if( customer != null ) {
						// Add the customer to the model's open customer list, or refresh the one already open
						Customer existingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);
						// Reuses the already open model object so existing editors and listeners
						// keep the same instance, refreshed with the new details.
						if(existingCustomer != null) {
							existingCustomer.refresh(customer);
							customer = existingCustomer;
						} else {
							TelesalesModelManager.getInstance().addOpenCustomer(customer);
						}

						// Set active before opening the editor, so the editor opens with this
						// customer as the active customer.
						TelesalesModelManager.getInstance().setActiveCustomer(customer);							
						if(UIImplPlugin.DEBUG_LOGGING) {
							// LogDebug.addOpenCustomer=Add opened customer ({0}).
							String logText = UIImplPlugin.format("FindCustomerAction.LogDebug.addOpenCustomer",customer.toString());
							UIImplPlugin.log(new Status(Status.OK, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
						}
						// Now open a customer editor for the result customer
						TelesalesCustomer teleCustomer = new TelesalesCustomer(customer);
						TelesalesEditorFactory.openCustomerEditor(teleCustomer);
					}
				}
			}
		}
    }
    
	/**
	 * Execute the find customer request.
	 * 
	 * @return Customer
	 */
    public Customer executeFindCustomerRequest() throws InterruptedException, Exception {

		if( UIImplPlugin.DEBUG_LOGGING ) {
			// LogDebug.findCustomerAction=Performing find customer action ({0}).
			IStatus status = new Status(Status.OK, UIImplPlugin.getUniqueIdentifier(), 0,
					UIImplPlugin.format("FindCustomerAction.LogDebug.findCustomerAction", "com.ibm.commerce.telesales.findCustomer"), null);
			UIImplPlugin.log(status);
		}

		// Run the find customer command
		TelesalesProperties parms = getFindCustomerParameters();
		Customer customer = null;
		TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findCustomer",parms,true);
		TelesalesJobScheduler.handleErrors(status);
		// Check GetData to find if this command was successful
		GenericGet gg = (GenericGet) status.getData();
		Object[] customers = gg.getGetData();
		// Exactly one match returns a customer; otherwise null is returned. Unlike
		// findCustomerWithDetails, errors propagate to the caller.
		if (customers != null) {
			if (customers.length == 1) {
				customer = (Customer)customers[0];
			}
			else {
				if( UIImplPlugin.DEBUG_LOGGING ) {
					// LogDebug.customerNotFound=Customer not found ({0}).
					IStatus s = new Status(Status.WARNING, UIImplPlugin.getUniqueIdentifier(), 0,
							UIImplPlugin.format("FindCustomerAction.LogDebug.customerNotFound", customer.getUsername()), null);
					UIImplPlugin.log(s);
				}
			}
		}
		return customer;
	}

	/**
	 * Returns the parameters to be used for the 
	 * WebSphere Commerce Find Customer command by 
	 * mining the data out of the widget manager input properties.
	 */
	protected TelesalesProperties getFindCustomerParameters() {

		TelesalesProperties properties = null;

		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		if( null != inputProperties ) {
			properties = (TelesalesProperties) inputProperties.getData("actionParams");
			// Listeners are suspended while actionParams is cleared, so the parameters are
			// consumed once without a change event.
			inputProperties.suspendListenerNotification();
			inputProperties.setData("actionParams", null);
			inputProperties.resumeListenerNotification();
		}
		return properties;
	}


	/**
	 * @return the widget manager input properties of the active editor, or null if there are none
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties() {
		
		WidgetManagerInputProperties inputProperties = null;
		
		// Assumes an active window and page; either being null throws NullPointerException.
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();			
		if( null != editor ) {
			if( editor instanceof TelesalesMultiPageEditor) {
				inputProperties = ((TelesalesMultiPageEditor)editor).getWidgetManagerInputProperties();
			}
			// Checked after the multi-page editor case, so an editor of both types takes its
			// properties from the configurable part.
			if( editor instanceof TelesalesConfigurableEditorPart) {
				inputProperties = ((TelesalesConfigurableEditorPart)editor).getWidgetManagerInputProperties();
			}
		}
		return inputProperties;
	}
}
