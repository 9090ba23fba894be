package com.ibm.commerce.telesales.ui.actions;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This class represents an action for handling the start of a session between
 * a store and a user. The configured auto store is looked up and opened.
 */
public class SessionStartedAction
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";           

	/**
	 * Performs an action when the <code>run</code> method is invoked on it. 
	 */
	public void run()
	{
		// Nothing happens unless an auto store is configured.
		if (TelesalesUIPlugin.getPlugin().hasAutoStore())
		{
			// Get the store identifier or store id from the command line or shell property
			String autoStore = TelesalesUIPlugin.getPlugin().getAutoStore();
			// First try to search by store id
			List stores = null;
			// A value that parses as a long is tried first as a store id; any other value goes
			// straight to the store identifier search.
			boolean searchIdentifier = true;
			try
			{
				// Test for numeric type
				Long.parseLong(autoStore);
				// If we didn't get an exception then search by store id
				searchIdentifier = false;
				stores = findStoreById(autoStore);
			}
			catch (NumberFormatException nfe)
			{
				// Not number search by store identifier
				searchIdentifier = true;
				stores = findStoreByIdentifier(autoStore);
			}
			
			// A numeric value with no match by id falls back to the identifier search, so a store
			// whose identifier is all digits is still found.
			if ( !searchIdentifier && (stores == null || stores.isEmpty()) )
			{
				// If there is not a matching store for the supplied store id
				// then search on store identifier
				stores = findStoreByIdentifier(autoStore);
			}
			
			// Only a single match is reloaded in the store's own language; several matches are
			// opened as first returned.
			if (stores != null && stores.size() == 1)
			{
				Store temp = (Store)stores.get(0);
				String storeId = temp.getStoreId();
				String tempLangId = temp.getLanguageId();
				// A null store language id would make compareTo throw here.
				String localeLangId = Globalization.getLanguageId(Globalization.getLocale().toString());
				// If the store's language differs from the locale's language
				if (tempLangId.compareTo(localeLangId) != 0) {
					// then search the store again in the store's language
					stores = findStoreByStoreIdAndLanguageId(storeId, tempLangId);
				}
			}			
			
			// Each store is added to the available and open lists only if missing, so running this
			// twice does not duplicate them. The last store in the list ends up active.
			if (stores != null && !stores.isEmpty())
			{
				// Open the supplied stores if not already opened
				for(int i=0; i<stores.size(); i++)
				{
					Store store = (Store)stores.get(i);
					if (TelesalesModelManager.getInstance().getAvailableStoreById(store.getStoreId()) == null){
						TelesalesModelManager.getInstance().addAvailableStore(store);
					}
					if (TelesalesModelManager.getInstance().getOpenStore(store.getStoreId()) == null){
						TelesalesModelManager.getInstance().addOpenStore(store);
					}
					if (TelesalesModelManager.getInstance().getActiveStore() == null || 
						!TelesalesModelManager.getInstance().getActiveStore().getStoreId().equals(store.getStoreId())){
							TelesalesModelManager.getInstance().setActiveStore(store);
					}
					
					if (TelesalesUIPlugin.DEBUG_LOGGING)
				    {
						String message = TelesalesUIPlugin.format("SessionStartedAction.LogDebug.addOpenStore", store.toString());    //$NON-NLS-1$
	                    TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 
	                             IStatus.OK, message, null));
				    }
				}
			}
			else
			{
				
				// There isn't a matching store.  Present the user with a warning indicating 
				// that the store was not found.
				String configStore = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_STORE_AUTO_SELECT);
				// The warning shows the preference value, which may differ from the id or
				// identifier actually searched.
				String title = Resources.getString("SessionStartedAction.autostoreNotFoundTitle");			//$NON-NLS-1$
				String message = Resources.format("SessionStartedAction.autostoreNotFoundMessage", configStore);	//$NON-NLS-1$
				TelesalesMessageDialog.openWarning(TelesalesUIPlugin.getShell(), title, message);
			}
		}
	}
	
	/**
	 * Method to find a store based on storeIdentifier.
	 * @param storeIdentifier Name of the store to search on.
	 * @return list of stores found.
	 */
	protected List findStoreByIdentifier(String storeIdentifier)
	{
		// Searches run as the active operator against store 0, so an operator must be logged on
		// before this runs.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("StoreIdentifier", storeIdentifier); //$NON-NLS-1$
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		
		return findStore(parms);
	}
		
	/**
	 * Generic find store operation
	 */
	protected List findStore(TelesalesProperties parms)
	{
		// Returns null on failure, interruption or no data, and a fixed-size list backed by the
		// result array otherwise; callers treat null and empty alike.
		List stores = null;
		try{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findStore", parms, true); //$NON-NLS-1$
			if (status.isOK()){
				// The cast happens before the null check, so a result that is not a GenericGet
				// throws and is logged by the catch below.
				if ((GenericGet)status.getData() != null){
					Object[]  results = ((GenericGet)status.getData()).getGetData();
					if(results !=  null){
						// create a list to return
						stores = Arrays.asList(results);
					}
				}
			}
			else{
				// Errors are reported through the scheduler and the method still returns null.
				TelesalesJobScheduler.handleErrors(status);
			}
		}
		catch(InterruptedException ie)
		{
			TelesalesUIPlugin.log(ie);			
		}
		catch(Exception e){
			TelesalesUIPlugin.log(e);
		}
	
		return stores;
	}
	
	/**
	 * Method to find a store based on store id.
	 * @param storeId the store id to search on.
	 * @return list of stores found.
	 */
	protected List findStoreById(String storeId)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("StoreId", storeId); //$NON-NLS-1$
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		
		return findStore(parms);
	}
	
	/**
	 * Method to find a store based on store id and language id.
	 * @param storeId the store id to search on.
	 * @param storeLanguageId the language id to search in.
	 * @return list of stores found.
	 */
	protected List findStoreByStoreIdAndLanguageId(String storeId, String storeLanguageId)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		// The language id is set as a request parameter, not as a find criterion, so the same
		// store id is fetched in the requested language.
		parms.put("language.id", storeLanguageId); //$NON-NLS-1$
		
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("StoreId", storeId); //$NON-NLS-1$
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		
		return findStore(parms);
	}
}
