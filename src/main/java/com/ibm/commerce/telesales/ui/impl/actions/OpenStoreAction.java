/*
 * Opens one or more stores in the telesales model and makes each of them the active store in turn.
 * A caller may first set a store id, or a customer with an optional store identifier. run then
 * either opens the store by id, or searches the customer's stores and re-enters itself with the id
 * when exactly one is found; otherwise a find-store dialog lets the user choose. run resets the
 * store id after using it, and the search path resets the customer and store identifier. getStore
 * reports the last store handled.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * 
 *          This action extends the Eclipse Action class to provide open store
 *          functionality.
 */
public class OpenStoreAction extends Action implements IModelListener {

    private final static String COPYRIGHT =
        "(c) Copyright Sample Vendor Ltd. 2000,2006";

    /**
     * Store most recently handled by run; it is reset to null at the start of each run and ends as
     * the last store in the list that was opened.
     */
    private Store store_;
    /**
     * One-shot store id: when set, run opens that store directly and then clears it.
     */
    private String storeId_;
    private String storeIdentifier_;
    /**
     * Customer whose stores are searched when no store id is set.
     */
    private Customer customer_ = null;

    public OpenStoreAction() {
        super();

        ImageDescriptor openStoreImage = TelesalesImages.getImageDescriptor("_IMG_ELC_OPEN_STORE"); //$NON-NLS-1$
        ImageDescriptor openStoreImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_OPEN_STORE"); //$NON-NLS-1$
        setImageDescriptor(openStoreImage);
        setDisabledImageDescriptor(openStoreImageDisabled);

        this.setText(Resources.getString("StoreActionGroup.actions.store.openstore")); //$NON-NLS-1$
        this.setToolTipText(Resources.getString("StoreActionGroup.actions.store.openstore.tooltip")); //$NON-NLS-1$
        this.setDescription(Resources.getString("StoreActionGroup.actions.store.openstore.description")); //$NON-NLS-1$

        WorkbenchHelp.setHelp(this, getHelpId());
        TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
        // The action is usable only while an operator is active; modelChanged keeps this in step.
        boolean enable = TelesalesModelManager.getInstance().getActiveOperator() != null;
        setEnabled(enable);
    }

    public void setCustomer(Customer customer) {
        customer_ = customer;
    }

    public void setStoreId(String storeId) {
        storeId_ = storeId;
    }

    public void setStoreIdentifier(String storeIdentifier) {
        storeIdentifier_ = storeIdentifier;
    }

    public Store getStore() {
        return store_;
    }

    public String getHelpId() {
        return "com.ibm.commerce.telesales.ui.action_open_store"; //$NON-NLS-1$
    }

    public void modelChanged(ModelObjectChangedEvent event) {
        // Only activeOperator changes affect enablement; calling equals on the literal also
        // tolerates a null property name.
        if ("activeOperator".equals(event.getPropertyName())) {
            boolean enable = TelesalesModelManager.getInstance().getActiveOperator() != null;
            setEnabled(enable);
        }
    }

    /**
     * Builds the find-store request properties and prefers the store id over the customer. With an
     * id it asks for full details of that store. With a customer it lists that customer's stores
     * by member id, without details and with store.id 0. Returns null when neither is set, which
     * makes findStore skip the request.
     */
    public TelesalesProperties getFindStoreParameters() {
        TelesalesProperties parms = null;

        // If we have a storeId do a find details
        // else do a find store for current customer
        if (storeId_ != null) {
            FindCriteria criteria = new FindCriteria();
            criteria.addElement("StoreId", storeId_); //$NON-NLS-1$
            criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ $NON-NLS-2$
            parms = new TelesalesProperties();
            parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
            parms.put("store.id", storeId_); //$NON-NLS-1$
            parms.put("find.criteria", criteria); //$NON-NLS-1$
        } else if (customer_ != null) {
            FindCriteria criteria = new FindCriteria();
            criteria.addElement("MemberId", customer_.getMemberId()); //$NON-NLS-1$
            // The store identifier narrows the customer search only when it is supplied.
            if (storeIdentifier_ != null)
                criteria.addElement("StoreIdentifier", storeIdentifier_); //$NON-NLS-1$
            criteria.addElement("GetDetails", "false"); //$NON-NLS-1$$NON-NLS-2$
            parms = new TelesalesProperties();
            parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
            parms.put("store.id", "0"); //$NON-NLS-1$
            parms.put("find.criteria", criteria); //$NON-NLS-1$
        }
        return parms;
    }

