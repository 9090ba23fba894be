/*
 * Store search dialog. Its managed composites supply the search form and buttons, and okPressed
 * turns the selected rows into Store objects. Each selected row reuses the store the model manager
 * already holds when the languages agree. The remaining rows go to getStores, which runs one
 * findStore job per id and keeps the first store found. The combined list becomes the dialog
 * result before the dialog closes with OK.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.store;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindStoreDialog extends ConfiguredFindDialog {
    
    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2006"; 
    

    // Overridden to add a title to the dialog.
    protected void configureShell(Shell newShell) { 
        super.configureShell(newShell);
        newShell.setText(Resources.getString("FindStoreDialog.dialog.findstore.title.shell")); //$NON-NLS-1$
    }        
    
    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_find_store"; //$NON-NLS-1$
    }     

    protected Control createDialogArea(Composite parent) {
	    setTitle(Resources.getString("FindStoreDialog.dialog.findstore.title.shell")); //$NON-NLS-1$
	    setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_STORE_SEARCH"));
        
        return super.createDialogArea(parent);
    }
    
    protected String getDialogAreaManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.findStoreManagedComposite";
    }
    
    protected String getButtonBarManagedCompositeId() {
        return "com.ibm.commerce.telesales.ui.impl.findDialogButtonsManagedComposite";
    }
	
	protected String getDialogId()
	{
		return "com.ibm.commerce.telesales.findStoreDialog";
	}
	
	/**
	 * Entries are paired by index, so storeLanguageIds must be at least as long as storeIds, and
	 * that read sits outside the try. Returns null for a null or empty id array. Otherwise it
	 * returns a list with at most one store per id, in id order, and skips any id whose job fails,
	 * finds nothing or throws.
	 */
	protected List getStores(String storeIds[], String storeLanguageIds[]) {
		List stores = null;
		if (storeIds != null && storeIds.length > 0) {
			stores = new ArrayList();
			for (int i = 0; i < storeIds.length; i++) {
		    	FindCriteria criteria = new FindCriteria();
		    	criteria.addElement("StoreId", storeIds[i]); //$NON-NLS-1$
		    	criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$

		    	TelesalesProperties parms = new TelesalesProperties();
		    	// Each request carries the active operator's UID plus the store and language it
		    	// targets.
		    	parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		    	parms.put("store.id", storeIds[i]); //$NON-NLS-1$
		    	parms.put("language.id", storeLanguageIds[i]); //$NON-NLS-1$
		    	parms.put("find.criteria", criteria); //$NON-NLS-1$

				try {
					TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findStore", parms, true); //$NON-NLS-1$
					// A status that is null or not OK goes to handleErrors and adds nothing.
					if (status != null && status.isOK()) {
						// Get the store from the get
				    	GenericGet storesFound = (GenericGet)status.getData();
				    	if (storesFound != null) {
				    		Object[] results = storesFound.getGetData();
				    		if (results != null && results.length > 0) {
								// Read the store detail from the result
				    			Store store = (Store)results[0];
				        		stores.add(store);				    			
				    		}
				    	}
			    	} else {
			    		TelesalesJobScheduler.handleErrors(status);
			    	}
				} catch (InterruptedException ie) {
					UIImplPlugin.log(ie);
		    	} catch (Exception e) {
		    		UIImplPlugin.log(e);
		        }
			}
		}
		return stores;
	}
    
    public void okPressed() {
        // Use the cached store unless its language differs from the selected one; otherwise fetch the store details.
        ArrayList stores = new ArrayList();
        ArrayList lightStoreIds = new ArrayList();
        ArrayList lightStoreLanguageIds = new ArrayList();
		Store store;
		Store cachedStore;
		
    	// With no selection, the dialog still closes with OK and an empty result list.
    	Object[] selectedSearchResults = getSelectedSearchResults();
    	if (selectedSearchResults != null) {
    		store = null;
    		cachedStore = null;
            for (int i = 0; i < selectedSearchResults.length; i++) {
            	store = (Store)selectedSearchResults[i];
		        String storeLanguageId = store.getLanguageId();
		        cachedStore = TelesalesModelManager.getInstance().getAvailableStoreById(store.getStoreId());

		        String cachedStoreLanguageId = null;
		        if (cachedStore != null) {
		        	cachedStoreLanguageId = cachedStore.getLanguageId();
		        }
		        
		        // The store is fetched when nothing is cached for the id, or when both language
		        // ids are known and differ. If either id is null, the cached store is used.
		        // Example: row language -1 against cached -2 is fetched, while a null row language
		        // against cached -2 reuses the cache.
		        if (cachedStore == null 
		        		|| (storeLanguageId != null 
		        				&& cachedStoreLanguageId != null 
		        				&& storeLanguageId.compareTo(cachedStoreLanguageId) != 0)) {
		            lightStoreIds.add(store.getStoreId());
		            lightStoreLanguageIds.add(store.getLanguageId());
		        } else {
		        	stores.add(cachedStore);
		        }
		    }         		
    	}    
    	
        if (lightStoreIds.size() > 0) {
        	// Fetched stores are appended after all cached ones, so the result order can differ
        	// from the selection order.
        	List newStores = getStores((String[])lightStoreIds.toArray(new String[0]), (String[])lightStoreLanguageIds.toArray(new String[0]));
            if (newStores != null) {
            	stores.addAll(newStores);
            }
        } 
     	setResult(stores);
        setReturnCode(OK);
        close();
    }
}
