package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.g11n.Globalization;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is the main data manager of the Telesales application.
 * It has various convenience methods for obtaining model objects in the current 
 * context of the application.
 */

public class TelesalesModelManager
{
    private static final String COPYRIGHT =
    "(c) Copyright Example Vendor 2000,2006";
    
    private static TelesalesModelManager instance_ = null;
    
    /**
     * The model root is created once per manager through the object factory, by class name, so the
     * factory decides which implementation is built.
     */
    private ModelRoot modelRoot_ = 
        (ModelRoot) TelesalesModelObjectFactory.createModelObject(
        	"com.ibm.commerce.telesales.model.ModelRoot");
    
    /**
     * Create an instance of the model manager.
     */
    private TelesalesModelManager ()
    {
    }
    
    /** Fetches the singleton instance of the model manager. 
     * 
     * @return the singleton instance.
     */
    static public TelesalesModelManager getInstance ()
    {
        // Creates the instance lazily on first call. Every caller then shares that single instance
        // and its model root.
        if ( instance_ == null )
            instance_ = new TelesalesModelManager();
        
        return instance_;
    }
    
    /**
     * This method prepares a com.ibm.commerce.telesales.model.ServiceContext
     * object used as an input argument to an remote method invocation or as 
     * a contextual argument to other methods in this class.
     * 
     * @return a com.ibm.commerce.telesales.model.ServiceContext object.
     * @param serviceType A String indicating the type of service request.
     * @param runAsId An optional String passed to indicate the runAsUserId
     *         or performedByUserId for the transaction.
     */
    public ServiceContext getServiceContext(String serviceType, String runAsId)
    {
        /* 
         * Prepare the ServiceContext object.
         */
        ServiceContext result = new ServiceContext ();
        result.setServiceType(serviceType);

        /* 
         * If a runAsId is provided, then use this value. Otherwise,
         * use the member ID of the active operator, if any.
         */
        result.setRunAsId(runAsId);
        
        /* 
         * Use the active store information for storeId, languageId.
         * Use the active operator information for memberId.
         */
        if (getActiveStore() != null)
        {
            result.setStoreId(getActiveStore().getStoreId());

            // The member ID is copied only when both a store and an operator are active. With an
            // operator but no active store, the context gets credentials but no memberId or
            // storeId.
            if (getActiveOperator() != null)
            {
                result.setMemberId(getActiveOperator().getMemberId());
                
                // An explicit runAsId passed by the caller is kept as is; only when it is null
                // does the active operator's member ID stand in for it. This only happens when an
                // active store exists as well.
                if (runAsId == null)
                {
                	result.setRunAsId(getActiveOperator().getMemberId());
                }
            }

            result.setLanguageId(getActiveStore().getLanguageId());
        }
        else
        {
            /*
             * Calculate the languageId from the locale if there is no active store.
             */
            String localeString = com.ibm.commerce.telesales.g11n.Globalization.getLocale().toString();
            String languageId = Globalization.getLanguageId(localeString);
            
            result.setLanguageId(languageId);
        }

        /* 
         * Prepare the Server object.
         */
        Server server = new Server ();

        // Server name and port are read as strings from the preference store and trimmed, so
        // whitespace around the configured values never reaches the server object.
        server.setServerName(ConfigPlugin.getPlugin().getPreferenceStore().getString(
                                 IConfigConstants.PREF_SERVER_NAME).trim());
        server.setPort(ConfigPlugin.getPlugin().getPreferenceStore().getString(
                           IConfigConstants.PREF_PORT_NUMBER).trim());
        server.setSSLEnabled(ConfigPlugin.getPlugin().getPreferenceStore().getBoolean(
                                 IConfigConstants.PREF_SSL_ENABLED));

        result.setServer(server);
        
        // User ID and password are attached whenever an operator is active, whether or not a store
        // is active.
        if ( getActiveOperator() != null )
        {
        	result.setUserId(getActiveOperator().getUID());
            result.setPassword(getActiveOperator().getPassword());
        }
        
        return result;
    }

    /**
     * Add an available store to the model manager.  
     * These are the stores that the operator is allowed to receive calls from.
     * 
     * @param store A com.ibm.commerce.telesales.model.Store object.
     */
    public void addAvailableStore(Store store)
    {
        // A null store is rejected so that the available list never holds null entries.
        if (store == null)
            throw new IllegalArgumentException (
            "available stores cannot be null");
        
        getModelRoot().getAvailableStores().addData(store);
    }

    /**
     * Adds an open customer to the currently active store.
     * 
     * @param newCustomer A com.ibm.commerce.telesales.model.Customer object.
     */
    public void addOpenCustomer(Customer newCustomer)
    {
        // The currently active store is used, and a null active store throws in the overload.
        addOpenCustomer(newCustomer, getActiveStore());
    }
    
    /**
     * Adds an open customer to the specified open store.
     * A null customer is ignored.
     * 
     * @param newCustomer A com.ibm.commerce.telesales.model.Customer object.
     * @param openStore A com.ibm.commerce.telesales.model.Store to add the
     *            customer to; should not be null.
     */
    public void addOpenCustomer(Customer newCustomer, Store openStore)
    {
        if (openStore == null)
            throw new IllegalArgumentException (
            "openStore cannot be null for an \"Add open customer\" request");
        
        // The store held in the open stores list is used rather than the argument, so the customer
        // is linked to the instance the model owns even when the caller passes an equal but
        // separate Store object.
        Store parentStore = (Store) getModelRoot().getOpenStores().findData(openStore);

        // The store lookup and the unknown-store exception come before the null-customer check. A
        // null customer on an unknown store still throws, while on a known store it returns
        // silently.
        if (parentStore != null)
        {
            if (null == newCustomer)
            {
                return;    // empty customer
            }

            /*
             * associate the customer with the open store
             */
            newCustomer.setShoppingAtStore(parentStore);
            // The store ID is copied onto the customer alongside the store reference, so both stay
            // consistent with the parent the customer was added to.
            newCustomer.setStoreId(parentStore.getStoreId());
            
            parentStore.addOpenCustomer(newCustomer);
        }
        else
        {
            throw new IllegalArgumentException (
                "open store was not found and assumed to be unavailable to the operator");
        }
    }
    
    /**
     * Adds an open sales container to the currently active customer.
     * 
     * @param newSalesContainer A com.ibm.commerce.telesales.model.SalesContainer
     *            object; should not be null.
     */
    public void addOpenSalesContainer(SalesContainer newSalesContainer)
    {
        // The currently active customer is used, and a null active customer throws in the
        // overload.
        addOpenSalesContainer (newSalesContainer, getActiveCustomer());
    }
    
    /**
     * Adds an open sales container to the specified open customer.
     * 
     * @param newSalesContainer A com.ibm.commerce.telesales.model.SalesContainer
     *            object; should not be null.
     * @param openCustomer A com.ibm.commerce.telesales.model.Customer to add
     *            the sale to.
     */
    public void addOpenSalesContainer(SalesContainer newSalesContainer, 
        Customer openCustomer)
    {
        // The customer's store must be open, and the customer must be open on it. Otherwise the
        // method throws, and nothing is changed.
        if (openCustomer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"Add open sale\" request");
        
        Store parentStore = openCustomer.getShoppingAtStore();

		ModelObjectList openStoresList = 
			getModelRoot().getOpenStores();

        if (openStoresList.contains(parentStore) == true)
        {
            if (parentStore.hasOpenCustomer(openCustomer) == true)
            {
                // The sales container is linked to the customer instance held by the store, not to
                // the argument, so lookups through the store find the same object.
                newSalesContainer.setOrderingCustomer(
                parentStore.getOpenCustomer(openCustomer));
                parentStore.getOpenCustomer(openCustomer).
                	addOpenSalesContainer(newSalesContainer);
            }
            else
            {
                throw new IllegalArgumentException (
                "openCustomer was not found and assumed to be unavailable to the operator");
            }
        }
        else
        {
            throw new IllegalArgumentException (
            "openStore parent of openCustomer was not found and assumed to be unavailable to the operator");
        }
    }    
    
