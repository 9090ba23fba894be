package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;

import java.util.HashMap;
import java.util.Hashtable;

import org.eclipse.jface.util.Assert;

/**
 * Corresponds to a single commerce server store. In particular it contains a list of open
 * customers associated with the store.
 */
public class Store extends ModelObject {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    public static final String B2B = "B2B"; //$NON-NLS-1$
    public static final String B2C = "B2C"; //$NON-NLS-1$
    public static final String BBB = "BBB"; //$NON-NLS-1$

    public static final String PROP_SHIPPING_MODES = "shippingModes"; //$NON-NLS-1$
    public static final String PROP_SUPPORTED_LANGUAGES = "supportedLanguages"; //$NON-NLS-1$
    public static final String PROP_SUPPORTED_CURRENCIES = "supportedCurrencies"; //$NON-NLS-1$
    public static final String PROP_CHARGE_TYPES = "chargeTypes"; //$NON-NLS-1$
    public static final String PROP_ROLES = "roles"; //$NON-NLS-1$
    public static final String PROP_OPEN_CUSTOMERS = "openCustomers"; //$NON-NLS-1$
    public static final String PROP_STORE_ID = "storeId"; //$NON-NLS-1$
    public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
    public static final String PROP_MEMBER_ID = "memberId"; //$NON-NLS-1$
    public static final String PROP_LANGUAGE_ID = "languageId"; //$NON-NLS-1$
    public static final String PROP_TYPE = "type"; //$NON-NLS-1$

    public static final String PROP_TICKLER_REASON_CODES = "ticklerReasonCodes"; //$NON-NLS-1$
    public static final String PROP_TICKLER_ACTION_CODES = "ticklerActionCodes"; //$NON-NLS-1$
    public static final String PROP_ORDER_BLOCKING_ENABLED = "orderBlockingEnabled"; //$NON-NLS-1$
    public static final String PROP_OVERRIDE_REASONS = "overrideReasons"; //$NON-NLS-1$
    public static final String PROP_OPEN_TICKLERS = "openTicklers"; //$NON-NLS-1$
    public static final String PROP_CACHED_PRODUCTS = "cachedProducts"; //$NON-NLS-1$
    public static final String PROP_ORGANIZATION = "organization"; //$NON-NLS-1$
    public static final String PROP_QUOTE_EXPIRY_PERIOD = "quoteExpiryPeriod"; //$NON-NLS-1$
    public static final String PROP_QUOTE_MAX_EXPIRY_PERIOD = "MaxQuoteExpiryPeriod"; //$NON-NLS-1$
    public static final String PROP_AVAIL_ORDERCHANGE_REASONS = "orderChangeReasons"; //$NON-NLS-1$
    public static final String PROP_AVAIL_RETURN_REASONS = "returnReasons"; //$NON-NLS-1$

    public static final String PROP_BLOCK_REASON_CODES = "blockReasonCodes"; //$NON-NLS-1$
    public static final String PROP_OPEN_ORGANIZATIONS = "openOrganizations"; //$NON-NLS-1$

    /**
     * Every list property and the product cache is created here, so the list getters never return
     * null and callers can add to them at once. Order blocking, organization, the reason maps and
     * the quote periods are not set here and start out unset.
     */
    public Store() {
        super();

        setData(PROP_SHIPPING_MODES, new ModelObjectList());
        setData(PROP_SUPPORTED_LANGUAGES, new ModelObjectList());
        setData(PROP_SUPPORTED_CURRENCIES, new ModelObjectList());
        setData(PROP_CHARGE_TYPES, new ModelObjectList());
        setData(PROP_ROLES, new ModelObjectList());
        setData(PROP_OPEN_CUSTOMERS, new ModelObjectList());
        setData(PROP_TICKLER_REASON_CODES, new ModelObjectList());
        setData(PROP_TICKLER_ACTION_CODES, new ModelObjectList());
        setData(PROP_OVERRIDE_REASONS, new ModelObjectList());
        setData(PROP_OPEN_TICKLERS, new ModelObjectList());
        setData(PROP_CACHED_PRODUCTS, new Hashtable());
        setData(PROP_BLOCK_REASON_CODES, new ModelObjectList());
        setData(PROP_OPEN_ORGANIZATIONS, new ModelObjectList());
    }


