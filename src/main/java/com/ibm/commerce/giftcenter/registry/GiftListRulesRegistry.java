package com.ibm.commerce.giftcenter.registry;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.rules.GiftListRuleConstants;
import com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidator;
import com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidatorFactory;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>GiftListRulesRegistry</code> caches all the rules defined for all the
 * gift list events by each store.
 */
public class GiftListRulesRegistry implements Registry {

	//Logger and class name
	private static final Logger LOGGER = LoggingHelper.getLogger(GiftListRulesRegistry.class);
	private static final String CLASSNAME = GiftListRulesRegistry.class.getName();

	//Only instance of GiftListRulesRegistry
	private static GiftListRulesRegistry singleton = null;

	//Flag used to make sure initialize() gets called only once.
	private static boolean initDone = false;

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	//Cache
	private Hashtable aCache = null;

	private Hashtable createRuleValidators = null;
	private Hashtable updateRuleValidators = null;
	private Hashtable deleteRuleValidators = null;
	private Hashtable allValidators = null;

	private static final String CACHE_KEY_SEP = "&";

	private Hashtable validatorInstanceCache = null;

	/**
	 * Constructor.
	 */
	public GiftListRulesRegistry() {
		super();
	}

	/**
      * Initialize the cache with all rules for all stores. {@docRoot}
      */
	public void initialize() throws Exception {
		String METHODNAME = "initialize";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Only the first call builds the singleton; later calls do nothing, so refresh() is the
		// only way to reload. The flag is not synchronized, so concurrent first calls may each
		// build an instance.
		if (!initDone) {
			// The instance is stored in the static field, not this object, so callers must go
			// through singleton() rather than keep the object they called initialize() on.
			singleton = new GiftListRulesRegistry();
			// Rules load before validators; a failing query leaves an empty rule cache and still
			// lets the validators load.
			singleton.loadRegistryRules();
			singleton.loadRuleValidators();
			// Extension validators load after the defaults into the same tables, so an extension
			// entry with the same rule name replaces the default class.
			singleton.loadExtRuleValidators();


			// Set only after all three loads return, so an ECException from a load leaves initDone
			// false and the next initialize() tries again.
			initDone = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Refresh the cache with all rules for all stores. {@docRoot}
	 */
	public void refresh() throws Exception {
		String METHODNAME = "refresh";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Only refresh once initialize() has created the singleton.
		if (singleton != null) {
			// Replaces the rule cache with a new table, but validator tables are only added to, so
			// validators removed from the XML stay registered until restart.
			singleton.loadRegistryRules();
			singleton.loadRuleValidators();
			singleton.loadExtRuleValidators();

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
      * Get the instance of GiftListRulesRegistry singleton. {@docRoot}
      * @return GiftListRulesRegistry the only instance of GiftListRulesRegistry
      */
	public static GiftListRulesRegistry singleton() {
		// Null until initialize() has run once.
		return singleton;
	}

	private void loadRuleValidators() throws ECException {
		//get the xml file name from the gift center component configuration
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.giftcenter");
		// The grouping name is spelled "GiftListRuleValidtion" as in the component configuration;
		// it must match that spelling exactly.
		loadRuleValidators(config.getValueByConfigGroupingNameAndPropertyName("GiftListRuleValidtion", "validatorConfigXML"));
	}

	private void loadExtRuleValidators() throws ECException {
		//get the xml file name from the gift center component configuration
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.giftcenter");
		loadRuleValidators(config.getValueByConfigGroupingNameAndPropertyName("GiftListRuleValidtion", "extValidatorConfigXML"));
	}

	/**
* Loads the rule validators from the specified XML based file, found on the class path.
	 * 
	 * @param ruleValidatorXMLFileName An XML based file that specifies all the rule validators / event and in which the 
	 *                                 rule needs to be evaluated.
	 *                                 ===================================
	 *                                 A sample file is below:
	 *                                 =======================
	 *  												<DataBeanXML>   
     *														<Rules>   
         *														<Rule>   
         *														<name>2</name>    
         *															<validatorImpl>com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidatorForTest2</validatorImpl>   
         *															<validateEvent>create,update,delete</validateEvent>  
		 *														</Rule>  
		 *														<Rule>  
         *														<name>4</name>  
         *															<validatorImpl>com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidatorForTest1</validatorImpl>  
         *															<validateEvent>create</validateEvent>  
         *														</Rule>  
         *														<Rule>  
         *															<name>5</name>  
         *															<validatorImpl>com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidatorForTest3</validatorImpl>  
         *															<validateEvent>update</validateEvent>  
         *														</Rule>  
         *														<Rule>  
         *															<name>6</name>  
         *															<validatorImpl>com.ibm.commerce.giftcenter.rules.validation.GiftListRulesValidatorForTest3</validatorImpl>  
         *															<validateEvent>delete</validateEvent>  
         *														</Rule>  
     *														</Rules>  
				 *													</DataBeanXML>  
*                                 =======================
*/
	private void loadRuleValidators(String ruleValidatorXMLFileName) throws ECException {
		String METHODNAME = "loadRuleValidators";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, ruleValidatorXMLFileName);

		if (createRuleValidators == null)
			createRuleValidators = new Hashtable();

		if (updateRuleValidators == null)
			updateRuleValidators = new Hashtable();

		if (deleteRuleValidators == null)
			deleteRuleValidators = new Hashtable();

		if (allValidators == null)
			allValidators = new Hashtable();

		String ruleValidatorXML = null;
		try {

			// The name is resolved on the thread context class loader, so it is a classpath
			// resource path, not a file system path.
			URL configFileURL = Thread.currentThread().getContextClassLoader().getResource(ruleValidatorXMLFileName);
			if (configFileURL == null)
				throw new Exception("Rule validator file " + ruleValidatorXMLFileName + " not found.");
			// getFile() gives the URL path, so a resource inside a jar does not give a readable
			// file; the read fails and is only traced.
			ruleValidatorXML = configFileURL.getFile();
			XMLFileReader doc = new XMLFileReader(ruleValidatorXML);

			//Get the XML document into Hashtable hshXmlDoc
			Hashtable hshXmlDoc = doc.read(true);

			//Get all the rules
			Hashtable hshRules = (Hashtable) hshXmlDoc.get("Rules");
			//Get the rule node; a single rule comes back as a Hashtable, several as a Vector
			Object o = hshRules.get("Rule");
			Vector vecRules = new Vector();
			// The XML reader gives one Rule element as a Hashtable and several as a Vector; both
			// become a Vector here. Any other shape leaves an empty list and loads nothing.
			if (o instanceof Vector) {
				vecRules = (Vector) o;
			} else if (o instanceof Hashtable) {
				Hashtable hshRule = (Hashtable) o;
				vecRules = new Vector();
				vecRules.add(hshRule);
			}
			//Cache the rule name, fully qualified name of the validator class and the event on which the rule has to be evaluated.
			for (int i = 0; i < vecRules.size(); i++) {
				Hashtable ruleValEntry = (Hashtable) vecRules.get(i);
				boolean validEntry = true;
				Integer name = null;
				String validatorClass = null;
				String validateOn = null;
				try {
					// A missing name gives parseInt(null), which throws NumberFormatException, so
					// the entry is skipped and not an error.
					name = Integer.parseInt((String) ruleValEntry.get("name"));
				}
				catch (NumberFormatException nfe) {
					validEntry = false;
				}
				if (validEntry) {
					validatorClass = (String) ruleValEntry.get("validatorImpl");
					if (validatorClass == null) {
						validEntry = false;
					}
				}

				if (validEntry) {
					validateOn = (String) ruleValEntry.get("validateEvent");
					if (validateOn != null && validateOn.trim().length() > 0) {
						// Tokens are trimmed and matched case-sensitively, so "create, update"
						// works but "Create" is silently ignored. One rule may land in several
						// event tables.
						String[] tokens = validateOn.split(",");
						for (int j = 0; j < tokens.length; j++) {
							String aToken = tokens[j].trim();
							if ("create".equals(aToken)) {
								createRuleValidators.put(name, validatorClass);

								allValidators.put(name, validatorClass);
							} else if ("update".equals(aToken)) {
								updateRuleValidators.put(name, validatorClass);

								allValidators.put(name, validatorClass);
							} else if ("delete".equals(aToken)) {
								deleteRuleValidators.put(name, validatorClass);

								allValidators.put(name, validatorClass);
							}
						}
					}
					//no event given: only registered in allValidators
					else{
						// A rule with no event is still listed in allValidators, so it is returned
						// by getAllValidators() but never runs on create, update or delete.
						allValidators.put(name, validatorClass);
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Found an invalid entry:[name=" + name + "][validatorClass=" + validatorClass + "][validateOn=" + validateOn + "].");
				}
			}

		} catch (Exception e) {
			// Any failure, including a missing file, is only traced at FINE; entries loaded before
			// the failure are kept, and the caller sees no error.
			if (LoggingHelper.isTraceEnabled(LOGGER))

				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while initializing the rule validators: "
							+ e.getMessage());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
* Loads the gift list rules with the IBM_Select_Giftlist_Rules query.
*/
	private void loadRegistryRules() {
		String METHODNAME = "loadRegistryRules";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// A new table replaces the old one rather than clearing it, so readers holding the old
		// reference keep a consistent view during refresh.
		aCache = new Hashtable();
		List list = null;

		try {
			list = GiftCenterComponentHelper.executeSelectStatement("IBM_Select_Giftlist_Rules", null);
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while initializing the gift list rules: " + e.getMessage());

		}

		if (list != null && list.size() > 0) {
			Iterator itr = list.iterator();
			while (itr.hasNext()) {
				HashMap aRow = (HashMap) itr.next();

				String ruleVal = (String) aRow.get("GRRULEVAL");
				String evTypeName = (String) aRow.get("EVENTTYPENAME");

				Object storeIdStr = aRow.get("STOREID");
				// STOREID and NAME may come back as any numeric type, so they go through
				// toString(); a null column throws and stops the whole load.
				Integer storeId = Integer.parseInt(storeIdStr.toString());
				Object nameStr = aRow.get("NAME");
				Integer name = Integer.parseInt(nameStr.toString());

				// Example: store 10151, event type "WeddingRegistry", rule 4 gives key
				// "10151&WeddingRegistry&4".
				String key = createCacheKey(storeId, evTypeName, name);

				aCache.put(key, ruleVal);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
* Adds an entry into the cache.
* @param storeId The store identifier for which the rule has to be added to the cache.
	 * @param eventTypeName The event type name of the rule
	 * @param name The name of the rule
	 * @param value The value of the rule
*/
	public void addRuleEntry(Integer storeId, String eventTypeName, Integer name, String value) {
		// Before initialize() finishes, aCache may be null, so adds, reads and removes are ignored
		// until then.
		if (initDone) {
			String key = createCacheKey(storeId, eventTypeName, name);
			aCache.put(key, value);
		}
	}

	/**
* Returns the value of the rule identified by the eventtype name and the name.
* Falls back to the default store if the store has no such rule.
* @param storeId The store identifier for which the rule is looked up.
	 * @param eventTypeName The event type name of the rule
	 * @param name The name of the rule
	 * @return The value of the rule as a String.
*/
	public String getRuleValue(Integer storeId, String eventTypeName, Integer name) {
		String ruleValue = null;
		if (initDone) {
			String key = createCacheKey(storeId, eventTypeName, name);
			ruleValue = (String) aCache.get(key);
			// Only a missing value falls back to DEFAULT_STORE_ID; a store that defines the rule
			// overrides the default. Returns null if neither has it.
			if (ruleValue == null) {
				key = createCacheKey(GiftListRuleConstants.DEFAULT_STORE_ID, eventTypeName, name);
				ruleValue = (String) aCache.get(key);
			}

		}
		return ruleValue;
	}

	/**
* Removes an entry from the cache.
* @param storeId The store identifier for which the rule has to be removed from the cache.
	 * @param eventTypeName The event type name of the rule
	 * @param name The name of the rule
*/
	public void removeRuleEntry(Integer storeId, String eventTypeName, Integer name) {
		if (initDone) {
			String key = createCacheKey(storeId, eventTypeName, name);
			aCache.remove(key);
		}
	}

	/**
* Creates the cache key for the rule attribute specifed by the store, the eventtype name and the name.
* @param storeId The store identifier of the rule.
	 * @param eventTypeName The event type name of the rule
	 * @param name The name of the rule
	 * @return The cache key as a String.
*/
	private String createCacheKey(Integer storeId, String eventTypeName, Integer name) {
		// The storeId and name must not be null, or toString() throws NullPointerException.
		StringBuffer cacheKey = new StringBuffer(storeId.toString());
		cacheKey.append(CACHE_KEY_SEP);
		cacheKey.append(eventTypeName);
		cacheKey.append(CACHE_KEY_SEP);
		cacheKey.append(name.toString());

		return cacheKey.toString();
	}

	/**
* Returns the validators to run on create.
	 * @return The Hashtable of validator class names keyed by rule name.
*/
	public Hashtable getCreateRuleValidators() {
		// The live table is returned, so changes by the caller affect every later validation. It
		// is null before the first load.
		return createRuleValidators;
	}

	/**
* Returns the validators to run on update.
	 * @return The Hashtable of validator class names keyed by rule name.
*/
	public Hashtable getUpdateRuleValidators() {
		return updateRuleValidators;
	}

	/**
* Returns the validators to run on delete.
	 * @return The Hashtable of validator class names keyed by rule name.
*/
	public Hashtable getDeleteRuleValidators() {
		return deleteRuleValidators;
	}

	/**
	 * Returns a cached validator instance for the class name, creating it on first use.
	 */
	public GiftListRulesValidator getValidatorInstance(String implClassName) {
		String METHODNAME = "getValidatorInstance";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, implClassName);

		GiftListRulesValidator validator = null;

		if (implClassName != null) {
			try {
				// The instance cache is made lazily; one instance per class name is reused, so
				// validators must not hold per-request state.
				if (validatorInstanceCache != null) {
					validator = (GiftListRulesValidator) validatorInstanceCache.get(implClassName);
				}

				if (validator == null) {
					// If creation throws, nothing is cached and null is returned, so the next call
					// tries again.
					validator = GiftListRulesValidatorFactory.getValidator(implClassName);
					if (validatorInstanceCache == null) {
						validatorInstanceCache = new Hashtable();
					}
					validatorInstanceCache.put(implClassName, validator);
				}
			} catch (Exception ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while getting the validator instance: " + ex.getMessage());
			}

		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "implClassName parameter passed as null. Returning null");

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return validator;
	}

	/**
* @return Returns all allValidators.
	 */
	public Hashtable getAllValidators() {
		return allValidators;
	}
}