    /**
     * Adds an open Return to the customer that the Return
     * claims to be associated with.
     * 
     * @param newRMA A com.ibm.commerce.telesales.model.Return
     *            object; should not be null.
     */
    public void addOpenReturn(Return newRMA)
    {
        // The customer is taken from the return itself, so a return with no customer set fails the
        // null-customer check in the two-argument overload.
        addOpenReturn (newRMA, newRMA.getCustomer());
    }
    
    /**
     * Adds an open return object to the customer specified.
     * 
     * @param newRMA A com.ibm.commerce.telesales.model.Return
     *            object should not be null.
     * @param openCustomer A com.ibm.commerce.telesales.model.Customer to add
     *            the return to.
     */
    public void addOpenReturn (Return newRMA, Customer openCustomer)
    {
        if (openCustomer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"Add open rma\" request");
        
        Store parentStore = openCustomer.getShoppingAtStore();

        if (getModelRoot().getOpenStores().contains(parentStore) == true)
        {
            if (parentStore.hasOpenCustomer(openCustomer) == true)
            {
                // The return is bound to the customer instance held by the store. This replaces
                // whatever customer the Return carried before.
                newRMA.setCustomer(
                parentStore.getOpenCustomer(openCustomer));
                parentStore.getOpenCustomer(openCustomer).
                	addOpenRMA(newRMA);
            }
            else
            {
                throw new IllegalArgumentException (
                "openCustomer was not found and assumed to be unavailable to the operator");
            }
        }
        else
        {
            throw new IllegalArgumentException (
            "openStore parent of openCustomer was not found and assumed to be unavailable to the operator");
        }
    }
    
    /**
     * Closes an open RMA on the customer that the RMA
     * claims to be associated with.
     * 
     * @param closeRMA A com.ibm.commerce.telesales.model.Return
     *            object; should not be null.
     */
    public void closeOpenReturn (Return closeRMA)
    {
        // The customer comes from the return itself, so a return without a customer is rejected as
        // a null customer.
        closeOpenReturn(closeRMA, closeRMA.getCustomer());
    }
    
    /**
     * Closes an open rma on the specified customer.
     * 
     * @param closeRMA A com.ibm.commerce.telesales.model.Return
     *            should not be null.
     * @param openCustomer A com.ibm.commerce.telesales.model.Customer to close
     *            the return from.
     */
    public void closeOpenReturn (Return closeRMA, Customer openCustomer)
    {
        if (openCustomer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"Close open rma\" request");
        
        Store parentStore = openCustomer.getShoppingAtStore();

        if (getModelRoot().getOpenStores().contains(parentStore) == true)
        {
            // If the store is open but the customer is not open on it, this returns without error,
            // unlike the add methods, which throw in that case.
            if (parentStore.hasOpenCustomer(openCustomer) == true)
            {
                // The close goes to the customer passed in, not to the instance the store holds.
                openCustomer.closeOpenRMA(closeRMA);
            }
        }
        else
        {
            throw new IllegalArgumentException (
            "openStore parent of openCustomer was not found and assumed to be unavailable to the operator");
        }
    }
    
    /**
     * Add an open store to the model manager.  
     * These are the stores that the operator has opened the session for.
     * 
     * @param store A com.ibm.commerce.telesales.model.Store object.
     */
    public void addOpenStore(Store store)
    {
        // A null store is rejected so that the open list never holds nulls, which the loops over
        // open stores would cast and call.
        if (store == null)
            throw new IllegalArgumentException (
            "open stores cannot be null");
        
        getModelRoot().getOpenStores().addData(store);
    }
        
    /**
     * Closes one customer from the currently active store.
     * 
     * @param closeCustomer A com.ibm.commerce.telesales.model.Customer 
     *            object; should not be null.
     */
    public void closeOpenCustomer(Customer closeCustomer)
    {
        // The active store is used, and if there is none the overload throws.
        closeOpenCustomer (closeCustomer, getActiveStore());
    }
    
    /**
     * Closes one customer from the specified store.
     * 
     * @param closeCustomer A com.ibm.commerce.telesales.model.Customer object; 
     *            should not be null.
     * @param closeStore A com.ibm.commerce.telesales.model.Store to close 
     *            the customer from.
     */
    public void closeOpenCustomer(Customer closeCustomer, Store closeStore)
    {
        // contains and findData both match by equality, so the store found here is the model's own
        // instance.
        if (closeStore == null)
            throw new IllegalArgumentException (
            "openStore cannot be null for an \"Close open customer\" request");
        
        if (getModelRoot().getOpenStores().contains(closeStore) == true)
        {
            Store parentStore = (Store) getModelRoot().getOpenStores().
                findData(closeStore);
            
            parentStore.closeOpenCustomer(closeCustomer);
        }
        else
        {
            throw new IllegalArgumentException (
            "open store was not found and assumed to be unavailable to the operator");
        }
    }

    /**
     * Closes all open customers on the currently active store.
     */
    public void closeOpenCustomers()
    {
        // The active store is used, and a null one throws.
        closeOpenCustomers (getActiveStore());
    }
    
    /**
     * Closes all open customers on the specified store.
     * 
     * @param store The Store object containing the customers to close.
     */
    public void closeOpenCustomers(Store store)
    {
        if (store == null)
            throw new IllegalArgumentException (
            "openStore cannot be null for an \"Close open customers\" request");
        
        /*
         * Find the open store object; it should exist
         */
        Store parentStore = (Store) getModelRoot().getOpenStores().
            findData(store);
        
        // A store that is not open throws rather than being ignored.
        if (parentStore != null)
        {
            parentStore.closeOpenCustomers();
        }
        else
        {
            throw new IllegalArgumentException	("open store was not found " +
            "and assumed to be unavailable to the operator");
        }
    }

    /**
     * Closes one sales container from its ordering customer.
     * 
     * @param closeSales A com.ibm.commerce.telesales.model.SalesContainer object; should not be null.
     */
    public void closeOpenSalesContainer (SalesContainer closeSales)
    {
        // The customer is taken from the container, so a container without an ordering customer is
        // rejected as a null customer.
        closeOpenSalesContainer (closeSales, closeSales.getOrderingCustomer());
    }
   
    /**
     * Closes one sales container from the specified open customer.
     * 
     * @param closeSales A com.ibm.commerce.telesales.model.SalesContainer object; should not be null.
     * @param closeCustomer A com.ibm.commerce.telesales.model.Customer 
     *            object; should not be null.
     */
    public void closeOpenSalesContainer (SalesContainer closeSales, Customer closeCustomer)
    {
        if (closeCustomer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"Close open sale\" request");
                       
        Store parentStore = closeCustomer.getShoppingAtStore();

        if (getModelRoot().getOpenStores().contains(parentStore) == true)
        {
            // As with returns, a customer that is not open on an open store is ignored silently
            // rather than rejected.
            if (parentStore.hasOpenCustomer(closeCustomer) == true)
            {
                closeCustomer.closeOpenSalesContainer(closeSales);
            }
        }
        else
        {
            throw new IllegalArgumentException (
            "openStore parent of openCustomer was not found and assumed to be unavailable to the operator");
        }        
    }
    
    /**
     * Closes all open sales containers on the currently active customer.
     */
    public void closeOpenSalesContainers()
    {
        // The active customer is used, and a null one throws.
        closeOpenSalesContainers (getActiveCustomer());
    }
    