    /**
     * Adds the customer, or swaps in this instance for an equal one already open, so the list
     * never holds two equal customers.
     */
    public void addOpenCustomer(Customer customer) {
        if (customer == null)
            throw new IllegalArgumentException("customer cannot be null"); //$NON-NLS-1$

        ModelObjectList openCustomers = getOpenCustomersModelObjectList();

        // Equality is decided by the list's own comparison, so an equal but different instance
        // replaces the old entry in place and keeps its position.
        int index = openCustomers.indexOf(customer);

        if (index >= 0)
            openCustomers.setData(index, customer);
        else
            openCustomers.addData(customer);
    }
    /**
     * Adds an override reason to this store.
     */
    public void addOverrideReason(OverrideReason reason) {
        if (reason == null)
            throw new IllegalArgumentException(
                "Override reason cannot be null."); //$NON-NLS-1$

        getOverrideReasonModelObjectList().addData(reason);
    }
    /**
     * Adds the shipping mode to the list of available shipping modes
     */
    public void addShippingMode(ShippingMode mode) {
        Assert.isNotNull(mode, "shipping mode cannot be null"); //$NON-NLS-1$

        getShippingModesModelObjectList().addData(mode);
    }

    /**
     * Add a supported language.
     * 
     * @param langId
     *            java.lang.String
     */
    public void addSupportedLanguage(String langId) {
        Assert.isNotNull(langId, "langId cannot be null"); //$NON-NLS-1$

        getSupportedLanguagesModelObjectList().addData(langId);
    }
    /**
     * Add the currency to the list of supported currencies.
     */
    public void addCurrency(Currency currency) {
        Assert.isNotNull(currency, "currency cannot be null"); //$NON-NLS-1$

        getSupportedCurrenciesModelObjectList().addData(currency);
    }
    /**
     * Adds the charge type to the list of available charge types.
     */
    public void addChargeType(ChargeType type) {
        Assert.isNotNull(type, "charge type cannot be null"); //$NON-NLS-1$

        getChargeTypesModelObjectList().addData(type);
    }
    /**
     * Add a role.
     */
    public void addRole(Role role) {
        Assert.isNotNull(role, "role cannot be null"); //$NON-NLS-1$

        getRolesModelObjectList().addData(role);
    }
    /**
     * Closes the specified customer.
     * 
     * @param customer
     *            the customer to close
     */
    public void closeOpenCustomer(Customer customer) {
        // The customer's open sales containers and RMAs are closed before it is taken out of the
        // list.
        customer.closeOpenSalesContainers();
        customer.closeRMAs();

        getOpenCustomersModelObjectList().removeData(customer);
    }
    /**
     * Closes all of the open customer's for this store.
     */
    public void closeOpenCustomers() {
        // Iterates over an array snapshot because closeOpenCustomer removes entries from the live
        // list; walking the list itself while removing would skip elements.
        Customer[] openCustomers = getOpenCustomers();

        for (int i = 0; i < openCustomers.length; i++)
            closeOpenCustomer(openCustomers[i]);
    }
    /**
     * Get the description for the store.
     * 
     * @return a String that contains the store description
     */
    public String getDescription() {
    	String description = (String) getData(PROP_DESCRIPTION);
        
        // An unset description reads as an empty string, so toString and callers never see null.
        if (description == null) description = ""; //$NON-NLS-1$
        
        return description;
    }
    /**
     * Get the member id of the store.
     */
    public String getMemberId() {
        String memberId = (String) getData(PROP_MEMBER_ID);

        if (memberId == null)
            memberId = ""; //$NON-NLS-1$

        return memberId;
    }
    /**
     * Get the language id of the store.
     */
    public String getLanguageId() {
        String languageId = (String) getData(PROP_LANGUAGE_ID);

        if (languageId == null)
            languageId = ""; //$NON-NLS-1$

        return languageId;
    }
    /**
     * Gets the open customer matching the specified customer.
     * 
     * @return Customer
     * @param customer
     *            the customer to look up
     */
    public Customer getOpenCustomer(Customer customer) {
        // Returns the stored instance equal to the argument, which may be a different object than
        // the one passed in.
        return (Customer) getOpenCustomersModelObjectList().findData(customer);
    }
    /**
     * Gets the open customers currently being worked on for this store.
     * 
     * @return Customer[]
     */
    public Customer[] getOpenCustomers() {
        return (Customer[]) getOpenCustomersModelObjectList().toArray(new Customer[0]);
    }
    /**
     * Gets the open customers currently being worked on for the store.
     */
    public ModelObjectList getOpenCustomersModelObjectList() {
        return (ModelObjectList) getData(PROP_OPEN_CUSTOMERS);
    }
    /**
     * Gets the override reason list.
     */
    public ModelObjectList getOverrideReasonModelObjectList() {
        return (ModelObjectList) getData(PROP_OVERRIDE_REASONS);
    }
    /**
     * Gets the override reasons available for this store.
     */
    public OverrideReason[] getOverrideReasons() {
        return (OverrideReason[])getOverrideReasonModelObjectList().toArray(new OverrideReason[0]);
    }
    public ShippingMode[] getShippingModes() {
        return (ShippingMode[]) getShippingModesModelObjectList().toArray(
            new ShippingMode[0]);
    }
    /**
     * Get the shipping mode with a particular id.
     * 
     * @return ShippingMode
     */
    public ShippingMode getShippingMode(String shippingModeId) {
        // Stays null when the id is null or no mode matches.
        ShippingMode shippingMode = null;

        if (shippingModeId != null) {
            ModelObjectList shippingModes = getShippingModesModelObjectList();

            for (int i = 0; i < shippingModes.size(); i++) {
                ShippingMode currentShippingMode = (ShippingMode) shippingModes.getData(i);

                // The match is exact and case-sensitive. A mode whose id is null makes compareTo
                // throw NullPointerException.
                if (shippingModeId.compareTo(currentShippingMode.getModeId()) == 0) {
                    shippingMode = currentShippingMode;

                    break;
                }
            }
        }

        return shippingMode;
    }
    /**
     * Returns the list of supported languages.
     */
    public String[] getSupportedLanguages() {
        return (String[]) getSupportedLanguagesModelObjectList().toArray(
            new String[0]);
    }
    /**
     * Gets the list of currencies supported by the store.
     */
    public Currency[] getSupportedCurrencies() {
        return (Currency[]) getSupportedCurrenciesModelObjectList().toArray(
            new Currency[0]);
    }
    /**
     * Get the list of supported currencies.
     */
    public ModelObjectList getSupportedCurrenciesModelObjectList() {
        return (ModelObjectList) getData(PROP_SUPPORTED_CURRENCIES);
    }
    /**
     * Returns all the roles defined for this store.
     */
    public Role[] getRoles() {
        return (Role[]) getRolesModelObjectList().toArray(new Role[0]);
    }
    /**
     * Returns an array of the display values of all roles defined for this store.
     */
    public String[] getRoleIds() {
        ModelObjectList list = getRolesModelObjectList();
        // The result is parallel to the role list: index i holds the display value of role i, not
        // its role id.
        String[] roleIds = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            Role role = (Role) list.getData(i);

            roleIds[i] = role.getDisplay();
        }

