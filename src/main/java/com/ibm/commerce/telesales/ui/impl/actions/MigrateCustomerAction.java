/*
 * Defines a workbench action that migrates the customer shown in the active editor. It gathers the
 * active operator, the active store and that customer into request properties, runs the
 * migrate-customer request through the job scheduler and passes the returned status to the
 * scheduler's error handling. The action listens to the model root so that it is enabled only
 * while an active store exists. Before the request runs, the customer's type is set from the store
 * type, so the editor's own customer object is changed.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * 
 *          This action extends the Eclipse Action class to provide a migrate
 *          customer action.
 */

public class MigrateCustomerAction extends Action implements IModelListener {

    private final static String COPYRIGHT =
        "(c) Copyright Sample Vendor Ltd. 2000,2006";

    /**
     * Starts enabled only if an active store is already set, then registers with the model root so
     * that later store changes reach modelChanged and keep the enabled state in step.
     */
    public MigrateCustomerAction() {
        super();

        ImageDescriptor createCustomerImage = TelesalesImages.getImageDescriptor("_IMG_ELC_CREATE_CUSTOMER"); //$NON-NLS-1$
        ImageDescriptor createCustomerImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_CREATE_CUSTOMER"); //$NON-NLS-1$
        setImageDescriptor(createCustomerImage);
        setDisabledImageDescriptor(createCustomerImageDisabled);

        this.setText(Resources.getString("CustomerActionGroup.actions.customer.create")); //$NON-NLS-1$
        this.setToolTipText(Resources.getString("CustomerActionGroup.actions.customer.create.tooltip")); //$NON-NLS-1$
        this.setDescription(Resources.getString("CustomerActionGroup.actions.customer.create.description")); //$NON-NLS-1$

        // A system property named by the help id can replace the help context id; when no such
        // property is set, the id itself is used.
        WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
        boolean enable = (TelesalesModelManager.getInstance().getActiveStore() != null);
        setEnabled(enable);
        TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
    }

    /**
     * Reacts only to events whose property name is exactly activeStore, and then recomputes
     * enablement; null events and events without a property name are ignored.
     */
    public void modelChanged(ModelObjectChangedEvent event) {
        if (null != event && null != event.getPropertyName()) {
            if ("activeStore".compareTo(event.getPropertyName()) == 0) 
            {
                boolean enable = (TelesalesModelManager.getInstance().getActiveStore() != null);
                setEnabled(enable);
            }
        }
    }

    public String getHelpId() {
        return "com.ibm.commerce.telesales.ui.action_create_customer"; //$NON-NLS-1$
    }

    /**
     * Runs the migration from the UI call; every exception, including interruption, is logged
     * rather than rethrown, so a failure never escapes this method.
     */
    public void run() {
        // Log the action when debug logging is on
        if (UIImplPlugin.DEBUG_LOGGING) {
            IStatus status =
                new Status(
                    IStatus.OK,
                    UIImplPlugin.getUniqueIdentifier(),
                    IStatus.OK,
                    UIImplPlugin.format(
                        "CreateCustomerAction.LogDebug.addOpenCustomer", //$NON-NLS-1$
                        "com.ibm.commerce.telesales.MigrateCustomerRequest"), //$NON-NLS-1$
                    null);
            UIImplPlugin.log(status);
        }

        // Execute the request to migrate the customer
        try {
            TelesalesRequestStatus status = migrateCustomer();
            // Errors carried in the returned status are reported against whichever editor is
            // active on the current page.
            TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
        } catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        } catch (Exception e) {
            UIImplPlugin.log(e);
        }
    }

    /**
     * Handles the request to migrate customer
     * 
     * @throws InterruptedException
     * @throws Exception
     */
    public TelesalesRequestStatus migrateCustomer() throws InterruptedException, Exception {
        // Parameters are built fresh on each call, so the request always sees the current active
        // store, operator and editor customer.
        TelesalesProperties properties = getMigrateCustomerParameters();
        TelesalesRequestStatus status =
            TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.MigrateCustomerRequest", properties, true); //$NON-NLS-1$ 

        return status;
    }

    /**
     * Returns the TelesalesProperties for the MigrateCustomerRequest().
     * 
     * @return The TelesalesProperties.
     * @see MigrateCustomerRequest
     */
    protected TelesalesProperties getMigrateCustomerParameters() {
    	
        TelesalesProperties parms = new TelesalesProperties();
        Store store = TelesalesModelManager.getInstance().getActiveStore();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", store);
        Customer customer = getCurrentCustomerFromActiveEditor();
        // The store type picks the customer type: B2B gives B2B_CUSTOMER, while B2C and BBB both
        // give B2C_CUSTOMER. For any other type, no store or no customer, the customer is left
        // unchanged.
        String storeType = null != store ? store.getType(): null;
        if ((null != customer) && (null != storeType) && ("B2B".compareTo(storeType) == 0)) { 
            customer.setType("B2B_CUSTOMER");}
        else if ((null != customer) && (null != storeType) && ("B2C".compareTo(storeType) == 0)) { 

                customer.setType("B2C_CUSTOMER");	
            }else if ((null != customer) && (null != storeType) && ("BBB".compareTo(storeType) == 0)) {
           	 customer.setType("B2C_CUSTOMER");
           }
        
        // guestUserId is read from the customer's data map and sent as guestCustomerId; it is null
        // when no customer could be found in the editor.
        String guestUserId = null != customer ? (String) customer.getData("guestUserId") : null; 
        parms.put("customer", customer);
        // Asset migration is always requested, passed as the string true.
        parms.put("migrateCustomerAssets", String.valueOf(true));
        parms.put("guestCustomerId", guestUserId);

        return parms;
    }

    /**
     * Get the current customer from the active editor.
     * 
     * @return Customer The customer.
     */
    protected Customer getCurrentCustomerFromActiveEditor() {
        // Stays null when no editor is active or when the editor input cannot adapt to Customer.
        Customer customer = null;

        // Check if there is an active editor of interest
        IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor(); 
        if (null != editor) {
            // The Customer class is looked up only on first use and cached in customerClass for
            // later calls.
            customer = (Customer) editor.getEditorInput().getAdapter(
                customerClass == null ? (customerClass = classForName("com.ibm.commerce.telesales.model.Customer")) : customerClass); 
        }

        // Return the customer
        return customer;
    }
    /**
     * Lazily filled cache of the Customer class used as the adapter key, shared by all instances.
     */
    static Class customerClass;
    /**
     * Wraps Class.forName so that a missing class surfaces as the unchecked NoClassDefFoundError
     * instead of a checked exception.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