    /**
     * Closes all open sales containers on the specified customer.
     * 
     * @param customer The Customer object containing the sales to close.
     */
    public void closeOpenSalesContainers(Customer customer)
    {
        if (customer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"Close open sales\" request");
        
        Store parentStore = customer.getShoppingAtStore();

        if (getModelRoot().getOpenStores().contains(parentStore) == true)
        {
            // A customer that is not open on the store throws here, unlike the single-container
            // close.
            if (parentStore.hasOpenCustomer(customer) == true)
            {
                customer.closeOpenSalesContainers();
            }
            else
            {
                throw new IllegalArgumentException (
                "openCustomer was not found and assumed to be unavailable to the operator");
            }
        }
        else
        {
            throw new IllegalArgumentException (
            "openStore parent of openCustomer was not found and assumed to be unavailable to the operator");
        }
    }
    
    /**
     * Closes one store from the open stores, and does not change the current active store.
     * 
     * @param closeStore The Store object; should not be null.
     */
    public void closeOpenStore(Store closeStore)
    {
        if (closeStore == null)
            throw new IllegalArgumentException (
            "openStore cannot be null for an \"Close open store\" request");
        
        // Customers and ticklers of the store are closed before the store leaves the open list, so
        // no open customer is left pointing at a closed store.
        if (getModelRoot().getOpenStores().contains(closeStore) == true)
        {
            // These calls act on the argument, not on the instance found in the open list.
            closeStore.closeOpenCustomers();
            closeStore.closeOpenTicklers();

            getModelRoot().getOpenStores().removeData(closeStore);
        }
        else
        {
            throw new IllegalArgumentException (
            "open store was not found and assumed to be unavailable to the operator");
        }
    }

    /**
     * Close all open stores.
     */
    public void closeOpenStores()
    {
        // Each open store's customers are closed before the list is cleared. The list size is
        // re-read every pass, which is safe here because nothing is removed inside the loop.
        for ( int i=0; i<getModelRoot().getOpenStores().size(); ++i )
        {
            Store store = (Store)getModelRoot().getOpenStores().getData(i);
            store.closeOpenCustomers();
        }
        
        getModelRoot().getOpenStores().clear();
    }
    
    /**
     * Fetches the current active customer in the order entry view.
     * 
     * @return a com.ibm.commerce.telesales.model.Customer object.
     */
    public Customer getActiveCustomer ()
    {
        return getModelRoot().getActiveCustomer();
    }
  
    /**
     * Returns the active Operator driving the model.
     * 
     * @return A com.ibm.commerce.telesales.model.Operator object.
     */
    public Operator getActiveOperator()
    {
        return getModelRoot().getActiveOperator();
    }

    /**
     * Fetches the current active Sales Container in the order entry view.
     * 
     * @return A com.ibm.commerce.telesales.model.SalesContainer object.
     */
    public SalesContainer getActiveSalesContainer()
    {
        return getModelRoot().getActiveSalesContainer();
    }
    
    /**
     * Fetches the current active Return in the order entry view.
     * 
     * @return A com.ibm.commerce.telesales.model.Return object.
     */
    public Return getActiveReturn()
    {
        return getModelRoot().getActiveReturnsContainer();
    }

    /**
     * This method fetches the list of available countries.
     * @return a com.ibm.commerce.telesales.model.Country[].
     */
    public Country[] getCountries()
    {
        Country[] result = null;
        ModelObjectList countryList = getModelRoot().getCountries();

        // A missing country list yields an empty array, never null, so callers can loop over the
        // result without a check.
        if(countryList != null)
        {
            result = (Country[]) getModelRoot().getCountries().toArray(new Country[]{});
        }
        else
        {
            result = new Country[0];
        }

        return result;
    }
    
    /**
     * This method fetches a list of country codes.
     * @return an ArrayList containing the list of country codes.
     */
    public ArrayList getCountryCodes()
    {
        Country[] countryArray = getCountries();
        ArrayList result = new ArrayList();
        
        for (int i = 0; i < countryArray.length; i++)
        {
        	// Codes are collected in the same order as getCountries.
        	result.add(countryArray[i].getCountryCode());
        }
        
        return result;
    }
    
    /**
     * This method fetches a list of country names.
     * @return an ArrayList containing the list of country names.
     */
    public ArrayList getCountryNames()
    {
        Country[] countryArray = getCountries();
        ArrayList result = new ArrayList();
        
        for (int i = 0; i < countryArray.length; i++)
        {
        	// Names follow the same order as getCountries, so index i here matches index i of
        	// getCountryCodes.
        	result.add(countryArray[i].getCountryName());
        }
            
		return result;        
    }
    
    /**
     * This method fetches a list of state/province codes for a given country code.
     * @param countryCode the country code
     * @return an ArrayList containing the list of state/province codes.
     */
    public ArrayList getStateOrProvinceCodes(String countryCode)
    {
    	Country country = findCountryByCode(countryCode);
    	ArrayList result = new ArrayList();
    	
    	// An unknown country code yields an empty list, not null.
    	if (country != null)
    	{
    		StateOrProvince[] array = country.getStatesOrProvinces();
    		
    		for (int i = 0; i < array.length; i++)
    		{
    			result.add(array[i].getStateOrProvinceCode());
    		}
    		
    		return result;
    	}
    	else
    	{
    		return result;
    	}
    }

    /**
     * This method fetches a list of state/province names for a given country.
     * @param countryCode the country code
     * @return an ArrayList containing the list of state/province names.
     */
    public ArrayList getStateOrProvinceNames(String countryCode)
    {
    	Country country = findCountryByCode(countryCode);
    	ArrayList result = new ArrayList();
    	
    	// An unknown code yields an empty list, and names keep the same order as the codes.
    	if (country != null)
    	{
    		StateOrProvince[] array = country.getStatesOrProvinces();
    		
    		for (int i = 0; i < array.length; i++)
    		{
    			result.add(array[i].getStateOrProvinceName());
    		}
    		
    		return result;
    	}
    	else
    	{
    		return result;
    	}
    }

    /**
     * This method finds a country by code.
     * @param countryCode the country code
     * @return a com.ibm.commerce.telesales.model.Country object;
     *  returns null if the country is not found.
     */
    public Country findCountryByCode(String countryCode)
    {        
        Country[] countryArray = getCountries();
        
        for (int i = 0; i<countryArray.length; ++i)
        {
        	// Codes are compared with the default locale's Collator, so the match follows locale
        	// collation rules rather than String.equals. The first matching country is returned.
        	if (Collator.getInstance().compare(countryArray[i].getCountryCode(), countryCode) == 0 )
        	{
        		return countryArray[i];
        	}
        }
    
    	return null;
    }

    /**
     * Finds the marketing promotions for the given order, or for the given
     * customer when the order ID is empty.
     * 
     * @return the matching MarketingPromotions, or null if none is found.
     */
    public MarketingPromotions getMarketingPromotions( String customerId, String orderId )
    {
    	ModelObjectList promotionsList = getModelRoot().getAvailableMarketingPromotions();
    	MarketingPromotions promotions = null;
    	String listCustomerId = null;
    	String listOrderId    = null;
    	
    	for (int i=0; i<promotionsList.size(); i++)
    	{
    		promotions = (MarketingPromotions)promotionsList.getData (i);
    		listCustomerId = promotions.getCustomerId();
    		listOrderId = promotions.getOrderId();
    		    		
    		// A non-empty order ID selects by order only, and the customer ID is then ignored. An
    		// empty order ID selects by customer. A null orderId is not allowed here, since
    		// length() is called on it.
    		if ( orderId.length() > 0 )
    		{
    			// The first entry in list order wins. For example, if two entries share order
    			// "100", only the earlier one is returned.
    			if ( listOrderId.compareTo(orderId) == 0 )    		
    			{
    				return promotions;
    			}
    		}
    		else
    		{
    			if ( listCustomerId.compareTo(customerId) == 0 )    		
    			{
    				return promotions;
    			}    			
    		}
    	}
    	
		return null;
    }
    