        return roleIds;
    }
    /**
     * Returns the list of available shipping modes for the store.
     */
    public ModelObjectList getShippingModesModelObjectList() {
        return (ModelObjectList) getData(PROP_SHIPPING_MODES);
    }
    /**
     * Get the list of supported languages.
     * 
     * @return ModelObjectList
     */
    public ModelObjectList getSupportedLanguagesModelObjectList() {
        return (ModelObjectList) getData(PROP_SUPPORTED_LANGUAGES);
    }
    /**
     * Get the list of roles defined for this store.
     * 
     * @return ModelObjectList
     */
    public ModelObjectList getRolesModelObjectList() {
        return (ModelObjectList) getData(PROP_ROLES);
    }
    /**
     * Gets the list of charge type instances available for the store.
     */
    public ChargeType[] getChargeTypes() {
        return (ChargeType[]) getChargeTypesModelObjectList().toArray(
            new ChargeType[0]);
    }
    /**
     * Returns the list of available charge types.
     */
    public ModelObjectList getChargeTypesModelObjectList() {
        return (ModelObjectList) getData(PROP_CHARGE_TYPES);
    }
    /**
     * Get the unique id of the store.
     * 
     * @return a String that contains the unique store id
     */
    public String getStoreId() {
    	String storeId = (String) getData(PROP_STORE_ID);
        
        // An unset store id reads as "0", not as an empty string like the other text properties.
        if (storeId == null) storeId = "0"; //$NON-NLS-1$
        
        return storeId;
    }
    /**
     * Get the type of the store.
     * 
     * @return a String that contains the store type
     */
    public String getType() {
    	String type = (String) getData(PROP_TYPE);
        
        if (type == null) type = ""; //$NON-NLS-1$
        
        return type;
    }
    /**
     * Returns true if the specified customer is an open customer of this store.
     */
    public boolean hasOpenCustomer(Customer openCustomer) {
        return getOpenCustomersModelObjectList().contains(openCustomer);
    }
    /**
     * Set the store description.
     * 
     * @param description
     *            a String that contains the store description
     */
    public void setDescription(String description) {
    	setData(PROP_DESCRIPTION, description);
    }
    /**
     * Set the member id of the store.
     */
    public void setMemberId(String memberId) {
    	setData(PROP_MEMBER_ID, memberId);
    }
    /**
     * Set the language id of the store.
     */
    public void setLanguageId(String langId) {
    	setData(PROP_LANGUAGE_ID, langId);
    }
    /**
     * Sets the open customers for this store.
     */
    public void setOpenCustomers(Customer[] newOpenCustomers) {
        // Replaces the whole content: the list is cleared first, so a null or empty array leaves
        // no open customers. The same list object is reused, so references held by callers stay
        // valid.
        ModelObjectList openCustomers = getOpenCustomersModelObjectList();

        openCustomers.clear();

        if (newOpenCustomers != null)
            for (int i = 0; i < newOpenCustomers.length; i++)
                openCustomers.addData(newOpenCustomers[i]);
    }
    /**
     * Sets the shipping modes for this store.
     */
    public void setShippingModes(ShippingMode[] newShippingModes) {
        ModelObjectList shippingModes = getShippingModesModelObjectList();

        shippingModes.clear();

        if (newShippingModes != null)
            for (int i = 0; i < newShippingModes.length; i++)
                shippingModes.addData(newShippingModes[i]);
    }
    /**
     * Sets the roles for this store.
     */
    public void setRoles(Role[] newRoles) {
        ModelObjectList roles = getRolesModelObjectList();

        roles.clear();

        if (newRoles != null)
            for (int i = 0; i < newRoles.length; i++)
                roles.addData(newRoles[i]);
    }
    /**
     * Sets the charge type list for this store.
     */
    public void setChargeTypes(ChargeType[] newChargeTypes) {
        ModelObjectList chargeTypes = getChargeTypesModelObjectList();

        chargeTypes.clear();

        if (newChargeTypes != null)
            for (int i = 0; i < newChargeTypes.length; i++)
                chargeTypes.addData(newChargeTypes[i]);
    }
    /**
     * Sets the unique id of the store.
     * 
     * @param storeId
     *            a String that contains the store id
     */
    public void setStoreId(String storeId) {
    	setData(PROP_STORE_ID, storeId);
    }
    /**
     * Sets the type of the store.
     * 
     * @param type
     *            a String the contains the store type
     */
    public void setType(String type) {
    	setData(PROP_TYPE, type);
    }

    /**
     * Return a string representation of the Store.
     */
    public String toString() {
        // Format is storeId[description,memberId,type]. For example, id 10001, description Demo,
        // member 7 and type B2C give "10001[Demo,7,B2C]".
        StringBuffer buffer = new StringBuffer();

        buffer.append(getStoreId());
        buffer.append("["); //$NON-NLS-1$
        buffer.append(getDescription());
        buffer.append(","); //$NON-NLS-1$
        buffer.append(getMemberId());
        buffer.append(","); //$NON-NLS-1$
        buffer.append(getType());
        buffer.append("]"); //$NON-NLS-1$

        return buffer.toString();
    }

    /**
     * Add the tickler reason code to the list of available tickler reason codes.
     */
    public void addTicklerReasonCode(TicklerReasonCode reasonCode) {
        Assert.isNotNull(reasonCode, "tickler reason code cannot be null");

        getTicklerReasonCodesModelObjectList().addData(reasonCode);
    }
    /**
     * Returns a list of all available tickler reason codes available for this store.
     */
    public TicklerReasonCode[] getTicklerReasonCodes() {
        return (TicklerReasonCode[]) getTicklerReasonCodesModelObjectList().toArray(
            new TicklerReasonCode[0]);
    }
    /**
     * Returns a list of tickler reason codes.
     */
    public ModelObjectList getTicklerReasonCodesModelObjectList() {
        return (ModelObjectList) getData(PROP_TICKLER_REASON_CODES);
    }
    /**
     * Sets the tickler reason codes to the list provided.
     */
    public void setTicklerReasonCodes(TicklerReasonCode[] newTicklerReasonCodes) {
        ModelObjectList ticklerReasonCodes = getTicklerReasonCodesModelObjectList();

        ticklerReasonCodes.clear();

        if (newTicklerReasonCodes != null)
            for (int i = 0; i < newTicklerReasonCodes.length; i++)
                ticklerReasonCodes.addData(newTicklerReasonCodes[i]);
    }
    /**
     * Add the tickler action code to the list of available tickler action codes.
     */
    public void addTicklerActionCode(TicklerActionCode actionCode) {
        Assert.isNotNull(actionCode, "tickler code cannot be null");

        getTicklerActionCodesModelObjectList().addData(actionCode);
    }
    /**
     * Returns a list of all available tickler action codes for this store.
     */
    public TicklerActionCode[] getTicklerActionCodes() {
        return (TicklerActionCode[]) getTicklerActionCodesModelObjectList().toArray(
            new TicklerActionCode[0]);
    }
    /**
     * Returns a list of tickler action codes.
     */
    public ModelObjectList getTicklerActionCodesModelObjectList() {
        return (ModelObjectList) getData(PROP_TICKLER_ACTION_CODES);
    }
    /**
     * Sets the tickler action codes to the list provided.
     */
    public void setTicklerActionCodes(TicklerActionCode[] newTicklerActionCodes) {
        ModelObjectList ticklerActionCodes = getTicklerActionCodesModelObjectList();

        ticklerActionCodes.clear();

        if (newTicklerActionCodes != null)
            for (int i = 0; i < newTicklerActionCodes.length; i++)
                ticklerActionCodes.addData(newTicklerActionCodes[i]);
    }
    /**
     * Indicates whether this store supports order blocking.
     */
    public boolean isOrderBlockingEnabled() {
        // Throws NullPointerException if the flag was never set, because the constructor does not
        // give it a default.
        return ((Boolean) getData(PROP_ORDER_BLOCKING_ENABLED)).booleanValue();
    }
    /**
     * Sets whether this store supports order blocking.
     * 
     * @param blockEnabled
     *            boolean
     */
    public void setOrderBlockingEnabled(boolean blockEnabled) {
    	setData(PROP_ORDER_BLOCKING_ENABLED, new Boolean(blockEnabled));
    }
    /**
     * Determines whether this store has the role with specified role ID.
     */
    public boolean hasRole(String roleId) {
        // getRoles always returns an array, so the null check never triggers. A role whose id is
        // null throws here.
        Role[] roles = getRoles();

        if (roles != null) {
            for (int i = 0; i < roles.length; i++)
                if (roles[i].getRoleId().equals(roleId))
                    return true;

            return false;
        }

        return false;
    }
    /**
     * Returns the business channels for this store.
     * 
     * @return BusinessChannel[]
     */
    public BusinessChannel[] getBusinessChannels() {
        // Business channels are held by the shared model manager, not by this store, so every
        // store reads and writes the same channels.
        return TelesalesModelManager.getInstance().getBusinessChannels();
    }
    /**
     * Sets the business channels for this store.
     */
    public void setBusinessChannels(BusinessChannel[] businessChannels) {
        TelesalesModelManager.getInstance().setBusinessChannels(businessChannels);
    }
    /**
     * Adds the specified tickler to the list of open ticklers.
     */
    public void addOpenTickler(Tickler tickler) {
        if (tickler == null)
            throw new IllegalArgumentException("tickler cannot be null");

        getOpenTicklersModelObjectList().addData(tickler);
    }
    /**
     * Closes the specified tickler.
     */
    public void closeOpenTickler(Tickler tickler) {
        getOpenTicklersModelObjectList().removeData(tickler);
    }
    /**
     * Closes the complete list of open ticklers.
     */
    public void closeOpenTicklers() {
        // Snapshot array for the same reason as closeOpenCustomers: each close removes from the
        // live list.
        Tickler[] openTicklers = getOpenTicklers();

        for (int i = 0; i < openTicklers.length; i++)
            closeOpenTickler(openTicklers[i]);
    }
    /**
     * Gets the open tickler matching the specified tickler.
     * 
     * @return Tickler
     */
    public Tickler getOpenTickler(Tickler tickler) {
        return (Tickler) getOpenTicklersModelObjectList().findData(tickler);
    }
    /**
     * Get the list of open ticklers.
     */
    public ModelObjectList getOpenTicklersModelObjectList() {
        return (ModelObjectList) getData(PROP_OPEN_TICKLERS);
    }
    public Tickler[] getOpenTicklers() {
        return (Tickler[]) getOpenTicklersModelObjectList().toArray(
            new Tickler[0]);
    }
    /**
     * Returns true if the specified tickler is an open tickler for this store.
     */
    public boolean hasOpenTickler(Tickler openTickler) {
        return getOpenTicklersModelObjectList().contains(openTickler);
    }
    /**
     * Sets the open tickers for this store.
     */
    public void setOpenTicklers(Tickler[] newOpenTicklers) {
        ModelObjectList openTicklers = getOpenTicklersModelObjectList();

        openTicklers.clear();

        if (newOpenTicklers != null)
            for (int i = 0; i < newOpenTicklers.length; i++)
                openTicklers.addData(newOpenTicklers[i]);
    }
    /**
     * Gets the product cache, keyed by catalog entry id.
     * 
     * @return Hashtable
     */
    public Hashtable getCachedProducts() {
        return (Hashtable) getData(PROP_CACHED_PRODUCTS);
    }

    /**
     * Adds the product, its sub products and its associated products to the cache.
     */
    public void addCachedProduct(Product product) {
        // Keyed by catalog entry id, so a later product with the same id replaces the earlier one.
        Hashtable cachedProducts = getCachedProducts();

        // A product that is already cached as this very instance has its sub products and
        // associations walked by the call that cached it, so it is not walked again.
        if (cachedProducts.put(product.getCatalogEntryId(), product) == product) return;
        
        // add sub products
        ModelObjectList subProducts = product.getSubProductsModelObjectList();
        for (int i=0; i < subProducts.size(); i++) {
        	addCachedProduct((Product)subProducts.getData(i));
        }
        
        // add associated products
        ModelObjectList associations = product.getAssociationsModelObjectList();
        for (int i=0; i < associations.size(); i++) {
        	Association association = (Association)associations.getData(i);
        	
        	Product associatedProduct = association.getProduct();
        	
        	// Associations without a product are skipped.
        	if (associatedProduct != null) addCachedProduct(associatedProduct);
        }
    }

    /**
     * Finds the cached product with the same catalog entry id.
     * 
     * @return Product
     */
    public Product findCachedProduct(Product product) {
        Hashtable cachedProducts = getCachedProducts();
 
        // Looks up by catalog entry id only. The result may be a different instance from the
        // argument.
        return (Product) cachedProducts.get(product.getCatalogEntryId());
    }

    /**
     * Clears the product cache.
     */
    public void clearProductCache() {
        Hashtable cachedProducts = getCachedProducts();

        cachedProducts.clear();
    }

    /**
     * Gets the organization of the store.
     * 
     * @return Organization
     */
    public Organization getOrganization() {
        return (Organization) getData(PROP_ORGANIZATION);
    }

    /**
     * Sets the organization of the store.
     */
    public void setOrganization(Organization organization) {
        setData(PROP_ORGANIZATION, organization);
    }

    /**
     * Get the 'use by' (expiry date) of the quote
     * 
     * @return Quote expiration time
     */
    public String getQuoteExpiryPeriod() {
    	String quoteExpiryPeriod = (String) getData(PROP_QUOTE_EXPIRY_PERIOD);
        
        if (quoteExpiryPeriod == null) quoteExpiryPeriod = ""; //$NON-NLS-1$
        
        return quoteExpiryPeriod;
    }

    /**
     * Sets the quote expiry period.
     */
    public void setQuoteExpiryPeriod(String quoteExpiryPeriod) {
    	setData(PROP_QUOTE_EXPIRY_PERIOD, quoteExpiryPeriod);
    }
    
    
    /**
	 * getReturnReasons.
	 * 
	 * @return a HashMap that contains the return reason map
	 */
	public HashMap getReturnReasons() {
		// Returns null until a map is set or a reason is added.
		return (HashMap) getData(PROP_AVAIL_RETURN_REASONS);
	}
	
	/**
	 * setReturnReasons
	 * 
	 * @param map
	 *            a HashMap that contains the return reason list
	 */
	public void setReturnReasons(HashMap map) {
		setData(PROP_AVAIL_RETURN_REASONS, map);
	}
	
	/**
	 * adds an Return reason to the avilable return reasons
	 * 
	 * @param id
	 *            a String that contains the reason id
	 * @param reason
	 *            a String that contains the reason description
	 */
	public void addReturnReason(String id, String reason) {
		// The map is created lazily on the first add. A later add with the same id overwrites the
		// earlier description.
		HashMap list = (HashMap) getData(PROP_AVAIL_RETURN_REASONS);
		if (null == list) {
			list = new HashMap();
			this.setReturnReasons(list);
		}

		list.put(id, reason);
	}
	
	/**
	 * getOrderChangeReasons.
	 * 
	 * @return a HashMap that contains the order change reasons map
	 */
	public HashMap getOrderChangeReasons() {
		return (HashMap) getData(PROP_AVAIL_ORDERCHANGE_REASONS);
	}
	
	/**
	 * setOrderChangeReasons
	 * 
	 * @param map
	 *            a HashMap that contains the order change reason list
	 */
	public void setOrderChangeReasons(HashMap map) {
		setData(PROP_AVAIL_ORDERCHANGE_REASONS, map);
	}
	
	/**
	 * adds an order change reason to the avilable orderChangeReasons
	 * 
	 * @param id
	 *            a String that contains the reason id
	 * @param reason
	 *            a String that contains the order change reason description
	 */
	public void addOrderChangeReason(String id, String reason) {
		// Created lazily like the return reasons. A duplicate id replaces the earlier description.
		HashMap list = (HashMap) getData(PROP_AVAIL_ORDERCHANGE_REASONS);
		if (null == list) {
			list = new HashMap();
			this.setOrderChangeReasons(list);
		}
		list.put(id, reason);
	}
	
	/**
	 * Max Quote Expiry Period
	 * 
	 * @return Max Quote expiration time
	 */
	public String getMaxQuoteExpiryPeriod() {
		// Unlike getQuoteExpiryPeriod, this passes the empty-string default straight to getData.
		return (String) getData(PROP_QUOTE_MAX_EXPIRY_PERIOD, "");
	}

	/**
	 * Sets the max quote expiry period.
	 */
	public void setMaxQuoteExpiryPeriod(String maxExpiryTime) {
		setData(PROP_QUOTE_MAX_EXPIRY_PERIOD, maxExpiryTime);
	}
    
    /**
     * Returns a list of block reason codes.
     * 
     * @return ModelObjectList
     */
    public ModelObjectList getBlockReasonCodesModelObjectList() {
        return (ModelObjectList) getData(PROP_BLOCK_REASON_CODES);
    }

    /**
     * Add the order block reason code to the list of available block reason codes.
     */
    public void addBlockReasonCodes(BlockReasonCode blockReasonCode) {
        // There is no null check here, unlike the other add methods, so a null code is added as
        // is.
        getBlockReasonCodesModelObjectList().addData(blockReasonCode);
    }

    /**
     * Returns a list of all available order block reason codes.
     */
    public BlockReasonCode[] getBlockReasonCodes() {
        return (BlockReasonCode[]) getBlockReasonCodesModelObjectList().toArray(new BlockReasonCode[0]);
    }

    /**
     * Returns a block reason Code for a given code Id
     */
    public BlockReasonCode getBlockReasonCodeById(String blockReasonCodeId) {
        
        // Null, empty or all-blank ids return null without searching.
        if (null == blockReasonCodeId || blockReasonCodeId.trim().compareTo("") == 0) { //$NON-NLS-1$
            return null;
        }
        
        // Builds a probe object that carries only the reason code and finds the stored entry equal
        // to it. The result is null when nothing matches.
        BlockReasonCode blockReasonCode = (BlockReasonCode) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BlockReasonCode");  //$NON-NLS-1$
        blockReasonCode.setReasonCode(blockReasonCodeId);
        blockReasonCode = (BlockReasonCode) getBlockReasonCodesModelObjectList().findData(blockReasonCode);
        
        return blockReasonCode;
        
    }

    /**
     * Sets the open organizations for this store.
     */
    public void setOpenOrganizations(Organization[] organizationList) {
        
        ModelObjectList currentList = getOpenOrganizationModelObjectList();
        
        currentList.clear();
        
        if (null != organizationList) {
            for (int i = 0; i < organizationList.length; i++) {
                currentList.addData(organizationList[i]);
            }
        }
        
    }

    /**
     * Adds the organization to the open organizations, replacing an equal one.
     */
    public void addOpenOrganization(Organization organization) {
        
        if (null == organization) {
            throw new IllegalArgumentException("Organization cannot be null");
        }

        ModelObjectList currentList = getOpenOrganizationModelObjectList();
        int indexOf = currentList.indexOf(organization);
        
        if (indexOf >= 0) {
            currentList.setData(indexOf, organization);
        }
        else {
            currentList.addData(organization);   
        }
    }

    /**
     * Closes the specified open organization.
     */
    public void closeOpenOrganization(Organization organization) {
        
        ModelObjectList currentList = getOpenOrganizationModelObjectList();
        currentList.removeData(organization);
    }

    /**
     * Closes all open organizations.
     */
    public void closeOpenOrganizations() {
        
        // Iterates over a snapshot because closing removes entries from the live list. The array
        // is never null, so the null check always passes.
        Organization[] openOrganizations = getOpenOrganizations();
        
        if (null != openOrganizations) {
            for (int i = 0; i < openOrganizations.length; i++) {
                closeOpenOrganization(openOrganizations[i]);
            }
        }
    }

    /**
     * @return an <code>array</code> of open organizations
     */
    public Organization[] getOpenOrganizations() {
        
        return (Organization[]) getOpenOrganizationModelObjectList().toArray(
                new Organization[0]);
    }

    /**
     * @return The open organization matching the specified organization 
     */
    public Organization getOpenOrganization(Organization organization) {
        
        return (Organization) getOpenOrganizationModelObjectList().findData(organization);
    }

    /**
     * Returns the list of open organizations.
     */
    public ModelObjectList getOpenOrganizationModelObjectList() {
        
        return (ModelObjectList) getData(PROP_OPEN_ORGANIZATIONS);
    }

    /**
     * Returns true if the specified organization is open for this store.
     */
    public boolean hasOpenOrganization(Organization organization) {
        
        return getOpenOrganizationModelObjectList().contains(organization);
    }
}
