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
 * Action delegate that allows for the creation of an anonymous <code>Quote</code>.
 */
public class CreateAnonymousQuoteAction extends Action implements IModelListener
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * CreateAnonymousQuoteAction constructor.
     */
    public CreateAnonymousQuoteAction()
    {
        super();

        // Registered for its whole life with nothing removing it; the enablement set just after
        // covers a store that was already active.
        TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
        updateEnablement();
    }

    /**
     * Determine the enablement of the quote creation action.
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
        // Reacts only to the active store property, which controls whether a quote can be started.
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
        return "com.ibm.commerce.telesales.ui.action_create_quote"; //$NON-NLS-1$
    }

    /**
     * Run the action.
     */
    public void run()
    {
	    // Create an anonymous customer for this quote
    	createAnonymousCustomer();
    	
        // The quote action works on the active customer, so the anonymous customer is made active
        // before the lookup.
        IAction createQuoteAction = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateQuoteAction"); //$NON-NLS-1$
        // With no registered quote action, the anonymous customer is still left active but no
        // quote is created.
        if (createQuoteAction != null)
        {
            createQuoteAction.run();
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
			// Reached only when no anonymous customer is open; the one created here is reused on
			// later runs.
			customer = (Customer) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer"); //$NON-NLS-1$
			customer.setAnonymousCustomer(true);
			customer.setUsername(Resources.getString("CreateQuoteAction.anonymousCustomer")); //$NON-NLS-1$
			// Adding it to the open customers is what lets the next lookup find and reuse it.
			TelesalesModelManager.getInstance().addOpenCustomer(customer);
		}

		// Set this as the active customer.
		TelesalesModelManager.getInstance().setActiveCustomer(customer);

		if (UIImplPlugin.DEBUG_LOGGING)
		{
			// Log to determine if the anonymous customer was added as open customer.
			String logText = UIImplPlugin.format(
					"CreateQuoteAction.LogDebug.addOpenCustomer", customer.toString()); //$NON-NLS-1$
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
        // Returns the first open anonymous customer, or null if the array is empty or holds none.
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