    /**
     * Removes the first marketing promotions entry that matches the given
     * order ID or customer ID.
     */
    public void removeMarketingPromotions( String customerId, String orderId)
    {
    	ModelObjectList promotionsList = getModelRoot().getAvailableMarketingPromotions();
    	MarketingPromotions promotions = null;
    	String listCustomerId = null;
    	String listOrderId    = null;
    	
    	for (int i=0; i<promotionsList.size(); i++)
    	{
    		promotions = (MarketingPromotions)promotionsList.getData (i);
    		listCustomerId = promotions.getCustomerId();
    		listOrderId = promotions.getOrderId();
    		
    		// An entry matches on either its order ID or its customer ID, but only when that
    		// stored ID is non-empty. This stops an entry with an empty order ID from matching a
    		// caller's empty order ID.
    		if (((listOrderId.length() > 0) && (listOrderId.compareTo(orderId) == 0)) || 
    		    ((listCustomerId.length() > 0) && (listCustomerId.compareTo(customerId) == 0)))
    		{
    			// Only the first match is removed. Returning right away also keeps the index loop
    			// from running over a list that has just shrunk.
    			promotionsList.removeData(promotions);
    			
    			return;
    		}
    	}
    }
    
    /**
     * Private so that entries are added only through addMarketingPromotion, which checks first for
     * an existing entry.
     */
    private void addMarketingPromotions(MarketingPromotions promo)
    {
        if (promo == null)
            throw new IllegalArgumentException (
            "Marketing Promotions cannot be null");
        
        getModelRoot().getAvailableMarketingPromotions().addData(promo);
    }
    
    /**
     * Adds a marketing promotion for the given customer and order, creating
     * the MarketingPromotions entry if it does not exist yet.
     */
    public void addMarketingPromotion(String customerId,
                                      String orderId,
                                      MarketingPromotion promo)
    {
    	// Looks up with the same order-first rule as getMarketingPromotions, so a new entry is
    	// created only when no entry exists for that order, or for that customer when the order ID
    	// is empty.
    	MarketingPromotions promotions = getMarketingPromotions (customerId, orderId);

    	if ( promotions == null )
    	{
    		promotions = (MarketingPromotions) TelesalesModelObjectFactory.createModelObject(
    				"com.ibm.commerce.telesales.model.MarketingPromotions");
	   
    		promotions.setCustomerId(customerId);
    		promotions.setOrderId(orderId);

    		// A null promo still creates and registers an empty entry for the customer and order,
    		// so a later lookup finds it.
    		if ( promo != null )
    		{
                promotions.addMarketingPromotion(promo);
    		}

            addMarketingPromotions(promotions);
    	}
    	else
    	{
    		if ( promo != null )
    		{
                promotions.addMarketingPromotion(promo);
    		}    		
    	}
    }
    
    /**
     * Fetches the current active Store in the order entry view.
     * 
     * @return a com.ibm.commerce.telesales.model.Store object.
     */
    public Store getActiveStore()
    {
        return getModelRoot().getActiveStore();
    }

    /**
     * Returns all available stores.
     * 
     * @return a Array of com.ibm.commerce.telesales.model.Store objects.
     */
    public Store[] getAvailableStores()
    {
        // The empty array only gives toArray the element type, so the result always comes back
        // typed as Store[].
        Store[] result = new Store[] {};
        
        result = (Store[]) getModelRoot().getAvailableStores().toArray (result);
        
        return result;
    }
    
    /**
     * Returns the available store identified by storeId.
     * 
     * @param storeId A String containing the ID of the requested Store.
     * @return a com.ibm.commerce.telesales.model.Store object.
     */
    public Store getAvailableStoreById (String storeId)
    {
        if (storeId == null)
            throw new IllegalArgumentException ("storeId cannot be null");
        
        if (storeId.length() == 0)
            throw new IllegalArgumentException ( 
            "storeId cannot have a length of zero");
        
        Store result = null;

        // Every store is scanned and the last matching one is kept, so if two available stores
        // share an ID, the later one is returned.
        for (int i = 0; i < getModelRoot().getAvailableStores().size(); ++i)
        {
            Store store = (Store) getModelRoot().getAvailableStores().getData(i);
            
            if (store.getStoreId().equals(storeId) == true)
            {
                result = store;
            }
        }
        
        return result;
    }
    
    /**
	 * Returns the available store identified by storeName.
	 * 
	 * @param storeName A String containing the Name of the requested Store.
	 * @return a com.ibm.commerce.telesales.model.Store object.
	 */
    public Store getAvailableStoreByName(String storeName)
    {
        if (storeName == null)
            throw new IllegalArgumentException ("storeName cannot be null");

        if (storeName.length() == 0)
            throw new IllegalArgumentException ( 
            "storeName cannot have a length of zero");

        Store result = null;
     
        // Matches on the store description, compared exactly and case-sensitively. The last match
        // wins.
        for (int i = 0; i < getModelRoot().getAvailableStores().size(); ++i)
        {
            Store store = (Store) getModelRoot().getAvailableStores().getData(i);
            
            if (store.getDescription().equals(storeName) == true)
            {
                result = store;
            }
        }
         
        return result;
    }

    /**
     * This method returns the root of the model.
     * 
     * @return A com.ibm.commerce.telesales.model.ModelRoot object. 
     */
    public ModelRoot getModelRoot()
    {
        return modelRoot_;
    }

    /**
     * Returns all open customers on the currently active store.
     * 
     * @return An Array of com.ibm.commerce.telesales.model.Customer objects.
     */
    public Customer[] getOpenCustomers()
    {
    	return getOpenCustomers (getActiveStore());
    }
 
    /**
     * Returns all open customers on the specified store.
     * 
     * @param store An com.ibm.commerce.telesales.model.Store object.
     * @return An Array of com.ibm.commerce.telesales.model.Customer objects.
     */
    public Customer[] getOpenCustomers(Store store)
    {
    	Customer[] result = new Customer[] {};
    	
    	if (store == null)
    	{
    		return result;
    	}
    	
    	// A store that is not in the open list yields an empty array rather than an exception.
    	if (getModelRoot().getOpenStores().contains(store) == true)
    	{
    		result = store.getOpenCustomers();	
    	}  	
        
        return result;   	
    }
    
    /**
     * Returns all open sales on the active customer.
     * 
     * @return An Array of com.ibm.commerce.telesales.model.SalesContainer objects.
     */
    public SalesContainer[] getOpenSalesContainers()
    {
    	Customer customer = getActiveCustomer();
    	
    	// A missing active customer gives an empty array here. The Customer overload would throw
    	// on null instead.
    	if (customer == null)
    	{
    		return new SalesContainer[] {};
    	}
    	
    	return getOpenSalesContainers(getActiveCustomer());
    }

    /**
     * This method fetches all open sales on a open store.
     * 
     * @return An array of com.ibm.commerce.telesales.model.SalesContainer objects.
     */
    public SalesContainer[] getOpenSalesContainers(Store store)
    {
        if(store == null)
        {
            return new SalesContainer[] {};
        }
        
        List sales = new ArrayList();
        Customer[] customers = getOpenCustomers(store);
        
        for(int i=0; i<customers.length; ++i)
        {
            // Collects the containers of every open customer into one array, in customer order
            // followed by each customer's own order.
            SalesContainer[] temp = getOpenSalesContainers(customers[i]);
            sales.addAll(Arrays.asList(temp));
        }
        
        return (SalesContainer[]) sales.toArray( new SalesContainer[] {} );
    }
    
