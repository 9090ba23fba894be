package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.util.ArrayList;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * 
 * Launch a dialog for adding an address.
 * 
 */
public class AddAddressDialog extends ConfiguredTitleAreaDialog {


    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$


    
    private Object                       data_         = null;

    /**
     * 
     * Constructor 
     * 
     */
    public AddAddressDialog() {
        // The dialog registers itself under "addAddressDialog" in the widget manager input
        // properties so configured widget managers can reach it; this must follow super() because
        // the properties object is created there.
        super();
        getWidgetManagerInputProperties().setData("addAddressDialog", this); //$NON-NLS-1$
        setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
    }

    /**
     * @see org.eclipse.jface.window.Window#configureShell(Shell)
     */
    @Override
    public void configureShell(Shell newShell) {

        // The style is set in the constructor, before the shell is created; the default shell
        // setup is done first, then the shell title and help are set below.
        super.configureShell(newShell);
        newShell.setText(Resources.getString("AddAddressDialog.shellTitle")); //$NON-NLS-1$
        // A system property named after the help context id can redirect help to another id; with
        // no such property the id itself is used.
        WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    /**
     * @return The existing nicknames in an array
     */
    public String[] getExistingNicknames() {
        Vector nicknames = new Vector();
        // getAddresses never returns null, so this check always passes; an empty list yields an
        // empty array.
        if (getAddresses() != null) {
            ArrayList addresses = getAddresses();

            for (int i = 0; i < addresses.size(); i++) {

                Address address = (Address)addresses.get(i);
                
                // Addresses marked "MARKED_DELETED" are left out, so their nicknames may be reused
                // for a new address.
                if (!"MARKED_DELETED".equals(address.getMarking())) { //$NON-NLS-1$
                    nicknames.add(address.getAddressNickName());
                }
            }
        }

        return (String[])nicknames.toArray(new String[nicknames.size()]);
    }

    /**
     * @return The customer associated with the address
     */
    public Customer getCustomer() {
        Customer customer = (Customer)getData("customer"); //$NON-NLS-1$
        if (customer == null) {
            // With no "customer" data a fresh Customer is built on every call, so repeated calls
            // then return different objects and changes made on one are not seen through the next.
            customer = (Customer)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer"); //$NON-NLS-1$
        }

        return customer;

    }

    /**
     * @return True if the address can be immediately added to the customer, false otherwise
     */
    public boolean getInstantAdd() {
        Boolean instantAdd = (Boolean)getData("instantAddition"); //$NON-NLS-1$
        // Missing "instantAddition" data means false, so by default the address is only returned
        // as the result and not sent to the server.
        return instantAdd == null ? false : instantAdd.booleanValue();
    }

    /**
     * @return The help context id
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_new_address"; //$NON-NLS-1$
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
     */
    public Control createDialogArea(Composite parent) {

        setTitle(Resources.getString("AddAddressDialog.dialog.add.address.title.titlearea")); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_ADDRESS_ADD")); //$NON-NLS-1$
        // Nicknames supplied by the caller take precedence; they are computed from the address
        // list only when none were provided.
        String[] existingNicknames = (String[])getWidgetManagerInputProperties().getData("existingNicknames"); //$NON-NLS-1$
        if (existingNicknames == null) {
            getWidgetManagerInputProperties().setData("existingNicknames", getExistingNicknames()); //$NON-NLS-1$
        }

        return super.createDialogArea(parent);
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#getDefaultMessage()
     */
    protected String getDefaultMessage() {
        return Resources.getString("AddAddressDialog.addressMessage"); //$NON-NLS-1$
    }

    /**
     * 
     * Return the address
     * 
     * @return the created/added address
     */
    @Override
    public Object getResult() {
        return data_;
    }

    /**
     * 
     * Sets the created/added address
     * 
     * @param data = The address to be set
     */
    public void setResult(Object data) {
        data_ = data;
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#okPressed()
     */
    @Override
    public void okPressed() {

        // Saving the dialog area first copies widget values into the input properties, so
        // "address" below holds the edited address.
        getDialogAreaManagedComposite().save();
        Address newAddress = (Address)getWidgetManagerInputProperties().getData("address"); //$NON-NLS-1$
        // A guest customer with no primary address gets the new address as primary, so such a
        // customer always ends up with a primary address.
        if (getCustomer().isGuestCustomer() && null == getCustomer().getPrimaryAddress()) {
            newAddress.setPrimary(true);
        }
        setResult(newAddress);
        if (getInstantAdd()) {

            // The address is added to the customer model only after the server command succeeds;
            // if the command fails the dialog stays open.
            addCustomerAddress();

        } else {
            super.okPressed();
        }

    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.ManagedDialog#cancelPressed()
     */
    public void cancelPressed() {
        // Clearing the result lets callers tell a cancel apart from an added address.
        setResult(null);
        super.cancelPressed();
    }

    /**
     * Invoke the "add Address" command to add the new address to the customer. The dialog is closed only
     * if the command completes without an error status; otherwise the dialog stays open.
     */
    private void addCustomerAddress() {

        TelesalesProperties parms = getAddAddressParameters();
        try {
            // The command runs synchronously (third argument true), so the dialog closes only
            // after it returns; an error status is reported and skips the close below.
            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addAddress", parms, true); //$NON-NLS-1$
            TelesalesJobScheduler.handleErrors(status);
            if (status == null || status.getSeverity() != IStatus.ERROR) {
                getCustomer().addAddress((Address)getResult());

                // automatically close dialog without need to push OK
                super.okPressed();
            }

        } catch (InterruptedException ie) {
            UIImplPlugin.log(ie);
        }catch( Exception e){
        	UIImplPlugin.log(e);
        }
    }

    /**
     * Returns properties that are used by the "add Address" command run by this dialog.
     * 
     * @return the properties used by the "add Address" command
     */
    protected TelesalesProperties getAddAddressParameters() {

        TelesalesProperties parms = new TelesalesProperties();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
        parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
        parms.put("customer", getCustomer()); //$NON-NLS-1$
        // The address comes from getResult, so setResult must be called before these parameters
        // are built.
        parms.put("address", getResult()); //$NON-NLS-1$

        return parms;
    }

    /**
     * @return The customer's addresses in a list
     */
    public java.util.ArrayList getAddresses() {
        ArrayList addresses = (ArrayList)getData("addresses");//$NON-NLS-1$
        // A missing "addresses" entry yields a new empty list rather than null.
        return addresses == null ? new ArrayList() : addresses;
    }

    @Override
    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.addAddressButtonBarManagedComposite"; //$NON-NLS-1$
    }

    @Override
    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.addAddressDialogAreaManagedComposite"; //$NON-NLS-1$
    }
}
