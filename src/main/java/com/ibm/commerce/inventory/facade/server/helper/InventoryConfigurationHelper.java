package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.inventory.facade.server.commands.GetRespectFallbackForInsufficientQuantityCmd;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryConfigurationCache;
import com.ibm.websphere.command.CommandException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The <code>InventoryConfigurationHelper</code> provides methods to aid in the
 * use of Inventory configuration data.
 * 
 * File Name:        com\ibm\commerce\inventory\facade\server\helper\InventoryConfigurationHelper.java
 */

public class InventoryConfigurationHelper {

	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	private static final String CLASSNAME = InventoryConfigurationHelper.class
			.getName();

	/**
	 * Access profile to use inventory data fields
	 */
	private static final String ACCESS_PROFILE_DETAILS_ALL_INFORMATION = "IBM_Details_All";
	
	/**
	 * Inventory Configuration findAll XPATH
	 */
	private static final String XPATH_KEY_INVENTORY_CONFIGURATION_FIND_ALL = "/InventoryConfiguration";
	private static final String XPATH_KEY_INVENTORY_CONFIGURATION_REL_FIND_ALL = "/InventoryConfigurationRel[]";

	private static final String EMPTYVALUE = "";

	/**
	 * the separator sign in the CACHE key
	 */
	private static final String SEPARATOR = ",";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(InventoryConfigurationHelper.class);
	
	/**
	 * Checks whether the store id is neither null nor empty.
	 * 
	 * @param storeId the store id
	 * @return <code>true</code> if the store id is non-empty
	 */
	public static boolean isValidStoreId(String storeId) {
		boolean flag = false;
		// Only null and "" are rejected; a value made only of spaces counts as valid.
		if (storeId != null && !storeId.equals(EMPTYVALUE)) {
			flag = true;
		}
		return flag;
	}

	/**
	 *
	 * Get the inventory configuration for a specific catentry_id, store_id, stlocId.
	 * 
	 * @param catEntryId The catentry_id
	 * @param onlineStoreId The online store_id
	 * @param physicalStoreId The physical store id
	 * 
	 * @return <code>Invcnf</code> inventory configuration
	 * @throws AbstractApplicationException
	 */
	public static Invcnf getInventoryConfiguration(String catEntryId,
			String onlineStoreId, String physicalStoreId)
			throws AbstractApplicationException {
		Invcnf inventoryConfiguration = null;
		// When the memory cache is enabled, the database is not queried here.
		if (InventoryConfigurationCache.singleton().isCacheEnabled()) {
			inventoryConfiguration = InventoryConfigurationCache.singleton()
					.getInventoryConfigurationByCatentryAndStore(catEntryId,
							onlineStoreId, physicalStoreId);
		} else {
			inventoryConfiguration = InventoryConfigurationHelper
					.getInventoryConfigurationFromDB(catEntryId, onlineStoreId,
							physicalStoreId);
		}
		return inventoryConfiguration;
	}

	/**
	 * Get the Inventory configuration , for a given catentry_id and store_id,
	 * stlocId Will return from database the Invcnf object with the highest precedence. 
	 * throws InventoryApplicationException, if could not found inventoryConfiguration
	 * from configured physical data containers.
	 * 
	 * @param catEntryId
	 *            catentry_id
	 * @param onlineStoreId
	 *            online store_id
	 * @param physicalStoreId
	 *            stlocId     
	 *            
	 * @return <code>Invcnf</code> inventory configuration
	 * @throws AbstractApplicationException
	 */
	public static Invcnf getInventoryConfigurationFromDB(String catEntryId,
			String onlineStoreId, String physicalStoreId)
			throws AbstractApplicationException {

		final String METHODNAME = "getInventoryConfigurationFromDB(String, String, String)";
		Invcnf inventoryConfiguration = null;
		String storeId = null;
		PhysicalDataContainer pdc = null;

		SelectionCriteria query = new SelectionCriteria();
		query.setComponentId(InventoryServerConstants.COMPONENT_NAME);
		// A physical store ID takes priority. The online store ID is used only when the physical
		// one is null or empty.
		if (InventoryConfigurationHelper.isValidStoreId(physicalStoreId)) {
			storeId = physicalStoreId;
			query.setXPathKey("/InventoryConfiguration[catEntryId= and stlocId=]");
			query.setXPathParameter(new RelationalExpression("stlocId", storeId));
		} else if (InventoryConfigurationHelper.isValidStoreId(onlineStoreId)) {
			storeId = onlineStoreId;
			query.setXPathKey("/InventoryConfiguration[catEntryId= and storeId=]");
			query.setXPathParameter(new RelationalExpression("storeId", storeId));
		}
		query.setAccessProfile("IBM_Details");

		query.setXPathParameter(new RelationalExpression("catEntryId", catEntryId));
		
		try {
			DataServiceFacade dataService = DataServiceFacade
					.getInstance(InventoryServerConstants.COMPONENT_NAME);
			pdc = dataService.getPhysicalDataContainer(query);
		} catch (AbstractApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new FoundationApplicationException("CWXFD3134E", new Object[] { e
					.getMessage() }, CLASSNAME, METHODNAME, e);
		}
		if ((pdc != null) && (pdc.getPhysicalObjects() != null)
				&& (pdc.getPhysicalObjects().size() > 0)) {			
			// Keeps the configuration with the highest precedence. On a tie the first one returned
			// is kept, because the comparison is strictly greater.
			for (Iterator itrInventoryConfiguration = pdc.getPhysicalObjects().iterator(); itrInventoryConfiguration.hasNext();) {
				Invcnf tempInventoryConfiguration = (Invcnf) itrInventoryConfiguration.next();
				if (inventoryConfiguration == null || tempInventoryConfiguration.getPrecedence() > inventoryConfiguration.getPrecedence()) {
					inventoryConfiguration = tempInventoryConfiguration;
				}
			}
		} else {
			// No matching rows is an error, not a null result. The store ID in the message is
			// whichever one was used in the query, and is null when neither ID was valid.
			throw new InventoryApplicationException(
					"_APP_INVENTORYCONFIGURATION_NOT_FOUND_FOR_CATENTRY_IN_ONLINE_STORE",
					new Object[] { catEntryId, storeId }, CLASSNAME, METHODNAME);
		}
		return inventoryConfiguration;
	}