    /**
     * This method fetches all open sales container on a open customer.
     * 
     * @param customer A com.ibm.commerce.telesales.model.Customer object.
     * @return An Array of com.ibm.commerce.telesales.model.SalesContainer objects.
     */
    public SalesContainer[] getOpenSalesContainers(Customer customer)
    {
        SalesContainer[] result = new SalesContainer[] {};
        
        if (customer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"open orders\" request");
        
        Store parentStore = customer.getShoppingAtStore();
        
        // A customer whose store is not open, or who is not open on it, yields an empty array
        // rather than an exception. Only a null customer throws.
        if (getModelRoot().getOpenStores().contains(parentStore) == true)
        {
            if (parentStore.hasOpenCustomer(customer) == true)
            {
                result = customer.getOpenSalesContainers();
            }
        }
        
        return result;
    }
    
    /**
     * Returns all open returns on the active customer.
     * 
     * @return An Array of com.ibm.commerce.telesales.model.Return objects.
     */
    public Return[] getOpenReturns()
    {
    	Customer customer = getActiveCustomer();
    	
    	// A missing active customer gives an empty array here, where the Customer overload would
    	// throw on null.
    	if (customer == null)
    	{
    		return new Return[] {};
    	}
    	
    	return getOpenReturns(getActiveCustomer());
    }

    /**
     * This method fetches all open returns on a open store.
     * 
     * @return An array of com.ibm.commerce.telesales.model.Return objects.
     */
    public Return[] getOpenReturns(Store store)
    {
        if(store == null)
        {
            return new Return[] {};
        }
        
        List sales = new ArrayList();
        Customer[] customers = getOpenCustomers(store);
        
        for(int i=0; i<customers.length; ++i)
        {
            // The results of the per-customer calls are concatenated in customer order.
            Return[] temp = getOpenReturns(customers[i]);
            sales.addAll(Arrays.asList(temp));
        }
        
        return (Return[]) sales.toArray( new Return[] {} );
    }
    
    /**
     * This method fetches all open returns on a open customer.
     * 
     * @param customer A com.ibm.commerce.telesales.model.Customer object.
     * @return An Array of com.ibm.commerce.telesales.model.Return objects.
     */
    public Return[] getOpenReturns(Customer customer)
    {
        Return[] result = new Return[] {};
        
        if (customer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"open returns\" request");
        
        Store parentStore = customer.getShoppingAtStore();
        
        // Unknown store or customer yields an empty array, and only null throws.
        if (getModelRoot().getOpenStores().contains(parentStore) == true)
        {
            if (parentStore.hasOpenCustomer(customer) == true)
            {
                result = customer.getOpenRMAs();
            }
        }
        
        return result;
    }
    
    /**
     * Returns an open store identified by storeId.
     * 
     * @param storeId A String containing a unique identifier for the store.
     * @return A com.ibm.commerce.telesales.model.Store object.
     */
    public Store getOpenStore (String storeId)
    {
        if (storeId == null)
            throw new IllegalArgumentException ("storeId cannot be null");
        
        if (storeId.length() == 0)
            throw new IllegalArgumentException ( 
            "storeId cannot have a length of zero");
        
        Store result = null;
        
        // The last open store with the given ID is returned, or null if there is none.
        for (int i = 0; i < getModelRoot().getOpenStores().size(); ++i)
        {
            Store store = (Store) getModelRoot().getOpenStores().getData(i);
            
            if (store.getStoreId().equals(storeId) == true)
            {
                result = store;
            }
        }
        
        return result;
    }
    
    /**
     * Returns all open stores.
     * 
     * @return A Array of com.ibm.commerce.telesales.model.Store objects.
     */
    public Store[] getOpenStores()
    {
        Store[] result = new Store[] {};
        
        result = (Store[]) getModelRoot().getOpenStores().toArray (result);
        
        return result;
    }
    
    /**
     * Removes all available stores.
     */
    public void removeAvailableStores()
    {
        // Clears only the available stores. Open stores and their customers are kept.
        getModelRoot().getAvailableStores().clear();        
    }

    /**
     * Sets active customer to customer.
     * 
     * @param activeCustomer A com.ibm.commerce.telesales.model.Customer object.
     */
    public void setActiveCustomer(Customer activeCustomer)
    {
        getModelRoot().setActiveCustomer(activeCustomer);
    }

    /**
     * Sets the active operator.
     * 
     * @param activeOperator A com.ibm.commerce.telesales.model.Operator object.
     */
    public void setActiveOperator(Operator activeOperator)
    {
        getModelRoot().setActiveOperator(activeOperator);
    }
    
    /**
     * Sets active sales container to sale.
     * 
     * @param activeSale A com.ibm.commerce.telesales.model.SalesContainer object.
     */
    public void setActiveSalesContainer(SalesContainer activeSale)
    {
        getModelRoot().setActiveSalesContainer(activeSale);
    }
    
    /**
     * Sets active return to rma.
     * 
     * @param activeRMA A com.ibm.commerce.telesales.model.Return object.
     */
    public void setActiveReturn(Return activeRMA)
    {
        getModelRoot().setActiveReturnsContainer(activeRMA);
    }
    
    /**
     * Sets active store to store.
     * 
     * @param activeStore A com.ibm.commerce.telesales.model.Store object.
     */
    public void setActiveStore(Store activeStore)
    {
        getModelRoot().setActiveStore(activeStore);
    }

    /**
     * Set available stores.
     * 
     * @param stores A array of com.ibm.commerce.telesales.model.Store objects.
     */
    public void setAvailableStores(Store[] stores)
    {
        if (stores == null)
            throw new IllegalArgumentException (
            "available stores cannot be null");
        
        /*
         * Remove all old stores since we're getting a whole new result set
         */
        getModelRoot().getAvailableStores().clear();
        
        for (int i=0; i<stores.length; ++i)
        {
            getModelRoot().getAvailableStores().addData(stores[i]);
        }
    }
    
    /**
     * Set open stores.
     * 
     * @param stores A array of com.ibm.commerce.telesales.model.Store objects.
     */
    public void setOpenStores(Store[] stores)
    {
        if (stores == null)
            throw new IllegalArgumentException (
            "open stores cannot be null");
        
        /*
         * Remove all old stores since we're getting a whole new result set
         */
        getModelRoot().getOpenStores().clear();
        
        for (int i=0; i<stores.length; ++i)
        {
            getModelRoot().getOpenStores().addData(stores[i]);
        }
    }

    /**
     * Use this method to tell the model about all the customers that are open on the
     * currently active store.
     * 
     * @param openCustomers an array of com.ibm.commerce.telesales.model.Customer
     */
    public void setOpenCustomers(Customer[] openCustomers)
    {
        // Applies to the active store, and throws if none is active.
        setOpenCustomers (openCustomers, getActiveStore());
    }
    
    /**
     * Use this method to tell the model about all the customers that are open on the
     * specified store.
     * 
     * @param openCustomers a array of com.ibm.commerce.telesales.model.Customer objects.
     * @param openStore a com.ibm.commerce.telesales.model.Store object.
     */
    public void setOpenCustomers(Customer[] openCustomers, Store openStore)
    {
        if (openStore == null)
            throw new IllegalArgumentException (
            "openStore cannot be null for an \"Set open customers\" request");
        
        // The open customers are set on the model's own store instance, found by equality.
        Store parentStore = (Store) getModelRoot().getOpenStores().
            findData(openStore);
        
        if (parentStore != null)
        {
            parentStore.setOpenCustomers(openCustomers);
        }
        else
        {
            throw new IllegalArgumentException (
            	"open store was not found and assumed to be unavailable to the operator");
        }    	
    }
    
