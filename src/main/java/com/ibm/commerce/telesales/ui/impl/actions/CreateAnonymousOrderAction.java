package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Action delegate that allows for the creation of an anonymous <code>Order</code>.
 */
public class CreateAnonymousOrderAction extends Action implements IModelListener
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * CreateAnonymousOrderAction constructor.
     */
    public CreateAnonymousOrderAction()
    {
        super();

        // The action stays registered as a model listener for its whole life, and nothing here
        // removes it.
        TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
        // Set enablement once now, because no event arrives for a store that was already active
        // before the action was built.
        updateEnablement();
    }

    /**
     * Determine the enablement of the order creation action.
     */
    protected void updateEnablement()
    {
        boolean enable = TelesalesModelManager.getInstance().getActiveStore() != null;
        setEnabled(enable);
    }

    /** 
     * Property change listener.  Used to detect changing in active store.
     * @param event  the event to process.
     */
    public void modelChanged(ModelObjectChangedEvent event)
    {
        // Only changes to the active store matter; every other model property change is ignored.
        if ("activeStore".equals(event.getPropertyName())) //$NON-NLS-1$
        {
            updateEnablement();
        }
    }

    /**
     * Get the help context id.
     * @return  the help context id.
     */
    public String getHelpId()
    {
        return "com.ibm.commerce.telesales.ui.action_create_order"; //$NON-NLS-1$
    }

    /**
     * Run the action.
     */
    public void run()
    {
    	// The anonymous customer must be active before the order action runs, since that action
    	// works on the active customer.
    	createAnonymousCustomer();
    	
        IAction createOrderAction = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateOrderAction"); //$NON-NLS-1$
        // If no order action is registered, the customer has still been made active, but no order
        // is created.
        if (createOrderAction != null)
        {
            createOrderAction.run();
        }
    }
    
	/**
	 * Create or find the anonymous customer.
	 * @return	anonymous customer.
	 */
	public Customer createAnonymousCustomer()
	{
		// Get the cached anonymous customer, if any.
		Customer customer = findAnonymousCustomer();

		// If not previously cached, create a new one.
		if (customer == null)
		{
			// Only one anonymous customer is kept open and it is reused on later runs, so this
			// branch runs only while none is open.
			customer = (Customer) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer"); //$NON-NLS-1$
			customer.setAnonymousCustomer(true);
			customer.setUsername(Resources.getString("CreateOrderAction.anonymousCustomer")); //$NON-NLS-1$
			// Registering it as an open customer lets findAnonymousCustomer return it next time
			// instead of creating a duplicate.
			TelesalesModelManager.getInstance().addOpenCustomer(customer);
		}

		// Set this as the active customer.
		TelesalesModelManager.getInstance().setActiveCustomer(customer);

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			// Log to determine if the anonymous customer was added as open customer.
			String logText = UIImplPlugin.format(
					"CreateOrderAction.LogDebug.addOpenCustomer", customer.toString()); //$NON-NLS-1$
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
					logText, null));
		}
		return customer;
	}

    /**
	 * Locate an anonyomous customer, if any.
	 * @return	a cached anonymous customer.
	 */
    protected Customer findAnonymousCustomer()
    {
        Customer[] openCustomers = TelesalesModelManager.getInstance().getOpenCustomers();
        Customer customer = null;
        // The first anonymous customer in open order wins; an empty array gives null.
        for (int i = 0; i < openCustomers.length; ++i)
        {
            if (openCustomers[i].isAnonymousCustomer())
            {
                customer = openCustomers[i];
                break;
            }
        }
        return customer;
    }

}