    /**
     * Returns null when no parameters can be built, when the request fails (its errors go to the
     * scheduler's handler) or when an exception is thrown and logged.
     */
    public GenericGet findStore() {
        GenericGet result = null;
        TelesalesProperties parms = getFindStoreParameters();
        if (parms != null) {
            try {
                TelesalesRequestStatus status =
                    TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findStore", parms, true); //$NON-NLS-1$
                if (status.isOK())
                    result = (GenericGet) status.getData();
                else
                    TelesalesJobScheduler.handleErrors(status);
            } catch (InterruptedException ie) {
                UIImplPlugin.log(ie);
            } catch (Exception e) {
                UIImplPlugin.log(e);
            }
        }
        return result;
    }

    /**
     * @see IAction#run
     */
    public void run() {
        List stores = null;
        store_ = null;

        if (storeId_ != null) {
            // ID is set, just create the store
            stores = new ArrayList();
            // Check if we already have it
            store_ = TelesalesModelManager.getInstance().getAvailableStoreById(storeId_);
            if (store_ != null)
                stores.add(store_);
            else {
                // not found, do a find store to get details
                GenericGet storeSearchResults = findStore();
                if (storeSearchResults != null) {
                    Object[] results = storeSearchResults.getGetData();
                    if (results != null && results.length > 0) {
                        // Only the first search result is opened.
                        stores.add(results[0]);
                    }
                }
            }
            // Clearing the id makes the next run fall back to a customer search or the dialog
            // unless setStoreId is called again.
            storeId_ = null;
        } else {

            GenericGet storeSearchResults = findStore();

            // Exactly one match skips the dialog: the id is stored and run is re-entered, which
            // takes the store id branch, opens that store and clears the id. The outer call then
            // clears the customer inputs and returns. Zero or several matches go on to the dialog.
            if (storeSearchResults != null && storeSearchResults.getGetData() != null
                && storeSearchResults.getGetData().length == 1) {

                store_ = (Store) storeSearchResults.getGetData()[0];
                storeId_ = store_.getStoreId();
                run();

                customer_ = null;
                storeIdentifier_ = null;
                return;
            }

            // The dialog opens even when findStore returned null, for example with no customer
            // set, just without initial results.
            IDialog dialog = DialogFactory.getFindStoreDialog();
            if (storeSearchResults != null) {
                dialog.setData("initialSearchResults", storeSearchResults); //$NON-NLS-1$
            }
            // If we were called from a customer, initialize the hidden find
            // criteria
            if (customer_ != null) {
                // The member id is passed as hidden criteria so that searches made in the dialog
                // stay limited to this customer's stores.
                ModelObject hiddenFindCriteria = new ModelObject();
                hiddenFindCriteria.setData("MemberId", customer_.getMemberId()); //$NON-NLS-1$
                dialog.setData("hiddenFindCriteria", hiddenFindCriteria); //$NON-NLS-1$
                customer_ = null;
            }
            storeIdentifier_ = null;
            dialog.open();
            // The dialog result is taken as a list of stores; a null result opens nothing.
            stores = (List) dialog.getResult();
        }
        if (stores != null) {
            // Each chosen store is added to the available and open store lists if missing and is
            // then made active, so with several stores the last one ends as the active store and
            // in store_. For example, with A active and the list [A, B], A is left as it is; B
            // then becomes active, and the active customer, sales container and return are
            // cleared.
            for (int i = 0; i < stores.size(); i++) {
                store_ = (Store) stores.get(i);
                // If this store is not present in the list of all available stores, add it.
                if (TelesalesModelManager.getInstance().getAvailableStoreById(store_.getStoreId()) == null)
                    TelesalesModelManager.getInstance().addAvailableStore(store_);
                // If this store is not present in the list of all open stores, add it.
                if (TelesalesModelManager.getInstance().getOpenStore(store_.getStoreId()) == null)
                    TelesalesModelManager.getInstance().addOpenStore(store_);
                // If there is no active store or this store is not the active store,
                // make it the active store and clear the active customer, sales
                // container and return.
                if ((TelesalesModelManager.getInstance().getActiveStore() == null)
                    || (!TelesalesModelManager.getInstance().getActiveStore().getStoreId().equals(store_.getStoreId()))) {
                    // Switching the active store clears the customer, sales container and return,
                    // so none of them carries over to the new store.
                    TelesalesModelManager.getInstance().setActiveStore(store_);
                    TelesalesModelManager.getInstance().setActiveCustomer(null);
                    TelesalesModelManager.getInstance().setActiveSalesContainer(null);
                    TelesalesModelManager.getInstance().setActiveReturn(null);
                }

                // Log the action when debug logging is on
                if (UIImplPlugin.DEBUG_LOGGING) {
                    String logText = UIImplPlugin.format("OpenStoreAction.LogDebug.addOpenStore", store_.toString()); //$NON-NLS-1$
                    UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                }
            }
        }
    }
}