    /**
     * Use this method to tell the model about all the sales that are open on the
     * currently active customer.
     * 
     * @param openSales an array of com.ibm.commerce.telesales.model.SalesContainer
     */
    public void setOpenSalesContainers(SalesContainer[] openSales)
    {
        // Applies to the active customer, and throws if none is active.
        setOpenSalesContainers (openSales, getActiveCustomer());
    }
    
    /**
     * Use this method to tell the model about all the sales that are open on the
     * specified customer.
     * 
     * @param openSales an array of com.ibm.commerce.telesales.model.SalesContainer
     * @param openCustomer a com.ibm.commerce.telesales.model.Customer
     */
    public void setOpenSalesContainers(SalesContainer[] openSales, Customer openCustomer)
    {
        if (openCustomer == null)
            throw new IllegalArgumentException (
            "openCustomer cannot be null for an \"Set open sales\" request");
        
        Store parentStore = openCustomer.getShoppingAtStore();

        if (getModelRoot().getOpenStores().contains(parentStore) == true)
        {
            // The sales containers are set only on a customer that is open on an open store.
            // Anything else throws.
            if (parentStore.hasOpenCustomer(openCustomer) == true)
            {
                openCustomer.setOpenSalesContainers(openSales);
            }
            else
            {
                throw new IllegalArgumentException (
                "openCustomer was not found and assumed to be unavailable to the operator");
            }
        }
        else
        {
            throw new IllegalArgumentException (
            "openStore parent of openCustomer was not found and assumed to be unavailable to the operator");
        }        
    }
    