	/**
	 * 
	 * Get all entries (key-value pair) of the Inventory Configuration items
	 * from the data source.
	 * 
	 * the key is catentry_id+","+store_id+","+stlocid value is the entire
	 * InventoryConfiguration object
	 * 
	 * @return <code>HashMap<String, Invcnf></code> all inventory configuration
	 * @throws AbstractApplicationException
	 */
	public static HashMap<String, Invcnf> getAllInventoryConfigurationFromDB()
			throws AbstractApplicationException {
		final String METHODNAME = "getAllInventoryConfigurationFromDB()";
		HashMap<String, Invcnf> invcnfmap = new HashMap<String, Invcnf>();
		PhysicalDataContainer pdc = null;
		// Get all inventory configurations from data source
		SelectionCriteria query = new SelectionCriteria();
		// Reads every inventory configuration, with no filter.
		query.setXPath(InventoryConfigurationHelper.XPATH_KEY_INVENTORY_CONFIGURATION_FIND_ALL);
		query.setAccessProfile(ACCESS_PROFILE_DETAILS_ALL_INFORMATION);
		query.setComponentId(InventoryServerConstants.COMPONENT_NAME);
		DataServiceFacade dataService = DataServiceFacade
				.getInstance(InventoryServerConstants.COMPONENT_NAME);
		try {
			pdc = dataService
					.getPhysicalDataContainer(query);
		} catch (AbstractApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new FoundationApplicationException("CWXFD3134E", new Object[] { e
					.getMessage() }, CLASSNAME, METHODNAME, e);
		}
		
		Invcnf tempInventoryConfiguration;
		// Load all inventory configuration into memory and get all the
		// inventoryConfigurationRels for the inventoryConfiguration
		String cacheKey;
		if ((pdc != null)
				&& (pdc.getPhysicalObjects() != null)
				&& (pdc.getPhysicalObjects().size() > 0)) {
			// A configuration adds one map entry per relation; a configuration with no relations
			// adds nothing.
			for (Iterator itrInventoryConfiguration = pdc.getPhysicalObjects()
					.iterator(); itrInventoryConfiguration.hasNext();) {
				tempInventoryConfiguration = (Invcnf) itrInventoryConfiguration
						.next();
				Invcnfrel aRel;
				aRel = null;
				// Loop through all of the inventory configuration relations
				for (Iterator<Invcnfrel> itrRelationships = tempInventoryConfiguration
						.getInvcnfrelForInvcnf().iterator(); itrRelationships
						.hasNext();) {
					aRel = itrRelationships.next();
					// Missing parts become empty strings, so catentry 10001 with no store and
					// location 5 gives the key "10001,,5".
					cacheKey = (aRel.getCatentry_id() == null ? EMPTYVALUE
							: aRel.getCatentry_id().toString())
							+ InventoryConfigurationHelper.SEPARATOR
							+ (aRel.getStore_id() == null ? EMPTYVALUE : aRel
									.getStore_id().toString())
							+ InventoryConfigurationHelper.SEPARATOR
							+ (aRel.getStloc_id() == null ? EMPTYVALUE : aRel
									.getStloc_id().toString());
					// A later relation with the same key replaces the earlier entry, so the
					// iteration order decides which configuration is kept.
					invcnfmap.put(cacheKey, tempInventoryConfiguration);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"new cache entry, key: " + cacheKey
									+ ", value="
									+ tempInventoryConfiguration);					
				}
			}
		} else {
			// An empty data source is treated as an error rather than returned as an empty map.
			throw new InventoryApplicationException(
					"_APP_INVENTORYCONFIGURATION_NOT_FOUND_FOR_CATENTRY_IN_ONLINE_STORE",
					new Object[]{}, CLASSNAME, METHODNAME);
		}
		return invcnfmap;
	}
	
	/**
	 * Get value of fall back configuration. If the value is true, system would
	 * try to find other inventory set to satisfy the order line item's
	 * requested quantity.
	 * 
	 * @return the fall back configuration value, or <code>true</code> if the command fails
	 */
	public static boolean getRespectFallbackForInsuffQuant() {
		String methodName = "getRespectFallbackForInsuffQuant()";
		CommandKey cmdKey = new GenericCommandKeyImpl(
				GetRespectFallbackForInsufficientQuantityCmd.class.getName());
		GetRespectFallbackForInsufficientQuantityCmd cmd = (GetRespectFallbackForInsufficientQuantityCmd) CommandFactory
				.getInstance().createCommand(cmdKey);
		try {
			cmd.execute();
			return cmd.getRespectFallbackForInsuffcientQuantity();
		} catch (CommandException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, methodName, e
					.toString());
			return true;
		}
	}

}// InventoryConfigurationHelper
