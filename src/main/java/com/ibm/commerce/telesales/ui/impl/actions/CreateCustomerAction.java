package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesCustomer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.WorkbenchHelp;

public class CreateCustomerAction extends Action implements IModelListener
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Migration state is set by the caller before run and cleared by postRun, so it applies to a
	 * single run only.
	 */
	private boolean migrateCustomerAssets_ = false;

	private String guestUserId_ = null; 

	/**
	 * CreateCustomerAction constructor.
	 */
	public CreateCustomerAction()
	{
		super();

		ImageDescriptor createCustomerImage = TelesalesImages.getImageDescriptor("_IMG_ELC_CREATE_CUSTOMER"); //$NON-NLS-1$
		ImageDescriptor createCustomerImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_CREATE_CUSTOMER"); //$NON-NLS-1$
		
		setImageDescriptor(createCustomerImage);
		setDisabledImageDescriptor(createCustomerImageDisabled);
		setText(Resources.getString("CustomerActionGroup.actions.customer.create")); //$NON-NLS-1$
		setToolTipText(Resources.getString("CustomerActionGroup.actions.customer.create.tooltip")); //$NON-NLS-1$
		setDescription(Resources.getString("CustomerActionGroup.actions.customer.create.description")); //$NON-NLS-1$

		// A system property with the help id as its key can override the help context; without one
		// the help id itself is used.
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
		boolean enable = TelesalesModelManager.getInstance().getActiveStore() != null;
		setEnabled(enable);
		// Registered after the first enablement so later active store changes keep it current.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
	}

	/** 
	 * Property change listener.  Used to detect changing in active store.
	 * @param event  the event to process.
	 */
	public void modelChanged(ModelObjectChangedEvent event)
	{
		// Null events or property names are ignored; only an active store change affects
		// enablement.
		if (null != event && null != event.getPropertyName() &&
				"activeStore".compareTo(event.getPropertyName()) == 0) //$NON-NLS-1$
		{
			boolean enable = TelesalesModelManager.getInstance().getActiveStore() != null;
			setEnabled(enable);
		}
	}

	/**
	 * Get the help context id.
	 * @return  the help context id.
	 */
	public String getHelpId()
	{
		return "com.ibm.commerce.telesales.ui.action_create_customer"; //$NON-NLS-1$
	}

	/**
	 * Run the action.
	 */
	public void run()
	{
		// Create a new anonymous customer
		Customer customer = createNewAnonymousCustomer();
		TelesalesCustomer teleCustomer = new TelesalesCustomer(customer);	// wrap it
		// The migration data is attached before the editor opens, so the editor can read it from
		// the customer.
		if(isMigrateCustomerAssets())
		{
			customer.setData("migrateCustomerAssets", new Boolean(true)); //$NON-NLS-1$
			customer.setData("guestUserId", getGuestUserId()); //$NON-NLS-1$
		}
		TelesalesEditorFactory.openCustomerEditor(teleCustomer);
		// Clears the migration flag and guest id so the next run starts without them.
		postRun();
	}

	/**
	 * Create a new anonymous customer
	 * @return	new anonymous customer
	 */
	private Customer createNewAnonymousCustomer()
	{
		// The counter goes up before it is read, so the first customer gets the number after the
		// starting value, giving unique default names.
		TelesalesUIPlugin.increaseCustomerCounter();	// First, increase the counter

		Customer customer = (Customer) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer"); //$NON-NLS-1$
		customer.setNewAnonymousCustomer(true);
		customer.setUsername(Resources.format("CreateCustomerAction.newCustomer",	//$NON-NLS-1$
				Integer.toString(TelesalesUIPlugin.getCustomerCounter())));

		// Set the customer type based on the store type
		Store store = TelesalesModelManager.getInstance().getActiveStore();
		// Without an active store the type falls through to B2C_CUSTOMER.
		String storeType = (null != store) ? store.getType() : null;

		//	If the store is B2B, default the customerType to B2B_CUSTOMER
		if (null != storeType && "B2B".compareTo(storeType) == 0) //$NON-NLS-1$
			customer.setType("B2B_CUSTOMER"); //$NON-NLS-1$

		//	If the store is BBB, default the customerType to B2C_CUSTOMER
		else if (null != storeType && "BBB".compareTo(storeType) == 0) //$NON-NLS-1$
			customer.setType("B2C_CUSTOMER"); //$NON-NLS-1$

		//	Else, default the customerType to B2C_CUSTOMER
		else
			customer.setType("B2C_CUSTOMER"); //$NON-NLS-1$

		// Set preferred language and currency from preferences
		String preferredLanguage = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_LANGUAGE);
		customer.setPreferredLanguage(Globalization.getLanguageId(preferredLanguage));
		customer.setPreferredCurrency(ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_CURRENCY));
		// The new customer is added as open and made active, so it replaces whichever customer was
		// active before.
		TelesalesModelManager.getInstance().addOpenCustomer(customer);
		TelesalesModelManager.getInstance().setActiveCustomer(customer);

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			String logText = UIImplPlugin.format("CreateCustomerAction.LogDebug.addOpenCustomer", customer.toString()); //$NON-NLS-1$
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
		}

		return customer;
	}

	/**	
	 * @return the migrateCustomerAssets
	 */
	public boolean isMigrateCustomerAssets()
	{
		return migrateCustomerAssets_;
	}

	/** Set compatibility flag.  This should be called before calling the
	 * run() method.
	 * @param migrateCustomerAssets The boolean value to set.
	 */
	public void setMigrateCustomerAssets(boolean migrateCustomerAssets)
	{
		this.migrateCustomerAssets_ = migrateCustomerAssets;
	}

	/**
	 * @return the Guest User Id for migration
	 */
	public String getGuestUserId()
	{
		return guestUserId_;
	}

	/**
	 * Set the Guest User Id for migration
	 * @param guestUserId The guest user id.
	 */
	public void setGuestUserId(String guestUserId)
	{
		this.guestUserId_ = guestUserId;
	}

	/**
	 * Run a Create Customer job.
	 * @return the status of the request.
	 * @throws Exception 
	 */
	public TelesalesRequestStatus executeCreateCustomerRequest()
	throws InterruptedException, Exception
	{
		// get the parameters
		TelesalesProperties parms = getCreateCustomerParameters();
		// Run the job
		TelesalesJobScheduler scheduler = TelesalesJobScheduler.getInstance();
		TelesalesRequestStatus status = scheduler.run("com.ibm.commerce.telesales.createCustomer", parms, true); //$NON-NLS-1$
		return status;
	}

	/**
	 * Get the create customer job parameters.
	 * @return  the job parameters.
	 */
	protected TelesalesProperties getCreateCustomerParameters()
	{
		TelesalesProperties parms = new TelesalesProperties();

		Store store = TelesalesModelManager.getInstance().getActiveStore();
		// Needs an active operator; a null operator throws here.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", store); //$NON-NLS-1$
		// The customer comes from the active editor, not from run, and may be null when no editor
		// is active or its input does not adapt to Customer.
		Customer customer = getCurrentCustomerFromActiveEditor();

		String storeType = (null != store) ? store.getType() : null;

		//	If the store is B2B, default the customerType to B2B_CUSTOMER
		if (null != customer && null != storeType && "B2B".compareTo(storeType) == 0) //$NON-NLS-1$
			customer.setType("B2B_CUSTOMER"); //$NON-NLS-1$
		//	if the store is B2C, default the customerType to B2C_CUSTOMER
		else if (null != customer && null != storeType && "B2C".compareTo(storeType) == 0) //$NON-NLS-1$
			customer.setType("B2C_CUSTOMER"); //$NON-NLS-1$
		//	if the store is BBB, default the customerType to B2C_CUSTOMER
		else if (null != customer && null != storeType && "BBB".compareTo(storeType) == 0) //$NON-NLS-1$
			customer.setType("B2C_CUSTOMER"); //$NON-NLS-1$

		parms.put("customer", customer); //$NON-NLS-1$
		return parms;
	}

	/**
	 * Return the customer that the current customer editor is editing.
	 * @return	the customer being edited.
	 */
	protected Customer getCurrentCustomerFromActiveEditor()
	{
		Customer customer = null;
		// Assumes an active window and page; outside the UI thread or with none open this chain
		// fails with a NullPointerException.
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (null != editor)
		{
			customer = (Customer) editor.getEditorInput().getAdapter(Customer.class);
		}
		return customer;
	}

	/**
	 * Perform any actions that should be done after the create customer action has
	 * finished.  This method should be called by the final implementation of run
	 * after making the call to <code>IAction#run</code>.  It's the responsibility
	 * of the caller to handle any reset of flags that compensated for a ui-only
	 * concern.
	 */
	protected void postRun()
	{
		setMigrateCustomerAssets(false);
		setGuestUserId(null);
	}

}