    /**
     * The association types of the catalog that the application handles: up-sells, cross-sells
     * and accessories, as the catalog response names them.
     *
     * @return the supported association types.
     */
    public String[] getSupportedAssociationTypes()
    {
        return new String[] { "Upsells", "X-Sells", "Accessories" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /**
     * Convenience method to get the active customer's preferred currency.
     *
     * @return the preferred currency, or null if there is no active customer.
     */
    public String getPreferredCurrency()
    {
    	// Returns null rather than throwing when no customer is active.
    	if (getActiveCustomer() == null)
    	{
    		return null;
    	}
    	
    	return getActiveCustomer().getPreferredCurrency();
    }
    
    /**
     * Convenience method to find a store in the availableStores collection.
     * @param s is the store whose equals method will be used to find the store.
     * @return null if the store is not present in the collection; otherwise the
     *         store of interest is returned.
     */
    public Store findStore (Store s)
    {
    	// Searches the available stores only, not the open stores, and matches by the store's
    	// equals.
    	return (Store)getModelRoot().getAvailableStores().findData(s);
    }
    
    /**
     * Convenience method to find a customer among the open customers of the
     * available stores.
     * @param c is the Customer whose equals method will be used to find the customer.
     * @return null if the customer is not present in the collection; otherwise the
     *         customer of interest is returned.
     */
    public Customer findCustomer (Customer c)
    {
        // Searches the open customers of the available stores, not of the open stores, and returns
        // the first equal customer found in store order.
        ModelObjectList storesList = getModelRoot().getAvailableStores();

        // search the open customers of each store
        
        for (int i = 0; i < storesList.size(); ++ i)
        {
            Store store = (Store)storesList.getData (i);            
            
            ModelObjectList customerList = store.getOpenCustomersModelObjectList();

            Customer customer = (Customer)customerList.findData( c);
            if ( customer != null )
            {
                return customer;
            }
        }   
        
        return null;
    }
    
    public Customer findCustomerByMemberId (Store store, String memberId)
    {
    	// Only the given store's open customers are searched, and the first member ID match is
    	// returned.
    	Customer[] custs = store.getOpenCustomers();
    	
    	for (int i=0; i<custs.length; i++)
    	{
    		if (custs[i].getMemberId().equals(memberId))
    		{
    			return custs[i];
    		}
    	}
    	
    	return null;
    }
    
    /**
     * Convenience method to find a sales container in any open customers'
     * collection.
     * @param sc is the SalesContainer whose equals method will be used to find the
     *        sales container.
     * @return null if the sales container is not present in the collection; otherwise
     *         the sales container of interest is returned.
     */
    public SalesContainer findSalesContainer (SalesContainer sc)
    {
        // Walks stores, then their open customers, then each customer's open containers, and
        // returns the first equal container.
        ModelObjectList storesList = getModelRoot().getAvailableStores();
        
        // sift the stores list to get the customers
        
        for (int i = 0; i < storesList.size(); ++ i)
        {
            Store store = (Store)storesList.getData (i);            
            
            ModelObjectList customerList = store.getOpenCustomersModelObjectList();

            // sift the customer list to get the sales
            
            for (int j = 0; j < customerList.size(); ++ j)
            {
            	Customer customer = (Customer)customerList.getData (j);
            	
            	ModelObjectList saleList = customer.getOpenSalesContainersModelObjectList();
                
            	SalesContainer sale = (SalesContainer)saleList.findData (sc);
            	if ( sale != null )
            	{
            		return sale;
            	}
            }            
        }
        return null;
    }
    
    /**
     * Convenience method to find a return in any open customers'
     * collection.
     * @param rma is the Return whose equals method will be used to find the
     *        return.
     * @return null if the return is not present in the collection; otherwise
     *         the return of interest is returned.
     */
    public Return findReturn (Return rma)
    {
        // The same three-level walk as findSalesContainer, this time over each customer's open
        // returns.
        ModelObjectList storesList = getModelRoot().getAvailableStores();
        
        // sift the stores list to get the customers
        
        for (int i = 0; i < storesList.size(); ++ i)
        {
            Store store = (Store)storesList.getData (i);            
            
            ModelObjectList customerList = store.getOpenCustomersModelObjectList();

            // sift the customer list to get the returns
            
            for (int j = 0; j < customerList.size(); ++ j)
            {
            	Customer customer = (Customer)customerList.getData (j);
            	
            	ModelObjectList rmaList = customer.getOpenRMAsModelObjectList();
                
            	Return s = (Return)rmaList.findData( rma );
            	if ( s != null )
            	{
            		return s;
            	}
            }            
        }
        return null;
    }
    
    /**
     * This method adds a tickler to the list of responsible ticklers in the model.
     * 
     * @param tickler is the Tickler to add.
     */
    public void addResponsibleTickler (Tickler tickler)
    {
        if ( tickler == null)
            throw new IllegalArgumentException ("responsible ticklers cannot be null");
        
        getModelRoot().getResponsibleTicklers().addData( tickler );
    }
    
    /**
     * This method adds a list of ticklers to the list of responsible ticklers in the model.
     * 
     * @param tickler the Tickler objects to add.
     */
    public void addResponsibleTicklers (Tickler[] tickler)
    {
        if (tickler == null)
            throw new IllegalArgumentException ("responsible ticklers cannot be null");
        
        // The whole array is handed to addData in a single call.
        getModelRoot().getResponsibleTicklers().addData( tickler );
    }
    
    /**
     * This method adds a tickler to the list of open ticklers in the model.
     * 
     * @param tickler is the Tickler to add.
     */
    public void addOpenTickler (Tickler tickler)
    {
        if ( tickler == null)
            throw new IllegalArgumentException ("open ticklers cannot be null");
        
        getModelRoot().getOpenTicklers().addData( tickler );
    }
    
    /**
     * This method adds a tickler to an open store, unless the store already has it.
     *
     * @param tickler is the Tickler to add.
     * @param openStore the open store to add the tickler to.
     */
    public void addOpenTickler(Tickler tickler, Store openStore)
    {
        if (openStore == null)
        {
            throw new IllegalArgumentException (
            "openStore cannot be null for an \"Add open tickler\" request");
        }

        Store parentStore =
            (Store)getModelRoot().getOpenStores().findData(openStore);

		if (parentStore != null)
		{
            // The tickler is added only if the store does not already hold it, so repeated calls
            // do not create duplicates.
            if (parentStore.hasOpenTickler(tickler) == false)
            {
                parentStore.addOpenTickler(tickler);
            }
        }
        else
        {
            throw new IllegalArgumentException (
            "open store was not found and assumed to be unavailable to the operator");
        }
    }
    
    /**
     * Close a tickler.
     * 
     * @param tickler A com.ibm.commerce.telesales.model.Tickler object; should not be null.
     */
    public void closeOpenTickler(Tickler tickler)
    {
        if (tickler == null)
            throw new IllegalArgumentException (
            "openTickler cannot be null for an \"Close open tickler\" request");
        
        // A tickler that is not open throws rather than being ignored.
        if (getModelRoot().getOpenTicklers().contains(tickler) == true)
        {
            getModelRoot().getOpenTicklers().removeData(tickler);
        }
        else
        {
            throw new IllegalArgumentException (
            "open tickler was not found and assumed to be unavailable to the operator");
        }
    }
    
    /**
     * Close all open ticklers.
     */
    public void closeOpenTicklers()
    {
        getModelRoot().getOpenTicklers().clear();
    }

	/**
	 * Close a tickler for the specified open store.
	 *
	 * @param tickler A com.ibm.commerce.telesales.model.Tickler object; should not be null.
	 * @param openStore the open store to close the tickler from.
	 */
	public void closeOpenTickler(Tickler tickler, Store openStore)
	{
		if (openStore == null)
		{
			throw new IllegalArgumentException ("openStore cannot be null for an \"Close open tickler\" request");
		}

		// The instance from the open list is used for the close, so a store object that is equal
		// but separate still reaches the model's copy.
		if (getModelRoot().getOpenStores().contains(openStore) == true)
		{
			Store parentStore =
				(Store) getModelRoot().getOpenStores().findData(openStore);

			parentStore.closeOpenTickler(tickler);
		}
		else
		{
			throw new IllegalArgumentException("open store was not found and assumed to be unavailable to the operator");
		}
	}
    
    /**
     * This method fetches the current active tickler.
     * 
     * @return a com.ibm.commerce.telesales.model.Tickler object specifying the active tickler.
     */
    public Tickler getActiveTickler ()
    {
        return getModelRoot().getActiveTickler();
    }
        
    /**
     * This method fetches the responsible ticklers.
     * 
     * @return a com.ibm.commerce.telesales.model.Tickler[].
     */
    public Tickler[] getResponsibleTicklers()
    {
        ModelObjectList responsibleTicklers = getModelRoot().getResponsibleTicklers();
        Tickler[] result = new Tickler[] {};
        result = (Tickler[]) responsibleTicklers.toArray(result);
        return result;
    }
    
    /**
     * Returns the responsible tickler identified by ticklerId.
     * 
     * @param ticklerId A String containing the ID of the requested Tickler.
     * @return a com.ibm.commerce.telesales.model.Tickler object.
     */
    public Tickler getResponsibleTickler( String ticklerId )
    {
        if (ticklerId == null)
            throw new IllegalArgumentException ("ticklerId cannot be null");
        
        if (ticklerId.length() == 0)
            throw new IllegalArgumentException ( 
            "ticklerId cannot have a length of zero");
        
        Tickler result = null;

        for (int i = 0; i < getModelRoot().getResponsibleTicklers().size(); ++i)
        {
            Tickler tickler = (Tickler)getModelRoot().getResponsibleTicklers().getData(i);
            
            // The last tickler with the given ID is returned, or null if there is none.
            if (tickler.getTicklerId().equals(ticklerId))
            {
                result = tickler;
            }
        }
        
        return result;
    }
    
    /**
     * This method removes all responsible ticklers.
     */
    public void removeResponsibleTicklers()
    {
        // This clears with the boolean flag set to true, unlike the plain clear() used by the
        // other collections.
        getModelRoot().getResponsibleTicklers().clear(true);
    }

    /**
     * This method sets the active tickler.
     * 
     * @param tickler the tickler to be selected as active
     */
    public void setActiveTickler (Tickler tickler)
    {
        getModelRoot().setActiveTickler (tickler);
    }

    /**
     * Sets the current responsible ticklers.
     * 
     * @param ticklersList the new list of responsible ticklers.
     */
    public void setResponsibleTicklers (Object[] ticklersList)
    {
        if (ticklersList == null)
            throw new IllegalArgumentException ("responsible ticklers cannot be null");
        
        // Replaces the whole list in one setData call instead of clearing and then adding item by
        // item.
        getModelRoot().getResponsibleTicklers().setData (ticklersList);
    }
    
    /**
     * Sets the current open ticklers.
     * 
     * @param ticklersList the new list of open ticklers.
     */
    public void setOpenTicklers (Tickler[] ticklersList)
    {
        if (ticklersList == null)
            throw new IllegalArgumentException ("open ticklers cannot be null");
        
        // The array fully replaces the open ticklers. A null array is rejected before anything is
        // cleared, so the old list survives a bad call.
        getModelRoot().getOpenTicklers().clear();
        
        for (int i=0; i<ticklersList.length; ++i)
        {
            getModelRoot().getOpenTicklers().addData(ticklersList[i]);
        }
    }
    
    /**
     * Convenience method to find a tickler in the responsible ticklers collection.
     * @param t is the Tickler whose equals method will be used to find the tickler.
     * @return null if the tickler is not present in the collection; otherwise the
     *         tickler of interest is returned.
     */
    public Tickler findTickler (Tickler t)
    {
    	return (Tickler)getModelRoot().getResponsibleTicklers().findData(t);
    }
       
    /**
     * This method sets the current business channels.
     * 
     * @param businessChannels A array of com.ibm.commerce.telesales.model.BusinessChannel objects.
     */
    public void setBusinessChannels( BusinessChannel[] businessChannels )
    {
        if ( businessChannels == null )
            throw new IllegalArgumentException ("available business channels cannot be null");
        
        /*
         * Remove all old available business channels since we're getting a whole 
         * new result set.
         */
        getModelRoot().getBusinessChannels().clear();
        
        for ( int i = 0; i < businessChannels.length; ++i )
        {
            getModelRoot().getBusinessChannels().addData( businessChannels[i] );
        }    	
    }
    
    /**
     * This method gets the current business channels.
     * 
     * @return A array of com.ibm.commerce.telesales.model.BusinessChannel objects.
     */
    public BusinessChannel[] getBusinessChannels()
    {
    	BusinessChannel[] result = new BusinessChannel[] {};
        
        result = (BusinessChannel[]) getModelRoot().getBusinessChannels().toArray (result);
        
        return result;    
    }
    
    /**
     * Removes all business channels.
     */
    public void removeBusinessChannels()
    {
        getModelRoot().getBusinessChannels().clear();        
    }
    
    /**
     * Remove the available store from the model.
     * 
     * @param store A com.ibm.commerce.telesales.model.Store object.
     */
    public void removeAvailableStore( Store store )
    {
        // Removes by the list's equality rule and leaves open stores untouched.
        getModelRoot().getAvailableStores().removeData( store );
    }

    //
    // Methods to manage service
    // representatives and teams
    //
    
    /**
     * Add an available service representative to the model.  
     * These are the service representatives that are assigned a tickler.
     * 
     * @param serviceRep A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public void addAvailableServiceRep( TicklerAssignee serviceRep )
    {
        if (serviceRep == null)
            throw new IllegalArgumentException (
            "available service representatives cannot be null");
        
        getModelRoot().getAvailableServiceReps().addData( serviceRep );
    }
    
    /**
     * Returns the specified service representative.
     * 
     * @param serviceRep A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public TicklerAssignee findServiceRep( TicklerAssignee serviceRep )
    {
        // Returns the list's own instance equal to the argument, or whatever findData gives when
        // there is no match.
        return (TicklerAssignee) getModelRoot().getAvailableServiceReps().findData( serviceRep );
    }
    
    /**
     * Returns all available service representatives.
     * 
     * @return A array of com.ibm.commerce.telesales.model.TicklerAssignee objects.
     */
    public TicklerAssignee[] getAvailableServiceReps()
    {
    	TicklerAssignee[] result = new TicklerAssignee[] {};
        result = (TicklerAssignee[]) getModelRoot().getAvailableServiceReps().toArray( result );
        return result;
    }
    
    /**
     * Returns the available service representative identified by serviceRepId.
     * 
     * @param serviceRepId A string containing the ID of the requested representative.
     * @return A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public TicklerAssignee getAvailableServiceRepById( String serviceRepId )
    {
        if ( serviceRepId == null )
            throw new IllegalArgumentException ("service representative ID cannot be null");
        
        TicklerAssignee result = null;
     
        for (int i = 0; i < getModelRoot().getAvailableServiceReps().size(); ++i)
        {
            TicklerAssignee serviceRep = (TicklerAssignee) getModelRoot().getAvailableServiceReps().getData( i );
            
            // The last match wins. An empty ID is accepted here, unlike the name lookup.
            if (serviceRep.getId().equals( serviceRepId ))
            {
                result = serviceRep;
            }
        }
        return result;
    }
    
    /**
     * Returns the available service representative identified by serviceRepName.
     * 
     * @param serviceRepName A string containing the name of the requested representative.
     * @return A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public TicklerAssignee getAvailableServiceRepByName( String serviceRepName )
    {
        if ( serviceRepName == null )
            throw new IllegalArgumentException ("service representative name cannot be null");

        if ( serviceRepName.length() == 0 )
            throw new IllegalArgumentException ( 
            "service representative name cannot have a length of zero");
        
        TicklerAssignee result = null;
     
        for ( int i = 0; i < getModelRoot().getAvailableServiceReps().size(); ++i )
        {
            TicklerAssignee serviceRep = (TicklerAssignee) getModelRoot().getAvailableServiceReps().getData( i );
            // The name is compared exactly and the last match is returned.
            if ( serviceRep.getName().equals( serviceRepName ))
            {
                result = serviceRep;
            }
        }
        return result;
    }
    
    /**
     * Set the current available service representatives.
     * 
     * @param serviceReps A array of com.ibm.commerce.telesales.model.TicklerAssignee objects.
     */
    public void setAvailableServiceReps( TicklerAssignee[] serviceReps )
    {
        if ( serviceReps == null )
            throw new IllegalArgumentException ("available service representatives cannot be null");
        
        /*
         * Remove all old service representatives since we're getting a whole new result set.
         */
        getModelRoot().getAvailableServiceReps().clear();
        
        for ( int i=0; i < serviceReps.length; ++i )
        {
            getModelRoot().getAvailableServiceReps().addData( serviceReps[i] );
        }        
    }
    
    /**
     * Remove the available service representative from the model.
     * 
     * @param serviceRep A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public void removeAvailableServiceRep( TicklerAssignee serviceRep )
    {
        getModelRoot().getAvailableServiceReps().removeData( serviceRep );
    }    

    /**
     * Remove the available service reps from the model.
     */
    public void removeAvailableServiceReps()
    {
        getModelRoot().getAvailableServiceReps().clear();
    }    
        
    //
    // Methods for available service teams
    //

    /**
     * Add an available service team to the model.  
     * These are the service teams that are assigned a tickler.
     * 
     * @param serviceTeam A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public void addAvailableServiceTeam( TicklerAssignee serviceTeam )
    {
        if (serviceTeam == null)
            throw new IllegalArgumentException (
            "available service teams cannot be null");
        
        getModelRoot().getAvailableServiceTeams().addData( serviceTeam );
    }
    
    /**
     * Returns the specified service team.
     * 
     * @param serviceTeam A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public TicklerAssignee findServiceTeam( TicklerAssignee serviceTeam )
    {
        return (TicklerAssignee) getModelRoot().getAvailableServiceTeams().findData( serviceTeam );
    }
    
    /**
     * Returns all available service teams.
     * 
     * @return A array of com.ibm.commerce.telesales.model.TicklerAssignee objects.
     */
    public TicklerAssignee[] getAvailableServiceTeams()
    {
    	TicklerAssignee[] result = new TicklerAssignee[] {};
        result = (TicklerAssignee[]) getModelRoot().getAvailableServiceTeams().toArray( result );
        return result;
    }
    
    /**
     * Returns the available service team identified by serviceTeamId.
     * 
     * @param serviceTeamId A string containing the ID of the requested team.
     * @return A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public TicklerAssignee getAvailableServiceTeamById( String serviceTeamId )
    {
        if ( serviceTeamId == null )
            throw new IllegalArgumentException ("service team ID cannot be null");
        
        TicklerAssignee result = null;
     
        for (int i = 0; i < getModelRoot().getAvailableServiceTeams().size(); ++i)
        {
            TicklerAssignee serviceTeam = (TicklerAssignee) getModelRoot().getAvailableServiceTeams().getData( i );
            
            // The last team with the given ID wins, and an empty ID is allowed.
            if (serviceTeam.getId().equals( serviceTeamId ))
            {
                result = serviceTeam;
            }
        }
        
        return result;
    }
    
    /**
     * Returns the available service team identified by serviceTeamName.
     * 
     * @param serviceTeamName A string containing the name of the requested team.
     * @return A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public TicklerAssignee getAvailableServiceTeamByName( String serviceTeamName )
    {
        if ( serviceTeamName == null )
            throw new IllegalArgumentException ("service team name cannot be null");

        if ( serviceTeamName.length() == 0 )
            throw new IllegalArgumentException ( 
            "service team name cannot have a length of zero");

        TicklerAssignee result = null;
     
        for ( int i = 0; i < getModelRoot().getAvailableServiceTeams().size(); ++i )
        {
            TicklerAssignee serviceTeam = (TicklerAssignee) getModelRoot().getAvailableServiceTeams().getData( i );
            // The name match is exact, and the last one found is returned.
            if ( serviceTeam.getName().equals( serviceTeamName ))
            {
                result = serviceTeam;
            }
        }        
        
        return result;
    }
    
    /**
     * Set the current available service Teams.
     * 
     * @param serviceTeams A array of com.ibm.commerce.telesales.model.TicklerAssignee objects.
     */
    public void setAvailableServiceTeams( TicklerAssignee[] serviceTeams )
    {
        if (serviceTeams == null)
            throw new IllegalArgumentException ("available service teams cannot be null");
        
        /*
         * Remove all old service teams since we're getting a whole new result set
         */
        getModelRoot().getAvailableServiceTeams().clear();
        
        for ( int i = 0; i < serviceTeams.length; ++i )
        {
            getModelRoot().getAvailableServiceTeams().addData( serviceTeams[i] );
        }
    }    
    
    /**
     * Remove the available service team from the model.
     * 
     * @param serviceTeam A com.ibm.commerce.telesales.model.TicklerAssignee object.
     */
    public void removeAvailableServiceTeam( TicklerAssignee serviceTeam )
    {
        getModelRoot().getAvailableServiceTeams().removeData( serviceTeam );
    }    

    /**
     * Remove the available service teams from the model.
     */
    public void removeAvailableServiceTeams()
    {
        getModelRoot().getAvailableServiceTeams().clear();
    }        
}
