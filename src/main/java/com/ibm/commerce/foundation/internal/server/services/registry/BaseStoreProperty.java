package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

/**
 * This interface defines a minimum set of APIs needed to provide store properties and capabilities.
 */
public interface BaseStoreProperty extends StoreProperty {
	
	/**
	 * Interface constants are implicitly public, static and final.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008" ;  //$NON-NLS-1$
	/**
	 * Property name for default contract id. Default contract id will be specified by this property name. 
	 */
	public final static String PROPERTY_NAME_DEFAULT_CONTRACT_ID = "defaultContractId";  //$NON-NLS-1$
	/**
	 * Property name for Hosting contract id. Hosting contract feature will be provided by this property name. 
	 */
	public final static String PROPERTY_NAME_HOSTING_CONTRACT_ID = "hostingContractId";  //$NON-NLS-1$
	/**
	 * Returns the OwnerId(Organization Id) for the store in which this instance represents.
	 * 
	 * @return OwnerId (Organization Id) of the store
	 */
	public Long getOwnerId ();
	

	/**
	 * Returns the uniqueIdentifiers (store ids) for the stores in a paticular store repository of store relationship type specified.
	 * <br>
	 * The related stores are a unique set of stores meaning storeRelationshipType called with the same storeGroup string will return the same set of stores.
	 *   
	 * @param storeRelationshipType store relationship type to be used for building the store repository.
	 * 
	 * @return an Array of <code>Integer</code> objects corresponding to the stores that make up the store repository specified in this store property instance.
	 */
	public Integer[] getStorePath (String storeRelationshipType);
	
	/**
	 * Returns the store name for this store.
	 * 
	 * @return name of the store
	 */
	public String getName ();
	
	/**
	 * Returns the MasterCatalogId for this store.
	 * 
	 * @return MasterCatalogId of the store
	 */
	public Long getMasterCatalogId ();
	
	/**
	 * Returns the DefaultLanguageId for this store.
	 * 
	 * @return defaultLanguageId of the store
	 */
	public Integer getDefaultLanguageId ();
	
	/**
	 * Returns the Store Type for this store.
	 * 
	 * @return StoreType of the store
	 */
	public String getStoreType ();

	/**
	 * Returns the Store directory path for this store.
	 * 
	 * @return Path to store directory
	 */
	public String getStoreDir ();
	
	/**
	 * Returns the DefaultContractId for this store. 
	 * 
	 * @return DefaultContractId of the store
	 */
	public Long getDefaultContractId();

	/**
	 * Returns the HostingContractId for this store.
	 * 
	 * @return HostingContractId of the store
	 */
	public Long getHostingContractId();

	/**
	 * Returns the default currency for the store in which this instance represents.
	 * 
	 * @return String representing the default currency of the store
	 * @throws FoundationApplicationException
	 */
	public String getDefaultCurrency() throws FoundationApplicationException;	

}
